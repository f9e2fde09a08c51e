/*
 * Castor XML class descriptor that binds the Pies class to the "pies" element in the report
 * namespace. The mapping has one field, a mandatory chartNodes child element. The constructor
 * wires that child to the Pies accessors through an anonymous handler and registers it for field
 * lookup and for element ordering. It also gives the child a minimum occurrence of one. The
 * trailing getters return the bound class, element name, namespace URI and the descriptor itself
 * as validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Pies;

import org.exolab.castor.xml.XMLFieldHandler;

public class PiesDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "pies";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public PiesDescriptor() {
        // Set once here and reported by isElementDefinition, so Castor treats "pies" as a
        // standalone element.
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        org.exolab.castor.mapping.FieldHandler handler;
        org.exolab.castor.xml.FieldValidator fieldValidator;

 // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartNodes.class, "chartNodes", "chartNodes",
                org.exolab.castor.xml.NodeType.Element);
       
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
       
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                Pies target = (Pies) object;
                return target.getChartNodes();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    Pies target = (Pies) object;
                    target.setChartNodes( (com.obvezo.cognos.schemas.report.ChartNodes) value);
                } catch (java.lang.Exception ex) {
                    // Wrong value types and setter failures both end up as IllegalStateException,
                    // with the cause reduced to its toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives Castor a fresh ChartNodes to populate when it meets the child element.
                return new com.obvezo.cognos.schemas.report.ChartNodes();
            }
        });
        
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Combined with setMinOccurs(1), this rejects a pies element that lacks chartNodes.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // chartNodes is the only sequence entry, so it is the one expected child element.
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
        // _identity is never set in the constructor, so no identity field is reported.
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.Pies.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // Validation is handled by this descriptor's inherited TypeValidator behaviour, which uses
        // the field validators set up above.
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
