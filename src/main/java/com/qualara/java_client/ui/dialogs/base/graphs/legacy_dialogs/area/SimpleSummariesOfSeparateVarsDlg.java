/*
 * Builds GRAPH command syntax for an area chart that summarizes several separate variables, one
 * area per entry in the represents list. Variables move from the source list into the represents
 * list, where each entry's statistic is looked up by variable id in the map held by mFormatter.
 * The same formatter drives the list renderer, syntax generation and saved state. Optional rows
 * and columns lists add a PANEL subcommand, and a checkbox plus file chooser add a TEMPLATE file.
 * List data, selection, item and action events keep the nest checkboxes, the statistics button and
 * OK/Paste enabled only when their inputs allow. generateSyntax assembles the command from the
 * lists, the error-area flags and values stored in the dialog data model by sub dialogs.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.area;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.DefineStatisticSubDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphRepresentsListModel;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsTargetListMoveHandler;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsUtil;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarDecorator;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsVarFormatter;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.AbstractGroupOfCasesDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyArrowButton;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.LegacyVarListCellRenderer;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * HELP ID: idh_gasv
 */

public class SimpleSummariesOfSeparateVarsDlg extends AbstractGroupOfCasesDlg implements ListDataListener, ItemListener, ActionListener, ListSelectionListener {

	// Identifier constants for the target variable lists
	private static final String COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER = "COLUMNS_TARGET_VARIABLE_LIST";
	/**
	 * Set as identifiers on the rows and columns panel-by lists in initVars, so each list can be
	 * told apart by identifier.
	 */
	private static final String ROWS_TARGET_VARIABLE_LIST_IDENTIFIER = "ROWS_TARGET_VARIABLE_LIST";

	// Core components
	private SrcVariableList mSrcList;
	/**
	 * Holds the variables to summarize, one area per entry. Its model is a
	 * GraphRepresentsListModel bound to mFormatter, and it allows duplicates and keeps the source
	 * entry when dragging.
	 */
	protected TargetVariableList mAreaRepresentsTargetList; // Area represents

	// Summary and panel-by components
	private ArrowButton mAreaRepresentsArrowButton;
	/**
	 * Wraps the represents list; its preferred size is taken from the list's minimum size, seven
	 * rows high.
	 */
	private JScrollPane mAreaRepresentsScrollPane;
	/**
	 * Opens DefineStatisticSubDlg for the selected represents entries. It is enabled only while
	 * the represents list has a selection.
	 */
	protected JButton mStatisticsButton;
	/**
	 * Each nest checkbox is enabled only while its matching panel-by list is non-empty. Selected
	 * gives NEST in the PANEL syntax, cleared gives CROSS.
	 */
	private JCheckBox mNestVariableColumnsCheckBox;
	private JCheckBox mNestVariableRowsCheckBox;
	private TargetVariableList mColumnTargetList;
	private TargetVariableList mRowsTargetList;
	private ArrowButton mColumnsArrowButton;
	private ArrowButton mRowsArrowButton;

	// Chart template components
	private JCheckBox mChartSpecificationsCheckBox;
	/**
	 * Enabled only while the chart specifications checkbox is selected.
	 */
	private JButton mFileButton;

	// Template file chooser
	private RemoteFileChooser mFileChooser;

	// Formatter holding the decorations of the area variables
	private GraphsVarFormatter mFormatter;
	/**
	 * Added as a variable filter on the represents list in initVars.
	 */
	private SpssVarFilter mFilter;
	/**
	 * Read-only, transparent field showing the template path. It is filled only from the file
	 * chooser and must be non-empty for OK/Paste while the template checkbox is selected.
	 */
	private FileTextField mFilePath;

	// Error area flags
	private boolean mIsConfInterval = false;
	/**
	 * Both flags are written only through setIsConfInterval and setIsNoError. They choose which
	 * error and missing-value lines generateSyntax writes.
	 */
	private boolean mNoErrorArea = false;

	/**
	 * The title is set after the base constructor so it can be read through getResString with the
	 * graphs resource bundle.
	 */
	public SimpleSummariesOfSeparateVarsDlg(JFrame theParent) throws HeadlessException {
		super(theParent, false, GraphsResBundle.getDefaultResourceBundleName(), GraphsResBundle.getImageFolder());
		this.setTitle(this.getResString("IDS_DEFINE_SIMPLE_AREA_SUMMARIES_OF_SEPARATE_VARS_TITLE"));
	}

	/**************************
	 * Start Overrides DialogBase Abstract Methods
	 **************************/

	@Override
	public String getDialogHelpID() {
		return "idh_gasv";
	}

	@Override
	public String getIActionKey() {
		return "graphs_legacy_dialogs_area_simple_separate_variable";
	}

	/**************************
	 * End Overrides <code>DialogBase</code> Abstract Methods
	 **************************/

	/**************************
	 * Start Overrides <code>Container</code> Methods
	 * @see java.awt#paint(java.awt.Graphics)
	 **************************/
	@Override
	public void paint(Graphics g) {
		// Setting the text to itself drops any selection highlight on each repaint, because the
		// field is read-only and only shows a path.
		mFilePath.setText(mFilePath.getText()); // clear out selected text
		super.paint(g);
		// The dialog is validated after every paint, so layout is rechecked on each repaint.
		super.validate();

	}

	/**************************
	 * End Overrides <code> Container</code> Methods
	 **************************/

	/**************************
	 * Start implementing <code>Syntax</code> abstract methods
	 **************************/

	/** Generate Syntax
	 */

	@Override
	public String generateSyntax() {

		// Add Area subcommand:
		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append(SyntaxUtil.getCommand("GRAPH", true));
		// The value lists each represents entry as STAT(name) followed by a space, for example two
		// entries with MEAN decorations give MEAN(a) MEAN(b) after the LINE(AREA) subcommand.
		syntax.append(SyntaxUtil.getSingleValueSubCommand(this.getChartSubCommand(), this.getSyntaxForAreaRepresentList(), false));

		// Add Panel subcommand
		String part = this.getSyntaxForPanelBy();
		// getSyntaxForPanelBy returns an empty string when both panel-by lists are empty, so PANEL
		// is written only when rows or columns are given.
		if (part.length() != 0) {
			syntax.append("\n");
			syntax.append(SyntaxUtil.getSubCommand("/PANEL"));
			syntax.append(part);
		}

		// Add Error Bars & Missing subcommand
		part = this.getSyntaxForOptionsDialog();
		// The interval text from the options dialog is built here but used only in the branch
		// where neither error-area flag is set.
		String options = this.getSyntaxForErrorAreas();
		// The confidence-interval flag writes the missing-value lines plus INTERVAL CI(level). The
		// no-error flag writes only the missing-value lines. With neither flag, missing-value
		// lines (or a default) and any options-dialog interval are written. With both set, the
		// confidence branch wins because it is tested first.
		if (mIsConfInterval || mNoErrorArea) {
			if (mIsConfInterval) {
				syntax.append(part);
				syntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL CI(") + this.getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
			} else if (mNoErrorArea) {
				syntax.append(part);
			}
		} else {
			// When the options dialog set no missing-value choice, MISSING=LISTWISE is written so
			// the command always states one in this branch.
			if (part.length() != 0) {
				syntax.append(part);
			} else {
				// Without options, write the default MISSING setting explicitly
				syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
			}
			if (options.length() != 0) {
				syntax.append(options);
			}
		}

		// Add file subcommand sytax
		if ((part = this.getSyntaxForFile()).length() != 0)
			syntax.append(part);

		// Add title subcommand
		if ((part = GraphsUtil.generateTitlesSubDialogSyntax(this.getDialogDataModel())).length() != 0)
			syntax.append(part);

		// Terminate syntax
		syntax.append(SyntaxUtil.terminateSyntax());

		return syntax.toString();
	}

	/**************************
	 * End implementing <code>Syntax</code> abstract methods
	 **************************/

	/**************************
	 * Start Implementing <code>Resetable</code> Methods
	 **************************/
	@Override
	public void reset() {
		// Clearing the represents list fires intervalRemoved, which resets the statistic settings
		// and disables the statistics button once the list is empty. The formatter map is cleared
		// first so no stale decorations remain for later additions.
		super.reset();
		// Clear all decoration from list
		mFormatter.getVarMap().clear();
		// Clear all destination lists on THIS dialog
		mAreaRepresentsTargetList.removeAll();
		mRowsTargetList.removeAll();
		mColumnTargetList.removeAll();
		// Reload all variables into the source list
		mSrcList.loadFromActiveDataset();
		mSrcList.requestFocus();
		// Reset defaults
		this.setDefaults();
		// The data model is cleared last, after setDefaults has restored the control states, so
		// values from sub dialogs do not carry over.
		this.getDialogDataModel().clear();
	}

	/**************************
	 * End Implementing <code>Resetable</code> Methods
	 **************************/

	/**************************
	 * Start Implementing <code>ListDataListener</code> Methods
	 **************************/

	@Override
	public void intervalAdded(ListDataEvent e) {

		// Adding to a panel-by list enables its nest checkbox. Additions to the represents list
		// only re-run the OK/Paste check; the statistics button waits for a selection.
		if (e.getSource().equals(mRowsTargetList.getModel())) {
			mNestVariableRowsCheckBox.setEnabled(true);
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			mNestVariableColumnsCheckBox.setEnabled(true);

		}

		this.checkEnableOkPaste();

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		// When the last represents entry goes, the statistic sub dialog settings in the data model
		// are reset and the statistics button is disabled. Removals that leave entries keep both
		// as they are.
		if (e.getSource().equals(mAreaRepresentsTargetList.getModel())) {
			if (mAreaRepresentsTargetList.getModel().getSize() == 0) {
				GraphsVarDecorator.resetComponentsOfStatisticDialog(this.getDialogDataModel());
				mStatisticsButton.setEnabled(false);
			}
		} else if (e.getSource().equals(mRowsTargetList.getModel())) {

			if (mRowsTargetList.getModel().getSize() == 0) {
				mNestVariableRowsCheckBox.setEnabled(false);
			}
		} else if (e.getSource().equals(mColumnTargetList.getModel())) {
			if (mColumnTargetList.getModel().getSize() == 0) {
				mNestVariableColumnsCheckBox.setEnabled(false);
			}
		}

		// Every removal re-runs the check, since OK/Paste needs at least two represents entries.
		this.checkEnableOkPaste();

	}

	/**
	 * Content changes leave the enabled states unchanged.
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	/**************************
	 * End Implementing <code>ListDataListener</code> Methods
	 **************************/

	/**************************
	 * Start Implementing <code>ItemListener</code> Methods
	 **************************/

	@Override
	public void itemStateChanged(ItemEvent e) {
		// The file button and path field follow the checkbox. OK/Paste is rechecked because a
		// selected template with an empty path blocks it.
		if (e.getSource().equals(mChartSpecificationsCheckBox)) {
			boolean isVisible = mChartSpecificationsCheckBox.isSelected();
			mFileButton.setEnabled(isVisible);
			mFilePath.setEnabled(isVisible);
		}
		this.checkEnableOkPaste();
	}

	/**************************
	 * End Implementing <code>ItemListener</code> Methods
	 **************************/

	/**************************
	 * Start Implementing <code>Multicast Action</code> Methods
	 **************************/

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Only an approved choice replaces the path; a cancelled chooser keeps the previous text.
		if (source.equals(mFileButton)) {
			if (mFileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
				mFilePath.setText(mFileChooser.getSelectedFilePath());
			}
			this.checkEnableOkPaste();
		} else if (source.equals(mStatisticsButton)) {

			// The statistic shown in the sub dialog comes from the selected entries. One selection
			// uses its own decoration. Several selections use the first one's decoration only if
			// all match. For example SUM and SUM give SUM, while SUM and MED break out with the
			// flag true and give MEAN. With no selection the loop does not run and MEAN is used.
			int[] selections = mAreaRepresentsTargetList.getSelectedIndices();
			int nLength = selections.length;
			boolean bTablelFlag = true;
			String statistic = "";
			// Several or no items are selected
			if (nLength != 1) {
				for (int i = 0; i < nLength; i++) {
					if (i == 0) {
						// Get the statistic of the first selected item
						ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(selections[0]);
						// Get a decoration string from the variable decorator
						statistic = (String) mFormatter.getVarMap().get(var.getId().asInt());
						// The extra increment makes the first pass compare selections[1] against
						// the first entry, so the loop checks every later selection once.
						i++;
					}
					// Get the next selected variable from the list
					ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(selections[i]);
					// Get its decoration
					String nextStat = (String) mFormatter.getVarMap().get(var.getId().asInt());
					if (nextStat.equals(statistic))
						bTablelFlag = false;
					else {
						bTablelFlag = true;
						// This varialbe has different statistic than the first one
						break;
					}
				}
				if (bTablelFlag) {
					this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", "MEAN");
				} else {
					this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", statistic);
				}
			} else {
				// A single selection passes its own decoration straight to the sub dialog.
				ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(mAreaRepresentsTargetList.getSelectedIndex());
				this.getDialogDataModel().putString("IDS_CURRENT_STATISTIC_FUNCTION", (String) mFormatter.getVarMap().get(var.getId().asInt()));
			}

			// If runSubDialog returns true, the decoration rebuilt from the data model is written
			// to every selected index, so one change updates all selected areas at once.
			DefineStatisticSubDlg statisticsDlg = new DefineStatisticSubDlg(this, this.getResString("IDS_GRAPHS_STATISTIC_TITLE"), true);

			// Run the statistics sub dialog box
			if (this.runSubDialog(statisticsDlg)) {

				// Get decoration from the model
				String varDecoration = GraphsVarDecorator.getDecoration(this.getDialogDataModel(), GraphsVarDecorator.getVariableTargetMap());

				// Set decoration on the variable
				for (int j : selections) {
					// Update the variable list
					((GraphRepresentsListModel) mAreaRepresentsTargetList.getModel()).setElementPropertyAt(j, varDecoration);
				}
			}

		}

	}

	@Override
	public void loadDialogState() {
		// The base class restores its state first. Then the decoration map saved under the
		// represents list identifier is loaded into the formatter, mirroring saveDialogState.
		super.loadDialogState();
		// Load up saved decoration and assign into formatter
		mFormatter.setLegacyVarMap(this.getDialogDataModel().getMap(mAreaRepresentsTargetList.getIdentifier()));
		this.checkEnableOkPaste();
		mSrcList.setSelectedIndex(0);
	}

	@Override
	public void saveDialogState() {
		// The formatter's decoration map is stored under the represents list identifier so
		// loadDialogState can rebuild the statistics per variable.
		super.saveDialogState();
		this.getDialogDataModel().putMap(mAreaRepresentsTargetList.getIdentifier(), mFormatter.getVarMapForSerialization());
	}

	/**************************
	 * End implementing <code>ActionListener</code> methods
	 **************************/

	/**************************
	 * Start implementing <code>ListSelectionListener</code> methods
	 **************************/

	@Override
	public void valueChanged(ListSelectionEvent e) {

		// A selection change in the source list always disables the statistics button. In the
		// represents list the button follows whether any index is selected.
		if (e.getSource() == mSrcList) {
			mStatisticsButton.setEnabled(false);
		} else if ((e.getSource() == mAreaRepresentsTargetList) && (mAreaRepresentsTargetList.getSelectedIndex() != -1)) {
			mStatisticsButton.setEnabled(true);
		} else if ((e.getSource() == mAreaRepresentsTargetList) && (mAreaRepresentsTargetList.getSelectedIndex() == -1)) {
			mStatisticsButton.setEnabled(false);
		}
	}

	/**************************
	 * End Implementing <code>ListSelectionListener</code> Methods
	 **************************/

	/**************************
	 * Start Overrides <code>DialogBase</code> Methods
	 **************************/

	@Override
	public void dispose() {
		// The chooser is notified after the dialog itself is disposed; the null check covers a
		// dialog disposed before initVars ran.
		super.dispose();
		if (mFileChooser != null) {
			mFileChooser.onDispose();
		}
	}

	/**************************
	 * End Overrides <code>DialogBase</code> Methods
	 **************************/

	/**************************
	 * Start STATISTICS SUMMARIES IMPLEMENTATION
	 **************************/

	/**
	 * Paste button was pressed
	 */
	@Override
	protected boolean okPastePressed() {
		// OK and Paste both use the base class processing unchanged.
		return super.proccessOkPastePressed();
	}

	/**
	 * Represents the percent of cases check 'Other Statistic' button was check
	 */
	@Override
	protected boolean isPercentCasesSelected() {
		// This dialog offers no percent-of-cases summary, so the base class always sees this
		// choice as unselected.
		return false;
	}

	/**
	 * Represents the n of cases check 'Other Statistic' button was check
	 */
	@Override
	protected boolean isNOfCasesSelected() {
		return false;
	}

	/**
	 * @see AbstractGroupOfCasesDlg#isOtherStatsSelected
	 */
	@Override
	protected boolean isOtherStatsSelected() {
		// Always true: each area summarizes a variable through a statistic rather than counting
		// cases.
		return true;
	}

	/**
	 * Get confidence level was selected ?
	 */
	@Override
	protected boolean getIsConfInterval() {
		return mIsConfInterval;
	}

	/**
	 * Sets confidence level flag
	 */
	@Override
	protected void setIsConfInterval(boolean mIsConfInterval) {
		this.mIsConfInterval = mIsConfInterval;
	}

	/**
	 * Get no errors area was selected ?
	 */
	@Override
	protected boolean getIsNoError() {
		return mNoErrorArea;
	}

	/**
	 * Sets no errors area flag
	 */
	@Override
	protected void setIsNoError(boolean mNoErrorArea) {
		this.mNoErrorArea = mNoErrorArea;
	}

	/**
	 * The GRAPH subcommand naming the chart drawn from the summaries, e.g. LINE(AREA).
	 */
	protected String getChartSubCommand() {
		// Overridable together with getRepresentsLabelKey, so an extending dialog can name a
		// different chart and list label while reusing the rest.
		return "LINE(AREA)";
	}

	/**
	 * Resource key of the label above the list of summarized variables.
	 */
	protected String getRepresentsLabelKey() {
		return "IDS_GRAPHS_AREA_AREAS_REPRESENT_LABEL";
	}

	/**
	 * Get the formatter
	 */
	@Override
	protected GraphsVarFormatter getFormatter() {
		return this.mFormatter;
	}

	/**
	 * Retunrs the represent list
	 */
	@Override
	protected TargetVariableList getTargetVariableList() {
		return this.mAreaRepresentsTargetList;
	}

	/**************************
	 * End STATISTICS SUMMARIES IMPLEMENTATION
	 **************************/

	/**************************
	 * Start UI Construction Methods
	 **************************/

	@Override
	protected void init() {
		// The order matters: components must exist before setDefaults touches them and before the
		// view is laid out. The tab order reads the option and command button panels built by the
		// base class, and pack runs last once everything is added.
		super.init();
		this.initVars();
		this.setDefaults();

		JPanel pane = this.getViewPanel();
		JPanel viewPanel = this.setupViewPanel();

		GridBagConstraints gbconstraints = new GridBagConstraints();
		gbconstraints.weightx = 1;
		gbconstraints.weighty = 1;
		gbconstraints.fill = GridBagConstraints.BOTH;
		int row = 0;
		int col = 0;
		DialogUtil.addUsingGBL(pane, viewPanel, gbconstraints, row, col, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		this.setTabTraversalOrder();
		this.pack();
	}

	/**
	 * Setup the options button panel
	 * @return the options panel (JPanel)
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds Titles and Options buttons after the base panel's own buttons. The Options button
		// picks its sub dialog variant from the current decorations.
		JPanel pane = super.setupOptionsButtonPanel();
		this.addOptionsPanelButton(pane, new JButton(new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			/**
			 * Run the titles sub dialog
			 */
			@Override
			public void actionPerformed(ActionEvent event) {
				SimpleSummariesOfSeparateVarsDlg.this.runSubDialog(new TitlesSubDialog(SimpleSummariesOfSeparateVarsDlg.this));
			}
		}));

		this.addOptionsPanelButton(pane, new JButton(new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			/**
			 * Run the options sub dialog
			 */
			@Override
			public void actionPerformed(ActionEvent event) {
				SimpleSummariesOfSeparateVarsDlg.this.runOptionsDialog();
			}
		}));
		return pane;
	}

	/**
	 * Initialize variables for the dialog box
	 */
	private void initVars() {
		// The source list is filled from the active dataset. Focus on it disables the statistics
		// button, because the button acts on the represents selection only.
		mSrcList = new SrcVariableList();
		mSrcList.loadFromActiveDataset();
		mSrcList.addListSelectionListener(this);
		mSrcList.addFocusListener(new FocusAdapter() {
			/**
			 * Disable the statistics button when the source list gains focus
			 */
			@Override
			public void focusGained(FocusEvent e) {
				mStatisticsButton.setEnabled(false);

			}
		});

		mStatisticsButton = new JButton();
		mStatisticsButton.setAction(new ToggleButtonAction(this, "IDS_GRAPH_AREA_CHANGE_STATISTIC_BUTTON"));
		mStatisticsButton.addActionListener(this);

		mAreaRepresentsTargetList = new TargetVariableList();
		// With the original kept and duplicates allowed, one variable can appear several times.
		// Every lookup in this dialog reads the map by variable id, so repeated entries read the
		// same map value.
		mAreaRepresentsTargetList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mAreaRepresentsTargetList.setAllowDuplicates(true);
		mAreaRepresentsTargetList.setMinimumSize(new Dimension(50, 100));
		mAreaRepresentsTargetList.setAllowDuplicates(true);
		mAreaRepresentsTargetList.addListSelectionListener(this);
		mFilter = new SpssVarFilter(8, true, false);
		mAreaRepresentsTargetList.addVarFilter(mFilter);

		// The formatter, list model and renderer share one object, so the displayed labels and the
		// generated syntax read the same decorations.
		mFormatter = new GraphsVarFormatter(mAreaRepresentsTargetList);
		mAreaRepresentsTargetList.setModel(new GraphRepresentsListModel(mFormatter));
		mAreaRepresentsTargetList.setCellRenderer(new LegacyVarListCellRenderer(mFormatter));
		mAreaRepresentsScrollPane = new JScrollPane(mAreaRepresentsTargetList);

		// This replaces the 50 by 100 minimum set above: the width comes from DialogUtil and the
		// height is seven fixed rows plus 2 pixels.
		mAreaRepresentsTargetList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mAreaRepresentsTargetList.getFixedCellHeight() * 7 + 2));
		mAreaRepresentsScrollPane.setPreferredSize(mAreaRepresentsTargetList.getMinimumSize());
		mAreaRepresentsTargetList.addFocusListener(new FocusAdapter() {
			/**
			 * Listen for focus gain on variable list
			 */
			@Override
			public void focusGained(FocusEvent e) {
				// Regaining focus re-enables the button only when the list has entries and a
				// selected index, undoing the disable caused by source-list focus.
				mStatisticsButton.setEnabled(mAreaRepresentsTargetList.getModel().getSize() > 0 && mAreaRepresentsTargetList.getSelectedIndex() != -1);
			}
		});
		// The listener is attached after setModel, so it is registered on the
		// GraphRepresentsListModel that actually holds the entries.
		mAreaRepresentsTargetList.getModel().addListDataListener(this);
		mAreaRepresentsArrowButton = new LegacyArrowButton();
		mAreaRepresentsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mAreaRepresentsArrowButton.registerVariableList(mAreaRepresentsTargetList, SpssArrowButton.ButtonOrientation.left);

		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_NEST_VARIABLES_ROWS");

		mNestVariableRowsCheckBox = new JCheckBox();
		mNestVariableRowsCheckBox.setAction(action);

		action = new ToggleButtonAction(this, "IDS_GRAPHS_AREA_NEST_VARIABLES_COLUMNS_CHECK");
		mNestVariableColumnsCheckBox = new JCheckBox();
		mNestVariableColumnsCheckBox.setAction(action);
		mFilePath = new FileTextField();
		// The path field and the file button share the same resource key.
		mFilePath.setAction(new TextFieldAction(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH"));
		mFilePath.setBorder(BorderFactory.createEmptyBorder());

		mChartSpecificationsCheckBox = DialogUtil.createCheckBox(this, "IDS_GRAPHS_AREA_USE_CHART_SPECIFICATIONS_FROM_CHECK", null);
		mChartSpecificationsCheckBox.addItemListener(this);

		// Unlike the represents list, the panel-by lists use eMoveOriginal drags.
		mRowsTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetList.getModel().addListDataListener(this);
		mRowsTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetList.setIdentifier(SimpleSummariesOfSeparateVarsDlg.ROWS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mColumnTargetList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mColumnTargetList.getModel().addListDataListener(this);
		mColumnTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColumnTargetList.setIdentifier(SimpleSummariesOfSeparateVarsDlg.COLUMNS_TARGET_VARIABLE_LIST_IDENTIFIER);

		mRowsArrowButton = new ArrowButton();
		mColumnsArrowButton = new ArrowButton();
		mRowsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetList, SpssArrowButton.ButtonOrientation.left);
		mColumnsArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mColumnsArrowButton.registerVariableList(mColumnTargetList, SpssArrowButton.ButtonOrientation.left);

		mFileButton = DialogUtil.createButton(this, "IDS_GRAPHS_AREA_SIMPLE_GROUPS_OF_CASES_FILEPATH", null);
		mFileButton.addActionListener(this);

		mFileChooser = new GraphsRemoteFileChooser(this);
		// Must run after both panel-by arrow buttons and the represents list exist, since the
		// handler is built from them.
		this.setupMoveHandler();
	}

	/**
	 * Sets all initial default values
	 */

	private void setDefaults() {
		// Puts every dependent control in its empty-dialog state: nest checkboxes and the
		// statistics button are disabled, and the template is off with a blank, read-only path.
		mSrcList.setSelectedIndex(0);
		mNestVariableColumnsCheckBox.setEnabled(false);
		mNestVariableColumnsCheckBox.setSelected(false);
		mNestVariableRowsCheckBox.setEnabled(false);
		mNestVariableRowsCheckBox.setSelected(false);
		mStatisticsButton.setEnabled(false);
		mFilePath.setOpaque(false);
		mFilePath.setEditable(false);
		mChartSpecificationsCheckBox.setSelected(false);
		mFileButton.setEnabled(false);
		mFilePath.setText("");
	}

	/**
	 * Sets up the view panel holding the summaries and template panels
	 */
	private JPanel setupViewPanel() {
		// The summaries panel gets weighty 1 and fills both ways, so it takes all extra height.
		// The template panel gets weighty 0 and stretches only horizontally, with a top inset of
		// one group-box margin.
		JPanel workPanel = new JPanel(true);
		workPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbconstraints = new GridBagConstraints();
		JScrollPane listScrollPane = new JScrollPane(mSrcList);
		Dimension size = mSrcList.getMinimumSize();
		listScrollPane.setPreferredSize(size);
		JPanel summaryStatsPanel = this.setupSummariesPanel(listScrollPane, this.setupPanelBy());
		gbconstraints.weightx = 1.;
		gbconstraints.weighty = 1.;
		gbconstraints.fill = GridBagConstraints.BOTH;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(workPanel, summaryStatsPanel, gbconstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbconstraints.weighty = 0.;
		gbconstraints.fill = GridBagConstraints.HORIZONTAL;
		groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupBoxInnerMargin, 0, 0, 0);
		JPanel templatePanel = this.setupTemplatePanel();
		DialogUtil.addUsingGBL(workPanel, templatePanel, gbconstraints, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return workPanel;
	}

	/**
	 * Sets panel-by panel
	 */
	private JPanel setupPanelBy() {
		JLabel label = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_ROWS_COLON_LABEL");
		label.setLabelFor(mRowsTargetList);
		JLabel label2 = DialogUtil.createLabel(this, "IDS_GRAPH_AREA_COLUMNS_COLON_LABEL");
		label2.setLabelFor(mColumnTargetList);

		// PanelFactory receives rows then columns, each as label, arrow button, list and nest
		// checkbox.
		JComponent[] components = new JComponent[8];
		components[0] = label;
		components[1] = mRowsArrowButton;
		components[2] = mRowsTargetList;
		components[3] = mNestVariableRowsCheckBox;
		components[4] = label2;
		components[5] = mColumnsArrowButton;
		components[6] = mColumnTargetList;
		components[7] = mNestVariableColumnsCheckBox;

		JPanel panelByPanel = PanelFactory.getGraphsPanelByPanel(components, this.getResString("IDS_GRAPHS_AREA_PANEL_BY_TITLE"));

		return panelByPanel;
	}

	/**
	 * Sets template panel
	 */
	private JPanel setupTemplatePanel() {
		// Only the first three slots are filled: the checkbox, the file button and the path field.
		JComponent[] components = new JComponent[8];
		components[0] = mChartSpecificationsCheckBox;
		components[1] = mFileButton;
		components[2] = mFilePath;
		JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(components, this.getResString("IDS_GRAPH_AREA_TEMPLATE_TITLE"));
		return templatePanel;
	}

	/**
	 * Setup summary statistics panel containing source list, target lists, add
	 * buttons, and panel-by panel.
	 */
	private JPanel setupSummariesPanel(JScrollPane listScrollPane, JPanel panelByPanel) {
		// The source list spans three cells on the left. The represents label, arrow button, list
		// and statistics button stack beside it, and the panel-by panel spans two cells below
		// them. One Insets object is reused, and each set call replaces all four values before the
		// next add.
		JPanel workPanel = new JPanel(new GridBagLayout());
		JLabel label = DialogUtil.createLabel(this, "IDS_SOURCE_LIST_LABEL");
		label.setLabelFor(mSrcList);

		GridBagConstraints gbconstraints = new GridBagConstraints();
		gbconstraints.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(workPanel, label, gbconstraints, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbconstraints.weightx = 1.;
		gbconstraints.weighty = 1.;
		gbconstraints.fill = GridBagConstraints.BOTH;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(workPanel, listScrollPane, gbconstraints, 0, 1, 1, 3, GridBagConstraints.FIRST_LINE_START, null);

		gbconstraints.weightx = 1.;
		gbconstraints.weighty = 0.;
		Insets standardControlInsets = DialogUtil.getStandardControlInsets();
		gbconstraints.fill = GridBagConstraints.NONE;
		JLabel areasRepresentLabel = DialogUtil.createLabel(this, this.getRepresentsLabelKey());
		areasRepresentLabel.setLabelFor(mAreaRepresentsTargetList);
		Insets insets = new Insets(groupBoxInnerMargin, 3, 0, groupBoxInnerMargin);
		DialogUtil.addUsingGBL(workPanel, areasRepresentLabel, gbconstraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		insets.set(0, groupBoxInnerMargin + arrowButtonInsets.left + 3, 0, arrowButtonInsets.right);
		gbconstraints.weightx = 0.;
		gbconstraints.weighty = 1.;
		DialogUtil.addUsingGBL(workPanel, mAreaRepresentsArrowButton, gbconstraints, 1, 1, 1, 1, GridBagConstraints.CENTER, insets);

		gbconstraints.weightx = 1.;
		gbconstraints.fill = GridBagConstraints.BOTH;
		insets.set(0, 3, 0, groupBoxInnerMargin + 4);

		DialogUtil.addUsingGBL(workPanel, mAreaRepresentsScrollPane, gbconstraints, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		gbconstraints.weighty = 0.;
		gbconstraints.fill = GridBagConstraints.NONE;
		insets.set(groupBoxInnerMargin * 2, standardControlInsets.left, groupBoxInnerMargin, componentGroupGap);
		DialogUtil.addUsingGBL(workPanel, mStatisticsButton, gbconstraints, 2, 2, 1, 1, GridBagConstraints.CENTER, insets);

		insets.set(componentGroupGap, componentGroupGap, 0, 0);
		gbconstraints.weighty = 1.;
		gbconstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(workPanel, panelByPanel, gbconstraints, 1, 3, 2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		return workPanel;
	}

	/**************************
	 * End UI Construction Methods
	 **************************/

	/**************************
	 * Start Utility Methods
	 **************************/

	/**
	 * Packages panel-by variables into syntax
	 * @return Panel-by specification or an empty string if there is none (no
	 *         target variables are specified)
	 */
	private String getSyntaxForPanelBy() {
		// Build the syntax for the panel-by from the values of the 2 target
		// variable lists
		// and their respective nest check boxes
		StringBuffer syntax = new StringBuffer();
		// For example, columns holding region with nest off and an empty rows list give "
		// COLVAR=region COLOP=CROSS". Each part starts with a space so it can follow the PANEL
		// keyword directly.
		boolean bIsColMAS = (mColumnTargetList.getModel().getSize() > 0);
		boolean bIsRowMAS = (mRowsTargetList.getModel().getSize() > 0);
		if (bIsColMAS) {
			syntax.append(" COLVAR=" + mColumnTargetList.getVariablesStringList());
			syntax.append(" COLOP=");
			if (mNestVariableColumnsCheckBox.isSelected()) {
				syntax.append("NEST");
			} else {
				syntax.append("CROSS");
			}
		}
		if (bIsRowMAS) {
			syntax.append(" ROWVAR=" + mRowsTargetList.getVariablesStringList());
			syntax.append(" ROWOP=");
			if (mNestVariableRowsCheckBox.isSelected()) {
				syntax.append("NEST");
			} else {
				syntax.append("CROSS");
			}
		}
		return syntax.toString();
	}

	/**
	 * Packages template filepath syntax
	 */
	private String getSyntaxForFile() {
		StringBuffer syntax = new StringBuffer();
		// A path is written only when the template checkbox is selected and the path is non-empty;
		// smartQuote wraps it for the TEMPLATE subcommand.
		if (mChartSpecificationsCheckBox.isSelected()) {
			String filePath = mFilePath.getText();
			if (filePath != null && filePath.length() > 0) {
				syntax.append("\n" + SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(filePath));
			}
		}

		return syntax.toString();
	}

	/**
	 * Packages areas represent list items into syntax
	 */

	private String getSyntaxForAreaRepresentList() {
		// Entries are written in list order, each as its decoration, the variable name in
		// parentheses and a trailing space.
		StringBuffer syntax = new StringBuffer();
		int nsize = mAreaRepresentsTargetList.getModel().getSize();
		for (int i = 0; i < nsize; ++i) {
			ISpssVariable variable = mAreaRepresentsTargetList.getModel().getElementAt(i);
			final String varDecorator = this.getDecorationType(i);
			syntax.append(varDecorator + "(" + variable.getName() + ") ");
		}
		return syntax.toString();
	}

	/**
	 * Packages options dialog information into syntax
	 */
	private String getSyntaxForOptionsDialog() {
		// Each selected missing-value choice adds its own MISSING line, in the order listwise,
		// variable-wise, report. With none selected the result is empty, and generateSyntax may
		// then write its LISTWISE default.
		StringBuffer syntax = new StringBuffer();

		Boolean bIsListwise = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO");
		if (bIsListwise != null && bIsListwise) {
			syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
		}

		Boolean bIsVariable = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO");
		if (bIsVariable != null && bIsVariable) {
			syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE"));
		}

		Boolean bIsReport = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if (bIsReport != null && bIsReport) {
			syntax.append("\n" + SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}

		return syntax.toString();
	}

	/**
	 * Display error bars
	 */
	private String getSyntaxForErrorAreas() {
		StringBuffer syntax = new StringBuffer();

		// Nothing is written unless the display-error-bars option is set. Then confidence
		// intervals take precedence over standard error, and standard deviation is the fallback. A
		// level string of 95 gives INTERVAL CI(95).
		Boolean bIsDisplayErrorBars = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK");
		if (bIsDisplayErrorBars != null && bIsDisplayErrorBars) {

			syntax.append("\n" + SyntaxUtil.getSubCommand("/INTERVAL "));

			Boolean bIsConf = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_CONF_INTERVALS_RADIO");
			Boolean bIsStdError = this.getDialogDataModel().getBoolean("IDS_OPT_SUBDLG_STD_ERROR_RADIO");
			if (bIsConf != null && bIsConf) {
				syntax.append("CI(" + this.getDialogDataModel().getString("IDS_CONF_INTERVAL_LEVEL_PCT_EDIT") + ")");
			} else if (bIsStdError != null && bIsStdError) {
				syntax.append("SE(" + this.getDialogDataModel().getString("IDS_STD_ERROR_MULTIPLIER_EDIT") + ")");
			} else {
				syntax.append("SD(" + this.getDialogDataModel().getString("IDS_STD_DEVIATION_MULTIPLIER_EDIT") + ")");
			}
		}

		return syntax.toString();
	}

	/**
	 * Allows the OK and paste buttons to be activated when the areas represent
	 * list has at least two items and, if a chart template is used, a template
	 * file path is given
	 */
	private void checkEnableOkPaste() {
		// Both conditions must hold. For example, two areas with the template checked but an empty
		// path give bAreas true, bFile false and OK/Paste disabled. One area with no template is
		// also disabled.
		boolean bEnable = true;
		boolean bAreas = false;
		// do we have at least two areas
		if (mAreaRepresentsTargetList.getModel().getSize() > 1) {
			bAreas = true;
		}
		boolean bFile = true;
		if (mChartSpecificationsCheckBox.isSelected()) {
			bFile = (mFilePath.getText() != null && mFilePath.getText().length() > 0);
		}
		// enable if both conditions are met
		bEnable = bAreas && bFile;
		this.enableOkPaste(bEnable);
	}

	/**
	 * Get the decoration type using variable list index
	 * @param index of variable to decorate
	 * @return decoration string
	 */
	private String getDecorationType(int index) {
		// The decoration is looked up by the variable's id in the formatter map, so it follows the
		// variable rather than its position.
		ISpssVariable var = mAreaRepresentsTargetList.getModel().getElementAt(index);
		// Get a decoration string from the variable decorator
		return mFormatter.getVarMap().get(var.getId().asInt()).toString();
	}

	/**
	 * Assigns a shared move handler to the panel-by arrow buttons and the
	 * dialog.
	 */
	private void setupMoveHandler() {
		// One handler, built from the source list and the represents model, is shared by both
		// panel-by arrow buttons and stored as the dialog's move handler.
		GraphsTargetListMoveHandler varMoveHandler = new GraphsTargetListMoveHandler(this, mSrcList, mAreaRepresentsTargetList.getModel());
		mRowsArrowButton.setVarMoveHandler(varMoveHandler);
		mColumnsArrowButton.setVarMoveHandler(varMoveHandler);
		mVarMoveHandler = varMoveHandler;
	}

	/**
	 * Run the options dialog box
	 */
	void runOptionsDialog() {
		// Counts MEAN and MED decorations across all represents entries to pick the options
		// variant. Any MED entry selects the second variant, MEAN alone selects the first, and
		// other statistics select the last. For example MEAN and MED give the MED variant.
		int nMeanCount = 0;
		int nMedCount = 0;
		int nTotal = mAreaRepresentsTargetList.getModel().getSize();
		for (int i = 0; i < nTotal; ++i) {
			String varDecorator = this.getDecorationType(i);
			if (varDecorator.equals("MEAN")) {
				++nMeanCount;
			} else if (varDecorator.equals("MED")) {
				++nMedCount;
			}
		}
		if ((nMeanCount != 0) && (nMedCount == 0)) {
			this.runSubDialog(new OptionsSubDialog(this, 73));
		} else if (nMedCount != 0) {
			this.runSubDialog(new OptionsSubDialog(this, 41));
		} else {
			this.runSubDialog(new OptionsSubDialog(this, 1));
		}
	}

	/**
	 * Place components in the tab traversal order
	 */
	private void setTabTraversalOrder() {
		// The listed controls come first, then every JButton in the option button panel, then all
		// components of the command button panel, in their panel order. The statistics button is
		// listed twice.
		Vector<Component> order = new Vector<Component>();
		order.add(mSrcList);
		order.add(mAreaRepresentsArrowButton);
		order.add(mStatisticsButton);
		order.add(mRowsArrowButton);
		order.add(mColumnsArrowButton);
		order.add(mAreaRepresentsTargetList);
		order.add(mStatisticsButton);
		order.add(mRowsTargetList);
		order.add(mNestVariableRowsCheckBox);
		order.add(mColumnTargetList);
		order.add(mNestVariableColumnsCheckBox);
		order.add(mChartSpecificationsCheckBox);
		order.add(mFileButton);

		Component[] optionComponents = mOptionButtonPanel.getComponents();
		for (Component comp : optionComponents) {
			if (comp instanceof JButton) {
				order.add(comp);
			}
		}

		Component[] menComponents = mCmdButtonPanel.getComponents();
		for (Component comp : menComponents) {
			order.add(comp);
		}

		// ...and set up the focus traversal policy
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

}
