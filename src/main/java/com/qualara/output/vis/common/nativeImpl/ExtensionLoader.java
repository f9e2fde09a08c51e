/*
 * Creates an Extension by reflection from a class name in the extension package, returning null
 * when the class is missing, inaccessible or cannot be instantiated.
 */
package com.qualara.output.vis.common.nativeImpl;

import com.qualara.output.vis.common.extension.Extension;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright 
public class ExtensionLoader {
    private static final String RESOURCE_PATH="com.qualara.output.vis.common.extension";

    public Extension load(String id) {
        Extension ext=null;
        try {
            Class<?> clazz = Class.forName(RESOURCE_PATH+"."+id);
            // The class needs an accessible no-argument constructor; a class that does not
            // implement Extension throws ClassCastException, which is not caught here.
            ext = (Extension)clazz.newInstance();
        } catch (ClassNotFoundException e) {
            //ignore
        } catch (IllegalAccessException e) {
            //ignore
        } catch (InstantiationException e) {
            //ignore
        }
        
        return ext;
    }
}
