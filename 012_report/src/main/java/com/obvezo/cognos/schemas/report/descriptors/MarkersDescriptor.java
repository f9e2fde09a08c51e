package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Marker;
import com.obvezo.cognos.schemas.report.Markers;
import com.obvezo.cognos.schemas.report.types.MarkersMarkerTextLocationType;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MarkersDescriptor
 */
public class MarkersDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "markers";

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MarkersDescriptor() {
        // Castor descriptor for markers: an optional enumerated attribute and a list of marker
        // children.
        super();
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        
        //-- set grouping compositor
        setCompositorAsSequence();
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  typeInfo;

        
          //-- initialize attribute descriptors
        
          //-- _markerTextLocation
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            MarkersMarkerTextLocationType.class, "markerTextLocation", "markerTextLocation", org.exolab.castor.xml.NodeType.Attribute );
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((Markers)object).getMarkerTextLocation();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               try {
                   Markers target = (Markers) object;
                   // A missing attribute leaves the bean's current value as it was.
                   if ( value == null ) {
                       return;
                   }
                   target.setMarkerTextLocation( (MarkersMarkerTextLocationType) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }

			// Enum instances come from the EnumFieldHandler wrapper, so no instance is built here.
			public java.lang.Object newInstance(Object parent) {
				return null;
			}

       };
       // Converts the attribute text to MarkersMarkerTextLocationType and back.
       final org.exolab.castor.mapping.FieldHandler handler2 = new org.exolab.castor.xml.handlers.EnumFieldHandler(MarkersMarkerTextLocationType.class, handler);
       typeInfo.setImmutable(true);
       typeInfo.setSchemaType("MarkersMarkerTextLocationType");
       typeInfo.setHandler(handler2);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
        
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       

       typeInfo.setValidator(fieldValidator);
       

        
          //-- initialize element descriptors
        
          //-- _markerList
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            Marker.class, "markerList", "marker", org.exolab.castor.xml.NodeType.Element );
        // List handler: unmarshalling calls setValue once for each marker element.
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((Markers)object).getMarker();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               // Appends rather than replaces, so the list keeps marker elements in document
               // order.
               try {
                   ((Markers)object).addMarker((Marker)value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }

            // Empties the list so a re-bound object does not keep earlier markers.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((Markers)object).removeAllMarker();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

			public java.lang.Object newInstance(Object parent) {
				return new com.obvezo.cognos.schemas.report.Marker();
			}

       };
       // "list" together with the component type below tells Castor to treat this field as a
       // collection of Marker.
       typeInfo.setSchemaType("list");
       typeInfo.setComponentType("com.obvezo.cognos.schemas.report.Marker");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       typeInfo.setRequired(true);
       typeInfo.setMultivalued(true);
       addFieldDescriptor(typeInfo);
       
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           // A markers element with no marker child fails validation.
           fieldValidator.setMinOccurs(1);
           
       }

       typeInfo.setValidator(fieldValidator);
       

        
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
        return _identity;
    }

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.Markers.class;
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
