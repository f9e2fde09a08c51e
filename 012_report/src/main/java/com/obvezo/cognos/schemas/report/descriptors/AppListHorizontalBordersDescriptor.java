/*
 * Maps AppListHorizontalBorders to an appListHorizontalBorders element that carries one optional
 * color attribute. The constructor registers a descriptor for color with a handler that reads
 * through getColor and writes through setColor, plus a string validator. The remaining methods
 * return the fixed mapping data.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppListHorizontalBorders;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListHorizontalBorders.
 */
@SuppressWarnings("unused")
public class AppListHorizontalBordersDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListHorizontalBorders";

    private boolean _elementDefinition = true;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public AppListHorizontalBordersDescriptor() {
        super();

        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        org.exolab.castor.xml.validators.StringValidator strValidator = null;

        // -- initialize attribute descriptors

        // -- _color

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc =
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "color", "color",
                org.exolab.castor.xml.NodeType.Attribute);

        // Marks the String value as immutable; updates replace it through setValue.
        desc.setImmutable(true);

        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListHorizontalBorders target = (AppListHorizontalBorders) object;
                // A null colour from getColor leaves the attribute out when marshalling.
                return target.getColor();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                // Any failure while casting or setting, such as a non-String value, is rethrown as
                // an IllegalStateException carrying only the cause's text.
                try {
                    AppListHorizontalBorders target = (AppListHorizontalBorders) object;
                    target.setColor((java.lang.String) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // As an attribute read from text, color needs no new instance, so null is returned.
            public Object newInstance(Object parent) {
                return null;
            }
        };

        desc.setSchemaType("string");
        desc.setHandler(handler);
        // setRequired is not called and no minimum occurrence is set, so color is optional.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // validation for attribute
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            strValidator = new org.exolab.castor.xml.validators.StringValidator();
            // The color text is kept exactly, with no trimming or collapsing of spaces; for
            // example, " red" keeps its leading space.
            strValidator.setWhiteSpace("preserve");
            fieldValidator.setValidator(strValidator);
        }
        desc.setValidator(fieldValidator);

    }

    public AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListHorizontalBorders.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Returns itself, so validating this class runs the color field validator.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * The element name, matched in the namespace returned by getNameSpaceURI.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
