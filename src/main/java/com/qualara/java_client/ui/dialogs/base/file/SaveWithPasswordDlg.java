/*
 * Builds a modal dialog that asks for a password, its re-entry and an OEM code, shown beside a
 * wrapped caution text, with OK, Cancel and Help buttons. init() does the construction in a fixed
 * order: initVars() creates the text fields and the caution area, setUpUI() places them in the
 * inherited view panel, and the focus order is then built from the three fields plus whatever the
 * command-button panel holds. setupCmdButtonPanel() builds the buttons with a platform-dependent
 * layout and makes OK the default button. The three button actions are inner classes that call
 * back into the dialog: OK calls okClick(), Help calls doHelp() and then dispose(), and Cancel
 * calls dispose().
 */
package com.qualara.java_client.ui.dialogs.base.file;

import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.file.res.FileResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class SaveWithPasswordDlg extends BaseDialog {

	private JButton				mCancelButton;
	private JButton				mOkButton;
	private JButton				mHelpButton;

	/**
	 * Created in initVars(), so these are null until init() has run; the layout and focus methods
	 * both depend on them.
	 */
	private StringTextField	mPasswordTextField;
	private StringTextField	mRePasswordTextField;
	private StringTextField	mOEMTextField;

	/**
	 * A read-only, transparent text area showing the caution resource text, wrapped at word
	 * boundaries with a preferred size of 330 by 100 pixels.
	 */
	private JTextArea		mPasswordDescription;

	public SaveWithPasswordDlg(SpssFrame parent) {
		// Passes true for modality, along with the file dialog resource bundle for the current
		// locale, so getResString() can resolve the title key on the next line.
		super(parent, true,
				ResUtil.getBundle(FileResBundle.getDefaultResourceBundleName(),
						ResUtil.getLocale()), FileResBundle.getImageFolder());

		setTitle(getResString("IDS_SAVE_WITH_PASSWORD_TITLE_LABEL"));
		setLocationRelativeTo(getParent());
	}

	public void doHelp() {

		// Opens a fixed help topic in the base help book; the HelpAction closes the dialog right
		// after this call.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_navigator_publish_dialog");
	}

	protected void init() {
		// Runs the base dialog setup first; setFocusTraversalPolicy() below reads the inherited
		// command-button panel, so it comes after this call.
		super.init();

		JPanel initialMainPanel = getViewPanel();

		// Must come before setUpUI(), which adds the text fields and the caution area to panels;
		// until this call those fields are still null.
		initVars();

		setUpUI(initialMainPanel);
		setFocusTraversalPolicy();

		// Sizes the window from the preferred sizes set during layout, such as the 200 by 200
		// password panel.
		pack();
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = new JPanel(true);
		Insets	cmdBorderInsets	= DialogUtil.getStandardButtonInsets();
		cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// The gap between buttons is the sum of the standard left and right insets; for example, 6
		// + 6 gives 12 pixels.
		int cmdButtonGap = cmdBorderInsets.left + cmdBorderInsets.right;

		mCancelButton = new JButton(new CancelAction());
		mHelpButton =   new JButton(new HelpAction());
		mOkButton =     new JButton(new SaveWithPasswordDlg.OkAction());

		DialogUtil.setupMacHelpButton(mHelpButton);
		cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0)); //top
		// On Mac the Help button sits at the far left of a grid row, while Cancel and OK are
		// pushed to the right edge.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			cmdButtonPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbConstraints = new GridBagConstraints();
			Insets gbbInsets = new Insets(0, cmdButtonGap, 0, 0);

			int anchor = GridBagConstraints.FIRST_LINE_START;
			gbConstraints.weightx = 0.0;
			gbConstraints.weighty = 1.0;
			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton, gbConstraints,0, 0, 1, 1, anchor, null);

			anchor = GridBagConstraints.FIRST_LINE_END;
			// Cancel takes all the spare width (weight 1.0) and anchors to the end of its cell,
			// which pushes it and the OK button after it to the right.
			gbConstraints.weightx = 1.0;
			gbConstraints.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(cmdButtonPanel, mCancelButton, gbConstraints, 1, 0, 1, 1, anchor, gbbInsets);

			gbConstraints.fill = GridBagConstraints.HORIZONTAL;
			gbConstraints.weightx = 0.0;
			// OK goes in column 2 with no weight, right after Cancel, with the button gap on its
			// left.
			DialogUtil.addUsingGBL(cmdButtonPanel, mOkButton, gbConstraints, 2, 0, 1, 1, anchor, gbbInsets);

		} else {
			// On other platforms the buttons are centered in a row in the order OK, Cancel, Help;
			// this order also forms the end of the focus order.
			cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, cmdButtonGap, 0));

			cmdButtonPanel.add(mOkButton);
			cmdButtonPanel.add(mCancelButton);
			cmdButtonPanel.add(mHelpButton);
		}

		// Pressing Enter anywhere in the dialog fires the OK action.
		getRootPane().setDefaultButton(mOkButton);

		DialogUtil.createCmdButtonGroup(cmdButtonPanel);

		return cmdButtonPanel;
	}

	private void setUpUI(JPanel initialMainPanel) {

		JPanel pUpPanel = getUpPasswordPanel();
		// Fixes the password panel's preferred size, so pack() does not shrink it to the fields'
		// minimum widths.
		pUpPanel.setPreferredSize(new Dimension(200, 200));

		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// The password panel takes column 0 and spans two grid rows; the caution panel is placed
		// beside it in column 1.
		DialogUtil.addUsingGBL(initialMainPanel, pUpPanel, gbConstraints, 0, 0, 1, 2, anchor, null);

		gbConstraints.weighty = 1.0;
		gbConstraints.weightx = 1.0;
		int			verticalGap	= 20;
		int			horizontalGap	= 10;
		// The caution panel gets 20 extra pixels above and below and 10 extra on the left, beyond
		// the standard control insets, to keep it apart from the fields.
		Insets	cBoxInsets = new Insets(DialogUtil.getStandardControlInsets().top + verticalGap,
				DialogUtil.getStandardControlInsets().left + horizontalGap,
				DialogUtil.getStandardControlInsets().bottom + verticalGap,
				DialogUtil.getStandardControlInsets().right);

		DialogUtil.addUsingGBL(initialMainPanel, getUpCautionPanel(), gbConstraints, 1, 0, 1, 1, anchor, cBoxInsets);

	}

	/**
	 * Wraps the caution text area in its own grid panel, with 40 extra pixels above and below and
	 * 10 on the left; initVars() must have created the text area first.
	 */
	private JPanel getUpCautionPanel() {
		JPanel pUpPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.weightx = 1.0;
		gbConstraints.weighty = 1.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;

		int	anchor = GridBagConstraints.FIRST_LINE_START;
		int	verticalGap	= 40;
		int	horizontalGap	= 10;
		Insets insets =	new Insets(DialogUtil.getStandardControlInsets().top + verticalGap,
							   DialogUtil.getStandardControlInsets().left + horizontalGap,
							   DialogUtil.getStandardControlInsets().bottom + verticalGap,
							   DialogUtil.getStandardControlInsets().right);
		DialogUtil.addUsingGBL(pUpPanel, mPasswordDescription, gbConstraints, 0, 0, 1, 1, anchor, insets);

		return pUpPanel;
	}


	/**
	 * Sets up upper section - 3 labels and 3 text fields
	 */
	private JPanel getUpPasswordPanel() {
		// Labels and fields alternate down a single column in rows 0 to 5, with each label
		// directly above its field.
		JPanel pUpPanel = new JPanel(new GridBagLayout());
		JLabel label1 = DialogUtil.createLabel(this, "IDS_SAVE_WITH_PASSWORD_PASSWORD_LABEL");
		JLabel label2 = DialogUtil.createLabel(this, "IDS_SAVE_WITH_PASSWORD_REENTER_PASSWORD_LABEL");
		JLabel label3 = DialogUtil.createLabel(this, "IDS_SAVE_WITH_PASSWORD_OEM_CODE_LABEL");

		GridBagConstraints gbConstraints = new GridBagConstraints();
		gbConstraints.weightx = 0.0;
		gbConstraints.weighty = 0.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;


		// Each row is indented 30 pixels beyond the standard left inset and has 10 extra pixels
		// below it.
		Insets cBoxInsets = new Insets(DialogUtil.getStandardControlInsets().top,
								DialogUtil.getStandardControlInsets().left + 30,
								DialogUtil.getStandardControlInsets().bottom+10 ,
								DialogUtil.getStandardControlInsets().right);

		gbConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pUpPanel, label1, gbConstraints, 0, 0, 1, 1, anchor, cBoxInsets);

		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		// Sets the shared insets object back to the same values; it is then reused for every
		// remaining row.
		cBoxInsets.set(DialogUtil.getStandardControlInsets().top,
				DialogUtil.getStandardControlInsets().left + 30,
				DialogUtil.getStandardControlInsets().bottom+10 ,
				DialogUtil.getStandardControlInsets().right);
		DialogUtil.addUsingGBL(pUpPanel, mPasswordTextField, gbConstraints, 0, 1, 1, 1, anchor, cBoxInsets);

		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pUpPanel, label2, gbConstraints, 0, 2, 1, 1, anchor, cBoxInsets);

		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pUpPanel, mRePasswordTextField, gbConstraints, 0, 3, 1, 1, anchor, cBoxInsets);

		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pUpPanel, label3, gbConstraints, 0, 4, 1, 1, anchor, cBoxInsets);

		// Only the last row, the OEM code field, takes weight, so spare space collects below the
		// fields rather than between them.
		gbConstraints.weighty = 1.0;
		gbConstraints.weightx = 1.0;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pUpPanel, mOEMTextField, gbConstraints, 0, 5, 1, 1, anchor, cBoxInsets);

		return pUpPanel;
	}

	/** Sets up the components traversal uiOrder */
	private void setFocusTraversalPolicy() {
		// The focus order is the three text fields from top to bottom, then each component of the
		// command-button panel in panel order: Help, Cancel, OK on Mac, and OK, Cancel, Help
		// elsewhere.
		Vector<Component> uiOrder = new Vector<Component>();

		uiOrder.add(mPasswordTextField);
		uiOrder.add(mRePasswordTextField);
		uiOrder.add(mOEMTextField);

		int bCnt = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < bCnt; i++) {
			Component c = mCmdButtonPanel.getComponent(i);
			uiOrder.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(uiOrder, false));

	}

	private void initVars() {
		mPasswordTextField = new StringTextField();
		mRePasswordTextField = new StringTextField();
		mOEMTextField = new StringTextField();

		mPasswordDescription = new JTextArea(getResString("IDS_SAVE_WITH_PASSWORD_CAUTION_LABEL"));
		mPasswordDescription.setLineWrap(true);
		mPasswordDescription.setWrapStyleWord(true);
		// Four rows of wrapped text; setOpaque(false) lets the dialog background show through, so
		// the area reads as a label.
		mPasswordDescription.setRows(4);
		mPasswordDescription.setOpaque(false);
		mPasswordDescription.setEditable(false);
		mPasswordDescription.setPreferredSize(new Dimension(330, 100));
	}

	private void okClick() {
	}
//
//	  All Panel Actions
//
	private class OkAction extends AbstractAction {
		OkAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent e) {
			okClick();
		}
	}

	private class HelpAction extends AbstractAction {
		HelpAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent e) {
			// Shows help and then closes the dialog, so nothing entered remains after Help is
			// pressed.
			doHelp();
			dispose();
		}
	}

	private class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e) {
			// Closes the dialog without reading the fields.
			dispose();
		}
	}



}
