/*
 * Describes to Castor how a PageResult, the global pageResult element in the pager namespace, maps
 * to XML. Six attributes carry paging and sort settings: three optional ints (hitCount, pageSize
 * and pageNumber) that use has- and delete-methods to represent absence, two strings, and the enum
 * sortOrder. Child elements follow a fixed sequence: column, childColumn, row, a single navigator,
 * then resultMetadata. Each list is filled one element at a time through an add-method. The
 * constructor registers all eleven fields once. Castor then uses those descriptors and the
 * sequence order to marshal, unmarshal and validate, while the other methods return fixed
 * metadata.
 */
package com.qualara.search.schema.pager.descriptors;

/**
 * Class PageResultDescriptor: Castor descriptor for the pageResult element in the pager namespace.
 */
@SuppressWarnings("unused")
public class PageResultDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {


      //--------------------------/
     //- Class/Member Variables -/
    //--------------------------/

    private java.lang.String _nsPrefix;

    /**
     * Namespace URI for the pageResult element; it is assigned once in the constructor.
     */
    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * True here: this descriptor stands for the global pageResult element, whereas the
     * attribute-only descriptors set this flag to false.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor  _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public PageResultDescriptor() {
        super();
        _nsURI = "http://www.qualara.com/pes/pager";
        _xmlName = "pageResult";
        _elementDefinition = true;

        //-- set grouping compositor
        setCompositorAsSequence();
        // Reused across all eleven fields below. Each block assigns new objects before registering
        // them, so no handler or validator carries over to the next field.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.mapping.FieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator               fieldValidator = null;
        //-- initialize attribute descriptors

        //-- _hitCount
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_hitCount", "hitCount", org.exolab.castor.xml.NodeType.Attribute);
        // Handler for the optional int hitCount; the primitive is boxed on read and unboxed on
        // write.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                // An unset hitCount yields null, so the attribute is omitted rather than written
                // as 0. Once hitCount is set to, say, 42, the attribute text is 42.
                if (!target.hasHitCount()) { return null; }
                return java.lang.Integer.valueOf(target.getHitCount());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // deleteHitCount is the counterpart of the hasHitCount check above, which
                        // returns the field to the state that getValue reports as null.
                        target.deleteHitCount();
                        return;
                    }
                    // Only an Integer is accepted here. A value of another type throws
                    // ClassCastException, which is rethrown below as IllegalStateException
                    // carrying just its text.
                    target.setHitCount( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("int");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _hitCount
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.IntValidator();
            fieldValidator.setValidator(typeValidator);
            // The bounds equal Integer.MIN_VALUE and Integer.MAX_VALUE, so this range never
            // rejects an int, including a negative hitCount.
            typeValidator.setMinInclusive(-2147483648);
            typeValidator.setMaxInclusive(2147483647);
        }
        desc.setValidator(fieldValidator);
        //-- _pageSize
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_pageSize", "pageSize", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                // pageSize follows the same optional-int pattern: null when unset, otherwise the
                // boxed value.
                if (!target.hasPageSize()) { return null; }
                return java.lang.Integer.valueOf(target.getPageSize());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // A null from the unmarshaler leaves pageSize unset through
                        // deletePageSize, instead of setting it to 0.
                        target.deletePageSize();
                        return;
                    }
                    target.setPageSize( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("int");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _pageSize
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.IntValidator();
            fieldValidator.setValidator(typeValidator);
            // Covers the full int range again, so a pageSize of 0 or below passes this validator.
            typeValidator.setMinInclusive(-2147483648);
            typeValidator.setMaxInclusive(2147483647);
        }
        desc.setValidator(fieldValidator);
        //-- _pageNumber
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Integer.TYPE, "_pageNumber", "pageNumber", org.exolab.castor.xml.NodeType.Attribute);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                // pageNumber follows the same pattern. Nothing in this descriptor ties it to
                // pageSize or hitCount. For example, pageNumber 9 with hitCount 10 and pageSize 5
                // passes these validators.
                if (!target.hasPageNumber()) { return null; }
                return java.lang.Integer.valueOf(target.getPageNumber());
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // if null, use delete method for optional primitives 
                    if (value == null) {
                        // deletePageNumber returns pageNumber to the unset state that
                        // hasPageNumber reports.
                        target.deletePageNumber();
                        return;
                    }
                    target.setPageNumber( ((java.lang.Integer) value).intValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        desc.setSchemaType("int");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _pageNumber
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.IntValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.IntValidator();
            fieldValidator.setValidator(typeValidator);
            // Covers the full int range, so no lower bound such as 1 is imposed on pageNumber.
            typeValidator.setMinInclusive(-2147483648);
            typeValidator.setMaxInclusive(2147483647);
        }
        desc.setValidator(fieldValidator);
        //-- _clientKey
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_clientKey", "clientKey", org.exolab.castor.xml.NodeType.Attribute);
        // Strings are immutable, so a parsed clientKey is stored through setValue as a new value.
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getClientKey();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // A plain string: unlike the int attributes, null is passed straight to
                    // setClientKey rather than routed to a delete-method.
                    target.setClientKey( (java.lang.String) value);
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

        //-- validation code for: _clientKey
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // clientKey text keeps its whitespace exactly, so leading or trailing spaces stay part
            // of the value.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _sortColumn
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "_sortColumn", "sortColumn", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getSortColumn();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // sortColumn is a free string; nothing in this descriptor checks it against
                    // the column elements below.
                    target.setSortColumn( (java.lang.String) value);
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

        //-- validation code for: _sortColumn
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(typeValidator);
            // Whitespace in sortColumn is preserved as written.
            typeValidator.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);
        //-- _sortOrder
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.types.PageResultSortOrderType.class, "_sortOrder", "sortOrder", org.exolab.castor.xml.NodeType.Attribute);
        desc.setImmutable(true);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getSortOrder();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    target.setSortOrder( (com.qualara.search.schema.pager.types.PageResultSortOrderType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // An EnumFieldHandler wraps the plain handler and converts between the attribute text and
        // PageResultSortOrderType. The inner getter and setter therefore deal only in typed
        // values.
        handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.qualara.search.schema.pager.types.PageResultSortOrderType.class, handler);
        desc.setImmutable(true);
        desc.setSchemaType("com.qualara.search.schema.pager.types.PageResultSortOrderType");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        //-- validation code for: _sortOrder
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No type validator is attached, so sortOrder values are checked only by the enum
        // conversion in the handler.
        desc.setValidator(fieldValidator);
        //-- initialize element descriptors

        //-- _columnList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Column.class, "_columnList", "column", org.exolab.castor.xml.NodeType.Element);
        // Handler for the repeated column elements; it is the first of the five child-element
        // fields.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getColumn();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // When unmarshaling, setValue is called once per column element, and each call
                    // passes one Column to addColumn. Three column elements therefore mean three
                    // calls.
                    target.addColumn( (com.qualara.search.schema.pager.Column) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // resetValue delegates to removeAllColumn. Only the list fields in this
                    // descriptor override resetValue; the attributes and navigator do not.
                    target.removeAllColumn();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives Castor a fresh Column to fill from each column element before that Column
                // reaches setValue.
                return new com.qualara.search.schema.pager.Column();
            }
        };
        // Marked as a list of Column components, so the field is treated as a collection rather
        // than as a single child.
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.Column");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // addSequenceElement makes column the first element of the sequence. Later calls place
        // childColumn, row, navigator and resultMetadata after it, in that order.
        addSequenceElement(desc);

        //-- validation code for: _columnList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // minOccurs 0 means a pageResult with no column elements is valid.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        //-- _childColumnList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.ChildColumn.class, "_childColumnList", "childColumn", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getChildColumn();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // Passes one ChildColumn to addChildColumn for each childColumn element,
                    // following the same per-element rule as the column field.
                    target.addChildColumn( (com.qualara.search.schema.pager.ChildColumn) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // resetValue delegates to removeAllChildColumn.
                    target.removeAllChildColumn();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates a new ChildColumn for each childColumn element.
                return new com.qualara.search.schema.pager.ChildColumn();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.ChildColumn");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Second in the sequence, after column and before row.
        addSequenceElement(desc);

        //-- validation code for: _childColumnList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Zero childColumn elements are allowed.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        //-- _rowList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Row.class, "_rowList", "row", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getRow();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // Each row element becomes one Row passed to addRow.
                    target.addRow( (com.qualara.search.schema.pager.Row) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // resetValue delegates to removeAllRow.
                    target.removeAllRow();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.Row();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.Row");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Third in the sequence, after childColumn and before navigator.
        addSequenceElement(desc);

        //-- validation code for: _rowList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A pageResult with zero row elements passes this validator.
        fieldValidator.setMinOccurs(0);
        desc.setValidator(fieldValidator);
        //-- _navigator
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.Navigator.class, "_navigator", "navigator", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                // navigator is a single child, so getValue returns one object instead of a
                // collection.
                return target.getNavigator();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // Single-valued: the value goes to setNavigator rather than an add-method, and
                    // this handler has no resetValue override.
                    target.setNavigator( (com.qualara.search.schema.pager.Navigator) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the Navigator that Castor fills from the navigator element.
                return new com.qualara.search.schema.pager.Navigator();
            }
        };
        // The schema type is the Navigator class itself rather than list, which matches
        // setMultivalued(false) below.
        desc.setSchemaType("com.qualara.search.schema.pager.Navigator");
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        // Fourth in the sequence, after row and before resultMetadata.
        addSequenceElement(desc);

        //-- validation code for: _navigator
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // No minOccurs is set on this validator, unlike the validators of the list fields.
        desc.setValidator(fieldValidator);
        //-- _resultMetadataList
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.qualara.search.schema.pager.ResultMetadata.class, "_resultMetadataList", "resultMetadata", org.exolab.castor.xml.NodeType.Element);
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws IllegalStateException
            {
                com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                return target.getResultMetadata();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws IllegalStateException, IllegalArgumentException
            {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // Each resultMetadata element is passed as one ResultMetadata to
                    // addResultMetadata.
                    target.addResultMetadata( (com.qualara.search.schema.pager.ResultMetadata) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.qualara.search.schema.pager.PageResult target = (com.qualara.search.schema.pager.PageResult) object;
                    // resetValue delegates to removeAllResultMetadata.
                    target.removeAllResultMetadata();
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.qualara.search.schema.pager.ResultMetadata();
            }
        };
        desc.setSchemaType("list");
        desc.setComponentType("com.qualara.search.schema.pager.ResultMetadata");
        desc.setHandler(handler);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        // Last in the sequence: resultMetadata elements come after navigator.
        addSequenceElement(desc);

        //-- validation code for: _resultMetadataList
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Zero resultMetadata elements are allowed.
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
        // No access mode is declared for PageResult.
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
        // Always null, since _identity is never assigned.
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        // The bean type that every handler above casts its target to, and the class that
        // unmarshaling builds for a pageResult element.
        return com.qualara.search.schema.pager.PageResult.class;
    }

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        // _nsPrefix is never assigned, so no fixed namespace prefix is requested.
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
        // Namespace URI set in the constructor; it is used for both marshaling and unmarshaling.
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
        // Returns itself, so validating a PageResult runs the validators attached to all eleven
        // fields.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Returns pageResult, the element name set in the constructor.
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
        // Returns true, as set in the constructor, because pageResult is a global element.
        return _elementDefinition;
    }

}
