/*
 * Holds a chart's appearance settings and fills them from XML chart template files: the color
 * cycle, a primary and secondary color per chart type, the outer and inner frame borders, the axis
 * gridlines and the template titles. The constructor and reset run setupDefaultOption, which
 * applies a chain of template files in order, so a later file overwrites any value an earlier one
 * set. applyChartAppearanceOption parses one file and passes the DOM to the private apply helpers,
 * and most of them write a field only when the file has a matching element. serializeIn reads
 * fields in the same order that serializeOut writes them.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ChartAppearanceOption {

	/**
	 * Supplies the owner canvas whose drop zones isCategorical inspects.
	 */
	private CanvasImager mImager;
	/**
	 * Keyed by int and stored as RGB triplets by serializeOut. It is null after reset, and
	 * setupDefaultOption empties it without replacing it.
	 */
	private Map<Integer, Color> mChangedColorMap;
	/**
	 * applyCycleColors fills slots 0 to 29. serializeIn and setCycleColors can replace the array
	 * with one of another length.
	 */
	private Color mCycleColors[] = new Color[30];
	/**
	 * Keyed by the type attribute of a simple setStyle element, the same strings convertType
	 * returns. A later file overwrites a key, and no entry is ever removed.
	 */
	private HashMap<String, SimpleStyle> mSimpleColorMap = new HashMap<String, SimpleStyle>();
	
	private boolean mUseCustomSetting;
	private boolean mIsOuterFrameBorder;
	private boolean mIsInnerFrameBorder;
	private boolean mIsGridlineX;
	private boolean mIsGridlineY;
	private String mTemplatePath = "";
	/**
	 * Which of slots 0/1 and 3/4 a title or footnote uses depends on the frame's count attribute:
	 * see applyTitles.
	 */
	private String mTemplateTitles[] = {"", "", "", "", ""}; 	// 0 TITLE, 1 TITLE, 2 SUBTITLE, 3 FOOTNOTE, 4 FOOTNOTE
	
	private boolean mModified; 

	/**
	 * mImager must be assigned before setupDefaultOption runs, because gridline parsing calls
	 * isCategorical, which dereferences it.
	 */
	public ChartAppearanceOption(CanvasImager imager) {
		mImager = imager;
		setupDefaultOption();
	}

	/**
	 * Chart > Option > Template & Style 
	 * 
	 * If custom settings are used.
	 */
	public boolean isUseCustomSetting() {
		return mUseCustomSetting;
	}

	/**
	 * Set isUseCustomSetting attrib.
	 */
	public void setUseCustomSetting(boolean useCustomSetting) {
		mUseCustomSetting = useCustomSetting;
	}
	
	public Map<Integer, Color> getChangedColorMap() {
		return mChangedColorMap;
	}
	
	public void setChangedColorMap(Map<Integer, Color> changedMap) {
		mChangedColorMap = changedMap;
	}

	/**
	 * Chart > Option > Border & Gridline > Outer frame border 
	 * 
	 * If there is an outer frame border.
	 */
	public boolean isOuterFrameBorder() {
		return mIsOuterFrameBorder;
	}
	
	public void setIsOuterFrameBorder(boolean isOuterFrameBorder) {
		mIsOuterFrameBorder = isOuterFrameBorder;
	}
	
	/**
	 * Chart > Option > Border & Gridline > Inner frame border 
	 * 
	 * If there is an inner frame border.
	 */
	public boolean isInnerFrameBorder() {
		return mIsInnerFrameBorder;
	}

	public void setIsInnerFrameBorder(boolean isInnerFrameBorder) {
		mIsInnerFrameBorder = isInnerFrameBorder;
	}
	
	/**
	 * Chart > Option > Border & Gridline > X axis 
	 * 
	 * If there is a gridline on X axis.
	 */
	public boolean isGridlineX() {
		return mIsGridlineX;
	}
		
	public void setIsGridlineX(boolean isGridlineX) {
		mIsGridlineX = isGridlineX;
	}

	/**
	 * Chart > Option > Border & Gridline > Y axis 
	 * 
	 * If there is a gridline on Y axis.
	 */
	public boolean isGridlineY() {
		return mIsGridlineY;
	}
		
	public void setIsGridlineY(boolean isGridlineY) {
		mIsGridlineY = isGridlineY;
	}

	/**
	 * Chart > Option > Template & Style, file path of the template
	 * used by "Use Template".
	 */
	public String getTemplatePath() {
		return mTemplatePath;
	}
	public void setTemplatePath(String path) {
		mTemplatePath = path;
	}
	
	public Color [] getCycleColors() {
		return mCycleColors;
	}
	
	public void setCycleColors(Color [] colors) {
		mCycleColors = colors;
	} 
	
	public HashMap<String, SimpleStyle> getSimpleColorMap() {
		return mSimpleColorMap;
	}
	
	/**
	 * Returns only the primary color. A null key or an unknown chart type gives null.
	 */
	public Color getSimpleColor(String key) {
		if (key == null)
			return null;

		SimpleStyle style = mSimpleColorMap.get(key);
		return (style != null) ? style.mColor : null; 
	} 
	
	/**
	 * Depends on TitleType ordinals lining up with the array slots. serializeIn can change the
	 * array length.
	 */
	public String getTemplateTitle(ITitles.TitleType type) {
		return mTemplateTitles[type.ordinal()];
	}
	
	public boolean isModified() {
		return mModified;
	}
	
	public void setModified(boolean tf) {
		mModified = tf;
	}
	
	/**
	 * Parse chart style from the given file and set it to this option.
	 */
	public void applyChartAppearanceOption(File file) {
		applyChartAppearanceOption(file, true, true);
	}
	
	/**
	 * The two flags turn the color cycle and the gridlines on or off. Simple colors, frame borders
	 * and titles are always applied. Any exception, such as a missing file or malformed XML, is
	 * printed, and fields already written by earlier steps of this call stay changed.
	 */
	public void applyChartAppearanceOption(File file, boolean useColorCycleSet, boolean useBorderGridline) {

		try {
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// External entities and external DTD loading are turned off, so parsing a template
			// only reads the given file.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			dbf.setExpandEntityReferences(false);
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document dom = null;          
		    
	
	    	FileInputStream fi = new FileInputStream(file);
	    	// The stream is closed even if parsing throws. The text is decoded as UTF-8 whatever
	    	// the XML declaration says, because the parser gets a character stream.
	    	try {
	    		Charset utf8Charset = Charset.forName("UTF-8");
	    		InputStreamReader in = new InputStreamReader(fi, utf8Charset);
	    		dom = db.parse(new InputSource(in));
	    	} finally {
	    		fi.close();
	    	}
	
			/* Color cycle */
			if (useColorCycleSet) {
				// Only the first setColor element in the document is used.
				NodeList nodeList = dom.getElementsByTagName("setColor");
				if (nodeList != null && nodeList.getLength() > 0)
					applyCycleColors( (Element) nodeList.item(0) );
			}
		
			/* Gridlines */
			if (useBorderGridline) {
				applyGridline(dom, "x", ZoneType.zt_x);
				applyGridline(dom, "y", ZoneType.zt_y);
			}
			
			// Runs regardless of the two flags.
			setSimpleColorMap(dom.getElementsByTagName("setStyle"));
			
			/* Border */
			applyFrameBorder(dom, "visualization");
			// The "visualization" frame sets the outer border and the "graph" frame sets the inner
			// border.
			applyFrameBorder(dom, "graph");
			
			/* Titles */
			applyTitles(dom);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The result starts as true for the x zone and false for any other zone. If the zone has
	 * variables, the first one decides: any measurement level except scale counts as categorical.
	 * Example: a y zone whose first variable is ordinal returns true, and a scale x variable
	 * returns false.
	 */
	private boolean isCategorical(ZoneType zType) {
		boolean isCategorical = (zType==ZoneType.zt_x) ? true : false;
		if (mImager.getOwnerCanvas() != null) {
			ZoneMgr mgr = mImager.getOwnerCanvas().getZoneMgr();
			if (mgr != null) {
				DropZone zone = mgr.getZone(zType);
				if (zone != null) {
					Vector zoneVars = zone.getVariables();
					if (zoneVars.size() > 0) {
						MeasurementLevel level = ((ISpssVariable) zoneVars.get(0)).getMeasurementLevel();
						isCategorical = (level != MeasurementLevel.scale);
					}
				}
			}
		}
		return isCategorical;
	}

	/**
	 * Maps the chart group code to a template type key. Any code not listed, for example 8, falls
	 * back to "bar". Example: group 16 gives "scatter".
	 */
	public String convertType(ChartPrototype cp) {
		String key = "bar";
		int type = cp.getChartGroup();			
		if (type == 1) {
			key = "bar";
		}
		else if (type == 2) {
			key = "line";
		}
		else if (type == 4) {
			key = "area";
		}
		else if (type == 16) {
			key = "scatter";
		}
		else if (type == 256){
			key = "schema";
		}
		else if (type == 512){
			key = "histogram";
		}
		return key;
	}

	/**
	 * Only setStyle elements with subtype "simple" and a type attribute count, and only the first
	 * nested style element is read. DOM getAttribute returns an empty string for a missing
	 * attribute, so in practice only an empty color skips the entry. A missing color2 or
	 * gradient-color still passes the check.
	 */
	private void setSimpleColorMap(NodeList nodeList) {
		for (int i=0; i<nodeList.getLength(); i++) {
			Element ele = (Element) nodeList.item(i);
			/* type: bar, line, area, scatter, schema, histogram*/
			if (ele.hasAttribute("subtype") && ele.getAttribute("subtype").equals("simple") && ele.hasAttribute("type")) {
				String type = (String) ele.getAttribute("type");
				NodeList childList = ele.getElementsByTagName("style");
				if (childList != null && childList.getLength() > 0) {
					Element style = (Element) childList.item(0);
					String color = style.getAttribute("color");
					String color2 = style.getAttribute("color2");
					String gClor = style.getAttribute("gradient-color");
					if (color!= null && color.length() > 0 && color2 != null && gClor != null) {
						mSimpleColorMap.put(type, new SimpleStyle(ColorDecoder.getColor(color), 
								ColorDecoder.getColor(color2), gClor));
					}
				}
			}
		}
	}

	/**
	 * Scans every addFrame element whose type equals frameRole. The border is on unless some style
	 * has color2 "transparent". The break leaves only the inner loop, but result can never become
	 * true again. If no style has color2, the field keeps its value. Example: styles with color2
	 * "#000" and then "transparent" under "graph" set the inner border off.
	 */
	private void applyFrameBorder(Document dom, String frameRole) {
		NodeList nodeList = dom.getElementsByTagName("addFrame");
		boolean found = false;
		boolean result = true;
		for (int i=0; i<nodeList.getLength(); i++) {
			Element ele = (Element) nodeList.item(i);
			if (ele.hasAttribute("type") && ele.getAttribute("type").equals(frameRole)) {
				NodeList childList = ele.getElementsByTagName("style");
				for (int k=0; k<childList.getLength(); k++) {
					Element style = (Element) childList.item(k);
					if (style.hasAttribute("color2")) {
						found = true;
						if (style.getAttribute("color2")
								.equals("transparent")) {
							result = false;
							break;
						}
					}
				}
			}
		}
		if (found) {
			if (frameRole.equals("graph"))
				mIsInnerFrameBorder = result;
			else 
				mIsOuterFrameBorder = result;
		}
	}
	
	/**
	 * Searches setAxisMajorTicks elements whose first majorTicks child has the matching role and a
	 * categorical attribute equal to "true" or "false", as isCategorical gives for zType. Finding
	 * any gridLines element turns the axis on. The first style with visible "true" or "false"
	 * decides and ends the whole search. Example: role "y" with categorical "false" and a style
	 * with visible="false" sets the Y gridline off.
	 */
	private void applyGridline(Document dom, String axisRole, ZoneType zType) {
		NodeList nodeList = dom.getElementsByTagName("setAxisMajorTicks");
		// found starts as false, so when no matching gridLines style is seen, the axis is left
		// as it was.
		boolean found = false;
		boolean result = false;
		if (nodeList != null && nodeList.getLength() > 0) {
			tickLoop:
			for (int i=0; i<nodeList.getLength(); i++) {
				Element ele = (Element) nodeList.item(i);
				NodeList tickList =  ele.getElementsByTagName("majorTicks");
				if (tickList == null || tickList.getLength() <= 0)
					continue;
				
				Element child = (Element)tickList.item(0);
				// A missing categorical attribute reads as an empty string, so it never matches.
				if (child.hasAttribute("role") && child.getAttribute("role").equals(axisRole) && 
						child.getAttribute("categorical").equals(Boolean.toString(isCategorical(zType)))) {
					NodeList gridList =  child.getElementsByTagName("gridLines");
					for (int j=0; j<gridList.getLength(); j++) {
						found = true;
						result = true;
						Element gridEle = (Element) gridList.item(j);
						NodeList childList = gridEle.getElementsByTagName("style");
						for (int k=0; k<childList.getLength(); k++) {
							Element style = (Element) childList.item(k);
							if (style.hasAttribute("visible") 
									&& style.getAttribute("visible").equals("true")) {
								found = true;
								result = true;
								// The labeled break leaves both loops, so the first deciding style
								// in document order wins.
								break tickLoop;
							} else if (style.hasAttribute("visible") 
									&& style.getAttribute("visible").equals("false")) {
								found = true;
								result = false;
								break tickLoop;
							}
						}								
					}
				}
			}
		} 
		if (found) {
			// Any role other than "x" writes the Y gridline.
			if (axisRole.equals("x")) {
				mIsGridlineX = result;
			} else {
				mIsGridlineY = result;
			}
		}
	}
	/**
	 * Reads title, subtitle and footnote frames. The non-empty text of the first label element
	 * overwrites that frame's slot, and a later frame mapped to the same slot overwrites an
	 * earlier one.
	 */
	private void applyTitles(Document dom) {
		NodeList nodeList = dom.getElementsByTagName("addFrame");
		String label = "";
		// Each frame starts from an empty label, so a frame with an empty label keeps the stored
		// title.
		for (int i=0; i<nodeList.getLength(); i++) {
			Element ele = (Element) nodeList.item(i);
			String cur = ele.getAttribute("type");			
			if (ele.hasAttribute("type") && 
					(cur.equals("title") || cur.equals("subtitle") || cur.equals("footnote")) ) {
				boolean hasLabel = ele.hasAttribute("count");
				// A count that is not an integer throws NumberFormatException.
				// applyChartAppearanceOption catches and prints it, and the remaining frames of
				// that file are skipped.
				int count = Integer.parseInt(ele.getAttribute("count"));
				int idx = 0;
				// Example: a title frame with count 1 goes to slot 0, and one with count 2 goes to
				// slot 1. Footnotes use slots 3 and 4 the same way.
				if (cur.equals("title")) 
					idx = (count==1) ? 0 : 1;
				else if (cur.equals("subtitle"))
					idx = 2;
				else if (cur.equals("footnote"))
					idx = (count==1) ? 3 : 4; 
				
				if (hasLabel) {
					label = "";
					NodeList childList = ele.getElementsByTagName("label");
					if (childList.getLength() > 0) {
						Element label_ele = (Element) childList.item(0);
						String curText = label_ele.getTextContent();
						label = (curText.length() > 0) ? curText : label;
					}
					if (label.length() > 0) {
						mTemplateTitles[idx] = label; 
					}
				}
			}
		}
	}

	/**
	 * Takes the color of each nested style element in document order, by position. Positions from
	 * 30 on are ignored. Slots beyond the file's count keep their earlier colors.
	 */
	private void applyCycleColors(Element ele) {
		NodeList nodeList = ele.getElementsByTagName("style");
		for(int i=0; i<nodeList.getLength(); i++) {
			Element child = (Element) nodeList.item(i);
			String colorString = child.getAttribute("color");
			if (colorString != null && i < 30)
				mCycleColors[i] = ColorDecoder.getColor(colorString);
		}
	}
	
	/**
	 * Sets all five flags at once without reading any file.
	 */
	public void refreshBorderGridlineOption(boolean useCustomSetting, boolean isOuterFrameBorder,
			boolean isInnerFrameBorder, boolean isGridlineX, boolean isGridlineY) {
		mUseCustomSetting = useCustomSetting;
		mIsOuterFrameBorder = isOuterFrameBorder;
		mIsInnerFrameBorder = isInnerFrameBorder;
		mIsGridlineX = isGridlineX;
		mIsGridlineY = isGridlineY;
	}
	
	/**
	 * Clears the flags and titles, then reapplies the template chain, so titles and borders come
	 * back from the files. Cycle colors and simple colors are not cleared, only overwritten. Only
	 * a true haveChanged also forgets the user's template path.
	 */
	public void reset(boolean haveChanged) {
		mChangedColorMap = null;
		mUseCustomSetting = false;
		mIsOuterFrameBorder = false;
		mIsInnerFrameBorder = false;
		mIsGridlineX = false;
		mIsGridlineY = false;
		if (haveChanged == true)
			mTemplatePath = "";
		Arrays.fill(mTemplateTitles, "");
		setupDefaultOption();
	}
	
	/**
	 * Reset, reload only Color cycles.
	 */
	public void resetColorCycleOnly() {
		// Reloads the cycle from the default chain, then reapplies the user's template for colors
		// only, so its colors win.
		setupDefaultOptionOnColorCycleOnly();
		if (mTemplatePath != null && mTemplatePath.length() > 0) 
			applyChartAppearanceOption(new File(mTemplatePath), true, false);
	}

	/**
	 * Read option values from the stream.
	 */
	public void serializeIn(DataInputStream stream) {
		// A count of zero keeps the current cycle array, color map and titles. An IOException
		// partway through leaves the fields read so far updated.
		try {
			mUseCustomSetting = stream.readBoolean();
			int len = stream.readInt();
			if (len > 0) {
				// The array is sized to the stored count, which may differ from 30.
				mCycleColors = new Color[len];
				if (len > 0) {
					for (int i=0; i<len; i++) {
						int r = stream.readInt();
						int g = stream.readInt();
						int b = stream.readInt();
						mCycleColors[i] = new Color(r, g, b);
					}
				}
			}
			len = stream.readInt();
			if (len > 0) {
				// A new map replaces the old one instead of merging into it.
				mChangedColorMap = new TreeMap<Integer, Color>();
				for (int i=0; i<len; i++) {
					int k =stream.readInt();
					int r = stream.readInt();
					int g = stream.readInt();
					int b = stream.readInt();
					mChangedColorMap.put(k, new Color(r, g, b));
				}
			}
			mTemplatePath = stream.readUTF();
			mIsOuterFrameBorder = stream.readBoolean();
			mIsInnerFrameBorder = stream.readBoolean();
			mIsGridlineX = stream.readBoolean();
			mIsGridlineY = stream.readBoolean();
			len = stream.readInt();
			if (len > 0) {
				mTemplateTitles = new String[len];
				for(int i=0; i<len; i++) 
					mTemplateTitles[i] = stream.readUTF();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Write option values to the stream.
	 */
	public boolean serializeOut(DataOutputStream stream) {
		// Returns false when writing fails. The stream may then hold a partial record.
		try {
			/* If custom settings are used or not */
			stream.writeBoolean(mUseCustomSetting);
			
			/* Color cycle colors of a variable in option dialog. */ 
			boolean hasColor = (mCycleColors.length > 0 && mCycleColors[0] != null) ? true : false;
			// Counts only the leading non-null run. Example: [red, blue, null, green] writes 2
			// followed by the red and blue RGB values. Alpha is not stored.
			int len = 0;
			while (hasColor && len < mCycleColors.length && mCycleColors[len] != null)
				len++;
			stream.writeInt(len);
			if (hasColor && len > 0 && mCycleColors[0] != null) {
				for (int i=0; i<len; i++) {
					Color c = mCycleColors[i];
					stream.writeInt(c.getRed());
					stream.writeInt(c.getGreen());
					stream.writeInt(c.getBlue());
				}
			}
			
			/* Changed colors of series. */
			len = (mChangedColorMap != null && mChangedColorMap.size() != 0) ? mChangedColorMap.size() : 0;
			stream.writeInt(len); 
			if (len > 0) {
				for (Map.Entry<Integer, Color> entry : mChangedColorMap.entrySet()) {
					stream.writeInt(entry.getKey().intValue());
					Color c = entry.getValue();
					stream.writeInt(c.getRed());
					stream.writeInt(c.getGreen());
					stream.writeInt(c.getBlue());
				}
			}
			
			/* File path of 'Use Template' */
			stream.writeUTF((mTemplatePath != null) ? mTemplatePath : "");

			/* If Outer frame border or not */
			stream.writeBoolean(mIsOuterFrameBorder);
			/* If Inner frame border or not */
			stream.writeBoolean(mIsInnerFrameBorder);
			/* If X gridline in inner border or not */
			stream.writeBoolean(mIsGridlineX);
			/* If Y gridline in inner border or not */
			stream.writeBoolean(mIsGridlineY);
			/* User defined titles. Title/Subtitle/Footnote */
			boolean hasTitle = false;
			// Titles are written all or nothing: if any slot is non-empty, every slot is written,
			// empty ones included. Otherwise only a zero count is written.
			for (String t : mTemplateTitles) {
				if (t != null && t.length() > 0)
					hasTitle = true;
			}
			len = hasTitle ? mTemplateTitles.length : 0;
			stream.writeInt(len);
			if (hasTitle && len > 0) {
				for (String str : mTemplateTitles){
					stream.writeUTF(str);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	
/**
 * A missing file is traced instead of parsed, so the option keeps its current values.
 */
public void updateOption(String path) {	
	File fileObj = new File(path);	
	if (fileObj.exists())
		applyChartAppearanceOption(fileObj);	
	else
		TraceSettings.trace1("CANNOT OPEN Template File: "+ path, 15);	
}


	/**
	 * The chain runs in this order: the built-in chart_style.sgt, then otmpl.tmp. Next comes the
	 * custom template if the preference selects it and the file exists, otherwise dtmpl.tmp if
	 * present. Each file overrides the earlier ones. The temp path is joined without a separator,
	 * so it must end with one.
	 */
	private void setupDefaultOption() {
		String path = FileLocationsUtil.getChartTemplateDirectoryPath()+File.separator+"chart_style.sgt";
		updateOption(path);
		
		String dpath = PrefsMgr.getPrefsMgr().getTempPath();
		updateOption(dpath + "otmpl.tmp");
		boolean useDefault = true;

		String useCustom = CanvasImager.getPrefsValue("charts",
				"use_custom_template",
				PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
		if ( useCustom.equals(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]) ) {
			String customPath = CanvasImager.getPrefsValue("charts",
					"custom_template_path","None");
			File customFile = new File(customPath);
			if (customFile.exists()) {
				applyChartAppearanceOption(customFile);
				useDefault = false;
			}
		} 
		if (useDefault) {
			String tempPath = dpath + "dtmpl.tmp";
			File tempFile = new File(tempPath);
			if (tempFile.exists())
				applyChartAppearanceOption(tempFile);
		}
		// Whatever a file set, the changed colors and the custom flag always end up cleared or
		// false.
		if (mChangedColorMap != null)
			mChangedColorMap.clear();
		mUseCustomSetting = false;
	}
	
	/**
	 * Runs the same chain with the color cycle skipped. Simple colors, frame borders and titles
	 * are still applied. The first two files are parsed without an existence check, so a missing
	 * one only prints a stack trace. Changed colors and the custom flag are left as they were.
	 */
	public void updateDefaultGridlineOptionOnly() {
		String path = FileLocationsUtil.getChartTemplateDirectoryPath()+File.separator+"chart_style.sgt";
		applyChartAppearanceOption(new File(path) ,false, true);
		
		String dpath = PrefsMgr.getPrefsMgr().getTempPath();
		String tempPath = dpath + "otmpl.tmp";
		applyChartAppearanceOption(new File(tempPath), false, true);
		boolean useDefault = true;

		String useCustom = CanvasImager.getPrefsValue("charts",
				"use_custom_template",
				PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
	
		if ( useCustom.equals(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]) ) {
			String customPath = CanvasImager.getPrefsValue("charts",
					"custom_template_path","None");
			File customFile = new File(customPath);
			if (customFile.exists()) {
				applyChartAppearanceOption(customFile, false, true);
				useDefault = false;
			}
		} 
		if (useDefault) {
			tempPath = dpath + "dtmpl.tmp";
			File tempFile = new File(tempPath);
			if (tempFile.exists()) {
				applyChartAppearanceOption(tempFile, false, true); 
			}
		}
	}
	
	/**
	 * Runs the same chain with gridlines skipped. Simple colors, frame borders and titles are
	 * still applied. The built-in file is parsed before its existence is checked, so a missing one
	 * prints a stack trace and also a trace message.
	 */
	private void setupDefaultOptionOnColorCycleOnly() {
		String path = FileLocationsUtil.getChartTemplateDirectoryPath() + File.separator+"chart_style.sgt";
		File file = new File(path);
		applyChartAppearanceOption(file, true, false);
		if (!file.exists()) {
			TraceSettings.trace1("CANNOT OPEN Template File: "+ path, 15);
		}
		
		String dpath = PrefsMgr.getPrefsMgr().getTempPath();
		String tempPath = dpath + "otmpl.tmp";
		applyChartAppearanceOption(new File(tempPath), true, false);
		boolean useDefault = true;

			String useCustom = CanvasImager.getPrefsValue("charts",
					"use_custom_template",
					PrefDefaults.CHART_USE_CUSTOM_TEMPLATE);
		if ( useCustom.equals(IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[0]) ) {
			String customPath = CanvasImager.getPrefsValue("charts",
					"custom_template_path","None");
			File customFile = new File(customPath);
			if (customFile.exists()) {
				applyChartAppearanceOption(customFile, true, false);
				useDefault = false;
			}
		} 
		if (useDefault) {
			tempPath = dpath + "dtmpl.tmp";
			File tempFile = new File(tempPath);
			if (tempFile.exists())
				applyChartAppearanceOption(tempFile, true, false);
		}
		if (mChangedColorMap != null)
			mChangedColorMap.clear();
		mUseCustomSetting = false;
	}

	/**
	 * Holds the two colors and the raw gradient-color string of one simple style. getSimpleColor
	 * reads only mColor.
	 */
	class SimpleStyle {
		Color mColor;
		Color mColor2;
		String mGradientColor;

		SimpleStyle(Color c, Color c2, String gc){
			mColor = c;
			mColor2 = c2;
			mGradientColor = gc;
		}
	}
}
