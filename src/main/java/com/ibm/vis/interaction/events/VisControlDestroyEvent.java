package com.ibm.vis.interaction.events;

/** The control was destroyed. */
public class VisControlDestroyEvent extends RaveEvent {
}
