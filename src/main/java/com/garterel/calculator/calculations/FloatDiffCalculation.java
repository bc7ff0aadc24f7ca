/*
 * Reports how much a metric's double value rose between the previous and current snapshot, never
 * going below zero.
 */
package com.garterel.calculator.calculations;

import com.garterel.calculator.ICalculation;
import com.garterel.calculator.ICalculationResult;
import com.garterel.calculator.calculationResults.FloatCalculationResult;
import com.garterel.exuno.result.IMetric;

public class FloatDiffCalculation extends ICalculation {

    public FloatDiffCalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                                String resultMetricKey, String resultMetricLabel) {
        super(exUnoResourceTypeKey, exUnoMetricKey, resultMetricKey, resultMetricLabel);
    }

    @Override
    public ICalculationResult calculate(String resourceId, IMetric previousMetric,
                                        IMetric currentMetric) {
        // For example, previous 10.5 and current 12.0 give 1.5, while previous 12.0 and current
        // 10.0 give -2.0, which the check below turns into 0.
        double result = currentMetric.getDoubleValue() - previousMetric.getDoubleValue();
        if (result < 0) {
            result = 0;
        }
        // Unit and category are taken from the current metric, not the previous one.
        return new FloatCalculationResult(result, resourceId, resultMetricKey, resultMetricLabel,
                currentMetric.getUnits(), currentMetric.getCategory());
    }
}
