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
import com.qualara.uitools.clipboard.StringWrapper;
import com.qualara.uitools.util.WindowUtil;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.HeadlessException;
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
import javax.swing.JRootPane;
import javax.swing.JToggleButton;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class SyntaxFrame extends SpssFrame implements ITopWindow, 
	ISyntaxDocumentUIAgent, ActionListener, ILocaleListener, DocumentListener {

	
	/*
	 ********************************************************************************************************
	 * Definitions
	 ********************************************************************************************************
	 */
			
    /**
     * The parts of the syntax in the editor that an operation can apply to
     */
    public static enum SyntaxSegment {
        ALL,
        SELECTION,
        CURRENT,
        TO_END,
        STEP_FIRST_COMMAND,
        STEP_FIRST_COMMAND_IN_SELECTION,
        CONTINUE
    }
	
	/*
	 ********************************************************************************************************
	 * Members
	 ********************************************************************************************************
	 */
	
	/** 
	 * The Syntax Search Dialog, shared by all SyntaxFrames and
	 * created on demand
	 */
	private static SyntaxFindDlg sSearchDialog = null;
	
    /**
     * Instance of SyntaxView panel
     */
    protected SyntaxView mView = null;

    /**
     * Syntax Document Interface
     */
    protected ISyntaxDocument mDocument = null;
	
	/**
	 * ComboBox instance for active datasets
	 */
	protected JComboBox mDatasetCombo;
	
	/** name of currently active dataset */
	private String mActiveDatasetName = null; 

	/** 
	 * flag we use to determine whether the user selected
	 * an item from the dropdown list or if the update method
	 * selected it
	 */
	private boolean mComboUpdate;
	
	private String mSelectedStr;
	
	/**
	 * Contains the file menu items added by extensions
	 * for the syntax frame. It is used to store the parent name
	 * in which the added item belong
	 */
	static private MenuCache mMenuTreeCache = new MenuCache(null); 
	
	private static Vector<String>mDeletedAddOnItems = new Vector<String>();
    
    /**
     * Counter used to give each syntax window its own ID
     */
    private static long mSyntaxWindowID = 1;

   
	/**
	 * Create an instance of a SyntaxFrame
	 * @param bVisibleOnCreate <code>true</code> if the window should be visible
	 * 
	 * @return the new frame, or <code>null</code> if it could not be created
	 */
	public static SyntaxFrame createSyntaxFrame(boolean bVisibleOnCreate) {
		// Any failure while creating or positioning the frame is printed, and null is returned.
		SyntaxFrame newFrame = null;
		try {
			newFrame = new SyntaxFrame();
			
			SpssFrameMgr.getSpssFrameMgr().positionNewFrame(newFrame);
			
			if (bVisibleOnCreate)
			    newFrame.setVisible(true);
			
		} catch(Exception e) {
			e.printStackTrace();
		}
		
		return newFrame;
	}
    
	@Override
	public ICoreDocument getCoreDocument() {
		return mDocument;
	}
   
	public void setCoreDocument(ISyntaxDocument doc) {
	    
		mDocument = doc;
		
        // Register Listeners for document
		mDocument.setDocumentListener(mView);
		
		mDocument.setUIAgent(this);

		SyntaxHighlightDocument coreSyntaxDocument = mDocument.getCoreSyntaxDocument();
		
		coreSyntaxDocument.addDocumentListener(this);
		
		// Update the view with the new highlight document
		mView.updateNewCoreSyntaxDocument(coreSyntaxDocument);

		updateTitleBar();
	} 
	
    @Override
	public DocType docType() {
		return DocType.SYNTAX_DOC;
	}
	
	/**
	 * Sets the modified flag for the document being shown in this Syntax Window
	 * @param flag
	 */
	public void setModified(boolean flag)
	{
	    if (mDocument != null) {
	    	// The title bar and the save action change only when the flag actually flips. Repeated
	    	// edits on an already modified document only mark it as changed since the last
	    	// autosave.
	    	if (mDocument.getModifiedFlag() != flag) {
	    		mDocument.setModifiedFlag(flag);
	    		updateTitleBar();  //we changed the flag so udpate the titlebar to indicate this
	    		// The save toolbar action is enabled exactly while the document is modified.
	    		SpssAction action = (SpssAction) super.mToolbarActionMap.get("file_save");
	    		if (action != null) {
	    			action.setEnabled(flag);
	    		}
	    	}else if (flag == true){
	    	    //already set to modified = true
	    	    //may have saved the document since we last changed it 
	    	    //so set the flag indicating we've changed the document so
	    	    //we'll know to autosave it
	    	    
	    	    mDocument.setModifiedSinceAutoSave(flag);
	    	}
	    }
	}

	
	/**
	 * Handles the user choosing a new value in the dataset combo in the
	 * Tools toolbar by activating the chosen dataset.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// updateDatasetCombo sets this flag while it refills the combo, so the selection events it
		// fires are not taken as a user choice and do not activate a dataset.
		if(mComboUpdate) {
			return;
		}
		
		int index = mDatasetCombo.getSelectedIndex();
		
		if (index > -1) {		
			
			String newDatasetName = (String)mDatasetCombo.getItemAt(index);				
			
			//only activate when the selection actually names a different dataset
			if (newDatasetName != null && mActiveDatasetName != null && !mActiveDatasetName.equals(newDatasetName)) {
				ActivateDatasetAction.activateDataset(newDatasetName);
			}
		}
	}
	
	/**
	 * updateDatasetCombo reloads the combo box with the names of the open
	 * datasets and selects the active one. While this runs mComboUpdate is set
	 * so that actionPerformed ignores the selection changes it causes.
	 */	
	public void updateDatasetCombo()
	{		
		// The flag must be raised before removeAllItems, which already fires selection events that
		// actionPerformed would otherwise act on.
		mComboUpdate = true;
		mDatasetCombo.removeAllItems();
		
		DataMgr dataMgr = DataMgr.getDataMgr();
		int nIndex = -1;
		LocallyUniqueId activeDataId = dataMgr.getActiveDocumentId();
		if (activeDataId == null) {
			activeDataId = dataMgr.getActiveBackendDocumentId();
		}
		// With no active document id from either the front end or the backend, the first data
		// document is used and made active. With no data documents at all, nothing is added.
		if (activeDataId == null) {
			if (dataMgr.getDataDocumentCount() <= 0)
				return;
			String dsName = ((DataDocument) dataMgr.getDataDocument(0)).getDatasetName();
			if (dsName != null && dsName.length() != 0) {
				mDatasetCombo.addItem(dsName);
			} else {
				mDatasetCombo.addItem(ResUtil.getString("IDS_DATASET_UNNAMED"));
			}
			nIndex = 0;
			
			// The first dataset is activated by its raw name, which may be null or empty even
			// though the combo shows the unnamed label.
			ActivateDatasetAction.activateDataset(dsName);
		} else {
			ArrayList<String> dataNames = new ArrayList<String>();
			ArrayList<String> activeNames = new ArrayList<String>();
			// getDataSourceNames fills both lists and returns the index of the active dataset
			// within dataNames. That index is selected in the combo below.
			nIndex = dataMgr.getDataSourceNames(activeDataId, dataNames, activeNames);
			if (dataNames.size() > 0) {
				for (String data : dataNames) {
					// An empty or null dataset name is shown as the localized unnamed label, so
					// the combo row count always matches dataNames.
					if (data != null && data.length() != 0) {
						mDatasetCombo.addItem(data);
					} else {
						mDatasetCombo.addItem(ResUtil.getString("IDS_DATASET_UNNAMED"));
					}
				}
			}
			if (activeNames.size() > 0) {
				mActiveDatasetName = (String) activeNames.get(0);
			}
		}
		
		// setSelectedIndex is only called when items exist, since selecting an index in an empty
		// combo would throw.
		if (mDatasetCombo.getItemCount() > 0)
			mDatasetCombo.setSelectedIndex(nIndex);
		
		mComboUpdate = false;
	}

	
	/**
	 * Save the current document (if it's dirty) 
	 * 
	 * @return <code>true</code> if the document was saved or <code>false</code> if it was canceled or failed to save.
	 */
	@Override
	public boolean saveModified() {
		
		if (mDocument != null) {
			//if the document is modified and we want to prompt for save then handle changes
			boolean promptToSave = mDocument.getPromptToSaveFlag();
			// Nothing is asked when the document is unmodified or its prompt-to-save flag is off.
			// Either way the method returns true and closing can go on.
			if (mDocument.getModifiedFlag() && promptToSave) {
				
				//Need to un-iconify view if need be before unwrapping 
				if (this.getExtendedState() == Frame.ICONIFIED) {
				    this.setExtendedState(Frame.NORMAL);
				}
				//show prompt to save document
				String msg, appVersion;

				Toolkit.getDefaultToolkit().beep();
				String docName;
				// Unsaved documents are named by their document name, saved ones by their file
				// path.
				if (mDocument.getFileSpec() == null) {
					docName = mDocument.getDocName();
				} else {
					docName = mDocument.getFileSpec().getPath();
				}
				msg = String.format(ResUtil.getString("ERR_SYNTAX_SAVE_QUERY"), 
						                docName
						);
				appVersion = VersionInfo.getAppVersionString();

				int choice = SpssAlertOptionPane.showConfirmDialog(
						this, msg, appVersion,
						SpssAlertOptionPane.OptionType.YES_NO_CANCEL_OPTION);
				
				// 3 = cancel, -1 = dialog closed, 1 = yes
				if (choice == 3 
						|| choice == -1) {
					return false;
				}
				// Any other answer (No) returns true without saving, so the caller goes on and
				// discards the changes.
				if (choice == 1) {
					if (!DocUtil.saveCoreDocument(this)) {
						return false;
					}
				}
				
			}
		}
		return true;		
	}

	/**
	 * Store the preferred size of this SpssFrame instance
	 */
	@Override
	public void saveFrameSize() {
	    
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		Preferences node = uiPrefs.node("doc_types").node("syntax");
				
		// Check to see if we should maximize window.  If so don't store size
		if (this.getExtendedState() == Frame.MAXIMIZED_BOTH) {
			node.putInt("syntax_editor_height", -1);
			node.putInt("syntax_editor_width", -1);
			
		}
		else {
			Dimension d = getSize();
			// For example, a 900x600 frame stores height 600 and width 900.
			node.putInt("syntax_editor_height", (int)d.getHeight());
			node.putInt("syntax_editor_width", (int)d.getWidth());
		}	
	}
	
	/**
	 * Update the titlebar with the current document name
	 */
	@Override
	public void updateTitleBar() {
	    
		setSyntaxDlgTitle();

		/**
		 * Set the document file in the WindowDecorator
		 */
		if (this.mDocument != null) {
			try {
				// The file property is set only for documents that have a file. getCanonicalPath
				// can throw IOException, and that leaves the property unchanged.
				if (this.mDocument.getFileSpec() != null){
					String canonical_path = mDocument.getFileSpec().getCanonicalPath();
					getRootPane().putClientProperty("Window.documentFile", new File(canonical_path));
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Set the Title for this SyntaxFrame
	 */
	private void setSyntaxDlgTitle() {
		
		String docName = "";
		String modified = "";
		boolean modifiedFlag = false;
		
		if (mDocument != null) {
			docName = mDocument.getDocName();
			modifiedFlag = mDocument.getModifiedFlag();
		}
		String title;
		
		title = String.format(ComponentState.getSPSSLocale(), ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), 
				VersionInfo.getProductNickName());
		
		if (modifiedFlag == true) {
			// indicate modified status by displaying an * before the document name,
			// except on Mac unless the SpssPlasticXP look and feel is in use
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				if (UIManager.getLookAndFeel().getClass().getName().contains(
						"SpssPlasticXPLookAndFeel")){
					modified = "*";
				}
			} else {
				modified = "*";
			}
			//make sure we turn on the document edited dot in the title bar so
			//that we can see that the document is modified
			getRootPane().putClientProperty("Window.documentModified", Boolean.TRUE);
		}else {  
			//turn off the document edited dot in the title bar
			getRootPane().putClientProperty("Window.documentModified", Boolean.FALSE);
		}
		// With an empty document name the title is only the formatted product title, with no
		// modified marker.
		if (docName.length() > 0) {
			title = modified + docName + " - " + title;
		}
		
		// finally set the title
		setTitle(title);
	}

	
    /**
     * The purpose of performClose() is to handle saving and closing the
     * document and then closing this window.
     */
	@Override
    public void performClose()
    {
    	boolean closeFnd = false;
        // Without a document there is no save prompt, so the frame closes straight away.
        if (mDocument != null) {
        	if (!saveModified()) {
                return;
            }

        	//got this far so we mean to close the dialog
        	if (sSearchDialog != null && sSearchDialog.getParent() == this) {
        		if (sSearchDialog.isVisible()) {
        			closeFnd = true;
        		}
        	}

        	// The listener is removed before the document is closed, so edits caused by closing do
        	// not call back into this frame and mark it modified again.
        	mDocument.getCoreSyntaxDocument().removeDocumentListener(this);
        	
            // mDocument is cleared before closeSyntaxDocument is called. Any callback during the
            // close then sees no document, and setModified and saveModified do nothing.
            ISyntaxDocument tempDoc = mDocument;
			mDocument = null;
			SyntaxMgr.getSyntaxMgr().closeSyntaxDocument(tempDoc);
			
	        if (mPrintOptions != null) {
				mPrintOptions = null;
			}
			
			if (mView != null) {
			    mView.performClose();
			    remove(mView);
			    mView = null;
			}
        }

        if (mDatasetCombo != null) {
			mDatasetCombo.removeActionListener(this);
		}

    	// The size is saved while the frame is still showing, before setVisible(false) and
    	// dispose.
    	saveFrameSize();
        
    	setVisible(false);
    	super.performClose();
    	dispose();
    	
    	/**
    	 * If we are closing the dialog owner we move the dialog to be reparented to another visible
    	 * SyntaxFrame. Otherwise it stays as if nothing happened.
    	 */
    	if (closeFnd) {
    		// This runs only after dispose, so the dialog is moved to another visible syntax frame
    		// and not back to this one.
    		SpssFrameMgr.getSpssFrameMgr().reparentSearchDialog(DocType.SYNTAX_DOC);
    	}

    }
	
	/**
	 * Return the search dialog.
	 * The dialog is created if needed.
	 * @see SyntaxFindDlg
	 * @return the currently available SyntaxSearchDialog instance
	 */
	public SyntaxFindDlg getSearchDialog() {
		// There is one dialog for all frames. It is tied to the frame and view it was built with,
		// so it is rebuilt whenever a different frame asks for it.
		if (sSearchDialog == null) {
			sSearchDialog = new SyntaxFindDlg(this, mView);
		} else if (sSearchDialog.getParent() != this) {
			sSearchDialog.dispose();
			sSearchDialog = new SyntaxFindDlg(this, mView);
		}
		return sSearchDialog;
	}
	
	/**
	 * Dispose of and nullify the sSearchDialog variable.
	 */
	@Override
	public void resetSearchDialog() {
		if (sSearchDialog != null) {
			sSearchDialog.dispose();
			sSearchDialog = null;
		}
	}
	

	/**
	 * Insert the given SyntaxString into the Syntax Editor.
	 * If preferences indicate so then the syntax will be 
	 * inserted at the cursor position, else it will be 
	 * appended to the end of the editor.  
	 * @param text
	 */
	
	public void pasteSyntax(String text) {
	    SyntaxPrefManager spm = SyntaxPrefManager.getSyntaxEditorPreferences();
	    boolean pasteAtCursor = spm.isPasteAtCursor();
	    mView.pasteSyntax(text, pasteAtCursor);
	}
	
	/** 
	 * Insert the given text into the Syntax Editor, either at the
	 * cursor position or at the end of the editor depending on 
	 * the value of the atCursor argument.
	 * @param text
	 * @param atCursor
	 */

	public void pasteSyntax(String text, boolean atCursor) {
	    mView.pasteSyntax(text,atCursor);
	}

	/** 
	 * Insert the given text into the Syntax Editor, either at the
	 * cursor position or at the end of the editor depending on 
	 * the value of the atCursor argument, passing selectText on to the view
	 * @param text
	 * @param atCursor
	 * @param selectText
	 */

	public void pasteSyntax(String text, boolean atCursor, boolean selectText) {
	    mView.pasteSyntax(text,atCursor,selectText);
	}

    public String getSyntax(SyntaxSegment segment) {
        return mView.toString(segment);
    }

    public String getCommandNameForSyntaxSegment(SyntaxSegment segment) {
        return mView.getCommandNameForSyntaxSegment(segment);
    }

    public String getCommandHelpFileNameForSyntaxSegment(SyntaxSegment segment) {
        return mView.getCommandHelpFileNameForSyntaxSegment(segment);
    }
    
    public String processRunSyntax(SyntaxSegment segment) {
        return mView.processRunSyntax(segment);
    }

    public String processRunSyntaxToGetExtensionHelp(SyntaxSegment segment) {
        return mView.processRunSyntaxToGetExtensionHelp(segment);
    }

    /**
     * Retrieve the document associated with this Syntax frame
     * @return - an ISyntaxDocument
     */
    public ISyntaxDocument getDocument() {
    	return mDocument;
    }


	@Override
	public ViewerDocument getViewerDocument() {
		return null;
	}
	
	
	@Override
	public IViewerWindow getIViewerWindow() {
		return null;
	}
	
	@Override
	public void dispose() {
		ComponentState.removeLocaleListener(this);
		super.dispose();
	}
	
	@Override
	public SpssPrintable getPrintable() {
		mPrintOptions.setPrintMode(SpssPrintable.PrintMode.NORMAL);
		SpssPrintable printable = new SyntaxViewPrintable(this, mPrintOptions);
		printable.setPrintSelection(mView.isAnySelected());
		return printable;
	}
	
	@Override
	public void doCopy() {
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		mSelectedStr = mView.getSelectedText();
		clipboard.addClipboardData(AppClipboard.STRING_FLAVOR, mSelectedStr, true);
	}
	
	@Override
	public void doPaste() {
		try {
			AppClipboard clipboard = AppClipboard.getAppClipboard();
			// prefer text copied from a data view, fall back to plain text
			Object data = clipboard.getClipboardData(AppClipboard.DATAVIEW_STRING_FLAVOR);
			// Text copied from a data view, which arrives wrapped in a StringWrapper, wins over a
			// plain string. Any other clipboard type is ignored and nothing is pasted.
			String text = data instanceof StringWrapper ? data.toString() : null;
			if (text == null) {
				Object plainData = clipboard.getClipboardData(AppClipboard.STRING_FLAVOR);
				text = plainData instanceof String ? plainData.toString() : null;
			}
			if (text != null) {
				// Line endings are converted before the paste, the same way as when a file is
				// opened.
				String converted = SyntaxMgr.doOpenNewLineConversion(text);
				mView.pasteSyntaxAction(converted);
				updateToolbarEnableStatus();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void doCut() {
		// The selection is copied before it is deleted. In the other order nothing would be left
		// to copy.
		doCopy();
		doDelete();
	}
	
	@Override
	public void doDelete() {
		mSelectedStr = mView.getSelectedText();
		// Deleting replaces the selected text with an empty string.
		mView.replace(mSelectedStr, "", true);
	}
	
	public void doSelectAll() {
		mView.setSelectAll();
	}
	
	@Override
	public void doGridFont() {
		mView.changeFont();
	}
	
	public SyntaxView getSyntaxView() {
		return mView;
	}
	
	public String getSelectedString() {
		return mSelectedStr;
	}
	
	
    /**
     * pack() overriden to call findDlg.dispose() and set it to null
     * Need to discard FindDialog after SyntaxFrame is packed 
     * to complete resizing of the Editor pane.
     * Calls on getSearchDlg() to be reset() and recreated
     */
    @Override
    public void pack() {
    	// The shared search dialog is dropped after every pack, so its next use rebuilds it
    	// against the resized editor pane.
    	super.pack();
    	if (sSearchDialog != null) {
    		sSearchDialog.dispose();
    		sSearchDialog = null;
    	}
    }

	@Override
	public void updateToolbarEnableStatus() {
	    // Toolbar and combo updates touch Swing components, so off the event dispatch thread they
	    // are queued with invokeLater.
	    if (SwingUtilities.isEventDispatchThread()) {
	    	super.updateToolbarEnableStatus();
			updateDatasetCombo();
	    } 
	    else {
	    	SwingUtilities.invokeLater(new Runnable() {
	    		public void run() {
	    			SyntaxFrame.super.updateToolbarEnableStatus();
					updateDatasetCombo();
	    		}
	    	});
	    }
	}
	
	@Override
	public void refreshToolbar() {		
	    super.refreshToolbar();
	    // Add the DatasetCombo box to the Toolbar
	    addActiveDatasetToToolsToolbar();
	}

    
    /************************************************************************************************************
     * 
     * INTERFACE LocaleListener
     *
     ************************************************************************************************************
     */
    /**
     * Called when the user changes the SPSS locale; nothing to do here
     */
    @Override
	public void notifySpssLocaleChange(Locale newLocale) {
	}

    /**
     * Called when the user changes the charset; lets the view update itself
     */
    @Override
	public void notifyCharsetChange(String firstCharset) {
    	mView.notifyCharsetChange();
	}

    /**
     * Sets the language for the user interface components of this frame.
     * @param newLocale  the desired locale
     */
	@Override
    public void notifyILangChange(Locale newLocale) {
		super.notifyILangChange(newLocale);
		mView.notifyILangChange(newLocale);
	}
	
	@Override
	public void setVisible(boolean show) {
		// While the application is driven by an external caller, the frame is never shown,
		// whatever is asked.
		if (CommandLine.isExternalCaller()) {
			super.setVisible(false);
		} else {
			 super.setVisible(show);
			if (show) {
				// Each time the frame is shown, the error pane is scrolled back to its start.
				mView.getSyntaxMasterPanel().positionErrorPaneAtStart();
			}			
		}
	}
	
	/**
	 * Default constructor for SyntaxFrame
	 * @throws HeadlessException
	 */
	public SyntaxFrame() throws HeadlessException {
		super(String.format(ComponentState.getSPSSLocale(), 
			ResUtil.getString("IDS_SPSS_SYNTAX_VIEWER"), VersionInfo.getProductNickName()),
			"syntax");
		
        /* make the fullscreen button show up on Mac*/
		WindowUtil.setMacWindowCanFullScreen(this, true);
				
		// Closing the window does nothing on its own, so that performClose can prompt to save and
		// can cancel the close.
		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		// The dataset combo is created before the view, so updateDatasetCombo never finds it null.
		addActiveDatasetToToolsToolbar();
		
		// Create the SyntaxView and add it to the center
		// using the Borderlayout of this JFrame
		
		mSyntaxWindowID++;
		
		mView = new SyntaxView(this, mSyntaxWindowID);
		
		getContentPane().add(mView, BorderLayout.CENTER);
		
		updateTitleBar();

		// register this as a locale change listener
		ComponentState.addLocaleListener(this);
		
	    // register hot keys for file open/new/save 
	    JRootPane rpane = SyntaxFrame.this.rootPane;
	    InputMap inputMap = rpane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
	    ActionMap actionMap = rpane.getActionMap();

	    // new
	    KeyStroke newKeyStroke = ResUtil.getShortcut("IDK_NEW_WINDOW");
	    Action newSyntaxAction = new NewSyntaxAction("file_new_syntax");
	    inputMap.put(newKeyStroke, newSyntaxAction.getValue(Action.NAME));
	    actionMap.put(newSyntaxAction.getValue(Action.NAME), newSyntaxAction);
	    // open
	    KeyStroke openKeyStroke = ResUtil.getShortcut("IDK_OPEN_WINDOW");
	    Action openSyntaxAction = new OpenSyntaxAction("file_open_syntax");
	    inputMap.put(openKeyStroke, openSyntaxAction.getValue(Action.NAME));
	    actionMap.put(openSyntaxAction.getValue(Action.NAME), openSyntaxAction);
	    // save
	    KeyStroke saveKeyStroke = ResUtil.getShortcut("file_save");
	    Action saveSyntaxAction = new SaveAction("file_save");
	    inputMap.put(saveKeyStroke, saveSyntaxAction.getValue(Action.NAME));
	    actionMap.put(saveSyntaxAction.getValue(Action.NAME), saveSyntaxAction);

	    // The honor breakpoints button starts checked on every toolbar.
	    setToolbarButtonState();
	    
		// this makes it so that the default size of a window is only large enough
		// to make the GUI parts visible and not any larger.  It also makes it so
		// that the menu and status panels are visible
		pack();
	}

	private void setToolbarButtonState() {
		Component[] stbComponents = this.mTBPanelNorth.getComponents();
		for (Component c: stbComponents){
	    	if (c instanceof BaseToolbar){
	    		BaseToolbar stb = (BaseToolbar) c;
	    		stb.checkButton("syntax_honor_breakpoints", true);
	    	}
	    }		
	}

	/**
	 * Extend SpssFrame's method and slip in an upgrade clause
	 */
	@Override
	protected void buildMenuBar() {
		
		try {
			Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
			// If entry 14 of the stored File menu is file_cache_data, the whole stored menu tree
			// is removed. super.buildMenuBar then finds no user menu preferences.
			if (uiPrefs.nodeExists(mRootMenuPrefPath + "/" + 0 + ";" + "File")) {
				String cacheItem = uiPrefs.node(mRootMenuPrefPath + "/" + 0 + ";" + "File").get("14","");
				if (cacheItem.equals("file_cache_data"))
					uiPrefs.node(mRootMenuPrefPath).removeNode();
			}
		} catch (BackingStoreException ex) {
			ex.printStackTrace();
		}
		
		super.buildMenuBar();
	}

	@Override
	protected boolean doActivate() {
		return true;
	}

	/**
	 * Saves the menu bar preferences for each of the nodes.
	 */
	@Override
	protected void saveMenuBarDefaultPreferences() throws BackingStoreException {
		//erase all Menu info from the users's preferences
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs();
		// The stored menu tree is removed and recreated empty, so only the defaults written below
		// remain.
		uiPrefs.node(mRootMenuPrefPath).removeNode();

		Preferences bbsynMenuPref = uiPrefs.node(mRootMenuPrefPath);
		
		//now save the defaults
		Preferences sysbase = PrefsMgr.getPrefsMgr().getUISystemPrefs();
		Preferences sysMenus = null;
		if (sysbase != null){
			if (sysbase.nodeExists(this.mRootMenuPrefPath))
				sysMenus = sysbase.node(this.mRootMenuPrefPath);
		}
		// Node names are "position;Name", and the number gives the menu order. Positions 6 and 11
		// are not used in this window.
		MenuMgr.saveSyntaxFileMenuDefaultPreferences(bbsynMenuPref.node("0;File"));
		MenuMgr.saveSyntaxEditDefaultPreferences(bbsynMenuPref.node("1;Edit"));
		MenuMgr.saveViewSyntaxPreferences(bbsynMenuPref.node("2;View"));
		MenuMgr.saveSyntaxDataMenuDefaultPreferences(bbsynMenuPref.node("3;Data"));
		MenuMgr.saveTransformDefaultPreferences(bbsynMenuPref.node("4;Transform"));
		Preferences prefs = bbsynMenuPref.node("5;Analyze");
		// For Analyze and Help, items from the system preferences are copied before the defaults
		// are written. When the system node does not exist, sysMenus is passed as null.
		this.copyMenuItemFromInstaller(sysMenus, prefs, "5;Analyze");
		MenuMgr.saveAnalyzeDefaultPreferences(prefs);
		MenuMgr.saveGraphsDefaultPreferences(bbsynMenuPref.node("7;Graphs"));
		MenuMgr.saveSyntaxUtilitiesDefaultPreferences(bbsynMenuPref.node("8;Utilities"));
		MenuMgr.saveRunDefaultPreferences(bbsynMenuPref.node("9;Run"));
		MenuMgr.saveToolsDefaultPreferences(bbsynMenuPref.node("10;Tools"));
			
		MenuMgr.saveExtensionPreferences(bbsynMenuPref.node("12;Extensions"));
		MenuMgr.saveSyntaxEditorWindowDefaultPreferences(bbsynMenuPref.node("13;Window"));
		prefs = bbsynMenuPref.node("14;Help");
		this.copyMenuItemFromInstaller(sysMenus, prefs, "14;Help");
		MenuMgr.saveHelpDefaultPreferences(prefs);
	}
	
	@Override
	protected void setupStatusBar() {
		mStatusBarPanel = new SyntaxStatusBar(this);
	}

	@Override
	protected void setupUndoManager() {
		mUndoManager = new SyntaxUndoManager(this);
		// Undo keeps at most 10 edits.
		mUndoManager.setLimit(10);
	}
	
	@Override
	public SpssUndoManager getUndoManager() {
		return mUndoManager;
	}
	
	
	/**
	 * This method is responsible for adding to the tools toolbar
	 * a combo box that lists the current active datasets so that
	 * a user can easily determine what dataset they want to use
	 * as the active dataset.
	 */
	protected void addActiveDatasetToToolsToolbar() {
		//get the tools toolbar to add the active dataset UI
		BaseToolbar stb = getToolbar("tbsyn2");  //TBSYN

		// The combo is created even when the tools toolbar is missing, so mDatasetCombo is never
		// null after construction.
		createDatasetCombo();
		if (stb != null) {
			JPanel panel = new JPanel();
			
			// spacing between the label and the combo
			int rand = 4;
			panel.setBorder(BorderFactory.createLineBorder(Color.gray, 2, false));
			JLabel label = new JLabel(ResUtil.getString("IDS_DATASET_COMBO_ACTIVE"));
			panel.add(Box.createHorizontalStrut(rand));
			panel.add(label);
			panel.add(Box.createHorizontalStrut(rand));
			panel.add(mDatasetCombo);
			panel.add(Box.createHorizontalStrut(rand));
			stb.add(panel);
		}
	}
	
    /**
     * Creates the dataset combo box once and registers this frame
     * as its action listener.
     */
    private void createDatasetCombo() {
    	// Create the combo box to choose the active dataset
    	if (mDatasetCombo == null) {
    		mDatasetCombo = new JComboBox();
    		mDatasetCombo.setToolTipText(ResUtil.getTooltip("IDS_DATASET_COMBO_ACTIVE"));
    		mDatasetCombo.addActionListener(this);
    	}
    }
	
    /**
     * we look at ALL of the toolbars for this document
     * type and we'll find the first one whose preferences
     * node matches the given ID.
     * @param toolbarId
     * @return the matching toolbar, or <code>null</code> if none matches
     */
    private BaseToolbar getToolbar(String toolbarId) {
    	BaseToolbar foundToolbar = null;
    	
    	// Only BaseToolbar children are searched, and the first whose preferences node equals the
    	// ID is returned.
    	Component[] comps = getToolBarPanel().getComponents();
    	for(Component tb : comps) {
    	   if(tb instanceof BaseToolbar){
    			BaseToolbar bbtb = (BaseToolbar)tb;
    			String pref = ((BaseToolbar)tb).getPreferencesNode();
    			if(pref.equals(toolbarId)) {
    				foundToolbar = bbtb;
    				break;
    			}
    		}
    	}
    	return foundToolbar;
    }

    /**
     * Display Line and Column number in the status bar
     * @param nLine
     * @param nColumn
     */
    void updateLineColumnNumber(int nLine, int nColumn) {
    	
        // For example, line 3 column 7 gives "ln 3 Col 7".
        String message = "ln " + nLine + " Col " + nColumn;
        
        if(SwingUtilities.isEventDispatchThread()) {
            mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, message);
        } else {
            SwingUtilities.invokeLater(new Runnable() {
                String mMessage;
                
                {
                    // The message is captured when the task is created and put into the status bar
                    // later, on the event dispatch thread.
                    mMessage = message;
                }
                
                public void run() {
                    mStatusBarPanel.putPaneMessage(StatusBar.StatusPane.lineColumnPane, mMessage);
                }});
        }
    }

    /**
     * Makes this frame the designated syntax window.
     */
    public void designateSyntaxFrame() {
    
    	SpssFrameMgr.getSpssFrameMgr().designateWindow(this);
    }
    
    public void addSyntaxError(SpsswMsgSyntaxError syntaxError) {
        mView.addSyntaxError(syntaxError);
    }

    public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> commands, boolean add) {
        mView.addRemoveSyntaxCommands(commands,add);
        
    }
       
    public long getSyntaxWindowID() {
        // The ID is read from the view, which received mSyntaxWindowID at construction.
        return mView.getSytaxWindowID();
    }
    
    public void closeDocument() {
        /**
         * Closes the document along with this window
         */
        performClose();
    }
    
    /**
     *  Stores the menu items dynamically added by the Add On command installer 
     *  
     */
	public MenuItemCache getMenuTreeCache(){
		return mMenuTreeCache;
	}
	
	public void setMenuTreeCache(MenuCache menuTree){
		// The menu cache is static, so the new tree applies to every syntax frame. It is saved to
		// preferences before this frame's menu bar is rebuilt.
		mMenuTreeCache = menuTree;
		try {
			saveMenuBarPreferences();
		} catch (BackingStoreException e) {
			e.printStackTrace();
		}
		refreshMenuBar();
	}
	
	public void insertUpdate(DocumentEvent e) {
		// Edits made while the master panel does only base document processing do not mark the
		// document modified.
		if (!this.mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
			documentChangeUpdate();
	}
	
	public void removeUpdate(DocumentEvent e) {
		if (!this.mView.getSyntaxMasterPanel().isDoOnlyBaseDocProcessing())
			documentChangeUpdate();
	}

	public void changedUpdate(DocumentEvent e) {}
	
    private void documentChangeUpdate() {
        processDocumentChangeUpdate();
    }

    public void processDocumentChangeUpdate() {
        if (SwingUtilities.isEventDispatchThread()){
            updateToolbarEnableStatus();
            // setModified runs on the event dispatch thread because it updates the title bar and
            // the save action.
            setModified(true);
        } else {
            // do the toolbar update on the Event Dispatch Thread
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    updateToolbarEnableStatus();
                    setModified(true);
                }});
        }
    }

	@Override
	protected void addDeletedAddOnItem(String nodeName) {
		// The list is static, so deleted add-on items are shared by all syntax frames until
		// clearDeletedAddOnItems empties it.
		mDeletedAddOnItems.add(nodeName);
	}

	@Override
	protected Vector<String> getDeletedAddOnItem() {
		return mDeletedAddOnItems;
	}

	@Override
	public void clearDeletedAddOnItems() {
		mDeletedAddOnItems.removeAllElements();	
	}

	public void clearErrorPane() {
		mView.clearErrorPane();
	}
	
	public void setHonorBreakpoints(boolean toggle) {
	    Component[] comps = this.mTBPanelNorth.getComponents();
	    for (Component c : comps) {
	        if (c instanceof BaseToolbar){
	            BaseToolbar stb = (BaseToolbar) c;
	            stb.checkButton("syntax_honor_breakpoints", toggle);
	            // The view's breakpoint setting is applied once for each toolbar found, always
	            // with the same value.
	            mView.setHonorBreakpoints(toggle);
	        }
	    }
	}
	
	public void updateToolbarButtons() {

		Set keys = mToolbarActionMap.keySet();
		SpssAction sAction;
		boolean actionStatus;

		for (Object key : keys) {
			sAction = mToolbarActionMap.get(key);
			if (sAction != null) {
				// Only check-box menu actions and the split action have toggle buttons, and their
				// state is read back from the action for this frame.
				if (sAction.getMenuItem() instanceof JCheckBoxMenuItem ||
						sAction instanceof WndSplitAction) {
					actionStatus = sAction.getMenuItemCheckStatus(this);
					Component[] comps = this.mTBPanelNorth.getComponents();
					for (Component c : comps) {
						if (c instanceof BaseToolbar){
							BaseToolbar stb = (BaseToolbar) c;
							JToggleButton checkButton = stb.findCheckButton(sAction.getActionId());
							if (checkButton != null)
								checkButton.setSelected(actionStatus);
						}
					}
				}
			}
		}
	}

    public void doSyntaxDivider(boolean state) {
        Component[] comps = this.mTBPanelNorth.getComponents();
        for (Component c : comps) {
            if (c instanceof BaseToolbar){
                BaseToolbar stb = (BaseToolbar) c;
                stb.checkButton("window_split", state);
                getSyntaxView().showDivider(state);
            }
        }
    }

	@Override
	public ViewerTreePane getViewerTreePane() {
		return null;
	}

	@Override
	public boolean canExecuteASL() {		
		return false;
	}

	@Override
	public boolean executeASL(JSONObject obj, Vector<JSONObject> resultHolder) {
		return false;
	}


}
