/*
 * Holds six ready-made chart definitions as XML text: three bar charts (simple, clustered and
 * coloured by a category, clustered and patterned by a category) and three scatterplots (plain,
 * coloured by group, shaped by group). Each document carries its own embedded data rows, variable
 * formats, domains, layout, styles and style cycles, so it needs no outside data. Inside a
 * document, parts point to each other only by id strings, such as a legend target naming an
 * aesthetic or an element naming a style. Changing an id in one place does not change the places
 * that refer to it.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

/**
 * Every field is a static, non-final, package-private String, so any class in this package can
 * read it or replace it. Each string starts with the XML declaration and ends every line, the
 * closing tag included, with "\n". In the two clustered bar samples there are 12 embedded rows,
 * one for each of the 3 jobcat values times the 4 educ values 18 to 21. In the scatter samples,
 * VAR00001 runs 1 to 5 over case numbers 1 to 30, which gives six points per colour or shape
 * group.
 */
public class ChartsOptionPanelSamples {
    // Bar Chart - Simple
    static String simpleBarChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization creator=\"en\" date=\"2020-01-14\" description=\"Graph\" id=\"visualization_36\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" + "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_1=\"*\" dataSetName_1=\"graphdataset\" id=\"extension_1027171\" styleCycleRepository=\"styleCycleRepository\" />" + "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1027167\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1027168\" method=\"fixed\" part=\"right\" value=\"200px\" />" + "\n" +
            "  <location id=\"location_1027169\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1027170\" method=\"fixed\" part=\"bottom\" value=\"200px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>COUNT;jobcat</names>" + "\n" +
            "    <types>double;string</types>" + "\n" +
            "    <row>91;1</row>" + "\n" +
            "    <row>57;2</row>" + "\n" +
            "    <row>81;3</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"jobcat\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"graphdataset\" sourceName=\"jobcat\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"0\" to=\"0 (Missing)\" />" + "\n" +
            "      <relabel from=\"1\" to=\"1\" />" + "\n" +
            "      <relabel from=\"2\" to=\"2\" />" + "\n" +
            "      <relabel from=\"3\" to=\"3\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">" + "\n" +
            "    <extension id=\"extension_1027176\" statistic=\"numberOfCases\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <categoricalDomain id=\"categoricalDomain_42\">" + "\n" +
            "    <variableReference ref=\"jobcat\" />" + "\n" +
            "    <categories remove=\"false\">1;2;3</categories>" + "\n" +
            "    <simpleSort id=\"simpleSort_46\" method=\"natural\" />" + "\n" +
            "  </categoricalDomain>" + "\n" +
            "  <intervalDomain id=\"intervalDomain_52\">" + "\n" +
            "    <range max=\"0\" min=\"0\" />" + "\n" +
            "  </intervalDomain>" + "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style11\" id=\"graph_56\" style=\"style10\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1027184\" method=\"fixed\" part=\"left\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1027185\" method=\"fixed\" part=\"top\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1027186\" method=\"fixed\" part=\"bottom\" value=\"99%\" />" + "\n" +
            "    <location id=\"location_1027187\" method=\"fixed\" part=\"right\" value=\"99%\" />" + "\n" +
            "    <coordinates id=\"coordinates_40\">" + "\n" +
            "      <dimension domain=\"categoricalDomain_42\" id=\"dimension_41\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_48\" style=\"style2\">" + "\n" +
            "          <majorTicks id=\"majorTicks_49\" markStyle=\"style4\" style=\"style5\" tickFrameStyle=\"style6\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension domain=\"intervalDomain_52\" id=\"dimension_50\" unionDomain=\"true\" upperMargin=\"10%\">" + "\n" +
            "        <scale id=\"scale_51\" method=\"linear\" />" + "\n" +
            "        <axis id=\"axis_54\" style=\"style3\">" + "\n" +
            "          <majorTicks id=\"majorTicks_55\" markStyle=\"style7\" position=\"outside\" style=\"style8\" tickFrameStyle=\"style9\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <interval dot=\"true\" id=\"interval_57\" positionModifier=\"none\" style=\"style_58\" zOrder=\"0\">" + "\n" +
            "      <x variable=\"jobcat\" />" + "\n" +
            "      <y variable=\"COUNT\" />" + "\n" +
            "    </interval>" + "\n" +
            "  </graph>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\" visible=\"true\">" + "\n" +
            "    <style color=\"#5575BE\" color2=\"black\" depth=\"75%\" id=\"style_58\" pattern=\"0\" size=\"75%\" stroke-width=\"0\" symbol=\"square\" visible=\"true\" width=\"90%\" />" + "\n" +
            "    <style color=\"#ffffff\" color2=\"transparent\" id=\"style1\" visible=\"true\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style3\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style4\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"12pt;8pt;\" id=\"style5\" margin=\"5px\" />" + "\n" +
            "    <style id=\"style6\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" id=\"style7\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"#000000\" font-size=\"8pt;8pt;\" id=\"style8\" margin=\"5px\" visible=\"true\" />" + "\n" +
            "    <style id=\"style9\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style10\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"#000000\" id=\"style11\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1027211\">" + "\n" +
            "      <style color=\"#5596E6\" id=\"style_1027212\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1027213\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1027214\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1027215\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1027216\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1027217\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1027218\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1027219\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1027220\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1027221\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1027222\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1027223\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1027224\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1027225\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1027226\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1027227\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1027228\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1027229\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1027230\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1027231\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1027232\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1027233\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1027234\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1027235\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1027236\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1027237\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1027238\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1027239\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1027240\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1027241\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1027242\">" + "\n" +
            "      <style id=\"style_1027243\" pattern=\"26\" />" + "\n" +
            "      <style id=\"style_1027244\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1027245\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1027246\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1027247\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1027248\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1027249\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1027250\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1027251\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1027252\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1027253\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1027254\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1027255\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1027256\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1027257\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1027258\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1027259\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1027260\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1027261\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1027262\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1027263\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1027264\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1027265\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1027266\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1027267\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1027268\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1027269\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1027270\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1027271\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1027272\">" + "\n" +
            "      <style id=\"style_1027273\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1027274\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1027275\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1027276\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1027277\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1027278\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1027279\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1027280\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1027281\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1027282\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1027283\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1027284\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1027285\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1027286\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1027287\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1027288\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1027289\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1027290\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1027291\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1027292\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1027293\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1027294\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1027295\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1027296\">" + "\n" +
            "      <style id=\"style_1027297\" />" + "\n" +
            "      <style id=\"style_1027298\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027299\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1027300\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027301\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1027302\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027303\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1027304\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1027305\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027306\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027307\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1027308\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027309\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1027310\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1027311\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1027312\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
    // Bar Chart - Clustered by Color
    static String clusteredByColorBarChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization creator=\"en\" date=\"2020-01-14\" description=\"Graph\" id=\"visualization_1\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" + "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_0=\"*\" dataSetName_0=\"graphdataset\" id=\"extension_1031962\" legend1=\"legend_45\" styleCycleRepository=\"styleCycleRepository\" />" + "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1031958\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1031959\" method=\"fixed\" part=\"right\" value=\"200px\" />" + "\n" +
            "  <location id=\"location_1031960\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1031961\" method=\"fixed\" part=\"bottom\" value=\"200px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>COUNT;educ;jobcat</names>" + "\n" +
            "    <types>double;string;string</types>" + "\n" +
            "    <row>43;18;1</row>" + "\n" +
            "    <row>31;19;1</row>" + "\n" +
            "    <row>6;20;1</row>" + "\n" +
            "    <row>11;21;1</row>" + "\n" +
            "    <row>13;18;2</row>" + "\n" +
            "    <row>4;19;2</row>" + "\n" +
            "    <row>35;20;2</row>" + "\n" +
            "    <row>5;21;2</row>" + "\n" +
            "    <row>12;18;3</row>" + "\n" +
            "    <row>14;19;3</row>" + "\n" +
            "    <row>22;20;3</row>" + "\n" +
            "    <row>33;21;3</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_11\" id=\"jobcat\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"graphdataset\" sourceName=\"jobcat\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"1\" to=\"Clerical\" />" + "\n" +
            "      <relabel from=\"2\" to=\"Custodial\" />" + "\n" +
            "      <relabel from=\"3\" to=\"Manager\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">" + "\n" +
            "    <extension id=\"extension_1031967\" statistic=\"numberOfCases\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_32\" id=\"educ\" label=\"Educational Level (years)\" shortLabel=\"educ\" source=\"graphdataset\" sourceName=\"educ\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"18\" to=\"A\" />" + "\n" +
            "      <relabel from=\"19\" to=\"B\" />" + "\n" +
            "      <relabel from=\"20\" to=\"C\" />" + "\n" +
            "      <relabel from=\"21\" to=\"D\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_11\" id=\"jobcat0\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"graphdataset\" sourceName=\"jobcat\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"1\" to=\"1\" />" + "\n" +
            "      <relabel from=\"2\" to=\"2\" />" + "\n" +
            "      <relabel from=\"3\" to=\"3\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <categoricalDomain id=\"categoricalDomain_11\">" + "\n" +
            "    <variableReference ref=\"jobcat\" />" + "\n" +
            "    <categories remove=\"false\">1;2;3</categories>" + "\n" +
            "    <simpleSort id=\"simpleSort_15\" method=\"natural\" />" + "\n" +
            "  </categoricalDomain>" + "\n" +
            "  <intervalDomain id=\"intervalDomain_19\">" + "\n" +
            "    <range max=\"0\" min=\"0\" />" + "\n" +
            "  </intervalDomain>" + "\n" +
            "  <categoricalDomain id=\"categoricalDomain_32\">" + "\n" +
            "    <categories remove=\"false\">18;19;20;21</categories>" + "\n" +
            "    <variableReference ref=\"educ\" />" + "\n" +
            "    <simpleSort id=\"simpleSort_39\" method=\"natural\" />" + "\n" +
            "  </categoricalDomain>" + "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style11\" id=\"graph_29\" style=\"style10\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1031983\" method=\"fixed\" part=\"left\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1031984\" method=\"fixed\" part=\"top\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1031985\" method=\"fixed\" part=\"bottom\" value=\"99%\" />" + "\n" +
            "    <location id=\"location_1031986\" method=\"attach\" part=\"right\" target=\"container_47\" />" + "\n" +
            "    <coordinates id=\"coordinates_6\">" + "\n" +
            "      <dimension clusterGap=\"15%\" clusterVariable=\"jobcat0\" id=\"dimension_7\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_8\" style=\"style2\">" + "\n" +
            "          <majorTicks id=\"majorTicks_9\" markStyle=\"style4\" style=\"style5\" tickFrameStyle=\"style6\" />" + "\n" +
            "          <minorTicks id=\"minorTicks_1032419\" markStyle=\"style_1032420\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension domain=\"intervalDomain_19\" id=\"dimension_17\" unionDomain=\"true\" upperMargin=\"10%\">" + "\n" +
            "        <scale id=\"scale_18\" method=\"linear\" />" + "\n" +
            "        <axis id=\"axis_21\" style=\"style3\">" + "\n" +
            "          <majorTicks id=\"majorTicks_22\" markStyle=\"style7\" position=\"outside\" style=\"style8\" tickFrameStyle=\"style9\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <interval dot=\"true\" id=\"interval_30\" positionModifier=\"none\" style=\"style_41\" zOrder=\"0\">" + "\n" +
            "      <color affect=\"main\" clamp=\"true\" cycle=\"styleCycle3\" domain=\"categoricalDomain_32\" id=\"color_31\" variable=\"educ\" />" + "\n" +
            "      <x variable=\"educ\" />" + "\n" +
            "      <y variable=\"COUNT\" />" + "\n" +
            "    </interval>" + "\n" +
            "  </graph>" + "\n" +
            "  <container clip=\"false\" id=\"container_47\" style=\"style12\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1031998\" method=\"same\" part=\"top\" target=\"graph_29\" />" + "\n" +
            "    <location id=\"location_1031999\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "    <location id=\"location_1032000\" method=\"fixed\" part=\"left\" value=\"75%\" />" + "\n" +
            "    <location id=\"location_1032001\" method=\"fixed\" part=\"right\" value=\"99%\" />" + "\n" +
            "    <legend id=\"legend_45\" style=\"style13\" tickFrameStyle=\"style15\" tickTextStyle=\"style14\">" + "\n" +
            "      <!--  Size  -->" + "\n" +
            "      <location id=\"location_1032003\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "      <location id=\"location_1032004\" method=\"sizeToContent\" part=\"width\" />" + "\n" +
            "      <location id=\"location_1032005\" method=\"same\" part=\"left\" target=\"container_47\" />" + "\n" +
            "      <location id=\"location_1032006\" method=\"same\" part=\"right\" target=\"container_47\" />" + "\n" +
            "      <location id=\"location_1032007\" method=\"same\" part=\"top\" target=\"container_47\" />" + "\n" +
            "      <legendTarget id=\"legendTarget_46\" target=\"color_31\" />" + "\n" +
            "    </legend>" + "\n" +
            "  </container>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\" visible=\"true\">" + "\n" +
            "    <style color2=\"black\" depth=\"75%\" id=\"style_41\" size=\"100%\" stroke-width=\"1pt\" symbol=\"square\" visible=\"true\" width=\"90%\" />" + "\n" +
            "    <style color=\"#ffffff\" color2=\"transparent\" id=\"style1\" visible=\"true\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style3\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style4\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"12pt;8pt;\" id=\"style5\" margin=\"5px\" />" + "\n" +
            "    <style id=\"style6\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" id=\"style7\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"#000000\" font-size=\"8pt;8pt;\" id=\"style8\" margin=\"5px\" visible=\"true\" />" + "\n" +
            "    <style id=\"style9\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style10\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"#000000\" id=\"style11\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style12\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style13\" margin=\"10px\" visible=\"true\" />" + "\n" +
            "    <style color=\"#000000\" color2=\"transparent\" font-size=\"8pt;6pt;\" font-weight=\"regular\" id=\"style14\" visible=\"true\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style15\" />" + "\n" +
            "    <style color=\"#000000\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style16\" margin=\"3px\" padding=\"2px\" visible=\"true\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style17\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1032420\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"11pt\" font-weight=\"bold\" id=\"style_1032422\" labelLocationHorizontal=\"center\" labelLocationVertical=\"center\" visible=\"false\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1032031\">" + "\n" +
            "      <style color=\"#5596E6\" id=\"style_1032032\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1032033\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1032034\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1032035\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1032036\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1032037\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1032038\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1032039\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1032040\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1032041\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1032042\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1032043\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1032044\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1032045\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1032046\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1032047\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1032048\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1032049\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1032050\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1032051\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1032052\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1032053\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1032054\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1032055\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1032056\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1032057\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1032058\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1032059\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1032060\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1032061\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1032062\">" + "\n" +
            "      <style id=\"style_1032063\" pattern=\"26\" />" + "\n" +
            "      <style id=\"style_1032064\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1032065\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1032066\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1032067\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1032068\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1032069\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1032070\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1032071\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1032072\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1032073\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1032074\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1032075\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1032076\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1032077\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1032078\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1032079\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1032080\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1032081\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1032082\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1032083\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1032084\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1032085\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1032086\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1032087\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1032088\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1032089\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1032090\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1032091\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1032092\">" + "\n" +
            "      <style id=\"style_1032093\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1032094\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1032095\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1032096\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1032097\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1032098\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1032099\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1032100\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1032101\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1032102\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1032103\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1032104\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1032105\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1032106\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1032107\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1032108\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1032109\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1032110\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1032111\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1032112\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1032113\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1032114\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1032115\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1032116\">" + "\n" +
            "      <style id=\"style_1032117\" />" + "\n" +
            "      <style id=\"style_1032118\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032119\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1032120\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032121\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1032122\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032123\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1032124\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1032125\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032126\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032127\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1032128\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032129\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1032130\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1032131\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1032132\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle1\">" + "\n" +
            "    <cycle id=\"cycle_1032134\">" + "\n" +
            "      <style color=\"#5596E6\" id=\"style_1032135\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1032136\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1032137\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1032138\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1032139\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1032140\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1032141\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1032142\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1032143\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1032144\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1032145\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1032146\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1032147\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1032148\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1032149\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1032150\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1032151\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1032152\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1032153\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1032154\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1032155\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1032156\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1032157\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1032158\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1032159\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1032160\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1032161\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1032162\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1032163\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1032164\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle2\">" + "\n" +
            "    <cycle id=\"cycle_1032166\">" + "\n" +
            "      <style color=\"#5596E6\" id=\"style_1032167\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1032168\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1032169\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1032170\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1032171\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1032172\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1032173\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1032174\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1032175\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1032176\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1032177\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1032178\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1032179\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1032180\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1032181\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1032182\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1032183\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1032184\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1032185\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1032186\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1032187\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1032188\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1032189\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1032190\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1032191\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1032192\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1032193\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1032194\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1032195\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1032196\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle3\">" + "\n" +
            "    <cycle id=\"cycle_1032198\">" + "\n" +
            "      <style color=\"#DD5757\" id=\"style_1032199\" visible=\"true\" />" + "\n" +
            "      <style color=\"#5575BE\" id=\"style_1032200\" visible=\"true\" />" + "\n" +
            "      <style color=\"#73A14B\" id=\"style_1032201\" visible=\"true\" />" + "\n" +
            "      <style color=\"#CD8E39\" id=\"style_1032202\" visible=\"true\" />" + "\n" +
            "      <style color=\"#D1D537\" id=\"style_1032203\" visible=\"true\" />" + "\n" +
            "      <style color=\"#3FB2A5\" id=\"style_1032204\" visible=\"true\" />" + "\n" +
            "      <style color=\"#D24F93\" id=\"style_1032205\" visible=\"true\" />" + "\n" +
            "      <style color=\"#784F97\" id=\"style_1032206\" visible=\"true\" />" + "\n" +
            "      <style color=\"#97E07B\" id=\"style_1032207\" visible=\"true\" />" + "\n" +
            "      <style color=\"#5B6CA7\" id=\"style_1032208\" visible=\"true\" />" + "\n" +
            "      <style color=\"#D95BC0\" id=\"style_1032209\" visible=\"true\" />" + "\n" +
            "      <style color=\"#DFD98B\" id=\"style_1032210\" visible=\"true\" />" + "\n" +
            "      <style color=\"#C59B70\" id=\"style_1032211\" visible=\"true\" />" + "\n" +
            "      <style color=\"#9261A3\" id=\"style_1032212\" visible=\"true\" />" + "\n" +
            "      <style color=\"#CEC9B5\" id=\"style_1032213\" visible=\"true\" />" + "\n" +
            "      <style color=\"#9876B1\" id=\"style_1032214\" visible=\"true\" />" + "\n" +
            "      <style color=\"#92D8AE\" id=\"style_1032215\" visible=\"true\" />" + "\n" +
            "      <style color=\"#CF7A64\" id=\"style_1032216\" visible=\"true\" />" + "\n" +
            "      <style color=\"#D47FED\" id=\"style_1032217\" visible=\"true\" />" + "\n" +
            "      <style color=\"#EBCE50\" id=\"style_1032218\" visible=\"true\" />" + "\n" +
            "      <style color=\"#E54D7E\" id=\"style_1032219\" visible=\"true\" />" + "\n" +
            "      <style color=\"#6BD0D0\" id=\"style_1032220\" visible=\"true\" />" + "\n" +
            "      <style color=\"#91A67B\" id=\"style_1032221\" visible=\"true\" />" + "\n" +
            "      <style color=\"#F0B661\" id=\"style_1032222\" visible=\"true\" />" + "\n" +
            "      <style color=\"#486CCD\" id=\"style_1032223\" visible=\"true\" />" + "\n" +
            "      <style color=\"#A7A8B3\" id=\"style_1032224\" visible=\"true\" />" + "\n" +
            "      <style color=\"#FF3CA0\" id=\"style_1032225\" visible=\"true\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <extension id=\"extension_1032374\" immutables=\"1\" />" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
    // Bar Chart - Clustered by Pattern
    static String clusteredByPatternBarChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization clip=\"false\" creator=\"en\" date=\"2020-01-20\" description=\"Graph\" id=\"visualization_1\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" + "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_0=\"*\" dataSetName_0=\"graphdataset\" id=\"extension_1023423\" legend1=\"legend_56\" styleCycleRepository=\"styleCycleRepository\" />" + "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1023419\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1023420\" method=\"fixed\" part=\"right\" value=\"200px\" />" + "\n" +
            "  <location id=\"location_1023421\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1023422\" method=\"fixed\" part=\"bottom\" value=\"200px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>COUNT;educ;jobcat</names>" + "\n" +
            "    <types>double;string;string</types>" + "\n" +
            "    <row>43;18;1</row>" + "\n" +
            "    <row>31;19;1</row>" + "\n" +
            "    <row>6;20;1</row>" + "\n" +
            "    <row>11;21;1</row>" + "\n" +
            "    <row>13;18;2</row>" + "\n" +
            "    <row>4;19;2</row>" + "\n" +
            "    <row>35;20;2</row>" + "\n" +
            "    <row>5;21;2</row>" + "\n" +
            "    <row>12;18;3</row>" + "\n" +
            "    <row>14;19;3</row>" + "\n" +
            "    <row>22;20;3</row>" + "\n" +
            "    <row>33;21;3</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_13\" id=\"jobcat\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"graphdataset\" sourceName=\"jobcat\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"1\" to=\"Clerical\" />" + "\n" +
            "      <relabel from=\"2\" to=\"Custodial\" />" + "\n" +
            "      <relabel from=\"3\" to=\"Manager\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"COUNT\" label=\"Count\" source=\"graphdataset\" sourceName=\"COUNT\">" + "\n" +
            "    <extension id=\"extension_1023428\" statistic=\"numberOfCases\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_37\" id=\"educ\" label=\"Educational Level (years)\" shortLabel=\"educ\" source=\"graphdataset\" sourceName=\"educ\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"18\" to=\"A\" />" + "\n" +
            "      <relabel from=\"19\" to=\"B\" />" + "\n" +
            "      <relabel from=\"20\" to=\"C\" />" + "\n" +
            "      <relabel from=\"21\" to=\"D\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" domain=\"categoricalDomain_13\" id=\"jobcat0\" label=\"Employment Category\" shortLabel=\"jobcat\" source=\"graphdataset\" sourceName=\"jobcat\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\">" + "\n" +
            "      <relabel from=\"1\" to=\"1\" />" + "\n" +
            "      <relabel from=\"2\" to=\"2\" />" + "\n" +
            "      <relabel from=\"3\" to=\"3\" />" + "\n" +
            "    </format>" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <categoricalDomain id=\"categoricalDomain_13\">" + "\n" +
            "    <variableReference ref=\"jobcat\" />" + "\n" +
            "    <categories remove=\"false\">1;2;3</categories>" + "\n" +
            "    <simpleSort id=\"simpleSort_17\" method=\"natural\" />" + "\n" +
            "  </categoricalDomain>" + "\n" +
            "  <intervalDomain id=\"intervalDomain_21\">" + "\n" +
            "    <range max=\"0\" min=\"0\" />" + "\n" +
            "  </intervalDomain>" + "\n" +
            "  <categoricalDomain id=\"categoricalDomain_37\">" + "\n" +
            "    <categories remove=\"false\">18;19;20;21</categories>" + "\n" +
            "    <variableReference ref=\"educ\" />" + "\n" +
            "    <simpleSort id=\"simpleSort_44\" method=\"natural\" />" + "\n" +
            "  </categoricalDomain>" + "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style15\" id=\"graph_33\" style=\"style14\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1023444\" method=\"fixed\" part=\"left\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1023445\" method=\"fixed\" part=\"top\" value=\"1%\" />" + "\n" +
            "    <location id=\"location_1023446\" method=\"fixed\" part=\"bottom\" value=\"99%\" />" + "\n" +
            "    <location id=\"location_1023447\" method=\"attach\" part=\"right\" target=\"container_58\" />" + "\n" +
            "    <coordinates id=\"coordinates_6\">" + "\n" +
            "      <dimension clusterGap=\"15%\" clusterVariable=\"jobcat0\" id=\"dimension_7\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_8\" style=\"style2\">" + "\n" +
            "          <majorTicks id=\"majorTicks_11\" markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\"/>" + "\n" +
            "          <minorTicks id=\"minorTicks_1023846\" markStyle=\"style_1023847\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension domain=\"intervalDomain_21\" id=\"dimension_19\" unionDomain=\"true\" upperMargin=\"10%\">" + "\n" +
            "        <scale id=\"scale_20\" method=\"linear\" />" + "\n" +
            "        <axis id=\"axis_23\" style=\"style5\" zOrder=\"1\">" + "\n" +
            "          <majorTicks id=\"majorTicks_26\" markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\"/>" + "\n" +
            "          <minorTicks id=\"minorTicks_1023853\" markStyle=\"style_1023854\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <interval dot=\"true\" id=\"interval_34\" positionModifier=\"none\" style=\"style_35\" zOrder=\"0\">" + "\n" +
            "      <pattern clamp=\"true\" cycle=\"styleCycle2\" domain=\"categoricalDomain_37\" id=\"patternAesthetic_36\" variable=\"educ\" />" + "\n" +
            "      <x variable=\"educ\" />" + "\n" +
            "      <y variable=\"COUNT\" />" + "\n" +
            "    </interval>" + "\n" +
            "  </graph>" + "\n" +
            "  <container clip=\"false\" id=\"container_58\" style=\"style16\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1023471\" method=\"same\" part=\"top\" target=\"graph_33\" />" + "\n" +
            "    <location id=\"location_1023472\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "    <location id=\"location_1023473\" method=\"fixed\" part=\"left\" value=\"75%\" />" + "\n" +
            "    <location id=\"location_1023474\" method=\"fixed\" part=\"right\" value=\"99%\" />" + "\n" +
            "    <legend id=\"legend_56\" style=\"style20\" tickFrameStyle=\"style22\" tickTextStyle=\"style21\">" + "\n" +
            "      <!--  Size  -->" + "\n" +
            "      <location id=\"location_1023476\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "      <location id=\"location_1023477\" method=\"sizeToContent\" part=\"width\" />" + "\n" +
            "      <location id=\"location_1023478\" method=\"same\" part=\"left\" target=\"container_58\" />" + "\n" +
            "      <location id=\"location_1023479\" method=\"same\" part=\"right\" target=\"container_58\" />" + "\n" +
            "      <location id=\"location_1023480\" method=\"same\" part=\"top\" target=\"container_58\" />" + "\n" +
            "      <legendTarget id=\"legendTarget_57\" target=\"patternAesthetic_36\" />" + "\n" +
            "    </legend>" + "\n" +
            "  </container>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-family=\"Arial Black\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">" + "\n" +
            "    <style color=\"white\" color2=\"black\" depth=\"75%\" id=\"style_35\" size=\"100%\" stroke-width=\"0\" symbol=\"square\" width=\"90%\" />" + "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style1\" stroke-width=\"1pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style5\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style9\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style10\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style12\" margin=\"5px\" visible=\"true\" />" + "\n" +
            "    <style id=\"style13\" visible=\"false\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style14\" />" + "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style15\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style16\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style17\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt;\" font-weight=\"bold\" id=\"style18\" margin=\"3px\" padding=\"2px\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style19\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style20\" margin=\"10px\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style21\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style22\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style23\" margin=\"3px\" padding=\"2px\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style24\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style25\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style26\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1023847\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1023854\" visible=\"false\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1023513\">" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1023514\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1023515\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1023516\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1023517\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1023518\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1023519\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1023520\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1023521\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1023522\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1023523\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1023524\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1023525\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1023526\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1023527\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1023528\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1023529\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1023530\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1023531\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1023532\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1023533\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1023534\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1023535\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1023536\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1023537\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1023538\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1023539\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1023540\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1023541\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1023542\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1023543\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1023544\">" + "\n" +
            "      <style id=\"style_1023545\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1023546\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1023547\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1023548\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1023549\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1023550\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1023551\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1023552\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1023553\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1023554\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1023555\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1023556\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1023557\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1023558\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1023559\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1023560\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1023561\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1023562\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1023563\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1023564\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1023565\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1023566\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1023567\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1023568\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1023569\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1023570\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1023571\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1023572\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1023573\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1023574\">" + "\n" +
            "      <style id=\"style_1023575\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1023576\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1023577\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1023578\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1023579\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1023580\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1023581\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1023582\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1023583\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1023584\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1023585\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1023586\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1023587\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1023588\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1023589\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1023590\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1023591\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1023592\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1023593\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1023594\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1023595\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1023596\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1023597\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1023598\">" + "\n" +
            "      <style id=\"style_1023599\" />" + "\n" +
            "      <style id=\"style_1023600\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023601\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1023602\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023603\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1023604\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023605\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1023606\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1023607\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023608\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023609\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1023610\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023611\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1023612\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1023613\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1023614\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle1\">" + "\n" +
            "    <cycle id=\"cycle_1023616\">" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023617\" pattern=\"26\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023618\" pattern=\"1\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023619\" pattern=\"12\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023620\" pattern=\"3\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023621\" pattern=\"29\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023622\" pattern=\"6\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023623\" pattern=\"14\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023624\" pattern=\"7\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023625\" pattern=\"18\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023626\" pattern=\"17\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023627\" pattern=\"22\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023628\" pattern=\"9\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023629\" pattern=\"20\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023630\" pattern=\"10\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023631\" pattern=\"21\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023632\" pattern=\"27\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023633\" pattern=\"19\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023634\" pattern=\"23\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023635\" pattern=\"24\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023636\" pattern=\"4\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023637\" pattern=\"25\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023638\" pattern=\"28\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023639\" pattern=\"5\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023640\" pattern=\"15\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023641\" pattern=\"2\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023642\" pattern=\"24\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023643\" pattern=\"11\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023644\" pattern=\"16\" />" + "\n" +
            "      <style color=\"white\" color2=\"black\" id=\"style_1023645\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle2\">" + "\n" +
            "    <cycle id=\"cycle_1023647\">" + "\n" +
            "      <style id=\"style_1023648\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1023649\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1023650\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1023651\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1023652\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1023653\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1023654\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1023655\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1023656\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1023657\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1023658\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1023659\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1023660\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1023661\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1023662\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1023663\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1023664\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1023665\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1023666\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1023667\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1023668\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1023669\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1023670\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1023671\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1023672\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1023673\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1023674\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1023675\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1023676\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <extension id=\"extension_1023827\" immutables=\"4\" />" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
    // Scatterplot - Simple
    static String simpleScatterChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization creator=\"en\" date=\"2020-01-20\" description=\"Graph\" id=\"visualization_81\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" +
            "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_2=\"*\" dataSetName_2=\"graphdataset\" id=\"extension_1077173\" styleCycleRepository=\"styleCycleRepository\" title1=\"labelFrame_100\" />" +
            "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1077169\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1077170\" method=\"fixed\" part=\"right\" value=\"599px\" />" + "\n" +
            "  <location id=\"location_1077171\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1077172\" method=\"fixed\" part=\"bottom\" value=\"499px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>$CASENUM;rnd1;rnd2</names>" + "\n" +
            "    <types>double;double;double</types>" + "\n" +
            "    <row>1;10.300409789794877;6.9104692310644396</row>" + "\n" +
            "    <row>2;9.846961429258887;13.420715935531183</row>" + "\n" +
            "    <row>3;-0.5723528301190797;5.382911444936842</row>" + "\n" +
            "    <row>4;13.805567851134974;8.698606525817624</row>" + "\n" +
            "    <row>5;7.40145439698251;-1.6681841339195635</row>" + "\n" +
            "    <row>6;1.6780583931547808;-0.18190326876896723</row>" + "\n" +
            "    <row>7;4.4468129479697405;-0.16489466504205197</row>" + "\n" +
            "    <row>8;10.689579137973613;3.869403926139844</row>" + "\n" +
            "    <row>9;10.183799214357451;6.30185333705332</row>" + "\n" +
            "    <row>10;-5.628829494463634;-1.3220160726154369</row>" + "\n" +
            "    <row>11;13.549254488541491;13.709376067237892</row>" + "\n" +
            "    <row>12;2.7826806652019096;1.4921665644023507</row>" + "\n" +
            "    <row>13;7.312169230107268;-1.406452100385848</row>" + "\n" +
            "    <row>14;4.594886956183519;7.1628247777802745</row>" + "\n" +
            "    <row>15;-2.0224421012602;6.193532514156324</row>" + "\n" +
            "    <row>16;9.351261288711983;-0.037074839002619875</row>" + "\n" +
            "    <row>17;2.6230169406901815;10.303100462523481</row>" + "\n" +
            "    <row>18;0.48161074925545755;4.094689057998895</row>" + "\n" +
            "    <row>19;-4.942503600893064;2.2019531263352157</row>" + "\n" +
            "    <row>20;8.815376946700816;12.259589350880386</row>" + "\n" +
            "    <row>21;2.9288475319253227;8.420623789279169</row>" + "\n" +
            "    <row>22;0.8491805647504087;5.107122174144509</row>" + "\n" +
            "    <row>23;0.6731903113194395;9.217190621906656</row>" + "\n" +
            "    <row>24;-5.22473075706146;12.613440707466545</row>" + "\n" +
            "    <row>25;2.6193370796158453;3.8170805159153653</row>" + "\n" +
            "    <row>26;-4.810960564310854;-3.1717631698679565</row>" + "\n" +
            "    <row>27;-3.6083803344490875;2.0918344038116485</row>" + "\n" +
            "    <row>28;6.870649713964923;8.952586640096278</row>" + "\n" +
            "    <row>29;8.546336921597867;2.5763002104165422</row>" + "\n" +
            "    <row>30;2.1820794597380475;-2.718913147942132</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd1\" label=\"X\" shortLabel=\"X\" source=\"graphdataset\" sourceName=\"rnd1\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd2\" label=\"Y\" shortLabel=\"Y\" source=\"graphdataset\" sourceName=\"rnd2\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_system\" id=\"sourceVariable2\" label=\"Case Number\" source=\"graphdataset\" sourceName=\"$CASENUM\" />" + "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style15\" id=\"graph_96\" style=\"style14\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1077543\" method=\"fixed\" part=\"left\" value=\"0.8347245454788208%\" />" +
            "\n" +
            "    <location id=\"location_1077544\" method=\"fixed\" part=\"top\" value=\"7.214428901672363%\" />" + "\n" +
            "    <location id=\"location_1077545\" method=\"fixed\" part=\"right\" value=\"99.66610717773438%\" />" +
            "\n" +
            "    <location id=\"location_1077546\" method=\"fixed\" part=\"bottom\" value=\"99.79959869384766%\" />" +
            "\n" +
            "    <location id=\"location_1077547\" method=\"fixed\" part=\"height\" value=\"462px\" />" + "\n" +
            "    <coordinates id=\"coordinates_85\">" + "\n" +
            "      <dimension id=\"dimension_86\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_87\" style=\"style2\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_88\" style=\"style3\" textFrameStyle=\"style4\">" + "\n" +
            "            <text id=\"text_1077573\">X</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_90\" markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\">" +
            "\n" +
            "          </majorTicks>" + "\n" +
            "          <minorTicks id=\"minorTicks_1077488\" markStyle=\"style_1077489\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension id=\"dimension_91\" upperMargin=\"10%\">" + "\n" +
            "        <axis id=\"axis_92\" style=\"style5\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_93\" style=\"style6\" textFrameStyle=\"style7\">" + "\n" +
            "            <text id=\"text_1077561\">Y</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_95\" markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\">" +
            "\n" +
            "          </majorTicks>" + "\n" +
            "          <minorTicks id=\"minorTicks_1077478\" markStyle=\"style_1077479\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <point dot=\"true\" id=\"point_97\" positionModifier=\"none\" style=\"style19\" zOrder=\"0\">" + "\n" +
            "      <x variable=\"rnd1\" />" + "\n" +
            "      <y variable=\"rnd2\" />" + "\n" +
            "    </point>" + "\n" +
            "  </graph>" + "\n" +
            "  <labelFrame id=\"labelFrame_100\" style=\"style16\">" + "\n" +
            "    <!--  Extension  -->" + "\n" +
            "    <extension graphId=\"graph_96\" id=\"extension_101\" position=\"title\" />" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1077514\" method=\"fixed\" part=\"left\" value=\"0%\" />" + "\n" +
            "    <location id=\"location_1077515\" method=\"fixed\" part=\"top\" value=\"0%\" />" + "\n" +
            "    <location id=\"location_1077516\" method=\"fixed\" part=\"right\" value=\"100%\" />" + "\n" +
            "    <location id=\"location_1077517\" method=\"fixed\" part=\"bottom\" value=\"6.412825584411621%\" />" +
            "\n" +
            "    <location id=\"location_1077518\" method=\"fixed\" part=\"height\" value=\"32px\" />" + "\n" +
            "    <label id=\"label_98\" purpose=\"title\" style=\"style17\" textFrameStyle=\"style18\">" + "\n" +
            "      <text id=\"text_1077505\"></text>" + "\n" +
            "    </label>" + "\n" +
            "  </labelFrame>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-family=\"Arial Black\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">" +
            "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style1\" stroke-width=\"1pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style5\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style9\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style10\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style12\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style13\" visible=\"false\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style14\" />" + "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style15\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style16\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt;\" font-weight=\"bold\" id=\"style17\" margin=\"3px\" padding=\"2px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style18\" visible=\"false\" />" + "\n" +
            "    <style color=\"#777677\" color2=\"black\" id=\"style19\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style20\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style21\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1077479\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1077489\" visible=\"false\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1077228\">" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1077229\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1077230\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1077231\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1077232\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1077233\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1077234\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1077235\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1077236\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1077237\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1077238\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1077239\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1077240\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1077241\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1077242\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1077243\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1077244\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1077245\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1077246\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1077247\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1077248\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1077249\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1077250\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1077251\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1077252\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1077253\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1077254\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1077255\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1077256\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1077257\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1077258\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1077259\">" + "\n" +
            "      <style id=\"style_1077260\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1077261\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1077262\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1077263\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1077264\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1077265\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1077266\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1077267\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1077268\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1077269\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1077270\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1077271\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1077272\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1077273\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1077274\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1077275\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1077276\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1077277\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1077278\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1077279\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1077280\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1077281\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1077282\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1077283\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1077284\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1077285\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1077286\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1077287\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1077288\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1077289\">" + "\n" +
            "      <style id=\"style_1077290\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1077291\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1077292\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1077293\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1077294\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1077295\" size=\"5pt\" symbol=\"circle\" />" +
            "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1077296\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1077297\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1077298\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1077299\" size=\"5pt\" symbol=\"square\" />" +
            "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1077300\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1077301\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1077302\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1077303\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1077304\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1077305\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1077306\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1077307\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1077308\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1077309\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1077310\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1077311\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1077312\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1077313\">" + "\n" +
            "      <style id=\"style_1077314\" />" + "\n" +
            "      <style id=\"style_1077315\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077316\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1077317\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077318\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1077319\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077320\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1077321\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1077322\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077323\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077324\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1077325\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077326\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1077327\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1077328\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1077329\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
    // Scatterplot - Scatterplot - Color
    static String scatterByColorChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization clip=\"false\" creator=\"en\" date=\"2020-01-20\" description=\"Graph\" id=\"visualization_1\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" +
            "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_0=\"*\" dataSetName_0=\"graphdataset\" id=\"extension_1079625\" legend1=\"legend_1080044\" styleCycleRepository=\"styleCycleRepository\" title1=\"labelFrame_22\" />" +
            "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1079621\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1079622\" method=\"fixed\" part=\"right\" value=\"599px\" />" + "\n" +
            "  <location id=\"location_1079623\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1079624\" method=\"fixed\" part=\"bottom\" value=\"499px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>$CASENUM;VAR00001;rnd1;rnd2</names>" + "\n" +
            "    <types>double;string;double;double</types>" + "\n" +
            "    <row>1;1;10.300409789794877;6.9104692310644396</row>" + "\n" +
            "    <row>2;2;9.846961429258887;13.420715935531183</row>" + "\n" +
            "    <row>3;3;-0.5723528301190797;5.382911444936842</row>" + "\n" +
            "    <row>4;4;13.805567851134974;8.698606525817624</row>" + "\n" +
            "    <row>5;5;7.40145439698251;-1.6681841339195635</row>" + "\n" +
            "    <row>6;1;1.6780583931547808;-0.18190326876896723</row>" + "\n" +
            "    <row>7;2;4.4468129479697405;-0.16489466504205197</row>" + "\n" +
            "    <row>8;3;10.689579137973613;3.869403926139844</row>" + "\n" +
            "    <row>9;4;10.183799214357451;6.30185333705332</row>" + "\n" +
            "    <row>10;5;-5.628829494463634;-1.3220160726154369</row>" + "\n" +
            "    <row>11;1;13.549254488541491;13.709376067237892</row>" + "\n" +
            "    <row>12;2;2.7826806652019096;1.4921665644023507</row>" + "\n" +
            "    <row>13;3;7.312169230107268;-1.406452100385848</row>" + "\n" +
            "    <row>14;4;4.594886956183519;7.1628247777802745</row>" + "\n" +
            "    <row>15;5;-2.0224421012602;6.193532514156324</row>" + "\n" +
            "    <row>16;1;9.351261288711983;-0.037074839002619875</row>" + "\n" +
            "    <row>17;2;2.6230169406901815;10.303100462523481</row>" + "\n" +
            "    <row>18;3;0.48161074925545755;4.094689057998895</row>" + "\n" +
            "    <row>19;4;-4.942503600893064;2.2019531263352157</row>" + "\n" +
            "    <row>20;5;8.815376946700816;12.259589350880386</row>" + "\n" +
            "    <row>21;1;2.9288475319253227;8.420623789279169</row>" + "\n" +
            "    <row>22;2;0.8491805647504087;5.107122174144509</row>" + "\n" +
            "    <row>23;3;0.6731903113194395;9.217190621906656</row>" + "\n" +
            "    <row>24;4;-5.22473075706146;12.613440707466545</row>" + "\n" +
            "    <row>25;5;2.6193370796158453;3.8170805159153653</row>" + "\n" +
            "    <row>26;1;-4.810960564310854;-3.1717631698679565</row>" + "\n" +
            "    <row>27;2;-3.6083803344490875;2.0918344038116485</row>" + "\n" +
            "    <row>28;3;6.870649713964923;8.952586640096278</row>" + "\n" +
            "    <row>29;4;8.546336921597867;2.5763002104165422</row>" + "\n" +
            "    <row>30;5;2.1820794597380475;-2.718913147942132</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd1\" label=\"X\" shortLabel=\"X\" source=\"graphdataset\" sourceName=\"rnd1\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd2\" label=\"Y\" shortLabel=\"Y\" source=\"graphdataset\" sourceName=\"rnd2\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"VAR00001\" label=\"VAR00001\" shortLabel=\"VAR00001\" source=\"graphdataset\" sourceName=\"VAR00001\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_system\" id=\"sourceVariable3\" label=\"Case Number\" source=\"graphdataset\" sourceName=\"$CASENUM\" />" +
            "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style15\" id=\"graph_17\" style=\"style14\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1083599\" method=\"fixed\" part=\"left\" value=\"1.83639395236969%\" />" +
            "\n" +
            "    <location id=\"location_1083600\" method=\"fixed\" part=\"top\" value=\"4.609218597412109%\" />" + "\n" +
            "    <location id=\"location_1083601\" method=\"fixed\" part=\"right\" value=\"86.9782943725586%\" />" +
            "\n" +
            "    <location id=\"location_1083602\" method=\"fixed\" part=\"bottom\" value=\"98.39679718017578%\" />" +
            "\n" +
            "    <location id=\"location_1083603\" method=\"fixed\" part=\"height\" value=\"468px\" />" + "\n" +
            "    <coordinates id=\"coordinates_6\">" + "\n" +
            "      <dimension id=\"dimension_7\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_8\" style=\"style2\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_9\" style=\"style3\" textFrameStyle=\"style4\">" + "\n" +
            "            <text id=\"text_10\">X</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_11\" markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\" />" +
            "\n" +
            "          <minorTicks id=\"minorTicks_1080144\" markStyle=\"style_1080145\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension id=\"dimension_12\" upperMargin=\"10%\">" + "\n" +
            "        <axis id=\"axis_13\" style=\"style5\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_14\" style=\"style6\" textFrameStyle=\"style7\">" + "\n" +
            "            <text id=\"text_15\">Y</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_16\" markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\" />" +
            "\n" +
            "          <minorTicks id=\"minorTicks_1080126\" markStyle=\"style_1080127\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <point dot=\"true\" id=\"point_18\" positionModifier=\"none\" style=\"style25\" zOrder=\"0\">" + "\n" +
            "      <color affect=\"main\" clamp=\"true\" cycle=\"styleCycle2\" id=\"color_19\" variable=\"VAR00001\" />" +
            "\n" +
            "      <x variable=\"rnd1\" />" + "\n" +
            "      <y variable=\"rnd2\" />" + "\n" +
            "    </point>" + "\n" +
            "  </graph>" + "\n" +
            "  <labelFrame id=\"labelFrame_22\" style=\"style17\">" + "\n" +
            "    <!--  Extension  -->" + "\n" +
            "    <extension graphId=\"graph_17\" id=\"extension_23\" position=\"title\" />" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_24\" method=\"fixed\" part=\"height\" value=\"29px\" />" + "\n" +
            "    <location id=\"location_25\" method=\"fixed\" part=\"top\" value=\"0%\" />" + "\n" +
            "    <label id=\"label_20\" purpose=\"title\" style=\"style18\" textFrameStyle=\"style19\">" + "\n" +
            "      <text id=\"text_1080117\"></text>" + "\n" +
            "    </label>" + "\n" +
            "  </labelFrame>" + "\n" +
            "  <container clip=\"false\" id=\"container_29\" style=\"style16\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1079659\" method=\"same\" part=\"top\" target=\"graph_17\" />" + "\n" +
            "    <location id=\"location_1079660\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "    <location id=\"location_1079661\" method=\"fixed\" part=\"left\" value=\"75%\" />" + "\n" +
            "    <location id=\"location_1079662\" method=\"fixed\" part=\"right\" value=\"99%\" />" + "\n" +
            "  </container>" + "\n" +
            "  <legend id=\"legend_1080044\" style=\"style20\" tickFrameStyle=\"style22\" tickTextStyle=\"style21\">" +
            "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1083616\" method=\"fixed\" part=\"left\" value=\"87.31218719482422%\" />" + "\n" +
            "    <location id=\"location_1083617\" method=\"fixed\" part=\"top\" value=\"5.611222267150879%\" />" + "\n" +
            "    <location id=\"location_1083618\" method=\"fixed\" part=\"right\" value=\"99.33222198486328%\" />" +
            "\n" +
            "    <location id=\"location_1083619\" method=\"fixed\" part=\"bottom\" value=\"90.3807601928711%\" />" + "\n" +
            "    <location id=\"location_1083620\" method=\"fixed\" part=\"height\" value=\"423px\" />" + "\n" +
            "    <label id=\"label_1080050\" style=\"style23\" textFrameStyle=\"style24\">" + "\n" +
            "      <text id=\"text_1080184\"></text>" + "\n" +
            "    </label>" + "\n" +
            "    <legendTarget id=\"legendTarget_1080052\" target=\"color_19\" />" + "\n" +
            "  </legend>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-family=\"Arial Black\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">" +
            "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style1\" stroke-width=\"1pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style5\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style9\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style10\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style12\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style13\" visible=\"false\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style14\" />" + "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style15\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style16\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style17\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt;\" font-weight=\"bold\" id=\"style18\" margin=\"3px\" padding=\"2px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style19\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style20\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style21\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style22\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style23\" margin=\"3px\" padding=\"2px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style24\" visible=\"false\" />" + "\n" +
            "    <style color=\"#777677\" color2=\"black\" id=\"style25\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1080127\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1080145\" visible=\"false\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1079699\">" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1079700\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1079701\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1079702\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1079703\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1079704\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1079705\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1079706\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1079707\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1079708\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1079709\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1079710\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1079711\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1079712\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1079713\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1079714\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1079715\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1079716\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1079717\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1079718\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1079719\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1079720\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1079721\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1079722\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1079723\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1079724\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1079725\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1079726\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1079727\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1079728\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1079729\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1079730\">" + "\n" +
            "      <style id=\"style_1079731\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1079732\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1079733\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1079734\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1079735\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1079736\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1079737\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1079738\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1079739\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1079740\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1079741\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1079742\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1079743\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1079744\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1079745\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1079746\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1079747\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1079748\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1079749\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1079750\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1079751\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1079752\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1079753\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1079754\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1079755\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1079756\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1079757\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1079758\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1079759\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1079760\">" + "\n" +
            "      <style id=\"style_1079761\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1079762\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1079763\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1079764\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1079765\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1079766\" size=\"5pt\" symbol=\"circle\" />" +
            "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1079767\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1079768\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1079769\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1079770\" size=\"5pt\" symbol=\"square\" />" +
            "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1079771\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1079772\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1079773\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1079774\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1079775\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1079776\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1079777\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1079778\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1079779\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1079780\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1079781\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1079782\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1079783\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1079784\">" + "\n" +
            "      <style id=\"style_1079785\" />" + "\n" +
            "      <style id=\"style_1079786\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079787\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1079788\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079789\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1079790\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079791\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1079792\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1079793\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079794\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079795\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1079796\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079797\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1079798\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1079799\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1079800\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle1\">" + "\n" +
            "    <cycle id=\"cycle_1079802\">" + "\n" +
            "      <style color=\"#5596E6\" id=\"style_1079803\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1079804\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1079805\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1079806\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1079807\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1079808\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1079809\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1079810\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1079811\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1079812\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1079813\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1079814\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1079815\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1079816\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1079817\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1079818\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1079819\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1079820\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1079821\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1079822\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1079823\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1079824\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1079825\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1079826\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1079827\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1079828\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1079829\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1079830\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1079831\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1079832\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle2\">" + "\n" +
            "    <cycle id=\"cycle_1079834\">" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1079835\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1079836\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1079837\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1079838\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1079839\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1079840\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1079841\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1079842\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1079843\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1079844\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1079845\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1079846\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1079847\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1079848\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1079849\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1079850\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1079851\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1079852\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1079853\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1079854\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1079855\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1079856\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1079857\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1079858\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1079859\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1079860\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1079861\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1079862\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1079863\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1079864\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <extension id=\"extension_1080001\" immutables=\"1\" />" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
    // Scatterplot - Scatterplot - Shape
    static String scatterByShapeChartSample =
        "<?xml version=\"1.0\" encoding=\"utf-8\"?>" + "\n" +
            "<visualization clip=\"false\" creator=\"en\" date=\"2020-01-20\" description=\"Graph\" id=\"visualization_41\" lang=\"en-US\" name=\"GGRAPH\" style=\"style1\" type=\"27000000\" version=\"3.0\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">" +
            "\n" +
            "  <!--  Extensions  -->" + "\n" +
            "  <extension dataSetHandle_1=\"*\" dataSetName_1=\"graphdataset\" id=\"extension_1086906\" legend1=\"legend_1087444\" styleCycleRepository=\"styleCycleRepository\" title1=\"labelFrame_62\" />" +
            "\n" +
            "  <!--  Size  -->" + "\n" +
            "  <location id=\"location_1086902\" method=\"fixed\" part=\"left\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1086903\" method=\"fixed\" part=\"right\" value=\"599px\" />" + "\n" +
            "  <location id=\"location_1086904\" method=\"fixed\" part=\"top\" value=\"0px\" />" + "\n" +
            "  <location id=\"location_1086905\" method=\"fixed\" part=\"bottom\" value=\"499px\" />" + "\n" +
            "  <!--  Data  -->" + "\n" +
            "  <embeddedSource id=\"graphdataset\">" + "\n" +
            "    <names>$CASENUM;VAR00001;rnd1;rnd2</names>" + "\n" +
            "    <types>double;string;double;double</types>" + "\n" +
            "    <row>1;1;10.300409789794877;6.9104692310644396</row>" + "\n" +
            "    <row>2;2;9.846961429258887;13.420715935531183</row>" + "\n" +
            "    <row>3;3;-0.5723528301190797;5.382911444936842</row>" + "\n" +
            "    <row>4;4;13.805567851134974;8.698606525817624</row>" + "\n" +
            "    <row>5;5;7.40145439698251;-1.6681841339195635</row>" + "\n" +
            "    <row>6;1;1.6780583931547808;-0.18190326876896723</row>" + "\n" +
            "    <row>7;2;4.4468129479697405;-0.16489466504205197</row>" + "\n" +
            "    <row>8;3;10.689579137973613;3.869403926139844</row>" + "\n" +
            "    <row>9;4;10.183799214357451;6.30185333705332</row>" + "\n" +
            "    <row>10;5;-5.628829494463634;-1.3220160726154369</row>" + "\n" +
            "    <row>11;1;13.549254488541491;13.709376067237892</row>" + "\n" +
            "    <row>12;2;2.7826806652019096;1.4921665644023507</row>" + "\n" +
            "    <row>13;3;7.312169230107268;-1.406452100385848</row>" + "\n" +
            "    <row>14;4;4.594886956183519;7.1628247777802745</row>" + "\n" +
            "    <row>15;5;-2.0224421012602;6.193532514156324</row>" + "\n" +
            "    <row>16;1;9.351261288711983;-0.037074839002619875</row>" + "\n" +
            "    <row>17;2;2.6230169406901815;10.303100462523481</row>" + "\n" +
            "    <row>18;3;0.48161074925545755;4.094689057998895</row>" + "\n" +
            "    <row>19;4;-4.942503600893064;2.2019531263352157</row>" + "\n" +
            "    <row>20;5;8.815376946700816;12.259589350880386</row>" + "\n" +
            "    <row>21;1;2.9288475319253227;8.420623789279169</row>" + "\n" +
            "    <row>22;2;0.8491805647504087;5.107122174144509</row>" + "\n" +
            "    <row>23;3;0.6731903113194395;9.217190621906656</row>" + "\n" +
            "    <row>24;4;-5.22473075706146;12.613440707466545</row>" + "\n" +
            "    <row>25;5;2.6193370796158453;3.8170805159153653</row>" + "\n" +
            "    <row>26;1;-4.810960564310854;-3.1717631698679565</row>" + "\n" +
            "    <row>27;2;-3.6083803344490875;2.0918344038116485</row>" + "\n" +
            "    <row>28;3;6.870649713964923;8.952586640096278</row>" + "\n" +
            "    <row>29;4;8.546336921597867;2.5763002104165422</row>" + "\n" +
            "    <row>30;5;2.1820794597380475;-2.718913147942132</row>" + "\n" +
            "  </embeddedSource>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd1\" label=\"X\" shortLabel=\"X\" source=\"graphdataset\" sourceName=\"rnd1\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"rnd2\" label=\"Y\" shortLabel=\"Y\" source=\"graphdataset\" sourceName=\"rnd2\">" + "\n" +
            "    <format maximumFractionDigits=\"2\" minimumFractionDigits=\"2\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"VAR00001\" label=\"VAR00001\" shortLabel=\"VAR00001\" source=\"graphdataset\" sourceName=\"VAR00001\">" + "\n" +
            "    <format maximumFractionDigits=\"0\" minimumFractionDigits=\"0\" minimumIntegerDigits=\"0\" scientific=\"onlyForSmall\" small=\"0\" useGrouping=\"false\" />" + "\n" +
            "  </sourceVariable>" + "\n" +
            "  <sourceVariable categorical=\"false\" creator=\"external_system\" id=\"sourceVariable3\" label=\"Case Number\" source=\"graphdataset\" sourceName=\"$CASENUM\" />" +
            "\n" +
            "  <!--  Structure  -->" + "\n" +
            "  <graph cellStyle=\"style15\" id=\"graph_57\" style=\"style14\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1087630\" method=\"fixed\" part=\"left\" value=\"0.8347245454788208%\" />" +
            "\n" +
            "    <location id=\"location_1087631\" method=\"fixed\" part=\"top\" value=\"5.8116230964660645%\" />" +
            "\n" +
            "    <location id=\"location_1087632\" method=\"fixed\" part=\"right\" value=\"85.30884552001953%\" />" +
            "\n" +
            "    <location id=\"location_1087633\" method=\"fixed\" part=\"bottom\" value=\"98.99799346923828%\" />" +
            "\n" +
            "    <location id=\"location_1087634\" method=\"fixed\" part=\"height\" value=\"465px\" />" + "\n" +
            "    <coordinates id=\"coordinates_46\">" + "\n" +
            "      <dimension id=\"dimension_47\" lowerMargin=\"5%\" upperMargin=\"5%\">" + "\n" +
            "        <axis id=\"axis_48\" style=\"style2\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_49\" style=\"style3\" textFrameStyle=\"style4\">" + "\n" +
            "            <text id=\"text_1087431\">X</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_51\" markStyle=\"style8\" style=\"style9\" tickFrameStyle=\"style10\">" +
            "\n" +
            "          </majorTicks>" + "\n" +
            "          <minorTicks id=\"minorTicks_1087349\" markStyle=\"style_1087350\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "      <dimension id=\"dimension_52\" upperMargin=\"10%\">" + "\n" +
            "        <axis id=\"axis_53\" style=\"style5\" zOrder=\"1\">" + "\n" +
            "          <label id=\"label_54\" style=\"style6\" textFrameStyle=\"style7\">" + "\n" +
            "            <text id=\"text_1087381\">Y</text>" + "\n" +
            "          </label>" + "\n" +
            "          <majorTicks id=\"majorTicks_56\" markStyle=\"style11\" style=\"style12\" tickFrameStyle=\"style13\">" +
            "\n" +
            "          </majorTicks>" + "\n" +
            "          <minorTicks id=\"minorTicks_1087320\" markStyle=\"style_1087321\" number=\"2\" />" + "\n" +
            "        </axis>" + "\n" +
            "      </dimension>" + "\n" +
            "    </coordinates>" + "\n" +
            "    <point dot=\"true\" id=\"point_58\" positionModifier=\"none\" style=\"style25\" zOrder=\"0\">" + "\n" +
            "      <shape clamp=\"true\" cycle=\"styleCycle2\" id=\"shapeAesthetic_59\" variable=\"VAR00001\" />" + "\n" +
            "      <x variable=\"rnd1\" />" + "\n" +
            "      <y variable=\"rnd2\" />" + "\n" +
            "    </point>" + "\n" +
            "  </graph>" + "\n" +
            "  <labelFrame id=\"labelFrame_62\" style=\"style17\">" + "\n" +
            "    <!--  Extension  -->" + "\n" +
            "    <extension graphId=\"graph_57\" id=\"extension_63\" position=\"title\" />" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_64\" method=\"fixed\" part=\"height\" value=\"29px\" />" + "\n" +
            "    <location id=\"location_65\" method=\"fixed\" part=\"top\" value=\"0%\" />" + "\n" +
            "    <label id=\"label_60\" purpose=\"title\" style=\"style18\" textFrameStyle=\"style19\">" + "\n" +
            "      <text id=\"text_1087328\"></text>" + "\n" +
            "    </label>" + "\n" +
            "  </labelFrame>" + "\n" +
            "  <container clip=\"false\" id=\"container_69\" style=\"style16\">" + "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1086942\" method=\"same\" part=\"top\" target=\"graph_57\" />" + "\n" +
            "    <location id=\"location_1086943\" method=\"sizeToContent\" part=\"height\" />" + "\n" +
            "    <location id=\"location_1086944\" method=\"fixed\" part=\"left\" value=\"75%\" />" + "\n" +
            "    <location id=\"location_1086945\" method=\"fixed\" part=\"right\" value=\"99%\" />" + "\n" +
            "  </container>" + "\n" +
            "  <legend id=\"legend_1087444\" style=\"style20\" tickFrameStyle=\"style22\" tickTextStyle=\"style21\">" +
            "\n" +
            "    <!--  Size  -->" + "\n" +
            "    <location id=\"location_1087696\" method=\"fixed\" part=\"left\" value=\"85.80968475341797%\" />" +
            "\n" +
            "    <location id=\"location_1087697\" method=\"fixed\" part=\"top\" value=\"6.01202392578125%\" />" + "\n" +
            "    <location id=\"location_1087698\" method=\"fixed\" part=\"right\" value=\"100%\" />" + "\n" +
            "    <location id=\"location_1087699\" method=\"fixed\" part=\"bottom\" value=\"91.18236541748047%\" />" +
            "\n" +
            "    <location id=\"location_1087700\" method=\"fixed\" part=\"height\" value=\"425px\" />" + "\n" +
            "    <label id=\"label_1087450\" style=\"style23\" textFrameStyle=\"style24\">" + "\n" +
            "      <text id=\"text_1087482\"></text>" + "\n" +
            "    </label>" + "\n" +
            "    <legendTarget id=\"legendTarget_1087452\" target=\"shapeAesthetic_59\" />" + "\n" +
            "  </legend>" + "\n" +
            "  <!--  Styles  -->" + "\n" +
            "  <style font-family=\"Arial Black\" font-size=\"8pt;6pt;\" id=\"c-o-n-t-a-i-n-er\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">" +
            "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style1\" stroke-width=\"1pt\" />" + "\n" +
            "    <style color=\"black\" id=\"style2\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style3\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style4\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style5\" stroke-width=\"0.5pt\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt\" font-weight=\"bold\" id=\"style6\" margin=\"6px\" padding=\"1px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style7\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style8\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style9\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style10\" visible=\"false\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style11\" stroke-width=\"1pt\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" font-size=\"8pt;8pt;\" id=\"style12\" margin=\"5px\" visible=\"false\" />" + "\n" +
            "    <style id=\"style13\" visible=\"false\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style14\" />" + "\n" +
            "    <style color=\"white\" color2=\"black\" id=\"style15\" />" + "\n" +
            "    <style color=\"white\" color2=\"transparent\" id=\"style16\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style17\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;8pt;\" font-weight=\"bold\" id=\"style18\" margin=\"3px\" padding=\"2px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style19\" visible=\"false\" />" + "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style20\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"10pt;6pt;\" font-weight=\"regular\" id=\"style21\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style22\" />" + "\n" +
            "    <style color=\"black\" color2=\"transparent\" font-size=\"12pt;6pt;\" font-weight=\"bold\" id=\"style23\" margin=\"3px\" padding=\"2px\" />" +
            "\n" +
            "    <style color=\"transparent\" color2=\"transparent\" id=\"style24\" visible=\"false\" />" + "\n" +
            "    <style color=\"#777677\" color2=\"black\" id=\"style25\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style26\" />" + "\n" +
            "    <style color=\"#AEAEAE\" id=\"style27\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1087321\" visible=\"false\" />" + "\n" +
            "    <style color=\"black\" id=\"style_1087350\" visible=\"false\" />" + "\n" +
            "  </style>" + "\n" +
            "  <!--  Style Cycles  -->" + "\n" +
            "  <styleCycle id=\"styleCycleRepository\">" + "\n" +
            "    <cycle id=\"cycle_1086984\">" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1086985\" />" + "\n" +
            "      <style color=\"#D70033\" id=\"style_1086986\" />" + "\n" +
            "      <style color=\"#298626\" id=\"style_1086987\" />" + "\n" +
            "      <style color=\"#F3672A\" id=\"style_1086988\" />" + "\n" +
            "      <style color=\"#E3D710\" id=\"style_1086989\" />" + "\n" +
            "      <style color=\"#00B4A0\" id=\"style_1086990\" />" + "\n" +
            "      <style color=\"#FFC4E2\" id=\"style_1086991\" />" + "\n" +
            "      <style color=\"#AB49F3\" id=\"style_1086992\" />" + "\n" +
            "      <style color=\"#5FC338\" id=\"style_1086993\" />" + "\n" +
            "      <style color=\"#3F5AA8\" id=\"style_1086994\" />" + "\n" +
            "      <style color=\"#FE82B4\" id=\"style_1086995\" />" + "\n" +
            "      <style color=\"#D0CA8C\" id=\"style_1086996\" />" + "\n" +
            "      <style color=\"#CC863F\" id=\"style_1086997\" />" + "\n" +
            "      <style color=\"#77378F\" id=\"style_1086998\" />" + "\n" +
            "      <style color=\"#ECE6D0\" id=\"style_1086999\" />" + "\n" +
            "      <style color=\"#454647\" id=\"style_1087000\" />" + "\n" +
            "      <style color=\"#5CCA88\" id=\"style_1087001\" />" + "\n" +
            "      <style color=\"#D05334\" id=\"style_1087002\" />" + "\n" +
            "      <style color=\"#CC7FE4\" id=\"style_1087003\" />" + "\n" +
            "      <style color=\"#E1BC1D\" id=\"style_1087004\" />" + "\n" +
            "      <style color=\"#ED4B4B\" id=\"style_1087005\" />" + "\n" +
            "      <style color=\"#1CCDCD\" id=\"style_1087006\" />" + "\n" +
            "      <style color=\"#5C7148\" id=\"style_1087007\" />" + "\n" +
            "      <style color=\"#E18B0E\" id=\"style_1087008\" />" + "\n" +
            "      <style color=\"#092672\" id=\"style_1087009\" />" + "\n" +
            "      <style color=\"#5A645E\" id=\"style_1087010\" />" + "\n" +
            "      <style color=\"#9B0000\" id=\"style_1087011\" />" + "\n" +
            "      <style color=\"#CFACE3\" id=\"style_1087012\" />" + "\n" +
            "      <style color=\"#969191\" id=\"style_1087013\" />" + "\n" +
            "      <style color=\"#3FEB7C\" id=\"style_1087014\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1087015\">" + "\n" +
            "      <style id=\"style_1087016\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1087017\" pattern=\"1\" />" + "\n" +
            "      <style id=\"style_1087018\" pattern=\"12\" />" + "\n" +
            "      <style id=\"style_1087019\" pattern=\"3\" />" + "\n" +
            "      <style id=\"style_1087020\" pattern=\"29\" />" + "\n" +
            "      <style id=\"style_1087021\" pattern=\"6\" />" + "\n" +
            "      <style id=\"style_1087022\" pattern=\"14\" />" + "\n" +
            "      <style id=\"style_1087023\" pattern=\"7\" />" + "\n" +
            "      <style id=\"style_1087024\" pattern=\"18\" />" + "\n" +
            "      <style id=\"style_1087025\" pattern=\"17\" />" + "\n" +
            "      <style id=\"style_1087026\" pattern=\"22\" />" + "\n" +
            "      <style id=\"style_1087027\" pattern=\"9\" />" + "\n" +
            "      <style id=\"style_1087028\" pattern=\"20\" />" + "\n" +
            "      <style id=\"style_1087029\" pattern=\"10\" />" + "\n" +
            "      <style id=\"style_1087030\" pattern=\"21\" />" + "\n" +
            "      <style id=\"style_1087031\" pattern=\"27\" />" + "\n" +
            "      <style id=\"style_1087032\" pattern=\"19\" />" + "\n" +
            "      <style id=\"style_1087033\" pattern=\"23\" />" + "\n" +
            "      <style id=\"style_1087034\" pattern=\"13\" />" + "\n" +
            "      <style id=\"style_1087035\" pattern=\"4\" />" + "\n" +
            "      <style id=\"style_1087036\" pattern=\"25\" />" + "\n" +
            "      <style id=\"style_1087037\" pattern=\"28\" />" + "\n" +
            "      <style id=\"style_1087038\" pattern=\"5\" />" + "\n" +
            "      <style id=\"style_1087039\" pattern=\"15\" />" + "\n" +
            "      <style id=\"style_1087040\" pattern=\"2\" />" + "\n" +
            "      <style id=\"style_1087041\" pattern=\"24\" />" + "\n" +
            "      <style id=\"style_1087042\" pattern=\"11\" />" + "\n" +
            "      <style id=\"style_1087043\" pattern=\"16\" />" + "\n" +
            "      <style id=\"style_1087044\" pattern=\"8\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1087045\">" + "\n" +
            "      <style id=\"style_1087046\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1087047\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1087048\" size=\"5pt\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087049\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1087050\" size=\"5pt\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087051\" size=\"5pt\" symbol=\"circle\" />" +
            "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1087052\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087053\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1087054\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087055\" size=\"5pt\" symbol=\"square\" />" +
            "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1087056\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087057\" size=\"5pt\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087058\" size=\"5pt\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1087059\" size=\"5pt\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087060\" size=\"5pt\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087061\" size=\"5pt\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087062\" size=\"5pt\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087063\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1087064\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1087065\" size=\"5pt\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1087066\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1087067\" size=\"5pt\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1087068\" size=\"5pt\" symbol=\"polygon\" />" +
            "\n" +
            "    </cycle>" + "\n" +
            "    <cycle id=\"cycle_1087069\">" + "\n" +
            "      <style id=\"style_1087070\" />" + "\n" +
            "      <style id=\"style_1087071\" stroke-dasharray=\"12pt,2pt,2pt,10pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087072\" stroke-dasharray=\"8pt,8pt\" />" + "\n" +
            "      <style id=\"style_1087073\" stroke-dasharray=\"10pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087074\" stroke-dasharray=\"3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1087075\" stroke-dasharray=\"12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087076\" stroke-dasharray=\"6pt,3pt,6pt\" />" + "\n" +
            "      <style id=\"style_1087077\" stroke-dasharray=\"8pt,1pt,8pt,7pt,2pt,7pt\" />" + "\n" +
            "      <style id=\"style_1087078\" stroke-dasharray=\"6pt,2pt,3pt,5pt,2pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087079\" stroke-dasharray=\"15pt,2pt,6pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087080\" stroke-dasharray=\"5pt,5pt\" />" + "\n" +
            "      <style id=\"style_1087081\" stroke-dasharray=\"8pt,2pt,4pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087082\" stroke-dasharray=\"3pt,2pt\" />" + "\n" +
            "      <style id=\"style_1087083\" stroke-dasharray=\"12pt,5pt,3pt,5pt\" />" + "\n" +
            "      <style id=\"style_1087084\" stroke-dasharray=\"6pt,3pt,3pt,3pt\" />" + "\n" +
            "      <style id=\"style_1087085\" stroke-dasharray=\"12pt,3pt\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle1\">" + "\n" +
            "    <cycle id=\"cycle_1087087\">" + "\n" +
            "      <style id=\"style_1087088\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1087089\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1087090\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087091\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1087092\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087093\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1087094\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087095\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1087096\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087097\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1087098\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087099\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087100\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1087101\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087102\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087103\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087104\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087105\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1087106\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1087107\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1087108\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1087109\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1087110\" symbol=\"polygon\" />" + "\n" +
            "    </cycle>" + "\n" +
            "  </styleCycle>" + "\n" +
            "  <styleCycle id=\"styleCycle2\">" + "\n" +
            "    <cycle id=\"cycle_1087112\">" + "\n" +
            "      <style id=\"style_1087113\" symbol=\"circle\" />" + "\n" +
            "      <style id=\"style_1087114\" symbol=\"square\" />" + "\n" +
            "      <style id=\"style_1087115\" symbol=\"cross\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087116\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1087117\" symbol=\"plus\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087118\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-angle=\"45\" id=\"style_1087119\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087120\" symbol=\"flower\" />" + "\n" +
            "      <style id=\"style_1087121\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" id=\"style_1087122\" symbol=\"square\" />" + "\n" +
            "      <style glyph-angle=\"180\" glyph-sides=\"3\" id=\"style_1087123\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087124\" symbol=\"circle\" />" + "\n" +
            "      <style glyph-sides=\"5\" id=\"style_1087125\" symbol=\"polygon\" />" + "\n" +
            "      <style glyph-sides=\"8\" id=\"style_1087126\" symbol=\"star\" />" + "\n" +
            "      <style glyph-aspect=\"0.5\" id=\"style_1087127\" symbol=\"square\" />" + "\n" +
            "      <style glyph-sides=\"3\" id=\"style_1087128\" symbol=\"flower\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087129\" symbol=\"bowtie\" />" + "\n" +
            "      <style glyph-angle=\"90\" id=\"style_1087130\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-aspect=\"0.5\" glyph-sides=\"4\" id=\"style_1087131\" symbol=\"polygon\" />" +
            "\n" +
            "      <style id=\"style_1087132\" symbol=\"line\" />" + "\n" +
            "      <style glyph-angle=\"270\" glyph-sides=\"3\" id=\"style_1087133\" symbol=\"polygon\" />" + "\n" +
            "      <style id=\"style_1087134\" symbol=\"arrow\" />" + "\n" +
            "      <style glyph-angle=\"90\" glyph-sides=\"3\" id=\"style_1087135\" symbol=\"polygon\" />" + "\n" +
            "    </cycle>" + "\n" +
            "    <extension id=\"extension_1087272\" immutables=\"16\" />" + "\n" +
            "  </styleCycle>" + "\n" +
            "</visualization>" + "\n";
}
