/*
 * Tells the Castor XML framework how a TextItem maps to and from a textItem element in the report
 * schema namespace, so the marshaller and unmarshaller can write and read it. The constructor
 * builds one field descriptor per XML node, first five attributes and then eight child elements.
 * Each descriptor is paired with an anonymous handler that reads or writes the TextItem through
 * its getters and setters, and with a validator that holds the schema's limits for that node. The
 * element descriptors are also registered as a sequence, so their expected order is the order of
 * the constructor's blocks, and the accessor methods after the constructor return the settings it
 * stored.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalDataSources;
import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.DataSource;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.TextItem;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

/**
 * Per-node state lives in the field descriptors the constructor registers with the superclass; the
 * fields below hold only class-level settings read back by the accessors.
 */
public class TextItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    /**
     * Never assigned in this class, so it stays null and getNameSpacePrefix supplies no preferred
     * prefix.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * All mapping work happens here, once per descriptor instance. Each block creates a descriptor
     * in worker, gives it a handler, registers it, and then attaches a validator. That last step
     * still takes effect because the registered object is the same one worker refers to until the
     * next block reassigns it. A block must therefore be fully configured before worker and
     * handler are overwritten.
     */
    public TextItemDescriptor() {
        super();
        // Each element descriptor below sets this same URI, while the attribute descriptors set
        // none, so child elements are namespace-qualified and attributes are not.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "textItem";
        _elementDefinition = true;
        Class attributeClass = null;
        Class elementClass = null;
        Class collectionClass = null;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl worker;
	//-- initialize attribute descriptors
	
	worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "maxCharacters", "maxCharacters", org.exolab.castor.xml.NodeType.Attribute);
	// Bridges the boxed values used by the XML layer and TextItem's primitive long, using
	// hasMaxCharacters and deleteMaxCharacters to represent an attribute that is absent.
	org.exolab.castor.mapping.FieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
		public Object getValue( Object object ) 
			throws IllegalStateException
		{
			// This cast sits outside any try block, so a target that is not a TextItem throws
			// ClassCastException straight out of getValue, while the same failure in setValue is
			// rewrapped.
			TextItem target = (TextItem) object;
			// An unset primitive yields null instead of its default 0, so the marshaller can leave
			// the attribute out rather than write maxCharacters="0".
			if (!target.hasMaxCharacters())
				return null;
			// Boxed as Long to match the long.class type given to the descriptor.
			return new Long(target.getMaxCharacters()) ;
		}
		public void setValue( Object object, Object value) 
			throws IllegalStateException, IllegalArgumentException
		{
			try {
				TextItem target = (TextItem) object;
				// if null, use delete method for optional primitives
				if (value == null) {
					 target.deleteMaxCharacters();
					 return;
				}
				// A value that is not a Long fails this cast, and the ClassCastException is
				// handled by the catch below like any other failure.
				target.setMaxCharacters( ((Long) value).longValue());
			} catch (Exception ex) {
				// Any failure in the setter, whether from a cast or from TextItem itself, surfaces
				// as IllegalStateException carrying only the original exception's toString text,
				// not the exception as its cause.
				throw new IllegalStateException(ex.toString());
			}
		}
		public Object newInstance( Object parent ) {
			// No child object is built for an attribute value, so null is returned.
			return null;
		}
	};
	// The schema type is only recorded here; the range it implies is enforced by the LongValidator
	// configured below.
	worker.setSchemaType("positiveInteger");
	worker.setHandler(handler);
	worker.setMultivalued(false);
	// Registering the descriptor makes the attribute take part in marshalling and unmarshalling.
	addFieldDescriptor(worker);
		//-- validation code for: _maxCharacters
		org.exolab.castor.xml.FieldValidator fieldValidator = new org.exolab.castor.xml.FieldValidator();
		{ //-- local scope
		  final org.exolab.castor.xml.validators.LongValidator typeValidator = 
		  	new org.exolab.castor.xml.validators.LongValidator();
		  fieldValidator.setValidator(typeValidator);
		  // An inclusive minimum of 1 matches positiveInteger: a maxCharacters of 1 or 500 passes,
		  // while 0 or -5 fails validation, and no upper bound is set beyond the range of long.
		  typeValidator.setMinInclusive(1L);
		}
		worker.setValidator(fieldValidator);
        //-- initialize attribute descriptors
        
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "useDetailValue", "useDetailValue", org.exolab.castor.xml.NodeType.Attribute);
        // Same pattern as maxCharacters, for a primitive boolean: hasUseDetailValue decides
        // between null and a value, and a null value in setValue clears the field through
        // deleteUseDetailValue.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    if (!target.hasUseDetailValue())
                        return null;
                    // Returns the shared Boolean constants rather than allocating a new object per
                    // call.
                    return (target.getUseDetailValue() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        // if null, use delete method for optional primitives 
                        if (value == null) {
                            target.deleteUseDetailValue();
                            return;
                        }
                        // A value that is not a Boolean fails this cast and is rethrown by the
                        // catch below as IllegalStateException.
                        target.setUseDetailValue( ((Boolean) value).booleanValue());
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        worker.setSchemaType("boolean");
        worker.setHandler(handler);
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
            //-- validation code for: _useDetailValue
            org.exolab.castor.xml.FieldValidator fieldValidator5 = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
              // No further limits are set on this validator; a boolean field can only hold true or
              // false anyway.
              final org.exolab.castor.xml.validators.BooleanValidator typeValidator = 
                new org.exolab.castor.xml.validators.BooleanValidator();
              fieldValidator5.setValidator(typeValidator);
            }
            worker.setValidator(fieldValidator5);
            //-- initialize attribute descriptors
            
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(String.class, "labelFor", "labelFor", org.exolab.castor.xml.NodeType.Attribute);
        // labelFor is a String reference, so unlike the primitive fields there is no has/delete
        // pair: null from getLabelFor means the attribute is absent, and a null value is passed
        // straight to setLabelFor.
        worker.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getLabelFor();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setLabelFor( (String) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        worker.setSchemaType("string");
        worker.setHandler(handler);
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
            //-- validation code for: _labelFor
            org.exolab.castor.xml.FieldValidator fieldValidator7 = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
              final org.exolab.castor.xml.validators.StringValidator typeValidator = 
                new org.exolab.castor.xml.validators.StringValidator();
              fieldValidator7.setValidator(typeValidator);
              // Whitespace is preserved, so a value such as " a  b " keeps its leading, trailing
              // and doubled spaces instead of being trimmed or collapsed.
              typeValidator.setWhiteSpace("preserve");
            }
            worker.setValidator(fieldValidator7);
            //-- initialize attribute descriptors
            
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // name uses the same String mapping as labelFor, including the preserved whitespace set
        // below.
        worker.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getName();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setName( (String) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return null;
            }
        };
        worker.setSchemaType("string");
        worker.setHandler(handler);
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
            //-- validation code for: _name
            org.exolab.castor.xml.FieldValidator fieldValidator9 = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
              final org.exolab.castor.xml.validators.StringValidator typeValidator = 
                new org.exolab.castor.xml.validators.StringValidator();
              fieldValidator9.setValidator(typeValidator);
              typeValidator.setWhiteSpace("preserve");
            }
            worker.setValidator(fieldValidator9);
            //-- initialize attribute descriptors
            
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        // This inner handler only deals in
        // AppOrientationControlAttributesDisplayForOrientationType values; it is wrapped further
        // down so that the XML side can work with the attribute's text.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getDisplayForOrientation();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        // Unlike the other setters, a null value is ignored rather than clearing
                        // the field, so any orientation already on the TextItem stays as it was.
                        if(value == null) return;
                        target.setDisplayForOrientation( (AppOrientationControlAttributesDisplayForOrientationType) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return null;
            }
        } );
        // EnumFieldHandler converts between the attribute's text and the enumerated type and
        // delegates to the inner handler; since handler now refers to the wrapper, the descriptor
        // only ever sees the converting handler.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        worker.setImmutable(true);
        // The schema type is the enumerated type's own name rather than a built-in XML type.
        worker.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        worker.setHandler(handler);
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
            //-- validation code for: _displayForOrientation
            org.exolab.castor.xml.FieldValidator fieldValidator11 = new org.exolab.castor.xml.FieldValidator();
            // This validator has no type validator attached, so the accepted values are limited
            // only by what the enum conversion accepts.
            worker.setValidator(fieldValidator11);
        //-- initialize element descriptors
        
        //-- _dataSource
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(DataSource.class, "dataSource", "dataSource", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getDataSource();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setDataSource( (DataSource) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                // Gives the unmarshaller a fresh DataSource to fill from the child element's
                // content before setValue stores it on the TextItem.
                return new DataSource();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.DataSource");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // dataSource is the only element marked required; together with the minimum of 1 below, a
        // textItem without a dataSource child fails validation.
        worker.setRequired(true);
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        // addSequenceElement appends to an ordered list, so dataSource comes first and the other
        // elements follow in the order of the blocks below; moving a block changes the expected
        // element order.
        addSequenceElement(worker);
            //-- validation code for: _dataSource
            org.exolab.castor.xml.FieldValidator fieldValidator13 = new org.exolab.castor.xml.FieldValidator();
            // At least one occurrence is needed, and with setMultivalued(false) the field holds
            // just one value.
            fieldValidator13.setMinOccurs(1);
            worker.setValidator(fieldValidator13);
        //-- _conditionalDataSources
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ConditionalDataSources.class, "conditionalDataSources", "conditionalDataSources", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getConditionalDataSources();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setConditionalDataSources( (ConditionalDataSources) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new ConditionalDataSources();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalDataSources");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _conditionalDataSources
            org.exolab.castor.xml.FieldValidator fieldValidator10 = new org.exolab.castor.xml.FieldValidator();
            // An empty FieldValidator is still attached, as for each optional element that
            // follows.
            worker.setValidator(fieldValidator10);
        //-- _reportDrills
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ReportDrills.class, "reportDrills", "reportDrills", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getReportDrills();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setReportDrills( (ReportDrills) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new ReportDrills();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _reportDrills
            org.exolab.castor.xml.FieldValidator fieldValidator15 = new org.exolab.castor.xml.FieldValidator();
            worker.setValidator(fieldValidator15);
        //-- _style
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getStyle();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setStyle( (Style) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new Style();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _style
            org.exolab.castor.xml.FieldValidator fieldValidator17 = new org.exolab.castor.xml.FieldValidator();
            worker.setValidator(fieldValidator17);
        //-- _conditionalStyles
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getConditionalStyles();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setConditionalStyles( (ConditionalStyles) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new ConditionalStyles();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _conditionalStyles
            org.exolab.castor.xml.FieldValidator fieldValidator19 = new org.exolab.castor.xml.FieldValidator();
            worker.setValidator(fieldValidator19);
        //-- _conditionalStyleRefs
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getConditionalStyleRefs();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setConditionalStyleRefs( (ConditionalStyleRefs) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new ConditionalStyleRefs();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _conditionalStyleRefs
            org.exolab.castor.xml.FieldValidator fieldValidator21 = new org.exolab.castor.xml.FieldValidator();
            worker.setValidator(fieldValidator21);
        //-- _conditionalRender
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getConditionalRender();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setConditionalRender( (ConditionalRender) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new ConditionalRender();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _conditionalRender
            org.exolab.castor.xml.FieldValidator fieldValidator23 = new org.exolab.castor.xml.FieldValidator();
            worker.setValidator(fieldValidator23);
        //-- _XMLAttributes
        worker = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) 
                    throws IllegalStateException
                {
                    TextItem target = (TextItem) object;
                    return target.getXMLAttributes();
                }
            public void setValue(Object object, Object value) 
                    throws IllegalStateException, IllegalArgumentException
                {
                    try {
                        TextItem target = (TextItem) object;
                        target.setXMLAttributes( (XMLAttributes) value);
                    } catch (Exception ex) {
                        throw new IllegalStateException(ex.toString());
                    }
                }
            public Object newInstance(Object parent) {
                return new XMLAttributes();
            }
        };
        worker.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        worker.setHandler(handler);
        worker.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        worker.setMultivalued(false);
        addFieldDescriptor(worker);
        addSequenceElement(worker);
            //-- validation code for: _XMLAttributes
            org.exolab.castor.xml.FieldValidator fieldValidator25 = new org.exolab.castor.xml.FieldValidator();
            // After this, the descriptor holds five attribute descriptors and eight element
            // descriptors.
            worker.setValidator(fieldValidator25);
    }

    /**
     * Returns null, leaving the access mode unspecified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /**
     * Always null, because _identity is never assigned: no field of TextItem is declared as its
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return _identity;
    }

    /**
     * Fixed to TextItem, the class each handler above casts its target to.
     */
    public Class getJavaClass()
    {
        return com.obvezo.cognos.schemas.report.TextItem.class;
    }

    /**
     * Null, as _nsPrefix is never set.
     */
    public String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    public String getNameSpaceURI()
    {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own TypeValidator, so validating a TextItem goes through the
     * field validators attached in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        return this;
    }

    /**
     * Returns "textItem", the local element name that, together with getNameSpaceURI, identifies
     * the element this descriptor handles.
     */
    public String getXMLName()
    {
        return _xmlName;
    }

    /**
     * True, as set in the constructor, marking that this descriptor stands for an element
     * definition.
     */
    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }

}
