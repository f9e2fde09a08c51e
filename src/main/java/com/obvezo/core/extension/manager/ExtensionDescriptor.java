/*
 * Finds the features of an extension by scanning the direct children of its root element. It
 * builds a FeatureDescriptor for each Node or Feature child and caches them by id on first use.
 * The lookup methods share this cache; getFeatureDescriptor and getFeatureIDs turn a malformed
 * specification into null or an empty list.
 */
package com.obvezo.core.extension.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureDescriptor;

/** A loaded extension: the features (Node or Feature elements) its specification declares. */
public class ExtensionDescriptor extends SpecificationDescriptor {
    private Map<String, FeatureDescriptor> features;
    private final Element rootElement;

    public ExtensionDescriptor(File file, Element root) {
        super(file, root);
        this.rootElement = root;
    }

    /**
     * Only direct children of the root are searched, not nested elements.
     */
    private Map<String, FeatureDescriptor> features() throws PaswSpecificationFormatError {
        if (features == null) {
            Map<String, FeatureDescriptor> map = new LinkedHashMap<String, FeatureDescriptor>();
            for (Node n = rootElement.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element))
                    continue;
                Element e = (Element) n;
                if (!e.getTagName().equals("Node") && !e.getTagName().equals("Feature"))
                    continue;
                String fid = e.getAttribute("id");
                // DOM getAttribute returns an empty string for a missing attribute, so a missing
                // or empty id both throw. Because features stays null, every later call rescans
                // and throws again.
                if (fid.length() == 0)
                    throw new PaswSpecificationFormatError("feature without id in extension " + getID());
                // A repeated id replaces the earlier descriptor but keeps the first one's
                // position.
                map.put(fid, new FeatureDescriptor(this, e));
            }
            features = map;
        }
        return features;
    }

    public Iterator<FeatureDescriptor> getFeatureDescriptors() throws PaswSpecificationFormatError {
        return new ArrayList<FeatureDescriptor>(features().values()).iterator();
    }

    /** The feature with the id, or null (also when the specification is malformed). */
    public FeatureDescriptor getFeatureDescriptor(String featureId) {
        try {
            return features().get(featureId);
        } catch (PaswSpecificationFormatError e) {
            return null;
        }
    }

    public List<String> getFeatureIDs() {
        try {
            return new ArrayList<String>(features().keySet());
        } catch (PaswSpecificationFormatError e) {
            return new ArrayList<String>();
        }
    }
}
