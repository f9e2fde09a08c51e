/*
 * Reads every attribute of a "tableCells" element into a map once, at construction, and serves
 * each setting through a getter that looks up one attribute name. A missing attribute and an empty
 * one both read as "", so callers cannot tell them apart. The constructor installs an
 * OutputTableCells handler built on this specification, so the inherited doModify and cleanup go
 * to it.
 */
package com.qualara.java_client.core.documents.output.modify.specification;

import com.qualara.java_client.core.documents.output.modify.OutputTableCells;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * A "tableCells" part of a modify-output request: which cells of the selected pivot tables to
 * change (select..., applyTo, the statistic flags) and how (replace, format, fonts, colors, widths).
 * Each setting is an attribute of the element named like its getter; a missing one reads as "".
 */
public class TableCellsSpecification extends AbstractModifySpecification {

    /**
     * Maps each attribute name to its trimmed value and is filled only in the constructor.
     */
    private final Map<String, String> mAttributes = new HashMap<String, String>();

    public TableCellsSpecification(Element specification) {
        NamedNodeMap nodes = specification.getAttributes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node n = nodes.item(i);
            // Values are trimmed: fontSize=" 10 " is stored as "10". A null node value is stored
            // as "".
            mAttributes.put(n.getNodeName(), n.getNodeValue() == null ? "" : n.getNodeValue().trim());
        }
        // Replaces the do-nothing handler set by the base class. Passing this lets
        // OutputTableCells read the settings through the getters below.
        mHandler = new OutputTableCells(this);
    }

    /**
     * Lookups are exact and case-sensitive, so an attribute written "ApplyTo" is not found by
     * getApplyTo and reads as "".
     */
    private String attr(String name) {
        String v = mAttributes.get(name);
        return v == null ? "" : v;
    }

    public String getApplyTo() {
        return attr("applyTo");
    }

    public String getBackgroundBlue() {
        return attr("backgroundBlue");
    }

    public String getBackgroundGreen() {
        return attr("backgroundGreen");
    }

    public String getBackgroundRed() {
        return attr("backgroundRed");
    }

    public String getBody() {
        return attr("body");
    }

    public String getBold() {
        return attr("bold");
    }

    public String getCaption() {
        return attr("caption");
    }

    public String getCoefficient() {
        return attr("coefficient");
    }

    public String getColumnWidth() {
        return attr("columnWidth");
    }

    public String getCorrelation() {
        return attr("correlation");
    }

    public String getCount() {
        return attr("count");
    }

    public String getCumulativePercent() {
        return attr("cumulativePercent");
    }

    public String getFontFamily() {
        return attr("fontFamily");
    }

    public String getFontSize() {
        return attr("fontSize");
    }

    public String getFootnotes() {
        return attr("footnotes");
    }

    public String getFormat() {
        return attr("format");
    }

    public String getHeaders() {
        return attr("headers");
    }

    public String getHideCategory() {
        return attr("hideCategory");
    }

    public String getItalic() {
        return attr("italic");
    }

    public String getMean() {
        return attr("mean");
    }

    public String getMedian() {
        return attr("median");
    }

    public String getMissing() {
        return attr("missing");
    }

    public String getPercent() {
        return attr("percent");
    }

    public String getReplace() {
        return attr("replace");
    }

    public String getReplaceValue() {
        return attr("replaceValue");
    }

    public String getResidual() {
        return attr("residual");
    }

    public String getRevertToDefault() {
        return attr("revertToDefault");
    }

    public String getSelectColumns() {
        return attr("selectColumns");
    }

    public String getSelectCondition() {
        return attr("selectCondition");
    }

    public String getSelectExpression() {
        return attr("selectExpression");
    }

    public String getSelectPosition() {
        return attr("selectPosition");
    }

    public String getSignificance() {
        return attr("significance");
    }

    public String getTextBlue() {
        return attr("textBlue");
    }

    public String getTextGreen() {
        return attr("textGreen");
    }

    public String getTextRed() {
        return attr("textRed");
    }

    public String getTitle() {
        return attr("title");
    }

    public String getTotal() {
        return attr("total");
    }

    public String getUnderline() {
        return attr("underline");
    }

    public String getUngroup() {
        return attr("ungroup");
    }

    /**
     * Each getter returns raw text and parses nothing, so numbers, flags and color components stay
     * strings for the handler to interpret.
     */
    public String getValid() {
        return attr("valid");
    }

    public String getValidPercent() {
        return attr("validPercent");
    }
}
