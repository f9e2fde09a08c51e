/*
 * Identifies the cluster output component to the framework by returning its fixed component id
 * string.
 */
package com.qualara.ac.output.cluster;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Descriptor;

/**
 * Descriptor of Cluster output component.
 * 
 */
@Copyright
class ClusterDescriptor extends Descriptor {

    @Override
    public String getComponentId() {
        return "ClusterOutputComponent";
    }

}
