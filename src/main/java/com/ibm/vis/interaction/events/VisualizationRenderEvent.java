package com.ibm.vis.interaction.events;

/** The control drew its scene. */
public class VisualizationRenderEvent extends RaveEvent {
}
