package com.ibm.vis.interaction.events;

/** The specification of the control changed. */
public class SpecChangeEvent extends RaveEvent {
}
