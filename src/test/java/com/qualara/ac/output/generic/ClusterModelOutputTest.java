package com.qualara.ac.output.generic;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.outputcommon.util.InputHandler;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import org.junit.jupiter.api.Test;

/**
 * The generic cluster output model turns a k-means model's PMML (clusters, comparison measure, model
 * quality and the clustering model profile of its model explanation) into its items.
 */
class ClusterModelOutputTest {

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
        assertTrue(info.contains(">2.333</td>"), info);

        String pie = item("chart.ClusterSizePieChart", "html-chart");
        assertTrue(pie.contains("data:[{value:30.0, name:'1'},{value:70.0, name:'2'},]"), pie);

        // the cluster grid reads the clusters of the model profile with the label a user gave the first
        String grid = item("table.ClusterGrid", "datatables-table");
        assertTrue(grid.contains("Low income") && grid.contains("Mostly the north"), grid);
    }
}
