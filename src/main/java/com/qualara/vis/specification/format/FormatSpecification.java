/*
 * Formatting options node in which every option is a single attribute under a fixed key, while
 * relabelings and affixes are kept as typed children. Enum options read back as their enum type,
 * and the Integer and Boolean getters return boxed values with no default. The show, abbreviation
 * and padding flags read as false when unset. Setters and getters meet only through these shared
 * keys, so changing a key on one side alone makes the getter miss what the setter wrote.
 */
package com.qualara.vis.specification.format;

import com.qualara.vis.specification.AbstractSpecification;

/** How values are formatted. */
public class FormatSpecification extends AbstractSpecification {
    public FormatSpecification() {
        super("format");
    }

    public DateTimeType getBaseFormat() {
        return getEnum("baseFormat", DateTimeType.class);
    }

    public MdyOrderType getMdyOrder() {
        return getEnum("mdyOrder", MdyOrderType.class);
    }

    public MonthRepresentationType getMonth() {
        return getEnum("month", MonthRepresentationType.class);
    }

    /**
     * Reads the "scientific" key, so the method name and the attribute name differ;
     * setUseScientific writes the same key.
     */
    public ScientificType getUseScientific() {
        return getEnum("scientific", ScientificType.class);
    }

    /**
     * Returns a boxed Boolean with no default, unlike the flag getters below, which fall back to
     * false.
     */
    public Boolean getUseGrouping() {
        return getBoolean("useGrouping");
    }

    /**
     * Read back as an Integer from "minimumFractionDigits"; the maximum is kept under its own key.
     */
    public Integer getMinimumFractionDigits() {
        return getInteger("minimumFractionDigits");
    }

    /**
     * These plain prefix and suffix strings are attributes, separate from the AffixSpecification
     * children returned by getAffixes.
     */
    public String getPrefix() {
        return getAttributeValue("prefix");
    }

    public String getSuffix() {
        return getAttributeValue("suffix");
    }

    /**
     * Returns only RelabelSpecification children, so affixes and any other children in the shared
     * child list are skipped.
     */
    public RelabelSpecification[] getRelabeling() {
        return getChildrenOfType(RelabelSpecification.class);
    }

    /**
     * Every show flag reads false when its attribute is absent, so a fresh format reports every
     * part as hidden until a setter turns it on.
     */
    public boolean getShowDayOfWeek() {
        return getBoolean("showDayOfWeek", false);
    }

    public boolean getShowHour() {
        return getBoolean("showHour", false);
    }

    public boolean getShowMillis() {
        return getBoolean("showMillis", false);
    }

    public boolean getShowMinute() {
        return getBoolean("showMinute", false);
    }

    public boolean getShowMonth() {
        return getBoolean("showMonth", false);
    }

    public boolean getShowQuarter() {
        return getBoolean("showQuarter", false);
    }

    public boolean getShowSecond() {
        return getBoolean("showSecond", false);
    }

    public boolean getShowWeek() {
        return getBoolean("showWeek", false);
    }

    public boolean getShowYear() {
        return getBoolean("showYear", false);
    }

    public boolean getYearAbbreviation() {
        return getBoolean("yearAbbreviation", false);
    }

    public void setBaseFormat(DateTimeType value) {
        setAttribute("baseFormat", value);
    }

    public void setMdyOrder(MdyOrderType value) {
        setAttribute("mdyOrder", value);
    }

    public void setMonth(MonthRepresentationType value) {
        setAttribute("month", value);
    }

    public void setUseScientific(ScientificType value) {
        setAttribute("scientific", value);
    }

    public void setMinimumFractionDigits(Integer value) {
        setAttribute("minimumFractionDigits", value);
    }

    public void setMaximumFractionDigits(Integer value) {
        setAttribute("maximumFractionDigits", value);
    }

    public void setPrefix(String value) {
        setAttribute("prefix", value);
    }

    public void setSuffix(String value) {
        setAttribute("suffix", value);
    }

    public void setQuarterSuffix(String value) {
        setAttribute("quarterSuffix", value);
    }

    public void setWeekSuffix(String value) {
        setAttribute("weekSuffix", value);
    }

    /**
     * Writes "separatorCharacters", the key that getSeparaterCharacters reads; the method names
     * spell it differently from the key.
     */
    public void setSeparaterCharacters(String value) {
        setAttribute("separatorCharacters", value);
    }

    public Integer getMaximumFractionDigits() {
        return getInteger("maximumFractionDigits");
    }

    public String getSeparaterCharacters() {
        return getAttributeValue("separatorCharacters");
    }

    public void setUseGrouping(Boolean value) {
        setAttribute("useGrouping", value);
    }

    public void setShowDayOfWeek(boolean value) {
        setAttribute("showDayOfWeek", value);
    }

    public void setShowHour(boolean value) {
        setAttribute("showHour", value);
    }

    public void setShowMillis(boolean value) {
        setAttribute("showMillis", value);
    }

    public void setShowMinute(boolean value) {
        setAttribute("showMinute", value);
    }

    public void setShowMonth(boolean value) {
        setAttribute("showMonth", value);
    }

    public void setShowQuarter(boolean value) {
        setAttribute("showQuarter", value);
    }

    public void setShowSecond(boolean value) {
        setAttribute("showSecond", value);
    }

    public void setShowWeek(boolean value) {
        setAttribute("showWeek", value);
    }

    public void setShowYear(boolean value) {
        setAttribute("showYear", value);
    }

    /**
     * The day flag follows the same absent-means-false rule as the other show flags.
     */
    public void setShowDay(boolean value) {
        setAttribute("showDay", value);
    }

    public boolean getShowDay() {
        return getBoolean("showDay", false);
    }

    public void setYearAbbreviation(boolean value) {
        setAttribute("yearAbbreviation", value);
    }

    /**
     * Abbreviation and padding flags also default to false when unset.
     */
    public boolean getDayOfWeekAbbreviation() {
        return getBoolean("dayOfWeekAbbreviation", false);
    }

    public void setDayOfWeekAbbreviation(boolean value) {
        setAttribute("dayOfWeekAbbreviation", value);
    }

    public boolean getDayPadding() {
        return getBoolean("dayPadding", false);
    }

    public void setDayPadding(boolean value) {
        setAttribute("dayPadding", value);
    }

    public boolean getHourPadding() {
        return getBoolean("hourPadding", false);
    }

    public void setHourPadding(boolean value) {
        setAttribute("hourPadding", value);
    }

    public boolean getHiddenSeparator() {
        return getBoolean("hiddenSeparator", false);
    }

    public void setHiddenSeparator(boolean value) {
        setAttribute("hiddenSeparator", value);
    }

    /**
     * Adds a child; getAffixes later finds it by filtering the children by type.
     */
    public void addAffix(AffixSpecification affix) {
        addChild(affix);
    }

    public AffixSpecification[] getAffixes() {
        return getChildrenOfType(AffixSpecification.class);
    }

    public void addRelabeling(RelabelSpecification relabel) {
        addChild(relabel);
    }

    /**
     * Day type, like month and base format, is an enum attribute read back through getEnum.
     */
    public DayRepresentationType getDayType() {
        return getEnum("dayType", DayRepresentationType.class);
    }

    public void setDayType(DayRepresentationType type) {
        setAttribute("dayType", type);
    }

    /**
     * Stores the 12 or 24 hour choice under "hourFormat"; this class offers no getter for it.
     */
    public void setHourFormat(HourRepresentationType format) {
        setAttribute("hourFormat", format);
    }
}
