/*
 * Supplies built-in chart definitions as XML text in a visualization markup. They come as five
 * pairs of public static strings, and each pair holds a light-background and a dark-background
 * form of one chart: measurement-level percent bars, missing-value pies per panel, a category bar
 * chart, a category pie chart and a histogram. There are no methods, and each constant is a whole
 * document. Inside one document, elements refer to each other by id: styles by style id, locations
 * by target id and legends by styleBy id. Renaming an id therefore means editing every reference
 * in that string. Within a pair only style attributes differ, apart from leading whitespace in the
 * missing-values pair.
 */
package com.qualara.java_client.ui.doc_types.data.chartView;

/**
 * Built in Templates
 */
public class VisualizationTemplates {
    /**
     * Percentage bar chart over a two-column dataset, COUNT (double) and MeasurementLevel
     * (string), on a canvas whose edges are fixed at 0 and 849 pixels across and 0 and 499 down.
     * MeasurementLevel forms the categorical x axis, sorted naturally in descending order. The y
     * axis maps COUNT through a percent summary statistic, so bar heights are shares of the total.
     * Each bar label shows at most one fraction digit and a "%" suffix, so 3 of 8 cases label as
     * 37.5%. Bars are colored by MeasurementLevel from the three-color colorCycle. The x axis
     * title is commented out inside the XML, and the y axis is titled Percent.
     */
    public static String MEASUREMENT_LEVEL_VISUALIZATION_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" id=\"visualization_1\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"29000100\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"graphdataset\"><names>COUNT;MeasurementLevel</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" id=\"MeasurementLevel\" label=\"Measurement Level\" shortLabel=\"MeasurementLevel\" source=\"graphdataset\" sourceName=\"MeasurementLevel\">\n" +
            "    <format />\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">\n" +
            "    <extension id=\"extension_1022654\" statistic=\"numberOfCases\" />\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain_7\">\n" +
            "    <variableReference ref=\"MeasurementLevel\" />\n" +
            "    <simpleSort descending=\"true\" id=\"simpleSort_10\" method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain id=\"intervalDomain_18\">\n" +
            "    <range max=\"0\" min=\"0\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"style15\" style=\"style14\">\n" +
            "    <!--  Size  -->\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <coordinates>\n" +
            "      <dimension domain=\"categoricalDomain_7\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis style=\"style2\">\n" +
            "          <!--  <label style=\"style3\" textFrameStyle=\"style4\">\n" +
            "            <text >Measurement Level</text>\n" +
            "          </label> -->\n" +
            "          <majorTicks markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\" />\n" +
            "        </axis> \n" +
            "      </dimension>\n" +
            "      <dimension domain=\"intervalDomain_18\" id=\"dimension_16\" unionDomain=\"true\" upperMargin=\"10%\">\n" +
            "        <scale method=\"linear\" />\n" +
            "        <axis style=\"style5\">\n" +
            "          <label style=\"style6\" textFrameStyle=\"style7\">\n" +
            "            <text id=\"text_22\">Percent</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\">\n" +
            "            <gridline style=\"style17\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <interval dot=\"true\" positionModifier=\"none\" showCollidingLabels=\"false\" style=\"style16\" zOrder=\"0\">\n" +
            "      <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "      <styleBy styleCycle=\"colorCycle\" variable=\"MeasurementLevel\" />\n" +
            "      <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"COUNT\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <x variable=\"MeasurementLevel\" />\n" +
            "      <y variable=\"COUNT\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style1\" />\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />\n" +
            "    <style color=\"black\" id=\"style5\" stroke-width=\"0.5pt\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"12pt;6pt;\" id=\"style9\" margin=\"5px\" />\n" +
            "    <style id=\"style10\" visible=\"false\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"8pt;6pt;\" id=\"style12\" margin=\"5px\" />\n" +
            "    <style id=\"style13\" visible=\"false\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style14\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style15\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"black\" depth=\"75%\" id=\"style16\" pattern=\"0\" size=\"75%\" stroke-width=\"0.5\" width=\"90%\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style17\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" visible=\"true\" />\n" +
            "    <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "  </style>\n" +
            "  <styleCycle id=\"colorCycle\">\n" +
            "    <cycle id=\"cycle_1022700\">\n" +
            "      <style color=\"#31AFFF\" />\n" +
            "      <style color=\"#A11850\" />\n" +
            "      <style color=\"#21D5D2\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "  <styleCycle id=\"patternCycle\">\n" +
            "    <cycle>\n" +
            "      <style pattern=\"26\" />\n" +
            "      <style pattern=\"1\" />\n" +
            "      <style pattern=\"12\" />\n" +
            "    </cycle>\n" +
            " </styleCycle>\n" +
            "</visualization>\n";

    /**
     * Dark counterpart of MEASUREMENT_LEVEL_VISUALIZATION_XML with identical structure, ids and
     * bindings; only the style block changes. The visualization, graph and cell backgrounds
     * (style1, style14, style15) become #222222. Axis lines, axis title and tick text (style2,
     * style3, style5, style6, style9, style12) switch from black to white, and the bar outline
     * color2 of style16 becomes white. Bar fills, the colorCycle and the text1 label frame are
     * unchanged. Any edit to the light template's layout or data binding has to be repeated here
     * to keep the pair in step.
     */
    public static String DARK_MEASUREMENT_LEVEL_VISUALIZATION_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" id=\"visualization_1\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"29000100\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"graphdataset\"><names>COUNT;MeasurementLevel</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" id=\"MeasurementLevel\" label=\"Measurement Level\" shortLabel=\"MeasurementLevel\" source=\"graphdataset\" sourceName=\"MeasurementLevel\">\n" +
            "    <format />\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">\n" +
            "    <extension id=\"extension_1022654\" statistic=\"numberOfCases\" />\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain_7\">\n" +
            "    <variableReference ref=\"MeasurementLevel\" />\n" +
            "    <simpleSort descending=\"true\" id=\"simpleSort_10\" method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain id=\"intervalDomain_18\">\n" +
            "    <range max=\"0\" min=\"0\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"style15\" style=\"style14\">\n" +
            "    <!--  Size  -->\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <coordinates>\n" +
            "      <dimension domain=\"categoricalDomain_7\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis style=\"style2\">\n" +
            "          <!--  <label style=\"style3\" textFrameStyle=\"style4\">\n" +
            "            <text >Measurement Level</text>\n" +
            "          </label> -->\n" +
            "          <majorTicks markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\" />\n" +
            "        </axis> \n" +
            "      </dimension>\n" +
            "      <dimension domain=\"intervalDomain_18\" id=\"dimension_16\" unionDomain=\"true\" upperMargin=\"10%\">\n" +
            "        <scale method=\"linear\" />\n" +
            "        <axis style=\"style5\">\n" +
            "          <label style=\"style6\" textFrameStyle=\"style7\">\n" +
            "            <text id=\"text_22\">Percent</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\">\n" +
            "            <gridline style=\"style17\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <interval dot=\"true\" positionModifier=\"none\" showCollidingLabels=\"false\" style=\"style16\" zOrder=\"0\">\n" +
            "      <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "      <styleBy styleCycle=\"colorCycle\" variable=\"MeasurementLevel\" />\n" +
            "      <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"COUNT\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <x variable=\"MeasurementLevel\" />\n" +
            "      <y variable=\"COUNT\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"style1\" />\n" +
            "    <style color=\"white\" id=\"style2\" stroke-width=\"0.5pt\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />\n" +
            "    <style color=\"white\" id=\"style5\" stroke-width=\"0.5pt\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"12pt;6pt;\" id=\"style9\" margin=\"5px\" />\n" +
            "    <style id=\"style10\" visible=\"false\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"8pt;6pt;\" id=\"style12\" margin=\"5px\" />\n" +
            "    <style id=\"style13\" visible=\"false\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"style14\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"style15\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"white\" depth=\"75%\" id=\"style16\" pattern=\"0\" size=\"75%\" stroke-width=\"0.5\" width=\"90%\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style17\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" visible=\"true\" />\n" +
            "    <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "  </style>\n" +
            "  <styleCycle id=\"colorCycle\">\n" +
            "    <cycle id=\"cycle_1022700\">\n" +
            "      <style color=\"#31AFFF\" />\n" +
            "      <style color=\"#A11850\" />\n" +
            "      <style color=\"#21D5D2\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "  <styleCycle id=\"patternCycle\">\n" +
            "    <cycle>\n" +
            "      <style pattern=\"26\" />\n" +
            "      <style pattern=\"1\" />\n" +
            "      <style pattern=\"12\" />\n" +
            "    </cycle>\n" +
            " </styleCycle>\n" +
            "</visualization>\n";

    /**
     * Missing-data summary drawn as a polar transform over one stacked interval on COUNT, faceted
     * by panel and laid out top-down with 2% gaps between facets. Panel codes 1, 2 and 3 relabel
     * as Variables, Cases and Values, and missing_type codes 1 and 2 relabel as Incomplete Data
     * and Complete Data. categoricalDomain_170 fixes those two codes, sorts them descending and
     * feeds the color_167 styleBy that the legend targets. The canvas is fixed at 680 by 325
     * pixels. The graph's top attaches to labelFrame_185, whose title is commented out, and its
     * right edge attaches to container_192, which spans 75% to 99% across.
     */
    public static String MISSING_VALUES_SUMMARY_VISUALIZATION_XML = "        <visualization clip=\"false\" creator=\"en\" id=\"visualization_137\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"29000100\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "          <location method=\"fixed\" part=\"width\" value=\"680px\" />\n" +
            "          <location method=\"fixed\" part=\"height\" value=\"325px\" />\n" +
            "          <embeddedSource id=\"graphdataset\"><names>COUNT;missing_type;panel</names><types>double;string;string</types>\n" +
            "          </embeddedSource>\n" +
            "          <sourceVariable categorical=\"true\" id=\"panel\" label=\"panel\" shortLabel=\"panel\" source=\"graphdataset\" sourceName=\"panel\">\n" +
            "            <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"false\" small=\"0\" useGrouping=\"false\">\n" +
            "              <relabel from=\"1\" to=\"Variables\" />\n" +
            "              <relabel from=\"2\" to=\"Cases\" />\n" +
            "              <relabel from=\"3\" to=\"Values\" />\n" +
            "            </format>\n" +
            "          </sourceVariable>\n" +
            "          <sourceVariable categorical=\"true\" id=\"missing_type\" label=\"missing_type\" shortLabel=\"missing_type\" source=\"graphdataset\" sourceName=\"missing_type\">\n" +
            "            <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"false\" small=\"0\" useGrouping=\"false\">\n" +
            "              <relabel from=\"1\" to=\"Incomplete Data\" />\n" +
            "              <relabel from=\"2\" to=\"Complete Data\" />\n" +
            "            </format>\n" +
            "          </sourceVariable>\n" +
            "          <sourceVariable categorical=\"false\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">\n" +
            "            <extension statistic=\"numberOfCases\" />\n" +
            "          </sourceVariable>\n" +
            "          <intervalDomain id=\"intervalDomain_148\">\n" +
            "            <range exact=\"true\" />\n" +
            "          </intervalDomain>\n" +
            "          <categoricalDomain id=\"categoricalDomain_170\">\n" +
            "            <categories remove=\"false\">1;2</categories>\n" +
            "            <variableReference ref=\"missing_type\" />\n" +
            "            <simpleSort descending=\"true\" method=\"natural\" />\n" +
            "          </categoricalDomain>\n" +
            "          <graph cellStyle=\"style9\" id=\"graph_165\" style=\"style8\">\n" +
            "            <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "            <location method=\"attach\" part=\"top\" target=\"labelFrame_185\" />\n" +
            "            <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "            <location method=\"attach\" part=\"right\" target=\"container_192\" />\n" +
            "            <coordinates >\n" +
            "              <dimension domain=\"intervalDomain_148\" niceLowerMapping=\"false\" niceUpperMapping=\"false\" unionDomain=\"true\">\n" +
            "                <scale method=\"linear\" />\n" +
            "              </dimension>\n" +
            "              <polarTransform />\n" +
            "            </coordinates>\n" +
            "            <faceting  method=\"dot\">\n" +
            "              <dot>\n" +
            "                <variableReference ref=\"panel\" />\n" +
            "              </dot>\n" +
            "            </faceting>\n" +
            "            <facetLayout topDown=\"true\">\n" +
            "              <facetLevel gap=\"2%\" level=\"1\">\n" +
            "                <axis opposite=\"true\" style=\"style2\">\n" +
            "                  <label style=\"style3\" textFrameStyle=\"style4\">\n" +
            "                    <text ></text>\n" +
            "                  </label>\n" +
            "                  <majorTicks markStyle=\"style7\" style=\"style5\" tickFrameStyle=\"style6\" />\n" +
            "                </axis>\n" +
            "              </facetLevel>\n" +
            "            </facetLayout>\n" +
            "            <interval dot=\"true\" positionModifier=\"stack\" style=\"style19\" zOrder=\"0\">\n" +
            "              <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "              <styleBy domain=\"categoricalDomain_170\" id=\"color_167\" styleCycle=\"colorCycle\" variable=\"missing_type\" />\n" +
            "              <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"COUNT\">\n" +
            "              </labeling>\n" +
            "              <x variable=\"COUNT\" />\n" +
            "            </interval>\n" +
            "          </graph>\n" +
            "          <labelFrame id=\"labelFrame_185\" style=\"style11\">\n" +
            "            <location method=\"sizeToContent\" part=\"height\" />\n" +
            "            <location method=\"fixed\" part=\"top\" value=\"0%\" />\n" +
            "            <!--  <label purpose=\"title\" style=\"style12\" textFrameStyle=\"style13\">\n" +
            "              <text>Overall Summary of Missing Values</text>\n" +
            "            </label>  -->\n" +
            "          </labelFrame>\n" +
            "          <container clip=\"false\" id=\"container_192\" style=\"style10\">\n" +
            "            <location method=\"same\" part=\"top\" target=\"graph_165\" />\n" +
            "            <location method=\"sizeToContent\" part=\"height\" />\n" +
            "            <location method=\"fixed\" part=\"left\" value=\"75%\" />\n" +
            "            <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "            <legend id=\"legend_190\" style=\"style14\" tickFrameStyle=\"style16\" tickTextStyle=\"style15\">\n" +
            "              <location method=\"sizeToContent\" part=\"height\" />\n" +
            "              <location method=\"sizeToContent\" part=\"width\" />\n" +
            "              <location method=\"same\" part=\"left\" target=\"container_192\" />\n" +
            "              <location method=\"same\" part=\"right\" target=\"container_192\" />\n" +
            "              <location method=\"same\" part=\"top\" target=\"container_192\" />\n" +
            "              <label style=\"style17\" textFrameStyle=\"style18\">\n" +
            "                <text ></text>\n" +
            "              </label>\n" +
            "              <legendTarget target=\"color_167\" />\n" +
            "            </legend>\n" +
            "          </container>\n" +
            "          <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "            <style color=\"white\" color2=\"transparent\" id=\"style1\" />\n" +
            "            <style color=\"transparent\" id=\"style2\" />\n" +
            "            <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style4\" />\n" +
            "            <style color=\"black\" color2=\"transparent\" font-size=\"14pt;6pt\" id=\"style5\" margin=\"2px\" padding=\"1px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style6\" />\n" +
            "            <style id=\"style7\" visible=\"false\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" id=\"style8\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" id=\"style9\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" id=\"style10\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style11\" />\n" +
            "            <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style12\" margin=\"3px\" padding=\"2px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style13\" visible=\"false\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style14\" />\n" +
            "            <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"regular\" id=\"style15\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style16\" />\n" +
            "            <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style17\" margin=\"3px\" padding=\"2px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style18\" visible=\"false\" />\n" +
            "            <style color=\"white\" color2=\"black\" id=\"style19\" stroke-linecap=\"round\" stroke-width=\"0.5\" />\n" +
            "            <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" visible=\"true\" />\n" +
            "            <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "          </style>\n" +
            "          <styleCycle id=\"colorCycle\">\n" +
            "            <cycle>\n" +
            "              <style color=\"#31AFFF\" />\n" +
            "              <style color=\"#A11850\" />\n" +
            "              <style color=\"#21D5D2\" />\n" +
            "            </cycle>\n" +
            "          </styleCycle>\n" +
            "          <styleCycle id=\"patternCycle\">\n" +
            "            <cycle>\n" +
            "              <style pattern=\"26\" />\n" +
            "              <style pattern=\"1\" />\n" +
            "              <style pattern=\"12\" />\n" +
            "              <style pattern=\"3\" />\n" +
            "              <style pattern=\"29\" />\n" +
            "              <style pattern=\"6\" />\n" +
            "              <style pattern=\"14\" />\n" +
            "              <style pattern=\"7\" />\n" +
            "              <style pattern=\"18\" />\n" +
            "              <style pattern=\"17\" />\n" +
            "              <style pattern=\"22\" />\n" +
            "              <style pattern=\"9\" />\n" +
            "              <style pattern=\"20\" />\n" +
            "              <style pattern=\"10\" />\n" +
            "              <style pattern=\"21\" />\n" +
            "              <style pattern=\"27\" />\n" +
            "              <style pattern=\"19\" />\n" +
            "              <style pattern=\"23\" />\n" +
            "              <style pattern=\"13\" />\n" +
            "              <style pattern=\"4\" />\n" +
            "              <style pattern=\"25\" />\n" +
            "              <style pattern=\"28\" />\n" +
            "              <style pattern=\"5\" />\n" +
            "              <style pattern=\"15\" />\n" +
            "              <style pattern=\"2\" />\n" +
            "              <style pattern=\"24\" />\n" +
            "              <style pattern=\"11\" />\n" +
            "              <style pattern=\"16\" />\n" +
            "              <style pattern=\"8\" />\n" +
            "            </cycle>\n" +
            "         </styleCycle>\n" +
            "       </visualization>\n";

    /**
     * Dark counterpart of MISSING_VALUES_SUMMARY_VISUALIZATION_XML with the same elements, ids,
     * relabels and layout. The light string differs only by leading spaces before the root
     * element, which XML allows because neither string opens with an XML declaration. Background
     * styles style1, style8, style9 and style10 become #222222. Facet tick text, title and legend
     * text (style3, style5, style12, style15, style17) turn white, and the slice outline color2 in
     * style19 becomes white. Slice fills use the same three-color colorCycle, so category colors
     * match across the two themes.
     */
    public static String DARK_MISSING_VALUES_SUMMARY_VISUALIZATION_XML = "<visualization clip=\"false\" creator=\"en\" id=\"visualization_137\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"29000100\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "          <location method=\"fixed\" part=\"width\" value=\"680px\" />\n" +
            "          <location method=\"fixed\" part=\"height\" value=\"325px\" />\n" +
            "          <embeddedSource id=\"graphdataset\"><names>COUNT;missing_type;panel</names><types>double;string;string</types>\n" +
            "          </embeddedSource>\n" +
            "          <sourceVariable categorical=\"true\" id=\"panel\" label=\"panel\" shortLabel=\"panel\" source=\"graphdataset\" sourceName=\"panel\">\n" +
            "            <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"false\" small=\"0\" useGrouping=\"false\">\n" +
            "              <relabel from=\"1\" to=\"Variables\" />\n" +
            "              <relabel from=\"2\" to=\"Cases\" />\n" +
            "              <relabel from=\"3\" to=\"Values\" />\n" +
            "            </format>\n" +
            "          </sourceVariable>\n" +
            "          <sourceVariable categorical=\"true\" id=\"missing_type\" label=\"missing_type\" shortLabel=\"missing_type\" source=\"graphdataset\" sourceName=\"missing_type\">\n" +
            "            <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"false\" small=\"0\" useGrouping=\"false\">\n" +
            "              <relabel from=\"1\" to=\"Incomplete Data\" />\n" +
            "              <relabel from=\"2\" to=\"Complete Data\" />\n" +
            "            </format>\n" +
            "          </sourceVariable>\n" +
            "          <sourceVariable categorical=\"false\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">\n" +
            "            <extension statistic=\"numberOfCases\" />\n" +
            "          </sourceVariable>\n" +
            "          <intervalDomain id=\"intervalDomain_148\">\n" +
            "            <range exact=\"true\" />\n" +
            "          </intervalDomain>\n" +
            "          <categoricalDomain id=\"categoricalDomain_170\">\n" +
            "            <categories remove=\"false\">1;2</categories>\n" +
            "            <variableReference ref=\"missing_type\" />\n" +
            "            <simpleSort descending=\"true\" method=\"natural\" />\n" +
            "          </categoricalDomain>\n" +
            "          <graph cellStyle=\"style9\" id=\"graph_165\" style=\"style8\">\n" +
            "            <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "            <location method=\"attach\" part=\"top\" target=\"labelFrame_185\" />\n" +
            "            <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "            <location method=\"attach\" part=\"right\" target=\"container_192\" />\n" +
            "            <coordinates >\n" +
            "              <dimension domain=\"intervalDomain_148\" niceLowerMapping=\"false\" niceUpperMapping=\"false\" unionDomain=\"true\">\n" +
            "                <scale method=\"linear\" />\n" +
            "              </dimension>\n" +
            "              <polarTransform />\n" +
            "            </coordinates>\n" +
            "            <faceting  method=\"dot\">\n" +
            "              <dot>\n" +
            "                <variableReference ref=\"panel\" />\n" +
            "              </dot>\n" +
            "            </faceting>\n" +
            "            <facetLayout topDown=\"true\">\n" +
            "              <facetLevel gap=\"2%\" level=\"1\">\n" +
            "                <axis opposite=\"true\" style=\"style2\">\n" +
            "                  <label style=\"style3\" textFrameStyle=\"style4\">\n" +
            "                    <text ></text>\n" +
            "                  </label>\n" +
            "                  <majorTicks markStyle=\"style7\" style=\"style5\" tickFrameStyle=\"style6\" />\n" +
            "                </axis>\n" +
            "              </facetLevel>\n" +
            "            </facetLayout>\n" +
            "            <interval dot=\"true\" positionModifier=\"stack\" style=\"style19\" zOrder=\"0\">\n" +
            "              <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "              <styleBy domain=\"categoricalDomain_170\" id=\"color_167\" styleCycle=\"colorCycle\" variable=\"missing_type\" />\n" +
            "              <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"COUNT\">\n" +
            "              </labeling>\n" +
            "              <x variable=\"COUNT\" />\n" +
            "            </interval>\n" +
            "          </graph>\n" +
            "          <labelFrame id=\"labelFrame_185\" style=\"style11\">\n" +
            "            <location method=\"sizeToContent\" part=\"height\" />\n" +
            "            <location method=\"fixed\" part=\"top\" value=\"0%\" />\n" +
            "            <!--  <label purpose=\"title\" style=\"style12\" textFrameStyle=\"style13\">\n" +
            "              <text>Overall Summary of Missing Values</text>\n" +
            "            </label>  -->\n" +
            "          </labelFrame>\n" +
            "          <container clip=\"false\" id=\"container_192\" style=\"style10\">\n" +
            "            <location method=\"same\" part=\"top\" target=\"graph_165\" />\n" +
            "            <location method=\"sizeToContent\" part=\"height\" />\n" +
            "            <location method=\"fixed\" part=\"left\" value=\"75%\" />\n" +
            "            <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "            <legend id=\"legend_190\" style=\"style14\" tickFrameStyle=\"style16\" tickTextStyle=\"style15\">\n" +
            "              <location method=\"sizeToContent\" part=\"height\" />\n" +
            "              <location method=\"sizeToContent\" part=\"width\" />\n" +
            "              <location method=\"same\" part=\"left\" target=\"container_192\" />\n" +
            "              <location method=\"same\" part=\"right\" target=\"container_192\" />\n" +
            "              <location method=\"same\" part=\"top\" target=\"container_192\" />\n" +
            "              <label style=\"style17\" textFrameStyle=\"style18\">\n" +
            "                <text ></text>\n" +
            "              </label>\n" +
            "              <legendTarget target=\"color_167\" />\n" +
            "            </legend>\n" +
            "          </container>\n" +
            "          <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "            <style color=\"#222222\" color2=\"transparent\" id=\"style1\" />\n" +
            "            <style color=\"transparent\" id=\"style2\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style4\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" font-size=\"14pt;6pt\" id=\"style5\" margin=\"2px\" padding=\"1px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style6\" />\n" +
            "            <style id=\"style7\" visible=\"false\" />\n" +
            "            <style color=\"#222222\" color2=\"transparent\" id=\"style8\" />\n" +
            "            <style color=\"#222222\" color2=\"transparent\" id=\"style9\" />\n" +
            "            <style color=\"#222222\" color2=\"transparent\" id=\"style10\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style11\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style12\" margin=\"3px\" padding=\"2px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style13\" visible=\"false\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style14\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"regular\" id=\"style15\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style16\" />\n" +
            "            <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style17\" margin=\"3px\" padding=\"2px\" />\n" +
            "            <style color=\"transparent\" color2=\"transparent\" id=\"style18\" visible=\"false\" />\n" +
            "            <style color=\"white\" color2=\"white\" id=\"style19\" stroke-linecap=\"round\" stroke-width=\"0.5\" />\n" +
            "            <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" visible=\"true\" />\n" +
            "            <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "          </style>\n" +
            "          <styleCycle id=\"colorCycle\">\n" +
            "            <cycle>\n" +
            "              <style color=\"#31AFFF\" />\n" +
            "              <style color=\"#A11850\" />\n" +
            "              <style color=\"#21D5D2\" />\n" +
            "            </cycle>\n" +
            "          </styleCycle>\n" +
            "          <styleCycle id=\"patternCycle\">\n" +
            "            <cycle>\n" +
            "              <style pattern=\"26\" />\n" +
            "              <style pattern=\"1\" />\n" +
            "              <style pattern=\"12\" />\n" +
            "              <style pattern=\"3\" />\n" +
            "              <style pattern=\"29\" />\n" +
            "              <style pattern=\"6\" />\n" +
            "              <style pattern=\"14\" />\n" +
            "              <style pattern=\"7\" />\n" +
            "              <style pattern=\"18\" />\n" +
            "              <style pattern=\"17\" />\n" +
            "              <style pattern=\"22\" />\n" +
            "              <style pattern=\"9\" />\n" +
            "              <style pattern=\"20\" />\n" +
            "              <style pattern=\"10\" />\n" +
            "              <style pattern=\"21\" />\n" +
            "              <style pattern=\"27\" />\n" +
            "              <style pattern=\"19\" />\n" +
            "              <style pattern=\"23\" />\n" +
            "              <style pattern=\"13\" />\n" +
            "              <style pattern=\"4\" />\n" +
            "              <style pattern=\"25\" />\n" +
            "              <style pattern=\"28\" />\n" +
            "              <style pattern=\"5\" />\n" +
            "              <style pattern=\"15\" />\n" +
            "              <style pattern=\"2\" />\n" +
            "              <style pattern=\"24\" />\n" +
            "              <style pattern=\"11\" />\n" +
            "              <style pattern=\"16\" />\n" +
            "              <style pattern=\"8\" />\n" +
            "            </cycle>\n" +
            "         </styleCycle>\n" +
            "       </visualization>\n";

    /**
     * Frequency bar chart of one categorical variable. variable4 reads column V4 and forms the x
     * axis through categoricalDomain, which has an empty categories list with remove="false" and
     * sorts naturally; variable6 reads $COUNT and gives bar heights. Bar labels use a percent
     * summary of variable6 with at most one fraction digit plus "%", so 12 of 48 cases label as
     * 25%. No styleBy is set, so every bar takes the single element_bar_1s fill #31AFFF. style_184
     * and frame_title_1s set visible="false", which hides both Employment Category texts. Only the
     * y title Frequency shows, over #AEAEAE gridlines.
     */
    public static String VARIABLE_BAR_CHART_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" date=\"2022-12-09\" description=\"Bar Chart\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"source0\"><names>$COUNT;V4</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"variable4\" key=\"false\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n" +
            "    <format>XXXXXXXXXX</format>\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"variable6\" key=\"false\" label=\"Y Axis\" shortLabel=\"Frequency Employment Category\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain\">\n" +
            "    <variableReference ref=\"variable4\" />\n" +
            "    <categories remove=\"false\"></categories>\n" +
            "    <simpleSort method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain date=\"false\" id=\"domain5\">\n" +
            "    <range exact=\"false\" max=\"0\" min=\"0\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <coordinates >\n" +
            "      <dimension domain=\"categoricalDomain\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisx_1s\">\n" +
            "          <label style=\"style_184\" textFrameStyle=\"style_182\">\n" +
            "            <text >Employment Category</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisx_1markStyle\" stagger=\"false\" style=\"style_189\" tickFrameStyle=\"style_187\" />\n" +
            "          <minorTicks markStyle=\"style_1025102\" number=\"2\" />\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "      <dimension domain=\"domain5\" unionDomain=\"true\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisy_1s\">\n" +
            "          <label style=\"style_197\" textFrameStyle=\"style_195\">\n" +
            "            <text id=\"text_194\">Frequency</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisy_1markStyle\" stagger=\"false\" style=\"style_202\" tickFrameStyle=\"style_200\">\n" +
            "            <gridline style=\"style1\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_bar_1\" labelCollisionHandling=\"quality\" name=\"element_bar_1\" showCollidingLabels=\"false\" style=\"element_bar_1s\">\n" +
            "      <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"variable6\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <x variable=\"variable4\" />\n" +
            "      <y variable=\"variable6\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_211\" textFrameStyle=\"style_209\">\n" +
            "      <text >Employment Category</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_data_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"facetLabel_data_1s\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"black\" id=\"element_bar_1s\" pattern=\"0\" size=\"75%\" stroke-width=\"0.5\" width=\"90%\" />\n" +
            "    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisx_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisx_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisx_1tickLabelStyle\" />\n" +
            "    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisy_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisy_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisy_1tickLabelStyle\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style id=\"label_axisx_1s\" />\n" +
            "    <style id=\"label_axisy_1s\" />\n" +
            "    <style id=\"style_182\" visible=\"false\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_184\" margin=\"6px\" padding=\"1px\" visible=\"false\" />\n" +
            "    <style id=\"style_187\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"12pt;6pt;\" id=\"style_189\" margin=\"5px\" />\n" +
            "    <style id=\"style_195\" visible=\"false\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_197\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style id=\"style_200\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"8pt;6pt;\" id=\"style_202\" margin=\"5px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_209\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_211\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style1\" />\n" +
            "    <style color=\"black\" id=\"style_1025102\" visible=\"false\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" labelInside=\"preferred\" />\n" +
            "    <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "  </style>\n" +
            "</visualization>\n";

    /**
     * Dark counterpart of VARIABLE_BAR_CHART_XML with the same data bindings, ids and layout. The
     * three frame styles become #222222, and tick text, axis titles, the chart title and the minor
     * tick style turn white. The axis lines axis_axisx_1s and axis_axisy_1s stay black, and the
     * bar keeps its black outline. Unlike the other dark templates, this one also changes font
     * sizes: style_189 (x tick labels) and style_197 (y title) move their second size value from
     * 6pt to 8pt.
     */
    public static String DARK_VARIABLE_BAR_CHART_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" date=\"2022-12-09\" description=\"Bar Chart\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"source0\"><names>$COUNT;V4</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"variable4\" key=\"false\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n" +
            "    <format>XXXXXXXXXX</format>\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"variable6\" key=\"false\" label=\"Y Axis\" shortLabel=\"Frequency Employment Category\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain\">\n" +
            "    <variableReference ref=\"variable4\" />\n" +
            "    <categories remove=\"false\"></categories>\n" +
            "    <simpleSort method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain date=\"false\" id=\"domain5\">\n" +
            "    <range exact=\"false\" max=\"0\" min=\"0\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <coordinates >\n" +
            "      <dimension domain=\"categoricalDomain\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisx_1s\">\n" +
            "          <label style=\"style_184\" textFrameStyle=\"style_182\">\n" +
            "            <text >Employment Category</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisx_1markStyle\" stagger=\"false\" style=\"style_189\" tickFrameStyle=\"style_187\" />\n" +
            "          <minorTicks markStyle=\"style_1025102\" number=\"2\" />\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "      <dimension domain=\"domain5\" unionDomain=\"true\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisy_1s\">\n" +
            "          <label style=\"style_197\" textFrameStyle=\"style_195\">\n" +
            "            <text id=\"text_194\">Frequency</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisy_1markStyle\" stagger=\"false\" style=\"style_202\" tickFrameStyle=\"style_200\">\n" +
            "            <gridline style=\"style1\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_bar_1\" labelCollisionHandling=\"quality\" name=\"element_bar_1\" showCollidingLabels=\"false\" style=\"element_bar_1s\">\n" +
            "      <labeling style=\"labeling1\" textFrameStyle=\"text1\" variable=\"variable6\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <x variable=\"variable4\" />\n" +
            "      <y variable=\"variable6\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_211\" textFrameStyle=\"style_209\">\n" +
            "      <text >Employment Category</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_data_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"facetLabel_data_1s\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"black\" id=\"element_bar_1s\" pattern=\"0\" size=\"75%\" stroke-width=\"0.5\" width=\"90%\" />\n" +
            "    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisx_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisx_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisx_1tickLabelStyle\" />\n" +
            "    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisy_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisy_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisy_1tickLabelStyle\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style id=\"label_axisx_1s\" />\n" +
            "    <style id=\"label_axisy_1s\" />\n" +
            "    <style id=\"style_182\" visible=\"false\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_184\" margin=\"6px\" padding=\"1px\" visible=\"false\" />\n" +
            "    <style id=\"style_187\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"12pt;8pt;\" id=\"style_189\" margin=\"5px\" />\n" +
            "    <style id=\"style_195\" visible=\"false\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style_197\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style id=\"style_200\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"8pt;6pt;\" id=\"style_202\" margin=\"5px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_209\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_211\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style1\" />\n" +
            "    <style color=\"white\" id=\"style_1025102\" visible=\"false\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelLocationHorizontal=\"center\" labelLocationVertical=\"positive\" labelInside=\"preferred\" />\n" +
            "    <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"3px\" margin=\"2px\" visible=\"true\" />\n" +
            "  </style>\n" +
            "</visualization>\n";

    /**
     * Pie chart of category shares: a polar transform with a stacked interval on variable6 (column
     * $COUNT, numberOfCases), where styleBy8 colors slices by variable4 (column V4) from a
     * twenty-color colorCycle. Labels use connecting lines and a percent summary with at most one
     * fraction digit and a "%" suffix, so 1 of 3 cases labels as 33.3%. The graph's right edge
     * attaches to legendContainer, which spans 75% to 99% across and starts level with
     * frame_pie_1's top. The legend inside it targets styleBy8, so renaming either id needs
     * matching edits in those references. frame_title_1s hides the title frame.
     */
    public static String VARIABLE_PIE_CHART_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" description=\"Pie Chart\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"source0\"><names>$COUNT;V4</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"variable4\" key=\"false\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n" +
            "    <format>XXXXXXXXXX</format>\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"variable6\" key=\"false\" label=\"Y Axis\" shortLabel=\"Frequency Employment Category\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n" +
            "    <extension id=\"extension_1025306\" statistic=\"numberOfCases\" />\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain\">\n" +
            "    <variableReference ref=\"variable4\" />\n" +
            "    <categories remove=\"false\"></categories>\n" +
            "    <simpleSort method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain id=\"domain5\">\n" +
            "    <variableReference ref=\"variable6\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"facetLabel_pie_1s\" id=\"frame_pie_1\" style=\"frame_pie_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"attach\" part=\"right\" target=\"legendContainer\" />\n" +
            "    <coordinates >\n" +
            "      <dimension niceUpperMapping=\"false\" />\n" +
            "      <polarTransform />\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_pie_1\" labelCollisionHandling=\"quality\" name=\"pie\" positionModifier=\"stack\" showCollidingLabels=\"false\" style=\"pieStyle\">\n" +
            "      <labeling connectingLines=\"true\" style=\"labeling1\" textFrameStyle=\"text1\" variable=\"variable6\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <styleBy id=\"styleBy8\" domain=\"categoricalDomain\" styleCycle=\"colorCycle\" variable=\"variable4\" />\n" +
            "      <x variable=\"variable6\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame id=\"frame_title_1\" style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_256\" textFrameStyle=\"style_254\">\n" +
            "      <text >Employment Category</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <container id=\"legendContainer\" style=\"style1\">\n" +
            "    <location method=\"same\" part=\"top\" target=\"frame_pie_1\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"75%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <legend id=\"frame_legend_1\" style=\"frame_legend_1s\" tickFrameStyle=\"style_248\" tickTextStyle=\"style_246\">\n" +
            "      <location method=\"sizeToContent\" part=\"height\" />\n" +
            "      <location method=\"sizeToContent\" part=\"width\" />\n" +
            "      <location method=\"same\" part=\"left\" target=\"legendContainer\" />\n" +
            "      <location method=\"same\" part=\"right\" target=\"legendContainer\" />\n" +
            "      <location method=\"same\" part=\"top\" target=\"legendContainer\" />\n" +
            "      <legendTarget target=\"styleBy8\" />\n" +
            "    </legend>\n" +
            "  </container>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_pie_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"facetLabel_pie_1s\" />\n" +
            "    <style color=\"white\" color2=\"black\" id=\"pieStyle\" stroke-linecap=\"round\" stroke-width=\"0.5\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_legend_1s\" />\n" +
            "    <style id=\"legend_legend_1s\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style_246\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_248\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_254\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_256\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style1\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelInside=\"preferred\" />\n" +
            "    <style color=\"white\" color2=\"white\" id=\"text1\" padding=\"2px\" margin=\"2px\"/>\n" +
            "  </style>\n" +
            "  <styleCycle id=\"colorCycle\">\n" +
            "    <cycle id=\"cycle_1025352\">\n" +
            "      <style color=\"#31AFFF\" />\n" +
            "      <style color=\"#A11850\" />\n" +
            "      <style color=\"#21D5D2\" />\n" +
            "      <style color=\"#4F2196\" />\n" +
            "      <style color=\"#009E9A\" />\n" +
            "      <style color=\"#0072C3\" />\n" +
            "      <style color=\"#D0B0FF\" />\n" +
            "      <style color=\"#006161\" />\n" +
            "      <style color=\"#FA75A6\" />\n" +
            "      <style color=\"#003C73\" />\n" +
            "      <style color=\"#A970FF\" />\n" +
            "      <style color=\"#D12765\" />\n" +
            "      <style color=\"#6CCAFF\" />\n" +
            "      <style color=\"#6E32C9\" />\n" +
            "      <style color=\"#01BAB6\" />\n" +
            "      <style color=\"#760B39\" />\n" +
            "      <style color=\"#1193E8\" />\n" +
            "      <style color=\"#007D79\" />\n" +
            "      <style color=\"#FFA0C2\" />\n" +
            "      <style color=\"#893FFC\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "  <styleCycle id=\"patternCycle\">\n" +
            "    <cycle>\n" +
            "      <style pattern=\"26\" />\n" +
            "      <style pattern=\"1\" />\n" +
            "      <style pattern=\"12\" />\n" +
            "      <style pattern=\"3\" />\n" +
            "      <style pattern=\"29\" />\n" +
            "      <style pattern=\"6\" />\n" +
            "      <style pattern=\"14\" />\n" +
            "      <style pattern=\"7\" />\n" +
            "      <style pattern=\"18\" />\n" +
            "      <style pattern=\"17\" />\n" +
            "      <style pattern=\"22\" />\n" +
            "      <style pattern=\"9\" />\n" +
            "      <style pattern=\"20\" />\n" +
            "      <style pattern=\"10\" />\n" +
            "      <style pattern=\"21\" />\n" +
            "      <style pattern=\"27\" />\n" +
            "      <style pattern=\"19\" />\n" +
            "      <style pattern=\"23\" />\n" +
            "      <style pattern=\"13\" />\n" +
            "      <style pattern=\"4\" />\n" +
            "      <style pattern=\"25\" />\n" +
            "      <style pattern=\"28\" />\n" +
            "      <style pattern=\"5\" />\n" +
            "      <style pattern=\"15\" />\n" +
            "      <style pattern=\"2\" />\n" +
            "      <style pattern=\"24\" />\n" +
            "      <style pattern=\"11\" />\n" +
            "      <style pattern=\"16\" />\n" +
            "      <style pattern=\"8\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "</visualization>\n";

    /**
     * Dark counterpart of VARIABLE_PIE_CHART_XML with the same elements and ids. The graph, pie
     * frame and facet cell backgrounds become #222222, and so does the pieStyle base color, while
     * slice fills still come from the twenty-color colorCycle. Legend entry text (style_246) and
     * title text (style_256) turn white. The legend container style1 turns black instead of white,
     * and text1 changes its color2 from white to black.
     */
    public static String DARK_VARIABLE_PIE_CHART_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" description=\"Pie Chart\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource id=\"source0\"><names>$COUNT;V4</names><types>double;string</types>\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"variable4\" key=\"false\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n" +
            "    <format>XXXXXXXXXX</format>\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" id=\"variable6\" key=\"false\" label=\"Y Axis\" shortLabel=\"Frequency Employment Category\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n" +
            "    <extension id=\"extension_1025306\" statistic=\"numberOfCases\" />\n" +
            "  </sourceVariable>\n" +
            "  <categoricalDomain id=\"categoricalDomain\">\n" +
            "    <variableReference ref=\"variable4\" />\n" +
            "    <categories remove=\"false\"></categories>\n" +
            "    <simpleSort method=\"natural\" />\n" +
            "  </categoricalDomain>\n" +
            "  <intervalDomain id=\"domain5\">\n" +
            "    <variableReference ref=\"variable6\" />\n" +
            "  </intervalDomain>\n" +
            "  <graph cellStyle=\"facetLabel_pie_1s\" id=\"frame_pie_1\" style=\"frame_pie_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"attach\" part=\"right\" target=\"legendContainer\" />\n" +
            "    <coordinates >\n" +
            "      <dimension niceUpperMapping=\"false\" />\n" +
            "      <polarTransform />\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_pie_1\" labelCollisionHandling=\"quality\" name=\"pie\" positionModifier=\"stack\" showCollidingLabels=\"false\" style=\"pieStyle\">\n" +
            "      <labeling connectingLines=\"true\" style=\"labeling1\" textFrameStyle=\"text1\" variable=\"variable6\">\n" +
            "        <summaryStatistic augment=\"missing\" convertIntervalToSingleValue=\"true\" method=\"percent\" />\n" +
            "        <format scientific=\"false\" maximumFractionDigits=\"1\" minimumFractionDigits=\"0\" suffix=\"%\" />\n" +
            "      </labeling>\n" +
            "      <styleBy id=\"styleBy8\" domain=\"categoricalDomain\" styleCycle=\"colorCycle\" variable=\"variable4\" />\n" +
            "      <x variable=\"variable6\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame id=\"frame_title_1\" style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_256\" textFrameStyle=\"style_254\">\n" +
            "      <text >Employment Category</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <container id=\"legendContainer\" style=\"style1\">\n" +
            "    <location method=\"same\" part=\"top\" target=\"frame_pie_1\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"75%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\" />\n" +
            "    <legend id=\"frame_legend_1\" style=\"frame_legend_1s\" tickFrameStyle=\"style_248\" tickTextStyle=\"style_246\">\n" +
            "      <location method=\"sizeToContent\" part=\"height\" />\n" +
            "      <location method=\"sizeToContent\" part=\"width\" />\n" +
            "      <location method=\"same\" part=\"left\" target=\"legendContainer\" />\n" +
            "      <location method=\"same\" part=\"right\" target=\"legendContainer\" />\n" +
            "      <location method=\"same\" part=\"top\" target=\"legendContainer\" />\n" +
            "      <legendTarget target=\"styleBy8\" />\n" +
            "    </legend>\n" +
            "  </container>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_pie_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"facetLabel_pie_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"black\" id=\"pieStyle\" stroke-linecap=\"round\" stroke-width=\"0.5\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_legend_1s\" />\n" +
            "    <style id=\"legend_legend_1s\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style_246\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_248\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_254\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_256\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" id=\"style1\" />\n" +
            "    <style font-size=\"10pt;6pt;\" id=\"labeling1\" labelInside=\"preferred\" />\n" +
            "    <style color=\"white\" color2=\"black\" id=\"text1\" padding=\"2px\" margin=\"2px\"/>\n" +
            "  </style>\n" +
            "  <styleCycle id=\"colorCycle\">\n" +
            "    <cycle id=\"cycle_1025352\">\n" +
            "      <style color=\"#31AFFF\" />\n" +
            "      <style color=\"#A11850\" />\n" +
            "      <style color=\"#21D5D2\" />\n" +
            "      <style color=\"#4F2196\" />\n" +
            "      <style color=\"#009E9A\" />\n" +
            "      <style color=\"#0072C3\" />\n" +
            "      <style color=\"#D0B0FF\" />\n" +
            "      <style color=\"#006161\" />\n" +
            "      <style color=\"#FA75A6\" />\n" +
            "      <style color=\"#003C73\" />\n" +
            "      <style color=\"#A970FF\" />\n" +
            "      <style color=\"#D12765\" />\n" +
            "      <style color=\"#6CCAFF\" />\n" +
            "      <style color=\"#6E32C9\" />\n" +
            "      <style color=\"#01BAB6\" />\n" +
            "      <style color=\"#760B39\" />\n" +
            "      <style color=\"#1193E8\" />\n" +
            "      <style color=\"#007D79\" />\n" +
            "      <style color=\"#FFA0C2\" />\n" +
            "      <style color=\"#893FFC\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "  <styleCycle id=\"patternCycle\">\n" +
            "    <cycle>\n" +
            "      <style pattern=\"26\" />\n" +
            "      <style pattern=\"1\" />\n" +
            "      <style pattern=\"12\" />\n" +
            "      <style pattern=\"3\" />\n" +
            "      <style pattern=\"29\" />\n" +
            "      <style pattern=\"6\" />\n" +
            "      <style pattern=\"14\" />\n" +
            "      <style pattern=\"7\" />\n" +
            "      <style pattern=\"18\" />\n" +
            "      <style pattern=\"17\" />\n" +
            "      <style pattern=\"22\" />\n" +
            "      <style pattern=\"9\" />\n" +
            "      <style pattern=\"20\" />\n" +
            "      <style pattern=\"10\" />\n" +
            "      <style pattern=\"21\" />\n" +
            "      <style pattern=\"27\" />\n" +
            "      <style pattern=\"19\" />\n" +
            "      <style pattern=\"23\" />\n" +
            "      <style pattern=\"13\" />\n" +
            "      <style pattern=\"4\" />\n" +
            "      <style pattern=\"25\" />\n" +
            "      <style pattern=\"28\" />\n" +
            "      <style pattern=\"5\" />\n" +
            "      <style pattern=\"15\" />\n" +
            "      <style pattern=\"2\" />\n" +
            "      <style pattern=\"24\" />\n" +
            "      <style pattern=\"11\" />\n" +
            "      <style pattern=\"16\" />\n" +
            "      <style pattern=\"8\" />\n" +
            "    </cycle>\n" +
            "  </styleCycle>\n" +
            "</visualization>\n";

    /**
     * Histogram of one variable: the interval applies binStatistic to x (variable4) and sizes bars
     * with a percentCount summary. variable5 reads the COUNT column with weight="true" and creator
     * internal_aggregate. Unlike the bar and pie templates, neither dimension names a domain, and
     * the graph's right edge stops at 98% rather than 99%. With no labeling element, bars carry no
     * value labels. style_477 hides the x title Current Salary and frame_title_1s hides the
     * Histogram title, which leaves the y title Frequency and #AEAEAE gridlines. Bars fill #31AFFF
     * at 95% width.
     */
    public static String VARIABLE_HISTOGRAM_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" description=\"Histogram\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource XXXXXXXXXX\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable XXXXXXXXXX ></sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" creator=\"internal_aggregate\" id=\"variable5\" key=\"false\" label=\"Frequency\" source=\"source0\" sourceName=\"COUNT\" weight=\"true\" />\n" +
            "  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"98%\" />\n" +
            "    <coordinates>\n" +
            "      <dimension lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisx_1s\">\n" +
            "          <label style=\"style_477\" textFrameStyle=\"style_475\">\n" +
            "            <text>Current Salary</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisx_1markStyle\" stagger=\"false\" style=\"style_482\" tickFrameStyle=\"style_480\" />\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "      <dimension upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisy_1s\">\n" +
            "          <label style=\"style_490\" textFrameStyle=\"style_488\">\n" +
            "            <text id=\"text_487\">Frequency</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisy_1markStyle\" stagger=\"false\" style=\"style_495\" tickFrameStyle=\"style_493\">\n" +
            "            <gridline style=\"style4\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_histogram_1\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"element_histogram_1s\">\n" +
            "      <binStatistic/>\n" +
            "      <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percentCount\"/>\n" +
            "      <x variable=\"variable4\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame id=\"frame_title_1\" style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_506\" textFrameStyle=\"style_504\">\n" +
            "      <text>Histogram</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"frame_data_1s\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"facetLabel_data_1s\" />\n" +
            "    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisx_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisx_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisx_1tickLabelStyle\" />\n" +
            "    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisy_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisy_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisy_1tickLabelStyle\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"black\" depth=\"75%\" id=\"element_histogram_1s\" pattern=\"0\" stroke-width=\"0.5\" width=\"95%\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style id=\"label_axisx_1s\" />\n" +
            "    <style id=\"label_axisy_1s\" />\n" +
            "    <style id=\"style_475\" visible=\"false\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_477\" margin=\"6px\" padding=\"1px\" visible=\"false\" />\n" +
            "    <style id=\"style_480\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"8pt;6pt;\" id=\"style_482\" margin=\"5px\" />\n" +
            "    <style id=\"style_488\" visible=\"false\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_490\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style id=\"style_493\" visible=\"false\" />\n" +
            "    <style color=\"black\" font-size=\"8pt;6pt;\" id=\"style_495\" margin=\"5px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_504\" />\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_506\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style4\" />\n" +
            "    <style color=\"black\" id=\"style_1027297\" visible=\"false\" />\n" +
            "  </style>\n" +
            "</visualization>\n";

    /**
     * Dark counterpart of VARIABLE_HISTOGRAM_XML with identical structure, ids and bindings. Frame
     * backgrounds become #222222. Unlike the dark bar chart, both axis lines (axis_axisx_1s,
     * axis_axisy_1s) switch to white, along with tick text, axis titles, the title label and
     * style_1027297. The element_histogram_1s outline color2 becomes white, while the #31AFFF fill
     * and #AEAEAE gridlines stay. Font sizes match the light version.
     */
    public static String DARK_VARIABLE_HISTOGRAM_XML = "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n" +
            "<visualization creator=\"en\" description=\"Histogram\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"29000100\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"849px\" />\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\" />\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"499px\" />\n" +
            "  <embeddedSource XXXXXXXXXX\n" +
            "  </embeddedSource>\n" +
            "  <sourceVariable XXXXXXXXXX ></sourceVariable>\n" +
            "  <sourceVariable categorical=\"false\" creator=\"internal_aggregate\" id=\"variable5\" key=\"false\" label=\"Frequency\" source=\"source0\" sourceName=\"COUNT\" weight=\"true\" />\n" +
            "  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\" />\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"98%\" />\n" +
            "    <coordinates>\n" +
            "      <dimension lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisx_1s\">\n" +
            "          <label style=\"style_477\" textFrameStyle=\"style_475\">\n" +
            "            <text>Current Salary</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisx_1markStyle\" stagger=\"false\" style=\"style_482\" tickFrameStyle=\"style_480\" />\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "      <dimension upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axis_axisy_1s\">\n" +
            "          <label style=\"style_490\" textFrameStyle=\"style_488\">\n" +
            "            <text id=\"text_487\">Frequency</text>\n" +
            "          </label>\n" +
            "          <majorTicks markStyle=\"majorTicks_axis_axisy_1markStyle\" stagger=\"false\" style=\"style_495\" tickFrameStyle=\"style_493\">\n" +
            "            <gridline style=\"style4\" />\n" +
            "          </majorTicks>\n" +
            "        </axis>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\" />\n" +
            "    <interval dot=\"false\" id=\"element_histogram_1\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"element_histogram_1s\">\n" +
            "      <binStatistic/>\n" +
            "      <summaryStatistic convertIntervalToSingleValue=\"true\" method=\"percentCount\"/>\n" +
            "      <x variable=\"variable4\" />\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <labelFrame id=\"frame_title_1\" style=\"frame_title_1s\">\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\" />\n" +
            "    <location method=\"sizeToContent\" part=\"height\" />\n" +
            "    <label style=\"style_506\" textFrameStyle=\"style_504\">\n" +
            "      <text>Histogram</text>\n" +
            "    </label>\n" +
            "  </labelFrame>\n" +
            "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_graph_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"frame_data_1s\" />\n" +
            "    <style color=\"#222222\" color2=\"transparent\" id=\"facetLabel_data_1s\" />\n" +
            "    <style color=\"white\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisx_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisx_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisx_1tickLabelStyle\" />\n" +
            "    <style color=\"white\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\" />\n" +
            "    <style id=\"axis_axisy_1baselineStyle\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"majorTicks_axis_axisy_1markStyle\" stroke-width=\"1pt\" visible=\"false\" />\n" +
            "    <style id=\"majorTicks_axis_axisy_1tickLabelStyle\" />\n" +
            "    <style color=\"#31AFFF\" color2=\"white\" depth=\"75%\" id=\"element_histogram_1s\" pattern=\"0\" stroke-width=\"0.5\" width=\"95%\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_title_1s\" visible=\"false\" />\n" +
            "    <style id=\"label_title_1s\" />\n" +
            "    <style id=\"label_axisx_1s\" />\n" +
            "    <style id=\"label_axisy_1s\" />\n" +
            "    <style id=\"style_475\" visible=\"false\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_477\" margin=\"6px\" padding=\"1px\" visible=\"false\" />\n" +
            "    <style id=\"style_480\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"8pt;6pt;\" id=\"style_482\" margin=\"5px\" />\n" +
            "    <style id=\"style_488\" visible=\"false\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt\" font-weight=\"bold\" id=\"style_490\" margin=\"6px\" padding=\"1px\" />\n" +
            "    <style id=\"style_493\" visible=\"false\" />\n" +
            "    <style color=\"white\" font-size=\"8pt;6pt;\" id=\"style_495\" margin=\"5px\" />\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style_504\" />\n" +
            "    <style color=\"white\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style_506\" margin=\"3px\" padding=\"2px\" />\n" +
            "    <style color=\"#AEAEAE\" id=\"style4\" />\n" +
            "    <style color=\"white\" id=\"style_1027297\" visible=\"false\" />\n" +
            "  </style>\n" +
            "</visualization>\n";
}
