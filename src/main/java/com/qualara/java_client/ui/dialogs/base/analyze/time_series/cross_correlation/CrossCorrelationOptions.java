/*
 * Shows an options sub-dialog for the cross-correlation procedure with a maximum-lags field and a
 * check box tied to the parent dialog's periodicity. init creates the controls in initVars, fills
 * them from the parent's data model in setDefaults, lays them out and then builds the tab order,
 * so the controls must exist before either later step. Each edit to the lags field re-enables or
 * disables Continue, and continuePressed checks the lag against the current periodicity, sending
 * focus back to the field when the check fails.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.cross_correlation;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Options sub-dialog for the Cross-correlation procedure.
 */
public class CrossCorrelationOptions extends BaseSubDialog implements javax.swing.event.DocumentListener
{

	/**
	 * Key handed to the TextFieldAction that links the lags field to the parent dialog.
	 */
	final static String  MAX_LAGS_KEY = "MAX_LAG_VAL";
	/**
	 * Key for the check box's ToggleButtonAction.
	 */
	final static String  DISLAY_CORREL_LAG_CHECK_KEY = "IDS_CROSS_CORREL_PERIOD_LAG_CHECK";

	/**
	 * Constructs the Options sub-dialog of the given procedure dialog.
	 */
	public CrossCorrelationOptions(BaseProcedureDialog parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_CROSS_CORREL_OPTIONS_TITLE"), true);
	}

	public boolean continuePressed()
	{
		boolean bRet = true;
		// Parsed without a guard because enableDisableContinue keeps Continue disabled while the
		// field is empty.
		int lag = Integer.parseInt(mMaxLagsText.getText());

		if (mDisplayCorrelLagCheck.isSelected())
		{
			// With the box checked the lag must exceed the periodicity; with periodicity 12, a lag
			// of 7 fails and 13 passes.
			if (lag <= mCurPeriod)
			{
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CROSS_CORREL_PERIOD_LAG_MSG"), com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
				bRet = false;
			}
		}
		else if (lag == 0)
		{
			// Without the box checked, the only value refused is zero.
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_CROSS_CORREL_OUT_OF_RANGE_MSG"), com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
			bRet = false;
		}

		if (!bRet)
		{
			// Post a runnable to set the focus back on the max lags field and select its text.
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					mMaxLagsText.requestFocus();
					mMaxLagsText.selectAll();
				}
			});
		}

		return bRet;
	}

	/**
	 * Every insert, remove or attribute change rechecks whether the field is empty.
	 */
	public void insertUpdate(javax.swing.event.DocumentEvent e)
	{
		enableDisableContinue();
	}

	public void removeUpdate(javax.swing.event.DocumentEvent e)
	{
		enableDisableContinue();
	}

	public void changedUpdate(javax.swing.event.DocumentEvent e)
	{
		enableDisableContinue();
	}

	/**
	 * Returns the topic ID for this dialog for use with F1 help.
	 */
	public String getDialogHelpID()
	{
		return "idh_ccfu_opts";
	}

	protected void init()
	{
		super.init();
		initVars();
		// Runs after initVars because it writes into the controls created there.
		setDefaults();

		JPanel p = getViewPanel();
		JPanel viewPanel = setupViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        // Weights of 1 with BOTH fill let the view panel take the whole dialog area.
        DialogUtil.addUsingGBL(p, viewPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Built after layout so the command buttons already sit in mCmdButtonPanel.
		setTabPolicy();
		pack();
	}

	private void initVars()
	{
		TextFieldAction maxLagAction;

		// Max lags edit control
		maxLagAction = new TextFieldAction(mParentDlg, MAX_LAGS_KEY);
		mMaxLagsText = new ContextEnabledTextField();
		mMaxLagsText.setAction(maxLagAction);
		// Limits the field to three characters, matching the three columns set in setDefaults.
		mMaxLagsText.setDocument(new FixedLengthNumericDocument(3, true, false));
		mMaxLagsText.addFocusListener(new FocusAdapter()
		{
			// Selecting all text on focus lets typing replace the current value at once.
			public void focusGained(FocusEvent e)	{	mMaxLagsText.selectAll();	}
		});
		// This listener ties Continue to whether the field holds text.
		mMaxLagsText.getDocument().addDocumentListener(this);

        // Display correlation lag periodicity check box
        ToggleButtonAction toggleAction = new ToggleButtonAction(this, DISLAY_CORREL_LAG_CHECK_KEY);
		mDisplayCorrelLagCheck = new JCheckBox();
		mDisplayCorrelLagCheck.setAction( toggleAction );

        // Set tab order
        mTabOrder = new java.util.Vector<Object>();
	}

	private void setDefaults()
	{
		// Setting text fires the document listener, so Continue starts enabled with the default of
		// 7.
		mMaxLagsText.setText("7");
		mMaxLagsText.setColumns(3);

		// Disable the display correlations lag option if the periodicity is set to "None"
		String per = mParentDlg.getDialogDataModel().getString("PERIODICITY_LABEL");
		// The periodicity label is either the "None" resource string or an integer string; any
		// other text would make parseInt throw.
		if (per.equals( getResString("IDS_CROSS_CORREL_PERODICITY_NONE")) )
			mDisplayCorrelLagCheck.setEnabled(false);
        else
            mCurPeriod = Integer.parseInt(per);
	}

    private JPanel setupViewPanel()
    {
        JPanel p = new JPanel(true);
		p.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets ctrlInsets = DialogUtil.getStandardControlInsets();

        JLabel lbl = DialogUtil.createLabel(mParentDlg, "IDS_CROSS_CORREL_MAX_LAG_LABEL");
        lbl.setLabelFor(mMaxLagsText);
        DialogUtil.addUsingGBL(p, lbl, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlInsets);
        // The field sits in column 2, leaving column 1 empty between label and field.
        DialogUtil.addUsingGBL(p, mMaxLagsText, gbc, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctrlInsets);

        // Giving the last row all the vertical weight keeps both rows packed at the top.
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(p, mDisplayCorrelLagCheck, gbc, 0, 1, 3, 1, GridBagConstraints.FIRST_LINE_START, ctrlInsets);

        return p;
    }

    private void setTabPolicy()
    {
        mTabOrder.add(mMaxLagsText);
        mTabOrder.add(mDisplayCorrelLagCheck);
        // Command buttons follow the two controls in the panel's own order.
        int cnt = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < cnt; i++)
            mTabOrder.add(mCmdButtonPanel.getComponent(i));
        DialogFocusTraversalPolicy focusPolicy = new DialogFocusTraversalPolicy(mTabOrder, false);
        this.setFocusTraversalPolicy(focusPolicy);
    }

	private void enableDisableContinue()
	{
		// An empty string disables Continue; the length test runs first, so the null test never
		// guards it.
		if (mMaxLagsText.getText().length() == 0 || mMaxLagsText.getText() == null)
			enableContinue(false);
		else
			enableContinue(true);
	}


	// Instance Vars
	private ContextEnabledTextField 	mMaxLagsText;
	private JCheckBox                   mDisplayCorrelLagCheck;
	private java.util.Vector<Object>    mTabOrder;
	/**
	 * Stays 0 when the periodicity is "None", since setDefaults only sets it for a numeric
	 * periodicity.
	 */
	private int							mCurPeriod;
}
