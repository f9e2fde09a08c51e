/*
 * Connects a dialog framework to the desktop client: the constructor builds the framework's
 * session and Swing support objects around this session, and handleCallback routes each incoming
 * callback by type to a private helper. The helpers cover help display, file choosers, string and
 * value validation, condition checks, back-end feature execution, UI actions and credential
 * lookups. Shared state links several paths. mDataModel must be set through setDataModel before
 * date-time format callbacks can return patterns. mEncodingValidator follows notifyCharsetChange.
 * mFileSpec carries the last written file from one savePMMLDocument call to the next. mPeerError
 * records the outcome of the latest back-end run.
 */
package com.qualara.java_client.ui.cf_integration.instance;

import com.obvezo.core.application.callback.ApplicationConditionRequest;
import com.obvezo.core.application.callback.CreateDataModelRequest;
import com.obvezo.core.application.callback.CreateDataModelResponse;
import com.obvezo.core.application.callback.ExecutionRequest;
import com.obvezo.core.application.callback.ExecutionResponse;
import com.obvezo.core.application.callback.FileSystemChooserRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackRequest;
import com.obvezo.core.application.callback.GetDateTimeFormatsCallbackRequest;
import com.obvezo.core.application.callback.GetDateTimeFormatsCallbackResponse;
import com.obvezo.core.application.callback.ValidateValueRequest;
import com.obvezo.core.application.callback.ValidateValueResponse;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.container.DefaultContainer;
import com.obvezo.core.container.DefaultContainerSet;
import com.obvezo.core.datamodel.ReplaceDataModelImpl;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.runtime.DocItem;
import com.obvezo.core.extension.runtime.ExecutionXML;
import com.obvezo.core.extension.runtime.ItemContentException;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.framework.common.FrameworkFactory;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.extension.runtime.ExecutionHandle;
import com.obvezo.framework.common.extension.runtime.ExecutionState;
import com.obvezo.framework.common.extension.runtime.ExecutionTask;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackResponse;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.UICallbackRequest;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.FrameworkSwingFactory;
import com.obvezo.framework.ui.swing.FrameworkSwingSupport;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.action.RunUIActionRequest;
import com.obvezo.ui.swing.common.AlertOptionPane;
import com.obvezo.ui.swing.common.SwingFeatureUI;
import com.obvezo.ui.swing.control.ServerBrowserControl;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LicenseOption;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PESRepositoryCredential;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.license.LicenseManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.sysfilemsg.CFExecutionResponse;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.cf_integration.datamodel.CFDataModel;
import com.qualara.java_client.ui.cf_integration.datamodel.CFDataModelProvider;
import com.qualara.java_client.ui.cf_integration.datamodel.CFField;
import com.qualara.java_client.ui.cf_integration.dialog.CFProcedureDialog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.dialogs.base.data.RepositoryCredentialListDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.PerConnectAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.pes.jaxws.PESBrowser;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.PASWFileUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implements UISession and passes itself to both framework factories when it is constructed, so
 * the support objects they return are bound to this session.
 */
public class CFSession implements UISession {
	
    /**
     * Set once in the constructor and returned unchanged by getApplication.
     */
    private final CFApplication mApplication;
    
   
    
    /**
     * Builds the session support first, then the Swing support, then the encoding validator. If
     * FrameworkFactory.getInstance fails, the failure is printed and fwk stays null. The following
     * newFrameworkSessionSupport call then throws NullPointerException, which is caught and
     * printed, so mFrameworkSessionSupport remains null.
     */
    public CFSession(CFApplication application) {
    	FrameworkFactory fwk = null;
    	try{
	        fwk = FrameworkFactory.getInstance();
    	}catch(Exception t){
    		t.printStackTrace();
    	}
        mApplication = application;
        try{
			mFrameworkSessionSupport = fwk.newFrameworkSessionSupport(this);
        }catch(NullPointerException e){
        	e.printStackTrace();
        }
        
    	FrameworkSwingFactory swingFwk = null;
    	try{
    		swingFwk = FrameworkSwingFactory.getInstance();
    	}catch(Exception t){
    		t.printStackTrace();
    	}
		mFrameworkSwingSupport = swingFwk.newFrameworkSwingSupport(this);
		
		// The validator starts with the charset in effect at construction. notifyCharsetChange
		// later switches it to a new encoding.
		mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());
    }
    
    @Override
    public Application getApplication() {
        return mApplication;
    }
	
	/**
	 * Messages follow the JVM default locale, while numbers use the locale from ComponentState, so
	 * the two can differ.
	 */
	public Locale getResourceLocale() {
		return Locale.getDefault();
	}

	public Locale getNumericLocale() {
		return ComponentState.getSPSSLocale();
	}
	
	/**
	 * getDateTimePattern and getISO8601DateTimePattern only look up fields once this has been
	 * called. Until then, every date-time format callback yields an empty pattern.
	 */
	public void setDataModel(DataModel dm) {
		mDataModel = dm;
	}

	/**
	 * Tests the callback type against each known type in turn, and the first match handles the
	 * request. A true return means the request was handled. Unknown types fall through to false,
	 * as does a data_model request that cannot reuse an open dataset. The casts assume the
	 * framework sends the request and response subclasses that match each type; any other pairing
	 * throws ClassCastException.
	 */
	public boolean handleCallback(SessionCallbackRequest req, SessionCallbackResponse resp){
		
		if(req.getCallbackType() == SessionCallbackType.invoke_native_help){
			// The request's string form is used as the help topic id in the base help book, and
			// the callback always reports success.
			String helpID = req.getRequest().toString();
			StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpID);
			return true;
		}
		if(req.getCallbackType() == SessionCallbackType.invoke_CDB_help){
			String helpFile = req.getRequest().toString();
			// The extension id comes from the "extension_id" property. The help file name is the
			// request itself.
			String extensionID = req.getProperty("extension_id").toString();
			return showCDBHelpPath(extensionID, helpFile);
		}
		else if(req.getCallbackType() == SessionCallbackType.invoke_file_chooser){
			return runFileSystemChooser(req, resp);
		}
		else if(req.getCallbackType()==SessionCallbackType.validate_string_encoding){
			return validateString(req.getRequest().toString(), resp);
		}
		else if(req.getCallbackType()==SessionCallbackType.execute_feature){
			return executeBackendFeature((ExecutionRequest)req, (ExecutionResponse)resp);
		}
		else if(req.getCallbackType()==SessionCallbackType.validate_control_value){
			return validateValue((ValidateValueRequest)req, (ValidateValueResponse)resp);
		}
		else if(req.getCallbackType()==SessionCallbackType.application_condition){
			// Overload resolution picks the ApplicationConditionRequest version here, which
			// handles condition ids such as "byteLengthGreaterThan". The call two branches up
			// picks the ValidateValueRequest version.
			return validateValue((ApplicationConditionRequest)req, resp);
		}
		else if(req.getCallbackType() == SessionCallbackType.run_ui_action){
			return runUIAction(req, resp);
		}
		else if ( req.getCallbackType() == SessionCallbackType.interaction_message)
		{
			return runInteraction(req, resp);
		}
		else if (req.getCallbackType() == SessionCallbackType.encrypt_string) {
			
			boolean retVal = false;
			// Acts only when the response is the encryption response subtype. Any other response
			// returns false and leaves resp untouched. An empty string is passed as the second
			// argument to encryptString.
			if( resp instanceof com.obvezo.core.application.callback.EncryptStringCallbackResponse )
			{
		        PassEncrypt passEncrypt = new PassEncrypt();
		        String encryptedString = passEncrypt.encryptString(((com.obvezo.core.application.callback.EncryptStringCallbackRequest)req).getString(), "");
		        ((com.obvezo.core.application.callback.EncryptStringCallbackResponse)resp).setEncryptedString( encryptedString );
		        retVal = true;
			}
			return retVal;
		}
		else if (req.getCallbackType() == SessionCallbackType.decrypt_string) {
			
			boolean retVal = false;
			if( resp instanceof com.obvezo.core.application.callback.DecryptStringCallbackResponse )
			{
		        PassEncrypt passEncrypt = new PassEncrypt();
		        // getBytes() with no argument uses the platform default charset before the bytes
		        // are handed to decryptPrintableString.
		        String decryptedString = passEncrypt.decryptPrintableString(((com.obvezo.core.application.callback.DecryptStringCallbackRequest)req).getString().getBytes(), "");

		        ((com.obvezo.core.application.callback.DecryptStringCallbackResponse)resp).setDecryptedString( decryptedString );
		        retVal = true;
			}
			return retVal;
		}
		else if (req.getCallbackType() == SessionCallbackType.get_datetime_formats) {
			
			boolean retVal = false;
			String attribute = ((GetDateTimeFormatsCallbackRequest) req).getAttributeName();
			
			// The prefix "ISO8601_" has eight characters, so substring(8) removes it:
			// "ISO8601_start" looks up the field "start". Names without the prefix go to
			// getDateTimePattern unchanged.
			if(attribute.startsWith("ISO8601_")) {
				String fieldName = attribute.substring(8, attribute.length());			
				((GetDateTimeFormatsCallbackResponse) resp).setAtrribute(getISO8601DateTimePattern(fieldName));
			} else {
				((GetDateTimeFormatsCallbackResponse) resp).setAtrribute(getDateTimePattern(attribute));			
			}
			// Reports success even when no field matched. In that case the response attribute is
			// the empty string.
			retVal = true;
			return retVal;
		}
		else if (req.getCallbackType() == SessionCallbackType.get_attribute) {
			
			boolean retVal = false;
			GetAttributeCallbackRequest attributeRequest = (GetAttributeCallbackRequest) req;
			String requestedAttribute = (String) attributeRequest.getRequest();
			
			// Look up the credential definition with the requested name
			if (requestedAttribute.equals("session.credentialDescriptor")) {
				String credName = (String) req.getProperty("credential");
				if (credName == null) return false;
				List<PESRepositoryCredential> credList = PES_Repository.getCredentialDefinitions();
				for (PESRepositoryCredential cred : credList) {
					if (cred.getDefinitionName().equals(credName)) {
						resp.setProperty("definitionName", cred.getDefinitionName());
						resp.setProperty("username", cred.getUserName());
						resp.setProperty("password", cred.getPassword());
						resp.setProperty("credentialDomain", cred.getDomain());
						return true;
					}
				}
			}
			return retVal;
			
		} else if (req.getCallbackType() == SessionCallbackType.data_model) {
			// Only reuses data when there is exactly one operation. That operation is cast to
			// ReplaceDataModelImpl, and its new dataset name is checked by the input model's
			// sameDataset. A non-empty result names an open dataset whose data source is wrapped
			// in a CFDataModelProvider. An empty result, or no open window for that name, falls
			// through to false.
			CFDataModel inputModel = (CFDataModel) ((CreateDataModelRequest)req).getInputDataModel();
			
			List ops = ((CreateDataModelRequest)req).getDataModelOperations();
			if (ops != null && ops.size() == 1) {
				String sameDataset = inputModel.sameDataset(((ReplaceDataModelImpl)ops.get(0)).getNewDatasetName());
				if (sameDataset.length() > 0) {
					// we can use the input data model
					ISpssDataSrc datasource = getDataSource(sameDataset);
					
					if (datasource != null) {
						CFDataModelProvider dataModelprovider = new CFDataModelProvider(datasource);
						((CreateDataModelResponse)resp).setDataModelProvider(dataModelprovider);
						
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Returns true only when a help file was found and handed to the browser. A helpFile that
	 * already contains a separator is treated as a full path and skips the folder search. An empty
	 * path from findHelpPath means nothing was found.
	 */
	private boolean showCDBHelpPath(String extensionId, String helpFile)
	{
		//Need to decide if the extension id is in the source format or installed format
		boolean bHelpFileExists = false;
		
		String ext_id = extensionId;
		// substring(5) drops exactly the five characters of the checked prefix, so the remaining
		// id matches the installed folder name.
		if (ext_id.startsWith("spss.")) {
			//old format get rid of the spss.
			ext_id = extensionId.substring(5);
		}
			
		String helpPath = "";
		if (helpFile.contains(File.separator)) {
			helpPath = helpFile;
		}
		else {
			helpPath = findHelpPath(ext_id, helpFile);
		}
		
		if (helpPath.length() > 0) {
			String localizedPath = getLocalizedURLPath(helpPath);
			File fHelpExists = new File(localizedPath);
			if (fHelpExists.exists()) {
				bHelpFileExists = true;
				BrowserLaunch.getBrowserLaunch().openURL(localizedPath);
			}
		}
		
		return bHelpFileExists;
	}
	
	/**
	 * Tries three roots in order, and the first existing file wins: each secondary extension
	 * folder in array order, then the all-users custom dialog directory, then the per-user one.
	 * Each candidate path is root/extensionName/helpFile. If none exists, the empty string is
	 * returned, which showCDBHelpPath treats as not found.
	 */
	private String findHelpPath(String extensionName, String helpFile) {
		String helpPath = "";
		
		String[] secondaryExtFolders = CommandExecutor.getSecondaryExtensionFolders();
		for (String secondaryExtFolder : secondaryExtFolders) {
			File fPath = new File(secondaryExtFolder + File.separator + extensionName + File.separator + helpFile);
			if (fPath.exists()) {
				return secondaryExtFolder + File.separator + extensionName + File.separator + helpFile;
			}
		}
		
		//secondary path doesn't exist let's look for community dialog now;
		String communityPath = CommandExecutor.getAppdataCustomDialogDirectoryForAllUsers();
		if (communityPath != null) {
			File fPath = new File(communityPath + File.separator + extensionName + File.separator + helpFile);
			if (fPath.exists()) {
				return communityPath + File.separator + extensionName + File.separator + helpFile;
			}
		}

		communityPath = CommandExecutor.getAppdataCustomDialogDirectory();
		if (communityPath != null) {
			File fPath = new File(communityPath + File.separator + extensionName + File.separator + helpFile);
			if (fPath.exists()) {
				return communityPath + File.separator + extensionName + File.separator + helpFile;
			}
		}
		
		return helpPath;
	}

	/**
	 * Looks for a locale-specific sibling of the help file, most specific first. With the locale
	 * de_DE, "help.htm" is tried as "help_de_DE.htm" and then as "help_de.htm". The original path
	 * is returned when neither exists. The suffix is inserted before the last dot, so "a.b.htm"
	 * becomes "a.b_de.htm".
	 */
	private String getLocalizedURLPath(String helpFilePath)
	{
		//Localize the help file
		File f = new File(helpFilePath);
		Locale currentLocale = Locale.getDefault();
		String fileName = f.getName();
		int dotIndex = fileName.lastIndexOf(".");
		String localizedPath;
		String localizedName;
		// An empty country, as in a language-only locale, skips the language_country form and goes
		// straight to the language form.
		if (currentLocale.getCountry().length() > 0) {
			localizedName = fileName.substring(0, dotIndex) + "_" + currentLocale.getLanguage() + "_" + currentLocale.getCountry() + fileName.substring(dotIndex);
			localizedPath = f.getParent() + File.separator + localizedName;
		    File fLocalized = new File(localizedPath);
		    if (fLocalized.exists()) {		    	
		    	return localizedPath;
		    }	
		}
		if (currentLocale.getLanguage().length() > 0) {			
			localizedName = fileName.substring(0, dotIndex) + "_" + currentLocale.getLanguage() + fileName.substring(dotIndex);
			localizedPath = f.getParent() + File.separator + localizedName;
		    File fLocalized = new File(localizedPath);
		    if (fLocalized.exists()) {
		    	return localizedPath;
		    }	
		}
		
		return helpFilePath;
	}
	
	/**
	 * Returns the data source of the first open DataFrame whose dataset name equals sameDataset.
	 * Open documents of other types are ignored. Null means no window holds that dataset, and the
	 * data_model callback then reports false.
	 */
	private ISpssDataSrc getDataSource(String sameDataset)
	{
		ISpssDataSrc datasource = null;
		
		//is there a docwin open, with this dataset?
		List<SpssFrame> docswins = java.util.Arrays.asList(SpssFrameMgr.getSpssFrameMgr().getOpenDocuments());
	    for (SpssFrame spssFrame : docswins) {
	    	if (spssFrame instanceof DataFrame){
	    		DataFrame dataframe = (DataFrame)spssFrame;
	    		if (sameDataset.equals(dataframe.getDatasetName())) {
	    			datasource = dataframe.getDataSource();
	    			break;
	    		}
	    	}
		}
		
		return datasource;
	}
	

	/**
	 * String-storage fields get the default ISO date-time pattern. Other CFField fields supply
	 * their own pattern. A missing model, an unknown field name, or a field that is not a CFField
	 * all yield "".
	 */
	private String getDateTimePattern(String name) {
		String pattern = ""; //$NON-NLS-1$
		Field field = null;
		if(mDataModel != null) {
			field = mDataModel.getField(name);
			if(field != null && field instanceof CFField) {
				if(field.getFieldStorage() == StorageType.string) {
					pattern = SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern();
				} else {
					pattern = ((CFField) field).getDateTimePattern();
				}
			}
		}
		return pattern;
	}

	/**
	 * Like getDateTimePattern, but always asks the CFField for its ISO8601 time pattern, whatever
	 * its storage type.
	 */
	private String getISO8601DateTimePattern(String name) {
		String pattern = ""; //$NON-NLS-1$
		Field field = null;
		if(mDataModel != null) {
			field = mDataModel.getField(name);
			if(field != null && field instanceof CFField) {
				pattern = ((CFField) field).getISO8601TimePattern();
			}
		}
		return pattern;
	}

	/**
	 * Dispatches on the callback id. The boolean set with setResponse is the condition's result,
	 * and the return value says whether the id was recognized. Unknown ids return false.
	 * "duplicateStructureFieldName" returns its uniqueness result instead of a plain true.
	 */
	private boolean validateValue(ApplicationConditionRequest req, SessionCallbackResponse resp) {
		
		if (req.getCallbackId().equals("byteLengthGreaterThan"))
		{
			// The request is a list whose first element is the text and whose second is the byte
			// limit, both read by position.
			List reqList = (List)req.getRequest();
			String prefix = reqList.get(0).toString();
			Integer reqdBytes = (Integer)reqList.get(1);
			if ((prefix == null) || (reqdBytes == null))
			{
				return false;
			}

			// Starts at Integer.MAX_VALUE so that an unsupported charset name makes the text
			// exceed any limit. For example, "abc" in a single-byte charset is 3 bytes: a limit of
			// 3 passes, and a limit of 2 fails with "Bad value", because only a strictly greater
			// length fails.
			int prefixLength = Integer.MAX_VALUE;
			try
			{
				String charEncoding = ComponentState.getCurrentCharset().name();
				byte[] prefixBytes = prefix.getBytes(charEncoding);
				prefixLength = prefixBytes.length;
			}
			catch (UnsupportedEncodingException e)
			{
				e.printStackTrace();
			}
			if (prefixLength > reqdBytes)
			{
				resp.setErrorMessage("Bad value");
				resp.setResponse(false);
			}
			else
			{
				resp.setResponse(true);
			}

			return true;
		}
		else if (req.getCallbackId().equals("dont_enable_in_modeler"))
		{
			// The response is false, with an error message, when CommandLine.isClementineCaller
			// reports true, and true otherwise.
			if (CommandLine.isClementineCaller())
			{
				resp.setErrorMessage("Not in Modeler") ;
				resp.setResponse(false);
			}
			else
				resp.setResponse(true);
			return true;
		}
		else if (req.getCallbackId().equals("isInClientMode"))
		{
			// The error message is cleared first. The response is true only when there is no
			// remote data server connection.
			resp.setErrorMessage(null) ;
			
			if (!DataServerProxy.getDataProxy().isRemoteConnection())
				resp.setResponse(true);
			else
				resp.setResponse(false);
			
			return true;
		}
		else if (req.getCallbackId().equals("is_distributed_mode"))
		{
			// Without a remote connection, the response is false and the message
			// "distributed=true" is set. With one, the response is true and no message is set.
			if (!DataServerProxy.getDataProxy().isRemoteConnection())
			{
				resp.setErrorMessage("distributed=true") ;
				resp.setResponse(false);
			}
			else
			{
				resp.setResponse(true);
			}
			
			return true;
		}
		else if (req.getCallbackId().equals("is_licensed_for"))
		{
			// The first list element is the numeric license code. codeToLicense maps it to an
			// option, and unknown codes fall back to EXTENDED_BASE. Any status other than VALID
			// sets "Not licensed" with a true response, and a VALID status sets a false response.
			Integer licenseCode = ((List<Integer>)req.getRequest()).get(0);
			LicenseOption licenseOption = codeToLicense(licenseCode);
			LicenseManager.Status status = LicenseManager.getLicenseManager().getStatus(licenseOption);
			if (status != LicenseManager.Status.VALID) {
				resp.setErrorMessage("Not licensed") ;
				resp.setResponse(true);
			} else {
				resp.setResponse(false);
			}
			return true;
			
		}
		else if (req.getCallbackId().equals("duplicateFieldName"))
		{
			// The two list elements are compared by exact string equality. Equal values give a
			// false response with "Bad value", and different values give true.
			List reqList = (List)req.getRequest();
			String prefix = reqList.get(0).toString();
			String varname = reqList.get(1).toString();
			
			if (prefix != null)
			{
				if (prefix.equals(varname))
				{	
					resp.setErrorMessage("Bad value") ;
					resp.setResponse(false);
				}
				else
				{
					resp.setResponse(true);
				}
					
				return true;
			}
			else
				return false;
		}
		else if (req.getCallbackId().equals("duplicateStructureFieldName"))
		{
			// Element 0 supplies the names being copied: a list of structures (their fieldName
			// attribute), a list of other objects (their string form), or a single string. Element
			// 1 supplies existing names: a structure whose "items" each give fieldName or
			// metricfieldname, with duplicates dropped, or a plain list. For example, copies [a,
			// b] against sources [b, c] give a false response with the error message "b".
			boolean isNameUnique = true;
			String nonUnique = "";
			List reqList = (List)req.getRequest();
			Vector<String> copyList = new Vector<String>();
			if (reqList.get(0) instanceof List) {
				List copyStructList = (List)reqList.get(0);
				for (int i=0; i<copyStructList.size(); i++) {
					String fieldName = "";
 					Object tempObj = copyStructList.get(i);
					if (tempObj instanceof DefaultStructure)
					{
						fieldName = (String)((DefaultStructure)tempObj).getAttributeValue("fieldName");						
					}
					else {
						fieldName = copyStructList.get(i).toString();
					}
					copyList.add(fieldName);
				}
			} else if (reqList.get(0) instanceof String) {
				copyList.add((String)reqList.get(0));
			}
			
			Vector<String> sourceList = new Vector<String>();
			if (reqList.get(1) instanceof DefaultStructure) {
				List<Structure> srcStructList = (List<Structure>)(((DefaultStructure)reqList.get(1))
						.getAttributeValue("items"));
				for (Structure struct : srcStructList) {
					Object attrValue = struct.getAttributeValue("fieldName");
					if (attrValue == null) {
						// Do this in case the attribute name is metricfieldname
						attrValue = struct.getAttributeValue("metricfieldname");
					}
					
					if (attrValue != null) {
						String fieldName = attrValue.toString();
						if (!sourceList.contains(fieldName)) {
							sourceList.add(fieldName);
						}
					}
				}
			} else if (reqList.get(1) instanceof List) {
				List tempList = (List)reqList.get(1);
				for (int i=0; i<tempList.size(); i++) {
					sourceList.add(tempList.get(i).toString());
				}
			}

			// Both loop conditions test isNameUnique. The break only leaves the inner loop, and
			// the outer condition then stops at the first clash, so only that clash is reported.
			for (int i=0; i<copyList.size() && isNameUnique; i++) {
				String copyValue = copyList.get(i);
				for (int j=0; j<sourceList.size() && isNameUnique; j++) {
					String srcValue = sourceList.get(j);
					if (copyValue.equals(srcValue)) {
						nonUnique = copyValue;
						isNameUnique = false;
						break;
					}
				}
			}
			resp.setResponse(isNameUnique);
			if (!isNameUnique) {
				resp.setErrorMessage(nonUnique) ;
			}
			return isNameUnique;
		}else return false;
	}
	public FrameworkSessionSupport getFrameworkSessionSupport(){
		return mFrameworkSessionSupport;
	}
	
	/**
	 * Reads from the options/general preferences node. The customized-roles and split-field keys
	 * return the negation of use_roles, with a default of true, and the predefined-roles key
	 * returns it directly, so the two answers are always opposite. Sort order maps the values at
	 * index 0 to name, index 2 to measurement, and anything else to natural. use_frequency_weight
	 * is always false. Unrecognized keys return null.
	 */
	public Object getPreferenceValue(String key) 
	{
		if ( key.equals( "use_customized_roles" ) || key.equals( "use_custom_split_fields" ) )
		{
			return !PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" ).getBoolean( "use_roles", true );
		}
		else if ( key.equals( "use_predefined_roles" )  )
		{
			return PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" ).getBoolean( "use_roles", true );
		}
		else if ( key.equals( "get_unique_dataset_name" )  )
		{
			return DataDocument.getNextFreeDatasetName( true );
		}
		else if ( key.equals( "show_field_list_labels" )  )
		{
	    	String sDefVarListDisplay = PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" ).get( "var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS );
	    	// True only when the stored display setting equals the first entry of
	    	// VAR_LIST_DISPLAY_VALUES.
	    	return sDefVarListDisplay.equals( IOptionConstants.VAR_LIST_DISPLAY_VALUES[0] );
		}
		else if ( key.equals( "sort_fields_order" )  )
		{
	    	String sDefSortOrder = PrefsMgr.getPrefsMgr().getUIUserPrefs().node( "options" ).node( "general" ).get( "var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE );
	    	
	    	if ( sDefSortOrder.equals( IOptionConstants.VAR_LIST_SORT_VALUES[0] ) )
	    	{
	    		return FieldSortMode.name;
	    	}
	    	else if ( sDefSortOrder.equals( IOptionConstants.VAR_LIST_SORT_VALUES[2] ) )
	    	{
	    		return FieldSortMode.measurement;
	    	}
	    	else
	    	{
	    		return FieldSortMode.natural;
	    	}
		}
		else if ( key.equals( "use_frequency_weight" )  )
		{
			return false;
		}
		
		return null;
	}
	
	/**
	 * Stays null when the constructor's session-support creation throws NullPointerException.
	 * getFrameworkSessionSupport then returns null.
	 */
	private FrameworkSessionSupport mFrameworkSessionSupport = null;
	private final FrameworkSwingSupport mFrameworkSwingSupport;
	@Override
	public FrameworkUISupport getFrameworkUISupport() {
		return mFrameworkSwingSupport;
	}
	
	/**
	 * Returns the same object as getFrameworkUISupport, typed as the Swing interface.
	 */
	public FrameworkSwingSupport getFrameworkSwingSupport() {
		return mFrameworkSwingSupport;
	}
	
	/**
	 * Charset.forName throws for an illegal or unsupported name, and in that case the validator
	 * keeps its previous encoding.
	 */
	public void notifyCharsetChange( String charset ) {
		mEncodingValidator.setEncoding(Charset.forName(charset));
	}
	
	/**
	 * Builds a RemoteFileChooser from the request, shows it modally for the request's parent
	 * component, and on approval stores the selected path as the response. The method returns true
	 * only when the user approved. An encryption password entered in the chooser is scrambled and
	 * turned into encrypt syntax under the ServerBrowserControl key.
	 */
	private boolean runFileSystemChooser(SessionCallbackRequest req, SessionCallbackResponse resp) {
		FileSystemChooserRequest request = (FileSystemChooserRequest)req;
		boolean isServerChooser = request.isServerChooser();//should be true for server browser
		
		// By default, server choosers start in the data files directory and local ones in the
		// other files directory. A non-empty initial directory from the request overrides either
		// choice.
		String directory = isServerChooser ? FileLocationsUtil.getDataFilesDirectoryPath() : FileLocationsUtil.getOtherFilesDirectoryPath();
		String initialDirectory = request.getInitialDirectory();
		if (initialDirectory != null && initialDirectory.length() > 0) {
			directory = initialDirectory;
		}
		boolean isDirectoryChooser = request.isDirectoryChooser();
		boolean isOpenChooser = request.isOpenChooser();
		// A directory request takes precedence, and the open/save flag only decides the type when
		// it is not a directory chooser.
		RemoteFileChooser.ChooserType chooserType = isDirectoryChooser ? RemoteFileChooser.ChooserType.OpenFolder :
                (isOpenChooser ? RemoteFileChooser.ChooserType.OpenFile :
			RemoteFileChooser.ChooserType.SaveFile);
		String fileNameTextField = request.getFileName();
		// A file name is required exactly when the request supplied a preset name, including an
		// empty one.
		boolean isFileNameRequired = fileNameTextField != null;
		
		RemoteFileChooser.ChooserOption chooserOption = RemoteFileChooser.ChooserOption.Generic;
		Vector<FileSystemChooserRequest.CFFileFilter> filters = request.getFilters();
		boolean showPathPrompt = true;
		
		RemoteFileChooser chooser = new RemoteFileChooser(chooserType, chooserOption, directory, isServerChooser, showPathPrompt, isFileNameRequired);
		boolean useAcceptAllFilter = request.getUseAcceptAllFilter();
		chooser.setAcceptAllFileFilterUsed(useAcceptAllFilter);
		if (fileNameTextField != null) {
			chooser.setFileNameTextField(fileNameTextField);
		}

		String dialogTitle = request.getTitle();
		if (dialogTitle != null && dialogTitle.length() > 0) {
			chooser.setDialogTitle(dialogTitle);
		}
		
		String approveButtonText = request.getApproveButtonText();
		if (approveButtonText != null && approveButtonText.length() > 0) {
			chooser.setApproveButtonText(approveButtonText);
		}
		
        SimpleFileFilter initialFilter = null;
        int index = 0;
        int initialFilterIndex = request.getDefaultFilterIndex();
		for (FileSystemChooserRequest.CFFileFilter filter : filters) {
			SimpleFileFilter simpleFilter = new SimpleFileFilter(filter.getDescription(), filter.getSuffixes());
			chooser.addChoosableFileFilter( simpleFilter );
			// The post-increment compares each filter's zero-based position before counting it.
			// With three filters and a default index of 1, the second filter becomes initial. An
			// index outside 0 to size-1 leaves no initial filter, and the chooser keeps its own
			// default.
			if (index++ == initialFilterIndex) {
				initialFilter = simpleFilter; 
			}
		}
		if (initialFilter != null) {
			chooser.setFileFilter(initialFilter, true);
		}
		int choice;
		// Which dialog is shown depends only on isOpenChooser, so a directory chooser whose open
		// flag is false goes through showSaveDialog.
		if (isOpenChooser) {
			choice = chooser.showOpenDialog(request.getParentComponent());
		}
		else {
			choice = chooser.showSaveDialog(request.getParentComponent());
		}
		if ( choice == JFileChooser.APPROVE_OPTION ) {
			String filePath = chooser.getSelectedFilePath();
			resp.setResponse(filePath);
			String filePassword = chooser.getEncryptFilePassword();
			if (filePassword != null && filePassword.length() > 0) {
				filePassword = getMangledPassword( filePassword );
				String encryptSyntax = SaveSyntaxGenerator.getEncryptFileSyntax(filePassword, true);
				resp.setProperty(ServerBrowserControl.sENCRYPT_SYNTAX, encryptSyntax);
			}
		}
		return choice == JFileChooser.APPROVE_OPTION;
	}
	
	/**
	 * Encodes the password as UTF-8, scrambles it with encryptPrintableString (passing the single
	 * and double quote characters as the second argument), and decodes the result with the
	 * platform default charset. UTF-8 is a standard Java charset, so the catch branch that returns
	 * the password unchanged is not expected to run.
	 */
	private String getMangledPassword( String filePassword ) 
	{
		PassEncrypt passEncrypt = new PassEncrypt();
		String localString = filePassword;
		try
		{
			byte[] localStringBytes = localString.getBytes("UTF-8");
			localStringBytes = passEncrypt.encryptPrintableString(localStringBytes, "'\"");
			String mangledPass = new String(localStringBytes);
			filePassword = mangledPass;
		}
		catch (UnsupportedEncodingException uee)
		{
			uee.printStackTrace();
		}
		return filePassword;
	}
	
	/**
	 * Looks only at the first filter and is true when that filter has exactly one suffix equal to
	 * ".sav". An empty filter list gives false.
	 */
	private boolean isSaveStatsData(Vector<FileSystemChooserRequest.CFFileFilter> filters) {
		boolean result = false;
		if (filters.size() > 0) {
			FileSystemChooserRequest.CFFileFilter filter = filters.get(0);
			SimpleFileFilter simpleFilter = new SimpleFileFilter(filter.getDescription(), filter.getSuffixes());
			if (!result) {
				result = simpleFilter.isStatsData();
			}
		}
		return result;
	}
	
    /**
     * The return value means a problem was found and reported, not that the string is valid. An
     * invalid string sets the overflow or unmappable message, depending on the validator's result,
     * and returns true. A valid string returns false, so handleCallback reports it as not handled.
     */
    private boolean validateString(String string, SessionCallbackResponse response) {
    	String errorCode = null;
    	if (!mEncodingValidator.validateString(string)) {
    		errorCode = UIToolResUtil.getString(mEncodingValidator.getResult().equals(CoderResult.OVERFLOW) ? "ERR_STRING_OVERFLOW_MSG" : "ERR_STRING_UNMAPPABLE_MSG");
    		response.setErrorMessage(errorCode);
    		return true;
    	}
    	return false;
    }
    
    /**
     * Every recognized id returns true, and problems are reported only through setErrorMessage, so
     * callers must check the message rather than the return value. A null request is validated as
     * "". Unknown ids return false.
     */
    private boolean validateValue(ValidateValueRequest req, ValidateValueResponse resp) {
    	
    	String cmdId = req.getCallbackId();
    	String value = req.getRequest() != null ? req.getRequest().toString() : "";        
		if(cmdId.equals("validate_field_name")) {
			// special check for the beginning of field names
			VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(value, true);
			if(code != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
				resp.setErrorMessage("Bad field name"); //$NON-NLS-1$
				value = VarNameValidator.generateSPSSRootName(value);
				resp.setResponse(value);
			}
			return true;
		} else if(cmdId.equals("validate_field_name_suffix")) {
			// a suffix is validated by prefixing it with a valid first character
			VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName("a" + value, true); //$NON-NLS-1$
			if(code != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
				resp.setErrorMessage("Bad field suffix"); //$NON-NLS-1$
			}
			return true;
		} else if(cmdId.equals("is_duplicate_field_name")) {
			// check to see if this fieldName is already in use
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(SpssMgr.getSpssMgr().getActiveClientDatasetId());
            if(dataSrc.findVarIndex(value) > -1) {
            	resp.setErrorMessage("Duplicate field name"); //$NON-NLS-1$
            }			
			return true;
		} else if(cmdId.equals("validate_dataset_name")) {
			// special check for the beginning of dataset names
			VarNameValidator.ValidNameCode code = VarNameValidator.validateSPSSName(value, true);
			if(code != VarNameValidator.ValidNameCode.SPSSNAME_STANDARD) {
				resp.setErrorMessage("Bad dataset name"); //$NON-NLS-1$
			} else {
				// check to see if this dataset is already in open
				ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(value);
				if(dataSrc != null) {
					resp.setErrorMessage("Duplicate dataset name"); //$NON-NLS-1$
				}				
			}
			return true;
		} else if(cmdId.equals("validate_client_path")) {
			boolean validCode = FileValidator.validatePath(null, value, false, false);
			if(!validCode) {
				resp.setErrorMessage("Invalid client path"); //$NON-NLS-1$
			}
			return true;
		} else if(cmdId.equals("validate_server_path")) {
			// "validate_server_path" and "validate_server_file_exists" call validatePath with
			// identical arguments. They differ only in which return code sets their message: -1
			// for the first and 3 for the second.
			int validCode = FileValidator.validatePath(null, value, false, true, true);
			if(validCode == -1) {
				resp.setErrorMessage("Invalid server path"); //$NON-NLS-1$
			}
			return true;
		} else if(cmdId.equals("validate_server_file_exists")) {
			int validCode = FileValidator.validatePath(null, value, false, true, true);
			if(validCode == 3) {
				resp.setErrorMessage("File exists"); //$NON-NLS-1$
			}
			return true;
		}

    	return false;
    }
    
	/**
	 * Marks the handle as errored before doing anything, so an early return or a caught exception
	 * leaves the error state in place. The task is serialized to execution XML and sent with the
	 * active dataset id. An error code of 0 leads to parsing the reply into a container. Only a
	 * resolved container name and a non-empty container set the result and mark the handle
	 * completed. Any other outcome returns false.
	 */
	private boolean executeBackendFeature(ExecutionRequest req, ExecutionResponse resp) {
		boolean result = false;
		ExecutionHandle handle = req.getRequest();
		handle.setExecutionState(ExecutionState.error);
		Object task = handle.getTask();
		if (!(task instanceof ExecutionTask)) {
			return false;
		}
		ExecutionTask execTask = (ExecutionTask)task;
		try {
			Element doc = ExecutionXML.getExecutionXML(execTask);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ExecutionXML.getInstance().writeDocument(baos, doc);
			// Run the backend command
			CFExecutionResponse execResp = SysFileProxy.getSysFileProxy().executeBackendFrameworkOperation(SpssMgr.getSpssMgr().getActiveClientDatasetId(), baos.toByteArray(), SYNC_TIMEOUT_VALUE);
			if (execResp != null) {
                if(execResp.getErrorCode() == 0) {
                	// mPeerError is updated only when the proxy returns a response. A null
                	// response or an exception leaves the previous value in place.
                	mPeerError = false;
                	DefaultContainer cont = new DefaultContainer(false);
        			byte[] respByteStream = execResp.getResponseStream();
        			// Container does not handle the null terminator
        			if (respByteStream != null && respByteStream.length > 0) {
        				// Only one trailing zero byte is removed. A 5-byte reply ending in 0 keeps
        				// its first 4 bytes, and a reply with two trailing zeros still ends in
        				// one.
        				if (respByteStream[respByteStream.length - 1] == 0) {
        					byte[] truncatedStream = new byte[respByteStream.length - 1];
        					System.arraycopy(respByteStream, 0, truncatedStream, 0, respByteStream.length-1);
        					respByteStream = truncatedStream;
        				}
        			}
        			cont.setContentFromInputStream(new ByteArrayInputStream(respByteStream));
        			
        			// The response only carries a container id. The container's name is found in
        			// the request document that was sent, and the result set is keyed by that
        			// name.
        			String containerName = getContainerName(doc, execResp.getContainerId());
        			if (containerName != null && !cont.isEmpty()) {
			        	DefaultContainerSet contSet = new DefaultContainerSet();
			        	contSet.setContainer(containerName, cont);
						handle.setExecutionResult(contSet);
						handle.setExecutionState(ExecutionState.completed);
						result = true;
        			}
        			else if (execResp.getErrorXml() != null && execResp.getErrorXml().length > 0) {
        				// An empty container, or an unresolved name, reports the back end's error
        				// XML, if there is any, over the last procedure dialog. -1 shows every
        				// message.
        				displayMessages(ProcedureDlgMgr.getMgr().getLastDialog(), new ByteArrayInputStream(execResp.getErrorXml()), -1);
        			}
                } else {
                	mPeerError = true;
                	// Print appropriate error message
                	String errorCode = execResp.getErrorCode() == 1 ? "ERR_NO_XFORMS" : "ERR_INTERNAL_ERROR";
                	errorCode = ResUtil.getCommonDlgString(errorCode);
                	ErrorDispatcher.getErrorDispatcher().dispatchError(errorCode, "client-server CF error");
                }
			}
		} catch (Exception e) {
			e.printStackTrace();			
		}				
		return result;
	}
	
	/**
	 * Follows only the first Operation and its first OutputContainers element, then scans their
	 * Container items for an id equal to containerId. compareTo(...) == 0 is plain string
	 * equality. Null is returned when any level is missing or no id matches.
	 */
	private String getContainerName(Element doc, String containerId) throws ItemContentException {
		String containerName = null;
		DocItem docItem = new DocItem(doc);
		DocItem rootItem = docItem.getDocRoot();
		Iterator<DocItem> itr = rootItem.getItems("Operation");
		if (itr.hasNext()) {
			itr = itr.next().getItems("OutputContainers");
			if (itr.hasNext()) {
				itr = itr.next().getItems("Container");
				while(itr.hasNext()) {
					DocItem item = itr.next();
					String id = item.getAttribute("id");
					if (id.compareTo(containerId) == 0) {
						containerName = item.getAttribute("name");
						break;
					}
				}
			}
		}
		return containerName;
	}
	
	/**
	 * Only string requests are acted on: "savePMML", "stopProcessing" and
	 * "invokeCredentialDialog". Other actions and non-string requests return false. The credential
	 * action returns true even when nothing was picked; it just sets no "credential" property.
	 */
	private boolean runUIAction(SessionCallbackRequest req, SessionCallbackResponse resp) {
		boolean retVal = false;
		
		if (req.getRequest() instanceof String) {
			String action = (String)req.getRequest();
			if (action.equals("savePMML")) {
				retVal = savePMML(req);
			} else if (action.equals("stopProcessing")) {
				// Send a user interrupt
				SysFileProxy.getSysFileProxy().sendInterruptMsg();
				retVal = true;
			} else if (action.equals("invokeCredentialDialog")) {
				String result = invokeSelectCredentialDialog((UICallbackRequest)req);
				if (result != null && !"".equals(result)) {
					resp.setProperty("credential", result);	
				}
				retVal = true;				
			}
		}
		
		return retVal;
	}
	
	/**
	 * Finds the JDialog that contains the feature's UI element, which is expected to be a
	 * CFProcedureDialog, and connects to the repository first if there is no session. Credential
	 * definitions are loaded on a worker thread while a progress dialog is shown, and the worker
	 * disposes that dialog when loading ends. The list is then read again to fill the selection
	 * dialog. The result is null when no owning dialog or repository was found, or when nothing
	 * was selected.
	 */
	private String invokeSelectCredentialDialog(UICallbackRequest req) {
		final SwingFeatureUI handle = (SwingFeatureUI) req.getUIHandle();
		String selectedCredName = null;
		JDialog caller = null;
		if (handle != null) {
			caller = findOwningDialog( (Component) handle.getUIElement());
		}
		if (caller != null) {
			final CFProcedureDialog cfpDlg = (CFProcedureDialog) caller;
			Repository rep = PES_Repository.getRepository();
			// we need to login to repository first
			if (rep == null) {
				// The login count is incremented after the connect attempt whether or not a
				// repository became available.
				new PerConnectAction().doConnect((SpssFrame)cfpDlg.getParent(), true, false);
				rep = PES_Repository.getRepository();
				PESBrowser.incrementLoginCount();
			}
			if (rep != null) {
			    
			    final SpssProgressDlg progressBar = new SpssProgressDlg( cfpDlg, ResUtil.getString( "IDS_CREDENTIAL_LOADER_TITLE" ), false );
			    progressBar.setMessage( ResUtil.getString( "IDS_CREDENTIAL_LOADER_MESSAGE" ) );
			    
			    Runnable runnable = new Runnable() {
			        public void run() {
			            
			            PES_Repository.getCredentialDefinitions();
			            
			            progressBar.setWorkDone( true );
			            progressBar.dispose();
			        }
			    };
			    new Thread( runnable ).start();
			    
			    progressBar.setLocationRelativeTo( cfpDlg );
			    progressBar.setVisible( true );
			    
				List<PESRepositoryCredential> credList = PES_Repository.getCredentialDefinitions();
				List<String> credNameList = new LinkedList<String>();
				for (PESRepositoryCredential cred : credList) {
					credNameList.add(cred.getDefinitionName());
				}
				RepositoryCredentialListDlg dlg = new RepositoryCredentialListDlg(caller, credNameList);
				dlg.setLocationRelativeTo(caller);
				dlg.setVisible(true);
				selectedCredName = dlg.getSelectedCredName();
			}
		}
		return selectedCredName;
	}
	
	/**
	 * Walks up the parent chain from the component and returns the first JDialog it meets, or null
	 * once a component without a parent is reached.
	 */
	private JDialog findOwningDialog(Component component) {
		if (component instanceof JDialog) {
			return (JDialog)component;
		} else {
			Container parent = component.getParent();
			if (parent != null) {
				return findOwningDialog(parent);
			} else {
				return null;
			}
		}
	}
	
	/**
	 * Passes the request and response straight to the proxy with the session's timeout, and
	 * reports the interaction as handled regardless of what the proxy did.
	 */
	private boolean runInteraction(SessionCallbackRequest req, SessionCallbackResponse resp) {
		
		boolean retVal = true;
		SysFileProxy.getSysFileProxy().runInteraction(req, resp, SYNC_TIMEOUT_VALUE);
		
		return retVal;
	}
	
	/**
	 * The action's parameter is the id of the container to save. The user picks a local target
	 * through a save chooser limited to xml. The container is refreshed and read as UTF-8 in
	 * 4096-character chunks, then written through savePMMLDocument in the current charset. Read
	 * failures are shown in an error dialog. A non-FeatureUI handle, a missing provider, or a
	 * cancelled chooser returns false.
	 */
	private boolean savePMML(SessionCallbackRequest req) {
		boolean retVal = false;
		RunUIActionRequest uiReq = (RunUIActionRequest) req;
		if (uiReq.getUIHandle() instanceof FeatureUI) {
			FeatureUI featureUI = (FeatureUI) uiReq.getUIHandle();
			String containerID = uiReq.getParameter();
			ContainerSetProvider provider = featureUI.getControlManager().getContainerSetProvider();
			if (provider != null) {
				RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
				chooser.setDialogTitle(ResUtil.getString("IDS_SAVE_PMML_TITLE"));
				chooser.setAcceptAllFileFilterUsed(false);
				chooser.setFileFilter(new RefFileFilter(ResUtil.getString("IDS_SAVE_PMML_DESC"), "xml"));
				if (chooser.showSaveDialog(ProcedureDlgMgr.getMgr().getLastDialog()) == JFileChooser.APPROVE_OPTION) {
					((FeatureImpl)provider).updateContainer(containerID);
					com.obvezo.framework.common.container.Container pmmlContainer = provider.getContainer(containerID);
					try {
						InputStream in = pmmlContainer.getContentFromInputStream();
						Reader r = new InputStreamReader(in, "UTF-8"); //$NON-NLS-1$
						StringBuffer buff = new StringBuffer();
						int c;
						char[] buffer = new char[4096];
						while((c=r.read(buffer)) != -1){
							buff.append(new String(buffer, 0, c));
						}
						r.close();
						String pmmlDoc = buff.toString();
						retVal = savePMMLDocument(chooser.getSelectedFile(), ComponentState.getCurrentCharset(), pmmlDoc);
					} catch (IOException e) {
						AlertOptionPane.showErrorMessageDialog(ProcedureDlgMgr.getMgr().getLastDialog(), e.getLocalizedMessage(), VersionInfo.getAppVersionString());
					}
				}
			}
		}
		return retVal;
	}
	
	/**
	 * When no repository file maps to the path, the file is written directly, but an existing
	 * read-only file is refused. Repository files are first written locally and then stored. On
	 * the first save, that local copy is a same-named file in the temp path, or a new temp file if
	 * that name is taken. After that, a different target gets a temp file that is deleted after
	 * storing, while the same target as mFileSpec is written in place.
	 */
	public boolean savePMMLDocument(File aFile, Charset aCharSet, String aContent) {
		File useFile = null;
		boolean deleteTempFile = false;
		if (aFile == null) {
			return false;
		}
		PesFile pf = PES_Repository.getPesFile(aFile.getAbsolutePath());
		if (pf == null) {
			if (aFile.exists() && !aFile.canWrite()) {
				return false;
			}
			useFile = aFile;
		} else {
			if (mFileSpec == null || aFile.compareTo(mFileSpec) != 0) {
				// Write to a local file in the temp directory before storing it to the repository
				File pesTempFile = aFile;
				File tempDir = new File(PrefsMgr.getPrefsMgr().getTempPath());
				try {
					if (mFileSpec == null) {
						File mirrorFile = new File(tempDir, aFile.getName());
						if (mirrorFile.createNewFile()) {
							useFile = mirrorFile;
						} else {
							useFile = PASWFileUtil.createTempFile("pes", "", tempDir);
						}
					} else {
						useFile = PASWFileUtil.createTempFile("pes", "", tempDir);
						deleteTempFile = true;
					}
				} catch (IOException ex) {
					// We failed to create a temp file,
					// fall back to saving directly to the given file
					useFile = pesTempFile;
					// Clearing pf makes the write below take the local branch, so the file is
					// saved only at the given path and is not stored to the repository.
					pf = null;
				}
			} else {
				// User is saving to same file, so no need to create a temp file
				useFile = aFile;
			}
		}
		
		try {		
			FileOutputStream fos = new FileOutputStream(useFile);
			// The three bytes in bytOrderMark are written ahead of the content only when the
			// charset's canonical name is exactly "UTF-8".
			if (aCharSet.name().equals("UTF-8")) {
				byte[] bytOrderMark = { (byte)0xEF, (byte)0xBB, (byte)0xBF };
				fos.write(bytOrderMark);
			}
			StringBuffer sBuffToSave = new StringBuffer(aContent);
			fos.write(sBuffToSave.toString().getBytes(aCharSet.name()));
			fos.close();
			if (pf == null) {
				// We were saving to local fs anyway, so we are done
				mFileSpec = useFile;
				return true;
			} else {
				String pesErrorStr;
				// A file without resource attributes is stored as new, with a mime type mapped
				// from the "(*.sps)" filter string and the charset name. An existing file is
				// stored with just the file and its descriptor.
				if (pf.getResourceAtrributes() == null) { // New PES file
					int mimeType = PES_Repository.MapFilterToMimeType("(*.sps)"); //$NON-NLS-1$
					pesErrorStr = PES_Repository.StoreToPES(useFile, pf, mimeType, aCharSet.name());
				}
				else { // Existing PES file
					pesErrorStr = PES_Repository.StoreToPES(useFile, pf);
				}
				
				// Delete the temporary file
				if (deleteTempFile) {
					// Only per-save temp files are deleted and dropped from the repository cache.
					// Mirror files stay and become mFileSpec.
					useFile.delete();
					PES_Repository.removeFromPesCache(useFile);
				} else {
					// Keep a reference to the saved file
					mFileSpec = useFile;
				}
				
				// StoreToPES returns null on success. Any other string is an error message, which
				// is shown over the last procedure dialog before false is returned.
				if( pesErrorStr == null ) {
					return true;
				}
				else  {
					AlertOptionPane.showErrorMessageDialog(ProcedureDlgMgr.getMgr().getLastDialog(), pesErrorStr, VersionInfo.getAppVersionString());
					return false;
				}
			}
		} catch(Exception e) {
		    e.printStackTrace();
		    return false;
		}	
	}
    
    /**
     * Accepts directories and any name that ends with one of the suffixes, using a case-sensitive
     * endsWith. For example, ".sav" accepts "data.sav" but not "DATA.SAV". The superclass receives
     * only the first suffix, while accept checks all of them.
     */
    public class SimpleFileFilter extends RefFileFilter {
        private final String mDescription;
        private final String[] mSuffixes;
                
        public SimpleFileFilter(String description, String suffix) {
        	this(description, new String[] {suffix});
        }
              
        public SimpleFileFilter(String description, String[] suffixes) {
        	super(description, suffixes[0]);
            mDescription = description;
            mSuffixes = suffixes;
        }
                
        public boolean accept(File f) {
        	return f.isDirectory() || hasValidSuffix(f.getName());
        }
                
        protected boolean hasValidSuffix(String name) {
        	for (String suffix : mSuffixes) {
        		if (name.endsWith(suffix)) return true;
        	}
        	return false;
        }
                
        public String getDescription() {
        	return mDescription;
        }
        
        public String[] getSuffixes() {
        	return mSuffixes;
        }
        
        /**
         * True only for a filter with exactly one suffix, and that suffix equal to ".sav". A
         * filter with several suffixes is false even if one of them is ".sav".
         */
        boolean isStatsData() {
            boolean result = false;
            
            if (mSuffixes != null && mSuffixes.length == 1) {
	            if (!result) {
	            	result = mSuffixes[0].equals(".sav");
	            }
            }
            
            return result;
        }
    }
    
    /**
     * Parses the error XML with external entities, XInclude and entity expansion turned off. The
     * text of each Message element is joined with newlines and shown in one error dialog. A parse
     * or read failure shows the exception message instead. When aNumMsgs is not -1, the loop
     * breaks after index aNumMsgs, so a value of 2 shows three messages. A null stream shows
     * nothing.
     */
    private void displayMessages(Window aParent, InputStream is, int aNumMsgs) {
    	if (is == null) {
    		return;
    	}
    	
		String sErrMsg = null;		
		try {
			// Parse errors
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			
			dbf.setNamespaceAware(true);
			dbf.setIgnoringElementContentWhitespace(true);
			dbf.setIgnoringComments(true);
			// Do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setXIncludeAware(false);
			dbf.setExpandEntityReferences(false);
			
			DocumentBuilder db = dbf.newDocumentBuilder();
			Document doc = db.parse(is);
			
			// DOM parse xml errors.
			NodeList elemList = doc.getElementsByTagName("Message"); //$NON-NLS-1$
			
			StringBuffer buff = new StringBuffer();
			for (int i=0; i<elemList.getLength(); i++) {
				Node n = elemList.item(i);				
				// Takes the value of the element's first child, so each Message is expected to
				// start with a text node.
				buff.append(n.getFirstChild().getNodeValue());
				if (i >= aNumMsgs && aNumMsgs != -1)
					break;
				else {
					if (i < (elemList.getLength()-1)) {
						buff.append("\n");
					}
				}					
			}
			AlertOptionPane.showErrorMessageDialog(aParent, buff.toString(), VersionInfo.getAppVersionString());
		} catch(ParserConfigurationException pce) {
			sErrMsg = pce.getLocalizedMessage();
		} catch(SAXException se) {
			sErrMsg = se.getLocalizedMessage();
		} catch(IOException ioe) {
			sErrMsg = ioe.getLocalizedMessage();
		}		
		if (sErrMsg != null) {
			AlertOptionPane.showErrorMessageDialog(aParent, sErrMsg, VersionInfo.getAppVersionString());
		}
    }
    
    /**
     * Searches the enum values for a matching int value. A code with no match returns
     * EXTENDED_BASE rather than failing.
     */
    private LicenseOption codeToLicense(int licenseCode){
    	for (LicenseOption option: LicenseOption.values()){
    		if (option.getIntValue() == licenseCode){
    			return option;
    		}
    	}
		//shouldn't be here
    	return LicenseOption.EXTENDED_BASE;
    }
    
    /**
     * Set through setDataModel and read only by the two date-time pattern helpers.
     */
    private DataModel mDataModel;
    /**
     * The last file written by savePMMLDocument, either the local target or the repository mirror.
     * The next call compares its target against this file to choose between writing in place and
     * writing to a temp file.
     */
    protected File mFileSpec = null;
    /**
     * Passed unchanged as the timeout argument to both back-end proxy calls, in
     * executeBackendFeature and runInteraction.
     */
    private static final int SYNC_TIMEOUT_VALUE = 3600000;
    /**
     * Tests strings against the current charset and keeps the last CoderResult, which
     * validateString reads to choose its message.
     */
    private EncodingValidator mEncodingValidator;

    // True while a dialog restores its saved state or defaults (set by the dialog around reset and load).
    private boolean mLoadingState = false;
    // True when the last back-end run of a feature ended with an error code.
    private boolean mPeerError = false;

    /**
     * This class only stores the flag; isLoadingState is its only reader here.
     */
    public void setLoadingState(boolean loading) {
        mLoadingState = loading;
    }

    public boolean isLoadingState() {
        return mLoadingState;
    }

    /**
     * Reflects the most recent executeBackendFeature call that received a proxy response, and is
     * false until such a call returns a non-zero error code.
     */
    public boolean hasPeerError() {
        return mPeerError;
    }
}
