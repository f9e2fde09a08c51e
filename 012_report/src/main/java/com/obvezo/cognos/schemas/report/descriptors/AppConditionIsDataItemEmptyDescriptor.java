/*
 * Describes AppConditionIsDataItemEmpty for the Castor XML binding as the
 * appConditionIsDataItemEmpty element in the report namespace. Its only content is a required
 * refDataItem string attribute. An anonymous handler copies that attribute to and from the
 * object's refDataItem property, and a string validator checks it when the object is validated.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppConditionIsDataItemEmpty;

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

public class AppConditionIsDataItemEmptyDescriptor extends XMLClassDescriptorImpl {
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appConditionIsDataItemEmpty";
   private XMLFieldDescriptor _identity;

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppConditionIsDataItemEmpty.class;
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

   public AppConditionIsDataItemEmptyDescriptor() {
      this._elementDefinition = true;
      Class clazz = null;
      FieldValidator _fieldValidator = null;
      TypeValidator _typeValidator = null;
      // This attribute descriptor is given no namespace URI, so refDataItem is written as an
      // unqualified attribute.
      XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(String.class, "refDataItem", "refDataItem", NodeType.Attribute);
      // Immutable because a String is built whole from the attribute text and assigned through
      // setValue; it is never created empty and then filled.
      desc.setImmutable(true);
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionIsDataItemEmpty target = (AppConditionIsDataItemEmpty)object;
            return target.getRefDataItem();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionIsDataItemEmpty target = (AppConditionIsDataItemEmpty)object;
               target.setRefDataItem((String)value);
            } catch (Exception e) {
               // A non-String value fails the cast and is reported as an IllegalStateException.
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            // No empty instance is offered for an immutable String; the value comes from the
            // attribute text instead.
            return null;
         }
      };
      desc.setSchemaType("string");
      desc.setHandler(handler);
      // Required together with the minimum of one below, so validation fails when refDataItem is
      // null.
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      StringValidator typeValidator = new StringValidator();
      _fieldValidator.setValidator(typeValidator);
      // Preserve keeps the attribute text exactly as it was read, so a value such as " a  b " is
      // neither trimmed nor collapsed before it is checked.
      typeValidator.setWhiteSpace("preserve");
      desc.setValidator(_fieldValidator);
   }
}
