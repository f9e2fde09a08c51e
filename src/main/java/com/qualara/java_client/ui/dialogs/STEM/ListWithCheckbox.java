/*
 * Shows a single-selection list whose entries are JCheckBox objects, drawn by returning each
 * stored checkbox as its own cell. addCheckbox appends by rebuilding the list data from the
 * current model, and the inner renderer restyles the stored checkbox for selection, enabled state
 * and font on every paint.
 */
package com.qualara.java_client.ui.dialogs.STEM;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

/**
 * 
 * List with checkbox which allows setting checkbox checked or not. 
 */
@SuppressWarnings("serial")
public class ListWithCheckbox extends JList
{
    /**
     * Border for unselected cells; selected cells get the look-and-feel focus highlight border
     * instead.
     */
    protected Border noFocusBorder = new EmptyBorder(1, 1, 1, 1);

    public ListWithCheckbox() {
        super();
        setCellRenderer(new CellRenderer());
        setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    }

    public void addCheckbox(JCheckBox checkbox) {
        ListModel model = getModel();
        // Every current element is cast to JCheckBox, so the model must hold only checkboxes; with
        // three items the new array has four slots and the new checkbox fills the last.
        JCheckBox data[] = new JCheckBox[model.getSize() + 1];
        for (int i = 0; i < model.getSize(); i++) {
            data[i] = (JCheckBox)model.getElementAt(i);
        }
        data[data.length - 1] = checkbox;
        // setListData replaces the model with a new one on each call.
        setListData(data);
    }


    protected class CellRenderer implements ListCellRenderer {

        public Component getListCellRendererComponent(
                JList list, Object value, int index,
                boolean isSelected, boolean cellHasFocus) {
            // The stored checkbox itself is returned as the cell, so the styling below changes the
            // objects held in the model.
            JCheckBox checkbox = (JCheckBox)value;

            if (ComponentState.isBtdRtlOrLtr() && checkbox != null
                    && checkbox.getText() != null && checkbox.getText().length() > 0) {
                checkbox.setText(ComponentState.prepareStringForBidiRendering(checkbox.getText()));
            }
            
            checkbox.setBackground(isSelected ?
                    list.getSelectionBackground() : list.getBackground());
            checkbox.setForeground(isSelected ?
                    list.getSelectionForeground() : list.getForeground());
            // isEnabled and getFont here belong to the enclosing ListWithCheckbox, not the list
            // argument.
            checkbox.setEnabled(isEnabled());
            checkbox.setFont(getFont());
            checkbox.setFocusPainted(true);
            checkbox.setBorderPainted(true);
            checkbox.setBorder(isSelected ?
                    UIManager.getBorder("List.focusCellHighlightBorder") : noFocusBorder);
            //
            // Expose the checkbox state through the list's accessible description
            //
            list.getAccessibleContext().setAccessibleDescription(Boolean.toString(checkbox.isSelected()));
            return checkbox;
        }
    }
}
