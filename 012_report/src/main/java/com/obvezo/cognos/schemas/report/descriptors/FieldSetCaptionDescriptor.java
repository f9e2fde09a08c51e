/*
 * Maps FieldSetCaption to the fieldSetCaption element by building on
 * GenericContainerSubElementTypeDescriptor. The constructor runs super() first, so any field
 * descriptors that the superclass constructor registers are kept. It then links a separate
 * superclass instance as the extended type and sets this class's own element name and namespace.
 * The overridden getters report those values, the FieldSetCaption class and an identity that falls
 * back to the superclass.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FieldSetCaption;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;

/**
 *
 * Class descriptor, used to introspect <code>com.obvezo.cognos.schemas.report.FieldSetCaption</code> for
 * Castor.
 *
 **/
public class FieldSetCaptionDescriptor extends GenericContainerSubElementTypeDescriptor
{

    /**
     * The getters below read these fields, so the values assigned in the constructor decide the
     * element name and namespace that Castor sees for this type.
     */
    private boolean _elementDefinition;
    private String  _nsPrefix;
    private String  _nsURI;
    private String  _xmlName;
    private XMLFieldDescriptor _identity;

    public FieldSetCaptionDescriptor() {
        super();
        // Records a separate GenericContainerSubElementTypeDescriptor instance as the type this
        // one extends, using the variant that does not flatten that parent's fields into this
        // descriptor.
        setExtendsWithoutFlatten(new GenericContainerSubElementTypeDescriptor());
        // Assigned after super() returns, so these values are in place by the time the constructor
        // finishes.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/"; //i18n-disable-line
        _xmlName = "fieldSetCaption"; //i18n-disable-line
        _elementDefinition = true;
    }//-- com.obvezo.cognos.schemas.report.descriptors.FieldSetCaptionDescriptor()
    
    
    @Override
    public AccessMode getAccessMode() {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    @Override
    public FieldDescriptor getIdentity() {
        // _identity is not set in this class, so the identity comes from the superclass unless
        // that changes.
        if (_identity == null) return super.getIdentity();
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    @Override
    public Class getJavaClass() {
        return FieldSetCaption.class;
    } //-- java.lang.Class getJavaClass() 
    
    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, covering whatever field descriptors it holds.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    @Override
    public String getXMLName() {
        return _xmlName;
    } //-- java.lang.String getXMLName() 
    
    @Override
    public boolean isElementDefinition(){
        return _elementDefinition;
    } //-- boolean isElementDefinition() 
    
}
