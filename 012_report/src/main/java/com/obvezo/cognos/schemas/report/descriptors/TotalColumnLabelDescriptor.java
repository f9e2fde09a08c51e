/*
 * Maps a TotalColumnLabel object to the totalColumnLabel element for Castor, with one optional,
 * single-valued chartContents child. The constructor builds that child's field descriptor around
 * an anonymous handler. The handler reads and writes the property and creates a new ChartContents
 * while unmarshalling. The other methods return fixed metadata, and the descriptor acts as its own
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.TotalColumnLabel;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class TotalColumnLabelDescriptor extends XMLClassDescriptorImpl {
    /**
     * _nsPrefix and _identity are never assigned, so getNameSpacePrefix and getIdentity return
     * null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public TotalColumnLabelDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "totalColumnLabel";
        _elementDefinition = true;
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator fieldValidator = null;
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ChartContents.class, "chartContents", "chartContents", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                TotalColumnLabel target = (TotalColumnLabel) object;
                return target.getChartContents();
            }

            // Casting errors and setter exceptions are rethrown as IllegalStateException, built
            // from the original exception's text only.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    TotalColumnLabel target = (TotalColumnLabel) object;
                    target.setChartContents((com.obvezo.cognos.schemas.report.ChartContents) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Gives the unmarshaller an empty ChartContents to fill; parent is not consulted.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ChartContents();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartContents");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // At most one occurrence, handled as a single object rather than a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // No minimum occurrence is set and the descriptor is not marked required, so chartContents
        // is optional.
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
} // end of constructor

    public AccessMode getAccessMode() {
        return null;
    } // end of method getAccessMode

    /**
     * Always null, because the element declares no identity field.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    } // end of method getIdentity

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.TotalColumnLabel.class;
    } // end of method getJavaClass

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    } // end of method getNameSpacePrefix

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    } // end of method getNameSpaceURI

    /**
     * Instances are validated by this descriptor, using the field validator set in the
     * constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    } // end of method getValidator

    public java.lang.String getXMLName() {
        return _xmlName;
    } // end of method getXMLName

    /**
     * True: this class defines the totalColumnLabel element.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    } // end of method isElementDefinition
} // end of class TotalColumnLabelDescriptor
