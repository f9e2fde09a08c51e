package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VcSlotDsColumns;

/**
 * Class VcSlotDsColumnsDescriptor.
 */
public class VcSlotDsColumnsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VcSlotDsColumnsDescriptor() {
        // No namespace URI is set and element definition is false, so this describes a content
        // group, not an element written under its own name.
        super();
        _xmlName = "vcSlotDsColumns";
        _elementDefinition = false;
        org.exolab.castor.mapping.FieldHandler  handler = null;
        org.exolab.castor.xml.FieldValidator    fieldValidator = null;

        //-- initialize element descriptors

        //-- _items
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        // The XML name is null: the items carry their own element names, so no wrapper element is
        // written for this field.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VcSlotDsColumnsItem.class, "_items", null, org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                VcSlotDsColumns target = (VcSlotDsColumns) object;
                return target.getVcSlotDsColumnsItem();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    VcSlotDsColumns target = (VcSlotDsColumns) object;
                    // Each unmarshalled item is appended, so repeated calls build the list in
                    // document order rather than replacing it.
                    target.addVcSlotDsColumnsItem( (com.obvezo.cognos.schemas.report.VcSlotDsColumnsItem) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // Clears the whole list; a reset followed by adds rebuilds it from scratch.
            public void resetValue(Object object) 
                throws IllegalStateException, IllegalArgumentException 
            {
                try {
                    VcSlotDsColumns target = (VcSlotDsColumns) object;
                    target.removeAllVcSlotDsColumnsItem();
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.VcSlotDsColumnsItem();
            }
        } );
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.VcSlotDsColumnsItem");
        desc.setHandler(handler);
        // Container means the field's items are written inline in the parent, with no element of
        // their own.
        desc.setContainer(true);
        // Uses the item descriptor directly, so each item is resolved by its choice of child
        // elements.
        desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.VcSlotDsColumnsItemDescriptor());
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // minOccurs 0 allows an empty list; no upper bound is set.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.VcSlotDsColumnsDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.VcSlotDsColumns.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
