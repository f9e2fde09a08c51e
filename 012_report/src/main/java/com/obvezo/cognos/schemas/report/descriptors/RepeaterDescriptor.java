/*
 * Describes to the Castor XML binding framework how a Repeater object maps to the repeater element
 * in the report schema namespace, so the marshaller and unmarshaller can move data between XML
 * text and the object. The constructor builds one field descriptor per XML attribute and per child
 * element. Each descriptor pairs an anonymous handler, whose getValue and setValue call the
 * matching Repeater accessors, with a field validator that carries schema facets such as required
 * status, minimum occurrence, whitespace handling or a lower bound. Child elements are also
 * registered as sequence elements in the order they are added, and that order fixes the expected
 * element order. The getters at the end report the Java class, the element name and the namespace,
 * and return the descriptor itself as its type validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Repeater;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Every instance builds all of its field descriptors and handlers again in its own constructor,
 * and all state is held in instance fields, so separate descriptor instances share nothing.
 */
public class RepeaterDescriptor extends XMLClassDescriptorImpl {

    /**
     * Set to true in the constructor and returned by isElementDefinition.
     */
    private boolean _elementDefinition;
    /**
     * Nothing in this class assigns this field, so getNameSpacePrefix returns null and no fixed
     * prefix is tied to the namespace.
     */
    private String _nsPrefix;
    /**
     * Namespace URI of the repeater element. Every child element descriptor below sets this same
     * URI, so the repeater and its child elements share one namespace.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    /**
     * Local element name that getXMLName reports for Repeater.
     */
    private String _xmlName = "repeater";
    private XMLFieldDescriptor _identity;


    /**
     * Builds the attribute descriptors first: refQuery, rowsPerPage, name, the three boolean flags
     * and displayForOrientation. The child element descriptors follow. The locals desc, handler
     * and fieldValidator are reused for every field, so each field's validator must be attached to
     * the desc just created, before desc is reassigned to the next field.
     */
    public RepeaterDescriptor() {
        super();
        _elementDefinition = true;
        Object unused = null;
        Object unused1 = null;
        Object unused2 = null;
       XMLFieldDescriptorImpl desc;
       XMLFieldHandler handler;
       FieldValidator fieldValidator;

       // refQuery is a string attribute that every repeater must carry. It is enforced twice:
       // setRequired marks it required below, and its validator demands at least one occurrence.
       desc= new XMLFieldDescriptorImpl(java.lang.String.class, "refQuery", "refQuery", NodeType.Attribute);
       desc.setImmutable(true);
       // The handler is the only link between this descriptor and Repeater. The marshaller calls
       // getValue to read the attribute, and the unmarshaller calls setValue with the parsed
       // value.
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getRefQuery();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setRefQuery( (String) value);
               }
               catch (Exception ex) {
                   // Any failure in the setter, for example a ClassCastException when value is not
                   // a String, is rethrown as an IllegalStateException that holds only the
                   // original exception's text. The original exception is not chained as the
                   // cause, so its stack trace is lost.
                   throw new IllegalStateException(ex.toString());
               }
           }
           // Attribute values are built directly from the attribute text, so this handler creates
           // no container object and returns null.
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("string");
       desc.setHandler(handler);
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       // With minOccurs set to 1, a repeater without refQuery fails validation.
       fieldValidator = new FieldValidator();
       fieldValidator.setMinOccurs(1);
       { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         // The preserve setting keeps the attribute text exactly as written, with no replacing or
         // collapsing of whitespace, so leading and trailing spaces survive.
         typeValidator.setWhiteSpace("preserve");
       }
       desc.setValidator(fieldValidator);
       
       // rowsPerPage is declared with the primitive long type. Repeater therefore tracks whether
       // the value was set through hasRowsPerPage and deleteRowsPerPage, rather than through a
       // null field.
       desc= new XMLFieldDescriptorImpl(java.lang.Long.TYPE, "rowsPerPage", "rowsPerPage", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               // When rowsPerPage has never been set, null is returned, so the marshaller has no
               // value to write and the attribute is left out instead of appearing as 0.
               if (!target.hasRowsPerPage()) { return null; }
               return new Long(target.getRowsPerPage());
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   // A null value clears the set state through deleteRowsPerPage instead of
                   // storing a number.
                   if(value == null) {target.deleteRowsPerPage();return;}
                   target.setRowsPerPage( ((Long) value) );
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("positiveInteger");
       desc.setHandler(handler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
         org.exolab.castor.xml.validators.LongValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.LongValidator();
         fieldValidator.setValidator(typeValidator);
         // The lower bound of 1 matches the positiveInteger schema type. For example,
         // rowsPerPage="0" fails validation and rowsPerPage="1" passes. No upper bound is set
         // beyond the range of a long.
         typeValidator.setMinInclusive(1);
       }
       desc.setValidator(fieldValidator);
       
       // name is an optional string attribute. Unlike refQuery, it is not marked required and its
       // validator sets no minimum occurrence.
       desc= new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", NodeType.Attribute);
       desc.setImmutable(true);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getName();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setName( (String) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("string");
       desc.setHandler(handler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
         org.exolab.castor.xml.validators.StringValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.StringValidator();
         fieldValidator.setValidator(typeValidator);
         typeValidator.setWhiteSpace("preserve");
       }
       desc.setValidator(fieldValidator);
       
       // repeatEveryPage, renderPageWhenEmpty and shareResultSet are handled the same way. Each is
       // a primitive boolean whose presence is tracked separately, so false and absent are two
       // different states.
       desc= new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "repeatEveryPage", "repeatEveryPage", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               if (!target.hasRepeatEveryPage()) { return null; }
               // Returns the shared Boolean constants for true and false. The null return just
               // above keeps an unset flag out of the output, so nothing is written rather than
               // false.
               return (target.getRepeatEveryPage()) ? Boolean.TRUE : Boolean.FALSE;
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   // A null value clears the flag, so a later getValue returns null again rather
                   // than the last stored boolean.
                   if(value == null) {target.deleteRepeatEveryPage();return;}
                   target.setRepeatEveryPage( ((Boolean) value).booleanValue() );
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("boolean");
       desc.setHandler(handler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
         // No facets are set on this boolean validator.
         org.exolab.castor.xml.validators.BooleanValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
         fieldValidator.setValidator(typeValidator);
       }
       desc.setValidator(fieldValidator);
       
       // Follows the same has, get and delete pattern as repeatEveryPage, with its own set of
       // Repeater accessors.
       desc= new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "renderPageWhenEmpty", "renderPageWhenEmpty", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               if (!target.hasRenderPageWhenEmpty()) { return null; }
               return (target.getRenderPageWhenEmpty()) ? Boolean.TRUE : Boolean.FALSE;
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   if(value == null) {target.deleteRenderPageWhenEmpty();return;}
                   target.setRenderPageWhenEmpty( ((Boolean) value).booleanValue() );
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("boolean");
       desc.setHandler(handler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
         org.exolab.castor.xml.validators.BooleanValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
         fieldValidator.setValidator(typeValidator);
       }
       desc.setValidator(fieldValidator);
       
       // Follows the same pattern again, through the ShareResultSet accessors on Repeater.
       desc= new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "shareResultSet", "shareResultSet", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               if (!target.hasShareResultSet()) { return null; }
               return (target.getShareResultSet()) ? Boolean.TRUE : Boolean.FALSE;
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   if(value == null) {target.deleteShareResultSet();return;}
                   target.setShareResultSet( ((Boolean) value).booleanValue() );
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       desc.setSchemaType("boolean");
       desc.setHandler(handler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
         org.exolab.castor.xml.validators.BooleanValidator typeValidator;
         typeValidator = new org.exolab.castor.xml.validators.BooleanValidator();
         fieldValidator.setValidator(typeValidator);
       }
       desc.setValidator(fieldValidator);
       
       // displayForOrientation holds an enumerated type. Its plain handler is therefore wrapped
       // below in an EnumFieldHandler, which converts between the attribute text and that type.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getDisplayForOrientation();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   // Unlike the long and boolean attributes, a null value is simply ignored here.
                   // There is no delete call, so any orientation already set on the Repeater is
                   // kept.
                   if(value == null) return;
                   target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return null;
           }
       };
       // The wrapping EnumFieldHandler, not the plain handler, is what gets installed on desc.
       // Reads and writes therefore pass through the enum conversion before reaching the Repeater
       // accessors.
       EnumFieldHandler enumHandler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler);
       desc.setImmutable(true);
       desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
       desc.setHandler(enumHandler);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       
       // This validator has no type validator and no occurrence limits attached.
       fieldValidator = new FieldValidator();
       desc.setValidator(fieldValidator);
       
       // contents is the only required child element. setRequired and minOccurs 1 both demand it,
       // and it is the first element registered in the sequence.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Contents.class, "contents", "contents", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getContents();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setContents( (com.obvezo.cognos.schemas.report.Contents) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           // For element fields, the unmarshaller asks for a fresh child object, fills it from the
           // nested XML, and then passes it to setValue. Returning a new Contents here supplies
           // that object.
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.Contents();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
       desc.setHandler(handler);
       // The child element is bound to the same namespace URI as the repeater element itself.
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setRequired(true);
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       // addSequenceElement adds to an ordered list. The order of these calls (contents,
       // repeaterGroups, propertyList, sortList, conditionalRender, XMLAttributes,
       // masterDetailLinks, noDataHandler, listSuppress) is the child element order the sequence
       // expects, so moving these blocks around changes which documents are accepted.
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       fieldValidator.setMinOccurs(1);
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // repeaterGroups and every element after it are optional. None is marked required, and
       // their validators set no minimum occurrence.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.RepeaterGroups.class, "repeaterGroups", "repeaterGroups", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getRepeaterGroups();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setRepeaterGroups( (com.obvezo.cognos.schemas.report.RepeaterGroups) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.RepeaterGroups();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.RepeaterGroups");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       // The field is single-valued, so the handler passes one RepeaterGroups object rather than a
       // collection.
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // propertyList follows the same pattern. newInstance supplies an empty PropertyList, which
       // the unmarshaller fills before passing it to setPropertyList.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.PropertyList.class, "propertyList", "propertyList", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getPropertyList();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setPropertyList( (com.obvezo.cognos.schemas.report.PropertyList) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.PropertyList();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.PropertyList");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // sortList is the fourth element in the sequence and is optional like the others after
       // contents.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.SortList.class, "sortList", "sortList", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getSortList();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setSortList( (com.obvezo.cognos.schemas.report.SortList) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.SortList();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.SortList");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // conditionalRender is optional. When the Repeater holds no value, getValue passes on
       // whatever getConditionalRender returns.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getConditionalRender();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.ConditionalRender();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // The XML name XMLAttributes starts with capital letters and must match the element name
       // exactly, because XML names are case-sensitive.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getXMLAttributes();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.XMLAttributes();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // masterDetailLinks is registered between XMLAttributes and noDataHandler, and that
       // position defines where it may appear among the child elements.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.MasterDetailLinks.class, "masterDetailLinks", "masterDetailLinks", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getMasterDetailLinks();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setMasterDetailLinks( (com.obvezo.cognos.schemas.report.MasterDetailLinks) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.MasterDetailLinks();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.MasterDetailLinks");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // noDataHandler is optional and single-valued, handled the same way as the element fields
       // above it.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NoDataHandler.class, "noDataHandler", "noDataHandler", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getNoDataHandler();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setNoDataHandler( (com.obvezo.cognos.schemas.report.NoDataHandler) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.NoDataHandler();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.NoDataHandler");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       desc.setValidator(fieldValidator);
       
       // listSuppress is the last element in the sequence. A new child element meant to follow it
       // must be registered with addSequenceElement after this block to keep the order intact.
       desc= new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ListSuppress.class, "listSuppress", "listSuppress", NodeType.Element);
       handler = new XMLFieldHandler() {
           public Object getValue( Object object )
               throws IllegalStateException
           {
               Repeater target = (Repeater) object;
               return target.getListSuppress();
           }
           public void setValue( Object object, Object value)
               throws IllegalStateException, IllegalArgumentException 
           {
               try {
                   Repeater target = (Repeater) object;
                   target.setListSuppress( (com.obvezo.cognos.schemas.report.ListSuppress) value);
               }
               catch (Exception ex) {
                   throw new IllegalStateException(ex.toString());
               }
           }
           public Object newInstance( Object parent ) {
               return new com.obvezo.cognos.schemas.report.ListSuppress();
           }
       };
       desc.setSchemaType("com.obvezo.cognos.schemas.report.ListSuppress");
       desc.setHandler(handler);
       desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       desc.setMultivalued(false);
       addFieldDescriptor(desc);
       addSequenceElement(desc);
       
       fieldValidator = new FieldValidator();
       { //-- local scope
       }
       // Setting the validator after addFieldDescriptor still works because desc is the same
       // object that was already registered, so the validator takes effect on the registered
       // descriptor.
       desc.setValidator(fieldValidator);
    }

    /**
     * Returns null, so this descriptor declares no access mode for Repeater.
     */
    public AccessMode getAccessMode()
    {
        return null;
    }

    /**
     * Returns the identity field, which nothing in this class assigns, so callers get null and
     * Repeater is described without an identity field.
     */
    public FieldDescriptor getIdentity()
    {
        return _identity;
    }

    /**
     * Always returns Repeater, the class every handler above casts its target to. Any other object
     * passed to those handlers fails with a ClassCastException from getValue, or with an
     * IllegalStateException from setValue.
     */
    public Class getJavaClass()
    {
        return Repeater.class;
    }

    /**
     * Returns the unassigned prefix field, which is null.
     */
    public String getNameSpacePrefix()
    {
        return _nsPrefix;
    }

    public String getNameSpaceURI()
    {
        // Returns the namespace URI fixed in the field initializer, the same URI that the child
        // element descriptors use.
        return _nsURI;
    }

    public TypeValidator getValidator()
    {
        // Returns this descriptor, because XMLClassDescriptorImpl is itself a TypeValidator.
        // Validating a Repeater therefore goes through the field validators attached in the
        // constructor.
        return this;
    }

    public String getXMLName()
    {
        // Returns "repeater", the element name this descriptor binds to the Repeater class.
        return _xmlName;
    }

	/**
	 * Returns the flag that the constructor sets to true.
	 */
	public boolean isElementDefinition() {
		return _elementDefinition;
	}
}
