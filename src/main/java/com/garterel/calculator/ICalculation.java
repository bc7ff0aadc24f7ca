/*
 * Abstract base for one comparison rule. It names the resource type and source metric that
 * Calculator pairs up, plus the key and label of the metric to produce. Subclasses implement
 * calculate to turn a previous and a current metric into one result.
 */
package com.garterel.calculator;

import com.garterel.exuno.result.IMetric;

public abstract class ICalculation {
    protected String exUnoResourceTypeKey;
    protected String exUnoMetricKey;
    protected String resultMetricKey;
    protected String resultMetricLabel;

    public ICalculation(String exUnoResourceTypeKey, String exUnoMetricKey,
                        String resultMetricKey, String resultMetricLabel) {
        this.exUnoResourceTypeKey = exUnoResourceTypeKey;
        this.exUnoMetricKey = exUnoMetricKey;
        this.resultMetricKey = resultMetricKey;
        this.resultMetricLabel = resultMetricLabel;
    }

    public String getExUnoMetricKey() {
        return exUnoMetricKey;
    }

    public String getExUnoResourceTypeKey() {
        return exUnoResourceTypeKey;
    }

    public String getResultMetricKey() {
        return resultMetricKey;
    }

    /**
     * Calculator calls this only when both metrics exist; resourceId passes through into the
     * result.
     */
    public abstract ICalculationResult calculate(String resourceId, IMetric previousMetric,
                                                 IMetric currentMetric);

}
