package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.HierarchiesChoice;

/**
 * Class HierarchiesChoiceDescriptor.
 */
public class HierarchiesChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    private java.lang.String nsURI;

    private java.lang.String xmlName;

    private boolean elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public HierarchiesChoiceDescriptor() {
        // No XML name, namespace or prefix is set, so this descriptor maps no element of its own;
        // its items are written directly inside the enclosing element.
        super();
        elementDefinition = false;
        xmlName = null;
        nsURI = null;
        nsPrefix = null;
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc2           = null;
        org.exolab.castor.mapping.FieldDescriptor assiocatedDesc = null;
        

        //-- _items
        desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.HierarchiesChoiceItem.class, "_items", null, org.exolab.castor.xml.NodeType.Element);
        // Handler for the item list. Reading returns the whole list of items, and each value read
        // from XML is appended with add rather than replacing earlier ones.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HierarchiesChoice target = (HierarchiesChoice) object;
                return target.getHierarchiesChoiceItem();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HierarchiesChoice target = (HierarchiesChoice) object;
                    
                    target.addHierarchiesChoiceItem( (com.obvezo.cognos.schemas.report.HierarchiesChoiceItem) value);
                } catch (Exception ex) {
                    // Any failure, including a ClassCastException from a wrong target or value
                    // type, is rethrown as IllegalStateException carrying only the message text,
                    // so the original stack trace is lost.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue( java.lang.Object object) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HierarchiesChoice target = (HierarchiesChoice) object;
                    // Reset clears every item, leaving an empty list rather than null.
                    target.removeAllHierarchiesChoiceItem();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.HierarchiesChoiceItem();
            }
        } );
        desc2.setSchemaType("list");
        desc2.setComponentType("com.obvezo.cognos.schemas.report.HierarchiesChoiceItem");
        desc2.setHandler(handler);
        // As a container, the list holds no element name of its own ("_items" is given no XML
        // name), so each item appears as a sibling child of the parent element.
        desc2.setContainer(true);
        desc2.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.HierarchiesChoiceItemDescriptor());
        // Multivalued with a minimum of zero, so an empty list is valid and any number of items
        // may appear. No maximum is set.
        desc2.setMultivalued(true);
        addFieldDescriptor(desc2);
        addSequenceElement(desc2);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(0);
        desc2.setValidator(fieldValidator);
    }


      //-----------/
     //- Methods -/
    //-----------/

    /**
     * Method isElementDefinition.
     * 
     * @return the value of the elementDefinition field
     */
    public boolean isElementDefinition(
    ) {
        return this.elementDefinition;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return this.nsPrefix;
    }

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return this.nsURI;
    }

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        return this.xmlName;
    }

    /**
     * Method getIdentity.
     * 
     * @return the field descriptor used to as the identity field,
     * null if the class has no identity.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity(
    ) {
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.HierarchiesChoice.class;
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        return null;
    }

}
