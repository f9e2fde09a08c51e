/*
 * Wraps a graph Node with a travel Direction and the link that reaches it, and caches that link's
 * Manhattan length along with a cost the caller can set. Dummy entries stand for a bare point,
 * with index -1 and no links.
 */
package com.ibm.vis.engine.internal.grammar.layout;

import com.ibm.vis.engine.internal.grammar.layout.graph.Direction;
import com.ibm.vis.engine.internal.grammar.layout.graph.Link;
import com.ibm.vis.engine.internal.grammar.layout.graph.Node;
import com.ibm.vis.geom.Point;

class DirectedNode 
{
    private final Node node;
    private final Direction dir;
    private final Link incidentEdge;
    /**
     * The only mutable field, changed only through setCost.
     */
    private double cost;
    public final int index;
    private final double length;

    /**
     * The length is |dx| + |dy| between the link's endpoints, so a link from (0,0) to (3,4) gives
     * 7, and no link gives 0.
     */
    public DirectedNode(int index, Node node, Direction dir, Link incidentEdge)
    {
        this.index = index;
        this.node = node;
        this.dir = dir;
        this.incidentEdge = incidentEdge;
        
        if (incidentEdge == null)
        {
            this.length = 0;
        }
        else
        {
            final Node p = this.incidentEdge.getFrom();
            final Node q = this.incidentEdge.getTo();
            this.length = Math.abs(p.getX() - q.getX())
                        + Math.abs(p.getY() - q.getY());
        }
    }
    
    public static DirectedNode makeDummy(Point p, Direction dir)
    {
        final Node node = new Node(-1);
        node.setX(p.getX());
        node.setY(p.getY());
        node.setInLink(Link.NONE);
        node.setOutLink(Link.NONE);
        node.setInfo(0.0);
        
        return new DirectedNode(-1, node, dir, null);
    }

    final Node node()
    {
        return node;
    }

    final Direction dir()
    {
        return dir;
    }

    final Link incident()
    {
        return incidentEdge;
    }

    public final void setCost(double cost)
    {
        this.cost = cost;
    }

    @Override
    public String toString()
    {
        // Prints only the direction, not the node or its cost.
        return this.dir.toString();
    }

    final double segmentLength()
    {
        return this.length;
    } 
}
