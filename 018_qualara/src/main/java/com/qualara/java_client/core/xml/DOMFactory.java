package com.qualara.java_client.core.xml;

import com.qualara.java_client.core.common.ComponentState;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

/**
 * The DOMFactory class is used to create instances of the DOM parser. The
 * schema type passed to the createDOM() methods determines whether the
 * created parser validates against a schema (SCHEMA_NONE disables validation).
 */
public class DOMFactory
	{
	/**
	 * Holds the schema type of the most recent createDOM() call; preCreateDocument() reads it, so
	 * the two must be set and used in that order on one thread.
	 */
	private SchemaType		mSchema = SchemaType.SCHEMA_NONE;


	/**
	 * Ctor
	 */
	public DOMFactory()
		{
		}


	/**
	 * Create a new empty XML document object using the specified schema type
	 *
	 * @param schema type
	 * @return Document create root node
	 */
	public Document createDOM(SchemaType schema)
		{
		// Must be stored before preCreateDocument() runs, because the builder's validation
		// settings and entity resolver are taken from this field.
		mSchema = schema;

		// Stays null if the builder cannot be created or newDocument() throws; callers must check
		// for null.
		Document document = null;
		try
			{
			// Create a new empty DOM document
			document = preCreateDocument().newDocument();
			}
		catch (Exception e)
			{
			// Display the exception
			e.printStackTrace();
			}

		//
		return document;
		}


	/**
	 * Create a new XML document object using the specified schema type
	 *
	 * @param inputSource
	 * @param schema
	 * @return document
	 */
	public Document createDOM(InputSource inputSource, SchemaType schema)
		{
		// Set first so the builder configured below validates against this schema type.
		mSchema = schema;

		Document document = null;

			try
			{
			// Create a new DOM document
			document = preCreateDocument().parse(inputSource);
			}
		catch (SAXParseException spe)
		{
			// A malformed document is only traced and the method returns null; other failures are
			// printed instead.
			ComponentState.trace1(
				"SAX parse exception in DOMFactory.createDOM().",
				536870912);
		}
			catch (Exception e)
			{
			e.printStackTrace();
			}

		return document;
		}



	/**
	 * Prepares the processor depending on whether or not schema validation is to
	 * used. If no schema type loaded, no schema validation is enabled.
	 * <p>
	 * http://apache.org/xml/properties/schema/external-schemaLocation
	 * <p>
	 * Used to specify the one to many location URI where the local schema file
	 * is to be found on the local file system.
	 * <p>
	 * @return DocumentBuilder
	 */
	private DocumentBuilder preCreateDocument()
		{
		DocumentBuilder	builder = null;
		try
			{
			// A fresh factory per call, so settings from an earlier schema type never carry over.
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

			// Only enable schema validation if the specified schema type is non-NONE
			if( mSchema != SchemaType.SCHEMA_NONE )
				{
				// These Xerces-specific attributes make the factory throw on a parser that lacks
				// them; the exception is caught below and the builder comes back null.
				factory.setAttribute ("http://apache.org/xml/features/validation/schema", true);
				factory.setAttribute ("http://apache.org/xml/properties/schema/external-schemaLocation", mSchema.getLocation ());
				factory.setValidating(true);
				}

			// Set the namespace and XML validation options for this factory
			factory.setNamespaceAware(true);
			// Whitespace between elements is dropped only when validation supplies a content
			// model, so without a schema this has no effect.
			factory.setIgnoringElementContentWhitespace(true);
			factory.setIgnoringComments(true);

			// Do not resolve external entities referenced by the parsed documents
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

			// Create a new DOM document builder
			builder = factory.newDocumentBuilder();
			// Every builder gets a SchemaResolver for the current schema type, including
			// SCHEMA_NONE.
			builder.setEntityResolver( new SchemaResolver( mSchema ) );
			// With no error handler, validation errors go to the parser's default reporting rather
			// than an application handler.
			builder.setErrorHandler(	null );
			}
		catch( Exception e )
			{
			e.printStackTrace();
			}

		//
		return builder;
		}


	}
