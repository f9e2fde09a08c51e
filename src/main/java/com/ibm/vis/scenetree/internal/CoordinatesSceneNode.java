/*
 * Scene node carrying a CoordinatesSpec alongside its shape. Serialization keeps only a summary:
 * one span-method string per dimension and one type string per transform. Reading rebuilds a
 * minimal spec from those strings, so a round trip keeps the names but none of the other spec
 * content.
 */
package com.ibm.vis.scenetree.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableStringArray;
import com.ibm.vis.scenetree.provisional.SceneNodeClassId;
import com.ibm.vis.spec.internal.CoordinatesSpec;
import com.ibm.vis.spec.internal.DimensionSpec;
import com.ibm.vis.spec.internal.ScaleSpec;
import com.ibm.vis.spec.internal.SpanSpec;
import com.ibm.vis.spec.internal.TransformSpec;

@Copyright(
    value = "\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\n" +
        "Examplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n" +
        "(C) Copyright Examplesoft Corp. 2013,2014\r\n\r\n" +
        "US Government Users Restricted Rights - Use, duplication or\r\n" +
        "disclosure restricted by GSA ADP Schedule Contract with Examplesoft Corp.\r\n\r\n")
public class CoordinatesSceneNode
    extends SceneNodeImpl {
    /**
     * May be null; the constructor accepts null, which createFromSerialized relies on before the
     * spec is rebuilt.
     */
    private CoordinatesSpec coordinates;

    public CoordinatesSceneNode(Shape shape, CoordinatesSpec coordinates) {
        this.setShape(shape);
        this.coordinates = coordinates;
    }

    public final CoordinatesSpec getCoordinates() {
        return coordinates;
    }

    @Override
    public SceneNodeClassId getClassId() {
        return SceneNodeClassId.COORDINATES;
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = super.createSerializableComposite();

        if (coordinates != null) {
            SerializableComposite coordinatesComposite = new SerializableComposite("coordinates");
            composite.add(coordinatesComposite);
            DimensionSpec[] dimensions = coordinates.dimensions;
            // Only the span methods of the dimensions and the transform types are written
            if (dimensions != null) {
                String[] dimStrings = new String[coordinates.dimensions.length];
                int i = 0;
                for (DimensionSpec dim : dimensions) {
                    ScaleSpec scale = dim.scale;
                    if (scale == null)
                        dimStrings[i] = "linear";
                    else {
                        SpanSpec[] scaleSpans = scale.spans;
                        if ((scaleSpans == null) || (scaleSpans.length == 0))
                            dimStrings[i] = "linear";
                        else if (scaleSpans.length == 1)
                            dimStrings[i] = scaleSpans[0].method;
                        else
                            dimStrings[i] = "multiple";
                    }
                    i++;
                }
                coordinatesComposite.add(new SerializableStringArray("dimensions", dimStrings));
            }
            // Transform type strings are written in the same order as the spec's transforms.
            TransformSpec[] transforms = coordinates.transforms;
            if (transforms != null) {
                String[] transformStrings = new String[coordinates.transforms.length];
                int i = 0;
                for (TransformSpec ts : transforms)
                    transformStrings[i++] = ts.type;
                coordinatesComposite.add(new SerializableStringArray("transforms", transformStrings));
            }
        }
        return composite;
    }

    /**
     * The spec is always replaced with a new one, and the "coordinates", "dimensions" and
     * "transforms" nodes are read unconditionally. Each dimension string becomes a dimension with
     * exactly one span whose method is that string, so a dimension saved as "multiple" comes back
     * with a single span whose method is "multiple".
     */
    @Override
    public IRaveSerializable populateFromSerialized(
        SerializableComposite composite) {
        IRaveSerializable node = super.populateFromSerialized(composite);
        // rebuild a lightweight CoordinatesSpec from the serialized types
        coordinates = new CoordinatesSpec();

        SerializableComposite coordinatesComposite = (SerializableComposite) composite.getNodeById("coordinates");
        String[] dims = coordinatesComposite.getNodeById("dimensions").asPrimitiveArray()
            .getValuesAsString();
        if (dims != null) {
            coordinates.dimensions = new DimensionSpec[dims.length];
            int i = 0;
            for (String dim : dims) {
                coordinates.dimensions[i] = new DimensionSpec();
                coordinates.dimensions[i].scale = new ScaleSpec();
                coordinates.dimensions[i].scale.spans = new SpanSpec[1];
                coordinates.dimensions[i].scale.spans[0] = new SpanSpec();
                coordinates.dimensions[i].scale.spans[0].method = dim;
                i++;
            }
        }
        String[] transforms = coordinatesComposite.getNodeById("transforms").asPrimitiveArray()
            .getValuesAsString();
        if (transforms != null) {
            coordinates.transforms = new TransformSpec[transforms.length];
            int i = 0;
            for (String transform: transforms) {
                coordinates.transforms[i] = new TransformSpec();
                coordinates.transforms[i].type = transform;
                i++;
            }
        }
        return node;
    }

    /**
     * A null composite yields null instead of a node, which CompositeSceneNode's reader then
     * treats as a serialization error.
     */
    public static CoordinatesSceneNode createFromSerialized(
        SerializableComposite comp) {
        if (comp.isNull())
            return null;
        CoordinatesSceneNode node = new CoordinatesSceneNode(null, null);
        node.populateFromSerialized(comp);
        return node;
    }
}
