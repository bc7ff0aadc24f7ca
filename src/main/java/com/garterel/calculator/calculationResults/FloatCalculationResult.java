/*
 * Holds a double outcome, such as a clamped difference, and turns it into a metric with the stored
 * key, label, unit and category.
 */
package com.garterel.calculator.calculationResults;

import com.garterel.calculator.ICalculationResult;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;

public class FloatCalculationResult extends ICalculationResult {

    private double result;

    public FloatCalculationResult(double result, String resourceId, String resultMetricKey,
                                  String resultMetricLabel, ExUnoUnit unit, String category) {
        super(resourceId, resultMetricKey, resultMetricLabel, unit, category);
        this.result = result;
    }

    /**
     * The double field selects the double form of the ExUnoMetric constructor; a new metric is
     * built on every call.
     */
    public ExUnoMetric getExUnoMetric() {
        return new ExUnoMetric(resultMetricKey, resultMetricLabel, result, unit)
                .withCategory(new ExUnoCategory(category));
    }
}
