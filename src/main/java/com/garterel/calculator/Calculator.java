/*
 * Runs a list of calculations against two snapshots of resource collections, a previous one and a
 * current one, and can write the outcomes back into the current snapshot as new metrics. For each
 * calculation, resources of its type that exist in both snapshots and carry its source metric on
 * both sides are paired, and the calculation turns the two metrics into one result. Results from
 * every calculation are pooled in a set and wrapped in a collection.
 */
package com.garterel.calculator;

import com.garterel.calculator.calculationResults.CalculationResultCollection;
import com.garterel.exuno.result.ExUnoResource;
import com.garterel.exuno.result.ICollectionResult;
import com.garterel.exuno.result.IMetric;
import com.garterel.exuno.result.IResource;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Calculator {
    /**
     * The list-taking constructor keeps the caller's list itself, so later add calls change that
     * list too.
     */
    public List<ICalculation> calculations;

    public Calculator() {
        this.calculations = new ArrayList<>();
    }

    public Calculator(List<ICalculation> calculations) {
        this.calculations = calculations;
    }

    public void addCalculation(ICalculation calculation) {
        calculations.add(calculation);
    }

    public void addCalculations(List<ICalculation> calculationList) {
        calculations.addAll(calculationList);
    }

    /**
     * Returns the live list, not a copy, so callers can change which calculations run.
     */
    public List<ICalculation> getCalculations() {
        return calculations;
    }

    /**
     * Mutates currentCollection. Each result's resourceId came from a resource of that collection,
     * so the lookup finds it, but that resource must be an ExUnoResource or the cast fails.
     * Metrics are added in set order, which HashSet leaves unspecified.
     */
    public void addCalculationResultsToExUnoCollection(ICollectionResult previousCollection,
                                                       ICollectionResult currentCollection) {
        CalculationResultCollection resultCollection =
                getCalculationResults(previousCollection, currentCollection);
        for (ICalculationResult result : resultCollection.getCalculationResults()) {
            ExUnoResource resource = (ExUnoResource) currentCollection.getResourceById(result.getResourceId());
            resource.addMetric(result.getExUnoMetric());
        }
    }

    public CalculationResultCollection getCalculationResults(ICollectionResult previousCollection,
                                                             ICollectionResult currentCollection) {
        Set<ICalculationResult> calculationResults = new HashSet<>();
        for (ICalculation calculation : calculations) {
            calculationResults.addAll(getCalculationResult(calculation, previousCollection, currentCollection));
        }
        return new CalculationResultCollection(calculationResults);
    }

    private List<ICalculationResult> getCalculationResult(ICalculation calculation,
                                                          ICollectionResult previousCollection,
                                                          ICollectionResult currentCollection) {
        List<ICalculationResult> results = new ArrayList<>();
        // With no previous snapshot there is nothing to compare, so every calculation yields an
        // empty list.
        if (previousCollection == null) {
            return results;
        }
        for (IResource currentResource : currentCollection
                .getResourcesOfType(calculation.getExUnoResourceTypeKey())) {
            String resourceId = currentResource.getUniqueId();
            // Resources that appear only in the current snapshot have no earlier value and are
            // skipped.
            if (!previousCollection.hasResource(resourceId)) {
                continue;
            }
            IResource previousResource = previousCollection.getResourceById(resourceId);
            // If either side lacks the metric, the pair is skipped and gives no result.
            if (currentResource.hasMetric(calculation.getExUnoMetricKey())
                    && previousResource.hasMetric(calculation.getExUnoMetricKey())) {
                IMetric previousMetric = previousResource
                        .getMetric(calculation.getExUnoMetricKey());
                IMetric currentMetric = currentResource.getMetric(calculation.getExUnoMetricKey());
                results.add(calculation.calculate(resourceId, previousMetric, currentMetric));
            }
        }
        return results;
    }
}
