/*
 * Tells Castor how a QueryType object maps to XML: a name attribute plus source, selection and
 * detailFilters child elements. Each field has a handler that reads through the matching getter on
 * output and writes through the matching setter on input. The three element fields are added to
 * the sequence in the order source, selection, detailFilters, which is the child order the
 * descriptor expects. The attribute takes no part in that order. QueryDescriptor extends this
 * class, so these fields are also the layout of the query element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.QueryType (element "queryType" of the report specification).
 */
public class QueryTypeDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null.
     */
    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Left null here. QueryDescriptor falls back to this class's getIdentity, so it sees this null
     * too.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public QueryTypeDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "queryType";
        _elementDefinition = true;
        // The name is an attribute, not a child element, so it is registered as a field but not
        // added to the sequence below.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _nameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", org.exolab.castor.xml.NodeType.Attribute);
        // Immutable marks a String value that is replaced whole rather than filled in after
        // creation.
        _nameField.setImmutable(true);
        _nameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                return target.getName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                    // An absent name arrives as null and is skipped, so setName is never called
                    // with null and the target keeps whatever name it had.
                    if (value == null) {
                        return;
                    }
                    target.setName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Wraps any failure, including a ClassCastException for a value that is not a
                    // String, in IllegalStateException holding only the original's toString text.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because the String value is built from the attribute text, not from
                // an empty object.
                return null;
            }
        });
        _nameField.setMultivalued(false);
        addFieldDescriptor(_nameField);
        // Maps the source child element to a Source object. Unlike the attribute above, a null
        // value reaches setSource without a check.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _sourceField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Source.class, "source", "source", org.exolab.castor.xml.NodeType.Element);
        _sourceField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                return target.getSource();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                    target.setSource((com.obvezo.cognos.schemas.report.Source) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Each source element gets a new Source, which Castor fills before handing it to
                // setValue.
                return new com.obvezo.cognos.schemas.report.Source();
            }
        });
        _sourceField.setSchemaType("com.obvezo.cognos.schemas.report.Source");
        // The child is expected in the same namespace URI as the parent element.
        _sourceField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _sourceField.setMultivalued(false);
        addFieldDescriptor(_sourceField);
        // First in the sequence, so source is expected before selection and detailFilters.
        addSequenceElement(_sourceField);
        // Same pattern as source, for the selection child mapped to Selection.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _selectionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Selection.class, "selection", "selection", org.exolab.castor.xml.NodeType.Element);
        _selectionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                return target.getSelection();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                    // Stores the unmarshalled Selection. There is no null check here, so null is
                    // passed through as is.
                    target.setSelection((com.obvezo.cognos.schemas.report.Selection) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh Selection for each selection element, filled by Castor before
                // setSelection receives it.
                return new com.obvezo.cognos.schemas.report.Selection();
            }
        });
        _selectionField.setSchemaType("com.obvezo.cognos.schemas.report.Selection");
        _selectionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _selectionField.setMultivalued(false);
        addFieldDescriptor(_selectionField);
        // Second in the sequence, after source.
        addSequenceElement(_selectionField);
        // Maps the detailFilters child to a single DetailFilters object, since the field is
        // single-valued.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _detailFiltersField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DetailFilters.class, "detailFilters", "detailFilters", org.exolab.castor.xml.NodeType.Element);
        _detailFiltersField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                return target.getDetailFilters();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.QueryType target = (com.obvezo.cognos.schemas.report.QueryType) object;
                    target.setDetailFilters((com.obvezo.cognos.schemas.report.DetailFilters) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DetailFilters();
            }
        });
        _detailFiltersField.setSchemaType("com.obvezo.cognos.schemas.report.DetailFilters");
        _detailFiltersField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _detailFiltersField.setMultivalued(false);
        addFieldDescriptor(_detailFiltersField);
        // Last in the sequence, so detailFilters is expected after source and selection.
        addSequenceElement(_detailFiltersField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Returns null, since no identity field is assigned in this class.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.QueryType.class;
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
        // The descriptor serves as its own validator, using the fields and sequence order
        // registered in the constructor.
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
