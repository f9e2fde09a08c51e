package com.qualara.java_client.ui.doc_types.output.ai_assistant;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Description: Edits the advanced settings of the output assistant.
 */
public class OutputAssistantAdvancedDlg extends BaseDialog
{
	//===========================================================
    // Instance variable declarations
    //

    private float mInitialTemperature;
    private int mInitialMaxTokens;
    private int mInitialTimeout;

	private IntTextField mMaxTokens;
	private IntTextField mTimeLimit;
	
	private JSlider mTemperatureSlider;
    private String mTemperature;
	private JLabel mTemperatureLabel;
	
	boolean mOkPressed;
	
	protected JButton mHelpButton;
	protected HelpAction mHelpAction;

	//===========================================================
	// Constructor section
	//
	
	public OutputAssistantAdvancedDlg(BaseDialog dialog, float initialTemperature, int initialMaxTokens, int initialTimeout)
	{
		super(dialog,
			  dialog.getResString("IDS_AI_ADVANCED_DLG_TITLE"),
			  true,
			  ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
			  ClientResBundle.getImageFolder());
        
        mInitialTemperature = initialTemperature;
        mInitialMaxTokens = initialMaxTokens;
        mInitialTimeout = initialTimeout;

        // The initial values must be stored before this, because setDefaults reads them.
        initialize();
		pack();
		setLocationRelativeTo(getParent());
	}
	
	//=========================================================
	// Method section
	//

	@Override
	public void doHelp()
	{
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
	}
	
	public String getDialogHelpID()
	{
		return "AI_output_assitnt";
	}
	
	/**
	 * Returns whether OK was pressed.
	 */
	public boolean okPressed()
	{
		return(mOkPressed);
	}

	public float getTemperature()
	{
        // Slider runs 0 to 10, so a value of 7 gives about 0.7; float multiplication can give
        // values like 0.70000005.
        return(mTemperatureSlider.getValue() * 0.1f);
	}

	public int getMaxTokens()
	{
		// Falls back to the initial value if the field is empty or not a plain integer.
		try
		{
			return(Integer.parseInt(mMaxTokens.getText()));
		}
		catch (NumberFormatException e)
		{
			return(mInitialMaxTokens);
		}
	}

	public int getTimeLimit()
	{
		try
		{
			return(Integer.parseInt(mTimeLimit.getText()));
		}
		catch (NumberFormatException e)
		{
			return(mInitialTimeout);
		}
	}

	protected JPanel setupCmdButtonPanel() {

		JPanel btnPanel = new JPanel(true);
		Insets btnControlInsets = DialogUtil.getStandardButtonInsets();
		// Support for differences in GUI L&F here
		boolean isGTKCPHL = DialogUtil.areCommandButtonsBelow();
		
		// Help button
		mHelpAction = new HelpAction();
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);
		// OK button
		JButton okButton = new JButton(new AbstractAction(getResString("IDS_OK"))
		{
			public void actionPerformed(ActionEvent evt)
			{
				mOkPressed = true;
				dispose();
			}
		});
		// Cancel Button
		JButton cancelButton = new JButton(new AbstractAction(getResString("IDS_CANCEL"))
		{
			public void actionPerformed(ActionEvent evt)
			{
				dispose();
			}
		});
		
		if (isGTKCPHL)
		{
			btnPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			// Buttons in a row below the dialog: Mac uses a grid bag layout, everything else a centered flow layout.
			int edgeIndent = btnControlInsets.left + btnControlInsets.right;
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			{
				btnPanel.setLayout(new GridBagLayout());
				GridBagConstraints constraints = new GridBagConstraints();
				Insets insets = new Insets(0, edgeIndent, 0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_END;
				// Mac sets Cancel and OK together on the right side...
				constraints.weighty = 1.0;
				constraints.weightx = 1.0;
				constraints.fill = GridBagConstraints.NONE;
				// Added out of grid order; the gridx values 0 to 2, not the call order, put Help
				// on the left.
				DialogUtil.addUsingGBL(btnPanel, cancelButton, constraints, 1, 0, 1, 1, anchor, insets);
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.weightx = 0.0;
				DialogUtil.addUsingGBL(btnPanel, okButton, constraints, 2, 0, 1, 1, anchor, insets);
				// ...and Help anchored on the left.
				constraints.weightx = 0.0;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(btnPanel, mHelpButton, constraints, 0, 0, 1, 1, anchor, insets);
			} else { // Everything Else layout.
				btnPanel.setLayout(new FlowLayout(FlowLayout.CENTER, edgeIndent, 0));
				btnPanel.add(okButton);
				btnPanel.add(cancelButton);
				btnPanel.add(mHelpButton);
			}
		}
		else // Default: buttons to the right of the dialog
		{
			btnPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			// Layout: stacked, equal size buttons anchored at the top of a panel
			int nextAvailableY = btnControlInsets.top + btnControlInsets.bottom;
			btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));
			btnPanel.add(Box.createVerticalStrut(nextAvailableY * 2)); // spacer between dialog and button panel's top
			btnPanel.add(okButton);
			btnPanel.add(Box.createVerticalStrut(nextAvailableY));
			btnPanel.add(cancelButton);
			btnPanel.add(Box.createVerticalStrut(nextAvailableY));
			btnPanel.add(mHelpButton);
		}
		
		// Set the default button ahead of using the CmdButtonGroup object.
		getRootPane().setDefaultButton(okButton);
		// Group the command buttons
		DialogUtil.createCmdButtonGroup(btnPanel);
		
		return(btnPanel);
	}

    /**
	 * Builds the dialog contents and sets default values.
	 */
	protected void initialize()
    {
        super.init();
        initVars();
        setDefaults();
		JPanel mainPnl = getViewPanel();
		Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		JPanel controlPnl;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// Explanatory prompt
		controlPnl = new JPanel(new GridBagLayout());
		// Extra gap under the prompt only; the next line restores the bottom inset for the
		// settings rows.
		controlInsets.bottom += 30;
		DialogUtil.addUsingGBL(mainPnl,
			new SpssMultiLineLabel(ResUtil.getString("IDS_ADVANCED_PROMPT"), 0, 450), constraints, 0, 0, 2, 1, anchor, controlInsets);
		controlInsets.bottom -= 30;
		// Reset layout to flush left at top
		constraints.weighty = 0.0;
		constraints.weightx = 0.0;
		DialogUtil.addUsingGBL(controlPnl, new JLabel(getResString("IDS_MAX_TOKENS") + ":"), constraints, 0, 0, 1, 1, anchor, controlInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPnl, mMaxTokens, constraints, 1, 0, 1, 1, anchor, controlInsets);
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(controlPnl, new JLabel(getResString("IDS_TIME_LIMIT") + ":"), constraints, 0, 1, 1, 1, anchor, controlInsets);
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPnl, mTimeLimit, constraints, 1, 1, 1, 1, anchor, controlInsets);
		// Temperature
		controlInsets.top += 6;
		constraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(controlPnl, mTemperatureLabel, constraints, 0, 2, 2, 1, anchor, controlInsets);
		controlInsets.top -= 6;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(controlPnl, mTemperatureSlider, constraints, 0, 3, 2, 1, anchor, controlInsets);
		// Left, right labels
		controlInsets.top = -12; controlInsets.left += 6;
		DialogUtil.addUsingGBL(controlPnl, new JLabel(getResString("IDS_DETERMINISTIC")), constraints, 0, 4, 1, 1, anchor, controlInsets);
		controlInsets.left -= 6; controlInsets.right += 6;
		JLabel rightLabel = new JLabel(getResString("IDS_CREATIVE"));
		rightLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(controlPnl, rightLabel, constraints, 1, 4, 1, 1, GridBagConstraints.FIRST_LINE_END, controlInsets);
		
		// Add the settings panel
		controlInsets.top = 1; controlInsets.right -= 6;
		DialogUtil.addUsingGBL(mainPnl, controlPnl, constraints, 0, 1, 2, 1, anchor, controlInsets);
		
        //setup the tab order for the components
        setFocusTraversalPolicy();
	}
	
	/**
	 * Method for initializing dialog variables and add listeners
	 */
	protected void initVars()
	{
        mTemperature = getResString("IDS_TEMPERATURE") + ": ";
        // Range 0 to 10 with a start of 5 stands for temperatures 0.0 to 1.0 in steps of 0.1.
        mTemperatureSlider = new JSlider(0, 10, 5);
        mTemperatureLabel = new JLabel(mTemperature);
        mTemperatureSlider.addChangeListener(e ->
        {
            // Shown with one decimal, so 0.70000005 displays as 0.7.
            mTemperatureLabel.setText(mTemperature + String.format("%.1f", getTemperature()));
        });
		// Limits are 0 to 100000 tokens and 0 to 216000000 for the time limit.
		mMaxTokens = new IntTextField(0, 100000, true);
		mTimeLimit = new IntTextField(0, 216000000, true);
	}
	
	/**
	 * Set default values for certain dialog variables
	 */
	private void setDefaults()
	{
		// Display the values
		mMaxTokens.setText("" + mInitialMaxTokens);
		mTimeLimit.setText("" + mInitialTimeout);
        // Runs before setValue below, so it shows the slider's starting value of 5 as 0.5
        // unformatted; the value change that follows, if any, rewrites it through the listener.
        mTemperatureLabel.setText(mTemperature + getTemperature());
        mTemperatureSlider.setPaintTicks(true);
        mTemperatureSlider.setSnapToTicks(true);
        mTemperatureSlider.setPaintLabels(true);
        // Truncating cast: 0.69 becomes 6, so the slider can show one step below the passed
        // temperature; values outside 0 to 1 are out of the slider's range.
        mTemperatureSlider.setValue((int)(mInitialTemperature * 10));
        // Keeps the default height and widens the slider to 350 pixels so the tick labels fit.
        mTemperatureSlider.setPreferredSize(new Dimension(350, mTemperatureSlider.getPreferredSize().height));

		// No action until the user presses OK.
		mOkPressed = false;
	}	// setDefaults
	
	/**
	 * Sets the tab order: the settings fields, then the command buttons.
	 */
	private void setFocusTraversalPolicy()
	{
		Vector<Component> order = new Vector<>();
		// Panel items first
		order.add(mMaxTokens);
		order.add(mTimeLimit);
		order.add(mTemperatureSlider);

		// The order of the command button panel is enforced regardless of the implementation
		int componentCount = mCmdButtonPanel.getComponentCount();
		// Keeps the button panel's own child order after the settings fields in the tab sequence.
		for (int i = 0; i < componentCount; i++)
		{
			order.add(mCmdButtonPanel.getComponent(i));
		}
		// Set the policy as provided.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}	// setFocusTraversalPolicy

	//===========================================================
	// Class section
	//
	
	/**
	 * Action of the Help button
	 */
	protected class HelpAction extends AbstractAction
	{
		/**
		 *Help button
		 */
		HelpAction()
		{
			// Set the button properties
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
		}
		public void actionPerformed(ActionEvent ae)
		{
			doHelp();
		}
	}	// class HelpAction

}	// class OutputAssistantAdvancedDlg
