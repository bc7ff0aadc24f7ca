/*
 * Abstract base for one calculation outcome. It holds the target resource id and the key, label,
 * unit and category of the new metric; subclasses add the value and build the ExUnoMetric from it.
 */
package com.garterel.calculator;

import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoMetric;

public abstract class ICalculationResult {
    protected String resourceId;
    protected String resultMetricKey;
    protected String resultMetricLabel;
    protected ExUnoUnit unit;
    protected String category;

    public ICalculationResult(String resourceId, String resultMetricKey,
                              String resultMetricLabel, ExUnoUnit unit, String category) {
        this.resourceId = resourceId;
        this.resultMetricKey = resultMetricKey;
        this.resultMetricLabel = resultMetricLabel;
        this.unit = unit;
        this.category = category;
    }

    public String getResourceId() {
        return resourceId;
    }

    /**
     * Each subclass builds a new metric from its own typed value.
     */
    public abstract ExUnoMetric getExUnoMetric();
}
