package com.qualara.ac.output.common;

import java.io.InputStream;

/**
 * The resource loader of the common output layer: absolute class path resources.
 */
public class ResourceLoader extends ResourceLoaderBase {
	protected InputStream getResourceAsStream(String path) {
		return ResourceLoader.class.getResourceAsStream(path.startsWith("/") ? path : "/" + path);
	}
}
