/*
 * Maps the avoidZeroDiv element to an AvoidZeroDiv object whose only content is a required boolean
 * attribute named value, in the report schema namespace. The constructor builds and registers that
 * attribute's descriptor and handler. The remaining methods return fixed class metadata that
 * Castor reads while marshalling, unmarshalling and validating.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AvoidZeroDiv;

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

public class AvoidZeroDivDescriptor extends XMLClassDescriptorImpl {
    private boolean _elementDefinition;
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private String _xmlName = "avoidZeroDiv";
    private XMLFieldDescriptor _identity;

    public AvoidZeroDivDescriptor() {
        // true, because this descriptor stands for a top-level element named avoidZeroDiv.
        this._elementDefinition = true;
        Object unusedDesc = null;
        Object unusedHandler = null;
        Object unusedValidator = null;
        XMLFieldDescriptorImpl fieldDesc = new XMLFieldDescriptorImpl(Boolean.TYPE, "value", "value", NodeType.Attribute);
        XMLFieldHandler handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                AvoidZeroDiv target = (AvoidZeroDiv)object;
                // An unset value is reported as null, that is, as an absent attribute, which the
                // required setting below does not allow.
                if (!target.hasValue()) {
                    return null;
                } else {
                    Boolean current = target.getValue();
                    return current ? Boolean.TRUE : Boolean.FALSE;
                }
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    AvoidZeroDiv target = (AvoidZeroDiv)object;
                    // Unlike the autoFontSizing handler, this one ignores a null value: the object
                    // keeps whatever it held, and hasValue does not change.
                    if (value == null) {
                        return;
                    }

                    target.setValue((Boolean)value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        fieldDesc.setSchemaType("boolean");
        fieldDesc.setHandler(handler);
        // setRequired together with minOccurs 1 makes the attribute mandatory, so every
        // avoidZeroDiv element must carry it, for example value="true".
        fieldDesc.setRequired(true);
        fieldDesc.setMultivalued(false);
        this.addFieldDescriptor(fieldDesc);
        FieldValidator fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        BooleanValidator booleanValidator = new BooleanValidator();
        fieldValidator.setValidator(booleanValidator);
        fieldDesc.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        // No access mode is declared for this descriptor.
        return null;
    }

    public FieldDescriptor getIdentity() {
        return this._identity;
    }

    public Class getJavaClass() {
        return AvoidZeroDiv.class;
    }

    public String getNameSpacePrefix() {
        return this._nsPrefix;
    }

    public String getNameSpaceURI() {
        return this._nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor itself acts as the type validator, applying the required boolean check
        // above.
        return this;
    }

    public String getXMLName() {
        return this._xmlName;
    }

    public boolean isElementDefinition() {
        return this._elementDefinition;
    }
}
