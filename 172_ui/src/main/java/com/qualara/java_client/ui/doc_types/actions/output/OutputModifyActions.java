/*
 * Builds and runs output-modify command syntax for the tables selected in an output viewer. The
 * context-menu action id picks the operation: transpose, or sort, hide or highlight a column.
 * Column actions are enabled only for one light table with column headers, and the other actions
 * need at least one table. actionPerformed may first ask a column dialog for details, then writes
 * one select block per table, finds each table by procedure command, label and an instance number
 * counted over the viewer's navigation tree, and adds the operation subcommand. The finished text
 * gets a closing period and is wrapped for paste and then run by the syntax manager.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyTableColumnDlg;
import com.qualara.java_client.ui.dialogs.post_processing_output.TableStyleDlg;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.NavTreeNode;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.HashMap;

import javax.swing.tree.DefaultMutableTreeNode;

public class OutputModifyActions extends OutputContextMenuAction
{

	/**
	 * Action id that chooses the operation, both for enablement and for the syntax built.
	 */
	private String mModifyActionId = "";

	public OutputModifyActions(String actionCommand)
	{
		super(actionCommand);
		mModifyActionId = actionCommand;
	}

	@Override
	// Column actions need exactly one light table with column headers;
	// the other actions need at least one table
	public boolean getMenuItemEnableStatus(ITopWindow window)
	{

		boolean isEnabled = false;
		ViewerItem[] viewerItems = ModifyOutputDlg.getSelectedViewerItems((BaseViewerFrame) window);
		// The three column operations are recognised by comparing the id without regard to case.
		boolean isColumnAction = (mModifyActionId.equalsIgnoreCase("context_output_modify_new_sort_col")
				|| mModifyActionId.equalsIgnoreCase("context_output_modify_new_delete_col")
				|| mModifyActionId.equalsIgnoreCase("context_output_modify_new_highlight_col")) ? true : false;

		if (isColumnAction)
		{
			// called from table
			if (viewerItems.length == 1 && viewerItems[0].getComponentType() == IHierarchyViewerDocument.ComponentType.ltable)
			{
				LightTableItem tableItem = (LightTableItem) viewerItems[0].getCoreItem();
				// Enabled only when the current layer's column header holds at least one cell, so
				// there is a column to pick.
				if (tableItem.getLightPivotTable().getCurrentLayer().getColumnHeader().getCellData().length > 0)
					isEnabled = true;
			}
		}
		else
		{
			// Modify can be done on multiple pivot tables
			for (ViewerItem item : viewerItems)
			{
				// The first table or light table in the selection is enough to enable the action.
				if (item.getComponentType() == IHierarchyViewerDocument.ComponentType.table)
				{
					isEnabled = true;
					break;
				}
				else if (item.getComponentType() == IHierarchyViewerDocument.ComponentType.ltable)
				{
					isEnabled = true;
					break;
				}
			}
		}
		return isEnabled;
	}

	@Override
	public void actionPerformed(ActionEvent evt)
	{

		Container comp = (Container) evt.getSource();
		ITopWindow window = getTopWindow(comp.getParent());

		ViewerItem[] viewerItems = ModifyOutputDlg.getSelectedViewerItems((BaseViewerFrame) window);
		String selectedColName = null;
		String sortDirection = "";
		String conditionData = null;
		TableStyleDlg.FormatData fontAndColorData = null;

		if ((viewerItems.length == 1
				&& viewerItems[0].getComponentType() == IHierarchyViewerDocument.ComponentType.ltable
				&& mModifyActionId.equalsIgnoreCase("context_output_modify_new_sort_col"))
				|| mModifyActionId.equalsIgnoreCase("context_output_modify_new_delete_col")
				|| mModifyActionId.equalsIgnoreCase("context_output_modify_new_highlight_col"))
		{
			// The dialog supplies the column name, sort direction, condition and font/colour
			// settings; these stay at their initial values unless Continue is pressed.
			ModifyTableColumnDlg dlg = new ModifyTableColumnDlg((BaseViewerFrame) window, viewerItems[0], mModifyActionId);
			dlg.setVisible(true);
			if (dlg.continuePressed())
			{
				selectedColName = dlg.getSelectedColName();
				sortDirection = dlg.getSortDirection();
				conditionData = dlg.getConditionData();
				fontAndColorData = dlg.getFontAndColorData();
			}
			// A null column name, as after a cancelled dialog, ends the action before any syntax
			// is built or run.
			if (selectedColName == null)
				return;
		}

		// NAME= names the target document by the unique name the document manager holds for it.
		StringBuffer syntax = new StringBuffer("OUTPUT MODIFY NAME=");
		syntax.append(HierarchyDocumentManager.getManager()
				.getDocumentUniqueName(((BaseViewerFrame) window).getDocument().getCoreDocument()));
		syntax.append("\n");

		syntax.append(SyntaxUtil.getSubCommand("/REPORT "));
		syntax.append("PRINTREPORT=NO\n");

		IOutputItem parentItem = null;
		String procedureName = null;
		// Position of each viewer item, used to append "(n)" to the procedure name; an item
		// missing from the map gives -1 and no suffix.
		HashMap<ViewerItem, Integer> objectIndexMap = ((BaseViewerFrame) window).getDocument().createViewerItemToIndexMap();

		for (int i = 0; i < viewerItems.length; i++)
		{
			ViewerItem viewerItem = viewerItems[i];
			if (viewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.table
					|| viewerItem.getComponentType() == IHierarchyViewerDocument.ComponentType.ltable)
			{

				// Procedure name and base parent are taken from each table, as the selection may
				// hold tables of different procedures.
				procedureName = getProcedureName(viewerItem.getCoreItem());

				parentItem = getBaseParentItem(viewerItem.getCoreItem());

				syntax.append(SyntaxUtil.getSubCommand("/SELECT "));
				Integer intval = objectIndexMap.get(viewerItem);
				int procIndex = -1;
				if (intval != null)
					procIndex = intval;
				// Example: procedure "Means" at index 3 gives "Means(3)" before it is wrapped;
				// with index -1 it stays "Means".
				String wrappedProcName = SyntaxUtil.wrapText(
						getProcedureCommandText(procIndex, procedureName),
						'"');
				syntax.append("TABLES");
				syntax.append(" ");
				syntax.append("\n");

				syntax.append(SyntaxUtil.getSubCommand("/IF "));
				syntax.append("COMMANDS=");
				syntax.append(SyntaxUtil.wrapText(wrappedProcName, '[', ']'));

				// Newlines in the description become a literal backslash-n, so the label stays on
				// one syntax line.
				String label = convertNewlineCharToNewLineText(viewerItem.getCoreItem().getDescription());
				appendLabelsSytnax(syntax, "EXACT", label);

				// Adds INSTANCES only when the parent node is found in the navigation tree.
				appendInstanceSytnax(syntax, parentItem, (BaseViewerFrame) window, viewerItem);

				syntax.append(SyntaxUtil.getSubCommand("/DELETEOBJECT "));
				syntax.append("DELETE=NO\n");

				syntax.append(SyntaxUtil.getSubCommand("/OBJECTPROPERTIES "));
				syntax.append("VISIBLE=ASIS\n");
				
				// Exactly one operation subcommand is written per table, chosen by the action id.
				if (mModifyActionId.equalsIgnoreCase("context_output_modify_new_transpose"))
				{
					syntax.append(SyntaxUtil.getSubCommand("/TABLE "));
					syntax.append("TRANSPOSE=YES");
				}
				else if (mModifyActionId.equalsIgnoreCase("context_output_modify_new_delete_col"))
				{
					syntax.append(SyntaxUtil.getSubCommand("/TABLECELLS SELECT=[\""));
					syntax.append(selectedColName);
					syntax.append("\"] APPLYTO=COLUMN HIDE=YES");
				}
				else if (mModifyActionId.equalsIgnoreCase("context_output_modify_new_sort_col"))
				{
					syntax.append(SyntaxUtil.getSubCommand("/TABLE SORT=COLLABEL(\""));
					syntax.append(selectedColName);
					syntax.append("\")");
					// A sort direction is written only when the dialog returned a non-empty one.
					if (sortDirection.length() > 0)
					{
						syntax.append(" SORTDIRECTION=");
						syntax.append(sortDirection);
					}
				}
				else if (mModifyActionId.equalsIgnoreCase("context_output_modify_new_highlight_col"))
				{
					syntax.append(SyntaxUtil.getSubCommand("/TABLECELLS SELECT=["));

					// With formatting off, the whole body's columns are selected and reset to
					// defaults; with it on, only the chosen column is selected, under the dialog's
					// condition.
					if (!fontAndColorData.isDoFormatting())
					{
						syntax.append("BODY");
						syntax.append("] SELECTDIMENSION=COLUMNS");
					}
					else
					{
						syntax.append("\"");
						syntax.append(selectedColName);
						syntax.append("\"");
						syntax.append("] SELECTDIMENSION=COLUMNS SELECTCONDITION=");
						syntax.append(conditionData);
					}

					syntax.append(" ");
					if (!fontAndColorData.isDoFormatting())
					{
						syntax.append("REVERTTODEFAULT=YES ");
					}
					else if (fontAndColorData.isDirty())
					{

						if (fontAndColorData.isBold() || fontAndColorData.isItalic() || fontAndColorData.isUnderline())
						{
							syntax.append("STYLE=");
							if (fontAndColorData.isBold())
								syntax.append("BOLD ");
							if (fontAndColorData.isItalic())
								syntax.append("ITALIC ");
							if (fontAndColorData.isUnderline())
								syntax.append("UNDERLINE ");
						}
						// Example: a foreground of Color(255, 0, 0) gives "TEXTCOLOR=RGB(255, 0,
						// 0)".
						String rgbtext = getRGBText(fontAndColorData.getForegroundColor(), "TEXTCOLOR=RGB");
						syntax.append(rgbtext + " ");
						rgbtext = getRGBText(fontAndColorData.getBackgroundColor(), "BACKGROUNDCOLOR=RGB");
						syntax.append(rgbtext + " ");

					}
					syntax.append("APPLYTO=CELL");

				}
				// Tables are separated by a newline, but none is added after the last one.
				if (i < viewerItems.length - 1)
				{
					syntax.append("\n");
				}

			}
		}
		String syntaxString = syntax.toString();
		// One trailing newline is dropped so that the closing period ends the last line of text.
		if (syntaxString.endsWith("\n"))
		{
			syntaxString = syntaxString.substring(0, syntaxString.length() - 1);
		}
		syntaxString += ".";
		SyntaxMgr.getSyntaxMgr().executeSyntax(SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(syntaxString));
	}

	private void appendInstanceSytnax(StringBuffer syntax, IOutputItem parentItem, BaseViewerFrame viewerFrame, ViewerItem viewerItem)
	{

		// The search for the base parent's node starts at the viewer tree's root.
		DefaultMutableTreeNode parent = viewerFrame.getViewerTreePane().findNode(
				(DefaultMutableTreeNode) viewerFrame.getViewerTreePane().getViewerTree().getModel().getRoot(), parentItem);

		if (parent != null)
		{
			// Counting starts at 1 and only goes up, so the first matching table is instance 1.
			RecursiveIndex instance = new RecursiveIndex(1);
			getInstanceIndex(parent, viewerItem, instance);
			if (instance.getIndex() >= 1)
			{
				syntax.append(" INSTANCES=[");
				syntax.append("" + instance.getIndex());
				syntax.append("]");
				syntax.append("\n");
			}
		}
	}

	/**
	 * Walks the tree depth-first, checking each node before its children, and counts nodes with
	 * the same type, subtype and description as viewerItem until it reaches viewerItem itself.
	 * Example: two earlier tables with the same label give 3. The stop flag ends the loops at
	 * every level of recursion once the item is found; if it is never found, every match under
	 * parent is counted.
	 */
	protected RecursiveIndex getInstanceIndex(DefaultMutableTreeNode parent, ViewerItem viewerItem, RecursiveIndex instance)
	{

		if (!instance.isStop())
		{
			int childCount = parent.getChildCount();
			for (int i = 0; i < childCount; i++)
			{
				if (instance.isStop())
				{
					break;
				}
				DefaultMutableTreeNode child = (DefaultMutableTreeNode) parent.getChildAt(i);
				NavTreeNode node = (NavTreeNode) child.getUserObject();
				ViewerItem item = node.getItem();
				if (item != null)
				{
					if (item == viewerItem)
					{
						instance.setStop(true);
						return instance;
					}
					// A node counts only when its type, subtype and description all match those of
					// the selected item.
					if (item.getCoreItem().getType() == viewerItem.getCoreItem().getType() &&
							item.getCoreItem().getSubType().equals(viewerItem.getCoreItem().getSubType()) &&
							item.getCoreItem().getDescription().equals(viewerItem.getCoreItem().getDescription()))
					{
						instance.setIndex(instance.getIndex() + 1);
					}

				}

				// Children are searched after the node itself, so earlier matches deeper in the
				// tree count before later siblings.
				if (!child.isLeaf())
					getInstanceIndex(child, viewerItem, instance);
			}
		}
		return instance;
	}

	/**
	 * Mutable counter and stop flag shared by the recursive calls, so results found deep in the
	 * tree reach the caller.
	 */
	class RecursiveIndex
	{
		int mIndex = -1;
		boolean mStop = false;

		RecursiveIndex(int index)
		{
			mIndex = index;
		}

		public void setIndex(int index)
		{
			mIndex = index;
		}

		public int getIndex()
		{
			return mIndex;
		}

		public boolean isStop()
		{
			return mStop;
		}

		public void setStop(boolean mStop)
		{
			this.mStop = mStop;
		}
	}

	/**
	 * Writes LABELS=[<value><label>], with the label quoted and wrapped in parentheses by
	 * SyntaxUtil.
	 */
	private void appendLabelsSytnax(StringBuffer syntax, String value, String label)
	{
		syntax.append(" LABELS=[");
		syntax.append(value);
		syntax.append(SyntaxUtil.quoteAndWrapText(label, false, '(', ')'));
		syntax.append("]");
	}

	private String convertNewlineCharToNewLineText(String description)
	{
		StringBuffer buff = new StringBuffer();
		// String.split drops trailing empty parts, so newlines at the end of the description are
		// lost instead of converted.
		String[] descList = description.split("\n");
		for (int i = 0; i < descList.length; i++)
		{
			String string = descList[i];
			buff.append(string);
			if ((i + 1) < descList.length)
				buff.append("\\n");
		}
		return buff.toString();
	}

	private String getProcedureCommandText(int procIndex, String cmdName)
	{
		StringBuffer text = new StringBuffer();

		text.append(cmdName);
		if (procIndex != -1)
		{
			text.append("(");
			text.append(procIndex);
			text.append(")");
		}

		return text.toString();
	}

	/**
	 * get the proc name for the current item
	 * if workbook mode is enabled, get the proc name underneath the baseparent
	 * otherwise, just get the proc name
	 *
	 * @param coreItem
	 * @return proc name
	 */
	private String getProcedureName(IOutputItem coreItem)
	{
		// Items deep enough (level 2 or more in workbook mode, else level 1 or more) give their
		// own procedure name; items higher up take it from their base parent.
		IOutputItem baseItem = getBaseParentItem(coreItem);
		if (VersionInfo.workbookEnabled())
		{
			return coreItem.getTreeLevel() >= 2 ? coreItem.getProcedureName() : baseItem.getProcedureName();
		}
		else
		{
			return coreItem.getTreeLevel() >= 1 ? coreItem.getProcedureName() : baseItem.getProcedureName();
		}
	}

	/**
	 * move up to the root of the item view (one level lower when workbook mode is enabled).
	 * This is considered the baseitem
	 *
	 * @param coreItem
	 * @return base item
	 */
	private IOutputItem getBaseParentItem(IOutputItem coreItem)
	{
		IOutputItem item = coreItem;
		int level = 0;
		if (VersionInfo.workbookEnabled())
			level = 1;
		// Climbs while the current level is at or above the threshold and a parent exists. Example
		// in workbook mode, with each parent one level up: levels 3, 2, 1 are climbed and the
		// level-0 item is returned; without workbook mode the climb ends only at an item with no
		// parent.
		while (item.getParentItem() != null && item.getTreeLevel() >= level)
		{
			item = item.getParentItem();
		}
		return item;

	}

	/**
	 * Formats a colour as prefix followed by "(red, green, blue)" using its 0-255 components.
	 */
	private String getRGBText(Color color, String prefix)
	{
		StringBuffer output = new StringBuffer();
		output.append(prefix);
		output.append("(");
		output.append(color.getRed());
		output.append(", ");
		output.append(color.getGreen());
		output.append(", ");
		output.append(color.getBlue());
		output.append(")");
		return output.toString();

	}

}
