package com.qualara.analyticframework.api.parameters;

import com.qualara.analyticframework.api.exceptions.AFException;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.RealParamValue;
import com.qualara.analyticframework.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

/**
 * @class ValueHolder
 * Something that holds a parameter value, read as the kind of value the caller expects.
 * Declared apart from the generic Parameter so that the typed access keeps its type on a raw Parameter.
 */
public interface ValueHolder {

	public ParamValue getValue();

	/**
	 * The value as the given kind of value (null when there is none); an int value read as a real is widened.
	 * @throws AFException when the value is of another kind
	 */
	public default <V extends ParamValue> V getValueAs(Class<V> type) {
		ParamValue v = getValue();
		// A null value is returned as null for any requested type.
		if (v == null || type.isInstance(v)) {
			return type.cast(v);
		}
		// Only int is widened to real, and only when it holds a number; "3" read as RealParamValue
		// gives 3.0. Longs above 2^53 lose precision.
		if (type == RealParamValue.class && v instanceof IntParamValue && ((IntParamValue) v).getValue() != null) {
			return type.cast(new RealParamValue(Double.valueOf(((IntParamValue) v).getValue().doubleValue())));
		}
		// Any other mismatch throws, a real read as int included.
		throw new AFException(new LocMsg(Messages.AEQAF0101E, type.getSimpleName(), String.valueOf(v.getRawValue())));
	}
}
