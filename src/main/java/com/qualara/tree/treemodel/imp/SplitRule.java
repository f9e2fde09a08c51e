/*
 * Holds one split rule of a tree node: the predictor, the number of branches, the branch that
 * missing values and the dumb rule map to, the value set mapped to each child index, and nine
 * optional split statistics. The statistics are read and written through a byte flag, and
 * getStatistic and setStatistic route each flag to its own Double field. toString turns all of
 * this into tab-indented text, which TreeNode.toString embeds for each competitor and surrogate.
 */
package com.qualara.tree.treemodel.imp;

import com.qualara.tree.copyright.Copyright;
import com.qualara.tree.treemodel.ISplitRule;
import com.qualara.tree.treemodel.IValueSet;
import com.qualara.tree.treemodel.IVariable;

import java.util.Arrays;
import java.util.HashMap;

@Copyright
public class SplitRule implements ISplitRule {

    private IVariable mPredictor = null;
    /**
     * -1 marks a mapping or count that has not been set; toString prints it as -1.
     */
    private int mMissingValueMapping = -1;
    private int mDumbRuleMapping = -1;
    private int mNumChildren = -1;
    private byte mSplitRuleType = TV_SPLITRULE_AUTO;	// auto split
    /**
     * Raw map with Integer keys; it stays null until the first addMappedValues call.
     */
    private HashMap mMappedValuesMap = null;	// key:child index; value:MappedValues
    private Double mImprovement = null;
    private Double mPValue = null;
    private Double mAdjPValue = null;
    private Double mFStats = null;
    private Double mChiSquare = null;
    private Double mDF1 = null;
    private Double mDF2 = null;
    private Double mLevenesF = null;
    private Double mAssociation = null;

    public IVariable getPredictor() {
        return mPredictor;
    }

    public void setPredictor(IVariable var) {
        mPredictor = var;
    }

    public int getMissingValueMapping () {
        return mMissingValueMapping;
    }

    public void setMissingValueMapping(int value) {
        mMissingValueMapping = value ;
    }

    public int getDumbRuleMapping () {
        return mDumbRuleMapping;
    }

    public void setDumbRuleMapping(int value) {
        mDumbRuleMapping = value ;
    }

    public IValueSet getMappedValues (int childIndex) {
        // Precondition: addMappedValues must have been called at least once, since the map is
        // created there; a child index without an entry returns null.
        return (IValueSet)mMappedValuesMap.get(new Integer(childIndex));
    }

    public void addMappedValues (int childIndex, IValueSet mappedValues) {
        if(mMappedValuesMap == null)
            mMappedValuesMap = new HashMap();
        // A second call with the same child index replaces the earlier value set.
        mMappedValuesMap.put(new Integer(childIndex), mappedValues);
    }

    /**
     * Returns null both for a statistic that was never set and for a flag that is not one of the
     * nine handled cases.
     */
    public Double getStatistic(byte type)
    {
        Double  stat = null;

        switch (type)
        {
            case TV_STATISTICFLAG_IMPROVEMENT:   stat = mImprovement; break;
            case TV_STATISTICFLAG_FSTATISTIC:   stat = mFStats;      break;
            case TV_STATISTICFLAG_CHI_SQUARE:   stat = mChiSquare;   break;
            case TV_STATISTICFLAG_PVALUE:   stat = mPValue;      break;
            case TV_STATISTICFLAG_ADJPVALUE:   stat = mAdjPValue;   break;
            case TV_STATISTICFLAG_DF1:   stat = mDF1;         break;
            case TV_STATISTICFLAG_DF2:   stat = mDF2;         break;
            case TV_STATISTICFLAG_LEVENESF:   stat = mLevenesF;    break;
            case TV_STATISTICFLAG_ASSOCIATION:   stat = mAssociation; break;
        }

        return stat;
    }

    /**
     * A flag outside the nine cases changes nothing, and passing null clears that statistic.
     */
    public void setStatistic (byte type, Double value)
    {
        switch (type)
        {
            case TV_STATISTICFLAG_IMPROVEMENT:   mImprovement = value; break;
            case TV_STATISTICFLAG_FSTATISTIC:   mFStats      = value; break;
            case TV_STATISTICFLAG_CHI_SQUARE:   mChiSquare   = value; break;
            case TV_STATISTICFLAG_PVALUE:   mPValue      = value; break;
            case TV_STATISTICFLAG_ADJPVALUE:   mAdjPValue   = value; break;
            case TV_STATISTICFLAG_DF1:   mDF1         = value; break;
            case TV_STATISTICFLAG_DF2:   mDF2         = value; break;
            case TV_STATISTICFLAG_LEVENESF:   mLevenesF    = value; break;
            case TV_STATISTICFLAG_ASSOCIATION:   mAssociation = value; break;
            }
    }

    public int getNumChildren () {
        return mNumChildren;
    }

    public void setNumChildren(int value) {
        mNumChildren = value ;
    }

    public byte getSplitRuleType () {
        return mSplitRuleType;
    }

    public void setSplitRuleType(byte value) {
        mSplitRuleType = value ;
    }

    // used locally in class for toString() purposes
    private String getSplitRuleTypeStr () {
        // Returned when the type is neither auto nor custom.
        String  str = "unknown!";

        switch (mSplitRuleType)
        {
            case TV_SPLITRULE_AUTO: str = "Auto split"; break;
            case TV_SPLITRULE_CUSTOM: str = "Custom split"; break;
        }

        return str;
    }

    public String toString() {
        String      str = "\n\t\tPredictor: ";

        // predictor
        if(mPredictor == null)
            str += "null";
        else
            str += mPredictor.getName();

        // type
        str += "\n\t\tType: " + getSplitRuleTypeStr();

        // num children (branches)
        str += "\n\t\tNumChildren: " + mNumChildren;

        // missing value mapping
        str += "\n\t\tMissingValueMapping: " + mMissingValueMapping;

        // dumb rule mapping
        str += "\n\t\tDumbRuleMapping: " + mDumbRuleMapping;

        // mapped values
        str += "\n\t\tMappedValues: ";
        if(mMappedValuesMap != null)
        {
            // The keys are Integer, so sorting orders branches by child index, e.g. keys stored as
            // {2, 0, 1} print as 0, 1, 2 whatever the hash order.
            Object[] children = mMappedValuesMap.keySet().toArray();
            Arrays.sort(children);
            for(int i=0; i<children.length; i++)
                str += "\n\t\t\t" + children[i] + " - " + mMappedValuesMap.get(children[i]);
        }
        else
            str += "None";

        // statistics
        str += "\n\t\tBranch Statistics: ";
        // A statistic that was never set prints as "null".
        str += "\n\t\t\tImprovement: " + mImprovement;
        str += "\n\t\t\tPValue: " + mPValue;
        str += "\n\t\t\tAdjPValue: " + mAdjPValue;
        str += "\n\t\t\tFStats: " + mFStats;
        str += "\n\t\t\tChiSquare: " + mChiSquare;
        str += "\n\t\t\tDF1: " + mDF1;
        str += "\n\t\t\tDF2: " + mDF2;
        str += "\n\t\t\tLevenesF: " + mLevenesF;
        str += "\n\t\t\tAssociation: " + mAssociation;

        // new line
        str += "\n";

        return str;
    }

}
