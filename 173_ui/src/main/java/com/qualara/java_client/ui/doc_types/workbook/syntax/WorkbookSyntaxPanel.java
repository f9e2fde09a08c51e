/*
 * Builds a Swing editor panel for one workbook syntax paragraph: a text pane with a line-number
 * gutter inside a scroll pane, an optional second pane below it that shares the same document, and
 * a bottom strip holding an error area and a Run button. Editing and highlighting requests go to
 * the active pane, which is the second pane only while it exists and is flagged active. Per-line
 * state such as bookmarks, breakpoints, errors and rollup levels is read and written through the
 * main pane's line views. BookmarkManager navigates and toggles bookmarks and turns them into
 * trailing comment lines and back, while BreakpointManager places breakpoints on top-level block
 * starts and keeps a run range. Bookmark and error-highlight changes are reported to the owner
 * through SyntaxCallback codes, and a caller-supplied document listener is kept attached to
 * whichever document each pane shows.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.server.messages.spsswmsg.SpsswMsgSyntaxError;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.doc_types.actions.workbook.RunParagraphAction;
import com.qualara.java_client.ui.doc_types.workbook.TextLineNumber;
import com.qualara.java_client.ui.laf.LookAndFeelManager;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.syntaxeditor.CommandParseInfo;
import com.qualara.shared.syntaxeditor.ComponentFocusFramer;
import com.qualara.shared.syntaxeditor.LineErrorInfo;
import com.qualara.shared.syntaxeditor.SpssSyntaxTextPane;
import com.qualara.shared.syntaxeditor.SyntaxBlock;
import com.qualara.shared.syntaxeditor.SyntaxCommand;
import com.qualara.shared.syntaxeditor.SyntaxCommandMaster;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;
import com.qualara.shared.syntaxeditor.TextHelper;
import com.qualara.shared.syntaxeditor.ViewInterface;
import com.qualara.shared.syntaxeditor.shared_objects.BookmarkInfo;
import com.qualara.shared.syntaxeditor.shared_objects.FontState;
import com.qualara.shared.syntaxeditor.shared_objects.RunInfo;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorEnums;
import com.qualara.shared.syntaxeditor.shared_objects.SyntaxEditorState;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.StyledDocument;
import javax.swing.text.html.HTMLEditorKit;

/**
 * This is the main syntax editor component for the workbook views.
 * The syntax editor is made up of a groupings of components including the 
 * WorkbookSyntaxTextPane main syntax component, the bottom toolbar, and scrollpanes for both. 
 */
public class WorkbookSyntaxPanel extends JPanel implements SyntaxHighlightDocument.SyntaxHighlightDocCallback 
{
	/**
	 * Reported by isBigFile; it starts false and nothing in this class assigns it.
	 */
	boolean mIsBigFile = false;
	
	/**
	 * Copied from the constructor's bLeftLocale and returned by isLeftToRightLocale.
	 */
	boolean mLeftToRightLocale = false;

	//Main components
	private JSplitPane mSyntaxSplitter;
	/**
	 * Paragraph run by the bottom toolbar's Run button. The constructor assigns it before building
	 * the toolbar because the toolbar's constructor reads it to create its RunParagraphAction.
	 */
	private ParagraphItem mParagraphItem;
	
	/**
	 * Owner that is notified of bookmark and error-highlight changes. It may be null, and each
	 * notifying method checks for that before calling.
	 */
	SyntaxCallback mCallback;

	//Could have 2 panes if split
	TextGutterContainer mMainTextGutterPane;
	/**
	 * Second view onto the same document. It stays null until addSyntaxSplit first runs, and once
	 * set it is reused rather than rebuilt.
	 */
	TextGutterContainer mSplitTextGutterPane;
	
	private WorkbookSyntaxBottomToolBar mSyntaxBtmToolbar;
	
	/**
	 * While true, setState applies fonts and flags but skips the full highlighting pass;
	 * setIsInProcessOpenDoc(false) then runs one pass.
	 */
	boolean mInProcessOpenDoc = false;

    public static final String COMMAND_NOT_FOUND_FILE_NAME = "command_not_found";
    /**
     * Prefix for help file names, so the command "SORT CASES" maps to "syn_sort_cases".
     */
    private static final String SYNTAX_FILE_PREFIX = "syn_";
	
	/**
	 * Holds either a proportion of the split height (values up to 1.0) or a pixel position saved
	 * by showSplitPane when the split is hidden. The initial 0.8 places the divider at 80 percent.
	 */
	private double mLastSplitDividerLocation = 0.8;

	/**
	 * Both managers are inner instances that read line views through this panel, so they share its
	 * panes and document.
	 */
	BookmarkManager mBookmarkManager = new BookmarkManager();
	BreakpointManager mBreakpointManager = new BreakpointManager();

	private WorkbookSyntaxView mSyntaxView;
	/**
	 * Caller-supplied listener. The constructor attaches it to the starting document, and each
	 * TextGutterContainer moves it when its pane's document property changes.
	 */
	private DocumentListener mDocumentListener;
	
	/**
	 * Fallback focus frame color, used when the look and feel defines no "border.color.focus".
	 */
	private static final Color FOCUS_BORDER_COLOR = new Color(153, 205, 230);
	
    /**
     * The order of steps matters. mParagraphItem must be set before the bottom toolbar is created,
     * and the document listener can only be attached after mMainTextGutterPane exists, because
     * getSyntaxHighlightDocument reaches the document through the active pane. The doc argument is
     * cast to SyntaxHighlightDocument, so any other StyledDocument makes the constructor throw
     * ClassCastException.
     */
    public WorkbookSyntaxPanel(ParagraphItem item, WorkbookSyntaxView syntaxView , StyledDocument doc, SyntaxCallback callback ,
    		ArrayList<SyntaxCommand> syntaxCommands, DocumentListener docListener, boolean bLeftLocale) 
    {
    	mLeftToRightLocale = bLeftLocale;
    	mParagraphItem = item;
    	mSyntaxView = syntaxView;
    	mCallback = callback;
    	
    	this.setLayout(new BorderLayout());

    	// The panel itself takes no focus. Clicks on the toolbar and the gutter call
    	// requestFocusInSyntaxTextPane, so keyboard focus lands in the text pane.
    	setFocusable(false);
    	
    	mSyntaxBtmToolbar = new WorkbookSyntaxBottomToolBar();
		// Dark mode uses the same 27,27,27 gray that updateUI applies; otherwise the strip is
		// white.
		if (LookAndFeelManager.isDarkMode()) {
			if (mSyntaxBtmToolbar != null)
				mSyntaxBtmToolbar.setBackground(new Color(27, 27, 27));
		} else {
			if (mSyntaxBtmToolbar != null)
				mSyntaxBtmToolbar.setBackground(Color.WHITE);
		}
    	
    	mSyntaxBtmToolbar.setBorder(new EmptyBorder(5, 5, 5, 5));
    	// Pressing or releasing the mouse on the toolbar's empty area moves focus back to the
    	// active text pane.
    	mSyntaxBtmToolbar.addMouseListener(new MouseAdapter() {

    		@Override
    		public void mousePressed(MouseEvent e) {
    			requestFocusInSyntaxTextPane();
    			super.mousePressed(e);
    		}
    		@Override
    		public void mouseReleased(MouseEvent e) {
    			requestFocusInSyntaxTextPane();
    			super.mouseReleased(e);
    		}

    	});
    	this.add(mSyntaxBtmToolbar, BorderLayout.SOUTH);
    	
    	mDocumentListener = docListener;
    	
    	// Only the main container receives syntaxCommands; a split container is built later with
    	// null commands and the shared document.
    	mMainTextGutterPane = new TextGutterContainer((SyntaxHighlightDocument) doc, syntaxCommands );
        // A minimum of 900 by 135 pixels keeps the layout from squeezing the main editor below
        // that size.
        mMainTextGutterPane.setMinimumSize(new Dimension(900,135));
        
        this.add(mMainTextGutterPane, BorderLayout.CENTER);

        // No split pane exists yet, so this reaches the main pane's document.
        this.getSyntaxHighlightDocument().addDocumentListener(mDocumentListener);
        
        this.repaint();
    }
    
    @Override
	public void updateUI() 
    {
		// JPanel's constructor calls updateUI before this class's constructor body runs, so
		// mSyntaxBtmToolbar can still be null here, and the null checks cover that first call. On
		// each later look-and-feel switch, the panel and toolbar are recolored to the dark gray or
		// to white.
		super.updateUI();
		if (LookAndFeelManager.isDarkMode()) {
			this.setBackground(new Color(27, 27, 27));
			if (mSyntaxBtmToolbar != null) {
				mSyntaxBtmToolbar.setBackground(new Color(27, 27, 27));
			}
		} else {
			this.setBackground(Color.WHITE);
			if (mSyntaxBtmToolbar != null)
				mSyntaxBtmToolbar.setBackground(Color.WHITE);
		}
	}
    
    public WorkbookSyntaxView getSyntaxView()
    {
    	return mSyntaxView;
    }
    public WorkbookSyntaxBottomToolBar getSyntaxToolbar()
    {
    	return mSyntaxBtmToolbar;
    }

    /**
     * Returns a string representing the Help command topic for the given segment.
     * Help names in this case are like 'AUTORECODE', 'COMPUTE', 'AGGREGATE'.
     */
    String getHelpCommandNameForSyntaxSegment(SyntaxEditorEnums.SyntaxSegment segment)
    {
    	// Only the first block of the segment is used. Its start line's trimmed text, the line
    	// number and the block's document offset go to findHelpCommandForLineText along with the
    	// full command list. With no blocks, or a null block list, the result stays null.
    	String helpCommandName = null;
    	ArrayList<SyntaxBlock> blocks = this.getSpssSyntaxTextPane().getSyntaxBlocksForSegment(segment);
    	
    	if( blocks != null && blocks.size() > 0)
    	{
    		int lineNum = blocks.get(0).getStartLine();
    		String lineText = this.getSyntaxHighlightDocument().getLineTextWithTrimming(lineNum);
    		ArrayList<SyntaxCommand> syntaxCommands = this.getSyntaxCommandMaster().getSyntaxCommands();
    		helpCommandName = this.getSyntaxHighlightDocument().findHelpCommandForLineText(syntaxCommands, lineNum, lineText, blocks.get(0).getStartDocOffset());
    	}
    	
    	return helpCommandName;
    }
    
    /**
     * Returns a string representing the help file name for the given segment.
     */
    public String getCommandHelpFileNameForSyntaxSegment(SyntaxEditorEnums.SyntaxSegment segment)
    {
    	String commandHelpName = this.getHelpCommandNameForSyntaxSegment(segment);
    	String helpFileName;

        // Null or empty command names fall back to COMMAND_NOT_FOUND_FILE_NAME. Otherwise spaces
        // become underscores and the name is lowercased before prefixing, so "AUTORECODE" yields
        // "syn_autorecode".
        if( commandHelpName != null && !commandHelpName.equals("") )
        {
        	String modName = commandHelpName.replace(" ", "_");
            helpFileName = SYNTAX_FILE_PREFIX + modName.toLowerCase();
        }
        else
        {
            helpFileName = COMMAND_NOT_FOUND_FILE_NAME;
        }

    	return helpFileName;
    }

    /**
     * Delegates to the breakpoint manager to create and return the run info for the segment.
     */
    public RunInfo processRunSyntax(SyntaxEditorEnums.SyntaxSegment segment)
    {
    	return this.getBreakpointManager().processRunSyntax(segment);
    }
    
    public void setIsInProcessOpenDoc(boolean bDoing)
    {
    	// Ending the open-document phase triggers the highlighting pass that setState skipped.
    	// Bidi is turned off just for that pass and then set back to its saved value, so a caller
    	// that had it off keeps it off.
    	mInProcessOpenDoc  = bDoing;
    	if( !mInProcessOpenDoc)
    	{
	    	boolean bidiEnabled = WorkbookSyntaxTextPane.isBidiEnabled();
	    	WorkbookSyntaxTextPane.setBidiEnabled(false);
	    	
	    	this.doFullHighlighting();
	    	
	    	WorkbookSyntaxTextPane.setBidiEnabled(bidiEnabled);
    	}
    }
    
    public void setState( SyntaxEditorState  state)
    {
    	// The two display flags are applied only when the state marks them as changed, while every
    	// font state is applied on each call.
    	if( state.isDisplayHighlightingChanged())
    		this.getSyntaxHighlightDocument().setShowHighlighting(state.isDisplayHighlighting() );
    	if( state.isDisplayValidationColoringChanged())
    		this.getSyntaxHighlightDocument().setShowErrors(state.isDisplayValidationColoring() );
    	
    	//Set the font styles before executing the full highlighting. 
    	this.getSyntaxHighlightDocument().setCommandsFontState(state.getCommandsFontState());
    	this.getSyntaxHighlightDocument().setSubCommandsFontState(state.getSubCommandsFontState());
    	this.getSyntaxHighlightDocument().setKeywordFontState(state.getKeywordsFontState());
    	this.getSyntaxHighlightDocument().setValuesFontState(state.getValueFontState());
    	this.getSyntaxHighlightDocument().setCommentFontState(state.getCommentsFontState());
    	this.getSyntaxHighlightDocument().setQuoteFontState(state.getQuotesFontState());
    	this.getSyntaxHighlightDocument().setErrorCommandsFontState(state.getErrorCommandsFontState());
    	this.getSyntaxHighlightDocument().setErrorWithinCommandsFontState(state.getErrorWithinCommandsFontState());
    	// Auto-complete is set on the active pane only, so when the view is split the other pane
    	// keeps its setting.
    	this.getActiveSpssTextPane().setAutoCompleteActive(state.isAutoCompleteActive());

    	// During document opening, both the highlighting pass and the indent size are skipped. The
    	// bidi flag is read before the pass and written back after it.
    	if(!mInProcessOpenDoc)
    	{
	    	boolean bidiEnabled = SpssSyntaxTextPane.isBidiEnabled();
	    	this.getActiveSpssTextPane().doFullHighlightingWithoutAutoComplete();
	    	
	    	SpssSyntaxTextPane.setBidiEnabled(bidiEnabled);
	    	this.getActiveSpssTextPane().setIndentSize(state.getIndentSize());
    	}

    }
	public void setSyntaxCommands(ArrayList<SyntaxCommand> commands ) 
	{
		this.getSyntaxHighlightDocument().setSyntaxCommands(commands);
	}
	
	/**
	 * Pastes the given string at the cursor position.
	 * @param pasteString Text to be pasted.
	 */
	public void pasteAtCursor( String pasteString )
	{
		this.getSpssSyntaxTextPane().pasteAtCursor(pasteString);
	}

	/**
	 * @return Whichever syntax pane is active, the main or the split.
	 */
	protected WorkbookSyntaxTextPane  getSpssSyntaxTextPane()
	{
		return this.getActiveSpssTextPane();
	}
	
	/**
	 * Get the text that is invoked by the given syntax segement value.
	 * @param syntaxSegment Value to indicate which segment to get.  
	 * @return Text that corresponds to the syntax segment passed in.
	 */
	public String getTextForSegment(SyntaxEditorEnums.SyntaxSegment syntaxSegment)
	{
		return getActiveSpssTextPane().getTextForSegment(syntaxSegment);
	}


	
    public void append(String message) 
    {
    	// A BadLocationException is printed and swallowed, so callers get no signal that the text
    	// was not appended.
    	try {
			this.getSpssSyntaxTextPane().append(message);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
    }
    
    public void addSyntaxError(SpsswMsgSyntaxError e) 
    {
    	// Each error's text is appended to the toolbar's accumulated error text rather than
    	// replacing it.
    	String errStr = e.getErrorInfo();
    	mSyntaxBtmToolbar.setErroInfo(errStr);
    }
    public boolean hasErrors()
    {
    	// True while the toolbar holds any error text; pressing Run clears it.
    	return mSyntaxBtmToolbar.hasErrors();
    }
    private void requestFocusInSyntaxTextPane()
    {
    	// Keyboard focus goes to whichever pane is active, which is the split pane only when it is
    	// flagged active.
    	this.getSpssSyntaxTextPane().requestFocusInWindow();
    }

    /**
     * Sets whether the syntax highlight document should do only its base document processing.
     */
    public void setDoOnlyBaseDocProcessing( boolean bDo)
    {
    	this.getSyntaxHighlightDocument().setDoOnlyBaseDocProcessing(bDo);
    }
    /**
     * Processes the current caret position after document updates were ignored.
     */
    public void updateAfterIgnoreDocUdates()
    {
		this.getActiveSpssTextPane().processNewCaretPos(); 
    }

    /**
     * Computes the preferred height of the document's content by writing it as HTML
     * into an off-screen editor pane.
     * @param doc
     * @return Preferred height for the document.
     */
    public static int getContentHeight(Document doc)
	{
	    // The off-screen pane gets a width of 100 pixels and a height of Short.MAX_VALUE, so the
	    // returned preferred height reflects the HTML wrapped at that width. If writing the
	    // document fails, the error is printed and the height of whatever text was set, possibly
	    // none, is returned.
	    JEditorPane jEditorPane = new JEditorPane();
	    jEditorPane.setSize(100, Short.MAX_VALUE);
	    jEditorPane.setContentType("text/html");
	    try
	    {
	    	HTMLEditorKit edikit = new HTMLEditorKit();
	    	StringWriter writer = new StringWriter();
	    	edikit.write(writer, doc, 0, doc.getLength());
	    	jEditorPane.setText(writer.toString());
	     	
	    } catch ( BadLocationException | IOException ex )
	    {
	        ex.printStackTrace();
	    }
	    return (int) jEditorPane.getPreferredSize().height;
	}


	/**
     * Sets the preferred size of this panel to the given width and a fixed height of 135.
     * @param height
     */
	public void setInitialSize(int height)
	{
        this.setPreferredSize(new Dimension(height, 135));	
	}
	
    public void showSplitPane(boolean bShow) 
    {
    	// Nothing happens until the splitter exists and sits inside a parent container, because
    	// the available extent is read from that parent.
    	if( mSyntaxSplitter != null  && mSyntaxSplitter.getParent() != null)
    	{
    		final int MAGIC_NUMBER_FOR_SPLIT_PANE = 9;
    		// totalWidth holds the parent's height minus MAGIC_NUMBER_FOR_SPLIT_PANE, which is the
    		// extent this vertical split divides.
    		int totalWidth = mSyntaxSplitter.getParent().getHeight() - MAGIC_NUMBER_FOR_SPLIT_PANE  ;
    		if( bShow )
    		{
    			// A saved value up to 1.0 is used as a proportion. A larger value is a pixel
    			// position and is divided by totalWidth, so 300 pixels in a 409-pixel parent gives
    			// 300 / 400 = 0.75.
    			double percentage = mLastSplitDividerLocation <=1.0 ? mLastSplitDividerLocation:  (double) (mLastSplitDividerLocation/totalWidth);

    			mSyntaxSplitter.setDividerLocation( percentage );
    			
    		}
    		else
    		{
    			// Hiding keeps the current pixel position for the next show, then pushes the
    			// divider as far down as the split allows.
    			mLastSplitDividerLocation = mSyntaxSplitter.getDividerLocation();
    			mSyntaxSplitter.setDividerLocation(mSyntaxSplitter.getMaximumDividerLocation() );
    		}
    	}
    }
	public void addSyntaxSplit( TextGutterContainer originalText) 
	{
		// The split container and the splitter are each created once and reused on later calls.
		// The main container is the top component and the split container the bottom one.
		if( mSplitTextGutterPane == null )
			mSplitTextGutterPane = createSplitTextGutterPane( originalText );
		if( mSyntaxSplitter == null )
			mSyntaxSplitter = new JSplitPane(JSplitPane.VERTICAL_SPLIT, mMainTextGutterPane,  mSplitTextGutterPane );
		// A 200 by 30 minimum replaces the zero minimum set at creation, so the bottom pane keeps
		// some height while shown.
		mSplitTextGutterPane.setMinimumSize(new Dimension(200, 30));
		mSyntaxSplitter.setRightComponent(mSplitTextGutterPane);
		this.showSplitPane(true);
		// The main container is framed as focused after the split is added.
		mMainTextGutterPane.addFocusBorder();
	}

    private TextGutterContainer createSplitTextGutterPane( TextGutterContainer originalText)
    {

    	// The new pane shares originalText's document, so typing in either pane appears in both.
    	// Its zero preferred and minimum sizes let the splitter shrink it to nothing.
    	if( mSplitTextGutterPane == null)
    	{
    		SyntaxHighlightDocument doc = originalText.getSpssSyntaxTextPane().getSyntaxHighlightDocument();
    		
    		mSplitTextGutterPane = new TextGutterContainer( doc, null);
    		mSplitTextGutterPane.setPreferredSize(new Dimension(0, 0));
    		mSplitTextGutterPane.getSpssSyntaxTextPane().setPreferredSize(new Dimension(0, 0));
    		mSplitTextGutterPane.setMinimumSize(new Dimension(0, 0));
    		mSplitTextGutterPane.getSyntaxScrollPane().setMinimumSize(new Dimension(0, 0));
    		mSplitTextGutterPane.getSpssSyntaxTextPane().setMinimumSize(new Dimension(0, 0));


    	}
    	return mSplitTextGutterPane;
    	
    }

    public void setEditorFont(Font font )
    {
    	setEditorFont(font, true);
    }
    public void setEditorFont(Font font , boolean updateSyntaxHighlighting)
    {
    	// Without a split, the main and active panes are the same object and simply receive the
    	// font twice. The document's base font and the main gutter's line numbers follow, and the
    	// full highlighting pass then restyles the text with the new font.
    	if( this.getMainSpssSyntaxTextPane() != null)
    		this.getMainSpssSyntaxTextPane().setFont(font);
    	if( this.getActiveSpssTextPane() != null)
    		this.getActiveSpssTextPane().setFont(font);
		this.getSyntaxHighlightDocument().setBaseFont( font );
		this.mMainTextGutterPane.getTextLineNumberPanel().setFont(font);
		this.doFullHighlighting();
    }

	/**
	 * Execute full highlighting and the rollup level logic on the document text.
	 */
	public void doFullHighlighting()
	{
       this.getActiveSpssTextPane().doFullHighlightingWithoutAutoComplete();
	}

	int getLineLevel(int lineNum)
	{
		// Level, line type and start-level data live on the main pane's line views, so these
		// accessors read and write through the main pane even when the split pane is active.
		return this.getMainSpssSyntaxTextPane().getLineLevel(lineNum);
	}
	public boolean hasBookmark( int lineNum)
	{
		// Returns false when no active pane can be obtained.
		return getActiveSpssTextPane() != null? getActiveSpssTextPane().hasBookmark(lineNum): false;
	}
	void setLineType(int lineNum, SyntaxHighlightDocument.LINE_TYPE type)
	{
		this.getMainSpssSyntaxTextPane().setLineType(lineNum, type);
	}
	SyntaxHighlightDocument.LINE_TYPE getLineType(int lineNum)
	{
		return this.getMainSpssSyntaxTextPane().getLineType(lineNum);
	}
	/**
	 * @param lineNum
	 * @return Line number that starts the block the given lineNum 
	 * is found within. 
	 */
	public int getBlockStart(int lineNum )
	{
		return this.getActiveSpssTextPane().getBlockStart(lineNum );
	}

	BreakpointManager getBreakpointManager() {
		return mBreakpointManager;
	}
	BookmarkManager getBookmarkManager() {
		return mBookmarkManager;
	}
	
	public void processBookmarkChange( )
	{
		// BOOKMARK_CHANGE carries no argument, so null is passed.
		if (mCallback != null)
			mCallback.processNotification(SyntaxCallback.BOOKMARK_CHANGE, null);
		
	}
   ViewInterface getMainViewFromLine( int lineNum)
    {
    	return this.getMainSpssSyntaxTextPane().getViewFromLine(lineNum );
    }
    
	public WorkbookSyntaxTextPane getActiveSpssTextPane() {
		// Goes through getActiveTextGutterContainer, so it follows the split container's active
		// flag.
		return getActiveTextGutterContainer().getSpssSyntaxTextPane();
	}
	public TextGutterContainer getActiveTextGutterContainer() {
		// The split container is chosen only when it exists and setActive(true) has been called on
		// it; in every other case the main container is used.
		return (mSplitTextGutterPane != null && mSplitTextGutterPane.isActive())? mSplitTextGutterPane:  mMainTextGutterPane;

	}
    public int getLineCount()
    {
    	// Both panes share one document, so the count is the same whichever pane is active.
    	return this.getActiveSpssTextPane().getSyntaxHighlightDocument().getNumLines();
    }
    /**
     * Clears the view syntax block info when command block calculation is off.
     */
    public void processParseCompletedNotification()
    {
    	WorkbookSyntaxTextPane pane = this.getMainSpssSyntaxTextPane();
    	if( ! pane.isDoCommandBlockCalculation() )
    	{
    		pane.clearViewSyntaxBlockInfo();
    	}
    		
    }

	public boolean isBigFile() {
		return mIsBigFile;
	}

	public boolean isLeftToRightLocale()
	{
		return mLeftToRightLocale;
	}
	
	SyntaxCallback getCallback()
	{
		return mCallback;
	}
	
	public TextGutterContainer getOtherTextGutterContainer( TextGutterContainer container)
	{
		// For the split container this returns the main one. For any other argument, including the
		// main container, it returns the split container, which is null before addSyntaxSplit
		// runs.
		return (container == mSplitTextGutterPane)? mMainTextGutterPane : mSplitTextGutterPane;
	}

	public void addBookmark(int line, int nextBookmarkNum)
	{
		// Routes through BookmarkManager, which places the bookmark on the main pane.
		mBookmarkManager.addBookmark(line, nextBookmarkNum);
	}

	public void doNextBookmark()
	{
		this.getBookmarkManager().doNextBookmark();
	}

	public void doPreviousBookmark()
	{
		this.getBookmarkManager().doPreviousBookmark();
	}

	void addLineErrors(int lineNum, LineErrorInfo errorInfo, boolean notify)
	{
		// Errors are recorded on the main pane's line views, and the owner gets
		// ERROR_HIGHLIGHT_CHANGE only when notify is true. With notify false, several lines can be
		// updated and a single notification sent afterwards through
		// notifyCallbackErrorHighlightChange.
		this.getMainSpssSyntaxTextPane().addErrors(lineNum, errorInfo);
		if( mCallback != null && notify )
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	public void setLineCommandParseInfo(int lineNum, CommandParseInfo parseInfo)
	{
		this.getMainSpssSyntaxTextPane().setLineCommandParseInfo(lineNum, parseInfo);
	}

	void setLineErrorInfo(int lineNum, LineErrorInfo errorInfo, boolean notify)
	{
		// Follows the same notify rule as addLineErrors, but replaces the line's error info
		// instead of adding to it.
		this.getMainSpssSyntaxTextPane().setLineErrorInfo(lineNum, errorInfo);
		if( mCallback != null && notify )
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void clearLineErrors(int lineNum, boolean notify)
	{
		// Follows the same notify rule and removes the line's errors from the main pane's view.
		this.getMainSpssSyntaxTextPane().clearLineErrors(lineNum);
		if( mCallback != null && notify )
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void setLineStartLevel(int lineNum, boolean bStart)
	{
		this.getMainSpssSyntaxTextPane().setLineStartLevel(lineNum, bStart);
	}

	void setLineLevel(int lineNum, int level)
	{
		this.getMainSpssSyntaxTextPane().setLineLevel(lineNum, level);
	}

	void notifyCallbackErrorHighlightChange()
	{
		if( mCallback != null )
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	void clearLineSecondaryErrors(int lineNum, boolean notify)
	{
		// Follows the same notify rule, but clears only the secondary errors of the line.
		this.getMainSpssSyntaxTextPane().clearLineSecondaryErrors(lineNum);
		if( mCallback != null && notify )
			mCallback.processNotification(SyntaxCallback.ERROR_HIGHLIGHT_CHANGE, null);
	}

	private void processDocumentChange(DocumentEvent e)
	{
		// Each document event reaches both containers, and reaches the split one only once it
		// exists; MyDocumentListener is the caller.
		mMainTextGutterPane.processDocumentChange(e);
		if( mSplitTextGutterPane != null )
			mSplitTextGutterPane.processDocumentChange(e);
	}

	public void setDocument(SyntaxHighlightDocument doc)
	{
		// Each pane's property listener then moves mDocumentListener from the old document to the
		// new one.
		this.getMainSpssSyntaxTextPane().setDocument(doc);
		if( mSplitTextGutterPane != null )
			mSplitTextGutterPane.getSpssSyntaxTextPane().setDocument(doc);
	}

	public ViewInterface getActiveViewFromLine(int lineNum)
	{
		return this.getActiveSpssTextPane().getViewFromLine(lineNum);
	}

	public boolean isStartLevel(int lineNum)
	{
		return this.getMainSpssSyntaxTextPane().isStartLevel(lineNum);
	}

	public SyntaxHighlightDocument getSyntaxHighlightDocument()
	{
		// Reached through the active pane, which shares its document with the main pane.
		return this.getActiveSpssTextPane().getSyntaxHighlightDocument();
	}

	public FontState getCommandsFontState()
	{
		return this.getSyntaxHighlightDocument().getCommandsFontState();
	}

	public FontState getSubCommandFontState()
	{
		return this.getSyntaxHighlightDocument().getSubCommandFontState();
	}

	public FontState getKeywordFontState()
	{
		return this.getSyntaxHighlightDocument().getKeywordFontState();
	}

	public FontState getValuesFontState()
	{
		return this.getSyntaxHighlightDocument().getValuesFontState();
	}

	public SyntaxCommandMaster getSyntaxCommandMaster()
	{
		return this.getSyntaxHighlightDocument().getSyntaxCommandMaster();
	}

	public WorkbookSyntaxTextPane getMainSpssSyntaxTextPane()
	{
		return mMainTextGutterPane != null? mMainTextGutterPane.getSpssSyntaxTextPane(): null;
	}

	/**
	 * The methods from here on answer the document's SyntaxHighlightDocCallback requests, mostly
	 * by forwarding to the active pane.
	 */
	public void lineHighlighted(int lineNum)
	{
		this.getActiveSpssTextPane().lineHighlighted(lineNum);
	}

	public void syntaxBlockSizeChange()
	{
	}

	public void processBlockChange(ArrayList<SyntaxBlock> blocks)
	{
		this.getActiveSpssTextPane().processBlockChange(blocks);
	}

	public boolean doesBlockHaveErrors(int startLine, int endLine)
	{
		return this.getActiveSpssTextPane().doesBlockHaveErrors(startLine, endLine);
	}

	public boolean isLineVisible(int lineNum)
	{
		// Every line is reported visible, regardless of scroll position.
		return true;
	}

	public boolean isLineVisibleHighlightTimer(int lineNum)
	{
		return true;
	}

	public void warningCallback(SyntaxHighlightDocument.ERROR_TYPES errorType)
	{
		this.getActiveSpssTextPane().warningCallback(errorType);
	}

	public String getPostfixSaveText()
	{
		// This panel-level callback supplies no postfix text; the bookmark postfix is built
		// separately by BookmarkManager.getPostfixSaveText.
		return null;
	}

	public boolean isDoCommandBlockCalculation()
	{
		return this.getActiveSpssTextPane().isDoCommandBlockCalculation();
	}

	public boolean isDoHighlightParsing()
	{
		return this.getActiveSpssTextPane().isDoHighlightParsing();
	}

	public void preprocessBlockChange(String text)
	{
		this.getActiveSpssTextPane().preprocessBlockChange(text);
	}

	public boolean isInProcessOpenDoc()
	{
		// Reports false to the document, whatever mInProcessOpenDoc currently holds.
		return false;
	}
	
	/**
	 * Forwards insert, remove and attribute-change events alike to processDocumentChange, which
	 * passes them to both containers.
	 */
	class MyDocumentListener implements  DocumentListener
	{

		@Override
		public void insertUpdate(DocumentEvent e) {
			WorkbookSyntaxPanel.this.processDocumentChange(e);
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			WorkbookSyntaxPanel.this.processDocumentChange(e);

		}
		@Override
		public void changedUpdate(DocumentEvent e) {
			WorkbookSyntaxPanel.this.processDocumentChange(e);

		}
		
	}
    public class BookmarkManager
    {
        /**
         * The four tags form a saved bookmark line, such as "COMMENT
         * BOOKMARK;LINE_NUM=4;NAME=Intro;ID=2." followed by a newline. getPostfixSaveText writes
         * this form and readInBookmark parses it.
         */
        static final String SERIALIZATION_BOOKMARK_TAG = "COMMENT BOOKMARK;";
        static final String BOOKMARK_LINENUM_TAG = "LINE_NUM";
        static final String BOOKMARK_NAME_TAG = "NAME";
        static final String BOOKMARK_ID_TAG = "ID";

    	/**
    	 * Stored and reported by setDoBookmarkUI and isDoBookmarkUI; no other code in this class
    	 * reads it.
    	 */
    	private boolean mDoBookmarkUI = true;

    	public HashMap<Integer, BookmarkInfo> getBookmarkMap() 
    	{
    		// Keys are zero-based line numbers. Presence is checked on the active pane, while the
    		// info is taken from the main pane's view of the same line.
    		HashMap<Integer, BookmarkInfo> map = new HashMap<Integer, BookmarkInfo>();
    		
    		for( int i = 0; i < WorkbookSyntaxPanel.this.getLineCount(); i++)
    		{

                if(  WorkbookSyntaxPanel.this.hasBookmark(i) )
                {
    				ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i );
    				
    				map.put(i, view.getBookmarkInfo() );
                }
    		}
    		return map;
    	}
        public void doClearAllBookmarks()
        {
            // Clears the bookmark on each existing main-pane line view, then resets the breakpoint
            // manager's run range, as toggling a bookmark also does.
            for( int i = 0; i < WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getNumLines(); i++)
            {

                ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
                if( view != null )
                    view.clearBookMark();
            }
            WorkbookSyntaxPanel.this.getBreakpointManager().clearRunFeedback();
        }
		
		public void setDoBookmarkUI(boolean bDo) {
			mDoBookmarkUI = bDo;
		}
		public boolean isDoBookmarkUI() {
			return mDoBookmarkUI ;
		}
		public void processBookmarkNext()
		{
			// Delegates to the panel's own BookmarkManager, which is this same instance.
			WorkbookSyntaxPanel.this.getBookmarkManager().doNextBookmark();
		}
		public void processBookmarkPrevious()
		{
				WorkbookSyntaxPanel.this.getBookmarkManager().doPreviousBookmark();
		}

	public void addBookmark(int lineNum, int nextBookmarkNum)
		{
			WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().addBookmark(lineNum, nextBookmarkNum);
		}
		void selectBookmarkLine( BookmarkInfo info)
		{
			// A null info does nothing; otherwise the found line is selected in the active pane.
			if( info != null)
			{
				int line = this.findBookmarkLine(info);
				WorkbookSyntaxPanel.this.getActiveSpssTextPane().selectLine(line, true, true );
			}
		}

		int findBookmarkLine( BookmarkInfo info)
		{
			// Scans from the top and stops at the first match. A bookmark ID other than -1 is
			// matched against each view's bookmark number. The name is compared only when the ID
			// is -1, and with neither an ID nor a name nothing matches and -1 is returned.
			int line = -1;
			for( int i = 0; i < WorkbookSyntaxPanel.this.getLineCount(); i++)
			{
				ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
				int id = info.getBookmarkID();
				String name = info.getBookMarkName();
				if( id != -1)
				{
					if( view.getBookmarkNum() == id)
					{
						line = i;
						break;
					}
				}
				else if(name != null)
				{
					if( view.getBookmarkInfo().getBookMarkName().equals(name))
					{
						line = i;
						break;
					}
				}
			}
			return line;
		}

		/**
		 * Finds the next bookmark from the start line argument.
		 * @param startLine
		 * @param returnToBeginning If true, it will return to the beginning of the file if no next bookmark found.
		 * @return Upon failing to find a next bookmark after the startLine return -1.
		 */
		int findNextBookmarkLine(int startLine, boolean returnToBeginning)
		{
			int workLine = startLine + 1;
			if( returnToBeginning && (workLine > WorkbookSyntaxPanel.this.getLineCount()) )
				startLine = 0;
			
			int nextLine =  -1;
			int lineCount = WorkbookSyntaxPanel.this.getLineCount();
			for( int i = workLine ; i < lineCount; i++)
			{
				ViewInterface currView = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
				if( currView != null &&  currView.getBookmarkNum() != -1 )
				{
					nextLine = i;
					break;
				}
			}
			if( nextLine == -1 && returnToBeginning )
			{
				for( int i = 0 ; i < startLine; i++)
				{
					ViewInterface currView = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
					if( currView != null && currView.getBookmarkNum() != -1 )
					{
						nextLine = i;
						break;
					}
				}
			}
			return nextLine;
		}
		int findPreviousBookmarkLine( int startLine )
		{
			int prevLine =  -1;
			for( int i = startLine - 1 ; i >= 0; i--)
			{
				ViewInterface currView = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
				if( currView != null &&  currView.getBookmarkNum() != -1 )
				{
					prevLine = i;
					break;
				}
			}
			return prevLine;

		}


		int removeExistingBookmark(int lineNum)
		{
			// Looks up a bookmark through a BookmarkInfo built from lineNum and clears it on the
			// main pane's view when found. It returns the line where the bookmark was, or -1.
			BookmarkInfo info = new BookmarkInfo(lineNum);
			int oldLineNum = findBookmarkLine(info);
			
			if( oldLineNum != -1)
				WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(oldLineNum).clearBookMark();
			return oldLineNum;
		}
		public boolean hasBookmarks()
		{
			boolean bHasBookmarks = false;
			
			// With no main pane the answer is false; otherwise the scan stops at the first line
			// whose bookmark number is not -1.
			if( WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane() != null)
			{
				for( int i = 0; i < WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getLineCount(); i++)
				{
					ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
					if( view.getBookmarkNum() != -1)
					{
						bHasBookmarks = true;
						break;
					}
				}
			}
			
			return bHasBookmarks;
		}
		
		
		ViewInterface findBookmarkView( BookmarkInfo interv  )
		{
			ViewInterface foundView = null;
			
			// The line is found through the main pane's views, while the returned view comes from
			// the active pane. The result is null when no line matches.
			int line = findBookmarkLine(interv);
			if( line != -1)
				foundView = WorkbookSyntaxPanel.this.getActiveViewFromLine(line);
			
			return foundView;
		}


    	/**
    	 * Toggles the bookmark at the current caret position in the pane.
    	 */
    	public void toggleBookmark( )
    	{
    		// The caret line is taken from the active pane, but the toggle itself is applied on
    		// the main pane.
    		this.toggleBookmark(WorkbookSyntaxPanel.this.getActiveSpssTextPane().getLineNumberForCaretPos());
    	}
    	
    	/**
    	 * Toggles a bookmark at the given argument line.
    	 * @param lineNum
    	 */
    	public void toggleBookmark( int lineNum )
    	{	

    		// Any toggle also clears the breakpoint manager's run range.
    		WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().toggleBookmark(lineNum );
    		WorkbookSyntaxPanel.this.getBreakpointManager().clearRunFeedback();

    	}

		void doNextBookmark()
		{
			// There is no wrapping here: past the last bookmark the toolkit beeps and the
			// selection stays where it was.
			int currentLine = WorkbookSyntaxPanel.this.getActiveSpssTextPane().getLineNumberForCaretPos();
			int nextLine = findNextBookmarkLine(currentLine, false);
			if( nextLine != -1)
				WorkbookSyntaxPanel.this.getActiveSpssTextPane().selectLine(nextLine);
			else
				Toolkit.getDefaultToolkit().beep();
		}

		boolean hasNextBookmark( int lineNum)
		{
			// Uses the same non-wrapping forward search, so a bookmark found only above lineNum
			// gives false.
			int nextLine = findNextBookmarkLine(lineNum, false );
			return nextLine >= 0? true: false;
		}
		boolean hasPreviousBookmark( int lineNum)
		{
			int nextLine = findPreviousBookmarkLine(lineNum);
			return nextLine >= 0? true: false;
		}

		public void doPreviousBookmark()
		{

			int currentLine = WorkbookSyntaxPanel.this.getActiveSpssTextPane().getLineNumberForCaretPos();
			// Backward counterpart of doNextBookmark; it also beeps when no earlier bookmark
			// exists.
			int nextLine = findPreviousBookmarkLine(currentLine);
			if( nextLine != -1)
				WorkbookSyntaxPanel.this.getActiveSpssTextPane().selectLine(nextLine);
			else
				Toolkit.getDefaultToolkit().beep();
		}

		/**
		 * @param lineNum
		 * @return The bookmark information for the given line number. Null is returned
		 * if there is no bookmark info for the line number.
		 */
		public BookmarkInfo getBookmarkInfo( int lineNum)
		{
			BookmarkInfo bookmarkInfo = null;
			
			// Reads from the main pane's view, so the result does not depend on which pane is
			// active.
			ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine( lineNum);
			if( view != null )
				bookmarkInfo = view.getBookmarkInfo();
			
			return bookmarkInfo;
		}
		
		void renameBookmark( BookmarkInfo origBookmarkInfo , String newName)
		{

			// The new name is written into origBookmarkInfo itself, and only when a line holding
			// that bookmark is found; otherwise nothing changes.
			ViewInterface view = this.findBookmarkView( origBookmarkInfo);
			if( view != null)
				origBookmarkInfo.setBookMarkName(newName);
			
		}

		/**
		 * @return All the existing bookmark information in the document. The bookmark Ids, bookmark names
		 * ,if it has one.
		 */
		ArrayList<BookmarkInfo> getBookmarkInfos()
		{
			ArrayList<BookmarkInfo> infoList = new ArrayList<BookmarkInfo>();
			
			// Lines are visited top to bottom, so the list is in line order. Lines without a view
			// or without bookmark info are skipped.
			for( int i = 0; i < WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getNumLines(); i++)
			{
				ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i );
				BookmarkInfo info = view != null? view.getBookmarkInfo(): null; 
				if( info != null)
					infoList.add(info);
			}
			
			return infoList;
		}
		
		/**
		 * Read in saved bookmarks for a save postfix block.
		 * @param paragraphStr
		 * @return The new syntax string after removing the saved postfix block
		 *  from the original syntax version passed in.
		 */
		ReadInfo readInBookmarks(String paragraphStr)
		{
			// The parse fills readInfo's bookmark map as a side effect, and the stripped syntax
			// text is stored into the same holder before it is returned.
			ReadInfo readInfo  = new ReadInfo();
			String newParagraphStr = "";
			
			newParagraphStr = this.readInBookmarks( paragraphStr, readInfo);
			readInfo.setSyntaxText( newParagraphStr);
			
			
			return readInfo;
		}
		/**
		 * @param bookmarks HashMap with key being the line number and the value being the ID and possibly the name of the bookmark.
		 */
		private void setBookmarksIntoLineViews(HashMap<Integer, BookmarkInfo> bookmarks )
		{
	        // Views come from the active pane, and each key must be a line that has a view,
	        // because the view is used directly.
	        for( Integer num: bookmarks.keySet())
	        {
	            int lineNum = num.intValue();
	            ViewInterface view = WorkbookSyntaxPanel.this.getActiveViewFromLine(lineNum);
	            
	            view.setBookmarkInfo( bookmarks.get(lineNum));
	        }

		}
		
		/**
		 * Read in saved bookmarks.
		 * @param paragraphStr
		 * @return The new syntax string after removing the saved postfix block
		 *  from the original syntax version passed in.
		 */
		String readInBookmarks(String paragraphStr, ReadInfo readInfo)
		{
			// Every line that starts with the bookmark tag after trimming is parsed, wherever it
			// appears, and its trimmed length plus one is summed. That total is cut from the end
			// of the text, so the result matches only when the bookmark lines are the last lines,
			// each ending in a single "\n" with no surrounding spaces. For "COMPUTE x=1.\nCOMMENT
			// BOOKMARK;LINE_NUM=0;ID=1.\n", the 33-character bookmark line counts 34, and removing
			// 34 of the 47 characters leaves "COMPUTE x=1.\n".
			int len = 0 ;
			StringTokenizer tokenizer = new StringTokenizer(paragraphStr, "\n");
			while( tokenizer.hasMoreTokens())
			{
				String currToken = tokenizer.nextToken();
				if( currToken != null)
				{
					currToken = currToken.trim();
					if( currToken.startsWith(BookmarkManager.SERIALIZATION_BOOKMARK_TAG) )
					{
						len += readInBookmark( currToken, readInfo);
					}
				}
			}
			if( len > 0)
			{
				//Remove the bookmark text from the end of the syntax.
				paragraphStr = paragraphStr.substring(0, paragraphStr.length() - len);
			}
			return paragraphStr;
		}

		
		/**
		 * Expecting something like.
		 * COMMENT BOOKMARK; LINE_NUM = 11; NAME = Super Cool;
		 * @param bookmarkStr Serialized text for a Bookmark;
		 * @param readInfo Holder of information after reading in the files text.
		 * @return Length of the signifigant part of the string.
		 */
		int readInBookmark( String bookmarkStr , ReadInfo readInfo)
		{
			int len = 0;
			if( bookmarkStr != null )
			{
				bookmarkStr = bookmarkStr.trim();
				if( bookmarkStr.startsWith(BookmarkManager.SERIALIZATION_BOOKMARK_TAG) )
				{
					// The counted length includes one extra character for the newline that
					// followed the line. It is counted even if the entry below turns out to be
					// incomplete.
					len += bookmarkStr.length() + 1  ;
					bookmarkStr = bookmarkStr.substring(BookmarkManager.SERIALIZATION_BOOKMARK_TAG.length(), bookmarkStr.length());
					bookmarkStr = TextHelper.trimTrailingDot(bookmarkStr);
					// After the tag is removed, the rest splits on ";" into tag=value items, each
					// read through readNextValue.
					StringTokenizer toks = new StringTokenizer(bookmarkStr, ";");
					int lineNum = -1;
					String markName = null;
					int bmID = -1;

					while( toks.hasMoreTokens())
					{
						TokenPair tokPair = readNextValue(toks);
						String lineVal = tokPair.getValue();
						String tagStr = tokPair.getKey();

						// Tag names are matched exactly, so case and spelling must follow the
						// constants; unknown tags are ignored.
						if( tagStr.equals(BOOKMARK_LINENUM_TAG))
						{
							if( lineVal != null)
								lineNum = new Integer( lineVal);
						}
						else if( tagStr.equals(BOOKMARK_NAME_TAG))
						{
							if( lineVal != null)
								markName = lineVal;
						}
						else if( tagStr.equals(BOOKMARK_ID_TAG))
						{
							if( lineVal != null)
								bmID = new Integer( lineVal);
						}
					}
					// An entry is kept only if it has a line number and at least a name or an ID.
					// The line number serves only as the map key and is not passed to the
					// BookmarkInfo.
					if( lineNum != -1 && (markName != null || bmID != -1) )
					{
						BookmarkInfo info = new BookmarkInfo(markName, bmID);
						readInfo.getBookmarkMap().put(lineNum, info);
					}
				}
			}
			return len;
		}

		private TokenPair readNextValue(StringTokenizer toks)
		{
			// Consumes one ";" piece, trims it and splits it. It returns null when no piece is
			// left or the piece has no usable value.
			TokenPair tokenPair = null;
			
			String currTok;
			if( toks.hasMoreTokens() )
			{
				currTok = toks.nextToken();
				if( currTok != null )
				{
					currTok = currTok.trim();
					tokenPair = readInBookmarkItem( currTok );
				}
			}
			
			return tokenPair;
		}

		TokenPair readInBookmarkItem(String tagVal)
		{
			TokenPair tokPair = null;
			// Splits on "=" and keeps only the first two pieces. "NAME = Intro" gives tag "NAME"
			// and value "Intro", and "NAME=a=b" keeps only "a". "NAME=" yields no second piece, so
			// null is returned.
			StringTokenizer equalsToks = new StringTokenizer(tagVal, "=");
			
			String tag = null;
			String val = null;

			if( equalsToks.hasMoreTokens())
			{
				tag = equalsToks.nextToken();
				if( tag != null)
					tag = tag.trim();
			}

			if( equalsToks.hasMoreTokens())
			{
				val = equalsToks.nextToken();
				if( val != null)
					val = val.trim();
			}
			if( tag != null && val != null)
				tokPair = new TokenPair(tag, val);
			
			return tokPair;

		}

		

		/**
		 * Uses getActiveViewFromLine, this depends on the active textPane for the appropriate
		 * line views to the text in the pane.
		 * @return The postfix text that has saved the bookmark information.
		 */
		String getPostfixSaveText() 
		{
			StringBuffer postFix = new StringBuffer();
			for( int i = 0; i < WorkbookSyntaxPanel.this.getLineCount(); i++)
			{
				ViewInterface view = WorkbookSyntaxPanel.this.getActiveViewFromLine(i);
				if( view.hasBookmark() )
				{
					postFix.append(BookmarkManager.SERIALIZATION_BOOKMARK_TAG );
					postFix.append( BOOKMARK_LINENUM_TAG ).append( "=" ).append( i );
					String bmName = view.getBookmarkInfo().getBookMarkName();
					if( bmName != null)
						postFix.append( ";" ).append( BOOKMARK_NAME_TAG ).append( "=" ).append( bmName );
					int bmID = view.getBookmarkInfo().getBookmarkID();
					if( bmID != -1)
						postFix.append( ";" ).append( BOOKMARK_ID_TAG ).append( "=" ).append( bmID );
					postFix.append(".");
					postFix.append("\n");
				}
			}
			return postFix.toString();
		}


		/**
		 * Returns true if line at lineNum has a bookmark view.
		 */
		public boolean lineHasBookmark( int lineNum)
		{
			// Asks the main pane, not the active one.
			return WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().hasBookmark(lineNum);
		}
    	
    } //end class BookmarkManager
    /**
     * Carries out breakpoint operations on the main pane's line views and holds a run range of
     * from, to and end lines, where -1 means unset. clearRunFeedback resets that range whenever
     * bookmarks or breakpoints change.
     */
    public class BreakpointManager{
    	/**
    	 * Stored and reported by setHonorBreakpoints and isHonorBreakpoints; defaults to true.
    	 */
    	private boolean mHonorBreakpoints = true;
    	private int mRunToLine = -1;

		private int mRunFromLine = -1;
    	private int mRunEndLine = -1;
    	/**
    	 * The step flag and the active break line are kept here for callers; clearRunInfo leaves
    	 * both untouched.
    	 */
    	private boolean mInStep;
    	private int mActiveBreakLineNum = -1;
    	public ArrayList< Integer> getBreakPointLineNums()
    	{
    		// Line numbers come out in ascending order because lines are scanned from the top.
    		ArrayList< Integer> nums = new ArrayList< Integer>();
    		
    		for( int i = 0; i < WorkbookSyntaxPanel.this.getLineCount(); i++)
    		{
                if(  hasBreakPoint(i))
                {
                	nums.add( Integer.valueOf(i));
                }
    		}
    		return nums;
    	}
    	/**
    	 * Gets the syntax blocks for the segment from the active pane and lets the main pane
    	 * create the run info from them.
    	 */
    	public RunInfo processRunSyntax(SyntaxEditorEnums.SyntaxSegment segment)
    	{
    		// Blocks are chosen on the active pane, but the run info is built by the main pane,
    		// which holds the per-line breakpoint data.
    		ArrayList<SyntaxBlock> blocks = WorkbookSyntaxPanel.this.getActiveSpssTextPane().getSyntaxBlocksForSegment(segment);
    		return WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().processRunSyntax(segment, blocks );
    	}

    	void doClearAllBreakpoints()
        {
            // Clears the breakpoint on each existing main-pane view, then resets the run range.
            for( int i = 0; i < WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getNumLines(); i++)
            {

                ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(i);
                if( view != null )
                    view.clearBreakpoint();
            }
            this.clearRunFeedback();
            
        }

        void toggleBreakpoint()
        {
        	// Uses the active pane's caret line as the starting point.
        	this.toggleBreakpoint(WorkbookSyntaxPanel.this.getActiveSpssTextPane().getLineNumberForCaretPos());
        }
        
    	void toggleBreakpoint( int baseLineNum)
    	{
    		int startLine = -1;
    		for( int lineNum = baseLineNum; lineNum >= 0 ; lineNum-- )
    		{
    			int tempStart = WorkbookSyntaxPanel.this.getBlockStart(lineNum);
    			ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(tempStart  );
    			if( ( view != null) && WorkbookSyntaxPanel.this.getLineLevel(tempStart ) == 0  && WorkbookSyntaxPanel.this.isStartLevel(tempStart ))
    			{
    				view.toggleBreakpoint();
    				startLine = tempStart;
    				break;
    			}
    		}
    		if( startLine != -1)
    			WorkbookSyntaxPanel.this.getActiveSpssTextPane().scrollLineToVisible(startLine );
    		this.clearRunFeedback();
    	}
    	void clearRunFeedback()
    	{
    		// Delegates to clearRunInfo on the panel's breakpoint manager, which is this same
    		// instance.
    		WorkbookSyntaxPanel.this.getBreakpointManager().clearRunInfo();
		}

		boolean hasBreakPoints()
    	{
    		// Stops at the first line that has a breakpoint.
    		boolean bHas = false;
    		
    		for( int i = 0; i < WorkbookSyntaxPanel.this.getLineCount(); i++)
    		{
    			if( hasBreakPoint(i) )
    			{
    				bHas = true;
    				break;
    			}
    		}
    		return bHas;
    	}
		boolean hasBreakPoint( int lineNum)
		{
			ViewInterface view = WorkbookSyntaxPanel.this.getMainSpssSyntaxTextPane().getViewFromLine(lineNum);
			
			// A line with no view counts as having no breakpoint.
			return view != null && view.hasBreakPoint();
		}

    	
    	void setHonorBreakpoints(boolean bHonor)
    	{
    		mHonorBreakpoints = bHonor;
    	}
    	boolean isHonorBreakpoints()
    	{
    		return mHonorBreakpoints ;
    	}
		/**
		 * @return the mRunToLine
		 */
		public int getRunToLine() {
			return mRunToLine;
		}
		/**
		 * @param runToLine the mRunToLine to set
		 */
		public void setRunToLine(int runToLine) {
			this.mRunToLine = runToLine;
		}
		/**
		 * @return the mRunFromLine
		 */
		public int getRunFromLine() {
			return mRunFromLine;
		}
		/**
		 * @param runFrom the mRunFromLine to set
		 */
		public void setRunFromLine(int runFrom) {
			this.mRunFromLine = runFrom;
		}
		/**
		 * @return the mRunEndLine
		 */
		public int getRunEndLine() {
			return mRunEndLine;
		}
		/**
		 * @param runEndLine the mRunEndLine to set
		 */
		public void setRunEndLine(int runEndLine) {
			this.mRunEndLine = runEndLine;
		}
		/**
		 * @return the mInStep
		 */
		public boolean isInStep() {
			return mInStep;
		}
		/**
		 * @param inStep the mInStep to set
		 */
		public void setInStep(boolean inStep) {
			this.mInStep = inStep;
		}
		/**
		 * @return the mActiveBreakLineNum
		 */
		public int getActiveBreakLineNum() {
			return mActiveBreakLineNum;
		}
		/**
		 * @param mActiveBreakLineNum the mActiveBreakLineNum to set
		 */
		public void setActiveBreakLineNum(int mActiveBreakLineNum) {
			this.mActiveBreakLineNum = mActiveBreakLineNum;
		}
		public void clearRunInfo()
		{
			// Only the run range is reset; the honor, step and active-break values stay as they
			// were.
			mRunFromLine = -1;
			mRunToLine = -1;
			mRunEndLine = -1;
		}

    }
    
    /**
     * Tag and value of one "tag=value" bookmark item; when built by readInBookmarkItem, both are
     * trimmed and non-null.
     */
    private static class TokenPair
    {
    	String key;
    	String value;
    	TokenPair(String key, String value)
    	{
    		this.key = key;
    		this.value = value;
    	}
    	String getKey()
    	{
    		return key;
    	}
    	String getValue()
    	{
    		return value;
    	}
    }
    /**
     * Result of reading bookmarks: the syntax text with the trailing bookmark lines cut off, and a
     * map from zero-based line number to bookmark info.
     */
    private static class ReadInfo{
    	String syntaxText = null;
    	HashMap<Integer, BookmarkInfo> mBookmarkMap = new HashMap<Integer, BookmarkInfo>();
    	String getSyntaxText() {
			return syntaxText;
		}
		void setSyntaxText(String syntaxText) {
			this.syntaxText = syntaxText;
		}
		HashMap<Integer, BookmarkInfo> getBookmarkMap() {
			return mBookmarkMap;
		}
		void setBookmarkMap(HashMap<Integer, BookmarkInfo> bookmarkMap) {
			mBookmarkMap = bookmarkMap;
		}
    }
 
	// interface (callbacks) 
    public interface SyntaxCallback
    {
    	 /**
    	  * Notification codes passed to processNotification. This class sends only BOOKMARK_CHANGE
    	  * and ERROR_HIGHLIGHT_CHANGE, each with a null argument.
    	  */
    	 int SPLIT_WINDOW_REMOVED = 1;
    	 int ACTIVE_PANEL_CHANGE = 2;
    	 int DO_RENAME_BOOKMARK_DLG = 3;
    	 int BOOKMARK_CHANGE = 4; //no param
    	 int START_COMPLEX_EDIT= 5;
    	 int END_COMPLEX_EDIT= 6;
         int PROCESS_DROP = 7;
         int GET_USER_AUTO_COMPLETE_LIST = 9;
         int ERROR_HIGHLIGHT_CHANGE = 10;
        /**
         * The meaning of the argument and the return value depends on the code; the calls in this
         * class ignore the return value.
         */
        Object processNotification( int notificationEvent, Object argument);
		void processSyntaxEditorFocused(FocusEvent event);
		void processSyntaxEditorFocusLost(FocusEvent event);
    }
    
	/**
	 * Pairs one text pane with its line-number gutter inside a scroll pane, and frames itself when
	 * the pane gains focus. The panel builds one container for the main view and at most one more
	 * for the split view.
	 */
	private class TextGutterContainer  extends JPanel
    {
		private JScrollPane mSyntaxScrollPane;
		JScrollPane mGutterScrollPane;
    	private WorkbookSyntaxTextPane mSyntaxTextPane;
    	private TextLineNumber mTextLineNumber;
		private ComponentFocusFramer mFocusFramer;
		/**
		 * Set through setActive and read by getActiveTextGutterContainer to decide which pane
		 * takes editor requests.
		 */
		private boolean mIsActive;
    	
    	private TextGutterContainer( SyntaxHighlightDocument doc, ArrayList<SyntaxCommand> syntaxCommands )
    	{

    		// The pane receives this panel as its owner, and for the split container it receives
    		// null commands.
    		mSyntaxTextPane = new WorkbookSyntaxTextPane(WorkbookSyntaxPanel.this, doc, syntaxCommands);
        	mSyntaxTextPane.setFocusable( true );

        	mTextLineNumber = new TextLineNumber(mSyntaxTextPane);
        	// The gutter passes presses and releases to requestFocusInSyntaxTextPane, so clicking
        	// a line number focuses the active text pane.
        	mTextLineNumber.addMouseListener(new MouseAdapter() {       		
        		@Override
        		public void mousePressed(MouseEvent e) {
        			requestFocusInSyntaxTextPane();
        			super.mousePressed(e);
        		}
        		@Override
        		public void mouseReleased(MouseEvent e) {
        			requestFocusInSyntaxTextPane();
        			super.mouseReleased(e);
        		}
       	});

        	
        	mSyntaxScrollPane = new JScrollPane(mSyntaxTextPane);
        	// Both scroll bars are always shown, and each horizontal unit step moves 25 pixels.
        	mSyntaxScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
        	mSyntaxScrollPane.getHorizontalScrollBar().setUnitIncrement(25);
        	mSyntaxScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        	// The line numbers sit in the row header, so they scroll vertically with the text but
        	// stay fixed horizontally.
        	mSyntaxScrollPane.setRowHeaderView(mTextLineNumber);
        	addListeners();
        	// Lets wheel events pass to an enclosing scroll pane once this one is at its end in
        	// the wheel's direction.
        	mSyntaxScrollPane.addMouseWheelListener(new MouseWheelScrollListener(mSyntaxScrollPane));

        	mFocusFramer = createComponentFocusFramer();
 			// The framer was built with the look and feel's color, which may be null, so the color
 			// is set again here with the fallback applied.
 			Color frameColor = getFocusBorderColor();
 			mFocusFramer.setFramingColor(frameColor);

 			this.setLayout(new BorderLayout());

			this.add(mSyntaxScrollPane, BorderLayout.CENTER);

    	}



		/**
		 * Create the framer that marks this container for 
		 * focus changes.
		 * @return The new framer.
		 */
		private ComponentFocusFramer createComponentFocusFramer() {
			return new ComponentFocusFramer(-1/*not any type*/, TextGutterContainer.this,  UIManager.getColor("border.color.focus"), 2);
		}
		
    	public void addCtxListener(MouseAdapter l){
    		mSyntaxTextPane.addMouseListener( l );
    	}

    	public Color getFocusBorderColor()
		{
			return UIManager.getColor("border.color.focus") == null? FOCUS_BORDER_COLOR :UIManager.getColor("border.color.focus");
		}
		
		public Color convertIfColorEqualsBackground(Color process, Color background)
		{
			// Returns background unless it equals process. In that case a black background gives
			// white and any other is darkened twice, so gray 128,128,128 becomes 89,89,89 and then
			// 62,62,62.
			Color newColor = background;
			if( background.equals(process))
			{
				if( background.equals(Color.black) )
					newColor = Color.white;
				else
					newColor = background.darker().darker();
			}
			return newColor;
		}
    	private void addListeners() {
    		// Gaining focus restarts the frame and losing it removes the frame; these events do
    		// not change the active flag.
    		mSyntaxTextPane.addFocusListener(new FocusAdapter() {

    			@Override
    			public void focusGained(FocusEvent event) 
    			{
    				addFocusBorder();
    			}
    			@Override
    			public void focusLost(FocusEvent event)
    			{ 
    				removeFocusBorder();
    			}
    		});
    		
    		mSyntaxTextPane.addPropertyChangeListener(new PropertyChangeListener() {

    			@Override
    			public void propertyChange(PropertyChangeEvent e) {
    				// When a pane's document is replaced, the shared document listener is detached
    				// from the old document and attached to the new one, so change events keep
    				// arriving.
    				if( e.getPropertyName().equalsIgnoreCase("document"))
    				{
    					//remove the listener from the old and replace with new.
    					if( e.getOldValue() != null && e.getOldValue() instanceof SyntaxHighlightDocument)
    					{
    						((SyntaxHighlightDocument)e.getOldValue()).removeDocumentListener(mDocumentListener);
    					}
    					if( e.getNewValue() != null && e.getNewValue() instanceof SyntaxHighlightDocument)
    					{
    						((SyntaxHighlightDocument)e.getNewValue()).addDocumentListener(mDocumentListener);
    					}
    				}
    			}});	
    		
    		// The text pane's own listeners are installed after the container's.
    		mSyntaxTextPane.addListeners();
    		
    	}



		/**
		 * The body is empty, yet the panel still calls it on both containers for each document
		 * event.
		 */
		public void processDocumentChange(DocumentEvent event) 
		{
		}
    	
      	public JScrollPane getSyntaxScrollPane()
    	{
    		return mSyntaxScrollPane;
    	}

      	public WorkbookSyntaxTextPane getSpssSyntaxTextPane()
    	{
    		return mSyntaxTextPane;
    	}



		/**
		 * @return whether this container is the active one.
		 */
		
		public boolean isActive() {
			return mIsActive;
		}
		public void setActive(boolean active) {

			// Activating draws the focus frame and deactivating removes it, before the flag is
			// stored.
			if( active)
			{
				mFocusFramer.doFraming();
			}
			else
			{
				mFocusFramer.removeFraming();
			}
			mIsActive = active;
		}
		public void removeFocusBorder() {
			mFocusFramer.removeFraming();
		}


		public void addFocusBorder() {
			mFocusFramer.restartFraming();
		}

		private boolean isHorizScrollbarVisible() 
		{
			JViewport viewport = mSyntaxScrollPane.getViewport();
			// Horizontal scrolling counts as possible when the view is wider than the viewport.
			return viewport.getView().getWidth() - viewport.getWidth() > 0 ? true : false;
		}

		
		private int getScrollBarOffset() 
		{
			int scrollHeight = mSyntaxScrollPane.getHorizontalScrollBar().getHeight();
			JViewport viewport = mSyntaxScrollPane.getViewport();
			// The distance from the viewport's bottom edge to the bottom of the view is returned
			// only when horizontal scrolling is possible and that distance is no more than the
			// scroll bar's height; otherwise the result is 0. With a 1000-pixel view, a 400-pixel
			// viewport at y 590 and a 15-pixel bar, the result is 10.
			int scrollBottom = viewport.getView().getHeight()  - ( viewport.getHeight() + viewport.getViewPosition().y);
			
			return (isHorizScrollbarVisible()  && scrollBottom <= scrollHeight ) ? scrollBottom:  0 ;
		}

		public TextLineNumber getTextLineNumberPanel()
		{
			return mTextLineNumber;
		}
    	
    }//end class
    
	/**
	 * Bottom strip with an error area that accumulates messages and grows from two to four rows,
	 * and a Run button that runs the paragraph and clears the errors.
	 */
	private class WorkbookSyntaxBottomToolBar extends  JPanel
	{
		private JButton mRunSyntax;
		private JTextArea mErroInfo;
		private JScrollPane mErrScroll;
		/**
		 * Accumulated error text. Messages are joined with "\r\n", and the buffer is emptied when
		 * Run is pressed.
		 */
		StringBuffer mError = new StringBuffer("");

		public WorkbookSyntaxBottomToolBar() 
		{
			this.setLayout(new GridBagLayout());
			GridBagConstraints gbc = new GridBagConstraints();
			DialogUtil.getStandardButtonInsets();
			mRunSyntax = new JButton( ResUtil.getString("IDS_WORKBOOK_RUNSYNTAX_BTN") );
  			
			// The Run button carries two listeners: RunParagraphAction for the paragraph, and one
			// that resets the error area.
			RunParagraphAction runParagraphAction = new RunParagraphAction(WorkbookSyntaxPanel.this.mParagraphItem);
  			mRunSyntax.addActionListener(runParagraphAction);
  			mRunSyntax.addActionListener(new ActionListener()
			{

				@Override
				public void actionPerformed(ActionEvent e)
				{
  					// Resets the area to two empty rows, resizes its scroll pane to match, and
  					// asks the text pane to resize.
  					mErroInfo.setRows(2);
  					mErroInfo.setText("");
  	    			mError.setLength(0);
  					mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width, mErroInfo.getPreferredSize().height));
  	            	WorkbookSyntaxPanel.this.getSpssSyntaxTextPane().resize();
				}});

  			mErroInfo = new JTextArea(2, 100) {

  				@Override
  				public void paintComponent(Graphics g) {
  					super.paintComponent(g);
  					// After painting, the background is chosen from the current look-and-feel
  					// name: white for two named themes, dark gray for names containing FlatLaf,
  					// and the panel's own background otherwise. The new color shows on the next
  					// paint.
  					String theme = UIManager.getLookAndFeel().getName();
  					if (theme.contains("CarbonLightLookAndFeel") || theme.contains("CobaltLookAndFeel")) { 
  						mErroInfo.setBackground(Color.white);
  					} else if (theme.contains("FlatLaf")) {

						mErroInfo.setBackground(new Color(27, 27, 27));
  					} else {
  						mErroInfo.setBackground(WorkbookSyntaxPanel.this.getBackground());
  					}

  				}
  				
  			};
  			// Error text is red, read-only and wrapped, with no border.
  			mErroInfo.setForeground(Color.red);
  			mErroInfo.setEditable(false);
  			mErroInfo.setLineWrap(true);
  			mErroInfo.setBorder(BorderFactory.createEmptyBorder());
  			mErroInfo.setText(mError.toString());
  			mErroInfo.addMouseListener(new MouseAdapter() {       		
        		@Override
        		public void mousePressed(MouseEvent e) {
        			requestFocusInSyntaxTextPane();
        			super.mousePressed(e);
        		}
        		@Override
        		public void mouseReleased(MouseEvent e) {
        			requestFocusInSyntaxTextPane();
        			super.mouseReleased(e);
        		}
       	});
  			mErrScroll = new JScrollPane(mErroInfo);
  			// There are no scroll bars at first; setErroInfo enables the vertical bar when a
  			// non-empty message arrives.
  			mErrScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
  			mErrScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
  			mErrScroll.setBorder(BorderFactory.createEmptyBorder());
  			mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width, mErroInfo.getPreferredSize().height));
  			// With the scroll pane's wheel listeners removed, wheel events over the error area go
  			// to an enclosing component instead.
  			for( MouseWheelListener listener: mErrScroll.getMouseWheelListeners() )
    		{
    			mErrScroll.removeMouseWheelListener(listener);
    		}

  			Insets stdInsets = DialogUtil.getStandardControlInsets();
			
		    // The error area is placed with weight 1 and full fill, so it takes the extra space.
		    // The Run button is placed in the next column with weight 0 and horizontal fill only.
		    int anchor = GridBagConstraints.FIRST_LINE_START;  
		    gbc.weightx = 1;
        	gbc.weighty = 1;
		    gbc.fill = GridBagConstraints.BOTH;
			DialogUtil.addUsingGBL( this, mErrScroll, gbc, 0, 0, 1, 2, anchor, stdInsets );
			gbc.fill = GridBagConstraints.HORIZONTAL;
			gbc.weightx = 0;
        	gbc.weighty = 0;
			DialogUtil.addUsingGBL( this, mRunSyntax, gbc, 1, 1, 1, 1, anchor, stdInsets );
		}

		public void setErroInfo(String errStr) {
			// The area stays at two rows only while both the stored text and the new message are
			// empty; otherwise it shows four. Messages are joined with "\r\n", so "E1" followed by
			// "E2" gives "E1\r\nE2". The vertical bar appears only when the new message is
			// non-empty, and the text pane is then resized to fit the new strip height.
			if (mError.length() <= 0 && errStr.length() <= 0) {
				mErroInfo.setRows(2);
			} else {
				mErroInfo.setRows(4);
			}
			if ( mError.length()>0 ) mError.append("\r\n");
			mError.append(errStr);
			mErroInfo.setText(mError.toString());
			int verticalScrollbar = errStr.length() > 0? JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED: JScrollPane.VERTICAL_SCROLLBAR_NEVER;
  			mErrScroll.setVerticalScrollBarPolicy(verticalScrollbar);
			mErrScroll.setPreferredSize(new Dimension(mErroInfo.getPreferredSize().width, mErroInfo.getPreferredSize().height));
        	WorkbookSyntaxPanel.this.getSpssSyntaxTextPane().resize();
		}

		public boolean hasErrors() {
			return mError.length() > 0;
		}
		
	}
    /**
     * Hands wheel events on to the nearest enclosing JScrollPane when the watched pane is already
     * at the end it is being scrolled toward.
     */
    public static final class MouseWheelScrollListener
	implements MouseWheelListener
	    {
	        private final JScrollPane pane;
	 
	        /**
	         * Bar values seen at the last event that was not forwarded.
	         */
	        private int previousVerticalValue;
	 
	        private int previousHorizontalValue;
	 
	        public MouseWheelScrollListener(final JScrollPane pane)
	        {
	            this.pane = pane;
	 
	            this.previousVerticalValue = pane.getVerticalScrollBar().getValue();
	            this.previousHorizontalValue = pane.getHorizontalScrollBar().getValue();
	        }
	 
	        @Override
	        public void mouseWheelMoved(final MouseWheelEvent event)
	        {
	            // Searches the ancestors for a JScrollPane and does nothing when none exists.
	            Component parent = this.pane.getParent();
	            while (!(parent instanceof JScrollPane))
	            {
	            	if( parent == null )
	            		return;
	                parent = parent.getParent();
	            }
	 
	            final JScrollBar verticalScrollBar = MouseWheelScrollListener.this.pane.getVerticalScrollBar();
	            final JScrollBar horizontalScrollBar = MouseWheelScrollListener.this.pane.getHorizontalScrollBar();
	 
	            // The end depends on direction: 0 when scrolling up, and maximum minus visible
	            // amount when scrolling down, so a vertical bar with maximum 1000 and visible
	            // amount 400 ends at 600.
	            final int verticalExtreme =
	                (event.getWheelRotation() < 0 ? 0
	                                              : verticalScrollBar.getMaximum()
	                                                - verticalScrollBar.getVisibleAmount());
	            final int horizontalExtreme =
	                (event.getWheelRotation() < 0 ? 0
	                                              : horizontalScrollBar.getMaximum()
	                                                - horizontalScrollBar.getVisibleAmount());
	            // Forwarding needs both the recorded value and the current value at the end, so
	            // the event that first reaches the end is kept and only a later one passes
	            // outward.
	            if ((this.previousVerticalValue == verticalExtreme)
	                    && (verticalScrollBar.getValue() == verticalExtreme))
	            {
	                parent.dispatchEvent(SwingUtilities.convertMouseEvent(this.pane,
	                                                                      event,
	                                                                      parent));
	            }
	            else
	            {
	                if ((this.previousHorizontalValue == verticalExtreme)
	                        && (horizontalScrollBar.getValue() == horizontalExtreme))
	                {
	                    parent.dispatchEvent(SwingUtilities.convertMouseEvent(this.pane,
	                                                                          event,
	                                                                          parent));
	                }
	                else
	                {
	                    // Records the positions so the next event can tell whether the pane was
	                    // already at its end.
	                    this.previousVerticalValue = verticalScrollBar.getValue();
	                    this.previousHorizontalValue = horizontalScrollBar.getValue();
	                }
	            }
	        }
	    }

	/**
	 * Flow layout whose preferred size wraps components into rows against the width of the
	 * enclosing WorkbookSyntaxPanel, not the target's own width.
	 */
	public class MyFlowLayout extends FlowLayout {
		/**
		 * Only when true does preferredLayoutSize wrap components and track row heights.
		 */
		boolean mIsHorizontal = true;  
		
		public MyFlowLayout(int align, int hgap, int vgap,boolean isHorizontal ) {
			super(align, hgap, vgap );
			mIsHorizontal = isHorizontal;
		}

		@Override
		public Dimension preferredLayoutSize(Container target) 
		{
			synchronized (target.getTreeLock())
			{
				Dimension dim = new Dimension(0, 0);
				int nmembers = target.getComponentCount();
				boolean firstVisibleComponent = true;
				Dimension containerSize = WorkbookSyntaxPanel.this.getSize();
				Dimension currLineDim = new Dimension(0, 0);
				boolean isNewLine = false;
				
				// Before the panel has a width, a size of 500 by 500 is assumed.
				if (containerSize.width==0)
					containerSize.setSize(500, 500);
				
				for (int i = 0; i < nmembers; i++) {
					Component m = target.getComponent(i);
					
					if (m.isVisible()) {
						Dimension d = m.getPreferredSize();
						if( mIsHorizontal )
						{
							// In horizontal mode, a component starts a new row when adding it
							// would reach the width minus one, and its height is added to the
							// running height. A component that fits only raises the row height to
							// its own if taller. With a 300-pixel panel, gaps of 5, no insets and
							// three 120 by 30 buttons, the first two share a row 240 wide and the
							// third wraps, giving 240 + 10 by 60 + 10, or 250 by 70.
							if( i > 0 &&( currLineDim.width + d.width >= (containerSize.width - 1)))
							{
								currLineDim.height += d.height;
								isNewLine = true;
							}
							else
							{
								currLineDim.height = Math.max(currLineDim.height, d.height);
								isNewLine = false;
							}
						}
						
						if (firstVisibleComponent || isNewLine) { 
							firstVisibleComponent = false;
						} else {
							dim.width += getHgap();
						}
						
						if (isNewLine)
							currLineDim.width = d.width;
						else
							currLineDim.width += d.width;
						
						dim.height = Math.max(currLineDim.height, dim.height);
						dim.width = Math.max(currLineDim.width, dim.width);

					}
				}
				// Insets and a gap on each side are added once around the whole area.
				Insets insets = target.getInsets();
				dim.width += insets.left + insets.right + getHgap() * 2;
				dim.height += insets.top + insets.bottom + getVgap() * 2;

				return dim;


			}
		}

	}
}
