/*
 * Builds and runs the Save tab of the complex samples Cox regression dialog: an 18-row table of
 * items that can be saved, each with a save check box, a description and an editable root name,
 * plus two radio buttons that choose automatic or custom names. initializePanel creates the table
 * model, controls and layout once; aboutToShowTab and itemStateChanged then call updateTable,
 * which pulls the time-dependent and subject-ID flags from the parent CSCoxRegressionDlg and
 * passes them to the model to set which cells are enabled. validateTab checks custom root names
 * against fixed row ranges (0-12 always, 13-17 only with a subject ID), so the row order set in
 * populateSaveVarData must not change. saveTabState and loadTabState move the rows through the
 * DialogDataModel under the CSCOX_SAV_* keys.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

/********************************************************************
* CSCoxRegSaveTab.java
* 
* Description:
* 
* Save tab for the complex samples Cox regression dialog
* 
*********************************************************************/
public class CSCoxRegSaveTab extends BaseProcedureTab implements ActionListener, ItemListener, TableModelListener
{
    // control declarations
    
	private PlainTable 			mVarsTable;	
	/**
	 * Owns the 18 save rows; the renderers, validation and state save/load all read this model by
	 * row and by its SAVE_COL, DESC_COL and NAME_COL indexes.
	 */
	private CSCoxRegSaveTableModel	mVarsTableModel;				
	
	/**
	 * Local copies of the parent dialog's flags, refreshed only in updateTable; both stay false
	 * until the table has all 18 rows, so validateTab skips checks before then.
	 */
	private boolean mEnableByTDP = false;
	private boolean mEnableBySubjectId = false;
	
	private JPanel 			    mNamesPanel;
	/**
	 * The two radios choose between automatic and custom root names; the text areas below them are
	 * read-only notes styled to look like labels.
	 */
	private JRadioButton  		mAutoNamesRadio;
    private JRadioButton  		mCustomNamesRadio;
    private SpssButtonGroup 	mNamesGroup;
    private JTextArea 			mAutoNamesTextArea;
    private JTextArea 			mCustomNamesTextArea;

	// constants
    public static final String CSCOX_SAV_TABLE   = "CSCOX_SAV_TABLE";  //Save Table data array name	
    /**
     * Keys under which saveTabState stores the row array and the two enable flags in the dialog
     * data model.
     */
    public static final String CSCOX_SAV_TDP     = "CSCOX_SAV_TDP";    //whether time-dependent is enabled
    public static final String CSCOX_SAV_ID      = "CSCOX_SAV_ID";     //whether subject ID has value
    
    //constants for table geometry
	private static final int   VAR_TABLE_WIDTH   = 300;
	/**
	 * Preferred viewport size for the table; initializePanel later forces the scroll pane height
	 * to 210, so only the width matters in the final layout.
	 */
	private static final int   VAR_TABLE_HEIGHT  = 300;
	private static final int   NOTES_WIDTH  = 600;
	/**
	 * Extra pixels added to the default row height so check boxes and edited text are not clipped.
	 */
	private final  int   ROW_HEIGHT_PAD  = 5;
    
    // padding
    private final int    mMargin    = DialogUtil.getGroupBoxInnerMargin();
    private final Insets mInsets    = DialogUtil.getStandardControlInsets();
    
    /**
     * Upper-cased root names already accepted during one validateTab pass; validateTab clears it
     * first so a name is only compared against rows checked in the same pass.
     */
    private Map<String, Boolean> mRootnames = new HashMap<String, Boolean>();
    
	/***********************************************************************
    *	
    *	Constructor
    *		
    ***********************************************************************/	
    public CSCoxRegSaveTab(BaseTabbedDialog parent)
    {
        // initializePanel must run here because every other method reads the table, model and
        // radio fields it creates; before that call they are null.
        super(parent, true);
        initializePanel();        
    }
    
    /***********************************************************************
    * Reset
    ***********************************************************************/	
    public void reset() 	
    {
    	// setDefaults selects the automatic radio, which fires itemStateChanged when the selection
    	// changes; the model is then reset directly as well, so names and save flags are restored
    	// whether or not that event fires.
    	setDefaults();
    	mVarsTableModel.resetNames();
    	mVarsTableModel.resetSaveState();
    	 //reset table required due to enabling
   		updateTable(false);
    }  	    	
    
    /*******************************************************************************
     * Method getDefaultFocusComponent(), returns component that should receive
     * focus when this tab is shown
     * 
     * @return JComponent - the data table widget
     *******************************************************************************/
    public JComponent getDefaultFocusComponent() 
    { 
    	return mVarsTable; 
    }
	
	/***********************************************************************
    *	ItemListener Implementation
    *
    *	Method itemStateChanged()
    *	Called when the automatic names radio button changes state;
    *	updates the table and restores the default names when selected
    *	@param event	contains objects generating the event
    *
    ***********************************************************************/
    public void itemStateChanged(ItemEvent event)
    {    	
    	// Item events come both when the automatic radio is selected and when it is deselected, so
    	// the table's enable state is refreshed in both cases.
    	if (mAutoNamesRadio == event.getSource())
        {
        	// Passing true puts the selection and an editor back on row 0 after the enable flags
        	// change.
        	updateTable(true);
        	// Only a switch to automatic names discards edited names; switching to custom keeps
        	// whatever names the table holds.
        	if(mAutoNamesRadio.isSelected())
    	    	mVarsTableModel.resetNames();
        }
    }  	       	
    
    /***********************************************************************
    *	ActionListener Implementation
    *	
    *	Method actionPerformed()
    * 	No action events are handled by this tab
    *
    ***********************************************************************/
    public void actionPerformed(ActionEvent event)
    {      	
   	
    }	
    
    /***********************************************************************
    *	Provide the help ID for the tab
    *
    *	@return contextHelpId for the help system
    *
    ***********************************************************************/
    public String getDialogHelpID()
    {
        return "idh_cscoxreg_save";
    }  
    
    /***********************************************************************
    * Validate the tab
    * 
    ***********************************************************************/
    public boolean validateTab()
    {
    	// reset internal data structure    	
    	mRootnames.clear();
    	// complete edit if in process
    	TableCellEditor cellEdit = mVarsTable.getCellEditor();
    	// Committing the editor first makes an unfinished edit count, so validateName reads the
    	// typed text and not the previous value.
    	if (cellEdit != null)
    		cellEdit.stopCellEditing();
    	// Names are checked only when the user is supplying them and time-dependent saving is on;
    	// automatic names are never validated here. Rows 0-12 are the general items and rows 13-17
    	// the aggregate items, which need a subject ID; the first bad row stops the pass and
    	// returns false.
    	if(mCustomNamesRadio.isSelected() &&  mEnableByTDP)
    	{    		
	    	// validate root names (rows 0-12)
	    	for(int i=0; i<13; ++i)
	    		if(validateName(i) == false) return false;    	
	    	// validate ID item names (rows 13-17)
	    	if(mEnableBySubjectId)
	    		for(int i=13; i<18; ++i)
	    			if(validateName(i) == false) return false;
    	}
        return true;
    } 
    
    /***********************************************************************
    * Validate name at the given row index
    * 
    ***********************************************************************/
    private boolean validateName(int rowIndex)
    { 		
    	// check the item if is selected
		if ((Boolean)mVarsTableModel.getValueAt(rowIndex, mVarsTableModel.SAVE_COL))
    	{
			// get the rootname at the index
	    	String rootName = ((String) mVarsTableModel.getValueAt(rowIndex,mVarsTableModel.NAME_COL)).trim();	
	    	// Length is measured after trimming, so "  " counts as empty and gets the value error,
	    	// and a 65-character name gets the length error before the name rules are applied.
	    	if (rootName.length() < 1)
	    		return errorMessageForValue(rowIndex);
	    	else if (rootName.length() > 64)
	    		return errorMessageForLength(rowIndex);
	    	
	    	// validate name 
	    	if ( VarNameValidator.ValidNameCode.SPSSNAME_STANDARD != VarNameValidator.validateSPSSName(rootName, true) )
	    		return errorMessageForValue(rowIndex);
	    		
	    	// check for uniqueness
	    	String key = rootName.toUpperCase();
	    	// Keys are upper-cased, so "Surv" in row 0 and "SURV" in row 3 collide and row 3 gets
	    	// the uniqueness error; unchecked rows never enter the map.
	    	if (mRootnames.containsKey(key))
	    		return errorMessageForUnique(rowIndex);
	    	else
	    		mRootnames.put(key, true);
    	}
		// Rows whose save box is unchecked pass without any check of their name.
		return true;
    }
    
    /***********************************************************************
    * Display error dialog for invalid cell value
    * 
    ***********************************************************************/
    private boolean errorMessageForValue(int rowIndex)
    {
    	// Shared by the empty-name and invalid-name cases; like the other two error helpers it
    	// shows a warning, moves the user onto the bad cell and returns false, so callers can
    	// return its result directly.
    	SpssAlertOptionPane.showWarningMessageDialog(mParent, 
    			getResString("ERR_CSCOX_TDP_MESG1"),
                VersionInfo.getAppVersionString());
    	// Selecting the row and opening the name cell for editing puts the cursor on the value
    	// that needs correcting.
    	this.mVarsTable.setRowSelectionInterval(rowIndex, rowIndex);
    	this.mVarsTable.editCellAt(rowIndex, mVarsTableModel.NAME_COL);
    	return false;
    }
    
    /***********************************************************************
    * Display error dialog for invalid cell value length
    * 
    ***********************************************************************/
    private boolean errorMessageForLength(int rowIndex)
    {
    	// The resource string takes the 64-character limit as its format argument, so the message
    	// and the check in validateName use the same number.
    	String message = 
    		String.format(getResString("IDS_CSCOX_SAV_LNG_ERR"),64);
    			
    	SpssAlertOptionPane.showWarningMessageDialog(mParent, 
    			message,
                VersionInfo.getAppVersionString());
    	this.mVarsTable.setRowSelectionInterval(rowIndex, rowIndex);
    	this.mVarsTable.editCellAt(rowIndex, mVarsTableModel.NAME_COL);
    	return false;
    }
    
    /***********************************************************************
    * Display error dialog for name uniqueness error
    * 
    ***********************************************************************/
    private boolean errorMessageForUnique(int rowIndex)
    {
    	// Reported on the second of two rows with the same name; the first row's name was already
    	// accepted into mRootnames.
    	SpssAlertOptionPane.showWarningMessageDialog(mParent, 
    			getResString("ERR_CSCOX_TDP_MESG2"),
                VersionInfo.getAppVersionString());
    	this.mVarsTable.setRowSelectionInterval(rowIndex, rowIndex);
    	this.mVarsTable.editCellAt(rowIndex, mVarsTableModel.NAME_COL);
    	return false; 
    }
    
    /***********************************************************************
    * TableModelListener method,  called when cell or rows change in model
    * 
    ***********************************************************************/
	public void tableChanged(TableModelEvent event) 
	{		
 		if(event.getSource() == mVarsTableModel)
		{
		}
	}
	
    /**************************************************************************
    * OVERRIDE: aboutToShowTab()
    *************************************************************************/    
    protected void aboutToShowTab()
    {
    	// Column widths are set here, not at construction, because setupColumnWidths divides the
    	// table's current on-screen width.
    	super.aboutToShowTab();
        setupColumnWidths();
        // The parent's flags may have changed on other tabs, so the enable state is re-read each
        // time this tab is shown.
        updateTable(true);
    }    
    
    /**************************************************************************
    * updateTable(), update the enable state and refresh data
    *************************************************************************/ 
    private void updateTable(boolean reset)
    {
    	// Before populateSaveVarData has added all 18 rows, the row indexes used below and in
    	// validateTab do not exist, so nothing is changed.
    	if(mVarsTable.getRowCount() < 18)
    	{
	    	// table not fully populated yet
    		return;
    	}
    	// The parent must be a CSCoxRegressionDlg; any other dialog type makes these casts throw
    	// ClassCastException.
    	mEnableByTDP = ((CSCoxRegressionDlg)mParent).getEnableByTDP();
    	mEnableBySubjectId = ((CSCoxRegressionDlg)mParent).getEnableBySubjectId();
    	// The third flag is true exactly when custom names are selected, i.e. the inverse of the
    	// automatic radio.
    	mVarsTableModel.setEnableFlags(mEnableByTDP, mEnableBySubjectId, mAutoNamesRadio.isSelected()? false: true);
    	if(reset)
    	{
    		// restore selection and editing
           	mVarsTable.setRowSelectionInterval(0, 0);
          	// Starts an editor on cell (0, 0) after selecting the first row, so the table has a
          	// selected, active cell after a refresh.
          	mVarsTable.editCellAt(0, 0);           			
    	}
    }
    	
    /***********************************************************************
    *  Save tab data to the given model
    *
    * @param model  model for saving state data
    *
    ***********************************************************************/
    protected void saveTabState(DialogDataModel model) 
    {
    	// Every row is saved, checked or not, so loadTabState can restore the whole table.
    	List list = mVarsTableModel.getVariables();
		model.putSerializableArray(this.CSCOX_SAV_TABLE, 
								   (SerializableObject[]) list.toArray(
								   	 new SerializableObject[list.size()]));   
    
        // These two flags are written here but loadTabState does not read them back; updateTable
        // re-reads them from the parent.
        model.putBoolean(this.CSCOX_SAV_TDP, mEnableByTDP);
        model.putBoolean(this.CSCOX_SAV_ID, mEnableBySubjectId); 
    } // end saveTabState()  
    
    /***********************************************************************
    *  Retrieve tab specific options 
    *
    * @param model  model for retrieving state data
    *
    ***********************************************************************/
    protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nameLabelOption) 
    {   
    	// Get the save table state stored in model
		SerializableObject[] Values = model.getSerializableArray(this.CSCOX_SAV_TABLE);
	
		// Update the Actual Table with restored values
		if ((Values != null) && (mVarsTable != null)) 
		{
			// save variable list to table model
			CSCoxRegSaveTableModel modelData = 
				(CSCoxRegSaveTableModel) mVarsTable.getModel();
			// copyData takes the restored rows as they are; if the model holds no saved array, the
			// table keeps its current contents.
			modelData.copyData(Values);
		}		
    } // end loadTabState() 
    
    /********************************************************************
    * Initialize the save tab panel 
    *********************************************************************/
    private void initializePanel()
    {
        // initVars must come first because setDefaults and populateSaveVarData use the radios,
        // text areas and model it creates.
        initVars();	    		
        setDefaults();	
        populateSaveVarData();
        
    	// initialize layout constraints
        GridBagConstraints gbc = new GridBagConstraints();  
        // The same group gap is used for the top, left and right insets; the bottom inset is zero
        // so stacked rows sit only one gap apart.
        int c_topInset   		= DialogUtil.getComponentGroupGap();
        int c_bottomInset   	= 0;
        int c_leftInset 		= c_topInset;
        int c_rightInset 		= c_topInset;        
        Insets inset      = new Insets(c_topInset, c_leftInset, c_bottomInset,c_rightInset); 
        gbc.weightx  = 1.0;
        gbc.weighty  = 0.0;   
        gbc.fill     = GridBagConstraints.HORIZONTAL;
        
        // main panel
        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(BorderFactory.createTitledBorder(
        		getResString("IDS_COMPLEX_SAMPLES_COMMON_SAVE_SAVE_VARIABLES_LABEL")));        
        // variable title and table
        JLabel varListLabel = DialogUtil.createLabel(mParent,"IDS_COMPSAMP_VARIABLES_LABEL");
        JScrollPane scrollPane = new JScrollPane(mVarsTable);
        // Setting both the minimum and preferred height to 210 keeps the table from collapsing
        // when the dialog is small.
        scrollPane.setMinimumSize(new Dimension(scrollPane.getPreferredSize().width, 210));
        scrollPane.setPreferredSize(new Dimension(scrollPane.getPreferredSize().width, 210));
        
        // Label associated with table
        varListLabel.setLabelFor(mVarsTable);
        // Top inset changes to the standard control inset for the rows inside the titled border.
        inset.set(mInsets.top, c_leftInset, c_bottomInset, c_rightInset);
		DialogUtil.addUsingGBL(mainPanel, varListLabel,   gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
		// Only the table row gets vertical weight, so extra height goes to the table and not to
		// the label or the names panel.
		gbc.weighty  = 1.0;
		gbc.fill     = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(mainPanel, scrollPane, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
        
        // names panel
 		gbc.weighty  = 0.0; 
        // The names panel row goes back to zero vertical weight and horizontal fill, so it keeps
        // its natural height.
        mNamesPanel = setupNamesPanel();
        gbc.fill     = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mainPanel, mNamesPanel, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
        
        // add main panel to layout
        inset.set(mMargin, c_leftInset, c_bottomInset, c_rightInset);
        gbc.weightx  = 1.0;
		gbc.weighty  = 1.0;
		gbc.fill     = GridBagConstraints.BOTH;
        // The outer panel gets full weight in both directions so it fills the tab.
        DialogUtil.addUsingGBL(this, mainPanel,   gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);

		// Run last because the focus order refers to the table and the button group, which exist
		// only at this point.
		setFocusTraversalPolicy();
    }
    
    /***********************************************************************
    * setupNamesPanel()  
    *  
    ***********************************************************************/             	    	    	    	
    private JPanel setupNamesPanel()
    {
    	JPanel panel = new JPanel(new GridBagLayout());
    	panel.setBorder(BorderFactory.createTitledBorder(
    	    		getResString("IDS_CSCOX_SAV_NAMES_TITLE")));
    	
        GridBagConstraints gb = new GridBagConstraints();  
        gb.weightx  = 1.0;
        gb.weighty  = 0.0;        
     	gb.fill     = GridBagConstraints.HORIZONTAL;
     	
     	// Notes and radios share insets with half the margin below each, keeping each note close
     	// to its radio.
     	Insets insets        = new Insets(0,mMargin,mMargin/2,mMargin);
     	DialogUtil.addUsingGBL(panel, mAutoNamesRadio, gb ,     0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);   	
     	DialogUtil.addUsingGBL(panel, mAutoNamesTextArea, gb,   0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
     	// Grid row 2 is left empty; GridBagLayout gives an empty row no height, so the custom
     	// radio sits right below the automatic note.
     	DialogUtil.addUsingGBL(panel, mCustomNamesRadio, gb,    0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
     	DialogUtil.addUsingGBL(panel, mCustomNamesTextArea, gb, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
 		 	
		// Built from the panel only after both radios have been added to it.
		mNamesGroup = DialogUtil.createButtonGroup(panel);
		
    	return panel;
    }
    
    
      /**************************************************************************
    * setFocusTraversalPolicy(), sets order of focus traversal on the dialogs
    * tab order components.
    **************************************************************************/    
    private void setFocusTraversalPolicy()
	{    	
	// Vector order list of components in this dialog
		Vector<Object> order = new Vector<Object>();
				
		// add table
		order.add(mVarsTable);
		
		// name panel
		order.add(mNamesGroup);	
		
   		// add command buttons panel
		JPanel btnPanel = ((CSCoxRegressionDlg)mParent).getCmdButtonPanel();
		// Only JButton children of the parent's command panel join the focus order; any other
		// component in that panel is skipped.
		for (int i=0; i <btnPanel.getComponentCount(); i++)
		{
			Component comp = btnPanel.getComponent(i);
			if (comp instanceof JButton)
				order.add((JButton) comp);
		}
		// Focus moves in this order: the table, the names radio group, then the command buttons
		// left to right as they appear in the panel.
		setComponentOrder(order);
    }
  
	// Swing component initializations
    /********************************************************************
     * setup the table and column widths
     *********************************************************************/
    private void initVars()
    {
    	// table
    	mVarsTableModel = new CSCoxRegSaveTableModel();
    	// Header texts are wrapped in HTML so the header renderer shows them in bold.
    	List<String> columns = new ArrayList<String>();
    	columns.add("<HTML><B>" + getResString("IDS_PFA_SPSS_DATAFILE_SAVE") + "</B></HTML>");
    	columns.add("<HTML><B>" + getResString("IDS_CSCOX_SAV_ITEM_HEADER") + "</B></HTML>");
    	columns.add("<HTML><B>" + getResString("IDS_CSCOX_SAV_ROOT_HEADER") + "</B></HTML>");    	    	
        mVarsTableModel.setColumnNames(columns);	
	
        mVarsTable = new PlainTable(mVarsTableModel);
    	mVarsTable.setPreferredScrollableViewportSize(
    								new Dimension(VAR_TABLE_WIDTH, VAR_TABLE_HEIGHT));
    	// The tab registers for model change events; tableChanged receives them.
    	mVarsTableModel.addTableModelListener(this);  //get notified when data has changed   
    	    	    	
    	// table cell renderers
    	CheckCellRenderer cbRenderer = new CheckCellRenderer();             	
    	// The save column uses a check box renderer and the two text columns share one text
    	// renderer; both take their enabled look from the model's isCellEnabled.
    	mVarsTable.getColumnModel().getColumn(mVarsTableModel.SAVE_COL).setCellRenderer(cbRenderer);
    	    	
    	SaveCellRenderer textRenderer = new SaveCellRenderer();             	
    	mVarsTable.getColumnModel().getColumn(mVarsTableModel.DESC_COL).setCellRenderer(textRenderer);
    	mVarsTable.getColumnModel().getColumn(mVarsTableModel.NAME_COL).setCellRenderer(textRenderer);
    		
    	// model attributes    	        	        
        mVarsTable.setFocusable(true);   	
        // A null key set makes the table inherit its forward traversal keys from its ancestors
        // instead of using its own set.
        mVarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
        // Padding is added to the look-and-feel row height, so it scales with the font rather than
        // being a fixed height.
        mVarsTable.setRowHeight(mVarsTable.getRowHeight() + ROW_HEIGHT_PAD);
        mVarsTable.getTableHeader().setReorderingAllowed(false);          	        
            	    	    	     	
    	// Radio Buttons
        mAutoNamesRadio =
         DialogUtil.createRadioButton(mParent,"IDS_CSCOX_SAV_AUTO_RADIO",null);   
     	// Only the automatic radio gets this listener; itemStateChanged reacts to events from it
     	// alone.
     	mAutoNamesRadio.addItemListener(this);     	
    	
    	mCustomNamesRadio = 
    		DialogUtil.createRadioButton(mParent,"IDS_CSCOX_SAV_CUSTOM_RADIO",null);    	     	
        
    	// Text Areas    	    	
     	mAutoNamesTextArea = new JTextArea(getResString("IDS_CSCOX_SAV_AUTO_NOTE"));
     	// Note texts come from resources; setDefaults then styles both areas as read-only labels.
     	mCustomNamesTextArea = new JTextArea(getResString("IDS_CSCOX_SAV_CUSTOM_NOTE"));     	    
    }    
    
    /********************************************************************
     * Adjust column widths of the table
     *********************************************************************/
    private void setupColumnWidths()
    {
    	TableColumnModel   columns = mVarsTable.getColumnModel();
    	  	
    	// The width is the table's current width, so shares only make sense once it is laid out:
    	// width 400 gives 40, 240 and 120; a table not yet shown has width 0 and every column gets
    	// 0.
    	int width = mVarsTable.getWidth();   	
    	columns.getColumn(mVarsTableModel.SAVE_COL).setPreferredWidth( (int)(width * .10));
    	columns.getColumn(mVarsTableModel.DESC_COL).setPreferredWidth( (int)(width * .60));
    	columns.getColumn(mVarsTableModel.NAME_COL).setPreferredWidth( (int)(width * .30));	
    }
   
    /********************************************************************
     * Setup component default values
     *********************************************************************/
    private void setDefaults()
    {
     	// Radio Buttons
        mAutoNamesRadio.setSelected(true);
        
     	// Text Areas    	    	
     	mAutoNamesTextArea.setOpaque(false);
		mAutoNamesTextArea.setLineWrap(true);
		mAutoNamesTextArea.setWrapStyleWord(true);
		mAutoNamesTextArea.setBorder(BorderFactory.createEmptyBorder());
		// Matching the tab background along with opaque false and no border makes the text area
		// read as a label.
		mAutoNamesTextArea.setBackground(this.getBackground());
		mAutoNamesTextArea.setEditable(false);
		// Two rows is also the multiplier for the preferred height set below.
		mAutoNamesTextArea.setRows(2);
		mAutoNamesTextArea.setFocusable(false);
		// The width of these notes is fixed at NOTES_WIDTH. The height allows for the two text
		// rows in the note's font.
		mAutoNamesTextArea.setPreferredSize(new Dimension(NOTES_WIDTH, mAutoNamesTextArea.getRows() * mAutoNamesTextArea.getFontMetrics(mAutoNamesTextArea.getFont()).getHeight())); 
		
     	mCustomNamesTextArea.setOpaque(false);
		mCustomNamesTextArea.setLineWrap(true);
		mCustomNamesTextArea.setWrapStyleWord(true);
		mCustomNamesTextArea.setBorder(BorderFactory.createEmptyBorder());
     	mCustomNamesTextArea.setBackground(this.getBackground());
     	mCustomNamesTextArea.setEditable(false);
     	mCustomNamesTextArea.setRows(2);
     	mCustomNamesTextArea.setFocusable(false);
     	// Height is rows times the font line height: with a 16-pixel line height the note's
     	// preferred size is 600 by 32, and longer text wraps within that fixed width.
     	mCustomNamesTextArea.setPreferredSize(new Dimension(NOTES_WIDTH, mCustomNamesTextArea.getRows() * mCustomNamesTextArea.getFontMetrics(mCustomNamesTextArea.getFont()).getHeight()));
    }
     
   	// checkbox cell renderer for the table
	public class CheckCellRenderer
	extends JCheckBox
	implements TableCellRenderer, javax.swing.plaf.UIResource
	{
		/**
		 * Border used when the cell lacks focus; its one-pixel inset takes the same space as a
		 * focus border so the box does not shift.
		 */
		private Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);
		
		/****************************************************************************
		 * Default constructor, centres the check box and paints its border.
		 ****************************************************************************/
		public CheckCellRenderer()
		{
			super();
			// Centres the box in its column and paints its border so the focus border shown in
			// getTableCellRendererComponent is visible.
			setHorizontalAlignment(SwingConstants.CENTER);
			setBorderPainted(true);
		}
		
        /**
         * One check box instance paints every cell in the column, so every property is set again
         * on each call and no state from the previous cell carries over.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)
        {
           // With no table there is no model or colours to apply, so the component is returned
           // with whatever state it last had.
           if(null == table)
              return this;
              
           //logic for nonenabled columns to whole row
           boolean rowEnabled = ((CSCoxRegSaveTableModel)table.getModel()).isCellEnabled(row, column);
           // A disabled cell paints the check box greyed out; the model's isCellEnabled decides
           // this per row and column.
           setEnabled(rowEnabled);
           // selection colours
            if (isSelected) {
                setForeground(table.getSelectionForeground());
                super.setBackground(table.getSelectionBackground());
            } else {
                setForeground(table.getForeground());
                setBackground(table.getBackground());
            }
           // A null value paints as unchecked; any non-null value must be a Boolean.
           setSelected((value == null? false :((Boolean) value).booleanValue()));
                                             
           // The look-and-feel focus border marks the cell that has keyboard focus; otherwise the
           // empty border keeps the same spacing.
           if (hasFocus) {
                setBorder(UIManager.getBorder("Table.focusCellHighlightBorder"));
            } else {
                setBorder(noFocusBorder);
            }
          
            return this;
        }  
  	}  	 
	
	 // String cell renderer for the table
	public class SaveCellRenderer extends DefaultTableCellRenderer
	{		
        /**
         * Enabled state is set before calling the superclass so the disabled look applies to the
         * text it paints.
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column)
        {
           // With no table the renderer is returned without text or colours from this call.
           if(null == table)
              return this;             
           
           //logic for nonenabled columns to whole row
           boolean rowEnabled = ((CSCoxRegSaveTableModel)table.getModel()).isCellEnabled(row, column);
           setEnabled(rowEnabled);
    
            // In bidirectional display mode, non-empty strings are prepared for bidi rendering
            // before painting; nulls, empty strings and other values are passed through as they
            // are.
            if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String && ((String)value).length() > 0)
                super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String)value), isSelected, hasFocus, row, column);
            else
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            return this;           
        }  
  	}  	
	
 	/***********************************************************************
    * Populate the Save Variable Data 
    * 
    ***********************************************************************/		
  	public void populateSaveVarData()
  	{
  		// Clearing first lets repeated calls rebuild the table without duplicating rows.
  		mVarsTableModel.clear();
   	 
   	 	// Survival Function 
   	 	CSCoxRegSaveVariable survivalObj = 
   	 		new CSCoxRegSaveVariable( 
	  	 		false, 
	  	 		getResString("IDS_CSCOX_SAV_SURV_DES"),
				getResString("IDS_CSCOX_SAV_SURV_ROOT"),				
				"SURVIVAL");
   	 	// Rows are added in a fixed order: the 13 items added through DFBETA are rows 0-12, the
   	 	// rows validateTab always checks when custom names are in use.
   	 	mVarsTableModel.addVariable(survivalObj);	
   	 	
   	 	// Lower CL Survival	
	   	CSCoxRegSaveVariable lssurvivalObj = 
	   	 		new CSCoxRegSaveVariable(
		   	 		false, 
		   	 		getResString("IDS_CSCOX_SAV_LSURV_DES"),
					getResString("IDS_CSCOX_SAV_LSURV_ROOT"),				
					"LCL_SURVIVAL");
	   	mVarsTableModel.addVariable(lssurvivalObj);
   	 	 
	   	 // Upper CL Survival
	   	CSCoxRegSaveVariable ussurvivalObj = 
	   	 		new CSCoxRegSaveVariable(
		   	 		false, 
		   	 		getResString("IDS_CSCOX_SAV_USURV_DES"),
					getResString("IDS_CSCOX_SAV_USURV_ROOT"),				
					"UCL_SURVIVAL");
	   	mVarsTableModel.addVariable(ussurvivalObj);
	   	 
	   	// Cumulative Hazard
	   	CSCoxRegSaveVariable hazardObj = 
	   	 		new CSCoxRegSaveVariable(
		   	 		false, 
		   	 		getResString("IDS_CSCOX_SAV_HAZARD_DES"),
					getResString("IDS_CSCOX_SAV_HAZARD_ROOT"),				
					"CUMHAZARD");
	   	mVarsTableModel.addVariable(hazardObj);
	   	 
	   	// Lower CL Hazard
	   	CSCoxRegSaveVariable lhazardObj = 
	   	 		new CSCoxRegSaveVariable(
		   	 		false, 
		   	 		getResString("IDS_CSCOX_SAV_LHAZARD_DES"),
					getResString("IDS_CSCOX_SAV_LHAZARD_ROOT"),				
					"LCL_CUMHAZARD");
	   	mVarsTableModel.addVariable(lhazardObj);
	   	 
	   	 // Upper CL Hazard
	   	CSCoxRegSaveVariable uhazardObj = 
	   	 		new CSCoxRegSaveVariable(
		   	 		false, 
		   	 		getResString("IDS_CSCOX_SAV_UHAZARD_DES"),
					getResString("IDS_CSCOX_SAV_UHAZARD_ROOT"),				
					"UCL_CUMHAZARD");
	   	mVarsTableModel.addVariable(uhazardObj);
	   
		// XBeta
	   	CSCoxRegSaveVariable xbetaObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_XB_DES"),
					getResString("IDS_CSCOX_SAV_XB_ROOT"),				
					"XBETA");
		mVarsTableModel.addVariable(xbetaObj);
   	 		   	 
		// Residual Scaled Schoenfeld
	   	CSCoxRegSaveVariable resscObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESSC_DES"),
					getResString("IDS_CSCOX_SAV_RESSC_ROOT"),				
					"SCHOENFELD");
		mVarsTableModel.addVariable(resscObj);
   	 		   	 
		// Residual Martingale
	   	CSCoxRegSaveVariable resmrObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESMR_DES"),
					getResString("IDS_CSCOX_SAV_RESMR_ROOT"),				
					"MARTINGALE");
		mVarsTableModel.addVariable(resmrObj);
   	 		   	 
		//Residual Deviance
	   	CSCoxRegSaveVariable residObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESD_DES"),
					getResString("IDS_CSCOX_SAV_RESD_ROOT"),				
					"DEVIANCE");
		mVarsTableModel.addVariable(residObj);
   	 		   	 
		//Residual Cox-Snell
	   	CSCoxRegSaveVariable rescosObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESCOX_DES"),
					getResString("IDS_CSCOX_SAV_RESCOX_ROOT"),				
					"COXSNELL");
		mVarsTableModel.addVariable(rescosObj);
   	 		   	 
		//Residual Score
	   	CSCoxRegSaveVariable resssObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESSCO_DES"),
					getResString("IDS_CSCOX_SAV_RESSCO_ROOT"),				
					"SCORE");
		mVarsTableModel.addVariable(resssObj);     
		
		//Residual dfBeta
	   	CSCoxRegSaveVariable resdfObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_RESDF_DES"),
					getResString("IDS_CSCOX_SAV_RESDF_ROOT"),				
					"DFBETA");
		mVarsTableModel.addVariable(resdfObj);  		
		
   	    // ID Variable 
   	 	//Aggregate Residual Martingale
	   	CSCoxRegSaveVariable armObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_ARM_DES"),
					getResString("IDS_CSCOX_SAV_ARM_ROOT"),				
					"AGGMARTINGALE");
		// The five aggregate items added from here are rows 13-17, checked only when the subject
		// ID flag is set; updateTable treats fewer than 18 rows as not yet populated.
		mVarsTableModel.addVariable(armObj);
   	 		   	 
		//Aggregate Residual Deviance
	   	CSCoxRegSaveVariable ardObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_ARD_DES"),
					getResString("IDS_CSCOX_SAV_ARD_ROOT"),				
					"AGGDEVIANCE");
		mVarsTableModel.addVariable(ardObj);
   	 		   	 
		//Aggregate Residual Cox-Snell
	   	CSCoxRegSaveVariable arcsObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_ARCS_DES"),
					getResString("IDS_CSCOX_SAV_ARCS_ROOT"),				
					"AGGCOXSNELL");
		mVarsTableModel.addVariable(arcsObj);
   	 		   	 
		//Aggregate Residual Score
	   	CSCoxRegSaveVariable arssObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_ARSCO_DES"),
					getResString("IDS_CSCOX_SAV_ARSCO_ROOT"),				
					"AGGSCORE");
		mVarsTableModel.addVariable(arssObj);     
		
		//Aggregate Residual dfBeta
	   	CSCoxRegSaveVariable ardfObj = 
		 		new CSCoxRegSaveVariable(
			 		false, 
			 		getResString("IDS_CSCOX_SAV_ARDF_DES"),
					getResString("IDS_CSCOX_SAV_ARDF_ROOT"),				
					"AGGDFBETA");
		mVarsTableModel.addVariable(ardfObj);  		
   	 	   	 			
  	 	// Runs after all rows exist so each row's name column is filled from its default root
  	 	// name.
  	 	mVarsTableModel.setDefaultNames();
  	 	    
	} // end populateSaveVarData()	

}
