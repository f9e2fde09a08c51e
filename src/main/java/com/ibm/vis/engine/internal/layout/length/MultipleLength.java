/*
 * Scales the resolved value of another length by a constant factor, chosen when
 * Lengths.makeMultipleOf builds it.
 */
package com.ibm.vis.engine.internal.layout.length;

public class MultipleLength implements Length {
	private double multiple;
	private Length length;
	
	public MultipleLength(double multiple, Length length) {
		this.multiple = multiple;
		this.length = length;
	}

	@Override
	public double resolve(double parent, double overall) {
		return length.resolve(parent, overall) * multiple;
		
	}

	@Override
	public boolean isNegative() {
		// The sign follows the product: a negative operand stays negative only under a positive
		// factor, a non-negative operand turns negative only under a negative factor, and a zero
		// factor always gives false.
		if (length.isNegative()) {
			return (multiple > 0);
		} 
		return (multiple < 0);
	}
	
	@Override
	public String toString() {
		return multiple + " * " + length;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof MultipleLength) {
			MultipleLength other = (MultipleLength) o;
			
			if (other.multiple != multiple) {
				return false;
			}
			
			if (!this.length.equals(other.length)) {
				return false;
			}

			// all members are equals, so this object is equal to 'other' object
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return 31 * (int)(multiple *1000) + length.hashCode();
	}
	
}
