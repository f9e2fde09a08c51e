/*
 * Holds a maximum and a measurement scale for one variable, and writes them to an object stream
 * and reads them back as two ints.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

import com.qualara.shared.core_tools.utils.SerializableObject;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Specific implementation of Variable Decoration class
 *
 */

public class  VariableDecoration implements SerializableObject
{
	/**
	 * The no-argument constructor sets this to -1; the list model creates instances with 1.
	 */
	private int mMaximum;
	private MeasurementScale mMeasurementScale;
	
	public VariableDecoration()
	{
		mMaximum = -1;
		mMeasurementScale = MeasurementScale.eORDINAL;
	}

	
	public VariableDecoration(int iMax, MeasurementScale aMS)
	{
		mMaximum = iMax;
		mMeasurementScale = aMS;
	}
	
	protected int getMaximum()
	{
		return mMaximum;
	}
	
	protected void setMaximum(int aMax)
	{
		mMaximum = aMax;
	}
	
	protected MeasurementScale getMeasurementScale()
	{
		return mMeasurementScale;
	}
	
	protected void setMeasurementScale(MeasurementScale aMS)
	{
		mMeasurementScale = aMS;
	}
	
    //
    // INTERFACE: SerializableObject
    //
    public String getClassName()
    {
        // The literal equals this class's fully qualified name and will not follow a rename or
        // package move on its own.
        return "com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals.VariableDecoration";
    }
    
    public boolean readVersionedObject( ObjectInputStream aReader, int aVersion ) throws Exception
    {
		// Reads the maximum first, then the scale, in the same order writeVersionedObject writes
		// them; aVersion is not consulted.
		mMaximum = aReader.readInt();
		mMeasurementScale = MeasurementScale.fromInt(aReader.readInt());
        return true;
    }

    public boolean writeVersionedObject( ObjectOutputStream aWriter, int aVersion ) throws Exception
    {
		aWriter.writeInt(mMaximum);
		// The scale is written as its enum ordinal, so the stored number depends on the
		// declaration order of MeasurementScale's constants.
		aWriter.writeInt(mMeasurementScale.ordinal());
        return true;
    }


}
