package com.qualara.vis.graphboard.template;

/** Told by a TemplateBuilder whenever its choice changes (template, variables, options), so that the caller can ask whether it is ready. */
public interface TemplateStateListener {
    /**
     * Carries no detail; the listener asks the builder for its state again.
     */
    void stateChanged();
}
