/*
 * Builds a dialog that shows one peer-to-peer event message. The constructor composes multi-line
 * text from localized labels, the event's destination and source names, the current date-time and
 * its first message body. doInit then runs initVars before addComponents, and pack sizes the
 * window to the result. initVars builds the read-only text area, sized by setMessageText, and
 * takes the look-and-feel warning icon. addComponents lays out the icon, the scrolled text and the
 * panel from setupCmdButtons, whose single OK button is the default button and disposes the
 * dialog.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.messages.adminmsg.P2PEventMsg;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.LookAndFeel;
import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

@SuppressWarnings("serial")
public class SpssP2PMessageDialog extends BaseDialog {
	/**
	 * The same separator builds mMessage and splits it in setMessageText, so the row count follows
	 * the lines composed here.
	 */
	private static final String sLineSeparator = "\n";
	// controls
	private JTextArea    mMessageArea;
	private JLabel       mIconLabel;
	// data
	private String       mMessage;
	private JButton      mYesOkButton;

	/**
	 * The parameter named participantName is the whole event; only its destination name, source
	 * name and first message text are read.
	 */
	public SpssP2PMessageDialog(P2PEventMsg participantName) throws HeadlessException {
		super(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(),
				VersionInfo.getAppVersionString(),
				true,
				CoreResUtil.getBundle("", CoreResUtil.getLocale()),
				"");

		// The date and time use the long style in the component locale and are taken when the
		// dialog is built, not from the event.
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, ComponentState.getSPSSLocale());
		String str = df.format(new Date());
		
		// The text is a title line, then To, From and Time lines, a blank line, and the message
		// label on its own line followed by the message and a trailing newline.
		mMessage = CoreResUtil.getString("IDS_P2P_MESSAGE_TTTLE") + sLineSeparator +	
				   CoreResUtil.getString("IDS_P2P_MESSAGE_TO") + ": " + participantName.getDestName() + sLineSeparator +
				   CoreResUtil.getString("IDS_P2P_MESSAGE_FROM") + ": " + participantName.getSrcName() + sLineSeparator + 
				   CoreResUtil.getString("IDS_P2P_MESSAGE_TIME") + ": "  + str + sLineSeparator + sLineSeparator +	                                                                                     
				   CoreResUtil.getString("IDS_P2P_MESSAGE_1") + ": " + sLineSeparator + participantName.getMessage1() + sLineSeparator;
		// This must follow the assignment of mMessage because initVars reads it, and pack comes
		// after the components exist so the preferred sizes are known.
		doInit();
		pack();
	}

	@Override
	public void doHelp() {
		// no HELP for this dialog
	}

	/**
	 * Sets the text of the area and provides desired sizing
	 * 
	 * @param message
	 */
	public void setMessageText(String message) {
		mMessageArea.setText(message);
		
		FontMetrics fm = getFontMetrics(mMessageArea.getFont());
		// String.split drops trailing empty strings, so the final newline adds no line, while the
		// blank line in the middle stays as an empty entry.
		String[] lines = message.split(sLineSeparator);
		int maxWidth = 0;
		int width = 0;
		for (String line : lines) {
			width = fm.stringWidth(line);
			maxWidth = width > maxWidth ? width : maxWidth;
		}
		// 434 pixels is taken as the wrap width: a widest line of 900 px gives ceil(2.07) = 3
		// rows. Seven composed lines no wider than 434 px give 1 + 7 - 1 = 7 rows.
		int wrapRows = (int) Math.ceil(maxWidth / 434.0f);
		mMessageArea.setRows(wrapRows + lines.length - 1);
		
		int columns;
		if (maxWidth >= 434) {
			columns = 40;
		} else {
			// maxWidth / 11 is integer division, so 300 px gives 27 + 1 = 28 columns.
			columns = (int)Math.ceil(maxWidth / 11) + 1;	// characters are about 11 pixels wide 
		}
		mMessageArea.setColumns(columns);						
	}
	

	/**
	 * Returns null; the button panel is built by setupCmdButtons from addComponents instead.
	 */
	protected JPanel setupCmdButtonPanel() {
		// FRAMEWORK does not use
		return null;
	}

	protected void initVars() {
		// setMessageText sets the same text again and derives rows and columns from it.
		mMessageArea = new JTextArea(mMessage);
		setMessageText(mMessage);
		mMessageArea.setBorder(new EmptyBorder(0,0,0,0));
		mMessageArea.setOpaque(false);
		mMessageArea.setFocusable(false);
		mMessageArea.setEditable(false);
		mMessageArea.setLineWrap(true);			//for some reason by wrapping the lines here you limit the wrapping within the jScrollPane
		mMessageArea.setWrapStyleWord(true);	//on border


		mIconLabel = null;
		mIconLabel = new JLabel();
		LookAndFeel currentLooKAndFeel = UIManager.getLookAndFeel();
		// When no look and feel is installed, the UIManager defaults supply the icon, looked up in
		// the UI resource locale.
		UIDefaults defaults = (currentLooKAndFeel != null) ? currentLooKAndFeel.getDefaults() : UIManager.getDefaults();
		Icon icon = defaults.getIcon("OptionPane.warningIcon", ResUtil.getLocale());
		mIconLabel.setIcon(icon);

	}

	protected void addComponents(boolean bStrandalone) {
		GridBagConstraints gbc = new GridBagConstraints();
		// One Insets instance serves both rows: it gives the icon top and left margins, and it is
		// reset before the scroll pane is added.
		int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupInnerMargin, groupInnerMargin,0,0);
	         //row 0
		DialogUtil.addUsingGBL(mViewPanel, mIconLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		//row 1
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		// doInit passes false, so the scroll pane also takes spare vertical space.
		if(!bStrandalone) {
			gbc.weighty = 1.0;
		}
		insets.set(groupInnerMargin * 2, groupInnerMargin * 3, 0, groupInnerMargin);
		JScrollPane sp= new JScrollPane(mMessageArea);			
		// The scroll pane's fixed preferred size bounds the area, whatever rows and columns the
		// text asked for.
		sp.setPreferredSize(new Dimension(400,200));
		DialogUtil.addUsingGBL(mViewPanel, sp, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		//row 2
		mCmdButtonPanel = setupCmdButtons();
		boolean layoutBelow = UIToolDialogUtil.areCommandButtonsBelow();
		// The buttons go into the view panel's parent, either below or to the right depending on
		// UIToolDialogUtil, so mViewPanel must already have a parent here.
		mViewPanel.getParent().add(mCmdButtonPanel, layoutBelow ? BorderLayout.SOUTH : BorderLayout.EAST);

	}

	protected JPanel setupCmdButtons() {
		JPanel	commandButtonPanel = new JPanel(true);
		Insets buttonInsets =  DialogUtil.getStandardButtonInsets();
		commandButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0,0,0));
		// The left and right button insets together form the gap placed before the OK button.
		int marginWidth  = buttonInsets.left + buttonInsets.right;
		// create OK button
		AbstractAction yesOkAction = new YesOkAction();
		mYesOkButton = new JButton(yesOkAction);
		// create a panel with desired button layout
		GridBagConstraints gbc = new GridBagConstraints();
		Insets inset  = new Insets(0, marginWidth, 0, 0);
		gbc.weightx = 0;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(commandButtonPanel, mYesOkButton, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, inset);
		// Pressing Enter triggers OK.
		getRootPane().setDefaultButton(mYesOkButton);
		// do resize
		DialogUtil.createCmdButtonGroup(commandButtonPanel);
		return commandButtonPanel;
	}

	protected boolean canDispose() {
		return true;
	}
	
		// Action
	@SuppressWarnings("serial")
	class YesOkAction extends AbstractAction {
		
		YesOkAction() {
			super();
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}
	
		/**
		 * OK only closes the dialog; nothing is returned to the caller.
		 */
		public void actionPerformed(ActionEvent arg0) {
			dispose();
		}
	}
	
	///////////////////////////////////////////////////////////////////////
	// private methods
	///////////////////////////////////////////////////////////////////////
	private void doInit() {
		initVars();
		addComponents(false);
	}
}
