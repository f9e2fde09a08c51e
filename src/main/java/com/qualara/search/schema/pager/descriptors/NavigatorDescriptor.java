/*
 * Castor XML class descriptor that maps the Navigator class to a "navigator" element in the pager
 * namespace. The constructor sets the compositor to a sequence, then registers three child element
 * fields in order (previous, next, page). Each field's handler reads and writes Navigator through
 * its own accessors. Castor's Marshaller and Unmarshaller consult these field descriptors to
 * decide element order, how many of each element are allowed, and how to build each child.
 */
package com.qualara.search.schema.pager.descriptors;

/**
 * Class NavigatorDescriptor.
 */
@SuppressWarnings("unused")
public class NavigatorDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI returned by getNameSpaceURI; the constructor assigns it, while _nsPrefix is
     * never assigned and so getNameSpacePrefix returns null.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    /**
     * Never assigned anywhere in the class, so getIdentity always returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor  _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public NavigatorDescriptor() {
        super();
        _nsURI = "http://www.qualara.com/pes/pager";
        _xmlName = "navigator";
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // These three locals are reused for every field. Each descriptor must get its handler and
        // validator before desc is reassigned to the next field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize element descriptors

        //-- previous
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Previous.class, "previous", "previous", org.exolab.castor.xml.NodeType.Element);
        // The handler for the single-valued previous element. getValue reads
        // Navigator.getPrevious, and setValue casts both the target and the value before calling
        // setPrevious.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                return target.getPrevious();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                    target.setPrevious( (com.qualara.search.schema.pager.Previous) value);
                } catch (java.lang.Exception ex) {
                    // Any failure, such as a ClassCastException from a wrong object type, is
                    // rethrown as IllegalStateException carrying only the original exception's
                    // text, not its cause.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // The Unmarshaller calls this to obtain an empty Previous, which it then fills from
            // the element's content before passing it to setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.Previous();
            }
        };
        desc.setSchemaType("com.qualara.search.schema.pager.Previous");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Elements must be added to the sequence in this order: previous, then next, then page.
        // Together with setCompositorAsSequence, this order is the child order the descriptor
        // declares.
        addSequenceElement(desc);

        //-- validation code for: previous
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No minOccurs or maxOccurs is set here, unlike pageList, so the FieldValidator's default
        // bounds apply to previous.
        desc.setValidator(fieldValidator);
        //-- next
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Next.class, "next", "next", org.exolab.castor.xml.NodeType.Element);
        // Same pattern as previous, bound to getNext and setNext with a Next instance.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                return target.getNext();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                    target.setNext( (com.qualara.search.schema.pager.Next) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.Next();
            }
        };
        desc.setSchemaType("com.qualara.search.schema.pager.Next");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: next
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        desc.setValidator(fieldValidator);
        //-- pageList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Page.class, "pageList", "page", org.exolab.castor.xml.NodeType.Element);
        // The handler for the repeated page element. getValue returns the whole array from
        // getPage, whereas setValue receives one Page at a time.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                return target.getPage();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                    // Each unmarshalled page element is appended with addPage, so three page
                    // elements give three entries in document order, not one replacement.
                    target.addPage( (com.qualara.search.schema.pager.Page) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Clears every collected page through removeAllPage. The single-valued handlers above
            // do not override this method.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.Navigator target = (com.qualara.search.schema.pager.Navigator) object;
                    target.removeAllPage();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.Page();
            }
        };
        // The schema type "list", the Page component type and multivalued true tell Castor to
        // treat the field as a collection whose items are each handled as a Page.
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.Page");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        //-- validation code for: pageList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minOccurs of 0 lets a navigator carry no page elements and still pass validate().
        fieldValidator.setMinOccurs(0);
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
    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // A null access mode means the descriptor specifies no access mode.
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
        // Always null here, because _identity is never assigned, so Navigator has no identity
        // field.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.qualara.search.schema.pager.Navigator.class;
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
        // The descriptor serves as its own TypeValidator, so validation is driven by the field
        // validators registered in the constructor.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns "navigator", the element name set in the constructor.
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
        // Always true, because the constructor sets it and nothing changes it afterwards.
        return _elementDefinition;
    }

}
