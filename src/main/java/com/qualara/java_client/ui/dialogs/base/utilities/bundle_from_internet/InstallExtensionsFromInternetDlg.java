/*
 * Lets a user pick extension bundles from a list that ExtensionsManager supplies, then either
 * download and install them or only download them into a chosen folder. The table model is filled
 * once from the manager. Its Select column drives the OK button, and the filter, header sort,
 * Select All and Clear All all act on that same model. On OK the terms-of-use dialog must be
 * accepted; then this dialog is disposed and a worker thread runs while a progress dialog is
 * shown, and the worker sets the progress dialog's work-done flag and disposes it. The caller then
 * reads the worker's failure and success results and writes a summary text item into the
 * designated output document.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.DialogsToolTipJTable;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.developerworks.core.ExtensionInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableRowSorter;

/**
 * Also serves as the ActionListener for the Filter, Select All, Clear All and Browse buttons and
 * for both mode radio buttons; see actionPerformed.
 */
public class InstallExtensionsFromInternetDlg extends BaseDialog implements ActionListener {


	private JTextArea mTextAreaInfo;

	private JLabel mLabelFilter; 
	private JTextField mTextFieldFilter;
	private JButton mButtonFilter; 

	private JTable mTableBundlesList;
	private JScrollPane mScrollPaneBundlesListTable;

	private JTextArea mTextAreaNonIbmExt; 
	private JButton mButtonSelectAll;
	private JButton mButtonClearAll; 

	private JRadioButton mRadioButtonInstall; 
	private JRadioButton mRadioButtonDownloadOnly;
	private JLabel mLabelTargetFolder; 
	private JTextField mTextFieldTargetFolder; 
	private JButton mButtonBrowse; 
	private SpssButtonGroup mButtongrp; 

	private JButton mButtonOk; 
	private JButton mButtonCancel; 
	private JButton mButtonHelp; 

	private JPanel mMainPanel; 

	/**
	 * Minimum table size in pixels, also used as the scroll pane's preferred size, so the first
	 * pack leaves about 800 by 300 pixels for the list.
	 */
	private final int initialTableWidth = 800;
	private final int initialTableHeight = 300;

	/**
	 * Created anew for each download run. The worker threads use it to show progress and to signal
	 * completion, so it is assigned before the worker thread starts.
	 */
	private SpssProgressDlg mProgressDlg = null;
	/**
	 * Built on the first OK click and reused by later OK clicks on the same dialog.
	 */
	private DeveloperWorksTermsOfUseDlg mTermOfUseDlg = null;
	/**
	 * Static, so one array is shared by every instance; initVariables replaces it whenever a
	 * dialog initializes, which also resets each column's sort sequence to ascending. The header
	 * renderer and the header click sorter index it by column number.
	 */
	private static ExtensionBundleTableColumn []mExtensionBundleColumns = null;

	/**
	 * Resource keys for the folder chooser; processBrowseButton appends the extension text to
	 * chosen paths that lack it.
	 */
	final static String BROWSER_FOLDER_FILTER = "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER";
	final static String BROWSER_FOLDER_TITLE = "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE";
	final static String BROWSER_FOLDER_EXTENSION = "IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION";
	
	final static String PROGRESS_BAR_TITLE= "IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE";
	final static String DOWNLOADING_MESSAGE = "IDS_EXTENSION_BUNDLES_DOWNLOADING";
	final static String INSTALLING_MESSAGE_PRIFIX = "IDS_EXTENSION_BUNDLES_INSTALLING_PREFIX";
	final static String INSTALLING_MESSAGE_SUFFIX = "IDS_EXTENSION_BUNDLES_INSTALLING_SUFFIX";
	/**
	 * File suffix of bundle files. Reported paths and the file the installer opens are built from
	 * the name with spaces turned into underscores plus this suffix.
	 */
	final static String EXTENSION_BUNDLE_EXTENSION = ".spe";
	final static String OUTPUT_ITEM_DESCRIPTION = "IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION";
	/**
	 * Shown in place of a missing name, summary or latest version.
	 */
	final static String NOT_AVAILABLE = "N/A";
	/**
	 * Prefixed to third-party names in the Name column; code that passes a selected name on strips
	 * it first.
	 */
	final static String THIRD_PARTY_INDICATOR = "*";
	final static String REQUIRED_ENTER_FILE = "ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE";

	public InstallExtensionsFromInternetDlg(SpssFrame parent) {


		super(parent, false, ResUtil.getBundle(
				UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()),
				UtilitiesResBundle.getImageFolder());

		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setTitle(getDialogTitle());

		pack();

		// Restores a size that CancelAction saved under the same action key; when none was saved,
		// the packed size stays.
		final Dimension dialogsSize = ProcedureDlgMgr.getMgr().getDialogSize(getIActionKey());
		if (dialogsSize != null) {
			setSize(dialogsSize);
		}

		setLocationRelativeTo(parent);

	}


	private String getDialogTitle()
	{
		return getResString("IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE");
	}


	private String getIActionKey()
	{
		return "utilities_install_extension_bundle_from_internet";
	}

	private String getIntroductionInfo()
	{
		return getResString("IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION");
	}

	/**
	 * Fits Name and Summary to their widest entries and gives columns 2 to 4 (both versions and
	 * prerequisites) a fixed 120 pixels, leaving Select at its default. With auto-resize off,
	 * these preferred widths are the widths shown. When the model has rows, row 0 is selected so
	 * the table opens with a visible selection.
	 */
	private void adjustColumnPreferredWidth(JTable table)
	{
		InstalledBundlesFromInternetTableModel tmodel = 
				(InstalledBundlesFromInternetTableModel )table.getModel();

		((DialogsToolTipJTable)table).fitColumnToWidestEntry(0, 2);
		((DialogsToolTipJTable)table).fitColumnToWidestEntry(1, 2);
		
		int iColCnt = table.getColumnCount();
		int width = 120;
		for(int col=0; col<iColCnt; col++){
			if (col >1 && col < 5){
				table.getColumnModel().getColumn(col).setPreferredWidth(width);
			}
		}
		

		if (tmodel.getRowCount() > 0){
			table.changeSelection(0,0, false, false);
		}
	}



	/**
	 * Each call builds a new model, which asks ExtensionsManager for the extensions again and
	 * starts with every row unselected; only the table keeps the instance it was given.
	 */
	private InstalledBundlesFromInternetTableModel getTableModel(){
		return new InstalledBundlesFromInternetTableModel();
	}

	@Override
	public void doHelp() {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "idh_extension_bundles_download");
	}

	/**
	 * Lays out OK, Cancel and Help, either in a row below the content or stacked at the side,
	 * depending on UIToolDialogUtil.areCommandButtonsBelow.
	 */
	protected JPanel setupCmdButtonPanel() {
		JPanel lComponent = new JPanel();
		Insets lInsets = DialogUtil.getStandardButtonInsets();

		mButtonOk = new JButton(new OkAction());
		// The probe model has every Select cell false, so OK starts disabled; setValueAt on the
		// table's model enables it once the user checks a row.
		if (getTableModel().getSelectedExtensionnames().size() > 0){
			mButtonOk.setEnabled(true); 
		}else{
			mButtonOk.setEnabled(false); 
		}

		mButtonCancel = new JButton(new CancelAction());

		mButtonHelp = new JButton(new HelpAction());

		if(UIToolDialogUtil.areCommandButtonsBelow())
		{
			lComponent.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			int lStrut = lInsets.right + lInsets.left;

			// On Mac, Help sits at the left and Cancel then OK at the right; the weightx of 1 on
			// Cancel takes the spare width and pushes both buttons to the right edge.
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) {

				DialogUtil.setupMacHelpButton(mButtonHelp);

				lComponent.setLayout(new GridBagLayout());

				GridBagConstraints c = new GridBagConstraints();

				Insets lextInset = new Insets(0, lStrut, 0, 0);

				c.weightx = 0.0;
				c.weighty = 1.0;
				c.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(
						lComponent, mButtonHelp, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

				c.weightx = 1.0;
				c.fill = GridBagConstraints.NONE;					
				DialogUtil.addUsingGBL(
						lComponent, mButtonCancel, c, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, lextInset);

				c.fill = GridBagConstraints.HORIZONTAL;
				c.weightx = 0.0;			
				DialogUtil.addUsingGBL(
						lComponent, mButtonOk, c, 3, 0, 1, 1, GridBagConstraints.FIRST_LINE_END, lextInset);
			} else {

				// On other systems the three buttons are centered, separated by a gap equal to the
				// left and right button insets combined.
				lComponent.setLayout(new FlowLayout(FlowLayout.CENTER, lStrut, 0));
				lComponent.add(mButtonOk);
				lComponent.add(mButtonCancel);
				lComponent.add(mButtonHelp);
			}

		} else {
			lComponent.setBorder(new EmptyBorder(0, DialogUtil.getMainButtonGap(), 0, 0));

			int lStrut = lInsets.left + lInsets.right;

			// Side layout: a double gap above OK, then single gaps between the buttons.
			lComponent.setLayout(new BoxLayout(lComponent, BoxLayout.Y_AXIS));
			lComponent.add(Box.createVerticalStrut(lStrut * 2));

			lComponent.add(mButtonOk);
			lComponent.add(Box.createVerticalStrut(lStrut));
			lComponent.add(mButtonCancel);
			lComponent.add(Box.createVerticalStrut(lStrut));
			lComponent.add(mButtonHelp);
		}

		// Enter activates Cancel rather than OK, so pressing Enter does not start a download.
		this.getRootPane().setDefaultButton(mButtonCancel);

		DialogUtil.createButtonGroup(lComponent);

		return lComponent;
	}



	public void actionPerformed(ActionEvent rEvent) {

		Object lSource = rEvent.getSource();

		// Clearing before filtering matters. getSelectedExtensionnames walks all model rows,
		// including rows the filter hides, so a hidden row left checked would still be downloaded.
		if (lSource == mButtonFilter){
			clearSelection();

			filterExtension();

		}else if(lSource == mButtonSelectAll){
			// Loops over model rows, not view rows, so rows hidden by the filter are checked too
			// when they qualify. Only extensions the manager reports as needing an update are
			// checked; other rows keep their current state.
			int iRowCnt = mTableBundlesList.getModel().getRowCount();
			int iColCnt = mTableBundlesList.getModel().getColumnCount();

			ExtensionsManager mgr = ExtensionsManager.getExtensionsManager(); 

			for(int row=0;row<iRowCnt;row++){
				String nameOnTable = (String )mTableBundlesList.getModel().getValueAt(row, 0);
				// The manager is asked by plain name, e.g. "*Foo" is looked up as "Foo".
				if (nameOnTable.startsWith(THIRD_PARTY_INDICATOR)){
					nameOnTable = nameOnTable.substring(THIRD_PARTY_INDICATOR.length());
				}
				if (mgr.isNeedUpdate(nameOnTable)){
					// Writing through setValueAt also updates the OK button. The model fires no
					// change event here, so the repaint below is what shows the new checks.
					mTableBundlesList.getModel().setValueAt(true, row, iColCnt-1);
				}
			} 
			mTableBundlesList.repaint();
		}else if(lSource == mButtonClearAll){
			clearSelection();

		}else if (lSource == mButtonBrowse){
			processBrowseButton();

		}else if (lSource == mRadioButtonInstall){
			mTextFieldTargetFolder.setEnabled(false);
			mButtonBrowse.setEnabled(false);
		}else if (lSource == mRadioButtonDownloadOnly){
			mTextFieldTargetFolder.setEnabled(true);
			mButtonBrowse.setEnabled(true);
		}

	}




	/**
	 * Order matters: initVariables must create the components before setupMainPanel places them,
	 * pack runs before the column widths are adjusted, and listeners are added last, once the
	 * table and filter field exist.
	 */
	@Override
	protected void init() {

		super.init();

		initVariables();

		setupMainPanel(getViewPanel());

		pack();

		this.setTabPolicy();

		adjustColumnPreferredWidth(mTableBundlesList);

		this.addActionListeners();  

	}





	/**
	 * Runs an ExtensionDownloader on its own thread while the progress dialog is shown, then
	 * reports the result. When setVisible returns and isWorkDone is false, the work did not
	 * finish, so the thread is interrupted and nothing is reported.
	 */
	private void downloadExtensions(String iTargetFolder){

		SpssFrame parent = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		mProgressDlg = new SpssProgressDlg(parent, getResString(PROGRESS_BAR_TITLE));
		mProgressDlg.setMessage(getResString(DOWNLOADING_MESSAGE));
		mProgressDlg.setLocationRelativeTo(this);

		ExtensionDownloader eDownloader = new ExtensionDownloader(iTargetFolder); 

		Thread threadd = new Thread(eDownloader);

		threadd.start();

		mProgressDlg.setVisible(true);

		if (!mProgressDlg.isWorkDone()){
			threadd.interrupt();
			return;
		}

		// A copy of the worker's failure list, taken after the work-done check.
		ArrayList <String> failedList = eDownloader.getFaildedExtensins();

		// Every download succeeded: an information box, then an output item that lists each
		// selected bundle and the path it was saved to.
		if (failedList.size() == 0){
			Object[] options = { ResUtil.getCommonDlgString("IDS_OK") };
			SpssAlertOptionPane.showOptionDialog(
					InstallExtensionsFromInternetDlg.this
					,getResString("IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED")
					,VersionInfo.getAppVersionString()
					, SpssAlertOptionPane.IconType.eInformation
					, options
					, options[0]);
			// Names come back without the third-party prefix, which are the same names the worker
			// downloaded.
			ArrayList <String> selectedNames = ((InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel()).getSelectedExtensionnames();
			String targetFolder = mTextFieldTargetFolder.getText();
			
			// Ensures a separator between the folder and the file name, e.g. folder C:\out and
			// name "My Tool" give C:\out\My_Tool.spe.
			if (!targetFolder.endsWith(File.separator)){
				targetFolder +=File.separator;
			}

			String successString ="";
			String oneSuccessString = getResString("IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO");

			for (String eName :selectedNames){
				// The resource text holds a {0} placeholder, which is replaced by the bundle name.
				String msg = oneSuccessString.replace("{0}", eName );
				msg += "\n    " +targetFolder + eName.replace(" ", "_") + EXTENSION_BUNDLE_EXTENSION;
				successString +=(msg+"\n\n")  ;

			}

			addMessageToOutputViewer(getResString(OUTPUT_ITEM_DESCRIPTION), successString);


		}else{
			// Some downloads failed: a warning box, then one entry per selected bundle, giving the
			// saved path for each success and the failure text for each name in the failed list.
			Object[] options = { ResUtil.getCommonDlgString("IDS_OK") };
			SpssAlertOptionPane.showOptionDialog(
					InstallExtensionsFromInternetDlg.this
					,getResString("IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED")
					,VersionInfo.getAppVersionString()
					, SpssAlertOptionPane.IconType.eWarning
					, options
					, options[0]);

			ArrayList <String> selectedNames = ((InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel()).getSelectedExtensionnames();
			String targetFolder = mTextFieldTargetFolder.getText();

			if (!targetFolder.endsWith(File.separator)){
				targetFolder +=File.separator;
			}

			String msg = "";
			String statusMsg = getResString("IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO");
			String failedMsg = getResString("IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD");

			for (String eName :selectedNames){
				String oneMsg;
				if (!failedList.contains(eName)){
					oneMsg = statusMsg.replace("{0}", eName );
					oneMsg += "\n    " +targetFolder + eName.replace(" ", "_") + EXTENSION_BUNDLE_EXTENSION;
				}else{
					
					oneMsg = failedMsg.replace("{0}", eName);
				}
	
				msg += (oneMsg + "\n\n");

			} 
			
			addMessageToOutputViewer(getResString(OUTPUT_ITEM_DESCRIPTION), msg);


		}

	}

	/**
	 * Uses the same thread and progress-dialog handshake as downloadExtensions, but this worker
	 * also installs each bundle and keeps one message per name in either a success map or a
	 * failure map.
	 */
	private void downloadAndInstallExtensions(){

		SpssFrame parent = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		mProgressDlg = new SpssProgressDlg(parent, getResString(PROGRESS_BAR_TITLE));
		mProgressDlg.setMessage(getResString(DOWNLOADING_MESSAGE));
		mProgressDlg.setLocationRelativeTo(this);

		ExtensionDownloadAndInstall eDownloadAndInstall = new ExtensionDownloadAndInstall(); 

		Thread threadd = new Thread(eDownloadAndInstall);

		threadd.start();

		mProgressDlg.setVisible(true);

		if (!mProgressDlg.isWorkDone()){
			threadd.interrupt();
			return;
		}

		HashMap<String, String> failedMessageMap = eDownloadAndInstall.getFailReason();
		HashMap<String, String> successMessageMap = eDownloadAndInstall.getSuccessInstalledMsg();

		// With no failures, the report lists only names that have a non-null success message, and
		// no output item is added when none does.
		if (failedMessageMap.size() == 0){
			Object[] options = { ResUtil.getCommonDlgString("IDS_OK") };
			
			SpssAlertOptionPane.showOptionDialog(
					InstallExtensionsFromInternetDlg.this
					,getResString("IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED")
					,VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eInformation, options , options[0]);
			// HashMap key order is unspecified, so the output order need not match the order of
			// selection.
			Set<String> keys = successMessageMap.keySet();
			String msg ="";
			for(String key : keys)
			{
				String installedMsg = successMessageMap.get(key);
				if (installedMsg == null) continue;  
				
				String oneItem = key+":"+ installedMsg;
				msg +=(oneItem+"\n\n")  ;	 			  
			}

			if (!msg.isEmpty()){
				addMessageToOutputViewer(getResString(OUTPUT_ITEM_DESCRIPTION), msg);
			}

		}else{
			Object[] options = { ResUtil.getCommonDlgString("IDS_OK") };
			SpssAlertOptionPane.showOptionDialog(
					InstallExtensionsFromInternetDlg.this
					,getResString("IDS_EXTENSION_BUNDLE_FAILED_INSTALLED")
					,VersionInfo.getAppVersionString()
					, SpssAlertOptionPane.IconType.eWarning
					, options
					, options[0]);

			// When anything failed, all failure messages are written first, followed by all
			// success messages.
			Set<String> keys = failedMessageMap.keySet();
			String msg ="";
			for(String key : keys)
			{
				String oneFailedItem = key+":"+ failedMessageMap.get(key);
				msg +=(oneFailedItem+"\n\n")  ;	 			  
			}

			keys = successMessageMap.keySet();

			for(String key : keys)
			{
				String oneSuccessItem = key+":"+ successMessageMap.get(key);

				msg +=(oneSuccessItem+"\n\n")  ;	 			  
			}

			addMessageToOutputViewer(getResString(OUTPUT_ITEM_DESCRIPTION), msg);


		}

	}

	/**
	 * editCellAt first stops any cell edit in progress, so an open checkbox edit cannot write its
	 * old value back after the clear. Column 0 is not editable, so no new editor opens. Every
	 * model row is then set to false, which also disables OK through setValueAt.
	 */
	private void clearSelection(){

		mTableBundlesList.editCellAt(0, 0);

		int iRowCnt = mTableBundlesList.getModel().getRowCount();
		int iColCnt = mTableBundlesList.getModel().getColumnCount();

		for(int row=0;row<iRowCnt;row++){
			mTableBundlesList.getModel().setValueAt(false, row, iColCnt-1);
		}
		mTableBundlesList.repaint();
	}

	/**
	 * Deletes the directory through SpssFile.deleteDirectory, passing a second path made from the
	 * parent path plus the current milliseconds, with no separator between them. For parent /ext
	 * and a time of 12345 that path is /ext12345; if a directory exists there afterwards, it is
	 * removed as well.
	 */
	private void deleteDir(String iDirPath){

		File iDirFile = new File(iDirPath);

		String deletedDir = iDirFile.getParent() + Calendar.getInstance().getTimeInMillis();

		SpssFile.deleteDirectory(iDirFile, deletedDir);
		File delDir = new File(deletedDir);
		if ( delDir.isDirectory()){
			delDir.delete();
		}

	}

	/**
	 * Returns true only when the target field is enabled, not blank and points to a usable
	 * location. A null or disabled field returns false with no message, which is why OkAction
	 * calls this only in download-only mode.
	 */
	private boolean validateTargetFile()
	{
		boolean returnFlag = false;

		if(mTextFieldTargetFolder != null && mTextFieldTargetFolder.isEnabled()){
			if (mTextFieldTargetFolder.getText().trim().length()> 0){ 
				// Environment variables in the text are expanded and written back to the field, so
				// both the checks and later reads use the expanded path.
				String text = LocalFileSysUtil.getLocalFileSysUtil().ExpandEnvVars(mTextFieldTargetFolder.getText().trim());   
				mTextFieldTargetFolder.setText(text);

				File targetFile = new File(mTextFieldTargetFolder.getText());

				// A non-null PesFile means the path belongs to that repository; it passes if the
				// file does not exist there yet or can be written to. Any other path must be an
				// existing local directory.
				PesFile pes = PES_Repository.getPesFile(targetFile.getAbsolutePath());

				if (pes != null) {
					if (!pes.existsInPES() || pes.canWriteToPesFile())
					{
						returnFlag = true;
					}

				}else{

					if (!targetFile.isDirectory()){
						returnFlag = false;
					}else{
						returnFlag = true;
					}
				}

				if(! returnFlag) {
					SpssAlertOptionPane.showInformationMessageDialog(InstallExtensionsFromInternetDlg.this
							,getResString(REQUIRED_ENTER_FILE), VersionInfo.getAppVersionString());
				}
			}
			else{
				returnFlag = false;
				SpssAlertOptionPane.showInformationMessageDialog(InstallExtensionsFromInternetDlg.this
						,getResString(REQUIRED_ENTER_FILE), VersionInfo.getAppVersionString());

			}

			// On any failure, focus returns to the folder field so the user can correct the entry.
			if(! returnFlag) {
				mTextFieldTargetFolder.requestFocusInWindow();
			}

		}

		return returnFlag;

	}



	/**
	 * Installs a new row sorter whose filter reads the filter field each time it tests a row, and
	 * hides rows that ExtensionsManager.isExtensionInclude rejects. The filter only changes which
	 * model rows the view shows, whereas the header sort reorders the model data itself.
	 */
	private void filterExtension() { 

		RowFilter<Object,Object> radFilter = new RowFilter<Object,Object>() {  
			@Override  
			public boolean include(RowFilter.Entry<? extends Object,? extends Object> entry) {  
				final String filterTxt = mTextFieldFilter.getText();
				final String firstCell = (String)entry.getValue(0);

				String nameNoThirdPartyIndicator = firstCell;
				if (nameNoThirdPartyIndicator.startsWith(THIRD_PARTY_INDICATOR)){
					// Strips the third-party prefix so that matching uses the plain name.
					nameNoThirdPartyIndicator = nameNoThirdPartyIndicator.substring( nameNoThirdPartyIndicator.indexOf(THIRD_PARTY_INDICATOR) + THIRD_PARTY_INDICATOR.length());
				}
				
				return ExtensionsManager.getExtensionsManager().isExtensionInclude( filterTxt, nameNoThirdPartyIndicator);  
			}  
		};  

		TableRowSorter<InstalledBundlesFromInternetTableModel> sorter = new TableRowSorter<>((InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel());  
		sorter.setRowFilter(radFilter);  
		mTableBundlesList.setRowSorter(sorter);  

	} 

	/**
	 * The filter label, field and button share grid row 1. Select All and Clear All sit on row 2
	 * at grid columns 6 and 7, with Select All pushed right by an extra 133-pixel left inset. Only
	 * the field has weight, so it takes any spare width.
	 */
	private JPanel setupFilterPanel(){
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		Insets lInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mLabelFilter, gbc,
				0, 1, 1, 1, GridBagConstraints.NORTHWEST, new Insets(
						lInsets.top, lInsets.left, lInsets.bottom,
						lInsets.right));
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, mTextFieldFilter, gbc, 1, 1, 2, 1,
				GridBagConstraints.NORTHWEST, new Insets(
						lInsets.top, lInsets.left, lInsets.bottom,
						lInsets.right + 10));
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.0;

		Insets lInsetsFilter = new Insets(
				lInsets.top, lInsets.left, lInsets.bottom,
				lInsets.right +5);
		DialogUtil.addUsingGBL(panel, mButtonFilter, gbc, 3, 1, 1, 1,
				GridBagConstraints.NORTHWEST, lInsetsFilter);

		gbc.fill = GridBagConstraints.NONE;

		Insets lInsetsSelectAll = new Insets(
				lInsets.top, lInsets.left +133, lInsets.bottom,
				lInsets.right);
		DialogUtil.addUsingGBL(panel, mButtonSelectAll, gbc, 6, 2, 1, 1,
				GridBagConstraints.NORTHWEST, lInsetsSelectAll);

		DialogUtil.addUsingGBL(panel, mButtonClearAll, gbc, 7, 2, 1, 1,
				GridBagConstraints.NORTHWEST, lInsets);

		return panel;
	}



	/**
	 * Creates every control the dialog uses later; the column array follows the model's column
	 * order and the ExtensionBundleTableColumn index constants.
	 */
	private void initVariables() {

		// All six columns are sortable, and each starts with an ascending sort sequence.
		mExtensionBundleColumns = new ExtensionBundleTableColumn[]{
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_NAME, true),
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_SUMMARY, true),
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_LATEST_VERSION, true),
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_INSTALLED_VERSION, true),
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_PREREQUISTIES, true),
				new ExtensionBundleTableColumn(ExtensionBundleTableColumn.COLUMN_SELECTED, true)
		};


		mTextAreaInfo = new JTextArea(getIntroductionInfo()); 
		mTextAreaInfo.setEditable(false);
		mTextAreaInfo.setOpaque(false);
		mTextAreaInfo.setFocusable(false);
		mTextAreaInfo.setWrapStyleWord(true);
		mTextAreaInfo.setLineWrap(false);

		mTextFieldFilter = new JTextField();
		// A small preferred width; the field still widens because the filter panel gives it
		// horizontal weight.
		mTextFieldFilter.setPreferredSize(new Dimension(50, mTextFieldFilter.getMinimumSize().height));

		mLabelFilter = DialogUtil.createLabel(this,
				"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER"); 
		mLabelFilter.setLabelFor(mTextFieldFilter);

		mButtonFilter = DialogUtil.createButton(this, "IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON", this); 
		mButtonSelectAll = DialogUtil.createButton(this, "IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON",this); 
		mButtonClearAll = DialogUtil.createButton(this,"IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON",this);

		mTableBundlesList = new DialogsToolTipJTable(getTableModel())
		{
			private static final long serialVersionUID = 1L;

			// Version columns 2 and 3 are centered, prerequisites column 4 uses the link-style
			// renderer, and the other columns keep JTable's class-based default, which draws the
			// Boolean Select column as a checkbox.
			public TableCellRenderer getCellRenderer(int row, int column)
			{
				TableCellRenderer renderer = null;

				switch(column)
				{
				case 2:
				case 3:
					renderer = new DefaultTableCellRenderer();
					((DefaultTableCellRenderer)renderer).setHorizontalAlignment(SwingConstants.CENTER);
					break;

				case 4:
					renderer = new prerequisitiesTextRenderer(); 
					break;
				default:
					renderer = super.getCellRenderer(row, column);
				}

				return renderer;

			}


		};
		Dimension scrollPaneSize = new Dimension(initialTableWidth, initialTableHeight);
		mTableBundlesList.setMinimumSize(scrollPaneSize);

		mTableBundlesList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// With auto-resize off, the widths set by adjustColumnPreferredWidth and the viewport
		// listener are used as set, and a horizontal scroll bar appears when they exceed the view.
		mTableBundlesList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF );

		JTableHeader header = mTableBundlesList.getTableHeader();
		ExtensionBundlesTableHeaderRenderer headerRenderer = new ExtensionBundlesTableHeaderRenderer();
		header.setDefaultRenderer(headerRenderer);
		// Reordering is turned off because the model, renderers and sorter address columns by
		// fixed index; this keeps view column numbers equal to model column numbers.
		header.setReorderingAllowed(false);

		header.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent rEvent) {
				// A double click produces one event with count 1 and a second with count 2;
				// ignoring the second makes a double click toggle the sort only once.
				if(rEvent.getClickCount() > 1){
					return;
				}

				int colNumber = mTableBundlesList.getTableHeader().columnAtPoint(rEvent.getPoint());

				// columnAtPoint returns -1 when the click is outside every column.
				if ( (colNumber != -1)  && (mExtensionBundleColumns[colNumber].isSortable()) ){
					sortColumn(colNumber, (InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel());
				}                       
			}

			// Sorts the model's row list in place and toggles the column's stored sequence. A
			// column starts as ascending, so the first click sorts it descending, the next
			// ascending, and so on.
			void sortColumn(int iColNumb, InstalledBundlesFromInternetTableModel tableModel){
				ArrayList<Object[]> tableData = tableModel.getData();

				switch (mExtensionBundleColumns[iColNumb].getSortSequence()) {
				case ASCENDING:
					Collections.sort(tableData, 
							new ExtensionBundleColumnTableSorter(iColNumb, ExtensionBundleTableColumn.SortOrder.DESCENDING));
					mExtensionBundleColumns[iColNumb].setSortSequence(ExtensionBundleTableColumn.SortOrder.DESCENDING);
					break;
				case DESCENDING:
					Collections.sort(tableData, 
							new ExtensionBundleColumnTableSorter(iColNumb, ExtensionBundleTableColumn.SortOrder.ASCENDING));
					mExtensionBundleColumns[iColNumb].setSortSequence(ExtensionBundleTableColumn.SortOrder.ASCENDING);
					break;
				default:
					break;
				}


				((ExtensionBundlesTableHeaderRenderer)mTableBundlesList.getTableHeader().getDefaultRenderer()).setSortedColumn(iColNumb);
				tableModel.fireTableDataChanged();
				mTableBundlesList.getTableHeader().repaint();

			}
		});


		mScrollPaneBundlesListTable = new JScrollPane(mTableBundlesList);
		mScrollPaneBundlesListTable.setPreferredSize( mTableBundlesList.getMinimumSize());
		mScrollPaneBundlesListTable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mScrollPaneBundlesListTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Lets the summary column take up the width left over in the scroll pane.
		class ViewPortListener extends ComponentAdapter {

			@Override
			public void componentResized(ComponentEvent rEvent) {

				// Gives the summary column whatever width the scroll pane has beyond the other
				// columns. E.g. with a pane of 900, a table of 800 and a summary of 300, the other
				// columns take 500, so summary is set to 400 minus a 5-pixel margin, giving 395.
				// Nothing changes if the remainder is not positive.
				int desiredWidth =  rEvent.getComponent().getWidth();

				TableColumn tc = mTableBundlesList.getColumnModel().getColumn(1);
				int actualWidth = mTableBundlesList.getWidth();

				int columnWidth = actualWidth - tc.getWidth();

				int newWidth = desiredWidth - columnWidth;

				if(newWidth > 0) {
					tc.setPreferredWidth(newWidth - 5);
				}
			}
		}

		mScrollPaneBundlesListTable.addComponentListener(new ViewPortListener());

		mTextAreaNonIbmExt = new JTextArea(getResString("IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS"));
		mTextAreaNonIbmExt.setEditable(false);
		mTextAreaNonIbmExt.setOpaque(false);
		mTextAreaNonIbmExt.setFocusable(false);
		mTextAreaNonIbmExt.setWrapStyleWord(true);
		mTextAreaNonIbmExt.setLineWrap(false);


		mRadioButtonInstall =  new JRadioButton(new ToggleButtonAction(this,
				"IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL"));
		// Download-and-install is the default mode, which is why the folder field and Browse start
		// disabled.
		mRadioButtonInstall.setSelected(true);
		mRadioButtonInstall.addActionListener(this);


		mRadioButtonDownloadOnly = new JRadioButton(new ToggleButtonAction(this,
				"IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY"));
		mRadioButtonDownloadOnly.addActionListener(this);


		mButtongrp = new SpssButtonGroup();
		mButtongrp.add(mRadioButtonInstall);
		mButtongrp.add(mRadioButtonDownloadOnly);

		mTextFieldTargetFolder = new JTextField();
		mTextFieldTargetFolder.setPreferredSize(new Dimension(150, mTextFieldTargetFolder.getMinimumSize().height));
		mTextFieldTargetFolder.setEnabled(false);

		mLabelTargetFolder = DialogUtil.createLabel(this,"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER"); 
		mLabelTargetFolder.setLabelFor(mTextFieldTargetFolder);

		mButtonBrowse = DialogUtil.createButton(this, "IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER",this); 
		mButtonBrowse.setEnabled(false);

	}

	/**
	 * Stacks the intro text, filter panel, table, note text, both mode buttons and the target
	 * folder row in one grid, then places that grid in the dialog's view panel. Only the table row
	 * has vertical weight, so making the dialog taller enlarges the list.
	 */
	private void setupMainPanel(JPanel rMainPanel){

		mMainPanel = new JPanel();
		mMainPanel.setFocusable(true);
		mMainPanel.setLayout(new GridBagLayout());
		Insets lInsets = (Insets) DialogUtil.getStandardControlInsets().clone();

		// Adds 5 pixels below every row that uses the shared insets.
		lInsets.bottom += 5; 

		GridBagConstraints gbc = new GridBagConstraints();

		int row = 0;
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaInfo, gbc, 0, row,
				4, 1, GridBagConstraints.NORTHWEST, lInsets);

		++row;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JPanel filterPanel = setupFilterPanel();
		DialogUtil.addUsingGBL(mMainPanel, filterPanel, gbc,
				0, row, 8, 1, GridBagConstraints.NORTHWEST, lInsets);

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;			
		gbc.fill = GridBagConstraints.BOTH;
		++row;
		DialogUtil.addUsingGBL(mMainPanel, mScrollPaneBundlesListTable, gbc, 0,
				row, 8, 1, GridBagConstraints.NORTHWEST, lInsets);

		++row;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;			
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mMainPanel, mTextAreaNonIbmExt, gbc,
				0, row, 2, 1, GridBagConstraints.NORTHWEST, lInsets);

		++row;
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;			
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// The 20-pixel top inset separates the mode choice from the note above it. The radio
		// buttons are indented by 10 and the folder label by 25, which places the folder row under
		// the download-only option.
		Insets lInsetsInstall = new Insets(
				lInsets.top + 20, lInsets.left+ 10, lInsets.bottom,
				lInsets.right);
		DialogUtil.addUsingGBL(mMainPanel, mRadioButtonInstall, gbc, 0, row, 3, 1,
				GridBagConstraints.NORTHWEST, lInsetsInstall);

		++row;
		Insets lInsetsDownload = new Insets(
				lInsets.top, lInsets.left + 10, lInsets.bottom,
				lInsets.right);
		DialogUtil.addUsingGBL(mMainPanel, mRadioButtonDownloadOnly, gbc, 0, row, 3, 1,
				GridBagConstraints.NORTHWEST, lInsetsDownload);

		++row;
		gbc.fill = GridBagConstraints.NONE;
		Insets lInset4TargetLabel = new Insets(
				lInsets.top, lInsets.left + 25, lInsets.bottom,
				lInsets.right);
		DialogUtil.addUsingGBL(mMainPanel, mLabelTargetFolder, gbc, 0, row, 1, 1,
				GridBagConstraints.NORTHWEST, lInset4TargetLabel);

		gbc.weightx = 0.8;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mMainPanel, mTextFieldTargetFolder, gbc, 1, row, 2, 1,
				GridBagConstraints.NORTHWEST, lInsets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 0.4;
		Insets lInset4TargetBrowser = new Insets(
				lInsets.top, lInsets.left, lInsets.bottom,
				lInsets.right + 100);
		DialogUtil.addUsingGBL(mMainPanel, mButtonBrowse, gbc, 3, row, 1, 1,
				GridBagConstraints.NORTHWEST, lInset4TargetBrowser);

		// Lets the whole grid fill the view panel.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		lInsets = new Insets(0, 0, 0, 0);

		DialogUtil.addUsingGBL(rMainPanel, mMainPanel, gbc,
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, lInsets);  

	}

	/**
	 * Sets the Tab order: filter controls, then the table, the mode choice, the folder field and
	 * finally the command buttons.
	 */
	private void setTabPolicy() {

		Vector<Component> components = new Vector<Component>();

		components.add(mTextFieldFilter);
		components.add(mButtonFilter);
		components.add(mButtonSelectAll);
		components.add(mButtonClearAll);
		components.add(mTableBundlesList);  

		components.add(mRadioButtonInstall);
		components.add(mRadioButtonDownloadOnly);

		components.add(mTextFieldTargetFolder);

		components.add(mButtonOk);
		components.add(mButtonCancel);
		components.add(mButtonHelp);

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));

	}




	private void addActionListeners(){

		mTableBundlesList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent rEvent) {
				// A single click on a prerequisites cell whose text is the resource "no" value
				// opens the requirements dialog for that row; prerequisitiesTextRenderer draws
				// that same text as a link.
				if(rEvent.getClickCount() == 1 && (mTableBundlesList.getSelectedColumn() == ExtensionBundleTableColumn.COLUMN_PREREQUISTIES)){
					String rstuTxt = (String) mTableBundlesList.getValueAt(mTableBundlesList.getSelectedRow(), ExtensionBundleTableColumn.COLUMN_PREREQUISTIES);
					if (rstuTxt.equals(getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO")))
					{
						String extensionName = (String) mTableBundlesList.getValueAt(mTableBundlesList.getSelectedRow(), ExtensionBundleTableColumn.COLUMN_NAME);
						// The manager receives the selected name before the requirements dialog is
						// built.
						ExtensionsManager.getExtensionsManager().setSelectedExtensionName(extensionName);
						ExtensionBundleRequirementsDlg rquirementDlg  = new ExtensionBundleRequirementsDlg(InstallExtensionsFromInternetDlg.this
								, getResString("IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE")
								, extensionName);


						rquirementDlg.setResizable(false);
						rquirementDlg.setVisible(true);

					}
				}                       
			}
		});

		mTextFieldFilter.addKeyListener(new KeyListener() {

			@Override
			public void keyTyped(KeyEvent e) {}

			@Override
			public void keyReleased(KeyEvent e) {}

			@Override
			public void keyPressed(KeyEvent e) {
				// Enter in the filter field clears the selections and filters, just as the Filter
				// button does. The key is consumed so that the dialog's default button, Cancel,
				// does not also fire.
				if(e.getKeyCode() == KeyEvent.VK_ENTER){
					clearSelection();
					filterExtension();
					e.consume();
				}
			}
		});

	}


	/**
	 * Opens the folder chooser and, when the user approves, puts the chosen path in the target
	 * field. The configured folder-extension text is appended unless the path already ends with
	 * it, checked from its first occurrence and ignoring case. Cancelling the chooser leaves the
	 * field unchanged.
	 */
	private void processBrowseButton() {

		RemoteFileChooser dlg = showSelectFolderFileDialog(getResString(BROWSER_FOLDER_FILTER)
				, getResString(BROWSER_FOLDER_TITLE));

		if (dlg != null) {
			String fileName = dlg.getSelectedFilePath();
			int indexOfExtension = fileName.toLowerCase().indexOf(getResString(BROWSER_FOLDER_EXTENSION));
			if (indexOfExtension == -1){
				fileName = fileName.concat(getResString(BROWSER_FOLDER_EXTENSION));
			}
			else if (fileName.toLowerCase().substring(indexOfExtension).compareToIgnoreCase(getResString(BROWSER_FOLDER_EXTENSION)) != 0){
				fileName = fileName.concat(getResString(BROWSER_FOLDER_EXTENSION));
			}
			mTextFieldTargetFolder.setText(fileName);
		}   

	}


	/**
	 * Returns the manager's extension list, from which each table model is built.
	 */
	private ArrayList<ExtensionInfo> getAllExtensionInfomations(){
		

			ExtensionsManager mgr =  ExtensionsManager.getExtensionsManager();
			 return mgr.getExtensions();
			
	
	}
	


	/**
	 * Starts in the other-files directory and accepts directories only. Returns the chooser when
	 * the user approves, or null otherwise. The approve-button mnemonic is set on every system
	 * except Mac.
	 */
	private RemoteFileChooser showSelectFolderFileDialog(
			String rFilterMsg, String rTitleMsg) {

		OpenFolderChooser fc = new OpenFolderChooser(RemoteFileChooser.ChooserType.OpenFolder, RemoteFileChooser.ChooserOption.Generic,
	                FileLocationsUtil.getOtherFilesDirectoryPath(), false);

		fc.setDialogTitle(rTitleMsg);
		fc.setFileSelectionMode(RemoteFileChooser.DIRECTORIES_ONLY);
		fc.setAcceptAllFileFilterUsed(false);
		fc.setFileFilter(new RefFileFilter(rFilterMsg,""));
		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			fc.setApproveButtonMnemonic(this.getDlgAccessKey("IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY").intValue());
		}

		int returnVal = fc.showDialog(InstallExtensionsFromInternetDlg.this , getResString("IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT"));
		// Puts back the global file-chooser labels that OpenFolderChooser.installStrings replaced;
		// UIManager defaults are shared by every chooser in the process.
		fc.resetStrings();

		return (returnVal == RemoteFileChooser.APPROVE_OPTION) ? fc : null;
	}


	/**
	 * Adds a text item with the given description and text to the designated output document, then
	 * brings the viewer window to the front. The backward scan picks the item to insert relative
	 * to: it stops at the last header or log item, or at a later-most item with the same
	 * description. If nothing stops it, the first item is used, and in an empty document null is
	 * passed.
	 */
	private void addMessageToOutputViewer(String rDesp, String rText)
	{
		String description = rDesp;

		IOutputDocument outputDoc = OutputManager.getOutputManager().getDesignatedDocument();
		long lastIdx = outputDoc.getItemCount() - (long)1;
		IOutputItem prevItem = null;
		// Example: with items Header, Text A, Text B and description C, the scan stops at Header;
		// with description A, it stops at Text A.
		for (long idx = lastIdx; idx >= 0; --idx) {
			prevItem = outputDoc.getItemAtIndex(idx);
			if ( !(prevItem instanceof HeaderItem) && !(prevItem instanceof LogItem)) {
				if (prevItem.getDescription().equals(rDesp)) {
					break;
				}
			} else {
				break;
			}
		}


		TextItem note = new TextItem();

		note.setDescription(description);
		note.setContents(rText);

		outputDoc.insertItem(note, prevItem, true);

		if ( SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0 )
		{
			ViewerFrame vf = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);

			if ( vf != null ) {
				// A maximized viewer stays maximized; any other state, including iconified, is set
				// to normal before toFront.
				if (vf.getExtendedState() != JFrame.MAXIMIZED_BOTH ) {
					vf.setExtendedState(JFrame.NORMAL);
				}
				vf.toFront();
			}
		}

	}





	/**
	 * Draws every header cell with one shared label inside a bordered panel, and adds a sort arrow
	 * only for the column given to setSortedColumn. That column starts as -1, so no arrow shows
	 * until the first sort.
	 */
	private class ExtensionBundlesTableHeaderRenderer implements TableCellRenderer{
		private JPanel mRenderer;
		private JLabel mTextRenderer;
		private int mSortedColumnNumber = -1;

		public ExtensionBundlesTableHeaderRenderer(){        	
			mRenderer = new JPanel(new BorderLayout(0,0));
			mRenderer.setBorder(UIManager.getBorder("TableHeader.cellBorder"));

			mTextRenderer = new JLabel();

			mTextRenderer.setHorizontalTextPosition(SwingConstants.LEADING);

			mTextRenderer.setHorizontalAlignment(SwingConstants.CENTER);
			mRenderer.add(mTextRenderer,"Center");


		}

		public void setSortedColumn(int colNumb){
			mSortedColumnNumber = colNumb;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

			if (table != null) {

				// The arrow follows the column's stored sequence: the ascending image for
				// ASCENDING and the descending image for DESCENDING.
				if (mSortedColumnNumber == column){
					mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortasc.gif")));
					if (mExtensionBundleColumns[column].getSortSequence() == ExtensionBundleTableColumn.SortOrder.ASCENDING){
						mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortasc.gif")));
					}else if (mExtensionBundleColumns[column].getSortSequence() == ExtensionBundleTableColumn.SortOrder.DESCENDING){
						mTextRenderer.setIcon(new ImageIcon(ResUtil.getImageResource("sortdesc.gif")));
					}else{
						mTextRenderer.setIcon(null);
					} 
				}else{
					mTextRenderer.setIcon(null);
				}
			}

			// When ComponentState reports a bidirectional layout, non-empty strings are prepared
			// for bidi rendering; otherwise the value's text is used as it is.
			if (ComponentState.isBtdRtlOrLtr()  && (value != null) && (value instanceof String) && (((String) value).length() > 0)){
				mTextRenderer.setText(ComponentState.prepareStringForBidiRendering((String) value)); 
			}else{
				mTextRenderer.setText(value.toString()); 
			}   

			return mRenderer;

		}
	}



	/**
	 * Holds one Object[] per extension in the order Name, Summary, Latest version, Installed
	 * version, Prerequisites, Select. getData exposes the live list, so the header sorter can
	 * reorder it in place.
	 */
	class InstalledBundlesFromInternetTableModel extends AbstractTableModel {

		private static final long serialVersionUID = 1L;

		private String[] mColNames = { getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME"),
				getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY"),
				getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION"), 
				getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION"),
				getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES"), 
				getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT")};

		/**
		 * Declaring Boolean for the last column makes JTable use a checkbox renderer and editor
		 * for Select.
		 */
		private Class<?>[] types = new Class[] { String.class, String.class, String.class, String.class, String.class,Boolean.class };

		private ArrayList<Object[]> mTableData = new ArrayList<Object[]>();

		/**
		 * Scans all rows, not only the visible ones, and returns the checked names in current row
		 * order with the third-party prefix removed, e.g. "*Foo" gives "Foo".
		 */
		public ArrayList<String> getSelectedExtensionnames()
		{
			ArrayList<String> selectedNames = new ArrayList<String>();

			int iSize = mTableData.size();
			for(int row=0;row<iSize;row++)
			{
				if((Boolean )mTableData.get(row)[ExtensionBundleTableColumn.COLUMN_SELECTED] == true)
				{
					String nameOnTable = (String)mTableData.get(row)[ExtensionBundleTableColumn.COLUMN_NAME];
					if (  nameOnTable.startsWith(THIRD_PARTY_INDICATOR)){
						nameOnTable = nameOnTable.substring(nameOnTable.indexOf(THIRD_PARTY_INDICATOR) + THIRD_PARTY_INDICATOR.length()) ;
					}

					selectedNames.add(nameOnTable);
				}
			}

			return selectedNames;
		}


		/**
		 * Builds one row per extension from ExtensionsManager, using the summary for the
		 * preferences language tag; every row starts unselected.
		 */
		public InstalledBundlesFromInternetTableModel(){

			ArrayList<ExtensionInfo> extensions = getAllExtensionInfomations();
			String locale =  PrefsMgr.getILangTag();
			for (ExtensionInfo eInfo : extensions){
				String name;
				String summary;
				String version;
				String installed_version;
				String prerequisities;
				
				// Extensions not authored by IBM are marked with the third-party indicator
				if (eInfo.getAuthor().toUpperCase().contains("IBM")){ 
					name =  eInfo.getName();
				}else{
					name =THIRD_PARTY_INDICATOR + eInfo.getName();
				}
				
				summary = eInfo.getSummary(locale);
				version = eInfo.getVersion();
				installed_version = eInfo.getInstalledVersion(); 
				// The prerequisites cell holds the resource yes or no text from
				// isSatisfiedInstallRequirement; the no text also serves as the clickable link.
				prerequisities = isSatisfiedInstallRequirement(eInfo)?getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES"):getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO");
				
				// A missing name, summary or latest version is shown as N/A. The installed version
				// is kept as given, and an empty or null value sorts last.
				if (name == null || name.isEmpty()){
					name = NOT_AVAILABLE;
				}
				if (summary == null || summary.isEmpty()){
					summary = NOT_AVAILABLE;
				}
				if (version == null || version.isEmpty()){
					version = NOT_AVAILABLE;
				}
				
				addDataItem(name, summary, version, installed_version, prerequisities, false); 
				
			}  			
		}


		/**
		 * Values are stored in column order, so the array index must match the
		 * ExtensionBundleTableColumn constants.
		 */
		public void addDataItem(String name, String summary, String version, String installed_version, String prerequisities, Boolean selected ) {
			Object[] dataItem = {name, summary, version, installed_version, prerequisities, selected};

			mTableData.add(dataItem);
		}




		public int getColumnCount() {
			return mColNames.length;
		}

		public int getRowCount() {
			return mTableData.size();
		}


		public Object getValueAt(int rRowIndex, int rColIndex) {
			return mTableData.get(rRowIndex)[rColIndex];
		}


		public String getColumnName(int rCol) {
			return mColNames[rCol];
		}


		public ArrayList<Object[]> getData() {
			return mTableData;
		}


		@Override
		public Class<?> getColumnClass(int rCol) {
			return types[rCol];
		}



		/**
		 * Stores only Boolean values, so only Select cells change and any other value is ignored.
		 * Each write rescans all rows and enables OK when at least one row is checked; for
		 * example, unchecking the last checked row disables it.
		 */
		@Override
		public void setValueAt(Object rValue, int rRow, int rCol) {

			if( rValue instanceof Boolean){
				mTableData.get(rRow)[rCol] = rValue; 

				if (getSelectedExtensionnames().size() > 0){
					mButtonOk.setEnabled(true);
				}else{
					mButtonOk.setEnabled(false);
				}


			}

		}

		/**
		 * Only columns after prerequisites are editable, which means only column 5, Select.
		 */
		@Override
		public boolean isCellEditable(int rowIndex, int columnIndex)
		{
			if(columnIndex >ExtensionBundleTableColumn.COLUMN_PREREQUISTIES){ 
				return true; 
			}else{ 
				return false;
			} 

		}


		/**
		 * Fails when a required R, Python or Java plug-in is missing, or when the extension needs
		 * a higher major version than the one running; e.g. needing 25 while running 24 gives
		 * false. Every check runs, and any single failure is enough.
		 */
		private boolean isSatisfiedInstallRequirement(ExtensionInfo cInfo)
		{
			boolean bPass = true;
			StatisticsEnv eInfo = StatisticsEnv.getStatisticsEnv();

			if (cInfo.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.R)
					&& (! eInfo.isRPluginInstalled())) 
			{
				bPass= false;
			} 
			if (cInfo.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.PYTHON)
					&& (! eInfo.isPythonPluginInstalled())) 
			{
				bPass= false;
			}
			if (cInfo.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.JAVA)
					&& (! eInfo.isJavaPlugInInstalled())) 
			{
				bPass= false;
			}
			if(cInfo.getStatisticsMajorVersion() > eInfo.getStatsMajorVersion()) 
			{
				bPass= false;
			}

			return bPass;

		}
		

	}


	/**
	 * Worker for download-only mode: downloads each selected bundle into a temporary folder, moves
	 * it into the chosen folder, and records the names that fail.
	 */
	class ExtensionDownloader implements Runnable{

		private ArrayList <String> mFaildDownloadExtensions = new ArrayList();
		private String mDestDir = "";

		public ExtensionDownloader(String iDestDir){
			this.mDestDir = iDestDir;
		}

		public ArrayList <String> getFaildedExtensins(){

			// Returns a copy, so the caller's list is separate from the worker's own list.
			return (ArrayList <String>)mFaildDownloadExtensions.clone();
		}

		public void run() {

			// Download into a new temporary folder under the first extensions path that allows it
			Vector<String> otherFilesPathes =  FileLocationsUtil.getExtensionsPathes();
			// The temporary folder is named after the current milliseconds. mkdirs must create it,
			// and when it fails, including when the folder already exists, the next path is tried.
			String tempDestDir = null;
			for (String path : otherFilesPathes ){
				String candidateDir;
				if (path.endsWith(File.separator)){
					candidateDir = path +  Calendar.getInstance().getTimeInMillis();
				}else{
					candidateDir = path + File.separator + Calendar.getInstance().getTimeInMillis();
				}
				if (new File(candidateDir).mkdirs()){
					tempDestDir = candidateDir;
					break;
				}

			}
			
			ArrayList<String> selectNames = ((InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel()).getSelectedExtensionnames();
			// With no extensions path allowing a new folder, every selected name is recorded as
			// failed and the progress dialog is released so the caller can report.
			if (tempDestDir == null ){

				for (String eName : selectNames){
					mFaildDownloadExtensions.add(eName);       
				}
				mProgressDlg.setWorkDone(true);
				mProgressDlg.dispose();
				
				return;
			}
			
			for (String eName : selectNames){	

				String filePath =  ExtensionsManager.getExtensionsManager().downloadExtension(eName, tempDestDir);

				// Stops once the thread is interrupted, which the caller does when the progress
				// dialog closes before the work is done.
				if (Thread.currentThread().isInterrupted()){
					return;
				}

				// A null path from the manager means the download failed.
				if (filePath == null){
					mFaildDownloadExtensions.add(eName);
				}else{					

					File oldFile = new File(filePath);
					// The file keeps the name the manager gave it and is placed in the target
					// folder.
					String destFile = mDestDir + File.separator + oldFile.getName();

					PesFile pesFile = PES_Repository.getPesFile(new File(destFile).getAbsolutePath());

					// Targets inside the repository are stored through PES_Repository, where any
					// non-empty error string counts as a failure. Local targets are moved with
					// renameTo, where a false result counts as a failure.
					if (pesFile != null) {
						int iMimeType = PES_Repository.MapFilterToMimeType("(*" + EXTENSION_BUNDLE_EXTENSION + ")" );
						String encoding = ComponentState.getCurrentCharset().displayName();
						String pesError = PES_Repository.StoreToPES(new File(filePath), pesFile, iMimeType, encoding); 
						if (pesError != null && pesError.length() > 0){
							mFaildDownloadExtensions.add(eName);
						}

						PES_Repository.removeFromPesCache(new File(destFile));
					}else{
						boolean copyResult = (new File(filePath)).renameTo( new File(destFile));

						if (!copyResult){
							mFaildDownloadExtensions.add(eName);
						} 
					}
				}					

			}

			// The temporary folder is removed and completion signalled only after every selected
			// name has been tried.
			deleteDir(tempDestDir);



			mProgressDlg.setWorkDone(true);
			mProgressDlg.dispose();

		}

	}


	/**
	 * Worker for install mode: downloads each selected bundle into a temporary folder, hands it to
	 * ExtensionBundleInstaller, and records one message per name in either a failure map or a
	 * success map.
	 */
	class ExtensionDownloadAndInstall implements Runnable{

		private HashMap<String,String> mFailReason  = new HashMap<String,String>();
		private HashMap<String,String >mSuccessInstalledMsg = new HashMap<String,String>();
			
		private ExtensionBundleInstaller mInstaller ;
		
		public ExtensionDownloadAndInstall(){
			mInstaller = new ExtensionBundleInstaller();
		}

		public HashMap<String,String> getFailReason(){

			return (HashMap<String,String>)mFailReason.clone();
		}
		
		public HashMap<String,String> getSuccessInstalledMsg() {
			return (HashMap<String,String>)mSuccessInstalledMsg.clone();
		}
 
		/**
		 * The maps are keyed by name, so a repeated name keeps only its last message.
		 */
		private void addErrorMessage(String rName, String rErrorMsg){
			mFailReason.put(rName, rErrorMsg);
		}
		
		private void addSuccessMessage(String rName, String rMsg){
			mSuccessInstalledMsg.put(rName, rMsg);
		}

		public void run() {

			// Download into a new temporary folder under the first extensions path that allows it
			Vector<String> otherFilesPathes =  FileLocationsUtil.getExtensionsPathes();
			String tempDestDir = null;
			for (String path : otherFilesPathes){
				String candidateDir;
				if (path.endsWith(File.separator)){
					candidateDir = path +  Calendar.getInstance().getTimeInMillis();
				}else{
					candidateDir = path + File.separator + Calendar.getInstance().getTimeInMillis();
				}
				if (new File(candidateDir).mkdirs()){
					tempDestDir = candidateDir;
					break;
				}
			}

			ArrayList<String> selectNames = ((InstalledBundlesFromInternetTableModel)mTableBundlesList.getModel()).getSelectedExtensionnames();
			// With no writable extensions path, every selected name gets the no-permissions
			// message, and the progress dialog is closed so the caller reports them.
			if (tempDestDir == null ){

				for (String eName : selectNames){
					addErrorMessage(eName, getResString("IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG"));
				}
				mProgressDlg.setWorkDone(true);
				mProgressDlg.dispose();
				
				return;
			}

			for (String eName : selectNames){	

				// The progress message is updated for each bundle, with {0} replaced by the bundle
				// name.
				String newStatusString = getResString("IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING").replace("{0}", eName);
				mProgressDlg.setMessage(newStatusString);		

				String filePath =  ExtensionsManager.getExtensionsManager().downloadExtension(eName, tempDestDir);
				if (filePath == null){
					addErrorMessage(eName, getResString("IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD"));
				}else{

					// An interrupt between steps deletes the temporary folder and stops without
					// signalling completion.
					if (Thread.currentThread().isInterrupted()){
						deleteDir(tempDestDir);
						return;
					}

					// The installer is given the file under its expected name, with spaces turned
					// into underscores, e.g. "My Tool" becomes My_Tool.spe in the temporary
					// folder.
					File speFile = new File(tempDestDir + File.separator + eName.replace(" ", "_") + EXTENSION_BUNDLE_EXTENSION); 
					
					if(! mInstaller.doInstall(speFile)) {	
						addErrorMessage(eName, mInstaller.getErrorMsg());
					}else{
						addSuccessMessage(eName, mInstaller.getSuccessMsg());
					}

					if (Thread.currentThread().isInterrupted()){
						deleteDir(tempDestDir);
						return;
					}
				}	 
			}

			// Runs only after every selected name has been tried: removes the temporary folder,
			// then releases the progress dialog.
			deleteDir(tempDestDir);

			mProgressDlg.setWorkDone(true);
			mProgressDlg.dispose();

		}

	}


	/**
	 * Compares two model rows by the text of one column, ignoring case, in the order it was
	 * constructed with. Empty strings count as null, and nulls sort last in either order; Select
	 * values compare as the texts false and true.
	 */
	public class ExtensionBundleColumnTableSorter implements Comparator
	{
		ExtensionBundleTableColumn.SortOrder mSortOrder;
		int colNumber = -1;

		ExtensionBundleColumnTableSorter(int colNumb, ExtensionBundleTableColumn.SortOrder sortOrder){
			mSortOrder = sortOrder;   
			colNumber = colNumb;
		}

		public int compare(Object rO1, Object rO2) {

			Object[] lRow1 = (Object[]) rO1;
			Object[] lRow2 = (Object[]) rO2;

			Object lValue1 = lRow1[colNumber];
			Object lValue2 = lRow2[colNumber];

			if (lValue1 instanceof String && ((String) lValue1).length() == 0) {
				lValue1 = null;
			}
			if (lValue2 instanceof String && ((String) lValue2).length() == 0) {
				lValue2 = null;
			}

			if (lValue1 == null && lValue2 == null) {
				return 0;
			} else if (lValue1 == null) {
				return 1;
			} else if (lValue2 == null) {
				return -1;
			}	
			else if (mSortOrder == ExtensionBundleTableColumn.SortOrder.ASCENDING) {
				return lValue1.toString().compareToIgnoreCase(lValue2.toString());
			} else {
				return lValue2.toString().compareToIgnoreCase(lValue1.toString());
			}	

		}



	}



	private static class ExtensionBundleTableColumn {


		public static final int COLUMN_NAME = 0;
		public static final int COLUMN_SUMMARY = 1;
		public static final int COLUMN_LATEST_VERSION= 2;
		public static final int COLUMN_INSTALLED_VERSION= 3;
		public static final int COLUMN_PREREQUISTIES= 4;
		public static final int COLUMN_SELECTED= 5;
		
		public enum SortOrder {
			ASCENDING,
			DESCENDING;
		}

		private int mColumnNumber = -1;
		private boolean mSortable = false;
		/**
		 * Starts as ASCENDING; the header click sorter flips it after each sort of this column.
		 */
		private SortOrder mSortSequence = SortOrder.ASCENDING;


		public ExtensionBundleTableColumn( int rColumnNumber, boolean rSortable){

			mColumnNumber = rColumnNumber;
			mSortable = rSortable;
		}


		public int getColumnNumber(){
			return mColumnNumber;
		}



		public boolean isSortable(){
			return mSortable;
		}


		public SortOrder getSortSequence(){
			return mSortSequence;
		}



		public void setSortSequence( SortOrder rSortSequence){
			mSortSequence = rSortSequence;
		}


	}


	/**
	 * A RemoteFileChooser that replaces three label strings in the global UIManager defaults when
	 * its strings are installed. resetStrings restores the usual labels, and
	 * showSelectFolderFileDialog calls it after the chooser closes.
	 */
	public class OpenFolderChooser extends RemoteFileChooser
	{

		public OpenFolderChooser(ChooserType chooserType,
				ChooserOption chooserOption, String initialPath,
				boolean includePESSpecialFolders) {
			super(chooserType, chooserOption, initialPath, includePESSpecialFolders);
		}

		@Override
		protected void installStrings() {	
			// The base strings are installed first, so the three puts that follow override them.
			super.installStrings();

			UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_IN_LABEL_TEXT"));


			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_SAVE_FILES_OF_TYPE_LABEL_TEXT"));

			UIManager.getDefaults().put("FileChooser.folderNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_OPEN_FOLDER_LABEL_TEXT"));


		}

		public void resetStrings() {	

			UIManager.getDefaults().put("FileChooser.lookInLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_LOOK_IN_LABEL_TEXT"));

			UIManager.getDefaults().put("FileChooser.filesOfTypeLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FILES_OF_TYPE_LABEL_TEXT"));

			UIManager.getDefaults().put("FileChooser.folderNameLabelText", CoreResUtil.getString("IDS_FILE_CHOOSER_FOLDER_LABEL_TEXT"));

		}

	}



	/**
	 * In download-only mode, checks the target folder first; then the terms-of-use dialog must be
	 * accepted. Only after acceptance is this dialog disposed and the chosen download run;
	 * declining leaves this dialog open with its selections intact.
	 */
	class OkAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		OkAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_OK"));
		}

		public void actionPerformed(ActionEvent rEvent) {

			if (mRadioButtonDownloadOnly.isSelected() && !validateTargetFile() ){
				return;
			} 

			String termOfUseFileLocalPath = ExtensionsManager.getExtensionsManager().getTermOfUseFileLocation();
			// Built once per dialog; later OK clicks show the same instance again.
			if (mTermOfUseDlg == null){
				mTermOfUseDlg = new DeveloperWorksTermsOfUseDlg(InstallExtensionsFromInternetDlg.this, termOfUseFileLocalPath);
			}

			// Called on every OK click, before two moveToMainConent calls are queued to run later
			// on the event thread.
			mTermOfUseDlg.initAcceptStateToUnAccept();  

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mTermOfUseDlg.moveToMainConent();  
				}
			});

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					mTermOfUseDlg.moveToMainConent();  
				}
			});

			// Short pauses before and after the terms dialog is shown; an interrupt during a pause
			// is ignored.
			int tryIncount = 0;
			while(tryIncount<10){ 
				tryIncount ++;
				try {
					TimeUnit.MICROSECONDS.sleep(100);
				} catch (InterruptedException e) {
				} 
			}	


			mTermOfUseDlg.setVisible(true);

			tryIncount = 0;
			while(tryIncount<10){ 
				tryIncount ++;
				try {
					TimeUnit.MICROSECONDS.sleep(100);
				} catch (InterruptedException e) {
				} 
			}	


			// If the terms are declined, the action ends here and this dialog stays open.
			if(!mTermOfUseDlg.isAccepted()){
				return;
			}


			// This dialog is disposed before the download starts; downloadExtensions still reads
			// the target field afterwards.
			InstallExtensionsFromInternetDlg.this.dispose(); 

			if(mRadioButtonDownloadOnly.isSelected()){
				downloadExtensions(mTextFieldTargetFolder.getText());

			}else{

				downloadAndInstallExtensions();

			}





		}
	}



	/**
	 * Saves the current size under the action key, which the constructor restores next time, then
	 * disposes the dialog.
	 */
	class CancelAction extends AbstractAction {

		private static final long serialVersionUID = 1L;

		CancelAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent rEvent) {

			ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
			InstallExtensionsFromInternetDlg.this.dispose();

		}
	}


	class HelpAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		HelpAction() {
			putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_HELP"));
		}

		public void actionPerformed(ActionEvent rEvent) {
			InstallExtensionsFromInternetDlg.this.doHelp();
		}
	}

	/**
	 * Draws the resource "no" text in blue and underlined through HTML, marking the cells whose
	 * click opens the requirements dialog; other text is drawn plain. Every value is centered.
	 */
	class prerequisitiesTextRenderer extends DefaultTableCellRenderer
	{
		private static final long serialVersionUID = 1L;
		private final String linkData = getResString("IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO");
		
		public void setValue(Object value)
		{
			if(value.equals(linkData))
			{
				setForeground(Color.BLUE);
				super.setValue("<HTML><U>" + value + "</U></HTML>");
			}
			else
			{
				super.setValue(value);
			}

			this.setHorizontalAlignment(SwingConstants.CENTER);
		}

	}

}
