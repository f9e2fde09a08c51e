package com.qualara.cobalt_laf;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;

import javax.swing.plaf.synth.SynthLookAndFeel;

/**
 * The client's own look and feel: a Synth look and feel described by cobalt.xml beside this
 * class (colours, fonts, insets and the state images) and painted by CobaltPainter.
 */
public class CobaltLookAndFeel extends SynthLookAndFeel {

    /** The size of the default font when none is given. */
    static final float DEFAULT_FONT_SIZE = 12f;

    public CobaltLookAndFeel() {
        // 12 points when no size is given.
        this(DEFAULT_FONT_SIZE);
    }

    /**
     * @param fontSize the size of the default font, in points; LookAndFeelManager passes the
     *                 system look and feel's menu font size
     */
    public CobaltLookAndFeel(float fontSize) {
        // The description is loaded before the look and feel can be installed. A missing or
        // unreadable file fails here with IllegalStateException.
        loadDescription(this, CobaltLookAndFeel.class, "cobalt.xml", fontSize);
    }

    /**
     * Loads a Synth description, with the font size put in for its FONT_SIZE placeholders.
     * Relative image paths in it resolve against the given class.
     */
    public static void loadDescription(SynthLookAndFeel laf, Class<?> base, String name, float fontSize) {
        // The stream is closed whether loading succeeds or not.
        try (InputStream in = base.getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("The look and feel description " + name + " is missing");
            }
            // Rounded to whole points and at least 1: 10.6 gives "11", 0.3 gives "1". Every
            // FONT_SIZE in the text is replaced, even inside a longer word.
            String xml = new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("FONT_SIZE", Integer.toString(Math.max(1, Math.round(fontSize))));
            // base makes relative image paths in the description resolve against this class.
            laf.load(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)), base);
        } catch (IOException | ParseException e) {
            throw new IllegalStateException("The look and feel description " + name + " cannot be read", e);
        }
    }

    @Override
    public String getName() {
        return "CobaltLookAndFeel";
    }

    @Override
    public String getID() {
        return "CobaltLookAndFeel";
    }

    @Override
    public String getDescription() {
        return "The client's Cobalt look and feel";
    }

    @Override
    public boolean isNativeLookAndFeel() {
        return false;
    }

    @Override
    public boolean isSupportedLookAndFeel() {
        return true;
    }
}
