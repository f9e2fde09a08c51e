/*
 * Records the adding or removing of one chart title or footnote as an undoable step. The
 * constructor applies the change at once and then registers the edit. Redo repeats the change and
 * undo applies its opposite, both through one routine that updates the title manager and the
 * imager together and refreshes the canvas.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.undo;

import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.CanvasChangeEvent;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartCanvas;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ITitles;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties.IPropEnum;

import java.awt.Cursor;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;
import javax.swing.undo.UndoManager;

@SuppressWarnings("WeakerAccess")
public class ModifyTitleEdit extends AbstractUndoableEdit {
    //-----------------------------------------------------------------------
    private ChartBuilderDlg mMainDialog;
    private ITitles.TitleType mType;
    /**
     * True when the edit added the title; undo passes its negation, so undoing an add removes the
     * title and undoing a remove restores it.
     */
    private boolean mAdding;
    //-----------------------------------------------------------------------
    public ModifyTitleEdit(UndoManager undoManager, ChartBuilderDlg dlg, ITitles.TitleType type, boolean bAdding, int indexOfEP) {
        mMainDialog = dlg;
        mType = type;
        mAdding = bAdding;
        doAction(mAdding);
        // Only an add opens the element properties and selects the entry at indexOfEP in the
        // title/footnote panel.
        if (bAdding) {
            mMainDialog.getCanvas().getParentDlg().showElementProperties(true);
            mMainDialog.getCanvas().getParentDlg().selectEPItem(IPropEnum.ElementPanelType.ept_TitleFootnote, indexOfEP);
        }
        undoManager.addEdit(this);
    }

    //-----------------------------------------------------------------------
    @Override
    public String getPresentationName() {
        // The label comes from two flags: for example, removing footnote2 gives
        // IDS_REMOVE_FOOTNOTE, while adding any type other than footnote1 or footnote2 gives
        // IDS_ADD_TITLE.
        boolean bFooter = mType == ITitles.TitleType.footnote1 || mType == ITitles.TitleType.footnote2;
        if (mAdding) {
            if (bFooter) {
                return mMainDialog.getResString("IDS_ADD_FOOTNOTE");
            } else {
                return mMainDialog.getResString("IDS_ADD_TITLE");
            }
        } else {
            if (bFooter) {
                return mMainDialog.getResString("IDS_REMOVE_FOOTNOTE");
            } else {
                return mMainDialog.getResString("IDS_REMOVE_TITLE");
            }
        }
    }

    //-----------------------------------------------------------------------
    @Override
	public void redo() throws CannotRedoException {
        super.redo();
        doAction(mAdding);
    }
    //-----------------------------------------------------------------------
    @Override
	public void undo() throws CannotUndoException {
        super.undo();
        doAction(!mAdding);
    }
    //-----------------------------------------------------------------------
    @Override
	public void die() {
        super.die();
    }
    //-----------------------------------------------------------------------
    private void doAction(boolean bAdding) {
        ChartCanvas canvas = mMainDialog.getCanvas();
        mMainDialog.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The title manager and the imager receive the same change so that they stay in step.
        canvas.getTitleMgr().setTitle(mType, bAdding);
        canvas.getImager().setTitle(mType, bAdding);
        // Only footnote changes alter the canvas size; other title types just repaint.
        if (mType == ITitles.TitleType.footnote1 || mType == ITitles.TitleType.footnote2) {
            canvas.recalcCanvasSize();
        }
        canvas.repaint();
        canvas.fireChangeEvent(CanvasChangeEvent.ChangeType.propertiesChange);
        mMainDialog.setCursor(null);
    }
}
