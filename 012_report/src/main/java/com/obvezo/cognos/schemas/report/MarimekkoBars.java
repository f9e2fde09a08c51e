/*
 * Wraps a single optional ChartNodes child and gives it a Castor XML binding. A caller builds it
 * empty and sets the child, or reads it with the static unmarshal. Before output, validate can be
 * called to run Castor's Validator, with isValid giving the same answer as true or false. The two
 * marshal overloads hand the object to Castor's Marshaller to write it to a Writer or to a SAX
 * ContentHandler.
 */
package com.obvezo.cognos.schemas.report;

import java.io.Writer;

/**
 * Serializable without a declared serialVersionUID, so the JVM computes one from the class
 * structure.
 */
public class MarimekkoBars implements java.io.Serializable {

    // Children
    private com.obvezo.cognos.schemas.report.ChartNodes chartNodes;

    /**
     * Creates a new instance of MarimekkoBars.
     */
    public MarimekkoBars() {
        // The single field is left null here; nothing is created for the child.
        super();
    }

    /**
     * Method getChartNodes.
     * @return ChartNodes
     */
    public com.obvezo.cognos.schemas.report.ChartNodes getChartNodes() {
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
            // A validation failure becomes false; exceptions of other types are not caught here.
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
        // Errors come back as the MarshalException or ValidationException that the signature
        // declares.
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
        // Stores the given reference without copying it or checking it for null.
        this.chartNodes = chartNodes;
    }

    /**
     * Method unmarshal.
     * @param reader
     * @throws MarshalException
     * @throws ValidationException
     * @return MarimekkoBars
     */
    public static com.obvezo.cognos.schemas.report.MarimekkoBars unmarshal(java.io.Reader reader)
                                                              throws org.exolab.castor.xml.MarshalException,
                                                                     org.exolab.castor.xml.ValidationException {
        // Builds a new instance from the Reader; the cast narrows the Object that Castor's
        // Unmarshaller returns.
        return (com.obvezo.cognos.schemas.report.MarimekkoBars) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.MarimekkoBars.class,
                                                                                                            reader);
    }

    /**
     * Method validate.
     */
    public void validate() throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is made on each call, so no validator state is shared between calls or
        // objects.
        validator.validate(this);
    }
}
