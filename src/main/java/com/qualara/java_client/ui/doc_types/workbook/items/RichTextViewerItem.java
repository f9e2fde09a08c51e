/*
 * A workbook viewer item that hosts an HTML rich text editor panel for a RichTextItem, keeping the
 * core item's stored HTML in step with the editor and sizing itself around the text. The
 * constructor builds the panel, loads the item's contents and wires the listeners. Focus gain
 * registers this item as focused in the enclosing WorkbookFrame, each caret update writes the
 * whole document back into the core item as HTML with comments removed, and each document change
 * recomputes the preferred height from the wrapped line count. startEdit and endEdit bracket an
 * edit session whose edits are handed to the frame's undo manager as one compound edit. Resizing
 * goes through adjustSize and adjustWidth, with minimums of 300 wide and STANDARD_HEIGHT high.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.workbook.item.IRichTextItemUIAgent;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.RichTextItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.BaseViewerContentPane;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrameUtils;
import com.qualara.java_client.ui.resources.ResUtil;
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
	/**
	 * The constructor casts this panel's document and editor kit to HTML types, so the panel must
	 * use an HTML editor kit or construction fails.
	 */
	protected WorkbookRichTextPanel mRichTextPanel;
	private final HTMLDocument mStyledDoc;
	private final HTMLEditorKit mHTMLEditorKit;
	/**
	 * Reused serialization buffer; each caret update empties it after a successful write so the
	 * next write does not append to earlier output.
	 */
	private final StringWriter sw = new StringWriter();
	
	private final static int STANDARD_HEIGHT	= 135;
	/**
	 * Stays true until renderContents first runs, which reloads the contents from the core item
	 * once.
	 */
	private boolean mFirstRender = true;
	
	/**
	 * Receives undoable edits from mStyledDoc only between startEdit and endEdit.
	 */
	private final CompoundUndoManager mCompoundUndoManager = new CompoundUndoManager();
	
	public RichTextViewerItem(RichTextItem item) {
		super(item);
		setName(ResUtil.getString("IDS_RICHTEXT_NODE"));
		// The core item's parent must be a ParagraphItem, or this cast throws.
		mRichTextPanel = new WorkbookRichTextPanel((ParagraphItem) getCoreItem().getParentItem(), this, true, getBackground());
		mStyledDoc = (HTMLDocument) mRichTextPanel.getTextPane().getDocument();
		mHTMLEditorKit = (HTMLEditorKit) mRichTextPanel.getTextPane().getEditorKit();
		mHTMLEditorKit.setDefaultCursor(Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR));
		// Runs before the caret and document listeners are attached, so this initial load neither
		// writes back to the core item nor triggers resizing.
		mRichTextPanel.getTextPane().setText(item.getContents());
		mRichTextPanel.getTextPane().addFocusListener(new FocusAdapter() {
			@Override
			public void focusGained(FocusEvent e) {
				super.focusGained(e);

				// Only a WorkbookFrame host is updated; in any other top-level container, focus
				// gain does nothing extra.
				Container topFrame = getTopLevelAncestor();
				if (topFrame instanceof WorkbookFrame) {
					((WorkbookFrame) topFrame).getDocument().setFocusedViewerItem(RichTextViewerItem.this, true);
					((WorkbookFrame) topFrame).getOutputPane().handleSelectionChange(RichTextViewerItem.this, false);

					//Clear the help pane
					StatusBar statusBar = ((WorkbookFrame) topFrame).getStatusBar();
					if (statusBar != null) {
						statusBar.putPaneMessage(StatusBar.StatusPane.helpPane, "");
					}
				}
			}
		});
		mRichTextPanel.getTextPane().addCaretListener(new CaretListener() {
			public void caretUpdate(CaretEvent e) {
				try {
					// Serializes the full range from 0 to the document length. Caret moves without
					// text changes also rewrite the core item's contents.
					mHTMLEditorKit.write(sw, mStyledDoc, 0, mStyledDoc.getLength());
					//get rid of the comments added by html editor
					String messageContents = sw.toString().replaceAll("(?s)(<!--).*?(-->)", "");
					getCoreItem().setContents(messageContents);
					sw.getBuffer().setLength(0);
					// Also shrinks the buffer's capacity, so a large document does not keep its
					// memory after serialization.
					sw.getBuffer().trimToSize();
				} catch (BadLocationException ex) {
					ex.printStackTrace();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		});
		
		// re-calculate size for the text pane after modification.
		mStyledDoc.addDocumentListener(new DocumentListener() {

			private void processUpdate(DocumentEvent e) {
				WorkbookRichTextPanel.WorkbookTextPane textPane = mRichTextPanel.getTextPane();
				// Height is (max(wrapped rows, 3) + 6) * font row height; for example, 2 wrapped
				// rows at 16 px give (3 + 6) * 16 = 144.
				int rowHeight = textPane.getFontMetrics(textPane.getFont()).getHeight();
				int rows = WorkbookFrameUtils.getWrappedLines(textPane);
				if (rows < 3) {
					rows = 3;
				}
				
				int height = (rows + 6) * rowHeight;
				Rectangle bounds = getBounds();
				
				// The text pane is 6 px narrower than the item, the same inset positionTextControl
				// applies.
				mRichTextPanel.getTextPane().setPreferredSize(new Dimension((int) bounds.getWidth() - 6, height));
				mRichTextPanel.getTextPane().repaint();

				mRichTextPanel.setPreferredSize(new Dimension((int) bounds.getWidth(), height));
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

			@Override
			public void changedUpdate(DocumentEvent e) {
				processUpdate(e);
			}
			
		});

		setActionListener();

		setLayout(new BorderLayout());
		add(mRichTextPanel, java.awt.BorderLayout.CENTER);
	}
	
	/**
	 * Saves the current bounds into the core item, then resets every preferred height to
	 * STANDARD_HEIGHT while keeping the width.
	 */
	public void updateInItsParentFrame() {
		Rectangle bounds = getBounds();

		mCoreItem.setWidth(bounds.width);
		mCoreItem.setHeight(bounds.height);

		mRichTextPanel.setSize(bounds.getSize());
		mRichTextPanel.setPreferredSize(null);
		mRichTextPanel.getTextPane().setPreferredSize(new Dimension(bounds.width, STANDARD_HEIGHT));
		mRichTextPanel.setPreferredSize(new Dimension(bounds.width, STANDARD_HEIGHT));
		setPreferredSize(new Dimension(bounds.width, STANDARD_HEIGHT));

		positionTextControl();

		this.repaint();
		this.revalidate();
	}

	/**
	 * No anchor allows resizing.
	 */
	protected boolean 	canResize(int anchor) {
		return false;
	}
	
	protected void resize(Point mousePoint) {
		Rectangle bounds = getDragRect(mousePoint);

		if (bounds != null) {
			// Applies when either dimension reaches its minimum, and adjustSize then raises the
			// other. A 250x200 drag becomes 300x200; a 250x100 drag changes nothing.
			if (bounds.height >= STANDARD_HEIGHT || bounds.width >= 300) {
				adjustSize(bounds);
			}
		}
		positionTextControl();

		// A drag rectangle marks the document modified and refocuses this item; the top-level
		// ancestor must be an ITopWindow and the parent a BaseViewerContentPane.
		if (bounds != null) {
			IHierarchyViewerDocument viewerDocument = ((ITopWindow) getTopLevelAncestor()).getViewerDocument();
			viewerDocument.setFocusedViewerItem(this);
			viewerDocument.getCoreDocument().setModifiedFlag(true);
			viewerDocument.notifyChangedModifiedFlag();
			((BaseViewerContentPane)getParent()).handleSelectionChange(this, false);
		}
		((BaseViewerContentPane)getParent()).resetFeedback();
	}

	/**
	 * Places the panel at (2, 2) at its preferred size, and makes the text pane 6 px narrower
	 * while keeping its own preferred height.
	 */
	protected void positionTextControl() {
		final Dimension preferredSize = mRichTextPanel.getPreferredSize();

		mRichTextPanel.setLocation(2, 2);
		final int widtho = preferredSize.width;
		final int heighto = preferredSize.height;
		mRichTextPanel.setSize(widtho, heighto);
		mRichTextPanel.setPreferredSize(preferredSize);
		mRichTextPanel.getTextPane().setPreferredSize(new Dimension(preferredSize.width - 6, mRichTextPanel.getTextPane().getPreferredSize().height));
	}

	@Override
	public boolean canEdit() {
		return false;
	}

	/**
	 * Clamps to at least 300 by STANDARD_HEIGHT, stores the result in the core item, and applies
	 * it to both the panel and this item.
	 */
	public void adjustSize(Rectangle bounds) {
		int width = Math.max(bounds.width, 300);
		int height = Math.max(bounds.height, STANDARD_HEIGHT);
		
		mCoreItem.setWidth(width);
		mCoreItem.setHeight(height);

		mRichTextPanel.setSize(width, height);
		mRichTextPanel.setPreferredSize(null);
		mRichTextPanel.setPreferredSize(new Dimension(width, height));
		setPreferredSize(new Dimension(width, height));
	}

	/**
	 * Only the width reaches the core item. This item keeps its current height, while the panel is
	 * at least STANDARD_HEIGHT tall and sized 3 px narrower.
	 */
	public void adjustWidth(int resizedWidth) {
		int width = Math.max(resizedWidth, 300);
		int height = Math.max(mRichTextPanel.getHeight(), STANDARD_HEIGHT);
		int originalHeight = getHeight();
		
		mCoreItem.setWidth(width);

		mRichTextPanel.setSize(width -3, height);
		mRichTextPanel.setPreferredSize(new Dimension(width, height));
		setSize(new Dimension(width, originalHeight));
		setPreferredSize(new Dimension(width, originalHeight));
	}

	/**
	 * Escape moves focus from the text pane to this item. Tab is forwarded to the frame's key
	 * listener instead of being inserted as text.
	 */
	public void setActionListener() {
		mRichTextPanel.getTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "RICH_TEXT_EDITOR_ESCAPE");
		mRichTextPanel.getTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "RICH_TEXT_EDITOR_TAB");
		mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_ESCAPE", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				RichTextViewerItem.this.requestFocus();
			}
		});
		mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_TAB", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				Container topFrame = getTopLevelAncestor();
				if (topFrame instanceof WorkbookFrame) {
					((WorkbookFrame) topFrame).getKeyListener().keyPressed(new KeyEvent(topFrame, e.getID(), System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
				}
			}
		});
		mRichTextPanel.getTextPane().getActionMap().put("RICH_TEXT_EDITOR_ESCAPE", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				RichTextViewerItem.this.requestFocus();
			}
		});
	}
	
	@Override
	public boolean startEdit() {
		mIsEditMode = true;
		
		// Resetting here starts each session with an empty compound edit.
		mStyledDoc.addUndoableEditListener(mCompoundUndoManager);
		mCompoundUndoManager.reset();
		
		if (mRichTextPanel != null) {
			//Show RTF tool bars
			mRichTextPanel.getSpssRichTextFormatBar().setVisible(true);
			mRichTextPanel.getTextPane().requestFocusInWindow();
		}
		return true;
	}

	@Override
	public void endEdit() {
		mIsEditMode = false;
		
		mStyledDoc.removeUndoableEditListener(mCompoundUndoManager);
		
		Container topFrame = getTopLevelAncestor();
		if (topFrame instanceof WorkbookFrame) {
			SpssUndoManager undoManager = ((WorkbookFrame) topFrame).getUndoManager();
			
			// compoundEdit is null when nothing was edited. Otherwise it is closed and added as a
			// single edit, so one undo reverts the whole session.
			if (mCompoundUndoManager.compoundEdit != null) {
				mCompoundUndoManager.compoundEdit.end();
				undoManager.addEdit(mCompoundUndoManager.compoundEdit);
				mCompoundUndoManager.reset();
			}
			// The toolbar is refreshed only when the undo manager holds at least one edit.
			if (undoManager.getEdits() != null && undoManager.getEdits().size() >= 1) {
				((WorkbookFrame) topFrame).updateToolbarEnableStatus();
			}
		}
		
		if (mRichTextPanel != null) {
			//Hide RTF tool bars
			mRichTextPanel.getSpssRichTextFormatBar().setVisible(false);
		}
	}

	public void appendText(String text) {
		mRichTextPanel.appendText(text);
	}

	public void setModified(boolean b) {
		Container topFrame = getTopLevelAncestor();
		if (topFrame instanceof WorkbookFrame) {
			((WorkbookFrame) topFrame).setModified(b);
		}
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.richtext;
	}

	@Override
	public void renderContents(Graphics2D g) {
		// Reloads the text on the first paint only and draws nothing with g; setText here fires
		// the document listener, which recomputes the size.
		if (mFirstRender) {
			mRichTextPanel.getTextPane().setText(getCoreItem().getContents());
			mFirstRender = false;
		}
	}

	@Override
	public Dimension getPreferredSize() {
		try {
			// The clone keeps the adjustments below from altering the panel's stored Dimension.
			// The 900x135 fallback is returned only when an exception is thrown.
			Dimension d =  (Dimension) mRichTextPanel.getPreferredSize().clone();
			// Without an explicit panel size, 4 px is added to the width, and an attached item has
			// its width fixed by setItemSize; 2 px is always added to the height.
			if (!mRichTextPanel.isPreferredSizeSet()) {
				d.width += 4;
				if (getParent() != null) {
					setItemSize(d);
				}
			}
			d.height += 2;
			return d;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return new Dimension(900, 135);
	}

	/**
	 * Walks up to the first enclosing JScrollPane and uses its width minus 65, so 1000 gives 935.
	 * With no scroll pane the loop ends with parent null, and nothing changes.
	 */
	private void setItemSize(Dimension d) {
		Container parent = getParent();
		int WIDTH = 900;

		// Find the enclosing scroll pane
		while (parent != null) {
			if (parent instanceof JScrollPane) {
				WIDTH = parent.getSize().width - 65;
				break;
			}
			parent = parent.getParent();
		}

		if (parent != null) {
			// A text type keeps any larger width; the richtext type returned here gets exactly
			// WIDTH.
			if (getComponentType().equals(IHierarchyViewerDocument.ComponentType.text)) {
				d.width = Math.max(d.width, WIDTH);
			} else {
				d.width = WIDTH;
			}
			mRichTextPanel.setPreferredSize(d);
			parent.invalidate();
		}
	}
	
	@Override
	public Dimension getMinimumSize() {
		// Fixed regardless of content or the scroll pane width.
		return new Dimension(900, 135);
	}

	public WorkbookRichTextPanel getRichTextPanel() {
		return mRichTextPanel;
	}
}
