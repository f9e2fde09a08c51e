/*
 * Builds the shared Swing form for reporting a problem. The constructor runs doInit, which calls
 * initVars to create the components, addComponents to place them in a grid-bag layout on
 * mViewPanel, and setTabTravelPolicy to order keyboard focus; pack then sizes the window. The
 * email opt-in and address are kept in the user Preferences node
 * dialog_settings/crash_defect_dialog: initVars reads them and YesAction writes them. Static and
 * inner helpers build the privacy-policy URL, a report headline carrying a machine id and
 * timestamp, hint-showing text fields, and a document that caps input by byte count.
 */
package com.qualara.java_client.ui.dialogs.issue_report;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.GregorianCalendar;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Because doInit runs inside the constructor, overrides of initVars or addComponents run before
 * any subclass field initializers do.
 */
@SuppressWarnings("serial")
public class ReportBaseDialog extends BaseDialog {

	/**
	 * Each of these is created in initVars and then placed by addComponents, so initVars must run
	 * first or the layout receives nulls.
	 */
	protected JLabel mIconLable;
	protected JTextArea mDialogDescTextArea;
	protected JSeparator mDialogSeparater;
	protected JPanel mInputDescPanel;
	protected JLabel mInputDescLable;
	protected JScrollPane mInputScrollPane;
	protected HintTextArea mInputDetailTextArea;
	protected JCheckBox mEmailCheckbox;
	protected JTextField mEmailTextFiled;
	protected JTextArea mEmailDescTextArea;
	protected JLabel mMoreInfoDescHeadlineLabel;
	protected JTextPane mMoreInfoDescTextPane;
	protected JButton mMoreInfoButton;
	
    /**
     * getPrivacyPolicyLinkUrl appends a region/language suffix to this prefix; being public static
     * and not final, a change here affects every dialog.
     */
    public static String mPolicyLinkAddressHead = "https://www.vendor.example/privacy/";

    /**
     * Keys inside the crash_defect_dialog preference node; initVars reads them and YesAction
     * writes them, so both depend on these exact names.
     */
    private static final String USER_PREF_PROVIDE_EMAIL = "USER_PREF_INPUT_EMAIL";
	private static final String USER_PREF_EMAIL_ADDRESS = "USER_PREF_EMAIL_ADDRESS";
    
	/**
	 * The parent's icon is copied only when a parent and its icon exist; otherwise the dialog's
	 * icon is left as it is.
	 */
	public ReportBaseDialog(JFrame parent, String title, boolean modal, ResourceBundle resBundle, String imageFolder) throws HeadlessException {
		super(parent, title, modal, resBundle, imageFolder);
		
		if(parent!=null && parent.getIconImage()!=null) {
			setIconImage(parent.getIconImage());
		}
		
		doInit();
		pack();
	}
	
	/**
	 * The order matters: the focus policy lists mMoreInfoButton, which initVars creates.
	 */
	protected void doInit() {
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		
		initVars();
		addComponents();
		setTabTravelPolicy();
		
		// This runs before the constructor's pack, so pack lays the window out at 620 by 600.
		setPreferredSize(new Dimension(620, 600));
		setResizable(false);
	}
	
	//=========================Help and command button panel are not used in report dialogs=================
	@Override
	public void doHelp(){}

	protected JPanel setupCmdButtonPanel() {
		return null;
	}
	//=============================================================================================
	
	protected void setTabTravelPolicy() {
		// Focus order is the more-info button first, then each command button; command components
		// that are not JButtons are skipped.
		Vector<Component> buttons = new Vector<Component>();
		buttons.add(mMoreInfoButton);
		
		for(Object vButton : getCmdButtonComponents()){
			if(vButton instanceof JButton )
				buttons.add((JButton) vButton);
		}
		
		setFocusTraversalPolicy( new DialogFocusTraversalPolicy(buttons, false));
	}

	protected void initVars() {
		//icon label
		mIconLable = new JLabel();
		//system font, used to derive the bold labels below
		Font fnt = mIconLable.getFont();
		//description TextArea
		mDialogDescTextArea = new JTextArea();
		// Word wrapping, a background matching the dialog and no editing make this area look like
		// a multi-line label.
		mDialogDescTextArea.setLineWrap(true);
		mDialogDescTextArea.setWrapStyleWord(true);
		mDialogDescTextArea.setBackground(getBackground());
		mDialogDescTextArea.setEditable(false);
		
		//Separater
		mDialogSeparater = new JSeparator(SwingConstants.HORIZONTAL);
		mDialogSeparater.setSize(1, 1);
		
		//input description detail Label
		mInputDescLable = new JLabel();
		// The bold font is derived from the label's default font, so its face and size follow the
		// look and feel.
		mInputDescLable.setFont(new Font(fnt.getName(), Font.BOLD, fnt.getSize()));
		mInputDescPanel = new JPanel();
		mInputDescPanel.setBorder(new EmptyBorder(0,0,0,0));
		
		//scroll pane for the input detail text area
		mInputScrollPane = new JScrollPane();
		
		//email checkbox
		mEmailCheckbox= new JCheckBox();
		mEmailCheckbox.setText(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_INCLUDE_EMAIL_CHECKBOX_TITLE"));
		// mEmailTextFiled is assigned later in this method, but the listener only fires on user
		// clicks after construction, when the field exists.
		mEmailCheckbox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent evt) {
				if (mEmailCheckbox.isSelected()) {
					mEmailTextFiled.setEditable(true);
					mEmailTextFiled.grabFocus();
				} else if (!mEmailCheckbox.isSelected()) {
					// Clearing the text on uncheck means YesAction then stores an empty address,
					// so the next dialog opens with the box unchecked.
					mEmailTextFiled.setEditable(false);
					mEmailTextFiled.setText("");
				}
			}
		});
		
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences uiDialogs = userPrefs.node("dialog_settings");
		Preferences my_prefs = uiDialogs.node("crash_defect_dialog");
		
		// The box starts checked only when the saved flag is true and the saved address is
		// non-empty; for example, flag true with address "" gives false.
		boolean iCheckBoxEnableStatus = my_prefs.getBoolean(ReportBaseDialog.USER_PREF_PROVIDE_EMAIL, false) && !my_prefs.get(ReportBaseDialog.USER_PREF_EMAIL_ADDRESS, "").isEmpty();
		
		mEmailCheckbox.setSelected(iCheckBoxEnableStatus);
		//email address input box
		mEmailTextFiled = new HintTextField(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_INCLUDE_EMAIL_HINT"), !iCheckBoxEnableStatus);
		mEmailTextFiled.setEditable(mEmailCheckbox.isSelected());
		
		// HintTextField's constructor always sets the hint as its text, so this overwrite is what
		// shows the saved address instead.
		if(iCheckBoxEnableStatus)
			mEmailTextFiled.setText(my_prefs.get(ReportBaseDialog.USER_PREF_EMAIL_ADDRESS, ""));
		
		mMoreInfoDescHeadlineLabel = new JLabel();
		mMoreInfoDescHeadlineLabel.setText(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_MORE_INFO_SUB_HEADLINE"));
		mMoreInfoDescHeadlineLabel.setFont(new Font(fnt.getName(), Font.BOLD, fnt.getSize()));
		
		// Privacy Fineprint label
		mEmailDescTextArea = new JTextArea();
		mEmailDescTextArea.setText(ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_INCLUDE_EMAIL_POLICY_DESCRIPTION"));
		mEmailDescTextArea.setBackground(getBackground());
		mEmailDescTextArea.setLineWrap(true);
		mEmailDescTextArea.setWrapStyleWord(true);
		mEmailDescTextArea.setEditable(false);
		
		mMoreInfoDescTextPane = new JTextPane();
		mMoreInfoDescTextPane.setEditable(false);
		// HTML content type lets the more-info text carry markup.
		mMoreInfoDescTextPane.setContentType("text/html");
		mMoreInfoDescTextPane.setBackground(getBackground());
		
		mMoreInfoButton = new JButton();
		mMoreInfoButton.setMnemonic(ResUtil.getCommonDlgAccessKey("IDS_HELP_REPORT_ISSUE_MORE_INFO").intValue());
	}

	protected void addComponents() {
		GridBagConstraints	gbc = new GridBagConstraints();

		// All of the components in the this dialog will be inset by this many
		// pixels from the edges of the dialog.
		int parentInset = 10;
		Insets	componentInsets =
				new Insets(
					DialogUtil.getGroupBoxInnerMargin(),
					DialogUtil.getGroupBoxInnerMargin(),
					0,
					0);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
        // With a group-box margin m, every component below gets insets of top 2m, left 3m, bottom
        // 0 and right m; for m = 4 that is 8, 12, 0, 4.
        componentInsets.set(DialogUtil.getGroupBoxInnerMargin()*2, DialogUtil.getGroupBoxInnerMargin()*3, 0, DialogUtil.getGroupBoxInnerMargin());
        
		DialogUtil.addUsingGBL(mViewPanel, mIconLable, gbc, 0, 0, 1, 1, GridBagConstraints.CENTER, componentInsets);
		gbc.fill = GridBagConstraints.BOTH;
		// The description takes columns 1 and 2 beside the icon and fills its cell in both
		// directions.
		DialogUtil.addUsingGBL(mViewPanel, mDialogDescTextArea,	gbc, 1, 0, 2, 1, parentInset, componentInsets);
		
		//add separater
		gbc.weightx = 0.0;
		// Only under the Mac OS X look and feel does the separator row get a small share of extra
		// vertical space.
		if(UIManager.getLookAndFeel().getName().contains("Mac OS X")){
			gbc.weighty	= 0.1;
		} else
			gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mViewPanel, mDialogSeparater, gbc, 0, 1, 3, 1, parentInset, componentInsets);

		//add input detail description label and panels
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mViewPanel, mInputDescPanel,	gbc, 0, 2, 3, 1, parentInset, componentInsets);
		gbc.weightx = 1.0;
		// The scroll pane's weighty of 0.8 against the 0.1 rows means it takes most of the spare
		// height from the 600-pixel preferred size.
		gbc.weighty = 0.8;
		DialogUtil.addUsingGBL(mViewPanel, mInputScrollPane, gbc, 0, 3, 3, 1, parentInset, componentInsets);
		
		// BEGIN MORE INFO LINK PANEL
		gbc.weightx = 0.0;
		gbc.weighty = 0.1;
		// Rows 4 to 6 are left free here; GridBagLayout gives empty rows no height.
		DialogUtil.addUsingGBL(mViewPanel, mMoreInfoDescTextPane,
				gbc, 0, 7, 3, 1, parentInset, componentInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(mViewPanel, mMoreInfoButton, gbc, 0, 8, 2, 1, parentInset, componentInsets);
		// END MORE INFO LINK PANEL

	}

	/**
	 * Grey hint text fills the field while it is empty, and getText reports "" while the hint is
	 * showing, so callers never read the hint as input.
	 */
	class HintTextField extends JTextField implements FocusListener {
    	private final String hint;
    	private boolean showingHint;

    	public HintTextField(final String hint, final boolean isSaveEmail) {
    		super(hint);
    		this.hint = hint;
    		// When isSaveEmail is false the hint is still the initial text but is treated as real
    		// text in black, so the caller must replace it.
    		this.showingHint = isSaveEmail;
    		if(isSaveEmail)
    			super.setForeground(Color.GRAY);
    		super.addFocusListener(this);
    	}

    	@Override
    	public void focusGained(FocusEvent e) {
    		// The hint is cleared only when the field is editable, so an unchecked email field
    		// keeps its grey hint on focus.
    		if(this.isEditable() && this.getText().isEmpty() && showingHint) {
    			super.setForeground(Color.BLACK);
    			super.setText("");
    			showingHint = false;
    		}
    	}
    	@Override
    	public void focusLost(FocusEvent e) {
    		// Because getText returns "" while the hint shows, a field still showing its hint also
    		// passes this test and just re-sets the hint.
    		if(this.getText().isEmpty()) {
    			super.setForeground(Color.GRAY);
    			super.setText(hint);
    			showingHint = true;
    		}
    	}

    	@Override
    	public String getText() {
    		return showingHint ? "" : super.getText();
    	}
    }
	
	/**
	 * Unlike HintTextField it always starts in hint mode, stores its text in the caller's
	 * document, and exposes the hint as its accessible name for screen readers.
	 */
	class HintTextArea extends JTextArea implements FocusListener {
    	private final String hint;
    	private boolean showingHint;

    	public HintTextArea(final String hint, final PlainDocument document) {
    		// The document is installed before setText, so the hint itself is inserted into that
    		// document and goes through any limit it enforces.
    		super.setDocument(document);
    		super.setText(hint);
    		super.setForeground(Color.GRAY);
    		super.addFocusListener(this); 
    		this.getAccessibleContext().setAccessibleName(hint);
    		this.hint = hint;
    		this.showingHint = true;
    	}

    	@Override
    	public void focusGained(FocusEvent e) {
    		// No editable check here, so the hint clears whenever the area gains focus while empty
    		// or hinted.
    		if(this.getText().isEmpty()) {
    			super.setForeground(Color.BLACK);
    			super.setText("");
    			showingHint = false;
    		}
    	}
    	@Override
    	public void focusLost(FocusEvent e) {
    		if(this.getText().isEmpty()) {
    			super.setForeground(Color.GRAY);
    			super.setText(hint);
    			showingHint = true;
    		}
    	}

    	@Override
    	public String getText() {
    		return showingHint ? "" : super.getText();
    	}
    }
	
	/**
	 * Only zh_CN and pt_BR are cut to two letters; for example "zh_CN" gives "zh", "zh_TW" stays
	 * "zh_TW" and "de" stays "de".
	 */
	static public String getLanguage(){
		String szLanguage = ComponentState.getILangLocale().toString();
		if(szLanguage.startsWith("zh_CN") || szLanguage.startsWith("pt_BR"))
			szLanguage = szLanguage.substring(0,2);
		return szLanguage;
	}
	
	static public String getPrivacyPolicyLinkUrl() {
		String postfix;
		// Lowercasing lets "zh_TW" match the "zh_tw" case; any other tag carrying a country, such
		// as "fr_FR" becoming "fr_fr", matches no case and falls to "us/en".
		switch (ReportBaseDialog.getLanguage().toLowerCase()) {
        case "en":
            postfix = "us/en"; 
            break;
        case "fr":
            postfix = "fr/fr"; 
            break;
        case "de":
            postfix = "de/de";
            break;
        case "it":
            postfix = "it/it";
            break;
        case "ja":
            postfix = "jp/ja";
            break;
        case "ko":
            postfix = "kr/ko";
            break;
        case "pt":
            postfix = "br/pt";
            break;
        case "ru":
            postfix = "ru/ru";
            break;
        case "es":
            postfix = "es/es";
            break;
        case "zh":
            postfix = "cn/zh";
            break;
        case "zh_tw":
            postfix = "tw/zh";
        	break;
        case "pl":
            postfix = "pl/pl";
            break;
        default:
            postfix = "us/en";
            break;
        }
		// For example, language "ja" yields the prefix followed by "jp/ja".
		return mPolicyLinkAddressHead + postfix;
	}
	
	private void drawDebugBorder(){
		// Red outlines are drawn only when the system property __debug_ is exactly "YES"; a
		// missing property defaults to "" and draws nothing.
		if ((System.getProperty("__debug_", "").equals("YES"))) {
			mIconLable.setBorder(BorderFactory.createLineBorder(Color.RED));
			mDialogDescTextArea.setBorder(BorderFactory.createLineBorder(Color.RED));
			mDialogSeparater.setBorder(BorderFactory.createLineBorder(Color.RED));
			mInputDescLable.setBorder(BorderFactory.createLineBorder(Color.RED));
			mInputDescPanel.setBorder(BorderFactory.createLineBorder(Color.RED));
			mInputDetailTextArea.setBorder(BorderFactory.createLineBorder(Color.RED));
			mEmailCheckbox.setBorder(BorderFactory.createLineBorder(Color.RED));
			mEmailTextFiled.setBorder(BorderFactory.createLineBorder(Color.RED));
			mEmailDescTextArea.setBorder(BorderFactory.createLineBorder(Color.RED));
			mMoreInfoDescTextPane.setBorder(BorderFactory.createLineBorder(Color.RED));
			mMoreInfoButton.setBorder(BorderFactory.createLineBorder(Color.RED));
		}
	}
	
	/**
	 * Each click builds a new MoreInfoDialog with a title chosen by the report type, owned by a
	 * temporary frame and centred over this dialog's parent.
	 */
	protected class MoreInfoAction extends AbstractAction {
		CrashReportMgr.ReportType mReportType;

		MoreInfoAction(CrashReportMgr.ReportType iType) {
			super();
			putValue(NAME, ResUtil.getCommonDlgString("IDS_HELP_REPORT_ISSUE_MORE_INFO"));
			mReportType = iType;
		}

		public void actionPerformed(ActionEvent ae) {
			ResourceBundle bundle = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(),
					ResUtil.getLocale());

			MoreInfoDialog moreInfoDialog =
					new MoreInfoDialog(
						SpssMgr.createTempFrame(),
						mReportType,
						mReportType == CrashReportMgr.ReportType.CRASH_REPORT ? ResUtil
								.getCommonDlgString("IDS_REPORT_CRASH_DETAIL_DIALOG_TITLE") : ResUtil
								.getCommonDlgString("IDS_REPORT_ISSUE_DETAIL_DIALOG_TITLE"),
						true,
						bundle,
						CommonDlgResBundle.getImageFolder());

			moreInfoDialog.setLocationRelativeTo(getParent());
			moreInfoDialog.setVisible(true);
		}
	}
		
	/**
	 * Only persists the email choice; it neither closes the dialog nor sends anything.
	 */
	protected class YesAction extends AbstractAction {
		YesAction() {
			super();
		}

		public void actionPerformed(ActionEvent ae) {
			Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences uiDialogs = userPrefs.node("dialog_settings");
			Preferences my_prefs = uiDialogs.node("crash_defect_dialog");
			my_prefs.putBoolean(ReportBaseDialog.USER_PREF_PROVIDE_EMAIL, mEmailCheckbox.isSelected());
			// HintTextField's getText yields "" while the hint shows, so the hint text is never
			// saved as an address.
			my_prefs.put(ReportBaseDialog.USER_PREF_EMAIL_ADDRESS, mEmailTextFiled.getText().toString().trim());

			return;
		}
	}
	
	/**
	 * Gives "ID-<machine id>-<epoch millis>", which is time-based and not random; two calls within
	 * the same millisecond on one machine return the same value.
	 */
	protected String getRandomNumber(){
		String szId = OSInfo.getMachineId();
		Long tsYMDHMS = new GregorianCalendar().getTimeInMillis();
		return "ID-" + szId + "-" + tsYMDHMS;
	}
	
	//the component term is inserted between the version part and the OS type.
	protected String getReportHeadLine(String component){
		// On-premises this gives "Statistics <major version> <component> <OS type> <id>";
		// otherwise "Statistics Subscription <build> Trial|Paid <component> <OS type> <id>", with
		// Trial or Paid taken from the cached license state.
		StringBuilder statisticsHeader = new StringBuilder();
		statisticsHeader.append("Statistics ");
		if(VersionInfo.IsApplicationOnPrem())
			statisticsHeader.append(VersionInfo.getMajorVersionString());
		else {
			statisticsHeader.append("Subscription");
			statisticsHeader.append(" ");
			statisticsHeader.append(VersionInfo.getBuildNumberString());
			statisticsHeader.append(" ");
			statisticsHeader.append(SPSSLic.getCachedIsTrialLicense() ? "Trial" : "Paid");
		}
		statisticsHeader.append(" ");
		statisticsHeader.append(component);
		statisticsHeader.append(" ");
		statisticsHeader.append(OSInfo.getOSType().toString());
		statisticsHeader.append(" ");
		statisticsHeader.append(getRandomNumber());
		return statisticsHeader.toString();
	}
	
    // Responsible for enforcing the byte size limit of the input text area
	protected class LimitPlainDocument extends PlainDocument {
		private int limit;
		LimitPlainDocument(int bytesLimit) {
			super();
			this.limit = bytesLimit;
		}

		@Override
		public void insertString(int offset, String s, AttributeSet attributeSet) throws BadLocationException {
			// A null insert is ignored without any warning.
			if (s == null) {
				return;
			} else {
				String szCurrentContent = getText(0, getLength());
				int currentLength = szCurrentContent.getBytes().length;
				String szAppend = s;
				int appendLength = szAppend.getBytes().length;

				// For example, with limit 10 and 8 bytes present, inserting "abc" (3 bytes) makes
				// 11, so the whole string is rejected rather than cut down, with a beep and a
				// warning dialog.
				if (currentLength + appendLength <= limit) {
					super.insertString(offset, s, attributeSet);
				} else {
					mInputDetailTextArea.getToolkit().beep();

					SpssAlertOptionPane.showWarningMessageDialog(
							SpssMgr.createTempFrame(),
							ResUtil.getCommonDlgString("IDS_REPORT_CRASH_DIALOG_INPUT_EXCEEDS_MESSAGE"),
							VersionInfo.getAppVersionString());
				}
			}
		}
	}
}
