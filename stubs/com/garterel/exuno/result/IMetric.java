// Stand-in for ExUno's result model, which is not in this repository: a metric as the calculator reads it.
package com.garterel.exuno.result;

import com.garterel.exuno.common.ExUnoUnit;

/**
 * One measured value of a resource, readable as several types.
 */
public interface IMetric {
    int getIntValue();

    long getLongValue();

    double getDoubleValue();

    String getStringValue();

    ExUnoUnit getUnits();

    String getCategory();
}
