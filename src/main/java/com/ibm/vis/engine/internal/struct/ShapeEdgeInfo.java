/*
 * Carries edge drawing data for a shape: a symbol, an arrow type and arrow geometry for each end,
 * and a horizontal preference. It round-trips this data through a serializable composite keyed by
 * field name. createFromSerialized returns null for a null node; otherwise it returns a new
 * instance filled by populateFromSerialized.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
class ShapeEdgeInfo implements IRaveSerializable
{
    String symbol;
    ArrowType startArrow;
    ArrowGeom startArrowGeom;
    ArrowType endArrow;
    ArrowGeom endArrowGeom;
    /**
     * Held as a Boolean object, so it can be left unset; reading serialized data falls back to
     * false.
     */
    Boolean preferHorizontal;

    @Override
    public SerializableComposite createSerializableComposite()
    {
        SerializableComposite chunk = new SerializableComposite(null);
        chunk.add(new SerializableObject("startArrow", this.startArrow));
        chunk.add(new SerializableObject("startArrowGeom", this.startArrowGeom));
        chunk.add(new SerializableObject("endArrow", this.endArrow));
        chunk.add(new SerializableObject("endArrowGeom", this.endArrowGeom));
        chunk.addBoolean("preferHorizontal", this.preferHorizontal);
        chunk.addString("symbol", this.symbol);
        return chunk;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serialized)
    {
        // Each arrow field is rebuilt by its own type's createFromSerialized, reading the node
        // with the matching id written by createSerializableComposite.
        this.startArrow = ArrowType.createFromSerialized((SerializableComposite)serialized.getNodeById("startArrow"));
        this.startArrowGeom = ArrowGeom.createFromSerialized((SerializableComposite)serialized.getNodeById("startArrowGeom"));
        this.endArrow = ArrowType.createFromSerialized((SerializableComposite)serialized.getNodeById("endArrow"));
        this.endArrowGeom = ArrowGeom.createFromSerialized((SerializableComposite)serialized.getNodeById("endArrowGeom"));
        this.preferHorizontal = serialized.getNodeById("preferHorizontal").asPrimitive().getBooleanValue(false);
        this.symbol = serialized.getNodeById("symbol").asPrimitive().getStringValue();

        return this;
    }
    
    public static ShapeEdgeInfo createFromSerialized(SerializableComposite serialized)
    {
        if (serialized.isNull())
        {
            return null;
        }
        
        // The no-argument constructor leaves every field unset until populateFromSerialized fills
        // it.
        ShapeEdgeInfo edgeInfo = new ShapeEdgeInfo();
        edgeInfo.populateFromSerialized(serialized);
        return edgeInfo;
    }

}
