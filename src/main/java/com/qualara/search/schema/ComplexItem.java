/*
 * Castor XML binding for a complex search node that adds validation and XML conversion to
 * ComplexNode. validate runs Castor's Validator over the object, and isValid turns its
 * ValidationException into false. The marshal and unmarshal methods hand the object, or a reader,
 * to Castor's static Marshaller and Unmarshaller.
 */
package com.qualara.search.schema;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * Complex search node.
 *
 * @deprecated
 */
@Deprecated
public class ComplexItem extends ComplexNode implements java.io.Serializable {

    public ComplexItem() {
        super();
    } //-- com.qualara.search.schema.ComplexItem()


    /**
     * Method isValid
     * 
     * 
     * @return boolean
     */
    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            // Only a ValidationException maps to false; any other exception from validate
            // propagates.
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * @param out
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * @param handler
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // This variant feeds SAX events to the given handler instead of writing text, and it may
        // also throw IOException.
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Method unmarshal
     * 
     * 
     * @param reader
     * 
     * @return ComplexNode
     */
    public static com.qualara.search.schema.ComplexNode unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The object is unmarshalled as ComplexItem but typed as ComplexNode, so callers that need
        // ComplexItem members must cast.
        return (com.qualara.search.schema.ComplexNode) Unmarshaller.unmarshal(com.qualara.search.schema.ComplexItem.class, reader);
    } //-- com.qualara.search.schema.ComplexNode unmarshal(java.io.Reader) 

    /**
     * Method validate
     */
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
