package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.net.URL;
import java.util.ResourceBundle;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

/**
 * 
 *<p>Title: UI Dialog</p>
 *
 *<p>Description: Creates the dialog the shows the terms of use.</p>
 */
public class TermsOfUseDlg extends BaseDialog implements HyperlinkListener{
	private JTextArea mTextAreaIntroduction;
	private JEditorPane mEditorPaneTermsOfUse;
	private JScrollPane mScrollPaneTermsOfUse;
	private JButton mButtonClose;
	private JPanel mMainPanel;
	private JTextArea mTextAreaDescription;
	private JLabel mTextImageLabel;
	
	/**
	 * Constructor
	 * @param parent - The parent dialog.
	 * @param termsOfUseHTML - The html that describe the terms of use.
	 * 							The String should contain a 'body' tag; only the text from it onwards is shown.
	 */
	public TermsOfUseDlg(JDialog parent, String termsOfUseHTML){
		super(parent, "", true, ResUtil.getBundle(
				UtilitiesResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale()), 
				UtilitiesResBundle.getImageFolder());
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle(getDialogTitle());
		pack();
		// getIActionKey returns null here, so the size lookup is done with a null key.
		Dimension size = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (size != null){
			setSize(size);
		}
		setLocationRelativeTo(getParent());
		// The content type is set again before setText so the body text is parsed as HTML.
		mEditorPaneTermsOfUse.setContentType("text/html");
		// Everything before the first "<body" is dropped. If the text has no "<body", indexOf
		// returns -1 and substring throws StringIndexOutOfBoundsException.
		String bodyText = termsOfUseHTML.substring(termsOfUseHTML.indexOf("<body"));
		mEditorPaneTermsOfUse.setText(bodyText);
	}
	
	@Override
	public void doHelp() {
	}

	/**
	 * @return the localized dialog title.
	 */
	public String getDialogTitle(){
		String res = getResString("IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE");
		return res;
	}
	
	public String getIActionKey() {
		return null;
	}
	
	public void moveToMainConent(){
		// Scrolls to a named anchor inside the shown HTML; does nothing visible if that anchor is
		// absent.
		mEditorPaneTermsOfUse.scrollToReference("#ibm-leadspace-head");
	}
	
	/**
	 * Initialize the dialog's controls
	 */
	public void initVariables(){
		// Runs from init, which the base constructor is expected to call before the constructor
		// body uses mEditorPaneTermsOfUse.
		mTextAreaIntroduction = new JTextArea(getResString("IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION"));
		mTextAreaIntroduction.setEditable(false);
		mTextAreaIntroduction.setOpaque(false);
		mTextAreaIntroduction.setFocusable(false);
		mTextAreaIntroduction.setWrapStyleWord(true);
		mTextAreaIntroduction.setLineWrap(true);
	
		mEditorPaneTermsOfUse = new JEditorPane();
		mEditorPaneTermsOfUse.setContentType("text/html");
		mEditorPaneTermsOfUse.setOpaque(true);
		mEditorPaneTermsOfUse.addHyperlinkListener(this);
		mEditorPaneTermsOfUse.setEditable(false);
		// 800x300 is also used as the scroll pane's preferred size, so it sets the dialog's
		// initial packed size.
		Dimension minimumSize = new Dimension(800, 300);
		mEditorPaneTermsOfUse.setMinimumSize(minimumSize);

		mScrollPaneTermsOfUse = new JScrollPane(mEditorPaneTermsOfUse);
		mScrollPaneTermsOfUse.setPreferredSize(mEditorPaneTermsOfUse.getMinimumSize());
		mScrollPaneTermsOfUse.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPaneTermsOfUse.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), 
				ResUtil.getLocale());
		URL resURL = ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+
				ResUtil.getString (bundle, "IDS_DOC_VERSION_WARNING_IMAGE"));
		// Text Image
		mTextImageLabel = new JLabel();
		mTextImageLabel.setIcon(new ImageIcon (resURL));

		mTextAreaDescription = new JTextArea(getResString("IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION"));
		mTextAreaDescription.setEditable(false);
		mTextAreaDescription.setFocusable(false);
		mTextAreaDescription.setOpaque(false);
		mTextAreaDescription.setLineWrap(true);
		mTextAreaDescription.setWrapStyleWord(true);

	}

	/*
	 * Initialize the dialogs layout in a group of panels created, organized, and linked together with
	 *  special container classes. A panel aggregation style is used to combine more primitive layout
	 *   managers with specialized containers.
	 */
	private void setupMainPanel(JPanel panel){
		mMainPanel = new JPanel();
		mMainPanel.setFocusable(true);
		mMainPanel.setLayout(new GridBagLayout());

		// Cloned so the per-control changes below do not alter the shared standard insets.
		Insets insets = (Insets) DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int align = GridBagConstraints.NORTHWEST;
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaIntroduction, gbc, 0, 0, 
				/*width*/6, /*height*/1, align, 
				insets);
		
		// terms of use pane
		gbc.weightx = 1;
		// Only the terms pane takes extra space when the dialog is resized; the rows above and
		// below keep their size.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mMainPanel, mScrollPaneTermsOfUse, gbc, 0, 1, 
				/*width*/6, /*height*/1, align, 
				new Insets(insets.top+10, insets.left, insets.bottom, insets.right));
		
		// text image
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(mMainPanel, mTextImageLabel, gbc, 0, 2, 
				/*width*/1, /*height*/1, align, 
				new Insets(insets.top+10, insets.left, insets.bottom, insets.right));
		
		// The larger top inset (top+28 against top+10 for the image) lowers the description text
		// beside the image.
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaDescription, gbc, 1, 2, 
				/*width*/5, /*height*/1, align, 
				new Insets(insets.top+28, insets.left, insets.bottom, insets.right));

		// Add the main panel to the view panel
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		Insets mainPanelInsets = new Insets(0,0,0,0);
		DialogUtil.addUsingGBL(panel, mMainPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
				mainPanelInsets);
	}

	protected JPanel setupCmdButtonPanel(){
		JPanel panel = new JPanel();

		mButtonClose = new JButton (new OkAction());

		Insets insets = DialogUtil.getStandardButtonInsets();
		// if the buttons are below the main panel 
		if (UIToolDialogUtil.areCommandButtonsBelow()){
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			int offset = insets.left + insets.right;
			// On a Mac with buttons below, the close button is placed at the right of the panel.
			if (OSCheck.getOSType() != OSInfo.OSType.MAC){
				// OK at the center
				panel.setLayout(new FlowLayout(FlowLayout.CENTER, offset, 0));
				panel.add(mButtonClose);
			}
			else{
				// OK at the right
				panel.setLayout(new FlowLayout(FlowLayout.RIGHT, offset, 0));
				panel.add(mButtonClose);
			}
		}
		// if the buttons are to the right of the main panel 
		else{
			panel.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			// Vertical gap
			int gap = insets.left + insets.right;
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
			panel.add(Box.createVerticalStrut(gap*2));

			// OK button on the top for all OS
			panel.add(mButtonClose);
		}
		// Enter closes the dialog.
		getRootPane().setDefaultButton(mButtonClose);
		DialogUtil.createButtonGroup(panel);
		return panel;
	}
	
	@Override
	protected void init(){
		super.init();
		initVariables();
		setupMainPanel(getViewPanel());
		pack();
	}
	

	/**
	 * Inner class used to handle clicking on the Close button - disposes of the dialog.
	 *
	 */
	class OkAction extends AbstractAction{
		
		private static final long serialVersionUID = 1L;
		{
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}
		
		@Override
		public void actionPerformed(ActionEvent e){
			dispose();
		}
	}

	/**
	 * Handles the move to the links inside the hyperlinks inside the html.
	 */
	@Override
	public void hyperlinkUpdate(HyperlinkEvent e) {
		// Only scrolls to the link's target reference inside the same document; nothing is opened
		// outside the pane.
		mEditorPaneTermsOfUse.scrollToReference( e.getDescription());
		
	}
}
