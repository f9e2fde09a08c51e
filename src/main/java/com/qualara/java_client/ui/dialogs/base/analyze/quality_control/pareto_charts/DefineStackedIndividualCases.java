/*
 * Builds a dialog that turns the user's choices into a GRAPH /PARETO (CUM|NOCUM STACKED) command,
 * with optional BY, PANEL, TEMPLATE, TITLE, SUBTITLE and FOOTNOTE parts. Variables move out of one
 * source list through three arrow buttons into three target lists: value variables, a single
 * category-label variable and panel row variables. init runs initVars, then setDefaults, then
 * builds the layout and tab order, so every control exists before defaults or layout touch it.
 * Changes to the target lists, the radio buttons, the template check box and the file button call
 * back into this dialog, which re-runs setEnabledOkPaste, enableArrowButton and
 * setEnabledNestVarCheck. That keeps OK/Paste and the dependent controls in step with the dialog
 * state. generateSyntax reads the same controls, plus title strings from the dialog data model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1;
import com.qualara.java_client.ui.dialogs.base.graphs.GraphsRemoteFileChooser;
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
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Acts as its own listener: ListDataListener on the three target list models, ItemListener on both
 * radio buttons and the template check box, and ActionListener on the file button, all wired in
 * initVars.
 */
public class DefineStackedIndividualCases extends BaseProcedureDialog
		implements ListDataListener, ItemListener, ActionListener {

	/**
	 * Data model key bound to the template path field through TextFieldAction; setEnabledOkPaste
	 * also reads it, and a non-empty value there counts as a chosen template.
	 */
	private static final String FILE_TEXT_FIELD_KEY = "IDS_STACKED_INDIVIDUAL_FILE_TEXT_FIELD_KEY";
	/**
	 * Identifiers handed to the three target lists with setIdentifier in initVars.
	 */
	private static final String SUM_OF_VAR_TARGET_LIST_KEY = "IDS_STACKED_INDIVIDUAL_SUM_OF_VAR_TARGET_LIST_KEY";
	private static final String VALUES_TARGET_LIST_KEY = "IDS_STACKED_INDIVIDUAL_VALUE_TARGET_LIST_KEY";
	private static final String ROWS_TARGET_LIST_KEY = "IDS_STACKED_INDIVIDUAL_ROWS_TARGET_LIST_KEY";
	/**
	 * Resource keys for the radio buttons and check boxes created through DialogUtil.
	 */
	private static final String SIMPLE_CASE_NUMBER_KEY = "IDS_PARETO_CASE_NUMBER";

	private static final String SIMPLE_VARIABLE_KEY = "IDS_PARETO_VARIABLE";
	private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE";
	private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR";
	private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART";

	/**
	 * Shared source for all three arrow buttons; filled from the active dataset in setDefaults.
	 */
	private SrcVariableList srcVarList;

	/**
	 * Both radios sit in mCategoryLabelsGroup; only while mVariableRadio is selected is a BY
	 * clause written and a variable in mTargetVarList required.
	 */
	private JRadioButton mCaseNumbersRadio;
	private JRadioButton mVariableRadio;

	private ArrowButton mVarArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mValuesArrowButton;

	/**
	 * Single-item list holding the BY variable; enabled and opaque only in variable mode.
	 */
	private TargetVariableList mTargetVarList;
	private TargetVariableList mRowsTargetVarList;
	/**
	 * Value variables for VALUE(...); OK/Paste needs at least two of them.
	 */
	private TargetVariableList mValueTargetVarList;

	private JCheckBox mNestVarCheck;

	private JCheckBox mTemplateCheck;
	private JCheckBox mDisplayCumulativeCheck;
	private JButton mFileButton;
	private FileTextField mFileTextField;
	private SpssButtonGroup mCategoryLabelsGroup;

	/**
	 * Class constructor
	 */
	public DefineStackedIndividualCases(JFrame parentFrame) throws HeadlessException {
		// Passes the analyze resource bundle and image folder so getResString and the DialogUtil
		// factories resolve this dialog's keys.
		super(parentFrame, false, AnalyzeResBundle1.getDefaultResourceBundleName(),
				AnalyzeResBundle1.getImageFolder());

		setTitle(getResString("IDS_PARETO_STACKED_INDIVIDUAL_CASES_TITLE")); //$NON-NLS-1$
		setLocationRelativeTo(getParent());
	}

	/**
	 * Appends subcommands in a fixed order: PARETO, PANEL, TEMPLATE, TITLE, SUBTITLE, FOOTNOTE.
	 * Example: cumulative checked, value list a and b, variable radio with d, rows list e, nest
	 * unchecked, no template or titles gives GRAPH, then /PARETO (CUM STACKED)=VALUE(a b) BY d,
	 * then /PANEL ROWVAR=e ROWOP=CROSS, each on its own line. The variable text shown assumes
	 * getVariablesStringList separates names with spaces.
	 */
	@Override
	public String generateSyntax() {

		DialogDataModel dataModel = getDialogDataModel();

		StringBuffer buff = SyntaxUtil.startSyntax();

		buff.append(SyntaxUtil.getMainCommand("GRAPH")); //$NON-NLS-1$
		buff.append("\n"); //$NON-NLS-1$

		if (mDisplayCumulativeCheck.isSelected()) {
			// STACKED is always written; only the CUM/NOCUM choice follows the check box.
			buff.append(SyntaxUtil.getSubCommand("/PARETO (CUM STACKED)=")); //$NON-NLS-1$
		} else {
			buff.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM STACKED)=")); //$NON-NLS-1$
		}
		buff.append("VALUE(" + mValueTargetVarList.getVariablesStringList() + ")"); //$NON-NLS-1$ //$NON-NLS-2$

		// In case-number mode no BY clause is added, even if mTargetVarList still holds a
		// variable.
		if (mVariableRadio.isSelected()) {
			buff.append(" BY " + mTargetVarList.getVariablesStringList());
		}

		// PANEL is written only when the rows list has entries; the nest box then picks NEST or
		// CROSS.
		if (mRowsTargetVarList.getModel().getSize() > 0) {
			buff.append("\n"); //$NON-NLS-1$
			buff.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=") + mRowsTargetVarList.getVariablesStringList()); //$NON-NLS-1$
			if (mNestVarCheck.isSelected()) {
				buff.append(" ROWOP=NEST"); //$NON-NLS-1$
			} else {
				buff.append(" ROWOP=CROSS"); //$NON-NLS-1$
			}
		}

		// The path is written only while the template box is checked, quoted through
		// CharacterUtil.smartQuote.
		if (mTemplateCheck.isSelected()) {
			buff.append("\n"); //$NON-NLS-1$
			buff.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(mFileTextField.getText())); //$NON-NLS-1$
		}

		String titleLine1 = dataModel.getString("IDS_TITLE_LINE1_EDIT"); //$NON-NLS-1$
		String titleLine2 = dataModel.getString("IDS_TITLE_LINE2_EDIT"); //$NON-NLS-1$
		if (titleLine1 != null && titleLine1.length() > 0 || titleLine2 != null && titleLine2.length() > 0) {
			if (titleLine1 != null && titleLine1.length() == 0) {
				titleLine1 = " "; //$NON-NLS-1$
			}

			// trim removes the joining space when one side quotes to nothing, and the equals check
			// below then drops an all-blank result.
			String value = (CharacterUtil.smartQuote(titleLine1) + " " + CharacterUtil.smartQuote(titleLine2)).trim(); //$NON-NLS-1$

			if (!value.equals("")) { //$NON-NLS-1$
				buff.append("\n"); //$NON-NLS-1$
				buff.append(SyntaxUtil.getSubCommand("/TITLE=") + value); //$NON-NLS-1$
			}
		}

		String subtitle = dataModel.getString("IDS_SUBTITLE_EDIT"); //$NON-NLS-1$
		// The subtitle is a single line, so it has no placeholder step like the title.
		if (subtitle != null && subtitle.length() > 0) {
			String value = CharacterUtil.smartQuote(subtitle).trim();
			if (!value.equals("")) { //$NON-NLS-1$
				buff.append("\n"); //$NON-NLS-1$
				buff.append(SyntaxUtil.getSubCommand("/SUBTITLE=") + value); //$NON-NLS-1$
			}
		}

		String footNoteLine1 = dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT"); //$NON-NLS-1$
		String footNoteLine2 = dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT"); //$NON-NLS-1$
		// Unlike the title, an empty first footnote line gets no placeholder.
		if (footNoteLine1 != null && footNoteLine1.length() > 0 || footNoteLine2 != null && footNoteLine2.length() > 0) {
			String value = (CharacterUtil.smartQuote(footNoteLine1) + " " + CharacterUtil.smartQuote(footNoteLine2)) //$NON-NLS-1$
					.trim();
			if (!value.equals("")) { //$NON-NLS-1$
				buff.append("\n"); //$NON-NLS-1$
				buff.append(SyntaxUtil.getSubCommand("/FOOTNOTE=") + value); //$NON-NLS-1$
			}
		}

		// Closes the buffer that SyntaxUtil.startSyntax opened.
		buff.append(SyntaxUtil.terminateSyntax());
		return buff.toString();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gtti"; //$NON-NLS-1$
	}

	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_pareto_stacked_individual_cases"; //$NON-NLS-1$
	}

	/*
	 * Re-initializes dialog content
	 */
	@Override
	public void reset() {
		super.reset();
		mValueTargetVarList.removeAll();
		mTargetVarList.removeAll();
		mRowsTargetVarList.removeAll();
		setDefaults();
	}

	/*
	 * Checks if the variable lists contents is empty, if so, enables or disables
	 * the 'ok' and 'paste' buttons in the command button panel
	 *
	 * @see
	 * javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent
	 * )
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/*
	 * Checks if the variable lists contents is empty, if so, enables or disables
	 * the 'ok' and 'paste' buttons in the command button panel
	 *
	 * @see
	 * javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent
	 * )
	 */
	@Override
	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/*
	 * Checks if the variable lists contents is empty, if so, enables or disables
	 * the 'ok' and 'paste' buttons in the command button panel
	 *
	 * @see
	 * javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent
	 * )
	 */
	@Override
	public void contentsChanged(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/*
	 * Updates control states when a radio button or the template check box changes
	 *
	 * @see
	 * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent arg0) {

		enableArrowButton();

		// File button and path field follow the template box directly.
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());
		setEnabledOkPaste();
	}

	/*
	 * Sets the enabled state of the arrow button according to dialog state
	 */
	public void enableArrowButton() {

		boolean enable = true;

		if (!mVariableRadio.isSelected()) {
			enable = false;
		} else {
			boolean b1 = false;
			boolean b2 = false;
			// Exactly one source selection, because the BY list is single_item.
			b1 = srcVarList.getSelectedValues() != null && srcVarList.getSelectedValues().length == 1 ? true : false;
			b2 = mTargetVarList.getSelectedValues() != null && mTargetVarList.getSelectedValues().length > 0 ? true
					: false;

			if (mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right
					&& (b1 == false || b2 != false)) {
				enable = false;
			}

			if (b2 == false && mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
				enable = false;
			}
		}

		mVarArrowButton.setEnabled(enable);
		// The BY list itself is disabled and drawn transparent in case-number mode.
		mTargetVarList.setEnabled(mVariableRadio.isSelected());
		mTargetVarList.setOpaque(mVariableRadio.isSelected());
	}

	/*
	 * Fires when the file button is pressed
	 *
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		openRemoteFile();
		setEnabledOkPaste();
	}

	@Override
	public void paint(Graphics g) {
		super.paint(g);
		if (mFileTextField.getText() != null) {
			mFileTextField.setText(mFileTextField.getText());
		}
		super.validate();
	}

	@Override
	protected void init() {
		super.init();

		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();

		pack();
	}

	/*
	 * Loads the state (and content) of the dialog.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();

		srcVarList.setSelectedIndex(0);
		srcVarList.requestFocus();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
			@Override
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}
		};
		JButton titlesButton = new JButton(titlesAction);
		addOptionsPanelButton(buttonPanel, titlesButton);

		return buttonPanel;
	}

	/*
	 * Opens the Titles subdialog
	 */
	private void runTitlesSubDialog() {
		TitlesSubDialog titlesSubDialog = new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true); //$NON-NLS-1$
		runSubDialog(titlesSubDialog);
	}

	/**
	 * Enables or disables the 'ok' and 'paste' buttons in the command button panel
	 */
	private void setEnabledOkPaste() {

		// Strictly more than one: a single value variable keeps OK/Paste disabled in either mode.
		boolean val1Enabled = mValueTargetVarList.getModel().getSize() > 1;
		boolean val2Enabled = true;
		boolean val3Enabled = true;

		if (mVariableRadio.isSelected()) {
			val2Enabled = mTargetVarList.getModel().getSize() > 0;
		}

		if (mTemplateCheck.isSelected()) {
			val3Enabled = mFileTextField.getText() != null && mFileTextField.getText().length() > 0;
			// A non-empty path stored in the data model satisfies the template condition even when
			// the field text is empty.
			String fieldText = getDialogDataModel().getString(FILE_TEXT_FIELD_KEY);
			if (fieldText != null && fieldText.length() > 0) {
				val3Enabled = true;
			}
		}

		enableOkPaste(val1Enabled && val2Enabled && val3Enabled);
	}

	/*
	 * Sets enabled state of the nest variable checkbox
	 */
	private void setEnabledNestVarCheck() {
		mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

	/*
	 * Sets the tab order for the dialog elements
	 */
	private void setFocusTraversalPolicy() {
		Vector componentOrder = new Vector();
		componentOrder.add(srcVarList);
		componentOrder.add(mValuesArrowButton);
		componentOrder.add(mRowsArrowButton);
		componentOrder.add(mValueTargetVarList);
		componentOrder.add(mCategoryLabelsGroup);
		componentOrder.add(mVarArrowButton);
		componentOrder.add(mTargetVarList);
		componentOrder.add(mDisplayCumulativeCheck);
		componentOrder.add(mRowsTargetVarList);
		componentOrder.add(mNestVarCheck);
		componentOrder.add(mTemplateCheck);
		componentOrder.add(mFileButton);
		int count = mOptionButtonPanel.getComponentCount();
		for (int j = 0; j < count; j++) {
			// Exact class equality admits only plain JButton instances, so JButton subclasses and
			// other components in the option panel are skipped.
			if (mOptionButtonPanel.getComponent(j).getClass().equals(JButton.class)) {
				componentOrder.add(mOptionButtonPanel.getComponent(j));
			}
		}
		count = mCmdButtonPanel.getComponentCount();
		for (int j = 0; j < count; j++) {
			componentOrder.add(mCmdButtonPanel.getComponent(j));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(componentOrder, false));
	}

	/**
	 * Sets up the dialog components
	 */
	private void setupComponents(JPanel dialogPanel) {

		JScrollPane scroller1 = new JScrollPane(srcVarList);
		scroller1.setPreferredSize(srcVarList.getMinimumSize());

		JLabel valueAxisCatLabel = DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS");
		JLabel panelByLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS");
		JLabel valueAxisLabel = DialogUtil.createLabel(this, "IDS_PARETO_VALUES");

		valueAxisCatLabel.setLabelFor(mValueTargetVarList);
		panelByLabel.setLabelFor(mRowsTargetVarList);
		valueAxisLabel.setLabelFor(mValueTargetVarList);

		JScrollPane scroller2 = new JScrollPane(mValueTargetVarList);
		scroller2.setPreferredSize(mValueTargetVarList.getMinimumSize());

		JComponent[] comps;
		comps = new JComponent[4];
		comps[0] = mTargetVarList;
		comps[1] = mVarArrowButton;
		comps[2] = mCaseNumbersRadio;
		comps[3] = mVariableRadio;
		// The category-label panel receives the BY list, its arrow and both radio buttons in the
		// order PanelFactory expects.
		JPanel categoryLabelsPanel = PanelFactory.getGraphsLabelPanel(comps,
				getResString("IDS_PARETO_CATEGORY_LABELS"));

		comps = new JComponent[4];
		comps[0] = panelByLabel;
		comps[1] = mRowsArrowButton;
		comps[2] = mRowsTargetVarList;
		comps[3] = mNestVarCheck;
		// comps must be label, arrow, list, check box, in the index order getGraphsPanelByPanel
		// reads them.
		JPanel panelByPanel = getGraphsPanelByPanel(comps, getResString("IDS_PARETO_PANEL_BY"));
		comps = new JComponent[3];
		comps[0] = mTemplateCheck;
		comps[1] = mFileButton;
		comps[2] = mFileTextField;
		JPanel chartTemplatePanel = PanelFactory.getGraphsChartTemplatePanel(comps,
				getResString("IDS_PARETO_TEMPLATE"));

		// Place-Constraints to be used in placing various components;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints p = new GridBagConstraints();
		p.weightx = 1.0;
		p.fill = GridBagConstraints.HORIZONTAL;

		JLabel label = DialogUtil.createLabel(this, "IDS_PARETO_STACKED_INDIVIDUAL_CASES_SOURCE_LABEL");
		label.setLabelFor(srcVarList);
		// Panel to display list of source variables
		DialogUtil.addUsingGBL(dialogPanel, label, p, 0, 0, 1, 1, anchor, null);

		p.weighty = 1.0;
		p.fill = GridBagConstraints.BOTH;

		int hgap = DialogUtil.getComponentGroupGap();
		int hgap1 = DialogUtil.getGroupBoxInnerMargin();

		Insets insets = new Insets(0, hgap, 0, hgap);
		DialogUtil.addUsingGBL(dialogPanel, scroller1, p, 0, 1, 1, 4, anchor, null);

		p.weightx = 0.0;
		p.weighty = 0.0;
		p.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;

		// Arrow button insets differ slightly on Mac
		Insets insets2 = DialogUtil.getArrowButtonInsets();
		Insets buttonInsets = null;
		// Mac gets one more pixel of left inset on the values arrow than other platforms.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			buttonInsets = new Insets(0, insets2.left + hgap1 + 4, 0, insets2.right);
		} else {
			buttonInsets = new Insets(0, insets2.left + hgap1 + 3, 0, insets2.right);
		}
		DialogUtil.addUsingGBL(dialogPanel, mValuesArrowButton, p, 1, 1, 1, 1, anchor, buttonInsets);

		p.weightx = 1.0;
		p.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;

		insets.set(0, 3, 0, hgap1);
		DialogUtil.addUsingGBL(dialogPanel, valueAxisLabel, p, 2, 0, 1, 1, anchor, null);

		anchor = GridBagConstraints.FIRST_LINE_START;
		// Panel to display the list of value variables moved over from the source list
		p.weighty = 1.0;
		p.fill = GridBagConstraints.BOTH;
		insets.set(0, 3, 0, hgap1 + 4);
		DialogUtil.addUsingGBL(dialogPanel, scroller2, p, 2, 1, 1, 1, anchor, insets);

		p.weighty = 0.0;
		p.fill = GridBagConstraints.HORIZONTAL;
		insets.set(hgap, hgap, 0, 0);
		DialogUtil.addUsingGBL(dialogPanel, categoryLabelsPanel, p, 1, 2, 2, 1, anchor, insets);

		// checkbox to display cumulative percentages on the Pareto chart.
		insets.set(hgap - 5, hgap + 13, 0, 0);
		// Horizontal offset hgap + 13 pushes the cumulative check box right of the category-label
		// panel's left edge.
		DialogUtil.addUsingGBL(dialogPanel, mDisplayCumulativeCheck, p, 1, 3, 2, 1, anchor, insets);

		insets.set(hgap, hgap, 0, 0);
		p.weighty = 1.0;
		p.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(dialogPanel, panelByPanel, p, 1, 4, 2, 1, anchor, insets);

		insets.set(hgap, 0, 0, 0);
		p.weighty = 0.0;
		p.fill = GridBagConstraints.HORIZONTAL;
		// Panel with check box for 'chart template' and file text field
		// for file path text field
		DialogUtil.addUsingGBL(dialogPanel, chartTemplatePanel, p, 0, 5, 3, 1, anchor, insets);
	}

	/**
	 * Creates and returns the panel holding the panel by components
	 *
	 * @return the panel holding the nest rows components
	 */
	private JPanel getGraphsPanelByPanel(JComponent[] comps, String titledBorderString) {
		JPanel nestedPanel = new JPanel(new GridBagLayout());

		nestedPanel.setBorder(BorderFactory.createTitledBorder(titledBorderString));
		JScrollPane scroller = new JScrollPane(comps[2]);
		Dimension dim = comps[2].getMinimumSize();
		// The scroller's preferred height is four times the list's minimum height; for a 20-pixel
		// minimum that is 80.
		scroller.setPreferredSize(new Dimension(dim.width, dim.height * 4));

		GridBagConstraints p = new GridBagConstraints();
		// Place-Constraints to be used in placing various components;
		p.weightx = 1.0;
		p.fill = GridBagConstraints.HORIZONTAL;
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(nestedPanel, comps[0], p, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				controlInsets);

		p.weightx = 0.0;
		p.weighty = 0.0;
		p.fill = GridBagConstraints.NONE;

		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		Insets insets = new Insets(buttonInsets.top, buttonInsets.left - 5, buttonInsets.bottom, buttonInsets.right);
		DialogUtil.addUsingGBL(nestedPanel, comps[1], p, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);

		p.weightx = 1.0;
		p.weighty = 1.0;
		p.fill = GridBagConstraints.BOTH;
		int hgap = DialogUtil.getComponentGroupGap();
		insets = new Insets(controlInsets.top, 0, controlInsets.bottom, hgap - 1);
		DialogUtil.addUsingGBL(nestedPanel, scroller, p, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);

		p.weighty = 0.0;
		p.fill = GridBagConstraints.HORIZONTAL;
		// The bottom inset of twice the group gap separates the nest box from the panel's border.
		insets.set(controlInsets.top, controlInsets.left, hgap * 2, controlInsets.right);
		DialogUtil.addUsingGBL(nestedPanel, comps[3], p, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return nestedPanel;
	}

	/**
	 * Initializes UI variables (components)
	 */
	private void initVars() {
		// Every list moves original entries on drag. Each target model reports changes to this
		// dialog, and each arrow button pairs the source list (right) with its own target (left).
		srcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList.getModel().addListDataListener(this);
		mValueTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mValueTargetVarList
				.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mTargetVarList.getFixedCellHeight() * 3 + 2));
		mValueTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mValueTargetVarList.getModel().addListDataListener(this);
		// The value list only accepts variables allowed by this SpssVarFilter.
		mValueTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetVarList.getModel().addListDataListener(this);

		mVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mVarArrowButton.registerVariableList(srcVarList, SpssArrowButton.ButtonOrientation.right);
		mVarArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mValuesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mValuesArrowButton.registerVariableList(srcVarList, SpssArrowButton.ButtonOrientation.right);
		mValuesArrowButton.registerVariableList(mValueTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(srcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mCaseNumbersRadio = DialogUtil.createRadioButton(this, SIMPLE_CASE_NUMBER_KEY, null);
		mVariableRadio = DialogUtil.createRadioButton(this, SIMPLE_VARIABLE_KEY, null);

		mNestVarCheck = DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);

		mDisplayCumulativeCheck = DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);

		mTemplateCheck = DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
		mTemplateCheck.addItemListener(this);
		mVariableRadio.addItemListener(this);
		mCaseNumbersRadio.addItemListener(this);

		// The file button is driven both by its ToggleButtonAction and by this dialog's
		// actionPerformed.
		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE"));
		mFileButton.addActionListener(this);

		// The file text field for the chart template file.
		// Its value is used to generate the TEMPLATE syntax parameter
		mFileTextField = new FileTextField();
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		mFileTextField.setBackground(getBackground());
		mFileTextField.setOpaque(false);
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_KEY));

		// The group makes the two radios mutually exclusive.
		mCategoryLabelsGroup = new SpssButtonGroup();
		// Place both the 'Case Numbers' & 'Variable' radio buttons into the
		// group
		mCategoryLabelsGroup.add(mCaseNumbersRadio);
		mCategoryLabelsGroup.add(mVariableRadio);

		mTargetVarList.setIdentifier(SUM_OF_VAR_TARGET_LIST_KEY);
		mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
		mValueTargetVarList.setIdentifier(VALUES_TARGET_LIST_KEY);

		// Add a listener to the source list so that the pick-up arrow button state
		// can be set when the list state changes
		srcVarList.addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				enableArrowButton();
			}
		});
	}

	/*
	 * Opens the chart template file chooser.
	 *
	 * @return true if a file was selected, otherwise false.
	 */
	private boolean openRemoteFile() {
		// Returns true only on APPROVE_OPTION; on cancel the existing path stays unchanged.
		GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
		fileChooser.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE")); // $NON-NLS-1$
		if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
			mFileTextField.setText(fileChooser.getSelectedFilePath());
		} else {
			return false;
		}
		return true;
	}

	/**
	 * Initializes the dialog defaults
	 */
	private void setDefaults() {
		srcVarList.loadFromActiveDataset();
		srcVarList.setSelectedIndex(0);
		srcVarList.requestFocus();

		setEnabledOkPaste();
		// Selecting the variable radio or toggling the template box can fire itemStateChanged,
		// since the item listeners were attached in initVars.
		mVariableRadio.setSelected(true);
		mDisplayCumulativeCheck.setSelected(true);
		mNestVarCheck.setEnabled(false);

		mFileButton.setEnabled(false);
		mTemplateCheck.setSelected(false);

		mNestVarCheck.setSelected(false);

		mFileTextField.setText("");

		// Disable chart template when saving in Modeler is not enabled.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mTemplateCheck.setEnabled(false);
		}
	}

}
