/*
 * Runs the execution adaptor end to end on an embedded analytic server loaded from a native
 * library. Each test writes tab-separated records into a temporary directory and opens native
 * handles for those records and for a callback log through BackendStandIn. It hands the records to
 * adaptors through a MultiPassDataIteratorProvider, runs a read-then-director program, and checks
 * the lines the listener logged. The server is started at the top of each test and disposed in a
 * finally block, so a failed assertion does not leave it running for the next test.
 */
package com.ibm.spss.eas.adaptor.execution;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.spss.eas.adaptor.common.AnalyticServerAdaptor;
import com.ibm.spss.eas.adaptor.common.ApplicationSettings;
import com.ibm.spss.eas.adaptor.local.JniASExecutionListener;
import com.ibm.spss.eas.adaptor.local.MultiPassDataIteratorProvider;
import com.ibm.spss.eas.adaptor.local.standin.BackendStandIn;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Properties;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The statistics backend's part, done by the native stand-in (stubs/native, built by .ci/run):
 * it starts the embedded analytic server, feeds its records through the adaptor and runs a job
 * (the deployed sampling director over those records); its listener records the callbacks.
 */
class ExecutionAdaptorTest {

    /**
     * JUnit gives each test a fresh directory; it holds the records, the callback log, and the
     * server's root and temp folders.
     */
    @TempDir
    Path dir;

    @Test
    void runsAJobOnTheEmbeddedServerWithTheBackendsRecords() throws Exception {
        startEmbeddedServer();
        try {
            Path records = dir.resolve("sales.txt");
            // The header line names each column's storage in the order of the fields in
            // salesDataModel (string region, real amount); three data rows follow.
            Files.write(records, "string\treal\nnorth\t120.5\nsouth\t80\nnorth\t30\n".getBytes(StandardCharsets.UTF_8));
            String dataModel = salesDataModel();
            // Returns a native handle, not a Java object; it must be released with
            // BackendStandIn.close once the adaptor is done with it.
            long source = BackendStandIn.openRecords(records.toString());
            Path log = dir.resolve("callbacks.log");
            long listener = BackendStandIn.openListener(log.toString());

            ExecutionAdaptor adaptor = new ExecutionAdaptor("en_US");
            // The provider name must match the folder and file name in the program's read path,
            // here "sales", or the read finds no input.
            adaptor.addInputIteratorProvider(new MultiPassDataIteratorProvider("sales", dataModel, source));
            adaptor.initialize("read({\"path\": \".datasource/sales/sales.csv\"}) -> director({\"samplingRatio\": 1.0})");
            // Listener and records are closed only after dispose, and the log is read only after
            // both handles are closed.
            adaptor.execute(new JniASExecutionListener(listener));
            adaptor.dispose();
            BackendStandIn.close(listener);
            BackendStandIn.close(source);

            List<String> callbacks = Files.readAllLines(log);
            // Passing the whole log as the failure message shows every callback when an assertion
            // fails.
            assertTrue(callbacks.get(0).startsWith("init "), callbacks.toString());
            assertEquals("success", callbacks.get(callbacks.size() - 1), callbacks.toString());
            assertTrue(callbacks.contains("progress 1"), callbacks.toString());
        } finally {
            AnalyticServerAdaptor.disposeAnalyticServer(true);
        }
    }

    /**
     * Both adaptors take the same provider and so the same records handle; cancelling one before
     * it runs must leave those records usable by the other.
     */
    @Test
    void anAdaptorCancelledBeforeItsRunLeavesTheSharedRecordsToTheOtherAdaptor() throws Exception {
        startEmbeddedServer();
        try {
            Path records = dir.resolve("sales.txt");
            Files.write(records, "string\treal\nnorth\t120.5\nsouth\t80\n".getBytes(StandardCharsets.UTF_8));
            long source = BackendStandIn.openRecords(records.toString());
            Path log = dir.resolve("callbacks.log");
            long listener = BackendStandIn.openListener(log.toString());
            MultiPassDataIteratorProvider provider = new MultiPassDataIteratorProvider("shared", salesDataModel(), source);
            String program = "read({\"path\": \".datasource/shared/shared.csv\"}) -> director({\"samplingRatio\": 1.0})";

            ExecutionAdaptor cancelled = new ExecutionAdaptor("en_US");
            ExecutionAdaptor other = new ExecutionAdaptor("en_US");
            cancelled.addInputIteratorProvider(provider);
            other.addInputIteratorProvider(provider);
            cancelled.initialize(program);
            other.initialize(program);
            // The cancel comes after initialize and before execute, so the cancelled adaptor never
            // reads the records.
            cancelled.cancel();
            cancelled.execute(new JniASExecutionListener(listener));
            cancelled.dispose();

            other.execute(new JniASExecutionListener(listener));
            other.dispose();
            BackendStandIn.close(listener);
            BackendStandIn.close(source);

            List<String> callbacks = Files.readAllLines(log);
            // Both runs log to one file through one listener handle, so only the last line, which
            // belongs to the second adaptor, is checked.
            assertEquals("success", callbacks.get(callbacks.size() - 1), callbacks.toString());
        } finally {
            AnalyticServerAdaptor.disposeAnalyticServer(true);
        }
    }

    private void startEmbeddedServer() throws Exception {
        try {
            System.loadLibrary("embedded_as_native");
        } catch (UnsatisfiedLinkError e) {
            // Assumptions.abort marks the test as skipped rather than failed when the library is
            // not on the library path.
            Assumptions.abort("The backend's native stand-in is not built (stubs/native/build.sh): " + e.getMessage());
        }
        Properties settings = new Properties();
        settings.setProperty("root.folder.path", dir.resolve("root").toString());
        settings.setProperty("as.temp.folder", dir.resolve("temp").toString());
        // Paths.get on the resource URI works only for a file URI, so the components folder must
        // be on disk rather than inside a jar.
        settings.setProperty("af.components.path",
            Paths.get(ExecutionAdaptorTest.class.getResource("/eas/af-components").toURI()).toString());
        AnalyticServerAdaptor.startAnalyticServer(new ApplicationSettings(settings));
    }

    private static String salesDataModel() {
        // The two fields match the record columns in order; the model travels to the provider as
        // an XML string.
        return new DataModel.Builder().setFields(new Fields.Builder()
            .addField(new Field("region", Measure.NOMINAL, Storage.STRING, Role.INPUT))
            .addField(new Field("amount", Measure.CONTINUOUS, Storage.REAL, Role.INPUT)).build()).build().toXmlString();
    }
}
