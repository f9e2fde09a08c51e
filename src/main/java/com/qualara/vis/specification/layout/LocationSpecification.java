package com.qualara.vis.specification.layout;

import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.AbstractSpecification;
import com.qualara.vis.specification.Length;

/** Places one edge of a frame. */
public class LocationSpecification extends AbstractSpecification {
    public LocationSpecification() {
        super("location");
    }

    public LocationSpecification(LocationPartType part) {
        this();
        setPart(part);
    }

    /** A location fixing the given part at the given length. */
    public LocationSpecification(LocationPartType part, Length value) {
        // Sets the part first, then fixes the value, which also sets the method to FIXED.
        this(part);
        setFixedValue(value);
    }

    public void setPart(LocationPartType part) {
        setAttribute("part", part);
    }

    public Length getFixedValue() {
        // Null unless the method is FIXED, even when a value is stored.
        return getMethod() == LocationMethodType.FIXED ? getValue() : null;
    }

    /** Sizes the part to fit what the frame holds. */
    public void setSizeToContent() {
        setAttribute("method", LocationMethodType.SIZE_TO_CONTENT);
        // Clears the value so no earlier fixed length stays stored.
        setAttribute("value", null);
    }

    public LocationPartType getPart() {
        return getEnum("part", LocationPartType.class);
    }

    public LocationMethodType getMethod() {
        return getEnum("method", LocationMethodType.class);
    }

    /**
     * Raw value whatever the method is; getFixedValue gives it only for FIXED.
     */
    public Length getValue() {
        return getLength("value");
    }

    /** Fixes this location at the given length. */
    public void setFixedValue(Length value) {
        // Method and value are written together so getFixedValue returns this value.
        setAttribute("method", LocationMethodType.FIXED);
        setAttribute("value", value);
    }

    /** The frame this location is attached to. */
    public Specification getAttachedTo() {
        return findReference("attachedTo");
    }

    public void setAttachedTo(Specification frame) {
        // A null frame still writes the reference but leaves the method as it was.
        setReference("attachedTo", frame);
        if (frame != null) {
            setAttribute("method", LocationMethodType.ATTACH);
        }
    }

    /** Places this part where the same part of the given element is. */
    public void setSameAs(Specification other) {
        setReference("sameAs", other);
        // The method becomes SAME even when other is null.
        setAttribute("method", LocationMethodType.SAME);
    }

    public void setMax(Length max) {
        // Max is kept apart from the method, and no other setter here clears it.
        setAttribute("max", max);
    }
}
