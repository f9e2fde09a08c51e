/*
 * Describes to the Castor XML framework how a ThreeDComboBaseline object maps to and from the
 * threeDComboBaseline element. The constructor registers one field descriptor per item: five
 * attributes (refQuery, color, transparency, weight, lineStyle) and six child elements. Each
 * descriptor pairs a handler, which reads and writes the matching property on the target object,
 * with a validator that checks presence, whitespace or numeric range. Castor calls these handlers
 * while marshalling and unmarshalling. It also calls getValidator, which returns this descriptor,
 * so validating an instance runs the field validators registered here.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ThreeDComboBaseline;

/**
 * Class ThreeDComboBaselineDescriptor.
 */
public class ThreeDComboBaselineDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned in the constructor, so getNameSpacePrefix returns null.
     */
    private java.lang.String _nsPrefix;

    /**
     * Namespace of this element. Each child element descriptor below sets the same URI string
     * separately, so changing it here alone would leave the children matching the old namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "threeDComboBaseline";

    /**
     * Set to true in the constructor and reported by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Not assigned in the constructor, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Registers the descriptors in a fixed order: attributes first, then child elements in
     * sequence order. Each step builds a descriptor, gives it a handler, registers it, and then
     * attaches a validator.
     */
    public ThreeDComboBaselineDescriptor() {
        super();
        _elementDefinition=true;
        // _fd and _xmlfd are reassigned for each field. addFieldDescriptor keeps a reference to
        // the object current at the time of the call. That is why the later setValidator calls
        // still reach the registered descriptor, and why reassigning afterwards leaves earlier
        // registrations untouched.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  _fd = null;
        java.lang.reflect.Field _field = null;

        org.exolab.castor.mapping.FieldHandler _handler = null;


        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _xmlfd;
        { // -- local scope
            // Maps the refQuery attribute to the String property of the same name. The arguments
            // are the Java type, the field name, the XML name and the node kind.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "refQuery", "refQuery",
                    org.exolab.castor.xml.NodeType.Attribute);
            _fd.setImmutable(true);
            // getValue reads the property for marshalling. setValue casts the incoming value and
            // stores it during unmarshalling.
            org.exolab.castor.xml.XMLFieldHandler _stringFH = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getRefQuery();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setRefQuery( (String) value);
			            } catch (Exception ex) {
			            	// Any failure, including a ClassCastException from a value of the
			            	// wrong type, is rethrown as IllegalStateException carrying only the
			            	// text of ex.toString().
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						// Returns no instance, so this handler supplies no starting object for the
 						// String value.
 						return null;
					}
        		};
            _handler = _stringFH;
            _fd.setSchemaType("string");
            _fd.setHandler(_handler);
			// Together with setMinOccurs(1) below, this makes refQuery mandatory: validating an
			// object without it fails. The color attribute gets neither setting.
			_fd.setRequired(true);
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
            org.exolab.castor.xml.FieldValidator _fieldValidator = null;
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fieldValidator.setMinOccurs( 1 );
                org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                
				_fieldValidator.setValidator(typeValidator);
				// With "preserve", whitespace in the value is kept as given, so a value of " q1 "
				// keeps its leading and trailing spaces.
				typeValidator.setWhiteSpace("preserve");
   			}
			// The validator is attached after registration. This still works because the
			// registered descriptor is this same object.
			_fd.setValidator(_fieldValidator);

            // The color attribute uses the same handler shape as refQuery, but it is optional: no
            // setRequired and no minimum occurrence.
            _xmlfd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "color", "color",
                    org.exolab.castor.xml.NodeType.Attribute);
            _xmlfd.setImmutable(true);
            _stringFH = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getColor();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setColor( (String) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return null;
					}
        		};
            _handler = _stringFH;
            _xmlfd.setSchemaType("string");
            _xmlfd.setHandler(_handler);
			_xmlfd.setMultivalued(false);
			
			addFieldDescriptor(_xmlfd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                
				_fieldValidator.setValidator(typeValidator);
				typeValidator.setWhiteSpace("preserve");
   			}
			_xmlfd.setValidator(_fieldValidator);

            // The transparency attribute is held as a BigDecimal and typed as a schema decimal.
            _xmlfd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.math.BigDecimal.class, "transparency", "transparency",
                    org.exolab.castor.xml.NodeType.Attribute);
            org.exolab.castor.xml.XMLFieldHandler _bigDecFH = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getTransparency();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setTransparency( (java.math.BigDecimal) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						// Unlike the String handlers, this one hands back a fresh BigDecimal of
 						// zero as its new instance.
 						return new java.math.BigDecimal(0);
					}
        		};
            _handler = _bigDecFH;
            _xmlfd.setImmutable(true);
            _xmlfd.setSchemaType("decimal");
            _xmlfd.setHandler(_handler);
			_xmlfd.setMultivalued(false);
			
			addFieldDescriptor(_xmlfd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
                
				_fieldValidator.setValidator(typeValidator);
				// Inclusive bounds: 0 and 100 pass, while -1 or 100.5 fail validation.
				typeValidator.setMinInclusive( new java.math.BigDecimal("0") );
				typeValidator.setMaxInclusive( new java.math.BigDecimal("100") );
   			}
			_xmlfd.setValidator(_fieldValidator);

            // The weight attribute follows the same decimal pattern as transparency, but with a
            // narrower range.
            _xmlfd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.math.BigDecimal.class, "weight", "weight",
                    org.exolab.castor.xml.NodeType.Attribute);
            _bigDecFH = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getWeight();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setWeight( (java.math.BigDecimal) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new java.math.BigDecimal(0);
					}
        		};
            _handler = _bigDecFH;
            _xmlfd.setImmutable(true);
            _xmlfd.setSchemaType("decimal");
            _xmlfd.setHandler(_handler);
			_xmlfd.setMultivalued(false);
			
			addFieldDescriptor(_xmlfd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                org.exolab.castor.xml.validators.DecimalValidator typeValidator = new org.exolab.castor.xml.validators.DecimalValidator();
                
				_fieldValidator.setValidator(typeValidator);
				typeValidator.setMinInclusive( new java.math.BigDecimal("0") );
				// Upper bound is 99, so weight="100" fails validation even though transparency
				// accepts 100.
				typeValidator.setMaxInclusive( new java.math.BigDecimal("99") );
   			}
			_xmlfd.setValidator(_fieldValidator);

            // The lineStyle attribute is typed by an enumeration class instead of a plain string.
            _xmlfd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType.class, "lineStyle", "lineStyle",
                    org.exolab.castor.xml.NodeType.Attribute);
            
                // The inner handler works with enum values only. The EnumFieldHandler built below
                // wraps it.
                org.exolab.castor.xml.XMLFieldHandler _handler2 = new org.exolab.castor.xml.XMLFieldHandler() {
    					public Object getValue(Object object)  throws 
                        IllegalStateException
    					{
                                ThreeDComboBaseline target = (ThreeDComboBaseline) object;
            				return target.getLineStyle();
    					} 
    					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
    					{
    			        	try {
    			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
                                // A null value returns early without calling the setter, so a
                                // previously set lineStyle is kept rather than cleared.
                                if (value == null) return;
    				            target.setLineStyle( (com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType) value);
    			            } catch (Exception ex) {
    			            	throw new IllegalStateException(ex.toString());
    			            }
    					} 
    					public Object newInstance(Object object)
    					{
     						return null;
    					}
    				};
                // the enum handler converts between the attribute text and the enum type
                _handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType.class, _handler2);
                _xmlfd.setImmutable(true);
                // Schema type is the enumeration's type name rather than "string" or "decimal".
                _xmlfd.setSchemaType("LineStyleAttributeLineStyleType");
                _xmlfd.setHandler(_handler);
			
    			_xmlfd.setMultivalued(false);
    			
    			addFieldDescriptor(_xmlfd);
                { //-- local scope
                    _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                    // This validator has no minimum occurrence, so lineStyle may be absent.
                    _xmlfd.setValidator(_fieldValidator);
               }

         
        { // -- local scope
            // The first child element, threeDBaselinePosition, is mapped as an Element node rather
            // than an attribute.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ThreeDBaselinePosition.class, "threeDBaselinePosition", "threeDBaselinePosition",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getThreeDBaselinePosition();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setThreeDBaselinePosition( (com.obvezo.cognos.schemas.report.ThreeDBaselinePosition) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						// Supplies an empty child object for Castor to fill from the element's
 						// content. The filled object is then passed to setValue.
 						return new com.obvezo.cognos.schemas.report.ThreeDBaselinePosition();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.ThreeDBaselinePosition");
			_fd.setHandler(_fPosition);
			// The child element is matched and written in the same namespace as this element.
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			// Adds this element to the base class's ordered element list. The block order here
			// defines that list: threeDBaselinePosition, style, conditionalStyles,
			// conditionalStyleRefs, propertyList, masterDetailLinks. Moving a block changes the
			// order.
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                // No minimum occurrence is set, so this child element is optional. The same holds
                // for each element below.
                _fd.setValidator(_fieldValidator);
               }
        }

        { // -- local scope
            // style is the second entry in the sequence list and uses the same get/set/newInstance
            // pattern.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.Style.class, "style", "style",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getStyle();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new com.obvezo.cognos.schemas.report.Style();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.Style");
			_fd.setHandler(_fPosition);
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fd.setValidator(_fieldValidator);
               }
        }

        { // -- local scope
            // conditionalStyles is the third entry in the sequence list.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getConditionalStyles();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new com.obvezo.cognos.schemas.report.ConditionalStyles();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
			_fd.setHandler(_fPosition);
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fd.setValidator(_fieldValidator);
               }
        }

        { // -- local scope
            // conditionalStyleRefs is the fourth entry in the sequence list.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getConditionalStyleRefs();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
			_fd.setHandler(_fPosition);
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fd.setValidator(_fieldValidator);
               }
        }

        { // -- local scope
            // propertyList is the fifth entry in the sequence list.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getPropertyList();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setPropertyList( (com.obvezo.cognos.schemas.report.PropertyList) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new com.obvezo.cognos.schemas.report.PropertyList();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
			_fd.setHandler(_fPosition);
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fd.setValidator(_fieldValidator);
               }
        }

        { // -- local scope
            // masterDetailLinks is the sixth and last entry in the sequence list.
            _fd = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks",
                    org.exolab.castor.xml.NodeType.Element);
            org.exolab.castor.xml.XMLFieldHandler _fPosition = new org.exolab.castor.xml.XMLFieldHandler() {
					public Object getValue(Object object)  throws 
               IllegalStateException
					{
                        ThreeDComboBaseline target = (ThreeDComboBaseline) object;
        				return target.getMasterDetailLinks();
					} 
					public void setValue(Object object, Object value)  throws IllegalStateException, IllegalArgumentException
					{
			        	try {
			        		ThreeDComboBaseline target = (ThreeDComboBaseline) object;
				            target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
			            } catch (Exception ex) {
			            	throw new IllegalStateException(ex.toString());
			            }
					} 
					public Object newInstance(Object object)
					{
 						return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
					}
        		};
            _fd.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
			_fd.setHandler(_fPosition);
			_fd.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
			
			_fd.setMultivalued(false);
			
			addFieldDescriptor(_fd);
			addSequenceElement(_fd);
            { //-- local scope
                _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                _fd.setValidator(_fieldValidator);
               }
        }
        }

	}

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
		return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
			return _identity;
    }

    /**
     * The class whose instances this descriptor reads and writes. Each handler above casts its
     * target to this type.
     */
    public Class getJavaClass()
    {
		return com.obvezo.cognos.schemas.report.ThreeDComboBaseline.class;
	}

    public java.lang.String getNameSpacePrefix()
    {
		return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI()
    {
		return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator()
    {
		// The descriptor serves as its own type validator, so validation walks the field
		// validators registered in the constructor.
		return this;
    }

    public java.lang.String getXMLName()
    {
		return _xmlName;
    }

	public boolean isElementDefinition() {
		return _elementDefinition;
	}

}
