/*
 * Tells Castor how to map the v2_commonLogRegression element of the report 15.5 namespace to and
 * from a V2_commonLogRegression object. The constructor registers two optional child elements in
 * sequence order, v2_equationNote and then XMLAttributes. Each has a handler that reads and writes
 * the matching property and creates an empty child for the unmarshaller to fill. The getters
 * return the class, name and namespace set in the constructor, and getValidator returns the
 * descriptor itself.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_commonLogRegression;
import com.obvezo.cognos.schemas.report.V2_equationNote;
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

public class V2_commonLogRegressionDescriptor extends XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    /**
     * Never assigned, so getIdentity returns null and no identity field is declared.
     */
    private XMLFieldDescriptor _identity;

    public V2_commonLogRegressionDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_commonLogRegression";
        _elementDefinition = true;

        XMLFieldDescriptorImpl desc   = null;
        XMLFieldDescriptor   xmlFieldDesc  = null;
        FieldValidator       fieldValidator= null;
        XMLFieldHandler      handler       = null;
        //-- initialize element descriptors

        //-- _v2_equationNote
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_equationNote.class, "v2_equationNote", "v2_equationNote", NodeType.Element);
        // The schema type is the child's class name, because v2_equationNote is a complex element.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_equationNote");
        // setValue casts without a null check, so a null value clears the v2_equationNote
        // property.
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonLogRegression target = (V2_commonLogRegression) object;
                return target.getV2_equationNote();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonLogRegression target = (V2_commonLogRegression) object;
                    target.setV2_equationNote( (com.obvezo.cognos.schemas.report.V2_equationNote) value);
                } catch (Exception e) {
                    // Any failure, such as a ClassCastException from a wrong value type, is
                    // rethrown as IllegalStateException with only the original message text.
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Supplies the empty V2_equationNote that the unmarshaller fills from the nested
                // element and then passes to setValue.
                return new com.obvezo.cognos.schemas.report.V2_equationNote();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Added to the sequence first, so v2_equationNote is expected before XMLAttributes.
        addSequenceElement(desc);
        
        //-- validation code for: _v2_equationNote
        fieldValidator = new FieldValidator();
        // No minimum occurrence is set, so v2_equationNote may be absent.
        desc.setValidator(fieldValidator);
        //-- _XMLAttributes
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        // Second child, mapped to the XMLAttributes property, which has no v2_ prefix in its XML
        // name.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        handler = new XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                V2_commonLogRegression target = (V2_commonLogRegression) object;
                return target.getXMLAttributes();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    V2_commonLogRegression target = (V2_commonLogRegression) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (Exception e) {
                    throw new IllegalStateException(e.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                // Creates the empty XMLAttributes object that the unmarshaller populates.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Added to the sequence second, so XMLAttributes is expected after v2_equationNote.
        addSequenceElement(desc);
        
        //-- validation code for: _XMLAttributes
        fieldValidator = new FieldValidator();
        // Optional as well, because the validator has no minimum occurrence.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.V2_commonLogRegressionDescriptor()


    public AccessMode getAccessMode(
    ) {
        // Returns null, so no access mode is declared.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    //-- _identity
    public FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    public Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_commonLogRegression.class;
    } //-- java.lang.Class getJavaClass() 

    public String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public TypeValidator getValidator(
    ) {
        // The descriptor itself validates instances by applying the FieldValidator attached to
        // each of the two fields.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public String getXMLName(
    ) {
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
