/*
 * Builds and runs the export wizard page where the user maps variables of the active dataset onto
 * the fields of a new database table, one field per table row. On showing, the page loads one row
 * per column from the shared export data, splits the table into a fixed arrow-button column and a
 * main column area inside an ExportToDBScrollPane, and wires list, table, focus and key listeners.
 * Arrow buttons and drops move variables from the source list into the "source of value" cells,
 * and every model change decides whether Next and Finish are enabled. On validation the page turns
 * the mapped rows and the missing-value radio choice into clause strings stored in
 * ExportToDBSyntaxUtil for later pages.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_records;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.messages.DataAccess.odbcmsg.ColumnsInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.AbstractExportToDBPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonEditor;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ArrowButtonRenderer;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBDlg;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBToolTipHeader;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Wizard page that lets the user drag or arrow-move source variables into the rows of the
 * new-table grid, then records the export syntax; it listens to its own source list, table model,
 * scroll pane focus and table keys.
 */
public class StoreVarsInNewRecordsPage extends AbstractExportToDBPage implements ListSelectionListener, ListDataListener,
		TableModelListener,FocusListener,KeyListener{

	private SrcVariableList 			     mSrcList;
	private JTable 		                     mTable;
	/**
	 * Main and fixed tables are fetched from mTableScroll in aboutToShowPanel, so they stay null
	 * until the page is first shown.
	 */
	private JTable                           mMainTable;
	private JTable 							 mFixedTable;
	private JLabel							 mImageLabel;
	private JLabel							 mNewTableName;
	/**
	 * One arrow button per model row; index i serves row i in the fixed table's renderer, editor
	 * and valueChanged.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	private StoreInExistingTableModel        mTableModel;
	/**
	 * Row data shared with mTableModel; loadData fills it and tableChanged scans it to decide
	 * whether Next and Finish are enabled.
	 */
	private ArrayList<StoreInExistingTableData> mNewRecordsTableDataList;
	private ExportToDBScrollPane             mTableScroll;
	private JRadioButton					 mExportAsValidRadio;
	private JRadioButton					 mExportAsNullAndBlankRadio;
	private SpssButtonGroup					 mRadioButtonGroup;
	private StoreVarsInNewRecordsDropListener  mExToDBDropListener;
	private DragPane						 mGlassPane;
	/**
	 * True once at least one row holds a source variable with a non-empty name; also handed to
	 * ExportToDBUtil when going Back.
	 */
	private boolean 						 mEnableNextFinish = false;
	private DialogFocusTraversalPolicy		 mPolicy;	
	/**
	 * Preferred widths for main table columns 0 to 3, seeded in setupNewTable and updated from the
	 * live widths each time the page is hidden.
	 */
	private ArrayList<Integer>               mTableColWidth;
		
	//Class constructor
	public StoreVarsInNewRecordsPage(BaseWizardDialog wizardDialog){
		super("StoreVarsInNewRecordsPage", wizardDialog, true);
		// The drop listener is registered on the glass pane only while the page is visible (see
		// aboutToShowPanel and aboutToHidePanel).
		mExToDBDropListener = new StoreVarsInNewRecordsDropListener(mTable, mArrowButtonsList, wizardDialog); 
		mGlassPane = (DragPane)mWizardDialog.getGlassPane(); // used for DND
	}
		
	/**
     * Overridden methods of the AbstractWizardDialog BasePage
     */
	public String getNextPage(){
		return "FinishPage";
	}
	
	  public String getDialogHelpID()
	  {
	    return "idh_idd_exdb_page_vars2new_recs";
	  }
  
	  public boolean hasNextPage(){
		  return true;
	  }
	  
	  public boolean isLastPage(){
		  return false;
	  }
	  
	/**
	 * Any selection change in the source list enables every arrow button and repaints each
	 * matching table row so the buttons redraw in their enabled state.
	 */
	public void valueChanged(ListSelectionEvent e){
		for(int i=0; i<mArrowButtonsList.size(); i++){
			mArrowButtonsList.get(i).setEnabled(true);
			StoreInExistingTableModel model = (StoreInExistingTableModel) mTable.getModel();
			model.fireTableRowsUpdated(i,i);
		}
	}
	
	/**
     * ListDataListener methods (used for DND)
     */
	public void intervalAdded(ListDataEvent inListDataEvent){
		// Runs when items are added to the source list, for example when a variable leaves a table
		// cell; with no selected fixed-table cell there is nothing to refresh.
		int iRow = mFixedTable.getSelectedRow();
		int iCol = mFixedTable.getSelectedColumn();
		if(iRow==-1||iCol==-1){
			return;
		}else{
			StoreInExistingTableModel oUserModel = (StoreInExistingTableModel)mFixedTable.getModel();
			TableCellEditor oCellEditor = mFixedTable.getCellEditor(iRow, iCol);	
			if(oCellEditor !=null){
				// Stopping the edit commits the arrow-button editor so the row can repaint with
				// its new value.
				oCellEditor.stopCellEditing();
			}
			oUserModel.fireTableRowsUpdated(iRow, iRow);
		}

	}
	public void intervalRemoved(ListDataEvent inListDataEvent){
		//NOP
	}
	public void contentsChanged(ListDataEvent inListDataEvent){
		// Same commit-and-repaint as intervalAdded, but for changes to existing list items; here
		// the editor is used without a null check.
		int iRow = mFixedTable.getSelectedRow();
		int iCol = mFixedTable.getSelectedColumn();
		if(iRow==-1||iCol==-1){
			return;
		}else{
			StoreInExistingTableModel oUserModel = (StoreInExistingTableModel)mFixedTable.getModel();
			TableCellEditor cellEditor = mFixedTable.getCellEditor(iRow,iCol);
			cellEditor.stopCellEditing();
			oUserModel.fireTableRowsUpdated(iRow, iRow);
		}
	}
	
	public void tableChanged(TableModelEvent inTableModelEvent){
	   // Starts from false and switches to true at the first row whose source variable has a
	   // non-empty name; for example, rows with no variable, "age", no variable give true after
	   // the second row, while all-empty rows leave it false.
	   mEnableNextFinish = false;
       int iRowCount = mNewRecordsTableDataList.size();
       for(int i=0; i<iRowCount; i++){
    	   StoreInExistingTableData exImportTableData = (StoreInExistingTableData)mNewRecordsTableDataList.get(i);
    	   if(exImportTableData.getSourceOfValue()!=null){
    	     if(exImportTableData.getSourceOfValue().getName().length()>0){
    		    mEnableNextFinish = true;
    		    break;
    	     }else{
    		    mEnableNextFinish = false;
    		 }
    	   }
       }
		
       // Next and Finish always share the same state on this page.
       mWizardDialog.enableNext(mEnableNextFinish);
	   mWizardDialog.enableFinish(mEnableNextFinish);
		
	}	
	
	// Back button handling
	public boolean validateOnBack(){
		// Stores the current enable state so it can be restored when the wizard comes back to this
		// page.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		return super.validateOnBack();
	}
	
	public boolean validate(){
		// Builds the syntax clauses first, then records the label text of the chosen missing-value
		// option; validation never blocks, as the method always returns true.
		generateSyntax();
		if(mExportAsValidRadio.isSelected()){
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"));
		}else{
			ExportToDBUtil.setUserMissingValuesString(mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"));
		}
		return true;
	}
	
	public void focusGained(FocusEvent focusEvent){
		// Forwards focus from the scroll pane into one of its tables: the main table keeps its
		// selected cell if it has both a row and a column selected.
		if(focusEvent.getSource()==mTableScroll){
			int iRow = mMainTable.getSelectedRow();
			int iCol = mMainTable.getSelectedColumn();
			if(iRow!=-1&&iCol!=-1){
				mMainTable.requestFocus();
				mMainTable.setRowSelectionInterval(iRow, iRow);
				mMainTable.setColumnSelectionInterval(iCol, iCol);
			}else{
				// Otherwise the fixed table gets focus at column 0, on the selected main row or on
				// row 0 when no row is selected.
				mFixedTable.requestFocus();
				if(iRow==-1){
					iRow=0;
				}
				mFixedTable.setRowSelectionInterval(iRow, iRow);
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		}

	}
	
	public void focusLost(FocusEvent focusEvent){
		if(focusEvent.getSource()== mTableScroll){
			// Resets the scroll pane border to plain gray whenever it loses focus.
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}
	}
	
	public void keyTyped(KeyEvent kevent)
	{

	}
	
	// Arrow keys move focus between the fixed and the main table
	public void keyPressed(KeyEvent e)
	{
		if(e.getKeyCode()==KeyEvent.VK_LEFT){
		   // Left only crosses over when the main table is already at its first column; elsewhere
		   // the table handles the key itself.
		   if((e.getSource() == mMainTable) && (mMainTable.getSelectedColumn()==0)){
			   mFixedTable.requestFocus();
			   mFixedTable.setColumnSelectionInterval(0, 0);
		   }
		}
		
		if(e.getKeyCode()==KeyEvent.VK_RIGHT){
			// Right in the fixed table always jumps to the main table's first column, as the fixed
			// table has only the arrow column.
			if(e.getSource() == mFixedTable){
			   mMainTable.requestFocus();
			   mMainTable.setColumnSelectionInterval(0, 0);
			}
		}
	}
	
	public void keyReleased(KeyEvent e)
	{
	}
	
	
	/**
	* Over-written methods of the wizard page
	*/
	protected void aboutToShowPanel(){
		// The header image is set here on each show, not in initVars, where the label gets an
		// empty icon.
		setHeaderImage();
		mGlassPane.addDropListener(mExToDBDropListener);
		mNewTableName.setText(ExportToDBUtil.getNewTableName());
		// initialize the page controls to default values when in 'reset'ed mode
		if(((ExportToDBUtil.getExToDBWizardPreviousPage() ==  ExportToDBUtil.ExToDBWizardPreviousPage.eSelectTableOrViewPage)						   
				|| (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eSelectCasesToExportPage))
				&& (ExportToDBUtil.isReset())){
			reset();
		}
		 // Rows are loaded only once while the list stays empty, so returning to the page keeps
		 // the existing rows.
		 if(mNewRecordsTableDataList.size()==0){
				loadData();
			}
		 // The tables must be fetched before setupMainTable and setupFixedTable, which read them.
		 mMainTable = mTableScroll.getMainTable();
		 mFixedTable= mTableScroll.getFixedTable();
		
	                setupMainTable();
	                setupFixedTable();
			// reset removes these two listeners before reloading the list; they are added again
			// here.
			mSrcList.addListSelectionListener(this);
			mSrcList.getModel().addListDataListener(this);
			mWizardDialog.setFocusTraversalPolicy(mPolicy);
			mTableScroll.addFocusListener(this);
			mFixedTable.addKeyListener(this);  // keyboard navigation between tables
			mMainTable.addKeyListener(this);   // keyboard navigation between tables
			
			// Restores the Next and Finish state computed by tableChanged or reset rather than
			// leaving the state from another page.
			mWizardDialog.enableNext(mEnableNextFinish);
		    mWizardDialog.enableFinish(mEnableNextFinish);	
		    
		    // Specified the default variable to select
			mSrcList.setSelectedIndex(0);
		    		    
		    // Move the focus to the source variable list
	        mSrcList.requestFocusInWindow();

		
	}
	
	protected void aboutToHidePanel(){
       mGlassPane.removeDropListener(mExToDBDropListener); 
       // Marks this page as the previous one so the next page can tell where the user came from.
       ExportToDBUtil.setExToDBWizardPreviousPage(ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInNewRecordsPage);
       // Saves the live widths of all but the last model column; with the five-column model this
       // stores four widths. Inserting at index i puts these in front of older entries, so the
       // next setupMainTable reads them through get(0) to get(3).
       for(int i=0;i<mMainTable.getModel().getColumnCount()-1;i++){
           mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i).getWidth());
       }
       super.aboutToHidePanel();
	}
	
	  protected void initVars()
	  {	
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());
		// eMoveOriginal is passed to the list as its move type; the list is filled from the active
		// dataset right away.
		mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcList.loadFromActiveDataset();
		
		// Specified the default variable to select
		mSrcList.setSelectedIndex(0);
		mNewTableName = new JLabel("");
		mTable = new JTable();
		// Both radio buttons carry a width argument of 600 and share one group, so exactly one
		// option is selected; "export as valid" is the default.
		mExportAsValidRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"), 600);
		mExportAsNullAndBlankRadio = new SpssMultiLineRadioButton(new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"),600);
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
		mExportAsValidRadio.setSelected(true);
		mNewRecordsTableDataList = new ArrayList<StoreInExistingTableData>();
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();
	    // Next starts disabled until a row gets a source variable.
	    mWizardDialog.enableNext(false);
		// setupNewTable needs mNewRecordsTableDataList to exist, so it must stay after the list is
		// created.
		setupNewTable();
		/**
	 	 * Darker grid color on Mac
		 */
		if (OSCheck.getOSType() == OSInfo.OSType.MAC){
		        mTable.setGridColor(mTable.getGridColor().darker());
		}
	  }
	  
	  protected void setTabTraversalOrder(){
			// Tab order is source list, table scroll pane, radio group; the dialog adds its own
			// controls around this order.
			Vector orderedVector = new Vector();
			orderedVector.add(mSrcList);
			orderedVector.add(mTableScroll);
			orderedVector.add(mRadioButtonGroup);
			Vector fullTabOrder = ((ExportToDBDlg)mWizardDialog).getTabTraversal(orderedVector);
			mPolicy = new DialogFocusTraversalPolicy(fullTabOrder, false);
		}
	  
	  protected JPanel setupPageBody(){
		    JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.WEST;
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
		
			int componentGroupGap = DialogUtil.getComponentGroupGap();
		    Insets controlInsets = DialogUtil.getStandardControlInsets();
		    // Same as the standard insets but with no top margin, so the label sits right above
		    // the list.
		    Insets srcListBoxInsets = new Insets(0, controlInsets.left, controlInsets.bottom, controlInsets.right);
			
		    Insets tableInsets = null;
		    
            // Add the source list label
		    JLabel srcListLabel = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
			srcListLabel.setLabelFor(mSrcList);
			
			// The label and the dataset name share grid cell (0,0); the name is pushed right by
			// the label's text width plus 8 pixels, so a 120-pixel label puts the name 128 pixels
			// in.
			DialogUtil.addUsingGBL(panel, srcListLabel , gbc, 0, 0, 1, 1, anchor, srcListBoxInsets);
			FontMetrics fontMetrics = srcListLabel.getFontMetrics(srcListLabel.getFont());
			int stringWidth = fontMetrics.stringWidth(srcListLabel.getText());
			tableInsets = new Insets(0, stringWidth + 8, controlInsets.bottom, controlInsets.right);
			JLabel dataSet = new JLabel(ExportToDBUtil.getDataSetName());
			DialogUtil.addUsingGBL(panel, dataSet, gbc, 0, 0, 1, 1, anchor, tableInsets);
			
			// Add the target table label
			JLabel targetTableLbl = DialogUtil.createLabel(mWizardDialog, "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
			targetTableLbl.setLabelFor(mTable);
			
			// The target table label and the new table name share cell (1,0) the same way: the
			// name's left inset is twice the group gap plus the label width plus 4.
			DialogUtil.addUsingGBL(panel, targetTableLbl, gbc, 1, 0, 1, 1, anchor, new Insets(0, componentGroupGap * 2, controlInsets.bottom, controlInsets.right));
			stringWidth = fontMetrics.stringWidth(targetTableLbl.getText());
			tableInsets = new Insets(0, componentGroupGap * 2 + stringWidth + 4, controlInsets.bottom, controlInsets.right);
			
			DialogUtil.addUsingGBL(panel, mNewTableName, gbc, 1, 0, 1, 1, anchor, tableInsets);
			
			gbc.weightx = 0.0;
	        gbc.weighty = 1.0;
	        gbc.fill = GridBagConstraints.BOTH;
	        JScrollPane listScrollPane = new JScrollPane(mSrcList);
	        // The list scroll pane asks only for the list's minimum size; with weightx 0 the table
	        // column takes all extra width.
	        listScrollPane.setPreferredSize(mSrcList.getMinimumSize());
	        DialogUtil.addUsingGBL(panel, listScrollPane, gbc, 0, 1, 1, 1, anchor, srcListBoxInsets);
	        gbc.weightx = 1.0;
	        
	        mTableScroll = new ExportToDBScrollPane(mTable);
	        mTableScroll.setPreferredSize(mTable.getPreferredSize());
	        tableInsets = new Insets(0, componentGroupGap * 2, controlInsets.bottom, controlInsets.right);
	        
	        // The table scroll pane spans two grid columns and takes all horizontal growth via
	        // weightx 1.0.
	        DialogUtil.addUsingGBL(panel, mTableScroll, gbc, 1, 1, 2, 1, anchor, tableInsets);
	        Insets infoPanelInsets = new Insets(0, controlInsets.left, 0, controlInsets.right);
	        DialogUtil.addUsingGBL(panel, ExportToDBUtil.setupInfoPanel(), gbc, 0, 2, 1, 1, anchor, infoPanelInsets);
	        
	        gbc.weightx = 1.0;
	        gbc.fill = GridBagConstraints.HORIZONTAL;
	        JPanel contentPanel = null;
	        contentPanel = setUpMissingValuePanel();
	        
	        // The missing-value panel spans three columns across the bottom of the page.
	        DialogUtil.addUsingGBL(panel, contentPanel, gbc, 0, 3, 3, 1, anchor, infoPanelInsets);
	        
	        return panel;
	  }

	protected JPanel setupPageHeader(){
		    JPanel panel = new JPanel(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			int anchor = GridBagConstraints.WEST;
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
		
			int componentGap = DialogUtil.getComponentGroupGap();
		    Insets controlInsets = DialogUtil.getStandardControlInsets();
		    Insets headerInsets = new Insets(componentGap,
            		                         controlInsets.left, componentGap,
            		                         controlInsets.right);
		    
            JLabel headerLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_HEADING"));
	        // Heading uses the label's own font family, bold at 20 points.
	        Font newFont = headerLabel.getFont().deriveFont(Font.BOLD, 20f);
	        headerLabel.setFont(newFont);
	        DialogUtil.addUsingGBL(panel, headerLabel , gbc, 0, 1, 2, 1, anchor, headerInsets);
	        // The image label spans rows 0 and 1 at the centre, so it overlaps the heading placed
	        // in row 1 of the same columns.
	        DialogUtil.addUsingGBL(panel, mImageLabel, gbc, 0, 0, 2, 2, GridBagConstraints.CENTER, headerInsets);	
	        gbc.weightx = 1.0;
	        
	        int textAreaAnchor = GridBagConstraints.WEST;
	        // A non-focusable, transparent, wrapping text area shows the note so long text wraps
	        // within the 500 by 30 preferred size.
	        JTextArea noteLabel = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_RECORDS_NOTE"));
	        noteLabel.setLineWrap(true);
			noteLabel.setWrapStyleWord(true);
			noteLabel.setBorder(null);
			noteLabel.setOpaque(false);
			noteLabel.setFocusable(false);
			noteLabel.setPreferredSize(new Dimension(500, 30));
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.BOTH;
	        DialogUtil.addUsingGBL(panel, noteLabel , gbc, 0, 2, 1, 1, textAreaAnchor, new Insets(0, controlInsets.left, componentGap, controlInsets.right));
	        
			// Packs the dialog after the header is built so its size takes account of the header.
			mWizardDialog.pack();
	        return panel;
	  }


	private void setupMainTable(){
		// The main table's four columns get the headers that mTable gives to columns 1 to 4, since
		// the fixed table shows the arrow column.
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mMainTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));	
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mMainTable.getTableHeader().setReorderingAllowed(false);
		// Widths come from mTableColWidth, so a user's column resizing survives leaving and
		// returning to the page.
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0));
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2));
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3));
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new TableFieldsTypeRenderer());
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());
		// Auto-resize off keeps the set widths and lets the scroll pane scroll sideways instead of
		// squeezing columns.
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Both tables use the same row height, a combo box's minimum height minus 3, so their rows
		// line up.
		mFixedTable.setRowHeight(new JComboBox().getMinimumSize().height-3);
		mMainTable.setRowHeight(new JComboBox().getMinimumSize().height-3);
		
	}
	
	private void setupFixedTable(){	
		// Buttons are rebuilt on each show with one per model row, so the list always matches the
		// current row count.
		mArrowButtonsList.clear();
		for(int i=0; i< mTableModel.getRowCount(); i++){
			StoreVarsInNewRecordsArrowButton oArrowButton = new StoreVarsInNewRecordsArrowButton(mWizardDialog, ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
            mArrowButtonsList.add(oArrowButton);
		}
		// Renderer and editor get the same button list, so a cell shows and clicks the button of
		// its own row.
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(new ArrowButtonRenderer(mMainTable, mArrowButtonsList, mWizardDialog));
	    mFixedTable.getColumnModel().getColumn(0).setCellEditor(new ArrowButtonEditor(mMainTable, mArrowButtonsList, ExportToDBUtil.ExToDBPage.eNewRecordsPage, mWizardDialog));
	}
	
	private void setupNewTable()
	{
		// The model is created once and the page listens to it, so every cell change runs
		// tableChanged.
		mTableModel = new StoreInExistingTableModel();
		mTableModel.addTableModelListener(this);
		// The shared list is handed to the model while still empty; loadData fills it and calls
		// addRow again.
		mTableModel.addRow(mNewRecordsTableDataList);
		mTable.setModel(mTableModel);
		// Cell selection instead of row selection lets focus and the key handlers work cell by
		// cell.
		mTable.setRowSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);
		ExportToDBToolTipHeader mmToolTipHeader = new ExportToDBToolTipHeader(mTable.getColumnModel());
	    mTable.setTableHeader(mmToolTipHeader);
		
	    String[] toolTipStrings = mWizardDialog.getResStringArray("IDS_EXISTING_FIELD_TOOLTIP_LIST");
	    
	    // Column 0 holds the arrow buttons and has no header text.
	    mTable.getColumnModel().getColumn(0).setHeaderValue("");    
	    mTable.getColumnModel().getColumn(1).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mTable.getColumnModel().getColumn(2).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));		
		mTable.getColumnModel().getColumn(3).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mTable.getColumnModel().getColumn(4).setHeaderValue(mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
	    mmToolTipHeader.setReorderingAllowed(false);
	    mTable.getColumnModel().getColumn(0).setPreferredWidth(150);
		mTable.getColumnModel().getColumn(1).setPreferredWidth(150);
		mTable.getColumnModel().getColumn(2).setPreferredWidth(150);
		mTable.getColumnModel().getColumn(3).setPreferredWidth(70);
		mTable.getColumnModel().getColumn(4).setPreferredWidth(50);
		
		// Tool tip strings for each column header
	    mmToolTipHeader.setToolTipStrings(toolTipStrings);
	    mmToolTipHeader.setFont(mmToolTipHeader.getFont().deriveFont(Font.BOLD, 12f));
	    
	    // Seeds the main table widths with those of mTable columns 1 to 4, which the main table
	    // shows.
	    mTableColWidth = new ArrayList<Integer>();
	    mTableColWidth.add(150);
	    mTableColWidth.add(150);
	    mTableColWidth.add(70);
	    mTableColWidth.add(50);
	}
	
	private JPanel  setUpMissingValuePanel(){
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(new TitledBorder(mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
	    
		int componentGap = DialogUtil.getComponentGroupGap();
	    Insets controlInsets = DialogUtil.getStandardControlInsets();
	    // A copy of the standard insets, while the second radio gets the group gap below it to
	    // close the titled border.
	    Insets userMissingValInsets = new Insets(controlInsets.top, controlInsets.left, controlInsets.bottom, controlInsets.right);
	    
	    DialogUtil.addUsingGBL(panel, mExportAsValidRadio, gbc, 0, 0, 1, 1, anchor, userMissingValInsets);
	    Insets importasNULLBlankRadioInsets = new Insets(controlInsets.top, controlInsets.left, componentGap, controlInsets.right);
	    DialogUtil.addUsingGBL(panel, mExportAsNullAndBlankRadio, gbc, 0, 1, 1, 1, anchor, importasNULLBlankRadioInsets);
        return panel;
	}
	
	 /**
	  * Shows the variable name of an ISpssVariable cell value, with the name repeated as its
	  * tooltip.
	  */
	 private class SpssVarRenderer extends JLabel implements TableCellRenderer {	
			
		public Component getTableCellRendererComponent (
				JTable table, Object value, 
				boolean bIsSelected, boolean bHasFocus, 
				int iRow, int iCol){
			
				JLabel colComp = new JLabel("");
				// A blue border is set on focus or selection, but the next check clears it for any
				// cell without focus, so only the focused cell is outlined.
				if(bHasFocus||bIsSelected){
					colComp.setBorder(new LineBorder(Color.BLUE));
				}
				if(!bHasFocus){
					colComp.setBorder(null);
				}
	            // A null value leaves an empty label, which is how rows without a source variable
	            // look.
	            if (null != value) {   
	            	ISpssVariable spssVariable = (ISpssVariable) value;
					if (spssVariable != null) {
						colComp.setText(spssVariable.getName());
						colComp.setToolTipText(spssVariable.getName());
					}
	        	}
				
				return colComp;
	    }		     
	}	
	
    /**
     * Shows any cell value as gray text via toString, with the same text as tooltip; used for the
     * field and type columns, which the user does not edit here.
     */
    private class TableFieldsTypeRenderer extends JLabel implements TableCellRenderer {
	    public Component getTableCellRendererComponent (
				 JTable table, Object value, 
				 boolean bIsSelected, boolean bHasFocus, 
				 int iRow, int iCol)
	    {
	        JLabel colComp = new JLabel("");
	        if(bHasFocus||bIsSelected){
	        	colComp.setBorder(new LineBorder(Color.BLUE));
	        }
	        if(!bHasFocus){
	        	colComp.setBorder(null);
	        }
	        
            /*
             * Display the table value
             */
	        if (null != value) {
	        	colComp.setText(value.toString());
	        	colComp.setToolTipText(value.toString());
	        	colComp.setForeground(Color.gray);
	        }
	        
	        return colComp;
	    }
	}
    
    /**
     * Draws the width column as a text field whose state depends on the row's type name.
     */
    private class VariableWidthColRenderer extends JTextField implements TableCellRenderer {
	    public Component getTableCellRendererComponent (
				 JTable table, Object value, 
				 boolean bIsSelected, boolean bHasFocus, 
				 int iRow, int iCol)
	    {	  	    	
	    	StoreInExistingTableModel model = (StoreInExistingTableModel) table.getModel();
	    	JTextField txtField = new JTextField("");
	    	if(bHasFocus || bIsSelected){
	    		txtField.setBorder(new LineBorder(Color.BLUE));
	    	}
	    	// Non-focused cells get an etched border, overriding the blue one, so blue appears
	    	// only on the focused cell.
	    	if(!bHasFocus){
	    		txtField.setBorder(BorderFactory.createEtchedBorder());
	    	}
    		LinkedHashMap<String, Integer> sqlNameTypeMapping = ExportToDBData.getExDBData().getSQLNameTypeMapping();
	    	// Model column 3 holds the type name, looked up in the shared SQL name-to-type map; a
	    	// name not in the map gives an enabled, empty field.
	    	Object obj = model.getValueAt(iRow, 3);
	    	Integer mappedInt = sqlNameTypeMapping.get(obj.toString());
	    	if(mappedInt!=null){
	    		boolean isString = ExportToDBUtil.isStringType(mappedInt);
	    		// Non-string types show a disabled, empty field because width does not apply to
	    		// them; string types show the width from model column 4.
	    		if(!isString){
	    			txtField.setEditable(false);
	    			txtField.setEnabled(false);
	    		}else{
	    	    	Object varWidth = model.getValueAt(iRow, 4);
	    			txtField.setText(varWidth.toString());
    	        	txtField.setToolTipText(varWidth.toString());
	    		}
	    	}
	        // This sets the border of the renderer object itself, not of the returned text field.
	        setBorder (BorderFactory.createEtchedBorder());
	        txtField.setForeground(Color.gray);
	        return txtField;
	    }
	}
    
    private void reset(){
    	// Puts the page back to defaults: no enabled Next or Finish, a reloaded source list with
    	// the first variable selected, the valid option chosen, and fresh rows.
    	mEnableNextFinish = false;
    	mSrcList.getModel().removeAll();
    	// Listeners come off before the list is cleared and reloaded so the reload does not fire
    	// the page's list handlers; aboutToShowPanel adds them again.
    	mSrcList.removeListSelectionListener(this);
    	mSrcList.getModel().removeListDataListener(this);
    	mSrcList.loadFromActiveDataset();
    	
    	// Specified the default variable to select
    	mSrcList.setSelectedIndex(0);
    	mExportAsValidRadio.setSelected(true);
    	mNewRecordsTableDataList.clear();
    	// Buttons are cleared here and rebuilt by setupFixedTable later in aboutToShowPanel.
    	mArrowButtonsList.clear();
    	loadData();
    }
    
    private void loadData(){
    	// Each column of the target table from the shared export data becomes one row with field
    	// name, type name and its precision as width text; no source variable is set yet.
    	ColumnsInfo colInfo = ExportToDBData.getExDBData().getColumnsInfo();
        Vector vInternalColInfo = colInfo.getColInfos();
        ColumnsInfo.InternalColumnInfo cInfo;
        for(Object colData: vInternalColInfo){	       
	        cInfo = (ColumnsInfo.InternalColumnInfo) colData;
	        StoreInExistingTableData exNewRecData = new StoreInExistingTableData();
	        exNewRecData.setFieldName(cInfo.getStrColumnName());
	        exNewRecData.setDataType(cInfo.getStrTypeName());
	        exNewRecData.setDataWidth(String.valueOf(cInfo.getIPrecision()));
	        mNewRecordsTableDataList.add(exNewRecData);
        }
	    // Hands the filled list to the model so the table shows the new rows.
	    mTableModel.addRow(mNewRecordsTableDataList);
    }
    private void setHeaderImage(){
		ImageIcon headerImage = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(headerImage);
	}
    
    private void generateSyntax(){
    	// Four buffers are filled in one pass over the rows: variable names for KEEP, column-safe
    	// names for SELECT, and row values inside the INTO clause.
    	StringBuffer intoClause = new StringBuffer("");	
    	StringBuffer typesClause = new StringBuffer("");
    	StringBuffer keepString = new StringBuffer("");
    	StringBuffer selectString = new StringBuffer("");
    	boolean isNext = false;
    	// The INTO clause starts with the table name through checkForQuotes, then an opening
    	// parenthesis.
    	String tableName = ExportToDBUtil.getValidTableName();
    	intoClause.append(ExportToDBSyntaxUtil.checkForQuotes(tableName, true));
    	intoClause.append("(");
    	for(int i=0; i<mTableModel.getRowCount(); i++){
    		ISpssVariable spssvar = (ISpssVariable)mTableModel.getValueAt(i, 1);
    		// Only rows with a source variable whose name is non-empty are written; all other rows
    		// are skipped.
    		if((spssvar!=null)&&(spssvar.getName().length()>0)){
    			// isNext adds a comma separator before every written row but the first; rows "age"
    			// and "sex" give the keep string "age, sex".
    			if(isNext){
    				keepString.append(", ");
    				typesClause.append(", ");
    				selectString.append(", ");
    			}
				keepString.append(spssvar.getName());
				selectString.append(ExportToDBSyntaxUtil.getValidColName(spssvar.getName()));
    			// The value in model column 2 of the row is quoted through checkForQuotes and
    			// added to the list inside the parentheses.
    			String type = (String) mTableModel.getValueAt(i, 2);
    			typesClause.append(ExportToDBSyntaxUtil.checkForQuotes(type, true));
    			isNext=true;
    		}
    	}
    	// With no mapped rows the clause ends as the table name followed by empty parentheses and
    	// the other strings stay empty.
    	intoClause.append(typesClause);
    	intoClause.append(")");
    	ExportToDBSyntaxUtil.setIntoClause(intoClause.toString());
    	ExportToDBSyntaxUtil.setSelectClause(selectString.toString());
    	
    	// The null-and-blank option stores RECODE; the default valid option stores IGNORE.
    	if(mExportAsNullAndBlankRadio.isSelected()){
    		ExportToDBSyntaxUtil.setMissingValuesSyntax("RECODE");
    	}else{
    		ExportToDBSyntaxUtil.setMissingValuesSyntax("IGNORE");
    	}
    	ExportToDBSyntaxUtil.setKeepCommandString(keepString.toString());
    }



}
