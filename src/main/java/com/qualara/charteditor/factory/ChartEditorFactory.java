package com.qualara.charteditor.factory;

import com.qualara.charteditor.factory.agents.Rotate3dAgent;
import com.qualara.charteditor.factory.agents.RotationChartAgent;

/**
 * The chart editor's factory: the agents that handle its commands. Commands shown in the
 * editor's toolbar are listed in TOOLBAR_ACTIONS by their action ids.
 */
public class ChartEditorFactory extends AFactory {
    /**
     * These ids must match the agents' action ids and the LabelsBundle keys, e.g.
     * "Rotation3D_LABEL".
     */
    public static final String[] TOOLBAR_ACTIONS = {"RotationChart", "Rotation3D"};

    public ChartEditorFactory() throws ClassNotFoundException {
        hire(new RotationChartAgent(this));
        hire(new Rotate3dAgent(this));
    }

    /** Sets each agent's action enabled or disabled for the state of the editor's chart. */
    public void updateEnableStates(com.qualara.charteditor.EditorInfo info) {
        // Each value is a Vector of workers; workers that are not AgentWorkers have no enable
        // state and are skipped.
        for (Object workers : fSpecifications.values()) {
            for (Object w : (java.util.Vector) workers) {
                if (w instanceof AgentWorker) {
                    ((AgentWorker) w).updateEnableState(info);
                }
            }
        }
    }
}
