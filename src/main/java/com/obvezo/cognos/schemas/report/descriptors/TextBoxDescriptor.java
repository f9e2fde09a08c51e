/*
 * Describes to the Castor XML binding how a TextBox object maps to and from a textBox element. The
 * constructor builds one field descriptor for each attribute or child element, gives each a
 * handler that reads and writes the matching TextBox property, and registers it with the base
 * class. Ten attributes come first: eight optional booleans and two strings. Seventeen
 * single-valued child elements follow, and the order in which they are registered also fixes the
 * expected element sequence. During unmarshalling, a child handler's newInstance supplies an empty
 * object that is filled and then passed to setValue; during marshalling, getValue is called and
 * null results are left out. The accessor methods at the end report the element name, namespace,
 * described class and element-definition flag, and the descriptor serves as its own type
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ChoicesDeselectAllText;
import com.obvezo.cognos.schemas.report.ChoicesSelectAllText;
import com.obvezo.cognos.schemas.report.ChoicesText;
import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.DefaultSelections;
import com.obvezo.cognos.schemas.report.DeselectText;
import com.obvezo.cognos.schemas.report.FromText;
import com.obvezo.cognos.schemas.report.HighestValueText;
import com.obvezo.cognos.schemas.report.InsertText;
import com.obvezo.cognos.schemas.report.LowestValueText;
import com.obvezo.cognos.schemas.report.PromptTextStyle;
import com.obvezo.cognos.schemas.report.RemoveText;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.TextBox;
import com.obvezo.cognos.schemas.report.ToText;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML class descriptor for TextBox.
 */
public class TextBoxDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

      //--------------------------/
      //- Class/Member Variables -/
      //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace reported by getNameSpaceURI for the textBox element. Every child element
     * descriptor below is given the same URI string, so the children share the parent's namespace.
     * Attributes are given no namespace here. If this value changes, the per-child setNameSpaceURI
     * calls must change with it, or the children will no longer match the parent.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Local element name used when a TextBox is written or recognised. It differs from the Java
     * class name only in the case of its first letter.
     */
    private java.lang.String _xmlName = "textBox";

    /**
     * Stays false until the constructor sets it. Once set, isElementDefinition reports this class
     * as describing a global element or an element with an anonymous type, rather than a named
     * complex type.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned anywhere in this class, so getIdentity always returns null and no field acts
     * as an identity key for TextBox objects.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

      //----------------/
      //- Constructors -/
      //----------------/

    public TextBoxDescriptor() {
        // Runs the base descriptor constructor before any field is added, so the base lists that
        // addFieldDescriptor and addSequenceElement append to already exist.
        super();            
        // Set in the constructor rather than at the declaration, so the flag is true for every
        // instance built through this constructor.
        _elementDefinition = true;
        
        { //--local scope
            //--------------/
            //- indicators -/
            //--------------/
            org.exolab.castor.mapping.FieldHandler handler = null;
            // Reused by each attribute below. Every block assigns a new FieldValidator before
            // attaching it, so the null here is never attached to a descriptor.
            org.exolab.castor.xml.FieldValidator fieldValidator = null;
            //-- initialize attribute descriptors
            
            //------------------/
            //- Thenumbersonly -/
            //------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "numbersOnly", "numbersOnly", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Handler for the optional numbersOnly flag. The primitive boolean field on TextBox is
            // paired with a has/delete presence flag, so this handler can tell "never set" apart
            // from "set to false".
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      // Called when a TextBox is marshalled. A null return
                                                                      // makes the attribute absent from the output
                                                                      // element.
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // Presence check first. A TextBox on which
                                                                          // setNumbersOnly was never called yields null here,
                                                                          // so no numbersOnly attribute is written, even
                                                                          // though the primitive getter would report false.
                                                                          if (!target.hasNumbersOnly()) { return null; }
                                                                          // Maps the primitive onto the shared Boolean
                                                                          // constants instead of allocating a new wrapper. For
                                                                          // example, after setNumbersOnly(true) this returns
                                                                          // Boolean.TRUE, which is written as
                                                                          // numbersOnly="true".
                                                                          return target.getNumbersOnly() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      // Called while unmarshalling with the value
                                                                      // converted from the attribute text. It is also
                                                                      // called with null to clear the flag.
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          // Any failure inside, including a ClassCastException
                                                                          // when the value is not a Boolean, is turned into an
                                                                          // IllegalStateException below.
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // A null value clears the presence flag instead of
                                                                              // storing false. The next marshal of this object
                                                                              // then omits the attribute entirely, because
                                                                              // getValue checks hasNumbersOnly first.
                                                                              if (value == null) { target.deleteNumbersOnly(); return;}
                                                                              // Unboxes and stores the flag, which also marks it
                                                                              // present. Reading numbersOnly="false" therefore
                                                                              // leaves hasNumbersOnly true, and the attribute is
                                                                              // written back as "false" rather than dropped.
                                                                              target.setNumbersOnly( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              // Only the text of the original exception is kept,
                                                                              // as the message of the new exception; its class
                                                                              // name appears within that text.
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      // Returns null because the field is a primitive
                                                                      // boolean that is built from attribute text. There
                                                                      // is no child object to construct for it.
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            // XML Schema type name for the attribute value. This is what BooleanValidator below
            // checks the text against.
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            // A single value per TextBox. Each setValue call overwrites the previous value.
            desc.setMultivalued(false);
            // Registers the descriptor with the base class before its validator is attached. This
            // order is harmless because the base class keeps the same desc object that
            // setValidator updates on the next lines.
            addFieldDescriptor(desc);
            
            //-- validation code for: numbersOnly
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            // Checks that the attribute value is an acceptable XML Schema boolean before it
            // reaches setValue.
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            // Must target desc while it still refers to the numbersOnly descriptor; the next block
            // reassigns desc.
            desc.setValidator(fieldValidator);
            //------------------/
            //- Themultiline -/
            //------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "multiLine", "multiLine", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Same presence-aware pattern as numbersOnly, backed by the hasMultiLine,
            // getMultiLine, setMultiLine and deleteMultiLine methods.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // Unset yields null, so no multiLine attribute is
                                                                          // written. A stored false yields Boolean.FALSE and
                                                                          // is written out.
                                                                          if (!target.hasMultiLine()) { return null; }
                                                                          return target.getMultiLine() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Passing null clears multiLine back to the unset
                                                                              // state rather than storing false.
                                                                              if (value == null) { target.deleteMultiLine(); return;}
                                                                              target.setMultiLine( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            // Declared as a schema boolean, like the other flag attributes in this block.
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: multiLine
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            // Attached after registration. As with numbersOnly, this works because the registered
            // descriptor and desc are the same object.
            desc.setValidator(fieldValidator);
            //-------------------/
            //- Thehidetext -/
            //-------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "hideText", "hideText", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // hideText flag. Its round trip follows the same unset, true and false cases as
            // numbersOnly.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // For example, a TextBox unmarshalled from an
                                                                          // element without hideText has no presence flag set,
                                                                          // so marshalling it again produces no hideText
                                                                          // attribute.
                                                                          if (!target.hasHideText()) { return null; }
                                                                          return target.getHideText() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // A null value clears the flag through
                                                                              // deleteHideText instead of setting it to false.
                                                                              if (value == null) { target.deleteHideText(); return;}
                                                                              target.setHideText( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: hideText
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            // Binds the boolean check to hideText. Text that BooleanValidator rejects fails
            // validation for this field.
            desc.setValidator(fieldValidator);
            //----------------------------/
            //- Theshowthousandseparator -/
            //----------------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "showThousandSeparator", "showThousandSeparator", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Handler for showThousandSeparator. It is an optional boolean with a separate
            // presence flag on TextBox.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // Returns null when the flag was never set or was
                                                                          // cleared, which keeps the attribute out of the
                                                                          // marshalled element.
                                                                          if (!target.hasShowThousandSeparator()) { return null; }
                                                                          return target.getShowThousandSeparator() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Null clears the flag. Any other non-Boolean value
                                                                              // fails the cast and is reported as an
                                                                              // IllegalStateException.
                                                                              if (value == null) { target.deleteShowThousandSeparator(); return;}
                                                                              target.setShowThousandSeparator( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: showThousandSeparator
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            // Each flag attribute gets its own FieldValidator instance, so changing one field's
            // validation leaves the others untouched.
            desc.setValidator(fieldValidator);
            //---------------------/
            //- Theparameter -/
            //---------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.String.class,  "parameter", "parameter", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Marks the String type as immutable, so the value is replaced as a whole through
            // setValue rather than changed in place.
            desc.setImmutable(true);
            // Handler for the parameter attribute. Unlike the flags, it has no presence check:
            // whatever getParameter returns is used directly.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // A null result leaves the attribute out of the
                                                                          // output. An empty string is still a non-null value
                                                                          // and is returned as it is.
                                                                          return target.getParameter();
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // The cast is unchecked until runtime. A non-String
                                                                              // value raises ClassCastException, which is rethrown
                                                                              // as IllegalStateException. A null value passes the
                                                                              // cast and is handed to setParameter as it is.
                                                                              target.setParameter( (java.lang.String) value);
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      // No object needs constructing for a String
                                                                      // attribute, so this returns null.
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            // A plain schema string. The StringValidator below applies only its whitespace rule,
            // without length or pattern limits.
            desc.setSchemaType("string");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: parameter
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // Scoped in its own block so the name typeValidator can be declared again for the
                // name attribute later.
                org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // The XML Schema preserve rule leaves whitespace unchanged: a value such as "  a
                // b " keeps its leading, inner and trailing spaces instead of being trimmed or
                // collapsed.
                typeValidator.setWhiteSpace("preserve");
            }
            // Attaches the string check to the parameter descriptor registered just above.
            desc.setValidator(fieldValidator);
            //------------------/
            //- Therequired -/
            //------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "required", "required", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // required flag. The handler is the same presence-aware shape as the other boolean
            // attributes.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // Unset means no required attribute is written. Only
                                                                          // an explicit true or false reaches the output.
                                                                          if (!target.hasRequired()) { return null; }
                                                                          return target.getRequired() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Null clears the required flag to the unset state.
                                                                              if (value == null) { target.deleteRequired(); return;}
                                                                              target.setRequired( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: required
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            desc.setValidator(fieldValidator);
            //---------------------------/
            //- Thehideadornments -/
            //---------------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "hideAdornments", "hideAdornments", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Handler for hideAdornments, backed by the has, get, set and delete methods for that
            // property.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          if (!target.hasHideAdornments()) { return null; }
                                                                          return target.getHideAdornments() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // A null value removes the stored value instead of
                                                                              // writing false.
                                                                              if (value == null) { target.deleteHideAdornments(); return;}
                                                                              target.setHideAdornments( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: hideAdornments
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            desc.setValidator(fieldValidator);
            //---------------------/
            //- Themultiselect -/
            //---------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "multiSelect", "multiSelect", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Handler for multiSelect, another optional boolean with a presence flag.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          if (!target.hasMultiSelect()) { return null; }
                                                                          return target.getMultiSelect() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Passing null resets multiSelect, so a later
                                                                              // marshal omits it. A Boolean sets it and marks it
                                                                              // present.
                                                                              if (value == null) { target.deleteMultiSelect(); return;}
                                                                              target.setMultiSelect( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: multiSelect
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            desc.setValidator(fieldValidator);
            //------------------/
            //- Therange -/
            //------------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.Boolean.TYPE,  "range", "range", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Handler for the range attribute. It is declared with Boolean.TYPE, like the other
            // flags, so it is read and written as an optional boolean.
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          if (!target.hasRange()) { return null; }
                                                                          return target.getRange() ? Boolean.TRUE : Boolean.FALSE;
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Null clears range. For example, setValue(target,
                                                                              // Boolean.TRUE) stores true, and the next marshal
                                                                              // writes range="true".
                                                                              if (value == null) { target.deleteRange(); return;}
                                                                              target.setRange( ((java.lang.Boolean)value).booleanValue());
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("boolean");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: range
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
            desc.setValidator(fieldValidator);
            //---------------/
            //- Thename -/
            //---------------/
            
            desc = new XMLFieldDescriptorImpl(
                    java.lang.String.class,  "name", "name", 
                    org.exolab.castor.xml.NodeType.Attribute);
            // Immutable String, handled like parameter: the whole value is replaced through
            // setValue.
            desc.setImmutable(true);
            handler = new org.exolab.castor.xml.XMLFieldHandler() { 
                                                                      public java.lang.Object getValue( java.lang.Object object ) 
                                                                          throws java.lang.IllegalStateException 
                                                                      { 
                                                                          TextBox target = (TextBox) object;
                                                                          // No presence flag for name. A null from getName
                                                                          // simply leaves the attribute out.
                                                                          return target.getName();
                                                                      } 
                                                                      public void setValue( java.lang.Object object, java.lang.Object value) 
                                                                          throws java.lang.IllegalStateException, java.lang.IllegalArgumentException 
                                                                      { 
                                                                          try { 
                                                                              TextBox target = (TextBox) object; 
                                                                              // Hands the value straight to setName, including
                                                                              // null. Any value that is not a String fails the
                                                                              // cast and is rethrown as IllegalStateException.
                                                                              target.setName( (java.lang.String) value);
                                                                          } catch (java.lang.Exception ex) { 
                                                                              throw new java.lang.IllegalStateException(ex.toString()); 
                                                                          } 
                                                                      } 
                                                                      public java.lang.Object newInstance(java.lang.Object parent) { 
                                                                          return null; 
                                                                      } 
                                                                  };
            desc.setSchemaType("string");
            desc.setHandler(handler);
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
            //-- validation code for: name
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
                // Same preserve rule as parameter, so the whitespace in a name value reaches
                // validation unchanged.
                typeValidator.setWhiteSpace("preserve");
            }
            desc.setValidator(fieldValidator);
        } //-- local scope
        
        { //--local scope
            
            //-------------------/
            //- Thestyle -/
            //-------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
            // Handler for the style child element. Reads and writes go directly to the TextBox
            // style property, with no presence flag.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    // Returns the current child or null. A null child means no style element is
                    // written.
                    return target.getStyle();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        // Called with the object that newInstance produced and that was filled
                        // from the style element. A wrong type fails the cast and is reported as
                        // IllegalStateException.
                        target.setStyle( (Style) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                // Supplies the empty object that the contents of a style element are read into,
                // before setValue attaches it to the TextBox.
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    // A new Style on every call, so two TextBox objects never share one instance
                    // through this handler.
                    return new Style();
                }
            };
            // For element fields the schema type is given as the Java class name of the child, not
            // as an XML Schema built-in name.
            desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
            desc.setHandler(handler);
            // The child is expected and written in the same namespace that getNameSpaceURI reports
            // for the textBox element itself.
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            // At most one style child per TextBox, since a single value is held and setValue
            // replaces any earlier one.
            desc.setMultivalued(false);
            // Registers style as an element field of TextBox, alongside the ten attribute fields
            // added earlier.
            addFieldDescriptor(desc);
            
                // Records style as the first entry of the ordered element sequence. The order of
                // the addSequenceElement calls from here to the end defines the expected child
                // order.
                addSequenceElement(desc);
                
                //-- validation code for: style
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-------------------------/
            //- Thedefaultselections -/
            //-------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(DefaultSelections.class, "defaultSelections", "defaultSelections", org.exolab.castor.xml.NodeType.Element);
            // Handler for defaultSelections, the second child in the sequence. It follows the same
            // get, set and newInstance pattern as style.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getDefaultSelections();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setDefaultSelections( (DefaultSelections) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    // Creates the empty DefaultSelections that the element content is unmarshalled
                    // into.
                    return new DefaultSelections();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DefaultSelections");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                // Places defaultSelections after style. Moving this block would change the
                // recorded element order.
                addSequenceElement(desc);
                
                //-- validation code for: defaultSelections
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //----------------------------/
            //- Theconditionalstyles -/
            //----------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
            // Handler for conditionalStyles, a single child object read and written through
            // getConditionalStyles and setConditionalStyles.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getConditionalStyles();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setConditionalStyles( (ConditionalStyles) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ConditionalStyles();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                // Third entry in the sequence, after style and defaultSelections.
                addSequenceElement(desc);
                
                //-- validation code for: conditionalStyles
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-----------------------------/
            //- Theconditionalstylerefs -/
            //-----------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
            // Handler for conditionalStyleRefs. A null from the getter keeps the element out of
            // the output.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getConditionalStyleRefs();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setConditionalStyleRefs( (ConditionalStyleRefs) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ConditionalStyleRefs();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: conditionalStyleRefs
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //------------------------------/
            //- Theconditionalrender -/
            //------------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
            // Handler for conditionalRender. newInstance returns a fresh ConditionalRender for
            // each element read.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getConditionalRender();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setConditionalRender( (ConditionalRender) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ConditionalRender();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: conditionalRender
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //------------------------------/
            //- ThexmlAttributes -/
            //------------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
            // Handler for the child element named XMLAttributes. Both the XML name and the field
            // name keep the capitalised form, which differs from the other children.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    // Returns the XMLAttributes object or null. Null leaves the element out when
                    // marshalling.
                    return target.getXMLAttributes();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setXMLAttributes( (XMLAttributes) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new XMLAttributes();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: XMLAttributes
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-----------------------/
            //- Thechoicestext -/
            //-----------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ChoicesText.class, "choicesText", "choicesText", org.exolab.castor.xml.NodeType.Element);
            // Handler for choicesText, the first of the text children that follow the styling
            // children.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getChoicesText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setChoicesText( (ChoicesText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ChoicesText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: choicesText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-------------------/
            //- Thefromtext -/
            //-------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(FromText.class, "fromText", "fromText", org.exolab.castor.xml.NodeType.Element);
            // Handler for fromText. It comes directly before toText in the recorded sequence.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getFromText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setFromText( (FromText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new FromText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.FromText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: fromText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-----------------/
            //- Thetotext -/
            //-----------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ToText.class, "toText", "toText", org.exolab.castor.xml.NodeType.Element);
            // Handler for toText. Registered after fromText, so fromText is expected to come first
            // when both are present.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getToText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setToText( (ToText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ToText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ToText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: toText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //----------------------------/
            //- Thelowestvaluetext -/
            //----------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(LowestValueText.class, "lowestValueText", "lowestValueText", org.exolab.castor.xml.NodeType.Element);
            // Handler for lowestValueText. Same shape: getter, setter with cast, and a newInstance
            // that returns an empty LowestValueText.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getLowestValueText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setLowestValueText( (LowestValueText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new LowestValueText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.LowestValueText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: lowestValueText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //-----------------------------/
            //- Thehighestvaluetext -/
            //-----------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(HighestValueText.class, "highestValueText", "highestValueText", org.exolab.castor.xml.NodeType.Element);
            // Handler for highestValueText, registered right after lowestValueText in the
            // sequence.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getHighestValueText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setHighestValueText( (HighestValueText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new HighestValueText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.HighestValueText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: highestValueText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //--------------------------------/
            //- Thechoicesselectalltext -/
            //--------------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ChoicesSelectAllText.class, "choicesSelectAllText", "choicesSelectAllText", org.exolab.castor.xml.NodeType.Element);
            // Handler for choicesSelectAllText. The cast to ChoicesSelectAllText in setValue
            // rejects any other type with an IllegalStateException.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getChoicesSelectAllText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setChoicesSelectAllText( (ChoicesSelectAllText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ChoicesSelectAllText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesSelectAllText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: choicesSelectAllText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //----------------------------------/
            //- Thechoicesdeselectalltext -/
            //----------------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(ChoicesDeselectAllText.class, "choicesDeselectAllText", "choicesDeselectAllText", org.exolab.castor.xml.NodeType.Element);
            // Handler for choicesDeselectAllText, the sequence entry that follows
            // choicesSelectAllText.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getChoicesDeselectAllText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setChoicesDeselectAllText( (ChoicesDeselectAllText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new ChoicesDeselectAllText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.ChoicesDeselectAllText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: choicesDeselectAllText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //----------------------/
            //- Thedeselecttext -/
            //----------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(DeselectText.class, "deselectText", "deselectText", org.exolab.castor.xml.NodeType.Element);
            // Handler for deselectText. The value is passed straight through to setDeselectText,
            // including null.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getDeselectText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setDeselectText( (DeselectText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new DeselectText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.DeselectText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: deselectText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //--------------------/
            //- Theinserttext -/
            //--------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(InsertText.class, "insertText", "insertText", org.exolab.castor.xml.NodeType.Element);
            // Handler for insertText, which comes before removeText in the sequence.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getInsertText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setInsertText( (InsertText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new InsertText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.InsertText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: insertText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //---------------------/
            //- Theremovetext -/
            //---------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(RemoveText.class, "removeText", "removeText", org.exolab.castor.xml.NodeType.Element);
            // Handler for removeText. newInstance gives a new RemoveText for each element read.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getRemoveText();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setRemoveText( (RemoveText) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new RemoveText();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.RemoveText");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                addSequenceElement(desc);
                
                //-- validation code for: removeText
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
        
        { //--local scope
            
            //----------------------------------/
            //- Theprompttextstyle -/
            //----------------------------------/
            
            XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(PromptTextStyle.class, "promptTextStyle", "promptTextStyle", org.exolab.castor.xml.NodeType.Element);
            // Handler for promptTextStyle, the last child descriptor built in this constructor.
            org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
                public java.lang.Object getValue( java.lang.Object object )  throws java.lang.IllegalStateException {
                    TextBox target = (TextBox) object;
                    return target.getPromptTextStyle();
                }
                public void setValue( java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                    try {
                        TextBox target = (TextBox) object;
                        target.setPromptTextStyle( (PromptTextStyle) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                public java.lang.Object newInstance( java.lang.Object parent ) {
                    return new PromptTextStyle();
                }
            };
            desc.setSchemaType("com.obvezo.cognos.schemas.report.PromptTextStyle");
            desc.setHandler(handler);
            desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
            desc.setMultivalued(false);
            addFieldDescriptor(desc);
            
                // Final sequence entry, so promptTextStyle is the last of the seventeen children
                // in the recorded element order.
                addSequenceElement(desc);
                
                //-- validation code for: promptTextStyle
            desc.setValidator(new org.exolab.castor.xml.FieldValidator());
        } //-- local scope
    }

      //-----------/
      //- Methods -/
      //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is specified for TextBox, so null is returned.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Always null, because _identity is never assigned.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Fixes the described class to TextBox. Every handler above casts its target to this same
        // type.
        return com.obvezo.cognos.schemas.report.TextBox.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so this returns null and the descriptor requests no
        // particular prefix.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        // Returns the same URI that the child element descriptors were given in the constructor.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself acts as the type validator, so validating a TextBox goes through
        // the field validators and element sequence registered in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns "textBox", the element name fixed at field initialisation.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        // True for every instance, because the constructor sets the flag before any field is
        // registered.
        return _elementDefinition;
    }

}
