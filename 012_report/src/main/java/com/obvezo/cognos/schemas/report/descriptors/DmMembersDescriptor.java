/*
 * Tells Castor how to turn a dmMembers element into a DmMembers object and back. The constructor
 * builds one field descriptor for the repeated dmMember children and wires it to an anonymous
 * handler that appends to, reads and clears the DmMembers list. It also attaches a validator that
 * demands at least one child. The getters report the element name, namespace and target class that
 * Castor uses to match this descriptor to XML and Java.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DmMembersDescriptor extends XMLClassDescriptorImpl {
   private java.lang.String _nsPrefix;
   /**
    * Namespace the dmMembers element is matched in; the child field below is given the same URI,
    * so parent and children share one namespace.
    */
   private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private java.lang.String _xmlName = "dmMembers";
   /**
    * true because dmMembers is written as an element of its own, not folded into a parent element.
    */
   private boolean _elementDefinition = true;
   private XMLFieldDescriptor _identity;

   public DmMembersDescriptor() {
      super();
      // Content is a sequence, so children are expected in the order addSequenceElement registers
      // them.
      setCompositorAsSequence();
      org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
      org.exolab.castor.xml.FieldValidator fieldValidator = null;
      org.exolab.castor.xml.XMLFieldHandler handler = null;
      handler = (new org.exolab.castor.xml.XMLFieldHandler() {
         public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException {
            com.obvezo.cognos.schemas.report.DmMembers target = (com.obvezo.cognos.schemas.report.DmMembers) object;
            return target.getDmMember();
         } //-- java.lang.Object getValue(java.lang.Object) 

         public void setValue(java.lang.Object object, java.lang.Object value)
               throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMembers target = (com.obvezo.cognos.schemas.report.DmMembers) object;
               // Castor calls this once per dmMember element it reads, so three children give
               // three addDmMember calls and a list of three. A value of another type fails the
               // cast, and the catch rethrows it as IllegalStateException carrying the cause's
               // text.
               target.addDmMember((com.obvezo.cognos.schemas.report.DmMember) value);
            } catch (java.lang.Exception ex) {
               throw new java.lang.IllegalStateException(ex.toString());
            }
         } //-- void setValue(java.lang.Object, java.lang.Object) 

         public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
               com.obvezo.cognos.schemas.report.DmMembers target = (com.obvezo.cognos.schemas.report.DmMembers) object;
               // Empties the list so that a later round of setValue calls starts from nothing
               // instead of appending to old members.
               target.removeAllDmMember();
            } catch (java.lang.Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public java.lang.Object newInstance(java.lang.Object parent) {
            // Supplies a blank DmMember for each child element, which Castor then fills from that
            // child's content.
            return new com.obvezo.cognos.schemas.report.DmMember();
         } //-- java.lang.Object newInstance(java.lang.Object)

      }); //-- handler
      // Field name dmMemberList on the Java side, element name dmMember in XML; each matching
      // child becomes one list entry.
      desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmMember.class, "dmMemberList",
            "dmMember", NodeType.Element);
      desc.setSchemaType("list");
      desc.setComponentType("com.obvezo.cognos.schemas.report.DmMember");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(true);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      //-- validation code for: _dmMemberList
      fieldValidator = new org.exolab.castor.xml.FieldValidator();
      // Together with setRequired above, this makes a dmMembers element with no dmMember child
      // fail validation.
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);
   } //-- com.obvezo.cognos.schemas.report.descriptors.DmMembersDescriptor()

   public org.exolab.castor.mapping.AccessMode getAccessMode() {
      return null;
   } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

   public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
      // _identity is never assigned in this class, so this returns null and dmMembers has no
      // identity field.
      return _identity;
   } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

   public java.lang.Class getJavaClass() {
      return com.obvezo.cognos.schemas.report.DmMembers.class;
   } //-- java.lang.Class getJavaClass() 

   public java.lang.String getNameSpacePrefix() {
      return _nsPrefix;
   } //-- java.lang.String getNameSpacePrefix() 

   public java.lang.String getNameSpaceURI() {
      return _nsURI;
   } //-- java.lang.String getNameSpaceURI() 

   public org.exolab.castor.xml.TypeValidator getValidator() {
      // The descriptor serves as its own type validator, checking the field validators set in the
      // constructor.
      return this;
   } //-- org.exolab.castor.xml.TypeValidator getValidator() 

   public java.lang.String getXMLName() {
      return _xmlName;
   } //-- java.lang.String getXMLName() 

   public boolean isElementDefinition() {
      return _elementDefinition;
   } //-- boolean isElementDefinition() 

}
