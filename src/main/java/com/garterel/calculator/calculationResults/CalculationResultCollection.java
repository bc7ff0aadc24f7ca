/*
 * Wraps the pooled set of calculation results and can group them by the resource they belong to.
 */
package com.garterel.calculator.calculationResults;

import com.garterel.calculator.ICalculationResult;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CalculationResultCollection {
    private Set<ICalculationResult> calculationResults;

    /**
     * Keeps the given set itself rather than a copy.
     */
    public CalculationResultCollection(Set<ICalculationResult> calculationResults) {
        this.calculationResults = calculationResults;
    }

    public Set<ICalculationResult> getCalculationResults() {
        return calculationResults;
    }

    /**
     * Builds a new map on each call. For example, results r1 and r2 for resource "a" and r3 for
     * "b" give {"a": {r1, r2}, "b": {r3}}.
     */
    public Map<String, Set<ICalculationResult>> getCalculationResultsById() {
        Map<String, Set<ICalculationResult>> resultsById = new HashMap<>();
        for (ICalculationResult result : calculationResults) {
            String resultResourceId = result.getResourceId();
            if (!resultsById.containsKey(resultResourceId)) {
                resultsById.put(resultResourceId, new HashSet<ICalculationResult>());
            }
            resultsById.get(resultResourceId).add(result);
        }
        return resultsById;
    }
}
