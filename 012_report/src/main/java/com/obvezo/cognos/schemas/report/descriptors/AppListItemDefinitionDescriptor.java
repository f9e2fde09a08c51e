/*
 * Maps AppListItemDefinition to an appListItemDefinition element built from three child elements:
 * appListItemLabel, appListItemIcon and appListItemValues, each held as a single object on the
 * target. For each child the constructor registers a descriptor whose handler gets and sets that
 * object, and creates an empty instance for the nested element to fill when unmarshalling. The
 * children are added to the element sequence in the order listed. No child has a required flag or
 * a minimum occurrence set.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppListItemDefinition;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListItemDefinition.
 */
@SuppressWarnings("unused")
public class AppListItemDefinitionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListItemDefinition";

    private boolean _elementDefinition = true;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public AppListItemDefinitionDescriptor() {
        super();

        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // -- initialize element descriptors

        // -- _appListItemLabel
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc =
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListItemLabel.class,
                "appListItemLabel", "appListItemLabel", org.exolab.castor.xml.NodeType.Element);

        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListItemDefinition target = (AppListItemDefinition) object;
                return target.getAppListItemLabel();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                // Casting or setting failures, such as a value of the wrong type, surface as an
                // IllegalStateException carrying only the cause's toString text.
                try {
                    AppListItemDefinition target = (AppListItemDefinition) object;
                    target.setAppListItemLabel((com.obvezo.cognos.schemas.report.AppListItemLabel) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Returns a new empty AppListItemLabel, which the unmarshaller populates from the
            // nested element's content before handing it to setValue.
            public Object newInstance(Object parent) {
                return new com.obvezo.cognos.schemas.report.AppListItemLabel();
            }
        };

        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppListItemLabel");
        desc.setHandler(handler);
        // Each child is looked up in the report schema namespace, the same one the parent element
        // uses.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Single-valued: the target holds at most one label object, set through
        // setAppListItemLabel.
        desc.setMultivalued(false);

        addFieldDescriptor(desc);
        // Registers the label first in the sequence, so it comes before icon and values, which are
        // registered after it.
        addSequenceElement(desc);

        // No occurrence limits are set on this validator, and the descriptor is not marked
        // required.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();

        desc.setValidator(fieldValidator);

        // -- _appListItemIcon
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListItemIcon.class,
            "appListItemIcon", "appListItemIcon", org.exolab.castor.xml.NodeType.Element);

        // Same handler shape as the label, bound to the icon getter and setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListItemDefinition target = (AppListItemDefinition) object;
                return target.getAppListItemIcon();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListItemDefinition target = (AppListItemDefinition) object;
                    target.setAppListItemIcon((com.obvezo.cognos.schemas.report.AppListItemIcon) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty AppListItemIcon for the nested appListItemIcon element.
                return new com.obvezo.cognos.schemas.report.AppListItemIcon();
            }
        };

        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppListItemIcon");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);

        addFieldDescriptor(desc);
        // Second in the sequence, between label and values.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();

        desc.setValidator(fieldValidator);

        // -- _appListItemValues
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListItemValues.class,
            "appListItemValues", "appListItemValues", org.exolab.castor.xml.NodeType.Element);

        // Same handler shape, bound to the values getter and setter.
        handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListItemDefinition target = (AppListItemDefinition) object;
                return target.getAppListItemValues();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListItemDefinition target = (AppListItemDefinition) object;
                    target.setAppListItemValues((com.obvezo.cognos.schemas.report.AppListItemValues) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies an empty AppListItemValues for the nested appListItemValues element.
                return new com.obvezo.cognos.schemas.report.AppListItemValues();
            }
        };

        desc.setSchemaType("com.obvezo.cognos.schemas.report.AppListItemValues");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setMultivalued(false);

        addFieldDescriptor(desc);
        // Last in the sequence, after label and icon.
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();

        desc.setValidator(fieldValidator);

    }

    /**
     * No access mode is given for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    /**
     * Null, as _identity is never assigned; no field identifies an instance.
     */
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListItemDefinition.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * Returns itself, so validating an AppListItemDefinition runs the three child validators set
     * in the constructor.
     */
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    /**
     * The name under which the element is read and written: appListItemDefinition.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
