/*
 * Describes to Castor how an AppCheckboxValue maps to an appCheckboxValue element in the report
 * namespace. Its only field is the refDataItem attribute, which is read and written through the
 * object's getter and setter. It is validated as a required string whose whitespace is kept. No
 * child content is mapped, and the getters report the name, namespace and class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppCheckboxValue;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class AppCheckboxValueDescriptor extends XMLClassDescriptorImpl {
    /**
     * Never assigned, so getNameSpacePrefix yields null.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "appCheckboxValue";
    private boolean _elementDefinition = true;
    private XMLFieldDescriptor _identity = null;

    public AppCheckboxValueDescriptor() {
        FieldValidator fieldValidator;
        StringValidator stringValidator;

        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem",
                                                "refDataItem", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                // A cast failure here is not wrapped, unlike in setValue.
                AppCheckboxValue target = (AppCheckboxValue) object;
                return target.getRefDataItem();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure is turned into IllegalStateException with only the original
                // exception's text, including a value that is not a String.
                try {
                    AppCheckboxValue target = (AppCheckboxValue) object;
                    target.setRefDataItem((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // No object is created for the attribute, because its value arrives as the
                // attribute text.
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Paired with the minimum of one below, this makes an appCheckboxValue lacking refDataItem
        // fail validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // "preserve" keeps the attribute's whitespace exactly as written rather than collapsing
        // it.
        stringValidator.setWhiteSpace("preserve");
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
     * Returns itself as the TypeValidator, so checking an AppCheckboxValue runs the refDataItem
     * validator set up in the constructor.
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
        return com.obvezo.cognos.schemas.report.AppCheckboxValue.class;
    }
}
