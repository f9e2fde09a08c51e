/*
 * Wraps a single ChartNodes reference so it can be written as XML and read back with Castor.
 * Nothing is set at construction, so getChartNodes returns null until setChartNodes is called.
 * Both marshal overloads hand this object to Castor's Marshaller, one writing to a Writer and one
 * to a SAX handler, and unmarshal reverses this from a Reader and casts the result.
 */
package com.obvezo.cognos.schemas.report;

public class ParetoBars implements java.io.Serializable {
    private ChartNodes chartNodes;
    public ChartNodes getChartNodes(
    ) {
        return this.chartNodes;
    }

    public boolean isValid(
    ) {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(
            final java.io.Writer out)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(
            final org.xml.sax.ContentHandler handler)
            throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public void setChartNodes(
            final ChartNodes chartNodes) {
        this.chartNodes = chartNodes;
    }

    public static ParetoBars unmarshal(
            final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // Castor is told to build a ParetoBars, so the returned Object is cast back to that type.
        return (ParetoBars) org.exolab.castor.xml.Unmarshaller.unmarshal(ParetoBars.class, reader);
    }

    public void validate(
    )
            throws org.exolab.castor.xml.ValidationException
    {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
