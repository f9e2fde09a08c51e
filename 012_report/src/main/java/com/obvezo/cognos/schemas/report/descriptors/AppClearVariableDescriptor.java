/*
 * Maps an AppClearVariable to an appClearVariable element in the report namespace, described
 * entirely through two attributes. The constructor registers a required refAppVariable string
 * attribute and a sourceType attribute whose values belong to the enumerated type with schema name
 * AppSetVariableValueAttributesSourceTypeType. Each attribute is reached through an anonymous
 * handler that calls the object's getter and setter. The sourceType handler is wrapped in an
 * EnumFieldHandler so that attribute text and enum values convert into each other. Castor consults
 * these registrations and the getters below when marshalling, unmarshalling and validating.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppClearVariable;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

public class AppClearVariableDescriptor extends XMLClassDescriptorImpl {
    /**
     * Never assigned, so getNameSpacePrefix yields null.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "appClearVariable";
    private boolean _elementDefinition = true;
    private XMLFieldDescriptor _identity = null;

    public AppClearVariableDescriptor() {
        FieldValidator fieldValidator;
        StringValidator stringValidator;

        XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refAppVariable",
                                                "refAppVariable", NodeType.Attribute);
        desc.setImmutable(true);
        XMLFieldHandler handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                // A cast failure here is not wrapped, unlike in setValue.
                AppClearVariable target = (AppClearVariable) object;
                return target.getRefAppVariable();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Any failure, such as a non-String value, is rethrown as IllegalStateException
                // holding only the original exception's text.
                try {
                    AppClearVariable target = (AppClearVariable) object;
                    target.setRefAppVariable((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // No object is made for the attribute, because its value is the attribute text.
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        // Required, and with the minimum of one below, an appClearVariable without refAppVariable
        // fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        stringValidator = new StringValidator();
        fieldValidator.setValidator(stringValidator);
        // Keeps the attribute's whitespace exactly as written.
        stringValidator.setWhiteSpace("preserve");
        desc.setValidator(fieldValidator);

        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType.class, "sourceType",
                                                "sourceType", NodeType.Attribute);
        // This inner handler deals only in enum values and is not installed directly, because it
        // is wrapped below.
        handler = new XMLFieldHandler() {

            @Override
            public Object getValue(Object object) throws IllegalStateException {
                AppClearVariable target = (AppClearVariable) object;
                return target.getSourceType();
            }

            @Override
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppClearVariable target = (AppClearVariable) object;
                    target.setSourceType((com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public Object newInstance(Object parent) {
                // No empty object is created, because enum values come from converting the
                // attribute text.
                return null;
            }
        };
        // The wrapper sits between Castor and the inner handler, turning attribute text into the
        // enumerated type before the inner setValue runs, and turning values back into text when
        // writing.
        EnumFieldHandler handlerFieldHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppSetVariableValueAttributesSourceTypeType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("AppSetVariableValueAttributesSourceTypeType");
        // The wrapper is installed rather than the raw handler, so on the outside Castor deals
        // only with text.
        desc.setHandler(handlerFieldHandler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Validation code for: "sourceType"
        fieldValidator = new FieldValidator();
        // This validator sets no minimum and the field is not marked required, so sourceType has
        // no occurrence rule while refAppVariable stays mandatory.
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
     * Returns itself as the TypeValidator, so validating an AppClearVariable runs both field
     * validators registered above.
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
        return com.obvezo.cognos.schemas.report.AppClearVariable.class;
    }
}
