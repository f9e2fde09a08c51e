/*
 * Writes an item's heading block as HTML: a title taken from the item or from its parent header,
 * then a comment that is a light table's summary or a generated "parent - item - date" line.
 * getComments splits that comment into a visible part of up to 100 characters and an overflow
 * part. doComment then wraps the overflow in more and less links built from localized strings.
 */
package com.qualara.java_client.core.documents.output.export.cloudclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.modelviewer.ModelItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class AbstractCloudItemWriter implements ICloudItemWriter {

	public AbstractCloudItemWriter() {
	}

	protected void writeTitleAndComment(StringBuilder html, IOutputItem item) {

		html.append("<div ><span >");
		
		String sItemTitle = "";

		// parent or self-titles..
		IOutputItem parentItem = item.getParentItem();
		// The parent is dereferenced without a check, so every item passed in needs a parent;
		// under the root the item's own description is the title.
		if (parentItem.getType() == OutputItemType.ROOT) {

			// Root child items use only the one title
			sItemTitle = item.getDescription();

		} else {
			String sItemParentTitle = "";

			// Top-level header
			if (parentItem instanceof HeaderItem) {
				// Child items use the title of their parent header
				HeaderItem parentHeader = (HeaderItem) parentItem;
				// Every child is scanned, so if several are TITLE items the last one wins; style
				// blocks, line breaks and head tags are stripped from its web contents, and a
				// parent that is not a header leaves the title empty.
				int nCount = parentHeader.getChildCount();
				for (int index = 0; index < nCount; index++) {
					IOutputItem child = parentHeader.getChildItem(index);
					if (child.getType() == OutputItemType.TITLE) {
						sItemParentTitle = ((TextItem) child).getWebContents()
								.replaceAll("<style(([\\s\\S])*)</style>", "")
								.replace("<BR>", "").replace("<br>", "")
								.replace("<head>", "").replace("</head>", "");
					}
				}
			}

			sItemTitle = sItemParentTitle;
		}
		// print the required title..
		html.append(sItemTitle);

		html.append("</span><br/>\n");

		// comments/labels
		String comment = null;
		// Only a light table supplies a comment here; model and table items just get a localized
		// label, so their comment stays null and falls to the generated line below.
		if (item instanceof LightTableItem) {

			comment = ((LightTableItem) item).getLightPivotTable()
					.getTableSummary();
		} else if (item instanceof ModelItem || item instanceof TableItem) {
			html.append("<br/><span >");
			if (item instanceof ModelItem) {
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_MODELVIEWER_NO_EDIT"))
				.append(": ");
			} else {
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_VIZTABLE_NO_EDIT"))
				.append(": ");
			}
			html.append("</span>");

		}

		if (comment == null || comment.length() == 0) {
			DateFormat df = new SimpleDateFormat("MMMM d, yyyy");
			Date date = new Date();

			String sItemParentTitle = "";

			// A header sitting directly under the root takes the root's description as its parent
			// part, as any item not under the root does.
			if (item.getParentItem().getType() == OutputItemType.ROOT
					&& !(item instanceof HeaderItem)) {

				// Root child items use only the one title
				sItemParentTitle = item.getDescription();

			} else {
				sItemParentTitle = item.getParentItem().getDescription();
			}

			// The date uses the full month name, day and four-digit year, giving for example
			// "Results - Chart - " followed by today's date.
			comment = String.format("%s - %s - %s", sItemParentTitle,
					item.getDescription(), df.format(date));
		}

		if (comment.length() > 0) {

			doComment(html, comment);
		}

		html.append("</div>\n");

	}

	private String[] getComments(String label) {
		String[] values = { "", "" };
		if (label != null) {
			// The split pattern is a backslash, a backslash and n, so the regex breaks on the
			// two-character text backslash-n, not on a real newline character.
			int COMMENT_SPLIT = 100;
			String mark = "\\n";
			String[] lines = label.split("\\" + mark);
			int i = 0;
			for (String s : lines) {
				// The counter is raised before the tests, so a line after the first gets a "<br/>"
				// prefix and lines from the third on always go to the overflow part. Example: a
				// 120-character first line puts 100 characters in the visible part and 20 in the
				// overflow; a 10-character second line then finds the visible part full and goes
				// to the overflow.
				if (i++ >= 2) {
					values[1] += ((i <= 1) ? "" : "<br/>") + s;
				} else if (values[0].length() >= COMMENT_SPLIT) {
					values[1] += ((i <= 1) ? "" : "<br/>") + s;
				} else if (values[0].length() + s.length() > COMMENT_SPLIT) {
					int token = COMMENT_SPLIT - values[0].length();
					values[0] += ((i <= 1) ? "" : "<br/>") + s.substring(0, token);
					values[1] += s.substring(token);
				} else {
					values[0] += ((i <= 1) ? "" : "<br/>") + s;
				}
			}
		}
		return values;
	}

	/**
	 * The visible part is always written; only a non-empty overflow adds the "more" link, then a
	 * second span holding the overflow text and a "less" link.
	 */
	private void doComment(StringBuilder html, String label) {
		if (label != null) {
			String[] blurb = getComments(label);

			html.append("<span >");
			html.append(blurb[0]);
			if (blurb[1].length() > 0) {

				html.append("<a href=\"#\">");
				html.append("<span class=\"helpText more\" title=\"");
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_MORE_TOOLTIP"));
				html.append("\">");
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_MORE"));
				html.append("</span>");
				html.append("</a>");
			}
			html.append("</span>");

			if (blurb[1].length() > 0) {
				html.append("<span >");
				html.append(blurb[1]);
				html.append("<a href=\"#\">");
				html.append("<span class=\"less\" title=\"");
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_LESS_TOOLTIP"));
				html.append("\">");
				html.append(CoreResUtil.getString("IDS_HTML_ITEM_LESS"));
				html.append("</span>");
				html.append("</a>");
				html.append("</span><br/>\n");
			}
		}
	}

}
