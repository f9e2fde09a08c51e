/*
 * Builds the sort-cases step of the query wizard: a source list of columns on the left and a
 * two-column table of chosen columns and their sort order on the right. Columns move between the
 * two by the arrow button or by drag and drop, and rows are reordered by the up and down buttons.
 * Each time the page is shown, loadData rebuilds the source list from the shared aggregate,
 * selected-column and computed-field page info, and useExistingSortPageInfo restores the saved
 * rows from SortCasesPageInfo. Leaving the page forward or back writes the table rows back to that
 * shared info, and listeners on the table model and its selection keep the up and down buttons in
 * step with the selected row.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.define_variables.DefineVarLabelCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregateColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregatePageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputeNewFieldsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SortCasesPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

public class SortCasesPage extends AbstractDBWizardCommonPage implements ActionListener, ListSelectionListener, TableModelListener,
		FocusListener {

	/**
	 * Built in setTabTraversalOrder and installed on the wizard dialog each time the page is
	 * shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	private PlainList mSrcList;
	private PlainTable mSortCasesTable;
	private JScrollPane mTableScroll;
	private ArrayList<String> mDataList;
	private SortCasesArrowButton mListArrow;
	private JButton mUpArrow, mDownArrow;
	private DragPane mDragPane;
	private ListDragAdapter mListAdapter;
	private SortCasesListDropListener mListDropListener;
	private SortCasesTableDragAdapter mTableAdapter;
	private SortCasesTableDropListener mTableDropListener;
	
	/**
	 * Set by saveSortData when the table rows differ from the stored sort data, and read by
	 * validate to decide whether the results page must be cleared.
	 */
	private boolean mIsModified = false;

	public SortCasesPage(BaseWizardDialog wizDialog) {
		super("SortCasesPage", wizDialog, true);
	}

	public String getNextPage() {
		return "ResultsPage";
	}

	public boolean isLastPage() {
		return false;
	}

	public boolean hasNextPage() {
		return true;
	}

	@Override
	public String getDialogHelpID() {
		return "idh_idd_sort_cases";
	}

	/**
	 * Part of ActionListener interface.
	 */
	public void actionPerformed(ActionEvent e) {
		// The buttons' action commands are resource strings set in InitButtons, so the branch is
		// chosen by comparing against the same strings, ignoring case.
		SortCasesTableModel tableModel = (SortCasesTableModel) mSortCasesTable.getModel();
		int selectedIndex = mSortCasesTable.getSelectedRow();

		if (e.getActionCommand().equalsIgnoreCase(mWizardDialog.getResString("IDS_SORT_CASES_UP_ARROW"))) {
			// Move the entry up
			if (selectedIndex != 0 && selectedIndex != -1) {
				SortDataClass sdc = tableModel.getValueAtRow(selectedIndex);
				SortDataClass sdc1 = tableModel.getValueAtRow(selectedIndex - 1);
				tableModel.setValueAtRow(selectedIndex, sdc1);
				tableModel.setValueAtRow(selectedIndex - 1, sdc);
				// The new selection is computed from the highest selected index, so a multi-row
				// selection collapses to the single row just above it.
				int selectedRow = mSortCasesTable.getSelectionModel().getMaxSelectionIndex();
				mSortCasesTable.getSelectionModel().setSelectionInterval(selectedRow - 1, selectedRow - 1);
				// Firing the update makes tableChanged run, which recomputes the enabled state of
				// both arrow buttons for the new position.
				tableModel.fireTableRowsUpdated(selectedIndex - 1, selectedIndex);
			}
		} else if (e.getActionCommand().equalsIgnoreCase(mWizardDialog.getResString("IDS_SORT_CASES_DOWN_ARROW"))) {
			// Move the entry down
			if ((selectedIndex < tableModel.getRowCount() - 1) && (selectedIndex != -1)) {
				SortDataClass sdc = tableModel.getValueAtRow(selectedIndex);
				SortDataClass sdc1 = tableModel.getValueAtRow(selectedIndex + 1);
				tableModel.setValueAtRow(selectedIndex, sdc1);
				tableModel.setValueAtRow(selectedIndex + 1, sdc);
				int selectedRow = mSortCasesTable.getSelectionModel().getMaxSelectionIndex();
				mSortCasesTable.getSelectionModel().setSelectionInterval(selectedRow + 1, selectedRow + 1);
				tableModel.fireTableRowsUpdated(selectedIndex, selectedIndex + 1);
			}
		}
	}

	/**
	 * Part of ListSelectionListener interface.
	 */
	public void valueChanged(ListSelectionEvent e) {
		// With zero or one row nothing can be reordered, so the buttons are left as tableChanged
		// set them. Otherwise the up button is disabled only on the first row and the down button
		// only on the last.
		if (mSortCasesTable.getRowCount() > 1) {
			mUpArrow.setEnabled(!(mSortCasesTable.getSelectedRow() == 0));
			mDownArrow.setEnabled(!(mSortCasesTable.getSelectedRow() == (mSortCasesTable.getModel().getRowCount() - 1)));
		}
	}

	/**
	 * Part of TableModelListener interface.
	 */
	public void tableChanged(TableModelEvent e) {
		// With zero or one row, or with no selection, there is nothing to move, so both buttons
		// are disabled.
		if (mSortCasesTable.getRowCount() == 0 || mSortCasesTable.getRowCount() == 1 || mSortCasesTable.getSelectedRow() == -1) {
			mUpArrow.setEnabled(false);
			mDownArrow.setEnabled(false);
		} else {
			mUpArrow.setEnabled(!(mSortCasesTable.getSelectedRow() == 0));
			mDownArrow.setEnabled(!(mSortCasesTable.getSelectedRow() == (mSortCasesTable.getRowCount() - 1)));
		}
	}

	/**
	 * Part of FocusListener interface.
	 */
	public void focusGained(FocusEvent e) {
		if (e.getSource().equals(mSortCasesTable)) {
			// The scroll pane border, not the table's own border, shows focus, so the whole table
			// area is outlined in the focus colour while the table has focus.
			mTableScroll.setBorder(BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor()));
		}
	}

	/**
	 * Part of FocusListener interface.
	 */
	public void focusLost(FocusEvent e) {
		if (e.getSource().equals(mSortCasesTable)) {
			mTableScroll.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		}
	}
	
	@Override
	public boolean validate() {
		// The rows are saved before the comparison result is read, because saveSortData is what
		// sets mIsModified.
		saveSortData();
		if (mIsModified){
			// Moving forward with changed sort rows clears the results page, so it cannot show
			// results built from the old order.
			SPSSUtil.clearResultsPage();
		}
		return super.validate();
	}
	
	@Override
	public boolean validateOnBack() {
		// Going back keeps the current rows in the shared info, so they are restored when the page
		// is shown again, but it does not touch the results page.
		saveSortData();
		return super.validateOnBack();
	}
	
	/**
	 * Copies the table rows, in display order, into a new list and stores it in the shared
	 * SortCasesPageInfo.
	 */
	private void saveSortData(){
		SortCasesPageInfo info = SortCasesPageInfo.getSortCasesPageInfo();

		SortCasesTableModel tableModel = (SortCasesTableModel) mSortCasesTable.getModel();
		int size = tableModel.getRowCount();
		List<SortDataClass> sortData = new ArrayList<SortDataClass>(size);

		for (int i = 0; i < size; i++) {
			sortData.add(tableModel.getValueAtRow(i));
		}
		// List.equals compares element by element, so both order and contents count. Stored [A
		// ascending, B descending] against a table showing [B descending, A ascending] counts as a
		// change.
		if (!info.getSortData().equals(sortData)){
			mIsModified = true;
		}
		info.setSortData(sortData);
	}

	@Override
	protected void aboutToShowPanel() {
		try {
			// A failure while building the source list is printed and ignored, so the page still
			// opens with whatever list model was set before.
			loadData();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// When no saved sort info exists, every row left over from an earlier visit is removed so
		// the table starts empty.
		if (!useExistingSortPageInfo()) {
			// Clear the variable table
			SortCasesTableModel tableModel = (SortCasesTableModel) mSortCasesTable.getModel();
			Iterator<SortDataClass>	itr = tableModel.getRows().iterator();
			while (itr.hasNext()){
				tableModel.removeElement(itr.next());
			}
		}

		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		mWizardDialog.enableFinish(true);

		// A new renderer is installed on the sort-order column each time the page is shown. The
		// combo editor for that column is set once in initVars.
		mSortCasesTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRenderer());

		if (mSortCasesTable.getRowCount() > 0) {
			mSortCasesTable.setRowSelectionInterval(0, 0);
		}
		// Focus starts in the source list with its first entry selected, and the first table row
		// is selected when there is one.
		mSrcList.requestFocus();
		mSrcList.setSelectedIndex(0);

		// Drop listeners are registered only while the page is visible. aboutToHidePanel removes
		// them, so each show must be paired with a hide.
		addDragAdapters();
	}

	@Override
	protected void aboutToHidePanel() {
		// Records this page as the previous wizard page before the drop listeners are taken off
		// the shared glass pane.
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eSortCases);
		removeDragDropListeners();
	}

	// Tab order:
	// mSrcList -> mListArrow -> mSortCasesTable -> mUpArrow -> mDownArrow
	@Override
	protected void setTabTraversalOrder() {
		Vector<Component> order = new Vector<Component>();
		order.add(mSrcList);
		order.add(mListArrow);
		order.add(mSortCasesTable);
		order.add(mUpArrow);
		order.add(mDownArrow);
		// The wizard dialog takes this page's order and returns the final traversal order, which
		// replaces the local vector.
		order = ((NewQueryDlg) mWizardDialog).getTabTraversal(order);
		mPolicy = new DialogFocusTraversalPolicy(order, false);
	}

	protected JPanel setupPageHeader() {
		JPanel pageHeaderPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Header Title
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int topPadding = DialogUtil.getComponentGroupGap();
		int padding = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(topPadding, padding, 0, padding);

		JLabel headerLabel = new JLabel(mWizardDialog.getResString("IDS_SORT_CASES_LABEL"));
		// The title uses the label's own font, made bold at 18 points. The note below it keeps the
		// default font and the same insets.
		headerLabel.setFont(headerLabel.getFont().deriveFont(Font.BOLD, 18f));

		DialogUtil.addUsingGBL(pageHeaderPanel, headerLabel, gbc, 0, 0, 1, 1, anchor, insets);
		
		// Note 1
		JLabel mLbl1 = new JLabel(mWizardDialog.getResString("IDS_SORT_CASES_NOTE1"));
		DialogUtil.addUsingGBL(pageHeaderPanel, mLbl1, gbc, 0, 1, 1, 1, anchor, insets);

		return pageHeaderPanel;
	}

	@Override
	protected void initVars() {
		/** Source List **/
		mSrcList = new PlainList("SortCasesPageList", PlainList.DragType.eAutoDragMove);
		// The source list uses automatic drag-move, and its entries are drawn by
		// DBListCellRenderer.
		mSrcList.setDragEnabled(true);
		mSrcList.setCellRenderer(new DBListCellRenderer());

		/** Sort Cases Table **/
		mSortCasesTable = new PlainTable();
		mSortCasesTable.setModel(new SortCasesTableModel());
		mSortCasesTable.getTableHeader().setReorderingAllowed(false);
		// Several rows can be selected at once, but the up and down buttons act on a single
		// selected row.
		mSortCasesTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mSortCasesTable.setColumnSelectionAllowed(false);
		mSortCasesTable.setRowSelectionAllowed(true);

		String[] columnNames = { mWizardDialog.getResString("IDS_SORT_CASES_TABLE_COLUMN1"),
				mWizardDialog.getResString("IDS_SORT_CASES_TABLE_COLUMN2") };
		((SortCasesTableModel) mSortCasesTable.getModel()).setColumnName(columnNames);
		mSortCasesTable.getColumnModel().getColumn(0).setHeaderValue(columnNames[0]);
		mSortCasesTable.getColumnModel().getColumn(1).setHeaderValue(columnNames[1]);

		// Update the font on the header
		JTableHeader header = mSortCasesTable.getTableHeader();
		header.setFont(header.getFont().deriveFont(Font.BOLD, 12f));

		// Set the first column to use the DefineVarLabelCellRenderer
		mSortCasesTable.getColumnModel().getColumn(0).setCellRenderer(new DefineVarLabelCellRenderer());

		Object[] simpleComboItems = { mWizardDialog.getResString("IDS_SORT_CASES_COMBO_VALUE1"),
				mWizardDialog.getResString("IDS_SORT_CASES_COMBO_VALUE2") };
		JComboBox mSimpleCombo = new JComboBox(simpleComboItems);
		// The editor for the sort-order column offers two resource-string values, and the first is
		// preselected.
		mSimpleCombo.setSelectedIndex(0);
		mSimpleCombo.setBackground(Color.white);

		mSortCasesTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(mSimpleCombo));

		// Buttons
		mListArrow = new SortCasesArrowButton(mWizardDialog, SpssArrowButton.ButtonOrientation.right, mSrcList, mSortCasesTable);

		mSortCasesTable.getModel().addTableModelListener(this);
		mSortCasesTable.getSelectionModel().addListSelectionListener(this);
		mSortCasesTable.getColumnModel().getColumn(0).setPreferredWidth(180);
		mSortCasesTable.getColumnModel().getColumn(1).setPreferredWidth(180);
		// Rows are sized to the combo's minimum height less 3 pixels, so the combo renderer and
		// editor fit each row.
		mSortCasesTable.setRowHeight(mSimpleCombo.getMinimumSize().height-3);
		// Auto-resize is off, so the two columns keep their 180-pixel widths and the scroll pane
		// shows a horizontal bar when needed.
		mSortCasesTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

		mSortCasesTable.addFocusListener(this);

		mDataList = new ArrayList<String>();
		
		// Sort Buttons
		InitButtons();
		
		// The glass pane must be fetched before createDragAdapters, and both adapters must be
		// built after mListArrow, because the drop listeners take the arrow button.
		mDragPane = (DragPane) mWizardDialog.getGlassPane();
		createDragAdapters(mSrcList);
		createDragAdapters(mSortCasesTable);
	}

	protected JPanel setupPageBody() {
		JPanel pageBody = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int topPadding = DialogUtil.getComponentGroupGap();
		int padding = DialogUtil.getComponentGroupGap();
		Insets labelInsets = new Insets(topPadding, padding, 0, padding);

		// Source List
		JScrollPane srcListScrollPane = new JScrollPane(mSrcList);
		// The scroll pane's preferred size is the list's minimum size, so the list starts compact
		// and grows through the grid weights.
		srcListScrollPane.setPreferredSize(mSrcList.getMinimumSize());
		srcListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// Grid layout: the source list fills column 0 over rows 0 to 3, the arrow sits in column 1
		// row 1, the table fills column 2 rows 0 to 1, and the up and down buttons sit in column 3
		// row 1.
		DialogUtil.addUsingGBL(pageBody, srcListScrollPane, gbc, 0, 0, 1, 4, anchor, labelInsets);

		// Arrow Button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pageBody, mListArrow, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, null);
		
		// Table panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(pageBody, setupTablePanel(), gbc, 2, 0, 1, 2, anchor, labelInsets);

		// Dummy
		DialogUtil.addUsingGBL(pageBody, new JPanel(), gbc, 2, 2, 1, 2, anchor, labelInsets);
		
		// Button panel
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pageBody, setupButtonPanel(), gbc, 3, 1, 1, 1, GridBagConstraints.CENTER, null);
		
		// Note 2 Panel
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		// weighty is still 0 from the button panel, so the note stretches across all four columns
		// but gets no extra height.
		DialogUtil.addUsingGBL(pageBody, setupNotePanel(), gbc, 0, 5, 4, 1, anchor, labelInsets);

		return pageBody;
	}
	
	private JPanel setupTablePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Labels
        JLabel label = DialogUtil.createLabel(mWizardDialog, "IDS_SORT_BEFORE_RETRIEVAL_LABEL");
        // Linking the label to the table lets the label's mnemonic move focus to the table.
        label.setLabelFor(mSortCasesTable);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, label, gbc, 0, 0, 1, 1, anchor, DialogUtil.getStandardControlInsets());

		// Table
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		mTableScroll = new JScrollPane(mSortCasesTable);
		mTableScroll.setPreferredSize(new Dimension(300, 200));
		mTableScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		// The table scroll pane starts at 300 by 200 pixels and takes all spare space in this
		// panel below the label.
		DialogUtil.addUsingGBL(panel, mTableScroll, gbc, 0, 1, 1, 4, anchor, null);
		
		return panel;
	}
	
	private JPanel setupButtonPanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor;

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		int topPadding = DialogUtil.getComponentGroupGap();
		Insets labelInsets = new Insets(topPadding, 0, 0, 0);
		
		// GridBagLayout gives empty rows and columns no size, so placing the buttons at column 1,
		// rows 3 and 4 only stacks them one above the other with a top gap.
		DialogUtil.addUsingGBL(panel, mUpArrow, gbc, 1, 3, 1, 1, anchor, labelInsets);
		DialogUtil.addUsingGBL(panel, mDownArrow, gbc, 1, 4, 1, 1, anchor, labelInsets);
	
		return panel;
	}
	
	private JPanel setupNotePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets labelInsets = DialogUtil.getStandardControlInsets();

		// A read-only text area stands in for a label so the long note can wrap at word
		// boundaries. It is transparent, borderless and skipped by focus traversal.
		JTextArea jtaText = new JTextArea(mWizardDialog.getResString("IDS_SORT_CASES_NOTE2"));
		jtaText.setLineWrap(true);
		jtaText.setWrapStyleWord(true);
		jtaText.setBorder(null);
		jtaText.setOpaque(false);
		jtaText.setFocusable(false);
		// Fixing both the minimum and preferred size at 400 by 50 keeps the wrapped note from
		// collapsing to one line when the layout shrinks.
		jtaText.setMinimumSize(new Dimension(400, 50));
		jtaText.setPreferredSize(new Dimension(400, 50));
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, jtaText, gbc, 0, 0, 1, 1, anchor, labelInsets);
		
		return panel;
	}

	private void InitButtons() {
		// Up arrow button
		URL url = null;
		// Each button gets an enabled and a disabled icon from the common dialog image resources.
		// The disabled icon is shown whenever tableChanged or valueChanged turns the button off.
		url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_UP_ARROW_IMAGE"));
		mUpArrow = new JButton(new ImageIcon(url));
		url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_UP_ARROW_DISABLED_IMAGE"));
		mUpArrow.setDisabledIcon(new ImageIcon(url));
		// This action command is the same resource string that actionPerformed matches to pick the
		// move direction.
		mUpArrow.setActionCommand(mWizardDialog.getResString("IDS_SORT_CASES_UP_ARROW"));
		// The starting state depends only on the row count at creation; later changes are handled
		// by tableChanged and valueChanged.
		mUpArrow.setEnabled(mSortCasesTable.getModel().getRowCount() > 2);
		mUpArrow.setPreferredSize(DialogUtil.getArrowButtonSize());
		mUpArrow.addActionListener(this);

		// Down arrow button
		url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_DOWN_ARROW_IMAGE"));
		mDownArrow = new JButton(new ImageIcon(url));
		url = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_DOWN_ARROW_DISABLED_IMAGE"));
		mDownArrow.setDisabledIcon(new ImageIcon(url));
		mDownArrow.setActionCommand(mWizardDialog.getResString("IDS_SORT_CASES_DOWN_ARROW"));
		mDownArrow.setEnabled(mSortCasesTable.getModel().getRowCount() > 2);
		mDownArrow.setPreferredSize(DialogUtil.getArrowButtonSize());
		mDownArrow.addActionListener(this);
	}

	/**
	 * Builds a fresh source-list model on every call, so the list always reflects the current
	 * choices made on earlier pages.
	 */
	private void loadData() {
		ArrayList<DBListEntry> v = new ArrayList<DBListEntry>();
		boolean aggregationExists = false;

		// IMPORTANT LOGIC: check to see if aggregation is being used --
		// If aggregation is being used, use the previous page's Break Column
		// list AND the Aggregate Column list.
		// If aggregation is NOT being used, use the ADD DATA & VARIABLE
		// COMPUTATION list.

		// Use the aggregation info object
		AggregatePageInfo aggregateInfo = AggregatePageInfo.getAggregatePageInfo();
		List<AggregateColumn> aggregateColumns = aggregateInfo.getAggregateColumns();
		List<SPSSColumn> breakColumns = aggregateInfo.getBreakColumns();

		// Aggregation counts as used when either list has entries. Break columns alone are enough.
		if (aggregateColumns.size() > 0 || breakColumns.size() > 0) {
			// Aggregation used
			aggregationExists = true;
		} else {
			// Aggregation not used
			aggregationExists = false;
		}

		if (aggregationExists) {
			// Add break columns
			for (SPSSColumn column : breakColumns) {
				// Break columns come first, then aggregate columns. All entries share one icon and
				// show the user-given name.
				DBListEntry entry = new DBListEntry(column, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));
				entry.setUseUserName(true);
				v.add(entry);
			}

			// Add aggregate columns
			for (AggregateColumn column : aggregateColumns) {
				DBListEntry entry = new DBListEntry(column, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));
				entry.setUseUserName(true);
				v.add(entry);
			}

		} else {
			// Add selected columns
			List<SPSSColumn> selectedColumns = Selected.getSelected().getSelectedColumns();
			for (SPSSColumn column : selectedColumns) {
				DBListEntry entry = new DBListEntry(column, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));
				entry.setUseUserName(true);
				v.add(entry);
			}

			// Add new columns
			ComputeNewFieldsPageInfo newFieldsInfo = ComputeNewFieldsPageInfo.getNewFieldsInfo();
			List<ComputedColumn> newColumns = newFieldsInfo.getNewColumns();
			for (ComputedColumn column : newColumns) {
				DBListEntry entry = new DBListEntry(column, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_TABLES_IMG"));
				entry.setUseUserName(true);
				v.add(entry);
			}
		}

		SortCasesListModel srcModel = new SortCasesListModel(v, mWizardDialog);
		mSrcList.setModel(srcModel);
	}

	// Checks for existing sort page info and put into the table.
	private boolean useExistingSortPageInfo() {
		SortCasesPageInfo info = SortCasesPageInfo.getSortCasesPageInfo();
		// Returns false when nothing is saved, leaving it to the caller to empty the table.
		if (info.isExisting()) {
			SortCasesTableModel tableModel = (SortCasesTableModel) mSortCasesTable.getModel();
			SortCasesListModel listModel = (SortCasesListModel) mSrcList.getModel();
			// Empty the table
			tableModel.clear();
			// Iterate through selected variables in list model and update
			// table.
			ArrayList<DBListEntry> dataArr = listModel.getDataList();
			for (SortDataClass sdc : info.getSortData()) {
				tableModel.addElement(sdc.getColumn(), sdc.getSortType());
				Iterator<DBListEntry> iter = dataArr.iterator();
				while (iter.hasNext()) {
					DBListEntry entry = iter.next();
					if (entry.getColumn().equals(sdc.getColumn())) {
						// The first source entry whose column equals the saved one is removed from
						// the list returned by getDataList, so a column is not listed as both
						// sorted and available. Breaking out right after the removal means the
						// iterator is not used on the changed list.
						dataArr.remove(entry);
						break;
					}
				}
			}
			return true;
		}
		return false;
	}

	/**
	 * Method to create the drag adapters
	 * 
	 * @param comp
	 *            The component.
	 */
	private void createDragAdapters(Component comp) {
		// The component's type picks which adapter and drop listener are built. Any other
		// component is ignored.
		if (comp instanceof PlainList) {
			mListAdapter = new ListDragAdapter(mSrcList, mDragPane, "SortCasesPageList");
			// The drag adapter replaces the component's mouse input handling through DialogUtil.
			// The drop listener is created here but only takes effect once addDragAdapters
			// registers it.
			DialogUtil.modifyMouseInputListeners(mSrcList, mListAdapter);

			mListDropListener = new SortCasesListDropListener(mSrcList, mListArrow);
		} else if (comp instanceof PlainTable) {
			mTableAdapter = new SortCasesTableDragAdapter(mSortCasesTable, mDragPane, "SortCasesPlainTable");
			DialogUtil.modifyMouseInputListeners(mSortCasesTable, mTableAdapter);

			mTableDropListener = new SortCasesTableDropListener(mSortCasesTable, mSrcList, mListArrow);
		}
	}

	/**
	 * Method to add the drag and drop listeners.
	 */
	private void addDragAdapters() {
		mDragPane.addDropListener(mListDropListener);
		mDragPane.addDropListener(mTableDropListener);
	}

	/**
	 * Method to remove the drag and drop listeners.
	 */
	private void removeDragDropListeners() {
		mDragPane.removeDropListener(mListDropListener);
		mDragPane.removeDropListener(mTableDropListener);
	}

	// A combo-box like renderer which can appear as a combo-box either in the
	// table cells or the editor.
	private class ComboBoxRenderer extends DefaultTableCellRenderer {
		public ComboBoxRenderer() {
		}

		/**
		 * Builds a new, single-item combo box on every call, showing the cell value as text, so
		 * each cell looks like a combo without sharing the editor. value must not be null, since
		 * its toString is called.
		 */
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			// This should return an combo box with the cell value as the only
			// one being displayed..
			String[] items = new String[1];
			items[0] = value.toString();
			JComboBox simpleCombo = new JComboBox(items);
			// An editable combo draws its text in a field-like box. A selected cell gets the
			// table's focus-highlight border and the others a plain gray line.
			simpleCombo.setEditable(true);
			if (isSelected) {
				simpleCombo.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} else {
				simpleCombo.setBorder(new LineBorder(Color.GRAY));
			}
			return simpleCombo;
		}
	}
}
