/*
 * Models a text-box prompt control as a bean that Castor reads from and writes to XML. Eight
 * boolean options each come with a _has field: numbers only, multi-line, hide text, thousand
 * separator, required, hide adornments, multi-select and range. For each option, setX stores the
 * value and raises the flag, deleteX lowers only the flag, hasX reports it, and getX and isX
 * return the same stored value. The two strings and the child objects for style, conditions,
 * default selections and the prompt texts are plain references that stay null until set. validate
 * runs Castor's Validator on the whole object, and isValid reports the outcome as a boolean.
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

public class TextBox implements Serializable {
    private boolean numbersOnly = false;
    /**
     * Flag fields like this one start false, so a new TextBox reports every boolean option as not
     * explicitly set.
     */
    private boolean _hasnumbersOnly;
    private boolean multiLine = false;
    private boolean _hasmultiLine;
    private boolean hideText = false;
    private boolean _hashideText;
    private boolean showThousandSeparator = false;
    private boolean _hasshowThousandSeparator;
    private String parameter;
    /**
     * The only boolean that defaults to true. Until setRequired runs, isRequired() is true while
     * hasRequired() is false.
     */
    private boolean required = true;
    private boolean _hasrequired;
    private boolean hideAdornments = false;
    private boolean _hashideAdornments;
    private boolean multiSelect = false;
    private boolean _hasmultiSelect;
    private boolean range = false;
    private boolean _hasrange;
    private String name;
    /**
     * From here on, child objects are held by reference only. Getters return them as stored, so
     * changes made through a returned object show up in this TextBox.
     */
    private Style style;
    private DefaultSelections defaultSelections;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    /**
     * The field shares its name with its type. Java resolves a bare name in an expression to the
     * variable, which is why the accessors go through this.
     */
    private XMLAttributes XMLAttributes;
    private ChoicesText choicesText;
    private FromText fromText;
    private ToText toText;
    private LowestValueText lowestValueText;
    private HighestValueText highestValueText;
    private ChoicesSelectAllText choicesSelectAllText;
    private ChoicesDeselectAllText choicesDeselectAllText;
    private DeselectText deselectText;
    private InsertText insertText;
    private RemoveText removeText;
    private PromptTextStyle promptTextStyle;

    public TextBox()
    {
        // Every default comes from a field initializer, so the constructor sets nothing else.
        super();
    }

    public void deleteHideAdornments()
    {
        // Clears only the flag, not hideAdornments itself, so getHideAdornments() keeps returning
        // the last stored value.
        this._hashideAdornments = false;
    }

    public void deleteHideText()
    {
        this._hashideText = false;
    }

    public void deleteMultiLine()
    {
        this._hasmultiLine = false;
    }

    public void deleteMultiSelect()
    {
        this._hasmultiSelect = false;
    }

    public void deleteNumbersOnly()
    {
        this._hasnumbersOnly = false;
    }

    public void deleteRange()
    {
        this._hasrange = false;
    }

    public void deleteRequired()
    {
        // After this, hasRequired() is false but isRequired() still returns the last value set, or
        // true if none was ever set.
        this._hasrequired = false;
    }

    public void deleteShowThousandSeparator()
    {
        this._hasshowThousandSeparator = false;
    }

    public ChoicesDeselectAllText getChoicesDeselectAllText()
    {
        return this.choicesDeselectAllText;
    }

    public ChoicesSelectAllText getChoicesSelectAllText()
    {
        return this.choicesSelectAllText;
    }

    public ChoicesText getChoicesText()
    {
        return this.choicesText;
    }

    public ConditionalRender getConditionalRender()
    {
        return this.conditionalRender;
    }

    public ConditionalStyleRefs getConditionalStyleRefs()
    {
        return this.conditionalStyleRefs;
    }

    public ConditionalStyles getConditionalStyles()
    {
        return this.conditionalStyles;
    }

    public DefaultSelections getDefaultSelections()
    {
        return this.defaultSelections;
    }

    public DeselectText getDeselectText()
    {
        return this.deselectText;
    }

    public FromText getFromText()
    {
        return this.fromText;
    }

    public boolean getHideAdornments()
    {
        // Returns the field whether or not it was set, so check hasHideAdornments() to tell a
        // default false from an explicit one.
        return this.hideAdornments;
    }

    public boolean getHideText()
    {
        return this.hideText;
    }

    public HighestValueText getHighestValueText()
    {
        return this.highestValueText;
    }

    public InsertText getInsertText()
    {
        return this.insertText;
    }

    public LowestValueText getLowestValueText()
    {
        return this.lowestValueText;
    }

    public boolean getMultiLine()
    {
        return this.multiLine;
    }

    public boolean getMultiSelect()
    {
        return this.multiSelect;
    }

    public String getName()
    {
        // Returns null until setName runs, because this field has no default.
        return this.name;
    }

    public boolean getNumbersOnly()
    {
        return this.numbersOnly;
    }

    public String getParameter()
    {
        return this.parameter;
    }

    public PromptTextStyle getPromptTextStyle()
    {
        return this.promptTextStyle;
    }

    public boolean getRange()
    {
        return this.range;
    }

    public RemoveText getRemoveText()
    {
        return this.removeText;
    }

    public boolean getRequired()
    {
        // A fresh instance returns true here because of the field default, even though
        // hasRequired() is false.
        return this.required;
    }

    public boolean getShowThousandSeparator()
    {
        return this.showThousandSeparator;
    }

    public Style getStyle()
    {
        return this.style;
    }

    public ToText getToText()
    {
        return this.toText;
    }

    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    public boolean hasHideAdornments()
    {
        return this._hashideAdornments;
    }

    public boolean hasHideText()
    {
        return this._hashideText;
    }

    public boolean hasMultiLine()
    {
        return this._hasmultiLine;
    }

    public boolean hasMultiSelect()
    {
        return this._hasmultiSelect;
    }

    public boolean hasNumbersOnly()
    {
        return this._hasnumbersOnly;
    }

    public boolean hasRange()
    {
        return this._hasrange;
    }

    public boolean hasRequired()
    {
        return this._hasrequired;
    }

    public boolean hasShowThousandSeparator()
    {
        return this._hasshowThousandSeparator;
    }

    public boolean isHideAdornments()
    {
        // Reads the same field as getHideAdornments, and the two are interchangeable.
        return this.hideAdornments;
    }

    public boolean isHideText()
    {
        return this.hideText;
    }

    public boolean isMultiLine()
    {
        return this.multiLine;
    }

    public boolean isMultiSelect()
    {
        return this.multiSelect;
    }

    public boolean isNumbersOnly()
    {
        return this.numbersOnly;
    }

    public boolean isRange()
    {
        return this.range;
    }

    public boolean isRequired()
    {
        return this.required;
    }

    public boolean isShowThousandSeparator()
    {
        return this.showThousandSeparator;
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (ValidationException vex) {
            // Any ValidationException becomes false, and other exceptions from validate are not
            // caught.
            return false;
        }
        return true;
    }

    public void marshal(Writer out)
            throws MarshalException, ValidationException
    {
        // Hands this object to Castor's static Marshaller to be written as XML. Problems surface
        // as the declared exceptions, not as a return value.
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setChoicesDeselectAllText(ChoicesDeselectAllText choicesDeselectAllText)
    {
        this.choicesDeselectAllText = choicesDeselectAllText;
    }

    public void setChoicesSelectAllText(ChoicesSelectAllText choicesSelectAllText)
    {
        this.choicesSelectAllText = choicesSelectAllText;
    }

    public void setChoicesText(ChoicesText choicesText)
    {
        this.choicesText = choicesText;
    }

    public void setConditionalRender(ConditionalRender conditionalRender)
    {
        this.conditionalRender = conditionalRender;
    }

    public void setConditionalStyleRefs(ConditionalStyleRefs conditionalStyleRefs)
    {
        this.conditionalStyleRefs = conditionalStyleRefs;
    }

    public void setConditionalStyles(ConditionalStyles conditionalStyles)
    {
        this.conditionalStyles = conditionalStyles;
    }

    public void setDefaultSelections(DefaultSelections defaultSelections)
    {
        this.defaultSelections = defaultSelections;
    }

    public void setDeselectText(DeselectText deselectText)
    {
        this.deselectText = deselectText;
    }

    public void setFromText(FromText fromText)
    {
        this.fromText = fromText;
    }

    public void setHideAdornments(boolean hideAdornments)
    {
        this.hideAdornments = hideAdornments;
        // Setting the flag together with the value is what lets hasHideAdornments tell an explicit
        // false from the default.
        this._hashideAdornments = true;
    }

    public void setHideText(boolean hideText)
    {
        this.hideText = hideText;
        this._hashideText = true;
    }

    public void setHighestValueText(HighestValueText highestValueText)
    {
        this.highestValueText = highestValueText;
    }

    public void setInsertText(InsertText insertText)
    {
        this.insertText = insertText;
    }

    public void setLowestValueText(LowestValueText lowestValueText)
    {
        this.lowestValueText = lowestValueText;
    }

    public void setMultiLine(boolean multiLine)
    {
        this.multiLine = multiLine;
        this._hasmultiLine = true;
    }

    public void setMultiSelect(boolean multiSelect)
    {
        this.multiSelect = multiSelect;
        this._hasmultiSelect = true;
    }

    public void setName(String name)
    {
        // Stored verbatim with no check, so null clears the name.
        this.name = name;
    }

    public void setNumbersOnly(boolean numbersOnly)
    {
        this.numbersOnly = numbersOnly;
        this._hasnumbersOnly = true;
    }

    public void setParameter(String parameter)
    {
        // Stored verbatim; nothing here checks what the text refers to.
        this.parameter = parameter;
    }

    public void setPromptTextStyle(PromptTextStyle promptTextStyle)
    {
        this.promptTextStyle = promptTextStyle;
    }

    public void setRange(boolean range)
    {
        this.range = range;
        this._hasrange = true;
    }

    public void setRemoveText(RemoveText removeText)
    {
        this.removeText = removeText;
    }

    public void setRequired(boolean required)
    {
        this.required = required;
        // Calling setRequired(false) is the only way to override the true default, and
        // hasRequired() then becomes true.
        this._hasrequired = true;
    }

    public void setShowThousandSeparator(boolean showThousandSeparator)
    {
        this.showThousandSeparator = showThousandSeparator;
        this._hasshowThousandSeparator = true;
    }

    public void setStyle(Style style)
    {
        this.style = style;
    }

    public void setToText(ToText toText)
    {
        this.toText = toText;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        // The parameter shadows the field of the same name, so the assignment needs this.
        this.XMLAttributes = XMLAttributes;
    }

    public static TextBox unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        // Builds a new TextBox from the reader's XML. The cast holds because TextBox.class is
        // requested.
        return (TextBox) Unmarshaller.unmarshal(TextBox.class, reader);
    }

    public void validate()
            throws ValidationException
    {
        // Creates a new Castor Validator on every call and checks this object, throwing
        // ValidationException when a check fails.
        new Validator().validate(this);
    }

}
