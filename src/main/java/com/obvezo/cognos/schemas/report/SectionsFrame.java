package com.obvezo.cognos.schemas.report;

/**
 * Binds a frame reference to the edge along which it is sectioned. sectionedEdge starts as "rows"
 * and has no presence flag, so a default value cannot be told apart from one that was set
 * explicitly.
 */
public class SectionsFrame implements java.io.Serializable 
{


    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private String refFrame;

    /**
     * Enumerated wrapper rather than a String, so only values the type accepts can be held. null
     * is still possible through the setter.
     */
    private com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType sectionedEdge;


    //----------------/
    //- Constructors -/
    //----------------/

    public SectionsFrame() 
    {
        // super() runs before the default is applied, so no parent constructor can observe a null
        // sectionedEdge here.
        super();
        // The literal must be one of the values SectionsFrameSectionedEdgeType accepts. A typo
        // would make every construction of this class fail, including construction by the
        // unmarshaller.
        setSectionedEdge(com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType.fromValue("rows"));
    } //-- com.obvezo.cognos.schemas.report.SectionsFrame()


    //-----------/
    //- Methods -/
    //-----------/
    
    /**
     * Returns the value of field 'refFrame'.
     * 
     * @return the value of field 'RefFrame'.
     */
    public String getRefFrame() 
    {
        return this.refFrame;
    } //-- String getRefFrame() 

    /**
     * Returns the value of field 'sectionedEdge'.
     * 
     * @return the value of field 'SectionedEdge'.
     */
    public com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType getSectionedEdge() 
    {
        return this.sectionedEdge;
    } //-- com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType getSectionedEdge() 

    /**
     * Method isValid
     * 
     * 
     * 
     * @return boolean
     */
    public boolean isValid() 
    {
        // false covers any rule the descriptor enforces, such as a required refFrame left null.
        // The failing rule is not reported.
        try 
        {
            validate();
        } 
        catch (org.exolab.castor.xml.ValidationException vex) 
        {
            return false;
        }
        return true;
    } //-- boolean isValid() 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param out
     */
    public void marshal(java.io.Writer out) 
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // Writes refFrame and sectionedEdge as mapped by the descriptor. The "rows" default is
        // written even if no caller ever set it.
        org.exolab.castor.xml.Marshaller.marshal(this, out);
    } //-- void marshal(java.io.Writer) 

    /**
     * Method marshal
     * 
     * 
     * 
     * @param handler
     */
    public void marshal(org.xml.sax.ContentHandler handler) 
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        org.exolab.castor.xml.Marshaller.marshal(this, handler);
    } //-- void marshal(org.xml.sax.ContentHandler) 

    /**
     * Sets the value of field 'refFrame'.
     * 
     * @param refFrame the value of field 'refFrame'.
     */
    public void setRefFrame(String refFrame) 
    {
        // No check on the reference string. Whether it names an existing frame is not verified
        // here.
        this.refFrame = refFrame;
    } //-- void setRefFrame(String) 

    /**
     * Sets the value of field 'sectionedEdge'.
     * 
     * @param sectionedEdge the value of field 'sectionedEdge'.
     */
    public void setSectionedEdge(com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType sectionedEdge) 
    {
        // Accepts null, which replaces the "rows" default. Whether null is then allowed is left to
        // validate().
        this.sectionedEdge = sectionedEdge;
    } //-- void setSectionedEdge(com.obvezo.cognos.schemas.report.types.SectionsFrameSectionedEdgeType) 

    /**
     * Method unmarshal
     * 
     * 
     * 
     * @param reader
     * 
     * @return SectionsFrame
     */
    public static com.obvezo.cognos.schemas.report.SectionsFrame unmarshal
        (java.io.Reader reader) 
    throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException 
    {
        // The unmarshaller builds the object with the no-argument constructor, so sectionedEdge
        // stays "rows" when the input omits it.
        return (com.obvezo.cognos.schemas.report.SectionsFrame) org.exolab.castor.xml.Unmarshaller.unmarshal
            (com.obvezo.cognos.schemas.report.SectionsFrame.class, reader);
    } //-- com.obvezo.cognos.schemas.report.SectionsFrame unmarshal(java.io.Reader) 

    /**
     * Method validate
     * 
     */
    public void validate()
        throws org.exolab.castor.xml.ValidationException 
    {
        // Runs only the declarative checks from the mapping. No rule relating refFrame to
        // sectionedEdge is applied in this class.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    } //-- void validate() 

}
