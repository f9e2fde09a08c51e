/*
 * An IconTextRenderer subclass whose only setup is passing MeasurementLevelResources.getInstance()
 * to its parent constructor.
 */
package com.qualara.java_client.ui.controls;

import com.qualara.java_client.ui.resources.MeasurementLevelResources;

public class MeasurementLevelRenderer extends IconTextRenderer
{
    public MeasurementLevelRenderer()
    {
        super(MeasurementLevelResources.getInstance());
    }
}
