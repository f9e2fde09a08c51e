/*
 * Tells the Castor XML framework how an OrdinalAxis2Type bean maps to XML in the report schema
 * namespace. It declares seven attributes and nine child elements. The constructor builds, for
 * each field, a descriptor, an anonymous handler that reads and writes the bean through its
 * accessors, and a validator. When marshalling, Castor calls getValue on each handler; when
 * unmarshalling, it calls newInstance for element children and then setValue. Element descriptors
 * are also passed to addSequenceElement in the order they are built, so moving a block changes the
 * declared child sequence.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.OrdinalAxis2Type;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.V2_axisLabels;
import com.obvezo.cognos.schemas.report.V2_axisLine;
import com.obvezo.cognos.schemas.report.V2_axisTitle;
import com.obvezo.cognos.schemas.report.V2_labelControl;
import com.obvezo.cognos.schemas.report.V2_majorBackgroundColors;
import com.obvezo.cognos.schemas.report.V2_majorGridlines;
import com.obvezo.cognos.schemas.report.V2_minorGridlines;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.OrdinalAxis2TypeLabelDisplayTypeType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;
import org.exolab.castor.xml.validators.LongValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class OrdinalAxis2TypeDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    /**
     * Returned by getNameSpaceURI. The same literal is repeated on each child element descriptor
     * below, so a change here must be made there too.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Name of the schema type, not of an element. isElementDefinition reports false to match.
     */
    private String _xmlName = "OrdinalAxis2Type";
    /**
     * False because this descriptor stands for a complex type. OrdinalAxisDescriptor reuses the
     * same shape with true for the concrete element.
     */
    private boolean _elementDefinition = false;
    /**
     * Never assigned in this class, so getIdentity returns null and instances have no identity
     * field.
     */
    private XMLFieldDescriptor _identity;

    /**
     * Registers attributes first and then elements. Each field descriptor must have its handler
     * set before addFieldDescriptor, and its validator is attached afterwards on the same object.
     */
    public OrdinalAxis2TypeDescriptor() {
        super();

        // Declared with primitive boolean, so the bean tracks whether a value is present through
        // has/delete methods and the handler boxes the value.
        XMLFieldDescriptorImpl reverseCategoryOrderDesc = new XMLFieldDescriptorImpl(boolean.class,
            "reverseCategoryOrder", "reverseCategoryOrder", NodeType.Attribute);
        XMLFieldHandler reverseCategoryOrderHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                // An unset attribute yields null, so Castor omits it rather than writing the
                // primitive default false.
                if (!tmp.hasReverseCategoryOrder()) {
                    return null;
                }
                // Maps the primitive onto the shared Boolean constants instead of allocating a new
                // wrapper.
                return (tmp.getReverseCategoryOrder()) ? Boolean.TRUE : Boolean.FALSE;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    // A null from the unmarshaller clears the has-flag rather than storing false.
                    if (value == null) {
                        tmp.deleteReverseCategoryOrder();
                    } else {
                        // A value that is not a Boolean throws ClassCastException here, which the
                        // catch below turns into IllegalStateException.
                        tmp.setReverseCategoryOrder((java.lang.Boolean) value);
                    }
                } catch (Exception ex) {
                    // Only the original exception's toString text reaches the caller; the
                    // exception itself is not attached.
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Attributes hold simple values, so there is no child object to construct and null is
            // returned.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        reverseCategoryOrderDesc.setSchemaType("boolean");
        reverseCategoryOrderDesc.setHandler(reverseCategoryOrderHandler);
        reverseCategoryOrderDesc.setMultivalued(false);
        addFieldDescriptor(reverseCategoryOrderDesc);

        FieldValidator reverseCategoryOrderFV = new FieldValidator();
        reverseCategoryOrderFV.setValidator(new BooleanValidator());
        reverseCategoryOrderDesc.setValidator(reverseCategoryOrderFV);

        // Attribute whose Java type is the generated enumeration class rather than a String.
        XMLFieldDescriptorImpl labelDisplayTypeDesc = new XMLFieldDescriptorImpl(
                OrdinalAxis2TypeLabelDisplayTypeType.class, "labelDisplayType", "labelDisplayType",
                NodeType.Attribute);
        XMLFieldHandler labelDisplayTypeHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                // Returns the enum value directly, which may be null when unset; no has-check
                // exists for this field.
                return tmp.getLabelDisplayType();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    // Null is ignored, so the bean keeps its previous value, unlike the boolean
                    // attributes, whose delete method clears the value.
                    if (value != null) {
                        tmp.setLabelDisplayType((OrdinalAxis2TypeLabelDisplayTypeType) value);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // Wraps the plain handler so that Castor converts between the attribute text and the enum
        // type; the inner handler only ever sees enum instances.
        EnumFieldHandler labelDisplayTypeEnumHandler =
                new EnumFieldHandler(OrdinalAxis2TypeLabelDisplayTypeType.class,
                        labelDisplayTypeHandler);
        // Immutable tells Castor to replace the value as a whole rather than update it in place.
        labelDisplayTypeDesc.setImmutable(true);
        labelDisplayTypeDesc.setSchemaType("OrdinalAxis2TypeLabelDisplayTypeType");
        labelDisplayTypeDesc.setHandler(labelDisplayTypeEnumHandler);
        labelDisplayTypeDesc.setMultivalued(false);
        addFieldDescriptor(labelDisplayTypeDesc);

        // No type validator is set; allowed values are enforced only by the enum conversion in the
        // handler above.
        FieldValidator labelDisplayTypeFV = new FieldValidator();
        labelDisplayTypeDesc.setValidator(labelDisplayTypeFV);

        // Same present/absent handling as reverseCategoryOrder: null on read when unset, and
        // delete on a null write.
        XMLFieldDescriptorImpl autoTruncationDesc = new XMLFieldDescriptorImpl(boolean.class, "autoTruncation",
            "autoTruncation", NodeType.Attribute);
        XMLFieldHandler autoTruncationHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                if (!tmp.hasAutoTruncation()) {
                    return null;
                }
                return (tmp.getAutoTruncation()) ? Boolean.TRUE : Boolean.FALSE;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    if (value == null) {
                        tmp.deleteAutoTruncation();
                    } else {
                        tmp.setAutoTruncation((java.lang.Boolean) value);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        autoTruncationDesc.setSchemaType("boolean");
        autoTruncationDesc.setHandler(autoTruncationHandler);
        autoTruncationDesc.setMultivalued(false);
        addFieldDescriptor(autoTruncationDesc);

        FieldValidator autoTruncationFV = new FieldValidator();
        autoTruncationFV.setValidator(new BooleanValidator());
        autoTruncationDesc.setValidator(autoTruncationFV);

        // Plain String attribute. Immutable is set before the handler here, which is equivalent
        // because only the final state of the descriptor matters.
        XMLFieldDescriptorImpl truncationTextDesc = new XMLFieldDescriptorImpl(String.class, "truncationText",
            "truncationText", NodeType.Attribute);
        truncationTextDesc.setImmutable(true);
        XMLFieldHandler truncationTextHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                // Null when unset, which makes Castor leave the attribute out.
                return tmp.getTruncationText();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    // Null is passed straight through, so a null write clears the text by storing
                    // null.
                    tmp.setTruncationText((java.lang.String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        truncationTextDesc.setSchemaType("string");
        truncationTextDesc.setHandler(truncationTextHandler);
        truncationTextDesc.setMultivalued(false);
        addFieldDescriptor(truncationTextDesc);

        FieldValidator truncationTextFV = new FieldValidator();
        // The StringValidator is attached to the field validator before it is configured; both
        // hold the same object, so the whitespace setting below still applies.
        StringValidator truncationTextTypeVal = new StringValidator();
        truncationTextFV.setValidator(truncationTextTypeVal);
        // Preserve keeps leading, trailing and repeated whitespace exactly as written, so " …"
        // stays five characters including the space.
        truncationTextTypeVal.setWhiteSpace("preserve");
        truncationTextDesc.setValidator(truncationTextFV);

        // Held as a Java long because the schema type unsignedInt allows values up to 4294967295,
        // which exceed int.
        XMLFieldDescriptorImpl manualTruncationMaxCharsDesc = new XMLFieldDescriptorImpl(long.class,
            "manualTruncationMaxChars", "manualTruncationMaxChars", NodeType.Attribute);
        XMLFieldHandler manualTruncationMaxCharsHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                if (!tmp.hasManualTruncationMaxChars()) {
                    return null;
                }
                // Boxes the primitive for Castor. The has-check above ensures an unset value
                // produces no attribute instead of 0.
                return new Long(tmp.getManualTruncationMaxChars());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    if (value == null) {
                        tmp.deleteManualTruncationMaxChars();
                    } else {
                        // The unmarshaller must supply a Long; an Integer or other Number fails
                        // the cast and surfaces as IllegalStateException.
                        tmp.setManualTruncationMaxChars((java.lang.Long) value);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // The XML type name is unsignedInt even though the Java field is long. The validator below
        // bounds the value to match.
        manualTruncationMaxCharsDesc.setSchemaType("unsignedInt");
        manualTruncationMaxCharsDesc.setHandler(manualTruncationMaxCharsHandler);
        manualTruncationMaxCharsDesc.setMultivalued(false);
        addFieldDescriptor(manualTruncationMaxCharsDesc);

        FieldValidator manualTruncationMaxCharsFV = new FieldValidator();
        LongValidator manualTruncationMaxCharsTypeVal = new LongValidator();
        manualTruncationMaxCharsFV.setValidator(manualTruncationMaxCharsTypeVal);
        // The bounds 0 to 4294967295 (2^32 − 1) cover exactly the unsignedInt range. For example,
        // 4294967295 passes, while 4294967296 and −1 fail validation.
        manualTruncationMaxCharsTypeVal.setMinInclusive(0L);
        manualTruncationMaxCharsTypeVal.setMaxInclusive(4294967295L);
        manualTruncationMaxCharsDesc.setValidator(manualTruncationMaxCharsFV);

        // nonNegativeInteger mapped onto long, so values above Long.MAX_VALUE cannot be
        // represented.
        XMLFieldDescriptorImpl numberOfMinorIntervalsDesc = new XMLFieldDescriptorImpl(long.class, "numberOfMinorIntervals",
            "numberOfMinorIntervals", NodeType.Attribute);
        XMLFieldHandler numberOfMinorIntervalsHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                if (!tmp.hasNumberOfMinorIntervals()) {
                    return null;
                }
                // Same boxing and absent-means-null pattern as manualTruncationMaxChars.
                return new Long(tmp.getNumberOfMinorIntervals());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    if (value == null) {
                        tmp.deleteNumberOfMinorIntervals();
                    } else {
                        // Requires a Long, as for the other long-valued attribute.
                        tmp.setNumberOfMinorIntervals((java.lang.Long) value);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        numberOfMinorIntervalsDesc.setSchemaType("nonNegativeInteger");
        numberOfMinorIntervalsDesc.setHandler(numberOfMinorIntervalsHandler);
        numberOfMinorIntervalsDesc.setMultivalued(false);
        addFieldDescriptor(numberOfMinorIntervalsDesc);

        FieldValidator numberOfMinorIntervalsFV = new FieldValidator();
        LongValidator numberOfMinorIntervalsTypeVal = new LongValidator();
        numberOfMinorIntervalsFV.setValidator(numberOfMinorIntervalsTypeVal);
        // The lower bound is 2 and there is no upper bound. So 0 and 1 fail validation even though
        // nonNegativeInteger allows them, while 2 or 10 pass.
        numberOfMinorIntervalsTypeVal.setMinInclusive(2L);
        numberOfMinorIntervalsDesc.setValidator(numberOfMinorIntervalsFV);

        // Last attribute. It follows the same boolean pattern as reverseCategoryOrder and
        // autoTruncation.
        XMLFieldDescriptorImpl showInMatrixDesc = new XMLFieldDescriptorImpl(boolean.class, "showInMatrix",
                "showInMatrix", NodeType.Attribute);
        XMLFieldHandler showInMatrixHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                if (!tmp.hasShowInMatrix()) {
                    return null;
                }
                // Unset yields null, set yields a shared Boolean constant.
                return (tmp.getShowInMatrix()) ? Boolean.TRUE : Boolean.FALSE;
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    if (value == null) {
                        // Clearing through delete keeps hasShowInMatrix false after a null write.
                        tmp.deleteShowInMatrix();
                    } else {
                        tmp.setShowInMatrix((java.lang.Boolean) value);
                    }
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        showInMatrixDesc.setSchemaType("boolean");
        showInMatrixDesc.setHandler(showInMatrixHandler);
        showInMatrixDesc.setMultivalued(false);
        addFieldDescriptor(showInMatrixDesc);

        FieldValidator showInMatrixFV = new FieldValidator();
        showInMatrixFV.setValidator(new BooleanValidator());
        showInMatrixDesc.setValidator(showInMatrixFV);

        // First child element. From here on, each field maps to a nested object of its own
        // generated class instead of a simple value.
        XMLFieldDescriptorImpl v2_axisTitleDesc = new XMLFieldDescriptorImpl(V2_axisTitle.class, "v2_axisTitle",
            "v2_axisTitle", NodeType.Element);
        XMLFieldHandler v2_axisTitleHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                // Null when the child is absent, so Castor writes no element for it.
                return tmp.getV2_axisTitle();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    // No null check: a null value stores null, removing the child.
                    tmp.setV2_axisTitle((V2_axisTitle) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // During unmarshalling Castor asks for an empty child object, fills it from the nested
            // XML, then hands it to setValue.
            public Object newInstance(Object parent) {
                return new V2_axisTitle();
            }
        };
        // For element fields the schema type is the fully qualified Java class name, not an XML
        // Schema built-in type.
        v2_axisTitleDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisTitle");
        v2_axisTitleDesc.setHandler(v2_axisTitleHandler);
        // Set explicitly so the child element is matched in the same namespace as the parent type.
        v2_axisTitleDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_axisTitleDesc.setMultivalued(false);
        addFieldDescriptor(v2_axisTitleDesc);
        // Registers this child as the first entry in the ordered element sequence.
        addSequenceElement(v2_axisTitleDesc);

        FieldValidator v2_axisTitleFV = new FieldValidator();
        v2_axisTitleDesc.setValidator(v2_axisTitleFV);

        // Second element in the sequence. It uses the same get, set and newInstance pattern as
        // v2_axisTitle.
        XMLFieldDescriptorImpl reportDrillsDesc = new XMLFieldDescriptorImpl(ReportDrills.class, "reportDrills",
                "reportDrills", NodeType.Element);
        XMLFieldHandler reportDrillsHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getReportDrills();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    // A value of a different class fails the cast and is rethrown as
                    // IllegalStateException.
                    tmp.setReportDrills((ReportDrills) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Fresh, empty ReportDrills for the unmarshaller to populate.
                return new ReportDrills();
            }
        };
        reportDrillsDesc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        reportDrillsDesc.setHandler(reportDrillsHandler);
        reportDrillsDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        reportDrillsDesc.setMultivalued(false);
        addFieldDescriptor(reportDrillsDesc);
        // Appended after v2_axisTitle, so it is second in the sequence.
        addSequenceElement(reportDrillsDesc);

        FieldValidator reportDrillsFV = new FieldValidator();
        reportDrillsDesc.setValidator(reportDrillsFV);

        // Third element, holding the axis label settings object.
        XMLFieldDescriptorImpl v2_axisLabelsDesc = new XMLFieldDescriptorImpl(V2_axisLabels.class, "v2_axisLabels",
            "v2_axisLabels", NodeType.Element);
        XMLFieldHandler v2_axisLabelsHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_axisLabels();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_axisLabels((V2_axisLabels) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_axisLabels();
            }
        };
        v2_axisLabelsDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisLabels");
        v2_axisLabelsDesc.setHandler(v2_axisLabelsHandler);
        v2_axisLabelsDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_axisLabelsDesc.setMultivalued(false);
        addFieldDescriptor(v2_axisLabelsDesc);
        // Third in the sequence, following reportDrills.
        addSequenceElement(v2_axisLabelsDesc);

        FieldValidator v2_axisLabelsFV = new FieldValidator();
        v2_axisLabelsDesc.setValidator(v2_axisLabelsFV);

        // Fourth element, the axis line settings object.
        XMLFieldDescriptorImpl v2_axisLineDesc = new XMLFieldDescriptorImpl(V2_axisLine.class, "v2_axisLine",
            "v2_axisLine", NodeType.Element);
        XMLFieldHandler v2_axisLineHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_axisLine();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_axisLine((V2_axisLine) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_axisLine();
            }
        };
        v2_axisLineDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_axisLine");
        v2_axisLineDesc.setHandler(v2_axisLineHandler);
        v2_axisLineDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_axisLineDesc.setMultivalued(false);
        addFieldDescriptor(v2_axisLineDesc);
        // Fourth in the sequence.
        addSequenceElement(v2_axisLineDesc);

        FieldValidator v2_axisLineFV = new FieldValidator();
        v2_axisLineDesc.setValidator(v2_axisLineFV);

        // Fifth element. It is a single-valued child despite the plural class name, as
        // setMultivalued(false) below confirms.
        XMLFieldDescriptorImpl v2_majorGridlinesDesc = new XMLFieldDescriptorImpl(V2_majorGridlines.class,
            "v2_majorGridlines", "v2_majorGridlines", NodeType.Element);
        XMLFieldHandler v2_majorGridlinesHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_majorGridlines();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_majorGridlines((V2_majorGridlines) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_majorGridlines();
            }
        };
        v2_majorGridlinesDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_majorGridlines");
        v2_majorGridlinesDesc.setHandler(v2_majorGridlinesHandler);
        v2_majorGridlinesDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_majorGridlinesDesc.setMultivalued(false);
        addFieldDescriptor(v2_majorGridlinesDesc);
        // Fifth in the sequence, after v2_axisLine.
        addSequenceElement(v2_majorGridlinesDesc);

        FieldValidator v2_majorGridlinesFV = new FieldValidator();
        v2_majorGridlinesDesc.setValidator(v2_majorGridlinesFV);

        // Sixth element, paired with numberOfMinorIntervals only by name; no code here links the
        // two.
        XMLFieldDescriptorImpl v2_minorGridlinesDesc = new XMLFieldDescriptorImpl(V2_minorGridlines.class,
            "v2_minorGridlines", "v2_minorGridlines", NodeType.Element);
        XMLFieldHandler v2_minorGridlinesHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_minorGridlines();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_minorGridlines((V2_minorGridlines) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_minorGridlines();
            }
        };
        v2_minorGridlinesDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_minorGridlines");
        v2_minorGridlinesDesc.setHandler(v2_minorGridlinesHandler);
        v2_minorGridlinesDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_minorGridlinesDesc.setMultivalued(false);
        addFieldDescriptor(v2_minorGridlinesDesc);
        // Sixth in the sequence.
        addSequenceElement(v2_minorGridlinesDesc);

        FieldValidator v2_minorGridlinesFV = new FieldValidator();
        v2_minorGridlinesDesc.setValidator(v2_minorGridlinesFV);

        // Seventh element, also single-valued despite the plural name.
        XMLFieldDescriptorImpl v2_majorBackgroundColorsDesc = new XMLFieldDescriptorImpl(V2_majorBackgroundColors.class,
                "v2_majorBackgroundColors", "v2_majorBackgroundColors", NodeType.Element);
        XMLFieldHandler v2_majorBackgroundColorsHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_majorBackgroundColors();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_majorBackgroundColors((V2_majorBackgroundColors) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_majorBackgroundColors();
            }
        };
        v2_majorBackgroundColorsDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_majorBackgroundColors");
        v2_majorBackgroundColorsDesc.setHandler(v2_majorBackgroundColorsHandler);
        v2_majorBackgroundColorsDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_majorBackgroundColorsDesc.setMultivalued(false);
        addFieldDescriptor(v2_majorBackgroundColorsDesc);
        // Seventh in the sequence.
        addSequenceElement(v2_majorBackgroundColorsDesc);

        FieldValidator v2_majorBackgroundColorsFV = new FieldValidator();
        v2_majorBackgroundColorsDesc.setValidator(v2_majorBackgroundColorsFV);

        // The XML name starts with a capital letter and must match exactly, since Castor compares
        // element names case-sensitively.
        XMLFieldDescriptorImpl xMLAttributesDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes",
            "XMLAttributes", NodeType.Element);
        XMLFieldHandler xMLAttributesHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                // Accessor names keep the same capitalisation as the XML name.
                return tmp.getXMLAttributes();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setXMLAttributes((XMLAttributes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new XMLAttributes();
            }
        };
        xMLAttributesDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        xMLAttributesDesc.setHandler(xMLAttributesHandler);
        xMLAttributesDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        xMLAttributesDesc.setMultivalued(false);
        addFieldDescriptor(xMLAttributesDesc);
        // Eighth in the sequence.
        addSequenceElement(xMLAttributesDesc);

        FieldValidator xMLAttributesFV = new FieldValidator();
        xMLAttributesDesc.setValidator(xMLAttributesFV);

        // Ninth and last element descriptor built by the constructor.
        XMLFieldDescriptorImpl v2_labelControlDesc = new XMLFieldDescriptorImpl(V2_labelControl.class, "v2_labelControl",
            "v2_labelControl", NodeType.Element);
        XMLFieldHandler v2_labelControlHandler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                return tmp.getV2_labelControl();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    OrdinalAxis2Type tmp = (OrdinalAxis2Type) object;
                    tmp.setV2_labelControl((V2_labelControl) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new V2_labelControl();
            }
        };
        v2_labelControlDesc.setSchemaType("com.obvezo.cognos.schemas.report.V2_labelControl");
        v2_labelControlDesc.setHandler(v2_labelControlHandler);
        v2_labelControlDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        v2_labelControlDesc.setMultivalued(false);
        addFieldDescriptor(v2_labelControlDesc);
        // Appended last, so v2_labelControl closes the element sequence.
        addSequenceElement(v2_labelControlDesc);

        FieldValidator v2_labelControlFV = new FieldValidator();
        // Like every element validator here, no type validator is set; the child's own descriptor
        // handles its content.
        v2_labelControlDesc.setValidator(v2_labelControlFV);

    }

    /**
     * Declares no access mode for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Always null here, because the constructor never sets _identity.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Class Castor instantiates and casts to in every handler above; it must stay consistent with
     * those casts.
     */
    public Class getJavaClass() {
        return OrdinalAxis2Type.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor validates instances itself, through the field validators attached in the
     * constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    /**
     * False: this describes a type that elements may use, not a top-level element.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
