/*
 * Holds the settings of one value-selection prompt as a mutable bean that the Castor library reads
 * from and writes to XML. Alongside the prompt texts and styles, it holds query-related strings, a
 * sort list, select options and a page size. Each boolean setting, and the long page size, is
 * paired with a has-flag that only its setter raises and only its delete method lowers. unmarshal
 * builds an instance from a Reader, and marshal writes one to a Writer or a SAX handler. validate
 * checks the filled object through Castor's Validator, and isValid reports that check as a
 * boolean.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.SelectValueSelectValueUIType;

public class SelectValue implements java.io.Serializable
{

	/**
	 * Starts as the enum constant looked up from the string dropdown; the constructor assigns the
	 * same lookup again, so a new object never holds null here unless setSelectValueUI(null) is
	 * called.
	 */
	private SelectValueSelectValueUIType _selectValueUI = SelectValueSelectValueUIType
			.fromValue("dropdown");

	/**
	 * Value and has-flag pair: the value starts false and the flag starts false. setAutoSubmit
	 * raises the flag even when passed false, so hasAutoSubmit() separates an explicit false from
	 * the default.
	 */
	private boolean _autoSubmit = false;

	private boolean _hasautoSubmit;

	/**
	 * String with no default and no has-flag; stays null until setRefQuery stores a value.
	 */
	private java.lang.String _refQuery;

	private java.lang.String _parameter;

	/**
	 * Defaults to true while _hasrequired starts false, so a fresh object reports getRequired()
	 * true and hasRequired() false.
	 */
	private boolean _required = true;

	private boolean _hasrequired;

	private boolean _hideAdornments = false;

	private boolean _hashideAdornments;

	/**
	 * Defaults to 5000 with _hasrowsPerPage false. Example: new SelectValue() gives
	 * getRowsPerPage() 5000 and hasRowsPerPage() false; setRowsPerPage(0) gives 0 and true;
	 * deleteRowsPerPage() then gives 0 and false, because the value is not reset to 5000.
	 */
	private long _rowsPerPage = 5000;

	private boolean _hasrowsPerPage;

	/**
	 * String with no has-flag; null until setCascadeOn is called, and no check on its content is
	 * made in this class.
	 */
	private java.lang.String _cascadeOn;

	private boolean _multiSelect = false;

	private boolean _hasmultiSelect;

	private boolean _range = false;

	private boolean _hasrange;

	private java.lang.String _name;

	/**
	 * Defaults to false with its own has-flag, set and cleared like the other boolean settings.
	 */
	private boolean _prePopulateIfParentOptional = false;

	private boolean _hasprePopulateIfParentOptional;

	/**
	 * This and the nested element fields below all start null, and each setter keeps the reference
	 * it is given rather than a copy.
	 */
	private Style _style;

	private ConditionalStyles _conditionalStyles;

	private ConditionalStyleRefs _conditionalStyleRefs;

	private DefaultSelections _defaultSelections;

	private UseItem _useItem;

	private SelectOptions _selectOptions;

	private ConditionalRender _conditionalRender;

	private SortList _sortList;

	private XMLAttributes _XMLAttributes;

	private PropertyList _propertyList;

	private HeaderText _headerText;

	private ChoicesText _choicesText;

	private FromText _fromText;

	private ToText _toText;

	private LowestValueText _lowestValueText;

	private HighestValueText _highestValueText;

	private ChoicesSelectAllText _choicesSelectAllText;

	private ChoicesDeselectAllText _choicesDeselectAllText;

	private ResultsSelectAllText _resultsSelectAllText;

	private ResultsDeselectAllText _resultsDeselectAllText;

	private DeselectText _deselectText;

	private InsertText _insertText;

	private RemoveText _removeText;

	private PromptTextStyle _promptTextStyle;

	/**
	 * Only the UI type is reassigned here; every other field keeps its initializer value.
	 */
	public SelectValue()
	{
		// ensure default enum values are set when a new SelectValue object is
		// created
		setSelectValueUI(SelectValueSelectValueUIType.fromValue("dropdown"));

	}

	/**
	 * Lowers only the has-flag; _autoSubmit keeps its last value, so isAutoSubmit() can still
	 * return true.
	 */
	public void deleteAutoSubmit()
	{
		this._hasautoSubmit = false;
	}

	public void deleteHideAdornments()
	{
		this._hashideAdornments = false;
	}

	public void deleteMultiSelect()
	{
		this._hasmultiSelect = false;
	}

	public void deletePrePopulateIfParentOptional()
	{
		this._hasprePopulateIfParentOptional = false;
	}

	public void deleteRange()
	{
		this._hasrange = false;
	}

	/**
	 * Leaves _required as last set: after setRequired(false) and this call, getRequired() still
	 * returns false rather than the initial true.
	 */
	public void deleteRequired()
	{
		this._hasrequired = false;
	}

	/**
	 * Clears the flag only; a page size set earlier, say 200, is still returned by
	 * getRowsPerPage().
	 */
	public void deleteRowsPerPage()
	{
		this._hasrowsPerPage = false;
	}

	/**
	 * Returns the value alone without checking the flag; isAutoSubmit reads the same field.
	 */
	public boolean getAutoSubmit()
	{
		return this._autoSubmit;
	} // -- boolean getAutoSubmit() 

	public java.lang.String getCascadeOn()
	{
		return this._cascadeOn;
	} // -- java.lang.String getCascadeOn() 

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

	public HeaderText getHeaderText()
	{
		return this._headerText;
	} // -- com.obvezo.cognos.schemas.report.HeaderText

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

	public boolean getPrePopulateIfParentOptional()
	{
		return this._prePopulateIfParentOptional;
	} // -- boolean getPrePopulateIfParentOptional() 

	public PromptTextStyle getPromptTextStyle()
	{
		return this._promptTextStyle;
	} // -- com.obvezo.cognos.schemas.report.PromptTextStyle

	public PropertyList getPropertyList()
	{
		return this._propertyList;
	} // -- com.obvezo.cognos.schemas.report.PropertyList

	public boolean getRange()
	{
		return this._range;
	} // -- boolean getRange() 

	public java.lang.String getRefQuery()
	{
		return this._refQuery;
	} // -- java.lang.String getRefQuery() 

	public RemoveText getRemoveText()
	{
		return this._removeText;
	} // -- com.obvezo.cognos.schemas.report.RemoveText

	/**
	 * Returns true for a fresh object, because of the field default, even though no setter has
	 * run.
	 */
	public boolean getRequired()
	{
		return this._required;
	} // -- boolean getRequired() 

	public ResultsDeselectAllText getResultsDeselectAllText()
	{
		return this._resultsDeselectAllText;
	} // -- com.obvezo.cognos.schemas.report.ResultsDeselectAllText

	public ResultsSelectAllText getResultsSelectAllText()
	{
		return this._resultsSelectAllText;
	} // -- com.obvezo.cognos.schemas.report.ResultsSelectAllText

	/**
	 * Returns the stored long as is; the default is 5000, and the value can be zero or negative if
	 * setRowsPerPage was given one.
	 */
	public long getRowsPerPage()
	{
		return this._rowsPerPage;
	} // -- long getRowsPerPage() 

	public SelectOptions getSelectOptions()
	{
		return this._selectOptions;
	} // -- com.obvezo.cognos.schemas.report.SelectOptions

	public SelectValueSelectValueUIType getSelectValueUI()
	{
		return this._selectValueUI;
	} // -- com.obvezo.cognos.schemas.report.types.SelectValueSelectValueUIType

	public SortList getSortList()
	{
		return this._sortList;
	} // -- com.obvezo.cognos.schemas.report.SortList

	public Style getStyle()
	{
		return this._style;
	} // -- com.obvezo.cognos.schemas.report.Style

	public ToText getToText()
	{
		return this._toText;
	} // -- com.obvezo.cognos.schemas.report.ToText

	public UseItem getUseItem()
	{
		return this._useItem;
	} // -- com.obvezo.cognos.schemas.report.UseItem

	public XMLAttributes getXMLAttributes()
	{
		return this._XMLAttributes;
	} // -- com.obvezo.cognos.schemas.report.XMLAttributes

	/**
	 * True only after setAutoSubmit and before any later deleteAutoSubmit; it says nothing about
	 * the value itself.
	 */
	public boolean hasAutoSubmit()
	{
		return this._hasautoSubmit;
	} // -- boolean hasAutoSubmit()

	public boolean hasHideAdornments()
	{
		return this._hashideAdornments;
	} // -- boolean hasHideAdornments()

	public boolean hasMultiSelect()
	{
		return this._hasmultiSelect;
	} // -- boolean hasMultiSelect()

	public boolean hasPrePopulateIfParentOptional()
	{
		return this._hasprePopulateIfParentOptional;
	} // -- boolean hasPrePopulateIfParentOptional()

	public boolean hasRange()
	{
		return this._hasrange;
	} // -- boolean hasRange()

	public boolean hasRequired()
	{
		return this._hasrequired;
	} // -- boolean hasRequired()

	/**
	 * Lets callers tell an explicit page size from the 5000 default, since getRowsPerPage returns
	 * a number in both cases.
	 */
	public boolean hasRowsPerPage()
	{
		return this._hasrowsPerPage;
	} // -- boolean hasRowsPerPage()

	public boolean isAutoSubmit()
	{
		return this._autoSubmit;
	} // -- boolean isAutoSubmit() 

	public boolean isHideAdornments()
	{
		return this._hideAdornments;
	} // -- boolean isHideAdornments() 

	public boolean isMultiSelect()
	{
		return this._multiSelect;
	} // -- boolean isMultiSelect() 

	public boolean isPrePopulateIfParentOptional()
	{
		return this._prePopulateIfParentOptional;
	} // -- boolean isPrePopulateIfParentOptional() 

	public boolean isRange()
	{
		return this._range;
	} // -- boolean isRange() 

	public boolean isRequired()
	{
		return this._required;
	} // -- boolean isRequired() 

	/**
	 * Runs validate and maps a ValidationException to false. Other runtime exceptions from
	 * validation are not caught here and propagate to the caller.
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
	 * Passes this object to Castor's static Marshaller, which writes it as XML to the Writer;
	 * failures surface as MarshalException or ValidationException.
	 */
	public void marshal(java.io.Writer out)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{

		org.exolab.castor.xml.Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer) 

	/**
	 * Emits the same content as SAX events to the handler instead of text; IOException is declared
	 * as well on this path.
	 */
	public void marshal(org.xml.sax.ContentHandler handler)
			throws java.io.IOException,
			org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{

		org.exolab.castor.xml.Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler) 

	/**
	 * Raising the flag here is the only way hasAutoSubmit() becomes true.
	 */
	public void setAutoSubmit(boolean autoSubmit)
	{
		this._autoSubmit = autoSubmit;
		this._hasautoSubmit = true;
	} // -- void setAutoSubmit(boolean) 

	public void setCascadeOn(java.lang.String cascadeOn)
	{
		this._cascadeOn = cascadeOn;
	} // -- void setCascadeOn(java.lang.String) 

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

	public void setHeaderText(HeaderText headerText)
	{
		this._headerText = headerText;
	} // -- void setHeaderText(com.obvezo.cognos.schemas.report.HeaderText) 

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

	public void setPrePopulateIfParentOptional(
			boolean prePopulateIfParentOptional)
	{
		this._prePopulateIfParentOptional = prePopulateIfParentOptional;
		this._hasprePopulateIfParentOptional = true;
	} // -- void setPrePopulateIfParentOptional(boolean) 

	public void setPromptTextStyle(PromptTextStyle promptTextStyle)
	{
		this._promptTextStyle = promptTextStyle;
	} // -- void setPromptTextStyle(com.obvezo.cognos.schemas.report.PromptTextStyle) 

	public void setPropertyList(PropertyList propertyList)
	{
		this._propertyList = propertyList;
	} // -- void setPropertyList(com.obvezo.cognos.schemas.report.PropertyList) 

	public void setRange(boolean range)
	{
		this._range = range;
		this._hasrange = true;
	} // -- void setRange(boolean) 

	public void setRefQuery(java.lang.String refQuery)
	{
		this._refQuery = refQuery;
	} // -- void setRefQuery(java.lang.String) 

	public void setRemoveText(RemoveText removeText)
	{
		this._removeText = removeText;
	} // -- void setRemoveText(com.obvezo.cognos.schemas.report.RemoveText) 

	/**
	 * Stores the value and raises the flag together, so hasRequired() reports true afterwards even
	 * when true, the default, is passed.
	 */
	public void setRequired(boolean required)
	{
		this._required = required;
		this._hasrequired = true;
	} // -- void setRequired(boolean) 

	public void setResultsDeselectAllText(
			ResultsDeselectAllText resultsDeselectAllText)
	{
		this._resultsDeselectAllText = resultsDeselectAllText;
	} // -- void setResultsDeselectAllText(com.obvezo.cognos.schemas.report.ResultsDeselectAllText) 

	public void setResultsSelectAllText(
			ResultsSelectAllText resultsSelectAllText)
	{
		this._resultsSelectAllText = resultsSelectAllText;
	} // -- void setResultsSelectAllText(com.obvezo.cognos.schemas.report.ResultsSelectAllText) 

	/**
	 * Accepts any long without a range check and marks the page size as set.
	 */
	public void setRowsPerPage(long rowsPerPage)
	{
		this._rowsPerPage = rowsPerPage;
		this._hasrowsPerPage = true;
	} // -- void setRowsPerPage(long) 

	public void setSelectOptions(SelectOptions selectOptions)
	{
		this._selectOptions = selectOptions;
	} // -- void setSelectOptions(com.obvezo.cognos.schemas.report.SelectOptions) 

	public void setSelectValueUI(SelectValueSelectValueUIType selectValueUI)
	{
		this._selectValueUI = selectValueUI;
	} // -- void setSelectValueUI(com.obvezo.cognos.schemas.report.types.SelectValueSelectValueUIType) 

	public void setSortList(SortList sortList)
	{
		this._sortList = sortList;
	} // -- void setSortList(com.obvezo.cognos.schemas.report.SortList) 

	public void setStyle(Style style)
	{
		this._style = style;
	} // -- void setStyle(com.obvezo.cognos.schemas.report.Style) 

	public void setToText(ToText toText)
	{
		this._toText = toText;
	} // -- void setToText(com.obvezo.cognos.schemas.report.ToText) 

	public void setUseItem(UseItem useItem)
	{
		this._useItem = useItem;
	} // -- void setUseItem(com.obvezo.cognos.schemas.report.UseItem) 

	public void setXMLAttributes(XMLAttributes xMLAttributes)
	{
		this._XMLAttributes = xMLAttributes;
	} // -- void setXMLAttributes(com.obvezo.cognos.schemas.report.XMLAttributes) 

	/**
	 * Static factory: Castor's Unmarshaller reads XML from the reader into a new SelectValue, and
	 * the result is cast back from Object.
	 */
	public static SelectValue unmarshal(java.io.Reader reader)
			throws org.exolab.castor.xml.MarshalException,
			org.exolab.castor.xml.ValidationException
	{
		return (SelectValue) org.exolab.castor.xml.Unmarshaller.unmarshal(SelectValue.class, reader);
	} // -- com.obvezo.cognos.schemas.report.SelectValue unmarshal(java.io.Reader) 

	/**
	 * A new Validator is created on every call and checks this object; the method returns normally
	 * if the checks pass, otherwise it throws ValidationException.
	 */
	public void validate()
			throws org.exolab.castor.xml.ValidationException
	{
		org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
		validator.validate(this);
	} // -- void validate() 

}
