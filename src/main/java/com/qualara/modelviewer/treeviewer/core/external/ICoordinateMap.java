/*
 * Declares four lookups, each keyed by an int node id, that return the display settings for one
 * part of that node's drawing.
 */
package com.qualara.modelviewer.treeviewer.core.external;

import com.qualara.modelviewer.copyright.Copyright;

/**
 * Interface for CoordinateMap class
 *
 */
@Copyright
public interface ICoordinateMap {

    public ITreeElementDisplaySettings getNodeDisplaySettings(int pNodeId);
    public ITreeElementDisplaySettings getUpperLabelSettings(int pNodeId);
    public ITreeElementDisplaySettings getLowerLabelSettings(int pNodeId);
    public ITreeElementDisplaySettings getExpandCollapseBoxSettings(int pNodeId);

}
