package com.qualara.ac.output.common.settings;

/**
 * The settings of a GSAR (association rules) output request: the requested visualizations and
 * their parameters, with the shared locale and time settings (all kept by OutputSettings).
 */
public class GSAROutputSettings extends OutputSettings {
}
