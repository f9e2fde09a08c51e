package com.qualara.ac.output.coxreg;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The case processing summary of a Cox regression, from the procedure's output XML (OXML). */
class CoxRegOutputTest {

    @Test
    void caseProcessingSummaryHoldsTheCounts() throws Exception {
        String oxml = new String(getClass().getResourceAsStream("/output/coxreg/CoxRegression.oxml.xml").readAllBytes(),
                StandardCharsets.UTF_8);
        InputContainer container = new InputContainer();
        container.push(ContainerType.OXML, oxml);
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.COX_REG);
        // The artifact name here must match the id passed to getStatsJSONObject.
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"table.CaseProcessingSummary\"}],\"locale\":\"en_US\"}");

        JSONObject table = new StatsJsonGenerator(input).getStatsJSONObject("table.CaseProcessingSummary", 0);
        String json = table.serialize();
        // cells column by column: N (events, censored, total, dropped, total) then percent
        assertTrue(json.contains("[36.0,12.0,48.0,2.0,50.0,72.0,24.0,96.0,4.0,100.0]"), json);
        assertTrue(json.contains("Cases available in analysis") && json.contains("Censored"), json);
    }
}
