package com.ibm.vis.engine.internal.grammar.layout.graph;

/**
 * A node of a diagram being laid out: its data index (-1 for a helper node), position, the
 * edges it is entered and left by, and a number the layout keeps for it.
 */
public class Node {

    /**
     * This is fixed at construction, while the position, info and links can change during layout.
     */
    private final int index;
    private double x;
    private double y;
    private double info;
    /**
     * Both links start as Link.NONE rather than null, so getFrom() and getTo() can be called on
     * them without a null check.
     */
    private Link inLink = Link.NONE;
    private Link outLink = Link.NONE;

    public Node(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getInfo() {
        return info;
    }

    public void setInfo(double info) {
        this.info = info;
    }

    public Link getInLink() {
        return inLink;
    }

    public void setInLink(Link link) {
        inLink = link;
    }

    public Link getOutLink() {
        return outLink;
    }

    public void setOutLink(Link link) {
        outLink = link;
    }
}
