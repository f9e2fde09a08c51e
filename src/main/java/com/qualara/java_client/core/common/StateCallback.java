package com.qualara.java_client.core.common;

import com.qualara.shared.core_tools.format.IStateCallback;

import java.util.Locale;

/**
 * The client's state for {@link com.qualara.shared.core_tools.format.CommonState}, installed by the
 * Driver at start-up: every answer comes from {@link ComponentState}, so the shared formatting and
 * bidi code follows the locales, character set and text direction the client has set.
 */
public class StateCallback implements IStateCallback {

    @Override
    public Locale getSPSSLocale() {
        return ComponentState.getSPSSLocale();
    }

    @Override
    public Locale getOLangLocale() {
        return ComponentState.getOLangLocale();
    }

    @Override
    public Locale getILangLocale() {
        return ComponentState.getILangLocale();
    }

    @Override
    public String getCurrentCharsetName() {
        return ComponentState.getCurrentCharsetName();
    }

    @Override
    public boolean isBtdRtlOrLtr() {
        return ComponentState.isBtdRtlOrLtr();
    }

    @Override
    public boolean containsBidiLetter(String strChars) {
        return ComponentState.containsBidiLetter(strChars);
    }

    @Override
    public String prepareStringForBidiRendering(String strChars) {
        return ComponentState.prepareStringForBidiRendering(strChars);
    }

    @Override
    public boolean isDirOrFilePath(String strPath) {
        return ComponentState.isDirOrFilePath(strPath);
    }

    @Override
    public int getBTD() {
        return ComponentState.getBTD();
    }

    @Override
    public boolean isPathBidiProcessingNeeded(String strLabel) {
        return ComponentState.isPathBidiProcessingNeeded(strLabel);
    }

    @Override
    public String preparePathForBidiDisplay(String strLabel) {
        return ComponentState.preparePathForBidiDisplay(strLabel);
    }
}
