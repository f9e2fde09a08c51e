/*
 * Maps the resource type names "geo", image and data to new content handler instances, one per
 * call to makeExtension. getExtensionNames lists the same three names in that order.
 */
package com.ibm.vis.engine.internal.resource.content;

import com.ibm.rave.codegenerator.annotations.OnDemandLoad;
import com.ibm.vis.engine.internal.extension.RAVEExtensionFactory;
import com.ibm.vis.engine.internal.resource.ResourceContentHandler;

import java.util.ArrayList;
import java.util.List;

/** Makes the content handlers of the resource types "geo", "image" and "data". */
@OnDemandLoad("com/ibm/vis/layers/resourceHandlingLayer")
public class ResourceContentHandlerFactory extends RAVEExtensionFactory<ResourceContentHandler> {
    /**
     * Shared by all instances; built on the first call to getExtensionNames and then reused.
     */
    private static List<String> extensions = null;

    @Override
    public ResourceContentHandler makeExtension(String extensionName) {
        if ("geo".equals(extensionName))
            return new GeoDataContentHandler();
        if (AbstractContentHandler.RESOURCE_TYPE_IMAGE.equals(extensionName))
            return new ImageContentHandler();
        if (AbstractContentHandler.RESOURCE_TYPE_DATA.equals(extensionName))
            return new DataContentHandler();
        // An unknown name, or null, gives no handler rather than an error.
        return null;
    }

    @Override
    protected List<String> getExtensionNames() {
        // Lazy fill: later calls return the same list object without adding the names again.
        if (extensions == null) {
            extensions = new ArrayList<String>();
            extensions.add("geo");
            extensions.add(AbstractContentHandler.RESOURCE_TYPE_IMAGE);
            extensions.add(AbstractContentHandler.RESOURCE_TYPE_DATA);
        }
        return extensions;
    }
}
