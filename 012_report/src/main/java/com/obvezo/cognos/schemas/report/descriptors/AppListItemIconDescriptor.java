/*
 * Maps AppListItemIcon to an appListItemIcon element whose only mapped content is a required
 * refDataItem string attribute. The constructor pairs that attribute with a handler over
 * getRefDataItem and setRefDataItem, and with a validator that demands it be present with its
 * whitespace kept. The remaining methods return the class-level mapping data.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppListItemIcon;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListItemIcon.
 */
@SuppressWarnings("unused")
public class AppListItemIconDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListItemIcon";

    private boolean _elementDefinition = true;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public AppListItemIconDescriptor() {
        super();

        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        org.exolab.castor.xml.validators.StringValidator strValidator = null;

        // -- initialize attribute descriptors

        // -- _refDataItem

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc =
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem",
                "refDataItem", org.exolab.castor.xml.NodeType.Attribute);

        // Marks the String value as immutable; a new value is always stored through setValue.
        desc.setImmutable(true);

        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListItemIcon target = (AppListItemIcon) object;
                return target.getRefDataItem();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                // A value of the wrong type fails the cast and is rethrown as an
                // IllegalStateException holding only the cause's text.
                try {
                    AppListItemIcon target = (AppListItemIcon) object;
                    target.setRefDataItem((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Attribute values are converted from text, so there is no instance to create.
            public Object newInstance(Object parent) {
                return null;
            }
        };

        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Required, and given minOccurs 1 below, so an appListItemIcon element lacking refDataItem
        // fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            strValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setMinOccurs(1);
            // The value keeps its whitespace exactly; for example, "Item 1 " is not trimmed to
            // "Item 1".
            strValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(strValidator);
        }
        desc.setValidator(fieldValidator);

    }

    public AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Null, since _identity is never assigned in this class.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListItemIcon.class;
    }

    /**
     * Null, since _nsPrefix is never assigned, so no particular prefix is fixed.
     */
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Returns itself, so validating an AppListItemIcon runs the refDataItem validator.
     */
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
