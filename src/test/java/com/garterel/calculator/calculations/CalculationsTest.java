/*
 * Runs one calculation at a time through a Calculator over a single host resource r and reads the
 * result metric out back as a string. The diff tests show a decrease clamped to zero and a string
 * form that follows the value type, long or double. The change tests show that a match value fixes
 * what one side must equal, and a null match leaves that side free as long as the value changed.
 */
package com.garterel.calculator.calculations;

import com.garterel.calculator.Calculator;
import com.garterel.calculator.ICalculation;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs each calculation through a Calculator over one resource and reads back the result metric.
 */
class CalculationsTest {

    private static ExUnoCollectionResult collection(Object value) {
        ExUnoResource resource = new ExUnoResource("r", "host");
        resource.addMetric(new ExUnoMetric("m", "M", value, ExUnoUnit.NONE));
        ExUnoCollectionResult collection = new ExUnoCollectionResult();
        collection.addResource(resource);
        return collection;
    }

    /**
     * A fresh Calculator and fresh collections are built on every call, so earlier cases leave no
     * state behind; the result is read from the current collection, where it was written.
     */
    private static String run(ICalculation calculation, Object previous, Object current) {
        ExUnoCollectionResult currentCollection = collection(current);
        Calculator calculator = new Calculator();
        calculator.addCalculation(calculation);
        calculator.addCalculationResultsToExUnoCollection(collection(previous), currentCollection);
        return currentCollection.getResourceById("r").getMetric("out").getStringValue();
    }

    @Test
    void diffsGiveTheGrowthAndClampADecreaseToZero() {
        assertEquals("60", run(new IntDiffCalculation("host", "m", "out", "Out"), 40L, 100L));
        // A drop from 100 to 40 gives 0, not -60.
        assertEquals("0", run(new IntDiffCalculation("host", "m", "out", "Out"), 100L, 40L));
        assertEquals("6.5", run(new FloatDiffCalculation("host", "m", "out", "Out"), 4.0, 10.5));
        // The float diff keeps a double, so the clamped value prints as 0.0 rather than 0.
        assertEquals("0.0", run(new FloatDiffCalculation("host", "m", "out", "Out"), 10.5, 4.0));
    }

    /**
     * The ints are boxed to Integer by run, and a null match value means that side is not
     * constrained.
     */
    private static String intChange(Integer previousMatch, Integer currentMatch, int previous, int current) {
        return run(new IntChangeCalculation("host", "m", "out", "Out", previousMatch, currentMatch),
                previous, current);
    }

    @Test
    void intChangeFollowsItsMatchValues() {
        assertEquals("true", intChange(1000, 2000, 1000, 2000));
        // Equal values still give true when both match values are met, so a change is not
        // required.
        assertEquals("true", intChange(1000, 1000, 1000, 1000));
        assertEquals("false", intChange(1000, 2000, 1000, 1000));
        // With only the current match set, previous 1000 to current 2000 is true, while 2000 to
        // 2000 and 1000 to 3000 are both false.
        assertEquals("true", intChange(null, 2000, 1000, 2000));
        assertEquals("false", intChange(null, 2000, 2000, 2000));
        assertEquals("false", intChange(null, 2000, 1000, 3000));
        // With only the previous match set, the current value may be anything other than 1000, but
        // previous must equal 1000.
        assertEquals("true", intChange(1000, null, 1000, 3000));
        assertEquals("false", intChange(1000, null, 1000, 1000));
        assertEquals("false", intChange(1000, null, 2000, 3000));
        // With no match values, any difference is true and equal values are false.
        assertEquals("true", intChange(null, null, 1, 2));
        assertEquals("false", intChange(null, null, 1000, 1000));
    }

    private static String statusChange(String previousMatch, String currentMatch, String previous, String current) {
        return run(new StatusChangeCalculation("host", "m", "out", "Out", previousMatch, currentMatch),
                previous, current);
    }

    @Test
    void statusChangeFollowsItsMatchValues() {
        assertEquals("true", statusChange("up", "down", "up", "down"));
        assertEquals("true", statusChange("up", "up", "up", "up"));
        // The status comparison is case sensitive: Down does not match down.
        assertEquals("false", statusChange("up", "down", "up", "Down"));
        assertEquals("true", statusChange(null, "down", "up", "down"));
        assertEquals("false", statusChange(null, "down", "down", "down"));
        assertEquals("false", statusChange(null, "down", "up", "left"));
        assertEquals("true", statusChange("up", null, "up", "left"));
        assertEquals("false", statusChange("up", null, "up", "up"));
        assertEquals("false", statusChange("up", null, "down", "left"));
        assertEquals("true", statusChange(null, null, "up", "down"));
        assertEquals("false", statusChange(null, null, "up", "up"));
    }
}
