package com.ibm.vis.engine;

/**
 * The localization an integrator gives a visualization: the locale (a language tag), the base
 * text direction, national digit shaping (and whether it is contextual), and whether the layout
 * is mirrored (right to left).
 */
public class LocalizationSettings {
    public String locale;
    public String baseTextDirection;
    public String nationalShaping;
    /**
     * The shaping and mirroring flags are boxed, so they can be absent (null); copy keeps them
     * absent.
     */
    public Boolean contextualShaping;
    public Boolean mirror;

    /**
     * Every field is a String or a Boolean, which cannot change, so this copy is independent of
     * the original.
     */
    public LocalizationSettings copy() {
        LocalizationSettings c = new LocalizationSettings();
        c.locale = locale;
        c.baseTextDirection = baseTextDirection;
        c.nationalShaping = nationalShaping;
        c.contextualShaping = contextualShaping;
        c.mirror = mirror;
        return c;
    }
}
