/*
 * Carries one mapper's accumulated test statistics for one key from the map job to the reduce job.
 * The init methods fill a one-way list with one test per factor and a two-way list with one test
 * per factor pair. They choose categorical or continuous test types and record that choice in
 * isForContTarget. The reducer merges results for the same key by list position and then computes
 * their statistics. writeObject and readObject use the flag to pick the concrete type of every
 * list entry, so both lists must hold the types that match the flag.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acmath.AccumStats4InteractTests;
import com.qualara.ac.acmath.InteractTwoFactorsForContTarget;
import com.qualara.ac.acmath.OnewayAnovaTestForContTarget;
import com.qualara.ac.acmath.OnewayLRTestForCategTarget;
import com.qualara.ac.acmath.TwowayLRTestForCategTarget;
import com.qualara.utilities.functional.Tuple2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *         Result from mapping job to the reduce job
 */
public class SRMRResult implements ACSerializable {

    /**
     * Version of the class for deserialization
     */
    private static final long serialVersionUID = -7036088095842620274L;

    public String copyright() {
        return "Copyright Example Vendor 2011";
    }

    
    /**
     * Grouping key read by the reducer; the constructor sets "0", and only readObject replaces it.
     */
    String key;
    /**
     * Accumulated statistics for the one-way tests (single factor against the target)
     */
    List<AccumStats4InteractTests> accumStatsForOneWay;

    /**
     * Accumulated statistics for the two-way tests (pairs of factors against the target)
     */
    List<AccumStats4InteractTests> accumStatsForTwoWay;
    
    /**
     * Chooses the concrete test classes used for writing and reading. Each init method overwrites
     * it, so the one-way and two-way lists must be initialized for the same target kind, or the
     * casts in writeObject fail.
     */
    boolean isForContTarget; 

    /**
     * Constructor with default key = 0 fill in default key
     */
    public SRMRResult() {
        // Lists start empty, so a result with no init call serializes as two zero counts.
        key = "0";
        accumStatsForOneWay = new ArrayList<AccumStats4InteractTests>();
        accumStatsForTwoWay = new ArrayList<AccumStats4InteractTests>();
        isForContTarget = true;
    }

    /**
     * Adds a one-way test for a categorical target for each factor with at least one level.
     */
    public void initOneWayTestResultForCatTarget(int targetInd, int targetLevel, List<Integer> factorInds,
                                                List<Integer> factorLevels, int weightInd) {
        
        
        isForContTarget = false;
        // The factor lists are parallel by position. A factor whose level count is zero or less
        // gets no test, so positions in accumStatsForOneWay need not match factor positions.
        for (int i = 0; i < factorInds.size(); i++) {
            if (factorLevels.get(i) > 0) {
                accumStatsForOneWay.add(new OnewayLRTestForCategTarget(targetLevel, factorLevels
                        .get(i), targetInd, factorInds.get(i), weightInd));
            }
        }
    }
    
    /**
     * Continuous-target counterpart: adds one OnewayAnovaTestForContTarget for each factor with a
     * positive level count, passing the target's minimum and maximum.
     */
    public void initOneWayTestResultForContTarget(int targetInd, double targetMin, double targetMax, 
            List<Integer> factorInds, List<Integer> factorLevels, int weightInd) {

        isForContTarget = true;
        for (int i = 0; i < factorInds.size(); i++) {
            if (factorLevels.get(i) > 0) {
                accumStatsForOneWay.add(new OnewayAnovaTestForContTarget(factorLevels.get(i), targetInd, targetMin, targetMax,
                        factorInds.get(i), weightInd, true));
            }
        }        
    }

    /**
     * If the user specified predictor pairs, only those pairs are tested;
     * otherwise factor pairs are built, limited by {@code thresholdL} when there are more factors.
     * @param targetInd
     * @param targetLevel
     * @param factorKInds
     * @param factorKLevels
     * @param thresholdL
     * @param weightInd
     * @param predictorPairs if user has specified predictor pairs
     */
    public void initTwoWayTestResultForCatTarget(int targetInd, int targetLevel,
            List<Integer> factorKInds, List<Integer> factorKLevels, int thresholdL, 
            int weightInd, PredictorPairs predictorPairs) {

        isForContTarget = false;
        // User-specified pairs are used as given, with no level check, and thresholdL is ignored.
        if (predictorPairs.isUsed()) {
            
            ArrayList<Tuple2<Integer, Integer>> indPair = predictorPairs.getPredictorInds();
            ArrayList<Tuple2<Integer, Integer>> levelPair = predictorPairs.getPredictorLevels();

            for (int i = 0; i < indPair.size(); i++) {
                
                // Argument order for the categorical test: target level, the two factor levels,
                // target index, the two factor indices, then the weight index.
                accumStatsForTwoWay.add(new TwowayLRTestForCategTarget(targetLevel,
                        levelPair.get(i)._1(), levelPair.get(i)._2(), targetInd,
                                   indPair.get(i)._1(), indPair.get(i)._2(), weightInd));
            }     

        }  else if (factorKInds.size() > thresholdL) {

            for (int i = 0; i < factorKInds.size(); i++) {
                // Each factor i is paired only with earlier factors whose position is below
                // thresholdL, which bounds the number of tests when there are many factors.
                // Example with 5 factors and thresholdL 2: pairs (1,0), (2,0), (2,1), (3,0),
                // (3,1), (4,0), (4,1), giving 7 tests instead of 10.
                for (int j = 0; j < i && j < thresholdL; j++) {
                    if (factorKLevels.get(i) > 0 && factorKLevels.get(j) > 0) {
                        accumStatsForTwoWay.add(new TwowayLRTestForCategTarget(targetLevel,
                                factorKLevels.get(i), factorKLevels.get(j), targetInd,
                                factorKInds.get(i), factorKInds.get(j), weightInd));
                    }
                }
            }
            
        } else  {
            // Every pair with j before i, so n factors with positive levels give n(n-1)/2 tests; 4
            // factors give 6. When the size is at most thresholdL, the bound in the branch above
            // could never bind, so both branches would yield the same pairs.
            for (int i = 0; i < factorKInds.size(); i++) {
                for (int j = 0; j < i; j++) {
                    if (factorKLevels.get(i) > 0 && factorKLevels.get(j) > 0) {
                        accumStatsForTwoWay.add(new TwowayLRTestForCategTarget(targetLevel,
                                factorKLevels.get(i), factorKLevels.get(j), targetInd,
                                factorKInds.get(i), factorKInds.get(j), weightInd));
                    }
                }
            }
       } 
    }
    
    /**
     * Continuous-target counterpart with the same three pairing rules.
     * InteractTwoFactorsForContTarget takes the two factor levels first, then the two factor
     * indices, the target index, the target range and the weight index.
     */
    public void initTwoWayTestResultForContTarget(int targetInd, double targetMin, double targetMax, 
            List<Integer> factorKInds, List<Integer> factorKLevels, int thresholdL,
            int weightInd, PredictorPairs predictorPairs ) {

        isForContTarget = true;
        if (predictorPairs.isUsed()) {
            ArrayList<Tuple2<Integer, Integer>> indPair = predictorPairs.getPredictorInds();
            ArrayList<Tuple2<Integer, Integer>> levelPair = predictorPairs.getPredictorLevels();

            for (int i = 0; i < indPair.size(); i++) {
                accumStatsForTwoWay.add(new InteractTwoFactorsForContTarget(levelPair.get(i)._1(), levelPair
                        .get(i)._2(), indPair.get(i)._1(), indPair.get(i)._2(), targetInd, targetMin, targetMax,
                        weightInd, true));
            }     

        } else if (factorKInds.size() > thresholdL) {

            for (int i = 0; i < factorKInds.size(); i++) {
                // Same bound as in the categorical case: factor i pairs only with earlier factors
                // at positions below thresholdL.
                for (int j = 0; j < i && j < thresholdL; j++) {
                    if (factorKLevels.get(i) > 0 && factorKLevels.get(j) > 0) {
                        accumStatsForTwoWay.add(new InteractTwoFactorsForContTarget(factorKLevels.get(i), factorKLevels
                                .get(j), factorKInds.get(i), factorKInds.get(j), targetInd, targetMin, targetMax, weightInd,
                                true));
                    }
                }
            }
            
        } else  {
            for (int i = 0; i < factorKInds.size(); i++) {
                for (int j = 0; j < i; j++) {
                    if (factorKLevels.get(i) > 0 && factorKLevels.get(j) > 0) {
                        accumStatsForTwoWay.add(new InteractTwoFactorsForContTarget(factorKLevels.get(i), factorKLevels
                                .get(j), factorKInds.get(i), factorKInds.get(j), targetInd, targetMin, targetMax, weightInd,
                                true));
                    }
                }
            }
        } 
    }
    
    /**
     * @return the accumStatsForOneWay
     */
    public List<AccumStats4InteractTests> getAccumStatsForOneWay() {
        return accumStatsForOneWay;
    }

    /**
     * @return the accumStatsForTwoWay
     */
    public List<AccumStats4InteractTests> getAccumStatsForTwoWay() {
        return accumStatsForTwoWay;
    }

    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        
        dataOutput.writeUTF(key);
        dataOutput.writeBoolean(isForContTarget);
        
        // Layout: key, flag, the one-way count and entries, then the two-way count and entries;
        // readObject reads in exactly this order.
        dataOutput.writeInt(accumStatsForOneWay.size());
        // Each entry is cast to the class the flag implies, so an entry of the other kind throws
        // ClassCastException.
        if( isForContTarget) {
            
            for (AccumStats4InteractTests obj : accumStatsForOneWay) {
                ((OnewayAnovaTestForContTarget) obj).writeObject(dataOutput);
            }
        } else {
            for (AccumStats4InteractTests obj : accumStatsForOneWay) {
                ((OnewayLRTestForCategTarget) obj).writeObject(dataOutput);
            }
        }
        dataOutput.writeInt(accumStatsForTwoWay.size());  
        
        if( isForContTarget) {
            for (AccumStats4InteractTests obj : accumStatsForTwoWay) {
                ((InteractTwoFactorsForContTarget) obj).writeObject(dataOutput);
            }
        } else {
            for (AccumStats4InteractTests obj : accumStatsForTwoWay) {
                ((TwowayLRTestForCategTarget) obj).writeObject(dataOutput);
            }
        }

    }

    @SuppressWarnings("unchecked")
    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        
        // Fresh lists, sized by the counts just read, replace those built by the constructor.
        key = dataInput.readUTF();
        isForContTarget = dataInput.readBoolean();
        int numOneWay = dataInput.readInt();
        
        accumStatsForOneWay = new ArrayList<AccumStats4InteractTests>(numOneWay);
        // Empty instances of the flagged type are created and then filled from the stream.
        if( isForContTarget) {
            for (int i = 0; i < numOneWay; i++) {
                OnewayAnovaTestForContTarget report = new OnewayAnovaTestForContTarget();
                report.readObject(dataInput);
                accumStatsForOneWay.add(report);
            }
        } else {
            for (int i = 0; i < numOneWay; i++) {
                OnewayLRTestForCategTarget report = new OnewayLRTestForCategTarget();
                report.readObject(dataInput);
                accumStatsForOneWay.add(report);
            }
        }
        
        int numTwoWay = dataInput.readInt();
        accumStatsForTwoWay = new ArrayList<AccumStats4InteractTests>(numTwoWay);  
        if( isForContTarget) {
            for (int i = 0; i < numTwoWay; i++) {
                InteractTwoFactorsForContTarget report = new InteractTwoFactorsForContTarget();
                report.readObject(dataInput);
                accumStatsForTwoWay.add(report);
            }
        }  else {
            for (int i = 0; i < numTwoWay; i++) {
                TwowayLRTestForCategTarget report = new TwowayLRTestForCategTarget();
                report.readObject(dataInput);
                accumStatsForTwoWay.add(report);
            }
        }
        return this;
    }
    
    /**
     * MultiKeyReducer compares this value between consecutive records to decide where one group
     * ends.
     */
    public String getKey() {
        return key;
    }
}
