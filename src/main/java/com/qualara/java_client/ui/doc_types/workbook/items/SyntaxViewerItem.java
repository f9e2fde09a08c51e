package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.item.ISyntaxItemUIAgent;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.core.documents.workbook.item.SyntaxItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.StatusBar;
import com.qualara.java_client.ui.doc_types.output.BaseViewerContentPane;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxPanel;
import com.qualara.java_client.ui.doc_types.workbook.syntax.WorkbookSyntaxView;
import com.qualara.java_client.ui.resources.ResUtil;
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

/**
 * Viewer item that contains a WorkbookSyntaxView.   Presents and stores contents of the corresponding SyntaxItem.
 * Manages a compound undo manager that is populated while in edit mode and whose edits are passed
 * up to the top window undo manager on leaving edit mode.  Enforces minimum sizes
 * and responds to sizing adjustments.
 *
 */

public class SyntaxViewerItem extends ViewerItem implements WorkbookSyntaxPanel.SyntaxCallback, ISyntaxItemUIAgent
{	
	private final WorkbookSyntaxView mSyntaxView;	
	private final WorkbookSyntaxDocumentListener mSyntaxDocListener;
	private final SyntaxHighlightDocument mSyntaxStyledDoc = new SyntaxHighlightDocument();
	private boolean mFirstRender = true;
	private final CompoundUndoManager mCompoundUndoManager = new CompoundUndoManager();
	
	/**
	 * Ctor
	 * @param coreItem
	 * @param tctlWidth
	 */
	public SyntaxViewerItem(SyntaxItem coreItem, int tctlWidth)
	{
		super(coreItem);
		
		// An empty or missing description falls back to the resource string name.
		if (coreItem.getDescription() != null && coreItem.getDescription().length() > 0)
		{
			this.setName(coreItem.getDescription());
		}
		else
		{
			this.setName(ResUtil.getString("IDS_SYNTAX_NODE"));
		}
		
		mSyntaxDocListener = new WorkbookSyntaxDocumentListener();
		// The core item's parent must be a ParagraphItem, or this cast throws.
		ParagraphItem paragraphItem = (ParagraphItem) getCoreItem().getParentItem();		
		mSyntaxView = new WorkbookSyntaxView(paragraphItem, this, mSyntaxStyledDoc, this, SyntaxMgr.getStaticSyntaxCommands(), mSyntaxDocListener, true);
		// Leave a 60 px margin inside the given control width for the syntax panel.
		mSyntaxView.getWorkbookSyntaxPanel().setInitialSize(tctlWidth - 60); // would be nice to make the syntax margins dynamic or at least a constant
		setActionListener();
		this.setLayout(new BorderLayout());
		this.add(mSyntaxView, BorderLayout.CENTER);
		
	}

	
	
	/**
	 * Obtain the help file name for the given syntax segment.
	 * 
	 * @param segmentToMatch	A segment having the command name and optional subcommand name
	 * 							for which the corresponding help file location canbe found.
	 * @return	The file name corresponding to the subcommand.
	 */
	public String getCommandHelpFileNameForSyntaxSegment(SyntaxFrame.SyntaxSegment segmentToMatch)
	{
		return mSyntaxView.getCommandHelpFileNameForSyntaxSegment(segmentToMatch);
	}

	
	
	

	/**
	 * Passes an extension command help request on to the syntax view.
	 * 
	 * @param syntaxSegment	The syntax segment corresponding to the extension
	 * 						command for which syntax is being requested.
	 * @return	The help text for the extension command.
	 */
	public String processRunSyntaxToGetExtensionHelp(SyntaxFrame.SyntaxSegment syntaxSegment)
	{
		return mSyntaxView.processRunSyntaxToGetExtensionHelp(syntaxSegment);
	}
	

	/**
	 * Check to see if the given text has only characters that can be encoded.
	 */
	public CoderResult validateCharacterEncoding(String text, boolean endOfInput)
	{		
		return mSyntaxView.validateCharacterEncoding(text, endOfInput);
	}
	
	/**
	 * Applies the initial state of the core item to this viewer item.
	 */
	public void applyInitState()
	{
		
		SyntaxItem coreItem = (SyntaxItem) mCoreItem;
		
		mSyntaxView.updateNewCoreSyntaxDocument( mSyntaxStyledDoc );
		
		Rectangle b = this.getBounds();		
		mCoreItem.setWidth(b.width);
		mCoreItem.setHeight(b.height);
		setVisible(coreItem.isInitVisible());		
		mSyntaxView.setSize(b.getSize());
		mSyntaxView.setPreferredSize(null);
		mSyntaxView.setPreferredSize(new Dimension(b.width, 135));
		this.setPreferredSize(new Dimension(b.width, 135));	
		positionTextControl();
	}
	
	public void setActionListener()
	{
		// use a virtual key object that the map can act upon later
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "SYNTAX_EDITOR_ESCAPE");
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "SYNTAX_EDITOR_TAB");
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_ESCAPE", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{				
				// give the focus back to the viewer item
				SyntaxViewerItem.this.requestFocus();
			}
		});
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_TAB", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{
				// pass the tab key press up to the workbook frame's key listener
				Container topLevelContainer =  SyntaxViewerItem.this.getTopLevelAncestor();
				if (topLevelContainer instanceof WorkbookFrame)
				{
					int keyEvent = KeyEvent.VK_TAB;						
					// Build a Tab key press with no modifiers, sourced from the frame, so the
					// frame's key listener handles it as its own.
					KeyEvent keyEventForPalette = new KeyEvent(topLevelContainer, e.getID(), System.currentTimeMillis(), 0, keyEvent, KeyEvent.CHAR_UNDEFINED);
					WorkbookFrame workbookFrame = (WorkbookFrame)topLevelContainer;
					workbookFrame.getKeyListener().keyPressed(keyEventForPalette);
				}
			}
		});
		mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().getActionMap().put("SYNTAX_EDITOR_ESCAPE", new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{				
				// give the focus back to the viewer item
				SyntaxViewerItem.this.requestFocus();
			}
		});;
	}

	@Override
	protected void resize(Point argDragStartPoint)
	{		
		Rectangle newSize = this.getDragRect(argDragStartPoint);
		
		// The drag size is applied when either the height or the width reaches its minimum, and
		// adjustSize then clamps both.
		if (newSize != null
				&& (  newSize.height >= 135
						|| newSize.width  >= 300	)  )
		{
			adjustSize(newSize);
		}
		positionTextControl();
		if (newSize != null)
		{
			
			// The top-level ancestor must be an ITopWindow whenever a drag rectangle exists.
			IHierarchyViewerDocument viewerDoc = ((ITopWindow)this.getTopLevelAncestor()).getViewerDocument();			
			viewerDoc.setFocusedViewerItem(this);
			// A completed resize marks the workbook modified and makes this the focused, selected
			// item.
			viewerDoc.getCoreDocument().setModifiedFlag(true);
			viewerDoc.notifyChangedModifiedFlag();
			((BaseViewerContentPane)this.getParent()).handleSelectionChange(this, false);			
		}	
		((BaseViewerContentPane)this.getParent()).resetFeedback();
	}
	
	protected void positionTextControl()
	{
		Dimension d = mSyntaxView.getPreferredSize();			
		mSyntaxView.setLocation(2, 2);
		int width = d.width;
		int height = d.height;
		// Place the view 2 px inside the item and make it 3 px smaller than its preferred size.
		// For example, 300x135 becomes 297x132 at (2,2). The original preferred size is then
		// restored.
		mSyntaxView.setSize(width-3, height-3);
		mSyntaxView.setPreferredSize(d);
	}
	
	
	
	/**
	 * 
	 * size must adhere to lower limits, but need not take upper limits into consideration
	 */
	public void adjustSize(Rectangle newSize)
	{
		// Only lower limits are enforced. For example, a request of 250x100 becomes 300x135, while
		// 800x600 is kept as is.
		int sizeX = Math.max(newSize.width, 300);
		int sizeY = Math.max(newSize.height, 135);	
		
		mCoreItem.setWidth(sizeX);
		mCoreItem.setHeight(sizeY);		
		// The view is 3 px smaller than the item, matching positionTextControl.
		mSyntaxView.setSize(sizeX-3, sizeY-3);
		mSyntaxView.setPreferredSize(null);
		mSyntaxView.setPreferredSize(new Dimension(sizeX, sizeY));
		this.setPreferredSize(new Dimension(sizeX, sizeY));
	}
	
	public void adjustWidth(int width)
	{	
		// The height is kept from the core item, and only the width is clamped to at least 300.
		int sizeX = Math.max(width, 300);	
		mCoreItem.setWidth(sizeX);
		int height = mCoreItem.getHeight();		
		mSyntaxView.setSize(sizeX-3, height);
		mSyntaxView.setPreferredSize(new Dimension(sizeX, height));
		this.setSize(new Dimension(sizeX, height));
		this.setPreferredSize(new Dimension(sizeX, height));
	}

	@Override
	public Object processNotification(int notifyNbr, Object argsObject)
	{
		return null;
	}



	@Override
	public void processSyntaxEditorFocused(FocusEvent e)
	{
		Container topLevelContainer =  this.getTopLevelAncestor();		
		if (topLevelContainer instanceof WorkbookFrame)
		{
			// make this the focused viewer item and select it
			((WorkbookFrame) topLevelContainer).getDocument().setFocusedViewerItem(this, true);
			((WorkbookFrame) topLevelContainer).getOutputPane().handleSelectionChange(this, false);
			// clear the help pane message
			StatusBar statusBar =  ((WorkbookFrame) topLevelContainer).getStatusBar();
			if ( statusBar != null )
			{
				// Clear the help message when the syntax editor gains focus.
				statusBar.putPaneMessage(StatusBar.StatusPane.helpPane, "");
			}
		}
	}



	@Override
	protected boolean canResize(int compointNbr)
	{		
		return false;
	}



	@Override
	public boolean startEdit()
	{
		mIsEditMode = true;
		// Undoable edits are collected only between startEdit and endEdit. reset drops anything
		// left from an earlier session.
		mSyntaxStyledDoc.addUndoableEditListener(mCompoundUndoManager);
		mCompoundUndoManager.reset();
		mSyntaxView.getActiveSyntaxTextPane().requestFocusInWindow();
		return true;
	}



	@Override
	public void endEdit()
	{
		mIsEditMode = false;
		// Detach first so that no edit arrives after the compound edit has been ended below.
		mSyntaxStyledDoc.removeUndoableEditListener(mCompoundUndoManager);
		Container topLevelContainer = this
				.getTopLevelAncestor();
		if (topLevelContainer instanceof WorkbookFrame)
		{
			SpssUndoManager undoMgr = ((WorkbookFrame) topLevelContainer)
					.getUndoManager();
			// Close the compound edit and hand it to the window undo manager as one step. The
			// reset stops the same edit from being added twice on a later endEdit.
			if (mCompoundUndoManager.compoundEdit != null)
			{
				mCompoundUndoManager.compoundEdit.end();
				undoMgr.addEdit(mCompoundUndoManager.compoundEdit);
				mCompoundUndoManager.reset();
			}
			// Refresh the toolbar only when the window undo manager holds at least one edit.
			if (undoMgr.getEdits() != null && undoMgr.getEdits().size() >= 1)
			{
				((WorkbookFrame) topLevelContainer)
						.updateToolbarEnableStatus();
			}
		}
	}
	
	@Override
	public void processSyntaxEditorFocusLost(FocusEvent e)
	{
	}


	public void appendSyntax(String pasteSyntax)
	{
		mSyntaxView.pasteSyntax(pasteSyntax, true);
		// Pasting marks the workbook dirty, but only when the item sits inside a WorkbookFrame.
		setModified(true);
	}

	public String getStyledHtml()
	{
		StringWriter sw = null;				
		String modifiedHTML = "";
		HTMLEditorKit htmlKit = new HTMLEditorKit();
		sw = new StringWriter();
		try {
			htmlKit.write( sw, mSyntaxStyledDoc, 0, mSyntaxStyledDoc.getLength());
			// strip out HTML comments
			modifiedHTML = sw.toString().replaceAll("(?s)(<!--).*?(-->)", "");
		} catch (IOException | BadLocationException e) {
			// On a write failure, the HTML is returned as an empty string.
			e.printStackTrace();
		}
		return modifiedHTML;
	}	
	
	public void setModified(boolean dirty)
	{
		Container topLevelContainer = this.getTopLevelAncestor();
		if (topLevelContainer instanceof WorkbookFrame)
		{			
			WorkbookFrame workbookFrame = (WorkbookFrame)topLevelContainer;
			workbookFrame.setModified(dirty);		
		}	
	}




	public void setSyntaxFont(Font syntaxFont)
	{
		mSyntaxView.setSyntaxFont(syntaxFont);
	}
	
	@Override
	public void renderContents(Graphics2D g2d)
	{	
		// The core item's text is loaded into the pane only on the first render. After that, the
		// document listener copies pane changes back into the core item, so reloading would
		// discard nothing but would reset the caret and undo state.
		if (mFirstRender == true)
		{
			mSyntaxView.getWorkbookSyntaxPanel().getActiveSpssTextPane().setText(getCoreItem().getContents());
			mFirstRender = false;
		}
	}

	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType()
	{
		return IHierarchyViewerDocument.ComponentType.syntax;
	}

	@Override
	public boolean canEdit()
	{
		return false;
	}

	@Override
	public Dimension getMinimumSize()
	{
		return new Dimension(900, 30);
	}
	
	@Override
	public Dimension getPreferredSize()
	{
		try
		{
			// Work on a copy so the width and height changes below never alter the size object
			// held by the syntax view.
			final Dimension sz = (Dimension)mSyntaxView.getPreferredSize().clone();
			// The width is widened and the item sized only while the view has no explicit
			// preferred size. setItemSize sets one, so later calls skip this branch until it is
			// cleared again.
			if (!mSyntaxView.isPreferredSizeSet() )
			{
				sz.width = sz.width + 4;
			
				if (this.getParent() != null)
				{				
					setItemSize(sz);
				}
			}
			
			// Add 2 px of height to the copy on every call, whether or not the width was adjusted.
			sz.height = sz.height + 2; 
			return sz; 
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// If sizing fails, fall back to the default width with the 135 px minimum height.
			return new Dimension(900,135);
		}		
	}	

	/**
	 * Close this syntax node
	 */
	public void close()
	{
		if (mSyntaxView != null)
		{
			mSyntaxView.performClose();
		}
	}
	
	/**
	 * Set the preferred size of the syntax view from the width of the enclosing scroll pane
	 * @param sz        The new size of the viewer item
	 */
	private void setItemSize(Dimension sz)
	{
		
        Container parent = this.getParent();
        
        int width = 900;
        while (parent != null)
        {  
        	if (parent instanceof JScrollPane)
        	{
        		// The width follows the nearest enclosing JScrollPane, less a 65 px margin. For
        		// example, a 1000 px scroll pane gives 935.
        		width = parent.getSize().width - 65;
        		break;
        	}
        	parent = parent.getParent();        	
        }

		// parent is non-null only when the loop stopped at a JScrollPane. With no scroll pane
		// above this item, nothing is changed and the 900 default is unused.
		if (parent != null)
		{				
			// Text items keep the larger of their own width and the pane width. Other types,
			// including the syntax type returned by getComponentType here, take the pane width
			// exactly.
			if (this.getComponentType().equals(IHierarchyViewerDocument.ComponentType.text))
			{
				sz.width = Math.max(sz.width, width);
			}
			else
			{
				sz.width = width;
			}
			mSyntaxView.setPreferredSize(sz);
			// Invalidate the scroll pane so its layout picks up the new preferred size.
			parent.invalidate();
		}
	}



	public WorkbookSyntaxView getSyntaxView()
	{
		return mSyntaxView;
	}

	public CompoundUndoManager getCompoundUndoMgr()
	{
		return mCompoundUndoManager;
	}
	
	public SyntaxHighlightDocument getSyntaxStyledDoc()
	{
		return mSyntaxStyledDoc;
	}

	public class WorkbookSyntaxDocumentListener implements DocumentListener
	{
		


		public WorkbookSyntaxDocumentListener()
		{		
			
		}


		@Override
		public void changedUpdate(DocumentEvent e)
		{
		}


		@Override
		public void insertUpdate(DocumentEvent e)
		{
			updateStatus(e);
		}


		@Override
		public void removeUpdate(DocumentEvent e)
		{
			updateStatus(e);
		}
		
		/*
		 * Copy the document text into the core item and refresh the workbook toolbar.
		 */
		private void updateStatus(DocumentEvent e)
		{
			// Every insert or remove copies the whole document text into the core item, keeping
			// the two in step.
			SyntaxHighlightDocument doc = (SyntaxHighlightDocument)e.getDocument();
			if (doc != null)
			{
				String text = doc.getAllText();
				getCoreItem().setContents(text);
			}
			
			ITopWindow topWindow = (ITopWindow)getTopLevelAncestor();
			if (topWindow instanceof WorkbookFrame)
			{
				WorkbookFrame workbookFrame = (WorkbookFrame)topWindow;
				workbookFrame.updateToolbarEnableStatus();
			}			
		}
	}	
}
