/*
 * Builds a Swing dialog for a one-sample t test and turns its settings into T-TEST command syntax.
 * The user moves variables from a source list to a test list, enters a test value, and chooses
 * whether to show effect sizes. The test list's model and the test-value document both report to
 * this class, which enables OK/Paste only while the test list holds at least one variable and the
 * value text contains a digit. generateSyntax combines these controls with values that the Options
 * and Bootstrap sub-dialogs keep in the shared dialog data model. When bootstrapping is allowed,
 * bootstrap syntax wraps the T-TEST command, and OK/Paste opens the bootstrap sub-dialog instead
 * while its strata list is reported empty.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BootstrapDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class OneSampleTTestDlg extends BaseProcedureDialog implements ListDataListener, DocumentListener, FocusListener {
    /**
     * Resource keys: the first names the Options button's action and the second names the
     * test-value text field's action.
     */
    static final String IDS_OPTIONS_KEY = "IDS_COMMON_OPTIONS_3DOT";
	static final String TEST_VALUE = "IDS_TEST_VALUE";

	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetTestVarList;
	private JScrollPane mSrcLstScrollPane;
	private JScrollPane mTargetLstScrollPane;
	private ArrowButton mArrowButton;
	private JLabel mTestVarLabel;
	private JLabel mTestValLabel;
	private ContextEnabledTextField mTestValText;
	private JCheckBox mEstimateCheck;
	private JButton mOptionsButton;
    private JButton mBootstrappingButton;
    /**
     * Set only in setupOptionsButtonPanel; it is true when the version allows bootstrapping and
     * the active dataset is not in MI mode. It gates both the strata check in okPastePressed and
     * the bootstrap syntax in generateSyntax.
     */
    private boolean mIsBootstrapOK;

	public OneSampleTTestDlg(JFrame parentFrame) {
		super(parentFrame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_ONE_SAMPLE_T_TEST"));
	}

	@Override
	public String getDialogHelpID() {
		return "idh_ttss";
	}

	@Override
	public void reset() {
		super.reset();

		mTargetTestVarList.removeAll();
		setDefaults();
		mSrcVarList.requestFocus();
		enableOkPaste(false);
	}

	@Override
	public String getIActionKey() {
		return "analyze_comp_means_one_ttest";
	}
	
    @Override
    public boolean okPastePressed(){ 
        // Returning false keeps the superclass from running OK/Paste, so the user is sent to the
        // bootstrap sub-dialog first.
        if(mIsBootstrapOK){
            // check for Bootstrap dialog user input
            // if nothing entered for required field, run the bootstrap dialog instead of paste/ok
            if (BootstrapDlg.isStrataVariableListEmpty(this)){
                runBootstrapSubDialog();
                return false;
            }
        }
        return super.okPastePressed();
    }

	@Override
	public String generateSyntax() {
		StringBuffer syntax = SyntaxUtil.startSyntax();
		String testVarNames = mTargetTestVarList.getVariablesStringList();

        // The bootstrap model stays null until the Bootstrap sub-dialog has stored one, so both
        // bootstrap blocks are skipped until then.
        DialogDataModel bootstrapModel = (DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY);
        
		if (mIsBootstrapOK && bootstrapModel != null) {
            syntax.append(BootstrapDlg.getBootstrapSyntax("", testVarNames, bootstrapModel));
        }

		syntax.append(SyntaxUtil.getMainCommand("T-TEST"));
		String value = mTestValText.getText();
		//TESTVALUE
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/TESTVAL="));
		syntax.append(value);

		syntax.append("\n");
		DialogDataModel optionalDataModel = getDialogDataModel();
		Boolean isAnalysis = (Boolean) optionalDataModel.getBoolean("IDS_EXC_CASE_ANA_RADIO");
		// A null flag means the Options dialog never saved a choice, so ANALYSIS is the default.
		// LISTWISE is written only when its flag is explicitly true.
		if (isAnalysis == null || (isAnalysis != null && isAnalysis)) {
			syntax.append(SyntaxUtil.getSubCommand("/MISSING=ANALYSIS"));
		}
		Boolean isListWise = (Boolean) optionalDataModel.getBoolean("IDS_EXC_CASE_LIST_RADIO");
		if (isListWise != null && isListWise) {
			syntax.append(SyntaxUtil.getSubCommand("/MISSING=LISTWISE"));
		}
		//VARIABLES
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/VARIABLES="));
		syntax.append(testVarNames);
		//EFFECT SIZES
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/ES DISPLAY("));
		syntax.append(mEstimateCheck.isSelected() ? "TRUE" : "FALSE").append(")");
		String intervalFromDlg = (String) optionalDataModel.getString("IDS_CONF_INTERVAL");
		// Without a saved interval, the CompareMeansOptions default is used, so Float.parseFloat
		// always gets a string.
		if (intervalFromDlg == null) {
			intervalFromDlg = CompareMeansOptions.getDefConfidenceInterval();
		} 
		// The percentage is divided by 100 and formatted with two more decimals than the entry
		// has, then leading zeros are dropped. For example, 95 becomes .95 inside CI(...).
		String interval = SyntaxUtil.removeLeadingZeros(SyntaxUtil.prepareFloatForSyntax((Float.parseFloat(intervalFromDlg) / 100), SyntaxUtil.getDecimalDigits(intervalFromDlg) + 2));
		syntax.append("\n");
		syntax.append(SyntaxUtil.getSubCommand("/CRITERIA=CI("));
		syntax.append(interval + ")");
		syntax.append(SyntaxUtil.terminateSyntax());
		
		// The restore syntax is appended after the terminated T-TEST command, so the bootstrap
		// settings apply only to this test.
		if(mIsBootstrapOK && bootstrapModel != null){
            // restore bootstrap settings
            syntax.append(BootstrapDlg.getRestoreSyntax((DialogDataModel) getDialogDataModel().getObject(BootstrapDlg.DIALOG_KEY)));
        }
		
		return syntax.toString();
	}

	@Override
	public void focusGained(FocusEvent e) {
		// Selecting the whole value on focus lets typing replace it instead of appending to it.
		mTestValText.selectAll();
	}

	@Override
	public void focusLost(FocusEvent e) {
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		// This method and the five listener methods below share one rule: OK/Paste is enabled only
		// with a non-empty test list and a test value that contains a digit.
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		enableOkPaste((mTargetTestVarList.getModel().getSize() > 0 && isValidTextEntered()));
	}

	@Override
	protected void loadDialogState() {
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel panel = super.setupOptionsButtonPanel();
		ToggleButtonAction action = new ToggleButtonAction(IDS_OPTIONS_KEY) {
			public void actionPerformed(ActionEvent e) {
				runOptionsSubDialog();
			}
		};
		mOptionsButton = new JButton(action);

		addOptionsPanelButton(panel, mOptionsButton);

        // The flag is cleared each time the panel is built, so it becomes true only through the
        // checks below.
        mIsBootstrapOK = false;

        if (VersionInfo.allowBootstrapping()) {
            mIsBootstrapOK = true;
            ToggleButtonAction bootstrapAction = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
                public void actionPerformed(ActionEvent e) {
                    runBootstrapSubDialog();
                }
            };
            mBootstrappingButton = new JButton(bootstrapAction);
            addOptionsPanelButton(panel, mBootstrappingButton);

            // bootstrap disabled if in mi mode
            if (BootstrapDlg.isCurrentDatasetInMIMode()){
                mBootstrappingButton.setEnabled(false);
                mIsBootstrapOK = false;
            }
        }

		return panel;

	}

	@Override
	protected void init() {
		// The order matters. initVars creates the components before setDefaults fills them.
		// setTabTraversal then reads the option and command button panels built by super.init, and
		// addComponents lays out the finished controls.
		super.init();

		initVars();
		setDefaults();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		addComponents(this.getViewPanel());

		pack();
	}

	/**
	 * Returns true if any character is a digit. For example, "" and "-" give false, while "-3" and
	 * ".5" give true. No full numeric parse is done; the document installed in initVars limits
	 * what can be typed.
	 */
	private boolean isValidTextEntered() {
		boolean result = false;
		String text = mTestValText.getText();
		if (text.length() > 0) {
			char[] chars = text.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				if (Character.isDigit(chars[i])) {
					result = true;
					break;
				}
			}
		} else {
			result = false;
		}
		return result;
	}

	private void initVars() {
		// src variable list
		mSrcVarList = new SrcVariableList();
		mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
		mSrcVarList.setIdentifier("OneSampleTTestSrcVarList");
		mSrcLstScrollPane = new JScrollPane(mSrcVarList);

		Dimension size = mSrcVarList.getMinimumSize();
		// The source pane is given 100 pixels of width beyond the list's minimum.
		size.width += 100;
		mSrcLstScrollPane.setPreferredSize(size);

		mTestVarLabel = DialogUtil.createLabel(this, "IDS_TEST_VARIABLES_COLON");

		// target variable list
		mTargetTestVarList = new TargetVariableList();
		mTargetTestVarList.addVarFilter(new SpssVarFilter(8, false));
		mTargetTestVarList.setIdentifier("OneSampleTestTargetVarList");
		// This listener drives the OK/Paste state as variables enter or leave the test list.
		mTargetTestVarList.getModel().addListDataListener(this);
		// The minimum width is the standard list width plus 100, and the height is ten rows plus 2
		// pixels.
		mTargetTestVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth() + 100, mTargetTestVarList.getFixedCellHeight() * 10 + 2));
		mTargetLstScrollPane = new JScrollPane(mTargetTestVarList);
		mTargetLstScrollPane.setPreferredSize(mTargetTestVarList.getMinimumSize());

		mTestVarLabel.setLabelFor(mTargetTestVarList);
		//arrow button
		mArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One arrow button serves both lists; each registration tells it which direction to point
		// when that list is the active one.
		mArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetTestVarList, SpssArrowButton.ButtonOrientation.left);

		// test value
		TextFieldAction action = new TextFieldAction(this, TEST_VALUE);
		mTestValText = new ContextEnabledTextField();
		mTestValText.setColumns(4);
		mTestValText.setAction(action);
		// setDocument replaces the field's document, so the document listener on the next line
		// must be added afterward, or it would stay on the discarded document.
		mTestValText.setDocument(new FixedLengthNumericDocument(19, false, true));
		mTestValText.getDocument().addDocumentListener(this);
		mTestValText.addFocusListener(this);

		//TEST VALUE label
		mTestValLabel = DialogUtil.createLabel(this, "IDS_TEST_VALUE_COLON");
		mTestValLabel.setLabelFor(mTestValText);
		//Estimate check
		mEstimateCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_ESTIMATE_EFFECT_SIZES"));
	}

	private void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);

		// A test value of "0" passes isValidTextEntered, so a new dialog needs only a test
		// variable before OK/Paste is enabled.
		mTestValText.setText("0");
		mEstimateCheck.setSelected(true);
	}

	/**
	 * Tab order runs from the source list, arrow, test list, test value and checkbox, through the
	 * JButtons in the options panel, and ends with every component of the command panel.
	 */
	private Vector<Object> setTabTraversal() {
        Vector<Object> compVector = new Vector<Object>();
        compVector.add(mSrcVarList);
        compVector.add(mArrowButton);
        compVector.add(mTargetTestVarList);
        compVector.add(mTestValText);
        compVector.add(mEstimateCheck);
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                compVector.add(mOptionButtonPanel.getComponent(i));
            }
        }
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            compVector.add(mCmdButtonPanel.getComponent(i));
        }
		return compVector;
	}

	/**
	 * A single GridBagConstraints is reused, so weights and fill are reset before each add. The
	 * checkbox reuses the text field's anchor and insets, and only the lists get vertical weight,
	 * so they absorb extra height.
	 */
	private void addComponents(JPanel vPanel) {
		int anchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints gbC = new GridBagConstraints();
		JLabel lblqryVar = DialogUtil.createLabel(this, "IDS_ONE_SAMPLE_T_TEST_SOURCE_LIST_LABEL");
		gbC.weightx = 0;
		gbC.weighty = 0;
		gbC.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(vPanel, lblqryVar, gbC, 0, 0, 1, 1, anchor, null);

		gbC.weightx = 1;
		gbC.weighty = 1;
		gbC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(vPanel, mSrcLstScrollPane, gbC, 0, 1, 1, 2, anchor, null);

		gbC.weightx = 0;
		gbC.weighty = 0;
		gbC.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.CENTER;
		Insets inset = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(vPanel, mArrowButton, gbC, 1, 1, 1, 1, anchor, inset);

		gbC.weightx = 1;
		gbC.weighty = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		gbC.fill = GridBagConstraints.HORIZONTAL;
		inset = new Insets(0, 0, 0, DialogUtil.getComponentGroupGap());
		DialogUtil.addUsingGBL(vPanel, mTestVarLabel, gbC, 2, 0, 3, 1, anchor, inset);

		gbC.weightx = 1;
		gbC.weighty = 1;
		gbC.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(vPanel, mTargetLstScrollPane, gbC, 2, 1, 3, 1, anchor, null);

		gbC.weightx = 0;
		gbC.weighty = 0;
		anchor = GridBagConstraints.LINE_START;
		gbC.fill = GridBagConstraints.NONE;
		inset = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);
		DialogUtil.addUsingGBL(vPanel, mTestValLabel, gbC, 2, 2, 1, 1, anchor, inset);
		gbC.weightx = 0;
		gbC.weighty = 0;
		anchor = GridBagConstraints.LAST_LINE_END;
		gbC.fill = GridBagConstraints.NONE;
		inset = new Insets(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(vPanel, mTestValText, gbC, 3, 2, 1, 1, anchor, inset);

		DialogUtil.addUsingGBL(vPanel, mEstimateCheck, gbC, 4, 2, 1, 1, anchor, inset);
	}

	private void runOptionsSubDialog() {
		// generateSyntax later reads the missing-value and confidence-interval choices from the
		// dialog data model, falling back to defaults when this dialog was never run.
		CompareMeansOptions optionsDlg = new CompareMeansOptions(this, getResString("IDS_ONE_SAMPLE_T_TEST_OPTIONS_TITLE"));
		runSubDialog(optionsDlg);
	}

    private void runBootstrapSubDialog() {
        // The settings are read back in generateSyntax under BootstrapDlg.DIALOG_KEY, and the
        // strata check in okPastePressed uses the same dialog.
        BootstrapDlg bootstrapDlg = new BootstrapDlg(this);
        runSubDialog(bootstrapDlg);

    }
}
