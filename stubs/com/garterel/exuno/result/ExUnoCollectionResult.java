// Stand-in for ExUno's result model, which is not in this repository: a collection of resources.
package com.garterel.exuno.result;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps resources in the order they were added, by unique id.
 */
public class ExUnoCollectionResult implements ICollectionResult {
    private final Map<String, ExUnoResource> resources = new LinkedHashMap<>();

    public void addResource(ExUnoResource resource) {
        resources.put(resource.getUniqueId(), resource);
    }

    public List<IResource> getResourcesOfType(String typeKey) {
        List<IResource> ofType = new ArrayList<>();
        for (ExUnoResource resource : resources.values()) {
            if (resource.getTypeKey().equals(typeKey)) {
                ofType.add(resource);
            }
        }
        return ofType;
    }

    public boolean hasResource(String uniqueId) {
        return resources.containsKey(uniqueId);
    }

    public IResource getResourceById(String uniqueId) {
        return resources.get(uniqueId);
    }
}
