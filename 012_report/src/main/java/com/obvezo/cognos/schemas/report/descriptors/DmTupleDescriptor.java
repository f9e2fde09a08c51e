package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmTuple;

import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML descriptor for the dmTuple element; its content is a single nested choice object held
 * in DmTupleChoice.
 */
public class DmTupleDescriptor extends XMLClassDescriptorImpl {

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

    public DmTupleDescriptor() {
       super();
       _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
       _xmlName = "dmTuple";
       // True, since dmTuple is a real element named by _xmlName.
       _elementDefinition = true;

       //-- set grouping compositor
       setCompositorAsChoice();
       XMLFieldDescriptorImpl  desc           = null;
       XMLFieldHandler         handler        = null;
       FieldValidator          fieldValidator = null;
   
       //-- initialize element descriptors

       //-- _dmTupleChoice
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTupleChoice.class, "dmTupleChoice", "-error-if-this-is-used-", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTuple target = (DmTuple) object;
               return target.getDmTupleChoice();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTuple target = (DmTuple) object;
                   target.setDmTupleChoice( (com.obvezo.cognos.schemas.report.DmTupleChoice) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.DmTupleChoice();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmTupleChoice");
       desc.setHandler(handler);
       // As a container the field has no element of its own; removing this would make Castor look
       // for the placeholder name.
       desc.setContainer(true);
       
       // The nested descriptor is given directly so Castor can map the choice children without
       // looking them up by name.
       desc.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.DmTupleChoiceDescriptor());
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       //-- validation code for: _dmTupleChoice
       fieldValidator = new FieldValidator();
       { //-- local scope
          // One choice branch must be present for the dmTuple to be valid.
          fieldValidator.setMinOccurs(1);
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
        return com.obvezo.cognos.schemas.report.DmTuple.class;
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
        // Never assigned, so it stays null; dmTuple has no identity field.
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
