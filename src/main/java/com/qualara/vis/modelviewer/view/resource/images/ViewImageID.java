package com.qualara.vis.modelviewer.view.resource.images;

/** The images that the model viewer's views use, each drawn by the image resource factory. */
public enum ViewImageID {
    /** The information sign shown for an information view. */
    Info1
}
