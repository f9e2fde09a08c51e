package com.qualara.java_client.ui.dialogs.post_processing_output;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.controls.ButtonEditCtrl;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.IButtonEditListener;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

import sun.swing.table.DefaultTableCellHeaderRenderer;

/**
 * Dialog for Modify Output
 * 
 */

@SuppressWarnings("serial")
public class ModifyOutputDlg  extends BaseProcedureDialog {

	
	/////////////////////////////////
	//// UI objects
	/** first text box */
	private FocusableTextArea mInfoText1;
	/** second text box */
	private FocusableTextArea mInfoText2;

	/** renderer for the selection table cells */
	public final SelectionTableCellRenderer mSelectionTableCellRenderer = new SelectionTableCellRenderer();

	// Reference to the viewerframe
	private ViewerFrame mViewerFrame;

	/** table for selection data */
	private SelectionTable mSelectionTable;
	
	/** table model for table */
	private SelectionsTableModel mSelectionTableModel = null;

	/** table for properties data */
	private PropertiesTable mPropertiesTable;

	/** focus traversal policy for the dialog */
	private DialogFocusTraversalPolicy mPolicy;

	/** check box controlling PRINTREPORT in the generated syntax */
	JCheckBox mCreateReportCheckBox;
	
	
	/**
	 * Choices for selection
	 */
	public static enum SelectionChoice {
		SelectedOnly,
		AllOfThisType,
		AllOfThisSubType,
		AllSameName
	};
	
	class SelectionButtonListener implements IButtonEditListener {

		//** IButtonEditListener methods
		public void buttonPressed(long id, int col) {

			// Popup the dialog to find the objects if there are any
			modifyOutputSelectDlgHandler.launchModifyOutputSelectDialog((int)id);
		}

		
	}
	
	private class SelectionColButtonEditCtrl extends ButtonEditCtrl {
		
		private SelectionColButtonEditCtrl(int col) {
			super(col, true);
		}

		/*
		 * Get the display text for the ComboBoxValue
		 * @param o The value object
		 */
		protected String getTextForValue(Object o) {
			
			String valStr = ""; //$NON-NLS-1$
			// Only column 0 shows text. Its value must be a String, and null shows as empty.
			if (getColumn() == 0) {
				
				if (null != o) {
					
					valStr = (String)o;
				}
			}
			return valStr;
		}
		
		
	}

	private void setTabTraversalOrder() {
		
        // Only the selection table is in the dialog's own traversal list.
        Vector<Component> accept = new Vector<Component>();
        accept.add(mSelectionTable);
        mPolicy = new DialogFocusTraversalPolicy(accept, false);
		
	}

	
	/**
	 * @return the help ID string for this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_modify_output_main"; //$NON-NLS-1$
	}


	/**
	 * UI creation, layout, and related routines
	 ****************************************************************************
	 */

	
	/**
	 * Create the panel at the top which contains 2 labels of information.
	 *
	 * @return JPanel created and layed out, to be inserted on the dialog.
	 */
	private JPanel setupInfoTextPanel () {
				
		JPanel infoPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gb = new GridBagConstraints();
        gb.weightx = 1;
        gb.weighty = 1;
        gb.fill = GridBagConstraints.HORIZONTAL;
        
		int iAlignment = GridBagConstraints.PAGE_START;
		int groupGap = DialogUtil.getComponentGroupGap();
		
		// insets
		Insets insets = new Insets(0,
				groupGap, 
				groupGap,
				groupGap);
		

		String infoText1 = getResString("IDS_MODIFY_OUTPUT_TEXT_1");
		mInfoText1 = new FocusableTextArea(infoText1, null);
		DialogUtil.addUsingGBL(infoPanel, mInfoText1,  gb, 0, 0, 1, 1, iAlignment, insets);

		// Second info text, without bottom inset
		String infoText2 = getResString("IDS_MODIFY_OUTPUT_TEXT_2");
		mInfoText2 = new FocusableTextArea(infoText2, null);
		DialogUtil.addUsingGBL(infoPanel, mInfoText2,  gb, 0, 1, 1, 1, iAlignment, 
					new Insets(insets.top,insets.left,0,insets.right));
		return infoPanel;
	}


	/**
	 * Create and setup the selection table
	 * 
	 * @return SelectionTable the created table
	 */
	private SelectionTable createSelectionTable() {

		mSelectionTable = new SelectionTable();
		mSelectionTable.setFocusable(true);
		// A fixed 22-pixel row height leaves room for the button and combo box editors.
		mSelectionTable.setRowHeight(22);
		mSelectionTable.setColumnSelectionAllowed(true);
		mSelectionTable.setRowSelectionAllowed(true);
		mSelectionTable.setCellSelectionEnabled(true);
		
		mSelectionTable.getTableHeader().setReorderingAllowed(false);
		mSelectionTable.getTableHeader().setResizingAllowed(false);
		
		mSelectionTable.setGridColor(Color.darkGray);
		
		mSelectionTable.getTableHeader().setReorderingAllowed(false);
		
		return mSelectionTable;
	}

	/**
	 * Create and setup the properties table
	 * 
	 * @return PropertiesTable the created table
	 */
	private PropertiesTable createPropertiesTable() {

		mPropertiesTable = new PropertiesTable(null);
		mPropertiesTable.setFocusable(true);
		mPropertiesTable.setRowHeight(22);
		mPropertiesTable.setColumnSelectionAllowed(true);
		mPropertiesTable.setRowSelectionAllowed(true); 
		mPropertiesTable.setCellSelectionEnabled(true);
		
		mPropertiesTable.getTableHeader().setReorderingAllowed(false);
		mPropertiesTable.getTableHeader().setResizingAllowed(false);
		
		mPropertiesTable.setGridColor(Color.darkGray);
		
		mPropertiesTable.getTableHeader().setReorderingAllowed(false);
		
		return mPropertiesTable;
	}


	
	/**
	 * Setup and initialize the renderers for the selection table.
	 */
	private void initSelectionTableRenderers () {
		
		ButtonEditCtrl ctrl = new SelectionColButtonEditCtrl(0);
		// Column 0 edits through a button control whose press opens the object selection dialog.
		mSelectionTable.getColumnModel().getColumn(0).setCellEditor(ctrl);
		mSelectionTable.getColumnModel().getColumn(0).setCellRenderer(mSelectionTableCellRenderer);
		ctrl.addButtonListener(new SelectionButtonListener());

		mSelectionTable.getColumnModel().getColumn(1).setCellRenderer(mSelectionTableCellRenderer);


		// Column 2 offers only yes or no. Column 3 below also offers as-is.
		JComboBox combo = new JComboBox<Object>();
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_YES"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_NO"));
		mSelectionTable.getColumnModel().getColumn(2).setCellRenderer(mSelectionTableCellRenderer);
		mSelectionTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(combo));
		
		combo = new JComboBox<Object>();
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_YES"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_NO"));
		combo.addItem(getResString("IDS_MODIFY_OUTPUT_ASIS"));
		mSelectionTable.getColumnModel().getColumn(3).setCellRenderer(mSelectionTableCellRenderer);
		mSelectionTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(combo));

		mSelectionTable.getColumnModel().getColumn(4).setCellRenderer(mSelectionTableCellRenderer);
	}

	/**
	 * Properties table cell renderer for a header 
	 *
	 */
	private class PropertiesTableHeaderCellRenderer extends DefaultTableCellHeaderRenderer {
		
		public Component getTableCellRendererComponent(
                JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
			
			// Returned without setup when no table is supplied, so the table-dependent calls below
			// are never reached with null.
			if (null == table)
				return this;
			
			JLabel c = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			
			c.setBorder(UIManager.getBorder("TableHeader.cellBorder")); //$NON-NLS-1$
	        
	        // The header cell of the selected row uses the table's selection background, so row
	        // labels follow the selection.
	        c.setBackground(table.getSelectedRow() == row ? 
	        		table.getSelectionBackground() : table.getTableHeader().getBackground());
	        c.setForeground(table.getTableHeader().getForeground());
	        c.setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
			
			return c;
		}
	}
	
	
	
	/**
	 * Setup and initialize the renderers for the properties table.
	 */
	private void initPropertiesTableRenderers () {
		
		JTableHeader header = mPropertiesTable.getTableHeader();
		header.setReorderingAllowed(false);
		header.setResizingAllowed(true);
		header.setDefaultRenderer(new PropertiesTableHeaderCellRenderer());

		TableCellRenderer headerRenderer = mPropertiesTable.getTableHeader().getDefaultRenderer();
		
		TableColumn tc = mPropertiesTable.getColumnModel().getColumn(0);
        mPropertiesTable.getTableHeader().setFont(mPropertiesTable.getFont().deriveFont(Font.BOLD));
		// Column 0 uses the header renderer, so its cells are drawn as bold row labels.
		tc.setCellRenderer(headerRenderer);
	}
	
	
	

	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	protected String truncateStringToColumnWidth(String text, int column) {

		return truncateStringToColumnWidth(text, column, 0);
	}

	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	protected String truncateStringToColumnWidth(String text, int column, int offset) {

		String retStr = text;
		
		// The text is fitted to the header width minus 25 pixels plus the caller's offset, which
		// leaves room for cell padding or a button.
		int buffer = 25 + offset;
		int colWidth = mSelectionTable.getTableHeader().getHeaderRect(column).width - buffer;

		Graphics g = mSelectionTable.getTableHeader().getGraphics();
		// Before the header is shown it has no Graphics, so the text is returned whole and no
		// measuring is done.
		if (g == null)
			return text;
		FontMetrics fm = g.getFontMetrics();
		
		int width = fm.stringWidth(text);
		g.dispose();

		if (width > colWidth) {

			// Two more pixels are taken off so the text plus ellipsis stays inside the column. For
			// example, a 120-pixel header with offset 0 leaves 95, and the text is cut to fit 93.
			retStr = truncateStringToWidth(fm, text, colWidth - 2);
		}
		
		return retStr;
	}

	/**
	 * Utility method to truncate the text displayed in a column cell to fit
	 * within the column/cell width.
	 */
	private String truncateStringToWidth(FontMetrics fm, String text, int colWidth) {
		
		String retStr = ""; //$NON-NLS-1$
		try {

			int index = 0;
			int chars = 0;

			boolean bFound = false;
			// Collect characters until the width limit or the end of the text is reached
			while (!bFound && chars < 3) {

				String strText = ""; //$NON-NLS-1$
				while (!bFound) {
					
					// Empty text throws here. The exception is caught below and an empty string is
					// returned.
					strText += text.charAt(index++);

					int strWidth = fm.stringWidth(strText);
					
					if (strWidth > colWidth) {
						
						// A single character wider than the limit is still kept, so at least one
						// character is returned for non-empty text.
						if (strText.length() > 1) {

							index--;
							strText = strText.substring(0, strText.length() - 1);
						}
						bFound = true;
					}
					else if (index == text.length()) {
						
						bFound = true;
					}
				}
				retStr += strText;
				chars++;
			}

			// The text was cut, so its last three characters are replaced with "...". If fewer
			// than three characters were kept, substring throws and the uncut prefix is returned.
			if (index < text.length()) { 
				retStr = retStr.substring(0, retStr.length() - 3) + "...";
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return retStr;
	}



	/**
	 * Enable or disable the fields depending on the current state.
	 * Also disable the Properties table if the selected row indicates DELETE.
	 */
	private void enableControls() {

		boolean enablePropertiesTable = true;

		SelectionRowData rowData = mSelectionTable.getSelectedRowData();
		if (null != rowData) {

			// A row marked for delete has no properties to edit, so the properties table is
			// disabled for it.
			if (rowData.isDelete()) {
				enablePropertiesTable = false;
			}
		}

		mPropertiesTable.setEnabled(enablePropertiesTable);
		mPasteButton.setEnabled(true);
		mOkAction.setEnabled(true);

		enableContinueButton();
	}
	
	/**
	 * Check whether the Continue button can be enabled:
	 * true if the selection table has at least one row.
	 * 
	 * @return true/false
	 */
	private boolean enableContinueButton() {

		// This is true only when the model holds at least one row.
		boolean bIsValid = false;
		
		if (null != mSelectionTableModel && null != mSelectionTableModel.getRowDatas()
				&& mSelectionTableModel.getRowDatas().size() > 0) {
			
			bIsValid = true;
			
			Iterator<SelectionRowData> it = mSelectionTableModel.getRowDatas().iterator();

			while (it.hasNext()) {

				SelectionRowData rowData = it.next();
			}
			
		}
		
		return bIsValid;

	}

	/**
	 * Called when Continue is pressed.
	 *
	 * @return true to proceed
	 */
	public boolean continuePressed() {

		boolean bProceed = true;
		
		mSelectionTableModel.getRowDatas();

		//		Return true if successful
		return bProceed;
	}

	/**
	 * Generate the syntax for the dialog.
	 *
	 * @return the syntax, or null if there are no rows
	 */
	public String generateSyntax() {

		String cmdSyntax = null;

		if (null != mSelectionTableModel && null != mSelectionTableModel.getRowDatas()
				&& mSelectionTableModel.getRowDatas().size() > 0) {

			cmdSyntax = generateSyntax(mSelectionTableModel.getRowDatas());

		}
		return cmdSyntax;
	}

	/**
	 * Generate the syntax for this dialog.
	 * @return String The syntax for this dialog.
	 */
	public String generateSyntax(ArrayList<SelectionRowData> rowDatas) {



		StringBuffer cmdSyntax = new StringBuffer();

		if (null != rowDatas && rowDatas.size() > 0) {

			cmdSyntax.append("OUTPUT MODIFY"); //$NON-NLS-1$

			// Only the first row's choice decides whether NAME= with the viewer document name is
			// added to the command.
			SelectionChoice selChoice = rowDatas.get(0).getSelectionChoice();

			if (selChoice == SelectionChoice.SelectedOnly) {

				String docName = getViewerDocName(mViewerFrame);
				cmdSyntax.append(" NAME="); //$NON-NLS-1$
				cmdSyntax.append(docName);
			}

			// Add the cmd syntax for the Report
			appendReportSyntax(cmdSyntax);
			
			for (int index = 0; index < rowDatas.size(); index++) {

				SelectionRowData rowData = rowDatas.get(index);

				appendRowSyntax(cmdSyntax, rowData);
				
				// Rows are separated by a newline, with none after the last row before the
				// terminator.
				if (index + 1 < rowDatas.size()) {
					cmdSyntax.append("\n"); //$NON-NLS-1$
				}
			}
			
			cmdSyntax.append(SyntaxUtil.terminateSyntax());
 		}
		// Empty or null input gives null rather than an empty string.
		return cmdSyntax.toString().length() > 0 ? cmdSyntax.toString() : null;
	}

	/**
	 * Append the command syntax for the row data.
	 * 
	 * @param cmdSyntax command syntax.
	 * @param rowData data for row.
	 */
	private void appendRowSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		if (rowData.getSelectionChoice() == SelectionChoice.SelectedOnly) {

			appendSelectedOnlySyntax(cmdSyntax, rowData);
		} else {

			// Add the cmd syntax
			appendSelectAndIfSyntax(cmdSyntax, rowData);
			appendPropertyInfoSyntax(cmdSyntax, rowData, -1);

		}

	}

	/**
	 * @param cmdSyntax
	 */
	private void appendReportSyntax(StringBuffer cmdSyntax) {

		cmdSyntax.append("\n" + SyntaxUtil.getSubCommand("/REPORT")); //$NON-NLS-1$ //$NON-NLS-2$
		
		cmdSyntax.append(" PRINTREPORT="); //$NON-NLS-1$
		// The check box maps straight to PRINTREPORT=YES or NO, followed by a newline.
		String printReport = mCreateReportCheckBox.isSelected() ? "YES" : "NO";
		cmdSyntax.append(printReport + "\n");
		
	}

	/**
	 * @param cmdSyntax
	 * @param rowData
	 */
	private void appendPropertyInfoSyntax(StringBuffer cmdSyntax, SelectionRowData rowData, int itemIndex) {

		// DELETE=YES or NO is always written. The remaining property subcommands are written only
		// when the object is kept.
		appendDeleteSyntax(cmdSyntax, rowData);

		if (!rowData.isDelete()) {
			
			appendIndexingSyntax(cmdSyntax, rowData, itemIndex);

			appendObjectPropertiesSyntax(cmdSyntax, rowData);

			appendTableSyntax(cmdSyntax, rowData);

			appendPropertiesSyntax(cmdSyntax, rowData, "/GRAPHS"); //$NON-NLS-1$

			appendPropertiesSyntax(cmdSyntax, rowData, "/TEXTS"); //$NON-NLS-1$
		}
	}

	/**
	 * @param cmdSyntax
	 */
	private void appendSelectedOnlySyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		if (rowData.getSelectionChoice() == SelectionChoice.SelectedOnly) {
		
			ArrayList<SelectionItem> selItems = rowData.getSelectionInfo().getSelectionItems();
			
			// Add all the Select cmds for each item and then the rest of the syntax stuff
			for (int index = selItems.size() - 1; index >= 0; index--) {

				cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT ")); //$NON-NLS-1$

				SelectionItem selItem = selItems.get(index);
				ViewerItem viewerItem = selItem.getViewerItem();
				
				String typeStr = ModifyOutputEnumManager.getEnumTypeStringRepresentation(selItem.getUserViewerSelectionType(), 
						true);

				String procCmd = selItem.getProcedureCommandText();
				String quotedProcCmd = SyntaxUtil.wrapText(procCmd, '"');
				// When the row asks for the last command and this item is the last viewer item,
				// the keyword LAST replaces the quoted procedure command text.
				if (rowData.isSelectAsLastCommand() && isViewerItemLastItem(viewerItem))
					quotedProcCmd = "LAST";

				cmdSyntax.append(typeStr);
				cmdSyntax.append(" ");
				cmdSyntax.append("\n");
				
				cmdSyntax.append(SyntaxUtil.getSubCommand("/IF ")); //$NON-NLS-1$
				cmdSyntax.append("COMMANDS="); //$NON-NLS-1$
				cmdSyntax.append(SyntaxUtil.wrapText(quotedProcCmd, '[', ']'));

				String label = convertNewlineCharToNewLineText(selItem.getViewerItem().getCoreItem().getDescription());
				appendLabelsSytnax(cmdSyntax, "EXACT", label); //$NON-NLS-1$
				
				appendInstanceSytnax(cmdSyntax, selItem);
				// The item index is passed here, unlike the -1 used for group selections, so each
				// selected item gets its own incremented INDEXSTART.
				appendPropertyInfoSyntax(cmdSyntax, rowData, index);
				
				// Item blocks are separated by newlines, with none after the final block (index
				// 0).
				if (index - 1 >= 0) {
					cmdSyntax.append("\n");
				}
			}

		}
	}
	
	private void appendInstanceSytnax(StringBuffer cmdSyntax, SelectionItem selItem) {
		
		IOutputItem parent = getBaseParentItem(selItem.getViewerItem());
		DefaultMutableTreeNode pNode = mViewerFrame.getViewerTreePane().findNode(
				(DefaultMutableTreeNode)getViewerPaneTree().getModel().getRoot() , parent);
		
		// If the parent is not in the navigation tree, no INSTANCES clause is written.
		if (null != pNode) {

			// Counting starts at 1, so with two matching items ahead of it the selected item
			// becomes INSTANCES=[3]. The index only grows, so the clause is written whenever the
			// parent node is found.
			RecursiveIndex index = new RecursiveIndex(1);
			
			getInstanceIndex(pNode, selItem, index);
			
			if (index.getIndex() >= 1) {
				cmdSyntax.append(" INSTANCES=["); //$NON-NLS-1$
				cmdSyntax.append(index.getIndex() + ""); //$NON-NLS-1$
				cmdSyntax.append("]"); //$NON-NLS-1$
			}
		}
	}
	
	class RecursiveIndex {
		
		int mIndex = -1;
		
		boolean mStop = false;
		
		RecursiveIndex(int index) {
			mIndex = index;
		}
		
		public void setIndex(int index) {
			mIndex = index;
		}
		
		public int getIndex() {
			return mIndex;
		}
		
		public boolean isStop() {
			return mStop;
		}
		
		public void setStop(boolean stop) {
			mStop  = stop;
		}
	}

	protected RecursiveIndex getInstanceIndex(DefaultMutableTreeNode pNode,
					SelectionItem selItem, RecursiveIndex index) {
	
		// The stop flag is shared across all recursion levels, so once the selected item is found,
		// no later node anywhere in the tree is counted.
		if (!index.isStop()) {
			
			int childCount = pNode.getChildCount();
			for (int i = 0; i < childCount && !index.isStop(); i++) {

				DefaultMutableTreeNode node = (DefaultMutableTreeNode)pNode.getChildAt(i);
				
				
				ViewerItem item = ((ViewerTreePane.NavTreeNode)node.getUserObject()).getItem();
				if (null != item) {
					
					// Items are matched by identity, not equality. The count includes only items
					// before the selected one in depth-first order.
					if (item == selItem.getViewerItem()) {
						
						index.setStop(true);
						break;
					}
					else if (item.getCoreItem().getType() == selItem.getViewerItem().getCoreItem().getType()
							&& item.getCoreItem().getSubType().equals(selItem.getViewerItem().getCoreItem().getSubType())
							&& item.getCoreItem().getDescription().equals(selItem.getViewerItem().getCoreItem().getDescription())) {
						
						index.setIndex(index.getIndex() + 1);
					}
				}
				if (!node.isLeaf()) {
					
					getInstanceIndex(node, selItem, index);
				}
			}
		}
		
		return index;
	}
	
	private String convertNewlineCharToNewLineText(String itemDesc) {

		StringBuffer buff = new StringBuffer();
		// Each line break becomes the two characters backslash and n, so a multi-line description
		// stays on one syntax line. split drops trailing empty pieces, so trailing newlines
		// vanish.
		String[] tokens = itemDesc.split("\n");
		for (int i = 0; i < tokens.length; i++) {
			
			buff.append(tokens[i]);
			if (i + 1 < tokens.length) {
				buff.append("\\n");
			}
		}
		
		return buff.toString();
	}
	
	/**
	 * @param cmdSyntax
	 * @param rowData
	 */
	private void appendSelectAndIfSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {

		SelectionChoice choice = rowData.getSelectionChoice();

		// Type and subtype selections use the first item's type. A subtype selection adds an /IF
		// SUBTYPES filter on the first item's subtype.
		if (choice == SelectionChoice.AllOfThisType || choice == SelectionChoice.AllOfThisSubType) {
			
			cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT "));
			
			String typeValue = ModifyOutputEnumManager.getEnumTypeStringRepresentation(
					rowData.getFirstItemUserViewerSelectionType(), true);
			cmdSyntax.append(" " + typeValue);
			
			if( choice == SelectionChoice.AllOfThisSubType) {
				
				cmdSyntax.append("\n");
				cmdSyntax.append(SyntaxUtil.getSubCommand("/IF ")); //$NON-NLS-1$
				cmdSyntax.append(" SUBTYPES="); //$NON-NLS-1$
				String subTypeValue = rowData.getFirstItemSubType();
				cmdSyntax.append(SyntaxUtil.quoteAndWrapText(subTypeValue, false, '[', ']'));
			}
		}
		else if (choice == SelectionChoice.AllSameName) {

			cmdSyntax.append(SyntaxUtil.getSubCommand("/SELECT ALL ")); //$NON-NLS-1$
			cmdSyntax.append("\n");
			cmdSyntax.append(SyntaxUtil.getSubCommand("/IF")); //$NON-NLS-1$
			
			String name = ModifyOutputEnumManager.getEnumTypeStringRepresentation(
					rowData.getModifyOutputSelectionChoice().getCriteriaType(), true);

			String value = rowData.getModifyOutputSelectionChoice().getValueText();

			appendLabelsSytnax(cmdSyntax, name, value);

		}
	}

	/**
	 * @param cmdSyntax The string buffer
	 * @param value1
	 * @param value2
	 */
	private void appendLabelsSytnax(StringBuffer cmdSyntax, String value1, String value2) {
		
		// This produces LABELS=[name(value)], with the value quoted and wrapped in parentheses by
		// SyntaxUtil.
		cmdSyntax.append(" LABELS=["); //$NON-NLS-1$
		cmdSyntax.append(value1);
		cmdSyntax.append(SyntaxUtil.quoteAndWrapText(value2, false, '(', ')'));
		cmdSyntax.append("]"); //$NON-NLS-1$
	}
	/**
	 * @param cmdSyntax
	 * @param rowData 
	 */
	private void appendObjectPropertiesSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {
		
		cmdSyntax.append("\n"); //$NON-NLS-1$
		cmdSyntax.append(SyntaxUtil.getSubCommand("/OBJECTPROPERTIES")); //$NON-NLS-1$
		
		cmdSyntax.append(SyntaxUtil.getSubCommand(" VISIBLE=")); //$NON-NLS-1$
		String vis = ModifyOutputEnumManager.getVisibleTypeStringRepresentation(
				rowData.getVisibleType(), true);
		cmdSyntax.append(vis);
		
		appendPropertiesSyntax(cmdSyntax, rowData, "/OBJECTPROPERTIES", false); //$NON-NLS-1$
	}


	/**
	 * @param cmdSyntax
	 */
	private void appendDeleteSyntax(StringBuffer cmdSyntax, SelectionRowData rowData) {
		
		cmdSyntax.append("\n"); //$NON-NLS-1$
		cmdSyntax.append(SyntaxUtil.getSubCommand("/DELETEOBJECT DELETE=")); //$NON-NLS-1$
		
		String  deleteStr = rowData.isDelete() ? "YES" : "NO";
		cmdSyntax.append(deleteStr);
		
	}

	private void appendIndexingSyntax(StringBuffer cmdSyntax, SelectionRowData rowData, int itemIndex) {
		
		//  For a selected item (itemIndex != -1) the start value is incremented by the item's index.
		
		if (rowData.isDoIndexing()) {
			
			String indextype = null;
			ModifyOutputEnumManager.IndexType currentType = rowData.getIndexingType();
			if (currentType != null) {
				indextype = ModifyOutputEnumManager.getEnumTypeStringRepresentation(currentType, true);
			}
			String indexstart = null;
			indexstart = rowData.getIndexingStart();
			// Only per-item syntax passes a real index. Group rows (-1) use the start value as
			// entered.
			if (itemIndex != -1) {
				indexstart = incrementStartIndexText(currentType, indexstart, itemIndex);
			}
			
			// With no indexing type, no /INDEXING subcommand is written, even when indexing is
			// turned on.
			if (indextype != null) {
				cmdSyntax.append("\n"); //$NON-NLS-1$
				cmdSyntax.append(SyntaxUtil.getSubCommand("/INDEXING")); //$NON-NLS-1$
				cmdSyntax.append(" INDEXTYPE=");
				cmdSyntax.append(indextype);
				cmdSyntax.append(" INDEXSTART=");
				// A numeric start is written bare. Anything else, such as a letter start, is
				// written in double quotes.
				if (DialogHelper.isValidDouble(indexstart)) {
					cmdSyntax.append(indexstart);
				} else {
					cmdSyntax.append("\"" + indexstart + "\"");					
				}
			}
		}
	}


}
