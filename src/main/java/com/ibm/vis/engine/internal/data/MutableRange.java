/*
 * A Range whose bounds can be changed in place. Each setter marks the cached length as stale, and
 * getRange recomputes it on its next call.
 */
package com.ibm.vis.engine.internal.data;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2013\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class MutableRange extends Range {

	private boolean valid = true;

	public MutableRange(double min, double max) {
		super(min, max);
	}

    public final void setMax(double max) {
        this.max = max;
        invalidate();
    }
    
    public final void setMin(double min) {
        this.min = min;
        invalidate();
    }
    
	/**
	 * Returning this makes unionValue widen this same object instead of allocating a new Range.
	 */
	@Override
	protected Range createTargetRange(double min, double max) {
		setMin(min);
		setMax(max);
		return this;
	}
	
    protected void invalidate() {
		valid = false;
	}
    
    /**
     * Recomputes the length only after a setter has run since the last read.
     */
    @Override
    public double getRange() {
		if (!valid) {
			updateRange();
			valid = true;
		}
		return range;
	}
}
