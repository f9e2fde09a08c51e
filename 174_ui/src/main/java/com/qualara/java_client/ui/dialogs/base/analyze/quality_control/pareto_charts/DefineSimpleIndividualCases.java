/*
 * Builds a GRAPH command with a simple Pareto subcommand from variables the user moves out of a
 * source list into a single-item values list, a single-item category-label list and a multi-item
 * panel-rows list. init creates the controls in initVars, applies setDefaults, lays them out and
 * fixes the focus order. After that, list-data, item, focus and action events all feed into
 * setEnabledOkPaste, setEnabledNestVarCheck, enableArrowButton and checkAlertField, which keep
 * OK/Paste, the arrow button and the mandatory-field borders in step with the lists and the check
 * boxes and radios. generateSyntax reads the same controls, plus the title and footnote strings
 * held in the dialog data model, to build the command text.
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
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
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
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.List;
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

public class DefineSimpleIndividualCases extends BaseProcedureDialog implements ListDataListener, ItemListener,
								ActionListener, FocusListener {
	/**
	 * Key for the template text field's action; setEnabledOkPaste reads the same key back from the
	 * data model when it decides whether a template file has been chosen.
	 */
	private static final String FILE_TEXT_FIELD_KEY = "IDS_INDIVIDUAL_FILE_TEXT_FIELD_KEY";
	/**
	 * Identifiers given to the three target lists in initVars.
	 */
	private static final String SUM_OF_VAR_TARGET_LIST_KEY = "IDS_INDIVIDUAL_SUM_OF_VAR_TARGET_LIST_KEY";
	private static final String VALUES_TARGET_LIST_KEY = "IDS_INDIVIDUAL_VALUE_TARGET_LIST_KEY";
	private static final String ROWS_TARGET_LIST_KEY = "IDS_INDIVIDUAL_ROWS_TARGET_LIST_KEY";
	/**
	 * Resource keys passed to DialogUtil when the radios and check boxes are created.
	 */
	private static final String SIMPLE_CASE_NUMBER_KEY = "IDS_PARETO_CASE_NUMBER";
	private static final String SIMPLE_VARIABLE_KEY = "IDS_PARETO_VARIABLE";
	private static final String SIMPLE_DISPLAY_CUMULATIVE_KEY = "IDS_PARETO_DISPLAY_CUMULATIVE";
	private static final String SIMPLE_NEST_VAR_KEY = "IDS_PARETO_NEST_VAR";
	private static final String SIMPLE_TEMPLATE_CHART_KEY = "IDS_PARETO_TEMPLATE_USE_CHART";
	
	// GUI components
	private SrcVariableList mSrcVarList;
	private JRadioButton mCaseNumbersRadio;
	private JRadioButton mVariableRadio;
	private ArrowButton mVarArrowButton;
	private ArrowButton mRowsArrowButton;
	private ArrowButton mValuesArrowButton;
	private TargetVariableList mTargetVarList;
	private JScrollPane mVariableTargetScrollPane;
	private TargetVariableList mRowsTargetVarList;
	private TargetVariableList mValueTargetVarList;
	private JScrollPane mValuesScrollPaneList;
	private JCheckBox mNestVarCheck;
	private JCheckBox mTemplateCheck;
	private JCheckBox mDisplayCumulativeCheck;
	private JButton mFileButton;
	private FileTextField mFileTextField;

	/**
	 * Holds the case-numbers and variable radios so that only one of them is selected at a time.
	 */
	private SpssButtonGroup mCategoryLabelsGroup;
	
	public DefineSimpleIndividualCases(JFrame parent) throws HeadlessException {
		super(parent, false, AnalyzeResBundle1.getDefaultResourceBundleName(), AnalyzeResBundle1.getImageFolder());
		setTitle(getResString("IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_TITLE"));
		setLocationRelativeTo(getParent());
	}

	
	@Override
	public String generateSyntax() {

		DialogDataModel dataModel = getDialogDataModel();
		StringBuffer buf = SyntaxUtil.startSyntax();

		buf.append(SyntaxUtil.getMainCommand("GRAPH"));
		buf.append("\n");
		
		// The cumulative check box decides between the CUM and NOCUM forms of the Pareto
		// subcommand.
		if ((mDisplayCumulativeCheck.isSelected()))
			buf.append(SyntaxUtil.getSubCommand("/PARETO (CUM SIMPLE)="));
		else
			buf.append(SyntaxUtil.getSubCommand("/PARETO (NOCUM SIMPLE)="));
			
		// The values list is single_item, and OK/Paste stays disabled while it is empty, so
		// VALUE() normally wraps exactly one variable.
		buf.append("VALUE(" + mValueTargetVarList.getVariablesStringList() +")");
		
		// With the case-numbers radio selected, no BY clause is written, so the category list is
		// ignored even if it still holds a variable.
		if(mVariableRadio.isSelected())
			buf.append(" BY " + mTargetVarList.getVariablesStringList());

		// The PANEL subcommand is written only when at least one row variable exists; the nest
		// check box then picks NEST over CROSS, and it is enabled only in that same case.
		if (mRowsTargetVarList.getModel().getSize() > 0) {
			//add the rows for the Panel subcommand
			buf.append("\n");
			buf.append(SyntaxUtil.getSubCommand("/PANEL ROWVAR=") + mRowsTargetVarList.getVariablesStringList());
			if (mNestVarCheck.isSelected())
				buf.append(" ROWOP=NEST");
			else
				buf.append(" ROWOP=CROSS");
		}
		if(mTemplateCheck.isSelected()){
			buf.append("\n");
			buf.append(SyntaxUtil.getSubCommand("/TEMPLATE=") + CharacterUtil.smartQuote(mFileTextField.getText()));
		}
		
		String tempTitle1 = dataModel.getString("IDS_TITLE_LINE1_EDIT");
		String tempTitle2 = dataModel.getString("IDS_TITLE_LINE2_EDIT");
		if ((tempTitle1 != null && tempTitle1.length() > 0) || 
			(tempTitle2 != null && tempTitle2.length() > 0)) {
				//Check if the line1 is empty but line2 is not
				//put an empty string into line1, otherwise line2 will become line1
				if (tempTitle1 != null && tempTitle1.length() == 0)
					tempTitle1 = " ";
				
				String temp1 = CharacterUtil.smartQuote(tempTitle1) + " " + CharacterUtil.smartQuote(tempTitle2);
				// Trimming removes the joining space when one of the quoted parts comes out empty,
				// and the following check drops the subcommand when nothing is left.
				temp1 = temp1.trim();
				if (!temp1.equals("")) {
				buf.append("\n");
				buf.append(SyntaxUtil.getSubCommand("/TITLE=") + temp1);
				}
		}
		String tempSub = dataModel.getString("IDS_SUBTITLE_EDIT");
		if (tempSub != null && tempSub.length() > 0) {
			tempSub = CharacterUtil.smartQuote(tempSub).trim();
			if (!tempSub.equals("")) {
				buf.append("\n");
				buf.append(SyntaxUtil.getSubCommand("/SUBTITLE=") + tempSub);
			}
		}

		// Unlike the title, an empty first footnote line gets no placeholder, so a lone second
		// line is written in the first position.
		String tempFoot1 = dataModel.getString("IDS_FOOTNOTE_LINE1_EDIT"); 
		String tempFoot2 = dataModel.getString("IDS_FOOTNOTE_LINE2_EDIT"); 
		if ((tempFoot1 != null && tempFoot1.length() > 0) ||
			(tempFoot2 != null && tempFoot2.length() > 0)) {
			String temp2 = CharacterUtil.smartQuote(tempFoot1) + " " + CharacterUtil.smartQuote(tempFoot2);
			temp2 = temp2.trim();
			if (!temp2.equals("")){
				buf.append("\n");
				buf.append(SyntaxUtil.getSubCommand("/FOOTNOTE=") + temp2);
			}
		}
		// The terminator is appended last, after every optional subcommand.
		buf.append(SyntaxUtil.terminateSyntax());
		return buf.toString();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_gtsi";
	}

	@Override
	public String getIActionKey() {
		return "analyze_qlty_cont_pareto_simple_individual_cases";
	}

	@Override
	public void reset() {
		// Target lists are cleared before setDefaults, which reloads the source list from the
		// active dataset and restores the default check and radio states.
		super.reset();
		mValueTargetVarList.removeAll();
		mTargetVarList.removeAll();
		mRowsTargetVarList.removeAll();
		setDefaults();
	}
	
	// ************** listData listener
	
	@Override
	public void intervalAdded(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
		checkAlertField();
	}
	@Override
	public void intervalRemoved(ListDataEvent e) {
		setEnabledOkPaste();
		setEnabledNestVarCheck();
		checkAlertField();
	}
	@Override
	public void contentsChanged(ListDataEvent e) {
		// A contents change updates enablement but leaves the mandatory border alone.
		setEnabledOkPaste();
		setEnabledNestVarCheck();
	}
	
	// ************** Focus Listener

	@Override
	public void focusGained(FocusEvent e) {
		// Registered only on the category target list, so focus moves there refresh its mandatory
		// border.
		checkAlertField();
	}


	@Override
	public void focusLost(FocusEvent e) {
		checkAlertField();
	}
	
	// ************** ItemListener
	@Override
	public void itemStateChanged(ItemEvent arg0) {
		// Registered on the template check box and both radios. Switching radios re-evaluates the
		// category arrow, and the template check drives the file button and field together.
		enableArrowButton();
		mFileButton.setEnabled(mTemplateCheck.isSelected());
		mFileTextField.setEnabled(mTemplateCheck.isSelected());
		// The file button is flagged while a template is requested but no path has been chosen
		// yet.
		setButtonForeground(mFileButton, mTemplateCheck.isSelected() && mFileTextField.getText().isEmpty());
		setEnabledOkPaste();	
	}

	/**
	 * Example with the variable radio on: one source variable selected, empty target selection,
	 * and the arrow pointing right, so the arrow is enabled. If two source variables are selected
	 * it is disabled. With the arrow pointing left, it stays enabled only while the target list
	 * has a selection. With case numbers chosen, the arrow is always disabled.
	 */
	public void enableArrowButton() {
		boolean enabled = true;
		if (!mVariableRadio.isSelected()) {
			enabled = false;
		} else {
			boolean isSrcVarsSelected = mSrcVarList.getSelectedValues() != null &&
					mSrcVarList.getSelectedValues().length == 1;
			boolean isDstVarsSelected = mTargetVarList.getSelectedValues() != null &&
					mTargetVarList.getSelectedValues().length > 0;

			if (mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.right &&
					(isSrcVarsSelected == false || isDstVarsSelected)) {
				enabled = false;
			}
			if (isDstVarsSelected == false &&
					mVarArrowButton.getArrowOrientation() == SpssArrowButton.ButtonOrientation.left) {
				enabled = false;
			}
		}
		mVarArrowButton.setEnabled(enabled);
		// The category list is greyed out and made transparent whenever case numbers are used for
		// labels.
		mTargetVarList.setEnabled(mVariableRadio.isSelected());
		mTargetVarList.setOpaque(mVariableRadio.isSelected());
		checkAlertField();
	}
	
	// ************** ActionListener

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the file button has this dialog as its action listener, so every action opens the
		// template chooser and then rechecks whether OK can be used.
		openRemoteFile();
		setEnabledOkPaste();
	}
	
	// ************** initialization
	
	@Override
	public void paint(Graphics g) {
		super.paint(g);
		// Each repaint writes the field text back to itself and then revalidates the dialog.
		if (mFileTextField.getText() != null) {
			mFileTextField.setText(mFileTextField.getText());
		}
		super.validate();
	}
	
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		// Selects the first source variable after the saved state is restored, so the arrow
		// buttons have a selection to act on.
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	@Override
	protected void init() {
		super.init();
		// initVars must run first, because setDefaults, setupComponents and
		// setFocusTraversalPolicy all use the fields it creates.
		initVars();
		setDefaults();

		setupComponents(getViewPanel());
		setFocusTraversalPolicy();
		pack();
	}
	
	@Override
	protected JPanel setupOptionsButtonPanel() {
		// Adds a Titles button to the inherited options panel; it opens the titles sub-dialog.
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction action_ = new ToggleButtonAction("IDS_REPORT_COMMON_TITLES_3DOT") {

			@Override
			public void actionPerformed(ActionEvent e) {
				runTitlesSubDialog();
			}
		};

		JButton titlesButton = new JButton(action_);
		addOptionsPanelButton(panel, titlesButton);
		return panel;
	}
	
	private void runTitlesSubDialog() {
		runSubDialog(new TitlesSubDialog(this, getResString("IDS_PARETO_TITLES_TITLE"),
				true));
	}
	
	/**
	 * Builds an explicit tab order from the dialog controls. It then adds options-panel children
	 * whose class is exactly JButton, so subclasses and non-buttons are skipped, and finally every
	 * command-panel child.
	 */
	private void setFocusTraversalPolicy() {
		Vector traversalOrder = new Vector<>();
		traversalOrder.add(mSrcVarList);
		traversalOrder.add(mValuesArrowButton);
		traversalOrder.add(mRowsArrowButton);
		traversalOrder.add(mValueTargetVarList);
		traversalOrder.add(mCategoryLabelsGroup);
		traversalOrder.add(mVarArrowButton);
		traversalOrder.add(mTargetVarList);
		traversalOrder.add(mDisplayCumulativeCheck);
		traversalOrder.add(mRowsTargetVarList);
		traversalOrder.add(mNestVarCheck);
		traversalOrder.add(mTemplateCheck);
		traversalOrder.add(mFileButton);

		int count = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			if (mOptionButtonPanel.getComponent(i).getClass().equals(JButton.class))
				traversalOrder.add(mOptionButtonPanel.getComponent(i));
		}

		count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			traversalOrder.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy traversalPolicy = new DialogFocusTraversalPolicy(traversalOrder, false);
		setFocusTraversalPolicy(traversalPolicy);
	}
	
	/**
	 * Grid layout: column 0 holds the source label and the source list, which spans rows 1 to 4.
	 * Column 1 holds the values arrow. Column 2 holds the values list. The category, cumulative
	 * and rows panels span columns 1 and 2 in rows 2 to 4, and the template panel spans all three
	 * columns in row 5.
	 */
	private void setupComponents(JPanel parent) {
		JScrollPane sourceVarScroller = new JScrollPane(mSrcVarList);
		sourceVarScroller.setPreferredSize(mSrcVarList.getMinimumSize());

		JLabel categoryLabel =  DialogUtil.createLabel(this, "IDS_PARETO_CATEGORY_AXIS");
		JLabel rowLabel = DialogUtil.createLabel(this, "IDS_PARETO_ROWS");
		JLabel valueLabel = DialogUtil.createLabel(this, "IDS_PARETO_VALUES");
		categoryLabel.setLabelFor(mValueTargetVarList);
		rowLabel.setLabelFor(mRowsTargetVarList);
		valueLabel.setLabelFor(mValueTargetVarList);
		
		mValuesScrollPaneList = new JScrollPane(mValueTargetVarList);
		mValuesScrollPaneList.setPreferredSize(mValueTargetVarList.getMinimumSize());
		// The values list holds one variable, so both scroll bars are switched off and it keeps
		// its minimum size.
		mValuesScrollPaneList.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mValuesScrollPaneList.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		
		JPanel caxisPanel = PanelFactory.getGraphsLabelPanel( new JComponent[]{mTargetVarList, mVarArrowButton, mCaseNumbersRadio, mVariableRadio },
				getResString("IDS_PARETO_CATEGORY_LABELS"), mVariableTargetScrollPane);
		
		JPanel rowsPanel = getGraphsPanelByPanel( new JComponent[]{rowLabel, mRowsArrowButton, mRowsTargetVarList, mNestVarCheck },
				getResString("IDS_PARETO_PANEL_BY"));

		JPanel chartPanel = PanelFactory.getGraphsChartTemplatePanel( new JComponent[]{mTemplateCheck, mFileButton, mFileTextField },
				getResString("IDS_PARETO_TEMPLATE"));

		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets in;

		//Source label
		c.fill = GridBagConstraints.HORIZONTAL;
		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_PARETO_SIMPLE_INDIVIDUAL_CASES_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(parent, sourceLabel, c, 0, 0, 1, 1, anchor, null);

		//Source variable list
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		int gap = DialogUtil.getComponentGroupGap();
		int margin = DialogUtil.getGroupBoxInnerMargin();
		in = new Insets(0, gap, 0, gap);
		DialogUtil.addUsingGBL(parent, sourceVarScroller, c, 0, 1, 1, 4, anchor, null);

		//Value and categories - middle button
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.PAGE_END;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		Insets buttonIn;
		// On macOS the values arrow gets one more pixel of left inset than on other systems.
		if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
			buttonIn = new Insets(0, arrowInsets.left+margin+4, 0, arrowInsets.right);
		}
		else {
			buttonIn = new Insets(0, arrowInsets.left+margin+3, 0, arrowInsets.right);
		}
		DialogUtil.addUsingGBL(parent, mValuesArrowButton, c, 1, 0, 1, 2, anchor, buttonIn);

		//Value and categories - right
		c.weightx = 1.f;
		c.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		in.set(0, 3, 0, margin);
		DialogUtil.addUsingGBL(parent, valueLabel, c, 2, 0, 1, 1, anchor, in);
		in.set(0, 3, 0, margin+4);
		DialogUtil.addUsingGBL(parent, mValuesScrollPaneList, c, 2, 1, 1, 1, anchor, in);

		//Category labels and display cumulative
		c.weightx = 0.f;
		in.set(margin, gap, 0, 0);
		DialogUtil.addUsingGBL(parent, caxisPanel, c, 1, 2, 2, 1, anchor, in);
		in.set(margin, gap+13, 0, 0);
		// The cumulative check box is inset 13 pixels more than the category panel above it.
		DialogUtil.addUsingGBL(parent, mDisplayCumulativeCheck, c, 1, 3, 2, 1, anchor, in);

		//Panel by rows
		in.set(margin, gap, 0, 0);
		// The rows panel is the only part of the right column that grows vertically.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(parent, rowsPanel, c, 1, 4, 2, 1, anchor, in);

		//"Use chart template" part
		in.set(gap, 0, 0, 0);
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(parent, chartPanel, c, 0, 5, 3, 1, anchor, in);

	}	//setupComponents
	
	/**
	 * Expects the label at index 0, the arrow at 1, the list at 2 (wrapped in a scroll pane four
	 * rows high) and the check box at 3. The arrow sits in column 0, and the rest stack in column
	 * 1.
	 */
	private JPanel getGraphsPanelByPanel(JComponent[] components, String title) {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(title));

		JScrollPane scrollPane = new JScrollPane(components[2]);
		Dimension dim = components[2].getMinimumSize();
		scrollPane.setPreferredSize(new Dimension(dim.width, dim.height*4));

		GridBagConstraints c = new GridBagConstraints();
		
		//Put the label up into the top left position.
		c.weightx = 1.f;
		c.fill = GridBagConstraints.HORIZONTAL;
		Insets in = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, components[0], c, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, in);
		
		//Put the right arrow button into the left center position.
		c.weightx = 0.f;
		c.weighty = 0.f;
		c.fill = GridBagConstraints.NONE;
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		in = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), arrowInsets.bottom, arrowInsets.right);
		DialogUtil.addUsingGBL(panel, components[1], c, 0, 1, 1, 1, GridBagConstraints.CENTER, in);
		
		//Put the list into the middle center position.
		c.weightx = 1.f;
		c.weighty = 1.f;
		c.fill = GridBagConstraints.BOTH;
		in = new Insets(0, 3, 1, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(panel, scrollPane, c, 1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, in);
		
		//Put the rows checkbox in the bottom center position
		c.weighty = 0.f;
		c.fill = GridBagConstraints.HORIZONTAL;
		in = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, components[3], c, 1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, in);

		return panel;
	}	//getGraphsPanelByPanel
	
	
	/**
	 * Nesting only means something when row variables exist, so the check box follows the rows
	 * list size.
	 */
	private void setEnabledNestVarCheck() {
		mNestVarCheck.setEnabled(mRowsTargetVarList.getModel().getSize() > 0);
	}

	/**
	 * The value list must be non-empty. With the variable radio on, the category list must also be
	 * non-empty. With the template check on, a path is needed either in the text field or under
	 * FILE_TEXT_FIELD_KEY in the data model.
	 */
	private void setEnabledOkPaste(){
		boolean valueSelected = mValueTargetVarList.getModel().getSize() > 0;
		boolean caseLabelsSelected = true;
		boolean templateSelected = true;
		if (mVariableRadio.isSelected()) {
			caseLabelsSelected = mTargetVarList.getModel().getSize() > 0;
		}
		if (mTemplateCheck.isSelected()){
			templateSelected = mFileTextField.getText() != null && mFileTextField.getText().length() > 0;
			String fileTextFieldKey = getDialogDataModel().getString(FILE_TEXT_FIELD_KEY);
			if (fileTextFieldKey != null && fileTextFieldKey.length() > 0) {
				templateSelected = true;
			}
		}
		// Enable only when the value, the category labels and the template are all set
		enableOkPaste(valueSelected && caseLabelsSelected && templateSelected);
	}
	
	
	private void initVars() {
		// All lists use eMoveOriginal, so variables move between lists instead of being copied.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The category and values lists get data listeners, and the category list also gets the
		// focus listener.
		mTargetVarList.getModel().addListDataListener(this);
		mTargetVarList.addFocusListener(this);
		mVariableTargetScrollPane = new JScrollPane(mTargetVarList);

		mValueTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mValueTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mValueTargetVarList.getModel().addListDataListener(this);
		mValueTargetVarList.addVarFilter(new SpssVarFilter(8, false));

		mRowsTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mRowsTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mRowsTargetVarList.getModel().addListDataListener(this);

		// Each arrow button pairs the shared source list (right) with its own target list (left).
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

		// Both radios and the template check route through itemStateChanged.
		mTemplateCheck.addItemListener(this);
		mVariableRadio.addItemListener(this);
		mCaseNumbersRadio.addItemListener(this);

		mFileButton = new JButton(new ToggleButtonAction(this, "IDS_PARETO_FILE"));
		mFileButton.addActionListener(this);
		mFileTextField = new FileTextField();
		mFileTextField.setBorder(BorderFactory.createEmptyBorder());
		mFileTextField.setBackground(getBackground());
		mFileTextField.setOpaque(false);
		// The path field cannot be edited or focused, so its text changes only through
		// openRemoteFile or setDefaults.
		mFileTextField.setEditable(false);
		mFileTextField.setFocusable(false);
		mFileTextField.setAction(new TextFieldAction(this, FILE_TEXT_FIELD_KEY));

		mCategoryLabelsGroup = new SpssButtonGroup();
		mCategoryLabelsGroup.add(mCaseNumbersRadio);
		mCategoryLabelsGroup.add(mVariableRadio);

		mTargetVarList.setIdentifier(SUM_OF_VAR_TARGET_LIST_KEY);
		mRowsTargetVarList.setIdentifier(ROWS_TARGET_LIST_KEY);
		mValueTargetVarList.setIdentifier(VALUES_TARGET_LIST_KEY);
		
		// A new source selection re-evaluates only the category arrow button.
		mSrcVarList.addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				enableArrowButton();
			}
		});
	}
	
	/**
	 * On approval it stores the chosen path and clears the alert on the file button, then returns
	 * true. On cancel it flags the button and returns false, leaving any earlier path in the
	 * field.
	 */
	private boolean openRemoteFile() {
		GraphsRemoteFileChooser fileChooser = new GraphsRemoteFileChooser(this);
		fileChooser.setDialogTitle(getResString("IDS_FILE_DIALOG_TITLE"));
		int result = fileChooser.showOpenDialog(this);
		if (result == JFileChooser.APPROVE_OPTION) {
			mFileTextField.setText(fileChooser.getSelectedFilePath());
			setButtonForeground(mFileButton, false);
			return true;
		}
		setButtonForeground(mFileButton, true);
		return false;
	}
	
	private void setDefaults() {
		// The source list is reloaded from the active dataset each time, and the first variable is
		// selected.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		setEnabledOkPaste();
		
		// Defaults: variable labels, cumulative display on, no template, no nesting, and the file
		// button disabled until the template is checked.
		mVariableRadio.setSelected(true);
		mDisplayCumulativeCheck.setSelected(true);
		mNestVarCheck.setEnabled(false);
		mFileButton.setEnabled(false);
		
		mTemplateCheck.setSelected(false);
		mNestVarCheck.setSelected(false);
		mFileTextField.setText("");
		
		// The template option stays unavailable when RemoteFileChooser.enableSaveInModeler()
		// returns false.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mTemplateCheck.setEnabled(false);
		}
	}

	@Override
	protected List<MandatoryField> getMandatoryFields() {
		// The values list is the only field registered as mandatory here; checkAlertField marks
		// the category list itself.
		return Arrays.asList(new MandatoryField(mValuesScrollPaneList));
	}

	private void checkAlertField() {
		// The category list is marked mandatory only while the variable radio is on and the list
		// has no entry.
		if (mVariableRadio.isSelected() && mTargetVarList.getModel().getSize() < 1) {
			mVariableTargetScrollPane.setBorder(MANDATORY_BORDER);
		} else {
			mVariableTargetScrollPane.setBorder(getDefaultScrollPaneBorder());
		}
	}
	
}
