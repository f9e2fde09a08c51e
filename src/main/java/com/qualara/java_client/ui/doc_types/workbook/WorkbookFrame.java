/*
 * Provides the top-level window for a workbook document, whose WorkbookPanel (mImpl) holds the
 * outline tree, the content pane and the WorkbookViewerDocument that most public methods delegate
 * to. On top of the base viewer frame it adds a dataset selector on a toolbar and an
 * application-wide key listener for ctrl-tab and ctrl/meta-R. It also handles selection of items
 * by output type, insertion of headings, titles, page titles and tables, import of encrypted
 * syntax through a temporary decrypted copy, printing, export and menu preference defaults. The
 * syntax window counter, menu tree cache, deleted add-on list and search dialog are static, so
 * every workbook frame shares them. While a Modify Outputs dialog is open, other frames and this
 * frame's toolbar are disabled and the frame refuses to close. After performClose, mImpl is null
 * and the delegating methods must not be called.
 */
package com.qualara.java_client.ui.doc_types.workbook;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.bagpipe.factory.BPFactory;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.ASMapsError;
import com.qualara.java_client.core.comp_util.SyntaxCrypt;
import com.qualara.java_client.core.comp_util.SysFileProxy;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.IHierarchyDocument;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.IOutputDocumentUIAgent;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.PageSetupInfo;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.table.TableItem;
import com.qualara.java_client.core.documents.output.text.PageTitleItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocumentUIAgent;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.core.nps_feedless.INpsTriggerListener;
import com.qualara.java_client.core.nps_feedless.UserInfoUtil;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.script.autoscripts.IAutoscriptEvent;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.controlbar.ToolbarItem;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.dialogs.base.file.EncryptionEnterPasswordDlg;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.nps_feedless.NpsFeedlessPane;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputDlg;
import com.qualara.java_client.ui.dialogs.post_processing_output.ModifyOutputSelectDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.ActivateDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.UserMenuAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerNavPane;
import com.qualara.java_client.ui.doc_types.output.ChartViewerItem;
import com.qualara.java_client.ui.doc_types.output.HeaderViewerItem;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.IViewerWindowEx;
import com.qualara.java_client.ui.doc_types.output.ImageGenerator2;
import com.qualara.java_client.ui.doc_types.output.SelectSpssTreeNodes;
import com.qualara.java_client.ui.doc_types.output.TableViewerItem;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerStatusBar;
import com.qualara.java_client.ui.doc_types.output.drag_drop.ViewerOutputPaneDragAdapter;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.items.RichTextViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.SyntaxViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookHeaderViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.items.WorkbookItems;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.print.pdf_export.PdfExporter;
import com.qualara.java_client.ui.print.ppt_export.PptExporter;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.texteditor.TextEditorFrame;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.export.IExportOptions;
import com.qualara.shared.export.PDFDocumentExportOptions;
import com.qualara.shared.export.PPTDocumentExportOptions;
import com.qualara.uitools.dialogs.IProgressUIAgent;
import com.qualara.uitools.util.PASWFileUtil;
import com.qualara.uitools.util.WindowUtil;
import com.qualara.vizimager.VizDataWriter;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.AWTEventListener;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.FocusManager;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.MenuEvent;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

/**
 * The frame is its own MouseListener, which blanks status panes on a click, and its own
 * ActionListener, which receives selections from the dataset combo; the remaining interfaces let
 * the core document and other frames reach it as the workbook's UI agent.
 */
public class WorkbookFrame extends BaseViewerFrame implements //
	IViewerWindowEx, MouseListener, IOutputDocumentUIAgent, IWorkbookDocumentUIAgent, INpsTriggerListener,
	ActionListener {

	/**
	 * The field is static and not final, so it applies to all frames. In componentResized the
	 * usable width is the pane width minus twice (item left edge + this padding): a 900-pixel pane
	 * with an item at x = 5 gives 900 - 2 * 15 = 870.
	 */
	static int FRAME_PADDING_LEFT = 10; // Used to determine width of syntax/text editing objects based on frame size.
	/**
	 * The panel that does the real work; it is created in the constructor and set to null in
	 * performClose, so callers that run later, such as invokeLater tasks, test it for null first.
	 */
	protected WorkbookPanel mImpl;
	/**
	 * Static counter incremented once per constructed frame before its panel is built, so the
	 * first frame passes 2 to WorkbookPanel. Because it is shared, getSyntaxWindowID returns the
	 * id of the most recently created frame: after three frames, every frame returns 4.
	 */
	private static long mSyntaxWindowID = 1L;
	/**
	 * Static and shared by all workbook frames; only resetFindAndReplaceDialog and performClose
	 * clear it, and both dispose it first.
	 */
	private static ViewerFindDlg sSearchDialog = null;
	/**
	 * Static, so a cache set by setMenuTreeCache on one frame is what every workbook frame's
	 * getMenuTreeCache returns afterwards.
	 */
	private static MenuCache sMenuTreeCache = new MenuCache(null); // will hold and manage Menu preferences
	/**
	 * Static, so items recorded through any frame stay recorded for all frames until
	 * clearDeletedAddOnItems empties the list.
	 */
	private final static Vector<String> sDeletedAddOnItems = new Vector<String>(); // a list of add on items that shall be
																				  // removed and not consider for
																				  // merging

	private OutputViewPrintable.PrintRange mPrintRange = null;
	/**
	 * Last pane passed to setActivePane; null until that method is first called.
	 */
	private IViewerWindow.PaneType mActivePane;
	/**
	 * Created on first use by createDatasetCombo with this frame as its action listener; the same
	 * instance is placed again whenever the toolbar is rebuilt.
	 */
	protected JComboBox mDatasetCombo;
	/**
	 * Written by updateDatasetCombo from the first entry of the id list it receives;
	 * actionPerformed activates nothing while this is null.
	 */
	private String mActiveDatasetName = null;
	/**
	 * True while updateDatasetCombo is removing and adding combo items, so the selection events
	 * that refill fires do not activate a dataset.
	 */
	private boolean mComboUpdate;
	/**
	 * Non-null exactly while the Modify Outputs dialog launched from this frame is open; canClose,
	 * updateToolbarEnableStatus and the ctrl-tab handling all test it.
	 */
	ModifyOutputDlg mModifyOutputDlg;
	/**
	 * Registered with the default Toolkit in the constructor and removed in performClose. Since
	 * the listener is application-wide, it sees key presses from every window, not only this one.
	 */
	private final GlobalKeyHandler mKeyHandler = new GlobalKeyHandler();

	/* ------------------------------------------------------------------------ */
	/* constructors */
	/* ------------------------------------------------------------------------ */

	public WorkbookFrame() {
		// The title comes from a localized pattern formatted with the product nickname, using the
		// application's locale rather than the JVM default.
		super(String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_WORKBOOK_VIEWER"), VersionInfo.getProductNickName()),
			  "workbook");

		// Allows the frame to use the macOS full-screen mode; other platforms are handled by the
		// utility.
		WindowUtil.setMacWindowCanFullScreen(this, true);

		// Keeps the frame at least 600 by 600 pixels, which also bounds the widths computed in
		// componentResized.
		this.setMinimumSize(new Dimension(600, 600));

		// The counter is raised before the panel is built so the new panel receives a fresh id.
		mSyntaxWindowID++;
		// The panel is built with a back reference to this frame and must be initialized with
		// init() before it is added or queried.
		mImpl = new WorkbookPanel(this, mSyntaxWindowID);
		mImpl.init();

		// The panel fills the center of the main panel that the base frame provides.
		mMainPanel.add(mImpl, BorderLayout.CENTER);
		// Positioning happens here and again in createWorkbookFrame, so a frame built directly
		// with this constructor is positioned as well.
		SpssFrameMgr.getSpssFrameMgr().positionNewFrame(this);

		setFocusable(true);
		// Has to follow mImpl.init(), because it reads the outline size from the panel's tree pane
		// and the menu bar built by the base class.
		setupMenuRadioGroup();
		// The window system's close button does not hide or dispose the frame by itself; closing
		// goes through performClose, which can ask to save and can be cancelled.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		// Places the dataset combo on the "tbworkbook1" toolbar that the base constructor created.
		addActiveDatasetToToolsToolbar();
		refreshSearchToolbar();

		// Only KEY_EVENT_MASK is requested, so the handler receives key events from all windows
		// and no other AWT events.
		Toolkit.getDefaultToolkit().addAWTEventListener(mKeyHandler, AWTEvent.KEY_EVENT_MASK);

		// handle tracking of resize event and recalc width of syntax items and their views
		this.addComponentListener(new ComponentListener() {
			// On every resize, each syntax and rich text item in the document gets a new width
			// derived from the right side of the split pane, so the editors follow the frame
			// width. The method does nothing if the split pane, its right component or the
			// document is missing.
			@Override
			public void componentResized(ComponentEvent event) {
				final WorkbookPanel workbookPanel = mImpl;
				final JSplitPane viewerSplitPane = workbookPanel.getViewerSplitPane();
				if (viewerSplitPane != null) {
					final Component rightComponent = viewerSplitPane.getRightComponent();
					if (rightComponent != null) {
						Dimension sz = rightComponent.getSize();
						final WorkbookViewerDocument vd = workbookPanel.getDocument();
						if (vd != null) {
							// Items other than syntax and rich text items are skipped, because
							// only those two types expose adjustWidth.
							Vector viewerItems = vd.getViewerItems();
							for (Object element : viewerItems) {
								ViewerItem vi = (ViewerItem) element;
								if (vi instanceof SyntaxViewerItem || vi instanceof RichTextViewerItem) {
									// The item's left edge plus the padding serves as the margin
									// on both sides, which is why the next line subtracts it
									// twice.
									final double x = vi.getLocation().getX() + FRAME_PADDING_LEFT;
									// The double result is truncated toward zero: a width of 901
									// with x = 15.5 gives 870.0, then 870.
									final int workableWidth = (int) (sz.width - (2.0 * x));
									if (vi instanceof SyntaxViewerItem) {
										((SyntaxViewerItem) vi).adjustWidth(workableWidth);
									} else {
										((RichTextViewerItem) vi).adjustWidth(workableWidth);
									}
								}
							}
						}  //end if (vd ...
					}  // end if (rightComponent ...
				}  // end if (viewerSplitPane ...
			}  // end componentResized()

			// Moving, showing and hiding need no width change, so only componentResized does work.
			@Override
			public void componentMoved(ComponentEvent event) {
				// no-op
			}

			@Override
			public void componentShown(ComponentEvent event) {
				// no-op
			}

			@Override
			public void componentHidden(ComponentEvent event) {
				// no-op
			}
		});

		// Sizes the frame to the preferred sizes of the panel and toolbars once everything has
		// been added.
		pack();

		// Gives the content pane initial keyboard focus so that key commands act on the workbook
		// right away.
		mImpl.getOutputPane().requestFocus();
	}

	/* ------------------------------------------------------------------------ */
	/* methods */
	/* ------------------------------------------------------------------------ */

	public static WorkbookFrame createWorkbookFrame(boolean makeVisible, boolean iconify)
		throws HeadlessException {
		// Any exception thrown while the frame is built or shown is printed and swallowed, so
		// callers receive null if the constructor failed, and a partly set up frame if a later
		// step failed.
		WorkbookFrame f = null;

		try {
			f = new WorkbookFrame();

			// The frame is iconified before it is made visible, so it appears minimized rather
			// than flashing up at full size first.
			SpssFrameMgr.getSpssFrameMgr().positionNewFrame(f);

			if (iconify) f.setExtendedState(ICONIFIED);

			if (makeVisible) {
				f.setVisible(true);
			}

			// The frame is registered for feedback triggers only after every earlier step has
			// succeeded.
			UserInfoUtil.addTriggerListener(f);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return f;
	}

	@Override
	public void refreshToolbar() {
		// The base call rebuilds the toolbars, which drops the panel holding the dataset combo, so
		// it is added again; createDatasetCombo reuses the existing combo.
		super.refreshToolbar();	// re-create toolbars
		addActiveDatasetToToolsToolbar();
	}


	public boolean hasNonEmptySyntaxParagraph() {
		// Delegates to the panel, which decides what counts as a non-empty syntax paragraph.
		return mImpl.hasNonEmptySyntaxParagraph();
	}


	/** Loads a syntax item and brings this frame to the front. */
	public void importSyntaxItem(String syntax, boolean activateWindow) {
		// Import goes through the panel; toFront is called regardless of the activateWindow flag.
		mImpl.importSyntaxItem(syntax, activateWindow);
		toFront();
	}


	/** Pastes a variable and brings this frame to the front. */
	public void pasteVariable(String syntax) {
		// Bringing the frame forward lets the user see where the pasted variable landed.
		mImpl.pasteVariable(syntax);
		toFront();
	}

	/** Loads a syntax file and records it in the list of recently used files. */
	public void importSyntaxFile(java.io.File file, Charset charset, boolean activateWindow) {
		// The file is read with the caller's charset; its absolute path is recorded in the
		// recent-files list only after the import call returns.
		mImpl.importSyntaxItem(file, charset, activateWindow);
		MRUMgr.getMRUMgr().addOtherDocumentPath(file.getAbsolutePath());
		toFront();
	}

    /**
     * Import a syntax file that is encrypted.
     * The file password is unknown and the user is expected to supply it, if they have it.
     */
    public void importEncryptedSyntaxFile(File file) {
        // Flow: canonical path, password prompt, decryption into a temporary .sps file, opening
        // that copy as a syntax document, importing its text, then closing the document and
        // deleting the temporary file in finally. An IOException at any step is printed and the
        // import is abandoned.
        String filePath = null;
        ISyntaxDocument syntaxDoc = null;
        File tempFile = null;
        try {
            filePath = file.getCanonicalPath();

            // The prompt is parented to the last active frame, which may be a different window
            // from this one.
            EncryptionEnterPasswordDlg passwordDlg = new EncryptionEnterPasswordDlg(
                SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), file.getName());
            passwordDlg.setVisible(true);

            // Cancelling returns at once; the finally block still runs, but nothing has been
            // created yet.
            if(!passwordDlg.isOkSelected()) {
                return; // not OK
            }

			String encryptFilePassword = passwordDlg.getEncryptFilePassword();

            // The temporary file is created in the temp folder configured in preferences, not the
            // system default folder.
            String temPath = PrefsMgr.getPrefsMgr().getTempPath();
            // The decrypted copy is written to a temporary .sps file in the preference temp folder
            // and is deleted once the import has finished.
            tempFile = PASWFileUtil.createTempFile("decrypt", ".sps", new File(temPath));
            // deleteOnExit is a fallback; the finally block deletes the file directly once the
            // import ends.
            String decryptFile = tempFile.getAbsolutePath();

			// remove the decrypted temp file on exit
			tempFile.deleteOnExit();

            // A false result from decryption, for example with a wrong password, shows an error
            // and skips the import; nothing is opened in that case.
            if (!SyntaxCrypt.decrypt(encryptFilePassword, filePath, decryptFile)) {
                String msg = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
                SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame(), msg, VersionInfo.getAppVersionString());
            } else {
                // The syntax document is opened from the decrypted copy while still being
                // associated with the original file.
                syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, tempFile, false);
                if (syntaxDoc != null) {
					// Only the syntax text is copied into the workbook; the password is then
					// stored on the opened document, which is closed in finally.
					importSyntaxItem(syntaxDoc.getSyntax(), false); //not activating syntax doc ...
                    if (encryptFilePassword != null)
                        syntaxDoc.setPassword(encryptFilePassword, false);
				}
				// The frame is brought forward only when decryption succeeded.
				toFront();
			}
		}
		catch (IOException e) {
			// I/O failures, including failure to create the temporary file, are printed and end
			// the import without a message to the user.
			e.printStackTrace();
		}
		finally {
			// Cleanup runs on every path, including the cancel and error paths: the opened
			// document is closed first, then the decrypted copy is removed.
			if (syntaxDoc != null) {
				SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(syntaxDoc);
			}
			if (tempFile != null) {
				tempFile.delete();
			}
		}

	}

    /**
     * Import a syntax file that is encrypted, but the file password is known
     */
    public void importEncryptedSyntaxFile(File file, String filePassword) {
        // Same flow as the prompting variant, but the caller supplies the password, and on a
        // failed decryption the method returns after the error message.
        String filePath = null;
        ISyntaxDocument syntaxDoc = null;
        File tempFile = null;

        try {
            filePath = file.getCanonicalPath();
            String temPath = PrefsMgr.getPrefsMgr().getTempPath();
            tempFile = PASWFileUtil.createTempFile("decrypt", ".sps", new File(temPath));
            String decryptFile = tempFile.getAbsolutePath();

            // remove the decrypted temp file on exit
            tempFile.deleteOnExit();

            // The password is passed to decryption exactly as given, null included.
            if (!SyntaxCrypt.decrypt(filePassword, filePath,
                decryptFile)) {
                String msg = CoreResUtil.getString("ERR_FILE_OPEN_PASSWORD_FAILED");
                SpssAlertOptionPane.showErrorMessageDialog(SpssFrameMgr.getSpssFrameMgr()
                    .getLastActiveFrame(), msg, VersionInfo.getAppVersionString());
                // The early return still runs the finally block, which deletes the temporary file.
                return;
            }

            // Reached only after successful decryption, so the document is read from the plaintext
            // copy.
            syntaxDoc = SyntaxMgr.getSyntaxMgr().openSyntaxDocument(file, tempFile, false);
            if (syntaxDoc != null) {
                importSyntaxItem(syntaxDoc.getSyntax(), false); //not activating syntax doc ...
                if (filePassword != null)
                    syntaxDoc.setPassword(filePassword, false);
            }

            // Reached even when no syntax document could be opened, as long as no exception
            // occurred.
            toFront();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        finally {
            // Cleanup mirrors the prompting variant: close the document, then delete the decrypted
            // copy.
            if (syntaxDoc != null) {
                SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(syntaxDoc);
            }
            if (tempFile != null) {
                tempFile.delete();
            }
        }
    }

    /** log message added after error received on attempt to update output on active dataset */
    public void doShowControlOutputMsg(String procedure) {
        // The localized pattern is filled with the procedure name, and the message goes to the
        // core document's output log rather than to a dialog.
        String msg = String.format(
            CoreResUtil.getString("IDS_WORKBOOK_WARNING_NOT_SUPPORT_OUTPUT_CONTROL"), procedure);
        getDocument().getCoreDocument().notifyOutputLog(msg);
    }

	private void createDatasetCombo() {
		// The combo is created once per frame; later calls only find it already present.
		if (mDatasetCombo == null) {
			mDatasetCombo = new JComboBox();
			mDatasetCombo.setToolTipText(ResUtil.getTooltip("IDS_DATASET_COMBO_ACTIVE"));
			mDatasetCombo.addActionListener(this);
		}
	}


	/* ------------------------------------------------------------------------ */
	/* methods */
	/* ------------------------------------------------------------------------ */

	// load the active dataset name into the tool bar
	protected void addActiveDatasetToToolsToolbar() {

		// If the frame has no "tbworkbook1" toolbar, the combo is still created, so
		// updateDatasetCombo can fill it, but it is not shown anywhere.
		BaseToolbar toolsToolbar = this.getToolbar("tbworkbook1");
		createDatasetCombo();

		if (toolsToolbar != null) {
			// Each rebuild adds a new bordered panel around the same combo: a 2-pixel gray line
			// border with 4-pixel struts around the label and the combo.
			JPanel panel = new JPanel();
			final int strutWidth = 4;
			panel.setBorder(BorderFactory.createLineBorder(Color.gray, 2, false));

			JLabel label = new JLabel(ResUtil.getString("IDS_DATASET_COMBO_ACTIVE"));

			panel.add(Box.createHorizontalStrut(strutWidth));
			panel.add(label);
			panel.add(Box.createHorizontalStrut(strutWidth));
			panel.add(mDatasetCombo);
			panel.add(Box.createHorizontalStrut(strutWidth));

			toolsToolbar.add(panel);
		}

	}


	// handle the JComboBox selector to change datasets
	@Override
	public void actionPerformed(ActionEvent ev) {
		// ignore selection events caused by refilling the combo
		if (mComboUpdate)
			return;

		// Selection events from the user reach this method; events produced while
		// updateDatasetCombo refills the list are ignored by the guard above.
		int selectedIndex = mDatasetCombo.getSelectedIndex();

		// An index of -1 means nothing is selected, for example when the combo is empty.
		if (selectedIndex > -1) {
			String selectedDataset = (String) mDatasetCombo.getItemAt(selectedIndex);
			// activate only when the selection differs from the active dataset
			if (selectedDataset != null && mActiveDatasetName != null && !mActiveDatasetName.equals(selectedDataset)) {
				// A dataset is activated only when the chosen name differs from the stored active
				// one: if the stored value is "DataSet1", choosing "DataSet2" activates it, and
				// choosing "DataSet1" again does nothing.
				ActivateDatasetAction.activateDataset(selectedDataset);
			}
		}
	}


	public void designateWorkbookFrame() {
		// Lets the frame manager record this frame as the designated workbook window.
		SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
	}


	/**
	 * Applies the syntax error annotation to the selected syntax items, if any.
	 *
	 * @param err
	 */
	public void addSyntaxError(SpsswMsgSyntaxError err) {
		// The error is attached to the syntax view of each selected syntax item; other selected
		// items and null entries are skipped, and with no selection nothing happens.
		ViewerItem[] selectedItems = mImpl.getDocument().getSelectedItems(false);
		for (Object selectedItem : selectedItems) {
			ViewerItem vi = (ViewerItem) selectedItem;
			if (vi != null && vi instanceof SyntaxViewerItem) {
				((SyntaxViewerItem) vi).getSyntaxView().addSyntaxError(err);
			}
		}
	}

	/**
	 * Returns the id of the most recently created workbook syntax window.
	 */
    public long getSyntaxWindowID() {
		// Returns the shared counter, so the value reflects the latest frame created in this
		// process rather than this frame's own id.
		return mSyntaxWindowID;
	}


	// notification from nps Trigger,display NpsFeedLessDialog
    public void notifyTriggerPopUp() {
		// Starts ViewerFrame's delayed-display thread with this frame as parent and returns at
		// once; the thread decides later whether the feedback dialog appears.
		ViewerFrame.npsDisplayThread npsPop = new ViewerFrame.npsDisplayThread(this);
		npsPop.start();
	}


	/* ************************************************************************ */
	/* IViewerWindow pass-throughs */
	/* ************************************************************************ */

    public IOutputItem getCurrentItem() {
		// Returns null when no viewer item has focus; otherwise the core output item behind the
		// focused viewer item.
		ViewerItem item = this.getDocument().getFocusedViewerItem();
		if (item != null) {
			return item.getCoreItem();
		}
		return null;
	}


	/** Pastes the syntax command into the workbook */
	public void pasteSyntax(String command, boolean toSetFocus) {
		// Focus moves to this frame only on request, so scripted pastes can leave another window
		// in front.
		mImpl.pasteSyntax(command);
		if (toSetFocus) toFront();
	}


    public void setCurrentItem(IOutputItem currentItem, boolean addToSelection) {
		// With addToSelection true, the item's UI agent must be a ViewerItem; with false, the
		// argument is ignored and focus is cleared, so it may be null.
		if (addToSelection) {
			mImpl.getDocument().setFocusedViewerItem((ViewerItem) currentItem.getUIAgent(), false);
		}
		else {
			mImpl.getDocument().setFocusedViewerItem(null);
		}
	}


	/* ************************************************************************ */
	/* IOutputDocumentUIAgent implementation */
	/* ************************************************************************ */

	public IOutputItem convertToStdTable(IOutputItem pivotTableItem) {
		// Workbook frames provide no standard-table conversion; callers receive null for any
		// input.
		return null;
	}


	@Override
    public DocType docType() {
		// Identifies this frame as a workbook document window to the frame manager and the
		// document code.
		return DocType.WORKBOOK_DOC;
	}


	/** Updates the title bar accordingly. */
	@Override
	public void setModified(boolean modified) {

		// Acts only when a core document exists and the flag actually changes, so repeated calls
		// with the same value do not refresh the toolbar again.
		if ((mImpl.getDocument().getCoreDocument() != null) &&
			(modified != mImpl.getDocument().getCoreDocument().getModifiedFlag())) {
			mImpl.setModified(modified);
			updateToolbarEnableStatus();
		}
	}


	@Override
    public void setActivePane(IViewerWindow.PaneType paneType) {
		// The pane is cached here so getActivePane can answer without asking the panel, and the
		// panel is told as well.
		mActivePane = paneType;
		mImpl.setActivePane(paneType);
	}


	@Override
    public IViewerWindow.PaneType getActivePane() {
		return mActivePane;
	}

	@Override
	public MenuItemCache getMenuTreeCache() {
		// Returns the static cache shared by all workbook frames.
		return sMenuTreeCache;
	}

	@Override
	public void setMenuTreeCache(MenuCache menuTreeCache) {
		// The new cache is stored and written to preferences; a preferences failure is printed,
		// and the menu bar is still refreshed.
		sMenuTreeCache = menuTreeCache;
		try {
			saveMenuBarPreferences();
		}
		catch (BackingStoreException bse) {
			bse.printStackTrace();
		}
		refreshMenuBar(); // shall be the last step to repaint the viewer menu bar.
	}

	@Override
	public ICoreDocument getCoreDocument() {
		// Returns null when the panel has no viewer document yet.
		return (mImpl.getDocument() != null) ? mImpl.getDocument().getCoreDocument() : null;
	}

	@Override
	public void setCoreDocument(IHierarchyDocument coreDocument) {
		// The panel receives the document first; registering this frame as UI agent afterwards
		// routes the document's callbacks here.
		mImpl.setCoreDocument(coreDocument);
		coreDocument.setUIAgent(this);
	}


	public void notifyDocumentLoadComplete() {
		// Can be called from any thread, because documentLoaded is queued to run later on the
		// event dispatch thread.
		SwingUtilities.invokeLater(this::documentLoaded);
	}


	public void notifyOutputDocumentModified() {
		// Edits recorded before an outside change no longer match the document, so the undo
		// history is cleared.
		this.getUndoManager().discardAllEdits();
	}


	@Override
	public ViewerFindDlg getSearchDialog() {
		// The workbook frame exposes no find dialog through this call; it returns null.
		return null;
	}

	@Override
	public void resetFindAndReplaceDialog() {
		// Disposes and forgets the shared dialog so that the next search builds a fresh one.
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
	}


	/**
	 * Returns the item currently being edited in the output pane.
	 *
	 * @return
	 */
    public ViewerItem getEditedItem() {
		// Returns whatever item the content pane is currently editing in place, or null when none
		// is.
		return mImpl.getOutputPane().getEditingItem();
	}

	@Override
    public JScrollPane getOutputScrollPane() {
		// Scrolling of the content area is owned by the panel.
		return (mImpl.getOutputScrollPane());
	}


	/**
	 * Used to determine summary state of selected objects.
	 */
    public boolean getSelectionExpandState(boolean expand) {
		// The outline pane works out the combined expand state of the selected items.
		return mImpl.getViewerTreePane().getSelectionExpandState(expand);
	}


	/**
	 * Used to set the expanded state of the selected outline items.
	 */
	@Override
    public void setSelectionExpandState(boolean expand) {
		// Expands or collapses every selected outline item through the tree pane.
		mImpl.getViewerTreePane().setSelectionExpandState(expand);
	}


	@Override
	public WorkbookNavPane getViewerTreePane() {
		// The outline tree pane is owned by the panel.
		return (mImpl.getViewerTreePane());
	}

	/* ************************************************************************ */
	/* ISpssWindow interface */
	/* ************************************************************************ */


	/**
	 * Return a printable object for printing the contents of this window. Without a print range set, the visible
	 * items are printed. Table layer settings are honored.
	 */

	@Override
	public SpssPrintable getPrintable() {
		// With no range set, the range becomes eVISIBLE and stays stored for later calls.
		// eSELECTED prints only the selection; eVISIBLE and eALL print without selection
		// filtering.
		boolean selectionOnly = false;
		// The print mode is reset to NORMAL on every call, whatever an earlier print job set.
		mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);

		if (mPrintRange == null) {
			mPrintRange = OutputViewPrintable.PrintRange.eVISIBLE;
			selectionOnly = false;
		}
		else if (mPrintRange == OutputViewPrintable.PrintRange.eSELECTED) {
			selectionOnly = true;
		}

		// The core document is cast to the workbook document type, so this frame must hold a
		// workbook core document when printing.
		final IWorkbookDocument workbook = (IWorkbookDocument) getCoreDocument();
		// A document without page setup receives a default one before printing, so the printable
		// always finds settings.
		if (workbook.getPageSetupInfo() == null) {
			PageSetupInfo pageSetup = new PageSetupInfo();
			workbook.setPageSetupInfo(pageSetup);
		}

		// The printable is built with table layer settings honored as each table defines them.
		final SpssPrintable p = new OutputViewPrintable(this, mPrintOptions, mPrintRange, OutputViewPrintable.TableLayerPrintSetting.eHONOR_TABLE_SETTING);
		p.setPrintSelection(selectionOnly);
		return (p);
	}


	@Override
    public int getCopyFormats() {
		// Copy format flags are kept by the panel; the getters and setters that follow pass them
		// through unchanged.
		return mImpl.getCopyFormats();
	}


	@Override
    public void setCopyFormats(int copyFormats) {
		mImpl.setCopyFormats(copyFormats);
	}


	@Override
    public void setSavedCopyFormats(int copyFormats) {
		mImpl.setSavedCopyFormats(copyFormats);
	}


	@Override
    public void saveDefaultCopySpecialFormat(int copyFormats) {
		mImpl.saveDefaultCopySpecialFormat(copyFormats);
	}


	@Override
	public void doCopy() {
		// Copying is carried out by the panel, which may finish in the background; isCopyDone
		// reports when it has.
		mImpl.doCopy();
	}

    /**
     * Return true if the data copy operation completed.
     */
    public boolean isCopyDone() {
        // Reports whether the panel's background worker has finished, which callers can poll after
        // doCopy.
        return this.mImpl.isSwingWorkerFinished();
    }

	@Override
    public void doPaste() {
		// Pastes through the panel at its current insertion point.
		mImpl.doPaste();
	}


	@Override
    public void doPaste(DataFlavor flavor) {
		// Pastes only the given clipboard flavor.
		mImpl.doPaste(flavor);
	}


	@Override
    public void doCut() {
		// Cut is handled by the panel as well.
		mImpl.doCut();
	}


	/**
	 * delete() and remove() both end up here.
	 */
	@Override
    public void doDelete() {
		mImpl.doDelete();
	}


	public void doDuplicate() {
		// Duplicating is a copy of the selection followed at once by a paste, so the paste follows
		// the panel's usual placement.
		mImpl.doSimpleCopy();
		mImpl.doPaste();
	}

	@Override
    public void doGridFont() {
		// Only the outline tree's font changes; see changeFont.
		changeFont(mImpl.getViewerTreePane().getViewerTree());
	}


	/**
	 * Lets the user choose the syntax font and stores the choice in the preferences.
	 */
	public void changeSyntaxFont() {
		// The current font comes from the syntax font preferences, with product defaults and a
		// plain style when nothing is stored.
		Preferences mPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().
					  node(WorkbookFrameUtils.getSyntaxFontPrefPath());
		final String fontName = mPrefs.get("font_family", PrefDefaults.DEF_SYNTAX_FONT_FAMILY);
		final int fontStyle = mPrefs.getInt("font_style", Font.PLAIN);
		final int fontSize = mPrefs.getInt("font_size", PrefDefaults.DEF_SYNTAX_FONT_SIZE);

		final SPSSFontChooser fontChooser = new SPSSFontChooser(WorkbookFrame.this, true, fontName, fontStyle, fontSize);
		// Nothing is stored or applied unless the chooser ends with OK.
		if (fontChooser.getReturnValue() == javax.swing.JOptionPane.OK_OPTION) {
			final java.awt.Font newFont = fontChooser.getSelectedFont();

			// The chosen font is applied to the workbook's syntax items before it is saved.
			mImpl.setSyntaxFont(newFont);

			// Stored sizes are logical sizes, so the chosen point size is converted from physical
			// size before saving.
			final int logicalSize = (int) FontUtil.physicalToLogicalSize(newFont.getSize2D());

			// The family name is stored in the UI locale, so a later read compares like with like.
			mPrefs.put("font_family", newFont.getFamily(ResUtil.getLocale()));
			mPrefs.putInt("font_style", newFont.getStyle());
			mPrefs.putInt("font_size", logicalSize);
			// Undo history is cleared after a font change.
			this.getUndoManager().discardAllEdits();
		}
	}


    public void doPageBreaks(boolean pageBreakPrior) {
		// Applies a page break setting to every selected item; the flag is passed on unchanged.
		WorkbookViewerDocument doc = mImpl.getDocument();
		doc.setPageBreaksOnSelected(pageBreakPrior);
	}

	@Override
	public WorkbookViewerDocument getDocument() {
		// getDocument and getViewerDocument return the same panel document.
		return mImpl.getDocument();
	}


	/* ************************************************************************ */
	/* end of ISpssWindow interface */
	/* ************************************************************************ */


	@Override
    public WorkbookViewerDocument getViewerDocument() {
		// Gives the base viewer code the workbook document.
		return getDocument();
	}


	@Override
    public void performCloseAllItems() {
		// Ends every in-place editor so that pending edits are committed or dropped before the
		// items close.
		if (mImpl.getOutputPane() != null) {
			mImpl.getOutputPane().endAllEditors();
		}
	}


	@Override
    public void performClose() {
		// Order matters: ask to save, which can cancel the close; tear down the panel and status
		// bar; save the frame size; stop rendering; move the shared search dialog; hide; clear
		// undo; remove the key listener; close the base frame; clear mImpl; dispose. With no
		// document, the save prompt and panel teardown are skipped.
		if (mImpl.getDocument() != null) {
			// A false result means the user cancelled or saving failed; the frame stays open and
			// untouched.
			if (!saveModified()) {
				return;
			}

			mImpl.performClose();        // remove interface elements ...
			// The status bar is emptied, detached from its parent and dropped so that it holds no
			// references to the frame.
			if (mStatusBarPanel != null) {
				mStatusBarPanel.removeAll();
				Container parent = mStatusBarPanel.getParent();
				if (parent != null) {
					parent.remove(mStatusBarPanel);
				}
				mStatusBarPanel = null;
			}
		}

		// Detaching the combo listener keeps the closed frame from reacting to combo events.
		if (mDatasetCombo != null) {
			mDatasetCombo.removeActionListener(this);
		}

		// Stored while the frame is still showing, so the saved size and position are current.
		saveFrameSize();
		// Runs while mImpl is still set, because terminateRenderingTasks reads it.
		terminateRenderingTasks();

		// The shared search dialog is disposed only if it is visible; the designated workbook
		// frame then shows its own search dialog if it is a ViewerFrame.
		if (sSearchDialog != null && sSearchDialog.isVisible()) {
			sSearchDialog.setVisible(false);
			sSearchDialog.dispose();
			sSearchDialog = null;
			SpssFrame viewerFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedFrame(DocType.WORKBOOK_DOC);
			if (viewerFrame instanceof ViewerFrame) {
				((ViewerFrame) viewerFrame).getSearchDialog().setVisible(true);
			}
		}

		// Hidden first so that the remaining cleanup is not visible to the user.
		setVisible(false);

		// clean up undo-specific objects and other stuff ...
		this.getUndoManager().discardAllEdits();

		// Removed before mImpl is cleared, since the handler reads mImpl on every ctrl/meta-R.
		Toolkit.getDefaultToolkit().removeAWTEventListener(mKeyHandler);

		// The base close runs while mImpl is still set, before this frame's own references are
		// released.
		super.performClose();

		// prevent gc leaks ...
		mImpl = null;

		// Releases the native window resources; the frame cannot be shown again.
		dispose();
	}


	@Override
    protected boolean canClose() {
		// A close attempt while the Modify Outputs dialog is open only beeps.
		if (this.mModifyOutputDlg != null) {
			Toolkit.getDefaultToolkit().beep();	// tell the user something is wrong
		}

		// Closing is allowed only when no Modify Outputs dialog is open.
		return (this.mModifyOutputDlg == null);
	}


	@Override
    public boolean saveModified() {
		// Open in-place editors are ended first, so edits in progress count as changes before the
		// save prompt.
		if (mImpl.getOutputPane() != null) {
			mImpl.getOutputPane().endAllEditors();
		}
		// Without a document there is nothing to save, so closing can go ahead; otherwise the
		// document's own save prompt decides.
		if ((mImpl.getDocument() == null) || (mImpl.getDocument().saveModified())) {
			return true;
		}
		else {
			return false;
		}
	}


	@Override
    public void saveFrameSize() {
		// The keys live under the base document preferences node. A maximized frame stores -1 for
		// both sizes; a normal 1024 by 768 frame stores 1024 and 768. The location is stored in
		// either case.
		String docPrefsPath = HierarchyDocumentManager.getBaseDocPrefsRootPath();
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(docPrefsPath);
		int curFrameState = getExtendedState();
		if (curFrameState == MAXIMIZED_BOTH) {
			prefs.putInt("viewer_height", -1);
			prefs.putInt("viewer_width", -1);
		}
		else {
			Dimension size = getSize();
			int height = (int) size.getHeight();
			int width = (int) size.getWidth();
			prefs.putInt("viewer_height", height);
			prefs.putInt("viewer_width", width);
		}
		Point location = getLocation();
		prefs.putInt("viewer_locationx", location.x);
		prefs.putInt("viewer_locationy", location.y);
	}


	@Override
    public void updateTitleBar() {
		// Deferred to the event dispatch thread; the null check covers a frame closed before the
		// task runs.
		SwingUtilities.invokeLater(() -> {
			if (mImpl != null) {
				mImpl.updateTitleBar();
			}
		});
	}

	@Override
    public BaseViewerNavPane.TreeImageSize getOutlineSize() {
		// The outline image size comes from the tree pane; setOutlineSize writes it back to the
		// same pane.
		return mImpl.getViewerTreePane().getTreeImageSize();
	}

	public void setOutlineSize(BaseViewerNavPane.TreeImageSize size) {
		mImpl.getViewerTreePane().setTreeImageSize(size);
	}


	public boolean canShowSelections() {
		// Show and hide availability and the actions themselves all come from the outline tree
		// pane.
		return mImpl.getViewerTreePane().canShowSelections();
	}


	public boolean canHideSelections() {
		return mImpl.getViewerTreePane().canHideSelections();
	}


	public void showSelections() {
		mImpl.getViewerTreePane().showSelections();
	}


	public void hideSelections() {
		mImpl.getViewerTreePane().hideSelections();
	}


	@Override
    public WorkbookContentPane getOutputPane() {
		// Returns the content pane owned by the panel.
		return mImpl.getOutputPane();
	}

	@Override
	public ViewerOutputPaneDragAdapter getOutputPaneDragAdapter() {
		// Drag and drop for the content pane is owned by the panel and switched off while Modify
		// Outputs is open.
		return mImpl.getOutputPaneDragAdapter();
	}

	@Override
	public Window getTopWindow() {
		// This frame is its own top window.
		return this;
	}

	/* ************************************************************************ */
	/* search support */
	/* ************************************************************************ */

	/**
	 * method for edit menu searches.
	 */
	@Override
    public void activateAndSelect(ViewerSearchOptions searchOptions, int offset) {
		// The search methods that follow pass straight to the panel, which owns the content being
		// searched.
		mImpl.activateAndSelect(searchOptions, offset);
	}


	@Override
    public void replaceEditingTextSelection(ViewerSearchOptions searchOptions, String replacement) {
		mImpl.replaceEditingTextSelection(searchOptions, replacement);
	}


	@Override
    public boolean selectionIsSearchString(ViewerSearchOptions searchOptions, String editorSelection) {
		return mImpl.selectionIsSearchString(searchOptions, editorSelection);
	}


	@Override
    public String getOutlineTitle(ViewerItem viewerItem) {
		return mImpl.getOutlineTitle(viewerItem);
	}


	/** This method returns true if the item shall be edited. It is always TRUE here. */
	@Override
    public boolean canEdit(ViewerItem item) {
		// Returns true for every item, so the search code may edit any match.
		return (true);
	}


	@Override
    public void commitEdits(ViewerSearchOptions searchOptions) {
		// Commits in-place edits made during a search or replace.
		mImpl.commitEdits(searchOptions);
	}


	@Override
    public void endInPlaceEdits() {
		// Ends in-place editing without the search context.
		mImpl.endInPlaceEdits();
	}


    public void doPdfExport(PDFDocumentExportOptions pdfOptions,
							String fileName,
							IExportOptions.ObjectToExport objectOptions,
							IProgressUIAgent progressAgent) {
		// Without event information the export runs with useEventInfo set to false.
		doPdfExport(pdfOptions, fileName, objectOptions, progressAgent, false);
	}

    public void doPdfExport(PDFDocumentExportOptions pdfOptions,
							String fileName,
							IExportOptions.ObjectToExport objectOptions,
							IProgressUIAgent progressAgent,
							boolean useEventInfo) {
		// The exporter receives this frame as its source of items and reports progress through the
		// given agent.
		PdfExporter exporter = new PdfExporter(pdfOptions, fileName, objectOptions, this, useEventInfo);
		exporter.export(progressAgent);

	}


    public void doPptExport(PPTDocumentExportOptions pptOptions,
							String fileName,
							IExportOptions.ObjectToExport objectOptions) {
		// Exports without event information.
		PptExporter exporter = new PptExporter(pptOptions, fileName, objectOptions, this);
		exporter.export();

	}


    public void doPptExport(PPTDocumentExportOptions pptOptions,
							String fileName,
							IExportOptions.ObjectToExport objectOptions,
							IAutoscriptEvent eventInfo) {
		PptExporter exporter = new PptExporter(pptOptions, fileName, objectOptions, this);
		// Event information is attached before export so that the exporter can use it.
		exporter.SetEventInfo(eventInfo);
		exporter.export();

	}


	/* ****************************************************************** */
	/* toolbar command handlers. */
	/* ****************************************************************** */

    public long getSplitterPosition() {
		// The int divider location is widened to long for callers.
		return (mImpl.getViewerSplitPane().getDividerLocation());
	}


    public void setSplitterPosition(long position) throws IllegalArgumentException {
		// Accepts 0 up to the frame width inclusive: with a width of 1000, 1000 is accepted and
		// 1001 or -1 throw. The range check also keeps the later int cast from overflowing.
		if ((position < 0) || (position > getWidth())) {
			throw (new IllegalArgumentException());
		}
		mImpl.getViewerSplitPane().setDividerLocation((int) position);
	}


	@Override
    public void selectAll() {
		// Every viewer item is passed to selectionChanged with both flags true; deSelectAll passes
		// both as false.
		Vector viewerItems = mImpl.getDocument().getViewerItems();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			mImpl.getDocument().selectionChanged((ViewerItem) iterator.next(), true, true);
		}
	}


	public void deSelectAll() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			mImpl.getDocument().selectionChanged((ViewerItem) iterator.next(), false, false);
		}
	}


	/**
	 * Selects all pivot tables that are table items.
	 */
	public void selectAllTables() {
		// Only items whose core object is a light table or a classic table, and whose type is
		// PIVOT, are selected; selectAllTablesEx drops the class test.
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		// clear objects that were header selected before the command. refer to docs deselectHeaderNodes()
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			IOutputItem coreItem = item.getCoreItem();
			if (coreItem instanceof LightTableItem || coreItem instanceof TableItem) {
				if (coreItem.getType() == OutputItemType.PIVOT) {
					mImpl.getDocument().selectionChanged(item, true, true);
				}
			}
		}
	}


	/**
	 * Selects all items of pivot type, whatever their item class.
	 */
	public void selectAllTablesEx() {
		// Selects on the PIVOT type alone, so pivot items of any class are included.
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		// clear objects that were header selected before the command.refer to docs deselectHeaderNodes()
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.PIVOT) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	/**
	 * Header selections are cleared first, and then each TITLE item is selected; the later
	 * select-all methods follow this same pattern.
	 */
	public void selectAllTitles() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.TITLE) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	/**
	 * Charts, graphboard items and images are all counted as charts here.
	 */
	public void selectAllCharts() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.CHART ||
				item.getCoreItem().getType() == OutputItemType.GRAPHBOARD ||
				item.getCoreItem().getType() == OutputItemType.IMAGE) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	/**
	 * Only items whose core type is TEXT are selected.
	 */
	public void selectAllText() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.TEXT) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	public void selectAllNotes() {
		// Notes are selected by the document itself rather than by scanning items here.
		mImpl.getDocument().selectAllNotes();
	}


    /**
     * Extended variant of select all notes.
     */
    public void selectAllNotesEx() {
        // Delegates to the document's extended note selection.
        mImpl.getDocument().selectAllNotesEx();
    }

	/**
	 * Selects every item typed LOG.
	 */
	public void selectAllLogs() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.LOG) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}

	/**
	 * Like selectAllTables, only light or classic table items typed WARNING are selected.
	 */
	public void selectAllWarnings() {

		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			IOutputItem coreItem = item.getCoreItem();
			if (coreItem instanceof LightTableItem || coreItem instanceof TableItem) {
				if (coreItem.getType() == OutputItemType.WARNING) {
					mImpl.getDocument().selectionChanged(item, true, true);
				}
			}
		}
	}


    /**
     * Selects all items of warning type, whatever their item class.
     */
    public void selectAllWarningsEx() {

        // Selects WARNING items of any class.
        Vector viewerItems = mImpl.getDocument().getViewerItems();
        mImpl.getDocument().deselectHeaderNodes();

        Iterator iterator = viewerItems.iterator();

        while (iterator.hasNext()) {
            ViewerItem item = (ViewerItem) iterator.next();

			if (item.getCoreItem().getType() == OutputItemType.WARNING) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
        }
	}


	/**
	 * Selects every item typed MODEL.
	 */
	public void selectAllModels() {

		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.MODEL) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	/**
	 * GENERIC items are collected first and then selected in passes until all report selected,
	 * sleeping 10 ms between passes. With 5 viewer items and a selection that never sticks, the
	 * counter checks 0 to 4 succeed, so 6 passes run in all. With no generic items, one empty pass
	 * runs.
	 */
	public void selectAllOther() {

		final Vector viewerItems = mImpl.getDocument().getViewerItems(); // all items
		final Vector generic = new Vector();    // the generic items to select

		mImpl.getDocument().deselectHeaderNodes(); // clear objects that were header selected before

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.GENERIC) {
				generic.add(item);
			}
		}

		int cnt = 0;    // retry until all are selected, at most once per viewer item
		// The first pass runs without sleeping; only the repeats wait.
		do {
			if (cnt != 0) {
				try {
					Thread.sleep(10L);
				}
				catch (InterruptedException e) {
					// ok carry on
				}
			}
			Iterator genericIter = generic.iterator();
			while (genericIter.hasNext()) {
				ViewerItem item = (ViewerItem) genericIter.next();
				mImpl.getDocument().selectionChanged(item, true, true);
			}    // while (genericIter.hasNext())
		} while (!isAllSelected(generic) && cnt++ < viewerItems.size());
	}

	/**
	 * An empty vector counts as all selected.
	 */
	private boolean isAllSelected(Vector<ViewerItem> items) {
		for (ViewerItem vi : items) {
			if (!vi.isSelected()) return (false);
		}
		return (true);
	}

	public void selectLastOutput() {
		// Selecting the last output is delegated to the tree-node selection helper bound to this
		// frame.
		SelectSpssTreeNodes stn = new SelectSpssTreeNodes(this);
		stn.selectLastOutput();
	}


	/**
	 * Selects every item typed PAGETITLE.
	 */
	public void selectAllPageTitles() {
		Vector viewerItems = mImpl.getDocument().getViewerItems();
		mImpl.getDocument().deselectHeaderNodes();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item.getCoreItem().getType() == OutputItemType.PAGETITLE) {
				mImpl.getDocument().selectionChanged(item, true, true);
			}
		}
	}


	@Override
    public void selectChildNodesOf(HeaderViewerItem vi) {
		// Selecting a header's children is done by the panel for both kinds of header item.
		mImpl.selectChildNodesOf(vi);
	}


	@Override
    public void selectChildNodesOf(WorkbookHeaderViewerItem vi) {
		mImpl.selectChildNodesOf(vi);
	}


	@Override
    public void setSelected(IOutputItem oi, boolean selected) {
		// Selection changes requested by core items pass to the panel.
		mImpl.setSelected(oi, selected);
	}


	public void clearSelection() {
		// Clears only the header selections, through the document's header deselection.
		mImpl.getDocument().deselectHeaderNodes();
	}


	public void copy() {
		// copy() and cut() use the panel's simple forms, unlike doCopy and doCut.
		mImpl.doSimpleCopy();
	}


	public void cut() {
		mImpl.doSimpleCut();
	}


	/** Inserts a new paragraph */
	public void insertNewParagraph(ParagraphItem.ParagraphType type) {
		// The panel creates a paragraph of the given type.
		mImpl.insertNewParagraph(type);
	}


	/**
	 * Deletes the selected items.
	 */
	public void delete() {
		doDelete();
	}


	public void remove() {
		doDelete();
	}


	/**
	 * Pastes relative to the current focus.
	 */
	public void pasteAfter() {
		// Pasting after uses the normal paste, which places items relative to the focused item.
		doPaste();
	}


	/**
	 * The paste lands before the focused item by moving focus to the sibling just ahead of it, or
	 * to the parent header if it is the first child, and then pasting after that. With children A,
	 * B, C and C focused, B takes focus; with A focused, the header does. The parent must be a
	 * HeaderItem.
	 */
	public void pasteBefore() {
		ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
		Vector viewerItems = mImpl.getDocument().getViewerItems();

		// Nothing happens when no item has focus.
		if (focusedItem == null) return;

		IOutputItem oItem = focusedItem.getCoreItem();
		// determine the direct prior
		HeaderItem parent = (HeaderItem) oItem.getParentItem();
		IOutputItem priorItem = null;
		IOutputItem selectable = null;
		int cnt = parent.getChildCount();
		IOutputItem child = null;
		for (int i = 0; i < cnt; i++) {
			child = parent.getChildItem(i);
			if (oItem.equals(child) && priorItem == null) {
				selectable = parent;
				break;
			}
			else if (oItem.equals(child) && priorItem != null) {
				selectable = priorItem;
				break;
			}
			priorItem = child;
		}

		// The viewer item of the target is found by comparing core items; if none matches, nothing
		// is focused or pasted.
		Iterator iterator = viewerItems.iterator();
		while (iterator.hasNext()) {
			ViewerItem vi = (ViewerItem) iterator.next();
			IOutputItem oi = vi.getCoreItem();
			if (oi.equals(selectable)) {
				mImpl.getDocument().setFocusedViewerItem(vi);
				mImpl.getDocument().selectionChanged(vi, true, false);
				doPaste();
				break;
			}
		}
	}


	public void clearDataLinkState() {
		// Only chart viewer items hold data link state; other items are skipped.
		Vector viewerItems = mImpl.getDocument().getViewerItems();

		Iterator iterator = viewerItems.iterator();

		while (iterator.hasNext()) {
			ViewerItem item = (ViewerItem) iterator.next();
			if (item instanceof ChartViewerItem) {
				((ChartViewerItem) item).clearDataLinkState();
			}
		}
	}


	/**
	 * Undoes the last edit.
	 */
	public void undo() {
		// Undoes the last recorded edit through the frame's undo manager.
		this.getUndoManager().undo();
	}


	/**
	 * Inserts a new heading relative to the focused item and makes it the focused, selected item.
	 *
	 * @param headTitle The text of the heading that is inserted.
	 * @return the headItem which was inserted.
	 */
	public IOutputItem InsertHeading(String headTitle) {
		// With nothing focused the heading is inserted with a null reference item. With a header
		// focused, an expanded or childless header is passed as the reference; a collapsed header
		// uses the three-argument insert with true. Any other focused item is passed as the
		// reference. The new item is then found in the viewer list, focused and selected.
		IOutputItem headItem = new HeaderItem();
		headItem.setDescription(headTitle);
		IHierarchyDocument hierDoc = mImpl.getDocument().getCoreDocument();
		ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
		if (focusedItem == null) {
			hierDoc.insertItem(headItem, null);
		}
		else {
			IOutputItem coreItem = focusedItem.getCoreItem();
			if (coreItem instanceof HeaderItem) {
				HeaderItem hi = (HeaderItem) coreItem;

				// determine the expanded state
				WorkbookNavPane treePanel = getViewerTreePane();
				JTree tree = treePanel.getViewerTree();
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
				// The focused header must have a node in the outline tree, since its path is read
				// without a null check.
				DefaultMutableTreeNode treeNode = treePanel.findNode(root, hi);

				// A header with no children counts as expanded, so it is treated the same as an
				// open header.
				boolean isExpanded = (tree.isExpanded(new TreePath(treeNode.getPath())) ||
									  treeNode.getChildCount() == 0) ? true : false;
				if (isExpanded) {
					hierDoc.insertItem(headItem, hi);
				}
				else {
					hierDoc.insertItem(headItem, coreItem, true);
				}
			}
			else {
				hierDoc.insertItem(headItem, coreItem);
			}
		}
		// find the viewer item of the new heading
		Iterator iterator = mImpl.getDocument().getViewerItems().iterator();
		ViewerItem next = null;
		ViewerItem vi = null;
		while (iterator.hasNext()) {
			vi = (ViewerItem) iterator.next();
			IOutputItem oi = vi.getCoreItem();
			if (headItem.equals(oi)) {
				next = vi;
				break;
			}
		}
		// If no viewer item exists yet for the new heading, focus and selection stay as they were,
		// but the heading is still returned.
		if (next != null) {
			mImpl.getDocument().setFocusedViewerItem(next);
			mImpl.getDocument().selectionChanged(next, true, false);
		}
		return headItem;
	}


	/**
	 * Inserts a new table after the focused item and makes it the focused, selected item.
	 *
	 * @param title
	 * @param rows
	 * @param cols
	 * @param layers
	 */
	public IOutputItem InsertTable(String title, int rows, int cols, int layers) {
		// ensure the data is valid through all paths ...
		if (title == null) title = "";
		// Bad sizes are clamped rather than rejected: InsertTable(null, 0, -3, -1) builds an
		// untitled 1 by 1 table with no layers.
		if (rows < 1) rows = 1;
		if (cols < 1) cols = 1;
		if (layers < 0) layers = 0;

		OutputItem tableItem = null;
		try {
			// Any exception while building or inserting is printed; the return value is then null,
			// or a table that may not have been inserted.
			tableItem = createFTable(title, rows, cols, layers);
			tableItem.setDescription(title);
			IHierarchyDocument hierDoc = mImpl.getDocument().getCoreDocument();
			ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
			// The table goes after the focused item, or at the reference point used for null when
			// nothing has focus.
			if (focusedItem != null) {
				hierDoc.insertItem(tableItem, focusedItem.getCoreItem());
			}
			else {
				hierDoc.insertItem(tableItem, null);
			}
			// find the viewer item of the new table
			Iterator iterator = mImpl.getDocument().getViewerItems().iterator();
			ViewerItem viewerItem = null;
			ViewerItem vi = null;
			while (iterator.hasNext()) {
				vi = (ViewerItem) iterator.next();
				IOutputItem oi = vi.getCoreItem();
				// The new table's viewer item is found by comparing core items, then focused and
				// selected.
				if (tableItem.equals(oi)) {
					viewerItem = vi;
					break;
				}
			}
			if (viewerItem != null) {
				mImpl.getDocument().setFocusedViewerItem(viewerItem);
				mImpl.getDocument().selectionChanged(viewerItem, true, false);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return tableItem;
	}


	// creates a light pivot table with the given number of rows, columns and layers
	private OutputItem createFTable(String title, int rows, int cols, int layers) {
		// Builds the table through the pivot table factory: create, add categories, fill cells,
		// complete, hide dimension labels, and complete again.
		LightTableItem tableItem = new LightTableItem(OutputItemType.PIVOT);
		// The second argument is 1 only when layers are requested, so a table with no layers has
		// no layer dimension.
		long pivotTable = PivotTable.CreateTable(title, layers > 0 ? 1 : 0, 1, 1);
		// The table id is the bit-reversed handle, for example a handle of 1 gives Long.MIN_VALUE;
		// the same id is used for the listener and for completion.
		long tableId = Long.reverse(pivotTable);
		tableItem.setTableId(tableId);
		// The table item is registered as listener under that id before any categories or cells
		// are added.
		BPFactory.get().addTableListener(tableId, tableItem);
		String catRow = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
		String catColumn = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
		// Layer labels use the fixed word "Layer", while rows and columns use localized prefixes.
		String catLayer = "Layer";

		// category trees: 0 = layers, 1 = rows, 2 = columns
		if (layers > 0) {
			// Labels are numbered from 1: three layers give "Layer 1", "Layer 2" and "Layer 3", at
			// category indexes 0 to 2.
			for (int i = 0; i < layers; i++) {
				PivotTable.AppendCategory(pivotTable, 0, 0, i, catLayer + " " + (i + 1), 0.0D, 0L);
			}
		}
		// Row categories go into dimension 1 and column categories into dimension 2, each labeled
		// with its prefix and a 1-based number.
		for (int i = 0; i < rows; i++) {
			PivotTable.AppendCategory(pivotTable, 1, 0, i, catRow + " " + (i + 1), 0.0D, 0L);
		}
		for (int i = 0; i < cols; i++) {
			PivotTable.AppendCategory(pivotTable, 2, 0, i, catColumn + " " + (i + 1), 0.0D, 0L);
		}

		// fill every cell with a placeholder
		if (layers > 0) {
			// The cell path is (layer, row, column); 2 layers, 3 rows and 4 columns give 24 cells,
			// each holding ".".
			int[] cellPath = new int[3];
			for (int iLay = 0; iLay < layers; iLay++) {
				cellPath[0] = iLay;
				for (int iRow = 0; iRow < rows; iRow++) {
					cellPath[1] = iRow;

					for (int iCol = 0; iCol < cols; iCol++) {
						cellPath[2] = iCol;
						PivotTable.AddCell(pivotTable, cellPath, ".", 0D, 0L);
					}
				}
			}
		}
		else {
			// Without layers the path is (row, column), so 3 rows by 4 columns give 12 cells.
			int[] cellPath = new int[2];
			for (int iRow = 0; iRow < rows; iRow++) {
				cellPath[0] = iRow;
				for (int iCol = 0; iCol < cols; iCol++) {
					cellPath[1] = iCol;
					PivotTable.AddCell(pivotTable, cellPath, ".", 0D, 0L);
				}
			}
		}

		// The first completion makes the light pivot table available, and its current layer
		// supplies the heading handles used below.
		tableItem.tableComplete(tableId, pivotTable, true);
		// hide the dimension labels of the row and column headings
		TableLayer tl = tableItem.getLightPivotTable().getCurrentLayer();
		long rowHeading = tl.getRowHeadingHandle();
		long colHeading = tl.getColumnHeadingHandle();
		// Dimension labels at index 0 of both headings are hidden, so only the category labels
		// show.
		DisplayHeadings.RowHeadingSetDimensionLabelVisible(rowHeading, 0, false);
		DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(colHeading, 0, false);
		// Completion is called again after the label visibility changes.
		tableItem.tableComplete(tableId, pivotTable, true);

		return tableItem;
	}


	// creates a table item from the insert table XML template
	private OutputItem createVETable(String title, int rows, int cols, int layers) {
		// Picks the 2D or 3D template by layer count, resolves the resource name relative to
		// ViewerFrame, fills it in, and stores it UTF-8 encoded and compressed. If the template
		// cannot be read, an empty TableItem is returned.
		TableItem newTable = new TableItem();

		// get the xml in order
		String xml = null;
		if (layers == 0) {
			xml = readXMLFromURL(ViewerFrame.class.getResource(ResUtil.getString("IDS_INSERT_TABLE_2D_XML")));
		}
		else {
			xml = readXMLFromURL(ViewerFrame.class.getResource(ResUtil.getString("IDS_INSERT_TABLE_3D_XML")));
		}
		if (xml != null) {
			// modify the xml
			String xml2 = generateXMLForInsertTable(xml, title, rows, cols, layers);
			// wrap it up
			ByteBuffer buff = ByteBuffer.wrap(xml2.getBytes(StandardCharsets.UTF_8));
			// The table holds the compressed XML and no VDP data.
			final ByteBuffer cxml = VizDataWriter.compressStream(buff);

			newTable.setCompressedXML(cxml);
			newTable.setVDPData(null);
		}
		return newTable;
	}


	@Override
	public void enablePromoteDemoteAction() {
		// Both outline actions are switched off while syntax runs from the command line; otherwise
		// each action decides for this frame. A missing action is skipped.
		SpssAction promoteAction = getToolbarAction(new ToolbarItem("edit_outline_promote", false, null, false), true);
		if (promoteAction != null) {
			if (CommandLine.isRunSyntax()) {
				promoteAction.setEnabled(false);
			}
			else {
				promoteAction.setEnabled(promoteAction.getMenuItemEnableStatus(this));
			}
		}

		SpssAction demoteAction = getToolbarAction(new ToolbarItem("edit_outline_demote", false, null, false), true);
		if (demoteAction != null) {
			if (CommandLine.isRunSyntax()) {
				demoteAction.setEnabled(false);
			}
			else {
				demoteAction.setEnabled(demoteAction.getMenuItemEnableStatus(this));
			}
		}
	}


	/**
	 * Lets the user choose the outline font family and style; the tree keeps its current size.
	 */
	public void changeFont(JTree tree) {
		// Only the family and style are chosen and stored; the tree keeps its current size, and no
		// size is written to preferences.
		Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().
					  node(WorkbookFrameUtils.getOutlineFontPrefPath());
		final String fontName = prefs.get("font_family", PrefDefaults.DEF_VIEWER_FONT_FAMILY);
		final int fontStyle = prefs.getInt("font_style", Font.PLAIN);
		final int fontSize = tree.getFont().getSize();

		final SPSSFontChooser fontChooser = new SPSSFontChooser(this, true, fontName, fontStyle, fontSize, false);
		// Only an OK result changes the tree or the stored preferences.
		if (fontChooser.getReturnValue() == javax.swing.JOptionPane.OK_OPTION) {
			final Font newFont = fontChooser.getSelectedFont();

			// The chosen font is resized to the tree's old size: with the tree at 12 points, any
			// choice shows at 12 points.
			tree.setFont(newFont.deriveFont((float) fontSize));

			// As with the syntax font, the family name is stored in the UI locale.
			prefs.put("font_family", newFont.getFamily(ResUtil.getLocale()));
			prefs.putInt("font_style", newFont.getStyle());
		}
	}


	@Override
	public void gotoTableRows(TableViewerItem.TableSection section) {
		// Table row navigation and its enabled state both come from the panel.
		mImpl.gotoTableRows(section);
	}


	@Override
	public boolean isNavigateEnabled(TableViewerItem.TableSection section) {
		return mImpl.isNavigateEnabled(section);
	}


	@Override
	protected boolean doActivate() {
		// Workbook frames accept activation unconditionally.
		return true;
	}


	// groups the outline size items of the View menu and checks the current size
	private void setupMenuRadioGroup() {
		// External callers get no radio grouping, and the method returns before reading any menu.
		if (CommandLine.isExternalCaller()) {
			return;
		}

		BaseViewerNavPane.TreeImageSize outlineSize = getOutlineSize();
		// Assumes the View menu sits at index 2; getMenu returns null when that component is not a
		// menu.
		JMenu viewMenu = mMainMenuBar.getMenu(2);
		if (viewMenu == null) {
			return;
		}

		Action viewAction = viewMenu.getAction();
		// Only a View menu whose action id is "View" is searched; inside it, the submenu with id
		// view_outline_size is grouped.
		if (viewAction instanceof SpssAction && ((SpssAction) viewAction).getActionId().equals("View")) {
			for (Component component : viewMenu.getMenuComponents()) {
				if (component instanceof JMenu && ((JMenu) component).getAction() instanceof SpssAction) {
					JMenu subMenu = (JMenu) component;
					if (((SpssAction) subMenu.getAction()).getActionId().equals("view_outline_size")) {
						// Every item of that submenu joins one button group, so choosing one
						// clears the others. The item matching the current outline size starts
						// selected. Each item must carry a menu action, because it is cast without
						// a check.
						ButtonGroup group = new ButtonGroup();
						for (int i = 0; i < subMenu.getItemCount(); i++) {
							JMenuItem menuItem = subMenu.getItem(i);
							String actionId = ((SpssAction) menuItem.getAction()).getActionId();
							if ((outlineSize == BaseViewerNavPane.TreeImageSize.small
									&& actionId.equals("view_outline_size_small"))
								|| (outlineSize == BaseViewerNavPane.TreeImageSize.medium
									&& actionId.equals("view_outline_size_medium"))
								|| (outlineSize == BaseViewerNavPane.TreeImageSize.large
									&& actionId.equals("view_outline_size_large"))) {
								menuItem.setSelected(true);
							}
							group.add(menuItem);
						}
						// Stops after the first matching submenu.
						return;
					}
				}
			}
		}
	}


	@Override
	protected void buildMenuBar() {
		try {
			// Stored menu preferences are discarded when the stored File menu still holds
			// file_cache_data at key 14; the base class then builds the menu bar without them.
			Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			// discard stored menu preferences whose File menu still lists file_cache_data at position 14
			if (userPrefs.nodeExists(mRootMenuPrefPath + "/0;File")
				&& userPrefs.node(mRootMenuPrefPath + "/0;File").get("14", "").equals("file_cache_data")) {
				userPrefs.node(mRootMenuPrefPath).removeNode();
			}
		}
		catch (BackingStoreException bse) {
			// A preferences failure is printed, and the base build goes ahead with whatever is
			// stored.
			bse.printStackTrace();
		}
		super.buildMenuBar();
	}


	@Override
	protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
		// The stored menu tree is removed and rewritten from scratch. Node names take the form
		// "index;Name", and the index fixes each menu's position.
		Preferences userPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		userPrefs.node(mRootMenuPrefPath).removeNode();
		Preferences menuPrefs = userPrefs.node(mRootMenuPrefPath);

		Preferences systemPrefs = PrefsMgr.getPrefsMgr().getUISystemPrefs();
		// Installer menu preferences come from the system preferences when that node exists;
		// otherwise null is passed on.
		Preferences installerMenuPrefs = null;
		if (systemPrefs != null && systemPrefs.nodeExists(mRootMenuPrefPath)) {
			installerMenuPrefs = systemPrefs.node(mRootMenuPrefPath);
		}

		// Workbook-specific defaults are used for File, Edit, View, Insert, Run, Utilities and
		// Window, and shared defaults for the rest.
		MenuMgr.saveWorkbookFileMenuDefaultPreferences(menuPrefs.node("0;File"));
		MenuMgr.saveWorkbookEditDefaultPreferences(menuPrefs.node("1;Edit"));
		MenuMgr.saveWorkbookViewDefaultPreferences(menuPrefs.node("2;View"));
		MenuMgr.saveViewerDataMenuDefaultPreferences(menuPrefs.node("3;Data"));
		MenuMgr.saveTransformDefaultPreferences(menuPrefs.node("4;Transform"));
		MenuMgr.saveWorkbookInsertDefaultPreferences(menuPrefs.node("5;Insert"));
		MenuMgr.saveWorkbookRunDefaultPreferences(menuPrefs.node("6;Run"));
		MenuMgr.saveFormatDefaultPreferences(menuPrefs.node("7;Format"));

		Preferences analyzePrefs = menuPrefs.node("8;Analyze");
		// Installer items for Analyze are copied in before the default Analyze items are written.
		copyMenuItemFromInstaller(installerMenuPrefs, analyzePrefs, "8;Analyze");
		MenuMgr.saveAnalyzeDefaultPreferences(analyzePrefs);

		MenuMgr.saveGraphsDefaultPreferences(menuPrefs.node("9;Graphs"));
		MenuMgr.saveWorkbookUtilitiesDefaultPreferences(menuPrefs.node("10;Utilities"));
		MenuMgr.saveExtensionPreferences(menuPrefs.node("11;Extensions"));
		MenuMgr.saveWorkbookWindowDefaultPreferences(menuPrefs.node("12;Window"));

		Preferences helpPrefs = menuPrefs.node("13;Help");
		// Installer items are copied into the Help node before its defaults are written.
		copyMenuItemFromInstaller(installerMenuPrefs, helpPrefs, "14;Help");
		MenuMgr.saveHelpDefaultPreferences(helpPrefs);

		// menus used while output items are being edited
		String editMenusPath = HierarchyDocumentManager.getBaseDocPrefsRootPath() + "/" + "menus" + "_edit";
		// Menus used while items are edited in place live under a separate "menus_edit" node,
		// which is also cleared and only given a File menu.
		userPrefs.node(editMenusPath).removeNode();
		MenuMgr.saveOutputEditingFileMenuDefaultPreferences(userPrefs.node(editMenusPath).node("0;File"));
	}


	@Override
	protected void setupStatusBar() {
		// Uses the output viewer's status bar, so the frame's status panes match the output
		// viewer's.
		mStatusBarPanel = new ViewerStatusBar(this);
	}


	@Override
	public void mouseClicked(MouseEvent event) {
		// A click blanks the object size and help panes by writing spaces into them.
		mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.objectSizePane, "       ");
		mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.helpPane, "      ");
	}

	@Override
	public void mousePressed(MouseEvent event) {
		// no-op
	}

	@Override
	public void mouseReleased(MouseEvent event) {
		// no-op
	}

	@Override
	public void mouseEntered(MouseEvent event) {
		// no-op
	}

	@Override
	public void mouseExited(MouseEvent event) {
		// no-op
	}


	// fills the insert table XML template with the cell data, the category labels and the title
	private String generateXMLForInsertTable(String xml, String title, int rows, int cols, int layers) {
		// Data rows are written column by column, each as cell;row;column with an optional layer:
		// 2 rows and 1 column give "<row>.;0;0</row><row>.;1;0</row>". The first empty
		// embeddedSource element in the template is then replaced.
		StringBuffer source = new StringBuffer();
		String catRow = ResUtil.getString("IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX");
		String catColumn = ResUtil.getString("IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX");
		String catLayer = ResUtil.getString("IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX");

		source.append("<embeddedSource id=\"tableData\">");
		// With no layers only three fields are declared; otherwise a layer field is added and the
		// rows repeat for each layer.
		if (layers == 0) {
			source.append("<names>cell;rowDimensionCategories;columnDimensionCategories</names>");
			source.append("<types>string;string;string</types>");
			for (int iCol = 0; iCol < cols; iCol++) {
				for (int iRow = 0; iRow < rows; iRow++) {
					source.append("<row>");
					source.append(".;");
					source.append(iRow);
					source.append(";");
					source.append(iCol);
					source.append("</row>");
				}
			}
		}
		else {
			source.append("<names>cell;rowDimensionCategories;columnDimensionCategories;layerDimensionCategories</names>");
			source.append("<types>string;string;string;string</types>");
			for (int iLay = 0; iLay < layers; iLay++) {
				for (int iCol = 0; iCol < cols; iCol++) {
					for (int iRow = 0; iRow < rows; iRow++) {
						source.append("<row>");
						source.append(".;");
						source.append(iRow);
						source.append(";");
						source.append(iCol);
						source.append(";");
						source.append(iLay);
						source.append("</row>");
					}
				}
			}
		}
		source.append("</embeddedSource>");

		String result = xml.replaceFirst("<embeddedSource></embeddedSource>", source.toString());

		// Placeholder format elements for layer, row and column are replaced with relabel lists
		// that map index i to "prefix i+1": 2 columns map 0 and 1 to "<column prefix> 1" and
		// "<column prefix> 2".
		if (layers > 0) {
			StringBuffer format = new StringBuffer();
			format.append("<format>");
			for (int i = 0; i < layers; i++) {
				format.append("<relabel from=\"");
				format.append(i);
				format.append("\" to=\"");
				format.append(catLayer);
				format.append(" ");
				format.append(i + 1);
				format.append("\" />");
			}
			format.append("</format>");
			result = result.replaceFirst("<format>layer</format>", format.toString());
		}

		// rows and cols are at least 1 when called from InsertTable, so these replacements run in
		// that path.
		if (rows > 0) {
			StringBuffer format = new StringBuffer();
			format.append("<format>");
			for (int i = 0; i < rows; i++) {
				format.append("<relabel from=\"");
				format.append(i);
				format.append("\" to=\"");
				format.append(catRow);
				format.append(" ");
				format.append(i + 1);
				format.append("\" />");
			}
			format.append("</format>");
			result = result.replaceFirst("<format>row</format>", format.toString());
		}

		if (cols > 0) {
			StringBuffer format = new StringBuffer();
			format.append("<format>");
			for (int i = 0; i < cols; i++) {
				format.append("<relabel from=\"");
				format.append(i);
				format.append("\" to=\"");
				format.append(catColumn);
				format.append(" ");
				format.append(i + 1);
				format.append("\" />");
			}
			format.append("</format>");
			result = result.replaceFirst("<format>column</format>", format.toString());
		}

		// The first "Table Title" in the template is replaced with the caller's title.
		return result.replaceFirst("Table Title", title);
	}


	// reads the whole resource as UTF-8 text with line breaks removed; null on failure
	private String readXMLFromURL(URL url) {
		// Returns null on any failure, including a null URL; lines are concatenated as read.
		String xml = null;
		try {
			InputStream stream = url.openStream();
			InputStreamReader streamReader = new InputStreamReader(stream, StandardCharsets.UTF_8);
			BufferedReader reader = new BufferedReader(streamReader);
			StringBuilder builder = new StringBuilder();
			String line = "";
			// The loop starts from an empty line and appends before reading, so the final null
			// from readLine is never appended.
			while (line != null) {
				builder.append(line);
				line = reader.readLine();
			}
			reader.close();
			streamReader.close();
			stream.close();
			xml = builder.toString();
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return xml;
	}


	/**
	 * Inserts a new title relative to the focused item and makes it the focused, selected item.
	 *
	 * @param description The outline text of the title.
	 * @param contents The text of the title.
	 * @return the inserted title item.
	 */
	public IOutputItem InsertTitle(String description, String contents) {
		// Same insertion rules as InsertHeading, except that the special case applies when a title
		// is focused: its node's expanded state picks between the two-argument insert and the
		// three-argument insert with true.
		TextItem titleItem = new TitleItem();
		titleItem.setDescription(description);
		titleItem.setContents(contents);
		IHierarchyDocument hierDoc = mImpl.getDocument().getCoreDocument();
		ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
		if (focusedItem == null) {
			hierDoc.insertItem(titleItem, null);
		}
		else {
			IOutputItem coreItem = focusedItem.getCoreItem();
			if (coreItem instanceof TitleItem) {
				TitleItem ti = (TitleItem) coreItem;

				// determine the expanded state
				WorkbookNavPane treePanel = getViewerTreePane();
				JTree tree = treePanel.getViewerTree();
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
				// The focused title must have a node in the outline tree, since its path is read
				// without a null check.
				DefaultMutableTreeNode treeNode = treePanel.findNode(root, ti);

				boolean isExpanded = tree.isExpanded(new TreePath(treeNode.getPath())) ||
									 treeNode.getChildCount() == 0;
				if (isExpanded) {
					hierDoc.insertItem(titleItem, ti);
				}
				else {
					hierDoc.insertItem(titleItem, coreItem, true);
				}
			}
			else {
				hierDoc.insertItem(titleItem, coreItem);
			}
		}
		// find the viewer item of the new title
		Iterator iterator = mImpl.getDocument().getViewerItems().iterator();
		ViewerItem next = null;
		while (iterator.hasNext()) {
			ViewerItem vi = (ViewerItem) iterator.next();
			if (titleItem.equals(vi.getCoreItem())) {
				next = vi;
				break;
			}
		}
		// If the new title has no viewer item yet, focus and selection are left unchanged.
		if (next != null) {
			mImpl.getDocument().setFocusedViewerItem(next);
			mImpl.getDocument().selectionChanged(next, true, false);
		}
		return titleItem;
	}


	/**
	 * Inserts a new page title relative to the focused item and makes it the focused, selected item.
	 *
	 * @param description The outline text of the page title.
	 * @param contents The text of the page title.
	 * @return the inserted page title item.
	 */
	public IOutputItem InsertPageTitle(String description, String contents) {
		// Same insertion rules again, with the special case applied when a page title is focused.
		PageTitleItem pageTitleItem = new PageTitleItem();
		pageTitleItem.setDescription(description);
		pageTitleItem.setContents(contents);
		IHierarchyDocument hierDoc = mImpl.getDocument().getCoreDocument();
		ViewerItem focusedItem = mImpl.getDocument().getFocusedViewerItem();
		if (focusedItem == null) {
			hierDoc.insertItem(pageTitleItem, null);
		}
		else {
			IOutputItem coreItem = focusedItem.getCoreItem();
			if (coreItem instanceof PageTitleItem) {
				PageTitleItem pti = (PageTitleItem) coreItem;

				// determine the expanded state
				WorkbookNavPane treePanel = getViewerTreePane();
				JTree tree = treePanel.getViewerTree();
				DefaultMutableTreeNode root = (DefaultMutableTreeNode) tree.getModel().getRoot();
				// The focused page title must have a node in the outline tree.
				DefaultMutableTreeNode treeNode = treePanel.findNode(root, pti);

				boolean isExpanded = tree.isExpanded(new TreePath(treeNode.getPath())) ||
									 treeNode.getChildCount() == 0;
				if (isExpanded) {
					hierDoc.insertItem(pageTitleItem, pti);
				}
				else {
					hierDoc.insertItem(pageTitleItem, coreItem, true);
				}
			}
			else {
				hierDoc.insertItem(pageTitleItem, coreItem);
			}
		}
		// find the viewer item of the new page title
		Iterator iterator = mImpl.getDocument().getViewerItems().iterator();
		ViewerItem next = null;
		while (iterator.hasNext()) {
			ViewerItem vi = (ViewerItem) iterator.next();
			if (pageTitleItem.equals(vi.getCoreItem())) {
				next = vi;
				break;
			}
		}
		// The new page title becomes focused and selected once its viewer item exists.
		if (next != null) {
			mImpl.getDocument().setFocusedViewerItem(next);
			mImpl.getDocument().selectionChanged(next, true, false);
		}
		return pageTitleItem;
	}


	/**
	 * This method addresses promotion of items. It shall be used as a proxy to implement the action that has the same
	 * name.
	 */
	public void Promote() {
		// The catalog action is invoked with an ActionEvent whose source is the toolbar panel,
		// whose id is 1001 (ActionEvent.ACTION_PERFORMED) and whose command is the action id; it
		// fires only when enabled for this frame.
		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_promote");

		JPanel kernel = super.getToolBarPanel();
		ActionEvent evt = new ActionEvent(kernel, 1001, action.getActionId());

		if (action.getMenuItemEnableStatus(this))
			action.actionPerformed(evt); // dispatch
	}


	/**
	 * This method addresses demotion of items. It shall be used as a proxy to implement the action that has the same
	 * name.
	 */
	public void Demote() {
		// Same dispatch as Promote, for the demote action.
		SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("edit_outline_demote");

		JPanel kernel = super.getToolBarPanel();
		ActionEvent evt = new ActionEvent(kernel, 1001, action.getActionId());

		if (action.getMenuItemEnableStatus(this))
			action.actionPerformed(evt); // dispatch
	}


	/**
	 * Makes the viewer item of the given output item visible in the outline.
	 *
	 * @param oi
	 */
	public void setVisible(IOutputItem oi) {
		// Overloads Window.setVisible by parameter type; the item's UI agent must be a ViewerItem.
		mImpl.getViewerTreePane().setVisible((ViewerItem) oi.getUIAgent());
	}


	/**
	 * Handle print range specification: 0 for all, 1 for the selection.
	 */
	public boolean setPrintRange(long eSelectType) {
		// Codes 1 and 0 are handled and return true even if the range is left unchanged, for
		// example code 1 with only headings selected. Any other code returns false. The long is
		// cast to int first, so 4294967297 is handled as 1.
		boolean handled = false;

		switch ((int) eSelectType) {

			case 1: {// SELECTED

				if (isAnythingSelectedToPrint()) {
					mPrintRange = OutputViewPrintable.PrintRange.eSELECTED;
				}
				handled = true;
				break;
			}

			case 0: {// ALL
				if (isAnythingVisibleToPrint()) {
					mPrintRange = OutputViewPrintable.PrintRange.eALL;
				}
				handled = true;
				break;
			}

			default:
				handled = false;
				break;
		} // switch ...

		return (handled);
	}


	public void closeDocument() {
		// Closing the document closes the whole frame.
		performClose();
	}


	/* ************************************************************************ */
	/* internal methods */
	/* ************************************************************************ */


	/**
	 * Sets the expanded state of the given row.
	 *
	 * @param row
	 * @param isExpand
	 */
	@Override
	public void setExpanded(int row, boolean isExpand) {
		// Row expansion is read and set through the panel.
		mImpl.setExpanded(row, isExpand);
	}


	/**
	 * Returns the expanded state of the given row.
	 *
	 * @param row
	 * @return true if the row is expanded
	 */
	@Override
	public boolean getExpanded(int row) {

		return (mImpl.getExpanded(row));
	}


	protected void documentLoaded() {
		// Runs on the event dispatch thread after loading: layout is validated, the cursor is
		// reset, and the content pane gets focus if the frame is still open.
		validate();
		setCursor(null);
		// Tab over to the output pane.
		if ((mImpl != null) && (mImpl.getOutputPane() != null)) {
			mImpl.getOutputPane().requestFocus();
		}
	}


	private void terminateRenderingTasks() {
		// Skips stopping when the panel has no document; if mImpl itself is null, the check passes
		// and the thread is stopped.
		if ((mImpl != null) && (mImpl.getDocument() == null)) {
			return;
		}

		// The image generator is obtained through a static accessor, so stopping it affects its
		// rendering thread wherever it is used.
		final ImageGenerator2 renderingTool = ImageGenerator2.getImageGenerator();
		renderingTool.stopThread();
	}

	// true if the document has any items to print
	private boolean isAnythingVisibleToPrint() {
		// Any item counts here, headings included.
		return (mImpl.getDocument().getViewerItems().size() != 0);
	}

	// true if any selected item other than a heading can be printed
	private boolean isAnythingSelectedToPrint() {
		// Heading items do not count; one selected non-heading item is enough to return true.
		for (Object oviewerItem : mImpl.getDocument().getViewerItems()) {
			ViewerItem item = (ViewerItem) oviewerItem;
			if (item.getCoreItem().getType() != OutputItemType.HEAD && item.getCoreItem().isSelected()) {
				return (true);
			}
		}

		return (false);
	}

	/* ************************************************************************ */
	/* implementation supporting static add on window item */
	/* ************************************************************************ */

	@Override
	protected void addDeletedAddOnItem(String menuId) {
		// The add-on list is static, so these three methods act on the same list for every
		// workbook frame.
		sDeletedAddOnItems.add(menuId);
	}


	@Override
	protected Vector<String> getDeletedAddOnItem() {
		return (sDeletedAddOnItems);
	}


	@Override
	public void clearDeletedAddOnItems() {
		sDeletedAddOnItems.removeAllElements();
	}

	/**
	 * Update the given OutlineTitle with new data in the tree. Nothing happens if the item has no node in the
	 * outline.
	 */
	public void updateTreePaneForItem(final IOutputItem dispItem) {
		// The item's description is read first, then cleared on the item, and the saved text is
		// written to its outline node. Items without a node in the outline are left unchanged,
		// description included.
		if (dispItem == null) {
			return;
		}

		TreePath path = null;
		// Get the tree node in the tree model for the IOutputItem.
		final DefaultMutableTreeNode node = mImpl.getViewerTreePane()
												 .findNode((DefaultMutableTreeNode) mImpl.getViewerTreePane()
																						 .getViewerTree()
																						 .getModel()
																						 .getRoot(), dispItem);

		if (node == null) {
			return;
		}

		final String outlineTitle = dispItem.getDescription();
		dispItem.setDescription("");
		path = new TreePath(node.getPath());
		mImpl.getViewerTreePane().setOutlineText(path, outlineTitle);
	}


	/**
	 * Save the core document.
	 */
	@Override
	public boolean saveCoreDocument() {
		// Saving is done by the document utility with this frame as the window.
		return (DocUtil.saveCoreDocument(this));
	}


	/**
	 * Refreshes the content and state of a menu before it is shown.
	 */
	@Override
	public void menuSelected(MenuEvent ev) {

		// Refreshes a menu just before it opens. Outside macOS, the status bar shows the menu's
		// help text. Menus with no action or with a user action get only the final enable update.
		JMenu selectedMenu = (JMenu) ev.getSource();

		if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
			updateStatusBarHelpText(selectedMenu);
		}

		if (selectedMenu.getAction() instanceof UserMenuAction || selectedMenu.getAction() == null) {
			// we don't customize this menu
		}
		else if (selectedMenu.getAction() instanceof SpssAction) {
			String id = ((SpssAction) selectedMenu.getAction()).getActionId();
			// View, Window, File, Tools and Format refresh check marks and text; Window first
			// rebuilds its document list. The recent data, recent files, active dataset and
			// bookmark menus are rebuilt instead.
			if ("View".equals(id)) {
				refreshMenuCheckStatus(selectedMenu);
				refreshMenuText(selectedMenu);
			}
			else if ("Window".equals(id)) {
				updateWindowMenuDocuments(selectedMenu);
				refreshMenuCheckStatus(selectedMenu);
				refreshMenuText(selectedMenu);
			}
			else if ("file_MRUD".equals(id)) {
				updateDataMRUMenu(selectedMenu);
			}
			else if ("run_active_dataset".equals(id)) {
				updateActiveDatasetMenu(selectedMenu);
			}
			else if ("file_MRUF".equals(id)) {
				updateFileMRUMenu(selectedMenu);
			}
			else if ("File".equals(id)) {
				refreshMenuCheckStatus(selectedMenu);
				refreshMenuText(selectedMenu);
			}
			else if ("Tools".equals(id)) {
				refreshMenuCheckStatus(selectedMenu);
				refreshMenuText(selectedMenu);
			}
			else if ("syntax_goto_bookmark".equals(id)) {
				updateSyntaxGotoBookmarkMenu(selectedMenu);
			}
			else if ("Format".equals(id)) {
				refreshMenuCheckStatus(selectedMenu);
				refreshMenuText(selectedMenu);
			}
		}
		else if (selectedMenu.getAction() instanceof BaseTextAction) {
			// Menus driven by text actions are refreshed from the text editor of the item being
			// edited.
			String id = ((BaseTextAction) selectedMenu.getAction()).getActionId();

			if ("View".equals(id)) {

				refreshTextEditorMenuEnableStatus(selectedMenu);
				refreshTextEditorMenuCheckStatus(selectedMenu);
			}
			else if ("Format".equals(id)) {
				refreshTextEditorMenuEnableStatus(selectedMenu);
				refreshTextEditorMenuCheckStatus(selectedMenu);
			}

		}

		// Every menu, customized or not, gets its enable state updated last.
		updateMenuEnableStatus(selectedMenu);
	}


	// handling for Format menu while editor active
	private void refreshTextEditorMenuEnableStatus(JMenu menu) {

		// Works only while a text item is being edited and has an editor frame; each non-null
		// item's action must be a text action. JMenu.getItem gives null for separators, and those
		// are skipped.
		final int itemCount = menu.getItemCount();

		// only a text item being edited has a text editor to ask
		if (!(this.getEditedItem() instanceof TextViewerItem)) return;
		final TextViewerItem item = (TextViewerItem) this.getEditedItem();
		final TextEditorFrame frame = item.getTextFrame();
		if (frame == null) return;

		// let each text action decide whether it is enabled
		for (int i = 0; i < itemCount; i++) {
			JMenuItem jmenuiItem = menu.getItem(i);

			if (jmenuiItem != null) {
				boolean status = ((BaseTextAction) jmenuiItem.getAction()).getMenuItemEnableStatus(frame);
				jmenuiItem.setEnabled(status);
			}
		}

	}


	// handling for Format menu while editor active
	private void refreshTextEditorMenuCheckStatus(JMenu menu) {

		// Check box and radio items receive their state from the editor; plain items keep theirs.
		final int itemCount = menu.getItemCount();

		// only a text item being edited has a text editor to ask
		if (!(this.getEditedItem() instanceof TextViewerItem)) return;
		final TextViewerItem item = (TextViewerItem) this.getEditedItem();
		final TextEditorFrame frame = item.getTextFrame();
		if (frame == null) return;

		// let each text action decide whether it is checked
		for (int i = 0; i < itemCount; i++) {
			JMenuItem jmenuiItem = menu.getItem(i);

			if (jmenuiItem instanceof JCheckBoxMenuItem) {
				boolean checked = ((BaseTextAction) jmenuiItem.getAction()).getMenuItemCheckStatus(frame);
				JCheckBoxMenuItem jcbMenuItem = (JCheckBoxMenuItem) jmenuiItem;
				jcbMenuItem.setState(checked);
			}
			else if (jmenuiItem instanceof JRadioButtonMenuItem) {
				boolean checked = ((BaseTextAction) jmenuiItem.getAction()).getMenuItemCheckStatus(frame);
				((JRadioButtonMenuItem) jmenuiItem).setSelected(checked);
			}
		}
	}


	public void runProcDialogSyntax(String command, boolean force) {
		// The syntax runs through the panel; the frame comes forward only when force is true.
		mImpl.runProcDialogSyntax(command);
		if (force) toFront();
	}

    public void runParagraphSyntax(ParagraphItem para) {
        // Runs the syntax of a single paragraph.
        mImpl.runParagraphSyntax(para);
    }

	/**
	 * Run all paragraphs.
	 */

	public void runAllParagraphsSyntax() {
		// Runs every paragraph through the panel.
		mImpl.runAllParagraphsSyntax();
	}


	/**
	 * Launch Modify Outputs dialog for this viewer window.
	 */
	@Override
	public void launchModifyOutputDialog() {
		// Only one dialog per frame. Opening it disables all other frames and this frame's toolbar
		// and turns off drag and drop; processModifyOutputDialogClosed undoes each of these steps.
		if (mModifyOutputDlg == null) {
			mModifyOutputDlg = new ModifyOutputDlg(this, true, this::processModifyOutputDialogClosed);
			// The close callback and the window listener can both call
			// processModifyOutputDialogClosed for one dialog; each call restores the same state.
			addModifyOutputWindowListener();
			SpssFrameMgr.getSpssFrameMgr().disableAllFramesButThis(DocType.WORKBOOK_DOC);
			updateToolbarEnableStatus();
			mImpl.enableDragDrop(false);
		}
	}

	/**
	 * Iconifies or restores this frame.
	 * @param isMinimized
	 */
	@Override
	public void minimized(boolean isMinimized) {
		// true iconifies the frame, false restores it to normal.
		if (isMinimized) {
			setState(ICONIFIED);
		}
		else {
			setState(NORMAL);
		}
	}

	private void addModifyOutputWindowListener() {
		// need to ensure active objects that are being modified are notified any which way in the lifecycle...
		mModifyOutputDlg.addWindowListener(new WindowListener() {
			@Override
			public void windowClosing(WindowEvent event) {
				processModifyOutputDialogClosed();
			}

			@Override
			public void windowOpened(WindowEvent event) {
				// no implementation
			}

			@Override
			public void windowClosed(WindowEvent event) {
				processModifyOutputDialogClosed();
			}

			@Override
			public void windowIconified(WindowEvent event) {
				// no implementation
			}

			@Override
			public void windowDeiconified(WindowEvent event) {
				// no implementation
			}

			@Override
			public void windowActivated(WindowEvent event) {
				// no implementation
			}

			@Override
			public void windowDeactivated(WindowEvent event) {
				// no implementation
			}
		});
	}

	public void updateDatasetCombo() {
		// The guard flag is set before removeAllItems, so selection events fired during the refill
		// are ignored.
		mComboUpdate = true;
		// populate the combo with the list of datasets
		mDatasetCombo.removeAllItems();
		DataMgr datasetMgr = DataMgr.getDataMgr();
		LocallyUniqueId docLUID = datasetMgr.getActiveDocumentId();
		// Falls back to the backend's active document when no active document is set on this side.
		if (docLUID == null) docLUID = datasetMgr.getActiveBackendDocumentId();
		final String unknown = ResUtil.getString("IDS_DATASET_UNNAMED");
		final int currentDataset;

		if (docLUID != null) {
			int datasetCount = 0;
			ArrayList names = new ArrayList();
			ArrayList luids = new ArrayList();
			// Empty or null dataset names are shown with the localized unnamed label.
			datasetCount = datasetMgr.getDataSourceNames(docLUID, names, luids);

			if (names.size() > 0) {
				Iterator iterator = names.iterator();
				while (iterator.hasNext()) {
					String dataset = (String) iterator.next();
					if (dataset != null && dataset.length() != 0) {
						mDatasetCombo.addItem(dataset);
					}
					else {
						mDatasetCombo.addItem(unknown);
					}
				}
			}

			if (luids.size() > 0) {
				// The first entry of the id list becomes the stored active value that
				// actionPerformed compares against.
				mActiveDatasetName = (String) luids.get(0);
			}

			// The count returned by the data manager is used as the index to select: a return of 1
			// selects the second entry.
			currentDataset = datasetCount;
		}
		else {    // no active document: use the first data document
			// Without any active document, only the first data document is listed, and it is also
			// activated; with no data documents, the method returns with the combo left empty.
			final int iCountDatasets = datasetMgr.getDataDocumentCount();
			currentDataset = 0;

			if (iCountDatasets > 0) {
				DataDocument dataDoc = (DataDocument) datasetMgr.getDataDocument(currentDataset);
				String dataset = dataDoc.getDatasetName();
				if (dataset != null && dataset.length() != 0) {
					mDatasetCombo.addItem(dataset);
				}
				else {
					mDatasetCombo.addItem(unknown);
				}

				ActivateDatasetAction.activateDataset(dataset);
			}
			else {
				return;    // silently fail!
			}
		}

		if (mDatasetCombo.getItemCount() > 0) {
			// The index is applied only when the combo has entries.
			mDatasetCombo.setSelectedIndex(currentDataset);
		}

		mComboUpdate = false;
	}

	@Override
	public void updateToolbarEnableStatus() {
		// Overridden to prevent toolbar items from being enabled by the frame when modal ModifyOutputDlg dialog
		// is open.
		if (mModifyOutputDlg == null) {
			// With no Modify Outputs dialog open, the base class sets the toolbar state normally;
			// the combo is refreshed in every branch.
			super.updateToolbarEnableStatus();
			updateDatasetCombo();
		}
		else if (SwingUtilities.isEventDispatchThread()) {
			// While the dialog is open, the toolbar is disabled on the event dispatch thread:
			// directly when already on it, otherwise through invokeLater.
			try {
				disableAllToolbarItems();
				updateDatasetCombo();
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		else {
			SwingUtilities.invokeLater(() -> {
				disableAllToolbarItems();
				updateDatasetCombo();
			});
		}
	}

	public void updateLineColumnNumber(int line, int column) {
		// nothing to update in this frame
	}

	public String getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment selection) {
		// Help lookups for a syntax segment go to the panel.
		return (mImpl.getCommandHelpFileNameForSyntaxSegment(selection));
	}

	public String processRunSyntaxToGetExtensionHelp(SyntaxFrame.SyntaxSegment selection) {
		return (mImpl.processRunSyntaxToGetExtensionHelp(selection));
	}

	/** 
	 * Validates the character encoding of the workbook content against the given character set.
	 * @param charSet
	 * @param exhaustiveTest
	 * @return the CoderResult of the validation
	 */
	public CoderResult validateCharacterEncoding(String charSet, boolean exhaustiveTest) {
		// The panel checks the workbook content against the named charset; the exhaustive flag is
		// passed through.
		return (mImpl.validateCharacterEncoding(charSet, exhaustiveTest));
	}
	
	/** Returns true if the coder result reports no error. */
	public static boolean isValidCoderResult(CoderResult cr) {
		// Only UNDERFLOW counts as valid; OVERFLOW, malformed and unmappable results are all
		// invalid.
		return (cr == CoderResult.UNDERFLOW);
	}
	
	/**
	 * The modify output dialog has just been disposed. Take whatever steps are needed to indicate that
	 * modification is no longer in progress.
	 */
	public void processModifyOutputDialogClosed() {
		// Reverses launchModifyOutputDialog: the dialog is forgotten, all frames are re-enabled,
		// the toolbar is refreshed, and drag and drop comes back if the frame is still open.
		mModifyOutputDlg = null;
		SpssFrameMgr.getSpssFrameMgr().enableAllFrames();
		updateToolbarEnableStatus();
		if (mImpl != null) {
			mImpl.enableDragDrop(true);
		}
	}

	/**
	 * @return is true if the ModifyOutputDlg of this frame is open
	 */
	public boolean isOuputModifyDialogActive() {
		// Open exactly while mModifyOutputDlg is non-null.
		if (mModifyOutputDlg != null) {
			return (true);
		}
		return (false);
	}

	public void requestFousToModifyOutput() {
		// Focus goes to the dialog only if one is open.
		if (mModifyOutputDlg != null) {
			mModifyOutputDlg.forceFocus();
		}
	}


	/**
	 * @return the workbook panel of this frame
	 */
	@Override
	public WorkbookPanel getViewerPanel() {
		// Returns the panel, which is null after performClose.
		return mImpl;
	}

	@Override
	public IViewerWindow getIViewerWindow() {
		return this;
	}

	@Override
	public boolean canExecuteASL() {
		// Workbook frames accept ASL requests; executeASL decides which ones it handles.
		return (true);
	}

    /**
     * Execute an ASL request. Only the impact diagram request is handled.
     *
     * @param request the ASL request
     * @param replies receives the reply on success
	 * @return  true on success, else false
     */
    @Override
	public boolean executeASL(JSONObject request, Vector<JSONObject> replies)
	{
		// Only "GetImpactDiagram" is handled; for any other message err stays null and false is
		// returned. The messageId field must be present.
		Vector<String> documentJSONStrings = new Vector();
		ASMapsError err = null;
		boolean status = false;
		if (((String) BasicFactory.getItem(request, "messageId")).equals("GetImpactDiagram"))
		{
			String modelViewName = (String) BasicFactory.getItem(request, "modelFilePath");
			String metric = (String) BasicFactory.getItem(request, "metricVar");
			JSONArray jsonArray = (JSONArray) BasicFactory.getItem(request, "dimFields");
			Vector<String> dimFields = new Vector();
			// The dimension fields are taken from the "field" key of each array entry, and the
			// values below from "value".
			for (int i = 0; i < jsonArray.size(); i++)
			{
				JSONObject jsonObject = (JSONObject) BasicFactory.getArrayItem(jsonArray, i);
				dimFields.add((String) BasicFactory.getItem(jsonObject, "field"));
			}
			jsonArray = (JSONArray) BasicFactory.getItem(request, "dimValues");
			Vector<String> dimValues = new Vector();
			for (int i = 0; i < jsonArray.size(); i++)
			{
				JSONObject jsonObject = (JSONObject) BasicFactory.getArrayItem(jsonArray, i);
				dimValues.add((String) BasicFactory.getItem(jsonObject, "value"));
			}
			String showEffects = (String) BasicFactory.getItem(request, "showEffects");
			String numLevels = (String) BasicFactory.getItem(request, "numLevels");
			final String originator = (String)BasicFactory.getItem(request, "activeDataSetLUIDOriginator");
			final String sequence = (String)BasicFactory.getItem(request, "activeDataSetLUIDSequence");
			// Without both originator and sequence, a default id is used; both strings must parse
			// as ints when present.
			LocallyUniqueId luid = new LocallyUniqueId();
			if(originator != null && sequence != null)
			{
				luid = new LocallyUniqueId(Integer.parseInt(originator), Integer.parseInt(sequence));
			}
			// showEffects is true only for the exact lowercase string "true", so "TRUE" gives
			// false; numLevels must parse as an int, for example "3".
			err = SysFileProxy.getSysFileProxy().getImpactDiagram(luid, modelViewName, metric, dimFields, dimValues, showEffects.equals("true"), Integer.parseInt(numLevels), documentJSONStrings);
		}
		// Success needs a returned error object that reports no error.
		status = err != null && !err.getHasError();
		if (status)
		{
			try
			{
				// The first returned JSON string becomes the reply; a parse failure is printed,
				// and true is still returned.
				replies.add(JSONObject.parse(documentJSONStrings.get(0)));
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
		return (status);
	}

    /**
     * Returns the global key handler of this frame.
     */
    public GlobalKeyHandler getKeyListener() {
        // Exposes the handler that is registered with the Toolkit.
        return mKeyHandler;
    }


    /**
     * Handles key presses for this frame: ctrl-tab moves focus between the frame and the Modify Outputs dialog,
     * ctrl/meta-R runs the syntax of the focused paragraph.
     */
    public class GlobalKeyHandler implements AWTEventListener {

        /**
         * Ctrl-tab moves focus between a viewer frame and the Modify Outputs dialog, consuming the
         * event only when focus moved. Ctrl- or meta-R in this frame runs the paragraph of the
         * focused item and consumes the key press either way.
         */
        public void keyPressed(KeyEvent ev) {
            final int k = ev.getKeyCode();
            if ((ev.isControlDown()) && (k == KeyEvent.VK_TAB)) {

                // The focused component's top window decides the direction of the ctrl-tab switch.
                Component component =
                    FocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
                if (component != null) {
                    Window w = getParentWindow(component);

                    if (w != null) {
                        if (w instanceof ViewerFrame) {
                            sendFocusToModifyOutput(ev);
                        } else if (w instanceof ModifyOutputDlg || w instanceof ModifyOutputSelectDlg) {
                            // From the dialog, focus returns to this frame's outline tree.
                            WorkbookFrame.this.mImpl.getViewerTreePane().requestFocus();
                            WorkbookFrame.this.mImpl.getViewerTreePane().getViewerTree().requestFocusInWindow();
                            ev.consume(); // eats the key event to tab out of the associated component
                        }
                    }
                }
			}
			else if ((ev.isMetaDown() || ev.isControlDown()) && (ev.getKeyCode() == KeyEvent.VK_R)
				&& getParentWindow(ev.getComponent()) == WorkbookFrame.this) {
				// When a non-syntax item has focus, its enclosing paragraph's syntax runs only if
				// that syntax item's viewer is in edit mode. The focused item must lie inside a
				// paragraph.
				final ViewerItem viewerItem = mImpl.getDocument().getFocusedViewerItem();
				if (viewerItem != null) {
                    if (!(viewerItem instanceof SyntaxViewerItem)) {
                        final ParagraphItem paragraphItem = WorkbookItems.getAncestorParagraph(viewerItem.getCoreItem());
                        final SyntaxItem syntaxItem = paragraphItem.getSyntaxItem();
						if (syntaxItem != null) {
							ViewerItem viewerSyntaxItem = mImpl.getDocument().getViewerItemById(syntaxItem.getId());
							if (viewerSyntaxItem instanceof SyntaxViewerItem && viewerSyntaxItem.isInEditMode()) {
								runParagraphSyntax(paragraphItem);
							}
						}
					}
					else {
						// A focused syntax item runs its parent paragraph directly, provided the
						// parent is a ParagraphItem.
						IOutputItem oi = viewerItem.getCoreItem();
						if (oi instanceof SyntaxItem) {
							if (viewerItem.getCoreItem().getParentItem() instanceof ParagraphItem) {
								ParagraphItem pi = (ParagraphItem) viewerItem.getCoreItem().getParentItem();
								runParagraphSyntax(pi);
							}
						}
					}

				}
                // Consumed even when nothing ran, so ctrl/meta-R goes no further in this frame.
                ev.consume();
            }
        }


		/**
		 * Sends focus to an opened Modify Outputs dialog.
		 */
        private void sendFocusToModifyOutput(final KeyEvent ev) {

			// Without an open dialog the event is left unconsumed, for normal focus traversal.
			if (mModifyOutputDlg != null) {
				mModifyOutputDlg.forceFocus();
				ev.consume();
			}
        }


        /**
         * Climbs parents until a Window is found; returns null for a null component or one with no
         * window ancestor.
         */
        private Window getParentWindow(Component component) {
            while (component != null && !(component instanceof Window)) {
                component = component.getParent();
            }
            return (component != null) ? (Window) component : null;
        }


        @Override
        public void eventDispatched(AWTEvent event) {
            // Only key presses are handled; typed and released events are ignored.
            if (event.getID() == KeyEvent.KEY_PRESSED) {
                keyPressed((KeyEvent) event);
            }

        }

    }



	/* ************************************************************************ */
	/* internal static thread classes */
	/* ************************************************************************ */

	/**
	 * Performs delayed display of NPS dialog. Runs in its own thread.
	 */
	public static class npsDisplayThread extends Thread {

		/**
		 * The frame whose focus decides whether the dialog may show.
		 */
		private final ViewerFrame parentFrame;


		public npsDisplayThread(ViewerFrame parentFrame) {
			this.parentFrame = parentFrame;
		}


		@Override
		public void run() {
			try {
				// An interruption is printed, and the display checks still run at once.
				sleep(30000); // 30 seconds
			}
			catch (InterruptedException ex) {
				ex.printStackTrace();
			}

			// The dialog appears only if the frame has focus, a notification has happened, the
			// dialog has not yet been shown and no crash is recorded. It is then marked as shown,
			// so later threads skip it.
			if ((parentFrame.isFocused()) &&
                (UserInfoUtil.isOnceNotified()) &&
				(!UserInfoUtil.isOnceNpsDialogShowed()) &&
				(!CrashReportMgr.getCrashReportMgr().isCrashed())) {

				UserInfoUtil.setIsClickedFromMenu(false);
				NpsFeedlessPane.showNpsFeedlessDialog(parentFrame, VersionInfo.getAppVersionString());
				UserInfoUtil.setOnceNpsDialogShowed(true);
			}

		}

	}


}
