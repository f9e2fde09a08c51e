/*
 * Builds and runs the outliers tab of the ARIMA criteria dialog, where the user chooses no outlier
 * handling, automatic detection of chosen outlier types, or a table of time points in which each
 * row holds date component values and an outlier type. initPanel creates the controls through
 * initVars, lays them out, applies defaults and sets the focus order, and the other methods rely
 * on the fields it fills. itemStateChanged keeps the checkboxes and table enabled to match the
 * chosen radio, and the three renderers read the same radio to draw the table black or gray. The
 * table rows are stored in the main dialog's data model by saveTabState and come back as row
 * copies in aboutToShowTab. validateTab checks either the checkboxes or the table, depending on
 * the radio.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * CriteriaARIMAOutliersTab.java
 * <p>Contains the Outliers tab of the CriteriaARIMADlg.</p>
 */

public class CriteriaARIMAOutliersTab extends BaseProcedureTab
implements ItemListener
{

	// The strings displayed in the 'type' column cells.
	private String mOutlierTypes[];

	/**
	 * The three outlier modes, added to mButtonGrp in initVars; each reports to itemStateChanged,
	 * and the renderers test mModelTimePointsRadio to pick their colors.
	 */
	private JRadioButton mNoOutliersRadio;
	private JRadioButton mAutoDetectRadio;
	private JRadioButton mModelTimePointsRadio;

	/**
	 * Outlier types to detect, enabled by selecting auto detect (seasonal additive also needs a
	 * periodicity above 1); in that mode validateTab requires at least one of them to be checked.
	 */
	private JCheckBox mAdditiveCheck;
	private JCheckBox mLevelShiftCheck;
	private JCheckBox mInnovationalCheck;
	private JCheckBox mTransientCheck;
	private JCheckBox mSeasonalAdditiveCheck;
	private JCheckBox mLocalTrendCheck;
	private JCheckBox mAdditivePatchCheck;

	//specify time points for model
	private JLabel mOutlierDefinitionLabel;
	/**
	 * Time point table; its last column holds the outlier type and every other column holds one
	 * date component.
	 */
	PlainTable mOutlierDefinitionTable;
	/**
	 * One inner vector per row, with the date cells first and the type string last; replaced by a
	 * fresh copy in aboutToShowTab and stored by saveTabState.
	 */
	Vector<Vector<Object>> mTableDataVector;
	private JScrollPane mScrollPane;

	/**
	 * Holds the three radios and is the first entry in the focus order.
	 */
	private SpssButtonGroup mButtonGrp;

	/**
	 * Data model of the CreateModelsMainDlg above the parent dialog; the table rows are kept in it
	 * under "IDS_DEFINITION_TABLE_VECTOR".
	 */
	private DialogDataModel mDataModel;

	/** List of column names */
	private Vector<String> mTableColumnIdentifiers;

	/**
	 * public constructor with parent dialog
	 * @param parent parent dialog
	 * @param enabled passed on to the base tab
	 */
	public CriteriaARIMAOutliersTab(BaseDialog parent,  boolean enabled)
	{
		// No control is created here; initPanel does that.
		super(parent, enabled);
	}

	public String getDialogHelpID()
	{
		return "idh_idd_tab_arima_crit_outliers";
	}

	/**
	 * setDefaults runs after the base reset, so the radio and checkbox values it sets are the ones
	 * left in place.
	 */
	public void reset()
	{
		super.reset();
		setDefaults();
	}


	/**
	 * Each branch reads its radio's current isSelected value, so it also runs when that radio is
	 * deselected. When selected, auto detect enables the checkboxes and disables the table, model
	 * time points does the reverse, and no outliers disables both.
	 */
	@Override
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == mNoOutliersRadio)
		{
			boolean disable = mNoOutliersRadio.isSelected();
			mAdditiveCheck.setEnabled(!disable);
			mLevelShiftCheck.setEnabled(!disable);
			mInnovationalCheck.setEnabled(!disable);
			mTransientCheck.setEnabled(!disable);
			mSeasonalAdditiveCheck.setEnabled(!disable);
			mLocalTrendCheck.setEnabled(!disable);
			mAdditivePatchCheck.setEnabled(!disable);
			mOutlierDefinitionTable.setEnabled(!disable);
		}
		else if (e.getSource() == mAutoDetectRadio)
		{
			boolean enabled = mAutoDetectRadio.isSelected();
			mAdditiveCheck.setEnabled(enabled);
			mLevelShiftCheck.setEnabled(enabled);
			mInnovationalCheck.setEnabled(enabled);
			mTransientCheck.setEnabled(enabled);
			// Seasonal additive follows the main dialog's periodicity rather than the radio: with
			// a periodicity of 12 it is enabled and with 1 it is disabled, whether this radio was
			// selected or deselected.
			mSeasonalAdditiveCheck.setEnabled(((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getPeriodNum() > 1);
			mLocalTrendCheck.setEnabled(enabled);
			mAdditivePatchCheck.setEnabled(enabled);
			mOutlierDefinitionTable.setEnabled(!enabled);

		}
		else if (e.getSource() == mModelTimePointsRadio){
			boolean enabled = mModelTimePointsRadio.isSelected();
			mAdditiveCheck.setEnabled(!enabled);
			mLevelShiftCheck.setEnabled(!enabled);
			mInnovationalCheck.setEnabled(!enabled);
			mTransientCheck.setEnabled(!enabled);
			mSeasonalAdditiveCheck.setEnabled(!enabled);
			mLocalTrendCheck.setEnabled(!enabled);
			mAdditivePatchCheck.setEnabled(!enabled);
			mOutlierDefinitionTable.setEnabled(enabled);
		}

		// Repaint the table when switching between the radio buttons.
		mOutlierDefinitionTable.repaint();
		// The renderers choose black or gray from mModelTimePointsRadio at paint time, so both the
		// table body and the header are repainted for a mode change to show.
		mOutlierDefinitionTable.getTableHeader().repaint();

	}

	/**
	 * Writes the rows into mDataModel under the key that aboutToShowTab reads; the model argument
	 * is passed only to the base class. A null row vector leaves any rows stored earlier in place.
	 */
	protected void saveTabState(DialogDataModel model)
	{
		super.saveTabState(model);
		
		//save the outliers into the data model.
		if (mTableDataVector != null)
		{
			mDataModel.putObject("IDS_DEFINITION_TABLE_VECTOR", mTableDataVector);
		}
	}

	/**
	 * Only the base state is loaded here; the table rows are restored in aboutToShowTab.
	 */
	protected void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption nlo)
	{
		super.loadTabState(model, nlo);
	}

	/**
	 * initVars must come first, because it creates every control that setupPanel lays out,
	 * setDefaults configures and setFocusTraversalPolicy lists.
	 */
	protected void initPanel()
	{
		super.initPanel();

		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Puts the tab into no outliers mode with additive and level shift checked. The enabled flags
	 * are set directly as well, because selecting a radio that is already selected fires no item
	 * event, so itemStateChanged would not run.
	 */
	private void setDefaults()
	{
		mNoOutliersRadio.setSelected(true);
		mAdditiveCheck.setEnabled(false);
		mLevelShiftCheck.setEnabled(false);
		mInnovationalCheck.setEnabled(false);
		mTransientCheck.setEnabled(false);
		mSeasonalAdditiveCheck.setEnabled(false);
		mLocalTrendCheck.setEnabled(false);
		mAdditivePatchCheck.setEnabled(false);
		mOutlierDefinitionTable.setEnabled(false);

		mAdditiveCheck.setSelected(true);
		mLevelShiftCheck.setSelected(true);
		mInnovationalCheck.setSelected(false);
		mTransientCheck.setSelected(false);
		mSeasonalAdditiveCheck.setSelected(false);
		mLocalTrendCheck.setSelected(false);
		mAdditivePatchCheck.setSelected(false);

		// Moves the lead cell to row 0, column 0 only when the table has no selected row or
		// column.
		if (mOutlierDefinitionTable.getSelectedColumn() < 0 || mOutlierDefinitionTable.getSelectedRow() < 0)
		{
			mOutlierDefinitionTable.changeSelection(0, 0, false, false);
		}

	}

	/**
	 * Lays out a titled sub panel of type checkboxes and a sub panel holding the table label and
	 * scroll pane, then stacks the radios and both sub panels in one column of the tab.
	 */
	private void setupPanel()
	{
		SpssButtonGroup checkGrp = new SpssButtonGroup();
		checkGrp.add(mAdditiveCheck);
		checkGrp.add(mLevelShiftCheck);
		checkGrp.add(mInnovationalCheck);
		checkGrp.add(mTransientCheck);
		checkGrp.add(mSeasonalAdditiveCheck);
		checkGrp.add(mLocalTrendCheck);
		checkGrp.add(mAdditivePatchCheck);
		
		JPanel typeSubPanel = new JPanel(new GridBagLayout(), true);
		typeSubPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_TYPE_GROUP_BOX")));
		// Both insets are cloned, so the changes made to them below affect only these copies.
		Insets inset = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets gbInset = (Insets)DialogUtil.getStandardDialogInsets().clone();
		
		//Start Lay out child panel
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		// Additive, level shift, innovational and transient fill column 0, and seasonal additive,
		// local trend and additive patch fill column 1; weighty 1 on the transient row takes the
		// spare height, so with the north-west anchor the boxes stay at the top.
		DialogUtil.addUsingGBL(typeSubPanel, mAdditiveCheck,            gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, inset);
		DialogUtil.addUsingGBL(typeSubPanel, mLevelShiftCheck,          gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, inset);
		DialogUtil.addUsingGBL(typeSubPanel, mInnovationalCheck,        gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, inset);
		gridBagConstraints.weighty = 1;
		DialogUtil.addUsingGBL(typeSubPanel, mTransientCheck,           gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, inset);
		//Change the weighty for next column
		gridBagConstraints.weighty = 0;
		DialogUtil.addUsingGBL(typeSubPanel, mSeasonalAdditiveCheck,    gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.NORTHWEST, inset);
		DialogUtil.addUsingGBL(typeSubPanel, mLocalTrendCheck,          gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.NORTHWEST, inset);
		DialogUtil.addUsingGBL(typeSubPanel, mAdditivePatchCheck,       gridBagConstraints, 1, 2, 1, 1, GridBagConstraints.NORTHWEST, inset);

		JPanel tableSubPanel = new JPanel(new GridBagLayout(), true);

		DialogUtil.addUsingGBL(tableSubPanel, mOutlierDefinitionLabel, gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, inset);
		// The scroll pane gets vertical weight and fills both ways, so the table grows with the
		// tab while the label keeps its height.
		gridBagConstraints.weighty = 1f;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(tableSubPanel, mScrollPane, gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, inset);
		//End Lay out child panel
		
		//Start Lay out whole panel
		setLayout(new GridBagLayout());
		// The tab's rows are: 0 no outliers, 1 auto detect, 2 type panel, 3 model time points, 4
		// table panel.
		Insets genInset = (Insets)DialogUtil.getStandardControlInsets().clone();
		
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		genInset.left = gbInset.left;
		DialogUtil.addUsingGBL(this, mNoOutliersRadio          , gridBagConstraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, genInset);
		DialogUtil.addUsingGBL(this, mAutoDetectRadio         , gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, genInset);
		
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		//Indent the left space
		genInset.left += 20;
		DialogUtil.addUsingGBL(this, typeSubPanel              , gridBagConstraints, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, genInset);
		gridBagConstraints.insets.left = 0;
		//Recover the left space
		genInset.left = gbInset.left;
		DialogUtil.addUsingGBL(this, mModelTimePointsRadio , gridBagConstraints, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, genInset);
		//Indent the left space
		gridBagConstraints.insets.left += 20;

		// Only the table panel row gets vertical weight, so it takes all of the tab's extra
		// height.
		gridBagConstraints.weighty = 1f;
		//use general insets top
		gbInset.top = inset.top;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, tableSubPanel,  gridBagConstraints, 0, 4, 1, 1, GridBagConstraints.NORTHWEST, genInset);
		//End Lay out whole panel
	}

	/**
	 * This method is used to set focus traversal order for the components 
	 * grouped into subpanels under the Outliers tab.
	 */
	private void setFocusTraversalPolicy()
	{
		// The radio group comes first, then the checkboxes in column order as they are laid out,
		// and the table last.
		mComponentOrder.add(mButtonGrp);
		mComponentOrder.add(mAdditiveCheck);
		mComponentOrder.add(mLevelShiftCheck);
		mComponentOrder.add(mInnovationalCheck);
		mComponentOrder.add(mTransientCheck);
		mComponentOrder.add(mSeasonalAdditiveCheck);
		mComponentOrder.add(mLocalTrendCheck);
		mComponentOrder.add(mAdditivePatchCheck);
		mComponentOrder.add(mOutlierDefinitionTable);
	}

	/**
	 * mParent must be a CriteriaARIMADlg whose parent is a CreateModelsMainDlg, since the data
	 * model, date components and periodicity all come from that main dialog through these casts;
	 * otherwise a ClassCastException is thrown.
	 */
	private void initVars()
	{
		mDataModel = 
			((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getDialogDataModel();

		// Each radio reports selection changes to itemStateChanged; no radio is selected before
		// setDefaults, by which time every checkbox and the table exist.
		mNoOutliersRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_NO_OUTLIERS_RADIO_BUTTON"));
		mNoOutliersRadio.addItemListener(this);

		mAutoDetectRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_DETECT_OUTLIERS_RADIO_BUTTON"));
		mAutoDetectRadio.addItemListener(this);

		mModelTimePointsRadio = new JRadioButton(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_MODEL_SPECIFIC_RADIO_BUTTON"));
		mModelTimePointsRadio.addItemListener(this);
		
		mButtonGrp = new SpssButtonGroup();
		mButtonGrp.add(mNoOutliersRadio);
		mButtonGrp.add(mAutoDetectRadio);
		mButtonGrp.add(mModelTimePointsRadio);
		
		mAdditiveCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX"));

		mLevelShiftCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX"));

		mInnovationalCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX"));

		mTransientCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX"));

		mSeasonalAdditiveCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX"));

		mLocalTrendCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX"));

		mAdditivePatchCheck = new JCheckBox(new ToggleButtonAction(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_ADDITIVE_PATCH_CHECK_BOX"));

		mOutlierDefinitionLabel=
			DialogUtil.createLabel(mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_OUTLIER_DEFINITION_LABEL");
		mOutlierDefinitionLabel.setLabelFor(mOutlierDefinitionTable);
		mOutlierDefinitionLabel.setAlignmentX(Component.LEFT_ALIGNMENT);

		// The table gets one column per date component of the variables tab, headed by the pair's
		// second string, plus a final type column. With two date components, such as year and
		// month, each of the four starting rows is [null, null, Additive], using the resource
		// string for Additive.
		List<Pair<String, String>> dateCompList = ((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getVariablesTab().getDateComponentList();
		mTableDataVector = new Vector<Vector<Object>>();
		// Create four empty rows, each with the default "Additive" type in the last column
		int columnCount = dateCompList.size() + 1;
		for(int rowCount = 0; rowCount < 4; rowCount++)
		{
			Vector<Object> rowVec = new Vector<Object>();
			for(int col = 0; col < columnCount; col++)
			{
				// Date cells start as null, which isTableEmpty and validateData treat the same as
				// blank text.
				if(col < columnCount-1)
				{
					rowVec.add(null);
				}
				else
				{
					rowVec.add(getResString("IDS_TIME_SERIES_ADDITIVE"));
				}
			}

			mTableDataVector.add(rowVec);
		}
		// Column names are kept in a field because aboutToShowTab passes them to setDataVector
		// again.
		mTableColumnIdentifiers = new Vector<String>();
		for (int i = 0; i < dateCompList.size(); i++)
			mTableColumnIdentifiers.add(dateCompList.get(i).getSecond());
		mTableColumnIdentifiers.add(getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TYPE_COLUMN_HEADER"));
		mOutlierDefinitionTable = new PlainTable(mTableDataVector, mTableColumnIdentifiers)
		{
			// Cells can only be edited while the table is enabled
			public boolean isCellEditable(int row, int column)
			{
				// Checking isEnabled keeps a double click or typing from opening an editor while
				// the table is disabled.
				return isEnabled() && super.isCellEditable(row, column);
			}
		};

		//If the periodicity is more than 1, the seasonal additive type is offered as well.
		if(((CreateModelsMainDlg)((CriteriaARIMADlg)mParent).getParent()).getPeriodNum() > 1)
		{
			// The type list changes length with the periodicity. With a periodicity of 12 it holds
			// six entries, with seasonal additive at index 4 and local trend at 5. With a
			// periodicity of 1 it holds five, with local trend at 4. Indexes 0 to 3 are filled
			// below in both cases.
			mOutlierTypes = new String[6];
			mOutlierTypes[4] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX");
			mOutlierTypes[5] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX");
		}
		else
		{
			mOutlierTypes = new String[5];
			mOutlierTypes[4] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LOCAL_TREND_CHECK_BOX");
		}

		// Index 0 uses the same Additive string that initVars puts into new rows, so a new row's
		// type matches a combo box entry.
		mOutlierTypes[0] = getResString("IDS_TIME_SERIES_ADDITIVE");
		mOutlierTypes[1] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_LEVEL_SHIFT_CHECK_BOX");
		mOutlierTypes[2] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_INNOVATIONAL_CHECK_BOX");
		mOutlierTypes[3] = getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TRANSIENT_CHECK_BOX");

		mOutlierDefinitionTable.setRowSelectionAllowed(false);
		mOutlierDefinitionTable.setColumnSelectionAllowed(false);

		TableColumnModel tcm = mOutlierDefinitionTable.getColumnModel();
		// The last column is the outlier type: it is edited with a combo box of mOutlierTypes,
		// drawn by OutlierTypeComboBoxRenderer and kept at least 150 pixels wide.
		TableColumn tc = tcm.getColumn(tcm.getColumnCount()-1);
		tc.setCellEditor(new DefaultCellEditor(new JComboBox(mOutlierTypes)));
		tc.setCellRenderer(new OutlierTypeComboBoxRenderer(mOutlierTypes));
		tc.setMinWidth(150);

		// With this JTable client property set, an edit in progress is stopped when the table
		// loses focus, so a value typed just before clicking elsewhere still reaches the model.
		mOutlierDefinitionTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		// On Mac the default row height is too small to hold a combo box component, so it is increased.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC)
		{
			mOutlierDefinitionTable.setRowHeight(mOutlierDefinitionTable.getRowHeight() + 7);
		}

		// adding the table to a scrollpane with vertical and horizontal scroll bars as needed
		mScrollPane = new JScrollPane(mOutlierDefinitionTable,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

		// setting the preferred and minimum size of the scroll pane
		Dimension scrollSize = mScrollPane.getSize();
		// Preferred and minimum height are fixed at 150 pixels, while the width is taken from the
		// pane's size at this point.
		scrollSize.height = 150;
		mScrollPane.setPreferredSize(scrollSize);
		mScrollPane.setMinimumSize(scrollSize);
		// disabling the auto resize mode of the table
		mOutlierDefinitionTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader tableHeader = mOutlierDefinitionTable.getTableHeader();
		//columns should not be moved by the user
		tableHeader.setReorderingAllowed(false);
		//changed the column header alignment from default left to center
		tableHeader.setDefaultRenderer(new HeaderRenderer());
		//changed the cell alignment for rows from default left to right
		mOutlierDefinitionTable.setDefaultRenderer(Object.class, new OutlierCellRenderer());
	}

	/**
	 * OutliersTab validation
	 */
	protected boolean validateTab()
	{
		// stop the editing of table.
		if(mOutlierDefinitionTable.isEditing())
		{
			// Ends any open cell edit first, so the editor's value is in the model before
			// validateData reads it.
			mOutlierDefinitionTable.getCellEditor().stopCellEditing();
		}

		// In model time points mode only the table is checked and its result is returned. In the
		// other modes isCheckBoxSelected adds its check, which can fail only in auto detect mode.
		boolean isValid = super.validateTab();

		// Validate the time point table
		if (isValid && mModelTimePointsRadio.isSelected())
		{
			return validateData();
		}

		return (isValid && isCheckBoxSelected()) ? true : false;
	}

	@Override
	protected void aboutToShowTab()
	{
		// Rebuilds the table from the rows saved in the main dialog's data model, if any. Each row
		// is copied into a new vector, so the table shares no row vector with the stored object.
		super.aboutToShowTab();

		// Load the table from the data model
		Vector<Vector<Object>> tempVector = null;
		if ((tempVector = (Vector<Vector<Object>>)mDataModel.getObject("IDS_DEFINITION_TABLE_VECTOR")) != null)
		{
			Vector<Vector<Object>> tempVector1 = tempVector;
			Vector<Vector<Object>> tempVector2 = new Vector<Vector<Object>>();      
			for (int i = 0; i < tempVector1.size(); i++)
			{
				Vector<Object> obj = tempVector1.get(i);
				Vector<Object> rowObj = new Vector<Object>();
				for (int j = 0; j < obj.size(); j++)
					rowObj.add(obj.get(j));
				tempVector2.add(rowObj);
			}

			// Initialize the table
			mTableDataVector = tempVector2;
			// setDataVector can rebuild the table's columns, which drops the combo box editor,
			// renderer and width set on the type column, so these and the selection flags are
			// applied again exactly as in initVars.
			mOutlierDefinitionTable.getDefaultTableModel().setDataVector(mTableDataVector, mTableColumnIdentifiers);
			mOutlierDefinitionTable.setRowSelectionAllowed(false);
			mOutlierDefinitionTable.setColumnSelectionAllowed(false);
			TableColumnModel tcm = mOutlierDefinitionTable.getColumnModel();
			TableColumn tc = tcm.getColumn(tcm.getColumnCount()-1);
			tc.setCellEditor(new DefaultCellEditor(new JComboBox(mOutlierTypes)));
			tc.setCellRenderer(new OutlierTypeComboBoxRenderer(mOutlierTypes));
			tc.setMinWidth(150);
		}
	}

	/**
	 * Returns the vector built in initVars, or the copy made in aboutToShowTab once it has run.
	 */
	public Vector<Vector<Object>> getTableDataVector()
	{
		return mTableDataVector;
	}

	public void setTableDataVector(Vector<Vector<Object>> tableDataVector)
	{
		// Replaces only the field; the table model is untouched, but saveTabState will store this
		// vector.
		this.mTableDataVector = tableDataVector;
	}

	/**
	 * Validation of data table
	 *
	 */
	private boolean validateData()
	{
		// Runs three checks: it rejects a table with no date values at all, rejects any row where
		// some but not all date cells are filled, and offers to drop rows that repeat an earlier
		// row. Each failure shows a message and returns false.
		DefaultTableModel model = (DefaultTableModel)mOutlierDefinitionTable.getModel();
		Vector tableData = model.getDataVector();

		int numColumns = model.getColumnCount(); 
		int numRows    = model.getRowCount(); 
		int sizeY      = numRows;
		Vector<Integer> duplicateRowList = new Vector<Integer>();
		
		if (isTableEmpty(tableData, sizeY))
		{
			SpssAlertOptionPane.showWarningMessageDialog(
				   this, getResString("ERR_TIME_SERIES_CREATE_MODELS_ARIMA_OUTLIERS_TABLE_EMPTY_WARNING"),
				   VersionInfo.getAppVersionString());
			return false;
		}

		// For each row the date cells, which are every column but the last, are scanned, and at
		// the last date cell (numColumns - 2) a row holding both filled and blank cells fails.
		// With columns year, month and type, [2020, null, Additive] fails at column 1, while a
		// fully blank row passes.
		for(int row = 0; row < numRows; row++)
		{ 
			Vector<String> rows = (Vector<String>)tableData.get(row);
			boolean hasVarColumn = false;
			boolean hasEmptyColumn = false;
			for ( int column = 0; column < numColumns-1; column++)
			{ 
				String temp = rows.get(column);
				if (temp != null && !temp.trim().equals(""))
				{
					hasVarColumn = true;
				}
				else
				{
					hasEmptyColumn = true;
				}

				if(column == numColumns-2 && hasEmptyColumn && hasVarColumn)
				{
					SpssAlertOptionPane.showWarningMessageDialog(this, 
						getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"),
						VersionInfo.getAppVersionString());
					// Moves the selection to the last date cell of the failing row via
					// invokeLater, so the move happens after the current event is processed.
					final int r = row, c = column;
					final PlainTable tab = mOutlierDefinitionTable;
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							tab.changeSelection(r, c, false, false);
						}
					});
					return false;
				}
			}
		}

		
		// Each row is compared with every later row, cell by cell including the type column. A
		// later row is marked only if all its cells are non-null and equal: if rows 0 and 2 are
		// both [2020, 3, Additive], index 2 is marked, while a null cell ends the comparison
		// unmarked, so blank rows never count as duplicates. The contains test stops an index from
		// being added twice when it matches several earlier rows.
		for ( int j = 0; j < sizeY; j++)
		{
			// discard duplicate rows. Identified duplicate rows,which compares directly, row by row.
			Vector<String> curRow = (Vector<String>)tableData.get(j);
			for(int z = j + 1; z < sizeY; z++)
			{ 
				boolean bIsDuplicateRow = true;
				Vector<String> cmpRow = (Vector<String>)tableData.get(z);
				for(int b = 0; b < curRow.size(); b++){
					String curVal = curRow.get(b);
					String cmpVal = cmpRow.get(b);

					if (curVal == null || cmpVal == null){
						break;
					}
					//if the numbers are not equal stop the loop.
					if(!curVal.equals(cmpVal))
					{
						//once if fails, no need to loop further.
						bIsDuplicateRow = false;
						break;
					}
					else if(b == curRow.size() -1 && bIsDuplicateRow && !duplicateRowList.contains(z))
					{
						duplicateRowList.add(z);
					}
				}
			}
		}

		if(!duplicateRowList.isEmpty())
		{
			// A result of 0 is taken as OK; any other answer leaves the table unchanged and fails
			// validation.
			if (SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TIME_SERIES_CREATE_MODELS_ARIMA_DISCARD_DUPLICATE_ROWS_WARNING"),
					VersionInfo.getAppVersionString(),
					SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION) == 0)
			{
				// remove from the highest index down so the remaining indices stay valid
				Collections.sort(duplicateRowList);
				// Marks can arrive out of order: if row 3 repeats row 0 and row 2 repeats row 1,
				// the list is [3, 2]; sorted to [2, 3], row 3 is removed before row 2.
				int rows = duplicateRowList.size();
				for (int i = rows - 1; i >= 0; i--)
				{
					model.removeRow(duplicateRowList.get(i));	
				}
			} else
				return false;
		}

		return true;
	}

	/**
	 * Checking whether the table is empty or not
	 * @param tableData rows of the table
	 * @param rowCount number of rows to check
	 * @return true if no cell except the type column holds a value
	 */
	private boolean isTableEmpty(Vector<Vector<Object>> tableData, int rowCount)
	{
		// Stops at the first non-blank date cell found. Cells are cast to String, and text that is
		// blank after trimming counts as empty, just like null.
		boolean isTableEmpty = true;
		
		for (int i=0;i<rowCount;i++) //row
		{
			Vector<Object> row = tableData.get(i);
			for (int j=0; j< row.size()-1; j++) //column, ignore the last one
			{
				String temp = (String) row.get(j);
				if (temp != null && !temp.trim().equals(""))
				{
					isTableEmpty = false;
					break;
				}
			}
			
			if (!isTableEmpty)
			{
				break;
			}
		}
		
		return isTableEmpty;
	}
	
	/**
	 * Centered header renderer that draws the header text black in model time points mode and gray
	 * otherwise. When ComponentState.isBtdRtlOrLtr() is true, non-empty strings first pass through
	 * ComponentState.prepareStringForBidiRendering.
	 */
	class HeaderRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(
				JTable table, Object value, boolean isSelected, boolean hasFocus,
				int row, int column)
		{
			Component c = null;
			if (null == table)
			{
				// Without a table there is nothing to style, so the renderer returns itself
				// unconfigured.
				return this;
			}
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String &&
				((String) value).length() > 0)
			{
				c = super.getTableCellRendererComponent(table, ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus,
						row, column);
			}
			else
			{
			c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
					row, column);
			}

			// Show the table header darker when the ModelTimePointsRadio button is selected.
			if(mModelTimePointsRadio.isSelected()){
				c.setForeground(Color.black);
			}else{
				c.setForeground(Color.gray);
			}

			c.setBackground(table.getTableHeader().getBackground());
			((JLabel) c).setBorder(UIManager.getBorder("TableHeader.cellBorder"));
			((JLabel) c).setHorizontalAlignment(SwingConstants.CENTER);
			return c;
		}
	}

	/**
	 * Default renderer for Object cells, which covers the date cells because the type column has
	 * its own renderer. It draws right-aligned text, gray unless model time points is selected,
	 * with the same bidi handling as the header.
	 */
	class OutlierCellRenderer extends DefaultTableCellRenderer
	{
		/**
		 * Read once from the look and feel when the renderer is created, and set on the cell when
		 * the renderer component has focus.
		 */
		Border mHighLightBorder = UIManager.getBorder("Table.focusCellHighlightBorder");
		
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			if (null == table)
			{
				return this;
			}
			Component comp = null;
			if (ComponentState.isBtdRtlOrLtr() && value != null && value instanceof String &&
				((String) value).length() > 0)
			{
				comp = super.getTableCellRendererComponent(table,
					ComponentState.prepareStringForBidiRendering((String) value), isSelected, hasFocus, row, column);
			}
			else
			{
				comp = super.getTableCellRendererComponent(table, value,
						isSelected, hasFocus, row, column);
			}

			// Show the table cell values darker when the ModelTimePointsRadio button is selected.
			if(mModelTimePointsRadio.isSelected()){
				comp.setForeground(Color.black);
			}else{
				comp.setForeground(Color.gray);
			}

			if (comp.hasFocus())
			{
				if (comp instanceof JLabel)
				{
					((JLabel)comp).setBorder(mHighLightBorder);
				}
			}
			// A selected cell takes the selection background only when the renderer component has
			// focus, while an unselected cell is reset to the table background, so a color set for
			// an earlier cell is not carried over.
			if (isSelected)
			{
				if (comp.hasFocus()) {
					comp.setBackground(table.getSelectionBackground());
				}
			} else {
				comp.setBackground(table.getBackground());
			}
			((JLabel) comp).setHorizontalAlignment(SwingConstants.RIGHT);
			return comp;
		}
	}
	
	/**
	 * One combo box is reused to paint every type cell: each call sets its colors from the mode,
	 * selects the cell value and returns itself.
	 */
	public class OutlierTypeComboBoxRenderer extends JComboBox implements TableCellRenderer
	{
		public OutlierTypeComboBoxRenderer(String[] items)
		{
			super(items);
		}

		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Show the combo box options darker when the ModelTimePointsRadio button is selected.
			if(mModelTimePointsRadio.isSelected()){
				setForeground(table.getForeground());
				setBackground(table.getBackground());
			}else{
				setForeground( Color.gray);
				setBackground(table.getBackground());
			}
			setSelectedItem(value);

			// paint the component
			this.repaint();
			// return it in order to be used as the renderer!
			return this;
		}

		/**
		 * Override the setSelectedItem method.
		 *
		 * @param anObject Object
		 */
		public void setSelectedItem(Object anObject)
		{
			// When ComponentState.isBtdRtlOrLtr() is true, non-empty strings pass through
			// ComponentState.prepareStringForBidiRendering before selection; this applies to every
			// caller, including the renderer call above.
			if (ComponentState.isBtdRtlOrLtr() && anObject != null && anObject instanceof String &&
				((String) anObject).length() > 0)
			{
				super.setSelectedItem(ComponentState.prepareStringForBidiRendering((String) anObject));
			}
			else
			{
				super.setSelectedItem(anObject);
			}
		}
	}
	
	/*
	 * This methods is used to identify the selection status of all the 
	 * checkboxes and returns the resultant status of all the checkbox selections 
	 */
	
	private boolean isCheckBoxSelected(){
		// Only auto detect mode is checked: there, at least one of the seven types must be
		// checked, otherwise a warning is shown and false is returned; the other modes pass. Only
		// the checked state is read, so a box that is checked but disabled, such as seasonal
		// additive with a periodicity of 1, still counts.
		if (mAutoDetectRadio.isSelected())
		{
			if(mAdditiveCheck.isSelected() || mLevelShiftCheck.isSelected() || mInnovationalCheck.isSelected() || mTransientCheck.isSelected() || mSeasonalAdditiveCheck.isSelected() || mLocalTrendCheck.isSelected()|| mAdditivePatchCheck.isSelected()){
				return true;
			}else{
				SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_WARNING"),
							VersionInfo.getAppVersionString());
						return false;	
			}
		}
		return true;
	}	
}
