package com.qualara.ac.output.timeseries;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.outputcommon.data.ContainerType;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

/** The model information of an ARIMA time series model (PMML TimeSeriesModel and its StatXML), through the time series generator. */
class TimeSeriesModelOutputTest {

    private Reader resource(String name) {
        return new InputStreamReader(getClass().getResourceAsStream("/output/timeseries/" + name), StandardCharsets.UTF_8);
    }

    @Test
    void modelInformationGivesOrdersFitAndLjungBox() throws Exception {
        InputContainer container = new InputContainer();
        container.push(ContainerType.PMML, ParserFactory.make().getSaxParser().process(resource("ArimaModel.pmml.xml"), PMML.class));
        container.push(ContainerType.STATXML, ParserFactory.make().getSaxParser().process(resource("ArimaModel.statxml.xml"), StatXML.class));
        StatsJsonGeneratorInput input = new StatsJsonGeneratorInput();
        input.setInputContainer(container);
        input.setModelType(ModelType.TS);
        input.setOutputSetting("{\"artifacts\":[{\"name\":\"table.ModelInformation.html\"}],\"locale\":\"en_US\"}");

        JSONObject table = new StatsJsonGenerator(input).getStatsJSONObject("table.ModelInformation.html", 0);
        String json = table.serialize();
        // non-seasonal and seasonal orders, two predictors, the fit statistics and the Ljung-Box test
        assertTrue(json.contains("p=1,d=1,q=0") && json.contains("p=0,d=1,q=1"), json);
        assertTrue(json.contains("4.25") && json.contains("0.834") && json.contains("0.412"), json);
        assertTrue(json.contains("12.345") && json.contains("16.0") && json.contains("0.72"), json);
        // labels in English from the bundle, not their keys
        assertTrue(json.contains("\"value\":\"Number of Predictors\"") && json.contains("\"value\":\"Model Information\""), json);
    }
}
