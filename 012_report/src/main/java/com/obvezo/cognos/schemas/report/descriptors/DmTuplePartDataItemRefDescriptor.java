package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef;

import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.StringValidator;

/**
 * Castor XML descriptor for the dmTuplePartDataItemRef element, which carries only the required
 * refDataItem attribute.
 */
public class DmTuplePartDataItemRefDescriptor extends XMLClassDescriptorImpl {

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

    public DmTuplePartDataItemRefDescriptor() {
       super();
       _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
       _xmlName = "dmTuplePartDataItemRef";
       _elementDefinition = true;

       XMLFieldDescriptorImpl  desc           = null;
       XMLFieldHandler         handler        = null;
       FieldValidator          fieldValidator = null;
       //-- initialize attribute descriptors

       //-- _refDataItem
       desc = new XMLFieldDescriptorImpl(java.lang.String.class, "refDataItem", "refDataItem", NodeType.Attribute);
       // Strings are immutable, so Castor sets the value once and does not create an instance to
       // fill in.
       desc.setImmutable(true);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTuplePartDataItemRef target = (DmTuplePartDataItemRef) object;
               return target.getRefDataItem();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTuplePartDataItemRef target = (DmTuplePartDataItemRef) object;
                   target.setRefDataItem( (java.lang.String) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               // No instance is created; the attribute text is passed straight to setValue.
               return null;
           }
       };         desc.setSchemaType("string");
       desc.setHandler(handler);
       // An element without refDataItem fails validation.
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       //-- validation code for: _refDataItem
       fieldValidator = new FieldValidator();
       // The minimum is set outside the local scope here, unlike the element fields in the other
       // descriptors.
       fieldValidator.setMinOccurs(1);
       { //-- local scope
          StringValidator typeValidator = new StringValidator();
          // Preserve keeps the attribute value as written, with no trimming or collapsing of
          // spaces, so " a  b " stays " a  b ".
          typeValidator.setWhiteSpace("preserve");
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
        return com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef.class;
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
        // Never assigned, so it stays null; there is no identity field.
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
