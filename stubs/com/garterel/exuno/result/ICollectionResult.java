// Stand-in for ExUno's result model, which is not in this repository: a collection as the calculator reads it.
package com.garterel.exuno.result;

import java.util.List;

/**
 * A collection of resources, looked up by type or by unique id.
 */
public interface ICollectionResult {
    List<IResource> getResourcesOfType(String typeKey);

    boolean hasResource(String uniqueId);

    IResource getResourceById(String uniqueId);
}
