package com.ibm.vis.interaction.events;

/** The scene for the current specification is ready. */
public class VisualizationReadyEvent extends RaveEvent {
}
