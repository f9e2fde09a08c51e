/*
 * Keeps a beam of partial dependency analyses and grows it one segment at a time. Each makeBeam
 * call copies every current BeamDatum, inserts a target segment id with a weight, and returns a
 * new BeamData, leaving this one unchanged. A datum whose insert hits its cross list is dropped,
 * or retried on leftBID() at weight 0.1. extractTop sorts the states with BeamComparator and keeps
 * at most three, and getTopMList reads the first survivor. Static counters gather totals over all
 * instances for getStatisticsString.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import com.ibm.nlp.izumo.function.ja.syntactic.Bunsetsu;
import com.ibm.nlp.izumo.function.ja.syntactic.MList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class BeamData {

    /** 
     * ビームの幅.
     */
    private static final int BEAM_WIDTH = 3;
    
    private static final BeamComparator comparator = new BeamComparator();
    
    private final List<BeamDatum> array
        = new ArrayList<BeamDatum>();
    
    private final Logger logger
        = Logger.getLogger(BeamData.class.getName());
    
    /**
     * Uses only the first candidate's id; an empty list throws from get(0).
     */
    public BeamData makeBeam(List<Bunsetsu> candidate) {
        return makeBeam(candidate.get(0).getBID());
    }
    
    public BeamData makeBeam(int bid) {
        BeamData ret = new BeamData();
        
        // An empty beam is seeded with one datum holding bid at weight 1.0, so this path never
        // returns null.
        if(array.size() == 0) {
            BeamDatum newBeam = new BeamDatum();
            newBeam.insert(bid, 1.0);
            ret.array.add(newBeam);
            return ret;
        }
        
        for (BeamDatum datum : array) {
            BeamDatum newBeam = new BeamDatum(datum);
            boolean qNotCross = newBeam.insert(bid, 1.0);
            // A refused insert leaves newBeam with a null modify, so a fresh copy of datum is
            // taken before retrying at leftBID() with weight 0.1; if that also crosses, the whole
            // step returns null.
            if (qNotCross == false) {
                /*
                 * Case of cross: 係り交差が発生した場合.
                 * 0.1 倍.
                 */
                newBeam = new BeamDatum(datum);
                qNotCross = newBeam.insert(leftBID(), 0.1);
                if (qNotCross == false) {
                    logger.log(Level.WARNING,
                            String.format("Cannot make beam due to cross constraint: %s", this));
                    return null;
                }
            }
            /*
             * ここまで来ているということは、何か条件を満たしたということ.
             */
            ret.array.add(newBeam);
        }

        return ret;
    }
    
    
    /**
     * 子（自分より左）の候補を自分に係られるか否かを．． 
     *      分割モデルの確率値 0.1/0.9 を用いて，多重に作る．
     * そもそも候補ではなく，必ず接続すべきものであった場合は，0.1の確率値で1つ．
     * 
     * @param candidate : 可能性の高いものを先頭にしたもの
     * @param weights : candidate に対応する重み（確率値）列
     * @return 不可能であった場合は NULL
     */
    public BeamData makeBeam(List<Bunsetsu> candidate, double... weights) {
        BeamData ret = new BeamData();
        
        // Weights are normalised by their sum: weights 3 and 1 give total 4, so the two candidates
        // score 0.75 and 0.25.
        double total = 0;
        for (double weight : weights)
            total += weight;
        for (BeamDatum datum : array) {
            
            // Pairs weights[i] with candidate.get(i), so candidate needs at least weights.length
            // entries; each datum spawns up to weights.length states, minus those that cross.
            for (int i=0; i<weights.length; ++i) {
                double weight = weights[i];
                BeamDatum newBeam
                    = new BeamDatum(datum);
                double scaled = 1.0 * weight / total;
                if (newBeam.insert(
                        candidate.get(i).getBID(),
                        scaled))
                    ret.array.add(newBeam);
                
            }
            
        }
        
        // Reached when every candidate crossed for every datum, or when the beam was empty. Each
        // datum then falls back to leftBID() at 0.1, and one crossing fallback returns null; an
        // empty beam comes back empty, not null.
        if (ret.array.size() == 0) {
            for (BeamDatum datum : array) {
                /*
                 * Case of cross: 係り交差が発生した場合.
                 * 0.1 倍.
                 */
                BeamDatum newBeam = new BeamDatum(datum);
                if (newBeam.insert(leftBID(), 0.1))
                    ret.array.add(newBeam);
                else {
                    logger.log(Level.WARNING,
                            String.format("Beam is empty because of cross constraint: %s", this));
                    return null;
                }
            }
        }
        
        return ret;
    }
    
    

    /**
     * 直前の文節． 
     *   これを基準に文節交差を判定する．
     * @return 0 （先頭の文を基準とするように，0始まり）
     */
    private int leftBID() {
        // Uses the first datum, which after extractTop is first in BeamComparator order, as
        // getLast() minus getNum() of its MList; an empty beam gives 0.
        if (this.array.size() > 0)
            // これ，ちょっとおかしいか？
            return this.array.get(0).modify.getLast()
                    - this.array.get(0).modify.getNum();
        else
            return 0;
    }
    
    
    
    /**
     * Static and shared by every BeamData; nothing in this class resets them.
     */
    private static long computed = 0;
    private static long discarded = 0;
    public BeamData extractTop() {
        // Sorts and truncates this object in place, then returns it: with seven states, computed
        // grows by 7, discarded by 4, and the first three remain.
        Collections.sort(array, comparator);
        
        computed += array.size();
        if (array.size() > BEAM_WIDTH) {
            discarded += array.size() - BEAM_WIDTH;
        }
        while (array.size() > BEAM_WIDTH) {
            array.remove(BEAM_WIDTH);
        }
        
        return this;
    }
    
    public static String getStatisticsString () {
        return new StringBuilder()
            .append("Beam search computed ").append(computed)
            .append(" states and discarded ").append(discarded)
            .append(" states with beam width ").append(BEAM_WIDTH)
            .toString();
    }
    
    public int getNum() {
        return array.size();
    }
    
    /**
     * Throws on an empty beam; the first entry comes first in comparator order only after
     * extractTop.
     */
    public MList getTopMList() {
        return array.get(0).modify;
    }
    
    @Override
    public String toString() {
        return this.array.toString();
    }
    
}
