/*
 * Maps RepeaterGroup objects to and from the repeaterGroup element in the report schema namespace
 * for Castor. The constructor builds three field descriptors: a required refDataItem attribute and
 * optional sortList and propertyList child elements. Each descriptor has an anonymous handler that
 * reads and writes the matching RepeaterGroup property. The marshaller and unmarshaller reach the
 * object only through these handlers. The descriptor is also its own type validator, checking each
 * field against the FieldValidator attached to it.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PropertyList;
import com.obvezo.cognos.schemas.report.RepeaterGroup;
import com.obvezo.cognos.schemas.report.SortList;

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

public class RepeaterGroupDescriptor extends XMLClassDescriptorImpl
{
   /**
    * Set to true in the constructor and read only by isElementDefinition, which marks this
    * descriptor as describing an element.
    */
   private boolean _elementDefinition;
   /**
    * Never assigned, so getNameSpacePrefix returns null.
    */
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "repeaterGroup";
   /**
    * Never assigned, so getIdentity returns null and RepeaterGroup has no identity field.
    */
   private XMLFieldDescriptor _identity;

   public RepeaterGroupDescriptor()
   {
      super();
      _elementDefinition = true;

      Object A = null;
      Object B = null;
      Object C = null;
      FieldValidator fieldValidator;
      XMLFieldDescriptorImpl desc;
      StringValidator fieldValidatorStringValidator;
      XMLFieldHandler handler;

      desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem",
            NodeType.Attribute);
      // A String value is replaced as a whole and never changed in place, so the field is flagged
      // immutable.
      desc.setImmutable(true);
      handler = (new XMLFieldHandler() {
         // This getter does not catch, so passing an object that is not a RepeaterGroup throws
         // ClassCastException directly.
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterGroup target = (RepeaterGroup) object;
            return target.getRefDataItem();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            // Any failure, such as a value that is not a String, is rethrown as
            // IllegalStateException carrying only the original exception's text, not its stack
            // trace.
            try {
               RepeaterGroup target = (RepeaterGroup) object;
               target.setRefDataItem( (String) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         // Returns null because an attribute holds no child object; the value comes straight from
         // the attribute text.
         public Object newInstance(Object parent) {
            return null;
         }
      });
      desc.setSchemaType("string");
      desc.setHandler(handler);
      // Together with the minOccurs of 1 below, validation rejects a RepeaterGroup whose
      // refDataItem is missing.
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);

      fieldValidator = new FieldValidator();
      fieldValidator.setMinOccurs(1);
      { 
         fieldValidatorStringValidator = new StringValidator();
         // The whitespace setting "preserve" keeps the attribute text exactly as read, with no
         // trimming or collapsing before validation.
         fieldValidatorStringValidator.setWhiteSpace("preserve");
         fieldValidator.setValidator(fieldValidatorStringValidator);
      }
      desc.setValidator(fieldValidator);

      // The sortList element is not marked required and its FieldValidator sets no minimum, so it
      // may be absent.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SortList.class, "sortList", "sortList",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterGroup target = (RepeaterGroup) object;
            return target.getSortList();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterGroup target = (RepeaterGroup) object;
               target.setSortList( (SortList) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         // The unmarshaller asks for an empty SortList, fills it from the element's content, and
         // then hands it to setValue.
         public Object newInstance(Object parent) {
            return new SortList();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.SortList");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Elements join the sequence in registration order, so sortList comes before propertyList.
      // The refDataItem attribute is not added because attributes carry no order.
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);

      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterGroup target = (RepeaterGroup) object;
            return target.getPropertyList();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterGroup target = (RepeaterGroup) object;
               target.setPropertyList( (PropertyList) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new PropertyList();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);
   }

   public AccessMode getAccessMode()
   {
      return null;
  }

   public FieldDescriptor getIdentity()
   {
      return _identity;
  }

   public Class getJavaClass()
   {
      return com.obvezo.cognos.schemas.report.RepeaterGroup.class;
  }

   public String getNameSpacePrefix()
   {
      return _nsPrefix;
  }

   public String getNameSpaceURI()
   {
      return _nsURI;
  }

   public TypeValidator getValidator()
   {
      // Returns the descriptor itself, whose inherited validation walks the registered field
      // descriptors and their validators.
      return this;
  }

   public String getXMLName()
   {
      return _xmlName;
  }

  public boolean isElementDefinition()
  {
      return _elementDefinition;
  }

}
