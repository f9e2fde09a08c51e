/*
 * Gives Castor the mapping between a dmMemberProperty element and a DmMemberProperty object: an
 * MPUN child element followed by an itemCaption text element, both required once. The constructor
 * builds the two fields one after the other, reusing its locals. Each field gets an anonymous
 * handler over the matching DmMemberProperty getter and setter, a descriptor for the child
 * element, registration in order, and a validator with a minimum of one. The getters return the
 * fixed element name, namespace and Java class that Castor matches against.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmMemberPropertyDescriptor extends XMLClassDescriptorImpl {
   /**
    * Never assigned, so no prefix is fixed and the namespace URI alone identifies the element.
    */
   private java.lang.String _nsPrefix;
   private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private java.lang.String _xmlName = "dmMemberProperty";
   private boolean _elementDefinition = true;
   /**
    * Not assigned in this class, so getIdentity returns null and the type has no identity field.
    */
   private XMLFieldDescriptor _identity;

   public DmMemberPropertyDescriptor() {
      super();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.mapping.FieldHandler handler = null;
      // First handler, for the MPUN child; as a single-valued field it needs no resetValue
      // override.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmMemberProperty target = (com.obvezo.cognos.schemas.report.DmMemberProperty) object;
            return target.getMPUN();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMemberProperty target = (com.obvezo.cognos.schemas.report.DmMemberProperty) object;
               // Each call replaces the stored MPUN. A value of the wrong class fails the cast and
               // is rethrown as IllegalStateException with the cause's text.
               target.setMPUN((com.obvezo.cognos.schemas.report.MPUN) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Fresh MPUN for Castor to fill from the child element before it reaches setValue.
            return new com.obvezo.cognos.schemas.report.MPUN();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MPUN.class, "MPUN", "MPUN",
            NodeType.Element);
      // The schema type is a class name, so MPUN is handled as a nested object rather than text.
      desc.setSchemaType("com.obvezo.cognos.schemas.report.MPUN");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Required and not multivalued: a single MPUN child is expected.
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Registered before itemCaption, so MPUN is recorded as the first element of the sequence.
      addSequenceElement(desc);

      //-- validation code for: _MPUN
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // Reusing the handler local is fine because the MPUN descriptor already stores its own
      // handler.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmMemberProperty target = (com.obvezo.cognos.schemas.report.DmMemberProperty) object;
            return target.getItemCaption();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMemberProperty target = (com.obvezo.cognos.schemas.report.DmMemberProperty) object;
               // Passes the read text to setItemCaption; a non-String fails the cast and is
               // reported as IllegalStateException.
               target.setItemCaption((java.lang.String) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Null because Castor creates the immutable String from element text, as the
            // setImmutable call below declares.
            return null;
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "itemCaption", "itemCaption",
            NodeType.Element);
      desc.setImmutable(true);
      desc.setSchemaType("string");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      //-- validation code for: _itemCaption
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // With setRequired, a dmMemberProperty lacking itemCaption does not pass validation.
      fieldValidator.setMinOccurs(1);
      { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         // Whitespace is preserved, so a caption with a line break keeps that break when
         // validated.
         typeValidator.setWhiteSpace("preserve");
      }
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmMemberPropertyDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      // No access mode is declared, so null is returned.
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      return com.obvezo.cognos.schemas.report.DmMemberProperty.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // The descriptor is its own validator, applying the validators of both fields built in the
      // constructor.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      // true: dmMemberProperty is a standalone element with its own name and namespace.
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
