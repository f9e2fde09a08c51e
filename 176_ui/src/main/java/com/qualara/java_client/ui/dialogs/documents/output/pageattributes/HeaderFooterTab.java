/*
 * Builds the header/footer page of the page-setup dialog: two HTML text panes with a toolbar that
 * inserts key strings, sets paragraph alignment and character font, plus per-pane paste, undo and
 * redo. The constructor fills the lookup tables and queues loadHeaderFooter on the event thread,
 * which relies on initPanel having already created the panes, documents and handlers. Loading
 * reads HTML from the parent PageAttributesDlg or the preferences and turns English key strings
 * into localized ones; saveChanges runs the reverse path, moving align attributes into styles and
 * turning the key strings back into English. All toolbar actions and caretUpdate act on
 * mLastFocusedPane, which focusGained keeps current.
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
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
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
import javax.swing.text.StyledDocument;
import javax.swing.text.StyledEditorKit;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.undo.CompoundEdit;
import javax.swing.undo.UndoManager;

public class HeaderFooterTab extends BaseSpssTab implements CaretListener,
		FocusListener, KeyListener {
	/**
	 * Point sizes indexed by HTML font-size id minus 2, so getFontSize maps id "3" to index 1,
	 * which is 12f; ids outside 2..7 have no entry.
	 */
	final float[] physicalSizes = { 10f, 12f, 14f, 18f, 24f, 36f };
	/**
	 * Paired by index with sAscii_codes; the constructor maps each entity string to a
	 * one-character string holding the char at the same index, so both arrays must keep the same
	 * length.
	 */
	private static final char[] sAsciiChas = { 225, 237 };
	/**
	 * When converting to English, replaceKeyString first turns each of these entity strings into
	 * its character so that localized names in the text can match LOCALIZED_KEY_STRING.
	 */
	private static final String[] sAscii_codes = { "&#225;", "&#237;" };
	/**
	 * Entity string to one-character string, filled once in the constructor from the two arrays
	 * above.
	 */
	private Hashtable<String, String> mAsciiCodesTable = new Hashtable<String, String>();
	/**
	 * Locale string to the four heading key strings in entity form; replaceKeyString reads entry
	 * i-5 for key indices 5 to 8.
	 */
	private Hashtable<String, String[]> mAccentcodeTable = new Hashtable<String, String[]>();
	/**
	 * Target of every toolbar action and of the alignment-border refresh; set by focusGained and
	 * starts as the header pane from setDefaults.
	 */
	private JTextPane mLastFocusedPane;
	private JTextPane mHeaderTextPane;
	private JTextPane mFooterTextPane;
	private JScrollPane mHeaderScrollPane;
	private JScrollPane mFooterScrollPane;
	private GridBagConstraints mConstraints;
	private Insets mInsets;
	private JButton mDate;
	private JButton mTime;
	private JButton mFileName;
	private JButton mPageNumber;
	private JButton mHeading1;
	private JButton mHeading2;
	private JButton mHeading3;
	private JButton mHeading4;
	private JButton mFont;
	private JButton mPageTitle;
	private JButton mLeftAlignButton;
	private JButton mRightAlignButton;
	private JButton mCenterAlignButton;
	/**
	 * Border the left-align button had when built; setResetBorder restores all three alignment
	 * buttons to it when they are not the marked one.
	 */
	private Border mOriginalBorder;
	/**
	 * Each pane has its own undo handler, bound to that pane's document listener so it can read
	 * whether the last change was an insert or remove.
	 */
	private UndoHandler mHeaderUndoHandler;
	private UndoHandler mFooterUndoHandler;
	private DocumentListener mHeaderDocListener;
	private DocumentListener mFooterDocListener;
	/**
	 * Replaced by a new document on every loadDataToPanes call; loadHeaderFooter then installs it
	 * in the pane and reattaches the listeners.
	 */
	private HTMLDocument mHeaderDocument;
	private HTMLDocument mFooterDocument;
	/**
	 * Rebuilt from scratch each time the font action is applied to the header; mFooterAttr plays
	 * the same part for the footer.
	 */
	private MutableAttributeSet mHeaderAttr = null;
	private MutableAttributeSet mFooterAttr = null;

	/**
	 * Locale string to the nine key strings in entity form, in ENGLISH_KEY_STRING order, used only
	 * when converting back to English.
	 */
	private Hashtable<String, String[]> doubleByteEncoding = new Hashtable<String, String[]>();

	/**
	 * Each locale array holds the nine key strings in the &amp;[...] entity form that appears in
	 * pane HTML, in the same order as ENGLISH_KEY_STRING; replaceKeyString indexes them by that
	 * position.
	 */
	private static final String[] Ja_unicodes= {
			"&amp;[&#12506;&#12540;&#12472; &#12479;&#12452;&#12488;&#12523;]",
			"&amp;[&#26085;&#20184;]","&amp;[&#26178;&#21051;]",
			"&amp;[&#12501;&#12449;&#12452;&#12523;&#21517;]",
			"&amp;[&#12506;&#12540;&#12472;]","&amp;[&#12504;&#12483;&#12489;1]",
			"&amp;[&#12504;&#12483;&#12489;2]","&amp;[&#12504;&#12483;&#12489;3]",
			"&amp;[&#12504;&#12483;&#12489;4]"};

	/**
	 * Stored under the "zh_TW" key in the constructor.
	 */
	private static final String[] tw_CN_unicodes= {
			"&amp;[&#38913;&#38754;&#27161;&#38988;]",
			"&amp;[&#26085;&#26399;]","&amp;[&#26102;&#38388;]",
			"&amp;[&#25991;&#20214;&#21517;]","&amp;[&#38913;]",
			"&amp;[&#26631;&#39064;1]","&amp;[&#26631;&#39064;2]",
			"&amp;[&#26631;&#39064;3]","&amp;[&#26631;&#39064;4]"};
	/**
	 * Stored under the "zh_CN" key in the constructor.
	 */
	private static final String[] zh_CN_unicodes= {
			"&amp;[&#39029;&#38754;&#26631;&#39064;]",
			"&amp;[&#26085;&#26399;]","&amp;[&#26102;&#38388;]",
			"&amp;[&#25991;&#20214;&#21517;]","&amp;[&#39029;&#38754;]",
			"&amp;[&#26631;&#39064;1]","&amp;[&#26631;&#39064;2]",
			"&amp;[&#26631;&#39064;3]","&amp;[&#26631;&#39064;4]"};

	/**
	 * Stored under the "ko" key in the constructor.
	 */
	private static final String[] ko_unicodes = {
			"&amp;[&#54168;&#51060;&#51648; &#51228;&#47785;]",
			"&amp;[&#45216;&#51676;]","&amp;[&#49884;&#44036;]",
			"&amp;[&#54028;&#51068; &#51060;&#47492;]","&amp;[&#54168;&#51060;&#51648;]",
			"&amp;[&#54756;&#46300;1]","&amp;[&#54756;&#46300;2]",
			"&amp;[&#54756;&#46300;3]","&amp;[&#54756;&#46300;4]"};


	/**
	 * Only four entries, matching the heading keys at indices 5 to 8, so lookups subtract 5 from
	 * the key index.
	 */
	private static final String[] de_header_unicodes = {
			"&amp;[&#220;berschrift1]","&amp;[&#220;berschrift2]",
			"&amp;[&#220;berschrift3]","&amp;[&#220;berschrift4]"};
	private static final String[] fr_header_unicodes = {
			"&amp;[EnT&#234;te1]","&amp;[EnT&#234;te2]",
			"&amp;[EnT&#234;te3]","&amp;[EnT&#234;te4]"};

	/**
	 * Fills the lookup tables, then defers loading so the panes are filled only once the tab can
	 * be shown.
	 */
	public HeaderFooterTab(BaseDialog parent, boolean isModal) {
		super(parent, isModal);
		// Copies one char into a fresh one-character string per pair; with two pairs the table
		// ends up with two entries.
		for (int i = 0; i < sAsciiChas.length; i++) {
			char[] chas = new char[1];
			chas[0] = sAsciiChas[i];
			mAsciiCodesTable.put(sAscii_codes[i], new String(chas));
		}
		// Keys are compared with Locale.toString(), so "ja" matches only a locale whose string
		// form is exactly "ja", not one with a country part.
		doubleByteEncoding.put("ja",Ja_unicodes);
		doubleByteEncoding.put("zh_CN",zh_CN_unicodes);
		doubleByteEncoding.put("zh_TW",tw_CN_unicodes);
		doubleByteEncoding.put("ko",ko_unicodes);

		// Accent tables exist only for "de" and "fr"; replaceKeyString checks those two locale
		// strings before looking here.
		mAccentcodeTable.put("de", de_header_unicodes);
		mAccentcodeTable.put("fr", fr_header_unicodes);

		// Add runnable to Event Thread queue so that content and caret
		// can be set after the component is showed on the screen
		SwingUtilities.invokeLater(new Runnable() {
			// Runs later on the event thread; it uses the panes and undo handlers built in
			// initPanel, so it must not run before initPanel.
			public void run() {
				// Only load when the tab is displayable
				if (!isDisplayable()) {
					return;
				}
				// Load header and footer into the text panes
				loadHeaderFooter();
				// Hilite the text
				mHeaderTextPane.selectAll();
				// Both panes are selected, but moving the footer caret to 0 clears the footer
				// selection, so only the header text stays highlighted.
				mFooterTextPane.selectAll();
				// Move caret to the top of the paragraph
				mFooterTextPane.setCaretPosition(0);
			}
		});
	}

	/**
	 * initVars must run before everything else here because the setup methods use the panes,
	 * scroll panes, mConstraints and mInsets it creates.
	 */
	public void initPanel() {

		super.initPanel();

		initVars();
		setDefaults();
		mHeaderTextPane.addCaretListener(this);
		mFooterTextPane.addCaretListener(this);
		// Add components to main dialog panel and set up controls
		Dimension boxSize = new Dimension(450, 150);
		// The setup methods reuse and change mConstraints and mInsets, so the values are set again
		// before each addUsingGBL call below.
		int sides = GridBagConstraints.FIRST_LINE_START;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		int spacing = DialogUtil.getComponentGroupGap();
		JPanel headerPnl = setupHeaderPanel();
		headerPnl.setPreferredSize(boxSize);
		JPanel formatPnl = setupToolBarPanel();
		JPanel footerPnl = setupFooterPanel();
		footerPnl.setPreferredSize(boxSize);

		// Layout is basically three panels
		// all panels stick to left side and fill all horizontal space
		mConstraints.weightx = 1.0d;

		// Header box
		mConstraints.weighty = 1.0d;
		// Header and footer rows both get weighty 1 and fill BOTH, so extra height is split
		// between them while the toolbar row keeps its own height.
		mConstraints.fill = GridBagConstraints.BOTH;
		// Outer margin on top and sides only; the toolbar below supplies the gap between the
		// header box and the toolbar.
		mInsets.set(innerMargin, innerMargin, 0, innerMargin);
		DialogUtil.addUsingGBL(this, headerPnl, mConstraints, 0, 0, 1, 1, sides,
				mInsets);

		// Toolbar
		mInsets.set(spacing, innerMargin, 0, innerMargin);
		// The toolbar row stretches sideways only and takes no extra height.
		mConstraints.fill = GridBagConstraints.HORIZONTAL;
		mConstraints.weighty = 0.0d;
		DialogUtil.addUsingGBL(this, formatPnl, mConstraints, 0, 1, 1, 1, sides,
				mInsets);

		// Footer box
		mConstraints.fill = GridBagConstraints.BOTH;
		mConstraints.weighty = 1.0d;
		// Only the footer row gets a bottom margin, closing the tab's outer margin.
		mInsets.set(spacing, innerMargin, innerMargin, innerMargin);
		DialogUtil.addUsingGBL(this, footerPnl, mConstraints, 0, 2, 1, 1, sides,
				mInsets);

		// Needs the toolbar buttons from setupToolBarPanel and the parent's command buttons, so it
		// has to follow panel setup.
		setTabTraversal();
		// Taken from the left-align button once it exists; setResetBorder uses it for all three
		// alignment buttons.
		mOriginalBorder = mLeftAlignButton.getBorder();
	}

	/**
	 * Load header and footer into the text panes.
	 */
	public void loadHeaderFooter() {
		// Requires mParent to be a PageAttributesDlg; the cast fails otherwise.
		PageAttributesDlg temp = (PageAttributesDlg) mParent;
		IPageSetupInfo pageSetupInfo = temp.getPageSetupInfo();
		String headerHTML;
		String footerHTML;

		// An empty stored header or footer falls back to the preference text; non-empty text has
		// its head element removed first. Without page setup info, both come from the preferences.
		if (pageSetupInfo != null) {
			headerHTML = pageSetupInfo.getHeaderHTML();
			footerHTML = pageSetupInfo.getFootnoteHTML();
			if (headerHTML.equals("")) {
				headerHTML = PageAttributes.getPrefPageHeader();
			} else {
				headerHTML = OutputViewPrintable.deleteHeadElement(headerHTML);
			}
			if (footerHTML.equals("")) {
				footerHTML = PageAttributes.getPrefPageFooter();
			} else {
				footerHTML = OutputViewPrintable.deleteHeadElement(footerHTML);
			}
		} else {
			headerHTML = PageAttributes.getPrefPageHeader();
			footerHTML = PageAttributes.getPrefPageFooter();
		}
		// English key strings such as &[Date] are turned into the localized names before the text
		// is parsed into new documents.
		loadDataToPanes(replaceKeyString(headerHTML, false), replaceKeyString(footerHTML, false));
		// register listeners
		mHeaderDocument.addUndoableEditListener(mHeaderUndoHandler);
		mHeaderDocument.addDocumentListener(mHeaderDocListener);
		mHeaderTextPane.setDocument(mHeaderDocument);
		// Called once the new document is in place, resetting the handler's insert/remove flag
		// before user editing starts.
		mHeaderUndoHandler.clean();

		mFooterDocument.addUndoableEditListener(mFooterUndoHandler);
		mFooterDocument.addDocumentListener(mFooterDocListener);
		mFooterTextPane.setDocument(mFooterDocument);
		mFooterUndoHandler.clean();

		mHeaderTextPane.selectAll();
	}

	/**
	 * Save information to preference file.
	 */
	public void savePrefs(IPageSetupInfo pageSetupInfo) {
		// Save header and footer
		// header and footer in html format
		ComponentState.trace1("header===>" + mHeaderTextPane.getText(), 15);
		ComponentState.trace1("footer===>" + mFooterTextPane.getText(), 15);
		PageAttributes.setPrefPageHeader(pageSetupInfo.getHeaderHTML());
		PageAttributes.setPrefPageFooter(pageSetupInfo.getFootnoteHTML());
	}

	/**
	 * Save header and footer into the page setup information.
	 */
	public void saveChanges(IPageSetupInfo pageSetupInfo) {
		// footer and header in html format
		ComponentState.trace1("header===>" + mHeaderTextPane.getText(), 15);
		ComponentState.trace1("footer===>" + mFooterTextPane.getText(), 15);
		// The pane HTML first has each paragraph's align moved into its style by replaceString,
		// then localized key strings turned back into English, so the stored text always uses the
		// English keys.
		pageSetupInfo.setHeaderHTML(replaceKeyString(replaceString(mHeaderTextPane), true));

		// Marks the setup as modified on every call, whether or not the text changed.
		pageSetupInfo.setModified(true);
		pageSetupInfo.setFootnoteHTML(replaceKeyString(replaceString(mFooterTextPane), true));
	}

	/**
	 * The returned name should be the base name of the help html page. e.g. For
	 * the help page file idh_items_list.htm, this method should return
	 * "idh_items_list"
	 *
	 * @return -- the help page name
	 */
	public String getDialogHelpID() {
		return "idh_pgsp_hf";
	}

	/**
	 * Refreshes the alignment buttons from the paragraph at the caret of mLastFocusedPane, which
	 * may differ from the pane that fired the event.
	 */
	public void caretUpdate(CaretEvent e) {
		setAlignmentButtonBorder(mLastFocusedPane);
	}

	public void keyTyped(KeyEvent e) {

	}

	public void keyPressed(KeyEvent e) {

	}

	/**
	 * On releasing space, the character just before the caret is selected and replaced with a
	 * non-breaking space, so runs of spaces survive HTML rendering, which collapses ordinary
	 * whitespace.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getSource() instanceof JTextPane) {
			if (e.getKeyCode() == KeyEvent.VK_SPACE) {
				int position = ((JTextPane) e.getSource()).getCaretPosition();
				((JTextPane) e.getSource())
						.select(position - 1, position);
				((JTextPane) e.getSource()).replaceSelection("\u00A0");
			}
		}
	}

	/**
	 * Only the two text panes register this listener, which is what makes the cast to JTextPane
	 * hold.
	 */
	public void focusGained(FocusEvent e) {
		// Set focused text area
		mLastFocusedPane = (JTextPane) e.getComponent();
	}

	public void focusLost(FocusEvent e) {
	}

	protected void aboutToShowTab() {
		// Set focus in the header text area
		mHeaderTextPane.requestFocusInWindow();
	}

	/**
	 * Load text with HTML format to text pane
	 *
	 * @param header
	 *            -- text in header text pane.
	 * @param footer
	 *            -- text in footer text pane.
	 */
	private void loadDataToPanes(String header, String footer) {
		// Detaches the undo handlers from the panes' current documents and builds two new HTML
		// documents from the given strings; the panes keep showing the old documents until
		// loadHeaderFooter installs the new ones.
		Document pd = mHeaderTextPane.getDocument();
		if (pd != null) {
			pd.removeUndoableEditListener(mHeaderUndoHandler);
		}
		HTMLEditorKit kit = new HTMLEditorKit();
		mHeaderDocument = (HTMLDocument) kit.createDefaultDocument();
		// With preserving off, tags the HTML kit does not recognise are dropped while reading
		// rather than kept in the document.
		mHeaderDocument.setPreservesUnknownTags(false);

		pd = mFooterTextPane.getDocument();
		if (pd != null) {
			pd.removeUndoableEditListener(mFooterUndoHandler);
		}
		HTMLEditorKit foot_kit = new HTMLEditorKit();
		mFooterDocument = (HTMLDocument) foot_kit.createDefaultDocument();
		mFooterDocument.setPreservesUnknownTags(false);

		StringReader sr = new StringReader(header);
		StringReader footSR = new StringReader(footer);
		try {
			// On a read error the trace is printed and the document keeps whatever was read up to
			// that point.
			kit.read(sr, mHeaderDocument, 0);
			foot_kit.read(footSR, mFooterDocument, 0);
		} catch (BadLocationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Initialize variables such as components, attributes, and listeners
	 */
	private void initVars() {
		// Builds the header and footer panes the same way: each gets its own HTML document,
		// document listener, undo handler, paste action and keymap with undo and redo.
		mHeaderDocument = (HTMLDocument) (new HTMLEditorKit()
				.createDefaultDocument());
		mHeaderDocListener = new PaneDocumentListener();
		mHeaderUndoHandler = new UndoHandler(mHeaderDocListener);
		mHeaderDocument.addUndoableEditListener(mHeaderUndoHandler);
		mHeaderDocument.addDocumentListener(mHeaderDocListener);
		mHeaderTextPane = new JTextPane(mHeaderDocument);
		mHeaderTextPane.setContentType("text/html");
		mHeaderTextPane.addFocusListener(this);
		// A null set makes the pane inherit its parent's traversal keys, so Tab moves focus along
		// the order from setTabTraversal instead of staying inside the pane.
		mHeaderTextPane.setFocusTraversalKeys(
				KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		mHeaderTextPane.setFocusTraversalKeys(
				KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		mHeaderTextPane.addKeyListener(this);

		// Ctrl+V is bound to a PasteAction that inserts only plain text; it uses the fixed Ctrl
		// mask, while undo and redo below use the platform menu-shortcut mask.
		mHeaderTextPane.getInputMap().put(
				KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
				"paste");
		mHeaderTextPane.getActionMap().put("paste", new PasteAction(true));

		// The new named keymap has the pane's current keymap as parent, so standard editing keys
		// still resolve while Z and Y are added on top.
		Keymap km = JTextComponent.addKeymap("HeaderTextKeyMap",
				mHeaderTextPane.getKeymap());
		mHeaderTextPane.setKeymap(km);

		km.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
				new UndoAction() {
					public void actionPerformed(ActionEvent ae) {
						mHeaderUndoHandler.doUndo(ae);
					}
				});
		km.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
				new RedoAction() {
					public void actionPerformed(ActionEvent ae) {
						mHeaderUndoHandler.doRedo(ae);
					}
				});

		// Create scroll panes for text controls
		mHeaderScrollPane = new JScrollPane(mHeaderTextPane,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Mirrors the header setup; PasteAction(false) makes paste always target the footer pane.
		mFooterDocument = (HTMLDocument) (new HTMLEditorKit()
				.createDefaultDocument());
		mFooterDocListener = new PaneDocumentListener();
		mFooterUndoHandler = new UndoHandler(mFooterDocListener);
		mFooterDocument.addUndoableEditListener(mFooterUndoHandler);
		mFooterDocument.addDocumentListener(mFooterDocListener);
		mFooterTextPane = new JTextPane(mFooterDocument);
		mFooterTextPane.setContentType("text/html");
		mFooterTextPane.addFocusListener(this);
		mFooterTextPane.setFocusTraversalKeys(
				KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);
		mFooterTextPane.setFocusTraversalKeys(
				KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS, null);
		mFooterTextPane.addKeyListener(this);

		mFooterTextPane.getInputMap().put(
				KeyStroke.getKeyStroke(KeyEvent.VK_V, InputEvent.CTRL_MASK),
				"paste");
		mFooterTextPane.getActionMap().put("paste", new PasteAction(false));

		km = JTextComponent.addKeymap("FooterTextKeyMap",
				mFooterTextPane.getKeymap());
		mFooterTextPane.setKeymap(km);

		km.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Z,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
				new UndoAction() {
					public void actionPerformed(ActionEvent ae) {
						mFooterUndoHandler.doUndo(ae);
					}
				});
		km.addActionForKeyStroke(KeyStroke.getKeyStroke(KeyEvent.VK_Y,
				Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()),
				new RedoAction() {
					public void actionPerformed(ActionEvent ae) {
						mFooterUndoHandler.doRedo(ae);
					}
				});

		mFooterScrollPane = new JScrollPane(mFooterTextPane,
				JScrollPane.VERTICAL_SCROLLBAR_NEVER,
				JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

		// Shared layout objects that initPanel and the setup methods reset before each component
		// is added.
		mConstraints = new GridBagConstraints();
		mInsets = new Insets(0, 0, 0, 0);

	}

	/**
	 * Set up initial defaults.
	 */
	private void setDefaults() {
		// Only the header pane gets this explicit font.
		mHeaderTextPane.setFont(new Font("Sans Serif", Font.PLAIN, 10));
		// Set cursor to start in header pane
		mLastFocusedPane = mHeaderTextPane;
	}

	/**
	 * Set the tab traversal order of the components
	 */
	private void setTabTraversal() {
		// -- add each item in sequential order
		addToComponentOrder(mHeaderTextPane);
		addToComponentOrder(mFont);
		addToComponentOrder(mLeftAlignButton);
		addToComponentOrder(mCenterAlignButton);
		addToComponentOrder(mRightAlignButton);
		addToComponentOrder(mDate);
		addToComponentOrder(mTime);
		addToComponentOrder(mPageNumber);
		addToComponentOrder(mFileName);
		addToComponentOrder(mPageTitle);
		addToComponentOrder(mHeading1);
		addToComponentOrder(mHeading2);
		addToComponentOrder(mHeading3);
		addToComponentOrder(mHeading4);
		addToComponentOrder(mFooterTextPane);
		// get the buttons
		PageAttributesDlg parent = (PageAttributesDlg) mParent;
		// The parent dialog's command buttons are appended last, so Tab moves from the footer pane
		// to the dialog buttons.
		Component[] components = parent.getCmdButtonPanel().getComponents();
		// add buttons
		for (Component item : components)
			addToComponentOrder(item);
	}

	/**
	 * Create Header panel
	 *
	 * @return JPanel that displays header panel
	 */
	private JPanel setupHeaderPanel() {
		// Starts with no growth and no fill, so the label added first keeps its natural size.
		mConstraints.weightx = 0d;
		mConstraints.weighty = 0d;
		mConstraints.fill = GridBagConstraints.NONE;
		JPanel headerPnl = new JPanel(new GridBagLayout());
		headerPnl.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_PAGESETUP_HEADER_TAB_HEADER_LABEL")));
		// Header label
		String header = getResString("IDS_PAGESETUP_HEADER_TAB_TOP_PAGE_MARGIN_LABEL");
		// The label resource is trimmed by 14 characters at each end on Mac and 5 on Linux and
		// used whole elsewhere; it must be at least 28 or 10 characters long there, or substring
		// throws.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			header = header.substring(14, header.length() - 14);
		} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
			header = header.substring(5, header.length() - 5);
		}
		JLabel headerLbl = new JLabel(header);
		// Disabled labels are drawn greyed.
		headerLbl.setEnabled(false);

		// spacing
		int cellMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets controlMargin = DialogUtil.getStandardControlInsets();
		// anchor is first line start (for stacking vertically)
		int sides = GridBagConstraints.FIRST_LINE_START;
		mConstraints.weightx = 1d;
		// label is placed in first row
		mInsets.set(cellMargin, cellMargin, 0, cellMargin);
		// Row 0 holds the label anchored to the top centre; row 1 holds the scroll pane, which
		// grows in both directions.
		DialogUtil.addUsingGBL(headerPnl, headerLbl, mConstraints, 0, 0, 1, 1,
				GridBagConstraints.PAGE_START, mInsets);

		// Text area expands and resizes
		mConstraints.weighty = 1d;
		// cells are spaced
		mInsets.set(controlMargin.top, cellMargin, cellMargin, cellMargin);
		mConstraints.fill = GridBagConstraints.BOTH;
		// cell to expand or resize
		DialogUtil.addUsingGBL(headerPnl, mHeaderScrollPane, mConstraints, 0, 1,
				1, 1, sides, mInsets);
		return headerPnl;
	}

	/**
	 * Create tool bar panel
	 *
	 * @return JPanel that displays tool bar panel
	 */
	private JPanel setupToolBarPanel() {
		// nothing expands
		mConstraints.weightx = 0d;
		// Creation order does not matter; the order the buttons are added to the toolbar below is
		// what the user sees, and it matches setTabTraversal.
		mConstraints.weighty = 0d;
		mConstraints.fill = GridBagConstraints.NONE;
		int sides = GridBagConstraints.PAGE_START;
		JPanel formatPnl = new JPanel(new GridBagLayout());
		formatPnl.setBorder(BorderFactory.createTitledBorder(""));
		JToolBar jToolBar = new JToolBar();
		// Create buttons and set them to the tool bar.
		mDate = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_DATE_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_DATE_TOOLTIP", ButtonNames.DATE);
		mTime = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_TIME_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_TIME_TOOLTIP", ButtonNames.TIME);
		mFileName = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_FILENAME_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_FILENAME_TOOLTIP",
				ButtonNames.FILE_NAME);
		mPageNumber = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_TOOLTIP",
				ButtonNames.PAGE_NUMBER);
		mHeading1 = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_HEADING1_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING1_TOOLTIP", ButtonNames.HEAD1);
		mHeading2 = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_HEADING2_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING2_TOOLTIP", ButtonNames.HEAD2);
		mHeading3 = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_HEADING3_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING3_TOOLTIP", ButtonNames.HEAD3);
		mHeading4 = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_HEADING4_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_HEADING4_TOOLTIP", ButtonNames.HEAD4);
		mFont = createButtonsForToolBar("IDS_PAGESETUP_HEADER_TAB_FONT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_FONT_TOOLTIP", ButtonNames.FONT);
		mLeftAlignButton = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_LEFT_TOOLTIP",
				ButtonNames.LEFT_ALIGN);
		mRightAlignButton = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_RIGHT_TOOLTIP",
				ButtonNames.RIGHT_ALIGN);
		mCenterAlignButton = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_ALIGN_CENTER_TOOLTIP",
				ButtonNames.CENTER);
		mPageTitle = createButtonsForToolBar(
				"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_IMAGE",
				"IDS_PAGESETUP_HEADER_TAB_PAGETITLE_TOOLTIP",
				ButtonNames.PAGE_TITLE);
		// Toolbar order is font, the three alignments, then the insert buttons, the same sequence
		// as the tab order.
		jToolBar.add(mFont);
		jToolBar.add(mLeftAlignButton);
		jToolBar.add(mCenterAlignButton);
		jToolBar.add(mRightAlignButton);
		jToolBar.add(mDate);
		jToolBar.add(mTime);
		jToolBar.add(mPageNumber);
		jToolBar.add(mFileName);
		jToolBar.add(mPageTitle);
		jToolBar.add(mHeading1);
		jToolBar.add(mHeading2);
		jToolBar.add(mHeading3);
		jToolBar.add(mHeading4);
		// spacing
		int cellMargin = DialogUtil.getGroupBoxInnerMargin();
		// add to panel
		mInsets.set(cellMargin, cellMargin, cellMargin, cellMargin);
		// With fill NONE and weight 0, the toolbar keeps its preferred size and sits at the top
		// centre of its panel.
		DialogUtil.addUsingGBL(formatPnl, jToolBar, mConstraints, 0, 0, 1, 1,
				sides, mInsets);
		// return panel
		return formatPnl;
	}

	/**
	 * Create Footer panel
	 *
	 * @return JPanel that displays footer panel
	 */
	private JPanel setupFooterPanel() {
		// Mirrors setupHeaderPanel with the rows swapped: scroll pane in row 0, label in row 1.
		mConstraints.weightx = 0d;
		mConstraints.weighty = 0d;
		mConstraints.fill = GridBagConstraints.NONE;
		JPanel footerPnl = new JPanel(new GridBagLayout());
		footerPnl.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_PAGESETUP_HEADER_TAB_FOOTER_LABEL")));
		// spacing
		int cellMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets controlMargin = DialogUtil.getStandardControlInsets();
		// anchor is first line start (for stacking)
		int sides = GridBagConstraints.FIRST_LINE_START;
		// text area always sized and positioned to fill available space
		mConstraints.weightx = 1d;
		mConstraints.weighty = 1d;
		mInsets.set(cellMargin, cellMargin, 0, cellMargin);
		mConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(footerPnl, mFooterScrollPane, mConstraints, 0, 0,
				1, 1, sides, mInsets);
		// footer label
		String footer = getResString("IDS_PAGESETUP_HEADER_TAB_BOTTOM_PAGE_MARGIN_LABEL");
		// Same trimming as the header label, with the same minimum lengths.
		if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
			footer = footer.substring(14, footer.length() - 14);
		} else if (OSInfo.getOSType() == OSInfo.OSType.LINUX) {
			footer = footer.substring(5, footer.length() - 5);
		}
		JLabel footerLbl = new JLabel(footer);
		// nothing expands
		mConstraints.weighty = 0d;
		mConstraints.fill = GridBagConstraints.NONE;
		footerLbl.setEnabled(false);
		// spacing

		mInsets.set(controlMargin.top, cellMargin, cellMargin, cellMargin);
		// label is in second row
		DialogUtil.addUsingGBL(footerPnl, footerLbl, mConstraints, 0, 1, 1, 1,
				GridBagConstraints.PAGE_START, mInsets);
		return footerPnl;
	}

	/**
	 * Create tool bar buttons
	 *
	 * @param imageName
	 *            -- resource key of the button image
	 * @param toolTipName
	 *            -- resource key of the button tooltip
	 * @param name
	 *            -- which button to create
	 * @return the tool bar button
	 */
	private JButton createButtonsForToolBar(String imageName,
			String toolTipName, ButtonNames name) {
		// Chooses the button's action from the ButtonNames value; the four format buttons get
		// alignment or font actions and all others insert text.
		JButton jButton;
		String iconName = "";
		URL icon_url = getResImageURL(imageName);
		// The action name passed in is always empty, so the buttons show only their icons.
		ImageIcon icon = new ImageIcon(icon_url);
		jButton = new JButton();
		if (name == ButtonNames.LEFT_ALIGN)
			jButton.setAction(new TextPaneAlignAction(iconName,
					StyleConstants.ALIGN_LEFT));
		else if (name == ButtonNames.CENTER)
			jButton.setAction(new TextPaneAlignAction(iconName,
					StyleConstants.ALIGN_CENTER));
		else if (name == ButtonNames.RIGHT_ALIGN)
			jButton.setAction(new TextPaneAlignAction(iconName,
					StyleConstants.ALIGN_RIGHT));
		else if (name == ButtonNames.FONT)
			jButton.setAction(new FontStyleAction(iconName));
		else
			jButton.setAction(new InsertStringAction());
		// setAction copies the action's properties onto the button, so the icon and tooltip are
		// set afterwards to keep them.
		jButton.setIcon(icon);
		// The enum constant's name becomes the action command, which InsertStringAction turns back
		// into a ButtonNames value with valueOf.
		jButton.getAction().putValue(Action.ACTION_COMMAND_KEY, name.name());
		jButton.setToolTipText(getResString(toolTipName));
		return jButton;
	}

	/**
	 * Set alignment button border from the alignment of the paragraph at the
	 * caret
	 */
	private void setAlignmentButtonBorder(JTextPane textPane) {
		// Reads the alignment of the paragraph at the caret and marks the matching button.
		StyledDocument doc = textPane.getStyledDocument();
		Element paragraph = doc.getParagraphElement(textPane.getCaretPosition());
		if (paragraph == null)
			return;
		MutableAttributeSet attributes = (MutableAttributeSet) paragraph
				.getAttributes();
		if (attributes == null)
			return;
		Object alignment = attributes.getAttribute(StyleConstants.Alignment);
		// A paragraph with no alignment attribute passes 100, which matches no case in
		// setResetBorder, so all three buttons get the original border back.
		if (alignment == null) {
			setResetBorder(100);
			return;
		}
		// set alignment button border
		setResetBorder(((Integer) alignment).intValue());
	}

	/**
	 * Set alignment button border indicating alignment of current paragraph
	 *
	 * @param alignment
	 *            -- alignment value
	 */
	private void setResetBorder(int alignment) {
		// Draws a black line border on the one button matching the alignment and restores the
		// other two; any other value, such as justified, restores all three.
		switch (alignment) {
		case StyleConstants.ALIGN_LEFT:
			mLeftAlignButton.setBorder(BorderFactory
					.createLineBorder(Color.BLACK));
			mCenterAlignButton.setBorder(mOriginalBorder);
			mRightAlignButton.setBorder(mOriginalBorder);
			break;
		case StyleConstants.ALIGN_CENTER:
			mCenterAlignButton.setBorder(BorderFactory
					.createLineBorder(Color.BLACK));
			mLeftAlignButton.setBorder(mOriginalBorder);
			mRightAlignButton.setBorder(mOriginalBorder);
			break;
		case StyleConstants.ALIGN_RIGHT:
			mRightAlignButton.setBorder(BorderFactory
					.createLineBorder(Color.BLACK));
			mCenterAlignButton.setBorder(mOriginalBorder);
			mLeftAlignButton.setBorder(mOriginalBorder);
			break;
		default:
			mRightAlignButton.setBorder(mOriginalBorder);
			mCenterAlignButton.setBorder(mOriginalBorder);
			mLeftAlignButton.setBorder(mOriginalBorder);
		}
	}

	/**
	 * Replace the existing align attribute in the HTML text with the given
	 * alignment.
	 *
	 * @param text
	 *            -- text with HTML format
	 * @param alignment
	 *            -- left, center or right
	 * @return -- HTML string with alignment attribute align="..."
	 */
	public static String getAlignmentString(String text, int alignment) {

		// Builds align="center", align="left" or align="right" from the constant; any other
		// alignment leaves the text unchanged.
		String s = text;

		StringBuilder b = new StringBuilder("align=\"");
		String e = "\"";
		String align = "";
		switch (alignment) {
		case StyleConstants.ALIGN_CENTER:
			align = b.append("center").append(e).toString();
			break;
		case StyleConstants.ALIGN_LEFT:
			align = b.append("left").append(e).toString();
			break;
			case StyleConstants.ALIGN_RIGHT:
			align = b.append("right").append(e).toString();
			break;
		}
		// Only one existing value is replaced, checked in the order right, left, center, and every
		// occurrence of it changes. Example: text with align="left" and ALIGN_CENTER gives
		// align="center" everywhere left was; if the text holds both right and left, only right is
		// replaced.
		if (align.length() > 0) {
			// Check which alignment exists in the text
			if (s.contains("align=\"right\"")) {
				// replace existing
				s = s.replace("align=\"right\"",
						align);
			} else if (s.contains("align=\"left\"")) {
				// replace existing
				s = s.replace("align=\"left\"",
						align);
			} else {
				// replace existing
				s = s.replace("align=\"center\"", align);
			}
		}
		return s;
	}

	/**
	 * Convert the sequential id into actual size for html format
	 *
	 * @param id
	 *            -- sequential font size id
	 * @return point size, or -1 if the id is unknown
	 */
	public float getFontSize(String id) {
		// Examples: "4" becomes index 2, giving 14f; "1" gives index -1 and "8" gives index 6,
		// both out of range, so -1; a non-numeric id such as "12pt" is caught and also gives -1.
		float val = -1;
		try {
			int val1;
			val1 = Integer.parseInt(id);
			val1 -= 2;
			if (val1 < physicalSizes.length && val1 >= 0)
				val = physicalSizes[val1];
		} catch (NumberFormatException ex) {
		}
		return val;
	}

	/* these ENGLISH...should be in English only */

	static final String[] ENGLISH_KEY_STRING = { "&[PageTitle]", "&[Date]",
			"&[Time]", "&[Filename]", "&[Page]", "&[Head1]", "&[Head2]",
			"&[Head3]", "&[Head4]" };
	/**
	 * Index-aligned with ENGLISH_KEY_STRING and resolved from ButtonNames resource keys when the
	 * tab instance is built.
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
			getResString(ButtonNames.HEAD4.getValue()) };

	/**
	 * The same English keys with & written as &amp;, the form they take inside the HTML the panes
	 * produce.
	 */
	static final String[] ENGLISH_KEY_STRING_AMP = { "&amp;[PageTitle]",
			"&amp;[Date]", "&amp;[Time]", "&amp;[Filename]", "&amp;[Page]",
			"&amp;[Head1]", "&amp;[Head2]", "&amp;[Head3]", "&amp;[Head4]" };

	/**
	 * The same localized strings with every & written as &amp;, matching how they appear inside
	 * the pane's HTML text.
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
			replaceAmp(getResString(ButtonNames.HEAD4.getValue())) };

	/**
	 * Convert the key strings between their English form, which is what gets
	 * saved, and the localized form shown in the text panes.
	 *
	 * @param l
	 *            -- HTML text
	 * @param toEnglish
	 *            -- true to change localized key strings to English, false to
	 *            change English key strings to localized ones
	 * @return the converted text
	 */
	private String replaceKeyString(String l, boolean toEnglish) {

		// The locale's string form, such as "de" or "zh_CN", used as the key into
		// doubleByteEncoding and to test for German and French.
		String locale = UIToolResUtil.getLocale().toString();
		String s = l;
		// Before any key lookups, entity forms are turned back into characters so that localized
		// names in the text can match LOCALIZED_KEY_STRING; the entity strings contain no regex
		// metacharacters, so replaceAll matches them literally.
		if (toEnglish) {
			for (int i = 0; i < mAsciiCodesTable.size(); i++) {
				s = s.replaceAll(sAscii_codes[i], mAsciiCodesTable
						.get(sAscii_codes[i]));
			}
		}
		int index = -1;
		int n = 0;

		// Each iteration replaces only the first occurrence of each form of one key; a key that
		// appears twice keeps its second copy unchanged after one call.
		for (int i = 0; i < ENGLISH_KEY_STRING.length; i++) {
			String e = ENGLISH_KEY_STRING[i];
			String nl = LOCALIZED_KEY_STRING[i];
			String a = ENGLISH_KEY_STRING_AMP[i];
			String nla = LOCALIZED_KEY_STRING_AMP[i];
			// true: need change localized to English;
			// false: need change English to localized name
			if (toEnglish) {
				// The plain localized form is replaced first; the &amp; form is then looked up in
				// the updated text, since sb already holds the first replacement.
				index = s.indexOf(nl);
				StringBuffer sb = new StringBuffer(s);
				if (index >= 0) {
					s = sb.replace(index, index + nl.length(), e).toString();
				}
				index = s.indexOf(nla);
				if (index >= 0) {
					s = sb.replace(index, index + nla.length(), a).toString();
				}

				// Runs only when the &amp; form was not found. It then tries the per-locale entity
				// forms from doubleByteEncoding, keyed by Locale.toString() such as "zh_CN". Those
				// arrays must list the nine keys in ENGLISH_KEY_STRING order. A match at offset 0
				// is not replaced, because the test is > 0.
				if (index < 0) {
					index = -1;
					String[] dl = (String[]) doubleByteEncoding.get(locale);
					if (dl != null && (n = s.indexOf(dl[i])) > 0) {
						s = sb.replace(n, n + dl[i].length(), e)
								.toString();
					} else if (i > 4) {
						// For the four heading keys (indices 5 to 8), German and French also try
						// their accent-entity forms; index 5 reads codes[0]. Unlike the
						// double-byte case, a match at offset 0 is replaced here.
						if (locale.equals("de") || locale.equals("fr")) {
							String[] codes = (String[]) mAccentcodeTable.get(locale);
							if (codes != null && (n = s.indexOf(codes[i-5])) >= 0) {
								s = sb.replace(n, n + codes[i-5].length(),
												e).toString();
							}
						}
					}
				}
			} else {
				// Toward the panes, the plain English key and then its &amp; form are each
				// replaced by the localized name at their first occurrence. Example: "&amp;[Date]"
				// becomes LOCALIZED_KEY_STRING_AMP[1].
				index = s.indexOf(e);
				if (index >= 0) {
					int l_len = e.length();
					StringBuffer L = new StringBuffer(s);
					s = L.replace(index, index + l_len, nl).toString();
				}
				index = s.indexOf(a);
				if (index >= 0) {
					int l_len = a.length();
					StringBuffer L = new StringBuffer(s);
					s = L.replace(index, index + l_len, nla)
							.toString();
				}
			}
		}
		return s;
	}

	/**
	 * Every & becomes &amp;; a replacement containing no $ or backslash is taken literally.
	 * Example: "&[Date]" gives "&amp;[Date]".
	 */
	private String replaceAmp(String original) {
		return original.replaceAll("&", "&amp;");

	}

	/**
	 * Move the align attribute of each paragraph into its style as text-align.
	 */
	private String replaceString(JTextPane textPane) {
		// Works on the full HTML from getText; an empty document, or HTML with no <p or </p>,
		// comes back unchanged.
		StringBuffer content = new StringBuffer(textPane.getText());

		HTMLDocument doc = (HTMLDocument) textPane.getStyledDocument();
		int textLen = doc.getLength();
		int begin = content.indexOf("<p");
		int end = content.indexOf("</p>");
		if (textLen == 0 || begin < 0 || end < 0)
			return content.toString();
		String single = "";
		StringBuffer align;
		// Walks each <p ... </p> span in turn; the loop stops when either search returns -1, or 0
		// for a span at the very start.
		while (begin > 0 && end > 0) {
			single = content.substring(begin, end);
			String tag_a = "align=\"";
			int begin_a = single.indexOf(tag_a);
			int midVal = begin_a + tag_a.length();
			int end_a = single.indexOf("\"", midVal);
			// Example: <p align="center" style="margin-top: 0"> becomes <p
			// style="text-align:center; margin-top: 0">. A paragraph with align but no style
			// attribute is left as it was, align included.
			if (begin_a > 0 && end_a > 0) {
				String align_str = single.substring(begin_a + tag_a.length(),
						end_a);
				align = new StringBuffer(single).replace(begin_a, end_a + 1, "");
				// find other properties
				String tag_s = "style=\"";
				int begin_s = align.indexOf(tag_s);
				if (begin_s > 0) {
					align.insert(begin_s + tag_s.length(), "text-align:"
							+ align_str + "; ");
					content = content.replace(begin, end, align.toString());
				}
			}
			begin = content.indexOf("<p", end + 5);
			end = content.indexOf("</p>", begin);
		}
		return content.toString();
	}

	private class InsertStringAction extends AbstractAction {
		/**
		 * Focuses the last-used pane and replaces its selection with the localized text for the
		 * clicked button, found through the action command set in createButtonsForToolBar;
		 * saveChanges later turns it into the English key only where it matches
		 * LOCALIZED_KEY_STRING.
		 */
		public void actionPerformed(ActionEvent e) {
			mLastFocusedPane.requestFocusInWindow();
			JButton jb = (JButton) e.getSource();
			ButtonNames itemName = ButtonNames.valueOf(jb.getActionCommand());
			String text = ResUtil.getCommonDlgString(itemName.getValue());
			mLastFocusedPane.replaceSelection(text);
		}
	}

	/**
	 * Applies paragraph alignment to mLastFocusedPane rather than to the event's text component,
	 * keeping its own copy of the alignment for the overridden actionPerformed.
	 */
	private class TextPaneAlignAction extends StyledEditorKit.AlignmentAction {
		private int align;

		public TextPaneAlignAction(String name, int alignment) {
			super(name, alignment);
			align = alignment;
		}

		public void actionPerformed(ActionEvent e) {
			if (mLastFocusedPane == null) {
				return;
			}

			mLastFocusedPane.requestFocusInWindow();
			MutableAttributeSet attr = new SimpleAttributeSet();
			StyleConstants.setAlignment(attr, align);
			// Passing false merges the alignment into the paragraph's existing attributes instead
			// of replacing them.
			mLastFocusedPane.setParagraphAttributes(attr, false);
			mLastFocusedPane.validate();
			mLastFocusedPane.repaint();
			ComponentState.trace1(
					"************ Alignment Changes *********\n"
							+ mLastFocusedPane.getText(),
					15);
			replaceString(mLastFocusedPane);
			// Marks the chosen button straight away instead of waiting for a caret event.
			setResetBorder(align);

		}
	}

	/**
	 * Reads the character attributes at the selection start of the last-used pane, opens the font
	 * chooser preset with them, and on confirmation applies the new font, colour, underline and
	 * strike-through to that pane's selection.
	 */
	private class FontStyleAction extends StyledEditorKit.StyledTextAction {
		public FontStyleAction(String name) {
			super(name);
		}

		public void actionPerformed(ActionEvent e) {
			// default values
			String family = "SansSerif";
			int size = 12;
			int style = Font.PLAIN;
			Color clr = Color.BLACK;
			boolean isUnderLine = false;
			boolean isStrikeThrough = false;
			int htmlSize = -1;
			int selectedIndex = -1;

			if (mLastFocusedPane == null) {
				return;
			}

			mLastFocusedPane.requestFocusInWindow();
			// Get newly selected font information
			int pos = mLastFocusedPane.getSelectionStart();
			// Falls back to the caret position when the selection start is negative.
			if (pos < 0) {
				pos = mLastFocusedPane.getCaretPosition();
			}
			StyledDocument sd = mLastFocusedPane.getStyledDocument();
			Element e1 = sd.getCharacterElement(pos);
			if (e1 != null) {
				AttributeSet as = e1.getAttributes();
				// for an HTMLDocument.RunElement the font size is taken from
				// its "font-size" attribute
				if (e1 instanceof HTMLDocument.RunElement) {
					HTMLDocument.RunElement picLabelInfo = (HTMLDocument.RunElement) e1;
					Enumeration<?> attrsNames = picLabelInfo.getAttributeNames();
					while (attrsNames.hasMoreElements()) {
						Object att_obj = attrsNames.nextElement();
						String att = att_obj.toString();
						if (att.equals("font-size")) {
							htmlSize = (int) getFontSize(picLabelInfo
									.getAttribute(att_obj).toString());
						}
					}
				}
				family = StyleConstants.getFontFamily(as);
				if (htmlSize == -1)
					size = StyleConstants.getFontSize(as);
				else
					size = htmlSize;
				if (StyleConstants.isBold(as)
						&& StyleConstants.isItalic(as))
					style = Font.BOLD | Font.ITALIC;
				else if (StyleConstants.isBold(as))
					style = Font.BOLD;
				else if (StyleConstants.isItalic(as))
					style = Font.ITALIC;
				else
					style = Font.PLAIN;
				clr = StyleConstants.getForeground(as);
				isUnderLine = StyleConstants.isUnderline(as);
				isStrikeThrough = StyleConstants.isStrikeThrough(as);
			}
			// font chooser
			LinkedHashMap<String, Object> params = new LinkedHashMap<String, Object>();
			params.put("IDS_COLOR_VALUE", clr);
			params.put("IDS_UNDERLINE_VALUE", isUnderLine);
			params.put("IDS_STRIKE_VALUE", isStrikeThrough);

			SPSSFontChooser fontChooser = new SPSSFontChooser(
					(JFrame) mParent.getParent(), true, family, style, size,
					true, true, params, true);
			// Nothing is applied unless the chooser returns a font and a return value of 0.
			Font selected = fontChooser.getSelectedFont();
			if (selected == null
					|| fontChooser.getReturnValue() != 0)
				return;
			// The two branches differ only in the attribute field and pane they use; the colour
			// comes from the chooser's colour index through FontUtil, not from the selected font.
			if (mLastFocusedPane == mHeaderTextPane) {
				// set attributes
				mHeaderAttr = new SimpleAttributeSet();
				selectedIndex = fontChooser.getSelectedColorIndex();
				// boolean
				isUnderLine = fontChooser.isUnderLine();
				isStrikeThrough = fontChooser.isStrikeThrough();
				// color
				Color cc = FontUtil.convertIndexToColor(selectedIndex);
				StyleConstants.setForeground(mHeaderAttr, cc);
				StyleConstants.setUnderline(mHeaderAttr,
					isUnderLine);
				StyleConstants.setStrikeThrough(mHeaderAttr,
					 isStrikeThrough);
				// size
				size = selected.getSize();
				StyleConstants.setFontSize(mHeaderAttr, size);
				// font
				StyleConstants.setFontFamily(mHeaderAttr,
						selected.getFamily());
				// bold, italic
				StyleConstants.setBold(mHeaderAttr, selected.isBold());
				StyleConstants.setItalic(mHeaderAttr,
						selected.isItalic());
				// Passing false merges into the selection's existing character attributes, so
				// attributes the chooser does not set stay as they were.
				mHeaderTextPane.setCharacterAttributes(mHeaderAttr, false);
			} else {
				mFooterAttr = new SimpleAttributeSet();
				selectedIndex = fontChooser.getSelectedColorIndex();
				// boolean
				isUnderLine = fontChooser.isUnderLine();
				isStrikeThrough = fontChooser.isStrikeThrough();
				// color
				Color cc = FontUtil.convertIndexToColor(selectedIndex);
				StyleConstants.setForeground(mFooterAttr, cc);
				StyleConstants.setUnderline(mFooterAttr,
					isUnderLine);
				StyleConstants.setStrikeThrough(mFooterAttr,
					 isStrikeThrough);
				// size
				size = selected.getSize();
				StyleConstants.setFontSize(mFooterAttr, size);
				// font
				StyleConstants.setFontFamily(mFooterAttr,
						selected.getFamily());
				// bold, italic
				StyleConstants.setBold(mFooterAttr, selected.isBold());
				StyleConstants.setItalic(mFooterAttr,
						selected.isItalic());
				mFooterTextPane.setCharacterAttributes(mFooterAttr, false);
			}
		}
	}

	// --------------- Inner classes used for paste, undo and redo -------
	class PasteAction extends AbstractAction {

		/**
		 * Fixed at construction, so each paste action always targets its own pane no matter which
		 * pane last had focus.
		 */
		private boolean mIsHeaderPane;

		PasteAction(boolean isHeaderPane) {
			mIsHeaderPane = isHeaderPane;
		}

		/**
		 * Pastes clipboard contents as plain text only, with no attributes, so formatting in the
		 * source is dropped; the selection is removed first and the text goes in at its former
		 * start.
		 */
		public void actionPerformed(ActionEvent e) {
			try {
				JTextPane pane = (mIsHeaderPane) ? mHeaderTextPane
						: mFooterTextPane;
				int posi = pane.getSelectionStart();

				Document document = pane.getDocument();

				// Get text from system clipboard
				String l = getClipboard();

				// Remove hilighted text from document
				document.remove(pane.getSelectionStart(), pane
						.getSelectionEnd()
						- pane.getSelectionStart());
				// Insert content of clipboard
				pane.getDocument().insertString(posi, l, null);

				// Set caret position to end of pasted text
				if (l != null)
					pane.setCaretPosition(posi + l.length());
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}

		/**
		 * Get text from system clipboard
		 *
		 * @return the plain text on the system clipboard or null if there is no
		 *         text.
		 * @exception ClassNotFoundException
		 * @exception UnsupportedFlavorException
		 */
		private String getClipboard() throws ClassNotFoundException,
				UnsupportedFlavorException {
			// Requests the plain-text flavour backed by java.lang.String; building that DataFlavor
			// from its MIME string can throw ClassNotFoundException, which is passed on to the
			// caller.
			Clipboard clipboard = Toolkit.getDefaultToolkit()
					.getSystemClipboard();
			Transferable clipInfo = clipboard.getContents(null);
			String s = "text/plain; class=java.lang.String";
			DataFlavor df = new DataFlavor(s);
			try {
				if (clipInfo != null && clipInfo.isDataFlavorSupported(df)) {
					return (String) clipInfo.getTransferData(df);
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			return null;
		}

	}

	/**
	 * Records whether the last change seen was an insert or remove (true) or an attribute change
	 * (false); UndoHandler reads this flag to decide when to start grouping edits.
	 */
	static class PaneDocumentListener implements DocumentListener {
		private boolean mIsInsertRemove;

		public void insertUpdate(DocumentEvent e) {
			mIsInsertRemove = true;
		}

		public void removeUpdate(DocumentEvent e) {
			mIsInsertRemove = true;
		}

		public void changedUpdate(DocumentEvent e) {
			mIsInsertRemove = false;
		}

		public boolean isInsertRemove() {
			return mIsInsertRemove;
		}

		public void resetInsertRemove() {
			mIsInsertRemove = false;
		}
	};

	/**
	 * Groups edits for one pane's undo manager: once an insert or remove is seen with no group
	 * open, a CompoundEdit is added and stays in progress, so later edits, attribute changes
	 * included, join it until undo or redo closes it.
	 */
	static class UndoHandler implements UndoableEditListener {
		/**
		 * The current compound edit, if any.
		 */
		private CompoundEdit mCompoundEdit;

		/**
		 * The DocumentListener that wants to know about the edits
		 */
		private DocumentListener mListener;

		/**
		 * The Undo Manager
		 */
		private UndoManager mUndoManager = new UndoManager();

		/**
		 * Create a UndoHandler.
		 *
		 * @param l
		 *            -- the DocumentListener that wants to know about the
		 *            UndoEvents
		 */
		UndoHandler(DocumentListener l) {
			mListener = l;
		}

		/**
		 * Message from the UndoableEditListener when the Document has had an
		 * UndoableEdit.
		 *
		 * @param evt
		 *            -- the UndoableEditEvent
		 */
		public void undoableEditHappened(UndoableEditEvent evt) {
			//Remember the edit; if editing by character, the edits
			//should be compounded.
			if (((PaneDocumentListener) mListener).isInsertRemove()
					&& mCompoundEdit == null) {
				mCompoundEdit = new CompoundEdit();
				mUndoManager.addEdit(mCompoundEdit);
			}
			mUndoManager.addEdit(evt.getEdit());
		}

		/**
		 * Execute the undo.
		 */
		public void doUndo(ActionEvent undoEvent) {
			// Closing the group first makes it a finished edit the manager can undo. Example:
			// typing "abc" then pressing undo removes all three characters together.
			endCompoundEdit();
			if (mUndoManager.canUndo()) {
				mUndoManager.undo();
			}
		}

		/**
		 * Execute the redo.
		 */
		public void doRedo(ActionEvent e) {
			// Closes any open group before redoing, as doUndo does.
			endCompoundEdit();
			if (mUndoManager.canRedo()) {
				mUndoManager.redo();
			}
		}

		/**
		 * End the compound edit, if any.
		 */
		public void endCompoundEdit() {
			if (mCompoundEdit != null) {
				mCompoundEdit.end();
			}
			mCompoundEdit = null;
		}

		/**
		 * loadHeaderFooter calls this after installing a fresh document; it does not close an open
		 * compound edit.
		 */
		public void clean() {
			mUndoManager.die();
			((PaneDocumentListener) mListener).resetInsertRemove();
		}

	}

	/**
	 * Each constant's value is the resource key of the text it inserts; the format buttons have an
	 * empty key since they insert nothing.
	 */
	private enum ButtonNames {
		FONT(""), LEFT_ALIGN(""), CENTER(""), RIGHT_ALIGN(""), DATE(
				"IDS_PAGESETUP_HEADER_TAB_DATE_INSERT_STRING"), TIME(
				"IDS_PAGESETUP_HEADER_TAB_TIME_INSERT_STRING"), PAGE_NUMBER(
				"IDS_PAGESETUP_HEADER_TAB_PAGENUMBER_INSERT_STRING"), PAGE_TITLE(
				"IDS_PAGESETUP_HEADER_TAB_PAGE_TITLE_INSERT_STRING"), FILE_NAME(
				"IDS_PAGESETUP_HEADER_TAB_FILENAME_INSERT_STRING"), HEAD1(
				"IDS_PAGESETUP_HEADER_TAB_HEADING1_INSERT_STRING"), HEAD2(
				"IDS_PAGESETUP_HEADER_TAB_HEADING2_INSERT_STRING"), HEAD3(
				"IDS_PAGESETUP_HEADER_TAB_HEADING3_INSERT_STRING"), HEAD4(
				"IDS_PAGESETUP_HEADER_TAB_HEADING4_INSERT_STRING");

		private final String mValue;

		ButtonNames(String value) {
			mValue = value;
		}

		String getValue() {
			return mValue;
		}
	}

	/**
	 * Empty bases used for the anonymous undo and redo actions in the keymaps set up by initVars.
	 */
	abstract class RedoAction extends AbstractAction {
	}

	abstract class UndoAction extends AbstractAction {
	}
}
