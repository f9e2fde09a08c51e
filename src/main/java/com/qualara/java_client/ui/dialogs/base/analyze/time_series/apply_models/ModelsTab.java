/*
 * Builds and runs a dialog tab with three parts: a model-file path and browse button, a choice
 * between loading model parameters from that file or re-estimating them, and a choice of forecast
 * end backed by a one-row table with one column per date variable. initPanel creates the controls,
 * lays them out, applies defaults and sets the focus order. Radio buttons and the path field are
 * bound through actions to keys in the parent dialog's data model. The inner item listener keeps
 * the table, the estimation labels and sibling tabs in step with the selections. validateTab
 * commits any table edit, checks the file and the cells, and stores the table rows and date panel
 * state in the model; aboutToShowTab reads those rows back, and generateSyntax and
 * getForecastEndSyntax turn the model and table into command text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.text.JTextComponent;

/**
 * Every method casts mParent to ApplyModelsDlg, so the parent passed to the constructor must be
 * that dialog type.
 */
public class ModelsTab extends BaseProcedureTab {

	// Instance Constants
	
	public static final String MODEL_TAB_DATE_FIELDS = "modeltabFields";
	/**
	 * Model key under which the date panel saves its labels; aboutToShowTab passes it to
	 * DateFactory.hasDateFormatChanged to decide whether the saved table rows still fit.
	 */
	public static final String MODEL_TAB_DATE__LABELS = "modeltabLabels";
	static final String MIN_WIDTH_KEY = "IDS_MIN_WIDTH";

	public final int XML_FILE_TEXT_FIELD_SIZE = 25;

	/**
	 * Model key bound to the path field through its TextFieldAction and read by generateSyntax for
	 * the FILE= value.
	 */
	public static final String XML_FILE_PATH = "IDS_TS_APPLY_MODEL_MODEL_TAB_SAVE_XML_FILE_PATH";

	// Instance Members

	// Controls for the panel
	private JLabel mFileLabel;
	private FileTextField mFilePathField;
	private JButton mBrowseButton;
	private JRadioButton mFirstToLastRadio;
	private JRadioButton mFirstToDateRadio;
	private SpssButtonGroup mForecastButtonGrp;
	private JLabel mStartLabel;
	private JLabel mStartCaseLabel;
	private JLabel mEndLabel;
	private JLabel mEndCaseLabel;
	private JRadioButton mLoadFromFileRadio;
	private JRadioButton mReestimateFromDataRadio;
	private SpssButtonGroup mParamsButtonGrp;
	private JLabel mForecastLabel;
	private PlainTable mForecastPeriodTable;
	private JScrollPane mForecastPeriodScrollPane;
	/**
	 * Set to true at the end of initPanel so that the first validateTab call only clears it and
	 * passes, without showing any warnings.
	 */
	private boolean mDialogIsInitializing;

	/**
	 * Date panel built from the dialog's source list; validateTab uses it only to save its state
	 * into the model.
	 */
	private DateFactory.DatePanel mDatesPanel;

	// *******************************************************************
	// CONSTRUCTOR

	public ModelsTab(BaseDialog parent, boolean flagReset) {
		super(parent, flagReset);
	}


	public String getDialogHelpID() {
		return "idh_idd_tab_apply_models";
	}
	
	/**
	 * Runs the base reset first, then clears the path, selects load-from-file and first-to-last,
	 * and blanks the table.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * Returns false after showing a warning for the first cell that fails; blank cells pass here.
	 * Returns true at once when first-to-last is selected, because the table is then not used.
	 */
	public boolean isTableValidated() {
		
		if (mFirstToDateRadio.isSelected()) {
			
			// The dialog's trends info supplies the number of date variables and each column's
			// type and periodicity, which set the allowed range.
			ITrendsInfo ti = ((ApplyModelsDlg)mParent).getTrendsInfo();

			if (ti.getNDateVars() > 0) {
							
				int cols = mForecastPeriodTable.getColumnCount();
				int rows = mForecastPeriodTable.getRowCount();
				mForecastPeriodTable.clearSelection();
				for (int i = 0; i < rows; i++) {
					for (int j = 0; j < cols; j++) {
						// Reset for each cell; when set, the cell is reselected and focused once
						// pending events have run, then the method returns false.
						boolean outRange = false;
						// Blank cells are skipped here, and validateTab() checks separately for
						// missing values. A non-blank cell that is not numeric is rejected.
						if (mForecastPeriodTable.getValueAt(i, j).toString().length() >= 1)
						{
							Integer intValue;
							try {
								// Parses the trimmed-free text with Integer, so surrounding spaces
								// or a decimal point count as non-numeric.
								intValue = new Integer(mForecastPeriodTable.getValueAt(i, j).toString());
							} catch (NumberFormatException e) {
								SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
								mForecastPeriodTable.changeSelection(i, j, false, false);
								return false;
							}
							// The lower bound comes from the dialog for the column's date type,
							// and the upper bound from its periodicity.
							Integer minVal = ((ApplyModelsDlg)mParent).getPeriodMinVal(ti.getDateVarType(j));
							Integer maxVal = ti.getDateVarPeriodicity(j);
							// Column 0 and any column with no periodicity use the fixed 1..9999
							// range instead; other columns use minVal..maxVal. When minVal is 0
							// the message shows maxVal - 1 as its upper value, e.g. 0 and 11 for a
							// periodicity of 12.
							if (maxVal > 0 && j > 0) {
								if (intValue < minVal || intValue > maxVal) {
									outRange = true;
									SpssAlertOptionPane.showWarningMessageDialog(this, String
											.format(
													getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_TWO_VALUES_WARNING"), //$NON-NLS-1$
													minVal,
													(minVal == 0) ? maxVal - 1
															: maxVal), VersionInfo
											.getAppVersionString());
									mForecastPeriodTable.changeSelection(i, j, false, false);
								}
							} else {
								if (intValue < 1 || intValue > 9999) {

									outRange = true;
									SpssAlertOptionPane
											.showWarningMessageDialog(
													this,
													getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING"), //$NON-NLS-1$
													VersionInfo
															.getAppVersionString());
									mForecastPeriodTable.changeSelection(i, j, false, false);
								}
							}
							if (outRange) {
								final int finalRows = i;
								final int finalCols = j;
								// Deferred so that focus and selection are applied after the
								// current event and the modal warning have been handled.
								SwingUtilities.invokeLater(new Runnable() {
									public void run() {
										mForecastPeriodTable.requestFocus();
										mForecastPeriodTable.changeSelection(
												finalRows, finalCols, false, false);
									}
								});
								return false;
							}
						}
					}
				}
			}
			else{
				
				// With no date variables the table has a single column, so only cell (0,0) is
				// checked, against 1..9999.
				if (mForecastPeriodTable.getValueAt(0, 0).toString().length() > 0) {

					Integer intValue;
					try {
						intValue = new Integer(mForecastPeriodTable.getValueAt(0, 0).toString());
					} catch (NumberFormatException e) {
						SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), VersionInfo.getAppVersionString()); //$NON-NLS-1$
						mForecastPeriodTable.changeSelection(0, 0, false, false);
						return false;
					}
					
					if (intValue < 1
							|| intValue > 9999) {
						
						SpssAlertOptionPane.showWarningMessageDialog(this, 
								getResString("ERR_TIME_SERIES_ENTER_VALUE_BETEWEEN_1_AND_9999_WARNING"),
								VersionInfo.getAppVersionString());
						
						// Same deferred focus step as above, used for the single cell.
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								mForecastPeriodTable.requestFocus();
								mForecastPeriodTable.changeSelection(0, 0, false, false);
							}
						});
						return false;
					}
				}	
			}
		}
		
		return true;
	}

	@Override
	protected void aboutToShowTab() {
		
		// Restores the rows that validateTab saved, so values typed earlier reappear when the user
		// returns to this tab.
		DialogDataModel model = ((ApplyModelsDlg)mParent).getModel();
		if (model != null) {
			
			Vector<Vector<String>> ftm = (Vector<Vector<String>>)model.getObject("IDS_TS_APPLY_MODEL_FORECAST_TABLE_MODEL");  //$NON-NLS-1$
			if (ftm != null) {
				// The saved rows are reused only while the date format of the source list is
				// unchanged. Otherwise the rows are dropped and first-to-last is selected, so
				// stale values cannot be used as a forecast end.
				if (!DateFactory.hasDateFormatChanged(model, MODEL_TAB_DATE__LABELS, ((ApplyModelsDlg)mParent).getSrcList())) {
					// setDataVector replaces both the rows and the column identifiers; the
					// identifiers are rebuilt from the dialog's current date variables.
					Vector<Object> vecDates = new Vector<Object>(Arrays.asList(((ApplyModelsDlg)mParent).getDateVars()));
					((DefaultTableModel)mForecastPeriodTable.getModel()).setDataVector(ftm, vecDates);
				}
				else {
					this.mFirstToLastRadio.setSelected(true);
				}
			}
		}
	}
	
	/**
	 * Order matters: controls must exist before setupPanel places them, setDefaults sets their
	 * values, and setFocusTraversalPolicy registers them last.
	 */
	protected void initPanel() {
		
		super.initPanel();
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
		mDialogIsInitializing = true;
	}

	/**
	 * Returns "END" when first-to-last is selected. Otherwise the text is built from row 0 of the
	 * table and upper-cased. With no date variables it is the raw cell value, e.g. "12". With date
	 * variables each non-blank column adds its keyword and value, e.g. keywords k1 and k2 with
	 * values 3 and 7 give "K1 3 K2 7".
	 */
	protected String getForecastEndSyntax() {
		String forecastSyntax = ""; //$NON-NLS-1$
		if (this.mFirstToDateRadio.isSelected()) {
			ITrendsInfo ti = ((ApplyModelsDlg) mParent).getTrendsInfo();
			if (ti.getNDateVars() == 0) {
				Object periodSyntax = this.mForecastPeriodTable.getModel()
						.getValueAt(0, 0);
				forecastSyntax = forecastSyntax + periodSyntax;
			} else {
				// The syntax keyword of each column is the one of its date variable (the table's
				// columns are the dialog's date variables, in order).
				java.util.Map dateSyntaxMap = ((ApplyModelsDlg) mParent)
						.getDateSyntaxList();
				// Each date variable is a Pair whose first element is the key into the keyword
				// map; column j reads dateVars[j].
				Object[] dateVars = ((ApplyModelsDlg) mParent).getDateVars();

				for (int j = 0; j < this.mForecastPeriodTable.getColumnCount(); j++) {
					Object value = this.mForecastPeriodTable.getModel()
							.getValueAt(0, j);
					if (value != null) {
						String period = value.toString();
						if (period.trim().length() > 0) {
							// The space is added before every column after the first, so a blank
							// column 0 leaves a leading space.
							if (j > 0) {
								forecastSyntax = forecastSyntax + " ";
							}
							forecastSyntax = forecastSyntax
									+ (String) dateSyntaxMap.get(((com.qualara.shared.core_tools.utils.Pair) dateVars[j]).getFirst());
							forecastSyntax = forecastSyntax + " " + period; //$NON-NLS-1$ 
						}
					}
				}
			}
			forecastSyntax = forecastSyntax.toUpperCase();
		} else {
			forecastSyntax = "END"; //$NON-NLS-1$
		}
		return forecastSyntax;
	}

	/**
	 * Always writes the MODEL FILE= subcommand with the quoted path from the model. OUTFILE is
	 * added only when the re-estimate flag in the model is true and the export path is non-empty.
	 */
	protected void generateSyntax(StringBuffer buffer, DialogDataModel model) {
		buffer.append("\n   /MODEL FILE="); //$NON-NLS-1$
		buffer.append(CharacterUtil.smartQuote(model
				.getString(XML_FILE_PATH)));
		Boolean reestim = model
				.getBoolean("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO");
		String saveFileName = model
				.getSafeString("EXPORT_XML_FILE_PATH");
		if (reestim != null && reestim.booleanValue()
				&& saveFileName.length() != 0) {
			buffer.append("\n      OUTFILE=").append( //$NON-NLS-1$
					CharacterUtil.smartQuote(saveFileName));
		}
	}

	// *******************************************************************
	// PRIVATE METHODS

	private void setDefaults() {
		// Filling every cell with "" matters: the model starts out with null cells, and
		// isTableValidated calls toString on each cell.
		mFilePathField.setText(""); //$NON-NLS-1$
		mLoadFromFileRadio.setSelected(true);
		mReestimateFromDataRadio.setSelected(false);

		// The estimation labels start disabled because load-from-file is the default, and the
		// listener enables them only for re-estimation.
		mStartLabel.setEnabled(false);
		mStartCaseLabel.setEnabled(false);
		mEndLabel.setEnabled(false);
		mEndCaseLabel.setEnabled(false);
		mFirstToLastRadio.setSelected(true);
		mFirstToDateRadio.setSelected(false);
		for (int j = 0; j < this.mForecastPeriodTable.getModel()
				.getColumnCount(); ++j)
			this.mForecastPeriodTable.getModel().setValueAt("", 0, j); //$NON-NLS-1$

		mForecastPeriodTable.changeSelection(0, 0, false, false);
	}

	@SuppressWarnings("serial")
	private void initVars() {
		
		// Built before the table because it depends on the same source list; validateTab later
		// saves its state.
		mDatesPanel = DateFactory.getPanel(((ApplyModelsDlg)mParent).getSrcList());
			
		// file retrieval area
		mFilePathField = new FileTextField();
		mFilePathField.setColumns(XML_FILE_TEXT_FIELD_SIZE);
		// The action ties the field's text to the XML_FILE_PATH key in the parent's model.
		mFilePathField.setAction(new TextFieldAction(mParent,
				XML_FILE_PATH));
		mFileLabel = DialogUtil
				.createLabel(
						mParent,
						"IDS_TIME_SERIES_APPLY_MODELS_MODELS_FILE_LABEL");
		mFileLabel.setLabelFor(mFilePathField);

		mBrowseButton = DialogUtil
				.createButton(
						mParent,
						"IDS_TIME_SERIES_CREATE_MODELS_SAVE_EXPORT_BROWSE_BUTTON",
						new ActionListener() {
							public void actionPerformed(ActionEvent ae) {
								openFileDialog();
							}
						});

		// Groupbox items
		RadioButtonListener handler = new RadioButtonListener();

		ToggleButtonAction action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_LOAD_FROM_FILE_RADIO");
		mLoadFromFileRadio = new JRadioButton(action);
		mLoadFromFileRadio.addItemListener(handler);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_REESTIMATE_RADIO");
		mReestimateFromDataRadio = new JRadioButton(action);
		mReestimateFromDataRadio.addItemListener(handler);

		// Groups each pair so that only one of the two can be selected at a time; the same pattern
		// is used for the forecast pair below.
		mParamsButtonGrp = new SpssButtonGroup();
		mParamsButtonGrp.add(mLoadFromFileRadio);
		mParamsButtonGrp.add(mReestimateFromDataRadio);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_LAST_CASE_RADIO_BUTTON");
		mFirstToLastRadio = new JRadioButton(action);
		mFirstToLastRadio.addItemListener(handler);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_OPTIONS_FORECAST_THROUGH_SPECIFIED_DATE_RADIO_BUTTON");
		mFirstToDateRadio = new JRadioButton(action);
		mFirstToDateRadio.addItemListener(handler);

		mForecastButtonGrp = new SpssButtonGroup();
		mForecastButtonGrp.add(mFirstToLastRadio);
		mForecastButtonGrp.add(mFirstToDateRadio);

		mStartLabel = new JLabel(
				getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_START_DEFAULT_LABEL"));
		mStartCaseLabel = new JLabel(getResString("IDS_TIME_SERIES_START_LABEL"));
		mEndLabel = new JLabel(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_ESTIMATION_END_DEFAULT_LABEL"));
		mEndCaseLabel = new JLabel(getResString("IDS_TIME_SERIES_END_LABEL"));
		
		// Forecast Period Table
		Object[] periodColumns = ((ApplyModelsDlg) mParent).getDateVars();
		// Column identifiers are the dialog's date variables; with no date variables this gives
		// zero columns, and getForecastEndSyntax and isTableValidated then read cell (0,0).
		Object[][] periodData = new String[1][periodColumns.length]; // there is only one row in the table
		// that is why 1 is used in periodData declaration
		DefaultTableModel model = new DefaultTableModel(periodData,
				periodColumns);
		mForecastPeriodTable = new PlainTable(model) {
			// Selects the whole cell text when editing starts, so typing replaces the old value.
			// When editing starts with no event it selects at once; when an event starts it, the
			// selection is deferred until that event has reached the editor, which could otherwise
			// move the caret.
			public boolean editCellAt(int row, int column, EventObject e) {

				boolean result = super.editCellAt(row, column, e);

				final Component editor = this.getEditorComponent();
				if (editor != null && (editor instanceof JTextComponent)) {

					if (e == null) {
						((JTextComponent) editor).selectAll();
					} else {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								((JTextComponent) editor).selectAll();
							}
						});
					}
				}
				return result;
			}
		};

		// Standard JTable client property: editing stops when focus leaves the table, so a typed
		// value is not left sitting in the editor.
		mForecastPeriodTable.putClientProperty("terminateEditOnFocusLost",
				Boolean.TRUE);
		mForecastPeriodTable.setRowSelectionAllowed(false);
		mForecastPeriodTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		JTableHeader th = mForecastPeriodTable.getTableHeader();
		// Columns must stay in date-variable order because column j is matched to dateVars[j] when
		// syntax is built.
		th.setReorderingAllowed(false);

		// Both renderers gray out their text while first-to-last is selected, so the table looks
		// inactive.
		th.setDefaultRenderer(new HeaderRenderer());
		mForecastPeriodTable.setDefaultRenderer(Object.class,
				new DateCellRenderer());

		mForecastPeriodScrollPane = new JScrollPane(mForecastPeriodTable,
				ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER,
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		// The width comes from getSize, which is zero before layout; only the height of 50 is
		// fixed, and the GridBag fill decides the width.
		Dimension d = mForecastPeriodScrollPane.getSize();
		d.height = 50;
		mForecastPeriodScrollPane.setPreferredSize(d);

		mForecastLabel = DialogUtil
				.createLabel(
						mParent,
						"IDS_TIME_SERIES_FORECAST_DATE_LABEL");
		mForecastLabel.setLabelFor(mForecastPeriodTable);

	}

	private void setupPanel() {
		// create layout manager and constraints
		setLayout(new GridBagLayout());
		// Cloned because these insets are changed below (top set to -3), and the clone keeps the
		// shared standard values untouched.
		Insets savedStandardInsets = (Insets) DialogUtil
				.getStandardControlInsets().clone();
		Insets dialogInsets = (Insets) DialogUtil.getStandardDialogInsets()
				.clone();
		// A left inset of 30 indents the nested estimation box and the forecast table under their
		// radio buttons.
		Insets groupStandardInset = new Insets(savedStandardInsets.top, 30,
				savedStandardInsets.bottom, savedStandardInsets.right);
		int groupSpacing = DialogUtil.getComponentGroupGap();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JPanel fileP = new JPanel(new GridBagLayout(), true);
		JPanel paramsGroupP = new JPanel(new GridBagLayout(), true);
		paramsGroupP
				.setBorder(BorderFactory
						.createTitledBorder(getResString("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_PARAMS_GROUP_BOX")));

		JPanel estimationGroupP = new JPanel(new GridBagLayout(), true);
		estimationGroupP.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_ESTIMATION_GROUP_BOX")));
		JPanel forecastGroupP = new JPanel(new GridBagLayout(), true);
		forecastGroupP.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_FORECAST_GROUP_BOX")));

		// -------------------- File Retrieval --------------------------

		int anchor_fullRow = GridBagConstraints.FIRST_LINE_START;
		int anchor_inset = GridBagConstraints.FIRST_LINE_START;

		// top row
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(fileP, mFileLabel, gbc, 0, 1, 1, 1, anchor_fullRow,
				new Insets(3, 2, 0, 0));

		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(fileP, mFilePathField, gbc, 1, 1, 1, 1,
				anchor_fullRow, savedStandardInsets);

		// leave out of next row
		gbc.weightx = 0.0;
		// A negative top inset lifts the browse button to line up with the text field in the same
		// row.
		savedStandardInsets.set(-3, savedStandardInsets.left,
				savedStandardInsets.bottom, savedStandardInsets.right);
		DialogUtil.addUsingGBL(fileP, mBrowseButton, gbc, 2, 1, 1, 1,
				anchor_fullRow, savedStandardInsets);

		// next row
		gbc.weighty = 0.0;

		// -------- PARAMETERS ----------
		gbc.weightx = 0.0;
		gbc.insets.left += 10;
		DialogUtil.addUsingGBL(estimationGroupP, mStartCaseLabel, gbc, 0, 0, 1,
				1, anchor_fullRow, savedStandardInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(estimationGroupP, mStartLabel, gbc, 1, 0, 1, 1,
				anchor_fullRow, savedStandardInsets);
		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(estimationGroupP, mEndCaseLabel, gbc, 0, 1, 1, 1,
				anchor_fullRow, savedStandardInsets);
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(estimationGroupP, mEndLabel, gbc, 1, 1, 1, 1,
				anchor_fullRow, savedStandardInsets);

		DialogUtil.addUsingGBL(paramsGroupP, mLoadFromFileRadio, gbc, 0, 0, 1,
				1, anchor_inset, savedStandardInsets);
		DialogUtil.addUsingGBL(paramsGroupP, mReestimateFromDataRadio, gbc, 0,
				1, 1, 1, anchor_inset, savedStandardInsets);
		gbc.weightx = 1.0;
		groupStandardInset.set(savedStandardInsets.top, 30,
				DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin());
		// The estimation box sits in the parameters box beneath the two radio buttons, with inner
		// margins on the bottom and right.
		DialogUtil.addUsingGBL(paramsGroupP, estimationGroupP, gbc, 0, 2, 1, 1,
				anchor_inset, groupStandardInset);

		// ---- FORECAST GROUP BOX -----
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(forecastGroupP, mFirstToLastRadio, gbc, 0, 0, 1,
				1, anchor_inset, savedStandardInsets);
		DialogUtil.addUsingGBL(forecastGroupP, mFirstToDateRadio, gbc, 0, 1, 1,
				1, anchor_inset, savedStandardInsets);
		groupStandardInset.set(savedStandardInsets.top, 30,
				savedStandardInsets.bottom, savedStandardInsets.right);
		DialogUtil.addUsingGBL(forecastGroupP, mForecastLabel, gbc, 0, 2, 0, 1,
				anchor_inset, groupStandardInset);
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		groupStandardInset.set(savedStandardInsets.top, 30,
				DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(forecastGroupP, mForecastPeriodScrollPane, gbc,
				0, 3, 1, 1, anchor_inset, groupStandardInset);
		
		Dimension dim = forecastGroupP.getPreferredSize();
		// Adds 30 pixels to the forecast box's computed preferred height to give the one-row table
		// room.
		dim.setSize(dim.getWidth(), dim.getHeight() + 30.0);
		
		forecastGroupP.setPreferredSize(dim);//increase preferred size of group box

		// add to main panel
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets mainTabInsets = new Insets(dialogInsets.top + 2,
				dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, fileP, gbc, 0, 0, 1, 1, anchor_fullRow,
				mainTabInsets);

		mainTabInsets.set(groupSpacing, dialogInsets.left, 0, dialogInsets.right);
		DialogUtil.addUsingGBL(this, paramsGroupP, gbc, 0, 1, 1, 1, anchor_fullRow,
				mainTabInsets);

		// Only the forecast box gets weighty 1 and BOTH fill, so it takes up any extra vertical
		// space of the tab.
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		mainTabInsets.set(groupSpacing, dialogInsets.left, dialogInsets.bottom,
				dialogInsets.right);
		DialogUtil.addUsingGBL(this, forecastGroupP, gbc, 0, 2, 1, 1, anchor_fullRow,
				mainTabInsets);

	}

	/**
	 * Tab order runs path field, browse button, parameters group, forecast group, then table; each
	 * button group is added as a single entry.
	 */
	private void setFocusTraversalPolicy() {

		mComponentOrder.add(mFilePathField);
		mComponentOrder.add(mBrowseButton);
		mComponentOrder.add(mParamsButtonGrp);
		mComponentOrder.add(mForecastButtonGrp);
		mComponentOrder.add(mForecastPeriodTable);
	}

	/**
	 * Check order: commit any cell edit, run the base checks, check the model file, run the cell
	 * checks, then check for blank and inconsistent cells. Each failure shows a message, moves
	 * focus and returns false. If all of them pass, the rows are saved.
	 */
	protected boolean validateTab() {
		if (mDialogIsInitializing) {
			mDialogIsInitializing = false;
			return true;
		}

		// Stopping the edit writes the typed text into the model; without it, the checks below
		// would read the old value.
		if (mForecastPeriodTable.isEditing())
			mForecastPeriodTable.getCellEditor().stopCellEditing();

		boolean result = super.validateTab();

		// An empty path is not checked here; only a non-empty path goes through FileValidator.
		if (mFilePathField.getText().trim().length() > 0) {

			int evaluation = FileValidator.evaluateOpenFile(mParent,
					mFilePathField.getText(), false, true);

			// A result of 5 from evaluateOpenFile is treated as an unusable file: a message names
			// the path, focus returns to the field, and validation fails.
			if (evaluation == 5) {

				SpssAlertOptionPane.showInformationMessageDialog(
						mParent,
						String.format(
								mParent
										.getResString("ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_BAD_FILE_ERROR"), //$NON-NLS-1$
								mFilePathField.getText()), VersionInfo
								.getAppVersionString());

				mFilePathField.requestFocus();
				mFilePathField.selectAll();
				return false;
			}
		}

		// Range and number checks run only when the base validation passed.
		if (result && !isTableValidated()) {
			return false;
		}
		if (result && mFirstToDateRadio.isSelected()) {

			int focusCell = -1;

			// With one column, that single cell must be filled.
			if (mForecastPeriodTable.getColumnCount() == 1) {

				Object value = mForecastPeriodTable.getModel().getValueAt(0, 0);
				if (value == null || value.toString().trim().length() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), //$NON-NLS-1$
							VersionInfo.getAppVersionString());
					focusCell = 0;
				}
			} else {

				// With several columns, the first must be filled and no blank cell may come before
				// a filled one. For example, values "2020", "", "5" flag column 1, while "2020",
				// "3", "" pass.
				Object value = mForecastPeriodTable.getModel().getValueAt(0, 0);
				if (value == null || value.toString().trim().length() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), //$NON-NLS-1$
							VersionInfo.getAppVersionString());
					focusCell = 0;
				} else {

					for (int i = 0; i < mForecastPeriodTable.getColumnCount() - 1; i++) {

						Object value1 = mForecastPeriodTable.getModel()
								.getValueAt(0, i);

						Object value2 = mForecastPeriodTable.getModel()
								.getValueAt(0, i + 1);

						// Handles both null and blank cells; the first gap found stops the loop
						// and becomes the column to focus.
						if ((value1 == null && (value2 != null))
								|| (value1 != null
										&& value1.toString().trim().length() == 0 && value2
										.toString().trim().length() != 0)) {

							SpssAlertOptionPane
									.showWarningMessageDialog(
											this,
											getResString("ERR_TIME_SERIES_ENTER_A_VALUE_MSG"), //$NON-NLS-1$
											VersionInfo
													.getAppVersionString());

							focusCell = i;
							break;
						}

					}
				}

				if (focusCell == -1) {

					ITrendsInfo ti = ((ApplyModelsDlg) mParent)
							.getTrendsInfo();
					// Applies only with exactly three date variables whose second and third types
					// have values 3 and 4. The third cell must then lie in 3*v-2 .. 3*v, where v
					// is the second cell, e.g. v = 2 allows 4 to 6.
					if ((ti.getNDateVars() == 3)
							&& (ti.getDateVarType(1).value() == 3)
							&& (ti.getDateVarType(2).value() == 4)) {
						Object value1 = mForecastPeriodTable.getModel()
								.getValueAt(0, 1);
						Object value2 = mForecastPeriodTable.getModel()
								.getValueAt(0, 2);
						if (value1 != null && value2 != null && 
								value1.toString().trim().length() != 0 && 
								value2.toString().trim().length() != 0) {

							// parseInt is safe here because isTableValidated has already rejected
							// non-numeric cells.
							int idx0 = Integer.parseInt(value1.toString());
							int idx1 = Integer.parseInt(value2.toString());
							if ((idx1 < (idx0 * 3 - 2))
									|| (idx1 > (idx0 * 3))) {

								SpssAlertOptionPane
										.showWarningMessageDialog(
												this,
												getResString("ERR_TIME_SERIES_CREATE_MODELS_OPTIONS_MONTHS_QUARTER_MUST_BE_CONSISTENT_MSG"), //$NON-NLS-1$
												VersionInfo
														.getAppVersionString());

								focusCell = 2;
							}
						}
					}
				}
			}

			// focusCell stays -1 when no problem was found; otherwise that column in row 0 is
			// selected after pending events have run.
			if (focusCell > -1) {
				mForecastPeriodTable.requestFocus();

				final JTable tab = (JTable) mForecastPeriodTable;
				final int errorColumn = focusCell;
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						tab.requestFocus();
						tab.changeSelection(0, errorColumn, false, false);
					}
				});

				return false;
			}
		}

		// Reached whenever no check above returned false, including when the base validation
		// failed. The table rows are stored under the key that aboutToShowTab reads, and the date
		// panel state under this tab's two keys.
		if (mForecastPeriodTable.getModel() != null) {

			// get the rows of the table
			Vector ftm = ((DefaultTableModel) mForecastPeriodTable
					.getModel()).getDataVector();

			((ApplyModelsDlg) mParent).getModel().putObject(
					"IDS_TS_APPLY_MODEL_FORECAST_TABLE_MODEL", ftm); //$NON-NLS-1$
						
			mDatesPanel.saveState(((ApplyModelsDlg)mParent).getModel(), MODEL_TAB_DATE_FIELDS, MODEL_TAB_DATE__LABELS, ((ApplyModelsDlg)mParent).getSrcList());
		}

		return result;
	}

	/**
	 * Opens a file chooser in the remembered data directory, remote when the server proxy has a
	 * remote connection. It offers the XML filter as the default and also an all-files filter. On
	 * approval it remembers the directory and puts the selected path into the path field.
	 */
	private void openFileDialog() {
		RemoteFileChooser chooser;

		chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil
						.getDataFilesDirectoryPath(), DataServerProxy
						.getDataProxy().isRemoteConnection());

		chooser.setDialogTitle(getResString("IDS_TIME_SERIES_CREATE_MODELS_OPEN_FILE_DIALOG_TITLE")); //$NON-NLS-1$

		RefFileFilter xmlFilter = new RefFileFilter(
				getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_FILTER"), //$NON-NLS-1$
				getResString("IDS_TIME_SERIES_CREATE_MODELS_SAVE_SAVE_FILE_DIALOG_EXTENSION")); //$NON-NLS-1$

		chooser.addChoosableFileFilter(xmlFilter);
		chooser.setAcceptAllFileFilterUsed(true);
		chooser.setFileFilter(xmlFilter, true);

		int dlgResult = chooser.showOpenDialog(mParent);
		// 0 means the user approved the selection
		if (dlgResult == JFileChooser.APPROVE_OPTION) {
			FileLocationsUtil.setDataFilesDirectoryPath(chooser
					.getCurrentDirectory().getAbsolutePath());
			mFilePathField.setText(chooser.getSelectedFilePath());
		}
	}

	/**
	 * Gives the name an .xml extension unless it has none that can be replaced. "name" becomes
	 * "name.xml", and "model.txt" becomes "model.xml". "model.xml" is cut back to "model" and
	 * becomes "model.xml" again, because fileExt keeps its dot and so never equals "xml".
	 * ".hidden" stays unchanged, since a dot at position 0 gives an empty extension and dotPos is
	 * not -1.
	 */
	private String appendXMLExt(String fileName) {
		try {
			int dotPos = fileName.lastIndexOf("."); //$NON-NLS-1$
			String fileExt = ""; //$NON-NLS-1$
			if (dotPos > 0)
				fileExt = fileName.substring(dotPos, fileName.length());

			if ((fileExt.length() > 0 && !fileExt.equalsIgnoreCase("xml")) //$NON-NLS-1$
					|| dotPos == -1) {
				if (dotPos > 0)
					fileName = fileName.substring(0, dotPos);

				fileName = fileName + ".xml"; //$NON-NLS-1$
			}
		}

		catch (Exception e) {
			e.printStackTrace();
		}

		return fileName;
	}

	/**
	 * Returns the path field text passed through CharacterUtil.smartQuote, the same quoting
	 * generateSyntax uses.
	 */
	protected String getSaveFile() {
		return CharacterUtil.smartQuote(mFilePathField.getText());
	}

	/**
	 * An empty value puts back the default end label from resources instead of leaving the label
	 * blank.
	 */
	protected void setForecastEndValue(String value) {
		if (value.length() > 0)
			mEndLabel.setText(value);
		else
			mEndLabel
					.setText(getResString("IDS_TIME_SERIES_CREATE_MODELS_VARS_FORECAST_END_DEFAULT_LABEL")); //$NON-NLS-1$

	}

	// *******************************************************************
	// GETTERS & SETTERS

	protected FileTextField getFilePath() {
		return mFilePathField;
	}

	/**
	 * Read by sibling tabs and the dialog; the two parameter radios are grouped, so this is the
	 * inverse of isReestimate.
	 */
	public boolean isLoadFromFile() {
		return mLoadFromFileRadio.isSelected();
	}

	protected boolean isReestimate() {
		return mReestimateFromDataRadio.isSelected();
	}

	// *******************************************************************
	// INNER CLASS

	class DateCellRenderer extends DefaultTableCellRenderer {

		/**
		 * Border drawn around the focused cell, read once from the look-and-feel defaults when the
		 * renderer is created.
		 */
		Border mHighLightBorder = UIManager
				.getBorder("Table.focusCellHighlightBorder"); //$NON-NLS-1$

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			// Renderers run at paint time, so the listener repaints the table whenever a radio
			// changes to update this color.
			if (mFirstToLastRadio.isSelected())
				c.setForeground(Color.gray);
			else
				c.setForeground(Color.black);

			if ((c.hasFocus()) && (c instanceof JLabel))
				((JLabel) c).setBorder(mHighLightBorder);

			// A selected cell gets the selection background only when the renderer component has
			// focus; any unselected cell is reset to the table background, because the renderer
			// component is reused across cells.
			if (isSelected) {
				if (c.hasFocus()) {
					c.setBackground(table.getSelectionBackground());
				}
			} else {
				c.setBackground(table.getBackground());
			}
			if (c instanceof JLabel)
				((JLabel) c).setHorizontalAlignment(SwingConstants.RIGHT);

			return c;
		}
	}

	class HeaderRenderer extends DefaultTableCellRenderer {

		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {
			Component c = super.getTableCellRendererComponent(table, value,
					isSelected, hasFocus, row, column);

			if (mFirstToLastRadio.isSelected())
				c.setForeground(Color.gray);
			else
				c.setForeground(Color.black);

			// Header cells always use the header's background and cell border and centered text;
			// only the text color follows the forecast radio.
			c.setBackground(table.getTableHeader().getBackground());
			((JLabel) c).setBorder(UIManager.getBorder("TableHeader.cellBorder"));//$NON-NLS-1$
			((JLabel) c).setHorizontalAlignment(SwingConstants.CENTER);

			return c;
		}
	}

	class RadioButtonListener implements ItemListener {

		/**
		 * Item events fire for both deselection and selection, so each branch uses the source's
		 * current state. When a radio switches, its partner also fires, and both branches give the
		 * same result.
		 */
		public void itemStateChanged(ItemEvent ie) {
			Object o = ie.getSource();
			if (o instanceof JRadioButton) {
				boolean selected = ((JRadioButton) o).isSelected();
				if (o == mFirstToLastRadio) {
					// The table is enabled and opaque only while first-to-date is selected.
					mForecastPeriodTable.setEnabled(!selected);
					mForecastPeriodTable.setOpaque(!selected);
				} else if (o == mFirstToDateRadio) {
					mForecastPeriodTable.setEnabled(selected);
					mForecastPeriodTable.setOpaque(selected);
				} else if (o == mLoadFromFileRadio) {
					// Plots Tab
					if (((ApplyModelsDlg) mParent).getPlotsTab() != null)
						((ApplyModelsDlg) mParent).getPlotsTab()
								.setComponentEnableState(
										mLoadFromFileRadio.isSelected());

					// Statistics Tab
					if (((ApplyModelsDlg) mParent).getStatisticsTab() != null)
						((ApplyModelsDlg) mParent).getStatisticsTab()
								.setComponentsEnableState(
										mLoadFromFileRadio.isSelected());

					// Save Tab
					if (((ApplyModelsDlg) mParent).getSaveTab() != null)
						((ApplyModelsDlg) mParent).getSaveTab()
								.setComponentsEnableState(
										mLoadFromFileRadio.isSelected());

					// The estimation labels are enabled only while re-estimating.
					mStartLabel.setEnabled(!selected);
					mStartCaseLabel.setEnabled(!selected);
					mEndLabel.setEnabled(!selected);
					mEndCaseLabel.setEnabled(!selected);
				} else if (o == mReestimateFromDataRadio) {
					// Plots Tab
					if (((ApplyModelsDlg) mParent).getPlotsTab() != null)
						((ApplyModelsDlg) mParent).getPlotsTab()
								.setComponentEnableState(
										mLoadFromFileRadio.isSelected());

					// Statistics Tab
					if (((ApplyModelsDlg) mParent).getStatisticsTab() != null)
						((ApplyModelsDlg) mParent).getStatisticsTab()
								.setComponentsEnableState(
										mLoadFromFileRadio.isSelected());

					// Save Tab
					if (((ApplyModelsDlg) mParent).getSaveTab() != null)
						((ApplyModelsDlg) mParent).getSaveTab()
								.setComponentsEnableState(
										mLoadFromFileRadio.isSelected());

					mStartLabel.setEnabled(selected);
					mStartCaseLabel.setEnabled(selected);
					mEndLabel.setEnabled(selected);
					mEndCaseLabel.setEnabled(selected);
				}
			}

			// Repaints both body and header so that the renderers pick up the new radio state.
			mForecastPeriodTable.repaint();
			mForecastPeriodTable.getTableHeader().repaint();
		}
	}

}
