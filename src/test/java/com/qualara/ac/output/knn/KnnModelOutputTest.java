/*
 * Checks items that OutputModel_KNN builds from a nearest neighbour PMML resource. Each item is
 * requested through the RequestResponseObjects classes as a single model viewer item in one
 * format, and the returned text is matched as a substring. item() reads the bundled PMML; itemOf()
 * takes PMML text, so a test can edit the model first. The last test checks only the top-level
 * keys of the statistics JSON for the KNN model type.
 */
package com.qualara.ac.output.knn;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.outputcommon.util.InputHandler;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

/**
 * The KNN output model reads the neighbour tables of the model's Extension and the training records of
 * its InlineTable from a nearest neighbour model's PMML.
 */
class KnnModelOutputTest {

    private String item(String id, String format) throws Exception {
        String pmml;
        try (InputStream in = getClass().getResourceAsStream("/output/knn/KnnModel.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        OutputModel_KNN model = new OutputModel_KNN();
        // The model specification has locale en_US and lists the model's own inputs.
        RequestResponseObjects._ModelSpecFull spec = new RequestResponseObjects._ModelSpecFull(null, "en_US",
                new ArrayList<RequestResponseObjects._Input>(model.getModelInputs()));
        RequestResponseObjects._RequestedItem item = new RequestResponseObjects._RequestedItem(id,
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, new RequestResponseObjects._FormatOptions(format));
        // The model answers from the PMML alone, given through InputHandler; the item's data is
        // returned as a string.
        return model.visualizationByModelSpecification(new RequestResponseObjects._RequestedVisualizationSpec(spec, item),
                new InputHandler().addPMML(pmml)).getResponseItem().getData();
    }

    @Test
    void focalRecordsAndPredictorSpace() throws Exception {
        // focal record "B2" (a quoted id) with neighbours 4 and 1 at distances 0.125 and 0.75
        String focal = item("table.KFocalPoint", "html-table");
        // The focal record's row: neighbour ids 4 and 1, then the distances, with the second
        // printed to three decimals (0.750).
        assertTrue(focal.contains(">B2</th><td tabindex=\"0\">4</td><td tabindex=\"0\">1</td><td tabindex=\"0\">0.125</td>"
                + "<td tabindex=\"0\">0.750</td>"), focal);

        // each training record once per neighbour, with its target and the two predictors by importance
        String space = item("chart.KPredictorSpace", "interactive-js-brunel");
        // One row per training record and neighbour: ID, neighbour, distance, target, then the
        // predictors.
        assertTrue(space.contains("names: ['ID', 'Neighbor', 'Distance', 'churn', 'age', 'income']"), space);
        // Training record 2 as neighbour 1 at distance 0.75, with target yes, age 45 and income
        // 52000; predictor values are quoted as strings.
        assertTrue(space.contains("['2', '1', 0.75, 'yes', '45', '52000']"), space);
    }

    private String itemOf(String pmml, String id, String format) throws Exception {
        OutputModel_KNN model = new OutputModel_KNN();
        RequestResponseObjects._ModelSpecFull spec = new RequestResponseObjects._ModelSpecFull(null, "en_US",
                new ArrayList<RequestResponseObjects._Input>(model.getModelInputs()));
        RequestResponseObjects._RequestedItem item = new RequestResponseObjects._RequestedItem(id,
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, new RequestResponseObjects._FormatOptions(format));
        return model.visualizationByModelSpecification(new RequestResponseObjects._RequestedVisualizationSpec(spec, item),
                new InputHandler().addPMML(pmml)).getResponseItem().getData();
    }

    @Test
    void predictorWithoutImportanceStaysInThePredictorSpace() throws Exception {
        String pmml;
        try (InputStream in = getClass().getResourceAsStream("/output/knn/KnnModel.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // age has no importance: both predictors are still charted, in the mining schema's order
        pmml = pmml.replace("<MiningField name=\"age\" importance=\"0.6\"/>", "<MiningField name=\"age\"/>");
        String space = itemOf(pmml, "chart.KPredictorSpace", "interactive-js-brunel");
        assertTrue(space.contains("names: ['ID', 'Neighbor', 'Distance', 'churn', 'age', 'income']"), space);
        assertTrue(space.contains("['2', '1', 0.75, 'yes', '45', '52000']"), space);
    }

    @Test
    void statisticsJsonIsUnderTheKnnNode() throws Exception {
        // Only the model type is set; no container or output setting is given.
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setModelType(ModelType.KNN);
        JSONObject stats = JSONObject.parse(new StatsJsonGenerator(input).getStatsJson());
        // a KNN model's statistics are not labelled as a decision list's
        assertTrue(stats.containsKey("knn"), stats.toString());
        assertFalse(stats.containsKey("decisionlist"), stats.toString());
    }
}
