/*
 * Castor class descriptor that maps a BackgroundImagePosition to the backgroundImagePosition
 * element. That element's content is one of three alternative children: automaticPosition,
 * manualPosition or stretchPosition. The constructor switches the compositor to choice and then
 * registers one element descriptor per alternative. Each handler reads or writes the matching
 * property. Its newInstance supplies an empty child object for the unmarshaller to fill before
 * setValue stores it on the target. The backgroundImagePosition child declared in
 * BackgroundImageDescriptor uses this class as its schema type. The accessor methods at the end
 * return the fixed namespace, element name and class.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.BackgroundImagePosition;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class BackgroundImagePositionDescriptor extends XMLClassDescriptorImpl {

    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private String _xmlName = "backgroundImagePosition";

    private boolean _elementDefinition = true;

    private String _nsPrefix;

    private XMLFieldDescriptor _identity;

    public BackgroundImagePositionDescriptor() {
        super();

        // The choice compositor makes the three child elements below alternatives rather than an
        // ordered sequence of all three.
        setCompositorAsChoice();

        XMLFieldDescriptorImpl fieldDescriptor = null;
        XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // -- initialize element descriptors

        // -- _automaticPosition
        fieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AutomaticPosition.class,
                "automaticPosition", "automaticPosition", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImagePosition target = (BackgroundImagePosition) object;
                return target.getAutomaticPosition();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImagePosition target = (BackgroundImagePosition) object;
                    // A value of the wrong type throws ClassCastException, which is rethrown as an
                    // IllegalStateException carrying only its text; the other two handlers behave
                    // the same way.
                    target.setAutomaticPosition((com.obvezo.cognos.schemas.report.AutomaticPosition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty AutomaticPosition for the unmarshaller to populate from the
                // automaticPosition element before it is passed to setValue.
                return new com.obvezo.cognos.schemas.report.AutomaticPosition();
            }
        };
        fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AutomaticPosition");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // The required flag and minOccurs 1 are set the same way on all three alternatives, so
        // these flags favour none of them.
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        // Each alternative is registered through addSequenceElement, even though the compositor is
        // a choice.
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        fieldDescriptor.setValidator(fieldValidator);
        // -- _manualPosition
        fieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ManualPosition.class,
                "manualPosition", "manualPosition", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImagePosition target = (BackgroundImagePosition) object;
                return target.getManualPosition();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImagePosition target = (BackgroundImagePosition) object;
                    target.setManualPosition((com.obvezo.cognos.schemas.report.ManualPosition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty ManualPosition, filled from the manualPosition element and then
                // stored through setValue.
                return new com.obvezo.cognos.schemas.report.ManualPosition();
            }
        };
        fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.ManualPosition");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        fieldDescriptor.setValidator(fieldValidator);
        // -- _stretchPosition
        fieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.StretchPosition.class,
                "stretchPosition", "stretchPosition", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImagePosition target = (BackgroundImagePosition) object;
                return target.getStretchPosition();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImagePosition target = (BackgroundImagePosition) object;
                    target.setStretchPosition((com.obvezo.cognos.schemas.report.StretchPosition) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Returns an empty StretchPosition, filled from the stretchPosition element and
                // then stored through setValue.
                return new com.obvezo.cognos.schemas.report.StretchPosition();
            }
        };
        fieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.StretchPosition");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs(1);
        fieldDescriptor.setValidator(fieldValidator);
    }

    public AccessMode getAccessMode() {
        // No mapping access mode is declared for this class.
        return null;
    }

    public FieldDescriptor getIdentity() {
        // _identity is never assigned, so this returns null.
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.BackgroundImagePosition.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

    public TypeValidator getValidator() {
        // The descriptor serves as its own TypeValidator.
        return this;
    }

    public String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
