/*
 * Checks that a Calculator run's results can be grouped by resource id. Two host calculations run
 * over two resources whose metric goes from 1 to 2, so each id should map to one result per
 * calculation. A lookup for an id with no results returns null, not an empty set.
 */
package com.garterel.calculator.calculationResults;

import com.garterel.calculator.Calculator;
import com.garterel.calculator.ICalculationResult;
import com.garterel.calculator.calculations.IntChangeCalculation;
import com.garterel.calculator.calculations.IntDiffCalculation;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import org.junit.jupiter.api.Test;

import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

/**
 * Groups the results of a Calculator run by resource id.
 */
class CalculationResultCollectionTest {

    /**
     * Both resources a and b get the same int value, so one call gives the previous side and
     * another the current side.
     */
    private static ExUnoCollectionResult collection(int value) {
        ExUnoCollectionResult collection = new ExUnoCollectionResult();
        for (String id : new String[] {"a", "b"}) {
            ExUnoResource resource = new ExUnoResource(id, "host");
            resource.addMetric(new ExUnoMetric("m", "M", value, ExUnoUnit.COUNT));
            collection.addResource(resource);
        }
        return collection;
    }

    @Test
    void groupsResultsByResourceId() {
        Calculator calculator = new Calculator();
        calculator.addCalculation(new IntDiffCalculation("host", "m", "growth", "Growth"));
        // The four-argument constructor has no match values; with the value going from 1 to 2,
        // this calculation also yields a result for each resource.
        calculator.addCalculation(new IntChangeCalculation("host", "m", "changed", "Changed"));

        Map<String, Set<ICalculationResult>> byId =
                calculator.getCalculationResults(collection(1), collection(2)).getCalculationResultsById();

        assertEquals(Set.of("a", "b"), byId.keySet());
        for (Set<ICalculationResult> results : byId.values()) {
            // Two calculations over each resource give two results per id.
            assertEquals(2, results.size());
        }
        assertEquals("a", byId.get("a").iterator().next().getResourceId());
        // An id with no results is missing from the map, so get returns null.
        assertNull(byId.get("c"));
    }
}
