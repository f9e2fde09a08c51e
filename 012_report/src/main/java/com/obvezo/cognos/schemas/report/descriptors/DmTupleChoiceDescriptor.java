/*
 * Describes to Castor a DmTupleChoice object that has no element of its own: its DmTupleChoiceItem
 * entries are read and written directly inside whatever element holds it. The constructor
 * registers a single container field. That field's handler appends, returns and clears the items,
 * and the field is given a DmTupleChoiceItemDescriptor to map each item. A null XML name and
 * namespace, plus a false element flag, keep Castor from expecting a dmTupleChoice tag.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmTupleChoiceDescriptor extends XMLClassDescriptorImpl {
   private java.lang.String _nsPrefix;
   /**
    * Left null, like _xmlName below, because no tag for this type is read or written.
    */
   private java.lang.String _nsURI;
   private java.lang.String _xmlName;
   /**
    * false marks this as a group mapped inside a parent rather than a standalone element.
    */
   private boolean _elementDefinition = false;
   private XMLFieldDescriptor _identity;

   public DmTupleChoiceDescriptor() {
      super();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.xml.XMLFieldHandler handler = null;
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmTupleChoice target = (com.obvezo.cognos.schemas.report.DmTupleChoice) object;
            return target.getDmTupleChoiceItem();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmTupleChoice target = (com.obvezo.cognos.schemas.report.DmTupleChoice) object;
               // Called once per item Castor reads, so the list grows by one each time. Anything
               // other than a DmTupleChoiceItem fails the cast and is rethrown as
               // IllegalStateException with the cause's text.
               target.addDmTupleChoiceItem((com.obvezo.cognos.schemas.report.DmTupleChoiceItem) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmTupleChoice target = (com.obvezo.cognos.schemas.report.DmTupleChoice) object;
               // Clears every item, so a reset followed by new setValue calls leaves only the new
               // items.
               target.removeAllDmTupleChoiceItem();
            } catch (java.lang.Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Blank item that Castor fills using the item descriptor set on this field.
            return new com.obvezo.cognos.schemas.report.DmTupleChoiceItem();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      // XML name is null because the items have no wrapping element; _items is only the Java-side
      // field name.
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTupleChoiceItem.class,
            "_items", null, NodeType.Element);
      desc.setSchemaType("list");
      desc.setComponentType("com.obvezo.cognos.schemas.report.DmTupleChoiceItem");
      desc.setHandler(handler);
      // As a container, this field contributes its items to the parent element's content instead
      // of getting a tag of its own.
      desc.setContainer(true);
      // Given explicitly, so Castor maps each item with this descriptor rather than looking one up
      // by class.
      desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.DmTupleChoiceItemDescriptor());
      desc.setMultivalued(true);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      //-- validation code for: _items
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // Zero is allowed, so a choice with no items validates; the field is also not marked
      // required.
      fieldValidator.setMinOccurs(0);
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmTupleChoiceDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      // Class Castor instantiates when this descriptor is selected for unmarshalling.
      return com.obvezo.cognos.schemas.report.DmTupleChoice.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // Returning this makes the descriptor check its own field validators, here only the minimum
      // of zero items.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
