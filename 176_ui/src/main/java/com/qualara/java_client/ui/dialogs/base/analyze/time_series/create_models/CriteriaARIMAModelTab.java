/*
 * Builds the Model tab of the ARIMA criteria dialog. It holds a table of autoregressive,
 * difference and moving-average orders (a row-label column plus nonseasonal and seasonal columns),
 * a radio group for the dependent-variable transform, and an include-constant check box. initPanel
 * creates the controls in initVars, lays them out in setupPanel, fills them in setDefaults and
 * then sets the focus order. validateTab checks the orders before the dialog accepts them.
 * aboutToShowTab loads table data stored in the shared DialogDataModel, and getModelString formats
 * the orders as text. The editor and both renderers share one rule: the seasonal column is
 * editable and drawn normally only when the main dialog's period number is greater than 1.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.EventObject;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * Model tab of the ARIMA criteria dialog. User sets the ARIMA structure,
 * the transformation of the dependent variables and the constant.
 */

public class CriteriaARIMAModelTab extends BaseProcedureTab {

	private JLabel  mStructureLabel;
	private JTable mStructureTable;

	private JRadioButton mDepVarsNoneRadio;
	private JRadioButton mDepVarsSquareRootRadio;
	private JRadioButton mDepVarsNaturalLogRadio;
	private JCheckBox  mIncludeConstantCheck;
	
	/**
	 * Set true at the end of initPanel and cleared by validateTab, so the first validateTab call
	 * after initPanel skips the table checks.
	 */
	private boolean mDialogIsInitializing;
	private JScrollPane mScrollPane;
	private ButtonGroup mButtonGrp;

	private DialogDataModel mDataModel;
	
	static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";
	/**
	 * Replaced by aboutToShowTab when stored data is present, so code must not keep an older
	 * reference.
	 */
	private CriteriaARIMAStructureTableModel mStructureTableModel = null;
	
	public CriteriaARIMAModelTab(BaseDialog  dlgRef, boolean keepSettings)
	{
		super(dlgRef, keepSettings);
	}
	
	public String getDialogHelpID()
	{
        return "idh_idd_tab_arima_crit_model";	
	}
	
	public void reset()
	{
      super.reset();
      setDefaults();
	}
	
	protected void saveTabState(DialogDataModel dataModel)
	{
		super.saveTabState(dataModel);
	}

	protected void loadTabState(DialogDataModel dataModel,  BaseProcedureDialog.NameLabelOption option) 
	{
		super.loadTabState(dataModel, option);
	}
	
	protected void initPanel() {
		
		super.initPanel();
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
		mDialogIsInitializing = true;
	}
	
	/**
	 * Loops from column 1 so the row labels in column 0 are left as they are; every order cell
	 * becomes 0.
	 */
	private void setDefaults()
	{
		mDepVarsNoneRadio.setSelected(true);
		mIncludeConstantCheck.setSelected(false);
		//set the default table value to 0;
		for (int i = 0; i < mStructureTable.getRowCount(); i++) {
			for (int j = 1; j < mStructureTable.getColumnCount(); j++)
				mStructureTable.getModel().setValueAt(0, i, j);
		}
			
		// Gives the table a selected cell at the first editable position (row 0, nonseasonal
		// column) when nothing is selected yet.
		if (mStructureTable.getSelectedColumn() < 0 || mStructureTable.getSelectedRow() < 0)
			mStructureTable.changeSelection(0, 1, false, false); //set the initial focus

		mIncludeConstantCheck.setSelected(true);
		
	}
	
	private void setupPanel() {
		
        Insets gridInsets = (Insets) DialogUtil.getStandardControlInsets().clone();			
		Insets dlgInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();

		// Horizontal spacing comes from the dialog insets and vertical spacing from the control
		// insets.
		Insets labelInsets = new Insets(0,0,0,0);
		labelInsets.left = dlgInsets.left;
		labelInsets.right = dlgInsets.right;
    	labelInsets.top = gridInsets.top;
    	labelInsets.bottom = gridInsets.bottom;
    	
    	GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
        int cellAlignment = GridBagConstraints.FIRST_LINE_START; // default; 		
		
		JPanel arimaModelPanel = new JPanel(new GridBagLayout(), true);
		arimaModelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_ARIMA_GROUP_BOX")));
		
		DialogUtil.addUsingGBL(arimaModelPanel, mStructureLabel, gbc, 0, 0, 1, 1, cellAlignment, labelInsets);
		
		// Only the scroll pane row gets vertical weight and BOTH fill, so the table area absorbs
		// extra height while the label and period text keep their natural size.
		gbc.weighty = 1.0;
		gbc.fill =  GridBagConstraints.BOTH;
		
		DialogUtil.addUsingGBL(arimaModelPanel, mScrollPane, gbc, 0, 1, 1, 1, cellAlignment, labelInsets);
		
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		
		// Relies on mParent's parent being a CreateModelsMainDlg; any other parent makes this cast
		// throw ClassCastException.
		DialogUtil.addUsingGBL(arimaModelPanel, new JLabel(((CreateModelsMainDlg)mParent.getParent()).getPeriodText()), gbc, 
				0, 2, 1, 1, GridBagConstraints.CENTER, gridInsets);
		
		this.setLayout(new GridBagLayout());
		
		cellAlignment = GridBagConstraints.FIRST_LINE_START; // default; 		
				
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		
		// The ARIMA group is row 0 and the only row of the tab with vertical weight. The dependent
		// group is row 1 and the check box is row 2.
		Insets arimaModelInsets = new Insets(dlgInsets.top, dlgInsets.left, DialogUtil.getComponentGroupGap(), dlgInsets.right);
		DialogUtil.addUsingGBL(this, arimaModelPanel, gbc, 0, 0, 1, 1, cellAlignment, arimaModelInsets);
    	
        // "Dependent" grouping ------------------------------------------------------
		
        JPanel depPanelElement = new JPanel(new GridBagLayout(), true);
        depPanelElement.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_GROUP_BOX")));
		

        // depPanelElement Controls
        gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		
        DialogUtil.addUsingGBL(depPanelElement, mDepVarsNoneRadio, gbc, 0, 0, 1, 1, cellAlignment, labelInsets);
        
        DialogUtil.addUsingGBL(depPanelElement, mDepVarsSquareRootRadio, gbc, 0, 1, 1, 1, cellAlignment, labelInsets);
        
        DialogUtil.addUsingGBL(depPanelElement, mDepVarsNaturalLogRadio, gbc, 0, 2, 1, 1, cellAlignment, labelInsets);

        // add the depPanelElement to this tab
		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
        gbc.fill =  GridBagConstraints.HORIZONTAL;
		Insets depPanelElementInsets = new Insets(0, dlgInsets.left, dlgInsets.bottom,dlgInsets.right);
		DialogUtil.addUsingGBL(this, depPanelElement, gbc, 0, 1, 1, 1, cellAlignment, depPanelElementInsets);

		gbc.weighty = 0.0;
		gbc.weightx = 1.0;
        gbc.fill =  GridBagConstraints.NONE;
        // The extra 2 pixels shift the check box right relative to the group panels above it.
        Insets cbInsets = new Insets(0, dlgInsets.left + 2, dlgInsets.bottom,dlgInsets.right);
		DialogUtil.addUsingGBL(this, mIncludeConstantCheck, gbc, 0, 2, 1, 1, cellAlignment, cbInsets);
    	
	}
    
	private void initVars() {
		
		// Needs mParent to be a CriteriaARIMADlg whose parent is a CreateModelsMainDlg, because
		// the shared data model is read from that outer dialog. initVars must run before
		// setupPanel, which lays out the fields created here.
		mDataModel = ((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getDialogDataModel();
		mStructureLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_STRUCTURE_LABEL");
			
		// The blank first header sits above the row-label column.
		String[] headers = new String[] { " ", getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_NONSEASONAL_COLUMN_HEADER"),
				getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_SEASONAL_COLUMN_HEADER")};
	     
	    Object[][] data = new Object[][] {
	    		{getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_AUTOREGRESSIVE_ROW_HEADER"), 0, 0},
	 		    {getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DIFFERENCE_ROW_HEADER"), 0, 0},
	 		    {getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_MOVING_AVE_ROW_HEADER"), 0, 0},};

	    mStructureTableModel = new CriteriaARIMAStructureTableModel(mParent, headers, data); 
		
		mStructureTable = new PlainTable(mStructureTableModel) {

			// Column 0 is never editable. Column 2 is editable only when getPeriodNum() is above
			// 1: with a period of 12 the seasonal cell can be edited, but with 1 it is refused.
			public boolean editCellAt(int row, int column, EventObject evt) {
				
				// the first column holds row headers; the seasonal column is editable only for periodic data
				if (column != 0 && (column != 2 || ((CreateModelsMainDlg)mParent.getParent()).getPeriodNum() > 1)) {
					boolean result = super.editCellAt(row, column, evt);
					final Component editor = getEditorComponent();
					if (editor != null && editor instanceof JTextComponent) {
						// With no event (an edit started from code or the keyboard) the text is
						// selected at once. Otherwise the selection is deferred with invokeLater,
						// so it runs after the event that started editing has been handled and the
						// new value replaces the old one.
						if (evt == null) {
							((JTextComponent)editor).selectAll();
						}
						else {
							SwingUtilities.invokeLater( 
									new Runnable() { 
										public void run() { 
											((JTextComponent)editor).selectAll(); 
										}
									});
						}
						
					}
					return result;
				}
				else {
					return false;
				}
			}
			
		};
	    mStructureLabel.setLabelFor(mStructureTable); 
			
		mStructureTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
		mStructureTable.setDefaultRenderer( Object.class, new StructureTableRenderer());
		mStructureTable.setRowSelectionAllowed(false);	
	    mStructureTable.getTableHeader().setDefaultRenderer( new StructureTableHeaderRenderer() );

	    // Scroll bars are turned off, so the fixed 400 by 125 preferred size must fit all three
	    // rows.
	    mScrollPane = new JScrollPane(mStructureTable, ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
	    		ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
	    Dimension size = mScrollPane.getSize();
	    size.width = 400;
	    size.height = 125;
	    mScrollPane.setPreferredSize(size);

		// Replaces the table's left-arrow behaviour so the selection never lands on the row-label
		// column. From column 2 it moves to 1; from column 1 the computed column 0 is raised back
		// to 1, so the selection stays put.
		AbstractAction leftAction = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
            {
				int currentCol = mStructureTable.getSelectedColumn();
				int currentRow = mStructureTable.getSelectedRow();
				int newCol  = currentCol - 1; //go to the previous column
				if (newCol <= 0) {
				    newCol = 1 ; // the row header column is skipped, stay on column 1
				}
				if(newCol > 0 && newCol < mStructureTable.getColumnCount()) {
					mStructureTable.changeSelection(currentRow, newCol, false, false);
				}				    
            }
        };
		
        mStructureTable.getInputMap(JComponent.WHEN_FOCUSED).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0), "leftArrow");
        mStructureTable.getActionMap().put("leftArrow", leftAction);
		
		// Model tab  controls
		mDepVarsNoneRadio         = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NONE_RADIO_BUTTON"));
		mDepVarsSquareRootRadio   = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_SQUARE_ROOT_RADIO_BUTTON"));
		mDepVarsNaturalLogRadio   = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_DEPENDENT_NATURAL_LOG_RADIO_BUTTON"));
		mIncludeConstantCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_INCLUDE_CONSTANT_CHECK_BOX"));
		
		// Adding the three radios to one group makes them mutually exclusive; setDefaults selects
		// None.
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mDepVarsNoneRadio);
		mButtonGrp.add(mDepVarsSquareRootRadio);
		mButtonGrp.add(mDepVarsNaturalLogRadio);
		
	}
	
	private void  setFocusTraversalPolicy()
	{
		// mComponentOrder is inherited. The radio group is added as one entry rather than three
		// buttons.
		mComponentOrder.add(mStructureTable);
		mComponentOrder.add(mButtonGrp);
		mComponentOrder.add(mIncludeConstantCheck);
	}

		
	protected boolean validateTab() 
	{
		
		// Stops any open cell editor first, so text still being typed is committed to the model
		// before the values are read.
		if(mStructureTable.isEditing())	
			mStructureTable.getCellEditor().stopCellEditing();
	
		boolean res = super.validateTab();
		
		if (!mDialogIsInitializing) {
			boolean nonZeroExist = false;
			TableModel model = mStructureTable.getModel();
			
			// Scans every order cell (columns 1 and up). The first null or blank cell shows a
			// warning, focuses that cell and returns false at once.
			for (int i = 0; i< model.getRowCount(); i++) {
				for (int j = 1; j < model.getColumnCount(); j++) {
					Object value = model.getValueAt(i, j);
					if (value == null || value.toString().trim().length() == 0) {
						SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"), VersionInfo.getAppVersionString());
						mStructureTable.requestFocus();
						mStructureTable.changeSelection(i, j, false, false); //set focus here
						return false;
					}
					else if (new Integer(value.toString()).intValue() > 0) {
						nonZeroExist = true;
					}
				}
			}
			
			// A model with every order at zero needs the constant. For example, all zeros with the
			// check box cleared is rejected and focus goes to (0, 1), while a nonseasonal
			// autoregressive order of 1 passes.
			if (!nonZeroExist && !mIncludeConstantCheck.isSelected()) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_CONSTANT_MOVINGAVE_WARNING"), VersionInfo.getAppVersionString());
				mStructureTable.requestFocus();
				mStructureTable.changeSelection(0, 1, false, false); //set focus here
				res = false;				
			}
		}
		mDialogIsInitializing = false;
		return res;
	}
	
	protected String getModelString()
	{
		
		TableModel model = mStructureTable.getModel();
		// Appends the nonseasonal orders and then the seasonal ones, each in autoregressive,
		// difference, moving-average row order. Orders 1, 0, 1 and 0, 0, 0 produce the prefix
		// followed by "(1, 0, 1)(0, 0, 0)".
		StringBuffer result = new StringBuffer(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_METHOD_COMBO_ITEM_2"));
		result.append(String.format("(%s, %s, %s)", model.getValueAt(0, 1).toString(), model.getValueAt(1, 1).toString(), model.getValueAt(2, 1).toString()));
		result.append(String.format("(%s, %s, %s)", model.getValueAt(0, 2).toString(), model.getValueAt(1, 2).toString(), model.getValueAt(2, 2).toString()));
		
		return result.toString();
	}

	protected void aboutToShowTab()
	{
		super.aboutToShowTab();
		
		// Data stored under "IDS_STRUCTURE_TABLE_MODEL" is applied once. Each row array is copied
		// so the new model does not share rows with the stored array, the current column names are
		// kept, and the key is then cleared so later calls leave user edits alone.
		Object[][] data = (Object[][])mDataModel.getObject("IDS_STRUCTURE_TABLE_MODEL");
		if (data != null && mStructureTableModel != null) {
			Object[][] newData = new Object[data.length][];
			for (int i = 0; i < data.length; i++) {
				newData[i] = new Object[data[i].length];
				for (int j = 0; j < data[i].length; j++)
					newData[i][j] = data[i][j];	 
			}
			
			mStructureTableModel = new CriteriaARIMAStructureTableModel(mParent, mStructureTableModel.getColumnNameArray(), newData); 
			// Renderers and the cell editor belong to the table, not the model, so they carry over
			// when the model is swapped.
			mStructureTable.setModel(mStructureTableModel);
		    mDataModel.putObject("IDS_STRUCTURE_TABLE_MODEL", null);
		}
   	    
	}
	
	public CriteriaARIMAStructureTableModel getTableModel() {
		return mStructureTableModel;
	}
	
	/**
	 * Draws column headers centred with the header background and border. The seasonal header is
	 * greyed when the period number is 1 or less, matching the editing rule in editCellAt.
	 */
	class StructureTableHeaderRenderer extends DefaultTableCellRenderer  {
		
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
			Component component = null;
			
			// With no table there is nothing to style, so the renderer is returned as it is.
			if( null == table ) {
	            return this;
	        }
			
			String temp = null;
			
			// Non-empty strings go through the bidi preparation when ComponentState requests it;
			// all other values are rendered unchanged.
			if (ComponentState.isBtdRtlOrLtr() && (value != null)
					&& (value instanceof String)
					&& (((String) value).length() > 0)) {

				temp = ComponentState
						.prepareStringForBidiRendering((String) value);

				component = super.getTableCellRendererComponent(table, temp,
						isSelected, hasFocus, row, column);

			} else {

				component = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);

			}
			
			
			if (column == 2 && ((CreateModelsMainDlg)CriteriaARIMAModelTab.this.mParent.getParent()).getPeriodNum() <= 1) {
				component.setForeground(Color.gray);
			}
			else
				component.setForeground(table.getForeground());
			
			component.setBackground(table.getTableHeader().getBackground());

			((JLabel)component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	        ((JLabel)component).setHorizontalAlignment(SwingConstants.CENTER);
	        
	        return (component);
	    }
	}
	
	/**
	 * Draws body cells. Column 0 looks like a header, a seasonal column that cannot be edited is
	 * greyed, and order cells are right-aligned in black.
	 */
	class StructureTableRenderer extends DefaultTableCellRenderer  {

		/**
		 * Each renderer instance creates these borders once, so they are not rebuilt on every cell
		 * paint.
		 */
		Border mEmptyBorder = BorderFactory.createEmptyBorder();
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		
		public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {		
			
			Component component = null;
			
			if( null == table ) {
	            return this;
	        }
			
			String temp = null;
			
			if (ComponentState.isBtdRtlOrLtr() && (value != null)
					&& (value instanceof String)
					&& (((String) value).length() > 0)) {

				temp = ComponentState
						.prepareStringForBidiRendering((String) value);

				component = super.getTableCellRendererComponent(table, temp,
						isSelected, hasFocus, row, column);

			} else {

				component = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);

			}
			
			// Row labels take the header colours and border and are left-aligned. Making them
			// non-focusable matches the left-arrow action and the editor, which also keep the user
			// out of this column.
			if (column == 0) {
				component.setForeground(table.getTableHeader().getForeground());
				component.setBackground(table.getTableHeader().getBackground());
				((JLabel)component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
		        ((JLabel)component).setHorizontalAlignment(SwingConstants.LEFT);
		        ((JLabel)component).setFocusable(false);
			}
			else if (column == 2 && ((CreateModelsMainDlg)CriteriaARIMAModelTab.this.mParent.getParent()).getPeriodNum() <= 1) {
				component.setForeground(Color.gray);
				component.setBackground(table.getBackground());
				((JLabel)component).setBorder(mEmptyBorder);
		        ((JLabel)component).setHorizontalAlignment(SwingConstants.RIGHT);
			}
			else
			{
				component.setForeground(Color.black);
		        // The focus highlight border and the selection background depend on the renderer
		        // component's own focus state, not on the hasFocus argument.
		        if( component.hasFocus() && component instanceof JLabel ) {
		        	((JLabel)component).setBorder( mHighLightBorder);
		        }

		        if (isSelected && component.hasFocus()) {
		        	component.setBackground(table.getSelectionBackground());
		        }
		        else
		        	component.setBackground(table.getBackground());
		        
		        ((JLabel)component).setHorizontalAlignment(SwingConstants.RIGHT);
			}
				
			return (component);
	    }
	}    
	
   /**
    * Paints cells with the table header's colours and cell border and applies the same bidi
    * preparation as the other renderers, but does not change the alignment.
    */
   class StructureTableColumn0Renderer extends DefaultTableCellRenderer  {
		
	    public Component getTableCellRendererComponent( JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column ) {
	        Component component = null;
	        
	        if( null == table ) {
	            return this;
	        }
	        
			String temp = null;
			
			if (ComponentState.isBtdRtlOrLtr() && (value != null)
					&& (value instanceof String)
					&& (((String) value).length() > 0)) {

				temp = ComponentState
						.prepareStringForBidiRendering((String) value);

				component = super.getTableCellRendererComponent(table, temp,
						isSelected, hasFocus, row, column);

			} else {

				component = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);

			}
			
	        
	        component.setBackground(table.getTableHeader().getBackground());
	        component.setForeground(table.getTableHeader().getForeground());
	        
	        ((JLabel)component).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
	        
	        return component;
	    }
	}
 }
