/*
 * Checks two parts of the sequence output. First, the sequence rules table is built from a PMML
 * SequenceModel resource: it is parsed into a PMML object, pushed into an InputContainer and
 * rendered by StatsJsonGenerator for one artifact in en_US. The check only looks for expected item
 * names and percentages in the serialised JSON. Second, a localization processor built with an
 * empty locale still resolves a text key.
 */
package com.qualara.ac.output.sequence;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.sequence.output.data.SequenceLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The sequence rules table of a sequence model (PMML SequenceModel), through the sequence generator. */
class SequenceModelOutputTest {

    @Test
    void sequenceRulesTableNamesTheItemsAndPercentages() throws Exception {
        // The resource is read as UTF-8 and parsed into the PMML type.
        PMML pmml = ParserFactory.make().getSaxParser().process(new InputStreamReader(
                getClass().getResourceAsStream("/output/sequence/SequenceModel.pmml.xml"), StandardCharsets.UTF_8), PMML.class);
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, pmml);
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.SEQUENCE);
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"table.SequenceRules.html\"}],\"locale\":\"en_US\"}");

        // Item index 0 of the single requested artifact.
        JSONObject rules = new StatsJsonGenerator(input).getStatsJSONObject("table.SequenceRules.html", 0);
        String json = rules.serialize();
        // rule 1: home => products, support 50 %, confidence 66.67 %; rule 2: products => cart
        assertTrue(json.contains("home") && json.contains("products") && json.contains("cart"), json);
        assertTrue(json.contains("50.0") && json.contains("66.67"), json);
        // The second rule's figures: support 20 % and confidence 33.33 %.
        assertTrue(json.contains("20.0") && json.contains("33.33"), json);
    }

    @Test
    void emptyLocaleFallsBackToTheDefaultLocale() {
        // an empty locale (as the root locale's language) still finds the texts of the bundle
        SequenceLocalizationProcessor processor = new SequenceLocalizationProcessor("");
        // The key Model_Information must resolve to a non-null text.
        assertNotNull(processor.process("Model_Information"));
    }
}
