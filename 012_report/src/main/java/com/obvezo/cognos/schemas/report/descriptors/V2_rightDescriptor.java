package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_right;

/**
 * Class V2_rightDescriptor.
 */
@SuppressWarnings("all")
public class V2_rightDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "v2_right";

    private boolean _elementDefinition = true;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public V2_rightDescriptor() {
        super();
        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.TypeValidator typeValidator = null;


        //-- offset
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "offset", "offset", org.exolab.castor.xml.NodeType.Attribute);
        // An attribute string is replaced as a whole, never changed in place, so it is marked
        // immutable.
        desc.setImmutable(true);
        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
			public java.lang.Object getValue(
                    final java.lang.Object object)
            throws java.lang.IllegalStateException {
                // The cast throws ClassCastException if Castor passes any object other than
                // V2_right; only this descriptor's class should reach here.
                final V2_right target = (V2_right) object;
                return target.getOffset();
            }

            @Override
			public void setValue(
                    final java.lang.Object object,
                    final java.lang.Object value)
            throws java.lang.IllegalStateException, java.lang.IllegalArgumentException {
                // Any failure while setting, a bad cast included, is rethrown as
                // IllegalStateException, which is all setValue declares.
                try {
                    final V2_right target = (V2_right) object;
                    // A null value is passed through, so an absent offset clears the field instead
                    // of leaving it as it was.
                    target.setOffset((java.lang.String) value);
                } catch (final java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            @Override
			public java.lang.Object newInstance(
                    final java.lang.Object parent) {
                // A plain string attribute needs no new object created, so null is returned.
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        // Registering the descriptor makes offset an attribute that is both read and written for
        // v2_right.
        addFieldDescriptor(desc);

        //-- validation code for: offset
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            //-- initialize attribute validators
            final org.exolab.castor.xml.validators.StringValidator typeValidator3 = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator3);
            // The value must be an optional minus sign, digits with at most one decimal point, and
            // optionally a unit. For example "-12.5pt", "3" and ".5in" match, while "5." and "12
            // px" do not, because the digits must end the number and no space is allowed before
            // the unit.
            typeValidator3.addPattern("-?[0-9]*[.]?[0-9]+(px|in|cm|mm|pt|pc)?");
            // With whitespace preserved, leading or trailing spaces stay in the value and make the
            // pattern fail.
            typeValidator3.setWhiteSpace("preserve");
        }
        // The validator runs only if validation is switched on in the marshaller or unmarshaller.
        desc.setValidator(fieldValidator);
    }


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
    }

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
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.V2_right.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    }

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
    }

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
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName(
    ) {
        return _xmlName;
    }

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
    }

}
