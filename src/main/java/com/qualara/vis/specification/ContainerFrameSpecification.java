/*
 * Frame element whose child frames are added as children; adding one moves it from any earlier
 * parent.
 */
package com.qualara.vis.specification;

/** A frame holding other frames. */
public class ContainerFrameSpecification extends FrameSpecification {
    public ContainerFrameSpecification() {
        super("containerFrame");
    }

    public void addFrame(FrameSpecification frame) {
        addChild(frame);
    }
}
