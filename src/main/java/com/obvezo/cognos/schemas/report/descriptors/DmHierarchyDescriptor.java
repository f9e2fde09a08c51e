/*
 * Maps a dmHierarchy element to a DmHierarchy object for Castor, with two required child elements
 * in fixed order: a HUN object and an itemCaption string. The constructor builds each field in
 * turn, reusing the desc, handler and fieldValidator locals. For each field it creates a handler
 * over the DmHierarchy accessors, describes the child element, registers it, and then attaches a
 * validator requiring one occurrence. Castor later uses the getters to match the element name and
 * namespace to this class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmHierarchyDescriptor extends XMLClassDescriptorImpl {
   /**
    * Never assigned, so the element is handled by namespace URI alone with no fixed prefix.
    */
   private java.lang.String _nsPrefix;
   private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private java.lang.String _xmlName = "dmHierarchy";
   private boolean _elementDefinition = true;
   /**
    * Never assigned in this class, so getIdentity returns null.
    */
   private XMLFieldDescriptor _identity;

   public DmHierarchyDescriptor() {
      super();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.mapping.FieldHandler handler = null;
      // Handler for the HUN child. Unlike the list handlers, it has no resetValue override, since
      // the field holds one value.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmHierarchy target = (com.obvezo.cognos.schemas.report.DmHierarchy) object;
            return target.getHUN();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmHierarchy target = (com.obvezo.cognos.schemas.report.DmHierarchy) object;
               // Single-valued, so each call replaces the previous HUN. A value of another type
               // fails the cast and is rethrown as IllegalStateException with the cause's text.
               target.setHUN((com.obvezo.cognos.schemas.report.HUN) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Blank HUN that Castor fills from the child element's content before passing it to
            // setValue.
            return new com.obvezo.cognos.schemas.report.HUN();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler

      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.HUN.class, "HUN", "HUN",
            NodeType.Element);
      // The schema type is the full class name, so the child is treated as a nested object rather
      // than as simple text.
      desc.setSchemaType("com.obvezo.cognos.schemas.report.HUN");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Required and single-valued: exactly one HUN child is expected.
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Registered first, so HUN precedes itemCaption in the recorded sequence; swapping the two
      // blocks swaps that order.
      addSequenceElement(desc);

      //-- validation code for: _HUN
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // Reassigning the local does not affect the HUN descriptor, which kept its own handler
      // through setHandler.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmHierarchy target = (com.obvezo.cognos.schemas.report.DmHierarchy) object;
            return target.getItemCaption();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmHierarchy target = (com.obvezo.cognos.schemas.report.DmHierarchy) object;
               // The caption text goes straight to setItemCaption; a non-String value fails the
               // cast and becomes IllegalStateException.
               target.setItemCaption((java.lang.String) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Returns null because the field is immutable (see setImmutable below): Castor builds
            // the String from the element text instead of filling an empty instance.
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
      // With setRequired above, a dmHierarchy without itemCaption fails validation.
      fieldValidator.setMinOccurs(1);
      { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         // "preserve" keeps whitespace as written, so a caption of two spaces, "Total", then one
         // space is checked with all three spaces intact.
         typeValidator.setWhiteSpace("preserve");
      }
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmHierarchyDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      // No access mode is declared for this class, so null is returned.
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      return com.obvezo.cognos.schemas.report.DmHierarchy.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // The descriptor validates its own fields, running the two validators built in the
      // constructor.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      // true because dmHierarchy is a standalone element with its own name and namespace.
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
