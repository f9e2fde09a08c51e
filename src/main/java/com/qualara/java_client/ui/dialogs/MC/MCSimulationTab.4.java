package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.Role;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;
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
import java.util.TreeMap;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * Sidebar tab of the Monte Carlo dialog. It rebuilds its input, target and format lists from the
 * simulated field table and validates each sidebar page, switching to the failing page before it
 * reports.
 */
@SuppressWarnings("serial")
public class MCSimulationTab extends BaseMCSimulationTab implements
		ItemListener, ActionListener, IFrequencyScannerListener, FocusListener,
		TableModelListener {
	
	/**
	 * Before showing their messages, validation methods select page 2 for options, 3 for derived
	 * variables and 4 for output.
	 */
	private SimulationSidebarSelectorPanel mSimulationPanel;
	private JButton mFitAllButton;
	private SimulatedFieldTable mSimulatedFieldTable;
	
	// correlation tab
	private JRadioButton mCorrDontCalButton;
	private JTable mCorrelationTable;
	private CorrelationTableModel mCorrelationTableModel;
	private StringTextField mCorrExcludeMesg;
	/**
	 * Cleared whenever loadCorrelationTable loads a nonempty list of entries.
	 */
	private boolean mCorrelationModified;
	
	// crosstabs
	private JCheckBox mCorrCrosstabCheck;
	private JRadioButton mCtgtFromPlanButton;
	
	// Option tab
	private IntTextField mNumOfScasesField;
	private JLabel mTargetLabel;
	private DefaultComboBoxModel mTargetComboModel;
	private JComboBox mTargetCombo;
	private Vector<String> mTargetNames = new Vector<String>();
	private Vector<String> mAllVarNames = new Vector<String>();
	/**
	 * Filled only by updateOutputSidebar, which clears these two together with mAllVarNames and
	 * appends to all three in step.
	 */
	private Vector<Integer> mFormatsIndice = new Vector<Integer>(), mDecimals = new Vector<Integer>();
	// tail sensitivity analysis
	private JRadioButton mNoneButton, mTailButton;
	private FloatTextField mTailPercenField, mTailValueField;
	private JRadioButton mThresholdButton;
	private FloatTextField mThreshPercenField, mThreshConfField, mThreshValueField;
	private IntTextField mLimitNCaseField, mSeedField;
	
	// Derived Var tab
	private FloatTextField mTopValue, mBottomValue;
	private JCheckBox mRefCustomCheck;
	private PlainTable mCustomValueTable;
	private JCheckBox mSliderSetCheck, mSliderNegInfCheck, mSliderPosInfCheck;
	
	// output tab
	private FloatTextField mInputStdDevField;
	private JRadioButton mCustPercenCheck;
	private JTable mCustPercentList;
	private FloatTextField mmDescConfField;
	private InputCheckboxList mInputList;
	
	// output format table
	private JTable mFormatTable;
	private DefaultTableModel mFormatTableModel;
	/**
	 * Display texts, indexed by the values stored in mFormatsIndice.
	 */
	private String[] mTargetFormats;
	
	// crosstabs
	private Vector<String> mCrossFactorNames;
	
	/**
	 * Rebuilds every sidebar list from the simulated field table rows: input checkboxes, target
	 * combo, and the format table. All lists are cleared first, so repeated calls never accumulate
	 * entries. Names in useExistingTargets are kept out of the format table; null means none are
	 * excluded.
	 */
	private void updateOutputSidebar(Vector<String> useExistingTargets) {
		boolean inCtgt;
		// One-element arrays act as out parameters for getTargetFormatIndex, which fills slot 0 of
		// each.
		int[] whichFormatsDecs = new int[1];
		int[] whichDecimals = new int[1];
		int uniqueCount = 0;
		int targetNameCount = 0;
		SimulatedField field;
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		// The row count comes from the table view, but fields are fetched from the model by the
		// same index. The two line up only while the view is unsorted and unfiltered.
		int count = mSimulatedFieldTable.getRowCount();
		// A TreeMap sorts the input checkboxes by name and collapses duplicate field names, the
		// last row's exclude flag winning.
		TreeMap<String,Boolean> map = new TreeMap<String, Boolean>();
		
		mAllVarNames.clear();
		mDecimals.clear();
		mFormatsIndice.clear();
		mTargetNames.clear();
		
		mInputList.setListData(new Object[0]);
		mFormatTableModel.setRowCount(0);
		mTargetComboModel.removeAllElements();
		mTargetCombo.setModel(mTargetComboModel);
		
		for (int a=0; a<count; a++) {
			// get the next field
			field = simTableModel.getSimulatedField(a);
			
			// non-fixed, non-partition fields go in the input list
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					field.getRole() != Role.partition) {
				// The map value is the checkbox state, so a field excluded from output shows
				// unchecked.
				map.put(field.getName(), !field.isExcludeFromOutput());
			}
			
			// string or typed fields are not added to the variable lists
			inCtgt = false;
			// Fields with a positive type or a string format are kept out of mAllVarNames and
			// hence out of the format table.
			if ((field.getType() > 0) || (field.getFormat().getFormatType().isStringFormat())) {
				inCtgt = true;
			}
			
			// mAllVarNames, mFormatsIndice and mDecimals are parallel lists; each add must append
			// to all three so index i describes the same variable.
			if ((inCtgt == false) && (mAllVarNames.contains(field.getName()) == false)) {
				// we haven't already got it.  inCtgt is false so we
				// can add it
				mAllVarNames.add(field.getName());
				// The format index is later used to index mTargetFormats, so it must lie within
				// that array's bounds.
				mFormatsIndice.add(new Integer(field.getFormatIndex()));
				mDecimals.add(new Integer(field.getNumDecimals()));
			}
			
			// handle related models...
			Vector<String> localNames = field.getRelatedModelNames();
			// now add them to the list...
			for (String n : localNames) {
				// Related model names become target combo entries, each listed once however many
				// fields share it.
				if (mTargetNames.contains(n) == false) {
					// add this new model
					mTargetNames.add(n);
				}
				// now handle the situation regarding the actual variable
				if (mAllVarNames.contains(n)) continue;
				// The mAllVarNames check above runs first. So a target that is also a plain field
				// keeps the format and decimals from that field's row, and it stays in the list
				// whatever this exclusion list says.
				if (useExistingTargets != null) {
					if (useExistingTargets.contains(n)) {
						// excluded by the given list of existing targets
						continue;
					}
				}
				// add it to use as an input variable!
				mAllVarNames.add(n);
				// Targets have no SimulatedField of their own, so format and decimals come from
				// this lookup instead.
				getTargetFormatIndex(n, whichFormatsDecs, whichDecimals);
				mFormatsIndice.add(new Integer(whichFormatsDecs[0]));
				mDecimals.add(new Integer(whichDecimals[0]));
			}
		}
		
		// now the local variable arrays are loaded, update the
		// target combo box in the sidebar tab
		targetNameCount = mTargetNames.size();
		// With at least one target, a selection is forced so the combo never shows an empty
		// choice.
		if (targetNameCount > 0) {
			mTargetCombo.setModel(mTargetComboModel);
			if (mTargetCombo.getSelectedIndex() < 0) {
				mTargetCombo.setSelectedIndex(0);
			}
			// A single target needs no choice, so the combo and its label are disabled.
			if (targetNameCount < 2) {
				mTargetCombo.setEnabled(false);
				mTargetLabel.setEnabled(false);
			}
			else {
				mTargetCombo.setEnabled(true);
				mTargetLabel.setEnabled(true);
			}
			
			// No target combo selection in case of creating data
			if ( ((MonteCarloSimulationDlg)mParent).getModelTab().isCreateDataButtonSelected() == true ) {
				// This runs after the one-or-many check, so create-data mode disables the combo
				// even when several targets exist.
				mTargetCombo.setEnabled(false);
				mTargetLabel.setEnabled(false);
			}
		}
		
		// With no targets, tail and threshold analyses have nothing to act on; None is selected so
		// no disabled option stays chosen.
		if (mTargetNames.size() == 0) {
			mTargetCombo.setEnabled(false);
			mTargetLabel.setEnabled(false);
			mNoneButton.setSelected(true);
			mTailButton.setEnabled(false);
			mThresholdButton.setEnabled(false);
		}
		else {
			mTailButton.setEnabled(true);
			mThresholdButton.setEnabled(true);
			// Any rebuild with targets resets the sensitivity choice to threshold, discarding a
			// prior None or tail selection.
			mThresholdButton.setSelected(true);
		}
		
		// add the elements to jlist
		for (String s : map.keySet()) {
			JCheckBox check = new JCheckBox(s);
			check.setSelected(map.get(s));
			mInputList.addCheckbox(check);
		}
		// Selecting the first row keeps a valid selection after the list was emptied.
		if (mInputList.getModel().getSize() > 0) {
			mInputList.setSelectedIndex(0);
		}
		
		// load format table
		for(int i=0; i<mAllVarNames.size(); i++) {
			Vector<String> newRow = new Vector<String>();
			newRow.add(mAllVarNames.get(i));
			// Each row holds name, format text and decimals, taken from the parallel lists at the
			// same index.
			newRow.add(mTargetFormats[mFormatsIndice.get(i)]);
			newRow.add(mDecimals.get(i).toString());
			mFormatTableModel.addRow(newRow);
		}
		mFormatTable.setModel(mFormatTableModel);
		// Selection is set only when the table has cells, since setting an interval on an empty
		// table would fail.
		if ((mFormatTable.getRowCount() > 0) && (mFormatTable.getColumnCount() > 0)) {
			mFormatTable.setRowSelectionInterval(0, 0);
			mFormatTable.setColumnSelectionInterval(0, 0);
		}
	}
	
	/**
	 * Updates the section of the tab on the sidebar which lists input variables for the dialog
	 */
	void updateOutputInputList() {
		SimulatedField field;
		SimulatedFieldTableModel simTableModel = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		int count = mSimulatedFieldTable.getRowCount();
		TreeMap<String,Boolean> map = new TreeMap<String, Boolean>();
		
		mInputList.setListData(new Object[0]);
		for (int a=0; a<count; a++) {
			// get the next field
			field = simTableModel.getSimulatedField(a);
			// identify this variable in local lists...
			if (field.getDistributionType() != SimulationHelper.DistributionType.FIXED &&
					field.getRole() != Role.partition) {
				// Keep this filter and checkbox state in step with updateOutputSidebar so both
				// paths build the same list. Unlike that method, this one leaves the target and
				// format lists alone.
				map.put(field.getName(), !field.isExcludeFromOutput());
			}
		}
		// add the elements to jlist
		for (String s : map.keySet()) {
			JCheckBox check = new JCheckBox(s);
			check.setSelected(map.get(s));
			mInputList.addCheckbox(check);
		}
		if (mInputList.getModel().getSize() > 0) {
			mInputList.setSelectedIndex(0);
		}
	}
	
	/**
	 * @param dt - DistributionType value to get the key for
	 * @return String - Reskey for the distribution type specified
	 */
	public static String getHelpTextResKey(SimulationHelper.DistributionType dt) {
		return SimulationHelper.getDistributionHelpText(dt);
	}
	
	/**
	 * Method to load Correlation tab table
	 * @param newEntries - ArrayList<CorrelationEntry> - correlations to load into table
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> newEntries) {
		// call the full version
		loadCorrelationTable(newEntries, false, null);
	}
	
	/**
	 * Method to load Correlation tab table
	 * @param newEntries - ArrayList<CorrelationEntry> - correlations to load into table
	 * @param isCtgt - boolean - true if ctgt table
	 * @param names - Vector<String> - names of fields in ctgt table (if isCtgt is true)
	 */
	public void loadCorrelationTable(ArrayList<CorrelationEntry> newEntries, boolean isCtgt, Vector<String> names) {
		// The crosstab check is only changed when a nonempty name list is given; null or empty
		// leaves it as it is.
		if (names != null) {
			if (names.size() > 0) {
				mCorrCrosstabCheck.setSelected(isCtgt);
			}
		}
		// The cross factor names are stored only for a ctgt load; otherwise the earlier list stays
		// in place.
		if (isCtgt) {
			mCrossFactorNames = names;
			mCtgtFromPlanButton.setSelected(true);
		}
		// This runs ahead of the early returns, so the crosstab buttons follow the check and plan
		// button even when the table is not reloaded.
		enableCtgtButtons();
		// don't bother doing this if we are in do not calculate state
		if (mCorrDontCalButton.isSelected()) return;
		
		// Null or empty entries leave the current table contents untouched rather than clearing
		// them.
		if (newEntries == null) return;
		if (newEntries.size() <= 0) return;

		if (mCorrelationTableModel.getRowCount() > 0) {
			mCorrelationTableModel.setRowCount(0);
		}
		// Loading fresh entries clears the modified flag, since the table now matches the given
		// data.
		mCorrelationTableModel.setCorrelationEntries(newEntries);
		mCorrelationTable.setModel(mCorrelationTableModel);
		// Must come after setCorrelationEntries. getExcludeVarNames checks fields against the new
		// column names and adds rows for any that are missing.
		mCorrExcludeMesg.setText(getExcludeVarNames());
		this.mCorrelationModified = false;
		return;
	}
	
	/**
	 * @return String - comma delimited list of variables excluded from correlation table
	 */
	private String getExcludeVarNames() {
		String strExcludes = "";
		SimulationHelper.DistributionType dist;
		SimulatedField field;
		Vector<String> colNames = mCorrelationTableModel.getColumnNames();
		Vector<String> noShows = new Vector<String>();
		
		// Work is done only when the table has fewer rows than there are simulated fields;
		// otherwise the result is empty.
		if (mCorrelationTableModel.getRowCount() < mSimulatedFieldTable.getRowCount()) {
			SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
			for (int count=0; count < md.getRowCount(); count++) {
				field = md.getSimulatedField(count);
				dist = field.getDistributionType();
				// Fixed and multinomial fields never get a correlation row; they appear only in
				// the exclusion message.
				if ((dist == SimulationHelper.DistributionType.FIXED) || (dist == SimulationHelper.DistributionType.MULTINOMIAL)) {
					// Each name is stored as " name," so the trailing comma can be cut off below;
					// e.g. " a, b," becomes " a, b" after the prefix.
					strExcludes += " " + field.getName() + ",";
				}
				else {
					// Any other field gets a row only if its name is not already a column, so
					// repeated calls do not add it twice.
					if (colNames.contains(field.getName()) == false) {
						noShows.add(field.getName());
					}
				}
			}
		}
		
		// if there are continuous distributions which are not present,
		// add them to the table...
		if (noShows.size() > 0) {
			for (int n=0; n<noShows.size(); n++) {
				// Because rows are added here, getExcludeVarNames changes the correlation model as
				// well as building the message text.
				mCorrelationTableModel.addOneRow(noShows.get(n));
			}
		}
		
		// we have finished - crop strExcludes
		if (strExcludes.length() > 0) {
			// The result is the resource text followed directly by the list, e.g. prefix + " a,
			// b". The only separator is the leading space of the first name.
			strExcludes = getResString("IDS_MC_CORRELATIOM_EXCLUDE_MESG") + 
				strExcludes.substring(0, (strExcludes.length()-1));
		}
		return strExcludes;
	}
	
	/**
	 * Formats an OBS value, falling back to exponential format
	 * when the result is too long.
	 * @param num
	 * @param sp
	 * @return String
	 */
	private String formatOBS(OBS num, SPSS_Format sp) {
		String outs = CellValueFormatter.obsToString(num, sp);
		// Outputs of 40 or more characters are reformatted in E notation with the same width and
		// decimals.
		if (outs.length() >= 40) {
			// try exponential instead...
			SPSS_Format newFormat = new SPSS_Format(FormatType.E, sp.getWidth(), sp.getDecimals());
			outs = CellValueFormatter.obsToString(num, newFormat);
		}
		return outs;
	}
	
	/**
	 * Decompresses the fit stats data and writes it to a temporary XML file
	 * @param bb - ByteBuffer - compressed data
	 */
	public static void saveFitStatsToTemp(ByteBuffer bb) {
		
		File tempFile;
		OutputStream ta = null;
		
		try {
			// file for uncompressed data
			tempFile = new File(PrefsMgr.getPrefsMgr().getTempPath(), "dist_fit_stat.xml");
			// The file name is fixed, so each call overwrites the previous stats. The file stays
			// until the JVM exits.
			tempFile.deleteOnExit();
			
			// create a FileOutputStream object
			ta = new FileOutputStream(tempFile);
			// bb.array() reads the whole backing array, ignoring the buffer's position and limit.
			ta.write(ZipUtil.decompressBytes(bb.array()));
			ta.flush();
			ta.close();
		} catch (IOException e) {
		}
		return;
	}
	
	
	/**
	 * Sub routine used to run the distribution fit sub dialog
	 * @param sf - SimulatedField - SimulatedField to process
	 * @param row - int - row corresponding to the SimulatedField
	 */
	private void runFitDailtedSub(SimulatedField sf, int row) {
		BaseMCSimulationTab.ScannedVar sv;
		FitSelectSubDlg fitDialog;
		
		// Without scan results for the field's mapped name there is nothing to fit, so no dialog
		// is shown.
		if (mScannedVarMap == null) return;
		// Scan results are keyed by the field's mapped name, not by its display name.
		sv = mScannedVarMap.get(sf.getMappedName());
		if (sv == null) return;
		
		fitDialog = new FitSelectSubDlg((MonteCarloSimulationDlg)mParent, sf, row, sv);
		fitDialog.setVisible(true);
		
		// The result is read as soon as setVisible returns, so this works only while the dialog
		// blocks until it is closed.
		if (fitDialog.wasContinuePressed()) {
			// user clicked continue - refresh table row in case
			sf.setLock(true);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 2);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			
			// Stop editing of e.g combobox for distribution
			if ( (mSimulatedFieldTable.isEditing() == true) && (mSimulatedFieldTable.getCellEditor() != null) ) {
				// A cell editor left open would write its stale value back over the fitted result.
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
			
			mSimulatedFieldTable.refreshParametersCell(sf);
			
			// The field was just locked, and enableFitAllButton treats locked fields as not
			// fittable. So the fit buttons are refreshed only after setLock.
			updateFitButtons();
			
			// user clicked continue - refresh correlation table in case
			updateCorrelationTable();
		}
	}
	
	/**
	 * Sub routine to run the sensitivity analysis sub dialog
	 * @param sf - SimulatedField to process
	 * @param row - int - row in the table corresponding to the SimulatedField
	 * @param previousRow - int - row in the table which previously had the iterations
	 */
	private void runSensitivityAnalysisSbub(SimulatedField sf, int row, int previousRow) {
		SensitivityAnalysisSub sfs;
		
		sfs = new SensitivityAnalysisSub((MonteCarloSimulationDlg)mParent, sf);
		sfs.setVisible(true);
		
		if (sfs.wasContinuePressed()) {
			// user clicked continue - refresh table row in case
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 2);
			((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(row, 3);
			
			// Stop editing of e.g combobox for distribution
			if( (mSimulatedFieldTable.isEditing() == true) && (mSimulatedFieldTable.getCellEditor() != null) ) {
				// Editing is stopped only after the dialog confirms, so a distribution combo left
				// open cannot overwrite the updated row.
				mSimulatedFieldTable.getCellEditor().stopCellEditing();
			}
			
			mSimulatedFieldTable.refreshParametersCell(sf);
			
			// remove the iterations from the field which previously had them
			if ((previousRow >= 0) && (previousRow != row)) {
				// From here sf refers to the previous row's field. A negative previousRow, which
				// getRowWithIterations returns when no row qualifies, skips this removal, and so
				// does the edited row itself.
				sf = ((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).getSimulatedField(previousRow);
				SimulationHelper.deleteIterationFrom(sf);
				((SimulatedFieldTableModel)mSimulatedFieldTable.getModel()).fireTableCellUpdated(previousRow, 3);
				mSimulatedFieldTable.refreshParametersCell(sf);
			}
		}
	}
	
	/**
	 * Gets the first row whose parameter list is longer than the number of parameters for its distribution
	 * @return int - the row, or -1 if there is none
	 */
	private int getRowWithIterations() {
		int index=-1;
		SimulationHelper.DistributionType dd;
		SimulatedField sf;
		ArrayList<?> params;
		int maxParams;
		SimulatedFieldTableModel mod = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int row=0; row < mSimulatedFieldTable.getRowCount(); row++) {
			sf = mod.getSimulatedField(row);
			dd = sf.getDistributionType();
			params = sf.getParametersFor(dd);
			// Example: a distribution with 2 parameters and a list of 5 entries counts as having
			// iterations; a list of exactly 2 does not.
			maxParams = SimulationHelper.getNumberOfParameters(sf);
			// A null parameter list counts as having no iterations.
			if (params != null && params.size() > maxParams) {
				index = row;
				break;
			}
		}
		return index;
	}
	
	/**
	 * Method to validate input panel settings ensuring that
	 * required values have been entered
	 * @return boolean - true if validation succeeded
	 */
	boolean validateSimulatedPanel() {
		return SimulationHelper.validateFields(getSimulatedFieldsList(), true);
	}
	
	/**
	 * Method to return a SimulatedField list for the current model
	 * @return Vector<SimulatedField> - the SimulatedFields of all table rows
	 */
	private Vector<SimulatedField> getSimulatedFieldsList() {
		Vector<SimulatedField> v = new Vector<SimulatedField>();
		SimulatedField sf;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			v.add(sf);
		}
		return v;
	}
	
	/**
	 * Controls each SimulatedField in crosstabs from input page
	 * @param locking - boolean - false to reload the fields from the saved plan, put them
	 *                  in the contingency table and lock them; true to release and unlock them
	 */
	private void updateContingencyFields(boolean locking) {
		SimulatedField sf;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			// Only fields named in mCrossFactorNames are affected; mCrossFactorNames must be set
			// before this runs.
			if (mCrossFactorNames.contains(sf.getName())) {
				if (locking == false) {
					// Unlocking from the contingency table first restores the field's values from
					// the saved plan.
					sf.reploadFromSavedPlan();
				}
				sf.setInContingencyTable(!locking);
				sf.setLock(!locking);
				mSimulatedFieldTable.refreshParametersCell(sf);
				// Stop editing of e.g combobox for distribution
				if ( (mSimulatedFieldTable.isEditing() == true) && 
						(mSimulatedFieldTable.getCellEditor() != null) ) {
					mSimulatedFieldTable.getCellEditor().stopCellEditing();
				}
			}
		}
	}
	
	/**
	 * Enables the fit all button if any unlocked, mapped, non-fixed field exists
	 */
	private void enableFitAllButton() {
		SimulatedField sf;
		boolean enable = false;
		SimulationHelper.DistributionType dd;
		SimulatedFieldTableModel md = (SimulatedFieldTableModel)mSimulatedFieldTable.getModel();
		for (int n=0; n<mSimulatedFieldTable.getRowCount(); n++) {
			sf = md.getSimulatedField(n);
			// An empty mapped name means there is no data to fit, so such fields never enable the
			// button.
			if (!sf.isLocked() && sf.getMappedName().length() > 0) {
				dd = sf.getDistributionType();
				if (dd != SimulationHelper.DistributionType.FIXED) {
					enable = true;
					break;
				}
			}
		}
		mFitAllButton.setEnabled(enable);
	}
	
	/**
	 * Validates the correlation table; always succeeds.
	 * @return boolean - true if validation succeeded, false otherwise
	 */
	private boolean validateCorrelationPanel() {
		
		return true;
	}
	
	/**
	 * 
	 * The function returns false when an error is detected in the tab
	 * page. otherwise,return true;	
	 * 
	 * This function also highlights those error field. 
	 */
	private boolean validateOptionPanel(){
		// Checks run in this order and stop at the first empty enabled field, so each call reports
		// only one problem.
		if(mNumOfScasesField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			// An empty case count is reported with the range 1000 to Integer.MAX_VALUE.
			showIntFieldError(mNumOfScasesField, 1000, Integer.MAX_VALUE);
			return false;
		}

		// Disabled fields are skipped, so only the active analysis choice is checked.
		if(mTailPercenField.isEnabled() && mTailPercenField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mTailPercenField.showErrorMessage();
			return false;
		}

		if(mTailValueField.isEnabled() && mTailValueField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mTailValueField.showErrorMessage();
			return false;
		}

		if(mThreshConfField.isEnabled() && mThreshConfField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshConfField.showErrorMessage();
			return false;
		}

		if(mThreshPercenField.isEnabled() && mThreshPercenField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshPercenField.showErrorMessage();
			return false;
		}

		if(mThreshValueField.isEnabled() && mThreshValueField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);
			mThreshValueField.showErrorMessage();
			return false;
		}

		
		if(mLimitNCaseField.isEnabled()&&mLimitNCaseField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);

			// Limit and seed use the general empty-field warning rather than the field's own error
			// message, then select the field's text.
			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());

			SPSSTextField.setSelectionText(mLimitNCaseField,  0);
			return false;
		}
		
		if(mSeedField.isEnabled()&&mSeedField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(2);

			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_SAVE_FILED_EMPTY"),
					VersionInfo.getAppVersionString());

			SPSSTextField.setSelectionText(mSeedField,  0);
			return false;
		}
		
		return true;
	}
	
	/**
	 * help function to show the valid range error for an int field
	 */
	private void showIntFieldError(IntTextField source, 
									int lowBoundary, 
									int highBoundary){
		// The bounds are passed as MessageFormat arguments 0 and 1, low first. MessageFormat
		// applies locale number formatting to them unless the pattern says otherwise, so 1000 may
		// show as 1,000.
		String errmsg = MessageFormat.format(UIToolResUtil.getString("ERR_WARNING_MESSAGE"),
											  lowBoundary,
											  highBoundary);
		SPSSTextField.showWarningDialog(source,
				errmsg,
				UIToolResUtil.getString("IDS_WARNING_TITLE"));
			
		SPSSTextField.setSelectionText(source, 0);
	}	
	
	/**
	 * help function to validate the derived function tab page.
	 */
	private boolean validateDFunctionPanel(){
		
		//check the top value field.
		if(mTopValue.isEnabled() && mTopValue.getText().length()==0){
			// Each check on this page switches to page 3 before reporting, so the user sees the
			// field in question.
			mSimulationPanel.setSelectedIndex(3);
			mTopValue.showErrorMessage();
			return false;
		}

		//check the bottom value field.
		if(mBottomValue.isEnabled() && mBottomValue.getText().length()==0){
			mSimulationPanel.setSelectedIndex(3);
			mBottomValue.showErrorMessage();
			return false;
		}
		
		// At least one nonblank value in column 0 is needed when custom reference values are
		// selected; the loop stops at the first one.
		if(mRefCustomCheck.isSelected() ){
			int count = 0;

			for(int row=0; row< mCustomValueTable.getRowCount(); row++){

				Object obj = mCustomValueTable.getValueAt(row, 0);
				if(obj ==null || obj.toString().length()==0)
					continue;
				else{
					count++;
					break;
				}
			}

			if(count==0){
				mSimulationPanel.setSelectedIndex(3);

				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("IDS_MC_SAVE_FILED_EMPTY"),
						VersionInfo.getAppVersionString());

				// Row selection is guarded because the table may have no rows.
				if(mCustomValueTable.getRowCount() > 0){
					mCustomValueTable.setRowSelectionInterval(0, 0);
					mCustomValueTable.setColumnSelectionInterval(0, 0);
				}
				return false;
			}
		}

		// Both infinite ends at once are rejected when the slider setting is used.
		if(mSliderSetCheck.isEnabled() &&
				mSliderSetCheck.isSelected() && 
				mSliderNegInfCheck.isSelected() && 
				mSliderPosInfCheck.isSelected())
		{
			SpssAlertOptionPane.showWarningMessageDialog(mParent,
					getResString("IDS_MC_ERROR_BOTH_INF"),
					VersionInfo.getAppVersionString());

			// Focus goes to the negative-infinity box so that one of the two ends can be cleared.
			mSliderNegInfCheck.requestFocusInWindow();
			return false;
		}
		
		return true;
	}
	
	/**
	 * help function to validate the output tab page.
	 */
	private boolean validateOutputPanel(){
		// Output page checks switch the sidebar to page 4 on failure.
		if(mInputStdDevField.isEnabled()&&mInputStdDevField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(4);
			mInputStdDevField.showErrorMessage();
			return false;
		}

		//check the descriptives confidence field.
		if(mmDescConfField.isEnabled()&&mmDescConfField.getText().length()==0){
			mSimulationPanel.setSelectedIndex(4);
			mmDescConfField.showErrorMessage();
			return false;
		}
		
		// At least one nonblank percentile is needed when custom percentiles are selected.
		if(mCustPercenCheck.isSelected()){
			int count =0;
			for(int row=0;row< mCustPercentList.getRowCount(); row++){
				Object obj = mCustPercentList.getValueAt(row, 0);
				if(obj==null || obj.toString().length()==0)
					continue;
				else{
					count++;
					break;
				}
			}

			if(count==0){
				mSimulationPanel.setSelectedIndex(4);
				SpssAlertOptionPane.showWarningMessageDialog(mParent,
						getResString("IDS_MC_SAVE_FILED_EMPTY"),
						VersionInfo.getAppVersionString());
				// Unlike the derived page, this assumes at least one row exists; an empty list
				// would make selection fail.
				mCustPercentList.setRowSelectionInterval(0, 0);
				mCustPercentList.setColumnSelectionInterval(0, 0);
				mCustPercentList.requestFocus();	
				return false;
			}

			return true;
		}
		
		return true;
	}
}
