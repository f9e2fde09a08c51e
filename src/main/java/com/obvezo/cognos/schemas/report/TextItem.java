/*
 * Models a text item as a Castor-bound bean: unmarshal reads it from XML, the marshal overloads
 * write it, and validate and isValid check it with Castor's Validator. maxCharacters and
 * useDetailValue each have a _has field that the setters raise and the delete methods lower, so
 * callers can tell an explicit value from the default. displayForOrientation defaults to the value
 * that fromValue returns for "both". The remaining strings and child objects are plain references
 * that stay null until set.
 */
package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;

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

public class TextItem implements Serializable {
    /**
     * Defaults to 0 with no flag set. Only hasMaxCharacters() separates an unset value from an
     * explicit setMaxCharacters(0), since getMaxCharacters() returns 0 for both.
     */
    private long maxCharacters;
    private boolean _hasmaxCharacters;
    private boolean useDetailValue = false;
    private boolean _hasuseDetailValue;
    private String labelFor;
    private String name;
    /**
     * The constructor assigns the same fromValue("both") lookup again through the setter, so both
     * paths give the same starting value.
     */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation = AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");
    private DataSource dataSource;
    private ConditionalDataSources conditionalDataSources;
    private ReportDrills reportDrills;
    private Style style;
    private ConditionalStyles conditionalStyles;
    private ConditionalStyleRefs conditionalStyleRefs;
    private ConditionalRender conditionalRender;
    private XMLAttributes XMLAttributes;

    public TextItem()
    {
        super();
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
    }

    public void deleteMaxCharacters()
    {
        // Lowers only the flag. For example, setMaxCharacters(40) then deleteMaxCharacters()
        // leaves hasMaxCharacters() false while getMaxCharacters() still returns 40.
        this._hasmaxCharacters = false;
    }

    public void deleteUseDetailValue()
    {
        this._hasuseDetailValue = false;
    }

    public ConditionalDataSources getConditionalDataSources()
    {
        return this.conditionalDataSources;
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

    public DataSource getDataSource()
    {
        return this.dataSource;
    }

    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation()
    {
        // Returns the "both" entry unless a caller replaced it, and returns null if null was set.
        return this.displayForOrientation;
    }

    public String getLabelFor()
    {
        return this.labelFor;
    }

    public long getMaxCharacters()
    {
        // Returns the stored long even when the flag is down, so call hasMaxCharacters() first to
        // know whether the 0 default applies.
        return this.maxCharacters;
    }

    public String getName()
    {
        return this.name;
    }

    public ReportDrills getReportDrills()
    {
        return this.reportDrills;
    }

    public Style getStyle()
    {
        return this.style;
    }

    public boolean getUseDetailValue()
    {
        return this.useDetailValue;
    }

    public XMLAttributes getXMLAttributes()
    {
        return this.XMLAttributes;
    }

    public boolean hasMaxCharacters()
    {
        return this._hasmaxCharacters;
    }

    public boolean hasUseDetailValue()
    {
        return this._hasuseDetailValue;
    }

    public boolean isUseDetailValue()
    {
        // Reads the same field as getUseDetailValue, and the two are interchangeable.
        return this.useDetailValue;
    }

    public boolean isValid()
    {
        try {
            validate();
        }
        catch (ValidationException vex) {
            // Only ValidationException maps to false, and any other exception propagates.
            return false;
        }
        return true;
    }

    public void marshal(Writer out)
            throws MarshalException, ValidationException
    {
        Marshaller.marshal(this, out);
    }

    public void marshal(ContentHandler handler)
            throws IOException, MarshalException, ValidationException
    {
        Marshaller.marshal(this, handler);
    }

    public void setConditionalDataSources(ConditionalDataSources conditionalDataSources)
    {
        this.conditionalDataSources = conditionalDataSources;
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

    public void setDataSource(DataSource dataSource)
    {
        this.dataSource = dataSource;
    }

    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation)
    {
        // No check is made, so null replaces the "both" default.
        this.displayForOrientation = displayForOrientation;
    }

    public void setLabelFor(String labelFor)
    {
        this.labelFor = labelFor;
    }

    public void setMaxCharacters(long maxCharacters)
    {
        // Any long is accepted, including zero and negatives, because no range is enforced here.
        this.maxCharacters = maxCharacters;
        this._hasmaxCharacters = true;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setReportDrills(ReportDrills reportDrills)
    {
        this.reportDrills = reportDrills;
    }

    public void setStyle(Style style)
    {
        this.style = style;
    }

    public void setUseDetailValue(boolean useDetailValue)
    {
        this.useDetailValue = useDetailValue;
        // Raising the flag here lets hasUseDetailValue tell setUseDetailValue(false) from never
        // having set it.
        this._hasuseDetailValue = true;
    }

    public void setXMLAttributes(XMLAttributes XMLAttributes)
    {
        // The parameter shadows the field of the same name, so the assignment goes through this.
        this.XMLAttributes = XMLAttributes;
    }

    public static TextItem unmarshal(Reader reader)
            throws MarshalException, ValidationException
    {
        // Builds a new TextItem from the reader's XML. The cast holds because TextItem.class is
        // requested.
        return (TextItem) Unmarshaller.unmarshal(TextItem.class, reader);
    }

    public void validate()
            throws ValidationException
    {
        // Creates a new Castor Validator for each call and checks the whole object, throwing
        // ValidationException when a check fails.
        new Validator().validate(this);
    }

}
