/*
 * Builds the HTML head of the thin-client page as text in a StringBuilder. It writes meta tags,
 * then a title taken from the page file's name without its extension. Two script blocks follow:
 * global JavaScript variables holding image strings from ThinClientUtil.PNGImageToString, then
 * every bundled script read from the classpath. A style block adds the bundled stylesheet, icon
 * classes for the navigation list and CSS built from the system default table properties and each
 * table-look file. readFile turns classpath resources into text, and removeExtension trims the
 * title.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.export.table_export.cssconverter.StylesheetCssObject;
import com.qualara.shared.export.table_export.cssconverter.TableLookToCssConverter;
import com.qualara.shared.export.table_look.SysDefaultTableProperties;
import com.qualara.shared.export.table_look.TableProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

public class HeadExporter extends AbstractThinClientWriter{
	
	/**
	 * pageTitle supplies only the title text, through its name; opt is handed to the superclass,
	 * and export reads the export settings through mThinClientOption.
	 */
	public HeadExporter(File pageTitle, ThinClientOption opt) {
		super(opt);
		mPageTitle = pageTitle;
	}
	
	private File mPageTitle;
	/**
	 * Classpath resource read by readFile and inlined in full into the style block, so the page
	 * needs no external stylesheet.
	 */
	public static final String STYLESHEET_PATH = "/com/qualara/shared/export/stylesheet/thinclient.css";
	public static final String JAVASCRIPT_DIRECTORY_PATH = "/com/qualara/shared/export/javascript/";
	/**
	 * Resolved against JAVASCRIPT_DIRECTORY_PATH and inlined in this array order into one script
	 * tag, so a script that uses definitions from another must stay after it.
	 */
	private static final String [] JAVASCRIPT_FILES = {"jquery.min.js","navigation.js","printPage.js","table/selection.js","table/switchLayer.js","table/transpose.js"};
	
    /**
     * Each name is joined to TABLELOOK_DEFAULT_PATH plus ".stt" to locate a table-look file, whose
     * CSS is appended in this order.
     */
    public static final String [] TABLE_LOOK_FILE_NAMES = {"Classic","ClassicAlternate","CobaltAlternate","Gray","GrayAlternate"};
	private static final String TABLE_LOOK_DIR_NAME = "Looks";
	/**
	 * Computed once at class load from the "statistics.home" system property; on Mac it climbs
	 * three directories before "Looks". With home "/A/B" and separator "/", Mac gives
	 * "/A/B/../../../Looks/" and other systems give "/A/B/Looks/"; if the property is unset,
	 * string concatenation puts the text "null" in its place.
	 */
	public final static String TABLELOOK_DEFAULT_PATH = OSInfo.getOSType() == OSInfo.OSType.MAC ?
			         System.getProperty("statistics.home")+System.getProperty("file.separator")+"..".concat(System.getProperty("file.separator")).concat("..").concat(System.getProperty("file.separator")).concat("..").concat(System.getProperty("file.separator"))+TABLE_LOOK_DIR_NAME+System.getProperty("file.separator")        :
			         System.getProperty("statistics.home")+System.getProperty("file.separator")+TABLE_LOOK_DIR_NAME+System.getProperty("file.separator");
	public final static char BACK_SLASH_CHAR   = '\\';
	public final static char FORWARD_SLASH_CHAR = '/';

	/**
	 * Writes the whole head in a fixed order: meta and title, variable script, inlined scripts,
	 * then styles. The variables are emitted before the inlined scripts, so they already exist
	 * when those scripts run.
	 */
	@Override
	public void export(StringBuilder out, IOutputDocument doc) {
		
		out.append("<head>\n");
		out.append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>\n");
		out.append("<meta name=\"apple-mobile-web-app-capable\" content=\"yes\"/>\n");
		
		//Page title
		out.append("<title>")
			.append(removeExtension(mPageTitle.getName()))
			.append("</title>\n");
		
		//Script Tag - Event
		out.append("<script type=\"text/JavaScript\">\n");//HEAD : Begin Script Tag
		
		// The onload hook is emitted only for web reports that are not in the SPSS format; in that
		// case, on user agents containing "AppleWebKit", the page navigates to a fixed URL when it
		// loads.
		boolean needSpecialThreatment = mThinClientOption.getDocExportOption().isWebReport() && !mThinClientOption.getDocExportOption().isSpssFormat(); 
		if ( needSpecialThreatment ){
			
			out.append("function onPageLoad(){\n");
				out.append("if (window.navigator.userAgent.search(\"AppleWebKit\") >= 0) {");
					out.append("window.location=\"http://com.ibm.cogmob.onload\";");
				out.append("}}\n");
			
			out.append("window.onload=onPageLoad;\n");
		}
		
		//Script Tag - Variables
		out.append("var headerEditImg = \"")
			.append(ThinClientUtil.PNGImageToString("HeaderEdit.png"))
			.append("\";\n");
		// Each variable uses the same pattern, name then image string inside double quotes. The
		// image string is inserted without escaping, so it must not contain a double quote or a
		// line break.
		out.append("var headerEditDownImg = \"")
			.append(ThinClientUtil.PNGImageToString("HeaderEdit_Down.png"))
			.append("\";\n");
		out.append("var headerMenuImg = \"")
			.append(ThinClientUtil.PNGImageToString("HeaderMenu.png"))
			.append("\";\n");
		out.append("var headerMenuDownImg = \"")
			.append(ThinClientUtil.PNGImageToString("HeaderMenu_Down.png"))
			.append("\";\n");
		out.append("var listOpenImg = \"")
			.append(ThinClientUtil.PNGImageToString("folderOpened.png"))
			.append("\";\n");
		out.append("var listCloseImg = \"")
			.append(ThinClientUtil.PNGImageToString("folderClosed.png"))
			.append("\";\n");
		out.append("var navListClosedImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_List.png"))
			.append("\";\n");
		out.append("var navListOpenImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_List_Down.png"))
			.append("\";\n");
		out.append("var navNextImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_Next.png"))
			.append("\";\n");
		out.append("var navNextDisImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_Next_Dis.png"))
			.append("\";\n");
		out.append("var navPrevImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_Previous.png"))
			.append("\";\n");
		out.append("var navPrevDisImg = \"")
			.append(ThinClientUtil.PNGImageToString("Nav_Previous_Dis.png"))
			.append("\";\n");
		out.append("var printObject = \"")
			.append(ThinClientUtil.PNGImageToString("ObjectToolPrint.png"))
			.append("\";\n");
		out.append("var copyObject = \"")
			.append(ThinClientUtil.PNGImageToString("Clipboard.png"))
			.append("\";\n");
		out.append("var objectOpenNewTab = \"")
			.append(ThinClientUtil.PNGImageToString("open_new_tab.png"))
			.append("\";\n");
		out.append("var selectWholeTable = \"")
			.append(ThinClientUtil.PNGImageToString("SelectWholeTable.png"))
			.append("\";\n");
		out.append("var selectTableBody = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableBody.png"))
			.append("\";\n");
		out.append("var selectTableRow = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableRow.png"))
			.append("\";\n");
		out.append("var selectTableCol = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableCol.png"))
			.append("\";\n");
		out.append("var transpose = \"")
			.append(ThinClientUtil.PNGImageToString("Transpose.png"))
			.append("\";\n");
		out.append("var editBold = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Bold.png"))
			.append("\";\n");
		out.append("var editUnderline = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Underline.png"))
			.append("\";\n");
		out.append("var editItalic = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Italic.png"))
			.append("\";\n");
		out.append("var editDecPlus = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_DecPlus.png"))
			.append("\";\n");
		out.append("var editDecMinus = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_DecMinus.png"))
			.append("\";\n");
		out.append("var editFontPlus = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_FontPlus.png"))
			.append("\";\n");
		out.append("var editFontMinus = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_FontMinus.png"))
			.append("\";\n");
		out.append("var editTextColorButton = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Text_Color.png"))
			.append("\";\n");
		out.append("var editBackgroundColorButton = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Bg_Color.png"))
			.append("\";\n");
		
		//Disabled File names
		out.append("var printObjectDis = \"")
			.append(ThinClientUtil.PNGImageToString("ObjectToolPrint_Dis.png"))
			.append("\";\n");
		
		out.append("var copyObjectDis = \"")
			.append(ThinClientUtil.PNGImageToString("Clipboard_Dis.png"))
			.append("\";\n");
		
		out.append("var objectOpenNewTabDis = \"")
			.append(ThinClientUtil.PNGImageToString("open_new_tab_Dis.png"))
			.append("\";\n");
		
		out.append("var selectWholeTableDis = \"")
			.append(ThinClientUtil.PNGImageToString("SelectWholeTable_Dis.png"))
			.append("\";\n");
		
		out.append("var selectTableBodyDis = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableBody_Dis.png"))
			.append("\";\n");
		
		out.append("var selectTableRowDis = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableRow_Dis.png"))
			.append("\";\n");
	
		out.append("var selectTableColDis = \"")
			.append(ThinClientUtil.PNGImageToString("SelectTableCol_Dis.png"))
			.append("\";\n");
			
		out.append("var transposeDis = \"")
			.append(ThinClientUtil.PNGImageToString("Transpose_Dis.png"))
			.append("\";\n");
			
		out.append("var editBoldDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Bold_Dis.png"))
			.append("\";\n");
	
		out.append("var editUnderlineDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Underline_Dis.png"))
			.append("\";\n");
			
		out.append("var editItalicDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Italic_Dis.png"))
			.append("\";\n");
			
		out.append("var editDecPlusDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_DecPlus_Dis.png"))
			.append("\";\n");
			
		out.append("var editDecMinusDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_DecMinus_Dis.png"))
			.append("\";\n");
		
		out.append("var editFontPlusDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_FontPlus_Dis.png"))
			.append("\";\n");
		
		out.append("var editFontMinusDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_FontMinus_Dis.png"))
			.append("\";\n");	
		
		out.append("var editDropButtonDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_DropButton_Dis.png"))
			.append("\";\n");
		
		out.append("var editTextColorButtonDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Text_Color_Dis.png"))
			.append("\";\n");
		
		out.append("var editBackgroundColorButtonDis = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Bg_Color_Dis.png"))
			.append("\";\n");
		
		// Pressed-state variants exist only for the bold, underline and italic toggles.
		out.append("var editBoldDown = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Bold_Down.png"))
			.append("\";\n");
		
		out.append("var editUnderlineDown = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Underline_Down.png"))
			.append("\";\n");
		
		out.append("var editItalicDown = \"")
			.append(ThinClientUtil.PNGImageToString("Edit_Italic_Down.png"))
			.append("\";\n");
		
		//Undo button.
		out.append("var headerUndo = \"")
			.append(ThinClientUtil.PNGImageToString("Undo.png"))
			.append("\";\n");
		
		out.append("var headerUndoDis = \"")
			.append(ThinClientUtil.PNGImageToString("Undo_Dis.png"))
			.append("\";\n");
		
		out.append("var helpClosed = \"")
			.append(ThinClientUtil.PNGImageToString("HeaderHelp.png"))
			.append("\";\n");
		
		out.append("var helpOpen = \"")
		.append(ThinClientUtil.PNGImageToString("HeaderHelp_Down.png"))
		.append("\";\n");
		
		// The localized text goes into a JavaScript string literal without escaping, so the
		// translation must not contain a double quote, a backslash or a line break.
		out.append("var asDisplayedLocalizedStr = \"")
		.append(CoreResUtil.getString("IDS_HTML_TABLELOOK_ASDISPLAYED"))
		.append("\";\n");
		
		// Closing this block before the inlined scripts means the variables are defined first,
		// because the browser runs head scripts in document order.
		out.append("\n</script>\n"); //HEAD : End Script Tag - Variable

		out.append("<script type=\"text/JavaScript\">\n");	
		
		// A missing resource makes readFile return "", so that file contributes only the two blank
		// lines.
		for (String js_file : JAVASCRIPT_FILES) {
			out.append(readFile(JAVASCRIPT_DIRECTORY_PATH + js_file)).append("\n\n");
		}
		out.append("\n</script>\n"); //HEAD : End Script Tag - Handler		
		
		
		out.append("<style type=\"text/css\">\n"); //HEAD : Begin Style Tag
			// The background image is embedded directly as the url() value, the same way as the
			// other icon classes below.
			out.append("\n.HeaderBackgroundImage\n{background-image:url(");
			out.append(ThinClientUtil.PNGImageToString("HeaderBack.png"));
			out.append(");}\n");
			
			// The bundled stylesheet comes before the generated rules, so a generated rule of
			// equal specificity overrides it under the CSS cascade.
			out.append(readFile(STYLESHEET_PATH)).append("\n");
			
			//Navigation Icon Stylesheet
			String navi_common_style =new StringBuilder()
			.append("background-repeat: no-repeat;\n")
			.append("    width: 28px;\n")
			.append("    height: 28px;\n")
			.append("    display:inline-block;\n")
			.append("    vertical-align:middle;\n")
			.append("    margin-top:2px;\n")
			.append("    margin-bottom:2px;\n")
			.toString();
			
			// Each navigation class is a background image followed by the shared 28x28 block;
			// ImageLi and UnknownLi both use Nav_Other.png.
			out.append(".ChartLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_chart.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".ImageLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Other.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".LogLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Log.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".NotesLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Notes.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".PivotLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Table.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".TextLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Text.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".UnknownLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Other.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".WarningLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Warn.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".ModelLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Model.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");

			out.append(".TreeLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("Nav_Tree.png"))
				.append(");\n");
			out.append("\t").append(navi_common_style).append("}\n");
			
			//folder open li
			String folder_li_style =new StringBuilder()
			.append("background-repeat: no-repeat;\n")
			.append("    width: 16px;\n")
			.append("    height: 20px;\n")
			.append("    display:inline-block;\n")
			.append("    vertical-align:top;\n")
			.append("    margin-top:2px;\n")
			.append("    margin-bottom:2px;\n")
			.toString();
			
			// Folder icons use their own 16x20 block aligned to the top rather than the middle of
			// the line.
			out.append(".FolderOpenLi{\n\tbackground-image: url(")
				.append(ThinClientUtil.PNGImageToString("folderOpened.png"))
				.append(");\n");
			out.append("\t").append(folder_li_style).append("}\n");
			
			// The CSS for the system default table look comes first, and the CSS for each named
			// look is appended after it.
			TableProperties props = SysDefaultTableProperties.getSysDefaultTableProp();

			StylesheetCssObject cssObj = new StylesheetCssObject(props);
			out.append(cssObj.toSimpleEmbededStyle());
			
			for (String name : TABLE_LOOK_FILE_NAMES) {
				// For example, "Classic" becomes TABLELOOK_DEFAULT_PATH + "Classic.stt"; the file
				// is read from the file system, not the classpath.
				File file = new File(TABLELOOK_DEFAULT_PATH+name+".stt");
				TableLookToCssConverter ttc = new TableLookToCssConverter(file);
				cssObj = ttc.getCssObject();
				out.append(cssObj.toSimpleEmbededStyle());
			}
			
		out.append("\n</style>\n"); //HEAD : End Style Tag
		
		out.append("</head>\n");
		
	}
	
	
	/**
	 * 
	 * @param filename
	 * @return empty string if failed.
	 */
	private String readFile(String filename){
		// The leading "/" in the paths used here makes the lookup start at the classpath root
		// rather than at this class's package; a missing resource yields "".
		InputStream is = this.getClass().getResourceAsStream(filename);
		if ( is == null ){
			return "";
		}
		
		String fileString = "";
		//file as string
	    ByteArrayOutputStream fw = new ByteArrayOutputStream();
		// Reads in 10 KB chunks until read reports no more bytes, and decodes only after all bytes
		// are collected, so a UTF-8 character split across two chunks still decodes correctly.
		byte [] buff = new byte[1024*10];
		try{
			int readBytes = 0;
			while( ( readBytes = is.read(buff, 0, buff.length) ) > 0 ){
				fw.write(buff, 0, readBytes);
			}
			fileString = fw.toString("UTF-8");
		}catch(Exception e ){
			e.printStackTrace();
		}
		
		return fileString;
	}
	
	/**
	 * Examples: "report.htm" has its dot at index 6 and gives "report"; ".htm" has its dot at
	 * index 0, below 1, and is returned unchanged; "a.b/c" has a "/" after the dot and is returned
	 * unchanged.
	 */
	private String removeExtension(String filename) {
		int point = filename.lastIndexOf('.');
		if (point < 1) {
			return filename;
		}

		if (filename.lastIndexOf('/') <= point
				&& filename.lastIndexOf('\\') <= point) {
			return filename.substring(0, point);
		}

		return filename;
	}

}
