package com.obvezo.core.extension.manager;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import com.obvezo.core.application.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.feature.FeatureDescriptor;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.PaswException;
import com.obvezo.framework.common.extension.Feature;

/**
 * Loads specification files and keeps the loaded extensions and modules by id. A file whose root
 * element is Module is a module; any other root is an extension.
 */
public class ExtensionManagerImpl {
    private final FrameworkApplicationSupportImpl support;
    private final Map<String, ExtensionDescriptor> extensions = new LinkedHashMap<String, ExtensionDescriptor>();
    private final Map<String, ModuleDescriptor> modules = new LinkedHashMap<String, ModuleDescriptor>();

    public ExtensionManagerImpl(FrameworkApplicationSupportImpl support) {
        this.support = support;
    }

    public FrameworkApplicationSupportImpl getFrameworkApplicationSupport() {
        return support;
    }

    /**
     * Loads the file and returns the id of its extension or module. An id already loaded is
     * replaced only when overwriteExisting is true; otherwise the loaded one stays and null is
     * returned.
     */
    public synchronized String loadSpecificationFile(File file, boolean overwriteExisting) throws PaswException {
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            // Without namespace awareness, getTagName returns the name as written, prefix
            // included, so "Module" matches only an unprefixed root.
            f.setNamespaceAware(false);
            // Any file with a DOCTYPE is rejected, which shuts out external entities and entity
            // expansion. A parser that lacks this feature throws here, and that is reported as an
            // unreadable specification.
            f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            Document doc = f.newDocumentBuilder().parse(file);
            root = doc.getDocumentElement();
        } catch (Exception e) {
            // Parse and I/O failures, including a missing file, all surface as PaswException with
            // the cause kept.
            throw new PaswException("cannot read specification " + file + ": " + e.getMessage(), e);
        }
        String id = root.getAttribute("id");
        if (id.length() == 0)
            throw new PaswException("specification without id: " + file);
        // Modules and extensions live in separate maps, so the same id can be loaded once as each.
        if (root.getTagName().equals("Module")) {
            if (modules.containsKey(id) && !overwriteExisting)
                return null;
            modules.put(id, new ModuleDescriptor(file, root));
        } else {
            if (extensions.containsKey(id) && !overwriteExisting)
                return null;
            extensions.put(id, new ExtensionDescriptor(file, root));
        }
        return id;
    }

    public synchronized void loadSpecificationFile(File file) throws PaswException {
        loadSpecificationFile(file, false);
    }

    /** Forgets the extension or module with the id; false when none was loaded. */
    public synchronized boolean unloadSpecification(String id) {
        // The non-short-circuit | makes both removals run, so an id present in both maps leaves
        // both.
        return extensions.remove(id) != null | modules.remove(id) != null;
    }

    public synchronized void unloadAll() {
        extensions.clear();
        modules.clear();
    }

    public synchronized ExtensionDescriptor getExtensionDescriptor(String id) {
        return extensions.get(id);
    }

    public synchronized ModuleDescriptor getModuleDescriptor(String id) {
        ModuleDescriptor m = modules.get(id);
        // An extension can be used as a module. A new descriptor, with its own bundle class
        // loader, is built on each call and never stored.
        if (m == null && extensions.containsKey(id)) {
            ExtensionDescriptor e = extensions.get(id);
            m = new ModuleDescriptor(e.getFile(), e.getSpecification().getElement());
        }
        return m;
    }

    public synchronized List<String> getExtensionIDs() {
        return new ArrayList<String>(extensions.keySet());
    }

    /** The descriptor the feature was made from. */
    public FeatureDescriptor getExtensionObjectDescriptor(Feature feature) {
        if (feature instanceof FeatureImpl)
            return ((FeatureImpl) feature).getFeatureDescriptor();
        ExtensionDescriptor ext = getExtensionDescriptor(feature.getExtensionID());
        return ext == null ? null : ext.getFeatureDescriptor(feature.getExtensionObjectID());
    }
}
