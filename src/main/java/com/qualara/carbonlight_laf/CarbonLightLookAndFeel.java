package com.qualara.carbonlight_laf;

import com.qualara.cobalt_laf.CobaltLookAndFeel;

import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * The client's light look and feel: a Synth look and feel described by carbonlight.xml beside
 * this class and painted by CarbonLightPainter.
 */
public class CarbonLightLookAndFeel extends SynthLookAndFeel {

    public CarbonLightLookAndFeel() {
        // The default font is 12 points.
        this(12f);
    }

    /** @param fontSize the size of the default font, in points */
    public CarbonLightLookAndFeel(float fontSize) {
        // carbonlight.xml is looked up beside this class, so it must ship in the same package.
        CobaltLookAndFeel.loadDescription(this, CarbonLightLookAndFeel.class, "carbonlight.xml", fontSize);
    }

    @Override
    public String getName() {
        return "CarbonLightLookAndFeel";
    }

    @Override
    public String getID() {
        return "CarbonLightLookAndFeel";
    }

    @Override
    public String getDescription() {
        return "The client's CarbonLight look and feel";
    }

    @Override
    public boolean isNativeLookAndFeel() {
        return false;
    }

    @Override
    public boolean isSupportedLookAndFeel() {
        // Supported on every platform, since Synth draws all components itself.
        return true;
    }
}
