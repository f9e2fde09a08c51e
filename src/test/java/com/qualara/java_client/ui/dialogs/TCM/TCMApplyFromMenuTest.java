/*
 * Drives the Temporal Causal Modeling procedure dialogs end to end on the Swing event thread and
 * checks the command syntax each one pastes. Each test first installs a detached three-variable
 * dataset. The forecasting tests then place a model-system description in the gating dialog's
 * static field. Next a dialog is built by reflection from a menu action's launch class and shown.
 * Its buttons and lists are reached by searching the component tree by type and label. Pressing
 * Paste closes the dialog, and its generated syntax is then read.
 */
package com.qualara.java_client.ui.dialogs.TCM;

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
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * Apply Temporal Causal Models as a user reaches it past the licence check: the Apply gating
 * dialog's model system (what the statistics backend reads from the chosen model file: its time
 * series data preparation, network graph and data model; there is no backend here, so they are
 * given as the gating dialog's backend call leaves them) leads to the forecasting dialog, which
 * the menu action the gating dialog continues with opens. Reestimating from all observations and
 * Paste give TCM APPLY.
 */
class TCMApplyFromMenuTest {

    /**
     * The field names match the three dataset variables, and the string is embedded in the
     * data-preparation JSON below with its quotes escaped.
     */
    private static final String DATA_MODEL = "<DataModel><Fields>"
            + "<Field name=\"month\" storage=\"date\" measure=\"continuous\"/>"
            + "<Field name=\"sales\" storage=\"real\" measure=\"continuous\"/>"
            + "<Field name=\"price\" storage=\"real\" measure=\"continuous\"/></Fields></DataModel>";

    /**
     * Sets up the shared application state that every test needs: command line with no arguments,
     * UI agent, look and feel, and a detached dataset of month, sales and price at indices 0, 1
     * and 2.
     */
    private static SpssDataSrc detachedSalesData() {
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        // All three variables are scale; only month, at index 0, gets a DATE format of width 11,
        // and the other two get F8.2.
        SpssDataSrc data = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 11));
        String[] names = {"month", "sales", "price"};
        for (int i = 0; i < names.length; i++) {
            SpssVariable v = new SpssVariable();
            v.setName(names[i]);
            v.setMeasurementLevel(MeasurementLevel.scale);
            v.setFormat(i == 0 ? new SPSS_Format(FormatType.DATE, (short) 11, (byte) 0) : new SPSS_Format(FormatType.F, (short) 8, (byte) 2));
            data.insertVariable(i, v);
        }
        // Registered as the detached dataset so the dialogs opened later find these variables; the
        // returned source lets callers pick variables by index.
        DataMgr.getDataMgr().setDetachedDataset(data);
        return data;
    }

    /**
     * Looks up the catalog action by id and builds its dialog on the event thread through the
     * dialog class's constructor that takes a JFrame; any other kind of action fails the cast.
     */
    private static BaseProcedureDialog openByMenuAction(String actionId) throws Exception {
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction(actionId);
        AtomicReference<BaseProcedureDialog> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The lambda cannot throw a checked exception, so reflection failures are rethrown
                // unchecked and reach the test wrapped by invokeAndWait.
                ref.set((BaseProcedureDialog) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(new JFrame()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            ref.get().setPasteExecuteSyntax(false);
        });
        BaseProcedureDialog dlg = ref.get();
        // Showing is queued with invokeLater, so the test thread does not wait on setVisible;
        // readiness is detected by polling isShowing instead.
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        return dlg;
    }

    private static String paste(BaseProcedureDialog dlg) throws Exception {
        // The Paste label is read from the common dialog resources, so the match follows the
        // resource text rather than a literal.
        SwingUtilities.invokeAndWait(() -> button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        // Generated syntax is read only after the dialog has stopped showing, which bounds the
        // wait to the same polling timeout.
        waitFor(() -> !dlg.isShowing());
        return dlg.getGeneratedSyntax();
    }

    @Test
    void forecastingPastesTcmApplyForTheChosenEstimationPeriod() throws Exception {
        detachedSalesData();

        // the model system: sales explained by its own past and by price, monthly from 2018-01-01
        String tsdp = "{\"settings\":{\"metricFieldList\":[\"sales\",\"price\"],\"dimFieldList\":[],"
                + "\"dateTimeField\":\"month\",\"valuesSelStrategy\":\"TIME\",\"inputInterval\":\"MONTH\",\"outputInterval\":\"MONTH\"},"
                + "\"innerUsedInfo\":{\"inputDataModel\":\"" + DATA_MODEL.replace("\"", "\\\"") + "\"},"
                + "\"output\":{\"timeFormat\":\"date\",\"timeVariable\":[17532,17563,17591,17622]}}";
        String graph = "{\"series\":[\"0\",\"1\"],\"targets\":[{\"target\":0,\"predictors\":[0,1]}]}";
        // Graph series 0 and 1 follow the metric field order sales, price, so target 0 has
        // predictors 0 and 1; the description must be complete for the constructor's parse to
        // succeed.
        TCMForecastGatingInfo info = new TCMForecastGatingInfo(tsdp, graph, DATA_MODEL);
        info.setModelFilePath("/tmp/salesModel.zip");
        info.setMode(TCMForecastGatingInfo.Mode.FORECASTING);
        // The static field is assigned before the menu action opens the dialog, so this model
        // system is the one in place while the dialog is built.
        TCMForcastingGatingDlg.mTCMForecastGatingInfo = info;

        BaseProcedureDialog dlg = openByMenuAction("analyze_tcm_forecasting_dialog");
        SwingUtilities.invokeAndWait(() -> {
            button(dlg, "Reestimate from data").doClick();
            button(dlg, "All observations").doClick();
        });
        String syntax = paste(dlg);
        // The match requires the exact line break and two-space indent between the command and its
        // MODELSYSTEM subcommand.
        assertTrue(syntax.contains("TCM APPLY\n  /MODELSYSTEM File='/tmp/salesModel.zip'"), syntax);
        assertTrue(syntax.contains("/OPTIONS REESTIMATE=YES ESTIMATIONPERIOD=ALL"), syntax);
    }

    /** Temporal Causal Modeling (the catalog action the search opens): sales as target, price as candidate input. */
    @Test
    void temporalCausalModelingPastesTcmModelForTheChosenFields() throws Exception {
        SpssDataSrc data = detachedSalesData();
        BaseProcedureDialog dlg = openByMenuAction("analyze_temporal_causal_modeling_model");
        SwingUtilities.invokeAndWait(() -> {
            for (TargetVariableList list : find(dlg, TargetVariableList.class)) {
                // Identifiers are matched as they stand: the first list receives sales (index 1)
                // and the second price (index 2), which the assertion reads as TARGETS and
                // CANDIDATES.
                if ("IDS_KNN_VARIABLE_FEATURE_TARGET_LIST".equals(list.getIdentifier())) list.getModel().addElement(data.getVariable(1));
                if ("IDS_KNN_VARIABLE_FOCAL_CASE_IDENTIFIER_TARGET_LIST_KEY".equals(list.getIdentifier())) list.getModel().addElement(data.getVariable(2));
            }
        });
        String syntax = paste(dlg);
        assertTrue(syntax.contains("TCM MODEL\n  /FIELDS TARGETS=sales CANDIDATES=price"), syntax);
    }

    private static AbstractButton button(Container c, String text) {
        // Takes the first button in depth-first component order whose text equals the label
        // exactly; if none matches, orElseThrow fails the test with NoSuchElementException.
        return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Recurses into every child container, so nested panels and tabs are searched, and a
        // matching container is listed before its own descendants.
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add((T) child);
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Polls at most 100 times, 100 ms apart, giving roughly a ten-second limit.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        // The condition is checked once more after the loop, so one that turns true on the last
        // sleep still passes.
        assertTrue(condition.getAsBoolean(), "timed out");
    }

    @Test
    void topInputsAloneIsPastedAsAPlot() throws Exception {
        detachedSalesData();
        BaseProcedureDialog dlg = forecastingDialogOnSalesModel();
        SwingUtilities.invokeAndWait(() -> {
            button(dlg, "Reestimate from data").doClick();
            button(dlg, "All observations").doClick();
            button(dlg, "Top inputs").doClick();
        });
        String syntax = paste(dlg);
        // The surrounding spaces make PLOT=TOPINPUTS match only as a separate token.
        assertTrue(syntax.contains(" PLOT=TOPINPUTS "), syntax);
    }

    /** The forecasting dialog, opened by its menu action, on the sales model system of the first case. */
    private static BaseProcedureDialog forecastingDialogOnSalesModel() throws Exception {
        // Same model system as the first forecasting test, repeated so that each test installs its
        // own before opening the dialog.
        String tsdp = "{\"settings\":{\"metricFieldList\":[\"sales\",\"price\"],\"dimFieldList\":[],"
                + "\"dateTimeField\":\"month\",\"valuesSelStrategy\":\"TIME\",\"inputInterval\":\"MONTH\",\"outputInterval\":\"MONTH\"},"
                + "\"innerUsedInfo\":{\"inputDataModel\":\"" + DATA_MODEL.replace("\"", "\\\"") + "\"},"
                + "\"output\":{\"timeFormat\":\"date\",\"timeVariable\":[17532,17563,17591,17622]}}";
        String graph = "{\"series\":[\"0\",\"1\"],\"targets\":[{\"target\":0,\"predictors\":[0,1]}]}";
        TCMForecastGatingInfo info = new TCMForecastGatingInfo(tsdp, graph, DATA_MODEL);
        info.setModelFilePath("/tmp/salesModel.zip");
        info.setMode(TCMForecastGatingInfo.Mode.FORECASTING);
        TCMForcastingGatingDlg.mTCMForecastGatingInfo = info;
        return openByMenuAction("analyze_tcm_forecasting_dialog");
    }

    @Test
    void exportingTheModelSystemAloneIsPasted() throws Exception {
        detachedSalesData();
        BaseProcedureDialog dlg = forecastingDialogOnSalesModel();
        SwingUtilities.invokeAndWait(() -> {
            button(dlg, "Reestimate from data").doClick();
            button(dlg, "All observations").doClick();
            ((TCMForcastingDlg) dlg).selectSaveTab();
            // The export path is typed after the option is clicked; the casts require the
            // forecasting dialog to be a TCMForcastingDlg.
            button(dlg, "Export model system").doClick();
            ((TCMForcastingDlg) dlg).getSaveTab().mExportmodelSystemFileTextField.setText("/tmp/salesModelNew.zip");
        });
        String syntax = paste(dlg);
        // Note the two spaces after OUTFILE and the spaces around the equals sign that the
        // generated syntax is expected to contain.
        assertTrue(syntax.contains("/OUTFILE  MODELSYSTEM = '/tmp/salesModelNew.zip'"), syntax);
    }

    @Test
    void aReadableModelSystemIsTakenAfterOneThatCouldNotBeRead() throws Exception {
        detachedSalesData();
        // a model system whose data preparation lacks its inner data model cannot be read
        new TCMForecastGatingInfo("{\"settings\":{}}", "{\"series\":[],\"targets\":[]}", DATA_MODEL);
        // The error type is read statically, so it outlives the discarded instance; the next
        // construction must reset it to NONE for the later assertion to pass.
        assertNotEquals(TCMForecastGatingInfo.ExceptionType.NONE, TCMForecastGatingInfo.getExceptionType());

        // then the readable model system of the forecasting case above
        String tsdp = "{\"settings\":{\"metricFieldList\":[\"sales\",\"price\"],\"dimFieldList\":[],"
                + "\"dateTimeField\":\"month\",\"valuesSelStrategy\":\"TIME\",\"inputInterval\":\"MONTH\",\"outputInterval\":\"MONTH\"},"
                + "\"innerUsedInfo\":{\"inputDataModel\":\"" + DATA_MODEL.replace("\"", "\\\"") + "\"},"
                + "\"output\":{\"timeFormat\":\"date\",\"timeVariable\":[17532,17563,17591,17622]}}";
        String graph = "{\"series\":[\"0\",\"1\"],\"targets\":[{\"target\":0,\"predictors\":[0,1]}]}";
        new TCMForecastGatingInfo(tsdp, graph, DATA_MODEL);
        assertEquals(TCMForecastGatingInfo.ExceptionType.NONE, TCMForecastGatingInfo.getExceptionType());
    }

    @Test
    void cancelInTheDimensionValuesDialogIsNotTakenAsContinue() throws Exception {
        detachedSalesData();
        // Carries the button result out of the event-thread lambda to the test thread.
        AtomicReference<Boolean> continued = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The values are a mutable copy, since List.of alone is unmodifiable; the dialog is
            // never made visible, and Cancel is clicked directly on it.
            TCMSelectDimensionValuesDlg dlg = new TCMSelectDimensionValuesDlg(null, "region", "sales",
                    new ArrayList<>(List.of("east", "west")), true);
            button(dlg, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick();
            continued.set(dlg.wasOkPressed());
        });
        // A null result would also fail here, because the flag is unboxed.
        assertFalse(continued.get(), "Cancel was taken as Continue");
    }
}
