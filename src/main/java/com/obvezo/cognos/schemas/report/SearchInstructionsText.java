package com.obvezo.cognos.schemas.report;

/**
 * The text to be shown above a text box to indicate the search
 * pattern to use.
 */
public class SearchInstructionsText extends com.obvezo.cognos.schemas.report.LocalizedTextType 
implements java.io.Serializable
{
//----------------/
//- Constructors -/
//----------------/

    public SearchInstructionsText() {
        // Adds no state of its own. All content comes from LocalizedTextType.
        super();
    }

//-----------/
//- Methods -/
//-----------/

    /**
     * Method isValid
     * 
     * 
     * 
     * @return true if this object is schema valid according to the
     * schema
     */
    @Override
    public boolean isValid(
    ) {
        // Overrides the parent so validation runs against this subclass. Failures become false and
        // their detail is lost.
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    @Override
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The parent's marshal is overridden so Castor writes this object as its own type.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    @Override
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * @return the unmarshaled SearchInstructionsText
     */
    public static SearchInstructionsText unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Reads XML as this subtype. The cast holds because the class literal is passed in.
        return (SearchInstructionsText) org.exolab.castor.xml.Unmarshaller.unmarshal(SearchInstructionsText.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    @Override
    public void validate(
    )
    throws org.exolab.castor.xml.ValidationException {
        // Runs against this subclass, so any rules tied to SearchInstructionsText apply alongside
        // the inherited ones.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
