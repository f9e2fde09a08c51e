package com.qualara.ae.excelparser;

import com.qualara.ae.excelparser.formats.CellContext;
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
import java.util.Set;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;

/**
 * Enhance the fields of the data model returned by the reader with formatting
 * based on what is seen in the rows of the range. The formatting that is applied
 * to a field is the first format found, as long as it does not change from
 * one row to the next.
 */
class DataModelEnhancer {

	/**
	 * Each time a field format is seen, the format is compared against the formats
	 * already seen for that field. These states are used for that comparison
	 */
	private enum State {
		UNKNOWN,		// no format has yet been seen
		FOUND,			// a prior format has been seen
		MIXED			// at least two formats seen that differ
	};
	
	private int nextRow = -1;
	private Range range = null;
	private Row row = null;
	private Field[] originals = null;
	private Field[] fields = null;
	private State[] states = null;
	private Sheet sheet = null;
	private CellContext cellContext = null;
	private int rowCount = 0;
	private long startRecord = 0;
	private long maxRecordsCount = -1;

	
	DataModelEnhancer(DataModel originalDataModel, DataModelContext dataModelContext) {
		if (originalDataModel != null) {
			this.range = dataModelContext.getRange();
			this.sheet = dataModelContext.getSheet();
			this.startRecord = dataModelContext.getStartRecord();
			this.maxRecordsCount = dataModelContext.getMaxRecordsCount();
			// With no explicit count, formats are inferred from at most 100 rows of the range.
			if (maxRecordsCount == -1) {
				maxRecordsCount = 100L;				
			}
			startRecord = dataModelContext.getStartRecord();
			// Sampling starts startRecord rows below the range start; the long sum is narrowed to
			// int.
			nextRow = (int)(range.getStartRow() + startRecord);
			// One context is reused for every cell through reset, so the formatter is set only
			// once.
			cellContext = new CellContextSupport(null, 0).withDataFormatter(dataModelContext.getFormatter());
			Fields fields = originalDataModel.getFields();
			this.fields = new Field[fields.getNumberOfFields()];
			this.states = new State[fields.getNumberOfFields()];
			this.originals = new Field[fields.getNumberOfFields()];
			for (int i = 0; i < fields.getNumberOfFields(); i++) {
				this.fields[i] = fields.getField(i);
				this.originals[i] = fields.getField(i);
				states[i] = State.UNKNOWN;
			}
		}
	}
	
	DataModel enhance() {
		if (cellContext != null) {
			// The loop always runs maxRecordsCount times; once past the end row enhanceFormats
			// does nothing, so the count acts as a cap on rows examined, not a row counter.
			while (rowCount < maxRecordsCount) {
				// get a possible format for each field
				enhanceFormats();	
				rowCount++;
			}
			// return a data model with the best fields formats found
			return new DataModel() {
				{
					fields = new Fields() {
						{
							Set<String> names = new HashSet<String>();
							for (Field f : DataModelEnhancer.this.fields) {
								String name = f.getName();
								if (names.contains(name)) {
									// Field names must be unique in the resulting model; a
									// duplicate aborts with a ParserException.
									throw new ParserException(new LocMsg(DataParserDefMessages.DUPLICATE_FIELD, new Object[]{name}));	
								} else {
									names.add(name);
								}
								addField(f);
							}
						}
					};
				}
			};
		}
		// A null original data model leaves cellContext unset, so no model is produced.
		return null;
	}

	/**
	 * Get a possible format for each field. If the format for any field has changed
	 * from a previously found value, the field from the original data model
	 * is picked.
	 */
	private void enhanceFormats() {
		// nextRow advances even when the row is missing, so gaps still count toward the range.
		if (nextRow <= range.getEndRow()) {
			row = sheet.getRow(nextRow++);
			if (row != null) {
				// short row are possible
				int max = Math.min(row.getLastCellNum(), range.getEndColumn() + 1);
				for (int i = range.getStartColumn(); i < max; i++) {
					Cell cell= row.getCell(i);
					if (cell != null) {
						// blank cells return null
						if (cell.getCellType() == CellType.NUMERIC) {
							// field index relative to the start of the range
							int index = i - range.getStartColumn();
							Field field = new ExcelFormattedField(fields[index]).
									create(((CellContextSupport)cellContext).reset(cell, index));
							if (hasFieldFormat(field)) {
								// Once a field is MIXED it stays on its original definition for
								// the rest of the scan.
								switch (states[index]) {
									case UNKNOWN:
										// the first formatted cell found, assume it is the correct format
										fields[index] = field;
										states[index] = State.FOUND;
										break;
									case FOUND:
										if (!isFieldFormatEquals(fields[index], field)) {
											fields[index] = originals[index];
											states[index] = State.MIXED;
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
		}
	}

	/**
	 * Compare two fields to see if they have the same format
	 */
	private boolean isFieldFormatEquals(Field field1, Field field2) {
		
		DateFormat datef1 = null;
		DecoratedFormat decf1 = null;
		NumberFormat numf1 = null;
		StringFormat strf1 = null;
		TimeFormat timef1 = null;

		DateFormat datef2 = null;
		DecoratedFormat decf2 = null;
		NumberFormat numf2 = null;
		StringFormat strf2 = null;
		TimeFormat timef2 = null;

		if (field1 != null) {
			BaseFieldContent bfc = field1.getBaseFieldContent();
			if (bfc != null) {
				FieldFormat ff = bfc.getFieldFormat();
				if (ff != null) {
					datef1 = ff.getDateFormat();
					decf1 = ff.getDecoratedFormat();
					numf1 = ff.getNumberFormat();
					strf1 = ff.getStringFormat();
					timef1 = ff.getTimeFormat();
				}
			}
		}
		if (field2 != null) {
			BaseFieldContent bfc = field2.getBaseFieldContent();
			if (bfc != null) {
				FieldFormat ff = bfc.getFieldFormat();
				if (ff != null) {
					datef2 = ff.getDateFormat();
					decf2 = ff.getDecoratedFormat();
					numf2 = ff.getNumberFormat();
					strf2 = ff.getStringFormat();
					timef2 = ff.getTimeFormat();
				}
			}
		}
	
		// Presence masks in the order date, decorated, number, string, time; fields differing in
		// which formats are set are never equal.
		int[] f1 = new int[] {datef1 == null ? 0 : 1,
							  decf1 == null ? 0 : 1,
							  numf1 == null ? 0 : 1,
							  strf1 == null ? 0 : 1,				
							  timef1 == null ? 0 : 1};

		int[] f2 = new int[] {datef2 == null ? 0 : 1,
							  decf2 == null ? 0 : 1,
							  numf2 == null ? 0 : 1,
							  strf2 == null ? 0 : 1,				
							  timef2 == null ? 0 : 1};

		// compare the formats
		if (!Arrays.equals(f1, f2)) {
			return false;
		}

		if (datef1 != null) {
			return datef1.equals(datef2);
		} else if (decf1 != null) {
			return decf1.equals(decf2);
		} else if (numf1 != null) {
			return numf1.equals(numf2);
		} else if (strf1 != null) {
			return strf1.equals(strf2);
		} else if (timef1 != null) {
			return timef1.equals(timef2);
		}
		// Two fields both lacking any format compare unequal.
		return false;
	}

	/**
	 * Tell if the field format is not null
	 */
	private boolean hasFieldFormat(Field field) {
		if (field != null) {
			BaseFieldContent bfc = field.getBaseFieldContent();
			if (bfc != null) {
				FieldFormat ff = bfc.getFieldFormat();
				if (ff != null) {
					return ff.getDateFormat() != null ||
						   ff.getDecoratedFormat() != null ||
						   ff.getNumberFormat() != null ||
						   ff.getStringFormat() != null ||
						   ff.getTimeFormat() != null;
				}
			}
		}
		return false;
	}

	}
