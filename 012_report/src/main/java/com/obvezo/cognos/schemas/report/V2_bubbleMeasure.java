/*
 * Binds a measure element to XML through Castor and adds no fields to those it inherits from
 * ChartMeasureType2. Its overrides hand this instance to Castor's Marshaller and Validator, and
 * the static unmarshal reads XML from a Reader into a new V2_bubbleMeasure.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class V2_bubbleMeasure extends ChartMeasureType2 implements java.io.Serializable {
    
    public V2_bubbleMeasure() {
    }
    
    @Override
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    @Override
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    @Override
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
           org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }
    
    /**
     * This method is static, so it is not an override. It names V2_bubbleMeasure as the target
     * class, which lets the result be cast to this type.
     */
    public static V2_bubbleMeasure unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (V2_bubbleMeasure)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_bubbleMeasure.
                                                        class, reader);
    }
    
    @Override
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
    
}
