/*
 * Maps AppConditionIsVariableEmpty to the appConditionIsVariableEmpty element of the report
 * namespace for the Castor XML binding. Its entire content is one required string attribute,
 * refAppVariable. Reading and writing go through an anonymous handler bound to the refAppVariable
 * getter and setter, and validation applies a whitespace-preserving string check to that
 * attribute.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppConditionIsVariableEmpty;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class AppConditionIsVariableEmptyDescriptor extends XMLClassDescriptorImpl {
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appConditionIsVariableEmpty";
   private XMLFieldDescriptor _identity;

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppConditionIsVariableEmpty.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   public TypeValidator getValidator() {
      return this;
   }

   public String getXMLName() {
      return this._xmlName;
   }

   public boolean isElementDefinition() {
      return this._elementDefinition;
   }

   public AppConditionIsVariableEmptyDescriptor() {
      // True because this type is written as its own element, the appConditionIsVariableEmpty
      // alternative chosen inside an AppConditionElement.
      this._elementDefinition = true;
      Class clazz = null;
      FieldValidator _fieldValidator = null;
      TypeValidator _typeValidator = null;
      // NodeType.Attribute places refAppVariable on the element's start tag rather than in a child
      // element; no namespace is set on it.
      XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(String.class, "refAppVariable", "refAppVariable", NodeType.Attribute);
      // Marked immutable because the String value is replaced whole from the attribute text
      // instead of being filled in piece by piece.
      desc.setImmutable(true);
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionIsVariableEmpty target = (AppConditionIsVariableEmpty)object;
            return target.getRefAppVariable();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionIsVariableEmpty target = (AppConditionIsVariableEmpty)object;
               target.setRefAppVariable((String)value);
            } catch (Exception e) {
               // A value that is not a String fails the cast and is rethrown as
               // IllegalStateException with the original message.
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            // Returns null because there is no empty String to fill; the binding converts the
            // attribute text directly.
            return null;
         }
      };
      desc.setSchemaType("string");
      desc.setHandler(handler);
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      _fieldValidator = new FieldValidator();
      // Together with required above, a minimum of one makes a missing refAppVariable a validation
      // error.
      _fieldValidator.setMinOccurs(1);
      StringValidator typeValidator = new StringValidator();
      _fieldValidator.setValidator(typeValidator);
      // Whitespace in the attribute value is kept as it was read, neither trimmed nor collapsed,
      // when the value is checked.
      typeValidator.setWhiteSpace("preserve");
      desc.setValidator(_fieldValidator);
   }
}
