package com.qualara.search.schema.pager.descriptors;

/**
 * Class RowDescriptor: a row has the content of RowType, taken from RowTypeDescriptor through the
 * extends link, plus its child rows.
 */
@SuppressWarnings("unused")
public class RowDescriptor extends com.qualara.search.schema.pager.descriptors.RowTypeDescriptor {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private boolean _elementDefinition;

    private org.exolab.castor.xml.XMLFieldDescriptor  _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public RowDescriptor() {
        super();
        // RowTypeDescriptor becomes the base without flattening, so its attributes, cell and
        // rowMetadata stay described by that descriptor.
        setExtendsWithoutFlatten(new com.qualara.search.schema.pager.descriptors.RowTypeDescriptor());
        // This is the same namespace as RowTypeDescriptor, so row and the content it inherits are
        // read and written in one namespace.
        _nsURI = "http://www.qualara.com/pes/pager";
        _xmlName = "row";
        // row is an element definition, while RowTypeDescriptor sets false because rowType is only
        // a type.
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize attribute descriptors

        //-- initialize element descriptors

        //-- _childRowList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.ChildRow.class, "_childRowList", "childRow", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.Row target = (com.qualara.search.schema.pager.Row) object;
                return target.getChildRow();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.Row target = (com.qualara.search.schema.pager.Row) object;
                    // Each unmarshalled childRow element arrives as one value and is appended, so
                    // child rows keep document order.
                    target.addChildRow( (com.qualara.search.schema.pager.ChildRow) value);
                } catch (java.lang.Exception ex) {
                    // Any failure surfaces as IllegalStateException carrying only the exception's
                    // text. This includes a value that is not a ChildRow.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.Row target = (com.qualara.search.schema.pager.Row) object;
                    // Clears every child row at once; single values are added only through
                    // setValue.
                    target.removeAllChildRow();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh ChildRow is created for each childRow element before its content is
                // read.
                return new com.qualara.search.schema.pager.ChildRow();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.ChildRow");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // childRow joins the sequence declared by setCompositorAsSequence above, and its position
        // follows the order of addSequenceElement calls.
        addSequenceElement(desc);

        //-- validation code for: _childRowList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Zero childRow elements is valid; no maximum is set here.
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
        // _identity is never assigned here, and RowTypeDescriptor returns its own unassigned
        // _identity, so this always yields null.
        return _identity == null ? super.getIdentity() : _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.qualara.search.schema.pager.Row.class;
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
