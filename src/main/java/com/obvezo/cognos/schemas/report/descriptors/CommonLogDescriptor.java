/*
 * Maps the commonLog element in the report namespace to the CommonLog class. It registers no field
 * descriptors, so Castor knows only the element's name, namespace and Java class, and has no child
 * elements or attributes to read or write through it.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class CommonLogDescriptor extends XMLClassDescriptorImpl  {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    private java.lang.String xmlName;
    private boolean elementDefinition;
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public CommonLogDescriptor() {
        super();
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Element name as it appears in XML.
        xmlName = "commonLog";
        // True, so this describes an element rather than a named type.
        elementDefinition = true;

    } //-- com.obvezo.cognos.schemas.report.descriptors.CommonLogDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.Class getJavaClass(
    ) {
        // Named with its full package path because the class is not imported in this file.
        return com.obvezo.cognos.schemas.report.CommonLog.class;
    } //-- java.lang.Class getJavaClass() 

    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
		// Returns itself; with no field validators registered, this validator has no occurrence
		// rules to enforce.
		return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

	@Override
	public FieldDescriptor getIdentity() {
		return _identity;
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}

} //-- com.obvezo.cognos.schemas.report.descriptors.CommonLogDescriptor
