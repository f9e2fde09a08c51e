package com.qualara.charteditor.component;

import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import com.qualara.charteditor.uimodel.DefaultIconSelectionModel;

/**
 * A grid of icons (rows x columns, filled row by row) of which one can be picked. The picked cell lives in a
 * DefaultIconSelectionModel; change listeners added here are listeners of that model, so the events they get
 * have the model as source. Index i of the image list is the cell (i / columns, i % columns).
 */
public class DefaultIconPicker extends JPanel {

    private static final long serialVersionUID = 1L;

    private final Icon[] mImages;
    private final int mRows;
    private final int mCols;
    private final boolean mAllowDeselect;
    private final DefaultIconSelectionModel mModel = new DefaultIconSelectionModel();
    private final JToggleButton[] mCells;

    /**
     * @param images the icons, row by row
     * @param rows number of rows of the grid
     * @param cols number of columns of the grid
     * @param allowDeselect whether clicking the selected cell again clears the selection
     */
    public DefaultIconPicker(Icon[] images, int rows, int cols, boolean allowDeselect) {
        super(new GridLayout(rows, cols, 2, 2));
        // A null image array becomes an empty one, which leaves every cell disabled.
        mImages = images == null ? new Icon[0] : images;
        mRows = rows;
        mCols = cols;
        mAllowDeselect = allowDeselect;
        // One cell per grid slot. Slots past the last image are empty and disabled; images past
        // rows*columns get no cell.
        mCells = new JToggleButton[rows * cols];
        setBorder(BorderFactory.createLineBorder(UIManager.getColor("controlShadow") != null
                ? UIManager.getColor("controlShadow") : Color.GRAY));
        for (int i = 0; i < mCells.length; i++) {
            final int index = i;
            JToggleButton b = new JToggleButton(i < mImages.length ? mImages[i] : null);
            b.setFocusPainted(true);
            b.setMargin(new java.awt.Insets(1, 1, 1, 1));
            b.setEnabled(i < mImages.length);
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // With allowDeselect, clicking the selected cell clears the selection. With 4
                    // columns, index 6 is row 1, column 2.
                    if (mAllowDeselect && mModel.isSelected(index / mCols, index % mCols)) {
                        mModel.clearSelection();
                    } else {
                        setSelectedIndex(index);
                    }
                }
            });
            mCells[i] = b;
            add(b);
        }
        // Button states are set from the model on every change, so the model decides which cell
        // shows as pressed, not the click alone.
        mModel.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                syncButtons();
            }
        });
    }

    /** Selects the cell of image index (row = index / columns, column = index % columns). */
    public void setSelectedIndex(int index) {
        // An index outside the image list clears the selection.
        if (index < 0 || index >= mImages.length) {
            mModel.clearSelection();
        } else {
            mModel.setSelection(index / mCols, index % mCols);
        }
    }

    /** The image index of the selected cell; -1 when none. */
    public int getSelectedIndex() {
        // The inverse of setSelectedIndex: with 4 columns, row 1, column 2 gives 1*4+2 = 6.
        return mModel.isSelectionEmpty() ? -1 : mModel.getSelectedRow() * mCols + mModel.getSelectedCol();
    }

    public void setSelection(int row, int col) {
        // Only the grid bounds are checked here, not the number of images.
        if (row < 0 || col < 0 || row >= mRows || col >= mCols) {
            mModel.clearSelection();
        } else {
            mModel.setSelection(row, col);
        }
    }

    public int getSelectedRow() {
        return mModel.getSelectedRow();
    }

    public int getSelectedCol() {
        return mModel.getSelectedCol();
    }

    public Icon[] getImageList() {
        return mImages;
    }

    public DefaultIconSelectionModel getSelectionModel() {
        return mModel;
    }

    public void addChangeListener(ChangeListener l) {
        mModel.addChangeListener(l);
    }

    public void removeChangeListener(ChangeListener l) {
        mModel.removeChangeListener(l);
    }

    private void syncButtons() {
        int sel = getSelectedIndex();
        for (int i = 0; i < mCells.length; i++) {
            mCells[i].setSelected(i == sel);
        }
        if (sel >= 0) {
            // Scrolls the selected cell into view when the picker sits in a scroll pane.
            mCells[sel].scrollRectToVisible(mCells[sel].getBounds());
        }
    }
}
