package com.qualara.java_client.core.xml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 *         <b>Summary Description</b>
 *         <p>
 *         Resolving entities such as DTD and XML schemas locally.
 */
public class SchemaResolver implements EntityResolver {

	// Local schema path for resolution.
	private String mSchemaPath;

	/**
	 * For SCHEMA_NONE mSchemaPath stays null, which makes resolveEntity return null for every
	 * entity.
	 */
	public SchemaResolver(SchemaType type) {
		if (type != SchemaType.SCHEMA_NONE) {
			String homeDir = System.getProperty("application.home");
			// If the "application.home" property is unset, the path starts with the text "null".
			mSchemaPath = homeDir + File.separatorChar + type.getName();
		}
	}

	@Override
	public InputSource resolveEntity(String publicID, String systemID) throws FileNotFoundException {
		InputSource retVal = null;

		try {
			// Mapping all entity requests to the schemas currently
			// being validated against, which are available through
			// the local file system.
			if (systemID != null && mSchemaPath != null) {
				// Every entity with a system id maps to the same file, whatever id was asked for.
				retVal = new InputSource(new FileInputStream(mSchemaPath));
			}
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		}

		return retVal;
	}
}
