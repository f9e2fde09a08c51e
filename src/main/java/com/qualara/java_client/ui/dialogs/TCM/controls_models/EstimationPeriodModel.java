/*
 * Backs a two-row Swing table for an estimation period, holding either a start and end date/time
 * or, in cyclic mode, a start and end value for each period column. Both rows live in one
 * Observations object built by initObservation, with row 0 as the start and row 1 as the end; the
 * table methods read and write it by row and column. Date/times are kept as seconds, not
 * milliseconds, with -1 meaning unset. The validate methods check an edit against the row's bounds
 * and against the other row, and getPropertyValue turns the current state into nested
 * DefaultStructure values shaped by the static structure definitions.
 */
package com.qualara.java_client.ui.dialogs.TCM.controls_models;

import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.core.property.descriptor.DefaultStructureDefinition;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.core.property.descriptor.StructureListProperty;
import com.obvezo.core.property.descriptor.StructureProperty;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.ValidValue;
import com.qualara.datamodel.ValidValues;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.Observations.OBSERVATIONS_TYPE;
import com.qualara.java_client.ui.utilities.SpssDateFormatHelper;
import com.qualara.uitools.res.UIToolResUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.swing.table.AbstractTableModel;

public class EstimationPeriodModel extends AbstractTableModel {
	
	public static final String CYCLIC_LEVEL = "level";
	public static final String CYCLIC_FIELDNAME = "fieldName";
	public static final String CYCLIC_FIELDLENGTH = "cyclicLength";
	public static final String CYCLIC_FIELDSTARTVALUE = "cyclicStartingValue";
	
	
	private static final long serialVersionUID = 1L;
	/**
	 * The four structure definitions form a tree: observations holds a type and a list of
	 * observationsValue, each holding one dateTimeValue and a list of periodValue;
	 * getPropertyValue fills them in this attribute order.
	 */
	private static DefaultStructureDefinition dateTimeValue = new DefaultStructureDefinition("dateTimeValue");
	private static DefaultStructureDefinition periodValue = new DefaultStructureDefinition("periodValue");
	private static DefaultStructureDefinition observationsValue = new DefaultStructureDefinition("observationsValue");
	private static DefaultStructureDefinition observations = new DefaultStructureDefinition("observations");
	
	/**
	 * Column label keys and formatters are both looked up by the Storage type of a row's
	 * DateTimeValue.
	 */
	private static final Map<Storage, String> dataTimeColumns = new HashMap<Storage,String>();
	private static final Map<Storage, SimpleDateFormat> dataTimeFormaters= new HashMap<Storage, SimpleDateFormat>();
	
	private static final String[] periodColumns = {
		"observationspPeriod.periods", 
		"observationspPeriod.firstCyles", 
		"observationspPeriod.secondstCyles"};
	
	
	
	/**
	 * Label keys for column 0, indexed by row, so their count must match getRowCount.
	 */
	private static final String[] fixedRows = {"IDS_TCM_FORCASTING_MODELTAB_START_LABEL",
		"IDS_TCM_FORCASTING_MODELTAB_END_LABEL"};
	
	
	/**
	 * These formatters are static and shared by every instance through dataTimeFormaters.
	 */
	public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("HH:mm:ss");
    public static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat(
    		SpssDateFormatHelper.eDEFAULT_ISO_DATETIME.getSimpleDateFormatPattern());

	/**
	 * -1 marks an unset date/time or period value; getValueAt shows it as an empty cell and
	 * setValueAt writes it back for anything that is not a Date.
	 */
	public static Long DEFAULT_PERIOD_VALUE = -1L;
	public static Long DEFAULT_DATE_TIME_VALUE = DEFAULT_PERIOD_VALUE;
	static {
		dateTimeValue.addAttribute(new StringProperty("name"));
		dateTimeValue.addAttribute(new StringProperty("type"));
		dateTimeValue.addAttribute(new StringProperty("start"));
		dateTimeValue.addAttribute(new StringProperty("end"));
		dateTimeValue.addAttribute(new StringProperty("value"));
		
		periodValue.addAttribute(new StringProperty("name"));
		periodValue.addAttribute(new StringProperty("length"));
		periodValue.addAttribute(new StringProperty("start"));
		periodValue.addAttribute(new StringProperty("value"));
		
		observationsValue.addAttribute(new StructureProperty("dateTimeValue", dateTimeValue));
		observationsValue.addAttribute(new StructureListProperty("periodValues", periodValue));
		
		observations.addAttribute(new StringProperty("type"));
		observations.addAttribute(new StructureListProperty("values", observationsValue));
		
		dataTimeColumns.put(Storage.DATE, "IDS_TCM_FORCASTING_DATE_LABEL");
		dataTimeColumns.put(Storage.TIME, "IDS_TCM_FORCASTING_DATETIME_LABEL");
		dataTimeColumns.put(Storage.TIMESTAMP, "IDS_TCM_FORCASTING_TIME_LABEL");
		
		dataTimeFormaters.put(Storage.DATE, DATE_FORMATTER);
		dataTimeFormaters.put(Storage.TIME, TIME_FORMATTER);
		dataTimeFormaters.put(Storage.TIMESTAMP, DATE_TIME_FORMATTER);
	}
	
	
	/**
	 * These keys match the attribute names given to the structure definitions in the static block
	 * above.
	 */
	public static final String OBSERVATION_NAME ="name";
	public static final String OBSERVATION_TYPE ="type";
	public static final String OBSERVATION_LENGTH ="length";
	public static final String OBSERVATION_START ="start";
	public static final String OBSERVATION_END ="end";
	public static final String OBSERVATION_VALUE ="value";
	
	public static final String OBSERVATION_VALUES="values";
	public static final String OBSERVATION_DATE_TIME_VALUE="dateTimeValue";
	public static final String OBSERVATION_PERIOD_VALUES="periodValues";
	
	private TCMForecastGatingInfo mTCMForecastGatingInfo;
	
	/**
	 * ResourceBundle to get labels from
	 */
	ResourceBundle mResourceBundle;
	private Observations observation;
	
	/**
	 * Inputs Constructor
	 * 
	 * @param resBundle
	 * @param TCMForecastGatingInfo
	 */
	public EstimationPeriodModel(ResourceBundle resBundle, TCMForecastGatingInfo TCMForecastGatingInfo)
	{
		mResourceBundle = resBundle;
		this.mTCMForecastGatingInfo = TCMForecastGatingInfo;
		initObservation();
	}
	
	/**
	 * Builds a fresh DATETIME observation of two DATE rows whose value, start and end are all -1
	 * and whose period lists are empty; it is called by the constructor and by reset.
	 */
	private void initObservation(){
		
		OBSERVATIONS_TYPE type = OBSERVATIONS_TYPE.DATETIME;
		List<ObservationsValue> values = new ArrayList<ObservationsValue>();
		
		DateTimeValue firstValue = new DateTimeValue(Storage.DATE, DEFAULT_DATE_TIME_VALUE, DEFAULT_DATE_TIME_VALUE, DEFAULT_DATE_TIME_VALUE);
		DateTimeValue secondValue = new DateTimeValue(Storage.DATE, DEFAULT_DATE_TIME_VALUE, DEFAULT_DATE_TIME_VALUE, DEFAULT_DATE_TIME_VALUE);
		
		// Each row has its own period list, so in cyclic mode a value set in one row does not
		// appear in the other row.
		List<PeriodValue> startPeriods = new ArrayList<PeriodValue>();
		List<PeriodValue> endPeriods = new ArrayList<PeriodValue>();
		ObservationsValue ov1 = new ObservationsValue(firstValue, startPeriods);
		ObservationsValue ov2 = new ObservationsValue(secondValue, endPeriods);
		values.add(ov1);
		values.add(ov2);
		
		observation = new Observations(type, values);
	}
	
	/**
	 * Returns the number of rows
	 * 
	 */
	public int getRowCount()
	{
		return 2;
	}
	
	/**
	 * Returns the column's name
	 * 
	 */
	@Override public String getColumnName(int column) {
		// Headers come from row 0 only: in DATETIME mode column 1 gets the label for row 0's
		// storage type, and in cyclic mode column n gets the name of row 0's period n-1.
		if (observation != null) {
			OBSERVATIONS_TYPE type = observation.getType();
			if (type == OBSERVATIONS_TYPE.DATETIME) {
				DateTimeValue dtValue = observation.getValues().get(0).getDateTimeValue();
				Storage storage = dtValue.getType();
				return column == 1 ? getLabel(dataTimeColumns.get(storage)) : "";
			} else if (type == OBSERVATIONS_TYPE.CYCLIC) {
				List<PeriodValue> cyclValues = observation.getValues().get(0).getPeriodValues();
				return column >0 && column <= cyclValues.size() ? cyclValues.get(column - 1).getName() : "";
			}
		}
		return "";
	}
	
	private String getLabel(String key)
	{
		String label = UIToolResUtil.getString(mResourceBundle, key);
		if(label == null)
			label = "";
		return label;
	}
	
	/**
	 * Returns the number of columns
	 * 
	 */
	public int getColumnCount()
	{
		// Cyclic mode has one column per period of row 0 plus the label column, so three periods
		// give four columns; with no observation the table has none.
		if (observation != null) {
			OBSERVATIONS_TYPE type = observation.getType();
			if (type == OBSERVATIONS_TYPE.DATETIME) {
				return 2;
			} else if (type == OBSERVATIONS_TYPE.CYCLIC) {
				
				return observation.getValues().get(0).getPeriodValues().size() + 1;
			}
		}
		return 0;
	}
	
	/**
	 * Returns the column's class...
	 */
	public Class<?> getColumnClass(int column) 
	{
		if (column == 0) {
			return String.class;
		}
		
		OBSERVATIONS_TYPE type = observation.getType();
		if (type == OBSERVATIONS_TYPE.DATETIME) {
				return Date.class;
		} else if (type == OBSERVATIONS_TYPE.CYCLIC) {
				return Integer.class;
		}
		return String.class;
	}
	
	/**
	 * Returns the value of the cell specified...
	 * 
	 * @param rowIndex
	 * @param columnIndex
	 */
	public Object getValueAt(int rowIndex, int columnIndex) 
	{
		// Column 0 always shows the row label from fixedRows.
		if (columnIndex == 0) {
			return getLabel(fixedRows[rowIndex]);
		}
		
		OBSERVATIONS_TYPE type = observation.getType();
		if (type == OBSERVATIONS_TYPE.DATETIME) {
			// Values are stored in seconds and converted to milliseconds here, so a stored 86400
			// becomes Date(86400000); the -1 sentinel or null gives null.
			Long time = (observation.getValues().get(rowIndex)).getDateTimeValue().getValue();
			if (time != null && !time.equals(DEFAULT_DATE_TIME_VALUE)) {
				try {
					return new Date(time * 1000);
				} catch (Exception e) {
				}
			}
		} else if (type == OBSERVATIONS_TYPE.CYCLIC) {
			// Column n maps to period n-1 of this row; columns past the row's own period list read
			// as null.
			List<PeriodValue> cyclValues = observation.getValues().get(rowIndex).getPeriodValues();
			return columnIndex <= cyclValues.size() ?
					cyclValues.get(columnIndex - 1).getValue() : null;
		}
		return null;
	}
	
	
	/**
	 * Returns true if the cell located at rowIndex and columnIndex is editable.
	 * 
	 * @param rowIndex
	 * @param columnIndex 
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex)
	{
		// Every column but the label column is editable; there is no editable flag.
		if (columnIndex == 0) {
			return false;
		}
			return true;
	}
	
	
	@Override public void setValueAt(Object value, int row, int column) {
		if (column > 0) {
			OBSERVATIONS_TYPE type = observation.getType();
			if (type == OBSERVATIONS_TYPE.DATETIME) {
				// Anything other than a Date in column 1 clears the cell to -1.
				Long longValue = DEFAULT_DATE_TIME_VALUE;
				if (column == 1 && (value instanceof Date)) {
					// Integer division drops sub-second precision: a Date of 1500 ms is stored as
					// 1.
					longValue = ((Date)value).getTime() / 1000;
				}
				(observation.getValues().get(row)).getDateTimeValue().setValue(new Long(longValue));
			} else if (type == OBSERVATIONS_TYPE.CYCLIC) {
				// A non-Integer value is stored as 0, and columns past this row's period list are
				// ignored.
				Integer intValue = value instanceof Integer ? ((Integer) value) : 0;
				List<PeriodValue> cyclValues = observation.getValues().get(row).getPeriodValues();
				if (column <= cyclValues.size()) {
					cyclValues.get(column - 1).setValue(intValue);
				}
			}
		}
	}
	
	public Observations getObservations(){
		return observation;
	}
	
	/**
	 * Builds one observationsValue structure per row and wraps the list with the type; returns
	 * null only when there is no observation.
	 */
	public Object getPropertyValue() {
		if (observation != null) {
			List<Object> values = new ArrayList<Object>();
			DefaultStructure timeValueStructure = null;
			for (ObservationsValue ov : observation.getValues()) {
				Object[] values1 = new Object[2];
				if (observation.getType() == OBSERVATIONS_TYPE.DATETIME) {
					values1[0] = new DefaultStructure(dateTimeValue,  new Object[] { ov.getDateTimeValue().getName(),
							ov.getDateTimeValue().getType(), ov.getDateTimeValue().getStart(),
							ov.getDateTimeValue().getEnd(), ov.getDateTimeValue().getValue()});
					// In DATETIME mode each row carries its own date/time fields and an empty
					// period list.
					values1[1] = new ArrayList();
				} else if (observation.getType() == OBSERVATIONS_TYPE.CYCLIC) {
					// In cyclic mode the date/time part is a placeholder of DATE type with all
					// three values at -1, and the real data is the row's period list.
					timeValueStructure = new DefaultStructure(dateTimeValue,
							new Object[] { Storage.DATE.toString(),
							Storage.DATE.toString(),
							DEFAULT_DATE_TIME_VALUE, DEFAULT_DATE_TIME_VALUE,
							DEFAULT_DATE_TIME_VALUE});
					values1[0] = timeValueStructure;
					List<Object> pList = new ArrayList<Object>();
					for (PeriodValue pv : ov.getPeriodValues()) {
						pList.add(new DefaultStructure(periodValue, new Object[] {
								pv.getName(), pv.getLength(),
								pv.getStart(), pv.getValue()}));
					}
					values1[1] = pList;
				}
				values.add(new DefaultStructure(observationsValue,values1));
			}
				
			
				return new DefaultStructure(observations,
						new Object[] {observation.getType(), values});
		}	
		return null;
	}


    /**
     * The formatter is chosen by the row's storage type; the column argument is not used.
     */
    public String formatDateValue(Date formatMe, int row, int column) {
        Storage s = observation.getValues().get(row).getDateTimeValue().getType();
        SimpleDateFormat sdf = dataTimeFormaters.get(s);
        return sdf.format(formatMe);
    }


    public Date parseDateValue(String parseMe, int row, int column) {
        Storage s = observation.getValues().get(row).getDateTimeValue().getType();
        SimpleDateFormat sdf = dataTimeFormaters.get(s);
        try {
            // An unparseable string yields null rather than an exception.
            return sdf.parse(parseMe);
        }
        catch (ParseException e) {
        }
        return null;
    }


    /**
     * Accepts a date only if its value in seconds lies within the row's inclusive start and end,
     * and row 0 is not after row 1; any exception, such as a null value or a bound that does not
     * parse, returns false.
     */
    public boolean validateDateTimeValue(Date value, int row, int column) {
        try {
            Long longValue = value.getTime() / 1000;
            // Start and end are parsed through string concatenation, so whatever type they hold
            // must print as a long.
            Long start = Long.parseLong("" + observation.getValues().get(row).getDateTimeValue().getStart());
            Long end = Long.parseLong("" + observation.getValues().get(row).getDateTimeValue().getEnd());
            if (longValue < start || longValue > end) {
                return false;
            }
            // The comparison uses the other row's stored value; for example, with start 0, end 100
            // and row 1 at 80, a row 0 date of 50000 ms (50 s) passes, while 90000 ms fails.
            Long other = Long.parseLong("" + observation.getValues().get(1 - row).getDateTimeValue().getValue());
            if ((row == 0 && longValue > other) || (row == 1 && longValue < other)) {
                return false;
            }
        }
        catch (Exception e) {
            return false;
        }
        return true;
    }


    /**
     * Walks the iterator to the zero-based position and returns that element, or null when there
     * are fewer elements.
     */
    private ValidValue getValidValue(ValidValues values, int position) {
        int index = 0;
        ValidValue ret = null;
        for (Iterator i = values.iterator(); i.hasNext();) {
            ValidValue value = (ValidValue)i.next();
            if (index == position) {
                ret = value;
                break;
            }
            index++;
        }
        return ret;
    }
	
	/**
	 * Looks the name up in the fields of the gating info's data model.
	 */
	private Field findField(String fname){
		return mTCMForecastGatingInfo.getDataModel().getFields().getField(fname);
	}
	
	/**
	 * 
	 * @param obj
	 * @return
	 */
	private int getIntValue(Object obj)
	{
		// Converts a numeric object to int and raises any result below 1 to 1; for example 0.7
		// becomes 0 and then 1, and null or a String gives 1.
		int longValue = 1;
		if (obj instanceof Long)
		{
			Long val = (Long) obj;
			longValue = val.intValue();
		}
		else if (obj instanceof Long){
			Long val = (Long) obj; 
			longValue = val.intValue();
		}
		else if (obj instanceof Float){
			Float val = (Float) obj; 
			longValue = val.intValue();
		}
		else if (obj instanceof Double){
			Double val = (Double) obj; 
			longValue = val.intValue();
		}

		return longValue > 1 ? longValue : 1;
	}
	
	
	/**
	 * Index is the 1-based table column, so the period checked is index-1; a value must be at
	 * least the period start, and for every period but the last at most start plus length, so
	 * start 1 with length 12 accepts 1 to 13.
	 */
	@SuppressWarnings("unchecked")
	public boolean validatePeriodValue(Integer value, int row, int index) {
		
		if (row > observation.getValues().size())
			return false;
		
		List<PeriodValue> periods = observation.getValues().get(row).getPeriodValues();
		
		if (index > periods.size()+1)
			return false;
		
		int periodLength = periods.get(index-1).getLength();
		int periodStart = periods.get(index-1).getStart();
		
		
		if (value.intValue() < periodStart) return false;
		if (index != periods.size() && value.intValue() > periodStart + periodLength)
			return false;
	
		
		// compare with the same period in the other row
		int other = observation.getValues().get(1 - row).getPeriodValues().get(index-1).getValue();
		
		if (	(row == 0 && value > other) || 
				(row == 1 && value < other) ) {
            return false;
        }
		return true;
	}
	
	
	/**
	 * Reset the state of the parameters 
	 * 
	 */
	public void reset() {
		// Rebuilding discards any cyclic periods and returns the model to an unset DATETIME state
		// before listeners are told to refresh.
		initObservation();
		fireTableDataChanged();
	}
}
