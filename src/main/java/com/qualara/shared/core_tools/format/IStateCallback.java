package com.qualara.shared.core_tools.format;

import java.util.Locale;

/**
 * The application-specific state that {@link CommonState} hands out: locales, the character set,
 * and the bidirectional-text settings and helpers. The running application installs its own with
 * {@link CommonState#setCallback(IStateCallback)}; until then {@link DefaultStateCallback} answers.
 */
public interface IStateCallback {

    /** The locale of the statistics processor (number and date formatting). */
    Locale getSPSSLocale();

    /** The locale of the output language. */
    Locale getOLangLocale();

    /** The locale of the user interface language. */
    Locale getILangLocale();

    /** Name of the character set in use, e.g. UTF-8. */
    String getCurrentCharsetName();

    /** True when the base text direction is fixed RTL or LTR (not contextual). */
    boolean isBtdRtlOrLtr();

    /** True when the string holds a strong right-to-left letter. */
    boolean containsBidiLetter(String strChars);

    /** The string with the direction marks it needs to render in the current base text direction. */
    String prepareStringForBidiRendering(String strChars);

    /** True when the string looks like a file or directory path (\\server..., or a drive letter and colon). */
    boolean isDirOrFilePath(String strPath);

    /** The base text direction: CommonState.CONTEXTUAL_BTD, RTL_BTD or LTR_BTD. */
    int getBTD();

    /** True when a file path needs bidi processing to display correctly. */
    boolean isPathBidiProcessingNeeded(String strLabel);

    /** The file path marked up for bidi display. */
    String preparePathForBidiDisplay(String strLabel);
}
