/*
 * Shows a consent prompt with an icon, a title, a message, a privacy-policy link and two buttons,
 * and records the user's answer through UserInfoUtil. The constructor runs doInit, which builds
 * the parts in initVars, lays them out in addComponents and then wires the close, Escape and focus
 * handling. Each of the four exits (Yes, No, the close box and Escape) stores the answer and
 * disposes the dialog. In subscription builds each exit also calls setConsentpopdate. Yes can
 * additionally add a FirstLaunch segment to InstrumentManager.
 */
package com.qualara.java_client.ui.dialogs.instrument;

import com.ibm.spss.instrumentation.InstrumentManager;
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
import javax.swing.Action;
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
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class ConsentDialog extends BaseDialog{

	protected  JLabel mIcon;
	protected  JLabel mTitle;
	protected  JTextArea mMessageArea;
	protected  String mMessage;
	
	private JLabel mPolicyLinkLabel;

	private JButton mYesButton ;		 
	private JButton mNoButton ;
		
	private int mButtonPressedValue;
	 
	 
	/**
	 * The first argument is cast to JFrame, so passing any other Component fails with a
	 * ClassCastException before anything is built.
	 */
	public ConsentDialog(Component startWindow, String title, boolean modal,
			ResourceBundle resBundle, String helpFileNameBase)
			throws HeadlessException 
	{
		super( (JFrame) startWindow, title, modal,
				resBundle, helpFileNameBase);
		doInit();
		pack();
		setLocationRelativeTo(startWindow);
	}
	private void doInit()
	{ 
		// With DO_NOTHING_ON_CLOSE the close box does nothing by itself, so the listener below is
		// the only path, and closing is recorded as a refusal instead of silently hiding the
		// window.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// initVars must run first: addComponents places the labels and text area it creates, and
		// would add null components otherwise.
		initVars();
		addComponents(false);

		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				UserInfoUtil.setConsented(false);
				if(VersionInfo.IsSPSSSubscription())
					UserInfoUtil.setConsentpopdate();
				dispose();
			}
		});
	 
		// Escape is caught anywhere inside the dialog and routed to EscapeAction, which declines
		// exactly like No and the close box.
		getRootPane().getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT)
		.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "doEscape");
		getRootPane().getActionMap().put("doEscape", new EscapeAction(this));
		// Set only after addComponents, because setTabTraversal reads mYesButton and mNoButton,
		// which are created by setupCmdButtons during layout.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		Dimension d = getSize();
		Dimension dNew = new Dimension( (int) (d.getWidth()+1),
				(int) (d.getHeight()+1));
		setSize(dNew);
		// On Mac the dialog is kept at least 400 by 400 pixels.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			setMinimumSize(new Dimension(400,400));
		}

		setResizable(false);
	} 
	/**********************************************************
	 * Lay out the icon, title, message, policy link and buttons
	 **********************************************************/
	protected void addComponents(boolean doResetHome)
	{
		GridBagConstraints c = new GridBagConstraints();
		Insets gridInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
				DialogUtil.getGroupBoxInnerMargin(),
				0, 0);		
		int gridPadX = 10;
		
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0;
		// doInit passes false, so each row gets weighty 1 and shares any extra vertical space.
		c.weighty = doResetHome ? 0: 1;
		// These insets replace the ones built above and are used for every row: twice the
		// group-box margin on top, three times on the left, none at the bottom and one margin on
		// the right.
		gridInsets.set(2 * DialogUtil.getGroupBoxInnerMargin(),
				3 * DialogUtil.getGroupBoxInnerMargin(),
				0,
				DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(mViewPanel, mIcon, c, 0, 0, 20, 1, gridPadX, gridInsets);
		DialogUtil.addUsingGBL(mViewPanel, mTitle, c, 0, 1, 20, 1, gridPadX, gridInsets);
		DialogUtil.addUsingGBL(mViewPanel, mMessageArea, c, 0, 2, 20, 1, gridPadX, gridInsets);
		DialogUtil.addUsingGBL(mViewPanel, mPolicyLinkLabel, c, 0 , 4,4,1,gridPadX,gridInsets);
		 
		// The button panel is built only once, so a second call reuses the same buttons and keeps
		// the default button and tab order pointing at them.
		if (null == mCmdButtonPanel)
		{
			mCmdButtonPanel = setupCmdButtons();
			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
		}
		DialogUtil.addUsingGBL(mViewPanel, mCmdButtonPanel, c, 0, 5, 20, 1, gridPadX, gridInsets);

	}

	/**********************************************************
	 * Yes/No buttons.
	 **********************************************************/
	protected JPanel setupCmdButtons() {
		Insets buttonGrpInsets;
		JPanel buttonGrp = new JPanel(true);
		buttonGrpInsets = DialogUtil.getStandardButtonInsets();
		buttonGrp.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));
		// The horizontal gap is the standard button insets plus 10; for example, insets of 5 left
		// and 5 right give a 20-pixel gap.
		int gap = buttonGrpInsets.left + buttonGrpInsets.right + 10;
		Action action = new YesAction();
		mYesButton = new JButton(action);
		action = new NoAction();
		mNoButton = new JButton(action);
		JPanel panelHelper1 = new JPanel();
		JPanel panelHelper2 = new JPanel();
		// On Mac the buttons are right-aligned with No first and Yes last. Elsewhere they are
		// centred with Yes first. In both cases the two empty helper panels sit between the
		// buttons to widen the space.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			buttonGrp.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 1));
			buttonGrp.add(mNoButton);
			buttonGrp.add(panelHelper1);
			buttonGrp.add(panelHelper2);
			buttonGrp.add(mYesButton);		
		} else {
			buttonGrp.setLayout(new FlowLayout(FlowLayout.CENTER, gap, 1));
			buttonGrp.add(mYesButton);
			buttonGrp.add(panelHelper1);
			buttonGrp.add(panelHelper2);
			buttonGrp.add(mNoButton);
		}
		// Yes is the default button, so pressing Enter opts in.
		getRootPane().setDefaultButton(mYesButton);
		DialogUtil.createCmdButtonGroup(buttonGrp);
		return buttonGrp;
	}

	/**********************************************************
	 * Initialize all UI elements
	 **********************************************************/
	protected void initVars() {

		// Dialog icon
		String imageIconKey = "IDS_INSTRUMENTATION_IMAGE";
		// Subscription builds use a different resource key; the string it resolves to is appended
		// to the image folder to locate the icon.
		if(VersionInfo.IsSPSSSubscription())
			imageIconKey = "IDS_INSTRUMENTATION_IMAGE_SUBSCRIPTION";
		ImageIcon image = new ImageIcon (ResUtil.getImageResourceFullPath (CommonDlgResBundle.getImageFolder() +
				getResString(imageIconKey)));
		mIcon = new JLabel ( image);
		
		 
		mTitle = new JLabel(ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_TITLE"));
	 
		String fontFamily ;
		 
		// The font family comes from the data editor's font_family preference, or the default if
		// it is unset. The title is bold and 5 points above the label's default size; for example,
		// 12 becomes 17. The message uses the plain default size.
		fontFamily = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
				"doc_types/dataeditor").get("font_family",
						PrefDefaults.DEF_DE_FONT_FAMILY);		
			
		Font oldFont = mTitle.getFont();
		Font font = new Font(fontFamily, Font.BOLD, oldFont.getSize() + 5);
		mTitle.setFont(font);
		mTitle.setHorizontalAlignment(SwingConstants.CENTER);
		
		mMessage = ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_CONTENT");
		mMessageArea = new JTextArea(mMessage);
		mMessageArea.setText(mMessage); 
		
		font = new Font(fontFamily, Font.PLAIN, oldFont.getSize());
		mMessageArea.setFont(font); 
		mMessageArea.setBorder(new EmptyBorder(1, 1, 1, 1));
		// The message area is transparent and read-only and wraps at word boundaries. It stays
		// focusable so it can head the tab order.
		mMessageArea.setOpaque(false);
		mMessageArea.setFocusable(true);
		mMessageArea.setEditable(false);
		mMessageArea.setLineWrap(true);
		mMessageArea.setWrapStyleWord(true);
		
		 
		mPolicyLinkLabel = new JLabel();
		// HTML makes the label look like a link; the empty href is never followed, and the mouse
		// listener below opens the policy link through UserInfoUtil instead.
		mPolicyLinkLabel.setText("<html><a href=''>"+ ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_PRIVACY_POLICY")+"</a></html>");
		mPolicyLinkLabel.setCursor(new Cursor(Cursor.HAND_CURSOR));
		mPolicyLinkLabel.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				UserInfoUtil.openBrowser(UserInfoUtil.npsActionType.IBM_POLICY_LINK);
			}
		});
	 
	}
	/*
	 * to Set Tab Traversal sequence for a dialog Override this method in the child class,if change of tab sequence is needed
	 */
	protected Vector<Object> setTabTraversal(){
		// Tab order runs message, policy link, Yes, No. Subclasses can override this method to
		// change it.
		Vector<Object> tabOrder = new Vector<Object>();
		tabOrder.add(mMessageArea);
		tabOrder.add(mPolicyLinkLabel);		 
		tabOrder.add(mYesButton);
		tabOrder.add(mNoButton);
		return tabOrder;
	}
	int getButtonPressedValue()
	{
		return mButtonPressedValue;
	}

	public void doHelp()
	{
	}

	class YesAction extends AbstractAction
	{
		YesAction()
		{
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_HELP_US"));

		}
		/**
		 * Consent is stored before the date check and the date update. The FirstLaunch segment is
		 * sent only for subscription builds while getConsentPopDate is still negative. That check
		 * runs before setConsentpopdate at 319, so it sees the value from before this answer.
		 */
		public void actionPerformed(ActionEvent e)
		{	UserInfoUtil.setConsented(true);
		
			if(VersionInfo.IsSPSSSubscription()  && UserInfoUtil.getConsentPopDate()<0){
				//opted in, instrument firstlaunch 
				InstrumentManager instrumentMgr = InstrumentManager.getInstance();
				
				String logtype="FirstLaunch";
				
				// The segment values are added in a fixed order: Trial or Paid license,
				// "Subscription", credential features, platform name, "IBMid-" plus the unique id,
				// product name, account type.
				ArrayList<String> segDataArr = new ArrayList<String>();
				segDataArr.add( SPSSLic.getCachedIsTrialLicense()?"Trial":"Paid" );
				segDataArr.add("Subscription"); 
				segDataArr.add(instrumentMgr.getCredentialsInfo().getFeatures());
				segDataArr.add(OSInfo.getPlatformName());
				segDataArr.add( "IBMid-" + instrumentMgr.getCredentialsInfo().getUniqueId());
				segDataArr.add("SPSS Statistics Subscription");
				segDataArr.add(UserInfoUtil.getAccountType());
				instrumentMgr.addSegmentData(logtype, segDataArr.toArray(new String[0]));
			}
			
			if(VersionInfo.IsSPSSSubscription())
				UserInfoUtil.setConsentpopdate();
			dispose();
		}
	}
	class NoAction extends AbstractAction
	{
		NoAction()
		{
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_INSTRUMENTATION_MAYBE_LATER"));
		}

		/**
		 * "Maybe later" is stored as no consent, the same result as closing or pressing Escape.
		 */
		public void actionPerformed(ActionEvent e)
		{
			//opted out , set consented to false 
			UserInfoUtil.setConsented(false);
			if(VersionInfo.IsSPSSSubscription())
				UserInfoUtil.setConsentpopdate();
			dispose();
		}
	}	 
	
	/**
	 * Static, so it is given the dialog to dispose explicitly; it repeats the refusal steps of
	 * NoAction.
	 */
	static class EscapeAction extends AbstractAction
	{
		private JDialog mDialog;
		public EscapeAction(JDialog dlg)
		{
			mDialog = dlg;

		}
		public void actionPerformed(ActionEvent e)
		{
			//opted out , set consented to false 
			UserInfoUtil.setConsented(false);
			if(VersionInfo.IsSPSSSubscription())
				UserInfoUtil.setConsentpopdate();
			mDialog.dispose();
		}
	}

	/**
	 * Returns no panel; this dialog builds its buttons through setupCmdButtons, called from
	 * addComponents.
	 */
	protected JPanel setupCmdButtonPanel()
	{
		return null;
	}
 
	
  
}
