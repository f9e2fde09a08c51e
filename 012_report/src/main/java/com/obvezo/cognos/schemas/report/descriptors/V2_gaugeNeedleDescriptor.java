/*
 * Tells the Castor XML framework how to marshal and unmarshal V2_gaugeNeedle objects as the
 * v2_gaugeNeedle element in the report schema namespace. The constructor builds one field
 * descriptor per mapped property: seven float attributes, each limited to the range 0 to 100,
 * three enumerated style attributes, and four child elements registered as a sequence. Each
 * descriptor carries an anonymous XMLFieldHandler. Its getValue reads the property from the
 * V2_gaugeNeedle, and its setValue writes the property back and wraps any failure in an
 * IllegalStateException. The getters at the end return the fixed class, element name and namespace
 * that Castor reads when it resolves this descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_gaugeNeedle;
import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleBevelStyleType;
import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleHeadStyleType;
import com.obvezo.cognos.schemas.report.types.V2_gaugeNeedleNeedleTailStyleType;

/**
 * Class V2_gaugeNeedleDescriptor.
 */
public class V2_gaugeNeedleDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /** Field _elementDefinition. */
    private boolean _elementDefinition;

    /** Field _nsPrefix. */
    private java.lang.String _nsPrefix;

    /** Field _nsURI. */
    private java.lang.String _nsURI;

    /** Field _xmlName. */
    private java.lang.String _xmlName;

    /** Field _identity. */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    // ----------------/
    // - Constructors -/
    // ----------------/

    public V2_gaugeNeedleDescriptor() {
        // The descriptor is complete only once this constructor returns, because every attribute
        // and element mapping is registered inside it through addFieldDescriptor and
        // addSequenceElement.
        super();
        // Each child element descriptor below sets this same URI through setNameSpaceURI. A change
        // here must be matched there, or the children would be expected in a different namespace
        // than their parent.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        // Local name matched when reading and written when marshaling; getXMLName returns it
        // unchanged.
        _xmlName = "v2_gaugeNeedle";
        // Reported by isElementDefinition as true, meaning the schema defines this type as a
        // global element or an element with an anonymous type.
        _elementDefinition = true;
        org.exolab.castor.mapping.FieldHandler handler = null;

        // Reused by each of the three enumerated attributes to hold the EnumFieldHandler that
        // wraps that attribute's plain handler before it is installed on the descriptor.
        org.exolab.castor.mapping.FieldHandler fieldHandler = null;
        org.exolab.castor.xml.TypeValidator typeValidator = null;

        // -- initialize attribute descriptors

        // -- _needleHeight
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        // Float attributes pair a primitive value with a has flag on V2_gaugeNeedle. This handler
        // maps an unset property to null and maps null back to a delete, so absence survives a
        // round trip.
        org.exolab.castor.xml.XMLFieldHandler handler_needleHeight = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                // getValue has no try block, so a ClassCastException from this cast reaches the
                // caller as is, unlike failures in setValue, which are rewrapped.
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // Returning null when the property was never set lets the marshaller leave the
                // needleHeight attribute out, instead of writing whatever the getter yields for an
                // unset value.
                if (!target.hasNeedleHeight()) {
                    return null;
                }
                // Boxes the primitive so it can pass through the Object-typed handler interface;
                // setValue below unboxes it with the matching Float cast.
                return new Float(target.getNeedleHeight());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Returning right after the delete keeps the unboxing cast below from
                        // running on null, which would otherwise throw a NullPointerException.
                        target.deleteNeedleHeight();
                        return;
                    } // end of if (value == null)

                    // The value must already be a Float; any other type throws ClassCastException,
                    // which the catch turns into IllegalStateException. No range check happens
                    // here: 150 is stored by this call and is rejected only when the validator
                    // attached below runs.
                    target.setNeedleHeight(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    // Only the original exception's toString text is carried over; the new
                    // IllegalStateException has no cause attached, so the original stack trace is
                    // not kept.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null because the attribute value is a float converted from text, not a
                // child object that Castor must construct and then fill in.
                return null;
            }
        });
        // NodeType.Attribute makes Castor read and write needleHeight as an attribute of
        // v2_gaugeNeedle rather than as a child element. The Java field name and the XML name are
        // identical here.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleHeight", "needleHeight",
                org.exolab.castor.xml.NodeType.Attribute);
        // Declares the XML Schema float type, which tells Castor how the attribute text is
        // converted to and from the boxed Float the handler exchanges.
        desc.setSchemaType("float");
        desc.setHandler(handler_needleHeight);
        // Single-valued: one needleHeight attribute maps onto one property, never onto a
        // collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleHeight
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleHeight = new org.exolab.castor.xml.FieldValidator();
        // A FloatValidator checks the numeric value; the FieldValidator wrapping it is what the
        // descriptor actually holds.
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleHeight = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleHeight.setValidator(typeValidator_needleHeight);
        // Both bounds are inclusive. Traced: 0.0 and 100.0 pass, while -0.5 fails the minimum and
        // 100.5 fails the maximum.
        typeValidator_needleHeight.setMinInclusive(0.0f);
        typeValidator_needleHeight.setMaxInclusive(100.0f);
        // These checks run only when validation is invoked through getValidator, which returns
        // this descriptor; marshaling and setValue themselves do not consult these bounds.
        desc.setValidator(fieldValidator_needleHeight);
        // -- _needleHeadLength
        desc = null;
        // needleHeadLength repeats the needleHeight pattern: has check on read, delete on null,
        // Float unboxing on write, and the same 0 to 100 range.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleHeadLength = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // An unset head length yields null here, so no needleHeadLength attribute appears
                // in the output.
                if (!target.hasNeedleHeadLength()) {
                    return null;
                }
                return new Float(target.getNeedleHeadLength());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Null clears the value through deleteNeedleHeadLength and returns before
                        // the Float cast.
                        target.deleteNeedleHeadLength();
                        return;
                    } // end of if (value == null)

                    // A non-Float value fails the cast and surfaces as IllegalStateException from
                    // the catch below.
                    target.setNeedleHeadLength(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // No instance is created for a plain float attribute; Castor converts the
                // attribute text itself.
                return null;
            }
        });
        // Mapped as an attribute of v2_gaugeNeedle with identical Java and XML names.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleHeadLength", "needleHeadLength",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needleHeadLength);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleHeadLength
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleHeadLength = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleHeadLength = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleHeadLength.setValidator(typeValidator_needleHeadLength);
        // Example: needleHeadLength="100" passes because the maximum is inclusive, while "100.01"
        // fails.
        typeValidator_needleHeadLength.setMinInclusive(0.0f);
        typeValidator_needleHeadLength.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needleHeadLength);
        // -- _needleHeadWidth
        desc = null;
        // needleHeadWidth uses the same optional float handling, and the same inclusive 0 to 100
        // bounds, as the other float attributes.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleHeadWidth = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // Keeps an unset width out of the marshaled output by returning null.
                if (!target.hasNeedleHeadWidth()) {
                    return null;
                }
                return new Float(target.getNeedleHeadWidth());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Clears the stored width and returns before the Float cast could fail on
                        // null.
                        target.deleteNeedleHeadWidth();
                        return;
                    } // end of if (value == null)

                    target.setNeedleHeadWidth(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    // As in every handler here, only the message text of the failure is preserved.
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        // Registered as an attribute; its position among the attributes does not affect the XML,
        // unlike the sequence elements registered later.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleHeadWidth", "needleHeadWidth",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needleHeadWidth);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleHeadWidth
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleHeadWidth = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleHeadWidth = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleHeadWidth.setValidator(typeValidator_needleHeadWidth);
        // Example: a width of 0 passes because the minimum is inclusive, while -1 fails.
        typeValidator_needleHeadWidth.setMinInclusive(0.0f);
        typeValidator_needleHeadWidth.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needleHeadWidth);
        // -- _needlePivotWidth
        desc = null;
        // needlePivotWidth follows the same has, get, set and delete pattern as the other float
        // attributes.
        final org.exolab.castor.xml.XMLFieldHandler handler_needlePivotWidth = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // Null for an unset pivot width keeps the attribute out of the output.
                if (!target.hasNeedlePivotWidth()) {
                    return null;
                }
                return new Float(target.getNeedlePivotWidth());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Null on unmarshal or programmatic set clears the pivot width instead of
                        // storing a value.
                        target.deleteNeedlePivotWidth();
                        return;
                    } // end of if (value == null)

                    target.setNeedlePivotWidth(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        // Float attribute on v2_gaugeNeedle, with identical Java and XML names.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needlePivotWidth", "needlePivotWidth",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needlePivotWidth);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needlePivotWidth
        final org.exolab.castor.xml.FieldValidator fieldValidator_needlePivotWidth = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needlePivotWidth = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needlePivotWidth.setValidator(typeValidator_needlePivotWidth);
        // The same 0 to 100 inclusive range as the other widths; 37.5 passes, 120 fails.
        typeValidator_needlePivotWidth.setMinInclusive(0.0f);
        typeValidator_needlePivotWidth.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needlePivotWidth);
        // -- _needleTailWidth
        desc = null;
        // needleTailWidth handler; behavior matches the other optional float attributes.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleTailWidth = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // Returning null when no tail width is set omits the attribute.
                if (!target.hasNeedleTailWidth()) {
                    return null;
                }
                return new Float(target.getNeedleTailWidth());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        target.deleteNeedleTailWidth();
                        return;
                    } // end of if (value == null)

                    // Unboxes the Float; a value of another type ends in IllegalStateException.
                    target.setNeedleTailWidth(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleTailWidth", "needleTailWidth",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needleTailWidth);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleTailWidth
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleTailWidth = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleTailWidth = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleTailWidth.setValidator(typeValidator_needleTailWidth);
        // Tail width shares the inclusive 0 to 100 bounds used by every float attribute in this
        // descriptor.
        typeValidator_needleTailWidth.setMinInclusive(0.0f);
        typeValidator_needleTailWidth.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needleTailWidth);
        // -- _needleTailLength
        desc = null;
        // needleTailLength handler, identical in shape to the tail width handler above.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleTailLength = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // An unset tail length is reported as null so nothing is written for it.
                if (!target.hasNeedleTailLength()) {
                    return null;
                }
                return new Float(target.getNeedleTailLength());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Clears the tail length for a null value and stops before unboxing.
                        target.deleteNeedleTailLength();
                        return;
                    } // end of if (value == null)

                    target.setNeedleTailLength(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleTailLength", "needleTailLength",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needleTailLength);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleTailLength
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleTailLength = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleTailLength = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleTailLength.setValidator(typeValidator_needleTailLength);
        // Example: 99.9 passes, and -0.1 fails the inclusive minimum of 0.
        typeValidator_needleTailLength.setMinInclusive(0.0f);
        typeValidator_needleTailLength.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needleTailLength);
        // -- _needleHeadStyle
        desc = null;
        // Enumerated attributes differ from the floats: getValue returns the enum object directly,
        // with no has check, so the attribute is omitted only when getNeedleHeadStyle itself
        // returns null.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleHeadStyle = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getNeedleHeadStyle();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // null values are ignored
                    if (value == null) {
                        // Unlike the float attributes, a null leaves the current head style
                        // unchanged. With no delete call, this handler cannot clear a style that
                        // is already set.
                        return;
                    } // end of if (value == null)
                    // A value that is not a V2_gaugeNeedleNeedleHeadStyleType fails this cast and
                    // is rethrown as IllegalStateException.
                    target.setNeedleHeadStyle((V2_gaugeNeedleNeedleHeadStyleType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Returns null because the enum value is produced from the attribute text by the
                // wrapping EnumFieldHandler, not constructed here.
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                V2_gaugeNeedleNeedleHeadStyleType.class, "needleHeadStyle", "needleHeadStyle",
                org.exolab.castor.xml.NodeType.Attribute);
        // The EnumFieldHandler wraps the plain handler, converting between attribute text and
        // V2_gaugeNeedleNeedleHeadStyleType. The wrapper, not handler_needleHeadStyle, is what the
        // descriptor receives below.
        fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(V2_gaugeNeedleNeedleHeadStyleType.class, handler_needleHeadStyle);
        // Immutable tells Castor to replace the enum value as a whole rather than modify the
        // existing object in place.
        desc.setImmutable(true);
        desc.setSchemaType("V2_gaugeNeedleNeedleHeadStyleType");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleHeadStyle
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleHeadStyle = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached, unlike the float attributes, so no range check applies to
        // this attribute.
        desc.setValidator(fieldValidator_needleHeadStyle);
        // -- _needleTailStyle
        desc = null;
        // Tail style uses the same enum pattern as head style: direct get, null ignored on set,
        // wrapped by an EnumFieldHandler.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleTailStyle = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getNeedleTailStyle();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // null values are ignored
                    if (value == null) {
                        // A null tail style is ignored, so an existing value stays in place.
                        return;
                    } // end of if (value == null)
                    target.setNeedleTailStyle((V2_gaugeNeedleNeedleTailStyleType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                V2_gaugeNeedleNeedleTailStyleType.class, "needleTailStyle", "needleTailStyle",
                org.exolab.castor.xml.NodeType.Attribute);
        // Wraps the tail style handler so text is converted to V2_gaugeNeedleNeedleTailStyleType;
        // fieldHandler now refers to this wrapper, not the head style one.
        fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(V2_gaugeNeedleNeedleTailStyleType.class, handler_needleTailStyle);
        // Enum values are swapped whole, never mutated.
        desc.setImmutable(true);
        desc.setSchemaType("V2_gaugeNeedleNeedleTailStyleType");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleTailStyle
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleTailStyle = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator_needleTailStyle);
        // -- _needleBevelRadius
        desc = null;
        // needleBevelRadius is the seventh float attribute and uses the same optional handling as
        // the others.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleBevelRadius = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // An unset bevel radius gives null, so the attribute is left out.
                if (!target.hasNeedleBevelRadius()) {
                    return null;
                }
                return new Float(target.getNeedleBevelRadius());
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // a null value clears the optional field
                    if (value == null) {
                        // Null clears the bevel radius and returns before the Float cast.
                        target.deleteNeedleBevelRadius();
                        return;
                    } // end of if (value == null)

                    target.setNeedleBevelRadius(((Float) value).floatValue());
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                float.class, "needleBevelRadius", "needleBevelRadius",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setSchemaType("float");
        desc.setHandler(handler_needleBevelRadius);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleBevelRadius
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleBevelRadius = new org.exolab.castor.xml.FieldValidator();
        final org.exolab.castor.xml.validators.FloatValidator typeValidator_needleBevelRadius = new org.exolab.castor.xml.validators.FloatValidator();
        fieldValidator_needleBevelRadius.setValidator(typeValidator_needleBevelRadius);
        // Same inclusive bounds: a radius of 100 passes, 101 fails.
        typeValidator_needleBevelRadius.setMinInclusive(0.0f);
        typeValidator_needleBevelRadius.setMaxInclusive(100.0f);
        desc.setValidator(fieldValidator_needleBevelRadius);
        // -- _needleBevelStyle
        desc = null;
        // Bevel style follows the enum pattern; getNeedleBevelStyle is returned directly.
        final org.exolab.castor.xml.XMLFieldHandler handler_needleBevelStyle = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getNeedleBevelStyle();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    // null values are ignored
                    if (value == null) {
                        // A null bevel style is ignored, so the stored style is kept.
                        return;
                    } // end of if (value == null)
                    target.setNeedleBevelStyle((V2_gaugeNeedleNeedleBevelStyleType) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                return null;
            }
        });
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                V2_gaugeNeedleNeedleBevelStyleType.class, "needleBevelStyle", "needleBevelStyle",
                org.exolab.castor.xml.NodeType.Attribute);
        // Wraps the bevel style handler for text to V2_gaugeNeedleNeedleBevelStyleType conversion;
        // it is the last reuse of fieldHandler.
        fieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(V2_gaugeNeedleNeedleBevelStyleType.class, handler_needleBevelStyle);
        desc.setImmutable(true);
        desc.setSchemaType("V2_gaugeNeedleNeedleBevelStyleType");
        desc.setHandler(fieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // -- validation code for: _needleBevelStyle
        final org.exolab.castor.xml.FieldValidator fieldValidator_needleBevelStyle = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator_needleBevelStyle);
        // -- initialize element descriptors

        // -- _v2_solidPalette
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl elemDesc = null;
        // Element handlers have no null branch: setValue passes the value, null included, straight
        // to setV2_solidPalette.
        final org.exolab.castor.xml.XMLFieldHandler handler_v2_solidPalette = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                // Whatever the getter returns is marshaled; a null result means no v2_solidPalette
                // child is written.
                return target.getV2_solidPalette();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    target.setV2_solidPalette((com.obvezo.cognos.schemas.report.V2_solidPalette) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // On unmarshal Castor calls this to create an empty V2_solidPalette, fills it from
                // the child element's content, and then hands it to setValue.
                return new com.obvezo.cognos.schemas.report.V2_solidPalette();
            }
        });
        // NodeType.Element maps this property to a child element rather than an attribute.
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_solidPalette.class, "v2_solidPalette", "v2_solidPalette",
                org.exolab.castor.xml.NodeType.Element);
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_solidPalette");
        elemDesc.setHandler(handler_v2_solidPalette);
        // The child is expected in the same namespace as v2_gaugeNeedle itself.
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // addSequenceElement records this element first in the sequence. The order of these calls
        // (solid palette, conditional solid palette, chart nodes, XML attributes) is the child
        // order the sequence expects, so reordering the blocks changes that order.
        addSequenceElement(elemDesc);
        // validation code for: _v2_solidPalette
        final org.exolab.castor.xml.FieldValidator fieldValidator_v2_solidPalette = new org.exolab.castor.xml.FieldValidator();
        // Only a plain field validator is attached; the child's own descriptor handles validation
        // of its content.
        elemDesc.setValidator(fieldValidator_v2_solidPalette);
        // -- _v2_conditionalSolidPalette
        elemDesc = null;
        // Handler for the conditional solid palette child; like the other element handlers it does
        // no null check on set.
        final org.exolab.castor.xml.XMLFieldHandler handler_v2_conditionalSolidPalette = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getV2_conditionalSolidPalette();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    target.setV2_conditionalSolidPalette((com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Creates the empty V2_conditionalSolidPalette that unmarshaling populates before
                // the setter is called.
                return new com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette();
            }
        });
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette.class, "v2_conditionalSolidPalette",
                "v2_conditionalSolidPalette", org.exolab.castor.xml.NodeType.Element);
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_conditionalSolidPalette");
        elemDesc.setHandler(handler_v2_conditionalSolidPalette);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Second entry in the sequence, directly after v2_solidPalette.
        addSequenceElement(elemDesc);
        // validation code for: _v2_conditionalSolidPalette
        final org.exolab.castor.xml.FieldValidator fieldValidator_v2_conditionalSolidPalette = new org.exolab.castor.xml.FieldValidator();
        elemDesc.setValidator(fieldValidator_v2_conditionalSolidPalette);
        // -- _chartNodes
        elemDesc = null;
        // Handler for the chartNodes child element, following the same get, set and newInstance
        // pattern.
        final org.exolab.castor.xml.XMLFieldHandler handler_chartNodes = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getChartNodes();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    target.setChartNodes((com.obvezo.cognos.schemas.report.ChartNodes) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Fresh ChartNodes instance for the unmarshaller to fill from the chartNodes
                // element.
                return new com.obvezo.cognos.schemas.report.ChartNodes();
            }
        });
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.ChartNodes.class, "chartNodes", "chartNodes",
                org.exolab.castor.xml.NodeType.Element);
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.ChartNodes");
        elemDesc.setHandler(handler_chartNodes);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Third entry in the sequence.
        addSequenceElement(elemDesc);
        // validation code for: _chartNodes
        final org.exolab.castor.xml.FieldValidator fieldValidator_chartNodes = new org.exolab.castor.xml.FieldValidator();
        elemDesc.setValidator(fieldValidator_chartNodes);
        // -- _XMLAttributes
        elemDesc = null;
        // XMLAttributes is mapped as a child element, not as XML attributes, as its NodeType below
        // shows.
        final org.exolab.castor.xml.XMLFieldHandler handler_XMLAttributes = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(final java.lang.Object object)
                    throws java.lang.IllegalStateException {
                final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                return target.getXMLAttributes();
            }

            @Override
            public void setValue(final java.lang.Object object,
                    final java.lang.Object value)
                    throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    final V2_gaugeNeedle target = (V2_gaugeNeedle) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(final java.lang.Object parent) {
                // Creates the empty XMLAttributes object that unmarshaling fills before
                // setXMLAttributes receives it.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        elemDesc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes",
                org.exolab.castor.xml.NodeType.Element);
        elemDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        elemDesc.setHandler(handler_XMLAttributes);
        elemDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        elemDesc.setMultivalued(false);
        addFieldDescriptor(elemDesc);
        // Last entry in the sequence, after chartNodes.
        addSequenceElement(elemDesc);
        // validation code for: _XMLAttributes
        final org.exolab.castor.xml.FieldValidator fieldValidator_XMLAttributes = new org.exolab.castor.xml.FieldValidator();
        elemDesc.setValidator(fieldValidator_XMLAttributes);
    }

    // -----------/
    // - Methods -/
    // -----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override()
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null, so no access mode is specified for this class.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no identity.
     */
    @Override()
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so this returns null, meaning v2_gaugeNeedle
        // has no identity field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override()
    public java.lang.Class getJavaClass() {
        // Fixed link to V2_gaugeNeedle; every handler above casts its target to this same class.
        return com.obvezo.cognos.schemas.report.V2_gaugeNeedle.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpacePrefix() {
        // _nsPrefix is never assigned here, so no namespace prefix is supplied and this returns
        // null.
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and unmarshaling as XML.
     */
    @Override()
    public java.lang.String getNameSpaceURI() {
        // Returns the URI set in the constructor, the same one the child element descriptors use.
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     *         ClassDescriptor.
     */
    @Override()
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor is its own TypeValidator: validation goes through the field descriptors
        // registered above and their attached FieldValidators, including the 0 to 100 float
        // bounds.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override()
    public java.lang.String getXMLName() {
        // Returns the local name v2_gaugeNeedle assigned in the constructor.
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that of a global
     *         element or element with anonymous type definition.
     */
    @Override()
    public boolean isElementDefinition() {
        // Always true for this descriptor, since the constructor sets it and nothing changes it
        // afterward.
        return _elementDefinition;
    }

}
