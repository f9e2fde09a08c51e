/*
 * Shows a warning for the partial least squares dialog that offers OK or a button to define
 * variable properties, and lets the user turn the warning off for later runs. runDialog first
 * checks a stored preference flag. If the flag is set, it returns OK_BUTTON without building
 * anything; otherwise it shows the dialog and returns the button code recorded by the actions.
 * init lays out three wrapped messages and a checkbox, and setupCmdButtonPanel arranges the two
 * buttons to suit the platform. The checkbox action only copies its state into a field; the button
 * actions write the flag to preferences and then dispose the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.regression.partial_least_squares;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.EmptyBorder;

public class DefineMeasuresSubDlg extends BaseSubDialog {

	/**
	 * Preference key under the "dialog_settings" node; any nonzero int stored there makes
	 * runDialog skip the dialog.
	 */
	private static final String DONT_SHOW_DIALOG = "dont_show_pls_define_measures_warning";

	public static final int OK_BUTTON = 1;
	public static final int DEFINE_MEASURES_BUTTON = 2;
	private JCheckBox mDontShowAgainCheck;
	/**
	 * Updated on each checkbox toggle but saved only when one of the two buttons is pressed, so
	 * closing the dialog any other way saves nothing.
	 */
	private boolean mDontShowAgain = false;
	/**
	 * Button code handed back by runDialog; it stays 0 if the dialog closes without either button
	 * action running.
	 */
	private int mButtonPressed = 0;
	

	/**
	 * @param parentDialog
	 * @throws HeadlessException
	 */
	public DefineMeasuresSubDlg(PartialLeastSquaresDlg parentDialog) throws HeadlessException {

		super(parentDialog, null, true);

		setTitle(VersionInfo.getAppVersionString());
		// Packing after the title is set sizes the window before it is positioned over the parent.
		pack();
		setLocationRelativeTo(parentDialog);
	}

	public static int runDialog(PartialLeastSquaresDlg parentDialog) throws HeadlessException {
		
		// Same node and key that both button actions write, so once the flag is saved every later
		// call returns here at once.
		Preferences pTree =  PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings");

		int dontWarn = pTree.getInt(DONT_SHOW_DIALOG, 0);
		if (dontWarn != 0)
		{
			return OK_BUTTON;
		}
		
		DefineMeasuresSubDlg subDlg = new DefineMeasuresSubDlg(parentDialog);
		// The result is read as soon as setVisible returns, so this relies on the call blocking
		// until a button disposes the dialog.
		subDlg.setVisible(true);
		
		return subDlg.mButtonPressed;
	}
	
	@Override
	public void doHelp() {
	}

	/**
	 * Initialize the components of the dialog
	 */
	@Override
	protected void init() {
		
		super.init();

		// Create the text fields for explaining the dialog
		int wrap = 35;
		int rows;
		JTextArea message1 = null;
		// Integer division truncates before Math.ceil sees the value, so a 100-character string
		// with wrap 35 gives 100 / 35 = 2 rows.
		rows = (int)Math.ceil(getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_1").length() /  wrap);
		// Word wrapping at 35 columns; with no border, no opacity and no focus, the area reads
		// like a plain label.
		message1 = new JTextArea( getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_1"), rows, wrap);
		message1.setLineWrap(true);
		message1.setWrapStyleWord(true);
		message1.setBorder(null);
		message1.setOpaque(false);
		message1.setFocusable(false);
		message1.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		JTextArea message2 = null;
		rows = (int)Math.ceil(getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_2").length() /  wrap);
		message2 = new JTextArea( getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_2"), rows, wrap);
		message2.setLineWrap(true);
		message2.setWrapStyleWord(true);
		message2.setBorder(null);
		message2.setOpaque(false);
		message2.setFocusable(false);
		message2.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		JTextArea message3 = null;
		rows = (int)Math.ceil(getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_3").length() /  wrap);
		message3 = new JTextArea( getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_ALERT_LINE_3"), rows, wrap);
		message3.setLineWrap(true);
		message3.setWrapStyleWord(true);
		message3.setBorder(null);
		message3.setOpaque(false);
		message3.setFocusable(false);
		message3.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		
		// Don't show this box again checkbox
		mDontShowAgainCheck = new JCheckBox(new DontShowAgainAction());
		
		// Layout components
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0; c.weighty = 0.0; 
		Insets insides = DialogUtil.getStandardDialogInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		Insets topInsets = DialogUtil.getStandardDialogInsets();
		int topPad = 2;
		
		Insets insets;
		// Only the first message gets horizontal weight, so it takes any extra width; the later
		// rows share its column.
		c.fill = GridBagConstraints.BOTH; c.weightx = 1.0;
		insets = new Insets(topInsets.top, topPad, topPad, insides.right);
		DialogUtil.addUsingGBL (getViewPanel(), message1, c, 0, 0, 1, 1, anchor, insets);

		insets = new Insets(5, topPad, insides.bottom, insides.right);
		c.weightx = 0.0; 
		DialogUtil.addUsingGBL (getViewPanel(), message2, c, 0, 1, 1, 1, anchor, insets);
	
		insets = new Insets(5, topPad, insides.bottom, insides.right);
		c.weightx = 0.0; 
		DialogUtil.addUsingGBL (getViewPanel(), message3, c, 0, 2, 1, 1, anchor, insets);
	
		// Vertical weight on the checkbox row pushes leftover height below it instead of between
		// the messages.
		c.weighty = 1.0; 
		c.fill = GridBagConstraints.NONE;

		insets = new Insets(10, topPad, topPad, insides.right);
		DialogUtil.addUsingGBL (getViewPanel(), mDontShowAgainCheck, c, 0, 3, 2, 1, anchor, insets);

		pack();
	}

	/**
	 * Create our own cmd button panel which handles button placement as
	 * appropriate for GTK+ and Mac as well as Windows
	 */
	@Override
	protected JPanel setupCmdButtonPanel()
	{
		boolean bOnOneLineMode = true;
		JPanel panel = null;
		JButton yesButton;
		JButton noButton;
		Insets buttonGaps = DialogUtil.getStandardButtonInsets();

		// True puts the buttons on a row beneath the content; false stacks them in a column beside
		// it.
		bOnOneLineMode = DialogUtil.areCommandButtonsBelow();

		panel = new JPanel(true);
		yesButton = new JButton(new YesAction());
		noButton = new JButton(new NoAction());
		
		if (bOnOneLineMode) {
			
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int hGap = buttonGaps.left + buttonGaps.right;
			
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
				
				// On the Mac the buttons go in a GridBag layout to control their size.
				// The first button uses GridBagConstraints.NONE so it takes up the
				// extra width without being stretched; the second one is filled
				// horizontally.
				
				panel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				final Insets buttonInsets = new Insets(0, hGap, 0, 0);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				int anchor = GridBagConstraints.FIRST_LINE_END;
			
			    gbc.weighty = 1.0;
			    gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(panel, noButton, gbc, 0, 0, 1, 1, anchor, buttonInsets);
	
				gbc.fill = GridBagConstraints.HORIZONTAL;
			    gbc.weightx = 0.0;
				// With the first button taking the slack and anchored to the line end, the OK
				// button sits at the far right on the Mac.
				DialogUtil.addUsingGBL(panel, yesButton, gbc, 1, 0, 1, 1, anchor, buttonInsets);
			} else {
				// On other platforms the two buttons are centred, with OK first.
				panel.setLayout( new FlowLayout( FlowLayout.CENTER,  hGap, 0));
		        panel.add(yesButton);
		        panel.add(noButton);
			}
		} else {
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int vGap = buttonGaps.top + buttonGaps.bottom;
		    // A vertical box keeps the buttons stacked at their own heights, separated by the
		    // struts.
		    panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
		    // Leading strut keeps the buttons from running to the top.
			panel.add(Box.createVerticalStrut(vGap*2));
			panel.add(yesButton);
			panel.add(Box.createVerticalStrut(vGap));
			panel.add(noButton);
			panel.add(Box.createVerticalStrut(vGap));
		}

        // Pressing Enter triggers OK, which also saves the suppress flag if the box is ticked.
        getRootPane().setDefaultButton(yesButton);

		return panel;
	}

	
	// OK -> close dialog
	class YesAction extends AbstractAction
	{
		YesAction()
		{
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_OK"));
			putValue(MNEMONIC_KEY,
					ResUtil.getCommonDlgAccessKey("IDK_OK"));
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// runDialog reads this code after the dialog is disposed.
			mButtonPressed = OK_BUTTON;
			
			if (mDontShowAgain)
			{
				// Stores 1, so runDialog returns OK_BUTTON from then on without showing anything;
				// nothing in this class clears it again.
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").putInt(DONT_SHOW_DIALOG, 1);
			}
			
			dispose();
		}
	}
	
	class NoAction extends AbstractAction
	{

		NoAction()
		{
			super();
			// The label comes from the general client bundle rather than this dialog's strings,
			// and the mnemonic is a fixed A key.
			ClientResBundle r = (ClientResBundle) ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
			String sDefineVariableProp = r.getString("data_define_var_property");
			
			putValue(NAME, sDefineVariableProp);
			putValue(MNEMONIC_KEY, new Integer(KeyEvent.VK_A));
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Tells the caller the user chose to define measures; the flag is saved exactly as in
			// YesAction.
			mButtonPressed = DEFINE_MEASURES_BUTTON;

			if (mDontShowAgain)
			{
				PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").putInt(DONT_SHOW_DIALOG, 1);
			}
			
			dispose();
		}
	}
	
	class DontShowAgainAction extends AbstractAction
	{
		public DontShowAgainAction()
		{
			super(getResString("IDS_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX"));
			putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_PARTIAL_LEAST_SQUARES_MEASURES_DEFINE_DONT_SHOW_CHECK_BOX_KEY"));
		}

		@Override
		public void actionPerformed(ActionEvent e)
		{
			// Reads the checkbox state rather than flipping the field, so the two always agree
			// however often the box is toggled.
			mDontShowAgain = mDontShowAgainCheck.isSelected();
		}
	}

}
