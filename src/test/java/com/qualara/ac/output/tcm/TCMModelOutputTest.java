package com.qualara.ac.output.tcm;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.tcm.handlers.TCMModelOutputHandler;
import com.qualara.ac.output.tcm.output.OverallModelSystem;
import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.tcm.settings.TCMOutputSettingParser;
import com.qualara.ac.output.tcm.settings.TCMOutputSettings;
import com.qualara.analyticframework.api.container.ReadableContainer;
import com.qualara.analyticframework.api.container.zip.ZipReadContainer;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A temporal causal model system (two target models, the system's StatXML, its graph and the data
 * preparation output in the "TCM" container) read by the TCM output handler as the output component
 * runs it, and its overall model system item extracted as TCMOutput.getStatsJson does.
 */
class TCMModelOutputTest {

    @TempDir
    Path dir;

    @Test
    void overallModelSystemGivesEachTargetsFitAndInputs() throws Exception {
        Path tcm = dir.resolve("TCM");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(tcm.toFile()))) {
            for (String entry : new String[] { "statxml.xml", "sales.xml", "visits.xml", "tcmgraph.json", "TSDPOutput.json" }) {
                out.putNextEntry(new ZipEntry(entry));
                try (InputStream in = getClass().getResourceAsStream("/output/tcm/" + entry)) {
                    out.write(in.readAllBytes());
                }
                out.closeEntry();
            }
        }
        String item = "OverallModelSystem.circleLink";
        TCMOutputSettings settings = new TCMOutputSettingParser(new Parameters(
                new Parameter<>("artifacts", new ListParamValue(new StructParamValue(new Parameter<>("name", new StringParamValue(item))))),
                new Parameter<>("locale", new StringParamValue("en_US")),
                new Parameter<>("topModel", new IntParamValue(1)),
                new Parameter<>("topModelQuality", new StringParamValue("RMSE")))).parse();

        List<ReadableContainer> containers = Collections.singletonList(new ZipReadContainer(tcm.toString()));
        TCMModelOutputHandler handler = new TCMModelOutputHandler(containers, settings, null, null, null);
        handler.handle();
        TCMOutput tcmOutput = (TCMOutput) handler.getOutputObject();
        // the system's maxLag build setting, and the best model by RMSE as the default target
        assertEquals(2, tcmOutput.getTsHelper().getMaxLag());
        assertEquals(Arrays.asList("sales"), tcmOutput.getDefaultTargets());
        assertEquals(Arrays.asList("price", "visits"), tcmOutput.getPredictors("sales", 1, false));

        Map<ParametersType, Object> parameters = new HashMap<>();
        parameters.put(ParametersType.TCMOUTPUT, tcmOutput);
        List<ParameterTuple> visParameters = settings.getParameters().get(item);
        parameters.put(ParametersType.VISPARAS, visParameters);
        OverallModelSystem system = new OverallModelSystem();
        system.Extract(parameters);
        assertTrue(system.Validate());
        // inputs, then the target they lead to
        assertEquals(Arrays.asList("price", "sales", "visits"), system.getAllModels());
        assertEquals(Integer.valueOf(1), system.getType("sales"));
        assertEquals(2.5, system.getStats("sales", "RMSE"));
        assertEquals(0.64, system.getStats("visits", "r-Squared"));
        assertEquals(0.0001, system.getSigValue("price", "sales"));
        assertEquals(0.0034, system.getSigValue("price", "visits"));
    }
}
