package com.qualara.java_client.core.documents.workbook;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.OutputCrypt;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.CoreDocument;
import com.qualara.java_client.core.documents.HierarchyDocuments;
import com.qualara.java_client.core.documents.ICoreDocumentUIAgent;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.SaveSyntaxGenerator;
import com.qualara.java_client.core.documents.output.GenericItem;
import com.qualara.java_client.core.documents.output.ILogFlusher;
import com.qualara.java_client.core.documents.output.IModifySpecification;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.IOutputItemListener;
import com.qualara.java_client.core.documents.output.IOutputLogListener;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.documents.output.IVersionCheckListener;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.documents.output.export.CorePdfExporter;
import com.qualara.java_client.core.documents.output.export.ExportOutputMgr;
import com.qualara.java_client.core.documents.output.export.IOutputExporter;
import com.qualara.java_client.core.documents.output.export.OutputExporter;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.header.RootItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.modify.ModifyOutputMgr;
import com.qualara.java_client.core.documents.output.modify.specification.ModifyEventSpecification;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.attribute.ParagraphItemAttributes;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.ProcedureItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.core.documents.workbook.item.WorkbookHeaderItem;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.messages.spsswmsg.ipc.ViewerXmlMsg;
import com.qualara.java_client.core.template.viewer.ViewerUserOptions;
import com.qualara.java_client.core.webapp.ServerConnectionMgr;
import com.qualara.shared.core_tools.utils.PassEncrypt;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.ExportError;
import com.qualara.shared.export.GraphExportOptions;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.CharacterUtil;
import com.qualara.uitools.util.IOptionConstants;
import com.qualara.uitools.util.OutOfMemoryErrorHandler;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Image;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;
import java.util.jar.JarOutputStream;
import java.util.prefs.Preferences;
import java.util.zip.CRC32;
import java.util.zip.ZipOutputStream;

import javax.swing.SwingUtilities;

import org.w3c.dom.Element;

/**
 * Data model for an application workbook (document).
 */
public class WorkbookDocument extends CoreDocument implements IWorkbookDocument, ILogFlusher {

	/**
	 * Private definitions
	 */
	private IWorkbookDocListener mListener = null;
	private final Vector<IOutputItemListener> mWorkbookItemListeners = new Vector<IOutputItemListener>();
	private File mFileSpec = null;
	/**
	 * The syntax execution that is in progress.
	 */
	private final AtomicInteger mWorkbookSyntaxExecIndex = new AtomicInteger(0);
	/**
	 * contains auto-generated ids shared across WorkbookDocument instances.
	 */
	private static int sGeneratorId = 0;
	/**
	 * The unique ID of this document.
	 */
	private final int mId;
	/**
	 * The paragraph item that is active in the UI.
	 */
	private ParagraphItem mActiveUIParagraphItem = null;
	/**
	 * The paragraph item (last) that receives job objects such as outputs
	 */
	private ParagraphItem mActiveJobParagraphItem = null;
	/**
	 * Flag controlling processing for new output being added.
	 */
	private boolean mIsAddingOutputItems = false;
	/**
	 * The current log (if one is active)
	 */
	private LogItem mCurrentLog = null;
	/**
	 * True while a document is being opened or imported.
	 */
	private boolean mIsFromOpen = false;
	/**
	 * True if current log is visible.
	 */
	private boolean mIsLogVisible = true;
	/**
	 * Contains log lines waiting to be output.
	 */
	private StringBuffer mCurrentLogLines = new StringBuffer("");
	/**
	 * Listeners for log items.
	 */
	private final Vector<IOutputLogListener> mLogListeners = new Vector<IOutputLogListener>();
	/**
	 * The manager of this document.
	 */
	private WorkbookManager mWorkbookMgr;
	/**
	 * Workbook version checking handler
	 */
	private IVersionCheckListener mVersionCheckListener;
	private Timer mLogTimer = null;
	private int mInitialLogWidth = 0;
	private String mInitialLogTitle = "";
	private final Object LOG_LOCK = new Object();
	/**
	 * The root (document) object.
	 */
	private final RootItem mRoot = new RootItem();
	/**
	 * Flag controlling use of the StoreModel option.
	 */
	private boolean mStoreModelSystemFileOptionAvailable = false;
	private IOutputDocument.StoreModel mStoreModel = IOutputDocument.StoreModel.NO;
	private boolean mIsOpenFile;
	private boolean mIsRestoring = false;
	private IProgressUIAgent mProgressBarDlg = null;
	private boolean mExportHTMLHeaders = true;
	private final Object mModifyLock = new Object();

	/**
	 * Constructor.
	 * 
	 * @param manager
	 *            The <code>WorkbookManager</code> where the document is managed.
	 */
	public WorkbookDocument(WorkbookManager manager) {
		super();

		mWorkbookMgr = manager;
		// IDs are handed out from a static counter in construction order, starting at 0. This is
		// the value passed to listeners as the document id.
		mId = sGeneratorId++;
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("New", "Workbook");
	}

	@Override
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType type, boolean select, ParagraphItem afterItem) {
		return internalAddNewParagraphItemAfter(type, select, afterItem, "", true);
	}

	@Override
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType type, boolean select, ParagraphItem afterItem, String contents) {
		return internalAddNewParagraphItemAfter(type, select, afterItem, contents, true);
	}

	@Override
	public ParagraphItem addNewParagraphItemAfter(ParagraphItem.ParagraphType type, boolean select, ParagraphItem afterItem,
			String contents, boolean visible) {
		return internalAddNewParagraphItemAfter(type, select, afterItem, contents, visible);
	}

	private ParagraphItem internalAddNewParagraphItemAfter(ParagraphItem.ParagraphType type, boolean select, ParagraphItem afterItem,
			String contents, boolean visible) {

		ParagraphItem item = new ParagraphItem(type);
		if (contents != null && contents.length() > 0) {
			if (item.getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL) {
				item.getSyntaxItem().setContents(contents);
				item.getSyntaxItem().setVisible(visible);				
			} else {
				item.getRichTextItem().setContents(contents);
			}
		}
		int itemIndex = mRoot.getItemIndex(afterItem);
		// An anchor that is null or absent gives -1, which inserts at the end. A found anchor at
		// index 2 inserts the new paragraph at index 3.
		itemIndex = (itemIndex < 0) ? itemIndex : itemIndex + 1;
		mRoot.insertChildItem(item, itemIndex);
		// Listeners are told before the paragraph is selected and before the document is marked
		// modified.
		notifyNewParagraphItem(item, afterItem);
		if (select) {
			setUIActiveParagraph(item);
		}
		setModifiedFlag(true);
		return item;
	}

	/**
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#getDocumentManager()
	 */
	@Override
	public WorkbookManager getDocumentManager() {
		return mWorkbookMgr;
	}

	@Override
	public void notifyRemoveItem(IOutputItem item) {
		synchronized (this) {
			Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
			while (i.hasNext()) {
				IOutputItemListener workbookItemListener = i.next();
				workbookItemListener.notifyRemoveItem(item);
			}
		}
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.IOutputDocument#importOutput(java.io.File, java.io.File,
	 *      java.util.function.Consumer)
	 * @param file
	 *            The file selected by the user
	 * @param tempFile
	 *            The file the output is imported from
	 */
	@Override
	public boolean importOutput(File file, File tempFile, Consumer<Boolean> consumer) {
		if ((file == null) || !file.canRead()) {
			ExportOutputMgr.setResultCode((short) 10);
			return false;
		}

		/*
		 * Execute the open as a thread.
		 */
		new Thread(new Runnable() {
			@Override
			public void run() {
				consumer.accept(doImportOutput(tempFile));
			}
		}, "SPV Import").start();

		return true;
	}

	@Override
	public void notifyExportOutputMsg() {
		Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
		while (i.hasNext()) {
			IOutputItemListener workbookItemListener = i.next();
			workbookItemListener.notifyExportOutputMsg();
		}
	}

	@Override
	public void notifyModifyOutputMsg() {
		Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
		while (i.hasNext()) {
			IOutputItemListener workbookItemListener = i.next();
			workbookItemListener.notifyModifyOutputMsg();
		}
	}

	@Override
	public void setProgressUIAgent(IProgressUIAgent dlg) {
		mProgressBarDlg = dlg;
	}

	@Override
	public IProgressUIAgent getProgressUIAgent() {
		return mProgressBarDlg;
	}

	@Override
	public void notifyControlOutputMsg(String key) {
		Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
		while (i.hasNext()) {
			IOutputItemListener workbookItemListener = i.next();
			workbookItemListener.notifyControlOutputMsg(key);
		}
	}

	@Override
	public synchronized RootItem getRootItem() {
		return mRoot;
	}

	@Override
	public boolean insertItemAt(IOutputItem item, HeaderItem parentItem, int index) {
		if (item == null || parentItem == null) {
			return false;
		}

		int childCount = parentItem.getChildCount();
		// An index out of range, including a negative one, appends instead of failing. For
		// example, index 9 with 4 children inserts at 4.
		if (index < 0 || index > childCount) {
			index = childCount;
		}

		parentItem.insertChildItem(item, index);

		boolean isLog = (item instanceof LogItem);
		int itemIndex = parentItem.getItemIndex(item);
		// The item's own position is read back after insertion. The first child uses the parent as
		// its predecessor for the UI.
		IOutputItem previousItem = itemIndex == 0 ? parentItem : parentItem.getChildItem(itemIndex - 1);
		if (isLog) {
			flushLog();
			// The log is made current only while listeners are notified, then cleared. Pending
			// lines are flushed first so they do not merge into this log.
			mCurrentLog = (LogItem) item;
			Iterator<IOutputLogListener> i = mLogListeners.iterator();
			while (i.hasNext()) {
				IOutputLogListener logListener = i.next();
				logListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), previousItem, mIsFromOpen);
			}

			mCurrentLog = null;
		} else {
			if (item instanceof ParagraphItem) {
				notifyNewParagraphItem((ParagraphItem) item, previousItem instanceof ParagraphItem ? (ParagraphItem) previousItem
						: null);
				notifyObjectPropertyChange(parentItem);
			} else {
				notifyNewWorkbookItem(item, previousItem, -1, false);
				notifyObjectPropertyChange(parentItem);
			}
		}
		setModifiedFlag(true);

		return true;
	}

	@Override
	public IPageSetupInfo getPageSetupInfo() {
		return mRoot.getPageSetupInfo();
	}

	@Override
	public void setPageSetupInfo(IPageSetupInfo pagesetupInfo) {
		mRoot.setPageSetupInfo(pagesetupInfo);
	}

	/**
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#openDocument(java.io.File)
	 */
	@Override
	public boolean openDocument(File file) {
		if ((file == null) || !file.canRead()) {
			ExportOutputMgr.setResultCode((short) 10);
			return false;
		}

		mFileSpec = file;
		// mFileSpec is set before the background open starts. doOpenDocument clears it again if
		// reading fails.
		Runnable r = () -> doOpenDocument(file);

		new Thread(r, "SPWB-Open").start();

		return true;
	}

	@Override
	public synchronized long getItemCount() {
		return countItems(mRoot);
	}

	/*
	 * Open an output document.
	 */
	private void doOpenDocument(File file) {
		InputStream inputStream = null;
		// Opening holds the manager's document lock for the whole read, which serialises it
		// against other opens and imports.
		synchronized (mWorkbookMgr.getDocumentLock()) {

			boolean openSuccess = false;

			try {
				// While this flag is set, listeners receive isFromOpen=true and can treat added
				// items as loaded rather than newly produced.
				mIsFromOpen = true;
				mWorkbookMgr.notifyStatusEvent("OPENING>");
				inputStream = new FileInputStream(file);
				mIsOpenFile = true;
				openSuccess = openDocument(inputStream);
				if (openSuccess && mFileSpec != null) {
					setDocName(mFileSpec.getName());
				} else {
					mFileSpec = null;
				}

			} catch (Exception e) {
				mFileSpec = null;
				ExportOutputMgr.setResultCode((short) 10);
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} catch (Throwable t) {
				mFileSpec = null;
				// Out-of-memory, whether thrown directly or as a cause, goes to the application
				// handler instead of a normal error dialog.
				if (t instanceof java.lang.OutOfMemoryError || t.getCause() instanceof java.lang.OutOfMemoryError) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				} else {
					ErrorDispatcher.getErrorDispatcher().dispatchError((short) 30, t.toString());
				}
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(t, true);
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}

				// The "STATISTICS>" status is sent in finally, so the status line leaves the
				// opening state even after a failure.
				mWorkbookMgr.notifyStatusEvent("STATISTICS>");
			}

			mIsFromOpen = false;
			String recoveryDirPath = AutoRecoveryMgr.getAutoRecoveryMgr().getRootDir().getAbsolutePath();
			String file1Path = file.getAbsolutePath();
			// A file under the auto-recovery folder is treated as a restore. A restored document
			// is then marked modified so it is not taken as already saved.
			if (file1Path.startsWith(recoveryDirPath)) {
				mIsRestoring = true;
			}
			// this runnable must run later, after finished open document data and populate the
			// document tree model
			Runnable r1 = new Runnable() {
				@Override
				public void run() {
					setModifiedFlag(mIsRestoring);
					notifyDocumentLoaded();
					synchronized (mModifyLock) {
						mIsOpenFile = false;
						mModifyLock.notifyAll();
					}
					mIsRestoring = false;
				}
			};
			SwingUtilities.invokeLater(r1);
		}
	}

	private boolean doImportOutput(File file) {

		InputStream inputStream = null;
		boolean importSuccess = false;

		synchronized (mWorkbookMgr.getDocumentLock()) {

			try {

				mIsFromOpen = true;

				mWorkbookMgr.notifyStatusEvent("OPENING>");

				inputStream = new FileInputStream(file);

				// Imported items go into the active job paragraph. A null paragraph is passed
				// through unchanged.
				importSuccess = importOutput(inputStream, getActiveJobParagraphItem());

			} catch (Exception e) {
				ExportOutputMgr.setResultCode((short) 10);
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			} catch (Throwable t) {
				if (t instanceof java.lang.OutOfMemoryError || t.getCause() instanceof java.lang.OutOfMemoryError) {
					AppMgr.getAppMgr().handleOutOfMemoryCondition();
				} else {
					ErrorDispatcher.getErrorDispatcher().dispatchError((short) 30, t.toString());
				}

				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(t, true);
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				}

				mWorkbookMgr.notifyStatusEvent("STATISTICS>");

				mIsFromOpen = false;
			}

		}

		// Listeners are notified outside the document lock and only after a successful import.
		if (importSuccess) {
			for (IOutputItemListener workbookItemListener : mWorkbookItemListeners) {
				workbookItemListener.notifyOutputImported(getActiveJobParagraphItem());
			}
		}
		return importSuccess;
	}

	/**
	 * Read an output document into model.
	 * 
	 * @param inputStream
	 *            - input stream from which to read the document.
	 * @return true if the open was successful.
	 */
	private boolean openDocument(InputStream inputStream) throws IOException {
		JarInputStream jin = new JarInputStream(inputStream);
		TreeMap<String, byte[]> entries = readEntries(jin);
		Iterator<String> iter = entries.keySet().iterator();
		if (!iter.hasNext()) {
			return false;
		}
		ProcedureAggregator procAggregator = new ProcedureAggregator(this);
		procAggregator.setUseSax(false);
		boolean checkVersion = true;

		while (iter.hasNext()) {
			try {
				String key = iter.next();

				// Any entry other than the workbook JSON makes the whole open report failure. The
				// map is a TreeMap, so keys are visited in sorted order and a stray entry that
				// sorts first fails the open before the JSON is read.
				if (!key.equals("workbookViewer.json")) {
					return false;
				}

				byte[] data = entries.get(key);
				// when not in production, check if passed data is outOfDate of not.
				if (!CommandLine.isProduction()) {
					// The first call returns true and clears checkVersion. Because of the &= with
					// the negation, only the first entry is ever passed to the version listener.
					// Version checks are skipped in production builds.
					checkVersion &= !checkVersion(data, checkVersion);
				}

				// extracting json message content from outputJsonMsg.
				ByteBuffer msgContent = ByteBuffer.wrap(data);
				// The entry bytes are wrapped as a viewer message, and the JSON payload is its
				// message content rather than the raw entry bytes.
				ViewerXmlMsg msg = new ViewerXmlMsg(msgContent, data.length);
				ByteBuffer jsonContent = msg.getMsgContent();
				// The buffer is rewound before its backing array is used. The whole array is then
				// decoded as UTF-8, not just the remaining bytes.
				jsonContent.rewind();

				String jsonString = new String(jsonContent.array(),StandardCharsets.UTF_8);
				JSONObject outputJson = JSONObject.parse(jsonString);

				// process document summary
				JSONObject summary = (JSONObject) outputJson.get("summary");

				// Workbook Summary.
				if (summary != null) {
					String pivotableValue = (String) summary.get("creator_version");
					if (pivotableValue != null && pivotableValue.length() > 0) {
						mRoot.setCreatorVersion(pivotableValue);
					}

					// spv workbook preference saved value.
					String themeName = (String) summary.get("theme");
					if (themeName != null && themeName.length() > 0) {
						notifyWorkbookThemeName(themeName);
					} else {
						// A summary with no theme, or an empty one, falls back to the default
						// workbook theme instead of leaving the previous theme in place.
						notifyDefaultWorkbookTheme();
					}

				}

				// outputs
				ParagraphItem paragraphItem = null;
				JSONArray documentArray = (JSONArray) outputJson.get("document");
				if (documentArray != null) {
					for (int i = 0; i < documentArray.size(); i++) {
						paragraphItem = null;
						JSONObject documentObj = (JSONObject) (documentArray.get(i));
						// Paragraph - Syntax
						JSONObject paragraph = (JSONObject) documentObj.get("paragraph");
						if (paragraph != null) {
							if (paragraph.containsKey("syntax")) {

								paragraphItem = new ParagraphItem(ParagraphItem.ParagraphType.SYNTAX_CELL);
								// Each syntax paragraph becomes the active job paragraph while
								// loading. Procedures added by addProcedure below are routed
								// through getTargetParagraph, so they land in this paragraph.
								setActiveJobParagraphItem(paragraphItem);
								// The paragraph must be in the tree before its procedures are
								// processed, because the aggregator looks up the parent paragraph.
								mRoot.insertChildItem(paragraphItem, -1);

								JSONObject syntaxJSONItem = (JSONObject) (paragraph.get("syntax"));
								if (syntaxJSONItem != null) {
									SyntaxItem syntaxItem = paragraphItem.getSyntaxItem();
									String content = (String) syntaxJSONItem.get("content");
									syntaxItem.setContents(content);

									Object visibleObj = syntaxJSONItem.get("visible");
									if (visibleObj instanceof Boolean) {
										// A syntax cell's visibility goes through setInitVisible,
										// while a text cell uses setVisible. In both cases a
										// missing or non-boolean value means visible.
										syntaxItem.setInitVisible((Boolean) visibleObj);
									} else {
										// Default visible is true when these are not included in spw file.
										syntaxItem.setInitVisible(true);
									}
									String description = (String) syntaxJSONItem.get("description");
									syntaxItem.setDescription(description);
								}
								processParagraphItem(paragraphItem, paragraph);

								JSONArray outputArray = (JSONArray) paragraph.get("output");
								// A syntax paragraph is expected to carry an "output" array. Null
								// entries in it are skipped.
								for (int j = 0; j < outputArray.size(); j++) {
									JSONObject item = (JSONObject) (outputArray.get(j));
									if (item != null) {
										ProcedureItem pi = new ProcedureItem();
										// Since the paragraph is added before procedure item, the ProcedureAggregator can access the parent
										// paragraph correctly.
										procAggregator.processProcedureItem(pi, item);
										addProcedure(pi, false);
									}
								}
							} else {

								paragraphItem = new ParagraphItem(ParagraphItem.ParagraphType.RICHTEXT_CELL);
								mRoot.insertChildItem(paragraphItem, -1);

								JSONObject textJSONItem = (JSONObject) (paragraph.get("text"));
								if (textJSONItem != null) {
									RichTextItem rte = paragraphItem.getRichTextItem();
									Object visibleObj = textJSONItem.get("visible");
									if (visibleObj instanceof Boolean) {
										rte.setVisible((Boolean) visibleObj);
									} else {
										// Default visible is true when these are not included in spw file.
										rte.setVisible(true);
									}

									// procedure display name
									String pn = (String) textJSONItem.get("command_name");
									if (pn != null && pn.length() != 0) {
										rte.setProcedureName(pn);
									}

									// text item content
									String content = (String) textJSONItem.get("content");
									// In the React UI, text content is kept as stored. Otherwise,
									// content that parses as JSON with a string "text" field is
									// replaced by that field. Plain content that fails to parse is
									// kept unchanged.
									if (!VersionInfo.IsApplicationReactUI()) {
										// need to check if the content is in new rtf_json format
										// if so, get content from text section in rtf_json
										if (content != null) {
											try {
												JSONObject rtf_json = JSONObject.parse(content);
												Object rtf = rtf_json.get("text");
												if (rtf != null && rtf instanceof String) {
													content = rtf.toString();
												}
											} catch (IOException e) {
												// content is not rtf_json formatted string, just ignore
											}
										}
									}
									if (content != null && content.length() != 0) {
										rte.setContents(content);
									}

									JSONObject title = (JSONObject) textJSONItem.get("title");
									if (title != null) {
										String titleString = (String) title.get("content");
										if (titleString != null && titleString.length() != 0) {
											rte.setDescription(titleString);
										}
									}
								}
								processParagraphItem(paragraphItem, paragraph);
							}
						}
						// Listeners hear about a collapsed paragraph only after its children are
						// in place, so the collapse applies to a populated node.
						if (paragraphItem != null && paragraphItem.isCollapsed()) {
							for (IOutputItemListener l : mWorkbookItemListeners) {
								l.notifyHeaderCollapsed(paragraphItem);
							}
						}
					}
				}
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}

		}
		return true;
	}

	private void processParagraphItem(ParagraphItem item, JSONObject paragraph) {

		// Summary: contain data for visible and descriptions. (description contains Title)
		JSONObject summary = (JSONObject) paragraph.get("summary");
		if (summary != null) {

			// visible
			Object visibleObj = summary.get("visible");
			// Missing or non-boolean flags in a paragraph summary default to visible and
			// collapsed. Without a summary, neither flag is touched.
			if (visibleObj instanceof Boolean) {
				item.setVisible((Boolean) visibleObj);
			} else {
				item.setVisible(true);
			}

			// collapsed
			Object collapsedObj = summary.get("collapsed");
			if (collapsedObj instanceof Boolean) {
				item.setCollapsed((Boolean) collapsedObj);
			} else {
				item.setCollapsed(true);
			}

			// Descriptions
			JSONObject description = (JSONObject) summary.get("descriptions");
			if (description != null) {
				String titleText = "";
				String commentText = "";
				String footnoteText = "";

				JSONObject titleJson = (JSONObject) description.get("title");
				if (titleJson != null) {
					String titleString = (String) titleJson.get("content");
					if (!VersionInfo.IsApplicationReactUI()) {
						// need to check if the content is in new rtf_json format
						// if so, get content from text section in rtf_json
						if (titleString != null) {
							try {
								JSONObject rtf_json = JSONObject.parse(titleString);
								Object rtf = rtf_json.get("text");
								if (rtf != null && rtf instanceof String) {
									titleString = rtf.toString();
								}
							} catch (IOException e) {
								// content is not rtf_json formatted string, just ignore
							}
						}
					}
					if (titleString != null && titleString.length() != 0) {
						titleText = titleString;
						// The parsed title text becomes the paragraph contents. The "label" field
						// sets the description separately.
						item.setContents(titleText);
					}

					String label = (String) titleJson.get("label");
					if (label != null && label.length() != 0) {
						item.setDescription(label);
					}
				}

				JSONObject commentJson = (JSONObject) description.get("comments");
				if (commentJson != null) {
					String commentString = (String) commentJson.get("content");
					if (commentString != null && commentString.length() != 0) {
						commentText = commentString;
					}
					// When a comments object exists but its content is empty, the comment is still
					// set to an empty string. This clears any earlier value.
					item.setComments(commentText);
				}

				JSONObject footnoteJson = (JSONObject) description.get("annotations");
				if (footnoteJson != null) {
					String footnoteString = (String) footnoteJson.get("content");
					if (footnoteString != null && footnoteString.length() != 0) {
						footnoteText = footnoteString;
					}
					item.setFootnote(footnoteText);
				}

				// The attributes hold the final title, comment and footnote text. Parts absent
				// from the file are stored as empty strings.
				item.setParagraphAttributes(new ParagraphItemAttributes(titleText, commentText, footnoteText));
			}

			// The UI is told about the paragraph before its log is attached, so log notifications
			// find the paragraph already shown.
			notifyNewParagraphItem(item, null);

			// log
			JSONObject logJSONItem = (JSONObject) summary.get("log");
			if (logJSONItem != null) {
				String logContent = (String) logJSONItem.get("content");
				Object visbleObj = logJSONItem.get("visible");
				boolean logVisible = (visbleObj instanceof Boolean) ? ((Boolean) visbleObj).booleanValue() : true;
				// The log is appended to the target paragraph, which during open is the active job
				// paragraph set just before. A log without a visible flag is shown.
				notifyOutputLog(logContent, logVisible);
			}
		}
	}

	/**
	 * Check whether the version of the outputJsonMsg should be checked
	 * 
	 * @param outputJsonMsg
	 *            - Json message byte[].
	 * @param checkVersion
	 *            - whether the version needs to be checked.
	 * @return true if the version was checked.
	 */
	private boolean checkVersion(byte[] outputJsonMsg, boolean checkVersion) {
		// Returns true only when a check was requested. The listener may be absent, in which case
		// the check still counts as done.
		boolean doCheckVersion = false;
		if (checkVersion) {
			if (mVersionCheckListener != null) {
				mVersionCheckListener.checkWorkbookJsonVersion(outputJsonMsg);
			}
			doCheckVersion = true;
		}
		return doCheckVersion;
	}

	/**
	 * Check whether the version of the xmlMsg should be checked
	 * 
	 * @param xmlMsg
	 *            - xml message byte[].
	 * @param checkVersion
	 *            - whether the version needs to be checked.
	 * @return true if the version was checked.
	 */
	private boolean checkXMLVersion(byte[] xmlMsg, boolean checkVersion) {
		boolean doCheckVersion = false;
		if (checkVersion) {
			if (mVersionCheckListener != null) {
				mVersionCheckListener.checkVersion(xmlMsg);
			}
			doCheckVersion = true;
		}
		return doCheckVersion;
	}

	/**
	 * Read all entries from the file into a map of name/byte[].
	 * 
	 * @param jin
	 *            - the input stream to read from.
	 * @return Map of entries read.
	 */
	private TreeMap<String, byte[]> readEntries(JarInputStream jin) {
		TreeMap<String, byte[]> map = new TreeMap<String, byte[]>();
		String tempPath = PrefsMgr.getPrefsMgr().getTempPath();

		try {
			JarEntry entry = jin.getNextJarEntry();
			while (entry != null) {
				try {
					String name = entry.getName();
					ByteBuffer data = OutputDocument.readEntry(jin);
					// Only the workbook JSON entry is kept in memory. Every other entry except the
					// manifest is written as a file under the temp path, where later loading code
					// can find it by name.
					if (name.contains("workbookViewer.json")) {
						map.put(name, data.array());
					} else if (!name.equals("META-INF/MANIFEST.MF")) {
						File pngFile = new File(tempPath + name);
						// Entries whose resolved path would land outside the temp folder are
						// skipped without writing anything. The stream is still advanced to the
						// next entry.
						if (!isInsideFolder(tempPath, pngFile)) {
							ComponentState.trace1("Error reading entry", ComponentState.TRACE_GENERAL);
							jin.closeEntry();
							entry = jin.getNextJarEntry();
							continue;
						}
						// Extracted files are scheduled for deletion when the JVM exits, so they
						// only live for this session.
						pngFile.deleteOnExit();
						OutputStream os = new FileOutputStream(pngFile);
						os.write(data.array());
						os.flush();
						os.close();
					}
				} catch (Exception ee) {
					ComponentState.trace1("Error reading entry", ComponentState.TRACE_GENERAL);
				}
				jin.closeEntry();
				entry = jin.getNextJarEntry();
			}
		} catch (Exception e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		}
		return map;
	}

	/**
	 * Check that a file lies within the given folder.
	 * 
	 * @param folderPath
	 *            - the folder path; an empty path stands for the working folder.
	 * @param target
	 *            - the file to check.
	 * @return true if the file is located inside the folder.
	 */
	private static boolean isInsideFolder(String folderPath, File target) throws IOException {
		// An empty or null folder path is checked against the working folder, so a bare entry name
		// is still held to a real base.
		String base = (folderPath == null || folderPath.isEmpty()) ? "." : folderPath;
		String basePath = new File(base).getCanonicalPath();
		// The trailing separator stops a sibling with a longer name from passing the prefix test.
		// For example, "/tmp/abcd/x.png" must not count as inside "/tmp/abc".
		if (!basePath.endsWith(File.separator)) {
			basePath += File.separator;
		}
		// Both sides are canonical, so "..", "." and symbolic links are resolved before the prefix
		// comparison. A name such as "../x.png" therefore resolves outside the base and fails.
		return target.getCanonicalPath().startsWith(basePath);
	}

	public boolean restoreDocument(File file) {
		Runnable r1 = () -> doOpenDocument(file);
		new Thread(r1, "SPWB Open").start();

		return true;
	}

	/**
	 * @see IWorkbookDocument#openDocument(File, File)
	 */
	@Override
	public boolean openDocument(File file, File tempFile) {
		if ((file == null) || !file.canRead()) {
			ExportOutputMgr.setResultCode((short) 10);
			return false;
		}

		mFileSpec = file;

		// With multiple server connections, or in server admin mode, the open runs on the calling
		// thread and finishes before returning. Otherwise it runs on a new thread.
		if (ServerConnectionMgr.isMultipleConnectionsRunning() || DataServerProxy.isServerAdmin()) {
			doOpenDocument(tempFile);
		} else {
			/*
			 * Execute the open as a thread.
			 */
			new Thread(new Runnable() {
				@Override
				public void run() {
					doOpenDocument(tempFile);
				}
			}, "SPWB Open").start();
		}
		return true;
	}

	/**
	 * @see IWorkbookDocument#getUniqueDocumentName()
	 */
	@Override
	public String getUniqueDocumentName() {
		return mWorkbookMgr.getDocumentUniqueName(this);
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.IOutputDocument#modifyOutput(IModifySpecification, ArrayList)
	 */
	@Override
	public boolean modifyOutput(IModifySpecification selSpec, ArrayList<IModifySpecification> modifySpecs) {
		// During an open, modification is deferred to a thread that waits until the open's Swing
		// task signals mModifyLock. In this path the UI agent is not notified of the modification.
		if (mIsOpenFile) {
			new Thread() {
				@Override
				public void run() {
					try {
						synchronized (mModifyLock) {
							while (mIsOpenFile) {
								mModifyLock.wait();
							}
						}
						doModifyOutput(selSpec, modifySpecs);
					} catch (InterruptedException e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
				}
			}.start();
			return true;
		} else {
			boolean result = doModifyOutput(selSpec, modifySpecs);
			ICoreDocumentUIAgent uiAgent = getUIAgent();
			if (uiAgent != null) {
				((IOutputDocumentUIAgent) uiAgent).notifyOutputDocumentModified();
			}
			return result;
		}
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.IOutputDocument#notifyObjectPropertyChange(com.qualara.java_client.core.documents.output.IOutputItem)
	 */
	@Override
	public void notifyObjectPropertyChange(IOutputItem item) {
		synchronized (this) {
			Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
			while (i.hasNext()) {
				IOutputItemListener outputItemListener = i.next();
				outputItemListener.notifyObjectPropertyChange(item);
			}
		}
	}

	public boolean doModifyOutput(IModifySpecification selSpec, ArrayList<IModifySpecification> modifySpecs) {
		ArrayList<IOutputItem> items = null;
		if (selSpec instanceof ModifyEventSpecification) {
			items = ((ModifyEventSpecification) selSpec).selectItems(this);
		}

		if (items != null && items.size() > 0 && modifySpecs != null && modifySpecs.size() > 0) {
			Iterator<IOutputItem> iitems = items.iterator();
			int counter = 0;
			while (iitems.hasNext()) {
				IOutputItem item = iitems.next();
				boolean modifyResult = false;
				Iterator<IModifySpecification> mspecs = modifySpecs.iterator();
				while (mspecs.hasNext()) {
					IModifySpecification modifySpec = mspecs.next();
					try {
						// Every spec receives the item listeners as its completion callback before
						// it runs on each item.
						modifySpec.setCompleteCallback(mWorkbookItemListeners);
						// The item index counts selected items in order from 0. It is set again
						// for each spec so every spec sees the same index.
						item.setIndex(counter);
						modifyResult |= modifySpec.doModify(this, item);
					} catch (Exception e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
				}
				counter++;
				// An item counts as modified once if any spec changed it, not once per spec.
				if (modifyResult) {
					ModifyOutputMgr.addObjectModifiedCount(1);
					setModifiedFlag(true);
				}
			}
			// Cleanup runs as a second pass after every item has been modified. Each cleanup that
			// changes an item adds to the modified count again.
			iitems = items.iterator();
			while (iitems.hasNext()) {
				IOutputItem item = iitems.next();
				boolean modifyResult = false;
				Iterator<IModifySpecification> mspecs = modifySpecs.iterator();
				while (mspecs.hasNext()) {
					IModifySpecification modifySpec = mspecs.next();
					try {
						modifyResult |= modifySpec.cleanup(this, item);
					} catch (Exception e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
					}
				}
				counter++;
				if (modifyResult) {
					ModifyOutputMgr.addObjectModifiedCount(1);
					setModifiedFlag(true);
				}
			}
		} else {
			// Returns false when nothing was selected or there are no specs; in that case no
			// modification is attempted.
			return false;
		}

		return true;
	}

	/**
	 * @see com.qualara.java_client.core.documents.output.IOutputDocument#saveDocument(java.io.File, boolean)
	 */
	@Override
	synchronized public boolean saveDocument(File file, boolean syntax) {
		// The synchronized two-argument form always updates the MRU list, the file name and the
		// modified flag.
		return saveDocument(file, syntax, false);
	}

	public boolean saveDocument(File file, boolean syntax, boolean notSetMRU) {
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Save", "Workbook");

		boolean result = true;
		if (file == null) {
			return false;
		}

		// Pending log lines are flushed first so they are part of what gets saved.
		flushLog();

		JarOutputStream jout = null;
		// In syntax mode nothing is written here. A WORKBOOK SAVE command is pasted instead, so
		// the save goes through the syntax path.
		if (syntax) {
			StringBuilder cmdString = new StringBuilder();

			String canonicalPath = null;
			try {
				canonicalPath = file.getCanonicalPath();

				cmdString.append("\nWORKBOOK SAVE NAME=");
				String name = mWorkbookMgr.getDocumentUniqueName(this);
				cmdString.append(name);

				cmdString.append("\n OUTFILE=").append((CharacterUtil.smartQuote(canonicalPath)));

				cmdString.append("\n LOCK=");
				if (mRoot.lock() == IHierarchyDocument.Lock.ON) {
					cmdString.append("YES");
				} else {
					cmdString.append("NO");
				}

				if (mStoreModelSystemFileOptionAvailable) {
					cmdString.append("\n STOREMODEL=");
					if (getStoreModel() == IOutputDocument.StoreModel.YES) {
						cmdString.append("YES");
					} else {
						cmdString.append("NO");
					}
				}
				String password = getPassword();
				if (password != null && password.length() > 0) {
					if (!super.getPasswordMangled()) {
						// A password that is not already mangled is encrypted into a printable
						// form, avoiding the quote characters that would break the quoted syntax.
						byte[] encrypted = new PassEncrypt().encryptPrintableString(password.getBytes(), "'\"");
						password = new String(encrypted);
					}
					String encryptFileSpec = SaveSyntaxGenerator.getEncryptFileSyntax(password, true);
					if (encryptFileSpec != null) {
						cmdString.append(encryptFileSpec);
					}
				}
				cmdString.append(".");

				result = SyntaxMgr.getSyntaxMgr().pasteSyntax(cmdString.toString());
			} catch (Exception e) {
				result = false;
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		} else {
			String tempPath = PrefsMgr.getPrefsMgr().getTempPath();
			if (tempPath == null || tempPath.length() == 0) {
				tempPath = System.getProperty("java.io.tmpdir");
			}
			File temporaryDir = new File(tempPath);
			if (!temporaryDir.exists()) {
				temporaryDir.mkdirs();
				temporaryDir.deleteOnExit();
			}

			File temporaryFile = file;
			boolean cleanupTemporaryFile = false;
			try {
				// The archive is built in a temp file and copied to the target only when complete,
				// so a failed build leaves the existing file untouched. If the temp file cannot be
				// created, the archive is written straight to the target.
				temporaryFile = PASWFileUtil.createTempFile("temp_output", "", temporaryDir);
				temporaryFile.deleteOnExit();
				cleanupTemporaryFile = true;
			} catch (IOException e) {
				temporaryFile = file;
			}

			try {
				FileOutputStream mFileOutputStream = new FileOutputStream(temporaryFile, false);
				jout = new JarOutputStream(mFileOutputStream);

				// Entries are compressed, yet the JSON and manifest entries still have their size
				// and CRC filled in before they are added.
				jout.setMethod(ZipOutputStream.DEFLATED);

				int count = mRoot.getChildCount();
				Element contents = mRoot.createRootHeading();
				if (mRoot.getPageSetupInfo() != null) {
					mRoot.createPagesetupElement(contents);
				}

				ArrayList<String> headers = new ArrayList<String>(); // map data files the items save
				Hashtable<String, String> hiddenMap = new Hashtable<String, String>(); // model system files the items save
				for (int i = 0; i < count; i++) {
					// create file name for output item
					String fileName = String.format("%010d", Integer.valueOf(i));
					IOutputItem outputItem = mRoot.getChildItem(i);
					if (outputItem instanceof HeaderItem) {
						HeaderItem headerItem = (HeaderItem) outputItem;
						boolean newHeader = true;
						result = OutputDocument.processOneHeading(headerItem, contents, jout, fileName, headers, hiddenMap,
								getStoreModel());
					} else {
						OutputDocument.processOneOutputItem(outputItem, contents, jout, fileName, headers, hiddenMap, getStoreModel());
					}
				}

				JSONObject workbookJSON = createWorkbookJson();
				String spwJSONName = "workbookViewer.json";
				processWorkbookJson(workbookJSON.toString(), tempPath + spwJSONName, spwJSONName, jout);

				// The manifest is written last, after every item and the workbook JSON.
				JarEntry mfEntry = new JarEntry("META-INF/MANIFEST.MF");
				String contentStr = String.format("allowPivoting=%s", "true");
				byte[] contentData = contentStr.getBytes("UTF-8");
				CRC32 compressor = new CRC32();
				compressor.update(contentData);
				mfEntry.setSize(contentData.length);
				mfEntry.setCrc(compressor.getValue());
				jout.putNextEntry(mfEntry);
				jout.write(contentData);
				jout.closeEntry();

				// The jar is closed and the reference nulled, so the finally block does not finish
				// or close it a second time.
				jout.close();
				jout = null;

				if (cleanupTemporaryFile) {
				FileOutputStream fileOutput = null;
				try {
					fileOutput = new FileOutputStream(file);
				} catch (FileNotFoundException f) {
					TraceSettings.trace1("==> Cannot write to file: " + file.getAbsolutePath(), 3840);
					result = false;
					return false;
				}

				FileInputStream fileInput = null;
				int FILE_BUFFER_SIZE = 2048;
				try {
					fileInput = new FileInputStream(temporaryFile);
					byte[] buffer = new byte[FILE_BUFFER_SIZE];
					int bytesRead = 0;
					// The copy uses 2048-byte chunks until read reports end of file.
					while ((bytesRead = fileInput.read(buffer)) > 0) {
						fileOutput.write(buffer, 0, bytesRead);
					}
				} catch (IOException f) {
					TraceSettings.trace1("==> Copying file:" + temporaryFile.getAbsolutePath() + " to file:" + file.getAbsolutePath()
							+ "failed.", 3840);
					result = false;
					return result;
				} finally {
					if (fileInput != null) {
						fileInput.close();
					}
					if (fileOutput != null) {
						fileOutput.close();
					}
					// The temp file is deleted only when one was actually created, never when the
					// target itself was written directly.
					if (cleanupTemporaryFile) {
						temporaryFile.delete();
					}
				}
				}

				// With notSetMRU true, the document keeps its name, file spec and modified flag,
				// and the MRU list is left alone.
				if (!notSetMRU) {
					mFileSpec = file;
					this.setDocName(mFileSpec.getName());
				}
				if (!notSetMRU) {
					setModifiedFlag(false);
					String mruPath = mFileSpec.getCanonicalPath();
					// Password-protected workbooks are never added to the MRU list.
					if (!this.isPasswordProtected()) {
						MRUMgr.getMRUMgr().addOtherDocumentPath(mruPath);
					}
				}
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
				result = false;
			} finally {
				if (jout != null) {
					try {
						jout.flush();
						jout.finish();
						jout.close();
					} catch (IOException ef) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(ef, true);
					}
				}
			}
		}
		return result;
	}

	@Override
	public boolean encryptDocument(File file, File fileSpec) {
		boolean result = false;
		String password = getPassword();
		if (isPasswordProtected() && file != null && fileSpec != null) {
			mFileSpec = file;
			this.setDocName(mFileSpec.getName());
			try {
				// A mangled password is reversed to plain UTF-8 text first, because the encryption
				// routine needs the real password.
				if (getPasswordMangled()) {
					// The password was mangled when loaded, unmangle it so it can be used by Java encryption routines.
					PassEncrypt pass = new PassEncrypt();
					byte[] tDecrypted = pass.decryptPrintableString(password.getBytes());
				    password = new String(tDecrypted, "UTF-8");
				}
				result = OutputCrypt.encrypt(password, fileSpec.getCanonicalPath(), mFileSpec.getCanonicalPath());
				MRUMgr.getMRUMgr().addOtherDocumentPath(mFileSpec.getCanonicalPath());
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}

		return result;
	}

	/**
	 * Write/save json for workbook data as an entry of the jar file.
	 * 
	 * @param workbookStr
	 *            - JSON string for the workbook including summary and document.
	 * @param fileName
	 *            - File name used when tracing an error.
	 * @param entryName
	 *            - The Entry Name within the Jar File
	 * @param jout
	 *            - io jar OutputStream.
	 * @return - true on success.
	 */
	private static boolean processWorkbookJson(String workbookStr, String fileName, String entryName, JarOutputStream jout) {
		boolean result = false;
		try {

			byte[] contentData = workbookStr.getBytes(StandardCharsets.UTF_8);
			// An empty JSON string writes no entry, yet the method still reports success.
			if (contentData != null && contentData.length > 0) {

				CRC32 compressor = new CRC32();
				compressor.update(contentData);
				JarEntry jEntry = new JarEntry(entryName);
				jEntry.setSize(contentData.length);
				jEntry.setCrc(compressor.getValue());
				jout.putNextEntry(jEntry);
				jout.write(contentData);
				jout.closeEntry();
			}
			result = true;
		} catch (Exception e) {
			ComponentState.trace1("Error processing " + fileName, ComponentState.TRACE_GENERAL);
		}

		return result;
	}

	/**
	 * Creates JSONObject that contains root item which has summary, then every document items including ProcedureItem, RichTextItem,
	 * SyntaxItem
	 */
	private JSONObject createWorkbookJson() {
		JSONObject rootObj = mRoot.createElementJSON();

		JSONArray documentArray = new JSONArray();

		String key = "";
		int count = this.mRoot.getChildCount();
		ParagraphItem pgItem = null;
		for (int i = 0; i < count; i++) {
			// The key is the same ten-digit index used for file names in saveDocument, so a JSON
			// node and its item files share a prefix.
			key = String.format("%010d", Integer.valueOf(i));
			IOutputItem theItem = this.mRoot.getChildItem(i);
			if (theItem instanceof ParagraphItem) {
				pgItem = (ParagraphItem) theItem;
				JSONObject pgObj = getJsonForOneParagraph(pgItem, key);
				documentArray.add(pgObj);
			} else {
				JSONObject outputBuf = getJsonForOneOutputItem(theItem, key);
				documentArray.add(outputBuf);
			}

		}
		rootObj.put("document", documentArray);
		return rootObj;
	}

	/**
	 * Creates JSONObject for paragraph which contains summary and syntax or text and outputs.
	 * 
	 * @param para
	 *            The paragraph item instance.
	 * @param fileNamePrefix
	 *            File name preference - used for indexing into a sequence of files when saving, or opening.
	 * @return JSONObject for one ParagraphItem
	 */
	private JSONObject getJsonForOneParagraph(ParagraphItem para, String fileNamePrefix) {
		JSONObject paragraphObj = para.createElementJSON();
		JSONObject parObj = (JSONObject) paragraphObj.get("paragraph");

		JSONArray outputArray = new JSONArray();
		int count = para.getChildCount();
		for (int i = 0; i < count; i++) {
			IOutputItem theOutPutItem = para.getChildItem(i);
			// Child prefixes are appended without padding. For example, child 2 of item
			// "0000000003" becomes "00000000032".
			String fileNameStr = fileNamePrefix + i;
			if (theOutPutItem instanceof ProcedureItem) {
				outputArray.add(getJsonForOneHeading((HeaderItem) theOutPutItem, fileNameStr));
				continue;
			} else if (theOutPutItem instanceof SyntaxItem) {
				SyntaxItem item = para.getSyntaxItem();
				JSONObject syntaxObj = item.createElementJSON();
				parObj.put("syntax", syntaxObj);
			} else if (theOutPutItem instanceof RichTextItem) {
				RichTextItem item = para.getRichTextItem();
				JSONObject textObj = item.createElementJSON();
				parObj.put("text", textObj);
			}

		}
		parObj.put("output", outputArray);
		return paragraphObj;

	}

	private JSONObject getJsonForOneHeading(HeaderItem theHeading, final String fileNameStr) {

		JSONObject aHeading = new JSONObject();

		// The saved file prefix is set before createElementJSON runs, so the JSON can refer to the
		// file names used in the archive.
		theHeading.setSavedFilePref(fileNameStr);
		JSONObject summaryObj = theHeading.createElementJSON();
		JSONObject summary = (JSONObject) summaryObj.get("summary");
		aHeading.put("summary", summary);

		JSONArray itemsArray = new JSONArray();
		boolean needTitle = true;
		int count1 = theHeading.getChildCount();
		for (int i = 0; i < count1; i++) {
			IOutputItem theOutPutItem1 = theHeading.getChildItem(i);
			String fileNameStr1 = fileNameStr + i;
			if (theOutPutItem1 instanceof HeaderItem) {
				JSONObject buf = getJsonForOneHeading((HeaderItem) theOutPutItem1, fileNameStr1);
				itemsArray.add(buf);
			} else if (theOutPutItem1 instanceof TitleItem && needTitle) {
				needTitle = false;
			} else if (theOutPutItem1.getItemTypeString().toLowerCase().equals("note") || theOutPutItem1.getSubType().toLowerCase().equals("notes")) {
				// notes are not saved
			} else {
				JSONObject item = getJsonForOneOutputItem(theOutPutItem1, fileNameStr1);
				itemsArray.add(item);
			}
		}

		aHeading.put("items", itemsArray);

		// Nested non-procedure headings are wrapped under a "heading" key. Procedure items stay
		// unwrapped as elements of the "output" array.
		if (!(theHeading instanceof ProcedureItem)) {
			JSONObject bufObj = new JSONObject();
			bufObj.put("heading", aHeading);
			aHeading = bufObj;
		}
		return aHeading;
	}

	private JSONObject getJsonForOneOutputItem(IOutputItem item, String fileNameStr) {
		item.setSavedFilePref(fileNameStr);
		return item.createElementJSON();

	}

	/**
	 * Remove all document data and free-up any resources used.
	 */
	@Override
	public void closeDocument() {
		CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Close", "Workbook");
		// The cache entry is dropped by the current file spec, which may be null for an unsaved
		// workbook.
		PES_Repository.removeFromPesCache(mFileSpec);
		initialize();
		// Clear all document data.
		mCurrentLog = null;
		mLogTimer = null;
		mVersionCheckListener = null;
		destroyItems(mRoot);
	}

	/**
	 * destroy all items
	 * 
	 * @param item
	 *            The heading whose children are destroyed.
	 */
	public static void destroyItems(HeaderItem item) {
		// Children are removed from the last to the first, so removing one never shifts the index
		// of those still to come. Each subtree is emptied before its own header is destroyed.
		for (int i = item.getChildCount() - 1; i >= 0; i--) {
			IOutputItem child = item.getChildItem(i);
			if(child instanceof HeaderItem) {
				destroyItems((HeaderItem)child);
			}
			item.removeChildItem(i);
			child.destroy();
		}
	}

	/**
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#isDocumentEmpty()
	 */
	@Override
	public boolean isDocumentEmpty() {
		/*
		 * Check if all items from the root are removed.
		 */
		return (mRoot.getChildCount() == 0);
	}

	/**
	 * @see com.qualara.java_client.core.documents.CoreDocument#setModifiedFlag(boolean)
	 * 
	 *      Listeners are only notified when the flag actually changes.
	 */
	@Override
	public void setModifiedFlag(boolean status) {
		// The difference must be computed before the superclass updates the flag. Listeners fire
		// only on a real change, so setting true twice notifies once.
		boolean diff = (status != getModifiedFlag());
		super.setModifiedFlag(status);

		if (diff) {
			Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
			while (i.hasNext()) {
				IOutputItemListener outputItemListener = i.next();
				outputItemListener.notifyChangedModifiedFlag(status);
			}
		}
	}

	@Override
	public void setPassword(String password, boolean mangled) {
		// The root keeps the password in mangled form. Plain text is encrypted the same way
		// saveDocument does, while an empty or null password is passed through as given.
		String rootPassword = password;
		super.setPassword(password, mangled);
		if (password != null && password.length() > 0) {
			if (!super.getPasswordMangled()) {
				byte[] encrypted = new PassEncrypt().encryptPrintableString(password.getBytes(), "'\"");
				rootPassword = new String(encrypted);
			}
		}
		mRoot.setEncryptFilePassword(rootPassword);
	}

	/**
	 * Returns the file specification for the document.
	 * 
	 * @return The file specification.
	 */
	@Override
	public File getFileSpec() {
		return mFileSpec;
	}

	@Override
	public void overrideFileSpec(File newFile) {
		mFileSpec = newFile;

	}

	/**
	 * get the preorder index of a supplied IOutputItem object in the outputDocument(the root item get 0)
	 * 
	 * @param item
	 *            The item to look for.
	 * @return an index>0 if found,or -1 if not
	 */
	@Override
	synchronized public long getPreorderItemIndex(IOutputItem item) {
		// Root is 0 and items are numbered in preorder. For root children A{a1,a2} and B, the
		// indexes are A=1, a1=2, a2=3, B=4. Returns -1 when the item is not found.
		if (item.equals(mRoot)) {
			return 0;
		} else {
			return retrievePreorderItemIndex(mRoot, item, 0);
		}
	}

	/**
	 * Clear all outputs in the given paragraph item.
	 * 
	 * @param para
	 *            The paragraph to clear.
	 */
	@Override
	public void clearOutputs(ParagraphItem para) {
		para.clearOutputs();
		for (IOutputItemListener workbookItemListener : mWorkbookItemListeners) {
			workbookItemListener.notifyClearOutput(para);
		}
	}

	@Override
	synchronized public IOutputItem getItemAtIndex(long index) {
		if (index == 0) {
			return mRoot;
		} else {
			return retrieveItemAtIndex(mRoot, 1, index);
		}
	}

	@Override
	public boolean moveItemsTo(Vector<IOutputItem> items, IOutputItem to) {
		return false;
	}

	@Override
	public IOutputItem getPreviousSiblingItem(IOutputItem item) {
		return null;
	}

	@Override
	public boolean moveItemsUnder(Vector<IOutputItem> items, HeaderItem parent) {
		return false;
	}

	private IOutputItem retrieveItemAtIndex(IOutputItem parent, long startIndex, long targetIndex) {
		long currentIndex = startIndex;
		int size = ((HeaderItem) parent).getChildCount();
		for (int i = 0; i < size; i++) {
			IOutputItem tempItem = ((HeaderItem) parent).getChildItem(i);
			// Matches the preorder numbering of getPreorderItemIndex. A header is checked before
			// its subtree, and a subtree that does not contain the target is skipped by its full
			// count.
			if (currentIndex == targetIndex) {
				return tempItem;
			}
			if (tempItem instanceof HeaderItem) {
				IOutputItem resultItem = retrieveItemAtIndex(tempItem, currentIndex + 1, targetIndex);
				if (resultItem != null) {
					return resultItem;
				}
				currentIndex += countItems(tempItem);
			} else {
				currentIndex += 1;
			}
		}
		return null;
	}

	private long retrievePreorderItemIndex(IOutputItem parent, IOutputItem target, long startIndex) {
		long currentIndex = startIndex;
		int size = ((HeaderItem) parent).getChildCount();
		for (int i = 0; i < size; i++) {
			currentIndex += 1;
			IOutputItem tempItem = ((HeaderItem) parent).getChildItem(i);
			if (tempItem.equals(target)) {
				return currentIndex;
			}
			if (tempItem instanceof HeaderItem) {
				long res = retrievePreorderItemIndex(tempItem, target, currentIndex);
				if (res != -1) {
					return res;
				}
				// countItems includes the header itself, which was already counted on entry, hence
				// the minus one.
				currentIndex += countItems(tempItem) - 1;
			}
		}
		return -1;
	}

	private long countItems(IOutputItem parent) {
		if (parent instanceof HeaderItem) {
			// The count includes the parent itself, so a header with two leaf children counts as
			// 3.
			long local = 1;
			int size = ((HeaderItem) parent).getChildCount();
			for (int i = 0; i < size; i++) {
				local += countItems(((HeaderItem) parent).getChildItem(i));
			}
			return local;
		} else {
			return 1;
		}
	}

	/**
	 * Move the page title items of a heading into the given paragraph.
	 * 
	 * @return True if any were moved
	 */
	private boolean extractPageTitles(HeaderItem heading, ParagraphItem para, boolean visible) {
		boolean result = false;
		// The loop runs backwards so removal keeps earlier indexes valid. As a result, page titles
		// are appended to the paragraph in reverse order.
		for (int i = heading.getChildCount() - 1; i >= 0; i--) {
			IOutputItem item = heading.getChildItem(i);
			if (item instanceof PageTitleItem) {
				heading.removeChildItem(i);
				// Move the new object to the new paragraph
				boolean inserted = para.insertChildItem(item, -1);
				if (inserted) {
					// Notify the UI
					notifyNewWorkbookItem(item, null, para.getId(), visible);
					result = true;
				}
			}
		}
		return result;
	}

	public IOutputDocument.StoreModel getStoreModel() {
		return mStoreModel;
	}

	/**
	 * Add a new procedure item to the document.
	 * 
	 * @param procItem
	 *            - The item to insert.
	 */
	@Override
	public boolean addProcedure(HeaderItem procItem, boolean visible) {
		ComponentState.tracePerformance(procItem.getProcedureName());
		/*
		 * Get the target paragraph item to add new procedure to it.
		 */
		ParagraphItem para = getTargetParagraph();
		// Page titles are moved out even when the procedure ends up empty and is not added. In
		// that case the result reflects only the moved titles.
		boolean modifyResult = extractPageTitles(procItem, para, visible);

		/*
		 * Only add non-empty objects
		 */
		if (procItem.getChildCount() > 0) {
			modifyResult = para.insertChildItem(procItem, -1);
			((ProcedureItem) procItem).refineTitle();
			notifyObjectPropertyChange(para);
			notifyNewHeaderItem(procItem, null, para.getId(), visible);
		}

		if (modifyResult) {
			setModifiedFlag(true);
		}
		return modifyResult;
	}

	/**
	 * Import output into the given paragraph.
	 * 
	 * @param inputStream
	 *            - input stream for the output.
	 * @param para
	 *            - the paragraph receiving the imported items.
	 * @return true if the import was successful.
	 */
	public boolean importOutput(InputStream inputStream, ParagraphItem para) throws IOException {
		JarInputStream jin = new JarInputStream(inputStream);
		TreeMap<String, byte[]> entries = OutputDocument.readEntries(jin);
		Iterator<String> iter = entries.keySet().iterator();
		if (!iter.hasNext()) {
			return false;
		}

		ProcedureAggregator procAggregator = new ProcedureAggregator(this);
		procAggregator.setUseSax(false);
		boolean checkVersion = true;
		boolean readPageSetup = true;
		while (iter.hasNext()) {
			try {
				boolean mainHeading = false;
				String key = iter.next();
				// Entry names containing "_heading" are added as whole procedures. Other entries
				// contribute only their first child to the paragraph.
				if (key.contains("_heading")) {
					mainHeading = true;
				}
				byte[] data = entries.get(key);
				// when not in production, check if passed data is outOfDate of not.
				if (!CommandLine.isProduction()) {
					checkVersion &= !checkXMLVersion(data, checkVersion);
				}
				ByteBuffer content = ByteBuffer.wrap(data);
				ViewerXmlMsg msg = new ViewerXmlMsg(content, data.length);
				boolean success = procAggregator.processMsg(msg);
				if (success) {
					HeaderItem hdg = procAggregator.buildProcHeader();
					if (hdg != null) {
						OutputDocument.clearChartDataLinks(hdg);
						// Page setup and lock are taken only from the first heading that builds.
						// Later ones are ignored.
						if (readPageSetup) {
							IPageSetupInfo p = procAggregator.acquirePageSetupInfo();
							if (p != null) {
								p.setModified(true);
								mRoot.setPageSetupInfo(p);
							}
							// Lock status is always set at the same time as page setup.
							mRoot.lock(procAggregator.lockReader());
							readPageSetup = false;
						}

						// Not setting any props when handling table look messages.
						if (msg.isTableLookMessage()) {
							TableProperties props = procAggregator.getTableProperties();
							HierarchyDocuments.addTableProperty(msg.getTableLookID() + "", props);
							continue;
						}

						if (hdg.getChildCount() > 0) {
							// In case we support output item insertion in the same paragraph.
							if (mainHeading) {
								addProcedure(hdg, false);
							} else {
								if (hdg.getChildItem(0) instanceof LogItem) {
									notifyOutputLog(hdg.getChildItem(0).getContents());
								} else {
									IOutputItem first = hdg.getChildItem(0);
									para.insertChildItem(first, para.getChildCount());
									notifyNewWorkbookItem(first,
											para.getChildCount() > 2 && !(first instanceof PageTitleItem)
													? para.getChildItem(para.getChildCount() - 3) : null,
											para.getId(), false);
								}
							}
						}
					}
				}
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}

		return true;
	}

	/**
	 * Flush any log lines that are waiting.
	 */
	private void flushLog() {
		if (mCurrentLogLines != null && mCurrentLogLines.length() > 0) {
			// The length is checked again under the lock, because the timer thread may have
			// flushed between the first check and acquiring it.
			synchronized (LOG_LOCK) {
				if (mCurrentLogLines.length() > 0) {
					mLogTimer.cancel();
					mLogTimer = null;

					String logData = mCurrentLogLines.toString();
					processNewLogData(logData);
					// The buffer is replaced rather than cleared, so the string already taken for
					// processing is unaffected.
					mCurrentLogLines = new StringBuffer("");
				}
			}
		}
	}

	/**
	 * Update the log with some new data.
	 * 
	 * @param logData
	 *            The data to add.
	 */
	private void processNewLogData(String logData) {

		if (logData != null) {
			if (getCurrentLog().getContents() == null) {
				getCurrentLog().setContents("");
			}
			// The data is appended to the target paragraph's log. The getCurrentLog call above
			// only ensures non-null contents.
			ParagraphItem para = getTargetParagraph();
			para.getLogItem().append(logData);
		}
		Iterator<IOutputLogListener> i = mLogListeners.iterator();
		while (i.hasNext()) {
			IOutputLogListener logListener = i.next();
			logListener.notifyOutputLog(mCurrentLog, logData, mCurrentLog.getVisible(),
					((ParagraphItem) mCurrentLog.getParentItem()).getSyntaxItem(), mIsFromOpen);
		}
	}

	/**
	 * Update the log with some new data.
	 * 
	 * @param logData
	 *            The data to add.
	 */
	private void processNewLogData(LogItem log, String logData) {

		if (logData != null) {
			if (log.getContents() == null) {
				log.setContents("");
			}

			log.append(logData);
		}
	}

	/**
	 * Return the current log item, taking it from the target paragraph if necessary.
	 * 
	 * @return The current <code>LogItem</code>.
	 */
	private LogItem getCurrentLog() {
		if (mCurrentLog != null) {
			return mCurrentLog;
		}

		ParagraphItem para = getTargetParagraph();
		// The log is cached from the target paragraph on first use and reused until mCurrentLog is
		// cleared.
		mCurrentLog = para.getLogItem();
		return mCurrentLog;
	}

	@Override
	public void notifyWorkbookThemeName(String themeName) {
		for (IOutputItemListener workbookItemListener : mWorkbookItemListeners) {
			workbookItemListener.notifyWorkbookThemeName(themeName);
		}
	}

	@Override
	public void notifyDefaultWorkbookTheme() {
		for (IOutputItemListener workbookItemListener : mWorkbookItemListeners) {
			workbookItemListener.loadWorkbookTheme();
		}
	}

	@Override
	public void notifyNewWorkbookItem(IOutputItem item, IOutputItem previousItem, int paraId, boolean visible) {
		if (item == null) {
			return;
		}
		// The adding flag is held only while listeners are notified. The listener receives the
		// document id and the item's own visibility, not the paraId or visible arguments.
		setIsAddingItems(true);
		/*
		 * send notification that new items may be added to the group.
		 */
		synchronized (this) {
			Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
			while (i.hasNext()) {
				IOutputItemListener outputItemListener = i.next();
				outputItemListener.notifyNewWorkbookItem(item, previousItem, this.mId, item.getVisible(), mIsFromOpen);
			}
		}
		setIsAddingItems(false);

	}

	/**
	 * Mark when a new set of items is being added.
	 * 
	 * @param mode
	 *            True while items are being added.
	 */
	private synchronized void setIsAddingItems(boolean mode) {
		mIsAddingOutputItems = mode;
	}

	public void notifyNewHeaderItem(HeaderItem item, IOutputItem previousItem, int paraId, boolean visible) {
		setIsAddingItems(true);
		/*
		 * send notification that new items may be added to the procedure group.
		 */
		Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
		while (i.hasNext()) {
			IOutputItemListener outputItemListener = i.next();
			outputItemListener.notifyNewItems(item, previousItem, visible);
		}

		// Listeners first get notifyNewItems for the header, then the header itself, then each
		// child in order. Nested headers recurse.
		notifyNewWorkbookItem(item, previousItem, paraId, visible);

		/*
		 * notify any listeners of the subitems
		 */
		IOutputItem lastItem = null;
		for (IOutputItem child : item) {
			if (child instanceof WorkbookHeaderItem) {
				((WorkbookHeaderItem) child).refineTitle();
				// The first nested header gets its parent as predecessor, and each later one gets
				// the sibling before it.
				if (lastItem == null) {
					notifyNewHeaderItem((HeaderItem) child, item, paraId, visible);
				} else {
					notifyNewHeaderItem((HeaderItem) child, lastItem, paraId, visible);
				}
			} else {
				notifyNewWorkbookItem(child, null, paraId, visible);
			}
			lastItem = child;
		}

		// Collapse is announced after every child is known to listeners.
		if (item.isCollapsed()) {
			i = mWorkbookItemListeners.iterator();
			while (i.hasNext()) {
				IOutputItemListener outputItemListener = i.next();
				outputItemListener.notifyHeaderCollapsed(item);
			}
		}

		setIsAddingItems(false);
	}

	@Override
	public boolean activateJobParagraph(int id) {
		Iterator<IOutputItem> iterator = mRoot.iterator();
		while (iterator.hasNext()) {
			IOutputItem item = iterator.next();
			if (item instanceof ParagraphItem && item.getId() == id) {
				setActiveJobParagraphItem((ParagraphItem) item);
				return true;
			}
		}
		return false;
	}

	@Override
	public ParagraphItem getUIActiveParagraph() {
		return mActiveUIParagraphItem;
	}

	@Override
	public void setUIActiveParagraph(ParagraphItem paragraph) {
		mActiveUIParagraphItem = paragraph;
	}

	@Override
	public ParagraphItem getParagraphItemById(int id) {
		Iterator<IOutputItem> iterator = mRoot.iterator();
		while (iterator.hasNext()) {
			// Every root child is assumed to be a paragraph. Returns null when no paragraph has
			// the id.
			ParagraphItem paragraphItem = (ParagraphItem) iterator.next();
			if (id == paragraphItem.getId()) {
				return paragraphItem;
			}
		}
		return null;
	}

	@Override
	public boolean isLastItemEmptySyntaxParagraph() {
		boolean result = false;
		RootItem rootItem = getRootItem();
		int numOfRootItems = rootItem.getChildCount();
		if (numOfRootItems > 0) {
			IOutputItem lastItem = rootItem.getChildItem(numOfRootItems - 1);
			if (lastItem instanceof ParagraphItem) {
				ParagraphItem paragraphItem = (ParagraphItem) lastItem;
				// The paragraph counts as empty syntax when its syntax item is the only child and
				// holds no text.
				if (paragraphItem.getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL && paragraphItem.getChildCount() == 1
						&& paragraphItem.getSyntaxItem().isEmpty()) {
					result = true;
				}
			}
		}
		return result;
	}

	@Override
	public void insertImageAfter(Image img, IOutputItem after) {

		GenericItem genericItem = new GenericItem(img);
		if (after == null || after instanceof RootItem || after instanceof SyntaxItem
				|| after instanceof RichTextItem || after instanceof ParagraphItem) {
			return;
		}
		HeaderItem p = (HeaderItem) after.getParentItem();
		int index = p.getItemIndex(after);
		// An anchor not found under its parent appends. Otherwise the image goes right after the
		// anchor.
		if (index < 0 || index >= p.getChildCount()) {
			index = p.getChildCount();
		} else {
			index++;
		}

		if (p.insertChildItem(genericItem, index)) {
			notifyNewWorkbookItem(genericItem, after, -1, true);
			setModifiedFlag(true);
		}
	}

	@Override
	public int getParagraphIndex(ParagraphItem para) {
		int index = -1;
		Iterator<IOutputItem> iterator = mRoot.iterator();
		while (iterator.hasNext()) {
			ParagraphItem paragraphItem = (ParagraphItem) iterator.next();
			// The result is the zero-based position. If the paragraph is absent, the last index is
			// returned; on an empty root it is -1.
			++index;
			if (paragraphItem == para) {
				break;
			}
		}
		return index;
	}

	@Override
	synchronized public int getItemIndex(IOutputItem item) {
		return mRoot.getItemIndex(item);
	}

	/**
	 * Notify the UI of a new paragraph item.
	 * 
	 * @param item
	 *            - The new paragraph item to be given to the UI.
	 * @param afterPara
	 *            The paragraph item to insert after (or null if it is a new paragraph)
	 */
	@Override
	public void notifyNewParagraphItem(ParagraphItem item, ParagraphItem afterPara) {
		notifyNewWorkbookItem(item, afterPara, item.getId(), false);
		Iterator<IOutputItem> i = item.iterator();
		while (i.hasNext()) {
			IOutputItem child = i.next();
			notifyNewWorkbookItem(child, null, item.getId(), false);
		}
	}

	@Override
	public void notifyParagraphLog(String description) {

	}

	@Override
	public void notifyRemoveParagraphItem(ParagraphItem item) {

	}

	/**
	 * Notify the UI-specific agent that document is loaded into model.
	 */
	@Override
	public void notifyDocumentLoaded() {
		ICoreDocumentUIAgent uiAgent = getUIAgent();
		if (uiAgent != null) {
			((IOutputDocumentUIAgent) uiAgent).notifyDocumentLoadComplete();
		}

	}

	/**
	 * @see com.qualara.java_client.core.documents.output.IOutputDocument#isInDocumentOpen()
	 */
	@Override
	public boolean isInDocumentOpen() {
		return mIsFromOpen;
	}

	/**
	 * Generic item insertion method.
	 * 
	 * @param item
	 *            - item to insert.
	 * @param after
	 *            - item after which it is added.
	 * @return true if the insert was successful.
	 */
	@Override
	public boolean insertItem(IOutputItem item, IOutputItem after) {
		return insertItem(item, after, false);
	}

	protected synchronized HeaderItem getLastHeaderItem() {
		HeaderItem lastItem = null;

		for (int i = mRoot.getChildCount() - 1; i >= 0; i--) {
			IOutputItem child = mRoot.getChildItem(i);
			if (child instanceof HeaderItem) {
				lastItem = (HeaderItem) child;
				break;
			}
		}

		if (lastItem == null) {
			lastItem = mRoot;
		}

		return lastItem;
	}

	protected synchronized ProcedureItem getLastProcedure() {
		ProcedureItem lastItem = null;

		for (int i = mRoot.getChildCount() - 1; i >= 0; i--) {
			IOutputItem child = mRoot.getChildItem(i);
			if (child instanceof ParagraphItem) {
				lastItem = ((ParagraphItem) child).getLastProcItem();
				if (lastItem != null) {
					break;
				}
			}
		}

		return lastItem;
	}

	/**
	 * Generic item insertion method.
	 * 
	 * @param item
	 *            - item to insert.
	 * @param after
	 *            - item after which it is added.
	 * @param asFirst
	 *            - item created is inserted as first child of "after".
	 * @return true if the insert was successful.
	 */
	@Override
	public boolean insertItem(IOutputItem item, IOutputItem after, boolean asFirst) {

		HeaderItem parent = null;
		/*
		 * Get the procedure before the 'after' item and get it's parent
		 */
		if (after == null) {
			// Without an anchor, the item goes into the last procedure found, searching paragraphs
			// from the end. When no procedure exists, nothing is inserted.
			parent = getLastProcedure();
		} else if (after instanceof HeaderItem) {
			if (asFirst) {
				parent = (HeaderItem) after.getParentItem();
			} else {
				parent = (HeaderItem) after;
			}
		} else {
			parent = (HeaderItem) after.getParentItem();
		}

		if (parent == null) {
			parent = getLastProcedure();
			if (parent == null) {
				return false;
			}
		}

		/*
		 * Check if the item is already there - if so do nothing. Figure out where to insert the new item. If no other part was found,
		 * the item is added at the end, after all global items (e.g a log)
		 */
		int index = 0;
		boolean isLog = item instanceof LogItem;
		// A header anchor, unless asFirst is set, receives the item as its first child.
		boolean afterIsParent = (!asFirst && (after instanceof HeaderItem));

		for (int i = 0; i < parent.getChildCount(); i++) {
			if (parent.getChildItem(i) == after) {
				index = i + 1;
				break;
			}
		}
		boolean result = true;
		if (afterIsParent) {
			// An item already present is not inserted again, yet still counts as success and is
			// notified again.
			if (((HeaderItem) after).getItemIndex(item) < 0) {
				result = ((HeaderItem) after).insertChildItem(item, 0);
			}
		} else {
			if (parent.getItemIndex(item) < 0) {
				result = parent.insertChildItem(item, index);
			}
		}

		if (result) {
			/*
			 * We do not want to consolidate the logs.
			 */
			if (isLog) {
				/*
				 * Set the log to support consolidation. Note this is only done so we can save. Set back to null when added to outputdoc
				 * and done sooner below
				 */
				flushLog();
				mCurrentLog = (LogItem) item;
				Iterator<IOutputLogListener> i = mLogListeners.iterator();
				while (i.hasNext()) {
					IOutputLogListener logListener = i.next();
					logListener.notifyOutputLog(mCurrentLog, mCurrentLog.getContents(), mCurrentLog.getVisible(), after == null ? parent
							: after, mIsFromOpen);
				}
				mCurrentLog = null;
			} else {
				notifyNewWorkbookItem(item, after, -1, true);
				notifyObjectPropertyChange(parent);
			}
			setModifiedFlag(true);
		}

		return result;
	}

	/**
	 * Generic item deletion method.
	 * 
	 * @param item
	 *            - item to delete.
	 * @return true if the delete was successful.
	 */
	@Override
	public boolean deleteItem(IOutputItem item) {

		if (item instanceof LogItem) {
			ParagraphItem para = getTargetParagraph();
			// The target paragraph is told that its log is being deleted, even when the log
			// belongs to another paragraph.
			para.logItemDeleted();
		}
		IOutputItem parent = item.getParentItem();
		if (parent instanceof HeaderItem) {
			int index;
			// Pending lines are flushed into the current log before it is dropped, so they are not
			// lost with it.
			if (item == mCurrentLog) {
				flushLog();
				mCurrentLog = null;
			}

			// Listeners are told before the item is removed, while it is still in the tree.
			notifyRemoveItem(item);
			index = ((HeaderItem) parent).getItemIndex(item);
			((HeaderItem) parent).removeChildItem(index);
			notifyObjectPropertyChange(parent);
			setModifiedFlag(true);

			if (item == mActiveUIParagraphItem) {
				ParagraphItem newSel = null;
				// When the active paragraph is deleted from the root, the last remaining syntax
				// paragraph becomes active. If there is none, the selection is cleared.
				if (parent instanceof RootItem) {
					IOutputItem child;
					for (int i = ((HeaderItem) parent).getChildCount() - 1; i >= 0; i--) {
						child = ((HeaderItem) parent).getChildItem(i);
						if (child instanceof ParagraphItem && ((ParagraphItem) child).getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL) {
							newSel = (ParagraphItem) child;
							break;
						}
					}
				}
				setUIActiveParagraph(newSel);
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Add (register) a listener for log items.
	 * 
	 * @param listener
	 *            - The listener to add.
	 */
	@Override
	public void addOutputLogListener(IOutputLogListener listener) {
		// A log listener is registered at most once. Item listeners have no such guard, so adding
		// one twice notifies it twice.
		if (!mLogListeners.contains(listener)) {
			mLogListeners.add(listener);
		}
	}

	/**
	 * Remove (deregister) a listener for log items.
	 * 
	 * @param listener
	 *            - The listener to remove.
	 */
	@Override
	public void removeOutputLogListener(IOutputLogListener listener) {
		mLogListeners.remove(listener);
	}

	/**
	 * Add (register) a listener for outline items.
	 * 
	 * @param listener
	 *            - The listener to add.
	 */
	@Override
	public void addOutputItemListener(IOutputItemListener listener) {
		mWorkbookItemListeners.add(listener);
	}

	/**
	 * Remove (deregister) a listener for outline items.
	 * 
	 * @param listener
	 *            - The listener to remove.
	 */
	@Override
	public void removeOutputItemListener(IOutputItemListener listener) {
		mWorkbookItemListeners.remove(listener);
	}

	/**
	 * Return the unique id for this document.
	 * 
	 * @return The id.
	 */
	@Override
	public int getId() {
		return mId;
	}

	/**
	 * Return whether the workbook is locked or not - no notification is sent. Interface to root item.
	 * 
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#isLocked()
	 */
	@Override
	public boolean isLocked() {
		return mRoot.lock() == IHierarchyDocument.Lock.ON;
	}

	/**
	 * Set the lock state of the document - not notification is sent. Interface to root item.
	 * 
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#lock(IHierarchyDocument.Lock)
	 */
	@Override
	synchronized public void lock(IHierarchyDocument.Lock state) {
		mRoot.lock(state);
	}

	@Override
	synchronized public IHierarchyDocument.Lock lock() {
		return mRoot.lock();
	}

	public void notifyDocumentNameChanged() {
		Iterator<IOutputItemListener> i = mWorkbookItemListeners.iterator();
		while (i.hasNext()) {
			IOutputItemListener outputItemListener = i.next();
			// Listeners are given the current modified flag even when it has not changed, so they
			// can refresh the title.
			outputItemListener.notifyChangedModifiedFlag(getModifiedFlag());
		}
	}

	@Override
	public void flushLog(String logData) {
		notifyOutputLog(logData);
	}

	public void setLogItemWidth(int width) {
		mInitialLogWidth = width;
	}

	public void setLogTitle(String title) {
		mInitialLogTitle = title;
	}

	public void setLogVisible(boolean visible) {
		mIsLogVisible = visible;
	}

	public boolean getLogVisible() {
		return mIsLogVisible;
	}

	@Override
	public ParagraphItem getActiveJobParagraphItem() {
		return mActiveJobParagraphItem;
	}

	@Override
	public void setActiveJobParagraphItem(ParagraphItem paragraphItem) {
		mActiveJobParagraphItem = paragraphItem;
	}

	/**
	 * Add log data to the log of the target paragraph, creating the log if needed, and notify the log listeners.
	 * 
	 * @param logData
	 *            The log text.
	 */
	@Override
	public void notifyOutputLog(String logData) {
		if (logData == null) {
			return;
		}

		ParagraphItem para = getTargetParagraph();
		LogItem log = para.getLogItem();
		IOutputItem after = null;

		String newData = "";
		if (log == null) {
			log = new LogItem();
			// A new log gets the style header from processNewLog. Later lines are only prefixed
			// with a newline and cached by the paragraph.
			newData = processNewLog(logData);
			// Set log's visible value according to the viewer preference value.
			Preferences viewerPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
					.node("viewer");
			String logVisibility = viewerPrefs.get("log_contents", PrefDefaults.DEF_LOG_CONTENTS);
			// The first two preference values force the log shown or hidden. Any other value keeps
			// the LogItem default.
			if (logVisibility.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[0])) {
				log.setVisible(true);
			} else if (logVisibility.equals(IOptionConstants.VIEWER_CONTENTS_VALUES[1])) {
				log.setVisible(false);
			}

			log.setProcedureName("log");

			// When the paragraph returns an item to wait on, the listener notification is run
			// later as that item's delayed task, not immediately.
			after = para.tryInsertLogItem(log);

			processNewLogData(log, newData);

		} else {
			newData = "\n".concat(logData);
			para.cacheLogLine(newData);
		}
		try {
			if (after == null) {
				Iterator<IOutputLogListener> i = mLogListeners.iterator();
				SyntaxItem syntaxItem = null;
				while (i.hasNext()) {
					IOutputLogListener logListener = i.next();
					if(log.getParentItem()!=null) {
						syntaxItem = ((ParagraphItem) log.getParentItem()).getSyntaxItem();
					}
					logListener.notifyOutputLog(log, newData, log.getVisible(), syntaxItem, mIsFromOpen);
				}
			} else {
				((OutputItem) after).setItemDelayedTask(new WorkbookLogNotifier(mLogListeners, para, newData, mIsFromOpen));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Add log data to the log of the target paragraph, creating the log with the given visibility if needed, and notify the log
	 * listeners.
	 * 
	 * @param logData
	 *            The log text.
	 * @param visible
	 *            The visibility of a newly created log.
	 */
	public void notifyOutputLog(String logData, boolean visible) {
		if (logData == null) {
			return;
		}

		ParagraphItem para = getTargetParagraph();
		LogItem log = para.getLogItem();

		String newData = "";
		if (log == null) {
			log = new LogItem();
			newData = processNewLog(logData);
			// Set log's visible value according to the observer passed value.
			log.setVisible(visible);

			log.setProcedureName("log");

			// Unlike the one-argument form, the log is inserted directly and listeners are always
			// notified immediately.
			para.insertLogItem(log);

			processNewLogData(log, newData);

		} else {
			newData = "\n".concat(logData);
			para.cacheLogLine(newData);
		}
		// The parent is set here if insertion left it unset, because the notification below casts
		// it to a paragraph.
		if (log.getParentItem() == null) {
			log.setParentItem(para);
		}
		Iterator<IOutputLogListener> i = mLogListeners.iterator();
		while (i.hasNext()) {
			IOutputLogListener logListener = i.next();
			logListener.notifyOutputLog(log, newData, log.getVisible(), ((ParagraphItem) log.getParentItem()).getSyntaxItem(), mIsFromOpen);
		}
	}

	/*
	 * This performs the log caching and is synchronized so the timer does not interfere
	 */
	private void cacheLogLine(String newData) {
		synchronized (LOG_LOCK) {
			if (mCurrentLogLines.length() > 0) {
				// Strip out the header information but keep the style tag.
				if (newData.contains("<head")) {
					// The header of a follow-up chunk is cut through "</head>", which is 7
					// characters. For example, "<head>..</head><p>x" keeps "<p>x". The first chunk
					// keeps its header.
					newData = newData.substring(newData.indexOf("</head>") + 7);
				}
				mCurrentLogLines.append(newData);
			} else {
				mCurrentLogLines = new StringBuffer(newData);
			}

			/*
			 * Turn timer on
			 */
			if (mLogTimer == null) {
				mLogTimer = new Timer("logtimer");
			}
			// Each cached line schedules another repeating task that starts after 1 s and repeats
			// every 1 s. Each task calls flushLog.
			mLogTimer.schedule(new LogTask(), 1000, 1000);
		}
	}

	/*
	 * Prefix new log data with a style header built from the viewer font preferences, unless it already has one.
	 */
	private String processNewLog(String newData) {
		// Data that already has an html or head tag is passed through without a style header.
		if (!newData.contains("<html") && !newData.contains("<head")) {
			String styleTag = "<head><style type=\"text/css\">p{color:%s;font-family:%s;font-size:%spt;font-style:%s;font-weight:"
					+ "%s;text-decoration:%s}</style></head><BR>";
			Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("viewer");
			String font = ViewerUserOptions.getFontNameForTextOutput();
			String fontSize = prefs.get("output_font_size", String
					.valueOf(PrefDefaults.DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE));
			String fontWeight = (prefs.getBoolean("output_font_bold", false)) ? "bold" : "normal";
			String fontStyle = (prefs.getBoolean("output_font_italic", false)) ? "italic" : "normal";
			String decoration = (prefs.getBoolean("output_font_underline", false)) ? "underline" : "none";
			// The color is written as unpadded hex. For example, 16711680 becomes "ff0000" and 255
			// becomes "ff", with no leading zeros.
			String color = Integer.toHexString(prefs.getInt("output_font_color", 0));
			String formattedTag = String.format(styleTag, color, font, fontSize, fontStyle, fontWeight, decoration);
			return formattedTag + newData;
		}
		return newData;
	}

	/*
	 * Timer task for log.
	 */
	class LogTask extends TimerTask {
		public LogTask() {}

		@Override
		public void run() {
			flushLog();
		}
	}

	@Override
	public ParagraphItem getTargetParagraph() {
		/*
		 * Insert into SPB whenever the user activated it by selecting himself or retrieving some output.
		 */
		if (mActiveJobParagraphItem != null) {
			// The job paragraph always wins. A UI-selected paragraph is used only if it is a
			// syntax cell. Otherwise the last empty syntax paragraph is reused or a new one is
			// created.
			return mActiveJobParagraphItem;
		}

		ParagraphItem activeItem = mActiveUIParagraphItem;
		if (activeItem != null && activeItem.getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL) {
			return activeItem;
		}

		return getOrCreateEmptySyntaxParagraphItem();
	}

	/**
	 * Export output document items using provided options
	 * 
	 * @param options
	 *            The options selected by the user
	 */
	@Override
	public void export(DocumentExportOptions options, GraphExportOptions gOptions, final String fileName,
			IExportOptions.ObjectToExport objToExport, boolean bUseProgressMeter, final boolean bUseListsForPDF) {
		if (bUseProgressMeter) {
			final DocumentExportOptions docOptions = options;
			final GraphExportOptions graphOptions = gOptions;
			final IExportOptions.ObjectToExport objType = objToExport;
			Runnable r = new Runnable() {
				@Override
				public void run() {
					try {
						internalExport(docOptions, graphOptions, fileName, objType, bUseListsForPDF);
					} catch (ExportError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						ErrorDispatcher.getErrorDispatcher().dispatchError((short) -16, e.getMessage());
					} catch (OutOfMemoryError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						OutOfMemoryErrorHandler.showErrorMessage();
					} finally {
						/*
						 * Clean up progress window.
						 */
						removeProgressWindow();
					}
				}
			};
			Thread t = new Thread(r, "Output Export");
			t.start();
			// The progress dialog is shown after the thread starts, so it can interrupt that
			// thread. The export's own cleanup disposes of the dialog.
			if (mProgressBarDlg != null) {
				mProgressBarDlg.setInterruptThread(t);
				mProgressBarDlg.setVisible(true);
			}
		} else {
			try {
				internalExport(options, gOptions, fileName, objToExport, bUseListsForPDF);
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}

		}
	}

	/**
	 * Export output document items using provided options
	 * 
	 * @param options
	 *            The options selected by the user
	 */
	@Override
	public void export(DocumentExportOptions options, GraphExportOptions gOptions, final String fileName,
			IExportOptions.ObjectToExport objToExport, boolean bUseProgressMeter) {
		if (bUseProgressMeter) {
			final DocumentExportOptions docOptions = options;
			final GraphExportOptions graphOptions = gOptions;
			final IExportOptions.ObjectToExport objType = objToExport;
			Runnable r = new Runnable() {
				@Override
				public void run() {
					try {
						internalExport(docOptions, graphOptions, fileName, objType, false);
					} catch (ExportError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						ErrorDispatcher.getErrorDispatcher().dispatchError((short) -16, e.getMessage());
					} catch (OutOfMemoryError e) {
						CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
						OutOfMemoryErrorHandler.showErrorMessage();
					} finally {
						/*
						 * Clean up progress window.
						 */
						removeProgressWindow();
					}
				}
			};
			Thread t = new Thread(r, "Output Export");
			t.start();
			if (mProgressBarDlg != null) {
				mProgressBarDlg.setInterruptThread(t);
				mProgressBarDlg.setVisible(true);
			}
		} else {
			try {
				internalExport(options, gOptions, fileName, objToExport, false);
			} catch (Exception e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}

		}
	}

	/**
	 * Export output document items using provided options
	 * 
	 * @param options
	 *            The options selected by the user
	 */
	@Override
	public void export(DocumentExportOptions options, GraphExportOptions gOptions, final String fileName, IExportOptions.ObjectToExport objToExport) {
		export(options, gOptions, fileName, objToExport, false);
	}

	/**
	 * Allow the export manager to figure out is only image are selected
	 * 
	 * @param parentItem
	 *            indicates what is under consideration
	 */
	public boolean isNoImages(HeaderItem parentItem, IExportOptions.ObjectToExport objToExport) {
		for (int childIndex = 0; childIndex < parentItem.getChildCount(); childIndex++) {

			IOutputItem item = parentItem.getChildItem(childIndex);
			if (item instanceof HeaderItem) {
				boolean ret = isNoImages((HeaderItem) item, objToExport);
				if (ret == false) {
					return false;
				}
			} else {

				// check export options
				boolean export = true;
				if (objToExport == IExportOptions.ObjectToExport.AllVisible) {
					export = item.getVisible();
				} else if (objToExport == IExportOptions.ObjectToExport.Selected) {
					export = item.isSelected();
				}

				if (export) {
					// Check type
					OutputItemType type = item.getType();
					if (type == OutputItemType.CHART || type == OutputItemType.GRAPHBOARD || type == OutputItemType.JSONCHART
							|| type == OutputItemType.IMAGE || type == OutputItemType.MODEL || type == OutputItemType.TREEMODEL
							|| type == OutputItemType.GENERIC || type == OutputItemType.GRAPHSERVICE) {

						return false;
					}
				}
			}
		}
		return true;
	}

	/**
	 * Export document output items. This method will traverse all document items recursively and provide them to exporter one by one.
	 * 
	 * @param docOptions
	 *            The export options selected by the user.
	 */
	synchronized private void internalExport(DocumentExportOptions docOptions, GraphExportOptions graphOptions, final String fileName,
			IExportOptions.ObjectToExport objToExport, final boolean bUseListsForPDF) {
		boolean exportTextItems = false;
		IOutputExporter exporter = new OutputExporter();
		boolean exportAll = false;
		boolean useSelection = false;
		boolean visibleOnly = false;

		try {
			/*
			 * Prevent null options.
			 */
			if (docOptions == null && graphOptions == null) {
				// Result code 1 means neither document nor graph options were given, 4 an empty
				// document, 5 all items hidden, and 6 graph-only export with no graphical items.
				ExportOutputMgr.setResultCode((short) 1);
				return;
			}

			/*
			 * Do not export empty document.
			 */
			if (isDocumentEmpty()) {
				ExportOutputMgr.setResultCode((short) 4);
				return;
			}

			/*
			 * Do not export if all items are hidden.
			 */
			if (objToExport == IExportOptions.ObjectToExport.AllVisible) {
				if (isAllItemsHidden(mRoot)) {
					ExportOutputMgr.setResultCode((short) 5);
					return;
				}
			}

			boolean graphsExist = false;
			exportTextItems = false;
			if (docOptions != null) {
				exportTextItems = true;
			}
			if (graphOptions != null) {
				graphsExist = true;
			}

			/*
			 * Do not export images if no image items.
			 */
			if (!exportTextItems) {
				if (isNoImages(mRoot, objToExport)) {
					ExportOutputMgr.setResultCode((short) 6);
					return;
				}
			}

			/*
			 * Flush all the log data to be exported.
			 */
			if (docOptions != null && !docOptions.isLogsExcluded()) {
				flushLog();
			}

			TraceSettings.tracePerformance("OutputDocument.internalExport( START )");


			// PDF and PPT exports are handed to the UI agent and return before the item exporter
			// is prepared. The finally block still runs.
			if (docOptions instanceof PDFDocumentExportOptions) {
				ICoreDocumentUIAgent uiAgent = getUIAgent();
				if (uiAgent != null) {
					((IOutputDocumentUIAgent) uiAgent).doPdfExport((PDFDocumentExportOptions) docOptions, fileName, objToExport,
							mProgressBarDlg, bUseListsForPDF);
				} else {
					new CorePdfExporter((PDFDocumentExportOptions) docOptions, fileName, objToExport).export(this);
				}
				return;
			} else if (docOptions instanceof PPTDocumentExportOptions) {
				ICoreDocumentUIAgent uiAgent = getUIAgent();
				if (uiAgent != null) {
					((IOutputDocumentUIAgent) uiAgent).doPptExport((PPTDocumentExportOptions) docOptions, fileName, objToExport);
				}
				return;
			}

			if (objToExport == IExportOptions.ObjectToExport.All) {
				exportAll = true;
				useSelection = false;
				visibleOnly = false;
			} else if (objToExport == IExportOptions.ObjectToExport.AllVisible) {
				visibleOnly = true;
				useSelection = false;
			} else if (objToExport == IExportOptions.ObjectToExport.Selected) {
				useSelection = true;
				visibleOnly = false;
			}

			if (docOptions != null) {
				// set some user options.
				docOptions.setExportHTMLHeaders(this.mExportHTMLHeaders);
			}
			exporter.setFromBackendCall(!ExportOutputMgr.isExportFromGui());
			// A failed prepare stops the export. The end-of-document call in finally still runs
			// for text exports.
			if (!exporter.prepareExport(fileName, docOptions, graphOptions)) {
				return;
			}

			/*
			 * Start with root item and export all items one by one.
			 */
			for (int i = 0, n = mRoot.getChildCount(); i < n; i++) {
				IOutputItem item = mRoot.getChildItem(i);
				if (item instanceof HeaderItem) {
					exportOneHeading((HeaderItem) item, graphsExist, exporter, exportAll, visibleOnly, useSelection, docOptions);
				} else {
					exportOneItem(item, graphsExist, exporter, exportAll, visibleOnly, useSelection, docOptions);
				}
			}

			ExportOutputMgr.setImageCount(((OutputExporter) exporter).getImageCount());
		} finally {
			/*
			 * Send end of export document document notification to all exporters.
			 */
			if (exportTextItems) {
				if (mProgressBarDlg != null) {
					mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_END_EXPORTING_MSG"));
				}
				exporter.endDocumentExport();
			}

			/*
			 * Transfer any warnings to the main warning list from the thread exporter list.
			 */
			if (exporter.getExportWarnings() != null) {
				ExportOutputMgr.addResultWarningItems(new ArrayList<>(exporter.getExportWarnings()));
			}

			TraceSettings.tracePerformance("OutputDocument.internalExport( END )"); //$NON-NLS-1$

			/*
			 * Clean up progress window.
			 */
			removeProgressWindow();
		}
	}

	public void removeProgressWindow() {
		if (mProgressBarDlg != null) {
			mProgressBarDlg.dispose();
		}
		mProgressBarDlg = null;
	}

	private void showProgessBarMeasureMsg(IOutputItem item) {
		if (null == item) {
			return;
		}
		if (mProgressBarDlg != null) {
			mProgressBarDlg.setMessage(CoreResUtil.getString("IDS_EXPORTING_MSG") + item.getDescription());
		}
	}

	private boolean isCancel() {
		if (mProgressBarDlg != null) {
			return mProgressBarDlg.abort();
		}
		return false;
	}

	/**
	 * Export one non heading item using specified exporter.
	 * 
	 * @param item
	 *            Provided to exporter.
	 * @param graphsExist
	 *            True if graph export options were given.
	 * @param exporter
	 *            Does actual export.
	 * @param exportAll
	 *            True if all items are exported.
	 * @param visibleOnly
	 *            True if only visible items are exported.
	 * @param useSelection
	 *            True if only selected items are exported.
	 * @param options
	 *            Export options that contain further item filtration options?
	 */
	private void exportOneItem(IOutputItem item, boolean graphsExist, IOutputExporter exporter, boolean exportAll, boolean visibleOnly,
			boolean useSelection, DocumentExportOptions options) {
		if (isCancel()) {
			return;
		}

		/*
		 * Determine expected item type for later definition of this item's graphicalvalue.
		 */
		OutputItemType type = item.getType();

		/*
		 * Screen item for exclusion.
		 */
		if ((options != null) && (((type == OutputItemType.NOTE) && options.isNotesExcluded())
				|| ((type == OutputItemType.WARNING) && options.isWarningsExcluded())
				|| ((type == OutputItemType.TEXT) && options.isTextExcluded())
				|| ((type == OutputItemType.SYNTAX) && options.isSyntaxExcluded())
				|| ((type == OutputItemType.LOG) && options.isLogsExcluded()))) {
			return;
		}

		/*
		 * Determine expected item type for later definition of this item's graphical value.
		 */
		boolean graphical = false;
		if (type == OutputItemType.CHART || type == OutputItemType.GRAPHBOARD || type == OutputItemType.IMAGE
				|| type == OutputItemType.TREEMODEL || type == OutputItemType.JSONCHART || type == OutputItemType.GENERIC
				|| type == OutputItemType.GRAPHSERVICE) {
			graphical = true;
		}

		/*
		 * This calls down to the exporter for each item - specifying the type at this level - not they item itself. The item is used for
		 * further information such as the file number if stored in multiple files. Depending on the option, all items, only visible
		 * items or only selected items are sent.
		 */
		if (exportAll || (visibleOnly && item.getVisible()) || (useSelection && item.isSelected())) {
			showProgessBarMeasureMsg(item);
			exporter.doExport(item);
			// The graph export is closed after each graphical or interactive item, and only when
			// graph options were given.
			if (graphsExist && graphical) {
				exporter.endGraphExport();
			} else if (graphsExist && item instanceof JsonInteractiveItem) {
				exporter.endGraphExport();
			}
		}
	}

	/**
	 * Export all heading/sub-headings items using provided options.
	 * <p>
	 * This methods is calling itself in order to traverse all heating items. Actual export is happening by calling exportOneItem() method.
	 * 
	 * @param heading
	 *            The starting heading item.
	 * @param graphsExist
	 *            True if graph export options were given.
	 * @param exporter
	 *            Does the actual export.
	 * @param exportAll
	 *            True if all items are exported.
	 * @param visibleOnly
	 *            True if only visible items are exported.
	 * @param useSelection
	 *            True if only selected items are exported.
	 * @param options
	 *            Export options that contain filtration rules.
	 */
	private void exportOneHeading(HeaderItem heading, boolean graphsExist, IOutputExporter exporter, boolean exportAll,
			boolean visibleOnly, boolean useSelection, DocumentExportOptions options) {

		// The heading itself is offered to the exporter before its children.
		exportOneItem(heading, graphsExist, exporter, exportAll, visibleOnly, useSelection, options);

		/*
		 * Recursive calls to handle all sub-headings.
		 */
		for (int i = 0, n = heading.getChildCount(); i < n; i++) {
			IOutputItem item = heading.getChildItem(i);
			if (item instanceof HeaderItem) {
				exportOneHeading((HeaderItem) item, graphsExist, exporter, exportAll, visibleOnly, useSelection, options);
			} else {
				exportOneItem(item, graphsExist, exporter, exportAll, visibleOnly, useSelection, options);
			}
		}
	}

	public boolean getExportHTMLHeaders() {
		return mExportHTMLHeaders;
	}

	public void setExportHTMLHeaders(boolean flag) {
		mExportHTMLHeaders = flag;
	}

	/**
	 * Check whether document contains always visible items or not. This method will call itself recursively in order to traverse all
	 * document items.
	 * 
	 * @param item
	 *            Starting item. This means that this could be whole document tree or its heading items sub-tree.
	 * @return true if check found always visible items, false - otherwise
	 */
	public boolean isAllItemsHidden(HeaderItem item) {
		/*
		 * If it is a heading item, recursively call to handle items of this heading.
		 */
		for (int childIterator = 0, n = item.getChildCount(); childIterator < n; childIterator++) {

			// A header with no children counts as hidden, so an empty document is "all hidden".
			IOutputItem child = item.getChildItem(childIterator);
			if (child instanceof HeaderItem) {
				/*
				 * We will return false if at least one always visible item found.
				 */
				if (isAllItemsHidden((HeaderItem) child) == false) {
					return false;
				}
			} else {
				/*
				 * Means found one of visible items. No further investigation required.
				 */
				if (child.getVisible()) {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * Model for IWorkbookDocument - Create a Syntax Item in the WB from a commands.
	 * 
	 * @see com.qualara.java_client.core.documents.workbook.IWorkbookDocument#importSyntaxItem(java.lang.String)
	 */
	@Override
	public SyntaxItem importSyntaxItem(String syntexText) {
		// Text is appended to the last syntax paragraph if it is empty, or to a new one. The
		// document is always marked modified.
		ParagraphItem para = getOrCreateEmptySyntaxParagraphItem();
		if (para == null) {
			para = addNewParagraphItemAfter(ParagraphItem.ParagraphType.SYNTAX_CELL, true, null);
		}
		para.getSyntaxItem().appendSyntaxText(syntexText);
		setModifiedFlag(true);
		return para.getSyntaxItem();
	}

	@Override
	public SyntaxItem importSyntaxItem(File syntaxFile, Charset charset) {

		SyntaxItem result = null;
		ByteArrayOutputStream baos = null;
		FileInputStream fis = null;

		try {
			baos = new ByteArrayOutputStream();
			fis = new FileInputStream(syntaxFile);
			// When no encoding was detected, reopen the file so reading starts from the beginning.
			if (charset.name().startsWith("UTF") && CharacterUtil.getEncoding(fis) == null) {
				fis.close();
				fis = new FileInputStream(syntaxFile);
			}
			byte[] buf = new byte[1024];
			for (int readNum = 0; (readNum = fis.read(buf)) != -1;) {
				baos.write(buf, 0, readNum);
			}

			// Normalize the line endings of the syntax text.
			String syntax = SyntaxMgr.doOpenNewLineConversion(baos.toString(charset.toString()));
			result = importSyntaxItem(syntax);
			fis.close();
			baos.close();

		} catch (IOException e) {
			CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
		} finally {

			try {
				if (fis != null) {
					fis.close();
				}
				if (baos != null) {
					baos.close();
				}
			} catch (IOException e) {
				CrashReportMgr.getCrashReportMgr().writeThrowableToClientEventsFile(e, true);
			}
		}
		return result;
	}

	public ParagraphItem getOrCreateEmptySyntaxParagraphItem() {
		if (mRoot.getChildCount() > 0) {
			// The last root child is assumed to be a paragraph. A new syntax paragraph is appended
			// and selected unless that last paragraph is empty syntax.
			ParagraphItem para = (ParagraphItem) mRoot.getChildItem(mRoot.getChildCount() - 1);
			if ((para.getParagraphType() == ParagraphItem.ParagraphType.SYNTAX_CELL) && para.isEmpty()) {
				return para;
			}
		}

		return addNewParagraphItemAfter(ParagraphItem.ParagraphType.SYNTAX_CELL, true, null);
	}
	
	@Override
	public void setVersionCheckListener(IVersionCheckListener listener) {
		mVersionCheckListener = listener;
	}

}
