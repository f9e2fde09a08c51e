package com.qualara.charteditor.uimodel;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Selection of one cell (row, column) of an icon grid; -1/-1 when nothing is selected. Listeners get a
 * ChangeEvent whose source is this model each time the selection changes.
 */
public class DefaultIconSelectionModel {

    private int mRow = -1;
    private int mCol = -1;
    private final EventListenerList mListeners = new EventListenerList();

    public int getSelectedRow() {
        return mRow;
    }

    public int getSelectedCol() {
        return mCol;
    }

    public boolean isSelected(int row, int col) {
        return row == mRow && col == mCol;
    }

    public boolean isSelectionEmpty() {
        // Either coordinate below zero counts as empty, so (2, -1) is no selection.
        return mRow < 0 || mCol < 0;
    }

    /** Selects the cell; listeners are told only when the selection really changes. */
    public void setSelection(int row, int col) {
        // Selecting the cell already selected fires no event.
        if (row != mRow || col != mCol) {
            mRow = row;
            mCol = col;
            fireStateChanged();
        }
    }

    public void clearSelection() {
        setSelection(-1, -1);
    }

    public void addChangeListener(ChangeListener l) {
        mListeners.add(ChangeListener.class, l);
    }

    public void removeChangeListener(ChangeListener l) {
        mListeners.remove(ChangeListener.class, l);
    }

    protected void fireStateChanged() {
        // One event is shared by all listeners.
        ChangeEvent e = new ChangeEvent(this);
        // getListeners returns a new array, so a listener may remove itself while being called.
        for (ChangeListener l : mListeners.getListeners(ChangeListener.class)) {
            l.stateChanged(e);
        }
    }
}
