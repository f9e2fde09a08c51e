package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.FillColor;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FillColorDescriptor.
 */
public class FillColorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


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

    public FillColorDescriptor() {
        // Describes the fillColor element: a string attribute "color" and an optional numeric
        // attribute "transparency". There are no child elements.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "fillColor";
        _elementDefinition = true;
        XMLFieldDescriptorImpl desc = null;


        //-- _color
        desc = (new XMLFieldDescriptorImpl(
                java.lang.String.class, "color",
                "color", org.exolab.castor.xml.NodeType.Attribute)); 
        // A String cannot be changed in place, so the field is marked immutable and each new value
        // is assigned through the handler.
        desc.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler handler = 
            (new org.exolab.castor.xml.XMLFieldHandler() {
                @Override
				public java.lang.Object getValue(java.lang.Object object)
                    throws java.lang.IllegalStateException
                {
                    FillColor target = (FillColor) object;
                    return target.getColor();
                }
                @Override
				public void setValue(java.lang.Object object, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {
                        FillColor target = (FillColor) object;
                        target.setColor( (java.lang.String) value);
                    } catch (java.lang.Exception ex) {
                        // Any failure here, including a ClassCastException from a value of the
                        // wrong type, is rethrown as IllegalStateException. Only the message text
                        // is carried over.
                        throw new java.lang.IllegalStateException(ex.toString());
                    }
                }
                @Override
				public java.lang.Object newInstance(java.lang.Object parent)
                {
                    // Attribute values are built from text, so no object is created for them here.
                    return null;
                }
            });
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            org.exolab.castor.xml.FieldValidator fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.StringValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.StringValidator();
                fieldValidator.setValidator(typeValidator);
				// Leading, trailing and inner whitespace in the color text is kept exactly as
				// read.
				typeValidator.setWhiteSpace("preserve");
            }
            desc.setValidator(fieldValidator);
        
        //-- _transparency
        desc = (new XMLFieldDescriptorImpl(
                java.lang.Long.TYPE, "transparency",
                "transparency", org.exolab.castor.xml.NodeType.Attribute)); 
        // The Java field is a primitive long and cannot hold null. Whether transparency is present
        // is tracked separately by hasTransparency().
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(java.lang.Object object)
                throws java.lang.IllegalStateException
            {
                FillColor target = (FillColor) object;
                // When transparency is unset, returning null leaves the attribute out on marshal
                // instead of writing 0.
                if (!target.hasTransparency()) { return null; }
                return new Long(target.getTransparency());
            }
            @Override
			public void setValue(java.lang.Object object, java.lang.Object value)
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    FillColor target = (FillColor) object;
                    // if null, use delete method for optional primitives
                    if (value == null) {
                        // A null value clears the presence flag, so the attribute is omitted on
                        // the next marshal.
                        target.deleteTransparency();
                        return;
                    }
                    // Only a Long is accepted. Any other type throws here and is wrapped below.
                    target.setTransparency( ((Long)value).longValue());
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        } );
        // The schema type is unsignedInt but the value is held as a long, so it still fits in a
        // signed Java type.
        desc.setSchemaType("unsignedInt");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        
            fieldValidator= new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
                org.exolab.castor.xml.validators.LongValidator typeValidator;
                typeValidator = new org.exolab.castor.xml.validators.LongValidator();
                fieldValidator.setValidator(typeValidator);
                // The bounds 0 and 100 are both inclusive. For example, 0 and 100 pass validation
                // and 101 or -1 fail.
                typeValidator.setMinInclusive(0L);
                typeValidator.setMaxInclusive(100L);
            }
            desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.FillColorDescriptor()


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
        // A null access mode leaves the framework default in effect.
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
        return com.obvezo.cognos.schemas.report.FillColor.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned in this class, so this always returns null.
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
        // The descriptor acts as its own validator and checks each field with the FieldValidator
        // attached to it.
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
