/*
 * Tells the Castor XML framework how to map an AppCheckboxLabel to and from an appCheckboxLabel
 * element in the report namespace. The constructor builds two field descriptors, each pairing an
 * anonymous handler with a validator. The handler calls the object's getter and setter. One
 * descriptor covers a required refDataItem string attribute, and the other a nested style element.
 * Castor reads these registrations through the inherited descriptor methods, while the small
 * getters below report the element name, namespace and mapped class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppCheckboxLabel;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class AppCheckboxLabelDescriptor extends XMLClassDescriptorImpl {
    /**
     * Never assigned, so getNameSpacePrefix yields null.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "appCheckboxLabel";
    private boolean _elementDefinition = true;
    /**
     * No identity field is registered, so getIdentity yields null.
     */
    private XMLFieldDescriptor _identity = null;

    public AppCheckboxLabelDescriptor() {
        FieldValidator fieldValidator;
        StringValidator stringValidator;

        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem",
                                                "refDataItem", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                // A cast failure here escapes unwrapped, unlike in setValue below.
                AppCheckboxLabel target = (AppCheckboxLabel) object;
                return target.getRefDataItem();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure is rethrown as IllegalStateException carrying only the original
                // exception's text, including a cast of a value that is not a String.
                try {
                    AppCheckboxLabel target = (AppCheckboxLabel) object;
                    target.setRefDataItem((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // The handler supplies no object for this attribute, so the value given to setValue
            // comes from the attribute text itself.
            @Override
            public Object newInstance(Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Together with the minimum of one set below, this makes a label without refDataItem fail
        // validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // With "preserve", spaces, tabs and line breaks in the attribute value are kept as written
        // instead of being collapsed.
        stringValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style",
                                                "style", NodeType.Element);
        handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                AppCheckboxLabel target = (AppCheckboxLabel) object;
                return target.getStyle();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppCheckboxLabel target = (AppCheckboxLabel) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // Unlike the attribute, the nested element needs a fresh Style, which Castor fills
                // from the child element's content before setValue stores it.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(handler);
        // The child element must be in the same report namespace as the label element itself.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Validation code for: "style"
        addSequenceElement(desc);
        fieldValidator = new FieldValidator();
        // No occurrence bounds are set on this validator, unlike the minimum of one given to
        // refDataItem.
        desc.setValidator(fieldValidator);
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own TypeValidator, so validating an AppCheckboxLabel runs through
     * the field validators registered in the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppCheckboxLabel.class;
    }
}
