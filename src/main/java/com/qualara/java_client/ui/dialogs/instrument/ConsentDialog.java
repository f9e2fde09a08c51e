/*
 * Shows a fixed-size consent prompt with an icon, a bold title, a wrapped message, a
 * privacy-policy link and Yes/No buttons, and records the answer through UserInfoUtil. The
 * constructor runs doInit, which fills the fields in initVars, lays them out in addComponents, and
 * then wires the close and Esc handling and the tab order. initVars must run first, because
 * addComponents and setTabTraversal read the fields it sets. Each way out (Yes, No, Esc, closing
 * the window) sets the consent flag and calls setConsentpopdate before disposing. Only Yes sets
 * consent to true, and in a subscription build it may also send a first-launch segment event.
 */
package com.qualara.java_client.ui.dialogs.instrument;

import com.ibm.spss.instrumentation.InstrumentManager;
import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ConsentDialog extends BaseDialog {

	protected JLabel mIcon;
    protected JLabel mTitle;
    protected JTextArea mMessageArea;
    protected String mMessage;
    private JLabel mPolicyLinkLabel;

    private JButton mYesButton;
    private JButton mNoButton;

    /**
     * parent is cast to JFrame, so passing any other Component throws ClassCastException before
     * the dialog is built.
     */
    public ConsentDialog(Component parent, String title, boolean modal, ResourceBundle bundle, String helpID) throws HeadlessException {
        super((JFrame)parent, title, modal, bundle, helpID);
        doInit();
        pack();    // pack because of the message in the dialog's text area
        // Centering runs after pack so it uses the packed size, not the size set earlier in
        // doInit.
        setLocationRelativeTo(parent);
    }
    
    private void doInit() {
        // The window listener below handles closing, so the dialog never disposes itself without
        // recording an answer.
        setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
        // Order matters: initVars creates the labels and text area that addComponents places in
        // mViewPanel.
        initVars();
        addComponents(false);
        addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent evt) {
			    // Closing the window counts as a refusal, the same as the No button.
			    UserInfoUtil.setConsented(false); 
			    UserInfoUtil.setConsentpopdate();
				dispose();
            }
        });
        
        // Let Esc key close this dialog.
        getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
			.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "doEscape");
        
        // Esc maps to EscapeAction, which also records a refusal.
        getRootPane().getActionMap().put("doEscape", new EscapeAction(this));
        // setTabTraversal runs after addComponents because the button fields are only set once
        // setupCmdButtons has run.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        	
        // Set the initial & minimum size of this dialog
        setSize(new Dimension(350, 450));
        // With resizing turned off, this minimum mainly limits how small pack can make the dialog.
        setMinimumSize(new Dimension(350,450));
        
        // This dialog cannot be resized.
        setResizable(false);        
    }

    /**
     * Esc handler kept as a separate class that holds its own reference to the dialog it disposes.
     * It records the same refusal as NoAction.
     */
    static class EscapeAction extends AbstractAction {
    	private JDialog mDialog = null;

    	public EscapeAction(JDialog d) {
    		mDialog = d;
    	}
    	
    	public void actionPerformed(ActionEvent e) {
			UserInfoUtil.setConsented(false); 
			UserInfoUtil.setConsentpopdate();
    		mDialog.dispose();
    	}
    }

    /**
     * Left empty so the base dialog's help request does nothing here.
     */
    @Override
    public void doHelp() {
    	// no help for this dialog
    }

    /**
     * Returns null, so no standard button panel is supplied; addComponents instead builds the
     * Yes/No panel with setupCmdButtons and places it inside the view panel.
     */
    @Override
    protected JPanel setupCmdButtonPanel() {
    	return null;
    }
    
    /**
     * Builds the Yes/No row and sets mYesButton and mNoButton, which setTabTraversal later reads.
     */
    protected JPanel setupCmdButtons() {
        JPanel cmdButtonsPanel = new JPanel(true);
        Insets insets = DialogUtil.getStandardButtonInsets();
		cmdButtonsPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        // Gap between components is the standard button insets plus 10; for example, insets of 5
        // left and 5 right give a 20-pixel gap.
        int spaceBetweenButtons = insets.left + insets.right + 10;
        YesAction action1 = new YesAction();
        mYesButton = new JButton(action1);
        NoAction action2 = new NoAction();
        mNoButton = new JButton(action2);
        // The two empty panels sit between the buttons, so the layout inserts three gaps plus the
        // spacers' own widths, which pushes Yes and No further apart.
        JPanel spacer1 = new JPanel();
        JPanel spacer2 = new JPanel();
        // On macOS No comes first and Yes last; on other systems Yes comes first.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			cmdButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, spaceBetweenButtons, 1));
			cmdButtonsPanel.add(mNoButton);
			cmdButtonsPanel.add(spacer1);
			cmdButtonsPanel.add(spacer2);
			cmdButtonsPanel.add(mYesButton);
		} else {
			cmdButtonsPanel.setLayout(new FlowLayout(FlowLayout.CENTER, spaceBetweenButtons, 1));
			cmdButtonsPanel.add(mYesButton);
            cmdButtonsPanel.add(spacer1);
            cmdButtonsPanel.add(spacer2);
			cmdButtonsPanel.add(mNoButton);
		}
        // Enter triggers Yes, so pressing Enter gives consent.
        getRootPane().setDefaultButton(mYesButton);
        DialogUtil.createCmdButtonGroup(cmdButtonsPanel);

        return cmdButtonsPanel;
    }
    

	/**
	 * Stacks icon, title, message, link and buttons in one column at rows 0 to 4; when compact is
	 * false, weighty 1 lets the rows share extra height.
	 */
	protected void addComponents(boolean compact) {
        GridBagConstraints gc = new GridBagConstraints();
		int anchor = GridBagConstraints.CENTER;
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 
        						   DialogUtil.getGroupBoxInnerMargin(), 
        						   0, 0);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1.0D;
        if (!compact)
        	gc.weighty = 1.0D;
        // Replaces the insets set above: top is twice the margin, left three times, bottom 0,
        // right once; a margin of 6 gives 12, 18, 0, 6.
        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
					DialogUtil.getGroupBoxInnerMargin() *3,
					0,
					DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(mViewPanel, mIcon, gc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(mViewPanel, mTitle, gc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(mViewPanel, mMessageArea, gc, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(mViewPanel, mPolicyLinkLabel, gc, 0, 3, 1, 1, anchor, insets);        
        // The button panel is built and width-normalized only the first time, so calling this
        // again reuses the same buttons.
        if (mCmdButtonPanel == null) {
            mCmdButtonPanel = setupCmdButtons();
            UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
            
        }
        DialogUtil.addUsingGBL(mViewPanel, mCmdButtonPanel, gc, 0, 4, 1, 1, anchor, insets);
    }     
    
    protected void initVars() {
    	// Icon path is the common image folder followed by the file name taken from the resource
    	// string.
    	ImageIcon icon = new ImageIcon(ResUtil.getImageResourceFullPath(CommonDlgResBundle.getImageFolder()+ getResString("IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION")));

        mIcon = new JLabel(icon);
        
        mTitle = new JLabel(ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_TITLE"));
        
		// Use the data editor font family for the title and message.
        String sFontFamily =
			PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor").
			get("font_family",
			PrefDefaults.DEF_DE_FONT_FAMILY);
        
        Font originalTitleFont = mTitle .getFont();
        // Title is bold and 5 points larger than the default label font; a 12-point default gives
        // a 17-point title.
        Font newTitleFont = new Font(sFontFamily,Font.BOLD,originalTitleFont.getSize()+5);
        mTitle.setFont(newTitleFont);
        mTitle.setHorizontalAlignment(SwingConstants.CENTER);
        
        mMessage = ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_CONTENT");
        
        mMessageArea = new JTextArea(mMessage);
        mMessageArea.setText(mMessage);
        
        // The message keeps the label's original size but uses plain style.
        Font originalMessageFont = originalTitleFont;
        Font newMessageFont = new Font(sFontFamily,Font.PLAIN,originalMessageFont.getSize());
        mMessageArea.setFont(newMessageFont);
        mMessageArea.setBorder(new EmptyBorder(1,1,1,1));    // top, left, bottom, right
        // Transparent, read-only and word-wrapped, the text area reads like a label, yet it can
        // still take focus so it is part of the tab order.
        mMessageArea.setOpaque(false);
        mMessageArea.setFocusable(true);
        mMessageArea.setEditable(false);
        mMessageArea.setLineWrap(true);
        mMessageArea.setWrapStyleWord(true);
        
        mPolicyLinkLabel = new JLabel();
        // The anchor only gives the text link styling; the click is handled by the mouse listener
        // below.
        mPolicyLinkLabel.setText("<html><a href=''>" + ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_PRIVACY_POLICY") + "</a></html>");  
        mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
        mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
				public void mouseClicked(MouseEvent evt) {
					UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);
				}
			}
		);
    }
    
    /**
     * Tab order is message, link, Yes, No; the list is passed to DialogFocusTraversalPolicy in
     * doInit.
     */
    protected Vector<Object> setTabTraversal()
    {
    	Vector<Object> list = new Vector<Object>();
    	list.add(mMessageArea);
    	list.add(mPolicyLinkLabel);
    	list.add(mYesButton);
    	list.add(mNoButton);
        
        return list;
    }
    
    /**
     * Yes button: stores consent, may send a first-launch event, then stamps the pop date and
     * closes.
     */
    class YesAction extends AbstractAction {
        public YesAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_HELP_US"));
        }

        public void actionPerformed(ActionEvent evt) {
        	UserInfoUtil.setConsented(true);
        	
			// getConsentPopDate is read here before setConsentpopdate runs below, so the test sees
			// the earlier stored value.
			if (VersionInfo.IsSPSSSubscription() && UserInfoUtil.getConsentPopDate() < 0) {
				InstrumentManager im = InstrumentManager.getInstance();
				String eventName = SegmentConstants.EventName.FIRST_LAUNCH.getName();

				ArrayList<String> propertyList = new ArrayList<String>();
				
				String accountPlan;
				// Plan is trial or paid based on the cached licence flag.
				if(SPSSLic.getCachedIsTrialLicense()){	
					accountPlan = SegmentConstants.AccountPlan.TRIAL.getName();
				} else {
					accountPlan = SegmentConstants.AccountPlan.PAID.getName();
				}
				String planName = SegmentConstants.PlanName.SUBSCRIPTION.getName();
				String features = im.getCredentialsInfo().getFeatures();
				String platform = OSInfo.getPlatformName();
				if (null != platform) {
					platform = SegmentConstants.getPlatformNameAndVersion();
				}	
				String userId = "IBMid-" + im.getCredentialsInfo().getUniqueId();
				String productTitle = SegmentConstants.ProductTitle.SUBSCRIPTION.getName();
				String accountType = UserInfoUtil.getAccountType();

				propertyList.add(accountPlan);
			    propertyList.add(planName);
			    propertyList.add(features);
			    propertyList.add(platform);
			    propertyList.add(userId);
			    propertyList.add(productTitle);
			    propertyList.add(accountType);

				// The seven values go in as a String array in the order they were added, under the
				// first-launch event name.
				im.addSegmentData(eventName, propertyList.toArray(new String[0]));
			}
				
			// The date is stamped after the segment check so that the check above was not affected
			// by it.
			UserInfoUtil.setConsentpopdate();
            dispose();
        }
    }
    
    /**
     * No button: stores refusal, stamps the pop date and closes.
     */
    class NoAction extends AbstractAction {
        public NoAction() {
            putValue(NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_NO"));
        }
        
        public void actionPerformed(ActionEvent evt) {
        	UserInfoUtil.setConsented(false); 
        	UserInfoUtil.setConsentpopdate();
            dispose();
        }
    }
}
