/*
 * Checks that the sort-variables dialog, opened the way its menu action opens it, pastes the
 * expected commands for a dataset with no backend behind it. A three-variable numeric dataset is
 * built and registered as the data manager's detached dataset. The dialog class named by the
 * action's launch path is created and loaded with that dataset's id on the event thread. The test
 * then works its controls, found by walking the component tree with find and button, and compares
 * the generated syntax after Paste closes the dialog.
 */
package com.qualara.java_client.ui.dialogs.documents.data;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * Data > Sort Variables as a user reaches it past the licence check: the menu action's dialog gets
 * the dataset (detached, no statistics backend), the Label column, Descending and "save the
 * current order" are chosen and Paste gives the commands.
 */
class SortVariablesFromMenuTest {

    @Test
    void pastesTheSavedOrderAndSortVariablesByTheChosenColumn() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        // The same id reaches the dialog through getDataSetId below.
        SpssDataSrc data = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 9));
        String[] names = {"income", "age", "region"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            // Each variable is F format, width 8 with 2 decimals; insertion at index i fixes the
            // pre-sort order income, age, region, which the saved attribute numbers 1, 2 and 3.
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            data.insertVariable(i, v);
        }
        DataMgr.getDataMgr().setDetachedDataset(data);

        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_sort_variables");
        AtomicReference<SortVariableViewDlg> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The dialog is constructed reflectively with a fresh JFrame as its owner; a
                // reflection failure becomes an IllegalStateException, which invokeAndWait
                // rethrows wrapped in an InvocationTargetException.
                ref.set((SortVariableViewDlg) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ref.get().setPasteExecuteSyntax(false);
            ref.get().loadFromDataset(data.getDataSetId());
        });
        SortVariableViewDlg dlg = ref.get();
        // invokeLater keeps the test thread from waiting on setVisible; the loop then polls at
        // most 100 times at 100 ms, about 10 seconds.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        for (int i = 0; i < 100 && !dlg.isShowing(); i++) Thread.sleep(100);
        SwingUtilities.invokeAndWait(() -> {
            // The first JList in depth-first order is taken as the sort-column list.
            JList<?> columns = find(dlg.getContentPane(), JList.class).get(0);
            for (int i = 0; i < columns.getModel().getSize(); i++) {
                // Selects the entry equal to the localized Label string; if none matches nothing
                // is selected, and if several match the last one wins.
                if (ResUtil.getString("IDS_LABEL").equals(columns.getModel().getElementAt(i))) columns.setSelectedIndex(i);
            }
            button(dlg, "Descending").doClick();
            button(dlg, "Save the current (pre-sorted) variable order in a new attribute").doClick();
            JButton paste = (JButton) button(dlg, ResUtil.getCommonDlgString("IDS_PASTE"));
            // Once the save-order option is on, Paste stays disabled until an attribute name is
            // typed.
            assertFalse(paste.isEnabled(), "saving the order needs an attribute name");
            // The first text field in the tree is taken as the attribute-name field.
            find(dlg.getContentPane(), JTextField.class).get(0).setText("order");
            assertTrue(paste.isEnabled());
            paste.doClick();
        });
        // Waits up to about 10 seconds for the dialog to close after Paste before reading its
        // syntax.
        for (int i = 0; i < 100 && dlg.isShowing(); i++) Thread.sleep(100);
        // Expected: one VARIABLE ATTRIBUTE command giving each variable its 1-based position as a
        // quoted value, then SORT VARIABLES BY LABEL with (D) for Descending.
        assertEquals("VARIABLE ATTRIBUTE VARIABLES=income ATTRIBUTE=order('1')\n"
                + "  /VARIABLES=age ATTRIBUTE=order('2')\n"
                + "  /VARIABLES=region ATTRIBUTE=order('3').\n"
                + "SORT VARIABLES BY LABEL (D).\n", dlg.getGeneratedSyntax());
    }

    private static AbstractButton button(Container c, String text) {
        // Matches the exact button text; orElseThrow fails the test when no button has it.
        return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    /**
     * Recursive depth-first search that adds a component before its descendants, so get(0) is the
     * first match in that order; each cast follows an isInstance check.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add((T) child);
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }
}
