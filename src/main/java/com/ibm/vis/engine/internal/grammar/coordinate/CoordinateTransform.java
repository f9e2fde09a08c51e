package com.ibm.vis.engine.internal.grammar.coordinate;

import com.ibm.vis.engine.internal.grammar.ShapeList;
import com.ibm.vis.engine.internal.grammar.scale.Scale;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.geom.Dim;
import com.ibm.vis.spec.internal.TransformSpec;

/**
 * A transform of a coordinate system ("transpose", "polar", "cluster", "projection", ...). The
 * base class knows the kind from the specification and leaves shapes where they are; transforms
 * that move shapes override the hooks.
 */
public class CoordinateTransform {
    protected final TransformSpec spec;
    private Scale[] scales;
    private Dim visSize;

    public CoordinateTransform(TransformSpec spec) {
        this.spec = spec;
    }

    public String getType() {
        // A null spec gives a null type, so every is... check is false.
        return spec == null ? null : spec.type;
    }

    public boolean isProjection() {
        return "projection".equals(getType());
    }

    public boolean isTranspose() {
        return "transpose".equals(getType());
    }

    public boolean isPolar() {
        return "polar".equals(getType());
    }

    public boolean isCluster() {
        return "cluster".equals(getType());
    }

    public boolean isStack() {
        return "stack".equals(getType());
    }

    /** Whether the transform also moves the axes' ticks and labels. */
    public boolean appliesToAxisTickOrLabel() {
        return false;
    }

    protected Scale[] getScales() {
        return scales;
    }

    protected void setScales(Scale[] scales) {
        this.scales = scales;
    }

    /**
     * The base class ignores workspaceDim.
     */
    public void setup(Scale[] scales, Dim workspaceDim) {
        setScales(scales);
    }

    protected void setVisSize(Dim visSize) {
        this.visSize = visSize;
    }

    public Dim getVisSize() {
        return visSize;
    }

    /** The vis has a new size; a projection refits its map to it. */
    public void updateBounds(Dim visSize) {
        setVisSize(visSize);
    }

    protected void preProcess(ShapeList shapes, Dim vizSize) {
    }

    public void initialize() {
    }

    protected double calculateGapSize(double parentWidth, int numberOfGapNodes) {
        return 0;
    }

    protected Shape transformShape(Shape s, Dim bounds, Scale[] scales) {
        return s;
    }

    /** Moves the element shapes of a cell (of the given size) into place. */
    public void transformShapes(ShapeList shapes, Dim bounds) {
        // The hooks run in this order. The base moves no shapes here; apply transforms one shape
        // at a time.
        preProcess(shapes, bounds);
        initialize();
    }

    public Shape apply(Shape s, Dim bounds) {
        // Uses the scales set by setup, which are null before it.
        return transformShape(s, bounds, scales);
    }

    /** The untransformed location of a transformed one. */
    public double[] inverseTransform(double[] from, Dim clientRegion, Scale[] scales) {
        // Returns the same array, unchanged.
        return from;
    }

    public void cleanup() {
    }
}
