/*
 * Wraps a workbook RichTextItem in a Swing viewer component that hosts a WorkbookRichTextPanel
 * with an HTML text pane. The text is loaded from the core item's contents at construction and
 * again on first render, and each caret update writes the whole HTML document back into the core
 * item with comments removed. Insertions and removals resize the pane from its wrapped line count,
 * while resize drags and updateInItsParentFrame push the item's bounds into the core item's width
 * and height. startEdit and endEdit bracket an edit session: edits collect in a
 * CompoundUndoManager between the two calls and are handed to the frame's SpssUndoManager when
 * editing ends.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.workbook.item.IRichTextItemUIAgent;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerContentPane;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrameUtils;
import com.qualara.java_client.ui.undo.CompoundUndoManager;
import com.qualara.java_client.ui.undo.SpssUndoManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.StringWriter;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLDocument;
import javax.swing.text.html.HTMLEditorKit;

public class RichTextViewerItem extends ViewerItem implements IRichTextItemUIAgent {


    protected WorkbookRichTextPanel mRichTextPanel;
    /**
     * The document and editor kit of the panel's text pane are cast to the HTML types in the
     * constructor, so the panel must supply an HTML pane.
     */
    private final HTMLDocument mStyledDoc;
    private final HTMLEditorKit mHTMLEditorKit;
    /**
     * One buffer is reused for every serialization and is emptied after each write.
     */
    private final StringWriter sw = new StringWriter();
    /**
     * Serves as the default height and as the smallest height a resize drag may set.
     */
    private static final int STANDARD_HEIGHT = 240;
    /**
     * Lets renderContents reload the stored contents only the first time it runs.
     */
    private boolean mFirstRender = true;
    /**
     * Collects undoable edits only between startEdit and endEdit.
     */
    private final CompoundUndoManager mCompoundUndoManager = new CompoundUndoManager();


    public RichTextViewerItem(RichTextItem coreItem) {
        super(coreItem);
        setName(coreItem.getDescription());
        // The core item's parent is cast to ParagraphItem, so a core item with any other parent
        // type throws ClassCastException here.
        mRichTextPanel = new WorkbookRichTextPanel((ParagraphItem) getCoreItem().getParentItem(), this, true, this.getBackground());
        mStyledDoc = (HTMLDocument) mRichTextPanel.getTextPane().getDocument();
        mHTMLEditorKit = (HTMLEditorKit) mRichTextPanel.getTextPane().getEditorKit();
        mHTMLEditorKit.setDefaultCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
        this.mRichTextPanel.getTextPane().setText(coreItem.getContents());
        mRichTextPanel.getTextPane().addFocusListener(new FocusAdapter() {
            @Override
            public void focusGained(FocusEvent e) {
                super.focusGained(e);

                // Runs only inside a WorkbookFrame: it marks this item as focused in the workbook
                // document and reports a selection change to the output pane.
                Container topLevel = getTopLevelAncestor();
                if (topLevel instanceof WorkbookFrame) {
                    ((WorkbookFrame)topLevel).getDocument().setFocusedViewerItem(RichTextViewerItem.this, true);
                    ((WorkbookFrame) topLevel).getOutputPane().handleSelectionChange(RichTextViewerItem.this, false);
                }
            }
        });

        mRichTextPanel.getTextPane().addCaretListener(new CaretListener() {

            @Override
            public void caretUpdate(CaretEvent e) {
                try {
                    // The document is written from offset 0 to its full length, so the stored
                    // contents reflect the whole text after every caret change, including a plain
                    // cursor move.
                    mHTMLEditorKit.write(sw, mStyledDoc, 0, mStyledDoc.getLength());
                    // store the markup without HTML comments
                    getCoreItem().setContents(sw.toString().replaceAll("(?s)(<!--).*?(-->)", ""));
                    sw.getBuffer().setLength(0);// reset the buffer for the next write
                    // Releases the capacity that a large document made the buffer grow to.
                    sw.getBuffer().trimToSize();
                } catch (BadLocationException | IOException e1) {
                    e1.printStackTrace();
                }
            }
        });

        mStyledDoc.addDocumentListener(new DocumentListener() {
            private void processUpdate(DocumentEvent e) {
                // The height follows the wrapped line count, with a floor of 16 lines at 15 pixels
                // each: 3 lines give 16 * 15 = 240, which equals STANDARD_HEIGHT, and 20 lines
                // give 300. The pane is 6 pixels narrower than the item, and the panel is as wide
                // as the item.
                int numWrappedLines = WorkbookFrameUtils.getWrappedLines(mRichTextPanel.getTextPane());
                numWrappedLines = Math.max(numWrappedLines, 16);
                Rectangle bounds = RichTextViewerItem.this.getBounds();
                RichTextViewerItem.this.mRichTextPanel.getTextPane().setPreferredSize(new Dimension((int) bounds.getWidth() - 6, numWrappedLines * 15));
                RichTextViewerItem.this.mRichTextPanel.getTextPane().repaint();
                RichTextViewerItem.this.mRichTextPanel.setPreferredSize(new Dimension((int) bounds.getWidth(), numWrappedLines * 15));

                // Revalidation lets the enclosing layout pick up the new preferred sizes.
                RichTextViewerItem.this.repaint();
                RichTextViewerItem.this.revalidate();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                processUpdate(e);
            }

            @Override
            public void removeUpdate(DocumentEvent e) {
                processUpdate(e);
            }

            // Attribute-only changes do not alter the line count, so they trigger no resize.
            @Override
            public void changedUpdate(DocumentEvent e) {

            }
        });
        setActionListener();
        setLayout(new BorderLayout());
        add(mRichTextPanel, BorderLayout.CENTER);

    }


    /**
     * Records the current bounds in the core item, then resets the pane, the panel and this item
     * to STANDARD_HEIGHT at the current width before repositioning the panel.
     */
    public void updateInItsParentFrame() {
        Rectangle rec = getBounds();
        mCoreItem.setWidth(rec.width);
        mCoreItem.setHeight(rec.height);
        this.mRichTextPanel.setSize(rec.getSize());
        mRichTextPanel.setPreferredSize(null);
        this.mRichTextPanel.getTextPane().setPreferredSize(new Dimension(rec.width, STANDARD_HEIGHT));
        this.mRichTextPanel.setPreferredSize(new Dimension(rec.width, STANDARD_HEIGHT));
        this.setPreferredSize(new Dimension(rec.width, STANDARD_HEIGHT));
        positionTextControl();
        this.repaint();
        this.revalidate();
    }

    @Override
    protected void resize(Point pt) {

        // A drag is accepted only when it is at least STANDARD_HEIGHT high and 300 wide. A 280 by
        // 250 drag is rejected because 250 is below 240, yet the panel is still repositioned.
        Rectangle dragReact = getDragRect(pt);

        if (dragReact != null) {
            if (dragReact.height >= STANDARD_HEIGHT && dragReact.width >= 300)
                adjustHeight(dragReact);
        }
        positionTextControl();
        // Whenever a drag rectangle exists, even a rejected one, the item takes focus, the
        // document is flagged as modified and the selection is refreshed. The feedback is reset in
        // every case.
        if (dragReact != null) {
            IHierarchyViewerDocument viewer = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
            viewer.setFocusedViewerItem(this);
            viewer.getCoreDocument().setModifiedFlag(true);
            viewer.notifyChangedModifiedFlag();
            ((BaseViewerContentPane) this.getParent()).handleSelectionChange(this, false);
        }
        ((BaseViewerContentPane) this.getParent()).resetFeedback();
    }

    /**
     * Places the panel at (2, 2) at its preferred size. The pane keeps its own preferred height
     * but is 6 pixels narrower: a 500 by 240 panel gives a 494 pixel wide pane.
     */
    protected void positionTextControl() {
        Dimension tempDim = this.mRichTextPanel.getPreferredSize();
        this.mRichTextPanel.setLocation(2, 2);
        int width = tempDim.width;
        int height = tempDim.height;
        this.mRichTextPanel.setSize(width, height);
        this.mRichTextPanel.setPreferredSize(tempDim);
        this.mRichTextPanel.getTextPane().setPreferredSize(
                new Dimension(tempDim.width - 6,
                        this.mRichTextPanel.getTextPane().getPreferredSize().height
                )
        );
    }

    @Override
    public boolean canEdit() {
        return false;
    }

    /**
     * Stores both the width and the height in the core item and applies them to the panel and to
     * this item.
     */
    public void adjustHeight(Rectangle dim) {
        mCoreItem.setWidth(dim.width);
        mCoreItem.setHeight(dim.height);
        mRichTextPanel.setSize(dim.width, dim.height);
        mRichTextPanel.setPreferredSize(null);
        mRichTextPanel.setPreferredSize(new Dimension(dim.width, dim.height));
        this.setPreferredSize(new Dimension(dim.width, dim.height));
    }


    public void setActionListener() {
        // Escape and Tab are bound on the pane so they don't insert text. Escape moves focus from
        // the pane to this item. Tab builds a synthetic key event and passes it to the frame's key
        // listener, so Tab acts as it does in the rest of the frame.
        mRichTextPanel.getTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "RICH_TEXT_EDITOR_ESCAPE");
        mRichTextPanel.getTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "RICH_TEXT_EDITOR_TAB");
        mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                requestFocus();
            }
        });
        mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_TAB", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                Container top = RichTextViewerItem.this.getTopLevelAncestor();
                if (top instanceof WorkbookFrame) {
                    ((WorkbookFrame) top).getKeyListener().keyPressed(new KeyEvent(top, e.getID(), System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
                }
            }
        });
        mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_ESCAPE", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                requestFocus();
            }
        });
    }

    @Override
    public boolean startEdit() {
        this.mIsEditMode = true;
        // The manager is reset after it is attached, so each session's compound edit starts empty.
        mStyledDoc.addUndoableEditListener(mCompoundUndoManager);
        mCompoundUndoManager.reset();
        return true;
    }

    @Override
    public void endEdit() {
        this.mIsEditMode = false;
        // The listener is detached first, so no further edit enters the compound while it is being
        // ended.
        mStyledDoc.removeUndoableEditListener(mCompoundUndoManager);
        Container top = getTopLevelAncestor();
        if (top instanceof WorkbookFrame) {
            SpssUndoManager undoManager = ((WorkbookFrame) top).getUndoManager();
            // The session's edits join the frame's undo stack as one edit, so a single undo
            // reverts the whole session. Outside a WorkbookFrame they are not handed on.
            if (mCompoundUndoManager.compoundEdit != null) {
                mCompoundUndoManager.compoundEdit.end();
                undoManager.addEdit(mCompoundUndoManager.compoundEdit);
                mCompoundUndoManager.reset();
            }
            // The toolbar is refreshed only when the frame's undo manager holds at least one edit.
            if (undoManager.getEdits() != null && undoManager.getEdits().size() >= 1)
                ((WorkbookFrame) top).updateToolbarEnableStatus();
        }
    }

    public void appendText(String text) {
        this.mRichTextPanel.appendText(text);
    }

    public void setModified(boolean modifiedFlag) {
        // Does nothing unless the item sits inside a WorkbookFrame.
        Container container = getTopLevelAncestor();
        if (container instanceof WorkbookFrame) {
            ((WorkbookFrame) container).setModified(modifiedFlag);
        }
    }


    @Override
    public IHierarchyViewerDocument.ComponentType getComponentType() {
        return IHierarchyViewerDocument.ComponentType.richtext;
    }

    @Override
    public void renderContents(Graphics2D g) {
        // Nothing is drawn with the graphics context; the first call only reloads the text from
        // the core item.
        if (mFirstRender) {
            mRichTextPanel.getTextPane().setText(getCoreItem().getContents());
            mFirstRender = false;
        }
    }

    @Override
    public Dimension getPreferredSize() {
        try {
            // The size is cloned, so the width and height changes below affect only the copy.
            Dimension dim = (Dimension) mRichTextPanel.getPreferredSize().clone();
            // While the panel has no explicit preferred size, 4 is added to the width and, once
            // the item is attached, setItemSize fixes the panel's width. That sets the panel's
            // preferred size, so later calls skip this branch.
            if (!mRichTextPanel.isPreferredSizeSet()) {
                dim.width += 4;
                if (getParent() != null)
                    setItemSize(dim);
            }
            dim.height += 2;
            return dim;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Used when any step above throws.
        return new Dimension(900, STANDARD_HEIGHT);
    }

    private void setItemSize(Dimension dim) {
        Container parent = getParent();
        int width = 900;
        // Walks up the ancestors to the first JScrollPane and takes its width minus 65: a 1000
        // pixel wide scroll pane gives 935. If there is none, parent ends as null and nothing
        // changes.
        while (parent != null) {
            if (parent instanceof JScrollPane) {
                width = parent.getSize().width - 65;
                break;
            }
            parent = parent.getParent();
        }

        if (parent != null) { // there was JScrollPane in parent hierarchy
            // A text item keeps its own width when that is larger; any other type takes exactly
            // the scroll width.
            if (getComponentType().equals(IHierarchyViewerDocument.ComponentType.text))
                dim.width = Math.max(dim.width, width);
            else
                dim.width = width;
            mRichTextPanel.setPreferredSize(dim);
            // Invalidating the scroll pane makes it lay out again with the new width.
            parent.invalidate();
        }

    }

    @Override
    public Dimension getMinimumSize() {
        // The minimum is fixed at 900 by STANDARD_HEIGHT, whatever the content.
        return new Dimension(900, STANDARD_HEIGHT);
    }

    public WorkbookRichTextPanel getRichTextPanel() {
        return mRichTextPanel;
    }

}
