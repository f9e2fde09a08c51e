/*
 * Holds one optional ChartNodes child and converts the object to and from XML through the Castor
 * library. An instance comes from the no-argument constructor followed by setChartNodes, or from
 * the static unmarshal reading a Reader. validate runs a Castor Validator over the current state,
 * and isValid reports the same check as a boolean. Both marshal overloads pass this object to
 * Castor's Marshaller, one writing text and one emitting SAX events.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable with no explicit serialVersionUID, so the JVM derives one from the class shape and
 * adding or removing members changes it.
 */
public class MarimekkoBarClusters implements java.io.Serializable {

    // Children
    private com.obvezo.cognos.schemas.report.ChartNodes chartNodes;

    /**
     * Creates a new instance of MarimekkoBarClusters.
     */
    public MarimekkoBarClusters() {
        // Only the Object constructor runs, so chartNodes starts as null until it is set or
        // unmarshalled.
        super();
    }

    /**
     * Method getChartNodes.
     * @return ChartNodes
     */
    public com.obvezo.cognos.schemas.report.ChartNodes getChartNodes() {
        // Returns the stored reference itself, so changes made through it show up in this object;
        // the result is null when no child was set.
        return this.chartNodes;
    }

    /**
     * Method isValid.
     * @return boolean
     */
    public boolean isValid() {
        try {
            validate();
        }

        catch (org.exolab.castor.xml.ValidationException vex) {
            // Only ValidationException turns into false; any other exception thrown from validate
            // still reaches the caller.
            return false;
        }

        return true;
    }

    /**
     * Method marshal.
     * @param out
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(Writer out) throws org.exolab.castor.xml.MarshalException,
                                           org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal.
     * @param handler
     * @throws IOException
     * @throws MarshalException
     * @throws ValidationException
     */
    public void marshal(org.xml.sax.ContentHandler handler)
                 throws java.io.IOException,
                        org.exolab.castor.xml.MarshalException,
                        org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method setChartNodes.
     * @param chartNodes
     */
    public void setChartNodes(com.obvezo.cognos.schemas.report.ChartNodes chartNodes) {
        // No null check is made, so passing null removes the child.
        this.chartNodes = chartNodes;
    }

    /**
     * Method unmarshal.
     * @param reader
     * @throws MarshalException
     * @throws ValidationException
     * @return MarimekkoBarClusters
     */
    public static com.obvezo.cognos.schemas.report.MarimekkoBarClusters unmarshal(java.io.Reader reader)
                                                              throws org.exolab.castor.xml.MarshalException,
                                                                     org.exolab.castor.xml.ValidationException {
        // The cast is needed because Castor's Unmarshaller returns Object for the class it is
        // asked to build.
        return (com.obvezo.cognos.schemas.report.MarimekkoBarClusters) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MarimekkoBarClusters.class,
                                                                                                                  reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
