/*
 * Estimates two proportion measures for a categorical target. The data is a cross-classification
 * of two factors, where each cell holds per-target-category counts and probabilities laid out at
 * cell * nTargCats + category. compute totals the counts, spreads a sample over the cells in
 * proportion to their sizes, and draws cases two at a time without replacement, finding each
 * case's cell by binary search over cumulative counts. It keeps running means of products of the
 * drawn cells' probabilities, both with each other and with the two cells that swap second-factor
 * positions. These means become per-category variance-share terms, and each result value is one
 * factor's share of their sum.
 */
package com.qualara.ac.smartreports.pi;

import com.qualara.ac.acbase.Tuple2;

import java.util.Arrays;
import java.util.Random;

/**
 * Computes two proportion-induced (PI) measures for a categorical target: P1 =
 * SS1 / (SS1 + SS2), P2 = SS2 / (SS1 + SS2).
 */
public class PI4CategoricalTarget
{
    /**
     * @return the copyright statement
     */
    public String copyright()
    {
        return "Copyright Example Vendor 2011";
    }


    /**
     * Returns (0, 0) when the arrays do not match the given dimensions, when fewer than two pairs
     * can be drawn, or when no category yields a positive share. Otherwise the two values sum to
     * 1.
     */
    public static Tuple2<Double, Double> compute(final double[] counts, final double[] probs, final int nFact1Cats, final int nFact2Cats, final int nTargCats, final int sampleSize, final int randomSeed)
    {

        Tuple2<Double, Double> result = new Tuple2<Double, Double>(Double.valueOf(0.0), Double.valueOf(0.0));

        int nCells = nFact1Cats * nFact2Cats;
        int nTotalCats = nCells * nTargCats;
        // Both arrays must hold exactly nFact1Cats * nFact2Cats * nTargCats entries; for example,
        // 2 by 3 factor levels with 4 target categories needs 24.
        if (counts.length != nTotalCats || probs.length != nTotalCats)
            return result;

        double totalCaseCount = 0.0;
        double[] cellCounts = new double[nCells];
        // totalProb first accumulates each category's count across all cells, and the loop below
        // turns it into that category's overall proportion.
        double[] totalProb = new double[nTargCats];
        int sampleCaseCount = 0;
        {
            for (int i = 0; i < nCells; i++)
            {
                cellCounts[i] = 0;
                for (int j = 0; j < nTargCats; j++)
                {
                    int index = j + i * nTargCats;

                    totalCaseCount += counts[index];
                    cellCounts[i] += counts[index];
                    totalProb[j] += counts[index];
                }
            }
            for (int j = 0; j < nTargCats; j++)
            {
                totalProb[j] /= totalCaseCount;
            }

            double[] accumSampleCounts = new double[nCells + 1];
            accumSampleCounts[0] = 0;
            // A requested sample larger than the data takes every case. Otherwise each cell gets
            // its proportional share rounded down: sampleSize 1000, total 4000 and a cell of 150
            // gives 37, so the sample can fall slightly short of sampleSize.
            if (sampleSize > totalCaseCount)
            {
                for (int i = 0; i < nCells; i++)
                {
                    accumSampleCounts[i + 1] = accumSampleCounts[i] + cellCounts[i];
                    sampleCaseCount += (int)cellCounts[i];
                }
            }
            else
            {
                for (int i = 0; i < nCells; i++)
                {
                    int num = (int)((((double)sampleSize) * cellCounts[i]) / totalCaseCount);
                    accumSampleCounts[i + 1] = accumSampleCounts[i] + num;
                    sampleCaseCount += num;
                }
            }

            int lVal = 1;

            double[] aveY1Y1 = new double[nTargCats];
            double[] aveY1Y2 = new double[nTargCats];
            double[] aveY1Y3 = new double[nTargCats];
            double[] aveY1Y4 = new double[nTargCats];

            // mode is the number of sample cases not yet drawn, and it bounds each random draw.
            int mode = sampleCaseCount;

            // Drawing M pairs uses at most 2M cases, which never exceeds the sample, so mode stays
            // at least 1 for every draw.
            int M = sampleCaseCount / 2;

            Random rng = new Random(randomSeed);

            // M must be at least 2 because the final scaling divides by M - 1.
            if (M <= 1)
                return result;
            while (lVal <= M)
            {
                final int d1 = rng.nextInt(mode);
                // Search for position + 1 so that an exact match marks the
                // upper end of a cell's cumulative range.
                int index1 = Arrays.binarySearch(accumSampleCounts, d1 + 1);
                // With cumulative counts [0, 3, 3, 5], d1 = 3 searches for 4, misses with
                // insertion point 3, and maps to cell 2. d1 = 2 finds 3 and steps back past the
                // empty cell 1 to cell 0.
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
                // Lowering the cumulative counts above the cell and lowering mode removes the
                // first case, so the second draw picks a different case.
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

                // temp turns each average into a running mean of the first lVal products. For lVal
                // = 1, temp is 0 and the mean is just the first product.
                final double temp = (double)(lVal - 1) / lVal;

                // index3 takes index1's first-factor block with index2's second-factor position,
                // and index4 does the reverse. With nFact2Cats = 3, cells 4 and 2 give index3 = 5
                // and index4 = 1.
                int index3 = index1 - (index1 % nFact2Cats) + index2 % nFact2Cats;
                int index4 = index2 - (index2 % nFact2Cats) + index1 % nFact2Cats;

                for (int k = 0; k < nTargCats; k++)
                {
                    int index1k = k + index1 * nTargCats;
                    int index2k = k + index2 * nTargCats;
                    int index3k = k + index3 * nTargCats;
                    int index4k = k + index4 * nTargCats;

                    aveY1Y1[k] = aveY1Y1[k] * temp + probs[index1k] * probs[index1k] / (double)lVal;
                    aveY1Y2[k] = aveY1Y2[k] * temp + probs[index1k] * probs[index2k] / (double)lVal;
                    // A crossed cell with no cases in the full data has no probability of its own,
                    // so the overall category proportion is used in its place.
                    if ((int)cellCounts[index3] == 0)
                        aveY1Y3[k] = aveY1Y3[k] * temp + probs[index1k] * totalProb[k] / (double)lVal;
                    else
                        aveY1Y3[k] = aveY1Y3[k] * temp + probs[index1k] * probs[index3k] / (double)lVal;
                    if ((int)cellCounts[index4] == 0)
                        aveY1Y4[k] = aveY1Y4[k] * temp + probs[index1k] * totalProb[k] / (double)lVal;
                    else
                        aveY1Y4[k] = aveY1Y4[k] * temp + probs[index1k] * probs[index4k] / (double)lVal;
                }

                lVal++;
            }

            double[] ESquare = new double[nTargCats];
            double[] UX1 = new double[nTargCats];
            double[] UX2 = new double[nTargCats];
            double[] VY = new double[nTargCats];
            double[] SX1 = new double[nTargCats];
            double[] SX2 = new double[nTargCats];

            // M / (M - 1) rescales the same-cell and crossed averages before they are compared
            // with ESquare, the mean product over distinct drawn pairs.
            double temp1 = (double)M / (M - 1);
            double sX1Sum = 0.0;
            double sX2Sum = 0.0;

            for (int k = 0; k < nTargCats; k++)
            {
                ESquare[k] = aveY1Y2[k];
                UX1[k] = temp1 * aveY1Y3[k];
                UX2[k] = temp1 * aveY1Y4[k];
                // VY is a variance-like term, and each SX measures a crossed average's excess over
                // ESquare relative to VY.
                VY[k] = temp1 * aveY1Y1[k] - ESquare[k];

                SX1[k] = 0.0;
                SX2[k] = 0.0;

                // Categories with non-positive VY contribute nothing to the sums, and neither do
                // negative excesses.
                if (VY[k] > 0.0)
                {
                    if (UX1[k] - ESquare[k] >= 0.0)
                    {
                        SX1[k] = (UX1[k] - ESquare[k]) / VY[k];
                        sX1Sum += SX1[k];
                    }
                    if (UX2[k] - ESquare[k] >= 0.0)
                    {
                        SX2[k] = (UX2[k] - ESquare[k]) / VY[k];
                        sX2Sum += SX2[k];
                    }
                }
            }

            double sumOfSS = sX1Sum + sX2Sum;

            // When both sums are zero the result stays (0, 0), which avoids dividing by zero.
            if (sumOfSS > 0.0)
            {
                result.first = Double.valueOf(sX1Sum / sumOfSS);
                result.second = Double.valueOf(sX2Sum / sumOfSS);
            }

        }

        return result;

    }

}
