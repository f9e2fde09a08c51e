/*
 * Hosts one syntax editor window: a SyntaxView in the center, toolbars holding an active-dataset
 * combo, and a status bar, bound to an ISyntaxDocument that is attached after construction through
 * setCoreDocument. Edits to the underlying highlight document arrive through the DocumentListener
 * callbacks, which on the event dispatch thread refresh the toolbar, repopulate the dataset combo
 * and raise the modified flag, and that flag drives the title and the save action. Most editing,
 * running and paste requests are forwarded to the view, while clipboard transfer on Windows goes
 * through a native helper with one retry. Closing prompts to save, detaches the listener, hands
 * the document back to the syntax manager, stores window geometry in user preferences and disposes
 * the frame. The search dialog, menu cache and deleted add-on list are static, so every syntax
 * frame shares them.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocumentUIAgent;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controlbar.BaseToolbar;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.ITopWindow;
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
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerTreePane;
import com.qualara.java_client.ui.doc_types.syntax.undo.SyntaxUndoManager;
import com.qualara.java_client.ui.print.SpssPrintable;
import com.qualara.java_client.ui.print.SyntaxViewPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.util.TraceSettings;
import com.qualara.uitools.util.WindowUtil;
import com.qualara.uitools.winutils.ClipboardResponse;
import com.qualara.uitools.winutils.StringCopyHelper;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.HeadlessException;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.InputMap;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.apache.commons.lang.StringUtils;

/**
 * This class consists of the frame window for the Syntax Editor
 */
@SuppressWarnings("serial")
public class SyntaxFrame extends SpssFrame implements ITopWindow, ISyntaxDocumentUIAgent, ActionListener,ILocaleListener,DocumentListener
    {
	
	/**
	 * Static, so one find dialog is shared by all syntax frames; its parent tells which frame
	 * currently owns it, and getSearchDialog, pack, resetFindAndReplaceDialog and performClose all
	 * inspect or dispose it.
	 */
	private static SyntaxFindDlg m_aSWVRSearchDialog = null;
	
	/** The logical syntax document shown in this frame. */
    protected ISyntaxDocument mDocument = null;
    /** The view of the logical syntax document. */
    protected SyntaxView mView = null;
    /**
     * Created once by createDatasetCombo, with this frame as its action listener; it is
     * repopulated by updateDatasetCombo whenever the toolbar state is refreshed.
     */
    protected JComboBox mDatasetCombo;
    /**
     * Name of the active dataset as reported by the data manager on the last combo refresh; it
     * stays null until a refresh finds an active document, and while null, combo selections never
     * switch datasets.
     */
    private String mActiveDatasetName=null;
    /**
     * Set while updateDatasetCombo rebuilds the combo so that the selection events fired by
     * removeAllItems, addItem and setSelectedIndex are ignored by actionPerformed instead of
     * activating a dataset.
     */
    private boolean mComboUpdate;
    /**
     * Holds the text selected at the last copy, cut or delete, and is what getSelectedString
     * returns.
     */
    private String mSelectedStr;

    /**
     * Static menu cache shared by every syntax frame; setMenuTreeCache replaces it for all of them
     * at once.
     */
    private static MenuCache mMenuTreeCache = new MenuCache(null);
    /**
     * Static list of add-on menu item tags removed from the syntax menus, shared by all syntax
     * frames and emptied only through clearDeletedAddOnItems.
     */
    private static Vector<String> mDeletedAddOnItems = new Vector<String>();
    
    /**
     * Counter used to give each syntax window a unique id.
     */
    private static long mSyntaxWindowID = 1;
    

    /**
     * Builds a frame and lets the frame manager place it relative to the other frames. Exceptions
     * are only printed: if the constructor throws, null is returned, but if positioning throws,
     * the already constructed frame is still returned, unshown.
     */
    public static SyntaxFrame createSyntaxFrame(boolean bMakeVisible)
    	{   
    	    SyntaxFrame aFrm = null;

    	    try
    	        {
    	            aFrm = new SyntaxFrame();
    	            // position the frame relative to other frames according to our algorithm
    	            SpssFrameMgr.getSpssFrameMgr().positionNewFrame(aFrm);
    	            if (bMakeVisible)
    	                aFrm.setVisible(true);
    	        }
    	    catch (Exception e)
    	        {
    	            e.printStackTrace();
    	        }
    	    return aFrm;
    	}

    public ICoreDocument getCoreDocument()
    	{
    	    return mDocument;
    	}

    /**
     * Must be called after construction, because the view exists from the constructor on; it makes
     * the view the logical document's listener, registers this frame as the UI agent, listens to
     * the highlight document for edits, hands that document to the view and refreshes the title.
     */
    public void setCoreDocument(ISyntaxDocument syntaxDocument)
    {
    	mDocument = syntaxDocument;
        mDocument.setDocumentListener(mView);
        mDocument.setUIAgent(this);

        SyntaxHighlightDocument currrentDocument = mDocument.getCoreSyntaxDocument();
        
        // listen for edits to keep the toolbar and modified state up to date
        currrentDocument.addDocumentListener(this); 
        
        mView.updateNewCoreSyntaxDocument(currrentDocument);
        updateTitleBar();

    }

    public DocType docType()
    	{
    	    return DocType.SYNTAX_DOC;
    	}

    /**
     * The title and save action are refreshed only when the flag actually changes. Example: the
     * first edit moves false to true and updates the title and enables file_save; every later edit
     * finds the flag already true and only marks the document as modified since the last auto
     * save. Nothing happens when no document is attached.
     */
    public void setModified(boolean bModified)
    	{
    	    if (mDocument != null)
    	        {
    	            if (mDocument.getModifiedFlag() != bModified)
    	                {
    	                    mDocument.setModifiedFlag(bModified);
    	                    updateTitleBar();
    	                    SpssAction aAct = mToolbarActionMap.get("file_save");
    	                    if (aAct != null)
    	                        aAct.setEnabled(bModified);
    	                }
    	            else
    	                {
    	                    if (bModified)
    	                        {
    	                            mDocument.setModifiedSinceAutoSave(true); // syntax doc is modified since last auto save
    	                        }
    	                }
    	        }
    	}

    /**
     * This method updates the syntax frame if an active dataset is selected from the dropdown.
     * @param e
     */
    public void actionPerformed(ActionEvent e)
        {
            // Ignores the events that updateDatasetCombo causes while it rebuilds the list.
            if (mComboUpdate)
                return;

            int index = mDatasetCombo.getSelectedIndex();
            if (index > -1)
                {
                    String sDS = (String) mDatasetCombo.getItemAt(index);
                    // Nothing is activated when the chosen name already matches the active dataset
                    // or when no active name is known yet.
                    if (sDS != null && mActiveDatasetName != null && !mActiveDatasetName.equals(sDS))
                        {
                            // only switch when the selected dataset is not already the active one
                            ActivateDatasetAction.activateDataset(sDS);
                        }
                }
        }
    
    /**
     * This method updates the syntax dropdown if the active dataset in data window is changed.
     */
    public void updateDatasetCombo()
    	{
    	    // Stays 0 in the no-active-dataset branch, so the single entry added there is the one
    	    // selected.
    	    int activeindex = 0;
    	    mComboUpdate = true;

    	    mDatasetCombo.removeAllItems();

    	    DataMgr aDataMgr = DataMgr.getDataMgr();
    	    LocallyUniqueId activeDocId = aDataMgr.getActiveDocumentId();
    	    // Falls back to the backend's active document when the data manager has no active one
    	    // of its own.
    	    if (activeDocId == null)
    	        activeDocId = aDataMgr.getActiveBackendDocumentId();

    	    // If there is no active dataset, then make the first dataset the active combo selection
    	    // when there is no active dataset defined using commands like DATASET ACTIVATE.
    	    if (activeDocId == null)
    	        {
    	            int nDataDocs = aDataMgr.getDataDocumentCount();
    	            // With no data documents the combo is left empty and no dataset is activated.
    	            if (nDataDocs <= 0)
    	                return;

    	            // The first dataset in the data mgr will be the first one opened.
    	            String sRequestedDatasetName = ((DataDocument) aDataMgr.getDataDocument(0)).getDatasetName();
    	            // An unnamed dataset is shown under the localized unnamed label, yet the raw
    	            // name is what gets activated below.
    	            if (sRequestedDatasetName == null || sRequestedDatasetName.length() == 0)
    	                mDatasetCombo.addItem(ResUtil.getString("IDS_DATASET_UNNAMED"));
    	            else
    	                mDatasetCombo.addItem(sRequestedDatasetName);

    	            ActivateDatasetAction.activateDataset(sRequestedDatasetName);
    	        }
    	    else
    	        {
    	            // there is an active dataset
    	            ArrayList<String> assignedName = new ArrayList<String>();
    	            ArrayList<String> activeName = new ArrayList<String>();
    	            // Fills the two lists with the assigned and active dataset names for the
    	            // active document and returns the index of the active entry, which is selected
    	            // in the combo at the end.
    	            activeindex = aDataMgr.getDataSourceNames(activeDocId, assignedName, activeName);

    	            if (assignedName.size() > 0)
    	                {
    	                    for (String sDS : assignedName)
    	                        {
    	                            if (sDS == null || sDS.length() == 0)
    	                                mDatasetCombo.addItem(ResUtil.getString("IDS_DATASET_UNNAMED"));
    	                            else
    	                                mDatasetCombo.addItem(sDS);
    	                        }
    	                }
    	            if (activeName.size() > 0)
    	                {
    	                    // Only the first active name is kept; it is the value actionPerformed
    	                    // compares selections against.
    	                    mActiveDatasetName = activeName.get(0);
    	                }
    	        }

    	    // Selecting only when items exist avoids an index error on an empty combo.
    	    if (mDatasetCombo.getItemCount() > 0)
    	        mDatasetCombo.setSelectedIndex(activeindex);

    	    mComboUpdate = false;
    	}

    /**
     * Returns false when the user cancels or the save fails, which makes callers such as
     * performClose abort. The prompt appears only when the document is modified and its
     * prompt-to-save flag is set; otherwise true is returned at once.
     */
    public boolean saveModified()
    {
    	if (mDocument != null)
    	{
    		if (mDocument.getModifiedFlag() == true && mDocument.getPromptToSaveFlag() == true)
    		{
    			// A minimized window is restored first so the prompt is shown next to a visible
    			// editor.
    			if (this.getExtendedState() == JFrame.ICONIFIED)
    				this.setExtendedState(JFrame.NORMAL);
    			
    			Toolkit.getDefaultToolkit().beep();
    			// Prompts with the full file path when the document has been saved before,
    			// otherwise with its document name.
    			String name = mDocument.getFileSpec() == null ? mDocument.getDocName() : mDocument.getFileSpec().getPath();
    			String msg = String.format(ResUtil.getString("ERR_SYNTAX_SAVE_QUERY"),name);
    			// Display file name in the confirmation prompt
    			int ret = SpssAlertOptionPane.showConfirmDialog(this, msg, VersionInfo.getAppVersionString(),
    					SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
    			// A result of 3 or -1 aborts the close, a result of 1 saves through DocUtil and
    			// aborts only if saving fails, and any other result continues without saving.
    			if (ret == 3 || ret == -1)
    				return false;
    			if (ret == 1)
    				if (!DocUtil.saveCoreDocument(this))
    					return false;
    		}
    	}
    	return true;
    }
    

    /**
     * Stores the frame size and location in the user preferences.
     */
    public void saveFrameSize()
    	{
    	    Preferences uiUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
    	    Preferences pNode = uiUserPrefs.node("doc_types");
    	    pNode = pNode.node("syntax");

    	    // A maximized window stores -1 for both height and width instead of the maximized
    	    // size.
    	    if (this.getExtendedState() == JFrame.MAXIMIZED_BOTH)
    	        {
    	            pNode.putInt("syntax_editor_height", -1);
    	            pNode.putInt("syntax_editor_width", -1);
    	        }
    	    else
    	        {
    	            Dimension dim = this.getSize();
    	            int height = (int) dim.getHeight();
    	            int width = (int) dim.getWidth();
    	            pNode.putInt("syntax_editor_height", height);
    	            pNode.putInt("syntax_editor_width", width);
    	        }

    	    // The location is stored in both cases, so a maximized window still records where it
    	    // sits.
    	    Point pt = this.getLocation();
    	    if (pt != null)
    	        {
    	            pNode.putInt("syntax_editor_locationx", pt.x);
    	            pNode.putInt("syntax_editor_locationy", pt.y);
    	        }
    	}
    
    /**
     * This method updates the Title for the SYNTAX Editor with the given docname path.
     */
    public void updateTitleBar()
    	{
    	    // The text title is set first; the file-based root pane property below is set only for
    	    // documents that have a file.
    	    setSyntaxDlgTitle();
    	    if (mDocument != null)
    	        {
    	            String filePath = null;
    	            try
    	                {
    	                    if (mDocument.getFileSpec() != null)
    	                        filePath = mDocument.getFileSpec().getCanonicalPath();
    	                    if (null != filePath)
    	                        getRootPane().putClientProperty("Window.documentFile", new File(filePath));
    	                }
    	            catch (IOException e)
    	                {
    	                    e.printStackTrace();
    	                }
    	        }
    	}   
    
    // Title is the modified marker and document name followed by the product title.
    private void setSyntaxDlgTitle()
    	{
    	    // With no document the title falls back to the product title alone and the modified
    	    // property is cleared.
    	    boolean bModified = false;
    	    String filename = "";
    	    if (mDocument != null)
    	        {
    	            filename = mDocument.getDocName();
    	            bModified = mDocument.getModifiedFlag();
    	        }
    	    // The product nickname is inserted into the localized viewer title using the
    	    // application's locale.
    	    String title = String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"),
    	            VersionInfo.getProductNickName());
    	    String append = "";
    	    if (bModified)
    	        {
    	            // The asterisk prefix is used on every platform except Mac, where it is added
    	            // only under the named plastic look and feel; the root pane property is set on
    	            // every platform.
    	            if (OSInfo.getOSType() != OSInfo.OSType.MAC)
    	                {
    	                    append = "*";
    	                }
    	            else if (UIManager.getLookAndFeel().getClass().getName().contains("SpssPlasticXPLookAndFeel"))
    	                {
    	                    append = "*";
    	                }
    	            getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);

    	        }
    	    else
    	        {
    	            getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
    	        }

    	    // Example: a modified document named Syntax1 yields "*Syntax1 - " followed by the
    	    // product title, while an empty document name yields the product title alone, with no
    	    // asterisk.
    	    StringBuffer buf = new StringBuffer();
    	    if (filename.length() > 0)
    	        {
    	            buf.append(append);
    	            buf.append(filename);
    	            buf.append(" - ");
    	            buf.append(title);
    	        }
    	    else
    	        {
    	            buf.append(title);
    	        }
    	    setTitle(buf.toString());
    	}
    

    /**
     * The order matters: the save prompt may cancel everything, the search dialog state must be
     * recorded before the dialog is disposed, and the listener is removed before the document is
     * released so later edits do not reach a closing frame.
     */
    public void performClose()
    	{
    	    boolean syntaxviewerMenu = false;
    	    if (mDocument != null)
    	        {
    	            // first see if the user wants to save the syntax
    	            if (saveModified() == false)
    	                return;
    	            
    	            // remember whether the search dialog belonging to this frame is showing, so it can be reparented
    	            if(m_aSWVRSearchDialog != null && m_aSWVRSearchDialog.getParent() == this && m_aSWVRSearchDialog.isVisible()  )
    	                 syntaxviewerMenu= true;

    	            // remove the document listener
    	            mDocument.getCoreSyntaxDocument().removeDocumentListener(this);
    	            
    	            
                    // The field is cleared before the syntax manager closes the document, so
                    // callbacks reaching this frame during the close see no document.
                    ISyntaxDocument doc = mDocument;
                    mDocument = null;
                    SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(doc);
    	            mPrintOptions = null;
    	            // performClose the syntax view
    	            if (mView != null)
    	                {
    	                    mView.performClose();
    	                    this.remove(mView);
    	                    mView = null;
    	                }
    	        }

    	    // Detaching the combo listener keeps late combo events from reaching a closed frame.
    	    if (null != mDatasetCombo)
    	    	{
    	    		mDatasetCombo.removeActionListener(this);
    	    	}
    	    

    	    // See if we should save the changes frame size on close
    	    saveFrameSize();
    	    
    	    setVisible(false);
    	    
    	    super.performClose();

    	   // Because the dialog is static, this disposes it whichever frame owns it.
    	   resetFindAndReplaceDialog();		// need to dispose syntax-window specific find and replace dialog
    	   dispose();
           //Reparenting needs to be called after the dispose()
			if (syntaxviewerMenu == true)
			{
				SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(DocType.SYNTAX_DOC);
			}

    	}
    
    /**
     * Reuses the shared dialog when this frame already owns it; otherwise the dialog owned by
     * another frame is disposed and a new one is built for this frame and its view.
     */
    public SyntaxFindDlg getSearchDialog()
    {
    	if(m_aSWVRSearchDialog == null)
    	{
    		m_aSWVRSearchDialog = new SyntaxFindDlg(this, mView);
    	}
    	else if(m_aSWVRSearchDialog.getParent() != this)
    	{
    		m_aSWVRSearchDialog.dispose();
    		m_aSWVRSearchDialog = new SyntaxFindDlg(this, mView);
    	}
    	return m_aSWVRSearchDialog;
    }
    
    /**
     * Resets the find and replace dialog of the syntax frame.
     */
	public void resetFindAndReplaceDialog()
	{
		//To dispose old find dialog
    	if(m_aSWVRSearchDialog != null)
    	{
			m_aSWVRSearchDialog.dispose();
			m_aSWVRSearchDialog = null;
    	}
	}	
	
    /**
     * Uses the paste-at-cursor setting from the syntax editor preferences as the view's placement
     * flag.
     */
    public void pasteSyntax(String syntaxText)
    {
        boolean pasteAtCursor = SyntaxPrefManager.getSyntaxEditorPreferences().isPasteAtCursor();
        mView.pasteSyntax(syntaxText, pasteAtCursor);
    }

    /**
     * Passes the caller's flag straight to the view instead of reading the preference.
     */
    public void pasteSyntax(String syntaxText, boolean overtype)
    {
        mView.pasteSyntax(syntaxText, overtype);
    }
    
    public void pasteSyntax(String sCommand, boolean bAtEndOfLine, boolean bIsWriteCommandToJournalFile)
	{
    	 mView.pasteSyntax(sCommand, bAtEndOfLine, bIsWriteCommandToJournalFile);
	}

    /**
     * Names the part of the editor text that view operations such as getSyntax and
     * processRunSyntax act on.
     */
    public enum SyntaxSegment
        {
            ALL, SELECTION, CURRENT, TO_END, STEP_FIRST_COMMAND, STEP_FIRST_COMMAND_IN_SELECTION, CONTINUE
        }

    // Get the syntax from the syntax view
    public String getSyntax(SyntaxSegment which)
    	{
    		return mView.toString(which);
    	}
    
    public String getCommandNameForSyntaxSegment(SyntaxSegment which)
    {
		return mView.getCommandNameForSyntaxSegment(which);
    }
    
    public String getCommandHelpFileNameForSyntaxSegment(SyntaxSegment which)
    {
    	// Returns an empty string when the view has already been released by performClose.
    	return mView != null ? mView.getCommandHelpFileNameForSyntaxSegment(which) : "";
    }
    
    public String processRunSyntax(SyntaxSegment which)
    {
    	return mView.processRunSyntax(which);
    }
    
    public String processRunSyntaxToGetExtensionHelp(SyntaxSegment which)
    {
    	return mView.processRunSyntaxToGetExtensionHelp(which);
    }
    
    public ISyntaxDocument getDocument()
	{	
    	return mDocument;
	}

    /**
     * Syntax frames carry no viewer document, window or tree pane, so these accessors return null.
     */
    public ViewerDocument getViewerDocument()
    	{
    	    return null;
    	}

    public IViewerWindow getIViewerWindow()
    	{
    	    return null;
    	}

    /**
     * The locale listener registered in the constructor is removed before the window is disposed,
     * and a close event is then written to the client events file.
     */
    public void dispose()
        {                       
            ComponentState.removeLocaleListener(this);
            super.dispose();
            CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile("Close", "Syntax");
        }

    /**
     * Builds a printable in normal print mode that prints only the selection whenever the view
     * reports any selected text.
     */
    public SpssPrintable getPrintable()
    {
    	mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
    	SpssPrintable printer = new SyntaxViewPrintable(this, mPrintOptions);
    	printer.setPrintSelection(mView.isAnySelected());    	
    	return printer;
    }
    
    /**
     * On Windows the text is written to the native clipboard and read back; a failed read, or
     * content that differs ignoring case, triggers one more write, and a second mismatch shows an
     * error dialog. A response flagged as null content skips the comparison. Exceptions are only
     * traced. Other platforms use the application clipboard.
     */
    public void doCopy()
	{
		AppClipboard aClip = AppClipboard.getAppClipboard();
		mSelectedStr = mView.getSelectedText();
		if(OSInfo.getOSType() == OSInfo.OSType.WIN) {
			// On Windows copy through the native OS clipboard instead of the Java clipboard.
			try {
				TraceSettings.trace1("Syntax frame doCopy() original copied text " + mSelectedStr , 8);				
				// Reading back right after the write is how a copy is checked, since the write
				// result itself is not inspected.
				StringCopyHelper.setStringToClipboard(mSelectedStr);
				ClipboardResponse clipBoardResponse = StringCopyHelper.getStringFromClipboard();
				TraceSettings.trace1("Syntax frame doCopy() copied text (StringCopyHelper.getStringFromClipboard()) " + (clipBoardResponse == null?"null":clipBoardResponse.getContent() == null?"null":clipBoardResponse.getContent()), 8);
				if(clipBoardResponse == null || !clipBoardResponse.isSuccess()
						|| (!clipBoardResponse.isContentNull() && !mSelectedStr.equalsIgnoreCase(clipBoardResponse.getContent()))) {
					TraceSettings.trace1("Copied Text not matches with clip board text" , 8);
					//retry once more
					StringCopyHelper.setStringToClipboard(mSelectedStr);
					clipBoardResponse = StringCopyHelper.getStringFromClipboard();
					if(clipBoardResponse == null || !clipBoardResponse.isSuccess()
							|| (!clipBoardResponse.isContentNull() && !mSelectedStr.equalsIgnoreCase(clipBoardResponse.getContent()))) {
						TraceSettings.trace1("Copied Text not matches with clip board text after retry "+ (clipBoardResponse == null?"null":clipBoardResponse.getContent() == null?"null":clipBoardResponse.getContent()), 8);
						SpssAlertOptionPane.showErrorMessageDialog(this,ResUtil.getString("IDS_SYNTAX_EDITOR_COPY_FAILED_MSG"), VersionInfo.getAppVersionString());
					}else {
						TraceSettings.trace1("Copied text matches with clip board text after retry" , 8);
					}
				}
				else {
					TraceSettings.trace1("Copied text matches with clip board text" , 8);
				}				
			}catch (Exception e) {
				TraceSettings.trace1("Exception occurs while invoking StringCopyHelper native method " + e.getMessage() , 8);				
				}
		}else{
			// The selection is stored as string data in the application clipboard on non-Windows
			// platforms.
			aClip.addClipboardData(AppClipboard.STRING_FLAVOR, mSelectedStr, true);
		}	
	}
    
    /**
     * On Windows the native clipboard is read with one retry, and an error dialog is shown if both
     * reads fail; other platforms accept only string data from the application clipboard. Line
     * breaks are converted by the syntax manager before the view pastes the text, and the toolbar
     * is refreshed afterwards.
     */
    public void doPaste()
    	{
    	    try
    	    	{
	    	    	String clipBoardStr = null;
	    	    	
	    			if(OSInfo.getOSType() == OSInfo.OSType.WIN)
	    			{
	    			    ClipboardResponse clipBoardResponse = StringCopyHelper.getStringFromClipboard();
	    			    TraceSettings.trace1("SyntaxFrame.doPaste() clip board text is " + (clipBoardResponse == null?"null":clipBoardResponse.getContent() == null?"null":clipBoardResponse.getContent()), 8);
	    			    // A read counts as usable when it succeeded and either returned text or is
	    			    // flagged as holding null content.
	    			    if(null != clipBoardResponse && clipBoardResponse.isSuccess() && (clipBoardResponse.getContent() != null || clipBoardResponse.isContentNull())) {
	    			        clipBoardStr = clipBoardResponse.getContent();
	    			    }else {
	                    //retry once more!
	                    clipBoardResponse = StringCopyHelper.getStringFromClipboard();
                        TraceSettings.trace1("SyntaxFrame.doPaste() clip board text after retrying " + (clipBoardResponse == null?"null":clipBoardResponse.getContent() == null?"null":clipBoardResponse.getContent()), 8);	                         
	                         if (null != clipBoardResponse && clipBoardResponse.isSuccess() && (clipBoardResponse.getContent() != null || clipBoardResponse.isContentNull())) {
	                             clipBoardStr = clipBoardResponse.getContent();
	                         }else{
	                             //still unable to get the clip board string after retrying twice. Show the error message to the user and return.
	                             SpssAlertOptionPane.showErrorMessageDialog(this,ResUtil.getString("IDS_SYNTAX_EDITOR_PASTE_FAILED_MSG"), VersionInfo.getAppVersionString());
	                             return; 
	                         }	    			         
	    			    }
	    				// An empty or null Windows clipboard result ends the paste without
	    				// changing the document.
	    				if(StringUtils.isEmpty(clipBoardStr)) {	    					
	    					return;//Nothing to do as nothing is there to paste;
	    				}
	    			}else {
	    				AppClipboard clip = AppClipboard.getAppClipboard();
	    				Object oRet = clip.getClipboardData(AppClipboard.STRING_FLAVOR);
	    				// Non-string clipboard content leaves the string null, so nothing is
	    				// pasted.
	    				clipBoardStr = (oRet instanceof String ? oRet.toString() : null);	    				
	    			}
    				if (clipBoardStr != null)
    				{
    					String content=SyntaxMgr.doOpenNewLineConversion(clipBoardStr);
    					mView.pasteSyntaxAction(content);
    					// Refreshing the toolbar here enables the save option right after a paste.
    					updateToolbarEnableStatus(); //To Enable the syntax save option
    				}
    	    	}
    	    catch (Exception e)
    	    	{
    	    		TraceSettings.trace1("Entering SyntaxFrame.doPaste() error " + e.getMessage(), 8);
    	    		e.printStackTrace();
    	    	}
    	}
    
    /**
     * A cut is a copy followed by a delete, so on Windows a failed copy shows its error dialog and
     * the delete still runs.
     */
    public void doCut()
    	{   	    
    	   doCopy();
    	   doDelete();
    	}
    
    /**
     * Deleting is done by passing the selected text to the view's replace with an empty
     * replacement and the replace-all flag set.
     */
    public void doDelete()
    	{
    		mSelectedStr = mView.getSelectedText();
    		String replaceWith = "";
    		boolean replaceAll = true;
    		mView.replace(mSelectedStr, replaceWith, replaceAll);
    	}

    public void doSelectAll()
    	{
    	    mView.setSelectAll();
    	}
    
    public void doGridFont()
        {          
           mView.changeFont();
        }
    

    public SyntaxView getSyntaxView()
    	{
    		return mView;
    	}

	/**
	 * @return Returns the mSelectedStr.
	 */
	public String getSelectedString()
		{
			return mSelectedStr;
		}
    
    /**
     * Since the constructor ends with pack, creating any syntax frame disposes the shared find
     * dialog, even when another frame owns it.
     */
    public void pack()
    	{
    		super.pack();
    		
    		if (null != m_aSWVRSearchDialog )
    		{			
				m_aSWVRSearchDialog.dispose();
				m_aSWVRSearchDialog = null;
    		}
    		
    	}
    
    /**
     * Swing components may only be touched on the event dispatch thread, so calls from other
     * threads are queued with invokeLater; the dataset combo is rebuilt after the base toolbar
     * update in both paths.
     */
    public void updateToolbarEnableStatus()
        {
            if (SwingUtilities.isEventDispatchThread())
                {
                    super.updateToolbarEnableStatus();
                    updateDatasetCombo();
                }
            else
                {

                    SwingUtilities.invokeLater(new Runnable()
                        {
                            public void run()
                                {
                                    // The qualified super call reaches the base class method from
                                    // inside the anonymous Runnable instead of recursing into this
                                    // override.
                                    SyntaxFrame.super.updateToolbarEnableStatus();
                                    updateDatasetCombo();
                                }
                        });
                }
        }

    /**
     * Re-adds the dataset combo panel after the base class refresh; the combo itself is reused
     * because createDatasetCombo builds it only once.
     */
    public void refreshToolbar()
        {
            super.refreshToolbar();
            addActiveDatasetToToolsToolbar();
        }
    
    /**
     * Locale changes need no handling here, unlike charset and interface language changes.
     */
    public void notifySpssLocaleChange(Locale locale)
    {
    }
    
    public void notifyCharsetChange(String localeStr)
    {
    	mView.notifyCharsetChange();
    }
    
    public void notifyILangChange(Locale locale)
    {
    	super.notifyILangChange(locale);
    	mView.notifyILangChange(locale);    		
    }
    
    /**
     * When the application is driven by an external caller the frame always stays hidden, whatever
     * is requested; a shown frame has its error pane moved back to the start.
     */
    public void setVisible(boolean bVisible)
        {
            if (CommandLine.isExternalCaller())
                super.setVisible(false);
            else

                {
                    super.setVisible(bVisible);
                    if (bVisible)
                        mView.getSyntaxMasterPanel().positionErrorPaneAtStart();
                }
        }
    
    /**
     * The dataset combo and toolbars are set up before the view exists, and the locale listener
     * added here is removed in dispose. The three key bindings use each action's name as the
     * shared key between the input map and the action map, so the shortcuts work anywhere in the
     * focused window.
     */
    public SyntaxFrame() throws HeadlessException{
    	super(String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), VersionInfo.getProductNickName()), "syntax");
    	WindowUtil.setMacWindowCanFullScreen(this, true);

    	// Closing through the window decoration does nothing by itself, which leaves the save
    	// prompt and cleanup to performClose.
    	this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
        addActiveDatasetToToolsToolbar();
        refreshSearchToolbar();
        trialInfoToolbar();
        // The static counter is raised before use and starts at 1, so the first syntax window gets
        // id 2, the second 3, and so on.
        mSyntaxWindowID++;
    	mView = new SyntaxView(this, mSyntaxWindowID);
    	getContentPane().add(mView,BorderLayout.CENTER);
    	this.updateTitleBar();
    	ComponentState.addLocaleListener(this);
    	// Add key bindings for the window shortcuts
        InputMap aInputMap = this.rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
        ActionMap aActMap = rootPane.getActionMap();
        
        KeyStroke aKs = ResUtil.getShortcut("IDK_NEW_WINDOW");
        Action aAction = new NewSyntaxAction("file_new_syntax");
        aInputMap.put(aKs, aAction.getValue(Action.NAME));
        aActMap.put(aAction.getValue(Action.NAME), aAction);
        aKs = ResUtil.getShortcut("IDK_OPEN_WINDOW");
        aAction = new OpenSyntaxAction("file_open_syntax");
        aInputMap.put(aKs, aAction.getValue(Action.NAME));
        aActMap.put(aAction.getValue(Action.NAME), aAction);
        aKs = ResUtil.getShortcut("file_save");
        aAction = new SaveAction("file_save");
        aInputMap.put(aKs, aAction.getValue(Action.NAME));
        aActMap.put(aAction.getValue(Action.NAME), aAction);
        setToolbarButtonState();    	
        pack();
    }
    
    /**
     * Starts the honor-breakpoints toggle in the checked state on every toolbar in the north
     * panel.
     */
    private void setToolbarButtonState()
        {
            Component[] comps = mTBPanelNorth.getComponents();
            for (Component comp : comps)
                {
                    if (comp instanceof BaseToolbar)
                        {
                            BaseToolbar bt = (BaseToolbar) comp;
                            bt.checkButton("syntax_honor_breakpoints",true);
                        }
                }
        }
    
    
	/**
	 * When the stored File menu has an item 14 whose value is file_cache_data, the whole stored
	 * menu tree for this frame type is removed before the base class builds the menu bar. A
	 * preferences backing-store failure is only printed and the menu bar is still built.
	 */
	protected void buildMenuBar()
	{
		try {
			Preferences uiPref =  PrefsMgr.getPrefsMgr().getUIUserPrefs();
			boolean bReset = false;
			String idFile =  mRootMenuPrefPath + "/0;File";
			if((uiPref.nodeExists(idFile)) && (uiPref.node(idFile).get("14", "").equals("file_cache_data")))
			{
				bReset = true;
			}
			if(bReset)
				uiPref.node(mRootMenuPrefPath).removeNode();
		} catch (BackingStoreException e) {
		    e.printStackTrace();
		}
		super.buildMenuBar();
	}
	
    protected boolean doActivate()
    	{
    	    return true;
    	}

	/**
	 * Rebuilds the stored menu layout from scratch: the old node is removed and recreated, then
	 * each menu is written under a node whose name is the menu position followed by the menu name.
	 * The system preferences node is used only when it exists, and it serves only the Analyze and
	 * Help menus, whose installer items are copied before the defaults are written.
	 */
	protected void saveMenuBarDefaultPreferences() throws BackingStoreException
	{
		Preferences uiPref =  PrefsMgr.getPrefsMgr().getUIUserPrefs();
		uiPref.node(mRootMenuPrefPath).removeNode();
		Preferences menuRoot = uiPref.node(mRootMenuPrefPath);
		Preferences uiSysPref =  PrefsMgr.getPrefsMgr().getUISystemPrefs();
		Preferences sysPref = null;
		if(null != uiSysPref && uiSysPref.nodeExists(mRootMenuPrefPath)) 
		{
			sysPref = uiSysPref.node(mRootMenuPrefPath);
		}
		// File Menu
		Preferences fileMenuPref = menuRoot.node("0;File");
		MenuMgr.saveSyntaxFileMenuDefaultPreferences(fileMenuPref);
		
		// Edit Menu
		Preferences editMenuPref = menuRoot.node("1;Edit");
		MenuMgr.saveSyntaxEditDefaultPreferences(editMenuPref);
		
		// view menu
		Preferences viewMenuPref = menuRoot.node("2;View");
		MenuMgr.saveViewSyntaxPreferences(viewMenuPref);
		
		// Data Menu
		Preferences dataMenuPref = menuRoot.node("3;Data");
		MenuMgr.saveSyntaxDataMenuDefaultPreferences(dataMenuPref);
		
		// Transform Menu
		Preferences transformMenuPref = menuRoot.node("4;Transform");
		MenuMgr.saveTransformDefaultPreferences(transformMenuPref);
		
		// Analyze Menu
		Preferences anaMenuPref = menuRoot.node("5;Analyze");
		copyMenuItemFromInstaller(sysPref, anaMenuPref, "5;Analyze");
		MenuMgr.saveAnalyzeDefaultPreferences(anaMenuPref);
		
		// Graph Menu
		Preferences graphMenuPref = menuRoot.node("7;Graphs");
		MenuMgr.saveGraphsDefaultPreferences(graphMenuPref);
		
		// Utilities Menu
		Preferences utilMenuPref = menuRoot.node("8;Utilities");
		MenuMgr.saveSyntaxUtilitiesDefaultPreferences(utilMenuPref);
		
		// Run Menu
		Preferences runMenuPref = menuRoot.node("9;Run");
		MenuMgr.saveRunDefaultPreferences(runMenuPref);
		
		// Tools Menu
		Preferences toolsMenuPref = menuRoot.node("10;Tools");
		MenuMgr.saveToolsDefaultPreferences(toolsMenuPref);
		
		// Extensions Menu
		Preferences extMenupref = menuRoot.node("12;Extensions");
		MenuMgr.saveExtensionPreferences(extMenupref);
		
		// Window Menu
		Preferences wndMenuPref = menuRoot.node("13;Window");
		MenuMgr.saveSyntaxEditorWindowDefaultPreferences(wndMenuPref);
		
		// Help Menu
		Preferences helpMenuPref = menuRoot.node("14;Help");
		
		copyMenuItemFromInstaller(sysPref, helpMenuPref, "14;Help");
		MenuMgr.saveHelpDefaultPreferences(helpMenuPref);
	}
	
	/**
	 * Installs the syntax-specific status bar, which updateLineColumnNumber writes to.
	 */
	protected void setupStatusBar()
		{
			mStatusBarPanel = new SyntaxStatusBar(this);
		}
	
    /**
     * The syntax undo manager keeps at most 10 undoable edits.
     */
    protected void setupUndoManager()
    	{
    	    mUndoManager = new SyntaxUndoManager(this);
    	    // limit the size of the undo list
    	    mUndoManager.setLimit(10);
    	}

    public SpssUndoManager getUndoManager()
    	{
    	    return mUndoManager;
    	}
    
    /**
     * The combo is created before the toolbar lookup so it exists even when the tbsyn2 toolbar is
     * missing; in that case nothing is added to any toolbar.
     */
    protected void addActiveDatasetToToolsToolbar()
        {
            BaseToolbar tb = getToolbar("tbsyn2");
            createDatasetCombo();

            if (tb != null)
                {
                    JPanel aJpnl = new JPanel();
                    int iMargin = 4;
                    aJpnl.setBorder(BorderFactory.createLineBorder(Color.gray, 2, false));
                    JLabel aLabel = new JLabel(ResUtil.getString("IDS_DATASET_COMBO_ACTIVE"));
                    Component aCmpt = Box.createHorizontalStrut(iMargin);
                    aJpnl.add(aCmpt);
                    aJpnl.add(aLabel);
                    aCmpt = Box.createHorizontalStrut(iMargin);
                    aJpnl.add(aCmpt);
                    aJpnl.add(mDatasetCombo);
                    aCmpt = Box.createHorizontalStrut(iMargin);
                    aJpnl.add(aCmpt);
                    tb.add(aJpnl);
                }
        }
    
    /**
     * Guarded so repeated toolbar refreshes reuse one combo and never register this frame as its
     * listener twice.
     */
    private void createDatasetCombo()
        {
            if (mDatasetCombo == null)
                {
                    mDatasetCombo = new JComboBox();
                    mDatasetCombo.setToolTipText(ResUtil.getTooltip("IDS_DATASET_COMBO_ACTIVE"));
                    mDatasetCombo.addActionListener(this);
                }
        }
    
    void updateLineColumnNumber(int line, int column)
    {
    	final String sStrToUpdate = "ln " +line+ " Col " +column;
    	
		if (SwingUtilities.isEventDispatchThread()) 
			mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, sStrToUpdate);
		else
			{
				SwingUtilities.invokeLater(new Runnable() 
					{
					    // The message is copied into a field of the Runnable so the queued update
					    // shows the value computed for this call.
					    String mMessage = sStrToUpdate;
						public void run() 
							{
								mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, mMessage);
							}
					});
			}
    }
    
    public void designateSyntaxFrame()
     {
         SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
     }
    
    public void addSyntaxError(SpsswMsgSyntaxError syntaxError)
    {
    	mView.addSyntaxError(syntaxError);
    }

    public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> commands, boolean removed)
    	{
    		mView.addRemoveSyntaxCommands(commands, removed);
    	}
    
    /**
     * Returns the id stored in the view, which was assigned from the static counter when this
     * frame was built.
     */
    public long getSyntaxWindowID(){
    	return mView.getSytaxWindowID();
    }
  
    
    public void closeDocument(){
    	performClose();
    }
    
    public MenuItemCache getMenuTreeCache() {
		return mMenuTreeCache;
	}

	/**
	 * Replaces the static cache shared by every syntax frame, saves the menu preferences and
	 * rebuilds only this frame's menu bar; a save failure is printed and the menu bar is still
	 * refreshed.
	 */
	public void setMenuTreeCache(MenuCache mMenuTreeCache) {
		SyntaxFrame.mMenuTreeCache = mMenuTreeCache;

		try {
			saveMenuBarPreferences();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		refreshMenuBar();
	}
	
	/**
	 * Insertions and removals count as edits only when the master panel is not restricted to base
	 * document processing.
	 */
	public void insertUpdate(DocumentEvent e)
		{
	    	if(!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
	    	{
	    		documentChangeUpdate();
			}
		}
	
	public void removeUpdate(DocumentEvent e)
		{
	    	if(!mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
	    	{
	    		documentChangeUpdate();
			}
		}
	
	/**
	 * Attribute-only changes do not mark the document as modified.
	 */
	public void changedUpdate(DocumentEvent e)
		{
		}
	
	private void documentChangeUpdate()
	{
		processDocumentChangeUpdate();
	}
	
	/**
	 * Toolbar refresh and the modified flag are always applied together, and from other threads
	 * both are queued onto the event dispatch thread in that order.
	 */
	public void processDocumentChangeUpdate()
	{
		// as long as the syntax document is modified, update the command enable status and mark it as modified,
		// always on the event dispatch thread
    	{
    		if (SwingUtilities.isEventDispatchThread()) 
    		{
    			updateToolbarEnableStatus();
				setModified(true);
    		}
			else
			{
    			SwingUtilities.invokeLater(new Runnable()
					{
    						public void run() 
    						{
    		    				updateToolbarEnableStatus();
        						setModified(true);
    						}
					});
			}
    	}
	}
	

	/**
	 * Records the tag in the static list, so a deletion made through one syntax frame is seen by
	 * all of them.
	 */
	@Override
	protected void addDeletedAddOnItem(String menuItemTag) {
		mDeletedAddOnItems.add(menuItemTag);
	}
	
	@Override
	protected Vector<String> getDeletedAddOnItem() {
		return mDeletedAddOnItems;
	}
	
	@Override
	public void clearDeletedAddOnItems() {
		mDeletedAddOnItems.removeAllElements();
	}
	
	public void clearErrorPane(){
		mView.clearErrorPane();
	}
	
	/** 
	 * 
	 * @param enable:	boolean
	 * 		
	 * Enable or Disable the Honor Break Point button and call the syntax view method to set the syntax view flag to honor or not the break point
	 */
	public void setHonorBreakpoints(boolean enable){
		
		// The button is checked in every toolbar in the north panel, and the view flag is set once
		// per toolbar found, always to the same value.
		Component[] comps = mTBPanelNorth.getComponents();

        for (Component comp : comps)
            {
                if (comp instanceof BaseToolbar)
                    {
                        BaseToolbar bt = (BaseToolbar) comp;
						bt.checkButton("syntax_honor_breakpoints", enable);
						mView.setHonorBreakpoints(enable);
                    }
            }

	}
	
	/**
	 * Updates the checked state of the toggle toolbar buttons, including the split pane buttons,
	 * from the check status of their actions.
	 */
	public void updateToolbarButtons()
    	{
    		// Only actions whose menu item is a check box, or split-window actions, are processed;
    		// for each one the checked state reported for this frame is pushed to every matching
    		// toggle button found in the north panel's toolbars.
    		Set<String> aCmds = mToolbarActionMap.keySet();
    		
    		for (String sCmd : aCmds)
    		    {
    		        SpssAction aAct = mToolbarActionMap.get(sCmd);
    		        if (aAct == null || !(aAct.getMenuItem() instanceof JCheckBoxMenuItem) && !(aAct instanceof WndSplitAction))
    		            continue;
    		        boolean bChecked = aAct.getMenuItemCheckStatus(this);
    		        Component[] comps = mTBPanelNorth.getComponents();
    		        JToggleButton aCBtn = null;
    		        for (Component comp : comps)
    		            {
    		                if (comp instanceof BaseToolbar)
    		                    {
    		                        BaseToolbar bt = (BaseToolbar) comp;
    		                        aCBtn = bt.findCheckButton(aAct.getActionId());
    		                        if (aCBtn != null)
    		                            aCBtn.setSelected(bChecked);
    		                    }
    		            }
    		    }
    	}
	
    /**
     * Sets the window_split button on every toolbar to the given state, and the view's divider is
     * shown or hidden once per toolbar found.
     */
    public void doSyntaxDivider(boolean status)
		{

			Component[] comps = mTBPanelNorth.getComponents();

    		for (Component comp : comps)
			{
				if (comp instanceof BaseToolbar)
				{
					BaseToolbar bt = (BaseToolbar) comp;
					// Update the toolbar button display
					bt.checkButton("window_split", status);
					getSyntaxView().showDivider(status);
				}

			}
		}
    
    public ViewerTreePane getViewerTreePane(){
    	return null;
    }

	/**
	 * Syntax frames report that they cannot execute ASL requests, and executeASL returns false
	 * without touching the request or result vector.
	 */
	public boolean canExecuteASL()
	{
		return false;
	}

	public boolean executeASL(JSONObject request, Vector<JSONObject> retval)
	{
		return false;
	}
}
