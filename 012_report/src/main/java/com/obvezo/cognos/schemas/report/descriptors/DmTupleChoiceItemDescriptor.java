package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.DmTupleChoiceItem;

import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Castor XML descriptor for DmTupleChoiceItem, the content of a choice group; it binds the
 * dmTuplePart and dmTuplePartDataItemRef child elements to the object's getters and setters.
 */
public class DmTupleChoiceItemDescriptor extends XMLClassDescriptorImpl {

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

    public DmTupleChoiceItemDescriptor() {
       super();
       _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
       // False, and no XML name is set, so this class describes a group inside another element,
       // not an element of its own.
       _elementDefinition = false;

       //-- set grouping compositor
       setCompositorAsChoice();
       XMLFieldDescriptorImpl  desc           = null;
       XMLFieldHandler         handler        = null;
       FieldValidator          fieldValidator = null;

       //-- initialize element descriptors

       //-- _dmTuplePart
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTuplePart.class, "dmTuplePart", "dmTuplePart", NodeType.Element);
       // Handlers reach the object through its own accessors; a value of the wrong type fails the
       // cast in setValue.
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTupleChoiceItem target = (DmTupleChoiceItem) object;
               return target.getDmTuplePart();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTupleChoiceItem target = (DmTupleChoiceItem) object;
                   target.setDmTuplePart( (com.obvezo.cognos.schemas.report.DmTuplePart) value);
               } catch (Exception ex) {
                   // Every failure in the setter, including a bad cast, comes back as
                   // IllegalStateException with only the message text of the cause.
                   throw new IllegalStateException(ex.toString());
               }
           }
           // Castor calls this to create the child object before it fills it in while
           // unmarshalling.
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.DmTuplePart();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmTuplePart");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       // Required holds within the chosen branch; the choice compositor decides which branch is
       // present.
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       // Sequence order is the order the descriptors are added here: dmTuplePart first, then
       // dmTuplePartDataItemRef.
       addSequenceElement(desc);
       //-- validation code for: _dmTuplePart
       fieldValidator = new FieldValidator();
       { //-- local scope
          // A minOccurs of 1 matches setRequired(true) above; the two should be changed together.
          fieldValidator.setMinOccurs(1);
       }
       desc.setValidator(fieldValidator);


       //-- _dmTuplePartDataItemRef
       desc = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef.class, "dmTuplePartDataItemRef", "dmTuplePartDataItemRef", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object ) 
               throws IllegalStateException
           {
               DmTupleChoiceItem target = (DmTupleChoiceItem) object;
               return target.getDmTuplePartDataItemRef();
           }
           public void setValue( Object object, Object value) 
               throws IllegalStateException, IllegalArgumentException
           {
               try {
                   DmTupleChoiceItem target = (DmTupleChoiceItem) object;
                   target.setDmTuplePartDataItemRef( (com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef) value);
               } catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef();
           }
       };         desc.setSchemaType("com.obvezo.cognos.schemas.report.DmTuplePartDataItemRef");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       //-- validation code for: _dmTuplePartDataItemRef
       fieldValidator = new FieldValidator();
       { //-- local scope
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
        return com.obvezo.cognos.schemas.report.DmTupleChoiceItem.class;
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
        // The descriptor validates instances itself through the inherited XMLClassDescriptorImpl
        // logic.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator( ) 

    public FieldDescriptor getIdentity(
    ) {
        // Never assigned, so it stays null; the class has no identity field.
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
