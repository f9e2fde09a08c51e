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
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The tree model's items (model information, top decision rules) from its PMML through the tree generator. */
class TreeModelOutputTest {

    private JSONObject item(String name) throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(new InputStreamReader(
                getClass().getResourceAsStream("/output/tree/TreeModel.pmml.xml"), StandardCharsets.UTF_8), PMML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.TREE);
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"" + name + "\"}],\"locale\":\"en_US\"}");
        return new StatsJsonGenerator(input).getStatsJSONObject(name, 0);
    }

    @Test
    void modelInformationAndTopRules() throws Exception {
        String info = item("table.ModelInformation.html").serialize();
        // target, kind (two target categories), 2 predictors (mining fields without usage type are active), depth 2, 3 nodes
        assertTrue(info.contains("\\\"variable\\\":\\\"risk\\\"") && info.contains("Binary Classification Tree"), info);
        assertTrue(info.contains("[0.0,1.0,2.0,2.0,3.0]"), info);

        String rules = item("table.TopDecisionRules.html").serialize();
        // the leaves by record count (node 2 with 70 records first), their modes and shares
        assertTrue(rules.contains("[0.0,1.0,2.0,3.0,70.0,30.0,70.0,30.0,"), rules);
        assertTrue(rules.indexOf("\"key\":\"2\"") < rules.indexOf("\"key\":\"1\""), rules);
        assertTrue(rules.contains(" <= ") && rules.contains(" is in ") && rules.contains("south"), rules);
    }
}
