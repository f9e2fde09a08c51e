/*
 * Plain bean describing one block of a procedure's output: text fields that name and head the
 * block, two booleans, two grouping keys, a failure message, lists and maps of values, a cell
 * specifier, value ranges and a replacement template. It has no logic, and getters return the held
 * objects themselves, so a caller that changes a returned list or map changes this block.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One block of curated help of a procedure output table: what to read, how to group and what to write. */
public class CuratedHelpProcedureBlockInfo {

    /**
     * procedureBlockName and procedureName are separate fields; nothing here derives one from the
     * other.
     */
    private String procedureBlockName;
    private String procedureName;
    private String subtype;
    private String heading;
    private String subheading;
    /**
     * Both booleans start false when they are never set.
     */
    private boolean nativeCuratedHelp;
    private boolean removeGroupsWithNoValues;
    /**
     * Two grouping keys kept as plain strings; either may be null when not set.
     */
    private String groupResultBy;
    private String groupSubResultBy;
    private String regularExpressionFailureMessage;
    /**
     * Collections start empty, so their getters give null only after a setter is passed null.
     */
    private List<String> uniqueValue = new ArrayList<>();
    /**
     * A HashMap: replacement entries have no defined order, and putting a key twice keeps only the
     * last value.
     */
    private Map<String, String> replacementValues = new HashMap<>();
    /**
     * The cell specifier and the replacement template have no default and stay null until set, so
     * readers must check for null.
     */
    private CuratedHelpCellSpecifier cellSpecifier;
    /**
     * Ranges are kept in list order; nothing here sorts them or checks that they do not overlap.
     */
    private List<CuratedHelpValueRange> valueRanges = new ArrayList<>();
    private CuratedHelpReplacementTemplate curatedHelpReplacementTemplate;

    public String getProcedureBlockName() {
        return procedureBlockName;
    }

    public void setProcedureBlockName(String procedureBlockName) {
        this.procedureBlockName = procedureBlockName;
    }

    public String getProcedureName() {
        return procedureName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getHeading() {
        return heading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public boolean isNativeCuratedHelp() {
        return nativeCuratedHelp;
    }

    public void setNativeCuratedHelp(boolean nativeCuratedHelp) {
        this.nativeCuratedHelp = nativeCuratedHelp;
    }

    public boolean isRemoveGroupsWithNoValues() {
        return removeGroupsWithNoValues;
    }

    public void setRemoveGroupsWithNoValues(boolean removeGroupsWithNoValues) {
        this.removeGroupsWithNoValues = removeGroupsWithNoValues;
    }

    public String getGroupResultBy() {
        return groupResultBy;
    }

    public void setGroupResultBy(String groupResultBy) {
        this.groupResultBy = groupResultBy;
    }

    public String getGroupSubResultBy() {
        return groupSubResultBy;
    }

    public void setGroupSubResultBy(String groupSubResultBy) {
        this.groupSubResultBy = groupSubResultBy;
    }

    public String getRegularExpressionFailureMessage() {
        return regularExpressionFailureMessage;
    }

    public void setRegularExpressionFailureMessage(String regularExpressionFailureMessage) {
        this.regularExpressionFailureMessage = regularExpressionFailureMessage;
    }

    public List<String> getUniqueValue() {
        return uniqueValue;
    }

    public void setUniqueValue(List<String> uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public Map<String, String> getReplacementValues() {
        return replacementValues;
    }

    public void setReplacementValues(Map<String, String> replacementValues) {
        this.replacementValues = replacementValues;
    }

    public CuratedHelpCellSpecifier getCellSpecifier() {
        return cellSpecifier;
    }

    public void setCellSpecifier(CuratedHelpCellSpecifier cellSpecifier) {
        this.cellSpecifier = cellSpecifier;
    }

    public List<CuratedHelpValueRange> getValueRanges() {
        return valueRanges;
    }

    public void setValueRanges(List<CuratedHelpValueRange> valueRanges) {
        this.valueRanges = valueRanges;
    }

    public CuratedHelpReplacementTemplate getCuratedHelpReplacementTemplate() {
        return curatedHelpReplacementTemplate;
    }

    public void setCuratedHelpReplacementTemplate(CuratedHelpReplacementTemplate curatedHelpReplacementTemplate) {
        this.curatedHelpReplacementTemplate = curatedHelpReplacementTemplate;
    }
}
