/*
 * Shared header writer for thin-client item writers: it emits a header div with the item's title,
 * an optional comment block and a separator line. The title comes from the escaped description for
 * top-level items, or from a TITLE sibling's web contents for items under a header. Table
 * summaries of light tables are split into a short first comment and a second part reached through
 * more and less links; model and table items get a fixed note instead.
 */
package com.qualara.java_client.core.documents.output.export.thinclient.vieweritems;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.export.thinclient.IItemWriter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;

public abstract class AbstractItemWriter implements IItemWriter {
	
	private String mTitle;
	private String mComment1;
	private String mComment2;
	
	protected void writeTitleAndComment(StringBuilder sb, IOutputItem item) {
		mTitle = "";
		//write header
		sb.append("<div class=\"itemHeader\"><span class=\"itemTitle\">");
		
		// The parent is dereferenced, so it must be non-null; for items under a header the last
		// TITLE child found wins, and its markup is kept unescaped apart from the line-break and
		// head tags stripped below.
		IOutputItem parentItem = item.getParentItem();
		if (parentItem.getType() == OutputItemType.ROOT) {
			mTitle = item.getDescription() == null ? "" : escapeHtml(item.getDescription());
		} else if (parentItem instanceof HeaderItem) {
			int numItems = ((HeaderItem)parentItem).getChildCount();
            for (int i = 0; i < numItems; i++) {
                final IOutputItem child = ((HeaderItem)parentItem).getChildItem(i);
                if (child.getType() == OutputItemType.TITLE) {
            		mTitle = ((TextItem)child).getWebContents();
            		mTitle = mTitle.replace("<BR>", ""); 
            		mTitle = mTitle.replace("<br>", ""); 
            		mTitle = mTitle.replace("<head>", ""); 
            		mTitle = mTitle.replace("</head>", ""); 
            	}
            }
		}
		
		//replace the Java font name in the title text with its CSS name
		mTitle = mTitle.replaceAll("SansSerif", "sans-serif");
		sb.append(mTitle);
		sb.append("</span><br/>\n");
		
		if (item instanceof LightTableItem) {
			String tableSummary = ((LightTableItem)item).getLightPivotTable().getTableSummary();
			if ( tableSummary != null)
			{
				// The pattern matches a backslash followed by n as two literal characters, so the
				// summary's lines are separated by that text, not by real newlines.
				String[] message = tableSummary.split("\\\\n");
				
				int numLines = 0;
				
				mComment1 = "";
				mComment2 = "";
				for (String msg : message) {
					// Post-increment: the first line compares 0 and gets no break, the second gets
					// one, and from the third on every line goes to the second comment. Lines one
					// and two fill the first comment up to 100 characters, counting escaped text
					// and breaks; a 130-character first line puts 100 in the first and the last 30
					// in the second, and a following line then goes wholly to the second.
					if (numLines++ >= 2) {
						mComment2 = mComment2 + (numLines <= 1? "": "<br/>") + escapeHtml(msg);
					} else if (mComment1.length() >= 100) {
						mComment2 = mComment2 + (numLines <= 1? "": "<br/>") + escapeHtml(msg);
					} else if (mComment1.length() + msg.length() > 100) {
						int clipLength = 100 - mComment1.length();
						mComment1 = mComment1 + (numLines <= 1? "": "<br/>") + escapeHtml(msg.substring(0, clipLength));
						mComment2 = mComment2 + escapeHtml(msg.substring(clipLength));
					} else {
						//append the whole line
						mComment1 = mComment1 + (numLines <= 1? "": "<br/>") + escapeHtml(msg);	
					}
				}
				
				sb.append("<span class=\"helpText itemComment1\">"); 
				sb.append(mComment1);
				// The more link is added only when text spilled into the second comment, which is
				// then written with a matching less link.
				if (mComment2.length() > 0) {
					sb.append("<a href=\"#\">");
					sb.append("<span class=\"helpText more\" title=\"");
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_MORE_TOOLTIP"));
					sb.append("\">");
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_MORE"));
					sb.append("</span>");
					sb.append("</a>");				
				}
				sb.append("</span>");
				
				if (mComment2.length() > 0) {
					sb.append("<span class=\"helpText itemComment2\">");
					sb.append(mComment2);
					sb.append("<a href=\"#\">");
					sb.append("<span class=\"less\" title=\"");
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_LESS_TOOLTIP"));
					sb.append("\">");
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_LESS"));
					sb.append("</span>");
					sb.append("</a>");			

					sb.append("</span><br/>\n");
				}			
			}
		}
		else
		{
			if (item instanceof ModelItem || item instanceof TableItem) {
				sb.append("<br/><span class=\"helpText itemComment1\">"); 
				if (item instanceof ModelItem) {
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_MODELVIEWER_NO_EDIT"));
				} else {
					sb.append(CoreResUtil.getString("IDS_HTML_ITEM_VIZTABLE_NO_EDIT"));
				}
				sb.append("</span>");
			}
		}

		//line
		sb.append("<div class=\"itemSeparator\"></div></div>\n");   
		

	}

	/**
	 * Returns null for null input; the root title case then uses an empty title.
	 */
	private static String escapeHtml(String s) {
		if (s == null)
			return null;
		StringBuilder out = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': out.append("&amp;"); break;
			case '<': out.append("&lt;"); break;
			case '>': out.append("&gt;"); break;
			case '"': out.append("&quot;"); break;
			case '\'': out.append("&#39;"); break;
			default: out.append(c);
			}
		}
		return out.toString();
	}
}
