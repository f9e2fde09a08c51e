/*
 * Reads a named member from a record, a tuple (by position) or a JSON object. typeOf resolves the
 * member type statically for record and tuple types and gives Any for any other target type. eval
 * dispatches on the run-time value and passes null through.
 */
package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.ae.asl.values.VTuple;

/** A member of a record (x.age, x."my field"), of a tuple by position (t.0) or of a JSON object. */
public class Member implements Term {
	private final Term target;
	private final String name;

	public Member(Term target, String name) {
		this.target = target;
		this.name = name;
	}

	public Term getTarget() {
		return target;
	}

	public String getName() {
		return name;
	}

	public Type typeOf(Env env) {
		Type t = target.typeOf(env);
		// A record type must declare the field; a missing field is a type error at check time.
		if (t instanceof RecordType) {
			Type m = ((RecordType) t).getMemberType(name);
			if (m == null) {
				throw Env.error("No field " + name + " in " + t);
			}
			return m;
		}
		if (t instanceof TupleType) {
			// The name must parse as an integer index. A name such as t.x fails here, and any
			// exception from getMemberType is reported the same way, as no such member.
			try {
				return ((TupleType) t).getMemberType(Integer.parseInt(name));
			} catch (RuntimeException e) {
				throw Env.error("No member " + name + " in " + t);
			}
		}
		// JSON and unknown target types are not checked, so any member name passes at type level.
		return AnyType.get();
	}

	public Object eval(Env env) {
		Object v = target.eval(env);
		if (v instanceof RecordData) {
			return ((RecordData) v).getMember(name);
		} else if (v instanceof VTuple) {
			return ((VTuple) v).getMember(name);
		} else if (v instanceof JObject) {
			return ((JObject) v).get(name);
		} else if (v == null) {
			return null;
		}
		// Any other value, such as a number or a list, has no members.
		throw Env.error("No member " + name + " in " + v);
	}

	@Override
	public String toString() {
		return target + "." + name;
	}
}
