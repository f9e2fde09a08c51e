/*
 * Builds and checks the Monte Carlo simulation dialog tab, keeping its buttons, correlation table
 * and output settings in step with the rows of the simulated field table. Each row holds a
 * SimulatedField, and its distribution type, lock flag and mapped name decide which fit and
 * sensitivity actions are enabled and which fields take part in correlations. updateOutputSidebar
 * rebuilds the output lists from those rows and from each field's related target names. The
 * validate methods check one sidebar panel each; on the first empty enabled input they switch the
 * sidebar to that panel, show a warning and return false.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.CellValueFormatter;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.utils.ZipUtil;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.SPSSTextField;
import com.qualara.uitools.res.UIToolResUtil;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class MCSimulationTab
	extends BaseMCSimulationTab
	implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener
{
	/**
	 * Sidebar that holds the panels; the validators pick a panel by index (2 for options, 3 for
	 * the density function, 4 for output).
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;
	private JButton mFitSelectedButton, mFitAllButton, mFitDetaildButton, mSensitivityButton;
	/**
	 * Source of truth for the simulated fields; column 2 of its model holds each row's lock flag
	 * as a Boolean.
	 */
	private SimulatedFieldTable mSimulatedFieldTable;
	private JRadioButton mCorrDontCalButton;
	private JTable mCorrelationTable;
	private CorrelationTableModel mCorrelationTableModel;
	private StringTextField mCorrExcludeMesg;
	/**
	 * Cleared when a correlation list is loaded, so the correlation table then matches what was
	 * loaded.
	 */
	private boolean mCorrelationModified;
	private IntTextField mNumOfScasesField;
	private DefaultComboBoxModel mTargetComboModel;
	private JComboBox mTargetCombo;
	private Vector<String> mTargetNames = new Vector<String>();
	/**
	 * mAllVarNames, mFormatsIndice and mDecimals are parallel lists: entry i of each describes the
	 * same numeric field or target, and updateOutputSidebar clears and refills all three together.
	 */
	private Vector<String> mAllVarNames = new Vector<String>();
	private Vector<Integer> mFormatsIndice = new Vector<Integer>();
	private Vector<Integer> mDecimals = new Vector<Integer>();
	private JRadioButton mNoneButton, mTailButton;
	private FloatTextField mTailPercenField, mTailValueField;
	private JRadioButton mThresholdButton;
	private FloatTextField mThreshPercenField, mThreshConfField, mThreshValueField, mTopValue, mBottomValue;
	private IntTextField mLimitNCaseField;
	private IntTextField mSeedField;
	private JCheckBox mRefCustomCheck;
	private PlainTable mCustomValueTable;
	private FloatTextField mInputStdDevField, mmDescConfField;
	private JRadioButton mCustPercenCheck;
	private JTable mCustPercentList;

	private InputCheckboxList mInputList;
	private JTable mFormatTable;
	private DefaultTableModel mFormatTableModel;
	/**
	 * Format labels; each value in mFormatsIndice is an index into this array when the format
	 * table is filled.
	 */
	private String[] mTargetFormats;

	/**
	 * Enables the fit and sensitivity buttons for one field, or for the selected row when field is
	 * null. A locked row disables Fit Selected, the detailed fit and sensitivity together.
	 * Otherwise sensitivity needs a non-empirical distribution with at least one parameter, Fit
	 * Selected needs a mapped name and a non-FIXED distribution, and the detailed fit needs stored
	 * fit statistics plus scanned data for the mapped name. It then refreshes the help text and
	 * the Fit All button.
	 */
	public void updateFitButtons(SimulatedField field) {
		if (this.mSimulatedFieldTable.getRowCount() == 0)
			return;
		int fieldRow;
		if (field == null) {
			field = this.mSimulatedFieldTable.getSelectedField();
			fieldRow = this.mSimulatedFieldTable.getSelectedRow();
		} else
			fieldRow = ((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).findRowIndex(field);

		// A field not found in the model gives a negative row, and the method stops before reading
		// the lock column.
		if (fieldRow < 0)
			return;
		boolean fitLocked = ((Boolean) this.mSimulatedFieldTable.getModel().getValueAt(fieldRow, 2)).booleanValue();
		if (field != null) {
			if (fitLocked) {
				this.mFitSelectedButton.setEnabled(false);
				this.mFitDetaildButton.setEnabled(false);
				this.mSensitivityButton.setEnabled(false);
			} else {
				boolean canRunSensitivityAnalysis = true;
				SimulationHelper.DistributionType distType = field.getDistributionType();
				if (distType == SimulationHelper.DistributionType.EMPIRICAL) canRunSensitivityAnalysis = false;
				else {
					ArrayList params = field.getParametersFor(distType);
					if ((params == null) || (params.size() == 0)) {
						canRunSensitivityAnalysis = false;
					}
				}
				this.mSensitivityButton.setEnabled(canRunSensitivityAnalysis);
				if ((field.getMappedName().length() > 0) && (field.getDistributionType() != SimulationHelper.DistributionType.FIXED))
					this.mFitSelectedButton.setEnabled(true);
				else {
					this.mFitSelectedButton.setEnabled(false);
				}
				if ((field.getAllFitStats().size() > 0) && (this.mScannedVarMap != null) && (this.mScannedVarMap.get(field.getMappedName()) != null)) this.mFitDetaildButton.setEnabled(true);
				else
					this.mFitDetaildButton.setEnabled(false);
			}
			updateDistParamHelpText(field.getDistributionType());
			enableFitAllButton();
		}
	}

	/**
	 * Keeps the correlation table in step after the selected field's distribution changes: FIXED
	 * and MULTINOMIAL fields are taken out of it, and any other field is given a row if it has
	 * none. The exclusion message is then rebuilt, and that call can add rows of its own.
	 */
	void updateCorrelationTable() {
		if (this.mSimulatedFieldTable.getRowCount() == 0)
			return;
		SimulatedField selField = this.mSimulatedFieldTable.getSelectedField();
		if (this.mCorrelationTableModel.hasRow(selField.getName())) {
			if ((selField.getDistributionType() == SimulationHelper.DistributionType.FIXED) || (selField.getDistributionType() == SimulationHelper.DistributionType.MULTINOMIAL)) {
				this.mCorrelationTableModel.removeOneRow(selField.getName());
			}
		} else if ((selField.getDistributionType() != SimulationHelper.DistributionType.FIXED) && (selField.getDistributionType() != SimulationHelper.DistributionType.MULTINOMIAL)) {
			this.mCorrelationTableModel.addOneRow(selField.getName());
		}
		this.mCorrExcludeMesg.setText(getExcludeVarNames());
	}

	/**
	 * NONE clears the help text and leaves OK/Paste as they are; any other type shows its help
	 * text and icon and enables OK/Paste only when every field passes validation.
	 */
	public void updateDistParamHelpText(SimulationHelper.DistributionType distType)
	{
		if (distType == SimulationHelper.DistributionType.NONE) {
			this.mSimulationPanel.setInforText("", null);
		} else {
			String helpText = SimulationHelper.getDistributionHelpText(distType);
			this.mSimulationPanel.setInforText(helpText, SimulationHelper.getDistributionHelpIcon(distType));
			((MonteCarloSimulationDlg) this.mParent).enableOkPaste(validateSimulatedPanel());
		}
	}

	/**
	 * Rebuilds the output sidebar from scratch on each call, so it clears every list, model and
	 * parallel vector first. Fields that are not FIXED and whose role is not partition become
	 * checkboxes, which a TreeMap keeps sorted by name; each is checked unless the field is
	 * excluded from output. Numeric fields and each field's related target names go into the
	 * format table once each.
	 */
	private void updateOutputSidebar()
	{
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		int nRows = this.mSimulatedFieldTable.getRowCount();
		TreeMap displayVars = new TreeMap();
		this.mAllVarNames.clear();
		this.mDecimals.clear();
		this.mFormatsIndice.clear();
		this.mTargetNames.clear();
		this.mInputList.setListData(new Object[0]);
		this.mFormatTableModel.setRowCount(0);
		this.mTargetComboModel.removeAllElements();
		this.mTargetCombo.setModel(this.mTargetComboModel);
		int format = 0;
		int decimals = 0;
		boolean isString = false;
		// One-element arrays serve as out parameters, so getTargetFormatIndex can return both a
		// format index and a decimal count for a target.
		int[] val = new int[1];
		int[] outDecs = new int[1];
		for (int i = 0; i < nRows; i++) {
			SimulatedField field = fieldsModel.getSimulatedField(i);
			if ((field.getDistributionType() != SimulationHelper.DistributionType.FIXED) && (field.getRole() != Role.partition)) {
				displayVars.put(field.getName(), Boolean.valueOf(!field.isExcludeFromOutput()));
			}
			// A field counts as a string if its type is above 0 or its format is a string format;
			// string fields get no format table row.
			isString = (field.getType() > 0) || (field.getFormat().getFormatType().isStringFormat());
			if ((!isString) && (!this.mAllVarNames.contains(field.getName()))) {
				this.mAllVarNames.add(field.getName());
				this.mFormatsIndice.add(Integer.valueOf(field.getFormatIndex()));
				this.mDecimals.add(Integer.valueOf(field.getNumDecimals()));
			}
			String[] targets = field.getRelatedModelNames();
			for (String target : targets) {
				if (!this.mTargetNames.contains(target)) {
					this.mTargetNames.add(target);
				}
				if (!this.mAllVarNames.contains(target)) {
					this.mAllVarNames.add(target);
					// Targets are not simulated fields, so their format and decimals come from
					// getTargetFormatIndex, not from a SimulatedField.
					getTargetFormatIndex(target, val, outDecs);
					this.mFormatsIndice.add(Integer.valueOf(val[0]));
					this.mDecimals.add(Integer.valueOf(outDecs[0]));
				}

			}

		}

		if (this.mTargetNames.size() > 0) {
			this.mTargetCombo.setModel(this.mTargetComboModel);
			if (this.mTargetCombo.getSelectedIndex() < 0) {
				this.mTargetCombo.setSelectedIndex(0);
			}
			// A single target leaves nothing to choose, so the combo is enabled only when there
			// are two or more target names.
			if (this.mTargetNames.size() < 2)
				this.mTargetCombo.setEnabled(false);
			else {
				this.mTargetCombo.setEnabled(true);
			}
		}
		// With no targets the tail and threshold options do not apply, so None is selected and
		// both are disabled; with targets, Threshold becomes the selection.
		if (this.mTargetNames.size() == 0) {
			this.mTargetCombo.setEnabled(false);
			this.mNoneButton.setSelected(true);
			this.mTailButton.setEnabled(false);
			this.mThresholdButton.setEnabled(false);
		} else {
			this.mTailButton.setEnabled(true);
			this.mThresholdButton.setEnabled(true);
			this.mThresholdButton.setSelected(true);
		}
		for (Iterator iterator = displayVars.keySet().iterator(); iterator.hasNext(); ) {
			Object key = iterator.next();
			JCheckBox box = new JCheckBox((String)key);
			box.setSelected(((Boolean) displayVars.get(key)).booleanValue());
			this.mInputList.addCheckbox(box);
		}
		if (this.mInputList.getModel().getSize() > 0) {
			this.mInputList.setSelectedIndex(0);
		}
		for (int i = 0; i < this.mAllVarNames.size(); i++) {
			Vector v = new Vector();
			v.add(this.mAllVarNames.get(i));
			// The format label is found through the stored index, and decimals are stored as text
			// in the third column.
			v.add(this.mTargetFormats[this.mFormatsIndice.get(i)]);
			v.add(this.mDecimals.get(i).toString());
			this.mFormatTableModel.addRow(v);
		}
		this.mFormatTable.setModel(this.mFormatTableModel);
		// Selects the first cell so the format table starts with a current row.
		if ((this.mFormatTable.getRowCount() > 0) && (this.mFormatTable.getColumnCount() > 0)) {
			this.mFormatTable.setRowSelectionInterval(0, 0);
			this.mFormatTable.setColumnSelectionInterval(0, 0);
		}
	}

	public static String getHelpTextResKey(SimulationHelper.DistributionType distType) {
		return SimulationHelper.getDistributionHelpText(distType);
	}

	/**
	 * Does nothing when the "don't calculate" correlation option is selected or the list is null
	 * or empty. Otherwise it clears any existing rows before installing the entries, so old rows
	 * never mix with the new list.
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> entryList) {
		if (this.mCorrDontCalButton.isSelected()) {
			return;
		}
		if ((entryList == null) || (entryList.size() <= 0))
			return;
		if (this.mCorrelationTableModel.getRowCount() > 0) this.mCorrelationTableModel.setRowCount(0);
		this.mCorrelationTableModel.setCorrelationEntries(entryList);
		this.mCorrelationTable.setModel(this.mCorrelationTableModel);
		this.mCorrExcludeMesg.setText(getExcludeVarNames());
		this.mCorrelationModified = false;
	}

	/**
	 * Returns the message that lists fields left out of correlations, and as a side effect adds
	 * missing rows. This only happens when the correlation model has fewer rows than the field
	 * table. FIXED and MULTINOMIAL fields go into the message; any other field not yet among the
	 * column names gets a row. For example, X FIXED and Y MULTINOMIAL build " X, Y,", which
	 * becomes the resource prefix followed by " X, Y".
	 */
	private String getExcludeVarNames() {
		String excludeMsg = "";
		Vector colNames = this.mCorrelationTableModel.getColumnNames();
		Vector rowIDs = new Vector();
		if (this.mCorrelationTableModel.getRowCount() < this.mSimulatedFieldTable.getRowCount()) {
			SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
			for (int i = 0; i < fieldsModel.getRowCount(); i++) {
				SimulatedField field = fieldsModel.getSimulatedField(i);
				SimulationHelper.DistributionType distType = field.getDistributionType();
				if ((distType == SimulationHelper.DistributionType.FIXED) || (distType == SimulationHelper.DistributionType.MULTINOMIAL))
					excludeMsg = excludeMsg + " " + field.getName() + ",";
				else if (!colNames.contains(field.getName()))
					rowIDs.add(field.getName());
			}
		}
		if (rowIDs.size() > 0) {
			for (int i = 0; i < rowIDs.size(); i++)
				this.mCorrelationTableModel.addOneRow((String) rowIDs.get(i));
		}
		// Drops the trailing comma and puts the resource text in front; an empty result means no
		// field was excluded.
		if (excludeMsg.length() > 0) excludeMsg = getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + excludeMsg.substring(0, excludeMsg.length() - 1);
		return excludeMsg;
	}

	/**
	 * Formats a value with the field's format, but a result of 40 or more characters is formatted
	 * again in E notation with the same width and decimals, keeping very large values short.
	 */
	private String formatOBS(OBS aobs, SPSS_Format format)
	{
		String mFmtedValue = CellValueFormatter.obsToString(aobs, format);
		if (mFmtedValue.length() >= 40) {
			mFmtedValue = CellValueFormatter.obsToString(aobs, new SPSS_Format(FormatType.E, format.getWidth(), format.getDecimals()));
		}
		return mFmtedValue;
	}

	/**
	 * Decompresses the whole backing array of the buffer, not just its position-to-limit range,
	 * and writes it to dist_fit_stat.xml in the temp path, marked for deletion when the JVM exits.
	 * An IOException ends the method without being passed to the caller.
	 */
	public static void saveFitStatsToTemp(ByteBuffer decompResult) {
		try {
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			File fitStatsFile = new File(tempPath, "dist_fit_stat.xml");
			fitStatsFile.deleteOnExit();
			OutputStream output = new FileOutputStream(fitStatsFile);
			byte[] decomOutput = ZipUtil.decompressBytes(decompResult.array());
			output.write(decomOutput);
			output.flush();
			output.close();
		} catch (IOException fe) {
		}
	}

	/**
	 * Opens the detailed fit dialog for a field; it needs scanned data for the field's mapped name
	 * and does nothing without it. Once setVisible returns and Continue was pressed, the field is
	 * locked, so Fit All and the per-field fit buttons then skip it.
	 */
	private void runFitDailtedSub(SimulatedField field, int fieldRow) {
		if (this.mScannedVarMap == null) {
			return;
		}
		BaseMCSimulationTab.ScannedVar vallist = (BaseMCSimulationTab.ScannedVar)this.mScannedVarMap.get(field.getMappedName());
		if (vallist == null) {
			return;
		}
		FitSelectSubDlg fitSelDlg = new FitSelectSubDlg((MonteCarloSimulationDlg) this.mParent, field, vallist);
		fitSelDlg.setVisible(true);
		if (!fitSelDlg.wasContinuePressed()) {
			return;
		}
		field.setLock(true);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(fieldRow, 2);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(fieldRow, 3);
		// Any cell edit in progress is ended before the parameters cell is refreshed from the
		// field.
		if ((this.mSimulatedFieldTable.isEditing()) && (this.mSimulatedFieldTable.getCellEditor() != null)) {
			this.mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		this.mSimulatedFieldTable.refreshParametersCell(field);
		updateFitButtons();
		updateCorrelationTable();
	}

	/**
	 * Runs the sensitivity dialog for the field at curRow and, when it is accepted, redraws that
	 * row. If a different row (rowWithIter) still holds iteration values, they are deleted from
	 * that field and its row is redrawn, so the field just edited is left as the one whose
	 * iterations remain.
	 */
	private void runSensitivityAnalysisSbub(SimulatedField field, int curRow, int rowWithIter) {
		SensitivityAnalysisSub sensiDlg = new SensitivityAnalysisSub((MonteCarloSimulationDlg) this.mParent, field);
		sensiDlg.setVisible(true);
		if (!sensiDlg.wasContinuePressed()) {
			return;
		}
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(curRow, 2);
		((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(curRow, 3);
		if ((this.mSimulatedFieldTable.isEditing()) && (this.mSimulatedFieldTable.getCellEditor() != null)) {
			this.mSimulatedFieldTable.getCellEditor().stopCellEditing();
		}
		this.mSimulatedFieldTable.refreshParametersCell(field);
		if ((rowWithIter >= 0) && (rowWithIter != curRow)) {
			SimulatedField iterField = ((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).getSimulatedField(rowWithIter);
			SimulationHelper.deleteIterationFrom(iterField);
			((SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel()).fireTableCellUpdated(rowWithIter, 3);
			this.mSimulatedFieldTable.refreshParametersCell(iterField);
		}
	}

	/**
	 * Finds the first row whose parameter list is longer than its distribution's own parameter
	 * count; the extra entries are iteration values. For example, a count of 2 with 4 entries
	 * returns that row. Returns -1 when no row has any.
	 */
	private int getRowWithIterations() {
		int rowWithIter = -1;
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			SimulatedField aField = fieldsModel.getSimulatedField(r);
			ArrayList params = aField.getParametersFor(aField.getDistributionType());
			int startSeedLoc = SimulationHelper.getNumberOfParameters(aField);
			if ((params != null) && (params.size() > startSeedLoc)) {
				rowWithIter = r;
				break;
			}
		}
		return rowWithIter;
	}

	boolean validateSimulatedPanel()
	{
		return SimulationHelper.validateFields(getSimulatedFieldsList(), true);
	}

	/**
	 * Collects the fields in table row order for SimulationHelper.validateFields.
	 */
	private Vector<SimulatedField> getSimulatedFieldsList() {
		Vector fieldsList = new Vector();
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			fieldsList.add(fieldsModel.getSimulatedField(r));
		}
		return fieldsList;
	}

	/**
	 * Fit All is enabled when at least one field is unlocked, has a mapped name and is not FIXED.
	 */
	private void enableFitAllButton() {
		boolean enable = false;
		SimulatedFieldTableModel fieldsModel = (SimulatedFieldTableModel) this.mSimulatedFieldTable.getModel();
		for (int r = 0; r < this.mSimulatedFieldTable.getRowCount(); r++) {
			SimulatedField field = fieldsModel.getSimulatedField(r);
			if ((!field.isLocked()) && (field.getMappedName().length() > 0) && (field.getDistributionType() != SimulationHelper.DistributionType.FIXED)) {
				enable = true;
				break;
			}
		}
		this.mFitAllButton.setEnabled(enable);
	}

	private boolean validateCorrelationPanel()
	{
		return true;
	}

	/**
	 * Checks the options panel in a fixed order and stops at the first problem. Only empty text is
	 * checked here, and disabled fields are skipped. The number-of-cases field is always checked,
	 * and its warning gives the range 1000 to 2147483647.
	 */
	private boolean validateOptionPanel()
	{
		if (this.mNumOfScasesField.getText().length() == 0) {
			this.mSimulationPanel.setSelectedIndex(2);
			showIntFieldError(this.mNumOfScasesField, 1000, 2147483647);
			return false;
		}if ((this.mTailPercenField.isEnabled()) && (this.mTailPercenField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mTailPercenField.showErrorMessage();
		return false;
	}if ((this.mTailValueField.isEnabled()) && (this.mTailValueField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mTailValueField.showErrorMessage();
		return false;
	}if ((this.mThreshConfField.isEnabled()) && (this.mThreshConfField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshConfField.showErrorMessage();
		return false;
	}if ((this.mThreshPercenField.isEnabled()) && (this.mThreshPercenField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshPercenField.showErrorMessage();
		return false;
	}if ((this.mThreshValueField.isEnabled()) && (this.mThreshValueField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		this.mThreshValueField.showErrorMessage();
		return false;
	}if ((this.mLimitNCaseField.isEnabled()) && (this.mLimitNCaseField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		// The limit and seed fields show a shared "field empty" warning and then have their text
		// selected, not the field's own error message.
		SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
		SPSSTextField.setSelectionText(this.mLimitNCaseField, 0);
		return false;
	}if ((this.mSeedField.isEnabled()) && (this.mSeedField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(2);
		SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
		SPSSTextField.setSelectionText(this.mSeedField, 0);
		return false;
	}

		return true;
	}

	/**
	 * Fills the warning text with min and max, shows it against the field, then selects the
	 * field's text so the user can type over it.
	 */
	private void showIntFieldError(IntTextField iField, int min, int max) {
		SPSSTextField.showWarningDialog(iField, MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"), new Object[] { Integer.valueOf(min), Integer.valueOf(max) }), UIToolResUtil.getString("IDS_WARNING_TITLE"));

		SPSSTextField.setSelectionText(iField, 0);
	}

	/**
	 * Checks the density function panel: top and bottom values when enabled, and, when custom
	 * reference values are on, that at least one cell in column 0 of the custom table is
	 * non-empty.
	 */
	private boolean validateDFunctionPanel()
	{
		if ((this.mTopValue.isEnabled()) && (this.mTopValue.getText().length() == 0)) {
			this.mSimulationPanel.setSelectedIndex(3);
			this.mTopValue.showErrorMessage();
			return false;
		}if ((this.mBottomValue.isEnabled()) && (this.mBottomValue.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(3);
		this.mBottomValue.showErrorMessage();
		return false;
	}if (this.mRefCustomCheck.isSelected()) {
		boolean hasValues = false;
		for (int i = 0; i < this.mCustomValueTable.getRowCount(); i++) {
			Object ovalue = this.mCustomValueTable.getValueAt(i, 0);
			if ((ovalue != null) && (ovalue.toString().length() > 0)) {
				hasValues = true;
				break;
			}
		}
		if (!hasValues) {
			this.mSimulationPanel.setSelectedIndex(3);
			SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			// The first cell is selected only when the table has rows.
			if (this.mCustomValueTable.getRowCount() > 0) {
				this.mCustomValueTable.setRowSelectionInterval(0, 0);
				this.mCustomValueTable.setColumnSelectionInterval(0, 0);
			}
			return false;
		}

		return true;
	}
		return true;
	}

	/**
	 * Checks the output panel: the standard deviation and confidence fields when enabled, and,
	 * when custom percentiles are on, that at least one entry in column 0 of the list is
	 * non-empty; if not, focus moves to that list.
	 */
	private boolean validateOutputPanel()
	{
		if ((this.mInputStdDevField.isEnabled()) && (this.mInputStdDevField.getText().length() == 0)) {
			this.mSimulationPanel.setSelectedIndex(4);
			this.mInputStdDevField.showErrorMessage();
			return false;
		}if ((this.mmDescConfField.isEnabled()) && (this.mmDescConfField.getText().length() == 0)) {
		this.mSimulationPanel.setSelectedIndex(4);
		this.mmDescConfField.showErrorMessage();
		return false;
	}if (this.mCustPercenCheck.isSelected()) {
		boolean hasValues = false;
		for (int i = 0; i < this.mCustPercentList.getRowCount(); i++) {
			Object ovalue = this.mCustPercentList.getValueAt(i, 0);
			if ((ovalue != null) && (ovalue.toString().length() > 0)) {
				hasValues = true;
				break;
			}
		}
		if (!hasValues) {
			this.mSimulationPanel.setSelectedIndex(4);
			SpssAlertOptionPane.showWarningMessageDialog(this.mParent, getResString("IDS_MC_SAVE_FILED_EMPTY"), VersionInfo.getAppVersionString());
			this.mCustPercentList.setRowSelectionInterval(0, 0);
			this.mCustPercentList.setColumnSelectionInterval(0, 0);
			this.mCustPercentList.requestFocus();
			return false;
		}

		return true;
	}
		return true;
	}
}
