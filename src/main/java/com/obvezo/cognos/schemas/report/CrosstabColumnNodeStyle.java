/*
 * Adds no fields of its own to GenericLayoutStyleType; it only supplies Castor marshal, unmarshal
 * and validate methods bound to this subclass, so inherited state is what gets written, read and
 * checked.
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

public class CrosstabColumnNodeStyle extends GenericLayoutStyleType implements Serializable {
   public CrosstabColumnNodeStyle() {
   }

   /**
    * Any ValidationException from validate becomes false; other exceptions pass through.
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

   public static CrosstabColumnNodeStyle unmarshal(Reader reader) throws MarshalException, ValidationException {
      // Passing CrosstabColumnNodeStyle.class tells Castor to build this subclass rather than the
      // parent, which is why the result is cast to it.
      return (CrosstabColumnNodeStyle)Unmarshaller.unmarshal(CrosstabColumnNodeStyle.class, reader);
   }

   public void validate() throws ValidationException {
      (new Validator()).validate(this);
   }
}
