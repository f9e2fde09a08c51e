package com.qualara.ac.pi.evaluation;

import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acmetadata.encoder.CategoricalEncoder;
import com.qualara.ac.pi.record.PIScoreRecord;
import com.qualara.ac.pi.scorer.PIScorer;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;

import java.util.ArrayList;
import java.util.List;

/**
 * Measures how much the model's output depends on each predictor. The records with all predictors
 * present are taken in pairs of neighbours; for each pair the current record is scored as it is,
 * then once per predictor with that predictor's value taken from the other record, and the squared
 * change of the output (the prediction, or the category probabilities) is added to the
 * predictor's sum. The scorer must be set up before doAnalysis.
 */
public class PIAnalyzer
{
    public String copyright(){return "Copyright Example Corp. 2011";}

    private final VarList varList;
    private final RecordChannel recordChannel;
    private final PIScorer scorer;
    private final ArrayList<String> predictorNames = new ArrayList<String>();
    private PIStatistics statistics = null;
    private final PIAnalysisSummary summary = new PIAnalysisSummary();
    private double[] outputs;

    public PIAnalyzer(VarList varList, RecordChannel recordChannel, PIScorer scorer)
    {
        this.varList = varList;
        this.recordChannel = recordChannel;
        this.scorer = scorer;
    }

    public void doAnalysis()
    {
        List<Variable> predictors = scorer.getPredictors();
        int[] positions = new int[predictors.size()];
        // Cleared on each run; index i of the names, the positions and the statistics' sums always
        // means the same predictor.
        predictorNames.clear();
        for (int i = 0; i < positions.length; i++)
        {
            String name = predictors.get(i).getName();
            predictorNames.add(name);
            Integer pos = recordChannel.getDataModel().getFields().getFieldPos(name);
            // A field missing from the data model falls back to its index in varList; if it is
            // missing there too, indexOf gives -1 and every record is incomplete.
            positions[i] = pos != null ? pos.intValue() : varList.indexOf(name);
        }
        statistics = new PIStatistics(positions.length);
        Variable target = scorer.getTarget();
        int numOfOutputs = 1;
        // A categorical target gives one output per category, at least 1; any other target gives
        // 1.
        if (!target.isContinuous() && target.getEncoder() instanceof CategoricalEncoder)
        {
            numOfOutputs = Math.max(1, ((CategoricalEncoder) target.getEncoder()).getNumOfCategories());
        }
        outputs = new double[numOfOutputs];

        PIScoreRecord previous = null;
        RecordIterator it = recordChannel.getRecordIterator();
        while (it.hasNext())
        {
            Record record = it.next();
            boolean complete = true;
            for (int pos : positions)
            {
                DataVal v = pos < 0 ? null : record.getField(pos);
                complete &= v != null && !v.isNull();
            }
            // Skipped records are counted but leave previous as it was, so pairs join complete
            // records across gaps.
            summary.addRecord(!complete);
            if (!complete)
            {
                continue;
            }
            PIScoreRecord current = copy(record, -1, null);
            if (previous != null)
            {
                // Cloned because score returns the shared buffer, which the next call overwrites.
                double[] base = score(current).clone();
                for (int p = 0; p < positions.length; p++)
                {
                    double[] changed = score(copy(current, positions[p], previous));
                    double change = 0;
                    // Only the shorter length is compared, as the buffer may grow between calls.
                    // E.g. base [0.2, 0.8], changed [0.5, 0.5] gives 0.09 + 0.09 = 0.18.
                    for (int k = 0; k < base.length && k < changed.length; k++)
                    {
                        change += (changed[k] - base[k]) * (changed[k] - base[k]);
                    }
                    statistics.addChange(p, change);
                }
                // n complete records give n - 1 pairs.
                summary.addRecordPair();
            }
            previous = current;
        }
    }

    /** A score record holding the values of record, with the one at position pos taken from other. */
    private static PIScoreRecord copy(Record record, int pos, Record other)
    {
        PIScoreRecord r = new PIScoreRecord(record.getNumFields());
        for (int i = 0; i < record.getNumFields(); i++)
        {
            // pos -1 matches no index, giving a plain copy; null values are left unset.
            DataVal v = i == pos ? other.getField(i) : record.getField(i);
            if (v != null)
            {
                r.setField(i, v);
            }
        }
        return r;
    }

    /** Scores the record; a model with more outputs than expected gets a larger buffer and is asked again. */
    private double[] score(PIScoreRecord record)
    {
        while (true)
        {
            try
            {
                // Zeroed so outputs the scorer leaves unwritten read 0, not the last record's
                // values.
                java.util.Arrays.fill(outputs, 0.0);
                scorer.score(record, outputs);
                return outputs;
            }
            catch (ArrayIndexOutOfBoundsException e)
            {
                // The larger buffer is kept for later calls; the whole score is retried from the
                // start.
                outputs = new double[outputs.length * 2];
            }
        }
    }

    public PIStatistics getStatisticsInfo()
    {
        return statistics;
    }

    public PIAnalysisSummary getAnalysisSummary()
    {
        return summary;
    }

    public ArrayList<String> getPredictorNames()
    {
        return predictorNames;
    }
}
