package com.qualara.ae.asl.compiler.terms;

import com.qualara.ae.asl.compiler.FunctionDef;
import com.qualara.ae.asl.compiler.terms.codegen.Code;
import com.qualara.ae.asl.compiler.terms.json.JArray;
import com.qualara.ae.asl.compiler.terms.json.JObject;
import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.CodeType;
import com.qualara.ae.asl.compiler.types.FunctionType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.JsonType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NothingType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.RecordType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TupleType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.compiler.typesystem.TypeParam;
import com.qualara.ae.asl.values.RecordData;
import com.qualara.ae.asl.values.VList;
import com.qualara.ae.asl.values.VTuple;

import java.util.Map;

/**
 * Type rules of the ASL compiler: the type of a run-time value, whether an argument fits a
 * parameter (binding the type parameters of polymorphic functions), and the conversions made on
 * the way in (an int where a real is expected becomes a real, a char where a string is expected a
 * string).
 */
public final class Types {

	private Types() {
	}

	public static boolean isUnknown(Type t) {
		// Null, Any and Nothing all mean the type is not known, and checks against them pass.
		return t == null || t instanceof AnyType || t instanceof NothingType;
	}

	public static boolean isNumeric(Type t) {
		return t instanceof IntType || t instanceof RealType || t instanceof NumberType;
	}

	/** The type of a value as the runtime holds it. */
	public static Type typeOfValue(Object v) {
		// Null is typed Nothing, which common treats as carrying no information.
		if (v == null) {
			return NothingType.get();
		} else if (v instanceof Long || v instanceof Integer) {
			return IntType.get();
		} else if (v instanceof Number) {
			return RealType.get();
		} else if (v instanceof String) {
			return StringType.get();
		} else if (v instanceof Boolean) {
			return BooleanType.get();
		} else if (v instanceof Character) {
			return CharType.get();
		} else if (v instanceof FunctionDef) {
			return ((FunctionDef) v).getType();
		} else if (v instanceof RecordData) {
			return ((RecordData) v).getType();
		} else if (v instanceof VTuple) {
			Object[] items = ((VTuple) v).getItems();
			Type[] t = new Type[items.length];
			for (int i = 0; i < t.length; i++) {
				t[i] = typeOfValue(items[i]);
			}
			return new TupleType(t);
		} else if (v instanceof VList) {
			// Item types are joined with common, and an empty list is a list of Any.
			Type t = NothingType.get();
			for (Object o : (VList) v) {
				t = common(t, typeOfValue(o));
			}
			return new ListType(t instanceof NothingType ? AnyType.get() : t);
		} else if (v instanceof JObject || v instanceof JArray) {
			return JsonType.get();
		} else if (v instanceof Code) {
			return CodeType.get();
		}
		return AnyType.get();
	}

	/** The narrowest type that holds values of both types (int and real give real). */
	public static Type common(Type a, Type b) {
		// Nothing or null on one side gives the other side, and equal types give that type.
		if (a == null || a instanceof NothingType || (b != null && b.equals(a))) {
			return b == null ? a : b;
		}
		if (b == null || b instanceof NothingType) {
			return a;
		}
		if (isNumeric(a) && isNumeric(b)) {
			// int with int stays int, anything with Number is Number, and int with real is real.
			return a instanceof IntType && b instanceof IntType ? a
					: (a instanceof NumberType || b instanceof NumberType ? NumberType.get() : RealType.get());
		}
		if (a instanceof CharType && b instanceof StringType || a instanceof StringType && b instanceof CharType) {
			return StringType.get();
		}
		// Otherwise the wider of two related types, or Any when neither is a subtype of the other.
		return a.isSubTypeOf(b) ? b : b.isSubTypeOf(a) ? a : AnyType.get();
	}

	/**
	 * True when an argument of the actual type may be passed where the expected type stands;
	 * type parameters met on the way are bound in the map.
	 */
	public static boolean accepts(Type expected, Type actual, Map<TypeParam, Type> bound) {
		// The first binding takes the actual type, and later ones widen it with common, so T met
		// with int and then real becomes real. The check fails only when a known actual type
		// widens the binding to Any.
		if (expected instanceof TypeParam) {
			Type b = bound.get(expected);
			if (b == null || isUnknown(b)) {
				bound.put((TypeParam) expected, actual);
				return true;
			}
			Type c = common(b, actual);
			bound.put((TypeParam) expected, c);
			return !(c instanceof AnyType) || isUnknown(actual);
		}
		if (isUnknown(expected) || isUnknown(actual) || actual instanceof TypeParam) {
			return true;
		}
		if (expected instanceof ListType && actual instanceof ListType) {
			return accepts(((ListType) expected).getElemType(), ((ListType) actual).getElemType(), bound);
		}
		if (expected instanceof FunctionType && actual instanceof FunctionType) {
			FunctionType e = (FunctionType) expected, a = (FunctionType) actual;
			// Parameter types are checked the other way round: the actual function must accept
			// whatever the expected one may be passed.
			return accepts(a.getArgType(), e.getArgType(), bound) && accepts(e.getReturnType(), a.getReturnType(), bound);
		}
		if (expected instanceof TupleType && actual instanceof TupleType
				&& ((TupleType) expected).getSize() == ((TupleType) actual).getSize()) {
			for (int i = 0; i < ((TupleType) expected).getSize(); i++) {
				if (!accepts(((TupleType) expected).getMemberType(i), ((TupleType) actual).getMemberType(i), bound)) {
					return false;
				}
			}
			return true;
		}
		// Records are not compared field by field, so any record passes for any record.
		if (expected instanceof RecordType && actual instanceof RecordType) {
			return true;
		}
		if (actual.isSubTypeOf(expected)) {
			return true;
		}
		// an int passes for a real, a number for either; a char passes for a string
		return isNumeric(expected) && isNumeric(actual)
				|| expected instanceof StringType && actual instanceof CharType;
	}

	/** The type with its bound type parameters replaced. */
	public static Type subst(Type t, Map<TypeParam, Type> bound) {
		if (t instanceof TypeParam) {
			Type b = bound.get(t);
			// An unbound parameter, or one bound only to Nothing, becomes Any.
			return b == null || b instanceof NothingType ? AnyType.get() : b;
		} else if (t instanceof ListType) {
			return new ListType(subst(((ListType) t).getElemType(), bound));
		} else if (t instanceof FunctionType) {
			return new FunctionType(subst(((FunctionType) t).getArgType(), bound),
					subst(((FunctionType) t).getReturnType(), bound));
		} else if (t instanceof TupleType) {
			Type[] m = ((TupleType) t).getTypes();
			for (int i = 0; i < m.length; i++) {
				m[i] = subst(m[i], bound);
			}
			return new TupleType(m);
		}
		return t;
	}

	/** The value converted to the representation the expected type uses. */
	public static Object coerce(Object v, Type expected) {
		// Only Long, Integer and Character change. A Long becomes a Double for a real, an Integer
		// always becomes a Long or a Double, and a char becomes a string where a string is
		// expected.
		if (v instanceof Long && expected instanceof RealType) {
			return Double.valueOf(((Long) v).doubleValue());
		}
		if (v instanceof Integer) {
			return expected instanceof RealType ? Double.valueOf((Integer) v) : Long.valueOf((Integer) v);
		}
		if (v instanceof Character && expected instanceof StringType) {
			return v.toString();
		}
		return v;
	}
}
