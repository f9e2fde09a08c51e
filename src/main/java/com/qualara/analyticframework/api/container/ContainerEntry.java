/*
 * Named container entry whose metadata getter returns the framework MetaData type, converting the
 * base Entry's metadata through Utils.
 */
package com.qualara.analyticframework.api.container;

import com.qualara.analyticframework.api.container.zip.Utils;
import com.qualara.utilities.container.Entry;

public class ContainerEntry extends Entry{
    public ContainerEntry(String name) { super(name);}
    public ContainerEntry(String name, MetaData metaData) { super(name, metaData);}
    public MetaData getMetaData() {
        return Utils.toMedaData(super.getMetaData());
    }
}
