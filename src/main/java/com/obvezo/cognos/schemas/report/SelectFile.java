/*
 * Holds one XML element's settings in plain fields and moves it to and from XML through the Castor
 * library. marshal writes the object to a Writer or SAX ContentHandler, the static unmarshal
 * builds a new instance from a Reader, and validate hands the whole object to a Castor Validator.
 * Each of the two boolean settings is paired with a presence flag that its setter raises and its
 * delete method lowers, so callers can tell an explicitly set value from the field default.
 */
package com.obvezo.cognos.schemas.report;

public class SelectFile
implements java.io.Serializable {


      private String defaultPath;

      private String name;

      private String parameter;

      /**
       * Defaults to true while _hasrequired starts false, so a fresh object answers true from
       * isRequired but false from hasRequired.
       */
      private boolean required = true;

      /**
       * Presence flag for required; written only by setRequired and deleteRequired.
       */
      private boolean _hasrequired;

      private boolean hideAdornments = false;

      private boolean _hashideAdornments;

      private XMLAttributes XMLAttributes;


        public SelectFile() {
            super();
        }


        public void deleteHideAdornments()
        {
            this._hashideAdornments= false;
        }


        /**
         * Lowers only the presence flag; required keeps its last value, so isRequired still
         * returns it afterwards.
         */
        public void deleteRequired()
        {
            this._hasrequired= false;
        }


        public java.lang.String getDefaultPath(
        ) {
            return this.defaultPath;
        }


        /**
         * Reads the same field as isHideAdornments; both return the value whether or not the
         * presence flag is set.
         */
        public boolean getHideAdornments(
        ) {
            return this.hideAdornments;
        }


        public java.lang.String getName(
        ) {
            return this.name;
        }


        public java.lang.String getParameter(
        ) {
            return this.parameter;
        }


        public boolean getRequired(
        ) {
            return this.required;
        }


        public XMLAttributes getXMLAttributes(
        ) {
            return this.XMLAttributes;
        }


        public boolean hasHideAdornments(
        ) {
            return this._hashideAdornments;
        }


        public boolean hasRequired(
        ) {
            return this._hasrequired;
        }


        public boolean isHideAdornments(
        ) {
            return this.hideAdornments;
        }


        public boolean isRequired(
        ) {
            return this.required;
        }


        /**
         * Converts a ValidationException from validate into false; other exceptions still
         * propagate to the caller.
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


        public void setDefaultPath(
                final java.lang.String defaultPath) {
            this.defaultPath = defaultPath;
        }


        public void setHideAdornments(
                final boolean hideAdornments) {
            // Any call, even with the default false, raises the presence flag.
            this.hideAdornments = hideAdornments;
            this._hashideAdornments = true;
        }


        public void setName(
                final java.lang.String name) {
            this.name = name;
        }


        public void setParameter(
                final java.lang.String parameter) {
            this.parameter = parameter;
        }


        public void setRequired(
                final boolean required) {
            this.required = required;
            this._hasrequired = true;
        }


        public void setXMLAttributes(
                final XMLAttributes XMLAttributes) {
            this.XMLAttributes = XMLAttributes;
        }


        public static com.obvezo.cognos.schemas.report.SelectFile unmarshal(
        final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            // Castor's Unmarshaller returns Object, so the result is cast to this class.
            return (com.obvezo.cognos.schemas.report.SelectFile) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.SelectFile.class, reader);
        }


        public void validate()
        throws org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
            validator.validate(this);
        }

}
