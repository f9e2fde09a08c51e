/*
 * Holds how column labels in a matrix are shown: automatic truncation, the text shown where a
 * label is cut, a maximum character count, automatic font sizing and a style. Each of the three
 * primitive settings has a default and a presence flag, so callers can tell an explicit value from
 * the default. truncationText defaults to "..." and style starts null. XML conversion and
 * validation go through Castor.
 */
package com.obvezo.cognos.schemas.report;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class V2_matrixColumnLabels implements Serializable {

    /**
     * Defaults to true, so isAutoTruncation() is true on a fresh object even though
     * hasAutoTruncation() is false.
     */
    private boolean autoTruncation = true;

    private boolean _hasautoTruncation;

    /**
     * Defaults to "..." and is set again by the constructor; unlike the primitives, it has no
     * presence flag, and null means unset.
     */
    private String truncationText = "...";

    /**
     * Defaults to 50; because this is a long, an unset value still reads as 50 until the flag is
     * checked.
     */
    private long manualTruncationMaxChars = (long) 50;

    private boolean _hasmanualTruncationMaxChars;

    /**
     * Defaults to false, so only hasAutoFontSizing tells an explicit false apart from the default.
     */
    private boolean autoFontSizing = false;

    private boolean _hasautoFontSizing;

    private Style style;

    /**
     * Resets only truncationText; the boolean and numeric defaults come from the field
     * initialisers, and all three presence flags start false.
     */
    public V2_matrixColumnLabels() {
        super();
        setTruncationText("...");
    }

    public void deleteAutoFontSizing() {
        this._hasautoFontSizing= false;
    }

    public void deleteAutoTruncation() {
        this._hasautoTruncation= false;
    }

    /**
     * Clears the flag only; a value set earlier, such as 80, is still what
     * getManualTruncationMaxChars returns.
     */
    public void deleteManualTruncationMaxChars() {
        this._hasmanualTruncationMaxChars= false;
    }

    public boolean getAutoFontSizing() {
        return this.autoFontSizing;
    }

    public boolean getAutoTruncation() {
        return this.autoTruncation;
    }

    public long getManualTruncationMaxChars() {
        return this.manualTruncationMaxChars;
    }

    public Style getStyle() {
        return this.style;
    }

    public String getTruncationText() {
        return this.truncationText;
    }

    public boolean hasAutoFontSizing() {
        return this._hasautoFontSizing;
    }

    public boolean hasAutoTruncation() {
        return this._hasautoTruncation;
    }

    public boolean hasManualTruncationMaxChars() {
        return this._hasmanualTruncationMaxChars;
    }

    /**
     * Reads the same field as getAutoFontSizing; both accessors return identical results.
     */
    public boolean isAutoFontSizing() {
        return this.autoFontSizing;
    }

    public boolean isAutoTruncation() {
        return this.autoTruncation;
    }

    public boolean isValid() {
        try {
            this.validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(Writer out) throws MarshalException, ValidationException {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    public void setAutoFontSizing(boolean autoFontSizing) {
        this.autoFontSizing = autoFontSizing;
        this._hasautoFontSizing= true;
    }

    public void setAutoTruncation(boolean autoTruncation) {
        this.autoTruncation = autoTruncation;
        this._hasautoTruncation= true;
    }

    /**
     * Stores the value and marks it present even when it equals the default 50, so
     * setManualTruncationMaxChars(50) makes hasManualTruncationMaxChars() true.
     */
    public void setManualTruncationMaxChars(long manualTruncationMaxChars) {
        this.manualTruncationMaxChars = manualTruncationMaxChars;
        this._hasmanualTruncationMaxChars= true;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setTruncationText(String truncationText) {
        this.truncationText = truncationText;
    }

    public static V2_matrixColumnLabels unmarshal(Reader reader) throws MarshalException, ValidationException {
        return (V2_matrixColumnLabels) Unmarshaller.unmarshal(V2_matrixColumnLabels.class, reader);
    }

    public void validate() throws ValidationException {
        new Validator().validate(this);
    }
}
