package com.ibm.vis.interaction.events;

/** The control was created. */
public class VisControlStartupEvent extends RaveEvent {
}
