/*
 * Tells Castor how to map each HierarchiesChoiceItem to and from XML, as an item that holds either
 * a levelHierarchy or a memberHierarchy element. The constructor registers one element field
 * descriptor per alternative, and each gets an anonymous handler that reads and writes the
 * matching property of the item. HierarchiesChoiceDescriptor sets this descriptor as the class
 * descriptor of its multivalued _items field, so every entry of that list is mapped through it.
 * The namespace comes from nsURI, while the XML name, prefix and identity stay null.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.HierarchiesChoiceItem;

/**
 * Class HierarchiesChoiceItemDescriptor.
 */
public class HierarchiesChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    //--------------------------/
    //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String nsPrefix;

    /**
     * Kept by the constructor, which leaves this field alone, and returned by getNameSpaceURI.
     */
    private java.lang.String nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    /**
     * Stays null, so getXMLName returns null for this descriptor.
     */
    private java.lang.String xmlName;

    /**
     * Set to false in the constructor and read back by isElementDefinition.
     */
    private boolean elementDefinition;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public HierarchiesChoiceItemDescriptor() {
        super();
        elementDefinition = false;
        // Marks the fields registered below as an XML Schema choice, so levelHierarchy and
        // memberHierarchy are alternatives rather than a required sequence.
        setCompositorAsChoice();
        xmlName = null;
        nsPrefix = null;
        // handler and fieldValidator are reassigned for each field below, so each field descriptor
        // keeps its own instance.
        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        org.exolab.castor.xml.XMLFieldDescriptor desc = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc2           = null;
        org.exolab.castor.mapping.FieldDescriptor assiocatedDesc = null;
        

        //-- _levelHierarchy
        desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.LevelHierarchy.class, "levelHierarchy", "levelHierarchy", org.exolab.castor.xml.NodeType.Element);
        // Bridges Castor to the levelHierarchy property: getValue reads it from the item and
        // setValue writes it back.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HierarchiesChoiceItem target = (HierarchiesChoiceItem) object;
                return target.getLevelHierarchy();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HierarchiesChoiceItem target = (HierarchiesChoiceItem) object;
                    // A value of another type throws ClassCastException, which the catch turns
                    // into an IllegalStateException that carries only ex.toString().
                    target.setLevelHierarchy( (com.obvezo.cognos.schemas.report.LevelHierarchy) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Gives the unmarshaller a new LevelHierarchy to fill when the element is read.
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.LevelHierarchy();
            }
        } );
        // The schema type is recorded as the fully qualified Java class name.
        desc2.setSchemaType("com.obvezo.cognos.schemas.report.LevelHierarchy");
        desc2.setHandler(handler);
        // Same namespace as nsURI, so the child element matches only in that namespace.
        desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued, so setValue replaces any earlier levelHierarchy instead of adding to a
        // list.
        desc2.setMultivalued(false);
        addFieldDescriptor(desc2);
        // Registration order sets the order in which the alternatives are listed: levelHierarchy
        // first, then memberHierarchy.
        addSequenceElement(desc2);
        // No occurrence bounds are set here, unlike the _items field in
        // HierarchiesChoiceDescriptor, which sets minOccurs to 0.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc2.setValidator(fieldValidator);
        
        //-- _memberHierarchy
        desc2 = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MemberHierarchy.class, "memberHierarchy", "memberHierarchy", org.exolab.castor.xml.NodeType.Element);
        // Same pattern as the levelHierarchy handler, bound to the memberHierarchy property.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                HierarchiesChoiceItem target = (HierarchiesChoiceItem) object;
                return target.getMemberHierarchy();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    HierarchiesChoiceItem target = (HierarchiesChoiceItem) object;
                    // Errors here are wrapped in the same way, as an IllegalStateException built
                    // from ex.toString().
                    target.setMemberHierarchy( (com.obvezo.cognos.schemas.report.MemberHierarchy) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.MemberHierarchy();
            }
        } );
        // Like levelHierarchy, the schema type is the Java class name and the namespace is the
        // report namespace.
        desc2.setSchemaType("com.obvezo.cognos.schemas.report.MemberHierarchy");
        desc2.setHandler(handler);
        desc2.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc2.setMultivalued(false);
        addFieldDescriptor(desc2);
        addSequenceElement(desc2);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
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
        // The descriptor is its own TypeValidator, so validation runs the inherited logic over the
        // field validators set in the constructor.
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
        // Always null, because identity is never assigned.
        return this.identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class being described by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Fixes the bound Java type, so Castor creates HierarchiesChoiceItem objects whenever this
        // descriptor is used.
        return com.obvezo.cognos.schemas.report.HierarchiesChoiceItem.class;
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // No access mode is specified for this class.
        return null;
    }

}
