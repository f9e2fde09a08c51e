/*
 * Tells Castor how a Report object maps to the report element. There are thirteen attributes and
 * sixteen child elements, each bound to a getter and setter pair of Report through its own
 * anonymous handler. The Boolean and Long attribute values are read only when the matching has
 * method reports them set, so unset values are left out of the output. A null attribute value on
 * input returns before the setter is called. Element fields are added to the sequence in a fixed
 * order, modelPath first and reportDataStores last, which is the child order the descriptor
 * expects. Attributes take no part in that order.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.Report (element "report" of the report specification).
 */
public class ReportDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    /**
     * Set true in the constructor, because report is an element of its own holding the attributes
     * and child elements registered below.
     */
    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    /**
     * Fixed to report. Together with _nsURI it names the element this descriptor matches.
     */
    private java.lang.String _xmlName;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public ReportDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "report";
        _elementDefinition = true;
        // First attribute: expressionLocale is a String attribute. Like every attribute here, it
        // goes through addFieldDescriptor only, never addSequenceElement, so it has no place in
        // the child element order. No namespace URI is set on attributes, matching the XML
        // namespaces rule that unprefixed attributes belong to no namespace.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _expressionLocaleField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "expressionLocale", "expressionLocale", org.exolab.castor.xml.NodeType.Attribute);
        // Immutable marks a value that is replaced whole and never filled in after creation. That
        // fits the String, Boolean, Long and enum types used by the attributes in this
        // constructor.
        _expressionLocaleField.setImmutable(true);
        _expressionLocaleField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // A String attribute needs no has check: when getExpressionLocale returns null,
                // Castor writes no expressionLocale attribute.
                return target.getExpressionLocale();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // An absent attribute arrives as null and returns early, so
                    // setExpressionLocale is never called with null and the Report keeps any
                    // locale set earlier.
                    if (value == null) {
                        return;
                    }
                    target.setExpressionLocale((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    // Every handler in this constructor reports failures the same way. The cast or
                    // setter exception becomes IllegalStateException carrying only its toString
                    // text, with no cause attached, so the original stack trace is not kept.
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Attribute values are converted from the attribute text, so no object is created
                // here. Every attribute handler in this constructor returns null from newInstance.
                return null;
            }
        });
        _expressionLocaleField.setMultivalued(false);
        addFieldDescriptor(_expressionLocaleField);
        // template is a Boolean attribute. Castor converts text such as true or false to a Boolean
        // before setValue sees it.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _templateField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "template", "template", org.exolab.castor.xml.NodeType.Attribute);
        _templateField.setImmutable(true);
        _templateField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // Reads template only when hasTemplate is true and otherwise returns null, so
                // Castor omits the attribute. Example: with hasTemplate false the output has no
                // template attribute, whatever getTemplate would return.
                if (!target.hasTemplate()) {
                    return null;
                }
                return target.getTemplate();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // A missing template attribute leaves the Report untouched instead of passing
                    // null to setTemplate.
                    if (value == null) {
                        return;
                    }
                    target.setTemplate((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _templateField.setMultivalued(false);
        addFieldDescriptor(_templateField);
        // useStyleVersion is typed as the ReportUseStyleVersionType enum type rather than String.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _useStyleVersionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ReportUseStyleVersionType.class, "useStyleVersion", "useStyleVersion", org.exolab.castor.xml.NodeType.Attribute);
        _useStyleVersionField.setImmutable(true);
        // EnumFieldHandler wraps the inner handler and converts between attribute text and
        // ReportUseStyleVersionType. The inner getValue and setValue therefore only handle the
        // enum object, never the raw text.
        _useStyleVersionField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ReportUseStyleVersionType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // No has check: whatever getUseStyleVersion returns, null included, is handed to
                // EnumFieldHandler for output.
                return target.getUseStyleVersion();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    // The cast expects the enum object produced by EnumFieldHandler. Any other
                    // type fails and is rethrown as IllegalStateException.
                    target.setUseStyleVersion((com.obvezo.cognos.schemas.report.types.ReportUseStyleVersionType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        }));
        _useStyleVersionField.setMultivalued(false);
        addFieldDescriptor(_useStyleVersionField);
        // interactivePageBreakByFrame is a Boolean attribute with the same has check on output and
        // null guard on input as template.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _interactivePageBreakByFrameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "interactivePageBreakByFrame", "interactivePageBreakByFrame", org.exolab.castor.xml.NodeType.Attribute);
        _interactivePageBreakByFrameField.setImmutable(true);
        _interactivePageBreakByFrameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // Example: when hasInteractivePageBreakByFrame is false, getValue returns null
                // before getInteractivePageBreakByFrame is ever called, and no
                // interactivePageBreakByFrame attribute is written.
                if (!target.hasInteractivePageBreakByFrame()) {
                    return null;
                }
                return target.getInteractivePageBreakByFrame();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // This guard keeps an absent attribute from reaching
                    // setInteractivePageBreakByFrame as null, so the setter only ever sees a
                    // Boolean.
                    if (value == null) {
                        return;
                    }
                    target.setInteractivePageBreakByFrame((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _interactivePageBreakByFrameField.setMultivalued(false);
        addFieldDescriptor(_interactivePageBreakByFrameField);
        // ignoreFilterContext is another Boolean attribute, written only while
        // hasIgnoreFilterContext is true.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _ignoreFilterContextField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "ignoreFilterContext", "ignoreFilterContext", org.exolab.castor.xml.NodeType.Attribute);
        _ignoreFilterContextField.setImmutable(true);
        _ignoreFilterContextField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                if (!target.hasIgnoreFilterContext()) {
                    return null;
                }
                return target.getIgnoreFilterContext();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        // Input without ignoreFilterContext never calls setIgnoreFilterContext, so
                        // the Report's existing value stays in place.
                        return;
                    }
                    target.setIgnoreFilterContext((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _ignoreFilterContextField.setMultivalued(false);
        addFieldDescriptor(_ignoreFilterContextField);
        // paginateHTMLOutput is a Boolean attribute, left out of the output while
        // hasPaginateHTMLOutput is false.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _paginateHTMLOutputField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "paginateHTMLOutput", "paginateHTMLOutput", org.exolab.castor.xml.NodeType.Attribute);
        _paginateHTMLOutputField.setImmutable(true);
        _paginateHTMLOutputField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                if (!target.hasPaginateHTMLOutput()) {
                    return null;
                }
                return target.getPaginateHTMLOutput();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    // The value arrives as a Boolean object. Anything else fails this cast and is
                    // rethrown as IllegalStateException.
                    target.setPaginateHTMLOutput((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _paginateHTMLOutputField.setMultivalued(false);
        addFieldDescriptor(_paginateHTMLOutputField);
        // use1xCSVExport is a Boolean attribute with the same has check and null guard. As for
        // every field in this descriptor, the Java property name and the XML name are the same
        // string.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _use1xCSVExportField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "use1xCSVExport", "use1xCSVExport", org.exolab.castor.xml.NodeType.Attribute);
        _use1xCSVExportField.setImmutable(true);
        _use1xCSVExportField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // Example: hasUse1xCSVExport false gives null here and no use1xCSVExport
                // attribute. True gives the Boolean from getUse1xCSVExport, which is written as
                // its text.
                if (!target.hasUse1xCSVExport()) {
                    return null;
                }
                return target.getUse1xCSVExport();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    target.setUse1xCSVExport((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _use1xCSVExportField.setMultivalued(false);
        addFieldDescriptor(_use1xCSVExportField);
        // allowOnDemandToolbarInRun is a Boolean attribute. It is read through
        // hasAllowOnDemandToolbarInRun before getAllowOnDemandToolbarInRun is called.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _allowOnDemandToolbarInRunField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "allowOnDemandToolbarInRun", "allowOnDemandToolbarInRun", org.exolab.castor.xml.NodeType.Attribute);
        _allowOnDemandToolbarInRunField.setImmutable(true);
        _allowOnDemandToolbarInRunField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                if (!target.hasAllowOnDemandToolbarInRun()) {
                    return null;
                }
                return target.getAllowOnDemandToolbarInRun();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    target.setAllowOnDemandToolbarInRun((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _allowOnDemandToolbarInRunField.setMultivalued(false);
        addFieldDescriptor(_allowOnDemandToolbarInRunField);
        // application is a Boolean attribute, omitted on output unless hasApplication is true and
        // never set from a null input value.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _applicationField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "application", "application", org.exolab.castor.xml.NodeType.Attribute);
        _applicationField.setImmutable(true);
        _applicationField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                if (!target.hasApplication()) {
                    return null;
                }
                return target.getApplication();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    target.setApplication((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _applicationField.setMultivalued(false);
        addFieldDescriptor(_applicationField);
        // revision is the only Long attribute. Castor parses its text to a Long, and the cast in
        // setValue expects exactly that type.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _revisionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Long.class, "revision", "revision", org.exolab.castor.xml.NodeType.Attribute);
        _revisionField.setImmutable(true);
        _revisionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // Example: with hasRevision true and a revision of 7, getValue returns 7 and the
                // attribute is written as revision="7". With hasRevision false it returns null and
                // no revision attribute appears.
                if (!target.hasRevision()) {
                    return null;
                }
                return target.getRevision();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    // A value of another numeric type, such as an Integer, fails this cast and
                    // surfaces as IllegalStateException.
                    target.setRevision((java.lang.Long) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _revisionField.setMultivalued(false);
        addFieldDescriptor(_revisionField);
        // viewPagesAsTabs is the second enum-typed attribute. It is converted through
        // EnumFieldHandler to ReportViewPagesAsTabsType just as useStyleVersion is.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _viewPagesAsTabsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.ReportViewPagesAsTabsType.class, "viewPagesAsTabs", "viewPagesAsTabs", org.exolab.castor.xml.NodeType.Attribute);
        _viewPagesAsTabsField.setImmutable(true);
        _viewPagesAsTabsField.setHandler(new org.exolab.castor.xml.handlers.EnumFieldHandler(com.obvezo.cognos.schemas.report.types.ReportViewPagesAsTabsType.class, new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // No has check. The enum value is passed on as returned, null included, and a null
                // leaves the attribute out.
                return target.getViewPagesAsTabs();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    target.setViewPagesAsTabs((com.obvezo.cognos.schemas.report.types.ReportViewPagesAsTabsType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        }));
        _viewPagesAsTabsField.setMultivalued(false);
        addFieldDescriptor(_viewPagesAsTabsField);
        // stubbed is the last Boolean attribute, with a has check on output and a null guard on
        // input like the others.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _stubbedField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.Boolean.class, "stubbed", "stubbed", org.exolab.castor.xml.NodeType.Attribute);
        _stubbedField.setImmutable(true);
        _stubbedField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                if (!target.hasStubbed()) {
                    return null;
                }
                return target.getStubbed();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    if (value == null) {
                        return;
                    }
                    target.setStubbed((java.lang.Boolean) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _stubbedField.setMultivalued(false);
        addFieldDescriptor(_stubbedField);
        // First of the sixteen child elements. From here on, apart from reportName, fields are
        // elements mapped to objects, and none of their setters guards against null.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _modelPathField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ModelPath.class, "modelPath", "modelPath", org.exolab.castor.xml.NodeType.Element);
        _modelPathField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // A null from getModelPath means no modelPath element is written.
                return target.getModelPath();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // Takes the ModelPath built by newInstance and filled from the element's text.
                    // Unlike the attribute setters above there is no null guard, so a null value
                    // goes to setModelPath as is.
                    target.setModelPath((com.obvezo.cognos.schemas.report.ModelPath) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Element handlers, unlike the attribute ones, create the object Castor fills in.
                // Here that is an empty ModelPath that gets the element text before setModelPath
                // receives it.
                return new com.obvezo.cognos.schemas.report.ModelPath();
            }
        });
        // No class descriptor is set on this field, unlike the container fields in
        // QueriesDescriptor, so Castor finds the ModelPath layout by its class.
        _modelPathField.setSchemaType("com.obvezo.cognos.schemas.report.ModelPath");
        // Each child element is given the same namespace URI as the report element itself.
        _modelPathField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _modelPathField.setMultivalued(false);
        addFieldDescriptor(_modelPathField);
        // Sequence position 1 of 16: modelPath is expected before every other child element.
        addSequenceElement(_modelPathField);
        // layouts maps to a single Layouts object. The field is single-valued, so Castor hands one
        // value to setLayouts rather than one per item inside it.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _layoutsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Layouts.class, "layouts", "layouts", org.exolab.castor.xml.NodeType.Element);
        _layoutsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // On output getLayouts supplies the object. A null return means Castor writes no
                // layouts element, and the children after it keep their relative order.
                return target.getLayouts();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setLayouts((com.obvezo.cognos.schemas.report.Layouts) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // An empty Layouts is made for each layouts element, filled by Castor, then passed
                // to setLayouts.
                return new com.obvezo.cognos.schemas.report.Layouts();
            }
        });
        _layoutsField.setSchemaType("com.obvezo.cognos.schemas.report.Layouts");
        _layoutsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _layoutsField.setMultivalued(false);
        addFieldDescriptor(_layoutsField);
        // Position 2: layouts follows modelPath and precedes queries.
        addSequenceElement(_layoutsField);
        // queries maps to a Queries object. QueriesDescriptor then collects its query children
        // into a QueriesChoice of QueriesChoiceItem entries, each wrapping one Query.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _queriesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Queries.class, "queries", "queries", org.exolab.castor.xml.NodeType.Element);
        _queriesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                // On output the returned Queries writes its query elements directly under queries,
                // because the choice group inside it is a container with no element of its own.
                return target.getQueries();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // Stores the finished Queries, null included. A value of the wrong type fails
                    // the cast and becomes IllegalStateException.
                    target.setQueries((com.obvezo.cognos.schemas.report.Queries) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // An empty Queries is made for each queries element. QueriesDescriptor's own
                // handler then supplies the QueriesChoice that collects the query children.
                return new com.obvezo.cognos.schemas.report.Queries();
            }
        });
        _queriesField.setSchemaType("com.obvezo.cognos.schemas.report.Queries");
        _queriesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _queriesField.setMultivalued(false);
        addFieldDescriptor(_queriesField);
        // Position 3: queries comes after layouts and before classStyles.
        addSequenceElement(_queriesField);
        // classStyles maps to one ClassStyles object, created empty by newInstance and filled from
        // the classStyles element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _classStylesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ClassStyles.class, "classStyles", "classStyles", org.exolab.castor.xml.NodeType.Element);
        _classStylesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getClassStyles();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setClassStyles((com.obvezo.cognos.schemas.report.ClassStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ClassStyles();
            }
        });
        _classStylesField.setSchemaType("com.obvezo.cognos.schemas.report.ClassStyles");
        _classStylesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _classStylesField.setMultivalued(false);
        addFieldDescriptor(_classStylesField);
        // Position 4: classStyles sits between queries and burst.
        addSequenceElement(_classStylesField);
        // burst maps to one Burst object. A null from getBurst leaves the burst element out of the
        // output.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _burstField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Burst.class, "burst", "burst", org.exolab.castor.xml.NodeType.Element);
        _burstField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getBurst();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // Stores the Burst as given. A value of any other type fails the cast and is
                    // reported as IllegalStateException with the original message text.
                    target.setBurst((com.obvezo.cognos.schemas.report.Burst) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.Burst();
            }
        });
        _burstField.setSchemaType("com.obvezo.cognos.schemas.report.Burst");
        _burstField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _burstField.setMultivalued(false);
        addFieldDescriptor(_burstField);
        // Position 5: burst, between classStyles and reportVariables.
        addSequenceElement(_burstField);
        // reportVariables maps to one ReportVariables object, built by newInstance and stored
        // through setReportVariables.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportVariablesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportVariables.class, "reportVariables", "reportVariables", org.exolab.castor.xml.NodeType.Element);
        _reportVariablesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getReportVariables();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setReportVariables((com.obvezo.cognos.schemas.report.ReportVariables) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ReportVariables();
            }
        });
        _reportVariablesField.setSchemaType("com.obvezo.cognos.schemas.report.ReportVariables");
        _reportVariablesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _reportVariablesField.setMultivalued(false);
        addFieldDescriptor(_reportVariablesField);
        // Position 6: reportVariables follows burst and precedes drillBehavior.
        addSequenceElement(_reportVariablesField);
        // drillBehavior maps to a DrillBehavior object. Its setter receives whatever Castor built,
        // with no null guard.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _drillBehaviorField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DrillBehavior.class, "drillBehavior", "drillBehavior", org.exolab.castor.xml.NodeType.Element);
        _drillBehaviorField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getDrillBehavior();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setDrillBehavior((com.obvezo.cognos.schemas.report.DrillBehavior) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DrillBehavior();
            }
        });
        _drillBehaviorField.setSchemaType("com.obvezo.cognos.schemas.report.DrillBehavior");
        _drillBehaviorField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _drillBehaviorField.setMultivalued(false);
        addFieldDescriptor(_drillBehaviorField);
        // Position 7: drillBehavior, before XMLAttributes.
        addSequenceElement(_drillBehaviorField);
        // Despite its name, XMLAttributes is a child element here, not an attribute. It is mapped
        // to an XMLAttributes object like the other elements.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _XMLAttributesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", org.exolab.castor.xml.NodeType.Element);
        _XMLAttributesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getXMLAttributes();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setXMLAttributes((com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        _XMLAttributesField.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        _XMLAttributesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _XMLAttributesField.setMultivalued(false);
        addFieldDescriptor(_XMLAttributesField);
        // Position 8: XMLAttributes follows drillBehavior and precedes upgradeInfo.
        addSequenceElement(_XMLAttributesField);
        // upgradeInfo maps to one UpgradeInfo object through getUpgradeInfo and setUpgradeInfo.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _upgradeInfoField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.UpgradeInfo.class, "upgradeInfo", "upgradeInfo", org.exolab.castor.xml.NodeType.Element);
        _upgradeInfoField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getUpgradeInfo();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setUpgradeInfo((com.obvezo.cognos.schemas.report.UpgradeInfo) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.UpgradeInfo();
            }
        });
        _upgradeInfoField.setSchemaType("com.obvezo.cognos.schemas.report.UpgradeInfo");
        _upgradeInfoField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _upgradeInfoField.setMultivalued(false);
        addFieldDescriptor(_upgradeInfoField);
        // Position 9: upgradeInfo, before namedConditionalStyles.
        addSequenceElement(_upgradeInfoField);
        // namedConditionalStyles maps to one NamedConditionalStyles object, created empty by
        // newInstance for each namedConditionalStyles element.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _namedConditionalStylesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.NamedConditionalStyles.class, "namedConditionalStyles", "namedConditionalStyles", org.exolab.castor.xml.NodeType.Element);
        _namedConditionalStylesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getNamedConditionalStyles();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setNamedConditionalStyles((com.obvezo.cognos.schemas.report.NamedConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.NamedConditionalStyles();
            }
        });
        _namedConditionalStylesField.setSchemaType("com.obvezo.cognos.schemas.report.NamedConditionalStyles");
        _namedConditionalStylesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _namedConditionalStylesField.setMultivalued(false);
        addFieldDescriptor(_namedConditionalStylesField);
        // Position 10: namedConditionalStyles follows upgradeInfo.
        addSequenceElement(_namedConditionalStylesField);
        // drillSetsBehavior maps to one DrillSetsBehavior object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _drillSetsBehaviorField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DrillSetsBehavior.class, "drillSetsBehavior", "drillSetsBehavior", org.exolab.castor.xml.NodeType.Element);
        _drillSetsBehaviorField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getDrillSetsBehavior();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setDrillSetsBehavior((com.obvezo.cognos.schemas.report.DrillSetsBehavior) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DrillSetsBehavior();
            }
        });
        _drillSetsBehaviorField.setSchemaType("com.obvezo.cognos.schemas.report.DrillSetsBehavior");
        _drillSetsBehaviorField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _drillSetsBehaviorField.setMultivalued(false);
        addFieldDescriptor(_drillSetsBehaviorField);
        // Position 11: drillSetsBehavior is the last element registered before the reportName
        // attribute.
        addSequenceElement(_drillSetsBehaviorField);
        // reportName is an attribute registered among the elements. It never goes to
        // addSequenceElement, so its place here changes only the order of the field descriptors,
        // not the expected child order.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportNameField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "reportName", "reportName", org.exolab.castor.xml.NodeType.Attribute);
        _reportNameField.setImmutable(true);
        _reportNameField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getReportName();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    // Null guard as for the other attributes: input without reportName leaves the
                    // current name in place.
                    if (value == null) {
                        return;
                    }
                    target.setReportName((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        _reportNameField.setMultivalued(false);
        addFieldDescriptor(_reportNameField);
        // appProperties resumes the element sequence after drillSetsBehavior, skipping over
        // reportName.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _appPropertiesField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppProperties.class, "appProperties", "appProperties", org.exolab.castor.xml.NodeType.Element);
        _appPropertiesField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getAppProperties();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setAppProperties((com.obvezo.cognos.schemas.report.AppProperties) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppProperties();
            }
        });
        _appPropertiesField.setSchemaType("com.obvezo.cognos.schemas.report.AppProperties");
        _appPropertiesField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _appPropertiesField.setMultivalued(false);
        addFieldDescriptor(_appPropertiesField);
        // Position 12: appProperties.
        addSequenceElement(_appPropertiesField);
        // reportStylesRef maps to one ReportStylesRef object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportStylesRefField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportStylesRef.class, "reportStylesRef", "reportStylesRef", org.exolab.castor.xml.NodeType.Element);
        _reportStylesRefField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getReportStylesRef();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setReportStylesRef((com.obvezo.cognos.schemas.report.ReportStylesRef) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ReportStylesRef();
            }
        });
        _reportStylesRefField.setSchemaType("com.obvezo.cognos.schemas.report.ReportStylesRef");
        _reportStylesRefField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _reportStylesRefField.setMultivalued(false);
        addFieldDescriptor(_reportStylesRefField);
        // Position 13: reportStylesRef, after appProperties.
        addSequenceElement(_reportStylesRefField);
        // excelExportOptions maps to one ExcelExportOptions object.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _excelExportOptionsField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ExcelExportOptions.class, "excelExportOptions", "excelExportOptions", org.exolab.castor.xml.NodeType.Element);
        _excelExportOptionsField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getExcelExportOptions();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setExcelExportOptions((com.obvezo.cognos.schemas.report.ExcelExportOptions) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ExcelExportOptions();
            }
        });
        _excelExportOptionsField.setSchemaType("com.obvezo.cognos.schemas.report.ExcelExportOptions");
        _excelExportOptionsField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _excelExportOptionsField.setMultivalued(false);
        addFieldDescriptor(_excelExportOptionsField);
        // Position 14: excelExportOptions, before appDrillTos.
        addSequenceElement(_excelExportOptionsField);
        // appDrillTos maps to a single AppDrillTos object, not a list, because the field is
        // single-valued.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _appDrillTosField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrillTos.class, "appDrillTos", "appDrillTos", org.exolab.castor.xml.NodeType.Element);
        _appDrillTosField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getAppDrillTos();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setAppDrillTos((com.obvezo.cognos.schemas.report.AppDrillTos) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppDrillTos();
            }
        });
        _appDrillTosField.setSchemaType("com.obvezo.cognos.schemas.report.AppDrillTos");
        _appDrillTosField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _appDrillTosField.setMultivalued(false);
        addFieldDescriptor(_appDrillTosField);
        // Position 15: appDrillTos, followed only by reportDataStores.
        addSequenceElement(_appDrillTosField);
        // reportDataStores maps to one ReportDataStores object and is the last field registered in
        // this constructor.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _reportDataStoresField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ReportDataStores.class, "reportDataStores", "reportDataStores", org.exolab.castor.xml.NodeType.Element);
        _reportDataStoresField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                return target.getReportDataStores();
            }
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.Report target = (com.obvezo.cognos.schemas.report.Report) object;
                    target.setReportDataStores((com.obvezo.cognos.schemas.report.ReportDataStores) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.ReportDataStores();
            }
        });
        _reportDataStoresField.setSchemaType("com.obvezo.cognos.schemas.report.ReportDataStores");
        _reportDataStoresField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _reportDataStoresField.setMultivalued(false);
        addFieldDescriptor(_reportDataStoresField);
        // Position 16 and last: reportDataStores is expected after every other child element.
        addSequenceElement(_reportDataStoresField);
    }

    @Override
    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        // Returns null, since no access mode is declared for the Report class.
        return null;
    }

    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // Always null here, since _identity is never assigned.
        return _identity;
    }

    @Override
    public java.lang.Class getJavaClass() {
        // The Java class bound to the report element, to which the handlers above cast their
        // target objects.
        return com.obvezo.cognos.schemas.report.Report.class;
    }

    @Override
    public java.lang.String getNameSpacePrefix() {
        // Null, since _nsPrefix is never assigned in this class.
        return _nsPrefix;
    }

    @Override
    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    @Override
    public org.exolab.castor.xml.TypeValidator getValidator() {
        // Returns this descriptor as the validator, so validation uses the fields and sequence
        // order registered in the constructor.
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
