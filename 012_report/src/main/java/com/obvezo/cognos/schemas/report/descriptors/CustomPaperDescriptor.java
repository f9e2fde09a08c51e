/*
 * Maps a CustomPaper to the customPaper element in the report schema namespace. Width and height
 * are required decimal attributes that must be greater than zero, and unit is an optional
 * attribute holding a CustomPaperUnitType. Each attribute gets its own field descriptor and an
 * anonymous handler that forwards to CustomPaper's accessors. The unit handler is also wrapped in
 * an EnumFieldHandler, which converts between attribute text and enum values. Validators attached
 * to the descriptors enforce presence and the positive range when Castor validates the object, and
 * the getters at the end return the element name and namespace fixed in the constructor.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.CustomPaper;
import com.obvezo.cognos.schemas.report.types.CustomPaperUnitType;

import java.math.BigDecimal;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.handlers.EnumFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;
import org.exolab.castor.xml.validators.DecimalValidator;

public class CustomPaperDescriptor extends XMLClassDescriptorImpl {

    private String _nsPrefix;
    private String _nsURI;
    private String _xmlName;
    private boolean  _elementDefinition;
    private XMLFieldDescriptor          _identity;

    public CustomPaperDescriptor() {
        _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
        _xmlName = "customPaper";
        _elementDefinition = true;

        org.exolab.castor.mapping.FieldHandler handler = null;
        XMLFieldHandler                               fieldHandler = null;
        XMLFieldDescriptorImpl                        fieldDescriptor = null;
        FieldValidator                                fieldValidator = null;

        // -- initialize attribute descriptors

        fieldDescriptor = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "width", "width", NodeType.Attribute);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomPaper) object).getWidth();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomPaper) object).setWidth( (java.math.BigDecimal) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // The placeholder value is zero; a width still at zero would fail the minExclusive
                // check set below.
                return new java.math.BigDecimal(0);
            }
        };
        // Marked immutable because a BigDecimal cannot be changed in place, so new values go
        // through setValue.
        fieldDescriptor.setImmutable(true);
        fieldDescriptor.setSchemaType( "decimal" );
        fieldDescriptor.setHandler( fieldHandler );
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            DecimalValidator typeValidator = new DecimalValidator();
            fieldValidator.setValidator( typeValidator );
            // The bound is set after the type validator is attached to fieldValidator. This still
            // takes effect because fieldValidator holds the same object. The bound is exclusive: a
            // width of 0 or -2 is rejected, while 0.01 passes.
            typeValidator.setMinExclusive(new BigDecimal("0"));
        }
        fieldDescriptor.setValidator( fieldValidator );

        fieldDescriptor = new XMLFieldDescriptorImpl(java.math.BigDecimal.class, "height", "height", NodeType.Attribute);
        fieldHandler = new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomPaper) object).getHeight();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    ((CustomPaper) object).setHeight( (java.math.BigDecimal) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // Uses the same zero placeholder as width; height follows the same required,
                // greater-than-zero rules.
                return new java.math.BigDecimal(0);
            }
        };
        fieldDescriptor.setImmutable(true);
        fieldDescriptor.setSchemaType( "decimal" );
        fieldDescriptor.setHandler( fieldHandler );
        fieldDescriptor.setRequired(true);
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldValidator.setMinOccurs(1);
        { //-- local scope
            DecimalValidator typeValidator = new DecimalValidator();
            fieldValidator.setValidator( typeValidator );
            typeValidator.setMinExclusive(new BigDecimal("0"));
        }
        fieldDescriptor.setValidator( fieldValidator );

        fieldDescriptor = new XMLFieldDescriptorImpl(
            com.obvezo.cognos.schemas.report.types.CustomPaperUnitType.class, "unit",
            "unit", NodeType.Attribute);
        fieldHandler = (new XMLFieldHandler() {
            @Override
			public Object getValue( Object object ) throws IllegalStateException
            {
                return ((CustomPaper) object).getUnit();
            }

            @Override
			public void setValue( Object object, Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    CustomPaper paper = (CustomPaper) object;
                    // A null unit is ignored, so any unit the CustomPaper already holds is left
                    // unchanged rather than cleared.
                    if (value == null) return;
                    paper.setUnit( (CustomPaperUnitType) value);
                }
                catch (Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
			public Object newInstance( Object parent ) {
                // Returns null; the enum value is produced from the attribute text by the
                // EnumFieldHandler below.
                return null;
            }
        });
        // EnumFieldHandler sits between Castor and the anonymous handler. It turns the unit
        // attribute's text into a CustomPaperUnitType before setValue runs, and turns the enum
        // back into text when writing.
        handler = (new EnumFieldHandler(
            com.obvezo.cognos.schemas.report.types.CustomPaperUnitType.class,
            fieldHandler));
        fieldDescriptor.setImmutable(true);
        fieldDescriptor.setSchemaType( "CustomPaperUnitType" );
        fieldDescriptor.setHandler( handler );
        // There is no setRequired call here and no minOccurs on the validator below, so a
        // customPaper without a unit attribute still passes validation.
        fieldDescriptor.setMultivalued(false);
        addFieldDescriptor(fieldDescriptor);

        fieldValidator = new FieldValidator();
        fieldDescriptor.setValidator(fieldValidator);

    } //-- CustomPaperDescriptor()

    @Override
	public AccessMode getAccessMode() {
        return null;
    } //-- getAccessMode()

    @Override
	public FieldDescriptor getIdentity() {
        // Returns null, since the constructor sets no identity field.
        return _identity;
    } //-- getIdentity()

    @Override
	public Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.CustomPaper.class;
    } //-- getJavaClass()

    @Override
	public String getNameSpacePrefix() {
        return _nsPrefix;
    } //-- getNameSpacePrefix()

    @Override
	public String getNameSpaceURI() {
        return _nsURI;
    } //-- getNameSpaceURI()

    @Override
	public TypeValidator getValidator() {
        // The descriptor acts as its own validator, so the positive-width and positive-height
        // checks run when a CustomPaper is validated.
        return this;
    } //-- getValidator()

    @Override
	public String getXMLName() {
        return _xmlName;
    } //-- getXMLName()

    @Override
	public boolean isElementDefinition() {
        return _elementDefinition;
    } //-- isElementDefinition()

}
