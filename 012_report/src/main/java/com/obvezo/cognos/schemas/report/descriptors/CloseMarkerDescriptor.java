/*
 * Maps a CloseMarker object to a closeMarker element for the Castor XML binding, with three
 * attributes and no child elements. dataPointColor is free text, dataPointSize is a decimal held
 * within bounds by a validator, and dataPointShape is an enumerated value. The shape is converted
 * by an EnumFieldHandler wrapped around the plain handler. None of the attributes is marked
 * required, and the getters at the end return the fixed namespace, XML name and Java class that
 * Castor looks up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CloseMarker;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.DecimalValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class CloseMarkerDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "closeMarker";
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public CloseMarkerDescriptor() {
        super();
        _elementDefinition = true;
        Object unused_handler = null;
        Object unused_spare = null;
        Object unused_typeHandler = null;

        // Colour text with no setRequired and no minOccurs, so the attribute may be left out.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "dataPointColor", "dataPointColor", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                CloseMarker target = (CloseMarker) object;
                return target.getDataPointColor();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    CloseMarker target = (CloseMarker) object;
                    target.setDataPointColor((String) value);
                } catch (Exception exception) {
                    // A failed cast, for example a non-String value, reaches the caller as
                    // IllegalStateException carrying only the original exception's text.
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: dataPointColor
        FieldValidator fieldValidator = new FieldValidator();
        StringValidator sv = new StringValidator();
        fieldValidator.setValidator(sv);
        // preserve keeps the colour text as read, with no whitespace normalisation.
        sv.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        // dataPointSize is bound as BigDecimal, so the attribute text keeps its exact decimal
        // value.
        desc = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "dataPointSize", "dataPointSize", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                CloseMarker target = (CloseMarker) object;
                return target.getDataPointSize();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    CloseMarker target = (CloseMarker) object;
                    target.setDataPointSize((java.math.BigDecimal) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Unlike the string attributes, this handler's newInstance yields a zero
                // BigDecimal rather than null.
                return new java.math.BigDecimal(0);
            }
        };
        desc.setImmutable(true);
        desc.setSchemaType("decimal");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: dataPointSize
        fieldValidator = new FieldValidator();
        DecimalValidator dv = new DecimalValidator();
        fieldValidator.setValidator(dv);
        // Both bounds are inclusive: 0 and 10000 pass, while -0.5 and 10000.01 fail validation.
        dv.setMinInclusive(new java.math.BigDecimal("0"));
        dv.setMaxInclusive(new java.math.BigDecimal("10000"));
        desc.setValidator(fieldValidator);

        // The attribute value is an enumerated shape type, not a String.
        desc =
            new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType.class, "dataPointShape",
                "dataPointShape", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                CloseMarker target = (CloseMarker) object;
                return target.getDataPointShape();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    CloseMarker target = (CloseMarker) object;
                    // A null value returns early, so an absent shape leaves the target's current
                    // shape untouched instead of clearing it.
                    if (value == null) {
                        return;
                    }
                    target.setDataPointShape((com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // EnumFieldHandler sits in front of the plain handler and converts between the attribute
        // text and the enum type, so the inner setValue receives a typed value. The descriptor is
        // given handler2, not handler.
        EnumFieldHandler handler2 =
            new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.DataPointShapeDataPointShapeType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("DataPointShapeDataPointShapeType");
        desc.setHandler(handler2);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: dataPointShape
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * _identity is never assigned, so this returns null.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CloseMarker.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor validates instances itself, using the field validators registered in the
     * constructor.
     */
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
