/*
 * Finds a configuration resource whose path is named by a main attribute of META-INF/MANIFEST.MF.
 * The same lookup function, either Resources or a supplied ResourceContext, resolves both the
 * manifest and the named path.
 */
package com.ibm.nlp.commons.annotation;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.function.Function;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

public abstract class DefaultConfiguration {
    
    /**
     * Default configuration path.
     */
    public static final URL find(String attrName) throws IOException {
        return find(attrName, Resources::getResource);
    }
    
    /**
     * Default configuration path.
     */
    public static final URL find(ResourceContext resources, String attrName) throws IOException {
        return find(attrName, resources::getResource);
    }
    
    /**
     * Default configuration path.
     */
    private static final URL find(String attrName, Function<String, URL> resourceMapper) throws IOException {
        try {
            // Only the single manifest URL the mapper returns is read. If it is absent, or has no
            // non-empty value for the attribute, the result is null.
            URL manifestUrl = resourceMapper.apply("META-INF/MANIFEST.MF");
            if (manifestUrl != null) {
                try (InputStream istream = new BufferedInputStream(manifestUrl.openConnection().getInputStream())) {
                    Manifest manifest = new Manifest(istream);
                    Attributes attrs = manifest.getMainAttributes();
                    if (attrs != null) {
                        String spec = attrs.getValue(attrName);
                        if (spec != null && !spec.isEmpty()) {
                            return resourceMapper.apply(spec);
                        }
                    }
                }
            }
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the lookup or from parsing gives null, while an
            // IOException from reading the manifest propagates to the caller.
            return null;
        }
        return null;
    }
}
