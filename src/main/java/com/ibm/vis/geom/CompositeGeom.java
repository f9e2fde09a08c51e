package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableArray;
import com.ibm.vis.internal.serialize.objects.SerializableArtifact;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;

/**
 * A compound geom. It keeps together many component geoms but can read and
 * store them as a single geom. Composite geoms may have a "odd-even rule": a
 * point is in the geom if and only if it is within some odd numbered number of
 * component geoms. The encompassing rectangle is computed lazily and cached.
 * <p>
 * The center is the center of this cached rectangle; the area is either the area
 * of the rectangle or 0 depending on whether or not any component is filled;
 * the bounds are always the cached rectangle.
 * </p>
 */

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class CompositeGeom extends Geom {
    /**
     * Makes an object from a list of component geoms and a flag of whether or
     * not the odd-even rule is on.
     * <p>
     * <p>Notable exceptions:
     * <ul>
     * <li>{@link IllegalArgumentException} is thrown to indicate an
     * illegal argument. Thrown if the parts[] array is empty, since any
     * compound geom must have at least one component.</li>
     * </ul>
     * </p>
     *
     * @param parts
     *            The component geom list, as a non-empty array. The array and
     *            each component geom are copied.
     * @param oddEven
     *            Is the odd-even rule enabled? Otherwise, any
     *            component geom may contain a point.
     */
    public CompositeGeom(Geom[] parts, boolean oddEven) {
        // Rejects an empty array, since parts[0] is used for bounds and enclosing circle.
        if (parts.length == 0) {
            throw new IllegalArgumentException(
                    "Parts must have at least one item");
        }

        this.parts = new Geom[parts.length];

        for (int i = 0; i < parts.length; i++) {
            // Each part is copied so callers cannot change this geom through their own references.
            this.parts[i] = parts[i].copy();
        }

        this.oddEven = oddEven;

        partFilled = anyFilled(parts);
    }

    /**
     * Helper for constructor; determines if any of the components are filled.
     * <p><p>Notable exceptions: none.</p>
     *
     * @param geoms
     *            The array of items to be examined.
     * @return true if any component is filled.
     */
    private static boolean anyFilled(Geom[] geoms) {
        for (Geom geom : geoms) {
            if (geom.filled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Deep copy method. Makes a copy of this composite with copies of its components.
     * <p><p>Notable exceptions: none.</p>
     * @return A deep copy of this data structure.
     */
    @Override
    public CompositeGeom copy() {
        return new CompositeGeom(parts, oddEven);
    }

    public Geom getImmutable() {
        return this;
    }

    /**
     * Gets the array of components.
     * <p><p>Notable exceptions: none.</p>
     * @return The component list.
     */
    public final Geom[] getParts() {
        return parts;
    }

    /**
     * Gets the odd-even rule setting.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return true iff the odd-even rule is on.
     */
    public final boolean getOddEven() {
        return oddEven;
    }

    /**
     * Per-component storage.
     */
    private Geom[] parts;

    /**
     * Global per compound-geom setting.
     */
    private boolean oddEven;

    /**
     * Whether any component is filled.
     */
    private boolean partFilled;

    /**
     * Lazily computed bounds of all components.
     */
    private Rect calculatedBounds;

    /**
     * Gets the rectangle enclosing all components.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The boundary rectangle.
     */
    @Override
    public final Rect getBounds() {
        if (calculatedBounds == null) {
            // Starts from a copy so that extendToRect does not grow part 0's own bounds. Index 0
            // is extended again in the loop, which changes nothing.
            calculatedBounds = parts[0].getBounds().copy();
            // Cached once; transform clears it when it changes the parts.
            for (int i = 0; i < parts.length; i++) {
                //accounts for the full area containing composite (both filled and unfilled)
                calculatedBounds.extendToRect(parts[i].getBounds());
            }
        }
        return calculatedBounds;
    }

    public final Circle getEnclosingCircle() {
        Geom gr = this.parts[0].getEnclosingCircle();
        // Copied before unionWithCircle changes it, since part 0 may hand back its own circle
        // object; Circle.getEnclosingCircle returns this.
        Circle enclosingCircle = (Circle) gr.copy();
        for (int i = 0; i < this.parts.length; i++) {
            enclosingCircle.unionWithCircle(this.parts[i]
                    .getEnclosingCircle());
        }
        return enclosingCircle;
    }

    /**
     * Gets the center of the encompassing rectangle.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The center of the encompassing rectangle.
     */
    @Override
    public final Point getCenter() {
        return getBounds().getCenter();
    }

    /**
     * If any component is filled, returns the area of the encompassing
     * rectangle. Otherwise returns 0.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The appropriate area.
     */
    @Override
    public final double area() {
        return partFilled ? getBounds().area() : 0;
    }

    /**
     * Does this geom contain the given point?
     * <p>
     * <p>If the odd-even rule is on, then a point is in the defined area
     * of the compound if and only if it is in an odd number of component
     * geoms. Otherwise, it is in if it is in at least one.</p>
     * <p>Notable exceptions: none.</p>
     *
     * @param x
     *            The x coordinate of the point to test.
     * @param y
     *            The y coordinate of the point to test.
     * @return true iff this contains the point.
     */
    @Override
    public final boolean containsPt(double x, double y) {
        boolean res = false;
        for (Geom m : parts) {
            // Without odd-even, the first containing part decides. With odd-even, each containing
            // part flips the result.
            if (m.containsPt(x, y)) {
                if (!oddEven) {
                    return true;
                }
                res = !res;
            }
        }
        return res;
    }

    @Override
    public double distanceToPt(double x, double y) {
        double[] partDistances = new double[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            partDistances[i] = parts[i].distanceToPt(x, y);
            // A point within 0.001 of any part's boundary counts as on the boundary.
            if (Math.abs(partDistances[i]) < 0.001) {
                return 0.0;
            }
        }
        return partDistancesToTotalDistance(partDistances);
    }

    @Override
    public boolean containsGeom(Geom basicGeom) {
        if (!getBounds().containsGeom(basicGeom.getBounds())) {
            /*
             * If the bounding box of this geom does not fully contain the Geom, then this geom can not possibly contain the basicGeom
             * because the bounding box is some maximum extent in which the geom is contained.
             */
            return false;
        }
        if (oddEven) {
            return distanceToGeom(basicGeom) < 0.0;
        } else {
            for (int i = 0; i < parts.length; ++i) {
                if (parts[i].containsGeom(basicGeom)) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public double distanceToGeom(Geom basicGeom) {
        double[] partDistances = new double[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            partDistances[i] = parts[i].distanceToGeom(basicGeom);
            // The on-boundary short cut applies only under odd-even; the union case goes through
            // the combination below.
            if (oddEven && (Math.abs(partDistances[i]) < 0.001)) {
                return 0.0;
            }
        }
        return partDistancesToTotalDistance(partDistances);
    }

    private double partDistancesToTotalDistance(double[] partDistances) {
        double totalMinDist = Double.MAX_VALUE;
        double totalMaxInsideDist = 0.0;
        double totalMinOutsideDist = Double.MAX_VALUE;
        boolean isInside = false;
        for (int i = 0; i < parts.length; ++i) {
            double dist = partDistances[i];
            // Negative part distances mean inside. Odd-even flips membership for each one, while
            // union only needs one.
            if (dist < 0.0) {
                if (oddEven) {
                    isInside = !isInside;
                } else {
                    isInside = true;
                }
                totalMinDist = Math.min(-dist, totalMinDist);
                totalMaxInsideDist = Math.max(-dist, totalMaxInsideDist);
            } else {
                totalMinOutsideDist = Math.min(dist, totalMinOutsideDist);
            }
        }
        if (oddEven) {
            if (isInside) {
                // Under odd-even, the nearest boundary of any part, inside or outside, bounds the
                // distance, and the sign follows parity.
                return Math.min(totalMinDist, totalMinOutsideDist) * -1;
            } else {
                return Math.min(totalMinDist, totalMinOutsideDist);
            }
        } else {
            if (isInside) {
                // For a union, the deepest inside distance is used and negated.
                return -totalMaxInsideDist;
            } else {
                return totalMinOutsideDist;
            }
        }
    }

    /**
     * The type of this geom.
     */
    @Override
    public final int type() {
        return 1007;
    }

    /**
     * Translates every coordinate of the geoms accordingly.
     * <p><p>Notable exceptions: none.</p>
     *
     * @param xmult
     *            X multiplier.
     * @param xadd
     *            X add.
     * @param ymult
     *            Y multiplier.
     * @param yadd
     *            Y add.
     */
    @Override
    public void transform(double xmult, double xadd, double ymult, double yadd) {
        for (int i = 0; i < parts.length; i++) {
            parts[i].transform(xmult, xadd, ymult, yadd);
        }
        calculatedBounds = null;
    }

    /**
     * Is this compound geom filled? True iff any component is filled.
     * <p><p>Notable exceptions: none.</p>
     *
     * @return true iff this geom is filled.
     */

    @Override
    public final boolean filled() {
        return partFilled;
    }

    /**
     * Unsupported for composite geoms.
     * <p><p>Notable exceptions: an exception is always thrown.</p>
     * @return Never returns.
     */

    @Override
    public final BasicGeom asBasic() {
        throw new EngineException(
                "A composite geom cannot be converted to a basic one",
                ErrorCode.ENGINE_UNSUPPORTED_OPERATION);
    }

    @Override
    public boolean isBasic() {
        return false;
    }

    @Override
    public boolean similar(Geom g) {
        if (g == this) {
            return true;
        }
        if (g.type() != this.type()) {
            return false;
        }
        CompositeGeom os = (CompositeGeom) g;

        if (oddEven != os.getOddEven()) {
            return false;
        }
        if (parts.length != os.getParts().length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].similar(os.getParts()[i])) {
                return false;
            }
        }
        return true;
    }

    public void affine(double xmult, double xadd, double ymult, double yadd, Rect rect, int sizeMode) {
        // Composites support only transform and applyPointTransform for reshaping.
        throw new IllegalStateException("A composite geom cannot be modified through affine");
    }

    public int transpose(Dim floorDim, int anchor) {
        throw new IllegalStateException("A composite geom cannot be modified through transpose");
    }

    public void reflect(Dim floorDim, boolean horizontal) {
        throw new IllegalStateException("A composite geom cannot be modified through reflect");
    }

    @Override
    public Geom applyPointTransform(PointTransform pt) {
        // returns a new composite built from the transformed parts
        Geom[] newParts = new Geom[parts.length];
        for (int i = 0; i < parts.length; ++i) {
            newParts[i] = this.parts[i].applyPointTransform(pt);
        }
        return new CompositeGeom(newParts, this.oddEven);
    }

    @Override
    public CompositeGeom inset(double cushion) {
        if (Math.abs(cushion) < 0.001) {
            return this;
        } else {
            Rect oldBounds = this.getBounds();
            Rect cushionBounds = oldBounds.inset(cushion);
            // Returns before the division below, since a degenerate rect would give zero width or
            // height.
            if (oldBounds.area() < 0.001) {
                return this;
            }
            // Maps the old bounds onto the inset bounds; for example, width 100 with cushion 5
            // gives 90/100 = 0.9.
            double xMult = cushionBounds.getWidth() / oldBounds.getWidth();
            double yMult = cushionBounds.getHeight() / oldBounds.getHeight();
            double xAdd = cushionBounds.getX() - oldBounds.getX() * xMult;
            double yAdd = cushionBounds.getY() - oldBounds.getY() * yMult;
            final CompositeGeom newGeom = this.copy();
            newGeom.transform(xMult, xAdd, yMult, yAdd);
            return newGeom;
        }

    }

    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = super.createSerializableComposite();

        composite.addBoolean("oddEven", oddEven);
        composite.add(new SerializableArray("parts", this.parts));

        return composite;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite source) {
        this.oddEven = source.getNodeById("oddEven").asPrimitive().getBooleanValue();
        final SerializableComposite partArrayComposite = (SerializableComposite) source.getNodeById("parts");
        // The decoded parts replace this.parts and partFilled below.
        Geom[] parts = new Geom[partArrayComposite.getNodes().size()];

        int counter = 0;
        for (final SerializableArtifact artifact : partArrayComposite.getNodes()) {
            final SerializableComposite serializableGeom = (SerializableComposite) artifact;
            parts[counter++] = GeomFactory.createFromSerialized(serializableGeom);
        }

        this.parts = parts;
        partFilled = anyFilled(parts);
        calculatedBounds = null;

        return this;
    }

    /**
     * Makes an empty object to be filled by populateFromSerialized.
     */
    private CompositeGeom() {
    }

    public static Geom createFromSerialized(SerializableComposite source) {
        if (source.isNull()) {
            return null;
        }
        // Starts empty; populateFromSerialized supplies the parts.
        CompositeGeom instance = new CompositeGeom();
        instance.populateFromSerialized(source);
        return instance;
    }
}
