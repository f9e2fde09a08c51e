/*
 * Converts between ASL compiler types and values and datarecord DataVal objects in both
 * directions. toDataVal picks a DataVal kind from the ASL Type and recurses into list elements,
 * using typeToDataType and getPrimitiveType to tag lists. fromDataVal goes the other way,
 * rebuilding nested ListVals as VLists and unwrapping every other DataVal to its underlying value.
 */
package com.qualara.aslafconversions;

import com.qualara.ae.asl.compiler.types.CharType;
import com.qualara.ae.asl.compiler.types.IntType;
import com.qualara.ae.asl.compiler.types.ListType;
import com.qualara.ae.asl.compiler.types.NothingType;
import com.qualara.ae.asl.compiler.types.RealType;
import com.qualara.ae.asl.compiler.types.StringType;
import com.qualara.ae.asl.compiler.types.Type;
import com.qualara.ae.asl.values.VList;
import com.qualara.datarecord.DataRecordMessages;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.ListVal;
import com.qualara.datarecord.OpaqueVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.RecordException;
import com.qualara.datarecord.StringVal;
import com.qualara.utilities.i18n.LocMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UnderlyingConvertor {
	
	/**
	 * Singleton types are matched by identity, and real types by any subtype of RealType. A null
	 * type or one matching no branch returns null rather than throwing.
	 */
	public static DataVal toDataVal (Type type, Object value ) {
		DataVal retDataVal = null;
		if (type == NothingType.get()) {
			retDataVal = OpaqueVal.makeNull();
		} else if ( type == IntType.get() ) {
			// A non-null value must be a Long here, or the cast throws ClassCastException.
			retDataVal = value == null ? IntVal.makeNull(): new IntVal ( ( (Long) value ).longValue() );
		} else if ( type != null && type.isSubTypeOf( RealType.get() ) ) {
			retDataVal = value == null ? RealVal.makeNull(): new RealVal ( ( (Number) value ).doubleValue() );
		} else if ( type == StringType.get()  || type == CharType.get()) {
			retDataVal = value == null ? StringVal.makeNull(): new StringVal( ( (String) value ) );
		} else if ( type instanceof ListType) {
			if (value != null) {
				VList valueList = (VList) value;			// VList is iterable
				Type elementType = ((ListType)type).getElemType();
				// A list whose element type is NothingType becomes a null ListVal even when values
				// are supplied.
				if (elementType != NothingType.get()){
					List<DataVal> dataValList = new ArrayList<>();
					for (Object listVal : valueList) {
						dataValList.add(toDataVal(elementType, listVal));
					}
					// For List<List<Int>> the element tag is LIST and the primitive tag is INT.
					retDataVal = new ListVal(typeToDataType(elementType), getPrimitiveType(type), dataValList);
				} else {
					retDataVal = ListVal.makeNull();
				}
			} else {
				retDataVal = ListVal.makeNull();
			}
		}
		return retDataVal;
	}
	
	/**
	 * Strips list layers until a non-list element remains: List<List<Int>> recurses on Int and
	 * yields INT.
	 */
	private static DataVal.DataType getPrimitiveType(Type type) {
		if (type != null && type instanceof ListType) {
			Type elementType = ((ListType)type).getElemType();
			if (null != elementType && elementType instanceof ListType) {
				return getPrimitiveType(((ListType)elementType).getElemType());
			} else {
				return typeToDataType(elementType);
			}
		}
		return (typeToDataType(type));
	}
	private static DataVal.DataType typeToDataType(Type type) {
		
		if (type == IntType.get()) {
			return DataVal.DataType.INT;
		} 
		if (type != null && type.isSubTypeOf(RealType.get())) {
			return DataVal.DataType.REAL;
		}
		if (type == StringType.get() || type == CharType.get()) {
			return DataVal.DataType.STRING;
		}
		if (type == NothingType.get()) {
			return DataVal.DataType.OPAQUE;
		}
		if (type instanceof ListType) {
			return DataVal.DataType.LIST;
		}
		// Any type not matched above, including null, ends here.
		throw new RecordException(new LocMsg(DataRecordMessages.UNKNOWN_TYPE));
	}
	
	public static Object fromDataVal (DataVal dataVal) {
		
		// A null ListVal is not iterated and falls through to getUnderlyingValue; a null dataVal
		// throws NullPointerException there.
		if (dataVal instanceof ListVal && !dataVal.isNull()) {
			ListVal listVal = (ListVal) dataVal;					// iterable
			Iterator<DataVal> data = listVal.iterator();
			List<Object> items = new ArrayList<>();
			while (data.hasNext()) {
				DataVal item = data.next();
				items.add(fromDataVal(item));
			}
			return new VList(items);
		}
		return dataVal.getUnderlyingValue();
	}
}
