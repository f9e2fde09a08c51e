package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FillEffects2;
import com.obvezo.cognos.schemas.report.V2_fillEffect;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FillEffects2Descriptor.
 */
public class FillEffects2Descriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public FillEffects2Descriptor() {
        // Describes the named type FillEffects2, an ordered sequence of v2_fillEffect child
        // elements.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "FillEffects2";
        // False because this is a named type, not a global element. The element that refers to it
        // supplies the tag name.
        _elementDefinition = false;
        setCompositorAsSequence();
        XMLFieldDescriptorImpl desc = null;

        //-- _v2_fillEffectList
        desc = (new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.V2_fillEffect.class, "v2_fillEffectList",
                "v2_fillEffect", org.exolab.castor.xml.NodeType.Element)); 
        org.exolab.castor.xml.XMLFieldHandler handler = 
            (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
                {
                    FillEffects2 target = (FillEffects2) object;
                    return target.getV2_fillEffect();
                }
                @Override
				@SuppressWarnings("unchecked")
                public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        FillEffects2 target = (FillEffects2) object;
                        // setValue appends one entry per child element read. It does not replace
                        // the list, so repeated calls accumulate entries.
                        target.addV2_fillEffect( (com.obvezo.cognos.schemas.report.V2_fillEffect) value);
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                @Override
				@SuppressWarnings("unchecked")
                public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                    try {
                        FillEffects2 target = (FillEffects2) object;
                        // resetValue empties the whole list in one step. It is the only path here
                        // that removes entries.
                        target.removeAllV2_fillEffect();
                    } catch (java.lang.Exception ex) {
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent) {
                    // Each child element gets its own new V2_fillEffect before its content is
                    // read.
                    return new V2_fillEffect();
                }
            });
        // The "list" schema type plus the component type tells the framework that each entry of
        // the collection is a V2_fillEffect.
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.V2_fillEffect");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        
            org.exolab.castor.xml.FieldValidator fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                // At least one v2_fillEffect is required, so an empty list fails validation. No
                // upper bound is set, so any count of one or more passes.
                fieldValidator.setMinOccurs(1);
            }
            desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.FillEffects2Descriptor()


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.FillEffects2.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
	public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override
	public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 

}
