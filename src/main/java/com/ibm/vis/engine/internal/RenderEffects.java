/*
 * Pairs an optional glow and an optional shadow for a shape, built from an effect spec and saved
 * or restored as two nested composites.
 */
package com.ibm.vis.engine.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;
import com.ibm.vis.scenetree.provisional.ShapeProperty;
import com.ibm.vis.spec.internal.EffectSpec;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Corp\r\n\r\nExample Corp Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Example Corp 2013,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Example Corp.\r\n\r\n")
public class RenderEffects implements ShapeProperty, IRaveSerializable { 

    /**
     * Either may be null; makeFromStyle never builds an instance with both missing, though the
     * constructor and createFromSerialized allow it.
     */
    private RenderEffect glow;

    private RenderEffect shadow;

    public RenderEffects(RenderEffect glow, RenderEffect shadow) {
        this.glow = glow;
        this.shadow = shadow;
    }

    public static RenderEffects makeFromStyle(EffectSpec effectSpec) {
        // No spec, or a spec with neither effect, gives null instead of an empty holder, so
        // callers can test for effects with one null check.
        if (effectSpec == null || (effectSpec.glow == null && effectSpec.shadow == null))
            return null;
        // Each factory returns null for its own missing part, so a spec with only a shadow yields
        // a null glow and a filled shadow.
        RenderEffect glow = RenderEffect.makeGlowFromStyle(effectSpec.glow);
        RenderEffect shadow = RenderEffect.makeShadowFromStyle(effectSpec.shadow);
        return new RenderEffects(glow, shadow);
    }

    public final RenderEffect getGlow() {
        return glow;
    }

    public final RenderEffect getShadow() {
        return shadow;
    }

    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = new SerializableComposite(null);
        composite.add(new SerializableObject("glow", this.glow));
        composite.add(new SerializableObject("shadow", this.shadow));
        return composite;
    }

    /**
     * Each member is rebuilt through RenderEffect.createFromSerialized, which returns null for a
     * null node, so an absent glow or shadow comes back as null.
     */
    public IRaveSerializable populateFromSerialized(SerializableComposite composite) {
        this.glow = RenderEffect.createFromSerialized((SerializableComposite) composite.getNodeById("glow"));
        this.shadow = RenderEffect.createFromSerialized((SerializableComposite) composite.getNodeById("shadow"));
        return this;
    }

    public static RenderEffects createFromSerialized(SerializableComposite composite) {
        // A null node gives no holder at all; otherwise an empty holder is filled in place.
        if (composite.isNull()) {
            return null;
        }
        RenderEffects instance = new RenderEffects(null, null);
        instance.populateFromSerialized(composite);
        return instance;
    }

}
