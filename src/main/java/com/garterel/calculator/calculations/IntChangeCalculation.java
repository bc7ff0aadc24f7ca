/*
 * Reports, as true or false, whether an integer metric changed between snapshots. It can also
 * require the previous value, the current value, or both to equal given numbers.
 */
package com.garterel.calculator.calculations;

import com.garterel.calculator.ICalculation;
import com.garterel.calculator.ICalculationResult;
import com.garterel.calculator.calculationResults.BooleanCalculationResult;
import com.garterel.exuno.result.IMetric;

public class IntChangeCalculation extends ICalculation {

    /**
     * A null match leaves that side unconstrained; the four-argument constructor leaves both null.
     */
    private Integer previousMatch;
    private Integer currentMatch;

    public IntChangeCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                                String resultMetricKey, String resultMetricLabel,
                                Integer previousMatch, Integer currentMatch) {
        super(exUnoResourceTypeKey, exUnoMetricKey, resultMetricKey, resultMetricLabel);
        this.previousMatch = previousMatch;
        this.currentMatch = currentMatch;
    }

    public IntChangeCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                                String resultMetricKey, String resultMetricLabel) {
        super(exUnoResourceTypeKey, exUnoMetricKey, resultMetricKey, resultMetricLabel);
    }

    @Override
    public ICalculationResult calculate(String resourceId, IMetric previousMetric,
                                        IMetric currentMetric) {
        boolean result = isValidChange(previousMetric, currentMetric);
        return new BooleanCalculationResult(result, resourceId, resultMetricKey,
                resultMetricLabel, currentMetric.getUnits(), currentMetric.getCategory());
    }

    private boolean isValidChange(IMetric previousMetric, IMetric currentMetric) {
        // With both matches set, only the two values are checked and no actual change is needed.
        // With previousMatch 0 and currentMatch 1, previous 0 and current 1 give true, while
        // previous 1 and current 1 give false.
        if (currentMatch != null && previousMatch != null) {
            return previousMatch == previousMetric.getIntValue()
                    && currentMatch == currentMetric.getIntValue();
        } else if (currentMatch != null) {
            return currentMatch == currentMetric.getIntValue()
                    && previousMetric.getIntValue() != currentMetric.getIntValue();
        } else if (previousMatch != null) {
            return previousMatch == previousMetric.getIntValue()
                    && previousMetric.getIntValue() != currentMetric.getIntValue();
        } else {
            // With neither match set, any difference between the two values counts as a change.
            return previousMetric.getIntValue() != currentMetric.getIntValue();
        }
    }
}
