// Stand-in for ExUno's result model, which is not in this repository: a resource holding its metrics.
package com.garterel.exuno.result;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A resource of one type that keeps its metrics by key; a later metric with the same key takes
 * the place of the earlier one.
 */
public class ExUnoResource implements IResource {
    private final String uniqueId;
    private final String typeKey;
    private final Map<String, ExUnoMetric> metrics = new LinkedHashMap<>();

    public ExUnoResource(String uniqueId, String typeKey) {
        this.uniqueId = uniqueId;
        this.typeKey = typeKey;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getTypeKey() {
        return typeKey;
    }

    public void addMetric(ExUnoMetric metric) {
        metrics.put(metric.getKey(), metric);
    }

    public boolean hasMetric(String key) {
        return metrics.containsKey(key);
    }

    public IMetric getMetric(String key) {
        return metrics.get(key);
    }
}
