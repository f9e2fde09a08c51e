package com.qualara.ac.output.xmldata.pmml.dictionary;

import java.text.DecimalFormat;

/**
 * The PMML Interval element: a range between two margins (either may be missing: unbounded),
 * each open or closed.
 */
public class Interval {

	public enum ClosureType {
		openClosed, openOpen, closedOpen, closedClosed
	}

	private ClosureType closure;
	private Double leftMargin;
	private Double rightMargin;

	public ClosureType getClosure() {
		return closure;
	}

	public void setClosure(String closure) {
		// Text that is not one of the four constant names makes valueOf throw
		// IllegalArgumentException.
		this.closure = closure == null ? null : ClosureType.valueOf(closure);
	}

	public Double getLeftMargin() {
		return leftMargin;
	}

	public void setLeftMargin(Double leftMargin) {
		this.leftMargin = leftMargin;
	}

	public Double getRightMargin() {
		return rightMargin;
	}

	public void setRightMargin(Double rightMargin) {
		this.rightMargin = rightMargin;
	}

	/** The interval as written in mathematics, e.g. "[1.0, 2.5)"; a missing margin is -∞ or +∞. */
	public String getIntervalStr(DecimalFormat format) {
		boolean leftClosed = closure == ClosureType.closedOpen || closure == ClosureType.closedClosed;
		boolean rightClosed = closure == ClosureType.openClosed || closure == ClosureType.closedClosed;
		String left = leftMargin == null ? "-\u221e" : format.format(leftMargin);
		String right = rightMargin == null ? "+\u221e" : format.format(rightMargin);
		// A missing margin always gets an open bracket whatever the closure, and a null closure is
		// open at both ends. With closedOpen, left 1.0, no right margin and format "0.0", the
		// result is "[1.0, +∞)".
		return (leftClosed && leftMargin != null ? "[" : "(") + left + ", " + right + (rightClosed && rightMargin != null ? "]" : ")");
	}
}
