/*
 * Builds the Swing content of a welcome dialog: license-state panels for a missing, trial or
 * expired license, and a what's-new area of feature cards between left and right arrow buttons.
 * Each panel builder makes a GridBagLayout panel and places member controls through
 * DialogUtil.addUsingGBL, skipping or swapping controls whose button fields are null, so those
 * fields must be assigned before the builders run. The no-license and expired layouts share one
 * builder that stacks an expiry message, purchase sections, an optional support section and a
 * vertical filler. initWhatsNewCards first adds cards read from a local content zip, when
 * on-premises, connections and the privacy preference allow it, then seven resource-string cards
 * keyed after them. A notice for newer macOS or Windows 10 can be dismissed, setting a flag that
 * later builds of the what's-new panel read.
 */
package com.qualara.java_client.ui.dialogs.base;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.WelcomeDynamicContentMgr;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.utilities.io.IOUtils;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.prefs.Preferences;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;
import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.Border;
import javax.swing.border.MatteBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TableModelListener;

/**
 * Dialog that assembles the welcome screen from member controls; the tooltip and table-model
 * callbacks it declares are implemented outside this part of the class.
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener
{
	//MARK - control members
	private JButton mLeftArrowButton;
	/**
	 * Arrow buttons placed on either side of the feature cards by createWhatsNewArrowsAndCards.
	 */
	private JButton mRightArrowButton;

	/**
	 * Holds the what's-new cards, each added under a string key: dynamic cards take "0".."n-1" and
	 * static cards follow from "n".
	 */
	private JPanel mNewFeatureCards;
	private JLabel mWhatsNewLabel;

	/**
	 * Controls below are placed by the panel builders; a null button field makes its builder skip
	 * it or show the matching text area instead.
	 */
	FocusableLabel mAlreadyPurchasedSPSSLabel;	
	FocusableLabel mClickingWillCloseSPSSLabel;
	FocusableTextArea mLinuxLaunchLawFirstTimeTextArea;
	JButton mLicenseProductTrialButton;
	JButton mAlreadyPurchasedLicenseProductButton;
	FocusableLabel mReadyToPurchaseSPSSLabel;
	JButton mReadyToPurchaseBuyNowButton;
	FocusableTextArea mPleaseContactYourSaleRepFirstTime;
	/**
	 * Replaced by a new label on every createTrialExpiredPanel call.
	 */
	FocusableLabel mExpiredLabel;
	WelcomeInfo mWelcomeInfo;
	/**
	 * Set to true by the notice's dismiss action; createWhatsNewPanel checks it only while
	 * building, so it affects panels built afterwards.
	 */
	boolean mDismissNoticeText = false;

	/**
	 * The support section is added only when the support button is non-null.
	 */
	FocusableLabel mLaunchLicenseSupportLabel;
	JButton mLaunchLicenseSupportButton;
	
	//add Keyboard listener
	private void addListKeyBoardListener(JList list) {
		// Only the Enter key is handled; every other key passes through untouched.
		list.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					processListEnterKeyAction(list);
				}
			}
		});		
	}

	/**
	 * Clears weights and fill so that controls added next keep their preferred size instead of
	 * taking extra space.
	 */
	private void setGridbagNoGrow(GridBagConstraints gbL) {
		gbL.weightx = 0;
		gbL.weighty = 0;
		gbL.fill = GridBagConstraints.NONE;
	}

	private JPanel createNoLicensePanel() {
		return createNoLicenseOrExpiredPanel(true);
	}

	private JPanel createExpiredPanel() {
		return createNoLicenseOrExpiredPanel(false);
	}	

	/**
	 * Rows start at -1 and are pre-incremented, so the first added panel lands on row 0 whichever
	 * optional panels are present.
	 */
	private JPanel createNoLicenseOrExpiredPanel(boolean isNoLicense) {
		
		JPanel p = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		int row = -1;
		// The standard insets are cloned so that any later edits do not change the values
		// DialogUtil shares.
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbL.weightx = 1.0;
		gbL.weighty = 0;
		gbL.fill = GridBagConstraints.HORIZONTAL;

		
		// Only the expired layout gets the message panel, with 30 extra pixels above it; the
		// no-license layout starts with the already-purchased section.
		if (!isNoLicense)
		{
			// it means trial expired or license expired
            JPanel trialLikeExpiredPanel = createTrialExpiredPanel(); 
            DialogUtil.addUsingGBL(p, trialLikeExpiredPanel, gbL, 0, ++row, 1, 1,
                    anchor, new Insets(insetForCommonButton.top + 30,
                                    insetForCommonButton.left,
                                    insetForCommonButton.bottom,
                                    insetForCommonButton.right));
		}
		
		JPanel alreadyPurchasedPanel = createAlreadyPurchasedPanel(); 
        DialogUtil.addUsingGBL(p, alreadyPurchasedPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);

        JPanel readyToPurchasedPanel = createReadyToPurchasedPanel(); 
        DialogUtil.addUsingGBL(p, readyToPurchasedPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);

        // Example: an expired layout with a support button fills rows 0 to 3 with message,
        // purchased, ready-to-buy and support, and the filler goes to row 4.
        if(mLaunchLicenseSupportButton!=null) {
        	JPanel jupyterPanel = createSupportPanel();
        	DialogUtil.addUsingGBL(p, jupyterPanel, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);        	
        }
        
        // The filler takes all spare vertical space (weighty 1, fill BOTH), keeping the sections
        // packed at the top.
        gbL.weightx = 1.0;
		gbL.weighty = 1.0;
		gbL.fill = GridBagConstraints.BOTH;
		JPanel filler = new JPanel();
		DialogUtil.addUsingGBL(p, filler, gbL, 0, ++row, 1, 1,
                        anchor, insetForCommonButton);
        
		return p;
	}

	//panel-trial
	private JPanel createTrialPanel() {
		JPanel trialPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		gbL.weightx = 1.0;
		gbL.weighty = 1.0;
		gbL.fill = GridBagConstraints.BOTH;	
		
        JPanel buyNowPanelNoPrice = createBuyNowLicenseButtonPanel();   
        
		JPanel gettingStartedLinks = createGettingStartedLinksPanel();
		DialogUtil.addUsingGBL(trialPanel, gettingStartedLinks, gbL, 0, 0, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);
		
		DialogUtil.addUsingGBL(trialPanel, buyNowPanelNoPrice, gbL, 0, 1, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);    
		return trialPanel;
	}
	
	/**
	 * Picks the message from license type and expiry state, then wraps it in the 16px HTML block.
	 */
	private FocusableLabel createDaysLeftORExpiredLabel() {
		FocusableLabel daysLeftLabel = new FocusableLabel();
		String lbl = null;
		if (isTrialLicense())
		{
			if (!hasTrialExpired())
			{
				// One day left uses its own singular string; any other count is passed to
				// MessageFormat, so 5 days fills the pattern's placeholder with 5.
				if(mWelcomeInfo.getTrialDaysLeft()==1){
					lbl = getResString("IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_ONE_DAY_TEXT");
				}
				else{
					lbl = MessageFormat.format(getResString("IDS_WELCOME_DIALOG_TRIAL_WILL_EXPIRE_TEXT"), mWelcomeInfo.getTrialDaysLeft());
				}
			}
			else
			{
				lbl = getResString("IDS_WELCOME_DIALOG_DLG_TRIAL_EXPIRED_TEXT");
			}
			daysLeftLabel.setText(wrapFontChangedHTMLInExpiredDlg(lbl));
		}
		else if (!isTrialLicense())
		{
			// For a non-trial license, the grace-period check decides between the already-expired
			// text and the stops-functioning-soon warning.
			if ( mWelcomeInfo.hasLicenseAndGracePeriodExpired() )
			{
				lbl = getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_TEXT");
			}
			else
				lbl = getResString("IDS_WELCOME_DIALOG_SPSS_EXPIRED_STOP_FUNCTIONING_SOON_TEXT");

			daysLeftLabel.setText(wrapFontChangedHTMLInExpiredDlg(lbl));
		}

		return daysLeftLabel;
	}

	/**
	 * Inserts the text unchanged, so markup in the resource string renders; "Expired" becomes
	 * <html><body><div style="font-size:16px;">Expired</div></body></html>.
	 */
	private String wrapFontChangedHTMLInExpiredDlg(String lbl) {
		String temp = "<html><body><div style=\"font-size:16px;\">";
		temp +=lbl;
		temp +="</div></body></html>";
		return temp;
	}

	/**
	 * The editor pane spans two rows in column 0; column 1 holds an inner panel whose one-pixel
	 * black left edge serves as a divider.
	 */
	private JPanel createBuyNowLicenseButtonPanel() {
		JPanel buyNowPanel = new JPanel(new GridBagLayout());		
		buyNowPanel.setBorder(BorderFactory.createTitledBorder(""));
		JPanel buyTrialPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		gbL.fill = GridBagConstraints.BOTH;
		gbL.weightx = 1;
		gbL.weighty = 0;
		
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		JEditorPane label = null;
		
		label = createBottomLeftPanel(buyNowPanel.getBackground());
		DialogUtil.addUsingGBL(buyNowPanel, label, gbL, 0, 0, 1, 2, GridBagConstraints.CENTER, insetForCommonButton);
		DialogUtil.addUsingGBL(buyNowPanel, buyTrialPanel, gbL, 1, 0, 1, 2, GridBagConstraints.CENTER, insetForCommonButton);
		
		Border border = new MatteBorder(0, 1, 0, 0, Color.BLACK);
		buyTrialPanel.setBorder(border);
		
		// The inner panel stays empty, keeping only its divider, when there is no trial button.
		if (mLicenseProductTrialButton != null)
		{
			DialogUtil.addUsingGBL(buyTrialPanel, mLicenseProductTrialButton, gbL, 0, 0, 1, 1, GridBagConstraints.CENTER, insetForCommonButton);
		}

		return buyNowPanel;
	}
	
	/**
	 * Label on row 0 with 10 extra pixels above and below, button on row 1 with 10 extra below.
	 */
	private JPanel createSupportPanel(){
		JPanel jupyterPanel = new JPanel(new GridBagLayout());		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetLaunchLabel = new Insets(
				insetForCommonButton.top+10,
				insetForCommonButton.left,
				insetForCommonButton.bottom+10,
				insetForCommonButton.right);
		
		Insets insetLaunchButton = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom+ 10,
				insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(jupyterPanel, mLaunchLicenseSupportLabel, gbL, 0, ++row, 1, 1,
                anchor, insetLaunchLabel);
		// weightx is raised only after the label is added, so only the button row gets horizontal
		// weight.
		gbL.weightx=1.0;
		if (mLaunchLicenseSupportButton != null)
		{
			DialogUtil.addUsingGBL(jupyterPanel, mLaunchLicenseSupportButton, gbL, 0, ++row, 1, 1,
	                anchor, insetLaunchButton);
		}
		return jupyterPanel;
	}

	private JPanel createAlreadyPurchasedPanel(){
		JPanel alreadyPurchasedPanel = new JPanel(new GridBagLayout());		
		alreadyPurchasedPanel.setBorder(BorderFactory.createTitledBorder(""));
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		// 30 extra pixels above the label and below each following control give the section its
		// padding.
		Insets insetForPurchasedLabel = new Insets(
						insetForCommonButton.top+30,
						insetForCommonButton.left,
						insetForCommonButton.bottom + 10,
						insetForCommonButton.right);
		
		Insets insetLaunchWelcome = new Insets(
						insetForCommonButton.top,
						insetForCommonButton.left,
						insetForCommonButton.bottom + 30,
						insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(alreadyPurchasedPanel, mAlreadyPurchasedSPSSLabel, gbL, 0, ++row, 1, 1,
                        anchor, insetForPurchasedLabel);
		gbL.weightx=1.0;
		// With a purchase button, the button and the closing-warning label both follow the header
		// label; without it, the branch the code marks as Linux shows the text area instead.
		if (mAlreadyPurchasedLicenseProductButton != null)
		{
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mAlreadyPurchasedLicenseProductButton, gbL, 0, ++row, 1, 1,
                        anchor, insetLaunchWelcome);
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mClickingWillCloseSPSSLabel, gbL, 0, ++row, 1, 1,
	                        anchor, insetLaunchWelcome);
		}
		else // Linux
		{
			// fill NONE keeps the text area at its preferred size rather than stretching it across
			// the row.
			gbL.fill = GridBagConstraints.NONE;
			DialogUtil.addUsingGBL(alreadyPurchasedPanel, mLinuxLaunchLawFirstTimeTextArea, gbL, 0, ++row, 1, 1,
                anchor, insetLaunchWelcome);
		}
		return alreadyPurchasedPanel;				
	}
	
	private JPanel createReadyToPurchasedPanel(){
		JPanel readyToPurchasePanel = new JPanel(new GridBagLayout());		
		readyToPurchasePanel.setBorder(BorderFactory.createTitledBorder(""));
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		Insets insetReadyToPurchasedTopMax = new Insets(
				insetForCommonButton.top+30,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 10,
				insetForCommonButton.right);
		
		Insets insetPurchaseBottomMax  = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 30,
				insetForCommonButton.right);
		
		int row = -1;
		DialogUtil.addUsingGBL(readyToPurchasePanel, mReadyToPurchaseSPSSLabel, gbL, 0, ++row, 1, 1,
                anchor, insetReadyToPurchasedTopMax);

		// A non-null buy-now button gets horizontal weight; otherwise the contact-sales text area
		// takes that row with default weights.
		if (mReadyToPurchaseBuyNowButton != null)
		{
			gbL.weightx=1.0;
			DialogUtil.addUsingGBL(readyToPurchasePanel, mReadyToPurchaseBuyNowButton, gbL, 0, ++row, 1, 1,
	                        anchor, insetPurchaseBottomMax);
		}
		else
		{
			DialogUtil.addUsingGBL(readyToPurchasePanel, mPleaseContactYourSaleRepFirstTime, gbL, 0, ++row, 1, 1,
	                anchor, insetPurchaseBottomMax);
		}
		return readyToPurchasePanel;
	}
	
	private JPanel createTrialExpiredPanel() {
		JPanel trialExpiredPanel = new JPanel(new GridBagLayout());
		
		trialExpiredPanel.setBorder(BorderFactory.createTitledBorder(""));
		
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.CENTER;

		// 60 extra pixels above and below leave space around the expiry message.
		Insets insetExpiredTextMax = new Insets(
				insetForCommonButton.top + 60,
				insetForCommonButton.left,
				insetForCommonButton.bottom + 60,
				insetForCommonButton.right);

		// The new label is also stored in mExpiredLabel, replacing any earlier one.
		mExpiredLabel = createDaysLeftORExpiredLabel();

		int row = -1;
		DialogUtil.addUsingGBL(trialExpiredPanel, mExpiredLabel, gbL, 0, ++row, 1, 1,
                anchor, insetExpiredTextMax);

		return trialExpiredPanel;
	}
	private JPanel createWhatsNewPanel()
	{
		JPanel whatsNewPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets insetwhatsNewLabel = new Insets(
				insetForCommonButton.top,
				insetForCommonButton.left,
				insetForCommonButton.bottom,
				insetForCommonButton.right);

		setGridbagNoGrow(gbL);
		// Rows are post-incremented from 0, so a shown notice takes row 0 and pushes the label and
		// cards down one row.
		int row = 0;
		// Display a notice on macOS Catalina or later and on Windows 10, unless it was dismissed
		if (!mDismissNoticeText &&
            (OSInfo.isMacOSXCatalinaOrLater() || OSInfo.isWindows10()))
		{
			// Catalina is tested first, so the macOS notice key is chosen whenever that check
			// passes, otherwise the Windows 10 key.
			String resNote = OSInfo.isMacOSXCatalinaOrLater() ? "IDS_WELCOME_MAC_CATALINA_NOTICE" : "IDS_WELCOME_WIN10_NOTICE";
			JPanel specialNotesTextPane = createSpecialNotesTextPane(getResString(resNote));
 			DialogUtil.addUsingGBL(whatsNewPanel, specialNotesTextPane, gbL, 0, row++, 1, 1,
                        anchor, insetwhatsNewLabel);
 		}

		DialogUtil.addUsingGBL(whatsNewPanel, mWhatsNewLabel, gbL, 0, row++, 1, 1,
                        anchor, insetwhatsNewLabel);

		// Only the card area gets horizontal weight; the notice and label keep weight 0 from
		// setGridbagNoGrow.
		gbL.weightx =1.0;
		DialogUtil.addUsingGBL(whatsNewPanel, createWhatsNewArrowsAndCards() , gbL, 0, row, 1, 1,
                        anchor, insetwhatsNewLabel);

		return whatsNewPanel;
	}

	private JPanel createSpecialNotesTextPane(String text)
	{
		JPanel specialNotesPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		specialNotesPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
		JTextPane notesPane = new JTextPane();
		notesPane.setContentType("text/html");
		// Makes the HTML pane use the component's own font instead of the HTML default.
		notesPane.putClientProperty("JEditorPane.honorDisplayProperties", true);

		notesPane.setText(text); 
		// Caret at 0 keeps the scroll view at the top of the text after setText.
		notesPane.setCaretPosition(0);
		notesPane.setOpaque(false);
		notesPane.setEditable(false);
		notesPane.setFocusable(false);

		// Height is whole wrapped lines times line height: a 1300px-wide text with 16px lines
		// gives 1300/578 = 2, so 32px; text narrower than 578px gives 0.
		int maxLength = 578;
		int length = notesPane.getFontMetrics(notesPane.getFont()).stringWidth(text);
		int height = notesPane.getFontMetrics(notesPane.getFont()).getHeight();

		notesPane.setPreferredSize(new Dimension(maxLength, (length/maxLength)*height));
		notesPane.setMinimumSize(new Dimension(maxLength, (length/maxLength)*height));

		notesPane.addHyperlinkListener(new HyperlinkListener()
		{
			@Override
			public void hyperlinkUpdate(HyperlinkEvent e)
			{
				// Only activation opens the link in the browser; hover enter and exit events are
				// ignored.
				if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
				{
					BrowserLaunch.getBrowserLaunch().openURL(e.getURL().toExternalForm());
				}
			}
		});

		JScrollPane scrollPane = new JScrollPane(notesPane);
		scrollPane.setMinimumSize(new Dimension(maxLength, (length / maxLength) * height));
		scrollPane.setPreferredSize(new Dimension(maxLength, (length / maxLength) * height));
		// The pane, scroll pane and viewport are all transparent and the border is removed, so the
		// red-bordered panel's background shows through.
		scrollPane.setOpaque(false);
		scrollPane.getViewport().setOpaque(false);
		scrollPane.setBorder(BorderFactory.createEmptyBorder());

		DialogUtil.addUsingGBL(specialNotesPanel, scrollPane, gbL, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, new Insets(5, 10, 0, 10));

		// Dismissing hides this panel at once and sets the flag so the notice is left out when the
		// what's-new panel is built again.
		AbstractAction dismissAction = new AbstractAction()
		{
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent ae)
			{
				mDismissNoticeText = true;
				specialNotesPanel.setVisible(false);
			}
		};
		JButton dismissButton = createLinkedTitleButton("IDS_WELCOME_NOTICE_DISMISS", dismissAction);
		DialogUtil.addUsingGBL(specialNotesPanel, dismissButton, gbL, 0, 1, 1, 1,
				GridBagConstraints.LAST_LINE_END, new Insets(0, 0, 0, 0));

		return specialNotesPanel;
	}
	
	private JPanel createWhatsNewArrowsAndCards()
	{
		JPanel arrowsAndCards = new JPanel(new GridBagLayout());
		GridBagConstraints gbL = new GridBagConstraints();
		Insets insetForCommonButton = (Insets)DialogUtil.getStandardControlInsets().clone();

		arrowsAndCards.setBorder(BorderFactory.createTitledBorder(""));
		DialogUtil.addUsingGBL(arrowsAndCards, mLeftArrowButton, gbL, 0, 0, 1, 1,
                        GridBagConstraints.WEST, insetForCommonButton);

		// Only the card column gets weight; it is reset to 0 before the right arrow so both arrows
		// keep their width.
		gbL.weightx = 1.0;
		DialogUtil.addUsingGBL(arrowsAndCards, mNewFeatureCards, gbL, 1, 0, 1, 1,
                        GridBagConstraints.CENTER, insetForCommonButton);

		gbL.weightx = 0;
		DialogUtil.addUsingGBL(arrowsAndCards, mRightArrowButton, gbL, 2, 0, 1, 1,
                        GridBagConstraints.EAST, insetForCommonButton);
		return arrowsAndCards;
	}
	
	/**
	 * Takes the locale's first two characters as the language code, except "zh_TW...", which maps
	 * to "zh-tw"; e.g. "de_DE" gives "de".
	 */
	private static String getKcUrlByLoacle()
	{
		String url = VersionInfo.getStatisticKCURL();
		String local = ComponentState.getILangLocale().toString();
		String countryCode = local.startsWith("zh_TW") ? "zh-tw" : local.substring(0, 2);
		// Any code other than "en" is inserted as an extra path segment after the matching address
		// prefix; English addresses stay unchanged.
		if (!countryCode.equalsIgnoreCase("en"))
		{
			url = url.replace("https://www.ibm.com/support/knowledgecenter", "https://www.ibm.com/support/knowledgecenter/" + countryCode);
		}

		return url;
	}

	/**
	 * Reads options/privacy under the user UI preferences; a missing
	 * "disable_welcome_dialog_content" key counts as false, so content is enabled by default.
	 */
	private boolean isDynamicContentEnabled()
	{
		Preferences parent = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences prefs = parent.node("options");
		if (prefs == null)
			return false;

		prefs = prefs.node("privacy");
		return !prefs.getBoolean("disable_welcome_dialog_content", false);
	}
	
	private void initWhatsNewCards()
	{
		String whatsNewStringPrefix = "IDS_WELCOME_DIALOG_WHATS_NEW_ONPREM_27_";

		// number of dynamic cards added; the static cards are keyed after them
		int idx = 0;

		// Dynamic cards need all three conditions: on-premises build, connections enabled and the
		// privacy preference not disabling content.
		if (VersionInfo.IsApplicationOnPrem() && DefaultSettingReader.isConnectionsEnabled() && isDynamicContentEnabled())
		{
			try {
				String friendlist = WelcomeDynamicContentMgr.getInstance().getBaseContentPath();
				WelcomeDynamicContentMgr.MetaInfo minfo = WelcomeDynamicContentMgr.getInstance().getLocalMetaInfo();
				if (minfo != null) {
					// The package zip path is the base content path joined with the package name
					// from the local meta info; with no meta info nothing is read.
					String filename = friendlist  + File.separator + minfo.packageName;
					ZipFile file = new ZipFile(filename);
					ZipEntry f_ent = file.getEntry(WelcomeDynamicContentMgr.getInstance().getLocalizedContentFilename());
					// Falls back to the English content file when the zip has no entry for the
					// localized name.
					if (f_ent == null)
						f_ent = file.getEntry("content_en.json");

					InputStream f_input_stream = file.getInputStream(f_ent);

					JSONObject loc_entries = JSONObject.parse(f_input_stream);
					JSONArray loc_data_list = (JSONArray) loc_entries.get(WelcomeDynamicContentMgr.DynamicContentField.ENTRIES.name);

					// idx is the loop counter itself, so after the loop it equals the number of
					// dynamic cards added and becomes the offset for the static keys.
					for (; idx < loc_data_list.size(); idx++) {
						JSONObject entry = (JSONObject) loc_data_list.get(idx);
						String desc = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.DESC.name);
						String imagename = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.IMAGE.name);
						String imageurl = (String) entry.get(WelcomeDynamicContentMgr.DynamicContentField.IMAGE_URL.name);
						f_ent = file.getEntry("images/" + imagename);
						InputStream imgstream = file.getInputStream(f_ent);

						Image image;
						// GIFs go through Toolkit, which keeps animation frames; other formats go
						// through ImageIO.read, which returns a single still image.
						if (imagename.endsWith(WelcomeDynamicContentMgr.ImageFormat.GIF.name)) {
							image = Toolkit.getDefaultToolkit().createImage(IOUtils.toRawBytes(imgstream));
						} else {
							image = ImageIO.read(imgstream);
						}
						imgstream.close();

						JPanel dinpanel = createDynamicPanel(desc, image, imageurl);
						mNewFeatureCards.add(dinpanel, String.valueOf(idx));
					}

					file.close();
					f_input_stream.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Seven static cards built from numbered resource keys 1 to 7; with 3 dynamic cards they
		// are stored under keys "3" to "9".
		for(int idx1 = 0; idx1 < 7; ++idx1)
		{
			StringBuffer titleName = new StringBuffer(whatsNewStringPrefix);
			titleName.append("TITLE_");
			titleName.append(idx1+1);

			StringBuffer description = new StringBuffer(whatsNewStringPrefix);
			description.append("DESCRIPTION_");
			description.append(idx1+1);
			String descriptStr = description.toString();

			StringBuffer imageName = new StringBuffer(whatsNewStringPrefix);
			imageName.append("IMAGE_");
			imageName.append(idx1+1);

			JPanel cardPanel = createWhatsNewGraphPanel(descriptStr, imageName.toString());

			mNewFeatureCards.add(cardPanel, String.valueOf(idx1+idx));
		}

		// The update call runs after the cards have been built from the local package, under the
		// same three conditions as the dynamic load.
		if (VersionInfo.IsApplicationOnPrem() && DefaultSettingReader.isConnectionsEnabled() )
			if(isDynamicContentEnabled())
				WelcomeDynamicContentMgr.getInstance().updateDynamicContent();
	}	
}
