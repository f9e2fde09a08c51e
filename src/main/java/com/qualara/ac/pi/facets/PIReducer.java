/*
 * Merges a list of map results into PI values and a combined analysis summary. Predictor names and
 * target come from the first map result only. Each result's statistics and summary are then added
 * into a calculator, and the values are computed once all results are in. Callers use setInput,
 * then run, then getResult; getResult is null before run.
 */
package com.qualara.ac.pi.facets;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.pi.evaluation.PIAnalysisSummary;
import com.qualara.ac.pi.evaluation.PICalculator;
import com.qualara.ac.pi.evaluation.PIStatistics;
import com.qualara.ac.pi.evaluation.PIValues;
import com.qualara.ac.pi.serialize.PIMapResult;
import com.qualara.ac.pi.serialize.PIReduceResult;

import java.util.ArrayList;
import java.util.List;

public class PIReducer implements PIFacet
{
    public String copyright()
    {
        return "Copyright Example Corp. 2011";
    }

    List<ACSerializable> mapResults = null;
    private PICalculator calculator = null;
    PIReduceResult reduceResult = null;

    public void run()
    {
        // An empty list throws IndexOutOfBoundsException, and a missing setInput leaves the list
        // null and throws NullPointerException. Every later result is assumed to share the first
        // one's predictors and target.
        PIMapResult firstMapResult = (PIMapResult)mapResults.get(0);
        ArrayList<String> predictorNames = firstMapResult.getScoreVarsInfo().getPredictorNames();
        Variable target = firstMapResult.getScoreVarsInfo().getTarget();
        // A fresh calculator on each run keeps repeated runs from adding to earlier totals.
        calculator = new PICalculator(predictorNames, target);

        for (int i = 0; i < mapResults.size(); i++)
        {
            PIMapResult oneMapResult = (PIMapResult)mapResults.get(i);

            // update stats
            calculator.addStatistics((PIStatistics)oneMapResult.getSerializableData(PIStatistics.class));

            // update summary
            calculator.updateSummariy((PIAnalysisSummary)oneMapResult.getSerializableData(PIAnalysisSummary.class));
        }

        // Computation happens only after every map result has been added, so the values reflect
        // all inputs.
        calculator.computePIValues();
        PIValues piValues = calculator.getPIValues();
        PIAnalysisSummary summary = calculator.getAnalysisSummary();

        reduceResult = new PIReduceResult();
        reduceResult.setSerializableData(piValues);
        reduceResult.setSerializableData(summary);

    }

    /**
     * The list reference itself is stored. Changes the caller makes before run are therefore seen
     * by the reducer.
     */
    public void setInput(final ArrayList<ACSerializable> inputs)
    {
        mapResults = inputs;
    }

    public ACSerializable getResult()
    {
        return reduceResult;
    }

}
