/*
 * Holds the statistic settings for one chart element: the statistic, its variable, two string
 * parameters, a percentage base, anchor and bin settings, and a normal-curve flag. Every setter
 * stores its value and then calls setModified(true) on the owning ElProps, even when the value is
 * unchanged. assign copies another instance through those same setters, and clone makes a shallow
 * field copy.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.properties;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.Statistics;

public class ElementStat implements IPropEnum, Cloneable {
    private Props.ElProps mElProps;

    // members
    private Statistics mStat;
    private ISpssVariable mVariable;
    private String mStrParm1;
    private String mStrParm2;
    private PercentageBaseType mPctBaseType;
    private int mAnchorType;
    private int mBinSizeType;
    private int mBinSizeCustom;
    private boolean mDisplayNormalCurve;

    /**
     * The owner must not be null, because every setter dereferences it and would otherwise throw
     * on first use.
     */
    public ElementStat(Props.ElProps elProps) {
        mElProps = elProps;

        // Defaults: Count statistic, no variable, empty string parameters, grand-total percentage
        // base, and zero for the anchor and bin fields.
        mStat = Statistics.Count;
        mVariable = null;
        mStrParm1 = "";
        mStrParm2 = "";
        mPctBaseType = PercentageBaseType.pbt_GrandTotal;
        mAnchorType = 0;
        mBinSizeType = 0;
        mBinSizeCustom = 0;
        mDisplayNormalCurve = false;
    }

    // assign
    public void assign(ElementStat es) {
        // Copying goes through the setters, so each of the nine fields marks this object's own
        // owner modified. The variable reference is shared rather than duplicated, and mElProps is
        // not copied, so this object stays tied to its original owner.
        setStat(es.getStat());
        setAnchorType(es.getAnchorType());
        setBinSize(es.getBinSize());
        setBinSizeCustom(es.getBinSizeCustom());
        setDisplayNormalCurve(es.getDisplayNormalCurve());
        setPctBaseType(es.getPctBaseType());
        setStrParm1(es.getStrParm1());
        setStrParm2(es.getStrParm2());
        setVariable(es.getVariable());
    }

    // percent base type
    public PercentageBaseType getPctBaseType() {
        return mPctBaseType;
    }

    public void setPctBaseType(PercentageBaseType v) {
        mPctBaseType = v;
        mElProps.setModified(true);
    }

    // stat
    public Statistics getStat() {
        return mStat;
    }

    public void setStat(Statistics stat) {
        mStat = stat;
        mElProps.setModified(true);
    }

    // string parm 1
    public String getStrParm1() {
        return mStrParm1;
    }

    public void setStrParm1(String v) {
        mStrParm1 = v;
        mElProps.setModified(true);
    }

    // string parm 2
    public String getStrParm2() {
        return mStrParm2;
    }

    public void setStrParm2(String v) {
        mStrParm2 = v;
        mElProps.setModified(true);
    }

    // variable
    public String getVarName() {
        // Gives "" when no variable is set.
        String name = "";
        if (mVariable != null) {
            name = mVariable.getName();
        }
        return name;
    }

    public String getVarLabel() {
        String label = "";
        if (mVariable != null) {
            // Falls back to the variable's name when its label is null or empty, and gives "" when
            // there is no variable.
            label = mVariable.getLabel();
            if (label == null || label.length() == 0) {
                label = mVariable.getName();
            }
        }
        return label;
    }

    public void setVariable(ISpssVariable variable) {
        mVariable = variable;
        mElProps.setModified(true);
    }

    public ISpssVariable getVariable() {
        return mVariable;
    }

    // anchor type
    public int getAnchorType() {
        return mAnchorType;
    }

    public void setAnchorType(int v) {
        mAnchorType = v;
        mElProps.setModified(true);
    }

    // bin size type
    public int getBinSize() {
        // Returns the bin-size type field, which is separate from the custom value held by
        // getBinSizeCustom.
        return mBinSizeType;
    }

    public void setBinSize(int v) {
        mBinSizeType = v;
        mElProps.setModified(true);
    }

    // bin size custom value
    public int getBinSizeCustom() {
        return mBinSizeCustom;
    }

    public void setBinSizeCustom(int v) {
        mBinSizeCustom = v;
        mElProps.setModified(true);
    }

    // display normal curve
    public boolean getDisplayNormalCurve() {
        return mDisplayNormalCurve;
    }

    public void setDisplayNormalCurve(boolean v) {
        mDisplayNormalCurve = v;
        mElProps.setModified(true);
    }

    // cloning
    @Override
    public ElementStat clone() throws CloneNotSupportedException {
        // Object.clone copies fields shallowly, so the clone shares mElProps and the variable:
        // setters called on the clone mark the original's owner modified.
        return (ElementStat)super.clone();
    }
}
