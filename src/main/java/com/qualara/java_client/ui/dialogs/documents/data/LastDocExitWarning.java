/*
 * Asks a yes/no question in a dialog with a question icon, two prompt lines, a "don't show again"
 * checkbox and Yes/No buttons, and reports the answer as a boolean. runDialog() is the entry
 * point. It checks a user preference first, builds and shows the dialog only when needed, and
 * returns whether Yes was chosen. The buttons and an application-wide AWT key listener both lead
 * to processYesAction() or processNoAction(), and both of those dispose the dialog. Yes also
 * stores the checkbox choice so that later runDialog() calls skip the dialog.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class LastDocExitWarning extends BaseDialog 
{
	/**
	 * This listener is registered for the whole application in the constructor and removed
	 * when a Yes or No access key is caught or when the dialog shown by runDialog() closes.
	 */
	MyAWTKeyEventListener mMyAWTKeyEventListener = new MyAWTKeyEventListener();
	/**
	 * Preference key under the "dialog_settings" node; a nonzero int makes runDialog() skip the
	 * dialog.
	 */
	private final static String DONT_SHOW_DIALOG = "dont_show_last_de_warning";

	private JCheckBox mDontShowAgainCheck;
	private boolean   mDontShowAgain = false;
	/**
	 * Set only by processYesAction(); it stays false when No is chosen, so runDialog() then
	 * returns false.
	 */
	private boolean   mOKPressed = false;
	
	private JButton mYesButton;
	

	public LastDocExitWarning(JFrame frame) throws HeadlessException 
	{
		super(frame, true, ResUtil.getBundle(null, null), null);

	    setTitle(VersionInfo.getAppVersionString());
	    
		// intercept the Yes/No access keys anywhere while the dialog is up
		Toolkit.getDefaultToolkit().addAWTEventListener(mMyAWTKeyEventListener, AWTEvent.KEY_EVENT_MASK);
		
		pack();
		setLocationRelativeTo(frame);
	}
	
	public static boolean runDialog(JFrame frame) throws HeadlessException
	{
		// getInt falls back to 0 when the key is absent, so the dialog shows until Yes is pressed
		// with the checkbox ticked, which stores 1. From then on runDialog() returns true without
		// building the dialog.
		int skiplastdewarn = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings")
				.getInt(DONT_SHOW_DIALOG, 0);
		if (skiplastdewarn != 0)
			return true;
		
		LastDocExitWarning dlg = new LastDocExitWarning(frame);

		// Focus is requested before setVisible so that Yes holds the initial focus.
		dlg.mYesButton.requestFocusInWindow();
		dlg.setVisible(true);
		// The answer is read after setVisible returns, and the listener is removed here as well so
		// it covers closes that did not go through the key listener, such as clicking a button.
		Toolkit.getDefaultToolkit().removeAWTEventListener(dlg.mMyAWTKeyEventListener);
		
		return dlg.mOKPressed;
	}

	public void doHelp() {
	}

    // Builds the question icon, the prompt labels and the "don't show again" checkbox.
    protected void init() 
    {
    	super.init();
    	
		GridBagConstraints c = new GridBagConstraints();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;	//no resize/padding
		Insets dlgInsets = DialogUtil.getStandardDialogInsets();
		int curCol = 0;
		int curRow = 0;
		int colSpan = 1;
		int rowSpan = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		// question icon
		UIDefaults defs = UIManager.getLookAndFeel().getDefaults();
		JLabel warnIconLabel = new JLabel(defs.getIcon("OptionPane.questionIcon", ResUtil.getLocale()));
		
		// The icon spans rows 0 and 1 beside both prompt labels; its top inset of 8 matches the
		// first label's top inset so their tops line up.
		Insets iconInsets = new Insets(8, dlgInsets.left, dlgInsets.bottom, 4);
		DialogUtil.addUsingGBL(getViewPanel(), warnIconLabel, c, 
				curCol, curRow, 1, 2, anchor, iconInsets);
		curCol++;
		
		// warning text
		String str = getResString("ERR_LAST_EDITOR_QUERY");
		JLabel warnTextLabel = new JLabel(str);
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		// Horizontal fill with weightx 1.0 lets the labels take the remaining width; c keeps these
		// settings for the following rows.
		Insets textInsets = new Insets(8, 2, 2, dlgInsets.right);
		DialogUtil.addUsingGBL(getViewPanel(), warnTextLabel, c, 
				curCol, curRow, 1, 1, anchor, textInsets);
		curRow++;

		// continue prompt
		str = getResString("ERR_CONTINUE_PROMPT");
		JLabel continuePromptLabel = new JLabel(str);
		textInsets = new Insets(2, 2, dlgInsets.bottom, dlgInsets.right);
		DialogUtil.addUsingGBL(getViewPanel(), continuePromptLabel, c, 
				curCol, curRow, 1, 1, anchor, textInsets);
		curRow++;
		curCol = 0;
		
		// Row 2 spans both columns; setLabelFor below ties this empty label to the checkbox.
		JLabel spaceLabel = new JLabel("");
		DialogUtil.addUsingGBL(getViewPanel(), spaceLabel, c, curCol, curRow,
				2, 1, anchor, textInsets);
		
		// "don't show again" checkbox
		mDontShowAgainCheck =
			new JCheckBox(new DontShowAgainAction());
        spaceLabel.setLabelFor(mDontShowAgainCheck);

        // weighty 1.0 lets the checkbox row take up any extra vertical space.
        c.weighty = 1.0;
		Insets checkBoxInsets = new Insets(2, dlgInsets.left, 2, dlgInsets.right);
		DialogUtil.addUsingGBL(getViewPanel(), mDontShowAgainCheck, c, 
				curCol, curRow, 2, 1, anchor, checkBoxInsets);

    }
    
    /**
	 * Sets up the command button panel holding the Yes and No buttons.
	 * 
	 * @return A component containing the main command buttons for the dialog.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		JPanel jp = new JPanel(true);
		Insets cmdBtnInsets = DialogUtil.getStandardButtonInsets();
		// Holds the result of areCommandButtonsBelow(). When it is true the buttons are laid out
		// in a row; otherwise they are stacked in a column with a left border gap.
		boolean above = DialogUtil.areCommandButtonsBelow();
		
		// Allocate the buttons
		mYesButton = new JButton(new YesAction());
		JButton noButton = new JButton(new NoAction());
		SpssButtonGroup bgroup = new SpssButtonGroup() ;
		bgroup.add(mYesButton);
		bgroup.add(noButton);
		
		if (above)
		{
			jp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int horGap = cmdBtnInsets.left + cmdBtnInsets.right;
			// On Mac, No sits in column 0 with weightx 1.0 and a FIRST_LINE_END anchor, which
			// pushes both buttons right and leaves Yes rightmost in column 1.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC)
			{
				jp.setLayout(new GridBagLayout());
				
				GridBagConstraints gbc = new GridBagConstraints();
				Insets
					zInsets = new Insets (0, horGap, 0, 0);
				
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weighty = 1.0;
				gbc.weightx = 1.0;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(jp, noButton, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, zInsets);
				
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0.0;
				DialogUtil.addUsingGBL(jp, mYesButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, zInsets);
			}
			else
			{
				// Elsewhere the buttons are centered, with Yes first.
				FlowLayout fl = new FlowLayout(FlowLayout.CENTER, horGap, 0);
				jp.setLayout(fl);
				jp.add( mYesButton );
				jp.add( noButton  );
			}
		}
		else
		{
			jp.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int verticalGap = (cmdBtnInsets.top + cmdBtnInsets.bottom);
			BoxLayout bl = new BoxLayout(jp, BoxLayout.Y_AXIS);
			jp.setLayout(bl);
			// A double-height strut goes above Yes and single struts go between and below the
			// buttons.
			jp.add( Box.createVerticalStrut(verticalGap*2));
			jp.add( mYesButton );
			jp.add( Box.createVerticalStrut(verticalGap));
			jp.add( noButton  );
			jp.add( Box.createVerticalStrut(verticalGap));
		}
		
		// Enter triggers Yes. The global key listener is removed once the dialog closes.
		this.getRootPane().setDefaultButton(mYesButton);
		return jp;
	}
	
	
	class DontShowAgainAction extends AbstractAction
	{
		public DontShowAgainAction()
		{
			super(getResString("IDS_DONT_SHOW_AGAIN")); 
			// As with Yes and No, the mnemonic is set only when not on Mac.
			if(OSCheck.getOSType() != OSInfo.OSType.MAC)
				putValue(MNEMONIC_KEY, getDlgAccessKey("IDK_DONT_SHOW_AGAIN_KEY")); 
		}
		
		@Override
        public void actionPerformed(ActionEvent ae)
		{    
			// This runs on every toggle, so the flag mirrors the checkbox; it is consulted only
			// when Yes is chosen.
			mDontShowAgain = mDontShowAgainCheck.isSelected();
		}
	}

	
	/**
	 * Actions for the Yes button
	 */
	class YesAction extends AbstractAction 
	{
		YesAction() {
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_YES"));
			if(OSCheck.getOSType() != OSInfo.OSType.MAC)
				putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_YES"));
		}

		public void actionPerformed(ActionEvent e) 
		{
			processYesAction();
		}
	}
	
	private void processYesAction()
	{
		mOKPressed = true;
		
		// With the checkbox ticked, the stored 1 makes later runDialog() calls return true at
		// once; the No path never stores anything.
		if(mDontShowAgain) 
		{
			PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings").putInt(DONT_SHOW_DIALOG, 1);
		}
		
		dispose();	
	}
	
	/**
	 * Actions for the No button.
	 */
	class NoAction extends AbstractAction 
	{
		NoAction() {
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_NO"));
			if(OSCheck.getOSType() != OSInfo.OSType.MAC)
				putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey("IDK_NO"));
		}

		public void actionPerformed(ActionEvent e) 
		{
			processNoAction();
		}
	}
	
	private void processNoAction()
	{
		dispose();
	}

	// this is used to listen to key events anywhere, so the Yes/No access keys answer the dialog
	private class MyAWTKeyEventListener implements AWTEventListener 
	{
		public void eventDispatched(AWTEvent event) 
		{
			// Each key event from any component in the application is compared with the Yes and No
			// access-key codes. A match answers the dialog just as the matching button would, and
			// the listener then unregisters itself so that later keys no longer reach it.
			if (event.getSource() instanceof Component)
			{
				if (event instanceof KeyEvent)
				{
					if (((KeyEvent)event).getKeyCode() == ResUtil.getCommonDlgAccessKey("IDK_YES").intValue())
					{
						processYesAction();
						Toolkit.getDefaultToolkit().removeAWTEventListener(mMyAWTKeyEventListener);	
					}
					else if (((KeyEvent)event).getKeyCode() == ResUtil.getCommonDlgAccessKey("IDK_NO").intValue())
					{
						processNoAction();
						Toolkit.getDefaultToolkit().removeAWTEventListener(mMyAWTKeyEventListener);	
					}
				}
			}
		}
	}
	

}
