/*
 * Holds one missing-value definition, a rule plus three OBS slots, and compares two definitions
 * using only the slots their rule uses.
 */
package com.qualara.java_client.ui.doc_types.data.undo;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;

public class MissingValueBucket {
    
    private ISpssVariable.Rule mRule;
    /**
     * Always three slots; the constructor fills them in order, and equals ignores the ones the
     * rule does not use.
     */
    private OBS[] mObsValues = new OBS[3];

    public MissingValueBucket(ISpssVariable.Rule inRule, OBS inValue1, OBS inValue2, OBS inValue3) {
        super();
        mRule = inRule;
        mObsValues[0] = inValue1;
        mObsValues[1] = inValue2;
        mObsValues[2] = inValue3;
    }

    public ISpssVariable.Rule getRule() {
        return mRule;
    }

    public void setRule(ISpssVariable.Rule rule) {
        this.mRule = rule;
    }

    /**
     * Returns the internal array, so changes to it change this bucket.
     */
    public OBS[] getObsValues() {
        return mObsValues;
    }

    public void setObsValues(OBS[] obsValues) {
        this.mObsValues = obsValues;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (! (obj instanceof MissingValueBucket)){
            return false;
        }
        
        MissingValueBucket otherBucket = (MissingValueBucket) obj;
        // The rules must match first; buckets with different rules are unequal whatever their
        // values.
        if (! this.mRule.equals(otherBucket.mRule)){
            return false;
        }
        
        // All three comparisons run up front, so every slot must hold a non-null OBS, and the rule
        // must be non-null.
        boolean val0Equal = this.mObsValues[0].equals(otherBucket.mObsValues[0]);
        boolean val1Equal = this.mObsValues[1].equals(otherBucket.mObsValues[1]);
        boolean val2Equal = this.mObsValues[2].equals(otherBucket.mObsValues[2]);
        
        // Rule 'none' always equals rule 'none'
        boolean matched = false;
        if (this.mRule.equals(ISpssVariable.Rule.none)){
            matched = true;
        }
        else{
            matched = val0Equal;
        }
        
        if (matched){
            // Rules three and range_plus compare all three slots, two and range compare the first
            // two, none compares no slots, and any other rule compares only the first; with rule
            // two, (1, 2, 7) equals (1, 2, 9).
            if (this.mRule.equals(ISpssVariable.Rule.three) || this.mRule.equals(ISpssVariable.Rule.range_plus)){
                matched = val1Equal && val2Equal;
            } else if (this.mRule.equals(ISpssVariable.Rule.two) || this.mRule.equals(ISpssVariable.Rule.range)){
                matched = val1Equal;
            }
        }
        
        return matched;
    }
}
