package com.ibm.vis.interaction;

/** Interactivity of graph (node and link) charts. */
public interface GraphInteractivity {
}
