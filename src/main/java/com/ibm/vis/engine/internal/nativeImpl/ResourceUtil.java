package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.json.java.JSON;
import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.util.Version;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Loading of resources from the classpath/jar file.
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class ResourceUtil {
	/**
	 * Get JSONArray of metrics.
	 * 
	 * @return array of metrics.
	 */
	public static JSONArray getFontMetricsArray() throws IOException {
		// This relative path resolves against the package of BasicFactory, unlike the other paths,
		// which start at the classpath root.
		return (JSONArray) loadJSONResource("metrics.json");
	}

	/**
	 * Get JSONArray of migration strategies.
	 * 
	 * @return array of migration strategies.
	 */
	public static JSONArray getDeclarativeSpecMigrationStrategies() throws IOException {
		return (JSONArray) loadJSONResource("/resources/migration.json");
	}

	/**
	 * Get JSONObject of Rave schema.
	 * 
	 * @return schema.
	 */
	public static JSONObject getRaveSchema(Version version) throws IOException {
		// Version 7.1 uses the main schema "/resources/raveSchema.json", other versions e.g.
		// "/resources/raveSchema7_0.json"
		JSONObject schema = null;
		if (version.equals(Version.parseVersion("7.1"))) {
			schema = (JSONObject) loadJSONResource("/resources/raveSchema.json");
		} else {
			// For example, version 7.0 becomes "7_0" and loads raveSchema7_0.json.
			String vStr = version.toString().replace(".", "_");
			schema = (JSONObject) loadJSONResource("/resources/raveSchema" + vStr + ".json");
		}

		return schema;
	}

	private static JSONArtifact loadJSONResource(String resourcePath) throws IOException {
		InputStream is = null;

		try  {
			is = BasicFactory.class.getResourceAsStream(resourcePath);
			// A missing resource returns null instead of throwing, so callers of the typed getters
			// receive null.
			if(null==is)
				return null;
			JSONArtifact ja = JSON.parse(is);
			return ja;
		} finally {
			// The stream is closed even when parsing throws.
			if (is != null) {
				is.close();
			}
		}

	}

	/**
	 * Get url to resource
	 * 
	 * @param fileName
	 *            file name
	 * @return resource url
	 */
	public static URL getResourceURL(String fileName) {		
		return BasicFactory.class.getResource("/resources/" + fileName); //$NON-NLS-1$
	}

}
