/*
 * Castor XML class descriptor that maps the top-level date element in the report 15.5 namespace to
 * the Date class. The constructor registers one attribute, displayForOrientation, which an
 * EnumFieldHandler converts to and from its enumerated type. It then registers two child elements,
 * style and XMLAttributes, in that order and without a required flag. Each field gets an anonymous
 * handler that forwards get and set to the matching Date accessor and wraps any failure in
 * IllegalStateException. The remaining methods return the fixed names, class and validator that
 * Castor looks up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.Date;
import com.obvezo.cognos.schemas.report.Style;
import com.obvezo.cognos.schemas.report.XMLAttributes;
import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DateDescriptor extends XMLClassDescriptorImpl
{

    /**
     * Never assigned, so getNameSpacePrefix always returns null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean _elementDefinition;

    private XMLFieldDescriptor _identity;

    public DateDescriptor()
    {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "date";
        // True because this descriptor describes the date element itself, not just a named type.
        _elementDefinition = true;


        // Reused across the three field blocks below; each block reassigns them before use.
        org.exolab.castor.mapping.FieldHandler          handler           = null;
        org.exolab.castor.xml.FieldValidator            fieldValidator    = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl descriptor      = null;


        //-- "displayForOrientation"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", org.exolab.castor.xml.NodeType.Attribute);
        // Raw handler for the attribute; it is wrapped by the enum handler further down before
        // being installed.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((Date) object).getDisplayForOrientation();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    Date target = ((Date) object);
                    // A missing attribute arrives as null and is skipped, so the Date keeps
                    // whatever orientation value it already had.
                    if (value == null) return;
                    target.setDisplayForOrientation( (AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // null because the enum value is produced from the attribute text by the wrapping
                // handler, not created empty and filled.
                return null;
            }
        });

        org.exolab.castor.xml.handlers.EnumFieldHandler enumHandler;
        // Wraps the raw handler so the enum handler converts between the enumerated type and the
        // attribute text on both read and write. The setHandler call below must receive this
        // wrapper, not the raw handler.
        enumHandler = new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, handler);
        handler = enumHandler;
        // Immutable because an enum value is replaced whole rather than filled in place.
        descriptor.setImmutable(true);
        descriptor.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        descriptor.setHandler(handler);
        descriptor.setMultivalued(false);
        // Attributes are added only as fields, not to the element order list, and get no namespace
        // URI here.
        addFieldDescriptor(descriptor);


        // The field validator has no minimum set, so the attribute may be absent.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();


        descriptor.setValidator( fieldValidator );

        //-- "style"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.Style.class, "style", "style", org.exolab.castor.xml.NodeType.Element);
        // Handler for the style child, forwarding to getStyle and setStyle.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((Date) object).getStyle();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((Date) object).setStyle( (Style) value);
                } catch (java.lang.Exception ex) {
                    // Any cast or setter failure becomes an IllegalStateException carrying only
                    // the original message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty Style for the unmarshaller to fill from the style element
                // before setValue stores it.
                return new Style();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

        // Unlike the DataSourceType fields, style is not flagged required.
        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // First in the element order list, so style is written before XMLAttributes.
        addSequenceElement(descriptor);


        // No minOccurs is set, so a date element without style passes validation.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();


        descriptor.setValidator( fieldValidator );

        //-- "XMLAttributes"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        // Handler for the XMLAttributes child element, forwarding to getXMLAttributes and
        // setXMLAttributes.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((Date) object).getXMLAttributes();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((Date) object).setXMLAttributes( (XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty XMLAttributes object to be populated from the child element.
                return new XMLAttributes();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Second and last entry in the element order list.
        addSequenceElement(descriptor);


        // Like style, no minimum occurrence is configured, so this child is optional.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();


        descriptor.setValidator( fieldValidator );

    } //-- DateDescriptor()


    public java.lang.Class getJavaClass()
    {
        // Castor creates and checks Date instances through this class.
        return Date.class;
    } //-- java.lang.Class getJavaClass()


    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI()


    public java.lang.String getXMLName()
    {
        return _xmlName;
    } //-- java.lang.String getXMLName()


    public boolean isElementDefinition()
    {
        return _elementDefinition;
    } //-- boolean isElementDefinition()


    public java.lang.String getNameSpacePrefix()
    {
        // Always null, because _nsPrefix is never set.
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()


    public FieldDescriptor getIdentity()
    {
        // Always null, because _identity is never assigned, so date has no identity field.
        return _identity;
    }  //-- FieldDescriptor getIdentity()


    public AccessMode getAccessMode()
    {
        //-- Not Present
        return null;
    }  //-- AccessMode getAccessMode()


    public TypeValidator getValidator()
    {
        // Returning this makes the descriptor validate Date objects through the field validators
        // registered in the constructor.
        return this;
    } //-- TypeValidator getValidator()
}
