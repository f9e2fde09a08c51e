package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.types.Type;

/** A constant: a number, string, char, boolean or the null value "_". */
public class Literal implements Term {
	private final Object value;

	public Literal(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public Type typeOf(Env env) {
		return Types.typeOfValue(value);
	}

	public Object eval(Env env) {
		return value;
	}

	@Override
	public String toString() {
		// A string is shown in quotes and null as "_", the way constants are written.
		return value instanceof String ? '"' + (String) value + '"' : value == null ? "_" : value.toString();
	}
}
