/*
 * Holds a chart's appearance settings: cycle colors, per-chart-type simple styles, frame-border,
 * gridline and gradient flags, a template path and five template titles. These are filled by
 * parsing XML template files. Construction and reset first load chart_style.sgt from the chart
 * template directory. They then load one optional template: the custom template path from
 * preferences when a non-zero installed template is selected and the file exists, otherwise
 * otmpl.tmp in the temp path. Later files override earlier ones only for the values they define.
 * serializeOut and serializeIn move the state through a binary stream and must keep the same field
 * order. Gridline parsing asks the imager's canvas zones whether an axis is categorical.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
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

/**
 * Define the properties for appearance.
 * Values are read from chart templates, with default values from chart_style.sgt.
 */
public class ChartAppearanceOption {

	/**
	 * One "simple" setStyle entry: the decoded color and color2 plus the raw gradient-color text,
	 * stored in mSimpleColorMap under the element's type attribute.
	 */
	static class SimpleStyle{
		Color mColor;
		Color mColor2;
		String mGradientColor;
		SimpleStyle (Color c, Color c2, String gc){
			mColor = c;
			mColor2 = c2;
			mGradientColor = gc;
		}
	}
	private final CanvasImager mImager;
	/**
	 * Null until set or deserialized; reset sets it back to null, while the default loaders only
	 * clear it when it exists.
	 */
	private Map<Integer, Color> mChangedColorMap; // key: color index, value: changed color
	/**
	 * Thirty slots filled from index 0 by applyCycleColors; serializeOut writes only the leading
	 * run of non-null entries.
	 */
	private Color[] mCycleColors  = new Color[30];
	private final HashMap<String, SimpleStyle> mSimpleColorMap = new HashMap<String, SimpleStyle>();
	private boolean mUseCustomSetting;
	private boolean mColorsChanged;
	private boolean mIsOuterFrameBorder;
	private boolean mIsInnerFrameBorder;
	private boolean mIsGridlineX;
	private boolean mIsGridlineY;
	private boolean mIsGradient;
	private String mTemplatePath = "";
	/**
	 * Indexed by TitleType ordinal in getTemplateTitle and by fixed indices 0 to 4 in applyTitles;
	 * an empty string means the templates gave no title for that slot.
	 */
	private String[] mTemplateTitles = new String[] {"", "", "", "", ""};
	private boolean mModified;

	/**
	 * The imager is stored before setupDefaultOption runs, because gridline parsing calls
	 * isCategorical, which reads mImager.
	 */
	public ChartAppearanceOption(CanvasImager imager) {
		super();
		mImager = imager;
		setupDefaultOption();
	}

	public boolean isUseCustomSetting() {
		return mUseCustomSetting;
	}
	public ChartAppearanceOption setUseCustomSetting(boolean use) {
		mUseCustomSetting = use;
		return this;
	}
	public boolean haveColorsChanged() {
		return mColorsChanged;
	}
	public ChartAppearanceOption setColorsChanged(boolean colorsChanged) {
		mColorsChanged = colorsChanged;
		return this;
	}
	/**
	 * Returns the live map, so changes made by callers alter this option's state and what
	 * serializeOut writes.
	 */
	public Map<Integer, Color> getChangedColorMap() {
		return mChangedColorMap;
	}
	public void setChangedColorMap(Map<Integer, Color> changedColorMap) {
		mChangedColorMap = changedColorMap;
	}
	public boolean isOuterFrameBorder() {
		return mIsOuterFrameBorder;
	}
	public void setIsOuterFrameBorder(boolean isOuterFrameBorder) {
		mIsOuterFrameBorder = isOuterFrameBorder;
	}
	public boolean isInnerFrameBorder() {
		return mIsInnerFrameBorder;
	}
	public void setIsInnerFrameBorder(boolean isInnerFrameBorder) {
		mIsInnerFrameBorder = isInnerFrameBorder;
	}
	public boolean isGridlineX() {
		return mIsGridlineX;
	}
	public void setIsGridlineX(boolean hasGridline) {
		mIsGridlineX = hasGridline;
	}
	public boolean isGridlineY() {
		return mIsGridlineY;
	}
	public void setIsGridlineY(boolean hasGridline) {
		mIsGridlineY = hasGridline;
	}
	public boolean isGradient() {
		return mIsGradient;
	}
	public void setIsGradient(boolean isGradient) {
		mIsGradient = isGradient;
	}
	public String getTemplatePath() {
		return mTemplatePath;
	}
	public void setTemplatePath(String templatePath) {
		mTemplatePath = templatePath;
	}
	/**
	 * Returns the live array, so callers that edit entries change the colors written by
	 * serializeOut.
	 */
	public Color[] getCycleColors() {
		return mCycleColors;
	}
	public void setCycleColors(Color[] color) {
		mCycleColors = color;
	}
	public HashMap<String, SimpleStyle> getSimpleColorMap() {
		return mSimpleColorMap;
	}
	/**
	 * Returns null both for a null type and for a type that no loaded template defined as a simple
	 * style.
	 */
	public Color getSimpleColor(String type) {
		if (type == null) return null;
		final SimpleStyle style = mSimpleColorMap.get(type);
		return style != null ? style.mColor : null;
	}
	public String getTemplateTitle(ITitles.TitleType titleType) {
		return mTemplateTitles[titleType.ordinal()];
	}
	public boolean isModified() {
		return mModified;
	}
	public void setModified(boolean modified) {
		mModified = modified;
	}
	/**
	 * Apply the values for the ChartAppearanceOption settings from the given template file
	 * @param f
	 */
	public void applyChartAppearanceOption(File f) {
		applyChartAppearanceOption(f, true, true, true);
	}
	public void applyChartAppearanceOption(File f, boolean isCycleColor, boolean isGridline) {
		applyChartAppearanceOption(f, isCycleColor, isGridline, true);
	}
	/**
	 * Apply the values based on the user attributes or use default values from chart file
	 * @param f
	 * @param isCycleColor
	 * @param isGridline
	 * @param isFrameBorder
	 */
	public void applyChartAppearanceOption(File f, boolean isCycleColor, boolean isGridline, boolean isFrameBorder) {
		// Steps run in a fixed order: cycle colors, both gridlines, simple styles, frame borders,
		// then titles. Any exception, such as a missing file or malformed XML, is printed. Steps
		// that finished before the exception keep their changes.
		try {
			final javax.xml.parsers.DocumentBuilderFactory factory = javax.xml.parsers.DocumentBuilderFactory.newInstance();
			// External general and parameter entities are switched off, so parsing does not
			// resolve entities from outside the template.
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			final javax.xml.parsers.DocumentBuilder docBuilder = factory.newDocumentBuilder();
			final java.io.FileInputStream is = new FileInputStream(f);
			final org.w3c.dom.Document doc = docBuilder.parse(new InputSource(new InputStreamReader(is, StandardCharsets.UTF_8)));
			// Only the first setColor element is used; a template without one falls back to the
			// first setColor of chart_style.sgt.
			if (isCycleColor) {
				final NodeList setColorNodeList = doc.getElementsByTagName("setColor");
				if (setColorNodeList!=null && setColorNodeList.getLength()>0) {
					final Element setColorElement = (Element)setColorNodeList.item(0);
					applyCycleColors(setColorElement);
				} else {
					// Cycle Colors are defined in chart_style.sgt so always get it from there.
					final String chartSyleFilePath = FileLocationsUtil.getChartTemplateDirectoryPath() +  File.separator + "chart_style.sgt";
					File file = new File(chartSyleFilePath);
					DocumentBuilderFactory factory1 = DocumentBuilderFactory.newInstance();
					factory1.setFeature("http://xml.org/sax/features/external-general-entities", false);
					factory1.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					DocumentBuilder docBuilder1;
					docBuilder1 = factory1.newDocumentBuilder();
					FileInputStream is1 = new FileInputStream(file);
					final org.w3c.dom.Document doc1 = docBuilder1.parse(new InputSource(new InputStreamReader(is1, StandardCharsets.UTF_8)));
					NodeList setColorNodeList1 = doc1.getElementsByTagName("setColor");
					if (setColorNodeList1 != null && setColorNodeList1.getLength() > 0) {
						final Element setColorElement1 = (Element) setColorNodeList1.item(0);
						applyCycleColors(setColorElement1);
					}
				}
			}
			// Each axis flag is always overwritten, because applyGridline assigns false when the
			// template has no matching gridline entry.
			if (isGridline) {
				applyGridline(doc, "x", ZoneType.zt_x);
				applyGridline(doc, "y", ZoneType.zt_y);
			}
			// Entries are added or replaced by type but never removed, so simple styles from
			// earlier files persist.
			final NodeList setStyleNodeList = doc.getElementsByTagName("setStyle");
			setSimpleColorMap(setStyleNodeList);
			// Frame flags change only where the template gives a color2 for that frame type.
			if (isFrameBorder) {
				applyFrameBorder(doc, "visualization");
				applyFrameBorder(doc, "graph");
			}
			applyTitles(doc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Defaults to categorical for the x zone and non-categorical otherwise. When the zone has
	 * variables, the first one decides: any level other than scale counts as categorical. Example:
	 * an x zone whose first variable is scale gives false.
	 */
	private boolean isCategorical(ZoneType zt) {
		boolean isCat = zt == ZoneType.zt_x;
		if (mImager.getOwnerCanvas() != null) {
			final ZoneMgr zm = mImager.getOwnerCanvas().getZoneMgr();
			if (zm != null) {
				final DropZone dz = zm.getZone(zt);
				if (dz != null) {
					final Vector<ISpssVariable> vars = dz.getVariables();
					if (vars.size() > 0) {
						isCat = vars.get(0).getMeasurementLevel() != MeasurementLevel.scale;
					}
				}
			}
		}
		return isCat;
	}

	/**
	 * Maps the prototype's chart group code to a style type name; any unlisted code, for example
	 * 8, falls back to "bar".
	 */
	public String convertType(ChartPrototype pp) {
		String type = "bar";
		int g = pp.getChartGroup();
		if (g == 1) {
			type = "bar";
		} else if (g == 2) {
			type = "line";
		} else if (g == 4) {
			type = "area";
		} else if (g == 16) {
			type = "scatter";
		} else if (g == 256) {
			type = "schema";
		} else if (g == 512) {
			type = "histogram";
		}
		return type;
	}
	/**
	 * check if simple style is defined and set the colors with gradient color
	 * @param setStyleNodeList
	 */
	private void setSimpleColorMap(NodeList setStyleNodeList) {
		for (int i=0; i<setStyleNodeList.getLength(); i++) {
		    final Element setStyleElement = (Element)setStyleNodeList.item(i);
		    if (setStyleElement.hasAttribute("subtype")) {
		    	final String subtypeStr = setStyleElement.getAttribute("subtype");
		    	if(subtypeStr.equals("simple") && setStyleElement.hasAttribute("type")) {
		    		final String typeStr = setStyleElement.getAttribute("type");
		    		final NodeList styleList = setStyleElement.getElementsByTagName("style");
		    		if(styleList!=null && styleList.getLength()>0) {
						final Element styleElement = (Element)styleList.item(0);
						final String colorStr = styleElement.getAttribute("color");
						final String colorStr2 = styleElement.getAttribute("color2");
						final String gradientStr = styleElement.getAttribute("gradient-color");
						// The DOM returns an empty string for an absent attribute, so in effect
						// only a non-empty color is required; color2 and gradient-color may be
						// empty.
						if (colorStr!=null && colorStr.length()>0 && colorStr2!=null && gradientStr!=null) {
							// A later setStyle with the same type replaces the earlier entry.
							mSimpleColorMap.put(typeStr, new SimpleStyle(ColorDecoder.getColor(colorStr), ColorDecoder.getColor(colorStr2), gradientStr));
						}
					}
		    	}
		    }
		}
	}

	/**
	 * set the frame borders only if the attributes are defined by the user
	 * if no values are defined then keep the current values
	 * @param doc
	 * @param frameType
	 */
	private void applyFrameBorder(org.w3c.dom.Document doc, String frameType) {
		// Scans every addFrame of the given type. Any style carrying color2="transparent" turns
		// the border off; the break only leaves that frame's style loop, and later frames cannot
		// turn it back on. The type "graph" sets the inner border, and any other type sets the
		// outer one.
		boolean isColor2Defined = false;
		boolean isFrameBorder = true;
		NodeList frameNodeList = doc.getElementsByTagName("addFrame");
		for (int i = 0; i < frameNodeList.getLength(); i++) {
			final Element frameElement = (Element) frameNodeList.item(i);
			if (frameElement.hasAttribute("type")) {
				final String typeStr = frameElement.getAttribute("type");
				if(typeStr.equals(frameType)) {
					NodeList styleNodeList = frameElement.getElementsByTagName("style");
					for (int k = 0; k < styleNodeList.getLength(); k++) {
						final Element bodyElement = (Element) styleNodeList.item(k);
						if (bodyElement.hasAttribute("color2")) {
							final String colorStr2 = bodyElement.getAttribute("color2");
							isColor2Defined = true;
							if (colorStr2!=null && colorStr2.equals("transparent")) {
								isFrameBorder = false;
								break;
							}
						}
					}
				}
			}
		}
		// With no color2 attribute found, the previous flag is kept, so a template can leave
		// borders as the base file set them.
		if (isColor2Defined) {
			if (frameType.equals("graph")) {
				mIsInnerFrameBorder = isFrameBorder;
			} else {
				mIsOuterFrameBorder = isFrameBorder;	
			}
		}
	}
	/**
	 * Find the existence of gridLines if exists show the gridLines else don't show gridLines
	 * @param doc
	 * @param axisRole
	 * @param zt
	 */
	private void applyGridline(org.w3c.dom.Document doc, String axisRole, ZoneType zt) {
		// A setAxisMajorTicks entry matches when its first majorTicks has the given role and a
		// categorical attribute equal to "true" or "false" as computed by isCategorical. Reaching
		// a gridLines element sets the flag to true. The first style with visible set to "true" or
		// "false" decides and ends the whole search. Example: role="x" with categorical="true",
		// whose gridLines style has visible="false", gives mIsGridlineX false.
		boolean isGridlineUserDefined = false;
		NodeList setAxisTicksNodeList = doc.getElementsByTagName("setAxisMajorTicks");
		
		if(setAxisTicksNodeList!=null && setAxisTicksNodeList.getLength()>0) {
			// stop at the first explicit visibility setting
			search:
			for (int i=0; i<setAxisTicksNodeList.getLength(); i++) {
				final Element setAxisTicksElement = (Element)setAxisTicksNodeList.item(i);
				final NodeList majorTickNodeList = setAxisTicksElement.getElementsByTagName("majorTicks");
				if(majorTickNodeList!=null && majorTickNodeList.getLength()>0) {
					Element majorTickElement = (Element)majorTickNodeList.item(0);
					if (majorTickElement.hasAttribute("role")) {
						final String roleStr = majorTickElement.getAttribute("role");	    		
						// An absent categorical attribute reads as an empty string and therefore
						// never matches.
						if (roleStr!=null && roleStr.equals(axisRole) && majorTickElement.getAttribute("categorical").equals(Boolean.toString(isCategorical(zt)))) {
							final NodeList gridLinesList = majorTickElement.getElementsByTagName("gridLines");
							for (int l=0; l<gridLinesList.getLength(); l++) {
								isGridlineUserDefined = true;
								final Element gridLineElement = (Element)gridLinesList.item(l);
								final NodeList gridLineStyleList = gridLineElement.getElementsByTagName("style");
								for (int j=0; j<gridLineStyleList.getLength(); j++) {
									final Element gridLineStyleElement = (Element)gridLineStyleList.item(j);
									if (gridLineStyleElement!=null && gridLineStyleElement.hasAttribute("visible")) {
										final String visibleStr = gridLineStyleElement.getAttribute("visible");
										if(visibleStr!=null && visibleStr.equals("true")) {
											isGridlineUserDefined = true;
											break search;
										}
										if(visibleStr!=null && visibleStr.equals("false")) {
											isGridlineUserDefined = false;
											break search;
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		// Any role other than "x" is written to the y flag.
		if (axisRole.equals("x")) {
			mIsGridlineX = isGridlineUserDefined;	
		} else {
			mIsGridlineY = isGridlineUserDefined;
		}
		
	}

	/**
	 * Only title, subtitle and footnote frames that carry a count attribute are used; the text of
	 * each one's first label fills a slot. A count of 1 selects slot 0 or 3, and any other count
	 * selects 1 or 4. Example: a footnote with count="2" goes to slot 4. A non-numeric count makes
	 * parseInt throw, and the caller's catch then ends the scan.
	 */
	private void applyTitles(org.w3c.dom.Document doc) {		
		NodeList frameNodeList = doc.getElementsByTagName("addFrame");
		String str = "";
		for (int i = 0; i < frameNodeList.getLength(); i++) {
			final Element frameElement = (Element) frameNodeList.item(i);
			final String type = frameElement.getAttribute("type");
			// getAttribute returns an empty string when type is absent, so reading it before the
			// hasAttribute check does not fail.
			if (frameElement.hasAttribute("type") && (type.equals("title") || type.equals("subtitle") || type.equals("footnote"))) {
				final boolean hasCount = frameElement.hasAttribute("count");
				final int num = hasCount ? Integer.parseInt((frameElement.getAttribute("count"))) : 0;
				int index = 0;
				if (type.equals("title")) {
					// first title and multiple title index is 0 and 1
					index = num == 1 ? 0 : 1;
				} else if (type.equals("subtitle")) {
					// subtitle index is 2
					index = 2;
				} else if (type.equals("footnote")) {
					// first footnote and multiple footnote index is 3 and 4
					index = num == 1 ? 3 : 4;
				}
				if (hasCount) { // existence of title, subtitle, footnote
					str = "";
					final NodeList lableNodeList = frameElement.getElementsByTagName("label");
					final int length = lableNodeList.getLength();
					if (length > 0) {
			    		final Element labelElement = (Element)lableNodeList.item(0);
			    		final String lableStr = labelElement.getTextContent();
			    		if (lableStr.length() > 0)
							str = lableStr;
					}
					// An empty or missing label leaves the slot with whatever an earlier file put
					// there.
					if(str.length()>0){
						mTemplateTitles[index] = str;
					}
				}
			}
		}
	}
	/**
	 * Apply custom color if defined by the user or use default colors
	 * @param setColorElement
	 */
	private void applyCycleColors(Element setColorElement) {
		// The i-th style descendant, in document order, sets slot i. Styles past index 29 are
		// skipped, and slots beyond the number of styles keep their previous colors.
		final NodeList styleList = setColorElement.getElementsByTagName("style");	    		
		for (int i=0; i<styleList.getLength(); i++) {
		    final Element s = (Element)styleList.item(i);	    		    	
		    final String colorStr = s.getAttribute("color");
		    if (colorStr!=null && i<30) {
		    	mCycleColors[i] = ColorDecoder.getColor(colorStr);
		    }
		}
	}
	/**
	 * Refresh the appearance option based on the user selections
	 * @param useCustomSetting
	 * @param isOuterFrameBorder
	 * @param isInnerFrameBorder
	 * @param isGridlineX
	 * @param isGridlineY
	 * @param isGradient
	 */
	public void refreshAppearanceOption(boolean useCustomSetting, boolean isOuterFrameBorder,
			boolean isInnerFrameBorder, boolean isGridlineX, boolean isGridlineY,
			boolean isGradient) {
		// Sets only these six flags; colors, template path, titles and the modified flag are left
		// as they are.
		mUseCustomSetting = useCustomSetting;
		mIsOuterFrameBorder = isOuterFrameBorder;
		mIsInnerFrameBorder = isInnerFrameBorder;
		mIsGridlineX = isGridlineX;
		mIsGridlineY = isGridlineY;
		mIsGradient = isGradient;
	}
	/**
	 * Reset the values to the default values from chart_style.sgt
	 */
	public void reset(boolean templateChange) {
		// Clears all flags and changed colors, then reloads defaults. The modified flag is not
		// touched.
		mChangedColorMap = null;
		mUseCustomSetting = false;
		mColorsChanged = false;
		mIsOuterFrameBorder = false;
		mIsInnerFrameBorder = false;
		mIsGridlineX = false;
		mIsGridlineY = false;
		mIsGradient = false;
		if (templateChange)
			mTemplatePath = "";
		// Titles are blanked so that only the reloaded files can fill them again.
		Arrays.fill(mTemplateTitles, "");
		
		// load all from chart_style.sgt
		setupDefaultOption();
	}

	// Resets only the color cycle, from chart_style.sgt and then from the current template if any.
	public void resetColorCycleOnly() {
		// Because the three-argument apply passes true for frame borders, each file also reapplies
		// frame borders, simple styles and titles; only gridlines are skipped.
		setupDefaultOptionOnColorCycleOnly();
	    if (mTemplatePath != null && mTemplatePath.length() > 0) {
	    	File templateFile = new File(mTemplatePath);
	    	applyChartAppearanceOption(templateFile, true, false);
	    }
	}
	
	/**
	 * Reads in the order serializeOut writes. A zero count keeps the current cycle colors,
	 * changed-color map or titles rather than clearing them. Colors are rebuilt from red, green
	 * and blue only. On an IOException the stack trace is printed and fields read so far stay
	 * changed.
	 */
	public void serializeIn (DataInputStream inputStream) {
		int len;
		try {
			mUseCustomSetting = inputStream.readBoolean();
			mColorsChanged = inputStream.readBoolean();
			len = inputStream.readInt();
			if (len >0 ) {
				// The array takes the stored length, which can differ from the initial thirty
				// slots.
				mCycleColors = new Color[len];
				for (int i = 0; i < len; i++) {
					int r = inputStream.readInt();
					int g = inputStream.readInt();
					int b = inputStream.readInt();
					mCycleColors[i] = new Color(r,g,b);
				}
			}
			len = inputStream.readInt();
			if (len > 0) {
				mChangedColorMap = new TreeMap<>();
				for (int i = 0; i < len; i++) {
					int key = inputStream.readInt();
					int r = inputStream.readInt();
					int g = inputStream.readInt();
					int b = inputStream.readInt();
					mChangedColorMap.put(key, new Color(r,g,b));
				}
			}
			mTemplatePath = inputStream.readUTF();
			mIsOuterFrameBorder = inputStream.readBoolean();
			mIsInnerFrameBorder = inputStream.readBoolean();
			mIsGridlineX = inputStream.readBoolean();
			mIsGridlineY = inputStream.readBoolean();
			mIsGradient = inputStream.readBoolean();
			len = inputStream.readInt();
			if (len > 0) {
				mTemplateTitles = new String[len];
				for (int i = 0; i < len; i++) {
					mTemplateTitles[i] = inputStream.readUTF();
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Returns true when everything was written and false after an IOException. Cycle colors are
	 * counted up to the first null. Example: colors in slots 0 to 7 with slot 8 null write a count
	 * of 8 followed by 24 ints. Alpha is not stored.
	 */
	public boolean serializeOut(DataOutputStream outputStream) {
		try {
			outputStream.writeBoolean(mUseCustomSetting);
			outputStream.writeBoolean(mColorsChanged);
			boolean has = mCycleColors.length > 0 && mCycleColors[0] != null;
			int len = 0;
			while (has && len < mCycleColors.length && mCycleColors[len] != null)
				len++;
			outputStream.writeInt(len);
			if (has && mCycleColors[0] != null) {
				for (int i = 0; i < len; i++) {
					Color c = mCycleColors[i];
					outputStream.writeInt(c.getRed());
					outputStream.writeInt(c.getGreen());
					outputStream.writeInt(c.getBlue());
				}
			}
			// A null or empty map writes a count of 0, so the reader keeps its own map.
			len = mChangedColorMap != null && mChangedColorMap.size() != 0 ? mChangedColorMap.size() : 0;
			outputStream.writeInt(len);
			if ( len > 0) {
				for (Map.Entry<Integer, Color> entry : mChangedColorMap.entrySet()) {
					outputStream.writeInt(entry.getKey());
					Color c = entry.getValue();
					outputStream.writeInt(c.getRed());
					outputStream.writeInt(c.getGreen());
					outputStream.writeInt(c.getBlue());
				}
			}
			// A null path is written as an empty string so that readUTF on the reading side still
			// gets a string.
			outputStream.writeUTF(mTemplatePath != null ? mTemplatePath : "");
			outputStream.writeBoolean(mIsOuterFrameBorder);
			outputStream.writeBoolean(mIsInnerFrameBorder);
			outputStream.writeBoolean(mIsGridlineX);
			outputStream.writeBoolean(mIsGridlineY);
			outputStream.writeBoolean(mIsGradient);
			// If every title is null or empty, a count of 0 is written and no titles follow.
			boolean hasTitles = false;
			for (String title : mTemplateTitles) {
				if (title != null && title.length() > 0) {
					hasTitles = true;
					break;
				}
			}
			outputStream.writeInt(hasTitles ? mTemplateTitles.length : 0);
			if (hasTitles) {
				for (String title : mTemplateTitles) {
					outputStream.writeUTF(title);
				}
			}
			return true;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}
	/**
	 * The existence check means a missing file produces a trace message instead of a printed parse
	 * exception.
	 */
	public void updateOption(String path, boolean isCycleColor, boolean isGridline, boolean isFrameBorder) {		
	    	File templateFile = new File(path);
	    	if (templateFile.exists()) {   		
	    		applyChartAppearanceOption(templateFile, isCycleColor, isGridline, isFrameBorder);
	    	} else {
	    		TraceSettings.trace1("CANNOT OPEN Template File: " + path, TraceSettings.TRACE_GENERAL);
	    	}
	}
	public void updateOption(String path) {		
		updateOption(path, true, true, true);
	}
	/**
	 * Load the default options from chart_style.sgt and the optional templates
	 */
	private void setupDefaultOption() {
		// The base file is loaded first so the optional template overrides it. The changed colors
		// and custom flags are then cleared because the defaults were just reloaded.
		final String chartSyleFilePath = FileLocationsUtil.getChartTemplateDirectoryPath() + File.separator + "chart_style.sgt";
		updateOption(chartSyleFilePath);
		applyOptionalTemplates();
		if(mChangedColorMap != null)
			mChangedColorMap.clear();
		mUseCustomSetting = false;
		mColorsChanged = false;
	}
	
	/*
	 * Returns true if an installed template other than index 0 is selected.
	 */
	
	private boolean useCTemplate() {
	    // Reads options/charts/installed_template_index, defaulting to 0 when the preference is
	    // absent.
	    int TemplateNo = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("charts")
	    		.getInt("installed_template_index", 0);
	    if (TemplateNo != 0) 
	    	return true;
	    return false;
	}

	/**
	 * Reapplies gridlines from the base file and then the optional template without touching cycle
	 * colors. Frame borders, simple styles and titles are reapplied too.
	 */
	public void updateDefaultGridlineOptionOnly() {
		final String chartSyleFilePath = FileLocationsUtil.getChartTemplateDirectoryPath() + File.separator + "chart_style.sgt";
		File file = new File(chartSyleFilePath);
		applyChartAppearanceOption(file, false, true);
		applyOptionalTemplates();
	}
	
	/**
	 * Chooses one template: the custom template path when a non-zero installed template is
	 * selected and that file exists, otherwise otmpl.tmp. Neither is used for cycle colors. A
	 * missing otmpl.tmp makes the apply call print its exception and change nothing.
	 */
	private void applyOptionalTemplates() {
		boolean applyChartStyle = true;
		if (useCTemplate()) {
			String UCT = CanvasImager.getPrefsValue("charts", "custom_template_path", "None");
	    	File f = new File(UCT);
	    	if (f.exists()) {
	    		applyChartAppearanceOption(f, false, true);
	    		applyChartStyle = false;
	    	}
	    }
		if (applyChartStyle) {
			String dir = PrefsMgr.getPrefsMgr().getTempPath();
	    	// The file name is appended directly to the temp path, with no separator added.
	    	String otmplPath = dir + "otmpl.tmp";
	    	applyChartAppearanceOption(new File (otmplPath), false, true);
	    }
	}
	
	/**
	 * Cycle colors come from the base file and then otmpl.tmp, and applyOptionalTemplates follows
	 * without cycle colors. The existence trace runs after the apply call, so a missing base file
	 * is reported both by a printed exception and by the trace.
	 */
	private void setupDefaultOptionOnColorCycleOnly() {
		final String chartSyleFilePath = FileLocationsUtil.getChartTemplateDirectoryPath() + File.separator + "chart_style.sgt";
    	File file = new File(chartSyleFilePath);
		applyChartAppearanceOption(file, true, false);
		if (!file.exists()) {
			TraceSettings.trace1("CANNOT OPEN Template File: " + chartSyleFilePath, TraceSettings.TRACE_GENERAL);
		}
		String dir = PrefsMgr.getPrefsMgr().getTempPath();
    	String otmplPath = dir + "otmpl.tmp";
    	applyChartAppearanceOption(new File (otmplPath), true, false);
		applyOptionalTemplates();
		if(mChangedColorMap != null)
			mChangedColorMap.clear();
		mUseCustomSetting = false;
		mColorsChanged = false;
	}
}
