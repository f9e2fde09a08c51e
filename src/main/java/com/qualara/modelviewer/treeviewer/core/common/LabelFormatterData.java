/*
 * Groups a tree model, its display settings and a resource bundle into one object, so label
 * formatting code can take all three as a single argument.
 */
package com.qualara.modelviewer.treeviewer.core.common;

import com.qualara.modelviewer.copyright.Copyright;
import com.qualara.modelviewer.treeviewer.core.renderer.treesettings.TreeDisplaySettings;
import com.qualara.tree.treemodel.ITreeModel;

import java.util.ResourceBundle;

/**
 * Class to hold any data required to aid in formatting labels
 *
 */
@Copyright
public class LabelFormatterData {

    public ITreeModel mTreeModel;
    public TreeDisplaySettings mTreeDisplaySettings;
    public ResourceBundle mResourceBundle;

    /**
     * Stores each argument as given, without null checks, so a null argument leaves its field
     * null.
     */
    public LabelFormatterData(ITreeModel model, TreeDisplaySettings settings, ResourceBundle rb) {

        mTreeModel = model;
        mTreeDisplaySettings = settings;
        mResourceBundle = rb;
    }
}
