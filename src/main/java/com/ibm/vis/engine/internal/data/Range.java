package com.ibm.vis.engine.internal.data;

import com.ibm.vis.engine.internal.nativeImpl.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
/**
 * Represents a data range for a field
 */
public class Range  {
	/**
	 * The minimum value of this range
	 */
	protected double min;
	
	/**
	 * A suitable delta based on this range
	 * 
	 */
	protected double delta = -1d;
	
	/**
	 * Maximum number of digits to format the range for display
	 */
	protected int precision = -1;
	
	/**
	 * The maximum value of this range
	 */
	protected double max;
	
	/**
	 * The length of this range
	 */
	protected double range;
	
	public static final Range EMPTY = new Range(Double.NaN, Double.NaN);
	
	public static final Range ZERO_ONE = new Range(0, 1);
	
	public static final Range ZERO = new Range(0, 0);

	/** Create this range using the actual minimum and maximum data values.
	 * @param min the minimum value
	 * @param max the maximum value
	 */
	public Range(double min, double max) {
		// Swaps the ends so that min never exceeds max. NaN ends are kept as given.
		if(min > max) {
			this.min = max;
			this.max = min;
		} else {
			this.min = min;
			this.max = max;
		}
		updateRange();
	}	
	
	/**
	 * Recalculate the range that this object holds.
	 * 
	 * Subclasses can override this method if they want the range variable to be 
	 * calculated, stored and used lazily.
	 */
	protected void updateRange() {
		this.range = this.max - this.min;
	}

	/** Return this [0,1] range value as a real number within this range
	 * @param val
	 * @return
	 */
	public double fromZeroOne(double val) { return this.min + this.getRange() * val; }
	
	/** Return this value as a [0,1] fraction within the range
	 * @param val
	 * @return
	 */
	public double toZeroOne(double val) {
		// A zero-length range maps its single value to the centre (0.5) and any other value to -1.
		if(this.getRange() == 0) return val == min ? 0.5 : -1;
		else return (val - this.min) / this.getRange(); 
	}

	/** Add the value to the range. if it already falls within the range, return this
	 * range, otherwise, create a new range that contains this value
	 * @param val
	 */
	public Range unionValue(double val) {
		// val != val is true only for NaN, so NaN never widens the range.
		if((val >= min && val <= max) || val != val) return this;
		double mn = this.min;
		double mx = this.max;
		// A NaN end adopts the new value, so a union starting from EMPTY becomes [val, val].
		if(mn != mn) mn = val;
		if(mx != mx) mx = val;
		// Restores min ≤ max after the NaN ends have been filled.
		if(mn > mx) {
			double tmp = mx;
			mx = mn;
			mn = tmp;
		}
		if(val < mn) mn = val;
		else if(val > mx) mx = val;
		// Goes through createTargetRange so that subclasses can decide whether to allocate a new
		// range or mutate this one.
		return createTargetRange(mn,mx);
	}

	/** Create a data range for this field. This method exists so that it may be overridden
	 * in subclasses of this class
	 * @param min the minimum value in this range
	 * @param max the maximum value in this range
	 * @return the Range to associate with this field.
	 */
	protected Range createTargetRange(double min, double max) {
		return new Range(min, max);
	}
	
	/**
	 * @param value
	 * @return true if value fits within the range (min, max), not inclusive
	 */
	public boolean within(double value) {
		return this.min < value && max > value;
	}

	/**
	 * @param value
	 * @return true if value fits within the range [min, max], inclusive
	 */
	public boolean contains(double value) {
		return this.min <= value && this.max >= value;
	}
	
	/**
	 * @param val
	 * @param tolerance
	 * @return true if value fits within the range [min, max], with some tolerance outside
	 */
	public boolean containsTolerantly(double val, double tolerance) {
		assert tolerance >= 0;
		return val >= min - tolerance && val <= max + tolerance;
	}
		
	/**
	 * @return true if all values in the range are NaN.  
	 * This can true only if all the values were not in 
	 * the data range on with this range object was created.
	 */
	public boolean isEmpty() {
		return (Double.isNaN(this.min) && Double.isNaN(this.max));
	}
	
	/** Return a Range where any NaNs in this one are filled in, with values from the given range
	 * @param other this one will be completed with the values in other for any NaNs in this
	 * @return
	 */
	public Range complete(Range other) {
		if(this.isComplete()) return this;
		double min = Double.isNaN(this.min) ? other.min : this.min;
		double max = Double.isNaN(this.max) ? other.max : this.max;
		return new Range(min, max);
	}
	
	/**
	 * @return true if no values in the range are NaN.
	 */
	public boolean isComplete() {
		// A NaN at either end makes the length NaN, so this single check covers both ends.
		return !Double.isNaN(this.range);
	}
	
	/**
	 * Clamp this value to the range
	 * @param value
	 * @return if the value is greater than max, return max, else if less than min, return min, otherwise return the value
	 */
	public double clamp(double value) { 
		if(value > max) return max;
		if(value < min) return min;
		return value; 
	}

	/**
	 * @param startExpand
	 * @param endExpand
	 * @return a new range expanded by startExpand on the min, and endExpand on the max
	 */
	public Range expandedBy(double startExpand, double endExpand) {
		return new Range(min - startExpand, max + endExpand);
	}

	/**
	 * Expand this range by amount. Positive range values will be added to each of the min and max.  Negative values will
	 * be subtracted.  If the range is expanded negative, and the range is smaller than twice the negative value, the result 
	 * will be a range with the same min and max, right in the middle.
	 * @param amount positive to increase the range, negative to decrease 
	 * @return a new range expanded or collapsed by amount
	 */
	public Range expand(double amount) {
		assert this.isComplete();
		if (Double.isNaN(amount) || amount == 0) return this;
		// A shrink larger than half the length collapses the range to its midpoint. For example,
		// [0, 4] expanded by -3 gives [2, 2].
		if (amount < 0 && getRange() <= -2 * amount) {
			double mid = min + getRange() / 2;
			return new Range(mid, mid);
		}
		return expandedBy(amount, amount);
	}

	/**
	 * @return the midpoint between this.min and this.max
	 */
	public double mid() {
		return (this.min + this.max) / 2;
	}

	/**
	 * Calculate the how many digits after the decimal point to display in a range axis
	 * @return the how many digits after the decimal point to display in a range axis
	 */
	public int getFormattingPrecision() {
		double s  = 0;
		// Very large or tiny maxima use the length relative to max. For example, a length of 0.05
		// gives -floor(log10 0.05) + 2, which is 4 digits.
		double magnitude = (this.max > 100000 || Math.abs(this.max) < 0.00001) ? this.getRange() / this.max : this.getRange();
		if(magnitude > 0 && magnitude < 1) {
			s = -Math.floor(Math.log(magnitude) / Math.log(10)) + 2;
		}
		int roundedS = (int) Math.round(s);
		return roundedS;		
	}
	
	public boolean containsRange(Range that) {
		return this.contains(that.min) && this.contains(that.max);
	}
	
	public boolean overlaps(Range range) {
		return this.max > range.min && this.min < range.max;
	}
	
	public double getOverlap(Range range) {
		if(!this.overlaps(range)) return 0;
		double startOverlap = Math.max(this.min, range.min);
		double endOverlap = Math.min(this.max, range.max);
		return endOverlap - startOverlap; 
	}

	@Override
	public String toString() {
		return "[" + min + ", " + max + ']';
	}

	@Override
	public int hashCode() {
		// Rounds each end, so equal ranges hash equally. An empty range hashes to 0, because NaN
		// rounds to 0.
		return (int)Math.round(min) + (int)Math.round(max);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		Range other = null;
		try {
			other = (Range)obj;
		}
		catch(Exception ex) {
			return false;
		}
		// Two all-NaN ranges compare equal, even though NaN never equals NaN in the comparison
		// below.
		if (this.isEmpty() && other.isEmpty()) {
			return true;
		}
		if (this.max == other.max && this.min == other.min) {
			return true;
		}
		return false;
	}
	
	/** Create a new range from the union of this and target 
	 * @param target the other range to use for creating a new union
	 * @return a new range object covering both this and target
	 */
	public Range createUnion(Range target) {
		double minZ = Double.isNaN(target.min) ? this.min : (Double.isNaN(this.min) ? target.min : Math.min(target.min, this.min));
		double maxZ = Double.isNaN(target.max) ? this.max : (Double.isNaN(this.max) ? target.max : Math.max(target.max, this.max));
		return new Range(minZ, maxZ);
	}

	public Range intersect(Range range) {
		double minIntersection = Math.max(range.min, this.min);
		double maxIntersection = Math.min(range.max, this.max);
		if (minIntersection > maxIntersection) return new Range(Double.NaN, Double.NaN);
		return new Range(minIntersection, maxIntersection);
	}
	/**
	 * @return the min
	 */
	public final double getMin() {
		return min;
	}

	/**
	 * @return the max
	 */
	public final double getMax() {
		return max;
	}

	public double getRange() {
		return this.range;
	}
	
	public double getDelta() {
		return delta;
	}

	/**
	 * Store the delta and derive the number of decimal digits needed to show range / delta exactly.
	 * @param delta
	 */
	public void calculateDeltaAndPrecision(double delta) {
		if (Double.isNaN(max)) {
			this.delta = -1;
			return;
		}
		// Multiplies by 10 until the quotient is whole. For example, a length of 1 with a delta of
		// 0.25 gives 4, which is whole, so the precision is 0; 0.5/0.2 gives 2.5, then 25, so the
		// precision is 1. A quotient that never becomes whole in binary floating point loops for a
		// long time.
		double tmp = this.getRange() / delta;
		double precision = 0;
		int count = 0;
		while (true) {
			
			if (Double.isNaN(tmp) || Double.isInfinite(tmp) || tmp - Math.floor(tmp) == 0) {
				break;
			}
			tmp *= 10;
			count++;
			precision = count;
		}
		this.precision = (int)Math.round(precision);
		this.delta = delta;
	}

	public int getPrecision() {
		return this.precision;
	}
	
	public void setPrecision(int precision) {
		this.precision = precision;
	}

	public Range remap(Range rangeTarget) {
		// A null or identity ZERO_ONE target gives a plain copy. Other targets scale the length
		// and offset the start proportionally.
		if (rangeTarget == null || rangeTarget == ZERO_ONE) return copy();
		double range = this.getRange() * rangeTarget.getRange();
		double dataMin = rangeTarget.getMin() + (rangeTarget.getRange() * this.getMin());
		return new Range(dataMin, dataMin + range);
	}

	public Range copy() {
		return new Range(this.min, this.max);
	}	
	
	/**
	 * Gives the linear map that sends min to 0 and max to 1. For example, min 2 and max 6 give
	 * [-0.5, -0.25]. Equal min and max divide by zero.
	 */
	public static Range makeInverse(double min, double max) {
		double range = max - min;
		double mx = 1 / range;
		double mn = -min / range;
		return new Range(mn, mn + mx);
	}
}
