/*
 * Describes AppConditionElement for the Castor XML binding as a choice among eight condition
 * elements, such as appConditionAnd, appConditionOr and appConditionIsDataItemEmpty, all in the
 * report namespace. The constructor builds one field descriptor per alternative. Each has its own
 * anonymous handler that reads or writes the matching AppConditionElement property and creates a
 * fresh child object for the unmarshaller. Because it is not an element definition, the group has
 * no tag of its own; AppConditionDescriptor embeds it as a container, so the chosen child element
 * sits directly inside appCondition.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppConditionAnd;
import com.obvezo.cognos.schemas.report.AppConditionConstantComparison;
import com.obvezo.cognos.schemas.report.AppConditionDataItemComparison;
import com.obvezo.cognos.schemas.report.AppConditionDataItemConstantComparison;
import com.obvezo.cognos.schemas.report.AppConditionElement;
import com.obvezo.cognos.schemas.report.AppConditionIsDataItemEmpty;
import com.obvezo.cognos.schemas.report.AppConditionIsVariableEmpty;
import com.obvezo.cognos.schemas.report.AppConditionNot;
import com.obvezo.cognos.schemas.report.AppConditionOr;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppConditionElementDescriptor extends XMLClassDescriptorImpl {
   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appConditionElement";
   private XMLFieldDescriptor _identity;

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppConditionElement.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * The descriptor doubles as its type validator, so the choice rule and each field's minimum of
    * one are checked by the descriptor itself.
    */
   public TypeValidator getValidator() {
      return this;
   }

   public String getXMLName() {
      return this._xmlName;
   }

   public boolean isElementDefinition() {
      return this._elementDefinition;
   }

   public AppConditionElementDescriptor() {
      // False because this type only groups alternatives; its name appConditionElement never
      // appears as a tag when it is held as a container.
      this._elementDefinition = false;
      // With a choice compositor, validation rejects an AppConditionElement that has more than one
      // of the eight alternatives set, instead of expecting each of them in turn as a sequence
      // would.
      this.setCompositorAsChoice();
      Class clazz = null;
      FieldValidator _fieldValidator = null;
      TypeValidator _typeValidator = null;
      // Both the field name and the XML name are appConditionAnd, so an appConditionAnd child is
      // routed to this descriptor when reading, and the AppConditionAnd property is written under
      // that tag.
      XMLFieldDescriptorImpl desc = new XMLFieldDescriptorImpl(AppConditionAnd.class, "appConditionAnd", "appConditionAnd", NodeType.Element);
      // On reading an appConditionAnd tag, the unmarshaller calls newInstance to get an empty
      // AppConditionAnd and fills it using that class's own descriptor. It then calls setValue,
      // which casts the object and stores it on the AppConditionElement. Writing calls getValue
      // instead.
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionAnd();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionAnd((AppConditionAnd)value);
            } catch (Exception e) {
               // Wrapping hides the original exception type; a value of the wrong class surfaces
               // as an IllegalStateException whose message is the ClassCastException text.
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionAnd();
         }
      };
      // The schema type here is the Java class name of the alternative rather than an XML Schema
      // built-in type.
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionAnd");
      desc.setHandler(handler);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      // With multivalued false the property holds a single object, so an AppConditionElement
      // carries at most one appConditionAnd.
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      // Besides the lookup registration above, this records the alternative in the descriptor's
      // ordered element list, in the order the alternatives appear in this constructor.
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      // desc is reused for each alternative; the earlier descriptor stays registered because
      // addFieldDescriptor and addSequenceElement already hold it.
      desc = new XMLFieldDescriptorImpl(AppConditionOr.class, "appConditionOr", "appConditionOr", NodeType.Element);
      // Each alternative needs its own handler class because each calls a different getter and
      // setter on AppConditionElement.
      XMLFieldHandler handler1 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionOr();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               // Same cast-then-store pattern; passing an AppConditionAnd here would fail the cast
               // and become an IllegalStateException.
               target.setAppConditionOr((AppConditionOr)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionOr();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionOr");
      desc.setHandler(handler1);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      desc = new XMLFieldDescriptorImpl(AppConditionNot.class, "appConditionNot", "appConditionNot", NodeType.Element);
      XMLFieldHandler handler2 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionNot();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionNot((AppConditionNot)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            // newInstance ignores its argument, the parent object, and returns a new empty
            // AppConditionNot on each call.
            return new AppConditionNot();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionNot");
      desc.setHandler(handler2);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      // The comparison alternatives follow; each is wired exactly like appConditionAnd and differs
      // only in class, tag, accessors and schema type.
      desc = new XMLFieldDescriptorImpl(AppConditionDataItemComparison.class, "appConditionDataItemComparison", "appConditionDataItemComparison", NodeType.Element);
      XMLFieldHandler handler3 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionDataItemComparison();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               // A null value passes the cast unchanged and is handed to the setter as it is.
               target.setAppConditionDataItemComparison((AppConditionDataItemComparison)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionDataItemComparison();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionDataItemComparison");
      desc.setHandler(handler3);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      desc = new XMLFieldDescriptorImpl(AppConditionConstantComparison.class, "appConditionConstantComparison", "appConditionConstantComparison", NodeType.Element);
      XMLFieldHandler handler4 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionConstantComparison();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionConstantComparison((AppConditionConstantComparison)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionConstantComparison();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionConstantComparison");
      desc.setHandler(handler4);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      // No class descriptor is set on this field or on the others here, unlike the container field
      // in AppConditionDescriptor, so the binding resolves one from the field's class, such as
      // AppConditionIsVariableEmptyDescriptor for this alternative.
      desc = new XMLFieldDescriptorImpl(AppConditionIsVariableEmpty.class, "appConditionIsVariableEmpty", "appConditionIsVariableEmpty", NodeType.Element);
      XMLFieldHandler handler5 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionIsVariableEmpty();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionIsVariableEmpty((AppConditionIsVariableEmpty)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionIsVariableEmpty();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionIsVariableEmpty");
      desc.setHandler(handler5);
      // Every alternative uses the same namespace URI as the descriptor itself; changing only one
      // would stop that child from matching when it is read.
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      desc = new XMLFieldDescriptorImpl(AppConditionIsDataItemEmpty.class, "appConditionIsDataItemEmpty", "appConditionIsDataItemEmpty", NodeType.Element);
      XMLFieldHandler handler6 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionIsDataItemEmpty();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionIsDataItemEmpty((AppConditionIsDataItemEmpty)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionIsDataItemEmpty();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionIsDataItemEmpty");
      desc.setHandler(handler6);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      desc.setValidator(_fieldValidator);
      desc = new XMLFieldDescriptorImpl(AppConditionDataItemConstantComparison.class, "appConditionDataItemConstantComparison", "appConditionDataItemConstantComparison", NodeType.Element);
      XMLFieldHandler handler7 = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            AppConditionElement target = (AppConditionElement)object;
            return target.getAppConditionDataItemConstantComparison();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               AppConditionElement target = (AppConditionElement)object;
               target.setAppConditionDataItemConstantComparison((AppConditionDataItemConstantComparison)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object newInstance(Object object) {
            return new AppConditionDataItemConstantComparison();
         }
      };
      desc.setSchemaType("com.obvezo.cognos.schemas.report.AppConditionDataItemConstantComparison");
      desc.setHandler(handler7);
      desc.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      desc.setRequired(true);
      desc.setMultivalued(false);
      this.addFieldDescriptor(desc);
      this.addSequenceElement(desc);
      _fieldValidator = new FieldValidator();
      _fieldValidator.setMinOccurs(1);
      // After this the descriptor holds eight field descriptors, all of them elements and none of
      // them attributes, so AppConditionElement adds no attributes to appCondition.
      desc.setValidator(_fieldValidator);
   }
}
