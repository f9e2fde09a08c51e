package com.qualara.pager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * DefaultRow represents a simple object to store data representing a row.
 */
@Copyright("\r\n" +
        "\r\n" +
        "Licensed Materials - Property of Examplesoft\r\n" +
        "\r\n" +
        "Examplesoft Products: Collaboration and Deployment Services\r\n" +
        "\r\n" +
        "© Copyright Examplesoft Ltd. 2000, 2011\r\n" +
        "\r\n" +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
        "Schedule Contract with Examplesoft Ltd.\r\n" +
        "\r\n")
public class DefaultRow implements Row, Serializable
{
    /**
     * Left at zero when built with the uri-only constructor until setRowNumber is called.
     */
    private int m_rowNumber;
    /**
     * Cells must line up with the pager's columns by index, since columns locate their data by
     * position.
     */
    private List<Cell> m_cells = new ArrayList<Cell>();
    private final String m_uri;
    /**
     * Protected so subclasses can fill or replace the child rows; the list starts empty, never
     * null.
     */
    protected List<Row> m_childRows = new ArrayList<Row>();

    /**
     * Never assigned in this class, so getAdditionalMetadata returns null unless a subclass sets
     * it.
     */
    protected Map<String, Collection<String>> m_additionalMetadata;

    /**
     * Changing this value makes previously serialized rows fail to deserialize.
     */
    static final long serialVersionUID = 25L;

    /**
     * A constructor that accepts the uri for the row.  The uri should uniquely identify the row
     * and owning object if applicable.
     *
     * @param uri - a unique uri representing the row.
     */
    public DefaultRow(String uri)
    {
        // The uri is final, so it is fixed for the row's lifetime; null is stored as given.
        m_uri = uri;
    }

    /**
     * Accepts a rowNumber as the relative number by which the row is sorted.  The rowNumber should be
     * a unique range for all rows within a single instance of a pager.
     *
     * @param rowNumber - the relative position of the row in a sorted set of rows.
     * @param uri - a unique uri representing the row.
     */
    public DefaultRow(int rowNumber, String uri)
    {
        // Row numbers are meant to be unique within one pager instance, but nothing here checks
        // that.
        m_rowNumber = rowNumber;
        m_uri = uri;
    }

    private String m_objectID;
    public String getObjectID()
    {
        return m_objectID;
    }

    public void setObjectID(String objectID)
    {
        m_objectID = objectID;
    }

    private String m_mimeType;
    public String getMimeType()
    {
        return m_mimeType;
    }

    public void setMimeType(String mimeType)
    {
        m_mimeType = mimeType;
    }

    /**
     * getRowNumber method returns the relative position of the row for the sorted rows.  A row number
     * should be unique for a single instance of a pager.
     *
     * @return - a unique relative row number for all row pages.
     */
    public int getRowNumber()
    {
        return m_rowNumber;
    }

    /**
     * setRowNumber method assigns the relative position of the row for the sorted rows.  A row number
     * should be unique for a single instance of a pager.
     *
     * @param rowNumber - the relative position of the row in a sorted list of rows.
     */
    public void setRowNumber(int rowNumber)
    {
        m_rowNumber = rowNumber;
    }

    /**
     * Returns the list of intentionally ordered cells within the row.  The cells should be in the same
     * order as the columns for the pages.
     *
     * @return - the cells within the row.
     */
    public List<Cell> getRowCells()
    {
        // The live list is returned, so callers that add or remove cells change this row directly.
        return m_cells;
    }

    /**
     * Stores the supplied cell in the list being used to represent the cells within the row.
     * The cell should be added in the same order as the columns for the pages.
     *
     * @param cell - a single cell containing the data for the current row.
     */
    public void addCell(Cell cell)
    {
        m_cells.add(cell);
    }

    /**
     * Adds a cell to the row containing the supplied data.
     *
     * @param display - a display String for the cell value
     * @param raw - an Object representing the raw value for the cell.
     */
    public void addCell(String display, Object raw)
    {
        // Wraps the pair in a single-value cell; the language is left null.
        m_cells.add(new CellImpl(display, raw));
    }

    /**
     * Adds a child row to the current row.
     *
     * @param childRow - the child row to add.
     */
    public void addChildRow(Row childRow)
    {
        // No duplicate or null check is made, so the same row can be added more than once.
        m_childRows.add(childRow);
    }

    /**
     * Returns the list of child rows for the current row.
     *
     * @return - the list of child rows for the current row.
     */
    public List<Row> getChildRows()
    {
        // The live list is returned, so callers can change the children without going through
        // addChildRow.
        return m_childRows;
    }


    /**
     * Returns the uri for the current row.
     *
     * @return - the uri for the current row.
     */
    public String getUri()
    {
        return m_uri;
    }

    /**
     * Returns the additionalMetadata.
     *
     * @return - the additionalMetadata
     */
    public Map<String, Collection<String>> getAdditionalMetadata()
    {
        // May be null, because this class never initializes the map.
        return m_additionalMetadata;
    }

    /**
     * A simple object used to represent a value displayed within a cell.
     */
    public static class CellImpl implements Row.Cell, Serializable
    {
        /**
         * A cell may hold several values; the list starts empty and never becomes null.
         */
        private List<Value> m_values = new ArrayList<Value>();

        /**
         * Creates an empty cell to be filled through the addValue methods.
         */
        public CellImpl()
        {
        }

        /**
         * @param display - the display value for the cell
         * @param raw - the raw value for the cell, it can be the same as the display value.
         */
        public CellImpl(String display, Object raw)
        {
            // The language of this single value stays null.
            m_values.add(new ValueImpl(display, raw));
        }

        /**
         * @param display - the display value for the cell
         * @param raw - the raw value for the cell, it can be the same as the display value.
         * @param language - the language the value was localized for, as a 2 character locale code, i.e.
         *                   EN.
         */
        public CellImpl(String display, Object raw, String language)
        {
            m_values.add(new ValueImpl(display, raw, language));

        }

        /**
         * Returns the displayable value and raw values for the current cell.
         *
         * @return - a List of Values representing the data for a cell.
         */
        public List<Value> getValues()
        {
            // The live list is returned, so changes by callers are seen by the cell.
            return m_values;
        }

        /**
         * Adds a value to the current cell utilizing the raw value supplied.
         *
         * @param rawValue - the raw value for the cell
         */
        public void addValue(Object rawValue)
        {
            // The display string stays null here, so renderers must cope with a value that has
            // only a raw part.
            m_values.add(new ValueImpl(rawValue));
        }

        /**
         * Adds a value to the current cell utilizing the supplied value for the display value.
         *
         * @param display - the value to display for the cell
         * @param rawValue - the raw value for the cell
         */
        public void addValue(String display, Object rawValue)
        {
            m_values.add(new ValueImpl(display, rawValue));
        }

        /**
         * Adds a value to the current cell utilizing the supplied values for the display value,
         * the raw value and the language the display value is localized for.
         *
         * @param display - the value to display for the cell
         * @param rawValue - the raw value for the cell
         * @param language - the language the value was localized for, as a 2 character locale code, i.e.
         *                   EN.
         */
        public void addValue(String display, Object rawValue, String language)
        {
            m_values.add(new ValueImpl(display, rawValue, language));
        }
    }

    /**
     * A simple object used to represent a value displayed within a column.
     */
    public static class ValueImpl implements Row.Value, Serializable
    {
        /**
         * Both fields may be null: the raw-only constructor sets neither of them.
         */
        private String m_display, m_language;
        private Object m_raw;

        /**
         * Changing this value makes previously serialized values fail to deserialize.
         */
        static final long serialVersionUID = 25L;


        /**
         * @param display - the value to display for the column
         * @param raw - the raw value for the column, i.e. dates, times, doubles etc.
         * @param language - the language the display value was localized for.
         */
        public ValueImpl(String display, Object raw, String language)
        {
            m_display = display;
            m_raw = raw;
            m_language = language;
        }

        /**
         * @param display - the value to display for the column
         * @param raw - the raw value for the column, i.e. dates, times, doubles etc.
         */
        public ValueImpl(String display, Object raw)
        {
            // Delegates with a null language, meaning the language is unknown.
            this(display, raw, null);
        }

        /**
         * Creates a Value instance utilizing the supplied value for the raw value.
         * @param raw - the value assigned to the raw value.
         */
        public ValueImpl(Object raw)
        {
            // The display and language stay null.
            m_raw = raw;
        }

        /**
         * The displayable representation of the value.
         * @return - the value to be displayed.
         */
        public String getDisplay()
        {
            return m_display;
        }

        /**
         * This setter and setRaw make the value mutable, although the Value interface describes it
         * as immutable.
         */
        public void setDisplay(String display)
        {
            m_display = display;
        }

        public void setRaw(Object raw)
        {
            m_raw = raw;
        }

        /**
         * The raw value used to set and sort the display value.
         * @return - the raw value for the object.
         */
        public Object getRawValue()
        {
            return m_raw;
        }

        /** the language, if known, which the display is localized for */
        public String getLanguage()
        {
            return m_language;
        }

        /**
         * The misspelled name is public API, so renaming it breaks callers.
         */
        public void setLangauge(String language) {
            m_language = language;
        }

        @Override
        public String toString()
        {
            return "ValueImpl{" +
                    "m_display='" + m_display + '\'' +
                    ", m_raw=" + m_raw +
                    ", m_language=" + m_language +
                    '}';
        }
    }
}
