/*
 * Plain bean for one named range: an id and a name, a summary text, two color strings, and start
 * and end bounds as CuratedHelpRange objects.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

/** A named range of values of a block with its summary text and colors. */
public class CuratedHelpValueRange {

    /**
     * The id is a free string with no uniqueness check here.
     */
    private String id;
    private String name;
    private String rangeSummary;
    /**
     * Colors are kept exactly as given; no format is checked here.
     */
    private String bkndColor;
    private String darkBkndColor;
    /**
     * Both bounds stay null until set, so callers must handle a range with a missing start or end;
     * nothing checks that start lies below end.
     */
    private CuratedHelpRange startRange;
    private CuratedHelpRange endRange;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRangeSummary() {
        return rangeSummary;
    }

    public void setRangeSummary(String rangeSummary) {
        this.rangeSummary = rangeSummary;
    }

    public String getBkndColor() {
        return bkndColor;
    }

    public void setBkndColor(String bkndColor) {
        this.bkndColor = bkndColor;
    }

    public String getDarkBkndColor() {
        return darkBkndColor;
    }

    public void setDarkBkndColor(String darkBkndColor) {
        this.darkBkndColor = darkBkndColor;
    }

    public CuratedHelpRange getStartRange() {
        return startRange;
    }

    public void setStartRange(CuratedHelpRange startRange) {
        this.startRange = startRange;
    }

    public CuratedHelpRange getEndRange() {
        return endRange;
    }

    public void setEndRange(CuratedHelpRange endRange) {
        this.endRange = endRange;
    }
}
