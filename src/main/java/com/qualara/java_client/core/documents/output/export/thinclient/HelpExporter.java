package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.text.MessageFormat;

/**
 * Writes the markup of the help dialog of the HTML page.
 */
public class HelpExporter extends AbstractThinClientWriter{

	public HelpExporter(ThinClientOption opt) {
		super(opt);
	}
	
	private static String helpText = 
		"<div id=\"showHelp\" class=\"helpDialog\"><div><div id=\"helpTitle\">IBM SPSS Web Report</div>"+ //Title
		"<a href=\"#close\" title=\"{0}\" class=\"close\">X</a>\n"+ //Close link IDS_HTML_MENU_HELP_CLOSE
		"<div id=\"helpContent\" tabindex=\"0\" role=\"dialog\"><p class=\"helpText\">{1}</p>"+ //Help text IDS_HTML_HELP_LINE1
		"<div class=\"noJavaScript\"><p class=\"helpText helpDisabled\">{2}</p></div>\n"; //If JavaScript is disabled IDS_HTML_HELP_ENABLE
	
	private static String helpControls = 		
		"<h3>{0}</h3>"+ //Controls heading IDS_HTML_HELP_CONTROLS
		"<dl><dd>{1}{2}</dd>"+ //Edit locale string IDS_HTML_HELP_DE_EDIT
		"<dd>{3}{4}</dd>"+  //Help locale string IDS_HTML_HELP_DE_HELP
		"<dd>{5}{6}</dd></dl>\n"; //Tools locale string IDS_HTML_HELP_DE_TOOLS
	
	private static String navControls =
		"<h3>{0}</h3>"+ //Navigation heading IDS_HTML_HELP_NAVIGATION
		"<dl><dd>{1}{2}</dd>"+ //Navigation pane locale string IDS_HTML_HELP_NAVTREE
		"<dd>{3}{4}</dd>"+ //Previous output block locale string IDS_HTML_HELP_PREVIOUS
		"<dd>{5}{6}</dd></dl>\n"; //Next output block locale string IDS_HTML_HELP_NEXT
	
	private static String editToolbar =
		"<h3>{0}</h3>"+ //Edit Toolbar heading IDS_HTML_EDIT_TOOLBAR
		"<p class=\"helpText\">{1}</p>\n"; //Edit Toolbar text IDS_HTML_EDIT_TOOLBAR_HELP
	
	private static String toolsMenu =
		"<h3>{0}</h3>"+ //Tools menu heading IDS_HTML_TOOLS_MENU
		"<p class=\"helpText\"><strong>{1}.</strong> {2}</p>"+ //Print menu item IDS_HTML_TOOLS_PRINT_MENU, IDS_HTML_TOOLS_PRINT_MENU_HELP
		"<p class=\"helpText\"><strong>{3}.</strong> {4}</p>\n"; //New Tab menu item IDS_HTML_TOOLS_NEWTAB_MENU, IDS_HTML_TOOLS_NEWTAB_MENU_HELP
		
		

	@Override
	public void export(StringBuilder out, IOutputDocument doc) {

		// The argument order must match the numbered placeholders in each template. Localized
		// strings are inserted without HTML escaping.
		String content =  MessageFormat.format(helpText,
				CoreResUtil.getString("IDS_HTML_MENU_HELP_CLOSE"),
				CoreResUtil.getString("IDS_HTML_HELP_LINE1"),
				CoreResUtil.getString("IDS_HTML_HELP_ENABLE"));
		
		content += MessageFormat.format(helpControls,
				CoreResUtil.getString("IDS_HTML_HELP_CONTROLS"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_DE_EDIT","HeaderEdit.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_DE_EDIT"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_DE_HELP","HeaderHelp.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_DE_HELP"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_DE_TOOLS","HeaderMenu.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_DE_TOOLS"));
		
		content += MessageFormat.format(navControls,
				CoreResUtil.getString("IDS_HTML_HELP_NAVIGATION"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_NAVTREE","Nav_List.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_NAVTREE"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_PREVIOUS","Nav_Previous.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_PREVIOUS"),
				ThinClientUtil.getPNGImageTag("","IDS_HTML_HELP_NEXT","Nav_Next.png",null),
				CoreResUtil.getString("IDS_HTML_HELP_NEXT"));
		
		content += MessageFormat.format(editToolbar,
				CoreResUtil.getString("IDS_HTML_EDIT_TOOLBAR"),
				CoreResUtil.getString("IDS_HTML_EDIT_TOOLBAR_HELP"));
		
		content += MessageFormat.format(toolsMenu,
				CoreResUtil.getString("IDS_HTML_TOOLS_MENU"),
				CoreResUtil.getString("IDS_HTML_TOOLS_PRINT_MENU"),
				CoreResUtil.getString("IDS_HTML_TOOLS_PRINT_MENU_HELP"),
				CoreResUtil.getString("IDS_HTML_TOOLS_NEWTAB_MENU"),
				CoreResUtil.getString("IDS_HTML_TOOLS_NEWTAB_MENU_HELP"));
		
		
		// Closes the three divs opened in helpText (showHelp, its inner div and helpContent).
		content +="</div></div></div>";
		
		out.append(content);
		
	}

	

}
