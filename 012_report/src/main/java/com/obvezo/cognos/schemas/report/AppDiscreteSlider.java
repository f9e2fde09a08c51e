package com.obvezo.cognos.schemas.report;

import com.obvezo.cognos.schemas.report.types.AppOrientationControlAttributesDisplayForOrientationType;
import com.obvezo.cognos.schemas.report.types.AppSliderAttributesOrientationType;
import com.obvezo.cognos.schemas.report.types.AppSliderAttributesRangeTypeType;
import com.obvezo.cognos.schemas.report.types.AppSliderAttributesTickTypeType;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Class AppDiscreteSlider.
 */
@SuppressWarnings("serial")
public class AppDiscreteSlider implements java.io.Serializable {

    /** Field name. */
    private String name;

    /** Field displayForOrientation. Default value is 'both'. */
    private AppOrientationControlAttributesDisplayForOrientationType displayForOrientation =
            AppOrientationControlAttributesDisplayForOrientationType.fromValue("both");

    /** Field animate. Default value is 'false'. */
    private boolean animate = false;

    /** keeps track of state for field: animate */
    private boolean _hasanimate;

    /** Field orientation. Default value is 'horizontal'. */
    private AppSliderAttributesOrientationType orientation = AppSliderAttributesOrientationType.fromValue("horizontal");

    /** Field rangeType. Default value is 'none'. */
    private AppSliderAttributesRangeTypeType rangeType = AppSliderAttributesRangeTypeType.fromValue("none");

    /** Field labelColor. Default value is 'black'. */
    private String labelColor = "black";

    /** Field tickType. Default value is 'values'. */
    private AppSliderAttributesTickTypeType tickType = AppSliderAttributesTickTypeType.fromValue("values");

    /** Field tickLabelSkipInterval. Default value is '0'. */
    private long tickLabelSkipInterval;

    /** keeps track of state for field: tickLabelSkipInterval */
    private boolean _hastickLabelSkipInterval;

    /** Field live. Default value is 'false'. */
    private boolean live = false;

    /** keeps track of state for field: live */
    private boolean _haslive;

    /** Field trackLength. Default value is '300px'. */
    private String trackLength = "300px";

    /** Field showTooltip. Default value is 'true'. */
    private boolean showTooltip = true;

    /** keeps track of state for field: showTooltip */
    private boolean _hasshowTooltip;

    /** Field reverse. Default value is 'false'. */
    private boolean reverse = false;

    /** keeps track of state for field: reverse */
    private boolean _hasreverse;

    /** Field tickInterval. Default value is '0'. */
    private long tickInterval;

    /** keeps track of state for field: tickInterval */
    private boolean _hastickInterval;

    /** Field refAppDrillTo. */
    private String refAppDrillTo;

    /** Field appSliderDefinition. */
    private AppSliderDefinition appSliderDefinition;

    /** Field appDataSource. */
    private AppDataSource appDataSource;

    /** Field appSliderTrackValuesStyle. */
    private AppSliderTrackValuesStyle appSliderTrackValuesStyle;

    /** Field appContainerSelect. */
    private AppContainerSelect appContainerSelect;

    /** Field appOnSelectSetVariableValues. */
    private AppOnSelectSetVariableValues appOnSelectSetVariableValues;

    /** Field appDrills. */
    private AppDrills appDrills;

    /** Field appContainerFilter. */
    private AppContainerFilter appContainerFilter;

    /** Field appControlEnabled. */
    private AppControlEnabled appControlEnabled;

    /** Field conditionalRender. */
    private ConditionalRender conditionalRender;

    /** Field style. */
    private Style style;

    /** Field appTextStyle. */
    private AppTextStyle appTextStyle;

    /** Field XMLAttributes. */
    private XMLAttributes XMLAttributes;

    /**
     * Reassigns the defaults the field initializers already hold, so a new slider carries both,
     * horizontal, none, black, values and 300px. Only attributes without a presence flag are set
     * here. The flagged fields animate, live, reverse, showTooltip, tickInterval and
     * tickLabelSkipInterval are left alone, so every has-method reports false on a fresh instance.
     */
    public AppDiscreteSlider() {
        // These setters record no presence flag, so a value set here cannot be told apart from one
        // a caller set later.
        setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType.fromValue("both"));
        setOrientation(AppSliderAttributesOrientationType.fromValue("horizontal"));
        setRangeType(AppSliderAttributesRangeTypeType.fromValue("none"));
        setLabelColor("black");
        setTickType(AppSliderAttributesTickTypeType.fromValue("values"));
        setTrackLength("300px");
    }

    /**
     * Only the presence flag is cleared. The animate value stays as last set, so getAnimate and
     * isAnimate keep returning it rather than the default false. Check hasAnimate before relying
     * on the value.
     */
    public void deleteAnimate() {
        this._hasanimate = false;
    }

    /**
     * Only the flag is cleared. getLive and isLive still return whatever setLive last stored.
     */
    public void deleteLive() {
        this._haslive = false;
    }

    /**
     * Only the flag is cleared. getReverse and isReverse still return whatever setReverse last
     * stored.
     */
    public void deleteReverse() {
        this._hasreverse = false;
    }

    /**
     * Only the flag is cleared. If setShowTooltip(false) was called earlier, the getters keep
     * returning false, not the default true.
     */
    public void deleteShowTooltip() {
        this._hasshowTooltip = false;
    }

    /**
     * Only the flag is cleared. getTickInterval still returns the last value set, not 0.
     */
    public void deleteTickInterval() {
        this._hastickInterval = false;
    }

    /**
     * Only the flag is cleared. getTickLabelSkipInterval still returns the last value set, not 0.
     */
    public void deleteTickLabelSkipInterval() {
        this._hastickLabelSkipInterval = false;
    }

    /**
     * Returns the value of field 'animate'. Default value: false
     * 
     * @return the value of field 'Animate'.
     */
    public boolean getAnimate() {
        // Reads the same field as isAnimate. Neither accessor consults the presence flag.
        return this.animate;
    }

    /**
     * Returns the value of field 'appContainerFilter'.
     * 
     * @return the value of field 'AppContainerFilter'.
     */
    public AppContainerFilter getAppContainerFilter() {
        return this.appContainerFilter;
    }

    /**
     * Returns the value of field 'appContainerSelect'.
     * 
     * @return the value of field 'AppContainerSelect'.
     */
    public AppContainerSelect getAppContainerSelect() {
        return this.appContainerSelect;
    }

    /**
     * Returns the value of field 'appControlEnabled'.
     * 
     * @return the value of field 'AppControlEnabled'.
     */
    public AppControlEnabled getAppControlEnabled() {
        return this.appControlEnabled;
    }

    /**
     * Returns the value of field 'appDataSource'.
     * 
     * @return the value of field 'AppDataSource'.
     */
    public AppDataSource getAppDataSource() {
        return this.appDataSource;
    }

    /**
     * Returns the value of field 'appDrills'.
     * 
     * @return the value of field 'AppDrills'.
     */
    public AppDrills getAppDrills() {
        return this.appDrills;
    }

    /**
     * Returns the value of field 'appOnSelectSetVariableValues'.
     * 
     * @return the value of field 'AppOnSelectSetVariableValues'.
     */
    public AppOnSelectSetVariableValues getAppOnSelectSetVariableValues() {
        return this.appOnSelectSetVariableValues;
    }

    /**
     * Returns the value of field 'appSliderDefinition'.
     * 
     * @return the value of field 'AppSliderDefinition'.
     */
    public AppSliderDefinition getAppSliderDefinition() {
        return this.appSliderDefinition;
    }

    /**
     * Returns the value of field 'appSliderTrackValuesStyle'.
     * 
     * @return the value of field 'AppSliderTrackValuesStyle'.
     */
    public AppSliderTrackValuesStyle getAppSliderTrackValuesStyle() {
        return this.appSliderTrackValuesStyle;
    }

    /**
     * Returns the value of field 'appTextStyle'.
     * 
     * @return the value of field 'AppTextStyle'.
     */
    public AppTextStyle getAppTextStyle() {
        return this.appTextStyle;
    }

    /**
     * Returns the value of field 'conditionalRender'.
     * 
     * @return the value of field 'ConditionalRender'.
     */
    public ConditionalRender getConditionalRender() {
        return this.conditionalRender;
    }

    /**
     * Returns the value of field 'displayForOrientation'. Default value: both
     * 
     * @return the value of field 'DisplayForOrientation'.
     */
    public AppOrientationControlAttributesDisplayForOrientationType getDisplayForOrientation() {
        return this.displayForOrientation;
    }

    /**
     * Returns the value of field 'labelColor'. Default value: black
     * 
     * @return the value of field 'LabelColor'.
     */
    public String getLabelColor() {
        return this.labelColor;
    }

    /**
     * Returns the value of field 'live'. Default value: false
     * 
     * @return the value of field 'Live'.
     */
    public boolean getLive() {
        return this.live;
    }

    /**
     * Returns the value of field 'name'.
     * 
     * @return the value of field 'Name'.
     */
    public String getName() {
        return this.name;
    }

    /**
     * Returns the value of field 'orientation'. Default value: horizontal
     * 
     * @return the value of field 'Orientation'.
     */
    public AppSliderAttributesOrientationType getOrientation() {
        return this.orientation;
    }

    /**
     * Returns the value of field 'rangeType'. Default value: none
     * 
     * @return the value of field 'RangeType'.
     */
    public AppSliderAttributesRangeTypeType getRangeType() {
        return this.rangeType;
    }

    /**
     * Returns the value of field 'refAppDrillTo'.
     * 
     * @return the value of field 'RefAppDrillTo'.
     */
    public String getRefAppDrillTo() {
        return this.refAppDrillTo;
    }

    /**
     * Returns the value of field 'reverse'. Default value: false
     * 
     * @return the value of field 'Reverse'.
     */
    public boolean getReverse() {
        return this.reverse;
    }

    /**
     * Returns the value of field 'showTooltip'. Default value: true
     * 
     * @return the value of field 'ShowTooltip'.
     */
    public boolean getShowTooltip() {
        // Returns true on a fresh instance even though hasShowTooltip is false there, because the
        // true comes from the field initializer.
        return this.showTooltip;
    }

    /**
     * Returns the value of field 'style'.
     * 
     * @return the value of field 'Style'.
     */
    public Style getStyle() {
        return this.style;
    }

    /**
     * Returns the value of field 'tickInterval'. Default value: 0
     * 
     * @return the value of field 'TickInterval'.
     */
    public long getTickInterval() {
        // The field has no initializer, so its default 0 is the Java default for long. A 0 here
        // cannot tell unset from an explicit 0; use hasTickInterval for that.
        return this.tickInterval;
    }

    /**
     * Returns the value of field 'tickLabelSkipInterval'. Default value: 0
     * 
     * @return the value of field 'TickLabelSkipInterval'.
     */
    public long getTickLabelSkipInterval() {
        // As with tickInterval, 0 is returned both when the value was never set and when 0 was set
        // explicitly; hasTickLabelSkipInterval separates the two.
        return this.tickLabelSkipInterval;
    }

    /**
     * Returns the value of field 'tickType'. Default value: values
     * 
     * @return the value of field 'TickType'.
     */
    public AppSliderAttributesTickTypeType getTickType() {
        return this.tickType;
    }

    /**
     * Returns the value of field 'trackLength'. Default value: 300px
     * 
     * @return the value of field 'TrackLength'.
     */
    public String getTrackLength() {
        return this.trackLength;
    }

    /**
     * Returns the value of field 'XMLAttributes'.
     * 
     * @return the value of field 'XMLAttributes'.
     */
    public XMLAttributes getXMLAttributes() {
        return this.XMLAttributes;
    }

    /**
     * Method hasAnimate.
     * 
     * @return true if the field 'Animate' has been set
     */
    public boolean hasAnimate() {
        // True only between a call to setAnimate and a later deleteAnimate. The constructor never
        // sets it.
        return this._hasanimate;
    }

    /**
     * Method hasLive.
     * 
     * @return true if the field 'Live' has been set
     */
    public boolean hasLive() {
        return this._haslive;
    }

    /**
     * Method hasReverse.
     * 
     * @return true if the field 'Reverse' has been set
     */
    public boolean hasReverse() {
        return this._hasreverse;
    }

    /**
     * Method hasShowTooltip.
     * 
     * @return true if the field 'ShowTooltip' has been set
     */
    public boolean hasShowTooltip() {
        return this._hasshowTooltip;
    }

    /**
     * Method hasTickInterval.
     * 
     * @return true if the field 'TickInterval' has been set
     */
    public boolean hasTickInterval() {
        return this._hastickInterval;
    }

    /**
     * Method hasTickLabelSkipInterval.
     * 
     * @return true if the field 'TickLabelSkipInterval' has been
     *         set
     */
    public boolean hasTickLabelSkipInterval() {
        return this._hastickLabelSkipInterval;
    }

    /**
     * Returns the value of field 'animate'. Default value: false
     * 
     * @return the value of field 'Animate'.
     */
    public boolean isAnimate() {
        return this.animate;
    }

    /**
     * Returns the value of field 'live'. Default value: false
     * 
     * @return the value of field 'Live'.
     */
    public boolean isLive() {
        return this.live;
    }

    /**
     * Returns the value of field 'reverse'. Default value: false
     * 
     * @return the value of field 'Reverse'.
     */
    public boolean isReverse() {
        return this.reverse;
    }

    /**
     * Returns the value of field 'showTooltip'. Default value: true
     * 
     * @return the value of field 'ShowTooltip'.
     */
    public boolean isShowTooltip() {
        return this.showTooltip;
    }

    /**
     * @return true if this object is valid according to the schema
     */
    public boolean isValid() {
        // Only ValidationException is turned into false. Any other exception thrown during
        // validation still propagates to the caller.
        try {
            validate();
        } catch (ValidationException vex) {
            return false;
        }
        return true;
    }

    /**
     * @param out
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void marshal(java.io.Writer out) throws MarshalException, ValidationException {
        // Delegates to Castor's static Marshaller with this instance. Per the declared exceptions,
        // an instance that fails validation is reported as a ValidationException rather than
        // written silently.
        Marshaller.marshal(this, out);
    }

    /**
     * @param handler
     * 
     * @throws IOException if an IOException occurs during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     */
    public void marshal(org.xml.sax.ContentHandler handler)
            throws java.io.IOException, MarshalException, ValidationException {
        Marshaller.marshal(this, handler);
    }

    /**
     * Sets the value of field 'animate'. Default value: false
     * 
     * @param animate the value of field 'animate'.
     */
    public void setAnimate(boolean animate) {
        // Setting the value and the flag together is what makes hasAnimate true. Assigning the
        // field any other way would leave the attribute reported as absent.
        this.animate = animate;
        this._hasanimate = true;
    }

    /**
     * Sets the value of field 'appContainerFilter'.
     * 
     * @param appContainerFilter the value of field 'appContainerFilter'.
     */
    public void setAppContainerFilter(AppContainerFilter appContainerFilter) {
        this.appContainerFilter = appContainerFilter;
    }

    /**
     * Sets the value of field 'appContainerSelect'.
     * 
     * @param appContainerSelect the value of field 'appContainerSelect'.
     */
    public void setAppContainerSelect(AppContainerSelect appContainerSelect) {
        this.appContainerSelect = appContainerSelect;
    }

    /**
     * Sets the value of field 'appControlEnabled'.
     * 
     * @param appControlEnabled the value of field 'appControlEnabled'.
     */
    public void setAppControlEnabled(AppControlEnabled appControlEnabled) {
        this.appControlEnabled = appControlEnabled;
    }

    /**
     * Sets the value of field 'appDataSource'.
     * 
     * @param appDataSource the value of field 'appDataSource'.
     */
    public void setAppDataSource(AppDataSource appDataSource) {
        this.appDataSource = appDataSource;
    }

    /**
     * Sets the value of field 'appDrills'.
     * 
     * @param appDrills the value of field 'appDrills'.
     */
    public void setAppDrills(AppDrills appDrills) {
        this.appDrills = appDrills;
    }

    /**
     * Sets the value of field 'appOnSelectSetVariableValues'.
     * 
     * @param appOnSelectSetVariableValues the value of field 'appOnSelectSetVariableValues'.
     */
    public void setAppOnSelectSetVariableValues(AppOnSelectSetVariableValues appOnSelectSetVariableValues) {
        this.appOnSelectSetVariableValues = appOnSelectSetVariableValues;
    }

    /**
     * Sets the value of field 'appSliderDefinition'.
     * 
     * @param appSliderDefinition the value of field 'appSliderDefinition'.
     */
    public void setAppSliderDefinition(AppSliderDefinition appSliderDefinition) {
        this.appSliderDefinition = appSliderDefinition;
    }

    /**
     * Sets the value of field 'appSliderTrackValuesStyle'.
     * 
     * @param appSliderTrackValuesStyle the value of field 'appSliderTrackValuesStyle'.
     */
    public void setAppSliderTrackValuesStyle(AppSliderTrackValuesStyle appSliderTrackValuesStyle) {
        this.appSliderTrackValuesStyle = appSliderTrackValuesStyle;
    }

    /**
     * Sets the value of field 'appTextStyle'.
     * 
     * @param appTextStyle the value of field 'appTextStyle'.
     */
    public void setAppTextStyle(AppTextStyle appTextStyle) {
        this.appTextStyle = appTextStyle;
    }

    /**
     * Sets the value of field 'conditionalRender'.
     * 
     * @param conditionalRender the value of field 'conditionalRender'.
     */
    public void setConditionalRender(ConditionalRender conditionalRender) {
        this.conditionalRender = conditionalRender;
    }

    /**
     * Sets the value of field 'displayForOrientation'. Default value: both
     * 
     * @param displayForOrientation the value of field 'displayForOrientation'.
     */
    public void setDisplayForOrientation(AppOrientationControlAttributesDisplayForOrientationType displayForOrientation) {
        // This attribute has no presence flag, so passing null simply leaves the field null. The
        // boolean and long attributes can only be marked absent through their delete methods.
        this.displayForOrientation = displayForOrientation;
    }

    /**
     * Sets the value of field 'labelColor'. Default value: black
     * 
     * @param labelColor the value of field 'labelColor'.
     */
    public void setLabelColor(String labelColor) {
        // Any string is stored as given, including null; the colour is not checked here.
        this.labelColor = labelColor;
    }

    /**
     * Sets the value of field 'live'. Default value: false
     * 
     * @param live the value of field 'live'.
     */
    public void setLive(boolean live) {
        this.live = live;
        this._haslive = true;
    }

    /**
     * Sets the value of field 'name'.
     * 
     * @param name the value of field 'name'.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the value of field 'orientation'. Default value: horizontal
     * 
     * @param orientation the value of field 'orientation'.
     */
    public void setOrientation(AppSliderAttributesOrientationType orientation) {
        this.orientation = orientation;
    }

    /**
     * Sets the value of field 'rangeType'. Default value: none
     * 
     * @param rangeType the value of field 'rangeType'.
     */
    public void setRangeType(AppSliderAttributesRangeTypeType rangeType) {
        this.rangeType = rangeType;
    }

    /**
     * Sets the value of field 'refAppDrillTo'.
     * 
     * @param refAppDrillTo the value of field 'refAppDrillTo'.
     */
    public void setRefAppDrillTo(String refAppDrillTo) {
        this.refAppDrillTo = refAppDrillTo;
    }

    /**
     * Sets the value of field 'reverse'. Default value: false
     * 
     * @param reverse the value of field 'reverse'.
     */
    public void setReverse(boolean reverse) {
        this.reverse = reverse;
        this._hasreverse = true;
    }

    /**
     * Sets the value of field 'showTooltip'. Default value: true
     * 
     * @param showTooltip the value of field 'showTooltip'.
     */
    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
        this._hasshowTooltip = true;
    }

    /**
     * Sets the value of field 'style'.
     * 
     * @param style the value of field 'style'.
     */
    public void setStyle(Style style) {
        this.style = style;
    }

    /**
     * Sets the value of field 'tickInterval'. Default value: 0
     * 
     * @param tickInterval the value of field 'tickInterval'.
     */
    public void setTickInterval(long tickInterval) {
        // Any long is accepted, including 0 and negative values; there is no range check here. The
        // flag is set even when the value equals the default 0.
        this.tickInterval = tickInterval;
        this._hastickInterval = true;
    }

    /**
     * Sets the value of field 'tickLabelSkipInterval'. Default value: 0
     * 
     * @param tickLabelSkipInterval the value of field 'tickLabelSkipInterval'.
     */
    public void setTickLabelSkipInterval(long tickLabelSkipInterval) {
        this.tickLabelSkipInterval = tickLabelSkipInterval;
        this._hastickLabelSkipInterval = true;
    }

    /**
     * Sets the value of field 'tickType'. Default value: values
     * 
     * @param tickType the value of field 'tickType'.
     */
    public void setTickType(AppSliderAttributesTickTypeType tickType) {
        this.tickType = tickType;
    }

    /**
     * Sets the value of field 'trackLength'. Default value: 300px
     * 
     * @param trackLength the value of field 'trackLength'.
     */
    public void setTrackLength(String trackLength) {
        this.trackLength = trackLength;
    }

    /**
     * Sets the value of field 'XMLAttributes'.
     * 
     * @param XMLAttributes the value of field 'XMLAttributes'.
     */
    public void setXMLAttributes(XMLAttributes XMLAttributes) {
        this.XMLAttributes = XMLAttributes;
    }

    /**
     * Method unmarshal.
     * 
     * @param reader
     * 
     * @return the unmarshaled
     *         com.obvezo.cognos.schemas.report.AppDiscreteSlider
     * 
     * @throws MarshalException if object is null or if any SAXException is thrown during marshaling
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public static com.obvezo.cognos.schemas.report.AppDiscreteSlider unmarshal(java.io.Reader reader)
            throws MarshalException, ValidationException {
        // The cast relies on Unmarshaller returning an instance of the class it is given.
        return (com.obvezo.cognos.schemas.report.AppDiscreteSlider) Unmarshaller.unmarshal(
                com.obvezo.cognos.schemas.report.AppDiscreteSlider.class, reader);
    }

    /**
     * @throws ValidationException if this object is an invalid instance according to the schema
     */
    public void validate() throws ValidationException {
        // A new Validator is built on every call, so no validation state carries over between
        // calls.
        org.exolab.castor.xml.Validator validator = new org.exolab.castor.xml.Validator();
        validator.validate(this);
    }

}
