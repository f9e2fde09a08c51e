/*
 * Maps RepeaterTableCell objects to the repeaterTableCell element in the report schema namespace
 * for Castor. The constructor registers six child elements in a fixed order. The first, contents,
 * is required; style, conditionalStyles, conditionalStyleRefs, conditionalRender and XMLAttributes
 * follow and are optional. Each field descriptor pairs a handler, which reads and writes one
 * RepeaterTableCell property, with a FieldValidator. The descriptor acts as its own type validator
 * over all six fields, and it maps child elements only, no attributes.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.RepeaterTableCell;
import com.obvezo.cognos.schemas.report.Style;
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

public class RepeaterTableCellDescriptor extends XMLClassDescriptorImpl
{
   /**
    * Set to true in the constructor, so isElementDefinition reports this descriptor as describing
    * an element.
    */
   private boolean _elementDefinition;
   /**
    * Never assigned, so getNameSpacePrefix returns null.
    */
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "repeaterTableCell";
   /**
    * Never assigned, so getIdentity returns null.
    */
   private XMLFieldDescriptor _identity;

   public RepeaterTableCellDescriptor()
   {
      super();
      _elementDefinition = true;

      Object A = null;
      Object B = null;
      Object C = null;
      FieldValidator fieldValidator;
      XMLFieldDescriptorImpl desc;
      XMLFieldHandler handler;

      // The contents element is the only required field: setRequired plus a minOccurs of 1 make a
      // cell without contents fail validation.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, "contents", "contents",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getContents();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            // Any failure while casting or setting, such as a value of the wrong class, is
            // rethrown as IllegalStateException carrying only the original exception's text.
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setContents( (Contents) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         // Gives the unmarshaller a fresh Contents to fill from the element body before setValue
         // stores it on the cell.
         public Object newInstance(Object parent) {
            return new Contents();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Each addSequenceElement call appends to the expected order, so contents comes first;
      // moving these blocks changes the element order Castor reads and writes.
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      fieldValidator.setMinOccurs(1);
      desc.setValidator(fieldValidator);

      // The style element is not marked required and its FieldValidator sets no minimum, so a cell
      // may omit it. The same holds for the four elements registered after it.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getStyle();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setStyle( (Style) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new Style();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Single-valued, so Castor hands setValue one Style object rather than a collection.
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);

      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles",
            NodeType.Element);
      // Same handler pattern as for style, bound to the conditionalStyles property and placed
      // third in the sequence.
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getConditionalStyles();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setConditionalStyles( (ConditionalStyles) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalStyles();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);

      // The conditionalStyleRefs element comes after conditionalStyles in the sequence; both are
      // optional and independent of each other here.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getConditionalStyleRefs();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setConditionalStyleRefs( (ConditionalStyleRefs) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalStyleRefs();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);

      // The conditionalRender element is registered fifth and is optional, with an empty
      // FieldValidator like the other optional fields.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getConditionalRender();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setConditionalRender( (ConditionalRender) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         public Object newInstance(Object parent) {
            return new ConditionalRender();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      addSequenceElement(desc);

      fieldValidator = new FieldValidator();
      desc.setValidator(fieldValidator);

      // The element name XMLAttributes keeps its capitals in the XML and in the getXMLAttributes
      // and setXMLAttributes calls below.
      desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes",
            NodeType.Element);
      handler = (new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException
         {
            RepeaterTableCell target = (RepeaterTableCell) object;
            return target.getXMLAttributes();
         }

         public void setValue(Object object, Object value)
         throws IllegalStateException, IllegalArgumentException
         {
            try {
               RepeaterTableCell target = (RepeaterTableCell) object;
               target.setXMLAttributes( (XMLAttributes) value);
            } catch (Exception ex) {
               throw new IllegalStateException(ex.toString());
            }
         }

         // Supplies an empty XMLAttributes for the unmarshaller to fill before it is set on the
         // cell.
         public Object newInstance(Object parent) {
            return new XMLAttributes();
         }
      });
      desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setMultivalued(false);
      addFieldDescriptor(desc);
      // Last in the sequence, so XMLAttributes must follow every other child element of the cell.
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
      // The handlers above cast to this class, so an object of any other class passed to them
      // fails.
      return com.obvezo.cognos.schemas.report.RepeaterTableCell.class;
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
      // Returns the descriptor itself, so validation runs over the six registered fields and their
      // validators.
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
