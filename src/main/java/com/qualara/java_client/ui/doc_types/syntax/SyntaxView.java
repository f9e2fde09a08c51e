package com.qualara.java_client.ui.doc_types.syntax;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.FileDrop;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocListener;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.RenameDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxSearchOptions;
import com.qualara.java_client.ui.dialogs.base.view.res.ViewResBundle;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.SpssView;
import com.qualara.java_client.ui.doc_types.actions.ReplaceAction;
import com.qualara.java_client.ui.doc_types.actions.SyntaxHelpAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame.SyntaxSegment;
import com.qualara.java_client.ui.doc_types.syntax.undo.SyntaxUndoManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.shared.syntaxeditor.SpssSyntaxTextPane;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.SyntaxMasterPanel;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.shared.syntaxeditor.shared_objects.ErrorInfo;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;
import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.util.EncodingValidator;

import java.awt.ComponentOrientation;
import java.awt.Container;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.CoderResult;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.prefs.Preferences;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;

/**
 * 
 * The Syntax view
 * 
 */
public class SyntaxView extends SpssView implements ISyntaxDocListener, CaretListener, FocusListener, ISearchProxy, SyntaxMasterPanel.SyntaxCallback
{

	/****************************************************************************************/
	/***************** DATA MEMBERS FOR SYNTAX VIEW ****************************************/
	/**************************************************************************************/
	
	/** key adapter for help, block selection, paste and the popup menu keys */
	private KeyAdapter mKeyAdapter = null;
    private ActionListener mActionListener = null;
    private MousePopupListener mMousePopupListener = null;
    /** The master sytnax panel */
    private SyntaxMasterPanel mSyntaxMasterPanel;

    /** The parent frame */
    private SyntaxFrame mParentFrame = null;
    private JPopupMenu mPopupMenu;
    private JMenuItem mCutItem;
    private JMenuItem mCopyItem;
    private JMenuItem mPasteItem;
    private JMenuItem mDeleteItem;
    private JMenuItem mSelectCommandItem;
    // run
    private JMenuItem mRunAllItem;
    private JMenuItem mRunSelectionItem;
    private JMenuItem mRunToEndItem;
    private JMenuItem mRunContinueItem;
    // marks
    private JMenuItem mBookmarkItem;
    private JMenuItem mRenameBookmarkItem;
    private JMenuItem mBreakpointItem;

    private JMenuItem mHelpItem;
    
	/*
	 *  A buffer to hold the last selected range start and end 
	 *  so we can find a block surrounding the last select.
	 *  This is for the F2 find block functionality 
	 */
    private SyntaxBuffer mSyntaxBuffer = new SyntaxBuffer();
    /** validator for the encoding */
    private EncodingValidator mEncodingValidator;
    
    /** the syntax window ID as passed through; it is sent to the server 
     * together with the commands run from this window 
    */
	private long mSyntaxWindowID = -1;

	/** listens for pre document changes */
	private PreDocChangeNotification mPreDocChangeNotification = new PreDocChangeNotification();
	
	/**
	 * Constructor for the view
	 * 
	 * @param theFrame  frame we should use
	 * @param syntaxWindowID  id to track which syntax window should get the string for transmission to the server 
	 */
    public SyntaxView(SyntaxFrame theFrame, long syntaxWindowID)
    {
        super();
        mParentFrame = theFrame;
        mSyntaxWindowID = syntaxWindowID;
        createSyntaxView();
        
        // clipboards are tied to the app so we don't need to reset them down
        InputMap im = getActiveSyntaxTextPane().getInputMap(JComponent.WHEN_FOCUSED);
        // Ctrl+Insert, Shift+Insert and Shift+Delete are mapped to the standard copy, paste and
        // cut actions of the focused pane.
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.CTRL_MASK), "copy-to-clipboard");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_INSERT, KeyEvent.SHIFT_MASK), "paste-from-clipboard");
        im.put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, KeyEvent.SHIFT_MASK), "cut-to-clipboard");

        // if we do this inline the caret is placed at the end of the main panel rather than start
        javax.swing.SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
		        // do this so we get the font
		        loadFontFromPrefs();
                
                getActiveSyntaxTextPane().requestFocus();
            }// end inner run
        });

    }// end constructor
    
	/**
	 * Load the source into the view 
	 * 
	 * This is called by clients in syntax frame
	 * 
	 * @param source string of source to paste into syntax control
	 * @param atLastMouseLoc if true insert at last known caret position, else at end of syntax
	 */
    public void pasteSyntax(String source, boolean atLastMouseLoc)
    {
    	// default is to wrap
    	pasteSyntax(source, atLastMouseLoc, true);
    }

	/**
	 * Load the source into the view 
	 * 
	 * This is called by clients in syntax frame
	 * 
	 * @param source string of source to paste into syntax control
	 * @param atLastMouseLoc if true insert at last known caret position, else at end of syntax
	 * @param parse  if true wrap the syntax for pasting else just paste straight in
	 */
    public void pasteSyntax(String source, boolean atLastMouseLoc, boolean parse)
    {
    	String parsedSource = source;
    	if (parse)
    		parsedSource = SyntaxMgr.getSyntaxMgr().wrapSyntaxForPaste(source);
        
        if (atLastMouseLoc)
        {   mSyntaxMasterPanel.pasteAtCursor(parsedSource);
        }
        else // append to last line of file 
        {
	        try
	        {
	            mSyntaxMasterPanel.append(parsedSource);
	        } catch (BadLocationException e)
	        {   e.printStackTrace();
	        }
        }// end if at end paste 
    }
    
    /**
     * @see #getTextForSegment(SyntaxSegment)
     */
    public String toString(SyntaxSegment segment)
    {
        return getTextForSegment(segment);
    }

    /**
     * gets the syntax window id
     * 
     * @return the syntax window id
     */
    public long getSytaxWindowID()
    {
    	return mSyntaxWindowID;
    }

	/**
	 * If the ctrl or meta key is down enable the mnemonic actions 
	 * so the shortcut keys can be picked up
	 */
    @Override
    protected boolean processKeyBinding(KeyStroke stroke, final KeyEvent event, int condition, boolean pressed)
    {
    	if (event.isControlDown() || event.isMetaDown())
    	{   // enable all the shotcut keys
    		// While Ctrl or Meta is held, the frame's shortcut actions are enabled before normal
    		// binding, so their keystrokes can fire.
    		ActionCatalog.getActionCatalog().enableActions(mParentFrame,   ActionCatalog.getActionCatalog().getMneumonicActions());
    	}// end if control down 
		return super.processKeyBinding(stroke, event, condition, pressed);
    }
        

	/**
	 * Processes the run for the given segment and returns the text of the syntax 
	 * surrounded by the _SLINE commands, or an empty string if there is nothing to run 
	 */
	public String processRunSyntax(SyntaxSegment  segment)
	{    
	    // convert the editors segment type enum to local value
	    SyntaxEditorEnums.SyntaxSegment seg = convertToSyntaxEditorEnum(segment);
	    RunInfo runInfo = mSyntaxMasterPanel.processRunSyntax(seg);	    
	    StringBuffer sb = new StringBuffer();
		// add the syntax line start of the run and the window id
        if (runInfo.getStartLineNum() > -1
        	&& runInfo.getEndLineNum() >= runInfo.getStartLineNum() )
		{   
	        // The header carries the starting line and this window's id, so the server can relate
	        // its messages back to this editor. Example: start line 4 and window id 7 give "_SLINE
	        // 4 7.\n".
	        sb.append("_SLINE ").append(runInfo.getStartLineNum());
	        sb.append(" ").append(mSyntaxWindowID).append(".\n");
	        String justSyntax  = runInfo.getText().trim(); 
	        sb.append(justSyntax);
	        // make sure the remainder ends in a period.
	        if ( justSyntax.charAt(justSyntax.length() - 1) != '.' )
	        {   sb.append('.');
	        }
	        sb.append("\n_SLINE OFF.");
	        mParentFrame.updateToolbarEnableStatus();
		}// end if starting line 
        
	    return sb.toString();
	}
	
	/**
	 * As processRunSyntax, but the command run asks for its help: the HELP subcommand is added
	 * when the text has none.
	 */
	public String processRunSyntaxToGetExtensionHelp(SyntaxSegment segment)
	{
	    SyntaxEditorEnums.SyntaxSegment seg = convertToSyntaxEditorEnum(segment);
	    RunInfo runInfo = mSyntaxMasterPanel.processRunSyntax(seg);
	    if (!runInfo.getText().contains("/help") && !runInfo.getText().contains("/HELP"))
	    {
	        runInfo.appendHelpCommandToText();
	    }
	    StringBuffer sb = new StringBuffer();
        if (runInfo.getStartLineNum() > -1
        	&& runInfo.getEndLineNum() >= runInfo.getStartLineNum() )
		{
	        sb.append("_SLINE ").append(runInfo.getStartLineNum());
	        sb.append(" ").append(mSyntaxWindowID).append(".\n");
	        String justSyntax  = runInfo.getText().trim();
	        sb.append(justSyntax);
	        if ( justSyntax.charAt(justSyntax.length() - 1) != '.' )
	        {   sb.append('.');
	        }
	        sb.append("\n_SLINE OFF.");
	        mParentFrame.updateToolbarEnableStatus();
		}
	    return sb.toString();
	}

	 /**
     * 
     * Get the text of the segment
     * 
     * @return the text of the segment
     */
    public String getTextForSegment(SyntaxSegment segment)
    {
        // convert the editors segment type enum to local value
        SyntaxEditorEnums.SyntaxSegment seg = convertToSyntaxEditorEnum(segment);

        return mSyntaxMasterPanel.getTextForSegment(seg);
    }

    public String getCommandNameForSyntaxSegment(SyntaxSegment segment)
    {
        // convert the editors segment type enum to local value
        SyntaxEditorEnums.SyntaxSegment seg = convertToSyntaxEditorEnum(segment);
        
        return mSyntaxMasterPanel.getCommandNameForSyntaxSegment(seg);
    }
    
    public String getCommandHelpFileNameForSyntaxSegment(SyntaxSegment segment)
    {
        // convert the editors segment type enum to local value
        SyntaxEditorEnums.SyntaxSegment seg = convertToSyntaxEditorEnum(segment);
        
        return mSyntaxMasterPanel.getCommandHelpFileNameForSyntaxSegment(seg);
    }
    
    /**
     * we have multiple syntax segment enums we want to use the local one 
     * but the editor knows nothing about local
     * 
     * @param segment the segment typer of localy syntax frame
     */
    public SyntaxEditorEnums.SyntaxSegment convertToSyntaxEditorEnum(SyntaxSegment segment)
    {
        SyntaxEditorEnums.SyntaxSegment seg = SyntaxEditorEnums.SyntaxSegment.CURRENT; 
        switch (segment)
        {
            case ALL:
                seg = SyntaxEditorEnums.SyntaxSegment.ALL;
                break;
            case SELECTION:
                seg = SyntaxEditorEnums.SyntaxSegment.SELECTION;
                break;
            case CURRENT:
                seg = SyntaxEditorEnums.SyntaxSegment.SELECTION;
                break;
            case TO_END:
                seg = SyntaxEditorEnums.SyntaxSegment.TO_END;
                break;
            case STEP_FIRST_COMMAND:
                seg = SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND;
                break;
            case STEP_FIRST_COMMAND_IN_SELECTION:
                seg = SyntaxEditorEnums.SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION;
                break;
            case CONTINUE:
                seg = SyntaxEditorEnums.SyntaxSegment.CONTINUE;
                break;
            default:
                break;
        }
        return seg;
    }
    
    /**
     * Return a string representation of the contents of the view
     */
    @Override
    public String toString()
    {
        return toString(SyntaxSegment.ALL);
    }

    /**
     * Is the coder result a valid one
     * @param coderResult
     * @return true if the result is UNDERFLOW
     */
    public static boolean isValidCoderResult(CoderResult coderResult)
    {    return (coderResult == CoderResult.UNDERFLOW);
    }
    
	/**
     * Check to see if the string can be encoded with the charset that was set 
     * in the prefs dialog. 
     * 
     * If the text cannot be encoded a message is displayed unless it is suppressed 
     * 
     * @param source the string to be encoded
     * @param supressMsg if true no message is displayed
     * 
     * @return CoderResult the result of the encoding test 
     */
    public CoderResult validateCharacterEncoding(String source, boolean supressMsg)
    {
        // A Unicode server can take any text, so no check is made and UNDERFLOW is returned as the
        // success value.
        if (ComponentState.isUnicodeServer())
        {   return CoderResult.UNDERFLOW;
        }
        // this returns a valid result if there is no input text 
        if (source == null || source.length() == 0)
        {   return CoderResult.UNDERFLOW;
        }
        
        
        if (!mEncodingValidator.validateString(source) && !supressMsg)
        {
            // The validator result decides the message: OVERFLOW gets the overflow text, and any
            // other failure gets the unmappable-character text.
            String msg = UIToolResUtil.getString((mEncodingValidator.getResult().equals(CoderResult.OVERFLOW)) ? 
                        "ERR_STRING_OVERFLOW_MSG" : 
                            "ERR_STRING_UNMAPPABLE_MSG");

            JOptionPane.showMessageDialog(getParent(), msg);
            // After the message, all text is selected and focus returns to the editor, so the user
            // can act on the text.
            getActiveSyntaxTextPane().selectAll();
            getActiveSyntaxTextPane().requestFocusInWindow();
        }
        
        return mEncodingValidator.getResult();
    }
    
	/**
	 * brings up the font dialog. 
	 * sets the chosen font into the editor 
	 * sets the font into the prefs 
	 */
	public void changeFont()
	{
		Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/syntax");
		// set the default.
		String font = uiPrefs.get("font_family", PrefDefaults.DEF_SYNTAX_FONT_FAMILY);
		// set the default.
		int style = uiPrefs.getInt("font_style", Font.PLAIN);
		int size = uiPrefs.getInt("font_size", PrefDefaults.DEF_SYNTAX_FONT_SIZE);
		
		// open up the font chooser 
		SPSSFontChooser fontDlg = new SPSSFontChooser(mParentFrame, true, font, style, size);
		
		// update if the return value is ok pressed 
		if (fontDlg.getReturnValue() == JOptionPane.OK_OPTION)
		{	
			Font theFont = fontDlg.getSelectedFont();
			mSyntaxMasterPanel.setEditorFont(theFont);
			
			// The size is stored in logical units and loadFontFromPrefs rebuilds the font from
			// these same keys through FontUtil.makeFont. The two methods must keep using the same
			// keys and defaults.
			int logicalSize = (int)FontUtil.physicalToLogicalSize(theFont.getSize2D());
			// set the pref for the font specific prefs and then set the font into it 
			uiPrefs.put("font_family", theFont.getFamily(ResUtil.getLocale()));
			uiPrefs.putInt("font_style", theFont.getStyle());
			 uiPrefs.putInt("font_size", logicalSize);
		}// end ok pressed
	}// end change fonts 
	
	/**
	 * Load the font into the view
	 */
    private void loadFontFromPrefs()
    {
        Preferences uiPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/syntax");
        // set the default.
        String font = uiPrefs.get("font_family", PrefDefaults.DEF_SYNTAX_FONT_FAMILY);
        // set the default.
        int style = uiPrefs.getInt("font_style", Font.PLAIN);
        int size = uiPrefs.getInt("font_size", PrefDefaults.DEF_SYNTAX_FONT_SIZE);

		Font theFont = FontUtil.makeFont(font,  style,  size);
        mSyntaxMasterPanel.setEditorFont(theFont);
    }

    /**
     * 
     * Get the selected text, or an empty string at the caret if nothing is selected
     * 
     * @return the selected text
     */
	public String getSelectedText() 
	{
	  // if there is a slection get the start and end from the handles
    	int selectionStart = -1;
    	int selectionEnd = -1;
		
		if(getActiveSyntaxTextPane().getSelectedText() != null)
		{
			selectionStart = getActiveSyntaxTextPane().getSelectionStart();
			selectionEnd = getActiveSyntaxTextPane().getSelectionEnd();
		}
		else
		{
			selectionStart = selectionEnd = mSyntaxMasterPanel.getCaretPosition(); 
		}
		String selectedText = null;
		try 
		{
			// With no selection both ends equal the caret, so the result is an empty string, not
			// null. It is null only if getText fails.
			selectedText = getActiveSyntaxTextPane().getText(selectionStart, selectionEnd - selectionStart);
		}
		catch (BadLocationException e) 
		{   e.printStackTrace(); }
		
		return selectedText;
	}

	/**
	 * Select all used by mainframe
	 */
	public void setSelectAll() 
	{ getActiveSyntaxTextPane().selectAll();
	}
	
	/**
	 * Case insensitive find for searching equivalent to String.indexOf()
     *
     * @param source
     * @param lookFor
     * @param startIndex
     * 
     * @return  Index of string if found else -1 
     */
    public int findSubstringIgnoreCase(String source, String lookFor, int startIndex) 
    {
        int lookFor_length = lookFor.length(); 

        // The loop stops where the remaining text is shorter than lookFor. An empty lookFor
        // matches at startIndex.
        for (int ii = startIndex; ii <= source.length() - lookFor_length; ++ii) 
        {
            if ( source.regionMatches(true, ii, lookFor, 0, lookFor_length) ) 
            {   return ii; 
            }
        }// end for 
        
        return -1; 
    }
    
	/**
	 * is the text in the selection the same as what is passed in 
	 * 
	 * @param selection   string to be compared with current selection 
	 * @param matchCase   is the compare case sensitive
	 */
	public boolean selectionEquals(String selection, boolean matchCase) 
	{ return selectionEquals( getActiveSyntaxTextPane(), selection,  matchCase);
	}

	/**
	 * is the text in the selection the same as what is passed in 
	 * 
     * @param comp The text component with the current selection 
	 * @param selection  string to be compared with current selection 
	 * @param matchCase  is the compare case sensitive
	 */
    public boolean selectionEquals(JTextComponent comp, String selection, boolean matchCase)
    {
        String currentSelection = comp.getSelectedText();
        boolean retCode = false; 
        
        if (matchCase)
        {   retCode = (currentSelection != null && currentSelection.equals(selection)); 
        } 
        else
        {
            retCode = (currentSelection != null && currentSelection.equalsIgnoreCase(selection));
        }

        return retCode; 
    }
    
	/**
	 * Replace used by mainframe
	 *  
	 * @param	original 	The original we are replacing 
	 * @param replacement	The replacement for search 
	 * @param matchCase		whether to replace based on case 
	 */
	public void replace(String original, String replacement, boolean matchCase) 
	{
	    if (selectionEquals(original, matchCase))
        {
            try
            {
                mSyntaxMasterPanel.replace(replacement, getActiveSyntaxTextPane().getSelectionStart(), getActiveSyntaxTextPane()
                        .getSelectionEnd()
                        - getActiveSyntaxTextPane().getSelectionStart());
            } catch (BadLocationException e)
            {   e.printStackTrace();
            }
        }
	}
	
	/************************************************************************************/
	/***************** Implementation of ICoreDocListener Methods ***********************/
	/**********************************************************************************/
	
	/**
	 * Notification that document has been opened and document loaded 
	 * 
	 * This gets called from the corresponding core doc via the frame 
	 */
	public void notifyOpenDocument(final String content)
	{
		// The document may arrive off the event thread. Swing components are only touched on it,
		// so the call is either run directly or queued.
		if (SwingUtilities.isEventDispatchThread())
			processOpenDocument(content);
		else
		{
			SwingUtilities.invokeLater(new Runnable()
			{  public void run()
				{	processOpenDocument(content);
				}
			});
		}// end if is event dispatch thread 
	}
	
	
   /**
     * Processes the loading of the document into the view
     *
     * @param tdContent
     */
	private void processOpenDocument(String tdContent)
    {
		// The document and callbacks must be set before the content is loaded, and the font must
		// be applied before layout.
		setCoreDocIntoSyntaxPane(getSyntaxCoreDocument());
		
		// do this so we get the font
		loadFontFromPrefs();
		
		mSyntaxMasterPanel.processOpenDocument(tdContent);
        
		// After loading, the caret and view go to the top. Undo history is discarded so the load
		// itself cannot be undone, and the frame is marked unmodified.
		getActiveSyntaxTextPane().setCaretPosition(0);
		
		// scrolls the start of the text into view
		getActiveSyntaxTextPane().scrollRectToVisible(new Rectangle(0,0 , 10, 10));

        mParentFrame.getUndoManager().discardAllEdits();
		mParentFrame.setModified(false);
		mParentFrame.updateToolbarEnableStatus();
    }

	/**
     * @param coreDoc
     */
    private void setCoreDocIntoSyntaxPane(SyntaxHighlightDocument coreDoc)
    {
        mSyntaxMasterPanel.setDocument(coreDoc);
        updateSyntaxHighlightDocumentCallbacks();
        
        mSyntaxMasterPanel.setSyntaxCommands( SyntaxMgr.getStaticSyntaxCommands());
        SyntaxEditorState state = SyntaxPrefManager.getSyntaxEditorPreferences();
        
        // In production mode every editor aid in the state is switched off, whatever the
        // preferences say.
        if (CommandLine.isProduction())
        {
            state.setAutoCompleteActive(false);
            state.setAutoDisplayErrorPane(false);
            state.setDisplayCommandSpans(false);
            state.setDisplayHighlighting(false);
            state.setDisplayLineNums(false);
            state.setDisplayNavigationPane(false);
            state.setDisplayValidationColoring(false);
        }
        
        mSyntaxMasterPanel.setState(state);
    }

	/**
	 * Notification that document has been saved 
	 * 
	 * This gets called from the corresponding core doc via the frame 
	 */
	public void notifySaveDocument()
	{
		mParentFrame.updateTitleBar();
		mParentFrame.updateToolbarEnableStatus();
	}

	/** 
	 * Notification that document has been closed 
	 * 
	 * Dispose of the frame 
	 * 
	 * This gets called from the corresponding core doc via the frame 
	 */
	public void notifyCloseDocument()
	{
	
		if (mParentFrame.getDocument() != null)
			mParentFrame.dispose();
	}

	/** 
	 * Cleans up 
	 * 
     * {@inheritDoc}
     */
	@Override
	public void performClose()
    {
	    // The undo listener is removed while the parent frame is still set, because it is nulled
	    // at the end of this method.
	    SyntaxHighlightDocument doc = getSyntaxCoreDocument();
	    if (doc != null)
	    {
	        doc.removeUndoableEditListener(mParentFrame.getUndoManager());
	    }
	    
	    if (mSyntaxMasterPanel != null)
	    {   // remove these listeners so we don't leak and things point to null in 
	        // in the event delegate 
	        removeSyntaxTextPanelListeners(mSyntaxMasterPanel.getMainSpssSyntaxTextPane()); 
            removeSyntaxTextPanelListeners(mSyntaxMasterPanel.getSplitSpssSyntaxTextPane()); 
            
            getActiveSyntaxTextPane().removeAll();
            mSyntaxMasterPanel = null; 
	    }
	    mMousePopupListener = null;
        mKeyAdapter = null;
	    // The menu items exist only once createPopupMenu has run; mCutItem stands for all of them.
	    if (mCutItem != null)
	    {
	        mCutItem.removeActionListener(mActionListener);
	        mCopyItem.removeActionListener(mActionListener);
	        mPasteItem.removeActionListener(mActionListener);
	        mSelectCommandItem.removeActionListener(mActionListener);
	        mDeleteItem.removeActionListener(mActionListener);
	        
	        mRunAllItem.removeActionListener(mActionListener);
	        mRunSelectionItem.removeActionListener(mActionListener);
	        mRunToEndItem.removeActionListener(mActionListener);
	        mRunContinueItem.removeActionListener(mActionListener);
	        
	        mBreakpointItem.removeActionListener(mActionListener);
	        mBookmarkItem.removeActionListener(mActionListener);
	        mRenameBookmarkItem.removeActionListener(mActionListener);
	        
	        mHelpItem.removeActionListener(mActionListener);
	    }
	    mActionListener = null;
	    if (mPopupMenu != null)
	    {
	        mPopupMenu.setBorder(null);
	        mPopupMenu.removeAll();
	        mPopupMenu = null;
	    }
	    removeAll();

	    mParentFrame = null;

		
		super.performClose();

	}
	
	private void addSyntaxTextPanelListeners(SpssSyntaxTextPane pane)
	{
	    pane.addMouseListener(mMousePopupListener);
        pane.setEditable(true);
        pane.setDragEnabled(true);

        // listen to caret changes so we can update the line number
        pane.addCaretListener(this);
        pane.addFocusListener(this);
		// listen for meta and function keys
		pane.addKeyListener(mKeyAdapter);
        
        // we're handling this directly
        KeyStroke ctrlH = KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK, false);
		ReplaceAction replaceAction = new ReplaceAction("edit_replace");
		// Ctrl+H is registered on the pane that is active at the moment, which is not necessarily
		// the pane passed in.
		getActiveSyntaxTextPane().registerKeyboardAction(replaceAction, "Replace",
                ctrlH, JComponent.WHEN_FOCUSED);
	}

    private void removeSyntaxTextPanelListeners(SpssSyntaxTextPane pane)
    {
        if (pane != null)
        {
            pane.removeCaretListener(this);
            pane.removeFocusListener(this);
            pane.removeKeyListener(mKeyAdapter);
            pane.removeMouseListener(mMousePopupListener);
        }
        
    }	

    /**
	 * appends the text at the end and updates the title bar
	 * 
	 * @param text for paste
	 */
	public void pasteSyntax(String text) 
	{ pasteSyntax(text, false); 
	  mParentFrame.updateTitleBar();
	}

	/**
	 * Insert text into the editor at the caret
	 */
	public void pasteSyntaxAction(String text)
	{
		mSyntaxMasterPanel.insertString(mSyntaxMasterPanel.getCaretPosition(), text);
	}

	/**
	 * Sync's the view with the model 
	 */
	public void syncContent()
	{
	    mParentFrame.updateTitleBar();
	} 

	/*****************************************************************************************/
	/********************* Implementation of ISyntaxDoc interfaces ***************************/
	/***************************************************************************************/
    
	public void setSyntax(String syntax)
	{
		mSyntaxMasterPanel.setContent(syntax);
	}

	public void addSyntaxError(SpsswMsgSyntaxError syntaxErrorMsg)
	{
	    if (syntaxErrorMsg.getCommand() == null || syntaxErrorMsg.getErrorInfo() == null)
	    {   return;
	    }
		// the error pane shows one based line numbers
		ErrorInfo errorInfo = new ErrorInfo(String.valueOf(syntaxErrorMsg.getSyntaxLine() + 1), syntaxErrorMsg.getCommand(), syntaxErrorMsg.getErrorInfo());
		
		mSyntaxMasterPanel.addSyntaxError(errorInfo);
	}

	public void addRemoveSyntaxCommands(ArrayList<SyntaxCommand> commands, boolean doAdd)
	{
		mSyntaxMasterPanel.addRemoveSyntaxCommands(commands, doAdd);
	}

	/**************************************************************************************/
	/******************** Implementation of CaretListener ********************************/
	/************************************************************************************/
	
	/**
	 * This method is called when a caret's location within a document has changed. 
	 * Update the line and column number
	 * 
     * {@inheritDoc}
     */
    public void caretUpdate(CaretEvent event)
    {
        // Events from the inactive split pane are ignored. While base-doc-only processing is on,
        // as during replace, the status and menu updates are skipped.
        if (event.getSource().equals( getActiveSyntaxTextPane()))
        {
            if (!mSyntaxMasterPanel.isDoOnlyBaseDocProcessing())
            {
                processCaretUpdate();
            }
        }
    }// end caret update

	private void processCaretUpdate()
	{
	    int caretPosition = mSyntaxMasterPanel.getCaretPosition();
	    int caretLine = mSyntaxMasterPanel.getLineNumberFromCharacterPos(caretPosition);
	    int caretOffset = mSyntaxMasterPanel.convertToLineOffset(caretLine, caretPosition); 

	    // The status bar gets a one-based line number and the offset within that line.
	    mParentFrame.updateLineColumnNumber(caretLine + 1, caretOffset);

	    mParentFrame.updateToolbarEnableStatus();
	    SpssFrame theFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        boolean anySelect = getActiveSyntaxTextPane().getSelectedText() != null	&& getActiveSyntaxTextPane().getSelectedText().length() > 0;
        mCutItem.setEnabled(anySelect);
        mCopyItem.setEnabled(anySelect);
        mPasteItem.setEnabled(AppClipboard.getAppClipboard().isFlavorAvailable(DataFlavor.stringFlavor));
        mSelectCommandItem.setEnabled(true);

        // Delete is enabled from the last active frame's selection, which may be a different
        // syntax frame from this one.
        if (theFrame instanceof SyntaxFrame)
        	mDeleteItem.setEnabled( ((SyntaxFrame)theFrame).getSyntaxView().getSelectedText().length() > 0);
	}

    private JTextPane getActiveSyntaxTextPane()
    {
        return mSyntaxMasterPanel.getSyntaxTextPane();
    }
	
    public void setState(SyntaxEditorState state)
    {
        mSyntaxMasterPanel.setState(state);
    }
	
	/***************************************************************************************/
    /******************** Implementation of FocusListener ********************************/
    /***********************************************************************************/
    public void focusGained(FocusEvent event) 
    {
    }

	public void focusLost(FocusEvent e)
	{
	}
	
	/********************************************************************************/
	/******************* ISeachProxy interface methods *****************************/
	/******************************************************************************/
	public String getDocumentName()
	{
	    ICoreDocument doc = (mParentFrame != null) ? mParentFrame.getCoreDocument() : null; 
		return (doc != null) ? doc.getDocName() : "";
	}

	/** Find next used by mainframe 
	 * 
	 * @param searchString	search string for find 
	 * @param searchOptions	serach options 
	 * 
	 * @return true if a match was selected
	 */
	public boolean findNext(String searchString, SearchOptions searchOptions) 
	{
		return selectNext(searchString,(SyntaxSearchOptions)searchOptions);
	}

	/**  Replace methods needed for iseachproxy interface  
	 *   called from the search dialog
	 */
	public boolean replaceNext(String original, String replacement, SearchOptions searchOptions) 
	{
	    // Highlighting and the other full-document processing are suspended while the text is
	    // replaced, then restored before the next match is selected. When this is called from
	    // replaceAll, the flag is set to false on every iteration and replaceAll sets it back to
	    // true on the next call.
	    mSyntaxMasterPanel.setDoOnlyBaseDocProcessing(true);
	    SyntaxSearchOptions so = (SyntaxSearchOptions)searchOptions;
	    // A replacement happens only if the current selection still equals the search text.
	    // Otherwise this call just moves to the next match, which is how the first call of a
	    // replace sequence selects a hit.
	    if (selectionEquals(original, so.getMatchCase()))
        {
            try
            {
                mSyntaxMasterPanel.replace(replacement, getActiveSyntaxTextPane().getSelectionStart(), getActiveSyntaxTextPane()
                        .getSelectionEnd()
                        - getActiveSyntaxTextPane().getSelectionStart());
                mParentFrame.setModified(true);
            } catch (BadLocationException e)
            {   e.printStackTrace();
            }
            // The stored search bounds are shifted by the length difference set in replaceAll, so
            // they still point at the same text after the replacement changed the document length.
            so.offsetEndsBasedOnReplace(so.getWordLengthDiff());
            // move past the replacement so we don't get the same match 
            so.setOffset(so.getOffset() + replacement.length() - 1) ;
        }
	    mSyntaxMasterPanel.setDoOnlyBaseDocProcessing(false);

		return selectNext(original,so);
	}
	
	/** Replace all used by mainframe
	 * 
	 * @param	original 	The original we are replacing 
	 * @param replacement	The replacement for search 
	 * @param searchOptions	The search options 
	 * 
	 * @return	How many occurances were replaced 
	 */
	public int replaceAll(String original, String replacement, SearchOptions searchOptions) 
	{
        // Forcing a first search makes selectNext re-capture the caret and selection. When the
        // area is the whole document, the caret is first moved to 0 so the loop runs from the top.
        searchOptions.setFirstSearch(true);
	    // The caret is saved as a line number, not an offset. Replacements shift offsets, but the
	    // line can be found again afterwards.
	    int cachedLine = mSyntaxMasterPanel.getLineNumberFromCharacterPos(getActiveSyntaxTextPane().getCaretPosition());
		int count = 0;
        if (searchOptions.getSearchArea() == SearchOptions.SearchArea.all)
        {   mSyntaxMasterPanel.getSyntaxTextPane().setCaretPosition(0); 
        }
	    // this prevents re-hightlighting and all that happens
	    // at the end we reset it
	    mSyntaxMasterPanel.setDoOnlyBaseDocProcessing(true);
        SyntaxSearchOptions so = (SyntaxSearchOptions)searchOptions;
        // The length difference per replacement is used by replaceNext to shift the search bounds.
        // Example: replacing "ab" with "abcd" gives +2 per hit.
        so.setWordLengthDiff((replacement.length() - original.length()));
        if (so.getSearchArea() == SearchOptions.SearchArea.all )
        {
            setSelectionRange(0 ,0);
        }

		// Completing the pending edit and opening a compound edit makes the whole replace-all one
		// undo step, kept separate from earlier typing.
		SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
        undoManager.completeEdit();
		undoManager.startCompoundEdit();
		// Each successful replaceNext counts one replacement and selects the next match. The loop
		// ends when selectNext finds nothing more.
		while (replaceNext(original, replacement, searchOptions))
		{   count++;
        }
		undoManager.completeEdit();
        mSyntaxMasterPanel.setDoOnlyBaseDocProcessing(false);		
	    
        if (count > 0)
	    {	mParentFrame.setModified(true);
	    }
        // restore the caret to the start of the line it came from 
	    int cachedOffset = mSyntaxMasterPanel.getLineStartDocOffset(cachedLine);
	    getActiveSyntaxTextPane().setCaretPosition(cachedOffset);  
	    mSyntaxMasterPanel.doFullHighlighting();

		return count;
	}// end replace all 

	/** 
	 * currently does nothing 
	 */
	public void stopSearch() 
	{
	}
	
	/**
	 * Select the next match of the search string 
	 * 
	 * @param searchString	The find selection string 
	 * @param so	The options 
	 * 
	 * @return true if a match was found and selected	
	 */
    private boolean selectNext(String searchString, SyntaxSearchOptions so)
    {
    	boolean found = false;
        String stringToBeSearched = null;
        // Direction and area are read from the options on every call. The offset in the options
        // carries state between successive calls, as do the wrapped flag and the first-search
        // flag.
        boolean searchDown = so.getSearchDirection() == SearchOptions.SearchDirection.down ? true : false;
        boolean theSelected = so.getSearchArea() == SearchOptions.SearchArea.selected ? true : false; 
        so.setItemsSearched(1);
        int localOffset = so.getOffset();
        // first pass: remember the user's selection and start at the caret
        if (so.isFirstSearch())
        {
            so.setUserSelectionStart(getActiveSyntaxTextPane().getSelectionStart());
            so.setUserSelectionEnd(getActiveSyntaxTextPane().getSelectionEnd());
            so.setStartOffset(getActiveSyntaxTextPane().getCaret().getDot() );
            so.setFirstSearch(false);
            // For a selected area, offsets are relative to the start of the selected text, so the
            // search begins at 0 rather than at the caret.
            localOffset = theSelected ? 0 : so.getStartOffset();    
            // A downward search later looks from localOffset + 1, so subtracting 1 here lets a
            // match that starts exactly at the caret be found. Example: caret 10 gives localOffset
            // 9, and find starts at 10.
            if (searchDown)
            {
                localOffset -= 1;
            }
            else
            {
                // An upward search accepts matches with start < localOffset, so adding 1 keeps a
                // match starting at the caret eligible. Example: caret 10 gives localOffset 11,
                // and a match at 10 qualifies.
                localOffset += 1;            
            }
        }
        // searchStart is the fixed origin of the whole search. Before wrapping, matches must lie
        // on one side of it; after wrapping, they must lie on the other. This stops the search
        // from cycling past its starting point.
        int searchStart = theSelected ? 0 : so.getStartOffset();
        Pattern pat = makeSearchPattern(searchString, so);
        try
        {   stringToBeSearched = theSelected ? 
        		getActiveSyntaxTextPane().getText(so.getUserSelectionStart(),
                		so.getUserSelectionEnd()	- so.getUserSelectionStart())
                : 
            getActiveSyntaxTextPane().getText();
        } catch (BadLocationException e)
        {   e.printStackTrace();
            return false;
        }
        
    	try
    	{
        	Matcher matcher = pat.matcher(stringToBeSearched);
        	if (searchDown)
        	{
            	// from the offset towards the end of the text
            	if (localOffset + 1 < stringToBeSearched.length() && !so.getIsWrapped() && matcher.find(localOffset + 1)
            	        && matcher.start() >= searchStart)
            	{
            	    so.setOffset(matcher.start());
            	    found = true;
            	}
	            // If nothing is found going down and the area is the whole document, the search
	            // wraps to the top. Wrapped matches must start before searchStart, so the search
	            // stops once it gets back to where it began. A selected area never wraps.
	            if (!found && !theSelected)
    	        {
	                // wrap around to the start of the text
        			int i = so.getIsWrapped() ? localOffset + 1 : 0;
                    so.setIsWrapped(true);
                	if (matcher.find(i) && matcher.start() < searchStart)
                	{
	                    so.setOffset(matcher.start());
    	                found = true;
                	}
                }
        	}
	        else  // search up
        	{
            // An offset at or below -1 means no position is known yet, so an upward search starts
            // from the end of the text.
            if (localOffset <= -1) localOffset = stringToBeSearched.length() ;
            	
            	int i = -1;
            	if (!so.getIsWrapped())
            	{
            	    // keep the last match before the offset
            	    while (matcher.find(i + 1))
            	    {
                	    i = matcher.start();
                	    if (i < localOffset && i < searchStart)
                	    {   
        				    so.setOffset(i);
                		    found = true;
            		    }
                    } // end while 
            	}
        	    // When the upward search wraps, matches are taken from above searchStart, still
        	    // below localOffset, and again the last qualifying one wins. An offset within one
        	    // character of searchStart is reset to the text length so the whole tail is
        	    // eligible.
        	    if (!found && !theSelected)
            	{
        	        // wrap around to the end of the text
	                int ii = searchStart;
        			if (localOffset <= searchStart + 1) localOffset =stringToBeSearched.length(); 
            		
        			so.setIsWrapped(true);
        			while (matcher.find(ii + 1))
        			{
            			ii = matcher.start();
            			if (ii < localOffset && ii > searchStart)
                		{   
        					so.setOffset(ii);
                			found = true;
    					}
                	} // end while 
        		}

    		}
    	    
    	    if (found)
            {
            	// in a selection the offset is relative to the selection start
            	int start = theSelected ? so.getUserSelectionStart() + so.getOffset() : so.getOffset();
            	int end = start + searchString.length() ;
                getActiveSyntaxTextPane().select(start, end);
            }
	    } 
	    catch (Exception e)
		{   e.printStackTrace();
		}

	    return found;
	}
	

    /**
     * Builds a regular expression that matches the search string literally 
     * 
     * @param search
     * @param so
     * @return the compiled pattern
     */
	private Pattern makeSearchPattern(String search, SyntaxSearchOptions so)
	{ 
		  // The backslash must be escaped first, because every later replacement inserts
		  // backslashes of its own. If this ran later, those would be doubled and the pattern
		  // would change meaning. For example, "a.b" becomes "a\x2Eb", while "a\b" becomes "a\\b".
		  search = search.replace("\\","\\\\");
        // Each metacharacter is replaced by its hex escape, so the compiled pattern matches the
        // search text literally. Any metacharacter not listed here would keep its regex meaning.
        search = search.replace(".", "\\x2E");
        //  quantifiers
        search = search.replace("*", "\\x2A");
        search = search.replace("$", "\\x24");
        search = search.replace("^", "\\x5E");
        // group constructs
        search = search.replace("(", "\\x28");
        search = search.replace(")", "\\x29");
        search = search.replace("[", "\\x5B");
        search = search.replace("]", "\\x5D");
        search = search.replace("{", "\\x7B");
        search = search.replace("|", "\\x7C");
        search = search.replace("}", "\\x7D");
        // range characters
        search = search.replace("+", "\\x2B");
        search = search.replace("-", "\\x2D");
        
		search = search.replace("%","\\x25"); 
		search = search.replace("?","\\x3F"); 
		
        // When case is ignored, (?i) together with (?u) makes the match case-insensitive beyond
        // ASCII. With match case on, the escaped text is used unchanged.
        String finalSearch =  (!so.getMatchCase() ) ?  "(?i)(?u)" + search :  search;
		return Pattern.compile(finalSearch);
	}

	/**
	 * Sets a new core document into the editor
	 * 
	 * @param coreDoc the new document
	 */
	public void updateNewCoreSyntaxDocument(SyntaxHighlightDocument coreDoc)
	{
	    setCoreDocIntoSyntaxPane(coreDoc);
	    updateSyntaxHighlightDocumentCallbacks();
	    // setCoreDocIntoSyntaxPane already installs the callbacks. The undo listener is added here
	    // so edits to the new document reach the frame's undo manager.
	    coreDoc.addUndoableEditListener(mParentFrame.getUndoManager());
	}

	private void updateSyntaxHighlightDocumentCallbacks()
	{
	    mSyntaxMasterPanel.setSyntaxHighlightDocCallback(mSyntaxMasterPanel);
	    mSyntaxMasterPanel.setPreNotificationCallback(mPreDocChangeNotification);
	}

	/**
	 * Creates the master panel, the key handling and the popup menu
	 */
	private void createSyntaxView()
	{
	    SyntaxEditorState state = SyntaxPrefManager.getSyntaxEditorPreferences();
	    // The master panel takes the inverse of the optimize right-to-left preference.
	    mSyntaxMasterPanel = new SyntaxMasterPanel(this, SyntaxMgr.getStaticSyntaxCommands(), !state.isOptimizeRtoL());
	    boolean autoOpenErrorPane = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").getBoolean("syntax_auto_open_err_pane", true);
	    mSyntaxMasterPanel.setAutoOpenErrorWhenError(autoOpenErrorPane);
	    // The view starts without a split. Only the main pane gets listeners here; showDivider
	    // adds and removes them for the split pane.
	    mSyntaxMasterPanel.removeSyntaxSplit();
	    ((SyntaxUndoManager)mParentFrame.getUndoManager()).setEditor(mSyntaxMasterPanel.getSyntaxTextPane());
	    mEncodingValidator = new EncodingValidator(ComponentState.getCurrentCharset());

	    mKeyAdapter = new KeyAdapter()
	    {
	        @Override
	        public void keyPressed(KeyEvent event)
	        {
	            // F1 and the other handled keys are consumed, so the pane's own bindings do not
	            // also act on them. Events already consumed elsewhere are ignored.
	            if (event.getKeyCode() == KeyEvent.VK_F1)
	            {
	                if (!event.isConsumed())
	                {
	                    doHelp();
	                    event.consume();
	                }
	            }
	            else if (event.getKeyCode() == KeyEvent.VK_F2)
	            {
	                // select the syntax block around the current selection
	                String text = getActiveSyntaxTextPane().getText();
	                // The block search runs only when the trimmed text has more than two
	                // characters. Shift, passed through, changes how the block is calculated.
	                if (text != null && text.trim().length() > 2)
	                {
	                    int selStart = getActiveSyntaxTextPane().getSelectionStart();
	                    int selEnd = getActiveSyntaxTextPane().getSelectionEnd();
	                    mSyntaxBuffer.calculateSyntaxBlock(text, selStart, selEnd, event.isShiftDown());
	                    // One is added because the buffer's block end is used as the last included
	                    // character, while select takes an exclusive end.
	                    getActiveSyntaxTextPane().select(mSyntaxBuffer.getSyntaxBlockStart(),
	                            mSyntaxBuffer.getSyntaxBlockEnd() + 1);
	                }
	            }
	            else if (event.getKeyCode() == KeyEvent.VK_T && event.isControlDown())
	            {
	                if (!event.isConsumed())
	                {
	                    mSyntaxMasterPanel.doSelectionInErrorPane();
	                    event.consume();
	                }
	            }
	            else if (event.getKeyCode() == KeyEvent.VK_V && event.isControlDown())
	            {
	                if (!event.isConsumed())
	                {
	                    processPaste();
	                    event.consume();
	                }
	            }
	            else if ((event.getKeyCode() == KeyEvent.VK_CONTEXT_MENU
	                    || event.getKeyCode() == KeyEvent.VK_F10 && event.isShiftDown())
	                    && !event.isConsumed())
	            {
	                // For the keyboard the popup is placed at the caret. getCaretPoint can return
	                // null, and showMainPanelPopup reads the point directly.
	                showMainPanelPopup(getCaretPoint());
	                event.consume();
	            }
	        }
	    };

	    GridBagConstraints gbc = new GridBagConstraints();
	    gbc.fill = GridBagConstraints.BOTH;
	    gbc.weightx = 1.0;
	    gbc.weighty = 1.0;
	    gbc.anchor = GridBagConstraints.CENTER;
	    add(mSyntaxMasterPanel, gbc);
	    createPopupMenu();
	    addSyntaxTextPanelListeners(getSyntaxMasterPanel().getMainSpssSyntaxTextPane());
	}

	/**
	 * @return the location of the caret in the text pane or null if it can't be determined
	 */
	Point getCaretPoint()
	{
	    Rectangle caretRect = null;
	    try
	    {
	        caretRect = getActiveSyntaxTextPane().modelToView(mSyntaxMasterPanel.getCaretPosition());
	    } catch (BadLocationException e)
	    {   // no location for the caret
	    }
	    // Only the top-left corner of the caret rectangle is returned. Null means the caret
	    // position has no view location.
	    return (caretRect != null) ? new Point((int)caretRect.getX(), (int)caretRect.getY()) : null;
	}

	/**
     * Sets the charset the text is validated against 
     * 
     * @param charset
     */
	public void setEncoding(Charset charset)
    { mEncodingValidator.setEncoding(charset);
    }

    public Charset getEncoding()
    { return mEncodingValidator.getEncoding();
    }

	/*********************************************************************************/
	/**** COMPONENT WILL NEED TO BE CALLED WHEN THE FRAME LANGUAGE CHANGES ****/
	/*******************************************************************************/
    public void notifyILangChange(Locale aLocale)
    {
        mSyntaxMasterPanel.setResourceLocale(aLocale);
        
        // reload the popup menu with the new locale
        createPopupMenu();
        
    }

	/* ***********************************************************************************/
	/********************* Implementation of ICoreTxtActions interfaces *******************/
	/**********************************************************************************/
    public void notifyCharsetChange()
    {
        setEncoding(ComponentState.getCurrentCharset());
    }

    	/* ************************************************************************ */
	/***********************************CUT / COPY FUNCTIONS ***********************/
	/**********************************************************************************/
	
	/** check to see if anything is selected 
	 * 
	 * @return true if selected 
	 */
	public boolean isAnySelected()
	{	return getActiveSyntaxTextPane().getSelectedText() != null 
			&& getActiveSyntaxTextPane().getSelectedText().length() > 0;
	}


    /**
     * @return the master panel
     */
    public SyntaxMasterPanel getSyntaxMasterPanel()
    {
        return mSyntaxMasterPanel;
    }
    
    /* ************************************************************************ */
    /*                  view settings and actions                               */
    /*                                                                          */
    /****************************************************************************/


    public void setNavigationPaneVisible(boolean showNavPane)
    {
        mSyntaxMasterPanel.setNavigationPaneVisible(showNavPane);
    }
    public void setErrorPaneVisible(boolean showErrorPane)
    {
        mSyntaxMasterPanel.showErrorPane(showErrorPane);
    }

    public void showLineNumbers(boolean show)
    {
        mSyntaxMasterPanel.showLineNumbers( show);
    }
    
    public void showCommandSpans(boolean show)
    {
        mSyntaxMasterPanel.showCommandSpans( show);
    }
    
    public boolean isNavPaneShowing()
    {
        return mSyntaxMasterPanel.isNavPaneShowing();
    }

    public boolean isErrorPaneShowing()
    {
        return mSyntaxMasterPanel.isErrorPaneShowing();
    }

    public boolean isLineNumsShowing()
    {
        return mSyntaxMasterPanel.isLineNumsShowing();
    }

    public boolean isCommandSpansShowing()
    {
        return mSyntaxMasterPanel.isCommandSpansShowing();
    }

    public void showHighlighting(boolean show)
    {
        mSyntaxMasterPanel.showHighlighting( show);
    }

    public boolean isShowHighlight()
    {
        return mSyntaxMasterPanel.isDoHighlight();
    }

    public void showErrorHighlighting(boolean show)
    {
        mSyntaxMasterPanel.showErrorHighlighting( show);
    }
    public boolean isShowErrorHighlighting()
    {
       return mSyntaxMasterPanel.isShowErrorHighlighting();
    }
    
    /**
     * This is the indicator to show / hide the auto-complete popup window in the editor
     * 
     * @return true if active
     */
    public boolean isAutoCompleteActive()
    {
        return mSyntaxMasterPanel.isAutoCompleteActive();
    }
    
    public void setAutoCompleteActive( boolean active)
    {
        mSyntaxMasterPanel.setAutoCompleteActive(active);
    }
    
    
    public void doToggleComments()
    {
        // Completing the pending edit first, then wrapping the operation in a compound edit, makes
        // it a single undo step separate from earlier typing. The indent methods follow the same
        // pattern.
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	    undoManager.completeEdit();
		undoManager.startCompoundEdit();
        mSyntaxMasterPanel.toggleComments();
		mParentFrame.setModified(true);
        undoManager.completeEdit();
    }
    
    public void doClearAllBreakpoints()
    {
        mSyntaxMasterPanel.doClearAllBreakpoints();
    }

    public void setHonorBreakpoints(boolean honor)
    {
        mSyntaxMasterPanel.setHonorBreakpoints(honor);
    }
    
    public boolean isHonorBreakpoints()
    {
        return mSyntaxMasterPanel.isHonorBreakpoints();
    }
    
    /**
     * get the bookmarks of the syntax
     * 
     * @return the bookmarks
     */
    public ArrayList<BookmarkInfo> getBookmarkInfos()
    {
        return mSyntaxMasterPanel.getBookmarkInfos();
    }
    
    /**
     * get a bookmark 
     * 
     * @param bnum
     * @return the bookmark
     */
    public BookmarkInfo getBookmarkInfo( int bnum)
    {
        BookmarkInfo val = mSyntaxMasterPanel.getBookmarkInfo(bnum);
        return val;
    }

    /**
     * prompt for the new name 
     * 
     * @param bi the bookmark to rename
     */
    public void doRenameBookmarkDlg(BookmarkInfo bi)
    {
        if (bi != null)
        {   String oldName = bi.toString();
            String name = doRenameBookmarkDlg(oldName);
            mSyntaxMasterPanel.renameBookmark( bi, name);
        }
        
    }

    /**
     * prompt for bookmark name 
     * 
     * @return the new name, or the current one if the dialog was cancelled
     */
    public String doRenameBookmarkDlg(String currentName)
    {
        RenameDlg dlg = new RenameDlg( mParentFrame, "IDS_RENAME_BOOKMARK_TITLE", "IDS_RENAME_BOOKMARK_LABEL", currentName, StatsHelp.Book.BASE,  "IDH_IDD_SYNEDITOR_BOOKMARKS");
        dlg.setVisible(true);
        // Cancelling keeps the current name, so the caller always gets a usable name back.
        return (dlg.isOk()) ? dlg.getNewName() : currentName;
        
    }

    /**
     * do we have bookmarks at all?
     * @return true if there are bookmarks
     */
    public boolean hasBookmarks()
    {
        return mSyntaxMasterPanel.hasBookmarks();
    }
    
    /** do we have any bookmarks forwards? 
     */
    public boolean hasNextBookmark()
    {
        return mSyntaxMasterPanel.hasNextBookmark();
    }
    
    /** goto next bookmark
     */
    public void doNextBookmark()
    {
        mSyntaxMasterPanel.doNextBookmark();
    }
    
    /** do we have any bookmarks backward? 
     */
    public boolean hasPreviousBookmark()
    {
        return mSyntaxMasterPanel.hasPreviousBookmark();
    }
    
    /** goto previous bookmark
     */
    public void doPreviousBookmark()
    {
        mSyntaxMasterPanel.doPreviousBookmark();
    }
    
	/**
	 * goto the selected bookmark
	 * 
	 * @param closestBm the bookmark   
	 */
    public void gotoBookmark(BookmarkInfo closestBm)
    {
        mSyntaxMasterPanel.gotoBookmark(closestBm);
    }
    
    /**
     * Adds a boomark at the caret 
     */
    public void doAddBookmark()
    {
        mSyntaxMasterPanel.doAddBookmark();
    }
    
    /**
     * clears all bookmarks
     */
    public void doClearAllBookmarks()
    {
        mSyntaxMasterPanel.doClearAllBookmarks();
    }
    
    /**
     * Setup for our menu and toolbar enablement 
     * 
     * @return true of there is any selection.  
     */
    public boolean hasSelection()
    {
        return mSyntaxMasterPanel.hasSelection();
    }
    
    /**
     * is there selected text that is not only white space
     * 
     * @return true if there is non blank selected text
     */
    public boolean hasSelectedText()
    {
        boolean retCode = false;
        String selectedText = getActiveSyntaxTextPane().getSelectedText();
        if (selectedText != null)
        {
            retCode = selectedText.trim().length() > 0; 
        }
        
        return retCode;
    }
    
    /**
     * @return the line of the caret
     */
    public int getCaretLine() 
    { return mSyntaxMasterPanel.getCaretLine();
    }
    /**
     * does the caret line have any text
     * 
     * @return true if there is  text on the caretline
     */
    public boolean caretLineHasText()
    {
        int caretLine = getCaretLine();
        return !mSyntaxMasterPanel.isEditorEmpty() == false ? !mSyntaxMasterPanel.isEmptyLine(caretLine) : !mSyntaxMasterPanel.isEmptyLine(caretLine);
    }

    /**
     * @return true if the editor has no text
     */
    public boolean isEditorEmpty()
    { return mSyntaxMasterPanel.isEditorEmpty();
    }
    
    /**
     * Returns true if the caret's line has a bookmark 
     * @return true if there is a bookmark
     */
    public boolean caretLineHasBookmark()
    {
        int caretLine = mSyntaxMasterPanel.getCaretLine();
        return mSyntaxMasterPanel.lineHasBoomark(caretLine);
    }
    
    /**
     * Returns true if the caret's line has a breakpoint 
     * @return true if there is a breakpoint
     */
    public boolean caretLineHasBreakpoint()
    {
        int caretLine = mSyntaxMasterPanel.getCaretLine();
        return mSyntaxMasterPanel.hasBreakPoint(caretLine);
    }
    

    /**
     * Returns true if there is a next syntax block to step to
     * 
     * @return true if a step can be made
     */	
	public boolean hasNextStepSyntaxBlock()
	{
		return (mSyntaxMasterPanel != null && mSyntaxMasterPanel.hasNextStepSyntaxBlock());
	}
	
	/**
	 * toggle the breakpoint at the active line caret
	 */
	public void toggleBreakpoint()
	{
	    mSyntaxMasterPanel.toggleBreakpoint();
	}

	/**
	 * toggle the bookmark at the active line caret
	 */
	public void toggleBookmark()
	{
	    mSyntaxMasterPanel.toggleBookmark();
	}

	/**
	 * @return line number corresponding to the caret
	 */
	public int getLineNumberFromCaretPos()
    {
	    return mSyntaxMasterPanel.getLineNumberFromCaretPos();
    }

    /**
     * @return true if the editor is stepping through the syntax
     */
    public boolean isInStep()
    {
        return mSyntaxMasterPanel.isInStep();
    }
    
    /**
     * determine if a run is stopped at a breakpoint
     */
    public boolean isInRunBreakPoint()
    {
        return mSyntaxMasterPanel.isInRunBreakPoint();
    }
    
    /**
     * @return  true if the current frame can continue
     */
    public boolean canContinue()
    {
        return mSyntaxMasterPanel.canContinue();
        
    }
    
    /**
     * Clears the error pane 
     */
	public void clearErrorPane()
	{   
	    mSyntaxMasterPanel.clearErrorPane();	    
	}
	
	/**
	 * All notifications from the sub-components are consolidated in the master
	 * panel and are handled here 
	 * 
	 * @param notificationType
	 * @param data
	 */
	public Object processNotification(int notificationType, Object data)
	{
	    Object retVal = null;
	    switch(notificationType)
        {
            // Notifications from the master panel are dispatched by number. 1 updates the toolbar
            // buttons, 2 the enable status, 3 returns a name from the rename dialog, 4 marks the
            // frame modified, 5 opens a compound undo edit, 6 closes it, and 7 handles a drop.
            // Frame calls are skipped once close has nulled the frame.
            case 1:
                if (mParentFrame != null)
                    mParentFrame.updateToolbarButtons();
                break;
            case 2:
                if (mParentFrame != null)
                    mParentFrame.updateToolbarEnableStatus();
                break;
            case 3:
                retVal = doRenameBookmarkDlg((String)data);
                break;
            case 4:
                if (mParentFrame != null)
                    mParentFrame.setModified(true);
                break;
            case 5:
                if (mParentFrame != null)
                {
                    SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
                    undoManager.completeEdit();
                    undoManager.startCompoundEdit();
                }
                break;
            case 6:
                if (mParentFrame != null)
                {
                    SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
                    undoManager.completeEdit();
                }
                break;
            case 7:
                retVal = processDrop((DropTargetDropEvent)data);
                break;
            default:
                break;
        }
        return retVal;
	}
	
	/**
	 * Process the syntax file drop
	 * @param e
	 */
	
	public boolean processDrop(DropTargetDropEvent e)
	{
        boolean retVal = false;
        // The drop is accepted if it carries a file list or is a Linux file drop. True is returned
        // even if processing the files then fails.
        if ( e.isDataFlavorSupported(DataFlavor.javaFileListFlavor) || FileDrop.isLinuxDropFilesEvent(e))
        {   
            retVal = true;
            
            try
            {
                AppMgr.processDroppedFiles( e);
            } catch (UnsupportedFlavorException uFE)
            {   uFE.printStackTrace();
            } catch (IOException ioE)
            {   ioE.printStackTrace();
            }
        }
        
        return retVal;
	}
	
    /**
     * Clears the selection 
     */
	public void clearSelection()
	{
	    // Setting both ends to -1 clears the selection.
	    setSelectionRange( -1, -1);
	}
	
	    /**
	     * move the selection range
	     *  
	     * @param startpos the start offset in text
	     * @param endpos the end offset in text pos
	     */
	    private void setSelectionRange(int startpos, int endpos)
	    {
            getActiveSyntaxTextPane().setSelectionStart(startpos);
            getActiveSyntaxTextPane().setSelectionEnd(endpos);
	    }

	
	/**
	 * Carries out a line edit of the Edit menu (join, duplicate, delete, move lines, trims ...)
	 * given by its action id, on the selected lines
	 */
	public void processSyntaxEditAction(String actionId)
	{
	    if (mSyntaxMasterPanel != null && mSyntaxMasterPanel.processSyntaxEditAction(actionId))
	    {   mParentFrame.updateToolbarEnableStatus();
	    }
	}

	//********** split tab isues  ***************
	
	/**
	 * is there a split tab pane 
	 * @return true if split
	 */
	public boolean isDividerOn()
	{
	    return mSyntaxMasterPanel.isSplitPaneOn();
	}

	/**
	 * split the syntax pane
	 * @param showDivider
	 */
	public void showDivider(boolean showDivider)
	{
	    if (showDivider)
	    {
            mSyntaxMasterPanel.addSyntaxSplit();
            addSyntaxTextPanelListeners(mSyntaxMasterPanel.getSplitSpssSyntaxTextPane());
	    }
	    else 
	    {
	        mSyntaxMasterPanel.removeSyntaxSplit();
	        removeSyntaxTextPanelListeners(mSyntaxMasterPanel.getSplitSpssSyntaxTextPane());
	    }
	}

	/**
	 * is there a next error?
	 */
    public boolean hasNextSyntaxError()
    {
        return mSyntaxMasterPanel.hasNextError();
    }

    /**
     * navigate to the next error
     */
    public void gotoNextSyntaxError()
    {
        mSyntaxMasterPanel.gotoNextError();
        
    }

    /**
     * is there a previous error?
     */
    public boolean hasPreviousSyntaxError()
    {
        return mSyntaxMasterPanel.hasPreviousError();
    }

    /**
     * navigate to the previous error
     */
    public void gotoPreviousSyntaxError()
    {
        mSyntaxMasterPanel.gotoPreviousError();
        
    }

    /**
     * Undoes the last edit group of the syntax; the group being typed is closed first so it is
     * the one undone.
     */
    public void doUndo()
    {
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
        undoManager.completeEdit();
        if (undoManager.canUndo())
            undoManager.undo();
    }

    /**
     * Redoes the last undone edit group of the syntax.
     */
    public void doRedo()
    {
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
        undoManager.completeEdit();
        if (undoManager.canRedo())
            undoManager.redo();
    }

    /**
     * fix up indent 
     */
    public void doAutoIndent()
    {
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	    undoManager.completeEdit();
		undoManager.startCompoundEdit();
        mSyntaxMasterPanel.doAutoIndent();
        undoManager.completeEdit();
    }

    public void doIndent()
    {
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	    undoManager.completeEdit();
		undoManager.startCompoundEdit();
        mSyntaxMasterPanel.doIndent();
        undoManager.completeEdit();
    }

    public void doOutdent()
    {
        SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	    undoManager.completeEdit();
		undoManager.startCompoundEdit();
        mSyntaxMasterPanel.doOutdent();
        undoManager.completeEdit();
    }
    
    /* ************************************************************************ */
    /***********************************POPUP SUPPORT************************/
    /*                                                                       */
    /* *********************************************************************** */
    
    private void createPopupMenu()
    {
        // this will change per locale
        mPopupMenu = new JPopupMenu();

        // The bundle is read once per build, so a locale change only takes effect after
        // createPopupMenu runs again.
        final ResourceBundle resBundle = ResUtil.getBundle(ViewResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

        mActionListener = new ActionListener()
            {
                public void actionPerformed(ActionEvent ev)
                {
                    // Menu commands are matched against the localized labels, not fixed ids. That
                    // is why notifyILangChange rebuilds this menu: the labels and this listener
                    // must come from the same bundle.
                    if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_CUT_MENU")))
                    { processCut();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_COPY_MENU")))
                    { processCopy();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_PASTE_MENU")))
                    { processPaste();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_DELETE_MENU")))
                    { processDelete();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_ALL_MENU")))
                    { processRunAll();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_SELECTION_MENU")))
                    { processRunSelection();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_TO_END_MENU")))
                    { processRunToEnd();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_STEP_FROM_START")))
                    { processRunStepFromStart();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_STEP_FROM_CURRENT")))
                    { processRunStepFromCurrent();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RUN_CONTINUE_MENU")))
                    { processContinue();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_SELECT_COMMAND_MENU")))
                    { processSelectCommand();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_BREAKPOINT_MENU")))
                    { toggleBreakpoint();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_BOOKMARK_MENU")))
                    { toggleBookmark();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_RENAME_BOOKMARK_MENU")))
                    { mSyntaxMasterPanel.doRenameBookmarkDlg(getCaretLine());
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_SYNTAX_HELP_MENU")))
                    { doHelp();
                    }
                    else if (ev.getActionCommand().equals(resBundle.getString("IDS_POPUP_SYNTAX_HELP_MENU")))
                    { doHelp();
                    }
                }
            };

            // Edit Actions
            mCutItem = new JMenuItem(resBundle.getString("IDS_POPUP_CUT_MENU"));
            mCutItem.addActionListener(mActionListener);
            // Cut, copy, delete and select-command start disabled. processCaretUpdate enables them
            // according to the selection. Paste follows the clipboard.
            mCutItem.setEnabled(false);
            mCutItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mCutItem);

            mCopyItem = new JMenuItem(resBundle.getString("IDS_POPUP_COPY_MENU"));
            mCopyItem.addActionListener(mActionListener);
            mCopyItem.setEnabled(false);
            mCopyItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mCopyItem);

            mPasteItem = new JMenuItem(resBundle.getString("IDS_POPUP_PASTE_MENU"));
            mPasteItem.addActionListener(mActionListener);
            mPasteItem.setEnabled(AppClipboard.getAppClipboard().isFlavorAvailable(DataFlavor.stringFlavor));
            mPasteItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mPasteItem);

            mDeleteItem = new JMenuItem(resBundle.getString("IDS_POPUP_DELETE_MENU"));
            mDeleteItem.addActionListener(mActionListener);
            mDeleteItem.setEnabled(false);
            mDeleteItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mDeleteItem);
            
            
            mSelectCommandItem = new JMenuItem(resBundle.getString("IDS_POPUP_SELECT_COMMAND_MENU"));
            mSelectCommandItem.addActionListener(mActionListener);
            mSelectCommandItem.setEnabled(false);
            mSelectCommandItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mSelectCommandItem);

            mPopupMenu.addSeparator();

            // Run Actions
            mRunAllItem = new JMenuItem(resBundle.getString("IDS_POPUP_RUN_ALL_MENU"));
            mRunAllItem.addActionListener(mActionListener);
            mRunAllItem.setEnabled(true);
            mRunAllItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mRunAllItem);
            
            mRunSelectionItem = new JMenuItem(resBundle.getString("IDS_POPUP_RUN_SELECTION_MENU"));
            mRunSelectionItem.addActionListener(mActionListener);
            mRunSelectionItem.setEnabled(true);
            mRunSelectionItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mRunSelectionItem);

            mRunToEndItem = new JMenuItem(resBundle.getString("IDS_POPUP_RUN_TO_END_MENU"));
            mRunToEndItem.addActionListener(mActionListener);
            mRunToEndItem.setEnabled(true);
            mRunToEndItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mRunToEndItem);

            mPopupMenu.addSeparator();

            mRunContinueItem = new JMenuItem(resBundle.getString("IDS_POPUP_RUN_CONTINUE_MENU"));
            mRunContinueItem.addActionListener(mActionListener);
            mRunContinueItem.setEnabled(true);
            mRunContinueItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mRunContinueItem);
    
            mPopupMenu.addSeparator();

            
            // Now the marks issues
            
            mBreakpointItem = new JMenuItem(resBundle.getString("IDS_POPUP_BREAKPOINT_MENU"));
            mBreakpointItem.addActionListener(mActionListener);
            mBreakpointItem.setEnabled(true);
            mBreakpointItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mBreakpointItem);
        
            mBookmarkItem = new JMenuItem(resBundle.getString("IDS_POPUP_BOOKMARK_MENU"));
            mBookmarkItem.addActionListener(mActionListener);
            mBookmarkItem.setEnabled(true);
            mBookmarkItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mBookmarkItem);

            mRenameBookmarkItem = new JMenuItem(resBundle.getString("IDS_POPUP_RENAME_BOOKMARK_MENU"));
            mRenameBookmarkItem.addActionListener(mActionListener);
            mRenameBookmarkItem.setEnabled(true);
            mRenameBookmarkItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mRenameBookmarkItem);
        
            
            mPopupMenu.addSeparator();
            
            // Syntax Help
            
            mHelpItem = new JMenuItem(resBundle.getString("IDS_POPUP_SYNTAX_HELP_MENU"));
            mHelpItem.addActionListener(mActionListener);
            mHelpItem.setEnabled(true);
            mHelpItem.setHorizontalTextPosition(SwingConstants.RIGHT);
            mPopupMenu.add(mHelpItem);
        

            mPopupMenu.setBorder(new BevelBorder(BevelBorder.RAISED));
            
            mMousePopupListener = new MousePopupListener();
            
            // the error pane menu items
            mSyntaxMasterPanel.addCopyMenuItem(resBundle.getString("IDS_POPUP_COPY_MENU"));
            mSyntaxMasterPanel.addClearMenuItem(resBundle.getString("IDS_POPUP_CLEAR_ERROR_TABLE_MENU"));
    }

    /**
     * Shows the syntax help for the frame of this view
     */
    private void doHelp()
    {
        Container aParent = getTopLevelAncestor();
        if (aParent instanceof SyntaxFrame)
            SyntaxHelpAction.doHelpForSyntaxFrame((SyntaxFrame)aParent);
    }

    class MousePopupListener extends MouseAdapter
    {
        @Override
        public void mousePressed(MouseEvent e)
        {
            // The clicked pane takes focus first, so the popup and caret act on that pane.
            e.getComponent().requestFocusInWindow();
            checkPopup(e);
            
        }
        
        @Override
        public void mouseClicked(MouseEvent e)
        {
            checkPopup(e);
        }
        
        @Override
        public void mouseReleased(MouseEvent e)
        {
            checkPopup(e);
			// The last active frame is cast to SyntaxFrame without a check. Resetting the find
			// dialog makes the next search start again from the new caret.
			SyntaxFindDlg findDlgWindow = ((SyntaxFrame)SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame()).getSearchDialog();
			if (findDlgWindow != null)
				findDlgWindow.setFirstSearch();
        }

        private void checkPopup(MouseEvent e)
        {
            if (e.isPopupTrigger())
            {
                showMainPanelPopup( e.getPoint());
            } 
        }
	}
	
	/**
	 * this is here to permit visual customization
	 * 
	 */
	public void initDefaultLayouts()
	{
	}

	/**
	 * @return true if the locale is left to right
	 */
	private boolean isLeftToRightLocale()
    {
        return ComponentOrientation.getOrientation( ComponentState.getSPSSLocale()).isLeftToRight();
    }

	
    private void processPaste()
    {
        SpssFrame syntaxFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        if (syntaxFrame instanceof SyntaxFrame)
            syntaxFrame.doPaste();
    }

    private void processCopy()
    {
        SpssFrame syntaxFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        if (syntaxFrame instanceof SyntaxFrame)
            syntaxFrame.doCopy();
    }

    private void processCut()
    {
        SpssFrame syntaxFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
        if (syntaxFrame instanceof SyntaxFrame)
			syntaxFrame.doCut();
    }

    private void processDelete()
    {
        SpssFrame syntaxFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
		if (syntaxFrame instanceof SyntaxFrame)
			syntaxFrame.doDelete();
    }

    private void processContinue()
    {
        SpssFrame syntaxFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
		if (syntaxFrame instanceof SyntaxFrame)
		{
		    ((SyntaxFrame) syntaxFrame).clearErrorPane();
			RunAction.doRunForSegment(mParentFrame,SyntaxSegment.CONTINUE);
		}// end if instanceof syntax frame 
    }

    private void processSelectCommand()
    {
		mSyntaxMasterPanel.selectSegment(SyntaxEditorEnums.SyntaxSegment.SELECTION);
    }

    private void processRunAll()
    { RunAction.doRunForSegment(mParentFrame,SyntaxSegment.ALL);
    }

    private void processRunToEnd()
    { RunAction.doRunForSegment(mParentFrame,SyntaxSegment.TO_END);
    }

    private void processRunStepFromStart()
    { RunAction.doRunForSegment(mParentFrame, SyntaxSegment.STEP_FIRST_COMMAND);
    }

    private void processRunStepFromCurrent()
    { RunAction.doRunForSegment(mParentFrame, SyntaxSegment.STEP_FIRST_COMMAND_IN_SELECTION);
    }

    private void processRunSelection()
    { RunAction.doRunForSegment(mParentFrame, SyntaxSegment.SELECTION);
    }

    private boolean canRenameBookmark()
    {
		boolean has = mSyntaxMasterPanel.hasBookmark(mSyntaxMasterPanel.getCaretLine());
	    int selStart = getActiveSyntaxTextPane().getSelectionStart();
	    int selEnd = getActiveSyntaxTextPane().getSelectionEnd();
	    // A bookmark can be renamed only when the caret line has one and there is no selection,
	    // that is, when start equals end.
	    return has && selStart == selEnd;
    }
    
	private SyntaxHighlightDocument getSyntaxCoreDocument()
	{ return (mParentFrame.getDocument() != null) ? mParentFrame.getDocument().getCoreSyntaxDocument() : null;
	}
	
	
	   /**
	 * @param point
	 */
	private void showMainPanelPopup(Point point)
	{ boolean canContinue = canContinue();
		// Enablement is recomputed each time the menu opens. Continue depends on the run state,
		// breakpoint on the caret line having text, and rename on canRenameBookmark.
		mRunContinueItem.setEnabled(canContinue);
		boolean hasBreakpoint =   caretLineHasText() ;
		mBreakpointItem.setEnabled(hasBreakpoint);

		boolean hasBookmark = true; 
		mBookmarkItem.setEnabled(hasBookmark);

		boolean ctx_canRenameBookmark  = canRenameBookmark();
		mRenameBookmarkItem.setEnabled(ctx_canRenameBookmark);
		mPopupMenu.show(mSyntaxMasterPanel.getSyntaxTextPane(), (int)point.getX(), (int)point.getY());
	}
    /**
        * listens for predoc changes
        * 
        *
        */
	    class PreDocChangeNotification implements SyntaxHighlightDocument.PreDocChangeNotification
	    {   
	        public void preReplaceNotification(int offset, int length, String text)
	        {
	            
	        }
	
	        /*
	         *   This is used so we can break the undo chain as the user edits the document 
	         * 
	         *   We break on returns and at jump from no space back to a space. If we have a 
	         *   bunch consecutive spaces we don't break untill a non space is entered  
	         */
	         
	        public void preRemoveNotification(int offset, int length)
	        {
	            SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	            // Only single-character deletions can break the undo chain; multi-character
	            // removals such as a selection delete or a replace never close the current edit
	            // here. Deleting a newline closes the edit so each line stays its own undo step.
	            if (length == 1)
	            {   
	                char c = getSyntaxCoreDocument().getCharAt(offset);
            		if (c == '\n')
            		{   undoManager.completeEdit();
            		}// end if  return 
            		else if (c == ' ')
            		{
			            // Deleting a space closes the edit only when the next character is not a
			            // space, so a run of spaces is grouped until the deletion crosses from
			            // space to non-space. The bound check keeps getCharAt inside the document
			            // when the space is the last character.
			            if (offset + 1 < getSyntaxCoreDocument().getLength() &&  
			            		getSyntaxCoreDocument().getCharAt(offset + 1) != ' ' )
		            	{   undoManager.completeEdit();
		            	}// end if valid chars...
                    }// end if space switch 
            	}
	            
	        }// end predef
	
	        public void preInsertNotification(int offset, String text)
	        {
	            SyntaxUndoManager undoManager = (SyntaxUndoManager)mParentFrame.getUndoManager();
	            // This mirrors preRemoveNotification: only single typed characters are considered.
	            // A newline closes the edit. A non-space typed right after a space also closes it,
	            // so each word becomes its own undo step. Pastes longer than one character never
	            // break the chain here.
	            if (text.length() == 1)
	            {   char theChar = text.charAt(0);
	            	// The offset - 1 >= 0 test keeps getCharAt in range when typing at the very
	            	// start of the document.
	            	if (theChar == '\n')
	            	{   undoManager.completeEdit();
	            	} // end if return 
	            	else if (theChar != ' ' &&
	            			 offset - 1 >= 0 &&
            				 getSyntaxCoreDocument().getCharAt(offset - 1) == ' ' )
	            	{   undoManager.completeEdit();
		            }// end if valid chars...
            	}// end if single char 
            	
	        }// end preinser
	    
	    }// end class PreDocChangeNotification

	}// end syntaxview
