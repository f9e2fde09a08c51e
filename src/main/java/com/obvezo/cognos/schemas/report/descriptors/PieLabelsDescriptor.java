/*
 * Castor XML class descriptor that binds PieLabels to the "pieLabels" element in the report
 * namespace. The constructor first registers three optional attributes: a positive maximum
 * character count, a truncation on/off flag and the truncation text. It then registers five
 * optional child elements: style, conditionalStyles, conditionalStyleRefs, reportDrills and
 * XMLAttributes. Each field gets an anonymous handler that bridges Castor to the PieLabels
 * accessors, and the two primitive attributes map "absent" to null through their has and delete
 * methods. Only the child elements join the sequence, and they do so in registration order, which
 * fixes the order expected in the XML.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.PieLabels;
import com.obvezo.cognos.schemas.report.ReportDrills;
import com.obvezo.cognos.schemas.report.Style;

import org.exolab.castor.xml.XMLFieldHandler;

public class PieLabelsDescriptor extends
        org.exolab.castor.xml.util.XMLClassDescriptorImpl {

    private java.lang.String _nsPrefix;
    private java.lang.String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
    private java.lang.String _xmlName = "pieLabels";
    private boolean _elementDefinition;
    private org.exolab.castor.xml.XMLFieldDescriptor _identity;

    public PieLabelsDescriptor() {
        // Reported by isElementDefinition, so pieLabels is handled as an element in its own right.
        _elementDefinition = true;

        org.exolab.castor.xml.util.XMLFieldDescriptorImpl desc;
        org.exolab.castor.mapping.FieldHandler handler;
        org.exolab.castor.xml.FieldValidator fieldValidator;


        // ------------------    
        
        
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                long.class, "categoryitemMaxCharacters", "categoryitemMaxCharacters",
                org.exolab.castor.xml.NodeType.Attribute);
        
        // positiveInteger matches the LongValidator minimum of 1 set below.
        desc.setSchemaType("positiveInteger");
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                // A primitive long cannot hold null, so the has-flag decides presence. Returning
                // null when it is unset leaves the attribute out instead of writing 0.
                if (!target.hasCategoryitemMaxCharacters()) {
                    return null;
                }
                
                // Boxed to Long because Castor exchanges field values as objects.
                return (Long.valueOf(target.getCategoryitemMaxCharacters()));
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    // A null value clears the has-flag through delete instead of storing 0, which
                    // keeps "unset" distinct from every number.
                    if (value == null) {
                        target.deleteCategoryitemMaxCharacters();
                        return;
                    }
                    
                    // The cast expects Castor to have converted the attribute text to a Long. Any
                    // other type throws ClassCastException, which is wrapped below.
                    target.setCategoryitemMaxCharacters(((Long) value).longValue());
                } catch (java.lang.Exception ex) {
                    // Failures surface as IllegalStateException holding only the original
                    // exception's text.
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Attribute values are converted from text, so this handler supplies no object
                // factory.
                return null;
            }
        });
        
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // validation code for: _categoryitemMaxCharacters
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
            org.exolab.castor.xml.validators.LongValidator lfv = new org.exolab.castor.xml.validators.LongValidator();
            fieldValidator.setValidator(lfv);
            
            // Values below 1 fail validation: categoryitemMaxCharacters="0" is rejected, while
            // "12" passes.
            lfv.setMinInclusive(1);
        }
        
        desc.setValidator(fieldValidator);


     // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( boolean.class, "categoryitemEnableTruncation", "categoryitemEnableTruncation",
                org.exolab.castor.xml.NodeType.Attribute);
        
        
        desc.setSchemaType("boolean");
       
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                
                // The same has-flag pattern applies here, so a missing attribute stays missing
                // rather than being written as false.
                if (!target.hasCategoryitemEnableTruncation()) {
                    return null;
                }
                
                // Returns the shared Boolean constants instead of allocating a new wrapper.
                return target.getCategoryitemEnableTruncation() ? Boolean.TRUE
                : Boolean.FALSE;
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    if (value == null) {
                        // Null clears the flag. Both true and false count as explicitly set once
                        // stored.
                        target.deleteCategoryitemEnableTruncation();
                        return;
                    }
                    
                    target.setCategoryitemEnableTruncation(((Boolean) value) .booleanValue());
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                return null;
            }
        });
        
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // validation code for: _categoryitemEnableTruncation
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            // Checks the attribute against the boolean type, matching the schema type set above.
            fieldValidator.setValidator(new org.exolab.castor.xml.validators.BooleanValidator());
        }
        
        desc.setValidator(fieldValidator);


 // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(String.class, "truncationText", "truncationText",
                org.exolab.castor.xml.NodeType.Attribute);
        
        
        // The String field is flagged immutable, so Castor replaces the value as a whole rather
        // than changing it in place.
        desc.setImmutable(true);
        
        
        desc.setSchemaType("string");
        
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                // No has-flag exists for this field: a null text means the attribute is not
                // written.
                return target.getTruncationText();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setTruncationText((String) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Like the other attributes, the text value needs no created instance.
                return null;
            }
        } );
        
        desc.setHandler(handler);
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // validation code for: _truncationText
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
            org.exolab.castor.xml.validators.StringValidator sfv = new org.exolab.castor.xml.validators.StringValidator();
            fieldValidator.setValidator(sfv);
            // "preserve" keeps leading, trailing and repeated spaces, so a truncation text of "
            // ..." keeps its leading space.
            sfv.setWhiteSpace("preserve");
        }
        desc.setValidator(fieldValidator);

     // ------------------    
      
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
               Style.class, "style", "style",
                org.exolab.castor.xml.NodeType.Element);
        
        
        // Child elements from here on are typed by their bound class names rather than by XML
        // schema primitives.
        desc.setSchemaType("com.obvezo.cognos.schemas.report.Style");
       
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                return target.getStyle();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setStyle((com.obvezo.cognos.schemas.report.Style) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Creates the empty Style that Castor fills from the style child element during
                // unmarshalling.
                return new com.obvezo.cognos.schemas.report.Style();
            }
        });
        
        desc.setHandler(handler);
        // Each child element carries the report namespace URI, while the attribute descriptors
        // above set none of their own.
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        // No setRequired call and no minOccurs, so style may be absent.
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // style is the first sequence entry, so it is expected before the other four child
        // elements.
        addSequenceElement(desc);

        // validation code for: _style
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
        }
        
        // The FieldValidator keeps its default settings and adds no constraint beyond the
        // descriptor.
        desc.setValidator(fieldValidator);


     // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.ConditionalStyles.class,
                "conditionalStyles", "conditionalStyles",
                org.exolab.castor.xml.NodeType.Element);
        
        
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyles");
        
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                return target.getConditionalStyles();
                
            }
            
            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setConditionalStyles( (com.obvezo.cognos.schemas.report.ConditionalStyles) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }
            
            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Provides the empty ConditionalStyles object for Castor to populate.
                return new com.obvezo.cognos.schemas.report.ConditionalStyles();
            }
        });
        
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
        
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Second in the sequence, so conditionalStyles is expected after style and before
        // conditionalStyleRefs.
        addSequenceElement(desc);


        // Same empty validator as the other optional child elements.
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
        }
        
        desc.setValidator(fieldValidator);


     // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(com.obvezo.cognos.schemas.report.ConditionalStyleRefs.class,
                          "conditionalStyleRefs", "conditionalStyleRefs",
                org.exolab.castor.xml.NodeType.Element);
        
        
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ConditionalStyleRefs");
        
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                return target.getConditionalStyleRefs();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setConditionalStyleRefs( (com.obvezo.cognos.schemas.report.ConditionalStyleRefs) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Provides the empty ConditionalStyleRefs object for Castor to populate.
                return new com.obvezo.cognos.schemas.report.ConditionalStyleRefs();
            }
           
        });
        
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Third in the sequence, between conditionalStyles and reportDrills.
        addSequenceElement(desc);

        // validation code for: _conditionalStyleRefs
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
        }
        
        desc.setValidator(fieldValidator);

// ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl(
                ReportDrills.class, "reportDrills", "reportDrills",
                org.exolab.castor.xml.NodeType.Element);
        
        desc.setSchemaType("com.obvezo.cognos.schemas.report.ReportDrills");
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                return target.getReportDrills();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setReportDrills((com.obvezo.cognos.schemas.report.ReportDrills) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Provides the empty ReportDrills object used when the reportDrills child appears.
                return new ReportDrills();
            }
        });
        
        desc.setHandler(handler);
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Fourth in the sequence, so reportDrills comes before XMLAttributes.
        addSequenceElement(desc);

        // validation code for: _reportDrills
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
        }
        
        desc.setValidator(fieldValidator);
        
        
        // ------------------    
        desc = new org.exolab.castor.xml.util.XMLFieldDescriptorImpl( com.obvezo.cognos.schemas.report.XMLAttributes.class,
                "XMLAttributes", "XMLAttributes",
                org.exolab.castor.xml.NodeType.Element);
        
        
        desc.setSchemaType("com.obvezo.cognos.schemas.report.XMLAttributes");
        
        
        handler = (new XMLFieldHandler() {
            @Override
            public java.lang.Object getValue(Object object)
                    throws IllegalStateException {
                PieLabels target = (PieLabels) object;
                return target.getXMLAttributes();
            }

            @Override
            public void setValue(Object object, Object value)
                    throws IllegalStateException, IllegalArgumentException {
                try {
                    PieLabels target = (PieLabels) object;
                    target.setXMLAttributes( (com.obvezo.cognos.schemas.report.XMLAttributes) value);
                } catch (java.lang.Exception ex) {
                    throw new IllegalStateException(ex.toString());
                }
            }

            @Override
            public java.lang.Object newInstance(java.lang.Object parent) {
                // Provides the empty XMLAttributes object for the final child element.
                return new com.obvezo.cognos.schemas.report.XMLAttributes();
            }
        });
        
        desc.setHandler(handler);
     
        desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
       
        desc.setMultivalued(false);
        addFieldDescriptor(desc);

        // Registered last, so XMLAttributes is expected after every other child element. A new
        // element added later would follow it unless it is inserted earlier in this constructor.
        addSequenceElement(desc);

        // validation code for: _XMLAttributes
        fieldValidator = new org.exolab.castor.xml.FieldValidator();
        {
            
        }
        
        // With this validator set, every field descriptor is complete. All five child elements
        // remain optional.
        desc.setValidator(fieldValidator);
        
    }

    public org.exolab.castor.mapping.AccessMode getAccessMode() {
        return null;
    }

    public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
        // The constructor never assigns _identity, so this returns null.
        return _identity;
    }

    public java.lang.Class getJavaClass() {
        return com.obvezo.cognos.schemas.report.PieLabels.class;
    }

    public java.lang.String getNameSpacePrefix() {
        // _nsPrefix is never assigned, so no namespace prefix is reported.
        return _nsPrefix;
    }

    public java.lang.String getNameSpaceURI() {
        return _nsURI;
    }

    public org.exolab.castor.xml.TypeValidator getValidator() {
        // The descriptor serves as its own TypeValidator, so the inherited validation applies the
        // field validators registered in the constructor.
        return this;
    }

    public java.lang.String getXMLName() {
        return _xmlName;
    }

    public boolean isElementDefinition() {
        // Returns true, as set at the start of the constructor.
        return _elementDefinition;
    }

}
