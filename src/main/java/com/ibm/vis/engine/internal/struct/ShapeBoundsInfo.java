/*
 * Holds per-shape bounds data: a bounds spec, a flag for scaling relative to the parent, the
 * containing shape, insets and the original x and y coordinates. It writes this data to, and reads
 * it from, a serializable composite keyed by field name. createFromSerialized builds an empty
 * instance and fills it through populateFromSerialized, returning null for a null node. The bounds
 * spec and the containing shape are not part of the serialized data.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableDoubleArray;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.spec.internal.BoundsSpec;

import java.util.Arrays;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
class ShapeBoundsInfo implements IRaveSerializable
{
	/**
	 * Defaults to 3, the same fallback used when a serialized value is read.
	 */
	int scaleDimensions = 3;
	
	BoundsSpec boundsSpec;
	boolean scaleRelativeToParent;	
	Shape containingShape;
	Insets insets;
	double[] originalX;
	double[] originalY;

	ShapeBoundsInfo(double[] originalX, double[] originalY)
	{
        // Arrays are copied, so later changes to the caller's arrays do not reach this object;
        // null stays null.
        this.originalX = originalX == null ? null : Arrays.copyOf(originalX, originalX.length);
        this.originalY = originalY == null ? null : Arrays.copyOf(originalY, originalY.length);
	}

    @Override
    public SerializableComposite createSerializableComposite()
    {
        SerializableComposite chunk = new SerializableComposite(null);
        chunk.addInteger("scaleDimensions", this.scaleDimensions);
        chunk.addBoolean("scaleRelativeToParent", this.scaleRelativeToParent);
        chunk.add(new SerializableObject("insets", this.insets));
        chunk.add(new SerializableDoubleArray("originalX", this.originalX));
        chunk.add(new SerializableDoubleArray("originalY", this.originalY));
        return chunk;
    }

    @Override
    public IRaveSerializable populateFromSerialized(
            SerializableComposite serialized)
    {
        // Each field reads the node whose id createSerializableComposite wrote, so the two methods
        // must keep the same ids.
        this.scaleDimensions = serialized.getNodeById("scaleDimensions").asPrimitive().getNumberValue(Integer.valueOf(3)).intValue();
        this.scaleRelativeToParent = serialized.getNodeById("scaleRelativeToParent").asPrimitive().getBooleanValue(false);
        this.insets = Insets.createFromSerialized((SerializableComposite)serialized.getNodeById("insets"));
        this.originalX = serialized.getNodeById("originalX").asPrimitiveArray().getValuesAsDouble();
        this.originalY = serialized.getNodeById("originalY").asPrimitiveArray().getValuesAsDouble();

        return this;
    }
    
    public static ShapeBoundsInfo createFromSerialized(SerializableComposite serialized)
    {
        if (serialized.isNull())
        {
            return null;
        }
        
        // Null arrays are passed because populateFromSerialized overwrites both coordinate arrays
        // anyway.
        ShapeBoundsInfo boundInfo = new ShapeBoundsInfo(null, null);
        boundInfo.populateFromSerialized(serialized);
        return boundInfo;
    }

}
