/*
 * Tells Castor how a TotalColumnColor object maps to the totalColumnColor element, whose content
 * is a choice among three children: chartPattern, chartColor or chartGradient. The constructor
 * first switches the compositor to choice and then registers each alternative. Each alternative
 * gets a handler that gets and sets the matching property and builds a new child object during
 * unmarshalling. Each alternative is marked required with a minimum of one occurrence, and these
 * flags are evaluated under the choice compositor set at the start. The getters at the end return
 * fixed metadata, and the descriptor serves as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.TotalColumnColor;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class TotalColumnColorDescriptor extends XMLClassDescriptorImpl {
    /**
     * _nsPrefix and _identity are never assigned here, so the prefix and identity getters always
     * return null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public TotalColumnColorDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "totalColumnColor";
        _elementDefinition = true;
        // Makes the registered children alternatives: an instance is expected to carry one of
        // chartPattern, chartColor or chartGradient rather than all three in order.
        setCompositorAsChoice();
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator fieldValidator = null;
        // This is the first alternative; the same pattern repeats for chartColor and
        // chartGradient, with only the type and the accessors changed.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartPattern.class, "chartPattern", "chartPattern", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                TotalColumnColor target = (TotalColumnColor) object;
                return target.getChartPattern();
            }

            // A value of the wrong type fails the cast and, like any other exception from the
            // setter, comes out as an IllegalStateException holding only the original exception's
            // text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    TotalColumnColor target = (TotalColumnColor) object;
                    target.setChartPattern((com.obvezo.cognos.schemas.report.ChartPattern) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty ChartPattern for the unmarshaller to fill; parent is ignored.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartPattern();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartPattern");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Each of the three alternatives in this descriptor is marked required, and its validator
        // below gets minOccurs 1.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Although the compositor is choice, each alternative is still added as a sequence
        // element, in the order chartPattern, chartColor, chartGradient.
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartColor.class, "chartColor", "chartColor", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                TotalColumnColor target = (TotalColumnColor) object;
                return target.getChartColor();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    TotalColumnColor target = (TotalColumnColor) object;
                    target.setChartColor((com.obvezo.cognos.schemas.report.ChartColor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartColor();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartColor");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        // Single-valued: the handler moves one ChartColor object, not a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartGradient.class, "chartGradient", "chartGradient", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                TotalColumnColor target = (TotalColumnColor) object;
                return target.getChartGradient();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    TotalColumnColor target = (TotalColumnColor) object;
                    target.setChartGradient((com.obvezo.cognos.schemas.report.ChartGradient) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartGradient();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartGradient");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
} // end of constructor

    /**
     * Returns null; no access mode is declared.
     */
    public AccessMode getAccessMode() {
        return null;
    } // end of method getAccessMode

    /**
     * Always null, because _identity is never assigned, so the element has no identity field.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    } // end of method getIdentity

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.TotalColumnColor.class;
    } // end of method getJavaClass

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    } // end of method getNameSpacePrefix

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    } // end of method getNameSpaceURI

    /**
     * Validation of TotalColumnColor instances runs through this descriptor, using the choice
     * compositor and the field validators set up in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    } // end of method getValidator

    public java.lang.String getXMLName() {
        return _xmlName;
    } // end of method getXMLName

    /**
     * True, so the class is treated as the definition of the totalColumnColor element.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    } // end of method isElementDefinition
} // end of class TotalColumnColorDescriptor
