package com.ibm.vis.geom;

import com.ibm.vis.engine.internal.geom.CurveToPoly;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.internal.serialize.IRaveSerializable;
import com.ibm.vis.internal.serialize.objects.SerializableBooleanArray;
import com.ibm.vis.internal.serialize.objects.SerializableComposite;
import com.ibm.vis.internal.serialize.objects.SerializableObject;

import java.util.Arrays;

/**
 * A Curve geometric unit. Basically a list points to the curve along with instruction about how to render each point.
 */

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2013, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class Curve extends NonBasicGeom {

    /**
     * The polygon that defines the base.
     */
    private final Poly base;

    /**
     * For each point of the base polygon, the flag of whether or not this point is a control point. *
     * <p>
     *     The following rules apply: <br/>
     *     <ol>
     *         <li>The array indices correspond to the points of the base Poly.</li>
     *         <li>The array elements are false iff the corresponding base polygon elements are peak points. </li>
     *         <li>Elements that are really control points will be stored in the poly just so they can be transformed along with the polygon.</li>
     *     </ol>
     * </p>
     */
    private boolean[] controls;

    public static Curve makeFromCircle(Circle circle) {
        // Built on first use and not synchronized. Each copy below takes its filled flag from
        // the circle passed in.
        if (UNIT_CIRCLE == null) {
            // unit circle made of four cubic segments; 0.5522875 is the control point offset
            UNIT_CIRCLE = new Curve(new double[]{-1.0, -1.0, -0.5522875, 0.0, 0.5522875, 1.0, 1.0, 1.0, 0.5522875, 0.0, -0.5522875, -1.0,
                    -1.0 }, new double[]{0.0, 0.5522875, 1.0, 1.0, 1.0, 0.5522875, 0.0, -0.5522875, -1.0, -1.0, -1.0, -0.5522875, 0.0 },
                    new boolean[]{false, true, true, false, true, true, false, true, true, false, true, true, false }, circle.filled());
        }
        // Copied because transform changes the curve in place, and the template must stay a unit
        // circle.
        Curve unitCircleCopy = new Curve(UNIT_CIRCLE.getX().clone(), UNIT_CIRCLE.getY().clone(),
                UNIT_CIRCLE.controls.clone(), circle.filled());
        // Scales by the radius and moves to the center, which makes a circle of any size.
        unitCircleCopy.transform(circle.getR(), circle.getX(), circle.getR(), circle.getY());
        return unitCircleCopy;
    }

    /**
     * Creator. Creates the object.
     * <p><p>Notable exceptions: none.</p>
     * @param newX The x coordinates of the base.
     * @param newY The y coordinates of the base.
     * @param newControls the controls of this curve.
     * @param closed Is the base closed?
     */
    public Curve(final double[] newX, final double[] newY, final boolean[] newControls, boolean closed) {
        base = new Poly(newX, newY, closed);
        // The controls array is kept, not copied, and must be as long as the coordinate arrays.
        controls = newControls;
    }

    /**
     * Is this curve structurally similar to the given curve?
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @param curve
     *            The curve to check for structural similarity
     * @return if structurally similar.
     */
    public boolean sameStructure(Curve curve) {
        if (this.controls.length != curve.getControls().length) {
            return false;
        }
        for (int i = 0; i < this.controls.length; ++i) {
            if (this.controls[i] != curve.getControls()[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Deep copy method. Makes a completely independent copy of this curve.
     * <p><p>Notable exceptions: none.</p>
     * @return A deep copy of this data structure.
     */
    @Override
    public Curve copy() {
        int lenArrays = controls.length;
        // Lengths follow controls, so coordinate arrays are cut or zero-padded to match.
        return new Curve(Arrays.copyOf(this.getX(), lenArrays), Arrays.copyOf(this.getY(), lenArrays),
                Arrays.copyOf(this.controls, lenArrays), base.isClosed());
    }

    /**
     * The type of this geom.
     */
    @Override
    public final int type() {
        return 1004;
    }

    /**
     * Is this geom filled? True iff the base is.
     */

    @Override
    public final boolean filled() {
        return base.filled();
    }

    @Override
    public boolean similar(Geom g) {
        if (g == this) {
            return true;
        }
        if (g.type() != this.type()) {
            return false;
        }
        Curve gPath = (Curve) g;
        return base.similar(gPath.base)
                && sameStructure(gPath);
    }

    @Override
    public Geom simplify() {
        return CurveToPoly.linearize(this);
    }

    /**
     * Gets the x coordinates of the base polygon.
     * <p><p>Notable exceptions: none.</p>
     * @return The x coordinates of this curve's base.
     */
    public final double[] getX() {
        return base.getX();
    }

    public final double[] getY() {
        return base.getY();
    }

    /**
     * Getter for the controls.
     * <p>
     * <p>Notable exceptions: none.</p>
     *
     * @return The control points array.
     */

    public final boolean[] getControls() {
        return controls;
    }

    /**
     * is the base closed?
     * <p><p>Notable exceptions: none.</p>
     * @return a flag showing whether the base is closed.
     */
    public final boolean isClosed() {
        return base.isClosed();
    }

    /**
     * Performs a transform. The base is translated accordingly.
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
    public final void transform(double xmult, double xadd, double ymult,
            double yadd) {
        base.transform(xmult, xadd, ymult, yadd);
        invalidate();
    }

    @Override
    public void affine(double sx, double tx, double sy, double ty, Rect rect, int borderRespect) {
        base.affine(sx, tx, sy, ty, rect, borderRespect);
        invalidate();
    }

    public int transpose(Dim dim, int paddingAnchor) {
        // Unlike the other mutators, this invalidates before the base changes.
        invalidate();
        return base.transpose(dim, paddingAnchor);
    }

    public void reflect(Dim dim, boolean below) {
        base.reflect(dim, below);
        invalidate();

    }

    /**
     * Insets this curve by insetting its base.
     *
     *  @param  cushion
     *              How far to move the boundary, inwards
     */
    @Override
    public Curve inset(final double cushion) {
        if (Math.abs(cushion) < 0.001) {
            return this;
        } else {
            Poly inset = base.inset(cushion);
            // The new curve shares this curve's controls array.
            return new Curve(inset.getX(), inset.getY(), this.controls, base.isClosed());
        }
    }

    @Override
    public SerializableComposite createSerializableComposite() {
        SerializableComposite composite = super.createSerializableComposite();
        composite.add(new SerializableObject("base", this.base));
        composite.add(new SerializableBooleanArray("controls", this.controls));
        return composite;
    }

    @Override
    public IRaveSerializable populateFromSerialized(SerializableComposite source) {
        SerializableComposite polySerialized = (SerializableComposite) source.getNodeById("base");
        this.base.populateFromSerialized(polySerialized);
        this.controls = source.getNodeById("controls").asPrimitiveArray().getValuesAsBoolean();
        return this;
    }

    public static Geom createFromSerialized(SerializableComposite source) {
        if (source.isNull()) {
            return null;
        }
        // Null arrays are only a placeholder; populateFromSerialized fills the base from the
        // source.
        Curve instance = new Curve(null, null, null, false);
        instance.populateFromSerialized(source);
        return instance;
    }

    public static final double PIXEL_APPROXIMATION = .250;

    /**
     * Lazily created unit circle used as a template by makeFromCircle.
     *
     */
    private static Curve UNIT_CIRCLE;


}
