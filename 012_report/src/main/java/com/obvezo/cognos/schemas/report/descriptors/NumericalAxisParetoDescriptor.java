/*
 * Gives the numericalAxisPareto element the same field layout as MeasureAxisTypeDescriptor, but
 * binds it to NumericalAxisPareto. The constructor links the parent descriptor without flattening
 * its fields. The getters supply only the values that differ from the parent.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class NumericalAxisParetoDescriptor extends com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor  {
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public NumericalAxisParetoDescriptor() {
        super();
        // A new MeasureAxisTypeDescriptor becomes the base descriptor, and its fields are reached
        // through that link rather than copied in.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "numericalAxisPareto";
        _elementDefinition = true;
    } //-- com.obvezo.cognos.schemas.report.descriptors.NumericalAxisParetoDescriptor()

    
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getIdentity()
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // The parent identity is used whenever this class holds none of its own.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass()
    {
        // The parent's fields are applied to NumericalAxisPareto objects, so that class must carry
        // the properties the parent's handlers access.
        return com.obvezo.cognos.schemas.report.NumericalAxisPareto.class;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpacePrefix()
     */
    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpaceURI()
     */
    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getValidator()
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        return this;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getXMLName()
     */
    public java.lang.String getXMLName()
    {
        // Returns "numericalAxisPareto", the name set in the constructor.
        return _xmlName;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#isElementDefinition()
     */
    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }

}
