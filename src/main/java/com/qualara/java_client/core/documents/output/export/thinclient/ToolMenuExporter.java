/*
 * Writes the thin-client tool menu as a fixed HTML fragment into the caller's builder: a div with
 * id quickmenu holding a list of three items, numbered 1 to 3 by their value attribute, whose
 * labels and tooltips come from localized resource strings; the document argument is not read.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.resources.CoreResUtil;

public class ToolMenuExporter extends AbstractThinClientWriter {
		
	public ToolMenuExporter(ThinClientOption option) {
		super(option);
	}

	@Override
	public void export(StringBuilder sb, IOutputDocument doc) {
		
		sb.append("<div id=\"quickmenu\" class=\"toolmenu\">").append("\n");
		
        sb.append("<ul>").append("\n");
        
        // Print
        sb.append("<li class=\"toolmenuitem\" value=\"1\" title=\"");
        // The tooltip text fills the title attribute opened on the previous line, so the closing
        // quote and bracket must follow it before the label is appended.
        sb.append(CoreResUtil.getString("IDS_HTML_PRINT_TOOLTIP")).append("\">");
        sb.append(CoreResUtil.getString("IDS_HTML_PRINT"));
        sb.append("</li>").append("\n");        
        
        // Simplified view	
        sb.append("<li class=\"toolmenuitem menuSimplified\" value=\"2\" title=\"");
        sb.append(CoreResUtil.getString("IDS_HTML_SIMPLIFIED_TOOLTIP")).append("\">");
        sb.append(CoreResUtil.getString("IDS_HTML_SIMPLIFIED_VIEW"));
        sb.append("</li>").append("\n");        
        
        // Interactive view
        sb.append("<li class=\"toolmenuitem menuInteractive\" value=\"3\" title=\"");
        sb.append(CoreResUtil.getString("IDS_HTML_INTERACTIVE_TOOLTIP")).append("\">");
        sb.append(CoreResUtil.getString("IDS_HTML_INTERACTIVE_TAB"));
        sb.append("</li>").append("\n");        
        
        sb.append(" </ul>");
        
        sb.append("</div>").append("\n");          
	}
}
