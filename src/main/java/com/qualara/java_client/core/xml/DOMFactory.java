package com.qualara.java_client.core.xml;

import com.qualara.java_client.core.common.ComponentState;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 *         <b>Summary Description</b>
 *         <p>
 *         Common utilities for creating Document Object Model instances.
 */
public class DOMFactory {

	/**
	 * Holds the schema of the most recent createDOM call, so a shared instance is not safe for
	 * concurrent use with different schemas.
	 */
	private SchemaType mSchema;

	public DOMFactory() {
		mSchema = SchemaType.SCHEMA_NONE;
	}

	/**
	 * Create an empty document for a specified type using a provided schema for
	 * validation.
	 * 
	 * @return Document instance or null.
	 */
	public Document createDOM(SchemaType schema) {
		// Must be set before preCreateDocument, which reads mSchema both for validation and for
		// the entity resolver.
		mSchema = schema;
		Document doc = null;
		try {
			DocumentBuilder builder = preCreateDocument();
			doc = builder.newDocument();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return doc;
	}

	/**
	 * Create a document parsed from an input stream. Optionally, a schema for
	 * validation can be passed. If no schema is desired to be passed, then pass
	 * SchemaType.SCHEMA_NONE.
	 * 
	 * @param isource
	 *            InputSource from which a document will be created.
	 * @return Document instance or null.
	 */
	public Document createDOM(InputSource isource, SchemaType schema) {
		mSchema = schema;
		Document doc = null;

		try {
			DocumentBuilder builder = preCreateDocument();
			doc = builder.parse(isource);
		} catch (SAXParseException spe) {
			ComponentState.trace1("SAX parse exception in DOMFactory.createDOM().", Integer.MAX_VALUE);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return doc;
	}

	/**
	 * Create a DocumentBuilder instance to use for building DOM documents. The
	 * builder will be initialized based on the SchemaType passed.
	 * 
	 * @return DocumentBuilder instance or null.
	 */
	private DocumentBuilder preCreateDocument() {
		DocumentBuilder builder = null;

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			// With SCHEMA_NONE no validation is switched on, and only namespace, whitespace and
			// comment settings apply.
			if (mSchema != SchemaType.SCHEMA_NONE) {
				// Xerces-specific schema validation attributes.
				factory.setAttribute("http://apache.org/xml/features/validation/schema", Boolean.TRUE);
				// Value is "namespace location" as one space-separated pair, the form the external
				// schemaLocation property expects.
				factory.setAttribute("http://apache.org/xml/properties/schema/external-schemaLocation",
						mSchema.getLocation());
				factory.setValidating(true);
			}

			factory.setNamespaceAware(true);
			factory.setIgnoringElementContentWhitespace(true);
			factory.setIgnoringComments(true);

			// Keep external entities out of parsed documents.
			try {
				// Failure to set these features is printed and parsing continues with the factory
				// defaults.
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			} catch (ParserConfigurationException pce) {
				pce.printStackTrace();
			}

			builder = factory.newDocumentBuilder();
			// Entity lookups are redirected to the local schema file; with SCHEMA_NONE the
			// resolver returns null for every entity.
			builder.setEntityResolver(new SchemaResolver(mSchema));
			builder.setErrorHandler(null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return builder;
	}
}
