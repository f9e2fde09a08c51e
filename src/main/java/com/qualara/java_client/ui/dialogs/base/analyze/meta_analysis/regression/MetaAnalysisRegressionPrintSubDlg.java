/*
 * Builds a modal sub-dialog with two checkboxes for the print options of a regression
 * meta-analysis, and turns the saved choices into command syntax. The constructor first creates
 * the controls, lays them out, packs the dialog and sets the focus order, then clears both boxes
 * and centres the dialog on its parent. The static getSubDialogSyntax reads the data model using
 * the same key strings the checkbox actions are built with. It produces a "/PRINT" subcommand only
 * when at least one option is set.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.regression;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.RegressionMainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class MetaAnalysisRegressionPrintSubDlg extends BaseSubDialog {
	// labels names
	private static String MODEL_COEFFICIANTS = "IDS_META_MODEL_COEFFICIANTS";
    private static String PARAMETER_ESTIMATES = "IDS_META_DISPLAY_EXPONENTIATED_STATS";
    private static String META_DISPLAY_EXP_STATISTICS = "IDS_META_DISPLAY_EXPONENTIATED_STATS";
    
	private JCheckBox mModelCoefficientCheck;
	private JCheckBox mParamEstimatesCheck;

	public MetaAnalysisRegressionPrintSubDlg(BaseProcedureDialog obp, String dialogTitle) {
		super(obp, dialogTitle, true);
		myInit();
		// Must follow myInit, because the checkboxes it clears are created in initVars.
		setDefaults();
		setLocationRelativeTo(obp);
	}
	
    @Override
    public String getDialogHelpID() {
        return MetaHelpIDHelper.getPrintDialogHelp(new RegressionMainPageInfo(MainPageInfo.MetaAnalysisType.Regression, false));
    }

	protected void init() {
		super.init();
	}

	protected void myInit() {
		// Controls are created first, since the layout and the focus order both add these checkbox
		// instances.
		initVars();
		setupPanel(getViewPanel());
		pack();
		setFocusTraversalPolicy();
	}

	protected void initVars() {
		// Each checkbox's action gets the key string that getSubDialogSyntax later looks up in the
		// data model.
		mModelCoefficientCheck = new JCheckBox(new ToggleButtonAction(this, MODEL_COEFFICIANTS));
		mParamEstimatesCheck = new JCheckBox(new ToggleButtonAction(this, PARAMETER_ESTIMATES));
	}

	@Override
	protected void loadState(DialogDataModel model) {
		super.loadState(model);
		// Runs after the superclass has loaded the model, so any dependent control states follow
		// the loaded values.
		processControlStates();
	}

	private void setDefaults() {
		mModelCoefficientCheck.setSelected(false);
		mParamEstimatesCheck.setSelected(false);
	}

	private void setupPanel(JPanel subDialogPanel) {
		JPanel leftPanel = new JPanel(new GridBagLayout());
		leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
		leftPanel.add(mModelCoefficientCheck);
		leftPanel.add(mParamEstimatesCheck);

		GridBagConstraints gbc = new GridBagConstraints();
		// Cloned because the bottom inset is enlarged below, which keeps the shared standard
		// insets unchanged.
		Insets i = (Insets) DialogUtil.getStandardControlInsets().clone();
		int vGap = DialogUtil.getComponentGroupGap();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		
		// The enlarged bottom inset applies to both the checkbox panel and the filler added after
		// it.
		i.bottom += vGap;
		DialogUtil.addUsingGBL(subDialogPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, i);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The filler in row 1 takes weight 1 on both axes, absorbing spare space so the checkboxes
		// stay at the top left.
		DialogUtil.addUsingGBL(subDialogPanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, i);
	}

	private void setFocusTraversalPolicy() {
		Vector<Component> order = new Vector<Component>();
		order.add(mModelCoefficientCheck);
		order.add(mParamEstimatesCheck);

		// add the command buttons to the order vector
		int nbrButtons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nbrButtons; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}

	public void processControlStates() {		
	}

	public static String getSubDialogSyntax(DialogDataModel dataModel) {
		StringBuilder strBuilder = new StringBuilder();		
		// A key missing from the model (null) counts as unchecked.
		boolean bModelCoeff = (dataModel.getBoolean(MODEL_COEFFICIANTS) != null) ? dataModel.getBoolean(MODEL_COEFFICIANTS).booleanValue() : false;
		boolean bParamEstimates = (dataModel.getBoolean(PARAMETER_ESTIMATES) != null) ? dataModel.getBoolean(PARAMETER_ESTIMATES).booleanValue() : false;
		// With coefficients true and estimates false this yields " COEFF_TEST"; with both true it
		// yields " COEFF_TEST PARAMETER".
		if (bModelCoeff || bParamEstimates) {
			if (bModelCoeff) {
				strBuilder.append(" COEFF_TEST");
			}
			if (bParamEstimates)
				strBuilder.append(" PARAMETER");
		}

		StringBuffer strBuf = new StringBuffer();
		// With neither option set the result is the empty string, so no PRINT subcommand is
		// emitted at all.
		if (strBuilder.toString().trim().length() > 0) {
			strBuf.append("\n");
			strBuf.append(SyntaxUtil.getSubCommand("/PRINT "));
			strBuf.append(strBuilder.toString());
		}
		return strBuf.toString();
	}

    /** on item state change, updates control states and focus order */
    class MyItemListener implements ItemListener {
        @Override
        public void itemStateChanged(ItemEvent event) {
            // Any toggle reapplies the control states and rebuilds the focus order.
            processControlStates();
            setFocusTraversalPolicy();
        }
    }
}
