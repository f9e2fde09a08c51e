package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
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
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.actions.InstallDlgAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.StatsCDBAppInfo;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Cursor;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.swing.JFrame;
import javax.swing.JOptionPane;

	/**
 * Installs an extension bundle spe file. The manifest determines the bundle
 * version, name, etc and if there are any other bundle dependencies.
 */
public class InstallExtensionBundle {

	/**
	 * Encapsulated messages that are used to display in Alert OptionPane
	 * for application and bundle version checking in extension bundle manager
	 */
	final static String EXTENSION_BUNDLE_BAD_VERSION_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG"; 			//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_BAD_VERSION_MSG_2 = "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_2"; 		//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_BAD_VERSION_MSG_3 = "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG_3"; 		//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG"; //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG"; //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_SUCCESS_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG"; 				//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG";//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG1_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG2_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG3_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG4_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG5_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG6_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_MSG7_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG7_TEXT"; 						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_TITLE1_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT"; 					//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_TITLE2_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT"; 					//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_R_PROGRAMMABILITY = "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY"; 	//$NON-NLS-1$
	
	final static String EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY = "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY"; 	//$NON-NLS-1$
	
	/**
	 * Encapsulated messages that are used to display in command Line for
	 * application and bundle version checking in extension bundle manager
	 */
	final static String EXTENSION_BUNDLE_SUCCESSFULL_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG";			    //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_SUCCESSFULL1_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG";            //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_VERSION_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG";						//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_VERSION_MSG_2 = "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_2"; 				//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_VERSION_MSG_3 = "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG_3"; 				//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG";//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_NO_PERMISSIONS_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG";      //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_EARLIER_VERSION_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_EARLIER_VERSION_MSG";	//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG";		//$NON-NLS-1$
	final static String EXTENSION_BUNDLE_ERR_OUT_OF_DISK_SPACE_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG";			//$NON-NLS-1$
	
	final static String EXTENSION_BUNDLE_NOT_FOUND1_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG";                       //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_NOT_FOUND2_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG";                       //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_NOT_FOUND3_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG";                       //$NON-NLS-1$
	final static String EXTENSION_BUNDLE_NOT_FOUND4_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG";                       //$NON-NLS-1$
	
	JFrame mFrame;
	private File mSpeFile; 						// The file that contains the extension bundle - used to install
	private File mSpeRepositoryFile; 			// The spe file passed in to be installed
	private PesFile mRepositoryFile;
	private File mRPath; 						// Path to the R executable
	private File mPythonPath;                   // Path to the PythonCfg jar file
	private File mNameDirectory; 				// Name from the extension bundle turned into a directory
	private String mBundleName;

	private boolean bRInstalled = false; 			// True if R plugin is installed
	private boolean bPythonInstalled = false;       // True if Python plugin is installed
	private boolean bInstallCustomDialogs = true;	// True to install the dialog files from the extension bundle
	private boolean bDownloadRPackages = true;		// True to get R packages from the Internet else false. If false (and headless)
												  // the R script only checks that the packages are installed.
	private ExtensionBundleManifestHelper mManifestHelper; 	// The manifest data as described by the spec
	private Set<String> mCommandFilesPath; 		// Set of paths to command files
	private boolean 	bCommandFiles = false;  // true to indicate command files
	private boolean     bUseExVerPath = false;  // true to have direct Extension path otherwise false.


	final static String DW_TERMS_OF_USE_FOLDER = "dWTermsOfUse"; 				//$NON-NLS-1$
	final static String DW_TERMS_OF_USE_FILE = "dWTermsOfUse.html"; 			//$NON-NLS-1$
	final static String DW_TERMS_OF_USE_ENTRY = DW_TERMS_OF_USE_FOLDER + "/" + DW_TERMS_OF_USE_FILE; //$NON-NLS-1$
	final static String TEMPLATE_SUFFIX = ".viztemplate"; 						//$NON-NLS-1$
	final static String PYTHON_JAR_FILE_NAME = "pythoncfg.jar";				    //$NON-NLS-1$

    private static final String m_externalRPref = "/com/ibm/SPSS/externalr/";	//$NON-NLS-1$
    
    private String mInstalledDlgMenuString; 	// the string displayed by Dlg install to indicate menu location
    
    private StatsCDBAppInfo mAppInfo;

    private boolean mBothHaveSpdAndCfe; //if both spd and cfe installed

	/**
	 * Constructor
	 *
	 * @param frameIn The parent frame
	 */
	public InstallExtensionBundle(JFrame frameIn) {
		this(frameIn, true, true);
	}

	/**
	 * Constructor
	 * If doDownloadRPackages is false and there is no frame, the R script that only checks if R packages are installed
	 * is used instead of the script that installs missing packages.
	 *
	 * @param frameIn 			    The parent frame
	 * @param doInstallCustomDialogs 			set to true to install the custom dialog files that may be present in the spe file
	 * @param doDownloadRPackages   set to true to download any missing R packages required by the extension bundle (default true)
	 */
	public InstallExtensionBundle(JFrame frameIn, boolean doInstallCustomDialogs, boolean doDownloadRPackages) {
		init();
		mFrame = frameIn;
		bInstallCustomDialogs = doInstallCustomDialogs;
		bDownloadRPackages = doDownloadRPackages;
	}

	/**
	 * Common initialization done by constructors
	 */
	private void init() {
		mSpeFile = null;
		mSpeRepositoryFile = null;
		mRepositoryFile = null;
		mRPath = null;
		mPythonPath = null;
		mNameDirectory = null;
		mBundleName = null;
		bRInstalled = false;
		bPythonInstalled = false;
		mCommandFilesPath = new HashSet<String>(); // No commands loaded yet
		bCommandFiles = false;
		mAppInfo = new StatsCDBAppInfo(false);//false means modern mode, if not modern and custom dialogs (writing .cfe) then we need to
        // set to compatible mode
        BuilderUtil.getInstance().setAppInfo(mAppInfo);
        mBothHaveSpdAndCfe = false;
	}
	
	/**
	 * Returns true when the install may go on: either no bundle directory named mBundleName exists
	 * in any extensions path, or the existing one was removed. Only the first path holding such a
	 * directory is considered, because every branch inside the exists test returns.
	 */
	private boolean unInstallExist()
	{
		Vector extensionsPathsVector = FileLocationsUtil.getExtensionsPathes(bUseExVerPath);
	  
		for (Iterator iterator = extensionsPathsVector.iterator(); iterator.hasNext();) {

			String fileStr = (String) iterator.next();
			String targetDirPath = fileStr;
			if (fileStr.endsWith(File.separator)) {
				targetDirPath += mBundleName;
			}
			else {
				targetDirPath += File.separator + mBundleName;
			}
	
			File addressTest = new File(targetDirPath);

			if (addressTest.exists() && addressTest.isDirectory())
			{
				//determine if this Extension is the same as what we are installing or newer		
				ExtensionBundleManifestHelper existingSpe = null;
				
				File[] fileArray = addressTest.listFiles();
				for (File file : fileArray) {
					// A match needs only the .spe suffix and the bundle name as a substring of the
					// file name, so the first such file in listing order supplies the installed
					// version.
					if (file.getName().endsWith(".spe") && file.getName().contains(mBundleName)) //$NON-NLS-1$
					{
						try {
							existingSpe  =  new ExtensionBundleManifestHelper(file);
							break;
						} catch (IOException e) { 	
							e.printStackTrace();
						}
					}
				}
				// The version comparison only happens in command line mode. With a frame the user
				// is asked whatever the installed version is.
				if (mFrame == null && existingSpe != null)
				{
					if (!checkForInstalledExtensionVersion(existingSpe.getVersion()))
					{
						System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_EARLIER_VERSION_MSG), this.mBundleName, existingSpe.getVersion(), this.mManifestHelper.getVersion()));
						return false; //no need to ask to uninstall since we were not able to uninstall in command line mode
					}
				}
				// A starting value of 0 is the same as the first option, Yes, so in command line
				// mode an older or unreadable installed bundle is always removed without asking.
				int answer = 0;
				
				if (this.mFrame != null )
		        {
		        	Object[] options = { ResUtil.getCommonDlgString("IDS_YES"), ResUtil.getCommonDlgString("IDS_NO") };
		            answer =   
		                JOptionPane.showOptionDialog(this.mFrame, CoreResUtil.getString(EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG), VersionInfo.getAppVersionString(),
		                                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		        }
				if (answer == 0)
				{
				     // The removal is passed the path built from mBundleName plus ".spe". That
				     // file may differ from the one matched above.
				     BuilderUtil.getInstance().removeDeployedBundle(new File(targetDirPath + File.separator + mBundleName + ".spe"));
				     return true; //the existing bundle was removed, tell caller to do the install.
				}
				
				return false;     
			}		
		}
		return true;
	}


	/**
	 * doInstall - This is public and is what is called to install an extension bundle.
	 *
	 * @param speFileIn			The spss package file to be installed
	 */
	public void doInstall(File speFileIn) {

		// For now start over on each call to this routine
		this.init();
		
		// doInstall may be called more than once on the same instance. init() clears all
		// per-install state first, including the command file set and the dual spd/cfe flag.
		if (setupSpeFileAndCheckForPES(speFileIn)) {
			boolean processed = processSpeFile();

			// If the package came from the pes, set mSpeFile back to the file passed in
			if (mRepositoryFile != null) {
				// The manifest and the entries were read from the PES cache copy. After
				// processing, mSpeFile points back to the caller's file and the cache entry for it
				// is removed, whether or not the install succeeded.
				mSpeFile = mSpeRepositoryFile;
				PES_Repository.removeFromPesCache(speFileIn);
			}

			// If commands are found in the spe file, they need to loaded into the command repositories
			if (this.mFrame != null && processed)
			{
				// Command specifications are registered through syntax only in the UI and only
				// after a full success. In command line mode the files are written but not run
				// here.
				for (Iterator iterator = mCommandFilesPath.iterator(); iterator.hasNext();) { 
					String fileName = (String) iterator.next();
					// The path goes inside single quotes in the syntax string. A path that
					// contains a single quote would end the quoted value early.
					SyntaxMgr.getSyntaxMgr().executeSyntax("EXTENSION /SPECIFICATION COMMAND='" + fileName + "'.");
				}
			}
		}

	}
	/**
	 * Set up the spss package file to be installed, retrieving it from the PES repository if it is stored there.
	 *
	 * @param speFileIn The spss package installation file to be installed
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean setupSpeFileAndCheckForPES(File speFileIn) {
		boolean allOK = true;

		this.mSpeRepositoryFile = speFileIn;
		// Any file that the PES repository does not know gets a null here and is installed as is.
		this.mRepositoryFile = PES_Repository.getPesFile(mSpeRepositoryFile.getAbsolutePath());

		// If ext bundle pes data found, retrieve it
		if (this.mRepositoryFile != null ) {
			String retrieveResult;
			retrieveResult = PES_Repository.RetrieveFromPES(this.mRepositoryFile);
			// Use the path of the pes cache .spe file
			speFileIn = this.mRepositoryFile.getCacheFile();
			// The cache file being null is the only failure signal checked. retrieveResult is only
			// the text shown to the user, and it may be empty.
			if (speFileIn == null ) {   // If null then cancelled or failed
				allOK = false;
				if(retrieveResult != null && retrieveResult.length() > 0) {
					if (mFrame != null) {
						SpssAlertOptionPane.showWarningMessageDialog(mFrame, retrieveResult, VersionInfo.getAppVersionString());
					}
					else
					{
						System.out.println(retrieveResult);
					}
				}
			}
		}
		if (allOK)
		{
			mSpeFile = speFileIn;
		}			
		return allOK;
	}
	
	/**
	 * processSpeFile
	 * handles parsing the specification manifest and installing the bundle.
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean processSpeFile() {
		boolean installedOK = false;
		mInstalledDlgMenuString = "";
		
		if (readManifest()) {
            
            // Every step in this chain returns false to stop the install, and evaluation is left
            // to right, so later steps rely on earlier ones. The version check sets bUseExVerPath,
            // which picks the extension paths used by unInstallExist and the write steps.
            // createNameDirectoryUnderExtensionsDirectory sets mNameDirectory, which the spe,
            // license and misc writers need. Reordering can make these steps use the wrong paths
            // or a null directory.
            if (checkForCorrectVersion() && checkForRPackages()&& checkIfPlugInsAreRequired() 
            		&& unInstallExist() && createNameDirectoryUnderExtensionsDirectory()
                    && writeCodeFilesToDirectory() && writeCommandFilesToDirectories() && writeSpeFileToNameDirectory()
                    && writerDWLicenseFileToNameDirectory() && writeMiscFilesToDirectory()) {
                // Only a failed dialog install deletes the name directory. A failure in any
                // earlier step, or in the translation, R package or template steps, leaves the
                // files already written in place.
                if (unzipSpdFileToDirectory()) {
                    if (unzipTranslationCataloguesDirectory() && downloadRPackagesIfNeededFromInternet()
                            && installVizTemplate()) {
                        installedOK = true;

                        String msg = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_SUCCESSFULL_MSG), mBundleName);

    	    	    	if(mFrame == null) {
    	    	    		System.out.println(msg);
    	    	    	}
    	    	    	// mInstalledDlgMenuString is reset at the start of processSpeFile and is
    	    	    	// added to only by a successful dialog deploy. A non-empty value therefore
    	    	    	// means at least one dialog was installed in this run.
    	    	    	if (mInstalledDlgMenuString.length() > 0) //dialog installed
    	    	    	{
    	    	    		String dlgString = String.format(BuilderResUtil.getString("IDS_DIALOG_INSTALLED"), mInstalledDlgMenuString);   
    	    	    		msg = msg + "\n"; //$NON-NLS-1$
    	    	    		msg = msg + dlgString;
    	    	    	} 
    	    	    	
                        if (mFrame != null) {
                            JOptionPane.showConfirmDialog(mFrame, msg,
                                    VersionInfo
                                            .getAppVersionString(),
                                    JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
                            // This output viewer note is added only in the UI. In command line
                            // mode a skipped .spd gets no mention.
                            if (this.mBothHaveSpdAndCfe)
                            {
                            	// the .spd dialog was not installed because the bundle also has a .cfe dialog, which is preferred
                            	String title = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(),
                    									ResUtil.getLocale()).getString("IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION");
                            	String spdNotInstalled = BuilderResUtil.getString("IDS_INSTALL_EXTENSION_BUNDLE_SPD_NOT_INSTALLED_MSG");
                            	addMessageToOutputViewer(title, spdNotInstalled);
                            }
                        }
                    }
                } else {
                    BuilderUtil.getInstance().deleteFolder(mNameDirectory);
                }
            }
		}

		return installedOK;
	}
	
	//if the DWTermsOfUse html is in the spe file, write it to a folder in the bundle's name directory.
	private boolean writerDWLicenseFileToNameDirectory() {
		boolean result = true;
		ZipInputStream speStream = null;
		FileOutputStream outFile = null;
		try {
			FileInputStream in = new FileInputStream(mSpeFile);
			speStream = new ZipInputStream(in);

			ZipEntry e = speStream.getNextEntry();
			
			while (e != null) {
				String name = e.getName();
	
				// Only the one fixed entry path is written. Every other entry is skipped, so a
				// bundle without it still returns true.
				if (name.equals(DW_TERMS_OF_USE_ENTRY)) // We need to write
				{
					String targetDirPath =  mNameDirectory.getCanonicalPath() + File.separator + DW_TERMS_OF_USE_FOLDER;
					File folder = new File(targetDirPath);
					// mkdirs returns false when the folder already exists, so a leftover
					// dWTermsOfUse folder makes this step fail and stops the install.
					result = folder.mkdirs ();
					if (result == false)
						break;
					String termsOfUseFilePath = targetDirPath + File.separator + DW_TERMS_OF_USE_FILE;
					
					outFile = new FileOutputStream(termsOfUseFilePath);

					byte[] buffer = new byte[1024];
					int len;
					// ZipInputStream.read returns -1 at the end of the current entry, so this
					// copies just this entry's bytes and not the rest of the archive.
					while ((len = speStream.read(buffer)) > 0) {
						outFile.write(buffer, 0, len);
					}
				}
				
				e = speStream.getNextEntry();
			}
		} catch (Exception ex) {
			result = false;
		} finally {
			if (speStream != null)
				try {
					speStream.close();
				} catch (IOException ex) {}
			if (outFile != null)
				try {
					outFile.close();
				} catch (IOException ex) {}
		}
		return result;
	}


	/**
	 * Verify the bundle being installed is not older than the installed one
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean checkForInstalledExtensionVersion(String versionStringOfExisting) {
		// Returns true when the bundle being installed is at least as new as
		// versionStringOfExisting. Versions are compared on at most three dot-separated integer
		// parts, and missing parts count as 0. For example, 1.2 against 1.2.0 is equal and gives
		// true, and 1.1.9 against 1.2 gives false.
		boolean allOK = false;
		
		// first parse manifest version string to three level major.minor.version
        int[] theInstallingBundlesVersion = { 0, 0, 0 };

        StringTokenizer st = new StringTokenizer(this.mManifestHelper.getVersion(), "."); //$NON-NLS-1$
        int i = 0;
        while (st.hasMoreTokens()) {
        	// More than three parts overflows the three-slot array, and a part that is not a
        	// number throws NumberFormatException. Neither is caught here, and callers do not
        	// catch them either.
        	theInstallingBundlesVersion[i++] = Integer.parseInt(st.nextToken());
        }
        
		int[] theInstalledBundlesVersion = { 0, 0, 0 };
		
		
		  st = new StringTokenizer(versionStringOfExisting, "."); //$NON-NLS-1$
         i = 0;
        while (st.hasMoreTokens()) {
        	theInstalledBundlesVersion[i++] = Integer.parseInt(st.nextToken());
        }

		i = 0;
		// Equal versions leave allOK true, so reinstalling the same version is allowed.
		allOK = true;
		while (i < 3) {
			if (theInstallingBundlesVersion[i] == theInstalledBundlesVersion[i]) {
				i++;
				continue; // If same, try next item to see if smaller or bigger
			} else if (theInstallingBundlesVersion[i] > theInstalledBundlesVersion[i]) {
				break; // If higher, break true
			} else {  // if installing bundle's version is lower a version of it is already installed.
				allOK = false; 
				break;
			}
		}

		return allOK;
	}
	

	/**
	 * Verify the bundle version is ok for this version of SPSS
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean checkForCorrectVersion() {
		// Passes when the running version is at or above the manifest product version and, if a
		// maximum is given, at or below that maximum. Both are read as up to four integer parts,
		// and a fifth part throws ArrayIndexOutOfBoundsException.
		boolean allOK = false;

		int[] theCurrentVersion = { 0, 0, 0, 0 };
		int[] theVersionFromTheBundle = { 0, 0, 0, 0 };

		// First get the currentVersion
		StringTokenizer st = new StringTokenizer(VersionInfo.getVersionString(), "."); //$NON-NLS-1$
		int i = 0;
		while (st.hasMoreTokens()) {
			theCurrentVersion[i++] = Integer.parseInt(st.nextToken());
		}

		// Now get the version for the bundle

		st = new StringTokenizer(this.mManifestHelper.getProductVersion(), "."); //$NON-NLS-1$
		i = 0;
		while (st.hasMoreTokens()) {
			theVersionFromTheBundle[i++] = Integer.parseInt(st.nextToken());
		}

		allOK = checkMajorMinorPatchVersionsWithMinor(theCurrentVersion, theVersionFromTheBundle);
		
		// do not install a bundle whose maximum statistics version is lower than the current version
		if(allOK)
		{
			// parts missing from the maximum statistics version default to 9 (except the first)
			int[] theMaxCompatibleStatVersion = { 0, 9, 9, 9 }; 	
			String maxStatsVersionStr = this.mManifestHelper.getMaxStatsVersion();
			if(maxStatsVersionStr != null && maxStatsVersionStr.length() > 0)
			{
				st = new StringTokenizer(maxStatsVersionStr, "."); //$NON-NLS-1$
				i = 0;
				while (st.hasMoreTokens()) {
					theMaxCompatibleStatVersion[i++] = Integer.parseInt(st.nextToken());
				}
				allOK = checkMajorMinorPatchVersionsWithMax(theCurrentVersion, theMaxCompatibleStatVersion);
			}
		}
	   if (!allOK)  
	    {
		  if (mFrame != null)
		  {
    		  String title = VersionInfo.getAppVersionString();
    	      String message = "";
    	      // This is a reference comparison with "", so a maximum that is an empty string but
    	      // not the interned literal is treated as set. The check above uses length() instead.
    	      if (this.mManifestHelper.getMaxStatsVersion() != null && this.mManifestHelper.getMaxStatsVersion() != "")
    	      {
    	    	  //we've set a maximum statistics version for this bundle
    	    	 if (!this.mManifestHelper.getMaxStatsVersion().equals( this.mManifestHelper.getProductVersion())) 
    	    	 {
    	    		 // supported range from the product version through the maximum statistics version
	      		     message = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_BAD_VERSION_MSG_2), this.mManifestHelper.getProductVersion(), this.mManifestHelper.getMaxStatsVersion());
    	    	 }
    	    	 else
    	    	 {
    	    		 // only a single supported version
      		         message = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_BAD_VERSION_MSG_3), this.mManifestHelper.getProductVersion());
    	    	 }
    	      }else
    	      {
  		         message = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_BAD_VERSION_MSG), this.mManifestHelper.getProductVersion());
    	      }
		      
		      JOptionPane.showConfirmDialog(this.mFrame, message, title, JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE);
		  }
		  else
		  {
              if (this.mManifestHelper.getMaxStatsVersion() != null && this.mManifestHelper.getMaxStatsVersion() != "")
  	    	  {
	    	    	 if (!this.mManifestHelper.getMaxStatsVersion().equals(this.mManifestHelper.getProductVersion())) 
	    	    	 {
	        	    	 System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_VERSION_MSG_2), mBundleName, this.mManifestHelper.getProductVersion(), this.mManifestHelper.getMaxStatsVersion()));
	        	     }
	    	    	 else
	    	    	 {
	        		     System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_VERSION_MSG_3), mBundleName, this.mManifestHelper.getProductVersion()));
	    	    	 }
  	    	  }
			  else
			  {
	  	        System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_VERSION_MSG), mBundleName, this.mManifestHelper.getProductVersion()));
			  }
		  }
		}
		
		// now determine if there is a python version specified.
        if (allOK == true)
        {
            //set the bUseExVerPath property based on python version, if one doesnt exist, use unversioned.
            String pythonVer = this.mManifestHelper.getPythonVersion();
            // bUseExVerPath is set only when the version check passes, and only an exact "3" turns
            // it on. Values such as "3.8" or "2" keep the unversioned extension paths.
            this.bUseExVerPath = (pythonVer != null &&  pythonVer.compareTo("3") == 0) ? true : false;  
        }
		

		
		return allOK;
	}
	
	/**
	 * Minimum check: returns false when theCurrentVersion is lower than theVersionFromTheBundle.
	 * The four parts are compared from the most significant down, and equal at every part passes.
	 */
	private boolean checkMajorMinorPatchVersionsWithMinor(int[] theCurrentVersion, int[] theVersionFromTheBundle){
		boolean allOK = true;
		if (theCurrentVersion[0] < theVersionFromTheBundle[0])
			allOK = false;
		else if (theCurrentVersion[0] == theVersionFromTheBundle[0]) {
			if (theCurrentVersion[1] < theVersionFromTheBundle[1])
				allOK = false;
			else if (theCurrentVersion[1] == theVersionFromTheBundle[1]) {
				if (theCurrentVersion[2] < theVersionFromTheBundle[2])
					allOK = false;
				else if(theCurrentVersion[2] == theVersionFromTheBundle[2] && theCurrentVersion[3] < theVersionFromTheBundle[3])
					allOK = false;
			}
		}
		
		return allOK;
	}
	
	
	/**
	 * Maximum check, the mirror of the one above: returns false when theCurrentVersion is above
	 * the given bound, and equal at every part passes.
	 */
	private boolean checkMajorMinorPatchVersionsWithMax(int[] theCurrentVersion, int[] theVersionFromTheBundle)
	{
		boolean allOK = true;
		if (theCurrentVersion[0] > theVersionFromTheBundle[0])
			allOK = false;
		else if (theCurrentVersion[0] == theVersionFromTheBundle[0]) {
			if (theCurrentVersion[1] > theVersionFromTheBundle[1])
				allOK = false;
			else if (theCurrentVersion[1] == theVersionFromTheBundle[1]) {
				if (theCurrentVersion[2] > theVersionFromTheBundle[2])
					allOK = false;
				else if(theCurrentVersion[2] == theVersionFromTheBundle[2] && theCurrentVersion[3] > theVersionFromTheBundle[3])
					allOK = false;
			}
		}	
		return allOK;
	}

	/**
	 * If the bundle needs R packages, check that R is installed
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean checkForRPackages() {
		boolean allOK = true;
		// R is looked up only when the manifest lists R package locations. Because bRInstalled is
		// false by default, downloadRPackagesIfNeededFromInternet does nothing for bundles without
		// them.
		if (this.mManifestHelper.getRLocationSet().size() > 0) {
			setRInstallerPath();
			if (bRInstalled == false) {
				if (mFrame != null)
				{
					ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), 
							CoreResUtil.getString(EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG), "", null, true, "idh_r_plugin_missing");
					dialog.setVisible(true);
				}
				else
				{
					System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG), this.mBundleName));
				}
				allOK = false;
			}
	   }
		return allOK;
	}
	
	/**
	 * Resolves the R executable. The R HOME value in spssdxcfg.ini wins, then the per-version
	 * externalr user preference r_path. bRInstalled is set only when the resolved file exists. For
	 * example, "C:\R" becomes "C:\R\bin\R.exe" on Windows, and "/usr/lib/R/bin" becomes
	 * "/usr/lib/R/bin/R" elsewhere.
	 */
	private void setRInstallerPath()
	{
		// mRPath is cleared first, but bRInstalled is not, so a second call leaves bRInstalled as
		// it was set by an earlier call.
		mRPath = null;
		String RPathVal = ""; //$NON-NLS-1$
		IniHandler spssReader = InstallExtensionBundle.getSpssReaderFromSpssHomeDir("spssdxcfg.ini");
        RPathVal = InstallExtensionBundle.getProfileValue(
                        spssReader, AddOnType.R.toString(), "HOME");
        
		if (RPathVal.isEmpty()) { // If not set there try the extR. pref
			// The externalr prefs are found with a ShortVersionString
			String versionStr = VersionInfo.getMajorMinorVersionString();
			String pref_node = m_externalRPref + versionStr; // Get path using a
																// fixed
																// internal
																// prefix
			try {
				if (Preferences.userRoot().nodeExists(pref_node))
				{
					RPathVal = Preferences.userRoot().node(pref_node).get("r_path", RPathVal);
				}
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}
		}

		if (!RPathVal.equals("")) //$NON-NLS-1$
		{
			File rPath = new File(RPathVal);
			String fullPath = "";
			try {
				fullPath = rPath.getCanonicalPath();
				if (!fullPath.equals(""))//$NON-NLS-1$
				{
					if (!fullPath.endsWith(File.separator + "bin" + File.separator) && !fullPath.endsWith(File.separator + "bin"))//$NON-NLS-1$  //$NON-NLS-2$
					{
						if (fullPath.endsWith(File.separator))
							fullPath += "bin" + File.separator;//$NON-NLS-1$
						else
							fullPath += File.separator + "bin" + File.separator;//$NON-NLS-1$
					}
					if (!fullPath.endsWith(File.separator))
						fullPath += File.separator;
					// Now set mRPath to the R executable
					fullPath += "R";//$NON-NLS-1$
					if (OSCheck.getOSType() == OSInfo.OSType.WIN)
						fullPath += ".exe";//$NON-NLS-1$
					mRPath = new File(fullPath);
					if (mRPath.exists())
					// Check for existence
					{
						bRInstalled = true;
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
    
    /**
     * The Python plugin counts as installed when pythoncfg.jar exists directly in
     * application.home.
     */
    private void setPythonInstallerPath()
    {
        StringBuffer pythonPath = new StringBuffer(System.getProperty("application.home")); //$NON-NLS-1$
        pythonPath.append(File.separator);
        
        pythonPath.append(PYTHON_JAR_FILE_NAME);
        mPythonPath = new File(pythonPath.toString());
        if (mPythonPath.exists())
        {
            bPythonInstalled = true;
        }
    }
   
    /**
     * Used to get a .ini profile handle to the application folder for any *.ini file that the caller passes in fileName arguement
     * @return IniHandler  a .ini file handle 
     */
	public static IniHandler getSpssReaderFromSpssHomeDir(String fileName)
	{
		// Returns null when the file is missing. getProfileValue accepts that null and gives "".
		IniHandler spssReader = null;
		StringBuffer appHomeDirStr = new StringBuffer(System.getProperty("application.home"));//$NON-NLS-1$
		appHomeDirStr.append(File.separatorChar).append(fileName);
		File sysSpssFile = new File(appHomeDirStr.toString());
		if(sysSpssFile.exists())
			spssReader = IniHandler.loadIniFile(appHomeDirStr.toString(), true, "UTF-8");
		
		return spssReader;		
	}
	
    /**
     * Used to get a value from the .ini file
     * @return String the value associated with section and key.
     */
	public static String getProfileValue(IniHandler spssReader, String section, String key)
	{
		// Only the first value for the key is returned. A missing reader, section or key gives "".
		String value = "";
		if(spssReader != null)
		{
			LinkedList<String> vList = spssReader.getPrivateProfileString(section, key);
			if (vList != null && !vList.isEmpty())
			{
				value = vList.getFirst();
			}
		}
		return value;
		
	}
	
    /**
     * Check to see if required plug ins are installed
     *
     * @return boolean true if ok, otherwise false.
     */
    private boolean checkIfPlugInsAreRequired() {
        // In command line mode a missing plugin never fails this check, because the dialog is only
        // offered when there is a frame. Installation then goes on without the plugin.
        boolean result= true;
        if (mManifestHelper.isRPluginInstalled() || mManifestHelper.isPythonPluginInstalled())
        {
            if(mManifestHelper.isRPluginInstalled() && bRInstalled == false)
            {
                setRInstallerPath();                
            } 
            if(mManifestHelper.isPythonPluginInstalled())
            {
                setPythonInstallerPath();   
            }  
            
            if(((mManifestHelper.isRPluginInstalled() && bRInstalled == false) || (mManifestHelper.isPythonPluginInstalled() && bPythonInstalled == false)) && mFrame != null) {
                Vector<String> plugIns = new Vector<String>();
                
                if (mManifestHelper.isRPluginInstalled() && bRInstalled == false)
                {
                    plugIns.add(CoreResUtil.getString(EXTENSION_BUNDLE_R_PROGRAMMABILITY));
                }
                if (mManifestHelper.isPythonPluginInstalled() && bPythonInstalled == false)
                {
                    plugIns.add(CoreResUtil.getString(EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY));
                }
                ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(mFrame, 
                        CoreResUtil.getString(EXTENSION_BUNDLE_TITLE1_MSG), 
                        CoreResUtil.getString(EXTENSION_BUNDLE_MSG1_MSG), 
                        CoreResUtil.getString(EXTENSION_BUNDLE_MSG2_MSG), 
                        plugIns, 
                        false, "idh_missing_plugin");
                dialog.setVisible(true);
                
                if(dialog.wasContinuePressed())
                {
                    result = true;
                }else
                {
                    result= false;
                }
            } 
        }
        
        return result;
        
    }
	
	/**
	 * Create a directory for this extension bundle with the bundle name. Use a
	 * name that has no spaces in it.
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean createNameDirectoryUnderExtensionsDirectory() {
		boolean allOK = false;
		// Spaces become underscores only here. unInstallExist and the removal path still use the
		// raw mBundleName, so a name with spaces looks in a different directory.
		File nameDirectory = createDirectoryUnderExtensionsDirectory(mBundleName.replaceAll(" ", "_"));//$NON-NLS-1$//$NON-NLS-2$
		if (nameDirectory != null) {
			this.mNameDirectory = nameDirectory;
			allOK = true;
		}
		return allOK;
	}

	/**
	 * Extract the translation catalogues directory of the bundle into the name directory
	 * 
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean unzipTranslationCataloguesDirectory() {
		boolean allOK = false;
		JarInputStream speStream = null;

		try {
			FileInputStream in = new FileInputStream(mSpeFile);
			speStream = new JarInputStream(in);
			String translationCataloguesPath = mManifestHelper.getTranslationCataloguesPath();
			// This calls the ExtensionBundleHelper version, not the private unused method of the
			// same name below. A false result is reported as a disk space or write problem,
			// whatever the real cause.
			allOK = ExtensionBundleHelper.unJarTranslationCataloguesToDirectory(speStream, mNameDirectory.getAbsolutePath(), translationCataloguesPath);
			// The stream is not closed when the helper throws a runtime exception. Only
			// IOException is handled below.
			speStream.close();

			
			if (!allOK)
			{
				if (mFrame != null) {
					ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), 
											CoreResUtil.getString(EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG), "", null, true, "idh_cust_not_writeable");
					dialog.setVisible(true);
				}
				else
				{
					System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_ERR_OUT_OF_DISK_SPACE_MSG), mBundleName));
				}			
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			/* Close to avoid resource leak */
			if(speStream != null) {
				try {
					speStream.close();
				} catch (IOException e1) {
				}
			}
			e.printStackTrace();
		}
		
		return allOK;
	}
	
	/**
	 * Create a name directory under the first usable extensions directory
	 *
	 * @return File the name directory, or null if it could not be created.
	 */
	private File createDirectoryUnderExtensionsDirectory(final String name) {
		// Returns the first extensions path entry where a directory for name exists or can be
		// made. Searching stops at the first existing bundle directory: Yes replaces it, and No
		// returns null.
		boolean created = true;
		boolean exists = false; // an existing bundle directory was found
		File nameDirectory = null;
		Vector extensionsPathsVector = FileLocationsUtil.getExtensionsPathes(bUseExVerPath);
		for (Iterator iterator = extensionsPathsVector.iterator(); iterator.hasNext();) {

			String fileStr = (String) iterator.next();
			String targetDirPath = fileStr;
			if (fileStr.endsWith(File.separator)) {
				targetDirPath += name;
			}
			else {
				targetDirPath += File.separator + name;
			}
	
			File addressTest = new File(targetDirPath);
			nameDirectory = addressTest;

			if (addressTest.exists() && addressTest.isDirectory())
			{
				exists = true;

				//determine if this Extension is the same as what we are installing or newer		
				ExtensionBundleManifestHelper existingSpe = null;
				
				File[] fileArray = addressTest.listFiles();
				for (File file : fileArray) {
					if (file.getName().endsWith(".spe") && file.getName().contains(name)) //$NON-NLS-1$
					{
						try {
							existingSpe  =  new ExtensionBundleManifestHelper(file);
							break;
						} catch (IOException e) { 	
							e.printStackTrace();
						}
					}
				}
				if (mFrame == null && existingSpe != null)
				{
					if (!checkForInstalledExtensionVersion(existingSpe.getVersion()))
					{
						System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_EARLIER_VERSION_MSG), this.mBundleName, existingSpe.getVersion(), this.mManifestHelper.getVersion()));
						return null; //no need to ask to uninstall since we were not able to uninstall in command line mode
					}
				}
				int answer = 0;
				
				if (this.mFrame != null )
		        {
		        	Object[] options = { ResUtil.getCommonDlgString("IDS_YES"), ResUtil.getCommonDlgString("IDS_NO") };
		            answer =   
		                JOptionPane.showOptionDialog(this.mFrame, CoreResUtil.getString(EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG), VersionInfo.getAppVersionString(),
		                                                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
		        }
				if (answer == 0)
				{
				     // The old directory is handed to SpssFile.deleteDirectory together with a
				     // timestamped side name. If the call reports success the directory is made
				     // again, empty, and any leftover side-named path is then deleted.
				     String newName = targetDirPath + "_" + Calendar.getInstance().getTimeInMillis();
				     boolean ok = SpssFile.deleteDirectory(addressTest, newName); // Remove the old directory
				     if (ok)
				     	addressTest.mkdir(); 				     
					 File oldName = new File(newName);	
					 if (oldName.exists()) {
						 oldName.delete();
					}
					
					 // created is forced true even when the delete or the mkdir failed. A later
					 // write that needs mNameDirectory to exist then fails there instead of
					 // showing the permission message below.
					 created = true;
					 break;
				}
				else
					return null; // No need to try further directories since bundle already installed.
			}		
			// A path that exists as a plain file is neither used nor reported. The loop just goes
			// on to the next path.
			if (!addressTest.exists())
	       {
				created = addressTest.mkdir();
				if (created && addressTest.exists()) {
					break; // Get out when proper success
				}
			}
		}
		/*
		 * If no writable/creatable path found then show message dialog
		 * (non-headless)
		 */
		if (created == false)
		{
			if (mFrame != null)
			{
				if (exists && (OSInfo.getOSType() == OSInfo.OSType.WIN))
				{
					ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), 
							MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_MSG7_MSG), nameDirectory.getAbsolutePath().toString()), null, null, true, "idh_ext_not_writeable");
					dialog.setVisible(true);					
				}
				else
				{
					ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), 
								CoreResUtil.getString(EXTENSION_BUNDLE_MSG3_MSG), 
								CoreResUtil.getString(EXTENSION_BUNDLE_MSG6_MSG), extensionsPathsVector, true, "idh_ext_not_writeable");
					dialog.setVisible(true);
				}
			}
			else
			{   
				if (exists && (OSInfo.getOSType() == OSInfo.OSType.WIN))
				{
					System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_MSG7_MSG), nameDirectory.getAbsolutePath().toString()));					
				}
				else
				{
					System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_NO_PERMISSIONS_MSG), this.mBundleName));
				}
			}
			nameDirectory = null;
		}
		return nameDirectory;
	}

	private void deleteExtensionDir()
	{
		
	}
	
	
	/**
	 * Write the code files to the appropriate directory
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeCodeFilesToDirectory() {
		return writeFilesToExtensionsDirectory(this.mManifestHelper.getCodeFilesSet());
	}
	
	/**
	 * Write the command files to the appropriate directory - More than one are allowed
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeCommandFilesToDirectories() {
		 // bCommandFiles is a mode flag read by writeFilesToFirstWritableDirectory so that written
		 // command file paths are collected into mCommandFilesPath. It must be reset afterwards,
		 // or later writes would be registered as commands too.
		 bCommandFiles = true;
		 boolean result = writeFilesToExtensionsDirectory(this.mManifestHelper.getCommandSpecsSet());
		 bCommandFiles = false;
		return result;
	}
	
	/**
	 * Write the Miscellaneous files to the appropriate directory
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeMiscFilesToDirectory() {
		boolean result;
		
		result = writeFilesToDirectory(this.mManifestHelper.getMiscFilesSet(), this.mNameDirectory);
		return result;
 	}

	/**
	 * Write the extension bundle to the bundle directory
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeSpeFileToNameDirectory() {
		boolean allOK = true;
		try {
			// The copy is written to a temp file in the same directory and then renamed to the
			// final name, so the bundle's .spe appears under its own name only once the copy is
			// complete. A failed rename returns false.
			File tempFile = PASWFileUtil.createTempFile(mSpeFile.getName(), ".spe", this.mNameDirectory);
			DocUtil.copyFile(mSpeFile,
					tempFile);
			// Specify the location to which the file should be moved (in the ext bundle directory)
			File speFileLocation = new File(mNameDirectory.getAbsolutePath()+ File.separator + mSpeFile.getName());
			allOK = tempFile.renameTo(speFileLocation);
		} catch (IOException e) {
			e.printStackTrace();
			allOK = false;
		}
		return allOK;
	}

	/**
	 * Method to write the files from the extension bundle to the extension
	 * directory
	 * 
	 * @param filesToWrite
	 *            - set of strings with filenames
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeFilesToExtensionsDirectory(final Set<String> filesToWrite) {
		Vector extensionsPathsVector = FileLocationsUtil.getExtensionsPathes(bUseExVerPath);
		return writeFilesToFirstWritableDirectory(filesToWrite, extensionsPathsVector);
	}

	/**
	 * Method to write the files from the extension bundle to the given
	 * directory
	 * 
	 * @param filesToWrite
	 *            - set of strings with filenames
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean writeFilesToDirectory(final Set<String> filesToWrite, final File targetDir) {
		Vector<String> thePathToTest = new Vector<String>();
		thePathToTest.add(targetDir.getAbsolutePath());
		return writeFilesToFirstWritableDirectory(filesToWrite, thePathToTest);
	}
	
	/**
	 * Write the dialog files (.spd or .cfe) from the extension bundle to the
	 * temp directory and install them
	 *
	 * @return boolean true if ok, otherwise false.
	 */
    private boolean unzipSpdFileToDirectory() {
        boolean allOK = true;
        // When dialogs are skipped, or the bundle has none, this step succeeds without doing
        // anything.
        if (bInstallCustomDialogs == true && this.mManifestHelper.getDialogSpecsSet().isEmpty() == false) {
            String targetDirPath = PrefsMgr.getPrefsMgr().getTempPath();

            File spdFile = null;
            Vector<File> cfeFiles = new Vector<File>();

            Iterator<String> dlgFiles = this.mManifestHelper.getDialogSpecsSet().iterator();
            while (dlgFiles.hasNext()) {
                String dialogFile = (String) dlgFiles.next();
                // Only the last .spd in iteration order is kept. All .cfe files are collected.
                if (dialogFile.endsWith(".spd")) //R-fashioned dialog $NON-NLS-1$
                {
                    spdFile = new File(targetDirPath + File.separator + dialogFile);
                }
                else if (dialogFile.endsWith(".cfe"))
                {
                    File cfeFile = new File(targetDirPath + File.separator + dialogFile);
                    cfeFiles.add(cfeFile);
                }
            }
            
            if (spdFile != null && cfeFiles.size() > 0)
            {
            	mBothHaveSpdAndCfe = true;
            }
        
            // Every dialog spec, both .spd and .cfe, is extracted into the preferences temp path
            // before installing.
            allOK = writeSpdFileToDirectory(targetDirPath);    
        
            if (allOK == true)
            {
                try
                {
                	// .cfe dialogs take priority. When both kinds are present the .spd is not
                	// installed, and mBothHaveSpdAndCfe drives the note shown in the output
                	// viewer. The compatible mode flag on mAppInfo must be set before each kind is
                	// read.
                	if (cfeFiles.size() > 0)
                	{
                		mAppInfo.setCompabibleMode(false);
                		allOK = unZipCFEfile(cfeFiles);
                	}
                	else if (spdFile != null)
                	{
                		mAppInfo.setCompabibleMode(true);
                		allOK = unZipSpdFile(spdFile);
                	}
                    
                }catch (Exception e){
                    allOK = false;
                }
            }
            
           // remove the temporary dialog files
           if (spdFile != null && spdFile.exists())    
           		 spdFile.delete();
           
           for (Iterator iterator = cfeFiles.iterator(); iterator.hasNext();) {
			File file = (File) iterator.next();
			// The .cfe temp files are only marked for deletion at JVM exit, while the .spd is
			// deleted at once.
			file.deleteOnExit();
		 } 
        }
        
        return (allOK);
    }
    
    private boolean unZipCFEfile(Vector<File> vFiles)
    {
        boolean allOK = true;
        String fileName;
        
       // An empty list counts as success.
       if (vFiles.size() == 0)
       {
    	   //nothing to install
    	   return allOK;
       }
          
     
        
        Vector<String> dirs = new Vector<String>();
        String targetFilePath = SpecificationBuilder.getAppDataCustomCFEFolderPath(bUseExVerPath);
        dirs.add(targetFilePath);
               
        if (dirs.size()> 0)
        {
            Iterator<String> iterator = dirs.iterator();
            File targetDir = null;
            while (iterator.hasNext()) {
            	fileName = (String) iterator.next();
                targetDir = new File(fileName);
                if (targetDir.exists() && targetDir.isDirectory() && PASWFileUtil.isWritable(targetDir)) {
                    break;
                }else
                {
                   targetDir = null;
                }           
            }
            // When the custom CFE folder does not exist or cannot be written, no dialog is
            // installed and allOK stays true. No message is shown.
            if (targetDir != null) {  
            	try
            	{
		            if (vFiles.size() == 1)
		            {
		            	InstallDlgAction installDlgAction = new InstallDlgAction(true);
		            	
		            	DialogDefinition def = installDlgAction.readPackageFile(vFiles.get(0), false);
		            	if (def != null)
		            	{  
		            		if (installDlgAction.validateSyntaxAndMenuLocation(mFrame, def, true) == false){
		            			// A failed validation ends the whole dialog step with false, and
		            			// earlier successes are kept.
		            			return false; 
		            		}
		            		
			            	//install the dialog files and create menu commands
			            	boolean installed = installDlgAction.deployCFSpecification(false, mFrame, def, true, this.bUseExVerPath);
		            		if (installed ) {
		                            mInstalledDlgMenuString = mInstalledDlgMenuString + def.getCommandLocation().getUserCommandString(
		                                            installDlgAction, ">"); //$NON-NLS-1$
		                	}
		            	}
		            }
		            else
		            {    
		            	//read the dialog package files in
		            	//read the specifications in 
		            	//validate they can be installed	            	
		                Vector<DialogDefinition> dlgDefVector = new Vector<DialogDefinition>();
		                boolean canInstall = true;
		            	// Every definition is validated before any is deployed, so one invalid
		            	// .cfe stops the batch before anything is installed. A file that reads as
		            	// null is skipped silently.
		            	for (int i = 0; i < vFiles.size() && canInstall; i ++)
		            	{
		            		File cfeFile = vFiles.get(i);		            	
			            	InstallDlgAction installDlgAction = new InstallDlgAction(true);
			            	DialogDefinition def = installDlgAction.readPackageFile(cfeFile, false);
			            	if (def != null)
			            	{  
			            		if (installDlgAction.validateSyntaxAndMenuLocation(mFrame, def, true) == false){
			            			// The loop test on canInstall is never false, because
			            			// validation failure returns straight away.
			            			return false; 
			            		}
			            		dlgDefVector.add(def);
			            	}
		            	}
		            	// now perform the install and create menu commands
		            	for (Iterator iterator2 = dlgDefVector.iterator(); iterator2.hasNext();) {
		            		
		            		DialogDefinition def = (DialogDefinition) iterator2.next();
		            		InstallDlgAction installDlgAction = new InstallDlgAction(true);
			            	boolean installed = installDlgAction.deployCFSpecification(false, mFrame, def, true, this.bUseExVerPath);
		            		if (installed ) {
		                            mInstalledDlgMenuString = mInstalledDlgMenuString + def.getCommandLocation().getUserCommandString(
		                                            installDlgAction, ">"); //$NON-NLS-1$
		                	}
						}
		            }
            	}catch (Exception e){
                    return allOK = false;
                }
            }
            
        }
        
        return allOK;
    }

	/**
	 * Installs the .spd through the registered install dialog action into the first writable
	 * directory from the secondary extension directories and then the custom dialog locations. The
	 * order differs by OS: on Windows it is all-users appdata, then user appdata, then the custom
	 * dialogs directory; elsewhere the custom dialogs directory comes before appdata.
	 */
	private boolean unZipSpdFile(File spdFile) throws Exception
	{
	      boolean allOK = false;
            
            Vector<String> dirs = new Vector<String>();
            String[] targetPaths = FileLocationsUtil.getSecondaryExtensionDirectory(bUseExVerPath);
            if (targetPaths != null && targetPaths.length > 0)
            {
                dirs.addAll(Arrays.asList(targetPaths));
            }
                   
            
            // collect the candidate custom dialog directories

			if ((System.getProperty("os.name", "Windows").toLowerCase().indexOf("win") >= 0)) //$NON-NLS-1$  //$NON-NLS-2$

			{
				
				String path = FileLocationsUtil.getAppdataCustomDialogDirectoryForAllUsers();
				if (path != null && path.isEmpty() == false) {
					dirs.add(path);
				}
				path = FileLocationsUtil.getAppdataCustomDialogDirectory();
				if (path != null && path.isEmpty() == false) {
					dirs.add(path);
				}
				path = FileLocationsUtil.getCustomDialogsDirectory();
				if (path != null && path.isEmpty() == false) {
					dirs.add(path);
				}
			} 
	        else {
	            String path = FileLocationsUtil.getCustomDialogsDirectory();
	            if (path != null && path.isEmpty() == false) {
	                dirs.add(path);
	            }
	            path = FileLocationsUtil.getAppdataCustomDialogDirectory();
	            if (path != null && path.isEmpty() == false) {
	                dirs.add(path);
	            }
	        }   

	        if (dirs.size()> 0)
	        {
	            Iterator<String> iterator = dirs.iterator();
	            File targetDir = null;
	            String fileStr = "";
	            while (iterator.hasNext()) {
	                fileStr = iterator.next();
	                targetDir = new File(fileStr);
	                if (targetDir.exists() && targetDir.isDirectory() && PASWFileUtil.isWritable(targetDir)) {
	                    break;
	                }else
	                {
	                   targetDir = null;
	                }           
	            }
	            if (targetDir != null) {
	            	InstallDlgAction installDlgAction = (InstallDlgAction) ActionCatalog.getActionCatalog().getSpssAction("utilities_install_dialog");
	            	DialogDefinition def = installDlgAction.readPackageFile(spdFile);
	            	// When the frame is null, this validates with a null parent and the last
	            	// argument set to false.
	            	if (installDlgAction.validateSyntaxAndMenuLocation(mFrame, def, false) == false)
	                	return false;
	            	//install the dialog files and create menu commands
		            allOK =  installDlgAction.deploySpecification(false, mFrame, def, mFrame != null, this.bUseExVerPath);
		            if (allOK) {
                        mInstalledDlgMenuString = mInstalledDlgMenuString + def.getCommandLocation().getUserCommandString(
                                            installDlgAction, ">"); //$NON-NLS-1$
                	}
		            return allOK;
	            }
	        }
	        
        	// The message is shown only when no candidate directory is writable.
        	if (mFrame != null) {
        		ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(mFrame, CoreResUtil.getString(EXTENSION_BUNDLE_TITLE2_MSG), 
        				CoreResUtil.getString(EXTENSION_BUNDLE_MSG4_MSG), "",
						dirs, true, "idh_cust_not_writeable");
        		dialog.setVisible(true);
        	}
        	else
        	{
        		System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_NO_PERMISSIONS_MSG), this.mBundleName));
        	}
	         return allOK;

	}

	private boolean writeSpdFileToDirectory(String targetDirPath)
	{
		 boolean allOK = false;
         //write spd to the temp directory so it can be installed
         Vector<String> dirs = new Vector<String>();
         dirs.add(targetDirPath);
         allOK = writeFilesToFirstWritableDirectory(this.mManifestHelper.getDialogSpecsSet(), dirs);
         if(allOK == false){
        	 if (mFrame != null) {
        		 ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(mFrame, CoreResUtil.getString(EXTENSION_BUNDLE_TITLE2_MSG), 
     					CoreResUtil.getString(EXTENSION_BUNDLE_MSG4_MSG), "",
							dirs, true, "idh_cust_not_writeable");
        		 dialog.setVisible(true);
        	 }
        	 else
        	 {
        		 System.out.println(MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_NO_PERMISSIONS_MSG), this.mBundleName));
        	 }		        
	     }
         return allOK;
	}
	
	/**
	 * Writes every named entry to the first directory in pathsToWriteTo that exists, is a
	 * directory and is writable. It stops and returns false at the first entry it cannot find or
	 * write. An empty path list or no usable directory gives false. An empty file set with a
	 * usable directory gives true.
	 */
	private boolean writeFilesToFirstWritableDirectory(final Set<String> filesToWrite, final Vector<String> pathsToWriteTo){

		boolean allOK = true;
		File targetDir = null;
		boolean noDirFound = true;		
		for(Object filePath : pathsToWriteTo){
			File dir = new File((String)filePath);
		
			if (dir.exists() && dir.isDirectory() && PASWFileUtil.isWritable(dir)) {
				targetDir = dir;
				noDirFound = false;
				break;
			}
				
		}
		if (targetDir != null) {
			Iterator<String> iterator = filesToWrite.iterator();
			while (iterator.hasNext()) {
				String fileStr = iterator.next();
				// The whole .spe is reopened and scanned once for each file, so the cost grows
				// with files times entries.
				File tempFile = readAndWriteBundleFile(mSpeFile, targetDir, fileStr);
				if (tempFile == null) {
					allOK = false;
					break;
				} else {
				   String targetFilePath = tempFile.getAbsolutePath();
				   if (bCommandFiles) {
						mCommandFilesPath.add(targetFilePath);
					}
				}
			}
		}	
		if (noDirFound){	
			allOK = false;
		}	
		return allOK;
	}
	

	/**
	 * Read the extension bundle and write selected files to target directory
	 * @param targetDir   - the target directory
	 * 
	 * @return File
	 */
	private File readAndWriteBundleFile(File speFileIn, File targetDir, String fileToWrite) {
		File tempFile = null;
		JarInputStream jarStream = null;
		
		try {
			FileInputStream in = new FileInputStream(speFileIn);
			jarStream = new JarInputStream(in);
			tempFile = readAndWriteFromJar(jarStream, targetDir, fileToWrite);
			// This close is skipped when an exception is thrown, so the stream stays open on that
			// path.
			jarStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return tempFile;

	}

	/**
	 * Find the named entry in the jar stream and write it to the target directory
	 * 
	 * @return File the written file, or null if the entry was not found
	 */
	private File readAndWriteFromJar(JarInputStream jarStream, File targetDir, String fileToWrite) throws IOException {
		File writtenFile = null;
		JarEntry e = jarStream.getNextJarEntry();
		while (e != null) {
			String name = e.getName();
			if (!name.equals(fileToWrite)) {
				jarStream.closeEntry();
				e = jarStream.getNextJarEntry();
				continue;
			}
			File targetFile = new File(targetDir.getPath() + File.separator + name);
			// The canonical path check rejects names such as "../x" that would resolve outside
			// targetDir, and the caller then treats it as a failed write.
			if (!isInsideDirectory(targetDir, targetFile)) {
				throw new IOException("Bundle entry outside target directory: " + name); //$NON-NLS-1$
			}
			ByteBuffer bb = readEntry(jarStream);
			FileOutputStream outFile = new FileOutputStream(targetFile);
			outFile.write(bb.array());
			outFile.close();
			jarStream.closeEntry();
			writtenFile = new File(targetDir.getPath() + File.separator + name);
			break;
		}
		return writtenFile;
	}

	/**
	 * Check that the given file resolves to a location inside the given directory
	 */
	private static boolean isInsideDirectory(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath();
		if (!base.endsWith(File.separator)) {
			base += File.separator;
		}
		return file.getCanonicalPath().startsWith(base);
	}
	
		
	/**
	 * Extract the translation catalogues directory from the jar stream into the given directory
	 * 
	 * @return boolean true if ok, otherwise false.
	 */
	@SuppressWarnings("unused")
	private boolean unJarTranslationCataloguesToDirectory(JarInputStream speStream, String nameDirectoryPath) throws IOException {
		boolean allOK = true;

		JarEntry e = speStream.getNextJarEntry();
		boolean extractData = false;
		while (e != null) {
			// A directory entry name is taken to end with "/". The last character is removed
			// before comparing the name with the manifest's catalogue path.
			if (e.isDirectory()) {
				String slashifiedPath = getOSTypeSlashifiedPath(e.getName().substring(0,
						e.getName().length() - 1));
				
				// Once the catalogue directory is matched, every later directory and file in the
				// archive is extracted as well, not only those under it, so this depends on entry
				// order.
				if (extractData) {
					allOK = this.makeDirectoryFromFullAndRelativePaths(nameDirectoryPath, slashifiedPath);
					if (!allOK) {
						break;
					}
			    } else if (slashifiedPath.equals("META-INF")) {//$NON-NLS-1$  // META-INF is skipped
					
				} else {       // Some other directory entry
					String translationCataloguesPath = mManifestHelper.getTranslationCataloguesPath();
					if (translationCataloguesPath != null && translationCataloguesPath.equals(slashifiedPath)) {
						extractData = true;
						allOK = this.makeDirectoryFromFullAndRelativePaths(nameDirectoryPath, slashifiedPath);
						if (!allOK) {
							break;
						}
					}
				}
			} else {  // Not a directory
				if (extractData) {
					String slashifiedPath = getOSTypeSlashifiedPath(e.getName());
					
					 String fullPath = "";//$NON-NLS-1$
					fullPath = nameDirectoryPath + File.separator + slashifiedPath;
					if (!isInsideDirectory(new File(nameDirectoryPath), new File(fullPath))) {
						allOK = false;
						break;
					}
					ByteBuffer bb = readEntry(speStream);

					FileOutputStream outFile = new FileOutputStream(fullPath);

					try {
						outFile.write(bb.array());
					} catch (IOException ex) {
					   allOK = false;
					   outFile.close();
					   
					   break;
					}
					outFile.close();

				}
			}

			speStream.closeEntry();
			e = speStream.getNextJarEntry();
		}
		speStream.close();
		return allOK;
	}
		
	/**
	 * Create a name directory under the addressDirectoryPath passed in
	 * @param addressDirectoryPath
	 *            the os slashified full path to a name directory
	 * @param pathToNameDirectory
	 *            the os slashified relative path to the name directory
	 * @return true if ok, otherwise false.
	 */
	private boolean makeDirectoryFromFullAndRelativePaths(final String addressDirectoryPath, final String pathToNameDirectory) {
		String fullPath = addressDirectoryPath + File.separator + pathToNameDirectory;
		File file = new File(fullPath);
		try {
			if (!isInsideDirectory(new File(addressDirectoryPath), file)) {
				return false;
			}
		} catch (IOException e) {
			return false;
		}
		// mkdir does not create parents and returns false when the directory already exists.
		// Either case ends extraction.
		boolean allOK = file.mkdir();
		return allOK;
	}

	/**
	 * Download any required R packages by running the R package script
	 *
	 */
	boolean downloadRPackagesIfNeededFromInternet() {
		boolean allOK = true;
		if (this.bRInstalled && this.bDownloadRPackages) {
			File batchFile = null;
			File tempRLogFile = null;
			try {
				String batchRString = getBatchRString();
				// getBatchRString returns "" when the script cannot be read. R is then still run
				// on an empty batch file.
				batchFile = createTempBatchFile(batchRString);
				tempRLogFile = createTempRLogFile();
				Vector<String> commandLine = new Vector<String>();
				if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
					commandLine.add(System.getProperty("application.home") + File.separator + "runR.bat");
				} else {
					commandLine.add(System.getProperty("application.home") + File.separator + "runR.sh");
				}

				File wrapperFile = new File(commandLine.firstElement());
				if (wrapperFile.exists()) // If a wrapper script exists to launch R
				{
					allOK = false;
					makeRCommandLineList(batchFile, tempRLogFile, commandLine);
					// Show the wait cursor while R runs
					if (this.mFrame != null) {
						mFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					}
					
					try {
						ProcessBuilder pb = new ProcessBuilder(commandLine);
						Process proc = pb.start();
						// ConsumeStream is used so that process is less likely to block
						new ConsumeStream(proc.getInputStream(), new PrintStream(new ByteArrayOutputStream()));
						new ConsumeStream(proc.getErrorStream(), new PrintStream(new ByteArrayOutputStream()));

						// This waits with no timeout and, in the UI, on the calling thread.
						int exitValue = proc.waitFor();
						if (exitValue == 0) {
							/* Exit value 0 means all required packages were successfully
							 * installed */
							allOK = true;
						}
						else{  // some or all packages were not installed
							Vector<String> theFailedPackages = new Vector<String>();
							// Each line of the R log is taken as the name of one failed package.
							readTempRLogFile(tempRLogFile, theFailedPackages);
							showErrMsgForRPackagesThatDidNotInstall(theFailedPackages);
						}
					} catch (InterruptedException e1) {
						e1.printStackTrace();
					} catch (IOException ex) {
						ex.printStackTrace();
					}
					if (this.mFrame != null) {
						mFrame.setCursor(null); // Reset the cursor
					}
				} 
			} catch (IOException ex) {
				ex.printStackTrace();
				
			}

			// The temp files are deleted here, and deleteOnExit covers the case where this is not
			// reached.
			if (batchFile !=null)
				batchFile.delete();		
			if (tempRLogFile != null)
				tempRLogFile.delete();
		}

		return allOK;
	}

	/**
	 * Put *.viztemplate file into a default graphtemplate directory.
	 *
	 * @return boolean true if ok, otherwise false.
	 */
	private boolean installVizTemplate() {
		boolean allOK = true;
	
		ZipInputStream speStream = null;
		FileOutputStream outFile = null;

		try
		{
			FileInputStream in = new FileInputStream(mSpeFile);
			speStream = new ZipInputStream(in);

			ZipEntry e = speStream.getNextEntry();

			while (e != null) {
				String name = e.getName();

				// Every entry ending in .viztemplate is written under templates with its archive
				// path. The templates folder and any subfolders are not created here, so a missing
				// folder fails the step.
				if (name.endsWith(TEMPLATE_SUFFIX)) // It is a template to write
				{
					String templatePath = getVizTemplateDir().getAbsolutePath();

					String templateFilePath = templatePath + File.separator + "templates" + File.separator + name; //$NON-NLS-1$

					// Entry names that resolve outside the templates folder throw an exception,
					// and the catch below turns that into false.
					if (!isInsideDirectory(new File(templatePath + File.separator + "templates"), new File(templateFilePath))) { //$NON-NLS-1$
						throw new IOException("Template entry outside template directory: " + name); //$NON-NLS-1$
					}

					outFile = new FileOutputStream(templateFilePath);

					byte[] buffer = new byte[1024];
					int len;
					while ((len = speStream.read(buffer)) > 0) {
						outFile.write(buffer, 0, len);
					}
				}
				e = speStream.getNextEntry();
			}
		}catch (Exception ex)
		{
			allOK = false;
		}
		finally
		{
			if (speStream != null)
				try {
					speStream.close();
				} catch (IOException ex) { }
			if (outFile != null)
				try {
					outFile.close();
				} catch (IOException ex) { }
		}
		return allOK;
	}
	
	/**
	 * Show alert or print message to user about r packages that were not installed 
	 * @param packagesInNotFound the collection of R packages the downloads/installer was not able to download or install

	 */
	private void showErrMsgForRPackagesThatDidNotInstall(Vector<String> packagesInNotFound) {
		// The check-only wording is used only in command line mode without download, which matches
		// getBatchRString choosing checkpkgs.R.
		if (mFrame == null  && !bDownloadRPackages) {
			String msg1 = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_NOT_FOUND1_MSG), this.mBundleName);
			String msg2 = packagesInNotFound.toString() + CoreResUtil.getString(EXTENSION_BUNDLE_NOT_FOUND2_MSG);
			String msg = msg1 + msg2;
			System.out.println(msg);
		} else if (mFrame != null) {
			ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), CoreResUtil.getString(EXTENSION_BUNDLE_MSG5_MSG), 
					CoreResUtil.getString(EXTENSION_BUNDLE_MSG6_MSG),
					packagesInNotFound, true, "idh_r_install_fail");
			dialog.setVisible(true);
		}
		else
		{
			String msg1 = MessageFormat.format(CoreResUtil.getString(EXTENSION_BUNDLE_NOT_FOUND3_MSG), this.mBundleName);
			String msg2 = packagesInNotFound.toString() + CoreResUtil.getString(EXTENSION_BUNDLE_NOT_FOUND4_MSG);
			String msg = msg1 + msg2;
			System.out.println(msg);
		}
	}


	private void makeRCommandLineList(File batchFile, File tempRLogFile, Vector<String> commandLine) {
		// Now setup the other list of arguments to R
		StringBuilder argString = new StringBuilder();
		// All R script arguments are passed as one command line element. Package locations are
		// joined with spaces, and the log path goes in single quotes at the end.
		argString.append("--vanilla --slave --args"); //$NON-NLS-1$
		for (Iterator<String> iterator = this.mManifestHelper.getRLocationSet().iterator(); iterator.hasNext();)
		{
			  String packageLocations = iterator.next();
			  argString.append(' ').append(packageLocations);
		}
		argString.append(" '").append(tempRLogFile.getAbsolutePath()).append("'");
		
		commandLine.add(mRPath.getAbsolutePath());
		commandLine.add("CMD"); //$NON-NLS-1$
		commandLine.add("BATCH");
		commandLine.add(argString.toString());

		commandLine.add(batchFile.getAbsolutePath());
	}

	
	/**
	 * Read the program to install packages into a String 
	 */
	private String getBatchRString() {
		// The script comes from the externalr lib_path preference folder when that preference is
		// set, otherwise from application.home. checkpkgs.R is used only in command line mode
		// without download, and getpkgs.R in every other case.
		StringBuffer batchRString = new StringBuffer();
		boolean defaultLoc = false;
		// Find the location of the R packages as set in the preferences in this environment:
		String versionStr = VersionInfo.getMajorMinorVersionString();
		String pref_node = m_externalRPref + versionStr; // Get path using a main internal part
		String libPath = "";//$NON-NLS-1$
		try {
			if (Preferences.userRoot().nodeExists(pref_node))
			{
				libPath = Preferences.userRoot().node(pref_node).get("lib_path", libPath);
			
			} 
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		
		if(libPath.isEmpty())
			defaultLoc = true;
		
		if(!libPath.endsWith(File.separator))
			libPath += File.separator;
		
		String scriptName = "";
		File sourceFile;
		if (mFrame == null  && !bDownloadRPackages) {
			if (defaultLoc)
				scriptName = System.getProperty("application.home") + File.separator + "checkpkgs.R"; //$NON-NLS-1$  //$NON-NLS-2$
			else
				scriptName = libPath + "checkpkgs.R";
			
			sourceFile  = new File(scriptName); //$NON-NLS-1$
			
		} else {
			if (defaultLoc)
				scriptName = System.getProperty("application.home") + File.separator + "getpkgs.R";//$NON-NLS-1$  //$NON-NLS-2$
			else
				scriptName = libPath + "getpkgs.R";
			
			sourceFile  = new File(scriptName); //$NON-NLS-1$
		}
		try {
			FileReader reader = new FileReader(sourceFile);
			BufferedReader scriptReader = new BufferedReader(reader);
			String singleLine = null;
			while ((singleLine = scriptReader.readLine()) != null) {
				batchRString.append(singleLine).append('\n');
			}
			scriptReader.close();
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	
		return batchRString.toString();
	}

	
	/**
	 * Create and save a batch file with the given String 
	 * and return the File for the temp. batch file R program.
	 */
	private File createTempBatchFile(String batchRString) throws IOException {
		File batchRFile = null;
		String fileNameStub = "spss";//$NON-NLS-1$
		String fileNameExt = ".R";//$NON-NLS-1$
		String tempDirPath = PrefsMgr.getPrefsMgr().getTempPath();
		File tempDir = new File(tempDirPath);		
		batchRFile = PASWFileUtil.createTempFile(fileNameStub, fileNameExt, tempDir);
		batchRFile.deleteOnExit();
		FileOutputStream outFile = new FileOutputStream(batchRFile, false);
		
		// The script is written as UTF-8, while FileReader above read it in the platform default
		// charset.
		byte[] data = batchRString.getBytes("UTF-8"); //$NON-NLS-1$
		outFile.write(data);
		outFile.close();
		
		
		return batchRFile;
	}
	
	
	/**
	 * Create a temporary file in the UI temp directory
	 * and return the File for the temp. log file
	 */
	private File createTempRLogFile() throws IOException {
		File batchRLogFile = null;
		String fileNameStub = "spssRLog";//$NON-NLS-1$
		String fileNameExt = ".txt";//$NON-NLS-1$
		String tempDirPath = PrefsMgr.getPrefsMgr().getTempPath();
		File tempDir = new File(tempDirPath);		
		batchRLogFile = PASWFileUtil.createTempFile(fileNameStub, fileNameExt, tempDir);
		batchRLogFile.deleteOnExit();
	
		return batchRLogFile;
	}
	
	/**
	 * Read the given log file into the given Vector of strings.
	 */
	private void readTempRLogFile(File batchRLogFile, Vector<String> theFailedPackages) throws IOException {
		if(batchRLogFile.exists())
		{
			FileReader reader = new FileReader(batchRLogFile);
			BufferedReader scriptReader = new BufferedReader(reader);
			String singleLine = null;
			while ((singleLine = scriptReader.readLine()) != null) {
				theFailedPackages.add(singleLine);
			}
			scriptReader.close();				   	
		}
	}
	
	/**
	 * Turns archive separators into the local separator. On Windows "/" becomes "\", elsewhere "\"
	 * becomes "/".
	 */
	private String getOSTypeSlashifiedPath(String path)
	{
		String reslashifiedPath;
		if (OSCheck.getOSType() == OSInfo.OSType.WIN){
			reslashifiedPath = path.replace('/', File.separatorChar);
		}
		else
		{
			reslashifiedPath = path.replace('\\', File.separatorChar); 
		}

		return reslashifiedPath;
	}
	
	
	private boolean readManifest() {
		boolean allOK = true;

		try {
			mManifestHelper = new ExtensionBundleManifestHelper(mSpeFile);
			mBundleName = mManifestHelper.getBundleName();
			// The bundle needs both a non-empty name and a non-empty summary. Otherwise nothing is
			// installed and the user is told.
			if (this.mBundleName != null && this.mBundleName.length() > 0) {
				allOK = true;
			} else
				allOK = false;

			if (allOK) {
				String summary = this.mManifestHelper.getSummary();
				if (summary != null && summary.length() > 0)
					allOK = true;
				else
					allOK = false;
			}

			if (allOK == false) {
				String msg = CoreResUtil.getString("IDS_INSTALL_EXTENSION_BUNDLE_NO_NAME_SUMMARY_MSG"); 
			
				if (mFrame != null) {
					ExtensionBundleMessageDlg dialog = new ExtensionBundleMessageDlg(this.mFrame, VersionInfo.getAppVersionString(), 
											null, msg, null, true, "idh_r_install_fail");
					dialog.setVisible(true);
				}
				else
				{
					System.out.println(msg);
				}
			}
			
		} catch (IOException e) {
			e.printStackTrace();
			allOK = false;
		}
		return allOK;
	}
	
	/**
	 * Reads the rest of the current entry into memory. On a read error the partial data is
	 * discarded and an empty buffer is returned, so the caller writes a zero-length file and does
	 * not fail.
	 */
	private ByteBuffer readEntry(JarInputStream speStream)
	{
		final int BUF_SIZE = 50000;
		final int eof = -1;
		ByteArrayOutputStream bStream = new ByteArrayOutputStream();
		byte[] bytesInBuffer = new byte[BUF_SIZE];
		int nBytesRead = 0;
		try {
			nBytesRead = speStream.read(bytesInBuffer, 0, BUF_SIZE);
			while (nBytesRead != eof)
			{// Ends when nBytesRead == eof i.e. -1
				bStream.write(bytesInBuffer,0,nBytesRead);
				nBytesRead = speStream.read(bytesInBuffer, 0, BUF_SIZE);
			}
		} catch (IOException e) {
			bStream.reset();
			e.printStackTrace();
		}
		
		byte[] bytesFromStream = bStream.toByteArray();

		// Store the bytes just read as a ByteBuffer
		ByteBuffer byteBuffer = ByteBuffer.wrap(bytesFromStream);
		return byteBuffer;
		
	}

	
	private File getVizTemplateDir() {
		String userHome = System.getProperty("user.home");
		if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			return new File(userHome, "Application Data/SPSSInc/Graphboard");
		} else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			return new File(userHome, "Library/Application Support/SPSSInc/Graphboard");
		} else {
			return new File(userHome, ".Graphboard");
		}
	}
	
	/**
	 * Add a message into the output viewer
	 */
	private void addMessageToOutputViewer(String name, String message)
	{
		IOutputDocument outDoc = OutputManager.getOutputManager().getDesignatedDocument();
		long itemCount = outDoc.getItemCount();
		IOutputItem item = null;
		// The loop searches backwards for the newest header, log or same-described item. If none
		// is found, item ends up as the first item, or null when the document is empty.
		for (long index = itemCount - 1; index >= 0; index--){
			item = outDoc.getItemAtIndex(index);
			// A null description would throw here, since only header and log items are checked
			// before equals is called.
			if(item instanceof HeaderItem || item instanceof LogItem || item.getDescription().equals(name))
				break;
		}

		//add the text item
		 TextItem textItem = new TextItem();
		 textItem.setDescription(name);
		 textItem.setContents(message);
		 // insert relative to the item found above
		 outDoc.insertItem(textItem,item,true);
		
		// bring the output viewer to the foreground
		if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
			ViewerFrame frame = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
			if (frame != null) {
				// A window that is not maximized is set back to normal state, which also restores
				// it from minimized, before it is brought to the front.
				if (frame.getExtendedState() != Frame.MAXIMIZED_BOTH)
					frame.setExtendedState(Frame.NORMAL);
				frame.toFront();
			}
		} 
	}
	
}
