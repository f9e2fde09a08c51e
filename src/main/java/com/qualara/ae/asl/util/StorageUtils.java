package com.qualara.ae.asl.util;

import com.qualara.ae.asl.compiler.types.AnyType;
import com.qualara.ae.asl.compiler.types.BooleanType;
import com.qualara.ae.asl.compiler.types.DateType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NumberType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.TimeType;
import com.qualara.ae.asl.compiler.types.TimestampType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.utilities.functional.Tuple3;

/**
 * Maps data model fields to ASL types and back. A field's storage gives the element type; a list
 * field of depth n is a list nested n times.
 */
public final class StorageUtils {

	private StorageUtils() {
	}

	/** The ASL type of the values of the field. */
	public static Type fieldToType(Field field) {
		Type type = storageToType(field.getStorage());
		if (field.getStructure() == Structure.LIST) {
			// A list field of depth 0 or below still becomes a one-level list. For example, depth
			// 2 over INT gives a list of lists of Int.
			for (int i = 0; i < Math.max(1, field.getDepth()); i++) {
				type = new ListType(type);
			}
		}
		return type;
	}

	/**
	 * A null storage, and any storage not named below, gives Any.
	 */
	static Type storageToType(Storage storage) {
		if (storage == null) {
			return AnyType.get();
		}
		switch (storage) {
		case INT:
			return IntType.get();
		case REAL:
			return RealType.get();
		case STRING:
			return StringType.get();
		case DATE:
			return DateType.get();
		case TIME:
			return TimeType.get();
		case TIMESTAMP:
			return TimestampType.get();
		default:
			return AnyType.get();
		}
	}

	/**
	 * The structure, storage and list depth of a field holding values of the type: a list nested
	 * n times is a LIST of depth n of its innermost element's storage. Booleans are stored as
	 * integers (1 and 0), numbers as reals; other types have UNKNOWN storage.
	 */
	public static Tuple3<Structure, Storage, Integer> typeToFieldStructStorage(Type type) {
		int depth = 0;
		// Each ListType peeled off adds one level. For example, a list of lists of String gives
		// depth 2 with STRING storage.
		while (type instanceof ListType) {
			type = ((ListType) type).getElemType();
			depth++;
		}
		Storage storage;
		// Booleans share INT storage, so fieldToType reads such a field back as Int, not Boolean.
		// A Number likewise comes back as Real.
		if (type instanceof IntType || type instanceof BooleanType) {
			storage = Storage.INT;
		} else if (type instanceof RealType || type instanceof NumberType) {
			storage = Storage.REAL;
		} else if (type instanceof StringType) {
			storage = Storage.STRING;
		} else if (type instanceof DateType) {
			storage = Storage.DATE;
		} else if (type instanceof TimeType) {
			storage = Storage.TIME;
		} else if (type instanceof TimestampType) {
			storage = Storage.TIMESTAMP;
		} else {
			storage = Storage.UNKNOWN;
		}
		// Depth 0 marks a primitive field. The depth is returned as counted, so a LIST result
		// always has depth 1 or more.
		return new Tuple3<Structure, Storage, Integer>(depth > 0 ? Structure.LIST : Structure.PRIMITIVE, storage, depth);
	}
}
