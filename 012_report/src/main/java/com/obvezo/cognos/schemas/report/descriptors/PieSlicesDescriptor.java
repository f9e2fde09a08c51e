/*
 * Castor XML class descriptor that binds the PieSlices class to the "pieSlices" element in the
 * report namespace. Its only field is the required child element chartNodes. The constructor
 * builds one field descriptor whose anonymous handler reads and writes that child through the
 * PieSlices getter and setter. It registers the descriptor as a field and as a sequence element,
 * then attaches a validator that requires at least one occurrence. The getters at the end report
 * the bound class, XML name, namespace and validator to Castor for marshalling and unmarshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PieSlices;

import org.exolab.castor.xml.XMLFieldHandler;

public class PieSlicesDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "pieSlices";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public PieSlicesDescriptor() {
        // Marks this descriptor as describing an element of its own; isElementDefinition returns
        // this flag.
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        org.exolab.castor.mapping.FieldHandler handler;
        org.exolab.castor.xml.FieldValidator fieldValidator;

// ------------------   
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartNodes.class, "chartNodes",
                "chartNodes", org.exolab.castor.xml.NodeType.Element);
       
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
       
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieSlices target = (PieSlices) object;
                return target.getChartNodes();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieSlices target = (PieSlices) object;
                    target.setChartNodes( (com.obvezo.cognos.schemas.report.ChartNodes) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, including a ClassCastException when the value is not a
                    // ChartNodes, is rethrown as IllegalStateException carrying only the original
                    // exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies the empty ChartNodes object that Castor fills from the child element
                // while unmarshalling.
                return new com.obvezo.cognos.schemas.report.ChartNodes();
            }
        });
        
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // The required flag and the minOccurs of 1 below both mean a pieSlices element without
        // chartNodes fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Adding the descriptor to the sequence gives chartNodes its position in the expected
        // child element order.
        addSequenceElement(desc);

        // validation code for: _chartNodes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // The constructor never assigns _identity, so this returns null.
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.PieSlices.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor acts as its own type validator, so the validators attached in the
        // constructor are checked through the inherited implementation.
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
