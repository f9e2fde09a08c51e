package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.V2_pointRangeCases;

/**
 * Class V2_pointRangeCasesDescriptor.
 */
@SuppressWarnings("all")
public class V2_pointRangeCasesDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;

    /**
     * Field _nsURI
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Field _xmlName
     */
    private java.lang.String _xmlName = "v2_pointRangeCases";

    /**
     * Field _elementDefinition
     */
    private boolean _elementDefinition;

    /**
     * Field _identity
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public V2_pointRangeCasesDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "v2_pointRangeCases";
        _elementDefinition = true;

        // -- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler              handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;

        //-- initialize element descriptors

        //-- _v2_pointRangeCaseList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_pointRangeCase.class, "v2_pointRangeCaseList", "v2_pointRangeCase", org.exolab.castor.xml.NodeType.Element);        
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            
            @Override
			public java.lang.Object getValue(java.lang.Object target)
                    throws java.lang.IllegalStateException
                {
                    V2_pointRangeCases               temp  = (V2_pointRangeCases)target;
                    // Returns the live collection held by the target, so Castor marshals every
                    // case in it in list order.
                    java.lang.Object                 list  = temp.getV2_pointRangeCase();

                    return list;

                }

            @Override
			public java.lang.Object newInstance(java.lang.Object parent) {
                // Each v2_pointRangeCase element gets a fresh instance, which is filled in and
                // then passed to setValue.
                return new com.obvezo.cognos.schemas.report.V2_pointRangeCase();

            }

            // Called once per unmarshalled element, so it appends rather than replaces. Repeated
            // elements therefore accumulate in document order.
            @Override
			public void setValue(java.lang.Object target, java.lang.Object value)
                    throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
                {
                    try {

                        V2_pointRangeCases temp = (V2_pointRangeCases)target;
                        temp.addV2_pointRangeCase((com.obvezo.cognos.schemas.report.V2_pointRangeCase) value);

                    } catch (Exception e) {
                        // Any failure, including a ClassCastException from a value of the wrong
                        // type, is rethrown as IllegalStateException. Only the message text of the
                        // cause is kept.
                        throw new IllegalStateException(e.toString());
                    }

                }

            // Clears the whole collection. Castor calls this to reset a multivalued field before
            // refilling it, which avoids duplicated cases.
            @Override
			public void resetValue(Object target) throws IllegalStateException, IllegalArgumentException {
				try {

					V2_pointRangeCases temp = (V2_pointRangeCases) target;
					temp.removeAllV2_pointRangeCase();

				} catch (Exception e) {
					throw new IllegalStateException(e.toString());
				}
			};
        };
        // The schema type "list" together with the component type tells Castor to treat this field
        // as a collection of V2_pointRangeCase items.
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.V2_pointRangeCase");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Registering the field as a sequence element makes its order checked against the sequence
        // compositor set above.
        addSequenceElement(desc);                
        fieldValidator = new org.exolab.castor.xml.FieldValidator();        
        // An empty v2_pointRangeCases fails validation, because at least one case element is
        // required.
        fieldValidator.setMinOccurs(1);        
        desc.setValidator(fieldValidator);
        
    }

    // --------------/
    // --- Methods ///
    // --------------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    @Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // A null access mode leaves the choice of access mode to Castor.
        return null;
    }

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     *         identity.
     */
    @Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
	public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.V2_pointRangeCases.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
	public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     *         unmarshaling as XML.
     */
    @Override
	public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     *         ClassDescriptor.
     */
    @Override
	public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor validates instances of its own class using the field validators
        // registered in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
	public java.lang.String getXMLName() {
        return _xmlName;
    }

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     *         of a global
     * element or element with anonymous type definition.
     */
    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
