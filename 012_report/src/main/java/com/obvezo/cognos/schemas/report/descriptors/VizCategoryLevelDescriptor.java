package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.VizCategoryLevel;

/**
 * Castor class descriptor that maps VizCategoryLevel to the "vizCategoryLevel" element in the
 * report schema namespace, holding a sequence of one or more vizCategoryField children.
 */
public class VizCategoryLevelDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl
{


      private java.lang.String _nsPrefix;
      /**
       * This must match the namespace set on the field descriptor below, or elements will not be
       * matched when unmarshaling.
       */
      private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
      private java.lang.String _xmlName = "vizCategoryLevel";
      /**
       * Set to true in the constructor, so this type is marshaled as its own named element rather
       * than as a nested group.
       */
      private boolean _elementDefinition;


        private org.exolab.castor.xml.XMLFieldDescriptor _identity;
        
        public VizCategoryLevelDescriptor()
        {
            super();
            _elementDefinition = true;
    
    
                  // A sequence compositor means children are expected in the declared order; here
                  // only one field is declared.
                  setCompositorAsSequence();
                // These locals are declared for every descriptor but only fieldDescriptor and
                // _fieldValidator are used below.
                java.lang.Class<?>     _javaClass    = null;
                org.exolab.castor.xml.XMLFieldHandler  _handler      = null;
                org.exolab.castor.xml.FieldValidator   _fieldValidator         = null;
                org.exolab.castor.xml.util.XMLFieldDescriptorImpl  fieldDescriptor         = null;
            
            
                        //-- create new XMLFieldDescriptor for vizCategoryField
                //-- declare variable for handler class
                org.exolab.castor.xml.XMLFieldHandler vizCategoryFieldList = null;
                //-- create anonymous field handler class
                //-- to handle "vizCategoryField"
                vizCategoryFieldList = new org.exolab.castor.xml.XMLFieldHandler() {
                    public java.lang.Object getValue( java.lang.Object object )
                        throws IllegalStateException
                    {
                        // The cast throws ClassCastException if Castor passes any object other
                        // than a VizCategoryLevel.
                        VizCategoryLevel target = (VizCategoryLevel) object;
                        return target.getVizCategoryField();
                    }
                    public void setValue( java.lang.Object object, java.lang.Object value)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        // Any failure, including a wrong value type, is rethrown as
                        // IllegalStateException carrying only the message text, so the original
                        // stack trace is lost.
                        try {
                            VizCategoryLevel target = (VizCategoryLevel) object;
                            // Each unmarshaled child is appended, not assigned, so repeated
                            // elements build up the list in document order.
                            target.addVizCategoryField( (com.obvezo.cognos.schemas.report.VizCategoryField) value);
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public void resetValue(Object object)
                        throws IllegalStateException, IllegalArgumentException
                    {
                        try {
                            VizCategoryLevel target = (VizCategoryLevel) object;
                              // Clears every field at once; this is how Castor resets a
                              // multivalued field before refilling it.
                              target.removeAllVizCategoryField();
                        } catch (Exception ex) {
                            throw new IllegalStateException(ex.toString());
                        }
                    }
                    public java.lang.Object newInstance(java.lang.Object parent) {
                        // Castor calls this to create an empty child before filling it from the
                        // XML; the parent argument is ignored.
                        return new com.obvezo.cognos.schemas.report.VizCategoryField();
                    }
                };
                // The Java field name "vizCategoryFieldList" and the XML name "vizCategoryField"
                // differ; each repeated element maps to one list entry.
                fieldDescriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.VizCategoryField.class, "vizCategoryFieldList", "vizCategoryField", org.exolab.castor.xml.NodeType.Element );
                fieldDescriptor.setSchemaType( "list" );
                fieldDescriptor.setComponentType( "com.obvezo.cognos.schemas.report.VizCategoryField" );
                fieldDescriptor.setHandler( vizCategoryFieldList  );
                fieldDescriptor.setNameSpaceURI( "http://developer.cognos.com/schemas/report/15.5/" );
                // Required together with setMinOccurs(1) below means a level with no
                // vizCategoryField fails validation.
                fieldDescriptor.setRequired( true );
                                fieldDescriptor.setMultivalued( true );
                                    // The descriptor is registered both as a field and as a
                                    // sequence element, so it takes part in both lookup and
                                    // ordering.
                                    addFieldDescriptor(fieldDescriptor);
                        addSequenceElement(fieldDescriptor);
            
                    //-- validation code for: vizCategoryFieldList
                    _fieldValidator = new org.exolab.castor.xml.FieldValidator();
                    // At least one field is needed; there is no upper bound, so any count from 1
                    // up is accepted.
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
            // Returning null leaves the access mode to Castor's default handling.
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
            return com.obvezo.cognos.schemas.report.VizCategoryLevel.class;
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
            // The descriptor validates instances itself, using the field validators set in the
            // constructor.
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
