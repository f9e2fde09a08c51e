/*
 * A location-aware container that also has a name; the zip file read and write containers
 * implement it.
 */
package com.qualara.analyticframework.api.container;

import com.qualara.utilities.io.LocationAware;

public interface ContainerLocality extends LocationAware {
    String getName();
}
