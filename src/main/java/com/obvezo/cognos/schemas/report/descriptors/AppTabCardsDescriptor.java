/*
 * Tells Castor how an AppTabCards object maps to the appTabCards element in the report 15.5
 * namespace, where it holds one or more appTabCard children. The constructor declares the
 * compositor a sequence and registers a single multivalued field. That field's handler appends
 * each unmarshalled AppTabCard through addAppTabCard, clears them with removeAllAppTabCard and
 * reads them back with getAppTabCard. Fixed getters supply the class, element name and namespace.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppTabCard;
import com.obvezo.cognos.schemas.report.AppTabCards;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppTabCardsDescriptor extends XMLClassDescriptorImpl {

   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appTabCards";
   private XMLFieldDescriptor _identity;

   public AppTabCardsDescriptor() {
      super();
      this._elementDefinition = true;
      this.setCompositorAsSequence();
      Object unused1 = null;
      Object unused2 = null;
      Object unused3 = null;
      // The Java field name appTabCardList differs from the XML name appTabCard: the first names
      // the collection, and the second names each repeated child element.
      XMLFieldDescriptorImpl descriptor = new XMLFieldDescriptorImpl(AppTabCard.class, "appTabCardList", "appTabCard", NodeType.Element);
      XMLFieldHandler handler = new XMLFieldHandler() {
         // resetValue empties the collection through removeAllAppTabCard, because setValue by
         // itself can only add to it.
         public void resetValue(Object object) throws IllegalStateException, IllegalArgumentException {
            try {
               ((AppTabCards)object).removeAllAppTabCard();
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }

         public Object getValue(Object object) throws IllegalStateException {
            return ((AppTabCards)object).getAppTabCard();
         }

         public Object newInstance(Object parent) {
            return new AppTabCard();
         }

         // Called once per appTabCard element, so three children in the XML produce three
         // addAppTabCard calls in document order.
         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               ((AppTabCards)object).addAppTabCard((AppTabCard)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }
      };
      // Schema type list, combined with component type AppTabCard, tells Castor that the field is
      // a collection of AppTabCard items rather than a single object.
      descriptor.setSchemaType("list");
      descriptor.setComponentType("com.obvezo.cognos.schemas.report.AppTabCard");
      descriptor.setHandler(handler);
      descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      descriptor.setRequired(true);
      descriptor.setMultivalued(true);
      this.addFieldDescriptor(descriptor);
      this.addSequenceElement(descriptor);
      FieldValidator validator = new FieldValidator();
      // With required set, a minOccurs of 1 means an appTabCards element with no appTabCard child
      // fails validation; no maximum is set.
      validator.setMinOccurs(1);
      descriptor.setValidator(validator);
   }

   public AccessMode getAccessMode() {
      return null;
   }

   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppTabCards.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * The descriptor is its own validator, which applies the minOccurs rule above to the appTabCard
    * list.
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
}
