/*
 * Maps ReportControls objects to the reportControls content model for Castor, a choice among
 * vizControl, listControl and dropDownList child elements. The constructor registers one
 * single-valued field descriptor per alternative. Each has a handler bound to the matching
 * ReportControls property and a FieldValidator with a minimum of one. Because the compositor is a
 * choice, the three elements are alternatives rather than a sequence. Since isElementDefinition
 * returns false, the descriptor describes a type rather than an element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DropDownList;
import com.obvezo.cognos.schemas.report.ListControl;
import com.obvezo.cognos.schemas.report.ReportControls;
import com.obvezo.cognos.schemas.report.VizControl;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ReportControlsDescriptor extends XMLClassDescriptorImpl
{
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "reportControls";
   private XMLFieldDescriptor _identity;

   public ReportControlsDescriptor()
   {
      super();
      // Set to false, so isElementDefinition reports this descriptor as describing a type rather
      // than an element.
      _elementDefinition = false;
      // The choice compositor tells Castor to treat the registered elements as alternatives
      // instead of an ordered sequence of all three.
      setCompositorAsChoice();

      Object A = null;
      Object B = null;
      Object C = null;
      FieldValidator fieldValidator;
      XMLFieldDescriptorImpl desc;
      XMLFieldHandler handler;

      // The vizControl element is the first alternative; like the other two it is single-valued
      // and marked required.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VizControl.class, "vizControl", "vizControl",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            // This getter does not catch, so an object that is not a ReportControls throws
            // ClassCastException directly.
            ReportControls target = (ReportControls) object;
            return target.getVizControl();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               // Any failure, such as a value that is not a VizControl, is rethrown as
               // IllegalStateException carrying only the original exception's text.
               ReportControls target = (ReportControls) object;
               target.setVizControl( (VizControl) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            // The unmarshaller asks for an empty VizControl, fills it from the element body, and
            // then passes it to setValue.
            return new VizControl();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.VizControl");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Also added as a sequence element, so the alternatives keep their registration order:
      // vizControl, listControl, dropDownList.
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // The listControl element is the second alternative, with the same handler pattern bound to
      // the listControl property.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListControl.class, "listControl", "listControl",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            ReportControls target = (ReportControls) object;
            return target.getListControl();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               ReportControls target = (ReportControls) object;
               target.setListControl( (ListControl) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ListControl();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.ListControl");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // The dropDownList element is the third alternative, bound to the dropDownList property.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DropDownList.class, "dropDownList", "dropDownList",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            ReportControls target = (ReportControls) object;
            return target.getDropDownList();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               ReportControls target = (ReportControls) object;
               target.setDropDownList( (DropDownList) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new DropDownList();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.DropDownList");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);
   }

   public AccessMode getAccessMode()
   {
      return null;
  }

   public FieldDescriptor getIdentity()
   {
      // The identity field is never assigned, so this returns null.
      return _identity;
  }

   public Class getJavaClass()
   {
      // The handlers above cast to this class; any other object passed to them fails.
      return com.obvezo.cognos.schemas.report.ReportControls.class;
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
      // Returns the descriptor itself, so validation covers the three alternatives and their
      // FieldValidators.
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
