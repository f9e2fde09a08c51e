/*
 * Holds six complete chart definitions as XML strings for the charts option panel. There are two
 * bar charts with a legend (one clustered by colour, one by pattern), a plain bar chart, a plain
 * scatter chart, and two scatter charts with a legend (one by colour, one by shape). Every string
 * is self-contained: it embeds its own data rows, variables, domains, graph layout, styles and
 * style cycles, and elements link to each other only through id attributes inside the same string.
 * The class has no methods and no instance state, only static fields.
 */
package com.qualara.java_client.ui.dialogs.base.edit;

/**
 * The class is a container for constants and is never instantiated in the code shown. Its fields
 * have package-private access, so only classes in this package can read them. The fields are not
 * final, so any class in the package could reassign one. Each field is a Java text block.
 * Incidental indentation is stripped by the position of the closing delimiter, and because that
 * delimiter sits on its own line, every string ends with a newline.
 */
public class ChartsOptionPanelSamples {
    /**
     * Plain bar chart over three categories. The embedded source declares the columns COUNT and
     * jobcat, and the interval element plots x from jobcat and y from COUNT. So the row 91;1
     * becomes a bar of height 91 in category 1, and the bars for categories 2 and 3 have heights
     * 57 and 81. The categorical domain fixes the order 1;2;3. The relabel from 0 has no matching
     * category or row. The closing delimiter is aligned with the content, so the string starts
     * exactly at the XML declaration, which XML parsers require. Moving the delimiter left would
     * put spaces before it.
     */
    static String simpleBarChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization creator="en" date="2020-01-14" description="Graph" id="visualization_36" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_1="*" dataSetName_1="graphdataset" id="extension_1027171" styleCycleRepository="styleCycleRepository" />
              <!--  Size  -->
              <location id="location_1027167" method="fixed" part="left" value="0px" />
              <location id="location_1027168" method="fixed" part="right" value="200px" />
              <location id="location_1027169" method="fixed" part="top" value="0px" />
              <location id="location_1027170" method="fixed" part="bottom" value="200px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>COUNT;jobcat</names>
                <types>double;string</types>
                <row>91;1</row>
                <row>57;2</row>
                <row>81;3</row>
              </embeddedSource>
              <sourceVariable categorical="true" creator="external_datasource" id="jobcat" label="Employment Category" shortLabel="jobcat" source="graphdataset" sourceName="jobcat">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="0" to="0 (Missing)" />
                  <relabel from="1" to="1" />
                  <relabel from="2" to="2" />
                  <relabel from="3" to="3" />
                </format>
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="COUNT" label="Count" source="graphdataset" sourceName="COUNT">
                <extension id="extension_1027176" statistic="numberOfCases" />
              </sourceVariable>
              <categoricalDomain id="categoricalDomain_42">
                <variableReference ref="jobcat" />
                <categories remove="false">1;2;3</categories>
                <simpleSort id="simpleSort_46" method="natural" />
              </categoricalDomain>
              <intervalDomain id="intervalDomain_52">
                <range max="0" min="0" />
              </intervalDomain>
              <!--  Structure  -->
              <graph cellStyle="style11" id="graph_56" style="style10">
                <!--  Size  -->
                <location id="location_1027184" method="fixed" part="left" value="1%" />
                <location id="location_1027185" method="fixed" part="top" value="1%" />
                <location id="location_1027186" method="fixed" part="bottom" value="99%" />
                <location id="location_1027187" method="fixed" part="right" value="99%" />
                <coordinates id="coordinates_40">
                  <dimension domain="categoricalDomain_42" id="dimension_41" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_48" style="style2">
                      <majorTicks id="majorTicks_49" markStyle="style4" style="style5" tickFrameStyle="style6" />
                    </axis>
                  </dimension>
                  <dimension domain="intervalDomain_52" id="dimension_50" unionDomain="true" upperMargin="10%">
                    <scale id="scale_51" method="linear" />
                    <axis id="axis_54" style="style3">
                      <majorTicks id="majorTicks_55" markStyle="style7" position="outside" style="style8" tickFrameStyle="style9" />
                    </axis>
                  </dimension>
                </coordinates>
                <interval dot="true" id="interval_57" positionModifier="none" style="style_58" zOrder="0">
                  <x variable="jobcat" />
                  <y variable="COUNT" />
                </interval>
              </graph>
              <!--  Styles  -->
              <style font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true" visible="true">
                <style color="#31afff" color2="black" depth="75%" id="style_58" pattern="0" size="75%" stroke-width="0" symbol="square" visible="true" width="90%" />
                <style color="#ffffff" color2="transparent" id="style1" visible="true" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" id="style3" stroke-width="0.5pt" />
                <style color="#AEAEAE" id="style4" stroke-width="1pt" visible="false" />
                <style color="black" font-size="12pt;8pt;" id="style5" margin="5px" />
                <style id="style6" visible="false" />
                <style color="transparent" id="style7" stroke-width="1pt" visible="false" />
                <style color="#000000" font-size="8pt;8pt;" id="style8" margin="5px" visible="true" />
                <style id="style9" visible="false" />
                <style color="transparent" color2="transparent" id="style10" />
                <style color="transparent" color2="#000000" id="style11" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1027211">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1027242">
                  <style id="style_1027243" pattern="26" />
                  <style id="style_1027244" pattern="1" />
                  <style id="style_1027245" pattern="12" />
                  <style id="style_1027246" pattern="3" />
                  <style id="style_1027247" pattern="29" />
                  <style id="style_1027248" pattern="6" />
                  <style id="style_1027249" pattern="14" />
                  <style id="style_1027250" pattern="7" />
                  <style id="style_1027251" pattern="18" />
                  <style id="style_1027252" pattern="17" />
                  <style id="style_1027253" pattern="22" />
                  <style id="style_1027254" pattern="9" />
                  <style id="style_1027255" pattern="20" />
                  <style id="style_1027256" pattern="10" />
                  <style id="style_1027257" pattern="21" />
                  <style id="style_1027258" pattern="27" />
                  <style id="style_1027259" pattern="19" />
                  <style id="style_1027260" pattern="23" />
                  <style id="style_1027261" pattern="13" />
                  <style id="style_1027262" pattern="4" />
                  <style id="style_1027263" pattern="25" />
                  <style id="style_1027264" pattern="28" />
                  <style id="style_1027265" pattern="5" />
                  <style id="style_1027266" pattern="15" />
                  <style id="style_1027267" pattern="2" />
                  <style id="style_1027268" pattern="24" />
                  <style id="style_1027269" pattern="11" />
                  <style id="style_1027270" pattern="16" />
                  <style id="style_1027271" pattern="8" />
                </cycle>
                <cycle id="cycle_1027272">
                  <style id="style_1027273" size="5pt" symbol="circle" />
                  <style id="style_1027274" size="5pt" symbol="square" />
                  <style id="style_1027275" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1027276" size="5pt" symbol="polygon" />
                  <style id="style_1027277" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1027278" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1027279" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1027280" size="5pt" symbol="flower" />
                  <style id="style_1027281" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1027282" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1027283" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1027284" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1027285" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1027286" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1027287" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1027288" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1027289" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1027290" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1027291" size="5pt" symbol="polygon" />
                  <style id="style_1027292" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1027293" size="5pt" symbol="polygon" />
                  <style id="style_1027294" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1027295" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1027296">
                  <style id="style_1027297" />
                  <style id="style_1027298" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1027299" stroke-dasharray="8pt,8pt" />
                  <style id="style_1027300" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1027301" stroke-dasharray="3pt,6pt" />
                  <style id="style_1027302" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1027303" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1027304" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1027305" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1027306" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1027307" stroke-dasharray="5pt,5pt" />
                  <style id="style_1027308" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1027309" stroke-dasharray="3pt,2pt" />
                  <style id="style_1027310" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1027311" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1027312" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
            </visualization>
            """;

    /**
     * Clustered bar chart with colour. It has twelve rows crossing educ (18 to 21) with jobcat (1
     * to 3). The first dimension clusters by jobcat0, a second variable over the same source
     * column, with a 15% gap between clusters. Inside each cluster the x position and the colour
     * both come from educ, using cycle styleCycle3. For example, the row 43;18;1 draws the educ-18
     * bar, relabeled A, with height 43 in cluster 1. The legend's legendTarget points at color_31,
     * and the graph's right edge attaches to container_47. If any of these ids is renamed, the
     * reference that uses it must be renamed too.
     */
    static String clusteredByColorBarChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization creator="en" date="2020-01-14" description="Graph" id="visualization_1" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_0="*" dataSetName_0="graphdataset" id="extension_1031962" legend1="legend_45" styleCycleRepository="styleCycleRepository" />
              <!--  Size  -->
              <location id="location_1031958" method="fixed" part="left" value="0px" />
              <location id="location_1031959" method="fixed" part="right" value="200px" />
              <location id="location_1031960" method="fixed" part="top" value="0px" />
              <location id="location_1031961" method="fixed" part="bottom" value="200px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>COUNT;educ;jobcat</names>
                <types>double;string;string</types>
                <row>43;18;1</row>
                <row>31;19;1</row>
                <row>6;20;1</row>
                <row>11;21;1</row>
                <row>13;18;2</row>
                <row>4;19;2</row>
                <row>35;20;2</row>
                <row>5;21;2</row>
                <row>12;18;3</row>
                <row>14;19;3</row>
                <row>22;20;3</row>
                <row>33;21;3</row>
              </embeddedSource>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_11" id="jobcat" label="Employment Category" shortLabel="jobcat" source="graphdataset" sourceName="jobcat">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="1" to="Clerical" />
                  <relabel from="2" to="Custodial" />
                  <relabel from="3" to="Manager" />
                </format>
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="COUNT" label="Count" source="graphdataset" sourceName="COUNT">
                <extension id="extension_1031967" statistic="numberOfCases" />
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_32" id="educ" label="Educational Level (years)" shortLabel="educ" source="graphdataset" sourceName="educ">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="18" to="A" />
                  <relabel from="19" to="B" />
                  <relabel from="20" to="C" />
                  <relabel from="21" to="D" />
                </format>
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_11" id="jobcat0" label="Employment Category" shortLabel="jobcat" source="graphdataset" sourceName="jobcat">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="1" to="1" />
                  <relabel from="2" to="2" />
                  <relabel from="3" to="3" />
                </format>
              </sourceVariable>
              <categoricalDomain id="categoricalDomain_11">
                <variableReference ref="jobcat" />
                <categories remove="false">1;2;3</categories>
                <simpleSort id="simpleSort_15" method="natural" />
              </categoricalDomain>
              <intervalDomain id="intervalDomain_19">
                <range max="0" min="0" />
              </intervalDomain>
              <categoricalDomain id="categoricalDomain_32">
                <categories remove="false">18;19;20;21</categories>
                <variableReference ref="educ" />
                <simpleSort id="simpleSort_39" method="natural" />
              </categoricalDomain>
              <!--  Structure  -->
              <graph cellStyle="style11" id="graph_29" style="style10">
                <!--  Size  -->
                <location id="location_1031983" method="fixed" part="left" value="1%" />
                <location id="location_1031984" method="fixed" part="top" value="1%" />
                <location id="location_1031985" method="fixed" part="bottom" value="99%" />
                <location id="location_1031986" method="attach" part="right" target="container_47" />
                <coordinates id="coordinates_6">
                  <dimension clusterGap="15%" clusterVariable="jobcat0" id="dimension_7" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_8" style="style2">
                      <majorTicks id="majorTicks_9" markStyle="style4" style="style5" tickFrameStyle="style6" />
                      <minorTicks id="minorTicks_1032419" markStyle="style_1032420" number="2" />
                    </axis>
                  </dimension>
                  <dimension domain="intervalDomain_19" id="dimension_17" unionDomain="true" upperMargin="10%">
                    <scale id="scale_18" method="linear" />
                    <axis id="axis_21" style="style3">
                      <majorTicks id="majorTicks_22" markStyle="style7" position="outside" style="style8" tickFrameStyle="style9" />
                    </axis>
                  </dimension>
                </coordinates>
                <interval dot="true" id="interval_30" positionModifier="none" style="style_41" zOrder="0">
                  <color affect="main" clamp="true" cycle="styleCycle3" domain="categoricalDomain_32" id="color_31" variable="educ" />
                  <x variable="educ" />
                  <y variable="COUNT" />
                </interval>
              </graph>
              <container clip="false" id="container_47" style="style12">
                <!--  Size  -->
                <location id="location_1031998" method="same" part="top" target="graph_29" />
                <location id="location_1031999" method="sizeToContent" part="height" />
                <location id="location_1032000" method="fixed" part="left" value="75%" />
                <location id="location_1032001" method="fixed" part="right" value="99%" />
                <legend id="legend_45" style="style13" tickFrameStyle="style15" tickTextStyle="style14">
                  <!--  Size  -->
                  <location id="location_1032003" method="sizeToContent" part="height" />
                  <location id="location_1032004" method="sizeToContent" part="width" />
                  <location id="location_1032005" method="same" part="left" target="container_47" />
                  <location id="location_1032006" method="same" part="right" target="container_47" />
                  <location id="location_1032007" method="same" part="top" target="container_47" />
                  <legendTarget id="legendTarget_46" target="color_31" />
                </legend>
              </container>
              <!--  Styles  -->
              <style font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true" visible="true">
                <style color2="black" depth="75%" id="style_41" size="100%" stroke-width="1pt" symbol="square" visible="true" width="90%" />
                <style color="#ffffff" color2="transparent" id="style1" visible="true" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" id="style3" stroke-width="0.5pt" />
                <style color="#AEAEAE" id="style4" stroke-width="1pt" visible="false" />
                <style color="black" font-size="12pt;8pt;" id="style5" margin="5px" />
                <style id="style6" visible="false" />
                <style color="transparent" id="style7" stroke-width="1pt" visible="false" />
                <style color="#000000" font-size="8pt;8pt;" id="style8" margin="5px" visible="true" />
                <style id="style9" visible="false" />
                <style color="transparent" color2="transparent" id="style10" />
                <style color="transparent" color2="#000000" id="style11" />
                <style color="transparent" color2="transparent" id="style12" />
                <style color="transparent" color2="transparent" id="style13" margin="10px" visible="true" />
                <style color="#000000" color2="transparent" font-size="8pt;6pt;" font-weight="regular" id="style14" visible="true" />
                <style color="transparent" color2="transparent" id="style15" />
                <style color="#000000" color2="transparent" font-size="10pt;6pt;" font-weight="regular" id="style16" margin="3px" padding="2px" visible="true" />
                <style color="transparent" color2="transparent" id="style17" visible="false" />
                <style color="black" id="style_1032420" visible="false" />
                <style color="black" color2="transparent" font-size="11pt" font-weight="bold" id="style_1032422" labelLocationHorizontal="center" labelLocationVertical="center" visible="false" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1032031">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1032062">
                  <style id="style_1032063" pattern="26" />
                  <style id="style_1032064" pattern="1" />
                  <style id="style_1032065" pattern="12" />
                  <style id="style_1032066" pattern="3" />
                  <style id="style_1032067" pattern="29" />
                  <style id="style_1032068" pattern="6" />
                  <style id="style_1032069" pattern="14" />
                  <style id="style_1032070" pattern="7" />
                  <style id="style_1032071" pattern="18" />
                  <style id="style_1032072" pattern="17" />
                  <style id="style_1032073" pattern="22" />
                  <style id="style_1032074" pattern="9" />
                  <style id="style_1032075" pattern="20" />
                  <style id="style_1032076" pattern="10" />
                  <style id="style_1032077" pattern="21" />
                  <style id="style_1032078" pattern="27" />
                  <style id="style_1032079" pattern="19" />
                  <style id="style_1032080" pattern="23" />
                  <style id="style_1032081" pattern="13" />
                  <style id="style_1032082" pattern="4" />
                  <style id="style_1032083" pattern="25" />
                  <style id="style_1032084" pattern="28" />
                  <style id="style_1032085" pattern="5" />
                  <style id="style_1032086" pattern="15" />
                  <style id="style_1032087" pattern="2" />
                  <style id="style_1032088" pattern="24" />
                  <style id="style_1032089" pattern="11" />
                  <style id="style_1032090" pattern="16" />
                  <style id="style_1032091" pattern="8" />
                </cycle>
                <cycle id="cycle_1032092">
                  <style id="style_1032093" size="5pt" symbol="circle" />
                  <style id="style_1032094" size="5pt" symbol="square" />
                  <style id="style_1032095" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1032096" size="5pt" symbol="polygon" />
                  <style id="style_1032097" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1032098" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1032099" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1032100" size="5pt" symbol="flower" />
                  <style id="style_1032101" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1032102" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1032103" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1032104" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1032105" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1032106" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1032107" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1032108" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1032109" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1032110" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1032111" size="5pt" symbol="polygon" />
                  <style id="style_1032112" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1032113" size="5pt" symbol="polygon" />
                  <style id="style_1032114" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1032115" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1032116">
                  <style id="style_1032117" />
                  <style id="style_1032118" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1032119" stroke-dasharray="8pt,8pt" />
                  <style id="style_1032120" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1032121" stroke-dasharray="3pt,6pt" />
                  <style id="style_1032122" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1032123" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1032124" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1032125" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1032126" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1032127" stroke-dasharray="5pt,5pt" />
                  <style id="style_1032128" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1032129" stroke-dasharray="3pt,2pt" />
                  <style id="style_1032130" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1032131" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1032132" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle1">
                <cycle id="cycle_1032134">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle2">
                <cycle id="cycle_1032166">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle3">
                <cycle id="cycle_1032198">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <extension id="extension_1032374" immutables="1" />
              </styleCycle>
            </visualization>
            """;
    /**
     * Holds the same twelve rows and cluster layout as the colour sample, but the bars are told
     * apart by fill pattern. The interval's base style, style_35, is white with a black second
     * colour. The pattern aesthetic, patternAesthetic_36, takes patterns from styleCycle2 keyed on
     * educ. The legend inside container_58 targets patternAesthetic_36. The graph's right edge
     * attaches to that container, whose left side is fixed at 75% of the width. Editing a pattern
     * entry in styleCycle2 changes which pattern the matching educ category gets. The separate
     * styleCycle1 entries are not referenced by the graph.
     */
    static String clusteredByPatternBarChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization clip="false" creator="en" date="2020-01-20" description="Graph" id="visualization_1" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_0="*" dataSetName_0="graphdataset" id="extension_1023423" legend1="legend_56" styleCycleRepository="styleCycleRepository" />
              <!--  Size  -->
              <location id="location_1023419" method="fixed" part="left" value="0px" />
              <location id="location_1023420" method="fixed" part="right" value="200px" />
              <location id="location_1023421" method="fixed" part="top" value="0px" />
              <location id="location_1023422" method="fixed" part="bottom" value="200px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>COUNT;educ;jobcat</names>
                <types>double;string;string</types>
                <row>43;18;1</row>
                <row>31;19;1</row>
                <row>6;20;1</row>
                <row>11;21;1</row>
                <row>13;18;2</row>
                <row>4;19;2</row>
                <row>35;20;2</row>
                <row>5;21;2</row>
                <row>12;18;3</row>
                <row>14;19;3</row>
                <row>22;20;3</row>
                <row>33;21;3</row>
              </embeddedSource>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_13" id="jobcat" label="Employment Category" shortLabel="jobcat" source="graphdataset" sourceName="jobcat">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="1" to="Clerical" />
                  <relabel from="2" to="Custodial" />
                  <relabel from="3" to="Manager" />
                </format>
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="COUNT" label="Count" source="graphdataset" sourceName="COUNT">
                <extension id="extension_1023428" statistic="numberOfCases" />
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_37" id="educ" label="Educational Level (years)" shortLabel="educ" source="graphdataset" sourceName="educ">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="18" to="A" />
                  <relabel from="19" to="B" />
                  <relabel from="20" to="C" />
                  <relabel from="21" to="D" />
                </format>
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" domain="categoricalDomain_13" id="jobcat0" label="Employment Category" shortLabel="jobcat" source="graphdataset" sourceName="jobcat">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false">
                  <relabel from="1" to="1" />
                  <relabel from="2" to="2" />
                  <relabel from="3" to="3" />
                </format>
              </sourceVariable>
              <categoricalDomain id="categoricalDomain_13">
                <variableReference ref="jobcat" />
                <categories remove="false">1;2;3</categories>
                <simpleSort id="simpleSort_17" method="natural" />
              </categoricalDomain>
              <intervalDomain id="intervalDomain_21">
                <range max="0" min="0" />
              </intervalDomain>
              <categoricalDomain id="categoricalDomain_37">
                <categories remove="false">18;19;20;21</categories>
                <variableReference ref="educ" />
                <simpleSort id="simpleSort_44" method="natural" />
              </categoricalDomain>
              <!--  Structure  -->
              <graph cellStyle="style15" id="graph_33" style="style14">
                <!--  Size  -->
                <location id="location_1023444" method="fixed" part="left" value="1%" />
                <location id="location_1023445" method="fixed" part="top" value="1%" />
                <location id="location_1023446" method="fixed" part="bottom" value="99%" />
                <location id="location_1023447" method="attach" part="right" target="container_58" />
                <coordinates id="coordinates_6">
                  <dimension clusterGap="15%" clusterVariable="jobcat0" id="dimension_7" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_8" style="style2">
                      <majorTicks id="majorTicks_11" markStyle="style8" style="style9" tickFrameStyle="style10"/>
                      <minorTicks id="minorTicks_1023846" markStyle="style_1023847" number="2" />
                    </axis>
                  </dimension>
                  <dimension domain="intervalDomain_21" id="dimension_19" unionDomain="true" upperMargin="10%">
                    <scale id="scale_20" method="linear" />
                    <axis id="axis_23" style="style5" zOrder="1">
                      <majorTicks id="majorTicks_26" markStyle="style11" style="style12" tickFrameStyle="style13"/>
                      <minorTicks id="minorTicks_1023853" markStyle="style_1023854" number="2" />
                    </axis>
                  </dimension>
                </coordinates>
                <interval dot="true" id="interval_34" positionModifier="none" style="style_35" zOrder="0">
                  <pattern clamp="true" cycle="styleCycle2" domain="categoricalDomain_37" id="patternAesthetic_36" variable="educ" />
                  <x variable="educ" />
                  <y variable="COUNT" />
                </interval>
              </graph>
              <container clip="false" id="container_58" style="style16">
                <!--  Size  -->
                <location id="location_1023471" method="same" part="top" target="graph_33" />
                <location id="location_1023472" method="sizeToContent" part="height" />
                <location id="location_1023473" method="fixed" part="left" value="75%" />
                <location id="location_1023474" method="fixed" part="right" value="99%" />
                <legend id="legend_56" style="style20" tickFrameStyle="style22" tickTextStyle="style21">
                  <!--  Size  -->
                  <location id="location_1023476" method="sizeToContent" part="height" />
                  <location id="location_1023477" method="sizeToContent" part="width" />
                  <location id="location_1023478" method="same" part="left" target="container_58" />
                  <location id="location_1023479" method="same" part="right" target="container_58" />
                  <location id="location_1023480" method="same" part="top" target="container_58" />
                  <legendTarget id="legendTarget_57" target="patternAesthetic_36" />
                </legend>
              </container>
              <!--  Styles  -->
              <style font-family="Arial Black" font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true">
                <style color="white" color2="black" depth="75%" id="style_35" size="100%" stroke-width="0" symbol="square" width="90%" />
                <style color="white" color2="black" id="style1" stroke-width="1pt" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style3" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style4" visible="false" />
                <style color="black" id="style5" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style6" margin="6px" padding="1px" visible="false" />
                <style color="transparent" color2="transparent" id="style7" visible="false" />
                <style color="#AEAEAE" id="style8" stroke-width="1pt" visible="false" />
                <style color="black" font-size="12pt;8pt;" id="style9" margin="5px" />
                <style id="style10" visible="false" />
                <style color="#AEAEAE" id="style11" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style12" margin="5px" visible="true" />
                <style id="style13" visible="false" />
                <style color="white" color2="transparent" id="style14" />
                <style color="white" color2="black" id="style15" />
                <style color="white" color2="transparent" id="style16" />
                <style color="transparent" color2="transparent" id="style17" visible="false" />
                <style color="black" color2="transparent" font-size="12pt;8pt;" font-weight="bold" id="style18" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style19" visible="false" />
                <style color="transparent" color2="transparent" id="style20" margin="10px" />
                <style color="black" color2="transparent" font-size="10pt;6pt;" font-weight="regular" id="style21" />
                <style color="transparent" color2="transparent" id="style22" />
                <style color="black" color2="transparent" font-size="12pt;6pt;" font-weight="bold" id="style23" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style24" visible="false" />
                <style color="#AEAEAE" id="style25" />
                <style color="#AEAEAE" id="style26" />
                <style color="black" id="style_1023847" visible="false" />
                <style color="black" id="style_1023854" visible="false" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1023513">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1023544">
                  <style id="style_1023545" pattern="23" />
                  <style id="style_1023546" pattern="1" />
                  <style id="style_1023547" pattern="12" />
                  <style id="style_1023548" pattern="3" />
                  <style id="style_1023549" pattern="29" />
                  <style id="style_1023550" pattern="6" />
                  <style id="style_1023551" pattern="14" />
                  <style id="style_1023552" pattern="7" />
                  <style id="style_1023553" pattern="18" />
                  <style id="style_1023554" pattern="17" />
                  <style id="style_1023555" pattern="22" />
                  <style id="style_1023556" pattern="9" />
                  <style id="style_1023557" pattern="20" />
                  <style id="style_1023558" pattern="10" />
                  <style id="style_1023559" pattern="21" />
                  <style id="style_1023560" pattern="27" />
                  <style id="style_1023561" pattern="19" />
                  <style id="style_1023562" pattern="23" />
                  <style id="style_1023563" pattern="13" />
                  <style id="style_1023564" pattern="4" />
                  <style id="style_1023565" pattern="25" />
                  <style id="style_1023566" pattern="28" />
                  <style id="style_1023567" pattern="5" />
                  <style id="style_1023568" pattern="15" />
                  <style id="style_1023569" pattern="2" />
                  <style id="style_1023570" pattern="24" />
                  <style id="style_1023571" pattern="11" />
                  <style id="style_1023572" pattern="16" />
                  <style id="style_1023573" pattern="8" />
                </cycle>
                <cycle id="cycle_1023574">
                  <style id="style_1023575" size="5pt" symbol="circle" />
                  <style id="style_1023576" size="5pt" symbol="square" />
                  <style id="style_1023577" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1023578" size="5pt" symbol="polygon" />
                  <style id="style_1023579" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1023580" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1023581" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1023582" size="5pt" symbol="flower" />
                  <style id="style_1023583" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1023584" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1023585" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1023586" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1023587" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1023588" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1023589" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1023590" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1023591" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1023592" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1023593" size="5pt" symbol="polygon" />
                  <style id="style_1023594" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1023595" size="5pt" symbol="polygon" />
                  <style id="style_1023596" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1023597" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1023598">
                  <style id="style_1023599" />
                  <style id="style_1023600" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1023601" stroke-dasharray="8pt,8pt" />
                  <style id="style_1023602" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1023603" stroke-dasharray="3pt,6pt" />
                  <style id="style_1023604" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1023605" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1023606" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1023607" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1023608" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1023609" stroke-dasharray="5pt,5pt" />
                  <style id="style_1023610" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1023611" stroke-dasharray="3pt,2pt" />
                  <style id="style_1023612" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1023613" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1023614" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle1">
                <cycle id="cycle_1023616">
                  <style color="white" color2="black" id="style_1023617" pattern="26" />
                  <style color="white" color2="black" id="style_1023618" pattern="1" />
                  <style color="white" color2="black" id="style_1023619" pattern="12" />
                  <style color="white" color2="black" id="style_1023620" pattern="3" />
                  <style color="white" color2="black" id="style_1023621" pattern="29" />
                  <style color="white" color2="black" id="style_1023622" pattern="6" />
                  <style color="white" color2="black" id="style_1023623" pattern="14" />
                  <style color="white" color2="black" id="style_1023624" pattern="7" />
                  <style color="white" color2="black" id="style_1023625" pattern="18" />
                  <style color="white" color2="black" id="style_1023626" pattern="17" />
                  <style color="white" color2="black" id="style_1023627" pattern="22" />
                  <style color="white" color2="black" id="style_1023628" pattern="9" />
                  <style color="white" color2="black" id="style_1023629" pattern="20" />
                  <style color="white" color2="black" id="style_1023630" pattern="10" />
                  <style color="white" color2="black" id="style_1023631" pattern="21" />
                  <style color="white" color2="black" id="style_1023632" pattern="27" />
                  <style color="white" color2="black" id="style_1023633" pattern="19" />
                  <style color="white" color2="black" id="style_1023634" pattern="23" />
                  <style color="white" color2="black" id="style_1023635" pattern="24" />
                  <style color="white" color2="black" id="style_1023636" pattern="4" />
                  <style color="white" color2="black" id="style_1023637" pattern="25" />
                  <style color="white" color2="black" id="style_1023638" pattern="28" />
                  <style color="white" color2="black" id="style_1023639" pattern="5" />
                  <style color="white" color2="black" id="style_1023640" pattern="15" />
                  <style color="white" color2="black" id="style_1023641" pattern="2" />
                  <style color="white" color2="black" id="style_1023642" pattern="24" />
                  <style color="white" color2="black" id="style_1023643" pattern="11" />
                  <style color="white" color2="black" id="style_1023644" pattern="16" />
                  <style color="white" color2="black" id="style_1023645" pattern="8" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle2">
                <cycle id="cycle_1023647">
                  <style id="style_1023648" pattern="23" />
                  <style id="style_1023649" pattern="1" />
                  <style id="style_1023650" pattern="12" />
                  <style id="style_1023651" pattern="3" />
                  <style id="style_1023652" pattern="29" />
                  <style id="style_1023653" pattern="6" />
                  <style id="style_1023654" pattern="14" />
                  <style id="style_1023655" pattern="7" />
                  <style id="style_1023656" pattern="18" />
                  <style id="style_1023657" pattern="17" />
                  <style id="style_1023658" pattern="22" />
                  <style id="style_1023659" pattern="9" />
                  <style id="style_1023660" pattern="20" />
                  <style id="style_1023661" pattern="10" />
                  <style id="style_1023662" pattern="21" />
                  <style id="style_1023663" pattern="27" />
                  <style id="style_1023664" pattern="19" />
                  <style id="style_1023665" pattern="23" />
                  <style id="style_1023666" pattern="13" />
                  <style id="style_1023667" pattern="4" />
                  <style id="style_1023668" pattern="25" />
                  <style id="style_1023669" pattern="28" />
                  <style id="style_1023670" pattern="5" />
                  <style id="style_1023671" pattern="15" />
                  <style id="style_1023672" pattern="2" />
                  <style id="style_1023673" pattern="24" />
                  <style id="style_1023674" pattern="11" />
                  <style id="style_1023675" pattern="16" />
                  <style id="style_1023676" pattern="8" />
                </cycle>
                <extension id="extension_1023827" immutables="4" />
              </styleCycle>
            </visualization>
            """;
    /**
     * Plain scatter chart on a 599 by 499 pixel canvas. It has thirty rows of $CASENUM, rnd1 and
     * rnd2. The point element plots x from rnd1 and y from rnd2, so case 1 lands at about (10.30,
     * 6.91). Both axes format values with exactly two fraction digits. There are no domain
     * elements, so the axis ranges are left to the data. The root extension names labelFrame_100
     * as the title frame; its text element is empty and its height is fixed at 32px. The point
     * style, style19, draws 5pt circles.
     */
    static String simpleScatterChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization creator="en" date="2020-01-20" description="Graph" id="visualization_81" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_2="*" dataSetName_2="graphdataset" id="extension_1077173" styleCycleRepository="styleCycleRepository" title1="labelFrame_100" />
              <!--  Size  -->
              <location id="location_1077169" method="fixed" part="left" value="0px" />
              <location id="location_1077170" method="fixed" part="right" value="599px" />
              <location id="location_1077171" method="fixed" part="top" value="0px" />
              <location id="location_1077172" method="fixed" part="bottom" value="499px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>$CASENUM;rnd1;rnd2</names>
                <types>double;double;double</types>
                <row>1;10.300409789794877;6.9104692310644396</row>
                <row>2;9.846961429258887;13.420715935531183</row>
                <row>3;-0.5723528301190797;5.382911444936842</row>
                <row>4;13.805567851134974;8.698606525817624</row>
                <row>5;7.40145439698251;-1.6681841339195635</row>
                <row>6;1.6780583931547808;-0.18190326876896723</row>
                <row>7;4.4468129479697405;-0.16489466504205197</row>
                <row>8;10.689579137973613;3.869403926139844</row>
                <row>9;10.183799214357451;6.30185333705332</row>
                <row>10;-5.628829494463634;-1.3220160726154369</row>
                <row>11;13.549254488541491;13.709376067237892</row>
                <row>12;2.7826806652019096;1.4921665644023507</row>
                <row>13;7.312169230107268;-1.406452100385848</row>
                <row>14;4.594886956183519;7.1628247777802745</row>
                <row>15;-2.0224421012602;6.193532514156324</row>
                <row>16;9.351261288711983;-0.037074839002619875</row>
                <row>17;2.6230169406901815;10.303100462523481</row>
                <row>18;0.48161074925545755;4.094689057998895</row>
                <row>19;-4.942503600893064;2.2019531263352157</row>
                <row>20;8.815376946700816;12.259589350880386</row>
                <row>21;2.9288475319253227;8.420623789279169</row>
                <row>22;0.8491805647504087;5.107122174144509</row>
                <row>23;0.6731903113194395;9.217190621906656</row>
                <row>24;-5.22473075706146;12.613440707466545</row>
                <row>25;2.6193370796158453;3.8170805159153653</row>
                <row>26;-4.810960564310854;-3.1717631698679565</row>
                <row>27;-3.6083803344490875;2.0918344038116485</row>
                <row>28;6.870649713964923;8.952586640096278</row>
                <row>29;8.546336921597867;2.5763002104165422</row>
                <row>30;2.1820794597380475;-2.718913147942132</row>
              </embeddedSource>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd1" label="X" shortLabel="X" source="graphdataset" sourceName="rnd1">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd2" label="Y" shortLabel="Y" source="graphdataset" sourceName="rnd2">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_system" id="sourceVariable2" label="Case Number" source="graphdataset" sourceName="$CASENUM" />
              <!--  Structure  -->
              <graph cellStyle="style15" id="graph_96" style="style14">
                <!--  Size  -->
                <location id="location_1077543" method="fixed" part="left" value="0.8347245454788208%" />
                <location id="location_1077544" method="fixed" part="top" value="7.214428901672363%" />
                <location id="location_1077545" method="fixed" part="right" value="99.66610717773438%" />
                <location id="location_1077546" method="fixed" part="bottom" value="99.79959869384766%" />
                <location id="location_1077547" method="fixed" part="height" value="462px" />
                <coordinates id="coordinates_85">
                  <dimension id="dimension_86" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_87" style="style2" zOrder="1">
                      <label id="label_88" style="style3" textFrameStyle="style4">
                        <text id="text_1077573">X</text>
                      </label>
                      <majorTicks id="majorTicks_90" markStyle="style8" style="style9" tickFrameStyle="style10">
                      </majorTicks>
                      <minorTicks id="minorTicks_1077488" markStyle="style_1077489" number="2" />
                    </axis>
                  </dimension>
                  <dimension id="dimension_91" upperMargin="10%">
                    <axis id="axis_92" style="style5" zOrder="1">
                      <label id="label_93" style="style6" textFrameStyle="style7">
                        <text id="text_1077561">Y</text>
                      </label>
                      <majorTicks id="majorTicks_95" markStyle="style11" style="style12" tickFrameStyle="style13">
                      </majorTicks>
                      <minorTicks id="minorTicks_1077478" markStyle="style_1077479" number="2" />
                    </axis>
                  </dimension>
                </coordinates>
                <point dot="true" id="point_97" positionModifier="none" style="style19" zOrder="0">
                  <x variable="rnd1" />
                  <y variable="rnd2" />
                </point>
              </graph>
              <labelFrame id="labelFrame_100" style="style16">
                <!--  Extension  -->
                <extension graphId="graph_96" id="extension_101" position="title" />
                <!--  Size  -->
                <location id="location_1077514" method="fixed" part="left" value="0%" />
                <location id="location_1077515" method="fixed" part="top" value="0%" />
                <location id="location_1077516" method="fixed" part="right" value="100%" />
                <location id="location_1077517" method="fixed" part="bottom" value="6.412825584411621%" />
                <location id="location_1077518" method="fixed" part="height" value="32px" />
                <label id="label_98" purpose="title" style="style17" textFrameStyle="style18">
                  <text id="text_1077505"></text>
                </label>
              </labelFrame>
              <!--  Styles  -->
              <style font-family="Arial Black" font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true">
                <style color="white" color2="black" id="style1" stroke-width="1pt" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style3" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style4" visible="false" />
                <style color="black" id="style5" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style6" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style7" visible="false" />
                <style color="#AEAEAE" id="style8" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style9" margin="5px" visible="false" />
                <style id="style10" visible="false" />
                <style color="#AEAEAE" id="style11" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style12" margin="5px" visible="false" />
                <style id="style13" visible="false" />
                <style color="white" color2="transparent" id="style14" />
                <style color="white" color2="black" id="style15" />
                <style color="transparent" color2="transparent" id="style16" />
                <style color="black" color2="transparent" font-size="12pt;8pt;" font-weight="bold" id="style17" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style18" visible="false" />
                <style color="#31afff" color2="black" id="style19" size="5pt" symbol="circle" />
                <style color="#AEAEAE" id="style20" />
                <style color="#AEAEAE" id="style21" />
                <style color="black" id="style_1077479" visible="false" />
                <style color="black" id="style_1077489" visible="false" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1077228">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1077259">
                  <style id="style_1077260" pattern="23" />
                  <style id="style_1077261" pattern="1" />
                  <style id="style_1077262" pattern="12" />
                  <style id="style_1077263" pattern="3" />
                  <style id="style_1077264" pattern="29" />
                  <style id="style_1077265" pattern="6" />
                  <style id="style_1077266" pattern="14" />
                  <style id="style_1077267" pattern="7" />
                  <style id="style_1077268" pattern="18" />
                  <style id="style_1077269" pattern="17" />
                  <style id="style_1077270" pattern="22" />
                  <style id="style_1077271" pattern="9" />
                  <style id="style_1077272" pattern="20" />
                  <style id="style_1077273" pattern="10" />
                  <style id="style_1077274" pattern="21" />
                  <style id="style_1077275" pattern="27" />
                  <style id="style_1077276" pattern="19" />
                  <style id="style_1077277" pattern="23" />
                  <style id="style_1077278" pattern="13" />
                  <style id="style_1077279" pattern="4" />
                  <style id="style_1077280" pattern="25" />
                  <style id="style_1077281" pattern="28" />
                  <style id="style_1077282" pattern="5" />
                  <style id="style_1077283" pattern="15" />
                  <style id="style_1077284" pattern="2" />
                  <style id="style_1077285" pattern="24" />
                  <style id="style_1077286" pattern="11" />
                  <style id="style_1077287" pattern="16" />
                  <style id="style_1077288" pattern="8" />
                </cycle>
                <cycle id="cycle_1077289">
                  <style id="style_1077290" size="5pt" symbol="circle" />
                  <style id="style_1077291" size="5pt" symbol="square" />
                  <style id="style_1077292" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1077293" size="5pt" symbol="polygon" />
                  <style id="style_1077294" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1077295" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1077296" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1077297" size="5pt" symbol="flower" />
                  <style id="style_1077298" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1077299" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1077300" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1077301" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1077302" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1077303" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1077304" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1077305" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1077306" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1077307" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1077308" size="5pt" symbol="polygon" />
                  <style id="style_1077309" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1077310" size="5pt" symbol="polygon" />
                  <style id="style_1077311" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1077312" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1077313">
                  <style id="style_1077314" />
                  <style id="style_1077315" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1077316" stroke-dasharray="8pt,8pt" />
                  <style id="style_1077317" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1077318" stroke-dasharray="3pt,6pt" />
                  <style id="style_1077319" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1077320" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1077321" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1077322" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1077323" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1077324" stroke-dasharray="5pt,5pt" />
                  <style id="style_1077325" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1077326" stroke-dasharray="3pt,2pt" />
                  <style id="style_1077327" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1077328" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1077329" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
            </visualization>
            """;
    /**
     * Scatter chart with points coloured by the categorical column VAR00001. In these thirty rows,
     * VAR00001 repeats 1 to 5, so case 7 has value 2 and sits at about (4.45, -0.16). The color
     * aesthetic, color_19, takes its colours from styleCycle2, and legend_1080044 targets it. The
     * root extension references this legend and labelFrame_22 as the title. The legend is not
     * placed in a container. Instead it is fixed at percentages of the canvas, starting at 87.31%
     * from the left, just right of the graph's edge at 86.98%. Moving either edge can make the
     * legend and graph overlap.
     */
    static String scatterByColorChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization clip="false" creator="en" date="2020-01-20" description="Graph" id="visualization_1" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_0="*" dataSetName_0="graphdataset" id="extension_1079625" legend1="legend_1080044" styleCycleRepository="styleCycleRepository" title1="labelFrame_22" />
              <!--  Size  -->
              <location id="location_1079621" method="fixed" part="left" value="0px" />
              <location id="location_1079622" method="fixed" part="right" value="599px" />
              <location id="location_1079623" method="fixed" part="top" value="0px" />
              <location id="location_1079624" method="fixed" part="bottom" value="499px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>$CASENUM;VAR00001;rnd1;rnd2</names>
                <types>double;string;double;double</types>
                <row>1;1;10.300409789794877;6.9104692310644396</row>
                <row>2;2;9.846961429258887;13.420715935531183</row>
                <row>3;3;-0.5723528301190797;5.382911444936842</row>
                <row>4;4;13.805567851134974;8.698606525817624</row>
                <row>5;5;7.40145439698251;-1.6681841339195635</row>
                <row>6;1;1.6780583931547808;-0.18190326876896723</row>
                <row>7;2;4.4468129479697405;-0.16489466504205197</row>
                <row>8;3;10.689579137973613;3.869403926139844</row>
                <row>9;4;10.183799214357451;6.30185333705332</row>
                <row>10;5;-5.628829494463634;-1.3220160726154369</row>
                <row>11;1;13.549254488541491;13.709376067237892</row>
                <row>12;2;2.7826806652019096;1.4921665644023507</row>
                <row>13;3;7.312169230107268;-1.406452100385848</row>
                <row>14;4;4.594886956183519;7.1628247777802745</row>
                <row>15;5;-2.0224421012602;6.193532514156324</row>
                <row>16;1;9.351261288711983;-0.037074839002619875</row>
                <row>17;2;2.6230169406901815;10.303100462523481</row>
                <row>18;3;0.48161074925545755;4.094689057998895</row>
                <row>19;4;-4.942503600893064;2.2019531263352157</row>
                <row>20;5;8.815376946700816;12.259589350880386</row>
                <row>21;1;2.9288475319253227;8.420623789279169</row>
                <row>22;2;0.8491805647504087;5.107122174144509</row>
                <row>23;3;0.6731903113194395;9.217190621906656</row>
                <row>24;4;-5.22473075706146;12.613440707466545</row>
                <row>25;5;2.6193370796158453;3.8170805159153653</row>
                <row>26;1;-4.810960564310854;-3.1717631698679565</row>
                <row>27;2;-3.6083803344490875;2.0918344038116485</row>
                <row>28;3;6.870649713964923;8.952586640096278</row>
                <row>29;4;8.546336921597867;2.5763002104165422</row>
                <row>30;5;2.1820794597380475;-2.718913147942132</row>
              </embeddedSource>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd1" label="X" shortLabel="X" source="graphdataset" sourceName="rnd1">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd2" label="Y" shortLabel="Y" source="graphdataset" sourceName="rnd2">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" id="VAR00001" label="VAR00001" shortLabel="VAR00001" source="graphdataset" sourceName="VAR00001">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_system" id="sourceVariable3" label="Case Number" source="graphdataset" sourceName="$CASENUM" />
              <!--  Structure  -->
              <graph cellStyle="style15" id="graph_17" style="style14">
                <!--  Size  -->
                <location id="location_1083599" method="fixed" part="left" value="1.83639395236969%" />
                <location id="location_1083600" method="fixed" part="top" value="4.609218597412109%" />
                <location id="location_1083601" method="fixed" part="right" value="86.9782943725586%" />
                <location id="location_1083602" method="fixed" part="bottom" value="98.39679718017578%" />
                <location id="location_1083603" method="fixed" part="height" value="468px" />
                <coordinates id="coordinates_6">
                  <dimension id="dimension_7" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_8" style="style2" zOrder="1">
                      <label id="label_9" style="style3" textFrameStyle="style4">
                        <text id="text_10">X</text>
                      </label>
                      <majorTicks id="majorTicks_11" markStyle="style8" style="style9" tickFrameStyle="style10" />
                      <minorTicks id="minorTicks_1080144" markStyle="style_1080145" number="2" />
                    </axis>
                  </dimension>
                  <dimension id="dimension_12" upperMargin="10%">
                    <axis id="axis_13" style="style5" zOrder="1">
                      <label id="label_14" style="style6" textFrameStyle="style7">
                        <text id="text_15">Y</text>
                      </label>
                      <majorTicks id="majorTicks_16" markStyle="style11" style="style12" tickFrameStyle="style13" />
                      <minorTicks id="minorTicks_1080126" markStyle="style_1080127" number="2" />
                    </axis>
                  </dimension>
                </coordinates>
                <point dot="true" id="point_18" positionModifier="none" style="style25" zOrder="0">
                  <color affect="main" clamp="true" cycle="styleCycle2" id="color_19" variable="VAR00001" />
                  <x variable="rnd1" />
                  <y variable="rnd2" />
                </point>
              </graph>
              <labelFrame id="labelFrame_22" style="style17">
                <!--  Extension  -->
                <extension graphId="graph_17" id="extension_23" position="title" />
                <!--  Size  -->
                <location id="location_24" method="fixed" part="height" value="29px" />
                <location id="location_25" method="fixed" part="top" value="0%" />
                <label id="label_20" purpose="title" style="style18" textFrameStyle="style19">
                  <text id="text_1080117"></text>
                </label>
              </labelFrame>
              <container clip="false" id="container_29" style="style16">
                <!--  Size  -->
                <location id="location_1079659" method="same" part="top" target="graph_17" />
                <location id="location_1079660" method="sizeToContent" part="height" />
                <location id="location_1079661" method="fixed" part="left" value="75%" />
                <location id="location_1079662" method="fixed" part="right" value="99%" />
              </container>
              <legend id="legend_1080044" style="style20" tickFrameStyle="style22" tickTextStyle="style21">
                <!--  Size  -->
                <location id="location_1083616" method="fixed" part="left" value="87.31218719482422%" />
                <location id="location_1083617" method="fixed" part="top" value="5.611222267150879%" />
                <location id="location_1083618" method="fixed" part="right" value="99.33222198486328%" />
                <location id="location_1083619" method="fixed" part="bottom" value="90.3807601928711%" />
                <location id="location_1083620" method="fixed" part="height" value="423px" />
                <label id="label_1080050" style="style23" textFrameStyle="style24">
                  <text id="text_1080184"></text>
                </label>
                <legendTarget id="legendTarget_1080052" target="color_19" />
              </legend>
              <!--  Styles  -->
              <style font-family="Arial Black" font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true">
                <style color="white" color2="black" id="style1" stroke-width="1pt" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style3" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style4" visible="false" />
                <style color="black" id="style5" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style6" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style7" visible="false" />
                <style color="#AEAEAE" id="style8" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style9" margin="5px" visible="false" />
                <style id="style10" visible="false" />
                <style color="#AEAEAE" id="style11" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style12" margin="5px" visible="false" />
                <style id="style13" visible="false" />
                <style color="white" color2="transparent" id="style14" />
                <style color="white" color2="black" id="style15" />
                <style color="white" color2="transparent" id="style16" />
                <style color="transparent" color2="transparent" id="style17" />
                <style color="black" color2="transparent" font-size="12pt;8pt;" font-weight="bold" id="style18" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style19" visible="false" />
                <style color="transparent" color2="transparent" id="style20" />
                <style color="black" color2="transparent" font-size="10pt;6pt;" font-weight="regular" id="style21" />
                <style color="transparent" color2="transparent" id="style22" />
                <style color="black" color2="transparent" font-size="12pt;6pt;" font-weight="bold" id="style23" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style24" visible="false" />
                <style color="#777677" color2="black" id="style25" size="5pt" symbol="circle" />
                <style color="black" id="style_1080127" visible="false" />
                <style color="black" id="style_1080145" visible="false" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1079699">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1079730">
                  <style id="style_1079731" pattern="23" />
                  <style id="style_1079732" pattern="1" />
                  <style id="style_1079733" pattern="12" />
                  <style id="style_1079734" pattern="3" />
                  <style id="style_1079735" pattern="29" />
                  <style id="style_1079736" pattern="6" />
                  <style id="style_1079737" pattern="14" />
                  <style id="style_1079738" pattern="7" />
                  <style id="style_1079739" pattern="18" />
                  <style id="style_1079740" pattern="17" />
                  <style id="style_1079741" pattern="22" />
                  <style id="style_1079742" pattern="9" />
                  <style id="style_1079743" pattern="20" />
                  <style id="style_1079744" pattern="10" />
                  <style id="style_1079745" pattern="21" />
                  <style id="style_1079746" pattern="27" />
                  <style id="style_1079747" pattern="19" />
                  <style id="style_1079748" pattern="23" />
                  <style id="style_1079749" pattern="13" />
                  <style id="style_1079750" pattern="4" />
                  <style id="style_1079751" pattern="25" />
                  <style id="style_1079752" pattern="28" />
                  <style id="style_1079753" pattern="5" />
                  <style id="style_1079754" pattern="15" />
                  <style id="style_1079755" pattern="2" />
                  <style id="style_1079756" pattern="24" />
                  <style id="style_1079757" pattern="11" />
                  <style id="style_1079758" pattern="16" />
                  <style id="style_1079759" pattern="8" />
                </cycle>
                <cycle id="cycle_1079760">
                  <style id="style_1079761" size="5pt" symbol="circle" />
                  <style id="style_1079762" size="5pt" symbol="square" />
                  <style id="style_1079763" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1079764" size="5pt" symbol="polygon" />
                  <style id="style_1079765" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1079766" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1079767" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1079768" size="5pt" symbol="flower" />
                  <style id="style_1079769" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1079770" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1079771" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1079772" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1079773" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1079774" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1079775" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1079776" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1079777" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1079778" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1079779" size="5pt" symbol="polygon" />
                  <style id="style_1079780" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1079781" size="5pt" symbol="polygon" />
                  <style id="style_1079782" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1079783" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1079784">
                  <style id="style_1079785" />
                  <style id="style_1079786" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1079787" stroke-dasharray="8pt,8pt" />
                  <style id="style_1079788" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1079789" stroke-dasharray="3pt,6pt" />
                  <style id="style_1079790" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1079791" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1079792" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1079793" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1079794" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1079795" stroke-dasharray="5pt,5pt" />
                  <style id="style_1079796" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1079797" stroke-dasharray="3pt,2pt" />
                  <style id="style_1079798" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1079799" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1079800" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle1">
                <cycle id="cycle_1079802">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle2">
                <cycle id="cycle_1079834">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <extension id="extension_1080001" immutables="1" />
              </styleCycle>
            </visualization>
            """;
    /**
     * Has the same thirty rows as the colour scatter sample, but groups points by marker shape
     * instead of colour. The shape aesthetic, shapeAesthetic_59, reads VAR00001 and draws symbols
     * from styleCycle2, whose entries set only the symbol and glyph attributes. Size and colour
     * still come from the base style, style25, a 5pt circle. The legend, legend_1087444, targets
     * shapeAesthetic_59 and is fixed at percentages, running from 85.81% to 100% across. The
     * graph's right edge sits at 85.31%, so widening the graph would overlap the legend.
     */
    static String scatterByShapeChartSample = """
            <?xml version="1.0" encoding="utf-8"?>
            <visualization clip="false" creator="en" date="2020-01-20" description="Graph" id="visualization_41" lang="en-US" name="GGRAPH" style="style1" type="27000000" version="3.0" xmlns="http://www.ibm.com/software/analytics/spss/xml/visualization" xmlns:xsi="http://www.w3.org/2001/XMLSchema-instance" xsi:schemaLocation="http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd">
              <!--  Extensions  -->
              <extension dataSetHandle_1="*" dataSetName_1="graphdataset" id="extension_1086906" legend1="legend_1087444" styleCycleRepository="styleCycleRepository" title1="labelFrame_62" />
              <!--  Size  -->
              <location id="location_1086902" method="fixed" part="left" value="0px" />
              <location id="location_1086903" method="fixed" part="right" value="599px" />
              <location id="location_1086904" method="fixed" part="top" value="0px" />
              <location id="location_1086905" method="fixed" part="bottom" value="499px" />
              <!--  Data  -->
              <embeddedSource id="graphdataset">
                <names>$CASENUM;VAR00001;rnd1;rnd2</names>
                <types>double;string;double;double</types>
                <row>1;1;10.300409789794877;6.9104692310644396</row>
                <row>2;2;9.846961429258887;13.420715935531183</row>
                <row>3;3;-0.5723528301190797;5.382911444936842</row>
                <row>4;4;13.805567851134974;8.698606525817624</row>
                <row>5;5;7.40145439698251;-1.6681841339195635</row>
                <row>6;1;1.6780583931547808;-0.18190326876896723</row>
                <row>7;2;4.4468129479697405;-0.16489466504205197</row>
                <row>8;3;10.689579137973613;3.869403926139844</row>
                <row>9;4;10.183799214357451;6.30185333705332</row>
                <row>10;5;-5.628829494463634;-1.3220160726154369</row>
                <row>11;1;13.549254488541491;13.709376067237892</row>
                <row>12;2;2.7826806652019096;1.4921665644023507</row>
                <row>13;3;7.312169230107268;-1.406452100385848</row>
                <row>14;4;4.594886956183519;7.1628247777802745</row>
                <row>15;5;-2.0224421012602;6.193532514156324</row>
                <row>16;1;9.351261288711983;-0.037074839002619875</row>
                <row>17;2;2.6230169406901815;10.303100462523481</row>
                <row>18;3;0.48161074925545755;4.094689057998895</row>
                <row>19;4;-4.942503600893064;2.2019531263352157</row>
                <row>20;5;8.815376946700816;12.259589350880386</row>
                <row>21;1;2.9288475319253227;8.420623789279169</row>
                <row>22;2;0.8491805647504087;5.107122174144509</row>
                <row>23;3;0.6731903113194395;9.217190621906656</row>
                <row>24;4;-5.22473075706146;12.613440707466545</row>
                <row>25;5;2.6193370796158453;3.8170805159153653</row>
                <row>26;1;-4.810960564310854;-3.1717631698679565</row>
                <row>27;2;-3.6083803344490875;2.0918344038116485</row>
                <row>28;3;6.870649713964923;8.952586640096278</row>
                <row>29;4;8.546336921597867;2.5763002104165422</row>
                <row>30;5;2.1820794597380475;-2.718913147942132</row>
              </embeddedSource>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd1" label="X" shortLabel="X" source="graphdataset" sourceName="rnd1">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_datasource" id="rnd2" label="Y" shortLabel="Y" source="graphdataset" sourceName="rnd2">
                <format maximumFractionDigits="2" minimumFractionDigits="2" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="true" creator="external_datasource" id="VAR00001" label="VAR00001" shortLabel="VAR00001" source="graphdataset" sourceName="VAR00001">
                <format maximumFractionDigits="0" minimumFractionDigits="0" minimumIntegerDigits="0" scientific="onlyForSmall" small="0" useGrouping="false" />
              </sourceVariable>
              <sourceVariable categorical="false" creator="external_system" id="sourceVariable3" label="Case Number" source="graphdataset" sourceName="$CASENUM" />
              <!--  Structure  -->
              <graph cellStyle="style15" id="graph_57" style="style14">
                <!--  Size  -->
                <location id="location_1087630" method="fixed" part="left" value="0.8347245454788208%" />
                <location id="location_1087631" method="fixed" part="top" value="5.8116230964660645%" />
                <location id="location_1087632" method="fixed" part="right" value="85.30884552001953%" />
                <location id="location_1087633" method="fixed" part="bottom" value="98.99799346923828%" />
                <location id="location_1087634" method="fixed" part="height" value="465px" />
                <coordinates id="coordinates_46">
                  <dimension id="dimension_47" lowerMargin="5%" upperMargin="5%">
                    <axis id="axis_48" style="style2" zOrder="1">
                      <label id="label_49" style="style3" textFrameStyle="style4">
                        <text id="text_1087431">X</text>
                      </label>
                      <majorTicks id="majorTicks_51" markStyle="style8" style="style9" tickFrameStyle="style10">
                      </majorTicks>
                      <minorTicks id="minorTicks_1087349" markStyle="style_1087350" number="2" />
                    </axis>
                  </dimension>
                  <dimension id="dimension_52" upperMargin="10%">
                    <axis id="axis_53" style="style5" zOrder="1">
                      <label id="label_54" style="style6" textFrameStyle="style7">
                        <text id="text_1087381">Y</text>
                      </label>
                      <majorTicks id="majorTicks_56" markStyle="style11" style="style12" tickFrameStyle="style13">
                      </majorTicks>
                      <minorTicks id="minorTicks_1087320" markStyle="style_1087321" number="2" />
                    </axis>
                  </dimension>
                </coordinates>
                <point dot="true" id="point_58" positionModifier="none" style="style25" zOrder="0">
                  <shape clamp="true" cycle="styleCycle2" id="shapeAesthetic_59" variable="VAR00001" />
                  <x variable="rnd1" />
                  <y variable="rnd2" />
                </point>
              </graph>
              <labelFrame id="labelFrame_62" style="style17">
                <!--  Extension  -->
                <extension graphId="graph_57" id="extension_63" position="title" />
                <!--  Size  -->
                <location id="location_64" method="fixed" part="height" value="29px" />
                <location id="location_65" method="fixed" part="top" value="0%" />
                <label id="label_60" purpose="title" style="style18" textFrameStyle="style19">
                  <text id="text_1087328"></text>
                </label>
              </labelFrame>
              <container clip="false" id="container_69" style="style16">
                <!--  Size  -->
                <location id="location_1086942" method="same" part="top" target="graph_57" />
                <location id="location_1086943" method="sizeToContent" part="height" />
                <location id="location_1086944" method="fixed" part="left" value="75%" />
                <location id="location_1086945" method="fixed" part="right" value="99%" />
              </container>
              <legend id="legend_1087444" style="style20" tickFrameStyle="style22" tickTextStyle="style21">
                <!--  Size  -->
                <location id="location_1087696" method="fixed" part="left" value="85.80968475341797%" />
                <location id="location_1087697" method="fixed" part="top" value="6.01202392578125%" />
                <location id="location_1087698" method="fixed" part="right" value="100%" />
                <location id="location_1087699" method="fixed" part="bottom" value="91.18236541748047%" />
                <location id="location_1087700" method="fixed" part="height" value="425px" />
                <label id="label_1087450" style="style23" textFrameStyle="style24">
                  <text id="text_1087482"></text>
                </label>
                <legendTarget id="legendTarget_1087452" target="shapeAesthetic_59" />
              </legend>
              <!--  Styles  -->
              <style font-family="Arial Black" font-size="8pt;6pt;" id="c-o-n-t-a-i-n-er" pattern="0" stroke-linecap="butt" text-fit="true">
                <style color="white" color2="black" id="style1" stroke-width="1pt" />
                <style color="black" id="style2" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style3" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style4" visible="false" />
                <style color="black" id="style5" stroke-width="0.5pt" />
                <style color="black" color2="transparent" font-size="12pt;8pt" font-weight="bold" id="style6" margin="6px" padding="1px" />
                <style color="transparent" color2="transparent" id="style7" visible="false" />
                <style color="#AEAEAE" id="style8" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style9" margin="5px" visible="false" />
                <style id="style10" visible="false" />
                <style color="#AEAEAE" id="style11" stroke-width="1pt" visible="false" />
                <style color="black" font-size="8pt;8pt;" id="style12" margin="5px" visible="false" />
                <style id="style13" visible="false" />
                <style color="white" color2="transparent" id="style14" />
                <style color="white" color2="black" id="style15" />
                <style color="white" color2="transparent" id="style16" />
                <style color="transparent" color2="transparent" id="style17" />
                <style color="black" color2="transparent" font-size="12pt;8pt;" font-weight="bold" id="style18" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style19" visible="false" />
                <style color="transparent" color2="transparent" id="style20" />
                <style color="black" color2="transparent" font-size="10pt;6pt;" font-weight="regular" id="style21" />
                <style color="transparent" color2="transparent" id="style22" />
                <style color="black" color2="transparent" font-size="12pt;6pt;" font-weight="bold" id="style23" margin="3px" padding="2px" />
                <style color="transparent" color2="transparent" id="style24" visible="false" />
                <style color="#31afff" color2="black" id="style25" size="5pt" symbol="circle" />
                <style color="#AEAEAE" id="style26" />
                <style color="#AEAEAE" id="style27" />
                <style color="black" id="style_1087321" visible="false" />
                <style color="black" id="style_1087350" visible="false" />
              </style>
              <!--  Style Cycles  -->
              <styleCycle id="styleCycleRepository">
                <cycle id="cycle_1086984">
                  <style color="#31afff" id="style_1027212" />
                  <style color="#A11850" id="style_1027213" />
                  <style color="#21d5d2" id="style_1027214" />
                  <style color="#4f2196" id="style_1027215" />
                  <style color="#009E9A" id="style_1027216" />
                  <style color="#0072C3" id="style_1027217" />
                  <style color="#d0b0ff" id="style_1027218" />
                  <style color="#006161" id="style_1027219" />
                  <style color="#fa75a6" id="style_1027220" />
                  <style color="#003c73" id="style_1027221" />
                  <style color="#a970ff" id="style_1027222" />
                  <style color="#d12765" id="style_1027223" />
                  <style color="#6ccaff" id="style_1027224" />
                  <style color="#6e32c9" id="style_1027225" />
                  <style color="#01bab6" id="style_1027226" />
                  <style color="#760b39" id="style_1027227" />
                  <style color="#1193e8" id="style_1027228" />
                  <style color="#007d79" id="style_1027229" />
                  <style color="#ffa0c2" id="style_1027230" />
                  <style color="#893FFC" id="style_1027231" />
                </cycle>
                <cycle id="cycle_1087015">
                  <style id="style_1087016" pattern="23" />
                  <style id="style_1087017" pattern="1" />
                  <style id="style_1087018" pattern="12" />
                  <style id="style_1087019" pattern="3" />
                  <style id="style_1087020" pattern="29" />
                  <style id="style_1087021" pattern="6" />
                  <style id="style_1087022" pattern="14" />
                  <style id="style_1087023" pattern="7" />
                  <style id="style_1087024" pattern="18" />
                  <style id="style_1087025" pattern="17" />
                  <style id="style_1087026" pattern="22" />
                  <style id="style_1087027" pattern="9" />
                  <style id="style_1087028" pattern="20" />
                  <style id="style_1087029" pattern="10" />
                  <style id="style_1087030" pattern="21" />
                  <style id="style_1087031" pattern="27" />
                  <style id="style_1087032" pattern="19" />
                  <style id="style_1087033" pattern="23" />
                  <style id="style_1087034" pattern="13" />
                  <style id="style_1087035" pattern="4" />
                  <style id="style_1087036" pattern="25" />
                  <style id="style_1087037" pattern="28" />
                  <style id="style_1087038" pattern="5" />
                  <style id="style_1087039" pattern="15" />
                  <style id="style_1087040" pattern="2" />
                  <style id="style_1087041" pattern="24" />
                  <style id="style_1087042" pattern="11" />
                  <style id="style_1087043" pattern="16" />
                  <style id="style_1087044" pattern="8" />
                </cycle>
                <cycle id="cycle_1087045">
                  <style id="style_1087046" size="5pt" symbol="circle" />
                  <style id="style_1087047" size="5pt" symbol="square" />
                  <style id="style_1087048" size="5pt" symbol="cross" />
                  <style glyph-sides="3" id="style_1087049" size="5pt" symbol="polygon" />
                  <style id="style_1087050" size="5pt" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087051" size="5pt" symbol="circle" />
                  <style glyph-angle="45" id="style_1087052" size="5pt" symbol="square" />
                  <style glyph-sides="5" id="style_1087053" size="5pt" symbol="flower" />
                  <style id="style_1087054" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087055" size="5pt" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1087056" size="5pt" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1087057" size="5pt" symbol="circle" />
                  <style glyph-sides="5" id="style_1087058" size="5pt" symbol="polygon" />
                  <style glyph-sides="8" id="style_1087059" size="5pt" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1087060" size="5pt" symbol="square" />
                  <style glyph-sides="3" id="style_1087061" size="5pt" symbol="flower" />
                  <style glyph-angle="90" id="style_1087062" size="5pt" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1087063" size="5pt" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1087064" size="5pt" symbol="polygon" />
                  <style id="style_1087065" size="5pt" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1087066" size="5pt" symbol="polygon" />
                  <style id="style_1087067" size="5pt" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1087068" size="5pt" symbol="polygon" />
                </cycle>
                <cycle id="cycle_1087069">
                  <style id="style_1087070" />
                  <style id="style_1087071" stroke-dasharray="12pt,2pt,2pt,10pt,2pt,2pt" />
                  <style id="style_1087072" stroke-dasharray="8pt,8pt" />
                  <style id="style_1087073" stroke-dasharray="10pt,2pt,2pt,2pt" />
                  <style id="style_1087074" stroke-dasharray="3pt,6pt" />
                  <style id="style_1087075" stroke-dasharray="12pt,2pt,2pt,2pt,2pt,2pt,2pt,2pt" />
                  <style id="style_1087076" stroke-dasharray="6pt,3pt,6pt" />
                  <style id="style_1087077" stroke-dasharray="8pt,1pt,8pt,7pt,2pt,7pt" />
                  <style id="style_1087078" stroke-dasharray="6pt,2pt,3pt,5pt,2pt,2pt" />
                  <style id="style_1087079" stroke-dasharray="15pt,2pt,6pt,2pt" />
                  <style id="style_1087080" stroke-dasharray="5pt,5pt" />
                  <style id="style_1087081" stroke-dasharray="8pt,2pt,4pt,2pt" />
                  <style id="style_1087082" stroke-dasharray="3pt,2pt" />
                  <style id="style_1087083" stroke-dasharray="12pt,5pt,3pt,5pt" />
                  <style id="style_1087084" stroke-dasharray="6pt,3pt,3pt,3pt" />
                  <style id="style_1087085" stroke-dasharray="12pt,3pt" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle1">
                <cycle id="cycle_1087087">
                  <style id="style_1087088" symbol="circle" />
                  <style id="style_1087089" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1087090" symbol="cross" />
                  <style glyph-sides="3" id="style_1087091" symbol="polygon" />
                  <style id="style_1087092" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087093" symbol="circle" />
                  <style glyph-angle="45" id="style_1087094" symbol="square" />
                  <style glyph-sides="5" id="style_1087095" symbol="flower" />
                  <style id="style_1087096" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087097" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1087098" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1087099" symbol="circle" />
                  <style glyph-sides="5" id="style_1087100" symbol="polygon" />
                  <style glyph-sides="8" id="style_1087101" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1087102" symbol="square" />
                  <style glyph-sides="3" id="style_1087103" symbol="flower" />
                  <style glyph-angle="90" id="style_1087104" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1087105" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1087106" symbol="polygon" />
                  <style id="style_1087107" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1087108" symbol="polygon" />
                  <style id="style_1087109" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1087110" symbol="polygon" />
                </cycle>
              </styleCycle>
              <styleCycle id="styleCycle2">
                <cycle id="cycle_1087112">
                  <style id="style_1087113" symbol="circle" />
                  <style id="style_1087114" symbol="square" />
                  <style id="style_1087115" symbol="cross" />
                  <style glyph-sides="3" id="style_1087116" symbol="polygon" />
                  <style id="style_1087117" symbol="plus" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087118" symbol="circle" />
                  <style glyph-angle="45" id="style_1087119" symbol="square" />
                  <style glyph-sides="5" id="style_1087120" symbol="flower" />
                  <style id="style_1087121" symbol="bowtie" />
                  <style glyph-angle="90" glyph-aspect="0.5" id="style_1087122" symbol="square" />
                  <style glyph-angle="180" glyph-sides="3" id="style_1087123" symbol="polygon" />
                  <style glyph-aspect="0.5" id="style_1087124" symbol="circle" />
                  <style glyph-sides="5" id="style_1087125" symbol="polygon" />
                  <style glyph-sides="8" id="style_1087126" symbol="star" />
                  <style glyph-aspect="0.5" id="style_1087127" symbol="square" />
                  <style glyph-sides="3" id="style_1087128" symbol="flower" />
                  <style glyph-angle="90" id="style_1087129" symbol="bowtie" />
                  <style glyph-angle="90" id="style_1087130" symbol="line" />
                  <style glyph-angle="90" glyph-aspect="0.5" glyph-sides="4" id="style_1087131" symbol="polygon" />
                  <style id="style_1087132" symbol="line" />
                  <style glyph-angle="270" glyph-sides="3" id="style_1087133" symbol="polygon" />
                  <style id="style_1087134" symbol="arrow" />
                  <style glyph-angle="90" glyph-sides="3" id="style_1087135" symbol="polygon" />
                </cycle>
                <extension id="extension_1087272" immutables="16" />
              </styleCycle>
            </visualization>
            """;
}
