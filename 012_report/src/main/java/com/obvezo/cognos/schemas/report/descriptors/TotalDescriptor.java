/*
 * Describes for Castor how a Total object maps to the total element in the report namespace. The
 * element has four optional, single-valued children, read and written in sequence:
 * totalColumnColor, totalColumnLabel, propertyList and style. For each child, the constructor
 * pairs a field descriptor with an anonymous handler. The handler calls the matching getter or
 * setter on Total and creates a fresh child object when unmarshalling. The closing methods return
 * fixed metadata and make the descriptor its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Total;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class TotalDescriptor extends XMLClassDescriptorImpl {
    /**
     * _nsPrefix and _identity are never assigned, so their getters always return null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public TotalDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "total";
        _elementDefinition = true;
        // These locals are overwritten for each of the four children in turn, so each block must
        // complete its setup before the next assignment to desc.
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator fieldValidator = null;
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.TotalColumnColor.class, "totalColumnColor", "totalColumnColor", NodeType.Element);
        // getValue casts the incoming object to Total without a guard, so any other type escapes
        // as a ClassCastException, whereas setValue converts such failures.
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Total target = (Total) object;
                return target.getTotalColumnColor();
            }

            // Wraps any exception, including a bad cast of value, into an IllegalStateException
            // whose message is the original exception's text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Total target = (Total) object;
                    target.setTotalColumnColor((com.obvezo.cognos.schemas.report.TotalColumnColor) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns a new, empty TotalColumnColor for the unmarshaller to populate from the
            // nested element; parent is unused.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.TotalColumnColor();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.TotalColumnColor");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sequence position follows the add order, so totalColumnColor comes first, then
        // totalColumnLabel, propertyList and style.
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // A plain validator with no minimum set and no required flag on the descriptor, so the
        // element is optional; the same holds for the three children below.
        desc.setValidator(fieldValidator);
        // This is the second child; from here each block repeats the first, with only the class,
        // the element name and the accessors changed.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.TotalColumnLabel.class, "totalColumnLabel", "totalColumnLabel", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Total target = (Total) object;
                return target.getTotalColumnLabel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Total target = (Total) object;
                    target.setTotalColumnLabel((com.obvezo.cognos.schemas.report.TotalColumnLabel) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.TotalColumnLabel();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.TotalColumnLabel");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Total target = (Total) object;
                return target.getPropertyList();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Total target = (Total) object;
                    target.setPropertyList((com.obvezo.cognos.schemas.report.PropertyList) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.PropertyList();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        // Last child in the sequence; because it is added after propertyList, style is expected
        // after it.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                Total target = (Total) object;
                return target.getStyle();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    Total target = (Total) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
} // end of constructor

    /**
     * Returns null, so no access mode is declared.
     */
    public AccessMode getAccessMode() {
        return null;
    } // end of method getAccessMode

    /**
     * _identity is never assigned, so this is always null and Total has no identity field.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    } // end of method getIdentity

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.Total.class;
    } // end of method getJavaClass

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    } // end of method getNameSpacePrefix

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    } // end of method getNameSpaceURI

    /**
     * Validation of a Total runs through this descriptor, using the four field validators from the
     * constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    } // end of method getValidator

    public java.lang.String getXMLName() {
        return _xmlName;
    } // end of method getXMLName

    /**
     * True: Total is the class for the total element named by _xmlName.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    } // end of method isElementDefinition
} // end of class TotalDescriptor
