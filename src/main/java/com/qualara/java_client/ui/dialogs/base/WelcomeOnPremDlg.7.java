package com.qualara.java_client.ui.dialogs.base;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.engine.IScriptLanguage;
import com.qualara.java_client.core.script.engine.IScriptLanguageMgr;
import com.qualara.java_client.core.script.engine.ScriptEngine;
import com.qualara.java_client.core.script.engine.ScriptLanguageMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.BaseSpssDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.pivottable.util.FileUtil;
import com.qualara.uitools.controls.FocusableLabel;
import com.qualara.uitools.controls.ListToolTip;
import com.qualara.uitools.help.BrowserLaunch;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;
import java.awt.FontMetrics;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.event.TableModelListener;

/**
 * This is the welcome dialog displayed when launching the application
 * 
 * 
 */
public class WelcomeOnPremDlg extends BaseSpssDialog implements ListToolTip.CustomTooltipCallback, TableModelListener
{
	/**
	 * Chooses which sample files loadSampleFilesList keeps. Each item is tested by its display
	 * name.
	 */
	public enum FileFilterType {ALL, DATA, SYNTAX, OUTPUT}
	
     private JButton mOpenButton;
     
     /**
      * savePrefs stores this as whatsnew_active_index in the welcome_page preferences node.
      */
     private int mActiveWNIndex; 
     
     private JCheckBox mShowcheckbox;

     private PlainList mRecentFilesList;
     
     private PlainList mSampleFilesList;
     
     /**
      * enableControls sets these labels together with mAlreadyPurchasedLicenseProductButton, and
      * only when that button is not null.
      */
     FocusableLabel mAlreadyPurchasedSPSSLabel;
     
     FocusableLabel mClickingWillCloseSPSSLabel;
     
     JButton mAlreadyPurchasedLicenseProductButton;
     
     /**
      * Its title is used as the caption of the student-version syntax error.
      */
     JFrame mParentFrame;
     
     WelcomeInfo mWelcomeInfo;
     
     /**
      * This starts true and is what canContinueStartup reports.
      */
     boolean mCanContinueIntoApplication = true;
     
     /**
      * savePrefs stores this through WelcomeInfo, together with the show-on-startup choice.
      */
     boolean mDismissNoticeText = false;
     
     /**
      * Holds the last folder set by setUserSelectedSampleFolder, or null when that folder did not
      * exist.
      */
     File mUserSelectedSampleFolder;
     
     
     /**
      * Open any type of file.
      * @param openLocalDefaultSamplesFolder True if the dialog should start in the default samples folder. False if
      * the "other files directory" should be displayed.
      */
     private boolean openAnotherFile(boolean openLocalDefaultSamplesFolder) {
    	 // This stays false when the chooser is cancelled, when the keyword starts the keyboard
    	 // monitor, or when a student version refuses a syntax file.
    	 boolean result = false;
    	 
         // open the another file dialog, filtered for this type
         RemoteFileChooser dlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.OpenFile, RemoteFileChooser.ChooserOption.ExportDimensions, FileLocationsUtil.getOtherFilesDirectoryPath(), false);
         dlg.setDialogTitle(getResString("IDS_WELCOME_OPEN_FILE_DIALOG_TITLE"));
         
         // Set up the file filters
         // add the separator
         String sep = ";";
         // determine the strigns for the filters
         String descString, extString;
         // determine the text
         boolean isRemote =  DataServerProxy.getDataProxy().isRemoteConnection();            
         
         // A remote connection uses a different main filter. Only the main and data filters are
         // offered, because output, syntax and foreign data filters are added only locally.
         if (isRemote) {
        	 descString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC2";
        	 extString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT2";
         } else {
        	 descString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_DESC1";
        	 extString = "IDS_WELCOME_OPEN_SPSS_FILE_FILTER_EXT1";
         }
        // add the main filter
         RefFileFilter voposFilter = new RefFileFilter(getResString(descString), getResString(extString), sep);
         // This filter is kept in a variable because it becomes the default filter once all the
         // others have been added.
         dlg.addChoosableFileFilter(voposFilter);
         // Each filter gets sep as the separator for its extension string. This is the same ';'
         // that getScriptFilter uses to join script extensions.
         RefFileFilter sysFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_DATA_FILE_FILTER_EXT"), sep);
         dlg.addChoosableFileFilter(sysFilter);
         // remaing filters
         if (!isRemote) {
	       //output and syntax file filters
	         RefFileFilter outputFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_OUT_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(outputFilter);
	         RefFileFilter syntaxFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SPSS_SYNTAX_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(syntaxFilter);
	         RefFileFilter excelFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_EXCELDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(excelFilter);
	         RefFileFilter sasFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_SASDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(sasFilter);
	         RefFileFilter textFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_TEXTDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(textFilter);
	         RefFileFilter otherFilter = new RefFileFilter(getResString("IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_DESC"), getResString("IDS_WELCOME_OPEN_OTERDATA_FILE_FILTER_EXT"), sep);
	         dlg.addChoosableFileFilter(otherFilter);
         }
         
         // add the script filter
         RefFileFilter scriptFilter = getScriptFilter();
         // The filter is null when no script languages are installed or the default language lists
         // no extensions.
         if (scriptFilter != null) {
        	 dlg.addChoosableFileFilter(scriptFilter);
         }
           
         // add the all file filter
         dlg.setAcceptAllFileFilterUsed(true);	
         // select the main filter as default
         dlg.setFileFilter(voposFilter);
         
         // if the samples files folder is required then default to that if accessible.
         if(openLocalDefaultSamplesFolder){
             // This folder is used only if it exists; otherwise the chooser stays in the
             // remembered other-files directory.
             File localSamplesDefaultFolder = getSamplesDefaultFolder();
             if(null != localSamplesDefaultFolder){
             	dlg.setCurrentDirectory(localSamplesDefaultFolder);
             }
         }
             
         // show the remote dialog
         if (dlg.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
             // get the filepath (which might be the activate/deactivate monitor string)
             String filePath = dlg.getSelectedFilePath(); 
              // intercept activate keyword
             if (dlg.isActivateKeyboardMonitor()) {
                 // get the file spec from
                 String strPathName = dlg.trimActivateKeyboardMonitorKeyword(filePath);
                 // call the spss manager to activate the keyboard monitor                
                 File keyboardFile = new File(strPathName);
                 // This path neither remembers the current directory nor opens a file, so the
                 // method still returns false.
                 SpssMgr.getSpssMgr().activateKeyboardMonitor(keyboardFile);
             } else {
                 // save the other files directory
                 FileLocationsUtil.setOtherFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());

                 // The File drives the existence, readability and student syntax checks, while
                 // filePath drives the type dispatch in openAllTypeFile.
                 File selectedFile = dlg.getSelectedFile();
                 // test if its a student version and a syntax file
                 if (isSyntaxFile(selectedFile) && VersionInfo.isStudentVersion()) {
                     // notify user
                     SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_STARTUP_DLG_STUDENT_VERSION_NO_SYNTAX_FILES"),
                     mParentFrame.getTitle());
                 } else {
                     // open the file
                     openAllTypeFile(filePath, selectedFile);
                     // true is reported once the open is attempted, whatever openAllTypeFile
                     // returns.
                     result = true;
                 }
             }
         }
         
         return result;
     }

     
     /**
      * Checks if the file has a syntax extension
      */
     private boolean isSyntaxFile(File fileSpec) {
		// The extension is compared case-insensitively, so ".SPS" and ".Spsx" both count as
		// syntax.
		String extension = FileUtil.getExtension(fileSpec.getAbsolutePath(), true);
		if (extension.toLowerCase().equals(".sps") || extension.toLowerCase().equals(".spsx")) {
			return true;
		} else {
			return false;
		}
     }
     
    /**
     *  Open the file
     */
     private boolean openAllTypeFile(String filePath, File file){
         // test that if the selected file exists before proceeding.
         if (file.exists() && file.canRead()) {
        	 // This starts true, so a script that opens without an exception, any syntax file that
        	 // is not already open, and the final data branch all report success. Only an
        	 // already-open document, a null output document, a script exception or a false from
        	 // openDataDocument turn it false.
        	 boolean result = true;
             //handle sav, zsav files
             if(filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_SAV_FILE_FILTER_EXTENSION"))
            		 || filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_ZSAV_FILE_FILTER_EXTENSION")))
             {
                 result = openDataDocument(file);
             }
             //handle in output .spv files
             else if (filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_OUTPUT_FILE_FILTER_EXTENSION"))){
                 // An output file that is already open counts as a failure, so the caller does not
                 // treat it as newly opened.
                 boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(filePath);
                 if (!fileAlreadyOpen){
                     IOutputDocument doc = openOutputDocument(file);
                     // A null document covers the already-open case, a cancelled or failed
                     // password, and an IOException in openOutputDocument.
                     result = (doc != null)? true : false;
                 }
                 else{
                	 result = false;
                 }
             }
             //handle scripts
             else if (isScriptFile(filePath)){
                 try {
                 		ScriptEngine.getScriptEngine().openScript(filePath);
                 } catch (Exception e) {
                     SpssAlertOptionPane.showErrorMessageDialog(this, e.getMessage(), VersionInfo.getAppVersionString());
                     result = false;
                 }
             }
             //handle syntax files
             else if(filePath.toLowerCase().endsWith(getResString("IDS_WELCOME_SPS_FILE_FILTER_EXTENSION"))
                    || filePath.toLowerCase().endsWith("spsx"))
             {
                 //is the document already open?
                 boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(filePath);
                 //open a new frame if document isn't open
                 if (!fileAlreadyOpen) {
                 	// Encrypted syntax goes through the password flow in SyntaxUtil rather than
                 	// being opened here.
                 	if (SyntaxCrypt.isEncrypted(file.getAbsolutePath())) {
                 		// put up password dialog
                 		SyntaxUtil.openEncryptedSyntaxDocument(file);
                 	} else {
                 	    Charset charSet = null;
                     	// an encoding marker may exist so get its value if any.
                 		SyntaxEncodingMarkerUtils syntaxEncodingMarkerUtils =  new SyntaxEncodingMarkerUtils(); 
                 		String fileEncoding = syntaxEncodingMarkerUtils.getDocumentEncodingMarkerValue(file);
                 		//if the file has an encoding marker 
                 		if(null != fileEncoding) {
                     		// Give priority to an exact match
                     		try{
                     			charSet = Charset.forName(fileEncoding);
                     		}catch(UnsupportedCharsetException ex) {
                     			//try to extract the encoding name
                     			int idxOfColon = fileEncoding.indexOf(":");
                     			if(idxOfColon > 0) {
                     				// extract the first value before the colon ":". 
                     				try {
                     					charSet = Charset.forName(fileEncoding.substring(0, idxOfColon));
                     				} catch(UnsupportedCharsetException prefixEx) {
                     					// leave charSet null so the default below applies
                     				}
                     			}
                     		}
                 			// set to ISO-8859-1 as a default if the character set wasnt found
                 			if(null == charSet) {
                 				// ISO-8859-1 is used when neither the full marker nor its prefix
                 				// named a usable charset.
                 				charSet = Charset.forName("ISO_8859-1");
                 			}
                 			SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, charSet);
                 		}else {
                 			// With no encoding marker, the syntax manager's own default encoding
                 			// applies.
                 			SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
                 		}
                 	}                    
                 }
                 else{
                	 result = false;
                 }
             }
             else{
                 //open the file using the recent data dialog for the cached versions
                 dispose();
                 SpssFrame designatedWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
                 DacMgrUICallback callback = new DacMgrUICallback(designatedWindow);
                 DacMgr.getDacMgr().openRecentData(filePath, callback);
             }
             return result;
         }
         else{
             //file not found
             String warningMessage = ResUtil.getCommonDlgString("ERR_FILE_NOT_FOUND").replace("%s", filePath);
             // A missing or unreadable file is also dropped from the recent list. The list is
             // reloaded and its first row selected so the stale entry disappears at once.
             SpssAlertOptionPane.showWarningMessageDialog(this, warningMessage, VersionInfo.getAppVersionString());
             //remove the missing file entry in mru recent page
             MRUMgr.getMRUMgr().removeOtherDocumentPath(filePath);
             //reload the recent file list
             loadRecentFilesList();
             //display the modified recent list
             mRecentFilesList.setSelectedIndex(0);
             return false;
         }


     }
     
     /**
      * Checks if a file is a recognized scripting language file
      * @param absolutePathName absolute path of the file
      * @return boolean
      */
     private boolean isScriptFile(String absolutePathName) {
         //retrieve the extension associated with the file (empty if there is none)
         int dotIndex = absolutePathName.lastIndexOf('.');
         // The extension keeps its leading dot, for example ".py". The dot is stripped before the
         // language lookup below.
         String extension = dotIndex < 0 ? "" : absolutePathName.substring(dotIndex).trim();

         // This stays null for a path with no dot or one that ends in a lone dot. The method then
         // returns false without touching the Python settings.
         IScriptLanguage language = null;
         //is extension not empty?
         if (!extension.equals("") && extension.length() > 1) {
             IScriptLanguageMgr loader = ScriptLanguageMgr.getInstance();
             //check if it is a python file
             IScriptLanguage lang = loader.getDefaultLanguage();
             // Checking a file for script type has a side effect. It sets the selected Python
             // version on both the language manager and the script engine, or clears it when the
             // default language is not Python.
             if (lang.isPython()){
                  // retreive the python version
                  loader.setSelectedPythonVersion(lang.getLanguageName());
                  // pass it to the Script Engine
                  ScriptEngine.getScriptEngine().setSelectedPythonVersion(lang.getLanguageName());
              } else {
                  // reset the python version
                  loader.setSelectedPythonVersion("");
                  // send a blank version to the Script Engine
                  ScriptEngine.getScriptEngine().setSelectedPythonVersion("");                                
             }
             // get the language having the desired extension
             language = loader.getLanguageByExtention(extension.substring(1));

         }
         return (language != null);
     }
     
     
     /**
     * Returns a filter representing all the supported file
     * extensions of the default scripting language.
     * @return RefFileFilter
     */
    private RefFileFilter getScriptFilter() {
        //initialize empty file filter
        RefFileFilter fileFilter = null;

        // get script language mgr
        IScriptLanguageMgr loader = ScriptLanguageMgr.getInstance();
        // With no script languages installed, no script filter is created and the caller skips it.
        if (!loader.getAllLanguages().isEmpty()) {

            // retrieve the default scripting language
            IScriptLanguage defaultLang = loader.getDefaultLanguage();
            // get extensions associated with the language
            Vector<String> fileExt = defaultLang.getFileExtensions();

            //retrieve the filter
            StringBuilder tmpExt = new StringBuilder();
            // An empty extension list leaves tmpExt empty, so no filter is built.
            if (fileExt.size() != 0) {
                // For a default language named "Python" with extensions "py" and "pyw", the filter
                // description is "Python (py;pyw)" and its extension list is "py;pyw".
                Iterator<String> it = defaultLang.getFileExtensions().iterator();
                // retrieve the first extension
                tmpExt.append(it.next());
                while (it.hasNext()) {
                    String ext = it.next();
                    //the extension ext should not be null or empty,
                    //that would indicate an incorrect configuration
                    assert (ext != null && !ext.equals(""));
                    //append the extenstion with ; in the gap
                    tmpExt.append(";").append(ext);
                }

            }
            //add file filter if it is not empty
            if (tmpExt.length() > 0) {
                //retrieve the filter name
                String mask = defaultLang.getLanguageName() + " (" + tmpExt.toString() + ")";
                //create the file filter
                fileFilter = new RefFileFilter(mask, tmpExt.toString(), ";");
            }
        }

        //return the file filter
        return fileFilter;
    }
    
     private void launchHelp(StatsHelp.Book book, String topic) {
          StatsHelp.getStatsHelp().showHelp(book, topic);
     }
     private void launchWebPage(String url) {
    	 BrowserLaunch.getBrowserLaunch().openURL(url);
     }

     
     /**
      * Returns mCanContinueIntoApplication, which starts true.
      */
     public boolean canContinueStartup() {
    	 return mCanContinueIntoApplication;
     }
     
     /**
      * The folder path is base + separator + name + separator. The field is set to null when there
      * is no base directory or the folder does not exist.
      */
     private File setUserSelectedSampleFolder(String newSelectedSampleFolder) {
    	    //the base directory where all the samples reside. 
    	    String samplesBaseDirectory = getSamplesBaseDirectory();
    	    
    	    StringBuilder sampleFolder = null;
    		if(null != samplesBaseDirectory){
    			sampleFolder = new StringBuilder(samplesBaseDirectory);
    			sampleFolder.append(File.separator);
    			// The path ends with a separator. With a base of B and the name "French" on a
    			// system that uses '/', the folder is B/French/.
    			sampleFolder.append(newSelectedSampleFolder).append(File.separator);
    		}
    		// java.io.File drops the trailing separator when it normalizes the path, so the File
    		// names the folder itself.
    		File file = null != sampleFolder? new File(sampleFolder.toString()) : null;
    		mUserSelectedSampleFolder = (null != file) && file.exists() ? file : null;
        	return mUserSelectedSampleFolder;
     }
     
     public static String getSamplesLanguageFolderName(){
         // Languages not listed below fall back to the English samples folder.
         String samplesSubFolderOnPremName = "English";
         // The JVM default locale decides the folder, not the locale from ComponentState that
         // formats messages elsewhere in this class.
         String localLocaleLanguage = Locale.getDefault().getLanguage();
         if(localLocaleLanguage.equalsIgnoreCase("en")){
        	 samplesSubFolderOnPremName = "English";	        		 
         }else if(localLocaleLanguage.equalsIgnoreCase("fr")){
        	 samplesSubFolderOnPremName = "French";
         }else if(localLocaleLanguage.equalsIgnoreCase("de")){
        	 samplesSubFolderOnPremName = "German";
         }else if(localLocaleLanguage.equalsIgnoreCase("it")){
        	 samplesSubFolderOnPremName = "Italian";
         }else if(localLocaleLanguage.equalsIgnoreCase("ja")){
        	 samplesSubFolderOnPremName = "Japanese";
         }else if(localLocaleLanguage.equalsIgnoreCase("ko")){
        	 samplesSubFolderOnPremName = "Korean";
         }else if(localLocaleLanguage.equalsIgnoreCase("pl")){
        	 samplesSubFolderOnPremName = "Polish";
         }else if(localLocaleLanguage.equalsIgnoreCase("ru")){
        	 samplesSubFolderOnPremName = "Russian";
         }else if(localLocaleLanguage.equalsIgnoreCase("es")){
        	 samplesSubFolderOnPremName = "Spanish";                         
         }else if(localLocaleLanguage.equalsIgnoreCase("zh")){
        	 // Only zh with country CN maps to Simplified Chinese. Every other Chinese locale,
        	 // including one with no country, maps to Traditional Chinese.
        	 if(Locale.getDefault().getCountry().equalsIgnoreCase("CN")){
        		 samplesSubFolderOnPremName = "Simplified Chinese";
        	 }else{
        		 samplesSubFolderOnPremName = "Traditional Chinese";
        	 }
         }   
         return samplesSubFolderOnPremName;
	}

    
    /**
     * Returns the default samples directory based on the language in use
     * @return the folder, or null if it does not exist
     */
    private static File getSamplesDefaultFolder() {

        StringBuilder defaultSampleFolder = null;
       
        //the base directory where all the samples reside. 
        String samplesBaseDirectory = getSamplesBaseDirectory();

    	if(null != samplesBaseDirectory){
    		defaultSampleFolder = new StringBuilder(samplesBaseDirectory);
    		defaultSampleFolder.append(File.separator);
    		// create a sub-folder based on the default locale.
    		String localLocaleLanguage = getSamplesLanguageFolderName(); 
    		// determine if the local language is installed, else default to English. 
    		if(getSamplesLanguagesInstalled().contains(localLocaleLanguage)){
    			defaultSampleFolder.append(localLocaleLanguage);
    		}else{
    			defaultSampleFolder.append("English");
    		}
    		
    		defaultSampleFolder.append(File.separator);
    	}


    	// The English fallback is still checked for existence, so null comes back when neither the
    	// locale's folder nor the English folder is present.
    	File samplesFolder = null != defaultSampleFolder? new File(defaultSampleFolder.toString()) : null;
        // make sure that this file exists before returning it

        return (null != samplesFolder) && samplesFolder.exists() ? samplesFolder : null;

    }     
    
    /**
     * Gets the sub-folder names in the a default samples directory.
     * @return
     */
    
    private static Vector<String> getSamplesLanguagesInstalled() {
    	
    	Vector<String> fileList = new Vector<String>();
        //the base directory where all the samples reside. 
        String samplesBaseDirectory = getSamplesBaseDirectory();
        
        // The base path is a fixed constant, so the File here is never built from null.
        File sampleFolderFile = new File(samplesBaseDirectory);
        // When the base folder is missing, the list is empty, and getSamplesDefaultFolder falls
        // back to the English path, which then fails its own existence check.
        if(sampleFolderFile.exists()){

        	// listFiles returns null on an I/O error, so that case yields an empty list.
        	File[] files = sampleFolderFile.listFiles();

        	if(null != files){
        		for(File subFile : files){
        			//if a sub directory is found in the sample folder. 
        			if(subFile.isDirectory()){
        				// Only directory names are collected, and each is taken to be an installed
        				// samples language.
        				fileList.add(subFile.getName());
        			}
        		}
        	}
        }
 
    	// Names come in listFiles order, which is unspecified. getSamplesDefaultFolder uses only
    	// membership, not position.
    	return fileList;
    	
    }
    /**
     * Gets the base directory where the sample folders reside.
     * @return
     */
    private static String getSamplesBaseDirectory() {
    	// Every samples lookup in this class starts from this one constant.
    	return SAMPLES_DEFAULT_PATH;
    }

    /**
     * Save the preferences 
     */
    private void savePrefs() {
         //save dont show welcome page check box settings
         mWelcomeInfo.setDontShowWelcomeDialogFlag(mShowcheckbox.isSelected());
         // The dismiss flag is stored with the show-on-startup choice. The active what's-new index
         // is stored under the UI user preferences.
         mWelcomeInfo.setDismissNoticeTextFlag(mDismissNoticeText);
         // store the active wn panel
         PrefsMgr.getPrefsMgr()
         .getUIUserPrefs()
         .node("dialog_settings")
         .node("welcome_page")
         .putInt("whatsnew_active_index", mActiveWNIndex);
    }

    /**
     * open the selected item
     */
    private void processListEnterKeyAction(final JList list) {
         // save the prefs
         savePrefs();
         // active list item selected ?
         if (list.getSelectedIndex() > -1) {
             // Enter opens the selection through the same path as clicking the open button.
             mOpenButton.doClick();
         }
    }    

    /**
     * Open the specified spv file
     */
    private IOutputDocument openOutputDocument(final File file) {
    	IOutputDocument document = null;
        // getCanonicalPath can throw an IOException, which is caught below and leaves the method
        // returning null.
        try{
            //is the document already open?
            boolean fileAlreadyOpen = SpssFrameMgr.getSpssFrameMgr().checkForOpenDocument(file.getCanonicalPath());
            //open a new output document if document isn't open already
            if(fileAlreadyOpen){
            	return null;
            }
            
            String password = null;
            File tempFile = file;
            // Encrypted output is decrypted into a temp copy, which is deleted on JVM exit. The
            // original file stays the document's identity and the temp copy supplies the content.
            if (OutputCrypt.isEncrypted(file.getAbsolutePath())) {
            	// isOkSelected is read straight after setVisible, so the password dialog has to
            	// block until it closes for the answer to be ready.
            	EncryptionEnterPasswordDlg passwordDlg = new EncryptionEnterPasswordDlg(this, file.getName());
                passwordDlg.setVisible(true);
                
                if (passwordDlg.isOkSelected()) {
                	password = passwordDlg.getEncryptFilePassword();
                } else {
                	// Cancelling the password dialog opens nothing.
                	return null;
                }
                
                // put the decrypted copy in the temp location and delete it on exit.
                String tempFileURL = PrefsMgr.getPrefsMgr().getTempPath();
                try {                	
                	// The prefix and suffix give the decrypted copy an .spv name inside the temp
                	// directory taken from the preferences.
                	tempFile = PASWFileUtil.createTempFile("decrypt", ".spv", new File(tempFileURL));
                	// From here on, tempFileURL holds the temp file's absolute path rather than
                	// the temp directory, and decrypt writes to that path.
                	tempFileURL = tempFile.getAbsolutePath();
                	tempFile.deleteOnExit();
                } catch (IOException e) {
                	// When the temp file cannot be created, the stack trace is only printed to the
                	// error stream. The user gets no message and nothing opens.
                	e.printStackTrace();
                	return null;
                }
                
                // The decrypt call writes the plaintext into the temp file created above.
                boolean result = OutputCrypt.decrypt(password, file.getCanonicalPath(), tempFileURL);
                
                // Any false from decrypt is reported as a failed password. The temp file stays in
                // place until the JVM exits.
                if (!result) {
                	SpssAlertOptionPane.showErrorMessageDialog(this,
                			String.format(ComponentState.getSPSSLocale(), CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED")), VersionInfo.getAppVersionString());
                	return null;
                }
            } 
            
            // Without an output manager, nothing opens and null is returned with no message.
            if (null != OutputManager.getOutputManager()) {
                // For unencrypted files tempFile is the original file, so both arguments are the
                // same.
                document = OutputManager.getOutputManager().openDocument(file, tempFile, true);
                if (document != null) {
                	if (password != null) {
                		// The password is attached to the document when it was needed to open it.
                		document.setPassword(password, false);
                	}
                	// The recent-list path comes from the opened document's file spec, in
                	// canonical form, not from the method's argument.
                	File fileSpecDoc = document.getFileSpec();
                    // add the file to the recent list
                    MRUMgr.getMRUMgr().addOtherDocumentPath(fileSpecDoc.getCanonicalPath());
                }
            } 
        }catch(IOException ex){
            // An IOException is only traced. The method then returns whatever document was
            // obtained, which is null if the failure came before opening.
            TraceSettings.trace("WelcomeDlg : doOpenRecentFile()-----" + ex.getMessage());
        }
        return document;    	
    }
    

	/**
	 * Prepends segments of a string to the passed StringBuffer, from the end of
	 * the string towards its start, as long as the result fits the given width.
	 * 
	 * @param metrics
	 *          FontMetrics object used to get text width
	 * @param ssb
	 *          StringBuffer in which truncated result is built. 
	 * @param origStr
	 *          the string to truncate
	 * @param spaceWidth
	 *          width of the space that must be fit.
	 * @param endOfSegIdx
	 *          index where the current segment starts; the segment reaches to the end of the string.
	 * @param colonSeps
	 *          true to step segment by segment using segSep, false to step char by char.
	 * @param segSep
	 *          char that is segment separator
	 */
    private void buildTruncatedString (FontMetrics metrics, StringBuffer ssb, String 
    		origStr, int spaceWidth, int endOfSegIdx, boolean colonSeps, char segSep) {
    
        String curSeg = origStr.substring(endOfSegIdx);   
        // The first width is of curSeg alone and ignores anything ssb already holds. Every later
        // width includes ssb.
        int curTotalWidth = metrics.stringWidth(curSeg);
        int newSegEndIdx;
        // Each pass prepends the segment that fit and cuts it from origStr, then measures the next
        // segment together with everything already built. The loop stops at the first segment that
        // would push the total to spaceWidth or beyond. For example, with origStr "C:\a\bb",
        // segSep '\\' and endOfSegIdx 4, the first segment is "\bb". The next is "\a", measured as
        // "\a\bb".
        while (curTotalWidth < spaceWidth) {
            ssb.insert(0, curSeg);
            origStr = origStr.substring(0, endOfSegIdx);
            
            // the segment still fits, determine the next segment
            if (colonSeps) {
            	// lastIndexOf returns the separator's own index, so the next segment starts with
            	// the separator. Each prepended piece therefore keeps its leading separator.
            	newSegEndIdx = origStr.lastIndexOf(segSep);
            } else {
                // In char-by-char mode the segment grows by one character to the left on each
                // pass.
                newSegEndIdx = endOfSegIdx - 1;
            }
            // In char-by-char mode, with origStr "abcd" and endOfSegIdx 3, the passes prepend "d",
            // then "c", then "b", for as long as the width still fits.
            endOfSegIdx = newSegEndIdx;
            // origStr has already been cut at the old index, so curSeg covers only text that is
            // not yet in ssb.
            curSeg = origStr.substring(newSegEndIdx);
            // update the width of the string to indicate the current 
            // string length.
            curTotalWidth = metrics.stringWidth(curSeg + ssb.toString());
        }
    }
    
    /**
     * Checks if the welcome dialog should be shown at startup.
     * Even when the user has disabled the 'Show on startup' check box,
     * it is shown when a trial license is about to expire or when the
     * license and its grace period have expired.
     * @return true if the welcome dialog should be shown
     */
    public static boolean canShowWelcomeDialog() {
       

     	// create an instance of the welcomeInfo object
     	WelcomeInfo welcomeInfo = new WelcomeInfo();
         //get the dont show welcome state for this session by using default welcome info
         boolean dontShowWelcomeDialog = welcomeInfo.isDontShowWelcomeDialog();
         // on the very last day of a trial the welcome page is shown anyway
         boolean isTrialExpiring = dontShowWelcomeDialog 
		                         && welcomeInfo.isTrialLicense() 
		                         && welcomeInfo.getTrialDaysLeft() <= 1l;
         // other licenses are shown anyway when the license and grace period have expired
         boolean isLicenseExpired = dontShowWelcomeDialog 
		                         && !welcomeInfo.isTrialLicense() 
		                         && welcomeInfo.hasLicenseAndGracePeriodExpired();
         // The user's show-on-startup choice can be overridden by the two license conditions
         // above.
         boolean shouldDialogBeShown = !dontShowWelcomeDialog;

         // the welcome page should be shown if not disabled by the user or if the license is expiring
         boolean isValidWelcomePageCondition = (shouldDialogBeShown || isTrialExpiring || isLicenseExpired);
         // the welcome dialog should not be shown in the following conditions :
         // 1. the file arguments exist
         // 2. the standalone ui is in automation mode
         // 3. the standalone ui runs in production mode
         // 4. the command line disables the welcome page
         boolean alwaysHide = CommandLine.hasFilenames()|| CommandLine.isAutomated() || CommandLine.isProduction() || !CommandLine.getShowWelcomeDialog();
         // Any command-line condition suppresses the dialog, even when a license condition would
         // show it.
         return  (isValidWelcomePageCondition && !alwaysHide);
     }
    
    /**
     * The purchase controls follow the version, and the open button follows the auto-recovery
     * state and the connection. This method only ever disables the open button and never enables
     * it.
     */
    private void enableControls(){
    	 //student version should not enable the purchased button
         if(null != mAlreadyPurchasedLicenseProductButton){
	        	 // The label states follow the purchase button, and all three are disabled for
	        	 // student versions.
	        	 boolean isEnabled = !VersionInfo.isStudentVersion();
	        	 mAlreadyPurchasedLicenseProductButton.setEnabled(isEnabled);
	        	 mAlreadyPurchasedSPSSLabel.setEnabled(isEnabled);
	        	 mClickingWillCloseSPSSLabel.setEnabled(isEnabled);
         }
         
         // The open button is disabled only when there is nothing to auto-recover and the
         // connection is local.
         if(!AutoRecoveryMgr.getAutoRecoveryMgr().hasItems()){
        	 if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
                 mOpenButton.setEnabled(false);
        	 }
         }
    }
    
    /**
     * Load the sample files list.
     * @param sampleFilesDirectory the directory to list, or null for the default samples folder.
     * @param fileFilterType The type of file to filter. 
     */
    private void loadSampleFilesList(File sampleFilesDirectory, FileFilterType fileFilterType){

        // A null directory means the default samples folder. If that folder is missing too, the
        // list is left as it was, not cleared.
        sampleFilesDirectory = sampleFilesDirectory == null? getSamplesDefaultFolder() : sampleFilesDirectory;
        if(null != sampleFilesDirectory){
            // The cast requires mSampleFilesList to hold a DefaultListModel. Any other model type
            // fails here with a ClassCastException.
            DefaultListModel dm = (DefaultListModel)mSampleFilesList.getModel();
            // The model is cleared before filtering, so a filter that matches nothing leaves the
            // list empty instead of showing the previous files.
            dm.clear();
	        ArrayList<RecentFileItem> fileList = getSampleFileList(sampleFilesDirectory);

	        if (!fileList.isEmpty())
	        {
		        for (RecentFileItem item : fileList)
		        {
		        	// Filter the desired file type
		        	if(matchesFileType(item.getDisplayName(), fileFilterType)){
		        		// Items keep the order that getSampleFileList returns, which is by name,
		        		// ignoring case. Only the display name is tested against the filter type.
		        		dm.addElement(item);
		        	}
		        }
	        }
        } 
    	
    }
    
    /**
     * Gets the list of the sample files in the specified directory.
     * @param directory
     * @return
     */    	
    private ArrayList<RecentFileItem> getSampleFileList(final File directory)
    {
    	// An empty list comes back when listFiles returns null, which happens when directory is
    	// not a directory or an I/O error occurs.
    	ArrayList<RecentFileItem> fileList = new ArrayList<RecentFileItem>();
    	File[] entries = directory.listFiles();
    	if(null != entries){
    		
    		// Arrays.asList is backed by the array, so sorting it reorders the entries in place.
    		List<File> entriesList = Arrays.asList(entries);
    		//sort the entries by file name and make sure the directories are listed first.
    		Collections.sort(entriesList, new Comparator<File>() {
				// Directories sort before files, and entries of the same kind sort by
				// case-insensitive name. Directories are still dropped from the result below.
				public int compare(File f1, File f2) {
					if(f1.isDirectory() && f2.isFile()){
						return -1;
					}else if(f1.isFile() && f2.isDirectory()){
						return 1;
					}
					return f1.getName().toLowerCase().compareTo(f2.getName().toLowerCase());
				}
			});
    		
    		//For each abstract file in the current directory
    		for(File entry : entriesList){
    			//populate the list
    			if(entry.isFile()){
    				// Only plain files are listed, so subfolders of a samples folder never appear.
    				fileList.add(new RecentFileItem(entry, true));    				
    			}
    		}
    	}
    	return fileList;
    }
}
