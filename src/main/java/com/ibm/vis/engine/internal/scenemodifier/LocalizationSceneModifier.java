package com.ibm.vis.engine.internal.scenemodifier;

import com.ibm.vis.engine.internal.VisContext;
import com.ibm.vis.scenetree.provisional.SceneTree;

/** Records the localization the vis was built with (locale, text direction, shaping) on the scene. */
public class LocalizationSceneModifier extends SceneModifier {
    private VisContext context;

    public void setContext(VisContext context) {
        this.context = context;
    }

    @Override
    public void modifyScene(SceneTree sceneTree) {
        // Does nothing for a null scene or before a context is set.
        if (sceneTree != null && context != null)
            sceneTree.setLocalization(context.getLocalizationSpec());
    }
}
