/*
 * Reads the common parts of a specification file when it is constructed: the root id, the wrapped
 * XML and a resource bundle manager filled from the Resources/Bundle entries. Bundles are looked
 * up through a class loader rooted at the file's folder. newResourceProvider gives their strings
 * in whatever locale the session has at the moment each string is asked for.
 */
package com.obvezo.core.extension.manager;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Iterator;

import org.w3c.dom.Element;

import com.obvezo.core.extension.specification.SpecificationElementImpl;
import com.obvezo.core.util.ResourceBundleManager;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.session.Session;

/**
 * A loaded specification file (an extension or a module): its id, its XML and the resource
 * bundles it declares under Resources/Bundle (id, path relative to the file's folder).
 */
public abstract class SpecificationDescriptor {
    private final String id;
    private final File file;
    private final SpecificationElementImpl root;
    private final ResourceBundleManager bundleManager;

    protected SpecificationDescriptor(File file, Element root) {
        this.file = file;
        this.root = new SpecificationElementImpl(root);
        // DOM getAttribute gives an empty string, not null, when the root has no id.
        this.id = root.getAttribute("id");
        ClassLoader loader;
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            // Making the file's folder the search root lets bundle paths resolve relative to it.
            // This class's loader is the parent, so resources it can see are still found.
            loader = new URLClassLoader(new URL[] { dir.toURI().toURL() }, SpecificationDescriptor.class.getClassLoader());
        } catch (MalformedURLException e) {
            // If the folder cannot be turned into a URL, bundles are looked up only through this
            // class's own loader.
            loader = SpecificationDescriptor.class.getClassLoader();
        }
        bundleManager = new ResourceBundleManager(loader);
        XMLElement resources = this.root.getChildElement("Resources");
        if (resources != null) {
            for (Iterator<XMLElement> it = resources.getChildElements("Bundle"); it.hasNext();) {
                XMLElement b = it.next();
                String bid = b.getStringAttribute("id");
                String path = b.getStringAttribute("path");
                // A Bundle without an id is skipped; one without a path uses its id as the path.
                if (bid != null)
                    bundleManager.registerBundle(bid, path != null ? path : bid);
            }
        }
    }

    public String getID() {
        return id;
    }

    public File getFile() {
        return file;
    }

    public SpecificationElementImpl getSpecification() {
        return root;
    }

    public ResourceBundleManager getResourceBundleManager() {
        return bundleManager;
    }

    public String[] getBundleIDs() {
        return bundleManager.getBundleIDs();
    }

    /** Strings of this specification's bundles, in the session's resource locale. */
    public ResourceProvider newResourceProvider(final Session session) {
        return new ResourceProvider() {
            public String getString(String key) {
                // The locale is read on each lookup, so a change of the session's locale applies
                // to strings asked for afterwards.
                return bundleManager.getString(key, session.getResourceLocale());
            }
        };
    }

    @Override
    public String toString() {
        return id;
    }
}
