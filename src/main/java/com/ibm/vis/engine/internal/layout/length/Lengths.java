/*
 * Builds lengths and combines them. Two operands of the same simple kind (both fixed, both parent
 * fractions or both overall fractions) fold into one length of that kind. Any other pair is
 * wrapped in a node that combines them at resolve time. fromSpec turns a spec value into a length:
 * it reads a trailing "%" or "%%" itself and hands everything else to UnitConverter.
 */
package com.ibm.vis.engine.internal.layout.length;

import com.ibm.vis.engine.internal.grammar.units.UnitConverter;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;

@Copyright("")
public class Lengths {	
	
	/**
	 * Infinity marks a dimension without a bound, and ceil returns this instance unchanged.
	 */
	public static final Length UNLIMITED = makeFixed(Double.POSITIVE_INFINITY);
	public static final Length ZERO = makeFixed(0);

	private Lengths() { }

	public static Length makeFixed(double value) {
		return new FixedLength(value);
	}

	public static Length makeFractionParent(double value) {		
		return new FractionParentLength(value);
	}

	public static Length makeFractionOverall(double value) {		
		return new FractionOverallLength(value);
	}

	public static Length max(Length first, Length second) {
		assert !first.isNegative(); // shouldn't be a result of a max
		assert !second.isNegative(); // shouldn't be a result of a max

		// Same-kind operands fold into one value, so max of fixed 10 and fixed 20 is fixed 20; the
		// asserts above run only when assertions are enabled.
		if (first instanceof FixedLength && second instanceof FixedLength) {
			return new FixedLength(Math.max(((FixedLength) first).getValue(),
					((FixedLength) second).getValue()));
		}
		if (first instanceof FractionParentLength
				&& second instanceof FractionParentLength) {
			return new FractionParentLength(Math.max(
					((FractionParentLength) first).getValue(),
					((FractionParentLength) second).getValue()));
		}
		if (first instanceof FractionOverallLength
				&& second instanceof FractionOverallLength) {
			return new FractionOverallLength(Math.max(
					((FractionOverallLength) first).getValue(),
					((FractionOverallLength) second).getValue()));

		}
		// Mixed kinds, such as fixed 10 and a parent fraction 0.5, can only be compared at resolve
		// time; against a parent of 30, MaxLength yields 15.
		return new MaxLength(first, second);
	}

	public static Length min(Length first, Length second) {
		assert !first.isNegative();
		assert !second.isNegative(); // shouldn't be a result of a min

		if (first instanceof FixedLength && second instanceof FixedLength) {
			return new FixedLength(Math.min(((FixedLength) first).getValue(),
					((FixedLength) second).getValue()));

		}
		if (first instanceof FractionParentLength
				&& second instanceof FractionParentLength) {
			return new FractionParentLength(Math.min(
					((FractionParentLength) first).getValue(),
					((FractionParentLength) second).getValue()));
		}
		if (first instanceof FractionOverallLength
				&& second instanceof FractionOverallLength) {
			return new FractionOverallLength(Math.min(
					((FractionOverallLength) first).getValue(),
					((FractionOverallLength) second).getValue()));
		}
		return new MinLength(first, second);
	}

	public static Length sum(Length first, Length second) {
		assert !first.isNegative();
		assert !second.isNegative(); // shouldn't be a result of a sum
		// Folding adds the stored values, so parent fractions 0.2 and 0.3 give a parent fraction
		// 0.5.
		if (first instanceof FixedLength && second instanceof FixedLength) {
			return new FixedLength(((FixedLength) first).getValue()
					+ ((FixedLength) second).getValue());
		}
		if (first instanceof FractionParentLength
				&& second instanceof FractionParentLength) {
			return new FractionParentLength(
					((FractionParentLength) first).getValue()
							+ ((FractionParentLength) second).getValue());
		}
		if (first instanceof FractionOverallLength
				&& second instanceof FractionOverallLength) {
			return new FractionOverallLength(
					((FractionOverallLength) first).getValue()
							+ ((FractionOverallLength) second).getValue());
		}
		return new SumLength(first, second);
	}

	/**
	 * No sign asserts run here, and a folded result can be negative: fixed 3 minus fixed 5 is
	 * fixed -2.
	 */
	public static Length subtract(Length first, Length second) {
		if (first instanceof FixedLength && second instanceof FixedLength) {
			return new FixedLength(((FixedLength) first).getValue()
					- ((FixedLength) second).getValue());
		}
		if (first instanceof FractionParentLength
				&& second instanceof FractionParentLength) {
			return new FractionParentLength(
					((FractionParentLength) first).getValue()
							- ((FractionParentLength) second).getValue());
		}
		if (first instanceof FractionOverallLength
				&& second instanceof FractionOverallLength) {
			return new FractionOverallLength(
					((FractionOverallLength) first).getValue()
							- ((FractionOverallLength) second).getValue());
		}
		return new SubtractLength(first, second);
	}

	public static Length ceil(Length length) {
		Length result;
		if (length instanceof FixedLength) {
			double value = ((FixedLength) length).getValue();
			// An infinite fixed value such as UNLIMITED comes back as the same instance, while
			// finite values round up, so 2.1 becomes 3.
			if (Double.isInfinite(value)) {
				result = length;
			} else {
				result = new FixedLength(Math.ceil(value));
			}
		} else {
			result = new CeilLength(length);
		}
		return result;
	}
	
	
	/**
	 * Each simple kind keeps its kind and takes the magnitude of its value, so a parent fraction
	 * of -0.2 becomes 0.2; any other length is wrapped in AbsLength.
	 */
	public static Length abs(Length length) {
		if (length instanceof FixedLength) {
			return new FixedLength(Math.abs(((FixedLength) length).getValue()));
		}
		if (length instanceof FractionParentLength) {
			return new FractionParentLength(Math.abs(((FractionParentLength)length).getValue()));
		}
		if (length instanceof FractionOverallLength) {
			return new FractionOverallLength(Math.abs(((FractionOverallLength)length).getValue()));
		}
		return new AbsLength(length);
	}
	
	/**
	 * The factor is stored as given, with no folding even when the length is fixed.
	 */
	public static Length makeMultipleOf(double multiple, Length length) {
		return new MultipleLength(multiple, length);
	}
	
	
	/**
	 * Creates a length from a spec value.
	 * 
	 * Examples:
	 * 50% -> percentage length of 50% of the parent value.
	 * 50%% -> percentage length of 50% of the overall value.
	 * anything else -> fixed length holding the value converted by the UnitConverter.
	 *
	 * @param spec the spec
	 * @return the length from the spec
	 */
	
	public static Length fromSpec(Object spec) {
		assert spec != null;

		Length result = null;
		// A string made only of whitespace fails with PARAMETER_VALUE_IS_EMPTY; values that are
		// not strings skip the percent checks and go straight to the converter.
		if (BasicFactory.isString(spec)) {
			if (BasicFactory.isWhitespaceString(spec.toString())) {
				throw new EngineException(
						"Empty value can not be converted to length",
						ErrorCode.PARAMETER_VALUE_IS_EMPTY, spec.toString());
			}

			String s = (String) spec;
			int len = s.length();
			// A single character, even "%", skips the percent checks; "50%" becomes a parent
			// fraction 0.5, and "25%%" drops both signs and becomes an overall fraction 0.25.
			if (len >= 2) {
				if (s.substring(len - 1, len).equals("%")) {
					//special case (like)  "25%%"
					//the value was provided with a "<value>%%" specification
					//so both trailing % are removed before parsing
					if (s.substring(len - 2, len - 1).equals("%")) {
						result = new FractionOverallLength(
								tryParse(s.substring(0, len - 2)) / 100);
					} else {
						result = new FractionParentLength(
								tryParse(s.substring(0, len - 1)) / 100);
					}
				}
			}
		}

		// Reached for values that are not strings and for strings without a trailing "%"; a null
		// from the converter is reported as SPEC_INVALID_LENGTH.
		if (result == null) {
			Double converted = UnitConverter.convertLength(spec, null, null);
			if (converted == null) {
				throw new EngineException("Could not parse the length ",
						ErrorCode.SPEC_INVALID_LENGTH, spec.toString());
			}

			result = new FixedLength(converted);
		}
		return result;
	}
	
	/**
	 * Any parse failure becomes an EngineException with SPEC_INVALID_LENGTH that carries the text
	 * which failed, so "abc%" reports "abc".
	 */
	static double tryParse(String s) {
		try {
			return Double.parseDouble(s);
		} catch (Exception e) {
			throw new EngineException("Could not parse the length ",
					ErrorCode.SPEC_INVALID_LENGTH, s);
		}
	}
}
