/*
 * Tells the Castor XML binding how an AppCondition object maps to the appCondition element in the
 * report namespace. Its one field is a required container that holds an AppConditionElement.
 * Because it is a container, that child's content, described by AppConditionElementDescriptor, is
 * written and read directly inside appCondition without a wrapper element of its own. An anonymous
 * handler moves the value between the XML tree and the AppCondition getter and setter.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppCondition;
import com.obvezo.cognos.schemas.report.AppConditionElement;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppConditionDescriptor extends XMLClassDescriptorImpl {
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appCondition";
   private XMLFieldDescriptor _identity;

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppCondition.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * Returning this makes the descriptor its own validator, so validating an AppCondition runs the
    * field validators registered in the constructor.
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

   public AppConditionDescriptor() {
      // True marks appCondition as a real element, unlike the choice group it contains, whose
      // descriptor sets this to false.
      this._elementDefinition = true;
      Class clazz = null;
      FieldValidator _fieldValidator = null;
      TypeValidator _typeValidator = null;
      XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(AppConditionElement.class, "appConditionElement", "-error-if-this-is-used-", NodeType.Element);
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppCondition target = (AppCondition)object;
            return target.getAppConditionElement();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppCondition target = (AppCondition)object;
               target.setAppConditionElement((AppConditionElement)value);
            } catch (Exception e) {
               // Any failure, including a ClassCastException from a value of the wrong type, comes
               // back as IllegalStateException carrying only the original exception's text.
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            // Gives the unmarshaller an empty child to fill before setValue attaches it.
            return new AppConditionElement();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionElement");
      desc.setHandler(handler);
      // As a container, this field's XML name is never written; the child's own elements stand in
      // for it.
      desc.setContainer(true);
      desc.setClassDescriptor(new AppConditionElementDescriptor());
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
   }
}
