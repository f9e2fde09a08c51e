package com.qualara.charteditor.palettes;

import java.awt.Window;
import java.util.prefs.Preferences;

/** The chart editor's palette window (properties of the selection) and its tabs. */
public interface IPaletteManager {
    Window getPaletteWin();

    void showPaletteWin();

    /** Fills the palettes again from the chart and the selection. */
    void refreshPalettes();

    /**
     * Called when the chart is redrawn and the old highlights no longer fit it.
     */
    void regenerateSelectionHighlights();

    void setSelectedPalette(int index);

    /** Enables or disables the controls of the palettes (off while a modal mode is active). */
    void enablePalette(boolean enable);

    /**
     * The window's position is read from and written to the given node.
     */
    void applyPreferences(Preferences node);

    void savePreferences(Preferences node);
}
