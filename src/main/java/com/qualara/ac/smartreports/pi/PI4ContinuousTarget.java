/*
 * Estimates the same two proportion measures for a continuous target, using per-cell case counts
 * and mean target values instead of per-category probabilities. compute spreads a sample over the
 * cells and draws cases in pairs without replacement by binary search over cumulative counts. It
 * keeps running means of products of the drawn cells' means, both with each other and with the two
 * crossed cells. Scaled versions of these averages give two variance-share terms, and each result
 * value is one term's proportion of their sum.
 */
package com.qualara.ac.smartreports.pi;

import com.qualara.ac.acbase.Tuple2;

import java.util.Arrays;
import java.util.Random;

/**
 * Computes two proportion-induced (PI) measures for a continuous target: P1 =
 * SS1 / (SS1 + SS2), P2 = SS2 / (SS1 + SS2).
 */
public class PI4ContinuousTarget
{

    /**
     * @return the copyright statement
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }


    /**
     * Returns (0, 0) when counts and means differ in length, fewer than two pairs can be drawn, VY
     * is not positive, or both shares are zero. Otherwise the two values sum to 1.
     */
    public static Tuple2<Double, Double> compute(final double[] counts, final double[] means, final double totalMean, final int nRow, final int sampleSize, final int randomSeed)
    {
        Tuple2<Double, Double> result = new Tuple2<Double, Double>(Double.valueOf(0.0), Double.valueOf(0.0));

        if (counts.length != means.length)
            return result;

        int totalCaseCounts = 0;
        int sampleCaseCounts = 0;

        for (int i = 0; i < counts.length; i++)
        {
            // Counts are truncated to whole cases before summing, so 2.7 adds 2.
            totalCaseCounts += (int)counts[i];
        }

        double[] accumSampleCounts = new double[counts.length + 1];
        accumSampleCounts[0] = 0;

        // A sample larger than the data takes all cases; a smaller one gives each cell its
        // proportional share rounded down.
        if (sampleSize > totalCaseCounts)
        {
            for (int i = 0; i < counts.length; i++)
            {
                accumSampleCounts[i + 1] = accumSampleCounts[i] + counts[i];
                sampleCaseCounts += counts[i];
            }
        }
        else
        {
            for (int i = 0; i < counts.length; i++)
            {
                int num = (int)((((double)sampleSize) * counts[i]) / totalCaseCounts);
                accumSampleCounts[i + 1] = accumSampleCounts[i] + num;
                sampleCaseCounts += num;
            }
        }

        int lVal = 1;

        double aveY1Y1 = 0.0;
        double aveY1Y2 = 0.0;
        double aveY1Y3 = 0.0;
        double aveY1Y4 = 0.0;

        int mode = sampleCaseCounts;
        // M pairs use at most the whole sample, and M must exceed 1 because the final scaling
        // divides by M - 1.
        int M = sampleCaseCounts / 2;
        Random rng = new Random(randomSeed);

        if (M <= 1)
            return result;
        while (lVal <= M)
        {
            final int d1 = rng.nextInt(mode);
            // Search for position + 1 so that an exact match marks the
            // upper end of a cell's cumulative range.
            int index1 = Arrays.binarySearch(accumSampleCounts, d1 + 1);
            // The draw maps to the cell whose cumulative range holds d1 + 1, skipping empty cells.
            // With cumulative counts [0, 2, 2, 4], d1 = 1 goes to cell 0 and d1 = 2 goes to cell
            // 2.
            if (index1 < 0)
                // not an exact match, correct the index...
                index1 = -(index1 + 1) - 1;
            else if (index1 > 0)
            {
                // exact match: step back over empty cells that share
                // the same cumulative count
                while (accumSampleCounts[index1] == accumSampleCounts[index1 - 1])
                    index1--;
                index1--;
            }

            // Remove the drawn case from the cumulative counts.
            for (int i = index1 + 1; i < accumSampleCounts.length; i++)
                accumSampleCounts[i] = accumSampleCounts[i] - 1;
            // Removing the drawn case from the counts above its cell and from mode keeps d2 from
            // picking the same case.
            mode--;

            final int d2 = rng.nextInt(mode);
            int index2 = Arrays.binarySearch(accumSampleCounts, d2 + 1);
            if (index2 < 0)
                index2 = -(index2 + 1) - 1;
            else if (index2 > 0)
            {
                // exact match: step back over empty cells that share
                // the same cumulative count
                while (accumSampleCounts[index2] == accumSampleCounts[index2 - 1])
                    index2--;
                index2--;
            }
            // Remove the drawn case from the cumulative counts.
            for (int j = index2 + 1; j < accumSampleCounts.length; j++)
                accumSampleCounts[j] = accumSampleCounts[j] - 1;
            mode--;

            // Running-mean weight: each average becomes ((lVal - 1) * old + new) / lVal.
            double temp = (double)(lVal - 1) / lVal;

            // nRow is the block size: index3 keeps index1's block and takes index2's offset within
            // a block, and index4 does the reverse. Cells 7 and 2 with nRow = 4 give 6 and 3.
            int index3 = index1 - (index1 % nRow) + index2 % nRow;
            int index4 = index2 - (index2 % nRow) + index1 % nRow;

            aveY1Y1 = aveY1Y1 * temp + means[index1] * means[index1] / (double)lVal;
            aveY1Y2 = aveY1Y2 * temp + means[index1] * means[index2] / (double)lVal;

            // An empty crossed cell contributes totalMean in place of a cell mean.
            if ((int)counts[index3] == 0)
                aveY1Y3 = aveY1Y3 * temp + means[index1] * totalMean / (double)lVal;
            else
                aveY1Y3 = aveY1Y3 * temp + means[index1] * means[index3] / (double)lVal;
            if ((int)counts[index4] == 0)
                aveY1Y4 = aveY1Y4 * temp + means[index1] * totalMean / (double)lVal;
            else
                aveY1Y4 = aveY1Y4 * temp + means[index1] * means[index4] / (double)lVal;

            lVal++;
        }

        double ESquare;
        double UX1;
        double UX2;
        double VY;

        double SX1;
        double SX2;

        ESquare = aveY1Y2;

        double temp1 = (double)(M) / (M - 1);

        UX1 = temp1 * aveY1Y3;
        UX2 = temp1 * aveY1Y4;
        // VY subtracts ESquare, the mean product over distinct pairs, from the scaled mean square
        // of the first case's cell mean.
        VY = temp1 * aveY1Y1 - ESquare;

        if (VY > 0.0)
        {
            SX1 = 0.0;
            if (UX1 - ESquare >= 0)
                SX1 = (UX1 - ESquare) / VY;
            SX2 = 0.0;
            if (UX2 - ESquare >= 0)
                SX2 = (UX2 - ESquare) / VY;
            // Negative excesses are clipped to zero. When both are zero, no division happens and
            // the result stays (0, 0).
            if (!(SX1 == 0 && SX2 == 0))
            {
                result.first = Double.valueOf(SX1 / (SX1 + SX2));
                result.second = Double.valueOf(SX2 / (SX1 + SX2));
            }

        }

        return result;
    }

}
