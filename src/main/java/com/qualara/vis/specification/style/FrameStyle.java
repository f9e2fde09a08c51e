package com.qualara.vis.specification.style;

/** The style of a frame (its border, fill and padding). */
public class FrameStyle extends StyleSpecification {
}
