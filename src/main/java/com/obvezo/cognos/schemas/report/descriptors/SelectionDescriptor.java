/*
 * Tells Castor how to read and write the selection element, which has an optional autoSummary
 * attribute plus a repeated list of DataItemElement children. The attribute handler writes the
 * attribute only when the Selection reports a value, and it ignores a null on read, so an absent
 * attribute leaves the object untouched. The child list is a container field: each data item's
 * content appears directly inside selection and is appended through addDataItemElement in document
 * order. Only the list is added as a sequence element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.Selection (element "selection" of the report specification).
 */
public class SelectionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public SelectionDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "selection";
        // True because selection is a named element, not content merged into a parent element.
        _elementDefinition = true;
        // Mapped as an XML attribute, so it is written on the selection tag itself and read from
        // the attribute text as a Boolean.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _autoSummaryField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "autoSummary", "autoSummary", org.exolab.castor.xml.NodeType.Attribute);
        // Castor builds an immutable value such as a Boolean from the attribute text instead of
        // creating it through newInstance and filling it in, which is why newInstance below
        // returns null.
        _autoSummaryField.setImmutable(true);
        _autoSummaryField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Selection target = (com.obvezo.cognos.schemas.report.Selection) object;
                // When no value was ever set, returning null makes Castor omit the attribute
                // instead of writing a default. For example, a Selection whose autoSummary was
                // never assigned marshals with no autoSummary attribute.
                if (!target.hasAutoSummary()) {
                    return null;
                }
                return target.getAutoSummary();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Selection target = (com.obvezo.cognos.schemas.report.Selection) object;
                    // A null value leaves the Selection unchanged, so its hasAutoSummary state
                    // stays as it was.
                    if (value == null) {
                        return;
                    }
                    // For autoSummary="false" the value arrives as Boolean.FALSE and is stored as
                    // is. Cast or setter failures become IllegalStateException with only the
                    // original exception's text.
                    target.setAutoSummary((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _autoSummaryField.setMultivalued(false);
        // This is added as a field descriptor only, not as a sequence element, because attributes
        // take no part in the order of child elements.
        addFieldDescriptor(_autoSummaryField);
        // The XML name is a placeholder that is not written, because the field is flagged as a
        // container below.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _dataItemElementField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DataItemElement.class, "_dataItemElement", "-error-if-this-is-used-", org.exolab.castor.xml.NodeType.Element);
        _dataItemElementField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Selection target = (com.obvezo.cognos.schemas.report.Selection) object;
                return target.getDataItemElement();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Selection target = (com.obvezo.cognos.schemas.report.Selection) object;
                    // Each DataItemElement read is appended, so three data item children end up as
                    // three entries in the order they appeared.
                    target.addDataItemElement((com.obvezo.cognos.schemas.report.DataItemElement) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Castor gets an empty DataItemElement here and fills it from the child content
                // before passing it to setValue.
                return new com.obvezo.cognos.schemas.report.DataItemElement();
            }
        });
        _dataItemElementField.setSchemaType("com.obvezo.cognos.schemas.report.DataItemElement");
        _dataItemElementField.setContainer(true);
        // The nested descriptor is attached directly, so Castor knows what each data item contains
        // when that content is written inside selection.
        _dataItemElementField.setClassDescriptor(new com.obvezo.cognos.schemas.report.descriptors.DataItemElementDescriptor());
        _dataItemElementField.setMultivalued(true);
        addFieldDescriptor(_dataItemElementField);
        // The data item list is the only ordered content of selection; the attribute registered
        // earlier stays outside this sequence.
        addSequenceElement(_dataItemElementField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.Selection.class;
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
        // Validation runs through this descriptor, checking both the attribute and the data item
        // list registered in the constructor.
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
