/*
 * Tells the Castor XML binding how an AutomaticTextType2 object maps to XML. It has one optional
 * boolean attribute, autoFontSizing, and a sequence of four child elements: style,
 * conditionalRender, conditionalStyleRefs and XMLAttributes, all in the report schema namespace.
 * The constructor builds one field descriptor per item and pairs each with an anonymous handler
 * that reads and writes that property on the target object. It then registers the descriptor with
 * the base class, and the getters expose fixed class metadata. Marshalling reads values through
 * each handler's getValue. Unmarshalling creates child objects through newInstance and stores them
 * through setValue.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AutomaticTextType2;
import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.BooleanValidator;

public class AutomaticTextType2Descriptor extends XMLClassDescriptorImpl {
    private boolean _elementDefinition;
    private String _nsPrefix;
    /**
     * Namespace reported for this type. Each element field below sets the same URI on itself, so
     * its children resolve in this namespace too.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "AutomaticTextType2";
    private XMLFieldDescriptor _identity;

    public AutomaticTextType2Descriptor() {
        // false marks this descriptor as describing a named type rather than a top-level element;
        // the avoidZeroDiv and axisLine descriptors set true instead.
        this._elementDefinition = false;
        Object unusedDesc = null;
        Object unusedHandler = null;
        Object unusedValidator = null;
        // Boolean.TYPE declares the attribute as a primitive boolean, while the handler below
        // passes boxed Boolean values in and out.
        XMLFieldDescriptorImpl fieldDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "autoFontSizing", "autoFontSizing", NodeType.Attribute);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AutomaticTextType2 target = (AutomaticTextType2)object;
                // An unset flag is reported as null, so the marshaller writes no autoFontSizing
                // attribute; only an explicitly set true or false appears in the output.
                if (!target.hasAutoFontSizing()) {
                    return null;
                } else {
                    Boolean autoFontSizing = target.getAutoFontSizing();
                    return autoFontSizing ? Boolean.TRUE : Boolean.FALSE;
                }
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AutomaticTextType2 target = (AutomaticTextType2)object;
                    if (value == null) {
                        // A null value clears the has-flag through deleteAutoFontSizing, so a
                        // later getValue returns null again rather than a leftover false.
                        target.deleteAutoFontSizing();
                    } else {
                        target.setAutoFontSizing((Boolean)value);
                    }

                } catch (Exception e) {
                    // Any failure, such as a value of the wrong type failing the cast, surfaces as
                    // an IllegalStateException whose message is the original exception's toString.
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                // null, because an attribute carries a simple value that is converted directly;
                // there is no child object to build first.
                return null;
            }
        };
        fieldDesc.setSchemaType("boolean");
        fieldDesc.setHandler(handler);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        // The field validator delegates to a BooleanValidator and sets no minimum occurrence, so
        // the attribute stays optional.
        FieldValidator fieldValidator = new FieldValidator();
        BooleanValidator booleanValidator = new BooleanValidator();
        fieldValidator.setValidator(booleanValidator);
        fieldDesc.setValidator(fieldValidator);
        // The same fieldDesc and handler variables are reused for each child element, so every
        // configuration call must come before the next reassignment or it lands on the wrong
        // field.
        fieldDesc = new XMLFieldDescriptorImpl(Style.class, "style", "style", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AutomaticTextType2 target = (AutomaticTextType2)object;
                return target.getStyle();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AutomaticTextType2 target = (AutomaticTextType2)object;
                    target.setStyle((Style)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty Style for the unmarshaller to fill from the child element's
                // content before setValue attaches it to the target.
                return new Style();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        // addSequenceElement adds this element to the type's sequence; the order of these calls
        // (style, conditionalRender, conditionalStyleRefs, XMLAttributes) is the order the
        // children are expected in.
        this.addSequenceElement(fieldDesc);
        // A bare FieldValidator with no minimum occurrence leaves the style element optional, as
        // it does for the other three children.
        fieldValidator = new FieldValidator();
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AutomaticTextType2 target = (AutomaticTextType2)object;
                return target.getConditionalRender();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AutomaticTextType2 target = (AutomaticTextType2)object;
                    target.setConditionalRender((ConditionalRender)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                // As with style, an empty ConditionalRender is created first and handed back
                // through setValue once its content has been read.
                return new ConditionalRender();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldValidator = new FieldValidator();
        fieldDesc.setValidator(fieldValidator);
        fieldDesc = new XMLFieldDescriptorImpl(ConditionalStyleRefs.class, "conditionalStyleRefs", "conditionalStyleRefs", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AutomaticTextType2 target = (AutomaticTextType2)object;
                return target.getConditionalStyleRefs();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AutomaticTextType2 target = (AutomaticTextType2)object;
                    target.setConditionalStyleRefs((ConditionalStyleRefs)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new ConditionalStyleRefs();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldValidator = new FieldValidator();
        fieldDesc.setValidator(fieldValidator);
        // The XML name keeps its capitalised form, XMLAttributes, matching the getter and setter
        // on the target.
        fieldDesc = new XMLFieldDescriptorImpl(XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AutomaticTextType2 target = (AutomaticTextType2)object;
                return target.getXMLAttributes();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AutomaticTextType2 target = (AutomaticTextType2)object;
                    target.setXMLAttributes((XMLAttributes)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new XMLAttributes();
            }
        };
        fieldDesc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        fieldDesc.setHandler(handler);
        fieldDesc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        this.addSequenceElement(fieldDesc);
        fieldValidator = new FieldValidator();
        fieldDesc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        // No access mode is declared for this descriptor.
        return null;
    }

    public FieldDescriptor getIdentity() {
        // _identity is never assigned in this class, so no identity field is reported.
        return this._identity;
    }

    public Class getJavaClass() {
        return AutomaticTextType2.class;
    }

    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    public String getNameSpaceURI() {
        return this._nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor itself serves as the type validator for AutomaticTextType2 instances.
        return this;
    }

    public String getXMLName() {
        return this._xmlName;
    }

    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}
