/*
 * Builds a viewer appearance XML document as a string from the user's Viewer options and page
 * setup preferences. generateOptionsTemplate resets the mOptionString field and then calls the
 * section builders in a fixed order. First come the title, page title and text styles inside a
 * setStyle block, then the initial visibility and alignment of each output type inside
 * setInitialOutputState. Last comes a setPageSetup block whose values come from PageAttributes and
 * the resource bundle. Each builder appends to the shared field, so the order of calls is the
 * order of elements in the result. Option values are read from the viewer node under the options
 * node of the UI user preferences, and PrefDefaults supplies values for keys never stored.
 */
package com.qualara.java_client.core.template.viewer;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.GraphicsEnvironment;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.prefs.Preferences;

/**
 * this class builds a viewer appearance xml template string based on settings in the Viewer options dialog
 *
 */
public class ViewerUserOptions {

	/**
	 * Options preference node, fetched on first use by the getPrefsValue helpers and reused
	 * afterwards.
	 */
	private Preferences mOptionsPrefs = null;
	/**
	 * Accumulates the XML while generateOptionsTemplate runs; every builder method appends to it,
	 * so the builders only produce a complete document when called from there.
	 */
	private String mOptionString = "";

	/**
	 * XML declaration plus the opening viewerAppearance tag with its namespace prefixes; the tag
	 * is left open and is closed at the end of generateOptionsTemplate.
	 */
	private static final String mTitle =
	"<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\" ?>\n"
	+ "<vap:viewerAppearance \n"
	+ "\txmlns:vps=\"http://xml.qualara.com/spss/viewer/viewer-pagesetup\"\n"
	+ "\txmlns:vtx=\"http://xml.qualara.com/spss/viewer/viewer-text\"\n"
	+ "\txmlns:vap=\"http://xml.qualara.com/spss/viewer/viewer-appearance\"\n"
	+ "\txmlns:vst=\"http://xml.qualara.com/spss/viewer/viewer-style\"\n"
	+ "\txmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"\n"
	+ "    xsi:schemaLocation=\"http://xml.qualara.com/spss/viewer/viewer-appearance http://xml.qualara.com/spss/viewer/viewer-appearance-1.1.xsd\">";


	private static final String mComments = "<!-- Set the text style for text viewer output items. -->";
	private static final String mComments1 = "<!-- Set the visibility and alignment of the output objects -->";
	private static final String mStartvap = "<vap:";
	private static final String mEndvap = "</vap:";
	private static final String mViewerAppearance = "viewerAppearance";
	private static final String mSetStyle = "setStyle";
	private static final String mElem = "element";
	/**
	 * Attribute name prefixes that already include the = sign; callers append the quoted value
	 * directly after them.
	 */
	private static final String mColor = "color=";
	private static final String mFontname = "font-family=";
	private static final String mFontSize = "font-size=";
	private static final String mFontWeight = "font-weight=";
	private static final String mFontStyle = "font-style=";
	private static final String mTextDecor = "text-decoration=";
	private static final String mType = "type=";
	private static final String mTextAlign = "text-align=";
	private static final String mVisi = "visibility=";
	private static final String mSetInitialOutputState = "setInitialOutputState";


	/**
	 * Generates a String corresponding to the contents of the dialog
	 *
	 * @return the String
	 */
	public String generateOptionsTemplate( ) {
		// Assigning rather than appending discards output from any earlier call, so the same
		// instance can generate the template again.
		mOptionString = mTitle;
		mOptionString += "\n\n" + mComments + "\n";
		// The setStyle element opened here is closed by setupTextOutput, so setupTextOutput has to
		// remain the last of the style builders.
		mOptionString += mStartvap + mSetStyle + ">\n";
		setTitleOptions();
		setPageTitleOptions();
		setupTextOutput();
		// setupStateItems and setPageSetup write sibling blocks after setStyle has already been
		// closed.
		setupStateItems();
		setPageSetup();
		mOptionString += mEndvap + "viewerAppearance>\n";
		return mOptionString;
	}

	/**
	 * create the Viewer title options styles xml template
	 */
	private void setTitleOptions() {

		String titleFont;
		String fontName = PrefDefaults.DEF_VIEWER_TITLE_FONT_FAMILY;
		Locale locale = Locale.getDefault();
		// Falls back to SansSerif when the default title font family is not installed for the
		// default locale; a stored title_font_name still takes precedence over either.
		List<String> fontList = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(locale));
		if (!fontList.contains(fontName))
		{
			fontName = "SansSerif";
	    }

		titleFont = getPrefsValue("viewer", "title_font_name", fontName);
		String tfontsize = getPrefsValue("viewer", "title_font_size", String.valueOf(PrefDefaults.DEF_VIEWER_TITLE_FONT_SIZE));
		// Title text is bold unless title_font_bold has been stored as false, whereas the page
		// title and text styles default to normal weight.
		String tfontweight = "normal";
		if (getPrefsValueBoolean("viewer", "title_font_bold", true))
			tfontweight = "bold";
		String tfontstyle = "normal";
		if (getPrefsValueBoolean("viewer", "title_font_italic", false))
			tfontstyle = "italic";
		String ttextdecor = "none";
		if (getPrefsValueBoolean("viewer", "title_font_underline", false))
			ttextdecor = "underline";

		// Colour is stored as an int and written as hex without padding or a leading #: 0xFF0000
		// becomes ff0000, 0x0000FF becomes ff and the default 0 becomes 0.
		String tfontcolor = Integer.toHexString(getPrefsValueInt("viewer", "title_font_color", 0x000000));

		// For SansSerif, size 12 and default flags this yields <vap:element type="title"
		// font-family="SansSerif" font-size="12pt" font-weight="bold" font-style="normal"
		// text-decoration="none" color="0"/>.
		String titleStyle = mStartvap + mElem +" "+ "type" + "=" +"\"title\" "+ mFontname + "\"" + titleFont + "\" " + mFontSize+"\""+tfontsize +"pt\" "+
			mFontWeight+"\""+tfontweight+"\" "+ mFontStyle+"\""+tfontstyle+"\" "+mTextDecor+"\""+
			ttextdecor+"\" "+mColor+"\""+tfontcolor +"\"/>\n";

		mOptionString += titleStyle;
	}

	/**
	 * create the Viewer page title options styles xml template
	 */
	private void setPageTitleOptions() {

		String pagetitleFont;
		String fontName = PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_FAMILY;

		Locale locale = Locale.getDefault();
		// Applies the same installed-font check as the title, here to the page title default
		// family.
		List<String> fontList = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(locale));
		if (!fontList.contains(fontName))
		{
			fontName = "SansSerif";
	    }
		pagetitleFont = getPrefsValue("viewer", "page_title_font_name", fontName);

		String pagetitles = getPrefsValue("viewer", "page_title_font_size",
				String.valueOf(PrefDefaults.DEF_VIEWER_PAGE_TITLE_FONT_SIZE));

		String pagetfontweight = "normal";
		if (getPrefsValueBoolean("viewer", "page_title_font_bold", false))
				pagetfontweight = "bold";

		String pagetfontstyle = "normal";
		if (getPrefsValueBoolean("viewer", "page_title_font_italic", false))
			pagetfontstyle = "italic";

		String pagettextdecor = "none";
		if (getPrefsValueBoolean("viewer", "page_title_font_underline", false))
			pagettextdecor = "underline";

		String pagetfontcolor = Integer.toHexString(getPrefsValueInt("viewer", "page_title_font_color", 0x000000));

		// Same attribute layout as the title element, but built with the mType constant for type=
		// and prefixed with a space.
		String pagetitleStyle = " "+ mStartvap + mElem +" "+ mType + "\"" + "page-title" + "\" "+ mFontname +
		"\"" + pagetitleFont + "\" " + mFontSize+"\""+pagetitles +"pt\" "+
		mFontWeight+"\""+pagetfontweight+"\" "+ mFontStyle+"\""+pagetfontstyle+"\" "+
		mTextDecor+"\""+pagettextdecor + "\" "+mColor+"\""+pagetfontcolor +"\"/>\n";

		mOptionString += pagetitleStyle;

	}

	/**
	 * create the Viewer text options styles xml template
	 */
	private void setupTextOutput() {
		// Font family comes from getFontNameForTextOutput, which already applies a stored
		// output_font_name over a locale-dependent default.
		String fontName = getFontNameForTextOutput();
		String tfontsize = getPrefsValue("viewer", "output_font_size", String.valueOf(PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE));

		String tfontweight = "normal";
		if (getPrefsValueBoolean("viewer", "output_font_bold", false))
			tfontweight = "bold";
		String tfontstyle = "normal";
		if (getPrefsValueBoolean("viewer", "output_font_italic",false))
			tfontstyle = "italic";
		String ttextdecor = "none";
		if (getPrefsValueBoolean("viewer", "output_font_underline", false))
			ttextdecor = "underline";

		String textStyle = " "+ mStartvap + mElem +" "+ mType + "\"" +"text" +  "\" "+ mFontname
		+ "\"" + fontName + "\" " + mFontSize + "\"" +tfontsize + "pt\" " + mFontWeight+"\""+tfontweight
		+ "\" "+ mFontStyle + "\"" + tfontstyle + "\" "+ mTextDecor
		+ "\"" + ttextdecor + "\" " + mColor + "\""
		+ Integer.toHexString(getPrefsValueInt("viewer", "output_font_color", 0x000000)) +"\"/>\n";


		mOptionString += textStyle;
		// Closes the setStyle block that generateOptionsTemplate opened.
		mOptionString += "</vap:setStyle>\n\n";

	}

	/**
	 * this method returns the text output font setting
	 *
	 * @return String - the output font setting
	 */
	public static String getFontNameForTextOutput( ) {
		// The default starts as the configured text output family and is replaced only by the
		// branches below.
		String deffontName = PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY;
		Locale locale = Locale.getDefault();
		String language = System.getProperty("user.language");
		String encoding = System.getProperty("file.encoding");
		ComponentState.trace1("file.encoding == " + encoding, 1024);
		ComponentState.trace1("user.language ==" + language, 1024);
		// For Chinese the default depends only on the file encoding, and installed fonts are not
		// checked. x-MS950-HKSCS gives SansSerif, and the listed MS950 and GB encodings give
		// Monospaced. Any other encoding, such as UTF-8, keeps the configured family.
		if( language.equals("zh")){
			if( encoding.equals("x-MS950-HKSCS")){
				deffontName = "SansSerif";
			}
			else if(encoding.equals("MS950") || encoding.equals("GB18030") || encoding.equals("cp936") || encoding.equals("gb18030") || encoding.equals("GBK") || encoding.equals("gbk")){
				deffontName = "Monospaced";
			}
		}
		else{
	    	// For other languages the configured family is kept only if it is installed for the
	    	// default locale; otherwise Monospaced is used.
	    	List<String> fontList = Arrays.asList(GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames(locale));
	    	if (!fontList.contains(deffontName))
	    		deffontName = "Monospaced";
		}
		// A stored output_font_name wins over everything computed above; the computed name is used
		// only when that key is absent.
		return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer").get("output_font_name", deffontName);

	}

	/**
	 * create the Viewer state items styles xml template
	 */
	private void setStateItem( String type, String align, String visibility ) {
		// With type log, an empty align and visibility visible this appends   <vap:element
		// type="log" visibility="visible"/>; a non-empty align adds a text-align attribute before
		// visibility.
		mOptionString += "  "+ mStartvap + mElem +" "+ mType + "\"" + type + "\" ";
		// An empty align leaves out text-align; log, text and tree items are always passed an
		// empty string, so their elements carry no alignment.
		if( align.length() > 0 ) {
			mOptionString += mTextAlign + "\"" + align + "\" ";
		}
		mOptionString += mVisi + "\"" + visibility + "\"/>\n";
	}

	/**
	 * create the Viewer visiblity  options for state items xml template
	 */
	private void setupStateItems() {
		String visibility;
		String alignment;

		mOptionString += mComments1 + "\n";
		mOptionString += mStartvap + mSetInitialOutputState + ">\n";
		// Each output type reads a contents key and, where it has one, a justification key, then
		// writes one element; the call order fixes the element order inside the block.
		visibility = getVisibilityString(getPrefsValue("viewer", "notes_contents", PrefDefaults.DEF_NOTES_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "notes_justification", PrefDefaults.DEF_NOTES_JUSTIFICATION));
		setStateItem("note", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "log_contents", PrefDefaults.DEF_LOG_CONTENTS));
		setStateItem("log", "", visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "warnings_contents", PrefDefaults.DEF_WARNINGS_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "warnings_justification", PrefDefaults.DEF_WARNINGS_JUSTIFICATION));
		setStateItem("warning", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "title_contents", PrefDefaults.DEF_TITLE_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "title_justification", PrefDefaults.DEF_TITLE_JUSTIFICATION));
		setStateItem("title", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "page_title_contents", PrefDefaults.DEF_PAGE_TITLE_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "page_title_justification", PrefDefaults.DEF_PAGE_TITLE_JUSTIFICATION));
		setStateItem("page-title", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "pivot_table_contents", PrefDefaults.DEF_PIVOT_TABLE_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "pivot_table_justification", PrefDefaults.DEF_PIVOT_TABLE_JUSTIFICATION));
		setStateItem("pivot-table", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "chart_contents", PrefDefaults.DEF_CHART_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "chart_justification", PrefDefaults.DEF_CHART_JUSTIFICATION));
		setStateItem("graph", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "text_output_contents", PrefDefaults.DEF_TEXT_OUTPUT_CONTENTS));
		setStateItem("text", "", visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "map_contents", PrefDefaults.DEF_MAP_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "map_justification", PrefDefaults.DEF_MAP_JUSTIFICATION));
		setStateItem("map", alignment, visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "tree_model_contents", PrefDefaults.DEF_TREE_MODEL_CONTENTS));
		setStateItem("tree", "", visibility);

		visibility = getVisibilityString(getPrefsValue("viewer", "model_viewer_contents", PrefDefaults.DEF_MODELVIEWER_CONTENTS));
		alignment = getAlignString(getPrefsValue("viewer", "model_justification", PrefDefaults.DEF_MODEL_JUSTIFICATION));
		setStateItem("model", alignment, visibility);

		mOptionString += mEndvap + mSetInitialOutputState + ">\n\n";
	}

	/**
	 * Builds the page setup block in a local buffer and appends it in one step; header and footer
	 * text from PageAttributes is placed verbatim between the vtx:text tags.
	 */
	private void setPageSetup() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("  <!-- Sets the default page setup information -->\n");
		buffer.append("  <vap:setPageSetup>\n");
		buffer.append("    <vps:pageSetup");
		buffer.append(" initial-page-number=\"").append(PageAttributes.getPrefInitialPageNumber()).append("\"");
		buffer.append(" chart-size=\"").append(PageAttributes.getPrefChartSize()).append("\"");
		// Orientation, paper size and margins come only from resource strings, while page number,
		// chart size, space-after, header and footer come from the saved page setup preferences.
		buffer.append(" reference-orientation=\"").append(getResString("IDS_PAGE_SETUP_PORTRAIT_ORIENTATION")).append("\"");
		buffer.append(" space-after=\"").append(PageAttributes.getPrefSpaceAfter()).append("\"");
		buffer.append(" paper-width=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_PAPER_WIDTH")).append("\"");
		buffer.append(" paper-height=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_PAPER_HEIGHT")).append("\"");
		buffer.append(" margin-left=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_LEFT")).append("\"");
		buffer.append(" margin-right=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_RIGHT")).append("\"");
		buffer.append(" margin-bottom=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_BOTTOM")).append("\"");
		buffer.append(" margin-top=\"").append(getResString("IDS_PAGE_SETUP_DEFAULT_MARGIN_TOP")).append("\"");
		buffer.append(">\n");

			buffer.append("      <vps:pageHeader>\n");
				buffer.append("        <vps:pageParagraph>\n");
					buffer.append("          <vtx:text type=\"text\">\n");
						buffer.append("            ").append(PageAttributes.getPrefPageHeader()).append("\n");
					buffer.append("          </vtx:text>\n");
				buffer.append("        </vps:pageParagraph>\n");
			buffer.append("      </vps:pageHeader>\n");

			buffer.append("      <vps:pageFooter>\n");
				buffer.append("        <vps:pageParagraph>\n");
					buffer.append("          <vtx:text type=\"text\">\n");
						buffer.append("            ").append(PageAttributes.getPrefPageFooter()).append("\n");
					buffer.append("          </vtx:text>\n");
				buffer.append("        </vps:pageParagraph>\n");
			buffer.append("      </vps:pageFooter>\n");

			buffer.append("    </vps:pageSetup>\n");
		buffer.append("  </vap:setPageSetup>\n");
		mOptionString += buffer.toString();
	}

	/**
	 * Looks up a key in the default component bundle using CoreResUtil.getLocale.
	 */
	private String getResString(String resKey) {
		return CoreResUtil.getString(CoreResUtil.getBundle(ComponentResBundle.getDefaultResourceBundleName(),
				CoreResUtil.getLocale()), resKey);
	}

	/**
	 * Fetches the options node once and caches it in mOptionsPrefs, a cache the boolean and int
	 * variants share. Each read then descends to the module child node and returns def when the
	 * key is absent.
	 */
	private String getPrefsValue(String module, String key, String def) {
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return  mOptionsPrefs.node(module).get(key, def);
	}

	private boolean getPrefsValueBoolean(String module, String key, boolean def) {
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return  mOptionsPrefs.node(module).getBoolean(key, def);
	}

	private int getPrefsValueInt(String module, String key, int def) {
		if (mOptionsPrefs == null)
			mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
		return  mOptionsPrefs.node(module).getInt(key, def);
	}

	/**
	 * Returns the alignment string.
	 *
	 * @param align  the alignment
	 */
	private String getAlignString(String align) {
		// The first justification value maps to left and the second to center. Any other string,
		// including an unrecognised one, maps to right.
		String alignment;
		if( align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0]))
			alignment = "left";
		else if( align.equals(IOptionConstants.VIEWER_JUSTIFICATION_VALUES[1] ))
			alignment = "center";
		else
			alignment = "right";
		return alignment;
	}

	/**
	 * Returns the visibility string
	 *
	 * @param contents  the visibility
	 */
	private String getVisibilityString(String contents) {
		// Only the first contents value is translated, to visible; any other stored value is
		// written into the visibility attribute unchanged.
		if( contents.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0] )) {
			return "visible";
		}
		return contents;
	}

}
