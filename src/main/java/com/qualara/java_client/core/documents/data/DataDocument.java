package com.qualara.java_client.core.documents.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.fopen.RefFile;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PassEncrypt;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;

import java.io.File;
import java.util.Vector;

/**
 *  Implements an SPSS data document. It manages a data source for the document and handles
 *  save, open and close functions. It is session aware by overloading
 *  initialize()
 */

public class DataDocument extends CoreDocument implements IDataDocument {

	/**
	 * Shared by every document and only advanced through incrementCounter, so each generated
	 * dataset name is tried once per run even across documents.
	 */
	protected static int  sDatasetCounter = 0;
	protected ISpssDataSrc mDataSrc = null;
	private Vector<IDataDocListener> mDocListeners = new Vector<IDataDocListener>();

	public DataDocument(ISpssDataSrc pDataSrc) {
		mDataSrc = pDataSrc;
		// The data source must be non-null here; its file spec gives the initial document name.
		setDocNameFromFilePath(mDataSrc.getFileSpec());
	}


   /**
     * Obtains the next free data document (dataset) name. Increments the
     * dataset counter until the name is not used by an existing data source.
     *
     * @return String representing the next dataset name to use for a new dataset id.
     */
	static public String getNextFreeDatasetName() {
		return getNextFreeDatasetName(false);
	}

   /**
     * Obtains the next free data document (dataset) name. Increments the
     * dataset counter until the name is not used by an existing data source.
     * If the "only one dataset" preference is set and pCheckSingle is false,
     * the single dataset name is returned instead. If pCheckSingle is true
     * the preference is ignored.
     *
     * @param pCheckSingle boolean.
     * @return String representing the next dataset name to use for a new dataset id.
     */
	static public String getNextFreeDatasetName(boolean pCheckSingle) {

		String dset_name = null;
		PrefsMgr pmgr = PrefsMgr.getPrefsMgr();

		// Passing true for pCheckSingle skips the single-dataset preference, so a numbered name is
		// produced even when only one dataset is allowed.
		if(pmgr.getUIUserPrefs().node("options").node("general").getBoolean("only_one_dataset", false) && !pCheckSingle) {
			dset_name = CoreResUtil.getSingleDataSetName();
		}
		else {
			
			// The count is read once; a data source added while the loop runs is not checked
			// against.
			int dsDocCount = DataMgr.getDataMgr().dataSourceCount();

			String ds_prefix = CoreResUtil.getDataSetName();
			boolean nameIsUnique = true;

			// Each pass consumes a counter value, so names skipped as taken are never offered
			// again. With prefix "DataSet", counter 1 and an existing "dataset1", the result is
			// "DataSet2" and the counter ends at 3.
			do {
				nameIsUnique = true;
				dset_name = ds_prefix + incrementCounter();
				for (int i = 0; i < dsDocCount; i++) {
					// Compared without case, so "DATASET2" blocks "DataSet2".
					if (DataMgr.getDataMgr().getDataSource(i).getDatasetName()
							.equalsIgnoreCase(dset_name)) {
						nameIsUnique = false;
						break;
					}
				}
			} while (!nameIsUnique);
		}

		return dset_name;
	}

	/**
	 * Executes dataset name sytax in the spooler.
	 * Dataset counter must be sequential.  The command must execute in the back end.
	 * @param pClearTransient
	 */
	public static void runSetDatasetName(boolean pClearTransient) {
		SyntaxMgr syMgr = SyntaxMgr.getSyntaxMgr();
		if (syMgr.isConnected()) {
			StringBuffer dataset_str = new StringBuffer();

			// A leading underscore is prepended when pClearTransient is false; with true the plain
			// command is sent.
			if(!pClearTransient){
				//don't clear transform
				dataset_str.append("_");
			}
			dataset_str.append("DATASET NAME ")
					.append(DataDocument.getNextFreeDatasetName())
					.append(" WINDOW=FRONT.\n");
			// Runs only when connected; otherwise nothing is sent and the counter is not advanced.
			syMgr.executeSyntax(dataset_str.toString(), false);
		}
	}
	
	/**
	 * Executes dataset name sytax in the spooler.
	 * Dataset counter must be sequential.  The command must execute in the back end.
	 */
	public static void runSetDatasetName() {		
		runSetDatasetName(true);
	}

	/**
	 * Pastes dataset name syntax for the next free dataset name.
	 */
	public static void pasteSetDatasetName() {
		// Advances the counter even though the syntax is only pasted, not run.
		String nextName = getNextFreeDatasetName();
		SyntaxMgr.getSyntaxMgr().pasteSyntax("DATASET NAME " + nextName + " WINDOW=FRONT.\n");
	}

	
	/**
	 * Creates a SYNTAX NEW FILE and a SYNTAX DATASET NAME for the Data Frame.  Intended to be used when
	 * SPSS paste is not available.
	 * It is a noop if we're not connected to the backend.
	 * @return boolean
	 */
   public static boolean newFrameViaSyntax() {
      boolean results = false;
      SyntaxMgr syMgr = SyntaxMgr.getSyntaxMgr();
      if (syMgr.isConnected()) {
    	// The dataset name is assigned only if NEW FILE succeeded, so a failed NEW FILE leaves the
    	// counter untouched.
    	boolean newFileOK = syMgr.executeSyntax("NEW FILE.\n");
    	
		if (newFileOK) {
		   //Create a dataset name and clear transform
		   runSetDatasetName();
		   results = true;
		}
      }
      return results;
   }

	/**
	 *  @param pFile
	 *  @return boolean
	 *
	 */
	@Override
	public boolean openDocument(File pFile) {
		boolean rc = false;

		// A null or unreadable file returns false without sending any syntax.
		if (pFile != null && pFile.canRead()) {
			StringBuffer doc_str = new StringBuffer("GET FILE='");
			// quotes inside the quoted path are doubled
			String fspec = pFile.getPath().replace("'", "''");
			doc_str.append(fspec);
			doc_str.append("'.\n");
			String cmd = doc_str.toString();

			SyntaxMgr syMgr = SyntaxMgr.getSyntaxMgr();
			rc = syMgr.executeSyntax(cmd);
		}

		return rc;
	}

	@Override
	public boolean openDocument(File pFile, File pProfile) {
		// The profile file is ignored; only the data file is opened.
		boolean rc = openDocument(pFile);
		return rc;
	}

	/**
	 * Save this document as pFilename
	 * @param pFile
	 * @param pSyntaxOnly
	 * @return boolean
	 */
	@Override
	public boolean saveDocument(File pFile, boolean pSyntaxOnly) {

		boolean rc = false;
		if (pFile != null) {

			// The DATASET ACTIVATE line must come before the save syntax so the save targets this
			// document's dataset rather than whichever is active.
			StringBuffer syntax = new StringBuffer("DATASET ACTIVATE ");
			// activate this dataset so the save applies to this document's data
			syntax.append(mDataSrc.getDatasetName()).append(".\n");

			SaveOptions saveOptions = new SaveOptions();
			saveOptions.setFileNamePath(pFile.getPath());

			// The extension check is case-insensitive, so ".ZSAV" also selects the compressed
			// format.
			if (pFile.getAbsolutePath().toLowerCase().endsWith(".zsav")) 
				saveOptions.setSaveTypeOption(CoreResUtil.getString("IDS_SAVE_ZSAV_FILE_FILTER"));
			else 
				saveOptions.setSaveTypeOption(CoreResUtil.getString("IDS_SAVE_SAV_FILE_FILTER"));

		    String fPass = getPassword();
			String encodePassStr = "";
			boolean passwordChecked = false;
		    if (fPass != null && fPass.length() > 0) {
				// A password already mangled is passed through; encrypting it again would corrupt
				// it. The printable encryption is given the quote characters, which would
				// otherwise break the quoted syntax.
				if(!getPasswordMangled()){
					PassEncrypt pe = new PassEncrypt();
					byte encryptedPass[] = pe.encryptPrintableString(fPass.getBytes(), "'\"");
					encodePassStr = new String(encryptedPass);
				}else{
					encodePassStr = fPass;
				}
		    	saveOptions.setEncryptFilePassword(encodePassStr, true);
		    	passwordChecked = true;
		    }
		    
			syntax.append(SaveSyntaxGenerator.getSaveSyntax(saveOptions));
			// The encoded password, not the plain one, is what the document stores after a
			// successful save.
			rc = saveDocument(pFile, syntax.toString(), pSyntaxOnly, true, encodePassStr, passwordChecked);
		}

		return rc;
	}

	/**
	 * Execute provided syntax.
	 * Assumes that only one dataset will be involved in the save.
	 * @param pFile
	 * @param pSyntax
	 * @param pSyntaxOnly
	 * @param pNotifyListeners
	 * @param pPass
	 * @param pPasswordChecked
	 * @return boolean
	 */
	public boolean saveDocument(File pFile, String pSyntax, boolean pSyntaxOnly, boolean pNotifyListeners, String pPass, boolean pPasswordChecked ) {
		boolean rc = false;
		if (pFile != null) {
			SyntaxMgr syMgr = SyntaxMgr.getSyntaxMgr();
			if (pSyntaxOnly) {
					rc = syMgr.pasteSyntax(pSyntax);
			}
			else {
				String engineSyntax = syMgr.wrapSyntaxForPaste(pSyntax);
				rc = syMgr.executeSyntax(engineSyntax);
				//Only wait on the thread if this came from session close.  When a request comes
				//in from the UI such as Save As, it must be launced from
				//a background thread so we won't hang the UI thread
				if(rc && (AppMgr.getAppMgr().isSessionClosing())) {
					try {
						synchronized (this) {
							int i = 0;
							do {
								// wait releases this document's monitor while sleeping, so other
								// synchronized callers are not blocked for the full delay.
								wait(500L);
							} while (++i < 40 && ComponentState.getProcessorBusy() );
						}
					}
					catch(InterruptedException ex) {
						ex.printStackTrace();
					}
				}
			}
			// Pasting only, or a failed run, leaves name, password, MRU list and modified flag
			// unchanged and notifies no listener.
			if (rc && !pSyntaxOnly && pNotifyListeners) {
				setDocNameFromFilePath(pFile.getName());
				setPassword(pPass, pPasswordChecked);

				// If this is a PES file, use the "uri" instead of the "file", since the "uri"
				//  is what is stored by the PES-file framework for use in the popup menu from the MRU.

				String fulls = pFile.getAbsolutePath();
				// The PES lookup uses the absolute path; a match replaces it with the URI so the
				// MRU entry reopens through that framework.
				PesFile pesFile = PES_Repository.getPesFile(fulls);
				if(pesFile != null) {
					fulls = pesFile.getUri();
				}
				MRUMgr.getMRUMgr().addDataDocumentPath(fulls);
				setModifiedFlag(false);

				for(IDataDocListener docListener : mDocListeners) {
					docListener.notifySaveDocument(pFile.getPath());
				}
			}
		}
		return rc;
	}


	/**
	 * Notifies delegates that this doc will close.  Then nulls dataSrc and calls initialize.
	 * 
	 */
	@Override
	public void closeDocument() {
		// Listeners are told before the list is cleared and the data source dropped, so they can
		// still query the document.
		for(IDataDocListener docListener : mDocListeners) {
			docListener.notifyCloseDocument();
		}
		mDocListeners.clear();
		// After close, methods that use mDataSrc without a null check (columnCount, rowCount,
		// getDatasetName, getFileSpec and others) throw NullPointerException.
		mDataSrc = null;
		initialize();
	}

	/**
	 * Returns the data source's modified flag when there is a data source.
	 */
	@Override
	public boolean getModifiedFlag() {
		// While a data source exists its flag wins over the document's own flag.
		if (mDataSrc != null) {
			return mDataSrc.isModified();
		}
		return super.getModifiedFlag();
	}


	/**
	 * Sets the document's modified flag and keeps the data source's flag in sync.
	 */
	@Override
	public void setModifiedFlag(boolean pFlag) {
		super.setModifiedFlag(pFlag);
		if (mDataSrc != null) {
			mDataSrc.setModified(pFlag);
		}
	}

	/**
	 * Empty when there is no data source or it has no columns.
	 */
	@Override
	public boolean isDocumentEmpty() {
		if (mDataSrc == null || mDataSrc.columnCount() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Convenience.
	 * @return int
	 */
	@Override
	public int columnCount(){
		return mDataSrc.columnCount();
	}

	/**
	 * Convenience.
	 * @return long
	 */
	@Override
	public long rowCount(){
		return mDataSrc.rowCount();
	}

	/**
	 * Sets the document name from the given file spec.
	 * 
	 * @param fileSpec the file spec
	 */
	@Override
	public void notifyFileSpecChange(String fileSpec){
		setDocNameFromFilePath(fileSpec);
	}

	/**
	 * @return String the dataset name
	 *
	 */
	@Override
	public String getDatasetName(){
		return mDataSrc.getDatasetName();
	}

	@Override
	public void setDatasetName(String pName){
		// pName must be non-null. Listeners hear only of real changes, and the comparison is
		// case-sensitive, so a case-only rename does notify.
		if(!pName.equals(getDatasetName())){			
			mDataSrc.setDatasetName(pName);
			for(IDataDocListener docListener : mDocListeners) {
				docListener.notifyDatasetNameChange(pName);
			}
		}	
	}	

	@Override
	public void setLastEncodingSetting(String pEncoding){
		mDataSrc.setlastEncodingSetting(pEncoding);
	}

	@Override
	public String getlastEncodingSetting(){
		return mDataSrc.getLastEncodingSetting();
	}

	/**
	 * @return LocallyUniqueId the id of this dataset
	 *
	 */
	@Override
	public LocallyUniqueId getDatasetId(){
		if (mDataSrc == null) {
			// Without a data source a fresh id is returned each call, so two calls never give
			// equal ids.
			return new LocallyUniqueId();
		}
		return mDataSrc.getDataSetId();
	}

	/**
	 * @return RefFile the fs handle of this dataset, or null if the data source has no file spec.
	 */
	@Override
	public File getFileSpec() {
		String fName = mDataSrc.getFileSpec();
		if (fName == null || fName.length() == 0) {
			return null;
		}		
		return new RefFile(fName);
	}

/**
 * Forcibly sets a file spec to this document. Allows setting the file spec to null.
 */
	@Override
	public void overrideFileSpec(File pFileSpec) {
		// A null file spec clears only the document's field; the data source keeps its previous
		// spec.
		mFileSpec = pFileSpec;
		if(null !=pFileSpec){
			mDataSrc.setFileSpec(pFileSpec.getAbsolutePath());
		}
	}

	@Override
	public void addDocListener(IDataDocListener pListener){
		// Duplicates are ignored, so a listener added twice is notified once and one remove
		// detaches it.
		if(mDocListeners.indexOf(pListener)<0){
			mDocListeners.add(pListener);
		}
	}

	@Override
	public void removeDocListener(IDataDocListener pListener){
		mDocListeners.remove(pListener);
	}

	/**
	 * Convenience
	 * @param pVarIndex
	 * @return ISpssVariable
	 */
	@Override
	public ISpssVariable getVariable(int pVarIndex){
		return mDataSrc.getVariable(pVarIndex);
	}

	/**
	 * Convenience
	 * @param pRowIndex
	 * @param pColIndex
	 * @return OBS
	 */
	@Override
	public OBS getCellValue(long pRowIndex, int pColIndex){
		return mDataSrc.getCacheMgr().getCellValue(pRowIndex, pColIndex);
	}

	/**
	 * @return the mDataSrc
	 */
	@Override
	public ISpssDataSrc getDataSrc() {
		return mDataSrc;
	}
	

	@Override
	public void releaseMemory(){
		if(mDataSrc != null){
			mDataSrc.getCacheMgr().clearCache();
		}
	}
	
  /***************** Flag and Counters ********************/

	/**
	 * Session aware.  Delegates to the base class initialize.
	 * */
	@Override
	protected void initialize() {
		super.initialize();
	}


	/**
	 *
	 * @return int
	 */
	private synchronized static int incrementCounter() {
		// Synchronized so concurrent callers never get the same value; returns the value before
		// incrementing, so the first name uses 0.
		return sDatasetCounter++;
	}

}
