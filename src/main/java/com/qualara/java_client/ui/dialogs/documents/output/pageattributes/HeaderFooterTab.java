/*
 * Edits the page header and footer as HTML in two styled text panes, with a toolbar that acts on
 * whichever pane last had focus: it inserts placeholder keys, sets the font and sets paragraph
 * alignment. initPanel builds the panes and the layout. loadHeaderFooter runs later on the event
 * thread, started from the constructor, and installs freshly parsed documents taken from the page
 * setup or from the stored preferences. saveChanges writes the edited HTML back. English keys such
 * as &[Page] are shown as localized text while editing and turned back into English keys on save.
 * Each pane has its own document listener and undo handler, which group runs of typed text into
 * one undo step.
 */
package com.qualara.java_client.ui.dialogs.documents.output.pageattributes;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.IPageSetupInfo;
import com.qualara.java_client.core.template.viewer.PageAttributes;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.print.OutputViewPrintable;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.UndoableEditEvent;
import javax.swing.event.UndoableEditListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Keymap;
import javax.swing.text.MutableAttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

/**
 * The header/footer tab for Page Setup 
 */
public class HeaderFooterTab extends BaseSpssTab
	implements CaretListener, FocusListener, KeyListener 
{
	/* Fonts for headers indices */
	final float physicalSizes [] = {10,12,14,18,24,36};

	/* Fast lookup hash table to convert unicode strings into ASCII */
	/* IMPORTANT: Keep these two text strings in an array */
	private static final char[] sAsciiChas = {'\u00E1', '\u00ED'};
	/**
	 * Parallel to sAsciiChas: entry i here is the entity text that replaceKeyString turns into
	 * character i of that array, so both arrays must keep the same length and order.
	 */
	private static final String[] sAscii_codes = {"&#225;","&#237;"};

	/* As long as they are in sync, we'll use hash to convert ASCII to unicode */
	private Hashtable<String,String> mAsciiCodesTable = new Hashtable<String,String>();

	/* Used to know where to put buttons' values when pressed */
	private JTextPane mLastFocusedPane;
	/* Text panes for header/footer */
	private JTextPane mHeaderTextPane;
	private JTextPane mFooterTextPane;
	/* Scroll panes fro header/footer */
	private JScrollPane mHeaderScrollPane;
	private JScrollPane mFooterScrollPane;

	/* Layout and grouping objects */
	private GridBagConstraints mConstraints;
	/**
	 * Shared with mConstraints across every layout call in this tab, so each setup method sets the
	 * inset values it needs right before each add.
	 */
	private Insets mInsets;

	/* Alignment buttons used by font/align action */
	private JButton mLeftAlignButton;
	/**
	 * Kept in fields, like the other two alignment buttons, so setResetBorder can highlight the
	 * active one.
	 */
	private JButton mRightAlignButton;
	private JButton mCenterAlignButton;

	/**
	 * Last known alignment per pane. initAlignment reads it from the first paragraph after a load,
	 * and TextPaneAlignAction sets it when an alignment button is used.
	 */
	private int mLastHeaderAlignment = StyleConstants.ALIGN_CENTER;
	private int mLastFooterAlignment = StyleConstants.ALIGN_RIGHT;

	/* Original border of the above 3 buttons */
	private Border mOriginalBorder;

	/**
	 * One handler per pane, so undo and redo in one pane never touch the other's history.
	 */
	private UndoHandler mHeaderUndoHandler;
	private UndoHandler mFooterUndoHandler;

	/**
	 * Each listener is also handed to the matching UndoHandler, which reads its insert/remove
	 * flag.
	 */
	private DocumentListener mHeaderDocListener;
	private DocumentListener mFooterDocListener;

	/**
	 * Replaced by loadDataToPanes on each load, so listeners have to be attached to the new
	 * instances afterwards.
	 */
	private HTMLDocument mHeaderDocument;
	private HTMLDocument mFooterDocument;

	private static String footerAlign = "<p align=\"right\" style=\"margin-top: 0\">";

	/**
	 * Last attribute set the font dialog applied to each pane; null until the font action has run
	 * for that pane.
	 */
	private MutableAttributeSet mHeaderAttr = null;
	private MutableAttributeSet mFooterAttr = null;

	/**
	 * Set to true by TextPaneAlignAction for the pane it aligned.
	 */
	private boolean mHeaderAlignChanged = false;
	private boolean mFooterAlignChanged = false;

	/**
	 * Constructor for the header/footer tab 
	 */
	public HeaderFooterTab(BaseDialog dialog, boolean isInsets)
	{
		// The base constructor runs before this class's field initializers, including the
		// localized key arrays and the tables filled below.
		super(dialog,isInsets);

		/* Prepare the look-up hash table (ASCII code) */
		for(int i=0; i<sAsciiChas.length; i++)
		{
			// Builds the entity-to-character table: key sAscii_codes[i], value the one-character
			// string made from sAsciiChas[i].
			char[] character = new char[1];
			character[0]=sAsciiChas[i];

			mAsciiCodesTable.put(sAscii_codes[i], new String(character));
		}

		//put all double byte encoding language and unicode for key words of header/footer
		doubleByteEncoding.put("ja", Ja_unicodes);
		// These keys, together with "ja" above, are locale strings matched against
		// UIToolResUtil.getLocale().toString() in replaceKeyString. Each table holds one entry per
		// key of ENGLISH_KEY_STRING, in the same order.
		doubleByteEncoding.put("zh_CN", zh_CN_unicodes);
		doubleByteEncoding.put("zh_TW", tw_CN_unicodes);
		doubleByteEncoding.put("ko", ko_unicodes);

		// Deferred to a later event-dispatch cycle, so it runs after the constructor has returned.
		// If the tab is not displayable by then, nothing is loaded.
		SwingUtilities.invokeLater(new Runnable() { public void run() 
			{
				// load only when the parent dialog is displayed; otherwise only the default text
				// created in initVars should be put in the document
				if (isDisplayable()) {
					loadHeaderFooter();
					
					// Selects all text in both panes, then moves the footer caret to 0. That drops
					// the footer selection, so only the header stays selected.
					mHeaderTextPane.selectAll();
					mFooterTextPane.selectAll();
					mFooterTextPane.setCaretPosition(0);
				}
			} 
		});
	}

	/**
	 * Called once the base class has initialized the basics for a tab.
	 */
	@Override
	public void initPanel()
	{
		// Order matters: initVars creates the panes, the scroll panes, mConstraints and mInsets,
		// and setDefaults, the listener calls and the three panel builders below all use them.
		super.initPanel();

		initVars();

		setDefaults();

		/* Register listeners */
		mHeaderTextPane.addCaretListener(this);
		mFooterTextPane.addCaretListener(this);

		// Header and footer sections ask for the same 450 by 150 preferred size; the toolbar row
		// keeps its natural height.
		Dimension prefSize = new Dimension(450,150);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerGap = DialogUtil.getGroupBoxInnerMargin();
		int verticalGap = DialogUtil.getComponentGroupGap();

		JPanel headerPn = setupHeaderPanel();
		headerPn.setPreferredSize(prefSize);

		JPanel toolbarPn = setupToolBarPanel();

		JPanel footerPn = setupFooterPanel();
		footerPn.setPreferredSize(prefSize);

		// The panel builders leave mConstraints in their own state, so weight and fill are set
		// again here before each add.
		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mConstraints.fill = GridBagConstraints.BOTH;

		// Row 0: the header section fills both ways and takes spare height.
		mInsets.set(innerGap, innerGap, 0, innerGap);
		DialogUtil.addUsingGBL(this,headerPn,mConstraints,0,0,1,1,anchor,mInsets);

		// Row 1: the toolbar grows only horizontally, and weighty 0 sends extra height to the
		// header and footer rows.
		mInsets.set(verticalGap, innerGap, 0, innerGap);
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mConstraints.weighty = 0;
		DialogUtil.addUsingGBL(this,toolbarPn,mConstraints,0,1,1,1,anchor,mInsets);

		mConstraints.fill = GridBagConstraints.BOTH;
		mConstraints.weighty = 1;

		// Row 2: the footer section, whose bottom inset closes the tab.
		mInsets.set(verticalGap, innerGap, innerGap, innerGap);
		DialogUtil.addUsingGBL(this,footerPn,mConstraints,0,2,1,1,anchor,mInsets);

		/* Set traversal's order */
		setTabTraversal();

		/* Remember border's style of alignment buttons */
		mOriginalBorder = mLeftAlignButton.getBorder();
	}

	/**
	 * Load the header/footer from document, apply to the two text panes.
	 */
	public void loadHeaderFooter()
	{
		// Empty stored HTML falls back to the preferred header or footer from PageAttributes.
		// Non-empty HTML has its head element removed by OutputViewPrintable.deleteHeadElement
		// before parsing. Without page setup info, both preferences are used.
		String headerHTML = null;
		String footnoteHTML = null;

		// mParent must be a PageAttributesDlg; otherwise the cast throws ClassCastException.
		PageAttributesDlg pageAttrDlg = ((PageAttributesDlg)mParent);
		IPageSetupInfo pageSetupInfo = pageAttrDlg.getPageSetupInfo();

		if (pageSetupInfo != null) {
			headerHTML = pageSetupInfo.getHeaderHTML();
			footnoteHTML = pageSetupInfo.getFootnoteHTML();

			if (headerHTML.equals("")) {
				headerHTML = PageAttributes.getPrefPageHeader();
			} else {
				headerHTML = OutputViewPrintable.deleteHeadElement(headerHTML);
			}

			if (footnoteHTML.equals("")) {
				footnoteHTML = PageAttributes.getPrefPageFooter();
			} else {
				footnoteHTML = OutputViewPrintable.deleteHeadElement(footnoteHTML);
			}
		} else {
			headerHTML = PageAttributes.getPrefPageHeader();
			footnoteHTML = PageAttributes.getPrefPageFooter();
		}

		// English keys become localized text (process_ASCII false) before parsing, so the panes
		// show localized placeholders.
		loadDataToPanes(replaceKeyString(headerHTML, false),
				        replaceKeyString(footnoteHTML, false));
		// assign to each text pane the document created in loadDataToPanes()
		// and register the undo handlers on it
		mHeaderDocument.addUndoableEditListener(mHeaderUndoHandler);
		mHeaderDocument.addDocumentListener(mHeaderDocListener);
		// The text was parsed before these listeners were attached, so loading adds no undo edits
		// of its own. clean then calls die on the handler's UndoManager and clears the listener's
		// insert/remove flag.
		mHeaderTextPane.setDocument(mHeaderDocument);
		mHeaderUndoHandler.clean();
		mFooterDocument.addUndoableEditListener(mFooterUndoHandler);
		mFooterDocument.addDocumentListener(mFooterDocListener);
		mFooterTextPane.setDocument(mFooterDocument);
		mFooterUndoHandler.clean();
		// Reads each pane's first-paragraph alignment into mLastFooterAlignment and
		// mLastHeaderAlignment.
		initAlignment(mFooterTextPane);
		initAlignment(mHeaderTextPane);
		mHeaderTextPane.selectAll();
	}

	/**
	 * Stores the header and footer of the given page setup as the preferred ones.
	 */
	public void savePrefs(IPageSetupInfo pageSetupInfo)
	{
		// Copies the HTML already held by pageSetupInfo, not the pane text, into the
		// PageAttributes preferences; the pane text is only traced. Call saveChanges first if the
		// current edits should be included.
		ComponentState.trace1("header===>"+mHeaderTextPane.getText(),ComponentState.TRACE_GENERAL);
		ComponentState.trace1("footer===>"+mFooterTextPane.getText(),ComponentState.TRACE_GENERAL);
		PageAttributes.setPrefPageHeader(pageSetupInfo.getHeaderHTML());
		PageAttributes.setPrefPageFooter(pageSetupInfo.getFootnoteHTML());
	}

	/**
	 * Writes the edited header and footer into the page setup.
	 */
	public void saveChanges(IPageSetupInfo pageSetupInfo)
	{
		ComponentState.trace1("header===>"+mHeaderTextPane.getText(),ComponentState.TRACE_GENERAL);
		ComponentState.trace1("footer===>"+mFooterTextPane.getText(),ComponentState.TRACE_GENERAL);

		// Each pane's HTML goes through replaceString, which moves align attributes into style
		// text, and then through replaceKeyString with process_ASCII true. That turns localized
		// placeholders back into English keys and decodes the listed entities.
		pageSetupInfo.setHeaderHTML(replaceKeyString(replaceString(mHeaderTextPane), true));
		pageSetupInfo.setModified(true);
		pageSetupInfo.setFootnoteHTML(replaceKeyString(replaceString(mFooterTextPane), true));
	}

	/**
	 * Return the help id for the active tab when help button is pressed.
	 */
	@Override
	public String getDialogHelpID()
	{
		return "idh_pgsp_hf";
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.CaretListener#caretUpdate(javax.swing.event.CaretEvent)
	*/
	public void caretUpdate(CaretEvent caretevt)
	{
		// Uses the last focused pane, not the event source, so a caret move in either pane
		// refreshes the buttons from the focused pane's paragraph.
		setAlignmentButtonBorder(this.mLastFocusedPane);
	}

	public void keyTyped(KeyEvent keyevent)
	{
		// Works with keyPressed: the space was already inserted there as a no-break space, so the
		// typed space is consumed to stop a second, ordinary space from being inserted.
		if(keyevent.getKeyChar()==' ' && keyevent.getSource() instanceof JTextPane)
			keyevent.consume();
	}

	/** replace space with none break space  
	 * 
	 */
	public void keyPressed(KeyEvent keyevent)
	{
		// Inserting U+00A0 instead of a plain space keeps several spaces in a row from collapsing
		// into one when the HTML is rendered or parsed again.
		if(keyevent.getKeyCode()==KeyEvent.VK_SPACE && keyevent.getSource() instanceof JTextPane)
		{
			JTextPane textpane = (JTextPane) keyevent.getSource();
			textpane.replaceSelection("\u00a0");
		}
	}

	public void keyReleased(KeyEvent keyevent)
	{
	}

	public void focusGained(FocusEvent focusevent)
	{
		// The cast holds because this listener is registered only on the two text panes, in
		// initVars. The value decides which pane the toolbar actions and caretUpdate work on.
		mLastFocusedPane = (JTextPane) focusevent.getComponent();
	}

	public void focusLost(FocusEvent focusevent)
	{
	}

	@Override
	protected void aboutToShowTab() {
		// Focus lands in the header first, and focusGained then makes it the toolbar's target.
		mHeaderTextPane.requestFocusInWindow();
	}

	/**
	 * Actual method for setting text to text panes.
	 */
	private void loadDataToPanes(String headerHtml, String footerHtml)
	{
		// Detaches the undo handlers from the documents being replaced, then builds two new HTML
		// documents. They are not installed in the panes here; loadHeaderFooter does that after
		// attaching listeners.
		Document d = mHeaderTextPane.getDocument();
		if( d != null)
			d.removeUndoableEditListener(mHeaderUndoHandler);

		// setup view and document for html parsing
	    HTMLEditorKit kit = new HTMLEditorKit();
	    mHeaderDocument = (HTMLDocument)kit.createDefaultDocument();
				
	    d = mFooterTextPane.getDocument();
		if( d != null)
			d.removeUndoableEditListener(mFooterUndoHandler);

		// setup view and document for html parsing
	    HTMLEditorKit footerKit = new HTMLEditorKit();
	    mFooterDocument = (HTMLDocument)footerKit.createDefaultDocument();
				
		StringReader header = new StringReader(headerHtml);
		StringReader footer = new StringReader(footerHtml);
		try
		{
			// semantically the header get read into the header document and the footer text goes into the footer document
			kit.read(header, mHeaderDocument,0);
			footerKit.read(footer, mFooterDocument,0);
		}
		catch(IOException e)
		{
			// A parse failure is only printed, and loadHeaderFooter still installs whatever the
			// document holds.
			e.printStackTrace();
		}
		catch(BadLocationException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Prepare object's surface. Sequence of initialization is critical. Some objects' references are used 
	 * afterwards. Don't change anything unless change is well understood.
	 */
	private void initVars()
	{
		// setup header things
		mHeaderDocument= (HTMLDocument)(new HTMLEditorKit().createDefaultDocument()); 
		// The document listener must exist before its UndoHandler, which keeps a reference to it
		// and casts it to PaneDocumentListener.
		mHeaderDocListener= new PaneDocumentListener();
		mHeaderUndoHandler= new UndoHandler(mHeaderDocListener); 
		mHeaderDocument.addUndoableEditListener(mHeaderUndoHandler);
		mHeaderDocument.addDocumentListener(mHeaderDocListener);
		mHeaderTextPane = new JTextPane(mHeaderDocument);
		mHeaderTextPane.setContentType("text/html");
		mHeaderTextPane.addFocusListener(this);
		// With null traversal key sets, Tab and Shift+Tab follow the parent's focus traversal keys
		// instead of the text pane's own.
		mHeaderTextPane.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,null);
		mHeaderTextPane.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,null);
		// Registers the space handling in keyPressed and keyTyped.
		mHeaderTextPane.addKeyListener(this);

		// add keymaps for undo/redo
		Keymap km = mHeaderTextPane.getKeymap();
		// A child keymap of the pane's current one, so existing bindings still resolve through the
		// parent. Z and Y with the platform menu shortcut modifier (Ctrl, or Command on macOS) are
		// added for undo and redo.
		Keymap newkm = JTextComponent.addKeymap("HeaderTextKeyMap",km);
		mHeaderTextPane.setKeymap(newkm );
		newkm.addActionForKeyStroke(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_Z, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), new UndoAction() {
					// anonymous to provide access to mHeaderUndoHandler
					public void actionPerformed( ActionEvent e){
						mHeaderUndoHandler.doUndo( e );
					}
		});
		newkm.addActionForKeyStroke(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_Y, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), new RedoAction() {
					// anonymous to provide access to headerundohandler
					public void actionPerformed( ActionEvent e){
						mHeaderUndoHandler.doRedo( e );
					}
		});
		// create scrollpane with textpane and fixed bars
		mHeaderScrollPane = new JScrollPane(mHeaderTextPane,JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// repeat for footer.
		mFooterDocument= (HTMLDocument)(new HTMLEditorKit().createDefaultDocument()); 
		// Same steps as for the header, with the footer's own listener, handler and keymap name.
		mFooterDocListener= new PaneDocumentListener();
		mFooterUndoHandler= new UndoHandler(mFooterDocListener); 
		mFooterDocument.addUndoableEditListener(mFooterUndoHandler);
		mFooterDocument.addDocumentListener(mFooterDocListener);
		mFooterTextPane = new JTextPane(mFooterDocument);
		mFooterTextPane.setContentType("text/html");
		mFooterTextPane.addFocusListener(this);
		mFooterTextPane.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,null);
		mFooterTextPane.setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,null);
		mFooterTextPane.addKeyListener(this);

		// add keymaps for undo/redo
		km = mFooterTextPane.getKeymap();
		newkm = JTextComponent.addKeymap("FooterTextKeyMap",km);
		mFooterTextPane.setKeymap(newkm );
		newkm.addActionForKeyStroke(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_Z, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), new UndoAction() {
					// anonymous to provide access to mFooterUndoHandler
					public void actionPerformed( ActionEvent e){
						mFooterUndoHandler.doUndo( e );
					}
		});
		newkm.addActionForKeyStroke(KeyStroke.getKeyStroke(
				java.awt.event.KeyEvent.VK_Y, 
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()), new RedoAction() {
					// anonymous to provide access to mFooterUndoHandler
					public void actionPerformed( ActionEvent e){
						mFooterUndoHandler.doRedo( e );
					}
		});
		mFooterScrollPane = new JScrollPane(mFooterTextPane,JScrollPane.VERTICAL_SCROLLBAR_NEVER,JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// finally create  asustant objects
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0,0,0,0);
	}

	private void setDefaults()
	{
		mHeaderTextPane.setFont(new Font("Sans Serif",Font.PLAIN,10));

		// Makes the header the toolbar's target before any focus event has arrived.
		mLastFocusedPane = mHeaderTextPane;
	}

	/**
	 * Setup tab traversal order in the sequence of:
	 * header pane -> footer pane -> other buttons
	 */
	private void setTabTraversal()
	{
		// Order: header, footer, then each command button of the parent PageAttributesDlg, in the
		// order getComponents returns them.
		addToComponentOrder(mHeaderTextPane);
		addToComponentOrder(mFooterTextPane);

		/* Then the command buttons of the dialog */
		Component [] comps = ((PageAttributesDlg)mParent).getCmdButtonPanel().getComponents();
		for( Component comp : comps)
			addToComponentOrder(comp);

	}

	/**
	 * Layout and group header panel 
	 */
	private JPanel setupHeaderPanel()
	{
		// Resets the shared constraints, because the previous layout call may have left fill or
		// weights set.
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;

		JPanel headerPn;
		JLabel label;
		int innerGap;
	    Insets lessInset;
		int anchor;

		headerPn = new JPanel(new GridBagLayout());
		headerPn.setBorder( BorderFactory.createTitledBorder(getResString(
				"IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL")));

		String marginText = getResString("IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL");
		// The resource text is trimmed by 14 characters at each end on macOS and by 5 at each end
		// on Linux; other systems use it whole. Text shorter than twice that count makes substring
		// throw.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			marginText = marginText.substring(14, marginText.length()-14);
		}
		else if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
		{
			marginText = marginText.substring(5, marginText.length()-5);
		}
		
		// Disabled, so the margin note is shown greyed and serves only as information.
		label = new JLabel(marginText);
		label.setEnabled(false);

		innerGap = DialogUtil.getGroupBoxInnerMargin();
		lessInset = DialogUtil.getStandardControlInsets();

		anchor = GridBagConstraints.FIRST_LINE_START;

		mConstraints.weightx = 1;
		mInsets.set(innerGap, innerGap,  0, innerGap);
		// Row 0 holds the label, row 1 the scroll pane, which alone takes extra height (weighty 1,
		// fill BOTH).
		DialogUtil.addUsingGBL(headerPn,label,mConstraints,0,0,1,1,GridBagConstraints.PAGE_START,mInsets);

		mConstraints.weighty = 1;

		mInsets.set(lessInset.top, innerGap, innerGap, innerGap);
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(headerPn, mHeaderScrollPane, mConstraints, 0, 1, 1, 1, anchor, mInsets);

		return headerPn;
	}

	/**
	 * Layout and group buttons panel
	 */
	private JPanel setupToolBarPanel()
	{
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;

		JPanel toolbarPn;
		JToolBar toolbar;
		JButton dateBtn,timeBtn,filenameBtn,pagenumberBtn,headingBtn1,headingBtn2,
		        headingBtn3,headingBtn4,fontStyleBtn, pageTitleBtn;

		int anchor;
		int innerGap;

        anchor = GridBagConstraints.PAGE_START;
		toolbarPn = new JPanel(new GridBagLayout());
		toolbarPn.setBorder( BorderFactory.createTitledBorder( "" ));
		toolbar = new JToolBar();

		/* Buttons - Insert String's actions */
		dateBtn = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP",
				ButtonNames.DATE);
		timeBtn = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP",
				ButtonNames.TIME);
		filenameBtn = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP",
				ButtonNames.FILE_NAME);
		pagenumberBtn = this.createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE"
				,"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP",
				ButtonNames.PAGE_NUMBER);
		headingBtn1 = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP",
				ButtonNames.HEAD1);
		headingBtn2 = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP",
				ButtonNames.HEAD2);
		headingBtn3 = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP",
				ButtonNames.HEAD3);
		headingBtn4 = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP",
				ButtonNames.HEAD4);

		fontStyleBtn = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP",
				ButtonNames.FONT);
		// Alignment buttons get TextPaneAlignAction with their StyleConstants value in
		// createButtonsForToolBar.
		mLeftAlignButton = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP",
				ButtonNames.LEFT_ALIGN);
		mRightAlignButton = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP",
				ButtonNames.RIGHT_ALIGN);
		mCenterAlignButton = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP",
				ButtonNames.CENTER);
		pageTitleBtn = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP",
				ButtonNames.PAGE_TITLE);

		// Toolbar order differs from creation order: font, left, center, right, then the insert
		// buttons.
		toolbar.add(fontStyleBtn);
		toolbar.add(mLeftAlignButton);
		toolbar.add(mCenterAlignButton);
		toolbar.add(mRightAlignButton);
		toolbar.add(dateBtn);
		toolbar.add(timeBtn);
		toolbar.add(pagenumberBtn);
		toolbar.add(filenameBtn);
		toolbar.add(pageTitleBtn);
		toolbar.add(headingBtn1);
		toolbar.add(headingBtn2);
		toolbar.add(headingBtn3);
		toolbar.add(headingBtn4);

		innerGap = DialogUtil.getGroupBoxInnerMargin();
		mInsets.set(innerGap, innerGap, innerGap, innerGap);
		DialogUtil.addUsingGBL(toolbarPn, toolbar, mConstraints, 0, 0, 1, 1, anchor, mInsets);

		return toolbarPn;
	}

	/**
	 * Setup footer layout and grouping 
	 */
	private JPanel setupFooterPanel()
	{	
		mConstraints.weightx = 0;
		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;

		JPanel footerPn;
		JLabel label;
		int anchor;
		int innerGap;
		Insets lessInset;

		footerPn = new JPanel(new GridBagLayout());
		footerPn.setBorder(BorderFactory.createTitledBorder(getResString(
				"IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL")));

		innerGap = DialogUtil.getGroupBoxInnerMargin();
		lessInset = DialogUtil.getStandardControlInsets();

		anchor = GridBagConstraints.FIRST_LINE_START;

		mConstraints.weightx = 1;
		mConstraints.weighty = 1;
		mInsets.set(innerGap, innerGap, 0, innerGap);
		mConstraints.fill = GridBagConstraints.BOTH;
		// Mirror of the header section: the scroll pane sits in row 0 and takes the spare space,
		// and the margin label sits in row 1 below it.
		DialogUtil.addUsingGBL(footerPn, mFooterScrollPane, mConstraints, 0, 0, 1, 1, anchor, mInsets);

		String marginText = getResString("IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL");
		// Same trimming rule as in setupHeaderPanel.
		if(OSInfo.getOSType() == OSInfo.OSType.MAC)
		{
			marginText = marginText.substring(14, marginText.length()-14);
		}
		else if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
		{
			marginText = marginText.substring(5, marginText.length()-5);
		}
		
		label = new JLabel(marginText);
		label.setEnabled(false);

		mConstraints.weighty = 0;
		mConstraints.fill = GridBagConstraints.NONE;

		mInsets.set(lessInset.top, innerGap, innerGap, innerGap);
		DialogUtil.addUsingGBL(footerPn, label, mConstraints, 0, 1, 1, 1, GridBagConstraints.PAGE_START, mInsets);

		return footerPn;
	}

	/**
	 * This method create buttons that need to provide the feature of toolbar button.
	 * 
	 * @param imageResStr       Resource key of the button image.
	 * @param tooltipResStr     Resource key of the tooltip.
	 * @param buttonName        Kind of button, selects its action.
	 */
	private JButton createButtonsForToolBar(String imageResStr, String tooltipResStr, ButtonNames buttonName)
	{
	    // Alignment and font kinds get their own actions. Every other kind gets
	    // InsertStringAction, which relies on the command key set below.
	    ImageIcon button_icon = null; 
		URL imageUrl = getResImageURL(imageResStr);
		button_icon = new ImageIcon(imageUrl);
		
		JButton button = new JButton();

		if(buttonName == ButtonNames.LEFT_ALIGN){
			button.setAction(this.new TextPaneAlignAction("", StyleConstants.ALIGN_LEFT));
		}
		else if(buttonName == ButtonNames.CENTER){
			button.setAction(this.new TextPaneAlignAction("", StyleConstants.ALIGN_CENTER));
		}
		else if(buttonName == ButtonNames.RIGHT_ALIGN){
			button.setAction(this.new TextPaneAlignAction("", StyleConstants.ALIGN_RIGHT));
		}
		else if(buttonName == ButtonNames.FONT){
			button.setAction(this.new FontStyleAction(""));
		}
		else{
			button.setAction(this.new InsertStringAction());
		}

		// The icon is set after setAction, because configuring a button from an action also sets
		// its icon from the action, which has none here.
		button.setIcon(button_icon);		
		// The enum name, e.g. "DATE", becomes the button's action command. InsertStringAction
		// turns it back into the constant with valueOf.
		button.getAction().putValue(Action.ACTION_COMMAND_KEY, buttonName.name());

		button.setToolTipText(getResString(tooltipResStr));
		return button;
	}

	private void setAlignmentButtonBorder(JTextPane textpane)
	{
		// Reads the Alignment attribute of the paragraph at the caret and highlights the matching
		// toolbar button.
		Element element = textpane.getStyledDocument().getParagraphElement(textpane.getCaretPosition());
		if(element == null)
		{
			return;
		}

		MutableAttributeSet set = (MutableAttributeSet)element.getAttributes();
		if(set == null)
		{
			return;
		}

		Object style = set.getAttribute(StyleConstants.Alignment);
		if(style == null)
		{
			// no alignment: highlight none of the buttons
			setResetBorder(100,textpane==mHeaderTextPane);	
			return;
		}

		// The value is a StyleConstants alignment Integer. ALIGN_JUSTIFIED or any other value
		// reaches the default case of setResetBorder and clears all three highlights.
		setResetBorder((Integer)style, textpane==mHeaderTextPane);
	}

	/**
	 * Set up borders for aligning buttons and make sure only one is highlighted.
	 * 
	 * @param align
	 */
	private void setResetBorder(int align, boolean isSwitched)
	{
		// For left, center or right, exactly one button gets a black line border and the other two
		// get mOriginalBorder back; any other value restores all three.
		switch(align)
		{
		case StyleConstants.ALIGN_LEFT:
			mLeftAlignButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			mCenterAlignButton.setBorder(mOriginalBorder);
			mRightAlignButton.setBorder(mOriginalBorder);
			break;

		case StyleConstants.ALIGN_CENTER:
			mCenterAlignButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			mLeftAlignButton.setBorder(mOriginalBorder);
			mRightAlignButton.setBorder(mOriginalBorder);
			break;

		case StyleConstants.ALIGN_RIGHT:
			mRightAlignButton.setBorder(BorderFactory.createLineBorder(Color.BLACK));
			mCenterAlignButton.setBorder(mOriginalBorder);
			mLeftAlignButton.setBorder(mOriginalBorder);
			break;

		default:
			mRightAlignButton.setBorder(mOriginalBorder);
			mCenterAlignButton.setBorder(mOriginalBorder);
			mLeftAlignButton.setBorder(mOriginalBorder);
			
			break;
		}
	}

	/**
	 * Builds align="left", "center" or "right" from the StyleConstants value and swaps it for the
	 * first kind of align attribute found, checked in the order right, left, center;
	 * String.replace changes every occurrence of that kind. Example: <p align="right"> with
	 * ALIGN_LEFT gives <p align="left">. Any other type returns the text unchanged.
	 */
	public static String getAlignmentString(String align, int type)
	{
		String align_tag = "align=\"";
		String align_value= "";
		StringBuffer align_stag = new StringBuffer(align_tag);
		String align_etag = "\"";
		
		switch(type)
		{
		case StyleConstants.ALIGN_LEFT:
			align_value = align_stag.append("left").append(align_etag).toString();
			break;
		case StyleConstants.ALIGN_CENTER:
			align_value = align_stag.append("center").append(align_etag).toString();
			break;
		case StyleConstants.ALIGN_RIGHT:
			align_value = align_stag.append("right").append(align_etag).toString();
			break;
		}

		String newAlign = align;
		if(align_value.length()>0)
		{
			if(newAlign.indexOf("align=\"right\"")>=0)
				newAlign = newAlign.replace("align=\"right\"",align_value);
			else if(newAlign.indexOf("align=\"left\"")>=0)
				newAlign = newAlign.replace("align=\"left\"",align_value);
			else
				newAlign = newAlign.replace("align=\"center\"",align_value);
		}

		return newAlign;
	}

	/**
	 * This method return real font size used by jeditorpane.
	 *  
	 * @param sizeIndex  html font size index
	 * @return the point size, or -1 if the index is unknown
	 */
	public float getFontSize(String sizeIndex) 
	{
		// HTML size indices 2 to 7 map to physicalSizes[i - 2]; e.g. "4" gives index 2, so 14.
		// Inputs "1", "8" or a non-number leave -1.
		float f = -1.0F;
		try
		{
			int i = Integer.parseInt(sizeIndex);
			if ((i - 2 < this.physicalSizes.length) && (i - 2 >= 0))
				f = this.physicalSizes[(i - 2)];
		}
		catch (NumberFormatException e)
		{
		}
		return f;
	}

	/* Key strings as stored in the document */
	final static String[] ENGLISH_KEY_STRING = {
		"&[PageTitle]", 
		"&[Date]",
		"&[Time]",
		"&[Filename]",
		"&[Page]",
		"&[Head1]",
		"&[Head2]",
		"&[Head3]",
		"&[Head4]"};
	
	/**
	 * Built per instance from resource texts, in the same order as ENGLISH_KEY_STRING: page title,
	 * date, time, file name, page, heads 1 to 4. replaceKeyString pairs entries by index, so all
	 * these arrays must stay aligned.
	 */
	private String[] LOCALIZED_KEY_STRING = {
		getResString(ButtonNames.PAGE_TITLE.getValue()), 
		getResString(ButtonNames.DATE.getValue()), 
		getResString(ButtonNames.TIME.getValue()),
		getResString(ButtonNames.FILE_NAME.getValue()),
		getResString(ButtonNames.PAGE_NUMBER.getValue()),
		getResString(ButtonNames.HEAD1.getValue()),
		getResString(ButtonNames.HEAD2.getValue()),
		getResString(ButtonNames.HEAD3.getValue()),
		getResString(ButtonNames.HEAD4.getValue())};
	
	/**
	 * The same keys with the ampersand written as the &amp; entity, the form they take inside HTML
	 * text.
	 */
	final static String[] ENGLISH_KEY_STRING_AMP = {
		"&amp;[PageTitle]",
		"&amp;[Date]",
		"&amp;[Time]",
		"&amp;[Filename]",
		"&amp;[Page]",
		"&amp;[Head1]",
		"&amp;[Head2]",
		"&amp;[Head3]",
		"&amp;[Head4]"};
	
	/**
	 * Localized texts with every & escaped by replaceAmp, so they match how the texts appear in
	 * HTML.
	 */
	private String[] LOCALIZED_KEY_STRING_AMP = {
		replaceAmp(getResString(ButtonNames.PAGE_TITLE.getValue())), 
		replaceAmp(getResString(ButtonNames.DATE.getValue())), 
		replaceAmp(getResString(ButtonNames.TIME.getValue())),
		replaceAmp(getResString(ButtonNames.FILE_NAME.getValue())),
		replaceAmp(getResString(ButtonNames.PAGE_NUMBER.getValue())),
		replaceAmp(getResString(ButtonNames.HEAD1.getValue())),
		replaceAmp(getResString(ButtonNames.HEAD2.getValue())),
		replaceAmp(getResString(ButtonNames.HEAD3.getValue())),
		replaceAmp(getResString(ButtonNames.HEAD4.getValue()))};
	
	//the form of these hard-coded string need to be in another class
	//the first in key tips for the key words, these are double encoded?
	private Hashtable<String, String[]> doubleByteEncoding = new Hashtable<String, String[]>();
	
	//init with double byte encoding language and unicode for text
	private static final String[] Ja_unicodes = {
		"&amp;[&#12506;&#12540;&#12472; &#12479;&#12452;&#12488;&#12523;]",    //页标题 title (key)
		"&amp;[&#26085;&#20184;]",	//日付
		"&amp;[&#26178;&#21051;]",	//时间
		"&amp;[&#12501;&#12449;&#12452;&#12523;&#21517;]",	//文件名
		"&amp;[&#12506;&#12540;&#12472;]",	//页
		"&amp;[&#12504;&#12483;&#12489;1]",	//标题1
		"&amp;[&#12504;&#12483;&#12489;2]",	//标题2
		"&amp;[&#12504;&#12483;&#12489;3]",   //标题3
		"&amp;[&#12504;&#12483;&#12489;4]"};	//标题4

	//init with double byte encoding language and unicode for text
	private static final String[] tw_CN_unicodes = {
		"&amp;[&#38913;&#38754;&#27161;&#38988;]",    //页标题 title (key)
		"&amp;[&#26085;&#26399;]",	//日付
		"&amp;[&#26102;&#38388;]",	//时间
		"&amp;[&#25991;&#20214;&#21517;]",	//文件名
		"&amp;[&#38913;]",	//页
		"&amp;[&#26631;&#39064;1]",	//标题1
		"&amp;[&#26631;&#39064;2]",	//标题2
		"&amp;[&#26631;&#39064;3]",   //标题3
		"&amp;[&#26631;&#39064;4]"};	//标题4

	//init with double byte encoding language and unicode for text
	private static final String[] zh_CN_unicodes = {
		"&amp;[&#39029;&#38754;&#26631;&#39064;]",    //页标题 title (key)
		"&amp;[&#26085;&#26399;]",	//日付
		"&amp;[&#26102;&#38388;]",	//时间
		"&amp;[&#25991;&#20214;&#21517;]",	//文件名
		"&amp;[&#39029;&#38754;]",	//页
		"&amp;[&#26631;&#39064;1]",	//标题1
		"&amp;[&#26631;&#39064;2]",	//标题2
		"&amp;[&#26631;&#39064;3]",   //标题3
		"&amp;[&#26631;&#39064;4]"};	//标题4

	
	//init with double byte encoding language and unicode for text
	private static final String[] ko_unicodes = {
		"&amp;[&#54168;&#51060;&#51648; &#51228;&#47785;]",    //页标题 title (key)
		"&amp;[&#45216;&#51676;]",	//日付
		"&amp;[&#49884;&#44036;]",	//时间
		"&amp;[&#54028;&#51068; &#51060;&#47492;]",	//文件名
		"&amp;[&#54168;&#51060;&#51648;]",	//页
		"&amp;[&#54756;&#46300;1]",	//标题1
		"&amp;[&#54756;&#46300;2]",	//标题2
		"&amp;[&#54756;&#46300;3]",   //标题3
		"&amp;[&#54756;&#46300;4]"};	//标题4

	
	/**
	 * Converts the key strings in the given html. With process_ASCII the localized
	 * key strings are turned into the English ones, otherwise the English key
	 * strings are turned into the localized ones.
	 * @param str             html text
	 * @param process_ASCII   direction of the conversion; also decodes the ASCII codes
	 * @return the converted text
	 */
	private String replaceKeyString(String str, boolean process_ASCII)
	{
		// Only the first occurrence of each form of each key is replaced per call, so a second
		// &[Date] in the same text stays as it is.
		int s;
		String strReturn = str;
		// Selects a table from doubleByteEncoding, e.g. "ja"; a locale with no entry skips the
		// table step.
		String currentLocale = UIToolResUtil.getLocale().toString();
		if (process_ASCII){
			// Decodes each entity listed in sAscii_codes before keys are matched. The entity texts
			// hold no regex metacharacters, so replaceAll matches them literally.
			for (int ii = 0; ii < mAsciiCodesTable.size(); ii++) {
				strReturn = strReturn.replaceAll(sAscii_codes[ii], mAsciiCodesTable.get(sAscii_codes[ii]));
			}
		}

		StringBuffer sb = null;
		int  add_len = 0;

		for(int i=0; i<ENGLISH_KEY_STRING.length; i++)
		{
			String key_string = ENGLISH_KEY_STRING[i];
			String localizedKeyString = LOCALIZED_KEY_STRING[i];
			String key_string_amp = ENGLISH_KEY_STRING_AMP[i];
			String localizedKeyStringAMP = LOCALIZED_KEY_STRING_AMP[i];


			if (process_ASCII){
				// Localized plain text becomes the English key; e.g. with localized date text L,
				// "x L" becomes "x &[Date]".
				if ((s=strReturn.indexOf(localizedKeyString)) >= 0) {
					add_len = localizedKeyString.length();
					sb = new StringBuffer(strReturn);
					strReturn = sb.replace(s, s+add_len, key_string).toString();
				}
				// Same for the &amp; form, which gets the English &amp; key.
				if((s=strReturn.indexOf(localizedKeyStringAMP)) >= 0) {
					add_len = localizedKeyStringAMP.length();
					sb = new StringBuffer(strReturn);
					strReturn = sb.replace(s, s+add_len, key_string_amp).toString();
				}
				// s holds the result of the &amp;-form search, so the locale table is consulted
				// whenever that form was not found. Its entry, when found at an index above 0, is
				// replaced by the plain English key.
				if (s < 0) {
					//&amp didn't work, see if there is it's localized double byte text version
					String[] unicode_strings = null;
					if((unicode_strings = doubleByteEncoding.get(currentLocale))!= null){
						if((s=strReturn.indexOf(unicode_strings[i])) > 0) {
							add_len = unicode_strings[i].length();
							sb = new StringBuffer(strReturn);
							strReturn = sb.replace(s, s+add_len, key_string).toString();
						}
					}
				}
			}else{ // do the inverse
					// Inverse direction: English to localized, for both the raw form and the
					// '&amp;' form.
					if ((s=strReturn.indexOf(key_string)) >= 0) {
						add_len = key_string.length();
						strReturn = new StringBuffer(strReturn).replace(s, s+add_len, localizedKeyString).toString();
					}
					// Example: "&amp;[Page]" becomes the localized page text with its & escaped.
					if((s=strReturn.indexOf(key_string_amp)) >= 0) {
						add_len = key_string_amp.length();
						strReturn = new StringBuffer(strReturn).replace(s, s+add_len, localizedKeyStringAMP).toString();
					}				
			}
		}
	    return strReturn;
	}
	
	private String replaceAmp(String str)
	{
		// In a replaceAll replacement only '$' and '\' are special, so "&amp;" is inserted
		// literally. Example: "A&B" becomes "A&amp;B".
		return str.replaceAll("&", "&amp;");
	}
	
	private void initAlignment(JTextPane textPane)
	{
		// Uses the paragraph at offset 0, i.e. the first one. StyleConstants.getAlignment reports
		// ALIGN_LEFT when no alignment is set.
		Element element = textPane.getStyledDocument().getParagraphElement(0);
		if(element == null)
		{
			return;
		}


		MutableAttributeSet set = (MutableAttributeSet)element.getAttributes();
		if(set == null)
		{
			return;
		}
		else{
			if(textPane == mHeaderTextPane)
				mLastHeaderAlignment = StyleConstants.getAlignment(set);
			else
				mLastFooterAlignment = StyleConstants.getAlignment(set);
		}
	}
	
	private String replaceString(JTextPane pane)
	{
		// Works on the pane's HTML text; the document length is only used to detect an empty pane.
		// Returns the HTML unchanged when the pane is empty or no "<p" and "</p>" are found.
		StringBuffer text=new StringBuffer(pane.getText());
		HTMLDocument doc = (HTMLDocument)pane.getStyledDocument();
		int length = (doc).getLength();
		int begin=text.indexOf("<p"),end=text.indexOf("</p>");
		if(length==0 || begin<0 || end<0)
		{
			return text.toString();
		}
		String align="align=\"";
		String style="style=\"";
		String str;
		// Walks paragraph spans from "<p" up to the next "</p>". The next search starts 5
		// characters past the previous end ("</p>" is 4 long), and the loop stops when no further
		// "<p" is found.
		while(begin>0 && end>0)
		{
			str=text.substring(begin,end);
			int text_begin = str.indexOf(">");
			if(text_begin>0){
				String html_text = str.substring(text_begin);
				html_text = html_text.replaceAll(" ", "&nbsp;");
				str = html_text;
			}
			// If the searched text holds align="..." past its first character, that attribute is
			// cut out and its value put at the front of the style attribute. Example:
			// align="right" with style="margin-top: 0" leaves style="text-align:right; margin-top:
			// 0". The text changes only when a style attribute is present.
			int align_begin = str.indexOf(align),align_end=str.indexOf("\"",align_begin+align.length());
			if(align_begin>0 && align_end>0)
			{
				String align_value=str.substring(align_begin+align.length(),align_end);
				StringBuffer sb=new StringBuffer(str);
				
				sb.replace(align_begin, align_end+1, "");
				
				int style_begin = sb.indexOf(style);

				if(style_begin>0)
				{
					sb.insert(style_begin+style.length(), "text-align:"+align_value+"; ");
					text=text.replace(begin, end, sb.toString());
				}
			}

			begin=text.indexOf("<p",end+5);

			if(begin<0)
			{
				break;
			}

			end=text.indexOf("</p>",begin);
		}

		return text.toString();
	}
	
	/**
	 * Non-implementation
	 */
	abstract class RedoAction extends AbstractAction {}
	/**
	 * Marker types made concrete by anonymous classes in initVars, which supply actionPerformed.
	 */
	abstract class UndoAction extends AbstractAction {}

	/*
	 * implement DocumentListener
	 */
	class PaneDocumentListener implements DocumentListener
	{
		/**
		 * True after a text insert or removal; false after an attribute-only change or
		 * resetInsertRemove. UndoHandler reads it to decide whether to open a compound edit.
		 */
		private boolean mIsInsertRemove;
		
	    public void insertUpdate(DocumentEvent e)
	    {
	    	this.mIsInsertRemove= true;
	    }
	    
	    public void removeUpdate(DocumentEvent e)
	    {
	    	this.mIsInsertRemove= true;
	    }
	    
	    public void changedUpdate(DocumentEvent e)
	    {
	    	// Attribute changes, such as those from the font or alignment actions, clear the flag.
	    	this.mIsInsertRemove= false;
	    }

		public boolean isInsertRemove()
		{
			return mIsInsertRemove;
		}

		public void resetInsertRemove()
		{
			this.mIsInsertRemove = false;
		}
		
	}
	
	/*
	 * implement UndoableEditListener
	 */
	class UndoHandler implements UndoableEditListener {
		/**
		 * The open compound edit that collects typed changes, or null when none is open.
		 */
		private CompoundEdit mCompoundEdit;
		private UndoManager mUndoManager;
		private DocumentListener mListener;
		
		/**
		 * listener must be a PaneDocumentListener, because undoableEditHappened and clean cast it.
		 */
		UndoHandler(DocumentListener listener){
			super();
			this.mUndoManager=new UndoManager();
			mListener=listener;
		}
		
        /**
         * Message sent to the listener  
         */
        public void undoableEditHappened(UndoableEditEvent e) 
        {
    		// On an insert or removal with no open compound, a new CompoundEdit is added first.
    		// The UndoManager hands later edits to that in-progress compound, so the whole run
    		// becomes one undo step until endCompoundEdit closes it. Edits with no compound open
    		// are added as separate steps.
    		if( ((PaneDocumentListener)mListener).isInsertRemove() && mCompoundEdit == null)
    		{
    			this.mCompoundEdit = new CompoundEdit();
    			this.mUndoManager.addEdit(mCompoundEdit);
    		}
    		this.mUndoManager.addEdit( e.getEdit());
        }
        
        /*
         * undo
         */
        public void doUndo(ActionEvent evt)
        {
    		// The compound must be ended first, because an in-progress CompoundEdit cannot be
    		// undone. Ending it also stops later edits from merging into the step being undone.
    		endCompoundEdit();
    		
    		if( this.mUndoManager.canUndo())
    		{
    			this.mUndoManager.undo();
    		}
        }
        
        /*
         * redo
         */
        public void doRedo(ActionEvent evt)
        {
    		// Ended for the same reasons as in doUndo.
    		endCompoundEdit();
    		
    		if( this.mUndoManager.canRedo())
    		{
    			this.mUndoManager.redo();
    		}
        }
        
        public void endCompoundEdit()
        {
    		if( mCompoundEdit != null)
    			mCompoundEdit.end();

    		// Cleared even if nothing was open, so the next insert or removal starts a fresh
    		// compound.
    		mCompoundEdit = null;
        }
        
        public void clean()
        {
        	// Called after each load, so edits made to the previous content cannot be undone into
        	// the new one.
        	this.mUndoManager.die();
        	((PaneDocumentListener)this.mListener).resetInsertRemove();
        }

	}
	
	/**
	 * This enum type contains names of buttons that has some designated action when press them, which is not general.
	 * 
	 */
	private enum ButtonNames
	{
		/**
		 * Formatting kinds insert no text, so their value is empty.
		 */
		FONT(""),
		LEFT_ALIGN(""),
		CENTER(""),
		RIGHT_ALIGN(""),
		/**
		 * Values are resource keys. InsertStringAction reads the text to insert with them, and the
		 * localized key arrays are built from the same keys.
		 */
		DATE("IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING"), 
		TIME("IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING"), 
		PAGE_NUMBER("IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING"), 
		PAGE_TITLE("IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING"), 
		FILE_NAME("IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING"), 
		HEAD1("IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING"), 
		HEAD2("IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING"), 
		HEAD3("IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING"), 
		HEAD4("IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING");

		private final String mValue;

		ButtonNames(String value)
		{
			mValue = value;
		}
		
		String getValue()
		{
			return mValue;
		}
	}
	
	/**
	 * This class replace the selected text on mLastFocusedPane by the text associated with button 
	 * pressed, e.g. date, time, etc.
	 * 
	 */
	private class InsertStringAction extends AbstractAction 
	{
		/**
		 * When button is pressed, insert the text associated this button on the position where the focus was.
		 */
		public void actionPerformed( ActionEvent e ) 
		{
			// Focus goes back to the pane first, since clicking a toolbar button may have taken
			// it.
			mLastFocusedPane.requestFocusInWindow();
			final JButton btn = (JButton)e.getSource();
			final String commandKey = btn.getActionCommand();
			
			// valueOf throws IllegalArgumentException for a command that is no enum name. Each
			// button made by createButtonsForToolBar carries its enum name.
			final ButtonNames btn_name = ButtonNames.valueOf(commandKey);
			final String res_str=btn_name.getValue();
			String text2Insert=ResUtil.getCommonDlgString(res_str);	
			// Replaces the current selection, or inserts at the caret when nothing is selected.
			mLastFocusedPane.replaceSelection(text2Insert);
		}
	}
	
	/**
	 * Private inner-class to recognize and set browser font on text pane.
	 */
	private class FontStyleAction extends StyledEditorKit.StyledTextAction
	{
		public FontStyleAction(String name)
		{
			super(name);
		}

		public void actionPerformed(ActionEvent ev)
		{
			// Reads the font of the character at the selection start to preset the chooser, then
			// applies the chosen font, color, underline and strike-through as character attributes
			// on the last focused pane.
			if(mLastFocusedPane == null)
				return;
			mLastFocusedPane.requestFocusInWindow();

			int p0 = mLastFocusedPane.getSelectionStart();
			if(p0 < 0 )
				p0 = mLastFocusedPane.getCaretPosition();

			Element el = mLastFocusedPane.getStyledDocument().getCharacterElement(p0);

			AttributeSet tempAttSet = null;
			// Used when no character element is found.
			String family="SansSerif";
			int size=12,style=Font.PLAIN;
			Color c=Color.BLACK;
			boolean underline=false,strike=false;
			int fontsize = -1;
			if(el != null)
			{
				tempAttSet = el.getAttributes();
				// An HTML run may carry a "font-size" attribute holding an HTML size index;
				// getFontSize turns it into points, e.g. "5" gives 18, and -1 means no usable
				// index.
				if( el instanceof HTMLDocument.RunElement)
				{
					HTMLDocument.RunElement ele2 = (HTMLDocument.RunElement)el;
					Enumeration<?> attnames = ele2.getAttributeNames();
					while( attnames.hasMoreElements())
					{
						Object attrName =attnames.nextElement();
						if(attrName.toString().equals("font-size"))
						{
							fontsize = (int)getFontSize(ele2.getAttribute(attrName).toString());
						}
					}
				}
				family = StyleConstants.getFontFamily(tempAttSet);
				// Falls back to the size StyleConstants reports when no usable font-size index was
				// found.
				if(fontsize == -1 )//if this is not changed
					size = StyleConstants.getFontSize(tempAttSet);
				else
					size = fontsize;
				
				if(StyleConstants.isBold(tempAttSet) && StyleConstants.isItalic(tempAttSet))
					style = Font.BOLD | Font.ITALIC;
				else if(StyleConstants.isBold(tempAttSet))
					style = Font.BOLD;
				else if(StyleConstants.isItalic(tempAttSet))
					style = Font.ITALIC;
				else
					style = Font.PLAIN;

				c = StyleConstants.getForeground(tempAttSet); 
				underline = StyleConstants.isUnderline(tempAttSet );
				strike = StyleConstants.isStrikeThrough(tempAttSet);
			}

			SPSSFontChooser fontdialog=null;
			LinkedHashMap<String, Object> map=null ;
			map = new LinkedHashMap<String, Object>( );
			// Current color, underline and strike-through go to the chooser in a map under these
			// keys.
			map.put( "IDS_COLOR_VALUE", c );
			map.put( "IDS_UNDERLINE_VALUE",underline);
			map.put( "IDS_STRIKE_VALUE", strike );

			// The chooser gets the current family, style and size; mParent's parent must be a
			// JFrame for the cast.
			fontdialog = new SPSSFontChooser( (JFrame)mParent.getParent(),true, family, style, size, true, true, map, false );

			Font selected_font = fontdialog.getSelectedFont();
			// Only a non-null font with return value 0 is applied; any other result leaves the
			// pane unchanged.
			if ( selected_font != null && fontdialog.getReturnValue() == 0 )
			{
				//apply to header text pane
				if(mLastFocusedPane == mHeaderTextPane)
				{
					mHeaderAttr = new SimpleAttributeSet();

					// The color comes from the chooser's color index via FontUtil, not from the
					// map passed in.
					Color converted = FontUtil.convertIndexToColor(
							fontdialog.getSelectedColorIndex());
					StyleConstants.setForeground(mHeaderAttr, converted );//please the font color
					StyleConstants.setUnderline(mHeaderAttr,fontdialog.isUnderLine());
					StyleConstants.setStrikeThrough(mHeaderAttr, fontdialog.isStrikeThrough());
					StyleConstants.setFontSize(mHeaderAttr, selected_font.getSize());
					StyleConstants.setFontFamily(mHeaderAttr, selected_font.getFamily());
					StyleConstants.setBold(mHeaderAttr, selected_font.isBold());
					StyleConstants.setItalic(mHeaderAttr, selected_font.isItalic());
			
					// With replace false, these attributes merge into the existing ones of the
					// selected characters.
					mHeaderTextPane.setCharacterAttributes(mHeaderAttr, false);

				}
				else
				{	//apply to footer text pane	
					mFooterAttr = new SimpleAttributeSet();
					
					Color converted = FontUtil.convertIndexToColor(
							fontdialog.getSelectedColorIndex());
					StyleConstants.setForeground(mFooterAttr, converted );//please the font color
					StyleConstants.setUnderline(mFooterAttr,fontdialog.isUnderLine());
					StyleConstants.setStrikeThrough(mFooterAttr, fontdialog.isStrikeThrough());
					StyleConstants.setFontSize(mFooterAttr, selected_font.getSize());
					StyleConstants.setFontFamily(mFooterAttr, selected_font.getFamily());
					StyleConstants.setBold(mFooterAttr, selected_font.isBold());
					StyleConstants.setItalic(mFooterAttr, selected_font.isItalic());
			
					mFooterTextPane.setCharacterAttributes(mFooterAttr,false);
							
				}
			}

		}
	}
	
	/**
	 * Private inner-class to recognize and process left/right/center alignment.
	 */
	private class TextPaneAlignAction extends StyledEditorKit.AlignmentAction
	{
		/**
		 * Own copy of the alignment, used for the paragraph attribute, the per-pane alignment
		 * fields and the button borders.
		 */
		private int align = StyleConstants.ALIGN_CENTER;
		
		public TextPaneAlignAction(String text, int type)
		{
			super(text, type);
			this.align = type;
		}

		@Override
		public void actionPerformed(ActionEvent ev)
		{
			if(mLastFocusedPane == null)
			{
				return;
			}

			mLastFocusedPane.requestFocusInWindow();

			SimpleAttributeSet as = new SimpleAttributeSet();
			StyleConstants.setAlignment(as, this.align);

			// Applied to each paragraph the selection touches, merging with their other paragraph
			// attributes.
			mLastFocusedPane.setParagraphAttributes(as, false);
			mLastFocusedPane.validate();
			mLastFocusedPane.repaint();

			ComponentState.trace1("************ Alignment Changes *********\n"+mLastFocusedPane.getText(),ComponentState.TRACE_GENERAL);		
			
			replaceString(mLastFocusedPane);
			
			// Records the alignment for the pane it was applied to.
			if(mLastFocusedPane == mHeaderTextPane)
			{				
				mLastHeaderAlignment = align;
				mHeaderAlignChanged = true;
			}
			else
			{				
				mLastFooterAlignment = align;
				mFooterAlignChanged = true;
			}

			// Highlights this button at once instead of waiting for a caret event.
			setResetBorder(this.align, mLastFocusedPane == mHeaderTextPane);
		}
	}
}
