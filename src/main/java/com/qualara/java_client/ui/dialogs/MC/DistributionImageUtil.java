package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.MC.BaseMCSimulationTab.HistoBin;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.vis.Visualization;
import com.qualara.vis.VisualizationFactory;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.statistic.DistributionType;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Holds only static members. Every public method follows the same pattern: build row text, fill
 * one pattern, render, and return the image or null.
 */
public class DistributionImageUtil {
	static String copyright(){
		return "\n\n(C) Copyright IBM Corp. 1989, 2013.\n\n";
	}
	
	/**
	 * MessageFormat pattern for getScaleImage. Argument {0} holds the embeddedSource rows
	 * "x;weight", {1} the binStatistic bin count, {2} the line elements carrying
	 * distributionStatistic, {3} the visible flag of the bar style, {4} the bar colour, and {5}
	 * extra style elements placed inside the container style. MessageFormat parses this text, so
	 * any literal brace or apostrophe added to it must be quoted. Otherwise formatting throws
	 * IllegalArgumentException, which is not caught by the renderers, or silently drops
	 * characters.
	 */
	private static String histWithDist ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"+
	"<visualization creator=\"en\" date=\"2011-10-20\" description=\"Area of count by jobcat\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"20000001\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"+
	"  <!--  Extensions  -->\n"+
	"  <extension id=\"extension_1022789\" styleCycleRepository=\"styleCycleRepository\"/>\n"+
	"  <!--  Size  -->\n"+
	"  <location id=\"location_1022785\" method=\"fixed\" part=\"left\" value=\"0px\"/>\n"+
	"  <location id=\"location_1022786\" method=\"fixed\" part=\"right\" value=\"625px\"/>\n"+
	"  <location id=\"location_1022787\" method=\"fixed\" part=\"top\" value=\"0px\"/>\n"+
	"  <location id=\"location_1022788\" method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n"+
	"  <!--  Data  -->\n"+
	"  <embeddedSource id=\"source0\">\n"+
	"    <names>V4;$WEIGHT</names>\n"+
	"    <types>double;double</types>\n"+
	"    {0}\n"+
	"  </embeddedSource>\n"+
	"  <sourceVariable id=\"variable4\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" label=\"Current Salary\" shortLabel=\"salary\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"+
	"    <format hiddenseparator=\"false\" minimumFractionDigits=\"0\" prefix=\"$\"/>\n"+
	"  </sourceVariable>\n"+
	"  <sourceVariable id=\"variable5\" categorical=\"false\" creator=\"internal_aggregate\" key=\"false\" label=\"Frequency\" shortLabel=\"Frequency\" source=\"source0\" sourceName=\"$WEIGHT\" weight=\"true\"/>\n"+
	"  <!--  Structure  -->\n"+
	"  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n"+
	"    <!--  Size  -->\n"+
	"    <location id=\"location_1022796\" method=\"fixed\" part=\"left\" value=\"1%\"/>\n"+
	"    <location id=\"location_1022797\" method=\"fixed\" part=\"top\" value=\"1%\"/>\n"+
	"    <location id=\"location_1022798\" method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"+
	"    <location id=\"location_1022799\" method=\"fixed\" part=\"right\" value=\"99%\"/>\n"+
	"    <coordinates id=\"coordinates_33\">\n"+
	"      <dimension id=\"dimension_34\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"+
	"        <axis combineAxisLabels=\"true\" id=\"axis_axisx_1\" repeat=\"never\" style=\"axis_axisx_1s\">     \n"+
	"        </axis>\n"+
	"      </dimension>\n"+
	"      <dimension id=\"dimension_47\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"+
	"        <axis combineAxisLabels=\"true\" id=\"axis_axisy_1\" repeat=\"never\" style=\"axis_axisy_1s\">\n"+
	"        </axis>\n"+
	"      </dimension>\n"+
	"    </coordinates>\n"+
	"    <facetLayout id=\"facetLayout_60\" topDown=\"true\"/>\n"+
	"    <interval id=\"element_histogram_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"+
	"      <binStatistic binCount=\"{1}\"/>\n"+
	"      <summaryStatistic method=\"count\"/>\n"+
	"      <x variable=\"variable4\"/>\n"+
	"    </interval>\n"+
	"    {2}\n"+
	"    <lineGuide style=\"originLineStyle\" y=\"0\"/>\n"+
	"  </graph>\n"+
	"  <!--  Styles  -->\n"+
	"  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"container\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n"+
	"    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\"/>\n"+
	"    <style color=\"transparent\" color2=\"transparent\" id=\"frame_data_1s\"/>\n"+
	"    <style color=\"#F0F0F0\" color2=\"black\" id=\"facetLabel_data_1s\"/>\n"+
	"    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\"/> \n"+
"    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\"/>\n"+
	"    <style id=\"intervalStyle\" visible=\"{3}\" color=\"{4}\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" stroke-width=\"1px\" width=\"100%\"/>\n"+
    "  {5}"+
	"     <style id=\"originLineStyle\"/>\n"+
	"  </style>\n"+
	"</visualization>";

	/**
	 * Pattern for getCategoricalImage with two bar series that share one y axis through domain7
	 * with unionDomain. Argument {0} fills source0 with "index;count" rows drawn as bars, and {2}
	 * sets their visibility. Argument {1} fills source1 with "index;scaled probability" rows drawn
	 * as half-transparent blue bars over the same x categories. Both x variables carry the same
	 * relabel entries for the values 1 to 3. Literal braces or apostrophes added here need
	 * MessageFormat quoting.
	 */
	static String categoricalChart = "<?xml version=\"1.0\"?>\n\n"
		     + "<visualization creator=\"en\" date=\"2012-03-09\" description=\"Bar of count by jobcat\" lang=\"en-US\" style=\"visualizationStyle\" type=\"21000000\" version=\"1.4\" " 
		     + "xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" "
		     +"xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"
		     + "  <!-- Size -->\n"
		     + "  <location method=\"fixed\" part=\"left\" value=\"0px\"/>\n"
		     + "  <location method=\"fixed\" part=\"right\" value=\"625px\"/>\n"
		     + "  <location method=\"fixed\" part=\"top\" value=\"0px\"/>\n"
		     + "  <location method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n" 
		     + "  <!-- Data -->\n"
		     + "  <embeddedSource id=\"source0\">\n" 
		     + "    <names>V4;$COUNT</names>\n"
		     + "    <types>string;double</types>\n"
		     + "    <labels>;</labels>\n"
		     + "    <labelColumns>;</labelColumns>\n"
		     + "    {0}\n" 
		     + "  </embeddedSource>\n" 
		     + "  <embeddedSource id=\"source1\">\n"
		     + "    <names>V8;V9</names>\n" 
		     + "    <types>string;double</types>\n"
		     + "    <labels>;</labels>\n"
		     + "    <labelColumns>;</labelColumns>\n" 
		     + "    {1}\n"
		     + "  </embeddedSource>\n"
		     + "  <sourceVariable id=\"variable4\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Employment Category\" shortLabel=\"Employment Category\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"
		     + "    <format>\n"
		     + "      <relabel from=\"1\" to=\"Clerical\"/>\n"
		     + "      <relabel from=\"2\" to=\"Custodial\"/>\n" 
		     + "      <relabel from=\"3\" to=\"Manager\"/>\n"
		     + "    </format>\n"
		     + "  </sourceVariable>\n"
		     + "  <sourceVariable id=\"variable5\" categorical=\"false\" key=\"false\" label=\"Count\" shortLabel=\"Count\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n"
		     + "    <extension statistic=\"numberOfCases\"/>\n" 
		     + "  </sourceVariable>\n"
		     + "  <sourceVariable id=\"variable8\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Employment Category\" shortLabel=\"Employment Category\" source=\"source1\" sourceName=\"V8\" weight=\"false\">\n"
		     + "    <format>\n" 
		     + "      <relabel from=\"1\" to=\"Clerical\"/>\n"
		     + "      <relabel from=\"2\" to=\"Custodial\"/>\n"
		     + "      <relabel from=\"3\" to=\"Manager\"/>\n" 
		     + "    </format>\n"
		     + "  </sourceVariable>\n" 
		     + "  <sourceVariable id=\"variable9\" categorical=\"false\" key=\"false\" label=\"Count\" shortLabel=\"Count\" source=\"source1\" sourceName=\"V9\" weight=\"false\">\n"
		     + "    <extension statistic=\"numberOfCases\"/>\n"
		     +"  </sourceVariable>\n"
		     +"  <intervalDomain id=\"domain7\" date=\"false\">\n"
		     +"    <range exact=\"false\" max=\"0\" min=\"0\"/>\n"
		     +"  </intervalDomain>\n"
		     +"  <!-- Structure -->\n"
		     +"  <graph cellStyle=\"graphStyle2\" style=\"graphStyle\">\n"
		     +"    <!-- Size -->\n"
		     +"    <location method=\"fixed\" part=\"left\" value=\"1%\"/>\n"
		     +"    <location method=\"fixed\" part=\"top\" value=\"1%\"/>\n"
		     +"    <location method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"
		     +"    <location method=\"fixed\" part=\"right\" value=\"99%\"/>\n"
		     +"    <coordinates>\n"
		     +"      <dimension lowerMargin=\"5%\" upperMargin=\"5%\">\n"
		     +"        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle\"/>\n"
		     +"      </dimension>\n"
		     +"      <dimension domain=\"domain7\" unionDomain=\"true\" upperMargin=\"5%\">\n"
		     +"        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle2\"/>\n"
		     +"      </dimension>\n"
		     +"    </coordinates>\n"
		     +"    <facetLayout topDown=\"true\"/>\n"
		     +"    <interval id=\"element_bar_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_bar_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"
		     +"      <x variable=\"variable4\"/>\n"
		     +"      <y variable=\"variable5\"/>\n"
		     +"    </interval>\n"
		     +"    <interval id=\"element_bar_2\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_bar_2\" showCollidingLabels=\"true\" style=\"intervalStyle2\">\n"
		     +"      <x variable=\"variable8\"/>\n"
		     +"      <y variable=\"variable9\"/>\n"
		     +"    </interval>\n"
		     +"  </graph>\n"
		     +"  <!-- Styles -->\n"
		     +"  <style id=\"intervalStyle\" color=\"#D3CE97\" color2=\"black\" visible=\"{2}\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" size=\"75%\" stroke-width=\"1px\"/>\n"
		     +"  <style id=\"intervalStyle2\" color=\"blue\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" opacity=\".5\" pattern=\"0\" size=\"75%\" stroke-width=\"1px\"/>\n"
		     +"  <style id=\"graphStyle\" color=\"transparent\" color2=\"transparent\" font-family=\"Arial\"/>\n"
		     +"  <style id=\"visualizationStyle\" color=\"white\" color2=\"transparent\" />\n"
		     +"  <style id=\"graphStyle2\" color=\"#F0F0F0\" color2=\"black\"/>\n"
		     +"  <style id=\"axisStyle\" color=\"black\" stroke-width=\"0.5pt\"/>\n"
		     +"  <style id=\"axisStyle2\" color=\"black\" stroke-width=\"0.5pt\"/>\n"
		     +"</visualization>";
	
	/**
	 * Pattern for getTriangleImage. {0} holds the "x;weight" bar rows, {1} the triangle rows
	 * "x;y;series" for source1, {2} the bin count and {3} the bar visibility. The series column V7
	 * is categorical and drives styleBy over the embedded thirty-colour cycle, so each triangle's
	 * line gets its own colour from that list in order.
	 */
	private static String histTriangle ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
	+"<visualization creator=\"en\" date=\"2011-10-20\" description=\"Area of count by jobcat\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"20000001\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"
	+"  <!--  Extensions  -->\n"
	+"  <extension id=\"extension_1022789\" styleCycleRepository=\"styleCycleRepository\"/>\n"
	+"  <!--  Size  -->\n"
	+"  <location id=\"location_1022785\" method=\"fixed\" part=\"left\" value=\"0px\"/>\n"
	+"  <location id=\"location_1022786\" method=\"fixed\" part=\"right\" value=\"625px\"/>\n"
	+"  <location id=\"location_1022787\" method=\"fixed\" part=\"top\" value=\"0px\"/>\n"
	+"  <location id=\"location_1022788\" method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n"
	+"  <!--  Data  -->\n"
	+"  <embeddedSource id=\"source0\">\n"
	+"    <names>V4;$WEIGHT</names>\n"
	+"    <types>double;double</types>\n"
	+"    {0}\n"
	+"  </embeddedSource>\n"
	+"\n"
	+"  <embeddedSource id=\"source1\">\n"
	+"    <names>X2;Y2;V7</names>\n"
	+"    <types>string;double;string</types>\n"
	+"    <labels>;;</labels>\n"
	+"    <labelColumns>;;</labelColumns>\n"
	+"    {1}\n"
	+"  </embeddedSource>\n"
	+"  \n"
	+"  <sourceVariable id=\"variable4\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" label=\"Current Salary\" shortLabel=\"salary\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"
	+"    <format hiddenseparator=\"false\" minimumFractionDigits=\"0\" prefix=\"$\"/>\n"
	+"  </sourceVariable>\n"
	+"  <sourceVariable id=\"variable5\" categorical=\"false\" creator=\"internal_aggregate\" key=\"false\" label=\"Frequency\" shortLabel=\"Frequency\" source=\"source0\" sourceName=\"$WEIGHT\" weight=\"true\"/>\n"
	+"\n"
	+"  <sourceVariable id=\"variable14\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" source=\"source1\" sourceName=\"X2\" weight=\"false\"/>\n"
	+"  <sourceVariable id=\"variable15\" categorical=\"false\" key=\"false\" source=\"source1\" sourceName=\"Y2\" weight=\"false\" />\n"
	+"  <sourceVariable categorical=\"true\" id=\"variable7\" source=\"source1\" sourceName=\"V7\" weight=\"false\" />    \n"
	+"  <!--  Structure  -->\n"
	+"  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n"
	+"    <!--  Size  -->\n"
	+"    <location id=\"location_1022796\" method=\"fixed\" part=\"left\" value=\"1%\"/>\n"
	+"    <location id=\"location_1022797\" method=\"fixed\" part=\"top\" value=\"1%\"/>\n"
	+"    <location id=\"location_1022798\" method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"
	+"    <location id=\"location_1022799\" method=\"fixed\" part=\"right\" value=\"99%\"/>\n"
	+"    <coordinates id=\"coordinates_33\">\n"
	+"      <dimension id=\"dimension_34\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" id=\"axis_axisx_1\" repeat=\"never\" style=\"axis_axisx_1s\">\n"
	+"        </axis>\n"
	+"      </dimension>\n"
	+"      <dimension id=\"dimension_47\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" id=\"axis_axisy_1\" repeat=\"never\" style=\"axis_axisy_1s\">\n"
	+"        </axis>\n"
	+"      </dimension>\n"
	+"    </coordinates>\n"
	+"    <facetLayout id=\"facetLayout_60\" topDown=\"true\"/>\n"
	+"    <interval id=\"element_histogram_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"
	+"      <binStatistic binCount=\"{2}\"/>\n"
	+"      <summaryStatistic method=\"count\"/>\n"
	+"      <x variable=\"variable4\"/>\n"
	+"    </interval>\n"
	+"    <line style=\"lineStyle\">      \n" 
	+ "      <styleBy id=\"styleBy8\" styleCycle=\"styleCycleDefault\" variable=\"variable7\"/>"
	+"      <x variable=\"variable14\"/>\n"
	+"      <y variable=\"variable15\"/>\n"
	+"    </line>\n"
	+"    <lineGuide style=\"originLineStyle\" y=\"0\"/>\n"
	+"\n"
	+"  </graph>\n"
	+"  <!--  Styles  -->\n"
	+"  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"container\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n"
	+"    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\"/>\n"
	+"    <style color=\"transparent\" color2=\"transparent\" id=\"frame_data_1s\"/>\n"
	+"    <style color=\"#F0F0F0\" color2=\"black\" id=\"facetLabel_data_1s\"/>\n"
	+"    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\"/>\n"
	+"    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\"/>\n"
	+"    <style id=\"intervalStyle\" visible=\"{3}\" color=\"#D3CE97\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" stroke-width=\"1px\" width=\"100%\"/>\n"
	+"    <style id=\"lineStyle\" color=\"blue\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n"   
	+"    <style id=\"originLineStyle\"/>\n"
	+"  </style>\n"
	+ "<styleCycle id=\"styleCycleDefault\">\n"
	+ "    <cycle id=\"cycle_138607\">\n"
	+ "      <style color=\"#3E58AC\" id=\"style_138608\"/>\n"
	+ "      <style color=\"#2EB848\" id=\"style_138609\"/>\n"
	+ "      <style color=\"#D3CE97\" id=\"style_138610\"/>\n"
	+ "      <style color=\"#7C287D\" id=\"style_138611\"/>\n"
	+ "      <style color=\"#FBF873\" id=\"style_138612\"/>\n"
	+ "      <style color=\"#EF3338\" id=\"style_138613\"/>\n"
	+ "      <style color=\"#48C2C5\" id=\"style_138614\"/>\n"
	+ "      <style color=\"#CCCCCC\" id=\"style_138615\"/>\n"
	+ "      <style color=\"#7AAAD5\" id=\"style_138616\"/>\n"
	+ "      <style color=\"#0A562C\" id=\"style_138617\"/>\n"
	+ "      <style color=\"#F8981D\" id=\"style_138618\"/>\n"
	+ "      <style color=\"#DDBAF1\" id=\"style_138619\"/>\n"
	+ "      <style color=\"#1A5F76\" id=\"style_138620\"/>\n"
	+ "      <style color=\"#CCFFCC\" id=\"style_138621\"/>\n"
	+ "      <style color=\"#BB3F7F\" id=\"style_138622\"/>\n"
	+ "      <style color=\"#999999\" id=\"style_138623\"/>\n"
	+ "      <style color=\"#000000\" id=\"style_138624\"/>\n"
	+ "      <style color=\"#B6E7E8\" id=\"style_138625\"/>\n"
	+ "      <style color=\"#FFFFFF\" id=\"style_138626\"/>\n"
	+ "      <style color=\"#797AA7\" id=\"style_138627\"/>\n"
	+ "      <style color=\"#70DC84\" id=\"style_138628\"/>\n"
	+ "      <style color=\"#333333\" id=\"style_138629\"/>\n"
	+ "      <style color=\"#ACD0EE\" id=\"style_138630\"/>\n"
	+ "      <style color=\"#A21619\" id=\"style_138631\"/>\n"
	+ "      <style color=\"#5D61FF\" id=\"style_138632\"/>\n"
	+ "      <style color=\"#E4E4E4\" id=\"style_138633\"/>\n"
	+ "      <style color=\"#248BAC\" id=\"style_138634\"/>\n"
	+ "      <style color=\"#B89BC9\" id=\"style_138635\"/>\n"
	+ "      <style color=\"#666666\" id=\"style_138636\"/>\n"
	+ "      <style color=\"#0D8D46\" id=\"style_138637\"/>\n"
	+ "    </cycle>\n"
	+ "  </styleCycle></visualization>";
	
	/**
	 * Pattern for getFixedValueImage. {0} holds the bar rows, {1} the bin count, {2} the text
	 * shown inside the label frame's text element, and {3} the bar visibility. It has no curve
	 * element, so the parameters appear only as text over the histogram.
	 */
	private static String fixedValue ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
	+"<visualization creator=\"en\" date=\"2011-10-20\" description=\"Area of count by jobcat\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"20000001\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"
	+"  <!--  Extensions  -->\n"
	+"  <extension id=\"extension_1022789\" styleCycleRepository=\"styleCycleRepository\"/>\n"
	+"  <!--  Size  -->\n"
	+"  <location id=\"location_1022785\" method=\"fixed\" part=\"left\" value=\"0px\"/>\n"
	+"  <location id=\"location_1022786\" method=\"fixed\" part=\"right\" value=\"625px\"/>\n"
	+"  <location id=\"location_1022787\" method=\"fixed\" part=\"top\" value=\"0px\"/>\n"
	+"  <location id=\"location_1022788\" method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n"
	+"  <!--  Data  -->\n"
	+"  <embeddedSource id=\"source0\">\n"
	+"    <names>V4;$WEIGHT</names>\n"
	+"    <types>double;double</types>\n"
	+"    {0}\n"
	+"  </embeddedSource>\n"
	+"  <sourceVariable id=\"variable4\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" label=\"Current Salary\" shortLabel=\"salary\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"
	+"    <format hiddenseparator=\"false\" minimumFractionDigits=\"0\" prefix=\"$\"/>\n"
	+"  </sourceVariable>\n"
	+"  <sourceVariable id=\"variable5\" categorical=\"false\" creator=\"internal_aggregate\" key=\"false\" label=\"Frequency\" shortLabel=\"Frequency\" source=\"source0\" sourceName=\"$WEIGHT\" weight=\"true\"/>\n"
	+"  <!--  Structure  -->\n"
	+"  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n"
	+"    <!--  Size  -->\n"
	+"    <location id=\"location_1022796\" method=\"fixed\" part=\"left\" value=\"1%\"/>\n"
	+"    <location id=\"location_1022797\" method=\"fixed\" part=\"top\" value=\"1%\"/>\n"
	+"    <location id=\"location_1022798\" method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"
	+"    <location id=\"location_1022799\" method=\"fixed\" part=\"right\" value=\"99%\"/>\n"
	+"    <coordinates id=\"coordinates_33\">\n"
	+"      <dimension id=\"dimension_34\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" id=\"axis_axisx_1\" repeat=\"never\" style=\"axis_axisx_1s\">\n"
	+"        </axis>\n"
	+"      </dimension>\n"
	+"      <dimension id=\"dimension_47\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" id=\"axis_axisy_1\" repeat=\"never\" style=\"axis_axisy_1s\">\n"
	+"        </axis>\n"
	+"      </dimension>\n"
	+"    </coordinates>\n"
	+"    <facetLayout id=\"facetLayout_60\" topDown=\"true\"/>\n"
	+"    <interval id=\"element_histogram_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"
	+"      <binStatistic binCount=\"{1}\"/>\n"
	+"      <summaryStatistic method=\"count\"/>\n"
	+"      <x variable=\"variable4\"/>\n"
	+"    </interval>\n"
	+"    <lineGuide style=\"originLineStyle\" y=\"0\"/>\n"
	+"  </graph>\n"
	+"  <labelFrame id=\"labelFrame_1023135\" style=\"style_1023140\">\n"
	+"    <!--  Size  -->\n"
	+"    <location id=\"location_1023177\" method=\"fixed\" part=\"left\" value=\"30%\"/>\n"
	+"    <location id=\"location_1023178\" method=\"fixed\" part=\"top\" value=\"10%\"/>\n"
	+"    <location id=\"location_1023179\" method=\"fixed\" part=\"right\" value=\"90%\"/>\n"
	+"    <location id=\"location_1023181\" method=\"fixed\" part=\"height\" value=\"60%\"/>\n"
	+"    <label id=\"label_1023141\" style=\"style_1023143\">\n"
	+"      <text id=\"text_1023198\">{2}</text>\n"
	+"    </label>\n"
	+"  </labelFrame>\n"
	+"  <!--  Styles  -->\n"
	+"  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"container\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n"
	+"    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\"/>\n"
	+"    <style color=\"transparent\" color2=\"transparent\" id=\"frame_data_1s\"/>\n"
	+"    <style color=\"#F0F0F0\" color2=\"black\" id=\"facetLabel_data_1s\"/>\n"
	+"    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\"/>\n"
	+"    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\"/>\n"
	+"    <style id=\"intervalStyle\" visible=\"{3}\" color=\"#D3CE97\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" stroke-width=\"1px\" width=\"100%\"/>\n"
	+"    <style id=\"areaStyle\" color=\"red\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n"
	+"    <style color=\"transparent\" color2=\"transparent\" id=\"style_1023140\"/>\n"
	+"    <style font-size=\"9pt\" id=\"style_1023143\"  textAlignment=\"left\" labelLocationVertical=\"positive\" />\n"
	+"    <style id=\"originLineStyle\"/>\n"
	+"  </style>\n"
	+"</visualization>";
	
	/**
	 * Pattern shared by getLogNormalImage and getWeibullImage. {0} holds the bar rows, {1} the
	 * curve rows "x;y;series", whose third column drives the style cycle, and {2} the bar
	 * visibility. Unlike the histWithDist, histTriangle and fixedValue patterns, the bin count is
	 * fixed at 27 in the text and not taken from the data. The curve y values arrive already
	 * scaled by the caller.
	 */
	private static String linesHist ="<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
	+ "<visualization creator=\"en\" date=\"2011-10-20\" description=\"Area of count by jobcat\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"20000001\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"
	+ "  <!--  Extensions  -->\n"
	+ "  <extension id=\"extension_1022789\" styleCycleRepository=\"styleCycleRepository\"/>\n"
	+ "  <!--  Size  -->\n"
	+ "  <location id=\"location_1022785\" method=\"fixed\" part=\"left\" value=\"0px\"/>\n"
	+ "  <location id=\"location_1022786\" method=\"fixed\" part=\"right\" value=\"625px\"/>\n"
	+ "  <location id=\"location_1022787\" method=\"fixed\" part=\"top\" value=\"0px\"/>\n"
	+ "  <location id=\"location_1022788\" method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n"
	+ "  <!--  Data  -->\n"
	+ "  <embeddedSource id=\"source0\">\n"
	+ "    <names>V4;$WEIGHT</names>\n"
	+ "    <types>double;double</types>\n"
	+ "    {0}\n"
	+ "  </embeddedSource>\n"
	+ "\n"
	+ "  <embeddedSource id=\"source1\">\n"
	+ "    <names>V6;V7;V8</names>\n"
	+ "    <types>double;double;string</types>\n"
	+ "    {1}\n"
	+ "  </embeddedSource>\n"
	+ "  \n"
	+ "  <sourceVariable id=\"variable4\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" label=\"Current Salary\" shortLabel=\"salary\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"
	+ "    <format hiddenseparator=\"false\" minimumFractionDigits=\"0\" prefix=\"$\"/>\n"
	+ "  </sourceVariable>\n"
	+ "  <sourceVariable id=\"variable5\" categorical=\"false\" creator=\"internal_aggregate\" key=\"false\" label=\"Frequency\" shortLabel=\"Frequency\" source=\"source0\" sourceName=\"$WEIGHT\" weight=\"true\"/>\n"
	+ "\n"
	+ "  <sourceVariable categorical=\"false\" creator=\"external_datasource\" id=\"variable6\" key=\"false\" source=\"source1\" sourceName=\"V6\" weight=\"false\">\n"
	+ "  </sourceVariable>\n"
	+ "  <sourceVariable categorical=\"false\" id=\"variable7\" key=\"false\" source=\"source1\" sourceName=\"V7\" weight=\"false\">\n"
	+ "    <extension id=\"extension_1022845\" statistic=\"numberOfCases\"/>\n"
	+ "  </sourceVariable>\n"
	+ "  <sourceVariable categorical=\"true\" creator=\"external_datasource\" id=\"variable8\" key=\"false\" source=\"source1\" sourceName=\"V8\" weight=\"false\">\n"
	+ "    <format>\n"
	+ "      <relabel from=\"1\" id=\"relabel_20\" to=\"Female\"/>\n"
	+ "      <relabel from=\"2\" id=\"relabel_21\" to=\"Male\"/>\n"
	+ "    </format>\n"
	+ "  </sourceVariable>\n"
	+ "  \n"
	+ "  <!--  Structure  -->\n"
	+ "  <graph cellStyle=\"facetLabel_data_1s\" id=\"frame_data_1\" style=\"frame_data_1s\">\n"
	+ "    <!--  Size  -->\n"
	+ "    <location id=\"location_1022796\" method=\"fixed\" part=\"left\" value=\"1%\"/>\n"
	+ "    <location id=\"location_1022797\" method=\"fixed\" part=\"top\" value=\"1%\"/>\n"
	+ "    <location id=\"location_1022798\" method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"
	+ "    <location id=\"location_1022799\" method=\"fixed\" part=\"right\" value=\"99%\"/>\n"
	+ "    <coordinates id=\"coordinates_33\">\n"
	+ "      <dimension id=\"dimension_34\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+ "        <axis combineAxisLabels=\"true\" id=\"axis_axisx_1\" repeat=\"never\" style=\"axis_axisx_1s\">\n"
	+ "        </axis>\n"
	+ "      </dimension>\n"
	+ "      <dimension id=\"dimension_47\" lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+ "        <axis combineAxisLabels=\"true\" id=\"axis_axisy_1\" repeat=\"never\" style=\"axis_axisy_1s\">\n"
	+ "        </axis>\n"
	+ "      </dimension>\n"
	+ "    </coordinates>\n"
	+ "    <facetLayout id=\"facetLayout_60\" topDown=\"true\"/>\n"
	+ "    <interval id=\"element_histogram_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"
	+ "      <binStatistic binCount=\"27\"/>\n"
	+ "      <summaryStatistic method=\"count\"/>\n"
	+ "      <x variable=\"variable4\"/>\n"
	+ "    </interval>\n"
	+ "    <line breakRepresentation=\"wings\" dot=\"false\" id=\"element_simpleline_1\" labelCollisionHandling=\"none\" name=\"element_simpleline_1\" showCollidingLabels=\"true\" style=\"distLineStyle0\">\n" 
	+ "      <styleBy id=\"styleBy8\" styleCycle=\"styleCycleDefault\" variable=\"variable8\"/>\n"
	+ "      <x variable=\"variable6\"/>\n"
	+ "      <y variable=\"variable7\"/>\n"
	+ "    </line>\n"
	+ "    <lineGuide style=\"originLineStyle\" y=\"0\"/>\n"
	+ "  </graph>\n"
	+ "  <!--  Styles  -->\n"
	+ "  <style font-family=\"SansSerif\" font-size=\"8pt;6pt;\" id=\"container\" pattern=\"0\" stroke-linecap=\"butt\" text-fit=\"true\">\n"
	+ "    <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\"/>\n"
	+ "    <style color=\"transparent\" color2=\"transparent\" id=\"frame_data_1s\"/>\n"
	+ "    <style color=\"#F0F0F0\" color2=\"black\" id=\"facetLabel_data_1s\"/>\n"
	+ "    <style color=\"black\" id=\"axis_axisx_1s\" stroke-width=\"0.5pt\"/>\n"
	+ "    <style color=\"black\" id=\"axis_axisy_1s\" stroke-width=\"0.5pt\"/>\n"
	+ "    <style id=\"intervalStyle\" visible=\"{2}\" color=\"#D3CE97\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" stroke-width=\"1px\" width=\"100%\"/>\n"
	+ "    <style id=\"distLineStyle0\" color=\"blue\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n" 
	+ "    <style id=\"originLineStyle\"/>\n"
	+ "  </style>\n"
	+ "  <styleCycle id=\"styleCycleDefault\">\n"
	+ "    <cycle>\n"
	+ "      <style color=\"#3E58AC\"/>\n"
	+ "      <style color=\"#2EB848\"/>\n"
	+ "      <style color=\"#D3CE97\"/>\n"
	+ "      <style color=\"#7C287D\"/>\n"
	+ "      <style color=\"#FBF873\"/>\n"
	+ "      <style color=\"#EF3338\"/>\n"
	+ "      <style color=\"#48C2C5\"/>\n"
	+ "      <style color=\"#CCCCCC\"/>\n"
	+ "      <style color=\"#7AAAD5\"/>\n"
	+ "      <style color=\"#0A562C\"/>\n"
	+ "      <style color=\"#F8981D\"/>\n"
	+ "      <style color=\"#DDBAF1\"/>\n"
	+ "      <style color=\"#1A5F76\"/>\n"
	+ "      <style color=\"#CCFFCC\"/>\n"
	+ "      <style color=\"#BB3F7F\"/>\n"
	+ "      <style color=\"#999999\"/>\n"
	+ "      <style color=\"#000000\"/>\n"
	+ "      <style color=\"#B6E7E8\"/>\n"
	+ "      <style color=\"#FFFFFF\"/>\n"
	+ "      <style color=\"#797AA7\"/>\n"
	+ "      <style color=\"#70DC84\"/>\n"
	+ "      <style color=\"#333333\"/>\n"
	+ "      <style color=\"#ACD0EE\"/>\n"
	+ "      <style color=\"#A21619\"/>\n"
	+ "      <style color=\"#5D61FF\"/>\n"
	+ "      <style color=\"#E4E4E4\"/>\n"
	+ "      <style color=\"#248BAC\"/>\n"
	+ "      <style color=\"#B89BC9\"/>\n"
	+ "      <style color=\"#666666\"/>\n"
	+ "      <style color=\"#0D8D46\"/>\n"
	+ "    </cycle>\n"
	+ "    <extension immutables=\"1\"/>\n"
	+ "  </styleCycle>\n"
	+ "</visualization>";
	
	/**
	 * Pattern for getRangeImage. {0} holds the bar rows, {1} the band rows "low or
	 * high;height;series" drawn as areas, and {2} the bar visibility. The bin count is fixed at
	 * 27, and the one-entry style cycle gives every band the same half-transparent colour,
	 * whatever its series number.
	 */
	private static String rangeHist ="<?xml version=\"1.0\"?>\n"
	+"\n"
	+"<visualization creator=\"en\" date=\"2011-10-20\" description=\"Area of count by jobcat\" id=\"frame_graph_1\" lang=\"en-US\" style=\"frame_graph_1s\" type=\"20000001\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n"
	+"  <!-- Size -->\n"
	+"  <location method=\"fixed\" part=\"left\" value=\"0px\"/>\n"
	+"  <location method=\"fixed\" part=\"right\" value=\"625px\"/>\n"
	+"  <location method=\"fixed\" part=\"top\" value=\"0px\"/>\n"
	+"  <location method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n"
	+"  <!-- Data -->\n"
	+"  <embeddedSource id=\"source0\">\n"
	+"    <names>V4;$WEIGHT</names>\n"
	+"    <types>double;double</types>\n"
	+"    {0}\n"
	+"  </embeddedSource>\n"
	+"  <embeddedSource id=\"source1\">\n"
	+"    <names>V6;V7;V8</names>\n"
	+"    <types>double;double;string</types>\n"
	+"    {1}\n"
	+"  </embeddedSource>\n"
	+"  <sourceVariable id=\"variable4\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" label=\"Current Salary\" shortLabel=\"salary\" source=\"source0\" sourceName=\"V4\" weight=\"false\">\n"
	+"    <format hiddenseparator=\"false\" minimumFractionDigits=\"0\" prefix=\"$\"/>\n"
	+"  </sourceVariable>\n"
	+"  <sourceVariable id=\"variable5\" categorical=\"false\" creator=\"internal_aggregate\" key=\"false\" label=\"Frequency\" shortLabel=\"Frequency\" source=\"source0\" sourceName=\"$WEIGHT\" weight=\"true\"/>\n"
	+"  <sourceVariable id=\"variable6\" categorical=\"false\" creator=\"external_datasource\" key=\"false\" source=\"source1\" sourceName=\"V6\" weight=\"false\"/>\n"
	+"  <sourceVariable id=\"variable7\" categorical=\"false\" key=\"false\" source=\"source1\" sourceName=\"V7\" weight=\"false\">\n"
	+"    <extension statistic=\"numberOfCases\"/>\n"
	+"  </sourceVariable>\n"
	+"  <sourceVariable id=\"variable8\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" source=\"source1\" sourceName=\"V8\" weight=\"false\">\n"
	+"    <format>\n"
	+"      <relabel from=\"1\" to=\"Female\"/>\n"
	+"      <relabel from=\"2\" to=\"Male\"/>\n"
	+"    </format>\n"
	+"  </sourceVariable>\n"
	+"  <!-- Structure -->\n"
	+"  <graph cellStyle=\"graphStyle2\" style=\"graphStyle\">\n"
	+"    <!-- Size -->\n"
	+"    <location method=\"fixed\" part=\"left\" value=\"1%\"/>\n"
	+"    <location method=\"fixed\" part=\"top\" value=\"1%\"/>\n"
	+"    <location method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n"
	+"    <location method=\"fixed\" part=\"right\" value=\"99%\"/>\n"
	+"    <coordinates>\n"
	+"      <dimension lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle\"/>\n"
	+"      </dimension>\n"
	+"      <dimension lowerMargin=\"5%\" upperMargin=\"5%\">\n"
	+"        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle2\"/>\n"
	+"      </dimension>\n"
	+"    </coordinates>\n"
	+"    <facetLayout topDown=\"true\"/>\n"
	+"    <interval id=\"element_histogram_1\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_histogram_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n"
	+"      <binStatistic binCount=\"27\"/>\n"
	+"      <summaryStatistic method=\"count\"/>\n"
	+"      <x variable=\"variable4\"/>\n"
	+"    </interval>\n"
	+"    <area id=\"element_simpleline_1\" breakRepresentation=\"wings\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_simpleline_1\" showCollidingLabels=\"true\" style=\"areaStyle\">\n"
	+"      <styleBy styleCycle=\"styleCycleDefault\" variable=\"variable8\"/>\n"
	+"      <x variable=\"variable6\"/>\n"
	+"      <y variable=\"variable7\"/>\n"
	+"    </area>\n"
	+"    <lineGuide style=\"originLineStyle\" y=\"0\"/>\n"
	+"  </graph>\n"
	+"  <!-- Styles -->\n"
	+"  <style id=\"intervalStyle\" color=\"#D3CE97\" color2=\"black\" visible=\"{2}\" depth=\"75%\" font-family=\"Arial\" pattern=\"0\" stroke-width=\"1px\" width=\"100%\"/>\n"
	+"  <style id=\"areaStyle\" color=\"blue\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n"
	+"  <style id=\"graphStyle\" color=\"transparent\" color2=\"transparent\" font-family=\"Arial\"/>\n"
	+"  <style color=\"white\" color2=\"transparent\" id=\"frame_graph_1s\"/>\n"
	+"  <style id=\"graphStyle2\" color=\"#F0F0F0\" color2=\"black\"/>\n"
	+"  <style id=\"axisStyle\" color=\"black\" stroke-width=\"0.5pt\"/>\n"
	+"  <style id=\"axisStyle2\" color=\"black\" stroke-width=\"0.5pt\"/>\n"
	+"  <style id=\"originLineStyle\"/>\n"
	+"  <!-- Style Cycles -->\n"
	+"  <styleCycle id=\"styleCycleDefault\">\n"
	+"    <cycle>\n"
	+"      <style color=\"#3E58AC\" color2=\"#3E58AC\" opacity=\".5\"/>\n"
	+"    </cycle>\n"
	+"    <extension immutables=\"1\"/>\n"
	+"  </styleCycle>\n"
	+"</visualization>";

	/**
	 * Returns a probability array of length view, with index i standing for i successes.
	 */
	private static double[] getBinomialDist(int n, double p, int view){
		// One slot per requested bar, so the series always has exactly view entries whatever n is.
		// Entries past n come out as 0, and success counts beyond view-1 are not represented.
		double[] result = new double[view];
		// Each index is computed from scratch rather than from its neighbour, which costs about n
		// multiplications per entry.
		for(int i=0; i<view; i++){
			double coe;
			coe = (i>n)? 0.0 : 1.0;
			// The inner loop builds C(n,i)·(1-p)^(n-i) one factor at a time, so the result is the
			// binomial probability of i successes. For example, n=2, p=0.5, i=1 gives coe =
			// 2·0.5/1 = 1, and result = 1·0.5 = 0.5. When i exceeds n the loop does not run and
			// coe stays 0.
			for(int j=1; j<=(n-i); j++) 
				coe *= (n-j+1)*(1-p)/j;

			// Math.pow(p, 0) is 1 even for p = 0, so index 0 holds (1-p)^n. The array is not
			// normalised. With n = 10 and view = 8, the probabilities for 8, 9 and 10 successes
			// are absent and the entries sum to less than 1.
			result[i] = coe*Math.pow(p,i);
		}
		return result;
	}

	/**
	 * Returns view probabilities of the negative binomial form C(i+r-1, r-1)(1-p)^r p^i. Index i
	 * is the count of p-weighted outcomes.
	 */
	private static double[] getNegBinomialDist(int r, double p, int view){
		// Returns null rather than an array when r is below 1. Every caller that adds this result
		// to a list must expect a null entry.
		if(r<1) return null;

		// Like the binomial series, this has exactly view entries. The infinite tail past view-1
		// is cut off without renormalising.
		double[] result = new double[view];
		for(int i=0; i<view; i++){
			double coe;
			// The (1-p)^r factor is recomputed for each index. With p = 0 it is 1, and only index
			// 0 gets a non-zero value, because p^i is 0 for every i of at least 1.
			coe = Math.pow(1-p,r);
			// The product of (i+j)/j for j=1..r-1 is C(i+r-1, r-1). With the (1-p)^r start value,
			// result[i] = C(i+r-1, r-1)·(1-p)^r·p^i. For example, r=2, p=0.5, i=1 gives 0.25·2·0.5
			// = 0.25.
			for(int j=1; j<=(r-1); j++) 
				coe *= (double)(i+j)/j;

			result[i] = coe*Math.pow(p,i);
		}
		return result;
	}

	/**
	 * lambda is an int, so fractional means are truncated by the caller before reaching here.
	 */
	private static double[] getPoissonDist(int lambda, int view){
		// Holds view entries, truncated like the other discrete series, so a lambda near or above
		// view leaves much of the mass beyond the last index.
		double[] result = new double[view];
		// Index 0 is set before the loop, so view must be at least 1 or this line throws.
		result[0] = Math.pow(Math.E, -lambda);
		// lambda = 0 gives 1 at index 0 and 0 at every later index, because each product then
		// contains the factor 0/j.
		for(int i=1; i<view; i++){
			double coe;
			coe = 1.0;
			// The loop builds lambda^i / i! incrementally, so no factorial is computed separately.
			// For example, lambda=2, i=2 gives 4/2 · e^-2 ≈ 0.271.
			for(int j=1; j<=i; j++) 
				coe *= (double)lambda/j;

			// The e^-lambda factor equals the value at index 0 and is applied after the product,
			// so every entry uses the same normalising constant.
			result[i] = coe*Math.pow(Math.E,-lambda);
		}
		return result;
	}

	/**
	 * Only the first two entries are set. Every later index stays 0.0, so a Bernoulli series drawn
	 * over more bins is flat after bin 2.
	 */
	private static double[] getNernoulliDist(double p, int view){
		// Returns null when fewer than two bins are requested, because indexes 0 and 1 are written
		// unconditionally.
		if(view<2) return null;

		// A new double array starts as all zeros, so indexes 2 and above need no explicit
		// assignment.
		double[] result = new double[view];
		result[0] = 1-p;
		result[1] = p;
		return result;
	}

	/**
	 * Returns step evenly spaced sample points used as the x column of drawn curves.
	 */
	private static double[] getXAxisData(double min, double max, int step){
		// A step of 0 yields an empty array. del is then infinite or NaN, but it is never read
		// because the loop does not run.
		double[] result = new double[step];
		// The step is (max-min)/step and i runs to step-1, so max itself is never produced. For
		// example, min 0, max 5, step 100 gives 0.00, 0.05, …, 4.95.
		double del = (max-min) / step;
		for(int i=0; i<step; i++)
			result[i] = min + i*del;
		return result;
	}
	
	/**
	 * Log-normal density sampled at each x, using log-space mean mu and log-space spread sigma.
	 */
	private static double[] getLogNormalValues(double[] xAxisData, double mu, double sigma){

		// The output is parallel to xAxisData: result[i] is the density at xAxisData[i]. The
		// callers rely on this pairing when they write x;y rows.
		double[] result = new double[xAxisData.length];
		for(int i=0; i<xAxisData.length; i++){
			// Zero is mapped to 0.0 because log(0) is -infinity and dividing by x=0 would give
			// NaN. Negative x is not caught here, and Math.log of a negative value yields NaN.
			if(xAxisData[i]==0.0) result[i] = 0.0;
			else{
				// This is the log-normal density e^(-(ln x - mu)^2 / (2 sigma^2)) / (x sigma
				// sqrt(2π)). For example, x = 1, mu = 0 and sigma = 1 give 1/sqrt(2π) ≈ 0.399.
				// sigma = 0 makes every non-zero x come out as NaN.
				result[i] = Math.exp(-((Math.log(xAxisData[i])-mu)*(Math.log(xAxisData[i])-mu)) / (2*sigma*sigma))
						/ (xAxisData[i]*sigma*Math.sqrt(2*Math.PI));
			}
		}

		return result;
	}
	
	/**
	 * Scale factor applied to range heights so that they are drawn on the histogram's count axis.
	 */
	private static double getRangeScale(Vector<HistoBin> histoBins, Double[] mcParams, int numberOfRanges){

		// This default applies when there is no histogram or the parameter array is empty, and it
		// leaves the heights unchanged.
		double ret = 1.0;

		// Parameters come in triples (low, high, height), so height i sits at index i·3+2. When
		// there is no histogram the scale stays 1.0 and heights are drawn as given.
		if(histoBins!=null && mcParams.length>0){

			// Collects only the heights of complete triples. The caller derives numberOfRanges
			// from the leading non-null count divided by 3, so every index read here holds a
			// non-null value.
			ArrayList<Double> heights = new ArrayList<Double>();
			for(int i=0; i<numberOfRanges; i++)
				heights.add(mcParams[i*3+2]);

			// The list is empty when numberOfRanges is 0, which keeps the scale at 1.0 even with a
			// histogram.
			if(heights.size()>0){
				// Sorting ascending is used only to locate the largest height at the end of the
				// list.
				Collections.sort(heights);

				// After sorting, the last element is the largest height. The scale therefore maps
				// the tallest range onto the tallest histogram bar. For example, bar max 40 and
				// heights 0.2 and 0.5 give a scale of 80.
				Double height = heights.get(0);
				if(heights.size()>1)
					height = heights.get(heights.size()-1);

				double maxCount = -1.0;

				// Scans every bin for the tallest count, which becomes the numerator of the scale.
				// A largest height of 0 makes the scale infinite, or NaN when the tallest count is
				// also 0.
				for(HistoBin h: histoBins){
					if( h.getCount()>maxCount ) maxCount = h.getCount();
				}

				// An empty bin vector leaves maxCount at -1.0, which makes the scale negative.
				ret = maxCount / height;
			}
		}
		return ret;
	}

	/**
	 * Samples the Weibull density at each x.
	 */
	private static double[] getWeibullValues(double[] xAxisData, double eta, double beta, double y0){
		int length = xAxisData.length;
		// Parallel to xAxisData, as in the log-normal sampler. With beta below 1 the sample at
		// exactly x = y0 is infinite, because 0 raised to the negative power beta-1 is infinity in
		// Math.pow.
		double[] result = new double[length];

		for(int i=0; i<length; i++){
			// x below y0 is forced to 0. There the base (x-y0)/eta would be negative, and
			// Math.pow with a non-integer beta-1 would return NaN.
			if(xAxisData[i]<y0) result[i] = 0.0;
			else{
				// This is the three-parameter Weibull density with scale eta, shape beta and
				// location y0. For example, eta=1, beta=1, y0=0 reduces to e^-x.
				result[i] = (beta/eta)
						*Math.pow(((xAxisData[i]-y0)/eta),(beta-1))
						*Math.exp(-Math.pow((xAxisData[i]-y0)/eta,beta));
			}
		}
		return result;
	}

	// Picks, among ten candidate heights, the one whose triangle area best matches the histogram area.
	private static double getTriangleModeValue(Vector<HistoBin> histoBins, double boundary1, double boundary2, double oldMode, double height){
		
		// The map is keyed by the area difference, so firstKey() is the smallest difference. If
		// two candidates have exactly equal differences, the later put overwrites the earlier one.
		TreeMap<Double, Double> resultBuf = new TreeMap<Double, Double>();
		// Ten candidates, matching the ten trial factors used by the log-normal and Weibull ratio
		// fits.
		int boundaryIncrement = 10;
		
		double[] heights = new double[boundaryIncrement];
		// The candidates are height/10, 2·height/10, …, height. For example, height 50 gives 5,
		// 10, …, 50. The result is never larger than the passed height.
		for(int i=0; i<boundaryIncrement; i++)
			heights[i] = (i+1)*height / boundaryIncrement;
		
		for(int i=0; i<boundaryIncrement; i++){
			// The triangle base used here runs from boundary1 to oldMode. boundary2 does not enter
			// the calculation.
			double temp = calculateTriangleAreaDiff(histoBins, boundary1, oldMode, heights[i]);
			resultBuf.put(temp, heights[i]);
		}
		
		// firstKey cannot fail, because ten entries were put. The value returned is a height, not
		// an x position, and getTriangleImage uses it as the apex y value.
		Double firstKey = resultBuf.firstKey();
		Double ret = resultBuf.get(firstKey);
		return ret;
	}

	/**
	 * Chooses one of ten scale factors so that the area under the sampled curve matches the
	 * histogram's area.
	 */
	private static double getFittedLogNormalRatio(Vector<HistoBin> histoBins, double[] logNormalData, double mu, double sigma){

		double result = 0.0;
		TreeMap<Double, Double> resultBuf = new TreeMap<Double, Double>();

		// Copies boundaries and counts into arrays in iteration order and tracks the tallest count
		// on the way. The counts feed both the histogram area and the bound on the trial factors.
		double[] xBuf = new double[histoBins.size()];
		double[] yBuf = new double[histoBins.size()];
		double maxCount = -1.0;

		int cnt = 0;
		for(HistoBin h: histoBins){
			if( h.getCount()>maxCount ) maxCount = h.getCount();
			xBuf[cnt] = h.getBoundry();
			yBuf[cnt] = h.getCount();
			cnt++;
		}

		double binArea = 0.0;
		for(int i=0; i<histoBins.size(); i++)
			binArea += yBuf[i];
		// This needs at least two bins, and all bins are assumed to be as wide as the first. For
		// example, counts summing to 50 at width 2 give an area of 100.
		binArea *= (xBuf[1]-xBuf[0]);

		// Peak of the sampled curve. It starts at -1, so the first sample, which is never negative
		// for a density, always replaces it.
		double logNormalMax = -1.0;
		for(double data: logNormalData){
			if(data>logNormalMax) logNormalMax = data;
		}
		// Candidate scale factors run up to the factor that would make the curve peak equal the
		// tallest bar. For example, bar max 30 and curve peak 0.6 give a boundary of 50, tried as
		// 5, 10, …, 50.
		double coefficientBoundary = maxCount / logNormalMax;
		int boundaryIncrement = 10;
		double[] coefficientData = new double[boundaryIncrement];
		for(int i=0; i<boundaryIncrement; i++)
			coefficientData[i] = (i+1)*coefficientBoundary / boundaryIncrement;

		double logNomralArea = 0.0;
		for(int i=0; i<logNormalData.length; i++)
			logNomralArea += logNormalData[i];
		// The curve area is approximated as the sum of samples times the spacing. The divisor 100
		// assumes logNormalData has 100 samples spread over bins·width, matching getXAxisData(…,
		// 100) in the caller. For example, 20 bins of width 2 give a spacing of 40/100 = 0.4.
		logNomralArea *= ((xBuf[1]-xBuf[0])*histoBins.size()/100);

		for(int i=0; i<boundaryIncrement; i++){
			// Picks the factor whose scaled curve area is closest to the histogram area. Among
			// those tried, a smaller key wins.
			double temp = Math.abs(binArea - coefficientData[i]*logNomralArea);
			resultBuf.put(temp, coefficientData[i]);
		}

		// The result is always one of the ten trial factors, so the fit is coarse. With a boundary
		// of 50 it can only be 5, 10, …, 50, whichever gives the area closest to the histogram's.
		Double firstKey = resultBuf.firstKey();
		result = resultBuf.get(firstKey);

		return result;
	}

	/**
	 * Absolute difference between a triangle's area and the histogram's area.
	 */
	private static double calculateTriangleAreaDiff(Vector<HistoBin> histoBins, double min, double mode, double height){
		
		double result=0.0;
		
		int size = histoBins.size();
		double[] xValues = new double[size];
		double[] yValues = new double[size];
		// Reads bins by index. The Vector is indexed directly, so the boundaries and counts stay
		// in the order the caller supplied.
		for(int i=0; i<size; i++){
			xValues[i] = histoBins.get(i).getBoundry();
			yValues[i] = histoBins.get(i).getCount();
		}
		
		double myArea = 0.0;
		for(int i=0; i<size; i++)
			myArea += yValues[i];
		// Bin width is taken from the first two boundaries, so this needs at least two bins and
		// assumes equal widths. The area is the sum of counts times width. For example, counts 3,
		// 5, 2 at width 10 give 100.
		myArea *= (xValues[1]-xValues[0]);
		
		// The area is base·height/2. For example, min 0, mode 20, height 10 gives 100.
		double triangleArea = (mode-min)*height/2;
		
		// Returned as an absolute value so that overestimates and underestimates rank equally in
		// the caller's map. With histogram area 100 and triangle area 100, the difference is 0,
		// the best possible key.
		result = Math.abs(triangleArea - myArea);
		
		return result;
	}

	/**
	 * This works like getFittedLogNormalRatio, but for Weibull samples.
	 */
	private static double getFittedWeibullRatio(Vector<HistoBin> histoBins, double[] weibullData){

		double result = 0.0;
		TreeMap<Double, Double> resultBuf = new TreeMap<Double, Double>();

		// Same boundary and count copy as the log-normal fit. The tallest count bounds the trial
		// factors, and the counts feed the histogram area.
		double[] xBuf = new double[histoBins.size()];
		double[] yBuf = new double[histoBins.size()];
		double maxCount = -1.0;

		int cnt = 0;
		for(HistoBin h: histoBins){
			if( h.getCount()>maxCount ) maxCount = h.getCount();
			xBuf[cnt] = h.getBoundry();
			yBuf[cnt] = h.getCount();
			cnt++;
		}

		double binArea = 0.0;
		for(int i=0; i<histoBins.size(); i++)
			binArea += yBuf[i];
		// The first bin's width stands for every bin, so two bins are required. getWeibullImage
		// calls this only when the vector has more than one bin.
		binArea *= (xBuf[1]-xBuf[0]);


		// Peak of the sampled Weibull curve. It starts at -1, so any sample of 0 or more replaces
		// it.
		double weibullMax = -1.0;
		for(double data: weibullData){
			if(data>weibullMax) weibullMax = data;
		}

		// This works as in the log-normal fit. The largest candidate factor lifts the curve peak
		// to the tallest bar.
		double coefficientBoundary = maxCount / weibullMax;
		int boundaryIncrement = 10;
		double[] coefficientData = new double[boundaryIncrement];
		for(int i=0; i<boundaryIncrement; i++)
			coefficientData[i] = (i+1)*coefficientBoundary / boundaryIncrement;

		double weibullArea = 0.0;
		for(int i=0; i<weibullData.length; i++)
			weibullArea += weibullData[i];
		// This assumes weibullData has 100 samples spread across bins·width, which matches the 100
		// points that getWeibullImage requests.
		weibullArea *= ((xBuf[1]-xBuf[0])*histoBins.size()/100);


		// Same closest-area selection as the log-normal fit. If two factors give equal
		// differences, the later one wins because put overwrites the value for that key.
		for(int i=0; i<boundaryIncrement; i++){
			double temp = Math.abs(binArea - coefficientData[i]*weibullArea);
			resultBuf.put(temp, coefficientData[i]);
		}

		Double firstKey = resultBuf.firstKey();
		result = resultBuf.get(firstKey);

		return result;
	}

	
	/**
	 * Pattern for getDiscreteImage with two clustered bar layers, each in its own coordinates but
	 * on the shared domain7 y axis. {0} holds the observed rows "index;count;series" and {1} the
	 * theoretical rows "index;probability;series". {2} is the observed bars' visibility, {3} the
	 * theoretical bars' size, {4} the single colour in the observed series' cycle, and {5} the
	 * style elements of the theoretical series' cycle.
	 */
	private static String barWithDist = 
            "<?xml version=\"1.0\"?>\n" + 
            "\n" +
           "<visualization creator=\"en\" date=\"2012-03-09\" description=\"Bar of count by jobcat gender\" lang=\"en-US\" type=\"21000000\" version=\"1.4\" xmlns=\"http://www.ibm.com/software/analytics/spss/xml/visualization\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xsi:schemaLocation=\"http://www.ibm.com/software/analytics/spss/xml/visualization http://www.ibm.com/software/analytics/spss/xml/visualization/vizml-3.0.xsd\">\n" +
            "  <!-- Size -->\n" +
            "  <location method=\"fixed\" part=\"left\" value=\"0px\"/>\n" +
            "  <location method=\"fixed\" part=\"right\" value=\"625px\"/>\n" +
            "  <location method=\"fixed\" part=\"top\" value=\"0px\"/>\n" +
            "  <location method=\"fixed\" part=\"bottom\" value=\"500px\"/>\n" +
            "  <!-- Data -->\n" +
            "  <embeddedSource id=\"source0\">\n" +
            "    <names>V4;$COUNT;V8</names>\n" +
            "    <types>string;double;string</types>\n" +
            "    <labels>;;</labels>\n" +
            "    <labelColumns>;;</labelColumns>\n" +
            "    {0}\n" +
            "  </embeddedSource>\n" +
        "  <embeddedSource id=\"source1\">\n" +
        "    <names>V41;$COUNT1;V81</names>\n" +
        "    <types>string;double;string</types>\n" +
        "    <labels>;;</labels>\n" +
        "    <labelColumns>;;</labelColumns>\n" +
        "    {1}\n" +
        "  </embeddedSource>\n" +
            "  <sourceVariable id=\"variable4\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Employment Category\" shortLabel=\"Employment Category\" source=\"source0\" sourceName=\"V4\" weight=\"false\" />\n" +
            "  <sourceVariable id=\"variable5\" categorical=\"false\" key=\"false\" label=\"Count\" shortLabel=\"Count\" source=\"source0\" sourceName=\"$COUNT\" weight=\"false\">\n" +
            "    <extension statistic=\"numberOfCases\"/>\n" +
            "  </sourceVariable>\n" +
            "  <sourceVariable id=\"variable8\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Gender\" shortLabel=\"gender\" source=\"source0\" sourceName=\"V8\" weight=\"false\" />\n" +
        "  <sourceVariable id=\"variable41\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Employment Category\" shortLabel=\"Employment Category\" source=\"source1\" sourceName=\"V41\" weight=\"false\" />\n" +
        "  <sourceVariable id=\"variable51\" categorical=\"false\" key=\"false\" label=\"Count\" shortLabel=\"Count\" source=\"source1\" sourceName=\"$COUNT1\" weight=\"false\">\n" +
        "    <extension statistic=\"numberOfCases\"/>\n" +
        "  </sourceVariable>\n" +
        "  <sourceVariable id=\"variable81\" categorical=\"true\" creator=\"external_datasource\" key=\"false\" label=\"Gender\" shortLabel=\"gender\" source=\"source1\" sourceName=\"V81\" weight=\"false\" />\n" +
            "  <intervalDomain id=\"domain7\" date=\"false\">\n" +
            "    <range exact=\"false\" max=\"0\" min=\"0\"/>\n" +
            "  </intervalDomain>\n" +
            "  <!-- Structure -->\n" +
            "  <graph cellStyle=\"graphStyle2\" style=\"graphStyle\">\n" +
            "    <!-- Size -->\n" +
            "    <location method=\"fixed\" part=\"left\" value=\"1%\"/>\n" +
            "    <location method=\"fixed\" part=\"top\" value=\"1%\"/>\n" +
            "    <location method=\"fixed\" part=\"bottom\" value=\"99%\"/>\n" +
            "    <location method=\"fixed\" part=\"right\" value=\"99%\"/>\n" +
            "    <coordinates id=\"coordinates_36\">\n" +
            "      <dimension clusterGap=\"5%\" clusterVariable=\"variable4\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle\"/>\n" +
            "      </dimension>\n" +
            "      <dimension domain=\"domain7\" unionDomain=\"true\" upperMargin=\"5%\">\n" +
            "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle2\"/>\n" +
            "      </dimension>\n" +
            "    </coordinates>\n" +
        "    <coordinates id=\"coordinates_197\">\n" +
        "      <dimension clusterGap=\"5%\" clusterVariable=\"variable41\" lowerMargin=\"5%\" upperMargin=\"5%\">\n" +
        "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle3\"/>\n" +
        "      </dimension>\n" +
        "      <dimension domain=\"domain7\" unionDomain=\"true\" upperMargin=\"5%\">\n" +
        "        <axis combineAxisLabels=\"true\" repeat=\"never\" style=\"axisStyle4\"/>\n" +
        "      </dimension>\n" +
        "    </coordinates>\n" +
            "    <facetLayout topDown=\"true\"/>\n" +
            "    <interval id=\"element_clusteredbar_1\" coordinates=\"coordinates_36\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_clusteredbar_1\" showCollidingLabels=\"true\" style=\"intervalStyle\">\n" +
            "      <styleBy styleCycle=\"styleCycleDefault2\" variable=\"variable8\"/>\n" +
            "      <x variable=\"variable8\"/>\n" +
            "      <y variable=\"variable5\"/>\n" +
            "    </interval>\n" +
        "    <interval id=\"element_clusteredbar_11\" coordinates=\"coordinates_197\" dot=\"false\" labelCollisionHandling=\"none\" name=\"element_clusteredbar_11\" showCollidingLabels=\"true\" style=\"intervalStyle2\">\n" +
            "      <styleBy styleCycle=\"styleCycleDefault\" variable=\"variable81\"/>\n" +
            "      <x variable=\"variable81\"/>\n" +
            "      <y variable=\"variable51\"/>\n" +
            "    </interval>\n" +
            "  </graph>\n" +
            "  <!-- Styles -->\n" +
            "  <style id=\"intervalStyle\" visible=\"{2}\" color=\"red\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" size=\"90%\" stroke-width=\"1px\"/>\n" +
        "  <style id=\"intervalStyle2\" color=\"#D3CE97\" color2=\"black\" depth=\"75%\" font-family=\"Arial\" opacity=\"0.9\" size=\"{3}\" stroke-width=\"1px\"/>\n" +
            "  <style id=\"graphStyle\" color=\"transparent\" color2=\"transparent\" font-family=\"Arial\"/>\n" +
            "  <style id=\"visualizationStyle\" color=\"white\" color2=\"transparent\" />\n" +
            "  <style id=\"graphStyle2\" color=\"#F0F0F0\" color2=\"black\"/>\n" +
            "  <style id=\"axisStyle\" color=\"black\" stroke-width=\"0.5pt\"/>\n" +
        "  <style id=\"axisStyle2\" color=\"black\" stroke-width=\"0.5pt\"/>\n" +
        "  <style id=\"axisStyle3\" color=\"black\" stroke-width=\"0.5pt\"/>\n" +
        "  <style id=\"axisStyle4\" color=\"black\" stroke-width=\"0.5pt\"/>\n" +
            "  <!-- Style Cycles -->\n" +
            "  <styleCycle id=\"styleCycleDefault2\">\n" +
            "    <cycle>\n" +
            "      <style color=\"{4}\"/>\n" +
        "    </cycle>\n" +
            "    <extension immutables=\"1\"/>\n" +
            "  </styleCycle>\n" +
            "  <styleCycle id=\"styleCycleDefault\">\n" +
            "    <cycle>\n" +
        "      {5}\n" +
            "    </cycle>\n" +
            "    <extension immutables=\"1\"/>\n" +
            "  </styleCycle>\n" +
            "</visualization>";
	
	
	/**
	 * Private, so the class is used only through its static methods.
	 */
	private DistributionImageUtil(){}
	
	/**
	 * Renders a histogram with overlaid distribution curves drawn by the visualization engine's
	 * own distribution statistic. Returns null when both inputs are null, and also returns null if
	 * rendering throws.
	 */
	public static BufferedImage getScaleImage(Vector<HistoBin> histoBin, DistributionType dt, Double[] mcParams, int width, int height){
		// This is the only early null return. With one side null, the chart still draws either the
		// bars or the curves alone.
		if(histoBin == null && mcParams == null)
			return null;

		// Fixed bar fill colour, passed as argument {4}. Curve colours come from the array below.
		String color = "#D3CE97";
		// Curve colours. A modulo index reuses them in order after five curves.
		String[] colors = {"blue", "red", "yellow", "gray", "black"};

		VisualizationFactory vizFactory = VisualizationFactory.getInstance();
		BufferedImage image = null;
		try {
			// Counts only the leading non-null parameters. A null in the middle hides every later
			// parameter from the two-parameter branch and from the range rows.
			int numberOfParameters  = getValidPerametersCount(mcParams);

			// Set to false only on the no-histogram path, so real bars are always shown.
			String visible = "true";
			// Bin count used when there is no histogram. Two bins are enough because the bars are
			// hidden then.
			int binCount = 2;

			// Collects the rows for argument {0}, each as "x;weight" in the V4;$WEIGHT column
			// order of the pattern.
			StringBuffer sb = new StringBuffer(); 
			// With no histogram, rows with weight 1 only set the x range. visible=false then hides
			// the bars, so only the curves show.
			if(histoBin == null){
				// For normal and Weibull, the span runs from 0 to twice the first parameter. With
				// no leading parameter, only the row at 0 is written and the axis has a single x
				// value.
				if(dt == DistributionType.NORMAL){
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					if(numberOfParameters>0)
						sb.append("<row>").append(2*mcParams[0].doubleValue()).append(";").append(1).append("</row>");
				}
				else if(dt == DistributionType.WEIBULL){
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					if(numberOfParameters>0)
						sb.append("<row>").append(2*mcParams[0].doubleValue()).append(";").append(1).append("</row>");
				}
				else if(dt == DistributionType.UNIFORM){
					// Uniform needs both bounds. With fewer than two parameters no rows are
					// written and the source is empty.
					if(numberOfParameters>1){
						// Uniform rows mark the lower bound, the midpoint and the upper bound. For
						// example, parameters 2 and 6 give x values 2, 4 and 6.
						sb.append("<row>").append(mcParams[0]).append(";").append(1).append("</row>");
						sb.append("<row>").append((mcParams[0]+mcParams[1])/2).append(";").append(1).append("</row>");
						sb.append("<row>").append(mcParams[1]).append(";").append(1).append("</row>");
					}
				}
				else if(dt == DistributionType.GAMMA){
					// Gamma, beta and exponential use constant spans that ignore the parameters: 0
					// to 20, 0 to 1 and 0 to 5.
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					sb.append("<row>").append(20).append(";").append(1).append("</row>");
				}
				else if(dt == DistributionType.BETA){
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					sb.append("<row>").append(1).append(";").append(1).append("</row>");
				}
				else if(dt == DistributionType.EXPONENTIAL){
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					sb.append("<row>").append(5).append(";").append(1).append("</row>");
				}
				else{
					// Every other distribution type falls back to a span of 0 to 10.
					sb.append("<row>").append(0).append(";").append(1).append("</row>");
					sb.append("<row>").append(10).append(";").append(1).append("</row>");
				}

				// Hides the bars, so the weight-1 rows only shape the axis.
				visible = "false";
			}
			else{
				// Each bin becomes one row of boundary and count. The pattern declares the count
				// column as the weight variable, so the bars reflect the supplied counts.
				Iterator<HistoBin> itr = histoBin.iterator();
				while(itr.hasNext()){
					HistoBin b = itr.next();
					sb.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
				}
				binCount = histoBin.size();
			}

			// Number of exponential curves written so far. It names each style and picks its
			// colour.
			int strokeCount = 0;
			// Argument {5}: one style element per curve, inserted into the container style.
			String lineStyle = "";
			// Argument {2}: one line element per curve, each carrying a distributionStatistic over
			// variable4.
			String chartStyle = "";

			// A null parameter array leaves both strings empty, so only the histogram is drawn.
			if(mcParams!=null){
				// Exponential takes one parameter per curve, so every non-null entry becomes its
				// own line. Colours repeat every five curves through the modulo.
				if(dt == DistributionType.EXPONENTIAL){
					// Unlike the two-parameter branch, this scans the whole array and skips nulls
					// one by one, so parameters after a null are still drawn. For example, [2.0,
					// null, 3.0] yields distLineStyle0 in blue and distLineStyle1 in red.
					for(int i=0; i<mcParams.length; i++){
						if(mcParams[i]!=null){
							chartStyle += "<line style=\"distLineStyle"+ strokeCount +"\">\n"
									+" <distributionStatistic distribution=\"";
							// Whatever dt's toString returns is written verbatim as the
							// distribution attribute.
							chartStyle += dt.toString()+"\"";
							chartStyle += " parameter=\"" + mcParams[i] + "\" ";

							chartStyle += " />\n<x variable=\"variable4\"/></line>\n";

							// strokeCount is read for the id and then post-incremented while the
							// colour is picked. The line's style reference, the style id and the
							// colour index therefore all use the same value.
							lineStyle += "    <style id=\"distLineStyle"+ strokeCount +"\" color=\""+colors[strokeCount++%colors.length]+"\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n";
						}
					}
				}else{
					// Two parameters per distribution.
					for(int i=0, j=0; j<numberOfParameters; j++){
						// i moves on only after a pair is drawn, and j bounds the number of
						// passes. Every index below numberOfParameters is non-null, so consecutive
						// pairs are drawn until fewer than two remain. Five leading parameters
						// draw pairs (0,1) and (2,3) and leave the fifth unused.
						if(i%2==0 && i+1<numberOfParameters && mcParams[i]!=null && mcParams[i+1]!=null){
							chartStyle += "<line style=\"distLineStyle"+ i +"\">\n"
									+" <distributionStatistic distribution=\"";
							chartStyle += dt.toString()+"\"";
							// The first entry of the pair becomes parameter and the second becomes
							// secondaryParameter, always in that order.
							chartStyle += " parameter=\"" + mcParams[i] + "\" ";

							// The colour is chosen by pair number, i/2. The style id uses i so it
							// matches the line element written above.
							lineStyle += "    <style id=\"distLineStyle"+ i +"\" color=\""+colors[(i/2)%colors.length]+"\" color2=\"transparent\" depth=\"80%\" font-family=\"Arial\" opacity=\"1.0\" stroke-width=\"2px\"/>\n";

							chartStyle += " secondaryParameter=\""+ mcParams[i+1] +"\" ";
							chartStyle += " />\n<x variable=\"variable4\"/></line>\n";
							// Jumps to the next pair's first index, which keeps i even so the i%2
							// test holds on the next pass.
							i += 2;
						}
					}
				}
			}

			// The argument order must match the {0}…{5} placeholders in histWithDist. binCount is
			// an Integer, so MessageFormat formats it with the default locale's grouping. A value
			// such as 1234 would appear as "1,234". Any single quote or brace in the row text
			// would also be interpreted by MessageFormat.
			String vizToProcess = MessageFormat.format(histWithDist, 
					sb.toString(), binCount, chartStyle, visible, color, lineStyle);

			// Failures that parsing or rendering reports as IOException or VisualizationException
			// are caught below and leave image null.
			Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
			// Applies the caller's pixel size before the image is made.
			viz.setOutputSize(width, height);
			image = viz.makeImage();

		} catch (IOException e){ 
			// Errors are only printed, so callers receive null and must handle it.
			e.printStackTrace();
		} catch (VisualizationException e){
			e.printStackTrace();
		}
		
		return image;
	}
	
	/**
	 * Renders discrete counts as clustered bars, with the theoretical probabilities as a second
	 * bar series. Each row is "index;value;series".
	 */
	public static BufferedImage getDiscreteImage(TreeMap<OBS, Double> histoBin, SimulationHelper.DistributionType dt, Double[] mcParams, int entryCountPerParameter, int width, int height){
		
		// Besides the early return, this guard ensures mcParams is non-null inside the
		// no-histogram branch below, which indexes it without a check.
		if(histoBin == null && mcParams == null)
			return null;

		// Colour for the observed bars. It becomes the single entry of the first style cycle
		// through argument {4}.
		String color = "#D3CE97";
		String[] colors = {"blue", "red", "yellow", "gray", "black"};

		VisualizationFactory vizFactory = VisualizationFactory.getInstance();
		BufferedImage image = null;
		try {
			// Eight placeholder bins are used when there is no histogram, and they can be widened
			// below from the parameters.
			int binCount = (histoBin==null)? 8 : histoBin.size();
			String visible = "true";
			
			StringBuffer sb = new StringBuffer(); 
			if(histoBin == null){
				// Parameters are read in groups of entryCountPerParameter. The binomial and
				// negative binomial branches read i+1, so groups must hold at least two entries.
				for(int i=0; i<mcParams.length; i+=entryCountPerParameter){
					// The bin span grows to fit the widest parameter group: n for binomial, twice
					// r for negative binomial, and twice lambda for Poisson. For example, binomial
					// groups with n = 5 and n = 12 give 12 bins, while n = 5 alone keeps the
					// default of 8.
					if(dt == SimulationHelper.DistributionType.BINOMIAL){
						if(mcParams[i]!=null && mcParams[i+1]!=null
								&& mcParams[i]!= null && mcParams[i]>binCount)
							binCount = mcParams[i].intValue();
					}else if(dt==SimulationHelper.DistributionType.NEGBIN || dt==SimulationHelper.DistributionType.NEGBIN_TRIAL){
						if(mcParams[i]!=null && mcParams[i+1]!=null
								&& mcParams[i]!= null && 2*mcParams[i]>binCount)
							binCount = 2*mcParams[i].intValue();
					}else if(dt==SimulationHelper.DistributionType.POISSON){
						// The test uses the raw value, but the stored count uses the truncated
						// one. lambda 4.6 passes because 9.2 > 8, yet it stores 2·4 = 8.
						if(mcParams[i]!=null && 2*mcParams[i]>binCount)
							binCount = 2*mcParams[i].intValue();
					}else if(dt==SimulationHelper.DistributionType.BERNOULLI){
						// Bernoulli always forces two bins, overriding the default of eight.
						binCount = 2;
					}
				}
				
				// The Poisson span is capped at 40 bins only when no histogram is shown.
				if(dt==SimulationHelper.DistributionType.POISSON && binCount>40)
					binCount = 40;
				
				// Writes one hidden row per bin, numbered from 1, with value 1 and series 1, so
				// the x axis has binCount categories for the theoretical bars.
				for(int i=1; i<=binCount; i++)
					sb.append("<row>").append(i).append(";").append(1).append(";").append(1).append("</row>");

				visible = "false";
			}
			else{
				// values() follows the TreeMap's ascending key order, which fixes the
				// left-to-right order of the observed bars.
				Collection<Double> values = histoBin.values();

				int cnt = 1;
				for(Double value: values){
					// The histogram values appear in the TreeMap's key order, numbered from 1.
					// Keys themselves are not written.
					sb.append("<row>").append(cnt).append(";").append(value).append(";").append(1).append("</row>");
					cnt++;
				}
			}

			// Argument {1}: rows "index;probability;series" for the theoretical bars.
			StringBuffer chartStyle = new StringBuffer();
			String lineStyle = "";
			boolean barIntervalFull = false;
			if(mcParams!=null){
				// Holds one entry per parameter group, in group order. Null arrays from the
				// Bernoulli or negative binomial helpers are kept, so list positions still match
				// the groups.
				List<double[]> dists = new ArrayList<double[]>();
				for(int i=0; i<mcParams.length; i+=entryCountPerParameter){
					if(dt==SimulationHelper.DistributionType.BINOMIAL){
						// Each theoretical series has exactly binCount entries. Entry j is written
						// at x=j+1, so probability index 0 lines up with bar 1.
						if(mcParams[i]!=null && mcParams[i+1]!=null)
							dists.add(DistributionImageUtil.getBinomialDist(mcParams[i].intValue(), mcParams[i+1].doubleValue(), binCount));
					}else if(dt==SimulationHelper.DistributionType.NEGBIN || dt==SimulationHelper.DistributionType.NEGBIN_TRIAL){
						if(mcParams[i]!=null && mcParams[i+1]!=null)
							dists.add(DistributionImageUtil.getNegBinomialDist(mcParams[i].intValue(), mcParams[i+1].doubleValue(), binCount));
					}else if(dt==SimulationHelper.DistributionType.POISSON){
						// Poisson reads only the first entry of each group, and intValue truncates
						// lambda to an int.
						if(mcParams[i]!=null)
							dists.add(DistributionImageUtil.getPoissonDist(mcParams[i].intValue(), binCount));
					}else if(dt==SimulationHelper.DistributionType.BERNOULLI){
						// Bernoulli also reads one entry. With binCount below 2 the helper returns
						// null, and that group draws nothing.
						if(mcParams[i]!=null)
							dists.add(DistributionImageUtil.getNernoulliDist(mcParams[i].doubleValue(), binCount));
					}
				}
				
				// The series number is i+1, the position in dists. A skipped null group therefore
				// leaves a gap in the numbering instead of shifting later series.
				for(int i=0; i<dists.size(); i++){
					double[] dist = dists.get(i);
					if(dist==null) continue;
					// Values are written exactly as the helpers return them. No scale factor is
					// applied here.
					for(int j=0; j<dist.length; j++)
						chartStyle.append("<row>").append(j+1).append(";").append(dist[j]).append(";").append(i+1).append("</row>");
				}
				
				// Argument {5}: five style elements for the theoretical series' cycle, listed in
				// the order of the colours array.
				for(String c: colors)
					lineStyle += "<style color=\""+c+"\"/>\n";
				// With more than one parameter group the bar style is set to 100% width, otherwise
				// 90%.
				barIntervalFull = (mcParams.length>entryCountPerParameter)? true: false;
			}

			// The argument order must match {0}…{5} in barWithDist. {4} colours the histogram
			// bars, and {5} is the style cycle for the theoretical series.
			String vizToProcess = MessageFormat.format(barWithDist, 
					sb.toString(), chartStyle.toString(), visible, 
					barIntervalFull? "100%" : "90%", color, lineStyle);

			Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
			viz.setOutputSize(width, height);
			image = viz.makeImage();

		} catch (IOException e){ 
			e.printStackTrace();
		} catch (VisualizationException e){
			e.printStackTrace();
		}
		
		return image;
	}
	
	/**
	 * Renders a histogram with one triangle per parameter triple. Each triangle is three rows
	 * "x;y;series".
	 */
	public static BufferedImage getTriangleImage(Vector<HistoBin> histoBin, Double[] mcParams, int width, int height){
	       
	    	if(histoBin == null && mcParams == null)
	            return null;

	        VisualizationFactory vizFactory = VisualizationFactory.getInstance();
	        BufferedImage image = null;
	        try {
	            // Leading non-null count. A triple is drawn only if all three of its entries lie
	            // below it.
	            int numberOfParameters  = getValidPerametersCount(mcParams);

	            String visible = "true";
	            // Tallest observed count, used as the upper bound of the apex candidates. Without
	            // a histogram it stays -1 and is not read.
	            double maxCount = -1.0;
	            // Two bins are enough when the bars are hidden.
	            int binCount = 2;

	            StringBuffer boundaryData = new StringBuffer();
	            if(histoBin == null){
	                boundaryData.append("<row>").append(0).append(";").append(1).append("</row>");
	                // Without a histogram, the x range runs from 0 to the first parameter.
	                if(numberOfParameters>0)
	                    boundaryData.append("<row>").append(mcParams[0]).append(";").append(1).append("</row>");

	                visible = "false";
	            }
	            else{
	                Iterator<HistoBin> itr = histoBin.iterator();
	                while(itr.hasNext()){
	                    HistoBin b = itr.next();
	                    boundaryData.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
	                    if( b.getCount()>maxCount ) maxCount = b.getCount();
	                }
	                binCount = histoBin.size();
	            }

	            // Argument {1}: three rows per triangle as "x;y;series", in the order left corner,
	            // apex, right corner.
	            StringBuffer triangleStyle = new StringBuffer();
	            if(mcParams!=null){
	                // Three parameters per triangle: min, max, mode.
	                for(int i=0, j=0; j<numberOfParameters; j++){
	                    // i marks the start of the next triple and advances by 3 only when all
	                    // three entries are present. The series id j is the pass count, not the
	                    // triple number.
	                    if(i%3==0 && i+2<numberOfParameters && mcParams[i]!=null && mcParams[i+1]!=null && mcParams[i+2]!=null){

	                        // The base corners are at y=0 at indexes i and i+1, and the apex is at
	                        // index i+2.
	                        triangleStyle.append("<row>").append(mcParams[i]).append(";").append(0).append(";").append(j).append("</row>");

	                        if(histoBin!=null){
	                            // The apex height is fitted so that the triangle's area is close
	                            // to the histogram's. Without a histogram the apex is drawn at
	                            // height 1.
	                            double newMode = getTriangleModeValue(histoBin, mcParams[i], mcParams[i+2], mcParams[i+1], maxCount);
	                            // Take parameters 0, 10 and 4, counts summing to 20 at width 1,
	                            // and a tallest bar of 30. The candidate heights are 3, 6, …, 30
	                            // over a base of 10, giving areas 15, 30 and so on. The difference
	                            // 5 at height 3 is the smallest, so the apex is (4, 3).
	                            triangleStyle.append("<row>").append(mcParams[i+2]).append(";").append(newMode).append(";").append(j).append("</row>");
	                        }
	                        else{
	                            triangleStyle.append("<row>").append(mcParams[i+2]).append(";").append(1).append(";").append(j).append("</row>");
	                        }

	                        // The second base corner uses the entry at i+1. The base width passed
	                        // to the fit, mcParams[i+1] - mcParams[i], therefore matches the drawn
	                        // base.
	                        triangleStyle.append("<row>").append(mcParams[i+1]).append(";").append(0).append(";").append(j).append("</row>");

	                        // Moves to the next triple. With 7 leading parameters, the triples at
	                        // 0 and 3 are drawn and the seventh is ignored.
	                        i += 3;
	                    }
	                }
	            }

	            // Here binCount is argument {2} and visible is {3}, matching this pattern's own
	            // numbering rather than histWithDist's.
	            String vizToProcess = MessageFormat.format(histTriangle, 
	            		boundaryData.toString(), triangleStyle.toString(), binCount, visible);

	            Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
	            viz.setOutputSize(width, height);
	            image = viz.makeImage();

	        } catch (IOException e){ 
	            e.printStackTrace();
	        } catch (VisualizationException e){
	            e.printStackTrace();
	        }
	        
	        return image;
	}

	/**
	 * Renders a histogram with the fixed values listed as text in a label frame.
	 */
	public static BufferedImage getFixedValueImage(Vector<HistoBin> histoBin, Double[] mcParams, int width, int height){
		 if(histoBin == null && mcParams == null)
	            return null;

	        VisualizationFactory vizFactory = VisualizationFactory.getInstance();
	        BufferedImage image = null;
	        try {
	            // The leading non-null count decides how many values are listed and whether the
	            // range row for the first value is written.
	            int numberOfParameters  = getValidPerametersCount(mcParams);

	            String visible = "true";
	            int binCount = 2;

	            StringBuffer sb = new StringBuffer();
	            // Without a histogram, the x axis spans 0 to the first value and the bars are
	            // hidden.
	            if(histoBin == null){    
	                    sb.append("<row>").append(0).append(";").append(1).append("</row>");
	                    if(numberOfParameters>0)
	                        sb.append("<row>").append(mcParams[0]).append(";").append(1).append("</row>");

	                    visible = "false";
	            }
	            else{
	                Iterator<HistoBin> itr = histoBin.iterator();
	                while(itr.hasNext()){
	                    HistoBin b = itr.next();
	                    sb.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
	                }
	                binCount = histoBin.size();
	            }

	            // Argument {2}, placed inside the label frame's text element.
	            StringBuffer fixedValues = new StringBuffer();
	            if(mcParams!=null){
	                // Only the leading non-null parameters are listed, one per line.
	                for(int i=0; i<numberOfParameters; i++){
	                    // Each Double is appended in its default string form. For example, 2.5
	                    // becomes "2.5" and 3 becomes "3.0".
	                    fixedValues.append(mcParams[i]).append("\n");
	                }
	            }

	            String vizToProcess = MessageFormat.format(fixedValue, 
	            		sb.toString(), binCount, fixedValues.toString(), visible);

	            Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
	            viz.setOutputSize(width, height);
	            image = viz.makeImage();

	        } catch (IOException e){ 
	            e.printStackTrace();
	        } catch (VisualizationException e){
	            e.printStackTrace();
	        }
	        
	        return image;
	}

	/**
	 * Renders a histogram with one log-normal curve per parameter pair. The first entry of each
	 * pair is converted with log before use.
	 */
	public static BufferedImage getLogNormalImage(Vector<HistoBin> histoBin, Double[] mcParams, int width, int height){
	        if(histoBin == null && mcParams == null)
	            return null;

	        VisualizationFactory vizFactory = VisualizationFactory.getInstance();
	        BufferedImage image = null;
	        try {
	            int numberOfParameters  = getValidPerametersCount(mcParams);

	            String visible = "true";

	            StringBuffer sb = new StringBuffer(); 
	            if(histoBin == null){
	                // This reads mcParams[0] and [1] without checking mcParams for null. It is
	                // reached only when mcParams is non-null, because of the guard at the top.
	                if(mcParams[0]!=null && mcParams[1]!=null){
	                    // A first parameter of 0 gives mu = -infinity, so both range rows become
	                    // 0.
	                    double mu = Math.log(mcParams[0]);
	                    // The range is exp(mu ± 1.2·sigma). For example, a first parameter of 1
	                    // and sigma 1 give about 0.30 to 3.32.
	                    sb.append("<row>").append(Math.exp(mu-1.2*mcParams[1])).append(";").append(1).append("</row>");
	                    sb.append("<row>").append(Math.exp(mu+1.2*mcParams[1])).append(";").append(1).append("</row>");
	                }else{
	                    // Used when either of the first two parameters is null. In that case the
	                    // guard below draws no curves, so these rows only give the chart an axis.
	                    sb.append("<row>").append(0).append(";").append(1).append("</row>");
	                    sb.append("<row>").append(5).append(";").append(1).append("</row>");
	                }
	                visible = "false";
	            }
	            else{
	                Iterator<HistoBin> itr = histoBin.iterator();
	                while(itr.hasNext()){
	                    HistoBin b = itr.next();
	                    sb.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
	                }
	            }

	            StringBuffer logNormalStyle = new StringBuffer();
	            if(mcParams!=null && mcParams.length>1 && mcParams[0]!=null && mcParams[1]!=null){
	                // Curves come in pairs (value, sigma). An odd trailing parameter is ignored.
	                int functionCount = numberOfParameters / 2;
	                if(numberOfParameters>1){
	                    double xAxisMin = 0.0;
	                    double xAxisMax = 5.0;
	                    // The first pair's mu alone sets the shared x range when there is no
	                    // histogram. Later curves are sampled over that same range.
	                    double mu = Math.log(mcParams[0]);

	                    // With a histogram, the curve spans from the first to the last bin
	                    // boundary. Otherwise it uses the same exp(mu ± 1.2·sigma) range as the
	                    // placeholder rows.
	                    if(histoBin!=null && histoBin.size()>1){
	                        // The samples end at the last bin's boundary value, so the curve
	                        // covers the same boundary values written in the bar rows.
	                        xAxisMin = histoBin.get(0).getBoundry();
	                        xAxisMax = histoBin.get(histoBin.size()-1).getBoundry();
	                    }else{
	                        xAxisMin = Math.exp(mu-1.2*mcParams[1]);
	                        xAxisMax = Math.exp(mu+1.2*mcParams[1]);
	                    }

	                    // 100 samples. The fitting helper's area formula divides by the same 100.
	                    double[] xAxisData = getXAxisData(xAxisMin, xAxisMax, 100);

	                    for(int i=0; i<functionCount; i++){
	                        // Each curve gets its own mu and sigma from pair i, with the first
	                        // entry again passed through Math.log.
	                        double[] logNormalData = getLogNormalValues(xAxisData, Math.log(mcParams[2*i]), mcParams[2*i+1]);

	                        if(histoBin!=null && histoBin.size()>1){
	                            double fittedRatio = getFittedLogNormalRatio(histoBin, logNormalData, Math.log(mcParams[2*i]), mcParams[2*i+1]);
	                            for(int j=0; j<logNormalData.length; j++)
	                                logNormalData[j] = fittedRatio*logNormalData[j];
	                        }
	                        else{
	                            // Without a histogram of at least two bins, each curve is scaled so its peak is 0.9. If
	                            // every sample is 0, max stays -1 and the values become negative
	                            // zeros.
	                            double max = -1.0;
	                            for(int j=0; j<logNormalData.length; j++){
	                                if(logNormalData[j] > max) max = logNormalData[j]; 
	                            }
	                            for(int j=0; j<logNormalData.length; j++){
	                                // Samples peaking at 0.4 are multiplied by 0.9/0.4 = 2.25, so
	                                // the peak is drawn at 0.9.
	                                logNormalData[j] = logNormalData[j]*0.9 / max;
	                            }
	                        }

	                        for(int j=0; j<xAxisData.length; j++){
	                            // Series ids start at 0 and fill the categorical V8 column, which
	                            // the pattern's styleBy maps onto the style cycle, one colour per
	                            // curve.
	                            logNormalStyle.append("<row>").append(xAxisData[j]).append(";").append(logNormalData[j]).append(";").append(i).append("</row>");
	                        }
	                    }
	                }
	            }

	            // This and the Weibull method both fill linesHist, whose bin count is fixed at 27
	            // rather than taken from the supplied bins.
	            String vizToProcess = MessageFormat.format(linesHist, 
	            		sb.toString(), logNormalStyle.toString(), visible);

	            Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
	            viz.setOutputSize(width, height);
	            image = viz.makeImage();

	        } catch (IOException e){ 
	            e.printStackTrace();
	        } catch (VisualizationException e){
	            e.printStackTrace();
	        }
	        return image;
	}
	
	/**
	 * Renders a histogram with one flat area per (low, high, height) triple.
	 */
	public static BufferedImage getRangeImage(Vector<HistoBin> histoBin, Double[] mcParams, int width, int height){
	        if(histoBin == null && mcParams == null)
	            return null;

	        VisualizationFactory vizFactory = VisualizationFactory.getInstance();
	        BufferedImage image = null;
	        try {
	            int numberOfParameters  = getValidPerametersCount(mcParams);

	            String visible = "true";

	            StringBuffer sb = new StringBuffer();
	            // No rows are written for the bars when there is no histogram, so the area series
	            // alone sets the axes.
	            if(histoBin == null){
	                visible = "false";
	            }
	            else{
	                Iterator<HistoBin> itr = histoBin.iterator();
	                while(itr.hasNext()){
	                    HistoBin b = itr.next();
	                    sb.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
	                }
	            }

	            // Argument {1}: two rows per range, as "x;height;series".
	            StringBuffer rangeStyle = new StringBuffer();
	            if(mcParams!=null){
	                // Only complete triples are drawn. The triple count uses the leading non-null
	                // parameters.
	                int regionCount = numberOfParameters / 3;
	                // The scale is computed once from all ranges, so every band keeps its relative
	                // height. Ranges (2, 4, 0.5) and (5, 8, 0.2) with a tallest count of 40 get
	                // scale 80 and are drawn at heights 40 and 16.
	                double rangeScale = getRangeScale(histoBin, mcParams, regionCount);

	                for(int i=0; i<regionCount; i++){
	                    // Each range is two points at the same scaled height, forming a flat band
	                    // from low to high. The series id starts at 1.
	                    rangeStyle.append("<row>").append(mcParams[i*3+0]).append(";").append(mcParams[i*3+2]*rangeScale).append(";").append(i+1).append("</row>");
	                    rangeStyle.append("<row>").append(mcParams[i*3+1]).append(";").append(mcParams[i*3+2]*rangeScale).append(";").append(i+1).append("</row>");
	                }
	            }

	            String vizToProcess = MessageFormat.format(rangeHist, 
	                    sb.toString(), rangeStyle.toString(), visible);

	            Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
	            viz.setOutputSize(width, height);
	            image = viz.makeImage();

	        } catch (IOException e){ 
	            e.printStackTrace();
	        } catch (VisualizationException e){
	            e.printStackTrace();
	        }
	        return image;
	}
	
	/**
	 * Renders category counts as bars, with the expected probabilities as overlaid bars.
	 */
	public static BufferedImage getCategoricalImage(TreeMap<OBS, Double> histoBin, Object[][] categoricalParams, int width, int height){
		
		if(histoBin == null && categoricalParams == null)
			return null;

		String color = "#D3CE97";
		String[] colors = {"blue", "red", "yellow", "gray", "black"};

		VisualizationFactory vizFactory = VisualizationFactory.getInstance();
		BufferedImage image = null;
		try {
			// This stays 1.0 without a histogram, so probabilities are then drawn as scaled only
			// by the largest probability.
			double maxFrequency = 1.0;
			
			// Eight bins are shown when no counts exist. With counts, there is one bar per map
			// entry.
			int binCount = (histoBin==null)? 8 : histoBin.size();
			String visible = "true";
			
			StringBuffer sb = new StringBuffer(); 
			if(histoBin == null){
				// Hidden rows of value 1, numbered from 1 to 8, give the axis eight categories for
				// the probability bars.
				for(int i=1; i<=binCount; i++)
					sb.append("<row>").append(i).append(";").append(1).append("</row>");

				visible = "false";
			}
			else{
				Collection<Double> values = histoBin.values();

				int cnt = 1;
				// Tallest count, which becomes the numerator of the scale factor. An empty or
				// all-zero map leaves it at 0, and every scaled probability is then 0.
				double max = 0.0;
				for(Double value: values){
					sb.append("<row>").append(cnt).append(";").append(value).append("</row>");
					if(value>max) max = value;
					cnt++;
				}
				maxFrequency = max;
			}

			StringBuffer chartStyle = new StringBuffer();
			if(categoricalParams!=null){
				// Largest parsed probability. If none is above 0, the factor is left unchanged.
				double max = 0.0;
				for(int i=0; i<categoricalParams.length; i++){
					// Column 1 holds the probability as a locale-formatted string. Null or empty
					// entries are skipped, but they still use up a bar position because i+1 is the
					// x value.
					if(categoricalParams[i]==null || categoricalParams[i][1]==null || ((String)categoricalParams[i][1]).length()<=0) continue;
					// A string that does not parse after removeLocale throws
					// NumberFormatException, which is not caught here and leaves the method.
					// Column 1 must also hold a String, or the cast throws.
					double curP = Double.parseDouble(UIToolResUtil.removeLocale((String)categoricalParams[i][1]));
					if(curP>max) max = curP;
				}
				// After this, maxFrequency is (tallest count)/(largest probability), so the
				// largest probability is drawn level with the tallest bar. For example, max count
				// 40 and max p 0.5 give a factor of 80.
				if(max>0.0)
					maxFrequency /= max;
				
				for(int i=0; i<categoricalParams.length; i++){
					if(categoricalParams[i]==null || categoricalParams[i][1]==null
							|| ((String)categoricalParams[i][1]).length()<=0)
						continue;
					// Parsed a second time rather than cached. The identical skip rules keep both
					// passes over the same entries.
					double curP = Double.parseDouble(UIToolResUtil.removeLocale((String)categoricalParams[i][1]));
					// The bar at x = i+1 lines up with the (i+1)-th observed count only if
					// categoricalParams is ordered like the map's keys. Without counts,
					// probabilities 0.2 and 0.5 use the factor 1.0/0.5 = 2 and are drawn at 0.4
					// and 1.0.
					chartStyle.append("<row>").append(i+1).append(";").append(maxFrequency*curP).append("</row>");
				}
			}

			String vizToProcess = MessageFormat.format(categoricalChart, 
					sb.toString(), chartStyle.toString(), visible);

			Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
			viz.setOutputSize(width, height);
			image = viz.makeImage();

		} catch (IOException e){ 
			e.printStackTrace();
		} catch (VisualizationException e){
			e.printStackTrace();
		}
		
		return image;
		
	}

	/**
	 * Renders a histogram with Weibull curves, reading parameters as eta, beta and an optional
	 * location.
	 */
	public static BufferedImage getWeibullImage(Vector<HistoBin> histoBin, Double[] mcParams, int width, int height){
		if(histoBin == null && mcParams == null)
            return null;

        VisualizationFactory vizFactory = VisualizationFactory.getInstance();
        BufferedImage image = null;
        try {
            int numberOfParameters  = getValidPerametersCount(mcParams);

            String visible = "true";

            StringBuffer sb = new StringBuffer();
            // Without a histogram the axis spans 0 to 100, the same default range used for the
            // curve samples below.
            if(histoBin == null){
                sb.append("<row>").append(0).append(";").append(1).append("</row>");
                sb.append("<row>").append(100).append(";").append(1).append("</row>");

                visible = "false";
            }
            else{
                Iterator<HistoBin> itr = histoBin.iterator();
                while(itr.hasNext()){
                    HistoBin b = itr.next();
                    sb.append("<row>").append(b.getBoundry()).append(";").append(b.getCount()).append("</row>");
                }
            }

            StringBuffer weibullStyle = new StringBuffer();
            // Curves are drawn only when at least the first eta and beta are present.
            if(mcParams!=null && mcParams.length>1 && mcParams[0]!=null && mcParams[1]!=null){

                // Each curve takes three parameters, read at 3·i, 3·i+1 and 3·i+2. A missing
                // trailing location still counts as a curve.
                int functionCount = (numberOfParameters + 1) / 3;
                // Worked counts: 2 or 4 leading parameters give 1 curve, and 5 or 6 give 2 curves.
                if(numberOfParameters>1){
                    double xAxisMin = 0.0;
                    // Default range. It is replaced by the first and last bin boundaries when
                    // there are at least two bins.
                    double xAxisMax = 100.0;

                    if(histoBin!=null && histoBin.size()>1){
                        xAxisMin = histoBin.get(0).getBoundry();
                        xAxisMax = histoBin.get(histoBin.size()-1).getBoundry();
                    }

                    double[] xAxisData = getXAxisData(xAxisMin, xAxisMax, 100);

                    for(int i=0; i<functionCount; i++){
                        // A null location parameter defaults to 0.0.
                        double[] weilbullData = getWeibullValues(xAxisData, mcParams[3*i], mcParams[3*i+1], (3*i+2<mcParams.length && mcParams[3*i+2]!=null)?mcParams[3*i+2].doubleValue():0.0);

                        if(histoBin!=null && histoBin.size()>1){
                            // Called only under the same two-bin check, which the helper needs for
                            // its bin width.
                            double fittedRatio = getFittedWeibullRatio(histoBin, weilbullData);
                            for(int j=0; j<weilbullData.length; j++)
                                weilbullData[j] = fittedRatio*weilbullData[j];
                        }
                        else{
                            // As in the log-normal case, each curve's peak is scaled to 0.9 when
                            // no histogram fit applies.
                            double max = -1.0;
                            for(int j=0; j<weilbullData.length; j++){
                                if(weilbullData[j] > max) max = weilbullData[j]; 
                            }
                            for(int j=0; j<weilbullData.length; j++){
                                weilbullData[j] = weilbullData[j]*0.9 / max;
                            }
                        }

                        for(int j=0; j<xAxisData.length; j++){
                            // Series id i starts at 0 for each curve, as in the log-normal chart,
                            // so the style cycle colours the curves in order.
                            weibullStyle.append("<row>").append(xAxisData[j]).append(";").append(weilbullData[j]).append(";").append(i).append("</row>");
                        }
                    }
                }
            }

            String vizToProcess = MessageFormat.format(linesHist, 
            		sb.toString(), weibullStyle.toString(), visible);
            Visualization viz = vizFactory.makeVisualization(new VisualizationSpecification(new StringReader(vizToProcess)));
            viz.setOutputSize(width, height);
            image = viz.makeImage();

        } catch (IOException e){ 
            e.printStackTrace();
        } catch (VisualizationException e){
            e.printStackTrace();
        }
        return image;
	}
	
	// Number of leading non-null parameters.
	private static int getValidPerametersCount(Double[] mcParams){
        // Counts parameters up to the first null. For example, [1, 2, null, 4] gives 2, and a null
        // array gives 0.
        int numberOfParameters  = 0;
        if(mcParams!=null){
            // The loop variable is the result. break leaves it at the first null's index, and a
            // full pass leaves it at the array length, so [1, 2] gives 2 and an empty array gives
            // 0.
            for(numberOfParameters=0; numberOfParameters < mcParams.length; numberOfParameters++){
                if( mcParams[numberOfParameters] == null )
                    break;
            }
        }
        
        return numberOfParameters;
	}

}
