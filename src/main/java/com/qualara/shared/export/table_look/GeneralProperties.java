package com.qualara.shared.export.table_look;

import com.qualara.shared.export.table_look.undo.TablePropertiesEdit;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.UnitType;
import com.qualara.vis.specification.VisualizationSpecification;

import java.util.HashMap;
import java.util.Hashtable;

import javax.swing.undo.CompoundEdit;

/**
 * The "general" properties of a table look: where the row dimension titles go ("rowDimensionLabels":
 * "inCorner" or "nested"), whether empty rows are hidden ("hideEmptyRows"), and the minimum and
 * maximum widths of the row label columns ("minimumRowWidth", "maximumRowWidth") and of the
 * column label columns ("minimumColumnWidth", "maximumColumnWidth"), in points.
 * <p>
 * The apply methods change the loaded values (and the given specification, if any); with
 * updateMap they also note the new look values, which updateTableLookHashtable() then writes to
 * the look's table as one undoable edit.
 */
public class GeneralProperties extends BaseTableProperties {

    public static final String ROW_DIMENSION_LABELS = "rowDimensionLabels";
    public static final String IN_CORNER = "inCorner";
    public static final String NESTED = "nested";
    public static final String HIDE_EMPTY_ROWS = "hideEmptyRows";
    public static final String MIN_ROW_WIDTH = "minimumRowWidth";
    public static final String MAX_ROW_WIDTH = "maximumRowWidth";
    public static final String MIN_COLUMN_WIDTH = "minimumColumnWidth";
    public static final String MAX_COLUMN_WIDTH = "maximumColumnWidth";

    private boolean mInCorner;
    private boolean mHideEmpty;
    private Length mMinRowLabelWidth;
    private Length mMaxRowLabelWidth;
    private Length mMinColumnLabelWidth;
    private Length mMaxColumnLabelWidth;

    /** Look values changed since the last updateTableLookHashtable(). */
    private HashMap<String, String> mChangedValues = new HashMap<String, String>();

    /**
     * @param visSpec the table the properties are applied to; may be null (look values only)
     * @param propMap the look's general properties
     */
    public GeneralProperties(VisualizationSpecification visSpec, Hashtable<Object, Object> propMap) {
        super(visSpec, propMap);
    }

    /**
     * Loads the values from the look (the row dimension title place from the table, if one is
     * set).
     */
    public void initLoad() {
        // Anything but "false" (case ignored), including a missing key, hides empty rows, so
        // hiding is the default.
        mHideEmpty = !"false".equalsIgnoreCase(getValue(HIDE_EMPTY_ROWS));
        mMinRowLabelWidth = toLength(getValue(MIN_ROW_WIDTH));
        mMaxRowLabelWidth = toLength(getValue(MAX_ROW_WIDTH));
        mMinColumnLabelWidth = toLength(getValue(MIN_COLUMN_WIDTH));
        mMaxColumnLabelWidth = toLength(getValue(MAX_COLUMN_WIDTH));
        // Pending changes belong to the values just replaced, so they must not reach the next
        // updateTableLookHashtable().
        mChangedValues.clear();
        // Last, because it reads mVisSpec and sets mInCorner itself; the table's own corner label
        // wins over the look value.
        mInCorner = loadDimensionLabel(mVisSpec);
    }

    /**
     * Where the row dimension titles go: as the table shows them (a visible corner label), or as
     * the look says when there is no table.
     *
     * @return true for the corner
     */
    public boolean loadDimensionLabel(VisualizationSpecification previewVisSpec) {
        // Only the first graph in the table decides.
        GraphSpecification graph = previewVisSpec != null
                ? findFirstDescendantOfType(previewVisSpec, GraphSpecification.class) : null;
        if (graph != null) {
            mInCorner = hasVisibleTitleInCorner(graph);
        } else {
            // Any value other than "inCorner" (case ignored), or no value, means nested.
            mInCorner = IN_CORNER.equalsIgnoreCase(getValue(ROW_DIMENSION_LABELS));
        }
        return mInCorner;
    }

    /**
     * Applies the loaded row dimension title place to the table.
     */
    public void applyTableLook() {
        // This does not touch mChangedValues, so no undoable edit follows from it.
        applyRowDimensionLabel(mVisSpec, mInCorner);
    }

    public boolean isInCorner() {
        return mInCorner;
    }

    public boolean isHideEmpty() {
        return mHideEmpty;
    }

    public Length getMinRowLabelWidth() {
        return mMinRowLabelWidth;
    }

    public Length getMaxRowLabelWidth() {
        return mMaxRowLabelWidth;
    }

    public Length getMinColumnLabelWidth() {
        return mMinColumnLabelWidth;
    }

    public Length getMaxColumnLabelWidth() {
        return mMaxColumnLabelWidth;
    }

    /**
     * Hides (or shows) the empty rows. The table hides them when it is built from the look, so
     * only the look value changes.
     */
    public void applyHideEmpty(VisualizationSpecification visSpec, boolean hide, boolean updateMap) {
        mHideEmpty = hide;
        if (updateMap) {
            mChangedValues.put(HIDE_EMPTY_ROWS, hide ? "true" : "false");
        }
    }

    /**
     * Puts the row dimension titles in the corner (or nested) in visSpec, if given.
     */
    public void applyRowDimensionLabel(VisualizationSpecification visSpec, boolean inCorner, boolean updateMap) {
        // The field changes even without a table, so isInCorner() and applyTableLook() follow the
        // new choice.
        mInCorner = inCorner;
        if (visSpec != null) {
            applyRowDimensionLabel(visSpec, inCorner);
        }
        if (updateMap) {
            mChangedValues.put(ROW_DIMENSION_LABELS, inCorner ? IN_CORNER : NESTED);
        }
    }

    /**
     * Sets the minimum and maximum width of the row label columns.
     *
     * @param measureStr  the user's measurement system (its name)
     * @param measureUnit the unit suffix of the lengths in it
     */
    public void applyRowLabelColumnWidth(VisualizationSpecification visSpec, Length min, Length max,
            String measureStr, String measureUnit, boolean updateMap) {
        mMinRowLabelWidth = min;
        mMaxRowLabelWidth = max;
        if (updateMap) {
            // Noted as whole points whatever unit the widths came in; a null width is noted as a
            // null value.
            mChangedValues.put(MIN_ROW_WIDTH, toPoints(min));
            mChangedValues.put(MAX_ROW_WIDTH, toPoints(max));
        }
    }

    /**
     * Sets the minimum and maximum width of the column label columns.
     */
    public void applyColumnLabelColumnWidth(VisualizationSpecification visSpec, Length min, Length max,
            String measureStr, String measureUnit, boolean updateMap) {
        mMinColumnLabelWidth = min;
        mMaxColumnLabelWidth = max;
        if (updateMap) {
            mChangedValues.put(MIN_COLUMN_WIDTH, toPoints(min));
            mChangedValues.put(MAX_COLUMN_WIDTH, toPoints(max));
        }
    }

    /**
     * Writes the values changed since the last call to the look's table, as one undoable edit
     * added to groupEdit. Nothing happens when nothing changed.
     */
    public void updateTableLookHashtable(CompoundEdit groupEdit, String presentationName) {
        // Without a look table there is nowhere to write, so the changes are kept for a later
        // call.
        if (mChangedValues.isEmpty() || mPropertiesMap == null) {
            return;
        }
        // A copy is handed over because mChangedValues is cleared right after.
        new TablePropertiesEdit(groupEdit, mPropertiesMap, new HashMap<String, String>(mChangedValues), presentationName);
        mChangedValues.clear();
    }

    private String getValue(String key) {
        Object value = mPropertiesMap != null ? mPropertiesMap.get(key) : null;
        // Trimmed, so " false " still reads as false.
        return value != null ? value.toString().trim() : null;
    }

    /** A look width: points when it has no unit. */
    private static Length toLength(String value) {
        if (value == null || value.length() == 0) {
            return null;
        }
        try {
            // A trailing digit means no unit: "72" becomes "72pt", while "1in" is passed as it is.
            // A runtime exception from Length gives null.
            return Character.isDigit(value.charAt(value.length() - 1)) ? new Length(value + "pt") : new Length(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A width as the look stores it: whole points. */
    private static String toPoints(Length length) {
        // Rounded to whole points: 1 cm is about 28.35 pt and is stored as "28".
        return length == null ? null : String.valueOf(Math.round(length.getValueIn(UnitType.PT)));
    }
}
