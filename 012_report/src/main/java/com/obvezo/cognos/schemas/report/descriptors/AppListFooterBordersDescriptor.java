/*
 * Maps AppListFooterBorders to an appListFooterBorders element in the report schema namespace. The
 * constructor registers no attribute or child descriptors, so only the element name and the class
 * link are defined.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListFooterBorders.
 */
public class AppListFooterBordersDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListFooterBorders";

    private boolean _elementDefinition = true;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Nothing beyond the base-class setup is done, so no attribute or child of this element has a
     * mapped field here.
     */
    public AppListFooterBordersDescriptor() {
        super();

    }

    public AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Links this descriptor to the AppListFooterBorders class.
     */
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListFooterBorders.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
