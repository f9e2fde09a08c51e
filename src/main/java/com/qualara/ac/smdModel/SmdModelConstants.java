/*
 * Shared output container id, which also serves as the component id, and the component lifecycle
 * states.
 */
package com.qualara.ac.smdModel;

public interface SmdModelConstants {

    public static final String OUTPUT_CONTAINER_ID = "smdModel";

    public enum State {
	Init, Ready, Running, Finished, Canceled, Failed;
    }

}
