/*
 * Exposes application-level scripting operations by turning each call into work on the client's
 * document managers (output, syntax, data), the application manager and an ISpssApplication
 * backend. Nearly every method wraps its work in a try block and sends any Throwable to
 * COMExceptionUtil.handleGenericSpsswinError. Before that, it builds a COMException from a
 * localized resource bundle for the failures it recognises. The document openers share one path:
 * validate the file, refuse or decrypt encrypted content, open it through the matching manager,
 * wait for the UI or backend, then wrap the result in an Spss*Doc object. The command runners
 * share a guard that refuses to wait while a SCRIPT-syntax run is in progress.
 */
package com.qualara.java_client.core.script.COM.spsswin;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.IDataDocumentUIAgent;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DacType;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.COM.COMException;
import com.qualara.java_client.core.script.COM.COMExceptionUtil;
import com.qualara.java_client.core.script.COM.COMScriptingUtility;
import com.qualara.java_client.core.script.COM.res.COMErrorCodes;
import com.qualara.java_client.core.script.COM.res.COMResBundle;
import com.qualara.java_client.core.script.COM.res.COMwCodes;
import com.qualara.java_client.core.script.ScriptObject;
import com.qualara.java_client.core.script.ScriptingUtil;
import com.qualara.java_client.core.script.base.IDocumentEnumerator;
import com.qualara.java_client.core.script.base.ISpssApplication;
import com.qualara.java_client.core.script.base.SpssApplication;
import com.qualara.java_client.core.script.cps.res.CPSErrorCodes;
import com.qualara.java_client.core.script.cps.res.CPSResBundle;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.uitools.util.PASWFileUtil;

import java.io.File;
import java.util.ResourceBundle;
import java.util.prefs.BackingStoreException;

/**
 * The backend reference is the only state this class holds. Managers are fetched through their
 * static accessors on every call, and each successful open, create or lookup builds a new wrapper
 * object, so repeated calls for the same document yield distinct wrappers.
 */
public class SpssApp extends ScriptObject implements ISpssApp{

	/**
	 * Backend used for command execution, include and insert runs, document enumeration, the busy
	 * flag and the options string; every other operation bypasses it and talks to the managers or
	 * AppMgr directly.
	 */
	private ISpssApplication mSpssApplication = null;

	/**
	 * No-arguments constructor; uses the shared application instance.
	 */
	public SpssApp() {
		mSpssApplication = SpssApplication.getInstance();
	}

	/**
	 * Uses the supplied backend instead of the shared instance, so commands and queries from this
	 * object go to whichever backend the caller chose.
	 */
	public SpssApp( ISpssApplication spssApplication) {
		mSpssApplication = spssApplication;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#ExecuteCommands(java.lang.String, boolean)
	 */
	public void ExecuteCommands(String commands, boolean wait) throws COMException {		
		try {
			ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
			boolean isRunSCRIPTSyntax = scriptEngine.getIsRunSCRIPTSyntax(); 
			// While a script started from SCRIPT syntax is running, a waiting call is refused with
			// ERR_CPS_UnableCallRunSyntax; with wait false the commands are still submitted.
			if( isRunSCRIPTSyntax && wait ){
				ResourceBundle cpsResBundle = 
					CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.getIntValue();
				String errorMessage = CoreResUtil.getString(cpsResBundle, CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
				COMException comException = new COMException(errorCode, errorMessage);
				// This COMException is raised inside the try block, so it reaches the Throwable
				// catch below and passes through handleGenericSpsswinError rather than propagating
				// directly.
				throw comException;
			}
			// A null command string skips the submission, but when wait is true the synchronising
			// command is still sent; for example ExecuteCommands(null, true) makes only the _SYNC.
			// call.
			if( commands != null ){
				// The text is converted from the caller's system string form into a Java string
				// before the backend sees it; the synchronising command below goes through the
				// same conversion.
				String javaCmds = COMScriptingUtility.convertSystemStrToJava(commands);
				mSpssApplication.executeCommands(javaCmds, wait);
			}
			//If wait is true, pass the "_SYNC." command so that SPSS blocks
			//until the queued commands have completed.
			if( wait )
			{
				String syncCmd = COMScriptingUtility.convertSystemStrToJava("_SYNC.");
				// Sent with wait true whatever the caller passed, so this step itself blocks; for
				// example ExecuteCommands("FREQ x.", true) makes two backend calls, first the
				// commands and then _SYNC., both with wait true.
				mSpssApplication.executeCommands(syncCmd, true);
			}
		}
		catch( Throwable t ){
			// Any failure, including the refusal built above, is delegated here; the method
			// returns nothing, so no fallback value follows.
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#getDocuments()
	 */
	public ISpssDocuments getDocuments() throws COMException {
		try {
			// The backend supplies the enumerator; a null enumerator is passed back to the caller
			// as null, not as an empty collection wrapper.
			IDocumentEnumerator documentEnumerator = mSpssApplication.getDocuments();
			if( documentEnumerator == null ){
				return null;
			}
			return new SpssDocuments( documentEnumerator );
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		// Reached only when handleGenericSpsswinError returns normally instead of throwing; the
		// same applies to the fallback returns in the other methods.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#getOptions()
	 */
	public ISpssOptions getOptions() throws COMException {
		try {
			// Each call builds a fresh SpssOptions object; no options instance is cached on this
			// class.
			return new SpssOptions();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#getCurrentDirectory()
	 */
	public String getCurrentDirectory() throws COMException {
		try {
			// Reads the working directory recorded by AppMgr, which setCurrentDirectory updates
			// after its cd command has run.
			return AppMgr.getCurrentWorkingDir();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return "";
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#setCurrentDirectory(java.lang.String)
	 */
	public void setCurrentDirectory(String newDir) throws COMException {
		try{
			// Builds a command of the form cd '<path>'. and runs it with wait true; for example
			// newDir /tmp/it's becomes cd '/tmp/it''s'. so the apostrophe cannot end the quoted
			// string early.
			StringBuilder stringBuilder = new StringBuilder();
			stringBuilder.append("cd '");
			//double any apostrophe so the path stays inside the quoted syntax string
			stringBuilder.append(newDir == null ? null : newDir.replace("'", "''"));
			stringBuilder.append("'");
			stringBuilder.append(".");
			ExecuteCommands(stringBuilder.toString(), true);
			// AppMgr is updated only after ExecuteCommands returns, and it stores newDir as
			// passed, without the doubled apostrophes used in the command text.
			AppMgr.setCurrentWorkingDir(newDir);
		}
		catch( IllegalArgumentException illegalArgumentException ){
			ResourceBundle comResBundle = 
				CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_InvalidDirectoryPath.toString()); 
			COMException comException = new COMException(errorCode, errorMessage);
			throw comException;
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#getAlerts()
	 */
	public boolean getAlerts() throws COMException {
		try {
			return AppMgr.getAppMgr().alertsEnabled();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#setAlerts(boolean)
	 */
	public void setAlerts(boolean alert) throws COMException {
		try {
			// The flag is inverted before it is passed on: setAlerts(true) calls
			// registerCoreErrorHandler(false) and setAlerts(false) calls
			// registerCoreErrorHandler(true).
			AppMgr.getAppMgr().registerCoreErrorHandler(!alert);	//Inform AppMgr to handle alerts internally.
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenOutputDoc(java.lang.String)
	 */
	public ISpssOutputDoc OpenOutputDoc(String fileName)
			throws COMException {
		// Rejects the path in stages, each with a localized COMException: a null name, then a path
		// that is not a readable regular file, then an encrypted output file; only after all three
		// checks pass is the output manager asked to open it.
		try {
			File file = null;
			try
			{
				// The java.io.File constructor throws NullPointerException for a null path, which
				// is how a null fileName is detected here.
				file = new File(fileName); 
			}
			catch ( NullPointerException nullPointerException )
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			// Directories, missing files and unreadable files all fail this test and are reported
			// as a generic document-opening failure.
			if ((!file.isFile())||(!file.canRead()))
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			else
			{
				//check if file is encrypted (as opposed to decrypted while in tmp)
				if(OutputCrypt.isEncrypted(file.getAbsolutePath()))
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					// The NoPassword code, unlike the generic opening-failure code, marks the file
					// as encrypted, so a caller can tell the cases apart and retry with
					// OpenOutputDocWithPassword.
					int errorCode = COMErrorCodes.ERR_COM_NoPassword.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_NoPassword.toString()); 
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}

				IOutputDocument spvdoc = null;
				//initiate opening the document
				spvdoc = OutputManager.getOutputManager().openDocument(file,false);

				//wait for output file to open before reporting back caller.
				ScriptingUtil.waitForUI();

				// A null document after the UI wait is turned into an opening-failure error,
				// whereas the password variant returns null in the same situation.
				if(spvdoc==null)
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}
				else
				{
					return new SpssOutputDoc(spvdoc);
				}
			}

		}
		catch( Throwable t ){
			// Every COMException built above is raised inside this try block, so each one passes
			// through handleGenericSpsswinError before anything reaches the caller.
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenOutputDocWithPassword(java.lang.String, java.lang.String)
	 */
	public ISpssOutputDoc OpenOutputDocWithPassword(String fileName,
			String password) throws COMException {
		// Validates the path as OpenOutputDoc does. For an encrypted file, it then decrypts into a
		// temporary .spv file, opens the original together with the decrypted copy, and attaches
		// the password that worked to the resulting document.
		try {
			File file = null;
			try
			{
				file = new File(fileName); 
			}
			catch ( NullPointerException nullPointerException )
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			if ((!file.isFile())||(!file.canRead()))
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			else
			{
				//check if file is encrypted
				if(!OutputCrypt.isEncrypted(file.getAbsolutePath()))
				{
					// Unencrypted files ignore the password and take the plain open path, with its
					// own checks and UI wait.
					return(this.OpenOutputDoc(fileName));
				}

				// Create temp file to store decryption result.
				String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();

				// The temporary file is created in the temp directory configured in preferences,
				// with prefix decrypt and suffix .spv.
				File decryptFile = 
						PASWFileUtil.createTempFile("decrypt", ".spv", new File(tmpDir));
				
				// Get the name of the decrypt file
				String decryptFileName = decryptFile.getAbsolutePath();
				// deleteOnExit guarantees removal at JVM exit if a later step throws before the
				// explicit delete further down.
				decryptFile.deleteOnExit();

				// The first decryption attempt uses the password exactly as supplied.
				if(!OutputCrypt.decrypt(password,fileName, decryptFileName))
				{
					//try decrypt with the password encrypted in the same way SPSS encrypts
					PassEncrypt pe = new PassEncrypt();
					// Second attempt: the supplied text, taken as bytes in the platform default
					// charset, is decoded by PassEncrypt and read as UTF-8. The decoded value then
					// overwrites password, so the value later stored on the document is whichever
					// form succeeded.
					byte[] responseBytes = pe.decryptPrintableString(password.getBytes());
					password = new String(responseBytes,"UTF-8");
					if(!OutputCrypt.decrypt(password,fileName, decryptFileName))
					{
						ResourceBundle comResBundle = 
							CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
									CoreResUtil.getLocale());
						// Both attempts failed, so the WrongPassword code is used; the temporary
						// file is left for deleteOnExit to remove.
						int errorCode = COMErrorCodes.ERR_COM_WrongPassword.getIntValue();
						String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_WrongPassword.toString()); 
						COMException comException = new COMException(errorCode, errorMessage);
						throw comException;
					}
				}

				// The manager receives both the original file and the decrypted copy; the copy is
				// deleted as soon as this call returns.
				IOutputDocument spvDoc = OutputManager.getOutputManager().openDocument(file,decryptFile, null, false);

				decryptFile.delete();


				// Unlike OpenOutputDoc, a null document here yields a null result rather than an
				// error, and no password is stored.
				if ((spvDoc==null)||(password==null))
				{
					return null;
				}

				// Stores the password form that successfully decrypted the file on the opened
				// document.
				spvDoc.setPassword(password,false);

				return new SpssOutputDoc(spvDoc);
			}

		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenSyntaxDoc(java.lang.String)
	 */
	public ISpssSyntaxDoc OpenSyntaxDoc(String fileName) throws COMException {
		// Applies the same checks as OpenOutputDoc, but tests encryption with SyntaxCrypt and
		// opens through the syntax manager.
		try {
			File file = null;
			try
			{
				file = new File(fileName); 
			}
			catch ( NullPointerException nullPointerException )
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			if ((!file.isFile())||(!file.canRead()))
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			else
			{
				//check if file is encrypted (as opposed to decrypted while in tmp)
				if(SyntaxCrypt.isEncrypted(file.getAbsolutePath()))
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					// Encrypted syntax files must be opened with OpenSyntaxDocEx; this NoPassword
					// code signals that case to the caller.
					int errorCode = COMErrorCodes.ERR_COM_NoPassword.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_NoPassword.toString()); 
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}

				// The second argument is fixed at false here, unlike OpenDocument, which passes
				// the caller's fVisible flag for syntax files.
				ISyntaxDocument spsdoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, false);

				//wait for syntax file to open before reporting back caller.
				ScriptingUtil.waitForUI();

				if(spsdoc==null)
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}
				else
				{
					return new SpssSyntaxDoc(spsdoc);
				}
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenSyntaxDocEx(java.lang.String, java.lang.String)
	 */
	public ISpssSyntaxDoc OpenSyntaxDocEx(String fileName, String password)
			throws COMException {
		// Syntax counterpart of OpenOutputDocWithPassword: the same validation, the same two-step
		// password attempt and the same temporary-file handling, but with SyntaxCrypt, a .sps
		// temporary file and the syntax manager.
		try {
			File file = null;

			try
			{
				file = new File(fileName); 
			}
			catch ( NullPointerException nullPointerException )
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			if ((!file.isFile())||(!file.canRead()))
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			else
			{
				//check if file is encrypted
				if(!SyntaxCrypt.isEncrypted(file.getAbsolutePath()))
				{
					// Plain syntax files go through OpenSyntaxDoc, and the password is not used.
					return(this.OpenSyntaxDoc(fileName));
				}

				// Create temp file to store decryption result.
				String tmpDir = PrefsMgr.getPrefsMgr().getTempPath();
				
				File decryptFile = 
						PASWFileUtil.createTempFile("decrypt", ".sps", new File(tmpDir));
				String decryptFileName = decryptFile.getAbsolutePath();

				// Registered before decryption so the decrypted syntax is removed at exit even if
				// an error stops the method before the explicit delete.
				decryptFile.deleteOnExit();

				if(!SyntaxCrypt.decrypt(password,fileName, decryptFileName))
				{
					//try decrypt with the password encrypted in the same way SPSS encrypts
					PassEncrypt pe = new PassEncrypt();
					// Same fallback as the output variant: the password text is decoded with
					// PassEncrypt and retried, and the decoded form replaces password for the rest
					// of the method.
					byte[] responseBytes = pe.decryptPrintableString(password.getBytes());
					password = new String(responseBytes,"UTF-8");
					if(!SyntaxCrypt.decrypt(password,fileName, decryptFileName))
					{
						ResourceBundle comResBundle = 
							CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
									CoreResUtil.getLocale());
						int errorCode = COMErrorCodes.ERR_COM_WrongPassword.getIntValue();
						String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_WrongPassword.toString()); 
						COMException comException = new COMException(errorCode, errorMessage);
						throw comException;
					}
				}

				ISyntaxDocument spssdocument = 
					SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, decryptFile, false);
				// Deleted as soon as the syntax manager has opened the document from it.
				decryptFile.delete();

				// A null document returns null without an error and without storing the password.
				if (spssdocument==null)
				{
					return null;
				}

				spssdocument.setPassword(password,false);
				return new SpssSyntaxDoc(spssdocument);
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenDataDoc(java.lang.String)
	 */
	public ISpssDataDoc OpenDataDoc(String fileName) throws COMException {
		// Data files are classified by the data-access layer rather than by SyntaxCrypt or
		// OutputCrypt: the container is filled with the path and marked as not pasted, and DacMgr
		// then picks the access type.
		try {
			File file = new File(fileName); 

			DataAccessContainer dac = new DataAccessContainer();
			dac.setDataSpec(file.getPath());
			dac.setIsPaste(false);
			Boolean success = DacMgr.getDacMgr().determineDacForSource(dac);
			// An unrecognised source becomes an IllegalArgumentException, which the dedicated
			// catch below turns into a document-opening failure.
			if(success==false){throw new IllegalArgumentException();}

			DacType dacType = dac.getDacType();
			// Only the two encrypted access types are refused here, with the NoPassword code
			// pointing callers to OpenDataDocWithPassword; every other type is opened directly.
			if(dacType == DacType.DAC_CRYPT_SAV ||
					dacType ==  DacType.DAC_CRYPT_ZSAV){
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMErrorCodes.ERR_COM_NoPassword.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_NoPassword.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			IDataDocument spsdoc = null;
			//initiate opening the document
			spsdoc = DataMgr.getDataMgr().openDocument(file);

			// Data opening waits on the backend rather than the UI, unlike the output and syntax
			// openers.
			ScriptingUtil.waitForBackend();

			// A null document returns null rather than raising an error.
			if(spsdoc==null)
			{
				return null;
			}
			else
			{
				return new SpssDataDoc(spsdoc);
			}
		}
		catch( IllegalArgumentException illegalArgumentException ){
			// This COMException is thrown from a catch clause, so it bypasses the Throwable
			// handler and reaches the caller directly. The NoPassword error above is raised inside
			// the try and does go through the handler.
			ResourceBundle comResBundle = 
				CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
			COMException comException = new COMException(errorCode, errorMessage);
			throw comException;
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#OpenDataDocWithPassword(java.lang.String, java.lang.String)
	 */
	public ISpssDataDoc OpenDataDocWithPassword(String fileName, String password)
			throws COMException {
		// Classifies the file the same way as OpenDataDoc. Every access type other than the two
		// plain ones is then opened with the password, with the scripting flags set around the
		// attempt.
		try {
			File file = new File(fileName); 

			//check if file is encrypted
			DataAccessContainer dac = new DataAccessContainer();
			dac.setDataSpec(file.getPath());
            dac.setIsPaste(false); // tell the DAC it's not coming from clipboard
			Boolean success = DacMgr.getDacMgr().determineDacForSource(dac);
			if(success==false){throw new IllegalArgumentException();}

			DacType dacType = dac.getDacType();
			// Plain SAV and ZSAV sources ignore the password and go through OpenDataDoc; every
			// other recognised type, not only the encrypted ones, continues to the password open.
			if(dacType == DacType.DAC_SAV ||
					dacType ==  DacType.DAC_ZSAV){
				return(this.OpenDataDoc(fileName));
			}

			// Both scripting flags are set before the open; only the run-via-scripting flag is
			// cleared afterwards, while the valid-password flag stays true.
			ScriptingUtil.setIsValidPassword(true);
			ScriptingUtil.setIsRunViaScripting(true);


			IDataDocument spsdoc = 
				DataMgr.getDataMgr().openDocumentWithPassword(file, password, false);

			// If the first attempt returns null, the open is retried once with the third argument
			// true. For example, a null first result and a non-null second result give a document,
			// while two nulls fall through to the WrongPassword error.
			if(spsdoc==null)
			{
				spsdoc = DataMgr.getDataMgr().openDocumentWithPassword(file, password, true);
			}
			ScriptingUtil.setIsRunViaScripting(false);

			if(spsdoc==null)
			{
				ResourceBundle comResBundle = 
					CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = COMErrorCodes.ERR_COM_WrongPassword.getIntValue();
				String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_WrongPassword.toString()); 
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}

			// The backend wait comes after the null check, so a failed open reports its error at
			// once without waiting.
			ScriptingUtil.waitForBackend();

			return new SpssDataDoc(spsdoc);
		}
		catch( IllegalArgumentException illegalArgumentException ){
			// As in OpenDataDoc, an unrecognised source is reported as an opening failure thrown
			// straight to the caller.
			ResourceBundle comResBundle = 
				CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
						CoreResUtil.getLocale());
			int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
			String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_DocumentOpeningFailed.toString()); 
			COMException comException = new COMException(errorCode, errorMessage);
			throw comException;
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#NewOutputDoc()
	 */
	public ISpssOutputDoc NewOutputDoc() throws COMException {
		try {
			// Asks the output manager for a new document with its flag set to true; a null result
			// is passed back as null, and no UI wait follows.
			IOutputDocument spvDoc = OutputManager.getOutputManager().newDocument(true);
			if(spvDoc==null)
			{
				return null;
			}
			else 
			{
				return new SpssOutputDoc(spvDoc);
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#NewSyntaxDoc()
	 */
	public ISpssSyntaxDoc NewSyntaxDoc() throws COMException {
		try {
			// Unlike NewOutputDoc, the syntax manager is called with false; the wrapper is built
			// immediately, without waiting for the UI.
			ISyntaxDocument syntaxDoc = SyntaxMgr.getSyntaxMgr().newSyntaxDocument(false);
			if(syntaxDoc==null)
			{
				return null;
			}
			else 
			{
				return new SpssSyntaxDoc(syntaxDoc);
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/**
	 * Creates an empty data document through the data manager and wraps it, returning null when
	 * the manager yields none.
	 */
	public ISpssDataDoc NewDataDoc() throws COMException {
		try {
			IDataDocument dataDoc = DataMgr.getDataMgr().newDocument();
			if(dataDoc==null)
			{
				return null;
			}
			else 
			{
				return new SpssDataDoc(dataDoc);
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;

	}		
	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#GetDesignatedOutputDoc()
	 */
	public ISpssOutputDoc GetDesignatedOutputDoc() throws COMException {
		try {
			// Wraps whichever output document the manager currently designates, or returns null
			// when it reports none.
			IOutputDocument iOutputDocument = OutputManager.getOutputManager().getDesignatedDocument();
			if( iOutputDocument == null ){
				return null;
			}
			return new SpssOutputDoc( iOutputDocument );
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#GetOutputDocFromName(java.lang.String)
	 */
	public ISpssOutputDoc GetOutputDocFromName(String name) throws COMException {
		try {
			// Looks the document up by name in the output manager; a null lookup result is
			// returned as null rather than raised as an error.
			IOutputDocument iOutputDocument = OutputManager.getOutputManager().getDocumentFromName(name);
			if( iOutputDocument == null ){
				return null;
			}
			return new SpssOutputDoc( iOutputDocument );
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#GetDesignatedSyntaxDoc()
	 */
	public ISpssSyntaxDoc GetDesignatedSyntaxDoc() throws COMException {
		try {
			// Syntax counterpart of GetDesignatedOutputDoc, with the same null handling.
			ISyntaxDocument iSyntaxDocument = SyntaxMgr.getSyntaxMgr().getDesignatedDocument();
			if( iSyntaxDocument == null ){
				return null;
			}
			return new SpssSyntaxDoc( iSyntaxDocument );
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#ExecuteInclude(java.lang.String, boolean)
	 */
	public void ExecuteInclude(String syntax, boolean wait)
			throws COMException {
		try {
			ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
			boolean isRunSCRIPTSyntax = scriptEngine.getIsRunSCRIPTSyntax(); 
			// Same SCRIPT-syntax guard as ExecuteCommands, so a waiting include is refused while
			// such a run is active.
			if( isRunSCRIPTSyntax && wait ){
				ResourceBundle cpsResBundle = 
					CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.getIntValue();
				String errorMessage = CoreResUtil.getString(cpsResBundle, CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			boolean isFile = true;
			// Delegates to the backend's insert routine with the second and third flags true and
			// the fourth false, passing wait through. Unlike ExecuteCommands, no text conversion
			// is done and no extra synchronising command is sent.
			mSpssApplication.ExecuteInsert(syntax, isFile, true, false, wait);
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}		
	}


	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#IsBusy()
	 */
	public boolean IsBusy() throws COMException {
		try {
			// Reports the backend's busy flag; false is returned only if the error handler returns
			// normally.
			return mSpssApplication.isSPSSBusy();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#Quit()
	 */
	public void Quit() throws COMException {
		//make sure that all active scripts have completed running.
		while (ScriptEngine.getScriptEngine().isAnyScriptProcessAlive()) {
			// Polls every 10 ms until no script process is alive. An InterruptedException does not
			// end the wait; the loop simply checks again, so Quit blocks for as long as any script
			// keeps running.
			try {
				Thread.sleep(10);
			} catch (InterruptedException ie) {
			}
		}

		ScriptingUtil.disregardSave(); // make sure no dialog box comes up

		// Close the session data on a separate thread when the processor is idle.
		try {
			// Closing happens only when the processor is idle; if it is busy, Quit returns without
			// scheduling any close.
			if (!ComponentState.getProcessorBusy()) {
				// The close runs on a new thread that Quit does not join, so the caller regains
				// control before the session data is closed.
				Thread t = new Thread(new Runnable() {
					public void run() {
						AppMgr.getAppMgr().closeSessionData(false);
					}
				}); 
				t.start();
			} 
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#Interrupt()
	 */
	public void Interrupt() throws COMException {
		try{
			// Interruption goes through the output manager, not through the backend held by this
			// object.
			OutputManager.getOutputManager().interruptProcessor();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}		
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.core.script.COM.spsswin.ISpssApp#SpssInfo()
	 */
	public ISpssInfo SpssInfo() throws COMException {
		try{
			// Builds a new SpssInfo object on every call.
			return new SpssInfo();
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return null;
	}

	/*
	 * Opens a data (.sav), output (.spv) or syntax document, depending on the file extension.
	 */
	public boolean OpenDocument(String fileName, boolean fVisible)
	throws COMException{
		// Dispatch uses an exact, case-sensitive suffix match: names ending in .sav go to the data
		// manager, names ending in .spv go to the output manager, and every other name goes to the
		// syntax manager.
		try{
			if(fileName.endsWith(".sav")){
				// An IllegalArgumentException from the data open is absorbed here, and control
				// falls through to the final return false instead of an error.
				try{
					// The fVisible flag is not passed to the data manager; only the output and
					// syntax branches use it.
					IDataDocument spsdoc = DataMgr.getDataMgr().openDocument(new File(fileName));
					ScriptingUtil.waitForUI();
					// Returns whether a document came back, so a null open result is reported as
					// false rather than as an exception.
					return (spsdoc!=null);
				}
				catch( IllegalArgumentException e){
					//It is possible that this data file can't be open (e.g. it is encrypted.)
				}
			}
			else if(fileName.endsWith(".spv")){
				IOutputDocument spvdoc = OutputManager.getOutputManager().openDocument(new File(fileName), fVisible);
				ScriptingUtil.waitForUI();
				return (spvdoc!=null) ;
			}
			else {
				ISyntaxDocument spsdoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(new File(fileName), fVisible);
				ScriptingUtil.waitForUI();
				return (spsdoc!=null) ;
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}

		// Reached after an absorbed IllegalArgumentException, or when the error handler returns
		// normally.
		return false;
	}
	
	/*
	 * String GetSPSSPath()
		 Gets SPSS path.
	 */
	public String GetSPSSPath() throws COMException 
	{
		try
		{
			// Reads the application.home system property; when it is unset, System.getProperty
			// returns null, and that null is returned rather than the empty fallback.
			String path = System.getProperty("application.home");
			return path;
		}
		catch(Throwable t)
		{
			COMExceptionUtil.handleGenericSpsswinError(t);
			return"";
		}	
	}
	
     ////////////////////////////////////////////////////////////////////////
	 //      getToolbarVisible
	 //   Utility method to determine if any document (or none) contains
	 //    a toolbar agent and redirect the request there. "Distributed" methods.
	 //

	public boolean getToolbarVisible(String toolbarname) throws COMException 
	{ 
		// Default answer when no open document of any kind has a UI agent to ask.
		boolean stateToGet = false;
		try{
			// Documents are asked in a fixed order: data first, then output, then syntax. The
			// first one with a non-null UI agent decides the result. For example, a data document
			// without an agent goes to handleUIAgentError, and if that returns, an output document
			// whose agent reports true makes the method return true.
			final int cnt1 = DataMgr.getDataMgr().dataSourceCount();
			for(int i = 0; i< cnt1; i++)
			{
				IDataDocument dD=DataMgr.getDataMgr().getDataDocument(i);
				// The cast assumes each data document's UI agent implements IDataDocumentUIAgent;
				// a mismatch raises ClassCastException, which the Throwable catch passes to the
				// error handler.
				IDataDocumentUIAgent agent1= (IDataDocumentUIAgent) dD.getUIAgent(); 
				if(agent1!=null)
				{
					boolean state = agent1.getToolbarVisible(toolbarname);
					return state;			// first document to report gives the state
				}
				else
					COMExceptionUtil.handleUIAgentError();			}

			final int cnt2 = OutputManager.getOutputManager().getOutputDocumentCount();
			for(int i = 0; i< cnt2; i++)
			{
				IOutputDocument dO=OutputManager.getOutputManager().getOutputDocument(i);
				IOutputDocumentUIAgent agent2= (IOutputDocumentUIAgent) dO.getUIAgent(); 
				if(agent2!=null)
				{
					boolean state = agent2.getToolbarVisible(toolbarname);
					return state;			// first document to report gives the state
				}
				else
					COMExceptionUtil.handleUIAgentError();
			}

			final int cnt3 = SyntaxMgr.getSyntaxMgr().syntaxDocumentCount();
			for(int i = 0; i< cnt3; i++)
			{
				ISyntaxDocument dP=SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i);
				ISyntaxDocumentUIAgent agent3= (ISyntaxDocumentUIAgent) dP.getUIAgent(); 
				if(agent3!=null)
				{
					boolean state = agent3.getToolbarVisible(toolbarname);
					return state;			// first document to report gives the state
				}
				else
					COMExceptionUtil.handleUIAgentError();
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return stateToGet;
	}

	public void setToolbarVisible(String toolbarname, boolean stateToSet) 
	throws COMException 
	{
		try{
			////////////////////////////////////////////////////////////////////////
			// The supplied state gets applied to *ALL* toolbars for the given 
			//  toolbar name associated with any document 
			//  that has a toolbar agent.
			//
			final int cnt1 = DataMgr.getDataMgr().dataSourceCount();
			// Documents with a null UI agent are skipped silently here, unlike getToolbarVisible,
			// which reports them through handleUIAgentError.
			for(int i = 0; i< cnt1; i++)
			{
				IDataDocument dD=DataMgr.getDataMgr().getDataDocument(i);
				IDataDocumentUIAgent agent1= (IDataDocumentUIAgent) dD.getUIAgent(); 
				try{
					if(agent1!=null)
					{
						agent1.setToolbarVisible(toolbarname,stateToSet);		
					}			
				}
				catch(BackingStoreException ex)
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());
					COMException comException = new COMException(errorCode, errorMessage);
					// A BackingStoreException from saving toolbar state becomes a COMException
					// thrown inside the outer try. The Throwable catch then passes it to the error
					// handler, and the remaining documents are not visited.
					throw comException;
				}
			}

			// The order here is data, syntax, output, which differs from the data, output, syntax
			// order used when reading the state.
			final int cnt3 = SyntaxMgr.getSyntaxMgr().syntaxDocumentCount();
			for(int i = 0; i< cnt3; i++)
			{
				ISyntaxDocument dP=SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i);
				ISyntaxDocumentUIAgent agent3= (ISyntaxDocumentUIAgent) dP.getUIAgent(); 
				try{
					if(agent3!=null)
					{
						agent3.setToolbarVisible(toolbarname,stateToSet);		
					}			
				}
				catch(BackingStoreException ex)
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle,COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}
			}

			final int cnt2 = OutputManager.getOutputManager().getOutputDocumentCount();
			for(int i = 0; i< cnt2; i++)
			{
				IOutputDocument dO=OutputManager.getOutputManager().getOutputDocument(i);
				IOutputDocumentUIAgent agent2= (IOutputDocumentUIAgent) dO.getUIAgent(); 
				try{
					if(agent2!=null)
					{
						agent2.setToolbarVisible(toolbarname,stateToSet);		
					}			
				}
				catch(BackingStoreException ex)
				{
					ResourceBundle comResBundle = 
						CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
								CoreResUtil.getLocale());
					int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
					String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_ToolBarStateSetFailed.toString());
					COMException comException = new COMException(errorCode, errorMessage);
					throw comException;
				}
			}
		}
		catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}
	
	public ISpssDraftDoc OpenDraftDoc(String draftDoc) throws COMException {
		// Draft documents are not supported: each draft method builds and throws a
		// MethodNotSupported COMException at once, outside any try block, so it reaches the caller
		// without passing through the generic handler.
		ResourceBundle comResBundle = 
			CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()); 
		COMException comException = new COMException(errorCode, errorMessage);
		throw comException;
	}
	/**
	 * Same unconditional MethodNotSupported error as OpenDraftDoc.
	 */
	public ISpssDraftDoc NewDraftDoc() throws COMException {
		ResourceBundle comResBundle = 
			CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()); 
		COMException comException = new COMException(errorCode, errorMessage);
		throw comException;
	}
	/**
	 * Same unconditional MethodNotSupported error as OpenDraftDoc.
	 */
	public ISpssDraftDoc GetDesignatedDraftDoc() throws COMException {
		ResourceBundle comResBundle = 
			CoreResUtil.getBundle(COMResBundle.getDefaultResourceBundleName(), 
					CoreResUtil.getLocale());
		int errorCode = COMwCodes.COM_wCodes_WinOpsException_kUnknownError.getIntValue();
		String errorMessage = CoreResUtil.getString(comResBundle, COMErrorCodes.ERR_COM_MethodNotSupported.toString()); 
		COMException comException = new COMException(errorCode, errorMessage);
		throw comException;
	}
	
	public String ScriptParameter(long nParameterIndex) throws COMException{
		try{

			return AppMgr.getScriptParameter();
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return "";   
	}
	
	public void ReturnValue(String value) throws COMException{
		try{
		    AppMgr.setScriptReturnValue(value);
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}			
	}

	public String GetSPSSVersion() throws COMException{
		try{
			return VersionInfo.getVersionString();   
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return "";   
	}
	
	public String GetSPSSOptions() throws COMException{
		try{
			// The options string comes from the backend, not from the preference manager.
			return mSpssApplication.getSPSSOptions();
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return "";
	}
	
	public String GetOutputLanguage() throws COMException{
		try{

			// Returns the fixed default output-language constant from PrefDefaults; the current
			// preference value is not consulted.
			return PrefDefaults.DEF_DEFAULT_OLANG;
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
		return "";
	}

	/**
	 * Applies the same SCRIPT-syntax guard as ExecuteCommands and ExecuteInclude, then passes all
	 * five arguments unchanged to the backend, with no text conversion and no synchronising
	 * command.
	 */
	public void ExecuteInsert(String insert, boolean isSyntax, boolean simple, boolean requireDocumentOpen, boolean wait) throws COMException {
		try{
			ScriptEngine scriptEngine = ScriptEngine.getScriptEngine();
			boolean isRunSCRIPTSyntax = scriptEngine.getIsRunSCRIPTSyntax(); 
			if( isRunSCRIPTSyntax && wait ){
				ResourceBundle cpsResBundle = 
					CoreResUtil.getBundle(CPSResBundle.getDefaultResourceBundleName(), 
							CoreResUtil.getLocale());
				int errorCode = CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.getIntValue();
				String errorMessage = CoreResUtil.getString(cpsResBundle, CPSErrorCodes.ERR_CPS_UnableCallRunSyntax.toString());
				COMException comException = new COMException(errorCode, errorMessage);
				throw comException;
			}
			mSpssApplication.ExecuteInsert(insert, isSyntax, simple, requireDocumentOpen, wait);
		}catch( Throwable t ){
			COMExceptionUtil.handleGenericSpsswinError(t);
		}
	}

}
