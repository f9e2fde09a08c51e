/*
 * Describes to the Castor XML framework how an AppRadioButtonDefinition object maps to an
 * appRadioButtonDefinition element in the report schema namespace. The constructor registers three
 * single-valued child elements in sequence order: label, then icon, then values. Each child gets
 * an anonymous handler that reads or writes the value through the target's getter or setter, and
 * that creates an empty child object while unmarshalling. The getters below report the element
 * name, the namespace and the bound Java class that Castor uses to match this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class AppRadioButtonDefinitionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl{

	private java.lang.String _nsPrefix;
    /**
     * Each field descriptor below is given this same URI, so the element and its three children
     * share one namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "appRadioButtonDefinition";
    private boolean  _elementDefinition;
    
    /**
     * Nothing in this class assigns the identity, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * The order of the addSequenceElement calls sets the expected child order: label, icon,
     * values.
     */
    public AppRadioButtonDefinitionDescriptor() {
        _elementDefinition = true;
        Object temp;
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.TypeValidator typeValidator;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl fieldDescriptorImpl;
        org.exolab.castor.xml.FieldValidator fieldValidator;

        // The child element's XML name is the same as the field name, and it is read as an element
        // node, not an attribute.
        fieldDescriptorImpl = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppRadioButtonLabel.class, "appRadioButtonLabel", "appRadioButtonLabel", org.exolab.castor.xml.NodeType.Element);
            
        
        handler =
new org.exolab.castor.xml.XMLFieldHandler() {
    // Casts without checking, so an object that is not an AppRadioButtonDefinition throws
    // ClassCastException here.
    public java.lang.Object getValue( java.lang.Object object )
        throws java.lang.IllegalStateException
    {
        com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
        return target.getAppRadioButtonLabel();
    }

    public void setValue( java.lang.Object object, java.lang.Object value)
        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
    {
        // Any failure, including a value of the wrong type, is rethrown as IllegalStateException
        // that carries only the original exception's toString text.
        try {
            com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
            target.setAppRadioButtonLabel( (com.obvezo.cognos.schemas.report.AppRadioButtonLabel) value);
        } catch (java.lang.Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    // The parent argument is ignored, and each call returns a fresh, empty label for Castor to
    // fill from the XML.
    public java.lang.Object newInstance(java.lang.Object parent) {
        return new com.obvezo.cognos.schemas.report.AppRadioButtonLabel();
    }
} ;
        fieldDescriptorImpl.setSchemaType("com.obvezo.cognos.schemas.report.AppRadioButtonLabel");
        fieldDescriptorImpl.setHandler(handler);
        fieldDescriptorImpl.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Not multivalued, so the setter stores a single label rather than adding to a collection.
        fieldDescriptorImpl.setMultivalued(false);
        // addFieldDescriptor makes the field known for lookup by name, and addSequenceElement
        // places it in the ordered sequence.
        addFieldDescriptor(fieldDescriptorImpl);
        addSequenceElement(fieldDescriptorImpl);
        
        // The validator is attached with its default settings, because no minimum or maximum
        // occurrence is set on it here.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldDescriptorImpl.setValidator(fieldValidator);

        // The second field follows the same pattern as the label, but it binds to the icon getter
        // and setter.
        fieldDescriptorImpl = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppRadioButtonIcon.class, "appRadioButtonIcon", "appRadioButtonIcon", org.exolab.castor.xml.NodeType.Element);
            
        
        handler =
new org.exolab.castor.xml.XMLFieldHandler() {
    public java.lang.Object getValue( java.lang.Object object )
        throws java.lang.IllegalStateException
    {
        com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
        return target.getAppRadioButtonIcon();
    }

    public void setValue( java.lang.Object object, java.lang.Object value)
        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
    {
        try {
            com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
            target.setAppRadioButtonIcon( (com.obvezo.cognos.schemas.report.AppRadioButtonIcon) value);
        } catch (java.lang.Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    public java.lang.Object newInstance(java.lang.Object parent) {
        return new com.obvezo.cognos.schemas.report.AppRadioButtonIcon();
    }
} ;
        fieldDescriptorImpl.setSchemaType("com.obvezo.cognos.schemas.report.AppRadioButtonIcon");
        fieldDescriptorImpl.setHandler(handler);
        fieldDescriptorImpl.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptorImpl.setMultivalued(false);
        addFieldDescriptor(fieldDescriptorImpl);
        addSequenceElement(fieldDescriptorImpl);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldDescriptorImpl.setValidator(fieldValidator);

        // The third and last field in the sequence binds to the values getter and setter.
        fieldDescriptorImpl = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppRadioButtonValues.class, "appRadioButtonValues", "appRadioButtonValues", org.exolab.castor.xml.NodeType.Element);
            
        
        handler =
new org.exolab.castor.xml.XMLFieldHandler() {
    public java.lang.Object getValue( java.lang.Object object )
        throws java.lang.IllegalStateException
    {
        com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
        return target.getAppRadioButtonValues();
    }

    public void setValue( java.lang.Object object, java.lang.Object value)
        throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
    {
        try {
            com.obvezo.cognos.schemas.report.AppRadioButtonDefinition target = (com.obvezo.cognos.schemas.report.AppRadioButtonDefinition) object;
            target.setAppRadioButtonValues( (com.obvezo.cognos.schemas.report.AppRadioButtonValues) value);
        } catch (java.lang.Exception ex) {
            throw new IllegalStateException(ex.toString());
        }
    }

    public java.lang.Object newInstance(java.lang.Object parent) {
        return new com.obvezo.cognos.schemas.report.AppRadioButtonValues();
    }
} ;
        fieldDescriptorImpl.setSchemaType("com.obvezo.cognos.schemas.report.AppRadioButtonValues");
        fieldDescriptorImpl.setHandler(handler);
        fieldDescriptorImpl.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptorImpl.setMultivalued(false);
        addFieldDescriptor(fieldDescriptorImpl);
        addSequenceElement(fieldDescriptorImpl);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldDescriptorImpl.setValidator(fieldValidator);
    }//-- com.obvezo.cognos.schemas.report.descriptors.AppRadioButtonDefinitionDescriptor()


    /**
     * Returns null, because no access mode is defined for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Binds this descriptor to AppRadioButtonDefinition, which is the type that every handler
     * above casts its target to.
     */
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppRadioButtonDefinition.class;
    }

    /**
     * No prefix is ever assigned, so this returns null, and only the namespace URI identifies the
     * element.
     */
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor serves as its own TypeValidator through the behaviour it inherits from
     * XMLClassDescriptorImpl.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    /**
     * Returns true, because the constructor sets this flag before registering any field.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
