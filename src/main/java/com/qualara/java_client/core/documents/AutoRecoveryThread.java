/*
 * Runs one auto-recovery pass on a background thread. It collects the open workbook documents, or
 * the syntax and output documents when workbooks are off, and writes the changed ones to files in
 * the recovery directory. It then has the backend save changed data sets through generated command
 * syntax, and finally hands the assembled AutoRecoveryModel to AutoRecoveryMgr.writeModel. Each
 * collected document gets an ARDocumentModel or ARDataModel, paired by list index with an
 * AdditionalInfo that times its save. The gather step must run before the persist steps, because
 * the persist methods walk the lists it fills. An interruption is reported through the thread
 * status, which the data-save loop checks after each backend save.
 */
package com.qualara.java_client.core.documents;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr.AutoRecoveryErrorCodes;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARCommonModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDataModel;
import com.qualara.java_client.core.documents.AutoRecoveryModel.ARDocumentModel;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.IDataDocument;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OMS.OmsObjectSelector;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxEncodingMarkerUtils;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookDocument;
import com.qualara.java_client.core.documents.workbook.WorkbookManager;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.uitools.util.TraceSettings;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;
import java.util.List;
import java.util.prefs.Preferences;

import javax.swing.Timer;

/**
 * The model lists, addendum lists and model are appended to and never cleared, so each instance is
 * filled for a single pass.
 */
public class AutoRecoveryThread extends Thread {

	/**
	 * INITIALIZED lasts until run finds the backend free. INTERRUPTED is set by interrupt() or by
	 * a failed backend save, and the data loop resets it to RUNNING after each data set.
	 */
	public enum AutoRecoveryThreadStatus {
		INITIALIZED, RUNNING, INTERRUPTED, DONE
	}

	/**
	 * Wraps every backend save: settings are preserved and printback is turned off first, and
	 * restoreSyntax puts them back at the end.
	 */
	public final static String preserveSyntax = "_PRESERVE.\n_SET PRINTBACK OFF.\n";
	/**
	 * Must match the TAG literal inside omsBegin and omsEnd. After a failed save, the code looks
	 * for an open OMS selector with this tag to decide whether it still has to close it.
	 */
	public final static String  omsTag = "AR_839547";
	/**
	 * Selects all output of the save commands and sends it to no viewer destination while the tag
	 * is open.
	 */
	public final static String omsBegin = "OMS /SELECT ALL /DESTINATION VIEWER=NO /TAG = 'AR_839547'.\n";
	public final static String omsEnd = "OMSEND TAG = 'AR_839547'.\n";
	public final static String restoreSyntax = "RESTORE.\n";
	public final static long ONE_MIN_MSEC = (60 * 1000L);
	/**
	 * Timeout given to executeSynchronousSyntax for each data-set save command.
	 */
	public final static long ONE_HOUR_MSEC = (60L * 60 * 1000 * 1000);

	private AutoRecoveryThreadStatus m_threadStatus =  AutoRecoveryThreadStatus.INITIALIZED;
	private AutoRecoveryErrorCodes m_threadErrorCode = AutoRecoveryErrorCodes.NO_ERROR;
	private final AutoRecoveryMgr m_autoRecoverMgr;
	/**
	 * Taken once at construction and passed to writeModel, so the model is stamped with the
	 * thread's creation time, not with the time saving finished.
	 */
	private final Long mCurTime;
	/**
	 * Each model list is parallel to the addendum list declared after it. Entry i of both
	 * describes the same document, because the two are always appended together.
	 */
	private final ArrayList<ARDocumentModel> mSyntaxModelsToSave = new ArrayList<>();
	private final ArrayList<AdditionalInfo> mSyntaxAddendum = new ArrayList<>();
	private final ArrayList<ARDocumentModel> mOutputModelsToSave = new ArrayList<>();
	private final ArrayList<AdditionalInfo> mOutputAddendum = new ArrayList<>();
	private final ArrayList<ARDocumentModel> mWorkbookModelsToSave = new ArrayList<>();
	private final ArrayList<AdditionalInfo> mWorkbookAddendum = new ArrayList<>();
	private final ArrayList<ARDataModel> mDataModelsToSave = new ArrayList<>();
	private final ArrayList<AdditionalInfo> mDataAddendum = new ArrayList<>();
	
	AutoRecoveryModel mARModel;
	private String mSessionName = "";
	/**
	 * Set when the backend is still busy after the wait. While it is true, modified data sets that
	 * would need a new backend save get no save syntax and no persist name.
	 */
	private boolean mSaveUnchangedBackendFiles = false;
	/**
	 * Countdowns shared by the recursive listing methods. Each is reset to 20 per document and
	 * limits how many item lines go into that document's meta text.
	 */
	private int mMaxOutputItemsTooltip;
	private int mMaxWorkbookItemsTooltip;

	public AutoRecoveryThread (AutoRecoveryMgr autoRecoverMgr) {
		m_autoRecoverMgr = autoRecoverMgr;
		mCurTime = (new Date()).getTime();
		mARModel = new AutoRecoveryModel();
		// createCommon runs while mSessionName is still empty, so the label always starts as the
		// IDS_AR_RECOVERY string until setSessionName replaces it.
		ARCommonModel common = createCommon();
		mARModel.setCommon(common);
		ComponentState.trace1("..AR constructor " + getName() + " id=" + getId(), 67108864);
	}
	
	public AutoRecoveryThreadStatus getThreadStatus() {
		return m_threadStatus;		
	}

	public AutoRecoveryErrorCodes getThreadErrorCode() {
		return m_threadErrorCode;		
	}

	/**
	 * The status becomes INTERRUPTED only when the document manager has an interrupted echo
	 * response recorded for this thread's id, and that same call removes the record. The normal
	 * Thread interrupt follows in either case.
	 */
	@Override
	public void interrupt() {
		ComponentState.trace1("..AR thread interrupt() for " + getName() + " id=" + getId(), 67108864);
		if (null != HierarchyDocumentManager.getManager()) {
			if (HierarchyDocumentManager.getManager().getEchoResponseInterruptedAndRemove(getId())) {
				m_threadStatus = AutoRecoveryThreadStatus.INTERRUPTED;				
			}
		}
		super.interrupt();
	}

	/**
	 * A busy backend gets one 30-second grace period. If it is still busy afterwards, the pass
	 * goes on with backend data saves switched off, and the status stays INITIALIZED until it
	 * becomes DONE.
	 */
	@Override
	public void run () {
		try {
			ComponentState.trace1("..AR thread run() start " + getName() + " id=" + getId(), 67108864);
			if (ComponentState.getProcessorBusy()) {
				ComponentState.trace1("..AR processor busy, waiting", 67108864);
				try {
					CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("AutoRecovery", "processor busy, waiting 30 seconds");
					// An interrupt during the wait is only traced; the second busy check runs
					// either way.
					sleep(30000L);
				}
				catch (InterruptedException e) {
					ComponentState.trace1("..AR sleep interrupted " + e.getMessage(), 67108864);
				}
			}
			if (ComponentState.getProcessorBusy()) {   // still busy, save only client files
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("AutoRecovery", "processor busy, saving only client files");
				setSaveUnchangedBackendFiles();
				ComponentState.trace1("..AR processor busy too long, skipping save", 67108864);
			}
			else {
				m_threadStatus = AutoRecoveryThreadStatus.RUNNING;
				TraceSettings.trace1("..AR Thread status set to Running", 67108864);				
			}
			saveFilesSynchronously();
			m_threadStatus = AutoRecoveryThreadStatus.DONE;
			TraceSettings.trace1("..AR Thread status set to Done", 67108864);
		} catch( Exception e ) {
			ComponentState.trace1("..AR Exception " + e.getMessage(), 67108864);
			// Sends OMSEND and RESTORE so a failure part-way through a save command does not leave
			// the tagged OMS block open or the settings changed.
			SyntaxMgr.getSyntaxMgr().executeSyntax(omsEnd + restoreSyntax);
		}
	}
	
	/**
	 * Initialize must return NO_ERROR before anything is saved; otherwise its code is kept for
	 * getThreadErrorCode and the method returns at once.
	 */
	public void saveFilesSynchronously() {
		try {
			boolean modelPersisted = false;
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("AutoRecovery", "saving files");
			m_threadErrorCode = m_autoRecoverMgr.Initialize();
			if( m_threadErrorCode != AutoRecoveryErrorCodes.NO_ERROR )
				return;
			modelPersisted = saveFrontendDocuments();
			// The |= still calls saveDataDocuments when the frontend step returned true. Because
			// saveFrontendDocuments starts from true, writeModel runs whenever both steps finish
			// without an exception.
			modelPersisted |= saveDataDocuments();
			if (modelPersisted) {
				m_threadErrorCode = m_autoRecoverMgr.writeModel(mARModel, mCurTime);
			}
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("AutoRecovery", "done saving files");
		} catch( Exception e ) {
			ComponentState.trace1("..AR Exception " + e.getMessage(), 67108864);
			SyntaxMgr.getSyntaxMgr().executeSyntax(omsEnd + restoreSyntax);
		}
	}

	/**
	 * The locale comes from the Locale core server preference. If that is not set, it falls back
	 * to the system locale string, or on macOS to the name of the NLV mapped from that locale.
	 */
	private ARCommonModel createCommon() {
		ARCommonModel common = new ARCommonModel();
		common.setunicodeEnabled(ComponentState.isUnicodeServer());
		common.setWorkbookEnabled(VersionInfo.workbookEnabled());
		Preferences corePrefs = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs();
		String localeStr = ComponentState.getSystemLocale().toString();
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			localeStr = ComponentState.localeToNLV(ComponentState.getSystemLocale()).getName();
		}
		common.setlocale(corePrefs.get("Locale", localeStr));
		if (mSessionName.isEmpty()) {
			common.setLabel(CoreResUtil.getString("IDS_AR_RECOVERY"));
		}
		return common;
	}

	/**
	 * With workbooks on, only the workbook list is persisted. Otherwise both syntax and output are
	 * persisted, and the non-short-circuit | makes sure persistOutputModels runs even when
	 * persistSyntaxModels returned true.
	 */
	public boolean saveFrontendDocuments() {
		boolean modelPersisted = true;
		gatherFrontendDocumentsToSave();
		if (VersionInfo.workbookEnabled())
			modelPersisted |= persistWorkbookModels();
		else
			modelPersisted |= persistSyntaxModels() | persistOutputModels();
		return modelPersisted;
	}

	/**
	 * Data sets qualify only when no transforms are pending or the session has a name. A modified
	 * set that the data source reports unchanged since the auto-restore, with no pending
	 * transforms, reuses its earlier file name. Other modified sets are written by the backend
	 * with XSAVE inside a tagged OMS block. Unmodified sets get a model but no persist name from
	 * this method.
	 */
	public boolean saveDataDocuments() {
		boolean modelPersisted = false;
		ISpssDataSrc dataSrc;
		// Read before any save, because each save command activates the data set it writes; this
		// name is used to reactivate the original one at the end.
		String activeDataSetName = DatasetNameValidator.getActiveDatasetName();
		int dataDocumentCount = DataMgr.getDataMgr().getDataDocumentCount();
		if (dataDocumentCount > 0) {
			int dataSetSave = 0;
			boolean pendingTrans = m_autoRecoverMgr.hasPendingTransforms();
			boolean sessionNamed = !mSessionName.isEmpty();
			ARDataModel arDataInfo;
			ArrayList<IDataDocument> list = getDataDocumentsInOrder();
			SyntaxMgr syntaxMgr =  SyntaxMgr.getSyntaxMgr();
			for (IDataDocument dataDoc : list) {
				dataSrc = DataMgr.getDataMgr().getDataSource(dataDoc.getDatasetId());
				// The size check runs before canDocumentBeSaved for every data document in the
				// list.
				disableAutoRecoveryForLargeFiles(dataDoc);
				if (m_autoRecoverMgr.canDocumentBeSaved(dataDoc)) {  
					if (!pendingTrans || sessionNamed) {
						modelPersisted = true;
						arDataInfo = new ARDataModel();
						mDataModelsToSave.add(arDataInfo);
						AdditionalInfo dataAddendum = new AdditionalInfo(dataDoc);
						mDataAddendum.add(dataAddendum);
						String dataSetName = dataDoc.getDatasetName();
						// Only unnamed data sets receive a name. dataSetName keeps that new name
						// so the save syntax issues DATASET NAME for it, and it is blanked for
						// data sets that already had a name, so no DATASET NAME is emitted for
						// them.
						if (null == dataSetName || dataSetName.isEmpty()) {
							dataSetName = DataDocument.getNextFreeDatasetName();
							dataDoc.setDatasetName(dataSetName);
							ComponentState.trace1("..AR named unnamed data file " +dataDoc.getDatasetName() + ":" + dataSetName, 67108864);
						}
						else
							dataSetName = "";
						arDataInfo.saveCurrentDataSetInfo(dataDoc);
						ComponentState.trace1("..AR persisting data file " + arDataInfo.toString(), 67108864);
						
						if (dataDoc.getModifiedFlag()) {
							boolean unmodified = false;
							Integer docID = dataDoc.getDatasetId().asInt();
							// Only an SpssDataSrc reports changes since the auto-restore. For any
							// other source, unmodified stays false and a new backend save is made.
							if (dataSrc instanceof SpssDataSrc) {
								unmodified = !((SpssDataSrc)dataSrc).getIsModifiedSinceAutoRestore();
							}
							// With pending transforms, the earlier file is replaced by a new save
							// even when the data source reports no change.
							if (unmodified && !pendingTrans) {
								arDataInfo.setPersistName(m_autoRecoverMgr.getDocumentName(docID));
							}
							else if (!mSaveUnchangedBackendFiles) {
								int dataFileCount = m_autoRecoverMgr.getDataFileCount();
								// Example: a data file count of 3 gives dataset3.sav in the
								// recovery directory, registered under the dataset id.
								String persistName = "dataset" + dataFileCount + ".sav";
								m_autoRecoverMgr.setDocument(docID, persistName);

								// The assembled text is, in order: EXE when transforms are
								// pending, then PRESERVE with printback off, OMS begin, DATASET
								// NAME for a freshly named set, DATASET ACTIVATE plus XSAVE plus
								// EXE, OMSEND and RESTORE.
								String saveSyntax = ""; 
								if (pendingTrans)
									saveSyntax += "EXE.\n";					
								saveSyntax += preserveSyntax;
								saveSyntax += omsBegin;

								if (!dataSetName.isEmpty()) {
									saveSyntax += "DATASET NAME " + dataSetName + "." + "\n";   // name any unnamed datasets
								}

								saveSyntax += CreateAutoRecoverDataFileSyntax(persistName, dataDoc);
								saveSyntax += omsEnd;
								saveSyntax += restoreSyntax;

								ComponentState.trace1("..AR running save syntax for " + persistName, 67108864);
								// Counted before the command runs, so a failed save still triggers
								// reactivation of the original active data set afterwards.
								++dataSetSave;
								// A false result marks the thread interrupted. If an OMS selector
								// with the tag is still registered, OMSEND and RESTORE are sent
								// for it with the one-minute limit.
								if (!syntaxMgr.executeSynchronousSyntax(saveSyntax, ONE_HOUR_MSEC)) {
									m_threadStatus = AutoRecoveryThreadStatus.INTERRUPTED;				
									if (null != HierarchyDocumentManager.getManager() && 
											null != HierarchyDocumentManager.getManager().getOmsManager()) {
										List<OmsObjectSelector> list2 = HierarchyDocumentManager.getManager().getOmsManager().getSelectors();
										for (OmsObjectSelector obj : list2) {
											if (omsTag.equals(obj.getOmsTag())) {
												syntaxMgr.executeSynchronousSyntax(omsEnd + restoreSyntax, ONE_MIN_MSEC);
											}
										}
									}
								}
								// This check also catches an INTERRUPTED status set by interrupt()
								// from another thread during the save; in either case the data set
								// gets a null persist name.
								if (m_threadStatus == AutoRecoveryThreadStatus.INTERRUPTED) {
									arDataInfo.setPersistName(null);
								} 
								else {
									arDataInfo.setPersistName(persistName);
									dataAddendum.traceTime();
									if (dataSrc instanceof SpssDataSrc) {
										// saved to backend, stop tracking backend mod
										((SpssDataSrc)dataSrc).setIsModifiedSinceAutoSave(false);
									}
								}
								// Reset after every backend save, so an interruption voids only
								// the current data set's file and the next data set is saved
								// normally.
								m_threadStatus = AutoRecoveryThreadStatus.RUNNING;
								TraceSettings.trace1("..AR Thread status set to Running", 67108864);				
							}
						} // data doc modified
					}
				}
				// Written once for each data document in the list, each time with the total
				// document count.
				CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Saved", Integer.toString(dataDocumentCount) + " data files");
			}
			if (mDataModelsToSave.size() > 0) {
				mARModel.setDataEditor(mDataModelsToSave);
				// Reactivates the data set that was active before the pass, since each save
				// command activated the set it saved.
				if (dataSetSave > 0 && null != activeDataSetName && activeDataSetName.length() > 0) {
					String listSyntax = preserveSyntax;
					listSyntax += "DATASET ACTIVATE " + activeDataSetName + " WINDOW=ASIS.\n";
					syntaxMgr.executeSynchronousSyntax(listSyntax + restoreSyntax);
				}
			}
			else {
				// A null editor list drops data entries from the model when no data set qualified.
				mARModel.setDataEditor(null);				
			}
		}
		else {
			mARModel.setDataEditor(null);
		}
		return modelPersisted;
	}
	
	/**
	 * Unnamed documents are inserted at the front one at a time, so they end up in reverse index
	 * order ahead of the named ones. Example: named A, unnamed u1, named B, unnamed u2 give the
	 * order u2, u1, A, B.
	 */
	private ArrayList<IDataDocument> getDataDocumentsInOrder() {
		ArrayList<IDataDocument> list = new ArrayList<>();
		// collect the in-memory data sets, unnamed ones first
		DataMgr dataMgr =  DataMgr.getDataMgr();
		IDataDocument dataDoc;
		int dataDocumentCount = dataMgr.getDataDocumentCount();
		for (int i = 0; i < dataDocumentCount; i++) {
			dataDoc = dataMgr.getDataDocument(i);
			String dsetName = dataDoc.getDatasetName(); 
			if (null != dsetName && !dsetName.isEmpty()) {
				list.add(dataDoc);
			}
			else {
				list.add(0,dataDoc);   // unnamed data doc moves to beginning of list
			}
		}
		return list;
	}
	
	/**
	 * A document changed since the last auto-save is written to a new syntaxN.sps file. One
	 * changed only earlier reuses the file recorded under its hash code. An unchanged one has its
	 * record removed and a null persist name. The result is true as soon as any syntax document
	 * was gathered.
	 */
	private boolean persistSyntaxModels() {
		ICoreDocument coreDoc;
		boolean modelPersisted = false;
		int count = mSyntaxModelsToSave.size();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				ARDocumentModel docInfo = mSyntaxModelsToSave.get(i);
				modelPersisted = true;
				coreDoc = mSyntaxAddendum.get(i).getCoreDocument();
				// The hash code is the key under which the manager maps this document to its
				// recovery file from pass to pass.
				Integer docID = coreDoc.hashCode(); 
				if (coreDoc.getModifiedFlag()) {
					String persistName = "";
					if (coreDoc.getModifiedSinceAutoSave()) {
						int syntaxCount = m_autoRecoverMgr.getSyntaxFileCount();
						persistName = "syntax" + syntaxCount + ".sps";						
						m_autoRecoverMgr.setDocument(docID, persistName);
						String text = ((ISyntaxDocument)coreDoc).getSyntax();
						StringBuffer textBuff = new StringBuffer();
						textBuff.append(text);
						SyntaxEncodingMarkerUtils syntaxEncodingMarkerUtils = new SyntaxEncodingMarkerUtils();
						String charset = ComponentState.getCurrentCharset().name();
						// The existing marker is kept only when bits 0, 1 and 2 of the validation
						// result are all set. If any of them is clear, a marker for the current
						// charset is placed in front of the text.
						BitSet bits = syntaxEncodingMarkerUtils.getDocumentEncodingMarkerValidation(textBuff, charset, true);
						// if the text does not include an encoding marker add one
						if (!bits.get(0) || !bits.get(1) || !bits.get(2)) {
							String marker = SyntaxEncodingMarkerUtils.generateDocumentEncodingMarkerValue(ComponentState.getCurrentCharset());
							text = marker + text;	
						}
						// A write failure only changes the document name. The persist name and the
						// cleared auto-save flag are still recorded below.
						boolean ok = this.CreateAutoRecoverTextFile(persistName, text);
						if (!ok) {
							// add a tag to the document name to indicate that the file failed to save
							String docName = docInfo.getDocumentName() + "***";
							docInfo.setDocumentName(docName);
						}
					}
					else {
						persistName = m_autoRecoverMgr.getDocumentName(docID);
					}
					mSyntaxAddendum.get(i).setEndTime();
					docInfo.setPersistName(persistName);
					// Cleared so the next pass reuses this file instead of writing a new one,
					// unless the document changes again.
					coreDoc.setModifiedSinceAutoSave(false);
				}
				else {
					m_autoRecoverMgr.removeDocumentName(docID);
					docInfo.setPersistName(null);
				}
			for (AdditionalInfo info : mSyntaxAddendum)
				info.traceTime();	
				
			}
			ARDocumentModel[] docs = new ARDocumentModel[mSyntaxModelsToSave.size()];
			mARModel.setSyntax(mSyntaxModelsToSave);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Saved", Integer.toString(count) + " syntax files");
		}
		return modelPersisted;
	}
	
	/**
	 * Same flow as persistSyntaxModels, but each workbook saves itself to a workbookN.spwb file.
	 * The Auto Saved event is written even when no workbooks were gathered.
	 */
	private boolean persistWorkbookModels() {
		boolean modelPersisted = false;
		ICoreDocument coreDoc;
		int count = mWorkbookModelsToSave.size();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				ARDocumentModel docInfo = mWorkbookModelsToSave.get(i);
				modelPersisted = true;
				coreDoc = mWorkbookAddendum.get(i).getCoreDocument();
				Integer docID = coreDoc.hashCode(); 
				if (coreDoc.getModifiedFlag()) {
					String persistName = "";
					if (coreDoc.getModifiedSinceAutoSave()) {
						int workbookCount = m_autoRecoverMgr.getWorkbookFileCount();
						persistName = "workbook" + workbookCount + ".spwb";						
						m_autoRecoverMgr.setDocument(docID, persistName);
						IWorkbookDocument workbookDoc = (IWorkbookDocument)coreDoc;
						File finalFileName = getSaveFileName(persistName);
						// Creates the recovery directory if it does not exist before the workbook
						// saves into it.
						finalFileName.getParentFile().mkdirs();
						WorkbookDocument wbDoc = ((WorkbookDocument)workbookDoc);
						boolean ok = wbDoc.saveDocument(finalFileName, false, true);
						// On failure, one retry is scheduled on a non-repeating Swing timer two
						// seconds later, using the two-argument saveDocument. The retry runs on
						// the event dispatch thread after this method has returned, so the persist
						// name is recorded regardless. A failed retry only appends * to the
						// document name, possibly after the model was written.
						if (!ok) {
							// timer for waiting to retry .saveDocument after failed attempt
							ActionListener taskPerformer = new ActionListener() {
								public void actionPerformed(ActionEvent evt) {
									boolean ok = wbDoc.saveDocument (finalFileName, false);
									if (!ok) {
										ComponentState.trace1("..AR FAILED TO WRITE WORKBOOK FILE " + finalFileName.getAbsolutePath(), 67108864);
										// add a tag to the document name to indicate that the file failed to save
										String docName = docInfo.getDocumentName() + "*";
										docInfo.setDocumentName(docName);
									}
								}
							};
							Timer timer = new Timer(2000,taskPerformer);
							timer.setRepeats(false);
							timer.start();
						}
					}
					else {
						persistName = m_autoRecoverMgr.getDocumentName(docID);
					}
					docInfo.setPersistName(persistName);
					mWorkbookAddendum.get(i).setEndTime();
					coreDoc.setModifiedSinceAutoSave(false);
				}
				else {
					m_autoRecoverMgr.removeDocumentName(docID);
					docInfo.setPersistName(null);
				}
				for (AdditionalInfo info : mWorkbookAddendum)
					info.traceTime();
			}
			ARDocumentModel[] docs = new ARDocumentModel[mWorkbookModelsToSave.size()];
			mARModel.setWorkbook(mWorkbookModelsToSave);
		}
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Saved", Integer.toString(count) + " workbook files");
		return modelPersisted;
	}

	/**
	 * Same flow as persistWorkbookModels, with output documents saved to outputN.spv files. Its
	 * timed retry repeats the three-argument save.
	 */
	private boolean persistOutputModels() {
		ICoreDocument outDoc;
		boolean modelPersisted = false;
		int count = mOutputModelsToSave.size();
		if (count > 0) {
			for (int i = 0; i < count; i++) {
				ARDocumentModel docInfo = mOutputModelsToSave.get(i);
				modelPersisted = true;
				outDoc = mOutputAddendum.get(i).getCoreDocument();
				Integer docID = outDoc.hashCode(); 
				if (outDoc.getModifiedFlag()) {
					String persistName = "";
					if (outDoc.getModifiedSinceAutoSave()) {
						int outputCount = m_autoRecoverMgr.getOutputFileCount();
						persistName = "output" + outputCount + ".spv";						
						m_autoRecoverMgr.setDocument(docID, persistName);
						IOutputDocument doc = (IOutputDocument)outDoc;
						File finalFileName = getSaveFileName(persistName);
						finalFileName.getParentFile().mkdirs();
						OutputDocument outDocX = ((OutputDocument)doc);
						boolean ok = outDocX.saveDocument(finalFileName, false, true);
						if (!ok) {
							// timer for waiting to retry .saveDocument after failed attempt
							ActionListener taskPerformer = new ActionListener() {
								public void actionPerformed(ActionEvent evt) {
									boolean ok = outDocX.saveDocument (finalFileName, false, true);
									if (!ok) {
										ComponentState.trace1("..AR FAILED TO WRITE OUTPUT FILE " + finalFileName.getAbsolutePath(), 67108864);
										// add a tag to the document name to indicate that the file failed to save
										String docName = docInfo.getDocumentName() + "*";
										docInfo.setDocumentName(docName);
									}
								}
							};
							Timer timer = new Timer(2000,taskPerformer);
							timer.setRepeats(false);
							timer.start();
						}
					}
					else {
						persistName = m_autoRecoverMgr.getDocumentName(docID);
					}
					docInfo.setPersistName(persistName);
					mOutputAddendum.get(i).setEndTime();
					outDoc.setModifiedSinceAutoSave(false);
				}
				else {
					m_autoRecoverMgr.removeDocumentName(docID);
					docInfo.setPersistName(null);
				}
				for (AdditionalInfo info : mOutputAddendum)
					info.traceTime();
			}
			ARDocumentModel[] docs = new ARDocumentModel[mOutputModelsToSave.size()];
			mARModel.setOutput(mOutputModelsToSave);
			CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Auto Saved", Integer.toString(count) + " output files");
		}
		return modelPersisted;
	}

	/**
	 * Any exception is traced and logged and gives false; true means the content was written,
	 * flushed and closed.
	 */
	private boolean CreateAutoRecoverTextFile(String filename, String content) {
		File file = null;
		try {			
			file = getSaveFileName(filename);
			file.getParentFile().mkdirs();
			FileWriter fstream = new FileWriter(file);
			fstream.write(content);
			fstream.flush();
			fstream.close();
		} catch (Exception e){ //Catch exception if any
			ComponentState.trace1("..AR CreateAutoRecoverFile file=" + filename + " Exception e\n" + e.toString(), 67108864);
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			return false;
		}
		return true;		
	}
	
	/**
	 * Example: data set DataSet1 saved as dataset3.sav without a password gives DATASET ACTIVATE
	 * DataSet1 WINDOW=ASIS., then XSAVE OUTFILE with the quoted absolute path, then EXE. On an
	 * exception, the text built so far is returned, which may be empty.
	 */
	private String CreateAutoRecoverDataFileSyntax(String filename, IDataDocument dataDoc) {
		File file = null;
		String command = "";
		try {
			file = getSaveFileName(filename);
			String datasetName = dataDoc.getDatasetName();
			if (null != datasetName && datasetName.length() > 0) {
				command += "DATASET ACTIVATE " + dataDoc.getDatasetName() + " WINDOW=ASIS.\n";
			}
			String pwEncrypted = "";
			String encryptedPw = dataDoc.getPassword();
			// apostrophes inside a quoted syntax string are doubled
			command += "XSAVE OUTFILE='" + file.getAbsolutePath().replace("'", "''") + "'";
			// A non-empty password adds a PASSPROTECT subcommand with ENCRYPTEDPW=YES. A password
			// that is not already mangled is first passed through encryptPrintableString, with the
			// single and double quote characters as its second argument.
			if (null != encryptedPw && !encryptedPw.isEmpty()) {
				pwEncrypted = "YES";
				if (!dataDoc.getPasswordMangled()) {
					// this is a password from a pre-encrypted, non-spss sav file, which needs to be encrypted by handshake
					byte[] encryptedPwBytes = (new PassEncrypt()).encryptPrintableString(encryptedPw.getBytes(), "'\"");
					encryptedPw = new String(encryptedPwBytes);
				}
				command += "\n/PASSPROTECT  PASSWORD='"+ encryptedPw + "' ENCRYPTEDPW=" + pwEncrypted;											
			}																	
			command += ".\nEXE.\n";
			
		} catch( Exception e ){ //Catch exception if any
			ComponentState.trace1("..AR CreateAutoRecoverFile file=" + filename + " Exception e\n" + e.toString(), 67108864);
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		return command;
	}
	
	/**
	 * Joins the bare file name to the manager's recovery directory with the platform separator.
	 */
	private File getSaveFileName(String filename) {
		String sysRoot = m_autoRecoverMgr.getFileDir().getAbsolutePath();
		return new File(sysRoot + File.separator + filename);
	}

	/**
	 * Returns whole megabytes, truncated: a 1.9 MB file gives 1. A null path or an IOException
	 * gives 0, so such a file never exceeds the limit.
	 */
	private long filesize_in_megaBytes(String filePath){
		if (null != filePath ) {
		    Path path = Paths.get(filePath);
	        try {
				return Files.size(path) / (1024 * 1024);
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
        return 0;
    }

	/**
	 * Applies only in the React UI and only to documents that have a file spec. The test is
	 * strictly greater than the default limit, so a file exactly at the limit is not disabled.
	 */
	private void disableAutoRecoveryForLargeFiles(ICoreDocument coreDoc) {
		if (VersionInfo.IsApplicationReactUI()) {
			File fileSpec = coreDoc.getFileSpec();
			if (null != fileSpec) {
				String path = fileSpec.getAbsolutePath();
				if (filesize_in_megaBytes(path) > PrefDefaults.DEF_AUTO_RESTORE_FILE_SIZE_LIMIT.intValue()) {
					//  disable auto recover for this document
					AutoRecoveryMgr.getAutoRecoveryMgr().disableAutoRecoveryForFile(coreDoc);
				}
			}
		}
	}

	/**
	 * With workbooks on, only workbooks are gathered. Otherwise syntax documents are gathered
	 * outside the React UI, and output documents are gathered when the designated hierarchy
	 * manager is an OutputManager. Each document that canDocumentBeSaved accepts gets a model
	 * marked active if it is the designated document, a meta text, and a timing addendum at the
	 * same index.
	 */
	private void gatherFrontendDocumentsToSave() {
		if (VersionInfo.workbookEnabled()) {
			WorkbookManager wbMgr = WorkbookManager.getWorkbookMgr();
			int wbDocCount = wbMgr.getDocumentCount();
			if (wbDocCount > 0) {
				for (int i = 0; i < wbDocCount; i++) {
					IWorkbookDocument wbDoc = wbMgr.getDocumentAt(i);
					disableAutoRecoveryForLargeFiles(wbDoc);
					if (m_autoRecoverMgr.canDocumentBeSaved(wbDoc)) {
						ARDocumentModel docInfo = new ARDocumentModel(wbDoc);
						docInfo.setActive(wbDoc.getDocName().equals(wbMgr.getDesignatedDocument().getDocName()));
						// Password-protected documents get a fixed resource string instead of a
						// listing of their items.
						if (wbDoc.isPasswordProtected()) {
							docInfo.setMeta(CoreResUtil.getString("IDS_RECOVERY_ENCRYPTED"));
						}
						else {
							StringBuilder sb = new StringBuilder();
							RootItem rootItem = wbDoc.getRootItem();
							if (null != rootItem) {
								sb.append(rootItem.getDescription());
								int childCount = rootItem.getChildCount();
								// Reset per document, then decremented by populateWorkbookListing
								// for each listed item. Example: after 20 items the count is 0,
								// the loop stops, and a newline with an ellipsis is appended.
								mMaxWorkbookItemsTooltip = 20;
								for (int j = 0; j < childCount; j++) {
									IOutputItem item = rootItem.getChildItem(j);
									sb.append(populateWorkbookListing(item,1));
									if (mMaxWorkbookItemsTooltip <= 0) {
										break;
									}
								}
								if (mMaxWorkbookItemsTooltip <= 0) {
									sb.append("\n...");
								}
							}
							docInfo.setMeta(sb.toString());
						}
						mWorkbookModelsToSave.add(docInfo);
						AdditionalInfo docAge = new AdditionalInfo(wbDoc);
						mWorkbookAddendum.add(docAge);
					}
				}
			}
		}
		else {
			// get legacy documents
			ISyntaxDocument synDoc;
			int syntaxCount;
			if (!VersionInfo.IsApplicationReactUI()) {
				SyntaxMgr syntaxMgr =  SyntaxMgr.getSyntaxMgr();
				syntaxCount =  syntaxMgr.getSyntaxDocumentCount();
				if (syntaxCount > 0) {
					for (int i = 0; i < syntaxCount; i++) {
						synDoc =  syntaxMgr.getSyntaxDocument(i);
						if (m_autoRecoverMgr.canDocumentBeSaved(synDoc)) {
							ARDocumentModel docInfo = new ARDocumentModel(synDoc);
							String syntax = synDoc.getSyntax();
							// Documents whose syntax text is null are skipped and get no model or
							// addendum.
							if (null != syntax) {
								if (synDoc.isPasswordProtected()) {
									docInfo.setMeta(CoreResUtil.getString("IDS_RECOVERY_ENCRYPTED"));
								}
								else {
									// just pick up some syntax text
									if (syntax.length() > 1000) {
										// Example: a 1500-character script keeps its first 1000
										// characters, then loses every double quote and any run of
										// trailing backslashes.
										syntax = syntax.substring(0, 1000);
									}
									syntax = syntax.replaceAll("\"", "");
									// strip any \ characters from end of meta data
									while (syntax.length() > 0 && (syntax.charAt(syntax.length()-1) == '\\'))
										syntax = syntax.substring(0, syntax.length()-1);
									docInfo.setMeta(syntax);
								}
								docInfo.setActive(synDoc.getDocName().equals(syntaxMgr.getDesignatedDocument().getDocName()));
								mSyntaxModelsToSave.add(docInfo);
								AdditionalInfo docAge = new AdditionalInfo(synDoc);
								mSyntaxAddendum.add(docAge);
							}
						}
					}
				}
			}

			HierarchyDocumentManager mgr = HierarchyDocumentManager.getManager();
			if (mgr != null) {
				if (mgr.getDesignatedMgr() instanceof OutputManager) {
					OutputManager outMgr = (OutputManager)mgr.getDesignatedMgr();
					if (null != outMgr) {
						int outDocCount = outMgr.getDocumentCount();
						if (outDocCount > 0) {
							for (int i = 0; i < outDocCount; i++) {
								IOutputDocument outDoc = outMgr.getDocumentAt(i);
								disableAutoRecoveryForLargeFiles(outDoc);
								if (m_autoRecoverMgr.canDocumentBeSaved(outDoc)) {
									ARDocumentModel docInfo = new ARDocumentModel(outDoc);
									docInfo.setActive(outDoc.getDocName().equals(outMgr.getDesignatedDocument().getDocName()));
									if (outDoc.isPasswordProtected()) {
										docInfo.setMeta(CoreResUtil.getString("IDS_RECOVERY_ENCRYPTED"));
									}
									else {
										StringBuilder sb = new StringBuilder();
										RootItem rootItem = outDoc.getRootItem();
										if (null != rootItem) {
											sb.append(rootItem.getDescription());
											int childCount = rootItem.getChildCount();
											mMaxOutputItemsTooltip = 20;
											for (int j = 0; j < childCount; j++) {
												IOutputItem item = rootItem.getChildItem(j);
												sb.append(populateOutputListing(item,1));
												if (mMaxOutputItemsTooltip <= 0) {
													break;
												}
											}
											if (mMaxOutputItemsTooltip <= 0) {
												sb.append("\n...");	
											}
										}
										docInfo.setMeta(sb.toString());
									}
									mOutputModelsToSave.add(docInfo);
									AdditionalInfo docAge = new AdditionalInfo(outDoc);
									mOutputAddendum.add(docAge);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Appends one line per item, indented two spaces per level, for the item and its header
	 * children, depth-first. Title items and Notes items, together with anything under them, are
	 * left out. Children are visited only while the counter is not negative after counting this
	 * item, and the loop stops as soon as the counter reaches 0.
	 */
	private String populateOutputListing(IOutputItem item, int indent) {
		StringBuilder sb = new StringBuilder();
		if (null != item && 
				!(item instanceof TitleItem) && 
				!item.getSubType().equals("Notes")
				) {
			sb.append("\n");
			for (int i = 0; i < indent; i++) {
				sb.append("  ");
			}
			sb.append(item.getDescription());
			--mMaxOutputItemsTooltip;
			if (item instanceof HeaderItem) {
				HeaderItem headerItem = (HeaderItem)item;
				int itemCount = headerItem.getChildCount();
				if (mMaxOutputItemsTooltip >= 0) {
					for (int i = 0; i < itemCount; i++) {
						IOutputItem childItem = headerItem.getChildItem(i);
						sb.append(populateOutputListing(childItem, indent+1));
						if (mMaxOutputItemsTooltip <= 0) {
							break;
						}
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Same listing as populateOutputListing, but counted against mMaxWorkbookItemsTooltip.
	 */
	private String populateWorkbookListing(IOutputItem item, int indent) {
		StringBuilder sb = new StringBuilder();
		if (null != item && 
				!(item instanceof TitleItem) && 
				!item.getSubType().equals("Notes")
				) {
			sb.append("\n");
			for (int i = 0; i < indent; i++) {
				sb.append("  ");
			}
			sb.append(item.getDescription());
			--mMaxWorkbookItemsTooltip;
			if (item instanceof HeaderItem) {
				HeaderItem headerItem = (HeaderItem)item;
				int itemCount = headerItem.getChildCount();
				if (mMaxWorkbookItemsTooltip >= 0) {
					for (int i = 0; i < itemCount; i++) {
						IOutputItem childItem = headerItem.getChildItem(i);
						sb.append(populateWorkbookListing(childItem, indent+1));
						if (mMaxWorkbookItemsTooltip <= 0) {
							break;
						}
					}
				}
			}
		}
		return sb.toString();
	}

	/**
	 * Entries are returned in the order data, output, syntax, then workbook.
	 */
	public ArrayList<AdditionalInfo> getDocumentSaveTimes() {
		ArrayList<AdditionalInfo> list =  new ArrayList<>();
		list.addAll(mDataAddendum);
		list.addAll(mOutputAddendum);
		list.addAll(mSyntaxAddendum);
		list.addAll(mWorkbookAddendum);
		return list;
	}

	public String getSessionName() {
		return mSessionName;
	}

	/**
	 * Null or empty names are ignored. A named session lets saveDataDocuments save data sets even
	 * with pending transforms, so the name only has that effect if it is set before the pass runs.
	 */
	public void setSessionName(String name) {
		if (null != name && !name.isEmpty()) {
			mSessionName = name;
			ARCommonModel amCommonModel = mARModel.getCommon();
			if (null != amCommonModel) {
				amCommonModel.setLabel(mSessionName);
			}
		}
	}

	/**
	 * startTime is taken when the entry is created, during gathering or during the data loop, so
	 * the elapsed time includes any wait before the actual save. An endTime of 0 means the save
	 * was not marked finished.
	 */
	public static class AdditionalInfo 
	{
		private final long startTime;
		private long endTime;
		private final ICoreDocument coreDocument; 
		
		public AdditionalInfo (ICoreDocument coreDoc) {
			coreDocument = coreDoc;
			startTime = System.currentTimeMillis();
			endTime = 0;
		}
		
		public void setEndTime() {
			endTime = System.currentTimeMillis();
		}

		public long getEndTime() {
			return endTime;
		}

		public ICoreDocument getCoreDocument() {
			return coreDocument;
		}
	
		/**
		 * An unfinished entry measures up to the current time.
		 */
		public long getElapsedTime() {
			long elapsed = endTime;
			if (elapsed == 0)
				elapsed = System.currentTimeMillis();
			return elapsed - startTime;
		}
		
		/**
		 * Only saves of 100 ms or more are traced. The file name is preferred over the document
		 * name, and nothing is traced when no name is available.
		 */
		public void traceTime() {
			if (getElapsedTime() >= 100) {
				String formatTime = getElapsedTimeStr();
				ICoreDocument coreDoc = getCoreDocument();
				String documentName = "";
				if (null != coreDoc) {
					File fileSpec = coreDoc.getFileSpec();
					if (null != fileSpec) {
						documentName = fileSpec.getName();
					}
					else {
						documentName = getCoreDocument().getDocName();				
					}
				}
				if (!documentName.isEmpty())
					ComponentState.trace1("..AR persist time for " + documentName + " was " + formatTime, 67108864);				
			}
		}
		
		public String getElapsedTimeStr() {
			return formatElapsed(getElapsedTime());
		}
		
		public String getDocumentName() {
			String documentName = coreDocument.getDocName();
			File fileSpec = coreDocument.getFileSpec();
			if (null != fileSpec) {
				documentName = fileSpec.getName();
			}
			return documentName;
		}
	
		/**
		 * An unfinished entry shows whole seconds so far through the IDS_TIME_LONGER format; for
		 * example, 4,500 ms shows 4.
		 */
		public String getElapsedTimeToDisplay() {
			if (endTime == 0) {
				// didn't complete
				long elapsed = getElapsedTime() / 1000;
				return String.format(CoreResUtil.getString("IDS_TIME_LONGER"), elapsed);
			}
			return getElapsedTimeStr();
		}

		/**
		 * Checked in the order data, output, syntax, workbook, and the first matching interface
		 * wins. A null document or any other type gives an empty string.
		 */
		public String getDocumentType() {
			if (null != coreDocument && coreDocument instanceof IDataDocument) { // $NON-NLS1$
				return CoreResUtil.getString("IDS_AR_DATA_EDITOR"); // $NON-NLS$
			}
			if (null != coreDocument && coreDocument instanceof IOutputDocument) { // $NON-NLS1$
				return CoreResUtil.getString("IDS_AR_OUTPUT"); // $NON-NLS$
			}
			if (null != coreDocument && coreDocument instanceof ISyntaxDocument) { // $NON-NLS1$
				return CoreResUtil.getString("IDS_AR_SYNTAX"); // $NON-NLS$
			}
			if (null != coreDocument && coreDocument instanceof IWorkbookDocument) { // $NON-NLS1$
				return CoreResUtil.getString("IDS_AR_WORKBOOK"); // $NON-NLS$
			}
			return "";
		}
	}

	/**
	 * Whole days are dropped by the % 24, and milliseconds are printed without padding. Example:
	 * 3,725,450 ms is 1 hour, 2 minutes, 5 seconds and 450 ms, printed as 1:02:05.450; 12,300 ms
	 * prints as 12.300.
	 */
	private static String formatElapsed(long elapsed) {
		String time = ""; 
	    long millis = elapsed % 1000;
	    long second = (elapsed / 1000) % 60;
	    long minute = (elapsed / (1000 * 60)) % 60;
	    long hour = (elapsed / (1000 * 60 * 60)) % 24;

	    if (hour > 0) {
	    	if (hour >= 10) {
	    		time = String.format("%02d:%02d:%02d.%d", hour,minute,second,millis);
	    	}
	    	else {
	    		time = String.format("%01d:%02d:%02d.%d", hour,minute,second,millis);
	    	}
	    }
	    else if (minute > 0) {
	    	if (minute >= 10) {
	    		time = String.format("%02d:%02d.%d", minute,second,millis);
	    	}
	    	else {
	    		time = String.format("%01d:%02d.%d", minute,second,millis);
	    	}
	    }
	    else {
	    	if (second >= 10) {
	    		time = String.format("%02d.%d", second,millis);
	    	}
	    	else {
	    		time = String.format("%01d.%d", second,millis);
	    	}
	    }
	    return (time); 
	}
	
	/**
	 * Called by run when the backend stays busy after the wait. The flag is never cleared again
	 * for this instance.
	 */
	public void setSaveUnchangedBackendFiles() {
		mSaveUnchangedBackendFiles = true;
	}
}
