/*
 * Holds a single CrossProductAllowedValueType value and converts it to and from XML through
 * Castor, with checking left to Castor's Validator.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.CrossProductAllowedValueType;

import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;
import org.xml.sax.ContentHandler;

public class CrossProductAllowed implements Serializable {
   /**
    * Starts null and stays null until setValue is called; no default is applied.
    */
   private CrossProductAllowedValueType value;
   public CrossProductAllowed() {
   }

   public CrossProductAllowedValueType getValue() {
      return this.value;
   }

   /**
    * Turns validate's checked exception into a boolean: any ValidationException yields false, and
    * no other exception is caught.
    */
   public boolean isValid() {
      try {
         this.validate();
      } catch (ValidationException e) {
         return false;
      }

      return true;
   }

   public void marshal(Writer out) throws MarshalException, ValidationException {
      Marshaller.marshal(this, out);
   }

   public void marshal(ContentHandler handler) throws IOException, MarshalException, ValidationException {
      Marshaller.marshal(this, handler);
   }

   public void setValue(CrossProductAllowedValueType value) {
      this.value = value;
   }

   public static CrossProductAllowed unmarshal(Reader reader) throws MarshalException, ValidationException {
      // The cast is needed because Castor's static unmarshal returns Object for the requested
      // class.
      return (CrossProductAllowed)Unmarshaller.unmarshal(CrossProductAllowed.class, reader);
   }

   public void validate() throws ValidationException {
      (new Validator()).validate(this);
   }
}
