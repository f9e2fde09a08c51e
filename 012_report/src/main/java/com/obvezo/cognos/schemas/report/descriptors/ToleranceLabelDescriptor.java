/*
 * Describes to the Castor XML framework how a ToleranceLabel object maps to a toleranceLabel
 * element in the report namespace. The constructor registers two optional, single-valued child
 * elements, chartContents and then propertyList. Each child gets an anonymous handler that reads
 * and writes the matching property on the target object, and that creates a fresh child object
 * when one is unmarshalled. The remaining methods report fixed metadata: the Java class, the
 * element name, the namespace, and this descriptor as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ToleranceLabel;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ToleranceLabelDescriptor extends XMLClassDescriptorImpl {
    /**
     * _nsPrefix and _identity are never assigned in this class, so their getters always return
     * null; the other fields are fixed by the constructor.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public ToleranceLabelDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "toleranceLabel";
        _elementDefinition = true;
        // Each child block below overwrites these three locals, so one child's setup must be
        // complete before the next block reassigns desc.
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator fieldValidator = null;
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartContents.class, "chartContents", "chartContents", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ToleranceLabel target = (ToleranceLabel) object;
                return target.getChartContents();
            }

            // Any failure is rethrown as IllegalStateException carrying only the text of the
            // original exception, including a ClassCastException when value is not a
            // ChartContents.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ToleranceLabel target = (ToleranceLabel) object;
                    target.setChartContents((com.obvezo.cognos.schemas.report.ChartContents) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Called while reading XML to supply an empty ChartContents that the element's content
            // is then read into; the parent argument is not used.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartContents();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartContents");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sequence elements follow the order they are added, so chartContents is expected before
        // propertyList.
        addSequenceElement(desc);
        // No minimum occurrence is set and the descriptor is not marked required, so chartContents
        // may be omitted; the same holds for propertyList below.
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ToleranceLabel target = (ToleranceLabel) object;
                return target.getPropertyList();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ToleranceLabel target = (ToleranceLabel) object;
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
} // end of constructor

    /**
     * Returns null, so no access mode is declared for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    } // end of method getAccessMode

    public FieldDescriptor getIdentity() {
        return _identity;
    } // end of method getIdentity

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ToleranceLabel.class;
    } // end of method getJavaClass

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    } // end of method getNameSpacePrefix

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    } // end of method getNameSpaceURI

    /**
     * The descriptor itself validates ToleranceLabel instances against the fields and validators
     * registered in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    } // end of method getValidator

    public java.lang.String getXMLName() {
        return _xmlName;
    } // end of method getXMLName

    /**
     * Always true, set in the constructor: the class stands for the toleranceLabel element itself.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    } // end of method isElementDefinition
} // end of class ToleranceLabelDescriptor
