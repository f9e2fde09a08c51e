package com.qualara.java_client.ui.doc_types.data;

import java.awt.Color;
import java.io.StringReader;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * The cell formatting of the data grid: one TableCellPropertyManager per property (background
 * colour, text colour, bold), each keyed by case ids and variable ids. It saves copies of the
 * formatting of a selection for undo (a manager holding CopyTableCellPropertyManagers), merges
 * such copies back, and writes and reads the formatting as XML (kept in the data file).
 */
public class TablePropertyManager
{
    /** Property type of the background colour (the RGB value as text). */
    public static final int BK_COLOR_PROPERTY = 0;

    /** Property type of the text colour (the RGB value as text). */
    public static final int FOREGROUND_COLOR_PROPERTY = 1;

    /** Property type of bold text ("true" / "false"). */
    public static final int FONT_BOLD_PROPERTY = 2;

    /** XML element names of the properties, by property type. */
    private static final String[] PROPERTY_ELEMENTS = {"BK_COLOR", "FOREGROUND_COLOR", "FONT_BOLD"};

    /** Root element of the formatting XML when the caller names none. */
    public static final String DEFAULT_ROOT_ELEMENT = "TABLE_PROPERTIES";

    /**
     * Managers are kept in the order background, text colour, bold. getManager returns the first
     * one of a type, and XML elements are written in this order.
     */
    private final ArrayList<TableCellPropertyManager> mManagers = new ArrayList<TableCellPropertyManager>();

    private TableCellPropertyManager mBKColorManager;

    private TableCellPropertyManager mForegroundColorManager;

    private TableBooleanCellPropertyManager mFontBoldManager;

    /** A manager with the three (empty) property managers of the grid. */
    public TablePropertyManager()
    {
        initiateDefaultPropertyManagers();
    }

    /** For saved copies: starts empty, the copies are added with addPropertyManager. */
    private TablePropertyManager(boolean empty)
    {
    }

    /** Replaces the property managers by new, empty ones (all formatting is dropped). */
    public void initiateDefaultPropertyManagers()
    {
        // The list is cleared first so that repeated calls do not pile up managers. Manager
        // objects handed out by the getters before the call are no longer part of the list.
        mManagers.clear();
        mBKColorManager = new TableCellPropertyManager(BK_COLOR_PROPERTY, PROPERTY_ELEMENTS[BK_COLOR_PROPERTY]);
        mForegroundColorManager = new TableCellPropertyManager(FOREGROUND_COLOR_PROPERTY, PROPERTY_ELEMENTS[FOREGROUND_COLOR_PROPERTY]);
        mFontBoldManager = new TableBooleanCellPropertyManager(FONT_BOLD_PROPERTY, PROPERTY_ELEMENTS[FONT_BOLD_PROPERTY]);
        mManagers.add(mBKColorManager);
        mManagers.add(mForegroundColorManager);
        mManagers.add(mFontBoldManager);
    }

    public ArrayList<TableCellPropertyManager> getTableCellPropertyManagers()
    {
        return mManagers;
    }

    private void addPropertyManager(TableCellPropertyManager manager)
    {
        // Null copies are dropped, so the list of a saved copy never holds null.
        if (manager != null)
            mManagers.add(manager);
    }

    public TableCellPropertyManager getBKColorManager()
    {
        return mBKColorManager;
    }

    public TableCellPropertyManager getForegroundColorManager()
    {
        return mForegroundColorManager;
    }

    public TableBooleanCellPropertyManager getFontBoldManager()
    {
        return mFontBoldManager;
    }

    /** The manager of a property type, or null. */
    private TableCellPropertyManager getManager(int propertyTypeID)
    {
        for (TableCellPropertyManager manager : mManagers)
        {
            if (manager.getPropertyTypeID() == propertyTypeID)
                return manager;
        }
        return null;
    }

    /** True when the value is one of the array's. */
    public static boolean listContains(int[] list, int value)
    {
        // A null list contains nothing, so this gives false for every value.
        if (list == null)
            return false;
        for (int entry : list)
        {
            if (entry == value)
                return true;
        }
        return false;
    }

    /**
     * The formatting of a cell (row as case id, column as index): its colours and whether it is
     * bold; a property not set gives null colours or plain text.
     */
    public FormatInfo getFormatInfo(int caseID, int col)
    {
        // The null checks matter because a saved copy, built by the private constructor, has no
        // field managers. Its formatting reads as none.
        Color bkColor = toColor(mBKColorManager != null ? mBKColorManager.getPropertyAt(caseID, col) : null);
        Color fontColor = toColor(mForegroundColorManager != null ? mForegroundColorManager.getPropertyAt(caseID, col) : null);
        boolean bold = mFontBoldManager != null && mFontBoldManager.isPropertyOnAt(caseID, col);
        return new FormatInfo(bkColor, fontColor, null, bold, false);
    }

    private static Color toColor(String rgb)
    {
        if (rgb == null || rgb.trim().length() == 0)
            return null;
        try
        {
            // The stored text is a signed ARGB int, with alpha in the top byte. "-16776961"
            // (0xFF0000FF) gives opaque blue. "255" gives blue with alpha 0, which is fully
            // transparent. Text that does not parse counts as not set.
            return new Color(Integer.parseInt(rgb.trim()), true);
        }
        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /** Removes every property of the given cells (case ids and column indices). */
    public void clearCellProperties(int[] rowCaseIDs, int[] colIndices)
    {
        // This acts on every property, so a cell loses its colours and bold together.
        for (TableCellPropertyManager manager : mManagers)
            manager.clearCells(rowCaseIDs, colIndices);
    }

    /** Columns were inserted, removed or moved: the managers follow the new variable order. */
    public void updateVariableOrder(ArrayList<Integer> newColIDs)
    {
        for (TableCellPropertyManager manager : mManagers)
            manager.updateVariableOrder(newColIDs);
    }

    /** Copies the formatting of one case to other cases (inserted cases take their neighbour's). */
    public void copyRowProperties(int srcCaseID, int[] targetCaseIDs)
    {
        for (TableCellPropertyManager manager : mManagers)
            manager.copyRowProperties(srcCaseID, targetCaseIDs);
    }

    /** How case and variable ids are written by createPropertiesXML (TableCellPropertyManager.SAVE_*). */
    public void setSaveMethod(int saveMethod)
    {
        for (TableCellPropertyManager manager : mManagers)
            manager.setSaveMethod(saveMethod);
    }

    // ---- copies for undo ----

    /** Adds to newManager a copy of the whole table value of the property manager. */
    public void createCopyWholeTableBased(TablePropertyManager newManager, TableCellPropertyManager cellPropertyManager)
    {
        // Each save method below adds one copy per manager it is given. A manager whose save
        // returns null adds nothing.
        newManager.addPropertyManager(cellPropertyManager.savePropertyWholeTable());
    }

    /** Adds to newManager a copy of the whole column and cell properties of the variables. */
    public void createCopyColumnBased(int[] columnVarIDs, TablePropertyManager newManager, TableCellPropertyManager cellPropertyManager)
    {
        newManager.addPropertyManager(cellPropertyManager.savePropertySateColumnBased(columnVarIDs));
    }

    /** Adds to newManager a copy of the whole row and cell properties of the cases. */
    public void createCopyRowBased(int[] rowCaseIDs, TablePropertyManager newManager, TableCellPropertyManager cellPropertyManager)
    {
        newManager.addPropertyManager(cellPropertyManager.savePropertySateRowBased(rowCaseIDs));
    }

    /** Adds to newManager a copy of the properties of the cells (case ids by column indices). */
    public void createCopyCellBased(int[] rowCaseIDs, int[] colIndices, TablePropertyManager newManager, TableCellPropertyManager cellPropertyManager)
    {
        newManager.addPropertyManager(cellPropertyManager.savePropertySateCellBased(rowCaseIDs, colIndices));
    }

    /** The managers to copy: the one of the property type, or all for a type that is not one. */
    private ArrayList<TableCellPropertyManager> managersOf(int propertyTypeID)
    {
        TableCellPropertyManager manager = getManager(propertyTypeID);
        // A type with no manager falls back to all managers, so an unknown id saves every property
        // rather than none. That fallback is the live list and must only be iterated.
        if (manager == null)
            return mManagers;
        ArrayList<TableCellPropertyManager> one = new ArrayList<TableCellPropertyManager>(1);
        one.add(manager);
        return one;
    }

    /** A copy of the whole table value of the property type. */
    public TablePropertyManager savePropertyStateWholeTableBased(int propertyTypeID)
    {
        // The copy starts with no managers and with null getters. It is meant only to be passed to
        // restoreSavedProperties.
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : managersOf(propertyTypeID))
            createCopyWholeTableBased(copy, manager);
        return copy;
    }

    /** A copy of the column and cell properties of the property type for the variables (ids). */
    public TablePropertyManager savePropertyStateColumnBased(int propertyTypeID, int[] columnVarIDs)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : managersOf(propertyTypeID))
            createCopyColumnBased(columnVarIDs, copy, manager);
        return copy;
    }

    /** A copy of the column and cell properties of all properties for the variables (ids). */
    public TablePropertyManager savePropertyStateColumnBased(int[] columnVarIDs)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : mManagers)
            createCopyColumnBased(columnVarIDs, copy, manager);
        return copy;
    }

    /** A copy of the row and cell properties of the property type for the cases. */
    public TablePropertyManager savePropertySateRowBased(int propertyTypeID, int[] rowCaseIDs)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : managersOf(propertyTypeID))
            createCopyRowBased(rowCaseIDs, copy, manager);
        return copy;
    }

    /** A copy of the row and cell properties of all properties for the cases. */
    public TablePropertyManager savePropertySateRowBased(int[] rowCaseIDs)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : mManagers)
            createCopyRowBased(rowCaseIDs, copy, manager);
        return copy;
    }

    /** A copy of the properties of all properties for the cells. */
    public TablePropertyManager savePropertySateCellBased(int[] rowCaseIDs, int[] colIndices)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : mManagers)
            createCopyCellBased(rowCaseIDs, colIndices, copy, manager);
        return copy;
    }

    /** A copy of the properties of the property type for the cells. */
    public TablePropertyManager savePropertySateCellBased(int propertyTypeID, int[] rowCaseIDs, int[] colIndices)
    {
        TablePropertyManager copy = new TablePropertyManager(true);
        for (TableCellPropertyManager manager : managersOf(propertyTypeID))
            createCopyCellBased(rowCaseIDs, colIndices, copy, manager);
        return copy;
    }

    /**
     * Puts back formatting saved by one of the save methods: each saved copy is merged into the
     * manager of its property type.
     */
    public void restoreSavedProperties(TablePropertyManager storedValues)
    {
        if (storedValues == null)
            return;
        for (TableCellPropertyManager stored : storedValues.getTableCellPropertyManagers())
        {
            // Only saved copies can be merged. Any other manager in the list is skipped.
            if (!(stored instanceof CopyTableCellPropertyManager))
                continue;
            TableCellPropertyManager target = getManager(stored.getPropertyTypeID());
            // A copy whose property type has no manager here is ignored.
            if (target != null)
                target.updateProperties((CopyTableCellPropertyManager) stored);
        }
    }

    // ---- XML ----

    /**
     * The formatting as an XML document: under a root element of the given name (a default one
     * for null), one element per property, limited to the given case ids and column indices
     * (null for all).
     */
    public Document createPropertiesXML(String rootName, int[] rowIDs, int[] columnIDs)
    {
        Document doc = newDocument();
        // Without a parser configuration there is no document, and callers get null.
        if (doc == null)
            return null;
        Element root = doc.createElement(rootName != null ? rootName : DEFAULT_ROOT_ELEMENT);
        doc.appendChild(root);
        for (TableCellPropertyManager manager : mManagers)
            manager.appendXML(doc, rowIDs, columnIDs);
        return doc;
    }

    /** Replaces the formatting by the one of the document (see createPropertiesXML). */
    public void doRestore(Document restoredProperties)
    {
        if (restoredProperties == null)
            return;
        // The document's variable ids are resolved against the grid's current columns.
        for (TableCellPropertyManager manager : mManagers)
            manager.restore(restoredProperties, manager.mColumnVariableIDList);
    }

    /**
     * A manager with the formatting of the XML text (as kept in the data file); one without
     * formatting when the text can't be read.
     */
    public static TablePropertyManager initFromXML(String xml)
    {
        TablePropertyManager manager = new TablePropertyManager();
        // Null or blank text gives the three empty managers, that is, no formatting.
        if (xml == null || xml.trim().length() == 0)
            return manager;
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            Document doc = builder.parse(new InputSource(new StringReader(xml)));
            // The file keeps columns as offsets (see updateFromOffsetsToIDS), so they are read
            // against the identity column list first.
            ArrayList<Integer> offsets = identityColumnList(doc);
            for (TableCellPropertyManager cellManager : manager.mManagers)
                cellManager.restore(doc, offsets);
        }
        catch (Exception e)
        {
            java.util.logging.Logger.getLogger(TablePropertyManager.class.getName()).fine("Formatting not read: " + e);
            // After a parse or restore error, the managers are replaced, so no partly read
            // formatting remains.
            manager.initiateDefaultPropertyManagers();
        }
        return manager;
    }

    /**
     * Formatting read with offsets (saved offset based) is moved to the current case ids and
     * variable ids.
     */
    public void updateFromOffsetsToIDS(int[] oldRowIDs, int[] newRowIDs, ArrayList<Integer> oldColIDs, ArrayList<Integer> newColIDs)
    {
        // This is for formatting read by initFromXML. Old rows and columns are matched by position
        // to the new ids.
        for (TableCellPropertyManager manager : mManagers)
            manager.updateFromOffsetsToIDS(oldRowIDs, newRowIDs, oldColIDs, newColIDs);
    }

    /**
     * The column list 0, 1, ... n-1 for the largest column offset of the whole-column entries of
     * the document.
     */
    private static ArrayList<Integer> identityColumnList(Document doc)
    {
        // max stays -1 when no whole-column entry has an offset, and the result is then an empty
        // list.
        int max = -1;
        org.w3c.dom.NodeList cols = doc.getElementsByTagName(TableCellPropertyManager.WHOLE_COL);
        for (int i = 0; i < cols.getLength(); i++)
        {
            org.w3c.dom.Node ids = cols.item(i).getAttributes() != null
                    ? cols.item(i).getAttributes().getNamedItem(TableCellPropertyManager.VAR_IDS) : null;
            if (ids == null)
                continue;
            // ":offset=value:offset=value"
            for (String pair : ids.getNodeValue().trim().split(":"))
            {
                String[] kv = pair.trim().split("=");
                try
                {
                    // The empty piece before the leading colon gives a single part and is skipped.
                    // A non-numeric key is skipped by the catch.
                    if (kv.length > 1)
                        max = Math.max(max, Integer.parseInt(kv[0].trim()));
                }
                catch (NumberFormatException e)
                {
                    // not an offset: skipped
                }
            }
        }
        // max + 1 is the list length, and 0 when nothing was found.
        ArrayList<Integer> list = new ArrayList<Integer>(max + 1);
        for (int i = 0; i <= max; i++)
            list.add(i);
        return list;
    }

    private static Document newDocument()
    {
        try
        {
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        }
        catch (ParserConfigurationException e)
        {
            return null;
        }
    }
}
