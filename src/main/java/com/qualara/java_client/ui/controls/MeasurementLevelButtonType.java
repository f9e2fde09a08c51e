package com.qualara.java_client.ui.controls;

/**
 * Enumerated list defining the Measurement Level buttons.
 */
public enum MeasurementLevelButtonType
{
    /** All three measurement level buttons: Nominal, Ordinal and Scale (Range) */
    ALL_BUTTONS,
    /** Only the nominal button **/
    ALL_NOMINALS,
    /** Only the ordinal button. */
    ALL_ORDINALS,
    /** Only the scale (range) button. */
    ALL_RANGES,
    /** When measurement level button is disabled. */
    NONE
               
}
