/*
 * Builds and runs one tab of a time-series model dialog. It has a forecast-period radio pair that
 * enables a one-row date table, a radio pair for how user-missing values are handled, and text
 * fields for the confidence level, the output prefix and the maximum number of lags. The date
 * table's columns come from the variables tab's date component list. Its contents are an
 * OptionsTableModel array, which saveTabState stores in the DialogDataModel and aboutToShowTab
 * restores only when the stored column names still match the current list. validateTable and
 * validateTab check the cells and fields, using the mIsSetValueInvalid flag between them. The
 * generate and get methods then turn the stored values into command text fragments.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

public class OptionsTab extends BaseProcedureTab {
    /**
     * Data model key written by the confidence-level field's TextFieldAction and read back by
     * generateAuxiliarySyntax as the CILEVEL value.
     */
    static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

	// States for forecast period
	private JRadioButton mFirstToLastRadio;
	private JRadioButton mFirstToDateRadio;
	private SpssButtonGroup mForecastButtonGrp;

	// table for start date and its label in forecast panel
	private JLabel mDateLabel;
	/**
	 * One row, with one column per date component; the cells hold strings or null, never parsed
	 * numbers.
	 */
	private PlainTable mDateTable;

	// States for Dependent variables Handling
	private JRadioButton mInvalidRadio;
	/**
	 * Radio pair for user-missing handling; the invalid radio's data model boolean selects EXCLUDE
	 * in generateMissingSyntax.
	 */
	private JRadioButton mValidRadio;
	private SpssButtonGroup mUserMissingButtonGrp;

	// Panel Of Confidence Intervals
	private JLabel mCIWidthLabel;
	private FloatTextField mCIWidthEdit;
    private JLabel mPrefixForOutputLabel;
    private StringTextField mPrefixForOutputEdit;
    private JLabel mMaxLagsLabel;
	private IntTextField mMaxLagsEdit;

	/**
	 * Set by validateTable when a cell is out of range; validateTab reads it, clears it and
	 * returns false, so the flag lasts for one validation pass only.
	 */
	private boolean mIsSetValueInvalid;



	public OptionsTab(BaseDialog parent, boolean fIsTopLevel) {
        super(parent, fIsTopLevel);
    }

    @Override
    public String getDialogHelpID() {
    	return "idh_idd_tab_options";
    }

    @Override
    public void reset() {
    	super.reset();
    	setDefaults();
	}

    /**
     * Discards any entered dates and rebuilds the table for the current date components. For
     * example, components named Year and Month give a 1x2 array of nulls headed "Year" and
     * "Month".
     */
    public void updateTableData() {
        List<Pair<ITrendsInfo.DateVarTypes, String>> dateVarList = ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList();
        String[][] tableData = new String[1][dateVarList.size()];
        // The old entries are gone, so forecasting falls back to the last case; the item listener
        // then disables the table.
        mFirstToLastRadio.setSelected(true);


        //update table's data component
        ((OptionsTableModel)mDateTable.getModel()).setTableData(tableData);
        String[] newColumnNames = new String[dateVarList.size()];
        for (int col = 0; col < newColumnNames.length; ++col) {
            newColumnNames[col] = dateVarList.get(col).getSecond();
        }
        //update table's columnNames component
        ((OptionsTableModel)mDateTable.getModel()).setColumnNames(newColumnNames);
        //fire the update in data model
        ((OptionsTableModel)mDateTable.getModel()).fireTableDataChanged();
        //update the columns setting
        ((OptionsTableModel)mDateTable.getModel()).fireTableStructureChanged();
        mDateTable.repaint();
    }

	protected void saveTabState (DialogDataModel dataModel)
	{
		super.saveTabState (dataModel);
		// The model's live array is stored, not a copy; aboutToShowTab copies it when reading it
		// back.
		Object[][] tableData = ((OptionsTableModel)mDateTable.getModel()).getTableData();
		if (tableData != null )
		dataModel.putObject("IDS_TS_CREATE_MODEL_OPTION_TAB_TABLE_MODEL", tableData);
		// The Pair objects are stored so that aboutToShowTab, checkForTimeVarChange and
		// getForecastEndSyntax can later compare names by position and read the types.
		dataModel.putArray("IDS_TS_CM_OPTIONS_DATE_COLUMN_NAMES",
		        ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList().toArray());

	}

	/**
     * aboutToShowTab
     * Recover the date table model of "Options" tab from dialog data model.
     */
	protected void aboutToShowTab()
	{
	    // Without a data model nothing is restored, but the label heights are still equalised.
	    DialogDataModel dataModel = ((CreateModelsMainDlg)mParent).getDialogDataModel();

	    if (dataModel != null){
	    	Object[] dateComponentList = dataModel.getArray("IDS_TS_CM_OPTIONS_DATE_COLUMN_NAMES");
	        List<Pair<ITrendsInfo.DateVarTypes, String>> dvList = ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList();
	        Object[][] tableModel = (Object[][])dataModel.getObject ("IDS_TS_CREATE_MODEL_OPTION_TAB_TABLE_MODEL");
	        if (tableModel != null){
	            // Each row is copied into a new array, so editing the table later does not change
	            // the array held in the data model.
	            Object[][] newTableModel = new Object[tableModel.length][];
	            for (int i = 0; i < tableModel.length; ++i) {
	                newTableModel[i] = new Object[tableModel[i].length];
	                System.arraycopy(tableModel[i], 0, newTableModel[i], 0, tableModel[i].length);
	            }
	            // Saved dates are reused only if the count and every name match in order. For
	            // example, a saved [Year, Month] against a current [Year, Quarter, Month] differs
	            // in length, so the table stays as built and forecasting reverts to the last case.
	            if (dateComponentList.length == dvList.size()) {
	                boolean sameDateComponentList = true;
	                for (int pos = 0; pos < dvList.size(); ++pos) {
	                    if (!dvList.get(pos).getSecond().equals(((Pair)dateComponentList[pos]).getSecond())) {
	                        sameDateComponentList = false;
	                        break;
	                    }
	                }
	                if (sameDateComponentList) {
            		    ((OptionsTableModel)mDateTable.getModel()).setTableData(newTableModel);
	                } else {
        	            mFirstToLastRadio.setSelected(true);
	                }
            } else {
                mFirstToLastRadio.setSelected(true);
            }
	    	}
	    }
	    // Run on every show, so the label minimum heights follow the current preferred sizes.
	    setLabelsHeight();
	}

   /**
   * checkForTimeVarChange
   * Return true if date variables configuration didn't changed
   * since last time the Options tab was shown.
   */
	protected boolean checkForTimeVarChange()
	{
		// Returns true when the date components are unchanged, despite the method's name. It is
		// false when there is no data model, when the counts differ, or when any name differs at
		// the same position.
		boolean isSameVarConfig = true;
	    DialogDataModel dataModel = ((CreateModelsMainDlg)mParent).getDialogDataModel();

	    if (dataModel == null){
	        isSameVarConfig = false;
	    } else {
	        Object[] dateComponentList = dataModel.getArray("IDS_TS_CM_OPTIONS_DATE_COLUMN_NAMES");
            List<Pair<ITrendsInfo.DateVarTypes, String>> dvList = ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList();
            if (dateComponentList.length == dvList.size()) {
                for (int pos = 0; pos < dvList.size(); ++pos) {
                    if (!dvList.get(pos).getSecond().equals(((Pair)dateComponentList[pos]).getSecond())) {
                        isSameVarConfig = false;
                        break;
                    }
                }
            } else {
                isSameVarConfig = false;
            }
	    }
        return isSameVarConfig;
	}


	/**
	 * initPanel
	 * init all the components, and called the different methods that lay out the panel.
	 */
    @Override
    protected void initPanel() {
        // Order matters: initVars creates the components, and setupPanel, setDefaults and
        // setFocusTraversalPolicy all dereference them.
        super.initPanel();

        initVars();

        setupPanel();

        setDefaults();

        setFocusTraversalPolicy();
    }

    /**
	 * Appends the /AUXILIARY subcommand with the confidence level and the maximum number of lags.
	 */
    protected void generateAuxiliarySyntax(final StringBuffer syntax, final DialogDataModel dataModel) {
		// Get the value for width.
		String width = dataModel.getString(MIN_WIDTH_KEY).trim();
		// The value is reformatted by its shape. For example, "95" and "95.0" become "95" through
		// Math.round; "95.5" stays "95.5"; "95.123456" has more than three decimals and becomes
		// "95.1235" through %g; "1E2" becomes "100.000" through %g.
		int decimalPos = width.indexOf(".");
		String cmd = "\n   /AUXILIARY ";
		Double widthValue = Double.parseDouble(width);
		// The lag count is parsed from the data model text; validateTab rejects an empty field and
		// values of 1 or less before syntax is built.
		Integer maxLagsValue = Integer.parseInt(dataModel.getString("IDS_TS_CREATE_MODEL_OPTIONS_TAB_MAX_LAG_EDIT").trim());

		if (decimalPos!=-1){
		    String subString = width.substring(decimalPos);
		    // The substring includes the dot, so a length above 4 means more than three digits
		    // after it.
		    if (subString.length()>4){
		    	width = String.format("%g", widthValue);
		    }else if (subString.length()== 2 &&(subString.equals(".0")))
		    {
		    	  long widthInLong = Math.round(widthValue);
			      width = String.format("%d",widthInLong);
		    }
		}
		else if ((width.indexOf('E')== -1)&& (width.indexOf('e')== -1))
		{
		    long widthInLong = Math.round(widthValue);
		    width = String.format("%d",widthInLong);
		}
		else
		{
	    	width = String.format("%g", widthValue);
		}

	    cmd = cmd+ " CILEVEL=" + width;
	    cmd = cmd +  String.format(" MAXACFLAGS=%d",maxLagsValue);
		// Build the command syntax.
		syntax.append(cmd);

	}

    /**
	 * Appends the /MISSING subcommand for the user missing values handling.
	 */
    protected void generateMissingSyntax(final StringBuffer syntax, final DialogDataModel dataModel) {
      String cmd = "\n   /MISSING USERMISSING=";
      // The boolean for the invalid radio decides the keyword; any other state, including neither
      // radio being stored as true, produces INCLUDE.
      if (dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON"))
      { // syntax for USERMISSING=EXCLUDE
        cmd += "EXCLUDE";
      }
      else
      { // syntax for USERMISSING=INCLUDE
          cmd += "INCLUDE";
      }
      syntax.append(cmd);
	}

    private void setDefaults() {
    	mFirstToLastRadio.setSelected(true);
    	mFirstToDateRadio.setSelected(false);

    	mDateTable.setEnabled(false);
    	// Clears one cell per current date component. This relies on the table having been built
    	// from the same list, or setValueAt would index past the row array.
    	for (int i =0; i< ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList().size(); i++)
    	{
        	mDateTable.getModel().setValueAt("",0,i);
    	}


    	mInvalidRadio.setSelected(true);
    	mValidRadio.setSelected(false);

    	// Defaults: a confidence level of 95 and 24 lags; the prefix default comes from resources.
    	mCIWidthEdit.setText("95");
    	mPrefixForOutputEdit.setText(getResString ("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MODEL_ID_PREFIX_DEFAULT_VALUE"));
    	mMaxLagsEdit.setText("24");

    	// Defaults for table.
    	if (mDateTable.getSelectedColumn() < 0 || mDateTable.getSelectedRow() < 0) {
    	    mDateTable.changeSelection (0, 0, false, false);
    	}
	}


	private void initVars() {
		// Wrap width, in pixels, given to each multi-line label.
		final int labelWidth = 240;

		// Initialize Forecast Period Controls
	    ToggleButtonAction action_one_a = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON");
		mFirstToLastRadio = new JRadioButton(action_one_a);
	    ToggleButtonAction action_one_b = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON");
		mFirstToDateRadio = new JRadioButton(action_one_b);
		mForecastButtonGrp = new SpssButtonGroup();
		mForecastButtonGrp.add(mFirstToLastRadio);
		mForecastButtonGrp.add(mFirstToDateRadio);
		// Each radio gets its own listener; the listener fires on both selection and deselection,
		// so the table state follows whichever radio changed.
		mFirstToLastRadio.addItemListener(new RadioButtonListener());
		mFirstToDateRadio.addItemListener(new RadioButtonListener());

        List<Pair<ITrendsInfo.DateVarTypes, String>> dateVarList = ((CreateModelsMainDlg)mParent).getVariablesTab().getDateComponentList();
        // The initial data is one row of nulls, one per date component, headed by the component
        // names below.
        String[][] tableData = new String[1][dateVarList.size()];

        mDateTable = new PlainTable()
        {
		   @Override
		public boolean editCellAt(int row, int column, EventObject e)
		   {
		    	// Once editing has begun, the editor's text is fully selected, so typing replaces
		    	// the old value instead of appending to it.
		    	boolean status = super.editCellAt(row, column, e);
		    	//select all when editing begins
		    	Component comp = this.getEditorComponent();
		    	if (comp != null && comp instanceof JTextComponent) {
		    		((JTextComponent) comp).selectAll();
		    	}
				return status;
		    }
        };
        // Swing client property: when focus leaves the table, the cell being edited is committed
        // rather than left open.
        mDateTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        // With row selection off, only the single focused cell is highlighted.
        mDateTable.setRowSelectionAllowed(false);
        String[] newColumnNames = new String[dateVarList.size()];
        for (int col = 0; col < newColumnNames.length; ++col) {
            newColumnNames[col] = dateVarList.get(col).getSecond();
        }
        OptionsTableModel tableModel = new OptionsTableModel(tableData, newColumnNames);
        mDateTable.setModel(tableModel);

		// Columns keep their own widths instead of being stretched to the viewport.
		mDateTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        JTableHeader header = mDateTable.getTableHeader();
        header.setReorderingAllowed(false);
        header.setDefaultRenderer(new HeaderRenderer());
        // Both renderers read mFirstToLastRadio, so they need the repaints done by
        // RadioButtonListener.
        mDateTable.setDefaultRenderer(Object.class, new DateCellRenderer());

        // Initializing Dependent variables Handling controls
        mInvalidRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_INVALID_RADIO_BUTTON"));
	    mValidRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_VALID_DATE_RADIO_BUTTON"));

		mUserMissingButtonGrp = new SpssButtonGroup();
		mUserMissingButtonGrp.add(mInvalidRadio);
		mUserMissingButtonGrp.add(mValidRadio);


		//Initializing Forecast Period elements
		mDateLabel = DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_FORECAST_DATE_LABEL");
        mDateLabel.setLabelFor (mDateTable);

		// Initializing Confidence Interval controls
		mCIWidthEdit = new FloatTextField(true);
		// The field's text is stored in the data model under MIN_WIDTH_KEY, which is where
		// generateAuxiliarySyntax reads it.
		mCIWidthEdit.setAction(new TextFieldAction(mParent, MIN_WIDTH_KEY));
		mCIWidthEdit.setColumns(4);
		mCIWidthLabel = DialogUtil.createMultiLineLabel (mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_CI_WIDTH_LABEL", labelWidth);
		mCIWidthLabel.setLabelFor (mCIWidthEdit);

        mMaxLagsEdit = new IntTextField(true);
        mMaxLagsEdit.setColumns(10);
        // The lag field stores its text under the key that generateAuxiliarySyntax parses as
        // MAXACFLAGS.
        mMaxLagsEdit.setAction(new TextFieldAction(mParent, "IDS_TS_CREATE_MODEL_OPTIONS_TAB_MAX_LAG_EDIT"));
		mMaxLagsLabel = DialogUtil.createMultiLineLabel (mParent, "IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_MAX_LAGS_LABEL", labelWidth);
		mMaxLagsLabel.setLabelFor (mMaxLagsEdit);

        mPrefixForOutputEdit = new StringTextField();
        // The prefix is kept in the data model under its own key; getModelPrefix reads the field
        // itself instead.
        mPrefixForOutputEdit.setAction(new TextFieldAction(mParent, "IDS_TS_CREATE_MODEL_OPTIONS_PREFIX_OUTPUT_EDIT"));
        mPrefixForOutputEdit.setColumns(10);
        mPrefixForOutputLabel = DialogUtil.createMultiLineLabel(mParent,"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_PREFIX_LABEL", labelWidth);
        mPrefixForOutputLabel.setLabelFor (mPrefixForOutputEdit);
	}


	private void setupPanel() {

		// The scroll pane has no scroll bars; the 50-pixel preferred height allows for the header
		// plus the single row. The width comes from getSize, which is 0 before layout, so the grid
		// fill decides the real width.
		JScrollPane scroll = new JScrollPane (mDateTable, JScrollPane.VERTICAL_SCROLLBAR_NEVER,
												JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		Dimension dim = scroll.getSize();
		dim.height = 50;
		scroll.setPreferredSize(dim);

		// One GridBagConstraints object is mutated and reused for every add, so each later
		// component inherits the weights, fill and insets left by the previous step; reordering
		// steps changes the layout.
		final int FILL = GridBagConstraints.BOTH;
		final int HORIZONTAL = GridBagConstraints.HORIZONTAL;
		final int LABEL_ALIGN = GridBagConstraints.FIRST_LINE_START;

		GridBagConstraints tempGBC = new GridBagConstraints();
		tempGBC.weightx = 1;
		tempGBC.weighty = 1;
		tempGBC.fill = FILL;


        Insets stdInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets forecastInsets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		Insets insets = (Insets) DialogUtil.getStandardDialogInsets().clone();
		final int groupBoxMargin = DialogUtil.getGroupBoxInnerMargin();
		// Main Panel set up
		setLayout(new GridBagLayout());
		//////////////////////////////////////////////////////////////////////////////////////////////
		forecastInsets.set(forecastInsets.top, forecastInsets.left,0, forecastInsets.right);
		JPanel mForecastPanel = new JPanel(new GridBagLayout(), true);
		mForecastPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_FORECAST_GROUP_BOX")));
		// The forecast group sits at (0,0) and spans both columns of the tab's grid.
		DialogUtil.addUsingGBL(this, mForecastPanel, tempGBC, 0, 0, 2,1, LABEL_ALIGN, forecastInsets);

		// Reset Weighty to take less space.
		tempGBC.weighty=0;
		tempGBC.fill = GridBagConstraints.HORIZONTAL;

		//setting up Radio Button Controls for Forecast Period
		DialogUtil.addUsingGBL(mForecastPanel, mFirstToLastRadio, tempGBC, 0, 0,
								1,1, LABEL_ALIGN, stdInsets);
		DialogUtil.addUsingGBL(mForecastPanel, mFirstToDateRadio , tempGBC, 0, 1,
								1,1, LABEL_ALIGN, stdInsets);
		// Widens the left inset held in tempGBC before the date label and table are added, by 24
		// on Mac and 20 elsewhere.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC){
		    tempGBC.insets.left += 24;
		} else {
		    tempGBC.insets.left += 20;
		}
		DialogUtil.addUsingGBL(mForecastPanel, mDateLabel, tempGBC, 0, 2,
								1,1, LABEL_ALIGN, stdInsets);
		tempGBC.insets.top = 0;
		tempGBC.insets.right=groupBoxMargin;
		tempGBC.insets.bottom=groupBoxMargin;
		// The table's scroll pane takes weighty 1 with fill BOTH, so it absorbs spare vertical
		// space within the forecast group.
		tempGBC.weighty=1;
		tempGBC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mForecastPanel, scroll, tempGBC, 0, 3,
								1,1, LABEL_ALIGN, stdInsets);
		////////////////////////////////////////////////////////////////////

		JPanel  mVarTransPanel = new JPanel(new GridBagLayout(), true);
		mVarTransPanel.setBorder(BorderFactory.createTitledBorder( getResString("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_USER_MISSING_GROUP_BOX")));
		JPanel  subPanel = new JPanel(new GridBagLayout(), true);
		GridBagConstraints  tempVarGBC = new GridBagConstraints();
		tempVarGBC.weightx = 1;
		tempVarGBC.weighty=0;
		tempVarGBC.fill = HORIZONTAL;

		//setting up Radio Button Controls for Dependent Variable
        DialogUtil.addUsingGBL( mVarTransPanel, mInvalidRadio , tempVarGBC, 0, 1,
	             				1,1, LABEL_ALIGN, DialogUtil.getStandardControlInsets());
	    // Only the second radio gets vertical weight, which keeps both radios packed at the top of
	    // their group.
	    tempVarGBC.weighty=1;
		DialogUtil.addUsingGBL( mVarTransPanel, mValidRadio , tempVarGBC, 0, 2,
							    1,1, LABEL_ALIGN, DialogUtil.getStandardControlInsets());

	    // forecastInsets is reused as the insets for the prefix and lag rows, with a top gap one
	    // pixel less than the standard group gap.
	    forecastInsets.set(DialogUtil.getComponentGroupGap()-1, stdInsets.left,stdInsets.bottom, stdInsets.right);

		tempGBC.weighty=0;
		tempGBC.weightx = 1;
		tempGBC.fill = GridBagConstraints.BOTH;
		// Labels take weightx 1 and the fields weightx 0, so extra width goes to the label column
		// and the fields stay at their column widths.
		DialogUtil.addUsingGBL(subPanel, mCIWidthLabel, tempGBC, 0, 0, 1,1, LABEL_ALIGN, stdInsets);
		tempGBC.weightx = 0;
        tempGBC.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subPanel, mCIWidthEdit, tempGBC, 1, 0,	1, 1, LABEL_ALIGN, stdInsets);

		tempGBC.weightx = 1;
        tempGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(subPanel, mPrefixForOutputLabel, tempGBC, 0, 1, 1,1, LABEL_ALIGN, forecastInsets);
        tempGBC.weightx = 0;
        tempGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(subPanel, mPrefixForOutputEdit, tempGBC, 1, 1,1, 1, LABEL_ALIGN, forecastInsets);

        tempGBC.weightx = 1;
        tempGBC.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(subPanel, mMaxLagsLabel, tempGBC, 0, 2, 1,1, LABEL_ALIGN, forecastInsets);
        tempGBC.weightx = 0;
        tempGBC.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(subPanel, mMaxLagsEdit, tempGBC, 1, 2,1,1, LABEL_ALIGN, forecastInsets);

        // The user-missing group is given a fixed preferred size of 230 by 100.
        mVarTransPanel.setPreferredSize (new Dimension(230, 100));

        // Reset Weightx to take less space.
		tempGBC.fill = GridBagConstraints.NONE;
		tempGBC.weightx = 0;
		tempGBC.weighty=1;

		// Reset Insets to accommodate new panel.
		forecastInsets.set(DialogUtil.getComponentGroupGap (), insets.left, insets.bottom, insets.right);
		DialogUtil.addUsingGBL(this, mVarTransPanel, tempGBC, 0, 1,
								1,1, LABEL_ALIGN, forecastInsets);
        tempGBC.weightx = 0;
		// The sub-panel's insets in tempGBC are pushed 10 pixels further down than those of the
		// group to its left.
		tempGBC.insets.top += 10;
		DialogUtil.addUsingGBL(this, subPanel, tempGBC, 1, 1,
								1,1, LABEL_ALIGN, insets);
	}


    protected void setLabelsHeight() {
    	 // Both labels get the taller preferred height as their minimum, and both use the
    	 // confidence label's width. For example, heights of 16 and 32 give both labels a minimum
    	 // height of 32.
    	 int height1= mCIWidthLabel.getPreferredSize().height;
    	 int height2= mPrefixForOutputLabel.getPreferredSize().height;
    	 int width = mCIWidthLabel.getPreferredSize().width;

    	 if (height1< height2) height1 = height2;
    	 mCIWidthLabel.setMinimumSize(new Dimension(width,height1));
    	 mPrefixForOutputLabel.setMinimumSize(new Dimension(width,height1));
    }


    protected String getForecastEndSyntax(DialogDataModel dataModel)
	{
		String forecastEnd = "";
		// The result is "END" unless the specified-date radio was stored as selected and the date
		// components still match the saved ones.
		boolean isSpecifyDate = dataModel.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON");

		// If specified date wasn't selected, END keyword will be used.
		// If specified date was selected but the date configuration was changed,
		// END will also be used.
		if (isSpecifyDate) {
		    isSpecifyDate = checkForTimeVarChange();
		}
		if (isSpecifyDate) {
    		// With no date variables, the single live cell is used as is; in every other case the
    		// saved table and names in the data model are read, so saveTabState must have run
    		// first.
    		if (((CreateModelsMainDlg)mParent).getTrendsInfo().getNDateVars() == 0) {
                forecastEnd += mDateTable.getModel().getValueAt(0,0);
    		} else {
                Object[] dateComponentList = dataModel.getArray("IDS_TS_CM_OPTIONS_DATE_COLUMN_NAMES");
                Object[][] tableModel = (Object[][])dataModel.getObject ("IDS_TS_CREATE_MODEL_OPTION_TAB_TABLE_MODEL");
                Hashtable<ITrendsInfo.DateVarTypes,String> dateSyntaxList = ((CreateModelsMainDlg)mParent).getVariablesTab().getDateSyntaxList();
                // Each non-blank saved cell adds the keyword that the variables tab maps to its
                // type, then the value. For example, values "5", "", "3" give "K1 5 K3 3", with K1
                // and K3 being the mapped keywords; the whole string is then upper-cased.
                for (int i = 0; i < dateComponentList.length; ++i) {
                    ITrendsInfo.DateVarTypes type = ((Pair<ITrendsInfo.DateVarTypes, String>)dateComponentList[i]).getFirst();
                    Object valueObj = tableModel[0][i];
                    String value = (valueObj != null) ? valueObj.toString() : "";
                    if (value.trim().length() > 0) {
                        if (i > 0) forecastEnd += " ";
                        forecastEnd += dateSyntaxList.get(type);
                        forecastEnd += " ";
                        forecastEnd += value;
                    }
                }
    		}
		} else {
			forecastEnd = "END";
		}

		return forecastEnd.toUpperCase();
	}

    /**
     * validateTab
     * In addition, perform validations for all the cells in the table that weren't validated
     * when receiving focus, this validations include the first cell and also the cells that
     * didn't lost focus at all.
     */
    @Override
    protected boolean validateTab() {
		// Stopping an open edit sends the typed text through OptionsTableModel.setValueAt, so the
		// checks below see it.
		if (mDateTable.isEditing()) {
	    	mDateTable.getCellEditor().stopCellEditing();
		}

		// Range errors on the cells stop validation here, before the base tab checks or the field
		// checks run.
		validateTable();

    	if (mIsSetValueInvalid) {
        	mIsSetValueInvalid = false;
            return false;
    	}

        // The tab-specific checks run only after the base validation passes.
        boolean retVal = super.validateTab();
		if (retVal) {
			if (mFirstToDateRadio.isSelected()) {
		    	String forecastEnd = "";
		    	int columnNum = -1;
	    		// A single column needs a value; the text built here is "<header> <value>".
	    		if (mDateTable.getColumnCount() == 1) {
	                Object valueObject = mDateTable.getModel().getValueAt(0,0);
	                if (valueObject != null && valueObject.toString().trim().length() != 0) {
                        forecastEnd += mDateTable.getTableHeader().getColumnModel().getColumn(0).getHeaderValue().toString();
    	                forecastEnd += " ";
	                    String value = valueObject.toString();
	                    forecastEnd += value.trim();
        	        } else {
            	    	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
            	    	columnNum = 0;
        	        }
                } else {
                    Object valueObject = (mDateTable.getModel().getValueAt(0,0));
                    if (valueObject != null && valueObject.toString().trim().length() != 0) {
                        for (int col = 0; col < mDateTable.getColumnCount(); ++col){
                            Object currentObject = mDateTable.getModel().getValueAt(0,col);
                            Object nextObject = (col + 1 < mDateTable.getColumnCount()) ? mDateTable.getModel().getValueAt(0,col + 1) : null;

                            // The first cell must be filled, and no blank cell may be followed by
                            // a filled one. For example, [5, "", 7] fails at column 1; [5, 2, ""]
                            // passes and builds "H0 5, H1 2", where H0 and H1 are the headers.
                            if ((currentObject == null && nextObject != null)
                                    || (currentObject != null && nextObject != null
                                    && currentObject.toString().trim().length() == 0 && nextObject.toString().trim().length() != 0)) {
            	                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
                                columnNum = col;
            	        	    break;
                            }
                            String value  = (currentObject != null) ? currentObject.toString() : "";
                            if (value.trim().length() > 0){
                            	// Every filled column, the last included, is appended to the
                            	// text passed on here.
                            	if (col > 0) forecastEnd += ", ";
                                forecastEnd += mDateTable.getTableHeader().getColumnModel().getColumn(col).getHeaderValue().toString();
                            	forecastEnd += " ";
                            	forecastEnd += value;
                            }
                        }
                    } else {
                    	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString());
                    	columnNum = 0;
                    }
		    		if (columnNum == -1) {
                        ITrendsInfo trends = ((CreateModelsMainDlg)mParent).getTrendsInfo();
                        // The month has to lie within the entered quarter.
                        if (trends.getNDateVars() == 3 && trends.getDateVarType(1).value() == 3 && trends.getDateVarType(2).value() == 4) {
                            Object obj1, obj2;
                            if ( (obj1 = mDateTable.getModel().getValueAt(0,1)) != null && (obj2 = mDateTable.getModel().getValueAt(0,2)) != null && obj1.toString().trim().length() != 0 && obj2.toString().trim().length() != 0 ) {
                                int quarter = Integer.parseInt(obj1.toString());
                                int month = Integer.parseInt(obj2.toString());
                                if (month < 3 * quarter - 2 || month > 3 * quarter) {
                	    	        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_MONTHS_QUARTER_MUST_BE_CONSISTENT_MSG"), VersionInfo.getAppVersionString());
                	    	        columnNum = 2;
                                }
                            }
                        }
		    		}
	    		}

	    		// Focus is requested at once, but the cell selection is deferred with invokeLater
	    		// so that it takes effect after the focus change is processed.
	    		if (columnNum > -1) {
	        		mDateTable.requestFocus();

		    		final PlainTable tab = mDateTable;
		    		final int column = columnNum;
		    		SwingUtilities.invokeLater(new Runnable () {
				   public void run() {
		    		tab.changeSelection (0, column, false, false);
		    	   }
		    		});
		    		return false;
		    	}
	            ((CreateModelsMainDlg)mParent).getVariablesTab().setForecastEndValue(forecastEnd);
			}
			else {
	            ((CreateModelsMainDlg)mParent).getVariablesTab().setForecastEndValue("");
			}
			// The confidence level must lie strictly between 0 and 100, so 0 and 100 are both
			// rejected.
			if (mCIWidthEdit.getText().trim().length() == 0 ||
				      new Float (mCIWidthEdit.getText().trim()).floatValue() <= 0 ||
				      new Float (mCIWidthEdit.getText().trim()).floatValue() >= 100) {

				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_LESS_THAN_100_WARNING"), VersionInfo.getAppVersionString());
				mCIWidthEdit.requestFocus();
				return false;
			}
            else if (mPrefixForOutputEdit.getText().trim().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_ENTER_PREFIX_WARNING"), VersionInfo.getAppVersionString());
                mPrefixForOutputEdit.requestFocus();
                return false;
            }
            else if (mMaxLagsEdit.getText().trim().length() == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"), VersionInfo.getAppVersionString());
                mMaxLagsEdit.requestFocus();
                return false;
            } else if (new Integer (mMaxLagsEdit.getText().trim()).intValue() <=1) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_POSITIVE_VALUE_WARNING"), VersionInfo.getAppVersionString());
                mMaxLagsEdit.requestFocus();
                return false;
            }
        }
		return retVal;
	}


	/**
	 * Sets the focus order: the forecast radios, the date table, the user-missing radios, then the
	 * three fields top to bottom.
	 */
	private void setFocusTraversalPolicy() {
		mComponentOrder.add (mForecastButtonGrp);
		mComponentOrder.add (mDateTable);

		mComponentOrder.add (mUserMissingButtonGrp);

		mComponentOrder.add (mCIWidthEdit);
		mComponentOrder.add (mPrefixForOutputEdit);
		mComponentOrder.add (mMaxLagsEdit);
	}

	/**
     * validateTable
     * Check if values are valid before leaving or closing the dialog.
     */
	private void validateTable()
	{
	    // Walks the live cells and checks each non-blank integer. With minimum 0 the range is 0 to
	    // periodicity minus 1; with minimum 1 and periodicity other than 1 it is 1 to periodicity;
	    // with any other minimum only the lower bound applies. A periodicity of 0 or less means 1
	    // to 9999. For example, minimum 1 and periodicity 12 reject 13 with a message naming 1 and
	    // 12.
	    ITrendsInfo trendsInfo = ((CreateModelsMainDlg)this.mParent).getTrendsInfo();
        Object[][] tableData = ((OptionsTableModel)mDateTable.getModel()).getTableData();

        for (int row = 0; row < mDateTable.getRowCount(); ++row ) {
	        for (int col = 0; col < mDateTable.getColumnCount(); ++col ) {
                Object value = tableData[row][col];
                if (value instanceof  String ) {
            	    boolean isInvalid = false;
                	if (value.toString().trim().length() > 0) {
            	        try {
            	        	Integer number = new Integer(value.toString());
                            if(trendsInfo.getNDateVars() > 0) {
                                Integer periodMinVal = ((CreateModelsMainDlg)mParent).getPeriodMinVal(trendsInfo.getDateVarType(col));
                                Integer periodicity = trendsInfo.getDateVarPeriodicity(col);
                                if (periodicity > 0) {
                                    if (periodMinVal == 0 ? (number < periodMinVal || number >= periodicity) : number < periodMinVal || (periodMinVal == 1 && periodicity != 1 && (number < periodMinVal || number > periodicity))) {
                                    	SpssAlertOptionPane.showWarningMessageDialog(this, String.format(getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING"), periodMinVal, periodMinVal == 0 ? periodicity-1:periodicity) , VersionInfo.getAppVersionString());
                                    	mDateTable.changeSelection(row, col, false, false);
                                    	isInvalid = true;
                                    }
                                } else {
                                    if (number < 1 || number > 9999) {
                                        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING"), VersionInfo.getAppVersionString());
                                        mDateTable.changeSelection(row, col, false, false);
                                        isInvalid = true;
                                    }
                                }
                            } else {
		                        // Test if value is a valid number.
		    	    	        if ((number.intValue() >= 0) && (number.intValue() <= Integer.MAX_VALUE)) {
        		    		        // The canonical form is written straight into the array, for
        		    		        // example "007" becomes "7", without firing a model event.
        		    		        tableData[row][col] = number.toString ();
        		    	        } else {
        		    		        tableData[row][col] = number.toString ();
        		    		        mDateTable.changeSelection (row, col, false, false);
        		    		        isInvalid = true;
        		    	        }
                            }
            	        } catch (NumberFormatException nfe) {
                            // Do nothing as number is invalid.
        	            }
                        // The flag is updated only for non-blank cells, and the break ends the
                        // column scan at the first invalid cell, so a later valid cell cannot
                        // clear it.
                        mIsSetValueInvalid = isInvalid;
                        if (isInvalid) {
                            final PlainTable tab = mDateTable;
                            final int row1 = row;
                            final int col1 = col;
                            // Focus and selection are deferred so that they apply after the
                            // warning dialog has closed and event handling has finished.
                            SwingUtilities.invokeLater(new Runnable () {
                                public void run () {
                                    tab.requestFocus();
                                    tab.changeSelection (row1, col1, false, false);
                                }
                            });
                            break;
                        }
                    }
	    	    }
	    	}
        }

	}
	protected String getModelPrefix() {
	    // Returns the untrimmed field text as transformed by CharacterUtil.smartQuote.
	    return CharacterUtil.smartQuote(mPrefixForOutputEdit.getText());
	}

	/**
	 * Header cells use the header background, the look-and-feel header border and centred text,
	 * and are grayed while forecasting runs through the last case.
	 */
	class HeaderRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent (JTable table,
										 Object value,
										 boolean isSelected,
										 boolean hasFocus,
										 int row,
										 int column) {
			Component comp = null;
			// Without a table, the renderer returns itself with no configuration.
			if (null == table) return this;

			comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			if (mFirstToLastRadio.isSelected()){
		    	comp.setForeground(Color.gray);
			}else{
		    	comp.setForeground(Color.black);
			}

			comp.setBackground(table.getTableHeader().getBackground());




            ((JLabel) comp).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
            ((JLabel) comp).setHorizontalAlignment(JLabel.CENTER);

            return comp;
		}
	}

/**
 * Date cells are right-aligned and gray while the last-case radio is selected, black otherwise. A
 * focused cell gets the look-and-feel highlight border.
 */
class DateCellRenderer extends DefaultTableCellRenderer {
		Border mHighLightBorder;

	    DateCellRenderer()
		{
		    mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");

		}

		public Component getTableCellRendererComponent (JTable table,
										 Object value,
										 boolean isSelected,
										 boolean hasFocus,
										 int row,
										 int column) {
			Component comp = null;
	        // Non-empty strings are passed through ComponentState.prepareStringForBidiRendering
	        // only when ComponentState.isBtdRtlOrLtr() holds; all other values render unchanged.
	        if(ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String){
	            String s = (String) value;
	            if(s.length() > 0) {
	            value = ComponentState.prepareStringForBidiRendering(s);
    			comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	            } else {
	    			comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	            }
	        }
	        else {
	            comp = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	        }



			if (mFirstToLastRadio.isSelected()){
			    comp.setForeground(Color.gray);
		    }else{
		    	comp.setForeground(Color.black);
		    }


            if (comp.hasFocus() && comp instanceof JLabel ) {
                ((JLabel)comp).setBorder (mHighLightBorder);
            }

			// A selected cell is recoloured only if the component has focus; otherwise it keeps
			// the background the superclass set. Unselected cells always take the table
			// background.
			if (isSelected ) {
                if (comp.hasFocus()) {
                    comp.setBackground(table.getSelectionBackground());
                }
			} else {
                comp.setBackground(table.getBackground());
			}

            if (comp instanceof JLabel) {
                ((JLabel) comp).setHorizontalAlignment(JLabel.RIGHT);
            }
			return comp;


		}
	}

    /**
     * Holds the row array by reference, so getTableData hands out the live array that saveTabState
     * stores and validateTable rewrites. The names array must be as long as each row, which
     * updateTableData and initVars ensure by building both from one list.
     */
    class OptionsTableModel extends AbstractTableModel
    {
	    private Object[][] mData;
	    private Object[] mColumnNames;


	    public OptionsTableModel(Object[][] data, Object[] columnNames)
	    {
		    mData = data;
		    mColumnNames = columnNames;
	    }


        public void setValueAt(Object value, int row, int col) {
            // Only strings are stored: blank text becomes "", and an integer becomes its canonical
            // text, for example "0012" becomes "12", whether or not it is in range. Range checks
            // wait for validateTable. Non-integer text such as "abc" is dropped, and the cell
            // keeps its previous value.
            if (value instanceof  String ) {
        	    if (value.toString().trim().length() == 0) {
                    mData[row][col] = "";
        	    } else {
                    try {
                    	Integer number = new Integer(value.toString());
                        ITrendsInfo trendsInfo = ((CreateModelsMainDlg)mParent).getTrendsInfo();
                        if(trendsInfo.getNDateVars() > 0) {
                            Integer periodMinVal = ((CreateModelsMainDlg)mParent).getPeriodMinVal(trendsInfo.getDateVarType(col));
                            Integer periodicity = trendsInfo.getDateVarPeriodicity(col);
                            if (periodicity > 0) {
                                if (periodMinVal == 0 ? number >= periodMinVal && number < periodicity : number >= periodMinVal && number<= periodicity) {
                                    mData[row][col]= number.toString ();
                                } else {
                                    mData[row][col]= number.toString ();
                                }
                            } else {
                                if (number >= 1 && number <= 9999) {
                                    mData[row][col]= number.toString ();
                                } else {
                                    mData[row][col]= number.toString ();
                                }
                            }
                        } else {
                            // Test if value is a valid number.
                            if ((number.intValue() >= 0) && (number.intValue() <= Integer.MAX_VALUE)) {
                                mData[row][col]= number.toString ();
                            } else {
                                mData[row][col]= number.toString ();
                            }
                        }
                    } catch (NumberFormatException nfe) {
                        // Do nothing as number is invalid.
                    }
        	    }
            }
        }

	    /**
	     * Every cell reports itself editable; whether editing is possible is governed by the
	     * table's enabled state.
	     */
	    public boolean isCellEditable(int row, int col)
	    	        {
		                return true;
		    }
	    public Object[][] getTableData()
	    {
		    return mData;
	    }

	    public void setTableData(Object[][] newData)
	    {
	    	mData = newData;
	    }

	    public int getRowCount()
	    {
		    // The row count is the length of the data array, which is 1 as this tab builds it.
		    return mData.length;
	    }

	    public int getColumnCount()
	    {
		    // The column count comes from the names array, not from the data rows.
		    return mColumnNames.length;
	    }

	    public String getColumnName(int columnIndex)
	    {
		    return mColumnNames[columnIndex].toString();
	    }

        public void setColumnNames(Object[] newColumnNames)
        {
            mColumnNames = newColumnNames;
        }

	    public Object getValueAt(int rowIndex, int colIndex)
	    {

		    return mData[rowIndex][colIndex];
	    }


	}

	/**
	 * Reacts to either forecast radio: selecting the specified-date radio enables the table, and
	 * selecting the last-case radio disables it.
	 */
	class RadioButtonListener implements ItemListener
	{
		public void itemStateChanged ( ItemEvent e )
		{
			Object source = e.getSource();
			if (source instanceof JRadioButton) {
				boolean isSelected = ((JRadioButton)source).isSelected();
				if (source == mFirstToLastRadio)
					mDateTable.setEnabled(!isSelected);
				else if (source == mFirstToDateRadio)
					mDateTable.setEnabled(isSelected);
		  		}
			// The table and header are repainted on every change so that both renderers re-read
			// the radio state for gray or black text.
			mDateTable.repaint();
			mDateTable.getTableHeader().repaint();
		}
	}
}
