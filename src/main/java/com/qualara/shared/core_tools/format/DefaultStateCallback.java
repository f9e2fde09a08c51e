package com.qualara.shared.core_tools.format;

import java.io.File;
import java.nio.charset.Charset;
import java.text.Bidi;
import java.util.Locale;

/**
 * The state used when no application has installed its own callback: the JVM's default locale for
 * all three locales, the JVM's default character set, and a contextual base text direction, under
 * which strings and paths are shown as they are (no direction marks are added).
 */
public class DefaultStateCallback implements IStateCallback {

    @Override
    public Locale getSPSSLocale() {
        return Locale.getDefault();
    }

    @Override
    public Locale getOLangLocale() {
        return Locale.getDefault();
    }

    @Override
    public Locale getILangLocale() {
        return Locale.getDefault();
    }

    @Override
    public String getCurrentCharsetName() {
        return Charset.defaultCharset().name();
    }

    @Override
    public boolean isBtdRtlOrLtr() {
        int btd = getBTD();
        // Since getBTD here always returns CONTEXTUAL_BTD, this is false unless a subclass
        // overrides getBTD.
        return btd == CommonState.RTL_BTD || btd == CommonState.LTR_BTD;
    }

    @Override
    public boolean containsBidiLetter(String strChars) {
        if (strChars == null) {
            return false;
        }
        for (int i = 0; i < strChars.length(); i++) {
            char c = strChars.charAt(i);
            if (Character.isLetter(c)
                    && new Bidi(Character.toString(c), Bidi.DIRECTION_RIGHT_TO_LEFT).isRightToLeft()) {
                return true;
            }
        }
        return false;
    }

    /** Contextual direction: the string is rendered as it is. */
    @Override
    public String prepareStringForBidiRendering(String strChars) {
        return strChars;
    }

    @Override
    public boolean isDirOrFilePath(String strPath) {
        // Only paths of three or more characters count. "C:" is false, "C:\x" is true, and a
        // leading double separator counts when the platform separator is a backslash.
        if (strPath == null || strPath.length() <= 2) {
            return false;
        }
        char c0 = strPath.charAt(0);
        char c1 = strPath.charAt(1);
        return (c0 == File.separatorChar && c1 == File.separatorChar)
                || (((c0 >= 'A' && c0 <= 'Z') || (c0 >= 'a' && c0 <= 'z')) && c1 == ':');
    }

    @Override
    public int getBTD() {
        return CommonState.CONTEXTUAL_BTD;
    }

    /** Only a fixed RTL/LTR direction calls for path processing; the default is contextual. */
    @Override
    public boolean isPathBidiProcessingNeeded(String strLabel) {
        // isBtdRtlOrLtr is tested first, so the default contextual direction never reaches the
        // character scan.
        return isBtdRtlOrLtr() && strLabel != null && strLabel.indexOf(File.separatorChar) >= 0
                && containsBidiLetter(strLabel);
    }

    @Override
    public String preparePathForBidiDisplay(String strLabel) {
        return strLabel;
    }
}
