/*
 * Node with element name "attach"; unlike graphic elements it carries no position accessors.
 */
package com.qualara.vis.specification.element;

import com.qualara.vis.specification.AbstractSpecification;

/** Attaches an element to another. */
public class AttachSpecification extends AbstractSpecification {
    public AttachSpecification() {
        super("attach");
    }
}
