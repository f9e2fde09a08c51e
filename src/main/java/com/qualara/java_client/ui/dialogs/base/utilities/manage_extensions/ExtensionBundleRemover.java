/*
 * Removes an installed extension bundle by locating its folder under the extension roots and
 * reading the manifest of the bundle file found there. Those sets give the command and code file
 * paths beside the folder, and, when dialogs are listed, the deployed dialog folders and files to
 * remove. doRemove drives the sequence: reset state, gather paths, check that their parent folders
 * are writable, undeploy dialogs, submit a removal syntax command per command file, pause, then
 * delete. The fields are working state filled during one doRemove call and reset by init at its
 * start.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.manage_extensions;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility.ExtensionBundleManifestHelper;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.doc_types.actions.InstallDlgAction;
import com.qualara.shared.custom_gui.ui_builder.BuilderFrame;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionInfoMgr;
import com.qualara.uitools.ui_builder.SpecificationWriter;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.zip.ZipException;

/*
 * This class is responsible of removing the custom dialog, custom dialog's command and code files of an 
 * installed extension bundle.
 * The commands of the bundle are removed through syntax first; after a short pause the bundle's 
 * files and folders are deleted.
 */
public class ExtensionBundleRemover {
	/* Stores the installed bundle folder and the command and code files of the bundle */
	private Vector<String> mExtBundleInstalledFilesAndFolders;
	
	/* From the sets below, we can reconstruct the full path of each specifications of an extension bundle  */
	private Set<String> mCommandSpecSet;
	
	private Set<String> mDialogSpecSet;

	private Set<String> mCodeSpecSet;

	/**
	 * Full paths of command specification files that resolved inside the base folder; doRemove
	 * submits one removal command for each that still exists.
	 */
	private Set<String> mCommandPath;

	/**
	 * Root folders searched for a subfolder named after the extension; refreshed on every
	 * doRemove.
	 */
	private Vector<String> mExtPaths;

	/**
	 * Union of bundle files and folders plus deployed dialog paths, used only for the writability
	 * check.
	 */
	private Vector<String> mPathsNeedToBeDeleted;

	/* contains all paths from where to delete cdb files */
	private Vector<String> mCDBInstalledFolderPath;
	
	/**
	 * Deployment folder whose subfolders are matched against dialog ids.
	 */
	private String mCDBPaths;
	
	private String mErrorMsg;
	
	private String mSuccessMsg;
	
	/**
	 * True only when the manifest lists dialog specifications, which turns on dialog lookup and
	 * undeployment.
	 */
	private boolean mNeedRemoveCDB;

	/**
	 * Stays null unless a bundle file was found and its manifest read.
	 */
	private ExtensionBundleManifestHelper mManifestHelper;
	
	/* Pass it to a manifest extractor helper */
	private File mSpeFile;
	
	public String getErrorMsg() {
		return mErrorMsg;
	}

	public String getSuccessMsg() {
		return mSuccessMsg;
	}
	
	private void setErrorMsg(String theErroMsg) {
		this.mErrorMsg = theErroMsg;
	}

	private void setSuccessMsg(String theSuccessMsg) {
		this.mSuccessMsg = theSuccessMsg;
	}
	
	/**
	 * Resets every field so a single instance can serve repeated doRemove calls without carrying
	 * over paths or messages.
	 */
	private void init() {
		mNeedRemoveCDB = false;
		mPathsNeedToBeDeleted = new Vector<String>();
		mCDBInstalledFolderPath = new Vector<String>();
		mExtBundleInstalledFilesAndFolders = new Vector<String>();
		mCommandPath = new HashSet<String>();
		mCDBPaths = "";
		mExtPaths = new Vector<String>();
		mManifestHelper = null;
		mCommandSpecSet = new HashSet<String>();
		mDialogSpecSet = new HashSet<String>();
		mCodeSpecSet = new HashSet<String>();
		mSpeFile = null;
		mErrorMsg = "";
		mSuccessMsg = "";
	}
	
	/**
	 * Canonical paths resolve ".." and links, so a manifest entry such as "../x" lands outside the
	 * base and is rejected.
	 */
	private static boolean isInsideFolder(File theBase, File theFile) {
		try {
			String base = theBase.getCanonicalPath();
			// The trailing separator keeps a sibling such as "/ext/ab" from matching base
			// "/ext/a".
			if (!base.endsWith(File.separator)) {
				base = base + File.separator;
			}
			return theFile.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	private boolean deleteExtFolders() {
		boolean flagResult = true;
		// Stops at the first failure, leaving later entries in place; the bundle folder is the
		// first entry, so it is deleted before the command and code files beside it.
		for (String extBundleFiles : mExtBundleInstalledFilesAndFolders) {
			File tmpFile = new File(extBundleFiles);
			if (tmpFile.isDirectory()) {
				flagResult = BuilderUtil.getInstance().deleteFolder(tmpFile);
				if (!flagResult) {
					break;
				}	
			}
			else {
				flagResult = BuilderUtil.getInstance().deleteFile(tmpFile);
				if (!flagResult) {
					break;
				}
			}
		}
		return flagResult;
	}
	
	/* 
	 * Checks that the parent folder of every given path is writable.
	 */
	private boolean canBeDeleted(Vector<String> thePaths) {
		boolean flagResult = true;
		for (String path : thePaths) {
			File f = new File(path);
			// Only the parent folder's write permission is tested, since deleting an entry needs
			// write access to the folder holding it.
			String filePath = f.getParent() + File.separator;
			File tmpFile = new File(filePath);
			flagResult = tmpFile.canWrite();
			if (!flagResult) {
				break;
			}
		}
		return flagResult; 
	}
	
	/**
	 * Bundle paths are loaded first because that step reads the manifest and sets mNeedRemoveCDB,
	 * which decides whether dialog paths are added.
	 */
	private void loadPathsNeedToBeDeleted(String extensionName) {
		mCDBPaths = SpecificationWriter.getDeploymentFolder();
		mExtPaths = FileLocationsUtil.getExtensionsPathes();

		mPathsNeedToBeDeleted.clear();
		loadExtBundleInstalledFilesAndFolderPath(extensionName);
		for (String path : mExtBundleInstalledFilesAndFolders) {
			mPathsNeedToBeDeleted.add(path);
		}
		if (mNeedRemoveCDB) {
			loadCDBInstalledFolderPath();
			for (String path : mCDBInstalledFolderPath)  {
				mPathsNeedToBeDeleted.add(path);
			}
		}
	}

	private File unJarSpdToTempDir() throws IOException 
	{
		String tempPath;
		if (PrefsMgr.getPrefsMgr().getTempPath().endsWith(File.separator))
		{
			tempPath = PrefsMgr.getPrefsMgr().getTempPath();
		}
		else
		{
			tempPath = PrefsMgr.getPrefsMgr().getTempPath() + File.separatorChar;
		}

		// The folder is named by the current time in milliseconds; if mkdir fails, for example
		// because it already exists, null is returned.
		String dstDir = tempPath + Calendar.getInstance().getTimeInMillis();
		File tmpDirPath = new File(dstDir);
		if (!tmpDirPath.mkdir())
			return null;

		JarInputStream jarInputStream = null;
		JarEntry jarEntry = null;
		ByteBuffer byFileContent = null;
		FileOutputStream fOutStream = null;
		try {
			FileInputStream inStream = new FileInputStream(mSpeFile);
			jarInputStream = new JarInputStream(inStream);
			jarEntry = jarInputStream.getNextJarEntry();
		} catch (IOException e) {
			
		}
		
		while (jarEntry != null) {
			// Only entries whose name equals a manifest dialog specification are written out; an
			// entry whose target would leave the temp folder is skipped.
			for (String dialogSpec : mDialogSpecSet) {
				if (jarEntry.getName().equals(dialogSpec)) {
					String newFileName = dstDir + File.separator + dialogSpec;
					File newFile = new File(newFileName);
					if (!isInsideFolder(tmpDirPath, newFile)) {
						break;
					}
					byFileContent = ExtensionBundleHelper.readEntry(jarInputStream);
					fOutStream = new FileOutputStream(newFile.getAbsolutePath());
					try {
						fOutStream.write(byFileContent.array());
					} catch (IOException e) {
						fOutStream.close();
					}
					break;
				}
			}
			jarInputStream.closeEntry();
			jarEntry = jarInputStream.getNextJarEntry();
		}
		jarInputStream.close();
		
		return tmpDirPath;
	}
	
	private void loadCDBInstalledFolderPath() {
		/*
		 * load all cdb file path
		 */
		Vector<String> dialogIdVector = new Vector<String>();
		File extractDir = null;
		try {
			extractDir = unJarSpdToTempDir();
		} catch (IOException e) {
			return;
		}
		// Each .spd file is read through the install-dialog action to obtain its dialog id; a
		// package that cannot be read is skipped.
		for (File packageFile : extractDir.listFiles()) {
			if (packageFile.getName().endsWith(".spd")) {
				InstallDlgAction dialogInstaller = (InstallDlgAction) ActionCatalog.getActionCatalog().getSpssAction(
						"utilities_install_dialog");
				try {
					dialogIdVector.add(dialogInstaller.readPackageFile(packageFile).getDialogId());
				} catch (Exception e) {
				}
			}
		}
		// A dialog is installed when a subfolder of the deployment folder has exactly its id as
		// name; the first match per id is taken.
		File[] cdbFile = new File(mCDBPaths).listFiles();
		for (String dialogId : dialogIdVector) {
			for (File file : cdbFile) {
				if (file.isDirectory()) {
					
				}else {
					continue;
				}
				if (file.getName().toString().equals(dialogId)) {
					mCDBInstalledFolderPath.add(file.getAbsolutePath());
					break;
				}
			}
		}

		// Add the deployed .cfe dialog files of the bundle.
		for (String dialog : mManifestHelper.getDialogSpecsSet()) {
			if (dialog.endsWith(".cfe")) {
				// STATS deploys .cfe files directly in the extension path, while MODELER places
				// them in a subfolder named after the bundle.
				File extensionBase = new File(BuilderUtil.getInstance().getExtensionPath() + File.separator);
				if (BuilderUtil.getInstance().getAppType() == AppType.STATS) {
					String cdbFullPath = BuilderUtil.getInstance().getExtensionPath() + File.separator + dialog;
					if (isInsideFolder(extensionBase, new File(cdbFullPath))) {
						mCDBInstalledFolderPath.add(cdbFullPath);
					}
				}
				else if (BuilderUtil.getInstance().getAppType() == AppType.MODELER) {
					String cdbFullPath = BuilderUtil.getInstance().getExtensionPath() + File.separator 
											+ mManifestHelper.getBundleName() + File.separator + dialog;
					if (isInsideFolder(extensionBase, new File(cdbFullPath))) {
						mCDBInstalledFolderPath.add(cdbFullPath);
					}
				}
			}
		}
	}

	private void loadExtBundleInstalledFilesAndFolderPath(String extensionName) {
		/* 
		 * The installed bundle is looked up as a folder named after the extension
		 * in the extension paths.
		 */
		for (String str : mExtPaths) {
			// listFiles returns null for a missing or unreadable root, which is then skipped.
			File[] extFiles = new File(str).listFiles();
			if (extFiles == null) {
				continue;
			}
			for (File f : extFiles) {
				if (f.isDirectory()) {
				} else {
					continue;
				}
				// The first root, in mExtPaths order, holding a matching folder wins; the search
				// stops there.
				if (f.getName().toString().equals(extensionName)) {
					mExtBundleInstalledFilesAndFolders.add(f.getAbsolutePath());
					// The first file accepted by the filter becomes the bundle file whose manifest
					// supplies the command, code and dialog sets; read failures leave those sets
					// empty.
					File[] fList = f.listFiles(new ExtensionInfoMgr.SPE_FilenameFiler());
					if (fList != null && fList.length > 0)
						try {
							mSpeFile = fList[0];
							mManifestHelper = new ExtensionBundleManifestHelper(mSpeFile);
							/* Read the specification sets from the manifest */
							mCommandSpecSet = mManifestHelper.getCommandSpecsSet();
							mCodeSpecSet = mManifestHelper.getCodeFilesSet();
							mDialogSpecSet = mManifestHelper.getDialogSpecsSet();
							
							if (!mDialogSpecSet.isEmpty()) {
								mNeedRemoveCDB = true;
							} else {
								mNeedRemoveCDB = false;
							}
						} catch (ZipException e) {
						} catch (IOException e) {
						}
					break;
				}
			}
			if (!mExtBundleInstalledFilesAndFolders.isEmpty()) {
				break;
			}
		}
		
		if (!mExtBundleInstalledFilesAndFolders.isEmpty()) {
			// Command and code paths are relative to the folder that contains the bundle folder,
			// e.g. root "/ext" plus "cmd.xml" gives "/ext/cmd.xml".
			File f = new File(mExtBundleInstalledFilesAndFolders.firstElement());
			String filePath = f.getParent().toString() + File.separator;
			File baseFolder = new File(filePath);
			/* Process the command's spec */
			for (String command : mCommandSpecSet) {
				if (!isInsideFolder(baseFolder, new File(filePath + command))) {
					continue;
				}
				mCommandPath.add(filePath + command);
				mExtBundleInstalledFilesAndFolders.add(filePath + command);
			}
			
			for (String code : mCodeSpecSet) {
				String cdbFullPath = filePath + code;
				if (isInsideFolder(baseFolder, new File(cdbFullPath))) {
					mExtBundleInstalledFilesAndFolders.add(cdbFullPath);
				}
			}
		}
	}

	/*
	 * Returns false on failure; the caller can then check for errors thru the use of
	 * function member getErrorMsg().
	 */
	public boolean doRemove(String extensionName) {
		init();
		loadPathsNeedToBeDeleted(extensionName);
		
		// Returns false without setting an error message, so getErrorMsg stays empty in this case.
		if (!canBeDeleted(mPathsNeedToBeDeleted))
			return false;

		if (mNeedRemoveCDB && !unDeployCDB()) {
			setErrorMsg("Could not remove extension " + extensionName);
			return false;
		}
		
		/* Process the command's spec */
		for (String pathCommand : mCommandPath) {
			/* Sanity check */
			if (new File(pathCommand).exists()) {
				// Single quotes are doubled to stay inside the quoted argument, so "a'b.xml" is
				// passed as 'a''b.xml'.
				SyntaxMgr.getSyntaxMgr().executeSyntax("EXTENSION ACTION=REMOVE /SPECIFICATION COMMAND='" + pathCommand.replace("'", "''") + "'.");
			}
		}

		// Waits 2000 ms between submitting the removal commands and deleting files; an interrupt
		// only shortens the wait.
		try {
			Thread.currentThread();
			Thread.sleep(2000);
		} catch (InterruptedException e) {
		}
		if (!deleteExtFolders()) {
			setErrorMsg("Could not remove extension " + extensionName);
			return false;
		}

		setSuccessMsg(extensionName + " removed successfully ");

		return true;
	}

	private boolean unDeployCDB() {
		// STATS removes each deployed path through BuilderUtil; MODELER unloads the extension by
		// the id read from the file, then deletes the file. A false result stops with failure,
		// while an exception is printed and the loop continues.
		for (String unloadCdb : mCDBInstalledFolderPath) {
			try {
				if (BuilderUtil.getInstance().getAppType() == AppType.STATS) {
					if (!BuilderUtil.getInstance().removeDeployed(unloadCdb)) {
						return false;
					}
				} else if (BuilderUtil.getInstance().getAppType() == AppType.MODELER) {
					String id = BuilderFrame.getExtensionId(new File(unloadCdb));
					BuilderUtil.getInstance().unloadExtension(id);
					if (!new File(unloadCdb).delete()) {
						return false;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return true;
	}
	
	/**
	 * Lists custom dialog folders: secondary extension folders, then the all-users folder, then
	 * the per-user and custom dialogs folders, whose order depends on the OS. A missing os.name
	 * property is treated as Windows.
	 */
	public static Vector<String> getCustomDialogBuilderPaths() {
		Vector<String> vCDPaths = new Vector<String>();
		vCDPaths.addAll(Arrays.asList(FileLocationsUtil.getSecondaryExtensionDirectory()));
		vCDPaths.add(FileLocationsUtil.getAppdataCustomDialogDirectoryForAllUsers());
		final String osName = System.getProperty("os.name", "Windows");
		if (osName.toLowerCase().startsWith("win"))
		{
			vCDPaths.add(FileLocationsUtil.getAppdataCustomDialogDirectory());
			vCDPaths.add(FileLocationsUtil.getCustomDialogsDirectory());
		}
		else
		{
			/*
			 * On other systems, the order of the last two folders is inverted.
			 */
			vCDPaths.add(FileLocationsUtil.getCustomDialogsDirectory());
			vCDPaths.add(FileLocationsUtil.getAppdataCustomDialogDirectory());
		}
		return (Vector<String>)vCDPaths.clone();
	}
}
