package com.qualara.ac.dataModelBuilder;

import com.qualara.ae.dataconverter.InputFormat;
import com.qualara.ae.dataconverter.StorageDiscoverer;
import com.qualara.ae.valueconverter.Discovery;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DataVal.DataType;
import com.qualara.datarecord.ListVal;
import com.qualara.utilities.strings.StringUtils;

/**
 * A FieldModel object for a given field is used to perform the discovery
 * of the field attributes.
 */
class FieldModel {
	private String name;
	private Role role;
	private Measure measure;
	private Storage originalStorage;
	private Storage discoveredStorage;
	private StorageDiscoverer discoverer;
	private InputFormat inputFormat;
	/**
	 * Set to LIST as soon as any list value is seen, and it never reverts to PRIMITIVE.
	 */
	private Structure structure= Structure.PRIMITIVE; // default, shows up first
	// list info
	private Integer depth;
	private Integer elementCount;

	FieldModel(String name) {
		this.name= name;
	}

	FieldModel withRole(Role role) {
		this.role= role;
		return this;
	}
	
	FieldModel withMeasure(Measure measure) {
		this.measure= measure;
		return this;
	}
	
	FieldModel withStorage(Storage storage) {
		this.originalStorage= storage;
		// Keeping both storages lets postProcess tell whether discovery changed the type.
		this.discoveredStorage= originalStorage; // if no discovery occurs then discovered is same as original
		return this;
	}
	
	FieldModel withDiscoverer(StorageDiscoverer discoverer) {
		this.discoverer= discoverer;
		return this;
	}
	
	FieldModel withInputFormat(InputFormat inputFormat) {
		this.inputFormat= inputFormat;
		return this;
	}
	
	FieldModel withDepth(Integer depth) {
		this.depth= depth;
		return this;
	}
	
	FieldModel withElementCount(Integer elementCount) {
		this.elementCount= elementCount;
		return this;
	}
	
	FieldModel withStruncture(Structure structure) {
		this.structure= structure;
		return this;
	}

	/**
	 * If the incoming type is already the discovered type, no work is done.
	 * i.e. we have decided that this field is a STRING, and the type of String 
	 * matches, then nothing is done with no reason to call into the discoverer.
	 * 
	 * If the types do not match, then the discoverer is called if the type is STRING.
	 */
	void discoverStorage(DataVal dataValue) {
		if (!storageTypeMatches(dataValue)) {
			DataVal.DataType dtype= dataValue.getDataType();
			switch (dtype) {
				case REAL: case NULL_REAL:
					discoveredStorage= Storage.REAL;
					break;
				case INT: case NULL_INT: 
					discoveredStorage= Storage.INT;
					break;
				case DATE: case NULL_DATE: 
					discoveredStorage= Storage.DATE;
					break;
				case TIME: case NULL_TIME: 
					discoveredStorage= Storage.TIME;
					break;
				case TIMESTAMP: case NULL_TIMESTAMP:
					discoveredStorage= Storage.TIMESTAMP;
					break;
				case LIST: 
					structure= Structure.LIST;
					// Look at the list entries until one reports its info as found
					for (DataVal listValue : (ListVal)dataValue) {
						if (discoverListInfo(listValue, 0)) {
							break;
						}
					}
					break;
				case NULL_LIST: // we don't learn anything from empty lists
					structure= Structure.LIST;
					break;
				default:
					if (!dtype.isNullType()) {
						discoveredStorage= discoverer.discoverStorage(dataValue.getUnderlyingValue().toString(), discoveredStorage);					
					}
					break;
			}
		}		
	}
	
	/**
	 * Recurses into nested non-empty lists, recording depth at the first non-null leaf (the
	 * top-level entries are depth 0). Leaves report found=false, so the outer loops keep scanning
	 * further entries, and depth ends up as the last non-null leaf visited.
	 */
	private boolean discoverListInfo(DataVal dataValue, int depth) {
		boolean found= false;
		if (dataValue.getDataType() == DataType.LIST && ((ListVal)dataValue).size() > 0) {
			for (DataVal dv : (ListVal)dataValue) {
				if (discoverListInfo(dv, depth + 1)) {
					found= true;
					break;
				}
			}
		}
		else {
			if (!dataValue.isNull()) {
				this.depth= depth;
				discoverStorage(dataValue);
			}
		}
		
		return found;
	}

	/**
	 * Checks if the data type matches with the storage type
	 */
	private boolean storageTypeMatches(DataVal dataValue) {
		DataType dataType= dataValue.getDataType();
		// eliminate lists first
		if (dataType == DataType.LIST || dataType == DataType.NULL_LIST) {
			structure= Structure.LIST;
			// must check every list item
			for (DataVal fromList : (ListVal)dataValue) {
				if (!storageTypeMatches(fromList)) {
					return false;
				}
			}
			return true;
		}
		switch(discoveredStorage) {
			case INT:
				return dataType == DataType.INT || dataType == DataType.NULL_INT;
			case REAL:
			case DATE:
			case TIME:
			case TIMESTAMP:
				// REAL and all the date/time storages accept any real-typed value.
				return dataType.isRealType();
			case STRING:
				return dataType == DataType.STRING || dataType == DataType.NULL_STRING;
			// UNKNOWN never matches, which forces discovery on the first value.
			case UNKNOWN:
				return false;
			default: break;
		}

		return false;
	}
	
	/**
	 * Get the field - results are accumulated over iterations
	 */
	Field getField() {
		
		// Optional attributes are copied only when set, so otherwise the Field's own defaults
		// remain.
		Field field= new Field() {
			{
				name= FieldModel.this.name;
				storage= FieldModel.this.discoveredStorage;
				structure= FieldModel.this.structure;
				if (FieldModel.this.measure != null) {
					measure= FieldModel.this.measure;					
				}
				if (FieldModel.this.role != null) {
					role= FieldModel.this.role;					
				}	
				if (FieldModel.this.depth != null) {
					depth= FieldModel.this.depth;
				}
				if (FieldModel.this.elementCount != null) {
					elementCount= FieldModel.this.elementCount;
				}
			}
		};							
		
		return field; 
	}

	/**
	 * Call this once after all rows have been seen. UNKNOWN becomes STRING/DISCRETE. Otherwise the
	 * measure is rederived when the storage changed or no measure was set: STRING gives DISCRETE,
	 * anything else gives CONTINUOUS.
	 */
	void postProcess() {
		if (discoveredStorage == Storage.UNKNOWN) {
			// really the default - it doesn't match anything
			discoveredStorage= Storage.STRING;
			measure= Measure.DISCRETE;
		}
		else if (discoveredStorage != originalStorage || measure == null) {
			// no previous measure or the storage changed - derive the measure from the storage
			if (discoveredStorage == Storage.STRING) {
				measure= Measure.DISCRETE;
			}
			else {
				measure= Measure.CONTINUOUS;
			}
		}
	}
	
	/**
	 * Returns null when there is nothing to write. Numeric fields need at least one separator or
	 * groupingUsed setting, and date/time fields need at least one discovered pattern, which
	 * requires a discoverer.
	 */
	FieldInputFormat getFieldInputFormat() {
		switch (discoveredStorage) {
			case REAL:
			case INT:
				if (inputFormat != null) {
					String decimalSeparator= inputFormat.getDecimalSeparator();
					String groupingSeparator= inputFormat.getGroupingSeparator();
					Boolean groupingUsed= inputFormat.getGroupingUsed();
					if (!StringUtils.isEmpty(decimalSeparator) || !StringUtils.isEmpty(groupingSeparator) || groupingUsed != null) {
						return new DecimalInputFormat(name, discoveredStorage).
							withDecimalSeparator(decimalSeparator).
							withGroupingSeparator(groupingSeparator).
							withGroupingUsed(groupingUsed);
					}
				}
				break;
			case DATE:
			case TIME:
			case TIMESTAMP:
				Discovery.Pattern[] patterns= discoverer.getDiscoveredPatterns(discoveredStorage);
				if (patterns.length > 0) {
					return new DateTimeInputFormat(name, discoveredStorage).withPatterns(patterns);
				}
				break;
			default:
				break;
		}
		
		return null;
	}
}
