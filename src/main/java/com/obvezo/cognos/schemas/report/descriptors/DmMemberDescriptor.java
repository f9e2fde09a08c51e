/*
 * Configures Castor to map a dmMember element onto a DmMember object holding an MUN child and then
 * an itemCaption string child. The constructor repeats one pattern per child using the same local
 * variables. It makes a handler over DmMember's accessors, describes the child element with type,
 * namespace and cardinality, registers it for lookup and ordering, and gives it a validator
 * requiring one occurrence. The getters supply the element name, namespace and class Castor needs
 * to choose this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmMemberDescriptor extends XMLClassDescriptorImpl {
   /**
    * Stays null because nothing assigns it; matching relies on the namespace URI.
    */
   private java.lang.String _nsPrefix;
   private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private java.lang.String _xmlName = "dmMember";
   private boolean _elementDefinition = true;
   /**
    * Not set by this class, so getIdentity yields null.
    */
   private XMLFieldDescriptor _identity;

   public DmMemberDescriptor() {
      super();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.mapping.FieldHandler handler = null;
      // Handler for the single MUN child; with one value there is no list to clear, so it defines
      // no resetValue.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmMember target = (com.obvezo.cognos.schemas.report.DmMember) object;
            return target.getMUN();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMember target = (com.obvezo.cognos.schemas.report.DmMember) object;
               // Replaces whatever MUN the member held. A non-MUN value fails the cast, and the
               // catch reports it as IllegalStateException with the cause's text.
               target.setMUN((com.obvezo.cognos.schemas.report.MUN) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Empty MUN that Castor fills from the MUN element and then passes to setValue.
            return new com.obvezo.cognos.schemas.report.MUN();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MUN.class, "MUN", "MUN",
            NodeType.Element);
      // A class name as the schema type makes MUN a structured child rather than a text value.
      desc.setSchemaType("com.obvezo.cognos.schemas.report.MUN");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Exactly one MUN child is expected per dmMember.
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Registered first, so MUN is the first element in the recorded sequence, ahead of
      // itemCaption.
      addSequenceElement(desc);

      //-- validation code for: _MUN
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // The MUN descriptor keeps the handler it received through setHandler, so this reassignment
      // only serves the itemCaption field.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmMember target = (com.obvezo.cognos.schemas.report.DmMember) object;
            return target.getItemCaption();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMember target = (com.obvezo.cognos.schemas.report.DmMember) object;
               // Sets the caption directly from the parsed text; a value that is not a String
               // becomes IllegalStateException.
               target.setItemCaption((java.lang.String) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Returns null since the String value is immutable and created by Castor from the
            // element's text, not filled in after creation.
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
      // Together with setRequired, a dmMember missing its itemCaption child fails validation.
      fieldValidator.setMinOccurs(1);
      { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         // Whitespace is left untouched, so leading and trailing spaces in a caption are part of
         // the checked value.
         typeValidator.setWhiteSpace("preserve");
      }
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmMemberDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      // No access mode is declared for this class, so null is returned.
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      return com.obvezo.cognos.schemas.report.DmMember.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // Validation of a DmMember goes through this descriptor, which applies the MUN and
      // itemCaption validators.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      // true because dmMember is mapped as a standalone element.
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
