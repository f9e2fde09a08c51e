/*
 * Describes to the Castor XML binding framework how a DataItemCalculatedMeasure object maps to and
 * from its XML element. The constructor builds one field descriptor per property. Name, label,
 * naInCalcMemberContext, solveOrder and rollupAggregate map to attributes; expression, dmDimension
 * and XMLAttributes map to child elements registered in sequence order. Each descriptor pairs an
 * anonymous handler, which reads and writes the property through the object's getters and setters,
 * with a validator that enforces presence and value type. The accessor overrides at the end report
 * the element name, namespace and bound Java class used when marshalling and unmarshalling.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemCalculatedMeasure;
import com.obvezo.cognos.schemas.report.DmDimension;
import com.obvezo.cognos.schemas.report.Expression;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.DataItemMeasureRollupAttributesRollupAggregateType;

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

/**
 * Holds the namespace, XML name and identity state read back by the accessor overrides; the field
 * mappings themselves are added to the superclass through addFieldDescriptor during construction.
 */
public class DataItemCalculatedMeasureDescriptor extends XMLClassDescriptorImpl {
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private XMLFieldDescriptor _identity;
    /**
     * Set true in the constructor and reported by isElementDefinition, marking the mapped type as
     * a declared element.
     */
    private boolean _elementDefinition;

    public DataItemCalculatedMeasureDescriptor() {
        super();
        // Each child element descriptor below is given this same namespace URI, so children are
        // matched only when they sit in the parent's namespace.
        this._nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        this._xmlName = "dataItemCalculatedMeasure";
        this._elementDefinition = true;
        Object obj = null;
        XMLFieldDescriptorImpl unusedDescriptor = null;
        XMLFieldDescriptorImpl unusedDescriptor2 = null;
        // The Java property and the XML attribute share the name, and as an attribute the value
        // comes from the start tag rather than from child content.
        XMLFieldDescriptorImpl nameDescriptor = new XMLFieldDescriptorImpl(String.class, "name", "name", NodeType.Attribute);
        nameDescriptor.setImmutable(true);
        // Attribute handlers return null from newInstance because the value is built directly from
        // the attribute text, so no container object has to be created first.
        XMLFieldHandler nameHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                return ((DataItemCalculatedMeasure) obj).getName();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataItemCalculatedMeasure) obj).setName((String) value);
                } catch (Exception e) {
                    // Any setter failure, including a ClassCastException from a value of the wrong
                    // type, is rethrown as IllegalStateException carrying only the original
                    // exception's text, not the exception itself as a cause; every handler below
                    // follows this pattern.
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return null;
            }
        };
        nameDescriptor.setSchemaType("string");
        nameDescriptor.setHandler(nameHandler);
        // Marked required here and given minOccurs 1 below, so validation rejects a measure that
        // has no name.
        nameDescriptor.setRequired(true);
        nameDescriptor.setMultivalued(false);
        addFieldDescriptor(nameDescriptor);
        // Validation of the field runs through this FieldValidator, which hands the value check to
        // the StringValidator attached to it.
        FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        StringValidator stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // Whitespace in the name is kept exactly as written rather than collapsed or trimmed.
        stringValidator.setWhiteSpace("preserve");
        nameDescriptor.setValidator(fieldValidator);
        // Unlike name, label is optional: there is no setRequired call and its validator sets no
        // minimum occurrence.
        XMLFieldDescriptorImpl labelDescriptor = new XMLFieldDescriptorImpl(String.class, "label", "label", NodeType.Attribute);
        labelDescriptor.setImmutable(true);
        XMLFieldHandler labelHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                return ((DataItemCalculatedMeasure) obj).getLabel();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataItemCalculatedMeasure) obj).setLabel((String) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return null;
            }
        };
        labelDescriptor.setSchemaType("string");
        labelDescriptor.setHandler(labelHandler);
        labelDescriptor.setMultivalued(false);
        addFieldDescriptor(labelDescriptor);
        FieldValidator fieldValidator2 = new FieldValidator();
        StringValidator stringValidator2 = new StringValidator();
        fieldValidator2.setValidator(stringValidator2);
        stringValidator2.setWhiteSpace("preserve");
        labelDescriptor.setValidator(fieldValidator2);
        // Mapped to a primitive boolean, so the handler relies on the has and delete methods to
        // represent an absent attribute.
        XMLFieldDescriptorImpl naInCalcMemberContextDescriptor = new XMLFieldDescriptorImpl(Boolean.TYPE, "naInCalcMemberContext", "naInCalcMemberContext", NodeType.Attribute);
        XMLFieldHandler naInCalcMemberContextHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                DataItemCalculatedMeasure dataItemCalculatedMeasure = (DataItemCalculatedMeasure) obj;
                // When the flag was never set, null is returned so the attribute is left out
                // instead of being written as false.
                if (!dataItemCalculatedMeasure.hasNaInCalcMemberContext()) {
                    return null;
                }
                return dataItemCalculatedMeasure.getNaInCalcMemberContext() ? Boolean.TRUE : Boolean.FALSE;
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemCalculatedMeasure dataItemCalculatedMeasure = (DataItemCalculatedMeasure) obj;
                    // A null value clears the flag through deleteNaInCalcMemberContext, so a later
                    // getValue returns null again.
                    if (value == null) {
                        dataItemCalculatedMeasure.deleteNaInCalcMemberContext();
                    } else {
                        dataItemCalculatedMeasure.setNaInCalcMemberContext(((Boolean) value).booleanValue());
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return null;
            }
        };
        naInCalcMemberContextDescriptor.setSchemaType("boolean");
        naInCalcMemberContextDescriptor.setHandler(naInCalcMemberContextHandler);
        naInCalcMemberContextDescriptor.setMultivalued(false);
        addFieldDescriptor(naInCalcMemberContextDescriptor);
        FieldValidator fieldValidator3 = new FieldValidator();
        fieldValidator3.setValidator(new BooleanValidator());
        naInCalcMemberContextDescriptor.setValidator(fieldValidator3);
        // Declared with schema type integer but held as a primitive long and checked by a
        // LongValidator.
        XMLFieldDescriptorImpl solveOrderDescriptor = new XMLFieldDescriptorImpl(Long.TYPE, "solveOrder", "solveOrder", NodeType.Attribute);
        XMLFieldHandler solveOrderHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                DataItemCalculatedMeasure dataItemCalculatedMeasure = (DataItemCalculatedMeasure) obj;
                if (!dataItemCalculatedMeasure.hasSolveOrder()) {
                    return null;
                }
                // For example, after setValue(measure, 5L) hasSolveOrder is true and this returns
                // a Long of 5; after setValue(measure, null) the order is deleted and this returns
                // null.
                return new Long(dataItemCalculatedMeasure.getSolveOrder());
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemCalculatedMeasure dataItemCalculatedMeasure = (DataItemCalculatedMeasure) obj;
                    if (value == null) {
                        dataItemCalculatedMeasure.deleteSolveOrder();
                    } else {
                        dataItemCalculatedMeasure.setSolveOrder(((Long) value).longValue());
                    }
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return null;
            }
        };
        solveOrderDescriptor.setSchemaType("integer");
        solveOrderDescriptor.setHandler(solveOrderHandler);
        solveOrderDescriptor.setMultivalued(false);
        addFieldDescriptor(solveOrderDescriptor);
        FieldValidator fieldValidator4 = new FieldValidator();
        fieldValidator4.setValidator(new LongValidator());
        solveOrderDescriptor.setValidator(fieldValidator4);
        XMLFieldDescriptorImpl rollupAggregateDescriptor = new XMLFieldDescriptorImpl(DataItemMeasureRollupAttributesRollupAggregateType.class, "rollupAggregate", "rollupAggregate", NodeType.Attribute);
        XMLFieldHandler rollupAggregateHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                // Returns the stored enum instance as is, which is null when no aggregate has been
                // set.
                return ((DataItemCalculatedMeasure) obj).getRollupAggregate();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemCalculatedMeasure dataItemCalculatedMeasure = (DataItemCalculatedMeasure) obj;
                    // A null value is ignored and the current aggregate is kept; unlike the two
                    // primitive-backed attributes, there is no delete call here.
                    if (value == null) {
                        return;
                    }
                    dataItemCalculatedMeasure.setRollupAggregate((DataItemMeasureRollupAttributesRollupAggregateType) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return null;
            }
        };
        // The enum handler wraps the plain handler. It converts the attribute text to a
        // DataItemMeasureRollupAttributesRollupAggregateType and back, while the inner handler
        // does the reads and writes on the object.
        EnumFieldHandler enumFieldHandler = new EnumFieldHandler(DataItemMeasureRollupAttributesRollupAggregateType.class, rollupAggregateHandler);
        rollupAggregateDescriptor.setImmutable(true);
        rollupAggregateDescriptor.setSchemaType("DataItemMeasureRollupAttributesRollupAggregateType");
        rollupAggregateDescriptor.setHandler(enumFieldHandler);
        rollupAggregateDescriptor.setMultivalued(false);
        addFieldDescriptor(rollupAggregateDescriptor);
        // A bare FieldValidator sets no minimum occurrence, so rollupAggregate is optional.
        rollupAggregateDescriptor.setValidator(new FieldValidator());
        // First of the three child elements; the order of the addSequenceElement calls fixes the
        // expected child order as expression, dmDimension, XMLAttributes.
        XMLFieldDescriptorImpl expressionDescriptor = new XMLFieldDescriptorImpl(Expression.class, "expression", "expression", NodeType.Element);
        XMLFieldHandler expressionHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                return ((DataItemCalculatedMeasure) obj).getExpression();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataItemCalculatedMeasure) obj).setExpression((Expression) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                // Element handlers create the child object here so the unmarshaller can fill it
                // from the nested content before passing it to setValue.
                return new Expression();
            }
        };
        expressionDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.Expression");
        expressionDescriptor.setHandler(expressionHandler);
        expressionDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        expressionDescriptor.setRequired(true);
        expressionDescriptor.setMultivalued(false);
        addFieldDescriptor(expressionDescriptor);
        // Registering it in the sequence requires expression to come first among the children.
        addSequenceElement(expressionDescriptor);
        FieldValidator fieldValidator5 = new FieldValidator();
        // minOccurs 1 together with setRequired makes a missing expression element a validation
        // error.
        fieldValidator5.setMinOccurs(1);
        expressionDescriptor.setValidator(fieldValidator5);
        XMLFieldDescriptorImpl dmDimensionDescriptor = new XMLFieldDescriptorImpl(DmDimension.class, "dmDimension", "dmDimension", NodeType.Element);
        XMLFieldHandler dmDimensionHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                return ((DataItemCalculatedMeasure) obj).getDmDimension();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataItemCalculatedMeasure) obj).setDmDimension((DmDimension) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                // A fresh DmDimension is created for each dmDimension element and filled from its
                // content before it is stored on the measure.
                return new DmDimension();
            }
        };
        dmDimensionDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.DmDimension");
        dmDimensionDescriptor.setHandler(dmDimensionHandler);
        dmDimensionDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required just like expression, and its validator below also demands at least one
        // occurrence.
        dmDimensionDescriptor.setRequired(true);
        dmDimensionDescriptor.setMultivalued(false);
        addFieldDescriptor(dmDimensionDescriptor);
        // Registered second, so dmDimension must follow expression.
        addSequenceElement(dmDimensionDescriptor);
        FieldValidator fieldValidator6 = new FieldValidator();
        fieldValidator6.setMinOccurs(1);
        dmDimensionDescriptor.setValidator(fieldValidator6);
        // Optional third child: it is not marked required and its validator has no minimum
        // occurrence.
        XMLFieldDescriptorImpl xmlAttributesDescriptor = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        XMLFieldHandler xmlAttributesHandler = new XMLFieldHandler() {
            @Override
            public Object getValue(Object obj) throws IllegalStateException {
                return ((DataItemCalculatedMeasure) obj).getXMLAttributes();
            }

            @Override
            public void setValue(Object obj, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((DataItemCalculatedMeasure) obj).setXMLAttributes((XMLAttributes) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            @Override
            public Object newInstance(Object obj) {
                return new XMLAttributes();
            }
        };
        xmlAttributesDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        xmlAttributesDescriptor.setHandler(xmlAttributesHandler);
        xmlAttributesDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        xmlAttributesDescriptor.setMultivalued(false);
        addFieldDescriptor(xmlAttributesDescriptor);
        // Added last to the sequence, so XMLAttributes may only appear after dmDimension.
        addSequenceElement(xmlAttributesDescriptor);
        xmlAttributesDescriptor.setValidator(new FieldValidator());
    }

    @Override
    public AccessMode getAccessMode() {
        // Returns null, so this mapping declares no access mode.
        return null;
    }

    @Override
    public FieldDescriptor getIdentity() {
        // Returns the identity field, which the constructor never assigns, so no field acts as the
        // identity of a measure.
        return this._identity;
    }

    @Override
    public Class getJavaClass() {
        // Names the class this descriptor applies to, the one instantiated when the element is
        // unmarshalled and matched when an object is marshalled.
        return DataItemCalculatedMeasure.class;
    }

    @Override
    public String getNameSpacePrefix() {
        // The constructor sets no prefix, so this returns null.
        return this._nsPrefix;
    }

    @Override
    public String getNameSpaceURI() {
        return this._nsURI;
    }

    @Override
    public TypeValidator getValidator() {
        // The descriptor acts as its own TypeValidator, so validating an instance runs through the
        // field validators attached in the constructor.
        return this;
    }

    @Override
    public String getXMLName() {
        return this._xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}
