package com.qualara.ac.output.discriminant;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import java.util.Locale;
import org.junit.jupiter.api.Test;

/**
 * The discriminant output model has its statistics made by the discriminant generator.
 */
class DSCOutputModelTest {

    @Test
    void statisticsComeFromTheDiscriminantGenerator() throws Exception {
        DSCOutputModel model = new DSCOutputModel(new StatsJsonGenerator(new StatsJsonGeneratorInput()), Locale.US, false);
        StatsJsonGeneratorInput discriminant = new StatsJsonGeneratorInput();
        discriminant.setModelType(ModelType.DISCRIMINANT);
        // not the KNN generator's statistics
        String stats = model.getVisualizationsByModelSpecification(Locale.US, "", "");
        assertEquals(new StatsJsonGenerator(discriminant).getStatsJson(), stats);
        // under the discriminant node, not the decision list's
        assertTrue(JSONObject.parse(stats).containsKey("discriminant"), stats);
    }
}
