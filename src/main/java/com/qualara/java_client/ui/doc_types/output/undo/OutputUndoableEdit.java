package com.qualara.java_client.ui.doc_types.output.undo;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputDocument;
import com.qualara.java_client.ui.doc_types.output.IViewerWindow;
import com.qualara.java_client.ui.doc_types.output.TextViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerDocument;
import com.qualara.java_client.ui.doc_types.output.ViewerItem;

import java.util.Map;

import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;
import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * undoable edit specific to output elements.
 */
public class OutputUndoableEdit extends AbstractUndoableEdit
{
	private IViewerWindow					mWindow;
	private boolean							mIsDragDrop;
	private boolean							mIsAlignmentUndo;
	private boolean							mIsPasteAfterUndo;

	// positions used when undoing
	private Map<IOutputItem, UndoItemInfo>	mUndoMap;
	// positions used when redoing a drag-and-drop
	private Map<IOutputItem, UndoItemInfo> 	mRedoMap;

	private OutputItemAlignment				mRedoAlignment;
	private Map<ViewerItem, OutputItemAlignment>	mUndoAlignmentMap;
	private ViewerItem[]					mFocusedItems;

	/**
	 * Constructor used for software paste to support undo.
	 * @param window viewer window
	 * @param undoMap under paste this is list of pasted elements
	 */
	public OutputUndoableEdit(IViewerWindow window,
			Map<IOutputItem, UndoItemInfo> undoMap)
	{
		mWindow = window;
		mUndoMap = undoMap;
		// Every constructor registers itself with the window's undo manager, so creating an
		// instance is enough to make the operation undoable; the toolbar is refreshed afterwards
		// so the Undo button reflects the new edit.
		mWindow.getUndoManager().addEdit(this);
		mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Constructor used for "Paste After" functionality.
	 * @param window viewer window
	 * @param undoMap under 'paste after' this is list of inserted elements
	 * @param isPasteAfterUndo whether this is paste after
	 */
	public OutputUndoableEdit(IViewerWindow window,
			Map<IOutputItem, UndoItemInfo> undoMap, boolean isPasteAfterUndo)
	{
		mWindow = window;
		mUndoMap = undoMap;
		mIsPasteAfterUndo = isPasteAfterUndo;
		mWindow.getUndoManager().addEdit(this);
		mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Constructor used for undo of alignment changes
	 * @param window viewer window
	 * @param focusedItems items whose alignment changed
	 * @param undoAlignmentMap map of items and their original alignment
	 * @param redoAlignment alignment to set original items to
	 */
	public OutputUndoableEdit(IViewerWindow window,
			ViewerItem[] focusedItems,
			Map<ViewerItem, OutputItemAlignment> undoAlignmentMap,
			OutputItemAlignment redoAlignment)
	{
		mWindow = window;
		mFocusedItems = focusedItems;
		mUndoAlignmentMap = undoAlignmentMap;
		mRedoAlignment = redoAlignment;
		mIsAlignmentUndo = true;

		mWindow.getUndoManager().addEdit(this);
		mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Constructor used for drag-and-drop (to support undo).
	 * <p> 
	 * Undo moves the items to the positions in the undo map, redo moves them
	 * to the positions in the redo map.
	 * <p>
	 * 
	 * @param window
	 * 			viewer window
	 * @param undoMap
	 * 			original positions of items
	 * @param redoMap
	 * 			position of items as left after drop action
	 */
	public OutputUndoableEdit(IViewerWindow window, Map<IOutputItem, UndoItemInfo> undoMap, Map<IOutputItem, UndoItemInfo> redoMap, boolean isDragDrop)
	{
		mWindow = window;
		mUndoMap = undoMap;
		mIsDragDrop = isDragDrop;
		mRedoMap = redoMap;

		mWindow.getUndoManager().addEdit(this);
		mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Performs the undo action
	 * @throw CannotUndoException on error
	 */
	@Override
	public void undo() throws CannotUndoException
	{
		// The superclass call throws CannotUndoException if the edit is not in an undoable state,
		// so doAction only runs for a legal transition.
		super.undo();
		
		doAction(true);
	}

	/**
	 * Performs the redo action
	 * @throw CannotRedoException on error
	 */
	@Override
	public void redo() throws CannotRedoException
	{
		super.redo();
		
		doAction(false);
	}

	/**
	 * Cleanup.
	 */
	@Override
	public void die()
	{
		super.die();

		// Orphan cleanup must run before the maps are cleared, since it walks their key sets to
		// find the items to destroy.
		cleanupOrphanedItems();

		mRedoAlignment = null;
		mUndoAlignmentMap = null;
		mFocusedItems = null;

		mWindow = null;
		mRedoMap = null;
		mUndoMap = null;
	}
	
	/**
	 * Performs the undo or redo action
	 * @param doUndo whether to perform the undo or redo action
	 */
	private void doAction(boolean doUndo)
	{
		if (mIsAlignmentUndo)
		{
			if (doUndo)
			{
				// undo changes
				for (ViewerItem item : mFocusedItems)
				{
					// Log and text components are skipped on both undo and redo, so their
					// alignment is never changed by this edit.
					if (item.getComponentType() != ViewerDocument.ComponentType.log && item.getComponentType() != ViewerDocument.ComponentType.text)
					{
						// Both the core item and, for text items, the Swing text pane are updated,
						// so the model and the visible paragraphs stay in step.
						item.getCoreItem().setAlignment(mUndoAlignmentMap.get(item));
						
						if (item instanceof TextViewerItem)
						{
							alignTextItem(item, mUndoAlignmentMap.get(item));
						}
					}
				}
			}
			else
			{
				// redo changes
				for (ViewerItem item : mFocusedItems)
				{
					if (item.getComponentType() != ViewerDocument.ComponentType.log && item.getComponentType() != ViewerDocument.ComponentType.text)
					{
						item.getCoreItem().setAlignment(mRedoAlignment);
						
						if (item instanceof TextViewerItem)
						{
							alignTextItem(item, mRedoAlignment);
						}
					}
				}
			}
		}
		else
		{
			// Only the undo map's keys are iterated, even for redo; the redo map is looked up by
			// those keys, so both maps must hold the same items in drag-and-drop mode.
			OutputDocument coreDoc = (OutputDocument) mWindow.getDocument().getCoreDocument();
	
			for (IOutputItem item : mUndoMap.keySet())
			{
				if (doUndo)
				{
					UndoItemInfo pos = mUndoMap.get(item);
					IOutputItem insertAfterItem = pos.getInsertAfter();
		
					if (mIsDragDrop)
					{
						// perform no undo on dragged item - just move to original position
						// delete from current position...
						coreDoc.deleteItem(item);
		
						// The third argument is true when the saved parent differs from the
						// insert-after item, meaning the item goes in as a sibling after it rather
						// than inside it as a child.
						coreDoc.insertItem(item, insertAfterItem, pos.getParent() != insertAfterItem);
					}
					else
					{
						// Paste After works the other way round from plain paste: undo removes the
						// inserted item and redo inserts it again.
						if (mIsPasteAfterUndo)
						{
							// actually perform the delete on the item
							coreDoc.deleteItem(item);
						}
						else
						{
							// perform the undo of the item (and currently focused item) -
							// reinstate to original position
							coreDoc.insertItem(item, insertAfterItem, pos.getParent() != insertAfterItem);
						}
					}
				}
				else
				{
					if (mIsDragDrop)
					{
						UndoItemInfo pos = mRedoMap.get(item);
	
						// perform no undo on dragged item - just move to new position
						// delete from current position...
						coreDoc.deleteItem(item);

						IOutputItem insertAfterItem = pos.getInsertAfter();
		
						coreDoc.insertItem(item, insertAfterItem, pos.getParent() != insertAfterItem);
					}
					else
					{
						if (mIsPasteAfterUndo)
						{
							// paste the item again to the original location
							UndoItemInfo pos = mUndoMap.get(item);
							
							coreDoc.insertItem(item, pos.getInsertAfter(), pos.getParent() != pos.getInsertAfter());
						}
						else
						{
							// perform the redo of the item - currently focused item is already removed
							coreDoc.deleteItem(item);
						}
					}
				}
			}
		}
		
		mWindow.updateToolbarEnableStatus();
	}

	/**
	 * Applies the given alignment to all paragraphs of the text pane of a TextViewerItem.
	 * @param item ViewerItem containing associate text pane
	 * @param alignment alignment code to set
	 */
	private void alignTextItem(ViewerItem item, OutputItemAlignment alignment)
	{
		StyledDocument doc = (StyledDocument) ((TextViewerItem) item).getTextPane().getDocument();
		SimpleAttributeSet mAttributeSet = new SimpleAttributeSet();
		
		if (alignment == OutputItemAlignment.Left)
		{
			StyleConstants.setAlignment(mAttributeSet, StyleConstants.ALIGN_LEFT);
		}
		else if (alignment == OutputItemAlignment.Right)
		{
			StyleConstants.setAlignment(mAttributeSet, StyleConstants.ALIGN_RIGHT);
		}
		else
		{
			StyleConstants.setAlignment(mAttributeSet, StyleConstants.ALIGN_CENTER);
		}
		
		// Applies to the whole document range, from offset 0 to its length, and the false argument
		// merges the new alignment with existing paragraph attributes instead of replacing them.
		doc.setParagraphAttributes(0, doc.getLength(), mAttributeSet, false);
	}

	/**
	 * Cleanup - destroy items that are not attached to the viewer document.
	 * 
	 */
	private void cleanupOrphanedItems()
	{
		// items that have been 'pasted' are not attached to the document on compound edit
		// death - destroy (free) these items to avoid leakage
		if (mUndoMap != null)
		{
			for (IOutputItem item : mUndoMap.keySet())
			{
				// Null or already-invalid items are skipped so that an item is not destroyed twice
				// when it appears in both maps.
				if (item != null && item.isValid())
				{
					IOutputItem parentItem = null;
					
					parentItem = item.getParentItem();
					
					if (parentItem == null)
					{
						item.destroy();
					}
				}
			}
		}

		if (mRedoMap != null)
		{
			for (IOutputItem item : mRedoMap.keySet())
			{
				if (item != null && item.isValid())
				{
					IOutputItem parentItem = null;
					
					parentItem = item.getParentItem();
					
					if (parentItem == null)
					{
						item.destroy();
					}
				}
			}
		}
	}
}
