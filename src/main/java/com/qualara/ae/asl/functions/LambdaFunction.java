package com.qualara.ae.asl.functions;

import java.util.Arrays;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.exception.EvaluationException;
import com.qualara.utilities.functional.SinglyLinkedList;

/**
 * An ASL lambda: a named, curried function of several parameters whose body runs once all the
 * arguments are given. Applying it to fewer arguments gives a LambdaFunction waiting for the rest.
 * Parameter types that are not yet inferred are AnyType (or null) until withArgTypes fixes them
 * for the values the caller will pass.
 */
public class LambdaFunction extends FunctionDef {

	/** The lambda body, evaluated over all its arguments in parameter order. */
	public interface Body {
		Object eval(Object[] args) throws EvaluationException;
	}

	private final String name;
	private final Type[] argTypes;
	private final Type resultType;
	private final Body body;
	/**
	 * The arguments given so far, in parameter order; its length is the index of the next
	 * parameter.
	 */
	private final Object[] bound;

	public LambdaFunction(String name, Type[] argTypes, Type resultType, Body body) {
		this(name, argTypes, resultType, body, new Object[0]);
	}

	private LambdaFunction(String name, Type[] argTypes, Type resultType, Body body, Object[] bound) {
		this.name = name;
		this.argTypes = argTypes;
		this.resultType = resultType;
		this.body = body;
		this.bound = bound;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public FunctionType getType() {
		Type t = resultType;
		// Builds the curried type inwards from the last unbound parameter. With types int, string,
		// bool and one bound argument, it gives string -> bool -> result. At least one parameter
		// must still be unbound.
		for (int i = argTypes.length - 1; i > bound.length; i--) {
			t = new FunctionType(argTypes[i] == null ? AnyType.get() : argTypes[i], t);
		}
		Type arg = argTypes[bound.length];
		return new FunctionType(arg == null ? AnyType.get() : arg, t);
	}

	@Override
	public Object apply(Object value) throws EvaluationException {
		// Copied, so one partial lambda can be applied to different values without the results
		// sharing arguments.
		Object[] args = Arrays.copyOf(bound, bound.length + 1);
		args[bound.length] = value;
		// The body runs only when the last argument arrives; each earlier call returns a new
		// partial lambda.
		if (args.length == argTypes.length) {
			return body.eval(args);
		}
		return new LambdaFunction(name, argTypes, resultType, body, args);
	}

	/**
	 * Returns this lambda with the types of its remaining parameters set, in order, to the given
	 * ones (the record type the caller will pass, ...). Parameters beyond the list keep their type.
	 */
	public LambdaFunction withArgTypes(SinglyLinkedList<Type> types) {
		Type[] t = argTypes.clone();
		// Starts at the first unbound parameter: bound ones keep their types, and extra types in
		// the list are ignored.
		int i = bound.length;
		for (Type type : types) {
			if (i >= t.length) {
				break;
			}
			t[i++] = type;
		}
		return new LambdaFunction(name, t, resultType, body, bound);
	}

	@Override
	public String toString() {
		return (name == null ? "<lambda>" : name) + " : " + getType();
	}
}
