/*
 * Maps a V2_gaugeAxis object to and from a v2_gaugeAxis XML element for the Castor XML framework.
 * The constructor builds one field descriptor for each attribute and child element. Each
 * descriptor pairs an XML name and schema type with a handler that reads or writes the matching
 * V2_gaugeAxis property, and with a validator that checks ranges or occurrence counts. Castor's
 * marshaller, unmarshaller and validator find these descriptors through the accessor methods at
 * the end, which report the described class, its XML name and namespace, and this descriptor
 * itself as the type validator. The order of the addSequenceElement calls fixes the order in which
 * child elements are expected.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_gaugeAxis;

/**
 * Class V2_gaugeAxisDescriptor.
 */
@SuppressWarnings("unused")
public class V2_gaugeAxisDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;
    /**
     * Namespace of the gauge axis element itself. The same literal is repeated on every child
     * element descriptor below, so changing it here alone would put the element and its children
     * in different namespaces.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local element name, used both when writing this object as XML and when matching incoming
     * elements to this descriptor.
     */
    private java.lang.String _xmlName = "v2_gaugeAxis";
    /**
     * Left false until the constructor sets it; isElementDefinition reports it.
     */
    private boolean _elementDefinition;
    /**
     * Nothing in this class assigns a value, so getIdentity returns null and the class has no
     * identity field for Castor to resolve references against.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;



      //----------------/
     //- Constructors -/
    //----------------/

    public V2_gaugeAxisDescriptor() {
        // The superclass constructor must run first so its descriptor collections exist before
        // addFieldDescriptor and addSequenceElement fill them.
        super();
        // Declares that the class describes an element definition, which isElementDefinition later
        // reports to Castor.
        _elementDefinition = true;
        
        // Both locals are reused for every field below. Each descriptor keeps the handler and
        // validator object it was given at the moment setHandler or setValidator ran, so
        // reassigning the variable afterwards does not disturb earlier fields.
        org.exolab.castor.xml.XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        //-- initialize attribute descriptors
        
        //-- _numberOfMinorIntervals
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Long.TYPE, "numberOfMinorIntervals", "numberOfMinorIntervals", org.exolab.castor.xml.NodeType.Attribute);
        // Attribute handler for numberOfMinorIntervals. It turns the object's has/delete pair into
        // "attribute present" versus "attribute absent". On output a null from getValue means the
        // attribute is skipped. On input a null value clears the field.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                // Without this check the getter's value would be written even when the attribute
                // was never set, because a primitive cannot itself be null.
                if(!target.hasNumberOfMinorIntervals())
                    return null;
                // The primitive is boxed because the handler contract works with Objects only.
                return new java.lang.Long(target.getNumberOfMinorIntervals());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    // A null value goes through deleteNumberOfMinorIntervals so the has-flag turns
                    // false, rather than storing some value that would still be marshalled.
                    if(value == null) {
                        target.deleteNumberOfMinorIntervals();
                        return;
                    }
                    // The cast matches the Long.TYPE given to the descriptor, so Castor's
                    // conversion of the attribute text supplies a java.lang.Long here. Any other
                    // type raises ClassCastException, which the catch below handles.
                    target.setNumberOfMinorIntervals( ((java.lang.Long)value) );
                } catch(java.lang.Exception e) {
                    // Every failure, including a bad cast, is rethrown as IllegalStateException.
                    // Only the original exception's toString text is kept, so callers see a single
                    // exception type.
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Primitive attributes are built from the attribute text, so there is no child
                // object to create in advance.
                return null;
            }
        };
        // Names the XML Schema type used to convert the attribute text. The tighter lower bound of
        // 2 comes from the validator below, not from this type.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // addFieldDescriptor files the descriptor by its node type, so this one becomes an
        // attribute descriptor. The validator attached later still reaches it, because the class
        // descriptor holds the same desc object.
        addFieldDescriptor(desc);
        
        //-- validation code for: _numberOfMinorIntervals
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          // The LongValidator does the value check, while the surrounding FieldValidator wraps it
          // with occurrence rules.
          org.exolab.castor.xml.validators.LongValidator typeValidator = new org.exolab.castor.xml.validators.LongValidator();
          fieldValidator.setValidator(typeValidator);
          // Only a lower bound is set. For example, 2 or 50 pass, while 1 or 0 fail validation,
          // and there is no upper limit below Long's maximum.
          typeValidator.setMinInclusive(2);
        }
        // This must run before desc is reassigned on the next line, since desc is the only
        // reference to this attribute's descriptor kept here.
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisStartAngle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Float.TYPE, "gaugeAxisStartAngle", "gaugeAxisStartAngle", org.exolab.castor.xml.NodeType.Attribute);
        // Same has/delete pattern as numberOfMinorIntervals, using boxed Float values for
        // gaugeAxisStartAngle. An unset angle yields null and is left out of the output.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                if(!target.hasGaugeAxisStartAngle())
                    return null;
                return new java.lang.Float(target.getGaugeAxisStartAngle());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    if(value == null) {
                        // Clearing through deleteGaugeAxisStartAngle keeps the has-flag in step
                        // with a null value.
                        target.deleteGaugeAxisStartAngle();
                        return;
                    }
                    // The Float cast matches the Float.TYPE descriptor type. A non-Float value
                    // fails here and is wrapped by the catch below.
                    target.setGaugeAxisStartAngle( ((java.lang.Float)value) );
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("float");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisStartAngle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
          fieldValidator.setValidator(typeValidator);
          // Both bounds are inclusive. For example, 0 and 360 pass, while -0.5 and 360.5 fail.
          // Angles are not wrapped, so 370 is rejected rather than read as 10.
          typeValidator.setMinInclusive(0);
          typeValidator.setMaxInclusive(360);
        }
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisEndAngle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Float.TYPE, "gaugeAxisEndAngle", "gaugeAxisEndAngle", org.exolab.castor.xml.NodeType.Attribute);
        // Handled exactly like the start angle. No check here relates the two angles, so an end
        // angle smaller than the start angle still passes validation.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                if(!target.hasGaugeAxisEndAngle())
                    return null;
                return new java.lang.Float(target.getGaugeAxisEndAngle());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    if(value == null) {
                        target.deleteGaugeAxisEndAngle();
                        return;
                    }
                    target.setGaugeAxisEndAngle( ((java.lang.Float)value) );
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("float");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisEndAngle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
          fieldValidator.setValidator(typeValidator);
          // Same inclusive 0 to 360 range as the start angle. For example, 360 passes and 361
          // fails.
          typeValidator.setMinInclusive(0);
          typeValidator.setMaxInclusive(360);
        }
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisDirection
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisDirectionType.class, "gaugeAxisDirection", "gaugeAxisDirection", org.exolab.castor.xml.NodeType.Attribute);
        // Enumerated attributes use two handlers. This inner one moves enum objects in and out of
        // V2_gaugeAxis. The EnumFieldHandler built below wraps it and converts between the
        // attribute text and the enum type.
        org.exolab.castor.xml.XMLFieldHandler typeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                // No has-check is made here. A null from the getter means no direction is set, and
                // the attribute is then omitted.
                return target.getGaugeAxisDirection();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    // A null value returns without calling the setter, so the current direction is
                    // kept rather than cleared. This differs from the numeric attributes, which
                    // are deleted on null.
                    if(value == null) return;
                    target.setGaugeAxisDirection( (com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisDirectionType) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Enum values come from converting the attribute text, not from an empty instance,
                // so nothing is created here.
                return null;
            }
        };
        // Wraps typeHandler so that incoming text is turned into a
        // V2_gaugeAxisGaugeAxisDirectionType through that class before setValue sees it. Outgoing
        // values are written in their string form.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisDirectionType.class, typeHandler);
        // Immutable tells Castor to replace the value as a whole instead of updating an existing
        // object in place, which suits enum constants.
        desc.setImmutable(true);
        // The schema type here is the enum's own type name, not a built-in XML Schema type.
        desc.setSchemaType("V2_gaugeAxisGaugeAxisDirectionType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisDirection
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // This validator has no type validator attached, so the attribute gets no range checks
        // beyond the enum conversion itself.
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisJustification
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisJustificationType.class, "gaugeAxisJustification", "gaugeAxisJustification", org.exolab.castor.xml.NodeType.Attribute);
        // typeHandler is reassigned for justification. The direction EnumFieldHandler already
        // holds its own reference to the earlier inner handler, so reusing the variable leaves
        // direction unaffected.
        typeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getGaugeAxisJustification();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    // As with direction, a null value is ignored and the current justification
                    // stays set.
                    if(value == null) return;
                    target.setGaugeAxisJustification( (com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisJustificationType) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Converts attribute text into V2_gaugeAxisGaugeAxisJustificationType values and back,
        // delegating the property access to typeHandler.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisJustificationType.class, typeHandler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_gaugeAxisGaugeAxisJustificationType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisJustification
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisInnerRadius
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Float.TYPE, "gaugeAxisInnerRadius", "gaugeAxisInnerRadius", org.exolab.castor.xml.NodeType.Attribute);
        // Has/delete pattern again, for gaugeAxisInnerRadius as a boxed Float. Absent means unset,
        // and null on input clears the field through deleteGaugeAxisInnerRadius.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                if(!target.hasGaugeAxisInnerRadius())
                    return null;
                return new java.lang.Float(target.getGaugeAxisInnerRadius());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    if(value == null) {
                        target.deleteGaugeAxisInnerRadius();
                        return;
                    }
                    target.setGaugeAxisInnerRadius( ((java.lang.Float)value) );
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("float");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisInnerRadius
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
          fieldValidator.setValidator(typeValidator);
          typeValidator.setMinInclusive(0);
          // Inclusive 0 to 100 range. For example, 0 and 100 pass, while 100.5 and -1 fail.
          typeValidator.setMaxInclusive(100);
        }
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisOuterRadius
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Float.TYPE, "gaugeAxisOuterRadius", "gaugeAxisOuterRadius", org.exolab.castor.xml.NodeType.Attribute);
        // Same pattern and range as the inner radius. No check ties the two radii together, so an
        // outer radius below the inner radius still passes validation.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                if(!target.hasGaugeAxisOuterRadius())
                    return null;
                return new java.lang.Float(target.getGaugeAxisOuterRadius());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    if(value == null) {
                        target.deleteGaugeAxisOuterRadius();
                        return;
                    }
                    target.setGaugeAxisOuterRadius( ((java.lang.Float)value) );
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("float");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisOuterRadius
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
          org.exolab.castor.xml.validators.FloatValidator typeValidator = new org.exolab.castor.xml.validators.FloatValidator();
          fieldValidator.setValidator(typeValidator);
          typeValidator.setMinInclusive(0);
          // Upper bound of 100 inclusive, the same as the inner radius. For example, 99.9 passes
          // and 100.1 fails.
          typeValidator.setMaxInclusive(100);
        }
        desc.setValidator(fieldValidator);
        //-- _gaugeAxisTextOrientation
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisTextOrientationType.class, "gaugeAxisTextOrientation", "gaugeAxisTextOrientation", org.exolab.castor.xml.NodeType.Attribute);
        // Third enumerated attribute, wired the same way as direction and justification, including
        // keeping the current value when null arrives.
        typeHandler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getGaugeAxisTextOrientation();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    if(value == null) return;
                    target.setGaugeAxisTextOrientation( (com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisTextOrientationType) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Converts between attribute text and V2_gaugeAxisGaugeAxisTextOrientationType, delegating
        // to the inner handler just assigned.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.V2_gaugeAxisGaugeAxisTextOrientationType.class, typeHandler);
        desc.setImmutable(true);
        desc.setSchemaType("V2_gaugeAxisGaugeAxisTextOrientationType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
        //-- validation code for: _gaugeAxisTextOrientation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No range validator, only the default field checks.
        desc.setValidator(fieldValidator);
        //-- initialize element descriptors
        
        //-- _v2_axisRange
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_axisRange.class, "v2_axisRange", "v2_axisRange", org.exolab.castor.xml.NodeType.Element);
        // Element handlers differ from the attribute handlers. getValue returns the child object,
        // and a null means the element is omitted. setValue passes the value straight through, so
        // a null clears the child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_axisRange();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    // There is no null check, so unmarshalling or resetting with null stores null
                    // in the parent.
                    target.setV2_axisRange( (com.obvezo.cognos.schemas.report.V2_axisRange) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives the unmarshaller an empty V2_axisRange to fill from the child element's
                // content before setValue attaches it to the gauge axis.
                return new com.obvezo.cognos.schemas.report.V2_axisRange();
            }
        };
        // For element fields the schema type is the fully qualified Java class of the child type.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisRange");
        desc.setHandler(handler);
        // Child elements are qualified with the same namespace as the gauge axis element. A
        // v2_axisRange in another namespace would not match this descriptor.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // This is the only child marked required. Together with setMinOccurs(1) below, validation
        // fails for a gauge axis that has no v2_axisRange.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Records this element first in the expected child order. The addSequenceElement calls
        // that follow, ending with XMLAttributes, define the rest of the sequence, so reordering
        // them changes which documents validate.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_axisRange
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The other element validators below set no minimum, which leaves only this element with a
        // required count.
        fieldValidator.setMinOccurs(1);
        desc.setValidator(fieldValidator);
        //-- _v2_gaugeAxisLine
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_gaugeAxisLine.class, "v2_gaugeAxisLine", "v2_gaugeAxisLine", org.exolab.castor.xml.NodeType.Element);
        // Second element in the sequence, optional, using the same pass-through handler pattern as
        // v2_axisRange.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_gaugeAxisLine();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_gaugeAxisLine( (com.obvezo.cognos.schemas.report.V2_gaugeAxisLine) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty V2_gaugeAxisLine for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_gaugeAxisLine();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_gaugeAxisLine");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued, so the handler exchanges one object rather than a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Placed after v2_axisRange in the expected order.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_gaugeAxisLine
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_axisTitle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_axisTitle.class, "v2_axisTitle", "v2_axisTitle", org.exolab.castor.xml.NodeType.Element);
        // Third element in the sequence, optional, holding the axis title object.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_axisTitle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_axisTitle( (com.obvezo.cognos.schemas.report.V2_axisTitle) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Empty V2_axisTitle created for the unmarshaller to fill before it is set on the
                // parent.
                return new com.obvezo.cognos.schemas.report.V2_axisTitle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisTitle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_axisTitle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_axisColors
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_axisColors.class, "v2_axisColors", "v2_axisColors", org.exolab.castor.xml.NodeType.Element);
        // Fourth element in the sequence, optional, holding a V2_axisColors child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_axisColors();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_axisColors( (com.obvezo.cognos.schemas.report.V2_axisColors) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_axisColors for the unmarshaller, attached through setValue once its
                // content is read.
                return new com.obvezo.cognos.schemas.report.V2_axisColors();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisColors");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_axisColors
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_axisLabels
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_axisLabels.class, "v2_axisLabels", "v2_axisLabels", org.exolab.castor.xml.NodeType.Element);
        // Fifth element in the sequence, optional, holding a V2_axisLabels child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_axisLabels();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_axisLabels( (com.obvezo.cognos.schemas.report.V2_axisLabels) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_axisLabels for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_axisLabels();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisLabels");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_axisLabels
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_gaugeNeedle
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_gaugeNeedle.class, "v2_gaugeNeedle", "v2_gaugeNeedle", org.exolab.castor.xml.NodeType.Element);
        // Sixth element in the sequence, optional, holding the V2_gaugeNeedle child.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_gaugeNeedle();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_gaugeNeedle( (com.obvezo.cognos.schemas.report.V2_gaugeNeedle) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_gaugeNeedle for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_gaugeNeedle();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_gaugeNeedle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_gaugeNeedle
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_gaugeAxisMajorGridlines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_gaugeAxisMajorGridlines.class, "v2_gaugeAxisMajorGridlines", "v2_gaugeAxisMajorGridlines", org.exolab.castor.xml.NodeType.Element);
        // Seventh element in the sequence, optional, holding the major gridline settings.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_gaugeAxisMajorGridlines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_gaugeAxisMajorGridlines( (com.obvezo.cognos.schemas.report.V2_gaugeAxisMajorGridlines) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_gaugeAxisMajorGridlines for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_gaugeAxisMajorGridlines();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_gaugeAxisMajorGridlines");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_gaugeAxisMajorGridlines
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _v2_gaugeAxisMinorGridlines
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_gaugeAxisMinorGridlines.class, "v2_gaugeAxisMinorGridlines", "v2_gaugeAxisMinorGridlines", org.exolab.castor.xml.NodeType.Element);
        // Eighth element in the sequence, optional, holding the minor gridline settings, placed
        // directly after the major gridlines.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getV2_gaugeAxisMinorGridlines();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setV2_gaugeAxisMinorGridlines( (com.obvezo.cognos.schemas.report.V2_gaugeAxisMinorGridlines) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh V2_gaugeAxisMinorGridlines for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.V2_gaugeAxisMinorGridlines();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_gaugeAxisMinorGridlines");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _v2_gaugeAxisMinorGridlines
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- _XMLAttributes
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                V2_gaugeAxis target = (V2_gaugeAxis) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    V2_gaugeAxis target = (V2_gaugeAxis) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch(java.lang.Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Fresh XMLAttributes object for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // After this line the descriptor holds eight attribute descriptors and nine element
        // descriptors.
        desc.setValidator(fieldValidator);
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
        // Returns null, so the class declares no access mode of its own.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        // Returns the unassigned _identity field, so callers get null.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Every handler above casts its target to V2_gaugeAxis, so this descriptor works only with
        // instances of this class.
        return com.obvezo.cognos.schemas.report.V2_gaugeAxis.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned in this class, so this returns null and no particular prefix
        // is requested for the namespace.
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        // Supplies the namespace used both to write the gauge axis element and to match it when
        // reading.
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor itself acts as the type validator, so validating a V2_gaugeAxis runs the
        // field validators and the required v2_axisRange check set up in the constructor.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Element name matched on input and written on output for V2_gaugeAxis objects.
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    public boolean isElementDefinition(
    ) {
        // Reports the value set to true in the constructor.
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
