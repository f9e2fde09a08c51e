package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_existing_field;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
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
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.match_cases_to_records.MatchCasesToRecordsPage;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBSyntaxUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.UpdateSQLSpec;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Component;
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
import java.util.LinkedList;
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
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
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

//----------------------------------------------------------------------------
/**
* Variables to Store in Existing Fields Page
* <BR>
* This page includes section for JoinInfo for each variable and its associated table that 
* has been joined. A list of all variables in the active dataset from which variables
* to store are selected.
*/
public class StoreVarsInExistingFieldPage extends AbstractExportToDBPage
		implements ListSelectionListener, ListDataListener,
		TableModelListener, FocusListener, KeyListener 
{
	// Components
	private JTable mTable; // Table containing drop down lists and ExportToDBButtons
	private JTable mMainTable;
	private JTable mFixedTable;
	private JLabel mInfoStringLabel; // JoinInfo for each variable and associated table
	private JLabel mImageLabel; // Box icon 
	private SrcVariableList mSrcList; // All variables in the active dataset
	private JRadioButton mExportAsValidRadio; 
	private JRadioButton mExportAsNullAndBlankRadio; 
	private SpssButtonGroup mRadioButtonGroup; 
	private JLabel mNewTableName; // Table name
	private ExportToDBScrollPane mTableScroll; // Scroll pane for the table
 
	// Other stuff
	private ArrayList<StoreInExistingTableData> mExistingTableDataList;
	private ArrayList<ExportToDBArrowButton> mArrowButtonsList;
	private StoreInExistingTableModel mTableModel;
	private SelectVarExistingDropListener mExToDBDropListener;
	private DragPane mGlassPane;
	private boolean mEnableNextFinish = false;
	private DialogFocusTraversalPolicy mPolicy;
	private ArrayList<Integer> mTableColWidth;

	//------------------------------------------------------------------------
	/**
	* Constructor.
	*/
	public StoreVarsInExistingFieldPage(BaseWizardDialog wizardDialog)
	{
		super("StoreVarsInExistingFieldPage", wizardDialog, true);
		// mTable and mArrowButtonsList are still null at this point unless the superclass
		// constructor calls initVars. The listener receives whatever references exist now, so this
		// line depends on initVars having run first.
		mExToDBDropListener = new SelectVarExistingDropListener(mTable, mArrowButtonsList, wizardDialog);
		mGlassPane = (DragPane) mWizardDialog.getGlassPane();
	}

	//--------------------------------------------------------------------------
	/**
	* Return help Id string for this page
	*/
	public String getDialogHelpID()
	{
		return "idh_idd_exdb_page_vars2exist_fields";
	}

	//------------------------------------------------------------------------
	/**
	* Overrides for AbstractExportToDBPage abstract methods
	*/
	public boolean hasNextPage()
	{
		return true;
	}
	
	//------------------------------------------------------------------------
	/**
	* Get the ID of the next page, which is the Finish Page
	* 
	* @return the ID of the Finish page
	*/
	public String getNextPage()
	{
		return "FinishPage";
	}
	
	//------------------------------------------------------------------------
	/**
	* Empty overrides for ListDataListener interface methods
	*/
	public void contentsChanged(ListDataEvent e) {};

	public void intervalRemoved(ListDataEvent e) {};
	//------------------------------------------------------------------------
	/**
	* Variables were added to the source list. Stops editing of the selected
	* arrow cell and repaints its row.
	*/
	public void intervalAdded(ListDataEvent e) 
	{
		
		// Reads the selection from the fixed arrow column. Nothing is done when no cell is
		// selected.
		int row = mFixedTable.getSelectedRow();
		int col = mFixedTable.getSelectedColumn();

		if( row == -1 || col == -1 )
			return;
		else
		{
			StoreInExistingTableModel model = (StoreInExistingTableModel)mFixedTable.getModel();
			// The arrow editor always lives in column 0 of the fixed table, whatever column is
			// selected.
			TableCellEditor editor = mFixedTable.getCellEditor(row, 0);
			if( editor != null )
				editor.stopCellEditing();
			model.fireTableRowsUpdated(row, row);
		}
	};

	//------------------------------------------------------------------------
	/**
	* Table content has changed so the Next and Finish buttons are enabled if
	* any row has a source variable.
	*/
	public void tableChanged(TableModelEvent e) 
	{
		ISpssVariable var;
		// Next and Finish are enabled only while at least one row has a source variable with a
		// non-empty name.
		mEnableNextFinish = false;
		
		int size = mExistingTableDataList.size();
		// See if there are source variables for any of the row entries
		for( int i = 0; i < size; i++ )
		{
			StoreInExistingTableData data =  mExistingTableDataList.get(i);
			// Rows with a null source, or with an empty-named placeholder, leave the flag
			// unchanged. The else branch inside only resets a value that is already false.
			if( data.getSourceOfValue() != null)
			{
				var = data.getSourceOfValue();
				if( var.getName().length() > 0 )
				{
					mEnableNextFinish = true;
					break;
				}
				else
					mEnableNextFinish = false;
			}
		}
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);
	}
	
	//------------------------------------------------------------------------
	/**
	* User has made a new selection in the source variable list. All arrow
	* buttons are enabled and their rows repainted.
	*/
	public void valueChanged(ListSelectionEvent e) 
	{
		StoreInExistingTableModel model = (StoreInExistingTableModel)mTable.getModel();
		for( int i = 0; i < mArrowButtonsList.size(); i++)
		{
			mArrowButtonsList.get(i).setEnabled(true);
			model.fireTableRowsUpdated(i, i);
		}
	}
	//------------------------------------------------------------------------
	/**
	* This is not the last page; the Finish page follows.
	*/
	public boolean isLastPage()
	{
		return false; 
	}
	
	//------------------------------------------------------------------------
	/**
	* Save data when Next/Finish button is pressed; then proceed to the next page.
	* 
	* @return true to proceed to Finish Page
	*/
	public boolean validate()
	{
          // Generate syntax
          generateSyntax();
	  
	  // Give the count of field for which the data values are to be stored.
	  int count = 0;
	  ISpssVariable var;
	  int size = mExistingTableDataList.size();
	  for( int i = 0; i < size; i++ )
	  {
		  StoreInExistingTableData data =  mExistingTableDataList.get(i);
		  // The count covers the same rows that generateSQLSpec puts into the field list: a
		  // non-null source whose name is not empty.
		  if( data.getSourceOfValue() != null )
		  {	
			  var = data.getSourceOfValue();
			  if( var.getName().length() > 0 )
				  count++;
		  }
	  }
	  
	  // Save the spec for missing values
	  String spec;
	  if(mExportAsValidRadio.isSelected())
	  {
		spec = mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_TEXT");
		ExportToDBUtil.setUserMissingValuesString(spec);
	  } 
	  else 
	  {
	        spec = mWizardDialog.getResString("IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_TEXT");
		ExportToDBUtil.setUserMissingValuesString(spec);
	  } 
	  
	  ExportToDBUtil.setCount(count);
	  return true;
	}

	//------------------------------------------------------------------------
	/**
	* When going back to a previous page, it is necessary to know whether to enable 
	* the Finish button on this page. 
	*/
	public boolean validateOnBack() 
	{
		// Records the current enable state so it can be restored when the user returns to this
		// page.
		ExportToDBUtil.setFinishEnabled(mEnableNextFinish);
		return super.validateOnBack();
	}

	//------------------------------------------------------------------------
	/**
	* The table scroll pane gained focus. Focus the main table keeping its selected
	* cell, or the fixed table (first row if no row is selected).
	*/
	public void focusGained(FocusEvent e) 
	{
		if( e.getSource() == mTableScroll) 
		{
			// Restores the last selected main-table cell. If no cell is selected there, focus goes
			// to the arrow column, using row 0 when no row is selected.
			int row = mMainTable.getSelectedRow();
			int col = mMainTable.getSelectedColumn();

			if( row == -1 || col == -1 )
			{
				mFixedTable.requestFocusInWindow();
				if( row == -1 )
					row = 0;
				// This throws if the fixed table has no rows, because row 0 does not exist then.
				mFixedTable.setRowSelectionInterval(row, row);
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
			else
			{
				mMainTable.requestFocusInWindow();
				mMainTable.setRowSelectionInterval(row, row);
				mMainTable.setColumnSelectionInterval(col, col);
			}
		}
	}

	//------------------------------------------------------------------------
	/**
	* Focus is lost from the table scroll pane. Change its border.
	*/
	public void focusLost(FocusEvent e) 
	{		
		if( e.getSource() == mTableScroll )
		{
			// Change the border of the scrollpane to gray
			mTableScroll.setBorder(new LineBorder(Color.gray));
		}
	}

	//------------------------------------------------------------------------
	/**
	* About to hide the page. Housekeeping prior to changing pages.
	*/
	protected void aboutToHidePanel()
	{
		// Pairs with addDropListener in aboutToShowPanel, so the glass pane never holds duplicate
		// listeners across page visits.
		mGlassPane.removeDropListener(mExToDBDropListener);
                ExportToDBUtil.ExToDBWizardPreviousPage cameFrom = ExportToDBUtil.ExToDBWizardPreviousPage.eSelectVarsToStoreInExistingFieldPage;
                ExportToDBUtil.setExToDBWizardPreviousPage(cameFrom);
		
		// Save column width for MainTable
		for( int i=0; i < mMainTable.getModel().getColumnCount()-1; i++)
			mTableColWidth.add(i, mMainTable.getColumnModel().getColumn(i).getWidth());
		
		super.aboutToHidePanel();
	}
	
	//------------------------------------------------------------------------
	/**
	* About to show the page, Housekeeping prior to displaying this page. 
	* Initialize display with same information as from previous page.
	*/
	protected void aboutToShowPanel()
	{
		setHeaderImage();
	
		mGlassPane.addDropListener(mExToDBDropListener);

		// Display new table name with order of textstring for BIDI
		if ( ComponentState.isBtdRtlOrLtr() && (ExportToDBUtil.getNewTableName() != null) && (ExportToDBUtil.getNewTableName().length() > 0 ))
		{
			mNewTableName.setText(ComponentState.prepareStringForBidiRendering(ExportToDBUtil.getNewTableName()));
		}
		else
		{
			mNewTableName.setText(ExportToDBUtil.getNewTableName());
		}	

		// A reset happens only when the user came back from the match-cases page and that page
		// requested one. Otherwise earlier selections are kept.
		if( (ExportToDBUtil.getExToDBWizardPreviousPage() == ExportToDBUtil.ExToDBWizardPreviousPage.eMatchCasesToRecordsPage) && 
				ExportToDBUtil.isReset() )
			reset();
		
		// The model is filled from the database column info only once, on the first visit or right
		// after a reset clears the list.
		if( mExistingTableDataList.size() == 0 )
			loadData();
		
		// Load the source variables
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		
		ISpssVariable var;
		String varName;
		String tableName;
		
		ArrayList joinInfoList = ExportToDBUtil.getJoinInfoList();
		StringBuffer theJoinInfoString = new StringBuffer(); //String that contains JoinInfo for the selected row
		for(Object obj: joinInfoList)
		{
			MatchCasesToRecordsPage.JoinInfo joinInfo = (MatchCasesToRecordsPage.JoinInfo)obj;
			// Get matching data from joinInfoList and parse the stuff
			var = joinInfo.getVar();
			varName = var.getName();
			tableName = joinInfo.getTableName();

			if ( ComponentState.isBtdRtlOrLtr() && (mNewTableName.getText() != null) && (mNewTableName.getText().length() > 0 ))
			{
				// with order of textstring for BIDI
				theJoinInfoString.append(varName + "=" + ComponentState.prepareStringForBidiRendering(mNewTableName.getText()) + "." + tableName + ",");
			}
			else 
			{
				theJoinInfoString.append(varName + "=" + mNewTableName.getText() + "." + tableName + ",");
			}	
	
    		for(int i = 0; i < mSrcList.getModel().getSize(); ++i)
			{
				// Names are compared by value here; the table loop below compares
				// case-insensitively instead.
				if( mSrcList.getModel().getElementAt(i).getName().equals(varName) )
				{
					// Removing while the loop index keeps advancing skips the element that slides
					// into slot i; this works when each join variable appears at most once in the
					// list.
					mSrcList.getModel().removeElement(var);
					mSrcList.repaint();
				}
			}
			// Any row whose source variable is a join variable is cleared by putting an empty
			// SpssVariable in its place, so a join key is never also stored as a value.
			for(int i = 0; i < mTableModel.getRowCount(); ++i)
        		{
					var = (ISpssVariable)mTableModel.getValueAt(i, 1);
					if (var != null)
					{
						if( var.getName().equalsIgnoreCase(varName) )
						{
							// An empty-named SpssVariable counts as "no source" in tableChanged,
							// validate and generateSQLSpec, all of which skip names of length 0.
							mTableModel.setValueAt(new SpssVariable(), i, 1);
							mTableModel.fireTableRowsUpdated(i,i);
						}
					}
			}
	
		}	
		
		String infoString = theJoinInfoString.toString();
		// Drops the trailing comma appended after every join entry. With an empty join-info list
		// the buffer is empty and this substring call throws, so the page relies on at least one
		// join entry existing.
		String temp = infoString.substring(0, infoString.length() - 1);

		if ( ComponentState.isBtdRtlOrLtr() && (temp != null) && (temp.length() > 0))
		{
			// Display the string with correct display for BIDI
			mInfoStringLabel.setText(ComponentState.prepareStringForBidiRendering(temp.trim()));
			mInfoStringLabel.setToolTipText(ComponentState.prepareStringForBidiRendering(temp));
		}
		else
		{
			mInfoStringLabel.setText(temp.trim());
			mInfoStringLabel.setToolTipText(temp);
		}	
	
		// Main and fixed tables are fetched again on every show. The arrow buttons are rebuilt
		// each time, and the focus and key listeners are added again on every visit.
		mMainTable =mTableScroll.getMainTable();
		mFixedTable = mTableScroll.getFixedTable();
		setupMainTable();
		setupFixedTable();
 
		mTableScroll.addFocusListener(this);
		mFixedTable.addKeyListener(this);
		mMainTable.addKeyListener(this);
		
		// Setup tab order
		mWizardDialog.setFocusTraversalPolicy(mPolicy);
		
		// These listeners are removed in reset and re-added here, so list reloads during a reset
		// do not trigger intervalAdded or valueChanged.
		mSrcList.addListSelectionListener(this);
		mSrcList.getModel().addListDataListener(this);

		// Enable Next and Finish button appropriately
		mWizardDialog.enableNext(mEnableNextFinish);
		mWizardDialog.enableFinish(mEnableNextFinish);	
		
		mSrcList.setSelectedIndex(0);
		mSrcList.requestFocusInWindow();
	}

	//------------------------------------------------------------------------
	/**
	* Initializes variables that are needed to handle displaying the dialog.
	*/
	protected void initVars()
	{
		// Box icon
		mImageLabel = new JLabel("");
		mImageLabel.setIcon(new ImageIcon());
		
		// Source variable list
		mSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// Table name
		mNewTableName = new JLabel("");
		
		mInfoStringLabel = new JLabel();
		mTable = new JTable();
		
		mExportAsValidRadio = new SpssMultiLineRadioButton(
				 new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_VALID_RADIO"), 700);
		mExportAsNullAndBlankRadio = new SpssMultiLineRadioButton(
				 new ToggleButtonAction(mWizardDialog, "IDS_EX2DB_EXPORT_MISSING_VALUES_AS_NULL_BLANK_RADIO"), 700);
		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(mExportAsValidRadio);
		mRadioButtonGroup.add(mExportAsNullAndBlankRadio);
		mExportAsValidRadio.setSelected(true);
		
		mExistingTableDataList = new ArrayList<StoreInExistingTableData>();
		
		mWizardDialog.enableNext(false);
		mWizardDialog.enableFinish(false);
		
		// Set UP each row with ArrowButton for mTable
		mArrowButtonsList = new ArrayList<ExportToDBArrowButton>();	
		// Set up new table
		setupNewTable();	
		// Darker grid lines on Mac
		if ((OSCheck.getOSType() == OSInfo.OSType.MAC))
	    {
	    	mTable.setGridColor(mTable.getGridColor().darker());
	    }
	}
	
	//------------------------------------------------------------------------
	/**
	* Sets up order for tab traversal.
	*/
	protected void setTabTraversalOrder() 
	{
		// The scroll pane takes the place of the table in the tab order, and focusGained passes
		// the focus on to the inner tables.
		Vector order = new Vector();
		order.add(mSrcList);	
		order.add(mTableScroll);
		order.add(mRadioButtonGroup);
		order = ((ExportToDBDlg)mWizardDialog).getTabTraversal(order);
		
		mPolicy = new DialogFocusTraversalPolicy(order, false);
	}
	
	//------------------------------------------------------------------------
	/**
	* Create component and place in panel (using java.awt:)
	* 
	* @return the panel with components
	*/
	protected JPanel setupPageBody()
	{
		JPanel pagePanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets insets;
		insets = new Insets(0, stdInsets.left, stdInsets.bottom, stdInsets.right);
		int componentGap;
		JLabel infoLabel = null;
		int width = -1;
		Insets stringWidth;
		// Source variables label and dataset name
		JLabel srcMembersLbl = DialogUtil.createLabel(mWizardDialog,
			 "IDS_EX2DB_MATCH_CASES_TO_RECORDS_SRC_LIST_LABEL");
		srcMembersLbl.setLabelFor(mSrcList);
		DialogUtil.addUsingGBL(pagePanel, srcMembersLbl, constraints, 0, 0, 1,
			 1, anchor, insets);

		FontMetrics fm = srcMembersLbl.getFontMetrics(srcMembersLbl.getFont());
		
		// Account for reading order when adding a bit more space between the user selected
		// dataset and prompt
		componentGap = 8;
		if ( ComponentState.isBtdRtlOrLtr() && (srcMembersLbl.getText() != null) && (srcMembersLbl.getText().length() > 0 ))
		{
			String displayString = ComponentState.removeBidiDirectionMarks(srcMembersLbl.getText());
			width = fm.stringWidth( displayString );
			stringWidth = new Insets(0, width + componentGap, stdInsets.bottom, stdInsets.right);
		}
		else 
		{
			width = fm.stringWidth( srcMembersLbl.getText() );
			stringWidth = new Insets(0, width + componentGap, stdInsets.bottom, stdInsets.right);
		}
		DialogUtil.addUsingGBL(pagePanel, new JLabel(ExportToDBUtil.getDataSetName()), constraints, 0, 
				 0, 1, 1, anchor, stringWidth);
		
		// Output label and table name
		infoLabel = DialogUtil.createLabel(mWizardDialog, 
				 "IDS_EX2DB_MATCH_CASES_TO_RECORDS_TARGET_TABLE_LABEL");
		infoLabel.setLabelFor(mTable);
		DialogUtil.addUsingGBL(pagePanel, infoLabel, constraints, 1, 
					 0, 1, 1, anchor, new Insets(0, 2 * componentGroupGap, stdInsets.bottom, stdInsets.right));
				
		// Account for reading order when adding a bit more space between the 
		// target table name and prompt
		if ( ComponentState.isBtdRtlOrLtr() && (infoLabel.getText() != null) && (infoLabel.getText().length() > 0 ))
		{
			String displayString = ComponentState.removeBidiDirectionMarks(infoLabel.getText());
			width = fm.stringWidth( displayString );
			// The target table name shares the same cell as its label. It is shifted by the same
			// group-gap offset the label uses, plus the label text width and 3 pixels.
			stringWidth = new Insets(0, 2 * componentGroupGap + width + 3, stdInsets.bottom, stdInsets.right);
		}
		else 
		{
			width = fm.stringWidth( infoLabel.getText() );
			stringWidth = new Insets(0, 2 * componentGroupGap + width + 3, stdInsets.bottom, stdInsets.right);
		}
		DialogUtil.addUsingGBL(pagePanel, mNewTableName, constraints, 1, 
				 0, 1, 1, anchor, stringWidth);

		// Source variables List
		constraints.weightx = 0.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		JScrollPane varlistPane = new JScrollPane(mSrcList);
		varlistPane.setPreferredSize(mSrcList.getMinimumSize());
		DialogUtil.addUsingGBL(pagePanel, varlistPane, constraints, 0, 1, 1, 1, anchor, insets);
		
		// Place the table (scroll pane) in the page panel
		constraints.weightx = 1.0;
		mTableScroll = new ExportToDBScrollPane(mTable);
		mTableScroll.setPreferredSize(mTable.getPreferredSize());
		insets = new Insets(0, 2 * componentGroupGap, stdInsets.bottom, stdInsets.right);
		DialogUtil.addUsingGBL(pagePanel, mTableScroll, constraints, 1, 1, 2, 1, anchor, insets);
	
		// Info Panel
		insets = new Insets(0, stdInsets.left, 0, stdInsets.right);
		DialogUtil.addUsingGBL(pagePanel, ExportToDBUtil.setupInfoPanel(), constraints, 0, 2, 1, 1, anchor, insets);

		// Setup missing value panel
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pagePanel, setUpMissingValuePanel(), constraints, 0, 3, 3, 1, anchor, insets);
		
		return pagePanel;
	}
	
	//------------------------------------------------------------------------
	/**
	* Create component and place in panel (using java.awt: for the header panel)
	* 
	* @return the panel with components
	*/
	protected JPanel setupPageHeader()
	{
		JPanel headerPanel = new JPanel(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(componentGroupGap, stdInsets.left, 0, stdInsets.right);
	
		// Heading
		JLabel titleHeading = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_EXISTING_FIELDS_HEADING"));
		titleHeading.setFont( titleHeading.getFont().deriveFont(Font.BOLD, 20.0f));
		DialogUtil.addUsingGBL(headerPanel, titleHeading, constraints, 0, 1, 2, 1, anchor, insets);
		
		// Box icon
		constraints.fill = GridBagConstraints.NONE;
		constraints.weighty = 1.0;	
		DialogUtil.addUsingGBL(headerPanel, mImageLabel, constraints, 0, 0, 2, 2, GridBagConstraints.FIRST_LINE_END, insets);
		
		// First Note
		JTextArea noteArea = new JTextArea(mWizardDialog.getResString("IDS_EX2DB_REPLACE_TO_DATABASE"));
		noteArea.setLineWrap(true);
		noteArea.setWrapStyleWord(true);
		noteArea.setBorder(null);
		noteArea.setOpaque(false);
		noteArea.setFocusable(false);
		constraints.weighty = 0;
		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(headerPanel, noteArea, constraints, 0, 2, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		// Second Note
		constraints.fill = GridBagConstraints.NONE;
		constraints.weighty = 1;
		constraints.weightx = 0;
		JLabel infoLabel = new JLabel(mWizardDialog.getResString("IDS_EX2DB_VAR_TO_STORE_IN_NEW_FIELDS_NOTE2"));
		insets.bottom = stdInsets.bottom;
		DialogUtil.addUsingGBL(headerPanel, infoLabel,constraints, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);
		
		FontMetrics fm = mInfoStringLabel.getFontMetrics(mInfoStringLabel.getFont());
		if ( ComponentState.isBtdRtlOrLtr() && (infoLabel.getText() != null) && (infoLabel.getText().length() > 0))
		{
			String displayString = ComponentState.removeBidiDirectionMarks(infoLabel.getText());
			// The join-info label shares row 3 with infoLabel, so it starts after that text plus 4
			// pixels. Bidi direction marks are removed so they do not count toward the width.
			insets.left = stdInsets.left + fm.stringWidth(displayString) + 4;
		}
		else 
		{
			insets.left = stdInsets.left + fm.stringWidth(infoLabel.getText()) + 4;
		}	
	
		// diffWidth and the displayString values are calculated here but never read afterward.
		int diffWidth = -1;
		if ( ComponentState.isBtdRtlOrLtr() )
		{
			String displayString1 = null;
			String displayString2 = null;
			if ( (noteArea.getText() != null) && (noteArea.getText().length() > 0))
			{
				displayString1 = ComponentState.removeBidiDirectionMarks(noteArea.getText());
			}
			else 
			{
				displayString1 = noteArea.getText();
			}	
			if ( (infoLabel.getText() != null) && (infoLabel.getText().length() > 0))
			{
				displayString2 = ComponentState.removeBidiDirectionMarks(infoLabel.getText());
			}
			else 
			{
				displayString2 = infoLabel.getText();
			}
		}
		else 
		{
			diffWidth = fm.stringWidth(noteArea.getText()) - fm.stringWidth(infoLabel.getText());
		}	
		DialogUtil.addUsingGBL(headerPanel, mInfoStringLabel, constraints, 0, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);		
		// Packs the dialog so that the preferred sizes of the header components take effect.
		mWizardDialog.pack();

		return headerPanel;
	}
	
	//------------------------------------------------------------------------
	/**
        * Generates the necessary strings to use in generating the syntax
	*/
	private void generateSQLSpec()
	{
		// The temporary table name and the permanent table name are both passed to the update
		// spec. Fields and types are added as parallel lists, one pair per row that has a source
		// variable.
		String tempTableName = ExportToDBSyntaxUtil.uniqueTempTableName();
		String permTableName = ExportToDBSyntaxUtil.getValidTableName();
		LinkedList fieldList = new LinkedList();
		LinkedList typeList = new LinkedList();
		MatchCasesToRecordsPage.JoinInfo joinInfo;
		ISpssVariable var;
		String varName;
		String type;
		String tableName;
		
		// Get the name of the join variables and join tablenames
		ArrayList joinInfoList = ExportToDBUtil.getJoinInfoList();
		LinkedList joinNameList = new LinkedList();
		LinkedList tableNameList = new LinkedList();
		
		for(Object obj: joinInfoList)
		{
			joinInfo = (MatchCasesToRecordsPage.JoinInfo)obj;
			varName = joinInfo.getVar().getName();
			tableName = joinInfo.getTableName();
			joinNameList.add(varName);
			tableNameList.add(tableName);
		}
		
		// Populate fieldlist and typelist
        for(int i = 0; i < mTableModel.getRowCount(); ++i)
        {
			 Object obj = null;
			 // Model column 1 holds the source variable and column 2 holds the value stored as the
			 // type string. Table column 0 is the arrow column.
			 var = (ISpssVariable)mTableModel.getValueAt(i, 1);
			 if (var != null)
			 {
				 if((var.getName().length() > 0))
				 {
					 fieldList.add(var.getName());
					 type = (String)mTableModel.getValueAt(i, 2);
					 typeList.add(type);
				 }	
			 }
       }
		UpdateSQLSpec updateSQLSpec = new UpdateSQLSpec(tempTableName, permTableName, fieldList, typeList, joinNameList,
			 tableNameList);	
		ExportToDBSyntaxUtil.setUpdateSQLSpec(updateSQLSpec);
	}
	
	//------------------------------------------------------------------------
	/**
        * Generates the syntax string 
	*/
	private void generateSyntax()
	{
		String MissingValuesSyntax;
		
                // RECODE - Yes for "store the null and blank values".
                // IGNORE - No for "not export".
		if(mExportAsNullAndBlankRadio.isSelected())
			MissingValuesSyntax = "RECODE";
		else
                        MissingValuesSyntax = "IGNORE";
		ExportToDBSyntaxUtil.setMissingValuesSyntax(MissingValuesSyntax);
		
		generateSQLSpec();
	}
	
	//------------------------------------------------------------------------
	/**
        * Loads the table model with existing data for the given table in the 
        * database.
	*/
	private void loadData()
	{
		for(Object obj: ExportToDBData.getExDBData().getColumnsInfo().getColInfos())
		{
			ColumnsInfo.InternalColumnInfo columnsInfo = (ColumnsInfo.InternalColumnInfo)obj;
			StoreInExistingTableData storeInExistingTableData = new StoreInExistingTableData();
			// Load Data
			storeInExistingTableData.setFieldName(columnsInfo.getStrColumnName());
			storeInExistingTableData.setDataType(columnsInfo.getStrTypeName());
			// Precision is stored as a string and shown in the width column.
			storeInExistingTableData.setDataWidth(String.valueOf(columnsInfo.getIPrecision()));
			mExistingTableDataList.add(storeInExistingTableData);	
		}
		
		// The model is given the whole list as one call rather than receiving the rows one at a
		// time.
		mTableModel.addRow(mExistingTableDataList);
	}
	
	//------------------------------------------------------------------------
	/**
        * Resets all data to their default values
	*/
	private void reset()
	{
		mEnableNextFinish = false;
		// The list is emptied before its listeners are detached. Any list events raised by this
		// removal still reach this page.
		mSrcList.getModel().removeAll();
		mSrcList.removeListSelectionListener(this);
		mSrcList.getModel().removeListDataListener(this);
		
		// Select the first item
		mSrcList.loadFromActiveDataset();
		mSrcList.setSelectedIndex(0);
		
		// Reset radio buttons
		mExportAsValidRadio.setSelected(true);
		
		mExistingTableDataList.clear();
		
		// The arrow buttons are rebuilt in setupFixedTable, which aboutToShowPanel calls after
		// reset.
		mArrowButtonsList.clear();
 		
		loadData();	
	}
	
	//------------------------------------------------------------------------
	/**
        * Gets the box icon and sets it to the box label
	*/
	private void setHeaderImage()
	{
		ImageIcon imageIcon = ExportToDBUtil.getHeaderImage(mWizardDialog);
		mImageLabel.setIcon(imageIcon);
	}
	
	//------------------------------------------------------------------------
	/**
     * Sets up the first column - add ExportToDBArrowButton for each row
	*/
	private void setupFixedTable()
	{
		// Function for Fixed Table
		mArrowButtonsList.clear();
		// One arrow button per fixed-table row, so the button list index equals the row index.
		// valueChanged relies on this to refresh rows.
		for( int i = 0; i < mFixedTable.getRowCount(); i++)
		{
			ExistingFieldArrowButton existingFieldArrowButton = new ExistingFieldArrowButton(mWizardDialog,
				ExportToDBArrowButton.ButtonOrientation.right, mSrcList, mTableScroll);
			mArrowButtonsList.add(existingFieldArrowButton);
		}
		mFixedTable.getColumnModel().getColumn(0).setCellRenderer(
			new ArrowButtonRenderer(mMainTable,mArrowButtonsList,mWizardDialog));
		// Set up cell editor for the Arrow Button
		mFixedTable.getColumnModel().getColumn(0).setCellEditor(
			new ArrowButtonEditor(mMainTable,mArrowButtonsList,
				ExportToDBUtil.ExToDBPage.eExistingFieldPage, mWizardDialog));
	}

	//------------------------------------------------------------------------
	/**
        * Sets up the table headers. Source of Value Column, Table Fields Column, 
        * Type Column, Width Column.
	*/
	private void setupMainTable()
	{
		// Setup the main table headers
		// Nothing for the fixed table header
		mMainTable.getColumnModel().getColumn(0).setHeaderValue(
			mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mMainTable.getColumnModel().getColumn(1).setHeaderValue(
			mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mMainTable.getColumnModel().getColumn(2).setHeaderValue(
			mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mMainTable.getColumnModel().getColumn(3).setHeaderValue(
			mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		mMainTable.getTableHeader().setReorderingAllowed(false);
		
		// Restore column widths
		mMainTable.getColumnModel().getColumn(0).setPreferredWidth(mTableColWidth.get(0));
		mMainTable.getColumnModel().getColumn(1).setPreferredWidth(mTableColWidth.get(1));
		mMainTable.getColumnModel().getColumn(2).setPreferredWidth(mTableColWidth.get(2));
		mMainTable.getColumnModel().getColumn(3).setPreferredWidth(mTableColWidth.get(3));

		// Set up cell renderer
		mMainTable.getColumnModel().getColumn(0).setCellRenderer(new SpssVarRenderer());
		mMainTable.getColumnModel().getColumn(1).setCellRenderer(new CommonTableCellRenderer());
		mMainTable.getColumnModel().getColumn(2).setCellRenderer(new CommonTableCellRenderer());
		mMainTable.getColumnModel().getColumn(3).setCellRenderer(new VariableWidthColRenderer());
		mMainTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		
		// Row height is taken from a combo box's minimum height, less 3 pixels. Both tables use it
		// so their rows stay aligned.
		mFixedTable.setRowHeight(new JComboBox().getMinimumSize().height - 3);
		mMainTable.setRowHeight(new JComboBox().getMinimumSize().height - 3);
	}

	//------------------------------------------------------------------------
	/**
        * Set the handling of missing values, as "yes" or "no"
        * 
        * @return the panel that includes the radio button for "yes" handling of missing
        * values and the radio button for "no" handling of missing values
	*/
	private JPanel setUpMissingValuePanel()
	{
		JPanel missingValuePanel = new JPanel(new GridBagLayout());
		missingValuePanel.setBorder( new TitledBorder(
			 mWizardDialog.getResString("IDS_EX2DB_EXPORT_USER_MISSING_VALUES_TITLE_BORDER")));
		
		GridBagConstraints constraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets stdInsets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(stdInsets.top, stdInsets.left, stdInsets.bottom, stdInsets.right);
		
		DialogUtil.addUsingGBL(missingValuePanel, mExportAsValidRadio, constraints, 0, 0, 1, 1, 
                        anchor, insets);
		insets = new Insets(stdInsets.top, stdInsets.left, componentGroupGap, stdInsets.right);
		DialogUtil.addUsingGBL(missingValuePanel, mExportAsNullAndBlankRadio, constraints, 0, 1, 1, 1,
                        anchor, insets);
		return missingValuePanel;
	}
	
	//------------------------------------------------------------------------
        /**
        * Sets up the table model, the tooltip header and the default column widths.
        */
	private void setupNewTable()
	{
		mTableModel = new StoreInExistingTableModel();
		mTableModel.addTableModelListener(this);
		// At this point the list is still empty; loadData fills it when the page is first shown.
		mTableModel.addRow(mExistingTableDataList);
		mTable.setModel(mTableModel);
		mTable.setRowSelectionAllowed(false);
		mTable.setCellSelectionEnabled(true);
		
		// Set up header
		ExportToDBToolTipHeader header = new ExportToDBToolTipHeader(mTable.getColumnModel());
		mTable.setTableHeader(header);
		// The tooltip array is applied to the header columns, so its order should match the five
		// columns set below.
		header.setToolTipStrings(mWizardDialog.getResStringArray("IDS_EXISTING_FIELD_TOOLTIP_LIST"));
		mTable.getColumnModel().getColumn(0).setHeaderValue("");
		mTable.getColumnModel().getColumn(1).setHeaderValue(
                        mWizardDialog.getResString("IDS_EX2DB_SOURCE_OF_VAL_COLUMN"));
		mTable.getColumnModel().getColumn(2).setHeaderValue(
                        mWizardDialog.getResString("IDS_EX2DB_TABLE_FIELDS_COLUMN"));
		mTable.getColumnModel().getColumn(3).setHeaderValue(
                        mWizardDialog.getResString("IDS_EX2DB_TYPE_COLUMN"));
		mTable.getColumnModel().getColumn(4).setHeaderValue(
                        mWizardDialog.getResString("IDS_EX2DB_WIDTH_COLUMN"));
		header.setReorderingAllowed(false);
		
		// Save Column Width
		mTableColWidth = new ArrayList<Integer>();
		mTableColWidth.add(150);
		mTableColWidth.add(150);
		mTableColWidth.add(70);
		mTableColWidth.add(50);

		header.setFont(header.getFont().deriveFont(Font.BOLD, 12f));
	}
	
	//------------------------------------------------------------------------
	/**
        * Empty method from inherited KeyListener method.
	*/
	public void keyTyped(KeyEvent e) 
	{
	}

	//------------------------------------------------------------------------
	/**
        * Inherited method from KeyListener. Needed to set the focus between the main table 
        * and fixed table.
	*/
	public void keyPressed(KeyEvent e) 
	{
		// Arrow keys move focus across the boundary between the fixed arrow column and the main
		// table: left from main column 0, right from the arrow column.
		if( e.getKeyCode() == KeyEvent.VK_LEFT )
		{
			if( e.getSource() == mMainTable && mMainTable.getSelectedColumn() == 0 )
			{
				mFixedTable.requestFocusInWindow();
				mFixedTable.setColumnSelectionInterval(0, 0);
			}
		}
		else if( e.getKeyCode() == KeyEvent.VK_RIGHT )
		{
		    if( e.getSource() == mFixedTable )
			  {
         			mMainTable.requestFocusInWindow();
				mMainTable.setColumnSelectionInterval(0, 0);
			  }
		}
	}

	//------------------------------------------------------------------------
	/**
        * Empty method from inherited KeyListener method. 
	*/
	public void keyReleased(KeyEvent e) 
	{
	}

	//////////////////////////////////////////////////////////////////////////
	//
	// CommonTableCellRenderer
	//
	/////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("serial")
	private class CommonTableCellRenderer extends JLabel implements TableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, 
				 boolean isSelected, boolean hasFocus, int row, int column) 
		{
			JLabel label = new JLabel("");
			// Need to highlight the cell when it is selected
 			if (isSelected || hasFocus)
	 			label.setBorder(new LineBorder(Color.BLUE));
			// The highlight border appears only on a focused cell. A cell that is selected but not
			// focused ends with no border.
			if (!hasFocus)
				label.setBorder(null);
 			
 			if (value != null)
 			{
 				if ( ComponentState.isBtdRtlOrLtr() && (value != null) && (value instanceof String && ((String)value).length() > 0))
 				{
 					// Handle BIDI languages with correct display order of text
 					label.setText(ComponentState.prepareStringForBidiRendering(value.toString()));
 					label.setToolTipText(ComponentState.prepareStringForBidiRendering(value.toString()));
 				}
 				else 
 				{
 					label.setText(value.toString());
 					label.setToolTipText(value.toString());
 				}
 			}	

			// The label is disabled, so this column always shows as read-only.
			label.setEnabled(false);
			return label;
		}
	}
	
	//////////////////////////////////////////////////////////////////////////
	//
	// VariableWidthColRenderer
	//
	/////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("serial")
	private class VariableWidthColRenderer extends JTextField implements TableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, 
				 boolean isSelected, boolean hasFocus, int row, int column) 
		{	
			if( null == table )
				return this;
			
			StoreInExistingTableModel model = (StoreInExistingTableModel)table.getModel();
			JTextField textField = new JTextField("");
			// Need to highlight the cell when it is selected
 			if (isSelected || hasFocus)
	 			textField.setBorder( new LineBorder(Color.BLUE));
			if (!hasFocus)
				textField.setBorder(BorderFactory.createEtchedBorder());
			
			LinkedHashMap map = (LinkedHashMap)ExportToDBData.getExDBData().getSQLNameTypeMapping();
			// Model column 3 holds the SQL type name. The width in column 4 is shown only when the
			// mapped type is a string type.
			String name = model.getValueAt(row, 3).toString();
			if( map.get(name) != null )
			{
				int type = ((Integer)map.get(name)).intValue();
				if( !ExportToDBUtil.isStringType(type) )
				{
					textField.setEditable(false);
					textField.setEnabled(false);
				}
				else 
				{
					if ( ComponentState.isBtdRtlOrLtr() && (model.getValueAt(row, 4).toString() != null) && (model.getValueAt(row, 4).toString().length() > 0))
					{
						// Prepare the width text for BIDI display
						textField.setText(ComponentState.prepareStringForBidiRendering(model.getValueAt(row, 4).toString()));
						// Set tooltip text
						textField.setToolTipText(ComponentState.prepareStringForBidiRendering(model.getValueAt(row,4).toString()));
					}
					else 
					{
						textField.setText(model.getValueAt(row, 4).toString());
						textField.setToolTipText(model.getValueAt(row,4).toString());
					}
				}	
			}
			else
			{
				textField.setEditable(false);
				textField.setEnabled(false);    
			}
	
			// Every path ends disabled; the branches above differ only in whether the width text
			// is shown.
			textField.setEnabled(false);
			return textField;			

		}
	}
	
	//////////////////////////////////////////////////////////////////////////
	//
	// SpssVarRenderer
	//
	/////////////////////////////////////////////////////////////////////////
	@SuppressWarnings("serial")
	private class SpssVarRenderer extends JLabel implements TableCellRenderer
    {
		public Component getTableCellRendererComponent(JTable table, Object value, 
						 boolean isSelected, boolean hasFocus, int row, int column) 
		{
			
            // need to highlight the cell when it is selected
			JLabel label = new JLabel("");
 			if (isSelected || hasFocus)
	 			label.setBorder(new LineBorder(Color.BLUE));
			if (!hasFocus)
				label.setBorder(null);
			
			ISpssVariable var = (ISpssVariable)value;
			if ((var != null) && (var.getName().length() > 0))
			{
				if( ComponentState.isBtdRtlOrLtr() )
				{
					// Prepare the variable name for BIDI display
					 label.setToolTipText(ComponentState.prepareStringForBidiRendering(var.getName()));
					 label.setText(ComponentState.prepareStringForBidiRendering(var.getName()));
				}
				else 
				{
					label.setToolTipText(var.getName());
					label.setText(var.getName());
				}
			}
			
			if (hasFocus) 
			{
                                // This sets the border on the renderer object itself, not on the
                                // returned label, so the highlight never shows.
                                setBorder( UIManager.getBorder("Table.focusCellHighlightBorder"));
			}
                         
			return label;
		}
    }
	
}
