/*
 * Emits the navigation toolbar (show-pane, previous and next image buttons) and the navigation
 * pane, which holds a nested ul tree of the document's items with one li per rendered item. Export
 * walks the root's children in two passes. When only selected or visible objects are exported,
 * findDisplayParent first records the ancestors of included items in mDisplayParents. itemVisit
 * then renders, keeping a filtered-out header only if it is in that set, so the tree keeps its
 * nesting. mItemIndex is reset to 1 per export and numbers rendered non-header items in visit
 * order, pairing each li value with a #frameN link.
 */
package com.qualara.java_client.core.documents.output.export.thinclient;

import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.IExportOptions;

import java.util.HashSet;
import java.util.Set;

public class NavigatePaneExporter extends AbstractThinClientWriter {
	/**
	 * Next number for a non-header item; it is written into the li value and the #frame link, then
	 * incremented once per such item.
	 */
	private int mItemIndex;
	/**
	 * Descriptions longer than this many characters are cut for display and shown in full in a
	 * title attribute.
	 */
	private int mTruncateLength = 50;
	/**
	 * At most one of these two flags is set, since each compares the export type with a different
	 * constant; with both false the selection filter in itemVisit lets every item through.
	 */
	private boolean mSelected = false;
	private boolean mVisibleObjects = false;
	/**
	 * Ancestors of items that pass the filter; filled by findDisplayParent before itemVisit
	 * consults it.
	 */
	private Set<IOutputItem> mDisplayParents;
	
	public NavigatePaneExporter(ThinClientOption aOption) {
		super(aOption);
		mSelected = aOption.getExportObjType() == IExportOptions.ObjectToExport.Selected;
		mVisibleObjects = aOption.getExportObjType() == IExportOptions.ObjectToExport.AllVisible;
		mDisplayParents = new HashSet<IOutputItem>();
	}

	public void export(StringBuilder aBuffer, IOutputDocument aDocument) {
		// Numbering restarts here, so the first rendered non-header item links to #frame1.
		mItemIndex = 1;
		
		aBuffer.append("\n");

		//NavigateToolBar
		aBuffer.append("<div class=\"NavigationToolbar\" alt=\"" + CoreResUtil.getString("IDS_HTML_NAV_NAVIGATION_TOOLBAR") + "\" >").append("\n");
		aBuffer.append("<input type=\"image\" src=\"").append(ThinClientUtil.PNGImageToString("Nav_List_Down.png")).append("\" ");
		aBuffer.append("class=\"open\" id=\"").append(ThinClientConstants.NAVIGATION_SHOW_PANE_ID);
		aBuffer.append("\" alt=\"").append(CoreResUtil.getString("IDS_HTML_NAV_SHOW_NAVIGATION_PANE")); 
		aBuffer.append("\" title=\"").append(CoreResUtil.getString("IDS_HTML_NAV_SHOW_NAVIGATION_PANE")); 
		aBuffer.append("\" onclick=\"handleNavShowNavigationPaneButtonClick(this);\"/>").append("\n");
		aBuffer.append("<input type=\"image\" src=\"").append(ThinClientUtil.PNGImageToString("Nav_Previous.png")); 
		aBuffer.append("\" id=\"").append(ThinClientConstants.NAVIGATION_PREV_OBJ_ID);
		aBuffer.append("\" alt=\"").append(CoreResUtil.getString("IDS_HTML_NAV_PREVIOUS_OBJECT")); 
		aBuffer.append("\" title=\"").append(CoreResUtil.getString("IDS_HTML_NAV_PREVIOUS_OBJECT")); 
		aBuffer.append("\" onclick=\"handleNavPreviousObjectButtonClick(this);\"/>").append("\n");
		aBuffer.append("<input type=\"image\" src=\"").append(ThinClientUtil.PNGImageToString("Nav_Next.png")); 
		aBuffer.append("\" id=\"").append(ThinClientConstants.NAVIGATION_NEXT_OBJ_ID);
		aBuffer.append("\" alt=\"").append(CoreResUtil.getString("IDS_HTML_NAV_NEXT_OBJECT")); 
		aBuffer.append("\" title=\"").append(CoreResUtil.getString("IDS_HTML_NAV_NEXT_OBJECT")); 
		aBuffer.append("\" onclick=\"handleNavNextObjectButtonClick(this);\"/>").append("\n");
		aBuffer.append("</div>").append("\n");

		// tabindex 0 puts the pane in the tab order, while the inner divs use -1 so they stay out
		// of it but can still be focused programmatically.
		aBuffer.append("<div tabindex=\"0\" id=").append("\"").append(ThinClientConstants.NAVIGATION_PANE_ID).append("\">").append("\n");

		aBuffer.append("<ul id=").append("\"").append(ThinClientConstants.NAVIGATION_TREE_ID).append("\">").append("\n");
		RootItem lRootItem = aDocument.getRootItem();
		int lCount = lRootItem.getChildCount();
		
		//make sure to include the parents to make the structure valid
		if (mSelected || mVisibleObjects) {
			for (int i = 0; i < lCount; i++)
				findDisplayParent(lRootItem.getChildItem(i));
		}
		for (int i = 0; i < lCount; i++)
			itemVisit(lRootItem.getChildItem(i), aBuffer, "\t", 1);
		aBuffer.append("\n").append("</ul></div>").append("\n");
	}
	
	private void findDisplayParent(IOutputItem aItem){
		//walk the children, even if the parents are not selected
		if(aItem instanceof HeaderItem){
			int childcount = ((HeaderItem) aItem).getChildCount();
			if(childcount>0){
				for (int i = 0; i < childcount; i++) 
					findDisplayParent(((HeaderItem) aItem).getChildItem(i));
			}
		}
		//if the item is selected or visible, add its parents
		if (!(aItem instanceof HeaderItem) && (mSelected && aItem.isSelected()) || (mVisibleObjects && aItem.getVisible())) {
			IOutputItem lParent = aItem.getParentItem();
			while (lParent != null) {
				mDisplayParents.add(lParent);
				lParent = lParent.getParentItem();
			}
		}
	}

	private void itemVisit(IOutputItem aItem, StringBuilder aBuffer, String aPrefix, int aLevel) {
		// Title and excluded items are skipped together with their whole subtree and use up no
		// index.
		if (aItem.getType() == OutputItemType.TITLE || isExcluded(aItem))
			return;
		//we dont output the unselected non-parent nodes
		if ((mSelected && !aItem.isSelected()) || (mVisibleObjects && !aItem.getVisible())) {
			//if the item is a parent item of the selected item, print it
			if (!(aItem instanceof HeaderItem) || !mDisplayParents.contains(aItem))
				return;
		}
		aBuffer.append(aPrefix);
		// A non-header item directly under the root gets a wrapping branch li with a folder icon
		// and its own nested ul, closed after the item's li below, so a top-level leaf shows as a
		// one-item folder.
		if (aItem.getParentItem().getType() == OutputItemType.ROOT && !(aItem instanceof HeaderItem)) {
			aBuffer.append("<li>");
			aBuffer.append("<div tabindex=\"-1\" ");
			aBuffer.append(" class=\"listDivBranch ").append("\"");
			// Indent is 10px per level: top-level items at level 1 get 10px and their children
			// 20px.
			aBuffer.append(" style=\"padding-left:" + 10 * aLevel + "px;\"");
			aBuffer.append(" title=\"");
			aBuffer.append(trucate(aItem.getDescription()));
			aBuffer.append("\"");
			aBuffer.append(">");
			aBuffer.append("<div class=\"FolderOpenLi\"></div>\n");
			aBuffer.append(trucate(aItem.getDescription()));
			aBuffer.append("</div><ul>\n");
		}
		aBuffer.append("<li ");
		if(!(aItem instanceof HeaderItem)){
			aBuffer.append("value=\"").append(mItemIndex).append("\"");
		}	
		// The full escaped description goes into the li title only when the display text will be
		// cut, e.g. for a 60-character description.
		if (aItem.getDescription().length() > mTruncateLength) {
			aBuffer.append(" title=\"").append(escapeHtml(aItem.getDescription())).append("\" ");
		}
		aBuffer.append(">");

		aBuffer.append("<div tabindex=\"-1\" ");
		if (!(aItem instanceof HeaderItem)) {
			aBuffer.append("class=\"listdiv ").append("\"");
		} else {
			aBuffer.append("class=\"listDivBranch ").append("\"");
		}

		aBuffer.append(" title=\"");
		aBuffer.append(trucate(aItem.getDescription()));
		aBuffer.append("\"");
		aBuffer.append(" style=\"padding-left:");
		aBuffer.append(10 * aLevel);
		aBuffer.append("px;\">");

		// Leaves get a type icon class and a link to their frame; mItemIndex++ increments after
		// reading, so the li value written above and this href share the same number.
		if (!(aItem instanceof HeaderItem)) {
			aBuffer.append("<div class=\"" + getTreeItemClassName(aItem) + "\"></div>\n");
			aBuffer.append("<a href=\"#frame").append(mItemIndex++).append("\">");
		} else {
			aBuffer.append("<div class=\"FolderOpenLi\"></div>\n");
		}

		aBuffer.append(trucate(aItem.getDescription()));
		if (!(aItem instanceof HeaderItem))
			aBuffer.append("</a>");

		aBuffer.append("</div>");

		// Children go in a nested ul one tab deeper and one indent level further; a header with no
		// children closes its li directly.
		if (aItem instanceof HeaderItem) {
			int lCount = ((HeaderItem) aItem).getChildCount();
			if (lCount > 0) {
				aBuffer.append("\n");
				aBuffer.append(aPrefix).append("  ").append("<ul>").append("\n");
				for (int i = 0; i < lCount; i++) {
					itemVisit(((HeaderItem) aItem).getChildItem(i), aBuffer, aPrefix + "\t", aLevel + 1);
				}
				aBuffer.append(aPrefix).append("  ").append("</ul>").append("\n");
				aBuffer.append(aPrefix);
			}
		}

		aBuffer.append("</li>").append("\n");
		// Closes the wrapper opened for top-level non-header items, under the same condition that
		// opened it.
		if (aItem.getParentItem().getType() == OutputItemType.ROOT && !(aItem instanceof HeaderItem)) {
			aBuffer.append("</ul></li>\n");
		}
	}

	/**
	 * Escapes after cutting, so an entity such as &amp; is never split; e.g. a 60-character
	 * description becomes its first 50 characters escaped plus "...", and null stays null.
	 */
	private String trucate(String aValue) {
		if (aValue == null || aValue.length() <= mTruncateLength)
			return escapeHtml(aValue);
		return escapeHtml(aValue.substring(0, mTruncateLength)) + "...";
	}

	/**
	 * Same mapping as the toolbar exporter: & < > " and ' become entities, and every other
	 * character is copied.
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

	/**
	 * Maps the item type to the CSS class of its tree icon: charts and graphboards share ChartLi,
	 * images and generic items share ImageLi, page titles use TextLi, and unknown or unlisted
	 * types fall back to UnknownLi.
	 */
	private String getTreeItemClassName(IOutputItem aItem) {
		if (aItem.getType() == OutputItemType.PIVOT)
			return "PivotLi";
		else if (aItem.getType() == OutputItemType.NOTE)
			return "NotesLi";
		else if (aItem.getType() == OutputItemType.LOG)
			return "LogLi";
		else if (aItem.getType() == OutputItemType.TEXT)
			return "TextLi";
		else if (aItem.getType() == OutputItemType.CHART)
			return "ChartLi";
		else if (aItem.getType() == OutputItemType.GRAPHBOARD)
			return "ChartLi";
		else if (aItem.getType() == OutputItemType.MODEL)
			return "ModelLi";
		else if (aItem.getType() == OutputItemType.IMAGE)
			return "ImageLi";
		else if (aItem.getType() == OutputItemType.GENERIC)
			return "ImageLi";
		else if (aItem.getType() == OutputItemType.WARNING)
			return "WarningLi";
		else if (aItem.getType() == OutputItemType.TREEMODEL)
			return "TreeLi";
		else if (aItem.getType() == OutputItemType.PAGETITLE)
			return "TextLi";
		else if (aItem.getType() == OutputItemType.UNKNOWN)
			return "UnknownLi";
		else
			return "UnknownLi";
	}

	@SuppressWarnings("unused")
	private String getTreeItemImage(IOutputItem aItem) {
		if (aItem.getType() == OutputItemType.PIVOT)
			return ThinClientUtil.PNGImageToString("Nav_Table.png");
		else if (aItem.getType() == OutputItemType.NOTE)
			return ThinClientUtil.PNGImageToString("Nav_Notes.png");
		else if (aItem.getType() == OutputItemType.TEXT)
			return ThinClientUtil.PNGImageToString("Nav_Text.png");
		else if (aItem.getType() == OutputItemType.PAGETITLE)
			return ThinClientUtil.PNGImageToString("Nav_Text.png");
		else if (aItem.getType() == OutputItemType.LOG)
			return ThinClientUtil.PNGImageToString("Nav_Log.png");
		else if (aItem.getType() == OutputItemType.CHART)
			return ThinClientUtil.PNGImageToString("Nav_chart.png");
		else if (aItem.getType() == OutputItemType.GRAPHBOARD)
			return ThinClientUtil.PNGImageToString("Nav_chart.png");
		else if (aItem.getType() == OutputItemType.WARNING)
			return ThinClientUtil.PNGImageToString("Nav_Warn.png");
		else if (aItem.getType() == OutputItemType.MODEL)
			return ThinClientUtil.PNGImageToString("Nav_Model.png");
		else if (aItem.getType() == OutputItemType.TREEMODEL)
			return ThinClientUtil.PNGImageToString("Nav_Tree.png");
		else if (aItem.getType() == OutputItemType.IMAGE)
			return ThinClientUtil.PNGImageToString("Nav_chart.png");
		else if (aItem.getType() == OutputItemType.GENERIC)
			return ThinClientUtil.PNGImageToString("Nav_Other.png");
		else if (aItem.getType() == OutputItemType.UNKNOWN)
			return ThinClientUtil.PNGImageToString("Nav_Other.png");
		else
			return ThinClientUtil.PNGImageToString("Nav_Other.png");
	}

}
