// Stand-in for ExUno's result model, which is not in this repository: a few units of measure.
package com.garterel.exuno.common;

/**
 * The unit a metric is measured in.
 */
public enum ExUnoUnit {
    NONE,
    COUNT,
    BYTES,
    PERCENT,
    SECONDS
}
