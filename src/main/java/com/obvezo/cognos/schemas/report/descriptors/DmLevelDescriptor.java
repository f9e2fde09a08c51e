/*
 * Lets Castor read and write a dmLevel element as a DmLevel object whose content is a LUN child
 * followed by an itemCaption text child. The constructor sets up the two fields one after the
 * other on shared locals. Each field gets an anonymous handler calling DmLevel's getter and
 * setter, a field descriptor naming the child element, registration in the field list and
 * sequence, and a minimum-one validator. The remaining methods expose the fixed element name,
 * namespace and Java class to Castor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmLevelDescriptor extends XMLClassDescriptorImpl {
   /**
    * No prefix is ever set, so this getter reports null and the namespace is identified by URI
    * only.
    */
   private java.lang.String _nsPrefix;
   private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private java.lang.String _xmlName = "dmLevel";
   private boolean _elementDefinition = true;
   /**
    * Not assigned anywhere here, leaving getIdentity to return null.
    */
   private XMLFieldDescriptor _identity;

   public DmLevelDescriptor() {
      super();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.mapping.FieldHandler handler = null;
      // First handler, bound to the LUN child; a single value needs no resetValue, so none is
      // defined.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmLevel target = (com.obvezo.cognos.schemas.report.DmLevel) object;
            return target.getLUN();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmLevel target = (com.obvezo.cognos.schemas.report.DmLevel) object;
               // Overwrites any earlier LUN on the target. A wrong-typed value causes a
               // ClassCastException, which is rethrown as IllegalStateException with its text.
               target.setLUN((com.obvezo.cognos.schemas.report.LUN) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // New empty LUN that Castor populates from the child element before handing it to
            // setValue.
            return new com.obvezo.cognos.schemas.report.LUN();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LUN.class, "LUN", "LUN",
            NodeType.Element);
      // The full class name as schema type marks LUN as a complex child, not a simple value.
      desc.setSchemaType("com.obvezo.cognos.schemas.report.LUN");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // One and only one LUN child is expected.
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Added before itemCaption, fixing LUN as the first element of the recorded sequence.
      addSequenceElement(desc);

      //-- validation code for: _LUN
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // The LUN descriptor already holds its handler, so replacing this local only affects the
      // itemCaption field built next.
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmLevel target = (com.obvezo.cognos.schemas.report.DmLevel) object;
            return target.getItemCaption();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmLevel target = (com.obvezo.cognos.schemas.report.DmLevel) object;
               // Stores the caption string as read; casting anything else fails and surfaces as
               // IllegalStateException.
               target.setItemCaption((java.lang.String) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Null because the String is built from element text by Castor, which the setImmutable
            // call below signals.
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
      // Paired with setRequired, so dmLevel without an itemCaption child is rejected by
      // validation.
      fieldValidator.setMinOccurs(1);
      { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         // Whitespace is kept exactly, so a tab inside a caption stays a tab when the value is
         // checked.
         typeValidator.setWhiteSpace("preserve");
      }
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmLevelDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      // No access mode is declared here, so null is returned.
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      return com.obvezo.cognos.schemas.report.DmLevel.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // The class descriptor acts as its own validator and checks the LUN and itemCaption field
      // validators.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      // true: dmLevel is matched as an element in its own right.
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
