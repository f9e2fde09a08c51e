/*
 * Runs the column-selection page of the database query wizard. A tree on the left lists tables,
 * filtered by four "show" check boxes, with their columns as children. An ordered list on the
 * right holds "table + table-column separator + column" entries. Enter, double-click, the arrow
 * button and drag and drop (through the inner DBTreeTransferHandler) move fields between the two.
 * Page state goes into UIData when the page hides and comes back through readUIData when it shows.
 * On validate, doFiltering must run before generateSyntaxForSelectDataPage, because the syntax
 * builder reads the mLinkedList pairs and the filtered tables that doFiltering leaves behind.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.select_data;

import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_access.ODBC.ODBCDacProxy;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo.InternalColumnInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ForeignKeysInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.TablesInfo.InternalTableInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBWizardDlgType;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.UIData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.results.ResultsPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.MDIDesktopPane;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBSelectDataListFocusRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBTreeRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.datatransfer.Transferable;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragGestureListener;
import java.awt.dnd.DragGestureRecognizer;
import java.awt.dnd.DragSource;
import java.awt.dnd.DragSourceContext;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DragSourceListener;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.dnd.DropTargetListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.TransferHandler;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class SelectDataPage extends AbstractDBWizardCommonPage implements TreeSelectionListener, ItemListener, TreeExpansionListener, KeyListener, MouseListener,
		FocusListener, ActionListener, ListDataListener, ListSelectionListener {

	/**
	 * Action command of the up button; actionPerformed matches it without regard to case.
	 */
	private static String IDS_UP_STR = "UP";
	/**
	 * Action command of the down button, matched the same way as the up command.
	 */
	private static String IDS_DOWN_STR = "DOWN";
	private DialogFocusTraversalPolicy mPolicy;
	private JScrollPane mTreePane, mListScroll;
	private JTree mTree;
	private DefaultTreeModel mTreeModel;
	private DefaultMutableTreeNode mTreeNode;
	private PlainList mTargetList;
	private DefaultListModel mListModel;
	private DragSource mDragSource;
	private DBSelectDataTransferable mTransferable;
	private DBTreeTransferHandler mTransferHandler;
	private JCheckBox mSortFields, mTablesCheck, mViewsCheck, mSynonymsCheck,
			mSystemTablesCheck;
	/**
	 * Maps each table key, which is the text before the table-column separator in a list entry, to
	 * its listed column names in list order; setFilteredData and doFiltering rebuild it from the
	 * list model.
	 */
	private HashMap<String, ArrayList<String>> mListTableColsHashMap;
	private DropTarget mListTarget, mTreeTarget;
	/**
	 * Maps table names to the columns the tree actions have moved into the list. It is saved and
	 * restored under "SDP_FILTERED_DATA_MAP", and removeElementFromList drops a table's key once
	 * its last column leaves.
	 */
	private HashMap<String, ArrayList<String>> mSelectDataHashMap;
	/**
	 * Table nodes found to have no columns. doItemStateChange hides tree nodes whose text matches
	 * one of these, and removeTablesWithoutChildrens removes nodes that are the same objects.
	 */
	private ArrayList<DefaultMutableTreeNode> mRemovedTreeNodeList;
	/**
	 * Text of each expanded table node; expandSelectedNodes uses it to re-expand the tree after
	 * every rebuild, since a rebuild creates new node objects.
	 */
	private ArrayList<String> mExpandedNodes;
	private ArrowButton mArrowButton;
	private JButton mUpArrow;
	private JButton mDownArrow;
	/**
	 * Result of the last doFiltering: qualified table name to the ColumnsInfo holding only the
	 * listed columns; it is also handed to DBData as the filtered columns info.
	 */
	private HashMap<String, ColumnsInfo> mFilteredHashMap;
	/**
	 * Semi-transparent picture of the dragged tree row or list rows, painted by hand in dragOver
	 * when the platform cannot show drag images itself.
	 */
	private BufferedImage mDragImage;
	/**
	 * Offset of the drag origin from the top-left of the dragged cell, so the hand-painted image
	 * keeps the same position under the cursor.
	 */
	private Point mOffsetPoint;
	/**
	 * One [table, column] pair per list entry, in list order, built by doFiltering;
	 * generateSyntaxForSelectDataPage overwrites both slots in place with SQL text.
	 */
	private LinkedList<String[]> mLinkedList;
	private HashMap<String, String> mDuplicateFieldNameMap;
	private ArrayList<String> mWhereClauseList;

	/**
	 * Set when entries are added to or removed from the list model, cleared each time the page is
	 * shown, and passed to DBWizardUtil when the page shows and hides.
	 */
	private boolean mIsModified;
	/**
	 * Counts how many times getNextName has handed out each base name; it is recreated for every
	 * syntax build so numbering starts again.
	 */
	private HashMap<String, Integer> mSuffixMap;
	/**
	 * Sorted table names from the last buildTree; itemStateChanged looks up the previously
	 * selected table here and uses its position as the tree row to select.
	 */
	private ArrayList<String> mSupportSelection;

	/**
	 * Makes sure the edit-query reload in aboutToShowPanel happens only on the first showing of
	 * this page.
	 */
	private boolean bTableLoaded = false;

	public SelectDataPage(BaseWizardDialog wizardDialog) {
		super("SelectDataPage", wizardDialog, true);
	}

	@Override
	public void init() {
		super.init();
	}

	@Override
	public void itemStateChanged(ItemEvent event) {
		// Captured before any rebuild, because the check-box handlers replace the tree model and
		// lose the selection.
		DefaultMutableTreeNode nodeLase = (DefaultMutableTreeNode) (mTree
				.getLastSelectedPathComponent());
		// The sort check box only needs the tree rebuilt in the other order.
		if (event.getSource().equals(mSortFields)) {
			doSortSelected();

		} else if (event.getSource().equals(mTablesCheck)
				|| event.getSource().equals(mViewsCheck)
				|| event.getSource().equals(mSynonymsCheck)
				|| event.getSource().equals(mSystemTablesCheck)) {
			// A show check box changed, so the tree is rebuilt with the new table types; sorting
			// is then applied again because the rebuild produces a fresh, unsorted model.
			doItemStateChange();
			if (mSortFields.isSelected()) {
				doSortSelected();
			}
			// Selects the first table when any table is left, so the arrow button and keyboard
			// actions have a target.
			if (((DefaultMutableTreeNode) mTree.getModel().getRoot())
					.getChildCount() > 0) {
				mTree.setSelectionInterval(0, 0);
			}
		}
		// Restores the earlier selection by name. For example, if "dboSepB" was selected and
		// mSupportSelection is [dboSepA, dboSepB], the loop stops at index 1 and row 1 is
		// selected; a name no longer present falls back to row 0.
		if (nodeLase != null && nodeLase.toString().length() > 0) {
			int table_index = 0;
			boolean existSelection = false;
			for (String row : mSupportSelection) {
				if (row.equals(nodeLase.toString())) {
					existSelection = true;
					break;
				}
				table_index++;
			}
			// Listeners are detached while the row is set so that the selection and expansion
			// handlers do not run their own rebuild work.
			mTree.removeTreeSelectionListener(this);
			mTree.removeTreeExpansionListener(this);
			if (existSelection) {
				mTree.setSelectionRow(table_index);
			} else {

				mTree.setSelectionRow(0);
			}
			mTree.addTreeSelectionListener(this);
			mTree.addTreeExpansionListener(this);
		}

		// Next and Finish are offered only while at least one field sits in the list.
		mWizardDialog.enableNext(mTargetList.getModel().getSize() > 0);
		mWizardDialog.enableFinish(mTargetList.getModel().getSize() > 0);

	}

	// called when user expands the node
	@Override
	public void treeExpanded(TreeExpansionEvent event) {
		// gather info about the tree node from the selection path
		int rowCount = mTree.getRowForPath(event.getPath());
		String strNode = event.getPath().getLastPathComponent().toString();
		// Recorded so that expandSelectedNodes opens this table again after later rebuilds.
		mExpandedNodes.add(strNode);
		// getColumns may query the data source for tables whose columns are not cached yet, and
		// then caches them, which is what lets the rebuild below show real columns.
		ArrayList<String> colNameList = getColumns(strNode);
		DefaultMutableTreeNode node;
		DefaultMutableTreeNode nodeSelected = (DefaultMutableTreeNode) event
				.getPath().getLastPathComponent();
		// A table (level 1) without columns is reported, remembered in mRemovedTreeNodeList and
		// pruned from the tree, and the other open tables are expanded again.
		if (colNameList.size() <= 0 && nodeSelected.getLevel() == 1) {

			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					String.format(mWizardDialog
							.getResString("ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG"),
							nodeSelected.toString()), mWizardDialog
							.getResString("IDS_DB_SELECT_DATA_WARNING_TITLE"));
			mRemovedTreeNodeList.add(nodeSelected);

			removeTablesWithoutChildrens();
			expandSelectedNodes();
		}

		// Level-2 nodes are columns; expanding them needs no column work.
		if (nodeSelected.getLevel() > 1) {
			return;
		}

		// replace the children of the expanded table node with its columns
		for (Enumeration<?> gt = ((DefaultMutableTreeNode) mTreeModel.getRoot())
				.children(); gt.hasMoreElements();) {
			node = (DefaultMutableTreeNode) gt.nextElement();
			if (!node.equals(nodeSelected)) {
				continue;
			}
			// reset the children, if any
			if (node.getChildCount() > 0) {
				node.removeAllChildren();
			}
			// and add all the columns to the node
			for (String colName : colNameList) {
				node.add(new DefaultMutableTreeNode(colName));
			}
			break;
		}
		// Rebuilds the tree from DBData, which now holds the newly fetched columns, applies the
		// show filters and sorting again, and expands the recorded tables.
		doItemStateChange();
		if (mSortFields.isSelected()) {
			doSortSelected();
		}

		mTree.setSelectionRow(rowCount);

	}

	// compares table names ignoring case and a leading apostrophe
	private class ListComparator implements Comparator<Object> {
		/**
		 * Compares table names while ignoring case and one leading apostrophe, so "'abc" sorts
		 * against "ABD" as "abc" does, which gives a negative result. Any non-String argument
		 * always returns -1.
		 */
		@Override
		public int compare(Object o1, Object o2) {
			if ((o1 instanceof String) && (o2 instanceof String)) {
				String table1 = (String) o1, table2 = (String) o2;
				if (table1.startsWith("\'"))
					table1 = table1.substring(1);
				if (table2.startsWith("\'"))
					table2 = table2.substring(1);

				return table1.compareToIgnoreCase(table2);

			} else {
				return -1;
			}
		}
	}

	@Override
	public void treeCollapsed(TreeExpansionEvent event) {
		// Forgets the table so later rebuilds leave it collapsed.
		mExpandedNodes.remove(event.getPath().getLastPathComponent().toString());
		mTree.collapsePath(event.getPath());

	}

	@Override
	public String getNextPage() {
		// Relies on doFiltering from validate. More than one table among the filtered columns
		// leads to the relationships page; a single table skips straight to limiting retrieved
		// cases.
		if (DBData.getDBData().getFilteredColumnsInfo().keySet().size() > 1) {
			return "SpecifyRelationshipsPage";
		}

		return "LimitRetrievedCasesPage";

	}

	@Override
	public boolean isLastPage() {
		return false;
	}

	@Override
	public boolean hasNextPage() {
		return true;
	}

	@Override
	public boolean validateOnBack() {
		// Going back drops the tree model and disconnects the ODBC proxy, so the connection is
		// made again when the user returns; going back is always allowed.
		mTree.setModel(null);
		ODBCDacProxy.getODBCDacProxy().disconnect();
		return true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_tableselect";
	}

	@Override
	public void valueChanged(TreeSelectionEvent event) {

		// A click in the tree clears the list selection, so that only one side at a time shows
		// selected items.
		if (event.getSource().equals(mTree)) {
			mTargetList.removeSelectionInterval(0, mTargetList.getModel()
					.getSize() - 1);
		}

		mTree.setSelectionPath(event.getNewLeadSelectionPath());

	}

	@Override
	public void keyTyped(KeyEvent event) {
	}

	@Override
	public void keyPressed(KeyEvent event) {

		// if the enter key then add nodes to the list
		if (event.getKeyCode() == KeyEvent.VK_ENTER) {
			if (event.getSource().equals(mTree)) {
				moveNodesToList(null);
			} else if (event.getSource().equals(mTargetList)) {
				removeElementFromList();
			}
		}
	}

	@Override
	public void keyReleased(KeyEvent event) {
	}

	@Override
	public void mouseClicked(MouseEvent event) {

		// A left double-click adds a tree node or removes list entries. The tree's toggle click
		// count is set high in initVars, so a double-click does not also expand the table.
		if (event.getButton() == MouseEvent.BUTTON1) {
			if (event.getClickCount() == 2) {
				if (event.getSource().equals(mTree)) {
					DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) (mTree
							.getLastSelectedPathComponent());
					if (selectedNode != null) {
						// Tables and columns both go through moveNodesToList, which picks
						// whole-table or single-column behaviour from whether the node is a leaf;
						// the hidden root at level 0 is ignored.
						if (selectedNode.getLevel() == 1) {
							moveNodesToList(null);
						}
						if (selectedNode.getLevel() == 2) {
							moveNodesToList(null);
						}
					}
				} else if (event.getSource().equals(mTargetList)) {
					removeElementFromList();
				}

			}
		}
	}

	@Override
	public void mousePressed(MouseEvent event) {
	}

	@Override
	public void mouseReleased(MouseEvent event) {
	}

	@Override
	public void mouseEntered(MouseEvent event) {
	}

	@Override
	public void mouseExited(MouseEvent event) {
	}

	@Override
	public void focusGained(FocusEvent event) {

		// The focused side gets the look-and-feel focus-cell border, and focusLost puts back a
		// gray line border.
		Border b = UIManager.getBorder("Table.focusCellHighlightBorder");
		if (event.getSource().equals(mTree)) {
			// With the tree focused, the arrow points right to add fields; it is enabled only when
			// a table or column is selected, not the root.
			mArrowButton
					.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) (mTree
					.getLastSelectedPathComponent());
			if (selectedNode != null) {
				if (selectedNode.getLevel() > 0) {
					mArrowButton.setEnabled(true);
					mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				} else {
					mArrowButton.setEnabled(false);
				}
			}

			mTreePane.setBorder(b);
		} else if (event.getSource().equals(mTargetList)) {
			// With the list focused, the arrow points left to remove fields and is disabled while
			// the list is empty.
			mTargetList.setCellRenderer(new DBSelectDataListFocusRenderer());
			if (mTargetList.getModel().getSize() == 0) {
				mArrowButton.setEnabled(false);
			} else {
				mArrowButton.setEnabled(true);
				mArrowButton
						.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			}
			// Setting the same selection again repaints the rows with the focus renderer set just
			// above.
			mTargetList.setSelectedIndices(mTargetList.getSelectedIndices());
			mListScroll.setBorder(b);
		}
	}

	@Override
	public void focusLost(FocusEvent event) {
		Border b = new LineBorder(Color.GRAY);

		if (event.getSource().equals(mTargetList)) {
			mListScroll.setBorder(b);

		} else if (event.getSource().equals(mTree)) {
			mTreePane.setBorder(b);
		}
	}

	@Override
	public void actionPerformed(ActionEvent event) {
		DefaultListModel listModel;

		// move selected items up or down by one row in the list
		listModel = (DefaultListModel) mTargetList.getModel();
		// Moves the selected rows one place. The buttons are enabled only for a contiguous
		// selection that is not already at the relevant end (see the list selection handler), so
		// the target indices stay in range.
		int[] indices = mTargetList.getSelectedIndices();
		int count = indices.length;
		boolean needToUpdateSelection = false;
		if (event.getActionCommand().equalsIgnoreCase(IDS_UP_STR)) {
			// Up works from the first selected row forward, so each row moves into the free slot
			// above. For example, selection {2,3}: row 2 goes to 1, then row 3 goes to 2, giving
			// {1,2}.
			for (int i = 0; i < count; i++) {
				DBListEntry element = (DBListEntry) listModel.getElementAt(indices[i]);
				listModel.removeElementAt(indices[i]);
				listModel.insertElementAt(element, indices[i] - 1);
				indices[i]--;
			}
			mTargetList.setSelectedIndices(indices);
			// Focus stays on the up button while a further move up is possible; otherwise it goes
			// to the list, because the button is about to be disabled.
			if (indices[0] > 0) {
				mUpArrow.requestFocus();
			} else {
				mTargetList.requestFocus();
			}
			needToUpdateSelection = true;
		} else if (event.getActionCommand().equalsIgnoreCase(IDS_DOWN_STR)) {
			// Down works from the last selected row backward, so no row passes over one still to
			// be moved. For example, selection {1,2} in five rows: row 2 goes to 3, then row 1
			// goes to 2, giving {2,3}.
			for (int i = count - 1; i >= 0; i--) {
				DBListEntry element = (DBListEntry) listModel.getElementAt(indices[i]);
				listModel.removeElementAt(indices[i]);
				listModel.insertElementAt(element, indices[i] + 1);
				indices[i]++;
			}
			mTargetList.setSelectedIndices(indices);
			// Focus stays on the down button unless the block now touches the bottom of the list.
			if ((indices[count - 1] + 1) < mTargetList.getModel().getSize()) {
				mDownArrow.requestFocus();

			} else {
				mTargetList.requestFocus();
			}
			needToUpdateSelection = true;
		}
		if (needToUpdateSelection) {
			// get the rectangle that is the union of the selected rectangles
			Rectangle unionRect = mTargetList.getCellBounds(indices[0] - 1,
					indices[count - 1] + 2);
			if (unionRect != null) {
				// scroll such that it is visible
				mTargetList.scrollRectToVisible(unionRect);
			} else {
				// scroll such that the selected element is visible
				mTargetList.ensureIndexIsVisible(indices[0]);
			}
		}

	}

	@Override
	public void intervalAdded(ListDataEvent event) {
		// Any list model change updates the up and down buttons and the Next button; only
		// additions and removals count as a modification.
		enableArrowButtons(event);
		enableCmdPanelButtons();
		mIsModified = true;
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		enableArrowButtons(event);
		enableCmdPanelButtons();
		mIsModified = true;
	}

	@Override
	public void contentsChanged(ListDataEvent event) {
		// A content change updates the buttons but does not mark the page as modified.
		enableArrowButtons(event);
		enableCmdPanelButtons();
	}

	@Override
	public void valueChanged(ListSelectionEvent event) {
		// Up and down are enabled only for one contiguous block, found by comparing the count with
		// last minus first plus one. {1,2,3} gives 3 = 3-1+1, so it is contiguous; {1,3} gives 2 ≠
		// 3, so both are disabled. A block at index 0 cannot go up, and one ending at the last row
		// cannot go down.
		if (mTargetList.equals(event.getSource())) {
			int[] indices = mTargetList.getSelectedIndices();
			int count = indices.length;
			mUpArrow.setEnabled(true);
			mDownArrow.setEnabled(true);
			if (count <= 0
					|| count != (indices[count - 1] - indices[0] + 1)) {
				mUpArrow.setEnabled(false);
				mDownArrow.setEnabled(false);
			} else {
				if (indices[0] == 0) {
					mUpArrow.setEnabled(false);
				}
				if ((indices[count - 1] + 1) == mTargetList.getModel()
						.getSize()) {
					mDownArrow.setEnabled(false);
				}
			}
		}

	}

	@Override
	public boolean validate() {
		// Filtering must come first: it fills mLinkedList and the filtered tables that the syntax
		// generation reads.
		doFiltering();
		generateSyntaxForSelectDataPage();
		return super.validate();
	}

	@Override
	protected JPanel setupPageBody() {
		// The tree panel spans six columns and five rows; row 5 holds the sort and show check
		// boxes, and rows 6 and 7 hold two tip labels.
		JPanel page = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		final int iAnchorNW = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0d;
		gbc.weighty = 1.0d;
		gbc.fill = GridBagConstraints.BOTH;

		int gap = DialogUtil.getComponentGroupGap();
		int noTopgap = 0;
		Insets rightInset = new Insets(gap, gap, noTopgap, gap);
		// The same Insets object is changed between the addUsingGBL calls to give each component
		// its own spacing.
		rightInset.left = 0;

		// tree
		DialogUtil.addUsingGBL(page, treePanel(), gbc, 0, 0, 6, 5, iAnchorNW,
				rightInset);

		// bottom panel for the sort and show check boxes
		JPanel btmPanel = new JPanel(new GridBagLayout());

		rightInset.left = gap;
		gbc.fill = GridBagConstraints.NONE;
		rightInset.top = gap / 2;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		DialogUtil.addUsingGBL(btmPanel, mSortFields, gbc, 0, 0, 1, 1,
				iAnchorNW, rightInset);
		rightInset.left = 2 * gap;
		rightInset.top = (gap) + 1;
		DialogUtil.addUsingGBL(btmPanel, new JLabel(
				mWizardDialog.getResString("IDS_DB_SELECT_DATA_SHOW_LABEL")),
				gbc, 1, 0, 1, 1, iAnchorNW, rightInset);
		rightInset.left = gap;
		rightInset.top = gap / 2;
		DialogUtil.addUsingGBL(btmPanel, mTablesCheck, gbc, 2, 0, 1, 1,
				iAnchorNW, rightInset);
		DialogUtil.addUsingGBL(btmPanel, mViewsCheck, gbc, 3, 0, 1, 1,
				iAnchorNW, rightInset);
		DialogUtil.addUsingGBL(btmPanel, mSynonymsCheck, gbc, 4, 0, 1, 1,
				iAnchorNW, rightInset);
		DialogUtil.addUsingGBL(btmPanel, mSystemTablesCheck, gbc, 5, 0, 1, 1,
				iAnchorNW, rightInset);

		GridBagConstraints gbc2 = new GridBagConstraints();

		// New insets for the rows of the outer page, so the spacing values set for the bottom
		// panel are not carried over.
		rightInset = new Insets(gap, gap, noTopgap, gap);
		rightInset.left = 0;

		DialogUtil.addUsingGBL(page, btmPanel, gbc2, 0, 5, 1, 1, iAnchorNW,
				rightInset);

		JLabel lblTip1 = new JLabel();
		JLabel lblTip2 = new JLabel();
		// The tips are filled in only when the data proxy reports a remote connection; otherwise
		// they stay as empty labels.
		if (DataServerProxy.getDataProxy().isRemoteConnection()) {
			lblTip1.setText(mWizardDialog
					.getResString("IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP1"));
			lblTip2.setText(mWizardDialog
					.getResString("IDS_DB_SELECT_DATA_SERVER_BOTTOM_TIP2"));
		} else {
			lblTip1.setText("");
			lblTip2.setText("");
		}
		rightInset.left = gap;
		gbc2.fill = GridBagConstraints.HORIZONTAL;
		gbc2.weightx = 1.0;

		DialogUtil.addUsingGBL(page, lblTip1, gbc2, 0, 6, 5, 1, iAnchorNW,
				rightInset);
		DialogUtil.addUsingGBL(page, lblTip2, gbc2, 0, 7, 5, 1, iAnchorNW,
				rightInset);

		return page;
	}

	@Override
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();

		// when editing a query, the tables and columns are loaded only once
		if (!DBWizardUtil.getDBWizardPreviousPage().equals(
				DBWizardUtil.DBWizardPreviousPage.eWelcome)
				&& DBWizardDlgType.isEditQuery() && !bTableLoaded) {
			DBData db = DBData.getDBData();

            ODBCDacProxy.getODBCDacProxy().disconnect();

			db.loadTablesAndColumns(DBWizardSyntaxUtil
					.isUseODBC());
			bTableLoaded = true;

		}
		// The order matters. buildTree creates the model, readUIData restores the check boxes and
		// list, doItemStateChange rebuilds with those check box states, sorting is applied,
		// removed tables are pruned and recorded tables are expanded again.
		mTree.removeAll();
		buildTree();
		readUIData();
		doItemStateChange();
		if (mSortFields.isSelected()) {
			doSortSelected();
		}
		removeTablesWithoutChildrens();
		expandSelectedNodes();

		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		boolean bEnableFinish = true;
		// from welcom page, then clean the whole Page
		if (DBWizardUtil.getDBWizardPreviousPage().equals(
				DBWizardUtil.DBWizardPreviousPage.eWelcome)) {
			mExpandedNodes.clear();
			mTreeModel.reload();
			mListModel.removeAllElements();
			mTargetList.setModel(mListModel);
			mSelectDataHashMap.clear();
			bEnableFinish = false;
		}
		if (((DefaultMutableTreeNode) mTree.getModel().getRoot())
				.getChildCount() > 0) {
			mTree.setSelectionInterval(0, 0);
		}
		// Reset after loading, because filling the list in readUIData triggers intervalAdded,
		// which sets the flag.
		mIsModified = false;
		DBWizardUtil.setSelectDataModified(mIsModified);
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eSelectData);
		enableCmdPanelButtons();
		// Passes true except when coming from the welcome page, so enableFinishButton skips the
		// connector test and checks for system joins or shared columns.
		enableFinishButton(bEnableFinish);
		mTree.requestFocus();
	}

	@Override
	protected void aboutToHidePanel() {
		super.aboutToHidePanel();
		// Saves the check boxes, expanded tables, removed nodes and selection map so that
		// readUIData can restore them when the page is shown again.
		setUIData();
		DBWizardUtil.setSelectDataModified(mIsModified);
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eSelectData);

	}

	@Override
	protected void setTabTraversalOrder() {

		// Lists this page's controls in tab order; the dialog adds its own controls, and the
		// resulting policy is installed in aboutToShowPanel.
		Vector<Component> order = new Vector<Component>();
		order.add(mTree);
		order.add(mArrowButton);
		order.add(mTargetList);
		order.add(mUpArrow);
		order.add(mDownArrow);
		order.add(mSortFields);
		order.add(mTablesCheck);
		order.add(mViewsCheck);
		order.add(mSynonymsCheck);
		order.add(mSystemTablesCheck); 
		Vector<Component> tabOrderVector = ((NewQueryDlg) mWizardDialog)
		.getTabTraversal(order);
		mPolicy = new DialogFocusTraversalPolicy(tabOrderVector, false);


	}

	@Override
	protected JPanel setupPageHeader() {
		JPanel pageHeader = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		final int iAnchorNW = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0d;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// The header uses a fixed 4-pixel gap, not the dialog's component group gap.
		int gap = 4;
		Insets rightInset = new Insets(gap, gap, 0, gap);

		JLabel lblText = new JLabel(mWizardDialog
				.getResString("IDS_DB_SELECT_DATA_HEAD_LABEL"));
		lblText.setFont(lblText.getFont().deriveFont(Font.BOLD, 18));

		DialogUtil.addUsingGBL(pageHeader, lblText, gbc, 0, 0, 1, 1,
				iAnchorNW, rightInset);

		JTextArea headTextArea = new JTextArea(mWizardDialog
				.getResString("IDS_DB_SELECT_DATA_LABEL"));
		headTextArea.setLineWrap(true);
		headTextArea.setWrapStyleWord(true);
		headTextArea.setBorder(null);
		headTextArea.setOpaque(false);
		headTextArea.setFocusable(false);
		headTextArea.setMinimumSize(new Dimension(400, 30));
		headTextArea.setPreferredSize(new Dimension(400, 30));

		gbc.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(pageHeader, headTextArea, gbc, 0, 1, 1, 1,
				iAnchorNW, rightInset);
		lblText = new JLabel(mWizardDialog
				.getResString("IDS_DB_SELECT_DATA_TIP_LABEL"));
		DialogUtil.addUsingGBL(pageHeader, lblText, gbc, 0, 2, 1, 1,
				iAnchorNW, rightInset);

		// Gives the header the page's transfer handler, so drops landing on the header go through
		// the same handler.
		pageHeader.setTransferHandler(mTransferHandler);
		return pageHeader;
	}

	@Override
	protected void initVars() {

		// One handler serves as transfer handler, drop-target listener, drag-gesture listener and
		// drag-source listener; drop() tells the targets apart by comparing the DropTarget objects
		// created here.
		mTransferHandler = new DBTreeTransferHandler(mWizardDialog);
		mWizardPage.setTransferHandler(mTransferHandler);
		DropTarget wizardDropTarget = new DropTarget(mWizardPage,
				mTransferHandler);
		mWizardPage.setDropTarget(wizardDropTarget);

		mTargetList = new PlainList("SelectDataPlainList");
		mDuplicateFieldNameMap = new HashMap<String, String>();
		mOffsetPoint = new Point();
		mTargetList.setTransferHandler(mTransferHandler);
		mListModel = new DefaultListModel();
		// The page listens to its own list model, so every insert or removal updates the arrow,
		// Next and modified state.
		mListModel.addListDataListener(this);
		Action sortFieldCheckAction = new ToggleButtonAction(mWizardDialog,
				"IDS_DB_SELECT_DATA_SORT_FIELD_NAME_CHECK");
		mSortFields = new JCheckBox(sortFieldCheckAction);
		mSortFields.addItemListener(this);
		Action tableCheckAction = new ToggleButtonAction(mWizardDialog,
				"IDS_DB_SELECT_DATA_TABLE_CHECK");
		mTablesCheck = new JCheckBox(tableCheckAction);
		Action viewCheckAction = new ToggleButtonAction(mWizardDialog,
				"IDS_DB_SELECT_DATA_VIEWS_CHECK");
		mViewsCheck = new JCheckBox(viewCheckAction);
		Action synonymsCheckAction = new ToggleButtonAction(mWizardDialog,
				"IDS_DB_SELECT_DATA_SYNONYMS_CHECK");
		mSynonymsCheck = new JCheckBox(synonymsCheckAction);
		Action systemTableCheckAction = new ToggleButtonAction(mWizardDialog,
				"IDS_DB_SELECT_DATA_SYSTEM_TABLES_CHECK");
		mSystemTablesCheck = new JCheckBox(systemTableCheckAction);

		mTablesCheck.addItemListener(this);
		mViewsCheck.addItemListener(this);
		mSynonymsCheck.addItemListener(this);
		mSystemTablesCheck.addItemListener(this);
		SpssButtonGroup table_view_sync_bg = new SpssButtonGroup();
		table_view_sync_bg.add(mTablesCheck);
		table_view_sync_bg.add(mViewsCheck);
		table_view_sync_bg.add(mSynonymsCheck);
		table_view_sync_bg.add(mSystemTablesCheck);

		mTargetList.setModel(mListModel);
		mTargetList.setDragEnabled(true);
		mListTarget = new DropTarget(mTargetList, mTransferHandler);
		mTargetList.setDropTarget(mListTarget);
		mTargetList.addKeyListener(this);
		mTargetList.addMouseListener(this);
		mTargetList.addFocusListener(this);
		mTargetList.addListSelectionListener(this);

		mTree = new JTree();
		// The tree has no model until buildTree runs in aboutToShowPanel.
		mTree.setModel(null);
		// process tooltips
		ToolTipManager.sharedInstance().registerComponent(mTree);

		// add the drop target
		mTreeTarget = new DropTarget(mTree, mTransferHandler);
		mTree.setDropTarget(mTreeTarget);

		mTree.addTreeSelectionListener(this);
		mTree.addTreeExpansionListener(this);
		mTree.addKeyListener(this);
		mTree.addMouseListener(this);
		mTree.addFocusListener(this);
		// A toggle click count of 100 means a double-click never expands a table, so mouseClicked
		// can use double-clicks to add fields.
		mTree.setToggleClickCount(100);

		DefaultTreeCellRenderer availableTreeRenderer = new DefaultTreeCellRenderer();
		availableTreeRenderer.setOpenIcon(new ImageIcon(mWizardDialog
				.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG")));
		availableTreeRenderer.setClosedIcon(new ImageIcon(mWizardDialog
				.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG")));
		availableTreeRenderer.setLeafIcon(new ImageIcon(mWizardDialog
				.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG")));
		mTree.setCellRenderer(new DBTreeRenderer(mWizardDialog));
		// Starts in single selection; buildTree later switches this model to discontiguous
		// selection.
		TreeSelectionModel tsm = new DefaultTreeSelectionModel();
		tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		mTree.setSelectionModel(tsm);
		mSelectDataHashMap = new HashMap<String, ArrayList<String>>();
		mRemovedTreeNodeList = new ArrayList<DefaultMutableTreeNode>();
		mExpandedNodes = new ArrayList<String>();
		mIsModified = false;
		mListTableColsHashMap = new HashMap<String, ArrayList<String>>();

		mWhereClauseList = new ArrayList<String>();

		// The shared arrow button removes list entries when it points left and adds the selected
		// tree node when it points right. It then flips direction, and the focus handlers set the
		// direction again.
		mArrowButton = new ArrowButton(
				SpssArrowButton.ButtonOrientation.right) {
			@Override
			public void actionPerformed(ActionEvent actionevent) {
				if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.left)) {
					removeElementFromList();
				} else if (getArrowOrientation().equals(SpssArrowButton.ButtonOrientation.right) &&
						(((DefaultMutableTreeNode) (mTree
								.getLastSelectedPathComponent())).getLevel() > 0)) {
					moveNodesToList(null);
				}
                setArrowOrientation(getArrowOrientation() == SpssArrowButton.ButtonOrientation.left ? SpssArrowButton.ButtonOrientation.right : SpssArrowButton.ButtonOrientation.left);
			}
		};

		// Must come after the list model is installed, because the initial enabled state of the
		// buttons depends on the list size, which is 0 here.
		initButtons();
	}

	// private members
	private void readUIData() {
		UIData _uiData = UIData.getUIData();

		// The SDP_* keys must already hold Boolean values, since each one is cast and unboxed.
		mTablesCheck.setSelected((Boolean) _uiData
				.getObject("SDP_SHOW_TABLES_CHECK"));
		mSynonymsCheck.setSelected((Boolean) _uiData
				.getObject("SDP_SHOW_SYNONYM_CHECK"));
		// A new query shows system tables only when the DBMS name is "EXCEL"; an edited query
		// takes the saved setting.
		if (DBWizardDlgType.getDBWizardDlgType().equals(DBWizardDlgType.DBWizardDialogTypeEnum.eNewQueryDlg)) {

			if (DBData.getDBData().getWizardCapabities().getStrDBMSName()
					.equals("EXCEL")) {
				mSystemTablesCheck.setSelected(true);
			} else {
				mSystemTablesCheck.setSelected(false);
			}

		} else {

			mSystemTablesCheck
					.setSelected((Boolean) _uiData
							.getObject("SDP_SHOW_SYSTEM_TABLES_CHECK"));
		}

		mViewsCheck.setSelected((Boolean) _uiData
				.getObject("SDP_SHOW_VIEWS_CHECK"));
		mSortFields.setSelected((Boolean) _uiData
				.getObject("SDP_SORT_FIELD_CHECK"));
		HashMap<String, ColumnsInfo> uiDataColumnsInfo = DBData.getDBData()
				.getFilteredColumnsInfo();

		// if it is edit query, read data from FilteredColumnsInfo
		mTargetList.setCellRenderer(new DBSelectDataListFocusRenderer());
		// Rebuilds the list from the filtered columns info, whose keys are owner-qualified table
		// names. An entry already present is only selected, so the same field never appears twice.
		for (String tblName : uiDataColumnsInfo.keySet()) // table name has owner
		{
			Vector<InternalColumnInfo> colVector = uiDataColumnsInfo.get(tblName)
					.getColInfos();

			for (InternalColumnInfo col : colVector) {
				DBListEntry item = new DBListEntry(tblName + DBWizardUtil.getTableColNameSeperator()
						+ col.getStrColumnName(), DBData.getDBData()
						.getFieldType(tblName, col.getStrColumnName()),
						mWizardDialog
								.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
				// add only if it is not existing
				if (!isElementExistinList(item)) {
					mListModel.addElement(item);
				} else {
					mTargetList.setSelectedIndex(mListModel.indexOf(item));
				}
			}

			mTargetList.setModel(mListModel);
		}

		// The saved collections replace the page's own, so later changes act on the same objects
		// that setUIData stored.
		Object objExpandNodes = _uiData
				.getObject("SDP_EXPANDED_NODE");
		if (objExpandNodes != null) {
			mExpandedNodes = (ArrayList<String>) objExpandNodes;
		}
		Object objRemovedNodes = _uiData
				.getObject("SDP_REMOVE_TREE_NODE");
		if (objRemovedNodes != null) {
			mRemovedTreeNodeList = (ArrayList<DefaultMutableTreeNode>) objRemovedNodes;
		}
		Object objFilteredDataMap = _uiData
				.getObject("SDP_FILTERED_DATA_MAP");
		if (objFilteredDataMap != null) {
			mSelectDataHashMap = (HashMap<String, ArrayList<String>>) objFilteredDataMap;
		}

	}

	private void setUIData() {
		UIData _uiData = UIData.getUIData();
		_uiData.putObject("SDP_SHOW_TABLES_CHECK",
				mTablesCheck.isSelected());
		_uiData.putObject("SDP_SHOW_SYNONYM_CHECK",
				mSynonymsCheck.isSelected());
		_uiData.putObject("SDP_SHOW_SYSTEM_TABLES_CHECK",
				mSystemTablesCheck.isSelected());
		_uiData.putObject("SDP_SHOW_VIEWS_CHECK",
				mViewsCheck.isSelected());
		_uiData.putObject("SDP_SORT_FIELD_CHECK",
				mSortFields.isSelected());
		_uiData.putObject("SDP_EXPANDED_NODE", mExpandedNodes);
		_uiData.putObject("SDP_REMOVE_TREE_NODE", mRemovedTreeNodeList);
		_uiData.putObject("SDP_FILTERED_DATA_MAP", mSelectDataHashMap);

	}

	private void expandSelectedNodes() {
		// Expansion events are muted while re-expanding, because treeExpanded would query columns
		// and rebuild the tree again.
		mTree.removeTreeExpansionListener(this);
		for (Enumeration<?> n = ((DefaultMutableTreeNode) (mTree.getModel()
				.getRoot())).children(); n.hasMoreElements();) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) n
					.nextElement();
			if (mExpandedNodes.contains(childNode.toString())) {
				TreePath childPath = new TreePath(childNode.getPath());
				mTree.expandPath(childPath);
			}
		}
		mTree.addTreeExpansionListener(this);
	}

	private void doItemStateChange() {

		// Rebuilds the whole tree, then removes root children whose names DBWizardUtil puts in an
		// unchecked category, along with any node named like a table in mRemovedTreeNodeList.
		boolean bTabCheck = mTablesCheck.isSelected();
		boolean bSynCheck = mSynonymsCheck.isSelected();
		boolean bSysTabCheck = mSystemTablesCheck.isSelected();
		boolean bViewsCheck = mViewsCheck.isSelected();

		boolean bStartExpanded = bTabCheck || bSynCheck || bSysTabCheck
				|| bViewsCheck;

		buildTree();
		// A set, so that a node matched by several rules is removed only once.
		Set<DefaultMutableTreeNode> removedNodeList = new HashSet<DefaultMutableTreeNode>();
		for (Enumeration<?> n = ((DefaultMutableTreeNode) (mTreeModel
				.getRoot())).children(); n.hasMoreElements();) {

			DefaultMutableTreeNode loadedNode = (DefaultMutableTreeNode) n
					.nextElement();

			String strText = loadedNode.toString();
			if (!bTabCheck && DBWizardUtil.isUserTable(strText)) {
				removedNodeList.add(loadedNode);
			}

			if (!bViewsCheck && DBWizardUtil.isViewTable(strText)) {
				removedNodeList.add(loadedNode);
			}

			if (!bSysTabCheck && DBWizardUtil.isSystemTable(strText)) {
				removedNodeList.add(loadedNode);
			}

			if (!bSynCheck && DBWizardUtil.isSynonymsTable(strText)) {
				removedNodeList.add(loadedNode);
			}

			for (DefaultMutableTreeNode candinate : mRemovedTreeNodeList) {
				if (candinate.toString().equals(strText)) {
					removedNodeList.add(loadedNode);
				}
			}
		}
		for (DefaultMutableTreeNode node : removedNodeList) {
			mTreeModel.removeNodeFromParent(node);
			// A removed table is no longer treated as expanded, so it will not be reopened if it
			// reappears.
			mExpandedNodes.remove(node.toString());
		}

		mTree.setModel(mTreeModel);

		if (!bStartExpanded) {// none of the above types is selected then remove
			// all
			mTree.removeAll();
		}
		// The arrow is enabled only if at least one table type is shown and at least one table is
		// left in the tree.
		mArrowButton.setEnabled(bStartExpanded
				&& ((DefaultMutableTreeNode) mTree
						.getModel().getRoot()).getChildCount() > 0);

		expandSelectedNodes();
	}

	// sort selected node to alphabetical list
	private void doSortSelected() {

		// Both branches rebuild through doItemStateChange; the checked branch then replaces the
		// model with the sorted one from DBWizardUtil.sortTree, and expansion is restored
		// afterwards.
		if (mSortFields.isSelected()) {
			doItemStateChange();

			DefaultMutableTreeNode root = (DefaultMutableTreeNode) (mTreeModel
					.getRoot());
			mTree.removeAll();
			mTreeModel = DBWizardUtil.sortTree(root);
			mTree.setModel(mTreeModel);

		} else {
			mTree.removeAll();
			doItemStateChange();
		}
		expandSelectedNodes();

	}

	// tree panel
	private JPanel treePanel() {
		JPanel treePanel = new JPanel(true);

		treePanel.setLayout(new GridBagLayout());
		final int iAnchorNW = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		JLabel lblAvailable = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_SELECT_DATA_AVAILABEL_LABEL");
		JLabel lblFieldOrder = DialogUtil.createLabel(mWizardDialog,
				"IDS_DB_SELECT_DATA_FIELD_ORDER_LABEL");

		// The root is hidden, so tables show as top-level rows with expand handles.
		mTree.setRootVisible(false);
		mTree.setShowsRootHandles(true);
		lblAvailable.setLabelFor(mTree);
		lblFieldOrder.setLabelFor(mTargetList);
		mListScroll = new JScrollPane(mTargetList);
		mListScroll.setMinimumSize(new Dimension(200, 150));
		mListScroll.setPreferredSize(new Dimension(200, 150));
		mTreePane = new JScrollPane(mTree);
		mTreePane.setMinimumSize(new Dimension(200, 150));
		mTreePane.setPreferredSize(new Dimension(200, 150));
		Insets rightInset = new Insets(0, gap, 0, gap);
		// labels above the tree and the list
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(treePanel, lblAvailable, gbc, 0, 0, 1, 1,
				iAnchorNW, rightInset);
		DialogUtil.addUsingGBL(treePanel, lblFieldOrder, gbc, 4, 0, 1, 1,
				iAnchorNW, rightInset);

		// tree
		rightInset.bottom = gap;

		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The tree fills columns 0 to 2, the arrow sits in column 3, the list fills columns 4 to
		// 6, and the up and down buttons stack in column 7.
		DialogUtil.addUsingGBL(treePanel, mTreePane, gbc, 0, 1, 3, 3,
				iAnchorNW, rightInset);

		// arrow button
		gbc.fill = GridBagConstraints.NONE;
		rightInset.top = -2;
		rightInset.left = gap;
		rightInset.right = gap;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(treePanel, mArrowButton, gbc, 3, 3, 1, 1,
				iAnchorNW, rightInset);
		rightInset.top = 0;
		rightInset.right = 3;
		rightInset.left = 3;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		// assign list
		DialogUtil.addUsingGBL(treePanel, mListScroll, gbc, 4, 1, 3, 3,
				iAnchorNW, rightInset);
		// up and down buttons
		rightInset.top = gap * 5;
		rightInset.left = 3;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(treePanel, mUpArrow, gbc, 7, 2, 1, 1,
				iAnchorNW, rightInset);
		rightInset.top = gap + 2;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(treePanel, mDownArrow, gbc, 7, 3, 1, 1,
				iAnchorNW, rightInset);

		return treePanel;
	}

	private void setFilteredData() {
		// An empty list returns early and leaves the filtered tables info as it was.
		int counts = mListModel.getSize();
		if (counts == 0) {
			return;
		}
		mListTableColsHashMap = new HashMap<String, ArrayList<String>>();

		for (int i = 0; i < counts; i++) {
			final String strInfo = ((DBListEntry) (mListModel.getElementAt(i)))
					.getText();

			// Each entry splits on the table-column separator; only the first two pieces are used,
			// unlike doFiltering, which joins extra pieces back into the column name.
			final String[] strTableField = strInfo.split((DBWizardUtil
					.getTableColNameSeperator()));
			if (mListTableColsHashMap.containsKey(strTableField[0])) {
				ArrayList<String> List = mListTableColsHashMap
						.get(strTableField[0]);
				List.add(strTableField[1]);
				mListTableColsHashMap.put(strTableField[0], List);
			} else {
				ArrayList<String> List = new ArrayList<String>();
				List.add(strTableField[1]);
				mListTableColsHashMap.put(strTableField[0], List);
			}

		}
		final TablesInfo filteredTabelsInfo = new TablesInfo();
		final Vector<InternalTableInfo> doubleVectors = DBData.getDBData()
				.getTablesInfo().getTableCols();
		final Vector<InternalTableInfo> filteredVector = new Vector<InternalTableInfo>();
		for (final InternalTableInfo elem : doubleVectors) {
			String tblName = elem.getName();
			String strOwnerName = elem.getOwner();
			// Table info names are qualified as owner + owner separator + name when an owner
			// exists, to match the list keys.
			if (!strOwnerName.equals("")) {
				tblName = strOwnerName
						+ DBWizardUtil.getOwnerNameSeperator() + tblName;
			}
			if (mListTableColsHashMap.containsKey(tblName)) {
				filteredVector.add(elem);
			}

		}
		filteredTabelsInfo.setTableCols(filteredVector);
		DBData.getDBData().setFilteredTablesInfo(filteredTabelsInfo);
	}

	// builds the filtered tables and columns from the fields in the list
	private void doFiltering() {

		// For non-ODBC sources, a table-name-to-owner map is gathered below to fill in missing
		// column owners.
		boolean notODBCDAC = false;
        if(!DBData.getDBData().isODBC())
		{
			notODBCDAC=true;
		}
		 HashMap<String,String> tableOwnerNames=new HashMap<String,String>();
		mLinkedList = new LinkedList<String[]>();
		// Clear the filteredTabelsInfo and refill with table/column
		DBData.getDBData().getFilteredTablesInfo().getTableCols().clear();

		// backup list order
		LinkedList<String> linkedList = new LinkedList<String>();
		int size = mListModel.getSize();
		DBListEntry item;

		// Clear mListTableColsHashMap;
		mListTableColsHashMap.clear();
		StringBuffer unrecognizedTypeFields = new StringBuffer();

		for (int index = 0; index < size; index++) {
			item = (DBListEntry) mListModel.getElementAt(index);
			String text = item.getText();

			// A field with an unrecognized type leaves the list and is reported later. index and
			// size both go down by one so that the entry which moves into this slot is checked
			// next. For example, with three entries and the one at 1 removed, index becomes 0, the
			// loop makes it 1, and size is 2.
			if (DBData.getDBData().unrecognizedField(item.getTypeName())) {
				// report fields with unrecognized types
				if (unrecognizedTypeFields.length() > 0) {
					unrecognizedTypeFields.append(", ");
				}
				unrecognizedTypeFields.append(text);

				// remove field from current list
				mListModel.removeElementAt(index);
				size--;
				index--;
			} else {
				linkedList.add(text);
				String[] strArr = text.split((DBWizardUtil
						.getTableColNameSeperator()));
				// A column name that itself contains the separator splits into more than two
				// pieces; the tail is joined back, so [T, a, b] becomes [T, a + separator + b].
				if (strArr.length > 2) {
					String[] strArrTemp = new String[2];
					strArrTemp[0] = new String(strArr[0]);
					strArrTemp[1] = new String(strArr[1]);
					for (int k = 2; k < strArr.length; k++) {
						strArrTemp[1] += (DBWizardUtil
								.getTableColNameSeperator() + strArr[k]);
					}

					strArr = strArrTemp;
				}
				// to insert elements to mListTableColsHashMap
				if (mListTableColsHashMap.containsKey(strArr[0])) {
					ArrayList<String> List = mListTableColsHashMap
							.get(strArr[0]);
					List.add(strArr[1]);
					mListTableColsHashMap.put(strArr[0], List);
				} else {
					ArrayList<String> List = new ArrayList<String>();
					List.add(strArr[1]);
					mListTableColsHashMap.put(strArr[0], List);
				}

				mLinkedList.add(strArr);

			}
		}
		// The list order is handed to DBWizardUtil separately, because the filtered column vectors
		// below follow table order, not list order.
		DBWizardUtil.setSelectDataLinkedList(linkedList);

		final TablesInfo AllTabelsInfo = DBData.getDBData().getTablesInfo();
		final TablesInfo tmpFilteredTabelsInfo = new TablesInfo();
		final Vector<InternalTableInfo> tmpFilteredDoubleVectors = new Vector<InternalTableInfo>();
		for (final InternalTableInfo elem : AllTabelsInfo.getTableCols()) {
			tmpFilteredDoubleVectors.add(elem);
			if(notODBCDAC){
				tableOwnerNames.put(elem.getName(), elem.getOwner());
			}
		}
		tmpFilteredTabelsInfo.setTableCols(tmpFilteredDoubleVectors);

		
		final HashMap<String, ColumnsInfo> tmpColumnsInfo = new HashMap<String, ColumnsInfo>();
		Vector<InternalColumnInfo> filteredColVector;
		String qualifiedName;
		// Copies each qualified table's columns into a new ColumnsInfo, giving ownerless columns
		// the owner of their table when the source is not ODBC.
		for (final String tblName : DBData.getDBData().getQualifiedColumnsInfo()
				.keySet()) // table name has owner.
		{
			final ColumnsInfo pick = new ColumnsInfo();
			filteredColVector = new Vector<InternalColumnInfo>();

			final Vector<InternalColumnInfo> colVector = DBData.getDBData()
					.getQualifiedColumnsInfo().get(tblName).getColInfos();
			for (final InternalColumnInfo col : colVector) {
				if (notODBCDAC) {
					if (col.getStrOwner().length() < 1) {
						String owner = tableOwnerNames.get(col
								.getStrTableName());
						if (owner != null && owner.length() > 0) {
							col.setStrOwner(owner);
						}
					}
				}
				filteredColVector.add(col);
			}

			pick.setColInfos(filteredColVector);
			tmpColumnsInfo.put(tblName, pick);
		}

		// filteredTabelsInfo holds the tables of the fields in the list, with
		// owner informations.
		final TablesInfo filteredTabelsInfo = new TablesInfo();
		final Vector<InternalTableInfo> filteredTableVector = new Vector<InternalTableInfo>();
		mFilteredHashMap = new HashMap<String, ColumnsInfo>();
		// Keeps only tables with at least one listed column, and for each one only the listed
		// columns, in the table's own column order.
		for (final InternalTableInfo elem : tmpFilteredTabelsInfo
				.getTableCols()) {

			String tblName = elem.getName();
			String strOwner = elem.getOwner();
			qualifiedName = DBData.createQualifiedTablename(strOwner, tblName);
			if (mListTableColsHashMap.containsKey(qualifiedName)) {
				filteredTableVector.add(elem);
				ColumnsInfo filteredCol = tmpColumnsInfo.get(qualifiedName);
				filteredColVector = new Vector<InternalColumnInfo>();
				
				final Vector<InternalColumnInfo> colVector = filteredCol
						.getColInfos();
				for (final InternalColumnInfo col : colVector) {
					// if current column is in the list, add it to the new list
					if (mListTableColsHashMap.get(qualifiedName)
							.contains(col.getStrColumnName())) {
						if (!strOwner.equals("")) {
							col.setStrOwner(strOwner);
						}

						filteredColVector.add(col);
					}
				}
				filteredCol.setColInfos(filteredColVector);

				mFilteredHashMap.put(qualifiedName, filteredCol);
				
			}
		}
		filteredTabelsInfo.setTableCols(filteredTableVector);
		DBData.getDBData().setFilteredTablesInfo(filteredTabelsInfo);
		DBData.getDBData().setFilteredColumnsInfo(mFilteredHashMap);

		// after setting table and column info, put up warning messages for
		// bad field types
		if (unrecognizedTypeFields.length() > 0) {
			String warning = String.format(mWizardDialog
					.getResString("ERR_DB_FIELDS_UNKNOWN_TYPE"),
					unrecognizedTypeFields.toString());
			SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
					warning, mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
		}
	}

	// builds the SELECT, FROM and WHERE syntax for the selected fields
	private void generateSyntaxForSelectDataPage() {
		// Gives each distinct table an alias T0, T1, … in order of first appearance; for list
		// pairs [A,x], [B,y], [A,z], A becomes T0 and B becomes T1.
		LinkedHashMap<String, String> tempTableNames = new LinkedHashMap<String, String>();
		String tempSign = "T";
		int temNameIndex = 0;
		boolean bisODBCDAC = DBData.getDBData().isODBC();
		for (String[] strArr : mLinkedList) {
			if (!tempTableNames.containsKey(strArr[0])) {
				String tempTblName = tempSign + temNameIndex;
				tempTableNames.put(strArr[0], tempTblName);
				temNameIndex++;
			}
		}
		// set up duplicate field names map to be
		// used to modify syntax
		setDuplicateFieldNames();
		DBWizardSyntaxUtil.setTempTableNameMap(tempTableNames);
		String selectSStr = "SELECT ";
		mSuffixMap = new HashMap<String, Integer>();
		Set<String> tempFieldSet = new HashSet<String>();
		String strLeftQuoteChar = DBWizardUtil.getOpenQuoteChar();
		String strRightQuoteChar = DBWizardUtil.getCloseQuoteChar();

		// Rewrites each column slot into its SELECT item. For ODBC sources the validator code
		// decides whether a generated name is needed; other sources always take the plain-name
		// branch.
		for (String[] strArr : mLinkedList) {
			int validname = 0;
			if (bisODBCDAC) {
				validname = VarNameValidator.validateSPSSName(strArr[1], true)
						.asInt();
			}
			// For validator codes 2 to 7 the column is selected under a generated name, quoted if
			// it contains "@" or is an SQL keyword, giving "quoted column AS name". Both branches
			// go through getNextName, so a repeated name gets a number.
			if (validname > 1 && validname < 8) {
				String tmpName = DBWizardUtil.generateValidSpssName(strArr[0],
						strArr[1]);
				if (tmpName.contains("@")) {
					tmpName = strLeftQuoteChar + tmpName + strRightQuoteChar;
				}
				// add quote to frontName if it is sql keywords.
				// example, generate "This"as BLOBTEXT rather than This as
				// BLOBTEXT.
				if ((DBWizardSyntaxUtil.isODBCSqlKeyWords(tmpName) || DBWizardSyntaxUtil
						.isSqlKeyWords(tmpName))
						&& !tmpName.contains(strLeftQuoteChar)
						&& !tmpName.contains(strRightQuoteChar)) {
					tmpName = strLeftQuoteChar + tmpName + strRightQuoteChar;
				}

				if (tempFieldSet.add(tmpName)) {

					String rightName = getNextName(tmpName);
					rightName = DBWizardUtil.checkForApostopes(rightName, true);
					strArr[1] = strLeftQuoteChar + strArr[1] + strRightQuoteChar + " AS "
							+ rightName;
				} else {
					String rightName = getNextName(tmpName);
					rightName = DBWizardUtil.checkForApostopes(rightName, true);
					strArr[1] = strLeftQuoteChar + strArr[1] + strRightQuoteChar + " AS "
							+ rightName;
				}
			} else {

				// Plain names: the first use stays bare, and a repeat becomes "name AS name1". For
				// example, two "ID" columns give "ID", then "ID AS ID1", because getNextName
				// returns the name unchanged the first time and then adds the count.
				if (tempFieldSet.add(strArr[1])) {
					String rightName = getNextName(strArr[1]);
					strArr[1] = rightName;
				} else {
					String rightName = getNextName(strArr[1]);
					strArr[1] = DBWizardUtil.checkForApostopes(strArr[1]) + " AS "
							+ DBWizardUtil.checkForApostopes(rightName);
				}

			}

			// no need "owner.table.field". because owner has been added to
			// tablename[0].
			if (tempTableNames.keySet().size() > 1) {
				if (!strArr[1].contains(" AS ")) {
					if ((DBWizardSyntaxUtil.isODBCSqlKeyWords(strArr[1]) || DBWizardSyntaxUtil
							.isSqlKeyWords(strArr[1]))
							&& !strArr[1].contains(strLeftQuoteChar)
							&& !strArr[1].contains(strRightQuoteChar)) {
						strArr[1] = strLeftQuoteChar + strArr[1] + strRightQuoteChar;
					}
					// add "" for field names have space inner them.
					strArr[1] = getValidFieldName(strArr[1]);
					strArr[1] = DBWizardUtil.checkForApostopes(strArr[1], true);
				}
				selectSStr += tempTableNames.get(strArr[0])
						+ DBWizardUtil.getOwnerNameSeperator() + strArr[1] + ", ";
			} else {
				if (!strArr[1].contains(" AS ")) {

					strArr[1] = getValidFieldName(strArr[1]);
					strArr[1] = DBWizardUtil.checkForApostopes(strArr[1], true);
				}
				// add "" for field names which are sql keywords.
				if ((DBWizardSyntaxUtil.isODBCSqlKeyWords(strArr[1]) || DBWizardSyntaxUtil
						.isSqlKeyWords(strArr[1]))
						&& !strArr[1].contains(strLeftQuoteChar)
						&& !strArr[1].contains(strRightQuoteChar)) {
					strArr[1] = strLeftQuoteChar + strArr[1] + strRightQuoteChar;
				}
				selectSStr += strArr[1] + ", ";
			}
		}
		// Cuts off the trailing ", " after the last item.
		selectSStr = selectSStr.substring(0, selectSStr.length() - 2);

		String fromSStr = " FROM ";
		Set<String> tempTblSet = new HashSet<String>();
		for (String[] strArr : mLinkedList) {
			// With several tables, each table appears once in FROM, as owner + owner separator +
			// table, each part passed through checkForApostopes, followed by its alias.
			if (tempTableNames.keySet().size() > 1) {
				if (!tempTblSet.contains(strArr[0])) {
					tempTblSet.add(strArr[0]);
					String fieldName;
					if (strArr[0].contains(DBWizardUtil.getOwnerNameSeperator())) {
						int index = strArr[0].indexOf(DBWizardUtil
								.getOwnerNameSeperator());
						String ower = strArr[0].substring(0, index);
						fieldName = strArr[0].substring(index + 1);
						fieldName = DBWizardUtil.checkForApostopes(fieldName,
								true);
						ower = DBWizardUtil.checkForApostopes(ower, true);

						fieldName = ower
								+ DBWizardUtil.getOwnerNameSeperator()
								+ fieldName;
					} else {
						fieldName = DBWizardUtil.checkForApostopes(strArr[0]);
					}
					fromSStr = fromSStr + fieldName + " "
							+ tempTableNames.get(strArr[0]) + ", ";
				}

			} else {
				// if the owner itself contains the separator, find the real
				// owner and table name in the tables info
				String filedName = strArr[0];
				String owerName = "";
				boolean found = false;
				if (filedName != null) {
					TablesInfo curTablesInfo = DBData.getDBData()
							.getTablesInfo();
					TablesInfo.InternalTableInfo table = null;
					int index = filedName
							.indexOf(DBWizardUtil.getOwnerNameSeperator());
					if (index > 0) {
						owerName = filedName.substring(0, index);
					}
					filedName = filedName.substring(index + 1);
					Iterator<InternalTableInfo> iter = curTablesInfo
							.getTableCols().iterator();
					while (iter.hasNext()) {

						table = iter.next();
						// Example: for the list key a + sep + b + sep + T and a table T with owner
						// a + sep + b, owerName is "a" and filedName is b + sep + T. The name ends
						// with sep + T, the owner starts with "a", and "a" + sep + "b" equals the
						// owner, so it matches.
						if (filedName.endsWith(DBWizardUtil
								.getOwnerNameSeperator()
								+ table.getName())
								&& table.getOwner().startsWith(owerName)
								&& (owerName
										+ DBWizardUtil
												.getOwnerNameSeperator() + filedName
										.substring(
												0,
												filedName
														.lastIndexOf(DBWizardUtil
																.getOwnerNameSeperator()
																+ table.getName())))
										.equals(table.getOwner())) {
							found = true;
							break;
						}

					}
					if (found) {

						filedName = table.getName();
						owerName = table.getOwner();

					}

				}
				if (owerName.length() > 0) {
					String tmpName = DBWizardUtil.checkForApostopes(filedName,
							true);
					String strOwner = DBWizardUtil.checkForApostopes(owerName,
							true);
					strArr[0] = strOwner
							+ DBWizardUtil.getOwnerNameSeperator() + tmpName;
				} else {

					String fieldName;
					if (strArr[0].contains(DBWizardUtil.getOwnerNameSeperator())) {
						int index = strArr[0].indexOf(DBWizardUtil
								.getOwnerNameSeperator());
						String ower = strArr[0].substring(0, index);
						fieldName = strArr[0].substring(index + 1);
						fieldName = DBWizardUtil.checkForApostopes(fieldName,
								true);
						ower = DBWizardUtil.checkForApostopes(ower, true);

						fieldName = ower
								+ DBWizardUtil.getOwnerNameSeperator()
								+ fieldName;
					} else {
						fieldName = DBWizardUtil.checkForApostopes(strArr[0], true);
					}
					strArr[0] = fieldName;
				}

				strArr[0] = DBWizardUtil.checkForApostopes(strArr[0], true);
				// Only the first pair matters here, because every pair names the same table.
				fromSStr = fromSStr + strArr[0] + ", ";
				// just one table name
				break;
			}

		}

		fromSStr = fromSStr.substring(0, fromSStr.length() - 2);

		String whereSStr = "";
		getWhereClauseList();
		int nClauseCounts = mWhereClauseList.size();
		// Join conditions are joined with " and "; no conditions means no WHERE part.
		for (int i = 0; i < nClauseCounts - 1; i++) {
			whereSStr += (" " + mWhereClauseList.get(i) + " and ");
		}
		if (nClauseCounts > 0) {
			whereSStr += (" " + mWhereClauseList.get(mWhereClauseList.size() - 1));
		}
		if (whereSStr.length() > 0) {
			whereSStr = " WHERE" + whereSStr;
		}

		String strQuotedFullSyntax;
		// The quoted form wraps the statement in double quotes when a single-table SELECT contains
		// an apostrophe, and in apostrophes otherwise; the unquoted text goes to the results page.
		if (selectSStr.contains("'")
				&& tempTableNames.keySet().size() == 1) {
			strQuotedFullSyntax = "\"" + selectSStr + fromSStr + "\"";
		} else {
			strQuotedFullSyntax = "'" + selectSStr + fromSStr + "'";
		}
		String strresultsSyntax = selectSStr + fromSStr;
		if (nClauseCounts > 0) {
			if (selectSStr.contains("'") && tempTableNames.keySet().size() == 1) {
				strQuotedFullSyntax = "\"" + selectSStr + fromSStr + whereSStr + "\"";
			} else {
				strQuotedFullSyntax = "'" + selectSStr + fromSStr + whereSStr + "'";
			}
			strresultsSyntax = selectSStr + fromSStr + whereSStr;
		}
        // Display in Syntax Window in Results Page
        ResultsPage.getSyntaxTextArea().setText("");

		ResultsPage.getSyntaxTextArea().setText(strresultsSyntax);
		DBWizardSyntaxUtil.setSelectSyntaxStr(selectSStr);
		DBWizardSyntaxUtil.setFromSyntaxStr(fromSStr);
		DBWizardSyntaxUtil.setWhereSyntaxStr(whereSStr);
		DBWizardSyntaxUtil.setSelectDataPageSyntax(strQuotedFullSyntax);
	}

	private String getNextName(String strOldName) {
		String strNewName;

		// The first request for a name returns it unchanged and stores 1; each later request
		// appends the stored count and increases it, so "ID", "ID", "ID" give "ID", "ID1", "ID2".
		if (mSuffixMap.containsKey(strOldName)) {
			int num = mSuffixMap.get(strOldName);
			strNewName = strOldName + num;
			num++;
			mSuffixMap.remove(strOldName);
			mSuffixMap.put(strOldName, num);
		} else {
			strNewName = strOldName;
			mSuffixMap.put(strOldName, 1);
		}

		return strNewName;
	}

	private String validateNameForSyntax(String name) {
		// Wraps the name in the open and close quote characters when the validator code is between
		// 2 and 7; other names come back unchanged.
		int validname = VarNameValidator.validateSPSSName(name, true).asInt();
		String strLeftQuoteChar = DBWizardUtil.getOpenQuoteChar();
		String strRightQuoteChar = DBWizardUtil.getCloseQuoteChar();
		if (validname > 1 && validname < 8) {
			name = strLeftQuoteChar + name + strRightQuoteChar;
		}
		return name;

	}

	// collects join conditions for each pair of selected tables
	private void getWhereClauseList() {
		// Each unordered pair of filtered tables is checked once. With index ≤ ldx and identical
		// entries skipped, three tables give (0,1), (0,2) and (1,2).
		mWhereClauseList.clear();

		final TablesInfo selectedTablesInfo = DBData.getDBData()
				.getFilteredTablesInfo();
		for (int index = 0; index < selectedTablesInfo.getTableCols().size(); index++) {

			for (int ldx = index; ldx < selectedTablesInfo.getTableCols()
					.size(); ldx++) {

				if (!selectedTablesInfo
						.getTableCols().get(index).equals(selectedTablesInfo
						.getTableCols().get(ldx))) {
					retrieveWhereInfo(
							selectedTablesInfo
									.getTableCols().get(index).getName(),
							selectedTablesInfo
									.getTableCols().get(ldx).getName());
				}
			}
		}

	}

	private void retrieveWhereInfo(String tableName1, String tableName2) {

		// Column lists are looked up by the plain table name in the columns info.
		final ColumnsInfo columnsInfo1 = DBData.getDBData()
				.getColumnsInfo().get(tableName1);
		final ColumnsInfo columnsInfo2 = DBData.getDBData()
				.getColumnsInfo().get(tableName2);
		String strTableName1 = tableName1;
		String strTableName2 = tableName2;

		// go through all the columns in first table and check if they are
		// matched
		for (int i = 0; i < columnsInfo1.getColInfos().size(); i++) {
			// go through all the columns in second table and check if they are
			// matched

			for (int j = 0; j < columnsInfo2.getColInfos().size(); j++) {
				InternalColumnInfo leftCol = columnsInfo1
						.getColInfos().get(i);
				InternalColumnInfo rightCol = columnsInfo2
						.getColInfos().get(j);

				// Only columns with the same name and the same data type produce a join condition.
				if (!leftCol.getStrColumnName().equals(
						rightCol.getStrColumnName())
						|| leftCol.getIDataType() != rightCol.getIDataType()) {
					continue;

				}

				String tmpLeftName = DBWizardUtil
						.checkForApostopes(leftCol.getStrColumnName());
				String tmpRightName = DBWizardUtil.checkForApostopes(rightCol
						.getStrColumnName());

				// the table name may have owner name,
				if (leftCol.getStrOwner().length() > 0) {
					strTableName1 = leftCol.getStrOwner()
							+ DBWizardUtil.getOwnerNameSeperator()
							+ tableName1;
				}
				if (rightCol.getStrOwner().length() > 0) {
					strTableName2 = rightCol.getStrOwner()
							+ DBWizardUtil.getOwnerNameSeperator()
							+ tableName2;
				}
				if (DBWizardSyntaxUtil.getTempTableNameMap().get(strTableName1) != null) {

					strTableName1 = DBWizardSyntaxUtil
							.getTempTableNameMap().get(strTableName1);

				}
				if (DBWizardSyntaxUtil.getTempTableNameMap().get(strTableName2) != null) {

					strTableName2 = DBWizardSyntaxUtil
							.getTempTableNameMap().get(strTableName2);

				}

				strTableName1 = validateNameForSyntax(strTableName1);
				strTableName2 = validateNameForSyntax(strTableName2);
				String strWhereClause = strTableName1
						+ DBWizardUtil.getOwnerNameSeperator() + tmpLeftName
						+ "=" + strTableName2
						+ DBWizardUtil.getOwnerNameSeperator() + tmpRightName;

				mWhereClauseList.add(strWhereClause);

			}
		}
	}

	// add "" for field names have space
	private String getValidFieldName(String strOldName) {
		// Quotes a name that contains a space or gets a validator code from 2 to 7, unless it
		// already contains a quote character.
		int validFieldName = VarNameValidator.validateSPSSName(strOldName,
				true).asInt();
		String strLeftQuoteChar = DBWizardUtil.getOpenQuoteChar();
		String strRightQuoteChar = DBWizardUtil.getCloseQuoteChar();

		if (strOldName.contains(" ")
				|| (validFieldName > 1 && validFieldName < 8)) {
			if (!strOldName.contains(strLeftQuoteChar)
					&& !strOldName.contains(strRightQuoteChar))
				return strLeftQuoteChar + strOldName + strRightQuoteChar;
		}
		return strOldName;
	}

	// records numbered names for duplicate field names
	private void setDuplicateFieldNames() {

		ArrayList<String> fieldNames = new ArrayList<String>();

		// Counts earlier names equal to the current one. For fields [ID, ID], the second gets num
		// 1, so "ID1" is recorded and the key table + separator + "ID" maps to "ID1".
		for (int index = 0; index < mLinkedList.size(); index++) {
			int num = 0;
			String tableName = mLinkedList.get(index)[0];
			String fieldName = mLinkedList.get(index)[1];
			if (fieldNames.size() > 0) {
				for (int id = 0; id < fieldNames.size(); id++) {
					if (fieldNames.get(id).equals(fieldName)) {
						num++;
					}
				}
				if (num > 0) {
					fieldNames.add(fieldName + String.valueOf(num));
					mDuplicateFieldNameMap.put(tableName
							+ DBWizardUtil.getTableColNameSeperator()
							+ fieldName, fieldName + String.valueOf(num));
				} else
					fieldNames.add(fieldName);
			} else
				fieldNames.add(fieldName);
		}

	}

	private void buildTree() {

		// Dragging and the transfer handler are set again on every rebuild.
		mTree.setDragEnabled(true);
		mTree.setTransferHandler(mTransferHandler);
		// A placeholder ROOT with one LEAF is shown while the real model is being built.
		mTreeNode = new DefaultMutableTreeNode("ROOT");
		DefaultMutableTreeNode leaf = new DefaultMutableTreeNode("LEAF");
		mTreeNode.add(leaf);
		mTreeModel = new DefaultTreeModel(mTreeNode);
		mTree.getSelectionModel().setSelectionMode(
				TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
		// The gesture recognizers for the tree, list and page are created only once, the first
		// time mDragSource is still null.
		if (mDragSource == null) {
			mDragSource = DragSource.getDefaultDragSource();
			DragGestureRecognizer ddTree = mDragSource.createDefaultDragGestureRecognizer(
					mTree, DnDConstants.ACTION_COPY_OR_MOVE, mTransferHandler);
			DragGestureRecognizer ddList = mDragSource.createDefaultDragGestureRecognizer(
					mTargetList, DnDConstants.ACTION_COPY_OR_MOVE, mTransferHandler);
			DragGestureRecognizer ddPage = mDragSource.createDefaultDragGestureRecognizer(
					mWizardPage, DnDConstants.ACTION_NONE, mTransferHandler);
			ddTree.setSourceActions(ddTree.getSourceActions() & ~4);
			ddList.setSourceActions(ddTree.getSourceActions() & ~4);
			ddPage.setSourceActions(ddTree.getSourceActions() & ~4);
		}

		mTree.setModel(mTreeModel);
		DBData _dbData = DBData.getDBData();

		DefaultMutableTreeNode root = new DefaultMutableTreeNode();
		ArrayList<String> strAL = new ArrayList<String>();

		// For each checked type, table names are built as owner + owner separator + name and kept
		// only if DBWizardUtil puts them in that type's category.
		if (mTablesCheck.isSelected()) {
			for (TablesInfo.InternalTableInfo table : _dbData.getUserTablesInfo()) {
                String tableName;
                if (table.getOwner().length() > 0) {
                    tableName = table.getOwner()
                            + DBWizardUtil.getOwnerNameSeperator() + table.getName();
                } else {
                    tableName = table.getName();
                }
				if (DBWizardUtil.isUserTable(tableName)) {
					strAL.add(tableName);
				}
			}
		}
		if (mViewsCheck.isSelected()) {
			for (TablesInfo.InternalTableInfo table : _dbData.getViewTablesInfo()) {
                String tableName;
                if (table.getOwner().length() > 0) {
                    tableName = table.getOwner()
                            + DBWizardUtil.getOwnerNameSeperator() + table.getName();
                } else {
                    tableName = table.getName();
                }
				if (DBWizardUtil.isViewTable(tableName)) {
					strAL.add(tableName);
				}
			}
		}
        if (mSynonymsCheck.isSelected()) {
            for (TablesInfo.InternalTableInfo table : _dbData.getSynonymTablesInfo())
            {
                String tableName;
                if (table.getOwner().length() > 0) {
                    tableName = table.getOwner()
                            + DBWizardUtil.getOwnerNameSeperator() + table.getName();
                } else {
                    tableName = table.getName();
                }
                if (DBWizardUtil.isSynonymsTable(tableName)) {
                    strAL.add(tableName);
                }
            }
        }
        if (mSystemTablesCheck.isSelected()) {
            for (TablesInfo.InternalTableInfo table : _dbData.getSystemTablesInfo()) {
                String tableName;
                if (table.getOwner().length() > 0) {
                    tableName = table.getOwner()
                            + DBWizardUtil.getOwnerNameSeperator() + table.getName();
                } else {
                    tableName = table.getName();
                }
				if (DBWizardUtil.isSystemTable(tableName)) {
					strAL.add(tableName);
				}
			}
		}

		// Sorted with ListComparator; the same order is kept in mSupportSelection for
		// itemStateChanged.
		Collections.sort(strAL, new ListComparator());
        mSupportSelection=strAL;
        for (String tableName : strAL) {
			DefaultMutableTreeNode table = new DefaultMutableTreeNode(
					tableName);
			String strTableName = tableName;
			if (strTableName != null) {

				TablesInfo curTablesInfo = DBData.getDBData().getTablesInfo();
				TablesInfo curOrgTablesInfo = new TablesInfo();
				TablesInfo.InternalTableInfo curOrgTable = curOrgTablesInfo.new InternalTableInfo();
				int index = strTableName.indexOf(DBWizardUtil
						.getOwnerNameSeperator());
				String ower = "";
				if (index > 0) {
					ower = strTableName.substring(0, index);
				}
				String strIterTableName = strTableName.substring(index + 1);
				Iterator<InternalTableInfo> iter = curTablesInfo.getTableCols()
						.iterator();
				while (iter.hasNext()) {
					InternalTableInfo curRealTable = iter.next();
					if (curRealTable.getName().equals(curTablesInfo)
							&& curRealTable.getOwner().equals(ower)) {
						curOrgTable.setDescription(curRealTable
								.getDescription());
						curOrgTable.setName(curRealTable.getName());
						curOrgTable.setOwner(curRealTable.getOwner());
						curOrgTable.setQualifier(curRealTable
								.getQualifier());
						curOrgTable.setType(curRealTable.getType());
						break;
					}
					if (strIterTableName.endsWith(DBWizardUtil
							.getOwnerNameSeperator()
							+ curRealTable.getName())
							&& curRealTable.getOwner().startsWith(ower)
							&& (ower
									+ DBWizardUtil.getOwnerNameSeperator() + strIterTableName
									.substring(
											0,
											strIterTableName
													.lastIndexOf(DBWizardUtil
															.getOwnerNameSeperator()
															+ curRealTable
																	.getName())))
									.equals(curRealTable.getOwner())) {
						strIterTableName = curRealTable.getName();
						ower = curRealTable.getOwner();
						curOrgTable.setDescription(curRealTable
								.getDescription());
						curOrgTable.setName(curRealTable.getName());
						curOrgTable.setOwner(curRealTable.getOwner());
						curOrgTable.setQualifier(curRealTable
								.getQualifier());
						curOrgTable.setType(curRealTable.getType());
						break;
					}

				}

			}

			// find columns for this current table
			ColumnsInfo pColsInfo = DBData.getDBData()
					.getQualifiedColumnsInfo().get(strTableName);
			if (pColsInfo != null) {

				for (InternalColumnInfo pColInfo : pColsInfo.getColInfos()) {
					String strName = pColInfo.getStrColumnName();

					DefaultMutableTreeNode record = new DefaultMutableTreeNode(
							strName);
					table.add(record);

				}

			} else {
				DefaultMutableTreeNode record = new DefaultMutableTreeNode();
				table.add(record);
			}

			root.add(table);
		}

		// The finished model replaces the placeholder.
		mTreeModel = new DefaultTreeModel(root);
		mTree.setModel(mTreeModel);
		mTree.requestFocus();

	}

	// check whether the node is existing inside in the list
	private boolean isElementExistinList(DBListEntry listEntry) {

		// Entries are compared by their table + separator + column text, not by object identity.
		for (int index = 0; index < mListModel.getSize(); index++) {
			if ((((DBListEntry) mListModel.elementAt(index)).getText())
					.equals(listEntry.getText())) {
				return true;
			}
		}
		return false;

	}

	// check whether a field of the table is existing inside in the list
	private boolean isSameTableNodeinList(String fieldName) {

		// True when any list entry's table part, the text before the first table-column separator,
		// equals the given table name.
		for (int index = 0; index < mListModel.getSize(); index++) {

			String[] temp = ((DBListEntry) mListModel.elementAt(index))
					.getText().split(DBWizardUtil.getTableColNameSeperator());
			if (temp[0].equals(fieldName)) {
				return true;
			}
		}
		return false;

	}

	// removes the table nodes which have no children
	private void removeTablesWithoutChildrens() {
		// Check every table nodes in the tree
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) mTreeModel
				.getRoot();
		Enumeration<?> n = root.children();
		// The current selection rows are read first, so the first one can be selected again after
		// the model is reset.
		int[] selectedPaths = mTree.getSelectionRows();
		while (n.hasMoreElements()) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) n
					.nextElement();
			// Nodes are removed only when they are the same objects stored in
			// mRemovedTreeNodeList, not when they merely share a name.
			if (mRemovedTreeNodeList.contains(childNode)) {
				root.remove(childNode);
			}
		}

		mTreeModel.setRoot(root);
		mTree.setModel(mTreeModel);
		if (selectedPaths != null) {
			mTree.setSelectionInterval(selectedPaths[0], selectedPaths[0]);
		}
	}

	private Object[] findNode(String tblName, String fieldName) {
		// Returns the table's path while the table is collapsed, the column's path when the table
		// is expanded and has that column, and null when the table is not in the tree or the
		// column is not found.
		for (Enumeration<?> n = ((DefaultMutableTreeNode) (mTree.getModel()
				.getRoot())).children(); n.hasMoreElements();) {
			DefaultMutableTreeNode childNode = (DefaultMutableTreeNode) n
					.nextElement();
			if (((String) childNode.getUserObject()).equals(tblName)) {
				TreeNode[] treeNodes = childNode.getPath();
				if (!mTree.isExpanded(new TreePath(treeNodes))) {
					return childNode.getPath();
				} else {
					for (Enumeration<?> n1 = childNode.children(); n1
							.hasMoreElements();) {
						DefaultMutableTreeNode chidchildNode = (DefaultMutableTreeNode) n1
								.nextElement();
						if (((String) chidchildNode.getUserObject())
								.equals(fieldName)) {
							return chidchildNode.getPath();
						}
					}
				}
			}
		}
		return null;
	}

	// remove selected node from the list
	private void removeElementFromList() {
		int loopNum = 0;
		TreePath[] selectedRows = null;
		// Each removed entry also leaves mSelectDataHashMap. For example, T→[a,b] becomes T→[b]
		// when a is removed, and T is dropped once b goes as well.
		if (mListModel.getSize() > 0 && mTargetList.getSelectedValues() != null) {
			Object[] selectedObjs = mTargetList.getSelectedValues();
			selectedRows = new TreePath[selectedObjs.length];
			for (Object entry : selectedObjs) {
				String[] name = ((DBListEntry) entry).getText().split(
						DBWizardUtil.getTableColNameSeperator());
				if (mSelectDataHashMap.containsKey(name[0])) {
					ArrayList<String> element = mSelectDataHashMap
							.get(name[0]);
					mSelectDataHashMap.remove(name[0]);
					element.remove(name[1]);
					if (element.size() > 0) {
						mSelectDataHashMap.put(name[0], element);
					}

				}
				mListModel.removeElement(entry);
				// findNode returns the table path when the table is collapsed; a null result, for
				// a table not shown, leaves this slot empty.
				Object[] nodePath = findNode(name[0], name[1]);
				if (nodePath != null) {
					selectedRows[loopNum] = new TreePath(nodePath);
				}
				loopNum++;
			}
			// Finish is re-evaluated from the fields that remain.
			enableFinishButton(false);
		}
		// After removing, focus moves to the tree, which selects the nodes of the removed fields.
		if (loopNum > 0) {

			mTree.requestFocus();

			mTree.setSelectionPaths(selectedRows);
		}

	}

	private void moveAllChildrens(DefaultMutableTreeNode selectedNode, int t) {
		// A table without columns is reported and pruned, and nothing is added.
		if (removeTablesWithColumns(selectedNode)) {
			return;
		}

		ArrayList<String> elementList = new ArrayList<String>();
		if (mSelectDataHashMap.containsKey(selectedNode.getParent().toString())) {
			elementList = mSelectDataHashMap.get(selectedNode.getParent()
					.toString());
			mSelectDataHashMap.remove(selectedNode.getParent().toString());
		}
		// Columns are inserted from t onward, one after another, in table order. Ones already
		// listed are skipped but still selected. For example, a list of two with the first entry
		// being the table's column b, t = 2 and columns [a,b,c] puts a at 2 and c at 3 and selects
		// {2,0,3}.
		ArrayList<String> colNames = getColumns(selectedNode.toString());
		// indices of all the table's columns in the list, to select them
		int[] indices = new int[colNames.size()];
		int count = 0;
		for (String childName : colNames) {
			DBListEntry item = new DBListEntry(selectedNode.toString()
					+ DBWizardUtil.getTableColNameSeperator() + childName,
					DBData.getDBData().getFieldType(selectedNode.toString(),
							childName),
					mWizardDialog
							.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
			if (!isElementExistinList(item)) {
				elementList.add(childName);
				mListModel.insertElementAt(item, t++);
			}
			indices[count] = mListModel.indexOf(item);
			count++;
		}
		enableFinishButton(false);
		// put into hashmap
		mSelectDataHashMap.put(selectedNode.toString(), elementList);
		mTargetList.setSelectedIndices(indices);
		mTargetList.setCellRenderer(new DBSelectDataListFocusRenderer());
		mTargetList.requestFocus();
	}

	private void moveLeafNode(DefaultMutableTreeNode selectedNode, int t) {
		ArrayList<String> elementList = new ArrayList<String>();
		if (mSelectDataHashMap.containsKey(selectedNode.getParent().toString())) {
			elementList = mSelectDataHashMap.get(selectedNode.getParent()
					.toString());
			mSelectDataHashMap.remove(selectedNode.getParent().toString());
		}

		String tablename = selectedNode.getParent().toString();
		String fieldName = selectedNode.getUserObject().toString();
		String type = DBData.getDBData().getFieldType(tablename, fieldName);
		DBListEntry sItem = new DBListEntry(tablename
				+ DBWizardUtil.getTableColNameSeperator() + fieldName, type,
				mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
		// A column already in the list is only selected; otherwise it is inserted at t and
		// selected.
		if (!isElementExistinList(sItem)) {
			elementList.add(selectedNode.getUserObject().toString());
			mListModel.insertElementAt(sItem, t);
			mTargetList.setSelectedIndex(mListModel.indexOf(sItem));
			enableFinishButton(false);
		} else {
			mTargetList.setSelectedIndex(mListModel.indexOf(sItem));
		}
		mTargetList.setCellRenderer(new DBSelectDataListFocusRenderer());
		// put into hashmap
		mSelectDataHashMap.put(selectedNode.getParent().toString(), elementList);
		mTargetList.requestFocus();
	}

	private void initButtons() {
		URL imgUrl = ResUtil
				.getCommonDlgImageResource(ResUtil
						.getCommonDlgString("IDS_UP_ARROW_IMAGE"));
		mUpArrow = new JButton(new ImageIcon(imgUrl));
		imgUrl = ResUtil
				.getCommonDlgImageResource(ResUtil
						.getCommonDlgString("IDS_UP_ARROW_DISABLED_IMAGE"));
		mUpArrow.setDisabledIcon(new ImageIcon(imgUrl));
		mUpArrow.setActionCommand(IDS_UP_STR);
		// Enabled only above two entries; while the list is still empty here this means disabled,
		// and the list handlers take over afterwards.
		mUpArrow.setEnabled(mTargetList.getModel().getSize() > 2);
		mUpArrow.setPreferredSize(DialogUtil.getArrowButtonSize());
		mUpArrow.addActionListener(this);

		imgUrl = ResUtil
				.getCommonDlgImageResource(ResUtil
						.getCommonDlgString("IDS_DOWN_ARROW_IMAGE"));
		mDownArrow = new JButton(new ImageIcon(imgUrl));
		imgUrl = ResUtil
				.getCommonDlgImageResource(ResUtil
						.getCommonDlgString("IDS_DOWN_ARROW_DISABLED_IMAGE"));
		mDownArrow.setDisabledIcon(new ImageIcon(imgUrl));
		mDownArrow.setActionCommand(IDS_DOWN_STR);
		mDownArrow.setEnabled(mTargetList.getModel().getSize() > 2);
		mDownArrow.setPreferredSize(DialogUtil.getArrowButtonSize());
		mDownArrow.addActionListener(this);
	}

	// moves the selected tree node to the list
	// point is the drop location in the list, or null to append
	private void moveNodesToList(Point point) 
    {
        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) mTree.getLastSelectedPathComponent();
        mTargetList.setCellRenderer(new DBSelectDataListFocusRenderer());
        if (selectedNode == null) {
            return;
        }

        if (selectedNode.isLeaf()) {

            if (selectedNode.getParent() != null) {
                if (DBData.getDBData().isODBC()) // accept all
                {
                    // Works out the insertion index. With no point it is the end of the list;
                    // otherwise it is the row under the point, moved one further unless
                    // PlainList.itemInUpperHalf accepts the point, and capped at the list size.
                    // For example, a point in the lower half of row 3 in a list of 5 gives 4. A -1
                    // result from locationToIndex becomes the list size.
                    int t = (point != null) ? mTargetList.locationToIndex(point) : mTargetList.getModel().getSize();
                    int iListSize = mTargetList.getModel().getSize();
                    if (t < 0) {
                        t = iListSize;
                    } else {
                        if (point != null && !mTargetList .itemInUpperHalf(point)) {
                            t++;
                        }

                        if (t > iListSize) {
                            t = iListSize;
                        }
                    }

                    moveLeafNode(selectedNode, t);
                } else // only accept the primary table
                {
                    // For non-ODBC sources only one table may contribute. Once the list has
                    // entries, a column is accepted only from the table already listed; an empty
                    // list accepts any column, which is appended.
                    if (mTargetList.getModel().getSize() > 0) {

                        if (isSameTableNodeinList(selectedNode.getParent()
                                .toString())) {
                            int t = (point != null) ? mTargetList
                                    .locationToIndex(point) : mTargetList
                                    .getModel().getSize();
                            int iListSize = mTargetList.getModel().getSize();
                            if (t < 0) {
                                t = iListSize;
                            } else {
                                if (point != null
                                        && !mTargetList.itemInUpperHalf(point)) {
                                    t++;
                                }

                                if (t > iListSize) {
                                    t = iListSize;
                                }
                            }

                            moveLeafNode(selectedNode, t);
                        }
                    } else {
                        String tablename = selectedNode.getParent()
                                .toString();
                        String fieldName = selectedNode.getUserObject()
                                .toString();
                        DBListEntry sItem = new DBListEntry(tablename
                                + DBWizardUtil.getTableColNameSeperator() + fieldName,
                                DBData.getDBData().getFieldType(tablename,
                                        fieldName), mWizardDialog
                                .getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
                        mListModel.addElement(sItem);
                        // Change selected list nodes
                        mTargetList.setSelectedIndex(mListModel.indexOf(sItem));

                    }
                }
            }
        } else {

            int t = (point != null) ? mTargetList.locationToIndex(point)
                    : mTargetList.getModel().getSize();
            int iListSize = mTargetList.getModel().getSize();
            if (t < 0) {
                t = iListSize;
            } else {
                if (point != null && !mTargetList.itemInUpperHalf(point)) {
                    t++;
                }

                if (t > iListSize) {
                    t = iListSize;
                }
            }

            // Whole tables go to moveAllChildrens at the computed index, under the same one-table
            // rule for non-ODBC sources.
            if (DBData.getDBData().isODBC()) {
                moveAllChildrens(selectedNode, t);
            } else // only accept the primary table for non-ODBC
            {
                if (mTargetList.getModel().getSize() > 0) {
                    if (isSameTableNodeinList(selectedNode.toString())) {
                        moveAllChildrens(selectedNode, t);
                    }
                } else {
                    moveAllChildrens(selectedNode, t);
                }
            }
        }
    }

	// After list LSM changed, ready to change the up down arrow button
	// accordingly
	private void enableArrowButtons(ListDataEvent e) {
		// Reacts only to events from the page's own list model and uses the same contiguous-block
		// rule as the list selection handler.
		if (e.getSource().equals(mListModel)) {
			// enable the arrows according to the current selection
			int[] indices = mTargetList.getSelectedIndices();
			int count = indices.length;
			mUpArrow.setEnabled(true);
			mDownArrow.setEnabled(true);
			if (count <= 0
					|| (count != (indices[count - 1] - indices[0] + 1)))// continuously
																		// selecting
																		// members
			{
				mUpArrow.setEnabled(false);
				mDownArrow.setEnabled(false);
			} else {
				if (indices[0] == 0) {
					mUpArrow.setEnabled(false);
				}
				if ((indices[count - 1] + 1) == mTargetList.getModel()
						.getSize()) {
					mDownArrow.setEnabled(false);
				}
			}
		}
	}

	// enable next if list has items
	private void enableCmdPanelButtons() {

		boolean havingItem = (mTargetList.getModel().getSize() > 0) ? true
				: false;
		mWizardDialog.enableNext(havingItem);

	}

	/**
	 * Finish is disabled for an empty list and enabled for a single table. With several tables and
	 * altering set, it needs at least one connector in MDIDesktopPane; otherwise a join reported
	 * by the data source or a shared column is enough.
	 */
	private void enableFinishButton(boolean altering) {
		int counts = mTargetList.getModel().getSize();
		if (counts < 1) {
			mWizardDialog.enableFinish(false);
			return;
		}
		// Refreshes the filtered tables info from the list first, because the table count and
		// pairs below are read from it.
		setFilteredData();
		Vector<InternalTableInfo> vector = DBData.getDBData()
				.getFilteredTablesInfo().getTableCols();
		// if the tablenums is only one,
		if (vector.size() <= 1) {
			mWizardDialog.enableFinish(true);
			return;
		}

		if (altering) {
			mWizardDialog.enableFinish((MDIDesktopPane.getAllConnectors()
					.size() > 0) ? true : false);
			return;
		}

		if (checkSystemJoins()) {
			mWizardDialog.enableFinish(true);
			return;
		}
		for (int index = 0; index < vector.size(); index++) {

			for (int ldx = index; ldx < vector.size(); ldx++) {

				if (!vector.get(index)
						.equals(vector.get(ldx))) {
					if (checkSimilarColumns(
							vector.get(index)
									.getName(),
							vector.get(ldx)
									.getName())) {
						mWizardDialog.enableFinish(true);
						return;
					}
				}
			}
		}

		mWizardDialog.enableFinish(false);
	}

	// returns true if the data source reports a join between two of the
	// selected tables
	private boolean checkSystemJoins() {

		// Asks the ODBC proxy for joins between every pair of filtered tables with different
		// names, reusing one result object. It counts a PROXY_OK call whose outcome is 1 or 2.
		TablesInfo filteredTableInfo = DBData.getDBData()
				.getFilteredTablesInfo();
		ForeignKeysInfo outForeignKeysInfo = new ForeignKeysInfo();
		ODBCDacProxy.SqlReturnCode sqlCode = ODBCDacProxy.getODBCDacProxy().new SqlReturnCode();
		Vector<InternalTableInfo> vector = filteredTableInfo.getTableCols();
		for (int i = 0; i < vector.size(); i++) {
			for (int j = i; j < vector.size(); j++) {
				TablesInfo.InternalTableInfo targetTable1 = vector.get(i);
				TablesInfo.InternalTableInfo targetTable2 = vector.get(j);
				if (!targetTable1.getName().equals(targetTable2.getName())) {
					if (ODBCDacProxy.getODBCDacProxy().getPrimeJoins(targetTable1
							.getName(), targetTable1.getOwner(), targetTable1
							.getQualifier(), targetTable1.getName(),
							targetTable2.getName(), targetTable2.getOwner(),
							targetTable2.getQualifier(), targetTable2.getName(),
							outForeignKeysInfo, sqlCode).equals(ODBCDacProxy.ProxyReturnCode.PROXY_OK)) {
                        int nRet = outForeignKeysInfo.getOutcome();
                        if (nRet == 1 || nRet == 2) {
                            return true;
                        }
					}

				}
			}
		}
		return false;

	}

	// if 2 tables have a column with the same name and data type,
	// return true
	private boolean checkSimilarColumns(String tableName1, String tableName2) {

		// A table missing from the columns info returns false; otherwise any column with the same
		// name and data type in both tables returns true.
		ColumnsInfo columnsInfo1 = DBData.getDBData().getColumnsInfo().get(tableName1);
        ColumnsInfo columnsInfo2 = DBData.getDBData().getColumnsInfo().get(tableName2);
		if (columnsInfo1 == null || columnsInfo2 == null) {
			return false;
		}

		Vector<InternalColumnInfo> leftColInfos = columnsInfo1.getColInfos();
		Vector<InternalColumnInfo> rightColInfos = columnsInfo2.getColInfos();

		int leftCounts = leftColInfos.size();
		int rightCounts = rightColInfos.size();

		// compare every column names for two tables
		for (int i = 0; i < leftCounts; i++) {

			for (int j = 0; j < rightCounts; j++) {
				InternalColumnInfo leftCol = leftColInfos.get(i);
				InternalColumnInfo rightCol = rightColInfos.get(j);
				if (leftCol.getStrColumnName().equals(
						rightCol.getStrColumnName())
						&& leftCol.getIDataType() == rightCol.getIDataType()) {
					return true;

				}

			}
		}
		return false;

	}

	/**
	 * Uses cached columns when the columns info has an entry for this name; a null name gives an
	 * empty list.
	 */
	private ArrayList<String> getColumns(String tblSelected) {
		ArrayList<String> colNameList = new ArrayList<String>();
		if (tblSelected != null
                && DBData.getDBData().getColumnsInfo()
				.get(tblSelected) != null) {
			// get the current table's column infos
			Vector<InternalColumnInfo> colVectOrg = DBData.getDBData().getColumnsInfo()
					.get(tblSelected).getColInfos();

			for (InternalColumnInfo pColInfoField : colVectOrg) {
				colNameList.add(pColInfoField.getStrColumnName());
			}
		} else {
			if (tblSelected == null) {
				return colNameList;
			}
			
			TablesInfo curTablesInfo = DBData.getDBData().getTablesInfo();
			TablesInfo curOrgTablesInfo = new TablesInfo();
			TablesInfo.InternalTableInfo curOrgTable = curOrgTablesInfo.new InternalTableInfo();

			// Splits off the owner at the first owner separator; with no separator, index is -1,
			// the owner stays empty and the whole string is the table name. An owner that itself
			// contains the separator is resolved by the second test in the loop.
			String strTableName = tblSelected;
			int index = strTableName.indexOf(DBWizardUtil
					.getOwnerNameSeperator());
			String ower = "";
			if (index > 0) {
				ower = strTableName.substring(0, index);
			}
			String strIterTableName = strTableName.substring(index + 1);
			for (TablesInfo.InternalTableInfo curRealTable : curTablesInfo
					.getTableCols()) {
				if (curRealTable.getName().equals(strIterTableName)
						&& curRealTable.getOwner().equals(ower)) {
					curOrgTable.setDescription(curRealTable
							.getDescription());
					curOrgTable.setName(curRealTable.getName());
					curOrgTable.setOwner(curRealTable.getOwner());
					curOrgTable.setQualifier(curRealTable.getQualifier());
					curOrgTable.setType(curRealTable.getType());
					break;
				}
				// the owner itself may contain the separator
				if (strIterTableName.endsWith(DBWizardUtil
						.getOwnerNameSeperator()
						+ curRealTable.getName())
						&& curRealTable.getOwner().startsWith(ower)
						&& (ower + DBWizardUtil.getOwnerNameSeperator() + strIterTableName
								.substring(0, strIterTableName
										.lastIndexOf(DBWizardUtil
												.getOwnerNameSeperator()
												+ curRealTable.getName())))
								.equals(curRealTable.getOwner())) {
					strIterTableName = curRealTable.getName();
					ower = curRealTable.getOwner();
					curOrgTable.setDescription(curRealTable
							.getDescription());
					curOrgTable.setName(curRealTable.getName());
					curOrgTable.setOwner(curRealTable.getOwner());
					curOrgTable.setQualifier(curRealTable.getQualifier());
					curOrgTable.setType(curRealTable.getType());
					break;
				}

			}

			ODBCDacProxy odbcDac = ODBCDacProxy.getODBCDacProxy();
			ODBCDacProxy.SqlReturnCode returnCode=odbcDac.new SqlReturnCode();
			ColumnsInfo curOrgColInfo = new ColumnsInfo();
			String tblName=strIterTableName;
			// For non-ODBC sources a table name containing a space is wrapped in the quote
			// characters before it is passed to the proxy.
			if(!DBData.getDBData().isODBC()&&strIterTableName.indexOf(' ')>-1)
			{
				String openQuoteChar=DBWizardUtil.getOpenQuoteChar();
				String closeQuoteChar=DBWizardUtil.getCloseQuoteChar();
				tblName=openQuoteChar
						+ strIterTableName+closeQuoteChar;
			}
			odbcDac.getColumns(tblName,
					curOrgTable.getOwner(),
					curOrgTable.getQualifier(), strIterTableName,
					curOrgColInfo, returnCode, DBData.getDBData().isODBC());

			for (InternalColumnInfo col : curOrgColInfo.getColInfos()) {

				colNameList.add(col.getStrColumnName());
			}

            // Caches the fetched columns under the plain table name in two maps and under the
            // qualified name in a third, so later calls and buildTree find them without asking the
            // source again.
            DBData.getDBData().getTableColumns().put(strIterTableName, curOrgColInfo);
            DBData.getDBData().getColumnsInfo().put(strIterTableName, curOrgColInfo);
            String qualfiedName=DBData.createQualifiedTablename(curOrgTable.getOwner(), strIterTableName);
            DBData.getDBData().getQualifiedColumnsInfo().put(qualfiedName,
                    curOrgColInfo);
		}
		return colNameList;
	}

	private boolean removeTablesWithColumns(DefaultMutableTreeNode node) {
		// Only table nodes are checked. An empty table is reported, added to mRemovedTreeNodeList
		// and pruned with the selection listener detached, and true tells the caller to stop.
		if (node.getLevel() == 1) {
			ArrayList<String> colNames = getColumns(node.toString());
			if (colNames.size() == 0) {
				// show error message to the user that table has no columns
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
						String.format(mWizardDialog
								.getResString("ERR_DB_SELECT_DATA_TABLE_HAS_NO_CHILDRENS_MSG"),
								node.toString()), mWizardDialog
								.getResString("IDS_DB_SELECT_DATA_WARNING_TITLE"));
				mTree.removeTreeSelectionListener(this);
				// if there are no columns then this node should not be shown in the tree.
				mRemovedTreeNodeList.add(node);
				removeTablesWithoutChildrens();
				mTree.addTreeSelectionListener(this);
				return true;
			}
		}
		return false;
	}

	/**
	 * Handles both ends of dragging between the tree and the list: it builds and hand-paints the
	 * drag image, switches cursors, and on drop calls the page's add or remove logic.
	 */
	class DBTreeTransferHandler extends TransferHandler implements DropTargetListener, DragGestureListener, DragSourceListener {

		private TreePath mTreePathLast = null;
		/**
		 * Area where the drag image was last painted by hand, so it can be repainted over and the
		 * image erased.
		 */
		private Rectangle2D mRectDragImage = new Rectangle2D.Float();

		public DBTreeTransferHandler(BaseWizardDialog dlg) {
		}

		// Enum for the source action
		@Override
		public int getSourceActions(JComponent arg0) {
			// Swing transfers always report a move; the real work happens in drop(), and
			// importData simply answers true.
			return DnDConstants.ACTION_MOVE;
		}

		// import data from the drop target
		@Override
		public boolean importData(JComponent cmp, Transferable trans) {
			return true;
		}

		// when entering the boundaries of the drop target,this method will be
		// called
		public void dragEnter(DropTargetDragEvent e) {

		}

		// when moving over the drop target, this method will be called
		@Override
		public void dragOver(DropTargetDragEvent dtde) 
        {
			// When the platform cannot show drag images, the image is painted by hand: the
			// previous area is repainted, then the image is drawn at the cursor minus
			// mOffsetPoint, over the tree, the list or the rest of the page.
			Point point = (dtde.getLocation());
			if ((dtde.getSource().equals(mTreeTarget)) && mTree.contains(point)) 
            {
                // set up image drag
                Graphics2D g = (Graphics2D) mTree.getGraphics();
                if (!DragSource.isDragImageSupported()) {
                    mTree.paintImmediately(mRectDragImage.getBounds());
                    mRectDragImage.setRect(point.x - mOffsetPoint.x,
                            point.y - mOffsetPoint.y, mDragImage.getWidth(),
                            mDragImage.getHeight());
                    g.drawImage(mDragImage, AffineTransform
                            .getTranslateInstance(mRectDragImage.getX(),
                                    mRectDragImage.getY()), null);

                }

                TreePath treeSelectedPath = mTree
                        .getClosestPathForLocation(point.x, point.y);
                if (treeSelectedPath != mTreePathLast)  // if it's a different
                // component, then change
                // the selectedPath.
                {
                    mTreePathLast = treeSelectedPath;
                }

			} 
            else if ((dtde.getSource().equals(mListTarget)) && mTargetList.contains(point)) 
            {
                // set up image drag
                Graphics2D g = (Graphics2D) mTargetList.getGraphics();
                if (!DragSource.isDragImageSupported()) {
                    mTargetList.validate();
                    mTargetList.paintImmediately(mRectDragImage.getBounds());
                    mRectDragImage.setRect(point.x - mOffsetPoint.x,
                            point.y - mOffsetPoint.y, mDragImage.getWidth(),
                            mDragImage.getHeight());
                    g.drawImage(mDragImage, AffineTransform
                            .getTranslateInstance(mRectDragImage.getX(),
                                    mRectDragImage.getY()), null);
                }
            } 
            else 
            {// drop outside mtree+mtargetlist
                Graphics2D g = (Graphics2D) mWizardPage.getGraphics();
                if (!DragSource.isDragImageSupported()) {
                    mWizardPage.paintImmediately(mRectDragImage.getBounds());
                    mRectDragImage.setRect(point.x - mOffsetPoint.x,
                            point.y - mOffsetPoint.y, mDragImage.getWidth(),
                            mDragImage.getHeight());
                    g.drawImage(mDragImage, AffineTransform
                            .getTranslateInstance(mRectDragImage.getX(),
                                    mRectDragImage.getY()), null);
                }
            }

        }

		@Override
		public void dropActionChanged(DropTargetDragEvent dtde) {
		}

		// when cursor left the target area, this method will be called
		@Override
		public void dragExit(DropTargetEvent dte) {

			// Erases a hand-painted drag image from all three components when the cursor leaves a
			// target.
			if (!DragSource.isDragImageSupported()) {
				mTree.repaint(mRectDragImage.getBounds());
				mTargetList.repaint(mRectDragImage.getBounds());
				mWizardPage.repaint(mRectDragImage.getBounds());
			}
		}

		// when drop completed , this method will be called
		@Override
		public void drop(DropTargetDropEvent dtde) {

			// A drop on the list adds the selected tree node at the drop point, and a drop on the
			// tree removes the selected list entries. Anywhere else only the image is erased.
			// Every drop is reported as complete.
			if (dtde.getDropTargetContext().getDropTarget().equals(mListTarget)) 
            {
                Point point = dtde.getLocation();
                moveNodesToList(point);
			} 
            else if (dtde.getDropTargetContext().getDropTarget().equals(mTreeTarget)) 
            {
				removeElementFromList();

			} 
            else 
            {
                mWizardPage.repaint(mRectDragImage.getBounds());
            }

            dtde.dropComplete(true);
        }

		// in this method , source drag has started
		@Override
		public void dragGestureRecognized(DragGestureEvent dge) 
        {

            Point point = dge.getDragOrigin();
            boolean bIsTree = dge.getComponent().equals(mTree);
            boolean bIsList = dge.getComponent().equals(mTargetList);

            // A tree drag only starts on a real path; the renderer's label is painted at half
            // opacity, and the text part is faded with a gradient.
            if (bIsTree) 
            {
                DefaultMutableTreeNode node;
                TreePath path = mTree.getPathForLocation(point.x, point.y);
                if (path == null) 
                {
                    return;
                }

                // Adjust the offset to be relative to the cell bounds.
                final Rectangle pathBounds = mTree.getPathBounds(path);
                mOffsetPoint.setLocation(point.x - pathBounds.x, point.y- pathBounds.y);
                JLabel label = (JLabel) mTree.getCellRenderer().getTreeCellRendererComponent(
                        mTree, path.getLastPathComponent(), false,
                        mTree.isExpanded(path),
                        mTree.getModel().isLeaf(path.getLastPathComponent()), 0,
                        false);
                label.setSize((int) pathBounds.getWidth(), (int) pathBounds
                        .getHeight());

                // Create the dragged image.

                mDragImage = new BufferedImage((int) pathBounds.getWidth(),
                        (int) pathBounds.getHeight(), BufferedImage.TYPE_INT_ARGB_PRE);
                Graphics2D g = mDragImage.createGraphics();
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC,
                        0.5f));

                label.paint(g);

                // fade the text part of the label with a gradient
                Icon icon = label.getIcon();

                // The gradient starts after the icon width plus the icon-text gap, so the icon
                // stays at full strength.
                int offset = 0;

                if (icon != null) {
                    offset = icon.getIconWidth()
                            + label.getIconTextGap();
                }
                g.setComposite(AlphaComposite.getInstance(AlphaComposite.DST_OVER,
                        0.5f));
                g
                        .setPaint(new GradientPaint(offset, 0.0f,
                                SystemColor.controlShadow, mTree.getWidth(),
                                0.0f, new Color(255, 255, 255, 0)));

                g.fillRect(offset, 0, mTree.getWidth(), mDragImage.getHeight());

                g.dispose();

                // select the dragging tree object
                mTree.setSelectionPath(path);

                mTransferable = new DBSelectDataTransferable(mTreeNode.getUserObject().toString());

                // set drag to fail when has no subchildrens
                node = (DefaultMutableTreeNode) mTree.getLastSelectedPathComponent();
                // Dragging an empty table reports it, prunes it, and never starts the drag.
                if (removeTablesWithColumns(node)) 
                {
                    return;
                }
            }
            else if (bIsList) 
            {
                // A list drag draws at most ten rows, plus one more row of height for a "more"
                // line. For example, 15 rows of height h give an image of 10h + h = 11h.
                int[] rows = mTargetList.getSelectedIndices();
                final Rectangle cellBounds = mTargetList.getCellBounds(
                        rows[0], rows[rows.length - 1]);
                // Adjust the offset to be relative to the cell bounds.
                mOffsetPoint.setLocation(point.x - cellBounds.x, point.y
                        - cellBounds.y);

                Object[] values = mTargetList.getSelectedValues();

                // For large numbers of nodes to be dragged, pick a
                // few to drag.
                // Drag window will have nodes as well as "more..."
                Dimension size = (new Dimension(mTargetList.getCellBounds(
                        rows[0], rows[rows.length - 1]).width, mTargetList
                        .getFixedCellHeight()));

                int numToDraw = rows.length;

                boolean moreMessage = false;

                // Set max drag nodes
                final int dragImageMaxRows = 10;

                if (rows.length > dragImageMaxRows) {
                    numToDraw = dragImageMaxRows;
                    moreMessage = true;
                }
                // Make drag image large enough for all nodes and "more..."
                final Dimension imageSize = new Dimension(size.width, size.height
                        * numToDraw);
                if (moreMessage) {
                    imageSize.height = imageSize.height + size.height;
                }

                // Create image
                mDragImage = new BufferedImage(imageSize.width,
                        imageSize.height, BufferedImage.TYPE_INT_ARGB_PRE);

                final Graphics2D g = mDragImage.createGraphics();

                g.setClip(0, 0, imageSize.width, imageSize.height);

                // Create cellRenderer label component & paint with graphics g
                // created above.
                Point namePt = new Point(0, 0);

                for (int i = 0; i < numToDraw; i++) {
                    final JLabel comp = (JLabel) mTargetList
                            .getCellRenderer()
                            .getListCellRendererComponent(mTargetList,
                                    values[i], rows[i], false, false);
                    comp.setLocation(new Point(0, 0));
                    comp.setSize(size.width, size.height);

                    g.setComposite(AlphaComposite.getInstance(
                            AlphaComposite.SRC, 0.5f));

                    boolean opaque = comp.isOpaque();
                    comp.setOpaque(false);

                    comp.paint(g);

                    comp.setOpaque(opaque);
                    g.translate(0, size.height);

                    namePt.y = namePt.y + size.height;
                }

                // Draw "more...", if necessary
                if (moreMessage) {
                    String strMoreArg = ResUtil.getCommonDlgString("IDS_MORE_ELLIPSIS");

                    g.setFont(mTargetList.getFont());
                    g.drawString(strMoreArg, 2, 14);

                }

                g.dispose();

                // Reselects the dragged rows after their renderers have been used for the image.
                mTargetList.setSelectedIndices(rows);

                mTransferable = new DBSelectDataTransferable(((DBListEntry) mTargetList
                        .getSelectedValue()).getText());

            }
            // display the drag cursor
            final java.awt.Cursor cursor = java.awt.Cursor
                    .getPredefinedCursor(Cursor.HAND_CURSOR);
            // Starts the drag with a hand cursor and a (5,5) image offset; if the drag cannot
            // start, for example because another drag is already running, it is dropped without
            // notice.
            try {
                // start the drag
                dge.startDrag(cursor, mDragImage, new Point(5, 5),
                        mTransferable, this);
            } catch (final Exception e) {
                // a drag that cannot be started is ignored
            }

        }

		@Override
		public void dragEnter(DragSourceDragEvent dsde) {
			if (dsde.getDragSourceContext().getDragSource().equals(mTree)) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) (SelectDataPage.this.mTree
						.getLastSelectedPathComponent());

				// set drag to fail when has no subchildrens
				SelectDataPage.this.removeTablesWithColumns(node);
			}
		}

		@Override
		public void dragOver(DragSourceDragEvent dsde) {

			// Screen coordinates are compared with the list and tree bounds; since && binds
			// tighter than ||, the hand cursor shows inside either component and the no-drop
			// cursor shows elsewhere.
			Point point = dsde.getLocation();
			DragSourceContext sc = dsde.getDragSourceContext();
			Component component = sc.getComponent();

			Point listPoint = mTargetList.getLocationOnScreen();
			Point treePoint = mTree.getLocationOnScreen();
			if ((point.getX() >= listPoint.getX())
					&& (point.getX() <= (listPoint.getX() + mTargetList.getWidth()))
					&& (point.getY() >= listPoint.getY())
					&& (point.getY() <= (listPoint.getY() + mTargetList.getHeight()))
					|| (point.getX() >= treePoint.getX())
					&& (point.getX() <= (treePoint.getX() + mTree.getWidth()))
					&& (point.getY() >= treePoint.getY())
					&& (point.getY() <= (treePoint.getY() + mTree.getHeight()))) {
				sc.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
				component.setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			} else {
				sc.setCursor(DragSource.DefaultCopyNoDrop);
				component.setCursor(DragSource.DefaultCopyNoDrop);
			}
		}

		@Override
		public void dropActionChanged(DragSourceDragEvent dsde) {
		}

		@Override
		public void dragExit(DragSourceEvent dse) {

		}

		@Override
		public void dragDropEnd(DragSourceDropEvent dsde) {
			// After a successful drop the tree's parent is repainted, clearing any leftover
			// hand-painted image.
			if (dsde.getDropSuccess()) {
                mTree.getParent().repaint();
            }
		}
	}
}
