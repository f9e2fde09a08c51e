package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.actions.ActivateDatasetAction;
import com.qualara.java_client.ui.doc_types.actions.NewSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.OpenSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.SaveAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.data.WndSplitAction;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.doc_util.MenuCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuItemCache;
import com.qualara.java_client.ui.doc_types.doc_util.MenuMgr;
import com.qualara.java_client.ui.doc_types.syntax.undo.SyntaxUndoManager;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.print.SyntaxViewPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.clipboard.StringWrapper;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SyntaxFrame
        extends SpssFrame implements ISyntaxDocumentUIAgent, ActionListener, ILocaleListener, DocumentListener {
    /**
     * Shared by every syntax frame, so only one find dialog exists at a time.
     */
    private static SyntaxFindDlg    sSearchDialog   = null;
    protected SyntaxView mView  = null;
    protected ISyntaxDocument mDocument  = null;

    protected JComboBox             mDatasetCombo;
    private   String                mActiveDatasetName = null;

    private static MenuCache                    mMenuTreeCache = new MenuCache(null);
    /**
     * Static, so deleted add-on items are collected across all syntax frames until
     * clearDeletedAddOnItems is called.
     */
    private static Vector<String>               mDeletedAddOnItems = new Vector<String>();

    private boolean                mComboUpdate;  //used to prevent recursive notification from ActionListener.actionPerformed()
    private String                 mSelectedStr;

    private static long            mSyntaxWindowID = 1;

    public static SyntaxFrame createSyntaxFrame(boolean show) {
        SyntaxFrame frame = null;
        try {
            frame = new SyntaxFrame();
            SpssFrameMgr.getSpssFrameMgr().positionNewFrame(frame);

            if (show)
                frame.setVisible(true);

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return frame;
    }

    /**
     * getCoreDocument method getter returns instance of ISyntaxDocument
     * @return the syntax document of this frame (ICoreDocument)
     */
    public ICoreDocument getCoreDocument() {
        return mDocument;
    }

    /**
     * setCoreDocument method sets the instance of the document associated with
     * this frame
     * @param inSyntaxDocIface (ISyntaxDocument)
     */
    public void setCoreDocument(ISyntaxDocument inSyntaxDocIface) {
        mDocument = inSyntaxDocIface;
        // mView must already exist, which the constructor makes sure of; the view and this frame
        // are both registered before the highlight document is handed to the view.
        mDocument.setDocumentListener(mView);

        mDocument.setUIAgent(this);

        SyntaxHighlightDocument shd = mDocument.getCoreSyntaxDocument();
        shd.addDocumentListener(this);

        mView.updateNewCoreSyntaxDocument(shd);
    }

    /**
     * docType method to return the type of core document associated with this
     * frame. all SpssFrame derived classes must implement this method to
     * return the type of core document they manage, either
     * DocType.SYNTAX_DOC, DocType.DATA_DOC, DocType.OUTPUT_DOC, or
     * DocType.SCRIPT_DOC.
     * @return returns the type of document associated with this SpssFrame
     * @see SpssFrame#docType()
     */
    public DocType docType() {
        return DocType.SYNTAX_DOC;
    }

    /**
     * setModified method sets the document modified flag, document titlebar and the file save
     * toolbar button state. nothing happens if the document already has the requested state.
     * @param inModified (boolean state of the document modified flag in the doc's data
     */
    public void setModified(boolean inModified) {
        if (mDocument != null && mDocument.getModifiedFlag() != inModified) { //
            mDocument.setModifiedFlag(inModified);

            // update the titlebar to show document has been modified, with asterisk.
            updateTitleBar();
            // now enable the document save toolbar and menu items so user can save
            SpssAction save = mToolbarActionMap.get("file_save");
            if (save != null)
                save.setEnabled(inModified);
        }
    }

    /**
     * actionPerformed method notifies this frame that the combo box of active datasets
     * has experienced an action event, indicating that the selected item in the combo
     * box has changed. selecting a dataset other than the active one activates it.
     * @param inEvent (ActionEvent) a Swing ActionEvent
     */
    public void actionPerformed(ActionEvent inEvent) {
        // Set while updateDatasetCombo clears and refills the combo; removeAllItems, addItem and
        // setSelectedIndex all fire action events, and without this check each would try to
        // activate a dataset.
        if (mComboUpdate)
            return;

        int selIndex = mDatasetCombo.getSelectedIndex();
        if (selIndex > -1) {
            String selStr = (String) mDatasetCombo.getItemAt(selIndex);
            // A selection is ignored until updateDatasetCombo has recorded an active dataset name,
            // and reselecting the current one does nothing, so activation is only requested for a
            // real change.
            if ((selStr != null) && (mActiveDatasetName != null) && (!mActiveDatasetName.equals(selStr)))
                ActivateDatasetAction.activateDataset(selStr);
        }
    }

    /**
     * updateDatasetCombo method reloads the dataset names of the active document into the
     * combo box and selects the active dataset.
     */
    public void updateDatasetCombo() {
        //reload the dataset list from the core
        mComboUpdate = true;    //guard against notification while the items and selectedIndex change
        mDatasetCombo.removeAllItems();
        DataMgr dataMgr = DataMgr.getDataMgr();
        int selectedIndex = -1;

        LocallyUniqueId docId = dataMgr.getActiveDocumentId();
        if (docId == null)
            docId = dataMgr.getActiveBackendDocumentId();
        // With neither a front-end nor a back-end document id the combo is left empty and the
        // active dataset name keeps its previous value.
        if (docId == null)
            return;

        ArrayList<String> dataSourceList = new ArrayList<String>();
        ArrayList<String> activeSourceList = new ArrayList<String>();
        selectedIndex = dataMgr.getDataSourceNames(docId, dataSourceList, activeSourceList);

        if (dataSourceList.size() > 0) {
            for (String aName : dataSourceList) {
                if (aName == null || aName.length() == 0)
                    aName = ResUtil.getString("IDS_DATASET_UNNAMED");
                mDatasetCombo.addItem(aName);
            }
        }
        // Only the first active source is kept as the active name; an empty list leaves the
        // previous name in place.
        if (activeSourceList.size() > 0)
            mActiveDatasetName = activeSourceList.get(0);

        if (mDatasetCombo.getItemCount() > 0)
            mDatasetCombo.setSelectedIndex(selectedIndex); //show active dataset for this window's front-end data doc
        // The guard is cleared only here, so the early return for a missing document id above
        // leaves it set and actionPerformed keeps ignoring combo events until a later reload
        // reaches this line.
        mComboUpdate = false;
    }

    /**
     * saveModified method saves this document to file if it has been modified
     * and the document modification flags require the document to be saved. it is called
     * from performClose(). the method prompts the user for
     * action, saving the modified document or not saving changes, or cancelling the close.
     * @return <code>true</code> if the close may go on: the document needed no saving, was saved,
     *  or the user decided not to save changes
     */
    public boolean saveModified() {
        if (mDocument != null) {
            if (mDocument.getModifiedFlag() && mDocument.getPromptToSaveFlag()) {
                // The window is restored from the iconified state first so the confirm dialog has
                // a visible owner.
                if (getExtendedState() == ICONIFIED)
                    setExtendedState(NORMAL);

                Toolkit.getDefaultToolkit().beep();
                String name = mDocument.getFileSpec() == null ? mDocument.getDocName() : mDocument.getFileSpec().getPath();
                int result = SpssAlertOptionPane.showConfirmDialog(
                        this,
                        String.format(ResUtil.getString("ERR_SYNTAX_SAVE_QUERY"), name),
                        VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);

                // cancelled or dialog closed
                if (result == SpssAlertOptionPane.CANCEL_OPTION || result == SpssAlertOptionPane.CLOSED_OPTION)
                    return false;

                // yes: save the document
                if (result == SpssAlertOptionPane.YES_OPTION)
                    return DocUtil.saveCoreDocument(this);
            }
        }
        return true;
    }

    /**
     * saveFrameSize method extends and implements this method of the SpssFrame
     * class.  it saves the frame size into the preferences.
     * @see SpssFrame#saveFrameSize()
     */
    public void saveFrameSize() {
        Preferences prefSyntax = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                .node("doc_types").node("syntax");
        // A maximized window stores -1 for both dimensions instead of the screen size.
        if (getExtendedState() == MAXIMIZED_BOTH) {
            prefSyntax.putInt("syntax_editor_height", -1);
            prefSyntax.putInt("syntax_editor_width", -1);
        } else {
            Dimension inWindowSize = getSize();

            prefSyntax.putInt("syntax_editor_height", (int) inWindowSize.getHeight());
            prefSyntax.putInt("syntax_editor_width", (int) inWindowSize.getWidth());
        }
    }

    /**
     * updateTitleBar method extends and implements this method of the
     * SpssFrame class.  it allows the user to see the document name, and the
     * modification state of the document, with an asterisk for modified and no asterisk
     * for unmodified.
     * @see SpssFrame#updateTitleBar()
     */
    public void updateTitleBar() {
        boolean isModified = false;
        // retrieve the doc name and modified state
        String docName = "";
        if (mDocument != null) {
            docName = mDocument.getDocName();
            isModified = mDocument.getModifiedFlag();
        }

        String windowTitle;
        String appName = String.format(ComponentState.getSPSSLocale(),
                ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"),
                VersionInfo.getProductNickName());
        String asteriskPrefix = "";

        // if there is a modified document, put up the asterisk
        if (isModified) {
            // The asterisk is left out on the Mac except under the named look and feel; the
            // "windowModified" root pane property below is set on every platform.
            if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
                asteriskPrefix = "*";
            } else //on the Mac only with the SpssPlasticXP look and feel
            if (SpssMgr.getSpssMgr().getLookAndFeelManager().getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel")) {
                asteriskPrefix = "*";
            }

            getRootPane().putClientProperty("windowModified", Boolean.TRUE);
        } else {
            getRootPane().putClientProperty("windowModified", Boolean.FALSE);
        }

        // set the syntax editor title bar to show the currently connected document
        if (docName.length() > 0) {
            windowTitle = asteriskPrefix + docName + " - " + appName;
        } else {
            windowTitle = appName;
        }

        setTitle(windowTitle);

        if (mDocument != null) {
            try {
                // Unsaved documents have no file spec, so no document file is set for the window.
                if (mDocument.getFileSpec() != null) {
                    String documentPath = mDocument.getFileSpec().getCanonicalPath();
                    getRootPane().putClientProperty("Window.documentFile", new File(documentPath));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * performClose method extends and implements this method of the SpssFrame
     * class.  this is called to close the document and hide this
     * frame. if the document has been modified the user is asked to save it and may
     * cancel the close.  this method removes references to the SyntaxView view class so it can be garbage
     * collected.
     * @see SpssFrame#performClose()
     */
    public void performClose() {
        boolean doDetachSearch = false;
        if (mDocument != null) {
            // Returning here leaves the document, view and listeners untouched when the user
            // cancels the close or the save fails.
            if (!saveModified())  //method has code for doc save required
                return;
            // The find dialog is shared by every syntax frame; it is only handed on when this
            // frame is its parent and it is showing, and that happens after dispose so the dialog
            // is not torn down together with this window.
            if (sSearchDialog != null) {
                if (sSearchDialog.getParent() == this && sSearchDialog.isVisible())
                    doDetachSearch = true;    //this window owns the visible search, so hand it to another window
            }
            // The listener is removed before the document is closed so that closing it cannot call
            // back into insertUpdate or removeUpdate on this frame.
            mDocument.getCoreSyntaxDocument().removeDocumentListener(this);
            ISyntaxDocument syntax_document = mDocument;
            // The field is cleared before closeSyntaxDocument, so anything that runs during the
            // close sees no document on this frame.
            mDocument = null;
            SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(syntax_document);
            mPrintOptions = null;    //forget saved print options
            if (mView != null) {
                mView.performClose();
                remove(mView);
                mView = null;
            }
        }
        if (mDatasetCombo != null)
            mDatasetCombo.removeActionListener(this);
        // The size is saved while the window still has its size and extended state, which is
        // before it is hidden and disposed.
        saveFrameSize();
        setVisible(false);
        super.performClose();
        dispose();
        if (doDetachSearch)
            SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(DocType.SYNTAX_DOC);
    }

    /**
     * Drops the shared find dialog, so the next search builds a new one (e.g. after a change of
     * language).
     */
    @Override
    public void resetFindAndReplaceDialog() {
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    /**
     * getSearchDialog method returns the find dialog attached to this frame
     * @return <code>(SyntaxFindDlg)</code>
     */
    public SyntaxFindDlg getSearchDialog() {
        // There is one dialog for all syntax frames; one parented to another frame is disposed and
        // rebuilt so that it works on this frame's view.
        if (sSearchDialog == null) {
            sSearchDialog = new SyntaxFindDlg(this, mView);
        } else if (sSearchDialog.getParent() != this) {
            //get rid of this because it's attached to another window
            sSearchDialog.dispose();
            sSearchDialog = new SyntaxFindDlg(this, mView);
        }
        return sSearchDialog;
    }

    /**
     * resetSearchDialog method closes the Search dialog and clears the search dialog reference
     * so that when getSearchDialog is called again, a new dialog will be created.
     */
    public void resetSearchDialog() {
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    /**
     * pasteSyntax method pastes syntax text into the view, at the cursor if the
     * syntax editor preferences ask for it.
     * @param inSyntaxText (String) the lines to paste
     */
    public void pasteSyntax(String inSyntaxText) {
        boolean at_cursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
        mView.pasteSyntax(inSyntaxText, at_cursor);
    }

    public enum SyntaxSegment { ALL, SELECTION, CURRENT, TO_END, STEP_FIRST_COMMAND, STEP_FIRST_COMMAND_IN_SELECTION, CONTINUE }

    /**
     * pasteSyntax method pastes syntax text into the view.
     * @param syntaxText (String) the lines to paste
     * @param atCursor whether to paste at the cursor
     */
    public void pasteSyntax(String syntaxText, boolean atCursor) {
        mView.pasteSyntax(syntaxText, atCursor);
    }

    /**
     * pasteSyntax method pastes syntax text into the view.
     * @param syntaxText (String) the lines to paste
     * @param atCursor whether to paste at the cursor
     * @param requestActivate passed on to the view
     */
    public void pasteSyntax(String syntaxText, boolean atCursor, boolean requestActivate) {
        mView.pasteSyntax(syntaxText, atCursor, requestActivate);
    }

    /**
     * getSyntax method returns the requested syntax
     * @param inSegment (SyntaxSegment)
     */
    public String getSyntax(SyntaxSegment inSegment) {
        return mView.toString(inSegment);
    }

    /**
     * getCommandNameForSyntaxSegment method returns the command name for the requested syntax
     * @param inSegment the segment for which we're requesting a command name
     * @return (String)
     */
    public String getCommandNameForSyntaxSegment(SyntaxSegment inSegment) {
        return mView.getCommandNameForSyntaxSegment(inSegment);
    }

    /**
     * getCommandHelpFileNameForSyntaxSegment method returns the help file name
     * for the requested syntax
     * @param inSegment the segment for which we're requesting a help file path
     * @return (String)
     */
    public String getCommandHelpFileNameForSyntaxSegment(SyntaxSegment inSegment) {
        return mView.getCommandHelpFileNameForSyntaxSegment(inSegment);
    }

    /**
     * processRunSyntax method returns the requested syntax for running it from the outside.
     * @param inSegment the segment for which we're running
     * @return (String)
     */
    public String processRunSyntax(SyntaxSegment inSegment) {
        return mView.processRunSyntax(inSegment);
    }

    /**
     * processRunSyntaxToGetExtensionHelp returns the syntax of the segment with the HELP
     * subcommand added, to show the help of an extension command.
     */
    public String processRunSyntaxToGetExtensionHelp(SyntaxSegment inSegment) {
        return mView.processRunSyntaxToGetExtensionHelp(inSegment);
    }

    /**
     * getDocument method returns the document interface (ISyntaxDocument) for this frame
     * @return (ISyntaxDocument)
     */
    public ISyntaxDocument getDocument() {
        return mDocument;
    }

    /**
     * dispose method unregisters this window as a locale listener and then
     * disposes of it as a window.
     * @see java.awt.Window#dispose()
     */
    public void dispose() {
        ComponentState.removeLocaleListener(this);
        super.dispose();
    }

    /**
     * getPrintable method returns a concrete SpssPrintable derived Printable to the
     * framework so that when printing is requested, the correct Printable will be
     * the output.  the method also sets the print selection flag so the selected
     * text can be printed.
     * @return a concrete SpssPrintable
     * @see SpssFrame#getPrintable()
     */
    public SpssPrintable getPrintable() {
        // The print mode is always reset to NORMAL; mPrintOptions is set to null in performClose,
        // so this must not be called after the frame is closed.
        mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
        SpssPrintable printable = new SyntaxViewPrintable(this, mPrintOptions);
        printable.setPrintSelection(mView.isAnySelected());    //keep current selection on print
        return printable;
    }

    /**
     * doCopy method extends and completes this method of the SpssFrame
     * class.  the current selection is requested of the syntax view and
     * then placed onto the clipboard manager.
     * @see SpssFrame#doCopy()
     */
    public void doCopy() {
        AppClipboard cbMgr = AppClipboard.getAppClipboard();
        mSelectedStr = mView.getSelectedText();
        // mSelectedStr holds the copied text afterwards, and getSelectedString returns it.
        cbMgr.addClipboardData(AppClipboard.STRING_FLAVOR, mSelectedStr, true);
    }

    /**
     * doPaste method extends and completes this method of the SpssFrame
     * class.  the clipboard text replaces the current selection in the view.
     * @see SpssFrame#doPaste()
     */
    public void doPaste() {
        try {
            AppClipboard acb = AppClipboard.getAppClipboard();
            // check for a corresponding dataview flavor
            Object object = acb.getClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR);

            String clippingStr = null;
            if (object instanceof StringWrapper) {
                clippingStr = object.toString();
            }

            // okay, no dataview-specific stuff, let's check
            // for flat text
            if (clippingStr == null) {
                object = acb.getClipboardData(AppClipboard.STRING_FLAVOR);
                // Data in the dataview flavor takes priority; plain string data is used only when
                // there is none.
                clippingStr = (object instanceof String) ? object.toString() : null;
            }

            if (clippingStr != null) {
                // Line endings are converted before the text is inserted.
                clippingStr = SyntaxMgr.doOpenNewLineConversion(clippingStr);
                // Any selection is removed first so the pasted text takes its place.
                mView.replace(mView.getSelectedText(), "", true);    //handle selected
                mView.pasteSyntaxAction(clippingStr);
                updateToolbarEnableStatus();
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * doCut method extends and completes this method of the SpssFrame
     * class.  the current selection is copied and then deleted.
     * @see SpssFrame#doCut()
     */
    public void doCut() {
        // The copy runs first, so the deleted selection is already on the clipboard when it is
        // removed.
        doCopy();
        doDelete();
    }

    /**
     * doDelete method extends and completes this method of the SpssFrame
     * class.  the selected text in the view is deleted.
     * @see SpssFrame#doDelete()
     */
    public void doDelete() {
        mSelectedStr = mView.getSelectedText();
        mView.replace(mSelectedStr, "", true);
    }

    /**
     * doSelectAll method selects all text in the view
     */
    public void doSelectAll() {
        mView.setSelectAll();
    }

    /**
     * doGridFont method extends and completes this method of the SpssFrame class
     * @see SpssFrame#doGridFont()
     */
    public void doGridFont() {
        mView.changeFont();
    }

    /**
     * getSyntaxView method gets the SyntaxView component.
     * @return <code>SyntaxView</code>
     */
    public SyntaxView getSyntaxView() {
        return mView;
    }

    /**
     * getSelectedString method gets the text last copied or deleted in the SyntaxView.
     * @return <code>String</code>
     */
    public String getSelectedString() {
        return mSelectedStr;
    }

    /**
     * pack method extends and implements this method of the SpssFrame class
     * @see java.awt.Window#pack()
     */
    public void pack() {
        super.pack();
        // Packing changes the frame's layout, so the shared find dialog is dropped and
        // getSearchDialog builds a new one the next time it is needed.
        if (sSearchDialog != null) {
            sSearchDialog.dispose();
            sSearchDialog = null;
        }
    }

    /**
     * updateToolbarEnableStatus method extends and implementes this method of the SpssFrame class
     * @see SpssFrame#updateToolbarEnableStatus()
     */
    public void updateToolbarEnableStatus() {
        // Swing components may only be touched on the event dispatch thread, so calls from other
        // threads are queued with invokeLater.
        if (SwingUtilities.isEventDispatchThread()) {
            super.updateToolbarEnableStatus();
            updateDatasetCombo();
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Qualified super call, so the queued runnable runs the base toolbar update
                    // rather than this override, which would queue itself again.
                    SyntaxFrame.super.updateToolbarEnableStatus();
                    updateDatasetCombo();
                }
            });
        }
    }

    /**
     * @see SpssFrame#refreshToolbar()
     */
    public void refreshToolbar() {
        super.refreshToolbar();
        addActiveDatasetToToolsToolbar();
    }

    /**
     * notifySpssLocaleChange method tells this frame of a locale change.  nothing is done here.
     * @param inLocale (Locale)
     * @see com.qualara.java_client.core.common.ILocaleListener#notifySpssLocaleChange(Locale)
     */
    public void notifySpssLocaleChange(Locale inLocale) {
    }

    public void notifyCharsetChange(String charsetIn) {
        mView.notifyCharsetChange();
    }

    /**
     * notifyILangChange method tells this frame of a language change.  the language change is
     * forwarded to the SyntaxView.
     * @param inLang (Locale)
     * @see com.qualara.java_client.core.common.ILocaleListener#notifyILangChange(Locale)
     */
    public void notifyILangChange(Locale inLang) {
        super.notifyILangChange(inLang);
        mView.notifyILangChange(inLang);	//now just delegate the change to the view
    }

    /**
     * When the program is run by an external caller the frame is always kept hidden, even when
     * asked to show it.
     */
    public void setVisible(boolean inState) {
        if (!CommandLine.isExternalCaller()) {
            super.setVisible(inState);
            if (inState)
                mView.getSyntaxMasterPanel().positionErrorPaneAtStart();
        } else {
            // an external caller never shows the window
            super.setVisible(false);
        }
    }

    /**
     * protected constructor. only creatable from within an extending class.
     * there is no code specific to the document type represented by this window
     * until the setCoreDocument is called.
     * @throws HeadlessException if the GraphicsEnvironment.isHeadless() method
     *         returns true
     */
    protected SyntaxFrame() throws HeadlessException {
        // The initial title is formatted the same way updateTitleBar does it, before any document
        // is attached.
        super(String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), VersionInfo.getProductNickName()), "syntax");
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        // make sure to add the dataset combo so that the sizing happens correctly for push and pull tools
        addActiveDatasetToToolsToolbar();
        refreshSearchToolbar();

        // The static counter is incremented before use, so the first frame gets id 2. It is not
        // synchronized, so frames have to be built on a single thread for the ids to stay unique.
        mSyntaxWindowID++;
        mView = new SyntaxView(this,mSyntaxWindowID);
        getContentPane().add(mView, BorderLayout.CENTER);
        updateTitleBar();								// set the initial title for this component

        ComponentState.addLocaleListener(this);

        // hook the new, open and save actions to their shortcuts
        final InputMap   rootInputMap  = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        final ActionMap  rootActionMap = rootPane.getActionMap();
        KeyStroke        accelKey      = ResUtil.getShortcut("IDK_NEW_WINDOW");
        Action           action        = new NewSyntaxAction("file_new_syntax");
        // Each shortcut is bound under the action's NAME value, and the same key maps it in the
        // action map; a second action with the same name would replace the first one.
        rootInputMap.put(accelKey,   action.getValue(Action.NAME));
        rootActionMap.put(action.getValue(Action.NAME), action);

        accelKey = ResUtil.getShortcut("IDK_OPEN_WINDOW");
        action   = new OpenSyntaxAction("file_open_syntax");
        rootInputMap.put(accelKey,   action.getValue(Action.NAME));
        rootActionMap.put(action.getValue(Action.NAME), action);

        accelKey = ResUtil.getShortcut("file_save");
        action   = new SaveAction("file_save");
        rootInputMap.put(accelKey,   action.getValue(Action.NAME));
        rootActionMap.put(action.getValue(Action.NAME), action);

        // Honor breakpoints starts out checked on every toolbar.
        setToolbarButtonState();

        // pack also disposes the shared find dialog.
        pack();
    }

    private void setToolbarButtonState() {
        // honor breakpoints is checked by default
        for (Component _comp : mTBPanelNorth.getComponents()) {
            if (_comp instanceof BaseToolbar)
            {
                BaseToolbar baseToolbar = (BaseToolbar) _comp;
                baseToolbar.checkButton("syntax_honor_breakpoints", true);
            }

        }
    }

    /**
     * buildMenuBar method extends and implements this method of the SpssFrame
     * class.  stale menu preferences are removed before the menu bar is built.
     * @see com.qualara.java_client.ui.doc_types.SpssFrame#buildMenuBar
     */
    protected void buildMenuBar() {
        // if item 14 of the saved File menu is "file_cache_data", remove the saved
        // menu preferences so the menu is built from scratch
        try {
            Preferences preferences = PrefsMgr.getPrefsMgr().getUIUserPrefs();
            // A saved File menu whose item 14 is "file_cache_data" means the whole saved menu tree
            // is removed, and super.buildMenuBar then runs without it.
            if (preferences.nodeExists(mRootMenuPrefPath + "/0;File")) {
                Preferences filePreference = preferences.node(mRootMenuPrefPath + "/0;File");
                String cachedChoice = filePreference.get("14", "");
                if (cachedChoice.equals("file_cache_data")) {
                    preferences.node(mRootMenuPrefPath).removeNode();
                }
            }
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }

        super.buildMenuBar();
    }

    /**
     * doActivate method extends and completes this method of the SpssFrame
     * class.
     * @see SpssFrame#doActivate()
     */
    protected boolean doActivate() {
        return true;
    }

    /**
     * saveMenuBarDefaultPreferences method extends and implements this method of the SpssFrame
     * class.
     * @throws BackingStoreException
     * @see SpssFrame#saveMenuBarDefaultPreferences()
     */
    protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
        Preferences preferences = PrefsMgr.getPrefsMgr().getUIUserPrefs();
        // The saved tree is removed and rebuilt, so the defaults replace everything that was saved
        // before. The node numbers set the menu order, and 11 is skipped.
        preferences.node(mRootMenuPrefPath).removeNode();
        Preferences menu_pref = preferences.node(mRootMenuPrefPath);
        Preferences addon_pref = PrefsMgr.getPrefsMgr().getUISystemPrefs();
        Preferences pref_root = null;
        // pref_root stays null when there are no system preferences or no installer menu node;
        // that null is passed to copyMenuItemFromInstaller.
        if (addon_pref != null)
            if (addon_pref.nodeExists(mRootMenuPrefPath)) {
                pref_root = addon_pref.node(mRootMenuPrefPath);
            }

        Preferences menu_pref_file = menu_pref.node("0" + ";File");
        MenuMgr.saveSyntaxFileMenuDefaultPreferences(menu_pref_file);

        Preferences menu_pref_edit = menu_pref.node("1" + ";Edit");
        MenuMgr.saveSyntaxEditDefaultPreferences(menu_pref_edit);

        Preferences menu_pref_view = menu_pref.node("2" + ";View");
        MenuMgr.saveViewSyntaxPreferences(menu_pref_view);

        Preferences menu_pref_data = menu_pref.node("3" + ";Data");
        MenuMgr.saveSyntaxDataMenuDefaultPreferences(menu_pref_data);

        Preferences menu_pref_trans = menu_pref.node("4" + ";Transform");
        MenuMgr.saveTransformDefaultPreferences(menu_pref_trans);

        Preferences menu_pref_ana = menu_pref.node("5" + ";Analyze");
        // Installer items are copied into the node before the defaults are saved into it.
        copyMenuItemFromInstaller(pref_root, menu_pref_ana, "5" + ";Analyze");
        MenuMgr.saveAnalyzeDefaultPreferences(menu_pref_ana);

        Preferences menu_pref_apps = menu_pref.node("6" + ";Applications");
        MenuMgr.saveApplicationDefaultPreferences(menu_pref_apps);

        Preferences menu_pref_graphs = menu_pref.node("7" + ";Graphs");
        MenuMgr.saveGraphsDefaultPreferences(menu_pref_graphs);

        Preferences menu_pref_utils = menu_pref.node("8"
                + ";Utilities");
        MenuMgr.saveSyntaxUtilitiesDefaultPreferences(menu_pref_utils);

        Preferences menu_pref_run = menu_pref.node("9" + ";Run");
        MenuMgr.saveRunDefaultPreferences(menu_pref_run);

        Preferences menu_pref_tools = menu_pref.node("10"
                + ";Tools");
        MenuMgr.saveToolsDefaultPreferences(menu_pref_tools);

        Preferences menu_pref_window = menu_pref.node("12" + ";Window");
        MenuMgr.saveSyntaxEditorWindowDefaultPreferences(menu_pref_window);

        Preferences menu_pref_help = menu_pref.node("13" + ";Help");
        copyMenuItemFromInstaller(pref_root, menu_pref_help, "13" + ";Help");
        MenuMgr.saveHelpDefaultPreferences(menu_pref_help);
    }

    /**
     * setupStatusBar method extends and implements this method of the SpssFrame
     * @see SpssFrame#setupStatusBar()
     */
    protected void setupStatusBar() {
        mStatusBarPanel = new SyntaxStatusBar();
    }

    /**
     * setupUndoManager method initializes an UndoManager instance
     */
    protected void setupUndoManager() {
        mUndoManager = new SyntaxUndoManager(this);
        // Only the 10 most recent edits can be undone.
        mUndoManager.setLimit(10);
    }

    /**
     * getUndoManager method returns the instance of an UndoManager associated with this document type
     * @return <code>SpssUndoManager</code>
     */
    public SpssUndoManager getUndoManager() {
        return mUndoManager;
    }

    /**
     * addActiveDatasetToToolsToolbar method adds an active dataset name combo,
     * with its label, to the "tbsyn2" toolbar.
     */
    protected void addActiveDatasetToToolsToolbar() {

        BaseToolbar toolbar = getToolbar("tbsyn2");

        createDatasetCombo();

        // The combo is created even when the "tbsyn2" toolbar is missing, so updateDatasetCombo
        // and performClose can use it without a null check.
        if (toolbar != null) {
            final int strutWidth = 4;
            JLabel comboLabel = new JLabel(ResUtil.getString("IDS_DATASET_COMBO_ACTIVE"));

            toolbar.add(Box.createHorizontalStrut(strutWidth));
            toolbar.add(comboLabel);
            toolbar.add(Box.createHorizontalStrut(strutWidth));
            toolbar.add(mDatasetCombo);
            toolbar.add(Box.createHorizontalStrut(strutWidth));
        }
    }

    private void createDatasetCombo() {
        // Created once so that repeated refreshToolbar calls do not register this frame as a
        // listener more than once.
        if (mDatasetCombo == null) {
            mDatasetCombo = new JComboBox();
            mDatasetCombo.addActionListener(this);
        }
    }

    /**
     * getToolbar method returns the instance of the requested toolbar that matches with the node set
     *
     * @param nodeName the preferences node name of the toolbar
     * @return BaseToolbar, or null if none matches
     */
    protected BaseToolbar getToolbar(String nodeName) {
        BaseToolbar toolbar = null;
        for (Component c : getToolBarPanel().getComponents()) {
            if (c instanceof BaseToolbar) {
                BaseToolbar temp = (BaseToolbar) c;
                // Returns the first toolbar whose preferences node matches; a toolbar with no
                // preferences node would throw here.
                if (temp.getPreferencesNode().equals(nodeName)) {
                    toolbar = temp;
                    break;
                }
            }
        }
        return toolbar;
    }

    /**
     * Builds a message such as "ln 3 Col 7" for line 3 and caret value 7.
     */
    void updateLineColumnNumber(int lineNumber, int caretPosition) {
        String strLineCol = new StringBuilder().append("ln ")
                .append(lineNumber).append(" ")
                .append("Col ")
                .append(caretPosition).toString();


        final String message = strLineCol;

        if (SwingUtilities.isEventDispatchThread()) {


            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, message);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                // The message is copied into the runnable, which then updates the status bar on
                // the event dispatch thread.
                String mMessage = message;

                public void run() {

                    mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, mMessage);
                }
            });
        }
    }

    public void designateSyntaxFrame() {
        SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
    }

    public void addSyntaxError(SpsswMsgSyntaxError anError) {
        mView.addSyntaxError(anError);
    }

    public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> inCmds, boolean adding) {
        mView.addRemoveSyntaxCommands(inCmds, adding);
    }

    public long getSyntaxWindowID() {
        return mView.getSytaxWindowID();
    }

    public void closeDocument() {
        performClose();
    }

    public MenuItemCache getMenuTreeCache() {
        return mMenuTreeCache;
    }

    /**
     * The cache is static, so a new one applies to every syntax frame, but only this frame's menu
     * bar is saved and refreshed here.
     */
    public void setMenuTreeCache(MenuCache menuTreeCache) {
        mMenuTreeCache = menuTreeCache;
        try {
            saveMenuBarPreferences();
        } catch (BackingStoreException e) {
            e.printStackTrace();
        }
        refreshMenuBar();
    }

    public void insertUpdate(DocumentEvent documentEvent) {

        // Edits made while the master panel is set to base document processing only neither mark
        // the document modified nor refresh the toolbar.
        if (!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
            documentChangeUpdate();
    }

    public void removeUpdate(DocumentEvent documentEvent) {

        if (!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
            documentChangeUpdate();
    }

    public void changedUpdate(DocumentEvent documentEvent) {
        // not applicable
    }

    private void documentChangeUpdate() {
        // refresh the toolbar state and mark the document modified,
        // on the EDT
        processDocumentChangeUpdate();
    }

    public void processDocumentChangeUpdate() {

        if (SwingUtilities.isEventDispatchThread()) {

            updateToolbarEnableStatus();
            // setModified does nothing when the flag is already set, so repeated edits update the
            // title only once.
            setModified(true);
        } else {

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateToolbarEnableStatus();
                    setModified(true);
                }
            });
        }
    }

    protected void addDeletedAddOnItem(String item) {
        mDeletedAddOnItems.add(item);
    }

    protected Vector<String> getDeletedAddOnItem() {
        return mDeletedAddOnItems;
    }

    public void clearDeletedAddOnItems() {
        mDeletedAddOnItems.removeAllElements();
    }

    public void clearErrorPane() {
        mView.clearErrorPane();
    }

    public void setHonorBreakpoints(boolean set) {
        for (Component _comp : mTBPanelNorth.getComponents()) {
            if (_comp instanceof BaseToolbar) {
                BaseToolbar baseToolbar = (BaseToolbar) _comp;
                baseToolbar.checkButton("syntax_honor_breakpoints", set);
                // The view is updated once for each toolbar on the panel, and not at all when no
                // toolbar is present.
                mView.setHonorBreakpoints(set);
            }
        }
    }

    public void updateToolbarButtons() {
        Iterator<String> _entryIterator = mToolbarActionMap.keySet().iterator();
        while (_entryIterator.hasNext()) {
            String key = _entryIterator.next();
            final SpssAction action = mToolbarActionMap.get(key);
            // Because of the way && and || group, a WndSplitAction is matched even when the null
            // check fails.
            if (action != null && (action.getMenuItem() instanceof JCheckBoxMenuItem) || action instanceof WndSplitAction) {
                boolean checkStatus = action.getMenuItemCheckStatus(this);

                for (Component _comp : mTBPanelNorth.getComponents()) {
                    if (_comp instanceof BaseToolbar) {
                        BaseToolbar baseToolbar = (BaseToolbar) _comp;
                        JToggleButton button = baseToolbar.findCheckButton(action.getActionId());
                        if (button != null) {
                            button.setSelected(checkStatus);
                        }
                    }
                }

            }
        }
    }

    public void doSyntaxDivider(boolean state) {
        for (Component _comp : mTBPanelNorth.getComponents()) {
            if (_comp instanceof BaseToolbar) {
                BaseToolbar baseToolbar = (BaseToolbar) _comp;
                baseToolbar.checkButton("window_split", state);
                getSyntaxView().showDivider(state);
            }
        }
    }

    // A syntax window shows no output: the viewer parts of ITopWindow are absent, and it runs no
    // ASL requests.

    public com.qualara.java_client.ui.doc_types.output.ViewerDocument getViewerDocument() {
        return null;
    }

    public com.qualara.java_client.ui.doc_types.output.IViewerWindow getIViewerWindow() {
        return null;
    }

    public com.qualara.java_client.ui.doc_types.output.ViewerTreePane getViewerTreePane() {
        return null;
    }

    public boolean canExecuteASL() {
        return false;
    }

    public boolean executeASL(com.ibm.json.java.JSONObject request, java.util.Vector<com.ibm.json.java.JSONObject> retval) {
        return false;
    }
}
