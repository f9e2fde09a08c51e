/*
 * Writes the page's header bar: the report title, then image buttons for edit, help, menu, the
 * small-screen navigation tree, previous, next and full-version views, and a logo, all filled into
 * one MessageFormat template. After it come a notice shown when scripts are off and the tool menu
 * from ToolMenuExporter. The header div opened by the toolbar template is closed only by the
 * no-script template, so these two appends must stay together and in this order. export reads the
 * options stored by setThinClientOptions, so that setter has to run before export.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.text.MessageFormat;

public class MainToolBarExporter extends AbstractThinClientWriter {
	/**
	 * {0} is the escaped title, {2} the help tag wrapped in the #showHelp link, and {1} and {3} to
	 * {8} the other button and logo tags; the outer HeaderBar div is deliberately left open here.
	 */
	private static String toolbar = "\t<div class=\"HeaderBar HeaderBackgroundImage\">\n" + 
									"\t\t<div class=\"HeaderText\">\n" + 
									"\t\t\t<p class=\"HeaderText\"><span id=\"webReport\">IBM SPSS Web Report - </span><span id=\"reportTitle\">{0}</span></p>\n" + 
									"\t\t</div>\n" + 
									"\t\t<div class=\"Buttons\">\n" + 
									"\t\t\t{1}\t\t\t" +
									"<a href=\"#showHelp\">{2}</a>\t\t\t" +
									"{3}" + 
									"\t\t\t{4}" +
									"\t\t\t{5}" +
									"\t\t\t{6}" +
									"\t\t\t{7}" +
									"\t\t\t{8}" +
									"\t\t</div>\n";
	/**
	 * Closes the HeaderBar div that the toolbar template leaves open.
	 */
	private static String noScript = "\t\t<p class=\"noJavaScript HeaderText Buttons\">{0}</p>" + 
									 "\t</div>\n";
	/**
	 * Null until setThinClientOptions is called; export dereferences it directly.
	 */
	private ThinClientOption mThinClientOptions;
	public MainToolBarExporter(ThinClientOption aOption) {
		super(aOption);
	}

	public ThinClientOption getThinClientOptions() {
		return mThinClientOptions;
	}

	public void setThinClientOptions(ThinClientOption aThinClientOptions) {
		this.mThinClientOptions = aThinClientOptions;
	}

	public void export(StringBuilder aBuffer, IOutputDocument aDocument) {
		String class_NoBorder = "class=\"noBorder\"";
		String title = mThinClientOptions.getDocExportOption().getCustomReportTitle();
		String sReportTitle = aDocument.getDocName();
		// A custom title replaces the document name unless it is the literal "No"; e.g. "Q3 Sales"
		// becomes the heading, while "No" falls back to getDocName().
		if (!title.equals("No"))
			sReportTitle = title;

		// Only the help button gets class="noBorder"; the logo goes through getPNGImageTagEx with
		// a null alt, so it renders as a plain img carrying just an id.
		aBuffer.append(MessageFormat.format(toolbar, 
				escapeHtml(sReportTitle),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.EDIT_BUTTONID, "IDS_HTML_MENU_EDIT", "HeaderEdit.png", null), 
				ThinClientUtil.getPNGImageTag(ThinClientConstants.HELP_BUTTONID, "IDS_HTML_MENU_HELP", "HeaderHelp.png",class_NoBorder),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.MENU_BUTTONID, "IDS_HTML_MENU_MENU", "HeaderMenu.png", null),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.SMALLSCR_NAVTREE_BUTTON_ID, "IDS_HTML_MENU_SMALLSCREEN_NAV_TREE", "HeaderList_O.png",null),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.SMALLSCR_PREV_OBJ_BUTTON_ID, "IDS_HTML_MENU_SMALLSCREEN_PREV_OBJ", "HeaderPrevious_O.png", null),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.SMALLSCR_NEXT_OBJ_BUTTON_ID, "IDS_HTML_MENU_SMALLSCREEN_NEXT_OBJ", "HeaderNext_O.png", null),
				ThinClientUtil.getPNGImageTag(ThinClientConstants.SMALLSCR_FULL_VER_BUTTON_ID, "IDS_HTML_MENU_SMALLSCREEN_FULL_VERSION", "HeaderFullVersion.png", null),
				ThinClientUtil.getPNGImageTagEx(ThinClientConstants.LOGO_ID, null, "HeaderIBM.png", null))); 
		
		String menu_disabled = CoreResUtil.getString("IDS_HTML_MENU_DISABLED");
		aBuffer.append(MessageFormat.format(noScript, menu_disabled));
		
		new ToolMenuExporter(mThinClientOption).export(aBuffer, aDocument);
	}

	/**
	 * Escapes the five HTML-special characters, so "A & B" becomes "A &amp; B"; null stays null.
	 */
	private static String escapeHtml(String aValue) {
		if (aValue == null)
			return null;
		StringBuilder lSB = new StringBuilder(aValue.length());
		for (int i = 0; i < aValue.length(); i++) {
			char c = aValue.charAt(i);
			switch (c) {
			case '&': lSB.append("&amp;"); break;
			case '<': lSB.append("&lt;"); break;
			case '>': lSB.append("&gt;"); break;
			case '"': lSB.append("&quot;"); break;
			case '\'': lSB.append("&#39;"); break;
			default: lSB.append(c);
			}
		}
		return lSB.toString();
	}

}
