/*
 * Builds a Swing dialog that gathers variables for a stacked Pareto chart of sums over separate
 * variables and turns the choices into GRAPH command syntax. init makes every control in initVars,
 * applies setDefaults, lays the controls out and sets the focus order, in that order, because each
 * later step uses fields the earlier ones create. The models of the three target lists, the
 * template check box and the file button all report back to this one instance, which then
 * recomputes whether OK and Paste are enabled and whether the nest check box is usable.
 * generateSyntax reads the target lists, the check boxes, the template path and the option and
 * title values kept in the shared dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.shared.core_tools.system.OSInfo;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * One instance listens to all three target list models, to the template check box and to the file
 * button, so every change that can alter the OK/Paste state passes through setEnabledOkPaste.
 */
public class DefineStackedSumsOfSeparateVar extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener {

	// components
	private SrcVariableList mSrcVarList;
	/**
	 * Each arrow button links the shared source list with one target list; the pairs are
	 * registered in initVars.
	 */
	private ArrowButton mRowsArrowButton;
	private ArrowButton mCategoryArrowButton;
	/**
	 * Optional panel-row variables; when this list has entries, generateSyntax adds a /PANEL
	 * subcommand and setEnabledNestVarCheck enables the nest check box.
	 */
	private TargetVariableList mRowsTargetVarList;
	/**
	 * Single-item list for the category axis; OK and Paste need it to hold an entry, and its
	 * contents follow BY in the syntax.
	 */
	private TargetVariableList mCategoryTargetVarList;
	/**
	 * Variables whose sums are stacked; OK and Paste need at least two entries, and initVars gives
	 * this list the only variable filter in the dialog.
	 */
	private TargetVariableList mTargetVarList;
	private ArrowButton mTargetArrowButton;
	/**
	 * Picks ROWOP=NEST over ROWOP=CROSS, and only matters while the rows list has entries.
	 */
	private JCheckBox mNestVarCheck;
	/**
	 * When selected, it enables the file button and text field and makes generateSyntax add a
	 * /TEMPLATE subcommand.
	 */
	private JCheckBox mTemplateCheck;
	/**
	 * Picks CUM over NOCUM in the /PARETO subcommand; setDefaults selects it.
	 */
	private JCheckBox mDisplayCumulativeCheck;
	private JButton mFileButton;
	/**
	 * Shows the chosen template path; the user cannot edit or focus it, so only openRemoteFile and
	 * setDefaults change its text.
	 */
	private FileTextField mFileTextField;

	// error lookup String
	private static final String FILE_TEXT_FIELD_KEY = "IDS_STACKED_SEP_FILE_TEXT_FIELD_KEY"; //$NON-NLS-1$	
	/**
	 * initVars gives these identifiers to the three target lists; FILE_TEXT_FIELD_KEY also names
	 * the data model entry that setEnabledOkPaste reads.
	 */
	private static final String CATEGORY_TARGET_LIST_KEY = "IDS_STACKED_SEP_CATEGORY_TARGET_LIST_KEY"; //$NON-NLS-1$
	private static final String ROWS_TARGET_LIST_KEY = "IDS_STACKED_SEP_ROWS_TARGET_LIST_KEY"; //$NON-NLS-1$
	private static final String VARIABLES_TARGET_LIST_KEY = "IDS_STACKED_SEP_VARIABLES_TARGET_LIST_KEY"; //$NON-NLS-1$

	// check box keys
	private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE"; //$NON-NLS-1$
	/**
	 * Resource keys passed to DialogUtil.createCheckBox for the check box labels.
	 */
	private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR"; //$NON-NLS-1$
	private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART"; //$NON-NLS-1$

	/**
	 * Passes the analyze resource bundle and image folder to the base dialog, so getResString can
	 * resolve the title key and the other keys used below.
	 */
	public DefineStackedSumsOfSeparateVar(JFrame owner) throws HeadlessException {
		super(owner, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_PARETO_STACKED_SEPARATE_VAR_TITLE")); //$NON-NLS-1$
		// setLocationRelativeTo centres the dialog over the owner frame, or on the screen when
		// there is no owner.
		setLocationRelativeTo(this.getParent());
	}

	/**
	 * Writes the command in a fixed order: GRAPH, /PARETO with the stacked list and BY category,
	 * optional /PANEL, /MISSING, optional REPORT, /TEMPLATE, /TITLE, /SUBTITLE, /FOOTNOTE, then
	 * the terminator. Each subcommand after /PARETO starts on a new line.
	 */
	@Override
	public String generateSyntax() {
		// Trimmed titles are compared with this so that a subcommand whose quoted text trims to
		// nothing is left out.
		final String EMPTY_STRING = ""; //$NON-NLS-1$

		DialogDataModel dialogDataModel = getDialogDataModel();

		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$
		syntax.append("\n"); //$NON-NLS-1$

		// The check box only switches CUM and NOCUM; STACKED and the SUM function are always
		// written.
		if (mDisplayCumulativeCheck.isSelected())
			syntax.append(SyntaxUtil.getSubCommand("/PARETO (CUM STACKED)=SUM")); //$NON-NLS-1$		
		else
			syntax.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM STACKED)=SUM")); //$NON-NLS-1$

		// No separator is added, so the parenthesised target list follows SUM directly, and " BY "
		// plus the category list completes the same line.
		syntax.append("(" + mTargetVarList.getVariablesStringList() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		syntax.append(" BY " + mCategoryTargetVarList.getVariablesStringList()); //$NON-NLS-1$


		// /PANEL is written only when the rows list has entries, the same condition that enables
		// the nest check box, so a leftover nest selection has no effect on an empty rows list.
		if (mRowsTargetVarList.getModel().getSize() > 0) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=")); //$NON-NLS-1$
			syntax.append(mRowsTargetVarList.getVariablesStringList());
			if (mNestVarCheck.isSelected()) {
				syntax.append(" ROWOP=NEST"); //$NON-NLS-1$
			} else {
				syntax.append(" ROWOP=CROSS"); //$NON-NLS-1$
			}
		}

		// A null value counts as listwise, so a dialog whose data model lacks this key still emits
		// /MISSING=LISTWISE.
		Boolean listwise = dialogDataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_LISTWISE_RADIO"); //$NON-NLS-1$
		if (listwise == null || listwise) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE")); //$NON-NLS-1$
		}

		// Variablewise is written only when the key is explicitly true; the two checks are
		// independent, so if both keys held true, both /MISSING lines would be written.
		Boolean variableWise = dialogDataModel.getBoolean("IDS_OPT_SUBDLG_EX_CASES_VAR_BY_VAR_RADIO"); //$NON-NLS-1$
		if (variableWise != null && variableWise) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/MISSING=VARIABLEWISE")); //$NON-NLS-1$
		}

		// " REPORT" has no newline, so it lands on whichever line came last: the /MISSING line if
		// one was written, otherwise the /PANEL or /PARETO line.
		Boolean displayGroups = dialogDataModel.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK"); //$NON-NLS-1$
		if (displayGroups != null && displayGroups) {
			syntax.append(" REPORT"); //$NON-NLS-1$
		}

		// The path is taken from the text field as it stands and quoted with
		// CharacterUtil.smartQuote before it is appended.
		if (mTemplateCheck.isSelected()) {
			syntax.append("\n"); //$NON-NLS-1$
			syntax.append(SyntaxUtil.getSubCommand("/TEMPLATE=")); //$NON-NLS-1$
			final String fullPathInFileText = CharacterUtil.smartQuote(mFileTextField.getText());

			syntax.append(fullPathInFileText);
		}

		String titleLine1 = dialogDataModel.getString("IDS_TITLE_LINE1_EDIT"); //$NON-NLS-1$
		String titleLine2 = dialogDataModel.getString("IDS_TITLE_LINE2_EDIT"); //$NON-NLS-1$

		// Either non-empty line triggers /TITLE. An empty first line becomes a single space, so
		// its quoted item still precedes the second line: "" and "Q2" gives a quoted space, a
		// space, then the quoted "Q2". A null first line is not replaced.
		if ((titleLine1 != null && titleLine1.length() > 0) || (titleLine2 != null && titleLine2.length() > 0)) {
			// a title has been specified
			if (titleLine1 != null && titleLine1.length() == 0) {
				titleLine1 = " "; //$NON-NLS-1$
			}

			String title = CharacterUtil.smartQuote(titleLine1) + " " +  //$NON-NLS-1$
					CharacterUtil.smartQuote(titleLine2);

			// get rid of any whitespace in string
			title = title.trim();

			// The joined string is trimmed first, so only text that still has content yields a
			// /TITLE line.
			if (!title.equals(EMPTY_STRING)) {
				syntax.append("\n"); //$NON-NLS-1$
				syntax.append(SyntaxUtil.getSubCommand("/TITLE=")); //$NON-NLS-1$
				syntax.append(title);
			}

		}// if title has been specified

		// The subtitle has a single line, quoted and trimmed like the title but without the
		// empty-line replacement.
		String subtitle = dialogDataModel.getString("IDS_SUBTITLE_EDIT"); //$NON-NLS-1$
		if (subtitle != null && subtitle.length() > 0) {
			// a subtitle has been specified
			String title = CharacterUtil.smartQuote(subtitle);

			// get rid of any whitespace in string
			title = title.trim();

			if (!title.equals(EMPTY_STRING)) {
				syntax.append("\n"); //$NON-NLS-1$
				syntax.append(SyntaxUtil.getSubCommand("/SUBTITLE=")); //$NON-NLS-1$
				syntax.append(title);
			}

		}// if subtitle has been specified

		String footnoteLine1 = dialogDataModel.getString("IDS_FOOTNOTE_LINE1_EDIT"); //$NON-NLS-1$
		String footnoteLine2 = dialogDataModel.getString("IDS_FOOTNOTE_LINE2_EDIT"); //$NON-NLS-1$

		// Footnote lines are joined like the title lines, but an empty first line is not turned
		// into a space, so only the trimmed joined text is written.
		if ((footnoteLine1 != null && footnoteLine1.length() > 0) || (footnoteLine2 != null && footnoteLine2.length() > 0)) { // a footnote has been specified
			String footnote = CharacterUtil.smartQuote(footnoteLine1) + " " +  //$NON-NLS-1$
					CharacterUtil.smartQuote(footnoteLine2);

			// get rid of any whitespace in string
			footnote = footnote.trim();

			if (!footnote.equals(EMPTY_STRING)) {
				syntax.append("\n"); //$NON-NLS-1$
				syntax.append(SyntaxUtil.getSubCommand("/FOOTNOTE=")); //$NON-NLS-1$
				syntax.append(footnote);
			}
		}// if footnote has been specified

		// Closes the buffer opened by SyntaxUtil.startSyntax; every path through the method ends
		// here.
		syntax.append(SyntaxUtil.terminateSyntax());

		return syntax.toString();
	}

	/**
	 * Fixed identifiers returned to callers of these overrides; this class does not read them
	 * itself.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_gttv"; //$NON-NLS-1$
	}

	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_pareto_stacked_sums_of_separate_var"; //$NON-NLS-1$
	}

	/**
	 * After the base reset, each target list gets removeAll, and then setDefaults reloads the
	 * source list and restores the check box states and enabling.
	 */
	@Override
	public void reset() {
		super.reset();
		mTargetVarList.removeAll();
		mRowsTargetVarList.removeAll();
		mCategoryTargetVarList.removeAll();
		setDefaults();
	}

	/**
	 * All three list-model callbacks do the same work: any add, remove or change in any target
	 * list recomputes OK/Paste and the nest check box.
	 */
	@Override
	public void intervalAdded(ListDataEvent theEvent) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/**
	 * Only mTemplateCheck registers this listener. The file controls follow its state, and
	 * enabling is recomputed because selecting a template makes a path a requirement.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());

		setEnabledOkPaste();
	}

	/**
	 * Only mFileButton registers this listener. Enabling is recomputed after the chooser closes
	 * because a path may now be set; a cancelled choice leaves the text unchanged, and the boolean
	 * result is ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		openRemoteFile();

		setEnabledOkPaste();
	}

	/**
	 * On every repaint the text field's text is set to its own value and the dialog is validated
	 * again after normal painting.
	 */
	@Override
	public void paint(Graphics g) {
		super.paint(g);

		// re-set the file name so the text field renders it again
		if (mFileTextField.getText() != null) {
			mFileTextField.setText(mFileTextField.getText());
		}
		super.validate();
	}

	/**
	 * Creates the innards of the dialog.
	 */
	@Override
	protected void init() {
		// The base init runs first; initVars must precede setDefaults and setupComponents because
		// both dereference the fields it creates, and pack comes last so the size reflects the
		// finished layout.
		super.init();
		// Initialize the variables
		initVars();

		// set defaults
		setDefaults();

		setupComponents(getViewPanel());
		// Reads the base dialog's option and command button panels, so it runs after the view is
		// laid out.
		setFocusTraversalPolicy();
		pack();
	}

	@Override
	public void loadDialogState() {
		// After the base dialog restores saved state, the first source variable is selected and
		// focused.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	/**
	 * Initialize a button panel with the specfic label ctrls for the options
	 * 
	 * @return a JPanel with button for the options subdialog
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Extends the base options panel with Titles and then Options buttons, added in that order
		// by addOptionsPanelButton.
		JPanel optionsPanel = super.setupOptionsButtonPanel();

		// Initialize the Options button.
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") { //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		JButton optionsButton = new JButton(optionsAction);

		ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}
		};

		JButton titlesButton = new JButton(titlesAction);
		addOptionsPanelButton(optionsPanel, titlesButton);
		addOptionsPanelButton(optionsPanel, optionsButton);

		return optionsPanel;
	}

	/**
	 * Run the titles subdialog.
	 */
	private void runTitlesSubDialog() {
		// generateSyntax reads title, subtitle and footnote strings from the dialog data model
		// under the IDS_TITLE_, IDS_SUBTITLE_ and IDS_FOOTNOTE_ keys.
		runSubDialog(new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true)); //$NON-NLS-1$
	}

	/**
	 * Runs the Options subdialog
	 */
	private void runOptionsSubDialog() {
		// The flag value is passed unchanged to OptionsSubDialog; generateSyntax later reads the
		// missing-value and display-groups keys from the data model.
		final int flags = 1027;
		runSubDialog(new OptionsSubDialog(this, flags));
	}

	/**
	 * This method sets the OK and Paste buttons to be enabled given that a target of two or more variables exists and the
	 * category axis list holds a variable. If a chart template is used, the file name needs to exist also.
	 */
	private void setEnabledOkPaste() {
		// Starts true, so without a template only the list sizes decide. With a template, a
		// non-empty text field enables; a non-empty data model value under FILE_TEXT_FIELD_KEY
		// also enables, even if the field is empty.
		boolean enabledOkPaste = true;

		if (mTemplateCheck.isSelected()) {
			enabledOkPaste = ((mFileTextField.getText() != null) && (mFileTextField.getText().length() > 0));

			final String textFieldValue = getDialogDataModel().getString(FILE_TEXT_FIELD_KEY);

			if (textFieldValue != null && textFieldValue.length() > 0) {
				enabledOkPaste = true;
			}
		}

		// Example: two stacked variables and one category give true; one stacked variable, or an
		// empty category list, gives false whatever the template state.
		enabledOkPaste = enabledOkPaste && (mTargetVarList.getModel().getSize() >= 2) && (mCategoryTargetVarList.getModel().getSize() > 0);

		enableOkPaste(enabledOkPaste);
	}

	/**
	 * Set enabling of the nestVarCheck based on the PanelBy list having at least one variable.
	 */
	private void setEnabledNestVarCheck() {
		// Called from every list-model callback, so adding or removing a rows variable updates the
		// check box at once.
		mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * Set the focus traversal policy. The option buttons and command buttons follow the dialog's own controls.
	 */
	private void setFocusTraversalPolicy() {
		// Order: source list, the three arrow buttons, target lists and check boxes in layout
		// order, then the file button. The template text field is left out because it is not
		// focusable.
		Vector<Component> comps = new Vector<Component>();

		comps.add(mSrcVarList);
		comps.add(mTargetArrowButton);
		comps.add(mCategoryArrowButton);
		comps.add(mRowsArrowButton);
		comps.add(mTargetVarList);
		comps.add(mCategoryTargetVarList);
		comps.add(mDisplayCumulativeCheck);
		comps.add(mRowsTargetVarList);
		comps.add(mNestVarCheck);
		comps.add(mTemplateCheck);
		comps.add(mFileButton);

		int total = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < total; i++) {
			final Component component = mOptionButtonPanel.getComponent(i);

			// Exact class equality adds only plain JButton instances; subclasses and other
			// components in the option panel are skipped.
			if (component.getClass().equals(JButton.class)) {
				comps.add(mOptionButtonPanel.getComponent(i));
			}
		}

		// Every command panel component is added, with no type check.
		total = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < total; i++) {
			comps.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(comps, false));
	}

	/**
	 * Dynamically layout controls on panel.
	 * 
	 * @param viewPanel
	 *            a JPanel that holds the visual components.
	 */
	private void setupComponents(JPanel viewPanel) {
		// Scroll panes
		JScrollPane srcPane = new JScrollPane(mSrcVarList);
		// The source pane's preferred size is the list's minimum size, so the grid weights decide
		// how far it grows.
		srcPane.setPreferredSize(mSrcVarList.getMinimumSize());

		JScrollPane targetPane = new JScrollPane(mTargetVarList);
		Dimension targetSize = mTargetVarList.getMinimumSize();
		// Eight times the list's minimum height at the same width; for example, a 20-pixel minimum
		// gives a 160-pixel preferred height.
		targetPane.setPreferredSize(new Dimension(targetSize.width, targetSize.height * 8));

		// Labels
		JLabel varListLabel = DialogUtil.createLabel(this, "IDS_PARETO_VARIABLES"); //$NON-NLS-1$
		JLabel panelByLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS"); //$NON-NLS-1$
		JLabel categoryLabel = DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS"); //$NON-NLS-1$

		// Setup label to have a mnemonic so that the label itself
		// gets mnemonic status, but then assign the keyboard focus to the
		// underlying control.
		// List assignments
		panelByLabel.setLabelFor(mRowsTargetVarList);

		// Each label is tied to its target list, so a label mnemonic moves focus to that list.
		varListLabel.setLabelFor(mTargetVarList);
		categoryLabel.setLabelFor(mCategoryTargetVarList);

		// Panels.
		JComponent components[] = new JComponent[4];
		components[0] = panelByLabel;
		components[1] = mRowsArrowButton;
		components[2] = mRowsTargetVarList;
		components[3] = mNestVarCheck;

		// Array order matters: getGraphsPanelByPanel expects the label, arrow button, target list
		// and check box at indexes 0 to 3.
		JPanel panelByPanel = getGraphsPanelByPanel(components, getResString("IDS_PARETO_PANEL_BY")); //$NON-NLS-1$

		components = new JComponent[3];
		components[0] = mTemplateCheck;
		components[1] = mFileButton;
		components[2] = mFileTextField;

		// The template panel receives the check box, file button and text field in that order.
		JPanel chartTemplatePanel = PanelFactory.getGraphsChartTemplatePanel(components, getResString("IDS_PARETO_TEMPLATE")); //$NON-NLS-1$

		components = new JComponent[3];
		components[0] = categoryLabel;
		components[1] = mCategoryArrowButton;
		components[2] = mCategoryTargetVarList;
		// getCategoryAxisPanel expects the label, arrow button and list at indexes 0 to 2.
		JPanel categoryAxisPanel = getCategoryAxisPanel(components);

		// Grid plan: column 0 holds the source label and the list spanning rows 1 to 4; column 1
		// holds the arrow button; column 2 holds the variables label and list. Rows 2 to 4 span
		// columns 1 and 2, and row 5 spans all three columns.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		final int VARIABLE_COMP_ANCHOR = GridBagConstraints.FIRST_LINE_START;

		JLabel srcVariableListLabel = DialogUtil.createLabel(this, "IDS_PARETO_STACKED_SEPARATE_VAR_SOURCE_LABEL"); //$NON-NLS-1$
		srcVariableListLabel.setLabelFor(mSrcVarList);

		DialogUtil.addUsingGBL(viewPanel, srcVariableListLabel, gridBagConstraints, 0, 0, 1, 1, VARIABLE_COMP_ANCHOR, null);

		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		final int gapSize = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, gapSize, 0, gapSize);

		// weighty 1.0 with BOTH fill lets the source pane take extra height across its four rows.
		DialogUtil.addUsingGBL(viewPanel, srcPane, gridBagConstraints, 0, 1, 1, 4, VARIABLE_COMP_ANCHOR, null);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		final int MOVE_BUTTON_ANCHOR = GridBagConstraints.CENTER;
		Insets buttonInsets = DialogUtil.getArrowButtonInsets();

		// Widens the arrow button's left inset by 9 pixels on macOS and by 8 elsewhere;
		// getCategoryAxisPanel applies the same offsets.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			buttonInsets = new Insets(buttonInsets.top, buttonInsets.left + 9, buttonInsets.bottom, buttonInsets.right);
		} else {
			buttonInsets = new Insets(buttonInsets.top, buttonInsets.left + 8, buttonInsets.bottom, buttonInsets.right);
		}

		DialogUtil.addUsingGBL(viewPanel, mTargetArrowButton, gridBagConstraints, 1, 1, 1, 1, MOVE_BUTTON_ANCHOR, buttonInsets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		final int TARGET_COMP_ANCHOR = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.addUsingGBL(viewPanel, varListLabel, gridBagConstraints, 2, 0, 1, 1, TARGET_COMP_ANCHOR, null);

		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		// From here the same Insets object is changed with set before each later add, so each add
		// takes whatever values were set just before it.
		insets = new Insets(0, 0, gapSize, gapSize + 16);

		DialogUtil.addUsingGBL(viewPanel, targetPane, gridBagConstraints, 2, 1, 1, 1, TARGET_COMP_ANCHOR, insets);

		// Category axis Panel
		insets.set(gapSize, 0, 0, 0);
		gridBagConstraints.weighty = 0.0;

		// The category panel, cumulative check and panel-by panel each span columns 1 and 2, under
		// the arrow button and target list.
		DialogUtil.addUsingGBL(viewPanel, categoryAxisPanel, gridBagConstraints, 1, 2, 2, 1, TARGET_COMP_ANCHOR, insets);

		// Display Cumulative
		insets.set(gapSize, gapSize + 13, 0, 0);

		DialogUtil.addUsingGBL(viewPanel, mDisplayCumulativeCheck, gridBagConstraints, 1, 3, 2, 1, TARGET_COMP_ANCHOR, insets);

		// Panel By Panel
		insets.set(gapSize, gapSize, 0, 0);
		// Only the panel-by row gets weighty 1.0 among rows 2 to 5, so it takes the spare height
		// below the lists.
		gridBagConstraints.weighty = 1.0;

		DialogUtil.addUsingGBL(viewPanel, panelByPanel, gridBagConstraints, 1, 4, 2, 1, TARGET_COMP_ANCHOR, insets);

		// Chart Template
		insets.set(gapSize, 0, 0, 0);
		gridBagConstraints.weighty = 0.0; // chartTemplatePanel
		// The template panel starts at column 0 and spans three columns, so it runs under the
		// source list too.
		DialogUtil.addUsingGBL(viewPanel, chartTemplatePanel, gridBagConstraints, 0, 5, 3, 1, TARGET_COMP_ANCHOR, insets);

	}

	/**
	 * Returns a Panel by panel with the components
	 * 
	 * @param components
	 *            the label, arrow button, target list and nest check box
	 * @param title
	 *            the title of the panel border
	 * @return the panel
	 */
	private JPanel getGraphsPanelByPanel(JComponent[] components, String title) {

		// Multiplier for the list height: the rows list is shown at four times its minimum height.
		final int NUM_OF_ROWS = 4;

		JPanel panel = new JPanel(new GridBagLayout());

		// set border with title
		TitledBorder border = BorderFactory.createTitledBorder(title);
		panel.setBorder(border);

		// Added to the right inset of the scroll pane below, which becomes 2 * gapSize + 2.
		final int listWidth = 2;
		JScrollPane scrollPane = new JScrollPane(components[2]);
		Dimension vlistDim = components[2].getMinimumSize();
		vlistDim = new Dimension(vlistDim.width, (vlistDim.height * NUM_OF_ROWS));
		scrollPane.setPreferredSize(vlistDim);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		Insets standardInsets = DialogUtil.getStandardControlInsets();

		// Layout: label at column 1 row 0, arrow button at column 0 row 1, scroll pane at column 1
		// row 1, check box at column 1 row 2.
		DialogUtil.addUsingGBL(panel, components[0], gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;

		Insets insets = DialogUtil.getArrowButtonInsets();
		// The arrow button's standard left inset is reduced by 5 pixels inside this bordered
		// panel.
		insets = new Insets(insets.top, insets.left - 5, insets.bottom, insets.right);

		DialogUtil.addUsingGBL(panel, components[1], gridBagConstraints, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH; // scrollpane

		final int gapSize = DialogUtil.getComponentGroupGap();

		insets = new Insets(standardInsets.top, 0, standardInsets.bottom, (2 * gapSize) + listWidth);

		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); // scrollPane

		gridBagConstraints.weighty = 0.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		// The check box reuses the insets object, with the bottom inset set to twice the group
		// gap.
		insets.set(standardInsets.top, standardInsets.left, 2 * gapSize, standardInsets.right);

		DialogUtil.addUsingGBL(panel, components[3], gridBagConstraints, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets); // checkbox

		return panel;
	}

	/**
	 * Returns the category axis panel
	 * 
	 * @param components
	 *            the label, arrow button and target list
	 * @return the panel
	 */
	private JPanel getCategoryAxisPanel(JComponent[] components) {

		// Holds a single-item list, so its scroll pane keeps the list's minimum size and never
		// shows scroll bars.
		JPanel panel = new JPanel(new GridBagLayout());

		JScrollPane scrollPane = new JScrollPane(components[2]);

		Dimension vlistDim = components[2].getMinimumSize();
		scrollPane.setPreferredSize(vlistDim);

		scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 0.0;

		final int gapSize = DialogUtil.getComponentGroupGap();

		DialogUtil.addUsingGBL(panel, components[0], gridBagConstraints, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null); // label

		Insets buttonInsets;

		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			buttonInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 9, 0, DialogUtil.getArrowButtonInsets().right);
		} else {
			buttonInsets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 8, 0, DialogUtil.getArrowButtonInsets().right);
		}

		// The arrow button sits in column 0, spans rows 0 and 1 and is anchored at PAGE_END, so it
		// lines up with the list row rather than the label.
		DialogUtil.addUsingGBL(panel, components[1], gridBagConstraints, 0, 0, 1, 2, GridBagConstraints.PAGE_END, buttonInsets);

		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

		// buttonInsets is changed to zero except a right inset of gapSize + 15 for the scroll
		// pane.
		buttonInsets.set(0, 0, 0, gapSize + 15);

		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, buttonInsets); // scrollPane

		return panel;
	}

	/**
	 * Initialize and configure all dialog variables.
	 */
	private void initVars() {

		// Scroller on far left.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

		// Rows Variables list
		mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		// Each target list uses the eMoveOriginal drag type and registers this dialog on its
		// model, which drives the enabling callbacks.
		mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetVarList.getModel().addListDataListener(this);

		// Variables variables list
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.getModel().addListDataListener(this);
		// Only the stacked-variables list gets this filter; its arguments are used as given.
		mTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		// Case Category List
		mCategoryTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetVarList.getModel().addListDataListener(this);

		// Arrow Buttons.
		mTargetArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// Each arrow button registers the source list with right orientation and its own target
		// list with left orientation.
		mTargetArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTargetArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mCategoryArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mNestVarCheck = DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);
		mDisplayCumulativeCheck = DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);

		mTemplateCheck = DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
		// Only the template check box gets an item listener; the nest and cumulative check boxes
		// are read only when syntax is generated.
		mTemplateCheck.addItemListener(this);

		// file button
		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE")); //$NON-NLS-1$
		// The file button's clicks reach actionPerformed, which opens the template chooser.
		mFileButton.addActionListener(this);

		// file text field with an empty border
		mFileTextField = new FileTextField();
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		// blend the text field into the dialog background
		mFileTextField.setBackground(this.getBackground());
		mFileTextField.setOpaque(false);

		// Not editable and not focusable, so a path can only come from openRemoteFile;
		// TextFieldAction links the field to FILE_TEXT_FIELD_KEY.
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_KEY));

		// set keys for error look up
		mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
		mCategoryTargetVarList.setIdentifier(CATEGORY_TARGET_LIST_KEY);
		mTargetVarList.setIdentifier(VARIABLES_TARGET_LIST_KEY);
	}

	/**
	 * Set default values.
	 */
	private void setDefaults() {
		// The source list is reloaded from the active dataset with its first item selected, and
		// enabling is recomputed from the current target lists.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		setEnabledOkPaste();
		mDisplayCumulativeCheck.setSelected(true);
		mNestVarCheck.setEnabled(false);
		mFileButton.setEnabled(false);
		// If the template check box was selected, clearing it fires itemStateChanged, which
		// disables the file controls and recomputes enabling.
		mTemplateCheck.setSelected(false);
		mNestVarCheck.setSelected(false);
		mFileTextField.setText(""); //$NON-NLS-1$
		// When RemoteFileChooser.enableSaveInModeler() returns false, the template check box is
		// disabled; nothing in this class enables it again.
		if (!RemoteFileChooser.enableSaveInModeler()) { // disable if it cannot get to a template
			mTemplateCheck.setEnabled(false);
		}
	}

	/**
	 * Opens a chart template file with a remote file dialog and shows the chosen path in the text field.
	 * 
	 * @return Success or failure of the open operation with failure caused by the user hitting cancel.
	 */
	private boolean openRemoteFile() {
		// Returns true only on APPROVE_OPTION, after copying the chosen path into the text field;
		// any other result leaves the field as it was.
		GraphsRemoteFileChooser rfb = new GraphsRemoteFileChooser(this);

		rfb.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE")); //$NON-NLS-1$

		int returnValue = rfb.showOpenDialog(this);

		if (returnValue == JFileChooser.APPROVE_OPTION) {
			mFileTextField.setText(rfb.getSelectedFilePath());
			return true;
		} else {
			return false;
		}
	}

}
