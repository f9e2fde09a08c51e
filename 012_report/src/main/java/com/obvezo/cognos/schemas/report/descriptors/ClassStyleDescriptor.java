/*
 * Tells the Castor XML binding how a ClassStyle object maps to a classStyle element in the report
 * schema namespace, so the marshaller and unmarshaller can read and write it. The constructor
 * builds one field descriptor for each mapped property: three string attributes (name, label and
 * description) and two child elements (CSS and generatedBackground). Each descriptor is paired
 * with an anonymous handler that reads or writes the matching ClassStyle property, and each also
 * gets a FieldValidator. The getters at the end return the fixed namespace, XML name and Java
 * class that Castor asks for when it looks this class up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ClassStyle;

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

public class ClassStyleDescriptor extends XMLClassDescriptorImpl {

    /**
     * Never assigned here, so getNameSpacePrefix returns null and no fixed prefix is declared.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "classStyle";
    private boolean _elementDefinition;
    /**
     * Never assigned, so getIdentity returns null: the class declares no identity field.
     */
    private XMLFieldDescriptor _identity;

    public ClassStyleDescriptor() {
        super();
        // Marks this descriptor as describing an element rather than a type; isElementDefinition
        // returns this flag.
        _elementDefinition = true;
        Object unused_handler = null;
        Object unused_spare = null;
        Object unused_typeHandler = null;

        // The name attribute uses the same string, name, for both the Java property and the XML
        // attribute, and its value is bound as a plain String.
        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyle target = (ClassStyle) object;
                return target.getName();
            }

            // Casts both arguments, so a wrong target or a non-String value raises
            // ClassCastException. That exception is rethrown as IllegalStateException carrying
            // only its text.
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyle target = (ClassStyle) object;
                    target.setName((String) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            // Returns null because an attribute value is built from its text, not from a fresh
            // object that the unmarshaller would fill.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // setRequired here and minOccurs 1 below together make a missing name attribute a
        // validation failure.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: name
        FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        StringValidator sv = new StringValidator();
        fieldValidator.setValidator(sv);
        // preserve keeps the attribute text exactly as read, with no trimming or collapsing of
        // whitespace.
        sv.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        // label has no setRequired and no minOccurs, so it may be absent; otherwise it is handled
        // the same way as name.
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "label", "label", NodeType.Attribute);
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyle target = (ClassStyle) object;
                return target.getLabel();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyle target = (ClassStyle) object;
                    target.setLabel((String) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: label
        fieldValidator = new FieldValidator();
        sv = new StringValidator();
        fieldValidator.setValidator(sv);
        sv.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        // description is optional in the same way as label.
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "description", "description", NodeType.Attribute);
        desc.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyle target = (ClassStyle) object;
                return target.getDescription();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyle target = (ClassStyle) object;
                    target.setDescription((String) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // -- validation code for: description
        fieldValidator = new FieldValidator();
        sv = new StringValidator();
        fieldValidator.setValidator(sv);
        sv.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        // CSS is a child element holding a complex object. Its handler's newInstance supplies an
        // empty CSS for the unmarshaller to fill, and setValue then stores it on the target.
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.CSS.class, "CSS", "CSS", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyle target = (ClassStyle) object;
                return target.getCSS();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyle target = (ClassStyle) object;
                    target.setCSS((com.obvezo.cognos.schemas.report.CSS) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.CSS();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.CSS");
        desc.setHandler(handler);
        // A child element must be in this namespace to bind to this field.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Sequence elements are recorded in call order, so CSS is expected before
        // generatedBackground.
        addSequenceElement(desc);
        // -- validation code for: CSS
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);

        // generatedBackground follows the same pattern as CSS and is likewise optional and
        // single-valued.
        desc =
            new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.GeneratedBackground.class, "generatedBackground",
                "generatedBackground", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                ClassStyle target = (ClassStyle) object;
                return target.getGeneratedBackground();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ClassStyle target = (ClassStyle) object;
                    target.setGeneratedBackground((com.obvezo.cognos.schemas.report.GeneratedBackground) value);
                } catch (Exception exception) {
                    throw new IllegalStateException(exception.toString());
                }
            }

            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.GeneratedBackground();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.GeneratedBackground");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        // -- validation code for: generatedBackground
        fieldValidator = new FieldValidator();
        desc.setValidator(fieldValidator);
    }

    /**
     * Returns null, so no access mode is declared for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.ClassStyle.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own validator: XMLClassDescriptorImpl checks an instance against
     * the field validators set up in the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
