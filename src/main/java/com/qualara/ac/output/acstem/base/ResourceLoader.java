/*
 * Gives the base loader resources through this class's getResourceAsStream, so relative paths
 * resolve against this package.
 */
package com.qualara.ac.output.acstem.base;

import com.qualara.ac.output.common.ResourceLoaderBase;

import java.io.InputStream;

public class ResourceLoader extends ResourceLoaderBase{
	public String copyright(){ return "Copyright IBM Corp. 2011"; }

	protected InputStream getResourceAsStream(String path) {
		return ResourceLoader.class.getResourceAsStream(path);
	}
}
