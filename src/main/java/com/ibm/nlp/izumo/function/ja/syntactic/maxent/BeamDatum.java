package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import com.ibm.nlp.izumo.function.ja.syntactic.MList;

import java.util.ArrayList;
import java.util.List;

/**
 * One beam state: value is the product of the insert weights, modify is the dependency chain, and
 * crossArray lists the ids a later insert may not target.
 */
class BeamDatum {
    
    MList modify = null;
    double value = 1.0;
    
    
    private List<Integer> crossArray
        = new ArrayList<Integer>();
    
    BeamDatum() {
        ;
    }
    
    /**
     * crossArray gets a new list, so inserts on the copy leave the source's list alone.
     */
    BeamDatum(BeamDatum nextBeam) {
        this.value = nextBeam.value;
        this.modify = nextBeam.modify;
        this.crossArray = new ArrayList<Integer>(nextBeam.crossArray.size());
        for (Integer v : nextBeam.crossArray)
            this.crossArray.add(v);
    }
    
    
    /**
     * A refused id nulls modify and returns false, and callers then copy afresh. Otherwise the
     * skipped ids become forbidden: start 2 and thisModify 5 add 3 and 4.
     */
    boolean insert(int thisModify, double thisValue) {
        if( this.crossArray.contains(thisModify) ){
            this.modify = null;
            return false;
        }else{
            this.value *= thisValue;
            this.modify = new MList(thisModify, this.modify);
            
            // 飛ばしている文節を交差候補として追加，
            int start
                = this.modify.getLast() - this.modify.getNum();
            for( int i=start+1;i<thisModify;i++){
                if( !this.crossArray.contains(i) )
                    this.crossArray.add(i);
            }
        }
        return true;
    }
    
    
    
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + ": value=" + value
                + ", modify=" + modify;
    }

}
