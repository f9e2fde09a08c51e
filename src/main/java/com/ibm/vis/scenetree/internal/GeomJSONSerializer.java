/*
 * Converts a geometry to a JSONObject and back through the text written by the scene serializer;
 * an IOException either way becomes a RaveSerializationException with the serialize error code.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.internal.serialize.RaveSerializationException;
import com.ibm.vis.internal.serialize.json.JSONDeSerializer;
import com.ibm.vis.internal.serialize.json.JSONSerializer;
import com.ibm.vis.geom.Geom;

import java.io.IOException;

/** Writes geometries as JSON objects, in the same form as the scene serialization. */
public final class GeomJSONSerializer {

    private GeomJSONSerializer() {
    }

    public static JSONObject serializeGeom(Geom geom) {
        try {
            // Serializes to a JSON string, then parses that into an object.
            return BasicFactory.parse(JSONSerializer.serialize(geom));
        } catch (IOException e) {
            throw new RaveSerializationException(e.getMessage(), ErrorCode.SERIALIZE_ERROR);
        }
    }

    /** The geometry written by {@link #serializeGeom}. */
    public static Geom deserializeGeom(JSONObject json) {
        try {
            // Turns the object back into text, reads it into serialized form and rebuilds the
            // geometry from that.
            return com.ibm.vis.geom.GeomFactory.createFromSerialized(JSONDeSerializer.deserialize(BasicFactory.serialize(json)));
        } catch (IOException e) {
            throw new RaveSerializationException(e.getMessage(), ErrorCode.SERIALIZE_ERROR);
        }
    }
}
