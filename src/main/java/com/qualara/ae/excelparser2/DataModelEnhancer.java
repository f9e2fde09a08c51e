package com.qualara.ae.excelparser2;

import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.iodatadef.parser.DataParserDefMessages;
import com.qualara.ae.iodatadef.parser.ParserException;
import com.qualara.datamodel.BaseFieldContent;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.DateFormat;
import com.qualara.datamodel.DecoratedFormat;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.FieldFormat;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.NumberFormat;
import com.qualara.datamodel.StringFormat;
import com.qualara.datamodel.TimeFormat;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Enhancer of data model provided by Excel parser with Excel specific
 * formatting information.
 * Since Excel data can be entered as homogeneous data with cell formatting
 * DataModelEnhancer scan through data sample and collect Excel-specific formatting
 * for entire columns or rows.
 */
class DataModelEnhancer {

	/*
	 * Fields from input model, probably most
	 * derived format.
	 */
	private Field[] fields = null;
	
	/*
	 * Fields with initial formats as extracted from
	 * DataModel provided as input.
	 */
	private Field[] originals = null;

	/*
	 * States of provided fields for formatting found in samples.
	 */
	private enum State{
		UNKNOWN
		, FOUND
		, MIXED
	}
	
	/**
	 * Parallel to fields and originals, indexed by column.
	 */
	private State[] states = null;
	
	private CellContext cellContext = null;
	
	private List<SSRow> dataSample = null;

	/**
	 * @param originalDataModel data model to enhance
	 * @param dataModelContext context holding the data sample and the formatter
	 */
	DataModelEnhancer(final DataModel originalDataModel, final DataModelContext dataModelContext) {
		if (originalDataModel != null) {
			
			// One context is reused for every sampled cell via reset, which keeps this formatter.
			cellContext =  (new CellContextSupport(null, 0)).withDataFormatter(dataModelContext.getFormatter());
			/*
			 * Later we can provide Excel parser specific enhanced Field or FieldContent or FieldFormat.
			 */
			Fields fields = originalDataModel.getFields();
			
			// fields starts equal to originals and holds the current best format for each column.
			this.fields = new Field[fields.getNumberOfFields()];
			states = new State[fields.getNumberOfFields()];
			originals = new Field[fields.getNumberOfFields()];
			for(int fieldIndex = 0; fieldIndex < fields.getNumberOfFields(); fieldIndex++){
				this.fields[fieldIndex] = fields.getField(fieldIndex);
				originals[fieldIndex] = fields.getField(fieldIndex);
				states[fieldIndex] = State.UNKNOWN;
			}
			// Read only when a data model is given; enhance does nothing unless cellContext was
			// set here.
			dataSample = dataModelContext.getDataSample();
			
		}
	}

	/**
	 * Decorates field formats in the wrapped original 
	 * data model by analyzing the content of the data sample.
	 * @return enhanced data model, or null if no original data model was given
	 */
	DataModel enhance() {
		// cellContext is non-null only when the constructor got a data model, so this also guards
		// against a null sample list being iterated.
		if (cellContext != null) {
			enhanceFormats();
			
			return new DataModel(){

				{
					fields = new Fields(){

						{
							final Set<String> names = new HashSet<String>();
							for (Field field : DataModelEnhancer.this.fields) {
								String name = field.getName();
								if (names.contains(name)) {
									// Duplicate field names are rejected here, after enhancement,
									// with the first repeated name.
									throw new ParserException(new LocMsg(DataParserDefMessages.DUPLICATE_FIELD, new Object[] { name }));
								}
								else {
									names.add(name);
								}
								addField(field);
								
								
							}
						}
					};
				}
				
			};
			
			
		}
	
		return null;
	}
	
	private void enhanceFormats() {
		// Column state changes only one way: UNKNOWN to FOUND to MIXED; once MIXED a column keeps
		// its original field.
		for(int rowIndex = 0; rowIndex < dataSample.size(); rowIndex++) {
			SSRow row = dataSample.get(rowIndex);
			for(int cellIndex = 0; cellIndex < row.size() && cellIndex < fields.length; cellIndex++) {
				SSCell cell = row.get(cellIndex);

				// Only numeric cells are enhanced; text or blank cells never change a column's
				// state.
				if (cell.getCellType() == SSCell.Type.NUMERIC) {
					// The cell index is used as the field index; cells of a row longer than the
					// field array are not sampled.
					Field field = new ExcelFormattedField(fields[cellIndex]).create(((CellContextSupport)cellContext).reset(cell, cellIndex));
					// change the field for the content that was initially provided as unknown/UNKNOWN state
					// if field is enhanced
					if (hasFieldFormat(field)) {
						switch (states[cellIndex]) {
							case UNKNOWN:
								// The first formatted cell in a column fixes that column's
								// candidate format.
								fields[cellIndex] = field;
								states[cellIndex] = State.FOUND;
								break;
							case FOUND:
								if (!isFieldFormatEquals(fields[cellIndex], field)) {
									// A second, different format means the column has no
									// consistent Excel format, so it reverts to the input field.
									fields[cellIndex] = originals[cellIndex];
									states[cellIndex] = State.MIXED;
								}
								break;
							default:
								break;
						}
					}
				}
			}
		}
	}
	
	/**
	 * Compares high-level data model field formats for state enhancement in 
	 * {@link #enhanceFormats()}.
	 * @param lhs First field for comparison.
	 * @param rhs Second field for comparison.
	 * @return True if non-null format fields exist and if they are same.
	 * 
	 */
	private boolean isFieldFormatEquals(final Field lhs, final Field rhs) {
		DateFormat lDateFormat = null;
		DecoratedFormat lDecoratedFormat = null;
		NumberFormat lNumberFormat = null;
		StringFormat lStringFormat = null;
		TimeFormat lTimeFormat = null;
		
		DateFormat rDateFormat = null;
		DecoratedFormat rDecoratedFormat = null;
		NumberFormat rNumberFormat = null;
		StringFormat rStringFormat = null;
		TimeFormat rTimeFormat = null;
		
		if(lhs != null) {
			BaseFieldContent baseFieldContent = lhs.getBaseFieldContent();
			if(baseFieldContent != null) {
				FieldFormat baseFormat = baseFieldContent.getFieldFormat();
				if (baseFormat != null) {
					lDateFormat = baseFormat.getDateFormat();
					lDecoratedFormat = baseFormat.getDecoratedFormat();
					lNumberFormat = baseFormat.getNumberFormat();
					lStringFormat = baseFormat.getStringFormat();
					lTimeFormat = baseFormat.getTimeFormat();
				}
			}
		}

		if(rhs != null) {
			BaseFieldContent baseFieldContent = rhs.getBaseFieldContent();
			if(baseFieldContent != null) {
				FieldFormat baseFormat = baseFieldContent.getFieldFormat();
				if (baseFormat != null) {
					rDateFormat = baseFormat.getDateFormat();
					rDecoratedFormat = baseFormat.getDecoratedFormat();
					rNumberFormat = baseFormat.getNumberFormat();
					rStringFormat = baseFormat.getStringFormat();
					rTimeFormat = baseFormat.getTimeFormat();
				}
			}
		}
		


		// Each array marks which of the five format kinds is present, in the order date,
		// decorated, number, string, time. The fields match only if both have the same kinds.
		int[] l = new int[] {lDateFormat == null ? 0 : 1, lDecoratedFormat == null ? 0 : 1, lNumberFormat == null ? 0 : 1, lStringFormat == null ? 0 : 1, lTimeFormat == null ? 0 : 1};
		
		int[] r = new int[] {rDateFormat == null ? 0 : 1, rDecoratedFormat == null ? 0 : 1, rNumberFormat == null ? 0 : 1, rStringFormat == null ? 0 : 1, rTimeFormat == null ? 0 : 1};
				
		if (!Arrays.equals(l, r)) {
			return false;
		}

		// Only the first present kind is compared, in the order above; later kinds are not
		// checked.
		if (lDateFormat != null){
			return lDateFormat.equals(rDateFormat);
		}else if (lDecoratedFormat != null){
			return lDecoratedFormat.equals(rDecoratedFormat);
		}else if (lNumberFormat != null){
			return lNumberFormat.equals(rNumberFormat);
		}else if (lStringFormat != null){
			return lStringFormat.equals(rStringFormat);
		}else if (lTimeFormat != null){
			return lTimeFormat.equals(rTimeFormat);
		}

		// Two fields with no format at all are treated as not equal.
		return false;
	}
	
	/**
	 * Check if field contains non null formats.
	 * @param field
	 * @return
	 */
	private boolean hasFieldFormat(final Field field) {
		if(field != null) {
			BaseFieldContent baseFieldContent = field.getBaseFieldContent();
			if(baseFieldContent != null) {
				FieldFormat baseFormat = baseFieldContent.getFieldFormat();
				if (baseFormat != null) {
					// Any one non-null format kind counts as a format.
					return baseFormat.getDateFormat() != null
						|| baseFormat.getDecoratedFormat() != null
						|| baseFormat.getNumberFormat() != null
						|| baseFormat.getStringFormat() != null
						|| baseFormat.getTimeFormat() != null
						;
				}
			}
		}
		return false;
	}

	
}
