/*
 * Builds and caches sample pivot-table visualization specs for the table-properties dialog. The
 * specs come from one XML template filled with localized resource strings. Two static slots hold a
 * display preview and a decorated display preview. Each slot is created lazily on request, can be
 * replaced through its setter, and is cleared together with the other by reset. The static helpers
 * classify facet levels of this template as row or column header levels and as innermost levels.
 * They also read the visibility flag of the level-6 tick style from the cached display preview.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.tableproperties;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.vis.exception.VisualizationException;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.facet.FacetLevelSpecification;
import com.qualara.vis.specification.style.StyleSpecification;

import java.io.IOException;
import java.io.StringReader;
import java.text.MessageFormat;

public class CommonPreview {
    static String copyright() { return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n"; }

    /**
     * These ids match the only two gridline elements in the template that carry an id. "gridline5"
     * sits on facet level 5 and "gridline1" on facet level 1, which are the levels isInnerMost
     * reports as innermost for rows and columns.
     */
    public static final String GRIDLINE_ROW_CAT_ID = "gridline5";
    public static final String GRIDLINE_COL_CAT_ID = "gridline1";
    
	/**
	 * MessageFormat pattern filled by createPreviewSpec. Slot {0} is the title, {1} the caption,
	 * {2} and {3} the two footnote texts, and {4} the layer name, used both as the first column
	 * name and as the filter sourceName. Slot {5} is the layer id, which fills every row's first
	 * value and the single category of layerDomain. Slot {6} relabels group value 1 of
	 * RowGroup0map, and {7} is the lang attribute. The 20 embedded rows cross dddd/cccc row values
	 * with bbbb/aaaa column values. Cells under aaaa1 are numbers, and cells under aaaa2 are the
	 * text abcd. RowGroup0 values 0 and 1 map to 0, shown blank, and values 2 to 4 map to 1. The
	 * column nest lists four variables and the row nest five. Facet levels 1 to 4 have opposite
	 * axes and levels 5 to 9 do not. The tick styles style2, style4, style6 and style9 start with
	 * visible="false".
	 */
	private static String sXml = "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?> <visualization xmlns=\"http://xml.qualara.com/visualization\" lang=\"{7}\" style=\"visualizationStyle\" version=\"2.5\" xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"  xsi:schemaLocation=\"http://xml.qualara.com/visualization http://xml.qualara.com/visualization/vizml-2.5.xsd\"> "
	+ "<embeddedSource id=\"tableData\"> <filter domain=\"layerDomain\" sourceName=\"{4}\" /><names>{4};RowDimension0;RowGroup0;RowDimension1;ColumnDimension0;ColumnDimension1;Cell</names> <types>string;string;string;string;string;string;string</types> "
	+ "<row>{5};dddd1;0;cccc1;bbbb1;aaaa1;0</row> <row>{5};dddd1;1;cccc2;bbbb1;aaaa1;88.6</row><row>{5};dddd2;2;cccc1;bbbb1;aaaa1;105</row><row>{5};dddd2;3;cccc2;bbbb1;aaaa1;11.42</row><row>{5};dddd3;4;cccc1;bbbb1;aaaa1;89.45</row>"
	+ "<row>{5};dddd1;0;cccc1;bbbb1;aaaa2;abcd</row><row>{5};dddd1;1;cccc2;bbbb1;aaaa2;abcd</row><row>{5};dddd2;2;cccc1;bbbb1;aaaa2;abcd</row><row>{5};dddd2;3;cccc2;bbbb1;aaaa2;abcd</row><row>{5};dddd3;4;cccc1;bbbb1;aaaa2;abcd</row>"
	+ "<row>{5};dddd1;0;cccc1;bbbb2;aaaa1;212.4</row><row>{5};dddd1;1;cccc2;bbbb2;aaaa1;83.65</row><row>{5};dddd2;2;cccc1;bbbb2;aaaa1;58.53</row><row>{5};dddd2;3;cccc2;bbbb2;aaaa1;205</row><row>{5};dddd3;4;cccc1;bbbb2;aaaa1;30.0</row>"
	+ "<row>{5};dddd1;0;cccc1;bbbb2;aaaa2;abcd</row><row>{5};dddd1;1;cccc2;bbbb2;aaaa2;abcd</row><row>{5};dddd2;2;cccc1;bbbb2;aaaa2;abcd</row><row>{5};dddd2;3;cccc2;bbbb2;aaaa2;abcd</row><row>{5};dddd3;4;cccc1;bbbb2;aaaa2;abcd</row></embeddedSource>"
	+ "<derivedVariable categorical=\"true\" id=\"outerRow\" value=\"constant(dddd)\" /><derivedVariable categorical=\"true\" id=\"innerRow\" value=\"constant(cccc)\" /><derivedVariable categorical=\"true\" id=\"innerColumn\" value=\"constant(aaaa)\" /><derivedVariable categorical=\"true\" id=\"outerColumn\" value=\"constant(bbbb)\" />"
	+ "<sourceVariable categorical=\"true\" id=\"RowDimension0\" label=\"dddd\" source=\"tableData\" sourceName=\"RowDimension0\"/><sourceVariable categorical=\"true\" id=\"RowDimension1\" label=\"cccc\" source=\"tableData\" sourceName=\"RowDimension1\"/><sourceVariable categorical=\"true\" id=\"ColumnDimension0\" label=\"bbbb\" source=\"tableData\" sourceName=\"ColumnDimension0\"/><sourceVariable categorical=\"true\" id=\"ColumnDimension1\" label=\"aaaa\" source=\"tableData\" sourceName=\"ColumnDimension1\"/><sourceVariable categorical=\"true\" id=\"RowGroup0\" label=\"group\" source=\"tableData\" sourceName=\"RowGroup0\"/>"
	+ "<derivedVariable categorical=\"true\" id=\"RowGroup0map\" value=\"map(RowGroup0)\"><format><relabel from=\"0\" to=\"\" /><relabel from=\"1\" to=\"{6}\" /></format><valueMapEntry from=\"0;1\" to=\"0\" /><valueMapEntry from=\"2;3;4\" to=\"1\" /></derivedVariable>"
	+ "<sourceVariable categorical=\"true\" id=\"Cell\" source=\"tableData\" sourceName=\"Cell\"/><categoricalDomain id=\"layerDomain\"><categories>{5}</categories></categoricalDomain>"
	+ "<graph id=\"graph\" cellStyle=\"cellStyle\" style=\"graphStyle\"><location method=\"attach\" part=\"top\" target=\"layerLabelFrame\" /><location method=\"attach\" part=\"bottom\" target=\"captionAndFootnotes\" />"
	+ "<location method=\"fixed\" part=\"left\" value=\"2%\" /><location method=\"fixed\" part=\"right\" value=\"98%\" /><coordinates /><faceting><cross><nest><variableReference ref=\"ColumnDimension1\" /><variableReference ref=\"innerColumn\" />"
	+ "<variableReference ref=\"ColumnDimension0\" /><variableReference ref=\"outerColumn\" /></nest><nest><variableReference ref=\"RowDimension1\" /><variableReference ref=\"innerRow\" />"
	+ "<variableReference ref=\"RowDimension0\" /><variableReference ref=\"RowGroup0map\" /><variableReference ref=\"outerRow\" /></nest></cross></faceting><facetLayout><tableLayout fitCells=\"both\" style=\"tableLayoutStyle\"/>"
	+ "<facetLevel gap=\"0pt\" level=\"1\"><axis opposite=\"true\" style=\"axis1style\"><majorTicks labelAngle=\"0\" length=\"0\" style=\"style1\" tickFrameStyle=\"tickFrameStyle1\"> "
	+ "<gridline id=\"gridline1\" zOrder=\"21\" style=\"gridlineStyle1\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"2\"><axis opposite=\"true\" style=\"axis2style\"><label style=\"label2style\" textFrameStyle=\"label2framestyle\"><text>aaaa</text></label><majorTicks labelAngle=\"0\" length=\"0\" style=\"style2\" tickFrameStyle=\"tickFrameStyle2\" > "
	+ "<gridline zOrder=\"22\" style=\"gridlineStyle2\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"3\"><axis opposite=\"true\" style=\"axis3style\"><majorTicks labelAngle=\"0\" length=\"0\" style=\"style3\" tickFrameStyle=\"tickFrameStyle3\" > "
	+ "<gridline zOrder=\"23\" style=\"gridlineStyle3\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"4\"><axis opposite=\"true\" style=\"axis4style\"><label style=\"label4style\" textFrameStyle=\"label4framestyle\"><text>bbbb</text></label><majorTicks labelAngle=\"0\" length=\"0\" style=\"style4\" tickFrameStyle=\"tickFrameStyle4\" >"
	+ "<gridline zOrder=\"24\" style=\"gridlineStyle4\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"5\"><axis style=\"axis5style\"><majorTicks labelAngle=\"0\" length=\"0\" style=\"style5\" tickFrameStyle=\"tickFrameStyle5\" >"
	+ "<gridline id=\"gridline5\" zOrder=\"25\" style=\"gridlineStyle5\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"6\"><axis style=\"axis6style\"><label style=\"label6style\" textFrameStyle=\"label6framestyle\"><text>cccc</text> </label><majorTicks labelAngle=\"0\" length=\"0\" style=\"style6\" tickFrameStyle=\"tickFrameStyle6\" >"
	+ "<gridline zOrder=\"26\" style=\"gridlineStyle6\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"7\"><axis style=\"axis7style\"><majorTicks labelAngle=\"0\" length=\"0\" style=\"style7\" tickFrameStyle=\"tickFrameStyle7\" >"
	+ "<gridline zOrder=\"27\" style=\"gridlineStyle7\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"8\"><axis style=\"axis8style\"><majorTicks labelAngle=\"0\" length=\"0\" style=\"style8\" tickFrameStyle=\"tickFrameStyle8\" >"
	+ "<gridline zOrder=\"28\" style=\"gridlineStyle8\"/></majorTicks></axis></facetLevel>"
	+ "<facetLevel gap=\"0pt\" level=\"9\"><axis style=\"axis9style\"><label style=\"label9style\" textFrameStyle=\"label9framestyle\"><text>dddd</text></label><majorTicks labelAngle=\"0\" length=\"0\" style=\"style9\" tickFrameStyle=\"tickFrameStyle9\" >"
	+ "<gridline zOrder=\"29\" style=\"gridlineStyle9\"/></majorTicks></axis></facetLevel></facetLayout>"
	+ "<interval style=\"intervalstyle\"><labeling variable=\"Cell\" style=\"intervallabelstyle\"/></interval></graph><labelFrame id=\"title\" style=\"titlestyle\"> "
	+ "<location id=\"location_2884\" method=\"fixed\" part=\"top\" value=\"0%\" /><location id=\"location_2885\" method=\"sizeToContent\" part=\"height\" /><label id=\"label_2886\" purpose=\"title\" style=\"titleLabelStyle\"><text id=\"text_2887\">{0}</text>"
	+ "<text definesReference=\"1\" id=\"text1_title\" position=\"superscript\">a</text><text definesReference=\"2\" id=\"text2_title\" position=\"superscript\">,b</text></label></labelFrame>"
	+ "<labelFrame id=\"layerLabelFrame\" style=\"layerLabelFramestyle\"><location id=\"location_1413\" method=\"sizeToContent\" part=\"height\" /><location id=\"location_1414\" method=\"attach\" part=\"top\" target=\"title\" />"
	+ "<label id=\"label\" purpose=\"layer\" style=\"labelstyle\" textFrameStyle=\"labelTextFramestyle\"><descriptionGroup id=\"descriptionGroup_1416\" separator=\"&#xA; \" target=\"tableData\"><description id=\"description_1417\" name=\"filterVariable\" /><text id=\"text_1418\">:</text>"
	+ "<description id=\"description_1419\" name=\"filterDomain\" /></descriptionGroup></label></labelFrame>"
	+ "<container id=\"captionAndFootnotes\" style=\"captionAndFootnotesstyle\"><location method=\"fixed\" part=\"height\" value=\"70px\" /><location method=\"fixed\" part=\"bottom\" value=\"100%\" />"
	+ "<labelFrame id=\"caption\" style=\"captionstyle\"><location method=\"fixed\" part=\"top\" value=\"0%\" /><location method=\"sizeToContent\" part=\"height\" /><location method=\"attach\" part=\"bottom\" target=\"footnote_0\" /><label purpose=\"footnote\" style=\"captiontitleStyle\"><text>{1}</text></label></labelFrame>"
	+ "<labelFrame id=\"footnote_0\" style=\"footnote_0style\"><location method=\"sizeToContent\" part=\"height\" /><location method=\"attach\" part=\"bottom\" target=\"footnote_1\" />"
	+ "<label purpose=\"footnote\" style=\"footnote_0labelstyle\"><text usesReference=\"1\">a. </text><text usesReference=\"1\">{2}</text></label></labelFrame>"
	+ "<labelFrame id=\"footnote_1\" style=\"footnote_1style\"><location method=\"sizeToContent\" part=\"height\" /><location method=\"fixed\" part=\"bottom\" value=\"100%\" />"
	+ "<label purpose=\"footnote\" style=\"footnote_1labelstyle\"><text usesReference=\"2\">b. </text><text usesReference=\"2\">{3}</text></label></labelFrame>"
	+ "</container><style id=\"intervalstyle\" color2=\"transparent\" /><style id=\"intervallabelstyle\"/><style id=\"visualizationStyle\" color2=\"black\"/>"
	+ "<style id=\"graphStyle\" color=\"white\" color2=\"black\" /><style id=\"cellStyle\" color2=\"transparent\" border-top=\"none\" border-bottom=\"none\" border-right=\"none\" border-left=\"none\" width=\"100%,44pt,72pt\" /><style id=\"layerLabelFramestyle\" color2=\"transparent\" />"
	+ "<style id=\"labelstyle\" color=\"black\" color2=\"white\" font-family=\"Arial\" font-size=\"6pt\"  labelLocationHorizontal=\"negative\" labelLocationVertical=\"positive\" margin-bottom=\"1pt\"  margin-left=\"6pt\" margin-right=\"8pt\" margin-top=\"1pt\" />"
	+ "<style id=\"labelTextFramestyle\" color2=\"transparent\" /><style id=\"titlestyle\" /><style id=\"titleLabelStyle\" color=\"black\" color2=\"white\" font-family=\"Arial\" font-size=\"6pt\" font-weight=\"bold\"  labelLocationHorizontal=\"center\" labelLocationVertical=\"center\"  margin-bottom=\"6pt\" margin-left=\"6pt\" margin-right=\"8pt\" margin-top=\"1pt\" />"
	+ "<style id=\"captionAndFootnotesstyle\" /><style id=\"captionstyle\" /><style id=\"captiontitleStyle\" color=\"black\" color2=\"white\" font-family=\"Arial\" font-size=\"6pt\"  labelLocationHorizontal=\"negative\" labelLocationVertical=\"positive\" margin-bottom=\"1pt\"  margin-left=\"6pt\" margin-right=\"8pt\" margin-top=\"1pt\" />"
	+ "<style id=\"axis1style\" color=\"transparent\"/><style id=\"axis2style\" color=\"transparent\"/><style id=\"axis3style\" color=\"transparent\"/><style id=\"axis4style\" color=\"transparent\"/><style id=\"axis5style\" color=\"transparent\"/><style id=\"axis6style\" color=\"transparent\"/><style id=\"axis7style\" color=\"transparent\"/><style id=\"axis8style\" color=\"transparent\"/><style id=\"axis9style\" color=\"transparent\"/>"
	+ "<style id=\"label2style\" /><style id=\"label2framestyle\" color2=\"transparent\" /><style id=\"label4style\" /><style id=\"label4framestyle\" color2=\"transparent\" /><style id=\"label6style\" labelAngle=\"0\"/><style id=\"label6framestyle\" color2=\"transparent\" /><style id=\"label9style\" labelAngle=\"0\"/><style id=\"label9framestyle\" color2=\"transparent\" />"
	+ "<style id=\"tickFrameStyle1\" color2=\"transparent\"/><style id=\"tickFrameStyle2\" color2=\"transparent\"/><style id=\"tickFrameStyle3\" color2=\"transparent\"/><style id=\"tickFrameStyle4\" color2=\"transparent\"/><style color2=\"transparent\" id=\"tickFrameStyle5\" /><style color2=\"transparent\" id=\"tickFrameStyle6\" /><style color2=\"transparent\" id=\"tickFrameStyle7\" /><style color2=\"transparent\" id=\"tickFrameStyle8\" /><style color2=\"transparent\" id=\"tickFrameStyle9\" />"
	+ "<style id=\"style1\" /><style id=\"style2\" visible=\"false\" /><style id=\"style3\" /><style id=\"style4\" visible=\"false\" /><style id=\"style5\" /><style id=\"style6\" visible=\"false\" /><style id=\"style7\" /><style id=\"style8\" /><style id=\"style9\" visible=\"false\" />"
	+ "<style id=\"footnote_0style\" /><style id=\"footnote_1style\" /><style id=\"footnote_0labelstyle\" color=\"black\" color2=\"white\" font-family=\"Arial\" font-size=\"6pt\"  labelLocationHorizontal=\"negative\" labelLocationVertical=\"positive\" margin-bottom=\"2pt\"  margin-left=\"18pt\" margin-right=\"18pt\" margin-top=\"2pt\" /><style id=\"footnote_1labelstyle\" color=\"black\" color2=\"white\" font-family=\"Arial\" font-size=\"6pt\"  labelLocationHorizontal=\"negative\" labelLocationVertical=\"positive\" margin-bottom=\"2pt\"  margin-left=\"18pt\" margin-right=\"18pt\" margin-top=\"2pt\" />"
	+ "<style id=\"setStyleRowCatStyle\" /><style id=\"setStyleColCatStyle\" />"
	+ "<style id=\"setStyleRowDimStyle\" /><style id=\"setStyleColDimStyle\" />"
	+ "<style id=\"tableLayoutStyle\" /><style id=\"gridlineStyle1\" /><style id=\"gridlineStyle2\" /><style id=\"gridlineStyle3\" /><style id=\"gridlineStyle4\" /><style id=\"gridlineStyle5\" /><style id=\"gridlineStyle6\" /><style id=\"gridlineStyle7\" /><style id=\"gridlineStyle8\" /><style id=\"gridlineStyle9\" /></visualization>";
	
    /**
     * Cached display preview spec. It stays null until getDisplayPreviewSpec(true) builds it or
     * setDisplayPreviewSpec stores one, and it returns to null after reset.
     */
    private static VisualizationSpecification sDispalyPreviewSpec;
    /**
     * Cached decorated preview spec. It is built by its own createPreviewSpec call, so it is a
     * separate object from the display preview, and changes to one do not show in the other.
     */
    private static VisualizationSpecification sDisplayDecoPreviewSpec;
    
    /**
     * Lazy accessor. With create false it only returns what is cached, which may be null. With
     * create true it builds the spec on the first call and reuses it afterwards. If
     * createPreviewSpec returned null, the slot stays null and the next call with create true
     * tries again.
     */
    public static VisualizationSpecification getDisplayPreviewSpec(boolean create){
    	if(sDispalyPreviewSpec == null && create){
    		sDispalyPreviewSpec = createPreviewSpec();
    	}
    	return sDispalyPreviewSpec;
    }
    /**
     * Same lazy pattern as getDisplayPreviewSpec, but for the decorated preview slot.
     */
    public static VisualizationSpecification getDisplayDecoPreviewSpec(boolean create){
    	if(sDisplayDecoPreviewSpec == null && create){
    		sDisplayDecoPreviewSpec = createPreviewSpec();
    	}
    	return sDisplayDecoPreviewSpec;
    }
    
    /**
     * Replaces the cached display preview with no checks. Storing null makes the next
     * getDisplayPreviewSpec(true) build a fresh spec.
     */
    public static void setDisplayPreviewSpec(VisualizationSpecification spec){
    	sDispalyPreviewSpec = spec;
    }
    
    /**
     * Replaces the cached decorated preview. Storing null has the same rebuild effect on the next
     * getDisplayDecoPreviewSpec(true).
     */
    public static void setDisplayDecoPreviewSpec(VisualizationSpecification spec){
    	sDisplayDecoPreviewSpec = spec;
    }

    /**
     * Fetches eight resource strings, fills the template and parses the result into a new spec.
     * Every call returns a new object and nothing is cached here. The result is null if parsing
     * throws an IOException or a RuntimeException.
     */
    public static VisualizationSpecification createPreviewSpec() {
		String lang = LtResUtil.getString("PivotSampleLang");
		String title = LtResUtil.getString("PivotSampleTitle");
		String caption = LtResUtil.getString("PivotSampleCaption");
		String footA = LtResUtil.getString("PivotSampleFootA");
		String footB = LtResUtil.getString("PivotSampleFootB");
		String layer = LtResUtil.getString("PivotSampleLayer");
		// The layer id is the lowercased layer name with "1" appended. For example, a layer text
		// "Layer" gives "layer1", which becomes the first value of every sample row and the only
		// layer category. The lowercasing follows the default locale.
		String lowerLayer = layer.toLowerCase();
		String layerId = lowerLayer + "1";
		String group = LtResUtil.getString("PivotSampleGroup");
		
		// The argument order must match the template slots {0} to {7}. The lang string is last
		// even though it appears first in the XML. The inserted strings go into the XML as they
		// are.
		String xml = MessageFormat.format(sXml, title, caption, footA, footB, layer, layerId, group, lang);
		VisualizationSpecification spec = null;
		// Parse failures are printed and not rethrown, so callers must handle a null result.
		try {
			spec = new VisualizationSpecification(new StringReader(xml));
		}
		catch (IOException e) {
			e.printStackTrace();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		return spec;
	}
    
    /**
     * True for facet levels 5 and above, which the template lays out without opposite axes. For
     * example, level 5 gives true and level 4 gives false.
     */
    public static boolean isOnRowHeader(FacetLevelSpecification facetLevel){
    	boolean ret = true;
    	int level = facetLevel.getLevel();
    	// The check only looks at the level number, so any level below 5, including 0 or negative
    	// values, counts as a column header level.
    	if(level < 5){
    		ret = false;
    	}
    	return ret;
    }
    
    /**
     * Innermost means level 5 for row headers and level 1 for column headers, the two levels that
     * carry the gridline ids in GRIDLINE_ROW_CAT_ID and GRIDLINE_COL_CAT_ID. For example, level 1
     * with isRowHeader true gives false. The caller chooses isRowHeader, usually from
     * isOnRowHeader.
     */
    public static boolean isInnerMost(FacetLevelSpecification facetLevel, boolean isRowHeader){
    	boolean ret = false;
    	int level = facetLevel.getLevel();
    	if(isRowHeader)
    	{
    		if(level == 5){
    			ret = true;
    		}
    	}else{
    		if(level == 1){
    			ret = true;
    		}
    	}
    	return ret;
    }
    
    /**
     * Reads the visible flag of the tick style "style6" in the cached display preview. That cache
     * must already hold a spec, set through getDisplayPreviewSpec(true) or setDisplayPreviewSpec,
     * before this is called. In a freshly built template the flag is false.
     */
    public static boolean isFacetLevel6Visible()
    {
    	StyleSpecification axis6Style = (StyleSpecification)sDispalyPreviewSpec.getSpecification("style6");
    	Boolean visible = axis6Style.getVisible();
		// A missing visible attribute comes back as null and is treated as visible, so only an
		// explicit false hides level 6.
		return visible == null ? true : visible.booleanValue();
    }
    
    /**
     * Clears both cached previews, so the next get call with create true rebuilds them from the
     * template and the current resource strings.
     */
    public static void reset()
    {
    	sDispalyPreviewSpec = null;
    	sDisplayDecoPreviewSpec = null;
    }

}
