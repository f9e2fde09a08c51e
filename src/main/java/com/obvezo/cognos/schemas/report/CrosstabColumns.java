/*
 * Adds no state to CrosstabNodeListType; its methods hand this object to Castor for XML output,
 * parsing and validation under the CrosstabColumns type, so the inherited state is what gets
 * processed.
 */
package com.obvezo.cognos.schemas.report;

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

public class CrosstabColumns extends CrosstabNodeListType implements Serializable {
   public CrosstabColumns() {
   }

   /**
    * Reduces validation to a boolean by catching only ValidationException.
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

   public static CrosstabColumns unmarshal(Reader reader) throws MarshalException, ValidationException {
      // The class argument tells Castor which type to instantiate, so the result can be cast to
      // CrosstabColumns.
      return (CrosstabColumns)Unmarshaller.unmarshal(CrosstabColumns.class, reader);
   }

   public void validate() throws ValidationException {
      (new Validator()).validate(this);
   }
}
