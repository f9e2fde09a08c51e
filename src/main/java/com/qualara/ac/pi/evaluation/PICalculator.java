/*
 * Gathers the partial map results: addStatistics and updateSummariy merge each result's sums and
 * counts into one running PIStatistics and PIAnalysisSummary. computePIValues turns the totals
 * into a PIValues that getPIValues returns, and getPIValues returns null until computePIValues has
 * run. Merge every result before computing, because later merges do not update values already
 * computed.
 */
package com.qualara.ac.pi.evaluation;

import com.qualara.ac.acmetadata.Variable;

import java.util.ArrayList;

/**
 * Combines the statistics and summaries of all map results into the predictor importance values:
 * each predictor's mean squared change over the record pairs, normalised to sum to 1.
 */
public class PICalculator
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    private final ArrayList<String> predictorNames;
    private final Variable target;
    private final PIStatistics statistics;
    private final PIAnalysisSummary summary = new PIAnalysisSummary();
    private PIValues piValues = null;

    public PICalculator(ArrayList<String> predictorNames, Variable target)
    {
        this.predictorNames = predictorNames;
        this.target = target;
        // Sized to the predictor names, so the sum at index i belongs to name i.
        this.statistics = new PIStatistics(predictorNames.size());
    }

    public Variable getTarget()
    {
        return target;
    }

    public void addStatistics(PIStatistics stats)
    {
        if (stats != null)
        {
            statistics.merge(stats);
        }
    }

    public void updateSummariy(PIAnalysisSummary oneSummary)
    {
        if (oneSummary != null)
        {
            summary.merge(oneSummary);
        }
    }

    public void computePIValues()
    {
        double[] sums = statistics.getSumOfSquaredChanges();
        double[] values = new double[predictorNames.size()];
        double pairs = summary.getNumOfRecordPairs();
        double total = 0;
        // E.g. sums {4, 2, 0} over 2 pairs give means {2, 1, 0} with total 3, normalised to {0.67,
        // 0.33, 0}; with no pairs or a zero total every value is 0.
        for (int i = 0; i < values.length; i++)
        {
            values[i] = pairs > 0 ? sums[i] / pairs : 0.0;
            total += values[i];
        }
        for (int i = 0; i < values.length; i++)
        {
            values[i] = total > 0 ? values[i] / total : 0.0;
        }
        piValues = new PIValues(new ArrayList<String>(predictorNames), values);
    }

    public PIValues getPIValues()
    {
        return piValues;
    }

    public PIAnalysisSummary getAnalysisSummary()
    {
        return summary;
    }
}
