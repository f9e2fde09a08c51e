/*
 * Castor class descriptor that tells the XML marshaller and unmarshaller how a BackgroundImage
 * maps to the backgroundImage element in the report namespace. The constructor builds three field
 * descriptors: a required URL attribute, an optional transparency attribute limited to 0–100, and
 * a required backgroundImagePosition child element. Each field is paired with an anonymous handler
 * that reads and writes the BackgroundImage through its accessors. While marshalling, Castor calls
 * getValue; while unmarshalling, it calls newInstance for child objects and then setValue. The
 * remaining methods return the fixed namespace, element name and Java class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.BackgroundImage;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class BackgroundImageDescriptor extends XMLClassDescriptorImpl {

    /**
     * Returned by getNameSpaceURI; the child element descriptor below repeats the same string
     * literal, so a namespace change must be made in both places.
     */
    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private String _xmlName = "backgroundImage";

    private boolean _elementDefinition = true;

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null.
     */
    private String _nsPrefix;

    /**
     * Never assigned here, so getIdentity returns null and the type has no identity field.
     */
    private XMLFieldDescriptor _identity;

    public BackgroundImageDescriptor() {
        super();

        // These three variables are scratch slots, reused in turn for each field so that every
        // field follows the same build-then-add pattern.
        XMLFieldDescriptorImpl fieldDescriptor = null;
        XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // -- initialize attribute descriptors

        // -- _URL
        fieldDescriptor = new XMLFieldDescriptorImpl(String.class, "URL", "URL", NodeType.Attribute);
        // Marks the String value as immutable, which matches java.lang.String.
        fieldDescriptor.setImmutable(true);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImage target = (BackgroundImage) object;
                return target.getURL();
            }

            // Any failure, such as a ClassCastException when the value is not a String, is
            // rethrown as an IllegalStateException that carries only ex.toString().
            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImage target = (BackgroundImage) object;
                    target.setURL((String) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // The attribute value is plain text, not a child object, so there is nothing to
            // construct here.
            public Object newInstance(Object parent) {
                return null;
            }
        };
        fieldDescriptor.setSchemaType("string");
        fieldDescriptor.setHandler(handler);
        // Together with setMinOccurs(1) below, this makes a backgroundImage element with no URL
        // attribute fail validation.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        org.exolab.castor.xml.validators.StringValidator typeValidator;
        typeValidator = new org.exolab.castor.xml.validators.StringValidator();
        fieldValidator.setValidator(typeValidator);
        // The XML Schema whiteSpace facet "preserve" keeps leading, trailing and inner spaces of
        // the URL as written.
        typeValidator.setWhiteSpace("preserve");
        fieldDescriptor.setValidator(fieldValidator);
        // -- _transparency
        fieldDescriptor = new XMLFieldDescriptorImpl(long.class, "transparency", "transparency", NodeType.Attribute);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImage target = (BackgroundImage) object;
                // The primitive long cannot express "unset", so an unset value is reported as null
                // rather than as whatever getTransparency holds, and the marshaller then has no
                // value to write.
                if (!target.hasTransparency()) {
                    return null;
                }
                return Long.valueOf(target.getTransparency());
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImage target = (BackgroundImage) object;
                    // a null value clears the transparency
                    if (value == null) {
                        target.deleteTransparency();
                        return;
                    }
                    // The value is cast to Long and unboxed. A value of another boxed type, for
                    // example Integer, throws ClassCastException, which is wrapped below.
                    target.setTransparency((Long) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                return null;
            }
        };
        // The schema type is unsignedInt while the Java field is long, because long covers the
        // whole unsignedInt range of 0 to 4294967295, which overflows int.
        fieldDescriptor.setSchemaType("unsignedInt");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // No setMinOccurs call here, so an absent transparency attribute passes validation.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            // -- local scope
            org.exolab.castor.xml.validators.LongValidator longValidator;
            longValidator = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(longValidator);
            // The bounds are inclusive: 0 and 100 pass, while -1 or 101 are rejected.
            longValidator.setMinInclusive(0L);
            longValidator.setMaxInclusive(100L);
        }
        fieldDescriptor.setValidator(fieldValidator);

        // -- initialize element descriptors

        // -- _backgroundImagePosition
        fieldDescriptor = new XMLFieldDescriptorImpl(
                com.obvezo.cognos.schemas.report.BackgroundImagePosition.class, "backgroundImagePosition",
                "backgroundImagePosition", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImage target = (BackgroundImage) object;
                return target.getBackgroundImagePosition();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImage target = (BackgroundImage) object;
                    target.setBackgroundImagePosition((com.obvezo.cognos.schemas.report.BackgroundImagePosition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Supplies an empty BackgroundImagePosition, which the unmarshaller fills from the
            // child element's content and then hands to setValue.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.BackgroundImagePosition();
            }
        };
        fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.BackgroundImagePosition");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // This is the only child element of backgroundImage; the URL and transparency fields are
        // attributes and are not registered as sequence elements.
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        fieldDescriptor.setValidator(fieldValidator);
    }

    /**
     * No mapping access mode is declared for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.BackgroundImage.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor acts as its own TypeValidator, applying the field validators configured in
     * the constructor.
     */
    public TypeValidator getValidator() {
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
