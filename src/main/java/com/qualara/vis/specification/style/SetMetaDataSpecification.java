/*
 * Element "setMetaData" that stores each entry as an attribute prefixed "meta-", so
 * setMetaData("source", "x") writes meta-source. Its target is named through setReference.
 */
package com.qualara.vis.specification.style;

import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Specification;

/** Attaches meta data to another element. */
public class SetMetaDataSpecification extends AbstractSpecification {
    public SetMetaDataSpecification() {
        super("setMetaData");
    }

    public void setMetaData(String key, String value) {
        setAttribute("meta-" + key, value);
    }

    public void setTarget(Specification target) {
        setReference("target", target);
    }
}
