package com.qualara.java_client.ui.dialogs.complex_samples;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;

import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * The Options Dialog for complex samples procedures
 */
public class ComplexSamplesOptions extends BaseSubDialog {

	public final static String ALL_IN_SAME_KEY = "IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE";
	final static String EACH_IN_SEPARATE_KEY = "IDS_COMPLEX_SAMPLES_RADIO_SEPARATE_TABLE";

	/**
	 * The group of radio buttons for the OptionsDlg.
	 */
	private SpssButtonGroup mGroup;

	/**
	 * The button to indicate that all splits shall be shown in the same table.
	 */
	private JRadioButton mSameRadio;

	/**
	 * The button to indicate that each split shall be shown in a separate table
	 */
	private JRadioButton mSeparateRadio;

	/**
	 * Constructor
	 * @param parentDlg The parent dialog
	 * @param title The dialog title
	 */
	public ComplexSamplesOptions(BaseProcedureDialog parentDlg, String title) {
		// The title is set after construction rather than passed to super, which is given an empty
		// string; the dialog is always modal and uses the complex samples resource bundle.
		super(parentDlg, "", true,
				ComplexSamplesResBundle.getDefaultResourceBundleName(),
				ComplexSamplesResBundle.getImageFolder());
		setTitle(title);
	}

	/**
	 * Returns the dialog help id
	 * @return the dialog help id
	 */
	public String getDialogHelpID() {
		return "idh_idd_csan_options";
	}

	/**
	 * Initialize the dialog.
	 */
	protected void init() {
		// Runs first so mCmdButtonPanel exists before setFocusTraversalPolicy() reads it.
		super.init();
		initVars();
		setDefaults();
		JPanel panel = this.getViewPanel();
		JPanel radioPanel = PanelFactory.getBasicPanel(new JComponent[] {mSameRadio, mSeparateRadio},
				PanelFactory.PanelType.yaxis,
				getResString("IDS_COMPLEX_SAMPLES_OPTIONS_BORDER"));

		int defAnchor = GridBagConstraints.FIRST_LINE_START;
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, radioPanel, c ,0,0,1,1,defAnchor, null);
		// The group must exist before setFocusTraversalPolicy(), which puts it first in the order.
		mGroup = DialogUtil.createButtonGroup(radioPanel);
		setFocusTraversalPolicy();
		pack();
	}

	protected void initVars() {
        // Actions are bound to the parent dialog, not this one, so toggling these radios is
        // handled by the parent.
        mSameRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, ALL_IN_SAME_KEY));
        mSeparateRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, EACH_IN_SEPARATE_KEY));
	}

	private void setDefaults() {
		// One of the two radios is always selected; all splits in the same table is the default.
		mSameRadio.setSelected(true);
	}

	/**
	 * Set focus traversal policy
	 * radio button group, then the command buttons
	 */
	private void setFocusTraversalPolicy() {
		Vector<Object> v = new Vector<Object>();
		v.add(mGroup);
		int commandButtonCount = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < commandButtonCount ; i++) {
			// Every component of the command panel is added, not just buttons, unlike the save
			// dialog.
			v.add(mCmdButtonPanel.getComponent(i));
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v,false));
	}
}
