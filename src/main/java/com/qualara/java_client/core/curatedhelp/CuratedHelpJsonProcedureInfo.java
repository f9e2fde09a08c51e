package com.qualara.java_client.core.curatedhelp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The CuratedHelpJsonProcedureInfo class holds the information parsed from JSON file for each procedure
 *
 */
public class CuratedHelpJsonProcedureInfo {


	/**
	 * These constants name the keys read from the curated help JSON; renaming one breaks matching
	 * against existing files, because the keys are compared as exact strings.
	 */
	public static final String PROCEDURES = "procedures";
	public static final String PROCEDURE_NAME = "procedure_name";
	public static final String SUBTYPE = "subtype";
	public static final String HEADING = "heading";

	public static final String VALUES_RANGES = "value_ranges";
	public static final String NAME = "name";
	public static final String VERSION = "version";
	public static final String START_RANGE = "start_range";
	public static final String END_RANGE = "end_range";
	public static final String VALUE = "value";
	public static final String OP = "op";
	public static final String INCLUSIVE= "inclusive";
	public static final String EXCLUSIVE = "exclusive";

	public static final String REPLACEMENT_VALUES = "replacement_values";
	public static final String REPLACEMENT_TEMPLATE ="replacement_template";
	public static final String REPLACEMENT_TEMPLATE_TEMPLATE = "template";
	public static final String REPLACEMENT_TEMPLATE_REPEATS = "repeats";
	/**
	 * This key is capitalised, unlike every other key here, so the JSON must spell it "Dimension"
	 * exactly.
	 */
	public static final String CELL_SPECIFIER_DIMENSION ="Dimension";
	public static final String CELL_SPECIFIER_ENGLISH_CELL_TEXT = "english_cell_text";
	public static final String CELL_SPECIFIER ="cell_specifiers";

	public static final String BKND_COLOR = "bknd_color";
	public static final String DARK_BKND_COLOR = "dark_bknd_color";

	public static final String GROUP_RESULT_BY = "group_result_by";
	public static final String UNIQUE_VALUE ="unique_value";



	private String name;
	/**
	 * Version is held as a double, so a value such as 1.10 reads back as 1.1 and cannot be told
	 * apart from it.
	 */
	private double version;
	
	private String procedureName;
	private String subType;
	private String heading;

	private Map<String,String> replacementValues;

	private String replacementTemplate;
	private boolean replacementTemplateRepeats;
	/**
	 * This is held as a raw string rather than a CellSpecifierDimension, so any spelling check
	 * against the enum names has to happen where it is converted.
	 */
	private String cellSpecifierDimension;
	/**
	 * This is the only collection field here created up front; the others stay null until a setter
	 * runs, so callers must null-check them.
	 */
	private List<String> cellSpecifierEnglishCellTextes = new ArrayList<String>();

	private List<CuratedHelpValueRange> valueRanges;
	
	private String groupResultBy;
	private List<String> uniqueValue;


	/**
	 * Gets the cell specifier dimension.
	 *
	 * @return the cellSpecifierDimension
	 */
	public String getCellSpecifierDimension() {
		return cellSpecifierDimension;
	}


	/**
	 * Sets the cell specifier dimension.
	 *
	 * @param cellSpecifierDimension the cellSpecifierDimension to set
	 */
	public void setCellSpecifierDimension(String cellSpecifierDimension) {
		this.cellSpecifierDimension = cellSpecifierDimension;
	}


	/**
	 * Gets the procedure name.
	 *
	 * @return the procedureName
	 */
	public String getProcedureName() {
		return procedureName;
	}


	/**
	 * Sets the procedure name.
	 *
	 * @param procedureName the procedureName to set
	 */
	public void setProcedureName(String procedureName) {
		this.procedureName = procedureName;
	}


	/**
	 * Gets the sub type.
	 *
	 * @return the subType
	 */
	public String getSubType() {
		return subType;
	}


	/**
	 * Sets the sub type.
	 *
	 * @param subType the subType to set
	 */
	public void setSubType(String subType) {
		this.subType = subType;
	}


	/**
	 * Gets the heading.
	 *
	 * @return the heading
	 */
	public String getHeading() {
		return heading;
	}


	/**
	 * Sets the heading.
	 *
	 * @param heading the heading to set
	 */
	public void setHeading(String heading) {
		this.heading = heading;
	}


	/**
	 * Gets the replacement values.
	 *
	 * @return the replacementValues
	 */
	public Map<String, String> getReplacementValues() {
		return replacementValues;
	}


	/**
	 * Sets the replacement values.
	 *
	 * @param replacementValues the replacementValues to set
	 */
	public void setReplacementValues(Map<String, String> replacementValues) {
		this.replacementValues = replacementValues;
	}


	/**
	 * Gets the replacement template.
	 *
	 * @return the replacementTemplate
	 */
	public String getReplacementTemplate() {
		return replacementTemplate;
	}


	/**
	 * Sets the replacement template.
	 *
	 * @param replacementTemplate the replacementTemplate to set
	 */
	public void setReplacementTemplate(String replacementTemplate) {
		this.replacementTemplate = replacementTemplate;
	}


	/**
	 * Checks if is replacement template repeats.
	 *
	 * @return the replacementTemplateRepeats
	 */
	public boolean isReplacementTemplateRepeats() {
		return replacementTemplateRepeats;
	}


	/**
	 * Sets the replacement template repeats.
	 *
	 * @param replacementTemplateRepeats the replacementTemplateRepeats to set
	 */
	public void setReplacementTemplateRepeats(boolean replacementTemplateRepeats) {
		this.replacementTemplateRepeats = replacementTemplateRepeats;
	}


	/**
	 * Gets the value ranges.
	 *
	 * @return the valueRanges
	 */
	public List<CuratedHelpValueRange> getValueRanges() {
		return valueRanges;
	}


	/**
	 * Sets the value ranges.
	 *
	 * @param valueRanges the valueRanges to set
	 */
	public void setValueRanges(List<CuratedHelpValueRange> valueRanges) {
		this.valueRanges = valueRanges;
	}


	/**
	 * Gets the group result by.
	 *
	 * @return the groupResultBy
	 */
	public String getGroupResultBy() {
		return groupResultBy;
	}


	/**
	 * Sets the group result by.
	 *
	 * @param groupResultBy the groupResultBy to set
	 */
	public void setGroupResultBy(String groupResultBy) {
		this.groupResultBy = groupResultBy;
	}


	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}


	/**
	 * Sets the name.
	 *
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}


	/**
	 * Gets the version.
	 *
	 * @return the version
	 */
	public double getVersion() {
		return version;
	}


	/**
	 * Sets the version.
	 *
	 * @param version the version to set
	 */
	public void setVersion(double version) {
		this.version = version;
	}


	/**
	 * Gets the unique value.
	 *
	 * @return the uniqueValue
	 */
	public List<String> getUniqueValue() {
		return uniqueValue;
	}


	/**
	 * Sets the unique value.
	 *
	 * @param uniqueValue the uniqueValue to set
	 */
	public void setUniqueValue(List<String> uniqueValue) {
		this.uniqueValue = uniqueValue;
	}


	/**
	 * @return the cellSpecifierEnglishCellTextes
	 */
	public List<String> getCellSpecifierEnglishCellTextes() {
		return cellSpecifierEnglishCellTextes;
	}


	/**
	 * @param cellSpecifierEnglishCellTextes the cellSpecifierEnglishCellTextes to set
	 */
	public void setCellSpecifierEnglishCellTextes(List<String> cellSpecifierEnglishCellTextes) {
		// Passing null here replaces the empty default list, and later calls to the getter then
		// return null.
		this.cellSpecifierEnglishCellTextes = cellSpecifierEnglishCellTextes;
	}



}
