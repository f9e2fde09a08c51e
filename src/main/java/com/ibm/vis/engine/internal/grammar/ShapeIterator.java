/*
 * Walks a list of shapes with an iterator taken at construction, offering only hasNext and next,
 * so callers cannot remove shapes through it.
 */
package com.ibm.vis.engine.internal.grammar;

import com.ibm.vis.engine.internal.struct.Shape;

import java.util.Iterator;
import java.util.List;

/** Walks a list of shapes. */
public class ShapeIterator {

    private final Iterator<? extends Shape> it;

    public ShapeIterator(List<? extends Shape> shapes) {
        this.it = shapes.iterator();
    }

    public boolean hasNext() {
        return it.hasNext();
    }

    public Shape next() {
        return it.next();
    }
}
