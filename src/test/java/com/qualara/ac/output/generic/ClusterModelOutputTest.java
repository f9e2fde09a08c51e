package com.qualara.ac.output.generic;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.generic.output.cluster.ClusterComparisonBoxplot;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.InputHandler;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/**
 * The generic cluster output model turns a k-means model's PMML (clusters, comparison measure, model
 * quality and the clustering model profile of its model explanation) into its items.
 */
class ClusterModelOutputTest {

    /**
     * Reads the k-means PMML from the classpath and returns the data of one requested item in the
     * given format.
     */
    private String item(String id, String format) throws Exception {
        String pmml;
        try (InputStream in = getClass().getResourceAsStream("/output/cluster/KMeansModel.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        OutputModel_GenericCluster model = new OutputModel_GenericCluster();
        RequestResponseObjects._ModelSpecFull spec = new RequestResponseObjects._ModelSpecFull(null, "en_US",
                new ArrayList<RequestResponseObjects._Input>(model.getModelInputs()));
        RequestResponseObjects._RequestedItem item = new RequestResponseObjects._RequestedItem(id,
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, new RequestResponseObjects._FormatOptions(format));
        return model.visualizationByModelSpecification(new RequestResponseObjects._RequestedVisualizationSpec(spec, item),
                new InputHandler().addPMML(pmml)).getResponseItem().getData();
    }

    @Test
    void clusterSizesDistanceAndProfile() throws Exception {
        String info = item("table.ModelInformation", "html-table");
        // the empty third cluster is left out: 2 clusters of 30 and 70 cases, ratio 70/30
        assertTrue(info.contains(">Squared Euclidean</td>") && info.contains(">Center-based</td>"), info);
        assertTrue(info.contains(">Number of Clusters</th><td tabindex=\"0\">2</td>"), info);
        assertTrue(info.contains(">Cluster 1</th><td tabindex=\"0\" class=\"string\">30 (30%)</td>")
                && info.contains(">Cluster 2</th><td tabindex=\"0\" class=\"string\">70 (70%)</td>"), info);
        // The ratio of the largest to the smallest cluster: 70 / 30 = 2.333.
        assertTrue(info.contains(">2.333</td>"), info);

        String pie = item("chart.ClusterSizePieChart", "html-chart");
        // The pie values follow the cluster order, each labelled with the cluster's number.
        assertTrue(pie.contains("data:[{value:30.0, name:'1'},{value:70.0, name:'2'},]"), pie);

        // the cluster grid reads the clusters of the model profile with the label a user gave the first
        String grid = item("table.ClusterGrid", "datatables-table");
        assertTrue(grid.contains("Low income") && grid.contains("Mostly the north"), grid);
    }

    @Test
    void treeCatalogIdsHaveSpecifications() {
        // Every id in the catalog must resolve to a specification name; a null means a client
        // could ask for an item that cannot be produced.
        GenericTreeModel model = new GenericTreeModel(new StatsJsonGenerator(new StatsJsonGeneratorInput()), Locale.US, false);
        for (String id : model.getCatalogOfItemIds()) {
            assertNotNull(model.getSpecNameForCatalogId(id), id);
        }
        assertEquals("table.ConfusionMatrix", model.getSpecNameForCatalogId("confusionMatrix"));
    }

    /**
     * Takes the PMML text itself, so a test can change it before asking for the item.
     */
    private String item(String pmml, String id, String format) throws Exception {
        OutputModel_GenericCluster model = new OutputModel_GenericCluster();
        RequestResponseObjects._ModelSpecFull spec = new RequestResponseObjects._ModelSpecFull(null, "en_US",
                new ArrayList<RequestResponseObjects._Input>(model.getModelInputs()));
        RequestResponseObjects._RequestedItem item = new RequestResponseObjects._RequestedItem(id,
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, new RequestResponseObjects._FormatOptions(format));
        return model.visualizationByModelSpecification(new RequestResponseObjects._RequestedVisualizationSpec(spec, item),
                new InputHandler().addPMML(pmml)).getResponseItem().getData();
    }

    @Test
    void clusterGridWithoutImportances() throws Exception {
        // a model whose mining fields carry no importance still gets its cluster grid
        String pmml;
        try (InputStream in = getClass().getResourceAsStream("/output/cluster/KMeansModel.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The attributes must appear in exactly this form, with a leading space; otherwise replace
        // leaves the text unchanged.
        String noImportance = pmml.replace(" importance=\"0.8\"", "").replace(" importance=\"0.3\"", "");
        String grid = item(noImportance, "table.ClusterGrid", "datatables-table");
        assertTrue(grid.contains("Low income") && grid.contains("Mostly the north"), grid);
    }

    @Test
    void clusterComparisonBoxplotShowsTheFirstContinuousPredictor() throws Exception {
        String pmml;
        try (InputStream in = getClass().getResourceAsStream("/output/cluster/KMeansModel.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        InputContainer container = new InputContainer();
        // The container gets the PMML as InputHandler parsed it, not the raw text.
        container.push(ContainerType.PMML, new InputHandler().addPMML(pmml).getPMML());
        OutputSettingBase settings = new OutputSettingBase();
        settings.setClientLocale("en");
        ClusterComparisonBoxplot boxplot = new ClusterComparisonBoxplot();
        // extract must succeed before generate can be called.
        assertTrue(boxplot.extract("chart.ClusterComparisonBoxplot", settings, container));
        // income is the only continuous field: its overall box and the boxes of both clusters
        String chart = boxplot.generate(settings).toString();
        // The predictor list repeats the predictor once for each cluster box, so income appears
        // twice for the two clusters.
        assertTrue(chart.contains("\"predictors\":[\"income\",\"income\"]"), chart);
        assertTrue(chart.contains("\"clusters\":[\"cluster_1\",\"cluster_2\"]"), chart);
    }
}
