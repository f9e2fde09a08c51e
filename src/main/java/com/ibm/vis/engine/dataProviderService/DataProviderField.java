package com.ibm.vis.engine.dataProviderService;

/**
 * A field of data supplied by an integrator's data provider: its identity, unit, range,
 * categories and the formatting it asks for.
 */
public interface DataProviderField {

    String getId();

    String getName();

    String getLabel();

    /** The unit name ("ratio", "categorical", "date"...), or null. */
    String getUnit();

    boolean isKey();

    Number getMin();

    Number getMax();

    Number getGranularity();

    /**
     * Indexed by the category indices that getOrder lists.
     */
    String[] getCategories();

    /** The display order of the categories, as category indices. */
    Number[] getOrder();

    String getTimeZone();

    String getPrefix();

    String getSuffix();

    String getNumericPattern();

    String getDatePattern();

    String getScientificPattern();

    /** "true", "false" or "auto", or null. */
    String getScientificString();

    Number getScientificLower();

    Number getScientificUpper();

    String getFitMethod();

    String getNoSpaceFormatPattern();

    String getNegativeFormatNumericPattern();

    String getNegativeFormatScientificPattern();

    String getZeroFormatNumericPattern();

    String getZeroFormatScientificPattern();

    /** A copy that the engine may keep while the provider changes. */
    DataProviderField copy();
}
