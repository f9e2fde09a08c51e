/*
 * Describes to the Castor XML binding how a LayoutElement is read from and written to XML: one
 * element named layoutElement in the report schema namespace, whose content is a choice among
 * thirty-five child elements. The constructor builds one field descriptor per alternative and
 * registers each on the inherited descriptor state. Every descriptor gets an anonymous handler
 * that reads the value through a LayoutElement getter, stores it through the matching setter, and
 * creates an empty instance for the unmarshaller to fill. Four of the alternatives are containers:
 * their own nested descriptors supply the child elements, which are matched inline inside
 * layoutElement rather than under a wrapping element. The getters at the end report the fixed
 * identity of this description (Java class, namespace URI, XML name) and return the descriptor
 * itself as the validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.LayoutElement;
import com.obvezo.cognos.schemas.report.RepeaterTable;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Extends Castor's XMLClassDescriptorImpl, which holds the field descriptors, the sequence list
 * and the compositor setting filled in by the constructor. This subclass adds no behaviour beyond
 * that setup and the identity getters below.
 */
public class LayoutElementDescriptor extends XMLClassDescriptorImpl {
    
    /**
     * Namespace URI returned by getNameSpaceURI. The constructor also passes the same literal
     * separately to every field descriptor, so changing the namespace means changing all of those
     * copies together.
     */
    private String _nsURI;
    
    /**
     * Local element name returned by getXMLName and used to match and write this element.
     */
    private String _xmlName;
    
    /**
     * Never assigned in this class, so getNameSpacePrefix returns null and this descriptor
     * supplies no preferred prefix.
     */
    private String _nsPrefix;
    
    /**
     * Set once in the constructor and only read by isElementDefinition.
     */
    private boolean _elementDefinition;
    
    /**
     * Private and never assigned here, so it stays null and getIdentity reports that this
     * descriptor declares no identity field for LayoutElement.
     */
    private XMLFieldDescriptor _identity;
    
    /**
     * Builds the whole description eagerly, so the descriptor is ready once construction returns.
     * Each new instance repeats all of this work, creating fresh handlers, validators and nested
     * container descriptors.
     */
    public LayoutElementDescriptor() {
        // Base construction runs before any field is added, so the collections that
        // addFieldDescriptor and addSequenceElement write to already exist.
        super();
        // The same URI string appears again on each field below; the element and all its children
        // are described in one namespace.
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "layoutElement";
        // false: this descriptor describes the layoutElement type rather than a top-level element
        // declaration.
        _elementDefinition = false;
        // One variable is reused for all thirty-five fields. Each block registers the current
        // descriptor and attaches its validator before the next block overwrites the variable, so
        // that order must be kept.
        XMLFieldDescriptorImpl temp;
        
        //-- set grouping compositor
        setCompositorAsChoice();
        // Also reassigned in every block. It holds null until the first block creates a validator
        // and is never shared between two fields.
        FieldValidator fieldValidator = null;
        //-- Initialize element and attribute fields
        //-- _list
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.List.class, "list", "list", NodeType.Element );
        // Handler for the list alternative. During marshalling getValue reads the current List.
        // During unmarshalling newInstance makes an empty List, and setValue stores the filled
        // List back on the parent.
        XMLFieldHandler handler = (XMLFieldHandler) new XMLFieldHandler() {
            // The cast is unchecked. An argument that is not a LayoutElement raises
            // ClassCastException rather than the IllegalStateException the signature names. A null
            // argument fails with NullPointerException on the getter call.
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                // Returns whatever getList holds. A null here means the list alternative is not
                // set on this object.
                return target.getList();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                // Both the parent cast and the value cast sit inside the try. A wrong parent type
                // or a value that is not a List therefore comes out as IllegalStateException.
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setList( (com.obvezo.cognos.schemas.report.List) value);
                } catch (Exception ex) {
                    // Only ex.toString() becomes the new message, and the original exception is
                    // not attached as a cause. The exception's class name followed by its message
                    // is all a caller sees.
                    throw new IllegalStateException(ex.toString());
                }
            }
            // The parent argument is ignored. Each call returns a new, empty List, which the
            // unmarshaller populates before calling setValue.
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.List();
            }
        };
        // The schema type is the fully qualified Java class name. It must name the same class as
        // the first constructor argument.
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.List" );
        // The handler is attached before registration, so the descriptor is complete when
        // addFieldDescriptor receives it.
        temp.setHandler(handler);
        // Same URI as _nsURI: the list child is described in the namespace of its parent element.
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Every alternative in this constructor is marked required. With the choice compositor set
        // above, the base descriptor's validation decides what that means when only one
        // alternative is present.
        temp.setRequired(true);
        // Single-valued: the handler moves exactly one List, never a collection.
        temp.setMultivalued(false);
        // Registers the field so the reader and writer can find it by its XML name list.
        addFieldDescriptor(temp);
        // Also appended to the base descriptor's sequence element list. Entries are kept in the
        // same order in which the blocks run.
        addSequenceElement(temp);
        // A new validator per field, so limits set on one alternative cannot leak into another.
        fieldValidator = new FieldValidator();
        { //-- local scope
            // Minimum of one occurrence. No maximum is set on this validator.
            fieldValidator.setMinOccurs(1);
        }
        // The validator is installed after its limit is set, completing the list field.
        temp.setValidator(fieldValidator);
        
        //-- _crosstab
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Crosstab.class, "crosstab", "crosstab", NodeType.Element );
        // Second alternative, bound to getCrosstab and setCrosstab. Its three handler methods
        // repeat the list handler's shape, so a change to that shape has to be made in every
        // block.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getCrosstab();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setCrosstab( (com.obvezo.cognos.schemas.report.Crosstab) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                // Returns an empty Crosstab for the unmarshaller to populate; nothing from the
                // parent is copied into it.
                return new com.obvezo.cognos.schemas.report.Crosstab();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Crosstab" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _repeaterTable
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.RepeaterTable.class, "repeaterTable", "repeaterTable", NodeType.Element );
        // Handler for repeaterTable. Its newInstance and setter cast use the imported short name
        // RepeaterTable, which is the same class the fully qualified names elsewhere in this block
        // refer to.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getRepeaterTable();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    // A value of another class, for example a Repeater handed to this field, fails
                    // this cast and is rethrown as IllegalStateException.
                    target.setRepeaterTable( (RepeaterTable) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new RepeaterTable();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.RepeaterTable" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        // Third entry in the sequence list, after list and crosstab.
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _repeater
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Repeater.class, "repeater", "repeater", NodeType.Element );
        // Handler for repeater. XML names are matched exactly, so repeater and repeaterTable are
        // separate alternatives with separate accessors on LayoutElement.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getRepeater();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setRepeater( (com.obvezo.cognos.schemas.report.Repeater) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Repeater();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Repeater" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            // Every alternative in this constructor gets the same minimum of one; no field uses a
            // different limit.
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _singleton
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Singleton.class, "singleton", "singleton", NodeType.Element );
        // Singleton alternative. As with the others, all state lives on the LayoutElement; the
        // handler itself keeps none between calls.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getSingleton();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setSingleton( (com.obvezo.cognos.schemas.report.Singleton) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Singleton();
            }
        };
        // The schema type names Singleton, matching the class given to the descriptor constructor
        // above.
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Singleton" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _block
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Block.class, "block", "block", NodeType.Element );
        // Handler for block. getValue passes through whatever getBlock returns, including null,
        // with no conversion.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getBlock();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setBlock( (com.obvezo.cognos.schemas.report.Block) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Block();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Block" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        // Registered after singleton and before table, following the order of the blocks in this
        // constructor.
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _table
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Table.class, "table", "table", NodeType.Element );
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getTable();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    // The cast to Table comes before setTable, so a value of the wrong class never
                    // reaches the setter.
                    target.setTable( (com.obvezo.cognos.schemas.report.Table) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Called once for each table element read, so every such element yields its own Table
            // object.
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Table();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Table" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _textItem
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.TextItem.class, "textItem", "textItem", NodeType.Element );
        // Reading a layoutElement whose child is textItem in the schema namespace selects this
        // field by that name. newInstance supplies an empty TextItem, the unmarshaller fills it
        // from the child's content, and setValue then calls setTextItem on the LayoutElement.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getTextItem();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setTextItem( (com.obvezo.cognos.schemas.report.TextItem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.TextItem();
            }
        };
        // Like every alternative here, the schema type is a generated class name; none of the
        // fields maps to a simple XML value.
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.TextItem" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _pageSectionText
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.PageSectionText.class, "pageSectionText", "pageSectionText", NodeType.Element );
        // Handler for pageSectionText. The value cast and the setter call share one try block, so
        // a failure in either produces the same IllegalStateException.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getPageSectionText();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setPageSectionText( (com.obvezo.cognos.schemas.report.PageSectionText) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.PageSectionText();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.PageSectionText" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        // Registered as the ninth field.
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _contextItemText
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ContextItemText.class, "contextItemText", "contextItemText", NodeType.Element );
        // Handler for contextItemText, bound to getContextItemText and setContextItemText.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getContextItemText();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setContextItemText( (com.obvezo.cognos.schemas.report.ContextItemText) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.ContextItemText();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.ContextItemText" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        // Tenth field registered.
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _pageNumber
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.PageNumber.class, "pageNumber", "pageNumber", NodeType.Element );
        // PageNumber and the following RowNumber alternative are wired identically except for
        // their classes and accessors.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getPageNumber();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setPageNumber( (com.obvezo.cognos.schemas.report.PageNumber) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.PageNumber();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.PageNumber" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _rowNumber
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.RowNumber.class, "rowNumber", "rowNumber", NodeType.Element );
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getRowNumber();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    // A PageNumber passed to this field fails the cast to RowNumber and is
                    // rethrown as IllegalStateException rather than being stored.
                    target.setRowNumber( (com.obvezo.cognos.schemas.report.RowNumber) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.RowNumber();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.RowNumber" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _date
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Date.class, "date", "date", NodeType.Element );
        // Date here is the report package's own class, spelled out in full, not java.util.Date.
        // The descriptor, the setter cast and newInstance all use that same class.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getDate();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setDate( (com.obvezo.cognos.schemas.report.Date) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Date();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Date" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _time
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Time.class, "time", "time", NodeType.Element );
        // Time is also the report package's class, named in full in the descriptor, the setter
        // cast and newInstance.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getTime();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setTime( (com.obvezo.cognos.schemas.report.Time) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Time();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Time" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _image
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Image.class, "image", "image", NodeType.Element );
        // When writing, getValue runs on the LayoutElement. If getImage returns an Image, it is
        // written as an image child in the schema namespace; a null result writes no image child.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getImage();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setImage( (com.obvezo.cognos.schemas.report.Image) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Image();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Image" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _hyperlink
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Hyperlink.class, "hyperlink", "hyperlink", NodeType.Element );
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getHyperlink();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setHyperlink( (com.obvezo.cognos.schemas.report.Hyperlink) value);
                } catch (Exception ex) {
                    // The only exception type setValue lets out is IllegalStateException, because
                    // the catch takes every Exception raised by the cast or the setter.
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Hyperlink();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Hyperlink" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _button
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Button.class, "button", "button", NodeType.Element );
        // button and promptButton are distinct alternatives with distinct classes. A PromptButton
        // value reaching this handler fails the cast to Button.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getButton();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setButton( (com.obvezo.cognos.schemas.report.Button) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Button();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Button" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _promptButton
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.PromptButton.class, "promptButton", "promptButton", NodeType.Element );
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getPromptButton();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setPromptButton( (com.obvezo.cognos.schemas.report.PromptButton) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Creates an empty PromptButton, independent of the Button created by the neighbouring
            // field.
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.PromptButton();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.PromptButton" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _HTMLItem
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.HTMLItem.class, "HTMLItem", "HTMLItem", NodeType.Element );
        // The XML name HTMLItem keeps its capital letters. XML names are case sensitive, so an
        // element spelled htmlItem does not select this field.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getHTMLItem();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setHTMLItem( (com.obvezo.cognos.schemas.report.HTMLItem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.HTMLItem();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.HTMLItem" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _richTextItem
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.RichTextItem.class, "richTextItem", "richTextItem", NodeType.Element );
        // Handler for richTextItem, bound to getRichTextItem and setRichTextItem.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getRichTextItem();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setRichTextItem( (com.obvezo.cognos.schemas.report.RichTextItem) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.RichTextItem();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.RichTextItem" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _bookmark
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Bookmark.class, "bookmark", "bookmark", NodeType.Element );
        // Handler for bookmark. It follows the same getter, setter and newInstance shape as the
        // other ordinary element fields.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getBookmark();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setBookmark( (com.obvezo.cognos.schemas.report.Bookmark) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Bookmark();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Bookmark" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _fieldSet
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.FieldSet.class, "fieldSet", "fieldSet", NodeType.Element );
        // Handler for fieldSet, wired to getFieldSet and setFieldSet.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getFieldSet();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setFieldSet( (com.obvezo.cognos.schemas.report.FieldSet) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.FieldSet();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.FieldSet" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _conditionalBlocks
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ConditionalBlocks.class, "conditionalBlocks", "conditionalBlocks", NodeType.Element );
        // Handler for conditionalBlocks. It moves one ConditionalBlocks object; multivalued is
        // false below, so several of them are not collected into a list.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getConditionalBlocks();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setConditionalBlocks( (com.obvezo.cognos.schemas.report.ConditionalBlocks) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.ConditionalBlocks();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.ConditionalBlocks" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _layoutComponentRef
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.LayoutComponentRef.class, "layoutComponentRef", "layoutComponentRef", NodeType.Element );
        // Handler for layoutComponentRef, wired to getLayoutComponentRef and
        // setLayoutComponentRef.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getLayoutComponentRef();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setLayoutComponentRef( (com.obvezo.cognos.schemas.report.LayoutComponentRef) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.LayoutComponentRef();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.LayoutComponentRef" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _CMMMap
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.CMMMap.class, "CMMMap", "CMMMap", NodeType.Element );
        // CMMMap is matched by its exact, capitalised name, and the accessors keep the same
        // capitalisation.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getCMMMap();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setCMMMap( (com.obvezo.cognos.schemas.report.CMMMap) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.CMMMap();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.CMMMap" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _asOfTime
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.AsOfTime.class, "asOfTime", "asOfTime", NodeType.Element );
        // Handler for asOfTime, wired to getAsOfTime and setAsOfTime.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getAsOfTime();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setAsOfTime( (com.obvezo.cognos.schemas.report.AsOfTime) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.AsOfTime();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.AsOfTime" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _TOC
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.TOC.class, "TOC", "TOC", NodeType.Element );
        // TOC and the next field, TOCEntry, are separate alternatives. Each is matched only by its
        // own exact name.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getTOC();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setTOC( (com.obvezo.cognos.schemas.report.TOC) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.TOC();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.TOC" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _TOCEntry
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.TOCEntry.class, "TOCEntry", "TOCEntry", NodeType.Element );
        // Handler for TOCEntry, using getTOCEntry and setTOCEntry.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getTOCEntry();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setTOCEntry( (com.obvezo.cognos.schemas.report.TOCEntry) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.TOCEntry();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.TOCEntry" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _queryFilterBlock
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.QueryFilterBlock.class, "queryFilterBlock", "queryFilterBlock", NodeType.Element );
        // Handler for queryFilterBlock, the last ordinary field before the first container
        // alternative.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getQueryFilterBlock();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setQueryFilterBlock( (com.obvezo.cognos.schemas.report.QueryFilterBlock) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.QueryFilterBlock();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.QueryFilterBlock" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _chartElement
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ChartElement.class, "chartElement", "-error-if-this-is-used-", NodeType.Element );
        // For this container alternative the handler still moves a single ChartElement between the
        // LayoutElement and the reader or writer. That object carries the child content matched
        // through its own descriptor.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getChartElement();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setChartElement( (com.obvezo.cognos.schemas.report.ChartElement) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.ChartElement();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.ChartElement" );
        temp.setHandler(handler);
        // Container flag: the XML name given in this field's constructor is not used as an element
        // name. Instead, the child elements declared by the nested descriptor below are read and
        // written directly inside layoutElement.
        temp.setContainer(true);
        // Attaches a new ChartElementDescriptor so the container's own child elements are known
        // for matching. Each LayoutElementDescriptor instance builds its own copy.
        temp.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.ChartElementDescriptor());
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _promptElement
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.PromptElement.class, "promptElement", "-error-if-this-is-used-", NodeType.Element );
        // Second container alternative. The PromptElement created by newInstance is filled from
        // children matched through PromptElementDescriptor, and then setValue stores it on the
        // LayoutElement.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getPromptElement();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setPromptElement( (com.obvezo.cognos.schemas.report.PromptElement) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.PromptElement();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.PromptElement" );
        temp.setHandler(handler);
        // Without this flag the field would be matched by the XML name in its constructor, like
        // the ordinary alternatives, rather than through its nested descriptor.
        temp.setContainer(true);
        // Nested descriptor for PromptElement, created here alongside this descriptor.
        temp.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.PromptElementDescriptor());
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _applicationElements
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ApplicationElements.class, "applicationElements", "-error-if-this-is-used-", NodeType.Element );
        // Third container alternative, storing an ApplicationElements through
        // setApplicationElements.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getApplicationElements();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setApplicationElements( (com.obvezo.cognos.schemas.report.ApplicationElements) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.ApplicationElements();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.ApplicationElements" );
        temp.setHandler(handler);
        // Container set before the nested descriptor is attached, matching the order used for the
        // other three containers.
        temp.setContainer(true);
        temp.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.ApplicationElementsDescriptor());
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _customControl
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.CustomControl.class, "customControl", "customControl", NodeType.Element );
        // customControl, unlike the container fields on either side of it, is an ordinary element
        // matched by its own name. It has no container flag and no nested descriptor.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getCustomControl();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setCustomControl( (com.obvezo.cognos.schemas.report.CustomControl) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.CustomControl();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.CustomControl" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _reportControls
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ReportControls.class, "reportControls", "-error-if-this-is-used-", NodeType.Element );
        // Fourth and last container alternative, for ReportControls, bound to getReportControls
        // and setReportControls.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getReportControls();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setReportControls( (com.obvezo.cognos.schemas.report.ReportControls) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.ReportControls();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.ReportControls" );
        temp.setHandler(handler);
        temp.setContainer(true);
        // Supplies ReportControlsDescriptor, through which the container's child elements are
        // matched inside layoutElement.
        temp.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.ReportControlsDescriptor());
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        temp.setValidator(fieldValidator);
        
        //-- _notebook
        temp = new XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Notebook.class, "notebook", "notebook", NodeType.Element );
        // Final alternative. Another alternative would need its own block of this shape, plus a
        // getter and setter pair on LayoutElement for its handler to call.
        handler = (XMLFieldHandler) new XMLFieldHandler() {
            public Object getValue( Object object ) throws IllegalStateException {
                LayoutElement target = (LayoutElement) object;
                return target.getNotebook();
            }
            public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    LayoutElement target = (LayoutElement) object;
                    target.setNotebook( (com.obvezo.cognos.schemas.report.Notebook) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public Object newInstance( Object parent ) {
                return new com.obvezo.cognos.schemas.report.Notebook();
            }
        };
        temp.setSchemaType( "com.obvezo.cognos.schemas.report.Notebook" );
        temp.setHandler(handler);
        temp.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        temp.setRequired(true);
        temp.setMultivalued(false);
        addFieldDescriptor(temp);
        addSequenceElement(temp);
        fieldValidator = new FieldValidator();
        { //-- local scope
            fieldValidator.setMinOccurs(1);
        }
        // Last validator installed. When the constructor returns, thirty-five fields are
        // registered, four of them containers, all in one namespace and each with a minimum of
        // one.
        temp.setValidator(fieldValidator);
        
    } //-- com.obvezo.cognos.schemas.report.descriptors.LayoutElementDescriptor()
    
    
    /**
     * Returns null: this descriptor declares no access mode of its own.
     */
    public AccessMode getAccessMode() {
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    /**
     * Returns _identity, which is never assigned, so the result is null.
     */
    public FieldDescriptor getIdentity() {
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    /**
     * LayoutElement is the class every handler above casts its target to; an object of any other
     * class makes those handlers throw.
     */
    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.LayoutElement.class;
    } //-- java.lang.Class getJavaClass() 
    
    /**
     * Returns null, because _nsPrefix is never assigned; only the URI identifies the namespace.
     */
    public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    /**
     * Returns the URI set in the constructor, the same one every field carries, so the element and
     * its children share a single namespace.
     */
    public String getNameSpaceURI() {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    /**
     * Returns the descriptor itself. Its inherited validation checks the LayoutElement against the
     * field descriptors and the FieldValidators configured in the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    /**
     * Returns layoutElement, the name set in the constructor.
     */
    public String getXMLName() {
        return _xmlName;
    } //-- java.lang.String getXMLName() 
    
    /**
     * Always false, since the constructor sets it and nothing changes it afterwards.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    } //-- boolean isElementDefinition() 
    
}
