package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * 
 * 			The gaugeLabels element defines the style format for labels of values on gauge charts.
 * 		
 */
public class GaugeLabels implements java.io.Serializable {

    /**
     * Defaults to 48 while _hascategoryitemMaxCharacters starts false. So
     * hasCategoryitemMaxCharacters() is false even though getCategoryitemMaxCharacters() returns
     * 48.
     */
    private long categoryitemMaxCharacters = 48L;

    private boolean _hascategoryitemMaxCharacters;

    // default value	 
    private boolean categoryitemEnableTruncation = true;

    private boolean _hascategoryitemEnableTruncation;

    /**
     * No initializer. The constructor sets "...", so a new instance starts with that text, not
     * null.
     */
    private String truncationText;

    private Style style;

    private ConditionalStyles conditionalStyles;

    private ConditionalStyleRefs conditionalStyleRefs;

    private ReportDrills reportDrills;

    private XMLAttributes XMLAttributes;



      //----------------/
     //- Constructors -/
    //----------------/

    public GaugeLabels() {
        super();
        // truncationText has no presence flag. After setTruncationText(null), nothing can tell
        // that the "..." default was replaced.
        setTruncationText("...");
    }


      //-----------/
     //- Methods -/
    //-----------/

    public void deleteCategoryitemEnableTruncation()
    {
        // Clears only the flag. categoryitemEnableTruncation keeps its last value, which may be
        // false.
        this._hascategoryitemEnableTruncation= false;
    } //-- void deleteCategoryitemEnableTruncation() 

    public void deleteCategoryitemMaxCharacters()
    {
        // Clears only the flag. The count keeps its last value, so it reads 48 only if it was
        // never set.
        this._hascategoryitemMaxCharacters= false;
    } //-- void deleteCategoryitemMaxCharacters() 

    /**
     * Returns the value of field 'categoryitemEnableTruncation'.
     * 
     * @return the value of field 'CategoryitemEnableTruncation'.
     */
    public boolean getCategoryitemEnableTruncation()
    {
        return this.categoryitemEnableTruncation;
    } //-- boolean getCategoryitemEnableTruncation() 

    /**
     * Returns the value of field 'categoryitemMaxCharacters'.
     * 
     * @return the value of field 'CategoryitemMaxCharacters'.
     */
    public long getCategoryitemMaxCharacters()
    {
        // Returns 48 until set, and returns the last set value even after
        // deleteCategoryitemMaxCharacters().
        return this.categoryitemMaxCharacters;
    } //-- long getCategoryitemMaxCharacters() 

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    } //-- ConditionalStyleRefs getConditionalStyleRefs() 

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    } //-- ConditionalStyles getConditionalStyles() 

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    } //-- ReportDrills getReportDrills() 

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
    {
        return this.style;
    } //-- Style getStyle() 

    /**
     * Returns the value of field 'truncationText'.
     * 
     * @return the value of field 'TruncationText'.
     */
    public String getTruncationText()
    {
        // Returns "..." on a new instance, or whatever was last passed to setTruncationText,
        // including null.
        return this.truncationText;
    } //-- String getTruncationText() 

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    } //-- XMLAttributes getXMLAttributes() 

    /**
     * Method hasCategoryitemEnableTruncation.
     * 
     * @return true if CategoryitemEnableTruncation has been set
     */
    public boolean hasCategoryitemEnableTruncation()
    {
        return this._hascategoryitemEnableTruncation;
    } //-- boolean hasCategoryitemEnableTruncation() 

    /**
     * Method hasCategoryitemMaxCharacters.
     * 
     * @return true if CategoryitemMaxCharacters has been set
     */
    public boolean hasCategoryitemMaxCharacters()
    {
        return this._hascategoryitemMaxCharacters;
    } //-- boolean hasCategoryitemMaxCharacters() 

    /**
     * Returns the value of field 'categoryitemEnableTruncation'.
     * 
     * @return the value of field 'CategoryitemEnableTruncation'.
     */
    public boolean isCategoryitemEnableTruncation()
    {
        return this.categoryitemEnableTruncation;
    } //-- boolean isCategoryitemEnableTruncation() 

    /**
     * Method isValid.
     * 
     * @return true if this object is valid according to the schema
     */
    public boolean isValid()
    {
        try {
            // The exception and its message are dropped; call validate() to see why validation
            // failed.
            validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal.
     * 
     * @param out
     */
    public void marshal(java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal.
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'categoryitemEnableTruncation'.
     * 
     * @param categoryitemEnableTruncation the value of field
     * 'categoryitemEnableTruncation'.
     */
    public void setCategoryitemEnableTruncation(boolean categoryitemEnableTruncation)
    {
        this.categoryitemEnableTruncation = categoryitemEnableTruncation;
        // Marks the value present even when true, the default, is passed again.
        this._hascategoryitemEnableTruncation = true;
    } //-- void setCategoryitemEnableTruncation(boolean) 

    /**
     * Sets the value of field 'categoryitemMaxCharacters'.
     * 
     * @param categoryitemMaxCharacters the value of field
     * 'categoryitemMaxCharacters'.
     */
    public void setCategoryitemMaxCharacters(long categoryitemMaxCharacters)
    {
        this.categoryitemMaxCharacters = categoryitemMaxCharacters;
        // No range check. Zero or negative counts are stored and marked present.
        this._hascategoryitemMaxCharacters = true;
    } //-- void setCategoryitemMaxCharacters(long) 

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    } //-- void setConditionalStyleRefs(ConditionalStyleRefs) 

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    } //-- void setConditionalStyles(ConditionalStyles) 

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    } //-- void setReportDrills(ReportDrills) 

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style)
    {
        this.style = style;
    } //-- void setStyle(Style) 

    /**
     * Sets the value of field 'truncationText'.
     * 
     * @param truncationText the value of field 'truncationText'.
     */
    public void setTruncationText(String truncationText)
    {
        // Accepts null.
        this.truncationText = truncationText;
    } //-- void setTruncationText(String) 

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    } //-- void setXMLAttributes(XMLAttributes) 

    /**
     * Method unmarshal.
     * 
     * @param reader
     * @return the unmarshaled
     * com.obvezo.cognos.schemas.report.GaugeLabels
     */
    public static com.obvezo.cognos.schemas.report.GaugeLabels unmarshal(java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException
    {
        // The cast holds because Unmarshaller is given GaugeLabels.class.
        return (com.obvezo.cognos.schemas.report.GaugeLabels) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.GaugeLabels.class, reader);
    } //-- com.obvezo.cognos.schemas.report.GaugeLabels unmarshal(java.io.Reader) 

    /**
     * Method validate.
     * 
     * @exception org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException
    {
        // A fresh Validator per call. A failed check throws instead of returning.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
