package com.qualara.output.vis.common.nativeImpl;

import com.qualara.output.vis.common.extension.Extension;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

/**
 * 
 * This class provides methods to load extension based on the name
 * The extensions are located under the extension folder
 */
@Copyright
public class ExtensionLoader {
	//The root of resource path
	private static final String RESOURCE_PATH = "com.qualara.output.vis.common.extension";

	/**
	 * The id is appended to the extension package name, so only classes in that package can be
	 * loaded; a missing class, one without an accessible no-arg constructor, or one that cannot be
	 * instantiated gives null instead of an exception.
	 */
	public Extension load(String id) {
        Extension ext = null;
        try {
	        // Passing false defers static initialization until newInstance runs, and asSubclass
	        // throws ClassCastException, which is not caught here, if the named class is not an
	        // Extension.
	        Class<? extends Extension> clazz = Class.forName(RESOURCE_PATH + "." + id, false,
	                ExtensionLoader.class.getClassLoader()).asSubclass(Extension.class);
	        ext = clazz.newInstance();
	    } catch(ClassNotFoundException |IllegalAccessException|InstantiationException e) {
	    	//If some exceptions happen, just not load the class, this will not break the flow 
	    	//when this happen, null is returned for this extension
	    }
        return ext;
    }
}
