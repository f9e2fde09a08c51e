/*
 * Maps the format names json, csv and "graphic" to new format handler instances, one per call to
 * makeExtension. getExtensionNames lists the same three names in that order.
 */
package com.ibm.vis.engine.internal.resource.format;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.extension.RAVEExtensionFactory;
import com.ibm.vis.engine.internal.resource.ResourceFormatHandler;

import java.util.ArrayList;
import java.util.List;

/** Makes the format handlers: "json", "csv" and "graphic" (png, jpg, gif, bmp). */
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class ResourceFormatHandlerFactory extends RAVEExtensionFactory<ResourceFormatHandler> {
    /**
     * Shared by all instances; built on the first call to getExtensionNames and then reused.
     */
    private static List<String> extensions = null;

    @Override
    public ResourceFormatHandler makeExtension(String extensionName) {
        if (AbstractFormatHandler.RESOURCE_FORMAT_JSON.equals(extensionName))
            return new JsonFormatHandler();
        if (AbstractFormatHandler.RESOURCE_FORMAT_CSV.equals(extensionName))
            return new CsvFormatHandler();
        if ("graphic".equals(extensionName))
            return new GraphicFormatHandler();
        // An unknown name, or null, gives no handler rather than an error.
        return null;
    }

    @Override
    protected List<String> getExtensionNames() {
        // Lazy fill: later calls return the same list object without adding the names again.
        if (extensions == null) {
            extensions = new ArrayList<String>();
            extensions.add(AbstractFormatHandler.RESOURCE_FORMAT_JSON);
            extensions.add(AbstractFormatHandler.RESOURCE_FORMAT_CSV);
            extensions.add("graphic");
        }
        return extensions;
    }
}
