/*
 * Describes to the Castor XML framework how an AppStaticDataTable maps to the appStaticDataTable
 * element in the report 15.5 namespace. The constructor registers two required child elements,
 * appStaticDataItems and then appStaticDataRows. Each child has an anonymous handler that reads
 * and writes the matching AppStaticDataTable property during marshalling and unmarshalling. The
 * getters return a fixed class, element name and namespace, and the descriptor serves as its own
 * validator.
 */
package com.obvezo.cognos.schemas.report.descriptors;

import com.obvezo.cognos.schemas.report.AppStaticDataItems;
import com.obvezo.cognos.schemas.report.AppStaticDataRows;
import com.obvezo.cognos.schemas.report.AppStaticDataTable;

import org.exolab.castor.mapping.AccessMode;
import org.exolab.castor.mapping.FieldDescriptor;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

public class AppStaticDataTableDescriptor extends XMLClassDescriptorImpl {

   private boolean _elementDefinition;
   private String _nsPrefix;
   private String _nsURI = "http://developer.cognos.com/schemas/report/15.5/";
   private String _xmlName = "appStaticDataTable";
   private XMLFieldDescriptor _identity;

   public AppStaticDataTableDescriptor() {
      super();
      // Marks the type as an element definition, so isElementDefinition reports true.
      this._elementDefinition = true;
      Object unused1 = null;
      Object unused2 = null;
      Object unused3 = null;
      // The Java field name and the XML element name are both appStaticDataItems, and
      // NodeType.Element makes Castor treat it as a child element rather than an attribute.
      XMLFieldDescriptorImpl descriptor = new XMLFieldDescriptorImpl(AppStaticDataItems.class, "appStaticDataItems", "appStaticDataItems", NodeType.Element);
      XMLFieldHandler handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((AppStaticDataTable)object).getAppStaticDataItems();
         }

         // Castor uses this to create an empty AppStaticDataItems, fills it from the child
         // element's content, and then hands it to setValue; the parent argument is ignored.
         public Object newInstance(Object parent) {
            return new AppStaticDataItems();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            // Any failure in the cast or the setter, such as a value of another type, is rethrown
            // as IllegalStateException carrying only the original exception's text.
            try {
               ((AppStaticDataTable)object).setAppStaticDataItems((AppStaticDataItems)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }
      };
      descriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppStaticDataItems");
      descriptor.setHandler(handler);
      descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      // Together with the minOccurs of 1 set below, this makes a table without appStaticDataItems
      // fail validation.
      descriptor.setRequired(true);
      descriptor.setMultivalued(false);
      this.addFieldDescriptor(descriptor);
      // Sequence elements keep their registration order, so appStaticDataItems must come before
      // appStaticDataRows in the XML, and swapping the two registrations swaps the expected order.
      this.addSequenceElement(descriptor);
      FieldValidator validator = new FieldValidator();
      validator.setMinOccurs(1);
      descriptor.setValidator(validator);
      // Reuses the local variables for the second child; the first descriptor is already
      // registered, so reassigning them leaves it intact.
      descriptor = new XMLFieldDescriptorImpl(AppStaticDataRows.class, "appStaticDataRows", "appStaticDataRows", NodeType.Element);
      handler = new XMLFieldHandler() {
         public Object getValue(Object object) throws IllegalStateException {
            return ((AppStaticDataTable)object).getAppStaticDataRows();
         }

         public Object newInstance(Object parent) {
            return new AppStaticDataRows();
         }

         public void setValue(Object object, Object value) throws IllegalStateException, IllegalArgumentException {
            try {
               ((AppStaticDataTable)object).setAppStaticDataRows((AppStaticDataRows)value);
            } catch (Exception e) {
               throw new IllegalStateException(e.toString());
            }
         }
      };
      descriptor.setSchemaType("com.obvezo.cognos.schemas.report.AppStaticDataRows");
      descriptor.setHandler(handler);
      descriptor.setNameSpaceURI("http://developer.cognos.com/schemas/report/15.5/");
      descriptor.setRequired(true);
      descriptor.setMultivalued(false);
      this.addFieldDescriptor(descriptor);
      this.addSequenceElement(descriptor);
      validator = new FieldValidator();
      validator.setMinOccurs(1);
      descriptor.setValidator(validator);
   }

   public AccessMode getAccessMode() {
      return null;
   }

   /**
    * _identity is never assigned, so this returns null and no identity field is reported.
    */
   public FieldDescriptor getIdentity() {
      return this._identity;
   }

   public Class getJavaClass() {
      return AppStaticDataTable.class;
   }

   public String getNameSpacePrefix() {
      return this._nsPrefix;
   }

   public String getNameSpaceURI() {
      return this._nsURI;
   }

   /**
    * Returns the descriptor itself, so validating an AppStaticDataTable applies the
    * FieldValidators attached to its two fields.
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
