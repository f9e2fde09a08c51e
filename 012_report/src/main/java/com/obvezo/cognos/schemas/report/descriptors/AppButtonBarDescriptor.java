/*
 * Gives the Castor XML framework the mapping between an AppButtonBar object and an appButtonBar
 * element in the report schema namespace. The constructor registers six attribute descriptors and
 * ten child-element descriptors, each with a field validator and an anonymous handler that reads
 * and writes the matching AppButtonBar property. The handlers for the two orientation attributes
 * work on enumerated types and are wrapped in EnumFieldHandler. buttonWidth and buttonGap are
 * checked against a number-with-unit pattern. Child elements are also entered into a sequence in
 * the order they are registered. The accessor methods at the end report the class, element name,
 * namespace and element flag that marshalling and unmarshalling look up.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppButtonBar;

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
import org.exolab.castor.xml.validators.StringValidator;

public class AppButtonBarDescriptor extends XMLClassDescriptorImpl {

    /**
     * Used for the bar element itself, and the same URI is set on every child element descriptor
     * below. Children must therefore be in this namespace, while the attributes get no namespace
     * of their own.
     */
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "appButtonBar";


    /**
     * Each field follows the same steps. A descriptor is created from the Java type, field name,
     * XML name and node type; a handler bridging to AppButtonBar is attached; the required and
     * multivalued flags are set; the descriptor is added; and a FieldValidator is attached to it.
     * Attributes come first, then the ten child elements.
     */
    public AppButtonBarDescriptor() {
        super();
        _elementDefinition = true;

        Object unusedObject = null;
        Object unusedObject1 = null;
        Object unusedObject2 = null;

        //-- _name
        XMLFieldDescriptorImpl unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "name", "name", NodeType.Attribute);
        unusedXmlFieldDescriptor.setImmutable(true);
        // getValue feeds the marshaller when writing XML, and setValue receives the parsed text
        // when reading. Any exception in setValue, for example a ClassCastException for a
        // non-String value, comes out as IllegalStateException carrying only the original's
        // toString text.
        XMLFieldHandler unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getName();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setName( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Returns null because a String attribute value is given to setValue directly and no
            // child object must be created first.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("string");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setRequired(true);
        // Single-valued, so setValue receives one String rather than a collection.
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _name
        FieldValidator unusedFieldValidator = new FieldValidator();
        { //-- local scope
            // Combined with setRequired(true) above, this makes a bar without a name attribute
            // fail validation.
            unusedFieldValidator.setMinOccurs(1);
            StringValidator unusedStringValidator = new StringValidator();
            unusedFieldValidator.setValidator(unusedStringValidator);
            // Spaces and line breaks inside the name are kept exactly as written rather than
            // collapsed.
            unusedStringValidator.setWhiteSpace("preserve");
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _displayForOrientation
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, "displayForOrientation", "displayForOrientation", NodeType.Attribute);
        // This inner handler deals only in enum objects and is never set on the descriptor
        // directly; it is used as the delegate of the EnumFieldHandler.
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getDisplayForOrientation();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    // a null value leaves the current value unchanged
                    if (value == null) {
                        return;
                    }
                    target.setDisplayForOrientation( (com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };

        // Converts between the attribute's text and an
        // AppOrientationControlAttributesDisplayForOrientationType value and delegates the actual
        // get and set to the handler above. If the plain handler were installed instead, the raw
        // String would reach the cast in setValue and surface as an IllegalStateException.
        EnumFieldHandler  _displayForOrientationHandler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType.class, unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setImmutable(true);
        unusedXmlFieldDescriptor.setSchemaType("AppOrientationControlAttributesDisplayForOrientationType");
        // The wrapper, not the inner handler, is what Castor calls for this attribute.
        unusedXmlFieldDescriptor.setHandler(_displayForOrientationHandler);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _displayForOrientation
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _orientation
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType.class, "orientation", "orientation", NodeType.Attribute);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getOrientation();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    // a null value leaves the current value unchanged
                    if (value == null) {
                        return;
                    }
                    target.setOrientation( (com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };

        // Wraps the orientation handler so attribute text is converted to
        // AppButtonBarAttributesOrientationType before setValue casts it.
        EnumFieldHandler  _orientationHandler = new EnumFieldHandler(com.obvezo.cognos.schemas.report.types.AppButtonBarAttributesOrientationType.class, unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setImmutable(true);
        unusedXmlFieldDescriptor.setSchemaType("AppButtonBarAttributesOrientationType");
        unusedXmlFieldDescriptor.setHandler(_orientationHandler);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _orientation
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _buttonWidth
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "buttonWidth", "buttonWidth", NodeType.Attribute);
        unusedXmlFieldDescriptor.setImmutable(true);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getButtonWidth();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setButtonWidth( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("string");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        // Not marked required, so buttonWidth may be absent. When it is present, it must match the
        // pattern.
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _buttonWidth
        unusedFieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator unusedStringValidator = new StringValidator();
            unusedFieldValidator.setValidator(unusedStringValidator);
            // Accepts an optional integer part, an optional dot, at least one digit and an
            // optional unit. For example, 12px, 1.5em, .75in and 40 match. 12 px, 5., -3pt and 10%
            // do not, because the last digit must be followed directly by one of the listed units
            // or by nothing.
            unusedStringValidator.addPattern("[0-9]*[.]?[0-9]+(px|in|cm|mm|pt|pc|em|ex)?");
            unusedStringValidator.setWhiteSpace("preserve");
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _buttonGap
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "buttonGap", "buttonGap", NodeType.Attribute);
        unusedXmlFieldDescriptor.setImmutable(true);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getButtonGap();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setButtonGap( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("string");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _buttonGap
        unusedFieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator unusedStringValidator = new StringValidator();
            unusedFieldValidator.setValidator(unusedStringValidator);
            // Same pattern as buttonWidth: 0.5cm passes, while 0.5 cm fails on the space.
            unusedStringValidator.addPattern("[0-9]*[.]?[0-9]+(px|in|cm|mm|pt|pc|em|ex)?");
            unusedStringValidator.setWhiteSpace("preserve");
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _refAppDrillTo
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(java.lang.String.class, "refAppDrillTo", "refAppDrillTo", NodeType.Attribute);
        unusedXmlFieldDescriptor.setImmutable(true);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getRefAppDrillTo();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setRefAppDrillTo( (java.lang.String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        };
        // Schema type string with no pattern, so any text is accepted as the attribute value.
        unusedXmlFieldDescriptor.setSchemaType("string");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        //-- validation code for: _refAppDrillTo
        unusedFieldValidator = new FieldValidator();
        { //-- local scope
            StringValidator unusedStringValidator = new StringValidator();
            unusedFieldValidator.setValidator(unusedStringValidator);
            unusedStringValidator.setWhiteSpace("preserve");
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _appButtonDefinition
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppButtonDefinition.class, "appButtonDefinition", "appButtonDefinition", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppButtonDefinition();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppButtonDefinition( (com.obvezo.cognos.schemas.report.AppButtonDefinition) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            // Called while unmarshalling to create an empty AppButtonDefinition. The unmarshaller
            // fills it from the nested element and then hands it to setValue to attach it to the
            // bar.
            public java.lang.Object newInstance(java.lang.Object parent) {
                return new com.obvezo.cognos.schemas.report.AppButtonDefinition();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppButtonDefinition");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        // The child must carry the report namespace to be recognised as this field.
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setRequired(true);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        // Registers the element in the sequence. The order of the addSequenceElement calls in this
        // constructor is the order in which child elements are expected, so moving these blocks
        // changes the accepted element order.
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appButtonDefinition
        unusedFieldValidator = new FieldValidator();
        { //-- local scope
            // Together with setRequired(true), a bar lacking appButtonDefinition fails validation.
            unusedFieldValidator.setMinOccurs(1);
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _appDataSource
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDataSource.class, "appDataSource", "appDataSource", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppDataSource();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppDataSource( (com.obvezo.cognos.schemas.report.AppDataSource) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppDataSource that the unmarshaller populates before setValue
                // stores it.
                return new com.obvezo.cognos.schemas.report.AppDataSource();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppDataSource");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setRequired(true);
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appDataSource
        unusedFieldValidator = new FieldValidator();
        { //-- local scope
            // minOccurs 1 plus the required flag make appDataSource mandatory, like
            // appButtonDefinition.
            unusedFieldValidator.setMinOccurs(1);
            unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
        }

        //-- _appOnSelectSetVariableValues
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues.class, "appOnSelectSetVariableValues", "appOnSelectSetVariableValues", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppOnSelectSetVariableValues();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppOnSelectSetVariableValues( (com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppOnSelectSetVariableValues that the unmarshaller populates
                // before setValue stores it.
                return new com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppOnSelectSetVariableValues");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        // Third position in the expected child order.
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appOnSelectSetVariableValues
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _appDrills
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppDrills.class, "appDrills", "appDrills", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppDrills();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppDrills( (com.obvezo.cognos.schemas.report.AppDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppDrills that the unmarshaller populates before setValue
                // stores it.
                return new com.obvezo.cognos.schemas.report.AppDrills();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppDrills");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appDrills
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _appContainerSelect
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppContainerSelect.class, "appContainerSelect", "appContainerSelect", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppContainerSelect();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppContainerSelect( (com.obvezo.cognos.schemas.report.AppContainerSelect) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppContainerSelect that the unmarshaller populates before
                // setValue stores it.
                return new com.obvezo.cognos.schemas.report.AppContainerSelect();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppContainerSelect");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appContainerSelect
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _appControlEnabled
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppControlEnabled.class, "appControlEnabled", "appControlEnabled", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppControlEnabled();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppControlEnabled( (com.obvezo.cognos.schemas.report.AppControlEnabled) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppControlEnabled that the unmarshaller populates before
                // setValue stores it.
                return new com.obvezo.cognos.schemas.report.AppControlEnabled();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppControlEnabled");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appControlEnabled
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _conditionalRender
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalRender.class, "conditionalRender", "conditionalRender", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getConditionalRender();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setConditionalRender( (com.obvezo.cognos.schemas.report.ConditionalRender) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty ConditionalRender that the unmarshaller populates before
                // setValue stores it.
                return new com.obvezo.cognos.schemas.report.ConditionalRender();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalRender");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _conditionalRender
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _style
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.Style.class, "style", "style", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getStyle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setStyle( (com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty Style that the unmarshaller populates before setValue stores
                // it.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.Style");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _style
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _appTextStyle
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.AppTextStyle.class, "appTextStyle", "appTextStyle", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getAppTextStyle();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setAppTextStyle( (com.obvezo.cognos.schemas.report.AppTextStyle) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty AppTextStyle that the unmarshaller populates before setValue
                // stores it.
                return new com.obvezo.cognos.schemas.report.AppTextStyle();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppTextStyle");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _appTextStyle
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);

        //-- _XMLAttributes
        unusedXmlFieldDescriptor = new XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.XMLAttributes.class, "XMLAttributes", "XMLAttributes", NodeType.Element);
        unusedXmlFieldHandler = new XMLFieldHandler() {
            public java.lang.Object getValue(java.lang.Object object) throws IllegalStateException
            {
                AppButtonBar target = (AppButtonBar) object;
                return target.getXMLAttributes();
            }
            public void setValue(java.lang.Object object, java.lang.Object value) throws IllegalStateException, IllegalArgumentException
            {
                try {
                    AppButtonBar target = (AppButtonBar) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty XMLAttributes that the unmarshaller populates before setValue
                // stores it.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        };
        unusedXmlFieldDescriptor.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        unusedXmlFieldDescriptor.setHandler(unusedXmlFieldHandler);
        unusedXmlFieldDescriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        unusedXmlFieldDescriptor.setMultivalued(false);
        addFieldDescriptor(unusedXmlFieldDescriptor);
        
        // Last sequence entry, so XMLAttributes is expected after every other child element.
        addSequenceElement(unusedXmlFieldDescriptor);
        //-- validation code for: _XMLAttributes
        unusedFieldValidator = new FieldValidator();
        unusedXmlFieldDescriptor.setValidator(unusedFieldValidator);
    }

    /**
     * Declared after the constructor, but with no initializer. The true assigned in the
     * constructor body therefore stands, while _nsURI and _xmlName get their initial values before
     * that body runs.
     */
    private boolean _elementDefinition;

    /**
     * Never assigned in this class, so getNameSpacePrefix returns null and only the namespace URI
     * is fixed.
     */
    private java.lang.String _nsPrefix;

    /**
     * Never assigned in this class, so getIdentity returns null.
     */
    private XMLFieldDescriptor _identity;

    /**
     * Returns null; no access mode is declared for this class.
     */
    public AccessMode getAccessMode() {
        return null;
    }

    public FieldDescriptor getIdentity() {
        return _identity;
    }

    /**
     * The class Castor pairs with this descriptor when it looks up how to map an AppButtonBar.
     */
    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.AppButtonBar.class;
    }

    public java.lang.String getNameSpacePrefix() {
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    /**
     * The descriptor is its own type validator and checks an AppButtonBar against the field
     * validators registered in the constructor, including the required fields and the buttonWidth
     * and buttonGap patterns.
     */
    public TypeValidator getValidator() {
        return this;
    }
    /**
     * Returns appButtonBar, the local element name, which together with the namespace URI
     * identifies the element.
     */
    public java.lang.String getXMLName() {
        return _xmlName;
    }

    /**
     * Returns true, as set in the constructor, so appButtonBar is described as an element
     * definition rather than only a type.
     */
    public boolean isElementDefinition() {
        return _elementDefinition;
    }

}//-- class AppButtonBarDescriptor
