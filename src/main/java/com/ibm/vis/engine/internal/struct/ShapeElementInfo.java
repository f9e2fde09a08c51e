/*
 * Records the data behind one drawn element: the rows and original rows it came from, its index,
 * aesthetic group, key, positions, clip bounds and a string metadata map. Shapes use these fields
 * through package access and the small accessors here, and getRows, getOriginalRows and getKey
 * expose them through ElementInfo. Most fields round-trip through a serializable composite, but
 * positions and temporaryTreeMapNodeInfo are not written.
 */
package com.ibm.vis.engine.internal.struct;

import com.ibm.vis.engine.internal.grammar.coordinate.Position;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.geom.Rect;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableIntegerArray;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.internal.serialize.objects.SerializableStringMap;
import com.ibm.vis.scenetree.provisional.ElementInfo;

import java.util.HashMap;
import java.util.Map;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2011,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
class ShapeElementInfo implements ElementInfo, IRaveSerializable
{
    int[] rows;
    private int[] originalRows;
    int index;
    int aestheticGroup;
    /**
     * Starts true, and reading serialized data also falls back to true.
     */
    boolean needsConsistentLabels = true;
    String key;
    boolean colorAestheticOnlyChangesOutline; // for a given shape, if true, it will apply any color aesthetic 
                                              // by changing the outline but keeping the fill color the same.
    Rect spanClipBounds;
    Position[] positions;
    Map<String, String> meta;
    public Object temporaryTreeMapNodeInfo;

    /**
     * The map is created on first use. A null value removes the key; any other value is stored as
     * its toString text, so setMeta(k, 5) stores "5".
     */
    void setMeta(String key, Object value)
    {
        if (meta == null)
        {
            meta = new HashMap<String, String>();
        }

        if (value == null)
        {
            meta.remove(key);
        }
        else
        {
            this.meta.put(key, value.toString());
        }
    }

    /**
     * Entries are merged into the existing map, and equal keys take the new values; the map is
     * created first when it is absent.
     */
    void setAllMeta(Map<String, String> meta)
    {
        if (this.meta == null)
        {
            this.meta = new HashMap<String, String>();
        }

        this.meta.putAll(meta);
    }

    /**
     * Returns a position only when exactly one is held; with none or several it returns null.
     */
    Position getPosition()
    {
        if (this.positions != null && this.positions.length == 1)
            return this.positions[0];
        return null;
    }

    void setPosition(Position position)
    {
        // Wraps the single position in a new one-element array, replacing any earlier positions.
        this.positions = new Position[] { position };
    }

    Position[] getPositions()
    {
        // An empty array is reported as null, so callers need only check for null.
        if (this.positions == null || this.positions.length <= 0)
            return null;

        return this.positions;
    }

    void setPositions(Position[] positions)
    {
        // The array is stored as given, without copying.
        this.positions = positions;
    }

    @Override
    public int[] getRows()
    {
        return this.rows;
    }

    @Override
    public int[] getOriginalRows()
    {
        return originalRows;
    }

    final void setOriginalRows(int[] originalRows)
    {
        this.originalRows = originalRows;
    }

    @Override
    public String getKey()
    {
        return this.key;
    }

    @Override
    public SerializableComposite createSerializableComposite()
    {
        SerializableComposite chunk = new SerializableComposite(null);
        chunk.add(new SerializableIntegerArray("rows", this.rows));
        chunk.add(new SerializableIntegerArray("originalRows", this.originalRows));
        chunk.addInteger("index", this.index);
        chunk.addInteger("aestheticGroup", this.aestheticGroup);
        chunk.addBoolean("needsConsistentLabels", this.needsConsistentLabels);
        chunk.addString("key", this.key);
        chunk.addBoolean("colorAestheticOnlyChangesOutline", this.colorAestheticOnlyChangesOutline);
        chunk.add(new SerializableObject("spanClipBounds", this.spanClipBounds));
        chunk.add(new SerializableStringMap("meta", this.meta));
        return chunk;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite serialized)
    {
        // Each field reads the node whose id createSerializableComposite wrote; the numeric fields
        // fall back to 0.
        this.rows = serialized.getNodeById("rows").asPrimitiveArray().getValuesAsInteger();
        this.originalRows = serialized.getNodeById("originalRows").asPrimitiveArray().getValuesAsInteger();
        this.index = serialized.getNodeById("index").asPrimitive().getNumberValue(0).intValue();
        this.aestheticGroup = serialized.getNodeById("aestheticGroup").asPrimitive().getNumberValue(0).intValue();
        this.needsConsistentLabels = serialized.getNodeById("needsConsistentLabels").asPrimitive().getBooleanValue(true);
        this.key = serialized.getNodeById("key").asPrimitive().getStringValue();
        this.colorAestheticOnlyChangesOutline = serialized.getNodeById("colorAestheticOnlyChangesOutline").asPrimitive().getBooleanValue(true);
        this.spanClipBounds = Rect.createFromSerialized((SerializableComposite)serialized.getNodeById("spanClipBounds"));
        // The map is cast without a check to String keys and values, matching the
        // SerializableStringMap written in createSerializableComposite.
        this.meta = (Map<String, String>)serialized.getNodeById("meta").asMap().getMap();

        return this;
    }
    
    public static ShapeElementInfo createFromSerialized(SerializableComposite serialized)
    {
        if (serialized.isNull())
        {
            return null;
        }
        
        // The no-argument instance keeps needsConsistentLabels true until populateFromSerialized
        // overwrites it.
        ShapeElementInfo elementInfo = new ShapeElementInfo();
        elementInfo.populateFromSerialized(serialized);
        return elementInfo;
    }
}
