/*
 * Holds a chart description split around one insertion point: a caller joins sChartXMLPattern1,
 * the text to preview and sChartXMLPattern2 into one complete visualization document. The inserted
 * text becomes the cellContents field of the single embedded data row. The graph labels that field
 * inside an interval faceted by column0 and row0. The two strings only make sense together and in
 * that order: the row element is opened at the end of the first and closed at the start of the
 * second, so neither parses alone.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties;

/**
 * Holds SC Graph Vizml 2.5 styling that will allow us to display preview atop some canvas.
 */
public final class CellPreviewString {

    /**
     * Ends with an open row element, so whatever is appended next becomes the first of the four
     * semicolon-separated row fields, in the same order as the names and types lists:
     * cellContents, helpId, column0, row0.
     */
    public static String sChartXMLPattern1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<visualization creator=\"150100\" date=\"2007-01-02\" id=\"sample\" name=\"Descriptive Statistics\""
                    + "                version=\"2.5\" xmlns=\"http://xml.qualara.com/visualization\""
                    + "                xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\""
                    + "                xsi:schemaLocation=\"http://xml.qualara.com/visualization http://xml.qualara.com/visualization/vizml-2.5.xsd\">"
                    + "<embeddedSource id=\"embeddedSource\">"
                    + "<names>cellContents;helpId;column0;row0</names>"
                    + "<types>string;string;string;string</types>"
                    + "<row>";

    /**
     * Starts by filling the remaining three fields, helpId and then 0 for column0 and row0, so the
     * facet cross yields a single cell. The labeling bound to cellContents is formatted with
     * exactly three fraction digits.
     */
    public static String sChartXMLPattern2 =
                    ";;0;0</row>"
                    + "</embeddedSource>"
                    + "<sourceVariable categorical=\"true\" id=\"cellContents\" label=\"cellContents\" source=\"embeddedSource\""
                    + "                    sourceName=\"cellContents\"/>"
                    + "<sourceVariable categorical=\"true\" id=\"helpId\" label=\"helpId\" source=\"embeddedSource\" sourceName=\"helpId\"/>"
                    + "<sourceVariable categorical=\"true\" id=\"column0\" label=\"Variables\" source=\"embeddedSource\" sourceName=\"column0\"/>"
                    + "<sourceVariable categorical=\"true\" id=\"row0\" label=\"Statistics\" source=\"embeddedSource\" sourceName=\"row0\"/>"
                    + "<graph id=\"graph\">"
                    + "<coordinates id=\"coordinates\"/>" + "<faceting id=\"faceting_491\" method=\"cross\">"
                    + "<cross id=\"cross_492\">" + "<variableReference ref=\"column0\"/>" + "<variableReference ref=\"row0\"/>"
                    + "</cross>" + "</faceting>" + "<facetLayout id=\"facetLayout_495\" method=\"structured\" topDown=\"true\">"
                    + "<setCellProperties>" + "<setStyle style=\"graphStyle4\" target=\"labeling_507\"/>" + "<setStyle style=\"graphStyle5\" target=\"interval\"/>" + "<setFormat id=\"formatid\" target=\"labeling_507\">"
                    + "<format minimumFractionDigits=\"3\" maximumFractionDigits=\"3\" prefix=\"\"/>" + "</setFormat>" + "<union>"
                    + "<intersect>" + "<where facetLevel=\"2\" include=\"0\"/>" + "<where facetLevel=\"1\" include=\"0\"/>"
                    + "</intersect>" + "</union>" + "</setCellProperties>"
                    + "<facetLevel gap=\"-0.5\" id=\"facetLevel1\" level=\"1\"/>"
                    + "<facetLevel gap=\"-0.5\" id=\"facetLevel2\" level=\"2\"/>" + "</facetLayout>"
                    + "<interval id=\"interval\" name=\"Descriptive Statistics\" style=\"intervalstyle\">"
                    + "<labeling id=\"labeling_507\" style=\"labelingStyle\" textFrameStyle=\"labelingStyle2\" variable=\"cellContents\"/>"
                    + "</interval></graph>"
                    + "<style id=\"intervalstyle\" width=\"100%;;\"/>"
                    + "<style id=\"labelingStyle\" />" + "<style id=\"labelingStyle2\" color=\"transparent\" color2=\"transparent\"/>"
                    + "<style id=\"graphStyle4\" />" + "<style id=\"graphStyle5\" />" + "</visualization>";

}
