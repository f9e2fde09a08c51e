/*
 * Binds the numericalAxisX element to NumericalAxisX with the field layout of
 * MeasureAxisTypeDescriptor. The constructor links that parent without flattening. The overriding
 * getters give this element its own name, namespace, Java class and element flag.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class NumericalAxisXDescriptor extends com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor  {
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public NumericalAxisXDescriptor() {
        super();
        // Linking a new MeasureAxisTypeDescriptor here makes it the extended descriptor, whose
        // fields are reached through the link instead of being copied in.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "numericalAxisX";
        _elementDefinition = true;
    } //-- com.obvezo.cognos.schemas.report.descriptors.NumericalAxisXDescriptor()

    
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getIdentity()
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // The parent's identity is returned whenever this class holds none of its own.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass()
    {
        // Castor maps numericalAxisX elements to NumericalAxisX objects through this class.
        return com.obvezo.cognos.schemas.report.NumericalAxisX.class;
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
        // Returns "numericalAxisX", the name set in the constructor, overriding the parent's name.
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
