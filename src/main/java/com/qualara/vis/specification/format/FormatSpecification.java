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

    public ScientificType getUseScientific() {
        return getEnum("scientific", ScientificType.class);
    }

    public Boolean getUseGrouping() {
        return getBoolean("useGrouping");
    }

    public Integer getMinimumFractionDigits() {
        return getInteger("minimumFractionDigits");
    }

    public String getPrefix() {
        return getAttributeValue("prefix");
    }

    public String getSuffix() {
        return getAttributeValue("suffix");
    }

    public RelabelSpecification[] getRelabeling() {
        return getChildrenOfType(RelabelSpecification.class);
    }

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
}
