/*
 * Holds one glow or shadow effect as a color, a blur standard deviation and an x/y offset, built
 * from a spec with defaults filling any gaps. The two factory methods resolve the color through
 * ColorUtil and the lengths through UnitConverter, and the serialization methods save and restore
 * the four values.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.spec.internal.GlowSpec;
import com.ibm.vis.spec.internal.ShadowSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class RenderEffect implements IRaveSerializable {

    /**
     * Defaults of 2.0 apply to the shadow offsets and blur and to the glow blur whenever the spec
     * leaves a value out or its conversion yields null.
     */
    private final static double DEFAULT_HORIZONTAL_OFFSET_FOR_SHADOW = 2.0;

    private final static double DEFAULT_VERTICAL_OFFSET_FOR_SHADOW = 2.0;

    private final static double DEFAULT_STDDEV_FOR_SHADOW = 2.0;

    private final static double DEFAULT_STDDEV_FOR_GLOW = 2.0;

    /**
     * Null in the placeholder made by createFromSerialized until the saved color is read.
     */
    private ColorNew color;

    private double stdDev;

    private double dx;

    private double dy;

    public RenderEffect(ColorNew color, double stdDev, double dx, double dy) {
        this.color = color;
        this.stdDev = stdDev;
        this.dx = dx;
        this.dy = dy;
    }

    /**
     * Returns null when there is no glow spec, so the effect stays absent.
     */
    public static RenderEffect makeGlowFromStyle(GlowSpec glowSpec) {
        if (glowSpec == null)
            return null;

        ColorNew color = glowSpec.color == null ? ColorUtil.getDefaultGlowColor() : ColorUtil
                .toCanonicalColor(glowSpec.color);
        // The default is passed as both fallback arguments to convertLength, and a null result
        // falls back to it again, so the blur is 2.0 whenever the spec gives none.
        Double stdDevFromSpec = UnitConverter.convertLength(glowSpec.stdDev,
                DEFAULT_STDDEV_FOR_GLOW, DEFAULT_STDDEV_FOR_GLOW);
        double stdDev = stdDevFromSpec == null ? DEFAULT_STDDEV_FOR_GLOW : stdDevFromSpec;
        // A glow is centred on the shape, hence zero offsets.
        return new RenderEffect(color, stdDev, 0, 0);
    }

    public static RenderEffect makeShadowFromStyle(ShadowSpec shadowSpec) {
        if (shadowSpec == null)
            return null;

        ColorNew color = shadowSpec.color == null ? ColorUtil.getDefaultShadowColor()
                : ColorUtil.toCanonicalColor(shadowSpec.color);
        Double stdDevFromSpec = UnitConverter.convertLength(shadowSpec.stdDev,
                DEFAULT_STDDEV_FOR_SHADOW, DEFAULT_STDDEV_FOR_SHADOW);
        double stdDev = stdDevFromSpec == null ? DEFAULT_STDDEV_FOR_SHADOW : stdDevFromSpec;
        // Each offset is converted on its own, so a spec that omits dx still gets a 2.0 horizontal
        // offset whatever it says for dy.
        Double dxFromSpec = UnitConverter.convertLength(shadowSpec.dx,
                DEFAULT_HORIZONTAL_OFFSET_FOR_SHADOW, DEFAULT_HORIZONTAL_OFFSET_FOR_SHADOW);
        double dx = dxFromSpec == null ? DEFAULT_HORIZONTAL_OFFSET_FOR_SHADOW : dxFromSpec;
        Double dyFromSpec = UnitConverter.convertLength(shadowSpec.dy,
                DEFAULT_VERTICAL_OFFSET_FOR_SHADOW, DEFAULT_VERTICAL_OFFSET_FOR_SHADOW);
        double dy = dyFromSpec == null ? DEFAULT_VERTICAL_OFFSET_FOR_SHADOW : dyFromSpec;

        return new RenderEffect(color, stdDev, dx, dy);
    }

    public final ColorNew getColor() {
        return color;
    }

    public final double getStdDev() {
        return stdDev;
    }

    public final double getDX() {
        return dx;
    }

    public final double getDY() {
        return dy;
    }

    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = new SerializableComposite(null);
        composite.add(new SerializableObject("color", this.color));
        composite.addDouble("stdDev", this.stdDev);
        composite.addDouble("dx", this.dx);
        composite.addDouble("dy", this.dy);
        return composite;
    }

    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        this.color = ColorNew.createFromSerialized((SerializableComposite) composite.getNodeById("color"));
        // Each number uses 0 as its fallback here, not the spec defaults above.
        this.stdDev = composite.getNodeById("stdDev").asPrimitive().getNumberValue(Double.valueOf(0)).doubleValue();
        this.dx = composite.getNodeById("dx").asPrimitive().getNumberValue(Double.valueOf(0)).doubleValue();
        this.dy = composite.getNodeById("dy").asPrimitive().getNumberValue(Double.valueOf(0)).doubleValue();
        return this;
    }

    public static RenderEffect createFromSerialized(SerializableComposite composite) {
        // A null node gives no effect; otherwise a placeholder with zero values and no color is
        // filled from the saved data.
        if (composite.isNull()) {
            return null;
        }
        RenderEffect instance = new RenderEffect(null, 0, 0, 0);
        instance.populateFromSerialized(composite);
        return instance;
    }

}
