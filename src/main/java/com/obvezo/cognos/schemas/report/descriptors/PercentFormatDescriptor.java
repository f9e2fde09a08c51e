/*
 * Describes to the Castor XML framework how a PercentFormat object maps to a percentFormat element
 * whose formatting settings are all carried as attributes. The constructor builds one
 * XMLFieldDescriptorImpl per attribute, 24 in all. Each pairs an attribute name with an anonymous
 * XMLFieldHandler that reads and writes the matching PercentFormat property, and with a validator
 * that enforces the attribute's value rules. During marshalling and unmarshalling the handlers
 * turn unset numeric and boolean properties into null so they are left out, and turn an incoming
 * null into a delete call. The getters at the end report the element name, namespace, Java class
 * and validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PercentFormat;

import org.exolab.castor.xml.handlers.EnumFieldHandler;

/**
 * Extends XMLClassDescriptorImpl, so the field list, validation and lookup logic live in the base
 * class. This subclass only fills the list in its constructor and overrides the descriptor-level
 * getters below to return fixed values.
 */
public class PercentFormatDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Namespace prefix reported by getNameSpacePrefix; nothing in this class assigns it, so it
     * stays null and this descriptor supplies no prefix.
     */
    private java.lang.String _nsPrefix;
    /**
     * Namespace URI reported by getNameSpaceURI; together with _xmlName it forms the qualified
     * name of the percentFormat element.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local element name returned by getXMLName. The attribute names, by contrast, are passed to
     * each field descriptor's constructor below.
     */
    private java.lang.String _xmlName = "percentFormat";
    /**
     * Assigned true in the constructor and returned by isElementDefinition, marking this
     * descriptor as one that describes an element in its own right.
     */
    private boolean _elementDefinition;
    /**
     * Identity descriptor returned by getIdentity; every attribute below is registered as an
     * ordinary field and nothing assigns this one, so it is null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Registers the 24 attribute descriptors in a fixed order, from desc0 for percentSymbol
     * through desc23 for digitShaping. Each block follows the same steps: construct the descriptor
     * with its Java type and attribute name, attach a handler, record the XML Schema type, mark it
     * single-valued, add it, then wire its validator. Every handler casts its target to
     * PercentFormat, so the descriptors only work on objects of the class that getJavaClass
     * reports.
     */
    public PercentFormatDescriptor() {
        // The only instance field the constructor assigns; the namespace and element name come
        // from their initializers, and _nsPrefix and _identity stay null.
        this._elementDefinition = true;

        // Locals for the 24 descriptors. desc0 to desc23 follow the order in which the attributes
        // are added to the base class below.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc0;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc1;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc2;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc3;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc4;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc5;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc6;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc7;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc8;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc9;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc10;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc11;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc12;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc13;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc14;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc15;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc16;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc17;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc18;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc19;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc20;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc21;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc22;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc23;
        // Each attribute gets a FieldValidator paired with a type validator chosen by its Java
        // type: StringValidator for text, LongValidator for long, ShortValidator for scale and
        // BooleanValidator for the two flags. The type validators carry the facets set further
        // down, such as whitespace handling or numeric bounds.
        org.exolab.castor.xml.FieldValidator fieldValidator_percentSymbol = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_percentSymbol = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_percentScale = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_percentScale = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_pattern = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_pattern = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenMissing = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenMissing = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenSecurityError = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenSecurityError = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenNotApplicable = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenNotApplicable = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenAnyError = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenAnyError = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_decimalSize = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_decimalSize = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_decimalDelimiter = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_decimalDelimiter = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenDivideZero = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenDivideZero = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenNumericOverflow = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenNumericOverflow = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_sign = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_sign = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_useTrailingSign = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.BooleanValidator typeValidator_useTrailingSign = new org.exolab.castor.xml.validators.BooleanValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_maxDigits = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_maxDigits = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_minDigits = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_minDigits = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_paddingCharacter = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_paddingCharacter = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_scale = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.ShortValidator typeValidator_scale = new org.exolab.castor.xml.validators.ShortValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_useGrouping = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.BooleanValidator typeValidator_useGrouping = new org.exolab.castor.xml.validators.BooleanValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_groupDelimiter = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_groupDelimiter = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_groupSize = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_groupSize = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_groupSecondarySize = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.LongValidator typeValidator_groupSecondarySize = new org.exolab.castor.xml.validators.LongValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenNegative = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenNegative = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_whenZero = new org.exolab.castor.xml.FieldValidator();
        org.exolab.castor.xml.validators.StringValidator typeValidator_whenZero = new org.exolab.castor.xml.validators.StringValidator();
        org.exolab.castor.xml.FieldValidator fieldValidator_digitShaping = new org.exolab.castor.xml.FieldValidator();

    // Create and set the XMLFieldDescriptorImpl for percentSymbol
    desc0 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "percentSymbol", "percentSymbol", org.exolab.castor.xml.NodeType.Attribute);
    // Marks the String value as immutable. Every String attribute below does the same, while the
    // long, short and boolean attributes, whose values are boxed and unboxed by their handlers, do
    // not.
    desc0.setImmutable(true);
    // Anonymous handler that links the framework's untyped get and set calls to
    // PercentFormat.getPercentSymbol and setPercentSymbol; each attribute gets its own handler of
    // this kind.
    org.exolab.castor.xml.XMLFieldHandler handler0 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
// getValue returns the property as stored, so a null percentSymbol yields null and no attribute is
// written. setValue casts both the target and the value. A wrong type raises ClassCastException,
// which is caught and rethrown as IllegalStateException carrying only the original exception's
// toString text as its message. newInstance returns null because an attribute is a simple value
// with no child object to create.
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getPercentSymbol(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setPercentSymbol( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
// Records the XML Schema type name for the attribute. The whitespace and range rules are enforced
// by the validator wired further down, not by this string.
desc0.setSchemaType("string");
desc0.setHandler(handler0);
    // Single-valued: the attribute holds one value, so setValue replaces the property rather than
    // adding to a collection. Every descriptor in this class is single-valued.
    desc0.setMultivalued(false);
    // Registers the descriptor with the base class; until this call the framework has no entry for
    // the percentSymbol attribute.
    addFieldDescriptor(desc0);
        // initialize validator for percentSymbol
        fieldValidator_percentSymbol.setValidator(typeValidator_percentSymbol);
    // The XML Schema whiteSpace value preserve leaves the text untouched, so a value such as ' %'
    // keeps its leading space instead of being trimmed or collapsed. Every String attribute in
    // this class uses the same setting.
    typeValidator_percentSymbol.setWhiteSpace("preserve");
    // Attaches the FieldValidator to the descriptor. The type validator was linked to it just
    // above, so this one call also brings in the whitespace rule.
    desc0.setValidator(fieldValidator_percentSymbol);

    // Create and set the XMLFieldDescriptorImpl for percentScale
    desc1 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "percentScale", "percentScale", org.exolab.castor.xml.NodeType.Attribute);
    // Handler for an optional primitive: a long property cannot hold null, so PercentFormat tracks
    // whether percentScale was set through hasPercentScale and deletePercentScale.
    org.exolab.castor.xml.XMLFieldHandler handler1 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
// getValue returns null when hasPercentScale is false, so a PercentFormat whose scale was never
// set writes no percentScale attribute instead of a misleading 0; otherwise the long is boxed.
// setValue maps null to deletePercentScale, which clears the set flag. Any other value is unboxed
// from Long, so an input of another type fails the cast and ends in IllegalStateException.
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasPercentScale()) { return null; } return new java.lang.Long(target.getPercentScale()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deletePercentScale(); return; } target.setPercentScale( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
// nonPositiveInteger admits zero and negative whole numbers; the matching bound is set on the
// LongValidator below.
desc1.setSchemaType("nonPositiveInteger");
desc1.setHandler(handler1);
    desc1.setMultivalued(false);
    addFieldDescriptor(desc1);
        // initialize validator for percentScale
        fieldValidator_percentScale.setValidator(typeValidator_percentScale);
    // Inclusive upper bound only: a percentScale of -2 or 0 passes, while 1 fails validation. No
    // lower bound is set, so any negative long is accepted.
    typeValidator_percentScale.setMaxInclusive( 0 );
    // The FieldValidator wraps the LongValidator, so the maxInclusive 0 bound becomes part of this
    // attribute's validation.
    desc1.setValidator(fieldValidator_percentScale);

    // Create and set the XMLFieldDescriptorImpl for pattern
    desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "pattern", "pattern", org.exolab.castor.xml.NodeType.Attribute);
    // pattern is held as opaque text. Nothing in this descriptor parses or checks its syntax; only
    // the whitespace rule applies.
    desc2.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler2 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getPattern(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setPattern( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc2.setSchemaType("string");
desc2.setHandler(handler2);
    desc2.setMultivalued(false);
    addFieldDescriptor(desc2);
        // initialize validator for pattern
        fieldValidator_pattern.setValidator(typeValidator_pattern);
    typeValidator_pattern.setWhiteSpace("preserve");
    desc2.setValidator(fieldValidator_pattern);

    // Create and set the XMLFieldDescriptorImpl for whenMissing
    desc3 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenMissing", "whenMissing", org.exolab.castor.xml.NodeType.Attribute);
    // whenMissing repeats the percentSymbol steps: immutable String, a handler backed only by the
    // getter and setter, string schema type and preserved whitespace.
    desc3.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler3 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
// Unlike the numeric handlers, this one has no has or delete method to consult. A null property
// simply writes no attribute, and setValue passes any string, null included, straight to
// setWhenMissing.
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenMissing(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenMissing( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc3.setSchemaType("string");
desc3.setHandler(handler3);
    desc3.setMultivalued(false);
    addFieldDescriptor(desc3);
        // initialize validator for whenMissing
        fieldValidator_whenMissing.setValidator(typeValidator_whenMissing);
    typeValidator_whenMissing.setWhiteSpace("preserve");
    desc3.setValidator(fieldValidator_whenMissing);

    // Create and set the XMLFieldDescriptorImpl for whenSecurityError
    desc4 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenSecurityError", "whenSecurityError", org.exolab.castor.xml.NodeType.Attribute);
    // whenSecurityError gets no enumeration or length facet, so any text is accepted and passed to
    // setWhenSecurityError unchanged.
    desc4.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler4 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenSecurityError(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenSecurityError( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc4.setSchemaType("string");
desc4.setHandler(handler4);
    desc4.setMultivalued(false);
    addFieldDescriptor(desc4);
        // initialize validator for whenSecurityError
        fieldValidator_whenSecurityError.setValidator(typeValidator_whenSecurityError);
    typeValidator_whenSecurityError.setWhiteSpace("preserve");
    desc4.setValidator(fieldValidator_whenSecurityError);

    // Create and set the XMLFieldDescriptorImpl for whenNotApplicable
    desc5 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenNotApplicable", "whenNotApplicable", org.exolab.castor.xml.NodeType.Attribute);
    // whenNotApplicable follows the same free-text String pattern, with its own handler and
    // validator instances that share no state with the others.
    desc5.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler5 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenNotApplicable(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenNotApplicable( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc5.setSchemaType("string");
desc5.setHandler(handler5);
    desc5.setMultivalued(false);
    addFieldDescriptor(desc5);
        // initialize validator for whenNotApplicable
        fieldValidator_whenNotApplicable.setValidator(typeValidator_whenNotApplicable);
    typeValidator_whenNotApplicable.setWhiteSpace("preserve");
    desc5.setValidator(fieldValidator_whenNotApplicable);

    // Create and set the XMLFieldDescriptorImpl for whenAnyError
    desc6 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenAnyError", "whenAnyError", org.exolab.castor.xml.NodeType.Attribute);
    // whenAnyError is another free-text String attribute. Its validator checks only the whitespace
    // rule, not which values are allowed.
    desc6.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler6 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenAnyError(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenAnyError( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc6.setSchemaType("string");
desc6.setHandler(handler6);
    desc6.setMultivalued(false);
    addFieldDescriptor(desc6);
        // initialize validator for whenAnyError
        fieldValidator_whenAnyError.setValidator(typeValidator_whenAnyError);
    typeValidator_whenAnyError.setWhiteSpace("preserve");
    desc6.setValidator(fieldValidator_whenAnyError);

    // Create and set the XMLFieldDescriptorImpl for decimalSize
    desc7 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "decimalSize", "decimalSize", org.exolab.castor.xml.NodeType.Attribute);
    // decimalSize uses the same optional-long scheme as percentScale: hasDecimalSize gates output,
    // and deleteDecimalSize handles a null input.
    org.exolab.castor.xml.XMLFieldHandler handler7 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasDecimalSize()) { return null; } return new java.lang.Long(target.getDecimalSize()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteDecimalSize(); return; } target.setDecimalSize( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc7.setSchemaType("nonNegativeInteger");
desc7.setHandler(handler7);
    desc7.setMultivalued(false);
    addFieldDescriptor(desc7);
        // initialize validator for decimalSize
        fieldValidator_decimalSize.setValidator(typeValidator_decimalSize);
    // Inclusive lower bound only, matching nonNegativeInteger: a decimalSize of 0 or 2 passes and
    // -1 fails. No upper bound is set.
    typeValidator_decimalSize.setMinInclusive( 0 );
    desc7.setValidator(fieldValidator_decimalSize);

    // Create and set the XMLFieldDescriptorImpl for decimalDelimiter
    desc8 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "decimalDelimiter", "decimalDelimiter", org.exolab.castor.xml.NodeType.Attribute);
    desc8.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler8 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getDecimalDelimiter(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setDecimalDelimiter( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc8.setSchemaType("string");
desc8.setHandler(handler8);
    desc8.setMultivalued(false);
    addFieldDescriptor(desc8);
        // initialize validator for decimalDelimiter
        fieldValidator_decimalDelimiter.setValidator(typeValidator_decimalDelimiter);
    // Preserving whitespace matters for delimiter attributes like this one, since a delimiter made
    // of a space would otherwise be trimmed away.
    typeValidator_decimalDelimiter.setWhiteSpace("preserve");
    desc8.setValidator(fieldValidator_decimalDelimiter);

    // Create and set the XMLFieldDescriptorImpl for whenDivideZero
    desc9 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenDivideZero", "whenDivideZero", org.exolab.castor.xml.NodeType.Attribute);
    // whenDivideZero is free text handled like the other when attributes; its handler only casts
    // and forwards.
    desc9.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler9 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenDivideZero(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenDivideZero( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc9.setSchemaType("string");
desc9.setHandler(handler9);
    desc9.setMultivalued(false);
    addFieldDescriptor(desc9);
        // initialize validator for whenDivideZero
        fieldValidator_whenDivideZero.setValidator(typeValidator_whenDivideZero);
    typeValidator_whenDivideZero.setWhiteSpace("preserve");
    desc9.setValidator(fieldValidator_whenDivideZero);

    // Create and set the XMLFieldDescriptorImpl for whenNumericOverflow
    desc10 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenNumericOverflow", "whenNumericOverflow", org.exolab.castor.xml.NodeType.Attribute);
    // whenNumericOverflow is again plain String text with whitespace preserved and no further
    // facet.
    desc10.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler10 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenNumericOverflow(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenNumericOverflow( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc10.setSchemaType("string");
desc10.setHandler(handler10);
    desc10.setMultivalued(false);
    addFieldDescriptor(desc10);
        // initialize validator for whenNumericOverflow
        fieldValidator_whenNumericOverflow.setValidator(typeValidator_whenNumericOverflow);
    typeValidator_whenNumericOverflow.setWhiteSpace("preserve");
    desc10.setValidator(fieldValidator_whenNumericOverflow);

    // Create and set the XMLFieldDescriptorImpl for sign
    desc11 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "sign", "sign", org.exolab.castor.xml.NodeType.Attribute);
    // sign is a String attribute with its own handler. In this descriptor it is read and written
    // independently of the boolean useTrailingSign.
    desc11.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler11 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getSign(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setSign( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc11.setSchemaType("string");
desc11.setHandler(handler11);
    desc11.setMultivalued(false);
    addFieldDescriptor(desc11);
        // initialize validator for sign
        fieldValidator_sign.setValidator(typeValidator_sign);
    typeValidator_sign.setWhiteSpace("preserve");
    desc11.setValidator(fieldValidator_sign);

    // Create and set the XMLFieldDescriptorImpl for useTrailingSign
    desc12 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        boolean.class, "useTrailingSign", "useTrailingSign", org.exolab.castor.xml.NodeType.Attribute);
    // Boolean handler: getValue returns null when hasUseTrailingSign is false, and otherwise the
    // shared Boolean.TRUE or Boolean.FALSE constant. setValue maps null to deleteUseTrailingSign
    // and otherwise unboxes a Boolean, so a value of any other type ends in an
    // IllegalStateException.
    org.exolab.castor.xml.XMLFieldHandler handler12 = new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasUseTrailingSign()) { return null; } return target.getUseTrailingSign() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE; }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteUseTrailingSign(); return; } target.setUseTrailingSign( ((java.lang.Boolean)value).booleanValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	};
// The XML Schema boolean type accepts the lexical forms true, false, 1 and 0. Because the handler
// casts to Boolean, the text has already been converted before setValue receives it.
desc12.setSchemaType("boolean");
desc12.setHandler(handler12);
    desc12.setMultivalued(false);
    addFieldDescriptor(desc12);
        // initialize validator for useTrailingSign
        fieldValidator_useTrailingSign.setValidator(typeValidator_useTrailingSign);
    // The BooleanValidator gets no facets, since this attribute has no range or whitespace rule
    // set here.
    desc12.setValidator(fieldValidator_useTrailingSign);

    // Create and set the XMLFieldDescriptorImpl for maxDigits
    desc13 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "maxDigits", "maxDigits", org.exolab.castor.xml.NodeType.Attribute);
    // maxDigits is another optional long, gated by hasMaxDigits on output and cleared by
    // deleteMaxDigits on null input.
    org.exolab.castor.xml.XMLFieldHandler handler13 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasMaxDigits()) { return null; } return new java.lang.Long(target.getMaxDigits()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteMaxDigits(); return; } target.setMaxDigits( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc13.setSchemaType("nonNegativeInteger");
desc13.setHandler(handler13);
    desc13.setMultivalued(false);
    addFieldDescriptor(desc13);
        // initialize validator for maxDigits
        fieldValidator_maxDigits.setValidator(typeValidator_maxDigits);
    // maxDigits must be at least 0. The bound is checked for this attribute alone; nothing here
    // compares it with minDigits, so minDigits 5 alongside maxDigits 2 passes both validators.
    typeValidator_maxDigits.setMinInclusive( 0 );
    desc13.setValidator(fieldValidator_maxDigits);

    // Create and set the XMLFieldDescriptorImpl for minDigits
    desc14 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "minDigits", "minDigits", org.exolab.castor.xml.NodeType.Attribute);
    // minDigits mirrors maxDigits exactly, with its own has and delete methods so each can be set
    // or left out independently.
    org.exolab.castor.xml.XMLFieldHandler handler14 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasMinDigits()) { return null; } return new java.lang.Long(target.getMinDigits()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteMinDigits(); return; } target.setMinDigits( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc14.setSchemaType("nonNegativeInteger");
desc14.setHandler(handler14);
    desc14.setMultivalued(false);
    addFieldDescriptor(desc14);
        // initialize validator for minDigits
        fieldValidator_minDigits.setValidator(typeValidator_minDigits);
    // Same inclusive lower bound of 0 as maxDigits: a minDigits of 0 passes and -3 fails.
    typeValidator_minDigits.setMinInclusive( 0 );
    desc14.setValidator(fieldValidator_minDigits);

    // Create and set the XMLFieldDescriptorImpl for paddingCharacter
    desc15 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "paddingCharacter", "paddingCharacter", org.exolab.castor.xml.NodeType.Attribute);
    // Declared as a plain string, so nothing here limits paddingCharacter to a single character;
    // only the whitespace facet applies.
    desc15.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler15 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getPaddingCharacter(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setPaddingCharacter( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc15.setSchemaType("string");
desc15.setHandler(handler15);
    desc15.setMultivalued(false);
    addFieldDescriptor(desc15);
        // initialize validator for paddingCharacter
        fieldValidator_paddingCharacter.setValidator(typeValidator_paddingCharacter);
    typeValidator_paddingCharacter.setWhiteSpace("preserve");
    desc15.setValidator(fieldValidator_paddingCharacter);

    // Create and set the XMLFieldDescriptorImpl for scale
    desc16 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        short.class, "scale", "scale", org.exolab.castor.xml.NodeType.Attribute);
    // scale is the only short attribute. getValue boxes it as a Short when hasScale is true, and
    // setValue unboxes a Short, so a Long or Integer arriving here fails the cast and surfaces as
    // IllegalStateException.
    org.exolab.castor.xml.XMLFieldHandler handler16 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasScale()) { return null; } return new java.lang.Short(target.getScale()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteScale(); return; } target.setScale( ((java.lang.Short)value).shortValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc16.setSchemaType("short");
desc16.setHandler(handler16);
    desc16.setMultivalued(false);
    addFieldDescriptor(desc16);
        // initialize validator for scale
        fieldValidator_scale.setValidator(typeValidator_scale);
    // The bounds equal Short.MIN_VALUE and Short.MAX_VALUE, so every value that reaches the
    // validator as a short passes; for example, -32768, 0 and 32767 are all accepted.
    typeValidator_scale.setMinInclusive( (short) -32768 );
    typeValidator_scale.setMaxInclusive( (short) 32767 );
    desc16.setValidator(fieldValidator_scale);

    // Create and set the XMLFieldDescriptorImpl for useGrouping
    desc17 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        boolean.class, "useGrouping", "useGrouping", org.exolab.castor.xml.NodeType.Attribute);
    // useGrouping uses the same optional-boolean handling as useTrailingSign, keyed on
    // hasUseGrouping and deleteUseGrouping.
    org.exolab.castor.xml.XMLFieldHandler handler17 = new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasUseGrouping()) { return null; } return target.getUseGrouping() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE; }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteUseGrouping(); return; } target.setUseGrouping( ((java.lang.Boolean)value).booleanValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	};
desc17.setSchemaType("boolean");
desc17.setHandler(handler17);
    desc17.setMultivalued(false);
    addFieldDescriptor(desc17);
        // initialize validator for useGrouping
        fieldValidator_useGrouping.setValidator(typeValidator_useGrouping);
    // As with useTrailingSign, the BooleanValidator is attached without any facet.
    desc17.setValidator(fieldValidator_useGrouping);

    // Create and set the XMLFieldDescriptorImpl for groupDelimiter
    desc18 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "groupDelimiter", "groupDelimiter", org.exolab.castor.xml.NodeType.Attribute);
    // groupDelimiter keeps its text exactly, so a space used as a group separator survives reading
    // and writing.
    desc18.setImmutable(true);
    org.exolab.castor.xml.XMLFieldHandler handler18 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getGroupDelimiter(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setGroupDelimiter( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc18.setSchemaType("string");
desc18.setHandler(handler18);
    desc18.setMultivalued(false);
    addFieldDescriptor(desc18);
        // initialize validator for groupDelimiter
        fieldValidator_groupDelimiter.setValidator(typeValidator_groupDelimiter);
    typeValidator_groupDelimiter.setWhiteSpace("preserve");
    desc18.setValidator(fieldValidator_groupDelimiter);

    // Create and set the XMLFieldDescriptorImpl for groupSize
    desc19 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "groupSize", "groupSize", org.exolab.castor.xml.NodeType.Attribute);
    // groupSize is an optional long; an unset size returns null and writes no attribute rather
    // than 0.
    org.exolab.castor.xml.XMLFieldHandler handler19 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasGroupSize()) { return null; } return new java.lang.Long(target.getGroupSize()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteGroupSize(); return; } target.setGroupSize( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc19.setSchemaType("positiveInteger");
desc19.setHandler(handler19);
    desc19.setMultivalued(false);
    addFieldDescriptor(desc19);
        // initialize validator for groupSize
        fieldValidator_groupSize.setValidator(typeValidator_groupSize);
    // positiveInteger excludes zero: a groupSize of 3 passes, 1 is the smallest accepted value and
    // 0 fails validation.
    typeValidator_groupSize.setMinInclusive( 1 );
    desc19.setValidator(fieldValidator_groupSize);

    // Create and set the XMLFieldDescriptorImpl for groupSecondarySize
    desc20 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        long.class, "groupSecondarySize", "groupSecondarySize", org.exolab.castor.xml.NodeType.Attribute);
    // groupSecondarySize has its own set flag, so it can be present while groupSize is absent, and
    // the other way round.
    org.exolab.castor.xml.XMLFieldHandler handler20 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; if(!target.hasGroupSecondarySize()) { return null; } return new java.lang.Long(target.getGroupSecondarySize()); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; /* if null, use delete method for optional primitives */ if (value == null) { target.deleteGroupSecondarySize(); return; } target.setGroupSecondarySize( ((java.lang.Long)value).longValue()); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc20.setSchemaType("positiveInteger");
desc20.setHandler(handler20);
    desc20.setMultivalued(false);
    addFieldDescriptor(desc20);
        // initialize validator for groupSecondarySize
        fieldValidator_groupSecondarySize.setValidator(typeValidator_groupSecondarySize);
    // Same inclusive minimum of 1 as groupSize. It is validated on its own, with no check against
    // groupSize.
    typeValidator_groupSecondarySize.setMinInclusive( 1 );
    desc20.setValidator(fieldValidator_groupSecondarySize);

    // Create and set the XMLFieldDescriptorImpl for whenNegative
    desc21 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenNegative", "whenNegative", org.exolab.castor.xml.NodeType.Attribute);
    desc21.setImmutable(true);
    // whenNegative is free text; like the other when attributes, an unset value simply produces no
    // attribute.
    org.exolab.castor.xml.XMLFieldHandler handler21 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenNegative(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenNegative( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc21.setSchemaType("string");
desc21.setHandler(handler21);
    desc21.setMultivalued(false);
    addFieldDescriptor(desc21);
        // initialize validator for whenNegative
        fieldValidator_whenNegative.setValidator(typeValidator_whenNegative);
    typeValidator_whenNegative.setWhiteSpace("preserve");
    desc21.setValidator(fieldValidator_whenNegative);

    // Create and set the XMLFieldDescriptorImpl for whenZero
    desc22 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        java.lang.String.class, "whenZero", "whenZero", org.exolab.castor.xml.NodeType.Attribute);
    desc22.setImmutable(true);
    // whenZero is the last String attribute and follows the same immutable, whitespace-preserving
    // pattern.
    org.exolab.castor.xml.XMLFieldHandler handler22 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getWhenZero(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setWhenZero( (java.lang.String) 	value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
desc22.setSchemaType("string");
desc22.setHandler(handler22);
    desc22.setMultivalued(false);
    addFieldDescriptor(desc22);
        // initialize validator for whenZero
        fieldValidator_whenZero.setValidator(typeValidator_whenZero);
    typeValidator_whenZero.setWhiteSpace("preserve");
    desc22.setValidator(fieldValidator_whenZero);

    // Create and set the XMLFieldDescriptorImpl for digitShaping
    desc23 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
        com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType.class, "digitShaping", "digitShaping", org.exolab.castor.xml.NodeType.Attribute);
    // Inner handler for the enum-typed digitShaping property. getValue returns the stored enum
    // value, possibly null, and setValue casts its input to
    // CommonNonStringFormatAttributesDigitShapingType, so it expects an already converted value
    // rather than raw attribute text.
    org.exolab.castor.xml.XMLFieldHandler handler23 = 	(new org.exolab.castor.xml.XMLFieldHandler() {
@Override public java.lang.Object getValue(java.lang.Object object) throws java.lang.IllegalStateException { 	PercentFormat target = (PercentFormat) object; 	return target.getDigitShaping(); }  @Override public void setValue(java.lang.Object object, java.lang.Object value) throws java.lang.IllegalStateException, java.lang.IllegalArgumentException { try { PercentFormat target = (PercentFormat) object; target.setDigitShaping( (com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType) value); } catch (java.lang.Exception ex) { throw new java.lang.IllegalStateException(ex.toString()); } } @Override public java.lang.Object newInstance(java.lang.Object parent) { return null; } 	});
    // EnumFieldHandler wraps handler23, converting between the attribute's text and the enum type
    // given as its first argument and delegating property access to handler23, which is why
    // handler23 must be built first.
    EnumFieldHandler enumHandler23 = new EnumFieldHandler(
                com.obvezo.cognos.schemas.report.types.CommonNonStringFormatAttributesDigitShapingType.class,
                handler23);
    // Marked immutable like the String attributes, since each enum value is assigned as a whole.
    desc23.setImmutable(true);
// The schema type name is the enum type's own name rather than a built-in XML Schema type.
desc23.setSchemaType("CommonNonStringFormatAttributesDigitShapingType");
    // The wrapping handler is registered, not handler23. Registering handler23 directly would hand
    // the attribute's String to its cast, so every digitShaping value would end in an
    // IllegalStateException.
    desc23.setHandler(enumHandler23);
    desc23.setMultivalued(false);
    // Registered last, so digitShaping ends the base class's list of 24 attributes.
    addFieldDescriptor(desc23);
        // initialize validator for digitShaping
    desc23.setValidator(fieldValidator_digitShaping);

    }

    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /**
     * Returns _identity, which stays null because nothing in this class assigns it.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return _identity;
    }

    /**
     * Links this descriptor to PercentFormat. Every handler above casts its target to this class,
     * so the descriptor is usable only with PercentFormat objects.
     */
    public java.lang.Class getJavaClass()
    {
        return com.obvezo.cognos.schemas.report.PercentFormat.class;
    }

    /**
     * Returns _nsPrefix, which is null here, so this descriptor supplies no prefix for _nsURI.
     */
    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    /**
     * Returns the namespace URI that, together with getXMLName, identifies the percentFormat
     * element.
     */
    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    /**
     * Returns the descriptor itself as the TypeValidator. The base class validates a PercentFormat
     * by running the validators attached to the field descriptors in the constructor, such as the
     * range checks on percentScale and groupSize.
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        return this;
    }

    /**
     * Returns the local element name percentFormat held in _xmlName.
     */
    public java.lang.String getXMLName()
    {
        return _xmlName;
    }

    /**
     * Returns true, as set in the constructor, so the descriptor is treated as describing the
     * percentFormat element itself.
     */
    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }


}
