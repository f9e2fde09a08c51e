package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizDataSets;

/**
 * Class VizDataSetsDescriptor.
 */
@SuppressWarnings("all")
public class VizDataSetsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public VizDataSetsDescriptor() {
        // Fields set here are what the getters below return; the namespace prefix and identity are
        // never assigned, so both getters return null.
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "vizDataSets";
        _elementDefinition = true;


        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  temp = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        org.exolab.castor.xml.XMLFieldHandler              handler = null;
        org.exolab.castor.xml.FieldValidator               fav = null;

        //-- initialize element descriptors

        //-- _vizDataSetList
        temp = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.VizDataSet.class, "vizDataSetList", "vizDataSet", org.exolab.castor.xml.NodeType.Element);
        // The handler is how Castor reads and writes the vizDataSet list on a VizDataSets
        // instance; every object passed in must be a VizDataSets, or the cast fails.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                VizDataSets target = (VizDataSets) object;
                return target.getVizDataSet();
            }
            // Called once for each vizDataSet element read, so each call appends one item rather
            // than replacing the list. Any failure, including a wrong value type, is rethrown as
            // IllegalStateException carrying only the cause's text.
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    VizDataSets target = (VizDataSets) object;
                    target.addVizDataSet( (com.obvezo.cognos.schemas.report.VizDataSet) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Clears every item, so a reset followed by setValue calls rebuilds the list from
            // scratch.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    VizDataSets target = (VizDataSets) object;
                    target.removeAllVizDataSet();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Gives Castor an empty VizDataSet to fill while unmarshalling each child element.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.VizDataSet();
            }
        };
        temp.setSchemaType("list");
        temp.setComponentType("com.obvezo.cognos.schemas.report.VizDataSet");
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        // Multivalued together with the "list" schema type makes Castor call setValue per element
        // instead of assigning a whole collection.
        temp.setMultivalued(true);
        addFieldDescriptor(temp);
        // Registering as a sequence element means order matters among child elements under the
        // sequence compositor set above.
        addSequenceElement(temp);
        
            fieldValidator = new org.exolab.castor.xml.FieldValidator();
            { //-- local scope
              // At least one vizDataSet is required, matching setRequired(true); an empty list
              // fails validation.
              fieldValidator.setMinOccurs(1);
            }
            temp.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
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
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.VizDataSets.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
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
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        // The descriptor acts as its own validator, checking the field validators registered in
        // the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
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
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    }

}
