package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellText;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Undoable style change for one cell: holds the full old and new style so undo and redo each write
 * every property, not just the changed ones.
 */
public class SetStyleEdit extends AbstractUndoableEdit
{
    // Data members
    private LtEditorInfo mEditorInfo;
    private long mCellHandle;

    /**
     * Old values are written back on undo; a null here is passed through to CellText.SetStyles
     * unchanged.
     */
    private String mOldFontColor;
    private String mOldBgColor;
    private String mOldFomtFamily;
    private byte   mOldFontSize;
    private boolean mOldIsBold;
    private boolean mOldIsItalic;
    private boolean mOldIsUnderline;

    private String mNewFontColor;
    private String mNewBgColor;
    private String mNewFomtFamily;
    private byte   mNewFontSize;
    private boolean mNewIsBold;
    private boolean mNewIsItalic;
    private boolean mNewIsUnderline;

    /** Create a new SetStyleEdit for the table, without underline changes.
     * The superclass handles the undo bookkeeping. We only provide the
     * methods to undo and redo our particular style change.
     * @param editorInfo   The LtEditorInfo we perform the actual set request.
     * @param cellHandle   The handle of the cell we change style for
     * @param oldFontColor The original color of the font
     * @param oldBgColor   The original background color
     * @param oldFontFamily The original font family
     * @param oldFontSize  The original font size
     * @param oldIsBold    The original bold flag
     * @param oldIsItalic  The original italic flag
     * @param newFontColor New text color
     * @param newBgColor   New background color
     * @param newFontFamily New font family
     * @param newFontSize  New font size
     * @param newIsBold    New bold flag
     * @param newIsItalic  New italic flag
     */
    public SetStyleEdit (LtEditorInfo editorInfo,
        long cellHandle,
        String oldFontColor,
        String oldBgColor,
        String oldFontFamily,
        byte   oldFontSize,
        boolean oldIsBold,
        boolean oldIsItalic,

        String newFontColor,
        String newBgColor,
        String newFontFamily,
        byte   newFontSize,
        boolean newIsBold,
        boolean newIsItalic)
    {
        // Underline is recorded as false on both sides, so undo and redo of this edit always leave
        // the cell without underline.
        this (editorInfo, cellHandle,
            oldFontColor, oldBgColor, oldFontFamily, oldFontSize, 
            oldIsBold, oldIsItalic, false,
            newFontColor, newBgColor, newFontFamily, newFontSize, 
            newIsBold, newIsItalic, false);
    }


    /** Create a new SetStyleEdit, with incoming all the style properties
     * including underline.
     * @param editorInfo   The LtEditorInfo we perform the actual set request.
     * @param cellHandle   The handle of the cell we change style for
     * @param oldFontColor The original color of the font
     * @param oldBgColor   The original background color
     * @param oldFontFamily The original font family
     * @param oldFontSize  The original font size
     * @param oldIsBold    The original bold flag
     * @param oldIsItalic  The original italic flag
     * @param oldIsUnderline The original underline flag
     * @param newFontColor New text color
     * @param newBgColor   New background color
     * @param newFontFamily New font family
     * @param newFontSize  New font size
     * @param newIsBold    New bold flag
     * @param newIsItalic  New italic flag
     * @param newIsUnderline  New underline flag
     */
    public SetStyleEdit (LtEditorInfo editorInfo,
        long cellHandle,
        String oldFontColor,
        String oldBgColor,
        String oldFontFamily,
        byte   oldFontSize,
        boolean oldIsBold,
        boolean oldIsItalic,
        boolean oldIsUnderline,

        String newFontColor,
        String newBgColor,
        String newFontFamily,
        byte   newFontSize,
        boolean newIsBold,
        boolean newIsItalic,
        boolean newIsUnderline)
    {
        mEditorInfo = editorInfo;
        mCellHandle = cellHandle;

        mOldFontColor    = oldFontColor;
        mOldBgColor      = oldBgColor;
        mOldFomtFamily   = oldFontFamily;
        mOldFontSize     = oldFontSize;
        mOldIsBold       = oldIsBold;
        mOldIsItalic     = oldIsItalic;
        mOldIsUnderline  = oldIsUnderline;

        mNewFontColor    = newFontColor;
        mNewBgColor      = newBgColor;
        mNewFomtFamily   = newFontFamily;
        mNewFontSize     = newFontSize;
        mNewIsBold       = newIsBold;
        mNewIsItalic     = newIsItalic;
        mNewIsUnderline  = newIsUnderline;

        // The edit registers itself with the undo manager before applying the style, so callers
        // must not add it again.
        mEditorInfo.getUndoManager().addEdit (this);
        
        // The new style is applied at construction; creating this object is what changes the cell.
        doSetStyle(false);
    }


    /** 
     * Undoes the set style. Here's our opportunity to actually tell the Light
     * library to do something.
     */
    public void undo ()
        throws CannotUndoException
    {
        // super.undo() runs first so an edit that cannot be undone throws before the cell is
        // touched.
        super.undo ();
        doSetStyle(true);
    }

    /**
     * Re-does the set style. Here's our opportunity to actually call Light
     * to do something.
     */
    public void redo ()
        throws CannotRedoException
    {
        // super.redo() checks the state first; on CannotRedoException the cell keeps its current
        // style.
        super.redo ();
        doSetStyle(false);
    }


    /** Clean up. Release our data members */
    public void die ()
    {
        // Only object fields are cleared; the handle and primitive style values stay, and calling
        // undo or redo after die is refused by the superclass.
        super.die(); // release my superclass' stuff

        mEditorInfo = null;

        mOldFontColor = null;
        mOldBgColor = null;
        mOldFomtFamily = null;

        mNewFontColor = null;
        mNewBgColor = null;
        mNewFomtFamily = null;
    }

    //========== Helper methods
    /** Applies the old or the new style to the cell.
     * @param undo If true we undo the current style. If false, we redo it.
     */
    private void doSetStyle (boolean undo)
    {
        // Both branches pass true as the last argument, so undo and redo call CellText.SetStyles
        // the same way and differ only in the values.
        if (undo)
            CellText.SetStyles(mCellHandle, mOldFontColor, mOldBgColor, 
                mOldFomtFamily, mOldFontSize, mOldIsBold, mOldIsItalic, mOldIsUnderline, 
                true);
        else
            CellText.SetStyles(mCellHandle, mNewFontColor, mNewBgColor, 
                mNewFomtFamily, mNewFontSize, mNewIsBold, mNewIsItalic, mNewIsUnderline,
                true);

    }

}
