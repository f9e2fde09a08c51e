/*
 * Chooses among four timestamp forms by the compiled argument types: date plus time, one number,
 * three strings, or else the six-part form. getType and apply test the helpers in the same order,
 * so the declared type matches the helper that evaluates. buildWithArgTypes returns a new instance
 * holding the types used for that choice.
 */
package com.qualara.ae.aslfunctions.date;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.Polymorphic;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;

public class Timestamp extends FunctionDef implements Polymorphic {

	public static long MAX_TIMESTAMP_NUMBER = 157722624424800L;
	public static long MIN_TIMESTAMP_NUMBER = -157850104212564L;

	/**
	 * Null on an instance not made by buildWithArgTypes; each tested canHandle then returns false
	 * and the six-part form is chosen.
	 */
	private Type[] argList = null;

	private final TimestampAsAllParts dttAllParts = new TimestampAsAllParts();
	private final TimestampAsDateAndTime dttDateAndTime = new TimestampAsDateAndTime();
	private final TimestampAsNumber dttNumber = new TimestampAsNumber();
	private final TimestampAsString dttString = new TimestampAsString();

	public String getName() {
		return "timestamp";
	}

	public FunctionType getType() {
		if (dttDateAndTime.canHandle(argList)) {
			return dttDateAndTime.getType();
		} else if (dttNumber.canHandle(argList)) {
			return dttNumber.getType();
		} else if (dttString.canHandle(argList)) {
			return dttString.getType();
		} else {
			// The six-part helper's own canHandle is never consulted, so any unmatched argument
			// list lands here.
			return dttAllParts.getType();
		}
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		if (dttDateAndTime.canHandle(argList)) {
			return dttDateAndTime.apply(value);
		} else if (dttNumber.canHandle(argList)) {
			return dttNumber.apply(value);
		} else if (dttString.canHandle(argList)) {
			return dttString.apply(value);
		} else {
			return dttAllParts.apply(value);
		}
	}

	@Override
	public Timestamp buildWithArgTypes(Type... argTypes) {
		Timestamp f = new Timestamp();
		f.argList = argTypes;

		return f;
	}

}
