/*
 * Holds one variable's weight, spline degree, interior knot count and optimal scaling level. It
 * writes and reads them as four ints through the SerializableObject methods.
 * ScaleAndWeightListModel creates and edits instances, and the two formatters read them to build
 * row text.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class VariableScaleDecoration implements SerializableObject
{
    private int                 mWeight;
    private int                 mDegree;
    private int                 mInteriorKnots;
    private OptimalScalingLevel mOptimalScalingLevel;

    /**
     * The no-argument form sets all three numbers to 0 and the level to numeric;
     * readVersionedObject overwrites every field afterwards.
     */
    public VariableScaleDecoration()
    {
        mWeight = 0;
        mDegree = 0;
        mInteriorKnots = 0;
        mOptimalScalingLevel = OptimalScalingLevel.eNUMERIC;
    }

    public VariableScaleDecoration(int weight, OptimalScalingLevel optimalScalingLevel, int degree, int interiorKnots)
    {
        mWeight = weight;
        mOptimalScalingLevel = optimalScalingLevel;
        mDegree = degree;
        mInteriorKnots = interiorKnots;
    }

    protected int getWeight()
    {
        return mWeight;
    }

    protected void setWeight(int weight)
    {
        mWeight = weight;
    }

    protected int getDegree()
    {
        return mDegree;
    }

    protected void setDegree(int degree)
    {
        mDegree = degree;
    }

    protected int getInteriorKnots()
    {
        return mInteriorKnots;
    }

    protected void setInteriorKnots(int knots)
    {
        mInteriorKnots = knots;
    }

    protected OptimalScalingLevel getOptimalScalingLevel()
    {
        return mOptimalScalingLevel;
    }

    protected void setOptimalScalingLevel(OptimalScalingLevel scale)
    {
        mOptimalScalingLevel = scale;
    }

    /**
     * Returns the fully qualified name as a fixed literal, so it does not follow a rename or move
     * of the class.
     */
    public String getClassName()
    {
        return "com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca.VariableScaleDecoration";
    }

    /**
     * Fields are read in exactly the order writeVersionedObject writes them: weight, degree,
     * knots, level. Neither method consults iVersion, and both return true.
     */
    public boolean readVersionedObject(ObjectInputStream in, int iVersion)
            throws Exception
    {
        mWeight = in.readInt();
        mDegree = in.readInt();
        mInteriorKnots = in.readInt();
        mOptimalScalingLevel = OptimalScalingLevel.fromInt(in.readInt());
        return true;
    }

    public boolean writeVersionedObject(ObjectOutputStream out, int iVersion)
            throws Exception
    {
        out.writeInt(mWeight);
        out.writeInt(mDegree);
        out.writeInt(mInteriorKnots);
        // The level is stored as its enum ordinal, so stored data depends on the declaration order
        // of OptimalScalingLevel and on fromInt mapping that number back.
        out.writeInt(mOptimalScalingLevel.ordinal());
        return true;
    }
}
