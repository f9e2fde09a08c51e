/*
 * Builds a sub-dialog of output options for the OrdinalRegressionDlg passed to its constructor.
 * The dialog holds display check boxes with an iteration-step field, save check boxes and an
 * include/exclude radio pair. init() runs five steps in a fixed order: create the components,
 * apply their defaults, lay them out while filling the tab-order vector, install the focus policy
 * from that vector, then pack. The history check box enables or disables the step field. That box
 * and every edit to the field decide whether Continue is enabled, and continuePressed refuses a
 * step count of zero while history is checked.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.ordinal_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own ItemListener for the iteration-history check box and its own
 * DocumentListener for the step field's document, so both controls report changes back into this
 * class.
 */
public class OrdinalRegressionOutput extends BaseSubDialog implements ItemListener, DocumentListener {
    /** Iteration HIstory check key */
    protected static final String ITERATION_HISTORY_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY";
    /** Iteration text step key */
    protected static final String ITERS_HIST_TEXT_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ITERATION_HISTORY_STEPS";
    /** Goodness of fit stat key */
    protected static final String GOODNESS_FIT_STAT_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_GOODNESS_FIT_STAT";
    /** Summery stat key */
    protected static final String SUMMERY_STAT_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_SUMMERY_STAT";
    /** Param estm key */
    protected static final String PARAM_ESTM_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_PARAM_ESTM";
    /** Param asymp corr key */
    protected static final String ASYMPT_CORR_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_CORR";
    /** Param asymp covar key */
    protected static final String ASYMPT_COVAR_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_ASYMPT_COVAR";
    /** Param cell info key */
    protected static final String CELL_INFO_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_CELL_INFO";
    /** Param test parallel key */
    protected static final String TEST_PARALLEL_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_TEST_PARALLEL";
    /* Save Panes strings */
    /** estm resp prob key */
    protected static final String ESTM_RESP_PROB_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ESTM_RESP_PROB";
    /** pred cat key */
    protected static final String PREDICT_CAT_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT";
    /** pred cat prob key */
    protected static final String PREDICT_CAT_PROB_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_PREDICT_CAT_PROB";
    /** act cat prob key */
    protected static final String ACT_CAT_PROB_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_ACT_CAT_PROB";
    /* Print Panel Strings */
    /** include key */
    protected static final String INCLUDE_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_INCLUDE";
    /** exclude key */
    protected static final String EXCLUDE_CHECK_KEY = "IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_EXCLUDE";
    
	/** Ordinal Regression help id */
	protected static final String ORDINAL_REGRESSION_OUTPUT_HELP_KEY = "idh_plum_out";

	/* Components */
    /** itr history check */
    private JCheckBox mItrHistoryCheck;
    /** itr history text */
    private IntTextField mItrHistoryText;
    /** Goodness of fit stat check */
    private JCheckBox mGoodFitCheck;
    /** Summery stat check */
    private JCheckBox mSummeryStatCheck;
    /** Param estm check */
    private JCheckBox mParamEstmCheck;
    /** Asympt corr Stat check */
    private JCheckBox mAsymptCorrCheck;
    /** Asymtp covar check */
    private JCheckBox mAsymptCovarCheck;
    /** cell info check */
    private JCheckBox mCellInfoCheck;
    /** test parallel check */
    private JCheckBox mTestParallelCheck;
    /* Save panel components */
    /** estm resp prob check */
    private JCheckBox mEstmRespProbCheck;
    /** pred cat check */
    private JCheckBox mPredictCatCheck;
    /** pred cat prob check */
    private JCheckBox mPredictCatProbCheck;
    /** act cat prob check */
    private JCheckBox mActCatProbCheck;
    /* Print Panel Components */
    /** include radio */
    private JRadioButton mIncludeRadio;
    /** exclude radio */
    private JRadioButton mExcludeRadio;
    /** tab order */
    private Vector<Object> mTabOrder;
    /** Radio group for include and exclude radio buttons */
    SpssButtonGroup mRadioGroup;
    /**
     * Constructor
     * @param ordinalDlg
     *
     */
    public OrdinalRegressionOutput(OrdinalRegressionDlg ordinalDlg) {
        super(ordinalDlg, ordinalDlg.getResString("IDS_REGRESSION_ORDINAL_OUTPUT_DLG_TITLE"), true);
    }

    /**
     * Item State Changed for checkboxes
     */
    public void itemStateChanged(ItemEvent evt) {
        // Only mItrHistoryCheck is registered with this listener (in initVars), but the source
        // test keeps any other registered item source from changing the field or Continue.
        if (evt.getSource() == mItrHistoryCheck) {
            // Enabled state and opacity are switched together, so a disabled field also stops
            // painting its own background.
            if (mItrHistoryCheck.isSelected()) {
                mItrHistoryText.setEnabled(true);
                mItrHistoryText.setOpaque(true);
            } else {
                mItrHistoryText.setEnabled(false);
                mItrHistoryText.setOpaque(false);
            }
            // The Continue rule is applied again on every toggle, whichever way the box moves. If
            // the field was cleared and the box is then unchecked, Continue stays disabled,
            // because only the text length is checked.
            if (mItrHistoryText.getText().length() > 0) {
                enableContinue(true);
            } else {
                enableContinue(false);
            }
        }
    }
    
	/**
	 * When continue is pressed check to see if the iteration is 0 and the
	 * iteration History is checked
	 */
    @Override
	public boolean continuePressed() {
		// The field text is parsed before the check box is tested, so it is parsed even when
		// history is off. An empty field never gets here, because the document listeners disable
		// Continue while the text is empty. For example, "0" with the box checked shows the
		// warning, while "0" with the box unchecked, or "5" with it checked, returns true.
		if (Integer.parseInt(mItrHistoryText.getText()) == 0
				&& mItrHistoryCheck.isSelected()) {
			// The warning uses the application version string as its dialog title, and returning
			// false reports to the caller that the continue was refused.
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_REGRESSION_ORDINAL_OUTPUT_ITER_WARNING"),
					VersionInfo.getAppVersionString());
			return false;
		} else
			return true;
	}

	/**
	 * Gets the Module Help ID
	 * 
	 * @return The string value for the DialogHelpID.
	 */
	@Override
	public String getDialogHelpID() {
		return ORDINAL_REGRESSION_OUTPUT_HELP_KEY;
	}

    /**
     * Insert Update in IntText Field
     */
    public void insertUpdate(DocumentEvent evt) {
        // Insert, remove and change events all apply the same non-empty test, so Continue follows
        // the field text whatever kind of edit happened.
        enableContinue(!mItrHistoryText.getText().equals(""));
    }
    /**
     * Remove Update in IntText Field
     */
    public void removeUpdate(DocumentEvent evt) {
        enableContinue(!mItrHistoryText.getText().equals(""));
    }
    /**
     * Change Update in IntText Field
     */
    public void changedUpdate(DocumentEvent evt) {
        enableContinue(!mItrHistoryText.getText().equals(""));
    }
    /**
     * Init
     */
    protected void init() {
        // super.init() must run first: setupViewPanel later reads mCmdButtonPanel and fills
        // getViewPanel(), which it is assumed to have prepared.
        super.init();
        // Components are created before defaults are set and before layout, since both of those
        // steps dereference every component field.
        initVars();
        setDefaults();
        setupViewPanel(getViewPanel());
        // The tab policy is installed only after setupViewPanel has filled mTabOrder; an earlier
        // call would hand the policy an empty vector.
        setTabPolicy();
        pack();
    }
    /**
     * Init the components
     */
    private void initVars() {
        ToggleButtonAction itrHistAction = new ToggleButtonAction(this, ITERATION_HISTORY_CHECK_KEY);
        mItrHistoryCheck = new JCheckBox(itrHistAction);
        // Registering here routes history toggles into itemStateChanged, which drives the step
        // field's enabled state.
        mItrHistoryCheck.addItemListener(this);
        mItrHistoryText = new IntTextField(true);
        // The custom document is installed before the listener is attached, because getDocument()
        // on the next line must return this new document. Otherwise the listener would sit on the
        // replaced one and never fire.
        mItrHistoryText.setDocument(new FixedLengthNumericDocument(8, true, false));
        mItrHistoryText.getDocument().addDocumentListener(this);
        mItrHistoryText.setAction(new TextFieldAction(this, ITERS_HIST_TEXT_KEY));
        ToggleButtonAction goodFitStatAction = new ToggleButtonAction(this, GOODNESS_FIT_STAT_CHECK_KEY);
        mGoodFitCheck = new JCheckBox(goodFitStatAction);
        ToggleButtonAction summStatAction = new ToggleButtonAction(this, SUMMERY_STAT_CHECK_KEY);
        mSummeryStatCheck = new JCheckBox(summStatAction);
        ToggleButtonAction paramEstmAction = new ToggleButtonAction(this, PARAM_ESTM_CHECK_KEY);
        mParamEstmCheck = new JCheckBox(paramEstmAction);
        ToggleButtonAction asymcorrAction = new ToggleButtonAction(this, ASYMPT_CORR_CHECK_KEY);
        mAsymptCorrCheck = new JCheckBox(asymcorrAction);
        ToggleButtonAction asymtcovAction = new ToggleButtonAction(this, ASYMPT_COVAR_CHECK_KEY);
        mAsymptCovarCheck = new JCheckBox(asymtcovAction);
        ToggleButtonAction cellInfoAction = new ToggleButtonAction(this, CELL_INFO_CHECK_KEY);
        mCellInfoCheck = new JCheckBox(cellInfoAction);
        ToggleButtonAction testParallelAction = new ToggleButtonAction(this, TEST_PARALLEL_CHECK_KEY);
        mTestParallelCheck = new JCheckBox(testParallelAction);
        ToggleButtonAction estmRespAction = new ToggleButtonAction(this, ESTM_RESP_PROB_CHECK_KEY);
        mEstmRespProbCheck = new JCheckBox(estmRespAction);
        ToggleButtonAction predCatAction = new ToggleButtonAction(this, PREDICT_CAT_CHECK_KEY);
        mPredictCatCheck = new JCheckBox(predCatAction);
        ToggleButtonAction predCatProbAction = new ToggleButtonAction(this, PREDICT_CAT_PROB_CHECK_KEY);
        mPredictCatProbCheck = new JCheckBox(predCatProbAction);
        ToggleButtonAction actCatProbAction = new ToggleButtonAction(this, ACT_CAT_PROB_CHECK_KEY);
        mActCatProbCheck = new JCheckBox(actCatProbAction);
        
        // mRadioGroup is kept as a field because setupViewPanel adds it to the tab order as a
        // single entry. chartGroup and saveGroup are locals that stay reachable only through the
        // components added to them.
        mRadioGroup = new SpssButtonGroup();
        SpssButtonGroup chartGroup = new SpssButtonGroup();
        SpssButtonGroup saveGroup = new SpssButtonGroup();
        ToggleButtonAction includeAction = 
        	new ToggleButtonAction(this, INCLUDE_CHECK_KEY);
        mIncludeRadio = new JRadioButton(includeAction);
        ToggleButtonAction excludeAction = 
        	new ToggleButtonAction(this, EXCLUDE_CHECK_KEY);
        mExcludeRadio = new JRadioButton(excludeAction);
        mRadioGroup.add(mIncludeRadio);
        mRadioGroup.add(mExcludeRadio);
        

        //Add the most of checkboxes to a group
        chartGroup.add(mItrHistoryCheck);
        chartGroup.add(mGoodFitCheck);
        chartGroup.add(mSummeryStatCheck);
        chartGroup.add(mParamEstmCheck);
        chartGroup.add(mAsymptCorrCheck);
        chartGroup.add(mAsymptCovarCheck);
        chartGroup.add(mCellInfoCheck);
        chartGroup.add(mTestParallelCheck);
        saveGroup.add(mEstmRespProbCheck);
        saveGroup.add(mPredictCatCheck);
        saveGroup.add(mPredictCatProbCheck);
        saveGroup.add(mActCatProbCheck);
        // The vector starts empty here and is filled in setupViewPanel, once the command-button
        // panel's components can be read.
        mTabOrder = new Vector<Object>();

    }
    /**
     * Set defaults
     */
    private void setDefaults() {

        // Setting "1" fires insertUpdate, which enables Continue. It also means continuePressed
        // accepts the value if the user later checks iteration history without editing the field.
        mItrHistoryText.setText("1");
        // The field starts disabled and transparent, matching the look itemStateChanged gives it
        // while the history box is unchecked.
        mItrHistoryText.setEnabled(false);
        mItrHistoryText.setOpaque(false);
        // Parameter estimates, goodness of fit and summary statistics are the only display boxes
        // preselected. Include is the preselected radio button.
        mParamEstmCheck.setSelected(true);
        mGoodFitCheck.setSelected(true);
        mSummeryStatCheck.setSelected(true);
        //Radio Groups
        mIncludeRadio.setSelected(true);
        //if we are running in modeler turn off save checkboxes
        if (!RemoteFileChooser.enableSaveInModeler()) {
            // All four save check boxes are disabled together whenever
            // RemoteFileChooser.enableSaveInModeler() returns false; their selection is left
            // unchanged.
            mEstmRespProbCheck.setEnabled(false);
            mPredictCatCheck.setEnabled(false);
            mPredictCatProbCheck.setEnabled(false);
            mActCatProbCheck.setEnabled(false);
        }
    }
    /**
     * Set up Display Panel
     */
    private JPanel setupDisplayPanel() {
        // The panel is a three-column grid. Row 0 holds the history box, the step field and a
        // label, and rows 1 to 7 hold one check box each.
        JPanel classPanel = new JPanel(true);

        classPanel.setLayout(new GridBagLayout());
        classPanel.setBorder(new TitledBorder(getResString("IDS_REGRESSION_ORDINAL_OUTPUT_DISPLAY_PANEL_BORDER")));
        GridBagConstraints gbc = new GridBagConstraints();

        Insets insets = DialogUtil.getStandardControlInsets();
        // weightx 1.0 with horizontal fill lets every column share extra width, and weighty 0
        // keeps rows at their preferred height until the last row.
        gbc.weightx = 1.0;
        gbc.weighty = 0;
        
    	gbc.fill = GridBagConstraints.HORIZONTAL;

        //Build the first row of the Display Panel
        DialogUtil.addUsingGBL(classPanel, mItrHistoryCheck, gbc, 0, 0, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(classPanel, mItrHistoryText, gbc, 1, 0, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        JLabel checkLabel = new JLabel(getResString("IDS_REGRESSION_ORDINAL_OUTPUT_ITR_STEPS"));
        DialogUtil.addUsingGBL(classPanel, checkLabel, gbc, 2, 0, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, 
        		new Insets(insets.top+2, insets.left, insets.bottom, insets.right));
        DialogUtil.addUsingGBL(classPanel, mGoodFitCheck, gbc, 0, 1, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(classPanel, mSummeryStatCheck, gbc, 0, 2, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(classPanel, mParamEstmCheck, gbc, 0, 3, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        // The correlation and covariance boxes span all three columns, so their text can run under
        // the step field and label instead of widening column 0.
        DialogUtil.addUsingGBL(classPanel, mAsymptCorrCheck, gbc, 0, 4, 3, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(classPanel, mAsymptCovarCheck, gbc, 0, 5, 3, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        DialogUtil.addUsingGBL(classPanel, mCellInfoCheck, gbc, 0, 6, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
    	// Only the last row gets vertical weight, so it absorbs any spare height and the rows
    	// above stay packed at the top.
    	gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(classPanel, mTestParallelCheck, gbc, 0, 7, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, insets);
        return classPanel;
    }
    /**
     * Set up view panel
     * @param pane
     */
    private void setupViewPanel(JPanel pane) {
        //No actions associated with panel
        JPanel fillPanel = new JPanel(true);
        // fillPanel holds no controls. Placed with both weights at 1.0 and fill BOTH, it takes up
        // leftover space in the view panel.
        fillPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        // Row 4 lies below every other cell (the display panel covers rows 0 and 1), so the filler
        // soaks up extra height beneath the content.
        DialogUtil.addUsingGBL(pane, fillPanel, gbc, 0, 4, 1, 1,
        		GridBagConstraints.FIRST_LINE_START, null);
        // The display panel fills column 0 across two rows. The save panel and the print panel
        // stack in column 1 beside it, at rows 0 and 1.
        DialogUtil.addUsingGBL(pane, setupDisplayPanel(), gbc, 0, 0, 1, 2,
        		GridBagConstraints.FIRST_LINE_START, null);
        //Create the save check boxes
        JComponent[] save = { mEstmRespProbCheck, mPredictCatCheck, mPredictCatProbCheck, mActCatProbCheck };
        JPanel saveBasicPanel = PanelFactory.getBasicPanel(save, PanelFactory.PanelType.yaxis, getResString("IDS_REGRESSION_ORDINAL_OUTPUT_SAVE_PANEL_BORDER"));
        // The save panel gets gap plus 5 pixels of left inset, separating it from the display
        // panel by the standard group gap.
        DialogUtil.addUsingGBL(pane, saveBasicPanel, gbc, 1, 0, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, new Insets(0, gap+5, 0, 0));
        //Create the print panel
        JComponent[] print = { mIncludeRadio, mExcludeRadio };
        JPanel pBasicPanel = PanelFactory.getBasicPanel(print, PanelFactory.PanelType.yaxis, getResString("IDS_REGRESSION_ORDINAL_OUTPUT_PRINT_PANEL_BORDER"));
        // The print panel uses the same left inset as the save panel plus the same amount on top,
        // so it lines up with the save panel and sits apart from it.
        DialogUtil.addUsingGBL(pane, pBasicPanel, gbc, 1, 1, 1, 1,
        			GridBagConstraints.FIRST_LINE_START, new Insets(gap+5, gap+5, 0, 0));

        // Tab order follows the visual layout: the display controls top to bottom, with the step
        // field straight after its check box, then the save boxes, then the radio group.
        mTabOrder.add(mItrHistoryCheck);
        mTabOrder.add(mItrHistoryText);
        mTabOrder.add(mGoodFitCheck);
        mTabOrder.add(mSummeryStatCheck);
        mTabOrder.add(mParamEstmCheck);
        mTabOrder.add(mAsymptCorrCheck);
        mTabOrder.add(mAsymptCovarCheck);
        mTabOrder.add(mCellInfoCheck);
        mTabOrder.add(mTestParallelCheck);
        mTabOrder.add(mEstmRespProbCheck);
        mTabOrder.add(mPredictCatCheck);
        mTabOrder.add(mPredictCatProbCheck);
        mTabOrder.add(mActCatProbCheck);
        // The radio group goes in as one entry rather than as two buttons; how a group entry is
        // traversed is left to DialogFocusTraversalPolicy.
        mTabOrder.add(mRadioGroup);    
        // The command buttons are appended last, in their panel order. mCmdButtonPanel is
        // inherited and must already be populated, which super.init() is expected to have done.
        int num = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < num; i++) {
            mTabOrder.add(mCmdButtonPanel.getComponent(i));
        }
    }
    /**
     * set up tab order
     */
    private void setTabPolicy() {
        // The policy receives the vector filled in setupViewPanel, so anything added to mTabOrder
        // after this call is still in the same vector object.
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
    }

}
