/*
 * Loads the tree-model PMML resource, or an edited text copy of it, with the SAX parser and pushes
 * the result into an InputContainer as the PMML entry. It then asks StatsJsonGenerator for one
 * named artifact with model type TREE. The tests serialize that artifact and look for fragments of
 * the model information and top decision rules tables. The two helpers build the same input and
 * differ only in where the PMML text comes from.
 */
package com.qualara.ac.output.tree;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The tree model's items (model information, top decision rules) from its PMML through the tree generator. */
class TreeModelOutputTest {

    /**
     * Builds a fresh container and generator input on each call, so every artifact is generated on
     * its own from a newly parsed model. The output setting names only the requested artifact,
     * with locale en_US, and index 0 is passed to getStatsJSONObject.
     */
    private JSONObject item(String name) throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new InputStreamReader(
                getClass().getResourceAsStream("/output/tree/TreeModel.pmml.xml"), StandardCharsets.UTF_8), PMML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.TREE);
        // The artifact name is pasted into the JSON text as it is, so a name holding a quote or
        // backslash would break the setting.
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"" + name + "\"}],\"locale\":\"en_US\"}");
        return new StatsJsonGenerator(input).getStatsJSONObject(name, 0);
    }

    @Test
    void modelInformationAndTopRules() throws Exception {
        // The searched text holds backslash-escaped quotes, so the table content appears inside
        // the serialized item as an escaped JSON string.
        String info = item("table.ModelInformation.html").serialize();
        // target, kind (two target categories), 2 predictors (mining fields without usage type are active), depth 2, 3 nodes
        assertTrue(info.contains("\\\"variable\\\":\\\"risk\\\"") && info.contains("Binary Classification Tree"), info);
        assertTrue(info.contains("[0.0,1.0,2.0,2.0,3.0]"), info);

        String rules = item("table.TopDecisionRules.html").serialize();
        // the leaves by record count (node 2 with 70 records first), their modes and shares
        assertTrue(rules.contains("[0.0,1.0,2.0,3.0,70.0,30.0,70.0,30.0,"), rules);
        // Key 2 appearing before key 1 checks the ordering by record count, not by node id.
        assertTrue(rules.indexOf("\"key\":\"2\"") < rules.indexOf("\"key\":\"1\""), rules);
        assertTrue(rules.contains(" <= ") && rules.contains(" is in ") && rules.contains("south"), rules);
    }

    /**
     * Same setup as item, but the PMML is parsed from the given string, which lets a test alter
     * the resource text first.
     */
    private JSONObject itemOf(String pmml, String name) throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new StringReader(pmml), PMML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.TREE);
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"" + name + "\"}],\"locale\":\"en_US\"}");
        return new StatsJsonGenerator(input).getStatsJSONObject(name, 0);
    }

    @Test
    void topRulesWhenOnlyOneLeafHasAConfidence() throws Exception {
        // node 1 (score "bad") carries a confidence on its score entry, node 2 has none
        String pmml = new String(getClass().getResourceAsStream("/output/tree/TreeModel.pmml.xml").readAllBytes(), StandardCharsets.UTF_8)
                .replaceFirst("value=\"bad\" recordCount=\"20\"/>", "value=\"bad\" recordCount=\"20\" confidence=\"0.667\"/>");
        // If the replaceFirst pattern found no match, the PMML stays unchanged; the later check
        // for 66.7 would then fail, so the edit is covered.
        assertNotNull(itemOf(pmml, "table.ModelInformation.html"));
        JSONObject rules = itemOf(pmml, "table.TopDecisionRules.html");
        assertNotNull(rules, "top decision rules not generated");
        // The null before 66.7 is the missing confidence of node 2, whose row comes first with its
        // 70 records.
        String json = rules.serialize();
        // rows by record count (node 2 first): node 2 has no confidence, node 1 shows 66.7
        assertTrue(json.contains("70.0,30.0,70.0,30.0,null,66.7,"), json);
    }
}
