/*
 * Maps the DmDimension bean to its element, which has two ordered children. The first is a DUN
 * element built as a DUN object, and the second is an itemCaption element holding text. Both are
 * added to the sequence, DUN first and then itemCaption. Both handlers pass values straight to the
 * bean's setters without null checks. The remaining methods return the fixed class, namespace and
 * element name from the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

/**
 * Castor class descriptor of com.obvezo.cognos.schemas.report.DmDimension (element "dmDimension" of the report specification).
 */
public class DmDimensionDescriptor extends org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private boolean _elementDefinition;

    private java.lang.String _nsPrefix;

    private java.lang.String _nsURI;

    private java.lang.String _xmlName;

    /**
     * Never assigned here, so getIdentity returns null.
     */
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public DmDimensionDescriptor() {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "dmDimension";
        _elementDefinition = true;
        // The name DUN is used as it stands for both the Java property and the XML element name.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _DUNField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.DUN.class, "DUN", "DUN", org.exolab.castor.xml.NodeType.Element);
        _DUNField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DmDimension target = (com.obvezo.cognos.schemas.report.DmDimension) object;
                return target.getDUN();
            }
            // There is no null check, so a null value reaches setDUN; cast failures are rethrown
            // as IllegalStateException.
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DmDimension target = (com.obvezo.cognos.schemas.report.DmDimension) object;
                    target.setDUN((com.obvezo.cognos.schemas.report.DUN) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns an empty DUN for each DUN start tag, which is filled in before setValue gets
            // it.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.DUN();
            }
        });
        _DUNField.setSchemaType("com.obvezo.cognos.schemas.report.DUN");
        _DUNField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _DUNField.setMultivalued(false);
        addFieldDescriptor(_DUNField);
        // Registered first in the sequence, so DUN comes before itemCaption.
        addSequenceElement(_DUNField);
        // itemCaption is a child element, not an attribute, and its text content becomes a String.
        // Immutable means each value is set whole.
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl _itemCaptionField = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(java.lang.String.class, "itemCaption", "itemCaption", org.exolab.castor.xml.NodeType.Element);
        _itemCaptionField.setImmutable(true);
        _itemCaptionField.setHandler(new org.exolab.castor.xml.XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException {
                com.obvezo.cognos.schemas.report.DmDimension target = (com.obvezo.cognos.schemas.report.DmDimension) object;
                return target.getItemCaption();
            }
            // Unlike the String attributes in the other descriptors here, this setter has no null
            // check, so a null value is passed to setItemCaption.
            @Override
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException {
                try {
                    com.obvezo.cognos.schemas.report.DmDimension target = (com.obvezo.cognos.schemas.report.DmDimension) object;
                    target.setItemCaption((java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // No object is created for a text-only element.
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        // No schema type is set for this field, unlike DUN; the namespace alone ties it to the
        // parent's namespace.
        _itemCaptionField.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        _itemCaptionField.setMultivalued(false);
        addFieldDescriptor(_itemCaptionField);
        // Second and last in the sequence, after DUN.
        addSequenceElement(_itemCaptionField);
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
        return com.obvezo.cognos.schemas.report.DmDimension.class;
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
        // The descriptor validates itself against the two sequence entries, DUN and itemCaption.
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
