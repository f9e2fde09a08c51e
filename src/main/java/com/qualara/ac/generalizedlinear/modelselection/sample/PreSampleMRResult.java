/*
 * Counts how the target's values are spread over one chunk of records, and combines such partial
 * counts in a map/reduce style pass ahead of model selection. The constructor decides whether any
 * counting happens: only Flag, Nominal or Ordinal targets get a TargetDistCount, and every later
 * step skips the count when it is null. processRecordChannel filters the chunk and feeds each
 * target value, with its frequency weight, to the count. merge folds in another result's count and
 * bumps nMerged. writeObject and readObject carry only the count, after a flag that says whether
 * it is present.
 */
package com.qualara.ac.generalizedlinear.modelselection.sample;

import com.qualara.ac.acmetadata.MeasureLevel;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.record.FilterRecordIterator;
import com.qualara.ac.generalizedlinear.base.GLEFilterRecordIterator;
import com.qualara.ac.generalizedlinear.modelpreparation.TargetDistCount;
import com.qualara.ac.generalizedlinear.modelselection.ModelSelectMRResult;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.pull.RecordChannel;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class PreSampleMRResult implements ModelSelectMRResult
{

    public String copyright()
    {
        return "Copyright Sample Vendor 2011";
    }

    private static final long serialVersionUID = -4678793399047646929L;

    /**
     * Null for any other measure level; records are then still read, but nothing is tallied,
     * merged or written.
     */
    private TargetDistCount targetDistCount = null;
    private int frqWgtInd = -1;
    private int targetInd;
    private int nMerged = 1;// have processed 1 record chunk always.

    private GLESettings settings = null;
    private VarList varList = null;

    public PreSampleMRResult()
    {

    }

    public PreSampleMRResult(GLESettings settings, VarList varList)
    {
        this.settings = settings;
        this.varList = varList;

        // Both values are positions in each filtered record array; a frequency weight of -1 means
        // none is set.
        frqWgtInd = settings.getFrequencyWeightVar();
        targetInd = settings.getDependent();

        if (varList.getTarget().getMeasureLevel().equals(MeasureLevel.Flag)
            || varList.getTarget().getMeasureLevel().equals(MeasureLevel.Nominal)
            || varList.getTarget().getMeasureLevel().equals(MeasureLevel.Ordinal))
        {
            targetDistCount = new TargetDistCount(settings, varList);
        }
    }

    @Override
    public Object readObject(DataInput dataInput) throws IOException
    {
        // Must mirror writeObject: the flag comes first, and the count's own data follows only
        // when the flag is true.
        boolean hasTargetDistCount = dataInput.readBoolean();
        if (hasTargetDistCount)
        {
            targetDistCount = new TargetDistCount();
            targetDistCount.readObject(dataInput);
        }
        return this;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException
    {
        if (targetDistCount == null)
        {
            dataOutput.writeBoolean(false);
        }
        else
        {
            dataOutput.writeBoolean(true);
            targetDistCount.writeObject(dataOutput);
        }
    }

    @Override
    public void processRecordChannel(RecordChannel recordChannel)
    {
        // the filtered record iterator is traversed as Traversable<double[]>
        FilterRecordIterator filterRecordIterator =
            new GLEFilterRecordIterator(recordChannel.getRecordIterator(), varList, settings);

        updateForIterator_2((Traversable) filterRecordIterator);

    }

    private void updateForIterator_2(Traversable<double[]> iter)
    {
        while (iter.hasNext())
        {
            double[] record = iter.next();
            // targetInd and frqWgtInd must be valid positions in the arrays the filter iterator
            // yields, or indexing fails here.
            double y = record[targetInd];

            double frq = 1.0;
            // Any non-negative index is read as a weight; with -1 every record counts once.
            if (frqWgtInd >= 0)
            {
                frq = record[frqWgtInd];
            }

            if (targetDistCount != null)
            {
                targetDistCount.update(y, frq);
            }
        }
    }

    public int getNMerged()
    {
        return nMerged;
    }

    @Override
    public void merge(ModelSelectMRResult result)
    {
        // Only results of this class can be merged; any other ModelSelectMRResult fails this cast.
        PreSampleMRResult obj = (PreSampleMRResult) result;

        if (targetDistCount != null)
        {
            targetDistCount.merge(obj.getTargetDistCount());
        }
        // Adds one per call, whatever the other result's own nMerged is: starting from 1, merging
        // two results gives 3.
        nMerged++;
    }

    public TargetDistCount getTargetDistCount()
    {
        return targetDistCount;
    }
}
