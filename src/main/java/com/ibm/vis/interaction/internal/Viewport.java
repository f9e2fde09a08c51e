package com.ibm.vis.interaction.internal;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.spec.internal.DimensionSpec;
import com.ibm.vis.spec.internal.GrammarSpec;
import com.ibm.vis.spec.internal.ScaleSpec;
import com.ibm.vis.spec.internal.SpanOutRangeSpec;
import com.ibm.vis.spec.internal.SpanSpec;

/**
 * Viewport holds a minimum and a maximum value for each dimension of a
 * grammar's coordinates. The constructor creates one range per dimension and
 * sets each of them to the default 0-1.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Acme\r\n\r\nAcme Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Acme Corp. 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Acme Corp.\r\n\r\n")
public class Viewport {

	/**
	 * One {min, max} pair per coordinate dimension; setViewport keeps min <= max, while the pan
	 * methods shift both ends by the same amount.
	 */
	private double[][] viewports;

	Viewport(GrammarSpec spec) {
		if ((spec != null) && (spec.coordinates != null) && (spec.coordinates.dimensions != null)) {
			int nbrDim = spec.coordinates.dimensions.length;
			viewports = new double[nbrDim][];
			for (int i = 0; i < nbrDim; i++) {
				viewports[i] = new double[] { 0.0, 1.0 };
			}
		} else {
			// With no coordinate dimensions the viewport is empty, and updateGrammarSpec then
			// accepts a grammar only if it has no dimensions either.
			viewports = new double[0][];
		}
	}

	/**
	 * Returns the number of dimensions for this viewport.
	 * 
	 * @return the number of dimensions for this viewport.
	 */
	int getDimensions() {
		return viewports.length;
	}

	/**
	 * Returns the viewport.
	 * <p>
	 * The first index ranges from 0 to {@link #getDimensions()}-1. The
	 * second index designates either the minimum or the maximum value for that
	 * axis.
	 * </p>
	 * 
	 * @return the viewport.
	 */
	public double[][] getViewport() {
		// Returns fresh arrays so that callers cannot change the stored ranges.
		int nbrDim = viewports.length;
		double[][] cloneViewports = new double[nbrDim][];

		for (int i = 0; i < nbrDim; i++) {
			cloneViewports[i] = new double[] { viewports[i][0], viewports[i][1] };
		}

		return cloneViewports;
	}

	/**
	 * Updates this viewport based on a new viewport.
	 * 
	 * @param newViewport
	 *            array defining a new viewport. The first index designates the
	 *            dimension. The second index designates either the minimum or
	 *            the maximum value
	 */
	void setViewport(double[][] newViewport) {
		int nbrDim = viewports.length;
		// Only the dimensions present in both arrays are updated; extra entries on either side are
		// ignored.
		if (newViewport.length < nbrDim) {
			nbrDim = newViewport.length;
		}
		for (int i = 0; i < nbrDim; i++) {
			// The two values may come in either order; {0.8, 0.2} is stored as {0.2, 0.8}.
			viewports[i][0] = Math.min(newViewport[i][0], newViewport[i][1]);
			viewports[i][1] = Math.max(newViewport[i][0], newViewport[i][1]);
		}
	}

	/**
	 * Pans this viewport by the given stepByStep values.
	 * 
	 * @param stepByStep
	 *            numbers defining a vector to translate this viewport. This
	 *            array defines a scalar for each dimension.
	 */
	void panBy(double[] stepByStep) {
		int nbrDim = viewports.length;
		// Dimensions beyond the length of stepByStep are left where they are.
		if (stepByStep.length < nbrDim) {
			nbrDim = stepByStep.length;
		}
		for (int i = 0; i < nbrDim; i++) {
			double offset = stepByStep[i];
			viewports[i][0] += offset;
			viewports[i][1] += offset;
		}
	}

	/**
	 * Pans this viewport proportionally to this viewport's size for every
	 * dimension.
	 * 
	 * @param proportion
	 *            numbers defining a vector to translate this viewport along in
	 *            proportion to this viewport's size. This array defines a
	 *            scalar for each dimension.
	 */
	void panByProportion(double[] proportion) {
		int nbrDim = viewports.length;
		if (proportion.length < nbrDim) {
			nbrDim = proportion.length;
		}
		for (int i = 0; i < nbrDim; i++) {
			// The offset scales with the current width, so a proportion of 0.5 on the range
			// 0.2-0.6 moves it by 0.2, giving 0.4-0.8.
			double reference = viewports[i][1] - viewports[i][0];
			double offset = proportion[i] * reference;
			viewports[i][0] += offset;
			viewports[i][1] += offset;
		}
	}

	/**
	 * Updates the grammar to the new range of values specified in this
	 * viewport.
	 * 
	 * @param grammar
	 *            the grammar to update to the new range of values specified in
	 *            this viewport.
	 */
	void updateGrammarSpec(GrammarSpec grammar) {
		if ((grammar != null) && (grammar.coordinates != null) && (grammar.coordinates.dimensions != null)) {
			// The viewport was built from an earlier grammar, so a different dimension count means
			// it no longer matches.
			if (viewports.length != grammar.coordinates.dimensions.length) {
				throw new EngineException("Grammar specification does not match viewport",
						ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
			}
			int nbrDim = grammar.coordinates.dimensions.length;
			for (int i = 0; i < nbrDim; i++) {
				DimensionSpec dim = grammar.coordinates.dimensions[i];
				ScaleSpec scale = dim.scale;
				if (scale == null) {
					scale = new ScaleSpec();
					dim.scale = scale;
				}
				// A dimension without spans gets one default span, so that the viewport is always
				// written into the spec.
				if (scale.spans == null) {
					scale.spans = new SpanSpec[] { new SpanSpec() };
				}
				for (int j = 0; j < scale.spans.length; j++) {
					updateSpan(scale.spans[j], viewports[i]);
				}
			}
		} else if (viewports.length == 0) {
			return;
		} else {
			throw new EngineException("Grammar specification does not match viewport",
					ErrorCode.ENGINE_ILLEGAL_ARGUMENT);
		}

	}

	/***
	 * update a span's out range by given in range
	 * 
	 * @param span
	 *            - span to update
	 * @param inRange
	 *            - range to apply
	 */
	static void updateSpan(SpanSpec span, double[] inRange) {
		if (span.outRange == null) {
			span.outRange = new SpanOutRangeSpec();
		}
		// A missing bound is taken as the default range 0-1.
		double oldOutRangeMin = span.outRange.min != null ? span.outRange.min : 0.0;
		double oldOutRangeMax = span.outRange.max != null ? span.outRange.max : 1.0;
		double oldOutRangeWidth = oldOutRangeMax - oldOutRangeMin;
		double inRangeWidth = inRange[1] - inRange[0];
		// Maps inRange onto the old out range. For in 0.25-0.75 and out 0-1: width 1/0.5 = 2 and
		// offset 0 - 0.25*2 = -0.5, so the out range becomes -0.5 to 1.5, and the visible
		// quarter-to-three-quarters part fills the old 0-1. An inRange of zero width would divide
		// by zero; setViewport callers reject equal bounds.
		double viewportWidth = oldOutRangeWidth / inRangeWidth;
		double viewportOffset = oldOutRangeMin - inRange[0] * viewportWidth;
		span.outRange.min = viewportOffset;
		span.outRange.max = viewportOffset + viewportWidth;
	}
}
