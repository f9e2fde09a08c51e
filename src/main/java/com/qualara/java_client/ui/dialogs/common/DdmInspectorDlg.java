/*
 * Builds a modal diagnostic window that reports on a parent procedure dialog in two sections of
 * one text area, and then shows itself. The first section lists the data-model names read from the
 * parent's recognised controls, and the second holds the full dump of the parent's dialog data
 * model. The constructor builds the layout first, because both report steps append to the text
 * area it creates. The inner visitor is driven by KnownComponentVisitor.start and writes one line
 * per matched control. Closing through the window frame or the Close button hides and disposes the
 * dialog.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.controls.MultiVarListAccessor;
import com.qualara.java_client.ui.controls.SerializableList;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import info.clearthought.layout.TableLayout;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.WindowConstants;

/**
 * A modal Dialog that can display information about the
 * components of a Dialog and the Dialog's DialogDataModel.
 */
public class DdmInspectorDlg extends JDialog {
    /**
     * Parent procedure dialog: its components are visited and its dialog data model is dumped, so
     * it must be set before either report step runs.
     */
    private BaseProcedureDialog parent;
    private JTextArea mTextArea;

    /**
     * Constructor - takes the parent dialog as an argument
     * @param parent
     */
    public DdmInspectorDlg(BaseProcedureDialog parent) {
        // modal window
        super(parent, "DDM Inspector", true);
        this.parent = parent;

        // closing is handled by the window listener
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        // The default close operation is DO_NOTHING_ON_CLOSE, so this listener is the only path by
        // which the frame's close box closes the dialog.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                requestClose();
            }
        });

        // Order matters: setupContentPane creates mTextArea, and the two report methods after it
        // append to that field, which would still be null before this call.
        setupContentPane();
        getComponentInfo();
        getDDMInfo();

        // The dialog is modal, so setVisible(true) blocks until requestClose hides it, and the
        // constructor returns only after the user closes the window.
        setVisible(true);
    }

    /**
     * Request close of this dialog
     */
    private void requestClose() {
        setVisible(false);
        dispose();
    }

    /**
     * Setup content pane of this dialog - should be self-explanatory
     */
    private void setupContentPane() {
        // In TableLayout, 0.0 gives an empty border column or row, -1.0 fills the remaining space
        // and -2.0 takes the preferred size, so the text area in cell 1,1 grows while the button
        // row keeps its own height.
        double[] cols = { 0.0, -1.0, 0.0 };
        double[] rows = { 0.0, -1.0, -2.0, 0.0 };

        TableLayout layout = new TableLayout(cols, rows);
        layout.setHGap(5);
        layout.setVGap(5);

        JPanel content = new JPanel(layout, true);
        setContentPane(content);

        // Create the Close button
        AbstractAction action = new AbstractAction("Close") {
            public void actionPerformed(ActionEvent e) {
                requestClose();
            }
        };
        JButton btn = new JButton(action);

        // create messages text area
        mTextArea = new JTextArea(50, 80);
        content.add(new JScrollPane(mTextArea), "1,1");

        // add the Close button
        content.add(btn, "1, 2, l, c");

        setContentPane(content);
        // Packs to the preferred size, which is driven mainly by the 50-row by 80-column text
        // area.
        pack();
    }

    /**
     * Get component information by visiting the parent's components
     */
    private void getComponentInfo() {
        mTextArea.append("***\n" + "These are the dialog data model names found by inspecting the components\n" +
                "***\n");

        KnownComponentVisitor visitor = new InspectorVisitor();
        KnownComponentVisitor.start(parent, visitor);
        mTextArea.append("\n\n");
    }

    /**
     * Get DDM information by having the parent's data model dump it
     */
    private void getDDMInfo() {
        mTextArea.append("***\n" + "These are _all_ the names known to the dialog data model\n" + "***\n");

        // The dump text is appended verbatim after the component section.
        String dumpedModel = parent.getDialogDataModel().dumpToString();
        mTextArea.append(dumpedModel);
    }

    /**
     * Visitor for ddm names
     */
    private class InspectorVisitor extends KnownComponentVisitor {

        protected boolean visitSrcVariableList(SrcVariableList list) {
            String key = list.getIdentifier();

            mTextArea.append("SrcVariableList = " + key + "\n");

            return true;
        }

        protected boolean visitTargetVariableList(TargetVariableList list) {
            String key = list.getIdentifier();

            mTextArea.append("TargetVariableList = " + key + "\n");

            return true;
        }

        protected boolean visitMultiVarListAccessor(MultiVarListAccessor accessor) {
            mTextArea.append("MultiVarListAccessor:" + "\n");

            ArrayList varListModels = accessor.getVarListModels();
            String prefix = accessor.getTargetVariableList().getIdentifier();
            // Writes one name per list model: the target list identifier followed by the index, so
            // an identifier "tgt" with three models gives tgt0, tgt1 and tgt2.
            for (int i = 0; i < varListModels.size(); i++) {
                mTextArea.append(prefix  + i + "\n");
            }

            return true;
        }

        protected boolean visitToggleButton(JToggleButton btn) {
            // The cast requires the button's action to be a ToggleButtonAction; any other action
            // type throws ClassCastException, and the casts at 756 and 765 carry the same rule.
            ToggleButtonAction action = (ToggleButtonAction) btn.getAction();
            String key = action.getActionKey();

            mTextArea.append("JToggleButton = " + key + "\n");

            return true;
        }

        protected boolean visitComboBox(JComboBox box) {
            ComboboxAction action = (ComboboxAction) box.getAction();
            String key = action.getActionKey();

            mTextArea.append("JComboBox = " + key + "\n");

            return true;
        }

        protected boolean visitTextField(JTextField tf) {
            TextFieldAction action = (TextFieldAction) tf.getAction();
            String key = action.getActionKey();

            mTextArea.append("JTextField = " + key + "\n");

            return true;
        }

        protected boolean visitSerializableList(SerializableList list) {

            mTextArea.append("SerializableList = " + list.getActionKey() + "\n");

            return true;
        }
    }
}
