// Stand-in for ExUno's result model, which is not in this repository: a resource as the calculator reads it.
package com.garterel.exuno.result;

/**
 * A resource with a unique id and metrics looked up by key.
 */
public interface IResource {
    String getUniqueId();

    boolean hasMetric(String key);

    IMetric getMetric(String key);
}
