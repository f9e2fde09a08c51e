/*
 * Holds label settings as a Castor-bound bean made of six enumerated attributes and an optional
 * XMLAttributes child. Each attribute starts from a default looked up by string through its type's
 * fromValue. The setters replace a value without any presence flag, so a stored value cannot be
 * told apart from a default. Callers fill the object through setters, check it with validate() or
 * isValid(), and convert it with marshal() and unmarshal().
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsBubbleMeasureValuesType;
import com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsCategoryValuesType;
import com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLabelCollisionModeType;
import com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsLeaderLinesType;
import com.obvezo.cognos.schemas.report.types.V2_bubbleDataLabelsSeriesValuesType;
import com.obvezo.cognos.schemas.report.types.V2_displayDataLocationDisplayDataLocationType;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

public class V2_bubbleDataLabels implements java.io.Serializable {
    
    
    /**
     * Defaults are collision mode 'none', leader lines 'hide', category and series values 'none',
     * bubble measure values 'value', and location 'outsideAtTop'. Each is set here and again by
     * the constructor.
     */
    private V2_bubbleDataLabelsLabelCollisionModeType labelCollisionMode = V2_bubbleDataLabelsLabelCollisionModeType.
                fromValue(
                            "none");
    private V2_bubbleDataLabelsLeaderLinesType leaderLines = V2_bubbleDataLabelsLeaderLinesType.
                fromValue(
                            "hide");
    private V2_bubbleDataLabelsCategoryValuesType categoryValues = V2_bubbleDataLabelsCategoryValuesType.
                fromValue(
                            "none");
    private V2_bubbleDataLabelsSeriesValuesType seriesValues = V2_bubbleDataLabelsSeriesValuesType.
                fromValue(
                            "none");
    private V2_bubbleDataLabelsBubbleMeasureValuesType bubbleMeasureValues = V2_bubbleDataLabelsBubbleMeasureValuesType.
                fromValue(
                            "value");
    private V2_displayDataLocationDisplayDataLocationType displayDataLocation = V2_displayDataLocationDisplayDataLocationType.
                fromValue(
                            "outsideAtTop");
    /**
     * This is the only member that is not enumerated. It stays null until setXMLAttributes is
     * called.
     */
    private XMLAttributes XMLAttributes;
    
    /**
     * Runs after the field initializers and stores the same six defaults through the setters. When
     * a default changes, the initializer and this call have to be changed together to stay in
     * step.
     */
    public V2_bubbleDataLabels() {
        setLabelCollisionMode(V2_bubbleDataLabelsLabelCollisionModeType.
                              fromValue("none"));
        setLeaderLines(V2_bubbleDataLabelsLeaderLinesType.
                       fromValue("hide"));
        setCategoryValues(V2_bubbleDataLabelsCategoryValuesType.
                          fromValue("none"));
        setSeriesValues(V2_bubbleDataLabelsSeriesValuesType.
                        fromValue("none"));
        setBubbleMeasureValues(V2_bubbleDataLabelsBubbleMeasureValuesType.
                               fromValue("value"));
        setDisplayDataLocation(V2_displayDataLocationDisplayDataLocationType.
                               fromValue("outsideAtTop"));
    }
    
    /**
     * Getters return the current reference. That is the default from construction unless a setter
     * replaced it, possibly with null.
     */
    public V2_bubbleDataLabelsBubbleMeasureValuesType getBubbleMeasureValues() {
        return this.bubbleMeasureValues;
    }
    
    public V2_bubbleDataLabelsCategoryValuesType getCategoryValues() {
        return this.categoryValues;
    }
    
    public V2_displayDataLocationDisplayDataLocationType getDisplayDataLocation() {
        return this.displayDataLocation;
    }
    
    public V2_bubbleDataLabelsLabelCollisionModeType getLabelCollisionMode() {
        return this.labelCollisionMode;
    }
    
    public V2_bubbleDataLabelsLeaderLinesType getLeaderLines() {
        return this.leaderLines;
    }
    
    public V2_bubbleDataLabelsSeriesValuesType getSeriesValues() {
        return this.seriesValues;
    }
    
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }
    
    /**
     * Returns false only when validate() throws ValidationException; other runtime exceptions
     * still escape.
     */
    public boolean isValid() {
        try {
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }
    
    /**
     * Writes this object as XML through Castor's static Marshaller. Mapping and validation errors
     * are thrown to the caller.
     */
    public void marshal(java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, out);
    }
    
    /**
     * Sends the same content to the handler as SAX events instead of writing text.
     */
    public void marshal(org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, 
           org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }
    
    /**
     * Stores the argument as given. Null is accepted here and replaces the default.
     */
    public void setBubbleMeasureValues(
                V2_bubbleDataLabelsBubbleMeasureValuesType bubbleMeasureValues) {
        this.bubbleMeasureValues = bubbleMeasureValues;
    }
    
    public void setCategoryValues(V2_bubbleDataLabelsCategoryValuesType categoryValues) {
        this.categoryValues = categoryValues;
    }
    
    public void setDisplayDataLocation(
                V2_displayDataLocationDisplayDataLocationType displayDataLocation) {
        this.displayDataLocation = displayDataLocation;
    }
    
    public void setLabelCollisionMode(
                V2_bubbleDataLabelsLabelCollisionModeType labelCollisionMode) {
        this.labelCollisionMode = labelCollisionMode;
    }
    
    public void setLeaderLines(V2_bubbleDataLabelsLeaderLinesType leaderLines) {
        this.leaderLines = leaderLines;
    }
    
    public void setSeriesValues(V2_bubbleDataLabelsSeriesValuesType seriesValues) {
        this.seriesValues = seriesValues;
    }
    
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }
    
    /**
     * Reads XML from the Reader into a new instance. The explicit class argument tells Castor what
     * to build, which is why the cast holds.
     */
    public static V2_bubbleDataLabels unmarshal(java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        return (V2_bubbleDataLabels)Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.V2_bubbleDataLabels.
                                                           class, reader);
    }
    
    /**
     * Uses a fresh Validator on each call. Failures arrive as ValidationException instead of a
     * return value.
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }
    
}
