/*
 * Describes to Castor how a RowType object maps to and from XML of the named type rowType. The
 * constructor registers one field descriptor per mapped property: four attributes (rowNumber as an
 * int, and uri, objectID and mimetype as strings) and two repeatable child elements (cell and
 * rowMetadata). Each descriptor carries an anonymous handler that reads and writes the property
 * through RowType's accessors, plus a FieldValidator. The getters after the constructor report the
 * fixed class, name and namespace, and return this descriptor as the type validator, so validation
 * runs against the field validators set up here.
 */
package com.qualara.search.schema.pager.descriptors;

/**
 * Class RowTypeDescriptor: the field rules shared by row and childRow.
 */
@SuppressWarnings("unused")
public class RowTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI that every rowType attribute and element is bound to; set once in the
     * constructor and returned by getNameSpaceURI.
     */
    private java.lang.String _nsURI;

    /**
     * Local XML name of the described type, returned by getXMLName.
     */
    private java.lang.String _xmlName;

    /**
     * False means the descriptor stands for a named schema type rather than a global element or an
     * anonymous type (see isElementDefinition).
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getIdentity always returns null and RowType has no identity
     * field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor  _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public RowTypeDescriptor() {
        // The base constructor runs first so that the compositor and field lists exist before the
        // fields below are added to them.
        super();
        _nsURI = "http://www.qualara.com/pes/pager";
        _xmlName = "rowType";
        // Set to false because rowType is described as a named type.
        _elementDefinition = false;

        //-- set grouping compositor
        setCompositorAsSequence();
        // These three locals are reused for every field in turn. Each block must finish with its
        // own desc before the next assignment replaces it, because setValidator is called on
        // whatever desc currently holds.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _rowNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_rowNumber", "rowNumber", org.exolab.castor.xml.NodeType.Attribute);
        // The rowNumber handler works with an optional primitive: RowType keeps an int plus a
        // has-flag, and this handler turns that pair into an Integer or null.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                // Returns null rather than 0 when the flag is unset, so an absent attribute and a
                // rowNumber of 0 stay distinct.
                if (!target.hasRowNumber()) { return null; }
                return java.lang.Integer.valueOf(target.getRowNumber());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                // A value that is not an Integer fails the cast. The exception is rethrown as
                // IllegalStateException carrying only its toString text; the original exception is
                // not chained as the cause.
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // A null value clears the has-flag instead of storing 0, so marshalling
                        // the object back gives the same absent attribute.
                        target.deleteRowNumber();
                        return;
                    }
                    // Unboxes the Integer; a value such as Integer 42 sets rowNumber to 42 and
                    // marks it present.
                    target.setRowNumber( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because an attribute of a simple type has no child object to create;
            // the value arrives already built in setValue.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Declares the attribute as schema type int, holding one value.
        desc.setSchemaType("int");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _rowNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.IntValidator();
            fieldValidator.setValidator(typeValidator);
            // These bounds are exactly the full Java int range, so the validator rejects nothing
            // beyond what an int can already hold.
            typeValidator.setMinInclusive(-2147483648);
            typeValidator.setMaxInclusive(2147483647);
        }
        // The validator is attached after addFieldDescriptor; this still takes effect because desc
        // is the same object that was added.
        desc.setValidator(fieldValidator);
        //-- _uri
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_uri", "uri", org.exolab.castor.xml.NodeType.Attribute);
        // Marks the String field immutable: it is replaced whole through setUri rather than
        // changed in place.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                // Returns the string as stored. Unlike rowNumber there is no has-flag, so null
                // simply means the attribute is not set.
                return target.getUri();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    // Null is passed straight to setUri, because string attributes have no delete
                    // method.
                    target.setUri( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _uri
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // "preserve" keeps the attribute text exactly as given, with no whitespace replacement
            // or collapsing.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _objectID
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_objectID", "objectID", org.exolab.castor.xml.NodeType.Attribute);
        // objectID follows the same pattern as uri: an immutable string attribute read through
        // getObjectID and written through setObjectID.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                return target.getObjectID();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    target.setObjectID( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _objectID
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace in objectID is kept as given, as it is for uri.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _mimetype
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_mimetype", "mimetype", org.exolab.castor.xml.NodeType.Attribute);
        // mimetype repeats the uri pattern, using getMimetype and setMimetype.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                return target.getMimetype();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    target.setMimetype( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("string");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _mimetype
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace in mimetype is kept as given, as it is for uri.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- initialize element descriptors

        //-- _cellList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Cell.class, "_cellList", "cell", org.exolab.castor.xml.NodeType.Element);
        // The handler for the cell elements treats them as a collection. getValue hands back the
        // whole collection, setValue adds one item, and resetValue empties it.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                // Returns the whole cell collection, not a single Cell.
                return target.getCell();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    // Each call appends one Cell. Unmarshalling three cell elements calls this
                    // three times, so the cells build up in document order.
                    target.addCell( (com.qualara.search.schema.pager.Cell) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Removes every cell, so the collection can be refilled from scratch instead of adding
            // to the cells already there.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    target.removeAllCell();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies a new, empty Cell for an incoming cell element; this object is what
                // later reaches addCell.
                return new com.qualara.search.schema.pager.Cell();
            }
        };
        // A list of Cell objects, marked multivalued so that one descriptor covers every cell
        // element.
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.Cell");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Unlike the attributes, element fields are also added to the sequence compositor. Because
        // cell is added before rowMetadata, cell elements come first within a rowType.
        addSequenceElement(desc);

        //-- validation code for: _cellList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A minimum of 0 makes cell optional. No maximum is set, so any number of cells passes.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        //-- _rowMetadataList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.RowMetadata.class, "_rowMetadataList", "rowMetadata", org.exolab.castor.xml.NodeType.Element);
        // Handler for the rowMetadata elements, built the same way as the cell handler: collection
        // get, single add, clear on reset, and a new RowMetadata for each incoming element.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                return target.getRowMetadata();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    // Appends one RowMetadata per call, in document order.
                    target.addRowMetadata( (com.qualara.search.schema.pager.RowMetadata) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.RowType target = (com.qualara.search.schema.pager.RowType) object;
                    // Clears every rowMetadata entry before the list is refilled.
                    target.removeAllRowMetadata();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.RowMetadata();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.RowMetadata");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Second in the sequence, so rowMetadata elements follow all cell elements.
        addSequenceElement(desc);

        //-- validation code for: _rowMetadataList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // rowMetadata is optional and unbounded, as cell is.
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
        // Returns null: no access mode is specified for RowType.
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
        // Always null here, since _identity is never assigned.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // Fixed to RowType; every handler above casts its target object to this class.
        return com.qualara.search.schema.pager.RowType.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned in this class, so this returns null.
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
        // The descriptor itself serves as the validator, so validating a RowType checks the field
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
        // Returns "rowType", as set in the constructor.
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
        // Always false for this descriptor, as set in the constructor.
        return _elementDefinition;
    }

}
