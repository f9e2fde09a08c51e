/*
 * Copies the five localization fields of a settings object one for one into a new
 * LocalizationSpec, with no checking or defaulting, so a null field stays null.
 */
package com.ibm.vis.engine.internal.globalization;

import com.ibm.vis.engine.LocalizationSettings;
import com.ibm.vis.spec.internal.LocalizationSpec;

/** Turns an integrator's localization settings into the localization specification of a vis. */
public final class LocalizationUtil {
    private LocalizationUtil() {
    }

    public static LocalizationSpec createLocationSpec(LocalizationSettings settings) {
        // No settings means no spec at all, rather than an empty one.
        if (settings == null)
            return null;
        LocalizationSpec spec = new LocalizationSpec();
        spec.locale = settings.locale;
        spec.baseTextDirection = settings.baseTextDirection;
        spec.nationalShaping = settings.nationalShaping;
        spec.contextualShaping = settings.contextualShaping;
        spec.mirror = settings.mirror;
        return spec;
    }
}
