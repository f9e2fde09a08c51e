package com.qualara.ac.output.associationrules;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.outputcommon.util.InputHandler;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/**
 * The association rules output model (AbstractOutputModelTwoInputs) turns an association model's
 * PMML into the HTML of its Rules table, through the model's own request entry.
 */
class AssociationRulesOutputModelTest {

    @Test
    void rulesTableHtmlFromThePmml() throws Exception {
        String pmml;
        // getResourceAsStream returns null for a missing resource, which makes readAllBytes throw
        // NullPointerException.
        try (InputStream in = getClass().getResourceAsStream("/output/associationrules/AssociationRules.pmml.xml")) {
            pmml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        OutputModel_AssociationRules model = new OutputModel_AssociationRules();
        InputHandler inputs = new InputHandler().addPMML(pmml);
        // The spec lists exactly the inputs the model declares.
        RequestResponseObjects._ModelSpecFull spec = new RequestResponseObjects._ModelSpecFull(null, "en_US",
                new ArrayList<RequestResponseObjects._Input>(model.getModelInputs()));
        RequestResponseObjects._RequestedItem item = new RequestResponseObjects._RequestedItem("table.Rules",
                RequestResponseObjects.ITEM_CATEGORY.MODELVIEWER, new RequestResponseObjects._FormatOptions("html-table"));

        RequestResponseObjects._ResponseItemSpecification response =
                model.visualizationByModelSpecification(new RequestResponseObjects._RequestedVisualizationSpec(spec, item), inputs);

        // Rule support = antecedent support × confidence: 60 × 0.6667 = 40 and 40 × 0.5 = 20; lift
        // = confidence / consequent support, so 0.6667 / 1.333 means butter is in 50 %.
        String html = response.getResponseItem().getData();
        // rule 1: bread => butter, antecedent support 60 %, confidence 66.67 %, rule support 40 %, lift 1.333
        assertTrue(html.contains(">bread</td><td tabindex=\"0\" class=\"string\">butter</td><td tabindex=\"0\">60.000</td>"
                + "<td tabindex=\"0\">66.670</td><td tabindex=\"0\">40.000</td>"), html);
        // rule 2: {bread, butter} => milk; deployability = antecedent support - rule support = 20 %
        assertTrue(html.contains(">milk</td><td tabindex=\"0\">40.000</td><td tabindex=\"0\">50.000</td><td tabindex=\"0\">20.000</td>"
                + "<td tabindex=\"0\">1.250</td><td tabindex=\"0\">20.000</td>"), html);
    }

    @Test
    void everyCatalogItemHasASpecification() throws Exception {
        AROutputModel model = new AROutputModel(new StatsJsonGenerator(new StatsJsonGeneratorInput()), Locale.US, false);
        JSONArray items = (JSONArray) JSONObject.parse(model.getCatalogOfItems()).get("items");
        // The two items are checked by position, so their order in the catalog is part of the
        // contract.
        assertEquals(2, items.size());
        // the catalog's ids are what a client asks for; each must name its table
        assertEquals("table.ModelInformation", model.getSpecNameForCatalogId((String) ((JSONObject) items.get(0)).get("id")));
        assertEquals("table.Rules", model.getSpecNameForCatalogId((String) ((JSONObject) items.get(1)).get("id")));
    }
}
