/*
 * Describes a line style of width, dash pattern, join, cap and color that shapes carry and that
 * can be saved and restored. Apart from populateFromSerialized, no method changes an instance
 * after construction: the createStroke methods return a new Stroke with one value changed, or the
 * same one when nothing would change.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.ShapeProperty;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class Stroke implements ShapeProperty, IRaveSerializable {

    /**
     * Never negative when set by the constructor, which clamps values below 0 to 0.
     */
    private double width;

    private String dashing;

    private Object join;

    private String cap;

    private ColorNew color;

    public final static double DEFAULT_STROKE_WIDTH = 1.0;

    /**
     * Shared default of width 1.0 with no dashing, join, cap or color.
     */
    public final static Stroke DEFAULT_STROKE = new Stroke(DEFAULT_STROKE_WIDTH, null, null, null, null);

    public Stroke(double strokeWidth, String dashing, Object join, String cap, ColorNew color) {
        // A negative width, for example -3, becomes 0.
        this.width = Math.max(0, strokeWidth);
        this.dashing = dashing;
        this.join = join;
        this.cap = cap;
        this.color = color;
    }

    public final double getWidth() {
        return width;
    }

    public final String getDashing() {
        return dashing;
    }

    public final Object getJoin() {
        return join;
    }

    public final String getCap() {
        return cap;
    }

    public final ColorNew getColor() {
        return color;
    }

    public final Stroke createStrokeOfWidth(double strokeWidth) {
        // The comparison uses the requested width before clamping, so asking a zero-width stroke
        // for width -1 builds a new Stroke that again has width 0.
        if (strokeWidth == width) {
            return this;
        }
        return new Stroke(strokeWidth, dashing, join, cap, color);
    }

    public final Stroke createStrokeWithDashing(String dashing) {
        // Returns this when both patterns are null or equal as strings; any other change,
        // including to or from null, makes a copy.
        if (dashing == null && this.dashing == null || dashing != null && dashing.equals(this.dashing)) {
            return this;
        }
        return new Stroke(width, dashing, join, cap, color);
    }

    public final Stroke createStrokeWithColor(ColorNew color) {
        // Always makes a copy, even for the same color.
        return new Stroke(width, dashing, join, cap, color);
    }

    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = new SerializableComposite(null);
        composite.addDouble("width", this.width);
        composite.addString("dashing", this.dashing);
        composite.addObject("join", this.join);
        composite.addString("cap", this.cap);
        composite.add(new SerializableObject("color", this.color));
        return composite;
    }

    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        // Width reads back with 0 as fallback and bypasses the constructor's clamp; join is
        // restored as whatever raw value the primitive holds.
        this.width = composite.getNodeById("width").asPrimitive().getNumberValue(Double.valueOf(0)).doubleValue();
        this.dashing = composite.getNodeById("dashing").asPrimitive().getStringValue();
        this.join = composite.getNodeById("join").asPrimitive().getValue();
        this.cap = composite.getNodeById("cap").asPrimitive().getStringValue();
        this.color = ColorNew.createFromSerialized((SerializableComposite) composite.getNodeById("color"));
        return this;
    }

    public static Stroke createFromSerialized(SerializableComposite composite) {
        // A null node gives no stroke; otherwise a zero-width placeholder is filled in place.
        if (composite.isNull()) {
            return null;
        }
        Stroke instance = new Stroke(0, null, null, null, null);
        instance.populateFromSerialized(composite);
        return instance;
    }
}
