/*
 * Maps the conditionalBlockDefault element to ConditionalBlockDefault. It inherits its content
 * model from the generic container sub-element type descriptor and adds one optional enumerated
 * attribute, displayForOrientation. An inner handler reads and writes the attribute through the
 * bean's accessors, and an enum handler wraps it to convert the attribute between text and the
 * enumeration type. Identity lookups fall back to the parent descriptor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalBlockDefault;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class ConditionalBlockDefaultDescriptor extends GenericContainerSubElementTypeDescriptor  {

      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;
    private java.lang.String nsURI;
    private java.lang.String xmlName;
    private boolean elementDefinition;
    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public ConditionalBlockDefaultDescriptor() {
        // Sets a fresh parent-type descriptor as the type this one extends, without copying its
        // field descriptors into this one, so the inherited content is described by that
        // descriptor.
        setExtendsWithoutFlatten(new com.obvezo.cognos.schemas.report.descriptors.GenericContainerSubElementTypeDescriptor());
        nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        xmlName = "conditionalBlockDefault";
        elementDefinition = true;

        XMLFieldDescriptorImpl  desc           = null;
        XMLFieldHandler         handler        = null;
        FieldValidator          fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _displayForOrientation
        desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
        // Inner handler that works with the enumeration value itself. The EnumFieldHandler built
        // below does the conversion to and from attribute text around it.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public Object getValue( Object object ) throws IllegalStateException {
                ConditionalBlockDefault target = (ConditionalBlockDefault) object;
                return target.getDisplayForOrientation();
            }
            @Override
            public void setValue( Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException
            {
                try{
                    ConditionalBlockDefault target = (ConditionalBlockDefault) object;
                    // A null value returns early, so setting null leaves any existing orientation
                    // unchanged instead of clearing it.
                    if ((value) == null) return;
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                }catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public Object newInstance( Object parent ) {
                // Null, because the enumeration value is built from the attribute text rather than
                // from a new empty object.
                return null;
            }
        });
        // Wraps the inner handler. When unmarshalling, the attribute string is turned into an
        // AppOrientationControlAttributesDisplayForOrientationType before setValue receives it;
        // when marshalling, the value is turned back into text.
        EnumFieldHandler enumHandler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        // The enum wrapper, not the inner handler, is what gets installed, so Castor always goes
        // through the conversion.
        desc.setHandler(enumHandler);
        desc.setMultivalued(false);
        // Registered as an attribute only. It is neither required nor part of the element
        // sequence.
        addFieldDescriptor(desc);
        //-- validation code for: _displayForOrientation
        fieldValidator = new FieldValidator();
        { //-- local scope
        }
        // No occurrence bound, so the attribute may be omitted.
        desc.setValidator(fieldValidator);
    } //-- com.obvezo.cognos.schemas.report.descriptors.ConditionalBlockDefaultDescriptor()


      //-----------/
     //- Methods -/
    //-----------/

    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.ConditionalBlockDefault.class;
    } //-- java.lang.Class getJavaClass() 

    public java.lang.String getNameSpacePrefix(
    ) {
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    public java.lang.String getNameSpaceURI(
    ) {
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
		return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    public java.lang.String getXMLName(
    ) {
        return xmlName;
    } //-- java.lang.String getXMLName() 

	@Override
	public FieldDescriptor getIdentity() {
		// _identity is not assigned in this class, so this always falls back to the identity
		// reported by the parent descriptor class.
		if(_identity == null) {
			return super.getIdentity();
		}
		return _identity;
	}

	@Override
	public AccessMode getAccessMode() {
		return null;
	}

	@Override
	public boolean isElementDefinition() {
		return this.elementDefinition;
	}

} //-- com.obvezo.cognos.schemas.report.descriptors.ConditionalBlockDefaultDescriptor
