/*
 * Hosts a syntax editor inside a workbook viewer, backed by one SyntaxHighlightDocument that is
 * shared by the editor view, HTML export and undo tracking. The constructor builds a
 * WorkbookSyntaxView over that document. It also passes in an inner DocumentListener, which copies
 * the full text back into the core SyntaxItem on every insert or removal. On the first
 * renderContents call the core item's stored text is loaded into the editor. Between startEdit and
 * endEdit, text edits are gathered into a CompoundUndoManager and then handed to the frame's undo
 * manager as one step. The sizing methods keep the core item's width and height, the view's size
 * and the preferred sizes in step.
 */
package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.item.ISyntaxItemUIAgent;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.BaseViewerContentPane;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxPanel;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxView;
import com.qualara.java_client.ui.undo.CompoundUndoManager;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.shared.syntaxeditor.SyntaxHighlightDocument;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.CoderResult;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.html.HTMLEditorKit;

public class SyntaxViewerItem extends ViewerItem implements WorkbookSyntaxPanel.SyntaxCallback, ISyntaxItemUIAgent {

	private final WorkbookSyntaxView mSyntaxView;
	/**
	 * The document passed to the view in the constructor; getStyledHtml, the undo listener and the
	 * document listener all read this same instance.
	 */
	private final SyntaxHighlightDocument mSyntaxStyledDoc = new SyntaxHighlightDocument();
	private final WorkbookSyntaxDocumentListener mSyntaxDocListener;
	/**
	 * Cleared by the first renderContents call, so the core item's contents are copied into the
	 * editor only once.
	 */
	private boolean mFirstRender = true;

	/**
	 * CompoundUndoManager containing the current set of compound UndoableEdits associated with this SyntaxHighlightDocument (if any).
	 */
	private final CompoundUndoManager mCompoundUndoManager = new CompoundUndoManager();

	/**
	 * The core item's parent is cast to ParagraphItem, so a SyntaxItem must sit under a paragraph.
	 * The view's initial width is availableWidth less a 60 px margin; for example, 960 gives 900.
	 */
	public SyntaxViewerItem(SyntaxItem coreItem, int availableWidth) {
		super(coreItem);
		this.setName(coreItem.getDescription());

		// Built before the view because the view's constructor takes it.
		mSyntaxDocListener = this.new WorkbookSyntaxDocumentListener();
		mSyntaxView = new WorkbookSyntaxView((ParagraphItem) (super.getCoreItem().getParentItem()), this, mSyntaxStyledDoc, this /* ISyntaxItemUIAgent */,
													SyntaxMgr.getStaticSyntaxCommands(), mSyntaxDocListener, true);
		mSyntaxView.getWorkbookSyntaxPanel().setInitialSize(availableWidth - 60);
		this.setActionListener();
		this.setLayout(new BorderLayout());
		this.add(mSyntaxView, java.awt.BorderLayout.CENTER);

	}

	public String getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment syntaxSegment) {
		return mSyntaxView.getCommandHelpFileNameForSyntaxSegment(syntaxSegment);
	}
	public String processRunSyntaxToGetExtensionHelp(SyntaxFrame.SyntaxSegment syntaxSegment) {
		return mSyntaxView.processRunSyntaxToGetExtensionHelp(syntaxSegment);
	}
	public CoderResult validateCharacterEncoding(String buf, boolean performFuzzyDetection) {
		return mSyntaxView.validateCharacterEncoding(buf, performFuzzyDetection);
	}


	/**
	 * Apply initial state to all UI components.
	 */
	public void applyInitState() {
		// Copies the current bounds into the core item and fixes the preferred height at 240,
		// whatever the bounds height is.
		mSyntaxView.updateNewCoreSyntaxDocument(mSyntaxStyledDoc);

		final Rectangle bounds = getBounds();
		this.mCoreItem.setWidth(bounds.width);
		this.mCoreItem.setHeight(bounds.height);
		this.setVisible(((SyntaxItem) mCoreItem).isInitVisible());
		mSyntaxView.setSize(bounds.getSize());
		mSyntaxView.setPreferredSize(null);
		mSyntaxView.setPreferredSize(new Dimension(bounds.width, 240));

		this.setPreferredSize(new Dimension(bounds.width, 240));
		positionTextControl();

	}

	/**
	 * The key bindings live on the active text pane. Escape moves focus back to this item, out of
	 * the editor. Tab is sent as a synthesized VK_TAB key press to the WorkbookFrame's key
	 * listener, so the frame handles it instead of the text pane.
	 */
	public void setActionListener() {
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "SYNTAX_EDITOR_ESCAPE");
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "SYNTAX_EDITOR_TAB");
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_ESCAPE", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				requestFocus();
			}
		});

		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_TAB", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				Container pane = getTopLevelAncestor();
				if (pane instanceof WorkbookFrame) {
					((WorkbookFrame) pane).getKeyListener()
							.keyPressed(new KeyEvent(pane, e.getID(), System.currentTimeMillis(), 0, KeyEvent.VK_TAB, KeyEvent.CHAR_UNDEFINED));
				}
			}
		});

		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_ESCAPE", new AbstractAction() {
			public void actionPerformed(ActionEvent e) {
				requestFocus();
			}
		});
	}

	/**
	 * Need this in order to capture user actions that result in item resize.
	 */
	@Override
	protected void resize(Point delta) {
		// The new size is applied only when it is at least 240 high and 300 wide. For example, a
		// drag to 280 wide by 400 high is ignored.
		Rectangle dim = this.getDragRect(delta);
		if ((dim != null)) {
			if (dim.height >= 240 && dim.width >= 300) { // todo -  find min dimensions in System one and plug in here.
				this.adjustHeight(dim);
			}
		}
		this.positionTextControl();
		// Any non-null drag rectangle marks the document modified and selects this item, even when
		// the size was rejected above.
		if (dim != null) {
			IHierarchyViewerDocument viewerDocument = ((ITopWindow) this.getTopLevelAncestor()).getViewerDocument();
			viewerDocument.setFocusedViewerItem(this);
			viewerDocument.getCoreDocument().setModifiedFlag(true);
			viewerDocument.notifyChangedModifiedFlag();

			((BaseViewerContentPane) this.getParent()).handleSelectionChange(this, false);

		}
		((BaseViewerContentPane) this.getParent()).resetFeedback();
	}

	/**
	 * Sizes the edit control in the panel.
	 */
	protected void positionTextControl() {
		// The view is placed at (2,2) and made 3 px smaller than its preferred size; the preferred
		// size itself stays unchanged.
		final Dimension dim = mSyntaxView.getPreferredSize();
		mSyntaxView.setLocation(2, 2);
		final int w = dim.width;
		final int h = dim.height;
		mSyntaxView.setSize(w - 3, h - 3);
		mSyntaxView.setPreferredSize(dim);
	}

	/**
	 * Adjust the size of this item and its core item to the given rectangle.
	 */
	public void adjustHeight(Rectangle rect) {
		// Keeps the view 3 px smaller than the item in each direction; for example, a 400x300
		// rectangle gives a 397x297 view.
		mCoreItem.setWidth(rect.width);
		mCoreItem.setHeight(rect.height);
		mSyntaxView.setSize(rect.width - 3, rect.height - 3);
		mSyntaxView.setPreferredSize(null);
		mSyntaxView.setPreferredSize(new Dimension(rect.width, rect.height));

		this.setPreferredSize(new Dimension(rect.width, rect.height));
	}


	@Override
	public Object processNotification(int notId, Object parm) {

		// Every notification id gets a null result.
		Object retObj = null;

		return retObj;
	}


	/**
	 * The text editor associated with this SyntaxViewerItem has received a focus event.
	 *
	 * @param e An incoming notification.
	 */
	@Override
	public void processSyntaxEditorFocused(FocusEvent e) {
		// Make this item the focused viewer item of the WorkbookFrame.
		final Container c = this.getTopLevelAncestor();
		// Focus is forwarded only when the item sits in a WorkbookFrame; elsewhere the event is
		// ignored.
		if (c instanceof WorkbookFrame) {
			((WorkbookFrame) c).getDocument().setFocusedViewerItem(this, true);
			((WorkbookFrame) c).getOutputPane().handleSelectionChange(this, false);
		}
	}

	@Override
	public boolean startEdit() {
		// The listener is attached before the reset, so only edits made after startEdit end up in
		// the compound edit.
		mIsEditMode = true;

		/*	Detect undoable edits in underlying edit control and register with  UndoManager aggregation object. */
		mSyntaxStyledDoc.addUndoableEditListener(mCompoundUndoManager);

		/*  Start with a clean state
		 */
		mCompoundUndoManager.reset();

		return true;
	}

	@Override
	public void endEdit() {
		// If the top-level ancestor is not a WorkbookFrame, the collected edits stay in
		// mCompoundUndoManager until the next startEdit resets it.
		mIsEditMode = false;

		/*	Stop collecting undoable edits from the underlying edit control. */
		mSyntaxStyledDoc.removeUndoableEditListener(mCompoundUndoManager);
		final Container c = this.getTopLevelAncestor();
		if (c instanceof WorkbookFrame && c != null) {
			final SpssUndoManager undoMgr = ((WorkbookFrame) c).getUndoManager();
			// The compound edit is closed and added as one undoable step, then cleared so it is
			// not added again.
			if (mCompoundUndoManager.compoundEdit != null) {
				mCompoundUndoManager.compoundEdit.end();
				undoMgr.addEdit(mCompoundUndoManager.compoundEdit);
				mCompoundUndoManager.reset();
			}

			// The toolbar is refreshed only when the frame's undo manager holds at least one edit.
			if (undoMgr.getEdits() != null && undoMgr.getEdits().size() >= 1) {
				((WorkbookFrame) c).updateToolbarEnableStatus();
			}
		}
	}

	@Override
	public void processSyntaxEditorFocusLost(FocusEvent e) {

	}

	/**
	 * Pastes through the view and then marks the enclosing WorkbookFrame modified.
	 */
	public void appendSyntax(String syntaxBlock) {
		mSyntaxView.pasteSyntax(syntaxBlock, true);
		setModified(true);
	}

	/**
	 * Writes the whole document as HTML. If writing throws, the result stays the empty string.
	 */
	public String getStyledHtml() {
		String retHtml = "";
		final HTMLEditorKit htmlEdKit = new HTMLEditorKit();
		final StringWriter strWriter = new StringWriter();
		try {
			htmlEdKit.write(strWriter, mSyntaxStyledDoc, 0, mSyntaxStyledDoc.getLength());
			// The (?s) flag lets the non-greedy match cross line breaks, so multi-line HTML
			// comments are removed too.
			retHtml = strWriter.toString().replaceAll("(?s)(<!--).*?(-->)", ""); // to strip comments
		} catch (IOException | BadLocationException e) {
			e.printStackTrace();
		}

		return retHtml;
	}

	public void setModified(boolean modified) {
		final Container c = this.getTopLevelAncestor();
		if (c instanceof WorkbookFrame)
			((WorkbookFrame) c).setModified(modified);
	}

	public void setSyntaxFont(Font font) {
		mSyntaxView.setSyntaxFont(font);
	}

	@Override
	public void renderContents(Graphics2D g2d) {
		// Load the core item's contents into the editor on the first render only.
		if (mFirstRender) {
			mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().setText(this.getCoreItem().getContents());
			mFirstRender = false;
		}
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {
		return IHierarchyViewerDocument.ComponentType.syntax;
	}

	@Override
	public Dimension getMinimumSize() {
		// The minimum is a fixed 900 by 30.
		return new Dimension(900, 30);
	}

	@Override
	public boolean canEdit() {
		return false;
	}

	@Override
	public Dimension getPreferredSize() {
		try {
			// A clone is taken so the view's own preferred Dimension is not changed. If no size
			// has been set yet, 4 px of width is added and setItemSize may then fix the preferred
			// size. Once it has, later calls skip this branch. Any exception falls back to
			// 900x240.
			Dimension prefSize = (Dimension) mSyntaxView.getPreferredSize().clone();
			if (!mSyntaxView.isPreferredSizeSet()) {
				prefSize.width += 4;
				if (this.getParent() != null) setItemSize(prefSize);
			}
			prefSize.height += 2;
			return prefSize;
		} catch (Exception e) {
			e.printStackTrace();
			return new Dimension(900, 240);
		}
	}

	public void close(){
		if(mSyntaxView != null){
			mSyntaxView.performClose();
		}
	}

	/**
	 * Set the preferred size per surrounding Viewer panel.
	 */
	private void setItemSize(Dimension prefSize) {
		// Walks up to the first JScrollPane ancestor and uses its width less 65; for example, 1000
		// gives 935. With no scroll pane ancestor, nothing changes.
		Container viewPane = this.getParent();
		int maxWidth = 900;
		while (viewPane != null) {
			if (viewPane instanceof JScrollPane) {
				maxWidth = viewPane.getSize().width - 65;
				break;
			} else {
				viewPane = viewPane.getParent();
			}
		}

		if (viewPane != null) {
			// getComponentType returns syntax here, so the width is set to maxWidth rather than
			// being raised to it.
			if (this.getComponentType().equals(IHierarchyViewerDocument.ComponentType.text)) {
				prefSize.width = Math.max(prefSize.width, maxWidth);
			} else {
				prefSize.width = maxWidth;
			}

			mSyntaxView.setPreferredSize(prefSize);
			viewPane.invalidate();
		}
	}


	public WorkbookSyntaxView getSyntaxView(){
		return mSyntaxView;
	}

	public CompoundUndoManager getCompoundUndoMgr() {
		return mCompoundUndoManager;
	}

	public SyntaxHighlightDocument getSyntaxStyledDoc() {
		return mSyntaxStyledDoc;
	}

	public class WorkbookSyntaxDocumentListener implements DocumentListener {
		/**
		 * Each insert or removal copies the document's full text into the core item, so the core
		 * contents always match the editor.
		 */
		private void updateStatus(DocumentEvent de) {
			SyntaxHighlightDocument shd = (SyntaxHighlightDocument) de.getDocument();
			if (shd != null) {
				String sContents = shd.getAllText();
				getCoreItem().setContents(sContents);
			}

			ITopWindow topFrame = (ITopWindow) getTopLevelAncestor();
			if (topFrame instanceof WorkbookFrame) {
				((WorkbookFrame) topFrame).updateToolbarEnableStatus();
			}
		}

		public void insertUpdate(DocumentEvent e) {
			updateStatus(e);
		}

		public void removeUpdate(DocumentEvent e) {
			updateStatus(e);
		}

		/**
		 * Attribute-only changes leave the text unchanged, so they need no copy.
		 */
		public void changedUpdate(DocumentEvent e) { }
	}
}
