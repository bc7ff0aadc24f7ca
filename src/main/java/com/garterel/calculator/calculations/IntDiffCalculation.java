/*
 * Reports how much a metric's long value rose between the previous and current snapshot, never
 * going below zero.
 */
package com.garterel.calculator.calculations;

import com.garterel.calculator.ICalculation;
import com.garterel.calculator.ICalculationResult;
import com.garterel.calculator.calculationResults.IntCalculationResult;
import com.garterel.exuno.result.IMetric;

public class IntDiffCalculation extends ICalculation {

    public IntDiffCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                              String resultMetricKey, String resultMetricLabel) {
        super(exUnoResourceTypeKey, exUnoMetricKey, resultMetricKey, resultMetricLabel);
    }

    @Override
    public ICalculationResult calculate(String resourceId, IMetric previousMetric,
                                        IMetric currentMetric) {
        // For example, previous 100 and current 130 give 30, while previous 130 and current 100
        // give -30, which the check below turns into 0.
        long result = currentMetric.getLongValue() - previousMetric.getLongValue();
        if (result < 0) {
            result = 0;
        }
        // Unit and category are taken from the current metric, not the previous one.
        return new IntCalculationResult(result, resourceId, resultMetricKey, resultMetricLabel,
                currentMetric.getUnits(), currentMetric.getCategory());
    }
}
