/*
 * Builds an editable rich-text area for a workbook paragraph. It puts an HTML-backed text pane in
 * a scroll pane, with a formatting toolbar above it that wraps onto extra rows when the panel is
 * narrow. Undo, redo, copy and paste shortcuts are caught on key press, and copy and paste go
 * through the application clipboard. Focus drives the editing session. Gaining focus turns on
 * scroll bars, swaps in the panel's undo manager, starts the parent item's edit and draws a focus
 * frame. Losing focus undoes each of these steps and clears the undo history.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.bars.TextFormatBar;
import com.qualara.java_client.ui.texteditor.bars.TextMainBar;
import com.qualara.shared.syntaxeditor.ComponentFocusFramer;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.UIManager;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;
import javax.swing.undo.UndoManager;

/**
 * A panel that hosts the WorkbookTextPane and provides SPSS text formatting
 * features.
 * 
 */
public class WorkbookRichTextPanel extends JPanel {

    /**
     * Parent viewer item, told through startEdit and endEdit when the text pane gains or loses
     * focus.
     */
    private RichTextViewerItem mParentViewerItem;

    private DocumentListener mDocumentListener;

    private ParagraphItem mParagraphItem;

    /**
     * Fallback focus-frame colour, used when the look and feel defines no "border.color.focus".
     */
    private static final Color FOCUS_BORDER_COLOR = new Color(0x99,0xCD, 0xE6);
    private WorkbookTextPane mWorkbookTextPane;

    private TextActionMgr mSpssRichTextActionMgr;
    private TextMainBar mSpssRichTextMainBar;
    private TextFormatBar mSpssRichTextFormatBar;
    private boolean mLeftToRightLocale;

    private JPanel mNoteNorthPanel;
    private JScrollPane mSyntaxScrollPane;

    public static final int FIXED_WIDTH = 885;

    /**
     * Undo history used by the Ctrl/Cmd+Z and Ctrl/Cmd+Y handlers; it records edits only between a
     * focus gain and the next focus loss.
     */
    private final UndoManager mRichTextViewUndoManager = new UndoManager();

    public WorkbookRichTextPanel(final ParagraphItem paragraphItem, final RichTextViewerItem viewerItem, final boolean leftToRightLocale,
            final Color backgroundColor) {
        super();
        mLeftToRightLocale = leftToRightLocale;
        mParagraphItem = paragraphItem;
        mParentViewerItem = viewerItem;
        setLayout(new BorderLayout());
        setFocusable(false);
        mWorkbookTextPane = new WorkbookTextPane();
        // The pane is registered as a listener on its own caret.
        mWorkbookTextPane.addCaretListener(mWorkbookTextPane);
        mSyntaxScrollPane = new JScrollPane(mWorkbookTextPane);
        // Scroll bars stay hidden until the pane gains focus; focusGained and focusLost switch the
        // policies.
        mSyntaxScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        mSyntaxScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // The action manager is built on the pane and shared with the format bar, so the bar's
        // buttons act on this pane's text; the pane also keeps a reference to the bar.
        mSpssRichTextActionMgr = new TextActionMgr(mWorkbookTextPane);
        mSpssRichTextFormatBar = new TextFormatBar(mSpssRichTextActionMgr);
        mWorkbookTextPane.setFormatToolBar(mSpssRichTextFormatBar);

        // Meta covers the Command key and Control covers other platforms. Consuming the event
        // stops Swing from also running the pane's own key bindings for the same keystroke, so
        // each shortcut acts once.
        mWorkbookTextPane.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(final KeyEvent e) {
                if (((e.isMetaDown() || e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_Z))) {
                    // Undo
                    if (mRichTextViewUndoManager.canUndo()) {
                        mRichTextViewUndoManager.undo();
                    }
                    // Consumed even when there is nothing to undo, so the pane's own undo binding
                    // never runs.
                    e.consume();
                    return;
                } else if (((e.isMetaDown() || e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_Y))) {
                    // Redo
                    if (mRichTextViewUndoManager.canRedo()) {
                        mRichTextViewUndoManager.redo();
                    }
                    e.consume();
                    return;
                } else if (((e.isMetaDown() || e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_C))) {

                    // Copy to the StringClipboard
                    if (!e.isConsumed()) {
                        // Only the plain text of the selection is copied, without its formatting.
                        final String clipData = mWorkbookTextPane.getSelectedText();
                        AppClipboard.getAppClipboard().addClipboardData(AppClipboard.STRING_FLAVOR, clipData, true);
                        e.consume();
                    }
                } else if (((e.isMetaDown() || e.isControlDown()) && (e.getKeyCode() == KeyEvent.VK_V))) {
                    // Paste from the StringClipboard
                    if (!e.isConsumed()) {
                        // The cast requires the string flavour to hold a String.
                        final String clipData = (String) AppClipboard.getAppClipboard().getClipboardData(AppClipboard.STRING_FLAVOR);

                        try {
                            // Inserted at the caret with a null attribute set; any current
                            // selection is left in place rather than replaced.
                            mWorkbookTextPane.getDocument().insertString(mWorkbookTextPane.getCaretPosition(), clipData, null);
                        }
                        catch (final BadLocationException e1) {
                            e1.printStackTrace();
                        }
                        e.consume();
                    }
                }
            }

        });
        
        
        mNoteNorthPanel = new JPanel();

        // Left-aligned toolbar row with no gaps. This layout reports a taller preferred size when
        // the bar must wrap, so BorderLayout gives the north panel room for every row.
        final MyFlowLayout flow = new MyFlowLayout(FlowLayout.LEFT, 0, 0, true);
        flow.setVgap(0);
        mNoteNorthPanel.setLayout(flow);
        mNoteNorthPanel.add(mSpssRichTextFormatBar);
        add(mNoteNorthPanel, BorderLayout.NORTH);
        add(mSyntaxScrollPane, BorderLayout.CENTER);

        repaint();

    }

    public WorkbookTextPane getTextPane() {
        return mWorkbookTextPane;
    }

    /**
     * Flow layout whose preferred size allows for wrapping against the outer panel's width, where
     * a plain FlowLayout reports one long row.
     */
    public class MyFlowLayout extends FlowLayout {

        boolean mIsHorizontal = true;

        public MyFlowLayout(final int align, final int hgap, final int vgap, final boolean isHorizontal) {
            super(align, hgap, vgap);
            mIsHorizontal = isHorizontal;
        }

        @Override
        public Dimension preferredLayoutSize(final Container target) {
            synchronized (target.getTreeLock()) {
                final Dimension dim = new Dimension(0, 0);
                final int nmembers = target.getComponentCount();
                boolean firstVisibleComponent = true;

                // getSize here resolves to the enclosing WorkbookRichTextPanel and returns a new
                // Dimension, so the fallback below does not resize the panel.
                final Dimension targetDim = getSize();
                final Dimension rowDim = new Dimension(0, 0);
                boolean needsHeightIncrease = false;

                // The width is 0 before the panel is first laid out, and wrapping is then measured
                // against 800 pixels.
                if (targetDim.width == 0) {
                    targetDim.setSize(800, 500);
                }

                for (int i = 0; i < nmembers; i++) {
                    final Component c = target.getComponent(i);
                    if (c.isVisible()) {
                        final Dimension cdim = c.getPreferredSize();
                        if (mIsHorizontal) {
                            // A component that would bring the row to within one pixel of the
                            // width starts a new row and adds its height. Example: with a width of
                            // 800 and two components 500 and 400 wide, each 30 tall, 500+400 >=
                            // 799, so the height becomes 60 and the row width restarts at 400.
                            if (i > 0 && (rowDim.width + cdim.width) >= (targetDim.width - 1)) {
                                needsHeightIncrease = true;
                                rowDim.height += cdim.height;
                            } else {
                                // A component that stays on the current row keeps the tallest
                                // height seen so far.
                                rowDim.height = Math.max(rowDim.height, cdim.height);
                                needsHeightIncrease = false;
                            }
                        }

                        // The gap is added only between components on the same row; the first
                        // component and each wrapped component add none.
                        if (!firstVisibleComponent && !needsHeightIncrease) {
                            dim.width += this.getHgap();
                        } else {
                            firstVisibleComponent = false;
                        }
                        if (needsHeightIncrease) {
                            rowDim.width = cdim.width;
                        } else {
                            rowDim.width += cdim.width;
                        }
                        // Keeps the widest row and the total height of all rows; the example above
                        // gives 500 by 60 before insets.
                        dim.height = Math.max(rowDim.height, dim.height);
                        dim.width = Math.max(rowDim.width, dim.width);
                    }
                }
                final Insets insets = target.getInsets();
                // One gap is added on each side, around all rows.
                dim.width += insets.left + insets.right + this.getHgap() * 2;
                dim.height += insets.top + insets.bottom + this.getVgap() * 2;
                return dim;
            }
        }

    }

    /**
     * Inserts unformatted text at the caret, which is not necessarily the end of the document; a
     * bad offset is printed and otherwise ignored.
     */
    public void appendText(final String text) {
        final HTMLDocument doc = (HTMLDocument) mWorkbookTextPane.getDocument();

        if (doc != null) {
            try {
                doc.insertString(mWorkbookTextPane.getCaretPosition(), text, null);
            }
            catch (final BadLocationException e) {
                e.printStackTrace();
            }
        }
    }

    public void setInitialSize() {
    }

    /**
     * Measures how tall the document renders as HTML. The document is written out as HTML and
     * loaded into a throwaway editor pane sized 100 wide, and that pane's preferred height is
     * returned. If writing fails, the pane stays empty and the height of an empty pane is
     * returned.
     */
    public static int getContentHeight(final Document doc) {
        final JEditorPane ep = new JEditorPane();
        ep.setSize(100, Short.MAX_VALUE);
        ep.setContentType("text/html");
        try {
            final HTMLEditorKit editorKit = new HTMLEditorKit();
            final StringWriter writer = new StringWriter();
            editorKit.write(writer, doc, 0, doc.getLength());
            ep.setText(writer.toString());
        }
        catch (BadLocationException | IOException e) {
            e.printStackTrace();
        }

        return ep.getPreferredSize().height;
    }

    /**
     * Text pane with a focus frame; its focus callbacks reach the outer panel's scroll pane, undo
     * manager and parent item.
     */
    public class WorkbookTextPane extends SpssTextPane {

        private final ComponentFocusFramer mFocusFramer;
        /**
         * Cursor the new pane starts with, restored when the mouse is outside a selection.
         */
        private Cursor mDefaultCursor = getCursor();

        public WorkbookTextPane() {
            mFocusFramer = this.createComponentFocusFramer();
            final Color focusBorderColor = getFocusBorderColor();
            // Replaces the colour given to the framer at creation, which may be null, with one
            // that falls back to FOCUS_BORDER_COLOR.
            mFocusFramer.setFramingColor(focusBorderColor);
        }

        /**
         * Calculates the character position at a given point.
         * 
         */
        int getCharPosFromPoint(final Point mousePoint) {
            // viewToModel maps the point to the nearest document offset.
            final int offset = this.viewToModel(mousePoint);
            return offset;
        }

        /**
         * Callback to handle mouse motion events
         */
        @Override
        public void processMouseMotionEvent(final MouseEvent e) {
            // Only plain moves change the cursor; drags go straight to the standard handling
            // below.
            if (e.getID() == MouseEvent.MOUSE_MOVED) {
                final int position = getCharPosFromPoint(e.getPoint());
                final int start = this.getSelectionStart();
                final int end = this.getSelectionEnd();

                if (start == end) {
                    // nothing selected
                    this.setCursor(mDefaultCursor);
                    super.processMouseEvent(e);
                } else if (!(position >= start && position <= end)) {
                    this.setCursor(mDefaultCursor);
                    super.processMouseEvent(e);
                } else {
                    // We're inside the selection
                    this.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            }
            // Every motion event, moves included, still reaches the standard handler.
            super.processMouseMotionEvent(e);
        }

        @Override
        public void focusGained(final FocusEvent e) {
            super.focusGained(e);
            // Scroll bars, with 25-pixel scroll steps, exist only while editing; focusLost hides
            // them again.
            mSyntaxScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            mSyntaxScrollPane.getHorizontalScrollBar().setUnitIncrement(25);
            mSyntaxScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            mSyntaxScrollPane.getVerticalScrollBar().setUnitIncrement(25);

            // Edits made while focused are recorded in the panel's undo manager, which the key
            // handler uses, instead of the pane's own manager.
            this.getDocument().removeUndoableEditListener(mWorkbookTextPane.getUndoManager());
            this.getDocument().addUndoableEditListener(mRichTextViewUndoManager);

            // Starts the parent's edit session; focusLost ends it with endEdit.
            mParentViewerItem.startEdit();
            addFocusBorder();
        }

        @Override
        public void focusLost(final FocusEvent e) {
            super.focusLost(e);
            mSyntaxScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            mSyntaxScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
            mParentViewerItem.endEdit();
            // The panel manager drops its history when focus is lost, since the document may
            // change before focus returns.
            this.getDocument().removeUndoableEditListener(mRichTextViewUndoManager);
            mRichTextViewUndoManager.discardAllEdits();

            removeFocusBorder();
        }

        public void removeFocusBorder() {
            mFocusFramer.removeFraming();
        }

        public void addFocusBorder() {
            mFocusFramer.restartFraming();
        }

        private ComponentFocusFramer createComponentFocusFramer() {
            final ComponentFocusFramer focusFramer = new ComponentFocusFramer(-1, this,
                    UIManager.getColor("border.color.focus"), 2);
            return focusFramer;
        }

        public Color getFocusBorderColor() {
            // The UI colour wins when the look and feel defines one.
            return UIManager.getColor("border.color.focus") == null ? FOCUS_BORDER_COLOR : UIManager.getColor("border.color.focus");
        }

    }

    /**
     * The same toolbar instance that the north panel shows.
     */
    public TextFormatBar getSpssRichTextFormatBar() {
        return mSpssRichTextFormatBar;
    }

}
