/*
 * Runs a two-tab dialog that collects manifest fields and file lists, then writes them as an
 * uncompressed jar: a generated META-INF/MANIFEST.MF, each selected file at the jar root, and
 * optional directory trees. In edit mode, initDialogDataModel first unpacks an existing bundle's
 * files through ExtensionBundleHelper into a fresh temporary directory held in mNameDirectory,
 * then fills the DialogDataModel from the helper's manifest values; the tabs then load from that
 * model. Save validates both tabs and builds the jar with createExtensionPackage. Only when that
 * succeeds does it persist dialog state and close. When PES_Repository knows the target path, the
 * jar is first written to a temporary file and then stored through that repository.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.StreamCopier;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.swing.AbstractAction;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * A dialog to work with Extensions Bundles. The common use case is to create a
 * new Extension Bundle but this dialog supports one other use case: Extension
 * Bundles can be unzipped and edited, then re-zipped back up
 */

public class ExtensionBundleDlg extends BaseDialog implements ChangeListener {
	/**
	 * Manifest keys
	 */
	public static final String NAME_KEY = "Name";
	public static final String DIALOG_SPECS_KEY = "Dialog-Specs";
	public static final String COMMAND_SPECS_KEY = "Command-Specs";
	public static final String CODE_FILES_KEY = "Code-Files";
	public static final String MISC_FILES_KEY = "Misc-Files";
	public static final String SUMMARY_KEY = "Summary";
	public static final String DESCRIPTION_KEY = "Description";
	public static final String AUTHOR_KEY = "Author";
	public static final String VERSION_KEY = "Version";
	public static final String PRODUCT_VERSION_KEY = "Product-Version";
	public static final String PRODUCT_VERSION_MAX_KEY = "Product-Version-Maximum";
	public static final String DATE_KEY = "Date";
	public static final String LINKS_KEY = "Links";
	public static final String CATEGORIES_KEY = "Categories";
	public static final String PLUGINS_KEY = "Plugins";
	public static final String R_PACKAGES_KEY = "R-Packages";
	public static final String PYTHON_MODULES_KEY = "Python-Modules";
	public static final String TRANSLATION_CATALOGUES_KEY = "Translation-Catalogues";
	
	public static final String PYTHON_VERSION_KEY = "Python-Version";
	
	/**
	 * Resource keys looked up through CoreResUtil for the two warnings that
	 * initDialogDataModelFailed can show.
	 */
	static final String EDIT_READING_SPE_MSG = "ERR_EDIT_EXTENSION_BUNDLE_READING_SPE_MSG";
	static final String EDIT_SAVING_SPE_TOO_TEMP_LOC_MSG = "ERR_EDIT_EXTENSION_BUNDLE_SAVING_SPE_TOO_TEMP_LOC_MSG";

	/**
	 * preLoadDialogDataModel fills this from a manifest and ResetAction clears it. ProcedureDlgMgr
	 * persists and restores it under getIActionKey().
	 */
	protected DialogDataModel mDialogDataModel = new DialogDataModel();

	private JTabbedPane mTabbedPane;
	private ExtensionBundleRequiredTab mRequiredTab;
	private ExtensionBundleOptionalTab mOptionalTab;

	private JButton mSaveButton;
	private JButton mCancelButton;
	
	// need to modify behavior of translation catalogues section slightly
	private boolean bHaveWrittenTranslationCataloguesRelPath = false;

	// <Name>_directory
	private File mNameDirectory = null;

	/* Passed in object with properties from a loaded extension bundle */
	private ExtensionBundleHelper mExtensionBundleHelper;

	/*
	 * To handle cases where the user cancels or erros out of editing an
	 * extension bundle, copied files need to be removed from extension
	 * directory.
	 */
	private Boolean inEditMode = false;

	/**
	 * Becomes true only in close(), after createExtensionPackage succeeds; wasSaved() returns it.
	 */
	private Boolean mWasSaved = false;

	public ExtensionBundleDlg(SpssFrame spssFrame) {
		super(spssFrame, false, ResUtil.getBundle(
				UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil
						.getLocale()), UtilitiesResBundle.getImageFolder());
		setTitle(getResString("IDS_EXTENSION_BUNDLE_TITLE"));

		/*
		 * pack() must come before getting the saved dialog size or you can end
		 * up with dialog whose size is less than, but not equal to, the saved
		 * dialog size.
		 */
		pack();

		// Restores the size that the cancel and save actions stored under the action key; if none
		// was stored, the packed size stays.
		Dimension saveSize = ProcedureDlgMgr.getMgr().getDialogSize(
				getIActionKey());
		if (saveSize != null) {
			setSize(saveSize);
		}
		setLocationRelativeTo(spssFrame);

		// Closing the window runs the cancel action, so size, location and edit-mode temporary
		// files are handled exactly as a Cancel click handles them.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				ActionEvent ae = new ActionEvent(mCancelButton,
						ActionEvent.ACTION_PERFORMED, ResUtil
								.getCommonDlgString("IDS_CANCEL"));
				mCancelButton.getAction().actionPerformed(ae);
			}
		});

		// Queued on the event thread instead of run here, and it relies on running after the edit
		// constructor has set inEditMode and mExtensionBundleHelper. In edit mode a failed unpack
		// posts WINDOW_CLOSING, which the listener above turns into a cancel.
		SwingUtilities.invokeLater(new Runnable() {
			final WindowEvent windowClosing = new WindowEvent(
					ExtensionBundleDlg.this, WindowEvent.WINDOW_CLOSING);

			@Override
			public void run() {
				// Skipped if the dialog was disposed before the queued task ran.
				if (isDisplayable()) {
					if (inEditMode) {
						if (!initDialogDataModel())
							Toolkit.getDefaultToolkit().getSystemEventQueue()
									.postEvent(windowClosing);
						else
							loadDialogState();
					}

					else {
						// New bundle: restores the last persisted model for this action key
						// instead of unpacking anything.
						ProcedureDlgMgr.getMgr().loadPersistentState(
								getIActionKey(), getDialogDataModel());
						loadDialogState();
					}

					/* Once dialog is displayed fill in Python nd R comboboxes if checkboxes are checked. */
					mOptionalTab.setPythonAndRSelectionDefaults();
				}
			}
		});

	}// end of ExtensionBundleDlg constructor

	/**
	 * This constructor is used when a user edits an Extension bundle. The
	 * parameter passed in 'extensionBundleHelper' provides access to properties
	 * defined in 'MANIFEST.MF'.
	 * 
	 * @param spssFrame
	 * @param extensionBundleHelper
	 */
	public ExtensionBundleDlg(SpssFrame spssFrame,
			ExtensionBundleHelper extensionBundleHelper) {
		// Delegates first, so the edit title and fields set below overwrite the base constructor's
		// values before the queued task reads them.
		this(spssFrame);
		inEditMode = true;
		setTitle(getResString("IDS_EXTENSION_BUNDLE_EDIT_TITLE"));
		mExtensionBundleHelper = extensionBundleHelper;
	}

	/**
	 * Applies the shared model to the dialog first, then lets each tab load its own part. It is
	 * called from the queued constructor task once the model is filled or restored.
	 */
	protected void loadDialogState() {
		BaseProcedureDialog.loadState(getDialogDataModel(), this,
				BaseProcedureDialog.NameLabelOption.no_override);

		mRequiredTab.loadDialogState();
		mOptionalTab.loadDialogState();

	}

	/**
	 * Tabs save their state before BaseProcedureDialog.saveState runs and before ProcedureDlgMgr
	 * persists the model, so the stored model reflects the current fields. Called only after a
	 * successful save.
	 */
	protected void saveDialogState() {
		mRequiredTab.saveDialogState();
		mOptionalTab.saveDialogState();

		BaseProcedureDialog.saveState(getDialogDataModel(), this);

		ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(),
				getDialogDataModel());

		// Save the dialog to the recall list
		ProcedureDlgMgr.getMgr().addRecallItem(getTitle(), getIActionKey());
	}

	public DialogDataModel getDialogDataModel() {
		return mDialogDataModel;
	}

	@Override
	protected void init() {
		// Selecting every tab once fires stateChanged for each of them, which adds mTabbedPane to
		// each tab's component order. The first tab is then reselected and the dialog packed.
		super.init();
		JPanel viewPane = getViewPanel();
		setupTabbedPane(viewPane);

		int numTabs = mTabbedPane.getTabCount();
		for (int i = 0; i < numTabs; ++i) {
			mTabbedPane.setSelectedIndex(i);
		}
		mTabbedPane.setSelectedIndex(0);

		this.pack();

	}// end of init()

	@Override
	public void dispose() {
		super.dispose();
	}

	/**
	 * Single key for size, location, persistent state and the recall entry, used in both create
	 * and edit modes.
	 */
	public String getIActionKey() {
		return "utilities_create_extension_bundle";
	}

	private void setTabPolicy() {
		Vector<Component> compList = new Vector<Component>();
		compList.addAll(mRequiredTab.getComponentOrder());
		compList.addAll(mOptionalTab.getComponentOrder());

		DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(
				compList, false);
		setFocusTraversalPolicy(newPolicy);

	}// end of setTabPolicy()

	@Override
	public void doHelp() {
		/* Get the current tab */
		BaseSpssTab tab = (BaseSpssTab) mTabbedPane.getSelectedComponent();

		// The help topic follows the selected tab. The cast holds because setupTabbedPane adds
		// only BaseSpssTab subclasses.
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,
				tab.getDialogHelpID());
	}

	/**
	 * Sets information for the dialog and its tabs as defined in an existing
	 * bundle's manifest file.
	 */

	public boolean initDialogDataModel() {
		// Needs a helper whose target file exists. The temporary directory must be created before
		// the write steps, because every step writes into mNameDirectory. The && chain stops at
		// the first step that returns false, so later files are not written. The model is filled
		// only when every step succeeds; otherwise the directory is deleted and a warning shown.
		boolean success = false;
		String targetFilePath = mExtensionBundleHelper != null ? mExtensionBundleHelper
				.getTargetFilePath() : null;
		
		if (targetFilePath != null && new File(targetFilePath).exists()) {
			if (createNameDirectoryInTempDirectory()
					&& writeCodeFilesToDirectory()
					&& writeCommandFilesToDirectory()
					&& writeMiscFilesToDirectory() && writeSpdFileToDirectory()
					&& unzipTranslationCataloguesDirectory()) {
				preLoadDialogDataModel();
				success = true;
			}
		}

		if (!success) {
			initDialogDataModelFailed(targetFilePath);
		}
		return success;
	}

	private void initDialogDataModelFailed(String targetFilePath) {
		// Deletes any partial unpack. A null target path gets the reading message; a missing
		// target file or a failed unpack step gets the saving-to-temporary-location message.
		if (mNameDirectory != null) {
			SpssFile.recursiveDelete(mNameDirectory);
			mNameDirectory = null;
		}

		if (targetFilePath == null)
			SpssAlertOptionPane
					.showWarningMessageDialog(
							this,
							CoreResUtil
									.getString(EDIT_READING_SPE_MSG),
							VersionInfo.getAppVersionString());

		else
			SpssAlertOptionPane
					.showWarningMessageDialog(
							this,
							CoreResUtil
									.getString(EDIT_SAVING_SPE_TOO_TEMP_LOC_MSG),
							VersionInfo.getAppVersionString());
	}

	private void preLoadDialogDataModel() {
		// Copies the helper's manifest values into the model keys the tabs load from. The four
		// file categories are merged into one set, so a name listed under two keys appears once.
		DialogDataModel dataModel = getDialogDataModel();

		// List of Files
		Set<String> mFiles = new HashSet<String>();

		mFiles.addAll(mExtensionBundleHelper.getDialogSpecsSet());
		mFiles.addAll(mExtensionBundleHelper.getCommandSpecsSet());
		mFiles.addAll(mExtensionBundleHelper.getCodeFilesSet());
		mFiles.addAll(mExtensionBundleHelper.getMiscFilesSet());

		Set<String> filesMulti = new HashSet<String>();

		for (String s : mFiles) {
			filesMulti.add(s);
		}

		// Get Version
		String version = getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS");

		// IDK_VERSION_COMBO stores the index of the manifest's product version in this
		// comma-separated resource list. For a list "a,b,c" and version "b" the index is 1; a
		// version missing from the list gives -1.
		List<String> versionList = new ArrayList<String>(Arrays.asList(version
				.split(",")));

		// From Manifest.mf
		dataModel.putString("IDK_NAME_TEXT", mExtensionBundleHelper.getName());
		dataModel.putArray("IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES",
				filesMulti.toArray());
		dataModel.putString("IDK_SUMMARY_TEXT",
				mExtensionBundleHelper.getSummary());
		dataModel.putString("IDK_DESC_TEXT",
				mExtensionBundleHelper.getDescription());
		dataModel.putString("IDK_AUTHOR_TEXT",
				mExtensionBundleHelper.getAuthor());
		dataModel.putString("IDK_VERSION_TEXT",
				mExtensionBundleHelper.getVersion());
		dataModel.putInteger("IDK_VERSION_COMBO",
				versionList.indexOf(mExtensionBundleHelper.getStatsVersion()));
		dataModel.putString("IDK_TARGET_FILE_TEXT",
				mExtensionBundleHelper.getTargetFilePath());
		dataModel.putString("IDK_RELEASE_DATE_TEXT",
				mExtensionBundleHelper.getReleaseDate());
		dataModel.putString("IDK_LINKS_TEXT", mExtensionBundleHelper.getLinks());
		dataModel.putString("IDK_CATEGORIES_TEXT",
				mExtensionBundleHelper.getCategories());
		
        dataModel.putBoolean("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX", mExtensionBundleHelper.requiresPython());
        dataModel.putBoolean("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX", mExtensionBundleHelper.requiresR());
        
        // An empty R location set is stored as one empty string, so the list gets a single blank
        // entry rather than none. The Python modules below follow the same rule.
        if (mExtensionBundleHelper.getRLocationSet().isEmpty()) {
            Object[] arrRPackages = new String[] { "" };
            dataModel.putArray("IDK_R_PACKAGES_LIST", arrRPackages);
        }
        else {
            Object[] arrRPackages = mExtensionBundleHelper.getRLocationSet().toArray();
            dataModel.putArray("IDK_R_PACKAGES_LIST", arrRPackages);
        }

        if (mExtensionBundleHelper.getPythonModulesSet().isEmpty()) {
            Object[] arrPythonModules = new String[] { "" };
            dataModel.putArray("IDK_PYTHON_MODULES_LIST", arrPythonModules);
       }
        else {
            Object[] arrPythonModules = mExtensionBundleHelper.getPythonModulesSet().toArray();
            dataModel.putArray("IDK_PYTHON_MODULES_LIST", arrPythonModules);
        }
		
		dataModel.putString("IDK_TRANSLATION_CATALOGUES_FOLDER_TEXT",
				mExtensionBundleHelper.getTranslationCataloguesPath());
	}

	/**
	 * Create a temporary directory with <Name>. This created directory will be
	 * used to store an unzipped extension bundle.
	 */
	private boolean createNameDirectoryInTempDirectory() {
		// Creates a uniquely named temp file under the preferences temp path, deletes it and makes
		// a directory with the same name, which gives a fresh directory. Returns false if either
		// step fails or createTempFile throws, and in that case mNameDirectory is left unchanged.
		boolean bSuccess = false;

		try {
			PrefsMgr prefs = PrefsMgr.getPrefsMgr();
			String tempPath = prefs.getTempPath();

			File filePath = PASWFileUtil.createTempFile("spss", "", new File(
					tempPath));

			if (filePath != null && filePath.delete())
				bSuccess = filePath.mkdir();

			// set global reference to File denoting <Name> directory
			if (bSuccess) {
				mNameDirectory = filePath;
				mNameDirectory.deleteOnExit();
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		return bSuccess;
	}

	/* Write extension bundle component files to <Name> folder */
	private boolean writeCodeFilesToDirectory() {
		// Each of these writers hands one manifest file set to the helper, which writes it into
		// mNameDirectory. They are only called after that directory exists.
		return mExtensionBundleHelper.writeFilesToDirectory(
				mExtensionBundleHelper.getCodeFilesSet(), mNameDirectory);
	}

	private boolean writeCommandFilesToDirectory() {
		return mExtensionBundleHelper.writeFilesToDirectory(
				mExtensionBundleHelper.getCommandSpecsSet(), mNameDirectory);
	}

	private boolean writeSpdFileToDirectory() {
		return mExtensionBundleHelper.writeFilesToDirectory(
				mExtensionBundleHelper.getDialogSpecsSet(), mNameDirectory);
	}

	private boolean writeMiscFilesToDirectory() {
		return mExtensionBundleHelper.writeFilesToDirectory(
				mExtensionBundleHelper.getMiscFilesSet(), mNameDirectory);
	}

	private boolean unzipTranslationCataloguesDirectory() {
		return mExtensionBundleHelper
				.unzipTranslationCataloguesDirectory(mNameDirectory);
	}

	protected JPanel setupCmdButtonPanel() {
		// There are three layouts. With buttons below on Mac, a grid puts help at the far left;
		// with buttons below elsewhere, they sit in a centred flow; with buttons at the side, they
		// stack vertically with struts. Save starts disabled until enableSaveButton finds the
		// required tab complete.
		JPanel newPanel = new JPanel(true);

		Insets buttonInsets = DialogUtil.getStandardButtonInsets();

		// ok button prompts the user with a save dlg
		mSaveButton = new JButton(new SaveAction());
		// initally no need to save until selections have been made
		mSaveButton.setEnabled(false);

		JButton resetButton = new JButton(new ResetAction());
		mCancelButton = new JButton(new CancelAction());
		JButton helpButton = new JButton(createHelpAction());

		if (UIToolDialogUtil.areCommandButtonsBelow()) {

			newPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(),
					0, 0, 0));

			int buttonHorizGapWidth = (buttonInsets.left + buttonInsets.right);
			if (OSCheck.getOSType() == OSInfo.OSType.MAC) {

				// Move the help button to the absolute left (outside of the
				// standard)
				DialogUtil.setupMacHelpButton(helpButton);

				newPanel.setLayout(new GridBagLayout());
				GridBagConstraints gbc = new GridBagConstraints();
				Insets nonHelpButtonInsets = new Insets(0, buttonHorizGapWidth,
						0, 0);
				int anchor = GridBagConstraints.FIRST_LINE_START;
				gbc.weightx = 0;
				gbc.weighty = 1;
				gbc.fill = GridBagConstraints.HORIZONTAL;
				DialogUtil.addUsingGBL(newPanel, helpButton, gbc,
						0, 0, 1, 1, anchor, null);
				DialogUtil.addUsingGBL(newPanel, resetButton, gbc, 1, 0, 1, 1,
						anchor, nonHelpButtonInsets);

				anchor = GridBagConstraints.FIRST_LINE_END;
				// Cancel gets the only non-zero weightx and is anchored to the line end, so it
				// takes the spare width and pushes cancel and save to the right edge. Column 2 is
				// left empty.
				gbc.weightx = 1;
				gbc.fill = GridBagConstraints.NONE;
				DialogUtil.addUsingGBL(newPanel, mCancelButton, gbc, 3, 0, 1,
						1, anchor, nonHelpButtonInsets);
				gbc.fill = GridBagConstraints.HORIZONTAL;
				gbc.weightx = 0;
				DialogUtil.addUsingGBL(newPanel, mSaveButton, gbc, 4, 0, 1, 1,
						anchor, nonHelpButtonInsets);

			} else {
				newPanel.setLayout(new FlowLayout(FlowLayout.CENTER,
						buttonHorizGapWidth, 0));

				newPanel.add(mSaveButton);
				newPanel.add(resetButton);
				newPanel.add(mCancelButton);
				newPanel.add(helpButton);
			}

		} else {
			/* layout for buttons on side */
			newPanel.setBorder(new EmptyBorder(0,
					DialogUtil.getMainButtonGap(), 0, 0));
			int buttonVertGapWidth = (buttonInsets.top + buttonInsets.bottom);
			newPanel.setLayout(new BoxLayout(newPanel, BoxLayout.Y_AXIS));

			newPanel.add(Box.createVerticalStrut(buttonVertGapWidth * 2));
			newPanel.add(mSaveButton);
			newPanel.add(Box.createVerticalStrut(buttonVertGapWidth));
			newPanel.add(resetButton);
			newPanel.add(Box.createVerticalStrut(buttonVertGapWidth));
			newPanel.add(mCancelButton);
			newPanel.add(Box.createVerticalStrut(buttonVertGapWidth));
			newPanel.add(helpButton);
			newPanel.add(Box.createVerticalStrut(buttonVertGapWidth));
		}

		/* The mSaveButton is the default button */
		getRootPane().setDefaultButton(mSaveButton);

		// Put the command buttons into a group
		DialogUtil.createCmdButtonGroup(newPanel);
		return newPanel;
	}

	void enableUIItems() {
		// The null checks skip a tab whose field is not yet assigned. The save button state is
		// then recomputed.
		if (mRequiredTab != null)
			mRequiredTab.enableUIItems();
		if (mOptionalTab != null)
			mOptionalTab.enableUIItems();
		enableSaveButton();
	}

	/*
	 * Caller of this method is responsible for ensuring all tabs are enabled
	 * before calling.
	 */
	private boolean enableSaveButton() {
		// Only the required tab decides; nothing on the optional tab can keep Save disabled.
		boolean complete = false;

		/* only enable save button if all required fields have been completed */
		complete = mRequiredTab.isComplete();

		mSaveButton.setEnabled(complete);
		return complete;
	}

	private void addTab(String title, BaseSpssTab tab) {
		mTabbedPane.add(title, tab);
	}

	/**
	 * Initializes and sets up the tabs inside the JTabbedPane object
	 * 
	 * @param viewPane
	 *            the dialog viewpane that houses the JTabbedPane
	 */
	private void setupTabbedPane(JPanel viewPane) {
		mTabbedPane = new JTabbedPane();

		mTabbedPane.setFocusable(true);
		mTabbedPane.addChangeListener(this);
		mTabbedPane.addFocusListener(new FocusAdapter() {

			public void focusLost(FocusEvent fe) {
				mTabbedPane.repaint();
			}

		});
		mTabbedPane.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseClicked(MouseEvent e) {
				mTabbedPane.requestFocusInWindow();
			}

		});
		mTabbedPane.setTabLayoutPolicy(JTabbedPane.WRAP_TAB_LAYOUT);

		// Both tabs are built and given defaults here, before any model is loaded. The queued
		// constructor task later overwrites those defaults from the model.
		mRequiredTab = new ExtensionBundleRequiredTab(this, false);
		mRequiredTab.setDefaults();
		mTabbedPane.addTab(getResString("IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE"), mRequiredTab);

		mOptionalTab = new ExtensionBundleOptionalTab(this, true);
		mOptionalTab.setDefaults();
		mTabbedPane.addTab(getResString("IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE"), mOptionalTab);

		GridBagConstraints tabbedPaneConst = new GridBagConstraints();
		tabbedPaneConst.weightx = 1;
		tabbedPaneConst.weighty = 1;
		tabbedPaneConst.fill = GridBagConstraints.BOTH;
		Insets oKButtonPadding = new Insets(0, 0, 0, 0);
		DialogUtil.addUsingGBL(viewPane, mTabbedPane, tabbedPaneConst, 0, 0, 1,
				1, GridBagConstraints.FIRST_LINE_START, oKButtonPadding);
	}

	private class CancelAction extends AbstractAction {
		CancelAction() {
			putValue(NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
		}

		public void actionPerformed(ActionEvent e) {
			// Size and location are saved even on cancel. In edit mode the temporary directory is
			// removed only when no translation folder path is set, since a bare translation folder
			// name is resolved inside it. The field is cleared either way.
			ProcedureDlgMgr.getMgr().saveDialogSize(getIActionKey(), getSize());
			ProcedureDlgMgr.getMgr().saveDialogLocation(getIActionKey(),
					getLocation());

			if (inEditMode) {
				if (mNameDirectory != null) {
					String targetPath = mOptionalTab
							.getTranslationCataloguesPath();
					// delete <Name> directory
					// .spre file hasn't been selected as translation catalogue
					// folder
					if (targetPath == null || targetPath.length() == 0)
						SpssFile.recursiveDelete(mNameDirectory);

					mNameDirectory = null;
				}
			}
			dispose();
		}

	}

	/* Reset all components on UI to default settings */
	class ResetAction extends AbstractAction {

		ResetAction() {
			String key = "IDS_RESET";
			putValue(NAME, ResUtil.getCommonDlgString(key));

			// The mnemonic is set on every platform except Mac. Its key is the IDS_ key with the
			// prefix swapped, so IDS_RESET becomes IDK_RESET.
			if (OSInfo.getOSType() != OSInfo.OSType.MAC) { // per Mac UI Guidelines
				String accKey = key.replaceFirst("IDS_", "IDK_");
				putValue(MNEMONIC_KEY, ResUtil.getCommonDlgAccessKey(accKey));
			}
		}

		@Override
		public void actionPerformed(ActionEvent arg0) {
			// Clear data model and purge from saved dialog persistent state.
			getDialogDataModel().clear();
			ProcedureDlgMgr.getMgr().savePersistentState(getIActionKey(),
					getDialogDataModel());
			
			mRequiredTab.reset();
			mOptionalTab.reset();
		}

	}

	private boolean createExtensionPackage() {
		// Returns true only if the jar was written and, for a repository target, stored with no
		// error message. Entries go in a fixed order: the manifest, the required tab's files, an
		// optional dWTermsOfUse tree from mNameDirectory, then the translation folder tree.
		boolean bSuccess = true;
		JarOutputStream jarOutputStream = null;
		File targetFile = new File(mRequiredTab.getTargetFileForExtensionBundle());
		PesFile pesFile = PES_Repository.getPesFile(targetFile
				.getAbsolutePath());

        // For a path known to PES_Repository, the jar is written to a fresh temp file under the
        // preferences temp path instead. Failing to create that file ends the save with false.
        if (pesFile != null)
        {
        	PrefsMgr prefs = PrefsMgr.getPrefsMgr();
    		String tempPath = prefs.getTempPath();
            File tempDir = new File(tempPath);
    		try {
				targetFile = PASWFileUtil.createTempFile("rep", "", tempDir);
			} catch (IOException e1) {
				e1.printStackTrace();
				return false;
			}
        }
		try {
			String strMsg, strTitle;

			// Overwrite check: a dialog result of 2 stops the save, and any other result
			// continues. An unwritable file is deleted first; if that deletion fails, the user is
			// told and the save stops.
			if (targetFile.exists()) {

				strMsg = String.format(
						CoreResUtil.getString("ERR_FILE_EXISTS_WARNING"),
						targetFile.getName());
				strTitle = VersionInfo.getAppVersionString();

				int selection = SpssAlertOptionPane.showConfirmDialog(this,
						strMsg, strTitle, SpssAlertOptionPane.IconType.eWarning, 
						SpssAlertOptionPane.OptionType.YES_NO_OPTION);
				if (selection == 2) {
					bSuccess = false;
					return bSuccess;
				} else {

					if (!PASWFileUtil.isWritable(targetFile.getAbsolutePath())) {

						boolean bDeleted = targetFile.delete();
						if (!bDeleted) {
							SpssAlertOptionPane
									.showConfirmDialog(
											this,
											String.format(
													CoreResUtil
															.getString("ERR_FILE_READ_ONLY_FILE_MESSAGE"),
													targetFile.getName()),
											strTitle,
											SpssAlertOptionPane.IconType.eInformation,
											SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
							bSuccess = false;
							return bSuccess;
						}

					}
				}
			}

			// create the Jar
			FileOutputStream fileOutputStream = new FileOutputStream(
					targetFile, false);

			jarOutputStream = new JarOutputStream(fileOutputStream);
			// STORED entries are uncompressed, and ZipOutputStream needs each one's size and
			// CRC-32 before putNextEntry. That is why every entry in this class computes both from
			// its full byte array.
			jarOutputStream.setMethod(JarOutputStream.STORED);

			// Add the root level files
			saveManifestToJar(jarOutputStream);
			// Required-tab files are placed at the jar root under their bare names. Two files with
			// the same name in different folders therefore make a duplicate entry, which
			// ZipOutputStream rejects and the catch below turns into a failed save.
			File[] files = new File[mRequiredTab.getAllFiles().size()];
			int i = 0;
			for (String sFile : mRequiredTab.getAllFiles()) {
				files[i++] = new File(sFile);
			}
			saveFilesToJar(jarOutputStream, files);

			// if there is a dWTermsOfUse folder in Name, add that too...
			String sPathToTermsOfUse = mNameDirectory + File.separator
					+ "dWTermsOfUse" + File.separator + "dWTermsOfUse.html";
			File fTermsOfUse = new File(sPathToTermsOfUse);
			if (fTermsOfUse.isFile()) {
				jarDirectory(jarOutputStream, mNameDirectory + File.separator
						+ "dWTermsOfUse", "dWTermsOfUse");
			}

			// jar up the translationCatalogues folder
			String strDirectoryPath = mOptionalTab.getTranslationCataloguesPath();
			// Only a non-empty translation path adds a tree. In edit mode a name with no
			// separator, such as "lang", is taken as relative to mNameDirectory, and the field is
			// updated to that full path. The tree is stored under the folder's last name.
			if ((strDirectoryPath != null) && (strDirectoryPath.length() > 0))
			{
				if (getInEditMode())
				{
					if (!strDirectoryPath.contains(File.separator)) {
						strDirectoryPath = mNameDirectory + File.separator
								+ strDirectoryPath;
						mOptionalTab.getTranslationCatalogues().setText(
								strDirectoryPath);
					}
				}

				jarDirectory(
						jarOutputStream,
						strDirectoryPath,
						new File(strDirectoryPath).getName());
			}
		} catch (Exception e) {
			// Any exception, including the RuntimeException thrown from jarDirectory, marks the
			// save failed. The finally block still closes the stream.
			e.printStackTrace();
			bSuccess = false;
		} finally {

			if (jarOutputStream != null) {
				try {
					jarOutputStream.close();
				} catch (IOException e) {
					// do nothing
				}
			}
		}

        if (pesFile != null && bSuccess)
        {
            // Runs after the jar stream has been closed in the finally block, so the uploaded file
            // is complete. It is skipped when building the jar failed, so nothing partial is stored.
            String errorMessageFromStoreToPes = PES_Repository.StoreToPES(targetFile,
            											pesFile,
                                                          PES_Repository.MapFilterToMimeType("(*.spe)"), 
                                                          ComponentState.getCurrentCharset().displayName());
            if ((errorMessageFromStoreToPes != null) && (errorMessageFromStoreToPes.length() > 0)) {
            	SpssAlertOptionPane.showWarningMessageDialog(this,
                		errorMessageFromStoreToPes, VersionInfo.getAppVersionString());
            	bSuccess = false;
            }
            // The temp file is dropped from the repository cache whether or not the store reported
            // an error.
            PES_Repository.removeFromPesCache(targetFile);
        }

		return bSuccess;
	}

	private void saveManifestToJar(JarOutputStream jarOutputStream)
			throws IOException {
		// The manifest text is encoded as UTF-8 once, so the recorded length and CRC match exactly
		// the bytes written.
		JarEntry outEntry = new JarEntry("META-INF/MANIFEST.MF");

		StringBuffer sBuff = new StringBuffer();
		createManifestContents(sBuff);
		byte[] manifBuff = sBuff.toString().getBytes("UTF-8");
		CRC32 mcrc32 = new CRC32();
		mcrc32.update(manifBuff);

		outEntry.setSize(manifBuff.length);
		outEntry.setCrc(mcrc32.getValue());
		jarOutputStream.putNextEntry(outEntry);
		jarOutputStream.write(manifBuff);
		jarOutputStream.closeEntry();
	}

	private void saveFilesToJar(JarOutputStream jarOutputStream, File[] files)
			throws Exception {
		// Each repository file is fetched into a cache copy first. If no cache file results, any
		// error message is shown and only that file is skipped. A listed directory becomes an
		// empty directory entry without its contents. A zero-length file throws and fails the
		// whole save.
		for (File fileToSave : files) {

			PesFile pesFile = PES_Repository.getPesFile(fileToSave
					.getAbsolutePath());
			if (pesFile != null) {
				String errorMessage = PES_Repository
						.RetrieveFromPES(pesFile);
				fileToSave = pesFile.getCacheFile();
				if (fileToSave == null) {
					if ((errorMessage != null) && (errorMessage.length() > 0)) {
						SpssAlertOptionPane
								.showWarningMessageDialog(
										this,
										errorMessage,
										com.qualara.java_client.core.common.VersionInfo
												.getAppVersionString());

					}
					continue;
				}

			}

			if (fileToSave.isFile()) {
				FileInputStream inputStream = new FileInputStream(fileToSave);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();

				StreamCopier.copyStream(inputStream, baos);
				byte[] inputBuff = baos.toByteArray();

				if (inputBuff.length <= 0) {
					throw new Exception("Can't read input bytes");
				}

				CRC32 crc32 = new CRC32();
				crc32.update(inputBuff);
				JarEntry outEntry = new JarEntry(fileToSave.getName());
				outEntry.setSize(inputBuff.length);
				outEntry.setCrc(crc32.getValue());
				jarOutputStream.putNextEntry(outEntry);
				jarOutputStream.write(inputBuff);
				jarOutputStream.closeEntry();
			} else if (fileToSave.isDirectory()) {
				byte[] inputBuff = new byte[0];
				CRC32 crc32 = new CRC32();
				crc32.update(inputBuff);
				JarEntry outEntry = new JarEntry(fileToSave.getName() + "/");
				outEntry.setSize(0);
				outEntry.setCrc(crc32.getValue());
				jarOutputStream.putNextEntry(outEntry);
				jarOutputStream.closeEntry();
			}

			// fileToSave now refers to the cache copy, which is removed once its bytes are in the
			// jar.
			if (pesFile != null) {
				PES_Repository
						.removeFromPesCache(fileToSave);
			}
		}
	}

	public void zipDir(String dir2zip, ZipOutputStream zos) {
		try {
			// create a new File object based on the directory we
			// have to zip file
			File zipDir = new File(dir2zip);
			// get a listing of the directory content
			String[] dirList = zipDir.list();
			byte[] readBuffer = new byte[2156];
			int bytesIn = 0;
			// loop through dirList, and zip the files
			for (int i = 0; i < dirList.length; i++) {
				File f = new File(zipDir, dirList[i]);
				if (f.isDirectory()) {
					// if the File object is a directory, call this
					// function again to add its content recursively
					String filePath = f.getPath();
					zipDir(filePath, zos);
					// loop again
					continue;
				}
				// if we reached here, the File object f was not
				// a directory
				// create a FileInputStream on top of f
				FileInputStream fis = new FileInputStream(f);
				// create a new zip entry
				ZipEntry anEntry = new ZipEntry(f.getPath());
				// place the zip entry in the ZipOutputStream
				// object
				zos.putNextEntry(anEntry);
				// now write the content of the file to the
				// ZipOutputStream
				while ((bytesIn = fis.read(readBuffer)) != -1) {
					zos.write(readBuffer, 0, bytesIn);
				}
				// close the Stream
				fis.close();
			}
		} catch (Exception e) {
			// handle exception
			e.printStackTrace();
		}
	}

	// jar up the given directory and everything in it, recursively...
	private void jarDirectory(JarOutputStream jarOutputStream,
			String strDirectoryPath, String strRelativePathToAddTo) {
		// Recursively adds a directory tree under strRelativePathToAddTo, joining entry names with
		// "/". If strDirectoryPath is not a directory, list() returns null and getFiles throws
		// NullPointerException outside this method's try. The exception reaches
		// createExtensionPackage's catch.
		String fileList[] = new File(strDirectoryPath).list();
		Vector<String> fileFullPathList = getFiles(strDirectoryPath, fileList);
		File[] files = new File[fileFullPathList.size()];
		int i = 0;
		for (String sFile : fileFullPathList) {
			files[i++] = new File(sFile);
		}
		// write out the relative dir name in the jar
		if (!bHaveWrittenTranslationCataloguesRelPath) {
			try {
				bHaveWrittenTranslationCataloguesRelPath = true;
				byte[] inputBuff = new byte[0];
				CRC32 crc32 = new CRC32();
				crc32.update(inputBuff);
				JarEntry outEntry = new JarEntry(strRelativePathToAddTo + "/");
				outEntry.setSize(0);
				outEntry.setCrc(crc32.getValue());
				jarOutputStream.putNextEntry(outEntry);
				jarOutputStream.closeEntry();
			} catch (IOException e1) {
				bHaveWrittenTranslationCataloguesRelPath = false;
				e1.printStackTrace();
				return;
			}
		}

		try {
			for (File fileToSave : files) {
				// Hidden files and directories are skipped at every level.
				if (fileToSave.isFile() && !fileToSave.isHidden()) {
					
					/* Files in a folder named for the current locale are translation files */
					String currentLocale = Locale.getDefault().toString();
					String absolutePath = fileToSave.getAbsolutePath();
					boolean bIsTranslationFile = absolutePath.contains(File.separator + currentLocale + File.separator);
					
					/* Rewrite translation properties with the edited Summary and Description */
					if (bIsTranslationFile) {
						// Rewrites the source file on disk before it is read for the jar, so the
						// jar gets the updated text. The '#' lines are kept, then Properties.store
						// writes its own header lines and every property, with Summary and
						// Description taken from the required tab. Key order and any non-comment
						// formatting then follow Properties.store.
						if (absolutePath.endsWith(".properties")) {
							Properties prop = new Properties();
							InputStream input = new FileInputStream(
									absolutePath);
							prop.load(input);
							input.close();

							/* Keep the comment lines of the original file */
							BufferedReader buffRead = new BufferedReader(new InputStreamReader(
									new FileInputStream(absolutePath)));
							StringBuilder sb = new StringBuilder();
							String line = null;
							while ((line = buffRead.readLine()) != null) {
								if (line.trim().startsWith("#"))
									sb.append(line + "\r\n");
							}
							buffRead.close();
							
							/* Write the comment lines followed by the updated properties */
							OutputStream out = new FileOutputStream(absolutePath);
							out.write(sb.toString().getBytes());
							prop.setProperty(SUMMARY_KEY, mRequiredTab.getSummaryField().getText());
							prop.setProperty(DESCRIPTION_KEY, mRequiredTab.getDescField().getText());
							prop.store(out, "");
							out.close();	
						}
					}
					
					FileInputStream inputStream = new FileInputStream(
							fileToSave);
					ByteArrayOutputStream baos = new ByteArrayOutputStream();

					StreamCopier.copyStream(inputStream, baos);
					byte[] inputBuff = baos.toByteArray();

					// A zero-length file throws here, and the catch below wraps it in a
					// RuntimeException so the save fails.
					if (inputBuff.length <= 0) {
						throw new Exception("Can't read input bytes");
					}

					CRC32 crc32 = new CRC32();
					crc32.update(inputBuff);

					// Entry names are joined with "/", the same separator used for directory
					// entries.
					String zipEntryName = strRelativePathToAddTo
							+ "/" + fileToSave.getName();
					JarEntry outEntry = new JarEntry(zipEntryName);
					outEntry.setSize(inputBuff.length);
					outEntry.setCrc(crc32.getValue());
					jarOutputStream.putNextEntry(outEntry);
					jarOutputStream.write(inputBuff);
					jarOutputStream.closeEntry();
				} else if (fileToSave.isDirectory() && !fileToSave.isHidden()) {
					// Subdirectory: writes its entry first, then recurses with the longer relative
					// path, so "lang" with child "de" gives the entry "lang/de/".
					String strPathToAddToRelative = strRelativePathToAddTo
							+ "/" + fileToSave.getName();
					byte[] inputBuff = new byte[0];
					CRC32 crc32 = new CRC32();
					crc32.update(inputBuff);
					JarEntry outEntry = new JarEntry(strPathToAddToRelative
							+ "/");
					outEntry.setSize(0);
					outEntry.setCrc(crc32.getValue());
					jarOutputStream.putNextEntry(outEntry);
					jarOutputStream.closeEntry();

					jarDirectory(jarOutputStream, fileToSave.getAbsolutePath(),
							strPathToAddToRelative);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException(e);
		}

	}

	private Vector<String> getFiles(String strDir, String[] fileList) {
		// Prefixes each listed name with the directory and the platform separator. A null list
		// throws NullPointerException.
		Vector<String> newList = new Vector<String>();

		for (String sFile : fileList) {
			newList.add(strDir + File.separator + sFile);
		}
		return newList;
	}

	/* Get the selected name text-area and break into manifest pairs */
	private void createManifestContents(StringBuffer sBuff) {
		// Appends manifest lines in a fixed order, each passed through make72Safe. Optional pairs
		// are skipped when their getter returns null. Name, summary, description, author, version
		// and product version are always appended.
		Locale currentLocale = Locale.getDefault();

		/*
		 * Any localizable info will be in the translation catalogues folder if
		 * adding translations.
		 */
		String strDirectoryPath = mOptionalTab
				.getTranslationCataloguesPath();
		boolean bAddingTranslationsFiles = ((strDirectoryPath != null) && (strDirectoryPath
				.length() > 0));

		sBuff.append(make72Safe(mRequiredTab.getNameKeyValuePairs()));
		if (mRequiredTab.getDialogSpecsKeyValuePairs() != null)
			sBuff.append(make72Safe(mRequiredTab.getDialogSpecsKeyValuePairs()));
		if (mRequiredTab.getCommandSpecsKeyValuePairs() != null)
			sBuff.append(make72Safe(mRequiredTab
					.getCommandSpecsKeyValuePairs()));
		if (mRequiredTab.getCodeFilesKeyValuePairs() != null)
			sBuff.append(make72Safe(mRequiredTab.getCodeFilesKeyValuePairs()));
		if (mRequiredTab.getMiscFilesKeyValuePairs() != null)
			sBuff.append(make72Safe(mRequiredTab.getMiscFilesKeyValuePairs()));
		/*
		 * If creating the English version of the extension bundle copy over the
		 * English Summary and Description found in the manifest. Otherwise
		 * create the 'Summary' and 'Description' entries using english_summary
		 * and english_description
		 */
		if (!Locale.ENGLISH.getLanguage().equals(currentLocale.getLanguage())
				&& bAddingTranslationsFiles && mExtensionBundleHelper != null) {
			// Reached only when the default locale's language is not English, a translation path
			// is set and a helper exists, for example when editing under a German locale. The
			// manifest then keeps the helper's English summary and description. The required tab's
			// text reaches the jar only through the locale properties files that jarDirectory
			// rewrites.
			if (mExtensionBundleHelper != null) {
				sBuff.append(make72Safe("Summary: "
						+ mExtensionBundleHelper.getEnglishSummary() + "\n"));
				sBuff.append(make72Safe("Description: "
						+ mExtensionBundleHelper.getEnglishDescription() + "\n"));
			}
		}

		else {
			sBuff.append(make72Safe(mRequiredTab.getSummaryKeyValuePairs()));
            sBuff.append(make72Safe(mRequiredTab.getDescriptionKeyValuePairs()));
		}

		sBuff.append(make72Safe(mRequiredTab.getAuthorKeyValuePairs()));
		sBuff.append(make72Safe(mRequiredTab.getVersionKeyValuePairs()));
		sBuff.append(make72Safe(mRequiredTab.getProductVersionKeyValuePairs()));

		if (mOptionalTab.getDateKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getDateKeyValuePairs()));
		if (mOptionalTab.getLinksKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getLinksKeyValuePairs()));
		if (mOptionalTab.getCategoriesKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getCategoriesKeyValuePairs()));
		if (mOptionalTab.getPluginsKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getPluginsKeyValuePairs()));
		if (mOptionalTab.getRPackagesKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getRPackagesKeyValuePairs()));
		if (mOptionalTab.getPythonModulesKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getPythonModulesKeyValuePairs()));
		if (mOptionalTab.getTranslationCataloguesKeyValuePairs() != null)
			sBuff.append(make72Safe(mOptionalTab.getTranslationCataloguesKeyValuePairs()));
	}

	StringBuffer make72Safe(String sIn) {
		// Inserts "\r\n " (a break plus a leading space, marking a continuation line) at index 70,
		// then every 72 characters of the growing buffer, while the index is below the original
		// length minus 2. For 150 characters the breaks land at 70 and 142. The output then holds
		// original characters 0–69, a space and 70–138, then a space and 139–149; inputs of 72 or
		// fewer are unchanged.
		StringBuffer sbResult = new StringBuffer(sIn);
		int iLength = sbResult.length();
		if (iLength > 72) {

			int iLowLimit = 70;
			int iUpperLimit = iLength - 2;
			for (int iBreak = iLowLimit; iBreak < iUpperLimit; iBreak += 72, iLength += 3) {
				// break into continuation lines starting with a space
				sbResult.insert(iBreak, "\r\n ");
			}
		}
		return sbResult;
	}

	@Override
	public void stateChanged(ChangeEvent evt) {
		// Adds mTabbedPane to the selected tab's component order once, with the contains check
		// preventing repeats, so focus has a target even when the tab has nothing focusable. The
		// focus policy is then rebuilt from that tab's components only, so Tab cycles within the
		// visible tab.
		BaseSpssTab selectedPane = (BaseSpssTab) mTabbedPane
				.getSelectedComponent();

		selectedPane.setEnabled(true);
		selectedPane.setFocusable(true);
		/* in case the tab doesn't have a component that is focusable */
		Vector<Component> compList = selectedPane.mComponentOrder;

		if (!compList.contains(mTabbedPane))
			compList.add((Component) mTabbedPane);

		DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(
				selectedPane.mComponentOrder, false);
		this.setFocusTraversalPolicy(newPolicy);
	}

	public Boolean wasSaved() {
		return this.mWasSaved;
	}

	public File getNameDirectory() {
		// Null outside edit mode, after a failed init and after cancel.
		return mNameDirectory;
	}

	public Boolean getInEditMode() {
		return this.inEditMode;
	}

	private class SaveAction extends AbstractAction {
		SaveAction() {
			String key = "IDS_COMMON_SAVE_DLG_BUTTON";
			putValue(NAME, ResUtil.getCommonDlgString(key));
		}

		@Override
		public void actionPerformed(ActionEvent evt) {

				// Size and location are saved before validation, so they are kept even when
				// close() leaves the dialog open.
				ProcedureDlgMgr.getMgr().saveDialogSize(
						getIActionKey(), getSize());
				ProcedureDlgMgr.getMgr().saveDialogLocation(
						getIActionKey(), getLocation());
				close();
		}
	}

	private void close() {
		// If validation fails or the package cannot be built, the dialog stays open with its
		// fields intact. Only a successful package marks it saved, persists its state and disposes
		// it.
		if (!validateTabs())
			// catch invalid folder streams
			return;

		// proceed to process selected options
		if (createExtensionPackage()) {
			mWasSaved = true;

			saveDialogState();
			dispose();
		}
	}
	
	boolean validateTabs()
	{
		// Both tabs must pass, and && skips the optional tab's check once the required tab fails.
		return mRequiredTab.validateTab() && mOptionalTab.validateTab();
	}
}
