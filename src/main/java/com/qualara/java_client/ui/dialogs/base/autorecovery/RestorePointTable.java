package com.qualara.java_client.ui.dialogs.base.autorecovery;

import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ResourceBundle;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.text.Document;

/**
 * Table of restore points whose session column is edited through text-field components stored in
 * the cells.
 */
public class RestorePointTable extends ARBaseTable
{
    // Static reference to the dialog's OK button so that it can be disabled
    // when restore point name is empty
    private static JButton mOKButton;
    
    @Override
    public void tableChanged(TableModelEvent aEvent)
    {
        super.tableChanged(aEvent);
        // Repaints after each model change so that merged cells redraw.
        repaint();
    }

    @Override
    protected void setUpTableViewOnModel()
    {
        if (null == getModel())
        {
            return;
        }
        if (getColumnModel().getColumnCount() > 0)
        {
            TableColumn col = getColumnModel().getColumn(
                    RestorePointTableModel.COLUMN_SESSION);
            col.setPreferredWidth(40);
            // The first column is edited through a text field.
            col.setCellEditor(new TextEditor(new JCheckBox()));
            col.setCellRenderer(new TextRenderer());

            getColumnModel().getColumn(
                    RestorePointTableModel.COLUMN_TYPE).setPreferredWidth(40);
            getColumnModel().getColumn(
                    RestorePointTableModel.COLUMN_FILE_NAME).setPreferredWidth(40);
            // Selects the first cell so that keyboard focus starts on a row.
            changeSelection(0, 0, false, false);
        }
    }

    @Override
    protected boolean isMultiSpannedColumn(int columnNo)
    {
        return (0 == columnNo);
    }

    @Override
    protected boolean isCheckBoxColumn(int columnNo)
    {
        return false;
    }
    
    /**
     * Set the OK button from the dialog for the TextEditor so it can be
     * enabled/disabled based on whether user enters a restore point name
     */
    public void setOKButton(JButton okButton)
    {
        RestorePointTable.mOKButton = okButton;
    }

    /////////////////////////
    // Inner Class //////////
    /////////////////////////
    class TextRenderer implements TableCellRenderer
    {
        private ContextEnabledTextField mTextField;

        private final FocusAdapter mSelectAllListener = new FocusAdapter()
        {
            @Override
            public void focusGained(FocusEvent e)
            {
                // select the text when the text field receives focus
                TextRenderer.this.mTextField.selectAll();
            }
        };

        // This method is called each time a cell in a column
        // using this renderer needs to be rendered.
        @Override
        public Component getTableCellRendererComponent(JTable table,
                Object value, boolean isSelected, boolean hasFocus,
                int rowIndex, int vColIndex)
        {
            if (null != value) // if the cell is not empty
            {
                // A non-null value that isn't a text field returns null, leaving nothing to
                // render.
                if (!(value instanceof ContextEnabledTextField))
                {
                    return null;
                }
                ResourceBundle bundle =
                        ResUtil.getBundle(
                                CommonDlgResBundle.getDefaultResourceBundleName(),
                                ResUtil.getLocale());
                mTextField = (ContextEnabledTextField)value;
                mTextField.setToolTipText(
                        UIToolResUtil.getString(
                                bundle,"IDS_AR_TABLE_POINT_NAME")); //$NON-NLS-1$
                // The shared focus listener is registered at most once per field.
                mTextField.removeFocusListener(mSelectAllListener);
                mTextField.addFocusListener(mSelectAllListener);
            }
            // A null cell renders as null.
            return (Component)value;
        }

        public Object getCellEditorValue()
        {
            return mTextField;
        }
    }

    /////////////////////////
    // Inner Class //////////
    /////////////////////////
    static class TextEditor extends DefaultCellEditor implements ItemListener
    {
        private ContextEnabledTextField mTextField;

        public TextEditor(JCheckBox box)
        {
            super(box);
        }

        // Implement the one method defined by TableCellEditor.
        @Override
        public Component getTableCellEditorComponent(JTable table,
                Object value, boolean isSelected, int row, int col)
        {
            // An empty cell returns no editor component.
            if (null == value) // if the cell is empty
            {
                return null;
            }
            mTextField = (ContextEnabledTextField)value;
            Document doc = mTextField.getDocument();

            // disable OK button when there is no text in restore point
            doc.addDocumentListener(new DocumentListener()
            {
                @Override
                public void changedUpdate(DocumentEvent e)
                {
                    updateOKButton();
                }

                @Override
                public void removeUpdate(DocumentEvent e)
                {
                    updateOKButton();
                }

                @Override
                public void insertUpdate(DocumentEvent e)
                {
                    updateOKButton();
                }

                private void updateOKButton()
                {
                    if (null != mOKButton)
                    {
                        // An empty name disables OK, so a restore point can't be saved without a
                        // name.
                        mOKButton.setEnabled(!mTextField.getText().isEmpty());
                    }
                }
            });
            return (Component)value;  // already ContextEnabledTextField
        }

        // This method is called when editing is completed.
        // It must return the new value to be stored in the cell.
        @Override
        public Object getCellEditorValue()
        {
            // OK button state may have to be synchronized since we lose focus,
            // but radio button selection gains the focus.
            if (null != mOKButton)
            {
                mOKButton.setEnabled(!mTextField.getText().isEmpty());
            }
            return mTextField;
        }

        @Override
        public void itemStateChanged(ItemEvent e)
        {
            super.fireEditingStopped(); // Make the renderer re-draw
        }
    }
}
