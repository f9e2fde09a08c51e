package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizCategoryLevels;

/**
 * Castor descriptor for VizCategoryLevels, the "vizCategoryLevels" element whose children are a
 * list of level or hidden-level alternatives.
 */
public class VizCategoryLevelsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{


      private java.lang.String _nsPrefix;
      private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
      private java.lang.String _xmlName = "vizCategoryLevels";
      private boolean _elementDefinition;


        private org.exolab.castor.xml.XMLFieldDescriptor _identity;
        
        public VizCategoryLevelsDescriptor()
        {
            super();
            _elementDefinition = true;
    
    
                  // A choice compositor at this level, with the real alternatives resolved through
                  // the choice holder and its item descriptor.
                  setCompositorAsChoice();
                java.lang.Class<?>     _javaClass    = null;
                org.exolab.castor.xml.XMLFieldHandler  _handler      = null;
                org.exolab.castor.xml.FieldValidator   _fieldValidator         = null;
                org.exolab.castor.xml.util.XMLFieldDescriptorImpl  fieldDescriptor         = null;
            
            
                        //-- create new XMLFieldDescriptor for vizCategoryLevelsChoice
                //-- declare variable for handler class
                org.exolab.castor.xml.XMLFieldHandler vizCategoryLevelsChoice = null;
                //-- create anonymous field handler class
                //-- to handle "-error-if-this-is-used-"
                vizCategoryLevelsChoice = new org.exolab.castor.xml.XMLFieldHandler() {
                    public java.lang.Object getValue( java.lang.Object object )
                        throws IllegalStateException
                    {
                        VizCategoryLevels target = (VizCategoryLevels) object;
                        return target.getVizCategoryLevelsChoice();
                    }
                    public void setValue( java.lang.Object object, java.lang.Object value)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevels target = (VizCategoryLevels) object;
                            // The whole choice holder is set at once; it carries the list of
                            // items.
                            target.setVizCategoryLevelsChoice( (com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public java.lang.Object newInstance(java.lang.Object parent) {
                        // Castor calls this to create an empty choice holder before filling it;
                        // the parent argument is ignored.
                        return new com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice();
                    }
                };
                // The XML name is a marker for a container with no tag of its own; it must not be
                // relied on as an element name.
                fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice.class, "vizCategoryLevelsChoice", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element );
                fieldDescriptor.setSchemaType( "com.obvezo.cognos.schemas.report.VizCategoryLevelsChoice" );
                fieldDescriptor.setHandler( vizCategoryLevelsChoice  );
                   // As a container, the choice holder's items are written straight under
                   // vizCategoryLevels, with no extra wrapper element.
                   fieldDescriptor.setContainer(true);
                                    // Links to the choice descriptor, which in turn supplies the
                                    // item descriptor, giving the chain levels, then choice
                                    // holder, then items.
                                    fieldDescriptor.setClassDescriptor(new  com.obvezo.cognos.schemas.report.descriptors.VizCategoryLevelsChoiceDescriptor());
                                        fieldDescriptor.setNameSpaceURI( "http://developer.cognos.com/schemas/report/15.5/" );
                // The holder itself must be present, but its own item list may be empty because
                // its validator allows minOccurs 0.
                fieldDescriptor.setRequired( true );
                                fieldDescriptor.setMultivalued( false );
                                    addFieldDescriptor(fieldDescriptor);
                        addSequenceElement(fieldDescriptor);
            
                    //-- validation code for: vizCategoryLevelsChoice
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
            return com.obvezo.cognos.schemas.report.VizCategoryLevels.class;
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
