/*
 * Summary statistic element that keeps its function, base, base index, percent and flags as
 * attributes. The getters convert these to SummaryType, SummaryBaseType, Integer, Double or
 * Boolean.
 */
package com.qualara.vis.specification.statistic;

import com.qualara.vis.specification.Attribute;
/** Summarizes values. */
public class SummaryStatisticSpecification extends StatisticSpecification {
    public SummaryStatisticSpecification() {
        super("summaryStatistic");
    }

    public SummaryStatisticSpecification(SummaryType method) {
        // Calls this() first so the element name is set before the method attribute is written.
        this();
        setMethod(method);
    }

    public void setMethod(SummaryType method) {
        setAttribute("method", method);
    }

    public SummaryType getMethod() {
        return getEnum("method", SummaryType.class);
    }

    public SummaryBaseType getBase() {
        return getEnum("base", SummaryBaseType.class);
    }

    public Integer getSummaryBaseIndex() {
        return getInteger("baseIndex");
    }

    /**
     * Returns null when there is no percent attribute; otherwise Attribute.asDouble converts its
     * text.
     */
    public Double getPercent() {
        Attribute a = getAttribute("percent");
        return a == null ? null : a.asDouble();
    }

    public Boolean getAugment() {
        return getBoolean("augment");
    }

    public Boolean getSummarizeAcrossPanels() {
        return getBoolean("summarizeAcrossPanels");
    }

    public void setBase(SummaryBaseType base) {
        setAttribute("base", base);
    }

    public void setSummaryBaseIndex(Integer index) {
        setAttribute("baseIndex", index);
    }

    public void setPercent(Double percent) {
        setAttribute("percent", percent);
    }

    /**
     * Takes a primitive, so this setter and setSummarizeAcrossPanels always write true or false
     * and cannot pass null. setSummaryBaseIndex and setPercent take objects and can.
     */
    public void setAugment(boolean augment) {
        setAttribute("augment", augment);
    }

    public void setSummarizeAcrossPanels(boolean across) {
        setAttribute("summarizeAcrossPanels", across);
    }
}
