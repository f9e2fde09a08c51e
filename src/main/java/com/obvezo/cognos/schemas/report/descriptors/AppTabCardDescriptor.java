/*
 * Maps an AppTabCard to the appTabCard element of the report 15.5 namespace for Castor XML
 * binding. Its constructor registers two child elements in sequence: a required contents element
 * and an optional XMLAttributes element. Each is paired with an anonymous handler that calls the
 * AppTabCard getter or setter and creates a fresh child object when one is read. The remaining
 * methods return fixed metadata, and the descriptor acts as its own validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppTabCard;
import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppTabCardDescriptor extends XMLClassDescriptorImpl {

   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appTabCard";
   private XMLFieldDescriptor _identity;

   public AppTabCardDescriptor() {
      super();
      this._elementDefinition = true;
      Object unused1 = null;
      Object unused2 = null;
      Object unused3 = null;
      // Contents is mandatory, because the setRequired call and the minOccurs of 1 below make
      // validation reject a card without it.
      XMLFieldDescriptorImpl descriptor = new XMLFieldDescriptorImpl(Contents.class, "contents", "contents", NodeType.Element);
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((AppTabCard)object).getContents();
         }

         // Returns a new, empty Contents for Castor to populate while unmarshalling; the parent
         // argument is not used.
         public Object newInstance(Object parent) {
            return new Contents();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            // Wrapping the call in IllegalStateException means that a wrong value type or a
            // failure in the setter surfaces with only the cause's text.
            try {
               ((AppTabCard)object).setContents((Contents)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }
      };
      descriptor.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
      descriptor.setHandler(handler);
      descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      descriptor.setRequired(true);
      descriptor.setMultivalued(false);
      this.addFieldDescriptor(descriptor);
      // Contents is added to the sequence before XMLAttributes, so it is expected first inside the
      // element.
      this.addSequenceElement(descriptor);
      FieldValidator validator = new FieldValidator();
      validator.setMinOccurs(1);
      descriptor.setValidator(validator);
      // The XML name XMLAttributes must match the element's spelling in documents exactly,
      // including its upper-case letters.
      descriptor = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
      handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((AppTabCard)object).getXMLAttributes();
         }

         public Object newInstance(Object parent) {
            return new XMLAttributes();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               ((AppTabCard)object).setXMLAttributes((XMLAttributes)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }
      };
      descriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
      descriptor.setHandler(handler);
      descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Unlike contents, this field gets no setRequired(true) call, so a card may omit
      // XMLAttributes.
      descriptor.setMultivalued(false);
      this.addFieldDescriptor(descriptor);
      this.addSequenceElement(descriptor);
      // This validator is given no minOccurs, in contrast to the one for contents, so a missing
      // XMLAttributes element is accepted.
      validator = new FieldValidator();
      descriptor.setValidator(validator);
   }

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppTabCard.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * Validation runs through this descriptor, checking contents as required and XMLAttributes as
    * optional through their field validators.
    */
   public TypeValidator getValidator() {
      return this;
   }

   public String getXMLName() {
      return this._xmlName;
   }

   public boolean isElementDefinition() {
      return this._elementDefinition;
   }
}
