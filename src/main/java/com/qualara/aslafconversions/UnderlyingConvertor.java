/*
 * Converts between ASL values and datarecord DataVals. toDataVal builds a DataVal from an ASL type
 * and a raw value, recursing into list elements. fromDataVal unwraps a DataVal, rebuilding
 * non-null ListVals as VLists recursively. typeToDataType and getPrimitiveType produce the
 * DataVal.DataType tags that ListVal needs.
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
	 * Nothing gives an opaque null whatever the value. Int expects a Long, while any Real subtype
	 * accepts any Number. A null value or a list of Nothing gives a null ListVal. Any other type
	 * returns null.
	 */
	public static DataVal toDataVal(Type type, Object value) {
		if(type==NothingType.get())
			return OpaqueVal.makeNull();
		if (type == IntType.get()) {
			return value == null ? IntVal.makeNull() : new IntVal((Long) value);
		}
		if (type != null && type.isSubTypeOf(RealType.get())) {
			return value == null ? RealVal.makeNull() : new RealVal(((Number) value).doubleValue());
		}
		if(type == StringType.get() || type == CharType.get())
			return value == null ? StringVal.makeNull() : new StringVal((String) value);
		if(type instanceof ListType)
		{
			if(value != null)
			{
				VList vl = (VList) value;
				Type elemType = ((ListType)type).getElemType();
				if(elemType != NothingType.get())
				{
					List<DataVal> dvl = new ArrayList<DataVal>();
					Iterator<Object> it = vl.iterator();
					while(it.hasNext())
					{
						dvl.add(toDataVal(elemType, it.next()));
					}
					// The first tag describes the direct elements; the second, from
					// getPrimitiveType, names the innermost scalar type.
					return new ListVal(typeToDataType(elemType), getPrimitiveType(type), dvl);
				}
			}
			return ListVal.makeNull();
		}
		return null;
	}

	/**
	 * Unwraps nested lists to the innermost element type. For example, a list of lists of Int
	 * recurses on the inner element Int and gives INT.
	 */
	private static DataVal.DataType getPrimitiveType(Type type) {
		if(type != null && type instanceof ListType)
		{
			Type elemType = ((ListType)type).getElemType();
			if(elemType != null && elemType instanceof ListType)
			{
				return getPrimitiveType(((ListType)elemType).getElemType());
			}
			return typeToDataType(elemType);
		}
		return typeToDataType(type);
			
	}

	private static DataVal.DataType typeToDataType(Type elemType) {
		if (elemType == IntType.get()) {
			return DataVal.DataType.INT;
		}
		if (elemType != null && elemType.isSubTypeOf(RealType.get())) {
			return DataVal.DataType.REAL;
		}
		if(elemType == StringType.get() || elemType == CharType.get())
			return DataVal.DataType.STRING;
		
		if (elemType == NothingType.get())
			return DataVal.DataType.OPAQUE;
		if(elemType instanceof ListType)
		{
			return DataVal.DataType.LIST;
		}
		// Any type not matched above, such as a record type, throws a RecordException.
		throw new RecordException(new LocMsg(DataRecordMessages.UNKNOWN_TYPE, new Object[0]));
	}

	/**
	 * A null ListVal falls through to getUnderlyingValue, so only non-null lists become VLists;
	 * dataVal itself must not be null.
	 */
	public static Object fromDataVal(DataVal dataVal) {
		
		if(dataVal instanceof ListVal && !dataVal.isNull())
		{
			Iterator<DataVal> dVals = ((ListVal)dataVal).iterator();
			List<Object> vtupleArray = new ArrayList<Object>();
			while(dVals.hasNext())
			{
				DataVal dvItem = dVals.next();
				vtupleArray.add(fromDataVal(dvItem));
			}
			return new VList(vtupleArray);
		}
		return dataVal.getUnderlyingValue();
	}
}
