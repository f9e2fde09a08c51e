/*
 * Castor descriptor for the data iterator orientation enum, holding the namespace URI, XML name
 * and Java class the framework needs to bind that XML type; it sets no prefix and no identity
 * field.
 */
package com.obvezo.cognos.schemas.report.types.descriptors;

import com.obvezo.cognos.schemas.report.types.AppDataIteratorOrientationType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class AppDataIteratorOrientationTypeDescriptor extends XMLClassDescriptorImpl
{
	private boolean _elementDefinition;

	/** Field that represents the namespace prefix */
	private String _nsPrefix;

	/** Field that represents the namespace uri */
	private String _nsURI;

	/** Field that represents the xml name */
	private String _xmlName;

	/** Field that represents the identity field */
	private XMLFieldDescriptor _identity;
	
	/**
	 * These assignments are the only values the getters return; changing _xmlName changes the type
	 * name reported to Castor.
	 */
	public AppDataIteratorOrientationTypeDescriptor()
	{
		super();
		
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "AppDataIteratorOrientationType";
		_elementDefinition = false;
	}

	public AccessMode getAccessMode()
	{
		return null;
	}

	public FieldDescriptor getIdentity()
	{
		return _identity;
	}

	@SuppressWarnings("rawtypes")
	public Class getJavaClass()
	{
		return AppDataIteratorOrientationType.class;
	}

	public String getNameSpacePrefix()
	{
		return _nsPrefix;
	}

	public String getNameSpaceURI()
	{
		return _nsURI;
	}

	/**
	 * Returns this, relying on the TypeValidator implemented by the XMLClassDescriptorImpl
	 * superclass.
	 */
	public TypeValidator getValidator()
	{
		return this;
	}

	public String getXMLName()
	{
		return _xmlName;
	}

	/**
	 * Returns false for this descriptor, the value set in the constructor.
	 */
	public boolean isElementDefinition()
	{
		return _elementDefinition;
	}
}
