package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.XMLFieldDescriptor;

/**
 * Descriptor for "toleranceMeasure"; it adds no fields of its own and takes all its content from
 * ChartMeasureTypeDescriptor.
 */
public class ToleranceMeasureDescriptor extends com.obvezo.cognos.schemas.report.descriptors.ChartMeasureTypeDescriptor {
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public ToleranceMeasureDescriptor() {
        super();
        // Links the parent descriptor without flattening its fields into this one, so inherited
        // fields stay owned by the base type.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.ChartMeasureTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "toleranceMeasure";
        _elementDefinition = true;
} // end of constructor

    public AccessMode getAccessMode() {
        return null;
    } // end of method getAccessMode

    /**
     * _identity is never assigned here, so the parent's identity is always the one returned.
     */
    public FieldDescriptor getIdentity() {
        // fall back to the identity of the extended type
        if (_identity == null) {
            return super.getIdentity();
        }
        return _identity;
    } // end of method getIdentity

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ToleranceMeasure.class;
    } // end of method getJavaClass

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    } // end of method getNameSpacePrefix

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    } // end of method getNameSpaceURI

    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    } // end of method getValidator

    public java.lang.String getXMLName() {
        return _xmlName;
    } // end of method getXMLName

    public boolean isElementDefinition() {
        return _elementDefinition;
    } // end of method isElementDefinition
} // end of class ToleranceMeasureDescriptor
