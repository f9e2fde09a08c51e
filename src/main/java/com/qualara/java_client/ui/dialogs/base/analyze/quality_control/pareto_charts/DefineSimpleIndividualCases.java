/*
 * Builds a GRAPH /PARETO command for a simple chart of individual case values, driven by a dialog
 * that moves variables from one source list into three target lists: the value variable, an
 * optional category-label variable, and panel row variables. List changes, radio and checkbox
 * toggles, and the template file button all call the enabling helpers, so OK/Paste tracks whether
 * the required lists are filled and, when a template is requested, whether a path exists. init
 * must run initVars before anything else touches the fields, and setFocusTraversalPolicy needs the
 * option and command button panels to be populated. generateSyntax reads the widget states plus
 * title, subtitle and footnote strings from the dialog data model and turns them into subcommands.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * DefineSimpleIndividualCases.java
 * 
 * Implementation for Pareto Charts > Simple Individual Cases
 */
public class DefineSimpleIndividualCases extends BaseProcedureDialog implements ListDataListener, ItemListener, ActionListener {

	/**
	 * Used twice: as the key of the TextFieldAction on mFileTextField, and in setEnabledOkPaste as
	 * a data model key whose non-empty value counts as a chosen template file.
	 */
	private static final String FILE_TEXT_FIELD_KEY = "IDS_INDIVIDUAL_FILE_TEXT_FIELD_KEY"; //$NON-NLS-1$
	/**
	 * Identifier given to mTargetVarList, the category-label list, in initVars.
	 */
	private static final String SUM_OF_VAR_TARGET_LIST_KEY = "IDS_INDIVIDUAL_SUM_OF_VAR_TARGET_LIST_KEY"; //$NON-NLS-1$
	private static final String VALUES_TARGET_LIST_KEY = "IDS_INDIVIDUAL_VALUE_TARGET_LIST_KEY"; //$NON-NLS-1$
	private static final String ROWS_TARGET_LIST_KEY = "IDS_INDIVIDUAL_ROWS_TARGET_LIST_KEY"; //$NON-NLS-1$

	// panes UI variable
	private ArrowButton mVarArrowButton;
	/**
	 * Each arrow button is registered with mSrcVarList on its right side and its own target list
	 * on its left. Only mVarArrowButton has its enabled state managed here, in enableArrowButton.
	 */
	private ArrowButton mRowsArrowButton;
	private ArrowButton mValuesArrowButton;
	private JCheckBox mNestVarCheck;
	/**
	 * Shared source for all three target lists. Its selection listener re-evaluates
	 * mVarArrowButton.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Category-label list. It is read in generateSyntax and setEnabledOkPaste only while
	 * mVariableRadio is selected, and it is greyed out otherwise.
	 */
	private TargetVariableList mTargetVarList;
	private TargetVariableList mRowsTargetVarList;
	/**
	 * Value list whose contents fill VALUE(...) in the PARETO subcommand. An empty list keeps
	 * OK/Paste disabled.
	 */
	private TargetVariableList mValueTargetVarList;
	private JCheckBox mTemplateCheck;
	private JRadioButton mCaseNumbersRadio;
	private JRadioButton mVariableRadio;
	private SpssButtonGroup mCategoryLabelsGroup;
	private JButton mFileButton;
	/**
	 * Read-only, non-focusable display of the template path. Its text is set by openRemoteFile and
	 * cleared by setDefaults.
	 */
	private FileTextField mFileTextField;
	private JCheckBox mDisplayCumulativeCheck;

	// lang resource file key
	private static final String SIMPLE_CASE_NUMBER_KEY = "IDS_PARETO_CASE_NUMBER"; //$NON-NLS-1$
	private static final String SIMPLE_VARIABLE_KEY = "IDS_PARETO_VARIABLE"; //$NON-NLS-1$
	private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE"; //$NON-NLS-1$
	private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR"; //$NON-NLS-1$
	private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART"; //$NON-NLS-1$

	/**
	 * DefineSimpleIndividualCases()
	 */
	public DefineSimpleIndividualCases(JFrame parent) throws HeadlessException {
		// Only the title and position are set here. The widgets are built later in init, which the
		// base class drives.
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_TITLE")); //$NON-NLS-1$
		// Centres the dialog on the parent frame passed to the constructor.
		setLocationRelativeTo(getParent());
	}

	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#generateSyntax()
	 */
	@Override
	public String generateSyntax() {
		// Assembles the command in fixed order: GRAPH, PARETO with VALUE and an optional BY, then
		// optional PANEL, TEMPLATE, TITLE, SUBTITLE and FOOTNOTE, each optional part on its own
		// line. Example: value var placed, Variable radio on with a label var, cumulative checked,
		// nothing else set, gives GRAPH, then the CUM SIMPLE PARETO subcommand with VALUE(value
		// var) BY label var, then the terminator.
		String cmdName;
		StringBuffer syntax;
		String title = ""; //$NON-NLS-1$
		DialogDataModel dM = getDialogDataModel();

		//
		// Build pareto snytax string
		//
		syntax = SyntaxUtil.startSyntax();

		//GRAPH
		cmdName = "GRAPH"; //$NON-NLS-1$
		// The newline after GRAPH puts the PARETO subcommand on its own line. The later optional
		// subcommands each add their own leading newline.
		syntax.append(SyntaxUtil.getMainCommand(cmdName));
		syntax.append("\n"); //$NON-NLS-1$

		//PARETO (CUM SIMPLE) = VALUE(sum)
		if (mDisplayCumulativeCheck.isSelected()) {
			// The cumulative checkbox alone picks between the CUM and NOCUM forms. It is selected
			// by default in setDefaults.
			cmdName = "/PARETO (CUM SIMPLE)="; //$NON-NLS-1$		
		}
		else {
			cmdName = "/PARETO (NOCUM SIMPLE)="; //$NON-NLS-1$
		}
		syntax.append(SyntaxUtil.getSubCommand(cmdName));
		syntax.append("VALUE(" + mValueTargetVarList.getVariablesStringList() + ")"); //$NON-NLS-1$ //$NON-NLS-2$	

		//BY IndividualCaseNumbers
		if (mVariableRadio.isSelected()) {
			// With the Case numbers radio selected, no BY clause is written, and mTargetVarList is
			// ignored even if it still holds a variable.
			syntax.append(" BY " + mTargetVarList.getVariablesStringList()); //$NON-NLS-1$	
		}

		//PANEL ROWVAR="Name" ROWOP=NEST/CROSS
		if (mRowsTargetVarList.getModel().getSize() > 0) {
			// PANEL is written only when at least one row variable is present. In that case
			// mNestVarCheck is enabled, and its state picks NEST or CROSS.
			syntax.append("\n"); //$NON-NLS-1$
			cmdName = "/PANEL ROWVAR="; //$NON-NLS-1$		
			syntax.append(SyntaxUtil.getSubCommand(cmdName) + mRowsTargetVarList.getVariablesStringList());
			if (mNestVarCheck.isSelected()) {
				syntax.append(" ROWOP=NEST"); //$NON-NLS-1$
			}
			else {
				syntax.append(" ROWOP=CROSS"); //$NON-NLS-1$
			}
		}

		// choose a chart template
		if (mTemplateCheck.isSelected()) {
			// The quoted path is appended as it stands. Whether a path is required before the
			// command can be run is decided in setEnabledOkPaste, not here.
			syntax.append("\n"); //$NON-NLS-1$		
			cmdName = "/TEMPLATE="; //$NON-NLS-1$		
			syntax.append(SyntaxUtil.getSubCommand(cmdName) + CharacterUtil.smartQuote(mFileTextField.getText()));
		}

		//TITLE 
		String titleString1 = dM.getString("IDS_TITLE_LINE1_EDIT"); //$NON-NLS-1$
		String titleString2 = dM.getString("IDS_TITLE_LINE2_EDIT"); //$NON-NLS-1$
		// A title is written only if at least one of the two lines is non-null and non-empty.
		if ((titleString1 != null && titleString1.length() > 0) || (titleString2 != null && titleString2.length() > 0)) {
			// Reached with an empty first line only when the second line is non-empty. Example:
			// line1 "" and line2 "Q3" becomes smartQuote(" ") + " " + smartQuote("Q3"), which is
			// then trimmed. The footnote below has no such replacement.
			if (titleString1 != null && titleString1.length() == 0)
				titleString1 = " "; //$NON-NLS-1$

			title = CharacterUtil.smartQuote(titleString1) + " " + CharacterUtil.smartQuote(titleString2); //$NON-NLS-1$
			// Trimming removes the joining space when a quoted part ends up blank at either end.
			// If nothing remains, the TITLE subcommand is skipped.
			title = title.trim();
			if (!title.equals("")) { //$NON-NLS-1$
				syntax.append("\n"); //$NON-NLS-1$
				cmdName = "/TITLE="; //$NON-NLS-1$					
				syntax.append(SyntaxUtil.getSubCommand(cmdName) + title);
			}
		}

		//SUBTITLE
		String subTitle = ""; //$NON-NLS-1$
		String subTitleString = dM.getString("IDS_SUBTITLE_EDIT"); //$NON-NLS-1$
		if (subTitleString != null && subTitleString.length() > 0) {
			// The subtitle has a single line and is quoted, trimmed and then written only if
			// non-empty, like the title.
			subTitle = CharacterUtil.smartQuote(subTitleString);
			subTitle = subTitle.trim();
			if (!subTitle.equals("")) { //$NON-NLS-1$
				syntax.append("\n"); //$NON-NLS-1$
				cmdName = "/SUBTITLE="; //$NON-NLS-1$					
				syntax.append(SyntaxUtil.getSubCommand(cmdName) + subTitle);
			}
		}

		//FOOTNOTE 
		String footNoteString1 = dM.getString("IDS_FOOTNOTE_LINE1_EDIT"); //$NON-NLS-1$
		String footNoteString2 = dM.getString("IDS_FOOTNOTE_LINE2_EDIT"); //$NON-NLS-1$
		if ((footNoteString1 != null && footNoteString1.length() > 0) || (footNoteString2 != null && footNoteString2.length() > 0)) {
			// Both footnote lines are quoted as they are, even when one is null or empty, then
			// joined with a space and trimmed.
			String footNote = CharacterUtil.smartQuote(footNoteString1) + " " + CharacterUtil.smartQuote(footNoteString2); //$NON-NLS-1$
			footNote = footNote.trim();
			if (!footNote.equals("")) { //$NON-NLS-1$
				syntax.append("\n"); //$NON-NLS-1$
				cmdName = "/FOOTNOTE="; //$NON-NLS-1$					
				syntax.append(SyntaxUtil.getSubCommand(cmdName) + footNote);
			}
		}

		//
		// Terminate the syntax and return it
		//
		syntax.append(SyntaxUtil.terminateSyntax());

		// The buffer comes from SyntaxUtil.startSyntax and ends with SyntaxUtil.terminateSyntax,
		// so anything added to the command must be appended between those two calls.
		return syntax.toString();
	}

	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_gtsi"; //$NON-NLS-1$
	}

	/* 
	 * @see com.qualara.java_client.ui.dialogs.common.CommandItem#getIActionKey()
	 */
	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_pareto_simple_individual_cases"; //$NON-NLS-1$
	}

	/** 
	 * Setup the dialog to its inital state.
	 *
	 *@see BaseProcedureDialog
	 */
	public void reset() {
		// The base reset runs first, then the three target lists are cleared, and then setDefaults
		// reapplies the same defaults that init uses.
		super.reset();

		//
		// reset distinct target variable list
		//
		mValueTargetVarList.removeAll();
		mTargetVarList.removeAll();
		mRowsTargetVarList.removeAll();

		// now set the dialog defaults
		setDefaults();
	}

	/* 
	 * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		// The listener is attached to the models of all three target lists. Any add, remove or
		// change re-checks OK/Paste and whether the nest checkbox can be used.
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/* 
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		// Same handling as intervalAdded, so removing a row variable disables the nest checkbox
		// once the list is empty.
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/* 
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		// Same handling again, so in-place changes to any of the three target models are caught as
		// well.
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}

	/**
	 * itemStateChanged()
	 */
	public void itemStateChanged(ItemEvent e) {
		// Registered on the template checkbox and both radios. A radio switch fires a deselect and
		// a select event, so this body may run twice per click, and each run recomputes from the
		// current state.
		enableArrowButton();
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());
		setEnabledOkPaste();
	}

	/**
	 * enableArrowButton()
	 */
	public void enableArrowButton() {
		// The button starts out enabled and is then ruled out case by case. With Case numbers
		// selected it is always disabled. With Variable selected and the arrow pointing right it
		// needs exactly one source selection and no selection in the target list. Pointing left,
		// it needs a target selection. Example: two source vars selected and pointing right gives
		// disabled.
		boolean isEnabled = true;
		if (mVariableRadio.isSelected()) {
			boolean hasSingleSrcVarSelected = false;
			boolean hasTargetVarPlaced = false;
			Object[] sourceSelectedArray = mSrcVarList.getSelectedValues();
			if (sourceSelectedArray != null && sourceSelectedArray.length == 1) {
				hasSingleSrcVarSelected = true;
			}

			Object[] targetSelectedArray = mTargetVarList.getSelectedValues();
			// Tests whether anything in the target list is selected, not whether the list has
			// contents.
			if (targetSelectedArray != null && targetSelectedArray.length > 0) {
				hasTargetVarPlaced = true;
			}
			// move src var
			if (mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right && (hasSingleSrcVarSelected == false || hasTargetVarPlaced == true)) {
				isEnabled = false;
			}
			// move target var
			if (hasTargetVarPlaced == false && mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
				isEnabled = false;
			}
		}
		else {
			isEnabled = false;
		}

		mVarArrowButton.setEnabled(isEnabled);
		// to gray out target var list box
		mTargetVarList.setEnabled(mVariableRadio.isSelected());
		mTargetVarList.setOpaque(mVariableRadio.isSelected());
	}

	/**
	 * actionPerformed()
	 */
	public void actionPerformed(ActionEvent e) {
		// Only mFileButton registers this listener. OK/Paste is recomputed whether or not the
		// chooser was approved.
		openRemoteFile();
		setEnabledOkPaste();
	}

	/**
	 * paint()
	 */
	public void paint(Graphics g) {
		// This runs on every paint of the dialog, so the setText and validate calls below repeat
		// on each repaint.
		super.paint(g);

		// re-apply the file text field contents
		if (mFileTextField.getText() != null) {
			mFileTextField.setText(mFileTextField.getText());
		}
		super.validate();
	}

	/*
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
	 */
	public void loadDialogState() {
		// After the base class restores the saved state, the first source variable is selected and
		// the source list takes focus, as setDefaults does.
		super.loadDialogState();

		//reset the selected index in the src list
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();

	}

	/* 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#init()
	 */
	@Override
	protected void init() {
		// initVars creates every widget, and setDefaults and setupComponents dereference them, so
		// it must come first. setFocusTraversalPolicy reads the option and command button panels,
		// so it comes after super.init and setupComponents. pack is last so it sizes the finished
		// layout.
		super.init();
		initVars();
		setDefaults();
		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}

	/* 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds a Titles button to the base options panel. The title, subtitle and footnote text
		// that generateSyntax reads comes from the dialog data model.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

		//
		// add Titles button to options panel
		//
		ToggleButtonAction btn = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") { //$NON-NLS-1$
					public void actionPerformed(ActionEvent ae) {
						runTitlesSubDialog();
					}
				};
		JButton tmp = new JButton(btn);
		addOptionsPanelButton(optionsButtonPanel, tmp);

		return optionsButtonPanel;
	}

	/**
	 * runTitlesSubDialog()
	 */
	private void runTitlesSubDialog() {
		runSubDialog(new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"), true)); //$NON-NLS-1$
	}

	/**
	 * setFocusTraversalPolicy()
	 */
	private void setFocusTraversalPolicy() {
		// Focus moves in this explicit order. mFileTextField is left out because it is made
		// non-focusable in initVars.
		Vector vc = new Vector();
		//source list	
		vc.add(mSrcVarList);
		vc.add(mValuesArrowButton);
		vc.add(mRowsArrowButton);

		//category axis 
		vc.add(mValueTargetVarList);
		vc.add(mCategoryLabelsGroup);
		vc.add(mVarArrowButton);

		vc.add(mTargetVarList);
		vc.add(mDisplayCumulativeCheck);

		vc.add(mRowsTargetVarList);
		vc.add(mNestVarCheck);

		vc.add(mTemplateCheck);
		vc.add(mFileButton);

		//add titles button from options panel
		int optButtonCount = 0;
		optButtonCount = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < optButtonCount; i++) {
			// Exact class equality adds only plain JButton instances from the options panel. Any
			// other component, including a JButton subclass, is skipped.
			if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class)) {
				vc.add(mOptionButtonPanel.getComponent(i));
			}
		}

		//add command buttons from command panel
		int buttonCount = 0;
		buttonCount = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttonCount; i++) {
			// Every command panel component is added, with no type check, after the options
			// buttons.
			vc.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vc, false));

	}

	/**
	 * setupComponents()
	 * 
	 * Set the appearance of the dialog
	 * 
	 * @param view Reference to the details panel
	 */
	private void setupComponents(JPanel view) {
		// Builds the main grid. The source list and the panel-by group take the extra vertical
		// space, while the arrow buttons and the template panel keep their preferred height.
		GridBagConstraints c;
		JLabel sourceLabel;
		JLabel categoryAxisLabel;
		JLabel rowLabel;
		JLabel valueLabel;
		JPanel paretoPanel;
		JPanel panelByPanel;
		JPanel templatePanel;
		JScrollPane src_js = new JScrollPane(mSrcVarList);
		// Scroll panes take the list's minimum size as their preferred size, so the lists set the
		// starting dialog size.
		src_js.setPreferredSize(mSrcVarList.getMinimumSize());
		categoryAxisLabel = DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS"); //$NON-NLS-1$
		rowLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS"); //$NON-NLS-1$			
		valueLabel = DialogUtil.createLabel(this, "IDS_PARETO_VALUES"); //$NON-NLS-1$			
		categoryAxisLabel.setLabelFor(mValueTargetVarList);
		rowLabel.setLabelFor(mRowsTargetVarList);
		valueLabel.setLabelFor(mValueTargetVarList);
		JScrollPane statisticTarget_js = new JScrollPane(mValueTargetVarList);
		statisticTarget_js.setPreferredSize(mValueTargetVarList.getMinimumSize());
		// Both scroll bars are turned off on the value list pane, which holds the value variable.
		statisticTarget_js.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		statisticTarget_js.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);

		JComponent comp[];

		//target list + variable arrow button + case radio buttons
		comp = new JComponent[4];
		comp[0] = mTargetVarList;
		comp[1] = mVarArrowButton;
		comp[2] = mCaseNumbersRadio;
		comp[3] = mVariableRadio;
		paretoPanel = PanelFactory.getGraphsLabelPanel(comp, getResString("IDS_PARETO_CATEGORY_LABELS")); //$NON-NLS-1$

		//panel by
		comp = new JComponent[4];
		comp[0] = rowLabel;
		comp[1] = mRowsArrowButton;
		comp[2] = mRowsTargetVarList;
		comp[3] = mNestVarCheck;
		panelByPanel = getGraphsPanelByPanel(comp, getResString("IDS_PARETO_PANEL_BY")); //$NON-NLS-1$

		//template
		comp = new JComponent[3];
		comp[0] = mTemplateCheck;
		comp[1] = mFileButton;
		comp[2] = mFileTextField;
		templatePanel = PanelFactory.getGraphsChartTemplatePanel(comp, getResString("IDS_PARETO_TEMPLATE")); //$NON-NLS-1$

		c = new GridBagConstraints();
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		sourceLabel = DialogUtil.createLabel(this, "IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_SOURCE_LABEL"); //$NON-NLS-1$
		sourceLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(view, sourceLabel, c, 0, 0, 1, 1, anchor, null);

		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int compGap = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(0, compGap, 0, compGap);

		//source variable list 
		DialogUtil.addUsingGBL(view, src_js, c, 0, 1, 1, 4, anchor, null);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_END;
		Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		Insets valuesArrowInsets;
		// The values arrow's left inset is the arrow inset plus the group box margin plus 4 on Mac
		// and 3 elsewhere. Example: inset 5 and margin 6 give 15 on Mac and 14 otherwise.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			valuesArrowInsets = new Insets(0, arrowBtnInsets.left + margin + 4, 0, arrowBtnInsets.right);
		}
		else {
			valuesArrowInsets = new Insets(0, arrowBtnInsets.left + margin + 3, 0, arrowBtnInsets.right);
		}
		DialogUtil.addUsingGBL(view, mValuesArrowButton, c, 1, 0, 1, 2, anchor, valuesArrowInsets);

		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, 3, 0, margin);
		DialogUtil.addUsingGBL(view, valueLabel, c, 2, 0, 1, 1, anchor, insets);

		//value target list
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets.set(0, 3, 0, margin + 4);
		DialogUtil.addUsingGBL(view, statisticTarget_js, c, 2, 1, 1, 1, anchor, insets);

		//pareto panel
		c.weightx = 0.0;
		int top = margin;
		int bottom = 0;
		int left = compGap;
		int right = 0;
		insets.set(top, left, bottom, right);
		DialogUtil.addUsingGBL(view, paretoPanel, c, 1, 2, 2, 1, anchor, insets);
		//Display cumulative percentages
		insets.set(top, left + 13, bottom, right);
		DialogUtil.addUsingGBL(view, mDisplayCumulativeCheck, c, 1, 3, 2, 1, anchor, insets);

		//panel by panel
		insets.set(top, left, bottom, right);
		// Only the panel-by group gets weighty 1 among the right-hand panels, so it grows when the
		// dialog is enlarged vertically.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(view, panelByPanel, c, 1, 4, 2, 1, anchor, insets);

		//template panel
		top = compGap;
		bottom = 0;
		left = 0;
		right = 0;
		insets.set(top, left, bottom, right);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		// The template panel spans all three columns below everything else, with only a top gap.
		DialogUtil.addUsingGBL(view, templatePanel, c, 0, 5, 3, 1, anchor, insets);

	}

	/**
	 * getGraphsPanelByPanel()
	 */
	private JPanel getGraphsPanelByPanel(JComponent[] comp, String title) {
		// panel contents 
		// 0.panel by label
		// 1.arrow button
		// 2.target var list
		// 3.nest var check
		GridBagConstraints gbc;

		// Expects comp in a fixed order: label, arrow button, target list, nest checkbox. Only
		// comp[2] is wrapped in a scroll pane.
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// set border
		mainPanel.setBorder(BorderFactory.createTitledBorder(title));

		// add a scroll pane to target list
		JScrollPane target_js = new JScrollPane(comp[2]);
		Dimension d = comp[2].getMinimumSize();
		// The preferred height is four times the list's minimum height. Example: a 20x18 minimum
		// gives a 20x72 pane.
		target_js.setPreferredSize(new Dimension(d.width, d.height * 4));

		// add panel label
		gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		Insets insets = standardInsets;
		DialogUtil.addUsingGBL(mainPanel, comp[0], gbc, 1, 0, 1, 1, anchor, insets);

		// add arrow button
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowBtnInsets.bottom, arrowBtnInsets.right);
		DialogUtil.addUsingGBL(mainPanel, comp[1], gbc, 0, 1, 1, 1, anchor, insets);

		// add target scroll pane
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mainPanel, target_js, gbc, 1, 1, 1, 1, anchor, insets);

		// add nest check box
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = standardInsets;
		DialogUtil.addUsingGBL(mainPanel, comp[3], gbc, 1, 2, 1, 1, anchor, insets);

		return mainPanel;

	}

	/**
	 * setEnabledNestVarCheck() - update enabled status of Nest panel
	 */
	private void setEnabledNestVarCheck() {
		// Only the enabled state changes here. A nest selection made earlier stays, but
		// generateSyntax reads it only when rows exist.
		mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * setEnabledOkPaste()
	 */
	private void setEnabledOkPaste() {
		// OK/Paste needs a value variable, plus a label variable when the Variable radio is on.
		// When the template box is checked, it also needs a non-empty path in the text field or in
		// the data model under FILE_TEXT_FIELD_KEY. Example: value placed, Case numbers on,
		// template checked, and both paths empty gives disabled.
		boolean ok = true;
		boolean hasTemplateFile = true;
		//value target list
		ok = (mValueTargetVarList.getModel().getSize() > 0);

		//individual Cases or variable target list 
		if (mVariableRadio.isSelected()) {
			ok = (ok && mTargetVarList.getModel().getSize() > 0);
		}

		//file text field, or a file name kept in the dialog data model
		if (mTemplateCheck.isSelected()) {
			hasTemplateFile = (mFileTextField.getText() != null && mFileTextField.getText().length() > 0);
			DialogDataModel dM = getDialogDataModel();
			String fileTextFieldText = dM.getString(FILE_TEXT_FIELD_KEY);
			if ((fileTextFieldText != null) && (fileTextFieldText.length() > 0)) {
				hasTemplateFile = true;
			}
		}

		enableOkPaste(ok && hasTemplateFile);
	}

	/**
	 * initVars() - init UI var
	 */
	private void initVars() {

		// All lists use eMoveOriginal. The category-label and value lists use
		// TargetListType.single_item, and the rows list uses normal.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Listeners go on the list models, not on the lists themselves, so any change to the
		// contents reaches the ListDataListener methods.
		mTargetVarList.getModel().addListDataListener(this);

		mValueTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mValueTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mValueTargetVarList.getModel().addListDataListener(this);
		// Only the value list gets a variable filter.
		mValueTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetVarList.getModel().addListDataListener(this);

		// mVarArrowButton starts pointing right. enableArrowButton treats right as moving from the
		// source list and left as moving back from mTargetVarList.
		mVarArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mVarArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mVarArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mValuesArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mValuesArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mValuesArrowButton.registerVariableList(mValueTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mRowsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowsArrowButton.registerVariableList(mRowsTargetVarList, SpssArrowButton.ButtonOrientation.left);

		mCaseNumbersRadio = DialogUtil.createRadioButton(this, SIMPLE_CASE_NUMBER_KEY, null);
		mVariableRadio = DialogUtil.createRadioButton(this, SIMPLE_VARIABLE_KEY, null);
		mNestVarCheck = DialogUtil.createCheckBox(this, SIMPLE_NEST_VAR_KEY, null);
		mDisplayCumulativeCheck = DialogUtil.createCheckBox(this, SIMPLE_DISPLAY_CUMULATIVE_KEY, null);
		mTemplateCheck = DialogUtil.createCheckBox(this, SIMPLE_TEMPLATE_CHART_KEY, null);
		// Only the template checkbox and the two radios notify this dialog. The cumulative and
		// nest checkboxes are read only when syntax is generated.
		mTemplateCheck.addItemListener(this);
		mVariableRadio.addItemListener(this);
		mCaseNumbersRadio.addItemListener(this);

		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE")); //$NON-NLS-1$ 
		// Clicks reach actionPerformed of this dialog, which opens the file chooser.
		mFileButton.addActionListener(this);

		mFileTextField = new FileTextField();
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		mFileTextField.setBackground(getBackground());
		mFileTextField.setOpaque(false);
		// Because the field is neither editable nor focusable, the path can only arrive through
		// openRemoteFile or the field's TextFieldAction.
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_KEY));

		mCategoryLabelsGroup = new SpssButtonGroup();
		mCategoryLabelsGroup.add(mCaseNumbersRadio);
		mCategoryLabelsGroup.add(mVariableRadio);

		// Each target list gets its own identifier string, distinct from the other two.
		mTargetVarList.setIdentifier(SUM_OF_VAR_TARGET_LIST_KEY);
		mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
		mValueTargetVarList.setIdentifier(VALUES_TARGET_LIST_KEY);

		// Selection changes in the source list re-evaluate only mVarArrowButton. The other two
		// arrow buttons are not adjusted here.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						DefineSimpleIndividualCases.this.enableArrowButton();
					}
				});

	}

	/**
	 * openRemoteFile()
	 */
	private boolean openRemoteFile() {
		// Returns true only when the chooser is approved and the path is copied into the field. On
		// cancel the existing path is left as it is.
		boolean modified = false;
		GraphsRemoteFileChooser r = new GraphsRemoteFileChooser(DefineSimpleIndividualCases.this);

		r.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE")); //$NON-NLS-1$					
		if (r.showOpenDialog(DefineSimpleIndividualCases.this) == JFileChooser.APPROVE_OPTION) {
			mFileTextField.setText(r.getSelectedFilePath());
			modified = true;
		}
		return modified;
	}

	/**
	 * setDefaults()
	 */
	private void setDefaults() {

		//
		// load the source variable list with information
		// from the current dataset
		//
		mSrcVarList.loadFromActiveDataset();

		//
		// select the first variable
		//
		mSrcVarList.setSelectedIndex(0);
		// The first variable is selected and focused, which gives enableArrowButton a single
		// source selection to test.
		mSrcVarList.requestFocus();

		//enable ok and paste buttons
		setEnabledOkPaste();
		// Selecting the radio or unselecting the template box fires itemStateChanged when the
		// state actually changes, which re-runs the enabling logic after the earlier
		// setEnabledOkPaste call.
		mVariableRadio.setSelected(true);
		mDisplayCumulativeCheck.setSelected(true);
		mNestVarCheck.setEnabled(false);
		mFileButton.setEnabled(false);
		mTemplateCheck.setSelected(false);
		mNestVarCheck.setSelected(false);
		// Clearing the path here still leaves any FILE_TEXT_FIELD_KEY value in the data model,
		// which setEnabledOkPaste also counts.
		mFileTextField.setText(""); //$NON-NLS-1$
		//disable choose chart template option 
		if (!RemoteFileChooser.enableSaveInModeler()) {
			// When this check fails, the template option stays disabled after the defaults are
			// set, so no TEMPLATE subcommand can be produced from the dialog.
			mTemplateCheck.setEnabled(false);
		}
	}

}
