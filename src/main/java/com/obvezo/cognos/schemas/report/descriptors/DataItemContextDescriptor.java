/*
 * Describes to Castor how a DataItemContext object maps to the dataItemContext element in the
 * report namespace, which carries a single required refDataItem string attribute. The constructor
 * builds that one field descriptor, with a handler that reads and writes the property and a
 * validator that requires it.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DataItemContext;

import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Class DataItemContextDescriptor.
 */
public class DataItemContextDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Never assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private String _xmlName = "dataItemContext";

    private boolean _elementDefinition = true;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public DataItemContextDescriptor() {
        super();
        XMLFieldDescriptorImpl desc = null;
        XMLFieldHandler handler = null;
        FieldValidator validator = null;
        desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem",
                org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);

        handler = (new XMLFieldHandler() {
            public Object getValue(java.lang.Object object) throws IllegalStateException {
                DataItemContext target = (DataItemContext) object;
                return target.getRefDataItem();
            }
            public void setValue(java.lang.Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    DataItemContext target = (DataItemContext) object;
                    
                    target.setRefDataItem((String) value);
                    
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a non-String value, is rethrown as
                    // IllegalStateException carrying the original exception's toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // The attribute is a plain string, so there is no child object to create.
            public Object newInstance(Object parent) {
                return null;
            }
        });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _refDataItem
        validator = new FieldValidator();
        // minOccurs 1, together with setRequired above, makes a missing refDataItem fail
        // validation.
        validator.setMinOccurs(1);
        { //-- local scope
            StringValidator typeValidator =
                    new StringValidator();
            validator.setValidator(typeValidator);
            // Whitespace in the reference is kept exactly as given.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(validator);

    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.DataItemContext.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor validates instances itself through its inherited XMLClassDescriptorImpl
        // checks.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
