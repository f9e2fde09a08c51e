/*
 * Maps a ColorByValuetMeasureType2 object for the Castor XML binding as a type rather than as an
 * element definition. It carries one required string attribute, refDataItem, and four optional
 * child elements registered as a sequence: v2_chartTextItems, style, conditionalStyleRefs and
 * XMLAttributes. Each field has an anonymous handler that reads or writes the matching property.
 * For the child elements, the handler also creates an empty object for the unmarshaller to fill.
 * The getters at the end expose the fixed namespace, XML name and Java class that Castor looks up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ColorByValuetMeasureType2;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class ColorByValuetMeasureType2Descriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Matches the Java class name rather than an element name, in line with this descriptor
     * describing a type.
     */
    private String _xmlName = "ColorByValuetMeasureType2";
    private boolean _elementDefinition;
    private XMLFieldDescriptor _identity;

    public ColorByValuetMeasureType2Descriptor() {
        super();
        // False marks this descriptor as describing a type, not an element; isElementDefinition
        // returns this flag.
        _elementDefinition = false;
        Object unused_handler = null;
        Object unused_spare = null;
        Object unused_typeHandler = null;

        // refDataItem is the only attribute and the only required field of this type.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                return target.getRefDataItem();
            }

            // Casts both arguments; any failure, such as a non-String value, is rethrown as
            // IllegalStateException carrying only the exception's text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                    target.setRefDataItem((String) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            // Null because the attribute value is built from its text.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: refDataItem
        FieldValidator fieldValidator = new FieldValidator();
        // Together with setRequired above, this makes a missing refDataItem fail validation.
        fieldValidator.setMinOccurs(1);
        StringValidator sv = new StringValidator();
        fieldValidator.setValidator(sv);
        // preserve keeps the reference text exactly as read, so surrounding spaces are not
        // trimmed.
        sv.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        // First of the four child elements. The order of the addSequenceElement calls below gives
        // the expected order: v2_chartTextItems, style, conditionalStyleRefs, then XMLAttributes.
        desc =
            new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_chartTextItems.class, "v2_chartTextItems", "v2_chartTextItems",
                NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                return target.getV2_chartTextItems();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                    target.setV2_chartTextItems((com.obvezo.cognos.schemas.report.V2_chartTextItems) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh, empty V2_chartTextItems for the unmarshaller to fill before setValue
                // stores it on the target.
                return new com.obvezo.cognos.schemas.report.V2_chartTextItems();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_chartTextItems");
        desc.setHandler(handler);
        // A child element must be in this namespace to bind to this field; the same holds for the
        // three elements that follow.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: v2_chartTextItems
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);

        // style follows the same pattern: optional and single-valued, created empty and then
        // filled.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                return target.getStyle();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: style
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);

        // conditionalStyleRefs comes third in the sequence and is handled the same way.
        desc =
            new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class, "conditionalStyleRefs",
                "conditionalStyleRefs", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                return target.getConditionalStyleRefs();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                    target.setConditionalStyleRefs((com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: conditionalStyleRefs
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);

        // XMLAttributes closes the sequence; its field name and element name are the same.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes",
                NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                return target.getXMLAttributes();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ColorByValuetMeasureType2 target = (ColorByValuetMeasureType2) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: XMLAttributes
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
    }

    /**
     * Returns null, so no access mode is declared for this type.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ColorByValuetMeasureType2.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own validator, applying the field validators set up in the
     * constructor to an instance.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    /**
     * Returns false, the value set in the constructor.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
