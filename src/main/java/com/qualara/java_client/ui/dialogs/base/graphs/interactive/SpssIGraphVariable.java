/*
 * Variable type for interactive graphs that adds a set type, a measure type and an integer id to
 * SpssVariable. The nested enums decode stored integers and fall back to their first constant for
 * any unknown value.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.interactive;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;

/* Class specific to iGraphVariables. */
public class SpssIGraphVariable extends SpssVariable {

    private VarMeasureType mVarMeasureType;
    private SetType        mSetType;

    /**
     * Stays 0 until setIGraphVarId is called, because the constructor never sets it.
     */
    private int            mIGraphVarId;

    public enum SetType {
        // currently "Values" and "Categories" are the only possible SetType's
        eValue, eCategory;

        /**
         * Maps 0 to eValue and 1 to eCategory. Any other value, such as 7 or -1, falls through to
         * eValue.
         */
        public static SetType fromInt(int value) {
            switch (value) {
                case 0:
                    return eValue;
                case 1:
                    return eCategory;
                default:
                    break;
            }
            return eValue;
        }
    }

    public enum VarMeasureType {
        // currently "scale" and "categorical" are the only possible VarMeasureType's
        eScale, eCategorical;

        /**
         * Maps 0 to eScale and 1 to eCategorical. Any other value falls through to eScale.
         */
        public static VarMeasureType fromInt(int value) {
            switch (value) {
                case 0:
                    return eScale;
                case 1:
                    return eCategorical;
                default:
                    break;
            }
            return eScale;
        }
    }

    public SpssIGraphVariable(SetType setType, VarMeasureType type, SPSS_Format spssFormat) {
        // The superclass is built first, then set type, measure type and format are stored through
        // the setters. setFormat is inherited from SpssVariable.
        super();

        this.setSetType(setType);
        this.setVarMeasureType(type);
        this.setFormat(spssFormat);
    }

    public void setSetType(SetType setType) {
        this.mSetType = setType;
    }

    public SetType getSetType() {
        return mSetType;
    }

    public void setVarMeasureType(VarMeasureType varMeasureType) {
        this.mVarMeasureType = varMeasureType;
    }

    public VarMeasureType getVarMeasureType() {
        return mVarMeasureType;
    }

    public int getIGraphVarId() {
        return mIGraphVarId;
    }

    public void setIGraphVarId(int graphVarId) {
        mIGraphVarId = graphVarId;
    }
}
