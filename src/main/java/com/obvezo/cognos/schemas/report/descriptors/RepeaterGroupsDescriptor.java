/*
 * Maps RepeaterGroups objects to the repeaterGroups element for Castor. Its content is a sequence
 * of one or more repeaterGroup child elements. The single multivalued field descriptor sends each
 * unmarshalled child to addRepeaterGroup, empties the collection through removeAllRepeaterGroup on
 * reset, and reads the groups back through getRepeaterGroup when marshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.RepeaterGroup;
import com.obvezo.cognos.schemas.report.RepeaterGroups;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class RepeaterGroupsDescriptor extends XMLClassDescriptorImpl
{
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "repeaterGroups";
   private XMLFieldDescriptor _identity;

   public RepeaterGroupsDescriptor()
   {
      super();
      _elementDefinition = true;
      setCompositorAsSequence();

      Object A = null;
      Object B = null;
      Object C = null;
      FieldValidator fieldValidator;
      XMLFieldDescriptorImpl desc;
      XMLFieldHandler handler;

      // The Java field is named repeaterGroupList while the XML element is repeaterGroup; each
      // occurrence of that element becomes one entry.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.RepeaterGroup.class, "repeaterGroupList", "repeaterGroup",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterGroups target = (RepeaterGroups) object;
            return target.getRepeaterGroup();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
                RepeaterGroups target = (RepeaterGroups) object;
                        // Appends rather than replaces, so three repeaterGroup elements in a
                        // document lead to three addRepeaterGroup calls, in document order.
                        target.addRepeaterGroup( (RepeaterGroup) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         // On a reset Castor empties the whole collection here instead of setting a single value.
         public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
               RepeaterGroups target = (RepeaterGroups) object;
               target.removeAllRepeaterGroup();
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new RepeaterGroup();
         }
      });
      // The schema type "list" with RepeaterGroup as component type tells Castor the value is a
      // collection of RepeaterGroup objects.
      desc.setSchemaType("list");
      desc.setComponentType("com.obvezo.cognos.schemas.report.RepeaterGroup");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(true);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      // Combined with setRequired, validation fails unless at least one repeaterGroup child is
      // present; no maximum is set.
      fieldValidator.setMinOccurs(1);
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
      return com.obvezo.cognos.schemas.report.RepeaterGroups.class;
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
