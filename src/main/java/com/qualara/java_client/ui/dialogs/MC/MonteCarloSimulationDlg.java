/*
 * Abstract modal tabbed dialog for Monte Carlo simulation. It holds a model tab and a simulation
 * tab, and most instance methods forward to one of these two tabs. OK and Paste validate the model
 * tab, then the simulation tab, before the base dialog goes on. generateSyntax then puts a file
 * handle name into the shared data model and builds prep, CREATE and RUN syntax from it.
 * mModelTab, mSimulationTab and mTabbedPane are used here but never assigned here, so they must be
 * set before reset, validation or syntax generation runs. Static helpers show the plan-file save
 * chooser, lay out a table section and round doubles.
 */
package com.qualara.java_client.ui.dialogs.MC;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.SamplingCriteria;
import com.qualara.java_client.ui.dialogs.MC.SimulationPlanHandler.TargetField;
import com.qualara.java_client.ui.dialogs.MC.res.MCResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserOption;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser.ChooserType;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Base dialog of simulation
 */
public abstract class MonteCarloSimulationDlg extends BaseTabbedDialog implements ActionListener {
	/**
	 * Resource key given to the TextFieldAction that init attaches to the plan path field.
	 */
	private static final String NEW_PLAN_FILE_NAME = "IDS_MC_NEW_PLAN_FILE_NAME";
	/**
	 * Used as both the minimum and the preferred size of every table scroller that setupTablePanel
	 * builds.
	 */
	protected static final Dimension sMinSwapperSize = new Dimension(180, 100);

	/**
	 * Key under which generateSyntax stores the handle name, so the syntax helpers can read it
	 * back from the data model.
	 */
	public static String FILE_HANDLE_KEY = "IDS_MC_PLAN_FILE_HANDLE_KEY";

	protected MCModelTab mModelTab;// Define and Fit Distributions
	protected MCSimulationTab mSimulationTab;// Specify Simulation Plan
	protected SimulationPlanHandler mSimHandler;

	protected FileTextField mPlanFilePath;

	/**
	 * Handle name from the latest generateSyntax call.
	 */
	private String mFileHandleName;

	public enum FitToState {
		DistributionNotSet, DistributionFittedBefore, DistributionFitChanged, MatchedAndFitted, ManualDefined;
	}

	public enum CriteriaUnit {
		value, percent;
	}

	public enum CriteriaType {
		point_value, tail;
	}

	public enum CorrelationStructure {
		EQUAL, TOEPLITZ, FACTOR, UNSTRUCTURED, RANDOM

	}

	/**
	 * Creates a new instance of MonteCarloSimulationDlg (modal)
	 * 
	 * @param parent
	 *            the frame that is to be this dialog's parent
	 */
	public MonteCarloSimulationDlg(JFrame parent) {
		super(parent, true, MCResBundle.getDefaultResourceBundleName(),
				MCResBundle.getImageFolder());
		setTitle(getResString("IDS_MC_TITLE"));
	}

	/**
	 * Generate Syntax
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
	 */
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();

		// A handle name is fetched on each call and stored before the helpers run, so the CREATE
		// and RUN syntax both read the same name from dataModel.
		mFileHandleName = SimulationHelper.getFileHandleName();
		DialogDataModel dataModel = getDialogDataModel();
		dataModel.putString(FILE_HANDLE_KEY, mFileHandleName);

		// Order of the output: model-tab prep syntax first, then CREATE, then RUN.
		syntax.append(mModelTab.getSimPrepSyntax());
		// The last argument is true only when OK (relabelled Run in init) was pressed; Paste or
		// any other button passes false.
		syntax.append(SimulationHelper.generateSimCREATESyntax(dataModel,
				false, super.getPressedButton() == mOkButton));
		syntax.append(SimulationHelper.generateSIMRUNsyntax(dataModel));

		return syntax.toString();
	}

	

	/**
	 * Validate both tabs before OK/Paste proceeds
	 * 
	 * * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#okPastePressed()
	 */
	@Override
	public boolean okPastePressed() {
		// If the model tab fails, the simulation tab is not checked and the base okPastePressed
		// never runs, so nothing proceeds.
		boolean valid = mModelTab.doValidateTab();
		if (!valid) {
			return false;
		}
		valid = mSimulationTab.doValidateTab();
		if (!valid) {
			return false;
		}
		return super.okPastePressed();

	}

	/**
	 * Loads only the simple dialog state.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
	 */
	public void loadDialogState() {
		// Only the simple state is restored here, not a full dialog state.
		super.loadSimpleState();
	}

	/**
	 * Enables or disables OK and Paste.
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#enableOkPaste(boolean)
	 */
	protected void enableOkPaste(boolean set) {
		super.enableOkPaste(set);

	}

	/**
	 * Re-set to default.
	 */
	public void reset() {
		mModelTab.reset();
		mSimulationTab.reset();

		// The plan path display is cleared after both tabs reset.
		mPlanFilePath.setText("");
	}

	void selectSimulationTab() {
		// Index 1 is the simulation tab and index 0 the model tab, so the tab order in mTabbedPane
		// must keep that layout.
		mTabbedPane.setSelectedIndex(1);
	}

	void selectModelTab() {
		mTabbedPane.setSelectedIndex(0);
	}

	/**
	 * Rounds by formatting v with at most precision fraction digits in the default locale and
	 * parsing the text back. For example, 3.14159 with precision 2 gives "3.14" and then 3.14.
	 * Grouping is off so the text is a plain digit run. If parsing fails, v is returned unchanged.
	 */
	public static double formatDoubleValue(double v, int precision) {
		try {
			NumberFormat nf = NumberFormat.getNumberInstance();
			nf.setGroupingUsed(false);
			nf.setMaximumFractionDigits(precision);
			double newV = nf.parse(nf.format(v)).doubleValue();
			return newV;

		} catch (ParseException pe) {
			return v;
		}
	}

	/**
	 * create and show the save dialog for the simulation plan file.
	 * 
	 * @return the selected file path, or an empty string if cancelled
	 */
	public String showSaveDialog() {
		// Title, filter description and extension all come from the resource bundle.
		return showSaveDialog(
				getResString("IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE"),
				getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER"),
				getResString("IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN"));
	}

	/**
	 * @param title
	 *            the dialog's title
	 * @param filterDescription
	 *            the filter's description
	 * @param filterExtension
	 *            the filter's extension
	 */
	public String showSaveDialog(String title, String filterDescription,
			String filterExtension) {
		return showSaveDialog(this, title, filterDescription, filterExtension);
	}

	public static String showSaveDialog(
			final Component parent,
			final String title,
			final String filterDescription,
			final String filterExtension) {
		final RemoteFileChooser chooser = new RemoteFileChooser(
				ChooserType.SaveFile, ChooserOption.Generic,
				FileLocationsUtil.getDataFilesDirectoryPath(), true);

		chooser.setDialogTitle(title);

		final RefFileFilter filter = new RefFileFilter(filterDescription,
				filterExtension);
		chooser.setFileFilter(filter);
		// Only the plan-file filter is offered; no "all files" choice.
		chooser.setAcceptAllFileFilterUsed(false);
		// Stays empty when the user cancels or closes the chooser.
		String fileName = "";

		int returnVal = chooser.showSaveDialog(parent);
		if (returnVal == JFileChooser.APPROVE_OPTION) {

			fileName = chooser.getSelectedFilePath();
			// The chosen directory is remembered as the data-files directory for the next chooser.
			FileLocationsUtil.setDataFilesDirectoryPath(chooser
					.getCurrentDirectory().getAbsolutePath());

			// The extension is appended only if it appears nowhere in the path. With extension
			// ".ext", "run" becomes "run.ext", but "my.ext.old" is kept as it is.
			if (fileName.indexOf(filterExtension) == -1) {
				fileName = fileName.concat(filterExtension);
			}
		}

		return fileName;
	}

	/**
	 * Remove input from Simulation tab
	 */
	void removeInput(Vector<SimulatedField> vector) {
		mSimulationTab.removeInput(vector);
	}

	void removeOneInput(String name) {
		mSimulationTab.removeOneInput(name);

	}

	/**
	 * Updates/Loads the simulation tab rows from the given distribution data.
	 * 
	 * @param distData
	 *            the distribution data
	 * @param orignalIndDataTabel
	 *            the original individual data keyed by name
	 */
	void updateSimulationTab(
			Object[] distData,
			Hashtable<String, Object[]> orignalIndDataTabel) {
		// Passes no current simulation input.
		updateSimulationTab(distData, orignalIndDataTabel, null);
	}

	/**
	 * Updates the simulated table of the simulation tab, taking the current
	 * simulation inputs into account.
	 */
	void updateSimulationTab(
			Object[] distData,
			Hashtable<String, Object[]> orignalIndDataTabel,
			Hashtable<String, SimulatedField> currentSimInput) {
		// The simulation tab rebuilds its simulated table from these three arguments.
		mSimulationTab.updateSimulatedTable(distData, orignalIndDataTabel,
				currentSimInput);
	}

	public void reloadSimulationTab(
			ArrayList<SimulatedField> orignalIndDataArray,
			ArrayList<SimulatedField> currentSimInputArray) {
		// Reloads input rows only: no target fields, no criteria and an empty criteria unit.
		reloadSimulationTab(orignalIndDataArray, null, null, "",
				currentSimInputArray);
	}

	public void reloadSimulationTab(
			ArrayList<SimulatedField> orignalIndDataArray,
			ArrayList<TargetField> targetFieldArray,
			ArrayList<SamplingCriteria> criteriaOnTargetFieldArray,
			String sampleCriteriaUnit) {
		// Passes no current simulation input.
		reloadSimulationTab(orignalIndDataArray, targetFieldArray,
				criteriaOnTargetFieldArray, sampleCriteriaUnit, null);
	}

	/**
	 * may reload input rows and sample criteria rows.
	 */
	public void reloadSimulationTab(
			ArrayList<SimulatedField> orignalIndDataArray,
			ArrayList<TargetField> targetFieldArray,
			ArrayList<SamplingCriteria> criteriaOnTargetFieldArray,
			String sampleCriteriaUnit,
			ArrayList<SimulatedField> currentSimInputArray) {
		mSimulationTab.reloadSimulation(orignalIndDataArray, targetFieldArray,
				criteriaOnTargetFieldArray, sampleCriteriaUnit,
				currentSimInputArray);
	}

	public void reloadCorrelation(ArrayList<CorrelationEntry> correlationsArray) {
		mSimulationTab.loadCorrelationTable(correlationsArray);
	}

	/**
	 * will load cor, but can also only accommondate the passed in names.
	 */
	public void reloadCorrelation(
			ArrayList<CorrelationEntry> correlationsArray,
			boolean currentModelNamesOnly, Vector<String> currentModelNames) {
		// When currentModelNamesOnly is set, the tab may restrict the entries to
		// currentModelNames.
		mSimulationTab.loadCorrelationTable(correlationsArray,
				currentModelNamesOnly, currentModelNames);
	}

	/**
	 * Same layout with no extra button panel.
	 */
	static JPanel setupTablePanel(final JTable table, JLabel tableDesc,
			JButton[] edBtns) {
		return setupTablePanel(table, tableDesc, edBtns, null);
	}

	/**
	 * Grid: row 0 has the description label in column 0 and edBtns in columns 1 to n. Row 1 has
	 * the table scroller spanning n+1 columns and, if given, buttonPanel at column 2. The panel's
	 * preferred width is capped at 500.
	 */
	static JPanel setupTablePanel(final JTable table, JLabel tableDesc,
			JButton[] edBtns, JPanel buttonPanel) {

		JPanel sectionPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int groupBoxMarginHorz = DialogUtil.getGroupBoxInnerMargin();
		int interComponentHorzGap = 2;

		Insets insets = new Insets(2,
				groupBoxMarginHorz - 4, 6, interComponentHorzGap);

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		insets.set(0, 0, -3, 20);
		DialogUtil.addUsingGBL(sectionPanel, tableDesc, gbc, 0, 0, 1, 1, anchor,
				insets);

		JPanel measurePanel = PanelFactory.getEmptyPanel("");
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// A single button keeps its natural width instead of filling its cell.
		if (edBtns.length == 1)
			gbc.fill = GridBagConstraints.NONE;

		gbc.weightx = 1;
		gbc.weighty = 0;
		insets.set(0, 0, 0, 0);
		int i = 1;
		for (JButton b : edBtns) {

			// The first button gets a 30-pixel left margin, the last a right margin of
			// groupBoxMarginHorz, and middle ones none. With one button only the first branch
			// applies, so it has no right margin.
			if (i == 1) // first push button
				insets.set(0, 30, 0, 0);// left margin
			else if (i == edBtns.length) // last push button
				insets.set(0, 0, 0, groupBoxMarginHorz);
			else
				// middle push button
				insets.set(0, 0, 0, 0);

			DialogUtil.addUsingGBL(sectionPanel, b, gbc, i, 0, 1, 1,
					GridBagConstraints.FIRST_LINE_END, insets);
			i++;
		}

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		insets.set(0, 20, 2, groupBoxMarginHorz);
		// No horizontal scroll bar is shown, so the table must fit the scroller's width.
		JScrollPane scroller = new JScrollPane(table,
				JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Links the label to the table, so the label's mnemonic and accessible name refer to it.
		tableDesc.setLabelFor(table);

		scroller.setMinimumSize(sMinSwapperSize);
		scroller.setPreferredSize(sMinSwapperSize);

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		insets.set(0, 0, 2, groupBoxMarginHorz);
		// The scroller spans every column above it; for example, three buttons give a span of 4
		// columns, 0 to 3. Weighty 1 gives it all spare height.
		DialogUtil.addUsingGBL(sectionPanel, scroller, gbc, 0, 1,
				edBtns.length + 1, 1, anchor, insets);

		// buttonPanel is centered at column 2 of the scroller row and uses the scroller's insets.
		if (buttonPanel != null) {
			gbc.weightx = 0;
			gbc.weighty = 0;
			gbc.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(sectionPanel, buttonPanel, gbc, 2, 1, 1, 1,
					GridBagConstraints.CENTER, insets);

		}
		
		Dimension pref = sectionPanel.getPreferredSize();
		
		// Only the width is capped; for example, a preferred size of 620 by 300 becomes 500 by
		// 300.
		if (pref.width > 500) {
			pref.width = 500;
			sectionPanel.setPreferredSize(pref);
		}

		return sectionPanel;
	}

	public MCModelTab getModelTab() {
		return mModelTab;
	}

	public MCSimulationTab getSimulationTab() {
		return mSimulationTab;
	}

	/**
	 * Handle action on buttons
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		// Returns early on a null source; any other event also does nothing here.
		if (e.getSource() == null) // button
			return;
	}

	/**
	 * Initialize the dialog controls.
	 */
	protected void init() {
		// here, mOkButton and mPasteButton and floatingHelpButton may not have
		// been created yet

		mPlanFilePath = new FileTextField(); 
		// The plan path field only shows a path: it is disabled, read-only and drawn without a
		// border.
		mPlanFilePath.setEnabled(false); 
		mPlanFilePath.setEditable(false); 
		mPlanFilePath.setBorder(BorderFactory.createEmptyBorder()); 
		mPlanFilePath.setAction(new TextFieldAction(this, NEW_PLAN_FILE_NAME));

		
		// Must be set before super.init(), which builds the rest of the dialog.
		// mUseContainerListener = false; (BaseTabbedDialog here registers no container listener to turn off)

		super.init();

		// the OK button is labelled "Run"
		mOkAction.putValue(Action.NAME, ResUtil
                .getCommonDlgString("IDS_RUN"));

		// Runs after the OK action is renamed Run, so the widths are equalised against the new
		// label.
		DialogUtil.normalizeButtonWidths(mCmdButtonPanel);

	}

	

	/**
	 * Add components for main view
	 */
	protected void addMainViewComponents(JPanel mainPanel) {
		// Row 0 has a blank spacer label in column 0 and the plan-path panel in column 1; row 1
		// has the tabbed pane spanning both columns.
		GridBagConstraints gbc = new GridBagConstraints();
		JPanel fileProcessUI = PanelFactory.getEmptyPanel("");
		Insets insetsView = new Insets(0, 0, 0, 0);

		int anchor = GridBagConstraints.FIRST_LINE_START;

		gbc.weightx = 1;
		gbc.weighty = 0;
		insetsView.set(0, 0, 0, 4);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(fileProcessUI, mPlanFilePath, gbc, 0, 0, 1, 1,
				anchor, insetsView);

		
		// The blank label only takes up width, so the plan path sits toward the right.
		JLabel label = new JLabel("                     ");
		gbc.weightx = 1;
		gbc.weighty = 0;
		insetsView.set(0, 20, 0, 20);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, label, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insetsView);
		gbc.weightx = 1;
		gbc.weighty = 0;

		insetsView.set(0, 0, 0, 6);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// Anchored at FIRST_LINE_END so the path panel stays at the top right.
		DialogUtil.addUsingGBL(mainPanel, fileProcessUI, gbc, 1, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_END, insetsView);

		gbc.weightx = 0;
		gbc.weighty = 1;
		insetsView.set(0, 0, 0, 0);
		gbc.fill = GridBagConstraints.BOTH;
		// Weighty 1 gives the tabbed pane all the spare vertical space when the dialog grows.
		DialogUtil.addUsingGBL(mainPanel, mTabbedPane, gbc, 0, 1, 2, 1,
				GridBagConstraints.FIRST_LINE_START, insetsView);

	}

}
