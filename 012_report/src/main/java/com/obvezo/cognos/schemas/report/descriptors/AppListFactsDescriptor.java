/*
 * Describes to Castor how an AppListFacts object maps to an appListFacts element whose content is
 * a sequence of one or more appListFact child elements. Its single field descriptor routes each
 * child to the list methods of AppListFacts, creating each AppListFact through its handler.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppListFacts;

import org.exolab.castor.mapping.AccessMode;

/**
 * Castor XML class descriptor for AppListFacts.
 */
@SuppressWarnings("unused")
public class AppListFactsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";

    private java.lang.String _xmlName = "appListFacts";

    private boolean _elementDefinition = true;

    private java.lang.String _nsPrefix;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public AppListFactsDescriptor() {
        super();
        // Declares the child elements as an ordered sequence.
        setCompositorAsSequence();
        org.exolab.castor.xml.XMLFieldDescriptor temp = null;
        org.exolab.castor.xml.FieldValidator fieldValidator = null;

        // -- initialize element descriptors

        // -- _appListFactList
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc =
            new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppListFact.class, "appListFactList",
                "appListFact", org.exolab.castor.xml.NodeType.Element);

        // The Java field name is appListFactList, while each XML element is named appListFact;
        // this handler connects them one item at a time.
        org.exolab.castor.xml.XMLFieldHandler handler = new org.exolab.castor.xml.XMLFieldHandler() {
            public Object getValue(Object object) throws java.lang.IllegalStateException {
                AppListFacts target = (AppListFacts) object;
                // The field is multivalued, so the marshaller writes getAppListFact's result as
                // one appListFact element per entry.
                return target.getAppListFact();
            }

            public void setValue(Object object, Object value) throws java.lang.IllegalStateException,
                    java.lang.IllegalArgumentException {
                try {
                    AppListFacts target = (AppListFacts) object;
                    // Called once per parsed appListFact element with that single item, so it goes
                    // through addAppListFact rather than replacing the list.
                    target.addAppListFact((com.obvezo.cognos.schemas.report.AppListFact) value);
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            // Lets the framework empty the list in one step through removeAllAppListFact, wrapping
            // any failure the same way setValue does.
            public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
                try {
                    AppListFacts target = (AppListFacts) object;
                    target.removeAllAppListFact();
                }
                catch (java.lang.Exception ex) {
                    throw new java.lang.IllegalStateException(ex.toString());
                }
            }

            public Object newInstance(Object parent) {
                // Supplies a new empty AppListFact for each appListFact element before that
                // element's content is read.
                return new com.obvezo.cognos.schemas.report.AppListFact();
            }
        };

        // Schema type "list" with AppListFact as component type marks this as a collection of
        // AppListFact items.
        desc.setSchemaType("list");
        desc.setComponentType("com.obvezo.cognos.schemas.report.AppListFact");
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        desc.setRequired(true);
        desc.setMultivalued(true);
        addFieldDescriptor(desc);
        addSequenceElement(desc);

        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            // Together with setRequired, this makes an appListFacts element with no appListFact
            // child fail validation, while one or more children pass.
            fieldValidator.setMinOccurs(1);
        }
        desc.setValidator(fieldValidator);

    }

    public AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppListFacts.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}
