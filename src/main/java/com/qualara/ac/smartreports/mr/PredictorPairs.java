/*
 * Holds an optional list of user-chosen predictor pairs for two-way tests. Position i of the index
 * list names two predictors, and position i of the level list gives their matching levels. addPair
 * keeps the two lists aligned, and SRMRResult reads them by shared position when isUsed is true.
 * Serialization carries the pairs only for used instances.
 */
package com.qualara.ac.smartreports.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.utilities.functional.Tuple2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;

public class PredictorPairs implements ACSerializable{
    
    /**
     * Version of the class for de-serialization
     */
    private static final long serialVersionUID = -7473718153483152604L;

    public String copyright() {
        return "Copyright Example Vendor 2011";
      }
 
    /**
     * False by default with the no-argument constructor; when false, writeObject emits only this
     * flag, so any pairs added are not written.
     */
    private boolean isUsed = false;
    private ArrayList<Tuple2<Integer,Integer>> predictorInds;
    private ArrayList<Tuple2<Integer,Integer>> predictorLevels;
    
  
    public PredictorPairs(boolean isUsed) {
        
        this.isUsed = isUsed;
        predictorInds = new ArrayList<Tuple2<Integer,Integer>>();
        predictorLevels = new ArrayList<Tuple2<Integer,Integer>>();
        
    }
    public PredictorPairs() {
        
        predictorInds = new ArrayList<Tuple2<Integer,Integer>>();
        predictorLevels = new ArrayList<Tuple2<Integer,Integer>>();
        
    }
    /**
     * Both lists grow together, which writeObject relies on when it writes a single count for
     * both.
     */
    public void addPair( Tuple2<Integer,Integer> indPair, Tuple2<Integer,Integer> LevelPair ) {
        predictorInds.add(indPair);
        predictorLevels.add(LevelPair);
        
    }
    
    @Override
    public Object readObject(DataInput dataInput) throws IOException {
        
        // Reads the layout writeObject produces: the flag, then, if it is set, a count followed by
        // that many index pairs and the same number of level pairs. Entries are appended to the
        // current lists.
        isUsed = dataInput.readBoolean();
        if( isUsed) {
            int pairCount=  dataInput.readInt();
            for (int i=0;i<pairCount;i++) {
                int first =  dataInput.readInt();
                int second =  dataInput.readInt();
                predictorInds.add(new Tuple2(first, second));
            }
            for (int i=0;i<pairCount;i++) {
                int first =  dataInput.readInt();
                int second =  dataInput.readInt();
                predictorLevels.add(new Tuple2(first, second));
            } 
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void writeObject(DataOutput dataOutput) throws IOException {
        
        dataOutput.writeBoolean(isUsed);
        if( isUsed) {
            // One count, taken from the index list, covers both lists.
            dataOutput.writeInt(predictorInds.size());        
            for (Tuple2<Integer,Integer> pair: predictorInds) {
                dataOutput.writeInt(pair._1());
                dataOutput.writeInt(pair._2());
            }
            for (Tuple2<Integer,Integer> pair: predictorLevels) {
                dataOutput.writeInt(pair._1());
                dataOutput.writeInt(pair._2());
            }
        }               
    }

    public boolean isUsed() {        
        return isUsed;
    }
   
    public ArrayList<Tuple2<Integer,Integer>> getPredictorInds() {
        
        return predictorInds;
    }
    public ArrayList<Tuple2<Integer,Integer>> getPredictorLevels() {        
        return predictorLevels;
    }
    

}
