/*
 * A start-up dialog that offers new-document choices, recent files, sample files filtered by type,
 * auto-recovery restore points and a what's-new entry. A focus listener records the component that
 * last gained focus in mTargetComp, and OpenAction and double-clicks act on that component, so
 * focus tracking has to happen before Open is pressed. WelcomeInfo reads and writes the dialog's
 * boolean preferences and answers license-expiry questions in whole days. A nested modal help
 * dialog shows formatted HTML whose activated links open in the system browser.
 */
package com.qualara.java_client.ui.dialogs.base;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.help.BrowserLaunch;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.MessageFormat;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;
import javax.swing.event.TableModelListener;
import javax.swing.filechooser.FileSystemView;
import javax.swing.text.SimpleAttributeSet;

public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener {

	/**
	 * DoubleClickHandler fires this button through doClick, so a double-click runs whatever action
	 * is bound to it.
	 */
	private JButton mOpenButton;
	private PlainList mNewFilesList;
	private JLabel mWhatsNewLabel;
	/**
	 * Written only by FocusListener.focusGained; OpenAction compares it by identity against each
	 * list and panel to choose what to open.
	 */
	private Component mTargetComp;
	private PlainList mRecentFilesList;
	private PlainList mSampleFilesList;
	private JPanel mRestorePointsPanel;
	/**
	 * FileTypeFilterAction passes this folder back to loadSampleFilesList, so every filter change
	 * reloads the same folder.
	 */
	File mUserSelectedSampleFolder;
	/**
	 * Starts at ALL and is replaced only by FileTypeFilterAction, so later reloads keep the last
	 * chosen filter.
	 */
	FileFilterType mFileFilterType = FileFilterType.ALL;

	
	/**
	 * A plain, case-sensitive suffix test with no dot: "report.spv" passes OUTPUT and ALL,
	 * "REPORT.SPV" passes nothing, and ALL also accepts txt and xlsx endings. A null filter
	 * matches no branch and returns false.
	 */
	private boolean matchesFileType(String name, FileFilterType filterType) {
	   boolean ret = false;

		if (filterType == FileFilterType.DATA) {
			ret = name.endsWith("sav");
		} else if (filterType == FileFilterType.SYNTAX) {
			ret = name.endsWith("sps");
		} else if (filterType == FileFilterType.OUTPUT) {
			ret = name.endsWith("spv");
		} else if (filterType == FileFilterType.ALL) {
			ret = (name.endsWith("sav") || name.endsWith("sps") || name.endsWith("spv")|| name.endsWith("txt")|| name.endsWith("xlsx"));
		}
	   
		return ret;
	}
	

	
	/**
	 * Wraps an auto-recovery file; toString asks the recovery manager for its model name, so list
	 * rows show that name instead of the path.
	 */
	public static class RestorePoint {
		private final File mFileName;
		public RestorePoint (File fNme) {
			mFileName = fNme;
		}

		@Override
		public String toString() {
			return AutoRecoveryMgr.getAutoRecoveryMgr().getModelName(mFileName);
		}
		
		public File getFile() {
			return mFileName;
		}

	}
	
	
	
	
	/**
	 * Each instance is fixed to one filter type; firing it stores that type in the dialog's shared
	 * field before reloading the sample list.
	 */
	private class FileTypeFilterAction extends AbstractAction {

		FileFilterType mType; 
		
		public FileTypeFilterAction (FileFilterType type) {
			mType = type;
		}
		
		public void actionPerformed(ActionEvent e) {
			mFileFilterType = mType;
			loadSampleFilesList(mUserSelectedSampleFolder, mFileFilterType);
			
		}
		
	}

	
	
	
	public static enum FileFilterType {
		ALL (),
		DATA (), 
		SYNTAX (), 
		OUTPUT ()
	};
	
	
	
	
	
	
	public static enum WelcomeDialogSelection {

		UNKNOWN (),
		CANCEL_SELECTED (),
		START_TRIAL_SELECTED  (),
		CONTINUE_TRIAL_SELECTED (), 
		LICENSE_PRODUCT_SELECTED(); 
		
	};
	

	
	
	/**
	 * Each constant selects exactly one preference key in WelcomeInfo's get and set methods.
	 */
	public static enum RegistryFlag {
		GO_TO_REGISTERED_TRIAL_PAGE(), 
		USER_PREF_DONT_SHOW_WELCOM_DLG(),
		USER_PREF_DISMISS_NOTICE();
	};
	


	
	/**
	 * A modal help dialog owned by the welcome dialog; its content is built in setupPanel and its
	 * OK button in setupCmdButtonPanel.
	 */
	public class LicenseHelpDlg extends BaseDialog {

		private static final String OK_BUTTON = "IDS_OK";
		private  JButton mOkButton;
		JScrollPane mHelpScrollPane = null;
		
		public LicenseHelpDlg () throws HeadlessException {
			super(WelcomeOnPremDlg.this, true, ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), CommonDlgResBundle.getImageFolder());
			setLocationRelativeTo(WelcomeOnPremDlg.this);
		}
		
		@Override
		public void doHelp() {
		}
	
		@Override
		protected void init() {
			super.init();
			((JPanel)(getContentPane())).setBorder(new EmptyBorder(new Insets(0, 0, 5, 0)));
			// The view is filled before pack so the packed size covers the banner and help pane.
			setupPanel(getViewPanel());
			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
			pack();
		    // Sizes are real only after pack; doubling turns, for example, a 75-pixel-wide button
		    // into 150. mOkButton is assigned only in setupCmdButtonPanel, which must already have
		    // run here. Minimum, preferred and actual size are all set so the layout cannot shrink
		    // the button back.
		    Dimension d = mOkButton.getSize();
		    d.width = d.width *2;
		    mOkButton.setMinimumSize(d);
		    mOkButton.setPreferredSize(d);
		    mOkButton.setSize(d);
		    setResizable(false);
		}
	


		/**
		 * OK only disposes this help dialog. Making it the root pane's default button lets Enter
		 * close the dialog. The top gap comes from the main button gap and the other sides from
		 * the standard button insets.
		 */
		protected JPanel setupCmdButtonPanel() {
			JPanel panel = new JPanel(true);
			ToggleButtonAction okButtonAction = new ToggleButtonAction(OK_BUTTON) {

				@Override
				public void actionPerformed(ActionEvent e) {
					LicenseHelpDlg.this.dispose();

				}
				
			};
			mOkButton = new JButton(okButtonAction);
			panel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), DialogUtil.getStandardButtonInsets().left, DialogUtil.getStandardButtonInsets().bottom, DialogUtil.getStandardButtonInsets().right));
			panel.setLayout(new FlowLayout());
			panel.add(mOkButton);			
			getRootPane().setDefaultButton(mOkButton);
			return panel;
		}
		
		
		
		
		/**
		 * The banner is laid out in row 0 and also serves as the width reference: the help pane's
		 * preferred width is the banner's preferred width minus 40, so a 640-pixel banner gives a
		 * 600×500 pane. Row 1 gets weighty 1, so extra height goes to the help text.
		 */
		protected void setupPanel(JPanel viewPanel) {

			viewPanel.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			gbc.fill = GridBagConstraints.HORIZONTAL;
			int anchor = GridBagConstraints.FIRST_LINE_START;
			gbc.weightx = 1;
			gbc.weighty = 0;
			
			JPanel hiddenPanel = createBannerPanel();  // we need the preferred size of this banner, reuse it later
			
			DialogUtil.addUsingGBL(viewPanel, hiddenPanel, gbc, 0, 0, 1, 1, anchor, null);   // add the banner into the dialog grid to get the preferred (desired width of the body)
			HTMLHelpPanel helpContentPane = new HTMLHelpPanel();	
			mHelpScrollPane   = new JScrollPane(helpContentPane);
			mHelpScrollPane.setPreferredSize(new Dimension((int) hiddenPanel.getPreferredSize().getWidth() - 40, 500));
			
			mHelpScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			mHelpScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
			helpContentPane.setCaretPosition(0); // scroll to the top
			helpContentPane.requestFocus();
			gbc.fill = GridBagConstraints.BOTH;
			
			gbc.weightx = 1;
			gbc.weighty = 1;
			DialogUtil.addUsingGBL(viewPanel, mHelpScrollPane, gbc, 0, 1, 1, 1, anchor, new Insets(20, 20, 20, 20));

			add(viewPanel);
		}

		
		/**
		 * The resource string is a MessageFormat pattern; the nine arguments fill placeholders {0}
		 * to {8} in array order, so reordering the array changes which link each placeholder
		 * shows. Single quotes in the pattern are treated by MessageFormat as quoting.
		 */
		private String getHTMLText () {
			MessageFormat msgFmt = new MessageFormat(getResString("IDS_WELCOME_DIALOG_DLG_SPSS_EXPIRED_INFORMATION"));
			Object[] msgArgs = { 
					"https://www-112.ibm.com/software/howtobuy/passportadvantage/paocustomer/docs/en_US/ecare.html", 
					"https://www.ibm.com/analytics/us/en/spss/spss-support/",
					"https://developer.ibm.com/answers/topics/spsslicensing.html",
					"https://www-01.ibm.com/software/passportadvantage/pao_customer.html",
					"https://www-112.ibm.com/software/howtobuy/passportadvantage/paocustomer/docs/en_US/ecare.html",
					"https://www-947.ibm.com/account/userservices/jsp/login.jsp?persistPage=true&page=/support/servicerequest/&PD-REFERER=none&error=",
					"https://www.ibm.com/account/us-en/signup/register.html?Target=https://myibm.ibm.com/",
					"https://www.ibm.com/planetwide/",
					"https://developer.ibm.com/answers/topics/spsslicensing.html",
			 };
			 String t =  msgFmt.format(msgArgs);		
			 return t;
		}
		
		/**
		 * The focus policy built from this vector lists only the OK button.
		 */
		private Vector<Object> setTabTraversal() {
			Vector<Object> v = new Vector<Object>();
			v.add(mOkButton);
			return v;
		}
		
		
		private class HTMLHelpPanel extends JTextPane {
			
			public HTMLHelpPanel () {
				
				setContentType("text/html");  // make sure I set this before setText(...) 
				setText(getHTMLText());
				SimpleAttributeSet set = new SimpleAttributeSet(); 
			    int numP = getStyledDocument().getLength(); 
			    getStyledDocument().setParagraphAttributes(0, numP, set, false); 
				// A Swing HTML pane fires hyperlink events only while it is not editable, so this
				// line is what makes the links clickable.
				setEditable(false);
				setFocusable(true);
				
				// send hyperlinks to a browser!
				
				addHyperlinkListener(new HyperlinkListener () {

					public void hyperlinkUpdate(HyperlinkEvent hle) {
						// Only ACTIVATED (click) events open the browser; hover enter and exit
						// events are ignored.
						if (HyperlinkEvent.EventType.ACTIVATED == hle.getEventType()) {
							 BrowserLaunch.getBrowserLaunch().openURL(hle.getURL().toExternalForm());
						}
						
					}
					
				});
				
			}
			
		}
		
		
	} 
	
	
	
	
	/**
	 * A plain holder for a component to focus and a default button; both fields are set once in
	 * the constructor.
	 */
	static class FocusDefaultButtonPair {
		JComponent mFocusComponent;
		JButton mDefaultButton; 
		
		FocusDefaultButtonPair (JComponent mFocusComponent, JButton mDefaultButton) {
			this.mFocusComponent = mFocusComponent;
			this.mDefaultButton = mDefaultButton;
		}
		
		public JComponent getFocusComponent () {
			return mFocusComponent;
		}

		public JButton getDefaultButton () {
			return mDefaultButton;
		}

		
	};
	
	

	/**
	 * Dispatches on the last-focused component. New-files row 0 runs the catalog's "file_new_data"
	 * action and row 1 runs "file_new_query". The recent or sample list with a selection goes to
	 * doOpenRecentFile. The what's-new target or description area clicks the title button. The
	 * restore panel goes to doOpenRestorePoint. processed starts true, so unmatched cases, such as
	 * new-files row 2, still call processDialogClosing without dispose. Only an open that returns
	 * false keeps the dialog up.
	 */
	private class OpenAction extends AbstractAction {

		OpenAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OPEN"));
		}

		public void actionPerformed(ActionEvent e) {
			boolean processed = true;
			// Read from the new-files list whatever has focus; the value is used only when that
			// list is the target.
			int idx = mNewFilesList.getSelectedIndex();
			if (mTargetComp == mNewFilesList && idx == 0) {
				// The dialog is disposed before the catalog action runs.
				dispose();
				ActionCatalog.getActionCatalog().getSpssAction("file_new_data").actionPerformed(e);
			}
			else
				if (mTargetComp == mNewFilesList
							&& idx == 1) {
						dispose();
						ActionCatalog.getActionCatalog().getSpssAction("file_new_query").actionPerformed(e);
					}
					else if (mTargetComp == mRecentFilesList && mRecentFilesList.getSelectedIndex() > -1 || (mTargetComp == mSampleFilesList && mSampleFilesList.getSelectedIndex() > -1)) {
						processed = doOpenRecentFile((PlainList)mTargetComp);
						if (processed) {
							dispose();
						}
					} else if (mTargetComp == mWhatsNewLabel.getLabelFor() || mTargetComp == getWNDescArea()) {
						dispose();
						((JButton)getWNTitleButton()).doClick();
					} else if (mTargetComp == mRestorePointsPanel) {
						processed = doOpenRestorePoint((JPanel)mTargetComp);
						if (processed) {
							dispose();
						}
					} 

			if (processed) {
				processDialogClosing(true);
			}
		}
	};
	



	/**
	 * Preference flags live under the "dialog_settings/welcome_page" node of the UI user
	 * preferences. License answers come from LicenseManager, with day counts measured from 1970.
	 */
	public static class WelcomeInfo {
		

		public static final String GO_TO_REGISTERED_TRIAL_PAGE = "GO_TO_REGISTERED_TRIAL_PAGE";
		public static final String USER_PREF_DONT_SHOW_WELCOME_DLG = "USER_PREF_DONT_SHOW_WELCOME_DLG";
		public static final String USER_PREF_DISMISS_NOTICE = "USER_PREF_DISMISS_NOTICE";
		public static final int GOTO_TRIAL_IN_USE = 111;
		
		boolean  mDoneSystemOuts = false;
		
		/**
		 * Preferences.node creates missing nodes. An absent key and a null flag both yield false.
		 */
		public boolean getBooleanRegistry (RegistryFlag wResult) {
		
			Preferences appUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences dlgPrefs = appUserPrefs.node("dialog_settings");
			Preferences welcomePagePrefs = dlgPrefs.node("welcome_page");
			boolean res = false;
			if (wResult == RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
				res = welcomePagePrefs.getBoolean(GO_TO_REGISTERED_TRIAL_PAGE, false);
			} else if (wResult == RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
				res = welcomePagePrefs.getBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, false);	
			} else if (wResult == RegistryFlag.USER_PREF_DISMISS_NOTICE) {
				res = welcomePagePrefs.getBoolean(USER_PREF_DISMISS_NOTICE, false);
			}
			return res;
		}
		
		/**
		 * Mirrors getBooleanRegistry's key mapping; a null flag writes nothing.
		 */
		public void setBooleanRegistry (RegistryFlag wResult, boolean val) {
			Preferences appUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			Preferences dlgPrefs = appUserPrefs.node("dialog_settings");
			Preferences welcomePagePrefs = dlgPrefs.node("welcome_page");
			if (wResult == RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE) {
				welcomePagePrefs.putBoolean(GO_TO_REGISTERED_TRIAL_PAGE,val);
			} else if (wResult == RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG) {
				welcomePagePrefs.putBoolean(USER_PREF_DONT_SHOW_WELCOME_DLG, val);
			} else if (wResult == RegistryFlag.USER_PREF_DISMISS_NOTICE) {
				welcomePagePrefs.putBoolean(USER_PREF_DISMISS_NOTICE, val);
			}
			

		}
		
		public boolean isLicensed () {
			return LicenseManager.getLicenseManager().isBaseLicensed();
		}
		
		public boolean isTrialLicense () {
			return LicenseManager.getLicenseManager().isTemporaryLicense();
		}
		
		public long getTrialDaysLeft() {
			return LicenseManager.getLicenseManager().getTemporaryLicenseDaysLeft();
		}
		
	
		
		/**
		 * Trial licenses are never in grace. Otherwise grace means the base expiry has passed but
		 * the full grace check has not yet failed.
		 */
		private boolean isLicenseInGracePeriod () {
			if (isTrialLicense()) {
				return false;
			}
			
			return (hasLicenseExpired() && !hasLicenseAndGracePeriodExpired());
		}
		
		/**
		 * Expired when fewer than one day remains, so the expiration day itself counts as expired:
		 * expiry 19001 with today 19000 gives 1, not expired; with today 19001 it gives 0,
		 * expired.
		 */
		public boolean hasLicenseExpired() {
			long todayDay = LicenseManager.daysSince1970();
			long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			
			long days = (expirDay) - (todayDay);
			return days < 1;
		}
		
		/**
		 * Days left in expiry plus grace, which goes negative once both have passed: expiry 19000,
		 * grace 30 and today 19010 give 20.
		 */
		public long getGracePeriodLeftDays() {
			
				long todayDay = LicenseManager.daysSince1970();
				long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
				long grace =  LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
				
				long days = (expirDay + grace) - (todayDay);
				return days;

		}
		
		/**
		 * Student builds use the local day arithmetic; all others defer to the licensing library's
		 * isExpired.
		 */
		public boolean hasLicenseAndGracePeriodExpired() {
			
			if (!mDoneSystemOuts) {
				mDoneSystemOuts = true;
			}
			
			if (VersionInfo.isStudentVersion()) {
				return hasLicenseAndGracePeriodExpiredStudent();
			} else {
				return SPSSLic.isExpired();
			}
		}
		
		/**
		 * Same arithmetic as getGracePeriodLeftDays with a cut-off below 1: expiry 19000, grace 30
		 * and today 19030 give 0, expired.
		 */
		public boolean hasLicenseAndGracePeriodExpiredStudent() {
		
			long todayDay = LicenseManager.daysSince1970();
			long expirDay = LicenseManager.getLicenseManager().getClientOptionExpirationday(LicenseOption.BASE);
			long grace =  LicenseManager.getLicenseManager().getClientOptionGracedays(LicenseOption.BASE);
			long days = (expirDay + grace) - (todayDay);
			return days < 1;
			
		}
		
		public boolean isDismissNoticeText () { 
			return getBooleanRegistry(RegistryFlag.USER_PREF_DISMISS_NOTICE);
		}
		
		public void setDismissNoticeTextFlag (boolean val) {
			setBooleanRegistry(RegistryFlag.USER_PREF_DISMISS_NOTICE, val);
		}
		
		public boolean isDontShowWelcomeDialog () { 
			return getBooleanRegistry(RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG);
		}
		
		public void setDontShowWelcomeDialogFlag (boolean val) {
			setBooleanRegistry(RegistryFlag.USER_PREF_DONT_SHOW_WELCOM_DLG, val);
		}
		
		public void setGoToLicensedProductWelcomePage () {
			setBooleanRegistry(RegistryFlag.GO_TO_REGISTERED_TRIAL_PAGE, true);
		}
		
		/**
		 * Returns false unconditionally.
		 */
		public boolean isGoToFirstTimeTrialPage () {
			return false;
		}
		
		public String getProductVersionNumber () {
			return VersionInfo.getVersionString(); 
		}
		
	
		
		
		
	}
	
	

	/**
	 * Records each focused component so OpenAction acts on whatever the user last focused.
	 */
	class FocusListener extends FocusAdapter {

		@Override
		public void focusGained(FocusEvent e) {
			Object obj = e.getSource();
			mTargetComp = (Component)obj;
			if (obj instanceof JList) {
				JList lst = (JList)obj;
				int idx = lst.getSelectedIndex();
				// A list gaining focus keeps its selection or selects row 0. JList ignores an
				// out-of-range index, so an empty list stays unselected.
				idx = idx > -1 ? lst.getSelectedIndex() : 0;
				lst.setSelectedIndex(idx);
			} else
				if (obj instanceof JButton) {
					JButton btn = (JButton)obj;
					// Focused buttons get a blue line border, and focusLost restores light gray.
					btn.setBorder(BorderFactory.createLineBorder(Color.blue));
				}
			clearOtherListSelection(obj);
		}

		@Override
		public void focusLost(FocusEvent e) {
			Object obj = e.getSource();
			if (obj instanceof JButton) {
				JButton btn = (JButton)obj;
				btn.setBorder(BorderFactory.createLineBorder(Color.lightGray));
			}
		}

		/**
		 * Only the new-files and recent-files lists are checked; any of them that is not the focus
		 * source loses its selection, so at most one of the two shows a selection.
		 */
		private void clearOtherListSelection(Object obj) {
			JList[] lsts = { mNewFilesList, mRecentFilesList};
			for (JList lst : lsts) {
				if (lst != obj) {
					if (lst.getSelectedIndex() > -1) {
						lst.clearSelection();
					}
				}
			}
		}
	}

	/**
	 * A list row with fixed text and icon; toString supplies the label.
	 */
	private static class NewFilesItem extends PlainList.IconItem {

		String name;
		Icon icon;

		NewFilesItem(String name, Icon icon) {
			this.name = name;
			this.icon = icon;
		}

		public Icon getIcon() {
			return icon;
		}

		public String toString() {
			return name;
		}
	}

	/**
	 * Uses the look-and-feel directory icon.
	 */
	private static class FolderItem extends NewFilesItem {

		public FolderItem(String name) {
			super(name, UIManager.getIcon("FileView.directoryIcon"));
		}
	}

	

	private class RecentFileItem extends PlainList.IconItem {

		private final File file;
		/**
		 * When true, toString shows only the file name; otherwise it shows the full path.
		 */
		boolean mDisplayName;
		RecentFileItem(File file) {
			this (file, false);
		}

		RecentFileItem(File file, boolean sdisplay) {
			this.file = file;
			mDisplayName = sdisplay;
		}

		File getFile() {
			return file;
		}

		/**
		 * On a Mac without a remote connection, the icon comes from a new JFileChooser. Elsewhere
		 * the system icon is used, and when that is null a new RemoteFileChooser supplies it. Each
		 * call builds a new chooser.
		 */
		@Override
		public Icon getIcon() {
			Icon result;
			boolean included = DataServerProxy.getDataProxy().isRemoteConnection();
			if (OSInfo.getOSType() == OSInfo.OSType.MAC && !included) {
				JFileChooser jfc = new JFileChooser();
				result = jfc.getIcon(file);
 
			} else {
	
				result =  FileSystemView.getFileSystemView().getSystemIcon(file);
				if (result == null) {
					RemoteFileChooser rfc = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, null, null,
						included);
					result = rfc.getIcon(file);
				}
			} 
 			return result;
		}

		public String getDisplayName() {
			return file.getName();

		}
		public String toString() {
			return mDisplayName? file.getName() : file.getPath();
		}
		/**
		 * Width comes from the list's grandparent; 0 means it is not laid out yet, and the method
		 * returns null. Text that fits is returned whole. Otherwise the text is truncated to fit
		 * the width minus the ellipsis and a 27-pixel padding, then prefixed with "...".
		 */
		public String getRenderingString(JList list) {
			String result;
			int w = list.getParent().getParent().getWidth();
			if (w == 0)
				// not visible yet
				return null;
			result = toString();
			FontMetrics fm = getFontMetrics(list.getFont());
			if (fm.stringWidth(result) <= w)
				return result;

			String ellipsis = "...";
			int ellipsisWidth = fm.stringWidth(ellipsis);
			String fileName = result;
			StringBuffer sb = new StringBuffer();
			char separator = File.separatorChar;
			// RefFile paths use their own separator rather than the local one.
			if (file instanceof RefFile) {
				separator = RefFile.getSeparator();
			}
			// Clamped to 0 when the text has no separator.
			int leading = Math.max(fileName.lastIndexOf(separator), 0);
			int padding = 27;
			buildTruncatedString(fm, sb, fileName, w - ellipsisWidth - padding, leading, true, separator);
			// If the first pass produced nothing, only the tail from the last separator is kept.
			// For "/home/u/reports/survey_final.sav" that is "/survey_final.sav" (17 chars), so
			// leading becomes 7, and the width shrinks by another 10.
			if (sb.length() == 0) {
				int brakeIndex = 10;
				fileName = fileName.substring(leading);
				leading = fileName.length() - brakeIndex;
				buildTruncatedString(fm, sb, fileName, w - ellipsisWidth - padding - brakeIndex, leading, false, separator );
			}
			sb.insert(0, ellipsis);
			result = sb.toString();
			return result;
		}
	}

	private class DoubleClickHandler extends MouseAdapter {

		/**
		 * Preferences are saved on every click. Only a left double-click on one of the three file
		 * lists with a selection clicks the Open button, so it takes the same path as pressing
		 * Open.
		 */
		public void mouseClicked(MouseEvent e) {
			JList lst = (JList)e.getSource();
			savePrefs();
			if (e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2) {
				if ((lst == mNewFilesList || lst == mRecentFilesList || lst == mSampleFilesList)&& lst.getSelectedIndex() > -1) {
					mOpenButton.doClick();
				}
			}
		}
	}
}
