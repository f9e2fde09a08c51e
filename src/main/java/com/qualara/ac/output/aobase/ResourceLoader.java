package com.qualara.ac.output.aobase;

import com.qualara.ac.output.common.ResourceLoaderBase;

import java.io.InputStream;

public class ResourceLoader extends ResourceLoaderBase {

	/**
	 * Paths without a leading "/" resolve against this package, and a missing resource gives null.
	 */
	protected InputStream getResourceAsStream(String path) {
		return ResourceLoader.class.getResourceAsStream(path);
	}

}
