package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.internal.AbstractMappedJSONObject;
import com.ibm.vis.spec.internal.AestheticRefSpec;
import com.ibm.vis.spec.internal.DataRefSpec;
import com.ibm.vis.spec.internal.ElementRefSpec;
import com.ibm.vis.spec.internal.FieldRefSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.ResourceRefSpec;
import com.ibm.vis.spec.internal.VisJSONSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * SpecUtil utility methods for specifications.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class SpecUtil {

	/**
	 * Prefix joined directly onto file names with no separator added, so it must end with a path
	 * separator or be empty to name the working directory.
	 */
	private static String resourcePath = new String(""); //$NON-NLS-1$

	/**
	 * Returns the $ref value of a reference spec, or null if the object is not one.
	 */
	public static String get$RefFromReference(Object reference) {
		if (reference == null) {
			return null;
		}
		if (reference instanceof AestheticRefSpec) {
			return ((AestheticRefSpec) reference).$ref;
		}
		if (reference instanceof DataRefSpec) {
			return ((DataRefSpec) reference).$ref;
		}
		if (reference instanceof ElementRefSpec) {
			return ((ElementRefSpec) reference).$ref;
		}
		if (reference instanceof FieldRefSpec) {
			return ((FieldRefSpec) reference).$ref;
		}
		if (reference instanceof FieldValueRefSpec) {
			return ((FieldValueRefSpec) reference).$ref;
		}
		if (reference instanceof ResourceRefSpec) {
			return ((ResourceRefSpec) reference).$ref;
		}
		return null;
	}

	/**
	 * Creates a VisJSONSpec from a JSONObject
	 * 
	 * @param jobject
	 *            json object.
	 * @return VisJSONSpec.
	 */
	public static VisJSONSpec fromJSONObject( JSONObject jobject ) {
		return (VisJSONSpec) AbstractMappedJSONObject.createSpecObjectFromType( jobject, "VisJSONSpec" ); //$NON-NLS-1$
	}
	
	/**
	 * Creates a MappedJSONObject from a JSONObject
	 * 
	 * @param jobject
	 *            json object.
	 * @param typeString 
	 *            class name for object to create
	 * @return MappedJSONObject.
	 */
	public static MappedJSONObject createSpecObject( JSONObject jobject, String typeString ) {
		return (MappedJSONObject) AbstractMappedJSONObject.createSpecObjectFromType( jobject, typeString );
	}

    /**
     * Return the JSON object represented by a resource JSON file
     * @param filename   file name
     * @return    JSON representation of the .json file provided
     */
    public static JSONObject loadJSONSpec( String filename ) {        
        try {
        	String path = getResourcePath() + filename;
        	
            // The file is read as UTF-8 whatever the platform encoding is.
            final InputStreamReader fstream = new InputStreamReader(new FileInputStream(path), "UTF-8");//$NON-NLS-1$
            
            JSONObject json = JSONObject.parse(fstream);
            // The reader is not closed when parsing throws; checked IO failures are wrapped in an
            // unchecked exception.
            fstream.close();
            
            return json;         
            
        } catch (IOException e) {
            throw new RuntimeException( e );
        }               
    }

	public static String getResourcePath() {
		return resourcePath;
	}

	public static void setResourcePath(String resourcePath) {
		SpecUtil.resourcePath = resourcePath;
	}

}
