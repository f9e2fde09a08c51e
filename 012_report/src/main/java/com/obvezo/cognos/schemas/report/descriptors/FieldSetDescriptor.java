/*
 * Tells Castor how a FieldSet maps to the fieldSet element. The element has three attributes
 * (showCaption, name, displayForOrientation) and seven child elements (contents, fieldSetCaption,
 * style, conditionalStyles, conditionalStyleRefs, conditionalRender, XMLAttributes). The
 * constructor builds each field descriptor in turn. It pairs each one with an anonymous
 * XMLFieldHandler that casts the target to FieldSet and calls the matching getter or setter, and
 * attaches a FieldValidator to it. Only contents and fieldSetCaption are required. The two enum
 * attributes go through an EnumFieldHandler that converts between attribute text and enum values.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.ConditionalRender;
import com.obvezo.cognos.schemas.report.ConditionalStyleRefs;
import com.obvezo.cognos.schemas.report.ConditionalStyles;
import com.obvezo.cognos.schemas.report.Contents;
import com.obvezo.cognos.schemas.report.FieldSet;
import com.obvezo.cognos.schemas.report.FieldSetCaption;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.FieldSetShowCaptionType;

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
import org.exolab.castor.xml.validators.StringValidator;

/**
 *
 * Class descriptor, used to introspect <code>com.obvezo.cognos.schemas.report.FieldSet</code> for
 * Castor.
 *
 **/
public class FieldSetDescriptor extends XMLClassDescriptorImpl
{

    /**
     * Set to true in the constructor, so isElementDefinition reports that this descriptor defines
     * an element.
     */
    private boolean _elementDefinition;
    /**
     * No prefix is assigned, so getNameSpacePrefix returns null.
     */
    private String  _nsPrefix;
    private String  _nsURI = "http://developer.cognos.com/schemas/report/15.5/"; //i18n-disable-line
    private String  _xmlName = "fieldSet"; //i18n-disable-line
    private XMLFieldDescriptor _identity;

    public FieldSetDescriptor() {
        super();
        _elementDefinition = true;

        // Reused across all ten field blocks: each block reassigns desc and then _fieldValidator,
        // so every validator line must stay after its own field's addFieldDescriptor and before
        // the next reassignment of desc.
        FieldValidator _fieldValidator = null;
        XMLFieldDescriptorImpl desc = null;

        // The showCaption attribute is typed by the enum class FieldSetShowCaptionType. The inner
        // handler below works on enum values, and the EnumFieldHandler created after it does the
        // text conversion.
        desc = new XMLFieldDescriptorImpl( FieldSetShowCaptionType.class,
                                           "showCaption", //i18n-disable-line
                                           "showCaption", //i18n-disable-line
                                           NodeType.Attribute );
        desc.setImmutable(true);
        XMLFieldHandler showCaptionHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                // Returns the current enum value, which the wrapping EnumFieldHandler turns into
                // attribute text on output.
                return ((FieldSet) target).getShowCaption();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    // A null value returns early, so any showCaption already on the FieldSet is
                    // left unchanged instead of null being passed to the setter.
                    if (value == null) return;
                    ((FieldSet) target).setShowCaption((FieldSetShowCaptionType) value);
                } catch (Exception ex) {
                    // A failure in the cast or the setter, such as a value of another type, is
                    // rethrown as IllegalStateException carrying only the original exception's
                    // toString.
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                // Returns null because the enum value is produced by the wrapping EnumFieldHandler
                // from the attribute text, not created here.
                return null;
            }
            
        } ;
        // Wraps showCaptionHandler so the attribute is read and written as text. The wrapper
        // converts that text to FieldSetShowCaptionType through the enum class passed here, then
        // delegates to the inner handler.
        EnumFieldHandler showCaptionEnumInfoHandler = new EnumFieldHandler(FieldSetShowCaptionType.class, showCaptionHandler);
    // The schema type names the enum rather than string, and the validator created below for this
    // field has no type validator set on it.
    desc.setSchemaType("FieldSetShowCaptionType"); //i18n-disable-line
    desc.setHandler(showCaptionEnumInfoHandler);
        // Not marked required, and its validator sets no minOccurs, so a fieldSet may omit
        // showCaption.
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // name is an optional String attribute bound to getName/setName. Unlike the two enum
        // attributes, its setter has no null check, so a null value reaches setName.
        desc = new XMLFieldDescriptorImpl( String.class,
                                           "name", //i18n-disable-line
                                           "name", //i18n-disable-line
                                           NodeType.Attribute );
        desc.setImmutable(true);
        XMLFieldHandler nameHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getName();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setName((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return null;
            }
            
        } ;
        desc.setSchemaType("string");
        desc.setHandler(nameHandler);
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    
        // No minOccurs is set, so name is optional. The whitespace-preserving validator keeps a
        // value such as "  Details " with its spaces intact.
        _fieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator typeValidator = new StringValidator();
            typeValidator.setWhiteSpace("preserve");
            _fieldValidator.setValidator(typeValidator);
        }
        desc.setValidator(_fieldValidator);

        // displayForOrientation follows the showCaption pattern: an optional enum attribute whose
        // inner handler ignores null and is wrapped by an EnumFieldHandler for
        // AppOrientationControlAttributesDisplayForOrientationType.
        desc = new XMLFieldDescriptorImpl( AppOrientationControlAttributesDisplayForOrientationType.class,
                                           "displayForOrientation", //i18n-disable-line
                                           "displayForOrientation", //i18n-disable-line
                                           NodeType.Attribute );
        desc.setImmutable(true);
        XMLFieldHandler displayForOrientationHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getDisplayForOrientation();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    // As with showCaption, a null value leaves the current displayForOrientation
                    // unchanged.
                    if (value == null) return;
                    ((FieldSet) target).setDisplayForOrientation((AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return null;
            }
            
        } ;
        // Converts between the attribute text and
        // AppOrientationControlAttributesDisplayForOrientationType values before delegating to
        // displayForOrientationHandler.
        EnumFieldHandler displayForOrientationEnumInfoHandler = new EnumFieldHandler(AppOrientationControlAttributesDisplayForOrientationType.class, displayForOrientationHandler);
    desc.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType"); //i18n-disable-line
    desc.setHandler(displayForOrientationEnumInfoHandler);
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // contents is the first child element and is bound to getContents/setContents.
        desc = new XMLFieldDescriptorImpl( Contents.class,
                                           "contents", //i18n-disable-line
                                           "contents", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler contentsHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getContents();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setContents((Contents) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                // Supplies an empty Contents that Castor fills from the element before it is
                // passed to setValue.
                return new Contents();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Contents");
        desc.setHandler(contentsHandler);
        // Element fields carry the schema namespace explicitly, while the three attribute fields
        // above set none.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
    // Required, and given minOccurs 1 below, so a fieldSet without a contents element fails
    // validation.
    desc.setRequired( true );
    desc.setMultivalued( false );
    addFieldDescriptor( desc );
    // Each element field is also passed to addSequenceElement. The calls run in the order
    // contents, fieldSetCaption, style, conditionalStyles, conditionalStyleRefs,
    // conditionalRender, XMLAttributes, so moving a block changes that order.
    addSequenceElement(desc);
    
        _fieldValidator = new FieldValidator();
        _fieldValidator.setMinOccurs(1);
        desc.setValidator(_fieldValidator);

        // fieldSetCaption is the second required element. Its value is a FieldSetCaption, whose
        // descriptor maps it to the element name fieldSetCaption.
        desc = new XMLFieldDescriptorImpl( FieldSetCaption.class,
                                           "fieldSetCaption", //i18n-disable-line
                                           "fieldSetCaption", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler fieldSetCaptionHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getFieldSetCaption();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setFieldSetCaption((FieldSetCaption) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                // Creates an empty FieldSetCaption for Castor to fill from the child element.
                return new FieldSetCaption();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.FieldSetCaption");
        desc.setHandler(fieldSetCaptionHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
    desc.setRequired( true );
    desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        // minOccurs 1 makes a missing fieldSetCaption a validation error, as it is for contents.
        _fieldValidator = new FieldValidator();
        _fieldValidator.setMinOccurs(1);
        desc.setValidator(_fieldValidator);

        // style and the four element fields after it share one shape. Each is optional (no
        // setRequired, no minOccurs) and single-valued. Its newInstance creates an empty object of
        // the field's class, and its setValue hands the value to the matching FieldSet setter.
        desc = new XMLFieldDescriptorImpl( Style.class,
                                           "style", //i18n-disable-line
                                           "style", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler styleHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getStyle();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                // Exceptions from the cast or from setStyle are rethrown as IllegalStateException
                // with only the original's toString as message.
                try {
                    ((FieldSet) target).setStyle((Style) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return new Style();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        desc.setHandler(styleHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        // A bare FieldValidator with no minOccurs and no type validator, so a fieldSet without a
        // style element passes.
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // Optional conditionalStyles element, bound to getConditionalStyles/setConditionalStyles,
        // with an empty ConditionalStyles created for each occurrence.
        desc = new XMLFieldDescriptorImpl( ConditionalStyles.class,
                                           "conditionalStyles", //i18n-disable-line
                                           "conditionalStyles", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler conditionalStylesHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getConditionalStyles();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setConditionalStyles((ConditionalStyles) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return new ConditionalStyles();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        desc.setHandler(conditionalStylesHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // Optional conditionalStyleRefs element, bound to
        // getConditionalStyleRefs/setConditionalStyleRefs, following the same shape as style.
        desc = new XMLFieldDescriptorImpl( ConditionalStyleRefs.class,
                                           "conditionalStyleRefs", //i18n-disable-line
                                           "conditionalStyleRefs", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler conditionalStyleRefsHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getConditionalStyleRefs();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setConditionalStyleRefs((ConditionalStyleRefs) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return new ConditionalStyleRefs();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        desc.setHandler(conditionalStyleRefsHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // Optional conditionalRender element, bound to getConditionalRender/setConditionalRender,
        // following the same shape as style.
        desc = new XMLFieldDescriptorImpl( ConditionalRender.class,
                                           "conditionalRender", //i18n-disable-line
                                           "conditionalRender", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler conditionalRenderHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getConditionalRender();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setConditionalRender((ConditionalRender) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                return new ConditionalRender();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        desc.setHandler(conditionalRenderHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);

        // Optional XMLAttributes element, the last one registered. The Java field name and the
        // element name both use the same capitalised spelling, so a lowercase xmlAttributes
        // element would not match.
        desc = new XMLFieldDescriptorImpl( XMLAttributes.class,
                                           "XMLAttributes", //i18n-disable-line
                                           "XMLAttributes", //i18n-disable-line
                                           NodeType.Element );
        XMLFieldHandler xMLAttributesHandler = new XMLFieldHandler() {
            
            @Override
            public Object getValue(final java.lang.Object target) throws IllegalStateException {
                return ((FieldSet) target).getXMLAttributes();
            }
            
            @Override
            public void setValue(final java.lang.Object target, final java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    ((FieldSet) target).setXMLAttributes((XMLAttributes) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public Object newInstance(final java.lang.Object target) {
                // Creates an empty XMLAttributes for Castor to fill from the element.
                return new XMLAttributes();
            }
        }
        ;
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        desc.setHandler(xMLAttributesHandler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/"); //i18n-disable-line
        desc.setMultivalued( false );
    addFieldDescriptor( desc );
    addSequenceElement(desc);
    
        // Like the other optional elements, its validator sets no minOccurs, so the element may be
        // absent.
        _fieldValidator = new FieldValidator();
        desc.setValidator(_fieldValidator);
    }//-- com.obvezo.cognos.schemas.report.descriptors.FieldSetDescriptor()
    
    
    @Override
    public AccessMode getAccessMode() {
        // Returns null, so this descriptor specifies no AccessMode.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 
    
    @Override
    public FieldDescriptor getIdentity() {
        // Unlike FieldSetCaptionDescriptor, this returns _identity directly, with no fallback to a
        // superclass identity.
        return _identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 
    
    @Override
    public Class getJavaClass() {
        return FieldSet.class;
    } //-- java.lang.Class getJavaClass() 
    
    @Override
    public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 
    
    @Override
    public String getNameSpaceURI() {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI() 
    
    @Override
    public TypeValidator getValidator() {
        // The descriptor is its own TypeValidator, so validating a FieldSet runs the ten field
        // validators attached in the constructor, including the two minOccurs 1 checks.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 
    
    @Override
    public String getXMLName() {
        return _xmlName;
    } //-- java.lang.String getXMLName() 
    
    @Override
    public boolean isElementDefinition(){
        return _elementDefinition;
    } //-- boolean isElementDefinition() 
    
}
