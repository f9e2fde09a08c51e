package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

import java.util.List;

/**
 * Interface for variables in the tree model.
 */
@Copyright
public interface IVariable {

    /**
     * nominal type
     */
    public static final short NOMINAL = 0;

    /**
     * ordinal type
     */
    public static final short ORDINAL = 1;

    /**
     * continuous type
     */
    public static final short CONTINUOUS = 2;

    /**
     * active state
     */
    public static final short ACTIVE = 0;

    /**
     * suplementary state (misc)
     */
    public static final short SUPPLEMENTARY = 1;

    /**
     * predicted state ( dependent variable )
     */
    public static final short PREDICTED = 2;

    /**
     * numeric value
     */
    public static final short NUMERIC = 0;

    /**
     * string value
     */
    public static final short STRING = 1;

    /**
     * values shall be treated as is
     */
    public static final short OUTLIER_ASIS = 0;

    /**
     * outlier values shall be treated as missing
     */
    public static final short OUTLIER_ASMISSING = 1;

    /**
     * outlier values shall be treated as extreme values
     */
    public static final short OUTLIER_ASEXTREME = 2;

    /**
     * with out sorting information
     */
    public static final short SORT_NONE = 0;

    /**
     * ascending sort on value
     */
    public static final short SORT_CATEGORY_VALUE_ASC = 1;

    /**
     * descending sort on value
     */
    public static final short SORT_CATEGORY_VALUE_DESC = 2;

    /**
     * ascending sort on label
     */
    public static final short SORT_CATEGORY_LABEL_ASC = 3;

    /**
     * descending sort on label
     */
    public static final short SORT_CATEGORY_LABEL_DESC = 4;

    /**
     * Get the name of the variable. The name is actually the key and can be
     * used to identify the variable
     * 
     * @return The name of the variable
     */
    public String getName();

    /**
     * Get the label for the variable. The label is typically a long name
     * describing the variable
     * 
     * @return The label for the variable
     */
    public String getLabel();

    /**
     * Get the label for the variable. The label is typically a long name
     * describing the variable
     * 
     * @param returnInPMMLFormat
     *            Labels can have quotes in them, and if this flag is true, then
     *            quotes will be converted to '&#34;'
     * 
     * @return The label for the variable
     */
    public String getLabel(boolean returnInPMMLFormat);

    /**
     * Get the categories for a categorical variable.
     * 
     * @return The categories for a categorical variable. Null if the variable
     *         is not categorical
     */
    public List /* <ICategory> */getCategories();

    /**
     * Get the missing values for the variable
     * 
     * @return The missing values for the variable
     */
    public IValueSet getMissingValues();

    /**
     * Get the measurement level that can be one of the following values NOMINAL
     * ORDINAL CONTINUOUS
     * 
     * @return The measurement level for the variable
     */
    public short getMeasurementLevel();

    /**
     * Get the outlier treatment for this variable, can be one of the following
     * OUTLIER_ASIS; OUTLIER_ASMISSING; OUTLIER_ASEXTREME
     * 
     * @return the outlier treatment for this variable
     */
    public short getOutlierTreatment();

    /**
     * Get the state for this variable can be one of the following ACTIVE;
     * SUPPLEMENTARY; PREDICTED
     * 
     * @return the state for this variable
     */
    public short getState();

    /**
     * Get the storage type for this variable can be one of the following NUMERIC;
     * STRING
     * 
     * @return the storage type for this variable
     */
    public short getStorageType();
    
    /**
	 * Converts the specified storage type into a string.
	 * 
	 * @param storageType
	 *            can be one of the following: NUMERIC, STRING
	 * @return the corresponding storage type as a String.
	 */
	public String toStringStorageType(short storageType);

    /**
     * get value label
     * 
     * @param valueName
     * @param useQuotesIfNeeded
     * @return
     */
    public String getValueLabel(String valueName, boolean useQuotesIfNeeded);

    /**
     * get value label
     * @param value
     * @param useQuotesIfNeeded
     * @return
     */
    public String getValueLabel(double value, boolean useQuotesIfNeeded);
    
	/**
	 * Returns <code>true</code> if a label is associated with the given
	 * category name.
	 * 
	 * @param valueName
	 * @return
	 */
	public boolean hasValueLabel(String valueName);

	/**
	 * Returns <code>true</code> if a label is associated with the given
	 * category value.
	 * 
	 * @param value
	 * @return
	 */
	public boolean hasValueLabel(double value);

    
    /**
     * get the string value names, does not include missing or other special
     * string values as $Missing or $null Default when not specified is NOMINAL +
     * ORDINAL
     * 
     * @return the string value names
     */
    public String[] getValidValueNames();

    /**
     * get the string value names, does not include missing or other special
     * string values as $Missing or $null
     * 
     * @param measurementLevel
     *            can be one of the following NOMINAL | ORDINAL | CONTINUOUS
     * @return the value names
     */
    public String[] getValidValueNames(short measurementLevel);

}
