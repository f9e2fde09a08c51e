/*
 * Relabel node pairing a source text with a replacement text, both stored as plain string
 * attributes.
 */
package com.qualara.vis.specification.format;

import com.qualara.vis.specification.AbstractSpecification;

/** Replaces a value's text by another. */
public class RelabelSpecification extends AbstractSpecification {
    public RelabelSpecification() {
        super("relabel");
    }

    /**
     * Sets from before to; the node does no matching itself and only records the pair.
     */
    public RelabelSpecification(String from, String to) {
        this();
        setFrom(from);
        setTo(to);
    }

    public String getFrom() {
        return getAttributeValue("from");
    }

    public void setFrom(String value) {
        setAttribute("from", value);
    }

    public String getTo() {
        return getAttributeValue("to");
    }

    public void setTo(String value) {
        setAttribute("to", value);
    }
}
