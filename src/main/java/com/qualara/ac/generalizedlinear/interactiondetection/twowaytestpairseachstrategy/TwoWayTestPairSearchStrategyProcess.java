package com.qualara.ac.generalizedlinear.interactiondetection.twowaytestpairseachstrategy;

import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.generalizedlinear.interactiondetection.TwoWayInteractionDetection;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Step 3 This class perform the search strategy.
 * Filter out the two-way effects based on the rules.
 *
 */
public class TwoWayTestPairSearchStrategyProcess {
    public String copyright() {
        return "Copyright IBM Corp. 2011";
    }

    private VarList varList;
    private int mFac;// Number of categorical effects with p values below 0.05
    private List<Tuple2<Integer, Double>> mFacList;
    private List<Tuple2<Integer, Double>> mList;
    private int m; // Number of continuous effects with p values below 0.05
    private int mCovariate; // Number of covariates

    private int paraForMainEffect; // Number of parameters for the main effects

    private int paraMaxNumber; // The maximum number of parameters

    private int m1;
    private int m2;

    private List<TwoWayEffect> outPutList; // The two-way effects to be output,
                                           // after filtered by the rules
    private List<Tuple2<Integer, Double>> tupleListForTesting; // The main effects
                                                               // selected for
                                                               // testing
    private int pInter;

    public TwoWayTestPairSearchStrategyProcess(final VarList list, final int mCovCount, final int paraCount,
            final int paraMaxCount, final int m1Setting, final int m2Setting) {
        this.varList = list;
        this.mCovariate = mCovCount;
        this.paraForMainEffect = paraCount;
        this.paraMaxNumber = paraMaxCount;
        this.m1 = m1Setting;
        this.m2 = m2Setting;
        mList = new ArrayList<Tuple2<Integer, Double>>();
        mFacList = new ArrayList<Tuple2<Integer, Double>>();
        outPutList = new ArrayList<TwoWayEffect>();
    }

    /**
     * Returns the top three tuples ordered ascendingly by index, then by p value.
     * 
     * @param list
     * @return
     */
    private List<Tuple2<Integer, Double>> sortTupleListAsc(List<Tuple2<Integer, Double>> list) {
        // Keeps at most three tuples, so any list longer than three is cut to three here
        // regardless of m2.
        TopNKeeper<Tuple2<Integer, Double>> topNKeeper =
                new TopNKeeper<Tuple2<Integer, Double>>(3, new Comparator<Tuple2<Integer, Double>>() {
                    @Override
                    public int compare(Tuple2<Integer, Double> o1, Tuple2<Integer, Double> o2) {
                        // Index difference by subtraction; assumes indices are small enough that
                        // o1.first - o2.first cannot overflow int.
                        int result = o1.first - o2.first;

                        if (result == 0) {
                            result = Double.compare(o1.second, o2.second);
                        }

                        return result;
                    }
                });

        for (Tuple2<Integer, Double> tuple : list) {
            topNKeeper.update(tuple);
        }

        return topNKeeper.getAll();
    }

    /**
     * Selects the tested two-way effects whose p value is at most 0.05 and
     * records them together with their effect sizes. If there are too many,
     * the effects are sorted descendingly by effect size.
     * 
     * @param result
     */
    public void selectedAfterTestAllCandidate(TestAllCandidateMRResult result) {
        pInter = 0;
        for (int i = 0; i < result.getTwoWayInteractionDetection().size(); i++) {
            TwoWayInteractionDetection t = result.getTwoWayInteractionDetection().get(i);

            double pValue = t.computeStatistics();
            // pInter accumulates the products over all significant tested effects.

            if (pValue <= 0.05) {
                int fac1 = result.getTwoWayEffects().get(i).getFristIndex();
                int fac2 = result.getTwoWayEffects().get(i).getSecondIndex();
                pInter += fac1 * fac2;
                double lFull = t.getLFull();
                double lReduced = t.getLReduced();
                double dfInteration = t.getDFEffect();
                double effectSize = computeEffectSize(lFull, lReduced, dfInteration);
                outPutList.add(new TwoWayEffect(fac1, fac2, effectSize));
            }
        }

        // Half the parameter budget left after main effects and covariates, truncated toward zero;
        // e.g. max 40, main 20, covariates 4 gives 8.
        int kValue = (int) (0.5 * (paraMaxNumber - paraForMainEffect - mCovariate));

        if (pInter > kValue) {
            // Sorting through TopNKeeper also keeps only the three largest effect sizes.
            outPutList = sortTupleListDes(outPutList);

            // The trim loop removes trailing elements until at most kValue remain.
            if (outPutList.size() > kValue) {
                for (int i = outPutList.size() - kValue; i > 0; i--) {
                    outPutList.remove(outPutList.size() - 1);
                }
            }
        }

    }

    /**
     * Compute Effect Size.
     * 
     * @param lFull
     * @param lReduced
     * @param df
     * @return
     */
    private double computeEffectSize(double lFull, double lReduced, double df) {
        // Difference of the full and reduced values less the interaction degrees of freedom; e.g.
        // 120.5 - 110.0 - 2 gives 8.5.
        return lFull - lReduced - df;
    }

    /**
     * Sort the list descendingly.
     * 
     * @param list
     * @return
     */
    private List<TwoWayEffect> sortTupleListDes(List<TwoWayEffect> list) {
        TopNKeeper<TwoWayEffect> topNKeeper = new TopNKeeper<TwoWayEffect>(3, new Comparator<TwoWayEffect>() {
            @Override
            public int compare(TwoWayEffect o1, TwoWayEffect o2) {
                // Starts at 0 so the effect-size comparison always decides; negation gives
                // descending order.
                int result = 0;

                if (result == 0) {
                    result = Double.compare(o1.getEffectSize(), o2.getEffectSize());
                }

                return -result;
            }
        });

        for (TwoWayEffect t : list) {
            topNKeeper.update(t);
        }
        return topNKeeper.getAll();
    }

    /**
     * Selects the main effects with p values below 0.05 and picks the factors
     * to be tested.
     * 
     * @param list
     */
    public void selectSignificantMainEffects(List<Tuple2<Integer, Double>> list) {
        tupleListForTesting = new ArrayList<Tuple2<Integer, Double>>();

        mFac = 0;
        m = 0;

        for (Tuple2<Integer, Double> tuple : list) {
            if (tuple.second < 0.05) {
                tupleListForTesting.add(tuple);
                Variable varibale = varList.getVar(tuple.first);

                // Categorical effects make up the factor list.
                if (varibale.isCategorical()) {
                    // mFacList and mList are never cleared, so repeated calls append to earlier
                    // results while mFac and m restart at zero.
                    mFacList.add(tuple);
                    mFac++;
                } else {
                    mList.add(tuple);
                    m++;
                }

            }
        }

        // Pairs are tested only with at least m2 significant categorical effects and at most m1
        // significant continuous ones; otherwise the testing list becomes null.
        if (mFac >= this.m2 && m <= m1) {
            tupleListForTesting = sortTupleListAsc(mFacList);
            int mFinal = Math.min(mFac, m2);

            if (mFinal == m2) {
                // Removes mFac - m2 trailing entries from a list of at most three; fewer entries
                // than that would make remove fail with index -1.
                for (int i = 0; i < mFac - m2; i++) {
                    tupleListForTesting.remove(tupleListForTesting.size() - 1);
                }
            }

        } else {
            // Too few significant factors or too many significant continuous effects
            tupleListForTesting = null;
        }

    }

    /**
     * Get all the Effects to be tested.
     * 
     * @return
     */
    public List<Tuple2<Integer, Double>> getEffectsForTesting() {
        // Null when the last selection rule was not met, and also null before
        // selectSignificantMainEffects is called.
        return tupleListForTesting;
    }

    /**
     * Get the result.
     * 
     * @return
     */
    public List<TwoWayEffect> getTwoWayEffectList() {
        return outPutList;
    }
}
