/*
 * Builds a dialog for a stacked Pareto chart of grouped cases and turns its settings into GRAPH
 * command syntax. init creates every control in initVars, applies setDefaults, lays the controls
 * out through setupComponents and the panel-builder helpers, then fixes the focus order. This
 * order matters because setDefaults and the layout code use fields that only initVars creates. The
 * dialog listens to the four target-list models, the two radio buttons, the template check box,
 * source-list selection and the file button. These listeners keep the Sums-of-variable arrow, the
 * nest check box, the file controls and OK/Paste enablement in step with what the user has chosen.
 * generateSyntax reads the target lists and check boxes, plus title, footnote and missing-value
 * flags stored in the dialog data model, to assemble the command.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.quality_control.pareto_charts;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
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
import com.qualara.java_client.ui.dialogs.base.graphs.OptionsSubDialog;
import com.qualara.java_client.ui.dialogs.base.graphs.TitlesSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The dialog is its own listener for list-data, item and action events. It is also the move
 * handler for the Sums-of-variable arrow, so all enablement logic lives in this one class.
 */
public class DefineStackedGroupOfCasesDlg extends BaseProcedureDialog implements ListDataListener, ItemListener,
		ActionListener, IVarMoveHandler {
	
	/**
	 * These identifiers are set on the target lists in initVars so their contents can be recalled.
	 * FILE_TEXT_FIELD_KEY is also read back in setEnabledOkPaste to detect a file name from a
	 * recalled dialog.
	 */
	private static final String FILE_TEXT_FIELD_KEY = "IDS_STACKED_GRP_FILE_TEXT_FIELD_KEY";
	private static final String SUM_OF_VAR_TARGET_LIST_KEY = "IDS_STACKED_GRP_SUM_OF_VAR_TARGET_LIST_KEY";
	private static final String CATEGORY_TARGET_LIST_KEY = "IDS_STACKED_GRP_CATEGORY_TARGET_LIST_KEY";
	private static final String ROWS_TARGET_LIST_KEY = "IDS_STACKED_GRP_ROWS_TARGET_LIST_KEY";
	private static final String DEFINE_STACKS_BY_TARGET_LIST_KEY = "IDS_STACKED_GRP_DEFINE_STACKES_TARGET_LIST_KEY";

	/**
	 * Resource keys for the radio buttons and check boxes created in initVars.
	 */
	private static final String SIMPLE_COUNTS_KEY = "IDS_PARETO_COUNTS";
	private static final String SIMPLE_SUMS_OF_VAR_KEY = "IDS_PARETO_SUMS_OF_VARIABLE";
	private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE";
	private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR";
	private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART";
	
	private SrcVariableList mSrcVarList;
	private JRadioButton mCountsRadio;
	private JRadioButton mSumsOfVarRadio;
	private ArrowButton mSumsOfVarArrowButton;
	private ArrowButton mCategoryArrowButton;
	private ArrowButton mDefineStacksArrowButton;
	private ArrowButton mRowsArrowButton;
	private TargetVariableList mSumsOfVarTargetVarList;
	private TargetVariableList mCategoryTargetVarList;
	private TargetVariableList mDefineStacksTargetVarList;
	private TargetVariableList mRowsTargetVarList;
	private JCheckBox mNestVarCheck;
	private JCheckBox mTemplateCheck;
	private JCheckBox mDisplayCumulativeCheck;
	private JButton mFileButton;
	private FileTextField mFileTextField;
	/**
	 * Holds the Counts and Sums-of-variable radios so that only one can be selected. It is also
	 * added to the focus order as a single stop.
	 */
	private SpssButtonGroup mBarsRepresentGroup;

	public DefineStackedGroupOfCasesDlg(JFrame parent) throws HeadlessException {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		this.setTitle(getResString("IDS_PARETO_STACKED_COUNTS_OR_SUM_TITLE"));
		this.setLocationRelativeTo(this.getParent());
	}

	@Override
	public String generateSyntax() {
		DialogDataModel ddm = this.getDialogDataModel();
		StringBuffer sb = SyntaxUtil.startSyntax();
		sb.append(SyntaxUtil.getMainCommand("GRAPH"));
		sb.append("\n");
		if (mDisplayCumulativeCheck.isSelected()) {
			sb.append(SyntaxUtil.getSubCommand("/PARETO (CUM STACKED)="));
		} else {
			sb.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM STACKED)="));
		}
		if (mCountsRadio.isSelected()) {
			sb.append("COUNT");
		} else {
			sb.append("SUM(" + mSumsOfVarTargetVarList.getVariablesStringList() + ")");
		}
		sb.append(" BY " + mCategoryTargetVarList.getVariablesStringList());
		sb.append(" BY " + mDefineStacksTargetVarList.getVariablesStringList());
		// Panelling is written only when at least one row variable exists. ROWOP is NEST when the
		// nest box is checked and CROSS otherwise.
		if (mRowsTargetVarList.getModel().getSize() > 0) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=") + mRowsTargetVarList.getVariablesStringList());
			if (mNestVarCheck.isSelected()) {
				sb.append(" ROWOP=NEST");
			} else {
				sb.append(" ROWOP=CROSS");
			}

		}
		// The value comes back as a Boolean that can be null when nothing was stored under this
		// key. The null check avoids an unboxing exception.
		Boolean displayGroups = ddm.getBoolean("IDS_OPT_SUBDLG_DISPLAY_GROUPS_CHECK");
		if (displayGroups != null && displayGroups) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/MISSING=REPORT"));
		}
		// The template path is quoted through smartQuote. setEnabledOkPaste normally blocks
		// reaching here with an empty field while the box is checked.
		if (mTemplateCheck.isSelected()) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(mFileTextField.getText()));
		}
		String title1 = ddm.getString("IDS_TITLE_LINE1_EDIT");
		String title2 = ddm.getString("IDS_TITLE_LINE2_EDIT");
		// An empty first title line is replaced by a single space so that a non-empty second line
		// stays in second position. For example, line1 "" and line2 "Q2" give smartQuote(" ") + "
		// " + smartQuote("Q2"), which is then trimmed.
		if ((title1 != null && title1.length() > 0) || (title2 != null && title2.length() > 0)) {
			if (title1 != null && title1.length() == 0) {
				title1 = " ";
			}
			String title = (CharacterUtil.smartQuote(title1) + " " + CharacterUtil.smartQuote(title2)).trim();
			if (!title.equals("")) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/TITLE=") + title);
			}
		}
		// The subtitle is written only when it is non-empty both before and after quoting and
		// trimming.
		String subtitle = ddm.getString("IDS_SUBTITLE_EDIT");
		if (subtitle != null && subtitle.length() > 0) {
			String substitleStr = CharacterUtil.smartQuote(subtitle).trim();
			if (!substitleStr.equals("")) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/SUBTITLE=") + substitleStr);
			}
		}
		String footnote1 = ddm.getString("IDS_FOOTNOTE_LINE1_EDIT");
		String footnote2 = ddm.getString("IDS_FOOTNOTE_LINE2_EDIT");
		// The two footnote lines are quoted separately, joined by a space and trimmed. The
		// subcommand is emitted only if the result is non-empty.
		if ((footnote1 != null && footnote1.length() > 0) || (footnote2 != null && footnote2.length() > 0)) {
			String footnote = (CharacterUtil.smartQuote(footnote1) + " " + CharacterUtil.smartQuote(footnote2)).trim();
			if (!footnote.equals("")) {
				sb.append("\n");
				sb.append(SyntaxUtil.getSubCommand("/FOOTNOTE=") + footnote);
			}
		}
		sb.append(SyntaxUtil.terminateSyntax());
		return sb.toString();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gttg";
	}

	public String getIActionKey() {
		return "analyze_qlty_cont_pareto_stacked_group_of_cases";
	}

	/**
	 * Empties all four target lists before setDefaults reloads the source list and restores the
	 * default radio, check and file-control states.
	 */
	public void reset() {
		super.reset();
		mCategoryTargetVarList.removeAll();
		mSumsOfVarTargetVarList.removeAll();
		mRowsTargetVarList.removeAll();
		mDefineStacksTargetVarList.removeAll();
		setDefaults();
	}

	/**
	 * Only the Sums-of-variable arrow registers this handler, so it only governs moves into or out
	 * of that list. Only the first variable's type is checked: a type above zero rejects the move
	 * and disables the arrow, while any other type, or an empty array, allows it.
	 */
	public boolean preMoveVariables(ISpssVariable[] vars, VariableList targetList) {
		if (vars.length > 0 && vars[0].getType() > 0) {
			mSumsOfVarArrowButton.setEnabled(false);
			return false;
		} else {
			mSumsOfVarArrowButton.setEnabled(true);
		}
		return true;
	}

	/**
	 * Fires for changes to any of the four target-list models, since initVars registers this
	 * dialog on each of them. OK/Paste and the nest check box are recomputed from the new
	 * contents.
	 */
	public void intervalAdded(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	public void contentsChanged(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/**
	 * Registered on the template check box and both radio buttons. The file button and path field
	 * follow the template box, and the Sums arrow and OK state follow the radio choice.
	 */
	public void itemStateChanged(ItemEvent e) {
		enableArrowButton();
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());
		setEnabledOkPaste();
	}

	/**
	 * Also called from the source-list selection listener. With Counts selected the arrow is
	 * always disabled. With Sums selected, a right-pointing arrow needs exactly one source
	 * variable selected and nothing selected in the sums list, and a left-pointing arrow needs a
	 * selection in the sums list. The sums list is enabled and opaque only while Sums is chosen.
	 */
	public void enableArrowButton() {
		boolean enable = true;
		if ((mSumsOfVarRadio.isSelected())) {
			boolean anySrcVarSelected = true;
			boolean anySumsOfVarTargetSelected = true;

			// Two or more selected source variables count as "no usable selection", because the
			// sums list holds a single item.
			if (mSrcVarList.getSelectedValues() == null || mSrcVarList.getSelectedValues().length != 1) {
				anySrcVarSelected = false;
			}

			if (mSumsOfVarTargetVarList.getSelectedValues() == null || mSumsOfVarTargetVarList.getSelectedValues().length <= 0) {
				anySumsOfVarTargetSelected = false;
			}
			if (mSumsOfVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right
					&& (!anySrcVarSelected || anySumsOfVarTargetSelected)) {

				enable = false;
			}
			if (!anySumsOfVarTargetSelected && (mSumsOfVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left)) {
				enable = false;
			}
		} else {
			enable = false;
		}
		mSumsOfVarArrowButton.setEnabled(enable);
		mSumsOfVarTargetVarList.setEnabled(mSumsOfVarRadio.isSelected());
		mSumsOfVarTargetVarList.setOpaque(mSumsOfVarRadio.isSelected());
	}

	/**
	 * Only mFileButton has this listener added directly. After the chooser closes, OK/Paste is
	 * re-evaluated because the path field may now be filled.
	 */
	public void actionPerformed(ActionEvent e) {
		this.openRemoteFile();
		setEnabledOkPaste();
	}

	/**
	 * On every paint, the file field is given back its own text and the dialog is revalidated.
	 */
	public void paint(Graphics g) {
		super.paint(g);
		if (mFileTextField.getText() != null) {
			mFileTextField.setText(mFileTextField.getText());

		}
		super.validate();
	}

	/**
	 * Expects {label, arrow button, target list}. The arrow sits in column 0, spans two rows and
	 * is anchored to the bottom. The label goes at column 1 row 0 and the list at column 1 row 1.
	 * The list sits in a scroll pane with both scroll bars off, sized to the list's minimum size,
	 * and it stretches horizontally.
	 */
	private JPanel getCategoryPanel(JComponent[] panelComps) {
		JPanel panel = new JPanel(new GridBagLayout());
		JScrollPane js1 = new JScrollPane(panelComps[2]);
		js1.setPreferredSize(panelComps[2].getMinimumSize());
		js1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		js1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(panel, panelComps[0], c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		Insets insets;
		// On Mac the arrow gets one more pixel of left inset than on other systems (left + 5
		// versus left + 4).
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			insets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 5, 0, DialogUtil.getArrowButtonInsets().right);
		} else {
			insets = new Insets(0, DialogUtil.getArrowButtonInsets().left + 4, 0, DialogUtil.getArrowButtonInsets().right);
		}
		DialogUtil.addUsingGBL(panel, panelComps[1], c, 0, 0, 1, 2, GridBagConstraints.PAGE_END, insets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(0, 0, 0, componentGroupGap + 16);
		DialogUtil.addUsingGBL(panel, js1, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return panel;
	}

	/**
	 * Initializes the components of the dialog.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		this.pack();
	}

	/**
	 * After the base class restores the saved state, the first source variable is selected and
	 * focused so keyboard users start in the source list.
	 */
	public void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	/**
	 * Adds Titles and Options buttons after whatever the base panel already holds. Each button's
	 * action opens its own sub-dialog through runSubDialog.
	 */
	protected JPanel setupOptionsButtonPanel() {
		JPanel OptionsPanel = super.setupOptionsButtonPanel();
		ToggleButtonAction titlesAction = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {
			public void actionPerformed(ActionEvent evt) {
				DefineStackedGroupOfCasesDlg.this.runTitlesSubDialog();
			}
		};
		ToggleButtonAction optionsAction = new ToggleButtonAction("IDS_COMMON_OPTIONS_3DOT") {
			public void actionPerformed(ActionEvent evt) {
				DefineStackedGroupOfCasesDlg.this.runOptionsSubDialog();
			}
		};
		JButton titlesButton = new JButton(titlesAction);
		JButton optionsButton = new JButton(optionsAction);
		this.addOptionsPanelButton(OptionsPanel, titlesButton);

		this.addOptionsPanelButton(OptionsPanel, optionsButton);

		return OptionsPanel;
	}

	private void runTitlesSubDialog() {
		runSubDialog(new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true));
	}

	private void runOptionsSubDialog() {
		runSubDialog(new OptionsSubDialog(this, 1026));
	}

	private void setEnabledNestVarCheck() {
		// Nesting only applies to row panelling, so the box is enabled only when the rows list has
		// at least one variable.
		mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * OK/Paste requires a category variable and a stack variable. When Sums is selected it also
	 * requires a sums variable, and when the template box is checked it requires a file name. For
	 * example, Counts selected with category "dept" but an empty stacks list stays disabled.
	 */
	private void setEnabledOkPaste() {
		boolean enableOk = false;
		boolean isFileNameEntered = true;
		boolean isDefineStacksTargetVarEntered = false;
		boolean isSumsOfVarTargetVarEntered = true;

		if (mCategoryTargetVarList.getModel().getSize() > 0) {
			enableOk = true;
		} 

		if (mSumsOfVarRadio.isSelected()) {
			if (!(mSumsOfVarTargetVarList.getModel().getSize() > 0)) {
				isSumsOfVarTargetVarEntered = false;
			}
		}
		if (mTemplateCheck.isSelected()) {
			if (mFileTextField.getText() != null && mFileTextField.getText().length() > 0) {
				isFileNameEntered = true;
			} else {
				isFileNameEntered = false;
			}
			//Check if the Dialog is recalled.
			DialogDataModel ddm = this.getDialogDataModel();
			String fileName = ddm.getString(FILE_TEXT_FIELD_KEY);
			if (fileName != null && fileName.length() > 0) {
				isFileNameEntered = true;
			}
		}

		if (mDefineStacksTargetVarList.getModel().getSize() > 0) {
			isDefineStacksTargetVarEntered = true;
		}
		this.enableOkPaste(enableOk && isSumsOfVarTargetVarEntered && isFileNameEntered && isDefineStacksTargetVarEntered);
	}

	/**
	 * Tab order runs from the source list through the controls and target lists, then the option
	 * buttons, then every command button.
	 */
	private void setFocusTraversalPolicy() {
		Vector v = new Vector<>();
		v.add(mSrcVarList);
		v.add(mBarsRepresentGroup);
		v.add(mSumsOfVarArrowButton);
		v.add(mSumsOfVarTargetVarList);
		v.add(mCategoryArrowButton);
		v.add(mDefineStacksArrowButton);		
		v.add(mRowsArrowButton);
		v.add(mCategoryTargetVarList);
		v.add(mDefineStacksTargetVarList);
		v.add(mDisplayCumulativeCheck);
		v.add(mRowsTargetVarList);
		v.add(mNestVarCheck);
		v.add(mTemplateCheck);
		v.add(mFileButton);
		int optionButtonCount = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < optionButtonCount; i++) {
			// An exact class comparison is used, so only plain JButton instances from the option
			// panel join the tab order, not subclasses or other components.
			if ((mOptionButtonPanel.getComponent(i).getClass()).equals(JButton.class)) {
				v.add(mOptionButtonPanel.getComponent(i));
			}
		}
		int cmdPanelCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < cmdPanelCount; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	/**
	 * The source list occupies column 0 across five rows and takes both weights. Column 1 stacks,
	 * from top to bottom: bars-represent group, category panel, stacks panel, cumulative check box
	 * and panel-by group. The template panel spans both columns in row 5. The single Insets object
	 * is changed with set before each add.
	 */
	private void setupComponents(JPanel panel) {
		JComponent[] panelComps;
		JScrollPane jsTemp1 = new JScrollPane(mSrcVarList);
		jsTemp1.setPreferredSize(mSrcVarList.getMinimumSize());
		JLabel categoryLabel = DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS");
		JLabel defineStacksByLabel = DialogUtil.createLabel(this, "IDS_PARETO_DEFINE_STACK_BY");
		JLabel rowsLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS");
		categoryLabel.setLabelFor(mCategoryTargetVarList);
		rowsLabel.setLabelFor(mRowsTargetVarList);
		defineStacksByLabel.setLabelFor(mDefineStacksTargetVarList);
		panelComps = new JComponent[4];
		panelComps[0] = mSumsOfVarTargetVarList;
		panelComps[1] = mSumsOfVarArrowButton;
		panelComps[2] = mCountsRadio;
		panelComps[3] = mSumsOfVarRadio;
		JPanel barsRepresentPanel = getLabelPanel(panelComps, getResString("IDS_PARETO_BAR_REPRESENT"));
		panelComps = new JComponent[3];
		panelComps[0] = categoryLabel;
		panelComps[1] = mCategoryArrowButton;
		panelComps[2] = mCategoryTargetVarList;
		JPanel categoryPanel = getCategoryPanel(panelComps);
		panelComps = new JComponent[3];
		panelComps[0] = defineStacksByLabel;
		panelComps[1] = mDefineStacksArrowButton;
		panelComps[2] = mDefineStacksTargetVarList;
		JPanel defineStacksByPanel = getCategoryPanel(panelComps);
		panelComps = new JComponent[4];
		panelComps[0] = rowsLabel;
		panelComps[1] = mRowsArrowButton;
		panelComps[2] = mRowsTargetVarList;
		panelComps[3] = mNestVarCheck;
		JPanel panelByPanel = getGraphsPanelByPanel(panelComps, getResString("IDS_PARETO_PANEL_BY"));
		panelComps = new JComponent[3];
		panelComps[0] = mTemplateCheck;
		panelComps[1] = mFileButton;
		panelComps[2] = mFileTextField;
		JPanel templatePanel = PanelFactory.getGraphsChartTemplatePanel(panelComps, getResString("IDS_PARETO_TEMPLATE"));
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, componentGroupGap, 0, componentGroupGap);
		DialogUtil.addUsingGBL(panel, jsTemp1, c, 0, 0, 1, 5, anchor, null);
		c.weighty = 0.0;
		insets.set(0, 6, 0, 0);
		DialogUtil.addUsingGBL(panel, barsRepresentPanel, c, 1, 0, 1, 1, anchor, insets);
		insets.set(componentGroupGap, 2, 0, 0);
		DialogUtil.addUsingGBL(panel, categoryPanel, c, 1, 1, 1, 1, anchor, insets);
		insets.set(componentGroupGap - 6, 2, 0, 0);
		DialogUtil.addUsingGBL(panel, defineStacksByPanel, c, 1, 2, 1, 1, anchor, insets);	
		insets.set(componentGroupGap, componentGroupGap + 13, 0, 0);
		DialogUtil.addUsingGBL(panel, mDisplayCumulativeCheck, c, 1, 3, 1, 1, anchor, insets);
		insets.set(0, componentGroupGap, 0, 0);
		DialogUtil.addUsingGBL(panel, panelByPanel, c, 1, 4, 1, 1, anchor, insets);
		insets.set(componentGroupGap, 4, 0, 0);
		DialogUtil.addUsingGBL(panel, templatePanel, c, 0, 5, 2, 1, anchor, insets);

	}

	/**
	 * Expects {sums target list, arrow, Counts radio, Sums radio}. The two radios fill rows 0 and
	 * 1 across both columns. The arrow sits at column 0 row 3 and the list, without scroll bars,
	 * at column 1 row 3, stretching horizontally.
	 */
	private JPanel getLabelPanel(JComponent[] panelComps, String label) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(label));
		Insets nins = DialogUtil.getStandardControlInsets();
		JScrollPane js1 = new JScrollPane(panelComps[0]);
		js1.setPreferredSize(panelComps[0].getMinimumSize());
		js1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		js1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.weighty = 0.0;
		Insets ins = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, panelComps[2], c, 0, 0, 2, 1, GridBagConstraints.FIRST_LINE_START, nins);
		DialogUtil.addUsingGBL(panel, panelComps[3], c, 0, 1, 2, 1, GridBagConstraints.FIRST_LINE_START, nins);
		c.weightx = 0.0;
		c.weighty = 0.0;
		int groupBoxInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets insets;
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			insets = new Insets(groupBoxInnerMargin, ins.left + 3, 0, DialogUtil.getArrowButtonInsets().right);
		} else {
			insets = new Insets(groupBoxInnerMargin, ins.left + 3, 0, DialogUtil.getArrowButtonInsets().right);
		}
		DialogUtil.addUsingGBL(panel, panelComps[1], c, 0, 3, 1, 1, GridBagConstraints.CENTER, insets);
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(groupBoxInnerMargin * 3, 0, 5, componentGroupGap * 2 + 3);
		DialogUtil.addUsingGBL(panel, js1, c, 1, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		return panel;
	}

	/**
	 * Expects {label, arrow, rows list, nest check box}. The list's scroll pane is made four times
	 * the list's minimum height; a 20-pixel minimum gives 80. The list takes all spare space, and
	 * the check box sits below it.
	 */
	private JPanel getGraphsPanelByPanel(JComponent[] panelComps, String label) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(label));
		JScrollPane js1 = new JScrollPane(panelComps[2]);
		Dimension minSize = panelComps[2].getMinimumSize();
		Dimension dim = new Dimension(minSize.width, minSize.height * 4);
		js1.setPreferredSize(dim);
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets nins = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, panelComps[0], c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, nins);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		Insets ins = DialogUtil.getArrowButtonInsets();
		Insets insets = new Insets(ins.top, ins.left - 7, ins.bottom, ins.right);
		DialogUtil.addUsingGBL(panel, panelComps[1], c, 0, 1, 1, 1, GridBagConstraints.CENTER, insets);
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		Insets insets1 = new Insets(nins.top, 0, nins.bottom, componentGroupGap * 2 + 3);
		DialogUtil.addUsingGBL(panel, js1, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		insets1.set(nins.top, nins.left, componentGroupGap * 2, nins.right);
		DialogUtil.addUsingGBL(panel, panelComps[3], c, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, insets1);
		return panel;
	}

	/**
	 * Initializing the UI components
	 */
	private void initVars() {
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSumsOfVarTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mSumsOfVarTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSumsOfVarTargetVarList.getModel().addListDataListener(this);
		mSumsOfVarTargetVarList.addVarFilter(new SpssVarFilter(8, false));
		mCategoryTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mCategoryTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCategoryTargetVarList.getModel().addListDataListener(this);
		mDefineStacksTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDefineStacksTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDefineStacksTargetVarList.getModel().addListDataListener(this);
		mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetVarList.getModel().addListDataListener(this);

		mSumsOfVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSumsOfVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSumsOfVarArrowButton.registerVariableList(mSumsOfVarTargetVarList, SpssArrowButton.ButtonOrientation.left);
		mSumsOfVarArrowButton.setVarMoveHandler(this);

		mCategoryArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mCategoryArrowButton.registerVariableList(mCategoryTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mDefineStacksArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDefineStacksArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDefineStacksArrowButton.registerVariableList(mDefineStacksTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mCountsRadio = DialogUtil.createRadioButton(this, SIMPLE_COUNTS_KEY, null);
		mSumsOfVarRadio = DialogUtil.createRadioButton(this, SIMPLE_SUMS_OF_VAR_KEY, null);
		mNestVarCheck = DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);
		mDisplayCumulativeCheck = DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);
		mTemplateCheck = DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
		mTemplateCheck.addItemListener(this);
		mSumsOfVarRadio.addItemListener(this);
		mCountsRadio.addItemListener(this);
		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE"));
		mFileButton.addActionListener(this);
		// The path field is read-only, borderless and not focusable, so its text changes only
		// through openRemoteFile or setDefaults. Its action is bound to the same key that
		// setEnabledOkPaste reads from the data model.
		mFileTextField = new FileTextField();
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		mFileTextField.setBackground(this.getBackground());
		mFileTextField.setOpaque(false);
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		mFileTextField.setAction(new TextFieldAction(this, "IDS_STACKED_GRP_FILE_TEXT_FIELD_KEY"));
		mBarsRepresentGroup = new SpssButtonGroup();
		mBarsRepresentGroup.add(mCountsRadio);
		mBarsRepresentGroup.add(mSumsOfVarRadio);
		// Initializing for recall, only target list needs to be initialized
		mSumsOfVarTargetVarList.setIdentifier(SUM_OF_VAR_TARGET_LIST_KEY);	
		mCategoryTargetVarList.setIdentifier(CATEGORY_TARGET_LIST_KEY);
		mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
		mDefineStacksTargetVarList.setIdentifier(DEFINE_STACKS_BY_TARGET_LIST_KEY);
		
		// Any change in the source selection re-evaluates whether the Sums arrow can move a
		// variable.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {

			public void valueChanged(ListSelectionEvent e) {
				enableArrowButton();
			}

		});
	}

	/**
	 * On approval, the chosen path is written to the file field and true is returned. On cancel or
	 * error the field keeps its old text. actionPerformed ignores the return value.
	 */
	private boolean openRemoteFile() {
		GraphsRemoteFileChooser ads = new GraphsRemoteFileChooser(this);
		ads.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE"));

		int retOption = ads.showOpenDialog(this);

		if (retOption == JFileChooser.APPROVE_OPTION) {

			mFileTextField.setText(ads.getSelectedFilePath());
			return true;
		}
		return false;
	}
	
	private void setDefaults() {
		// Reloads the source list from the active dataset, selects its first variable and focuses
		// it.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// OK/Paste is recomputed before the radio and check defaults below are applied. Its result
		// depends on the target lists, and the category and stacks lists are empty at this point
		// after reset.
		setEnabledOkPaste();
		mCountsRadio.setSelected(true);
		mDisplayCumulativeCheck.setSelected(true);
		mNestVarCheck.setEnabled(false);
		mFileButton.setEnabled(false);
		mTemplateCheck.setSelected(false);
		mNestVarCheck.setSelected(false);
		mFileTextField.setText(""); //reset the field
		// disable the template option if saving in Modeler is not available
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mTemplateCheck.setEnabled(false);
		}
		
	}

}
