/*
 * Maps Layouts to the "layouts" element for Castor, with two single-valued child elements:
 * "layout" (a Layout) and "conditionalLayouts" (a ConditionalLayouts). The constructor builds one
 * field descriptor and handler per child and adds both, in that order, to the field list and the
 * element sequence. Castor uses each handler to read a child when writing XML and to create and
 * store it when reading XML. The order of the two addSequenceElement calls therefore sets the
 * child order Castor checks against: layout first, then conditionalLayouts.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.Layouts (element "layouts" of the report specification).
 */
public class LayoutsDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public LayoutsDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "layouts";
        _elementDefinition = true;
        // Handled by LayoutDescriptor's mapping: the Java type given here is Layout, and the
        // element name is "layout".
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _layoutField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Layout.class, "layout", "layout", org.exolab.castor.xml.NodeType.Element);
        _layoutField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                // A target that is not a Layouts object throws ClassCastException directly, since
                // there is no try block here.
                com.obvezo.cognos.schemas.report.Layouts target = (com.obvezo.cognos.schemas.report.Layouts) object;
                return target.getLayout();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Layouts target = (com.obvezo.cognos.schemas.report.Layouts) object;
                    target.setLayout((com.obvezo.cognos.schemas.report.Layout) value);
                } catch (java.lang.Exception ex) {
                    // Any exception from the cast or the setter is rethrown as
                    // IllegalStateException, keeping only the original exception's text as the
                    // message.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Gives Castor an empty Layout to fill with the parsed child; the parent argument
                // is not used.
                return new com.obvezo.cognos.schemas.report.Layout();
            }
        });
        _layoutField.setSchemaType("com.obvezo.cognos.schemas.report.Layout");
        _layoutField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Only one layout child is held per Layouts, through a single setter.
        _layoutField.setMultivalued(false);
        addFieldDescriptor(_layoutField);
        // Registered in the sequence first, so layout is expected before conditionalLayouts.
        addSequenceElement(_layoutField);
        // The second child, built the same way as the layout field but typed as
        // ConditionalLayouts.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _conditionalLayoutsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalLayouts.class, "conditionalLayouts", "conditionalLayouts", org.exolab.castor.xml.NodeType.Element);
        _conditionalLayoutsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Layouts target = (com.obvezo.cognos.schemas.report.Layouts) object;
                return target.getConditionalLayouts();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Layouts target = (com.obvezo.cognos.schemas.report.Layouts) object;
                    // A value that is not a ConditionalLayouts fails the cast and is reported as
                    // IllegalStateException.
                    target.setConditionalLayouts((com.obvezo.cognos.schemas.report.ConditionalLayouts) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns a fresh ConditionalLayouts for the unmarshaller to populate.
                return new com.obvezo.cognos.schemas.report.ConditionalLayouts();
            }
        });
        _conditionalLayoutsField.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalLayouts");
        _conditionalLayoutsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _conditionalLayoutsField.setMultivalued(false);
        addFieldDescriptor(_conditionalLayoutsField);
        // Added to the sequence after layout, matching the expected child order.
        addSequenceElement(_conditionalLayoutsField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returned without a fallback, because this class extends XMLClassDescriptorImpl directly.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.Layouts.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        return this;
    }

    @Override
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    @Override
    public boolean isElementDefinition() {
        return _elementDefinition;
    }
}
