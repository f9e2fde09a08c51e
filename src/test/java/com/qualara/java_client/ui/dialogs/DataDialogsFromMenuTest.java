package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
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
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Procedure dialogs of the Data menu as a new user reaches them behind the licence check: the
 * menu's action opens its dialog by its launch path, the dataset's variables are given to it (a
 * detached dataset: there is no statistics backend), choices are made with the dialog's own
 * controls and Paste hands the command back.
 */
class DataDialogsFromMenuTest {

    private static SpssDataSrc sData;

    @BeforeAll
    static void startBehindTheLicenceCheck() {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        sData = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 9));
        String[] names = {"weight", "height", "region"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setId(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 90 + i));
            v.setMeasurementLevel(i == 2 ? MeasurementLevel.nominal : MeasurementLevel.scale);
            v.setFormat(new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            sData.insertVariable(i, v);
        }
        DataMgr.getDataMgr().setDetachedDataset(sData);
    }

    @Test
    void aggregateOpensForANewUserAndPastesItsCommand() throws Exception {
        // a new user (no file chooser used yet) has no data files folder: FileLocationsUtil answers ""
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("data_aggregate");
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            BaseProcedureDialog dlg = ref.get();
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            source.loadFromDataset(sData.getDataSetId());
            // region as the break variable, weight summarized (its mean), and the number of cases
            List<AbstractButton> arrows = new ArrayList<>();
            for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
                if (b.getClass().getSimpleName().contains("Arrow")) arrows.add(b);
            select(source, "region");
            arrows.get(0).doClick();
            select(source, "weight");
            arrows.get(1).doClick();
            find(dlg.getContentPane(), javax.swing.JCheckBox.class).stream()
                .filter(c -> "Number of cases".equals(c.getText())).findFirst().orElseThrow().doClick();
        });
        BaseProcedureDialog dlg = ref.get();
        SwingUtilities.invokeAndWait(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        String syntax = dlg.getGeneratedSyntax();
        assertNotNull(syntax, "Paste gives the command");
        assertTrue(syntax.contains("AGGREGATE\n  /OUTFILE=* MODE=ADDVARIABLES\n  /BREAK=region\n  /weight_mean=MEAN(weight)\n  /N_BREAK=N."), syntax);
    }

    private static void select(SrcVariableList list, String name) {
        for (int j = 0; j < list.getModel().getSize(); j++)
            if (list.getModel().getElementAt(j).getName().equals(name)) list.setSelectedIndex(j);
    }

    private static <T extends AbstractButton> T button(Container c, Class<T> type, String text) {
        return find(c, type).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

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
