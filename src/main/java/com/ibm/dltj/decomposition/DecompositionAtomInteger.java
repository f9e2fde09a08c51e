package com.ibm.dltj.decomposition;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Abstract base class for integer-valued decomposition test atoms.
 * 
 * Class instances are immutable.
 *
 */
abstract class DecompositionAtomInteger extends DecompositionAtomBase {
    
	/**
	 * The integer value.
	 */
	final int value;
	
	/**
	 * The constructor.
	 */
	DecompositionAtomInteger(int match, boolean negated) {
		// Immutable because both the negation flag and value are set once here.
		super(negated);
		value = match;
	}
	
	@Override
	public boolean equals(Object rhs) {
		if (rhs == null)
			return false;
		// Exact class match, so two different atom subclasses holding the same value are never
		// equal.
		if (rhs.getClass() != this.getClass())
			return false;
		DecompositionAtomInteger rhsa = (DecompositionAtomInteger)rhs;
		return this.value == rhsa.value && this.negated == rhsa.negated;
	}
	
	@Override
	public void save(DataOutput out) throws IOException {
	    super.save(out);
	    // The value follows the base class fields; loading must read them in this order.
	    out.writeInt(value);
	}

	@Override
	public int hashCode() {
		// Shifting the type by 13 keeps atoms of different kinds with equal values apart; negation
		// flips every bit.
		return getType() << 13 ^
		   (negated ? -1 : 0) ^ value;
	}
	
	@Override
	public boolean perSurfaceForm() {  return false;  }
	
	/**
	 * Debug function to disassemble the value as a bitmask
	 */
	String decomposeMask() {
		// Lists the set bit positions joined by '|', e.g. value 10 gives "1|3" and 0 gives "".
		String res = "";
		int i;
		for (i = 0; i < 32; i++)
			if (   0 != (value & (1 << i))) {
				res += i;
				break;
			}
		// Starts past the bit already printed; if none was found, i is 32 and nothing more is
		// added.
		for (i++; i < 32; i++)
			if (   0 != (value & (1 << i))) {
				res += '|';
				res += i;
			}
		return res;
	}
}
