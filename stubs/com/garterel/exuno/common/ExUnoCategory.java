// Stand-in for ExUno's result model, which is not in this repository: a named metric category.
package com.garterel.exuno.common;

/**
 * A named category that a metric belongs to.
 */
public class ExUnoCategory {
    private final String name;

    public ExUnoCategory(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
