/*
 * Reports, as true or false, whether a string metric such as a status changed between snapshots.
 * It can also require the previous value, the current value, or both to equal given strings.
 */
package com.garterel.calculator.calculations;

import com.garterel.calculator.ICalculation;
import com.garterel.calculator.ICalculationResult;
import com.garterel.calculator.calculationResults.BooleanCalculationResult;
import com.garterel.exuno.result.IMetric;

public class StatusChangeCalculation extends ICalculation {

    /**
     * A null match leaves that side unconstrained; the four-argument constructor leaves both null.
     */
    private String previousMatch;
    private String currentMatch;

    public StatusChangeCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                                   String resultMetricKey, String resultMetricLabel,
                                   String previousMatch, String currentMatch) {
        super(exUnoResourceTypeKey, exUnoMetricKey, resultMetricKey, resultMetricLabel);
        this.previousMatch = previousMatch;
        this.currentMatch = currentMatch;
    }

    public StatusChangeCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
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
        // With previousMatch "running" and currentMatch "stopped", previous "running" and current
        // "stopped" give true, while previous "stopped" and current "stopped" give false.
        if (currentMatch != null && previousMatch != null) {
            return previousMatch.equals(previousMetric.getStringValue())
                    && currentMatch.equals(currentMetric.getStringValue());
        } else if (currentMatch != null) {
            return currentMatch.equals(currentMetric.getStringValue())
                    && !previousMetric.getStringValue().equals(currentMetric.getStringValue());
        } else if (previousMatch != null) {
            return previousMatch.equals(previousMetric.getStringValue())
                    && !previousMetric.getStringValue().equals(currentMetric.getStringValue());
        } else {
            // With neither match set, any difference counts; String.equals compares
            // case-sensitively, so "Up" to "up" is a change.
            return !previousMetric.getStringValue().equals(currentMetric.getStringValue());
        }
    }
}
