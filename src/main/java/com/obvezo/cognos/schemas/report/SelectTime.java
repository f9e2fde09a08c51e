/*
 * Holds the settings of one time-selection prompt as a mutable bean that the Castor library reads
 * from and writes to XML. Each setting sits in a private field with a getter and setter.
 * Object-valued settings start null. Each of the six boolean settings is paired with a has-flag
 * that only its setter raises and only its delete method lowers. unmarshal builds an instance from
 * a Reader, and the two marshal overloads write an instance out. validate runs Castor's Validator
 * over the filled fields, and isValid turns its exception into a false result.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType;
import com.obvezo.cognos.schemas.report.types.SelectTimeSelectTimeUIType;

public class SelectTime implements java.io.Serializable
{
	/**
	 * Starts as the enum constant looked up from the string clock; the constructor assigns the
	 * same lookup again through setSelectTimeUI, so a fresh object never holds null here.
	 */
	private SelectTimeSelectTimeUIType _selectTimeUI = SelectTimeSelectTimeUIType
			.fromValue("clock");

	/**
	 * Starts as the constant looked up from static; like the UI type it has no has-flag, and a
	 * later setClockMode(null) would store null as is.
	 */
	private PromptTimeAttributesClockModeType _clockMode = PromptTimeAttributesClockModeType
			.fromValue("static");

	/**
	 * Each boolean setting comes with a has-flag: the value starts at its default, the flag starts
	 * false, and only the setter raises the flag, even when it is passed the default value. So
	 * hasShowSeconds() tells an explicit setShowSeconds(false) apart from the untouched default
	 * false.
	 */
	private boolean _showSeconds = false;

	private boolean _hasshowSeconds;

	private boolean _showMilliseconds = false;

	private boolean _hasshowMilliseconds;

	/**
	 * Plain string with no default and no has-flag; null until setParameter is called.
	 */
	private java.lang.String _parameter;

	/**
	 * Defaults to true, unlike the other booleans, while _hasrequired still starts false. Example:
	 * new SelectTime() gives getRequired() true and hasRequired() false; setRequired(false) gives
	 * false and true; a following deleteRequired() gives false and false, because delete lowers
	 * only the flag.
	 */
	private boolean _required = true;

	private boolean _hasrequired;

	private boolean _hideAdornments = false;

	private boolean _hashideAdornments;

	private boolean _multiSelect = false;

	private boolean _hasmultiSelect;

	private boolean _range = false;

	private boolean _hasrange;

	private java.lang.String _name;

	/**
	 * This and the nested element fields below all start null, and each setter stores the
	 * reference it is handed without copying it, so changes to that object through other
	 * references show up here too.
	 */
	private Style _style;

	private ConditionalStyles _conditionalStyles;

	private ConditionalStyleRefs _conditionalStyleRefs;

	private DefaultSelections _defaultSelections;

	private ConditionalRender _conditionalRender;

	private XMLAttributes _XMLAttributes;

	private ChoicesText _choicesText;

	private FromText _fromText;

	private ToText _toText;

	private LowestValueText _lowestValueText;

	private HighestValueText _highestValueText;

	private ChoicesSelectAllText _choicesSelectAllText;

	private ChoicesDeselectAllText _choicesDeselectAllText;

	private DeselectText _deselectText;

	private InsertText _insertText;

	private RemoveText _removeText;

	private PromptTextStyle _promptTextStyle;

	/**
	 * Setter calls run after the field initializers, so the two enum fields end up holding the
	 * same looked-up values either way.
	 */
	public SelectTime()
	{
		// ensure default enum values are set when a new SelectTime object is
		// created
		setSelectTimeUI(SelectTimeSelectTimeUIType.fromValue("clock"));

		setClockMode(PromptTimeAttributesClockModeType.fromValue("static"));
	}

	/**
	 * Lowers only the has-flag; _hideAdornments keeps its last value, so getHideAdornments() can
	 * still return true after this call.
	 */
	public void deleteHideAdornments()
	{
		this._hashideAdornments = false;
	}

	public void deleteMultiSelect()
	{
		this._hasmultiSelect = false;
	}

	public void deleteRange()
	{
		this._hasrange = false;
	}

	/**
	 * Does not restore the default true: after setRequired(false) then deleteRequired(),
	 * getRequired() still returns false.
	 */
	public void deleteRequired()
	{
		this._hasrequired = false;
	}

	public void deleteShowMilliseconds()
	{
		this._hasshowMilliseconds = false;
	}

	public void deleteShowSeconds()
	{
		this._hasshowSeconds = false;
	}

	public ChoicesDeselectAllText getChoicesDeselectAllText()
	{
		return this._choicesDeselectAllText;
	} // -- com.obvezo.cognos.schemas.report.ChoicesDeselectAllText

	public ChoicesSelectAllText getChoicesSelectAllText()
	{
		return this._choicesSelectAllText;
	} // -- com.obvezo.cognos.schemas.report.ChoicesSelectAllText

	public ChoicesText getChoicesText()
	{
		return this._choicesText;
	} // -- com.obvezo.cognos.schemas.report.ChoicesText

	public PromptTimeAttributesClockModeType getClockMode()
	{
		return this._clockMode;
	} // -- com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType

	public ConditionalRender getConditionalRender()
	{
		return this._conditionalRender;
	} // -- com.obvezo.cognos.schemas.report.ConditionalRender

	public ConditionalStyleRefs getConditionalStyleRefs()
	{
		return this._conditionalStyleRefs;
	} // -- com.obvezo.cognos.schemas.report.ConditionalStyleRefs

	public ConditionalStyles getConditionalStyles()
	{
		return this._conditionalStyles;
	} // -- com.obvezo.cognos.schemas.report.ConditionalStyles

	public DefaultSelections getDefaultSelections()
	{
		return this._defaultSelections;
	} // -- com.obvezo.cognos.schemas.report.DefaultSelections

	public DeselectText getDeselectText()
	{
		return this._deselectText;
	} // -- com.obvezo.cognos.schemas.report.DeselectText

	public FromText getFromText()
	{
		return this._fromText;
	} // -- com.obvezo.cognos.schemas.report.FromText

	/**
	 * Reads the value alone and ignores the has-flag; isHideAdornments returns the same field.
	 */
	public boolean getHideAdornments()
	{
		return this._hideAdornments;
	} // -- boolean getHideAdornments() 

	public HighestValueText getHighestValueText()
	{
		return this._highestValueText;
	} // -- com.obvezo.cognos.schemas.report.HighestValueText

	public InsertText getInsertText()
	{
		return this._insertText;
	} // -- com.obvezo.cognos.schemas.report.InsertText

	public LowestValueText getLowestValueText()
	{
		return this._lowestValueText;
	} // -- com.obvezo.cognos.schemas.report.LowestValueText

	public boolean getMultiSelect()
	{
		return this._multiSelect;
	} // -- boolean getMultiSelect() 

	public java.lang.String getName()
	{
		return this._name;
	} // -- java.lang.String getName() 

	public java.lang.String getParameter()
	{
		return this._parameter;
	} // -- java.lang.String getParameter() 

	public PromptTextStyle getPromptTextStyle()
	{
		return this._promptTextStyle;
	} // -- com.obvezo.cognos.schemas.report.PromptTextStyle

	public boolean getRange()
	{
		return this._range;
	} // -- boolean getRange() 

	public RemoveText getRemoveText()
	{
		return this._removeText;
	} // -- com.obvezo.cognos.schemas.report.RemoveText

	/**
	 * Returns true on a fresh object even though hasRequired() is false.
	 */
	public boolean getRequired()
	{
		return this._required;
	} // -- boolean getRequired() 

	public SelectTimeSelectTimeUIType getSelectTimeUI()
	{
		return this._selectTimeUI;
	} // -- com.obvezo.cognos.schemas.report.types.SelectTimeSelectTimeUIType

	public boolean getShowMilliseconds()
	{
		return this._showMilliseconds;
	} // -- boolean getShowMilliseconds() 

	public boolean getShowSeconds()
	{
		return this._showSeconds;
	} // -- boolean getShowSeconds() 

	public Style getStyle()
	{
		return this._style;
	} // -- com.obvezo.cognos.schemas.report.Style

	public ToText getToText()
	{
		return this._toText;
	} // -- com.obvezo.cognos.schemas.report.ToText

	public XMLAttributes getXMLAttributes()
	{
		return this._XMLAttributes;
	} // -- com.obvezo.cognos.schemas.report.XMLAttributes

	/**
	 * Reports only whether setHideAdornments ran since creation or since the last
	 * deleteHideAdornments, not what the value is.
	 */
	public boolean hasHideAdornments()
	{
		return this._hashideAdornments;
	} // -- boolean hasHideAdornments()

	public boolean hasMultiSelect()
	{
		return this._hasmultiSelect;
	} // -- boolean hasMultiSelect()

	public boolean hasRange()
	{
		return this._hasrange;
	} // -- boolean hasRange()

	public boolean hasRequired()
	{
		return this._hasrequired;
	} // -- boolean hasRequired()

	public boolean hasShowMilliseconds()
	{
		return this._hasshowMilliseconds;
	} // -- boolean hasShowMilliseconds()

	public boolean hasShowSeconds()
	{
		return this._hasshowSeconds;
	} // -- boolean hasShowSeconds()

	public boolean isHideAdornments()
	{
		return this._hideAdornments;
	} // -- boolean isHideAdornments() 

	public boolean isMultiSelect()
	{
		return this._multiSelect;
	} // -- boolean isMultiSelect() 

	public boolean isRange()
	{
		return this._range;
	} // -- boolean isRange() 

	public boolean isRequired()
	{
		return this._required;
	} // -- boolean isRequired() 

	public boolean isShowMilliseconds()
	{
		return this._showMilliseconds;
	} // -- boolean isShowMilliseconds() 

	public boolean isShowSeconds()
	{
		return this._showSeconds;
	} // -- boolean isShowSeconds() 

	/**
	 * Calls validate and maps a ValidationException to false. Any other exception thrown during
	 * validation is not caught here and reaches the caller.
	 */
	public boolean isValid()
	{
		try
		{
			validate();
		} catch (org.exolab.castor.xml.ValidationException vex)
		{
			return false;
		}
		return true;
	} // -- boolean isValid() 

	/**
	 * Hands this object to Castor's static Marshaller, which writes it as XML to the given Writer;
	 * marshalling and validation failures come back as the two declared exceptions.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{

		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer) 

	/**
	 * Same as the Writer overload but emits SAX events to the handler, which is why IOException is
	 * also declared.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{

		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler) 

	public void setChoicesDeselectAllText(
			ChoicesDeselectAllText choicesDeselectAllText)
	{
		this._choicesDeselectAllText = choicesDeselectAllText;
	} // -- void setChoicesDeselectAllText(com.obvezo.cognos.schemas.report.ChoicesDeselectAllText) 

	public void setChoicesSelectAllText(
			ChoicesSelectAllText choicesSelectAllText)
	{
		this._choicesSelectAllText = choicesSelectAllText;
	} // -- void setChoicesSelectAllText(com.obvezo.cognos.schemas.report.ChoicesSelectAllText) 

	public void setChoicesText(ChoicesText choicesText)
	{
		this._choicesText = choicesText;
	} // -- void setChoicesText(com.obvezo.cognos.schemas.report.ChoicesText) 

	public void setClockMode(PromptTimeAttributesClockModeType clockMode)
	{
		this._clockMode = clockMode;
	} // -- void setClockMode(com.obvezo.cognos.schemas.report.types.PromptTimeAttributesClockModeType) 

	public void setConditionalRender(ConditionalRender conditionalRender)
	{
		this._conditionalRender = conditionalRender;
	} // -- void setConditionalRender(com.obvezo.cognos.schemas.report.ConditionalRender) 

	public void setConditionalStyleRefs(
			ConditionalStyleRefs conditionalStyleRefs)
	{
		this._conditionalStyleRefs = conditionalStyleRefs;
	} // -- void setConditionalStyleRefs(com.obvezo.cognos.schemas.report.ConditionalStyleRefs) 

	public void setConditionalStyles(ConditionalStyles conditionalStyles)
	{
		this._conditionalStyles = conditionalStyles;
	} // -- void setConditionalStyles(com.obvezo.cognos.schemas.report.ConditionalStyles) 

	public void setDefaultSelections(DefaultSelections defaultSelections)
	{
		this._defaultSelections = defaultSelections;
	} // -- void setDefaultSelections(com.obvezo.cognos.schemas.report.DefaultSelections) 

	public void setDeselectText(DeselectText deselectText)
	{
		this._deselectText = deselectText;
	} // -- void setDeselectText(com.obvezo.cognos.schemas.report.DeselectText) 

	public void setFromText(FromText fromText)
	{
		this._fromText = fromText;
	} // -- void setFromText(com.obvezo.cognos.schemas.report.FromText) 

	/**
	 * Raising the flag here, even for false, is what makes hasHideAdornments() return true
	 * afterwards.
	 */
	public void setHideAdornments(boolean hideAdornments)
	{
		this._hideAdornments = hideAdornments;
		this._hashideAdornments = true;
	} // -- void setHideAdornments(boolean) 

	public void setHighestValueText(HighestValueText highestValueText)
	{
		this._highestValueText = highestValueText;
	} // -- void setHighestValueText(com.obvezo.cognos.schemas.report.HighestValueText) 

	public void setInsertText(InsertText insertText)
	{
		this._insertText = insertText;
	} // -- void setInsertText(com.obvezo.cognos.schemas.report.InsertText) 

	public void setLowestValueText(LowestValueText lowestValueText)
	{
		this._lowestValueText = lowestValueText;
	} // -- void setLowestValueText(com.obvezo.cognos.schemas.report.LowestValueText) 

	public void setMultiSelect(boolean multiSelect)
	{
		this._multiSelect = multiSelect;
		this._hasmultiSelect = true;
	} // -- void setMultiSelect(boolean) 

	public void setName(java.lang.String name)
	{
		this._name = name;
	} // -- void setName(java.lang.String) 

	public void setParameter(java.lang.String parameter)
	{
		this._parameter = parameter;
	} // -- void setParameter(java.lang.String) 

	public void setPromptTextStyle(PromptTextStyle promptTextStyle)
	{
		this._promptTextStyle = promptTextStyle;
	} // -- void setPromptTextStyle(com.obvezo.cognos.schemas.report.PromptTextStyle) 

	public void setRange(boolean range)
	{
		this._range = range;
		this._hasrange = true;
	} // -- void setRange(boolean) 

	public void setRemoveText(RemoveText removeText)
	{
		this._removeText = removeText;
	} // -- void setRemoveText(com.obvezo.cognos.schemas.report.RemoveText) 

	/**
	 * Sets both the value and its flag; this is the only way to make hasRequired() true.
	 */
	public void setRequired(boolean required)
	{
		this._required = required;
		this._hasrequired = true;
	} // -- void setRequired(boolean) 

	public void setSelectTimeUI(SelectTimeSelectTimeUIType selectTimeUI)
	{
		this._selectTimeUI = selectTimeUI;
	} // -- void setSelectTimeUI(com.obvezo.cognos.schemas.report.types.SelectTimeSelectTimeUIType) 

	public void setShowMilliseconds(boolean showMilliseconds)
	{
		this._showMilliseconds = showMilliseconds;
		this._hasshowMilliseconds = true;
	} // -- void setShowMilliseconds(boolean) 

	public void setShowSeconds(boolean showSeconds)
	{
		this._showSeconds = showSeconds;
		this._hasshowSeconds = true;
	} // -- void setShowSeconds(boolean) 

	public void setStyle(Style style)
	{
		this._style = style;
	} // -- void setStyle(com.obvezo.cognos.schemas.report.Style) 

	public void setToText(ToText toText)
	{
		this._toText = toText;
	} // -- void setToText(com.obvezo.cognos.schemas.report.ToText) 

	public void setXMLAttributes(XMLAttributes xMLAttributes)
	{
		this._XMLAttributes = xMLAttributes;
	} // -- void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes) 

	/**
	 * Static factory: Castor's Unmarshaller reads the XML from the reader into a new SelectTime,
	 * and the result is cast back to this type.
	 */
	public static SelectTime unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{
		return (SelectTime) org.exolab.castor.xml.Unmarshaller.unmarshal(
				SelectTime.class, reader);
	} // -- com.obvezo.cognos.schemas.report.SelectTime unmarshal(java.io.Reader) 

	/**
	 * Builds a new Validator on each call and checks this object with it; the method returns
	 * normally when the checks pass and throws ValidationException when they fail.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} // -- void validate() 

}
