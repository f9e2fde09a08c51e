/*
 * A modal, read-only dialog that shows HTML text with a close button and an optional help button.
 * When a link is activated, its description is looked up in a map of registered callbacks; a match
 * runs the Runnable, otherwise the link's URL opens in the system browser. The constructor body
 * uses mTextPane and mHelpButton, so both must already have been created by the overridden init
 * and setupCmdButtonPanel before it runs.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.resources.ClientResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;

/**
 * A dialog that supports html content with embedded links.
 */
public class SpssRichTextDialog extends BaseDialog {

	private SpssTextPane mTextPane;
	protected JButton mHelpButton;
	protected HelpAction mHelpAction;
	protected String mHelpId;
	protected Map<String, Runnable> mCallbackMap;

	public SpssRichTextDialog(Window window, Dimension dim, String text, String title, String helpId) {
		super(window, title, true, ResUtil.getBundle(ClientResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				ClientResBundle.getImageFolder());
		mHelpId = helpId;
		// A null or empty help id hides the help button; doHelp repeats the same check.
		if (mHelpId == null || mHelpId.length() == 0) {
			mHelpButton.setVisible(false);
		}
		mTextPane.setText(text);
		setPreferredSize(dim);
		pack();
		setLocationRelativeTo(getParent());
	}

	/**
	 * Map a key string emitted by links in html context to a runnable.
	 * @param key Will be the "description" value in link.
	 * @param runnable A Runnable that will perform some action.
	 */
	public void addLinkCallback(String key, Runnable runnable) {
		// A later put with the same key replaces the earlier Runnable.
		mCallbackMap.put(key, runnable);
	}

	@Override
	public void doHelp() {

		if (mHelpId != null && mHelpId.length() > 0) {
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, getDialogHelpID());
		}
	}

	/**
	 * returns the help id for this dialog
	 */
	public String getDialogHelpID() {
		return mHelpId;
	}

	protected JPanel setupCmdButtonPanel() {
		JPanel cmdButtonPanel = new JPanel(true);
		Insets insets = DialogUtil.getStandardButtonInsets();
		// When this is true, the buttons sit in a row below the content; otherwise they are
		// stacked vertically beside it.
		boolean isVertical = DialogUtil.areCommandButtonsBelow();

		mHelpAction = new HelpAction();
		mHelpButton = new JButton(mHelpAction);
		DialogUtil.setupMacHelpButton(mHelpButton);
		Action closeAction = new AbstractAction(getResString("IDS_OK")) {

			@Override
			public void actionPerformed(ActionEvent e) {
				SpssRichTextDialog.this.dispose();
			}
		};
		
		JButton closeButton = new JButton(closeAction);
		if (isVertical) {
			cmdButtonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
			int x = insets.left + insets.right;
			// On macOS, help goes first at the start and close follows with a left gap. Elsewhere,
			// close and help are centered in that order with a gap of x.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) { // Mac heading
				cmdButtonPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				int buttonPos = 0;
				Insets heightInset = new Insets(0, x, 0, 0);
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(cmdButtonPanel, mHelpButton, gbc, buttonPos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
				gbc.weighty = 1;
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(cmdButtonPanel, closeButton, gbc, buttonPos++, 0, 1, 1, GridBagConstraints.FIRST_LINE_END,
						heightInset);

			} 
			else { // MS windows heading
				cmdButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, x, 0));

				cmdButtonPanel.add(closeButton);
				cmdButtonPanel.add(mHelpButton);
			}

		} else {
			// Side layout: a 2y strut, then close, a y strut, then help.
			cmdButtonPanel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));
			int y = insets.top + insets.bottom;
			cmdButtonPanel.setLayout(new BoxLayout(cmdButtonPanel, BoxLayout.Y_AXIS));
			cmdButtonPanel.add(Box.createVerticalStrut(y * 2));
			cmdButtonPanel.add(closeButton);
			cmdButtonPanel.add(Box.createVerticalStrut(y));
			cmdButtonPanel.add(mHelpButton);
		}

		// Enter activates the close button.
		getRootPane().setDefaultButton(closeButton);
		DialogUtil.createCmdButtonGroup(cmdButtonPanel);
		return cmdButtonPanel;
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		setDefaults();

		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		// Text pane
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(viewPanel, mTextPane, gbc, 0, 1, 1, 1, anchor, insets);

		setFocusTraversalPolicy();
	}

	protected void initVars() {
		mTextPane = new SpssTextPane();
		mTextPane.setEditorKit(JEditorPane.createEditorKitForContentType("text/html"));
		// An HTML JEditorPane fires hyperlink activation events only while it is not editable, so
		// this line is what makes links clickable.
		mTextPane.setEditable(false);
		mTextPane.addHyperlinkListener(ev -> {
			if (ev.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
				try {
					// The description is the link's href text. Only IO and URI-syntax failures are
					// caught and printed; exceptions thrown by a callback propagate.
					if (mCallbackMap.containsKey(ev.getDescription())) {
						mCallbackMap.get(ev.getDescription()).run();
					} else {
						Desktop.getDesktop().browse(ev.getURL().toURI());
					}
				} catch (IOException | URISyntaxException e) {
					e.printStackTrace();
				}
			}
		});
		// The map is created after the listener is added, which is fine because the listener reads
		// it only when a link is activated.
		mCallbackMap = new HashMap<>();
	}

	private void setDefaults() {
	}
	
	private void setFocusTraversalPolicy() {
		// Focus runs from the text pane through every child of the command panel in order,
		// including the struts in the side layout.
		Vector<Component> v = new Vector<Component>();
		v.add(mTextPane);
		int count = mCmdButtonPanel.getComponentCount();
		for (int id = 0; id < count; id++) {
			v.add(mCmdButtonPanel.getComponent(id));
		}

		DialogFocusTraversalPolicy ftp = new DialogFocusTraversalPolicy(v, false);
		this.setFocusTraversalPolicy(ftp);
	}
	
	protected class HelpAction extends AbstractAction {
		/**
		 * The label comes from the common help string, and the action only delegates to doHelp.
		 */
		HelpAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP"));
			putValue(ACCELERATOR_KEY, KeyEvent.VK_F1);
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			doHelp();
		}
	}
}
