/*
 * Describes to the Castor XML binder how a NumericPositionType2 object maps to XML in the report
 * schema namespace. The constructor builds one field descriptor per child element (dataSource,
 * v2_mean, v2_limit, v2_percentile, v2_percentAlongAxis). Each descriptor gets an anonymous
 * handler that reads or writes the matching property, and a validator requiring at least one
 * occurrence. During marshalling Castor reads values through these handlers, and during
 * unmarshalling it creates and stores them through the same handlers. The overriding getters
 * return the fixed name, namespace and Java class, and getValidator hands back the descriptor
 * itself so those field validators are applied.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.NumericPositionType2;

import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class NumericPositionType2Descriptor extends XMLClassDescriptorImpl  {
    private java.lang.String _nsPrefix;
    /**
     * The same namespace literal is repeated on every element descriptor below, so changing the
     * namespace means changing all of those copies as well as this field.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName;
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public NumericPositionType2Descriptor() {
        super();
        _xmlName = "NumericPositionType2";
        // False marks NumericPositionType2 as a named type that elements use, not an element of
        // its own; NumericPropertyConditionDescriptor sets this to true for its element.
        _elementDefinition = false;

        //-- set grouping compositor
        setCompositorAsChoice();
        // These three locals are reused by every field block. Each block replaces desc, handler
        // and fieldValidator, so all setup for one field must finish before the next block starts.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  desc           = null;
        org.exolab.castor.xml.XMLFieldHandler             handler        = null;
        org.exolab.castor.xml.FieldValidator              fieldValidator = null;
		
		        //-- initialize element descriptors
		
		        //-- dataSource
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataSource.class, "dataSource", "dataSource", org.exolab.castor.xml.NodeType.Element);
        // Castor calls getValue when writing the dataSource child, and newInstance then setValue
        // when reading it back.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                // The cast sits outside any try, so passing an object of another type raises
                // ClassCastException directly. setValue below behaves differently.
                NumericPositionType2 target = (NumericPositionType2) object;
                return target.getDataSource();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                // Any failure, including a value that is not a DataSource, comes back as
                // IllegalStateException. It keeps only the text of the original exception's
                // toString, not the exception itself.
                try {
                    NumericPositionType2 target = (NumericPositionType2) object;
                    target.setDataSource( (com.obvezo.cognos.schemas.report.DataSource) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            // The parent argument is ignored. An empty DataSource is created for the unmarshaller
            // to fill, and setValue attaches it afterwards.
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.DataSource();
            }
        } );
        // For these element fields the schema type is the fully qualified Java class name. The
        // attribute fields in NumericPropertyConditionDescriptor use plain schema type names
        // instead.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.DataSource");
        desc.setHandler(handler);
        // The child element is matched only in this namespace. A dataSource element in any other
        // namespace will not bind to this field.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // setRequired here and setMinOccurs(1) further down both mark the element as mandatory, so
        // a missing dataSource fails validation.
        desc.setRequired(true);
        desc.setMultivalued(false);
        // Registration lets the marshaller and unmarshaller find the field. addSequenceElement
        // also records its position, so the call order from dataSource to v2_percentAlongAxis sets
        // the element order used in validation.
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        // The validator is attached after addFieldDescriptor and still takes effect, because the
        // registered object is this same desc instance.
        desc.setValidator(fieldValidator);
        
		        //-- v2_mean
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_mean.class, "v2_mean", "v2_mean", org.exolab.castor.xml.NodeType.Element);
        // Same pattern as the dataSource block; only the class, the accessor pair and the element
        // name differ. The other blocks follow it too.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPositionType2 target = (NumericPositionType2) object;
                return target.getV2_mean();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPositionType2 target = (NumericPositionType2) object;
                    target.setV2_mean( (com.obvezo.cognos.schemas.report.V2_mean) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.V2_mean();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_mean");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        
		        //-- v2_limit
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_limit.class, "v2_limit", "v2_limit", org.exolab.castor.xml.NodeType.Element);
        // v2_limit is the third element added to the sequence, after dataSource and v2_mean.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPositionType2 target = (NumericPositionType2) object;
                return target.getV2_limit();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPositionType2 target = (NumericPositionType2) object;
                    target.setV2_limit( (com.obvezo.cognos.schemas.report.V2_limit) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.V2_limit();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_limit");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        
		        //-- v2_percentile
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_percentile.class, "v2_percentile", "v2_percentile", org.exolab.castor.xml.NodeType.Element);
        // v2_percentile is fourth in the recorded order.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPositionType2 target = (NumericPositionType2) object;
                return target.getV2_percentile();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPositionType2 target = (NumericPositionType2) object;
                    target.setV2_percentile( (com.obvezo.cognos.schemas.report.V2_percentile) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.V2_percentile();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_percentile");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        
		        //-- v2_percentAlongAxis
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.V2_percentAlongAxis.class, "v2_percentAlongAxis", "v2_percentAlongAxis", org.exolab.castor.xml.NodeType.Element);
        // v2_percentAlongAxis is the last element added, so it closes both the field list and the
        // sequence.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) 
                throws java.lang.IllegalStateException
            {
                NumericPositionType2 target = (NumericPositionType2) object;
                return target.getV2_percentAlongAxis();
            }
            public void setValue( java.lang.Object object, java.lang.Object value) 
                throws java.lang.IllegalStateException, java.lang.IllegalArgumentException
            {
                try {
                    NumericPositionType2 target = (NumericPositionType2) object;
                    target.setV2_percentAlongAxis( (com.obvezo.cognos.schemas.report.V2_percentAlongAxis) value);
                } catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance( java.lang.Object parent ) {
                return new com.obvezo.cognos.schemas.report.V2_percentAlongAxis();
            }
        } );
        desc.setSchemaType("com.obvezo.cognos.schemas.report.V2_percentAlongAxis");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);
        addSequenceElement(desc);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);
        
    } //-- com.obvezo.cognos.schemas.report.descriptors.NumericPositionType2Descriptor()

    
    /**
     * Always returns null, so this descriptor supplies no access mode.
     */
    public org.exolab.castor.mapping.AccessMode getAccessMode()
    {
        return null;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getIdentity()
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
    {
        return _identity;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getJavaClass()
     */
    public java.lang.Class getJavaClass()
    {
        // Castor pairs this descriptor with NumericPositionType2 through this class. The casts in
        // every handler above assume the same class.
        return com.obvezo.cognos.schemas.report.NumericPositionType2.class;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpacePrefix()
     */
    public java.lang.String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getNameSpaceURI()
     */
    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getValidator()
     */
    public org.exolab.castor.xml.TypeValidator getValidator()
    {
        // The descriptor is its own validator. Validation therefore runs the compositor setting
        // and the per-field FieldValidators set up in the constructor.
        return this;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#getXMLName()
     */
    public java.lang.String getXMLName()
    {
        // This name, "NumericPositionType2", is the one set in the constructor. Unlike the child
        // elements, it is the capitalised type name.
        return _xmlName;
    }

    /** 
     * @see org.exolab.castor.xml.XMLClassDescriptor#isElementDefinition()
     */
    public boolean isElementDefinition()
    {
        return _elementDefinition;
    }

}
