// Stand-in for ExUno's result model, which is not in this repository: a metric holding one value.
package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoUnit;

/**
 * A metric with a key, a label, a value of any type, a unit and an optional category. The numeric
 * getters read the value as a Number.
 */
public class ExUnoMetric implements IMetric {
    private final String key;
    private final String label;
    private final Object value;
    private final ExUnoUnit unit;
    private ExUnoCategory category;

    public ExUnoMetric(String key, String label, Object value, ExUnoUnit unit) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.unit = unit;
    }

    public ExUnoMetric withCategory(ExUnoCategory category) {
        this.category = category;
        return this;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }

    public int getIntValue() {
        return ((Number) value).intValue();
    }

    public long getLongValue() {
        return ((Number) value).longValue();
    }

    public double getDoubleValue() {
        return ((Number) value).doubleValue();
    }

    public String getStringValue() {
        return String.valueOf(value);
    }

    public ExUnoUnit getUnits() {
        return unit;
    }

    public String getCategory() {
        return category == null ? null : category.getName();
    }
}
