package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.prefs.Preferences;

import javax.swing.Timer;

/**
 * The Auto Recovery thread.
 * <br> Work is initialized in the constructor, typically called from UI thread.
 */
public class AutoRecoveryThread extends Thread
{
	// Constants -------------------------------------------------------
	public static enum AutoRecoveryThreadStatus
	{
		INITIALIZED,
		RUNNING,
		INTERRUPTED,
		DONE
	}
	
	/**
	 * This pairs with restoreSyntax so the settings changed by the save are put back afterwards.
	 */
	public  static final String preserveSyntax = "_PRESERVE.\n_SET PRINTBACK OFF.\n";
	
	// OMS wrapper that keeps the save syntax output out of the viewer
	public static final String omsBegin = "OMS /SELECT ALL /DESTINATION VIEWER=NO /TAG = 'AR_839547'.\n";
	public static final String omsEnd = "OMSEND TAG = 'AR_839547'.\n";
	
	public  static final String restoreSyntax = "RESTORE.\n";
	/**
	 * One hour is 3,600,000 ms.
	 */
	public static final long ONE_HOUR_MSEC =
			1000 // msec/sec
			* 60 // sec/min
			* 60 // min/hr 
			* 1; // hr
	
	// Instance variables ----------------------------------------------
	// backend AutoRecoveryMgr
	private final AutoRecoveryMgr m_autoRecoverMgr;

	AutoRecoveryModel mARModel;
	private final ArrayList<AutoRecoveryModel.ARDocumentModel> mSyntaxModelsToSave =
			new ArrayList<AutoRecoveryModel.ARDocumentModel>();
	private final ArrayList<AdditionalInfo> mSyntaxAddendum = new ArrayList<AdditionalInfo>();
	private final ArrayList<AutoRecoveryModel.ARDocumentModel> mOutputModelsToSave =
			new ArrayList<AutoRecoveryModel.ARDocumentModel>();
	private final ArrayList<AdditionalInfo> mOutputAddendum = new ArrayList<AdditionalInfo>();
	private final ArrayList<AutoRecoveryModel.ARDataModel> mDataModelsToSave =
			new ArrayList<AutoRecoveryModel.ARDataModel>();
	private final ArrayList<AdditionalInfo> mDataAddendum = new ArrayList<AdditionalInfo>();
	private final Long mCurTime;
	private String mSessionName = "";
	private boolean mSaveUnchangedBackendFiles = false;
	private int mMaxOutputItemsTooltip;
	private AutoRecoveryThreadStatus m_threadStatus =
			AutoRecoveryThreadStatus.INITIALIZED;
	private AutoRecoveryMgr.AutoRecoveryErrorCodes m_threadErrorCode =
			AutoRecoveryMgr.AutoRecoveryErrorCodes.NO_ERROR;
	

	/*
	 * Worker thread constructor
	 */
	public AutoRecoveryThread(final AutoRecoveryMgr autoRecoverMgr) 
	{
		m_autoRecoverMgr = autoRecoverMgr;
		// This construction time is handed to writeModel for the saved model.
		mCurTime = (new Date()).getTime();
		mARModel = new AutoRecoveryModel();
		// Save common values
		final AutoRecoveryModel.ARCommonModel commonModel = createCommon();
		mARModel.setCommon(commonModel);
		final String msg = "..AutoRecoveryThread constructor " + this.getName() + " id=" + this.getId();
		ComponentState.trace1( msg, 67108864 );
	}
	
/**
 * For reading by main thread - get and report successful start
 * <br>The logic is that it should be read-only polling
 * @return thread status
 */
	public AutoRecoveryThreadStatus
	getThreadStatus()
	{
		return m_threadStatus;
	}
	
/**
 * Showing reason for "post mortem"
 * @return AR error code
 */
	public AutoRecoveryMgr.AutoRecoveryErrorCodes
	getThreadErrorCode()
	{
		return m_threadErrorCode;
	}
	
/**
 * Taking advantage of the unavoidable overriding of Thread.interrupt()
 * <br> So, for "echo response" case, also set internal status
 */
	@Override public void
	interrupt() 
	{
		String msg;
		msg = "..AR thread interrupt() for " + this.getName() + " id=" + this.getId();
		ComponentState.trace1( msg, 67108864 );
		if( null != OutputManager.getOutputManager() ) {
			// INTERRUPTED is set only when the output manager holds an echo-response interruption
			// for this thread id; the call also removes that entry, so a second interrupt() does
			// not see it again.
			if( OutputManager.getOutputManager().getEchoResponseInterruptedAndRemove(this.getId()) ) {
				m_threadStatus = AutoRecoveryThreadStatus.INTERRUPTED;
			}
		}
		
		super.interrupt();
	}
	
	/**
	 * Checks for processor before potentially doing save
	 */
	public void run(){

		String msg;
		msg = "..AR thread run() start " + this.getName() + " id=" + this.getId();
        ComponentState.trace1( msg, 67108864 );
		
        // A busy processor gets one 30-second wait; an interrupt ends the wait early and execution
        // goes on to the second check.
        if(ComponentState.getProcessorBusy() ) {
        	msg = "..AR processor busy, waiting";
        	ComponentState.trace1( msg, 67108864 );
        	try {
            	Thread.sleep( 30000 ); // allow 30s max wait
            } catch( InterruptedException e ) {
            	msg = "..AR sleep interrupted " + e.getMessage();
            	ComponentState.trace1( msg, 67108864 );
            }
        }
        
        if(ComponentState.getProcessorBusy() ) { // if still
        	// take "no save" path for backend files
        	setSaveUnchangedBackendFiles();
        	msg = "..AR processor busy too long, skipping save";
        	ComponentState.trace1( msg, 67108864 );
        	
        } else {
            m_threadStatus = AutoRecoveryThreadStatus.RUNNING;
    		msg = "..AR Thread status set to Running";
    		TraceSettings.trace1( msg, 67108864 );
        }
        
        // either interrupted or not we pass on to saveFiles()
        saveFiles();
        // DONE is assigned only after saveFiles() returns, so a main thread polling
        // getThreadStatus() knows that every model field and file write is complete once it sees
        // DONE.
        m_threadStatus = AutoRecoveryThreadStatus.DONE; // Must be last!
		msg = "..AR Thread status set to Done";
		TraceSettings.trace1( msg, 67108864 );
		
    	return;
}
	
/**
 * Worker thread caller: Save data files, output documents and syntax files as autorecover files.
 *
 */
	public void
	saveFiles() 
	{ 
		boolean saved = false;

    	// If Initialize fails, nothing is saved and its error code is kept for
    	// getThreadErrorCode().
    	m_threadErrorCode = m_autoRecoverMgr.Initialize();
    	if( m_threadErrorCode != AutoRecoveryMgr.AutoRecoveryErrorCodes.NO_ERROR) {
    		return;
    	}
    	// get frontend and backend documents for the list
    	saved = saveFrontendDocuments(); //Save frontend documents
		
    	// saveDataDocuments() comes first in the condition so it always runs; with the operands
    	// swapped, a true 'saved' would skip the data save entirely.
    	if( 
    			saveDataDocuments() // does work
    			|| saved // frontend work did happen
    	) {
    		// Wrap up by writing model to autorecover_config.xml file
    		m_threadErrorCode = m_autoRecoverMgr.writeModel( mARModel, mCurTime );
    	}
	   
	}


	/**
	 * create Common section common to syntax & output
	 */
	private AutoRecoveryModel.ARCommonModel createCommon() 
	{
		AutoRecoveryModel.ARCommonModel commonModel = new AutoRecoveryModel.ARCommonModel();
        commonModel.setunicodeEnabled(ComponentState.isUnicodeServer());
        Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
        String sysLocale;
        // On the Mac the locale is stored as an NLV name, not a locale code
        if( OSInfo.getOSType() == OSInfo.OSType.MAC ) {

        	// On the Mac the default is the NLV name, not the locale code.
        	sysLocale = ComponentState.localeToNLV(ComponentState.getSystemLocale()).getName();

        } else {
        	sysLocale = ComponentState.getSystemLocale().toString();
        }
        // A stored "Locale" preference overrides the system locale.
        commonModel.setlocale(corePrefs.get("Locale", sysLocale));
		// The constructor runs while the name is still empty, so the default label is set here;
		// setSessionName replaces it later.
		if( mSessionName.isEmpty() ) {
			commonModel.setLabel(CoreResUtil.getString("IDS_AR_RECOVERY"));
		}
		return commonModel;
	}
    
	/**
	 * save frontend documents: output and syntax
	 * @return true if one or more syntax or output items saved
	 */
	public boolean saveFrontendDocuments()
    {
		// Save frontend documents
		gatherFrontendDocumentsToSave();
		
		final AutoRecoveryModel.ARCommonModel commonModel = mARModel.getCommon();

		final SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
		if (syntaxMgr.getDesignatedDocument() != null) {
			commonModel.setActiveSyntax(syntaxMgr.getDesignatedDocument().getDocName());
		}
		else {
			commonModel.setActiveSyntax(null);
		}
		boolean syntaxSaved = persistSyntaxModels();

    	final OutputManager omgr = OutputManager.getOutputManager();
    	// The active output name is recorded only when outputs are queued and the manager has a
    	// designated document; otherwise an existing value is kept.
    	if (mOutputModelsToSave.size() > 0) {
	    	if( null != omgr ) {
	    		if (omgr.getDesignatedDocument() != null) {
	    			commonModel.setActiveOutput(omgr.getDesignatedDocument().getOutputDocumentName());
	    		}
			}
    	}
    	else {
    		// With nothing to save, the active output is cleared.
    		commonModel.setActiveOutput(null);
    	}
    	
    	// save syntax and output document ids to activate at load
		boolean frontendDocumentSaved = false;
		frontendDocumentSaved = syntaxSaved;
		boolean outputSaved = persistOutputModels();
		frontendDocumentSaved |= outputSaved;
		return frontendDocumentSaved;
    }
    
    /**
     * Save data documents
     * @return true if any files were saved
     */
    public boolean saveDataDocuments()
    {
    	boolean changeMade = false;

        final String activeDataSetName = DatasetNameValidator.getActiveDatasetName();
        final AutoRecoveryModel.ARCommonModel commonModel = mARModel.getCommon();
        commonModel.setActiveDataSet( activeDataSetName );
        
        int dataDocCount = DataMgr.getDataMgr().getDataDocumentCount();
        if (dataDocCount > 0)
        {
            SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
        	
			boolean gotPendingTransform = m_autoRecoverMgr.hasPendingTransforms();
        	// A session name marks an explicit save from the front end; an empty one marks a
        	// background save.
        	boolean hasFE =  ! mSessionName.isEmpty(); // flag that this is explicit save, not stealth
        	
        	//The autorecoverdialog needs to know if any data files are unnamed.
        	//All unnamed datafiles are renamed on save so the data dialog
        	//can restore them all with either a doc name or dataset name.
            
        	ArrayList<IDataDocument> dataDocsInQueue = getDataDocumentsInOrder();
			// Save each document and create re-activate syntax line
			int queueNumber = 0;
			for( IDataDocument dataDoc : dataDocsInQueue ) {

				ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource( dataDoc.getDatasetId() );
				if( m_autoRecoverMgr.canDocumentBeSaved( dataDoc )
						&& ! ( gotPendingTransform && ! hasFE ) // stealth save does not save pending transforms
						){
					changeMade = true;
					AutoRecoveryModel.ARDataModel dataModel = new AutoRecoveryModel.ARDataModel();
					mDataModelsToSave.add(dataModel);
					AdditionalInfo aiData = new AdditionalInfo(dataDoc);
					mDataAddendum.add(aiData);
					
					String dataDocName = dataDoc.getDatasetName();
					String dname = "";
					// A dataset with a null or empty name gets the next free name before its model
					// is filled, so the recovery dialog can restore it by that name.
					if( null == dataDocName || dataDocName.isEmpty() ) {
						dataDocName = DataDocument.getNextFreeDatasetName();
						dataDoc.setDatasetName(dataDocName);
						dname = dataDocName;
						String msg = "..AR named unnamed data file " + dataDoc.getDatasetName() + ":" + dataDocName;
		        		ComponentState.trace1( msg, 67108864 );
					}
					dataModel.saveCurrentDataSetInfo(dataDoc);
					String msg = "..AR persisting data file " + dataModel.toString();
            		ComponentState.trace1( msg, 67108864 );
				
					boolean bModified = dataDoc.getModifiedFlag();
					if (bModified) {
						boolean bNeedsSave = false;
						String docName;
						Integer docId = dataDoc.getDatasetId().asInt();
						if( dataSource instanceof SpssDataSrc ) {
							// bNeedsSave is true when the source is not modified since
							// auto-restore; then the file already recorded for this dataset id is
							// reused and nothing is written.
							bNeedsSave = ! ( (SpssDataSrc) dataSource ).getIsModifiedSinceAutoRestore(); // true means unchanged 
						}
						if (bNeedsSave) { // reuse the file already persisted for this dataset
							docName = m_autoRecoverMgr.getDocumentName(docId);
							dataModel.setPersistName(docName);
							// continue skips the write, so queueNumber stays unchanged and this
							// document alone cannot trigger the re-activate syntax below.
							continue;
						}
						
						// When run() gave up waiting on a busy processor, no .sav is written and
						// setPersistName is not called for this model.
						if( ! mSaveUnchangedBackendFiles ) { // some times b-end files are just ignored to speed up AR
							
							boolean writeFailed;
							// File names come from the manager's counter, so a count of 3 gives
							// "dataset3.sav" in the autorecover directory.
							Integer fileNum = m_autoRecoverMgr.getDataFileCount();
							final String relPath = "dataset" + fileNum.toString() + ".sav";
							m_autoRecoverMgr.setDocument(docId, relPath);
							
							String syntaxStr;
							// The order is PRESERVE, OMS, optional DATASET NAME, ACTIVATE plus
							// XSAVE, OMSEND, RESTORE; OMSEND closes its block before RESTORE, so
							// the wrappers nest in reverse order.
							syntaxStr = preserveSyntax + omsBegin;
							
							if (!dname.isEmpty()) {
								// Only a dataset named just above gets a DATASET NAME line, so the
								// backend uses the same name the model recorded.
								syntaxStr += "DATASET NAME " + dname + ".\n";
							}
							syntaxStr += CreateAutoRecoverDataFileSyntax(relPath, dataDoc);
							syntaxStr += omsEnd + restoreSyntax;
		
							msg = "..AR running save syntax for " + relPath;
             		ComponentState.trace1( msg, 67108864 );
                 	
							queueNumber++;
							// The save may block for up to ONE_HOUR_MSEC, that is 3,600,000 ms.
							writeFailed = ! syntaxMgr.executeSynchronousSyntax(syntaxStr, (long)ONE_HOUR_MSEC );
							
							if( writeFailed ) {
								m_threadStatus = AutoRecoveryThreadStatus.INTERRUPTED;
							}
							
							// INTERRUPTED here can come from a failed syntax run or from
							// interrupt() on another thread during executeSynchronousSyntax;
							// either way this dataset gets no persist name and the loop goes on to
							// the next document.
							if( m_threadStatus == AutoRecoveryThreadStatus.INTERRUPTED ) {
								// assign null values for model after FAILURE to allow other potential saves to occur  
								dataModel.setPersistName(null);
							} else {
								dataModel.setPersistName(relPath); // ELSE write the relative name for reload
								aiData.traceTime();
								if( dataSource instanceof SpssDataSrc ) {
									( (SpssDataSrc) dataSource).setIsModifiedSinceAutoSave(false);
								}
							}
							
							// Either way, reset status back to running
							m_threadStatus = AutoRecoveryThreadStatus.RUNNING;
		    				msg = "..AR Thread status set to Running";
		    				TraceSettings.trace1( msg, 67108864 );
		    				
						} // if( ! mSaveUnchangedBackendFiles ) {...
					
					} // if file had to be saved


				} // if we can save it
			} // for each data doc
			
			// Put into ARModel for saving in autorecover_config.xml
	        if (mDataModelsToSave.size() > 0)
	        {
	            AutoRecoveryModel.ARDataModel dataModelsArray[] = new AutoRecoveryModel.ARDataModel[mDataModelsToSave.size()];
	            dataModelsArray = mDataModelsToSave.toArray(dataModelsArray);
	            mARModel.setDataEditor(dataModelsArray);

	            // re-activate the active dataset - if and only if files were written
	            if ( queueNumber > 0 && activeDataSetName != null && activeDataSetName.length() > 0 ) {
	               	String atvSynStr = preserveSyntax + "DATASET ACTIVATE " + activeDataSetName + " WINDOW=ASIS.\n";
	               	atvSynStr += restoreSyntax;
	   		   		syntaxMgr.executeSynchronousSyntax(atvSynStr);
	            }
	        }
	        else
	        {
	            mARModel.setDataEditor(null);
	        }
        }
        else
        {
            mARModel.setDataEditor(null);
        }
        return changeMade;
    } // public boolean saveDataDocuments()
    
	private ArrayList<IDataDocument> getDataDocumentsInOrder() {
		ArrayList<IDataDocument> dataDocsInQueue = new ArrayList<>();
		DataMgr dmgr = DataMgr.getDataMgr();
		int dataDocCount = dmgr.getDataDocumentCount();
		for( int i=0; i < dataDocCount; i++ ) {
			IDataDocument dataDoc = dmgr.getDataDocument(i);
			String datasetName = dataDoc.getDatasetName();
			// Inserting at index 0 puts unnamed documents first in reverse order; named A, unnamed
			// X, unnamed Y gives [Y, X, A].
			if( null == datasetName || datasetName.isEmpty() ) { // put unnamed at the start
				dataDocsInQueue.add( 0, dataDoc );
			} else { // add named as is
				dataDocsInQueue.add( dataDoc );
			}
		}
		return dataDocsInQueue;
	}

    /*
     * Save frontend syntax models as a group
     */
    private boolean persistSyntaxModels() {
    	boolean changeMade = false;
        //Save syntax documents
        int numSyntaxDocs = mSyntaxModelsToSave.size();
        if( numSyntaxDocs > 0 ) {       
			for( int i = 0; i < numSyntaxDocs; i++ ) {
				AutoRecoveryModel.ARDocumentModel syntaxModel = mSyntaxModelsToSave.get(i);
				changeMade = true;
				
				ICoreDocument syntdoc = mSyntaxAddendum.get(i).getCoreDocument();
				
				// The document's hashCode is the key for the manager's file-name map, so later
				// runs find the earlier file only for the same document object.
				Integer docId = syntdoc.hashCode();

				String docName = null;
				boolean isFEModifiedSincSave = syntdoc.getModifiedFlag();
				if( isFEModifiedSincSave ) {			
					if( syntdoc.getModifiedSinceAutoSave()){
						Integer fileNum = m_autoRecoverMgr.getSyntaxFileCount();
						final String relPath = "syntax" + fileNum.toString() + ".sps";
						docName = relPath;
						
						m_autoRecoverMgr.setDocument(docId, relPath);
						if (!CreateAutoRecoverTextFile(relPath, ((ISyntaxDocument)syntdoc).getSyntax()))
						{
							// A "***" suffix on the document name records that the text file could
							// not be written.
							syntaxModel.setDocumentName(syntaxModel.getDocumentName() + "***");
						}
					}
					else
					{
						docName = m_autoRecoverMgr.getDocumentName(docId);
					}
					// The end time is recorded whether or not the text file was written.
					mSyntaxAddendum.get(i).setEndTime();
					syntaxModel.setPersistName(docName);
					syntdoc.setModifiedSinceAutoSave(false);
				} else {
					// An unmodified document drops its mapped file name and gets a null persist
					// name.
					m_autoRecoverMgr.removeDocumentName(docId); // don't keep a stale *.sps file name around
					syntaxModel.setPersistName(null); // keeps model consistent
				}
				
				// Every addendum is traced on each pass, so one entry can be traced more than
				// once.
				for( AdditionalInfo addendumItem : mSyntaxAddendum ) {
					addendumItem.traceTime();
				}
			} // each syntax doc to be saved

			// Put into ARModel for saving in autorecover_config.xml
			AutoRecoveryModel.ARDocumentModel syntaxModelsArray[] = new AutoRecoveryModel.ARDocumentModel[mSyntaxModelsToSave.size()];
       		syntaxModelsArray = mSyntaxModelsToSave.toArray(syntaxModelsArray);
       		mARModel.setSyntax(syntaxModelsArray);
			
		} // if there are syntax docs
    	return changeMade;
    } // private boolean persistSyntaxModels()



	/**
	 * save frontend (output) models, returning true if any saved
	 * @return true if one or more output models were processed
	 */
	private boolean persistOutputModels() {
		boolean changeMade = false;
    	        //Save IOutputDocuments
        int numOutputDocs = mOutputModelsToSave.size();
        if( numOutputDocs > 0 ) {
			for( int i = 0; i < numOutputDocs; i++ ) {
				AutoRecoveryModel.ARDocumentModel outputModel = mOutputModelsToSave.get(i);
				changeMade = true;
				ICoreDocument outdoc = mOutputAddendum.get(i).getCoreDocument();
				Integer docId = outdoc.hashCode();
				String docName = null;	
				if( outdoc.getModifiedFlag() ) {					
					if(outdoc.getModifiedSinceAutoSave()) {
						Integer fileNum = m_autoRecoverMgr.getOutputFileCount();
						final String relPath = "output" + fileNum.toString() + ".spv";
						docName = relPath;
						m_autoRecoverMgr.setDocument(docId, relPath);
						
						IOutputDocument doc = (IOutputDocument)outdoc;
						   
						OutputDocument outputDoc;
						outputDoc = (OutputDocument) doc; // cast to get specific method(s)
						
						File outPersistFile = getSaveFileName(relPath);
						// Parent directories are created first, so the save does not depend on a
						// directory that already exists.
						outPersistFile.getParentFile().mkdirs();
						
						// The retry runs once on a Swing Timer after 2000 ms on the event dispatch
						// thread, so it can finish after this method has set the persist name and
						// after writeModel has run.
						if(! outputDoc.saveDocument( outPersistFile, false, true) ) {
							// retry once after a short delay
        	        		Timer timer = new Timer(2000, new ActionListener() {
        	        		    public void actionPerformed(ActionEvent e) {
                					if(! outputDoc.saveDocument( outPersistFile, false, true) ) {
        	                			String msgInner;
        	        					msgInner = "..AR FAILED TO WRITE OUTPUT FILE " + outPersistFile.getAbsolutePath();
        	        					ComponentState.trace1( msgInner, 67108864);
        	        					// Must rename the reference so final will tell the story...
        	        					outputModel.setDocumentName( outputModel.getDocumentName() + "*" );
                					}
        	        		    }
        	        		});
        	        		timer.setRepeats(false); // Only execute once
        	        		timer.start();
						}
						
					} // outdoc was modified since auto-save
					else {
						docName = m_autoRecoverMgr.getDocumentName(docId);
					}
					
				    outputModel.setPersistName(docName);
				    mOutputAddendum.get(i).setEndTime();
				    outdoc.setModifiedSinceAutoSave(false);
					
				} else {
					m_autoRecoverMgr.removeDocumentName(docId); // don't keep a stale *.spv file name around
					outputModel.setPersistName(null); // keeps model consistent
				}
				
				for( AdditionalInfo addendumItem : mOutputAddendum ) {
					addendumItem.traceTime();	
				}
				
			} // for each output doc to be saved
		
			// Put into ARModel for saving in autorecover_config.xml
			AutoRecoveryModel.ARDocumentModel outputModelsArray[] = new AutoRecoveryModel.ARDocumentModel[mOutputModelsToSave.size()];
			outputModelsArray = mOutputModelsToSave.toArray(outputModelsArray);
       		mARModel.setOutput(outputModelsArray);
       		
		} // if we have output docs
    	return changeMade;
	} // private boolean persistOutputModels(... returns true if something persisted

	/**
     * Create an autorecover text file
     * @param filename
     * @param textToSave
     * @return true if the file was written
     */
    private boolean CreateAutoRecoverTextFile(String filename, String textToSave)
    {
    	boolean retVal = true;
    	try
    	{
    		File arFile = getSaveFileName(filename);
			arFile.getParentFile().mkdirs();
            FileWriter writer = new FileWriter(arFile);
            writer.write(textToSave);
            writer.flush();
            writer.close();
        }
         catch (Exception e)
         {
        	String msg = "..AR CreateAutoRecoverFile file=" + filename + " Exception e\n" + e.toString();
     		ComponentState.trace1( msg, 67108864 );
			e.printStackTrace();
			retVal = false;
		}
    	return retVal;
	}

    /**
     * Create save syntax for data persistence
     * @param filename
     * @return the syntax text
     */
    private String CreateAutoRecoverDataFileSyntax( String filename, IDataDocument dataDoc ){
                File arFile;
		String tempText = "";
                try
                {
			arFile = getSaveFileName(filename);
			
		    String activeDataset = dataDoc.getDatasetName(); 
		    if( null != activeDataset && activeDataset.length() > 0 ) {
	            tempText += "DATASET ACTIVATE " + dataDoc.getDatasetName() + " WINDOW=ASIS.\n";
			}
		       
		    // apostrophes inside a quoted syntax string are doubled
		    tempText += "XSAVE OUTFILE='" + arFile.getAbsolutePath().replace("'", "''") + "'.\nEXE.\n";
                 }
                 catch (Exception e)
                 {
                 	String msg = "..AR CreateAutoRecoverFile file=" + filename + " Exception e\n" + e.toString();
		     		ComponentState.trace1( msg, 67108864 );
					e.printStackTrace();
				}
                // On an exception this returns what was built so far, which can be empty, and the
                // save syntax then has no XSAVE.
                return tempText;
	}
	
    /**
     * @return the file w filename in the backend's autorecover directory
     */
    private File getSaveFileName(String filename)
    {
		String dirPath = m_autoRecoverMgr.getFileDir().getAbsolutePath();
		File retVal = new File(dirPath + File.separator + filename);
    	return retVal;
    }

    /**
   	 * Fill syntax and output models and addendums as a prelude to saving to disk
   	 */
    private void gatherFrontendDocumentsToSave()
    {
    	//Save all the syntax docs
    	SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
    	int syntaxCount = syntaxMgr.getSyntaxDocumentCount();
    	if (syntaxCount > 0)
    	{
	        for (int i = 0; i < syntaxCount; i++)
	        {
	            ISyntaxDocument syntaxDoc = syntaxMgr.getSyntaxDocument(i);
	            if (m_autoRecoverMgr.canDocumentBeSaved(syntaxDoc))
	            {
		            AutoRecoveryModel.ARDocumentModel syntaxModel = new AutoRecoveryModel.ARDocumentModel(syntaxDoc);
	
		            //Add the syntax string - cleanup for xml
		 			String synTooltip = syntaxDoc.getSyntax();
		 			//Truncate the syntax string to 1000 chars just to prevent runaway
		 			if (synTooltip.length() > 1000)
		 			{
		 				synTooltip = synTooltip.substring(0, 1000);
		 			}
		 			synTooltip = synTooltip.replaceAll("\"", "");

		 			//Don't allow the XML to be invalidated by
		 			//allowing the model to output the document with
		 			//an unappended escape character
		 			while((synTooltip.length() > 0)
		 					&& ((synTooltip.charAt(synTooltip.length() - 1)) == '\\') )
		 			{
						synTooltip = synTooltip.substring(0, synTooltip.length() - 1);						
		 			}
		 			  	 			
		            syntaxModel.setMeta(synTooltip);
		            
		            mSyntaxModelsToSave.add(syntaxModel);
		            AdditionalInfo ai = new AdditionalInfo(syntaxDoc);
		            mSyntaxAddendum.add(ai);
	            }
	        }
    	}
    	
    	//Save all the output documents
    	OutputManager omgr = OutputManager.getOutputManager();
    	if( null != omgr ) {
	    	int outputCount = omgr.getOutputDocumentCount();
	    	if (outputCount > 0)
	    	{ 
	    		for (int i = 0; i < outputCount; i++)
	    		{
	    			IOutputDocument outputDoc = omgr.getOutputDocument(i);
	    			if (m_autoRecoverMgr.canDocumentBeSaved(outputDoc))
	    			{
	    				AutoRecoveryModel.ARDocumentModel outModel = new AutoRecoveryModel.ARDocumentModel(outputDoc);
						// Create tooltip showing what was in the document at the time.
						StringBuilder tooltipHtmlSb = new StringBuilder();
	
						RootItem rootItem = outputDoc.getRootItem();
				    	if( null != rootItem ) {
					
							String overallDescription = rootItem.getDescription();
							tooltipHtmlSb.append(overallDescription);
							int childCount = rootItem.getChildCount();
							if (childCount > 0)
							{
								// One budget of 20 items is shared with the recursive listing;
								// when it hits zero, "\n..." is appended, even if exactly 20 items
								// were listed.
								mMaxOutputItemsTooltip = 20;
								for (int j = 0; j < childCount; j++ )
								{
									IOutputItem childItem = rootItem.getChildItem(j);
									tooltipHtmlSb.append(populateOutputListing(childItem, 1));
									if( mMaxOutputItemsTooltip <= 0 ) {
										break;
									}
								}
								
								if (mMaxOutputItemsTooltip <= 0) {
									tooltipHtmlSb.append("\n...");
								}
							}
						}
						outModel.setMeta(tooltipHtmlSb.toString());
						
						mOutputModelsToSave.add(outModel);
	    				AdditionalInfo ai = new AdditionalInfo(outputDoc);
	    				mOutputAddendum.add(ai);
	    			}
	    		}
	    	}
    	}
    }

    /**
     * Return indented tooltip text for an output item and its children, limited by mMaxOutputItemsTooltip.
     * Each item starts on a new line.
     * @param outputItem
     * @param indentLevel
     * @return the listing text
     */
	private String populateOutputListing(IOutputItem outputItem, int indentLevel) {
    	StringBuilder retVal = new StringBuilder();
    // Null items, TitleItem and "Notes" items add no text and use no budget.
    if( null != outputItem && ! ( outputItem instanceof TitleItem ) && ! outputItem.getSubType().equals("Notes") ) {

    	retVal.append("\n");
		for (int i=0; i < indentLevel; i++)
		{
			retVal.append("  ");
		}
		retVal.append(outputItem.getDescription());
		
    	// The budget is decremented before children are visited, so a header counts as one item.
    	mMaxOutputItemsTooltip--;
    	if (outputItem instanceof HeaderItem){ // Do Children if these exist
    		HeaderItem headerItem = (HeaderItem) outputItem;
    		int headerChildCount = headerItem.getChildCount();
    		if (mMaxOutputItemsTooltip >= 0)
    		{
    			for (int i = 0; i < headerChildCount; i++ )
    			{
    				IOutputItem headerChildItem = ((HeaderItem)outputItem).getChildItem(i);
    				String desc = populateOutputListing(headerChildItem, indentLevel+1);
					retVal.append(desc);
    				if( mMaxOutputItemsTooltip <= 0 ){
    					break;
    				}
    			}
    		}
    	}
    } // focus item is not Notes
    	return retVal.toString();
	}


	public ArrayList<AdditionalInfo> getDocumentSaveTimes()
     {
             ArrayList<AdditionalInfo> docModels = new ArrayList<AdditionalInfo>();
             // Entries are returned with data first, then output, then syntax.
             docModels.addAll(mDataAddendum);
             docModels.addAll(mOutputAddendum);
             docModels.addAll(mSyntaxAddendum);
             
             return docModels;
     }

    /**
     * @return the explicit session name, empty if none was set
     */
    public String getSessionName() {
		return mSessionName;
	}

	/**
	 * All saves get accompanying explicit SessionName if sent
	 *<br>call this as early in process as possible, as for time intensive saves this could be read while in process.
	 * @param sessionName
	 */
	public void setSessionName(String sessionName) {
		// Null or empty names are ignored, and the default label stays.
		if (null != sessionName && ! sessionName.isEmpty()) {
			mSessionName = sessionName;
			final AutoRecoveryModel.ARCommonModel commonModel = mARModel.getCommon(); 
			if( null != commonModel ) {
    			commonModel.setLabel(mSessionName);
			}

		}
	}
	
	/**
	 * Skips backend persistence (.sav files) so AR runs more efficiently   
	 */
	public void setSaveUnchangedBackendFiles() {
		mSaveUnchangedBackendFiles = true;
	}

	/**
     * Contains additional information for the autorecover files
     * that is not in the autorecover models.
     *
     */
    public static class AdditionalInfo
    {
    	private final ICoreDocument coreDocument;
    	
    	private final long startTime; 
    	private long endTime;
    	
    	public AdditionalInfo(ICoreDocument coreDocument) {
    		this.coreDocument = coreDocument;
    		startTime = System.currentTimeMillis();
    		// An endTime of 0 means persistence did not finish; getElapsedTime then measures up to
    		// now.
    		endTime = 0L;   // when this is not set the document did not complete persistence 
    	}
    	
		public void setEndTime() {
    		endTime = System.currentTimeMillis();
    	}
    	
    	public long getEndTime(){
    		return endTime;
    	}
    	
		public ICoreDocument getCoreDocument() {
			return coreDocument;
		}
    	
		public long getElapsedTime() {
			long retVal;
			
			long tmpEndTime = endTime;
			if( tmpEndTime == 0L ){
				tmpEndTime = System.currentTimeMillis();
			}
			retVal = tmpEndTime - startTime;
			
			return retVal;
		}
		
		/**
		 * Trace the persist time when it reaches 100ms or more
		 */
		public void traceTime() {
        	// Times under 100 ms are not traced, nor are documents that have no name.
        	if( getElapsedTime() >= 100L ) {
				String timx = getElapsedTimeStr();
				String docName;
				ICoreDocument coreDoc = getCoreDocument();
				docName = "";
				if( null != coreDoc ) {
					File fSpec = coreDoc.getFileSpec();
					if( null != fSpec ) {
						docName = fSpec.getName();
					} else {
						docName =  getCoreDocument().getDocName();
					}
				}
				if( ! docName.isEmpty() ){
					String msgInner = "..AR persist time for " + docName + " was " + timx;
					ComponentState.trace1( msgInner, 67108864);
				}
			}
		}
    	
    	/*
    	 * Formatted elapsed time: (h:) m:s.ms
    	 */
		public String getElapsedTimeStr() {
			String retVal;

			long retElapsedTime = getElapsedTime();
			long retKS = retElapsedTime % 1000;
			// Hours wrap at 24, and milliseconds are not zero-padded; 3,723,045 ms gives
			// "1:02:03.45".
			long retSeconds = (retElapsedTime / 1000) % 60;
			long retMinutes = (retElapsedTime / (1000*60)) % 60;
			long retHours = (retElapsedTime / (1000*60*60)) % 24;
			
			String outFmt = "%01d:%02d.%d";
			if( retHours > 0 ) {
				outFmt = "%01d:%02d:%02d.%d";
				if( retHours >= 10 ) {
					outFmt = "%02d:%02d:%02d.%d";
				}
				retVal = String.format(outFmt, retHours, retMinutes, retSeconds, retKS);
			} else if( retMinutes > 0 ){
				if( retMinutes >= 10 ) {
					outFmt = "%02d:%02d.%d";
				}
				retVal = String.format(outFmt, retMinutes, retSeconds, retKS);
			} else if( retSeconds >= 10 ){
				outFmt = "%02d.%d";
				retVal = String.format(outFmt, retSeconds, retKS);
			} else {
				outFmt = "%01d.%d";
				retVal = String.format(outFmt, retSeconds, retKS);
			} 
			return retVal;
		}

		/**
		 * @return the file name if there is one, otherwise the document name
		 */
		public String getDocumentName() {
			String retVal;
			
			retVal = coreDocument.getDocName();
			File retFileSpec = coreDocument.getFileSpec();
			if( null != retFileSpec ){
				retVal = retFileSpec.getName();
			}
			return retVal;
		}

		/**
		 * When end time is not set show the "longer than" text, otherwise the formatted time
		 * @return the elapsed time text
		 */
		public String getElapsedTimeToDisplay() {
			String retVal;
			
			if( endTime == 0L ){
				long padSeconds = getElapsedTime()/1000;
				// The IDS_TIME_LONGER text receives the whole elapsed seconds while persistence
				// has not finished.
				retVal = String.format( CoreResUtil.getString( "IDS_TIME_LONGER" ), padSeconds );
			} else {
				retVal = getElapsedTimeStr();
			}

			return retVal;
		}

		/**
		 * Return the display name of the document type
		 * @return the type name, empty if unknown
		 */
		public String getDocumentType() {
			String retVal = "";
			
			// Without a matching document type the result is an empty string.
			if( null != coreDocument && coreDocument instanceof IDataDocument ){
				retVal = CoreResUtil.getString( "IDS_AR_DATA_EDITOR" );
			} else if( null != coreDocument && coreDocument instanceof IOutputDocument ){
				retVal = CoreResUtil.getString( "IDS_AR_OUTPUT" );
			} else if( null != coreDocument && coreDocument instanceof ISyntaxDocument ){
				retVal = CoreResUtil.getString( "IDS_AR_SYNTAX" );
			}
			
			return retVal;
		}
		
    }

}
