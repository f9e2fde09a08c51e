/*
 * Builds the table Castor uses to turn a list element into a List object and back. The constructor
 * registers one field descriptor for each XML attribute and each child element. Each descriptor
 * pairs a handler that reads or writes one List property with a validator for that value's schema
 * type. Long and boolean attribute handlers check the has- methods, so an unset value reads as
 * null, and they turn an incoming null into the matching delete- call. Enumerated attributes pass
 * through an EnumFieldHandler that wraps the plain handler. Child elements are also added to the
 * element sequence in constructor order. Each child handler can create an empty child object for
 * the unmarshaller to fill.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppContainerFilter;
import com.obvezo.cognos.schemas.report.AppContainerSelect;
import com.obvezo.cognos.schemas.report.AppDrills;
import com.obvezo.cognos.schemas.report.AppListProperties;
import com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues;
import com.obvezo.cognos.schemas.report.List;
import com.obvezo.cognos.schemas.report.ListSuppress;
import com.obvezo.cognos.schemas.report.SectionsFrame;

/**
 * Castor descriptor for the List report element. It maps each attribute and child element of the
 * "list" element to the getters and setters of com.obvezo.cognos.schemas.report.List, and it holds
 * the validators used when that element is read or written.
 */
public class ListDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {
    /**
     * No code here assigns this field, so getNameSpacePrefix returns null for every instance.
     */
    private java.lang.String _nsPrefix;
    /**
     * Namespace of the list element, returned by getNameSpaceURI. Each child element descriptor
     * below sets the same URI, so the children are looked up in the list's own namespace.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local element name returned by getXMLName. Together with _nsURI it names the element this
     * descriptor maps onto the List class.
     */
    private java.lang.String _xmlName = "list";
    /**
     * Starts false and is set to true as the first step of the constructor. isElementDefinition
     * reports it.
     */
    private boolean _elementDefinition;
    /**
     * Nothing assigns this field, so getIdentity returns null and the list element has no identity
     * field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Each attribute and child element is described by a block of the same shape: build desc,
     * build a handler, configure and register desc, then attach a field validator. Attributes come
     * first, then elements. The element blocks also add themselves to the sequence in the order
     * they appear.
     */
    public ListDescriptor() {
        super();
        _elementDefinition = true;
        // desc, handler and fieldValidator are reused by every block. A block must finish with its
        // own desc before the next assignment. Calling setValidator after addFieldDescriptor still
        // takes effect because the registered object is the same desc instance.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        // refQuery is a String attribute. Its XML name and its field name are both refQuery, and
        // it is the only attribute marked required below.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the String value type as immutable for Castor. The same flag is set on name,
        // refAppDrillTo and the three enumerated attributes, but not on any long or boolean
        // attribute.
        desc.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            // Reads straight from List with no has- check, because a String can already be null
            // when unset. A null result means there is no value to write.
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getRefQuery();
            }

            // Stores the incoming value on the List. There is no null check, so a null is passed
            // on to setRefQuery as is.
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    // The target must be a report List. Any other object fails this cast inside
                    // the try and comes out as IllegalStateException.
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // A value that is not a String fails the cast with ClassCastException, which
                    // the catch below converts.
                    target.setRefQuery((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Every failure in setValue, checked or not, is rethrown as
                    // IllegalStateException. Only ex.toString() is kept as the message; the
                    // original exception is not attached as the cause.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Returns null because an attribute has no child object to create. The element
            // handlers further down return a fresh child object instead.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Schema type name recorded for the value. The StringValidator attached below is what
        // actually checks it.
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Together with the minOccurs of 1 set below, this makes a list element without refQuery
        // fail validation. No other attribute in this descriptor is marked required.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // The minimum of one occurrence is what turns the required flag into a validation rule.
        // The other attribute validators leave minOccurs unset.
        fieldValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        // Whitespace handling is set to preserve, so the validator neither collapses nor replaces
        // spaces in the attribute value. name and refAppDrillTo use the same setting.
        typeValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        // rowsPerPage is stored as a primitive long. That is why its handler has to track presence
        // through the has- and delete- methods of List.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "rowsPerPage", "rowsPerPage", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // A primitive cannot be null, so List keeps a separate set flag. For example,
                // after setRowsPerPage(20) this returns Long 20, written as rowsPerPage="20". On a
                // fresh List it returns null, so the attribute is left out.
                if (!target.hasRowsPerPage()) {
                    return null;
                }
                // Boxes the primitive so that it can travel through the Object-typed handler
                // interface.
                return new Long(target.getRowsPerPage());
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // A null clears the property through deleteRowsPerPage, so hasRowsPerPage
                    // turns false again instead of the value becoming 0.
                    if (value == null) {
                        target.deleteRowsPerPage();
                        return;
                    }
                    // The cast unboxes a Long. Any other boxed type, such as Integer, fails with
                    // ClassCastException and is rethrown by the catch.
                    target.setRowsPerPage((long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // positiveInteger is matched by the LongValidator below, whose minimum is set to 1.
        desc.setSchemaType("positiveInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A fresh LongValidator is built for each numeric attribute, so the bounds set here do not
        // leak into scrollableAreaHeight or the keepWith attributes.
        org.exolab.castor.xml.validators.LongValidator longValidator = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator.setValidator(longValidator);
        // Values must be at least 1. For example, rowsPerPage="0" fails validation and
        // rowsPerPage="1" passes. No maximum is set, so the only upper limit is the range of long.
        longValidator.setMinInclusive(1);
        desc.setValidator(fieldValidator);
        // cellHeightBehavior is typed as the enumeration class ListCellHeightBehaviorType, not as
        // String. The text-to-enum conversion is therefore done by the wrapping handler built
        // below.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType.class, "cellHeightBehavior", "cellHeightBehavior", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // Returns the enum value or null. No has- check is needed, because an object
                // reference can already be null.
                return target.getCellHeightBehavior();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // Unlike the long and boolean handlers, a null here returns without calling
                    // any setter or delete- method, so the value the List already holds stays in
                    // place.
                    if (value == null) {
                        return;
                    }
                    // The wrapping EnumFieldHandler has already turned the attribute text into the
                    // enum type by the time this cast runs.
                    target.setCellHeightBehavior((com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // EnumFieldHandler wraps the plain handler and converts between the attribute text and
        // ListCellHeightBehaviorType. The wrapper, not the plain handler, is what gets registered
        // on desc.
        org.exolab.castor.xml.handlers.EnumFieldHandler typeHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ListCellHeightBehaviorType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("ListCellHeightBehaviorType");
        // Registers the wrapping handler, so every read and write of this attribute passes through
        // the enum conversion first.
        desc.setHandler(typeHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // No type validator is attached, unlike the string, long and boolean attributes. Checking
        // this value rests on the enum conversion alone.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // showColumnTitles follows the same enum pattern as cellHeightBehavior: a plain handler,
        // an EnumFieldHandler wrapper, and a null that leaves the current value unchanged.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType.class, "showColumnTitles", "showColumnTitles", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getShowColumnTitles();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // A null leaves the current showColumnTitles value unchanged; there is no
                    // delete- method for it.
                    if (value == null) {
                        return;
                    }
                    target.setShowColumnTitles((com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Reuses the typeHandler variable with a new wrapper for ListShowColumnTitlesType. The
        // earlier wrapper is already held by the cellHeightBehavior descriptor, so reassigning the
        // variable does not affect it.
        typeHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ListShowColumnTitlesType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("ListShowColumnTitlesType");
        desc.setHandler(typeHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // As with cellHeightBehavior, only an empty FieldValidator is attached.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // pageBreakText is a primitive boolean attribute. Like the long attributes, it relies on
        // has- and delete- methods to tell unset from false.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "pageBreakText", "pageBreakText", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null, so no attribute is written. A set flag maps to the
                // shared Boolean.TRUE or Boolean.FALSE constants.
                if (!target.hasPageBreakText()) {
                    return null;
                }
                return (target.getPageBreakText() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the flag, so hasPageBreakText reports false again rather
                        // than the flag being stored as false.
                        target.deletePageBreakText();
                        return;
                    }
                    // The value must already be a Boolean. Anything else fails the unboxing cast
                    // and is rethrown as IllegalStateException.
                    target.setPageBreakText((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // BooleanValidator checks the value against the schema boolean type. The typeValidator2
        // variable is reassigned with a new instance for each later boolean attribute.
        org.exolab.castor.xml.validators.BooleanValidator typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        // scrollableAreaHeight is a primitive long with the same has-/delete- handling as
        // rowsPerPage, but with a lower bound of 0.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "scrollableAreaHeight", "scrollableAreaHeight", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset height reads as null, so the attribute is left out when the object is
                // written.
                if (!target.hasScrollableAreaHeight()) {
                    return null;
                }
                return new Long(target.getScrollableAreaHeight());
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the height, so a later hasScrollableAreaHeight returns
                        // false.
                        target.deleteScrollableAreaHeight();
                        return;
                    }
                    target.setScrollableAreaHeight((long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // nonNegativeInteger admits zero, unlike the positiveInteger attributes.
        desc.setSchemaType("nonNegativeInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        longValidator = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator.setValidator(longValidator);
        // The minimum is 0 here. For example, scrollableAreaHeight="0" passes and "-1" fails,
        // whereas rowsPerPage="0" would fail.
        longValidator.setMinInclusive(0);
        desc.setValidator(fieldValidator);
        // name is an optional String attribute. It is handled like refQuery but is neither
        // required nor given a minimum occurrence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // Returns the stored name, which may be null when the attribute was absent.
                return target.getName();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // There is no null check, so a null is passed straight to setName. The enum
                    // handlers, by contrast, ignore a null.
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A new StringValidator is created, so the whitespace setting is applied to this validator
        // alone.
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        // repeatEveryPage is a primitive boolean handled exactly like pageBreakText: has- on read,
        // delete- on null.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "repeatEveryPage", "repeatEveryPage", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null, so the attribute is omitted when writing.
                if (!target.hasRepeatEveryPage()) {
                    return null;
                }
                return (target.getRepeatEveryPage() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null removes the flag instead of storing false.
                        target.deleteRepeatEveryPage();
                        return;
                    }
                    target.setRepeatEveryPage((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Each boolean attribute gets its own BooleanValidator instance, even though the instances
        // carry no settings of their own.
        typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        // keepWithHeader is a primitive long read and cleared through has- and delete- methods,
        // with a minimum of 1.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "keepWithHeader", "keepWithHeader", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset value reads as null and no attribute is produced. A set value of 3
                // comes back as Long 3.
                if (!target.hasKeepWithHeader()) {
                    return null;
                }
                return new Long(target.getKeepWithHeader());
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the value, so hasKeepWithHeader returns false afterwards.
                        target.deleteKeepWithHeader();
                        return;
                    }
                    // Only a Long unboxes here; any other type is rethrown as
                    // IllegalStateException.
                    target.setKeepWithHeader((long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("positiveInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        longValidator = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator.setValidator(longValidator);
        // keepWithHeader="0" is rejected and keepWithHeader="1" is accepted; there is no upper
        // bound beyond the range of long.
        longValidator.setMinInclusive(1);
        desc.setValidator(fieldValidator);
        // keepWithFooter mirrors keepWithHeader: a primitive long, the has-/delete- pattern, and a
        // minimum of 1.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(long.class, "keepWithFooter", "keepWithFooter", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset value reads as null, so the attribute is omitted.
                if (!target.hasKeepWithFooter()) {
                    return null;
                }
                return new Long(target.getKeepWithFooter());
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the footer value through deleteKeepWithFooter.
                        target.deleteKeepWithFooter();
                        return;
                    }
                    target.setKeepWithFooter((long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("positiveInteger");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        longValidator = new org.exolab.castor.xml.validators.LongValidator();
        fieldValidator.setValidator(longValidator);
        // Values start at 1, the same bound as keepWithHeader and rowsPerPage.
        longValidator.setMinInclusive(1);
        desc.setValidator(fieldValidator);
        // horizontalPagination is a primitive boolean handled through has- and delete- like the
        // other boolean attributes.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "horizontalPagination", "horizontalPagination", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null, so the attribute is not written.
                if (!target.hasHorizontalPagination()) {
                    return null;
                }
                return (target.getHorizontalPagination() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the flag, so hasHorizontalPagination turns false.
                        target.deleteHorizontalPagination();
                        return;
                    }
                    target.setHorizontalPagination((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        // renderPageWhenEmpty is another primitive boolean attribute using the same has-/delete-
        // handling.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "renderPageWhenEmpty", "renderPageWhenEmpty", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null and is omitted from output.
                if (!target.hasRenderPageWhenEmpty()) {
                    return null;
                }
                return (target.getRenderPageWhenEmpty() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the stored flag.
                        target.deleteRenderPageWhenEmpty();
                        return;
                    }
                    target.setRenderPageWhenEmpty((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        // shareResultSet is a primitive boolean with has- and delete- handling like the other
        // flags.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "shareResultSet", "shareResultSet", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null, so no attribute is written.
                if (!target.hasShareResultSet()) {
                    return null;
                }
                return (target.getShareResultSet() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the flag, so hasShareResultSet turns false.
                        target.deleteShareResultSet();
                        return;
                    }
                    target.setShareResultSet((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);
        // displayForOrientation is the third enumerated attribute. It uses
        // AppOrientationControlAttributesDisplayForOrientationType and the same wrapper pattern as
        // cellHeightBehavior.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // Returns the enum or null. The wrapper turns it back into attribute text when
                // writing.
                return target.getDisplayForOrientation();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // A null returns early and keeps the value already set, matching the other two
                    // enum handlers.
                    if (value == null) {
                        return;
                    }
                    target.setDisplayForOrientation((com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        // Wraps the plain handler so that attribute text is converted to and from the orientation
        // enumeration.
        typeHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        desc.setHandler(typeHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // layoutTable is the last boolean attribute. It uses the same has-/delete- pattern as
        // pageBreakText.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(boolean.class, "layoutTable", "layoutTable", org.exolab.castor.xml.NodeType.Attribute);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // An unset flag reads as null, so the attribute is omitted.
                if (!target.hasLayoutTable()) {
                    return null;
                }
                return (target.getLayoutTable() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    if (value == null) {
                        // A null clears the flag, so hasLayoutTable returns false.
                        target.deleteLayoutTable();
                        return;
                    }
                    target.setLayoutTable((boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("boolean");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator2 = new org.exolab.castor.xml.validators.BooleanValidator();
        fieldValidator.setValidator(typeValidator2);
        desc.setValidator(fieldValidator);

        // refAppDrillTo is the last attribute: an optional, immutable String with whitespace
        // preserved, handled like name.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                java.lang.String.class, "refAppDrillTo", "refAppDrillTo",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object)
                    throws IllegalStateException {
                // List here is the imported report List class, not java.util.List. The short and
                // the fully qualified names in this file refer to the same type.
                List target = (List) object;
                return target.getRefAppDrillTo();
            }

            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // There is no null check, so a null value reaches setRefAppDrillTo unchanged.
                    target.setRefAppDrillTo((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        typeValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);
        // listColumns is the first child element. From here on, each descriptor uses
        // NodeType.Element, sets the namespace, and is added to the element sequence in addition
        // to the field list.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumns.class, "listColumns", "listColumns", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                // A null result means the List has no listColumns child, so there is nothing to
                // write for it.
                return target.getListColumns();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    // Stores the child object that was built from newInstance and filled from the
                    // XML.
                    target.setListColumns((com.obvezo.cognos.schemas.report.ListColumns) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty ListColumns for the unmarshaller to fill. The filled object then
            // reaches the List through setValue.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ListColumns();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListColumns");
        desc.setHandler(handler);
        // The child is matched in the same namespace as the list element itself. A listColumns
        // element in another namespace would not map to this field.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued, so the List holds at most one ListColumns object here, not a collection.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Adds the element to the descriptor's ordered sequence. The order of these calls,
        // listColumns first and sectionsFrame last, is the recorded child order, so moving a block
        // changes that order.
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Only an empty FieldValidator is attached, and setRequired is not called, so this child
        // is not marked required.
        desc.setValidator(fieldValidator);
        // listColumnStyle is an optional single child built like listColumns. It is second in the
        // sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnStyle.class, "listColumnStyle", "listColumnStyle", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListColumnStyle();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListColumnStyle((com.obvezo.cognos.schemas.report.ListColumnStyle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the empty ListColumnStyle that the unmarshaller fills before setValue
                // stores it.
                return new com.obvezo.cognos.schemas.report.ListColumnStyle();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnStyle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Second entry in the element sequence, right after listColumns.
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listColumnTitleStyle is a single optional child in the same namespace, third in the
        // sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnTitleStyle.class, "listColumnTitleStyle", "listColumnTitleStyle", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListColumnTitleStyle();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListColumnTitleStyle((com.obvezo.cognos.schemas.report.ListColumnTitleStyle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies a fresh ListColumnTitleStyle, so each list element receives its own
                // instance.
                return new com.obvezo.cognos.schemas.report.ListColumnTitleStyle();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnTitleStyle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listColumnBodyStyle is a single optional child, fourth in the sequence. It pairs with
        // the title style above.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListColumnBodyStyle.class, "listColumnBodyStyle", "listColumnBodyStyle", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListColumnBodyStyle();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListColumnBodyStyle((com.obvezo.cognos.schemas.report.ListColumnBodyStyle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A new ListColumnBodyStyle is created for each occurrence; none is shared between
                // List objects.
                return new com.obvezo.cognos.schemas.report.ListColumnBodyStyle();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListColumnBodyStyle");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listOverallGroup is a single optional child following the column style elements.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListOverallGroup.class, "listOverallGroup", "listOverallGroup", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListOverallGroup();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListOverallGroup((com.obvezo.cognos.schemas.report.ListOverallGroup) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty ListOverallGroup for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.ListOverallGroup();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListOverallGroup");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listGroups holds a single ListGroups object. Any repetition lives inside that object,
        // not in this descriptor, which is single-valued.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListGroups.class, "listGroups", "listGroups", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListGroups();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListGroups((com.obvezo.cognos.schemas.report.ListGroups) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the ListGroups container that nested group elements are read into.
                return new com.obvezo.cognos.schemas.report.ListGroups();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListGroups");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // propertyList is a single optional child placed after the grouping elements in the
        // sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getPropertyList();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setPropertyList((com.obvezo.cognos.schemas.report.PropertyList) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty PropertyList to be filled from the child element.
                return new com.obvezo.cognos.schemas.report.PropertyList();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // sortList is a single optional child. Its position after propertyList is set by the
        // addSequenceElement order.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SortList.class, "sortList", "sortList", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getSortList();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setSortList((com.obvezo.cognos.schemas.report.SortList) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the SortList instance that the unmarshaller populates.
                return new com.obvezo.cognos.schemas.report.SortList();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.SortList");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listPageHeader and the listPageFooter below are each single optional children, header
        // first in the sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListPageHeader.class, "listPageHeader", "listPageHeader", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListPageHeader();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListPageHeader((com.obvezo.cognos.schemas.report.ListPageHeader) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty ListPageHeader for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.ListPageHeader();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListPageHeader");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listPageFooter follows listPageHeader in the recorded sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListPageFooter.class, "listPageFooter", "listPageFooter", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getListPageFooter();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setListPageFooter((com.obvezo.cognos.schemas.report.ListPageFooter) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty ListPageFooter for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.ListPageFooter();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListPageFooter");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // masterDetailLinks is a single optional child after the page header and footer.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getMasterDetailLinks();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setMasterDetailLinks((com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the MasterDetailLinks container read from the child element.
                return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // style is a single optional child element of type Style. It is an element, not an
        // attribute, despite its short name.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getStyle();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty Style for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // conditionalStyles is followed by conditionalStyleRefs; both are single optional children
        // in that order.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyles.class, "conditionalStyles", "conditionalStyles", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getConditionalStyles();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setConditionalStyles((com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the ConditionalStyles instance that the child element is read into.
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // conditionalStyleRefs is a single optional child placed right after conditionalStyles.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getConditionalStyleRefs();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty ConditionalStyleRefs for the unmarshaller to fill.
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // conditionalRender is a single optional child, read into a ConditionalRender object.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getConditionalRender();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setConditionalRender((com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the ConditionalRender that receives the child element's content.
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // The child element is named XMLAttributes with that exact capitalisation. Element names
        // are case sensitive, so the spelling must match the XML.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getXMLAttributes();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty XMLAttributes object for the unmarshaller.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // noDataHandler is a single optional child, read into a NoDataHandler object.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getNoDataHandler();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setNoDataHandler((com.obvezo.cognos.schemas.report.NoDataHandler) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the NoDataHandler that the child element fills.
                return new com.obvezo.cognos.schemas.report.NoDataHandler();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // containerDropShadow is a single optional child placed after noDataHandler in the
        // sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ContainerDropShadow.class, "containerDropShadow", "containerDropShadow", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getContainerDropShadow();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target.setContainerDropShadow((com.obvezo.cognos.schemas.report.ContainerDropShadow) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty ContainerDropShadow to be filled from XML.
                return new com.obvezo.cognos.schemas.report.ContainerDropShadow();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ContainerDropShadow");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // listSuppress uses the imported short names List and ListSuppress in its handler. These
        // are the same report classes the fully qualified blocks use.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListSuppress.class, "listSuppress", "listSuppress", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                // The cast to List targets the imported report class. Returning null leaves out
                // the listSuppress child.
                return target.getListSuppress();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setListSuppress((ListSuppress) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the ListSuppress instance that the unmarshaller fills.
                return new ListSuppress();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ListSuppress");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // summaryText is a single optional child of type SummaryText, following listSuppress in
        // the sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SummaryText.class, "summaryText",
                "summaryText", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object)
                    throws IllegalStateException {
                com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                return target.getSummaryText();
            }

            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.List target = (com.obvezo.cognos.schemas.report.List) object;
                    target
                            .setSummaryText((com.obvezo.cognos.schemas.report.SummaryText) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty SummaryText for the child element.
                return new com.obvezo.cognos.schemas.report.SummaryText();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.SummaryText");
        desc.setHandler(handler);
        desc
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // appContainerFilter begins a run of five blocks written with the imported short class
        // names. Their behaviour is the same as the fully qualified blocks.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerFilter.class, "appContainerFilter", "appContainerFilter", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                return target.getAppContainerFilter();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setAppContainerFilter((AppContainerFilter) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the AppContainerFilter that the child element is read into.
                return new AppContainerFilter();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerFilter");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // appContainerSelect is a single optional child that follows appContainerFilter.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                return target.getAppContainerSelect();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setAppContainerSelect((AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Empty AppContainerSelect for the unmarshaller to fill.
                return new AppContainerSelect();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // appOnSelectSetVariableValues is a single optional child in the same namespace.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                return target.getAppOnSelectSetVariableValues();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setAppOnSelectSetVariableValues((AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the AppOnSelectSetVariableValues instance that receives the element's
                // content.
                return new AppOnSelectSetVariableValues();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // appDrills is a single optional child of type AppDrills.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                return target.getAppDrills();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setAppDrills((AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty AppDrills to be populated from XML.
                return new AppDrills();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // appListProperties is a single optional child, placed next to last in the sequence.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListProperties.class, "appListProperties", "appListProperties", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                List target = (List) object;
                return target.getAppListProperties();
            }

            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setAppListProperties((AppListProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Creates the AppListProperties instance that the unmarshaller fills.
                return new AppListProperties();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppListProperties");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        // sectionsFrame is the last child registered, so it ends the recorded element sequence.
        // Any new child added after this block would follow it.
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(SectionsFrame.class, "sectionsFrame",
                "sectionsFrame", org.exolab.castor.xml.NodeType.Element);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(java.lang.Object object)
                    throws IllegalStateException {
                List target = (List) object;
                return target.getSectionsFrame();
            }

            public void setValue(java.lang.Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    List target = (List) object;
                    target.setSectionsFrame((SectionsFrame) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty SectionsFrame for the unmarshaller to fill before setValue
                // stores it.
                return new SectionsFrame();
            }
        });
        desc.setSchemaType("com.obvezo.cognos.schemas.report.SectionsFrame");
        desc.setHandler(handler);
        desc
                .setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Last addSequenceElement call, closing the child order that began with listColumns.
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
    }

    /**
     * Returns null, so this descriptor declares no access mode for List.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    /**
     * Returns null for every instance, because _identity is never assigned.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Ties the descriptor to the report List class, the same type every handler above casts its
     * target to.
     */
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.List.class;
    }

    /**
     * Returns _nsPrefix, which stays null.
     */
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    /**
     * Returns the namespace fixed in the _nsURI initialiser; the child element descriptors use the
     * same value.
     */
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself serves as the type validator, as an XMLClassDescriptorImpl. Validation
     * therefore goes through the field validators registered in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * Returns "list", the element name fixed in the _xmlName initialiser.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    /**
     * Returns true once the constructor has run, because its first step sets _elementDefinition.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
