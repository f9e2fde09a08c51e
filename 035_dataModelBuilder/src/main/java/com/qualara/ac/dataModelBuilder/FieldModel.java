/*
 * Tracks one field's declared metadata and refines its storage type and structure from observed
 * record values, then reports the result. Callers configure it with the with* methods, feed values
 * through discoverStorage, call postProcess to settle storage and measure, and read the outcome
 * through getField and getFieldInputFormat. Storage discovery only widens away from the current
 * guess when a value does not match it, delegating textual values to a StorageDiscoverer. List
 * values switch the structure to LIST and are examined leaf by leaf, recording the nesting depth
 * of leaves.
 */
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

class FieldModel {

	private String name;

	private Role role;

	private Measure measure;

	private Storage originalStorage;

	private Storage discoveredStorage;

	private StorageDiscoverer discoverer;

	private InputFormat inputFormat;

	/**
	 * Defaults to PRIMITIVE and becomes LIST as soon as any list value (even a null list) is seen.
	 */
	private Structure structure = Structure.PRIMITIVE;

	private Integer depth, elementCount;


	FieldModel (String name) {
		this.name = name;
	}

	FieldModel withRole (Role role) {
		this.role = role;
		return this;
	}

	FieldModel withMeasure (Measure measure) {
		this.measure = measure;
		return this;
	}

	FieldModel withStorage (Storage storage) {
		originalStorage = storage;
		// Discovery starts from the declared storage; postProcess compares against originalStorage
		// to detect a change.
		discoveredStorage = originalStorage;
		return this;
	}

	FieldModel withDiscoverer (StorageDiscoverer discoverer) {
		this.discoverer = discoverer;
		return this;
	}

	FieldModel withInputFormat (InputFormat inputFormat) {
		this.inputFormat = inputFormat;
		return this;
	}

	FieldModel withDepth (Integer depth) {
		this.depth = depth;
		return this;
	}

	FieldModel withElementCount (Integer elementCount) {
		this.elementCount = elementCount;
		return this;
	}

	FieldModel withStruncture (Structure structure) {
		this.structure = structure;
		return this;
	}

	void discoverStorage (DataVal dataValue) {
		// A value that already fits the current storage changes nothing; for example, with INT
		// storage an INT value is skipped, while a REAL value switches storage to REAL.
		if (!storageTypeMatches (dataValue)) {
			DataVal.DataType dtype = dataValue.getDataType ();
			switch (dtype) {
			case REAL:
			case NULL_REAL:
				discoveredStorage = Storage.REAL;
				break;
			case INT:
			case NULL_INT:
				discoveredStorage = Storage.INT;
				break;
			case DATE:
			case NULL_DATE:
				discoveredStorage = Storage.DATE;
				break;
			case TIME:
			case NULL_TIME:
				discoveredStorage = Storage.TIME;
				break;
			case TIMESTAMP:
			case NULL_TIMESTAMP:
				discoveredStorage = Storage.TIMESTAMP;
				break;
			case LIST:
				structure = Structure.LIST;
				for (DataVal element : (ListVal) dataValue) {
					if (discoverListInfo (element, 0)) {
						break;
					}
				}
				break;
			case NULL_LIST:
				structure = Structure.LIST;
				break;
			default:
				// Null values of other types and empty strings give no evidence and leave storage
				// unchanged.
				if (!dtype.isNullType ()) {
					String str = dataValue.getUnderlyingValue ().toString ();
					if (!str.isEmpty ()) {
						// Textual values are handed to the discoverer together with the current
						// guess, so it can refine rather than restart; the discoverer must be set
						// for this path.
						discoveredStorage = discoverer.discoverStorage (str, discoveredStorage);
					}
				}
				break;
			}
		}
	}

	/**
	 * Recurses into non-empty nested lists; each non-null leaf sets depth to its nesting level (0
	 * for a direct element of the top list) and runs discoverStorage on itself.
	 */
	private boolean discoverListInfo (DataVal dataValue, int depth) {
		boolean found = false;
		if (dataValue.getDataType () == DataType.LIST && ((ListVal) dataValue).size () > 0) {
			for (DataVal element : (ListVal) dataValue) {
				if (discoverListInfo (element, depth + 1)) {
					found = true;
					break;
				}
			}
		}
		else if (!dataValue.isNull ()) {
			this.depth = depth;
			discoverStorage (dataValue);
		}
		return found;
	}

	private boolean storageTypeMatches (DataVal dataValue) {
		DataType dataType = dataValue.getDataType ();

		// for List type
		if (dataType == DataType.LIST || dataType == DataType.NULL_LIST) {
			// Seeing a list here already marks the structure, even when every element matches; an
			// empty or null list returns true and so triggers no discovery.
			structure = Structure.LIST;
			for (DataVal element : (ListVal) dataValue) {
				if (!storageTypeMatches (element)) {
					return false;
				}
			}
			return true;
		}

		// for primitive type
		switch (discoveredStorage) {
		case DATE:
		case TIME:
		case TIMESTAMP:
		case REAL:
			// Date, time and timestamp storages accept exactly the data types that isRealType
			// reports, the same as REAL.
			return dataType.isRealType ();
		case INT:
			return dataType == DataType.INT || dataType == DataType.NULL_INT;
		case STRING:
			return dataType == DataType.STRING || dataType == DataType.NULL_STRING;
		case UNKNOWN:
			// UNKNOWN never matches, so every value goes through discovery while storage is
			// unknown.
			return false;
		default:
			return false;
		}
	}

	Field getField() {
		// Builds an anonymous Field whose initializer copies the discovered values; null measure,
		// role, depth or element count leave the Field's own defaults.
		return new Field () {

			{
				name = FieldModel.this.name;
				storage = discoveredStorage;
				structure = FieldModel.this.structure;

				if (FieldModel.this.measure != null) {
					measure = FieldModel.this.measure;
				}

				if (FieldModel.this.role != null) {
					role = FieldModel.this.role;
				}

				if (FieldModel.this.depth != null) {
					depth = FieldModel.this.depth;
				}

				if (FieldModel.this.elementCount != null) {
					elementCount = FieldModel.this.elementCount;
				}
			}
		};
	}

	/**
	 * Process all discovered information and correct it, if it needs.
	 */
	void postProcess () {
		if (discoveredStorage == Storage.UNKNOWN) {
			// In case of any discovered storage type is unknown discovered
			// storage type will be reset to string and discovered measure type
			// will be set to discrete.
			discoveredStorage = Storage.STRING;
			// Storage that could not be determined falls back to STRING and DISCRETE, overriding
			// any declared measure.
			measure = Measure.DISCRETE;
		} else if (discoveredStorage != originalStorage) {
			// If discovered storage type was changed, measure type of field
			// will be set to either discrete for string storage type or
			// continuous otherwise.
			if (discoveredStorage == Storage.STRING) {
				// A changed storage overrides any declared measure: for example, declared STRING
				// but discovered INT yields CONTINUOUS.
				measure = Measure.DISCRETE;
			} else {
				measure = Measure.CONTINUOUS;
			}
		} else if (measure == null) {
			if (discoveredStorage == Storage.STRING) {
				measure = Measure.DISCRETE;
			} else {
				measure = Measure.CONTINUOUS;
			}
		}
	}

	FieldInputFormat getFieldInputFormat () {

		// Uses discoveredStorage, so the result reflects any change made by postProcess, such as
		// UNKNOWN becoming STRING, which returns null.
		switch (discoveredStorage) {
		case REAL:
		case INT:
			if (inputFormat != null) {
				String decimalSeparator = inputFormat.getDecimalSeparator();
				String groupingSeparator = inputFormat.getGroupingSeparator();
				Boolean groupingUsed = inputFormat.getGroupingUsed();
				// A decimal format is produced only if at least one number setting is present;
				// otherwise the field gets no input format.
				if (!StringUtils.isEmpty(decimalSeparator) || !StringUtils.isEmpty(groupingSeparator)
						|| groupingUsed != null) {
					return
						new DecimalInputFormat (name, discoveredStorage)
							.withDecimalSeparator(decimalSeparator)
							.withGroupingSeparator(groupingSeparator)
							.withGroupingUsed(groupingUsed);
				}
			}
			break;
		case TIMESTAMP:
		case DATE:
		case TIME:
			// Needs the discoverer set, and returns a format only when it found at least one
			// pattern for this storage.
			Discovery.Pattern[] patterns = discoverer.getDiscoveredPatterns(discoveredStorage);
			if (patterns.length > 0) {
				return
					new DateTimeInputFormat (name, discoveredStorage)
						.withPatterns (patterns);
			}
			break;
		default:
			break;
		}

		return null;
	}

}
