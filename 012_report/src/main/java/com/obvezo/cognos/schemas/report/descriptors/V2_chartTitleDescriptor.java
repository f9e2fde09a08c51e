/*
 * Describes to the Castor XML framework the chart title element as an extension of the
 * ChartText2Descriptor type, adding no fields of its own. The constructor links a fresh base
 * descriptor without flattening, so the inherited fields are reached through that base rather than
 * copied into this one. The overridden getters then report this element's own name, namespace and
 * mapped class, and identity falls back to the base when none is set here.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Class V2_chartTitleDescriptor.
 */
public class V2_chartTitleDescriptor extends com.obvezo.cognos.schemas.report.descriptors.ChartText2Descriptor {

    /**
     * Field _nsURI.
     */
    private java.lang.String _nsURI;

    /**
     * Field _xmlName.
     */
    private java.lang.String _xmlName;

    /**
     * Field _elementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Field _nsPrefix.
     */
    private java.lang.String _nsPrefix;

    /**
     * Field _identity.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    /**
     * Constructor V2_chartTitleDescriptor.
     *  
     */
    public V2_chartTitleDescriptor() {
        super();
        // Links a new ChartText2Descriptor as the extended type; without flattening, the base's
        // field descriptors are not merged into this descriptor's own lists.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.ChartText2Descriptor());
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_chartTitle";
        _elementDefinition = true;
    }

    /**
     * Method isElementDefinition.
     */
    @Override
	public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     */
    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    }

    /**
     * Method getValidator.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     */
    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // _identity is never assigned here, so this always falls through to the identity of the
        // superclass descriptor.
        return (_identity == null) ? super.getIdentity() : _identity;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getJavaClass()
     */
    @Override
	public java.lang.Class getJavaClass() {
        // Maps the element to V2_chartTitle rather than the base class, so titles are read into
        // that subclass.
        return com.obvezo.cognos.schemas.report.V2_chartTitle.class;
    }

    /**
     * @see org.exolab.castor.mapping.ClassDescriptor#getAccessMode()
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

}
