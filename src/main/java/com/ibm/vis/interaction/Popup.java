package com.ibm.vis.interaction;

/** A popup shown over the visualization (such as a tooltip window). */
public interface Popup {
}
