/*
 * Maps CrosstabCorner to a crosstabCorner element in the report 15.5 namespace. It takes its
 * fields from GenericContainerSubElementTypeDescriptor, which it both subclasses and records as
 * its extended type.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CrosstabCorner;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

public class CrosstabCornerDescriptor extends GenericContainerSubElementTypeDescriptor {
	private String _nsPrefix;
	private String _nsURI;
	private String _xmlName;
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;

	{
		// This instance initializer runs after super() and before the constructor body, so the
		// name, namespace and base-type link are all set by the time construction finishes.
		setExtendsWithoutFlatten(new GenericContainerSubElementTypeDescriptor());
		_nsURI = "http://developer.cognos.com/schemas/report/15.5/";
		_xmlName = "crosstabCorner";
		_elementDefinition = true;
	}

	public CrosstabCornerDescriptor() {
		super();
	}

	public AccessMode getAccessMode() {
		return null;
	}

	public FieldDescriptor getIdentity() {
		// No code here assigns _identity, so the identity always comes from the parent descriptor.
		if (_identity == null) {
			return super.getIdentity();
		}
		return _identity;
	}

	public Class getJavaClass() {
		return CrosstabCorner.class;
	}

	public String getNameSpacePrefix() {
		return _nsPrefix;
	}

	public String getNameSpaceURI() {
		return _nsURI;
	}

	public TypeValidator getValidator() {
		return this;
	}

	public String getXMLName() {
		return _xmlName;
	}

	public boolean isElementDefinition() {
		return _elementDefinition;
	}
}
