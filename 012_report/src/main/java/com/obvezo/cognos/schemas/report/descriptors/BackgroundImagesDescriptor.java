/*
 * Castor class descriptor that maps a BackgroundImages to the backgroundImages element, a sequence
 * of one or more backgroundImage children. A single multivalued field descriptor binds those
 * children to a collection of BackgroundImage objects. During unmarshalling, newInstance creates a
 * BackgroundImage for each child and setValue appends it. resetValue empties the collection.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.BackgroundImages;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class BackgroundImagesDescriptor extends XMLClassDescriptorImpl {

    private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private String _xmlName = "backgroundImages";

    private boolean _elementDefinition = true;

    private String _nsPrefix;

    private XMLFieldDescriptor _identity;

    public BackgroundImagesDescriptor() {
        super();

        setCompositorAsSequence();

        XMLFieldDescriptorImpl fieldDescriptor = null;
        XMLFieldHandler handler = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // -- initialize element descriptors

        // -- _backgroundImageList
        fieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.BackgroundImage.class,
                "backgroundImageList", "backgroundImage", NodeType.Element);
        handler = new XMLFieldHandler() {
            public Object getValue(Object object) throws IllegalStateException {
                BackgroundImages target = (BackgroundImages) object;
                return target.getBackgroundImage();
            }

            public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImages target = (BackgroundImages) object;
                    // setValue appends rather than replaces. For example, three backgroundImage
                    // children lead to three addBackgroundImage calls and three entries, in
                    // document order.
                    target.addBackgroundImage((com.obvezo.cognos.schemas.report.BackgroundImage) value);
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            // Clears every entry through removeAllBackgroundImage, so a reset followed by setValue
            // calls rebuilds the collection from empty.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    BackgroundImages target = (BackgroundImages) object;
                    target.removeAllBackgroundImage();
                } catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // A fresh BackgroundImage is created for each backgroundImage child.
                return new com.obvezo.cognos.schemas.report.BackgroundImage();
            }
        };
        // The schema type "list", together with the component type and setMultivalued(true),
        // declares the field as a collection of BackgroundImage rather than a single value.
        fieldDescriptor.setSchemaType("list");
        fieldDescriptor.setComponentType("com.obvezo.cognos.schemas.report.BackgroundImage");
        fieldDescriptor.setHandler(handler);
        fieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(true);
        addFieldDescriptor(fieldDescriptor);
        addSequenceElement(fieldDescriptor);
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // With minOccurs 1, a backgroundImages element with no backgroundImage child fails
        // validation.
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
        return com.obvezo.cognos.schemas.report.BackgroundImages.class;
    }

    public String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public String getNameSpaceURI() {
        return _nsURI;
    }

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
