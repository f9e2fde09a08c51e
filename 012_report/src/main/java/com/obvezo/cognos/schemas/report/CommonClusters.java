/*
 * Holds at most one ChartNodes child and converts itself to and from XML through Castor. marshal
 * writes the current field to a Writer or SAX ContentHandler, and unmarshal builds a new instance
 * from a Reader. validate and isValid check the object against Castor's rules for this class. The
 * field starts null and stays so until it is set or read from XML.
 */
package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

public class CommonClusters implements java.io.Serializable {
    private ChartNodes chartNodes;

    public CommonClusters() {
        super();
    }

    /**
     * Returns the value of field 'chartNodes'.
     * 
     * @return ChartNodes
     * @return the value of field 'chartNodes'.
     */
    public ChartNodes getChartNodes() {
        return this.chartNodes;
    }

    /**
     * Runs validate and turns a ValidationException into false instead of passing it on, so a
     * caller who needs the reason for a failure must call validate itself.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler) throws java.io.IOException,
            MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'chartNodes'.
     * 
     * @param chartNodes
     *            the value of field 'chartNodes'.
     */
    public void setChartNodes(final ChartNodes chartNodes) {
        this.chartNodes = chartNodes;
    }

    public static CommonClusters unmarshal(final java.io.Reader reader) throws MarshalException,
            ValidationException {
        return (CommonClusters) Unmarshaller.unmarshal(CommonClusters.class, reader);
    }

    public void validate() throws ValidationException {
        (new Validator()).validate(this);
    }
}
