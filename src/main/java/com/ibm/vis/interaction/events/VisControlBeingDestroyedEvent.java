package com.ibm.vis.interaction.events;

/** The control is about to be destroyed. */
public class VisControlBeingDestroyedEvent extends RaveEvent {
}
