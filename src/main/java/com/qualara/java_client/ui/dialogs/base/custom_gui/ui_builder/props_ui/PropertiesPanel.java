package com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.props_ui;

import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.BuilderFrame;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CanvasObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CheckBoxGroupObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.CheckBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ComboBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.EditCtrlObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.FileSystemBrowserObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ISelectionListener;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ItemGroupObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.ListBoxObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.RadioGroupObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.SrcListObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.StaticCtrlObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.SubDlgButtonObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.canvas.TargetListObject;
import com.qualara.java_client.ui.dialogs.base.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.ui_builder.definition.ListDefinition;
import com.qualara.uitools.ui_builder.definition.PanelElementDefinition;
import com.qualara.uitools.ui_builder.definition.RadioGroupDefinition;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * The property sheet of the Custom Dialog Builder, below the canvas: a Property/Value table of the control
 * selected on the canvas, or of the dialog itself when no control is selected. Identifier, title, tooltip and
 * syntax are edited in the table; the items of a list control or radio group are edited in their own
 * dialog (double-click the row, or the control on the canvas). Changes go straight into the definitions and
 * mark the builder's file modified. It also resolves the menu titles of the dialog's menu location
 * (ResLoader).
 */
public class PropertiesPanel extends JPanel implements ISelectionListener, CommandLocation.ResLoader {

    private static final long serialVersionUID = 1L;

    /** One row of the sheet. */
    private abstract static class Property {
        final String mLabelKey;
        final boolean mEditable;

        Property(String labelKey, boolean editable) {
            mLabelKey = labelKey;
            mEditable = editable;
        }

        abstract Object get();

        void set(Object value) {
        }

        /** Rows edited in their own dialog. */
        boolean isEditorRow() {
            return false;
        }
    }

    /**
     * A document that holds at most a given number of characters (a mnemonic field holds one); text typed
     * or pasted beyond that is cut off.
     */
    public static class LimitedPlainDocument extends PlainDocument {
        private static final long serialVersionUID = 1L;
        private final int mMaxLength;

        public LimitedPlainDocument(int maxLength) {
            mMaxLength = maxLength;
        }

        @Override
        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            int room = mMaxLength - getLength();
            if (room <= 0) {
                return;
            }
            super.insertString(offset, str.length() > room ? str.substring(0, room) : str, attr);
        }
    }

    /**
     * The cell editor of a mnemonic key: a text field (usually on a one-character document) whose text is
     * shown in upper case and selected when editing starts, so typing replaces it.
     */
    public static class MnemonicEditor extends DefaultCellEditor {
        private static final long serialVersionUID = 1L;

        public MnemonicEditor(JTextField field) {
            super(field);
            setClickCountToStart(1);
        }

        @Override
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column) {
            JTextField field = (JTextField) super.getTableCellEditorComponent(table, value, isSelected, row, column);
            field.setText(value == null ? "" : value.toString().toUpperCase());
            field.selectAll();
            return field;
        }

        @Override
        public Object getCellEditorValue() {
            Object value = super.getCellEditorValue();
            return value == null ? "" : value.toString().toUpperCase();
        }
    }

    private DialogDefinition mDlgDef;
    private CanvasObject mSelected;
    private final List<Property> mRows = new ArrayList<Property>();
    private final JLabel mCaption = new JLabel();
    private final PropertyTableModel mModel = new PropertyTableModel();
    private final JTable mTable = new JTable(mModel);

    public PropertiesPanel(DialogDefinition dlgDef) {
        super(new BorderLayout());
        mCaption.setBorder(BorderFactory.createEmptyBorder(2, 4, 2, 4));
        mTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        mTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
        mTable.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                int row = mTable.rowAtPoint(e.getPoint());
                if (e.getClickCount() > 1 && row >= 0 && row < mRows.size() && mRows.get(row).isEditorRow()
                        && mSelected != null) {
                    launchControlEditor(mSelected.getCtrlDef());
                }
            }
        });
        add(mCaption, BorderLayout.NORTH);
        add(new JScrollPane(mTable), BorderLayout.CENTER);
        setDlgDef(dlgDef);
    }

    /** Shows the properties of another dialog definition (nothing selected). */
    public void setDlgDef(DialogDefinition dlgDef) {
        commitEdits();
        mDlgDef = dlgDef;
        mSelected = null;
        rebuild();
    }

    /** The control whose properties are shown; null when the dialog's are. */
    public CanvasObject getSelectedObject() {
        return mSelected;
    }

    /** Called by the canvas when its selection changes (null: nothing selected, the dialog's properties). */
    public void selectionChanged(CanvasObject canvasObject) {
        commitEdits();
        mSelected = canvasObject;
        rebuild();
    }

    /** Ends an edit in progress, keeping the value typed. */
    public void commitEdits() {
        if (mTable.isEditing() && mTable.getCellEditor() != null) {
            mTable.getCellEditor().stopCellEditing();
        }
    }

    /** Gives the keyboard focus to the sheet (first row selected). */
    public void focusTable() {
        if (mTable.getRowCount() > 0 && mTable.getSelectedRow() < 0) {
            mTable.setRowSelectionInterval(0, 0);
        }
        mTable.requestFocusInWindow();
    }

    /**
     * Opens the item editor of a list control (combo box, list box) or radio group whose definition is given;
     * other controls have none. The control must be the selected one.
     */
    public void launchControlEditor(PanelElementDefinition ped) {
        BuilderFrame frame = getFrame();
        if (frame == null || mSelected == null || ped != mSelected.getCtrlDef()) {
            return;
        }
        commitEdits();
        if (ped instanceof RadioGroupDefinition) {
            new RadioListDlg(frame, BuilderResUtil.getString("IDS_RADIO_DLG_TITLE"), mSelected).setVisible(true);
        } else if (ped instanceof ListDefinition) {
            new ItemListDlg(frame, BuilderResUtil.getString("IDS_LIST_DLG_TITLE"), mSelected).setVisible(true);
        } else {
            return;
        }
        changed();
        rebuild();
    }

    /** The builder text of a menu id or title key; null when the builder has none (the key is then shown). */
    public String getString(String key) {
        String s = BuilderResUtil.getString(key);
        return (s == null || s.equals(key)) ? null : s;
    }

    private BuilderFrame getFrame() {
        return (BuilderFrame) SwingUtilities.getAncestorOfClass(BuilderFrame.class, this);
    }

    /** A property changed: the canvas is redrawn and the builder's file marked modified. */
    private void changed() {
        BuilderFrame frame = getFrame();
        if (frame != null) {
            frame.setModified(true);
            if (frame.getCanvas() != null) {
                frame.getCanvas().revalidate();
                frame.getCanvas().repaint();
            }
        }
        if (mSelected != null) {
            mSelected.revalidate();
            mSelected.repaint();
        }
    }

    private void rebuild() {
        mRows.clear();
        if (mSelected == null) {
            buildDialogRows();
        } else {
            buildControlRows(mSelected);
        }
        mModel.fireTableDataChanged();
    }

    private void buildDialogRows() {
        mCaption.setText(BuilderResUtil.getString("IDS_DLG_PROPS"));
        final DialogDefinition def = mDlgDef;
        if (def == null) {
            return;
        }
        mRows.add(new Property("IDS_EXT_NAME", true) {
            Object get() { return def.getDialogId(); }
            void set(Object v) { def.setDialogId(String.valueOf(v)); }
        });
        mRows.add(new Property("IDS_TITLE", true) {
            Object get() { return def.getTitle(); }
            void set(Object v) { def.setTitle(String.valueOf(v)); }
        });
        mRows.add(new Property("IDS_HELPFILE", true) {
            Object get() { return def.getHelpFileName(); }
            void set(Object v) { def.setHelpFileName(String.valueOf(v)); }
        });
        mRows.add(new Property("IDS_SYNTAX", true) {
            Object get() { return def.getDialogSyntax(); }
            void set(Object v) { def.setDialogSyntax(String.valueOf(v)); }
        });
    }

    private void buildControlRows(final CanvasObject obj) {
        mCaption.setText(BuilderResUtil.getString(captionKey(obj)));
        mRows.add(new Property("IDS_IDENTIFIER", true) {
            Object get() { return obj.getControlId(); }
            void set(Object v) { obj.setControlId(String.valueOf(v)); }
        });
        mRows.add(new Property("IDS_TITLE", true) {
            Object get() { return obj.getControlTitle(); }
            void set(Object v) { obj.setControlTitle(String.valueOf(v)); }
        });
        if (!(obj instanceof StaticCtrlObject)) {
            mRows.add(new Property("IDS_TIP", true) {
                Object get() { return obj.getControlTip(); }
                void set(Object v) { obj.setControlTip(String.valueOf(v)); }
            });
        }
        if (obj.getControlSyntax() != null) {
            mRows.add(new Property("IDS_SYNTAX", true) {
                Object get() { return obj.getControlSyntax(); }
                void set(Object v) { obj.setControlSyntax(String.valueOf(v)); }
            });
        }
        if (obj instanceof RadioGroupObject) {
            mRows.add(new Property("IDS_DEFINE_RADIOS", false) {
                Object get() { return BuilderResUtil.getString("IDS_SELECT_TO_EDIT"); }
                boolean isEditorRow() { return true; }
            });
        } else if (obj.getCtrlDef() instanceof ListDefinition) {
            mRows.add(new Property("IDS_DEFINE_LIST", false) {
                Object get() { return BuilderResUtil.getString("IDS_SELECT_TO_EDIT"); }
                boolean isEditorRow() { return true; }
            });
        }
    }

    /** The caption of the sheet for the kind of control. */
    private static String captionKey(CanvasObject obj) {
        if (obj instanceof CheckBoxGroupObject) return "IDS_CHECKBOX_GROUP_PROPS";
        if (obj instanceof ItemGroupObject) return "IDS_ITEM_GROUP_PROPS";
        if (obj instanceof CheckBoxObject) return "IDS_CHECKBOX_PROPS";
        if (obj instanceof ComboBoxObject) return "IDS_COMBO_PROPS";
        if (obj instanceof ListBoxObject) return "IDS_COMBO_PROPS";
        if (obj instanceof EditCtrlObject) return "IDS_EDIT_PROPS";
        if (obj instanceof StaticCtrlObject) return "IDS_STATIC_PROPS";
        if (obj instanceof RadioGroupObject) return "IDS_RADIO_GROUP_PROPS";
        if (obj instanceof SrcListObject) return "IDS_SRC_LIST_PROPS";
        if (obj instanceof TargetListObject) return "IDS_TGT_LIST_PROPS";
        if (obj instanceof SubDlgButtonObject) return "IDS_SUB_DLG_PROPS";
        if (obj instanceof FileSystemBrowserObject) return "IDS_FSB_PROPS";
        return "IDS_PROPERTIES";
    }

    private class PropertyTableModel extends AbstractTableModel {
        private static final long serialVersionUID = 1L;

        public int getRowCount() {
            return mRows.size();
        }

        public int getColumnCount() {
            return 2;
        }

        @Override
        public String getColumnName(int column) {
            return BuilderResUtil.getString(column == 0 ? "IDS_PROPERTY" : "IDS_VALUE");
        }

        public Object getValueAt(int row, int column) {
            Property p = mRows.get(row);
            if (column == 0) {
                return BuilderResUtil.getString(p.mLabelKey);
            }
            Object v = p.get();
            return v == null ? "" : v;
        }

        @Override
        public boolean isCellEditable(int row, int column) {
            return column == 1 && mRows.get(row).mEditable;
        }

        @Override
        public void setValueAt(Object value, int row, int column) {
            if (column != 1 || row >= mRows.size()) {
                return;
            }
            Property p = mRows.get(row);
            Object old = p.get();
            if (old == null ? value != null : !old.equals(value)) {
                p.set(value);
                changed();
                fireTableCellUpdated(row, column);
            }
        }
    }
}
