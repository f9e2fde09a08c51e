package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DrillAncestor;

import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML descriptor for the drillAncestor element, whose only content is the required
 * depthOffset attribute.
 */
public class DrillAncestorDescriptor extends XMLClassDescriptorImpl {

	private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;

    //--------------------/
   //- Class/Member Fields -/
  //--------------------/

    private XMLFieldDescriptor _identity;


      //----------------/
     //- Constructors -/
    //----------------/

    public DrillAncestorDescriptor() {
       super();
       _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
       _xmlName = "drillAncestor";
       _elementDefinition = true;

       XMLFieldDescriptorImpl  desc           = null;
       XMLFieldHandler         handler        = null;
       FieldValidator          fieldValidator = null;
       //-- initialize attribute descriptors

       //-- _depthOffset
       desc = new XMLFieldDescriptorImpl(java.lang.Long.TYPE, "depthOffset", "depthOffset", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DrillAncestor target = (DrillAncestor) object;
                // A getter on a primitive cannot tell "unset" apart from 0, so hasDepthOffset
                // decides; null means the attribute is left out when writing.
                if(!target.hasDepthOffset()) { return null; }
               return new java.lang.Long( target.getDepthOffset());
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DrillAncestor target = (DrillAncestor) object;
                   // ignore null values for non optional primitives
                   if (value == null) { return; }                   target.setDepthOffset( ((java.lang.Long)value).longValue());
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               // Primitives need no new instance; the parsed Long goes straight to setValue.
               return null;
           }
       };         desc.setSchemaType("integer");
       desc.setHandler(handler);
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       //-- validation code for: _depthOffset
       fieldValidator = new FieldValidator();
       fieldValidator.setMinOccurs(1);
       { //-- local scope
          org.exolab.castor.xml.validators.LongValidator typeValidator;
          // No bounds are set on the LongValidator, so any long value is accepted, including
          // negative ones and 0.
          typeValidator = new org.exolab.castor.xml.validators.LongValidator();
          fieldValidator.setValidator(typeValidator);
       }
       desc.setValidator(fieldValidator);

   } 

      //-----------/
     //- Methods -/
    //-----------/

   /**
     * Returns the XML Name for the Class being described.
     * 
     * @return the XML Name for the Class being described.
     */
    public java.lang.String getXMLName()
    {
        return _xmlName;
    } //-- getXMLName

    public org.exolab.castor.mapping.AccessMode getAccessMode(
    ) {
        // A null access mode leaves the access mode to Castor's default.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode( ) 

    /**
     * Returns the Java class being described by this
     * descriptor.
     * 
     * @return the Java class being described by this
     * descriptor.
     */
    public java.lang.Class getJavaClass(
    ) {
        return com.obvezo.cognos.schemas.report.DrillAncestor.class;
    } //-- java.lang.Class getJavaClass( ) 

    /**
     * Returns the namespace prefix to use when marshaling as XML.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    public java.lang.String getNameSpacePrefix(
    ) {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix( ) 

    /**
     * Returns the namespace URI used when marshaling and
     * unmarshaling as XML.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    public java.lang.String getNameSpaceURI(
    ) {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI( ) 

    /**
     * Returns the TypeValidator for the class descriptor.
     * 
     * @return the specific TypeValidator for the class.
     */
    public org.exolab.castor.xml.TypeValidator getValidator(
    ) {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator( ) 

    public FieldDescriptor getIdentity(
    ) {
        // Never assigned, so it stays null; drillAncestor has no identity field.
        return _identity;
    } //-- FieldDescriptor getIdentity( ) 

    /**
     * Returns true if the Class described by this descriptor
     * is an XML Element.  False is returned if the class is
     * an XML Type.
     * 
     * @return true if the Class described by this descriptor
     * is an XML Element.
     */
    public boolean isElementDefinition(
    ) {
        return _elementDefinition;
    } //-- boolean isElementDefinition( ) 

}
