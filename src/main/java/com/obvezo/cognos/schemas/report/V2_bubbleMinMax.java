/*
 * Holds a minimum and a maximum bubble size as text with units, starting at '5pt' and '20pt', and
 * maps the pair to and from XML through Castor. The constructor stores the same defaults again
 * through the setters.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class V2_bubbleMinMax implements java.io.Serializable {
    
    
    /**
     * Both sizes are kept as strings, so a value such as '5pt' is never parsed or compared here.
     * Callers get back exactly the string that was stored.
     */
    private String minBubbleSize = "5pt";
    private String maxBubbleSize = "20pt";
    
    public V2_bubbleMinMax() {
        setMinBubbleSize("5pt");
        setMaxBubbleSize("20pt");
    }
    
    public String getMaxBubbleSize() {
        return this.maxBubbleSize;
    }
    
    public String getMinBubbleSize() {
        return this.minBubbleSize;
    }
    
    /**
     * Returns false only when validate() throws ValidationException.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
           org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }
    
    /**
     * Each size is set independently. This setter changes only the maximum and leaves
     * minBubbleSize as it was.
     */
    public void setMaxBubbleSize(String maxBubbleSize) {
        this.maxBubbleSize = maxBubbleSize;
    }
    
    public void setMinBubbleSize(String minBubbleSize) {
        this.minBubbleSize = minBubbleSize;
    }
    
    public static V2_bubbleMinMax unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (V2_bubbleMinMax)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_bubbleMinMax.
                                                       class, reader);
    }
    
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
    
}
