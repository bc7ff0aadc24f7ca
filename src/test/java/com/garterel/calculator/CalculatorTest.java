/*
 * Checks which resources a Calculator produces results for and what the result metric written onto
 * the current collection carries. The first test mixes resources that miss either the type, the
 * metric or the previous entry, so only fully matching ones may yield results. The second reads
 * the attached metric back and compares each field against the source metric.
 */
package com.garterel.calculator;

import com.garterel.calculator.calculations.IntDiffCalculation;
import com.garterel.calculator.calculations.StatusChangeCalculation;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Runs a Calculator with real calculations over collections built from the stand-in.
 */
class CalculatorTest {

    /**
     * The label repeats the key, and the category name embeds the value, so a test can tell
     * whether a copied category came from the previous or the current metric.
     */
    private static ExUnoResource resource(String id, String type, String metricKey, Object value) {
        ExUnoResource resource = new ExUnoResource(id, type);
        resource.addMetric(new ExUnoMetric(metricKey, metricKey, value, ExUnoUnit.COUNT)
                .withCategory(new ExUnoCategory("cat-" + value)));
        return resource;
    }

    @Test
    void resultsOnlyForResourcesOfTheTypeWithTheMetricInBothCollections() {
        ExUnoCollectionResult previous = new ExUnoCollectionResult();
        // Present in both collections with metric m, so the host growth calculation applies.
        previous.addResource(resource("both", "host", "m", 1));
        // Previously held only metric other, so m is missing on the previous side and no result is
        // expected.
        previous.addResource(resource("noMetric", "host", "other", 1));
        previous.addResource(resource("disk", "disk", "s", "up"));
        ExUnoCollectionResult current = new ExUnoCollectionResult();
        current.addResource(resource("both", "host", "m", 5));
        current.addResource(resource("noMetric", "host", "m", 5));
        // Absent from the previous collection, so no result is expected.
        current.addResource(resource("onlyCurrent", "host", "m", 5));
        // A disk whose status goes from up to down, matched by the status calculation registered
        // for type disk.
        current.addResource(resource("disk", "disk", "s", "down"));
        // Has metric m but type disk, so the host calculation ignores it.
        current.addResource(resource("otherType", "disk", "m", 5));

        Calculator calculator = new Calculator();
        calculator.addCalculation(new IntDiffCalculation("host", "m", "growth", "Growth"));
        calculator.addCalculations(List.of(new StatusChangeCalculation("disk", "s", "changed", "Changed")));

        // Ids are collected into a set, so the order of results and how many each resource gets do
        // not matter.
        Set<String> ids = calculator.getCalculationResults(previous, current).getCalculationResults()
                .stream().map(ICalculationResult::getResourceId).collect(Collectors.toSet());
        assertEquals(Set.of("both", "disk"), ids);
        // A null previous collection is expected to give an empty result list rather than an
        // exception.
        assertTrue(calculator.getCalculationResults(null, current).getCalculationResults().isEmpty());
    }

    @Test
    void resultLandsOnTheCurrentResourceWithTheCurrentUnitAndCategory() {
        ExUnoCollectionResult previous = new ExUnoCollectionResult();
        previous.addResource(resource("r", "host", "m", 3L));
        ExUnoCollectionResult current = new ExUnoCollectionResult();
        current.addResource(resource("r", "host", "m", 10L));
        Calculator calculator = new Calculator();
        calculator.addCalculation(new IntDiffCalculation("host", "m", "growth", "Growth"));

        calculator.addCalculationResultsToExUnoCollection(previous, current);

        ExUnoMetric metric = (ExUnoMetric) current.getResourceById("r").getMetric("growth");
        assertEquals("growth", metric.getKey());
        assertEquals("Growth", metric.getLabel());
        assertEquals(7L, metric.getLongValue());
        assertEquals(ExUnoUnit.COUNT, metric.getUnits());
        // The growth is 10 - 3 = 7, and the category cat-10 rather than cat-3 shows it was taken
        // from the current metric.
        assertEquals("cat-10", metric.getCategory());
    }
}
