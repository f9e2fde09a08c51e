/*
 * Migrates, rebuilds and writes back the client's user preferences stored through java.util.prefs.
 * The constructor copies selected nodes and app-data directories from the prior release once,
 * switches PrefsMgr to a working copy if asked, detects a first launch, clears menu nodes on a
 * student-version mismatch and stamps the working node with a date/time and application home. The
 * working copy is a per-process node made by exporting the base node, renaming its node element
 * through an XSLT and importing the result; savePreferences runs the reverse rename. Each such
 * transform is wrapped by lockPreferences and unlockPreferences, which share a busy flag on the
 * base node's parent.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Array;
import java.util.GregorianCalendar;
import java.util.prefs.BackingStoreException;
import java.util.prefs.InvalidPreferencesFormatException;
import java.util.prefs.Preferences;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.io.FileUtils;

public class UpdateUserPrefs {  
	/**
	 * Key holding an install date/time in milliseconds, read from both the system and the user
	 * node by firstLaunchAfterInstall and written by setDateTime.
	 */
	private static String sDateTimeKey = "InstallDateTime";
	/**
	 * Null until firstLaunchAfterInstall first runs, then holds its answer for the rest of the
	 * run; this matters because the constructor writes a new date/time after computing it.
	 */
	private static Boolean sFirstLaunch = null;
	/**
	 * Set to true before the working copy is first built, so getWorkUserPrefs rebuilds it at most
	 * once per run, even if that build fails.
	 */
	private static Boolean sInitialized = Boolean.FALSE;
	/**
	 * Name of the boolean busy flag kept on the parent of the base node; a release named "R" gives
	 * "R_busy".
	 */
	private static String lockkey = VersionInfo.getOneReleaseName() + "_busy";
	private final static String sApplicationHome = "home";
	private final static String sApplicationHome_sub = "home_sub";
	private final static String sApplicationHome_tcd = "home_tcd";
	/**
	 * Flag on the base node that doCopy sets after migrating, so later launches skip the
	 * migration.
	 */
	private final static String sCOPIED = "copied";
	
	/**
	 * The order matters: migration runs before anything else touches the base node,
	 * setUseWorkingPrefs must precede getWorkUserPrefs, and PrefsMgr's date/time is set before
	 * setDateTime copies it into the working node.
	 */
	public UpdateUserPrefs(Boolean useWorkingPrefs){
		if( OSInfo.getOSType() == OSInfo.OSType.MAC) {
			UserJanitor.removeOrphanWorkPrefs();		
		}
		doCopy();
		PrefsMgr.getPrefsMgr().setUseWorkingPrefs(useWorkingPrefs);
		// The current time is kept in PrefsMgr here and written to the working node by setDateTime
		// further down.
		PrefsMgr.getPrefsMgr().setDateTime((new GregorianCalendar()).getTimeInMillis());
		// Called for its side effect of caching the answer while the user node still holds the
		// previous install's date/time.
		firstLaunchAfterInstall();
		
		if ( isStudentVersionMenuMismatchDetected() ) {
			deleteExistingMenus();
		}
		
		// The first getWorkUserPrefs call builds the working copy from the base node, after any
		// menu removal above.
		setDateTime(getWorkUserPrefs());
		setApplicationHome(getWorkUserPrefs());
	}

	// Reports true on the first launch after a fresh install, else false.
	//  Checking is done by comparing the install date/time stored in the system
	//  preferences with the install date/time set in the user preferences.
	//  If system prefs value is greater than user prefs value, then it's first launch.
	// Note: if the system prefs are not found, #getSystemPrefs() returns null
	//  and this gives a result of false.
	public static boolean firstLaunchAfterInstall() {
		if( sFirstLaunch == null) {
			Preferences systemPrefs = getSystemPrefs();
			Preferences userPrefs = getBaseUserPrefs();

			// With a system value of 2000 and a user value of 1000 the result is true; missing
			// system prefs give -1 and so false; a missing user value gives -1, so any stored
			// system value makes it true.
			sFirstLaunch = (getDateTime(systemPrefs) > getDateTime(userPrefs));
		}
		return sFirstLaunch;
	}

	// Reports true if the student version is launched with the new syntax menu
	// preferences, or a non-student version is launched without them; else false.
	public static boolean isStudentVersionMenuMismatchDetected() {
		boolean mismatch = false;
		
		boolean isStudentVersion = VersionInfo.isStudentVersion();
		
		boolean hasNewMenu =  PrefsMgr.getPrefsMgr().hasNewSyntaxMenu();
		
		// Equivalent to isStudentVersion == hasNewMenu.
		if ((isStudentVersion && hasNewMenu) || (!isStudentVersion && !hasNewMenu)) {
			mismatch = true;
		}
		
		return mismatch;
	}

	public static void savePreferences() {
		
		// Without a working copy, edits went straight to the base node, so there is nothing to
		// write back.
		if(!PrefsMgr.getPrefsMgr().useWorkingPrefs()){
			return;
		}
		
		try {
			/*
			 * Lock the preferences while writing them back, so that another
			 * process does not write the same preferences at the same time.
		    */
			lockPreferences();
			// Removing the base node first means the import rebuilds it only from the working
			// copy, instead of merging into keys that the working copy no longer has.
			PrefsMgr.getPrefsMgr().getBaseUserPrefs().removeNode();

			String processName = VersionInfo.getOneReleaseName();
			String tempProcessName = processName.concat(" ");
			String pid = PrefsMgr.getProcessID();
			// With release "R" and process id "42" this gives "R 42", the name of the working
			// node, which the XSLT below renames back to "R".
			processName = tempProcessName.concat(pid);
			

			UpdateUserPrefs.transformPreferences(PrefsMgr.getPrefsMgr().getWorkPrefsPath(), true, transformUserXSLT(processName, VersionInfo.getOneReleaseName()));
			// Checked while still holding the lock, since the import reports its own failures to
			// the crash log instead of throwing.
			final boolean baseRestored = Preferences.userRoot().nodeExists(PrefsMgr.getPrefsMgr().getBasePrefsPath());
			UpdateUserPrefs.unlockPreferences();
	
			// The working copy is removed only after the lock is released, and only when the base
			// node was restored; if the transform fails, the working copy is kept.
			if (baseRestored) {
				PrefsMgr.getPrefsMgr().getWorkUserPrefs().removeNode();
			}
		}
		catch( BackingStoreException bse) {
			// Releases the flag when removal or the existence check fails.
			UpdateUserPrefs.unlockPreferences();
		}
	}
	
	/**
	 * Writes one boolean straight into the base node, below the relative path pPrefsTreePath, and
	 * flushes it, bypassing any working copy. The lock keeps it from landing in the middle of a
	 * transform by another process; errors are only printed.
	 */
	public static void flushBooleanValueToBasePrefs(String pPrefsTreePath, String pKey, boolean pValue){
		try {
			lockPreferences();
			Preferences baseUserPrefs = getBaseUserPrefs();
			Preferences node = baseUserPrefs.node(pPrefsTreePath);
			node.putBoolean(pKey, pValue);
			node.flush();
		} 
		catch (Exception ex) {
			ex.printStackTrace();
		} 
		finally {
			unlockPreferences();
		}
	}
	
	/**
	 * Returns the base user node, seeding it from the system preferences when it does not exist
	 * yet; null only if a BackingStoreException occurs.
	 */
	private static Preferences getBaseUserPrefs() {
		Preferences result = null;
		try {
			String path = PrefsMgr.getPrefsMgr().getBasePrefsPath();

			if( !Preferences.userRoot().nodeExists(path)) {
				lockPreferences();
				// With userPrefs false, transformPreferences ignores the path and exports the
				// system node, then rewrites the root type from system to user so the import lands
				// in the user tree. If no system node exists, nothing is imported.
				UpdateUserPrefs.transformPreferences(path, false, transformSystemToUserXSLT());
				UpdateUserPrefs.unlockPreferences();
			}
			// node() creates an empty node when the seeding imported nothing.
			result = Preferences.userRoot().node(path);
		} 
		catch (BackingStoreException e) 
		{
			UpdateUserPrefs.unlockPreferences();
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		return result;
	}

	/**
	 * Returns the per-process working node, or the base node when working prefs are off; null only
	 * if a BackingStoreException occurs.
	 */
	private static Preferences getWorkUserPrefs() {
		Preferences result = null;
		
		if(!PrefsMgr.getPrefsMgr().useWorkingPrefs())
		{
			return getBaseUserPrefs();
		}
		
		try {
			String path = PrefsMgr.getPrefsMgr().getWorkPrefsPath();

			if(!sInitialized){
			
				sInitialized = true;	// work prefs are rebuilt from the base prefs only once
				
				if( Preferences.userRoot().nodeExists(path)) {
					// A stale node at the same path is removed first, so the import does not merge
					// leftover keys into the new copy.
					Preferences.userRoot().node(path).removeNode();
				}
				lockPreferences();
				String processName = VersionInfo.getOneReleaseName();
				String tempProcessName = processName.concat(" ");
				String pid = PrefsMgr.getProcessID();
				processName = tempProcessName.concat(pid);
				
				// Exports the base node and renames its node element from the release name to
				// "release pid", e.g. "R" to "R 42", so the import creates the working node next
				// to the base node.
				UpdateUserPrefs.transformPreferences(PrefsMgr.getPrefsMgr().getBasePrefsPath(), true, transformUserXSLT(VersionInfo.getOneReleaseName(), processName));
				UpdateUserPrefs.unlockPreferences();
			}
			result = Preferences.userRoot().node(path);
		} 
		catch (BackingStoreException e) 
		{
			UpdateUserPrefs.unlockPreferences();
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		return result;
	}

	/**
	 * Returns the system node at the base path, or null on macOS Lion or later, when the node is
	 * absent, or on a BackingStoreException.
	 */
	private static Preferences getSystemPrefs() {
		Preferences result = null;
		
		try {
			if ( !OSInfo.isMacOSXLionOrLater()) {
	 			String path = PrefsMgr.getPrefsMgr().getBasePrefsPath();	

				// nodeExists is checked first so reading does not create a system node.
				if( Preferences.systemRoot().nodeExists(path)) {
					result = Preferences.systemRoot().node(path);
				} 
				else {
					ComponentState.trace("Warning: System preferences not found.");
				}
			}
		} 
		catch (BackingStoreException e) 
		{
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		
		return result;
	}

	/**
	 * Yields -1 for a null node, a missing key or a removed node, so a missing value compares as
	 * older than any stored one.
	 */
	private static Long getDateTime(Preferences px) {
		if (px == null) {
			return -1L;
		}
		try {
			return px.getLong(sDateTimeKey, -1L);
		}
		catch( final IllegalStateException ex) {
			// trace a warning...
			ComponentState.trace("Warning: key \"" + sDateTimeKey + "\" has been removed from Preferences: " + px.absolutePath());
			return -1L;
		}
		catch( final NumberFormatException ne) {
			ComponentState.trace("Warning: key \"" + sDateTimeKey + "\" has improper number format in Preferences: " + px.absolutePath());
			return -1L;
		}
	}

	/**
	 * Migrates the prior major version's preferences and app-data folders into this version once;
	 * any exception from the path lookups here is only traced.
	 */
	private void doCopy() {

		try {
			// The prior release's node is a sibling of this release's under the root preferences
			// path, named by the major version string.
			final String priorPrefsPath = PrefsMgr.getPrefsMgr().getRootPrefsPath() + "/" + PrefsMgr.getPrefsMgr().getMajorVersionStrBeforeOne();
			
			/*
			 * If there are not prefs in source prefs location, we don't copy
			 */
			if (!Preferences.userRoot().nodeExists(priorPrefsPath)) {
				return;
			}
			
			/*
			 * Skip the whole copy if already copied into this version's prefs
			 */
			final String basePrefsPath = PrefsMgr.getPrefsMgr().getBasePrefsPath();
			if (Preferences.userRoot().nodeExists(basePrefsPath)) {
				// A true flag means a previous launch finished the migration.
				if (Preferences.userRoot().node(basePrefsPath).getBoolean(sCOPIED, false)) {
					return;
				}
			}
						
			final String coreNodeName = PrefsMgr.getPrefsMgr().getCoreNodeName();
			final String uiNodeName = PrefsMgr.getPrefsMgr().getUINodeName();
					
			/*
			 * copy mru list
			 */
			final StringBuffer sourceStringBuffer_mru = new StringBuffer(priorPrefsPath);
			sourceStringBuffer_mru.append("/");
			sourceStringBuffer_mru.append(coreNodeName);
			sourceStringBuffer_mru.append("/");
			sourceStringBuffer_mru.append("mru");
		
			final StringBuffer destinationStringBuffer_mru = new StringBuffer(PrefsMgr.getPrefsMgr().getBaseCoreNodePath());
			destinationStringBuffer_mru.append("/");
			destinationStringBuffer_mru.append("mru");

			// copyOneNode skips any destination that already exists, so values already present in
			// this version are kept.
			copyOneNode(sourceStringBuffer_mru.toString(), destinationStringBuffer_mru.toString());
		
			/*
			 * copy user switches
			 */
			final StringBuffer sourceStringBuffer_set = new StringBuffer(priorPrefsPath);
			sourceStringBuffer_set.append("/");
			sourceStringBuffer_set.append(coreNodeName);
			sourceStringBuffer_set.append("/");
			sourceStringBuffer_set.append("set");
		
			final StringBuffer destinationStringBuffer_set = new StringBuffer(PrefsMgr.getPrefsMgr().getBaseCoreNodePath());
			destinationStringBuffer_set.append("/");
			destinationStringBuffer_set.append("set");

			copyOneNode(sourceStringBuffer_set.toString(), destinationStringBuffer_set.toString());
		
			/*
			 * copy logon
			 */
			final StringBuffer sourceStringBuffer_logon = new StringBuffer(priorPrefsPath);
			sourceStringBuffer_logon.append("/");
			sourceStringBuffer_logon.append(uiNodeName);
			sourceStringBuffer_logon.append("/");
			sourceStringBuffer_logon.append("logon");
		
			final StringBuffer destinationStringBuffer_logon = new StringBuffer(PrefsMgr.getPrefsMgr().getBaseUINodePath());
			destinationStringBuffer_logon.append("/");
			destinationStringBuffer_logon.append("logon");

			copyOneNode(sourceStringBuffer_logon.toString(), destinationStringBuffer_logon.toString());
		
			/*
			 * copy options
			 */
			final StringBuffer sourceStringBuffer_options = new StringBuffer(priorPrefsPath);
			sourceStringBuffer_options.append("/");
			sourceStringBuffer_options.append(uiNodeName);
			sourceStringBuffer_options.append("/");
			sourceStringBuffer_options.append("options");
		
			final StringBuffer destinationStringBuffer_options = new StringBuffer(PrefsMgr.getPrefsMgr().getBaseUINodePath());
			destinationStringBuffer_options.append("/");
			destinationStringBuffer_options.append("options");

			copyOneNode(sourceStringBuffer_options.toString(), destinationStringBuffer_options.toString());
		
			/*
			 * copy other apps
			 */
			final StringBuffer sourceStringBuffer_other_apps = new StringBuffer(priorPrefsPath);
			sourceStringBuffer_other_apps.append("/");
			sourceStringBuffer_other_apps.append(uiNodeName);
			sourceStringBuffer_other_apps.append("/");
			sourceStringBuffer_other_apps.append("other_apps");
		
			final StringBuffer destinationStringBuffer_other_apps = new StringBuffer(PrefsMgr.getPrefsMgr().getBaseUINodePath());
			destinationStringBuffer_other_apps.append("/");
			destinationStringBuffer_other_apps.append("other_apps");

			copyOneNode(sourceStringBuffer_other_apps.toString(), destinationStringBuffer_other_apps.toString());
		
			// app data directory of the prior release
			final String oldAppDataStr = new StringBuffer(LocalFileSysUtil.getAppDataRootDirectoryPath())
					.append(File.separator).append("28").toString();
    		
			final StringBuffer oldGraphBoardPathStringBuffer = new StringBuffer(oldAppDataStr);
    		oldGraphBoardPathStringBuffer.append(File.separator);
    		oldGraphBoardPathStringBuffer.append("Graphboard");
    		
			final StringBuffer newGraphBoardPathStringBuffer = new StringBuffer(LocalFileSysUtil.getAppDataBaseDirectoryPath());
			newGraphBoardPathStringBuffer.append(File.separator);
			newGraphBoardPathStringBuffer.append("Graphboard");

			// Copies the Graphboard folder from the prior release's app-data directory into the
			// current one.
			copyOneDirectory(oldGraphBoardPathStringBuffer.toString(), newGraphBoardPathStringBuffer.toString());
	
			final StringBuffer oldAutoRecoveryPathStringBuffer = new StringBuffer(oldAppDataStr);
			oldAutoRecoveryPathStringBuffer.append(File.separator);
			oldAutoRecoveryPathStringBuffer.append("autoRecovery");
			final StringBuffer newAutoRecoveryPathStringBuffer = new StringBuffer(LocalFileSysUtil.getAppDataBaseDirectoryPath());
			newAutoRecoveryPathStringBuffer.append(File.separator);
			newAutoRecoveryPathStringBuffer.append("autoRecovery");
    		
			copyOneDirectory(oldAutoRecoveryPathStringBuffer.toString(), newAutoRecoveryPathStringBuffer.toString());

    		// Failures inside copyOneNode and copyOneDirectory are caught there, so the flag is
    		// still set after them; only an exception thrown in this method skips it and leaves
    		// the migration to be retried.
    		setCopiedFlag(Preferences.userRoot().node(PrefsMgr.getPrefsMgr().getBasePrefsPath()));
		} 
		catch (Exception e) {
			ComponentState.trace("Warning in #doCopy() has problem -- " + e.getMessage());
		}
	}
	
	/**
	 * Copies one preferences subtree, and only when the destination does not exist and the source
	 * exists with at least one key or child; an empty source creates no destination.
	 */
	private void copyOneNode( String nsSourcePath, final String nsDestinationPath) {

		try {
	    	if( !Preferences.userRoot().nodeExists(nsDestinationPath)) {
	    		if( Preferences.userRoot().nodeExists(nsSourcePath)) {
	    			final Preferences mru = Preferences.userRoot().node(nsSourcePath);
	    			if(( mru.keys().length > 0 ) || ( mru.childrenNames().length > 0)) {
	    				PrefsMgr.getPrefsMgr().copyNode(mru, Preferences.userRoot().node(nsDestinationPath));
	    			}
	    		}
	    	}
		}
		catch( final Exception e) {
			// We return without copy if copy failed.
			ComponentState.trace("Warning in #copyOneNode: sourcePath:" + nsSourcePath + " or destinationPath: " + nsDestinationPath + " has problem -- " + e.getMessage());	    	
		}
	}

	/**
	 * Copies a directory tree only when the source is a directory. Unlike copyOneNode, an existing
	 * destination is copied into as well; the destination is created first when absent, and the
	 * copy is skipped if that fails.
	 */
	private void copyOneDirectory( String nsSourcePath, final String nsDestinationPath) {
		try {
			final File oSource = new File(nsSourcePath);
			final File oDest   = new File(nsDestinationPath);
	    	if( oSource.exists()) {
	    		if( oSource.isDirectory()) {
					boolean continueCopy = true;
	    			
	    			if( !oDest.exists() ) {
	    				continueCopy = createDirectory(nsDestinationPath);
	    			}
	    				
	    			if( continueCopy ) {
	    				FileUtils.copyDirectory(oSource, new File(nsDestinationPath));
	    			}
	    		}
	    	}
		}
		catch( final IOException ioex) {
			// We return without copy if copy failed.
			ComponentState.trace("Warning in #copyOneDirectory: sourcePath:" + nsSourcePath + " or destinationPath: " + nsDestinationPath + " has problem -- " + ioex.getMessage());
		}
	}
	
	/**
	 * Creates the directory, including any missing parent directories
	 * @param pathString
	 * @return true if the directory was created, otherwise false
	 */
	protected boolean createDirectory(String pathString){
		boolean result = false;
    	final File file = new File(pathString);
    	// mkdirs also returns false when the directory already exists; copyOneDirectory calls this
    	// only for absent paths.
    	if(file.mkdirs()){
			ComponentState.trace1("Create directory successfully: " + pathString, ComponentState.TRACE_GENERAL);
			result = true;
    	}else {
    		ComponentState.trace1("Cannot create directory: " + pathString, 536870912);
    	}    	
    	return result;
	}
	
	/**
	 * Marks the base node as migrated; a removed node throws IllegalStateException, which is only
	 * traced.
	 */
	private void setCopiedFlag(Preferences pNode) {
		if (pNode == null) {
			return;
		}
		try {
			pNode.putBoolean(sCOPIED, true);
		} 
		catch(final IllegalStateException ex) {
			ComponentState.trace("Warning in #setCopiedFlag has problem -- " + ex.getMessage());
		}
    }	

	/**
	 * Stores PrefsMgr's date/time from the constructor in the given node, the base node when
	 * working prefs are off, which later launches compare against the system value.
	 */
	private void setDateTime(Preferences px) {
		if (px == null) {
			return;
		}
		
		try {
			px.putLong(sDateTimeKey, PrefsMgr.getPrefsMgr().getDateTime());
		} catch (final IllegalStateException ex) 
		{
			// trace a warning...
			ComponentState.trace("Warning: key \"" + sDateTimeKey + "\" has been removed from Preferences: " + px.absolutePath());
		}
	}
	
	/**
	 * Removes the "menus" child of the dataeditor, output, syntax and workbook doc types under the
	 * base UI node. Each level is checked with nodeExists, so absent nodes are skipped and nothing
	 * is created; a BackingStoreException ends the removal silently. In the constructor this runs
	 * before the first getWorkUserPrefs call, so the working copy built from the base node lacks
	 * these menus.
	 */
	public static void deleteExistingMenus(){
		String userUINodePath = PrefsMgr.getPrefsMgr().getBaseUINodePath();
		Preferences userUINodePrefs = null;
		try{
			//check if the node is existing before do anything
			if(!Preferences.userRoot().nodeExists(userUINodePath)){
				return;
			}
		
			//get the node				
			userUINodePrefs = Preferences.userRoot().node(userUINodePath);
			if (userUINodePrefs.nodeExists("doc_types")) { 
				Preferences docsNode = userUINodePrefs.node("doc_types"); 
				if (docsNode.nodeExists("dataeditor")) {  
					Preferences docTypeNode = docsNode.node("dataeditor");
					if (docTypeNode.nodeExists("menus")) {  
						// Remove menu node.
						Preferences menusNode = docTypeNode.node("menus");
						menusNode.removeNode();
					}
				}
				
				if (docsNode.nodeExists("output")) {  
					Preferences docTypeNode = docsNode.node("output");
					if (docTypeNode.nodeExists("menus")) {  
						// Remove menu node.
						Preferences menusNode = docTypeNode.node("menus");
						menusNode.removeNode();
					}
				}
				
				if (docsNode.nodeExists("syntax")) {  
					Preferences docTypeNode = docsNode.node("syntax");
					if (docTypeNode.nodeExists("menus")) {  
						// Remove menu node.
						Preferences menusNode = docTypeNode.node("menus");
						menusNode.removeNode();
					}
				}
				if (docsNode.nodeExists("workbook")) {  
					Preferences docTypeNode = docsNode.node("workbook");
					if (docTypeNode.nodeExists("menus")) {  
						// Remove menu node.
						Preferences menusNode = docTypeNode.node("menus");
						menusNode.removeNode();
					}
				}
			}
		}catch( BackingStoreException e){
		}
	}
	
	/**
	 * Stores the canonical application.home path under home_sub for a subscription build and under
	 * home_tcd for a React UI build, under both when both hold; nothing is stored when the path
	 * does not exist. An unset property makes new File(null) throw, which is reported.
	 */
	private void setApplicationHome(Preferences pNode) {
		if (pNode == null) {
			return;
		}

		final int len = 0;
		String Home = "";
		try {
			String applicationhome = System.getProperty("application.home");
			File file = new File(applicationhome);
			
			if (file.exists()) {
				Home = file.getAbsoluteFile().getCanonicalPath();
				boolean isReactUI = VersionInfo.IsApplicationReactUI();
				boolean isSubscription = VersionInfo.IsSPSSSubscription();
				if ( isReactUI || isSubscription ) {
					if (isSubscription) {
						pNode.put(sApplicationHome_sub, Home); 
					}
					if (isReactUI) {
						pNode.put(sApplicationHome_tcd, Home);
					}
				}
			}
		}
		catch(final Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

	/**
	 * This method transforms preferences by doing a streaming XSLT process 
	 * on the exported preferences XML.
	 * 
	 * Here is the process: 
	 * 1. export the preferences subtree (user node, or the system prefs)
     * 2. drop the DOCTYPE line from the exported XML
     * 3. apply the given XSLT
     * 4. re-import the result into the preferences.
	 * 
	 * @param relocateUserPrefs      preferences node path to export
	 */
	@SuppressWarnings({ "unused", "resource" })
	private static void transformPreferences( final String relocateUserPrefs, final boolean userPrefs, 
			                                                 final InputStream transformUserXslt) {
		// Four stages run on three new threads plus the caller, joined by pipes: export, DOCTYPE
		// removal, XSLT, and import on the calling thread. Piped streams are written and read on
		// different threads, because one thread doing both can block forever once the pipe's
		// buffer fills.
		try {
	  		// Source Preferences.
			final Preferences prefNode = userPrefs ? 
			 Preferences.userRoot().node(relocateUserPrefs) : getSystemPrefs();
			if( prefNode == null) {
				return;
			}	  		
	     	final PipedOutputStream exportPipeOutputStream = new PipedOutputStream();
	    	    // used to pipe from export
	  		final PipedInputStream exportPipeInputStream = new PipedInputStream(exportPipeOutputStream);

	   		final PipedOutputStream doctypePipeOutputStream = new PipedOutputStream();
	    	    // used to pipe between XSLT and doc type modification thread
	  		final PipedInputStream doctypePipeInputStream = new PipedInputStream(doctypePipeOutputStream);

	   		final PipedOutputStream transformPipeOutputStream = new PipedOutputStream();
	    	    // used to pipe out from XSLT
	  		final PipedInputStream transformPipeInputStream = new PipedInputStream(transformPipeOutputStream);
  		
	  		// Export Preferences thread.
	  		Thread thread = new Thread(
	  			new Runnable() {
	  	    		public void run() {
	  					try {
	  			  			// exportSubtree writes the node and all its descendants as preferences
	  			  			// XML, then closing the pipe signals end of input to the next stage.
	  			  			prefNode.exportSubtree(exportPipeOutputStream);
	  			    		exportPipeOutputStream.flush();
	  			    		exportPipeOutputStream.close();
	  					} catch (IOException e) {
	  						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
	  					} catch (BackingStoreException e) {
	  						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
	  					}
	  	    		}
	  	    	}
	  		,"Export_Preferences");
	  		thread.start();
	  		
	  		// Change DOCTYPE Preferences entry thread.
	  		thread = new Thread(
	  			new Runnable() {
	  	    		public void run() {
	  	    			try {
							// Copies the export line by line, dropping the first line starting
							// with "<!DOCTYPE"; the stylesheet output adds a doctype-system
							// declaration again, so the import still receives one.
							final BufferedReader br = new BufferedReader(new InputStreamReader(exportPipeInputStream, "UTF-8"));
		  	    			String sToWrite = br.readLine();
		  	    			byte[] bbb;
		  	    			int len;
		  	    			// Go to DOCTYPE line, copying the header
		  	    			while (sToWrite != null && !sToWrite.startsWith("<!DOCTYPE")) {
		  	    				// readLine strips line terminators and none are written back, so
		  	    				// the transformer receives the export without its newlines.
		  	    				bbb = sToWrite.getBytes("UTF-8");
		  	    				// Same as bbb.length.
		  	    				len = Array.getLength(bbb);
	 	    					doctypePipeOutputStream.write(bbb, 0, len);
			  			    	sToWrite = br.readLine();
		  	    			}
		  	    			if (sToWrite != null) {
	 	    					// Skip the DOCTYPE line itself
		  	    				sToWrite = br.readLine();
	  					    }
		  			    // Stream the remainder of the preferences XML
		  	    		while (sToWrite != null) {
		  	    				bbb = sToWrite.getBytes("UTF-8");
		  	    				len = Array.getLength(bbb);
	 	    					doctypePipeOutputStream.write(bbb, 0, len);
			  			    	sToWrite = br.readLine();
		  	    			}

	 	    				// Closing the write end lets the transformer see end of input and
	 	    				// finish.
	 	    				exportPipeInputStream.close();
		  			    	doctypePipeOutputStream.flush();
		  			    	doctypePipeOutputStream.close();
		  			      	
						} catch (IOException e) {
							CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						}
	  	    		}
	  	    	}
	  		,"DOCTYPE_Preferences");
	  		thread.start();

	  		// Transform thread.
	  		thread = new Thread(
	  			new Runnable() {
	  	    		public void run() {
	  	    			// external DTD and stylesheet access is disabled
	  					final TransformerFactory transformerFactory = TransformerFactory.newInstance();
	  					transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
	  					transformerFactory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
			      		
			      	    // At most two attempts are made. On success the count is set to 0 so the
			      	    // loop ends; each failure is logged, lowers the count by one and waits 75 ms
			      	    // before the next try.
			      	    int transformNumTries = 2;
			        	while (transformNumTries > 0) {
			        		try {
			      	    		// A new Transformer is made on each try from the same stylesheet
			      	    		// stream.
			      	    		Transformer transformer = transformerFactory.newTransformer(new StreamSource(transformUserXslt));
			    	    		transformer.transform(new StreamSource(doctypePipeInputStream), new StreamResult(transformPipeOutputStream));
			    	    		doctypePipeInputStream.close();
			    	    		transformPipeOutputStream.flush();
			    	    		transformPipeOutputStream.close();
			    	    		transformNumTries = 0;	// no more tries!
			    	    		
			        		}catch (Exception e){
								CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			    	    		transformNumTries--;
			        			try {
									Thread.sleep(75);	// short pause before retrying
								} catch (InterruptedException e1) {
								}
							}
			    		}
			    		// Both pipe ends are closed in every case, so the import always reaches the end of its input.
			    		try {
			    			doctypePipeInputStream.close();
			    			transformPipeOutputStream.close();
			    		} catch (IOException e) {
			    			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			    		}
	  	    		}
	  	    	}
	  		,"Transform_Preferences");
	  		thread.start();

	  		// Main thread to import.
	  	    try {
				// importPreferences blocks until the transform pipe is closed, then creates or
				// merges the nodes named in the XML into the user or system tree its root type
				// selects.
				Preferences.importPreferences(transformPipeInputStream);
	  	    	transformPipeInputStream.close();

			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} catch (InvalidPreferencesFormatException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} catch (IOException e1) {
			// Reached when connecting one of the pipe pairs fails, before any thread starts.
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e1, true);
		}
	}

	/**
	 * Builds an XSLT 1.0 stylesheet that turns every node element named from into one named to,
	 * keeping its children but not its other attributes. A second template copies all other
	 * elements with their attributes, and text passes through XSLT's built-in rule. For from "R"
	 * and to "R 42", <node name="R"> becomes <node name="R 42">.
	 */
	private static InputStream transformUserXSLT(final String from, final String to){
		
		final StringBuffer transformUserXml = new StringBuffer();
		transformUserXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		transformUserXml.append("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">");
		transformUserXml.append("<xsl:output method=\"xml\" encoding=\"UTF-8\" indent=\"no\" doctype-system=\"http://java.sun.com/dtd/preferences.dtd\"/>");
		transformUserXml.append("<xsl:template match=\"node[@name='").append(from).append("']\">");
		transformUserXml.append("<xsl:element name=\"node\">");
		transformUserXml.append("    <xsl:attribute name=\"name\">").append(to).append("</xsl:attribute>");
		transformUserXml.append("    <xsl:apply-templates/>");
		transformUserXml.append("</xsl:element>");
		transformUserXml.append("</xsl:template>");
		
		transformUserXml.append("<xsl:template match=\"*\">");
		transformUserXml.append("  <xsl:copy>");
		transformUserXml.append("    <xsl:copy-of select=\"@*\"/>"); 
		transformUserXml.append("    <xsl:apply-templates/>");
		transformUserXml.append("  </xsl:copy>");
		transformUserXml.append("</xsl:template>");
		
		transformUserXml.append("</xsl:stylesheet>");
		
		try {
			final ByteArrayInputStream transformUserXmlInputStream = new ByteArrayInputStream(transformUserXml.toString().getBytes("UTF-8"));
			return transformUserXmlInputStream;
		} catch (UnsupportedEncodingException e1) {
			// UTF-8 is a charset every Java platform must support, so this empty stream is only a
			// formal fallback.
			return new ByteArrayInputStream(new byte[0]);
		}
	}
	
	/**
	 * Builds a stylesheet that changes the root element's type from system to user and copies
	 * everything else, so the import writes the exported system node into the user tree.
	 */
	private static InputStream transformSystemToUserXSLT(){
		
		final StringBuffer transformUserXml = new StringBuffer();
		transformUserXml.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		transformUserXml.append("<xsl:stylesheet xmlns:xsl=\"http://www.w3.org/1999/XSL/Transform\" version=\"1.0\">");
		transformUserXml.append("<xsl:output method=\"xml\" encoding=\"UTF-8\" indent=\"no\" doctype-system=\"http://java.sun.com/dtd/preferences.dtd\"/>");
		transformUserXml.append("<xsl:template match=\"root[@type='system']\">");
		transformUserXml.append("<xsl:element name=\"root\">");
		transformUserXml.append("    <xsl:attribute name=\"type\">").append("user").append("</xsl:attribute>");
		transformUserXml.append("    <xsl:apply-templates/>");
		transformUserXml.append("</xsl:element>");
		transformUserXml.append("</xsl:template>");
		
		transformUserXml.append("<xsl:template match=\"*\">");
		transformUserXml.append("  <xsl:copy>");
		transformUserXml.append("    <xsl:copy-of select=\"@*\"/>"); 
		transformUserXml.append("    <xsl:apply-templates/>");
		transformUserXml.append("  </xsl:copy>");
		transformUserXml.append("</xsl:template>");
		
		transformUserXml.append("</xsl:stylesheet>");
		
		try {
			final ByteArrayInputStream transformUserXmlInputStream = new ByteArrayInputStream(transformUserXml.toString().getBytes("UTF-8"));
			return transformUserXmlInputStream;
		} catch (UnsupportedEncodingException e1) {
			return new ByteArrayInputStream(new byte[0]);
		}
	}

	// Waits (up to 1000 retries) for the busy flag on the parent preferences node
	// to be cleared by another process, then sets it.
	
	private static void lockPreferences() {
		int countRetries = 1000;
		// we lock on the parent node of the base user prefs
		Preferences lockParentPrefs = PrefsMgr.getPrefsMgr().getBaseUserPrefs().parent();	
		try {
			// sync before each read picks up a flag written by another process.
			lockParentPrefs.sync();
			// At most 1000 waits of 50 ms, about 50 seconds, after which the flag is taken even if
			// it is still set; an interrupted sleep skips that round's sync but still uses up a
			// retry.
			while ((countRetries > 0) && lockParentPrefs.getBoolean(lockkey, false)) {
				countRetries--;
				try {
					Thread.sleep(50);	// 50 millisecond pause
					lockParentPrefs.sync();
				} catch (InterruptedException e) {
					;	// the retry count bounds the wait
				}
			}
			// Set and synced at once so other processes see the node as busy.
			lockParentPrefs.putBoolean(lockkey, true);
			lockParentPrefs.sync();

		} catch (BackingStoreException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}
	
	/**
	 * Clears the busy flag on the same parent node and syncs it so a waiting process can proceed.
	 */
	private static void unlockPreferences() {
		Preferences unlockParentPrefs = PrefsMgr.getPrefsMgr().getBaseUserPrefs().parent();
		unlockParentPrefs.putBoolean(lockkey, false);
		try {
			unlockParentPrefs.sync();
		} catch (BackingStoreException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
	}

}
