/*
 * Converts utility ContainerMetaData to framework MetaData for the container wrappers; null stays
 * null rather than becoming empty metadata.
 */
package com.qualara.analyticframework.api.container.zip;

import com.qualara.analyticframework.api.container.MetaData;
import com.qualara.utilities.container.ContainerMetaData;

public class Utils {
    public static MetaData toMedaData(ContainerMetaData c)
    {
        return c == null ? null :new MetaData(c);
    }
}
