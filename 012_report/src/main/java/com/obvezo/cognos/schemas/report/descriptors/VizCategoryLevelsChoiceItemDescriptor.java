package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem;

/**
 * Castor descriptor for one choice item, which holds either a vizCategoryLevel or a
 * vizCategoryHiddenLevel.
 */
public class VizCategoryLevelsChoiceItemDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{


      private java.lang.String _nsPrefix;
      /**
       * The namespace is set but the XML name is not, since the item is written as the element of
       * whichever alternative it holds.
       */
      private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
      private java.lang.String _xmlName;
      private boolean _elementDefinition;


        private org.exolab.castor.xml.XMLFieldDescriptor _identity;
        
        public VizCategoryLevelsChoiceItemDescriptor()
        {
            super();
            // Not an element definition: the item is marshaled only through the child element it
            // holds.
            _elementDefinition = false;
    
    
                  // A choice compositor means only one of the two fields below is expected to be
                  // present in each item.
                  setCompositorAsChoice();
                java.lang.Class<?>     _javaClass    = null;
                org.exolab.castor.xml.XMLFieldHandler  _handler      = null;
                org.exolab.castor.xml.FieldValidator   _fieldValidator         = null;
                org.exolab.castor.xml.util.XMLFieldDescriptorImpl  fieldDescriptor         = null;
            
            
                        //-- create new XMLFieldDescriptor for vizCategoryLevel
                //-- declare variable for handler class
                org.exolab.castor.xml.XMLFieldHandler vizCategoryLevel = null;
                //-- create anonymous field handler class
                //-- to handle "vizCategoryLevel"
                vizCategoryLevel = new org.exolab.castor.xml.XMLFieldHandler() {
                    public java.lang.Object getValue( java.lang.Object object )
                        throws IllegalStateException
                    {
                        VizCategoryLevelsChoiceItem target = (VizCategoryLevelsChoiceItem) object;
                        // Returns null when this item holds the hidden level instead.
                        return target.getVizCategoryLevel();
                    }
                    public void setValue( java.lang.Object object, java.lang.Object value)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevelsChoiceItem target = (VizCategoryLevelsChoiceItem) object;
                            // A plain setter, so a second vizCategoryLevel in the same item
                            // overwrites the first rather than adding to it.
                            target.setVizCategoryLevel( (com.obvezo.cognos.schemas.report.VizCategoryLevel) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public java.lang.Object newInstance(java.lang.Object parent) {
                        // Castor calls this to create an empty level before filling it from the
                        // XML; the parent argument is ignored.
                        return new com.obvezo.cognos.schemas.report.VizCategoryLevel();
                    }
                };
                fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.VizCategoryLevel.class, "vizCategoryLevel", "vizCategoryLevel", org.exolab.castor.xml.NodeType.Element );
                fieldDescriptor.setSchemaType( "com.obvezo.cognos.schemas.report.VizCategoryLevel" );
                fieldDescriptor.setHandler( vizCategoryLevel  );
                fieldDescriptor.setNameSpaceURI( "http://developer.cognos.com/schemas/report/15.5/" );
                // Required and minOccurs 1 apply per alternative; under the choice compositor only
                // the chosen alternative is expected.
                fieldDescriptor.setRequired( true );
                                fieldDescriptor.setMultivalued( false );
                                    addFieldDescriptor(fieldDescriptor);
                        // Added as a sequence element even under a choice compositor; the order
                        // the two fields are added in is the order they are tried in.
                        addSequenceElement(fieldDescriptor);
            
                    //-- validation code for: vizCategoryLevel
                    _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                    _fieldValidator.setMinOccurs( 1 );
                                            fieldDescriptor.setValidator(_fieldValidator);
            
            
                        //-- create new XMLFieldDescriptor for vizCategoryHiddenLevel
                //-- declare variable for handler class
                org.exolab.castor.xml.XMLFieldHandler vizCategoryHiddenLevel = null;
                //-- create anonymous field handler class
                //-- to handle "vizCategoryHiddenLevel"
                vizCategoryHiddenLevel = new org.exolab.castor.xml.XMLFieldHandler() {
                    public java.lang.Object getValue( java.lang.Object object )
                        throws IllegalStateException
                    {
                        VizCategoryLevelsChoiceItem target = (VizCategoryLevelsChoiceItem) object;
                        // Returns null when this item holds a normal level instead.
                        return target.getVizCategoryHiddenLevel();
                    }
                    public void setValue( java.lang.Object object, java.lang.Object value)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevelsChoiceItem target = (VizCategoryLevelsChoiceItem) object;
                            // Like the other alternative, a later element replaces an earlier one
                            // in the same item.
                            target.setVizCategoryHiddenLevel( (com.obvezo.cognos.schemas.report.VizCategoryHiddenLevel) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public java.lang.Object newInstance(java.lang.Object parent) {
                        return new com.obvezo.cognos.schemas.report.VizCategoryHiddenLevel();
                    }
                };
                fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.VizCategoryHiddenLevel.class, "vizCategoryHiddenLevel", "vizCategoryHiddenLevel", org.exolab.castor.xml.NodeType.Element );
                fieldDescriptor.setSchemaType( "com.obvezo.cognos.schemas.report.VizCategoryHiddenLevel" );
                fieldDescriptor.setHandler( vizCategoryHiddenLevel  );
                fieldDescriptor.setNameSpaceURI( "http://developer.cognos.com/schemas/report/15.5/" );
                fieldDescriptor.setRequired( true );
                                fieldDescriptor.setMultivalued( false );
                                    addFieldDescriptor(fieldDescriptor);
                        addSequenceElement(fieldDescriptor);
            
                    //-- validation code for: vizCategoryHiddenLevel
                    _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                    _fieldValidator.setMinOccurs( 1 );
                                            fieldDescriptor.setValidator(_fieldValidator);
            
        
        }
        //-----------/
        //- Methods -/
        //-----------/
    
        /**
         * Returns the access mode specified for this
         * class.
         * 
         * @return the access mode specified for this
         * class.
         */
        public org.exolab.castor.mapping.AccessMode getAccessMode()
        {
            return null;
        }
    
        /**
         * Returns the identity field, null if this class has
         * no identity.
         * 
         * @return the identity field, null if this class has
         * no identity.
         */
        public org.exolab.castor.mapping.FieldDescriptor getIdentity()
        {
            return _identity;
        }
    
        /**
         * Returns the Java class that this class descriptor
         * describes.
         * 
         * @return the Java class that this class descriptor
         * describes.
         */
        public java.lang.Class getJavaClass()
        {
            return com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem.class;
        }
    
        /**
         * Returns the namespace prefix to use when marshaling
         * as XML.
         * 
         * @return the namespace prefix to use when marshaling
         * as XML.
         */
        public java.lang.String getNameSpacePrefix()
        {
            return _nsPrefix;
        }
    
        /**
         * Returns the namespace URI used when marshaling
         * and unmarshaling as XML.
         * 
         * @return the namespace URI used when marshaling
         * and unmarshaling as XML.
         */
        public java.lang.String getNameSpaceURI()
        {
            return _nsURI;
        }
    
        /**
         * Returns the type validator for the described class,
         * which is this descriptor itself.
         * 
         * @return this descriptor.
         */
        public org.exolab.castor.xml.TypeValidator getValidator()
        {
            return this;
        }
    
        /**
         * Returns the XML Name for the Class being described.
         * 
         * @return the XML Name for the Class being described.
         */
        public java.lang.String getXMLName()
        {
            return _xmlName;
        }
    
        /**
         * Returns a boolean indicating if the Class being
         * described is an element definition.
         * 
         * @return a boolean indicating if the Class being
         * described is an element definition.
         */
        public boolean isElementDefinition()
        {
            return _elementDefinition;
        }
    
    
    }
