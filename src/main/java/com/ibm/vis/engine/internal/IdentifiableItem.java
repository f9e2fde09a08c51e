package com.ibm.vis.engine.internal;

/**
 * An item of a visualization that specifications refer to by id (a data table, a field, an
 * element...); it registers itself with its visualization, which rejects a second item of the
 * same id.
 */
public abstract class IdentifiableItem {

    public final String id;
    protected final VisInterface vis;

    protected IdentifiableItem(String id, VisInterface vis) {
        this.id = id;
        this.vis = vis;
        // Registration runs inside this constructor, so the vis holds the item before any subclass
        // constructor has run. A null id or vis skips registration.
        if (vis != null && id != null)
            vis.put(id, this);
    }
}
