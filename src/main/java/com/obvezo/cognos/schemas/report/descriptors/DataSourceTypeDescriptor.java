/*
 * Castor XML class descriptor for the DataSourceType complex type, telling the marshaller and
 * unmarshaller how to read and write DataSourceType objects. The constructor marks the content
 * model as a choice and then registers seven child elements in order: staticValue (a string), then
 * dataItemValue, reportExpression, dataItemLabel, memberCaption, cellValue and appDataItemValue
 * (each a report class). For each one it builds an anonymous handler that forwards get and set
 * calls to the matching DataSourceType accessor and attaches a field validator. It then adds the
 * descriptor both as a field and to the element order list. Because isElementDefinition is false,
 * this describes a named type used as content, which DataSourceDescriptor extends to form the
 * dataSource element.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppDataItemValue;
import com.obvezo.cognos.schemas.report.CellValue;
import com.obvezo.cognos.schemas.report.DataItemLabel;
import com.obvezo.cognos.schemas.report.DataItemValue;
import com.obvezo.cognos.schemas.report.DataSourceType;
import com.obvezo.cognos.schemas.report.MemberCaption;
import com.obvezo.cognos.schemas.report.ReportExpression;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

public class DataSourceTypeDescriptor extends XMLClassDescriptorImpl
{

    /**
     * _nsPrefix is never assigned, so getNameSpacePrefix always returns null.
     */
    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    /**
     * False because DataSourceType is a named type rather than an element; the subclass keeps its
     * own copy of this flag and sets it to true.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned here, so getIdentity always returns null for this descriptor.
     */
    private XMLFieldDescriptor _identity;

    public DataSourceTypeDescriptor()
    {
        super();
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "DataSourceType";
        _elementDefinition = false;


        // Must run before the fields are added: the seven fields registered below form a choice
        // group, so a DataSourceType is expected to carry one of them rather than all.
        setCompositorAsChoice();

        // These three locals are reused by every field block below, and each block reassigns them
        // in turn. setValidator therefore always applies to the descriptor built in the same
        // block.
        org.exolab.castor.mapping.FieldHandler          handler           = null;
        org.exolab.castor.xml.FieldValidator            fieldValidator    = null;
        org.exolab.castor.xml.util.XMLFieldDescriptorImpl descriptor      = null;


        //-- "staticValue"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( java.lang.String.class, "staticValue", "staticValue", org.exolab.castor.xml.NodeType.Element);
        // Marked immutable because a String cannot be filled in place; the unmarshaller builds the
        // value from the element text and hands it to setValue.
        descriptor.setImmutable(true);
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            // Reads the current static text, which the marshaller writes as the element content.
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getStaticValue();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setStaticValue( (String) value);
                } catch (java.lang.Exception ex) {
                    // Any failure in the cast or the setter, such as a value that is not a String,
                    // becomes an IllegalStateException carrying only the original exception's
                    // text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Returns null because there is no empty String to populate; the text itself
                // becomes the value.
                return null;
            }
        });

        // Uses the XML Schema built-in name string, whereas the other six fields give a Java class
        // name as their schema type.
        descriptor.setSchemaType("string");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Flagged required, and paired with minOccurs 1 in the validator below.
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Also added to the element order list, in the same position as it is registered here.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // A staticValue occurrence count below one fails this field validator.
        fieldValidator.setMinOccurs( 1 );


        {
            //-- local scope
            org.exolab.castor.xml.validators.StringValidator typeValidator;
            // Only staticValue gets a type validator; the other fields' validators check
            // occurrence alone.
            typeValidator = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator( typeValidator );

            // With preserve, whitespace in the text is kept exactly as written, so leading or
            // trailing spaces in a static value are not trimmed or collapsed.
            typeValidator.setWhiteSpace("preserve");
        }


        // Attaches the validator last, after its type validator is fully configured.
        descriptor.setValidator( fieldValidator );

        //-- "dataItemValue"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.DataItemValue.class, "dataItemValue", "dataItemValue", org.exolab.castor.xml.NodeType.Element);
        // Handler for dataItemValue: getValue returns the parent's current DataItemValue, and
        // setValue stores the one the unmarshaller has filled.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getDataItemValue();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setDataItemValue( (DataItemValue) value);
                } catch (java.lang.Exception ex) {
                    // Wraps any cast or setter failure the same way as staticValue, keeping only
                    // the message text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // A fresh DataItemValue is given to the unmarshaller, which fills it from the
                // child element's content and then passes it to setValue.
                return new DataItemValue();
            }
        });

        // The schema type is the Java class name, not an XML Schema built-in, so the field maps to
        // another generated report class.
        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.DataItemValue");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // Required and minOccurs 1 as with every field in this choice group.
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        // Only the occurrence count is set; no type validator is attached, unlike staticValue.
        fieldValidator.setMinOccurs( 1 );


        descriptor.setValidator( fieldValidator );

        //-- "reportExpression"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ReportExpression.class, "reportExpression", "reportExpression", org.exolab.castor.xml.NodeType.Element);
        // Handler for reportExpression, forwarding to getReportExpression and setReportExpression
        // with the same exception wrapping as the fields above.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getReportExpression();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setReportExpression( (ReportExpression) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty ReportExpression for the unmarshaller to fill before setValue
                // is called.
                return new ReportExpression();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.ReportExpression");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Third entry in the element order list, after staticValue and dataItemValue.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs( 1 );


        descriptor.setValidator( fieldValidator );

        //-- "dataItemLabel"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.DataItemLabel.class, "dataItemLabel", "dataItemLabel", org.exolab.castor.xml.NodeType.Element);
        // Handler for dataItemLabel; a value of any other type fails the cast in setValue and
        // surfaces as IllegalStateException.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getDataItemLabel();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setDataItemLabel( (DataItemLabel) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty DataItemLabel to be populated from the dataItemLabel child.
                return new DataItemLabel();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.DataItemLabel");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Fourth entry in the element order list.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs( 1 );


        descriptor.setValidator( fieldValidator );

        //-- "memberCaption"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.MemberCaption.class, "memberCaption", "memberCaption", org.exolab.castor.xml.NodeType.Element);
        // Handler for memberCaption, routed through getMemberCaption and setMemberCaption.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getMemberCaption();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setMemberCaption( (MemberCaption) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty MemberCaption for the unmarshaller to fill.
                return new MemberCaption();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.MemberCaption");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Fifth entry in the element order list.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs( 1 );


        descriptor.setValidator( fieldValidator );

        //-- "cellValue"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.CellValue.class, "cellValue", "cellValue", org.exolab.castor.xml.NodeType.Element);
        // Handler for cellValue, routed through getCellValue and setCellValue.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getCellValue();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setCellValue( (CellValue) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty CellValue for the unmarshaller to fill.
                return new CellValue();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.CellValue");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Sixth entry in the element order list.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs( 1 );


        descriptor.setValidator( fieldValidator );

        //-- "appDataItemValue"
        descriptor = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.AppDataItemValue.class, "appDataItemValue", "appDataItemValue", org.exolab.castor.xml.NodeType.Element);
        // Handler for appDataItemValue, the last alternative, routed through getAppDataItemValue
        // and setAppDataItemValue.
        handler = (new org.exolab.castor.xml.XMLFieldHandler() {
            public java.lang.Object getValue( java.lang.Object object ) throws IllegalStateException
            {
                return ((DataSourceType) object).getAppDataItemValue();
            }

            public void setValue( java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((DataSourceType) object).setAppDataItemValue( (AppDataItemValue) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            public java.lang.Object newInstance(java.lang.Object parent) {
                // Supplies an empty AppDataItemValue for the unmarshaller to fill.
                return new AppDataItemValue();
            }
        });

        descriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppDataItemValue");
        descriptor.setHandler( handler );
        descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        descriptor.setRequired( true );

        descriptor.setMultivalued( false );
        addFieldDescriptor(descriptor);
        // Seventh and final entry in the element order list.
        addSequenceElement(descriptor);


        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        fieldValidator.setMinOccurs( 1 );


        // After this line all seven descriptors and their validators are registered, so the
        // constructor is complete.
        descriptor.setValidator( fieldValidator );

    } //-- DataSourceTypeDescriptor()


    public java.lang.Class getJavaClass()
    {
        // Castor uses this class to create and type-check the objects this descriptor describes.
        return DataSourceType.class;
    } //-- java.lang.Class getJavaClass()


    public java.lang.String getNameSpaceURI()
    {
        return _nsURI;
    } //-- java.lang.String getNameSpaceURI()


    public java.lang.String getXMLName()
    {
        // Returns DataSourceType, which names the schema type rather than an element.
        return _xmlName;
    } //-- java.lang.String getXMLName()


    public boolean isElementDefinition()
    {
        return _elementDefinition;
    } //-- boolean isElementDefinition()


    public java.lang.String getNameSpacePrefix()
    {
        // Always null, because _nsPrefix is never set.
        return _nsPrefix;
    } //-- java.lang.String getNameSpacePrefix()


    public FieldDescriptor getIdentity()
    {
        // Always null here, and DataSourceDescriptor falls back to this result.
        return _identity;
    }  //-- FieldDescriptor getIdentity()


    public AccessMode getAccessMode()
    {
        //-- Not Present
        return null;
    }  //-- AccessMode getAccessMode()


    public TypeValidator getValidator()
    {
        // Returning this lets the descriptor's own validation check DataSourceType instances
        // against the choice group and the per-field validators.
        return this;
    } //-- TypeValidator getValidator()
}
