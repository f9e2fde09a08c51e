/*
 * Lets the user pick break variables and summary variables, with an aggregate function for each,
 * from the columns chosen earlier in the wizard plus any computed columns. The source and break
 * lists are DefaultListModels whose data events run intervalAdded, which moves column info between
 * two name-keyed maps and re-sorts the source list to the select-data order. The summaries table
 * is backed by mAggregateVarRows, which is shared with its model, and each row gets a string or
 * numeric combo editor. aboutToShowPanel rebuilds the lists and restores saved AggregatePageInfo.
 * validate and validateOnBack write the page back through saveAggregatedDataInfo, and enableNext
 * gates Next and Finish after every change.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage;
import com.qualara.java_client.ui.dialogs.base.file.openquery.DBData;
import com.qualara.java_client.ui.dialogs.base.file.openquery.NewQueryDlg;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBListEntry;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.DBWizardUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregateColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregatePageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputeNewFieldsPageInfo;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSUtil;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.Selected;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableModel;

public class AggregateDataPage extends AbstractDBWizardCommonPage implements TableModelListener, ListDataListener, ItemListener, FocusListener, IPlainListVarMoveHandler{

	/**
	 * Resource key for the toggle action behind the number-of-cases checkbox; enableNext reads
	 * that checkbox when deciding whether the page is complete.
	 */
	private static final String IDS_DB_AD_NUMBER_CASES_CHECK = "IDS_DB_AD_NUMBER_CASES_CHECK";
	/**
	 * Built by setTabTraversalOrder and installed on the dialog each time the page is shown.
	 */
	private DialogFocusTraversalPolicy mPolicy;
	private PlainList mSourceVariableList , mBreakVariableList;
	private JCheckBox mNumberCasesCheck;
	private BreakVariableArrowButton mBreakVarArrow; 
	private SummariesVariableArrowButton mAggreagatedVarArrow;
	private SummariesVariablesTable mSummariesVarsTable;
	private JScrollPane mTableScroll;
	/** Cell editors for variables of String and numeric data type*/
	private DefaultCellEditor mStringEditor, mNumericEditor;
	/**
	 * Name-keyed column info for source-list entries; intervalAdded moves an entry between this
	 * map and mBreakVarListObjectsMap when its list item moves, and leaves alone any key the
	 * losing map does not hold.
	 */
	private TreeMap<String, ColumnsInfo.InternalColumnInfo> mSourceListObjectsMap;
	private TreeMap<String, ColumnsInfo.InternalColumnInfo> mBreakVarListObjectsMap;
	private DefaultListModel mSourceListModel, mBreakVariableListModel;
	/**
	 * Created by the SummariesVarsTableModel constructor and read and written directly by that
	 * model, so clearing it here needs a fireTableDataChanged before the table shows the change.
	 */
	private ArrayList<AggregatedVariables> mAggregateVarRows;
	/**
	 * Set true in initVars and set false when validate runs on Next.
	 */
	private boolean mFromLRCPage;
	private HashSet<String> mTableColumnSet;
	/**
	 * Column names in select-data order, which arrangeSourceList uses as the sort key; fetched
	 * from DBWizardUtil only on a show where this list is still empty.
	 */
	private LinkedList<String> mSelectDataListOrder;
	/**
	 * Glass pane of the wizard dialog that delivers drops to the listeners registered by
	 * addDropListeners.
	 */
	private DragPane mGlassPane;
	private PlainListDropListener mBreakVarListDropListener;
	private PlainListDropListener mSrcVarListDropListener;
	private ADPSrcListDropListener mSrcListTableDropListener;
	private ADPTableDropListener mTableDropListenr;
	private ADPTableDragAdapter mTableAdapter;
	/** Indicates whether the saved aggregate information was changed*/
	private boolean mIsModified = false; 
	
	public AggregateDataPage(BaseWizardDialog wizardDialog) {		
        super("AggregateDataPage", wizardDialog, true);
        mWizardDialog = wizardDialog;
    }
	

	@Override
	public String getNextPage() {
		return "DefineVariablesPage";
	}
	
	@Override
	public boolean isLastPage() {
		return false;
	}
	
	@Override
	public boolean hasNextPage() {
		return true;
	}
	
	public String getDialogHelpID() {
		return "idh_idd_aggregate_data";
	}


	/**
	 * method that goes fires for any change in the columns of the summaries 
	 * variable table and enables next button
	 */
	@Override
	public void tableChanged(TableModelEvent tableModelEvent) {
		// Any row added, removed or edited in the summaries table can change whether Next and
		// Finish should be enabled.
		enableNext();
	}


	/**
	 * This method fires when items are moved to the source list or 
	 * break variable list and re sorts the source list 
	 * source list is modified as variables are moved to break variable list 
	 * break variable list is modified as variables are moved to source list
	 */
	@Override
	public void intervalAdded(ListDataEvent listDataEvent) {
		// DefaultListModel reports itself as the event source, so comparing against each list's
		// model tells which side gained items; the moved items are still the selected values of
		// the list they came from.
		if(listDataEvent.getSource().equals(mBreakVariableList.getModel())){
			Object[] selectedItems = mSourceVariableList.getSelectedValues();

			for(Object o : selectedItems){
				String key = ((DBListEntry)o).getText();
				// Only keys held in the losing map are transferred, so a repeated event for the
				// same name changes nothing.
				ColumnsInfo.InternalColumnInfo value = mSourceListObjectsMap.get(key);
				if(value != null){
					mBreakVarListObjectsMap.put(key, value);
					mSourceListObjectsMap.remove(key);
				}
			}	    		    	
		} else if (listDataEvent.getSource().equals(mSourceVariableList.getModel())){
			Object[] selectedItems = mBreakVariableList.getSelectedValues();

			for(Object o : selectedItems){
				String key = ((DBListEntry)o).getText();
				ColumnsInfo.InternalColumnInfo value = mBreakVarListObjectsMap.get(key);
				if(value != null){
					mSourceListObjectsMap.put(key, value);
					mBreakVarListObjectsMap.remove(key);
				}
			}
		}    				
		//re sort the source variable list 
		arrangeSourceList();
		// Re-checked after the re-sort because the break list may have just gone from empty to
		// non-empty or back.
		enableNext();
	}


	@Override
	public void intervalRemoved(ListDataEvent listDataEvent) {
		// Removal alone needs no map work, since intervalAdded on the receiving list already moved
		// the entries.
		enableNext();
	}

	@Override
	public void contentsChanged(ListDataEvent listDataEvent) {
		enableNext();
	}


	/**
	 * This method handels the events that fires when user choices some 
	 * function(sum, max,..etc) to a variable in the summary column of 
	 * the aggregate variable table table.
	 */
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		// A combo change fires DESELECTED for the old item and SELECTED for the new one; only the
		// new one is handled, so the row is renamed once.
		if(arg0.getStateChange() == ItemEvent.SELECTED){
			// The row is read before updateRow because its fireTableDataChanged clears the table
			// selection, which the block below puts back.
			int row = mSummariesVarsTable.getSelectedRow();
			((SummariesVarsTableModel)mSummariesVarsTable.getModel()).updateRow(arg0.getItem().toString());

			// Restore row selection
			if (row > -1 && row < mSummariesVarsTable.getModel().getRowCount()) {
				mSummariesVarsTable.setRowSelectionInterval(row, row);
			}
		}
	}


	/**
	 * Focus Listener methods to highlight the focused components
	 */
	@Override
	public void focusLost(FocusEvent arg0) {
		// Leaving the table restores the neutral border that focusGained replaced with the focus
		// colour.
		if(arg0.getSource().equals(mSummariesVarsTable)){				
			mTableScroll.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
		} 
	}


	/**
	 * Handels the focus traversal between different components
	 */
	@Override
	public void focusGained(FocusEvent arg0) {
		// With the table focused only the summaries arrow is useful: it points left to send rows
		// back, and the break arrow is disabled.
		if(arg0.getSource().equals(mSummariesVarsTable)){
			mAggreagatedVarArrow.setEnabled(true);
			mAggreagatedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
			mBreakVarArrow.setEnabled(false);							
			mTableScroll.setBorder(BorderFactory.createLineBorder(DialogUtil.getFocusBorderColor()));
		} else{
			// Any other component gaining focus ends an open combo edit first, so the chosen
			// function reaches the model before an arrow or Next acts.
			if(mSummariesVarsTable.getCellEditor() != null){
				mSummariesVarsTable.getCellEditor().stopCellEditing();
			}
			// From the source list both arrows point right, into the break list and the summaries
			// table.
			if(arg0.getSource().equals(mSourceVariableList)){							
				mBreakVarArrow.setEnabled(true);
				mAggreagatedVarArrow.setEnabled(true);
				mBreakVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
				mAggreagatedVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
			} else if (arg0.getSource().equals(mBreakVariableList)){
				mBreakVarArrow.setEnabled(true);
				mBreakVarArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.left);
				mAggreagatedVarArrow.setEnabled(true);
			}
		}	
	}



	/**
	 * Every drag between these lists is accepted, with no per-item filtering.
	 */
	@Override
	public boolean isDragAllowed(JList sourceList, JList targetList,
			Object[] items) {
		return true;
	}



	@Override
	public boolean preMoveVariables(Object[] items, PlainList sourceList) {
		return true;
	}



	@Override
	public Object[] getModifiedData(Object[] items, JList sourceList,
			PlainList targetList) {
		return null;
	}



	@Override
	public boolean validate() {
		// Saving first makes mIsModified reflect this visit; a change clears DefineVariablesPage,
		// which works from the previous aggregation. Always returns true, since enableNext already
		// decides whether Next can be pressed.
		saveAggregatedDataInfo();
		if (mIsModified) 
			SPSSUtil.clearDefineVariablesPage();
		mFromLRCPage = false;
		return true;
	}

	public boolean validateOnBack(){
		// Going back also saves, so the next visit can restore the entries through
		// useExistingAggregateData.
		saveAggregatedDataInfo();
		return super.validateOnBack();
	}


	@Override
	protected void initVars() {
		mSourceListObjectsMap = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();
		mBreakVarListObjectsMap = new TreeMap<String, ColumnsInfo.InternalColumnInfo>();

		// aggregated variables table
		SummariesVarsTableModel tableModel = new SummariesVarsTableModel();			
		// The table and its model come first: the model constructor creates mAggregateVarRows, and
		// setupTable needs the table's columns.
		mSummariesVarsTable = new SummariesVariablesTable(tableModel);
		setupTable();
		mSummariesVarsTable.getModel().addTableModelListener(this);					

		mSourceListModel = new DefaultListModel();
		mBreakVariableListModel  = new DefaultListModel();

		// The same name string is given to this list's drag adapter in createDragDropListeners.
		mSourceVariableList = new PlainList("ADP_SOURCE_LIST");		
		mSourceVariableList.setDragEnabled(true);
		mSourceVariableList.setModel(mSourceListModel);		
		mSourceVariableList.showDropFeedback(null);

		mBreakVariableList = new PlainList("ADP_BREAK_VAR_LIST");		
		mBreakVariableList.setModel(mBreakVariableListModel);
		mBreakVariableList.setDragEnabled(true);				
		mBreakVariableList.setCellRenderer(new DBListCellRenderer());
		mBreakVariableList.showDropFeedback(null);

		// These listeners on both models drive intervalAdded, which keeps the column maps and the
		// source order in step with moves.
		mSourceListModel.addListDataListener(this);
		mSourceVariableList.setCellRenderer(new DBListCellRenderer());
		mBreakVariableListModel.addListDataListener(this);

		// These run after setupTable, which turned column selection on, so the table ends up with
		// row selection only.
		mSummariesVarsTable.setRowSelectionAllowed(true);
		mSummariesVarsTable.setColumnSelectionAllowed(false);

		// Toggling the checkbox changes the rules in enableNext, so it re-checks the buttons.
		ToggleButtonAction toggleAction = new ToggleButtonAction(mWizardDialog, IDS_DB_AD_NUMBER_CASES_CHECK){
			@Override
			public void actionPerformed(ActionEvent arg0) {
				AggregateDataPage.this.enableNext();
			}
		};

		mNumberCasesCheck = new JCheckBox(toggleAction);
		mBreakVarArrow = new BreakVariableArrowButton(SpssArrowButton.ButtonOrientation.right, mSourceVariableList, mBreakVariableList);
		mAggreagatedVarArrow = new SummariesVariableArrowButton(SpssArrowButton.ButtonOrientation.right, mSourceVariableList, mSummariesVarsTable );

		// Cleared again by validate on Next.
		mFromLRCPage = true;
		mTableColumnSet = new HashSet<String>();
		mSelectDataListOrder = new LinkedList<String>();

		// A left double-click on a break variable clicks the break arrow; while this list has
		// focus, focusGained has pointed that arrow left toward the source list.
		mBreakVariableList.addMouseListener(new MouseAdapter(){

			public void mouseClicked(MouseEvent e){
				if(e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2){
					mBreakVarArrow.doClick();
				}
			}
		});


		mSourceVariableList.addFocusListener(this);
		mBreakVariableList.addFocusListener(this);
		mSummariesVarsTable.addFocusListener(this);
		// Cast assumes the wizard dialog's glass pane is a DragPane; createDragDropListeners below
		// depends on it.
		mGlassPane = (DragPane)mWizardDialog.getGlassPane();
		createDragDropListeners();


	}

	/**
	 * called before the page is shown
	 */
	protected void aboutToShowPanel() {
		super.aboutToShowPanel();
		// Installed on every show because other pages can set their own policy on the same dialog.
		mWizardDialog.setFocusTraversalPolicy(mPolicy);		
		if(mSelectDataListOrder.size() == 0){
			mSelectDataListOrder = DBWizardUtil.getSelectDataLinkedList();
		}
		// buildLists empties both lists and refills only the source list, so the break list is
		// always rebuilt from saved info below or left empty.
		buildLists();		
		// With no saved aggregation, the rows and the checkbox are reset so nothing lingers from
		// an earlier pass.
		if(!useExistingAggregateData()){
			mAggregateVarRows.clear();
			((SummariesVarsTableModel)mSummariesVarsTable.getModel()).fireTableDataChanged();
			mNumberCasesCheck.setSelected(false);
		}

		mTableColumnSet.clear();			
		enableNext();		
		// Drop listeners live on the shared glass pane only while this page is shown;
		// aboutToHidePanel removes them again.
		addDropListeners();
		mSourceVariableList.requestFocus();
		// JList ignores an index past the end, so an empty source list just ends up with nothing
		// selected.
		mSourceVariableList.setSelectedIndex(0);
	}

	/**
	 * This method is called when the user moves out of this page 
	 */
	protected void aboutToHidePanel() {
		super.aboutToHidePanel();
		// Records this page as the one the wizard has just left.
		DBWizardUtil.setDBWizardPreviousPage(DBWizardUtil.DBWizardPreviousPage.eAggregateData);
		removeDropListeners();
	}

	/**
	 * Hanles the traversal of focus between different components of the page
	 * 
	 */
	protected void setTabTraversalOrder() {
		// Vector order is the Tab order on this page: source list, both arrows, break list, table,
		// checkbox; the dialog merges it with its own controls.
		Vector sourceTabVector = new Vector();
		sourceTabVector.add(mSourceVariableList);
		sourceTabVector.add(mBreakVarArrow );
		sourceTabVector.add(mAggreagatedVarArrow);
		sourceTabVector.add(mBreakVariableList);
		sourceTabVector.add(mSummariesVarsTable);
		sourceTabVector.add(mNumberCasesCheck);			
		Vector vec = ((NewQueryDlg)mWizardDialog).getTabTraversal(sourceTabVector);
		mPolicy = new DialogFocusTraversalPolicy(vec, false);
	}


	@Override
	protected JPanel setupPageBody() {	

		// Source list in column 0 spans rows 0 and 1; the break panel (row 0) and summaries panel
		// (row 1) share column 1; the footer spans both columns in row 2.
		JPanel panel  = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();		
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;

		int noHorizontalGap = DialogUtil.getComponentGroupGap();
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		// Bottom inset is cut to the group gap for the source list only and restored before the
		// right-hand panels are added.
		Insets insets =  new Insets(standardControlInsets.top, standardControlInsets.left, 
				noHorizontalGap, standardControlInsets.right);		
		
		JScrollPane sourceVarScroll = new JScrollPane(mSourceVariableList);
		sourceVarScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		sourceVarScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		// Pinning the minimum, preferred and maximum sizes to the list's preferred size stops the
		// layout from resizing the scroll pane away from the list's own size.
		sourceVarScroll.setMinimumSize(mSourceVariableList.getPreferredSize());
		sourceVarScroll.setPreferredSize(mSourceVariableList.getPreferredSize());
		sourceVarScroll.setMaximumSize(mSourceVariableList.getPreferredSize());
		DialogUtil.addUsingGBL(panel, sourceVarScroll, gbc, 0, 0, 1, 2, anchor, insets);

		insets.bottom = standardControlInsets.bottom;
		
		DialogUtil.addUsingGBL(panel, setupBreakVariablePanel(), gbc, 1, 0, 1, 1, anchor, insets);		 
		DialogUtil.addUsingGBL(panel, setupAggregatedVariablePanel(), gbc, 1, 1, 1, 1, anchor, insets);

		// Footer rows get no vertical weight, so extra height goes to the lists and the table.
		gbc.weighty = 0.0;

		JLabel footerText = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATION_AVAILABLE_LABEL"));		
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, footerText, gbc, 0, 2, 2, 1, anchor, insets);

		return panel;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.base.file.openquery.AbstractDBWizardCommonPage#setupPageHeader()
	 */
	protected JPanel setupPageHeader() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int noHorizontalGap = DialogUtil.getComponentGroupGap();
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(0, standardControlInsets.left, noHorizontalGap, standardControlInsets.right);

		JLabel textLabel = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATE_DATA_HEADING1"));
		Font font = textLabel.getFont();
		// Heading is drawn bold at 18 points, derived from the label's own font.
		textLabel.setFont(font.deriveFont(Font.BOLD, 18f));
		
		DialogUtil.addUsingGBL(panel, textLabel, gbc, 0, 0, 1, 1, anchor, insets);		
		
		// A wrapping, non-focusable, transparent text area serves as a multi-line label under the
		// heading.
		JTextArea textArea = new JTextArea(mWizardDialog.getResString("IDS_DB_AD_AGGREGATE_DATA_HEADING2"));
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		textArea.setBorder(null);
		textArea.setOpaque(false);
		textArea.setFocusable(false);
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, textArea, gbc, 0, 1, 1, 1, anchor, standardControlInsets);
		
		return panel;
	}
	
	/**
	 * Re sorts the variables in source variable list as per the select data page
	 */
	private void arrangeSourceList(){		
		// Moves only the last entry, inserting it before the first earlier entry that comes later
		// in select-data order. With order [A,B,C,D] and list [A,C,D,B]: B has position 1, A (0)
		// is passed, C (2) is greater, so B goes to index 1, giving [A,B,C,D].
		int size = mSourceListModel.getSize();				
		if(size > 0){			
			String text = ((DBListEntry)mSourceListModel.get(size - 1)).getText();
			// indexOf yields -1 for a name not in the order list, so such an entry is placed
			// before the first entry that is in it.
			int posInSelectDataList = mSelectDataListOrder.indexOf(text);

			for(int i = 0; i < size - 1 ; i++){
				String listText = ((DBListEntry)mSourceListModel.get(i)).getText();
				int seletDataPos = mSelectDataListOrder.indexOf(listText);
				if(posInSelectDataList < seletDataPos){								
					if(i != size - 1){						
						// The add fires intervalAdded on the source model, which runs this method
						// again for whatever entry is now last.
						Object o = mSourceListModel.remove(size - 1);
						mSourceListModel.add(i, o);
						break;
					}
				}//inner if
			}//for

		}//outer if

	}
	
	/**
	 * Adds drop listeners
	 */
	private void addDropListeners(){
		// Paired with removeDropListeners in aboutToHidePanel; adding twice without removing would
		// register each listener twice.
		mGlassPane.addDropListener(mBreakVarListDropListener);
		mGlassPane.addDropListener(mSrcVarListDropListener);
		mGlassPane.addDropListener(mSrcListTableDropListener);
		mGlassPane.addDropListener(mTableDropListenr);		
	}
	
	/**
	 * removes drop listeners
	 */
	private void removeDropListeners(){
		mGlassPane.removeDropListener(mBreakVarListDropListener);
		mGlassPane.removeDropListener(mSrcVarListDropListener);
		mGlassPane.removeDropListener(mSrcListTableDropListener);
		mGlassPane.removeDropListener(mTableDropListenr);
	}
	
	/**
	 * Initializes drag and drop listeners (drag adapters and drop listeners) for different lists
	 */
	private void createDragDropListeners(){
		// Each drag adapter is installed in place of the list's mouse input listeners through
		// DialogUtil; the drop listeners are only built here and attached in addDropListeners.
		PlainListDragAdapter dragAdapter = new PlainListDragAdapter(mSourceVariableList, mGlassPane, "ADP_SOURCE_LIST");
		DialogUtil.modifyMouseInputListeners(mSourceVariableList, dragAdapter);
		mSrcVarListDropListener = new PlainListDropListener(mSourceVariableList, this);
		
		dragAdapter = new PlainListDragAdapter(mBreakVariableList, mGlassPane, "ADP_BREAK_VAR_LIST");
		DialogUtil.modifyMouseInputListeners(mBreakVariableList, dragAdapter);
		mBreakVarListDropListener = new PlainListDropListener(mBreakVariableList, this);
		
		// Drops onto the table and table rows dropped back on the source list each get a listener
		// that also knows the source list and the summaries arrow.
		mTableDropListenr = new ADPTableDropListener(mSummariesVarsTable, mSourceVariableList, mAggreagatedVarArrow);
		mTableAdapter = new ADPTableDragAdapter(mSummariesVarsTable, mGlassPane, "ADPPlainTable");
		mSrcListTableDropListener = new ADPSrcListDropListener(mSourceVariableList, this, mAggreagatedVarArrow);
		DialogUtil.modifyMouseInputListeners(mSummariesVarsTable,mTableAdapter );
	}
	
	/**
	 * Saves the various fields in aggregate data page of LRC dialog into the session info
	 */
	private void saveAggregatedDataInfo(){
		// Each part of the page is compared with equals against the stored AggregatePageInfo and
		// written only when it differs, so mIsModified ends true only if something actually
		// changed.
		AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();
		mIsModified = false;
		//set the break Columns to aggInfo
		ListModel model = mBreakVariableList.getModel();
		List<SPSSColumn> tempBreakColumns = new ArrayList<SPSSColumn>(model.getSize());

		for(int i = 0; i < model.getSize(); i++){
			Object element = model.getElementAt(i);
			ODBCColumn column = ((DBListEntry)element).getColumn();
			// Entries whose column is not an SPSSColumn are left out of the saved break columns.
			if(column instanceof SPSSColumn){
				tempBreakColumns.add(((SPSSColumn)column));
			}			
		}
		if(!aggInfo.getBreakColumns().equals(tempBreakColumns)){
			mIsModified = true;
			aggInfo.setBreakColumns(tempBreakColumns);
		}
		 
		//get the aggregate variables
		TableModel tableModel = mSummariesVarsTable.getModel();
		List<AggregateColumn> tempAggregateColumns = new ArrayList<AggregateColumn>(tableModel.getRowCount());		
		for(AggregatedVariables aggVar : ((SummariesVarsTableModel)(mSummariesVarsTable.getModel())).getAggregateVarRows()){

			// The table holds localized function names; they are converted to SQL function names
			// before storing, and useExistingAggregateData converts them back.
			String function = DBWizardSyntaxUtil.getSQLFunctionName(aggVar.getFunction());
			String aggColName = aggVar.getVarName();
			AggregateColumn aggCol = null;
			
			//if the selected variable is a computed variable
			if(aggVar.getSourceColumn() instanceof ComputedColumn ||
			  ((aggVar.getSourceColumn() instanceof AggregateColumn) && ((AggregateColumn)aggVar.getSourceColumn()).isComputedColumn())){
				// Rows restored from saved info use an AggregateColumn as their source, so its own
				// computed flag is checked as well to keep the flag across saves.
				aggCol = new AggregateColumn(aggVar.getSourceColumn(),aggColName, function, true);
			} else{
				aggCol = new AggregateColumn(aggVar.getSourceColumn(), aggColName, function);
			}
			
			tempAggregateColumns.add(aggCol);
		}
		
		if(!aggInfo.getAggregateColumns().equals(tempAggregateColumns)){
			mIsModified = true;
			aggInfo.setAggregateColumns(tempAggregateColumns);
		}
		
		//get the number of cases information
		boolean isNumberOfCasesSelected = mNumberCasesCheck.isSelected();
		// Stored only on change, like the lists above, so an unchanged checkbox leaves mIsModified
		// alone.
		if(aggInfo.isIncludeNumberOfCases() != isNumberOfCasesSelected){
			mIsModified = true;
			aggInfo.setIncludeNumberOfCases(isNumberOfCasesSelected);
		}
		
	}
	
	/**
	 * If the Aggregate variable information exists in the {@code AggregatePageInfo} structure, 
	 * then it is set to the displayed components.
	 * @return true if exisiting information is present else returns fals
	 */
	private boolean useExistingAggregateData(){
		// Break entries are found by column equality in the freshly built source list, then the
		// table rows and the checkbox are rebuilt from the saved info.
		AggregatePageInfo aggInfo = AggregatePageInfo.getAggregatePageInfo();
		if(aggInfo.isExisting()){
			
			// recreate the break variable and source variable list
			List<SPSSColumn> breakCols = aggInfo.getBreakColumns();
			DefaultListModel sourceVariableList = (DefaultListModel)mSourceVariableList.getModel();
			DefaultListModel breakVariableList = (DefaultListModel)mBreakVariableList.getModel();
			
			for(int index = 0; index < sourceVariableList.size(); index++){
				Object obj = sourceVariableList.getElementAt(index);
				
				if(breakCols.contains((SPSSColumn)((DBListEntry)obj).getColumn())){
					sourceVariableList.removeElement(obj);
					breakVariableList.addElement(obj);
					// Removal shifts the next entry down into this index, so it is stepped back to
					// check that entry: after removing index 2, the old index 3 is now 2 and is
					// examined next.
					index--; 				
				}								
			}
			
			
			// recreate the Aggregate variable table
			mAggregateVarRows.clear();
			SummariesVarsTableModel model = (SummariesVarsTableModel)mSummariesVarsTable.getModel();
			
			List<AggregateColumn> aggColumns = aggInfo.getAggregateColumns();
			for(AggregateColumn aggCol : aggColumns){
				boolean isStringType = false;
				// data type 1 is the string type
				if(aggCol.getSPSSDataType() == 1)
					isStringType = true;

				// The saved function is localized back so it matches the combo items and
				// getFunctionSuffix; the restored row uses the AggregateColumn itself as its
				// source column.
				AggregatedVariables aggVar = new AggregatedVariables(aggCol, aggCol.getSPSSDataType(), aggCol.getSpssName(), 
						DBWizardSyntaxUtil.localizeFunctionName(aggCol.getFunction()), isStringType);
				
				mAggregateVarRows.add(aggVar);
				model.fireTableDataChanged();
			}
			
			
			// Set the info about Number of cases
			mNumberCasesCheck.setSelected(aggInfo.isIncludeNumberOfCases());
			
			return true;
		}
		
		return false;
	}
	
	
	/**
	 * Enables next and finish button depending on the dialog status
	 */
	private void enableNext(){

		// Rules: with the checkbox on, a break variable is required; with it off, an empty table
		// needs an empty break list (no aggregation), and a non-empty table needs a break
		// variable. So one summary row and no break variables disables both buttons.
		boolean isEmpty = mSummariesVarsTable.getModel().getRowCount() == 0;	
		boolean isBreakVariableListEmpty = mBreakVariableList.getModel().getSize() == 0;

		boolean enable;

		// Consider the "Include number of cases in each group" checkbox
		if(mNumberCasesCheck.isSelected()){
			enable = !isBreakVariableListEmpty;
		}
		else{
			if(isEmpty){
				enable = isBreakVariableListEmpty;
			}
			else{
				enable = !isBreakVariableListEmpty;
			}
		}

		// Next and Finish are always enabled or disabled together.
		mWizardDialog.enableNext(enable);
		mWizardDialog.enableFinish(enable);

	}



	private JPanel setupAggregatedVariablePanel() {

		// Arrow in column 0 spans two rows beside the label and table in column 1; the checkbox
		// and the note span both columns in rows 2 and 3.
		JPanel aggregatedVariablePanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		int noHorizontalGap = DialogUtil.getComponentGroupGap();
		Insets insets = DialogUtil.getStandardControlInsets();

		JLabel labelSummariesVars = DialogUtil.createLabel(mWizardDialog, "IDS_DB_AD_SUMMARIES_VARS_LABEL");		
		labelSummariesVars.setLabelFor(mSummariesVarsTable);
		DialogUtil.addUsingGBL(aggregatedVariablePanel, labelSummariesVars, gbc, 1, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		mTableScroll = new JScrollPane(mSummariesVarsTable);		
		// The scroll pane's preferred size is taken from the table's minimum size, which keeps the
		// initial table area small.
		mTableScroll.setPreferredSize(mSummariesVarsTable.getMinimumSize());
		mTableScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mTableScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		DialogUtil.addUsingGBL(aggregatedVariablePanel, mTableScroll, gbc, 1, 1, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;

		anchor = GridBagConstraints.CENTER;

		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(aggregatedVariablePanel, mAggreagatedVarArrow, gbc, 0, 0, 1, 2, anchor, buttonInsets);
		// The checkbox is indented past the arrow by adding the group gap to the arrow's left
		// inset.
		buttonInsets = new Insets(insets.top, buttonInsets.left + noHorizontalGap, insets.bottom, insets.right);

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(aggregatedVariablePanel, mNumberCasesCheck, gbc, 0, 2, 2, 1, anchor, buttonInsets);

		JTextArea label = new JTextArea(mWizardDialog.getResString("IDS_DB_AD_AGGREGATION_NOTE"));
		label.setLineWrap(true);
		label.setWrapStyleWord(true);
		label.setOpaque(false);
		label.setFocusable(false);	
		// A fixed preferred size gives the wrapping note a set footprint instead of one computed
		// from its text.
		label.setPreferredSize(new Dimension(150, 40));
		gbc.fill = GridBagConstraints.BOTH;		
		DialogUtil.addUsingGBL(aggregatedVariablePanel, label, gbc, 0, 3, 2, 1, anchor, insets);

		JLabel aggVarTable = new JLabel(mWizardDialog.getResString("IDS_DB_AD_AGGREGATED_VARS"));

		// The label text and the panel are handed to PanelFactory.setupMnemonickey, and its result
		// is what the page body adds.
		return PanelFactory.setupMnemonickey(aggregatedVariablePanel,aggVarTable);

	}


	private JPanel setupBreakVariablePanel() {
		// The label and scrolled break list sit in an inner panel at column 1, and the break arrow
		// is centred in column 0.
		JPanel breakVariablePanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		Insets insets = DialogUtil.getStandardControlInsets(); 

		JPanel breakVariablePanelLable = new JPanel(new GridBagLayout());

		JLabel  breakVariableLabel = DialogUtil.createLabel(mWizardDialog, "IDS_DB_AD_BREAK_VARS_LABEL");

		breakVariableLabel.setLabelFor(mBreakVariableList);
		DialogUtil.addUsingGBL(breakVariablePanelLable, breakVariableLabel, gbc, 0, 0, 1, 1, anchor, null);	

		gbc.fill = GridBagConstraints.BOTH;
		gbc.weighty = 1.0;
		JScrollPane breakVarScroll = new JScrollPane(mBreakVariableList);

		// Sized from the source list's preferred size so both lists show at the same size.
		breakVarScroll.setPreferredSize(mSourceVariableList.getPreferredSize());
		breakVarScroll.setMinimumSize(mSourceVariableList.getPreferredSize());
		breakVarScroll.setMaximumSize(mSourceVariableList.getPreferredSize());

		breakVarScroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		breakVarScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		DialogUtil.addUsingGBL(breakVariablePanelLable, breakVarScroll, gbc, 0, 1, 1, 1, anchor, null); 

		DialogUtil.addUsingGBL(breakVariablePanel,breakVariablePanelLable,gbc, 1, 0, 1, 1, anchor, insets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		anchor = GridBagConstraints.CENTER;

		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		int noHorizontalGap =  DialogUtil.getComponentGroupGap();
		buttonInsets = new Insets(buttonInsets.top, buttonInsets.left + noHorizontalGap, buttonInsets.bottom, buttonInsets.right);
		DialogUtil.addUsingGBL(breakVariablePanel, mBreakVarArrow, gbc, 0, 0, 1, 1, anchor, buttonInsets);

		return breakVariablePanel;
	}


	/**
	 * this mmethod populates the source list with selected items in select data column
	 */
	@SuppressWarnings("unchecked")
	private void buildLists(){

		DBData data = DBData.getDBData();
		data.getFilteredTablesInfo();

		// Both lists are emptied, which fires intervalRemoved, so enableNext runs before the page
		// has been rebuilt.
		mSourceListModel.clear();
		mBreakVariableListModel.clear();

		List<SPSSColumn> selectedColumns = Selected.getSelected().getSelectedColumns();

		// Selected columns come first and computed columns after, all with the same icon, matching
		// the order arrangeSourceList restores.
		for(SPSSColumn column : selectedColumns){
			DBListEntry entry = new DBListEntry(column, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
			mSourceListModel.addElement(entry);
		}

		//Add to the list new fields (computed columns)
		ComputeNewFieldsPageInfo newFieldsInfo = ComputeNewFieldsPageInfo.getNewFieldsInfo();
		List<ComputedColumn> computedCols = newFieldsInfo.getNewColumns();
		if(computedCols.size() > 0){
			for(ComputedColumn comCol : computedCols){
				DBListEntry entry = new DBListEntry(comCol, mWizardDialog.getResImageURL("IDS_DB_SELECT_DATA_COLUMNS_IMG"));
				mSourceListModel.addElement(entry);
			}
		}
	}

	/**
	 * This method does the basic initial table setup operations
	 */
	private void setupTable(){
		// Column 0 shows the generated name with header styling; column 1 shows the function,
		// drawn like a combo box.
		mSummariesVarsTable.getColumnModel().getColumn(0).setCellRenderer(new SummariesVaribleNameColumnRenderer());
		// Numeric rows offer five functions; string rows get only COUNT, MAX and MIN.
		// SummariesVariablesTable.getCellEditor chooses between the two editors for each row.
		JComboBox numericComboBox = new JComboBox();
		// Both combos report to itemStateChanged, which renames the selected row for the new
		// function.
		numericComboBox.addItemListener(this);
		numericComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT"));
		numericComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX"));
		numericComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN"));
		numericComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN"));
		numericComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM"));

		mNumericEditor = new DefaultCellEditor(numericComboBox);
		mSummariesVarsTable.getColumnModel().getColumn(1).setCellRenderer(new ComboBoxRenderer());

		numericComboBox.setBackground(Color.WHITE);
		// Three extra pixels of row height make room for the combo editor and renderer.
		mSummariesVarsTable.setRowHeight(mSummariesVarsTable.getRowHeight() + 3);		
		JComboBox stringComboBox = new JComboBox();
		stringComboBox.addItemListener(this);
		stringComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT"));
		stringComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX"));
		stringComboBox.addItem(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN"));
		mStringEditor = new DefaultCellEditor(stringComboBox);

		mSummariesVarsTable.setColumnSelectionAllowed(true);
		mSummariesVarsTable.setRowSelectionAllowed(true);
		mSummariesVarsTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		mSummariesVarsTable.getTableHeader().setReorderingAllowed(false);		
		mSummariesVarsTable.getColumnModel().getColumn(0).setPreferredWidth(180);
		mSummariesVarsTable.getColumnModel().getColumn(1).setPreferredWidth(180);		
		mSummariesVarsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);

	}
	/**
	 * Table model for the aggregate variables (summaries) table
	 * @see javax.swing.table.TableModel
	 *
	 */
	class SummariesVarsTableModel extends AbstractTableModel{		
		private String[] mColNames;
		public SummariesVarsTableModel(){
			mColNames = new String[2];
			mColNames[0] = mWizardDialog.getResString("IDS_DB_AD_NAME");
			mColNames[1]  = mWizardDialog.getResString("IDS_DB_AD_FUNCTION");

			// Replaces the outer page's row list, so building a second model would detach the
			// first one from the page's data.
			mAggregateVarRows = new ArrayList<AggregatedVariables>();
		}

		public ArrayList<AggregatedVariables> getAggregateVarRows(){
			return mAggregateVarRows;
		}

		/**
		 * Method invoked when an item is added to the table
		 * @param col - the column that is added to the table 
		 */
		public void addRow(ODBCColumn col){

			// The type code selects the default function: -1 is refused with a warning, 1 is
			// treated as a string and defaults to MAX, anything else defaults to SUM.
			int type = col.getSPSSDataType();

			// data type -1 cannot be summarized
			if(type == -1){
				SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog, MessageFormat.format(mWizardDialog.getResString("ERR_DB_AD_VARIABLE_SUMMARIZED"), col.getColumnName()),  mWizardDialog.getResString("IDS_DBWIZARD_WARNING_TITLE"));
				return;
			}

			boolean isStringType = false;

			// data type 1 is the string type
			if(type == 1){
				isStringType = true;
			}
			

			String function = null;

			if(isStringType){
				function = mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX");
			} else{
				function = mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM");
			}

			String varName = null;


			// The name is made unique against the rows already in the table before this row is
			// added.
			varName = suggestAggregateName(col.getColumnName(), function);
			AggregatedVariables aggVar = new AggregatedVariables(col, col.getSPSSDataType(), varName, function, isStringType);
			mAggregateVarRows.add(aggVar);

			fireTableDataChanged();
		}

		/**
		 * Applies the chosen function to the selected row and suggests
		 * a new variable name for it.
		 * @param function the function that was to applied on the aggregated column
		 */
		public void updateRow(String function){
			// Works on the table's selected row, which is why itemStateChanged calls it right
			// after a combo selection.
			int row = mSummariesVarsTable.getSelectedRow();
			
			if(row < 0 || row >= mAggregateVarRows.size())
				return;
			
			AggregatedVariables varRow = mAggregateVarRows.get(row);

			// Re-choosing the same function leaves the name unchanged instead of suffixing it as a
			// duplicate of itself.
			if(varRow.getFunction().equals(function))
				return;

			// The row's old name is still in the list during the uniqueness check, so switching
			// back to an earlier function adds a counter only if that name is taken.
			varRow.setVarName(suggestAggregateName(varRow.getColumnOriginalName(), function));
			varRow.setFunction(function);

			fireTableDataChanged();			
		}

		/* Returns the name to which old aggregated variable table's
		 * col name could be changed depending on whether the new collumn name is already used
		 * for some other column or not 
		 */
		public String suggestAggregateName(String origName, String function){
			// With a function suffix S, the candidates are origName_S, then origName_S_1,
			// origName_S_2 and so on until no row uses the name; only names already in this table
			// are checked. An unrecognised function gives an empty suffix.
			origName = SPSSUtil.generateValidSpssName(origName);
			String initSuffix = getFunctionSuffix(function);
			String newPossibleName = initSuffix;
			int count = 0;
			boolean nameIsUnique = true;
			do{
				nameIsUnique = isFullyQualifiedColumnNameUnique(origName + "_" + newPossibleName);
				if(!nameIsUnique){
					count++;
					newPossibleName = initSuffix + "_" +  count;
				}
			}while(!nameIsUnique);			
			return origName + "_" + newPossibleName;
		}

		/**
		 * remove a row from the Aggregated variable table
		 * @param row the row that need to be removed
		 */
		public void deleteRow(int row){
			
			// An out-of-range row leaves the list unchanged.
			if(row >= 0 && row < mAggregateVarRows.size())
				mAggregateVarRows.remove(row);
			
			fireTableRowsDeleted(row, row);
		}


		@Override
		public int getRowCount() {			
			return mAggregateVarRows.size();
		}

		@Override
		public int getColumnCount() {
			return mColNames.length;
		}

		/**
		 *  used to decide the cellEditor depending upon the aggregated data type
		 **/
		public boolean isRowTypeString(int row){
			// A row past the end is treated as numeric and gets the numeric editor.
			if(row < mAggregateVarRows.size()){
				AggregatedVariables varRow = mAggregateVarRows.get(row);
				return varRow.isStringType();
			}
			return false;

		}

		public String getColumnName(int col){
			return mColNames[col];
		}

		/**
		 * used to specify whether the cells in the tables are editable.
		 Returns false for column 0 (The name column) as this name changes automatically 
		 as the function change and needs to be unique.
		 */
		public boolean isCellEditable(int row, int col){
			// The name column is derived from the source column and function, so only the function
			// can be edited.
			if (col == 0){
				return false;
			} else{
				return true;
			}
		}

		public void setValueAt(Object value, int row, int col){
			AggregatedVariables varRow = mAggregateVarRows.get(row);
			switch(col){
			case 0:
				varRow.setVarName(value.toString());
				//now set function
			case 1:
				// Column 1 edits reach this method when the combo editor commits its value.
				varRow.setFunction(value.toString());
				break;
			}
		}

		public Object getValueAt(int row, int col){		
			AggregatedVariables varRow = mAggregateVarRows.get(row);
			switch(col){
			case 0:
				return varRow.getVarName();
			case 1:
				return varRow.getFunction();				
			}
			// Columns other than 0 and 1 return an empty string.
			return "";
		}
		
		
		/**
		 * Compares exact, case-sensitive names against every current row.
		 */
		private boolean isFullyQualifiedColumnNameUnique(String columnName){
			for (Iterator<AggregatedVariables> iter = mAggregateVarRows.iterator(); iter.hasNext(); ){
				AggregatedVariables aggVar = iter.next();
				if (columnName.equals(aggVar.getVarName())){
					return false;
				}
			}
			return true;
		}
	}

	/**
	 * This method is used to render the first column in the Aggregate Variable table
	 * 
	 */
	class SummariesVaribleNameColumnRenderer extends DefaultTableCellRenderer	{

		/**
		 * The last two parameters are the row and the column, so y is the column index here.
		 */
		public Component getTableCellRendererComponent(JTable table, Object obj,
				boolean isSelected, boolean hasFocus,
				int x, int y)	{

			if (null == table)	{
				return this;
			}			

			Component cellComp = super.getTableCellRendererComponent(table, obj, 
					isSelected, hasFocus, x, y);

			// This renderer is installed only on column 0, so every name cell gets the table
			// header's font and colours.
			if(y == 0){
				cellComp.setFont(table.getTableHeader().getFont());
				cellComp.setForeground(table.getTableHeader().getForeground());
				cellComp.setBackground(table.getTableHeader().getBackground());				 
			}

			// Selected cells get the focus highlight border; other cells use the header cell
			// border.
			if(isSelected){
				setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} else{
				setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			}
			return cellComp;			
		}
	}

	/**
	 * This method is the cell Renderer for all Combo box editor in the table,
	 * this is used to modify the border of cell when the row is selected 
	 */
	private class ComboBoxRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table, Object value,		                                           
				boolean isSelected,                                           
				boolean hasFocus,                                          
				int row,                                           
				int column) {   

			// A new one-item editable combo is built on every paint, so the function cell looks
			// like the editor without sharing its state.
			String[] stringObject = {value.toString()};
			JComboBox temp = new JComboBox(stringObject);
			temp.setEditable(true);       

			if(isSelected){
				temp.setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
			} else{
				temp.setBorder(new LineBorder(Color.GRAY));
			}

			return temp;  
		}  
	} 

	/**
	 * Returns the string that is used as suffix while displaying a new aggregated variable name 
	 * corresponding to function
	 * @param function the function that was applied on some aggregated column
	 * @see java.lang.String
	 */
	private String getFunctionSuffix(String function){

		// The function is matched against localized display strings, so it must be the text shown
		// in the combo, not the SQL name; no match returns an empty suffix.
		if(function.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT"))){
			return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_COUNT_SUFFIX");
		}else if(function.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM"))){
			return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_SUM_SUFFIX");
		}
		else if(function.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN"))){
			return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MEAN_SUFFIX");                                                       }
		else if(function.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX"))){
			return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MAX_SUFFIX");                                                       }
		else if(function.equals(mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN"))){
			return mWizardDialog.getResString("IDS_DB_AD_FUNCTION_MIN_SUFFIX");                                                       }

		return "";	
	}
	
	/**
	 * {@link PlainTable} derivative for the table containing the summarised variables. <br>
	 * It overrides the {@code getCellEditors()} to provide different selectable
	 * values depending on the selected variables data type 
	 *
	 */
	class SummariesVariablesTable extends PlainTable{	
		AbstractTableModel mModel;
		
		public SummariesVariablesTable(SummariesVarsTableModel model){
			setModel(model);
			mModel = model;			
		}
		
		/**
		 * Provides the celleditor depending on the data type of the selected variable in the cell
		 */
		public TableCellEditor getCellEditor(int row, int column) {							
			// Each row reads its type from the model, so string and numeric rows get different
			// function lists.
			boolean isStringType =  ((SummariesVarsTableModel)this.getModel()).isRowTypeString(row);
			if(isStringType){
				return mStringEditor;		// Editor for String data type
			} else {
				return mNumericEditor;		// Editor for Numberic data type
			}				
		}	
		
		/**
		 * Returns the values of all columns for each selected row
		 */
		public Vector<Object[]> getSelectedValues(){
			Vector<Object[]> selectedValuesMatrix = new Vector<Object[]>();
			AbstractTableModel model = mModel;

			if (model != null)	{
				// Returns one array of all column values for each selected row, in selection
				// order; an empty selection gives an empty vector.
				final int selRows[] = this.getSelectedRows();

				for (int curRow:selRows)	{
					final Object curRowValues[] = new Object[this.getColumnCount()];
					for (int curColumn = 0; curColumn < this.getColumnCount(); curColumn++) {
						curRowValues[curColumn] = model.getValueAt(curRow, curColumn);
					}
						selectedValuesMatrix.add(curRowValues);
				}
			}
			return selectedValuesMatrix;	
		}
	}
}
