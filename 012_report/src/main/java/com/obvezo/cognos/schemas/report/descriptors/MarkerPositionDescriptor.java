/*
 * Describes to the Castor XML framework how a MarkerPosition object maps to and from a
 * markerPosition element in the report 15.5 namespace. The constructor registers three field
 * descriptors: the useNumericalAxis attribute and the memberPosition and numericPosition child
 * elements. Each descriptor pairs a field handler, which reads and writes the MarkerPosition
 * through its getters and setters, with a field validator. Castor then queries the getters below
 * for the element name, namespace and Java class while marshalling, unmarshalling and validating.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.MarkerPosition;
import com.obvezo.cognos.schemas.report.MemberPosition;
import com.obvezo.cognos.schemas.report.NumericPosition;
import com.obvezo.cognos.schemas.report.types.UseNumericalAxisUseNumericalAxisType;

/**
 * Class com.obvezo.cognos.schemas.report.descriptors.MarkerPositionDescriptor
 */
public class MarkerPositionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and reported by isElementDefinition.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned, so getNameSpacePrefix returns null and no prefix is fixed here.
     */
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "markerPosition";

    /**
     * Never assigned, so getIdentity always returns null and MarkerPosition has no identity field.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public MarkerPositionDescriptor() {
        super();
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;
        
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl  typeInfo;

        
          //-- initialize attribute descriptors
        
          //-- _useNumericalAxis
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            UseNumericalAxisUseNumericalAxisType.class, "useNumericalAxis", "useNumericalAxis", org.exolab.castor.xml.NodeType.Attribute );
        // Raw accessor for the attribute; handler2 wraps it, so Castor never calls this handler
        // directly for this field.
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((MarkerPosition)object).getUseNumericalAxis();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               try {
                   MarkerPosition target = (MarkerPosition) object;
                   // A null value returns early, so an absent attribute leaves any value already
                   // on the target unchanged instead of clearing it.
                   if ( value == null ) {
                       return;
                   }
                   target.setUseNumericalAxis( (UseNumericalAxisUseNumericalAxisType) value);
               } catch (Exception ex) {
                   // Any failure, such as a ClassCastException from a value of the wrong type,
                   // reaches Castor as an IllegalStateException carrying only the original
                   // exception's text.
                   throw new IllegalStateException(ex.toString());
               }
           }

			public java.lang.Object newInstance(Object parent) {
				// No new instance is created for the attribute; its value comes from handler2's
				// conversion of the attribute text.
				return null;
			}

       };
       // Converts between the attribute's text and UseNumericalAxisUseNumericalAxisType values,
       // then delegates reads and writes to handler.
       final org.exolab.castor.mapping.FieldHandler handler2 = new org.exolab.castor.xml.handlers.EnumFieldHandler(UseNumericalAxisUseNumericalAxisType.class, handler);
       // Castor sets this value as a whole rather than changing it in place.
       typeInfo.setImmutable(true);
       typeInfo.setSchemaType("UseNumericalAxisUseNumericalAxisType");
       typeInfo.setHandler(handler2);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
        
       
           // The validator is created without a minOccurs setting, so the attribute is optional,
           // unlike the two elements below.
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       

       typeInfo.setValidator(fieldValidator);
       

        
          //-- initialize element descriptors
        
          //-- _memberPosition
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.MemberPosition.class, "memberPosition", "memberPosition", org.exolab.castor.xml.NodeType.Element );
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((MarkerPosition)object).getMemberPosition();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               try {
                   ((MarkerPosition)object).setMemberPosition((MemberPosition)value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }

			public java.lang.Object newInstance(Object parent) {
				// Gives the unmarshaller an empty MemberPosition to fill from the child element
				// before setValue stores it on the parent.
				return new com.obvezo.cognos.schemas.report.MemberPosition();
			}

       };
       typeInfo.setSchemaType("com.obvezo.cognos.schemas.report.MemberPosition");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       // Together with setMinOccurs(1) below, validation fails when memberPosition is missing.
       typeInfo.setRequired(true);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
       // Elements are checked in the order they are registered, so memberPosition must come before
       // numericPosition in the XML.
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           fieldValidator.setMinOccurs(1);
           
       }

       // The validator is attached after addFieldDescriptor; this still works because typeInfo is
       // the same object already registered.
       typeInfo.setValidator(fieldValidator);
       

        
          //-- _numericPosition
        typeInfo = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.NumericPosition.class, "numericPosition", "numericPosition", org.exolab.castor.xml.NodeType.Element );
        handler =  new org.exolab.castor.xml.XMLFieldHandler() {

           public java.lang.Object getValue( java.lang.Object object ) throws java.lang.IllegalStateException {
               return ((MarkerPosition)object).getNumericPosition();
           }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
           {
               try {
                   ((MarkerPosition)object).setNumericPosition((NumericPosition)value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }

			public java.lang.Object newInstance(Object parent) {
				// Gives the unmarshaller an empty NumericPosition to fill from the child element
				// before setValue stores it on the parent.
				return new com.obvezo.cognos.schemas.report.NumericPosition();
			}

       };
       typeInfo.setSchemaType("com.obvezo.cognos.schemas.report.NumericPosition");
       typeInfo.setHandler(handler);
       typeInfo.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       typeInfo.setRequired(true);
       typeInfo.setMultivalued(false);
       addFieldDescriptor(typeInfo);
       
       // Registered second, so numericPosition is expected after memberPosition.
       addSequenceElement(typeInfo);

       
       
           fieldValidator = new org.exolab.castor.xml.FieldValidator();
       { //-- local scope
           // With setRequired(true), a markerPosition element needs both memberPosition and
           // numericPosition, one occurrence each.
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
        // Returns null, so no access mode is set for this class here.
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
        return com.obvezo.cognos.schemas.report.MarkerPosition.class;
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
        // The descriptor serves as its own validator and checks each registered field through the
        // FieldValidator attached to it.
        return this;
    }

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName(
    ) {
        // Always "markerPosition", the element name used when marshalling and matched when
        // unmarshalling.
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
