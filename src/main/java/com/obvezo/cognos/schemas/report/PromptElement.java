/*
 * Holds ten optional child objects, one reference field each for the types TextBox through
 * SelectFile, and moves them to and from XML with the Castor library. Each setter writes only its
 * own field, so any mix of them, including none, can be set at once; nothing in this class keeps
 * them exclusive. All ten are null on a new object until a setter or unmarshalling fills them, and
 * validate and marshal act on the object as a whole.
 */
package com.obvezo.cognos.schemas.report;

/*
 * Report specification binding (the part holding this schema's bindings has no copy of this class).
 */
public class PromptElement implements java.io.Serializable {

    private TextBox _textBox;
    private SelectDate _selectDate;
    private SelectDateTime _selectDateTime;
    private SelectTime _selectTime;
    private SelectInterval _selectInterval;
    private SelectValue _selectValue;
    private SelectWithSearch _selectWithSearch;
    private SelectWithTree _selectWithTree;
    private GeneratedPrompt _generatedPrompt;
    private SelectFile _selectFile;

    public PromptElement() {
        super();
    }

    /**
     * Returns the stored reference, not a copy, so changes to the returned object show in this
     * element.
     */
    public TextBox getTextBox() {
        return this._textBox;
    }

    /**
     * Stores the reference as given, null included; the other nine fields are left unchanged.
     */
    public void setTextBox(final TextBox textBox) {
        this._textBox = textBox;
    }

    public SelectDate getSelectDate() {
        return this._selectDate;
    }

    public void setSelectDate(final SelectDate selectDate) {
        this._selectDate = selectDate;
    }

    public SelectDateTime getSelectDateTime() {
        return this._selectDateTime;
    }

    public void setSelectDateTime(final SelectDateTime selectDateTime) {
        this._selectDateTime = selectDateTime;
    }

    public SelectTime getSelectTime() {
        return this._selectTime;
    }

    public void setSelectTime(final SelectTime selectTime) {
        this._selectTime = selectTime;
    }

    public SelectInterval getSelectInterval() {
        return this._selectInterval;
    }

    public void setSelectInterval(final SelectInterval selectInterval) {
        this._selectInterval = selectInterval;
    }

    public SelectValue getSelectValue() {
        return this._selectValue;
    }

    public void setSelectValue(final SelectValue selectValue) {
        this._selectValue = selectValue;
    }

    public SelectWithSearch getSelectWithSearch() {
        return this._selectWithSearch;
    }

    public void setSelectWithSearch(final SelectWithSearch selectWithSearch) {
        this._selectWithSearch = selectWithSearch;
    }

    public SelectWithTree getSelectWithTree() {
        return this._selectWithTree;
    }

    public void setSelectWithTree(final SelectWithTree selectWithTree) {
        this._selectWithTree = selectWithTree;
    }

    public GeneratedPrompt getGeneratedPrompt() {
        return this._generatedPrompt;
    }

    /**
     * Like every setter here, does not clear the other fields, so setting a second kind keeps the
     * first.
     */
    public void setGeneratedPrompt(final GeneratedPrompt generatedPrompt) {
        this._generatedPrompt = generatedPrompt;
    }

    public SelectFile getSelectFile() {
        // Null when no SelectFile has been set.
        return this._selectFile;
    }

    public void setSelectFile(final SelectFile selectFile) {
        this._selectFile = selectFile;
    }

    /**
     * Returns false only when validate throws ValidationException; other exceptions still
     * propagate.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    public void marshal(final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor writes this object as XML to the writer; a ValidationException can stop the
        // write.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    }

    public void marshal(final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Sends this object's XML to the SAX handler as events instead of text.
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    }

    public static com.obvezo.cognos.schemas.report.PromptElement unmarshal(final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // Castor builds a new PromptElement from the reader's XML.
        return (com.obvezo.cognos.schemas.report.PromptElement) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PromptElement.class, reader);
    }

    public void validate()
        throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
}
