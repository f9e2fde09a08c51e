/*
 * Stores one XML element's data as six boolean settings, two strings and twenty-two references to
 * other schema objects, and moves it to and from XML through the Castor library. Each boolean is
 * paired with a presence flag that its setter raises and its delete method lowers. The string and
 * reference fields carry no flag and are simply null until set. marshal writes the object to a
 * Writer or SAX ContentHandler, the static unmarshal builds a new instance from a Reader, and
 * validate and isValid check the whole object with a fresh Castor Validator.
 */
package com.obvezo.cognos.schemas.report;

public class SelectInterval
implements java.io.Serializable {


      /**
       * Defaults to false; because _hasshowSeconds also starts false, a fresh object reports the
       * value false and the flag false, and only setShowSeconds changes that.
       */
      private boolean showSeconds = false;

      /**
       * Presence flag for showSeconds; every boolean below follows the same pattern: raised by its
       * setter, lowered by its delete method, and untouched by anything else shown here.
       */
      private boolean _hasshowSeconds;

      private boolean showMilliseconds = false;

      private boolean _hasshowMilliseconds;

      private java.lang.String parameter;

      /**
       * The only boolean that defaults to true; because _hasrequired still starts false,
       * isRequired returns true on a fresh object while hasRequired returns false.
       */
      private boolean required = true;

      private boolean _hasrequired;

      private boolean hideAdornments = false;

      private boolean _hashideAdornments;

      private boolean multiSelect = false;

      private boolean _hasmultiSelect;

      /**
       * Defaults to false, like every other boolean here except required.
       */
      private boolean range = false;

      private boolean _hasrange;

      /**
       * The two strings, name here and parameter above, have no presence flag; null means not set.
       */
      private java.lang.String name;

      /**
       * From here to the end of the field list every member is a reference to another schema
       * class; none has a presence flag, each starts null, and its setter stores whatever is
       * passed, null included.
       */
      private com.obvezo.cognos.schemas.report.Style style;

      private com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles;

      private com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs;

      private com.obvezo.cognos.schemas.report.DefaultSelections defaultSelections;

      private com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender;

      private XMLAttributes XMLAttributes;

      /**
       * Fields from choicesText down are stored independently; setting one never touches another,
       * since each setter writes just its own field.
       */
      private com.obvezo.cognos.schemas.report.ChoicesText choicesText;

      private com.obvezo.cognos.schemas.report.FromText fromText;

      private com.obvezo.cognos.schemas.report.ToText toText;

      private com.obvezo.cognos.schemas.report.LowestValueText lowestValueText;

      private com.obvezo.cognos.schemas.report.HighestValueText highestValueText;

      private com.obvezo.cognos.schemas.report.ChoicesSelectAllText choicesSelectAllText;

      private com.obvezo.cognos.schemas.report.ChoicesDeselectAllText choicesDeselectAllText;

      private com.obvezo.cognos.schemas.report.DeselectText deselectText;

      private com.obvezo.cognos.schemas.report.InsertText insertText;

      private com.obvezo.cognos.schemas.report.RemoveText removeText;

      private com.obvezo.cognos.schemas.report.DaysText daysText;

      private com.obvezo.cognos.schemas.report.HoursText hoursText;

      private com.obvezo.cognos.schemas.report.MinutesText minutesText;

      private com.obvezo.cognos.schemas.report.SecondsText secondsText;

      private com.obvezo.cognos.schemas.report.MillisecondsText millisecondsText;

      private com.obvezo.cognos.schemas.report.PromptTextStyle promptTextStyle;


        /**
         * Runs only the field initializers: booleans at their defaults, all six presence flags
         * false and every reference null.
         */
        public SelectInterval() {
            super();
        }


        /**
         * Lowers only the presence flag; hideAdornments keeps its stored value, so
         * isHideAdornments and getHideAdornments still return it.
         */
        public void deleteHideAdornments()
        {
            this._hashideAdornments= false;
        }


        /**
         * Like the other delete methods, this leaves multiSelect itself as it was; only
         * hasMultiSelect turns false.
         */
        public void deleteMultiSelect()
        {
            this._hasmultiSelect= false;
        }


        /**
         * After this, hasRange is false but isRange returns whatever setRange last stored, or
         * false if it never ran.
         */
        public void deleteRange()
        {
            this._hasrange= false;
        }


        /**
         * required keeps its value; on an object whose setRequired was never called this leaves it
         * true with the flag false, the same as a fresh object.
         */
        public void deleteRequired()
        {
            this._hasrequired= false;
        }


        public void deleteShowMilliseconds()
        {
            this._hasshowMilliseconds= false;
        }


        public void deleteShowSeconds()
        {
            this._hasshowSeconds= false;
        }


        /**
         * Getters return the stored reference itself, so changes made through it show up in this
         * object.
         */
        public com.obvezo.cognos.schemas.report.ChoicesDeselectAllText getChoicesDeselectAllText(
        ) {
            return this.choicesDeselectAllText;
        }


        public com.obvezo.cognos.schemas.report.ChoicesSelectAllText getChoicesSelectAllText(
        ) {
            return this.choicesSelectAllText;
        }


        public com.obvezo.cognos.schemas.report.ChoicesText getChoicesText(
        ) {
            return this.choicesText;
        }


        public com.obvezo.cognos.schemas.report.ConditionalRender getConditionalRender(
        ) {
            return this.conditionalRender;
        }


        public com.obvezo.cognos.schemas.report.ConditionalStyleRefs getConditionalStyleRefs(
        ) {
            return this.conditionalStyleRefs;
        }


        public com.obvezo.cognos.schemas.report.ConditionalStyles getConditionalStyles(
        ) {
            return this.conditionalStyles;
        }


        public com.obvezo.cognos.schemas.report.DaysText getDaysText(
        ) {
            return this.daysText;
        }


        /**
         * Null until setDefaultSelections runs; no default object is created.
         */
        public com.obvezo.cognos.schemas.report.DefaultSelections getDefaultSelections(
        ) {
            return this.defaultSelections;
        }


        public com.obvezo.cognos.schemas.report.DeselectText getDeselectText(
        ) {
            return this.deselectText;
        }


        public com.obvezo.cognos.schemas.report.FromText getFromText(
        ) {
            return this.fromText;
        }


        /**
         * Returns the same field as isHideAdornments; neither consults the presence flag.
         */
        public boolean getHideAdornments(
        ) {
            return this.hideAdornments;
        }


        public com.obvezo.cognos.schemas.report.HighestValueText getHighestValueText(
        ) {
            return this.highestValueText;
        }


        public com.obvezo.cognos.schemas.report.HoursText getHoursText(
        ) {
            return this.hoursText;
        }


        public com.obvezo.cognos.schemas.report.InsertText getInsertText(
        ) {
            return this.insertText;
        }


        public com.obvezo.cognos.schemas.report.LowestValueText getLowestValueText(
        ) {
            return this.lowestValueText;
        }


        public com.obvezo.cognos.schemas.report.MillisecondsText getMillisecondsText(
        ) {
            return this.millisecondsText;
        }


        public com.obvezo.cognos.schemas.report.MinutesText getMinutesText(
        ) {
            return this.minutesText;
        }


        /**
         * getMultiSelect and isMultiSelect are interchangeable readers of one field.
         */
        public boolean getMultiSelect(
        ) {
            return this.multiSelect;
        }


        public java.lang.String getName(
        ) {
            return this.name;
        }


        public java.lang.String getParameter(
        ) {
            return this.parameter;
        }


        /**
         * promptTextStyle is a separate field from style; each getter returns only its own.
         */
        public com.obvezo.cognos.schemas.report.PromptTextStyle getPromptTextStyle(
        ) {
            return this.promptTextStyle;
        }


        /**
         * Returns false both when setRange(false) was called and when it was never called;
         * hasRange tells these apart.
         */
        public boolean getRange(
        ) {
            return this.range;
        }


        public com.obvezo.cognos.schemas.report.RemoveText getRemoveText(
        ) {
            return this.removeText;
        }


        /**
         * Returns true on a fresh object, from the field default, even though hasRequired is
         * false.
         */
        public boolean getRequired(
        ) {
            return this.required;
        }


        public com.obvezo.cognos.schemas.report.SecondsText getSecondsText(
        ) {
            return this.secondsText;
        }


        public boolean getShowMilliseconds(
        ) {
            return this.showMilliseconds;
        }


        public boolean getShowSeconds(
        ) {
            return this.showSeconds;
        }


        public com.obvezo.cognos.schemas.report.Style getStyle(
        ) {
            return this.style;
        }


        public com.obvezo.cognos.schemas.report.ToText getToText(
        ) {
            return this.toText;
        }


        public XMLAttributes getXMLAttributes(
        ) {
            return this.XMLAttributes;
        }


        /**
         * The has methods report only whether a setter ran since the last delete, not what the
         * value is.
         */
        public boolean hasHideAdornments(
        ) {
            return this._hashideAdornments;
        }


        public boolean hasMultiSelect(
        ) {
            return this._hasmultiSelect;
        }


        public boolean hasRange(
        ) {
            return this._hasrange;
        }


        public boolean hasRequired(
        ) {
            return this._hasrequired;
        }


        public boolean hasShowMilliseconds(
        ) {
            return this._hasshowMilliseconds;
        }


        public boolean hasShowSeconds(
        ) {
            return this._hasshowSeconds;
        }


        /**
         * The is methods below mirror the get methods above one to one, reading the same fields.
         */
        public boolean isHideAdornments(
        ) {
            return this.hideAdornments;
        }


        public boolean isMultiSelect(
        ) {
            return this.multiSelect;
        }


        public boolean isRange(
        ) {
            return this.range;
        }


        public boolean isRequired(
        ) {
            return this.required;
        }


        public boolean isShowMilliseconds(
        ) {
            return this.showMilliseconds;
        }


        public boolean isShowSeconds(
        ) {
            return this.showSeconds;
        }


        /**
         * Turns a ValidationException from validate into false and returns true otherwise; other
         * exceptions from the validator are not caught.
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


        /**
         * Delegates to Castor's static Marshaller with this object as the root; failures surface
         * as the declared MarshalException or ValidationException.
         */
        public void marshal(
                final java.io.Writer out)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, out);
        }


        /**
         * Does the same as the Writer form, but events go to a SAX ContentHandler, which adds
         * IOException to the declared exceptions.
         */
        public void marshal(
                final org.xml.sax.ContentHandler handler)
        throws java.io.IOException, org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            org.exolab.castor.xml.Marshaller.marshal(this, handler);
        }


        public void setChoicesDeselectAllText(
                final com.obvezo.cognos.schemas.report.ChoicesDeselectAllText choicesDeselectAllText) {
            this.choicesDeselectAllText = choicesDeselectAllText;
        }


        public void setChoicesSelectAllText(
                final com.obvezo.cognos.schemas.report.ChoicesSelectAllText choicesSelectAllText) {
            this.choicesSelectAllText = choicesSelectAllText;
        }


        public void setChoicesText(
                final com.obvezo.cognos.schemas.report.ChoicesText choicesText) {
            this.choicesText = choicesText;
        }


        public void setConditionalRender(
                final com.obvezo.cognos.schemas.report.ConditionalRender conditionalRender) {
            this.conditionalRender = conditionalRender;
        }


        public void setConditionalStyleRefs(
                final com.obvezo.cognos.schemas.report.ConditionalStyleRefs conditionalStyleRefs) {
            this.conditionalStyleRefs = conditionalStyleRefs;
        }


        public void setConditionalStyles(
                final com.obvezo.cognos.schemas.report.ConditionalStyles conditionalStyles) {
            this.conditionalStyles = conditionalStyles;
        }


        public void setDaysText(
                final com.obvezo.cognos.schemas.report.DaysText daysText) {
            this.daysText = daysText;
        }


        public void setDefaultSelections(
                final com.obvezo.cognos.schemas.report.DefaultSelections defaultSelections) {
            this.defaultSelections = defaultSelections;
        }


        public void setDeselectText(
                final com.obvezo.cognos.schemas.report.DeselectText deselectText) {
            this.deselectText = deselectText;
        }


        public void setFromText(
                final com.obvezo.cognos.schemas.report.FromText fromText) {
            this.fromText = fromText;
        }


        /**
         * Stores the value and raises the presence flag; passing the default false still marks the
         * setting as present.
         */
        public void setHideAdornments(
                final boolean hideAdornments) {
            this.hideAdornments = hideAdornments;
            this._hashideAdornments = true;
        }


        public void setHighestValueText(
                final com.obvezo.cognos.schemas.report.HighestValueText highestValueText) {
            this.highestValueText = highestValueText;
        }


        public void setHoursText(
                final com.obvezo.cognos.schemas.report.HoursText hoursText) {
            this.hoursText = hoursText;
        }


        public void setInsertText(
                final com.obvezo.cognos.schemas.report.InsertText insertText) {
            this.insertText = insertText;
        }


        public void setLowestValueText(
                final com.obvezo.cognos.schemas.report.LowestValueText lowestValueText) {
            this.lowestValueText = lowestValueText;
        }


        public void setMillisecondsText(
                final com.obvezo.cognos.schemas.report.MillisecondsText millisecondsText) {
            this.millisecondsText = millisecondsText;
        }


        public void setMinutesText(
                final com.obvezo.cognos.schemas.report.MinutesText minutesText) {
            this.minutesText = minutesText;
        }


        public void setMultiSelect(
                final boolean multiSelect) {
            this.multiSelect = multiSelect;
            this._hasmultiSelect = true;
        }


        /**
         * The name and parameter setters store the string as given; null and empty strings are
         * accepted without checks.
         */
        public void setName(
                final java.lang.String name) {
            this.name = name;
        }


        public void setParameter(
                final java.lang.String parameter) {
            this.parameter = parameter;
        }


        public void setPromptTextStyle(
                final com.obvezo.cognos.schemas.report.PromptTextStyle promptTextStyle) {
            this.promptTextStyle = promptTextStyle;
        }


        /**
         * Like every boolean setter here, this marks range present even when the value equals the
         * field default.
         */
        public void setRange(
                final boolean range) {
            this.range = range;
            this._hasrange = true;
        }


        public void setRemoveText(
                final com.obvezo.cognos.schemas.report.RemoveText removeText) {
            this.removeText = removeText;
        }


        /**
         * setRequired(true) leaves the value as it was on a fresh object but changes hasRequired
         * from false to true.
         */
        public void setRequired(
                final boolean required) {
            this.required = required;
            this._hasrequired = true;
        }


        public void setSecondsText(
                final com.obvezo.cognos.schemas.report.SecondsText secondsText) {
            this.secondsText = secondsText;
        }


        /**
         * Raises hasShowMilliseconds; the paired deleteShowMilliseconds lowers it again without
         * resetting the value.
         */
        public void setShowMilliseconds(
                final boolean showMilliseconds) {
            this.showMilliseconds = showMilliseconds;
            this._hasshowMilliseconds = true;
        }


        public void setShowSeconds(
                final boolean showSeconds) {
            this.showSeconds = showSeconds;
            this._hasshowSeconds = true;
        }


        /**
         * Stores the reference as given; passing null clears it, and there is no separate presence
         * flag to update.
         */
        public void setStyle(
                final com.obvezo.cognos.schemas.report.Style style) {
            this.style = style;
        }


        public void setToText(
                final com.obvezo.cognos.schemas.report.ToText toText) {
            this.toText = toText;
        }


        public void setXMLAttributes(
                final XMLAttributes XMLAttributes) {
            this.XMLAttributes = XMLAttributes;
        }


        public static com.obvezo.cognos.schemas.report.SelectInterval unmarshal(
        final java.io.Reader reader)
        throws org.exolab.castor.xml.MarshalException, org.exolab.castor.xml.ValidationException {
            // Castor's Unmarshaller returns Object, so the result is cast to this class.
            return (com.obvezo.cognos.schemas.report.SelectInterval) org.exolab.castor.xml.Unmarshaller.unmarshal(com.obvezo.cognos.schemas.report.SelectInterval.class, reader);
        }


        public void validate()
        throws org.exolab.castor.xml.ValidationException {
            // Builds a new Validator on each call, so no validator state is shared between objects
            // or calls.
            org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
            validator.validate(this);
        }

}
