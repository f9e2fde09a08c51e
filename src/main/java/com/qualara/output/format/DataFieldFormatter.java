/*
 * Works out how a field's values are shown. It looks the field up by id in the data model, picks a
 * display format for its storage kind, and wraps that format in a FieldValueFormat. The format
 * comes first from the field's own format, then from the model's default format, and last from a
 * built-in default made on each call. convertFieldValue is a separate step that rescales date,
 * time and timestamp values to milliseconds as a string, which callers pass to the returned
 * format's formatValue. The only shared state is the data model given to the constructor.
 */
package com.qualara.output.format;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.format.nativeImpl.DateValueFormat;
import com.qualara.output.format.nativeImpl.DecoratedValueFormat;
import com.qualara.output.format.nativeImpl.NumberValueFormat;
import com.qualara.output.format.nativeImpl.StringValueFormat;
import com.qualara.output.format.nativeImpl.TimeValueFormat;
import com.qualara.output.spec.OutputSpecHelper;
import com.qualara.output.spec.generated.DataField;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.DateFormat;
import com.qualara.output.spec.generated.DecoratedFormat;
import com.qualara.output.spec.generated.DisplayFormat;
import com.qualara.output.spec.generated.NumberFormat;
import com.qualara.output.spec.generated.StringFormat;
import com.qualara.output.spec.generated.TimeFormat;
import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/**
 * A formatter that handles outputting of field values.
 * 
 */
public class DataFieldFormatter {

	/** The data model */
	private final DataModel dataModel;
	
	/**
	 * The model may be null; both public methods then skip the lookup and return null or the value
	 * unchanged.
	 */
	public DataFieldFormatter(final DataModel dataModel){
	  this.dataModel = dataModel;
	}
	
	/**
	 * Get value output format based on field
	 * @param fieldId The field id
	 * @return FieldValueFormat the field value format
	 */
	public FieldValueFormat getFieldValueFormat(final String fieldId){
		// Stays null when the model or id is null, or when no field has this id, since both
		// helpers below return null for a null field.
		FieldValueFormat format = null;
		DataField field = null;
		SimpleMappedJSONObject displayFormat = null;

		if (this.dataModel != null && fieldId != null)
		{

			// Scans every field and keeps the last one whose id matches, so a duplicated id
			// resolves to its final entry.
			field = OutputSpecHelper.getField(this.dataModel, fieldId);
			displayFormat = getFieldDisplayFormat(field);
			// The display format and the storage string together pick the wrapper class; if no
			// format was found, the result is null.
			format = getOutputValueFormat(field, displayFormat);
		}
		return format;
	}
	
	/**
	 * Convert a date/time/timestamp field value to milliseconds
	 * @param fieldId The field id
	 * @param value The field value
	 * @return String the milliseconds converted
	 */
	public String convertFieldValue(final String fieldId, final String value) {
	  // Returned unchanged when there is no model or id, the field is not found, or its storage is
	  // not date, time or timestamp.
	  String returnValue = value;
	  if (this.dataModel != null && fieldId != null)
    {
      DataField field = OutputSpecHelper.getField(this.dataModel, fieldId);
  
  	  if (field != null)
  		{ 
  			String storageType = field.storage;
  			if(storageType.equals(FormatConstants.FieldStorageType.date.name())){
  			    // Date values count days, so 2 becomes 2*86,400,000 = 172,800,000.0, which
  			    // String.valueOf writes as "1.728E8".
  			    double dateTime = BasicFactory.parseDouble(value);
  			    //Date values are in days
		        returnValue = String.valueOf(dateTime * 24*3600*1000);
  			} else if(storageType.equals(FormatConstants.FieldStorageType.time.name()) || storageType.equals(FormatConstants.FieldStorageType.timestamp.name())){
  			    // Time and timestamp values count seconds, so 1.5 becomes "1500.0".
  			    double time = BasicFactory.parseDouble(value);
  			    //Time and timestamp values are in seconds
  			    returnValue = String.valueOf(time * 1000);
  			}
  		}
    }
	  return returnValue;
	}
	 
	/**
	 * Get field display format
	 * @param field The field
	 * @return SimpleMappedJSONObject the field display format representation
	 */
	private SimpleMappedJSONObject getFieldDisplayFormat(final DataField field) {  
		SimpleMappedJSONObject fieldDisplayFormat = null;  
        if (field != null) {
        	String fieldStorage = field.storage;
        	DisplayFormat fieldDefaultDisplayFormat = field.format;
        	// Picks the member of the field's own format that matches its storage, such as
        	// numberFormat for integer or real.
        	fieldDisplayFormat = getFieldFormatByStorage(fieldDefaultDisplayFormat, fieldStorage);
        	// Null here means the field has no format, lacks the member for this kind, or has an
        	// unrecognised storage, so the model and built-in defaults are tried next.
        	if (fieldDisplayFormat == null) {
				fieldDisplayFormat = getFieldDefaultDisplayFormat(fieldStorage);	
            }
        }
		return fieldDisplayFormat;
    }


    /**
     * Get field default display format
     * @param storage field storage
     * @return SimpleMappedJSONObject the default field display format
     */
	private SimpleMappedJSONObject getFieldDefaultDisplayFormat(
			final String storage) {
		DisplayFormat dataModelFieldDefaultDisplayFormat;
		SimpleMappedJSONObject fieldDisplayFormat;
		fieldDisplayFormat = null;
		NumberFormat defaultInt = null;
		StringFormat defaultStr = null;
		DateFormat defaultDate = null;
		TimeFormat defaultTime = null;
		NumberFormat defaultDouble = null;	
		// A model default format for this storage kind wins over the built-ins, using the same
		// member lookup as for a field.
		if(dataModel != null){
			dataModelFieldDefaultDisplayFormat = dataModel.defaultFormat;
			fieldDisplayFormat =  getFieldFormatByStorage(dataModelFieldDefaultDisplayFormat, storage);
		}
		// Fresh default objects are built on every call, so the timeFormat attached for timestamps
		// below never carries into later results. Each assignment to fieldDisplayFormat in this
		// block is replaced by the storage switch at its end, which alone decides what is
		// returned.
		if (fieldDisplayFormat == null) {
			defaultStr = new StringFormat();
		    defaultStr.name = "defaultString";
		    defaultStr.hexadecimal = false;
		    defaultStr.width = -1;
		    fieldDisplayFormat = defaultStr;

	         /*Default integer format*/
			defaultInt = new NumberFormat();
			defaultInt.name = "defaultInt";
			defaultInt.formatType = FormatConstants.NumberFormatType.standard.name();
			defaultInt.width = -1;
			// Integers show no fraction digits, while the real default keeps 3.
			defaultInt.decimalPlaces = 0;
			defaultInt.decimalSymbol = FormatConstants.DecimalSymbol.local.name();
			defaultInt.groupingSymbol = FormatConstants.NumberGroupingSymbol.local.name();
			 fieldDisplayFormat = defaultInt;

	         /*Default real format*/
			defaultDouble = new NumberFormat();
			defaultDouble.name = "defaultReal";
			defaultDouble.formatType = FormatConstants.NumberFormatType.standard.name();
			defaultDouble.width = -1;
			defaultDouble.decimalPlaces = 3;
			defaultDouble.decimalSymbol = FormatConstants.DecimalSymbol.local.name();
			defaultDouble.groupingSymbol = FormatConstants.NumberGroupingSymbol.local.name();
			fieldDisplayFormat = defaultDouble;
						
			/*Default date format*/
			defaultDate = new DateFormat();
			defaultDate.name = "defaultDate";
			defaultDate.width = -1;
            defaultDate.decimalPlaces = 0;
            defaultDate.separator = FormatConstants.DateTimeUnitsSeparator.local.name();
            defaultDate.twoDigitYear = false;
            defaultDate.namesLocal = true;
            defaultDate.formatType = "Y_M_D";
			fieldDisplayFormat = defaultDate;
				
			/*Default time format*/
			defaultTime = new TimeFormat();
			defaultTime.name = "defaultTime";
			defaultTime.formatType = "H-M-S";
            defaultTime.width = -1;
			defaultTime.decimalPlaces = 0;
            defaultTime.separator = FormatConstants.DateTimeUnitsSeparator.local.name();
			defaultTime.paddedHMS = true;

			if(storage.equals(FormatConstants.FieldStorageType.date.name())){
				fieldDisplayFormat = defaultDate; 
			}else if(storage.equals(FormatConstants.FieldStorageType.time.name())){
				fieldDisplayFormat = defaultTime;
			}else if(storage.equals(FormatConstants.FieldStorageType.timestamp.name())){
				// A timestamp reuses the date default with the time default attached, matching
				// getFieldFormatByStorage, which also serves timestamps from dateFormat.
				defaultDate.timeFormat = defaultTime;
				fieldDisplayFormat = defaultDate;
			}else if(storage.equals(FormatConstants.FieldStorageType.integer.name())){
				fieldDisplayFormat = defaultInt;
			}else if(storage.equals(FormatConstants.FieldStorageType.real.name())){
				fieldDisplayFormat = defaultDouble;
			}else{
				// Any other storage name, including string and unrecognised ones, gets the string
				// default.
				fieldDisplayFormat = defaultStr;
			}		
		}
		return fieldDisplayFormat;
	}
    
    /**
     * Get field display format based on storage of the field
     * @param displayFormat
     * @param storage
     * @return SimpleMappedJSONObject
     */
	private SimpleMappedJSONObject getFieldFormatByStorage(final DisplayFormat displayFormat, final String storage){
	    SimpleMappedJSONObject fieldFormat = null;
        // Returns null for a null format or storage, or for a storage name outside the five
        // handled. Integer and real share numberFormat, and date and timestamp share dateFormat.
        if(displayFormat != null && storage != null){
            if(storage.equals(FormatConstants.FieldStorageType.string.name())){
            	fieldFormat =  displayFormat.stringFormat;
            } else if(storage.equals(FormatConstants.FieldStorageType.integer.name())){
            	fieldFormat = displayFormat.numberFormat;
            } else if(storage.equals(FormatConstants.FieldStorageType.real.name())){
            	fieldFormat = displayFormat.numberFormat;
            } else if(storage.equals(FormatConstants.FieldStorageType.date.name()) || storage.equals(FormatConstants.FieldStorageType.timestamp.name())){
            	fieldFormat = displayFormat.dateFormat;
            } else if(storage.equals(FormatConstants.FieldStorageType.time.name())){
            	fieldFormat = displayFormat.timeFormat;
            }  
        }
		return fieldFormat;
	}

	/**
	 * Get output field value format based on the field and display format
	 * @param field The related field
	 * @param displayFormat The display format for the field
	 * @return FieldValueFormat The field value format
	 */
	private FieldValueFormat getOutputValueFormat(final DataField field, final SimpleMappedJSONObject displayFormat){
	    FieldValueFormat valueFormat = null;
	    // Each branch casts displayFormat to the class for this storage; the casts rely on
	    // getFieldDisplayFormat having chosen the format by the same storage name.
	    String storage = field != null ? field.storage : null;
        if(displayFormat != null && storage != null){
            if(storage.equals(FormatConstants.FieldStorageType.string.name())){
            	valueFormat = new StringValueFormat((StringFormat)displayFormat);
            } else if(storage.equals(FormatConstants.FieldStorageType.integer.name())){
            	valueFormat = new NumberValueFormat((NumberFormat)displayFormat);
            } else if(storage.equals(FormatConstants.FieldStorageType.real.name())){
            	valueFormat = new NumberValueFormat((NumberFormat)displayFormat);
            } else if(storage.equals(FormatConstants.FieldStorageType.date.name()) || storage.equals(FormatConstants.FieldStorageType.timestamp.name())){
            	valueFormat = new DateValueFormat((DateFormat)displayFormat);
            } else if(storage.equals(FormatConstants.FieldStorageType.time.name())){
            	valueFormat = new TimeValueFormat((TimeFormat)displayFormat);
            } else {
            	valueFormat = new DecoratedValueFormat((DecoratedFormat)displayFormat);
            }
        }
	    return valueFormat;
	}
}
