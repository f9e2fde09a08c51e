package com.qualara.java_client.ui.dialogs.base.file.read_text_data;

import com.qualara.java_client.core.documents.data.data_access.text.VariableDescriptor;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

/**
 * Header renderer of a preview table column that stands for a variable: the header as the
 * table draws it, with an icon before the name showing the variable's kind (string, date or
 * time, number), or the icon given.
 */
public class IconTableHeaderColumnRenderer implements TableCellRenderer {

    private final JTable mTable;
    private final Icon mIcon;
    private final VariableDescriptor mVariable;

    /**
     * @param table    the table whose header this renders
     * @param icon     the icon to show; null to choose it from the variable's type
     * @param variable the variable of the column (may be null when an icon is given)
     */
    public IconTableHeaderColumnRenderer(JTable table, Icon icon, VariableDescriptor variable) {
        mTable = table;
        mIcon = icon;
        mVariable = variable;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        JTable owner = table != null ? table : mTable;
        TableCellRenderer base = owner.getTableHeader().getDefaultRenderer();
        Component c = base.getTableCellRendererComponent(owner, value, isSelected, hasFocus, row, column);
        if (c instanceof JLabel) {
            JLabel label = (JLabel) c;
            label.setIcon(mIcon != null ? mIcon : iconFor(mVariable));
            label.setHorizontalTextPosition(JLabel.TRAILING);
        }
        return c;
    }

    private static Icon iconFor(VariableDescriptor variable) {
        if (variable == null) {
            return null;
        }
        ReadTextDataWizardDlg.VarImage image;
        VariableDescriptor.VarType type = variable.getVarType();
        if (type == VariableDescriptor.VarType.eString) {
            image = ReadTextDataWizardDlg.VarImage.eStringNominalIdx;
        } else if (type == VariableDescriptor.VarType.eDateTime) {
            image = ReadTextDataWizardDlg.VarImage.eDateScaleIdx;
        } else {
            image = ReadTextDataWizardDlg.VarImage.eScaleIdx;
        }
        return ReadTextDataWizardDlg.sVarIcons[image.ordinal()];
    }
}
