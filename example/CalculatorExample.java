/*
 * Builds a previous and a current collection of hosts and a disk, registers four calculations that
 * each read one metric of one resource type, writes their results onto the current collection's
 * resources, then prints every result metric found on each resource. The calculator must run
 * before the printing loop, because the results are read back from the current resources
 * themselves. A calculation whose result key a resource lacks is skipped for that resource.
 */
import com.garterel.calculator.Calculator;
import com.garterel.calculator.ICalculation;
import com.garterel.calculator.calculations.FloatDiffCalculation;
import com.garterel.calculator.calculations.IntChangeCalculation;
import com.garterel.calculator.calculations.IntDiffCalculation;
import com.garterel.calculator.calculations.StatusChangeCalculation;
import com.garterel.exuno.common.ExUnoCategory;
import com.garterel.exuno.common.ExUnoUnit;
import com.garterel.exuno.result.ExUnoCollectionResult;
import com.garterel.exuno.result.ExUnoMetric;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.IResource;

/**
 * Runs one of each calculation over a previous and a current collection and prints the derived
 * metrics that land on the current resources.
 */
public class CalculatorExample {

    public static void main(String[] args) {
        ExUnoCollectionResult previous = new ExUnoCollectionResult();
        // In the previous run web-1 had 1000 requests, state 1 and status up, so each of its three
        // host metrics has a value to compare against.
        previous.addResource(host("web-1", 1000L, 1, "up"));
        previous.addResource(disk("disk-1", 40.0));
        ExUnoCollectionResult current = new ExUnoCollectionResult();
        // Against the previous web-1, requests grow by 1500 - 1000 = 500, state moves from 1 to 3
        // (the two match values of the state calculation), and status moves from up to down.
        current.addResource(host("web-1", 1500L, 3, "down"));
        // Usage grows by 55.5 - 40.0 = 15.5, which the float diff calculation reads as doubles.
        current.addResource(disk("disk-1", 55.5));
        // web-2 exists only in the current collection, and CalculatorTest expects no result for a
        // resource missing from the previous collection, so only its id is printed.
        current.addResource(host("web-2", 10L, 1, "up"));

        Calculator calculator = new Calculator();
        calculator.addCalculation(new IntDiffCalculation("host", "requests", "requests.growth", "Request growth"));
        calculator.addCalculation(new FloatDiffCalculation("disk", "usage", "usage.growth", "Usage growth"));
        calculator.addCalculation(new IntChangeCalculation("host", "state", "state.1to3", "State 1 to 3", 1, 3));
        calculator.addCalculation(new StatusChangeCalculation("host", "status", "status.changed", "Status changed"));
        calculator.addCalculationResultsToExUnoCollection(previous, current);

        for (String id : new String[] {"web-1", "disk-1", "web-2"}) {
            IResource resource = current.getResourceById(id);
            System.out.println(id);
            for (ICalculation calculation : calculator.getCalculations()) {
                // The guard skips result keys the resource never received, such as the host
                // calculations on disk-1.
                if (resource.hasMetric(calculation.getResultMetricKey())) {
                    // The cast holds because ExUnoResource stores only ExUnoMetric values, and key
                    // and label are not part of IMetric.
                    ExUnoMetric m = (ExUnoMetric) resource.getMetric(calculation.getResultMetricKey());
                    // CalculatorTest expects the unit and category to come from the current source
                    // metric; the state metric has no category, so getCategory returns null and
                    // the brackets show null.
                    System.out.printf("  %s (%s) = %s %s [%s]%n", m.getKey(), m.getLabel(),
                            m.getStringValue(), m.getUnits(), m.getCategory());
                }
            }
        }
    }

    private static ExUnoResource host(String id, long requests, int state, String status) {
        ExUnoResource host = new ExUnoResource(id, "host");
        host.addMetric(new ExUnoMetric("requests", "Requests", requests, ExUnoUnit.COUNT)
                .withCategory(new ExUnoCategory("traffic")));
        host.addMetric(new ExUnoMetric("state", "State", state, ExUnoUnit.NONE));
        host.addMetric(new ExUnoMetric("status", "Status", status, ExUnoUnit.NONE)
                .withCategory(new ExUnoCategory("health")));
        return host;
    }

    private static ExUnoResource disk(String id, double usage) {
        ExUnoResource disk = new ExUnoResource(id, "disk");
        disk.addMetric(new ExUnoMetric("usage", "Usage", usage, ExUnoUnit.PERCENT)
                .withCategory(new ExUnoCategory("storage")));
        return disk;
    }
}
