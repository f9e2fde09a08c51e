package com.ibm.vis.engine.configuration;

/** When a visualization is drawn in high contrast: as the system says, always, or never. */
public enum HighContrastState {
    /**
     * Read and set through the deprecated high-contrast accessors of IVisConfiguration.
     */
    SYSTEM_DEFAULT, ALWAYS, NEVER
}
