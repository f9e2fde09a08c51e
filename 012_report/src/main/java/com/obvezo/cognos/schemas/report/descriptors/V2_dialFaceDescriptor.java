package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_dialFace;

/**
 * Descriptor for the v2_dialFace element. Its only content is one required v2_fillEffect child
 * element, and it has no attributes.
 */
public class V2_dialFaceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /** Field descriptor for accessing the identity for this class */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /** Namespace prefix used when marshalling, if any. */
    private java.lang.String _nsPrefix;

    /** Namespace URI of the described element. */
    private java.lang.String _nsURI;

    /** XML name of the described element. */
    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Creates an instance of this class descriptor.
     */
    public V2_dialFaceDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_dialFace";
        _elementDefinition = true;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator1 = null;
        org.exolab.castor.xml.XMLFieldHandler castorHandler = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl v2_fillEffectDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_fillEffect.class, "v2_fillEffect", "v2_fillEffect", org.exolab.castor.xml.NodeType.Element);
        castorHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
                V2_dialFace target = (V2_dialFace) object;
                return target.getV2_fillEffect();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                try {
                    V2_dialFace target = (V2_dialFace) object;
                    // A null value is passed to the setter unchanged, so it can clear an existing
                    // fill effect.
                    target.setV2_fillEffect( (com.obvezo.cognos.schemas.report.V2_fillEffect) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Unlike the attribute handlers, this returns a new V2_fillEffect, giving the
                // unmarshaller an object to fill from the child element before setValue attaches
                // it.
                return new com.obvezo.cognos.schemas.report.V2_fillEffect();
            }
        };
        v2_fillEffectDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_fillEffect");
        v2_fillEffectDesc.setHandler(castorHandler);
        // The child is qualified with the same namespace URI as v2_dialFace, so a v2_fillEffect in
        // any other namespace does not match this field.
        v2_fillEffectDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_fillEffectDesc.setRequired(true);
        v2_fillEffectDesc.setMultivalued(false);
        addFieldDescriptor(v2_fillEffectDesc);
        // Adding the child to the sequence fixes its position within the element content;
        // registering it as a field alone does not.
        addSequenceElement(v2_fillEffectDesc);

        fieldValidator1 = new org.exolab.castor.xml.FieldValidator();
        // Together with setRequired(true), minOccurs 1 makes a v2_dialFace without a v2_fillEffect
        // fail validation.
        fieldValidator1.setMinOccurs(1);
        v2_fillEffectDesc.setValidator(fieldValidator1);
    }

    /**
     * Returns the access mode specified for this class.
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // null means this class declares no access mode.
        return null;
    }

    /**
     * Returns the defined identity field or null if none defined
     * @return Returns the defined identity field or null if none defined
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // _identity is private and never assigned, so this always returns null.
        return _identity;
    }

    /**
     * Returns the Java class being described by this descriptor.
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_dialFace.class;
    }

    /**
     * Any existing namespace prefix will be returned;
     * otherwise returns null.
     * @return the namespace prefix to use
     * when marshalling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Returns the namespace URI used when marshalling
     * and unmarshalling as XML.
     * @return the namespace URI used when marshalling
     * and unmarshalling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Returns the type validator for this class, which is this descriptor itself.
     * @return this descriptor
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The class descriptor doubles as the TypeValidator for V2_dialFace.
        return this;
    }

    /**
     * Returns the XML Name for the Class being described.
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    /**
     * Returns true if the described class is an XML element definition.
     * @return true if the described class is an XML element definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
