package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice;

/**
 * Castor descriptor for VizCategoryLevelsChoice, a nameless holder for a list of choice items that
 * is flattened into its parent element.
 */
public class VizCategoryLevelsChoiceDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{


      private java.lang.String _nsPrefix;
      /**
       * Namespace and XML name stay null because this class does not stand for an element of its
       * own.
       */
      private java.lang.String _nsURI;
      private java.lang.String _xmlName;
      private boolean _elementDefinition;


        private org.exolab.castor.xml.XMLFieldDescriptor _identity;
        
        public VizCategoryLevelsChoiceDescriptor()
        {
            super();
            // False marks this as a group rather than an element definition, so it adds no wrapper
            // tag of its own when marshaled.
            _elementDefinition = false;
    
    
            
    
    
                java.lang.Class<?>     _javaClass    = null;
                org.exolab.castor.xml.XMLFieldHandler  _handler      = null;
                org.exolab.castor.xml.FieldValidator   _fieldValidator         = null;
                org.exolab.castor.xml.util.XMLFieldDescriptorImpl  fieldDescriptor         = null;
            
            
                        //-- create new XMLFieldDescriptor for vizCategoryLevelsChoiceItem
                //-- declare variable for handler class
                org.exolab.castor.xml.XMLFieldHandler vizCategoryLevelsChoiceItem = null;
                //-- create anonymous field handler class
                //-- to handle "_items"
                vizCategoryLevelsChoiceItem = new org.exolab.castor.xml.XMLFieldHandler() {
                    public java.lang.Object getValue( java.lang.Object object )
                        throws IllegalStateException
                    {
                        VizCategoryLevelsChoice target = (VizCategoryLevelsChoice) object;
                        return target.getVizCategoryLevelsChoiceItem();
                    }
                    public void setValue( java.lang.Object object, java.lang.Object value)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevelsChoice target = (VizCategoryLevelsChoice) object;
                            // Items are appended in order, so the list keeps the order in which
                            // the alternatives appear in the document.
                            target.addVizCategoryLevelsChoiceItem( (com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public void resetValue(Object object)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevelsChoice target = (VizCategoryLevelsChoice) object;
                              // Removes all items; used by Castor when it resets the field before
                              // refilling it.
                              target.removeAllVizCategoryLevelsChoiceItem();
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public java.lang.Object newInstance(java.lang.Object parent) {
                        return new com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem();
                    }
                };
                // The XML name is null because each item is written as whichever child element it
                // holds, not under one shared tag.
                fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem.class, "_items", null, org.exolab.castor.xml.NodeType.Element );
                fieldDescriptor.setSchemaType( "list" );
                fieldDescriptor.setComponentType( "com.obvezo.cognos.schemas.report.VizCategoryLevelsChoiceItem" );
                fieldDescriptor.setHandler( vizCategoryLevelsChoiceItem  );
                   // Marks the field as a container, so its contents are read and written straight
                   // into the enclosing element without a tag of their own.
                   fieldDescriptor.setContainer(true);
                                    // The item descriptor is supplied directly here, since a
                                    // container with no XML name cannot be looked up by element
                                    // name.
                                    fieldDescriptor.setClassDescriptor(new  com.obvezo.cognos.schemas.report.descriptors.VizCategoryLevelsChoiceItemDescriptor());
                                                    fieldDescriptor.setMultivalued( true );
                                    addFieldDescriptor(fieldDescriptor);
                        addSequenceElement(fieldDescriptor);
            
                            //-- validation code for: vizCategoryLevelsChoiceItem
                    _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                    // MinOccurs of 0 allows an empty list here, so any count check has to come
                    // from the enclosing element.
                    _fieldValidator.setMinOccurs(0);
                                    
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
            return com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice.class;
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
