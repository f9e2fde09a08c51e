package com.qualara.ac.outputcommon.model;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.generalregression.RegressionModel;
import com.qualara.ac.output.xmldata.pmml.mining.MiningModel;
import com.qualara.ac.output.xmldata.pmml.mining.Segment;
import com.qualara.ac.output.xmldata.pmml.mining.Segmentation;
import org.junit.jupiter.api.Test;

/** The model name read from the PMML, which picks the output of the model. */
class AbstractOutputModelTest {

    @Test
    void miningModelNameFollowsItsFirstSegment() {
        Segmentation segmentation = new Segmentation();
        segmentation.getSegmentList().add(new Segment());
        MiningModel mm = new MiningModel();
        mm.setSegmentation(segmentation);
        PMML pmml = new PMML();
        pmml.setMiningModel(mm);

        // a segment without a regression model: an ensemble of trees
        assertEquals("RandomTrees", AbstractOutputModel.getModelName(pmml));

        // a first segment holding a regression model
        segmentation.getSegmentList().get(0).setRegressionModel(new RegressionModel());
        assertEquals("GeneralRegression", AbstractOutputModel.getModelName(pmml));
    }
}
