/*
 * Maps the numericalAxisAngular element to NumericalAxisAngular by building on
 * MeasureAxisTypeDescriptor. It adds no fields of its own: the constructor links the parent
 * descriptor, and the getters replace only the name, namespace, class and element flag.
 */
package com.obvezo.cognos.schemas.report.descriptors;

public class NumericalAxisAngularDescriptor extends com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor  {
    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI;
    private java.lang.String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public NumericalAxisAngularDescriptor() {
        super();
        // super() has already run the MeasureAxisTypeDescriptor constructor on this object. This
        // call also links a separate parent instance without copying its fields into this
        // descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.MeasureAxisTypeDescriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "numericalAxisAngular";
        _elementDefinition = true;
    } //-- com.obvezo.cognos.schemas.report.descriptors.NumericalAxisAngularDescriptor()

    
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getIdentity()
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        // When this class holds no identity of its own, the identity of the
        // MeasureAxisTypeDescriptor part is used.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass()
    {
        // The element maps to NumericalAxisAngular rather than to the class the parent descriptor
        // reports.
        return com.obvezo.cognos.schemas.report.NumericalAxisAngular.class;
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
