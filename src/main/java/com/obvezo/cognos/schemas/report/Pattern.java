/*
 * Describes a fill pattern as two colour strings, a pattern type and a numeric transparency, bound
 * to XML with Castor. The colours and the type start at "black", "transparent" and the
 * "horizontal" value, and the initializer block sets them again. transparency starts at 0 and,
 * unlike the others, carries a presence flag that setTransparency raises and deleteTransparency
 * lowers. Serialization and checking delegate to Castor's Marshaller, Unmarshaller and Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.PatternPatternTypeType;

public class Pattern implements java.io.Serializable {
    private String foregroundColor = "black";
    private String backgroundColor = "transparent";
    private PatternPatternTypeType patternType = PatternPatternTypeType.fromValue("horizontal");
    private long transparency = 0;
    private boolean _hastransparency;

    {
        // Runs after the field initializers and repeats their values through the setters, which
        // raise no flag.
        setForegroundColor("black");
        setBackgroundColor("transparent");
        setPatternType(PatternPatternTypeType.fromValue("horizontal"));
    }

    /**
     * Lowers the flag but keeps the number. setTransparency(50) followed by deleteTransparency()
     * leaves getTransparency() at 50.
     */
    public void deleteTransparency(
    ) {
        this._hastransparency= false;
    }

    public String getBackgroundColor(
    ) {
        return this.backgroundColor;
    }

    public String getForegroundColor(
    ) {
        return this.foregroundColor;
    }

    public PatternPatternTypeType getPatternType(
    ) {
        return this.patternType;
    }

    public long getTransparency(
    ) {
        return this.transparency;
    }

    public boolean hasTransparency(
    ) {
        return this._hastransparency;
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

    public void setBackgroundColor(
            final String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setForegroundColor(
            final String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void setPatternType(
            final PatternPatternTypeType patternType) {
        this.patternType = patternType;
    }

    /**
     * No range check: any long, including a negative one, is stored and marks the value as
     * present.
     */
    public void setTransparency(
            final long transparency) {
        this.transparency = transparency;
        this._hastransparency = true;
    }

    public static Pattern unmarshal(
            final java.io.Reader reader)
            throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        return (Pattern) org.exolab.castor.xml.Unmarshaller.unmarshal(Pattern.class, reader);
    }

    public void validate(
    )
            throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator is built on each call. Failures are reported by throwing, and isValid
        // converts that to false.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
