/*
 * Holds a true or false outcome, such as from a change check, and turns it into a metric with the
 * stored key, label and unit.
 */
package com.garterel.calculator.calculationResults;

import com.garterel.calculator.ICalculationResult;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;

public class BooleanCalculationResult extends ICalculationResult {

    private boolean result;

    public BooleanCalculationResult(boolean result, String resourceId, String resultMetricKey,
                                    String resultMetricLabel, ExUnoUnit unit, String category) {
        super(resourceId, resultMetricKey, resultMetricLabel, unit, category);
        this.result = result;
    }

    /**
     * Builds a fresh metric on each call, using the boolean form of the ExUnoMetric constructor,
     * and wraps the category string in an ExUnoCategory.
     */
    public ExUnoMetric getExUnoMetric() {
        return new ExUnoMetric(resultMetricKey, resultMetricLabel, result, unit)
                .withCategory(new ExUnoCategory(category));
    }
}
