/*
 * Installs an extension bundle, a jar-format .spe archive, by reading its manifest, checking the
 * version and R or Python needs, and copying the named entries into extension, dialog and
 * per-bundle directories, then optionally running R to fetch packages. doInstall resets the
 * per-bundle fields, swaps in a cached download when the path is a PES record, and runs
 * processSpeFile, whose chained steps stop at the first one that returns false. The steps share
 * state through fields: the manifest helper, the bundle name, the name directory and the R and
 * Python flags. Reports go to dialogs when a frame exists and to standard output otherwise.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OSCheck;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.InstallDlgAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.file.SpssFile;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.ConsumeStream;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.IniHandler;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Cursor;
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
import java.util.LinkedList;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.swing.JOptionPane;

/**
 * One instance can install several bundles in turn, because doInstall calls init first. The two
 * option flags set at construction are not reset by init, so they apply to every install made
 * through this instance.
 */
public class InstallExtensionBundle
{
	/**
	 * Resource keys looked up through CoreResUtil.getString. The texts in this group are shown in
	 * dialogs, either as message bodies, as titles or as the plug-in names listed in the missing
	 * plug-in dialog.
	 */
	static final String EXTENSION_BUNDLE_BAD_VERSION_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_BAD_VERSION_MSG";
	static final String EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG";
	static final String EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG";
	static final String EXTENSION_BUNDLE_SUCCESS_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_SUCCESS_MSG";
	static final String EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG";
	static final String EXTENSION_BUNDLE_MSG1_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG1_TEXT";
	static final String EXTENSION_BUNDLE_MSG2_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG2_TEXT";
	static final String EXTENSION_BUNDLE_MSG3_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG3_TEXT";
	static final String EXTENSION_BUNDLE_MSG4_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG4_TEXT";
	static final String EXTENSION_BUNDLE_MSG5_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG5_TEXT";
	static final String EXTENSION_BUNDLE_MSG6_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_MSG6_TEXT";
	static final String EXTENSION_BUNDLE_TITLE1_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_TITLE1_TEXT";
	static final String EXTENSION_BUNDLE_TITLE2_MSG = "IDS_INSTALL_EXTENSION_BUNDLE_TITLE2_TEXT";
	static final String EXTENSION_BUNDLE_R_PROGRAMMABILITY = "IDS_INSTALL_EXTENSION_BUNDLE_R_PROGRAMMABILITY";
	static final String EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY = "IDS_INSTALL_EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY";

	/**
	 * Keys in this group mostly feed the messages printed to standard output when no frame is set,
	 * formatted with the bundle name and, for the version message, also the bundle's product
	 * version.
	 */
	static final String EXTENSION_BUNDLE_SUCCESSFULL_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL_MSG";
	static final String EXTENSION_BUNDLE_SUCCESSFULL1_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_SUCCESSFULL1_MSG";
	static final String EXTENSION_BUNDLE_VERSION_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_VERSION_MSG";
	static final String EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG";
	static final String EXTENSION_BUNDLE_NO_PERMISSIONS_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG";
	static final String EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_ERR_READING_PACKAGE_MSG";
	static final String EXTENSION_BUNDLE_ERR_OUT_OF_DISK_SPACE_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG";
	static final String EXTENSION_BUNDLE_NOT_FOUND1_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND1_MSG";
	static final String EXTENSION_BUNDLE_NOT_FOUND2_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND2_MSG";
	static final String EXTENSION_BUNDLE_NOT_FOUND3_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND3_MSG";
	static final String EXTENSION_BUNDLE_NOT_FOUND4_MSG = "IDS_CMDLINE_EXTENSION_BUNDLE_NOT_FOUND4_MSG";
	
	/**
	 * Owner of every dialog. When it is null, each report is printed to standard output instead,
	 * and the overwrite prompt is skipped so an existing bundle directory is replaced without
	 * asking.
	 */
	SpssFrame					mFrame;
	/**
	 * Archive that every copy step reads from. After setup it equals mSpeRepositoryFile, which is
	 * the cached download for a PES bundle and the caller's own file otherwise.
	 */
	private File				mSpeFile;
	private File				mSpeRepositoryFile;
	/**
	 * Non-null only when the incoming path is registered with PES_Repository. doInstall checks it
	 * to decide whether to drop the cache entry after processing.
	 */
	private PesFile				mRepositoryFile;
	/**
	 * Full path of the R executable, set by setRInstallerPath. makeRCommandLineList reads it only
	 * after bRInstalled is true, and that flag needs the file to exist on disk.
	 */
	private File				mRPath;
	private File				mPythonPath;
	/**
	 * Per-bundle directory created by createNameDirectoryUnderExtensionsDirectory. The .spe copy,
	 * the misc files and the translation catalogues are written here.
	 */
	private File				mNameDirectory;
	private String				mBundleName;
	/**
	 * Set by the R and Python checks and read by later steps. bRInstalled also decides whether the
	 * R package download runs at all.
	 */
	private boolean				bRInstalled = false;
	private boolean				bPythonInstalled = false;
	/**
	 * Options fixed by the constructor. init leaves them unchanged, so every doInstall on this
	 * instance uses the same settings.
	 */
	private boolean				bInstallCustomDialogs = true;
	private boolean				bDownloadRPackages = true;
	private ExtensionBundleManifestHelper mManifestHelper;

	//--------------------------------------------------------------------------------
	// Constructor
	//--------------------------------------------------------------------------------
	public InstallExtensionBundle( SpssFrame frame )
	{
		// By default, custom dialogs are installed and R packages are downloaded.
		this( frame, true, true );
	}

	//----------------------------------------------------------------------
	// Constructor
	//----------------------------------------------------------------------
	public InstallExtensionBundle( SpssFrame frame, boolean bInstallCustomDialogs,
									boolean bDownloadRPackages )
	{
		init();
		mFrame = frame;
		this.bInstallCustomDialogs = bInstallCustomDialogs;
		this.bDownloadRPackages = bDownloadRPackages;
	}

	//--------------------------------------------------------------------------------
	// First initialization -- constructor and second and subsequent bundle installations
	//--------------------------------------------------------------------------------
	private void init()
	{
		mSpeFile = null;
		mSpeRepositoryFile = null;
		mRepositoryFile = null;
		mRPath = null;
		mPythonPath = null;
		mNameDirectory = null;
		mBundleName = null;
		bRInstalled = false;
		bPythonInstalled = false;
	}

	//--------------------------------------------------------------------------------
	// Initiate processing of Extension Bundle Installation
	//--------------------------------------------------------------------------------
	public void doInstall( File speFile )
	{
		// Clears the fields left from a previous bundle, so a step cannot pick up a stale path
		// such as an old mNameDirectory during the next install.
		init();
		if ( setupSpeFileAndCheckForPES( speFile ) )
		{
			processSpeFile();
			// For a PES bundle, the cache entry for the caller's original path is dropped whether
			// processSpeFile succeeded or not. A failed setup returns false and skips both
			// processing and this removal.
			if ( mRepositoryFile != null )
			{
				mSpeFile = mSpeRepositoryFile;
				PES_Repository.removeFromPesCache( speFile );
			}
		}
	}

	//--------------------------------------------------------------------------------
	// Copy the incoming xxxx.spe file name to the "installed later"
	// spe file name.  Check if this spe file is just a header describing a package
	// in the Spss Extension Store.  If it is, retrieve the actual package
	// from the repository.
	//--------------------------------------------------------------------------------
	private boolean setupSpeFileAndCheckForPES( File speFile )
	{
		boolean success = true;

		// Starts from the caller's file. An ordinary bundle that is not in the repository is used
		// as is, and the method returns true.
		mSpeRepositoryFile = speFile;
		// Check if this was a PES extension recorded in the repository.
		mRepositoryFile = PES_Repository.getPesFile( mSpeRepositoryFile.getAbsolutePath() );
		if ( mRepositoryFile != null )
		{
			// The returned text is used only when no cache file results. When there is no cache
			// file and the message is null or empty, the setup fails without telling the user
			// anything.
			String errMsg = PES_Repository.RetrieveFromPES( mRepositoryFile );
			mSpeRepositoryFile = mRepositoryFile.getCacheFile();
			if ( mSpeRepositoryFile == null )
			{
				if ( errMsg != null && errMsg.length() > 0 )
				{
					if ( mFrame != null )
					{
						SpssAlertOptionPane.showWarningMessageDialog( mFrame, errMsg, VersionInfo.getAppVersionString() );
					}
					else
					{
						System.out.println( errMsg );
					}
				}
				success = false;
			}
		}
		// Assigned even on failure, but doInstall then stops before any step reads it.
		mSpeFile = mSpeRepositoryFile;
		return success;
	}
	
	//--------------------------------------------------------------------------------
	// Process the SPE file to do installation and report results
	//--------------------------------------------------------------------------------
	private void processSpeFile()
	{
		// Order matters here. readManifest creates the helper that every later step reads;
		// checkForRPackages sets bRInstalled, which the plug-in check and the download use; and
		// the name directory must exist before the .spe, misc and translation writes. The && chain
		// stops at the first false, and each step has already reported its own failure. Nothing
		// here removes files written by earlier steps. Only a full pass shows the success message.
		if ( readManifest()
			&& checkForCorrectVersion()
			&& checkForRPackages()				
			&& checkIfPlugInsAreRequired()
			&& createNameDirectoryUnderExtensionsDirectory()
			&& writeCodeFilesToDirectory()
			&& writeCommandFilesToDirectories()
			&& writeSpeFileToNameDirectory()
			&& writeMiscFilesToDirectory()
			&& unzipSpdFileToDirectory()
			&& unzipTranslationCataloguesDirectory()
			&& downloadRPackagesIfNeededFromInternet() )
		{
			if ( mFrame != null )
			{
				JOptionPane.showConfirmDialog( mFrame, CoreResUtil.getString( EXTENSION_BUNDLE_SUCCESSFULL1_MSG ), VersionInfo.getAppVersionString(),
						JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE );
			}
			else
			{
				System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_SUCCESSFULL_MSG ), mBundleName ) );
			}
		}
	}

	//--------------------------------------------------------------------------------
	// Check if the version of the bundle is compatible with the client
	//--------------------------------------------------------------------------------
	private boolean checkForCorrectVersion()
	{
		// Check for correct version
		int appVers[] = { 0, 0, 0, 0};
		// Both arrays default to zeros, so a shorter version string compares as if padded: 24.0
		// becomes {24,0,0,0}. Each string must have at most four dot-separated integer parts. More
		// parts, or a part that is not a number, throws, and nothing here catches it.
		int spsVers[] = { 0, 0, 0, 0};
		StringTokenizer strTok = new StringTokenizer( VersionInfo.getVersionString(), "." );
		int i = 0;
		while ( strTok.hasMoreTokens() )
		{
			appVers[i++] = Integer.parseInt( strTok.nextToken() );
		}
		strTok = new StringTokenizer( mManifestHelper.getProductVersion(), "." );
		i = 0;
		while ( strTok.hasMoreTokens() )
		{
			spsVers[i++] = Integer.parseInt( strTok.nextToken() );
		}
		// The client passes when its version is at least the bundle's product version.
		boolean bVersionCorrect = checkMajorMinorPatchVersions( appVers, spsVers );
		if ( !bVersionCorrect )
		{
			if ( mFrame != null )
			{
				String msg = MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_BAD_VERSION_MSG ), mManifestHelper.getProductVersion() );
				JOptionPane.showConfirmDialog( mFrame, msg, VersionInfo.getAppVersionString(), JOptionPane.DEFAULT_OPTION,
						JOptionPane.INFORMATION_MESSAGE );
			}
			else
			{
				System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_VERSION_MSG ), mBundleName, mManifestHelper.getProductVersion() ) );
			}
		}
		return bVersionCorrect;
	}

	//--------------------------------------------------------------------------------
	// Check if the version of the client Major, Minor, and Patch are >= those of the bundle
	//--------------------------------------------------------------------------------
	private boolean checkMajorMinorPatchVersions( int[] appVers, int[] spsVers )
	{
		// Compares the four parts in order, as in a dictionary comparison, and returns false only
		// when the client's part is lower at the first position where the two differ. Example:
		// client {24,0,0,1} against bundle {24,0,1,0} fails at the patch part, because 0 < 1.
		// Client {25,0,0,0} against {24,9,9,9} passes at the major part without checking the rest.
		// Equal versions pass.
		boolean bDidMajorPass = true;
		if ( appVers[0] < spsVers[0] ) // Compare MajorVersion
		{
			bDidMajorPass = false;
		}
		else
		{
			if ( appVers[0] == spsVers[0] ) // If MajorVersions are equal, Check MinorVersions
			{
				if ( appVers[1] < spsVers[1] )
				{
					bDidMajorPass = false;
				}
				else
				{
					if ( appVers[1] == spsVers[1] ) // If MinorVersions are equal check Patch
					{
						if ( appVers[2] < spsVers[2] )
						{
							bDidMajorPass = false;
						}
						else
						{
							// If Patches are also equal, check buildnum
							if ( appVers[2] == spsVers[2] )
							{
								if ( appVers[3] < spsVers[3] )
								{
									bDidMajorPass = false;
								}
							}
						}
					}
				}
			}
		}
		return bDidMajorPass;
	}
	
	//--------------------------------------------------------------------------------
	// Check if the user needs to install the R-Plug-In
	//--------------------------------------------------------------------------------
	private boolean checkForRPackages()
	{
		// Only bundles that list R package locations need R at this point. For them, a missing R
		// executable stops the install, unlike the plug-in check later, which can let the user
		// continue.
		boolean bReturn = true;
		if ( mManifestHelper.getRLocationSet().size() > 0 )
		{
			setRInstallerPath();
			if ( !bRInstalled )
			{
				if ( mFrame != null )
				{
					new ExtensionBundleMessageDlg( mFrame, VersionInfo.getAppVersionString(), CoreResUtil.getString( EXTENSION_BUNDLE_R_PLUGIN_MISSING_MSG ), "", null, true, "idh_r_plugin_missing" ).setVisible( true );
				}
				else
				{
					System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_R_PLUGIN_REQUIRED_MSG ), mBundleName ) );
				}
				bReturn = false;
			}
		}
		return bReturn;
	}
	
	//--------------------------------------------------------------------------------
	// Set the path name to the R installer program
	//--------------------------------------------------------------------------------
	private void setRInstallerPath()
	{
		// Cleared first so that a missing configuration entry leaves no stale path. bRInstalled is
		// not cleared here; it keeps the value that init or an earlier call left.
		mRPath = null;

		//We will obtain Rinstaller path string from spssdxcfg.ini
		String rvalue = getProfileValue( getSpssReaderFromSpssHomeDir( "spssdxcfg.ini" ), "R", "HOME" );

	    //if no value was in config then return
	    if (rvalue.equals("")) {
	    	return;
	    }

        // Example: a HOME of /opt/R becomes /opt/R/bin/ and then /opt/R/bin/R. On Windows,
        // C:\R\bin becomes C:\R\bin\ and then C:\R\bin\R.exe. A value that already ends in bin
        // keeps it and only gains a trailing separator.
        File rdir = new File(rvalue);
		try {
			// The canonical form resolves relative parts such as .. before the bin suffix is
			// tested.
			rvalue = rdir.getCanonicalPath();
			if (!rvalue.equals(""))
			{
				if ( !(rvalue.endsWith(File.separator + "bin" + File.separator)) &&
						!(rvalue.endsWith(File.separator + "bin")) )
				{
					if ( rvalue.endsWith(File.separator) )
					{
						rvalue += "bin" + File.separator;
					}
					else
					{
						rvalue += File.separator + "bin" + File.separator;
					}
				}
				if ( !rvalue.endsWith(File.separator))
					rvalue += File.separator;

				// Only Windows uses a different executable name. Every other OS type, listed here
				// or not, gets R.
				if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
				{
					// Linux: full path to R binary + R
					mRPath = new File(rvalue + "R");
				}
				else if (OSCheck.getOSType() == OSInfo.OSType.MAC)
				{
					mRPath = new File(rvalue + "R");
				}
				else if (OSCheck.getOSType() == OSInfo.OSType.AIX)
				{
					mRPath = new File(rvalue + "R");
				}
				else if (OSCheck.getOSType() == OSInfo.OSType.HPUX)
				{
					mRPath = new File(rvalue + "R");
				}
				else if (OSCheck.getOSType() == OSInfo.OSType.SOLARIS)
				{
					mRPath = new File(rvalue + "R");
				}
				else if (OSCheck.getOSType() == OSInfo.OSType.WIN)
				{
					mRPath = new File(rvalue + "R.exe");
				}
				else
				{
					mRPath = new File(rvalue + "R");
				}
				// The flag depends on the executable actually existing, not only on the
				// configuration entry being present.
				if (mRPath.exists()) {
		    		bRInstalled = true;
		    	}
			}
		} catch (IOException e) {
			// On an I/O error, mRPath stays null and bRInstalled keeps its prior value.
			e.printStackTrace();
		}
	}
	
	//--------------------------------------------------------------------------------
	// Set the path name to the Python installer program
	//--------------------------------------------------------------------------------
	private void setPythonInstallerPath()
	{
		mPythonPath = null;
		
		//We will obtain Python path string from spssdxcfg.ini
		String rvalue = getProfileValue( getSpssReaderFromSpssHomeDir( "spssdxcfg.ini" ), "Python", "HOME" );

	    //if no value was in config then return
	    if (rvalue.equals("")) {
	    	return;
	    }

        // Unlike the R lookup, any non-empty HOME entry in the Python section counts as installed.
        // The path is never checked on disk.
        mPythonPath = new File(rvalue);
        bPythonInstalled = true;
	}
	
	//--------------------------------------------------------------------------------
	// Get the configuration file for this version of Statistics
	//--------------------------------------------------------------------------------
	public static IniHandler getSpssReaderFromSpssHomeDir( String sValConfig )
	{
		// Builds the path from the statistics.home system property, a separator and sValConfig. It
		// returns null when that file is absent, and getProfileValue treats null as having no
		// entries.
		IniHandler iniHandler = null;
		StringBuffer configFileName = new StringBuffer( System.getProperty("statistics.home") );
		configFileName.append( File.separatorChar ).append( sValConfig );
		if ( ( new File( configFileName.toString() ).exists() ) )
		{
			iniHandler = IniHandler.loadIniFile( configFileName.toString(), true, "UTF-8" );
		}

		return iniHandler;
	}
	
	//--------------------------------------------------------------------------------
	// Get the specified entry from the configuration file
	//--------------------------------------------------------------------------------
	public static String getProfileValue( IniHandler iniFile, String sSection, String sEntry )
	{
		// Returns the empty string for a null handler or a missing entry, and the first value when
		// the entry has several. Callers test for the empty string.
		String sValue = "";
		if ( null != iniFile )
		{
			LinkedList<String> vec = iniFile.getPrivateProfileString( sSection, sEntry );
			if ( ( null != vec ) && ( !vec.isEmpty() ) )
			{
				sValue = vec.getFirst();
			}
		}
		return sValue;
	}
	
	//--------------------------------------------------------------------------------
	// Check if the user needs to install the R-Plug-In and/or the Python-Plug-In
	//--------------------------------------------------------------------------------
	private boolean checkIfPlugInsAreRequired()
	{
		boolean bReturn = true;
		
		// The plug-in prompt is only considered for bundles that have no dialog specs.
		if ( mManifestHelper.getDialogSpecsSet().isEmpty() )
		{
			if ( mManifestHelper.isRPluginInstalled() ||
				 mManifestHelper.isPythonPluginInstalled() )
			{
				// R is looked up again only if checkForRPackages did not already find it.
				if ( mManifestHelper.isRPluginInstalled() && !bRInstalled )
				{
					setRInstallerPath();
				}
				if ( mManifestHelper.isPythonPluginInstalled() )
				{
					setPythonInstallerPath();
				}
				if ( ( mManifestHelper.isRPluginInstalled() && !bRInstalled ) ||
						( mManifestHelper.isPythonPluginInstalled() && !bPythonInstalled ) )
				{
					// Without a frame, the missing plug-ins are not reported and bReturn stays
					// true, so the installation continues.
					if ( mFrame != null )
					{
						Vector<String> missingPlugIns = new Vector<String>();
						if ( mManifestHelper.isRPluginInstalled() && !bRInstalled )
						{
							missingPlugIns.add( ( CoreResUtil.getString( EXTENSION_BUNDLE_R_PROGRAMMABILITY ) ) );
						}
						if ( mManifestHelper.isPythonPluginInstalled() && !bPythonInstalled )
						{
							missingPlugIns.add( CoreResUtil.getString( EXTENSION_BUNDLE_PYTHON_PROGRAMMABILITY ) );
						}
						ExtensionBundleMessageDlg dlg = 
							new ExtensionBundleMessageDlg( mFrame, CoreResUtil.getString( EXTENSION_BUNDLE_TITLE1_MSG ),
														CoreResUtil.getString( EXTENSION_BUNDLE_MSG1_MSG ), 
														CoreResUtil.getString( EXTENSION_BUNDLE_MSG2_MSG ),
														missingPlugIns, false, "idh_missing_plugin");
						dlg.setVisible( true );
						// Any outcome of the dialog other than continue stops the installation.
						if ( !dlg.wasContinuePressed() )
						{
							bReturn = false;
						}
					}
				}
			}
		}
		return bReturn;
	}

	
	//--------------------------------------------------------------------------------
	// Create the directory where files are to be installed +
	// decide if the user wants to remove/overwrite the directory
	//--------------------------------------------------------------------------------
	private boolean createNameDirectoryUnderExtensionsDirectory()
	{
		boolean bSuccess = false;
		// Spaces in the bundle name become underscores, so a bundle named My Bundle is installed
		// in a directory named My_Bundle.
		File dir = createDirectoryUnderExtensionsDirectory( mBundleName.replaceAll(" ", "_") );
		if ( dir != null )
		{
			mNameDirectory = dir;
			bSuccess = true;
		}
		return bSuccess;
	}
	
	//--------------------------------------------------------------------------------
	// Unzip the translation catalogues directory from the jar file
	//--------------------------------------------------------------------------------
	private boolean unzipTranslationCataloguesDirectory()
	{
		boolean bSuccess = false;
		JarInputStream jin = null;
		try
		{
			// The archive is opened afresh, so the helper reads the entries from the start.
			FileInputStream fs = new FileInputStream( mSpeFile );
			jin = new JarInputStream( fs );

			String strJsPath = mManifestHelper.getTranslationCataloguesPath(); 
			// The helper receives the manifest's catalogue path and the name directory. A false
			// result is reported to the user as a disk-space or write problem.
			bSuccess = ExtensionBundleHelper.unJarTranslationCataloguesToDirectory( jin, mNameDirectory.getAbsolutePath(), strJsPath );

			jin.close();			// Close the JarInputStream for the SPE file

			if ( !bSuccess )	// If not, say what happened
			{
				if ( mFrame != null )
				{
					new ExtensionBundleMessageDlg( mFrame, VersionInfo.getAppVersionString(),
												CoreResUtil.getString( EXTENSION_BUNDLE_OUT_OF_DISK_SPACE_MSG ),
												"",	
												null, true, "idh_cust_not_writeable" ).setVisible( true );
				}
				else
				{
					System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_ERR_OUT_OF_DISK_SPACE_MSG ), mBundleName ) );
				}
			}
		}
		catch ( FileNotFoundException fnfe )
		{
			// A missing archive returns false with only a stack trace; no dialog is shown and no
			// message is printed.
			fnfe.printStackTrace();
		}
		catch ( IOException ioe )
		{
			// On a read or write failure, the stream is closed and the method returns false
			// without a user message.
			try
			{
				if ( jin != null )
				{
					jin.close();	// Close the JarInputStream for the SPE file
				}
			}
			catch ( IOException e )
			{
			}
			ioe.printStackTrace();
		}
		return bSuccess;
	}
	
	//--------------------------------------------------------------------------------
	// Creates the given directory under the extension directory.
	// If input directory already exists, then asks the user for permission to overwrite
	// If user does not choose YES, then the input directory is not installed and null is returned.
	//
	// On exit, if the directory was created, then it is returned 
	// otherwise error messages are displayed to the user, as appropriate and null is returned.
	//--------------------------------------------------------------------------------
	private File createDirectoryUnderExtensionsDirectory( String nameDirectory )
	{
		// Starts as true, so a candidate that already exists as a plain file, and is therefore
		// skipped, does not count as a failure by itself.
		boolean bDidMkdirOK = true;
		File dir = null;
		String dirPath;
		// Candidates are tried in priority order: the directories from the environment variable
		// first, then the main extensions directory, then the per-user application data one.
		Vector<String> extDirsArray = new Vector<String>();
		extDirsArray.addAll( Arrays.asList( FileLocationsUtil.getEnvVarExtensionDirectory() ) );
		extDirsArray.add( FileLocationsUtil.getExtensionsDirectory() );
		extDirsArray.add( FileLocationsUtil.getAppdataExtensionsDirectory() );
		for ( String strExtDir : extDirsArray )
		{
			// Handles bases with or without a trailing separator: both /ext/ and /ext give
			// /ext/My_Bundle.
			if ( strExtDir.endsWith( File.separator ) )
			{
				dirPath = strExtDir + nameDirectory;
			}
			else
			{
				dirPath = strExtDir + File.separator + nameDirectory; 
			}
			dir = new File( dirPath );
			// An existing bundle directory in any candidate stops the search at that candidate. A
			// reinstall therefore replaces the first copy found rather than creating another one.
			if ( dir.exists() && dir.isDirectory() )
			{
				// Defaulting to 0 means that, without a frame, the existing directory is replaced
				// without asking.
				int chooserOption = 0;
				if ( mFrame != null )
				{
					Object[] options = { ResUtil.getCommonDlgString( "IDS_YES" ), ResUtil.getCommonDlgString( "IDS_NO" ) };
					chooserOption = JOptionPane.showOptionDialog( mFrame, CoreResUtil.getString( EXTENSION_BUNDLE_BUNDLE_ALREADY_INSTALLED_MSG ),
							VersionInfo.getAppVersionString(), JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE, null, options, options[0] );
				}
				// showOptionDialog returns 0 for the first option. No returns 1, and closing the
				// dialog returns JOptionPane.CLOSED_OPTION, which is -1.
				if ( chooserOption == 0 )
				{
					// "Yes" is pressed or there is no frame to ask, so delete the existing folder
					String bakDir = dirPath +"_"+Calendar.getInstance().getTimeInMillis();
					// The suffix of current milliseconds gives each backup its own name,
					// dirPath_<millis>. The directory is recreated empty only if
					// SpssFile.deleteDirectory reports success.
					bDidMkdirOK = SpssFile.deleteDirectory(dir, bakDir );
					if ( bDidMkdirOK )
					{
						bDidMkdirOK = dir.mkdir();
					}
					// The backup is deleted whether or not recreating the directory succeeded.
					// File.delete removes a file or only an empty directory.
					File spdBckDir = new File(bakDir);
					// Try deleting the backup directory
					if (spdBckDir.exists())
					{
						spdBckDir.delete();
					}
				}
				else	// "No" is pressed or the dialog was closed
				{
					return null;
				}
				break;
			}
			else
			{
				// A plain file with the bundle's name blocks this candidate, so the search moves
				// on to the next one.
				if ( dir.exists() )
				{
					continue;
				}
				// A failed mkdir, for example in a read-only directory, lets the loop try the next
				// candidate. The result of the last mkdir attempt decides the outcome.
				bDidMkdirOK = dir.mkdir();
				if ( bDidMkdirOK && dir.exists() )
				{
					break;
				}
			}
		}
		// At this point, see if there was an error during mkdir or removeDirectory
		if ( !bDidMkdirOK )
		{
			// On failure, the dialog lists every candidate directory.
			dir = null;
			if ( mFrame != null )
			{
				new ExtensionBundleMessageDlg( mFrame, VersionInfo.getAppVersionString(), CoreResUtil.getString( EXTENSION_BUNDLE_MSG3_MSG ),
											CoreResUtil.getString( EXTENSION_BUNDLE_MSG6_MSG ), extDirsArray, true, "idh_ext_not_writeable" ).setVisible( true );
			}
			else
			{
				System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_NO_PERMISSIONS_MSG ), mBundleName ) );
			}
		}
		return dir;
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for code files specified in the Manifest file
	//--------------------------------------------------------------------------------
	private boolean writeCodeFilesToDirectory()
	{
		// Code files go to the first writable extensions directory, not to the bundle's own
		// directory.
		return writeFilesToExtensionsDirectory( mManifestHelper.getCodeFilesSet() );
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for Command files
	//--------------------------------------------------------------------------------
	private boolean writeCommandFilesToDirectories()
	{
		// Command specs use the same directory search as the code files.
		return writeFilesToExtensionsDirectory( mManifestHelper.getCommandSpecsSet() );
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for misc files specified in the Manifest file
	//--------------------------------------------------------------------------------
	private boolean writeMiscFilesToDirectory()
	{
		// Misc files are written into the bundle's name directory only. If that directory is not
		// writable, this step fails.
		return writeFilesToDirectory( mManifestHelper.getMiscFilesSet(), mNameDirectory );
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for the *.spe file
	//--------------------------------------------------------------------------------
	private boolean writeSpeFileToNameDirectory()
	{
		boolean bWasRenameSuccessful = true;
		try
		{
			// The copy goes to a temporary name inside the target directory first, so the final
			// name appears only after a complete copy. The result of the rename is what this step
			// returns.
			File f = PASWFileUtil.createTempFile( mSpeFile.getName(), ".spe", mNameDirectory );
			DocUtil.copyFile(mSpeFile, f);
			// Rename temp file to actual
			bWasRenameSuccessful = f.renameTo( new File( mNameDirectory.getAbsolutePath()+File.separator+mSpeFile.getName() ) );
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			bWasRenameSuccessful = false;   //Return that the file was not successfully installed!!
		}
		return bWasRenameSuccessful;
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for the extensions set up in the array extDirsArray.
	//--------------------------------------------------------------------------------
	private boolean writeFilesToExtensionsDirectory( Set<String> filesSet )
	{
		// Same candidate order as createDirectoryUnderExtensionsDirectory. This search picks the
		// first candidate that exists and is writable.
		Vector<String> extDirsArray = new Vector<String>();
		extDirsArray.addAll( Arrays.asList( FileLocationsUtil.getEnvVarExtensionDirectory() ) );
		extDirsArray.addAll( Arrays.asList( new String[] { FileLocationsUtil.getExtensionsDirectory() } ) );
		extDirsArray.add( FileLocationsUtil.getAppdataExtensionsDirectory() );
		return writeFilesToFirstWritableDirectory( filesSet, extDirsArray );
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for directory specified on input.
	//--------------------------------------------------------------------------------
	private boolean writeFilesToDirectory( Set<String> filesSet, File curDir )
	{
		// Wraps the single directory in a list so the shared writer can be reused. If the
		// directory is missing or not writable, the result is false.
		Vector<String> curDirArray = new Vector<String>();
		curDirArray.add( curDir.getAbsolutePath() );

		return writeFilesToFirstWritableDirectory( filesSet, curDirArray );
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for dialog specifications (*.spd).
	//--------------------------------------------------------------------------------
	private boolean unzipSpdFileToDirectory()
	{
		// Returns true when custom dialogs are switched off or when the bundle lists none.
		boolean bSuccess = true;
		if ( bInstallCustomDialogs )
		{
			if ( !mManifestHelper.getDialogSpecsSet().isEmpty() )
			{
				// Need to copy the spd file first then read it in and then copy the content to the app
				bSuccess = writeSpdFileToDirectory( PrefsMgr.getPrefsMgr().getTempPath() );
				// Each spec is first extracted to the temporary path and then deployed. After the
				// first failure, later specs are not deployed, but every extracted copy is still
				// removed.
				for ( String spdName : mManifestHelper.getDialogSpecsSet() )
				{
					File bundledFile = new File( PrefsMgr.getPrefsMgr().getTempPath() + File.separator + spdName );
					if ( bSuccess )
					{
						try {
							bSuccess = unZipSpdFile(bundledFile);
						} catch (Exception e) {
							bSuccess = false;
						}
					}
					// The delete is limited to files inside the temporary directory, so a spec
					// name containing .. cannot make this step remove a file elsewhere.
					if ( bundledFile.exists() && isInsideDirectory( new File( PrefsMgr.getPrefsMgr().getTempPath() ), bundledFile ) )
					{
						bundledFile.delete();
					}
				}
			}
		}
		return bSuccess;
	}
	
	//--------------------------------------------------------------------------------
	// Deploy the *.spd file through the install dialog action
	//--------------------------------------------------------------------------------
	private boolean unZipSpdFile( File spdFile ) throws Exception
	{	
		// Custom dialog candidates, in order: the secondary extension directories first, then the
		// custom dialogs directory, then the per-user one.
		boolean bSuccess = false;
		Vector<String> extDirsArray = new Vector<String>();
		extDirsArray.addAll( Arrays.asList( FileLocationsUtil.getSecondaryExtensionDirectory() ) );
		extDirsArray.add( FileLocationsUtil.getCustomDialogsDirectory() );
		extDirsArray.add( FileLocationsUtil.getAppdataCustomDialogDirectory() );
		if ( extDirsArray.size() > 0 )
		{
			for ( String libDirStr : extDirsArray )
			{
				File libDir = new File( libDirStr );
				// The first existing, writable candidate only decides that deployment may go
				// ahead; the directory itself is not passed on. The spec goes to the catalog's
				// utilities_install_dialog action, whose result is returned directly, and the last
				// argument tells it whether a frame is present.
				if (libDir.exists() && libDir.isDirectory() && PASWFileUtil.isWritable(libDir)) {
					InstallDlgAction spssAction = (InstallDlgAction) ActionCatalog.getActionCatalog().getSpssAction( "utilities_install_dialog" );
					DialogDefinition customDialog = spssAction.readPackageFile(spdFile);
					return spssAction.deploySpecification(mFrame, customDialog, mFrame != null);
				}
			}
		}
		// Reached only when no candidate is writable; the method reports this and returns false.
		if ( mFrame != null )
		{
			new ExtensionBundleMessageDlg( mFrame, CoreResUtil.getString( EXTENSION_BUNDLE_TITLE2_MSG ),
										CoreResUtil.getString( EXTENSION_BUNDLE_MSG4_MSG ), "", 
										extDirsArray, true, "idh_cust_not_writeable" ).setVisible( true );
		}
		else
		{
			System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_NO_PERMISSIONS_MSG ), mBundleName ) );
		}
		return bSuccess;
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for dialog specifications (*.spd).
	//--------------------------------------------------------------------------------
	private boolean writeSpdFileToDirectory( String dirName )
	{
		Vector<String> curDirArray = new Vector<String>();
		curDirArray.add( dirName );
		// Writes every dialog spec named in the manifest into dirName, which
		// unzipSpdFileToDirectory sets to the temporary path.
		boolean bDidWriteOK = writeFilesToFirstWritableDirectory( mManifestHelper.getDialogSpecsSet(), curDirArray );
		if ( !bDidWriteOK )
		{
			if ( mFrame != null )
			{
				new ExtensionBundleMessageDlg( mFrame, CoreResUtil.getString( EXTENSION_BUNDLE_TITLE2_MSG ),
										CoreResUtil.getString( EXTENSION_BUNDLE_MSG4_MSG ), "", 
										curDirArray, true, "idh_cust_not_writeable" ).setVisible( true );
			}
			else
			{
				System.out.println( MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_NO_PERMISSIONS_MSG ), mBundleName ) );
			}
		}
		return bDidWriteOK;
	}
	
	//--------------------------------------------------------------------------------
	// Write Files to directories for the given Vector of directory names in which to look
	// for an extensions directory. This will work on both Windows and Unix systems.
	//--------------------------------------------------------------------------------
	private boolean writeFilesToFirstWritableDirectory( Set<String> filesSet, Vector<String> extDirsArray )
	{
		// Only the first directory in the list that exists and is writable is used. Later
		// directories are never tried, even if writing to the first one fails. An empty file set
		// with such a directory gives true; having no such directory gives false.
		boolean bDidWriteOK = true;
		boolean bOneDirFound = false;
		for ( String strExtDir : extDirsArray )
		{
			File dir = new File( strExtDir );
			if ( dir.exists() && dir.isDirectory() && PASWFileUtil.isWritable( dir ) ) 
			{
				for ( String fileName : filesSet )
				{
					// Each file reopens the archive and scans it from the beginning, so n files
					// cost n scans. A null result, meaning the entry is missing or would fall
					// outside dir, stops the remaining files.
					File extFile = readAndWriteBundleFile( mSpeFile, dir , fileName );
					if ( extFile == null )
					{
						bDidWriteOK = false;
						break;
					}
				}
				bOneDirFound = true;
				break;		// Once an extensions dir is found, break out of loop
			}
		}
		// If no writable directory was found, report failure
		if ( !bOneDirFound )
		{
			bDidWriteOK = false;
		}
		return bDidWriteOK;
	}

	//--------------------------------------------------------------------------------
	// Read and write a file from a bundle Jar file
	//--------------------------------------------------------------------------------
	private File readAndWriteBundleFile( File mSpeFile, File nameDirectory, String fileName )
	{
		// Any exception, including one from opening the archive, is printed and gives null, which
		// the caller treats as a failed write.
		File extFile = null;
		try
		{
			FileInputStream fs = new FileInputStream( mSpeFile );
			JarInputStream jin = new JarInputStream( fs );
			
			extFile = readAndWriteFromJar( jin, nameDirectory, fileName);
			jin.close();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
		return extFile;
	}

	//--------------------------------------------------------------------------------
	// Helper method to read and write a file to an output stream
	//--------------------------------------------------------------------------------
	private File readAndWriteFromJar( JarInputStream jin, File curDir, String fileName ) throws IOException
	{
		File spsOutFile = null;

		// Scans the entries in archive order until one whose name equals fileName exactly,
		// including any folder prefix and forward slashes. Returns null when none matches.
		JarEntry ze = jin.getNextJarEntry();
		String entName;
		while ( ze != null )
		{
			entName = ze.getName();
			if ( entName.equals( fileName ) )
			{
				// File is included
				File extFile = new File( curDir.getPath()+File.separator+entName );
				// An entry name such as ../x resolves outside curDir, so nothing is written and
				// the method returns null.
				if ( !isInsideDirectory( curDir, extFile ) )
				{
					break;
				}
				// The whole entry is held in memory before writing. A read error yields an empty
				// array, so an empty file is written in that case.
				ByteBuffer bb = readEntry( jin );
				FileOutputStream fos = new FileOutputStream( extFile );
				fos.write( bb.array() );
				fos.close();
				jin.closeEntry();	
				spsOutFile = extFile;
				break;
			}
			else
			{
				jin.closeEntry();
				ze = jin.getNextJarEntry();
			}
		}

		return spsOutFile;
	}

	//--------------------------------------------------------------------------------
	// Helper method to read the contents of the Jar entry and return as a ByteBuffer
	//--------------------------------------------------------------------------------
	private ByteBuffer readEntry( JarInputStream zis )
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// Reads in 50000-byte chunks until read returns -1, which JarInputStream does at the end
		// of the current entry rather than at the end of the archive.
		byte bytebuff[] = new byte[50000];
		try
		{
			int numRead = zis.read( bytebuff, 0, 50000 );
			while ( numRead != -1 )
			{
				baos.write( bytebuff, 0, numRead );
				numRead = zis.read( bytebuff, 0, 50000 );
			}
		}
		catch ( IOException e )
		{
			// Discards any partial data, so callers get an empty buffer and never a truncated one.
			baos.reset();
			e.printStackTrace();
		}
		// wrap uses the exact-sized array, so array() in the callers returns exactly the entry's
		// bytes.
		return ByteBuffer.wrap( baos.toByteArray() );
	}
	
	//--------------------------------------------------------------------------------
	// Helper method to unzip entries to the given directory
	//--------------------------------------------------------------------------------
	private boolean unJarTranslationCataloguesToDirectory( JarInputStream jin, String nameDirectory ) throws IOException
	{
		boolean bWasSuccessfull = true;	
		JarEntry ze = jin.getNextJarEntry();
		boolean bCheckedForDirFirst = false;
		while ( ze != null )
		{
			if ( ze.isDirectory() )
			{
				String entName = getOSTypeSlashifiedPath( ze.getName().substring( 0, ze.getName().length() - 1 ) );
				if ( bCheckedForDirFirst )
				{
					bWasSuccessfull = makeDirectoryFromFullAndRelativePaths( nameDirectory, entName );
					if ( !bWasSuccessfull )
					{
						break;
					}
				}
				else
				{
					if ( !entName.equals( "META-INF" ) )
					{
						String jsName = mManifestHelper.getTranslationCataloguesPath();
						if ( jsName != null && jsName.equals( entName ) )	// We found the location for Js files
						{
							bCheckedForDirFirst = true;
							bWasSuccessfull = makeDirectoryFromFullAndRelativePaths( nameDirectory, entName );
							if ( !bWasSuccessfull )
							{
								break;		// If unable to write directory, return false
							}
						}
					}
				}
			}
			else
			{
				if ( bCheckedForDirFirst )	// Unzip only the files once the catalogue directory was found
				{
					String entName = getOSTypeSlashifiedPath( ze.getName() );
					ByteBuffer bb = readEntry( jin );
					String fullFileName = nameDirectory + File.separator + entName;
					if ( !isInsideDirectory( new File( nameDirectory ), new File( fullFileName ) ) )
					{
						bWasSuccessfull = false;
						break;
					}
					FileOutputStream fos = new FileOutputStream( fullFileName );
					try
					{
						fos.write( bb.array() );
					}
					catch ( IOException e )
					{
						fos.close();
						bWasSuccessfull = false;
						break;	// Write failed so bail out of writing loop
					}
					fos.close();
				}
			}
			jin.closeEntry();
			ze = jin.getNextJarEntry();
		}
		jin.close();
		return bWasSuccessfull;	
	}

	//--------------------------------------------------------------------------------
	// Try to create a directory for the given full and relative paths
	//--------------------------------------------------------------------------------
	private boolean makeDirectoryFromFullAndRelativePaths( String nameDirectory, String entPath )
	{
		boolean bSuccess;
		String fullPath = nameDirectory+File.separator+ entPath;
		File extDir = new File( fullPath );
		if ( !isInsideDirectory( new File( nameDirectory ), extDir ) )
		{
			return false;
		}
		bSuccess = extDir.mkdir();
		return bSuccess;
	}

	//--------------------------------------------------------------------------------
	// Check that the given file lies within the given base directory
	//--------------------------------------------------------------------------------
	private static boolean isInsideDirectory( File baseDir, File target )
	{
		try
		{
			// Canonical paths resolve .., and symbolic links where the platform does so, before
			// the comparison. The trailing separator stops a sibling with a longer name from
			// matching: base /ext/A with target /ext/AB/x gives the prefix /ext/A/, which
			// /ext/AB/x does not start with. The base itself does not count as inside. Any I/O
			// error counts as outside.
			String basePath = baseDir.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			String prefix = basePath.endsWith( File.separator ) ? basePath : basePath + File.separator;
			return targetPath.startsWith( prefix );
		}
		catch ( IOException e )
		{
			return false;
		}
	}
	
	//--------------------------------------------------------------------------------
	// Run the command line for downloading any packages that were missing
	//--------------------------------------------------------------------------------
	boolean downloadRPackagesIfNeededFromInternet()
	{
		boolean bDidAllRGetInstalled = true;  // Assume we are OK, know if fail
		// Runs only if R was found during the checks and downloading was enabled at construction;
		// otherwise the method returns true.
		if ( bRInstalled && bDownloadRPackages )  // Do we need to install R packages
		{
			File batchFile = null;
			File execLog = null;
			try
			{
				// The R script text is copied into a temporary .R file, and a separate, empty
				// temporary file is created for the log.
				batchFile = createTempBatchFile( getBatchRString() );
				execLog = createTempRLogFile();

				// Set up java.lang.ProcessBuilder command line
				Vector<String> commandAndArgs = new Vector<String>();
				// Windows runs runR.bat and every other system runs runR.sh, both from the
				// statistics.home directory.
				if ( OSInfo.getOSType() == OSInfo.OSType.WIN)
					commandAndArgs.add( System.getProperty( "statistics.home" ) + File.separator + "runR.bat" );
				else
					commandAndArgs.add( System.getProperty( "statistics.home" ) + File.separator + "runR.sh" );
				// If the launcher script is missing, R is not run and the step still reports
				// success.
				File runRScript = new File(commandAndArgs.firstElement());
				if (runRScript.exists()) {
					// From here on, the result is false unless R exits with code 0, so any
					// exception below leaves it false.
					bDidAllRGetInstalled = false;
					// Appends the R arguments after the launcher path.
					makeRCommandLineList( batchFile, execLog, commandAndArgs );

					if ( mFrame != null )
					{
						mFrame.setCursor( Cursor.getPredefinedCursor( Cursor.WAIT_CURSOR ) );
					}
					try
					{
						ProcessBuilder pb = new ProcessBuilder( commandAndArgs );
						Process rProcess = pb.start();

						// If we don't consume the STDOUT and STDERR of the process, it may hang!
						new ConsumeStream( rProcess.getInputStream(), new PrintStream( new ByteArrayOutputStream() ) );
						new ConsumeStream( rProcess.getErrorStream(), new PrintStream( new ByteArrayOutputStream() ) );

						// Blocks the calling thread until R exits. The wait cursor shows during
						// this time when a frame exists.
						int nCompletionCode = rProcess.waitFor();

						if ( nCompletionCode == 0 )		// If the R executable completes successfully.
						{
							bDidAllRGetInstalled = true;
						}
						else
						{
							Vector<String> logLines = new Vector<String>();
							// On a non-zero exit, the lines of the log file are shown to the user.
							readTempRLogFile( execLog, logLines );

							showErrMsgForRPackagesThatDidNotInstall( logLines );
						}
					}
					catch ( InterruptedException e )
					{
						e.printStackTrace();
					}
					catch ( IOException e )
					{
						e.printStackTrace();
					}

					// Restores the default cursor whether the run succeeded, failed or threw.
					if ( mFrame != null )
					{
						mFrame.setCursor( null );
					}
				}
			} catch (IOException e1) {
				e1.printStackTrace();
			}
			// The temporary files are removed here after the run. deleteOnExit, set when they were
			// created, covers any that remain.
			if ( batchFile != null )
			{
				batchFile.delete();
			}

			if ( execLog != null )
			{
				execLog.delete();
			}
		}

		return bDidAllRGetInstalled;
	}
	
	//--------------------------------------------------------------------------------
	// Put up dialog box with a list of packages that failed for the user to install manually
	//--------------------------------------------------------------------------------
	private void showErrMsgForRPackagesThatDidNotInstall( Vector<String> logLines )
	{
		// With no frame and downloading off, the NOT_FOUND1 and NOT_FOUND2 texts are printed.
		// Otherwise a dialog shows the log lines, or, without a frame, the NOT_FOUND3 and
		// NOT_FOUND4 texts are printed. When printed, the lines appear in list form, such as [a,
		// b].
		if ( mFrame == null && !bDownloadRPackages )
		{
			String msg = MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_NOT_FOUND1_MSG ), mBundleName);
			msg += logLines.toString() + CoreResUtil.getString( EXTENSION_BUNDLE_NOT_FOUND2_MSG );
			System.out.println( msg );
		}
		else
		{
			if ( mFrame != null )
			{
				new ExtensionBundleMessageDlg( mFrame, VersionInfo.getAppVersionString(),
											   CoreResUtil.getString( EXTENSION_BUNDLE_MSG5_MSG ),
											   CoreResUtil.getString( EXTENSION_BUNDLE_MSG6_MSG ),
											   logLines, true, "idh_r_install_fail" ).setVisible( true );
			}
			else
			{
				String msg = MessageFormat.format( CoreResUtil.getString( EXTENSION_BUNDLE_NOT_FOUND3_MSG ), mBundleName );
				msg += logLines.toString() + CoreResUtil.getString( EXTENSION_BUNDLE_NOT_FOUND4_MSG );
				System.out.println( msg );
			}
		}

	}

	//--------------------------------------------------------------------------------
	// Make the java ProcessBuilder command list template
	//--------------------------------------------------------------------------------
	private void makeRCommandLineList( File batchFile, File execLog, Vector<String> rBatch )
	{
		// Builds the launcher's arguments: the R path, CMD, BATCH, one argument holding the R
		// options, then the script. Example with packages p1.zip and p2.zip and log /tmp/log.txt:
		// --vanilla --slave --args p1.zip p2.zip '/tmp/log.txt'. ProcessBuilder passes that whole
		// string as a single argument, spaces and quotes included.
		StringBuilder rArgs = new StringBuilder();
		rArgs.append( "--vanilla --slave --args" );
		for ( String pkgZipFile : mManifestHelper.getRLocationSet() )
		{
			rArgs.append( ' ' ).append( pkgZipFile );
		}
		rArgs.append( " '" ).append( execLog.getAbsolutePath() ).append( "'" );
		rBatch.add( mRPath.getAbsolutePath() );
		rBatch.add( "CMD" );
		rBatch.add( "BATCH" );
		rBatch.add( rArgs.toString() );
		rBatch.add( batchFile.getAbsolutePath() );
	}

	//--------------------------------------------------------------------------------
	// Obtain R script string from file
	//--------------------------------------------------------------------------------
	private String getBatchRString()
	{
		StringBuffer sRBatch = new StringBuffer();
		File rScriptFile;
		// checkpkgs.R is chosen when there is no frame and downloading is off. Every other case
		// uses getpkgs.R. Both are read from the statistics.home directory.
		if ( mFrame == null && !bDownloadRPackages )
		{
			rScriptFile = new File( System.getProperty("statistics.home") + File.separator + "checkpkgs.R" );
		}
		else
		{
			rScriptFile = new File( System.getProperty("statistics.home") + File.separator + "getpkgs.R" );
		}
		// A missing or unreadable script is printed and yields whatever was read, possibly an
		// empty string, which is still written to the temporary batch file.
		try
		{
			FileReader fr = new FileReader( rScriptFile );
			BufferedReader inFile = new BufferedReader( fr );
			String line = "";
			while ( ( line = inFile.readLine() ) != null )
			{
				sRBatch.append( line ).append( '\n' );
			}
			inFile.close();
		}
		catch ( FileNotFoundException e )
		{
			e.printStackTrace();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
		}
		return sRBatch.toString();
	}
	
	//--------------------------------------------------------------------------------
	// Create a temporary batch file
	//--------------------------------------------------------------------------------
	private File createTempBatchFile( String rStr ) throws IOException
	{
		// The file goes in the preferences temp path. Its contents are written as UTF-8, and it is
		// also marked for deletion when the JVM exits.
		String dxDir = PrefsMgr.getPrefsMgr().getTempPath();
		File tempFile = PASWFileUtil.createTempFile( "spss", ".R", new File( dxDir ) );
		tempFile.deleteOnExit();

		FileOutputStream fos = new FileOutputStream( tempFile, false );
		byte[] bStr = null;
		bStr = rStr.getBytes("UTF-8");
		fos.write( bStr );
		fos.close();
		return tempFile;
	}

	//--------------------------------------------------------------------------------
	// Create a temporary RLog file
	//--------------------------------------------------------------------------------
	private File createTempRLogFile() throws IOException
	{
		String dxDir = PrefsMgr.getPrefsMgr().getTempPath();
		// Created empty. Its path goes to R as the last --args value, and readTempRLogFile reads
		// it back after a failed run.
		File tempFile = PASWFileUtil.createTempFile( "spssRLog", ".txt", new File( dxDir ) );
		tempFile.deleteOnExit();

		return tempFile;
	}

	//--------------------------------------------------------------------------------
	// Read the temporary RLog file
	//--------------------------------------------------------------------------------
	private void readTempRLogFile( File logFile, Vector<String> logLines ) throws IOException
	{
		// A missing log leaves logLines unchanged, so the error report then lists nothing.
		if ( logFile.exists() )
		{
			String line = "";
			FileReader fr = new FileReader( logFile );
			BufferedReader inFile = new BufferedReader( fr );

			while ( ( line = inFile.readLine() ) != null )
			{
				logLines.add( line );
			}
			inFile.close();
		}
	}

	//--------------------------------------------------------------------------------
	// Return string with Slashes appropriate to the OS
	//--------------------------------------------------------------------------------
	private String getOSTypeSlashifiedPath( String strNotOSSlashified )
	{
		String strOSTypeSlashyPath;
		if ( OSCheck.getOSType() == OSInfo.OSType.WIN )
		{
			strOSTypeSlashyPath = strNotOSSlashified.replace( '/', File.separatorChar );
		}
		else
		{
			strOSTypeSlashyPath = strNotOSSlashified.replace( '\\', File.separatorChar );
		}
		return strOSTypeSlashyPath;
	}
	
	//--------------------------------------------------------------------------------
	// Read the manifest information from the *.spe file
	//--------------------------------------------------------------------------------
	private boolean readManifest()
	{
		boolean bDidRead = true;
		try
		{
			// Parses the manifest from the file chosen during setup, which for a PES bundle is the
			// cached copy. An I/O error fails the step with no message to the user beyond the
			// stack trace.
			mManifestHelper = new ExtensionBundleManifestHelper( mSpeFile );
			// The bundle name becomes the name directory and is used in the printed messages.
			mBundleName = mManifestHelper.getBundleName();
		}
		catch ( IOException e )
		{
			e.printStackTrace();
			bDidRead = false;
		}
		return bDidRead;
	}

}
