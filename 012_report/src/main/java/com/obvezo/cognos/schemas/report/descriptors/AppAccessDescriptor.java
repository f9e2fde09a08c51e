/*
 * Tells the Castor XML framework how an AppAccess object maps to an appAccess element in the
 * report schema namespace. The constructor registers a single field descriptor for the required
 * accessCode string attribute. Its anonymous handler reads and writes the value through the
 * AppAccess getter and setter, and its validator demands one occurrence. The accessor methods
 * report the fixed element name, namespace, Java class and element flag that marshalling and
 * unmarshalling look up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppAccess;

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

public class AppAccessDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;
    private java.lang.String _nsPrefix;
    /**
     * Reported by getNameSpaceURI; _nsPrefix is never assigned in this class, so
     * getNameSpacePrefix returns null.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "appAccess";
    private XMLFieldDescriptor _identity;


    public AppAccessDescriptor() {
        super();
        _elementDefinition = true;

        Object unusedObject = null;
        Object unusedObject1 = null;
        Object unusedObject2 = null;

        //-- _accessCode
        XMLFieldDescriptorImpl unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "accessCode", "accessCode", NodeType.Attribute);
        unusedXmlFieldDescriptor.setImmutable(true);
        // Castor reads the attribute through getValue when writing XML and hands the parsed text
        // to setValue when reading. A failure in setValue, such as a value that is not a String,
        // is rethrown as IllegalStateException carrying only the original exception's toString
        // text.
        XMLFieldHandler unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppAccess target = (AppAccess) object;
                return target.getAccessCode();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppAccess target = (AppAccess) object;
                    target.setAccessCode( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because the String value is passed straight to setValue and no child
            // object has to be built.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("string");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        // Together with minOccurs 1 below, this makes an appAccess element without accessCode fail
        // validation.
        unusedXmlFieldDescriptor.setRequired(true);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _accessCode
        FieldValidator unusedFieldValidator = new FieldValidator();
        { //-- local scope
            unusedFieldValidator.setMinOccurs(1);
            StringValidator unusedStringValidator = new StringValidator();
            unusedFieldValidator.setValidator(unusedStringValidator);
            // Spaces, tabs and line breaks in the attribute value are kept as written rather than
            // collapsed.
            unusedStringValidator.setWhiteSpace("preserve");
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }
    }

    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * No identity field is assigned in this class, so this returns null.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppAccess.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor itself acts as the type validator and checks an instance against the field
     * validators registered in the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
