/*
 * Maps the axisLine element to an AxisLine object carrying four optional attributes. color is a
 * string, transparency and weight are range-checked decimals, and lineStyle is an enumeration. The
 * constructor builds each attribute's descriptor, handler and validator in turn and registers them
 * with the base class, which Castor consults when reading, writing and validating the element.
 * Every field is declared as an attribute and no sequence element is added, so axisLine has no
 * child elements.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AxisLine;
import com.obvezo.cognos.schemas.report.types.LineStyleAttributeLineStyleType;

import java.math.BigDecimal;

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
import org.exolab.castor.xml.validators.DecimalValidator;
import org.exolab.castor.xml.validators.StringValidator;

public class AxisLineDescriptor extends XMLClassDescriptorImpl {
    private boolean _elementDefinition;
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "axisLine";
    private XMLFieldDescriptor _identity;

    public AxisLineDescriptor() {
        this._elementDefinition = true;
        Object unusedDesc = null;
        Object unusedHandler = null;
        Object unusedValidator = null;
        XMLFieldDescriptorImpl fieldDesc = new XMLFieldDescriptorImpl(String.class, "color", "color", NodeType.Attribute);
        // color, transparency, weight and lineStyle are all flagged immutable, so each value is
        // handled as a whole to be replaced rather than an object to fill in.
        fieldDesc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AxisLine target = (AxisLine)object;
                return target.getColor();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AxisLine target = (AxisLine)object;
                    // null is passed straight to setColor, unlike lineStyle below, whose handler
                    // ignores null.
                    target.setColor((String)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // The string validator sets no length or pattern limit, only the whitespace rule.
        fieldDesc.setSchemaType("string");
        fieldDesc.setHandler(handler);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        FieldValidator fieldValidator = new FieldValidator();
        StringValidator stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // preserve keeps the color text exactly as written, spaces included.
        stringValidator.setWhiteSpace("preserve");
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(BigDecimal.class, "transparency", "transparency", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AxisLine target = (AxisLine)object;
                return target.getTransparency();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AxisLine target = (AxisLine)object;
                    // The decimal setters pass null through unchecked, as color does.
                    target.setTransparency((BigDecimal)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                // newInstance yields a zero BigDecimal rather than null; the weight handler does
                // the same.
                return new BigDecimal(0);
            }
        };
        fieldDesc.setImmutable(true);
        fieldDesc.setSchemaType("decimal");
        fieldDesc.setHandler(handler);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        fieldValidator = new FieldValidator();
        DecimalValidator decimalValidator = new DecimalValidator();
        fieldValidator.setValidator(decimalValidator);
        // Transparency must lie in 0 to 100 inclusive: 0 and 100 pass, while 100.5 or -1 fail
        // validation.
        decimalValidator.setMinInclusive(new BigDecimal("0"));
        decimalValidator.setMaxInclusive(new BigDecimal("100"));
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(BigDecimal.class, "weight", "weight", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AxisLine target = (AxisLine)object;
                return target.getWeight();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AxisLine target = (AxisLine)object;
                    target.setWeight((BigDecimal)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new BigDecimal(0);
            }
        };
        fieldDesc.setImmutable(true);
        fieldDesc.setSchemaType("decimal");
        fieldDesc.setHandler(handler);
        // Single-valued, so an axisLine carries at most one weight.
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        fieldValidator = new FieldValidator();
        decimalValidator = new DecimalValidator();
        fieldValidator.setValidator(decimalValidator);
        decimalValidator.setMinInclusive(new BigDecimal("0"));
        // Weight has a lower ceiling of 99: weight 99 passes and 100 fails, even though
        // transparency 100 would pass.
        decimalValidator.setMaxInclusive(new BigDecimal("99"));
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(LineStyleAttributeLineStyleType.class, "lineStyle", "lineStyle", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AxisLine target = (AxisLine)object;
                return target.getLineStyle();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AxisLine target = (AxisLine)object;
                    // A null lineStyle is ignored, leaving the previous style in place.
                    if (value == null) {
                        return;
                    }

                    target.setLineStyle((LineStyleAttributeLineStyleType)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // EnumFieldHandler wraps the plain handler, so the attribute text is converted to and from
        // LineStyleAttributeLineStyleType values; the wrapper, not the plain handler, is the one
        // installed below.
        EnumFieldHandler enumHandler = new EnumFieldHandler(LineStyleAttributeLineStyleType.class, handler);
        fieldDesc.setImmutable(true);
        fieldDesc.setSchemaType("LineStyleAttributeLineStyleType");
        fieldDesc.setHandler(enumHandler);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        fieldValidator = new FieldValidator();
        // A bare FieldValidator: no range or pattern check is attached to lineStyle.
        fieldDesc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        // No access mode is declared.
        return null;
    }

    public FieldDescriptor getIdentity() {
        // _identity is never set in this class, so this returns null.
        return this._identity;
    }

    public Class getJavaClass() {
        return AxisLine.class;
    }

    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    public String getNameSpaceURI() {
        return this._nsURI;
    }

    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return this._xmlName;
    }

    public boolean isElementDefinition() {
        // true, because axisLine is described as a top-level element.
        return this._elementDefinition;
    }
}
