package com.obvezo.cognos.schemas.report;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

/**
 * class PieLabels
 *            
 */
public class PieLabels implements java.io.Serializable
{
    
    
    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
    
    /**
	 *
				Choice of maximum characters for categoryitems label in the pie chart
			 
	 */
	private long categoryitemMaxCharacters = 48;
	
	/**
	 * keeps track of state for field: categoryitemMaxCharacters
	 */
	private boolean _hascategoryitemMaxCharacters;
	
		
	/**
	 *
				Choose whether to enable categoryitems truncation label in the pie chart
			 
	 */
	private boolean categoryitemEnableTruncation = true;
	
	/**
	 * keeps track of state for field: categoryitemEnableTruncation
	 */
	private boolean _hascategoryitemEnableTruncation;
	
	/**
	 *
				Choose the suffix for categoryitems truncation label in the pie chart
			 
	 */
	private java.lang.String truncationText = "...";
	
	/**
	 * Field style
	 */
    private Style style;
    
    /**
	 * Field conditionalStyles
	 */
    private ConditionalStyles conditionalStyles;
    
    /**
	 * Field conditionalStyleRefs
	 */
    private ConditionalStyleRefs conditionalStyleRefs;
    
    /**
	 * Field reportDrills
	 */
    private ReportDrills reportDrills;
    
    /**
	 * Field XMLAttributes
	 */
    private XMLAttributes XMLAttributes;
      
      //----------------/
     //- Constructors -/
    //----------------/

    public PieLabels() 
     {
        // The field initializer already holds "...". The constructor sets it again through the
        // public setter, so a subclass override of setTruncationText runs during construction.
        super();
        // The truncation text has no presence flag. Null or an empty string can replace it later
        // through the setter.
        setTruncationText("...");
    }
      
      
     
    
    
      //-----------/
     //- Methods -/
    //-----------/

    public void deleteCategoryitemEnableTruncation()
    {
        // Only the flag is cleared. categoryitemEnableTruncation keeps its value, which starts as
        // true.
        this._hascategoryitemEnableTruncation= false;
    }

    public void deleteCategoryitemMaxCharacters()
    {
        // Only the flag is cleared. categoryitemMaxCharacters keeps its value, which starts at 48
        // rather than 0.
        this._hascategoryitemMaxCharacters= false;
    }

    /**
     * Returns the value of field 'categoryitemEnableTruncation'.
     * 
     * @return the value of field 'CategoryitemEnableTruncation'.
     */
    public boolean getCategoryitemEnableTruncation()
    {
        // This returns true while unset, because the field initializer is true.
        return this.categoryitemEnableTruncation;
    }

    /**
     * Returns the value of field 'categoryitemMaxCharacters'.
     * 
     * @return the value of field 'CategoryitemMaxCharacters'.
     */
    public long getCategoryitemMaxCharacters()
    {
        // This returns 48 while unset; only hasCategoryitemMaxCharacters shows whether 48 was
        // chosen explicitly.
        return this.categoryitemMaxCharacters;
    }

    /**
     * Returns the value of field 'conditionalStyleRefs'.
     * 
     * @return the value of field 'ConditionalStyleRefs'.
     */
    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    }

    /**
     * Returns the value of field 'conditionalStyles'.
     * 
     * @return the value of field 'ConditionalStyles'.
     */
    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    }

    /**
     * Returns the value of field 'reportDrills'.
     * 
     * @return the value of field 'ReportDrills'.
     */
    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle()
    {
        return this.style;
    }

    /**
     * Returns the value of field 'truncationText'.
     * 
     * @return the value of field 'TruncationText'.
     */
    public java.lang.String getTruncationText()
    {
        // Until changed, this is the three-character "...".
        return this.truncationText;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    /**
     * Method hasCategoryitemEnableTruncation
     * 
     * @return true if field 'CategoryitemEnableTruncation' has
     * been set
     */
    public boolean hasCategoryitemEnableTruncation()
    {
        return this._hascategoryitemEnableTruncation;
    }

    /**
     * Method hasCategoryitemMaxCharacters
     * 
     * @return true if field 'CategoryitemMaxCharacters' has been
     * set
     */
    public boolean hasCategoryitemMaxCharacters()
    {
        return this._hascategoryitemMaxCharacters;
    }

    /**
     * Returns the value of field 'categoryitemEnableTruncation'.
     * 
     * @return the value of field 'CategoryitemEnableTruncation'.
     */
    public boolean isCategoryitemEnableTruncation()
    {
        // This reads the same field as getCategoryitemEnableTruncation.
        return this.categoryitemEnableTruncation;
    }

    /**
     * 
     * 
     * @return true if this object is valid according to the schema 
     */
    public boolean isValid()
    {
        try {
            // Only ValidationException becomes false; runtime exceptions still escape.
            this.validate();
        } catch (org.exolab.castor.xml.ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * 
     * 
     * @param out
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void marshal(
            final java.io.Writer out)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The writer receives the XML and is left open.
        Marshaller.marshal(this, out);
    }

    /**
     * 
     * 
     * @param handler
     * @throws java.io.IOException if an IOException occurs during
     * marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     */
    public void marshal(
            final org.xml.sax.ContentHandler handler)
    throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'categoryitemEnableTruncation'.
     * 
     * @param categoryitemEnableTruncation the value of field
     * 'categoryitemEnableTruncation'.
     */
    public void setCategoryitemEnableTruncation(final boolean categoryitemEnableTruncation)
    {
        this.categoryitemEnableTruncation = categoryitemEnableTruncation;
        // The flag becomes true even when true, the default, is stored.
        this._hascategoryitemEnableTruncation = true;
    }

    /**
     * Sets the value of field 'categoryitemMaxCharacters'.
     * 
     * @param categoryitemMaxCharacters the value of field
     * 'categoryitemMaxCharacters'.
     */
    public void setCategoryitemMaxCharacters(final long categoryitemMaxCharacters)
    {
        this.categoryitemMaxCharacters = categoryitemMaxCharacters;
        // Any long, including 0 or negative values, is stored and marks the field as set. No range
        // check happens here.
        this._hascategoryitemMaxCharacters = true;
    }

    /**
     * Sets the value of field 'conditionalStyleRefs'.
     * 
     * @param conditionalStyleRefs the value of field
     * 'conditionalStyleRefs'.
     */
    public void setConditionalStyleRefs(final ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    /**
     * Sets the value of field 'conditionalStyles'.
     * 
     * @param conditionalStyles the value of field
     * 'conditionalStyles'.
     */
    public void setConditionalStyles(final ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    }

    /**
     * Sets the value of field 'reportDrills'.
     * 
     * @param reportDrills the value of field 'reportDrills'.
     */
    public void setReportDrills(final ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(final Style style)
    {
        this.style = style;
    }

    /**
     * Sets the value of field 'truncationText'.
     * 
     * @param truncationText the value of field 'truncationText'.
     */
    public void setTruncationText(final java.lang.String truncationText)
    {
        // Null and empty strings are accepted unchanged.
        this.truncationText = truncationText;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(final XMLAttributes XMLAttributes)
    {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return PieLabels
     * 
     * @throws org.exolab.castor.xml.MarshalException if object is
     * null or if any SAXException is thrown during marshaling
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public static PieLabels unmarshal(
            final java.io.Reader reader)
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
        // The cast matches the class passed to the Unmarshaller.
        return (PieLabels) Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.PieLabels.class, reader);
    }

    /**
     * 
     * 
     * @throws org.exolab.castor.xml.ValidationException if this
     * object is an invalid instance according to the schema
     */
    public void validate()
    throws org.exolab.castor.xml.ValidationException {
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        // A new Validator is used on each call.
        validator.validate(this);
    }

}
