package com.qualara.java_client.ui.autoRecovery;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.AutoRecoveryMgr;
import com.qualara.java_client.core.documents.AutoRecoveryModel;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ExitAction;
import com.qualara.java_client.ui.doc_types.actions.MRUAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DocumentRestorer {

	private AutoRecoveryMgr		 mAutoRecoveryMgr;
	private File				 mDocumentsDir		   = null;

	public DocumentRestorer() {
		this.setAutoRecoveryMgr(AutoRecoveryMgr.getAutoRecoveryMgr());
	}

	public DocumentRestorer(AutoRecoveryMgr mgr) {
		this.setAutoRecoveryMgr(mgr);
	}

	public void setAutoRecoveryMgr(AutoRecoveryMgr manager) {
		this.mAutoRecoveryMgr = manager;
	}

	/**
	 * Restores the documents described by the given auto-recovery file after
	 * the user has been asked to save the currently modified files.
	 * 
	 * @param modelFile
	 *            the auto-recovery model file
	 * @return the number of restored documents
	 */
	public int restore(File modelFile) {
		int returnValue = 0;
		if (null != this.mAutoRecoveryMgr) {
			AutoRecoveryModel model = this.mAutoRecoveryMgr.getModel(modelFile);
			if (null != model) {
				// 2 means the user declined saving; frames are then closed without being saved.
				int userChoice = ExitAction.saveModifiedFiles();
				// 3 means the user cancelled
				if (userChoice != 3) {
					ComponentState.trace1("Restoring " + (null != model.getCommon() ? model.getCommon().getLabel() : ""), 67108864);
					SpssFrameMgr.getSpssFrameMgr().closeAllFrames(userChoice != 2);
					SyntaxMgr syntax = SyntaxMgr.getSyntaxMgr();
					// Always remove the document at index 0 because each close shifts the rest
					// down.
					while (0 < syntax.getSyntaxDocumentCount()) {
						syntax.closeSyntaxDocument(syntax.getSyntaxDocument(0));
					}
					// The backup documents live in SAVE_DIR next to the model file.
					String path = modelFile.getParentFile().getAbsolutePath() + File.separator;
					this.mDocumentsDir = new File(path + AutoRecoveryMgr.SAVE_DIR);

					// Output is restored first, then syntax, then data; the sum counts output
					// files opened, syntax documents filled from backups, and data models
					// processed.
					returnValue += this.recoverOutputDocuments(model.getOutput(),
							null != model.getCommon() ? model.getCommon().getActiveOutput() : null);
					returnValue += this.recoverSyntaxDocuments(model.getSyntax(),
							null != model.getCommon() ? model.getCommon().getActiveSyntax() : null);
					returnValue += this.recoverDataEditors(model.getDataEditor(),
							null != model.getCommon() ? model.getCommon().getActiveDataSet() : null);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Get the current date and time as a formatted string.
	 * 
	 * @return the current time as "yyyy-MM-dd HH:mm:ss"
	 */
	public static String getTimeStamp() {
		// Formatted in the default time zone; SimpleDateFormat is not thread-safe, so a new one is
		// made per call.
		long timestampValue = Calendar.getInstance().getTimeInMillis();
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String now = formatter.format(new Date(timestampValue));
		return now;
	}

	/**
	 * Create syntax for each saved data file.
	 * 
	 * @param models
	 *            the data sets to restore
	 * @param activeDataset
	 *            the name of the data set to bring to the front
	 * @return the number of restored data sets
	 */
	private int recoverDataEditors(AutoRecoveryModel.ARDataModel[] models, String activeDataset) {
		int returnValue = 0;
		SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
		// The whole script is wrapped in _PRESERVE ... RESTORE so PRINTBACK OFF and other settings
		// revert afterwards; RESTORE is appended even when there are no data models.
		String cmd = "_PRESERVE." + "\n" + "_SET PRINTBACK OFF." + "\n";
		cmd = cmd + "NEW FILE." + "\n";
		// Every open dataset is closed before restoring, so only restored datasets remain
		// afterwards.
		cmd = cmd + "DATASET CLOSE ALL." + "\n";
		if (null != models && models.length > 0) {
			String files = "";
			boolean setActiveDataset = false;
			String backendName = "";
			for (AutoRecoveryModel.ARDataModel model : models) {
				String persistName = model.getPersistName();
				File dataset = null;
				String fileSpec;
				if (null == persistName) {
					fileSpec = "";
				} else {
					// mDocumentsDir is set in restore().
					fileSpec = this.mDocumentsDir.getAbsolutePath() + File.separator + persistName;
					// Check the time stamp on the original file - restore a new
					// file.
					String newer = this.getFileToRestore(model);
					if (null != newer) {
						fileSpec = newer;
					}
					dataset = new File(fileSpec);
				}

				String fileName = model.getFileName();
				File file = null;
				if (null == fileName) {
					fileName = "";
				} else {
					file = new File(fileName);
				}
				String cmdPartial = "";
				String argValue = model.getWeightVariable();
				if (null != argValue && !argValue.isEmpty()) {
					cmdPartial = cmdPartial + "WEIGHT BY " + argValue + "." + "\n";
				}
				String[] args = model.getSplitVariables();
				if (null != args && args.length > 0) {
					boolean isSeparate = model.isSplitSeparate();
					cmdPartial = cmdPartial + "SPLIT FILE ";
					if (isSeparate) {
						cmdPartial = cmdPartial + "SEPARATE BY";
					}
					else {
						cmdPartial = cmdPartial + "LAYERED BY";
					}
					for (String arg : args) {
						cmdPartial = cmdPartial + " " + arg;
					}
					cmdPartial = cmdPartial + "." + "\n";
				}
				argValue = model.getFilterVariable();
				if (null != argValue && !argValue.isEmpty()) {
					cmdPartial = cmdPartial + "FILTER BY " + argValue + "." + "\n";
					cmdPartial = cmdPartial + "EXECUTE." + "\n";
				}

				if (!files.isEmpty()) {
					files = files + ",";
				}
				files = files + model.getDocumentName();

				boolean restoreProject = true;
				// Backup is used only when it is newer than the original; with no original on
				// record the backup always wins, and with no backup the original file is opened
				// with GET FILE.
				if (null != file && null != dataset) {
					restoreProject = (file.lastModified() < dataset.lastModified());
				}
				else if (null != dataset) {
					restoreProject = true;
				}
				else {
					// open the original file.
					restoreProject = false;
				}

				if (restoreProject) {
					// We're going to restore the project file.
					File project = new File(fileSpec);
					// Throwaway one-case file: MATCH FILES needs an active dataset, so a
					// single-row placeholder is built, the project file is matched onto it, and
					// the placeholder variable is deleted afterwards.
					String varName = "q8j3kf9q";

					cmd = cmd + "NEW FILE." + "\n";

					cmd = cmd + "DATA LIST FREE /" + varName + "." + "\n";

					cmd = cmd + "BEGIN DATA." + "\n";
					cmd = cmd + "1" + "\n";
					cmd = cmd + "END DATA." + "\n";

					cmd = cmd + "MATCH FILES /FILE=*" + "\n";
					// Single quotes are doubled so a path such as O'Neil.sav stays inside the
					// quoted string.
					cmd = cmd + "  /FILE='" + project.getAbsolutePath().replace("'", "''") + "'." + "\n";
					cmd = cmd + "CACHE." + "\n";
					cmd = cmd + "EXE." + "\n";

					cmd = cmd + cmdPartial;
					if (cmdPartial.isEmpty()) {
						// With no WEIGHT/SPLIT/FILTER the data still gets a second pass before the
						// placeholder variable is dropped.
						cmd = cmd + "EXE." + "\n";
					}

					// Must come after the WEIGHT, SPLIT FILE and FILTER commands in cmdPartial,
					// which already ran against the matched data.
					cmd = cmd + "DELETE VARIABLES " + varName + "." + "\n";
				}
				else if (null != file) {
					// Same quote doubling as the MATCH FILES path.
					cmd = cmd + "GET FILE='" + fileName.replace("'", "''") + "'." + "\n";
					cmd = cmd + cmdPartial;
				}
				else {
					cmd = cmd + "NEW FILE." + "\n";
				}
				String name = model.getBackendName();
				if (null != name && name.length() > 0) {
					backendName = name;
					cmd = cmd + "DATASET NAME " + name + "." + "\n";
					if (null != activeDataset && name.compareTo(activeDataset) == 0) {
						setActiveDataset = true;
					}
				}

				SpssMgr.getSpssMgr().addRestoredInfo(name, model);
				DocumentRestorer.traceProgress(model, true);
				returnValue += 1;
			}
			// The recorded active dataset is brought to the front only if one of the restored
			// datasets had that name; otherwise the last named dataset restored is used.
			if (setActiveDataset && null != activeDataset && activeDataset.length() > 0) {
				cmd = cmd + "_SYNC." + "\n" + "DATASET ACTIVATE " + activeDataset + " WINDOW=FRONT."
						+ "\n";
			}
			else if (backendName.length() > 0) {
				cmd = cmd + "_SYNC." + "\n" + "DATASET ACTIVATE " + backendName + " WINDOW=FRONT."
						+ "\n";
			}
			ComponentState.trace1("Syntax = " + cmd, 67108864);
			ComponentState.trace1("..AR executing syntax to restore the data files " + files,
					67108864);
		}
		cmd = cmd + "RESTORE." + "\n";
		// All data models go through one combined syntax run, so the count returned is the number
		// of models, not the number that loaded.
		syntaxMgr.executeSyntax(cmd);
		return returnValue;
	}

	/**
	 * If the original file has been modified since it was recorded, ask the
	 * user whether to restore the original file instead of the backup.
	 * 
	 * @param model
	 * @return the file path to be restored or null if no file needs to be
	 *         restored.
	 */
	private String getFileToRestore(AutoRecoveryModel.ARDocumentModel model) {
		String pathToRestore = null;
		// A recorded modified time of 0 means none was stored, so no comparison or prompt happens.
		if (null != model && null != model.getFileName() && 0 != model.getFileModifiedTime()) {
			File loadedFile = new File(model.getFileName());
			if (loadedFile.exists() && loadedFile.lastModified() > model.getFileModifiedTime()) {
				try {
					// The original file has changed.
					String message = String.format(CoreResUtil.getString("IDS_AR_RUSURE"),
							loadedFile.getCanonicalPath());
					SpssFrame spssFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
					String[] optionText = new String[] { ResUtil.getCommonDlgString("IDS_NO"),
							ResUtil.getCommonDlgString("IDS_YES") };
					int selectedOptionIndex = SpssAlertOptionPane.showOptionDialog(spssFrame, message,
							VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, optionText,
							optionText[1]);
					// Index 1 is the "Yes" option; the dialog defaults to it. Cancelling or "No"
					// keeps the backup.
					if (1 == selectedOptionIndex) {
						pathToRestore = loadedFile.getAbsolutePath();
					}
				}
				catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return pathToRestore;
	}

	/**
	 * Create syntax documents from the given list of models.
	 * 
	 * @param models
	 *            the syntax documents to restore
	 * @param activeDoc
	 *            the name of the document to designate
	 * @return the number of documents restored from backup contents
	 */
	private int recoverSyntaxDocuments(AutoRecoveryModel.ARDocumentModel[] models, String activeDoc) {
		int returnValue = 0;
		if (null != models && models.length > 0) {
			// Done before creating new documents so restored names do not collide with documents
			// that are already open.
			this.renameConflictingDocuments(models);

			for (AutoRecoveryModel.ARDocumentModel model : models) {
				final String fileSpec = this.getFileName(model);
				DocumentRestorer.traceProgress(model, true);
				if (null != fileSpec && !fileSpec.isEmpty()) {
					File file = new File(fileSpec);
					if (file.exists() && file.canRead()) {
						String tempFile = model.getPersistName();
						if (null == tempFile || tempFile.isEmpty()) {
							// No backup copy exists; open the file itself.
							SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file);
						}
						else {
							// Read the backup contents and create a new document.
							String syntax = this.readFileFromDisk(fileSpec);
							// Unreadable or empty backups yield no document and are not counted.
							if (!syntax.isEmpty()) {
								ISyntaxDocument doc = SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
								doc.setSyntax(syntax);
								// Restored content is marked modified so the user is prompted to
								// save it.
								doc.setModifiedFlag(true);
								String fileName = model.getFileName();
								if (null != fileName && !fileName.isEmpty()) {
									doc.overrideFileSpec(new File(fileName));
								}
								String docName = model.getDocumentName();
								if (null != docName && !docName.isEmpty()) {
									// Override the default Untitled "n" name in
									// the case where we
									// overrode the default syntax name with a
									// custom name.
									doc.setDocName(docName);
								}
								// Runs after setDocName so a new document keeps its custom name
								// but has no file path.
								if (null == fileName || fileName.isEmpty()) {
									// Clear the filepath for a new document.
									doc.clearFileSpec();
								}
								((SyntaxDocument) doc).syncContent();
								SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.SYNTAX_DOC);
								if (null != frame) {
									// The document's own loading must not be undoable.
									frame.getUndoManager().discardAllEdits();
								}
								returnValue += 1;
							}
						}
					}
				}
				else {
					// Create a new document using the default syntax.
					ISyntaxDocument doc = SyntaxMgr.getSyntaxMgr().newSyntaxDocument(true);
					String docName = model.getDocumentName();
					if (null != docName && !docName.isEmpty()) {
						// Override the default name in the case where we
						// overrode the default syntax name with a custom name.
						doc.setDocName(docName);
						((SyntaxDocument) doc).syncContent();
					}
					// Turn off the modified flag for a new document.
					doc.setModifiedFlag(false);
				}
				DocumentRestorer.traceProgress(model, false);
			}

			if (null != activeDoc && activeDoc.length() > 0) {
				SyntaxMgr syntax = SyntaxMgr.getSyntaxMgr();
				for (int i = 0; i < syntax.getSyntaxDocumentCount(); i++) {
					ISyntaxDocument doc = syntax.getSyntaxDocument(i);
					if (doc.getDocName().compareTo(activeDoc) == 0) {
						syntax.designateDocument(doc);
						break;
					}
				}
			}
		}
		return returnValue;
	}

	/**
	 * If there are conflicts between default name and restored names, change
	 * the default names.
	 * 
	 * @param models
	 *            the documents that will be restored
	 */
	private void renameConflictingDocuments(AutoRecoveryModel.ARDocumentModel[] models) {
		ArrayList<String> list = new ArrayList<String>();
		// Nothing to rename when no syntax documents are open.
		int count = SyntaxMgr.getSyntaxMgr().syntaxDocumentCount();
		if (0 < count) {
			for (AutoRecoveryModel.ARDocumentModel model : models) {
				list.add(model.getDocumentName());
			}
			for (int i = 0; i < count; i++) {
				ISyntaxDocument doc = SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i);
				if (list.contains(doc.getDocName())) {
					// Candidate names start after the restored-name count, e.g. 3 restored names
					// gives Syntax4, and the search stops at 1000 even if that name is taken.
					Integer n = list.size() + 1;
					String prefix = CoreResUtil.getString("IDS_SYNTAX");
					String syntax = prefix + n.toString();
					while ((list.contains(syntax)) && (1000 > n)) {
						n += 1;
						syntax = prefix + n.toString();
					}
					doc.setDocName(syntax);
					((SyntaxDocument) doc).syncContent();
				}
			}
		}
	}

	/**
	 * Read the whole file from disk.
	 * 
	 * @param fileName
	 * @return A string of file content or empty if it can't be read from disk.
	 */
	private String readFileFromDisk(String fileName) {
		String contents = "";
		try {
			// Read the entire file into a single string.
			byte[] encoded = Files.readAllBytes(Paths.get(fileName));
			// Decoded with the platform default charset.
			contents = new String(encoded);
		}
		catch (IOException ex) {
			ex.printStackTrace();
		}
		return contents;
	}

	/**
	 * Open documents from the given models.
	 * 
	 * @param models
	 *            the output documents to restore
	 * @param activeDoc
	 *            the name of the document to designate
	 * @return the number of documents opened from disk
	 */
	private int recoverOutputDocuments(AutoRecoveryModel.ARDocumentModel[] models, String activeDoc) {
		int returnValue = 0;
		if (null != models && models.length > 0) {
			for (AutoRecoveryModel.ARDocumentModel model : models) {
				DocumentRestorer.traceProgress(model, true);
				String fileSpec = this.getFileName(model);
				if (null != fileSpec && !fileSpec.isEmpty()) {
					String displayName = model.getFileName();
					if (null == displayName || displayName.isEmpty()) {
						displayName = model.getDocumentName();
					}
					File file = new File(fileSpec);
					if (file.exists() && file.canRead()) {
						ComponentState.trace1("..AR restoring output file " + displayName,
								67108864);
						MRUAction action = new MRUAction(file.getAbsolutePath(), false);
						// The restored file is not added to the recently used list.
						action.updateMRU(false);
						returnValue += 1;
						// Recorded before the file opens so the open can match it to its model.
						SpssMgr.getSpssMgr().addRestoredInfo(fileSpec, model);
						action.openFile(null);
					}
				}
				else {
					// Create a new, empty output document.
					IOutputDocument doc = null;
					String spv = model.getBackendName();
					if (null != spv && !spv.isEmpty()) {
						doc = OutputManager.getOutputManager().newDocument(spv, true);
					}
					else {
						doc = OutputManager.getOutputManager().newDocument(true);
					}
					String docName = model.getDocumentName();
					if (null != docName && !docName.isEmpty()) {
						// Override the default name in the case where we
						// overrode the default name with a custom name.
						doc.setDocName(docName);
					}
					// Turn off the modified flag for a new document.
					doc.setModifiedFlag(false);
				}
				DocumentRestorer.traceProgress(model, false);
			}

			if (null != activeDoc && activeDoc.length() > 0) {
				OutputManager manager = OutputManager.getOutputManager();
				for (int i = 0; i < manager.getOutputDocumentCount(); i++) {
					IOutputDocument doc = manager.getOutputDocument(i);
					if (doc.getOutputDocumentName().compareTo(activeDoc) == 0) {
						manager.designateDocument(doc);
						break;
					}
				}
			}
		}
		return returnValue;
	}

	/**
	 * Get the file name from the FILE field or PERSIST field.
	 * 
	 * @param model
	 * @return the backup (PERSIST) path if there is one, an empty string if the
	 *         original file is newer than the backup, otherwise the FILE name
	 */
	private String getFileName(AutoRecoveryModel.ARDocumentModel model) {
		String fileName = model.getFileName();
		String tempFile = model.getPersistName();
		String pathToRestore;
		if (null != tempFile && !tempFile.isEmpty()) {
			// Get the file path to the backup AR file.
			pathToRestore = this.mDocumentsDir.getAbsolutePath() + File.separator + tempFile;

			// Check the time stamp on the original file - restore a new
			// file.
			String newerFile = this.getFileToRestore(model);
			if (null != newerFile) {
				pathToRestore = newerFile;
			}
			File newDiskFile = new File(pathToRestore);
			if (null != fileName && !fileName.isEmpty()) {
				File originalFile = new File(fileName);
				if (newDiskFile.exists() && newDiskFile.canRead() && originalFile.exists()
						&& originalFile.canRead() && newDiskFile.lastModified() < originalFile.lastModified()) {
					// The original file is newer than the backup.
					pathToRestore = "";
				}
			}
		}
		else {
			// Without a backup the original file name is returned, possibly null.
			pathToRestore = fileName;
		}
		return pathToRestore;
	}

	public static void traceProgress(AutoRecoveryModel.ARDocumentModel model, boolean beginOperation) {
		String message = beginOperation ? "..AR restoring file " : "..AR restored  file ";
		if (null != model) {
			String spv = model.getBackendName();
			if (null != spv && !spv.isEmpty()) {
				message = message + spv;
			}
			String name = model.getDocumentName();
			if (null != name && !name.isEmpty()) {
				message = message + "[" + name + "]";
			}
			String fileName = model.getFileName();
			if (null != fileName && !fileName.isEmpty()) {
				message = message + " (" + fileName + ")";
			}
		}
		ComponentState.trace1(message, 67108864);
	}
}
