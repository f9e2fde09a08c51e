/*
 * Holds one option as two strings and an optional reference to a ConditionalDisplayValues object,
 * and converts it to and from XML through Castor. marshal writes to a Writer or SAX
 * ContentHandler, the static unmarshal reads from a Reader, and validate checks the object with a
 * fresh Castor Validator.
 */
package com.obvezo.cognos.schemas.report;

/**
 * Inherits Object's equals, so list operations such as SelectOptions.removeSelectOption match an
 * option only by identity.
 */
public class SelectOption
implements java.io.Serializable {


      /**
       * Both strings start null and have no presence flag; their setters store any value, null
       * included.
       */
      private java.lang.String useValue;

      private java.lang.String displayValue;

      private com.obvezo.cognos.schemas.report.ConditionalDisplayValues conditionalDisplayValues;


        /**
         * Leaves all three fields null.
         */
        public SelectOption() {
            super();
        }


        public com.obvezo.cognos.schemas.report.ConditionalDisplayValues getConditionalDisplayValues(
        ) {
            return this.conditionalDisplayValues;
        }


        public java.lang.String getDisplayValue(
        ) {
            return this.displayValue;
        }


        public java.lang.String getUseValue(
        ) {
            return this.useValue;
        }


        /**
         * Returns false only when validate throws a ValidationException; other exceptions are not
         * caught here.
         */
        public boolean isValid(
        ) {
            try {
                validate();
            } catch (org.exolab.castor.xml.ValidationException vex) {
                return false;
            }
            return true;
        }


        public void marshal(
                final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, out);
        }


        public void marshal(
                final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, handler);
        }


        public void setConditionalDisplayValues(
                final com.obvezo.cognos.schemas.report.ConditionalDisplayValues conditionalDisplayValues) {
            this.conditionalDisplayValues = conditionalDisplayValues;
        }


        /**
         * A null display value is stored as is; nothing here falls back to useValue.
         */
        public void setDisplayValue(
                final java.lang.String displayValue) {
            this.displayValue = displayValue;
        }


        public void setUseValue(
                final java.lang.String useValue) {
            this.useValue = useValue;
        }


        public static com.obvezo.cognos.schemas.report.SelectOption unmarshal(
        final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            // Castor returns Object, so the result is cast to this class.
            return (com.obvezo.cognos.schemas.report.SelectOption) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.SelectOption.class, reader);
        }


        public void validate()
        throws org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
            validator.validate(this);
        }

}
